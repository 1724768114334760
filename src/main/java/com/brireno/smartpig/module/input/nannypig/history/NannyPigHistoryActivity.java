/*
 * Shows a paged, pull-to-refresh list of nanny-pig records and lets the user narrow it by date
 * range, by self/all scope, by transfer-out and transfer-in house/unit, and by ear tag. Each
 * filter change writes to activity fields, resets page to 1 and calls getNannyPigData, which
 * builds one request from all current fields for the presenter; getNannyPigHistory then merges the
 * returned page into dataList. Typing in the ear-tag box runs a separate paged suggestion lookup
 * whose rows appear in a popup below the input row. QR scans, RFID reads and scanner reads feed
 * the same ear-tag filter, the last two through a pig-document lookup that sets earnock.
 */
package com.brireno.smartpig.module.input.nannypig.history;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NannyPigHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyPigHistoryResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.NannyPigHistoryReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.nannypig.selecthouseunite.SelectHouseUniteActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the presenter's view and also as a receiver for RFID and barcode-scanner reads; all
 * three paths end in getNannyPigData.
 */
public class NannyPigHistoryActivity extends AppBaseActivity<INannyPigHistoryPresenter> implements INannyPigHistoryView, IRfidRead, IScanRead {

    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.input_ear_tags)
    AutoEndEditText inputEarTags;
    @BindView(R.id.rl_ear_tag)
    RelativeLayout rlEarTag;

    @BindView(R.id.transfer_out_tv)
    TextView transferOutTv;
    @BindView(R.id.transfer_out_btn)
    LinearLayout transferOutBtn;
    @BindView(R.id.into_tv)
    TextView intoTv;

    @BindView(R.id.date_tv)
    TextView dateTv;

    TextView allPage;
    TextView nowPage;
    LinearLayout titleLayout;
    TextView txtTitle;

    /**
     * Suggestion popup under the ear-tag row; it stays null until the first layout pass after
     * initSowPopupwindow runs.
     */
    PopupWindow boarPopWindow;
    ArrayAdapter boarAdapter;
    @BindView(R.id.empty_contianer)
    LinearLayout llNoData;
    @BindView(R.id.lv_main)
    SlideListView lv_main;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.data_list_layout)
    RelativeLayout dataListLayout;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rg_selfAll) RadioGroup rgSelfAll;
    @BindView(R.id.tv_countSelected) TextView tvCountSelected;
    @BindView(R.id.tv_totalCount) TextView tvTotalCount;

    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.position_iv)
    ImageView positionIv;
    @BindView(R.id.position_layout)
    LinearLayout positionLayout;
    @BindView(R.id.ear_tags_tv)
    TextView earTagsTv;
    @BindView(R.id.ear_tags_iv)
    ImageView earTagsIv;
    @BindView(R.id.ear_tags_layout)
    LinearLayout earTagsLayout;

    private NannyPigHistoryAdapter adapter;
    /**
     * Backing list shared with the adapter; a page-1 result replaces its contents, and later pages
     * are appended.
     */
    private List<NannyPigHistoryResult.NurseSearchListBean> dataList = new ArrayList<>();
    /**
     * Dates as "yyyy-MM-dd" strings. They default to today in initView, can be replaced by the
     * dailyTime extra or the date picker, and are sent only when both are non-empty.
     */
    private String startDate, endDate;
    @BindView(R.id.filter_layout)
    LinearLayout filter_layout;
    /**
     * True when the house/unit panel was opened last, false for the ear-tag panel; ok_btn and
     * reset_btn act only on that panel.
     */
    private boolean filterType = true;
    /**
     * Scope sent with the list request: 0 when rb_self is chosen, 1 when rb_all is chosen.
     */
    private int dataScope = 0;
    /**
     * Page count from the last list result, never below 1, so a pull-up on the first page of an
     * empty result reports no more data.
     */
    private int totalPage = 1;
    /**
     * Paging state for the ear-tag suggestion lookup, kept apart from the list's page and
     * totalPage.
     */
    private int pageEr = 1;
    private int dataScopeEr = 0;
    private int totalPageEr=1;
    /**
     * 1-based page of the record list that the next request asks for.
     */
    private int page = 1;

    /**
     * Selected house and unit ids for each direction; an empty value means no filter, and a unit
     * id is sent only together with its house id.
     */
    private String inputPigHouseId,outPigHouseId;
    private String inputUnitId,outUnitId;
    /**
     * Ear tag applied to the list. It is set by picking a suggestion or by a pig-document lookup,
     * not by typing, so text in the box alone does not filter the list.
     */
    private String earnock;

    /**
     * Delegates only; Android calls this overload just for activities with a persistable mode, so
     * setup happens in the single-argument onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dailyTime extra narrows both dates to that one day and shows it in dateTv, replacing
        // the default of today.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))){
            dateTv.setText(getIntent().getStringExtra("dailyTime"));
            startDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // "self" selects scope 0, and any other non-null value selects scope 1; without the
            // extra, the default scope 0 stays.
            if(getIntent().getStringExtra("dailySelfOrAll") != null){
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")){
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                    dataScope = 0;
                }else {
                    dataScope = 1;
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // First load, using whatever dates and scope were set above.
        getNannyPigData();
    }

    @Override
    protected void initView() {
        // Today's date is formatted in the app's configured time zone, so the default filter
        // matches the farm's day and not the device's.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(CommonData.sTimeZones);
        startDate = endDate = dateFormat.format(new Date());

        setContentView(R.layout.activity_nanny_pig_history);
        adapter = new NannyPigHistoryAdapter(dataList);

        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        lv_main.setAdapter(adapter);
        // Deleting a row first asks for confirmation. The presenter deletes by record id, and
        // delNannyPigHistory then reloads from page 1.
        adapter.setDelCallBack(new NannyPigHistoryAdapter.DelCallBack() {
            @Override
            public void delClick(int position, String id,String earnock,String abPigType) {
                CustomizeDialogData dialogData = new CustomizeDialogData();
                dialogData.setTitle("请确认是否删除"+earnock+"\n耳牌号为"+abPigType+"的奶妈猪记录？");
                dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        getPresenter().delNannyPigHistoryData(id);
                    }
                });
                showNewAlertMsg(dialogData);
            }
        });
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getNannyPigData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh still has to be completed here; otherwise the pull-up indicator
                // would keep spinning even though no request is sent.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                } else {
                    page++;
                    getNannyPigData();
                }
            }
        });

        inputEarTags.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override public void doQuery(String editString) {
                // isSowClickTag marks a text change made by code, such as picking a suggestion.
                // That change only closes the popup instead of searching again, and the flag is
                // cleared after one use.
                if (!isSowClickTag){
                    if (!TextUtils.isEmpty(editString)){
                        // The lookup restarts at suggestion page 1, so inquireNannyPig replaces
                        // the old suggestions instead of appending to them.
                        pageEr = 1;
                        if (getPresenter() != null) getPresenter().inquireNannyPig1(getTagsData(editString.toString()));
                    }else {
                        // Clearing the box drops the ear-tag filter and empties the popup, but the
                        // list is not reloaded until another action asks for it.
                        pageEr = 1;
                        earnock = "";
                        boarItems.clear();
                        boarAdapter.notifyDataSetChanged();
                        boarPopWindow.dismiss();
                    }
                }else {
                    boarPopWindow.dismiss();
                }
                isSowClickTag = false;
            }
        });

        // Only the button for the other scope stays visible, so a single visible button toggles
        // between self and all. Each switch reloads page 1.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        dataScope = 1;
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getNannyPigData();
                        break;

                    case R.id.rb_self:
                        dataScope = 0;
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getNannyPigData();
                        break;
                }
            }
        });
        // The list area is shown at first; getNannyPigHistory switches to the empty view when a
        // result holds no rows.
        llNoData.setVisibility(View.GONE);
        dataListLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        // Removes the pending delayed query so a search typed just before pausing does not fire
        // while the activity is in the background.
        if (inputEarTags.getHandler() != null && inputEarTags.getDelayRun() != null)
            inputEarTags.getHandler().removeCallbacks(inputEarTags.getDelayRun());
        super.onPause();
    }

    /**
     * Builds a suggestion request for the partial ear tag in id. It asks for the current pageEr
     * with 10 rows per page, scoped to the current company and farm.
     */
    private NannyPigHistoryTagsReq getTagsData(String id) {
        NannyPigHistoryTagsReq nannyPigHistoryTagsReq = new NannyPigHistoryTagsReq();
        nannyPigHistoryTagsReq.setPage(pageEr);
        nannyPigHistoryTagsReq.setPageSize(10);
        nannyPigHistoryTagsReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        nannyPigHistoryTagsReq.setEarnock(id);
        nannyPigHistoryTagsReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        return nannyPigHistoryTagsReq;
    }

    @Override
    protected INannyPigHistoryPresenter initPresenter() {
        return new NannyPigHistoryPresenter();
    }

    /**
     * Wires the suggestion adapter over boarItems, the popup content, row picking and scroll
     * paging. It runs each time the ear-tag panel is opened, so the adapter and popup are rebuilt
     * every time.
     */
    private void initSowPopupwindow() {
        boarAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, boarItems);

        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lsvMore = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        ((TextView) popupView.findViewById(R.id.tv_tips)).setText("没有搜到该耳牌号");
        lsvMore.setAdapter(boarAdapter);
        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText so that doQuery treats the resulting text change as made by
                // code and does not start another lookup.
                isSowClickTag = true;
                inputEarTags.setText(boarItems.get(position).getEarnock());
                inputEarTags.setSelection(inputEarTags.getText().toString().length());
                // The picked tag becomes the list filter at once and reloads page 1, without
                // waiting for ok_btn.
                earnock =  boarItems.get(position).getEarnock();
                page = 1;
                getNannyPigData();
                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });

        lsvMore.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible row, i1 the visible count and i2 the total. When the last
                // row is on screen, its child index is i2-i-1; for example, with rows 5 to 10 of
                // 11 visible, that is child 5. An empty list gives child -1, which is null, so
                // nothing loads.
                if ((i + i1) == i2) {
                    View lastVisibleItemView = lsvMore.getChildAt(i2 - i - 1);
                    // The next page is requested only when that last row's bottom edge reaches the
                    // list's bottom, meaning the user has scrolled to the very end.
                    if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == absListView.getHeight()) {
                        //最后可见的条目=总条目数-布局中第一条可见的位置-1
                        if (pageEr >= totalPageEr) {
                            return;
                        }
                        pageEr++;
                        getPresenter().inquireNannyPig1(getTagsData(inputEarTags.getText().toString()));
                    }
                }
            }
        });

        inputEarTags.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlEarTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The popup is created inside a layout callback because its width comes from
                // rlEarTag, which has no width until it has been laid out.
                boarPopWindow = new PopupWindow(popupView,
                        rlEarTag.getWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A non-null background together with outside touch lets a tap outside the popup
                // dismiss it.
                boarPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //设置外部是否可点击
                boarPopWindow.setOutsideTouchable(true);
                // Resizes instead of covering, so the soft keyboard and the suggestion list can
                // both stay visible.
                boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    /**
     * Suggestion rows shown through boarAdapter; cleared on a page-1 result and after a row is
     * picked.
     */
    ArrayList<InquireNannyPigResult.NurseEarnockListBean> boarItems = new ArrayList<>();
    private View emptyView;
    /**
     * One-shot flag that tells doQuery to skip the next text change.
     */
    boolean isSowClickTag = false;
    /**
     * When false, the next suggestion result does not open the popup; inquireNannyPig sets it back
     * to true after every result.
     */
    boolean clickSubmit = true;

    @OnClick({R.id.img_back, R.id.date_btn, R.id.transfer_out_btn, R.id.into_btn, R.id.position_btn, R.id.ear_tags_btn, R.id.bg_view
            ,R.id.reset_btn,R.id.ok_btn, R.id.img_QRCode_earTag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.transfer_out_btn:
                // Request code 0 marks the picker result as transfer-out in onActivityResult, and
                // code 1 marks it as transfer-in.
                Intent intent =new Intent(this, SelectHouseUniteActivity.class);
                intent.putExtra("type","eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                if(!TextUtils.isEmpty(outPigHouseId)){
                    intent.putExtra("pigHouseId",outPigHouseId);
                }
                if(!TextUtils.isEmpty(outUnitId)){
                    intent.putExtra("pigHouseId",outUnitId);
                }
                startActivityForResult(intent, 0);
                break;
            case R.id.into_btn:
                Intent intentT =new Intent(this, SelectHouseUniteActivity.class);
                intentT.putExtra("type","eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                if(!TextUtils.isEmpty(inputPigHouseId)){
                    intentT.putExtra("pigHouseId",inputPigHouseId);
                }
                if(!TextUtils.isEmpty(inputUnitId)){
                    intentT.putExtra("pigHouseId",inputUnitId);
                }
                startActivityForResult(intentT, 1);
                break;
            case R.id.date_btn:
                // Filter panels are closed before the date dialog opens. The chosen range is kept,
                // and the list reloads from page 1.
                closeAll();
                showSelectDate(dateTv, new DateSelect() {
                    @Override
                    public void okClick(String title, String start, String end) {
                        startDate = start;
                        endDate = end;
                        page = 1;
                        getNannyPigData();
                    }
                });
                break;
            case R.id.img_QRCode_earTag:
                Intent intent2 = new Intent(this, CaptureActivity.class);
                // Request code 146 is matched in onActivityResult to handle the scanned ear-tag
                // content.
                startActivityForResult(intent2, 146);
                break;

            case R.id.position_btn:
                positionIv.setImageResource(R.drawable.arrow_drop_up);
                positionTv.setTextColor(getResources().getColor(R.color.main_blue));
                earTagsTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                filterType = true;
                // Three cases: the panel is open on this tab, so close it; it is open on the other
                // tab, so switch content; it is closed, so open it with the dimming background and
                // a slide-in animation.
                if (positionLayout.getVisibility() == View.VISIBLE && filter_layout.getVisibility() == View.VISIBLE) {
                    closeAll();
                } else if (positionLayout.getVisibility() == View.GONE && filter_layout.getVisibility() == View.VISIBLE) {
                    positionLayout.setVisibility(View.VISIBLE);
                    earTagsLayout.setVisibility(View.GONE);
                } else {
                    bgView.setVisibility(View.VISIBLE);
                    positionLayout.setVisibility(View.VISIBLE);
                    earTagsLayout.setVisibility(View.GONE);
                    filter_layout.setVisibility(View.VISIBLE);
                    filter_layout.setAnimation(AnimationUtil.moveToViewBottom());
                }
                break;

            case R.id.ear_tags_btn:
                filterType = false;
                positionIv.setImageResource(R.drawable.arrow_drop_down);
                positionTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                earTagsTv.setTextColor(getResources().getColor(R.color.main_blue));
                earTagsIv.setImageResource(R.drawable.arrow_drop_up);
                    if (earTagsLayout.getVisibility() == View.VISIBLE && filter_layout.getVisibility() == View.VISIBLE) {
                        closeAll();
                    } else if (earTagsLayout.getVisibility() == View.GONE && filter_layout.getVisibility() == View.VISIBLE) {
                        earTagsLayout.setVisibility(View.VISIBLE);
                        positionLayout.setVisibility(View.GONE);
                    } else {
                        earTagsLayout.setVisibility(View.VISIBLE);
                        positionLayout.setVisibility(View.GONE);
                        bgView.setVisibility(View.VISIBLE);
                        filter_layout.setVisibility(View.VISIBLE);
                        filter_layout.setAnimation(AnimationUtil.moveToViewBottom());
                }
                // Rebuilds the suggestion popup so it can be shown under the ear-tag row once its
                // width is known.
                initSowPopupwindow();
                break;

            case R.id.bg_view:
                closeAll();
                break;

            case R.id.ok_btn:
                // closeAll resets both tabs to the inactive look first. Then only the tab whose
                // panel was in use turns blue, marking its filter as applied, and page 1 is
                // reloaded.
                clickSubmit = false;
                closeAll();
                if (filterType) {
                    positionTv.setTextColor(getResources().getColor(R.color.main_blue));
                    positionIv.setImageResource(R.drawable.arrow_drop_down_blue);
                } else {
                    earTagsTv.setTextColor(getResources().getColor(R.color.main_blue));
                    earTagsIv.setImageResource(R.drawable.arrow_drop_down_blue);
                }
                page = 1;
                getNannyPigData();
                break;

            case R.id.reset_btn:
                // Clears only the filter of the last opened panel. For house/unit, both directions
                // are cleared and the labels reset; for ear tag, the text and earnock are cleared,
                // and the empty text also clears the suggestions through doQuery.
                clickSubmit = false;
                if(filterType){
                    outPigHouseId = "";
                    outUnitId = "";
                    inputPigHouseId ="";
                    inputUnitId ="";
                    transferOutTv.setText("转出舍／单元");
                    intoTv.setText("转入舍／单元");
                    positionIv.setImageResource(R.drawable.arrow_drop_down);
                    positionTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                }else {
                    inputEarTags.setText("");
                    earnock = "";
                    earTagsTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                    earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                }
                page = 1;
                getNannyPigData();
                break;
        }
    }

    /**
     * Returns both tab headers to the inactive color and arrow and hides the dimming view. The
     * panel's hide animation runs only if the panel was actually showing.
     */
    private void closeAll() {
        positionIv.setImageResource(R.drawable.arrow_drop_down);
        positionTv.setTextColor(getResources().getColor(R.color.query_text_color1));
        earTagsTv.setTextColor(getResources().getColor(R.color.query_text_color1));
        earTagsIv.setImageResource(R.drawable.arrow_drop_down);
        bgView.setVisibility(View.GONE);
        if (filter_layout.getVisibility() == View.VISIBLE) {
            filter_layout.setVisibility(View.GONE);
            filter_layout.setAnimation(AnimationUtil.moveToViewLocation());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results that carry data change filters here; each case resets paging and
        // reloads.
        if (resultCode == RESULT_OK && intent != null) {
            switch (requestCode){
                case 0:
                    page = 1;
                    outPigHouseId = intent.getStringExtra("pigHouseId");
                    outUnitId = intent.getStringExtra("unitId");
                    // The label joins the house name with " / unit name" when a unit was chosen;
                    // for example, house "A1" with unit "2" shows "A1 / 2", and house "A1" alone
                    // shows "A1".
                    String houseInfo = intent.getStringExtra("houseName")+(TextUtils.isEmpty(intent.getStringExtra("unitName"))  ? "" :  (" / " +intent.getStringExtra("unitName")));
                    transferOutTv.setText(houseInfo);
                    getNannyPigData();
                    break;
                case 1:
                    page = 1;
                    inputPigHouseId = intent.getStringExtra("pigHouseId");
                    inputUnitId = intent.getStringExtra("unitId");
                    String houseInfoInto = intent.getStringExtra("houseName")+(TextUtils.isEmpty(intent.getStringExtra("unitName"))  ? "" :  (" / " +intent.getStringExtra("unitName")));
                    intoTv.setText(houseInfoInto);
                    getNannyPigData();
                    break;
                case 3:
                    page = 1;
                    // Request code 3 returns a date range in its "start" and "end" extras, which
                    // replace the current dates.
                    startDate = intent.getStringExtra("start");
                    endDate = intent.getStringExtra("end");
                    getNannyPigData();
                    break;
            }
        }

        // The scan result is handled whatever the result code is; only a missing intent counts as
        // a failed scan.
        if (requestCode == 146) {
            if(intent!= null ) {
                String codedContent = intent.getStringExtra("codedContent");
                // Null scanned content is passed as an empty string, and only a non-empty array
                // from compileEarTag changes the input.
                String[] earnocks = Tools.compileEarTag(codedContent != null ? codedContent:"");
                if (earnocks != null && earnocks.length > 0) {
                    // The flag is set before setText so doQuery skips this change. The pending
                    // delayed query is cancelled too, and the suggestion lookup is sent directly
                    // instead; no query is then left to skip, so the flag is cleared and the next
                    // typed search runs. A second scanned part, if present, is kept as the view's tag.
                    isSowClickTag = true;
                    inputEarTags.setText(earnocks[0]);
                    inputEarTags.setSelection(earnocks[0].length());
                    if (inputEarTags.getHandler() != null && inputEarTags.getDelayRun() != null)
                        inputEarTags.getHandler().removeCallbacks(inputEarTags.getDelayRun());
                    isSowClickTag = false;
                    if (earnocks.length > 1) inputEarTags.setTag(earnocks[1]);
                    getPresenter().inquireNannyPig1(getTagsData(inputEarTags.getText().toString()));
                }
            } else {
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    public void getNannyPigHistory(NannyPigHistoryResult result) {
        // The refresh is completed before the null check, so the pull indicator stops even when no
        // result arrives.
        scrollView.onRefreshComplete();
        if (result != null) {
            totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
            tvTotalCount.setText("共" + result.getTotalCount() +"条记录");
            if (page == 1) {
                dataList.clear();
            }
            String countSelected = "";
            // The counter is built before the rows are appended, so the new page's size is added
            // in. For example, 10 rows already loaded plus 10 new ones out of 25 shows "20/25".
            if (result.getNurseSearchList() != null && result.getNurseSearchList().size() > 0)
                countSelected += dataList.size()+result.getNurseSearchList().size();
            else countSelected += dataList.size();
            countSelected += "/" + result.getTotalCount();
            tvCountSelected.setText(countSelected);
            if (result.getNurseSearchList() != null && result.getNurseSearchList().size() > 0){
                for (NannyPigHistoryResult.NurseSearchListBean nurseSearchListBean : result.getNurseSearchList()){
                    dataList.add(nurseSearchListBean);
                }
            }
            adapter.notifyDataSetChanged();
            // The empty view replaces the list only when no rows are loaded at all, on any page.
            if(dataList.size() > 0){
                llNoData.setVisibility(View.GONE);
                dataListLayout.setVisibility(View.VISIBLE);
            }else {
                llNoData.setVisibility(View.VISIBLE);
                dataListLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collects every active filter into one request for the current page, 10 rows per page. Empty
     * filter fields are simply left out of the request.
     */
    private void getNannyPigData(){
        NannyPigHistoryReq req = new NannyPigHistoryReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setDataScope(dataScope);
        req.setPage(page);
        req.setPageSize(10);
        if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
            req.setStartDate(startDate);
            req.setEndDate(endDate);
        }
        if(!TextUtils.isEmpty(outPigHouseId)){
            req.setOutHouseId(outPigHouseId);
            if(!TextUtils.isEmpty(outUnitId)){
                req.setOutUnitId(outUnitId);
            }
        }
        if(!TextUtils.isEmpty(inputPigHouseId)){
            req.setHouseId(inputPigHouseId);
            if(!TextUtils.isEmpty(inputUnitId)){
                req.setUnitId(inputUnitId);
            }
        }
        if(!TextUtils.isEmpty(earnock)){
            req.setEarnock(earnock);
        }
        getPresenter().getNannyPigHistoryData(req);
    }

    @Override
    public void delNannyPigHistory(NannyPigResult result) {
        // Reloading from page 1 drops any later pages loaded before, so the list matches the
        // server after the delete.
        page = 1;
        getNannyPigData();
    }

    @Override
    public void inquireNannyPig(InquireNannyPigResult resList) {
        // A total of 0 is stored as 1, so scroll paging stops after the first page.
        totalPageEr = resList.getTotalPage() == 0 ? 1 : resList.getTotalPage();
        // A page-1 result means a new search, so old suggestions are dropped; later pages append.
        if (resList.getPage() == 1) {
            boarItems.clear();
        }
        if (resList != null && resList.getNurseEarnockList() != null && resList.getNurseEarnockList().size() > 0)
            boarItems.addAll(resList.getNurseEarnockList());

        boarAdapter.notifyDataSetChanged();
        if (boarItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (boarItems.size() == 1) {
            emptyView.setVisibility(View.INVISIBLE);
            inputEarTags.setText(boarItems.get(0).getEarnock());
            inputEarTags.setSelection(boarItems.get(0).getEarnock().length());
            clickSubmit = false;
            if (inputEarTags.getHandler() != null && inputEarTags.getDelayRun() != null)
                inputEarTags.getHandler().removeCallbacks(inputEarTags.getDelayRun());
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if(clickSubmit){
            // The popup opens only after it has been created and only if it is not already
            // showing.
            if (boarPopWindow != null && !boarPopWindow.isShowing()) {
                boarPopWindow.showAsDropDown(rlEarTag, 0, 0);
            }
        }
        clickSubmit = true;
    }

    /**
     * Result of a lookup started by an RFID or scanner read. The returned ear tag becomes the list
     * filter and reloads page 1, while the text in the input box is left unchanged.
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes resultInfo) {
        if (resultInfo != null && !TextUtils.isEmpty(resultInfo.getEarnock())) {
            earnock = resultInfo.getEarnock();
            page = 1;
            getNannyPigData();
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }


    @Override
    public void readRfid(RfidReadBean event) {
        // Empty reads are ignored, as are reads that arrive while this activity is not in the
        // foreground. The nation part is put in front of the data to form the full tag.
        if (event == null || TextUtils.isEmpty(event.getData())) return;
        if (!Tools.isActivityForeground(mContext, NannyPigHistoryActivity.class.getName())) return;
        addTag(event.getNation() + event.getData());
    }

    @Override
    public void readScan(String event) {
        // Same foreground and empty-input guards as readRfid, so scanner reads are routed the same
        // way.
        if (TextUtils.isEmpty(event)) return;
        if (!Tools.isActivityForeground(mContext, NannyPigHistoryActivity.class.getName())) return;
        addTag(event);
    }

    /**
     * RFID and scanner reads both end here and are sorted into a pen RFID number or an electronic
     * ear tag.
     */
    private void addTag(String data) {
        String tag = data;
        // The first three characters decide the route. A prefix listed in FIELD_TAG_PRE is sent as
        // a pen RFID number, and anything else as an electronic ear tag. Input shorter than three
        // characters has no prefix and goes as an ear tag.
        String tmpPre = tag.substring(0, Math.min(3, tag.length()));
        if (Constants.FIELD_TAG_PRE.contains(tmpPre)) {
            searchPigDocInfo(null, tag);
        } else {
            searchPigDocInfo(tag, null);
        }
    }

    /**
     * Only one of the two ids is set by addTag. House and unit are cleared so the lookup covers
     * the whole current farm.
     */
    private void searchPigDocInfo(String earnock, String etag) {
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(earnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(etag);
        getPresenter().searchPigDocInfo(req);
    }
}
