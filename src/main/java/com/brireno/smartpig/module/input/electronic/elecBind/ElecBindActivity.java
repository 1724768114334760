/*
 * Drives the screen for fitting an electronic ear tag to a pig. The pig is chosen either by
 * scanning a code, which is parsed and then looked up through the presenter, or by picking it on
 * the ear number query screen. The electronic tag number arrives from a reader callback. Both
 * values land in two text views, and checkCompletely enables submit only while both are non-empty.
 * Submitting sends farm, company, date, pig id and electronic tag to the presenter, and a
 * successful bind or a failed lookup resets the form through reloadUI.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.brireno.smartpig.module.input.electronic.elecHistroy.ElecHistroyActivity;
import com.brireno.smartpig.module.input.electronic.queryEarnock.ElecQueryEarnockActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述: 绑定电子耳标
 */

public class ElecBindActivity extends AppBaseActivity<IElecBindPresenter> implements IElecBindView {
    private static final String TAG = ElecBindActivity.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_codeStr)
    TextView tvCodeStr;
    @BindView(R.id.ll_earnock)
    LinearLayout llEarnock;
    @BindView(R.id.tv_liveNumber)
    TextView tvLiveNumber;
    @BindView(R.id.tv_date)
        TextView tvDate;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.tv_earnock2)
    TextView tvEarnock2;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Farm and company are read once when the activity is constructed; either may be null, which
     * the request builders turn into an empty id.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * Id of the chosen pig; it is set by the query screen result, the scan result or the lookup
     * result, and cleared by reloadUI.
     */
    private String animalId ="";

    @Override
    protected IElecBindPresenter initPresenter() {
        return new ElecBindPresenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_bind);
    }

    /**
     * Handles Bluetooth availability and enabling for the default reader path; its callbacks are
     * registered in onCreate.
     */
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        txtTitle.setText("戴电子耳标");
        // Today's date as shown here is sent as the binding date and passed as the event date to
        // lookups and to the other screens.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        //富华商家
        if ("fuhua".equals(getPreferenceString("MElec"))) {
            // The MElec preference picks the reader. Each of the two vendor values shows the
            // status line, reveals the connect button, starts its own connection and receives tags
            // through the same callback. Any other value uses the generic Bluetooth path.
            setRightTitle(tvTips);
            tvOpen.setVisibility(View.VISIBLE);
            initConnectionM();
            setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                @Override
                public void recordString(String earnock) {
                    tvEarnock2.setText(earnock);
                    checkCompletely();
                }
            });
        } else if ("anlefu".equals(getPreferenceString("MElec"))) {
            setRightTitle(tvTips);
            tvOpen.setVisibility(View.VISIBLE);
            initAnLefu();
            setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                @Override
                public void recordString(String earnock) {
                    tvEarnock2.setText(earnock);
                    checkCompletely();
                }
            });
        } else {
            //注册蓝牙的回调
            buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
            //检测蓝牙的打开和获取过程, 如果蓝牙关闭, 可直接打开
            buletoothUtil.CheckBluetooth();
            //注册电子耳标读取的回调
            setTagReaderDataInterface(new tagReaderData());
            //检测蓝牙是否打开, 并开始准备蓝牙, 标签机连接等
            canElec();
        }

    }

    /**
     * Receives tags from the Bluetooth reader; only the first tag of a read is used, and device
     * info updates the status line.
     */
    class tagReaderData implements TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> earTag) {
            tvEarnock2.setText(earTag.get(0));
            checkCompletely();
        }

        @Override
        public void showTagInfo(String[] tagInfo) {
            // Null or empty device info means no reader is connected; otherwise the first entry
            // names the device.
            if (tagInfo == null || tagInfo.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + tagInfo[0]);
            }
        }
    }

    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> tagReaders) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // A device name saved in the tagInfoName preference overrides the not-connected
            // message once Bluetooth is on.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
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

        /**
         * Both a failed enable and a user refusal leave the screen unable to reach a reader, so
         * the same hint is shown.
         */
        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    @OnClick({R.id.img_back, R.id.iv_earnock_scanner, R.id.fl_code, R.id.tv_submit, R.id.tv_tittle_record,
            R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_earnock_scanner:
                Intent intent = new Intent(ElecBindActivity.this, CaptureActivity.class);
                // Request code 153 routes the scanner result to the scan branch of
                // onActivityResult.
                startActivityForResult(intent, 153);
                break;
            case R.id.fl_code:
                intent = new Intent(this, ElecQueryEarnockActivity.class);
                intent.putExtra("editHint","猪只耳牌号");
                intent.putExtra("eventDate", tvDate.getText().toString());
                // Request code 149 routes the picked pig back with its ear number, id, location,
                // status and age.
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_tittle_record://戴耳标记录
                intent = new Intent(mContext, ElecHistroyActivity.class);
                intent.putExtra("eventDate", tvDate.getText().toString());
                startActivity(intent);

                break;
            case R.id.tv_submit: //提交
                // checkSubmit must pass first; the emptiness test below repeats the rule
                // checkCompletely uses to enable the button.
                if (checkSubmit()) {
                    String earnock = tvEarnock.getText().toString();
                    String electronicEarnock = tvEarnock2.getText().toString();
                    if (!TextUtils.isEmpty(earnock) && !TextUtils.isEmpty(electronicEarnock)) {
                        // The request identifies the pig by animalId rather than by the displayed
                        // ear number, so animalId must have been set by a pick or a scan lookup
                        // before submit.
                        ElectronicEarnocksReq electronicEarnocksReq = new ElectronicEarnocksReq();
                        electronicEarnocksReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                        electronicEarnocksReq.setBindingDate(tvDate.getText().toString());
                        electronicEarnocksReq.setAnimalId(animalId);
                        electronicEarnocksReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
                        electronicEarnocksReq.setElectronicEarnock(electronicEarnock);
                        getPresenter().electronicBinding(electronicEarnocksReq);
                    } else {
                        showMsg("请填写耳牌号和电子耳标.");
                    }
                }

                break;
            case R.id.tv_open://连接电子耳牌录入设备
                selectDevice();
                break;
        }
    }

    /**
     * 查询耳牌号或扫描结束后返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled scan, leave the form unchanged.
        if (RESULT_OK == resultCode) {
            if (149 == requestCode) {
                if (data != null) {
                    String earnock1 = data.getStringExtra("earnock");
                    animalId =data.getStringExtra("animalId");
                    String housename =data.getStringExtra("houseName");
                    String unitName =data.getStringExtra("unitName");
                    int ageday = data.getIntExtra("days",0);
                    String statusName = data.getStringExtra("currentStatusName");
                    // House and unit names are joined with no separator and skipped when empty, so
                    // house A plus unit 3 reads A3.
                    StringBuffer stringBuffer =new StringBuffer();
                    if (!TextUtils.isEmpty(housename)){
                        stringBuffer.append(housename);
                    }
                    if (!TextUtils.isEmpty(unitName)){
                        stringBuffer.append(unitName);
                    }
                    tvCodeStr.setText(earnock1);
                    // The ear number goes into both views: tvEarnock is what submit and
                    // checkCompletely read, while tvCodeStr is hidden here.
                    tvEarnock.setText(earnock1);
                    llEarnock.setVisibility(View.VISIBLE);
                    tvCodeStr.setVisibility(View.GONE);
                    tvLiveNumber.setVisibility(View.VISIBLE);
                    // A missing days extra defaults to 0, so the line then ends with 0 followed by
                    // the day unit.
                    tvLiveNumber.setText(stringBuffer.toString()+"      "+statusName+"    "+ageday+"天");
                    checkCompletely(); //判断两个耳标是否都存在
                }
            }
            if (requestCode == 153) {
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent") == null ? "" : data.getStringExtra("codedContent");
                    String[] spi = Tools.compileEarTag(codedContent);
                    // The parsed code must give at least two non-empty parts, ear number first and
                    // pig id second; anything else is ignored without a message.
                    if (spi != null && spi.length >= 2
                            && !TextUtils.isEmpty(spi[0])
                            && !TextUtils.isEmpty(spi[1])) {
                        tvCodeStr.setText(spi[0]);
                        animalId = spi[1];
                        // The scanned ear number is only shown in tvCodeStr; it reaches tvEarnock
                        // only after the lookup confirms the pig in queryEarnockRlt.
                        queryEarnock();
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }


        }
    }

    private void queryEarnock() {
        // Looks up the pig by the trimmed ear number in tvCodeStr for the current farm and event
        // date. It requests the first page of up to 10 results, and queryEarnockRlt uses only the
        // first of them.
        EarnocksPageReq earnocksPageReq = new EarnocksPageReq();
        earnocksPageReq.setFarmId(farmInfo== null?"":farmInfo.getUid());
        earnocksPageReq.setEarnock(tvCodeStr.getText().toString().trim());
        earnocksPageReq.setEventDate(tvDate.getText().toString());
        earnocksPageReq.setPage(1);
        earnocksPageReq.setPageSize(10);
        getPresenter().queryEarnock(earnocksPageReq);

    }
    /**
     * Keeps submit blue and enabled only while both the ear number and the electronic tag are
     * non-empty, and grey and disabled otherwise; the paths that change either value call it.
     */
    public void checkCompletely() {
        String earnock = tvEarnock.getText().toString();
        String electronicEarnock = tvEarnock2.getText().toString();
        if (!TextUtils.isEmpty(earnock) && !TextUtils.isEmpty(electronicEarnock)){
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_blue_linearlayout));
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_deeper_gray_linearlayout));
            tvSubmit.setEnabled(false);
        }
    }
    @Override
    public void queryEarnockRlt(EarnocksPageResult earnocksPageResp) {
        // A null result, a null list or an empty list all count as not found.
        if (earnocksPageResp != null && earnocksPageResp.getList() != null && earnocksPageResp.getList().size()>0){
            EarnocksItem earnocksItem = earnocksPageResp.getList().get(0);
            tvCodeStr.setText(earnocksItem.getEarnock() );
            tvEarnock.setText(earnocksItem.getEarnock() );
            // The lookup's own animal id replaces the one parsed from the scan.
            animalId = earnocksItem.getAnimalId();
            llEarnock.setVisibility(View.VISIBLE);
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer =new StringBuffer();
            if (!TextUtils.isEmpty(earnocksItem.getHouseName())){
                stringBuffer.append(earnocksItem.getHouseName());
            }
            if (!TextUtils.isEmpty(earnocksItem.getUnitName())){
                stringBuffer.append(earnocksItem.getUnitName());
            }
            tvLiveNumber.setText(stringBuffer.toString()+"     "+earnocksItem.getStatusDesc()+"    "+earnocksItem.getAgeDay() +"天");

        } else {
            showMsg("没有找到猪只信息...");
            // Not found clears the whole form, including any electronic tag already read.
            reloadUI();
        }
        checkCompletely();
    }

    @Override
    public void electronicBindingRlt(String s) {
        showMsg("绑定成功.");
        reloadUI();
    }
    private void reloadUI(){
        // tvCodeStr goes back to its placeholder label and becomes visible again, while the
        // chosen-pig block is hidden.
        tvCodeStr.setText("耳牌号");
        tvEarnock.setText("");
        tvEarnock2.setText("");
        llEarnock.setVisibility(View.GONE);
        tvCodeStr.setVisibility(View.VISIBLE);
        tvLiveNumber.setVisibility(View.GONE);
        tvLiveNumber.setText("");
        animalId = "";
        checkCompletely();
    }


}
