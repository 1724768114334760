/*
 * Shows one transfer record's detail rows in a list that pages on pull-up. It lets the user filter
 * by earnock and sort by several columns, and when opened with the delete flag it lets a row be
 * slid aside and deleted. Every detail query goes through getRecordDetail, which sends the current
 * page, earnock filter and sort to the presenter; queryDetailView then replaces or appends rows.
 * Typed text starts an earnock lookup whose matches fill a popup, while a single match fills the
 * field directly. Sort changes and newly chosen filters reset page to 1 before reloading.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreedRecordDetailAdapter;
import com.brireno.smartpig.adaptertest.ToBornRecordDetailAdapter;
import com.brireno.smartpig.adaptertest.TransferBoarNewRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class NurseryToFatteningRecordDetailActivity extends AppBaseActivity<INurseryToFatteningRecordDetailPresenter> implements INurseryToFatteningRecordDetailView{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.fl_earnock)
    FrameLayout flEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.fl_day_of_year)
    FrameLayout flDayOfYear;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.lv_detail)
    SlideListView lvDetail;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_earnock_and_dayage)
    LinearLayout llEarnockAndDayage;
    @BindView(R.id.rb_earnock_2)
    RadioButton rbEarnock2;
    @BindView(R.id.rb_taici)
    RadioButton rbTaici;
    @BindView(R.id.ll_taici_and_house)
    LinearLayout llTaiciAndHouse;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;

    private ToBornRecordDetailAdapter tobornAdapter;
    private TransferBoarNewRecordDetailAdapter newAdapter;
    /**
     * Rows received so far, filled in step with mShowList on every page.
     */
    private List<TransBoarRecordDetailResult.OutDetailListBean> mData;
    /**
     * Backs newAdapter; deletions remove from this list at the stored pos.
     */
    private List<TransBoarRecordDetailResult.OutDetailListBean> mShowList;//用于展示到界面
    /**
     * 1-based page of the last request; pull-up increments it until it reaches totalPage.
     */
    private int page = 1;
    /**
     * Stays 0 until a non-empty page arrives, so a pull-up before that reports no more data.
     */
    private int totalPage;
    /**
     * Transfer type from the intent, passed to the adapter and to every earnock lookup.
     */
    private String mTransferType;
    private ArrayAdapter earnockAdapter;
    /**
     * Earnock matches shown in the popup; earnockAdapter wraps this same list, so each clear or
     * add must be followed by notifyDataSetChanged.
     */
    private List<RecordEarnockResult.EarnockListBean> mEarnockList;
    /**
     * Set when a popup item is picked, so the next non-empty doQuery only dismisses the popup
     * instead of looking the earnock up again; doQuery resets it on every call.
     */
    private boolean isSowClickTag = false;
    /**
     * Earnock filter sent with detail requests; an empty value means no filter.
     */
    private String mEarnock = "";
    private PopupWindow sowPopWindow;
    /**
     * Record uid from the intent, sent with every detail request and as the first element of each
     * delete request.
     */
    private String mUid;
    private View emptyView;
    /**
     * Links the scanner launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_EID = 0x0091;
    /**
     * Direction flags: true means the last tap sorted ascending, so the next tap on the same
     * button sorts descending. earnockUp is shared by both earnock buttons.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private boolean taiciUp;
    private String mSortType;
    private String mSortRule;
    /**
     * Index in mShowList of the row whose delete is pending; deleteSuccess removes this index.
     */
    private int pos = 0;

    private static final String TAG = "NurseryToFatteningRecordDetailActivity";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_nursery_to_fattening_record_detail);
        mData = new ArrayList<>();
        // Slide-to-delete is turned on only when the launching intent sets delete to true;
        // otherwise rows cannot be slid open.
        if (getIntent().getBooleanExtra("delete", false)) {
            lvDetail.initSlideMode(SlideListView.MOD_RIGHT);
        }
        mEarnockList = new ArrayList<>();
        mShowList = new ArrayList<>();
        // This default order matches sortEarnockUp, so the first request lists rows by earnock
        // ascending.
        mSortRule = "asc";
        mSortType = "earnock";
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Stops paging once the last page is loaded. For example, with totalPage 3 and
                // page 3 the pull only shows a message and ends the refresh. onRefreshComplete is
                // called here because no request will come back to end it.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                    return;
                }
                // The next page is appended by queryDetailView because page is no longer 1.
                page++;
                getRecordDetail();

            }

        });
        initSowPopupwindow();
    }

    @Override
    protected INurseryToFatteningRecordDetailPresenter initPresenter() {
        return new TobornRecordDetailPresenterNursery();
    }

    @Override
    public void queryDetailView(TransBoarRecordDetailResult result) {
        // Ends the pull-up spinner whatever the outcome.
        scrollView.onRefreshComplete();
        if (result != null) {
            // An empty or missing list shows the no-data panel and keeps totalPage. On page 1 it
            // also clears the current rows.
            if (result.getOutDetailList() == null || result.getOutDetailList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mData.clear();
                    mShowList.clear();
                    notifyAdapter();
                }
            } else {
                llNoData.setVisibility(View.GONE);
                // Page 1 means a new query after a filter or sort change, so old rows are dropped
                // before the new ones are added.
                if (page == 1) {
                    mData.clear();
                    mShowList.clear();
                }
                mData.addAll(result.getOutDetailList());
                mShowList.addAll(result.getOutDetailList());
                // A totalPage of 0 from the server is treated as 1, so the next pull-up reports no
                // more data.
                totalPage = result.getTotalPage() != 0 ? result.getTotalPage() : 1;
                notifyAdapter();

            }
        } else {
            // A null result shows the no-data panel but leaves the current rows in place.
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTransferType = intent.getStringExtra("transferType");
        // initAdapter wraps mShowList and creates newAdapter, which notifyAdapter needs, so it
        // runs before the first getRecordDetail.
        initAdapter();

        txtTitle.setText(intent.getStringExtra("title") + "历史记录详情");
        mUid = intent.getStringExtra("uid");
        getRecordDetail();
    }

    private void getRecordDetail() {

        // Builds the single detail request used for the first load, paging, filtering and sorting,
        // with a fixed page size of 50 and the current mSortType and mSortRule; the reply arrives
        // in queryDetailView.
        TransBoarRecordDetailReq req = new TransBoarRecordDetailReq();
        // The earnock is set only while a filter is active, so with no filter the field stays
        // unset on the request.
        if (!TextUtils.isEmpty(mEarnock)) {
            req.setEarnock(mEarnock);
        }
        req.setPage(page);
        req.setPageSize(50);
        req.setUid(mUid);
        req.setOrderByRule(mSortRule);
        req.setOrderByType(mSortType);
        getPresenter().queryDetail(req);
    }

    private void initAdapter() {

        llEarnockAndDayage.setVisibility(View.VISIBLE);
        llTaiciAndHouse.setVisibility(View.GONE);

        newAdapter = new TransferBoarNewRecordDetailAdapter(this, mShowList, mTransferType);
        newAdapter.setOnSlideItemClickListenr(new TransBreedRecordDetailAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // The position is kept for deleteSuccess, which removes that row; the request
                // carries the record uid first and the row uid second.
                pos = position;
                getPresenter().deleteDetail(new String[]{mUid, mShowList.get(position).getUid()});
            }
        });
        lvDetail.setAdapter(newAdapter);

        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Non-empty text either starts an earnock lookup or, right after a popup pick,
                // only dismisses the popup.
                if (s != null && s.length() > 0) {
                    if (!isSowClickTag) {
                        if (TextUtils.isEmpty(s)) {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        } else {
                            // The lookup is scoped to the current company, farm and transfer type;
                            // matches come back in queryEarnockView.
                            RecordEarnockReq req = new RecordEarnockReq();
                            req.setComplayId(IAppState.Factory.build().getCompanyInfo().getUid());
                            req.setEarnock(s);
                            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            req.setTransferType(mTransferType);
                            getPresenter().queryEarnock(req);
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                } else if (s == null || s.length() == 0) {
                    mEarnock = "";
                    page = 1;
                    getRecordDetail();
                }
                // Reset after every call, so only the one doQuery that follows a pick is skipped.
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        // The adapter shares mEarnockList, so changes to that list show in the popup after
        // notifyDataSetChanged.
        earnockAdapter = new ArrayAdapter(this,
                android.R.layout.simple_list_item_1, mEarnockList);
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2,
                null);
        ListView listView = (ListView) popupView
                .findViewById(R.id.lv_pigItem);

        // emptyView holds the not-found message; queryEarnockView shows or hides it.
        emptyView = popupView.findViewById(R.id.emptyview);

        TextView tv_tis = (TextView) emptyView.findViewById(R.id.tv_tips);
        tv_tis.setText("没有搜到该耳牌号");

        listView.setAdapter(earnockAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText, so a doQuery that follows does not look the
                // picked earnock up again.
                isSowClickTag = true;
                mEarnock = mEarnockList.get(position).getEarnock();
                etEarnock.setText(mEarnockList
                        .get(position).getEarnock());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
                // The picked earnock becomes the filter, and the list restarts at page 1.
                page = 1;
                getRecordDetail();
            }
        });
        // A width of -1 is MATCH_PARENT; the height is 260dp converted to pixels.
        sowPopWindow = new PopupWindow(popupView, -1, Tools.dip2px(mContext, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the popup close it.
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }


    /**
     * Resets all four sort buttons to the neutral arrow before the tapped one gets its up or down
     * arrow; setBounds is needed because setCompoundDrawables draws with the bounds it is given.
     */
    private void recoverDrawable() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, drawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
        rbEarnock2.setCompoundDrawables(null, null, drawable, null);
        rbTaici.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EID) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A missing codedContent extra becomes an empty string before parsing.
                    String appPackage = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] ids = Tools.compileEarTag(appPackage);
                    // Only the first parsed id is put into the field.
                    if (ids != null && ids.length > 0) {
                        etEarnock.setText(ids[0]);
                    }

                } else {
                    // A successful result with no data intent is reported as a failed scan.
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick({R.id.img_back, R.id.iv_scanner, R.id.rb_earnock, R.id.rb_day_of_year, R.id.rb_earnock_2, R.id.rb_taici})
    public void onViewClicked(View view) {
        // Arrows and colors are built on each tap; their bounds are set so setCompoundDrawables
        // can draw them.
        Drawable drawable_up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        Drawable drawable_down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        int colorNormal = ContextCompat.getColor(mContext, R.color.color_DE65758D);
        int colorSelected = ContextCompat.getColor(mContext, R.color.main_blue);

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_scanner:
                Intent intent2 = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_EID);
                break;
            // Worked case: earnockUp starts false, so the first tap shows the up arrow and sorts
            // ascending, and a second tap shows the down arrow and sorts descending.
            case R.id.rb_earnock:
                recoverDrawable();
                rbEarnock.setTextColor(colorSelected);
                rbDayOfYear.setTextColor(colorNormal);
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, drawable_down, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, drawable_up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            // Same toggle for ageDay ordering, tracked by dayOfYearUp.
            case R.id.rb_day_of_year:
                recoverDrawable();
                rbEarnock.setTextColor(colorNormal);
                rbDayOfYear.setTextColor(colorSelected);
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, drawable_down, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, drawable_up, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            // Shares earnockUp with rbEarnock, so its direction continues from whatever the last
            // tap on either earnock button left.
            case R.id.rb_earnock_2:
                recoverDrawable();
                rbEarnock2.setTextColor(colorSelected);
                rbTaici.setTextColor(colorNormal);
                if (rbEarnock2.isChecked()) {
                    if (earnockUp) {
                        rbEarnock2.setCompoundDrawables(null, null, drawable_down, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock2.setCompoundDrawables(null, null, drawable_up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            // Toggles fparDay ordering, tracked by taiciUp.
            case R.id.rb_taici:
                recoverDrawable();
                rbEarnock2.setTextColor(colorNormal);
                rbTaici.setTextColor(colorSelected);
                if (rbTaici.isChecked()) {
                    if (taiciUp) {
                        rbTaici.setCompoundDrawables(null, null, drawable_down, null);
                        taiciUp = false;
                        sortTaiCiDown();
                    } else {
                        rbTaici.setCompoundDrawables(null, null, drawable_up, null);
                        taiciUp = true;
                        sortTaiCiUp();
                    }
                } else {
                    taiciUp = false;
                    sortTaiCiDown();
                }
                break;
        }

    }

    /**
     * Each sort helper sets the order fields sent to the server and reloads from page 1, so a sort
     * replaces the list rather than appending to it.
     */
    private void sortEarnockUp() {
        mSortType = "earnock";
        mSortRule = "asc";
        page = 1;
        getRecordDetail();
    }

    private void sortEarnockDown() {
        mSortType = "earnock";
        mSortRule = "desc";
        page = 1;
        getRecordDetail();
    }

    private void sortDayOfYearUp() {
        mSortType = "ageDay";
        mSortRule = "asc";
        page = 1;
        getRecordDetail();
    }

    private void sortDayOrYearDown() {
        mSortType = "ageDay";
        mSortRule = "desc";
        page = 1;
        getRecordDetail();
    }

    private void sortTaiCiDown() {
        mSortType = "fparDay";
        mSortRule = "desc";
        page = 1;
        getRecordDetail();
    }

    private void sortTaiCiUp() {
        mSortType = "fparDay";
        mSortRule = "asc";
        page = 1;
        getRecordDetail();
    }

    private void notifyAdapter() {
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryEarnockView(RecordEarnockResult result) {
        // Old matches are cleared first, so an empty or null reply never shows earlier entries.
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (result != null && result.getEarnockList() != null) {
            if (result.getEarnockList().size() > 0) {
                mEarnockList.addAll(result.getEarnockList());
                earnockAdapter.notifyDataSetChanged();
                // Exactly one match is taken at once: it fills the field with the cursor at the
                // end, becomes the filter and reloads page 1 without opening the popup.
                if (result.getEarnockList().size() == 1) {
                    etEarnock.setText(result.getEarnockList().get(0).getEarnock());
                    etEarnock.setSelection(result.getEarnockList().get(0).getEarnock().length());

                    if (etEarnock.getHandler() != null) {//扫描查询是立即删除正在执行的任务
                        if (etEarnock.getDelayRun() != null) {
                            etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                        }
                    }
                    mEarnock = result.getEarnockList().get(0).getEarnock();
                    page = 1;
                    getRecordDetail();
                } else {
                    // Two or more matches open the popup under the field, with the not-found view
                    // hidden.
                    sowPopWindow.showAsDropDown(etEarnock);
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                // An empty list opens the popup with only the not-found message, the same as a
                // null result below.
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etEarnock);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etEarnock);
        }
    }

    @Override
    public void deleteSuccess(String result) {
        // Shows the server message, slides the row closed, removes the row at pos from mShowList
        // and sets RESULT_OK for the activity that started this one.
        showMsg(result);
        lvDetail.slideBack();
        mShowList.remove(pos);
        setResult(RESULT_OK);
        newAdapter.notifyDataSetChanged();
    }

}
