/*
 * An empty presenter that only joins the base presenter to this screen's view interface.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.remove2;

import com.brireno.smartpig.base.AppBasePresenter;

public class DifBoarRemovePresenter extends AppBasePresenter<IDifBoarRemoveView>
        implements IDifBoarRemovePresenter {

    private static final String TAG = "DifBoarRemovePresenter";

}
