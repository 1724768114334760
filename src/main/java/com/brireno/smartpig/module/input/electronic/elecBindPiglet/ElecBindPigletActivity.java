/*
 * Binds an electronic ear tag to a piglet. The user picks a piglet by ear number, through a search
 * screen or a scanned code, and the electronic tag value comes from a reader callback. onCreate
 * picks one of three reader paths from the MElec preference, and each path writes the tag into
 * tvEarnock2 and then calls checkCompletely. The piglet lookup fills tvEarnock, pigletId and a
 * location and status line, and checkCompletely enables submit only when both the ear number and
 * the tag are present. Submitting sends a binding request through the presenter, and its success
 * callback resets the form through reloadUI.
 */
package com.brireno.smartpig.module.input.electronic.elecBindPiglet;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.brireno.smartpig.module.input.electronic.elecHistroyPiglet.ElecHistroyPigletActivity;
import com.brireno.smartpig.module.input.electronic.queryEarnockPiglet.ElecQueryEarnockPigletActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class ElecBindPigletActivity extends AppBaseActivity<IElecBindPigletPresenter> implements IElecBindPigletView{
    private static final String TAG = "ElecBindPigletActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_code_str)
    TextView tvCodeStr;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.tv_earnock2)
    TextView tvEarnock2;
    @BindView(R.id.ll_earnock)
    LinearLayout llEarnock;
    @BindView(R.id.tv_liveNumber)
    TextView tvLiveNumber;

    /**
     * Both values are read once, when the activity object is created; a null farm or company is
     * later sent as an empty id.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();

    /**
     * The server id of the chosen piglet is set by the search result, by the scanned code or by
     * the query result, and reloadUI clears it to empty.
     */
    private String pigletId = "";
    private BuletoothUtil buletoothUtil;

    public ElecBindPigletActivity() {
        // It is created in the constructor so the field is non-null before onCreate uses it on the
        // built-in reader path.
        buletoothUtil = new BuletoothUtil(getContext());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_bind_piglet);

    }

    @Override
    protected IElecBindPigletPresenter initPresenter() {
        return new ElecBindPigletPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtTitle.setText("戴电子耳标");
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        // Both named modes show the device button and send tags through the same callback. Any
        // other MElec value, including none, takes the built-in reader path below.
        if ("fuhua".equals(getPreferenceString("MElec"))) {
            setRightTitle(tvTips);
            tvOpen.setVisibility(View.VISIBLE);
            initConnectionM();
            setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                @Override
                public void recordString(String strID) {
                    tvEarnock2.setText(strID);
                    checkCompletely();
                }
            });
        } else if ("anlefu".equals(getPreferenceString("MElec"))) {
            setRightTitle(tvTips);
            tvOpen.setVisibility(View.VISIBLE);
            initAnLefu();
            setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                @Override
                public void recordString(String strID) {
                    tvEarnock2.setText(strID);
                    checkCompletely();
                }
            });
        } else {   //原生读写器
            // The listener is set before CheckBluetooth so the Bluetooth state it reports reaches
            // tvTips.
            buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
            buletoothUtil.CheckBluetooth();
            setTagReaderDataInterface(new tagReaderData());
            canElec();
        }

    }

    /**
     * Each Bluetooth state report maps to a tip in tvTips, with a toast added when there is no
     * adapter and when opening Bluetooth succeeds or fails.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> bondList) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // A saved reader name in the tagInfoName preference replaces the not-connected tip.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName")))
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
        }

        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
    /**
     * Reader status and tag reads arrive here on the built-in reader path.
     */
    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showTagInfo(String[] tagInfo) {
            // Null or empty info means no reader is connected; otherwise the first entry is shown
            // as the connected device.
            if (tagInfo == null || tagInfo.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
                return;
            }
            tvTips.setText("当前连接设备:" + tagInfo[0]);
        }

        @Override
        public void showEarTag(ArrayList<String> earTag) {
            // Only the first tag in the read list is used, and a new read replaces any earlier
            // tag.
            tvEarnock2.setText(earTag.get(0));
            checkCompletely();
        }
    }


    /**
     * All six clickable views lead here, and the two request codes started below are matched again
     * in onActivityResult.
     */
    @OnClick({R.id.img_back, R.id.iv_earnock_scanner, R.id.fl_code, R.id.tv_tittle_record, R.id.tv_submit,R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_earnock_scanner:
                // Request code 153 marks a code scan, which is handled in the 153 branch of
                // onActivityResult.
                startActivityForResult(new Intent(ElecBindPigletActivity.this, CaptureActivity.class), 153);
                break;
            case R.id.fl_code:
                // Request code 149 marks the piglet search screen, and the displayed date is
                // passed along as eventDate.
                Intent i149 = new Intent(this, ElecQueryEarnockPigletActivity.class);
                i149.putExtra("editHint", "猪只耳牌号");
                i149.putExtra("eventDate", tvDate.getText().toString());
                startActivityForResult(i149, 149);
                break;
            case R.id.tv_tittle_record:
                Intent i = new Intent(mContext, ElecHistroyPigletActivity.class);
                i.putExtra("eventDate", tvDate.getText().toString());
                startActivity(i);
                break;
            case R.id.tv_submit:
                // The emptiness check repeats the rule in checkCompletely, so a submit with a
                // missing value stops with a message instead of sending a request.
                if (checkSubmit()) {
                    String earnock2 = tvEarnock.getText().toString();
                    String elecock = tvEarnock2.getText().toString();
                    if (TextUtils.isEmpty(earnock2) || TextUtils.isEmpty(elecock)) {
                        showMsg("请填写耳牌号和电子耳标.");
                        return;
                    }
                    // The request names the piglet by pigletId; the ear number text itself is not
                    // put into it.
                    ElectronicEarnocksReq req = new ElectronicEarnocksReq();
                    req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                    req.setBindingDate(tvDate.getText().toString());
                    req.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
                    req.setPigletId(pigletId);

                    req.setElectronicEarnock(elecock);
                    getPresenter().electronicBindingPiglet(req);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (RESULT_OK == resultCode) {
            if (149 == requestCode && data != null) {
                String cardNumber = data.getStringExtra("earnock");
                pigletId = data.getStringExtra("pigletId");
                String stallName = data.getStringExtra("houseName");
                String roomName = data.getStringExtra("unitName");
                int days = data.getIntExtra("days", 0);
                String status = data.getStringExtra("currentStatusName");
                // House and unit names are joined with no separator, so H1 and U2 give H1U2, and
                // an empty name is skipped.
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(stallName)) {
                    buffer.append(stallName);
                }
                if (!TextUtils.isEmpty(roomName)) {
                    buffer.append(roomName);
                }
                tvCodeStr.setText(cardNumber);
                tvEarnock.setText(cardNumber);
                llEarnock.setVisibility(View.VISIBLE);
                tvCodeStr.setVisibility(View.GONE);
                tvLiveNumber.setVisibility(View.VISIBLE);
                // Days default to 0 when the extra is missing, which gives H1U2, then the status,
                // then 0天.
                tvLiveNumber.setText(buffer.toString() + "      " + status + "    " + days + "天");
                checkCompletely();
            }

            if (153 == requestCode) {
                if (data != null) {
                    // A missing codedContent becomes an empty string before it is parsed.
                    String qrCode = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] rltEarnock = Tools.compileEarTag(qrCode);
                    // The parsed code must give at least two non-empty parts: part 0 is the ear
                    // number shown in tvCodeStr and part 1 is the piglet id. Anything shorter is
                    // dropped with no message.
                    if (rltEarnock != null && rltEarnock.length >= 2 && !TextUtils.isEmpty(rltEarnock[0]) && !TextUtils.isEmpty(rltEarnock[1])) {
                        tvCodeStr.setText(rltEarnock[0]);
                        pigletId = rltEarnock[1];
                        // queryEarnock reads the ear number back from tvCodeStr, so tvCodeStr must
                        // be set before this call.
                        queryEarnock();
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * It asks for page 1, up to 10 matches, for the ear number on the displayed date, and
     * queryEarnockRlt uses only the first match.
     */
    private void queryEarnock() {
        EarnocksPageReq req = new EarnocksPageReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setEarnock(tvCodeStr.getText().toString().trim());
        req.setEventDate(tvDate.getText().toString());
        req.setPage(1);
        req.setPageSize(10);
        getPresenter().queryEarnockPiglet(req);
    }

    /**
     * 提交可用否
     */
    public void checkCompletely() {
        // Submit is enabled with the blue background only when both tvEarnock and tvEarnock2 hold
        // text; an ear number with no tag yet leaves it gray and disabled.
        String earnock2 = tvEarnock.getText().toString();
        String elecock = tvEarnock2.getText().toString();
        if (TextUtils.isEmpty(earnock2) || TextUtils.isEmpty(elecock)) {
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
            tvSubmit.setEnabled(true);
        }
    }


    @Override
    public void queryEarnockRlt(EarnocksPageResult earnocksPageResult) {
        // A null result, which is what a failed query delivers, or an empty list shows a not-found
        // message and resets the form.
        if (earnocksPageResult != null && earnocksPageResult.getList() != null && earnocksPageResult.getList().size() > 0) {
            EarnocksItem tmp = earnocksPageResult.getList().get(0);
            tvCodeStr.setText(tmp.getEarnock());
            tvEarnock.setText(tmp.getEarnock());
            // The server's piglet id replaces the one parsed from the scanned code.
            pigletId = tmp.getPigletId();
            llEarnock.setVisibility(View.VISIBLE);
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(tmp.getHouseName())) {
                buffer.append(tmp.getHouseName());
            }
            if (!TextUtils.isEmpty(tmp.getUnitName())) {
                buffer.append(tmp.getUnitName());
            }
            tvLiveNumber.setText(buffer.toString() + "     " + tmp.getStatusDesc() + "    " + tmp.getAgeDay() + "天");
        } else {
            showMsg("没有找到猪只信息...");
            reloadUI();
        }
        // It runs in both branches so the submit state follows the new field values.
        checkCompletely();
    }

    @Override
    public void electronicBindingRlt(String result) {
        // This is called only when the presenter succeeds; after a failed binding the form keeps
        // its values so the user can try again.
        showMsg("绑定成功.");
        reloadUI();
    }

    /**
     * The form goes back to its empty state: tvCodeStr shows its placeholder, the ear number, tag,
     * status line and pigletId are cleared, and checkCompletely disables submit.
     */
    private void reloadUI(){
        tvCodeStr.setText("耳牌号");
        tvEarnock.setText("");
        tvEarnock2.setText("");
        llEarnock.setVisibility(View.GONE);
        tvCodeStr.setVisibility(View.VISIBLE);
        tvLiveNumber.setVisibility(View.GONE);
        tvLiveNumber.setText("");
        pigletId = "";
        checkCompletely();
    }



}
