/*
 * Drives the sow weaning entry screen, which has two tabs: tab 0 records one sow's weaning (piglet
 * count, litter weight, optional black pig count, optional operator), and tab 1 submits a total
 * weight for the day's weaned piglets. A sow can be chosen from the wait-list dialog, a search
 * screen, a QR scan, an RFID or scanner read, or intent extras. Each path sets animalId and asks
 * the presenter for the pig's details and piglet quantity. The presenter answers through the
 * set/save callbacks, which fill fields, counts and lists. checkCompletely runs again after text
 * edits, tab switches and list loads to enable or disable submit, and the date in tvDate feeds
 * every day-based query.
 */
package com.brireno.smartpig.module.input.weaning;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WaitListAdapter;
import com.brireno.smartpig.adapter.WeaningListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.WeanReq;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning.QueryEarnockForWeaningActivity;
import com.brireno.smartpig.module.input.weaning.record.WeaningRecordActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyDialog;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 断奶
 **/
public class NewWeaningActivity extends AppBaseActivity<INewWeaningPresenter> implements INewWeaningView, IRfidRead, IScanRead, IQrScanRead {
    private static final String TAG = "NewWeaningActivity";
    @BindView(R.id.tv_weaning)
    TextView tvPlan;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.v_line_weaning)
    View vLinePlan;
    @BindView(R.id.v_line_warning)
    View vLineWarning;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_menu)
    LinearLayout mLlMenu;
    @BindView(R.id.ll_toDayWarning)
    LinearLayout llWeaningReal;
    @BindView(R.id.ll_toDayWeigh)
    LinearLayout llWeighReal;
    @BindView(R.id.ll_titleTabs)
    LinearLayout llTitleTabs;
    @BindView(R.id.tv_code_str)
    TextView tvCodeStr;

    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.tv_live_number)
    TextView tvLiveNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.txt_weaningPlanCount)
    TextView txtWeaningPlanCount;

    @BindView(R.id.ll_waitList)
    RelativeLayout llWaitList;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;

    @BindView(R.id.tv_zizhu_number)
    TextView tvZizhuNumber;

    /**
     * Despite its id, this field holds the litter weight: tab 0 parses it as starteWeight and
     * divides it by the piglet count for the per-head check.
     */
    @BindView(R.id.edit_earCount)
    ClearEditText editWeight;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.edit_weaningCount)
    ClearEditText editWeaningCount;

    @BindView(R.id.edit_blackPigCount)
    ClearEditText editBlackPigCount;
    @BindView(R.id.til_weight)
    TextInputLayout tilWeight;
    @BindView(R.id.til_weaningCount)
    TextInputLayout tilWeaningCount;
    @BindView(R.id.til_blackPigCount)
    TextInputLayout tilBlackPigCount;

    /**
     * Read once when the activity is built and may be null, which is why most request builders
     * fall back to an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * An empty value means no sow is selected. checkCompletely keeps submit disabled and
     * loadEarnockQuantity sends nothing while it stays empty.
     */
    private String animalId = "";
    //断奶中的taget HouseId 做操作员查询
    private String houseId = "";
    /**
     * 0 is the weaning record tab and 1 is the weighing tab; the value picks both the submit path
     * and the rules checkCompletely applies.
     */
    private int currentTab = 0;

    //仔猪当日断奶头数
    private int starteQuantityCount = 0;

    @BindView(R.id.ll_bluetooth)
    RelativeLayout rlBluetooth;
    /**
     * Created only when the weight setting is on. Its list is the one handed to weanListAdapter,
     * so setWeanListData clears and refills that same list instead of replacing it.
     */
    private WeanResultEntity weanResultEntity;

    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    private TimeDialog showTimeDialog;

    /**
     * Backing list of waitListAdapter; setWaitData refills it and the dialog holder sorts it in
     * place.
     */
    private ArrayList<WaitListResultEntity.ToDoList> waitList;
    private WaitListAdapter waitListAdapter;
    private DialogWaitViewHolder dialogWaitViewHolder;
    private MyDialog waitDialog;

    private WeaningListAdapter weanListAdapter;

    //电子耳牌号
    private String electronicEarnock = "";
    @BindView(R.id.edit_totalWeigh)
    ClearEditText editTotalWeigh;

    //选择操作员，只有开启handover，才显示选择操作员
    @BindView(R.id.tv_selected_operator)
    TextView tvSelectedOperator;
    /**
     * Set either by the operator picker result or by a worker-tag lookup, and sent as the wean
     * user id on tab 0. reloadUI does not clear it, so a chosen operator carries over to the next
     * sow.
     */
    private String operatorId;//选择操作员查询结果
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    //断奶管理中的修改
    private WeanResultEntity.WeanEntity alterWeanEntity;
    //待断奶
    private boolean isWait;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_sow_count)
    TextView tvSowCount;
    @BindView(R.id.tv_StarteQuantityCount)
    TextView tvStarteQuantityCount;
    TextView tvDaiduannai;

    @Override
    protected void initView() {
        // The bound views used in the next lines come from this layout.
        setContentView(R.layout.activity_new_weaning);
        txtTitle.setText("断奶");
        Tools.setEditTextFilters(editWeight, 2, 8);
        Tools.setEditTextFilters(editTotalWeigh, 2, 8);
        // Today's date is the default. An intent "time" extra or the edited entity's date replaces
        // it later in onCreate.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
    }

    /**
     * The picker is given tvDate. After a date is picked, the three date-based loads run again so
     * the sow's quantity, the day's list and the day totals match the new date. The other callback
     * asks for the event calendar of the shown date's year.
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(this, tvDate, 7, null);
        showTimeDialog.setTitle("选择断奶日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                loadEarnockQuantity();
                loadWeanListData();
                queryWeaningTodaySumData();
            }

            @Override
            public void onUpdateEventDataClick(Date viewshowrq) {
                loadEventsCalendar(viewshowrq);
            }
        });
    }

    @Override
    protected INewWeaningPresenter initPresenter() {
        return new NewWeaningPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config value is matched with contains against the current farm uid. A match shows
        // the black pig count field and moves the weight field below the count field. Otherwise
        // the weight field sits to the right of the count field.
        String configItem = AppConfigData.getInstance().getConfigInfoByName("black_pig_manage_config");
        if (configItem != null && configItem.contains(AppUtils.getAppFarmInfo().getUid())) {
            tilBlackPigCount.setVisibility(View.VISIBLE);
            resetWeightConstraint();
        } else {
            tilBlackPigCount.setVisibility(View.GONE);
            tilWeight.setVisibility(View.VISIBLE);
            moveWeightToRight();
        }
        // Intent extras can preselect a sow; both the animal id and the ear tag must be present
        // before the details and quantity are loaded.
        animalId = getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID);
        String earnock = getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK);
        String time = getIntent().getStringExtra("time");
        // A date passed in by the caller locks the date picker for this entry.
        if (!TextUtils.isEmpty(time)) {
            tvDate.setEnabled(false);
            tvDate.setText(time);
        }
        if (!TextUtils.isEmpty(animalId) && earnock != null) {
            tvCodeStr.setText(earnock);
            loadEarnock();
            loadEarnockQuantity();
        }
        // One watcher serves all three inputs so any edit re-runs checkCompletely. The black pig
        // count is not watched because it does not affect whether submit is enabled.
        editTotalWeigh.addTextChangedListener(textWatcher);
        editWeaningCount.addTextChangedListener(textWatcher);
        editWeight.addTextChangedListener(textWatcher);
        initTimeDialog();

        // With the weight setting on, the tab menu shows and the day's weaning list is loaded into
        // a new adapter. With it off, the menu is invisible and weanResultEntity and
        // weanListAdapter both stay null.
        if ("true".equals(IAppState.Factory.build().getIsUseWeightSetting())) {
            mLlMenu.setVisibility(View.VISIBLE);
            weanResultEntity = new WeanResultEntity();
            ArrayList<WeanResultEntity.WeanEntity> weanEntityList = new ArrayList<>();
            weanResultEntity.setList(weanEntityList);
            weanListAdapter = new WeaningListAdapter(this, weanResultEntity.getList());
            listview.setAdapter(weanListAdapter);
            loadWeanListData();
        } else {
            mLlMenu.setVisibility(View.INVISIBLE);
        }

        // Edit mode hides the tabs, the record link and the wait list, locks the date and prefills
        // the inputs from the entity being changed.
        alterWeanEntity = getIntent().getParcelableExtra("detail");
        isWait = getIntent().getBooleanExtra("isWait", false);
        if (alterWeanEntity != null) {
            llTitleTabs.setVisibility(View.GONE);
            tvTittleRecord.setVisibility(View.GONE);
            llWaitList.setVisibility(View.GONE);
            tvDate.setEnabled(false);
            tvDate.setText(DoDate.getFormatDateNYR(alterWeanEntity.getWeanDate()));
            tvCodeStr.setText(alterWeanEntity.getEarnock());
            tvEarnock.setText(alterWeanEntity.getEarnock());
            animalId = alterWeanEntity.getAnimalId();
            llBatch.setVisibility(View.VISIBLE);
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setVisibility(View.VISIBLE);
            editWeight.setText(alterWeanEntity.getStarteWeight() + "");
            editWeaningCount.setText(alterWeanEntity.getStartes() + "");
            // A zero black count leaves the field empty instead of showing 0.
            if (alterWeanEntity.getBlackQuantity() > 0) {
                editBlackPigCount.setText("" + alterWeanEntity.getBlackQuantity());
            }
            // House and unit names are joined with no separator (for example "House3" and "Unit2"
            // give "House3Unit2"), then followed by the status name and the days with a "天"
            // suffix. The same format is built in onActivityResult and setSowListData.
            StringBuffer strHouse = new StringBuffer();
            if (!TextUtils.isEmpty(alterWeanEntity.getPigInfo().getHouseName())) {
                strHouse.append(alterWeanEntity.getPigInfo().getHouseName());
            }
            if (!TextUtils.isEmpty(alterWeanEntity.getPigInfo().getUnitName())) {
                strHouse.append(alterWeanEntity.getPigInfo().getUnitName());
            }
            tvLiveNumber.setText(strHouse.toString() + "      " + alterWeanEntity.getPigInfo().getCurrentStatusName() + "    " + alterWeanEntity.getPigInfo().getDays() + "天");
        } else {
            llWaitList.setVisibility(View.VISIBLE);
            tvTittleRecord.setVisibility(View.VISIBLE);
            // initWait must run before waitDialog is used; it builds the dialog, its adapter and
            // holder and requests the wait list.
            initWait();
            if (isWait) {
                waitDialog.show();
            }
        }
        // The day totals are requested in both modes.
        queryWeaningTodaySumData();
        // The ear-tag reader is chosen by the "MElec" preference. Two handheld values set up the
        // built-in reader and register a callback that stores the read tag and looks up the sow.
        // Any other value uses phone Bluetooth, with buletoothTips reporting adapter state and
        // tagReaderData receiving tags.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) { //智能手持设备
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {//福华智联手持 不用蓝牙
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String elecEarlock) {
                        electronicEarnock = elecEarlock;
                        loadEarnockWithElec();
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {//安乐福智能手持设备，不用蓝牙
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String elecEarlock) {
                        electronicEarnock = elecEarlock;
                        loadEarnockWithElec();
                    }
                });

            } else {//手机蓝牙
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
        //开启交接时，需要选择操作员
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
    }



    private void queryWeaningTodaySumData() {
        // Without a farm uid no request is sent, so the day totals keep their previous text.
        if (farmInfo == null || farmInfo.getUid().isEmpty()) return;
        ToDaySumRequest request = new ToDaySumRequest();
        request.setWeanDate(tvDate.getText().toString());
        request.setFarmId(farmInfo.getUid());
        getPresenter().queryWeaningTodaySumData(request);
    }

    /**
     * The wait list is not filtered by the selected date; it asks only for wean events of the
     * current farm.
     */
    private void loadWaitListData() {
        WaitListReqEntity reqEntity = new WaitListReqEntity();
        reqEntity.setEventType("event_wean");
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(reqEntity);
    }

    @Override
    public void setWaitData(WaitListResultEntity entity) {
        waitList.clear();
        if (entity != null && entity.getList() != null) {
            waitList.addAll(entity.getList());
            txtWeaningPlanCount.setText(entity.getList().size() + "头");
            dialogWaitViewHolder.txtWaitCount.setText("待断奶母猪" + entity.getList().size() + "头");
        }
        waitListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the wait-list dialog once. Picking a row copies the ear tag and animal id, loads the
     * pig's details and piglet quantity, then closes the dialog. The window is anchored to the top
     * right at full height and content width, so it opens as a side panel. The last step requests
     * the list data.
     */
    private void initWait() {
        waitList = new ArrayList<>();
        waitListAdapter = new WaitListAdapter(this, waitList, "哺乳");
        waitDialog = new MyDialog(mContext);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_list, null);
        dialogWaitViewHolder = new DialogWaitViewHolder(view);
        waitListAdapter.setOnClickListener(new WaitListAdapter.OnClickListener() {
            @Override
            public void onClick(WaitListResultEntity.ToDoList toDoList) {
                tvCodeStr.setText(toDoList.getEarNock());
                animalId = toDoList.getAnimalId();
                loadEarnock();
                loadEarnockQuantity();
                waitDialog.dismiss();
            }
        });
        dialogWaitViewHolder.lvWait.setAdapter(waitListAdapter);
        waitDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = waitDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(layoutParams);
        loadWaitListData();
    }

    /**
     * Asks for the wean event calendar of the whole year containing rq, using the app's time zone.
     * DAY_OF_YEAR 1 gives the first day, and getActualMaximum gives 365, or 366 in a leap year,
     * for the last day. The values go in a positional array: farm uid, begin date, end date, event
     * type and an empty string.
     */
    private void loadEventsCalendar(Date rq) {
        Calendar c = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        c.setTime(rq);

        c.set(Calendar.DAY_OF_YEAR, 1);
        Date bdt = c.getTime();

        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date edt = c.getTime();

        String[] p = {farmInfo.getUid(), DoDate.getFormatDateNYR(bdt), DoDate.getFormatDateNYR(edt), "event_wean", ""};
        getPresenter().loadEventsCalendar(p);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        // The picker opens only when the calendar arrives, so tapping the date opens it after the
        // request completes; a null reply shows nothing.
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }
    }

    @Override
    public void setWeanListData(WeanResultEntity weanResultEntity) {
        if (this.weanResultEntity != null && this.weanResultEntity.getList() != null) {
            this.weanResultEntity.getList().clear();
        }
        tvZizhuNumber.setText("当日断奶仔猪0头");
        starteQuantityCount = 0;
        if (weanResultEntity != null && weanResultEntity.getList() != null && weanResultEntity.getList().size() > 0 && weanResultEntity.getCountResult() != null) {
            if (this.weanResultEntity != null && this.weanResultEntity.getList() != null) {
                this.weanResultEntity.getList().addAll(weanResultEntity.getList());
            }
            starteQuantityCount = weanResultEntity.getCountResult().getStarteQuantityCount();
            tvZizhuNumber.setText("当日断奶仔猪" + starteQuantityCount + "头");
        }
        // weanResultEntity and weanListAdapter are created together, so this guard also keeps the
        // adapter untouched when the weight setting is off.
        if (this.weanResultEntity != null && this.weanResultEntity.getList() != null) {
            weanListAdapter.notifyDataSetChanged();
        }
        checkCompletely(currentTab);
    }

    @Override
    public void saveWeanData(String ret) {
        // A non-empty reply means the save succeeded. The form is reset, the tab styling is
        // reapplied, and the day's list and totals are reloaded; after a tab 0 save the wait list
        // is requested again too.
        if (!TextUtils.isEmpty(ret)) {
            showMsg(ret);
            reloadUI();
            changeStyle();
            if (currentTab == 0) {
                loadWaitListData();
                houseId = "";
            }
            loadWeanListData();
            queryWeaningTodaySumData();
        }
    }

    /**
     * Shows the panel of the current tab and swaps the highlight color and underline between the
     * two tab labels. A value other than 0 or 1 changes nothing visible, but submit is still
     * rechecked.
     */
    private void changeStyle() {
        if (currentTab == 0) {
            llWeaningReal.setVisibility(View.VISIBLE);
            llWeighReal.setVisibility(View.GONE);
            tvPlan.setTextColor(Color.parseColor("#2490E8"));
            tvWarning.setTextColor(Color.parseColor("#8A65758D"));
            vLinePlan.setVisibility(View.VISIBLE);
            vLineWarning.setVisibility(View.INVISIBLE);
        } else if (currentTab == 1) {
            llWeaningReal.setVisibility(View.GONE);
            llWeighReal.setVisibility(View.VISIBLE);
            tvPlan.setTextColor(Color.parseColor("#8A65758D"));
            tvWarning.setTextColor(Color.parseColor("#2490E8"));
            vLinePlan.setVisibility(View.INVISIBLE);
            vLineWarning.setVisibility(View.VISIBLE);
        }
        checkCompletely(currentTab);
    }

    /**
     * The button starts disabled and is only enabled when the rules pass. Tab 0 needs a non-empty
     * animalId and a non-empty count. Tab 1 needs a non-zero total weight and a non-zero
     * starteQuantityCount.
     */
    public void checkCompletely(int cur) {
        // Submit is disabled before any rule runs, so every early return below leaves it disabled.
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        if (cur == 0) {
            if (TextUtils.isEmpty(animalId)) {
                return;
            }
            if (editWeaningCount.getText() == null || editWeaningCount.getText().toString().isEmpty()) {
                return;
            }
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
            tvSubmit.setEnabled(true);
        } else if (cur == 1) {
            // The text is parsed as a number, so "0.00" counts as zero just like "0".
            if (editTotalWeigh.getText() == null || editTotalWeigh.getText().toString().isEmpty() ||
                    Double.parseDouble(editTotalWeigh.getText().toString()) == 0)
                return;
            if (starteQuantityCount == 0) return;
            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Requests one page of up to 1000 records for a single day, since the begin and end dates are
     * both tvDate. needCount asks for the count result that setWeanListData turns into
     * starteQuantityCount.
     */
    private void loadWeanListData() {
        WeanReqEntity reqEntity = new WeanReqEntity();
        //断奶请求里面的HouseId是目标TargetHouseId
        reqEntity.setTargetHouseId("");
        reqEntity.setPage(1);
        reqEntity.setPageSize(1000);
        reqEntity.setDataPermissions("self");
        reqEntity.setWeanBeginDate(tvDate.getText().toString());
        reqEntity.setWeanEndDate(tvDate.getText().toString());
        reqEntity.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
        reqEntity.setNeedCount(true);
        getPresenter().loadWeanListData(reqEntity);
    }


    @OnClick({R.id.img_back, R.id.ll_weaning, R.id.ll_weigh, R.id.fl_code, R.id.tv_date, R.id.ll_waitList
            , R.id.tv_submit, R.id.tv_tittle_record, R.id.tv_selected_operator, R.id.tv_open, R.id.iv_earnock_scanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The weaning tab shows the operator row again when handover is on; the weighing tab
            // hides it because the tab 1 submit never uses an operator.
            case R.id.ll_weaning://断奶
                currentTab = 0;
                changeStyle();
                if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
                    llOperator.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_weigh://称重
                currentTab = 1;
                changeStyle();
                if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
                    llOperator.setVisibility(View.GONE);

                }
                break;
            case R.id.fl_code:
                // The search screen returns its choice under request code 149, which
                // onActivityResult reads.
                Intent intenc = new Intent(NewWeaningActivity.this, QueryEarnockForWeaningActivity.class);
                intenc.putExtra("editHint", "母猪耳牌号");
                intenc.putExtra("searchType", "not_all");
                startActivityForResult(intenc, 149);
                break;
            case R.id.tv_submit:
                // checkSubmit must pass before either tab's request is built.
                if (checkSubmit()) {
                    if (currentTab == 0) {
                        // The count parses safely here only because checkCompletely enables submit
                        // once the field is non-empty; the weight and black count are set only
                        // when their fields have text.
                        final int starteQuantity = Integer.parseInt(editWeaningCount.getText().toString());
                        final WeanReqEntity reqEntity = new WeanReqEntity();
                        reqEntity.setStartes(starteQuantity);
                        if (!TextUtils.isEmpty(editWeight.getText().toString())) {
                            reqEntity.setStarteWeight(Double.parseDouble(editWeight.getText().toString()));
                        }
                        if (!TextUtils.isEmpty(editBlackPigCount.getText().toString()))
                            reqEntity.setBlackQuantity(Integer.parseInt(editBlackPigCount.getText().toString()));
                        reqEntity.setEarnock(tvCodeStr.getText().toString());
                        reqEntity.setWeanDate(tvDate.getText().toString());
                        reqEntity.setAnimalId(animalId);
                        reqEntity.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
                        final String weightStr = editWeight.getText().toString();
                        // Checks run in order: zero piglets needs zero weight, the black count
                        // must not exceed the piglet count, a positive count needs a positive
                        // weight, and a visible operator row needs a chosen operator. For example,
                        // a count of 10 with weight "0" stops at the third rule.
                        if (starteQuantity == 0 && reqEntity.getStarteWeight() != 0) {
                            showMsg("断奶头数为0,断奶窝重必须为0.");
                            return;
                        }
                        if (reqEntity.getBlackQuantity() > 0 && reqEntity.getBlackQuantity() > starteQuantity) {
                            showMsg("黑猪头数不能大于断奶头数.");
                            return;
                        }
                        if (starteQuantity != 0 && reqEntity.getStarteWeight() == 0) {
                            showMsg("断奶头数大于0,断奶窝重必须大于0.");
                            return;
                        }
                        //显示操作员选择时，必须选择操作员
                        if (llOperator.isShown() && TextUtils.isEmpty(operatorId)) {
                            showMsg("请选择操作人.");
                            return;
                        }
                        reqEntity.setWeanUserId(operatorId);

                        // An empty or zero weight asks for confirmation before sending; confirming
                        // goes to alterWeanData in edit mode and to saveWeaningData otherwise.
                        if (TextUtils.isEmpty(weightStr) || Double.parseDouble(weightStr) == 0) {
                            CustomizeDialogData dialogData = new CustomizeDialogData();
                            dialogData.setTitle("您没有输入断奶重量，是否提交？");
                            dialogData.setCancel("取消");
                            dialogData.setOk("继续提交");
                            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    if (alterWeanEntity != null) {
                                        reqEntity.setUid(alterWeanEntity.getUid());
                                        getPresenter().alterWeanData(reqEntity);
                                    } else {
                                        getPresenter().saveWeaningData(reqEntity);
                                    }
                                }
                            });
                            showNewAlertMsg(dialogData);
                        } else if (starteQuantity > 0) {
                            // Per-head weight is the litter weight divided by the count, rounded
                            // to 2 decimals. For example, 60 kg over 10 piglets gives 6.0; if that
                            // falls outside the configured min and max, an alert asks for
                            // confirmation before sending.
                            double weight = NumberUnits.div(Double.parseDouble(weightStr), starteQuantity, 2);
                            if (weight > 0 && (weight < IAppState.Factory.build().getMin_wean_weight() || weight > IAppState.Factory.build().getMax_wean_weight())) {
                                AlertMsg alertMsg = new AlertMsg();
                                alertMsg.setTitle("系统提示");
                                alertMsg.setCancel("取消");
                                alertMsg.setOk("确定,继续");
                                alertMsg.setContent("头均断奶重为" + weight + "kg， 标准区间为（<" + IAppState.Factory.build().getMin_wean_weight() + "kg或" + IAppState.Factory.build().getMax_wean_weight() + "kg）,请确认.");
                                alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (alterWeanEntity != null) {
                                            reqEntity.setUid(alterWeanEntity.getUid());
                                            getPresenter().alterWeanData(reqEntity);
                                        } else {
                                            getPresenter().saveWeaningData(reqEntity);
                                        }
                                    }
                                });
                                showAlertMsg(alertMsg);
                            } else {
                                // Within range, the request is sent at once, using the same
                                // edit-or-new choice as the confirmation paths.
                                if (alterWeanEntity != null) {
                                    reqEntity.setUid(alterWeanEntity.getUid());
                                    getPresenter().alterWeanData(reqEntity);
                                } else {
                                    getPresenter().saveWeaningData(reqEntity);
                                }
                            }
                        } else {
                            if (alterWeanEntity != null) {
                                reqEntity.setUid(alterWeanEntity.getUid());
                                getPresenter().alterWeanData(reqEntity);
                            } else {
                                getPresenter().saveWeaningData(reqEntity);
                            }
                        }
                    } else {
                        // Tab 1 divides the typed total weight by the day's weaned piglet count
                        // from the list reply. For example, 300 kg over 50 piglets gives 6.0,
                        // which is compared with the same min and max.
                        final double totalWeight = Double.parseDouble(editTotalWeigh.getText().toString().trim());
                        final int quantity = starteQuantityCount;
                        if (quantity > 0) {
                            double weight = NumberUnits.div(totalWeight, quantity, 2);
                            if (weight < IAppState.Factory.build().getMin_wean_weight() || weight > IAppState.Factory.build().getMax_wean_weight()) {
                                AlertMsg alertMsg = new AlertMsg();
                                alertMsg.setTitle("系统提示");
                                alertMsg.setCancel("取消");
                                alertMsg.setOk("确定,继续");
                                alertMsg.setContent("头均断奶重为" + weight + "kg， 标准区间为（<" + IAppState.Factory.build().getMin_wean_weight() + "kg或"
                                        + IAppState.Factory.build().getMax_wean_weight() + "kg）,请确认。");
                                alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the total weight, farm and date are sent; the count
                                        // is not part of the weighing request.
                                        WeanReq weanReq = new WeanReq();
                                        weanReq.setStarteWeight(totalWeight);
                                        weanReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                                        weanReq.setWeanDate(tvDate.getText().toString());
                                        getPresenter().saveComputepigletweight(weanReq);
                                    }
                                });
                                showAlertMsg(alertMsg);
                            } else {
                                WeanReq weanReq = new WeanReq();
                                weanReq.setStarteWeight(totalWeight);
                                weanReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                                weanReq.setWeanDate(tvDate.getText().toString());
                                getPresenter().saveComputepigletweight(weanReq);
                            }
                        } else {
                            WeanReq weanReq = new WeanReq();
                            weanReq.setStarteWeight(totalWeight);
                            weanReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                            weanReq.setWeanDate(tvDate.getText().toString());
                            getPresenter().saveComputepigletweight(weanReq);
                        }
                    }
                }
                break;
            case R.id.ll_waitList:
                waitDialog.show();
                break;
            case R.id.tv_date:
                // When date changes are not allowed by the flag, the account also needs canDate.
                // Both allowed paths need a farm uid and then request the year's calendar, which
                // opens the picker in setEventsCalendar.
                if (IAppState.Factory.build() != null && !IAppState.Factory.build().isUpdate_date_flag()) {//不允许修改事件日期时，需有补录权限
                    if (IAppState.Factory.build().canDate()) {
                        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
                            showMsg("数据异常,请重新登录.");
                            return;
                        }
                        loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                    } else {
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                    }
                } else {
                    if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
                        showMsg("数据异常,请重新登录.");
                        return;
                    }
                    loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                }
                break;
            case R.id.tv_tittle_record://断奶记录
                startActivity(new Intent(mContext, WeaningRecordActivity.class));
                break;
            case R.id.tv_selected_operator://选择操作员
                Intent intent1 = new Intent(this, QueryOperatorActivity.class);
                intent1.putExtra("editHint", "输入用户姓名查询");
                // The operator search is limited to the selected sow's house, so a sow must be
                // chosen first.
                if (TextUtils.isEmpty(houseId)) {
                    showMsg("请先选择母猪耳牌号.");
                    return;
                }
                intent1.putStringArrayListExtra("houseId", new ArrayList<String>() {{
                    add(houseId);
                }});
                startActivityForResult(intent1, 2456);
                break;
            case R.id.tv_open: //连接蓝牙
                // Links the ear-tag reader through the base activity.
                selectDevice();
                break;
            case R.id.iv_earnock_scanner://耳牌扫一扫
                Intent intent = new Intent(this, CaptureActivity.class);
                // The scan result returns under request code 153.
                startActivityForResult(intent, 153);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (RESULT_OK == resultCode) {
            // The search result brings its own house, unit, status and days, so only the piglet
            // quantity is loaded here instead of a full pig lookup. Submit is then rechecked with
            // the tab 0 rules.
            if (149 == requestCode && data != null) {
                String earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                int days = data.getIntExtra("days", 0);
                String currentStatusName = data.getStringExtra("currentStatusName");
                StringBuffer strHouse = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)) {
                    strHouse.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    strHouse.append(unitName);
                }
                tvCodeStr.setText(earnock);
                tvEarnock.setText(earnock);
                llBatch.setVisibility(View.VISIBLE);
                tvCodeStr.setVisibility(View.GONE);
                tvLiveNumber.setVisibility(View.VISIBLE);
                tvLiveNumber.setText(strHouse.toString() + "      " + currentStatusName + "    " + days + "天");
                loadEarnockQuantity();
                checkCompletely(0);
            }
            if (requestCode == 153) {
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    // compileEarTag is expected to split the scanned text into the ear tag at
                    // index 0 and the animal id at index 1; both must be non-empty before anything
                    // changes. houseId is filled later by setSowListData from the loadEarnock
                    // reply.
                    String[] strs = Tools.compileEarTag(codedContent != null ? codedContent : "");

                    if (strs != null && strs.length >= 2 && !TextUtils.isEmpty(strs[0]) && !TextUtils.isEmpty(strs[1])) {
                        tvCodeStr.setText(strs[0]);
                        animalId = strs[1];
                        loadEarnock();
                        loadEarnockQuantity();
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
            //选择操作员返回结果
            if (requestCode == 2456) {
                // The picker returns the chosen operator under "operatorItem", and the label shows
                // its name and the last four digits of its id card.
                GetOperatorItemResult getOperatorItemResult = data.getParcelableExtra("operatorItem");
                if (getOperatorItemResult != null) {
                    operatorId = getOperatorItemResult.getUserId();
                    tvSelectedOperator.setText("请选择操作人(" + getOperatorItemResult.getName() + "-" + getOperatorItemResult.getIdCardLast4No() + ")");
                }
            }
        }
    }

    @Override
    public void setSowListData(PigItemResultEntity pigItemResultEntity) {
        // The search is a like-match with page size 10, so the first item is taken when several
        // pigs match. This reply is also where the scan, wait-list and RFID paths get houseId.
        if (pigItemResultEntity != null && pigItemResultEntity.getPigItems() != null && pigItemResultEntity.getPigItems().size() > 0) {
            tvCodeStr.setText(pigItemResultEntity.getPigItems().get(0).getEarnock());
            tvEarnock.setText(pigItemResultEntity.getPigItems().get(0).getEarnock());
            animalId = pigItemResultEntity.getPigItems().get(0).getAnimalId();
            houseId = pigItemResultEntity.getPigItems().get(0).getHouseId();
            llBatch.setVisibility(View.VISIBLE);
            tvCodeStr.setVisibility(View.GONE);
            tvLiveNumber.setVisibility(View.VISIBLE);
            StringBuffer strHouse = new StringBuffer();
            if (!TextUtils.isEmpty(pigItemResultEntity.getPigItems().get(0).getHouseName())) {
                strHouse.append(pigItemResultEntity.getPigItems().get(0).getHouseName());
            }
            if (!TextUtils.isEmpty(pigItemResultEntity.getPigItems().get(0).getUnitName())) {
                strHouse.append(pigItemResultEntity.getPigItems().get(0).getUnitName());
            }
            tvLiveNumber.setText(strHouse.toString() + "      " + pigItemResultEntity.getPigItems().get(0).getCurrentStatusName() + "    " + pigItemResultEntity.getPigItems().get(0).getDays() + "天");
        } else {
            // No match resets the whole form so no stale animalId stays selected.
            showMsg("没有找到猪只信息.");
            reloadUI();
        }
    }

    @Override
    public void alterWeanData(String ret) {
        // A successful edit returns RESULT_OK to the caller and closes this screen.
        if (!TextUtils.isEmpty(ret)) {
            showMsg(ret);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setPigLetQuantity(WeanPigletResult weanPigletResult) {
        if (weanPigletResult != null) {
            // Setting the count fires the text watcher, so submit is rechecked. A zero black count
            // leaves whatever the black field already held.
            editWeaningCount.setText("" + weanPigletResult.getQuantity());
            if (weanPigletResult.getBlackQuantity() > 0) {
                editBlackPigCount.setText("" + weanPigletResult.getBlackQuantity());
            }
        }
    }

    @Override
    public void setWeanTodayData(WeaningTodaySumResult weanTodaySum) {
        // A null reply is replaced with an empty result so both labels still get text.
        if (weanTodaySum == null) {
            weanTodaySum = new WeaningTodaySumResult();
        }
        tvSowCount.setText("断奶母猪头数" + weanTodaySum.getSowCount());
        tvStarteQuantityCount.setText("断奶仔猪头数" + weanTodaySum.getStarteQuantityCount());
    }

    private void loadEarnockQuantity() {
        // The quantity depends on the sow and the selected date, so nothing is sent until a sow is
        // chosen.
        if (!TextUtils.isEmpty(animalId)) {
            PigItemReqEntity reqEntity = new PigItemReqEntity();
            reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
            reqEntity.setAnimalId(animalId);
            reqEntity.setWeanDate(tvDate.getText().toString());
            getPresenter().loadEarnockQuantity(reqEntity);
        }
    }

    /**
     * Looks the sow up by animal id and the ear tag currently shown, restricted to the user's own
     * data; the reply goes to setSowListData.
     */
    private void loadEarnock() {
        CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
        PigItemReqEntity reqEntity = new PigItemReqEntity();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setAnimalId(animalId);
        reqEntity.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
        reqEntity.setEarnock(tvCodeStr.getText().toString().trim());
        reqEntity.setSearchType("self");
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);
        getPresenter().loadEarnockListData(reqEntity);
    }

    /**
     * 按电子耳牌查询母猪
     */
    private void loadEarnockWithElec() {
        // Same search as loadEarnock, but keyed on the electronic ear tag instead of the animal
        // id, with the reply also going to setSowListData.
        CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
        PigItemReqEntity reqEntity = new PigItemReqEntity();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setElectronicEarnock(electronicEarnock);
        reqEntity.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
        reqEntity.setSearchType("self");
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);
        getPresenter().loadEarnockListData(reqEntity);
    }

    private void reloadUI() {
        // Restores the placeholder ear tag text, hides the selected-sow panel, empties all four
        // inputs and clears the selection ids. The emptied inputs fire the watcher, so submit is
        // disabled again.
        tvCodeStr.setText("母猪耳牌号");
        tvEarnock.setText("");
        llBatch.setVisibility(View.GONE);
        tvCodeStr.setVisibility(View.VISIBLE);
        tvLiveNumber.setVisibility(View.GONE);
        tvLiveNumber.setText("");
        editTotalWeigh.setText("");
        editWeaningCount.setText("");
        editBlackPigCount.setText("");
        editWeight.setText("");
        animalId = "";
        houseId = "";
    }

    /**
     * Holds the wait dialog's views and the two sort toggles. Each flag records which direction
     * the next click sorts in. When a radio button loses its check, its arrow goes back to the
     * neutral icon.
     */
    class DialogWaitViewHolder {
        @BindView(R.id.ll_PlanWeaningCount)
        LinearLayout llPlanWeaningCount;
        @BindView(R.id.txt_waitCount)
        TextView txtWaitCount;
        @BindView(R.id.rb_earTag)
        RadioButton rbEarTag;
        @BindView(R.id.rb_attribute)
        RadioButton rbAttribute;
        @BindView(R.id.lv_wait)
        ListView lvWait;

        private boolean isDayChecked = false;
        private boolean isEarTagChecked = false;

        DialogWaitViewHolder(View view) {
            // Binding must come first because the following lines use the bound views.
            ButterKnife.bind(this, view);
            rbAttribute.setText("哺乳天数");
            txtWaitCount.setText("待断奶母猪0头");
            rbEarTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbEarTag.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
            rbAttribute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbAttribute.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
        }

        /**
         * Ascending by suckling days, for example 5, 20, 12 becomes 5, 12, 20.
         */
        private void sortDaysList(List<WaitListResultEntity.ToDoList> productDataItemList) {
            Collections.sort(productDataItemList, new Comparator<WaitListResultEntity.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity.ToDoList productDataItem, WaitListResultEntity.ToDoList otherProductDataItem) {
                    return productDataItem.getDays() - otherProductDataItem.getDays();
                }
            });
        }

        /**
         * Descending by days, the reverse of sortDaysList.
         */
        private void sortDaysUpList(List<WaitListResultEntity.ToDoList> productDataItemList) {
            Collections.sort(productDataItemList, new Comparator<WaitListResultEntity.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity.ToDoList productDataItem, WaitListResultEntity.ToDoList otherProductDataItem) {
                    return otherProductDataItem.getDays() - productDataItem.getDays();
                }
            });
        }

        /**
         * Orders by ear tag length first and then by string order, so "A9", "B1", "A10" sort as
         * A9, B1, A10, which keeps numbers of different lengths in numeric order.
         */
        private void sortEarTagList(List<WaitListResultEntity.ToDoList> productDataItemList) {
            Collections.sort(productDataItemList, new Comparator<WaitListResultEntity.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity.ToDoList productDataItem, WaitListResultEntity.ToDoList otherProductDataItem) {
                    if (productDataItem != null && otherProductDataItem != null) {
                        int len1 = productDataItem.getEarNock().length();
                        int len2 = otherProductDataItem.getEarNock().length();

                        if (len1 > len2)
                            return 1;
                        else if (len1 < len2)
                            return -1;
                        if (productDataItem.getEarNock().compareTo(otherProductDataItem.getEarNock()) > 0)
                            return 1;
                        else if (productDataItem.getEarNock().compareTo(otherProductDataItem.getEarNock()) < 0)
                            return -1;
                        else if (productDataItem.getEarNock().compareTo(otherProductDataItem.getEarNock()) == 0)
                            return 0;
                    }
                    return -1;
                }
            });
        }

        /**
         * Reverse of sortEarTagList: longer ear tags come first, and equal lengths go in reverse
         * string order.
         */
        private void sortEarTagUpList(List<WaitListResultEntity.ToDoList> productDataItemList) {
            Collections.sort(productDataItemList, new Comparator<WaitListResultEntity.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity.ToDoList productDataItem, WaitListResultEntity.ToDoList otherProductDataItem) {
                    if (productDataItem != null && otherProductDataItem != null) {
                        int len1 = productDataItem.getEarNock().length();
                        int len2 = otherProductDataItem.getEarNock().length();

                        if (len1 > len2)
                            return -1;
                        else if (len1 < len2)
                            return 1;
                        if (productDataItem.getEarNock().compareTo(otherProductDataItem.getEarNock()) > 0)
                            return -1;
                        else if (productDataItem.getEarNock().compareTo(otherProductDataItem.getEarNock()) < 0)
                            return 1;
                        else if (productDataItem.getEarNock().compareTo(otherProductDataItem.getEarNock()) == 0)
                            return 0;
                    }
                    return 1;
                }
            });
        }

        @OnClick({R.id.ll_PlanWeaningCount, R.id.rb_earTag, R.id.rb_attribute})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_PlanWeaningCount:
                    waitDialog.dismiss();
                    break;
                case R.id.rb_earTag:
                    // Only a checked button sorts. The first click sorts descending with the down
                    // arrow, the next ascending with the up arrow, and so on in turn.
                    if (rbEarTag.isChecked()) {
                        if (isEarTagChecked) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbEarTag.setCompoundDrawables(null, null, drawable, null);
                            sortEarTagList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isEarTagChecked = false;
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbEarTag.setCompoundDrawables(null, null, drawable, null);
                            sortEarTagUpList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isEarTagChecked = true;
                        }
                    }
                    break;
                case R.id.rb_attribute:
                    if (rbAttribute.isChecked()) {
                        if (isDayChecked) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbAttribute.setCompoundDrawables(null, null, drawable, null);
                            sortDaysList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isDayChecked = false;
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbAttribute.setCompoundDrawables(null, null, drawable, null);
                            sortDaysUpList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isDayChecked = true;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void setOperatorListData(GetOperatorResult ret) {
        if (ret != null && ret.getList() != null && ret.getList().size() > 0) {
            // The first operator found for the worker tag is taken, and the label uses the same
            // format as a picker choice.
            operatorId = ret.getList().get(0).getUserId();
            tvSelectedOperator.setText("请选择操作人(" + ret.getList().get(0).getName() + "-" + ret.getList().get(0).getIdCardLast4No() + ")");
        } else {
            AppUtils.centerToast("查询操作人信息失败.");
        }
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes ret) {
        // Only the weaning tab acts on the result. It sets the ear tag and animal id and then runs
        // the full lookup, which also fills houseId.
        if (ret != null && !TextUtils.isEmpty(ret.getEarnock())) {
            if (currentTab == 0) {
                tvCodeStr.setText(ret.getEarnock());
                animalId = ret.getAnimalId();
                loadEarnock();
                loadEarnockQuantity();
            }
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        // Reads are handled only while this activity is on top, so tags read while another screen
        // is in front are ignored here.
        boolean isTrue = Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.weaning.NewWeaningActivity");//当前界面是否处于顶层
        if (isTrue) {
            rfidBack(bean);
        }
    }

    @Override
    public void readScan(String content) {
        boolean isTrue = Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.weaning.NewWeaningActivity");//当前界面是否处于顶层
        if (isTrue) {
            // The first three characters are treated as the tag prefix and the rest as data. For
            // example, "ABC12345" becomes "ABC" and "12345", while content shorter than three
            // characters becomes the prefix with empty data.
            String tagPre = content.substring(0, Math.min(3, content.length()));
            String tagData = content.substring(tagPre.length());
            RfidReadBean bean = new RfidReadBean();
            bean.setNation(tagPre);
            bean.setData(tagData);
            rfidBack(bean);
        }


    }

    @Override
    public void readQrScan(Barcode barcode) {
        // QR reads have no foreground check; the two parts must both be non-empty, and only the
        // weaning tab uses them.
        String[] strs = Tools.compileEarTag(barcode.barcode);
        if (strs == null || strs.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (!TextUtils.isEmpty(strs[0]) && !TextUtils.isEmpty(strs[1]) && currentTab == 0) {
            tvCodeStr.setText(strs[0]);
            animalId = strs[1];
            loadEarnock();
            loadEarnockQuantity();
        }
    }

    private void rfidBack(RfidReadBean rfidReadBean) {
        final String tagPre = rfidReadBean.getNation();
        final String tagData = rfidReadBean.getData();
        // Prefix and data are joined back into the full tag number for every lookup.
        final String tagNo = tagPre + tagData;
        //断奶母猪查询
        if (com.brireno.smartpig.constants.Constants.WORKER_TAG_PRE.contains(tagPre)) {//人员RFID标签查询操作员
            playSuccessVoice();
            //开启交接时，查询操作员
            if (IAppState.Factory.build().isHand_over()) {
                if (TextUtils.isEmpty(houseId)) {
                    AppUtils.centerToast("请先选择母猪耳牌号.");
                    return;
                }
                GetOperatorReq getOperatorReq = new GetOperatorReq();
                getOperatorReq.setBandNumber(tagNo);
                ArrayList<String> houseIdList = new ArrayList<>();
                houseIdList.add(houseId);
                getOperatorReq.setHouseIdList(houseIdList);
                getOperatorReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                getPresenter().loadOperatorData(getOperatorReq);
            }
        } else if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(tagPre)) {//栏位RFID标签查询猪只信息
            playSuccessVoice();
            searchPigDocInfo(null, tagNo);
        } else {//母猪RFID
            playSuccessVoice();
            searchPigDocInfo(tagNo, null);
        }
    }

    /**
     * 标签查询猪只信息
     *
     * @param electronicEarnock  耳标号
     * @param rfid 猪只占用栏位RFID
     */
    private void searchPigDocInfo(String electronicEarnock, String rfid) {
        // Callers set exactly one of the two keys. House and unit are left null, and the reply
        // goes to the searchPigDocInfo callback.
        SearchPigDocInfoReq reqEntity = new SearchPigDocInfoReq();
        reqEntity.setElectronicEarnock(electronicEarnock);
        reqEntity.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        reqEntity.setHouseId(null);
        reqEntity.setUnitId(null);
        reqEntity.setPenRfidNo(rfid);
        getPresenter().searchPigDocInfo(reqEntity);
    }

    /**
     * 重置称重窝重重量布局约束
     */
    private void resetWeightConstraint() {

        // The old anchors are cleared with -1, ConstraintLayout's unset value, before new ones are
        // set. The field then sits below the count field, spans from the parent start to the
        // guideline, and uses width 0 to fill its constraints.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tilWeight.getLayoutParams();
        layoutParams.topToTop = -1;
        layoutParams.startToStart = -1;
        layoutParams.endToEnd = -1;
        layoutParams.topToBottom = R.id.til_weaningCount;
        layoutParams.topMargin = DensityUtil.dip2px(mContext, 8);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = R.id.guideline;
        layoutParams.width = 0;
        tilWeight.setLayoutParams(layoutParams);
    }

    /**
     * 移动重量控件
     */
    private void moveWeightToRight() {
        // Aligns the field's top with the count field and spans it from the guideline to the
        // parent end, so the two sit side by side.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tilWeight.getLayoutParams();
        layoutParams.topToBottom = -1;
        layoutParams.startToStart = -1;
        layoutParams.endToEnd = -1;
        layoutParams.topToTop = R.id.til_weaningCount;
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = DensityUtil.dip2px(mContext, 8);
        layoutParams.startToStart = R.id.guideline;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.width = 0;
        tilWeight.setLayoutParams(layoutParams);
    }


    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showTagInfo(String[] tagInfo) {
            // The first entry is the connected device's name.
            if (tagInfo == null || tagInfo.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + tagInfo[0]);
            }
        }

        @Override
        public void showEarTag(ArrayList<String> earTag) {
            // Only the first tag of a batch is used for the lookup.
            electronicEarnock = earTag.get(0);
            //尝试查询耳牌信息
            loadEarnockWithElec();
        }
    }

    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> connectDeviceList) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // The saved device name from the "tagInfoName" preference replaces the default message
            // when present.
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

        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only this callback acts; it rechecks submit with the current tab's rules after each
            // edit.
            checkCompletely(currentTab);
        }
    };
}
