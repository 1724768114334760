/*
 * Drives the form that records a live intramuscular fat content test for one pig. The pig comes
 * either from a query screen (request 149) or from a scanned ear tag (request 153) that is then
 * looked up through the presenter. Both paths fill the earnock, animalId, pigletId and houseId
 * fields and the location and day-age label. Submitting checks the entered value, scales it by
 * 0.01 and sends it through the presenter together with the event date, farm and test type. The
 * success callback then clears the form.
 */
package com.brireno.smartpig.module.input.imfcontentTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionItem;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;
import com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest.QueryEarnockForImfcontentTestActivity;
import com.brireno.smartpig.module.input.imfcontentTest.record.ImfcontentTestRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.InputAndQrScanView;

import java.util.Date;

/**
 * 活体肌内脂肪含量测定     入口
 */
public class ImfcontentTestActivity extends AppBaseActivity<IImfcontentTestPresenter> implements IImfcontentTestView {
    private static final String TAG = ImfcontentTestActivity.class.getSimpleName();
    // 场信息
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    // 耳号
    private String earnock="";
    // 动物 id
    private String animalId="";
    // 仔猪id
    private String pigletId="";
    // 栋舍 id
    private String houseId="";

    // 肌内脂肪测定的类型  piglet 仔猪
    private String testType="";

    /**
     * Receives clicks from the four views wired in ImfcontentTestActivity_ViewBinding and
     * dispatches on the view ID.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // showTimeDialog is created in onCreate, so this branch relies on onCreate having
                // run.
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.tv_submit:
                // Submission goes ahead only when checkSubmit() passes, and it then needs a
                // selected pig and a non-negative value.
                if (checkSubmit()) {
                    String weight=etWeight.getText().toString().trim();
                    if (TextUtils.isEmpty(earnock)){
                        ToastUtil.show(mContext,"请选择猪只耳牌号.");
                        return;
                    }
                    // An empty or negative entry falls through to the please-fill-in toast below.
                    if (!TextUtils.isEmpty(weight) && !(Double.parseDouble(weight)<0)) {
                        // The entry is scaled by 0.01 before the range check. For example, 12
                        // gives 0.12, which is above 0.1 and is refused, while 8.5 gives 0.085 and
                        // is accepted.
                        if (Double.parseDouble(weight)* 0.01>0.1){
                            ToastUtil.show(mContext,"活体肌内脂肪含量的正常值为0-10.");
                            return;
                        }
                        HugeIMFContentTestReq req=new HugeIMFContentTestReq();
                        req.setEventDate(tvDate.getText().toString());
                        // Piglet tests send pigletId and every other test type sends animalId. If
                        // the intent carried no testType, testType is null and this takes the
                        // animalId branch.
                        if ("piglet".equals(testType)){
                            req.setPigletId(pigletId);
                        }else {
                            req.setAnimalId(animalId);
                        }
                        req.setFarmId(farmInfo.getUid());
                        // Uses the same 0.01 scaling as the check above, so an entry of 8.5
                        // reaches the server as 0.085. The event date is whatever text tvDate
                        // shows.
                        req.setImfContent(Double.parseDouble(weight)* 0.01);
                        req.setTestType(testType);
                        getPresenter().hugeIMFContentTestAdd(req);
                    } else {
                        ToastUtil.show(mContext, "请填写活体肌内脂肪含量.");
                    }
                }
                break;
            case R.id.tv_tittle_record:
                Intent  intent=new Intent(mContext,ImfcontentTestRecordActivity.class);
                intent.putExtra("testType",testType);
                startActivity(intent);
                break;
        }
    }

    TextView txtTitle;
    TextView tvDate;
    private TimeDialog showTimeDialog;
    TextView tvTittleRecord;
    InputAndQrScanView viewinputqr;
    EditText etWeight;
    TextView tvLiveNumber;
    TextView tvSubmit;

    /**
     * Uses the intent's title extra when present and the default title otherwise. It limits the
     * value field through Tools.setEditTextFilters and shows today's date as the starting event
     * date.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_imfcontent_test);
        if (getIntent() != null && getIntent().getStringExtra("title") != null) {
            txtTitle.setText(getIntent().getStringExtra("title"));
        } else {
            txtTitle.setText("活体肌内脂肪含量测定");
        }
        Tools.setEditTextFilters(etWeight, 2, 8);
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
    }

    @Override
    protected IImfcontentTestPresenter initPresenter() {
        return new ImfcontentTestPresenter();
    }

    /**
     * Builds the date dialog tied to tvDate. Both listener callbacks are empty, so this class adds
     * no handling when a date is picked.
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(this, tvDate, 0, null);
        showTimeDialog.setTitle("选择日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date date) {

            }

            @Override
            public void onTimeDialogClick() {

            }
        });
    }

    /**
     * testType is read after super.onCreate and before the widgets are wired, so the scan, query
     * and record paths use the intent's value. The three init calls use the bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            testType = getIntent().getStringExtra("testType");
        }
        initViewinputqr();
        initTimeDialog();
        initListener();
    }

    private void initViewinputqr() {
        viewinputqr.setInnerClickListener(new InputAndQrScanView.InnerClickListener() {
            @Override
            public void rightClick() {

            }

            @Override
            public void scanClick() {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, 153);
            }

            @Override
            public void contentClick() {
                Intent intent = new Intent(mContext, QueryEarnockForImfcontentTestActivity.class);
                intent.putExtra("testType", testType);
                intent.putExtra("existFlag", true);
                startActivityForResult(intent, 149);
            }
        });
        viewinputqr.statusSelected(true);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult data) {
        if (data != null && data.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(data.getLstEvents());
        }
    }

    @Override
    public void setHugeIMFContentTestAdd(String data) {
        ToastUtil.show(mContext, "添加成功.");
        reloadUI();
    }

    @Override
    public void setPigSelection(HugeIMFContentTestPigSelectionPageRsp data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            HugeIMFContentTestPigSelectionItem pigSelectionItem = data.getList().get(0);
             viewinputqr.setContent(earnock = pigSelectionItem.getEarnock());
             animalId = pigSelectionItem.getAnimalId();
             pigletId = pigSelectionItem.getPigletId();
             houseId = pigSelectionItem.getHouseId();
             tvLiveNumber.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer=new StringBuffer();
            if (!TextUtils.isEmpty(pigSelectionItem.getHouseName()))
            stringBuffer.append(pigSelectionItem.getHouseName());
            if (!TextUtils.isEmpty(pigSelectionItem.getUnitName()))
                stringBuffer.append(pigSelectionItem.getUnitName());
            // The label is the house name and then the unit name, each skipped when empty,
            // followed by the day age. For example, H1 and U2 with age 45 give H1U2 and then the
            // 45-day text.
            tvLiveNumber.setText(stringBuffer.toString()+"    日龄 "+pigSelectionItem.getAgeDay()+"天");
        } else {
            ToastUtil.show(mContext, "没有找到猪只信息.");
            reloadUI();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // The query screen returns all four IDs and the label parts as extras, and a missing
            // ageDay shows as 0 days. Unlike the scan path, no lookup follows.
            if (149 == requestCode) {
                if (data != null) {
                    tvLiveNumber.setVisibility(View.VISIBLE);
                     earnock = data.getStringExtra("earnock");
                     animalId = data.getStringExtra("animalId");
                     pigletId = data.getStringExtra("pigletId");
                     houseId = data.getStringExtra("houseId");
                    String houseName = data.getStringExtra("houseName");
                    String unitName = data.getStringExtra("unitName");
                    int dayAge = data.getIntExtra("ageDay", 0);
                    StringBuffer stringBuffer=new StringBuffer();
                    if (!TextUtils.isEmpty(houseName))
                        stringBuffer.append(houseName);
                    if (!TextUtils.isEmpty(unitName))
                        stringBuffer.append(unitName);
                    viewinputqr.setContent(earnock);
                    tvLiveNumber.setText(stringBuffer.toString()+"    日龄 "+dayAge+"天");
                }
            }
            // The decoded text is split by Tools.compileEarTag, with element 0 taken as the ear
            // tag and element 1 as the animal ID. If there are fewer than two elements, or either
            // one is empty, the method returns silently and the earlier selection stays.
            if (requestCode == 153) {
                if (data != null) {
                    String codeValue = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] codeInfoArray = Tools.compileEarTag(codeValue);
                    if (codeInfoArray == null || codeInfoArray.length < 2 || TextUtils.isEmpty(codeInfoArray[0]) || TextUtils.isEmpty(codeInfoArray[1])) {
                        return;
                    }
                    earnock = codeInfoArray[0];
                    animalId = codeInfoArray[1];
                    viewinputqr.setContent(earnock);
                    // The lookup fills pigletId, houseId and the label, and replaces the animalId
                    // just read from the code.
                    loadEarnock(earnock);
                } else {
                    Toast.makeText(ImfcontentTestActivity.this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Asks for the first page of up to 10 pigs whose ear tag fuzzily matches, for this farm and
     * test type. A null farmInfo sends an empty farm ID.
     */
    private void loadEarnock(String earnock) {
        HugeIMFContentTestPigSelectionPageReq req=new HugeIMFContentTestPigSelectionPageReq();
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        req.setFuzzyEarnock(earnock);
        req.setPage(1);
        req.setPageSize(10);
        req.setTestType(testType);
        getPresenter().pigSelection(req);
    }

    /**
     * Both watchers re-evaluate the submit button after every edit, one on the ear tag text and
     * one on the value text.
     */
    private void initListener() {
        viewinputqr.addContentTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnabled();
            }
        });
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnabled();
            }
        });
    }

    /**
     * Setting etWeight to empty fires its watcher, so checkEnabled disables submit again.
     */
    private void reloadUI(){
        viewinputqr.resetContent();
        etWeight.setText("");
        tvLiveNumber.setText("");
        tvLiveNumber.setVisibility(View.GONE);
        earnock="";
        animalId="";
        pigletId="";
        houseId="";
    }

    /**
     * Submit is enabled only when both the ear tag text and the value text are non-empty after
     * trimming. The value's range is checked later, on click.
     */
    private void checkEnabled() {
        if (TextUtils.isEmpty(viewinputqr.getContentString().trim()) || TextUtils.isEmpty(etWeight.getText().toString().trim())) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }
}
