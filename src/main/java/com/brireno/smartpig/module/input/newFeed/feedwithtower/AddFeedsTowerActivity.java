/*
 * Drives one Android screen that records a tower feeding for one pig batch: the user picks a day
 * on a month calendar, edits the feed rows loaded for that day, and submits them. onCreate reads
 * the batch, house and tower from the intent, builds the header, calendar and feed list, and asks
 * the presenter for the batch calendar. setGetFeedingCalendar then fills the month tabs and
 * preselects a day, which triggers a material request whose answer setFeedingMateriels turns into
 * rows. Submitting validates stock, sends a feed-intake check, and on the answer in
 * checkMspFeedBack runs doSave, whose success callback closes the screen. beginDate, mspStartDate
 * and outfeedMaxSpaceDay are shared by the calendar, request and submit code, and items is read by
 * the same index the row adapter reports.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetFeedingCalendarItemVO;
import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.entity.MaterialStock;
import com.brireno.smartpig.entity.SaveFeedingDetailReq;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsDetailReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.newFeed.bean.ReqCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.bean.RespCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter.IAddFeedsTowerPresenter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.IAddFeedsTowerView;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.FeedSalePigTowerAdapter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.FeedingRecommendType;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.PopInputSaleFeedDifAdapter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.PopSelectFeedAdapter;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed.SearchFeedActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.CustomPopWindow;
import com.brireno.smartpig.view.ToastPopupWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.sunfusheng.marqueeview.MarqueeView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The presenter is created by initPresenter and calls back through the four view methods
 * setFeedingMateriels, setSaveFeeding, setGetFeedingCalendar and checkMspFeedBack, each of which
 * updates the shared fields below.
 */
public class AddFeedsTowerActivity extends AppBaseActivity<IAddFeedsTowerPresenter> implements IAddFeedsTowerView {
    private static final String TAG = "AddFeedsActivity";
    /**
     * Only the values "sale_pig" and "suckling_piglet" matter here: either one makes material and
     * save requests carry feed type "1" and adds extras to the search screen intent.
     */
    private String feedingType = "";
    private FarmInfo farmInfo = null;
    private String pigHouseId = "";
    private String towerId = "";
    /**
     * Selected feeding day as a yyyy-MM-dd string; it is the end date of material, check and save
     * requests, and also their start date whenever mspStartDate is null.
     */
    private String beginDate = "";
    private String batchId = "";
    private String batchType = "";
    /**
     * Set only from a calendar response; both the response handler and the day tap handler use it
     * as the earliest value lastFeedingDate may take.
     */
    private String closeDate;

    private String batchCode = "";
    /**
     * Index in items of the row that opened the search screen; onActivityResult writes the
     * returned material into that same row.
     */
    private int currPosition = 0;
    /**
     * Feed rows shown by feedTowerAdapter; every material response clears and refills it, and
     * click handlers index it with the adapter's child position.
     */
    private List<GetBoarAndSowsFeedingMaterielsSubTypeList> items = new ArrayList<>();
    private FeedSalePigTowerAdapter feedTowerAdapter;
    /**
     * Set when the tapped day falls outside the allowed window; while true no materials are
     * requested and submit only shows outfeedMaxSpaceDayErrorInfo.
     */
    private boolean outfeedMaxSpaceDay = false;
    private String outfeedMaxSpaceDayErrorInfo="";
    /**
     * Grid cells for the calendar: addOtherDay first puts blank padding cells, then the shown
     * month's days are appended after them.
     */
    private ArrayList<GetFeedingCalendarItemVO> list = new ArrayList<>();
    private FeedingAdapter feedingAdapter;
    ImageView mImgBack;
    RecyclerView mLvData;
    TextView mTvSubmit;
    SegmentTabLayout mStlTitle;
    GridView mGrDate;
    TextView mTxtTitle;
    TextView mTvSelectTime;
    TextView mTvfeedingTips;
    //是否已有过添加历史
    private boolean hasFeedingRecord;
    private View headerView,footerView;
    TextView tv_hourse_name, tv_current_count;
    /**
     * Days from the calendar response whose month equals the current month; listMonthLast holds
     * all other days, and each list feeds one tab.
     */
    private ArrayList<GetFeedingCalendarItemVO> listMonthNow
            = new ArrayList<>();
    private ArrayList<GetFeedingCalendarItemVO> listMonthLast
            = new ArrayList<>();
    private String[] mTitles;
    /**
     * Start of the allowed window: the last day with status normal or makeUp, or the close date
     * when that is later; empty means no earlier record.
     */
    private String lastFeedingDate;
    ImageView ivcollect;
    LinearLayout ll_hourse_info;
    private String batchCount, hourseName;
    private boolean isMspVersion;//msp版本标记
    private TextView tv_msp_info, tv_msp_count;//msp版本要显示总投饲量
    private LinearLayout ll_msp_suggestion;
    private BigDecimal dayAge; //猪龄(日龄)
    private BigDecimal  pigNum;//头数
    private BigDecimal totalRecommendedQuantity;//总投料量

    /**
     * First day of the apportioning range sent as the start date; null on a first feeding, so
     * start and end are both beginDate.
     */
    private Date mspStartDate;
    private String statisticalEndTime, statisticalStartTime;
    ImageView iv_suggestion_warn;
    /**
     * Largest gap in days allowed between lastFeedingDate and the chosen day; read from app state
     * in onCreate.
     */
    private int feedMaxSpaceDay;
    View ll_date_container;
    TextView tv_select_time;
    TextView tv_tittle_record;

    @Override
    protected void initView() {
        // Only sets the layout; the header views used later come from a separately inflated
        // header, not from this layout.
        setContentView(R.layout.activity_add_feeds_with_tower);
    }

    @Override
    protected IAddFeedsTowerPresenter initPresenter() {
        return new AddFeedsTowerPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the configured gap limit; zero or negative values are replaced just below.
        feedMaxSpaceDay = IAppState.Factory.build().getFeedMaxSpaceDay();

        // Falls back to 7 days, so the window checks never work with a limit below 1.
        feedMaxSpaceDay=feedMaxSpaceDay>0?feedMaxSpaceDay:7;

        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            feedingType = getIntent().getStringExtra("feedingType");
            batchId = getIntent().getStringExtra("batchId");
            batchCode = getIntent().getStringExtra("batchCode");
            batchType = getIntent().getStringExtra("batchType");
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            towerId = getIntent().getStringExtra("towerId");
            beginDate = getIntent().getStringExtra("beginDate");
            hasFeedingRecord = getIntent().getBooleanExtra("hasFeedingRecord", false);
            isMspVersion = getIntent().getBooleanExtra("isMspVersion", false);
            // The title shows the batch code from the intent, so an absent extra yields the text
            // with "null" appended.
            mTxtTitle.setText("批次号 " + batchCode);
            hourseName = getIntent().getStringExtra("hourseName");
            batchCount = getIntent().getStringExtra("batchCount");
        }
        // initData must come first: the calendar callback uses feedingAdapter, feedTowerAdapter
        // and the header views that initData creates.
        initData();
        // The answer arrives later in setGetFeedingCalendar, which fills the grid and picks the
        // default day.
        getFeedingCalendar();
        initStautsBar();

        tv_tittle_record.setVisibility(View.GONE);
    }

    private void initStautsBar() {
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main_blue)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Inflates the list header and footer, binds their views, pads the grid for the current month
     * and creates both adapters; bindHeaderView has to run before the adapters because mGrDate and
     * the tip views live in the header.
     */
    private void initData() {
        headerView = getLayoutInflater().inflate(R.layout.layout_listview_header_tower, null);
        footerView = getLayoutInflater().inflate(R.layout.footer_feed_add, null, false);
        bindHeaderView();
        if (!TextUtils.isEmpty(beginDate)) {
            // Shows the intent's begin date as year and month when one was passed; the default
            // selection later replaces beginDate itself.
            mTvSelectTime.setText(DoDate.getStringToDateYM(beginDate));
        }

        // Prepares padding for the current month so the grid has cells before any calendar
        // response arrives.
        addOtherDay(DoDate.getCurrentMonthFirstDay());
        initCalendarView();
        initFeedTowerAdapter();
    }


    /**
     * Clears the grid and adds blank cells so day one lands in its weekday column, with Monday as
     * the first column: case 2 adds 1 cell and case 7 adds 6, and the default (Monday included)
     * adds none. A month starting on a Thursday gets 3 blanks.
     */
    private void addOtherDay(Date date) {
        list.clear();
        switch (DoDate.getWeekOfDateNum(date)) {
            case 2://周二
                for (int i = 0; i < 1; i++) {
                    // Padding cells have an empty date and status "not_need", so the tap handler
                    // ignores them and the gap check below never treats them as "need" days.
                    GetFeedingCalendarItemVO vo = new GetFeedingCalendarItemVO();
                    vo.setDateStr("");
                    vo.setStatus("not_need");
                    vo.setLocalData(true);
                    vo.setNeedFeedinig(false);
                    list.add(vo);
                }
                break;
            case 3://周三
                for (int i = 0; i < 2; i++) {
                    GetFeedingCalendarItemVO vo = new GetFeedingCalendarItemVO();
                    vo.setDateStr("");
                    vo.setStatus("not_need");
                    vo.setLocalData(true);
                    vo.setNeedFeedinig(false);
                    list.add(vo);
                }
                break;

            case 4://周四
                for (int i = 0; i < 3; i++) {
                    GetFeedingCalendarItemVO vo = new GetFeedingCalendarItemVO();
                    vo.setDateStr("");
                    vo.setStatus("not_need");
                    vo.setLocalData(true);
                    vo.setNeedFeedinig(false);
                    list.add(vo);
                }
                break;

            case 5://周五
                for (int i = 0; i < 4; i++) {
                    GetFeedingCalendarItemVO vo = new GetFeedingCalendarItemVO();
                    vo.setDateStr("");
                    vo.setStatus("not_need");
                    vo.setLocalData(true);
                    vo.setNeedFeedinig(false);
                    list.add(vo);
                }
                break;

            case 6://周六
                for (int i = 0; i < 5; i++) {
                    GetFeedingCalendarItemVO vo = new GetFeedingCalendarItemVO();
                    vo.setDateStr("");
                    vo.setStatus("not_need");
                    vo.setLocalData(true);
                    vo.setNeedFeedinig(false);
                    list.add(vo);
                }
                break;

            case 7://周日
                for (int i = 0; i < 6; i++) {
                    GetFeedingCalendarItemVO vo = new GetFeedingCalendarItemVO();
                    vo.setDateStr("");
                    vo.setStatus("not_need");
                    vo.setLocalData(true);
                    vo.setNeedFeedinig(false);
                    list.add(vo);
                }
                break;
             default:break;
        }
    }

    /**
     * Wires the day tap handler to the grid adapter and sizes the grid to six square rows.
     */
    private void initCalendarView() {
        feedingAdapter = new FeedingAdapter(mContext, list);
        feedingAdapter.setDayItemCheckedListener(new FeedingAdapter.OnDayItemCheckedListener() {
            @Override
            public void checked(GetFeedingCalendarItemVO vo) {
                String crrentDate = DoDate.getLocalDate();
                // Taps on padding cells return silently without a toast.
                if(TextUtils.isEmpty(vo.getDateStr())){
                    return;
                }
                // Days with status "settle" are refused before the date comparison runs.
                if (vo.getStatus().equals("settle")) {
                    ToastUtil.show(mContext, "不能选择该日期");
                    return;
                }
                if (!TextUtils.isEmpty(vo.getDateStr())) {
                    // Refuses a day the helper reports as later than today; the string is only
                    // compared when it is non-empty, which the previous check already ensured.
                    if (DoDate.ComparisonOfTime3(crrentDate, vo.getDateStr())) {
                        ToastUtil.show(mContext, "所选日期不能选择大于今天");
                        return;
                    }
                }
                if (vo.getStatus().equals("not_need")) {
                    ToastUtil.show(mContext, "不能选择该日期");
                    return;
                }
                // Days already recorded as normal or makeUp are refused, so only unrecorded days
                // pass on.
                if (vo.getStatus().equals("normal") || vo.getStatus().equals("makeUp")) {
                    ToastUtil.show(mContext, "不能选择已录入日期");
                    return;
                }
                //校验1.当前批次是否有未录入的日期
                if (hasFeedingRecord) {
                    // Statuses that count as a recorded day for the gap check.
                    ArrayList<String> list1 = new ArrayList<String>() {
                        {
                            add("makeUp");
                            add("normal");
                        }
                    };
                    boolean result = false;
                    // Looks for a "need" day directly followed by a recorded day, meaning an
                    // unrecorded day lies before saved data; cells [need, normal] set result. The
                    // loop stops at size - 1 so the look-ahead stays in range.
                    for (int i = 0; i < list.size() - 1; i++) {
                        if ("need".equals(list.get(i).getStatus())) {
                            if (list1.contains(list.get(i + 1).getStatus())) {
                                result = true;
                                break;
                            }
                        }
                    }
                    // A gap refuses the day before any state changes, so beginDate and the
                    // selected cell stay as they were.
                    if (result) {
                        new ToastPopupWindow(mContext, "请先去历史记录中删除未录入饲喂日期后的所有记录," + "再依次完善所有未录入日期的饲喂数据")
                                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        return;
                    }

                    // The block flag is cleared and beginDate changes only once the date passes
                    // the checks above, before the window checks. A date refused by the window
                    // checks stays selected, and only outfeedMaxSpaceDay keeps it from being
                    // submitted.
                    outfeedMaxSpaceDay=false;
                    beginDate = vo.getDateStr();

                    // Raises lastFeedingDate to closeDate when the close date is later, so the
                    // window never starts before the closed period.
                    if (!TextUtils.isEmpty(closeDate)) {
                        String last = lastFeedingDate;
                        lastFeedingDate = DoDate.getTwoDay(closeDate, last) > 0 ? closeDate : last;
                    }

                    if (!TextUtils.isEmpty(lastFeedingDate)) {
                        // Chosen day too far from the last record: with the last record on day 10
                        // and a limit of 7, picking day 18 gives 8 > 7 and enters this branch.
                        if(DoDate.getTwoDay(beginDate,lastFeedingDate)>feedMaxSpaceDay){
                            // Builds the allowed window from the day after the last record to
                            // limit days after it; for last day 10 and limit 7 that is days 11 to
                            // 17.
                            Date lastDate=DoDate.getStringToDate(lastFeedingDate);
                            Date lastDateAdd1 = DoDate.getNextDate(lastDate,1);
                            Date lastDateAddMax = DoDate.getNextDate(lastDate,feedMaxSpaceDay);
                            String lastDateAdd1Str = DoDate.getFormatDateNYR(lastDateAdd1);
                            String lastDateAddMaxStr = DoDate.getFormatDateNYR(lastDateAddMax);
                            // With feedMaxSpaceDay at 1, the window start and end are the same day
                            // and this difference is 0, which still blocks the date.
                            if (DoDate.getTwoDay( lastDateAddMaxStr, lastDateAdd1Str) >= 0) {
                                // The tip names the window, cut to start at the first of the end
                                // month when the window spans two months.
                                String tip2 = getTips2(lastDateAdd1Str, lastDateAddMaxStr);
                                String alertTip="所选日期距离分摊起始日期"+lastFeedingDate+"超过"+feedMaxSpaceDay+"天,"+tip2;

                                new ToastPopupWindow(mContext, alertTip)
                                        .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                                mTvfeedingTips.setText(tip2);
                                // Clearing items leaves no rows, so even a stale submit path has
                                // nothing to send until a valid day is tapped.
                                outfeedMaxSpaceDay =true;
                                outfeedMaxSpaceDayErrorInfo=tip2;
                                items.clear();
                                feedTowerAdapter.notifyDataSetChanged();
                                mTvfeedingTips.setVisibility(View.VISIBLE);
                            } else {
                                mTvfeedingTips.setText("");
                                mTvfeedingTips.setVisibility(View.GONE);
                            }
                        }else {
                            //往后延一天作为mspstart
                            Date lastDate=DoDate.getStringToDate(lastFeedingDate);
                            Date lastDateAdd1 = DoDate.getNextDate(lastDate,1);
                            mspStartDate=lastDateAdd1;


                            String beginDateStr = DoDate.getFormatDateNYR(DoDate.getStringToDate(beginDate));
                            String lastDateAdd1Str = DoDate.getFormatDateNYR(lastDateAdd1);
                            // When the chosen day is after that start, the tip asks for the total
                            // over the range: last day 10 and chosen day 14 give a range of days
                            // 11 to 14. Choosing day 11 gives 0 and hides the tip.
                            if (DoDate.getTwoDay(beginDateStr, lastDateAdd1Str) > 0) {
                                String tips = getTips(lastDateAdd1Str, beginDateStr);
                                mTvfeedingTips.setText(tips);
                                mTvfeedingTips.setVisibility(View.VISIBLE);
                            } else {
                                mTvfeedingTips.setText("");
                                mTvfeedingTips.setVisibility(View.GONE);
                            }

                        }
                    }else {
                       //没有饲喂记录时从当月1号起算，同样有天数限制。
                        String currentMonthFirst= DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(new Date()));
                        String currentMonthFirstAdd1Str = DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(new Date()));
                        // Without a record the window starts at the first of the current month and
                        // uses >=, so with limit 7 the first seven days (1 to 7) are allowed and
                        // day 8 gives 7 and is refused; both branches therefore allow exactly
                        // limit days.
                        if(DoDate.getTwoDay(beginDate,currentMonthFirstAdd1Str)>=feedMaxSpaceDay){
                            Date currentMonthFirstAdd1=DoDate.getStringToDate(currentMonthFirstAdd1Str);
                            // Window end is limit - 1 days after the first of the month, matching
                            // the >= test above.
                            Date currentMonthFirstAddMax=DoDate.getNextDate(DoDate.getStringToDate(currentMonthFirstAdd1Str), feedMaxSpaceDay-1);
                            String currentMonthFirstAdd1Start = DoDate.getFormatDateNYR(currentMonthFirstAdd1);
                            String currentMonthFirstAddMaxEnd = DoDate.getFormatDateNYR(currentMonthFirstAddMax);
                            if (DoDate.getTwoDay( currentMonthFirstAddMaxEnd, currentMonthFirstAdd1Start) >= 0) {
                                String tip2 = getTips2(currentMonthFirstAdd1Start, currentMonthFirstAddMaxEnd);
                                String alertTip="所选日期距离分摊起始日期"+currentMonthFirstAdd1Str+"超过"+feedMaxSpaceDay+"天,"+tip2;

                                new ToastPopupWindow(mContext, alertTip)
                                        .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                                mTvfeedingTips.setText(tip2);
                                outfeedMaxSpaceDay =true;
                                outfeedMaxSpaceDayErrorInfo=tip2;
                                items.clear();
                                feedTowerAdapter.notifyDataSetChanged();
                                mTvfeedingTips.setVisibility(View.VISIBLE);
                            } else {
                                mTvfeedingTips.setText("");
                                mTvfeedingTips.setVisibility(View.GONE);
                            }
                        }else {
                            //当月1号作为mspstart
                            Date currentMonthFirstAdd1=DoDate.getStringToDate(currentMonthFirstAdd1Str);
                            // The first of the current month becomes the start of apportioning, so
                            // a chosen day 5 asks for days 1 to 5.
                            mspStartDate=currentMonthFirstAdd1;

                            String beginDateStr = DoDate.getFormatDateNYR(DoDate.getStringToDate(beginDate));
                            String lastDateAdd1Str = DoDate.getFormatDateNYR(currentMonthFirstAdd1);
                            if (DoDate.getTwoDay(beginDateStr, lastDateAdd1Str) > 0) {
                                String tips = getTips(lastDateAdd1Str, beginDateStr);
                                mTvfeedingTips.setText(tips);
                                mTvfeedingTips.setVisibility(View.VISIBLE);
                            } else {
                                mTvfeedingTips.setText("");
                                mTvfeedingTips.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    // First feeding: no window checks run, and clearing mspStartDate makes the
                    // chosen day both start and end of the requests.
                    new ToastPopupWindow(mContext, "首次饲喂,所选日期将作为该批次初次饲喂核准日期,请根据实际情况进行选择")
                            .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    mTvfeedingTips.setText("所选日期将作为该批次初次饲喂核准日期");
                    mTvfeedingTips.setVisibility(View.VISIBLE);
                    mspStartDate=null;
                    beginDate = vo.getDateStr();
                }

                // Runs for every day that passed the refusals, including a day blocked by the
                // window, so the blocked day still shows as selected.
                tv_select_time.setText(beginDate);
                feedingAdapter.setCheckedDay(vo.getDateStr());
                feedingAdapter.notifyDataSetChanged();
                // Materials are requested with a loading dialog only when the window check passed.
                if(!outfeedMaxSpaceDay){
                    getFeedingMateriels(true);
                }
            }
        });
        mGrDate.setAdapter(feedingAdapter);

        // Grid width is the screen width less 24dp of side margins and 30dp more; each row is
        // width / 7 high and six rows plus 30dp are reserved. At 1080px and density 3: 1080 - 72 -
        // 90 = 918, 918 / 7 = 131 by integer division, 131 * 6 + 90 = 876px.
        int gridWidth = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 24)
                - DensityUtil.dip2px(mContext, 30);
        int gridHeight = gridWidth / 7 * 6 + DensityUtil.dip2px(mContext, 30);
        // The layout width keeps the 30dp that the cell size excluded, and the 12dp side margins
        // make up the 24dp removed from the screen width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 24), gridHeight);
        layoutParams.leftMargin = DensityUtil.dip2px(mContext, 12);
        layoutParams.rightMargin = DensityUtil.dip2px(mContext, 12);
        mGrDate.setLayoutParams(layoutParams);
    }

    /**
     * Preselects the day after lastFeedingDate, or the first of the current month when there is
     * none. When that day is not after today, it sets it as both beginDate and mspStartDate and
     * requests materials; otherwise no day is selected. The "need" gap and window checks of the
     * tap handler are not run here.
     */
    private void initDefaultSelectDateView() {
        Date lastDateAdd1 =null;
        //无饲喂记录要选当月1号
        if(!TextUtils.isEmpty(lastFeedingDate)){
            Date lastDate=DoDate.getStringToDate(lastFeedingDate);
            lastDateAdd1 = DoDate.getNextDate(lastDate,1);
        }else {
            // Formatting and parsing the first of the month drops the time of day, so the date
            // matches the day strings used elsewhere.
            lastDateAdd1=DoDate.getStringToDate(DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(new Date())));
        }
        // The same yyyy-MM-dd format is used for the comparison here and for beginDate below.
        if (lastDateAdd1!=null && DoDate.ComparisonOfTime3(DoDate.getLocalDate(), TimeUtils.date2String(lastDateAdd1,TimeUtils.getSafeDateFormat("yyyy-MM-dd")))) {
            // Clearing the checked day makes submit stop with the "select a date" message, and no
            // materials are loaded.
            feedingAdapter.setCheckedDay("");
            feedingAdapter.notifyDataSetChanged();
            return;
        }

        if (lastDateAdd1!=null) {
            mspStartDate=lastDateAdd1;
            beginDate = TimeUtils.date2String(lastDateAdd1,TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        }
        feedingAdapter.setCheckedDay(beginDate);
        tv_select_time.setText(beginDate);
        // Hides any tip left over from an earlier tap, since this path never computes a range tip.
        mTvfeedingTips.setText("");
        mTvfeedingTips.setVisibility(View.GONE);
        feedingAdapter.notifyDataSetChanged();
        getFeedingMateriels(true);
    }

    /**
     * Without a batch id no request is sent, so setGetFeedingCalendar never runs and no day is
     * preselected.
     */
    private void getFeedingCalendar() {
        if (!TextUtils.isEmpty(batchId)) {
            GetFeedingCalendarReq getFeedingCalendarReq = new GetFeedingCalendarReq();
            getFeedingCalendarReq.setBatchId(batchId);
            // The house id is only attached when present.
            if (!TextUtils.isEmpty(pigHouseId)) {
                getFeedingCalendarReq.setHouseId(pigHouseId);
            }
            getPresenter().getFeedingCalendar(getFeedingCalendarReq);
        }
    }

    /**
     * Builds the material request from the batch, house, tower and the selected range; the
     * presenter answers through setFeedingMateriels.
     */
    private void getFeedingMateriels(boolean showLoadingDialog) {
        GetFeedingMaterielsReq getFeedingMaterielsReq = new GetFeedingMaterielsReq();
        getFeedingMaterielsReq.setBatchId(batchId);

        getFeedingMaterielsReq.setBatchType(batchType);
        // An absent farm sends an empty farm id rather than none.
        getFeedingMaterielsReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getFeedingMaterielsReq.setHouseId(pigHouseId);
        getFeedingMaterielsReq.setTowerId(towerId);
        // Start and end both default to beginDate; a set mspStartDate replaces the start, so last
        // day 10 and chosen day 14 send start day 11 and end day 14.
        getFeedingMaterielsReq.setEndFeedDate(beginDate);
        getFeedingMaterielsReq.setStartFeedDate(beginDate);
        if(mspStartDate!=null)
        getFeedingMaterielsReq.setStartFeedDate(DoDate.getFormatDateNYR(mspStartDate));
        if (feedingType.equals("sale_pig") || "suckling_piglet".equals(feedingType)) {
            getFeedingMaterielsReq.setFeedType("1");
        }
        getPresenter().getFeedingMateriels(getFeedingMaterielsReq, showLoadingDialog);
    }


    /**
     * Asks for confirmation before removing the row at position; position is fixed when the delete
     * icon is tapped.
     */
    private void deleteStandardItem(final int position) {
        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
        customizeDialogData.setTitle("是否确认删除.");
        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The empty check guards against a list cleared by a newer material response while
                // the dialog was open.
                if (null == items || items.size() <= 0)
                    return;
                items.remove(position);
                // Adapter positions include the header, so getActualPos shifts the items index
                // before notifying.
                feedTowerAdapter.notifyItemRemoved(getActualPos(position));
            }
        });
        showNewAlertMsg(customizeDialogData);
    }


    /**
     * Handles the back and submit buttons; submit runs its checks in order and stops at the first
     * that fails.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                closed();
                break;
            case R.id.tv_submit://提交
                // The base class check runs before the date and window checks.
                if (checkSubmit()) {
                    if (TextUtils.isEmpty(feedingAdapter.getCheckedDay())) {
                        showMsg("请选择饲喂日期.");
                        return;
                    }
                    // A day refused by the window checks is still selected, so this flag is what
                    // stops the submit.
                    if (outfeedMaxSpaceDay) {
                        ToastUtils.showShort(outfeedMaxSpaceDayErrorInfo);
                        return;
                    }

                    ReqCheckFeedBean reqCheckFeedBean = new ReqCheckFeedBean();
                    reqCheckFeedBean.setCompanyId(AppUtils.getAppCompanyInfo().getUid());
                    reqCheckFeedBean.setBatchCode(batchCode);
                    reqCheckFeedBean.setDayAge(dayAge);
                    reqCheckFeedBean.setPigNum(pigNum);
                    // The check request uses the same date range as the material request:
                    // mspStartDate when set, otherwise beginDate for both ends.
                    reqCheckFeedBean.setStartFeedDate(beginDate);
                    reqCheckFeedBean.setEndFeedDate(beginDate);
                    if(mspStartDate!=null)
                       reqCheckFeedBean.setStartFeedDate(DoDate.getFormatDateNYR(mspStartDate));
                    // A null sum means a validation message was already shown; the sum is computed
                    // again for the request.
                    if(getAllCountOutQuantity()!=null) {
                        reqCheckFeedBean.setOutQuantity(getAllCountOutQuantity());
                        // The presenter replies through checkMspFeedBack, which decides whether
                        // doSave runs.
                        getPresenter().checkMspBackInfo(reqCheckFeedBean);
                    }
                }
                break;
        }
    }

    /**
     * Validates each row and returns the total real quantity, or null after showing a message when
     * any row fails.
     */
    private BigDecimal getAllCountOutQuantity() {
       if(items==null||items.size()==0){
           showMsg("请添加饲料.");
           return null;
       }
        BigDecimal allCount=new BigDecimal("0");
        List<GetBoarAndSowsFeedingMaterielsSubTypeList> data=feedTowerAdapter.getData();

        for(GetBoarAndSowsFeedingMaterielsSubTypeList item:data){
            // Every row needs a selected material and a real quantity above zero; one bad row
            // stops the whole sum.
            if(item.getRealQuantity() <= 0.0 || item.getSelectedIte() == null) {
                showMsg("请选择饲料并且填写实际投料量.");
                return null;
            }else {

                // Stock limits are checked only for materials without an msp id: each cargo
                // space's input must not exceed its copy amount, and the row total must not exceed
                // the stock quantity.
                if(TextUtils.isEmpty(item.getSelectedIte().getMspMaterielId())){
                    if (item.getSelectedIte().getMaterialMspDetails() != null) {
                        for (FeedingMaterialMspDetail detail : item.getSelectedIte().getMaterialMspDetails()) {
                            if (detail.getInputWeight() > detail.getCopyAmount()) {
                                ToastUtils.showShort(detail.getCargoSpaceName() + "的投料量不能大于库存量" + detail.getCopyAmount() + "kg");
                                return null;
                            }
                        }
                    }

                    double inventoryQuantity=item.getSelectedIte().getStockQuantity();
                    if (item.getRealQuantity() > inventoryQuantity) {
                        ToastUtils.showShort(item.getSelectedIte().getMaterielName() + "的投料量不能大于库存量" + item.getSelectedIte().getStockQuantity() + "kg");
                        return null;
                    }
                }
                // Adding through BigDecimal built from the decimal strings keeps the sum exact:
                // rows of 0.1 and 0.2 sum to 0.3 instead of 0.30000000000000004.
                allCount=allCount.add(new BigDecimal(String.valueOf(item.getRealQuantity())));
            }
        }
        return allCount;
    }


    /**
     * Builds the save request from the adapter rows, validates it with checkInput and sends it;
     * the presenter answers through setSaveFeeding.
     */
    private void doSave() {
        if (null == items || items.size() == 0) {
            showMsg("请添加饲料.");
            return;
        }
        boolean checkDetails = true;
        SaveFeedingReq saveFeedingReq = new SaveFeedingReq();
        saveFeedingReq.setBatchId(batchId);
        saveFeedingReq.setBatchType(batchType);
        // The end date is beginDate; the start date is set only after checkInput passes.
        saveFeedingReq.setEndFeedDate(beginDate);
        if(totalRecommendedQuantity!=null)
        saveFeedingReq.setTotalRecommendedQuantity(totalRecommendedQuantity);
        List<SaveFeedingDetailReq> details = new ArrayList<>();
        List<GetBoarAndSowsFeedingMaterielsSubTypeList> sourcedata = feedTowerAdapter.getData();
        for (GetBoarAndSowsFeedingMaterielsSubTypeList item : sourcedata) {
            // An invalid row stops the loop, and the flag turns that into a message after the
            // loop.
            if (item.getRealQuantity() <= 0.0 || item.getSelectedIte() == null) {
                checkDetails = false;
                break;
            } else {
                SaveFeedingDetailReq feedParameter = new SaveFeedingDetailReq();
                feedParameter.setFeedType(item.getFeedType());
                feedParameter.setMaterielId(item.getSelectedIte().getMaterielId());
                feedParameter.setMaterielCode(item.getSelectedIte().getMaterielCode());
                feedParameter.setMaterielName(item.getSelectedIte().getMaterielName());
                feedParameter.setMaterielSubType(item.getMaterielSubType());
                feedParameter.setStdQuantity(item.getStdQuantity());
                feedParameter.setRealQuantity(item.getRealQuantity());
                feedParameter.setSnapshotId(item.getSelectedIte().getSnapshotId());
                feedParameter.setAdjustmentQuantity(item.getSelectedIte().getInputAdjustAmount());
                feedParameter.setCargoSpaces(item.getSelectedIte().getMaterialMspDetails());
                feedParameter.setMaterialRecommendedQuantity(item.getSelectedIte().getMaterialRecommendedQuantity());
                // Materials without their own msp id take the msp id of their first cargo space
                // and have each space's input checked against its copy amount; others send their
                // own msp id.
                if(TextUtils.isEmpty(item.getSelectedIte().getMspMaterielId())) {
                    if (item.getSelectedIte().getMaterialMspDetails() != null) {
                        if (!item.getSelectedIte().getMaterialMspDetails().isEmpty()) {
                            feedParameter.setMspMaterialId(item.getSelectedIte().getMaterialMspDetails().get(0).getMspMaterialId());
                        }
                        for (FeedingMaterialMspDetail detail : item.getSelectedIte().getMaterialMspDetails()) {
                            if (detail.getInputWeight() > detail.getCopyAmount()) {
                                ToastUtils.showShort(detail.getCargoSpaceName() + "的投料量不能大于库存量" + detail.getCopyAmount() + "kg");
                                return;
                            }
                        }
                    }
                }else {
                    feedParameter.setMspMaterialId(item.getSelectedIte().getMspMaterielId());
                }


                feedParameter.setStockQuantity(item.getSelectedIte().getStockQuantity());
                feedParameter.setAdjustQuality(item.getSelectedIte().getAdjustAmount());
                // Writes the entered adjustment and weight back into the row's cargo-space
                // objects, which happens even when a later check stops the save.
                updateAdjustData(item.getSelectedIte().getMaterialMspDetails());
                details.add(feedParameter);
            }
        }
        if (!checkDetails) {
            showMsg("请选择饲料并且填写实际投料量.");
            return;
        }
        saveFeedingReq.setDetails(details);

        saveFeedingReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        saveFeedingReq.setFeedingBigType(feedingType);
        saveFeedingReq.setHouseId(pigHouseId);
        saveFeedingReq.setTowerId(towerId);
        CompanyInfo companyInfo = AppUtils.getCompanyInfo();
        if (companyInfo != null) {
            saveFeedingReq.setCompanyId(companyInfo.getUid());
        }

        // Same feed type rule as the material request.
        if (feedingType.equals("sale_pig") || "suckling_piglet".equals(feedingType)) {
            saveFeedingReq.setFeedType("1");
        }
        // checkInput also checks combined quantities of rows that share a material before anything
        // is sent.
        if (checkInput(saveFeedingReq)) {
            // Day age and head count from the last material response are sent only when both are
            // present.
            if(dayAge!=null&&pigNum!=null){
                saveFeedingReq.setDayAge(dayAge);
                saveFeedingReq.setPigNum(pigNum);
            }
            saveFeedingReq.setStartFeedDate(beginDate);
            if(mspStartDate!=null)
                saveFeedingReq.setStartFeedDate(TimeUtils.date2String(mspStartDate,TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            getPresenter().saveFeeding(saveFeedingReq);
        }
    }

    /**
     * Appends an empty row of type "append": it has no materials, so tapping its name opens the
     * search screen instead of the material popup.
     */
    private void toAppendFeed() {
        GetBoarAndSowsFeedingMaterielsSubTypeList item = new GetBoarAndSowsFeedingMaterielsSubTypeList();
        item.setMaterielsList(new ArrayList<>());
        item.setBatchId(batchId);
        item.setFeedType("append");
        item.setStdQuantity(0.0);
        item.setRealQuantity(0.0);
        feedTowerAdapter.addData(item);
    }

    //====以下为实现类的回调

    /**
     * 获取饲喂材料
     *
     * @param response
     */
    @Override
    public void setFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult response) {
        // Every response replaces the rows; a null response leaves an empty list.
        items.clear();
        if(response==null){
            feedTowerAdapter.notifyDataSetChanged();
        }else {
             // Stored for the total-quantity tip and for the check and save requests sent later.
             statisticalEndTime=response.getStatisticalEndTime();
             statisticalStartTime=response.getStatisticalStartTime();
             dayAge=response.getDayAge();
             pigNum=response.getPigNum();
            totalRecommendedQuantity=response.getTotalRecommendedQuantity();
            // The recommendation type decides which msp views show and how rows are built; a type
            // matching none of the three adds no rows.
            if(FeedingRecommendType.NONE_RECOMMEND.getCode().equals(response.getFeedingRecommendType())){
                tv_msp_count.setVisibility(View.GONE);
                tv_msp_info.setVisibility(View.GONE);
                ll_msp_suggestion.setVisibility(View.GONE);
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    for (GetBoarAndSowsFeedingMaterielsSubTypeList item : response.getList()) {
                        item.setFeedType("standard");
                    }
                    items.addAll(response.getList());
                }
            }else  if(FeedingRecommendType.TOTAL_RECOMMEND.getCode().equals(response.getFeedingRecommendType())){
                tv_msp_count.setVisibility(View.VISIBLE);
                tv_msp_info.setVisibility(View.VISIBLE);
                ll_msp_suggestion.setVisibility(View.VISIBLE);
                // The total is shown as a plain string in kg; without a total the info text is
                // shown instead and the warn icon keeps its earlier visibility.
                if(response.getTotalRecommendedQuantity()!=null){
                    tv_msp_info.setText("根据料塔称重系统获取总料量为");
                    iv_suggestion_warn.setVisibility(View.VISIBLE);
                    tv_msp_count.setText(response.getTotalRecommendedQuantity().toPlainString()+"kg");
                }else {
                    tv_msp_info.setText("建议投料量根据料塔称重系统自动获取计算");
                }
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    for (GetBoarAndSowsFeedingMaterielsSubTypeList item : response.getList()) {
                        item.setFeedType("standard");
                    }
                    items.addAll(response.getList());
                }

            }else if(FeedingRecommendType.ITEM_RECOMMEND.getCode().equals(response.getFeedingRecommendType())){
                tv_msp_count.setVisibility(View.GONE);
                tv_msp_info.setVisibility(View.VISIBLE);
                ll_msp_suggestion.setVisibility(View.VISIBLE);
                tv_msp_info.setText("建议投料量根据料塔称重系统自动获取计算");

                // Each sub-type row is expanded into one deep-cloned row per material, with that
                // material preselected and the name not clickable; a row with three materials
                // becomes three rows.
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    for (GetBoarAndSowsFeedingMaterielsSubTypeList item : response.getList()) {
                         item.setFeedType("standard");
                        List<GetBoarAndSowsFeedingMaterielsResultList> materielsList=item.getMaterielsList();
                        for(GetBoarAndSowsFeedingMaterielsResultList items1: materielsList) {
                            GetBoarAndSowsFeedingMaterielsSubTypeList item2=CloneUtils.deepClone(item,GetBoarAndSowsFeedingMaterielsSubTypeList.class);
                            item2.setSelectedIte(items1);
                            item2.setClickAble(false);
                            items.add(item2);
                        }
                    }
                }

            }
        }
        feedTowerAdapter.notifyDataSetChanged();

    }

    /**
     * 饲喂保存
     */
    @Override
    public void setSaveFeeding(String msg) {
        // setUpdate(true) runs before closing so the base class can report the change on close.
        showMsg(msg);
        setUpdate(true);
        closed();
    }

    /**
     * 获取饲喂日历
     */
    @Override
    public void setGetFeedingCalendar(GetFeedingCalendarRsp response) {
        // The close date becomes the initial lastFeedingDate; recorded days below may replace it.
        if (response != null && !TextUtils.isEmpty(response.getCloseDate())) {
            this.closeDate = response.getCloseDate();
            lastFeedingDate = closeDate;

            if (response.getList() != null) for (GetFeedingCalendarItemVO vo : response.getList()) {
                // Marks the response's days, which are appended to list further down.
                if (DoDate.ComparisonOfTime2(vo.getDateStr(), response.getCloseDate())) {
                    vo.setCloseDate(response.getCloseDate());
                }
            }
        }
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            // Each normal or makeUp day overwrites lastFeedingDate, so the one latest in list
            // order wins.
            for (GetFeedingCalendarItemVO item : response.getList()) {
                if (item.getStatus().equals("normal") || item.getStatus().equals("makeUp")) {
                    lastFeedingDate = item.getDateStr();
                }
            }

            for (GetFeedingCalendarItemVO item : response.getList()) {
                // Splits the days by comparing their month number with the current month.
                if (DoDate.getMonthOfYear(DoDate.getStringToDate(item.getDateStr())) == DoDate.getMonth() + 1) {
                    listMonthNow.add(item);
                } else {
                    listMonthLast.add(item);
                }
            }

            // One tab per non-empty month list, with the other month first when both exist; at
            // least one list is non-empty in this branch.
            if (listMonthLast.size() > 0 && listMonthNow.size() == 0) {
                mTitles = new String[1];
                mTitles[0] = DoDate.getStringToDateYM(listMonthLast.get(0).getDateStr());
            } else if (listMonthLast.size() == 0 && listMonthNow.size() > 0) {
                mTitles = new String[1];
                mTitles[0] = DoDate.getStringToDateYM(listMonthNow.get(0).getDateStr());
            } else if (listMonthLast.size() > 0 && listMonthNow.size() > 0) {
                mTitles = new String[2];
                mTitles[0] = DoDate.getStringToDateYM(listMonthLast.get(0).getDateStr());
                mTitles[1] = DoDate.getStringToDateYM(listMonthNow.get(0).getDateStr());
            }

            mStlTitle.setTabData(mTitles);
            // A tab listener is needed only with two tabs; each switch rebuilds padding and days
            // for that month and reruns the default selection.
            if (mTitles.length > 1) {
                mStlTitle.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        if (position == 0) {
                            Date lastDate = DoDate.getStringToDate(listMonthLast.get(0).getDateStr());
                            Date firstDateOfMonth = DoDate.getFirstDayDateOfMonth(lastDate);
                            addOtherDay(firstDateOfMonth);
                            list.addAll(listMonthLast);
                        } else {
                            Date lastDate = DoDate.getStringToDate(listMonthNow.get(0).getDateStr());
                            Date firstDateOfMonth = DoDate.getFirstDayDateOfMonth(lastDate);
                            addOtherDay(firstDateOfMonth);
                            list.addAll(listMonthNow);
                        }
                        feedingAdapter.notifyDataSetChanged();
                        initDefaultSelectDateView();
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
            }
            // With two tabs the current month, second in mTitles, starts selected.
            if (mTitles.length == 1) {
                mStlTitle.setCurrentTab(0);
            } else {
                mStlTitle.setCurrentTab(1);
            }
            // The grid already holds the current month's padding from initData. Without days in
            // the current month, the only tab is the other month, whose padding and days fill it.
            if (listMonthNow.isEmpty()) {
                addOtherDay(DoDate.getFirstDayDateOfMonth(DoDate.getStringToDate(listMonthLast.get(0).getDateStr())));
                list.addAll(listMonthLast);
            } else {
                list.addAll(listMonthNow);
            }
        }
        // Runs even for a null or empty response, so a default date is chosen and materials are
        // requested unless that date is after today.
        feedingAdapter.notifyDataSetChanged();
        initDefaultSelectDateView();
    }

    /**
     * 选择饲料回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 145 is the request code passed when the search screen is started from a row's name tap.
        if (Activity.RESULT_OK == resultCode && 145 == requestCode) {
            if (data != null) {
                String materialId = data.getStringExtra("materialId");
                String materialSubId = data.getStringExtra("materialSubId");
                String materialName = data.getStringExtra("materialName");
                String materialCode = data.getStringExtra("materialCode");
                // A missing quantity defaults to 0.0, which becomes the material's stock quantity.
                double quantity = data.getDoubleExtra("quantity", 0.0);
                String amount = data.getStringExtra("afterAdjustAmount");
                String snapshotId = data.getStringExtra("snapshotId");
                String mspMaterialId = data.getStringExtra("mspMaterialId");
                String inventoryTime = data.getStringExtra("inventoryTime");
                MaterialStock materialStock = data.getParcelableExtra("intent_extra_data");

                //materialId重复校验
                if (checkUnique(materialId)) {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("饲料重复");
                    alertMsg.setCancel("");
                    alertMsg.setContent(materialName + "已存在，请勿重复添加");
                    showAlertMsg(alertMsg);
                } else {
                    // A result without a material id leaves the row unchanged.
                    if (!TextUtils.isEmpty(materialId)) {
                        List<GetBoarAndSowsFeedingMaterielsResultList> materiels = new ArrayList<>();
                        GetBoarAndSowsFeedingMaterielsResultList newMaterial = new GetBoarAndSowsFeedingMaterielsResultList();
                        newMaterial.setMaterielCode(materialCode);
                        newMaterial.setMaterielId(materialId);
                        newMaterial.setMaterielName(materialName);
                        newMaterial.setStockQuantity(quantity);
                        newMaterial.setMspMaterielId(mspMaterialId);
                        newMaterial.setInventoryTime(inventoryTime);
                        if (materialStock != null) {
                            newMaterial.setMaterialMspDetails(materialStock.getMaterialMspDetails());
                        }

                        if (!TextUtils.isEmpty(amount)) {
                            // The adjusted amount arrives as a string and is kept as a BigDecimal
                            // only when present.
                            newMaterial.setAfterAdjustAmount(BigDecimal.valueOf((Double.parseDouble(amount))));
                        }
                        newMaterial.setSnapshotId(snapshotId);
                        materiels.add(newMaterial);
                        // The row is replaced by a single-material list with that material
                        // selected; the row index is shifted by the header before notifying.
                        items.get(currPosition).setMaterielSubType(materialSubId);
                        items.get(currPosition).setMaterielsList(materiels);
                        items.get(currPosition).setSelectedIte(newMaterial);
                        feedTowerAdapter.notifyItemChanged(getActualPos(currPosition));
                    }
                }
            }
        }
    }

    /**
     * Creates the row adapter over items with the header and footer, and routes child clicks by
     * view id.
     */
    private void initFeedTowerAdapter() {
        feedTowerAdapter = new FeedSalePigTowerAdapter(items);
        feedTowerAdapter.setFeedPigType("zhong_zhu");
        feedTowerAdapter.addHeaderView(headerView);//添加头
        feedTowerAdapter.addFooterView(footerView);
        feedTowerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as the items index, while notifications add
                // the header offset through getActualPos.
                GetBoarAndSowsFeedingMaterielsSubTypeList clickItem = items.get(position);
                switch (view.getId()) {
                    case R.id.cl_feed_name:
                        // Rows built from item recommendations are not clickable, so their
                        // material cannot be changed.
                        if (!clickItem.isClickAble()) {
                            return;
                        }
                        if (clickItem.getFeedType() == "standard") {
                            // Standard rows with no materials show an alert; otherwise the row's
                            // materials are offered in a popup.
                            if (clickItem.getMaterielsList() == null || clickItem.getMaterielsList().size() == 0) {
                                AlertMsg msg = new AlertMsg();
                                msg.setTitle("");
                                msg.setContent(items.get(position).getMaterielSubTypeName() + ",没有对应的饲料库存，请先领料！");
                                msg.setCancel("");
                                msg.setOk("确定");
                                showAlertMsg(msg);
                            } else {
                                //弹框选择饲料
                                showSelectFeedDialog(view, clickItem, position);
                            }
                        } else {
                            // Non-standard rows remember their index for onActivityResult and open
                            // the search screen.
                            currPosition = position;
                            Intent intent = new Intent(mContext, SearchFeedActivity.class);
                            intent.putExtra("editHint", "饲料名称或编码");
                            intent.putExtra("pigHouseId", pigHouseId);//猪舍Id
                            intent.putExtra("towerId", towerId);//塔Id

                            if (feedingType.equals("sale_pig") || "suckling_piglet".equals(feedingType)) {
                                intent.putExtra("feedingtype", "1");//卖猪或哺乳仔猪时
                            }
                            if ("sale_pig".equals(feedingType) || "suckling_piglet".equals(feedingType)) {
                                intent.putExtra("farmerId", farmInfo != null ? farmInfo.getUid() : "");//农场Id
                                intent.putExtra("batchId", batchId);//批次Id
                            }
                            startActivityForResult(intent, 145);
                        }
                        break;
                    case R.id.iv_actual_warn:
                        //弹开提示
                        showActualWarn(view);
                        break;
                    case R.id.tv_input_count://选择饲料后，点击进行差异累计调整量的录入
                    case R.id.iv_arrow_right://选择饲料后，点击进行差异累计调整量的录入
                        showDifInputDialog(clickItem, position);
                        break;

                    case R.id.iv_delete:
                        deleteStandardItem(position);
                        break;
                    default:
                        break;
                }
            }
        });
        mLvData.setLayoutManager(new LinearLayoutManager(this));
        mLvData.setHasFixedSize(true);
        ((SimpleItemAnimator) mLvData.getItemAnimator()).setSupportsChangeAnimations(false);
        mLvData.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mLvData.setAdapter(feedTowerAdapter);
    }

    private void bindHeaderView() {
        // All these views come from the inflated header, not the activity layout, so they exist
        // only after initData inflated it.
        mTvSelectTime = headerView.findViewById(R.id.tv_selectTime);
        mStlTitle = headerView.findViewById(R.id.stl_title);
        iv_suggestion_warn = headerView.findViewById(R.id.iv_suggestion_warn);
        mGrDate = headerView.findViewById(R.id.gr_date);
        mTvfeedingTips = headerView.findViewById(R.id.tv_feedingTips);
        ivcollect = headerView.findViewById(R.id.iv_collect);
        tv_hourse_name = headerView.findViewById(R.id.tv_hourse_name);
        tv_current_count = headerView.findViewById(R.id.tv_current_count);
        ll_hourse_info = headerView.findViewById(R.id.ll_hourse_info);
        ll_date_container=headerView.findViewById(R.id.ll_date_container);
        tv_select_time=headerView.findViewById(R.id.tv_select_time);
        tv_msp_info = headerView.findViewById(R.id.tv_msp_info);
        tv_msp_count = headerView.findViewById(R.id.tv_msp_count);
        ll_msp_suggestion = headerView.findViewById(R.id.ll_msp_suggestion);

        ivcollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility of the selected-time text stands for the collapsed state: visible
                // means expanded, so a tap collapses and rotates the arrow back.
                if(mTvSelectTime.getVisibility()==View.VISIBLE) {
                    ObjectAnimator.ofFloat(ivcollect, "rotation", 270F, 90F).setDuration(200).start();
                    collectCalendarView(true);
                }else {
                    ObjectAnimator.ofFloat(ivcollect, "rotation", 90F, 270F).setDuration(200).start();
                    collectCalendarView(false);
                }
            }
        });


        footerView.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAppendFeed();
            }
        });
        iv_suggestion_warn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMspTipWindow();
            }
        });

        // House information shows only when both the house name and head count extras are present.
        if (!TextUtils.isEmpty(batchCount) && !TextUtils.isEmpty(hourseName)) {
            ll_hourse_info.setVisibility(View.VISIBLE);
            tv_hourse_name.setText(hourseName);
            tv_current_count.setText("当前存栏" + batchCount + "头");
        } else {
            ll_hourse_info.setVisibility(View.GONE);
        }
    }

    //false 打开
    private void collectCalendarView(boolean flag) {
        // Hiding the date container hides the calendar grid with it.
        if (flag) {
            mTvSelectTime.setVisibility(View.GONE);
            ll_date_container.setVisibility(View.GONE);
        } else {
            mTvSelectTime.setVisibility(View.VISIBLE);
            ll_date_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the row's materials in a popup below the tapped view; picking one selects it unless
     * another row already uses that material.
     */
    private void showSelectFeedDialog(View viewCenter, GetBoarAndSowsFeedingMaterielsSubTypeList data, final int pos) {
        List<GetBoarAndSowsFeedingMaterielsResultList> dataList = data.getMaterielsList();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_recylerview, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_data);
        PopSelectFeedAdapter mAdapter = new PopSelectFeedAdapter(dataList);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int i) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                GetBoarAndSowsFeedingMaterielsResultList clickItem = data.getMaterielsList().get(i);
                GetBoarAndSowsFeedingMaterielsResultList itemOld = data.getSelectedIte();
                // Picking the material that is already selected closes the popup and changes
                // nothing.
                if (itemOld != null && clickItem.getMaterielId() == itemOld.getMaterielId()) {
                    return;
                }
                if (clickItem != null) {
                    //materialId重复校验
                    if (checkUnique(clickItem.getMaterielId())) {
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("饲料重复");
                        alertMsg.setCancel("");
                        alertMsg.setContent(clickItem.getMaterielName() + "已存在，请勿重复添加");
                        showAlertMsg(alertMsg);
                    } else {
                        data.setSelectedIte(clickItem);
                    }
                    // The row is redrawn even when the duplicate alert refused the pick.
                    feedTowerAdapter.notifyItemChanged(getActualPos(pos));
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Elevation and a white background are applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            customPopWindow.getPopupWindow().setElevation(20);
            customPopWindow.getPopupWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        customPopWindow.showAsDropDown(viewCenter);
    }

    //输入调整量提示
    private void showActualWarn(View viewCenter) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_warn_hint, null);
        BubbleTextView bubbleTextView = contentView.findViewById(R.id.popup_bubble);
        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(contentView, bubbleTextView);
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.setCancelOnLater(3000);
        bubblePopupWindow.showArrowTo(viewCenter, BubbleStyle.ArrowDirection.Up);
    }

    //总投料量提示
    private void showMspTipWindow() {
        // Both statistic times come from the last material response; before one arrives there is
        // nothing to show.
        if(statisticalEndTime==null||statisticalStartTime==null){
            return;
        }
        // Reparses the times from yyyy-MM-dd HH:mm:ss and shows them to the minute, so 08:15:30
        // appears as 08:15.
        String msg=String.format("总投料量查询时段为：\n%s 至%s", TimeUtils.millis2String(TimeUtils.string2Millis(statisticalStartTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd HH:mm")), TimeUtils.millis2String(TimeUtils.string2Millis(statisticalEndTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_warn_hint, null);
        BubbleTextView bubbleTextView = contentView.findViewById(R.id.popup_bubble);
        bubbleTextView.setText(msg);
        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(contentView, bubbleTextView);
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.setCancelOnLater(3000);
        bubblePopupWindow.showArrowTo(iv_suggestion_warn, BubbleStyle.ArrowDirection.Up);
    }

    //盘点差异提醒
    private void showAllCountWarn(View viewCenter, int pos) {
       GetBoarAndSowsFeedingMaterielsResultList selectedIte= items.get(pos).getSelectedIte();
       if(selectedIte==null)return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_warn_hint_dif, null);
        MarqueeView mvMessage=contentView.findViewById(R.id.marqueeView);
        BubbleFrameLayout bubbleTextView = contentView.findViewById(R.id.popup_bubble);
        List<String> messages=new ArrayList<>();
        if(selectedIte.getMaterialMspDetails()==null)return;
        for (int j=0;j<selectedIte.getMaterialMspDetails().size();j++){
            FeedingMaterialMspDetail mspDetail=selectedIte.getMaterialMspDetails().get(j);
            if(mspDetail.getCopyAfterAdjustAmount()==null)continue;
            // Positive differences use the first wording; zero and negative ones use the second
            // with the minus sign removed, so -12.5 shows as 12.5.
            if(mspDetail.getCopyAfterAdjustAmount()>0){
            String msg=String.format("该批次猪库存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖",TimeUtils.millis2String(TimeUtils.string2Millis(mspDetail.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")),"盈",BigDecimal.valueOf(mspDetail.getCopyAfterAdjustAmount()).toString() );
            messages.add(msg);
            }else {
            String msg=String.format("该批次猪库存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖",TimeUtils.millis2String(TimeUtils.string2Millis(mspDetail.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")),"亏",BigDecimal.valueOf(mspDetail.getCopyAfterAdjustAmount()).toString().replace("-","") );
            messages.add(msg);
            }
        }

        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(contentView, bubbleTextView);
        bubblePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Flipping stops with the bubble so the marquee does not keep running after
                // dismissal.
                mvMessage.stopFlipping();
            }
        });
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.showArrowTo(viewCenter, BubbleStyle.ArrowDirection.Up);
        mvMessage.startWithList(messages);
    }

    /**
     * Opens a dialog for entering adjustments for the cargo spaces of the row's selected material
     * that have a difference.
     */
    private void showDifInputDialog(GetBoarAndSowsFeedingMaterielsSubTypeList clickItem, final int postion) {
        CustomDialog.build(this, R.layout.dialog_feed_sale_dif_input, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                RecyclerView recycler = (RecyclerView) v.findViewById(R.id.rv_content);
                recycler.setLayoutManager(new LinearLayoutManager(AddFeedsTowerActivity.this));
                List<FeedingMaterialMspDetail> tmpdata=new ArrayList<>();
                // The list is new, but its elements are the row's own detail objects, so entries
                // confirmed in the dialog land on the row.
                tmpdata.addAll(clickItem.getSelectedIte().getMaterialMspDetails());
                //移除没有盘点差异的数据
                Iterator<FeedingMaterialMspDetail> it = tmpdata.iterator();
                while (it.hasNext()) {
                    FeedingMaterialMspDetail str = it.next();
                    // Spaces with a null or zero difference have nothing to adjust and are left
                    // out.
                    if(str.getCopyAfterAdjustAmount()==null||str.getCopyAfterAdjustAmount()==0){
                        it.remove();
                    }
                }
                final PopInputSaleFeedDifAdapter popInputFeedDifAdapter =new PopInputSaleFeedDifAdapter(tmpdata);
                recycler.setAdapter(popInputFeedDifAdapter);
                TextView tv_ok= (TextView) v.findViewById(R.id.tv_ok);
                TextView tv_cancel= (TextView) v.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel redraws the row as well, without confirming the input.
                        dialog.doDismiss();
                        feedTowerAdapter.notifyItemChanged(getActualPos(postion));
                    }
                });

                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // The dialog stays open until the adapter accepts the input; only then is
                       // it confirmed and the row redrawn.
                       if(popInputFeedDifAdapter.checkAdjustInputLegal()){
                           popInputFeedDifAdapter.confirmAdjustInputWeight();
                           feedTowerAdapter.notifyItemChanged(getActualPos(postion));
                           dialog.doDismiss();
                       }
                    }
                });
            }
        }).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the keyboard on every dismissal, whether by OK, cancel or outside touch.
                KeyboardUtils.hideSoftInput(AddFeedsTowerActivity.this);
            }
        }).show();

    }

    //把录入的调整量和投料量写回货位数据
    private void updateAdjustData(List<FeedingMaterialMspDetail> materialMspDetails){
        if(materialMspDetails==null)return;
        for(FeedingMaterialMspDetail detail:materialMspDetails){
            if(detail.getInputAdjustAmount()==null){
                detail.setAfterAdjustAmount(null);
            }else {
                detail.setAfterAdjustAmount(Double.parseDouble(detail.getInputAdjustAmount()));
                detail.setInventoryAdjustAmount(Double.parseDouble(detail.getInputAdjustAmount()));
            }
            // Both branches store the input weight, so a weight of 0.0 gives an amount of 0.0.
            if (detail.getInputWeight() == 0.0) {
                detail.setAmount(0.0);
            } else {
                detail.setAmount(detail.getInputWeight());
            }
        }
    }


    /**
     * Draws a 1px line in #CFD6E6 above each visible child and reserves that pixel with a top
     * offset.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(final int resId) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                Paint mPaint = new Paint();
                mPaint.setColor(Color.parseColor("#CFD6E6"));
                mPaint.setAntiAlias(true);
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // Adapter position 0 is the header and gets no line, position 1 gets a
                    // full-width line, and later rows are inset 12dp on both sides.
                    switch (position) {
                        case 0:
                            break;
                        case 1:
                            c.drawRect(parent.getLeft(), child.getTop() - 1, parent.getWidth(), child.getTop(), mPaint);
                            break;
                        default:
                            c.drawRect(ConvertUtils.dp2px(12f), child.getTop() - 1, parent.getWidth() - ConvertUtils.dp2px(12f), child.getTop(), mPaint);
                            break;
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the header included, is pushed down 1px so the line drawn above it
                // has room.
                outRect.top = 1;
            }
        };
    }

    /**
     * Converts an items index to an adapter position: with one header, items index 2 is adapter
     * position 3.
     */
    public int getActualPos(int realPos) {
        int header = feedTowerAdapter.getHeaderLayoutCount();
        return realPos + header;
    }

    /**
     * Rejects missing details, then checks combined rows that share a material, then each detail's
     * real quantity against its stock quantity; a message is shown for each failure.
     */
    private boolean checkInput(SaveFeedingReq req) {
        if (req == null) {
            return false;
        }
        List<SaveFeedingDetailReq> list = req.getDetails();
        if (list == null) {
            ToastUtils.showShort("饲料信息不能为空，请添加一种饲料");
            return false;
        }
        if(!checkOneUseManyData(req)){
            return false;
        }
        for (SaveFeedingDetailReq item : list) {
            double inventoryQuantity = item.getStockQuantity();
            double realQuantity = item.getRealQuantity();
            item.getAdjustQuality();
            if (realQuantity > inventoryQuantity) {
                ToastUtils.showShort(item.getMaterielName() + "的投料量不能大于库存量" + item.getStockQuantity() + "kg");
                return false;
            }
        }
        return true;
    }

    //拆开的饲料整合一下
    private boolean checkOneUseManyData(SaveFeedingReq req){
        Set<List<SaveFeedingDetailReq>> theRepeatDateSet = new HashSet<>();
        Map<String, List<SaveFeedingDetailReq>> maps = new HashMap<>();
        List<SaveFeedingDetailReq> datas=req.getDetails();
        if(datas==null)return true;
        for (int i = 0; i < datas.size(); i++) {
            SaveFeedingDetailReq getBoarAndSowsFeedingMaterielsResultList = datas.get(i);
            if (maps.get(getBoarAndSowsFeedingMaterielsResultList.getMaterielId()) == null) {
                List<SaveFeedingDetailReq> tmpList=new ArrayList<>();
                tmpList.add(getBoarAndSowsFeedingMaterielsResultList);
                maps.put(getBoarAndSowsFeedingMaterielsResultList.getMaterielId(), tmpList);
            } else {
                maps.get(getBoarAndSowsFeedingMaterielsResultList.getMaterielId()).add(getBoarAndSowsFeedingMaterielsResultList);
            }
        }
        Collection<List<SaveFeedingDetailReq>> list=maps.values();
        //这里要合并处理
        for(List<SaveFeedingDetailReq> values:list){
            if(values.size()>1){
                SaveBoarAndSowsFeedingsDetailReq saveBoarAndSowsFeedingsDetailReq=new SaveBoarAndSowsFeedingsDetailReq();
                    // The first row's cargo spaces are deep-cloned, so the sums below do not
                    // change the rows' own objects.
                    SaveFeedingDetailReq saveFeedingDetailReq=values.get(0);
                    List<FeedingMaterialMspDetail> feedingMaterialMspDetails=new ArrayList<>();
                    saveBoarAndSowsFeedingsDetailReq.setCargoSpaces(feedingMaterialMspDetails);
                    saveBoarAndSowsFeedingsDetailReq.setStockQuantity(saveFeedingDetailReq.getStockQuantity());
                    saveBoarAndSowsFeedingsDetailReq.setRealQuantity(saveFeedingDetailReq.getRealQuantity());
                    saveBoarAndSowsFeedingsDetailReq.setMaterielName(saveFeedingDetailReq.getMaterielName());
               for(FeedingMaterialMspDetail feedingMaterialMspDetail:saveFeedingDetailReq.getCargoSpaces()){
                   feedingMaterialMspDetails.add(CloneUtils.deepClone(feedingMaterialMspDetail,FeedingMaterialMspDetail.class));
               }
                // Later rows are added into the first by cargo-space index, which assumes every
                // row of the material lists its spaces in the same order and number.
                for(int i=1;i<values.size();i++){
                    SaveFeedingDetailReq entry=values.get(i);
                    // Sums go through doubleAdd to stay exact; two rows of 30 and 25 kg give 55,
                    // which fails against a stock of 50.
                    saveBoarAndSowsFeedingsDetailReq.setRealQuantity(Double.parseDouble( doubleAdd(String.valueOf(entry.getRealQuantity()),String.valueOf(saveBoarAndSowsFeedingsDetailReq.getRealQuantity()))));
                    for(int j=0;j<entry.getCargoSpaces().size();j++){
                        FeedingMaterialMspDetail tmp=entry.getCargoSpaces().get(j);
                        FeedingMaterialMspDetail toSaveOne=saveBoarAndSowsFeedingsDetailReq.getCargoSpaces().get(j);
                        toSaveOne.setInputWeight(Double.parseDouble(doubleAdd(String.valueOf(toSaveOne.getInputWeight()),String.valueOf(tmp.getInputWeight()))));
                        String adjustAmount1=TextUtils.isEmpty(toSaveOne.getTmpinputAdjustAmount())?"0":toSaveOne.getTmpinputAdjustAmount();
                        String adjustAmount2=TextUtils.isEmpty(tmp.getTmpinputAdjustAmount())?"0":tmp.getTmpinputAdjustAmount();
                        toSaveOne.setTmpinputAdjustAmount(doubleAdd(adjustAmount1,adjustAmount2));

                    }
                }
                if(saveBoarAndSowsFeedingsDetailReq.getCargoSpaces()==null)return true;
                // The combined total is compared with the stock quantity of the first row in the
                // group.
                if (saveBoarAndSowsFeedingsDetailReq.getRealQuantity() > saveBoarAndSowsFeedingsDetailReq.getStockQuantity()) {
                    ToastUtils.showShort(saveBoarAndSowsFeedingsDetailReq.getMaterielName() + "的投料量不能大于库存量" + saveBoarAndSowsFeedingsDetailReq.getStockQuantity() + "kg");
                    return false;
                }
                for(FeedingMaterialMspDetail compare_inputlimit:saveBoarAndSowsFeedingsDetailReq.getCargoSpaces()){
                    if (compare_inputlimit.getInputWeight() > compare_inputlimit.getCopyAmount()) {
                        ToastUtils.showShort(compare_inputlimit.getCargoSpaceName() + "的投料量不能大于库存量" + compare_inputlimit.getCopyAmount() + "kg");
                        return false;
                    }
                }
                for(FeedingMaterialMspDetail compare_adjustlimit:saveBoarAndSowsFeedingsDetailReq.getCargoSpaces()){
                    double tmpinputAdjustAmount=0.0;
                if(!TextUtils.isEmpty(compare_adjustlimit.getTmpinputAdjustAmount())){
                    tmpinputAdjustAmount=Double.parseDouble(compare_adjustlimit.getTmpinputAdjustAmount());
                }
                if(compare_adjustlimit.getCopyAfterAdjustAmount()==null)continue;
                // A space's summed adjustment must not exceed the size of its difference,
                // whichever its sign; spaces without a difference value are skipped.
                if(tmpinputAdjustAmount>Math.abs(compare_adjustlimit.getCopyAfterAdjustAmount())){
                    ToastUtils.showShort(compare_adjustlimit.getCargoSpaceName() + "的盘点调整量不能大于盘点量" + Math.abs(compare_adjustlimit.getCopyAfterAdjustAmount()) + "kg");
                    return false;
                }
                }
            }
        }
       return true;
    }


    //精确相加
    private String doubleAdd(String num1, String num2) {
        String dnum1 = TextUtils.isEmpty(num1) ? "0" : num1;
        String dnum2 = TextUtils.isEmpty(num2) ? "0" : num2;
        return (new BigDecimal(dnum1).add(new BigDecimal(dnum2))).toString();
    }

    /**
     * 判定材料是否重复
     *
     * @param materialId
     */
    private boolean checkUnique(String materialId) {
        for (GetBoarAndSowsFeedingMaterielsSubTypeList itemOut : items) {
            //当前材料是否已经存在于中别的大类里面去
            if (itemOut.getSelectedIte() != null) {
                if (materialId.equals(itemOut.getSelectedIte().getMaterielId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void checkMspFeedBack(RespCheckFeedBean data) {
           // A null check result saves at once; otherwise a dialog shows the warning with actual
           // and standard intake, and only OK continues to doSave.
           if(data==null){
               doSave();
           }else {
               View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_msp_feed_back, null, false);
               TextView tv_msg=contentView.findViewById(R.id.tv_sub_title);
               TextView tv_feed_info=contentView.findViewById(R.id.tv_feed_info);
               TextView tv_starnd_feed_info=contentView.findViewById(R.id.tv_starnd_feed_info);
               tv_msg.setText(String.format("该批次今日采食量相比标准%s，是否确定提交？",data.getWarnContent()));
               tv_feed_info.setText(String.format("实际日采食量:%s",data.getActualFeedIntake()));
               tv_starnd_feed_info.setText(String.format("标准日采食量:%s",data.getStandardFeedIntake()));
               CustomDialog.build(this, contentView, new CustomDialog.OnBindView() {
                   @Override
                   public void onBind(final CustomDialog dialog, View v) {
                       v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               dialog.doDismiss();
                           }
                       });
                       v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               dialog.doDismiss();
                               doSave();
                           }
                       });
                   }
               }).show();
           }
    }

    /**
     * Builds the tip asking for the total quantity from date1 to date2; when the two fall in
     * different months the range starts at the first of date2's month, so days 29 to 3 of the next
     * month become days 1 to 3.
     */
    private String getTips(String date1Str, String date2Str) {
        Date date1 = DoDate.getStringToDate(date1Str);
        Date date2 = DoDate.getStringToDate(date2Str);
        String date1toLastDate;
        if (DoDate.getMonthOfYear(date1) != DoDate.getMonthOfYear(date2)) {
            date1toLastDate = DoDate.getFormatDateNYR(DoDate.getFirstDayDateOfMonth(date2));
        } else {
            date1toLastDate = date1Str;
        }
        String tips = "请填写" + date1toLastDate + "到" + date2Str + "的总料量";
        return tips;
    }

    //方法里的date1要小于date2
    private String getTips2(String date1Str, String date2Str) {
        Date date1 = DoDate.getStringToDate(date1Str);
        Date date2 = DoDate.getStringToDate(date2Str);
        String date1toLastDate;
        if (DoDate.getMonthOfYear(date1) != DoDate.getMonthOfYear(date2)) {
            date1toLastDate = DoDate.getFormatDateNYR(DoDate.getFirstDayDateOfMonth(date2));
        } else {
            date1toLastDate = date1Str;
        }
        String tips = "请先完成" + date1toLastDate + "到" + date2Str + "的录入";
        return tips;
    }
}
