/*
 * Screen where a user narrows down breeding pigs for a health-care record by date, pig house and
 * units, pig type, status, parity and batch, then submits to find matching pigs. Choices from the
 * date dialog, the shared bottom list panel and the screens opened for a result are kept in
 * fields, and checkData turns the submit button on only once a house id is set. On submit the
 * fields are copied into a paged search request and into an ear-tag request filled by queryEars,
 * and the presenter's next call runs the search. The presenter answers through resultNext, which
 * passes both requests, tagged with the returned search key, to the pig selection screen. Picking
 * a house clears the type, status, parity and batch text but keeps the date, and changing the date
 * clears the batch.
 */
package com.brireno.smartpig.module.input.pigHealthCare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigTypeAdapter;
import com.brireno.smartpig.adapter.PigTypeCodeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.PigTypeListDate;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesListResult;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthcareEarPageReq;
import com.brireno.smartpig.module.input.healthsale.searchbatch.SearchBatchActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.pigHealthCare.history.PigHealthCareHistoryActivity;
import com.brireno.smartpig.module.input.pigHealthCare.repeat.RepeatActivity;
import com.brireno.smartpig.module.input.pigHealthCare.selectpig.PigHealthCareSelectActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * 猪只保健
 */
public class NewPigHealthCareActivity extends AppBaseActivity<INewPigHealthCarePresenter> implements INewPigHealthCareView {
    /**
     * Request code for the house and unit picker; onActivityResult matches it to read pigHouseId,
     * houseName, unitIds and unitNames from the returned intent.
     */
    private static final int PIGHOUSE_REQUESTCODE = 10086;// 栋舍信息int类型code

    TextView txtTitle, submitBtn;
    RelativeLayout batchNoBtn;
    ClearEditText batchNoTv;
    TextInputLayout inputBatchLayout;
    LinearLayout pigTypeLayout, typeLayout;
    TextView pigTypeTv, typeTv, dateTv, selectTitleTv, selectHouseTv, tvHistory;
    ImageView pigTypeIv, typeIv;
    LinearLayout scrapLayout, selectLayout;
    RelativeLayout fetalLayout;
    ClearEditText fetalTv;
    ListView dataList;
    View noDataLayout, fetalBtn;
    private TimeDialog showTimeDialog;
    /**
     * Unit ids inside the chosen house, sent with the batch search, the pig search and the ear
     * request. Replaced by the list the house picker returns, which may be null, so clearData
     * checks for null before clearing it.
     */
    private ArrayList<String> unitIds = new ArrayList<>();

    /**
     * Gate for the submit button, kept in step with its blue or gray background by checkData and
     * clearData; submit does nothing but show a message while it is false.
     */
    private boolean click = false;

    /**
     * Read once when the activity object is created. The batch search and queryEars stop with a
     * message when it is null.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Pig type picked in the panel, or null before any pick. Its code, with any "healthcare_"
     * prefix removed, becomes the pigTypes filter of the batch and ear requests.
     */
    private GetFeedingRangePigTypesListResult currPigTypeAddTo = null;
    /**
     * Reused for every batch search; each tap on the batch button overwrites all of its filters
     * before it is sent to SearchBatchActivity.
     */
    private HealthCareBatchCodePageReq mHealthCareBatchCodePageReq = new HealthCareBatchCodePageReq();
    /**
     * Built fresh on each submit and kept so that resultNext can stamp the returned search key on
     * it before passing it on.
     */
    private BatchSearchPigsPageReq req;
    /**
     * Batch id returned by SearchBatchActivity under request code 1; set to "" whenever the date
     * changes, because a batch is looked up for a given date.
     */
    private String bacthId; //批次id
    private String pigHouseId;// 栋舍Id
    private String pigTypeId;
    private String healthCareDate;
    /**
     * Status id picked in the status panel; "" means the "全部" entry, and submit then sends an
     * empty status list.
     */
    private String typeId; // 猪只状态
    /**
     * Code of the picked pig type; chooses which status list the status panel gets and is sent
     * alone in the pig type list on submit.
     */
    private String typeCodeStr;// 品种标识
    /* adapter数据 */
    private List<PigTypeListDate> pigTypeListDates = new ArrayList<>();
    /**
     * Parity choices 0 to 15 built by fetalList, shown when the parity button is tapped.
     */
    private List<PigTypeListDate> fetalList = new ArrayList<>();
    /**
     * Ear-tag request filled by queryEars on each submit; resultNext adds the search key before
     * handing it to the selection screen.
     */
    private HealthcareEarPageReq mHealthcareEarPageReq = new HealthcareEarPageReq(); // 传递耳标信息请求

    @Override
    protected void initView() {
        // The layout has to be set before the view fields are written to below.
        setContentView(R.layout.activity_new_pig_health_care);
        txtTitle.setText("种猪保健");
        tvHistory.setText("保健历史");
        // Fills the status panel with the full status list used before any pig type is chosen.
        setPigTypeDate();
        // The dialog is given dateTv and writes the picked date into it; the listener below then
        // reformats that text.
        showTimeDialog = new TimeDialog(this, dateTv, 0, null);
        showTimeDialog.setTitle("选择保健日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // A new date invalidates the batch, which was looked up for the old date, so its
                // text and id are cleared.
                batchNoTv.setText("");
                bacthId = "";
                // healthCareDate keeps the text as the dialog wrote it, while only the shown text
                // is changed to slashes, so requests still get the dash form.
                healthCareDate = dateTv.getText().toString();
                if (!TextUtils.isEmpty(healthCareDate)) {
                    String[] healthCareDateStr = healthCareDate.split("-");
                    // Only a text with exactly three dash-separated parts is rewritten; the loop
                    // builds "yyyy/MM/dd/" and the substring drops the last slash, giving
                    // "yyyy/MM/dd". Other text is left as it is.
                    if (healthCareDateStr.length == 3) {
                        String str = "";
                        for (int i = 0; i < healthCareDateStr.length; i++) {
                            str += healthCareDateStr[i] + "/";
                        }
                        dateTv.setText(str.substring(0, str.length() - 1));
                    }
                }
            }

            @Override
            public void onUpdateEventDataClick(java.util.Date date) {
                batchNoTv.setText("");
                bacthId = "";
                // The picked Date is formatted as yyyy-MM-dd in the app's shared time zone from
                // CommonData, so the stored day follows that zone rather than the device's.
                SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
                fm.setTimeZone(CommonData.sTimeZones);
                String coinStateDate = fm.format(date);
                if (!TextUtils.isEmpty(coinStateDate)) {
                    healthCareDate = coinStateDate;
                    String[] healthCareDateStr = healthCareDate.split("-");
                    if (healthCareDateStr.length == 3) {
                        String str = "";
                        for (int i = 0; i < healthCareDateStr.length; i++) {
                            str += healthCareDateStr[i] + "/";
                        }
                        dateTv.setText(str.substring(0, str.length() - 1));
                    }
                }
            }
        });
        fetalTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is allowed and ends the check at once; this also makes the
                // re-entry caused by setText("") below return quietly.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                try {
                    float a = Float.valueOf(s.toString());
                    // Parity is limited to 0 to 15, the same range as fetalList. A value above 15
                    // is cut to its first character: typing "16" leaves "1" with the cursor after
                    // it. A decimal such as "1.5" passes this check, but queryEars will not parse
                    // it as an integer.
                    if (a > 15) {
                        fetalTv.setText((s.subSequence(0, 1)));
                        fetalTv.setSelection(1);
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number is wiped and a message shown; wiping calls this
                    // method again, and the empty check returns.
                    fetalTv.setText("");
                    showMsg("请输入数字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts on today's date in the form DoDate gives, used both for display and as
        // healthCareDate.
        healthCareDate = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(healthCareDate);
    }

    @Override
    protected INewPigHealthCarePresenter initPresenter() {
        return new NewPigHealthCarePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetalList and setPigTypeDates append to their lists, so each should run only once per
        // activity.
        setShowKeyboard(false);
        fetalList();
        setPigTypeDates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIGHOUSE_REQUESTCODE) {//接收 SelectPigHouseWithUnitMultActivity 页面回传的数据
                if (data != null) {
                    // A new house makes the earlier pig type, status, parity and batch text
                    // invalid, so they are reset first; passing false keeps the chosen date.
                    clearData(false);
                    pigHouseId = data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    // The returned unit list replaces the field, so later requests and the next
                    // picker launch use it.
                    unitIds = data.getStringArrayListExtra("unitIds");
                    ArrayList<String> unitNames = data.getStringArrayListExtra("unitNames");
                    // With no unit names only the house name is shown; otherwise the house and the
                    // first unit name are shown, followed by " ..." even when only one unit was
                    // chosen.
                    if (unitNames == null || unitNames.isEmpty()) {
                        selectHouseTv.setText(houseName);
                    } else {
                        selectHouseTv.setText(houseName + "/" + unitNames.get(0) + " ...");
                    }
                    checkData();
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    batchNoTv.setText(data.getStringExtra("batchCode"));
                    bacthId = data.getStringExtra("batchId");
                    // Rechecks the submit state, which still depends only on the house id.
                    checkData();
                }
            }
        }
    }

    /**
     * Puts every selection back to empty. isDate true also resets the date to today. bacthId is
     * not reset here, only the batch text. Selection flags in both panel lists are cleared so no
     * row shows as picked. The submit button goes back to gray and disabled.
     */
    private void clearData(boolean isDate) {
        pigHouseId = "";
        typeCodeStr = "";
        typeId = "";
        currPigTypeAddTo = null;
        if (unitIds != null) {
            unitIds.clear();
        }
        batchNoTv.setText("");
        pigTypeTv.setText("");
        typeTv.setText("");
        fetalTv.setText("");
        selectHouseTv.setText("舍／单元");
        for (int i = 0; i < pigTypeListDates.size(); i++) {
            pigTypeListDates.get(i).setTypeSelect(false);
        }
        // dataDefineListPigType is declared further down; the field order does not matter for use
        // inside a method.
        for (int i = 0; i < dataDefineListPigType.size(); i++) {
            dataDefineListPigType.get(i).setPigSelect(false);
        }
        if (isDate) {
            healthCareDate = DoDate.getFormatDateNYR(new Date());
            dateTv.setText(healthCareDate);
        }
        submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
        click = false;
    }

    /**
     * The only rule for submitting is a non-empty house id; type, status, parity and batch are
     * optional filters.
     */
    private void checkData() {
        if (!TextUtils.isEmpty(pigHouseId)) {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_blue);
            click = true;
        } else {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
            click = false;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.data_btn:
                showTimeDialog.showTimeDialog(null);
                break;
            // Tapping the pig type row builds a new adapter over the type list each time, so
            // changes made by setFeedingRangePigTypes are shown.
            case R.id.pig_type_layout:
                PigTypeAdapter pigTypeAdapter = new PigTypeAdapter(dataDefineListPigType);
                pigTypeAdapter.setCliciCallBack(new PigTypeAdapter.PigTypeCliciCallBack() {
                    @Override
                    public void itemClick(int position) {
                        currPigTypeAddTo = dataDefineListPigType.get(position);
                        typeCodeStr = dataDefineListPigType.get(position).getPigTypeCode();
                        pigTypeTv.setText(dataDefineListPigType.get(position).getPigTypeName());
                        // The parity field is shown only for the type named "生产母猪"; for any other
                        // type it is hidden and emptied, so no parity is sent.
                        if (dataDefineListPigType.get(position).getPigTypeName().equals("生产母猪")) {
                            fetalLayout.setVisibility(View.VISIBLE);
                        } else {
                            fetalLayout.setVisibility(View.GONE);
                            fetalTv.setText("");
                        }
                        noDataLayout.setVisibility(View.GONE);
                        selectLayout.setVisibility(View.GONE);
                        selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                        // Single choice: every flag is cleared before the tapped row is marked.
                        for (GetFeedingRangePigTypesListResult results : dataDefineListPigType) {
                            results.setPigSelect(false);
                        }
                        dataDefineListPigType.get(position).setPigSelect(true);
                        pigTypeAdapter.notifyDataSetChanged();

                        // A new type makes the old status choice invalid, so the status is reset
                        // and its list rebuilt for this type.
                        typeId = "";
                        typeTv.setText("");
                        pigTypeListDates.clear();
                        // Each known type code gets its own status list; any other code, including
                        // "" of "全部" or codes from a server list, falls back to the full list from
                        // setPigTypeDate.
                        if (typeCodeStr.equals("reserved_sow")) {//后备母猪
                            initReservedSow();
                        } else if (typeCodeStr.equals("reserved_boar")) {//后备公猪
                            initReservedBoar();
                        } else if (typeCodeStr.equals("producted_sow")) {//生产母猪
                            initProductedSow();
                        } else if (typeCodeStr.equals("producted_boar")) {//生产公猪
                            initProductedBoar();
                        } else if (typeCodeStr.equals("induce_oestrus_boar")) {//查情公猪
                            initInduceOestrusBoar();
                        } else {
                            setPigTypeDate();
                        }

                        checkData();
                    }
                });
                dataList.setAdapter(pigTypeAdapter);
                pigTypeAdapter.notifyDataSetChanged();
                // The panel works as a toggle: when both the dim layer and the list are hidden
                // they are shown with a slide-up, otherwise both are hidden with a slide-down.
                if (noDataLayout.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            case R.id.type_layout:
                // The status panel uses the list built by the last pig type choice, or the full
                // list from initView if no type has been chosen yet.
                PigTypeCodeAdapter pigTypeCodeAdapter = new PigTypeCodeAdapter(pigTypeListDates);
                pigTypeCodeAdapter.setCliciCallBack(new PigTypeAdapter.PigTypeCliciCallBack() {
                    @Override
                    public void itemClick(int position) {
                        // The chosen row's id becomes typeId; the "全部" row has an empty id, so
                        // submit adds no status filter.
                        typeId = pigTypeListDates.get(position).getTypeId();
                        typeTv.setText(pigTypeListDates.get(position).getTypeName());
                        noDataLayout.setVisibility(View.GONE);
                        selectLayout.setVisibility(View.GONE);
                        selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                        for (PigTypeListDate pigTypeListDate : pigTypeListDates) {
                            pigTypeListDate.setTypeSelect(false);
                        }
                        pigTypeListDates.get(position).setTypeSelect(true);
                        pigTypeCodeAdapter.notifyDataSetChanged();
                        checkData();
                    }
                });
                dataList.setAdapter(pigTypeCodeAdapter);
                if (noDataLayout.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            case R.id.fetal_btn:
                // The parity panel fills the text field with the row's name, a number from "0" to
                // "15"; the watcher accepts all of these.
                PigTypeCodeAdapter pigTypeCodeAdapters = new PigTypeCodeAdapter(fetalList);
                pigTypeCodeAdapters.setCliciCallBack(new PigTypeAdapter.PigTypeCliciCallBack() {
                    @Override
                    public void itemClick(int position) {
                        fetalTv.setText(fetalList.get(position).getTypeName());
                        for (PigTypeListDate pigTypeListDate : fetalList) {
                            pigTypeListDate.setTypeSelect(false);
                        }
                        fetalList.get(position).setTypeSelect(true);
                        noDataLayout.setVisibility(View.GONE);
                        selectLayout.setVisibility(View.GONE);
                        selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                        pigTypeCodeAdapters.notifyDataSetChanged();
                        checkData();
                    }
                });
                dataList.setAdapter(pigTypeCodeAdapters);
                if (noDataLayout.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            // Tapping the dim layer behind the panel closes it.
            case R.id.no_data_layout:
                noDataLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                break;
            case R.id.repeat_btn:
                startActivityForResult(new Intent(this, RepeatActivity.class), 2);
                break;
            case R.id.select_batch_btn:
                // A batch search needs a house, a real pig type and the farm, checked in that
                // order; "全部" has an empty code, so it counts as no type here.
                if (TextUtils.isEmpty(pigHouseId)) {
                    showMsg("请先选择舍/单元");
                    return;
                }
                if (currPigTypeAddTo == null || TextUtils.isEmpty(currPigTypeAddTo.getPigTypeCode())) {
                    showMsg("请先选择猪只类型");
                    return;
                }
                if (farmInfo == null) {
                    showMsg("数据异常,请重新登录.");
                    return;
                }
                ArrayList<String> pigTypes = new ArrayList<>();
                // Only a "healthcare_" prefix is removed: "healthcare_reserved_sow" becomes
                // "reserved_sow", and the local code "reserved_sow" stays as it is.
                pigTypes.add(currPigTypeAddTo.getPigTypeCode().replace("healthcare_", ""));
                mHealthCareBatchCodePageReq.setPigTypes(pigTypes);
                mHealthCareBatchCodePageReq.setFarmId(farmInfo.getUid());
                // An empty batch code sends the search without a code filter, leaving the search
                // screen to refine it.
                mHealthCareBatchCodePageReq.setBatchCode("");
                mHealthCareBatchCodePageReq.setHealthCareDate(healthCareDate);
                mHealthCareBatchCodePageReq.setHouseId(pigHouseId);
                mHealthCareBatchCodePageReq.setUnitIds(unitIds);

                Intent intent = new Intent(this, SearchBatchActivity.class);
                intent.putExtra("data", mHealthCareBatchCodePageReq);
                intent.putExtra("type", "0");

                // Request code 1 brings back batchCode and batchId through onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.select_house_btn:
                // Passes the current house and units so the picker can start from them; its result
                // is read under PIGHOUSE_REQUESTCODE.
                intent = new Intent(this, SelectPigHouseWithUnitMultActivity.class);
                intent.putExtra("eventType", "event_healthcare_pig");
                intent.putExtra("pigHouseId", pigHouseId);
                intent.putStringArrayListExtra("unitIds", unitIds);
                startActivityForResult(intent, PIGHOUSE_REQUESTCODE);
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, PigHealthCareHistoryActivity.class));
                break;
            case R.id.submit_btn:
                /*提交*/
                if (click) {
                    // Each filter list holds at most one value and is left empty when its choice
                    // is empty.
                    List<String> fpars = new ArrayList<>();
                    List<String> status = new ArrayList<>();
                    List<String> typecode = new ArrayList<>();
                    if (!TextUtils.isEmpty(typeId)) {
                        status.add(typeId);
                    }
                    if (!TextUtils.isEmpty(typeCodeStr)) {
                        typecode.add(typeCodeStr);
                    }
                    if (!TextUtils.isEmpty(fetalTv.getText().toString())) {
                        fpars.add(fetalTv.getText().toString());
                    }

                    req = new BatchSearchPigsPageReq();
                    // The farm is read again from IAppState here instead of from the farmInfo
                    // field.
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setBatchId(bacthId);
                    req.setBizDate(healthCareDate);
                    req.setFpars(fpars);
                    req.setHouseId(pigHouseId);
                    // The search asks for the first page of 10 pigs; the ear request below asks
                    // for up to 5000.
                    req.setPage(1);
                    req.setPageSize(10);
                    req.setPigTypeList(typecode);
                    req.setStatusList(status);
                    req.setUnitIds(unitIds);
                    // Must run before next so that both requests are filled when resultNext reads
                    // them.
                    queryEars();//请求下参数
                    getPresenter().next(req);
                } else {
                    showMsg("请先选择舍/单元");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the current date, parity, pig type, house, units and batch into
     * mHealthcareEarPageReq. When farmInfo is null it shows a message and returns without changing
     * the request; the submit code still calls next afterward.
     */
    private void queryEars() {
        if (farmInfo == null) {
            showMsg("数据异常,请重新登录.");
            return;
        }
        mHealthcareEarPageReq.setHealthCareDate(healthCareDate);
        mHealthcareEarPageReq.setFarmId(farmInfo.getUid());
        ArrayList<Integer> fpars = new ArrayList<>();
        try {
            // Empty or non-integer text throws here and is ignored. In that case the request gets
            // an empty fpars list.
            fpars.add(Integer.valueOf(fetalTv.getText().toString()));
        } catch (Exception e) {
        }
        mHealthcareEarPageReq.setFpars(fpars);

        // When no type is chosen, or "全部" with its empty code is chosen, pigTypes is cleared
        // as on the first submit.
        if (currPigTypeAddTo == null || TextUtils.isEmpty(currPigTypeAddTo.getPigTypeCode())) {
            mHealthcareEarPageReq.setPigTypes(null);
        } else {
            ArrayList<String> pigTypes = new ArrayList<>();
            pigTypes.add(currPigTypeAddTo.getPigTypeCode().replace("healthcare_", ""));
            mHealthcareEarPageReq.setPigTypes(pigTypes);
        }
        mHealthcareEarPageReq.setHouseId(pigHouseId);
        mHealthcareEarPageReq.setUnitIds(unitIds);
        mHealthcareEarPageReq.setPage(1);
        // One page of up to 5000 ear tags, unlike the 10-row page of the pig search.
        mHealthcareEarPageReq.setPageSize(5000);
        mHealthcareEarPageReq.setBatchId(bacthId);
    }


    /* 选择猪类型列表数据 */
    private List<GetFeedingRangePigTypesListResult> dataDefineListPigType = new ArrayList<>();

    @Override
    public void setHealthcarePigType(List<DataDefineExResult> retInfoSet) {

    }

    /**
     * Called with the server's list of pig types. When that list is present it replaces the local
     * list; either way a "全部" entry with an empty code is put at index 0. The server list itself
     * is changed by this insert.
     */
    @Override
    public void setFeedingRangePigTypes(GetFeedingRangePigTypesResult result) {
        if (result != null) {
            if (result.getList() != null) {
                dataDefineListPigType = result.getList();
            }
        }
        // With a null result or a null list the local list is kept and this "全部" entry is added in
        // front of what is already there.
        GetFeedingRangePigTypesListResult getFeedingRangePigTypesListResult = new GetFeedingRangePigTypesListResult();
        getFeedingRangePigTypesListResult.setPigTypeCode("");
        getFeedingRangePigTypesListResult.setPigSelect(false);
        getFeedingRangePigTypesListResult.setPigTypeName("全部");
        dataDefineListPigType.add(0, getFeedingRangePigTypesListResult);
    }

    /**
     * Called by the presenter with the search result; a null result does nothing. Both branches
     * open the selection screen with request code 2 and the search key saved on req. Only the
     * branch with pigs also sets the total count and saves the key on the ear request.
     */
    @Override
    public void resultNext(final PigHealthDataBase result) {
        if (result != null) {
            if (result.getList() != null && result.getList().size() > 0) {
                Intent intent = new Intent(NewPigHealthCareActivity.this, PigHealthCareSelectActivity.class);
                intent.putExtra("data", result);
                // The search key from the server is copied onto the request so the next screen can
                // page through the same search.
                req.setSearchRedisKey(result.getSearchRedisKey());
                intent.putExtra("request", req);
                intent.putExtra("allContent", result.getTotalCount());
                mHealthcareEarPageReq.setSearchRedisKey(result.getSearchRedisKey());
                intent.putExtra("earPageReq", mHealthcareEarPageReq);
                startActivityForResult(intent, 2);
            } else {
                // An empty result asks the user to confirm before the selection screen is opened
                // anyway.
                CustomizeDialogData mCustomizeDialogData = new CustomizeDialogData();
                mCustomizeDialogData.setTitle("暂无相关的猪，是否继续？");
                mCustomizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        Intent intent = new Intent(NewPigHealthCareActivity.this, PigHealthCareSelectActivity.class);
                        intent.putExtra("data", result);
                        req.setSearchRedisKey(result.getSearchRedisKey());
                        intent.putExtra("request", req);
                        intent.putExtra("earPageReq", mHealthcareEarPageReq);
                        startActivityForResult(intent, 2);
                    }
                });
                showNewAlertMsg(mCustomizeDialogData);
            }
        }
    }

    /*
     * 设置状态筛选List
     * */
    private void setPigTypeDate() {
        PigTypeListDate allPigTypeDate = new PigTypeListDate();
        allPigTypeDate.setTypeName("全部");
        allPigTypeDate.setTypeId("");
        allPigTypeDate.setTypeSelect(false);
        pigTypeListDates.add(allPigTypeDate);

        PigTypeListDate pigTypeDate = new PigTypeListDate();
        pigTypeDate.setTypeName("已配种");
        pigTypeDate.setTypeSelect(false);
        pigTypeDate.setTypeId("mated_sow");
        pigTypeListDates.add(pigTypeDate);

        PigTypeListDate pigTypeDate1 = new PigTypeListDate();
        pigTypeDate1.setTypeName("妊娠");
        pigTypeDate1.setTypeSelect(false);
        pigTypeDate1.setTypeId("pregnant_sow");
        pigTypeListDates.add(pigTypeDate1);

        PigTypeListDate pigTypeDate2 = new PigTypeListDate();
        pigTypeDate2.setTypeName("空怀");
        pigTypeDate2.setTypeSelect(false);
        pigTypeDate2.setTypeId("nonpregnant_sow");
        pigTypeListDates.add(pigTypeDate2);

        PigTypeListDate pigTypeDate3 = new PigTypeListDate();
        pigTypeDate3.setTypeName("后备母猪");
        pigTypeDate3.setTypeSelect(false);
        pigTypeDate3.setTypeId("reserved_sow");
        pigTypeListDates.add(pigTypeDate3);

        PigTypeListDate pigTypeDate4 = new PigTypeListDate();
        pigTypeDate4.setTypeName("后备公猪");
        pigTypeDate4.setTypeSelect(false);
        pigTypeDate4.setTypeId("reserved_boar");
        pigTypeListDates.add(pigTypeDate4);

        PigTypeListDate pigTypeDat5 = new PigTypeListDate();
        pigTypeDat5.setTypeName("生产公猪");
        pigTypeDat5.setTypeSelect(false);
        pigTypeDat5.setTypeId("prod_boar");
        pigTypeListDates.add(pigTypeDat5);

        PigTypeListDate pigTypeDat6 = new PigTypeListDate();
        pigTypeDat6.setTypeName("查情公猪");
        pigTypeDat6.setTypeSelect(false);
        pigTypeDat6.setTypeId("inducing_boar");
        pigTypeListDates.add(pigTypeDat6);

        PigTypeListDate pigTypeDate7 = new PigTypeListDate();
        pigTypeDate7.setTypeName("待离场");
        pigTypeDate7.setTypeSelect(false);
        pigTypeDate7.setTypeId("cull");
        pigTypeListDates.add(pigTypeDate7);
    }

    /**
     * Builds 16 rows named "0" to "15" with empty ids; only the name is used, as the parity text.
     */
    private void fetalList() {
        for (int i = 0; i < 16; i++) {
            PigTypeListDate pigTypeDate = new PigTypeListDate();
            pigTypeDate.setTypeName("" + i);
            pigTypeDate.setTypeId("");
            pigTypeDate.setTypeSelect(false);
            fetalList.add(pigTypeDate);
        }
    }

    /*
     * 猪只状态
     * 后备母猪
     * */
    private boolean initReservedSow() {
        PigTypeListDate allPigTypeDate = new PigTypeListDate();
        allPigTypeDate.setTypeName("全部");
        allPigTypeDate.setTypeId("");
        allPigTypeDate.setTypeSelect(false);
        pigTypeListDates.add(allPigTypeDate);

        PigTypeListDate pigTypeDate = new PigTypeListDate();
        pigTypeDate.setTypeName("待离场");
        pigTypeDate.setTypeSelect(false);
        pigTypeDate.setTypeId("cull");
        pigTypeListDates.add(pigTypeDate);

        PigTypeListDate pigTypeDate1 = new PigTypeListDate();
        pigTypeDate1.setTypeName("后备母猪");
        pigTypeDate1.setTypeSelect(false);
        pigTypeDate1.setTypeId("reserved_sow");
        pigTypeListDates.add(pigTypeDate1);
        return false;
    }

    /*
     * 猪只状态
     * 后备公猪
     * */
    private boolean initReservedBoar() {
        PigTypeListDate allPigTypeDate = new PigTypeListDate();
        allPigTypeDate.setTypeName("全部");
        allPigTypeDate.setTypeId("");
        allPigTypeDate.setTypeSelect(false);
        pigTypeListDates.add(allPigTypeDate);

        PigTypeListDate pigTypeDate = new PigTypeListDate();
        pigTypeDate.setTypeName("待离场");
        pigTypeDate.setTypeSelect(false);
        pigTypeDate.setTypeId("cull");
        pigTypeListDates.add(pigTypeDate);

        PigTypeListDate pigTypeDat1 = new PigTypeListDate();
        pigTypeDat1.setTypeName("后备公猪");
        pigTypeDat1.setTypeSelect(false);
        pigTypeDat1.setTypeId("reserved_boar");
        pigTypeListDates.add(pigTypeDat1);
        return false;
    }

    /*
     * 猪只状态
     * 生产母猪
     * */
    private boolean initProductedSow() {
        PigTypeListDate allPigTypeDate = new PigTypeListDate();
        allPigTypeDate.setTypeName("全部");
        allPigTypeDate.setTypeId("");
        allPigTypeDate.setTypeSelect(false);
        pigTypeListDates.add(allPigTypeDate);

        PigTypeListDate pigTypeDat1 = new PigTypeListDate();
        pigTypeDat1.setTypeName("待离场");
        pigTypeDat1.setTypeSelect(false);
        pigTypeDat1.setTypeId("cull");
        pigTypeListDates.add(pigTypeDat1);

        PigTypeListDate pigTypeDate = new PigTypeListDate();
        pigTypeDate.setTypeName("已配种");
        pigTypeDate.setTypeSelect(false);
        pigTypeDate.setTypeId("mated_sow");
        pigTypeListDates.add(pigTypeDate);

        PigTypeListDate pigTypeDate2 = new PigTypeListDate();
        pigTypeDate2.setTypeName("空怀");
        pigTypeDate2.setTypeSelect(false);
        pigTypeDate2.setTypeId("nonpregnant_sow");
        pigTypeListDates.add(pigTypeDate2);

        PigTypeListDate pigTypeDate3 = new PigTypeListDate();
        pigTypeDate3.setTypeName("哺乳");
        pigTypeDate3.setTypeSelect(false);
        pigTypeDate3.setTypeId("farrowed_sow");
        pigTypeListDates.add(pigTypeDate3);

        PigTypeListDate pigTypeDate1 = new PigTypeListDate();
        pigTypeDate1.setTypeName("妊娠");
        pigTypeDate1.setTypeSelect(false);
        pigTypeDate1.setTypeId("pregnant_sow");
        pigTypeListDates.add(pigTypeDate1);
        return false;
    }

    /*
     * 猪只状态
     * 生产公猪
     * */
    private boolean initProductedBoar() {
        PigTypeListDate allPigTypeDate = new PigTypeListDate();
        allPigTypeDate.setTypeName("全部");
        allPigTypeDate.setTypeId("");
        allPigTypeDate.setTypeSelect(false);
        pigTypeListDates.add(allPigTypeDate);

        PigTypeListDate pigTypeDate = new PigTypeListDate();
        pigTypeDate.setTypeName("待离场");
        pigTypeDate.setTypeSelect(false);
        pigTypeDate.setTypeId("cull");
        pigTypeListDates.add(pigTypeDate);

        PigTypeListDate pigTypeDat1 = new PigTypeListDate();
        pigTypeDat1.setTypeName("生产公猪");
        pigTypeDat1.setTypeSelect(false);
        pigTypeDat1.setTypeId("prod_boar");
        pigTypeListDates.add(pigTypeDat1);
        return true;
    }

    /*
     * 猪只状态
     * 查情公猪
     * */
    private boolean initInduceOestrusBoar() {
        PigTypeListDate allPigTypeDate = new PigTypeListDate();
        allPigTypeDate.setTypeName("全部");
        allPigTypeDate.setTypeId("");
        allPigTypeDate.setTypeSelect(false);
        pigTypeListDates.add(allPigTypeDate);

        PigTypeListDate pigTypeDate = new PigTypeListDate();
        pigTypeDate.setTypeName("待离场");
        pigTypeDate.setTypeSelect(false);
        pigTypeDate.setTypeId("cull");
        pigTypeListDates.add(pigTypeDate);

        PigTypeListDate pigTypeDat1 = new PigTypeListDate();
        pigTypeDat1.setTypeName("查情公猪");
        pigTypeDat1.setTypeSelect(false);
        pigTypeDat1.setTypeId("inducing_boar");
        pigTypeListDates.add(pigTypeDat1);

        PigTypeListDate pigTypeDate3 = new PigTypeListDate();
        pigTypeDate3.setTypeName("后备公猪");
        pigTypeDate3.setTypeSelect(false);
        pigTypeDate3.setTypeId("reserved_boar");
        pigTypeListDates.add(pigTypeDate3);
        return false;
    }

    /*
     * 设置猪类型选择
     * 全部
     * 后备母猪
     * 后备公猪
     * 生产母猪
     * 生产公猪
     * 查情公猪
     * */
    private void setPigTypeDates() {
        GetFeedingRangePigTypesListResult all = new GetFeedingRangePigTypesListResult();
        all.setPigTypeName("全部");
        all.setPigTypeCode("");
        dataDefineListPigType.add(all);

        GetFeedingRangePigTypesListResult pigTypeDate3 = new GetFeedingRangePigTypesListResult();
        pigTypeDate3.setPigTypeName("后备母猪");
        pigTypeDate3.setPigTypeCode("reserved_sow");
        dataDefineListPigType.add(pigTypeDate3);

        GetFeedingRangePigTypesListResult pigTypeDate4 = new GetFeedingRangePigTypesListResult();
        pigTypeDate4.setPigTypeName("后备公猪");
        pigTypeDate4.setPigTypeCode("reserved_boar");
        dataDefineListPigType.add(pigTypeDate4);

        GetFeedingRangePigTypesListResult pigTypeDat1 = new GetFeedingRangePigTypesListResult();
        pigTypeDat1.setPigTypeName("生产母猪");
        pigTypeDat1.setPigTypeCode("producted_sow");
        dataDefineListPigType.add(pigTypeDat1);

        GetFeedingRangePigTypesListResult pigTypeDat2 = new GetFeedingRangePigTypesListResult();
        pigTypeDat2.setPigTypeName("生产公猪");
        pigTypeDat2.setPigTypeCode("producted_boar");
        dataDefineListPigType.add(pigTypeDat2);

        GetFeedingRangePigTypesListResult pigTypeDat3 = new GetFeedingRangePigTypesListResult();
        pigTypeDat3.setPigTypeName("查情公猪");
        pigTypeDat3.setPigTypeCode("induce_oestrus_boar");
        dataDefineListPigType.add(pigTypeDat3);
    }
}
