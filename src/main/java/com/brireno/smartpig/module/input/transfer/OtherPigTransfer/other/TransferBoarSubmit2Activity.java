/*
 * Shows the activity_transfer_boar_submit2 layout and supplies a new TransferBoarSubmit2Presenter
 * as its presenter; these two overrides are all the behaviour it adds.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.other;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;

public class TransferBoarSubmit2Activity extends AppBaseActivity<ITransferBoarSubmit2Presenter> implements ITransferBoarSubmit2View {

    private static final String TAG = "TransferBoarSubmit2Activity";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transfer_boar_submit2);
    }

    @Override
    protected ITransferBoarSubmit2Presenter initPresenter() {
        return new TransferBoarSubmit2Presenter();
    }
}
