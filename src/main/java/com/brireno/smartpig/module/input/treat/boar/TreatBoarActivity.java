/*
 * Records treatment events for breeding pigs on a chosen date and lists the records already saved
 * for that date, page by page, filtered to the user's own or all entries. The user picks a pig
 * house first, then selects ear tags by typing (a delayed lookup), voice, QR scan, a multi-tag
 * screen or an electronic reader; symptoms, diagnoses and drugs come back from a separate input
 * screen, and the submit button sends everything through the presenter. Presenter results return
 * through updateList, updateAdd, updateDelete, updateQuery and setEventsCalendar. Shared state
 * ties these together: mHouseId gates every lookup, mEarnockList holds the selected tags, and
 * isSowClickTag suppresses one delayed lookup after the code itself fills the ear-tag box.
 */
package com.brireno.smartpig.module.input.treat.boar;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TreatBoarListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.treat.common.input.TreatInputActivity;
import com.brireno.smartpig.module.input.treat.common.more.TreatMoreActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ListenDialog;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 种猪诊疗的 Activity
 */
public class TreatBoarActivity extends AppBaseActivity<ITreatBoarPresenter> implements ITreatBoarView {

    private static final String TAG = "TreatBoarActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView tvTime;
    @BindView(R.id.lv_treatBoar)
    SlideListView lvTreatBoar;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.btn_more_earnock)
    Button btnMoreEarnock;
    @BindView(R.id.ll_earnock)
    LinearLayout llEarnock;
    @BindView(R.id.iv_voice_sow_code)
    ImageView ivVoiceSowCode;
    @BindView(R.id.iv_scanner_sow_code)
    ImageView ivScannerSowCode;
    @BindView(R.id.btn_input_treat)
    Button btnInputTreat;
    @BindView(R.id.et_sow_code)
    AutoEndEditText etSowCode;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.rb_submit)
    RadioButton rbSubmit;
    @BindView(R.id.ll_treat_input_result)
    LinearLayout llTreatInputResult;
    @BindView(R.id.tv_floatAcount)
    TextView tvFloatAcount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_selectHouse)
    TextView tvSelectHouse;
    @BindView(R.id.ll_selectHouse)
    LinearLayout llSelectHouse;
    @BindView(R.id.tv_symptoms_input)
    TextView tvSymptomsInput;
    @BindView(R.id.tv_diagnosis_input)
    TextView tvDiagnosisInput;
    @BindView(R.id.tv_pharmacy_input)
    TextView tvPharmacyInput;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.ll_dailyHide)
    LinearLayout llDailyHide;

    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    private List<TreatBoarQueryResult.PigItemsBean> mQueryList = new ArrayList<>();//猪耳牌号查询结果
    private List<TreatBoarAddReq.EarnockItemsBean> mEarnockList = new ArrayList<>();//转入到录入诊疗类型的耳牌号的列表
    /**
     * Shows mQueryList in the suggestion popup; as a plain ArrayAdapter it renders each
     * PigItemsBean through its toString.
     */
    private ArrayAdapter queryAdapter;
    private PopupWindow sowPopWindow;//猪耳牌联想搜索popupwindow
    /**
     * Stays null when the app state has no company info; getTreatList sends it as is.
     */
    private String mCompanyId;
    private String mFarmId;
    /**
     * The request codes below tell onActivityResult which screen is returning; each value must
     * stay distinct from the others.
     */
    public static final int PIGHOUSE_REQUESTCODE = 99;
    private static final int EARNOCK_SCAN = 145;
    private static final int MORE_EARNOCK = 146;
    private static final int INPUT = 147;
    /**
     * mSymCode and mSymList are filled together from the input screen: codes go into the add
     * request, display names go into the summary text and the request's name list.
     */
    private List<String> mSymCode = new ArrayList<>();//症状接口返回值
    private List<String> mSymList = new ArrayList<>();//症状显示值
    /**
     * Like the symptom pair, mDiagCode carries codes for the request and mDiagList the matching
     * display names.
     */
    private List<String> mDiagCode = new ArrayList<>();//诊断code
    private List<String> mDiagChName = new ArrayList<>();//诊断中文名
    private List<String> mDiagList = new ArrayList<>();//诊断显示值
    /**
     * Replaced wholesale by the "pha" extra when the input screen returns, so any earlier
     * reference to the old list is not updated.
     */
    private ArrayList<TreatBoarAddReq.PharmacysBean> mPhaList = new ArrayList<>();//保存转入录入处理之后返回的用药类型的数据
    private ArrayList<MedicineQueryResult.MaterialItemsBean> mMedicineList = new ArrayList<>();//用来传到录入界面转回显的数据
    private String mHouseId = "";//猪舍的id
    private TimeDialog showTimeDialog;
    /**
     * 1-based page of the record list; reset to 1 whenever the date, filter or data changes, and
     * advanced only by pull-up loading.
     */
    private int page = 1;
    private TreatBoarListAdapter treatAdapter;
    private List<TreatBoarListResult.ListBean> mData;//种猪诊疗的原始数据list
    private View emptyView;
    private boolean isSowClickTag;//判断猪耳牌查询是否有一条数据需填入，避免输入一个耳牌联想查询到唯一时候的重复查询
    /**
     * Starts at 0 and is set from the server in updateList, so pull-up loading stops until a
     * non-empty first page has arrived.
     */
    private int totalPage;
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    // uid of the record whose delete was confirmed; updateDelete removes the row with this uid.
    private String deleteUid = null;
    /**
     * Written by whichever reader callback is active and read by queryEarnockWithElec, which sends
     * it instead of a typed tag.
     */
    private String electronicEarnock = ""; //电子耳牌给到的耳牌数据
    private ListenDialog iatDialog;
    /**
     * Handed to ListenDialog for the speech engine's start-up; any code other than SUCCESS is only
     * reported in a toast, and the dialog is still created.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(mContext, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * The body uses tvTime, the radio buttons and treatAdapter, all set up in initView, so those
     * must exist by the time super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-empty "dailyTime" extra opens the screen read-only for that day: the submit
        // button, the entry area and the input button are hidden, and only the list is shown.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvTime.setText(getIntent().getStringExtra("dailyTime"));

            rbSubmit.setVisibility(View.GONE);
            llDailyHide.setVisibility(View.GONE);

            // The optional "dailySelfOrAll" extra selects the filter; any value other than "self"
            // is treated as all.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }

            btnInputTreat.setVisibility(View.GONE);
        } else {
            btnInputTreat.setVisibility(View.VISIBLE);
            rbSubmit.setVisibility(View.VISIBLE);
            llDailyHide.setVisibility(View.VISIBLE);
        }


        // The first list load uses whatever date and filter were set above, so this must come
        // after the daily-mode branch.
        getTreatList();
        treatAdapter.notifyDataSetChanged();

        // Electronic ear-tag input is shown only when the app state exists and the setting is on;
        // otherwise the Bluetooth area stays hidden.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            // 电子耳牌设置
            rlBluetooth.setVisibility(View.VISIBLE);
            // The "MElec" preference picks the reader. "fuhua" and "anlefu" each start their own
            // connection and report a read tag string through the same callback, which triggers a
            // lookup by electronic tag.
            if ("fuhua".equals(getPreferenceString("MElec"))) {

                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        electronicEarnock = str;
                        queryEarnockWithElec();
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {

                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        electronicEarnock = str;
                        queryEarnockWithElec();
                    }
                });

            } else {
                // 初始化蓝牙
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                // Any other reader goes through BuletoothUtil; its state changes update tvTips
                // through buletoothTips, and tags that are read come back through tagReaderData.
                buletoothUtil.CheckBluetooth();
                // 初始化数据接口
                setTagReaderDataInterface(new tagReaderData());
                // 初始化电子耳牌
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }


    }

    /**
     * Without removing the pending runnable, a typed tag could still trigger a lookup and open the
     * popup after the screen has left the foreground.
     */
    @Override
    protected void onPause() {
        //离开界面时移除耳牌输入框的延时查询
        if (etSowCode.getHandler() != null && etSowCode.getDelayRun() != null) {
            etSowCode.getHandler().removeCallbacks(etSowCode.getDelayRun());
        }
        super.onPause();
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        // Sets up views, ids, the suggestion popup, the date picker and the list adapter;
        // setListener and initAdapter rely on the layout set here.
        setContentView(R.layout.activity_treat_boar);
        iatDialog = new ListenDialog(this, mInitListener);
        //初始化参数
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        if (IAppState.Factory.build().getCompanyInfo() != null) {
            mCompanyId = IAppState.Factory.build().getCompanyInfo().getUid();
        }
        mData = new ArrayList<>();

        // Built before setListener so that queryAdapter and the popup's empty view already exist
        // when the first lookup result arrives.
        initSowPopupwindow();
        //标题头
        txtTitle.setText("种猪诊疗");
        //设置日期
        tvTime.setText(DoDate.getFormatDateNYR(new Date()));
        //设置监听
        setListener();
        //绑日历控件
        showTimeDialog = new TimeDialog(this, tvTime, 0, null);
        // The picker writes the chosen date into tvTime, and getTreatList later reads it back as
        // the cure date.
        showTimeDialog.setTitle("选择种猪诊疗日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {//日期改变调用获取列表
                // A new date starts again from page 1, so updateList clears the old rows instead
                // of appending to them.
                page = 1;
                getTreatList();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                // Asks the presenter for the year's treatment events; setEventsCalendar then opens
                // the picker with them.
                loadEventsCalendar(date);
            }
        });
        //配置listview适配器
        initAdapter();
    }

    private void initAdapter() {
        // Items slide to the right to reveal actions; only delete has behaviour, and the edit slot
        // is left empty.
        lvTreatBoar.initSlideMode(SlideListView.MOD_RIGHT);
        lvTreatBoar.setSelector(new ColorDrawable());
        treatAdapter = new TreatBoarListAdapter(this, mData);
        lvTreatBoar.setAdapter(treatAdapter);
        treatAdapter.setOnSlideItemClickListenr(new TreatBoarListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
            }

            @Override
            public void slideDeleteClick(final int position) {
                // Deletion is allowed only for rows whose canEdit is "1"; every other row gets an
                // information-only dialog.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    lvTreatBoar.slideBack();
                    final AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("删除后不可恢复，请确认是否删除? ");
                    msg.setCancel("取消");
                    msg.setOk("确认");
                    msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The uid is stored before the request so that updateDelete can find
                            // the row again even if positions have shifted since the dialog
                            // opened.
                            String parasiticId = mData.get(position).getUid();
                            deleteUid = parasiticId;
                            getPresenter().delteTreatBoar(parasiticId);
                        }
                    });
                    showAlertMsg(msg);
                } else {
                    // An empty cancel label is passed, so this dialog offers only the confirm
                    // button.
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
                }
            }
        });
    }

    private void setListener() {
        // Focus starts in the ear-tag box so the user can type or dictate a tag straight away.
        etSowCode.requestFocus();//让编辑框获得焦点，获取

        // Switching between own and all records starts again from page 1 and reloads with the new
        // data permission.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        getTreatList();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        getTreatList();
                        break;
                }
            }
        });

        //edittext停止输入后，放出回调，在回调中执行请求
        etSowCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                // Every lookup is scoped to a pig house, so nothing is queried until one has been
                // picked.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择猪舍");
                    return;
                }
                // When the code itself filled the box (a popup pick, a single match or a scan),
                // this callback is skipped once, so the same tag is not looked up again.
                if (!isSowClickTag) {
                    if (text.length() > 0) {
                        TreatBoarQueryReq parm = new TreatBoarQueryReq();
                        parm.setFarmId(mFarmId);
                        parm.setEarnock(text.toString());
                        parm.setHouseId(mHouseId);
                        parm.setElectronicEarnock("");
                        getPresenter().queryTreatBoar(parm);
                    } else {
                        sowPopWindow.dismiss();
                        mQueryList.clear();
                        queryAdapter.notifyDataSetChanged();
                    }
                }
                // Cleared on every call, so only the next callback after a programmatic fill is
                // suppressed.
                isSowClickTag = false;
            }
        });


        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down only shows a message; it does not reload the list.
                showMsg("重新刷新数据");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with page 2 and totalPage 3, a pull-up asks for page 3; at page 3 it
                // stops with a message. Before any result arrives, totalPage is 0, so the pull-up
                // stops at once.
                if (page >= totalPage) {
                    showMsg("没有更多数据.");
                    scrollView.onRefreshComplete();
                } else {
                    page++;
                    getTreatList();
                }
            }
        });
    }

    private void initSowPopupwindow() {
        /*耳牌号popup start*/
        queryAdapter = new ArrayAdapter<TreatBoarQueryResult.PigItemsBean>(this, android.R.layout.simple_list_item_1, mQueryList);
        // The popup layout holds the suggestion list and an empty view that updateQuery shows when
        // a lookup finds nothing.
        final View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView lvPigItem = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        lvPigItem.setAdapter(queryAdapter);
        // Picking a suggestion replaces any earlier selection with this one pig, so a typed lookup
        // always ends with a single selected tag.
        lvPigItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSowClickTag = true;//避免重复走edittext的onedittextchangetoquery回调
                // Clearing first keeps the selection to one tag even if the multi-tag screen had
                // filled the list before.
                mEarnockList.clear();
                TreatBoarAddReq.EarnockItemsBean earnockItemsBean = new TreatBoarAddReq.EarnockItemsBean();
                earnockItemsBean.setAnimalId(mQueryList.get(position).getAnimalId());
                earnockItemsBean.setEarnock(mQueryList.get(position).getEarnock());
                earnockItemsBean.setHouseId(mQueryList.get(position).getHouseId());
                mEarnockList.add(earnockItemsBean);
                etSowCode.setText(mQueryList.get(position).getEarnock());
                //因为不会触发edittextquerylistener，所以在此手动清空queryresult的结果
                mQueryList.clear();
                queryAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // The popup needs the ear-tag row's width, which is 0 before layout, so the window is
        // created on the first global layout pass. Until then sowPopWindow is null.
        etSowCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llEarnock.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                llEarnock.getWidth();
                // Matching the row's width lines the dropdown up under the ear-tag input when
                // updateQuery shows it.
                sowPopWindow = new PopupWindow(popupView, llEarnock.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
                sowPopWindow.setOutsideTouchable(true);
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        });
    }

    private void loadEventsCalendar(Date dateTime) {
        // Widens the given date to its whole year: DAY_OF_YEAR 1 gives the first day, and
        // getActualMaximum gives day 365, or 366 in a leap year, as the last day.
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(dateTime);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date first = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date end = calendar.getTime();
        // The range is sent with the farm id and the "event_cure" event type; the last slot is
        // left null.
        String[] params = new String[]{mFarmId, DoDate.getFormatDateNYR(first), DoDate.getFormatDateNYR(end), "event_cure", null};
        getPresenter().loadEventsCalendar(params);
    }


    @Override
    protected ITreatBoarPresenter initPresenter() {
        return new TreatBoarPresenter();
    }

    /**
     * 获取种猪诊疗列表
     */
    private void getTreatList() {
        TreatBoarListReq parms = new TreatBoarListReq();
        // Pages are requested 50 records at a time; the page number comes from the shared page
        // field.
        parms.setPageSize(50);
        parms.setPage(page);
        parms.setCompanyId(mCompanyId);
        parms.setFarmId(mFarmId);
        // The cure date is the text shown in tvTime, so the list always matches the date the user
        // sees.
        parms.setCureDate(tvTime.getText().toString());
        parms.setDataPermissions(selfOrAll);
        getPresenter().getTreatBoarList(parms);
    }

    /**
     * Defaults to "self"; changed by the radio group or the daily extra, and sent as the data
     * permission.
     */
    private String selfOrAll = "self";

    @Override
    public void updateList(TreatBoarListResult result) {
        // The pull-to-refresh spinner is stopped even when the result is null or empty.
        scrollView.onRefreshComplete();
        // Page 1 replaces the list; later pages are appended. For example, with page 2, the 50 new
        // rows are added below the first 50.
        if (page == 1) {
            mData.clear();
        }
        // Page numbers are taken from the server only when rows came back; an empty page leaves
        // page and totalPage as they were.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            page = result.getPage();
            totalPage = result.getTotalPage();
            mData.addAll(result.getList());
        }
        treatAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAdd() {
        // Runs after a successful add: the typed tag, the selected tags, and all symptom,
        // diagnosis and drug data are cleared, so the next entry starts empty.
        etSowCode.setText("");
        mEarnockList.clear();
        mMedicineList.clear();
        mPhaList.clear();
        mSymCode.clear();
        mSymList.clear();
        mDiagCode.clear();
        mDiagChName.clear();
        mDiagList.clear();

        btnMoreEarnock.setText("添加多个耳牌号");
        llTreatInputResult.setVisibility(View.GONE);
        btnInputTreat.setVisibility(View.VISIBLE);
        llEarnock.setVisibility(View.VISIBLE);
        // Reloads from page 1 so that the new record appears in the list.
        page = 1;
        getTreatList();
    }

    /**
     * Removes the row whose delete was confirmed (found by uid, if still listed) instead of
     * reloading the list.
     */
    @Override
    public void updateDelete() {
        // When no row has the stored uid, for example because the list was reloaded, nothing is
        // removed and the adapter is still refreshed.
        showMsg("删除成功");
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
            treatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateQuery(TreatBoarQueryResult result) {
        // Each lookup result replaces the earlier suggestions. Results from a typed tag and from
        // an electronic reader both arrive here.
        mQueryList.clear();
        if (result.getPigItems() != null && result.getPigItems().size() > 0) {
            mQueryList.addAll(result.getPigItems());
        }

        // Exactly one match is applied at once without the popup, so the selected tag list holds
        // only that pig.
        if (mQueryList.size() == 1) {
            //如果是查询出来的只有一条数据
            isSowClickTag = true;
            //自动填充，然后填充到转出的list中去
            etSowCode.setText(mQueryList.get(0).getEarnock());
            mEarnockList.clear();
            TreatBoarAddReq.EarnockItemsBean earnockItemsBean = new TreatBoarAddReq.EarnockItemsBean();
            earnockItemsBean.setAnimalId(mQueryList.get(0).getAnimalId());
            earnockItemsBean.setEarnock(mQueryList.get(0).getEarnock());
            earnockItemsBean.setHouseId(mQueryList.get(0).getHouseId());
            mEarnockList.add(earnockItemsBean);
            //有result时，在editchage移除delayrun，否则就变成查询两次了。
            if (etSowCode.getHandler() != null && etSowCode.getDelayRun() != null) {
                // setText above schedules a delayed lookup; removing it here stops the same tag
                // from being queried twice, so the skip flag can be cleared again.
                etSowCode.getHandler().removeCallbacks(etSowCode.getDelayRun());
                // If the box has no handler yet, the flag stays set so that the next doQuery call
                // is the one skipped.
                isSowClickTag = false;
            }
        } else {
            //回显查询的数据
            queryAdapter.notifyDataSetChanged();
            if (mQueryList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
            // Zero or several matches open the dropdown under the ear-tag row, with the empty view
            // shown when nothing matched.
            if (!sowPopWindow.isShowing()) {
                sowPopWindow.showAsDropDown(llEarnock, 0, 0);
            }
        }
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        // The picker is shown only when events came back; a null result or list leaves the date
        // unchanged.
        if (result != null && result.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(result.getLstEvents());
        }
    }

    @OnClick({R.id.img_back, R.id.iv_voice_sow_code, R.id.iv_scanner_sow_code, R.id.btn_input_treat, R.id.btn_more_earnock,
            R.id.rb_submit, R.id.ll_treat_input_result, R.id.ll_selectHouse, R.id.txt_time, R.id.tv_open})
    public void onViewClicked(View view) {
        // Every route that selects tags or opens the treatment input screen is guarded by a chosen
        // pig house, and submission is validated below before any request is sent.
        switch (view.getId()) {

            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.txt_time:
                // Tapping the date parses the current text and loads that year's events; the
                // picker opens later from setEventsCalendar.
                loadEventsCalendar(DoDate.getStringToDate(tvTime.getText().toString()));
                break;
            case R.id.img_back:
                this.finish();
                break;
            case R.id.ll_selectHouse:
                //已选耳牌号时，先提示确认，确认后清空耳牌号再切换猪舍
                if (mEarnockList != null && mEarnockList.size() > 0) {

                    // The selected tags belong to the current house, so switching house first asks
                    // for confirmation and clears them before opening the house picker.
                    CustomizeDialogData cData = new CustomizeDialogData();
                    cData.setTitle("请确认是否切换猪舍，\n切换后现所选耳牌号将清空。");
                    cData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            llEarnock.setVisibility(View.VISIBLE);
                            btnMoreEarnock.setText("添加多个耳牌号");
                            mEarnockList.clear();
                            etSowCode.setText("");
                            Intent intent = new Intent(TreatBoarActivity.this, SelectPigHouseActivity.class);
                            intent.putExtra("eventType", "event_cure");
                            intent.putExtra("pigHouseId", mHouseId);
                            startActivityForResult(intent, PIGHOUSE_REQUESTCODE);
                        }
                    });
                    showNewAlertMsg(cData);
                } else {
                    // The current house id is passed so the picker can show the present choice;
                    // "event_cure" sets the event type of the picker.
                    Intent intent = new Intent(this, SelectPigHouseActivity.class);
                    intent.putExtra("eventType", "event_cure");
                    intent.putExtra("pigHouseId", mHouseId);
                    startActivityForResult(intent, PIGHOUSE_REQUESTCODE);
                }

                break;
            case R.id.iv_voice_sow_code://语音
                iatDialog.showListenDialog(etSowCode);
                break;
            case R.id.iv_scanner_sow_code://扫码
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择猪舍");
                    return;
                }
                // The scan result comes back under EARNOCK_SCAN as a "codedContent" extra.
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCAN);
                break;
            case R.id.btn_more_earnock://添加多个耳牌号
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择猪舍");
                    return;
                }
                Intent intent_more = new Intent(mContext, TreatMoreActivity.class);
                // The cast holds because mEarnockList is always an ArrayList, whether created here
                // or taken from a returned intent; the current selection is passed so the
                // multi-tag screen can show it and let the user edit it.
                intent_more.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) mEarnockList);
                intent_more.putExtra("houseId", mHouseId);
                startActivityForResult(intent_more, MORE_EARNOCK);
                break;

            case R.id.btn_input_treat:
                //录入诊疗需要猪舍
                if (mHouseId == null || mHouseId.equals("")) {
                    showMsg("请选择舍");
                    return;
                }
                // The current symptom, diagnosis and drug lists are passed so the input screen
                // starts from what was entered before.
                Intent intent_input = new Intent(mContext, TreatInputActivity.class);
                intent_input.putExtra("sale_pig", "false");
                intent_input.putStringArrayListExtra("symList", (ArrayList<String>) mSymList);
                intent_input.putStringArrayListExtra("symCode", (ArrayList<String>) mSymCode);
                intent_input.putStringArrayListExtra("diagList", (ArrayList<String>) mDiagList);
                intent_input.putStringArrayListExtra("diagCode", (ArrayList<String>) mDiagCode);
                intent_input.putParcelableArrayListExtra("phaList", mPhaList);
                intent_input.putExtra("houseId", mHouseId);
                startActivityForResult(intent_input, INPUT);
                break;
            case R.id.ll_treat_input_result:
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择猪舍");
                    return;
                }
                // Reopening from the summary also passes the medicine list, which lets the input
                // screen show the chosen drugs again.
                Intent intent_result = new Intent(mContext, TreatInputActivity.class);
                intent_result.putStringArrayListExtra("symList", (ArrayList<String>) mSymList);
                intent_result.putStringArrayListExtra("symCode", (ArrayList<String>) mSymCode);
                intent_result.putStringArrayListExtra("diagList", (ArrayList<String>) mDiagList);
                intent_result.putStringArrayListExtra("diagCode", (ArrayList<String>) mDiagCode);
                intent_result.putParcelableArrayListExtra("phaList", mPhaList);
                intent_result.putParcelableArrayListExtra("medicine", mMedicineList);
                intent_result.putExtra("sale_pig", "false");
                intent_result.putExtra("houseId", mHouseId);
                startActivityForResult(intent_result, INPUT);
                break;
            case R.id.rb_submit:
                // checkSubmit runs first; the checks below then require at least one tag, one
                // symptom and one drug.
                if (!checkSubmit()) {
                    return;
                }
                TreatBoarAddReq parms = new TreatBoarAddReq();
                parms.setFarmId(mFarmId);
                parms.setCureDate(tvTime.getText().toString());
                // Diagnoses are not checked, so a record may be submitted with an empty diagnosis
                // list.
                parms.setDiagnosis(mDiagCode);
                parms.setPigBigType("pig");
                // Each early return shows a message and sends nothing, so a partly built request
                // is dropped.
                if (mEarnockList == null || mEarnockList.size() == 0) {
                    showMsg("耳牌号不能为空");
                    return;
                } else {
                    parms.setEarnockItems(mEarnockList);
                }

                if (mSymCode == null || mSymCode.size() == 0) {
                    showMsg("请选择症状");
                    return;
                } else {
                    parms.setSymptoms(mSymCode);
                }
                if (mPhaList == null || mPhaList.size() == 0) {
                    showMsg("请选择用药");
                    return;
                } else {
                    parms.setPharmacys(mPhaList);
                }
                parms.setDiagnosisNames(mDiagList);
                parms.setSymptomNames(mSymList);
                getPresenter().addTreatBoar(parms);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code updates its part of the entry state; house and scan results also
        // change what the lookups and the summary show.
        switch (requestCode) {
            case PIGHOUSE_REQUESTCODE://猪舍选择返回结果
                // The house is taken whenever data comes back, without checking resultCode, and
                // the new id then scopes later lookups.
                if (data != null) {
                    mHouseId = data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    tvSelectHouse.setText(houseName);
                }
                break;
            case MORE_EARNOCK://添加多个耳牌号返回结果
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The returned list replaces the selection completely; when it is empty or
                        // missing, the single-tag input is shown again.
                        mEarnockList = data.getParcelableArrayListExtra("earnocks");
                        if (mEarnockList != null && mEarnockList.size() > 0) {
                            llEarnock.setVisibility(View.GONE);
                            // The label shows the count and at most the first two tags. For
                            // example, tags A, B and C give "已经添加3个耳牌号:  A;B...", while two tags
                            // end without "...".
                            if (mEarnockList.size() > 2) {
                                btnMoreEarnock.setText("已经添加" + mEarnockList.size() + "个耳牌号:  " + mEarnockList.get(0).getEarnock()
                                        + ";" + mEarnockList.get(1).getEarnock() + "...");
                            } else if (mEarnockList.size() == 2) {
                                btnMoreEarnock.setText("已经添加" + mEarnockList.size() +
                                        "个耳牌号:  " + mEarnockList.get(0).getEarnock() + ";" + mEarnockList.get(1).getEarnock());
                            } else if (mEarnockList.size() == 1) {
                                btnMoreEarnock.setText("已经添加" + mEarnockList.size() + "个耳牌号:  " + mEarnockList.get(0).getEarnock());
                            }
                        } else {
                            llEarnock.setVisibility(View.VISIBLE);
                            btnMoreEarnock.setText("添加多个耳牌号");
                        }
                    }

                }
                break;
            case EARNOCK_SCAN:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String content;
                        if (data.getStringExtra("codedContent") != null) {
                            content = data.getStringExtra("codedContent");
                        } else {
                            content = "";
                        }

                        // A parsed scan gives the ear tag at index 0 and the animal id at index 1;
                        // a null result leaves everything unchanged.
                        String[] zjInfo = Tools.compileEarTag(content);
                        if (zjInfo != null) {
                            TreatBoarAddReq.EarnockItemsBean earnockItemsBean = new TreatBoarAddReq.EarnockItemsBean();
                            earnockItemsBean.setHouseId(mHouseId);
                            if (zjInfo.length > 0) {
                                // The flag is set around setText and the delay removal, so the
                                // scanned text does not start a typed lookup.
                                isSowClickTag = true;
                                etSowCode.setText(zjInfo[0]);
                                earnockItemsBean.setEarnock(zjInfo[0]);
                                removeDelay(etSowCode);
                                isSowClickTag = false;
                            }
                            // A tag is added only when the animal id is present too. It is
                            // appended, so repeated scans build up the selection without clearing
                            // it.
                            if (zjInfo.length > 1) {
                                earnockItemsBean.setAnimalId(zjInfo[1]);
                                mEarnockList.add(earnockItemsBean);
                            }
                        }


                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case INPUT://界面录入返回结果
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        llTreatInputResult.setVisibility(View.VISIBLE);
                        btnInputTreat.setVisibility(View.GONE);

                        // All lists are replaced with the returned ones; the drug summary uses the
                        // separate "medicine_display" names.
                        mSymList = data.getStringArrayListExtra("symList");
                        mSymCode = data.getStringArrayListExtra("symCode");
                        mDiagList = data.getStringArrayListExtra("diagList");
                        mDiagCode = data.getStringArrayListExtra("diagCode");
                        mPhaList = data.getParcelableArrayListExtra("pha");
                        mMedicineList = data.getParcelableArrayListExtra("medicine");
                        ArrayList<String> showPha = data.getStringArrayListExtra("medicine_display");
                        // Each summary line is rebuilt from empty and joins its items with "、";
                        // for example, symptoms X and Y show as "X、Y".
                        tvSymptomsInput.setText("");
                        if (mSymList != null && mSymList.size() > 0) {
                            tvSymptomsInput.setText(mSymList.get(0));
                            if (mSymList.size() > 1) {
                                for (int i = 1; i < mSymList.size(); i++) {
                                    tvSymptomsInput.append("、" + mSymList.get(i));
                                }
                            }
                        }
                        tvDiagnosisInput.setText("");
                        if (mDiagList != null && mDiagList.size() > 0) {
                            tvDiagnosisInput.setText(mDiagList.get(0));

                            if (mDiagList.size() > 1) {
                                for (int i = 1; i < mDiagList.size(); i++) {
                                    tvDiagnosisInput.append("、" + mDiagList.get(i));
                                }
                            }
                        }
                        tvPharmacyInput.setText("");
                        if (showPha != null && showPha.size() > 0) {
                            tvPharmacyInput.setText(showPha.get(0));
                            if (mPhaList.size() > 1) {
                                for (int i = 1; i < showPha.size(); i++) {
                                    tvPharmacyInput.append("、" + showPha.get(i));
                                }
                            }
                        }

                        // When all three returned lists are empty, the summary is hidden and the
                        // input button comes back.
                        if (mDiagCode.size() == 0 && mSymCode.size() == 0 && mPhaList.size() == 0) {
                            llTreatInputResult.setVisibility(View.GONE);
                            btnInputTreat.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * electron ear tag search
     */
    private void queryEarnockWithElec() {
        // Sends an empty typed tag and the electronic tag instead; the answer goes through
        // updateQuery like a typed lookup.
        if (TextUtils.isEmpty(mHouseId)) {
            showMsg("请选择猪舍.");
            return;
        } else {
            TreatBoarQueryReq parm = new TreatBoarQueryReq();

            parm.setFarmId(mFarmId);
            parm.setEarnock("");
            parm.setElectronicEarnock(electronicEarnock);  // 电子耳牌
            parm.setHouseId(mHouseId);
            getPresenter().queryTreatBoar(parm);
        }

    }

    /**
     * Used only with the generic Bluetooth reader; passes read tags to the lookup and shows the
     * device status in tvTips.
     */
    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> tagDatas) {
            // Only the first tag in each batch is looked up; any others are ignored.
            electronicEarnock = tagDatas.get(0);
            queryEarnockWithElec();
        }

        @Override
        public void showTagInfo(String[] tagIfo) {
            // The first entry is the connected device's name; a null or empty array means no
            // device is connected.
            if (tagIfo != null && tagIfo.length != 0) {
                tvTips.setText("当前连接设备:" + tagIfo[0]);
            } else {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }

        }
    }

    /**
     * bule tooth interface
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        /**
         * The device list is not used; the tip shows the "tagInfoName" preference as the connected
         * device, or a not-connected notice when it is empty.
         */
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> mData) {

            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            // Without an adapter, electronic ear tags cannot be read here, so the message is both
            // shown and kept in the tip.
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
