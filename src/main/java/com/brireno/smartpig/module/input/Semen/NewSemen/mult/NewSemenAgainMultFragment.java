/*
 * Shows a paged, pull-to-refresh list of common semen collection records for the current farm,
 * filtered by collection date range, motility-entry status and pig ear tag. Every filter change,
 * refresh or successful child screen sets or advances page and calls getRecord. getRecord builds a
 * SeMenCollectQryReq from the shared filter fields and passes it to the presenter. The presenter
 * answers through showSemenList, which replaces or appends to mData, the list behind the slide
 * list adapter. The fragment must be attached to a NewSemenAgainActivity, which supplies the date
 * picker and the motility count refresh.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adaptertest.SemenRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigItem;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.Semen.NewSemen.addMotility.AddMotilityActivity;
import com.brireno.smartpig.module.input.Semen.record.detail.SemenRecordDetailActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class NewSemenAgainMultFragment extends AppBaseFragment<INewSemenAgainMultFragmentPresenter>
        implements INewSemenAgainMultFragmentView {
    /**
     * 1-based page of the last request; reset to 1 for every new query and overwritten by the page
     * number that each non-empty reply reports.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty reply; it stays 0 until one arrives, so a pull-up before
     * that only reports that there is no more data.
     */
    private int totalPage;
    private SemenRecordAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; showSemenList clears and refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<SemenItem> mData;
    /**
     * 采精时间
     */
    private String startStr;
    /**
     * End of the date range sent with each query, paired with startStr; both default to the last
     * seven days.
     */
    private String endStr;
    /**
     * Data permission scope sent with the query; it is only ever the "all" value here.
     */
    private String selfOrAll = "all";
    LinearLayout llBatchCenter;
    TextView tvInBatchQuery;
    TextView tvDate;
    TextView tvLocation;
    TextView tvTotalCount;
    RadioGroup rgSelfAll;
    LinearLayout llNoData;
    SlideListView lvMain;
    PullToRefreshScrollView mScrollView;
    /**
     * Motility filter key taken from the popup: empty for no filter, "false" or "true". It starts
     * as "false" to match popup row 1, which onCreateView marks as selected.
     */
    private String result = "false";
    private List<SimpleModel> list;
    /**
     * Animal id and ear tag set by the ear tag lookup; empty strings mean no pig filter.
     */
    private String mAnimalId = "";
    private String earnock = "";
    /**
     * Request codes that onActivityResult uses to tell the three child screens apart.
     */
    private static final int CODE_ADDMOTILITY = 16;
    private static final int CODE_DETAIL = 17;
    private NewSemenAgainActivity activity;
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow2 selectedWindow = null;
    private boolean isFromDialog = false;
    private static final int CODE_EAENORK = 146;//查询猪耳号
    /**
     * Start date set by the host through setPrestartDate. While it is non-empty, getRecord uses it
     * instead of startStr and endStr; choosing a date range clears it.
     */
    private String prestartDate;
    TextView tvCountSelected;
    private int mPosition;

    public void setPrestartDate(String prestartDate) {
        this.prestartDate = prestartDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected INewSemenAgainMultFragmentPresenter initPresenter() {
        return new NewSemenAgainMultFragmentPresenter();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_semen_again_mult, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mData = new ArrayList<>();
        // The total count and the self/all toggle stay hidden; showSemenList writes the counts to
        // tvCountSelected instead.
        tvTotalCount.setVisibility(View.GONE);
        rgSelfAll.setVisibility(View.GONE);
        // The default range is the last seven days, and the date label says "recent week".
        CalendarModel model = new CalendarModel();
        startStr = model.sevenDayAgo();
        endStr = model.currentDay();
        tvDate.setText("最近一周");
        // The list adapter must exist before setListener, which registers the row slide callbacks
        // on it. The first query is then sent with the default filters.
        initAdapter();
        setListener();
        getRecord();
        // Options for the motility popup: the empty key returns all records, "false" means not
        // entered and "true" means entered. Selecting row 1 marks the default that matches result.
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部"));
        list.add(new SimpleModel("false", "未录入"));
        list.add(new SimpleModel("true", "已录入"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        adapterList.setSelected(1);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a NewSemenAgainActivity, whose
        // date picker and count refresh are used later.
        activity = (NewSemenAgainActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows the motility-status popup below v. The popup is built on first use and reused after
     * that.
     */
    private void showResult(View v) {
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    selectedWindow.dismiss();
                    adapterList.setSelected(position);
                    // Row 0 means no filter, so the label returns to the neutral colour; any real
                    // filter is shown in blue.
                    if (position == 0) {
                        tvLocation.setTextColor(ContextCompat.getColor(mContext,
                                R.color.query_text_color1));
                    } else {
                        tvLocation.setTextColor(ContextCompat.getColor(mContext,
                                R.color.main_blue));
                    }
                    // Stores the chosen key and reloads from page 1, so pages fetched under the
                    // old filter are not mixed with the new ones.
                    result = list.get(position).getKey();
                    tvLocation.setText(list.get(position).getValue());
                    page = 1;
                    getRecord();
                }
            });
        }
        selectedWindow.showAsDropDown(v, 0, 0);
    }

    private void initAdapter() {
        mAdapter = new SemenRecordAdapter(mContext, mData);
        mAdapter.setFromRecord(false);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * Builds one query from the current filter fields and sends it to the presenter; the reply
     * arrives later in showSemenList. Callers set page first: 1 for a fresh query, or page + 1 for
     * the next page.
     */
    public void getRecord() {

        SeMenCollectQryReq req = new SeMenCollectQryReq();
        req.setPageSize(50);
        req.setPage(page);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId("");
        req.setAnimalId(mAnimalId);
        req.setEarnock(earnock);
        req.setDataPermissions(selfOrAll);
        req.setBeginDate(startStr);//采精时间
        req.setEndDate(endStr);//采精时间
        // A preset start date takes priority over the chosen range. The range then runs from that
        // date to today, formatted yyyy-MM-dd, and the date label shows both ends on two lines.
        if (!TextUtils.isEmpty(prestartDate)) {
            req.setBeginDate(prestartDate);//采精开始时间
            String nowString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            req.setEndDate(nowString);//采精结束时间
            tvDate.setText(prestartDate + "至\n" + nowString);
        }
        // Maps the filter key to the request: "false" gives false, "true" or any other non-empty
        // key gives true, and the empty key sends null so both kinds are returned.
        if (!TextUtils.isEmpty(result)) {
            req.setHasSpermMotility(!"false".equals(result));
        } else {
            req.setHasSpermMotility(null);
        }
        req.setOrderField("");
        req.setSemenType("common");
        getPresenter().getSemenList(req);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down always starts over from page 1, and the reply replaces the list.
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops at the last reported page. With page 2 and totalPage 2 it only shows the
                // no-more message and ends the refresh indicator; with page 1 of 2 it requests
                // page 2.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                page++;
                getRecord();
            }
        });
        mAdapter.setOnSlideItemClickListenrMore(new SemenRecordAdapter.OnSlideItemClickListenrMore() {
            @Override
            public void addMotility(int pos) {
                //新增
                mPosition = pos;
                // Opens motility entry for the tapped record, passed as a Parcelable; the result
                // comes back under CODE_ADDMOTILITY.
                Intent intent = new Intent(mContext, AddMotilityActivity.class);
                intent.putExtra("detail", (Parcelable) mData.get(pos));
                startActivityForResult(intent, CODE_ADDMOTILITY);
            }

            @Override
            public void tvDetail(int pos) {
                mPosition = pos;
                // Opens the same record in the detail screen with flagForm set to motility; the
                // result returns under CODE_DETAIL.
                Intent intent = new Intent(mContext, SemenRecordDetailActivity.class);
                intent.putExtra("detail", (Parcelable) mData.get(pos));
                intent.putExtra("flagForm", "motility");
                startActivityForResult(intent, CODE_DETAIL);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing; only RESULT_OK triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADDMOTILITY:
                    // After motility is added or the detail screen returns OK, the host activity
                    // refreshes its count and the list reloads from page 1.
                    activity.loadSpermMotilityCount();
                    page = 1;
                    getRecord();
                    break;
                case CODE_DETAIL:
                    activity.loadSpermMotilityCount();
                    page = 1;
                    getRecord();
                    break;
                case CODE_EAENORK://查询猪耳号
                    // A returned pig sets the ear tag filter and replaces the batch hint with the
                    // tag text. No data at all clears the filter and restores the hint. Data
                    // without a pig leaves the filter as it was, but the list still reloads.
                    if (data != null) {
                        PigItem pigItem = data.getParcelableExtra("queryResult");
                        if (pigItem != null) {
                            llBatchCenter.setVisibility(View.GONE);
                            tvInBatchQuery.setVisibility(View.VISIBLE);
                            tvInBatchQuery.setText(pigItem.getEarnock());
                            mAnimalId = pigItem.getAnimalId();
                            earnock = pigItem.getEarnock();
                        }
                    } else {
                        tvInBatchQuery.setText("");
                        mAnimalId = "";
                        earnock = "";
                        tvInBatchQuery.setVisibility(View.GONE);
                        llBatchCenter.setVisibility(View.VISIBLE);
                    }
                    page = 1;
                    getRecord();
                    break;
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Click handler that the view binding attaches to the date, motility-status and ear tag
     * frames.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_date:
                    activity.showSelectDate(tvDate, new AppBaseActivity.DateSelect() {
                        @Override
                        public void okClick(String select, String startDate, String endDate) {
                            // A picked range replaces any preset start date. If either end comes
                            // back null, no query is sent, but prestartDate has already been
                            // cleared.
                            prestartDate = null;
                            startStr = startDate;
                            endStr = endDate;
                            if (startStr != null && endStr != null) {
                                page = 1;
                                getRecord();
                            }
                        }
                    });
                break;
            case R.id.fl_location:
                showResult(view);
                break;
            case R.id.fl_batch_code:
                Intent codeIntent = new Intent(mContext, InputDiePigCodeActivity.class);
                // Opens the ear tag lookup with type semenEarnock; its answer arrives under
                // CODE_EAENORK.
                codeIntent.putExtra("type", "semenEarnock");
                startActivityForResult(codeIntent, CODE_EAENORK);
                break;
        }
    }

    /**
     * Handles the reply for the current page: on page 1 it replaces mData, and on later pages it
     * appends. A non-empty item list also adopts the reply's page and totalPage. An empty or null
     * list shows the no-data view and leaves both values unchanged.
     */
    @Override
    public void showSemenList(SemenResult data) {
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mData.clear();
        }
        if (data.getSemenItems() != null) {
            if (data.getSemenItems().size() > 0) {
                mData.addAll(data.getSemenItems());
                page = data.getPage();
                totalPage = data.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }

        mAdapter.notifyDataSetChanged();
        // Shows loaded rows against the reported total; for example, 50 rows shown of 120 reported
        // gives "50/120".
        tvCountSelected.setText(mData.size() +"/"+data.getTotalCount());
    }
}
