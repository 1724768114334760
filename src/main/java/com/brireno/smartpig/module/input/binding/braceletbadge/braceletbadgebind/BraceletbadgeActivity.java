/*
 * Lets an operator bind a wearable tag to a user. Tapping the name view opens
 * QueryOperatorActivity for a result, and an RFID read or a scan fills the tag number once
 * addSubmitItem accepts its three-character prefix. checkCompletely enables the submit view only
 * while both the name and number views hold text. Submitting builds an AddBraceletReq and hands it
 * to the presenter; on success the presenter calls bUserSave, which shows a message and clears
 * both views. BraceletbadgeActivity_ViewBinding fills the view fields and routes clicks to
 * onViewClicked.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy.BraceletbadgehistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

public class BraceletbadgeActivity extends AppBaseActivity<IBraceletbadgePresenter>
        implements IBraceletbadgeView, IScanRead,IRfidRead {

    private static final String TAG = BraceletbadgeActivity.class.getSimpleName();

    TextView txtTitle;

    TextView tvHistory;

    TextView tvName;

    TextView tvNumber;

    TextView tvSubmit;


    /**
     * Id of the user picked in QueryOperatorActivity. It stays null until a result arrives, and
     * reloadUI does not clear it, so it keeps the last choice.
     */
    private String userId;

    private FarmInfo farmInfo;


    {
        // The instance initializer runs at construction, so the farm is read only once for this
        // screen. A null farm leads to an empty farm id at submit.
        farmInfo = IAppState.Factory.build().getFarmInfo();
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_bb_bind);
    }


    @Override
    protected IBraceletbadgePresenter initPresenter() {
        return new BraceletbadgePresenter();
    }

    /**
     * The view fields must already be bound when super.onCreate returns, because they are used
     * right after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtTitle.setText("手环绑定");

        tvHistory.setText("绑定关系");

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_name:
                Intent intent = new Intent(this, QueryOperatorActivity.class);
                intent.putExtra("roleCode", "queryAll");
                // Request code 149 must match the check in onActivityResult, or the chosen
                // operator is ignored.
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_submit:
                if (checkSubmit()) {
                    String name = tvName.getText().toString();
                    String bandNumber = tvNumber.getText().toString();
                    // Even after checkSubmit passes, an empty name or number stops the request
                    // with a message, so no empty field reaches AddBraceletReq.
                    if (TextUtils.isEmpty(name)) {
                        showMsg("请选择用户姓名.");
                        return;
                    }
                    if (TextUtils.isEmpty(bandNumber)) {
                        showMsg("请扫描手环编号.");
                        return;
                    }
                    AddBraceletReq addBraceletReq = new AddBraceletReq();
                    // A missing farm sends an empty farm id instead of failing here.
                    addBraceletReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                    addBraceletReq.setBandNumber(bandNumber);
                    addBraceletReq.setUserId(userId);
                    addBraceletReq.setUserName(name);
                    // When the presenter's load succeeds, the result comes back through bUserSave
                    // on this activity.
                    getPresenter().bUserSave(addBraceletReq);
                }



                break;

            case R.id.tv_history:
                startActivity(new Intent(mContext,BraceletbadgehistroyActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores canceled results, other request codes and a missing intent.
        if (RESULT_OK == resultCode && 149 == requestCode && null != data) {
            GetOperatorItemResult getOperatorItemResult =
                    data.getParcelableExtra("operatorItem");
            userId = getOperatorItemResult.getUserId();
            // The shown text joins the operator name and the last four id-card digits with a dash,
            // so name N with digits 1234 shows as N-1234. This same text is later submitted as the
            // user name.
            String name = getOperatorItemResult.getName() + "-" + getOperatorItemResult.getIdCardLast4No();
            tvName.setText(name);
            checkCompletely();

        }
    }

    /**
     * Called after every change to the name or number view, so the submit state always follows the
     * current contents.
     */
    public void checkCompletely() {

        String name = tvName.getText().toString();
        String bandNumber = tvNumber.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(bandNumber)) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void bUserSave(String data) {
        showMsg("绑定成功");
        reloadUI();
    }

    /**
     * Clears the form after a successful save, and checkCompletely then disables submit until both
     * views are filled again.
     */
    private void reloadUI(){
        tvName.setText("");
        tvNumber.setText("");
        checkCompletely();
    }


    /**
     * Accepts a number only if it is at least three characters long and its first three characters
     * occur in Constants.WORKER_TAG_PRE. On accept it fills the number view, re-checks submit and
     * plays sound 1 from soundPoolMap at full volume with no loop and normal rate. Otherwise it
     * shows a type-error toast and leaves the view unchanged.
     */
    private void addSubmitItem(String bandNumber) {
        // the first three characters identify the tag type
        if (bandNumber.length() >= 3 && Constants.WORKER_TAG_PRE.contains(bandNumber.substring(0, 3))) {
            tvNumber.setText(bandNumber);
            checkCompletely();
            mSoundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        } else {
            AppUtils.centerToast("电子标类型错误，请重试");
        }
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData())) {
           // The tag number is the nation field followed by the data field, and the prefix check
           // applies to this joined text.
           addSubmitItem(rfidReadBean.getNation()+rfidReadBean.getData());
        }
    }

    @Override
    public void readScan(String rfidNum) {
        // Scanned text is checked as it is, with no nation prefix added.
        if (!TextUtils.isEmpty(rfidNum)) {
            addSubmitItem(rfidNum);
        }
    }


}
