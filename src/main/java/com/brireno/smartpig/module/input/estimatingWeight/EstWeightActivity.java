/*
 * Records estimated-weight inventory entries for the current farm and lists the entries already
 * saved for the date shown in mTxtTime. The user picks a pig house and unit through
 * SelectPigHouseWithUnitActivity, then types, dictates or scans a batch code; the batch field's
 * query callback asks the presenter for matching batches, which come back to setBatchs and fill a
 * drop-down popup. Choosing a batch stores it in mInventoryBatchCodeListItem, which
 * getInventoryReq requires before onViewClick hands a request to the presenter's saveInventory.
 * List loads share page and totalPage: each reload sets page to 1 first, and setInventoryItems
 * clears the list only when page is 1.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.InventoryItemsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DictationResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.InventoryBatchCodeListItem;
import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryQueryReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.module.input.estimatingWeight.editActivity.EditEstWeightActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.EmptyView;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 盘点估重
 */
public class EstWeightActivity extends AppBaseActivity<IEstWeightPresenter> implements IEstWeightView {

    /**
     * Read once when the activity object is constructed. A null value leaves the farm id unset in
     * list and batch queries and makes getInventoryReq refuse to build a request.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.txt_title)
    TextView mTxtTitle;
    @Bind(R.id.txt_time)
    TextView mTxtTime;
    @Bind(R.id.txt_batchs)
    TextView mTxtBatchs;
    @Bind(R.id.edit_batchs)
    AutoEndEditText mEditBatchs;
    @Bind(R.id.img_voice_earTag)
    ImageView mImgVoiceEarTag;
    @Bind(R.id.img_QRCode_earTag)
    ImageView mImgQRCodeEarTag;
    @Bind(R.id.rl_ear_tag)
    RelativeLayout mRlEarTag;
    @Bind(R.id.edit_pig_number)
    EditText mEditPigNumber;
    @Bind(R.id.img_pig_num)
    ImageView mImgPigNum;
    @Bind(R.id.edit_total_weight)
    EditText mEditTotalWeight;
    @Bind(R.id.img_voice_weight)
    ImageView mImgVoiceWeight;
    @Bind(R.id.edit_avg_weight)
    EditText mEditAvgWeight;
    @Bind(R.id.img_voice_count)
    ImageView mImgVoiceCount;
    @Bind(R.id.rb_submit)
    RadioButton mRbSubmit;
    @Bind(R.id.slideListView)
    SlideListView mSlideList;
    @Bind(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView mScrollView;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_self)
    RadioButton rbSelf;
    @Bind(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @Bind(R.id.ll_list_tittle)
    LinearLayout mLlListTittle;
    LinearLayout llDailyHide;
    /**
     * Request code for SelectPigHouseWithUnitActivity, under which onActivityResult reads
     * pigHouseId, unitId and the names back. The other codes used here are 145 for
     * EditEstWeightActivity and 146 for the QR scan.
     */
    public static final int PIGHOUSE_REQUESTCODE = 99;
    private static final String TAG = "EstWeightActivity";
    @Bind(R.id.tv_select_house)
    TextView mTvSelectHouse;
    @Bind(R.id.tv_house_unit_name)
    TextView mTvHouseUnitName;
    @Bind(R.id.ll_select_house)
    LinearLayout mLlSelectHouse;
    @Bind(R.id.tv_floatAcount)
    TextView mTvFloatAcount;
    @Bind(R.id.ll_wait_list)
    LinearLayout mLlWaitList;
    private TimeDialog showTimeDialog;
    /**
     * Read once at construction like farmInfo; getInventoryReq rejects a save while it or its uid
     * is null.
     */
    CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    private InventoryItemsAdapter mInventoryItemsAdapter;
    /**
     * Backing list of the list adapter: setInventoryItems appends each loaded page and clears it
     * when page is 1, and the slide callbacks index into it by row position.
     */
    private ArrayList<InventoryListItem> InventoryItems = new ArrayList<>();
    private InventoryQueryReq mInventoryQueryReq = new InventoryQueryReq();
    /**
     * Page last requested or loaded, starting at 1. setInventoryItems overwrites it with the
     * server's page number and totalPage with the page count, and the pull-up handler compares the
     * two.
     */
    private int page = 1;
    private int totalPage = 0;
    /**
     * Batches offered in the popup. The ArrayAdapter shows each through its toString, and both are
     * created in initSowPopupwindow.
     */
    ArrayList<InventoryBatchCodeListItem> boarItems;
    /**
     * Created only inside the one-shot global layout callback in initSowPopupwindow, so it is null
     * until the batch field has been laid out. It takes the width of mRlEarTag.
     */
    PopupWindow boarPopWindow;
    ArrayAdapter boarAdapter;
    private InventoryBatchsReq mInventoryBatchsReq = new InventoryBatchsReq();
    View emptyView;
    /**
     * Watchers added while the total or average field has focus and removed when it loses focus.
     * Only the focused field's watcher therefore recomputes the other field, so setting the other
     * field's text does not trigger a second watcher, and the two fields do not keep rewriting
     * each other.
     */
    TextWatcher total;
    TextWatcher avg;
    /**
     * Batch picked from the popup, or null. queryBatchs and clear reset it, so a new search or a
     * save invalidates an earlier pick. getInventoryReq refuses to build a request without it, and
     * the weight watchers do nothing while it is null.
     */
    InventoryBatchCodeListItem mInventoryBatchCodeListItem = null;
    /**
     * Set to true just before code fills the batch field from a popup pick, so the next
     * doQuery only closes the popup instead of searching again. doQuery resets it to false after
     * every call.
     */
    private boolean isSowClickTag = false;

    /**
     * Sets the layout and title and writes today's date into mTxtTime, which then serves as the
     * inventory date for every list query, batch query and save. The house-unit label is shown
     * only when the unit-manager setting is the string "true".
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_est_weight);
        mTxtTitle.setText("盘点估重");
        mTxtTime.setText(DoDate.getFormatDateNYR(new Date()));
        if ("true".equals(IAppState.Factory.build().getUnit_manager_setting())) {
            mTvHouseUnitName.setVisibility(View.VISIBLE);
        } else {
            mTvHouseUnitName.setVisibility(View.GONE);
        }
    }

    @Override
    protected IEstWeightPresenter initPresenter() {
        return new EstWeightPresenter();
    }

    /**
     * The adapter must exist before setAdapter. setListeners and initSowPopupwindow must run
     * before any batch text is entered, because doQuery uses boarItems, boarAdapter and
     * boarPopWindow. When the activity is started with a "dailyTime" extra, it shows the list for
     * that date, takes the self/all choice from "dailySelfOrAll" if given, and hides the submit
     * button and llDailyHide.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInventoryItemsAdapter = new InventoryItemsAdapter(EstWeightActivity.this, InventoryItems);

        mSlideList.initSlideMode(SlideListView.MOD_RIGHT);
        mInventoryItemsAdapter.setOnSlideItemClickListenr(new InventoryItemsAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
                if (InventoryItems != null) {
                    InventoryListItem inventoryListItem = InventoryItems.get(position);
                    // Both slide actions are allowed only when the row's canEdit is 1. Any other
                    // value shows a notice instead of opening the editor or the delete prompt.
                    if (inventoryListItem.getCanEdit() == 1) {
                        Intent intent = new Intent(mContext, EditEstWeightActivity.class);
                        intent.putExtra("inventoryListItem", inventoryListItem);
                        intent.putExtra("inventoryDate", mTxtTime.getText().toString());
                        intent.putExtra("houseId", inventoryListItem.getHouseId());
                        intent.putExtra("unitId", inventoryListItem.getUnitId());
                        // Request code 145 makes onActivityResult slide the row back and reload
                        // page 1 when the edit screen returns RESULT_OK.
                        startActivityForResult(intent, 145);
                    } else {
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setContent("不能操作他人录入的数据");
                        alertMsg.setCancel("");
                        alertMsg.setOk("确认");
                        showAlertMsg(alertMsg);
                    }
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("数据异常,无法操作");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }

            @Override
            public void slideDeleteClick(int position) {
                if (InventoryItems != null) {
                    InventoryListItem inventoryListItem = InventoryItems.get(position);
                    if (inventoryListItem.getCanEdit() == 1) {
                        // The uid is copied into a final local so the dialog's positive-button
                        // callback can pass it to deleteInventory later. deleteInventoryResult
                        // then reloads the list.
                        final String uid = inventoryListItem.getUid();
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setContent("删除后不可恢复，请确认是否删除? ");
                        alertMsg.setCancel("取消");
                        alertMsg.setOk("确认");
                        alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().deleteInventory(uid);
                            }
                        });
                        showAlertMsg(alertMsg);
                    } else {
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setContent("不能操作他人录入的数据");
                        alertMsg.setCancel("");
                        alertMsg.setOk("确认");
                        showAlertMsg(alertMsg);
                    }
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("数据异常,无法操作");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }
        });
        mSlideList.setAdapter(mInventoryItemsAdapter);
        //设置空布局

        mSlideList.setEmptyView(new EmptyView(mContext).contentView);
        mScrollView.setOnRefreshListener(refreshListener);
        initTimeDialog();
        setListeners();
        initSowPopupwindow();

        // Switching between all and self restarts paging at page 1 and reloads. selfOrAll goes
        // into the query's data-permissions field.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        page = 1;
                        selfOrAll = "all";
                        queryInventoryItems();
                        break;
                    case R.id.rb_self:
                        page = 1;
                        selfOrAll = "self";
                        queryInventoryItems();
                        break;
                }
            }
        });
        // The house list is requested only to decide whether the house selector stays visible. The
        // actual house is chosen in SelectPigHouseWithUnitActivity.
        queryPigHouse();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mRbSubmit.setVisibility(View.GONE);
            mTxtTime.setText(getIntent().getStringExtra("dailyTime"));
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
            llDailyHide.setVisibility(View.GONE);
        } else {
            mRbSubmit.setVisibility(View.VISIBLE);
            llDailyHide.setVisibility(View.VISIBLE);
        }
        queryInventoryItems();
    }


    /**
     * When no farm is known, the farm id falls back to an empty string, so the request is still
     * sent.
     */
    private void queryPigHouse() {
        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
        pigHouseReqEntity.setEventType("event_estimated_weight");
        pigHouseReqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    /**
     * Holds "self" or "all". It starts as "self" and can be replaced by the dailySelfOrAll extra
     * or the radio group.
     */
    private String selfOrAll = "self";

    /**
     * Fills the shared request with the farm and company ids, leaving each as it was when its
     * source is null. It then adds the filter, the date from mTxtTime and the current page, and
     * passes the request to the presenter, whose reply arrives in setInventoryItems. Callers that
     * want a fresh list set page to 1 first.
     */
    private void queryInventoryItems() {
        if (farmInfo != null) {
            mInventoryQueryReq.setFarmId(farmInfo.getUid());
        }
        if (mCompanyInfo != null) {
            mInventoryQueryReq.setCompanyId(mCompanyInfo.getUid());
        }
        mInventoryQueryReq.setDataPermissions(selfOrAll);
        mInventoryQueryReq.setInventoryDate(mTxtTime.getText().toString());
        mInventoryQueryReq.setPage(page);
        mInventoryQueryReq.setPageSize(PAGE_SIZE);
        getPresenter().queryInventoryItems(mInventoryQueryReq);
    }

    /**
     * Requires a chosen pig house; without one it only shows a message. doQuery has already stored
     * the batch code in mInventoryBatchsReq; this method adds farm, company, house, unit and date.
     * It also clears any earlier pick, so a batch chosen for older text cannot be saved. The
     * presenter answers through setBatchs.
     */
    private void queryBatchs() {
        if (pigHouseId == null || pigHouseId.isEmpty()) {
            showMsg("请选择猪舍.");
            return;
        }
        mInventoryBatchCodeListItem = null;
        if (farmInfo != null) {
            mInventoryBatchsReq.setFarmId(farmInfo.getUid());
        }
        if (mCompanyInfo != null) {
            mInventoryBatchsReq.setCompanyId(mCompanyInfo.getUid());
        }
        mInventoryBatchsReq.setHouseId(pigHouseId);
        mInventoryBatchsReq.setUnitId(unitId);
        mInventoryBatchsReq.setInventoryDate(mTxtTime.getText().toString());
        getPresenter().queryBatchs(mInventoryBatchsReq);
    }

    /**
     * 下拉刷新
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        // Pulling down does not reload; it only shows a notice and ends the refresh indicator.
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            showMsg("请重新刷新数据");
            mScrollView.onRefreshComplete();
        }

        // Pulling up loads the next page. On page 2 of 3 it requests page 3; on page 3 of 3 it
        // stops with a message. When a page is requested, setInventoryItems ends the indicator.
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
            } else {
                page++;
                queryInventoryItems();
            }
        }
    };

    /**
     * TimeDialog writes the picked date into mTxtTime. Confirming a date reloads page 1 for that
     * date, and moving to another month requests the event calendar for that month's year.
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(this, mTxtTime, 0, null);
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date showMonthDate) {
                loadEventsCalendar(showMonthDate);
            }

            @Override
            public void onTimeDialogClick() {
                page = 1;
                queryInventoryItems();
            }
        });
    }

    /**
     * Requests event markers for the whole calendar year of showMonthDate, not just the month. For
     * any date, the range runs from January 1 of its year to the year's last day;
     * getActualMaximum(DAY_OF_YEAR) covers both 365- and 366-day years. The reply reaches
     * setEventsCalendar, which opens the dialog.
     */
    private void loadEventsCalendar(Date showMonthDate) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(showMonthDate);
        //设置 DAY_OF_YEAR 值表示一年中由字段 YEAR 表示的年份的第一天
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendar.getTime();
        //设置为该年的最后一天
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date stopDate = calendar.getTime();
        // The parameters are, in order: farm uid, start date, end date, the event type, and an
        // empty string.
        String[] params = new String[]{farmInfo.getUid(), DoDate.getFormatDateNYR(startDate),
                DoDate.getFormatDateNYR(stopDate), "event_estimated_weight", ""};
        getPresenter().loadEventsCalendar(params);
    }

    /**
     * This is the only place the time dialog is opened, after a calendar reply arrives with a
     * non-null event list.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }
    }

    /**
     * Tapping the date first loads the year's event calendar; the dialog opens later from
     * setEventsCalendar. Each voice icon sends dictation into its own field. Submitting builds a
     * request only after checkSubmit returns true, and getInventoryReq returns null with a message
     * when a field is invalid.
     */
    @OnClick({R.id.img_back, R.id.img_pig_num, R.id.img_QRCode_earTag, R.id.img_voice_earTag,
            R.id.img_voice_weight, R.id.img_voice_count, R.id.rb_submit, R.id.txt_time, R.id.tv_select_house})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_time:
                loadEventsCalendar(DoDate.getStringToDate(mTxtTime.getText().toString()));
                break;
            case R.id.img_back:
                closed();
                break;
            case R.id.img_pig_num:
                showListenDialog(mEditPigNumber);
                break;
            case R.id.img_QRCode_earTag:
                // Request code 146 marks the QR scan result handled in onActivityResult.
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 146);
                break;
            case R.id.img_voice_earTag:
                showListenDialog(mEditBatchs);
                break;
            case R.id.img_voice_weight:
                showListenDialog(mEditTotalWeight);
                break;
            case R.id.img_voice_count:
                showListenDialog(mEditAvgWeight);
                break;
            case R.id.rb_submit:
                if (checkSubmit()) {
                    InventoryReq inventoryReq = getInventoryReq();
                    if (inventoryReq != null) {
                        getPresenter().saveInventory(inventoryReq);
                    }
                }
                break;
            case R.id.tv_select_house:
                Intent intentFarms = new Intent(this, SelectPigHouseWithUnitActivity.class);//猪舍
                intentFarms.putExtra("eventType", "event_estimated_weight");
                // Passes the current house id so the picker receives the existing choice.
                intentFarms.putExtra("pigHouseId", pigHouseId);
                startActivityForResult(intentFarms, PIGHOUSE_REQUESTCODE);
                break;
        }
    }

    /**
     * Chosen house and unit ids, both empty until the picker returns. queryBatchs and
     * getInventoryReq refuse to proceed while pigHouseId is empty; unitId may stay empty and is
     * sent as is.
     */
    private String pigHouseId = "";
    private String unitId = "";

    /**
     * A missing or empty house list hides the house selector, which leaves pigHouseId empty and so
     * blocks batch searches and saving.
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity) {
        if (pigHouseListResultEntity == null || pigHouseListResultEntity.getHousetList() == null
                || pigHouseListResultEntity.getHousetList().size() == 0) {
            mLlSelectHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无猪舍信息.");
        } else {
            mTvSelectHouse.setText("请选择猪舍");
        }
    }

    private RecognizerDialog iatDialog;                    //听写Dialog

    /**
     * Opens a new dictation dialog bound to the given field. Partial results are joined into a
     * JSON array string: with results r1, r2 and a final r3, resultJson becomes "[" + r1 + "," +
     * r2 + "," + r3 + "]", which Gson parses into DictationResult items.
     */
    private void showListenDialog(final EditText editText) {
        //1.创建RecognizerDialog对象
        iatDialog = new RecognizerDialog(mContext, mInitListener);
        iatDialog.setListener(new RecognizerDialogListener() {
            String resultJson = "[";
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                if (!isLast) {
                    resultJson += recognizerResult.getResultString() + ",";
                } else {
                    resultJson += recognizerResult.getResultString() + "]";
                }
                if (isLast) {
                    //最后的结果
                    Gson gson = new Gson();
                    java.util.List<DictationResult> resultList =
                            gson.fromJson(resultJson, new TypeToken<List<DictationResult>>() {
                            }.getType());

                    String result = "";
                    // The loop stops one short of the list's end, so the last parsed item is not
                    // added. The joined text passes through Tools.printResult2 and then replaces
                    // the field's content.
                    for (int i = 0; i < resultList.size() - 1; i++) {
                        result += (resultList.get(i)).toString();
                    }
                    result = Tools.printResult2(result);
                    editText.setText(result);
                    editText.requestFocus();
                    // Placing the cursor at the end lets further typing append to the dictated
                    // text.
                    editText.setSelection(editText.getText().toString().length());
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                speechError.getPlainDescription(true);
            }
        });
        iatDialog.show();
    }
    /**
     * Shows a toast with the error code when the speech engine fails to start; success shows
     * nothing.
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
     * Checks fields in a fixed order and stops at the first failure with a message and a null
     * return. The order is: house, batch text, a picked batch with a non-empty id, head count
     * (skipped for weaning batches), total and average weight above zero, then farm and company
     * ids. For a weaning batch, the saved head count is the batch's beforeHerds, not the typed
     * value.
     */
    private InventoryReq getInventoryReq() {
        if (pigHouseId == null || pigHouseId.isEmpty()) {
            showMsg("请选择猪舍.");
            return null;
        }
        if (TextUtils.isEmpty(mEditBatchs.getText().toString())) {
            showMsg("请输入待估重批次号");
            return null;
        }

        if (mInventoryBatchCodeListItem == null || mInventoryBatchCodeListItem.getBatchId().isEmpty()) {
            showMsg("请选择正确的批次号...");
            return null;
        }
        if (!mInventoryBatchCodeListItem.isWeaningBatch()) {
            // parsePigNumber turns non-integer text into -1, so "abc" or "3.5" fails this check
            // while "0" passes.
            if (mEditPigNumber.getText() == null || TextUtils.isEmpty(mEditPigNumber.getText().toString()) || parsePigNumber(mEditPigNumber.getText().toString()) < 0) {
                showMsg("请输入盘点头数...");
                return null;
            }
        }
        // parseOrZero maps unparsable text to 0, so "abc" and "0" are both rejected while "12.5"
        // passes.
        if (mEditTotalWeight.getText() == null || TextUtils.isEmpty(mEditTotalWeight.getText().toString()) || parseOrZero(mEditTotalWeight.getText().toString()) <= 0) {
            showMsg("请输入计算总重...");
            return null;
        }
        if (mEditAvgWeight.getText() == null || TextUtils.isEmpty(mEditAvgWeight.getText().toString()) || parseOrZero(mEditAvgWeight.getText().toString()) <= 0) {
            showMsg("请输入计算均重...");
            return null;
        }

        if (farmInfo == null || farmInfo.getUid() == null) {
            showMsg("没有获取到猪场信息,请切换猪场或者重新登录...");
            return null;
        }

        if (mCompanyInfo == null || mCompanyInfo.getUid() == null) {
            showMsg("没有获取到公司信息,请检查后台配置并重新登录...");
            return null;
        }

        InventoryReq inventoryReq = new InventoryReq();
        if (mInventoryBatchCodeListItem.isWeaningBatch()) {
            inventoryReq.setAfterHerds(mInventoryBatchCodeListItem.getBeforeHerds());
        } else {
            // The head-count check above has already accepted only text that Integer.parseInt
            // reads, so this parse succeeds. The two Double.parseDouble calls below likewise
            // follow the checks on their fields.
            inventoryReq.setAfterHerds(Integer.parseInt(mEditPigNumber.getText().toString()));
        }
        inventoryReq.setBatchCode(mEditBatchs.getText().toString());
        inventoryReq.setBatchId(mInventoryBatchCodeListItem.getBatchId());
        inventoryReq.setTotalWeight(Double.parseDouble(mEditTotalWeight.getText().toString()));

        inventoryReq.setInventoryDate(mTxtTime.getText().toString());
        inventoryReq.setWeight(Double.parseDouble(mEditAvgWeight.getText().toString()));
        inventoryReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        inventoryReq.setCompanyId(mCompanyInfo == null ? "" : mCompanyInfo.getUid());
        inventoryReq.setHouseId(pigHouseId);
        inventoryReq.setUnitId(unitId);
        return inventoryReq;
    }

    /**
     * Returns 0 for text Double.parseDouble rejects, such as "1.2.3" or "abc", so the weight
     * checks treat bad input like a zero weight.
     */
    private static double parseOrZero(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns -1 for non-integer text such as "12.5" or "abc", which the head-count check treats
     * as missing.
     */
    private static int parsePigNumber(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Page size sent with every list query.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 加载盘点估重列表
     *
     * @param inventoryResult
     */
    @Override
    public void setInventoryItems(InventoryResult inventoryResult) {
        // Ends the pull-to-refresh indicator on every reply. Page 1 replaces the list and later
        // pages append to it; a reply with items also updates page and totalPage from the server.
        mScrollView.onRefreshComplete();
        if (page == 1) {
            InventoryItems.clear();
        }
        if (inventoryResult != null && inventoryResult.getPigItems() != null && inventoryResult.getPigItems().size() > 0) {
            InventoryItems.addAll(inventoryResult.getPigItems());
            page = inventoryResult.getPage();
            totalPage = inventoryResult.getTotalPage();
            mLlListTittle.setVisibility(View.VISIBLE);
        } else {
            // A null reply for a later page steps page back by one, so the next pull-up asks for
            // the same page again; a failed request for page 3 leaves page at 2. An empty but
            // non-null reply keeps the advanced page.
            if (inventoryResult == null && page > 1) {
                page -= 1;
            }
            mLlListTittle.setVisibility(View.GONE);
        }
        mInventoryItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the popup's contents with the returned batches and shows the popup's empty view
     * when there are none. It relies on boarItems and boarAdapter from initSowPopupwindow, and on
     * boarPopWindow, which exists only once the layout callback there has run.
     */
    @Override
    public void setBatchs(InventoryBatchCodeResult inventoryBatchCodeResult) {
        boarItems.clear();
        if (inventoryBatchCodeResult != null && inventoryBatchCodeResult.getPigBatchCodeItems() != null &&
                inventoryBatchCodeResult.getPigBatchCodeItems().size() > 0) {
            boarItems.addAll(inventoryBatchCodeResult.getPigBatchCodeItems());
        }
        boarAdapter.notifyDataSetChanged();
        if (boarItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }

        // The popup is anchored under the ear-tag row only when it is not already showing, so a
        // newer result just refreshes the open list.
        if (!boarPopWindow.isShowing()) {
            boarPopWindow.showAsDropDown(mRlEarTag, 0, 0);
        }
    }

    /**
     * 盘点估重保存
     *
     * @param str
     */
    @Override
    public void saveInventoryResult(String str) {
        // Shows the message, clears the entry fields and the picked batch, and reloads page 1 so
        // the new entry appears. It calls setUpdate(true), as the edit and delete paths also do.
        setUpdate(true);
        showMsg(str);
        clear();
        page = 1;
        queryInventoryItems();
    }

    /**
     * Dropping mInventoryBatchCodeListItem first means a new pick is needed before the next save,
     * and the weight watchers stop recomputing until then.
     */
    private void clear() {
        mInventoryBatchCodeListItem = null;
        mEditBatchs.setText("");
        mEditTotalWeight.setText("");
        mEditAvgWeight.setText("");
        mEditPigNumber.setText("");
    }

    /**
     * 删除盘点
     *
     * @param str
     */
    @Override
    public void deleteInventoryResult(String str) {
        // Closes the slid-open row, then reloads the list from page 1.
        mSlideList.slideBack();
        setUpdate(true);
        showMsg(str);
        page = 1;
        queryInventoryItems();
    }

    /**
     * Builds the batch drop-down. The list and adapter are created at once, but the PopupWindow is
     * created in a one-shot global layout callback because its width comes from mRlEarTag, which
     * has no measured width before layout.
     */
    private void initSowPopupwindow() {
        boarItems = new ArrayList<>();

        boarAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, boarItems);
        final View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_pigItem);

        emptyView = popupView.findViewById(R.id.emptyview);
        TextView tvTips = (TextView) emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("没有搜索到批次号");
        listView.setAdapter(boarAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText so that the doQuery triggered by the new text only closes the
                // popup instead of searching for the batch just picked.
                isSowClickTag = true;
                mInventoryBatchCodeListItem = boarItems.get(position);
                mEditBatchs.setText(boarItems.get(position).getBatchCode());
                mEditBatchs.setSelection(mEditBatchs.getText().toString().length());
                // For weaning batches the head count comes from the batch, so the count field and
                // its voice icon are disabled. Other batches get beforeHerds prefilled but keep
                // the field editable.
                if (boarItems.get(position).isWeaningBatch()) {
                    mEditPigNumber.setEnabled(false);
                    mImgPigNum.setEnabled(false);
                } else {
                    mEditPigNumber.setEnabled(true);
                    mImgPigNum.setEnabled(true);
                }
                mEditPigNumber.setText(boarItems.get(position).getBeforeHerds() + "");
                // Weights entered for an earlier batch are cleared, and the list reloads from page
                // 1.
                mEditTotalWeight.setText("");
                mEditAvgWeight.setText("");
                page = 1;
                queryInventoryItems();
                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });
        ViewTreeObserver viewTreeObserver = mEditBatchs.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRlEarTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                boarPopWindow = new PopupWindow(popupView, mRlEarTag.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
                // The transparent background, together with setOutsideTouchable, lets a touch
                // outside the popup dismiss it.
                boarPopWindow.setBackgroundDrawable(new ColorDrawable(0));
                boarPopWindow.setOutsideTouchable(true);
                boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    /**
     * Registers the batch-search callback, applies Tools.setEditTextFilters to both weight fields,
     * and installs focus handlers that attach a recomputing watcher only to the focused weight
     * field.
     */
    private void setListeners() {
        mEditBatchs.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                // Non-empty text starts a batch search, unless no presenter is available yet.
                // Empty text empties and hides the popup. Text that came from a popup pick only
                // closes the popup. Clearing the flag afterwards lets the next edit search again.
                if (!isSowClickTag) {
                    if (!TextUtils.isEmpty(str)) {
                        mInventoryBatchsReq.setBatchCode(str.toString());
                        if (getPresenter() != null) {
                            queryBatchs();
                        }
                    } else {
                        boarItems.clear();
                        boarAdapter.notifyDataSetChanged();
                        boarPopWindow.dismiss();
                    }
                } else {
                    boarPopWindow.dismiss();
                }
                isSowClickTag = false;
            }
        });
        Tools.setEditTextFilters(mEditTotalWeight, 2, 10);
        Tools.setEditTextFilters(mEditAvgWeight, 2, 10);

        mEditTotalWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each focus gain adds a new watcher and stores it in total; losing focus removes
                // that stored watcher.
                if (hasFocus) {
                    mEditTotalWeight.addTextChangedListener(total = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mInventoryBatchCodeListItem != null) {
                                String totalW = s.toString();
                                try {
                                    // For a weaning batch, the batch's beforeHerds is the divisor.
                                    // Typing 300 with 10 head on record writes
                                    // NumberUnits.div(300.0, 10, 2), formatted by
                                    // toDecimalFormat2, into the average field. With no head on
                                    // record, the average shows 0.0.
                                    if (mInventoryBatchCodeListItem.isWeaningBatch() && !totalW.isEmpty()) {
                                        if (mInventoryBatchCodeListItem.getBeforeHerds() > 0) {
                                            Double total = Double.parseDouble(totalW);
                                            Double div = NumberUnits.div(total, mInventoryBatchCodeListItem.getBeforeHerds(), 2);
                                            mEditAvgWeight.setText(NumberUnits.toDecimalFormat2(div) + "");
                                        } else {
                                            mEditAvgWeight.setText("0.0");
                                        }
                                    } else {
                                        //如果估总重不为空，那么估均重自动计算
                                        String pignum = mEditPigNumber.getText().toString();
                                        // In the other case the typed head count is the divisor.
                                        // An empty count or an empty total, including an emptied
                                        // weaning total, writes 0.0 into the average.
                                        if (pignum.isEmpty() || totalW.isEmpty()) {
                                            mEditAvgWeight.setText("0.0");
                                        } else {
                                            double pign = Double.parseDouble(pignum);
                                            Double total = Double.parseDouble(totalW);
                                            Double div = NumberUnits.div(total, pign, 2);
                                            mEditAvgWeight.setText(NumberUnits.toDecimalFormat2(div) + "");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Non-numeric text, or any exception from the arithmetic,
                                    // shows a message and leaves the average field unchanged.
                                    showMsg("总重字段字符异常.");
                                }
                            }
                        }
                    });
                } else {
                    mEditTotalWeight.removeTextChangedListener(total);
                }
            }
        });

        mEditAvgWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditAvgWeight.addTextChangedListener(avg = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mInventoryBatchCodeListItem != null) {
                                String avgS = s.toString();
                                try {
                                    // Mirrors the total watcher in the other direction. Average
                                    // 25.5 with 4 head writes NumberUnits.mul(25.5, 4), formatted
                                    // by toDecimalFormat2, into the total field. The multiplier is
                                    // the batch's beforeHerds for weaning batches and the typed
                                    // count otherwise.
                                    if (mInventoryBatchCodeListItem.isWeaningBatch() && !avgS.isEmpty()) {
                                        if (mInventoryBatchCodeListItem.getBeforeHerds() > 0) {
                                            double avg = Double.parseDouble(avgS);
                                            int pignum = mInventoryBatchCodeListItem.getBeforeHerds();
                                            mEditTotalWeight.setText(NumberUnits.toDecimalFormat2(NumberUnits.mul(avg, pignum)) + "");
                                        } else {
                                            mEditTotalWeight.setText("0.0");
                                        }
                                    } else {
                                        //如果估均重不为空，那么估总重自动计算
                                        String pignum = mEditPigNumber.getText().toString();
                                        // An empty average or count writes 0.0 into the total.
                                        if (pignum.isEmpty() || avgS.isEmpty()) {
                                            mEditTotalWeight.setText("0.0");
                                        } else {
                                            double pign = Double.parseDouble(pignum);
                                            double avg = Double.parseDouble(avgS);
                                            mEditTotalWeight.setText(NumberUnits.toDecimalFormat2(NumberUnits.mul(avg, pign)) + "");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Bad characters in the average field show a message and leave
                                    // the total unchanged.
                                    showMsg("均重字段字符异常.");

                                }
                            }
                        }
                    });
                } else {
                    // Removes only the watcher stored at the last focus gain, so the total field
                    // can be edited without recomputing the average from here.
                    mEditAvgWeight.removeTextChangedListener(avg);
                }
            }
        });
    }

    /**
     * Cancels the batch field's pending delayed runnable, if one exists, so it does not run after
     * the activity has been paused.
     */
    @Override
    protected void onPause() {
        if (mEditBatchs.getHandler() != null && mEditBatchs.getDelayRun() != null) {
            mEditBatchs.getHandler().removeCallbacks(mEditBatchs.getDelayRun());
        }
        super.onPause();
    }

    /**
     * Only RESULT_OK replies are handled, so a cancelled scan, edit or house pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 146 is the QR scan. The first decoded part goes into the batch field
            // with the flag cleared, so a batch search starts; a second part is kept as the field's tag.
            if (requestCode == 146) {
                if (data != null) {
                    // A missing codedContent extra becomes an empty string before being passed to
                    // Tools.compileEarTag.
                    String strings = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] ears = Tools.compileEarTag(strings);
                    if (ears != null) {
                        if (ears.length > 0) {
                            isSowClickTag = false;
                            mEditBatchs.setText(ears[0]);
                        }
                        if (ears.length > 1) {
                            mEditBatchs.setTag(ears[1]);
                        }
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // After a successful edit, this activity also returns RESULT_OK to its own caller,
                // slides the row back and reloads page 1.
                if (requestCode == 145) {
                    setResult(RESULT_OK);
                    this.setUpdate(true);
                    mSlideList.slideBack();
                    page = 1;
                    queryInventoryItems();
                    this.setUpdate(true);
                } else if (requestCode == PIGHOUSE_REQUESTCODE) {
                    if (data != null) {
                        // Missing ids become empty strings. An empty pigHouseId still blocks batch
                        // searches and saving.
                        pigHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        unitId = data.getStringExtra("unitId") != null ? data.getStringExtra("unitId") : "";
                        String unitName = data.getStringExtra("unitName");
                        // The label shows "house/unit" when a unit name came back, and only the
                        // house name otherwise.
                        if(unitName!=null&&!unitName.isEmpty()) {
                            mTvSelectHouse.setText("  " + houseName + "/" +unitName);
                        }else {
                            mTvSelectHouse.setText("  " + houseName);
                        }
                    }
                }
            }
        }
    }
}
