/*
 * Shows the detail rows of one record, identified by the intent's "uid" extra, as a paged list
 * that can be sorted and filtered by earnock. Every fetch goes through getRecordDetail, which
 * builds a request from the shared fields page, mEarnock, mSortType and mSortRule and passes it to
 * the presenter; queryDetailView receives the reply. Sort taps, earnock picks and a cleared input
 * all set page back to 1 before fetching, so the reply replaces the list, while pull-up raises
 * page and appends. Typed earnock text is sent to queryEarnock, and queryEarnockView either
 * applies a single match at once or opens a popup of candidates. A slide delete remembers the row
 * index, and deleteSuccess removes that row when the presenter confirms.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class ToBornRecordDetailActivity extends AppBaseActivity<IToBornRecordDetailPresenter> implements IToBornRecordDetailView {

    private static final String TAG = "ToBornRecordDetailActivity";
    /**
     * Request code for the scanner launched from iv_scanner; onActivityResult ignores results that
     * carry any other code.
     */
    private static final int REQUEST_CODE_EID = 145;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.flDayOfYear)
    FrameLayout flDayOfYear;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_earnock_2)
    RadioButton rbEarnock2;
    @BindView(R.id.rb_taici)
    RadioButton rbTaici;
    @BindView(R.id.flEarnock)
    FrameLayout flEarnock;
    @BindView(R.id.etEarnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.llQueryEarnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.llEarnockAndDayage)
    LinearLayout llEarnockAndDayage;
    @BindView(R.id.llTaiciAndHouse)
    LinearLayout llTaiciAndHouse;
    @BindView(R.id.lvDetail)
    SlideListView lvDetail;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tvNodataText1)
    TextView tvNodataText1;
    @BindView(R.id.tvNodataText2)
    TextView tvNodataText2;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Uid of the record whose details are shown. It is sent as the uid of every detail request and
     * as the first delete parameter.
     */
    private String mUid;
    /**
     * page is 1-based. totalPage stays 0 until a non-empty reply arrives, so before that a pull-up
     * with page 1 is treated as the last page.
     */
    private int page = 1, totalPage;
    /**
     * Direction flags are true after an ascending sort. earnockUp is shared by rb_earnock and
     * rb_earnock_2, so both tabs toggle the same direction.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private boolean taiciUp;
    private ToBornRecordDetailAdapter tobornAdapter;
    /**
     * Set when a popup item is picked, so the next doQuery with non-empty text only dismisses the
     * popup instead of looking up earnocks again. doQuery resets it to false after every call.
     */
    private boolean isSowClickTag = false;
    private List<TransBoarRecordDetailResult.OutDetailListBean> mData;
    private String mTransferType;
    private TransferBoarNewRecordDetailAdapter newAdapter;
    private List<RecordEarnockResult.EarnockListBean> mEarnockList;
    private ArrayAdapter earnockAdapter;
    private PopupWindow sowPopWindow;
    private View emptyView;
    /**
     * Earnock filter for detail requests; while it is empty, no earnock is put in the request.
     */
    private String mEarnock = "";
    /**
     * Sort direction, "asc" or "desc", sent as orderByRule together with mSortType ("earnock",
     * "ageDay" or "fparDay") as orderByType.
     */
    private String mSortRule;
    private String mSortType;
    /**
     * Rows shown by newAdapter; deleteSuccess removes rows from this list by index.
     */
    private List<TransBoarRecordDetailResult.OutDetailListBean> mShowList;
    /**
     * Index in mShowList of the row whose delete was last requested; deleteSuccess reads it, so it
     * covers one pending delete at a time.
     */
    private int pos = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_record_detail);
        mData = new ArrayList<>();
        // Slide-to-delete on rows is turned on only when the caller passes the "delete" extra as
        // true.
        if (getIntent().getBooleanExtra("delete", false)) {
            lvDetail.initSlideMode(SlideListView.MOD_RIGHT);
        }

        mEarnockList = new ArrayList<>();
        mShowList = new ArrayList<>();
        // Default sort is earnock ascending, so the first request and an unsorted screen agree.
        mSortRule = "asc";
        mSortType = "earnock";

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // On the last page, the refresh spinner is stopped and no request is made.
                // Otherwise the next page is fetched and queryDetailView appends it. For example,
                // with totalPage 3, pulls at pages 1 and 2 fetch pages 2 and 3, and a pull at page
                // 3 stops.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                    return;
                }
                page += 1;
                getRecordDetail();
            }
        });
        initSowPopupwindow();
    }

    @Override
    protected IToBornRecordDetailPresenter initPresenter() {
        return new TobornRecordDetailPresenter();
    }

    @Override
    public void queryDetailView(TransBoarRecordDetailResult response) {
        // Stops the pull-up spinner for every reply, including a null one, so it never stays
        // spinning.
        scrollView.onRefreshComplete();
        if (response != null) {
            // A null or empty page shows the no-data view. An empty first page also empties the
            // lists; totalPage is left as it was.
            if (response.getOutDetailList() == null || response.getOutDetailList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mData.clear();
                    mShowList.clear();
                    notifyAdapter();
                }
            } else {
                llNoData.setVisibility(View.GONE);
                // Page 1 replaces the rows because the lists are cleared first; later pages add to
                // them. Two full pages of 50 give 100 rows.
                if (page == 1) {
                    mData.clear();
                    mShowList.clear();
                }
                mData.addAll(response.getOutDetailList());
                mShowList.addAll(response.getOutDetailList());
                // A reported total of 0 is treated as 1, so a later pull-up stops at page 1
                // instead of asking for page 2.
                totalPage = response.getTotalPage() == 0 ? 1 : response.getTotalPage();
                notifyAdapter();
            }
        } else {
            // A null reply shows the no-data view but leaves the current rows and totalPage
            // untouched.
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The transfer type must be read before initAdapter, because the adapter and later earnock
        // lookups both receive it.
        mTransferType = intent.getStringExtra("transferType");
        initAdapter();
        txtTitle.setText(intent.getStringExtra("title") + "历史记录详情");
        mUid = intent.getStringExtra("uid");
        // Loads page 1 with the default earnock ascending sort.
        getRecordDetail();
    }

    /**
     * Callers set page (1 for a new query, page + 1 for pull-up) and the sort and filter fields
     * before calling; the reply arrives in queryDetailView.
     */
    private void getRecordDetail() {
        TransBoarRecordDetailReq req = new TransBoarRecordDetailReq();
        if (!TextUtils.isEmpty(mEarnock)) {
            req.setEarnock(mEarnock);
        }
        req.setPage(page);
        // Page size is fixed at 50 rows per request.
        req.setPageSize(50);
        req.setUid(mUid);
        req.setOrderByRule(mSortRule);
        req.setOrderByType(mSortType);
        getPresenter().queryDetail(req);
    }

    private void initAdapter() {
        {
            // Only the earnock and day-age sort row is shown; the row holding rb_earnock_2 and
            // rb_taici stays hidden.
            llEarnockAndDayage.setVisibility(View.VISIBLE);
            llTaiciAndHouse.setVisibility(View.GONE);
            newAdapter = new TransferBoarNewRecordDetailAdapter(this, mShowList, mTransferType);
            newAdapter.setOnSlideItemClickListenr(new TransBreedRecordDetailAdapter.OnSlideItemClickListenr() {
                @Override
                public void slideDeleteClick(int position) {
                    pos = position;
                    // Delete parameters are the record uid followed by the row's uid. pos is
                    // stored first so that deleteSuccess removes the same row.
                    getPresenter().deleteDetail(new String[]{mUid, mShowList.get(pos).getUid()});
                }
            });
            lvDetail.setAdapter(newAdapter);

            etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
                @Override
                public void doQuery(String input) {
                    // For non-empty text, the earnock lookup sends the company uid, farm uid, the
                    // text and the transfer type. A call that follows a popup pick only dismisses
                    // the popup.
                    if (input != null && input.length() > 0) {
                        if (isSowClickTag) {
                            sowPopWindow.dismiss();
                        } else {
                            if (!TextUtils.isEmpty(input)) {
                                RecordEarnockReq earnockReq = new RecordEarnockReq();
                                earnockReq.setComplayId(IAppState.Factory.build().getCompanyInfo().getUid());
                                earnockReq.setEarnock(input);
                                earnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                                earnockReq.setTransferType(mTransferType);
                                getPresenter().queryEarnock(earnockReq);
                            } else {
                                mEarnockList.clear();
                                earnockAdapter.notifyDataSetChanged();
                                sowPopWindow.dismiss();
                            }
                        }
                    } else if (input == null || input.length() == 0) {
                        //输入框清空后自动查询
                        mEarnock = "";
                        // Clearing the input removes the earnock filter and reloads from page 1
                        // with the current sort.
                        page = 1;
                        getRecordDetail();
                    }
                    isSowClickTag = false;
                }
            });

        }
    }

    /**
     * 初始化母猪耳牌选择窗
     */
    private void initSowPopupwindow() {
        // The adapter is backed by mEarnockList, so clearing or filling that list and then
        // notifying the adapter updates the popup.
        earnockAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mEarnockList);
        View popVIew = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lvPigTag = (ListView) popVIew.findViewById(R.id.lv_pigItem);
        // The empty view is shown by queryEarnockView when a lookup finds no earnock.
        emptyView = popVIew.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜到该耳牌号");
        lvPigTag.setAdapter(earnockAdapter);
        lvPigTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before the field text is replaced, so the doQuery that follows
                // this text only closes the popup. mEarnock and page are set before the fetch so
                // the request filters on the picked earnock and replaces the list.
                isSowClickTag = true;
                mEarnock = mEarnockList.get(position).getEarnock();
                page = 1;
                etEarnock.setText(mEarnockList.get(position).getEarnock());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();

                getRecordDetail();
            }
        });
        // Full width, with a height of 260 dp converted to pixels.
        sowPopWindow = new PopupWindow(popVIew, ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the popup dismiss it; the white background set below replaces the
        // transparent one.
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    /**
     * 还原drawable
     */
    private void recoverDrawable() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        // Bounds are set because setCompoundDrawables draws using the drawable's bounds. One
        // drawable instance is shared by all four buttons.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, drawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
        rbEarnock2.setCompoundDrawables(null, null, drawable, null);
        rbTaici.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EID && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing "codedContent" extra becomes an empty string before parsing. Only the
                // first parsed value is put into the earnock field.
                String command = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                String[] out = Tools.compileEarTag(command);
                if (out != null && out.length > 0) {
                    etEarnock.setText(out[0]);
                }
            } else {
                // A RESULT_OK with no intent data shows a short failure toast; other result codes
                // do nothing.
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onViewClicked(View view) {
        Drawable up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        Drawable down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        int unClickColor = ContextCompat.getColor(mContext, R.color.color_DE65758D);
        int clickColor = ContextCompat.getColor(mContext, R.color.main_blue);
        // Each sort tab checks isChecked first. When it is checked, repeated taps alternate the
        // direction: with earnockUp false, a tap shows the up arrow and sorts ascending, and the
        // next tap shows the down arrow and sorts descending. When it is unchecked, the sort goes
        // descending and the arrow stays neutral after recoverDrawable. Every sort goes back to
        // page 1.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_earnock:
                recoverDrawable();
                rbEarnock.setTextColor(clickColor);
                rbDayOfYear.setTextColor(unClickColor);
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, down, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                recoverDrawable();
                rbEarnock.setTextColor(unClickColor);
                rbDayOfYear.setTextColor(clickColor);
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, down, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, up, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // The scanned code is handled in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_EID);
                break;
            case R.id.rb_earnock_2:
                recoverDrawable();
                // rb_earnock_2 and rb_taici only recolor each other, as rb_earnock and
                // rb_day_of_year do.
                rbTaici.setTextColor(unClickColor);
                rbEarnock2.setTextColor(clickColor);
                if (rbEarnock2.isChecked()) {
                    if (earnockUp) {
                        rbEarnock2.setCompoundDrawables(null, null, down, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock2.setCompoundDrawables(null, null, up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_taici:
                recoverDrawable();
                rbEarnock2.setTextColor(unClickColor);
                rbTaici.setTextColor(clickColor);
                if (rbTaici.isChecked()) {
                    if (taiciUp) {
                        rbTaici.setCompoundDrawables(null, null, down, null);
                        taiciUp = false;
                        sortTaiCiDown();
                    } else {
                        rbTaici.setCompoundDrawables(null, null, up, null);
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
     * Each sort helper sets the type and direction, resets page to 1 so that the reply clears the
     * old rows, and fetches again.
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
    public void queryEarnockView(RecordEarnockResult response) {
        // Old candidates are cleared first, so a failed or empty lookup never shows results from
        // an earlier search.
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (response != null && response.getEarnockList() != null) {
            if (response.getEarnockList().size() > 0) {
                mEarnockList.addAll(response.getEarnockList());
                earnockAdapter.notifyDataSetChanged();
                // A single match is applied directly with the cursor at its end. The field's
                // pending delayed runnable is removed from its handler when both exist, and then
                // page 1 is reloaded filtered on that earnock.
                if (response.getEarnockList().size() == 1) {
                    etEarnock.setText(response.getEarnockList().get(0).getEarnock());
                    etEarnock.setSelection(response.getEarnockList().get(0).getEarnock().length());
                    if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                        etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                    }
                    mEarnock = response.getEarnockList().get(0).getEarnock();
                    page = 1;
                    getRecordDetail();
                } else {
                    // Several matches open the candidate popup under the field with the empty view
                    // hidden.
                    sowPopWindow.showAsDropDown(etEarnock);
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                // No matches, or a null reply, opens the popup showing only the empty-view
                // message.
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etEarnock);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etEarnock);
        }
    }

    @Override
    public void deleteSuccess(String uid) {
        // The message shown is the string passed in by the presenter.
        showMsg(uid);
        lvDetail.slideBack();
        // Removes the row at the index saved by the slide click. If another slide delete happens
        // before this reply arrives, pos has already changed to the newer row.
        mShowList.remove(pos);
        // RESULT_OK tells the calling screen that a row was deleted.
        setResult(RESULT_OK);
        newAdapter.notifyDataSetChanged();
    }
}
