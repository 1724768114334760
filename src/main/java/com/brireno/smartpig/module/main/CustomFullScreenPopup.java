/*
 * Full-screen XPopup whose content is inflated from the custom_fullscreen_popup layout returned by
 * getImplLayoutId; it adds no behavior of its own.
 */
package com.brireno.smartpig.module.main;

import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brireno.smartpig.R;

public class CustomFullScreenPopup extends FullScreenPopupView {
    public CustomFullScreenPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_fullscreen_popup;
    }
}
