/*
 * Screen for recording that a boar is moved to estrus checking, or for editing such a record when
 * the launch Intent carries an "item" parcelable. The boar can be chosen from a search screen
 * (request 149), from a QR scan (request 153) that is then looked up through the presenter, from
 * an electronic ear tag read over Bluetooth, or from the edited record itself. Each of these paths
 * fills the shared earnock, animalId and houseId fields and the summary line. Reasons come from a
 * data dictionary loaded at start and are picked in a multi-select popup, and the date comes from
 * a TimeDialog fed with that year's estrus events. Submit stays disabled until both a boar number
 * and a reason text are present, and getEstrusReqEntity builds the request that the presenter
 * saves or edits, with results returning through the INewEstrusView callbacks.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedMoreItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus.QueryEarnockForEstrusActivity;
import com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy.QueryEstrusHistroyActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SelectMoreValuePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Acts as the INewEstrusView: it sends requests through getPresenter(), and results come back
 * through setEarnockList, setDdSourceData, setEventsCalendar, saveEstrusData and
 * setEditEstrusData.
 */
public class NewEstrusActivity extends AppBaseActivity<INewEstrusPresenter> implements INewEstrusView{

    private final static String TAG = "NewEstrusActivity";
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_batch)
    TextView mTvBatch;
    @Bind(R.id.tv_reasons)
    TextView mTvReasons;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.txt_title)
    TextView mTxtTitle;
    @Bind(R.id.tv_history)
    TextView mTvHistory;
    @Bind(R.id.tv_earBrand)
    TextView mTvEarBrand;
    @Bind(R.id.iv_del)
    ImageView mIvDel;
    @Bind(R.id.tv_liveNumber)
    TextView mTvLiveNumber;
    @Bind(R.id.ll_batch)
    LinearLayout mLlBatch;
    @Bind(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    /**
     * Farm and company are read once, when the activity object is built, and every later request
     * uses these references; the farm uid is needed by submit and by the date picker.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private TimeDialog showTimeDialog;
    /**
     * Identity of the selected boar, sent with the request, where an empty value means none is
     * chosen. It is filled from the edited record, the search result or a pig lookup; reloadUI
     * clears earnock and animalId, while houseId is only ever overwritten.
     */
    private String earnock = "";
    private String animalId = "";
    private String houseId = "";
    /**
     * Comma-joined values of the chosen reasons, sent as the estrus reason; when non-empty,
     * setDdSourceData also uses it to preselect the matching dictionary items.
     */
    private String reasons = "";
    /**
     * Non-null only in edit mode; its uid is copied into the request, and it decides whether
     * submit edits or saves.
     */
    private EstrusPageResultEntity.EstrusResult item;

    /**
     * Stays null until the reason dictionary arrives, and showReasons refuses to open the popup
     * before then.
     */
    private SelectedMoreItemWithWindowAdapter adapterList = null;
    private SelectMoreValuePopupWindow pigTypeWindow = null;
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());

    /**
     * Last electronic ear tag number read from a device, used only by loadEarBandWithElec.
     */
    private String electronicEarnock = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_estrus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        initTimeDialog();
        initListener();
        // Edit mode fixes the date to the record's date, hides the history link, and lets initData
        // fill the boar and reasons.
        if (getIntent() != null && getIntent().getParcelableExtra("item") != null){
            mTxtTitle.setText("编辑转查情公猪历史记录");
            item = getIntent().getParcelableExtra("item");
            mTvDate.setText(DoDate.getFormatDateNYR(item.getEstrusDate()));
            mTvDate.setEnabled(false);
            mTvHistory.setVisibility(View.GONE);
            initData();
        } else {
            mTxtTitle.setText("转查情公猪");
            mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        }

        /**
         * 获取转查情原因
         */
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        // Asks for the dictionary entry with code estrus_reason; in edit mode initData has already
        // set reasons by now, so the answer can preselect the stored reasons.
        List<String> codeList = new ArrayList<>();
        codeList.add("estrus_reason");
        ddSourceReqEntity.setCodeList(codeList);
        // A missing company sends an empty company id instead of stopping the request.
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo()==null?"":IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);
        // The reader panel appears only when electronic ear tags are enabled, and the MElec
        // preference picks the reader. Two named reader types connect through their own init
        // methods and pass each tag string to the callback; any other value falls back to the
        // generic Bluetooth path.
        if (IAppState.Factory.build()!=null && IAppState.Factory.build().isElectronic_earnocks_setting()){
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))){
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String content) {
                        // Each received tag replaces the stored one and starts a lookup of the
                        // matching pig.
                        electronicEarnock = content;
                        loadEarBandWithElec();
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))){
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String content) {
                        electronicEarnock = content;
                        loadEarBandWithElec();
                    }
                });
            } else {

                // The generic path sends Bluetooth state to buletoothTips and tag reads to
                // tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }

        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
    }

    @Override
    protected INewEstrusPresenter initPresenter() {
        return new NewEstrusPresenter();
    }

    /**
     * Copies the edited record into the shared fields and the UI, in the same way a search result
     * does, then re-evaluates the submit button.
     */
    private void initData() {
        if (item!=null){
            animalId = this.item.getAnimalId();
            houseId = this.item.getHouseId();
            earnock = this.item.getEarnock();
            mTvBatch.setText(this.item.getEarnock());
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(item.getHouseName())){
                stringBuffer.append(item.getHouseName());
            }
            if (!TextUtils.isEmpty(item.getUnitName())){
                stringBuffer.append(item.getUnitName());
            }
            // Summary line: house and unit names are joined with no gap, followed by pig type and
            // age in days, each separated by six spaces. For example, house A, unit 3, type T and
            // 200 days give "A3      T      日龄200".
            mTvLiveNumber.setText(stringBuffer.toString() + "      " + item.getPigTypeName() + "      日龄" + item.getAgeDays());
            mTvLiveNumber.setVisibility(View.VISIBLE);
            mTvEarBrand.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);

            reasons = item.getEstrusReason();
            mTvReasons.setText(item.getEstrusReasonName());
            checkEnabled();
        }
    }

    /**
     * 转查情原因
     * @param view
     */
    private void showReasons(View view) {
        // The adapter exists only after setDdSourceData has run; until then a wait message is
        // shown.
        if (adapterList == null){
            showMsg("正在获取转查情原因,请稍后...");
            return;
        }
        // The popup is built once and reused, so its selections persist between openings; tapping
        // a row toggles that item's selected flag.
        if (pigTypeWindow == null){
            pigTypeWindow = new SelectMoreValuePopupWindow(mContext, "转查情原因", adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (adapterList.getItem(position).isSelected()){
                        adapterList.getItem(position).setSelected(false);
                    } else {
                        adapterList.getItem(position).setSelected(true);
                    }
                    adapterList.notifyDataSetChanged();
                }
            });

            pigTypeWindow.setOkClickBack(new SelectedReasons());
        }
        pigTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Handles the popup's OK button: at least one reason must be selected, otherwise a message is
     * shown and the popup stays open.
     */
    class SelectedReasons implements SelectMoreValuePopupWindow.OkClickBack{

        @Override
        public void okClick() {
            HashMap<Integer, String> maps = adapterList.getMaps();
            HashMap<Integer, String> mapValues = adapterList.getMapValues();
            if (maps == null || maps.size() <= 0) {
                showMsg("请选择转查情原因.");
                return ;
            }

            // Turns the map values into a comma list: toString gives "[a, b]", removing every
            // space gives "[a,b]", and the substring drops the brackets to leave "a,b". Spaces
            // inside a value are removed as well.
            reasons = maps.values().toString().replace(" ", "");
            reasons = reasons.substring(1,reasons.length()-1);

            // The display text is built the same way from getMapValues, so mTvReasons shows those
            // values while reasons holds the getMaps values sent in the request.
            String valuesString = mapValues.values().toString().replace(" ", "");
            valuesString = valuesString.substring(1,valuesString.length()-1);
            mTvReasons.setText(valuesString);
            pigTypeWindow.dismiss();

            checkEnabled();
        }
    }

    /**
     * 初始化Time Dialog
     */
    private void initTimeDialog() {
        // The dialog is bound to mTvDate, and it opens from setEventsCalendar once the calendar
        // result arrives, not directly on click.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择转查情日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
            }

            @Override
            public void onUpdateEventDataClick(Date datetime) {
                // When the dialog reports another date, the events for that date's year are
                // requested again.
                loadEventsCalendar(datetime);
            }
        });
    }

    private void initListener() {
        mTvBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the boar number, including the clearing done by reloadUI,
                // re-evaluates the submit button.
                checkEnabled();
            }
        });
    }



    @OnClick({R.id.img_back, R.id.img_QRCode, R.id.tv_date, R.id.tv_earBrand, R.id.tv_reasons, R.id.tv_submit, R.id.iv_del, R.id.tv_history, R.id.tv_open,
            R.id.tv_batch})
        public void onViewClick(View v){
            // One handler serves all clickable views; the search screen uses request code 149 and
            // the scanner uses 153, which lets onActivityResult tell their answers apart.
            switch (v.getId()){
                case R.id.img_back://关闭按钮

                    closed();
                    break;
                case R.id.img_QRCode://跳转二维码扫描
                    Intent tempII = new Intent(this, CaptureActivity.class);
                    startActivityForResult(tempII, 153);
                    break;
                case R.id.tv_date://转查情日期
                    // The date picker needs a farm uid, because the calendar query is sent with
                    // it.
                    if (farmInfo == null || farmInfo.getUid().isEmpty()){
                        showMsg("数据异常,请重新登录..");
                        return;
                    }
                    // The shown text is parsed back to a Date, so the calendar covers the year of
                    // the date already displayed.
                    loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                    break;
                case R.id.tv_reasons://选择转查情原因

                    showReasons(v);
                    break;
                case R.id.tv_submit:
                    // checkSubmit runs first, and getEstrusReqEntity may still return null after
                    // showing its own message; with item set the record is edited, otherwise a new
                    // one is saved.
                    if (!checkSubmit()) {
                        return ;
                    }
                    EstrusReqEntity estrusReqEntity = getEstrusReqEntity();
                    if (item!=null){
                        if (estrusReqEntity != null)
                            getPresenter().editEstursData(estrusReqEntity);
                    } else {
                        if (estrusReqEntity == null) {
                            return ;
                        }
                        getPresenter().saveEstrusData(estrusReqEntity);
                    }
                    break;

                // Tapping the number or the empty placeholder both open the search screen, with
                // searchType not_all.
                case R.id.tv_batch:
                case R.id.tv_earBrand:
                    Intent mIntent = new Intent(this, QueryEarnockForEstrusActivity.class);
                    mIntent.putExtra("editHint", "公猪耳牌号");
                    mIntent.putExtra("searchType", "not_all");
                    startActivityForResult(mIntent, 149);
                    break;
                case R.id.iv_del://删除
                    reloadUI();
                    break;
                case R.id.tv_history://查询公猪历史转情记录
                    startActivity(new Intent(this, QueryEstrusHistroyActivity.class));
                    break;
                case R.id.tv_open://选择设备
                    selectDevice();
                    break;
            }
    }

    /**
     * Validates the boar number, then the farm, then the reasons, showing a message and returning
     * null at the first failure; the date is sent as the displayed text.
     */
    public EstrusReqEntity getEstrusReqEntity(){
        EstrusReqEntity  estrusReqEntity = new EstrusReqEntity();
        if (TextUtils.isEmpty(mTvBatch.getText())){
            showMsg("请输入公猪耳牌号");
            return null;
        }
        if (farmInfo == null){
            showMsg("没有获取到猪场信息...");
            return null;
        }
        if (TextUtils.isEmpty(reasons)){
            showMsg("请至少选择一项原因.");
            return null;
        }

        estrusReqEntity.setEstrusReason(reasons);
        estrusReqEntity.setEstrusDate(mTvDate.getText().toString());
        estrusReqEntity.setAnimalId(animalId);
        estrusReqEntity.setEarnock(earnock);
        estrusReqEntity.setFarmId(farmInfo.getUid());
        estrusReqEntity.setHouseId(houseId);
        if (item != null){
            estrusReqEntity.setUid(item.getUid());
        }
        return estrusReqEntity;
    }

    /**
     * @param earnockNo 耳牌号
     */
    private void loadEarBand(String earnockNo){
        // Looks up the pig by its printed ear number, asking for the first page of up to 10;
        // setEarnockList uses only the first hit.
        PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
        pigItemReqEntity.setFarmId(farmInfo==null?"":farmInfo.getUid());
        pigItemReqEntity.setCompanyId(companyInfo==null?"":companyInfo.getUid());
        pigItemReqEntity.setEarnock(earnockNo);
        pigItemReqEntity.setElectronicEarnock("");
        pigItemReqEntity.setSearchType("not_all");
        pigItemReqEntity.setPage(1);
        pigItemReqEntity.setPageSize(10);
        getPresenter().loadEarnockList(pigItemReqEntity);
    }

    /**
     * 按电子耳牌号查询猪只
     */
    private void loadEarBandWithElec(){
        // Same lookup as loadEarBand, but keyed by the electronic tag with the printed number left
        // empty.
        PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
        pigItemReqEntity.setFarmId(farmInfo==null?"":farmInfo.getUid());
        pigItemReqEntity.setCompanyId(companyInfo==null?"":companyInfo.getUid());
        pigItemReqEntity.setEarnock("");
        pigItemReqEntity.setElectronicEarnock(electronicEarnock);
        pigItemReqEntity.setSearchType("not_all");
        pigItemReqEntity.setPage(1);
        pigItemReqEntity.setPageSize(10);
        getPresenter().loadEarnockList(pigItemReqEntity);
    }
    /**
     * 获取事件日历
     * @param date
     */
    private void loadEventsCalendar(Date date){
        // Requests estrus events for the whole calendar year of the date, using the app time zone
        // from CommonData. DAY_OF_YEAR 1 gives the first day and getActualMaximum gives 365, or
        // 366 in a leap year, as the last.
        Calendar currentCal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        currentCal.setTime(date);
        currentCal.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = currentCal.getTime();
        currentCal.set(Calendar.DAY_OF_YEAR,  currentCal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDate = currentCal.getTime();
        // Parameter order is farm uid, start date, end date, event type, then an empty last value.
        String params[] = new String[5];
        params[0] = farmInfo.getUid();
        params[1] = DoDate.getFormatDateNYR(startDate);
        params[2] = DoDate.getFormatDateNYR(endDate);
        params[3] = "event_estrus";
        params[4] = "";
        getPresenter().loadEventsCalendar(params);
    }

    /**
     * 重置页面UI
     */
    private void reloadUI() {
        // Clears the chosen boar and restores the placeholder; reasons, houseId and the date are
        // left unchanged, so the next entry keeps the chosen reasons.
        animalId = "";
        earnock = "";
        mTvBatch.setText("");
        mTvEarBrand.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);
        mTvLiveNumber.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request 149 returns the search screen's selection
        // in extras, with ageDays defaulting to 0.
        if (RESULT_OK == resultCode) {
            if (149 == requestCode && data != null) {
                earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                int ageDays = data.getIntExtra("ageDays", 0);
                String typeName = data.getStringExtra("pigTypeName");
                StringBuffer stringBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)){
                    stringBuffer.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)){
                    stringBuffer.append(unitName);
                }
                mTvLiveNumber.setText(stringBuffer.toString() + "      " + typeName + "      日龄" + ageDays);
                mTvLiveNumber.setVisibility(View.VISIBLE);
                mTvBatch.setText(earnock);
                mTvEarBrand.setVisibility(View.GONE);
                mIvDel.setVisibility(View.VISIBLE);
                mLlBatch.setVisibility(View.VISIBLE);
                checkEnabled();
            }
            /**二维码扫描*/
            if (requestCode == 153) {
                if (data != null) {
                    String codeContent = data.getStringExtra("codedContent") != null ? data
                            .getStringExtra("codedContent") : "";
                    // The scanned text must split into at least two non-empty parts, ear number
                    // then animal id, or the scan is silently ignored. The pig is then looked up
                    // by ear number, and setEarnockList overwrites the fields with the returned
                    // record.
                    String[] strings = Tools.compileEarTag(codeContent);
                    if (strings == null || strings.length < 2 || TextUtils.isEmpty(strings[0]) || TextUtils.isEmpty(strings[1])){
                        return;
                    }
                    earnock = strings[0];
                    animalId = strings[1];
                    loadEarBand(earnock);
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }

            // Any successful result for request 152 resets the boar selection.
            if (requestCode == 152){
                reloadUI();
            }
        }
    }

    private void checkEnabled() {
        // Submit is enabled only when the trimmed boar number and the reasons text are both
        // non-empty.
        boolean enabled = !TextUtils.isEmpty(mTvBatch.getText().toString().trim()) && !TextUtils.isEmpty(mTvReasons.getText().toString());
        if (enabled) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    public void setEarnockList(PigItemResultEntity entity) {
        // Only the first pig of the page is used; an empty or null result shows a not-found
        // message and clears the selection.
        if (entity != null && entity.getPigItems() != null && entity.getPigItems().size() > 0){
            PigItemResultEntity.PigItem pigItem = entity.getPigItems().get(0);
            houseId = pigItem.getHouseId();
            animalId = pigItem.getAnimalId();
            earnock = pigItem.getEarnock();
            int ageDays = pigItem.getAgeDays();
            String pigTypeName = pigItem.getPigTypeName();
            // A null earnock is shown as empty, which keeps submit disabled.
            mTvBatch.setText(earnock == null ? "" : earnock);
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(pigItem.getHouseName())){
                stringBuffer.append(pigItem.getHouseName());
            }
            if (!TextUtils.isEmpty(pigItem.getUnitName())){
                stringBuffer.append(pigItem.getUnitName());
            }
            mTvLiveNumber.setText(stringBuffer.toString() + "      " + pigTypeName + "      日龄" + ageDays);

            mTvEarBrand.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
            mTvLiveNumber.setVisibility(View.VISIBLE);

        } else {
            showMsg("未找到猪只信息.");
            reloadUI();
        }
        checkEnabled();
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity entity) {
        if (entity != null){
            if (entity.getDdSourceList() != null && entity.getDdSourceList().size() > 0){
                ArrayList<SimpleModel> list = new ArrayList<>();
                // Only the first dictionary group is read, which matches the single code requested
                // in onCreate; each entry becomes a SimpleModel made of its uid and name.
                for (DataDefineExResult dataDefineExResult : entity.getDdSourceList().get(0).getDataDefineList()) {
                    if (TextUtils.isEmpty(reasons)){
                        list.add(new SimpleModel(dataDefineExResult.getUid(), dataDefineExResult.getName1(), false));
                    } else {
                        // When editing, an item is preselected if its uid is one of the
                        // entries of the comma-joined reasons string.
                        if (Arrays.asList(reasons.split(",")).contains(dataDefineExResult.getUid())){
                            list.add(new SimpleModel(dataDefineExResult.getUid(), dataDefineExResult.getName1(), true));
                        } else {
                            list.add(new SimpleModel(dataDefineExResult.getUid(), dataDefineExResult.getName1(), false));
                        }
                    }

                }
                // Creating the adapter is what lets showReasons open the popup.
                adapterList = new SelectedMoreItemWithWindowAdapter(mContext, list);
            } else {
                showMsg("数据字典中没有找到转查情原因.");
            }
        }
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult entity) {
        // The date dialog opens only when the events list is present; a null result or a null list
        // leaves it closed.
        if (entity != null && entity.getLstEvents() != null){
            showTimeDialog.showTimeDialog(entity.getLstEvents());
        }
    }

    @Override
    public void saveEstrusData(String success) {
        // After a new record is saved, the boar is cleared so the next one can be entered on the
        // same screen.
        showMsg(success);
        reloadUI();
    }

    @Override
    public void setEditEstrusData(String success) {
        // In edit mode a success returns RESULT_OK to the caller and closes the screen.
        showMsg(success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Receives reads from the generic tag reader: only the first tag of each batch is looked up,
     * and showTagInfo shows the connected device from the first entry or a not-connected note.
     */
    class tagReaderData implements TagReaderDataInterface{

        @Override
        public void showEarTag(ArrayList<String> data) {
            electronicEarnock = data.get(0);
            loadEarBandWithElec();
        }

        @Override
        public void showTagInfo(String [] strings) {
            if (strings==null || strings.length==0){
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + strings[0]);
            }
        }
    }
    /**
     * Turns Bluetooth check results from BuletoothUtil into tip text; when Bluetooth is on, the
     * device name stored under tagInfoName is shown if there is one.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface{

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> devices) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))){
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

        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
