/*
 * A plain Dialog that applies the R.style.ShareDialog theme when constructed.
 */
package com.brireno.smartpig.view;

import android.app.Dialog;
import android.content.Context;

import com.brireno.smartpig.R;

public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.ShareDialog);
    }
}
