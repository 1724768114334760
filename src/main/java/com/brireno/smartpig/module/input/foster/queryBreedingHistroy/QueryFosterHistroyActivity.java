/*
 * Shows a paged, pull-to-refresh list of piglet foster records, filtered by a date range, a sow
 * ear tag, one foster reason and a self/all scope. Each filter change resets page to 1 and calls
 * queryPiglets, which copies every current filter into one reused request and passes it to the
 * presenter. Results come back through setPiglets, deletePigletRlt and searchPigDocInfo, which all
 * update the same item list that the adapter displays. Swiping a row offers edit and delete, but
 * only for rows whose canEdit is "1". RFID and barcode reads look up a pig, and the ear tag found
 * becomes the search filter.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FosterPigletAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.FosterListReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.foster.NewFosterActivity;
import com.brireno.smartpig.module.input.foster.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 仔猪寄养历史记录
 */
public class QueryFosterHistroyActivity extends AppBaseActivity<IQueryFosterHistroyPresenter> implements IQueryFosterHistroyView, IRfidRead, IScanRead {
    private static final String TAG = "QueryFosterHistroyActivity";
    LinearLayout mLlNoData;
    SlideListView mLvMain;
    TextView mTvDate;
    TextView mTxtTitle;
    ImageView mIvDel;
    TextView mTvSearch;
    RadioGroup mRgSelfAll;
    RadioButton mRbSelf;
    RadioButton mRbAll;
    TextView mTvTotalCount;
    /**
     * Scope sent as the request's data permissions. The radio group and the dailySelfOrAll extra
     * set it to "self" or "all".
     */
    private String selfOrAll = "self";
    /**
     * One request object is reused for every query, and queryPiglets overwrites its fields each
     * time.
     */
    private FosterListReq mPigletListReq = new FosterListReq();
    private FarmInfo farmInfo = null;
    private String beginDate = "";
    private String endDate = "";
    /**
     * Page last requested or confirmed by setPiglets. totalPage caps pull-up loading.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    // uid of the record whose delete was confirmed; deletePigletRlt removes the row with this uid.
    private String deleteUid = null;
    private FosterPigletAdapter mFosterPigletAdapter;
    /**
     * The adapter is built on this same list object, so adding or removing rows here and then
     * calling notifyDataSetChanged updates the screen.
     */
    private ArrayList<FosterListResult.ListBean> mPigletRegisterItems = new ArrayList<>();

    /**
     * Ear tag filter for the query. It is set from an ear-number search result or a pig lookup,
     * and cleared by the delete icon.
     */
    private String sowEarnock = "";
    TextView mTvCountSelected;
    /**
     * Holds at most one reason key. It stays empty when the placeholder row is chosen.
     */
    private List<String> fosterReasons = new ArrayList<>();
    LinearLayout mLlReason;
    TextView mTvReason;
    private List<SimpleModel> list;
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow2 selectedWindow = null;

    PullToRefreshScrollView mScrollView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_foster_histroy);
    }

    @Override
    protected IQueryFosterHistroyPresenter initPresenter() {
        return new QueryFosterHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 寄养原因
        list = getIntent().getParcelableArrayListExtra("ReasonData");
        if (list == null) {
            list = new ArrayList<>();
        }
        // The inserted row has an empty key and acts as the "no reason" choice at position 0.
        // Choosing it adds nothing to fosterReasons.
        list.add(0, new SimpleModel("", "寄养原因"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        // Cached once here and used only by queryPiglets for the farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTxtTitle.setText("仔猪寄养历史记录");
        mTvTotalCount.setVisibility(View.GONE);
        // Clearing the ear tag hides the clear icon and reloads from page 1 without that filter.
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                sowEarnock = "";
                page = 1;
                queryPiglets();
            }
        });

        // Both ends of the range start at DoDate.getLocalDate(), so the first query covers a
        // single day unless the dailyTime extra replaces it.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        initData();

        // A dailyTime extra sets both ends of the range to that one value. An optional
        // dailySelfOrAll then sets the scope, and any value other than "self" selects "all".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            this.setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }
        // The first load runs only after the date and scope extras have been applied.
        queryPiglets();
    }

    private void showReasonOrTower(final View view) {
        // The popup is built once and reused. Its click handler reads list and adapterList, which
        // onCreate has already filled.
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(position);

                    // Position 0 is the placeholder, so it gets the muted colour, and a real
                    // reason gets the highlight colour.
                    if (position == 0)
                        mTvReason.setTextColor(ContextCompat.getColor(QueryFosterHistroyActivity.this, R.color.query_text_color1));
                    else
                        mTvReason.setTextColor(ContextCompat.getColor(QueryFosterHistroyActivity.this, R.color.main_blue));

                    // The reason list is cleared before adding, so the query carries one reason or
                    // none.
                    fosterReasons.clear();
                    mTvReason.setText(list.get(position).getValue());
                    if (!TextUtils.isEmpty(list.get(position).getKey())) {
                        fosterReasons.add(list.get(position).getKey());
                    }
                    page = 1;
                    queryPiglets();
                }
            });
        }
        selectedWindow.showAsDropDown(mLlReason, 0, 0);
    }

    private void initData() {
        // Each option hides itself and shows the other, so only the option not in use stays
        // visible. Either choice reloads from page 1.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        queryPiglets();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        queryPiglets();
                        break;
                }
            }
        });

        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(emptyView);
        mFosterPigletAdapter = new FosterPigletAdapter(QueryFosterHistroyActivity.this, mPigletRegisterItems);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mFosterPigletAdapter.setOnSlideItemClickListenr(new FosterPigletAdapter.OnSlideItemClickListener() {
            @Override
            public void slideEditClick(int position) {
                if (null != mPigletRegisterItems) {
                    // Only rows marked canEdit "1" open the editor. A successful return with
                    // request code 0x97 reloads page 1 in onActivityResult.
                    if ("1".equals(mPigletRegisterItems.get(position).getCanEdit())) {
                        mLvMain.slideBack();
                        FosterListResult.ListBean item = mPigletRegisterItems.get(position);
                        Intent intentUpdate = new Intent(QueryFosterHistroyActivity.this, NewFosterActivity.class);
                        intentUpdate.putExtra("EditBean", item);
                        startActivityForResult(intentUpdate, 0x97);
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
                if (null != mPigletRegisterItems) {
                    final FosterListResult.ListBean registerItem = mPigletRegisterItems.get(position);
                    // The same canEdit "1" rule applies to delete as to edit.
                    if ("1".equals(registerItem.getCanEdit())) {
                        final String uid = registerItem.getUid();
                        final CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("确定删除" + Tools.getDateString(registerItem.getCreateTime()) + "录入的寄养母猪" + registerItem.getToEarnock() + "的仔猪寄养记录? ");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The uid is stored before the request because deletePigletRlt
                                // receives only a message and finds the row to remove by
                                // deleteUid.
                                deleteUid = uid;
                                getPresenter().deletePiglet(uid);
                            }
                        });
                        showNewAlertMsg(data);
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

        mLvMain.setAdapter(mFosterPigletAdapter);
        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FosterListResult.ListBean bean = mPigletRegisterItems.get(position);
                // Rows with no piglets do not open the detail screen.
                if (bean.getPigletQty() > 0) {
                    Intent intent = new Intent(mContext, QueryPigletInfoActivity.class);
                    intent.putExtra("uid", bean.getUid());
                    startActivity(intent);
                }
            }
        });

        mScrollView.setOnRefreshListener(refreshListener);
    }

    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            queryPiglets();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // Loading stops once the last known page has been reached. For example, with page 2
            // and totalPage 2 no request is sent. After an empty first page totalPage is 0, so
            // every pull-up is refused.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            }
            // The page number is raised before the query. setPiglets then keeps it, replaces it
            // with the server's page, or steps it back if the page came back empty.
            page += 1;
            queryPiglets();
        }
    };

    private void queryPiglets() {
        // If farmInfo is null the farm id is not set, and the request keeps whatever value it
        // already had.
        if (null != farmInfo)
            mPigletListReq.setFarmId(farmInfo.getUid());
        mPigletListReq.setEarnock(sowEarnock);
        mPigletListReq.setFosterReasonList(fosterReasons);
        mPigletListReq.setBeginFosterDate(beginDate);
        mPigletListReq.setEndFosterDate(endDate);
        mPigletListReq.setPage(page);
        // The page size is fixed at 10, so totalPage from the server is based on 10 rows per page.
        mPigletListReq.setPageSize(10);
        mPigletListReq.setDataPermissions(selfOrAll);
        getPresenter().queryPiglets(mPigletListReq);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            // Dispatches on view id. The ear-number search and the editor are started with
            // distinct request codes, 0x95 and 0x97, which onActivityResult uses to tell their
            // results apart.
            case R.id.img_back:
                this.closed();
                break;

            case R.id.ll_reason:
                showReasonOrTower(view);
                break;
            // Opens the ear-number search with a sow ear tag hint and isIncludeDeparture true. A
            // RESULT_OK reply with request 0x95 supplies sowEarnock.
            case R.id.rv_batch:
                Intent intent1 = new Intent(QueryFosterHistroyActivity.this, QueryEarNumberActivity.class);
                intent1.putExtra("editHint", "母猪耳牌号");
                intent1.putExtra("isIncludeDeparture", true);
                startActivityForResult(intent1, 0x95);
                break;
            case R.id.tv_date:
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String typeText, String begin, String end) {
                        beginDate = begin;
                        endDate = end;
                        page = 1;
                        queryPiglets();
                    }
                });
                break;
        }
    }

    @Override
    public void setPiglets(FosterListResult result) {
        // The refresh spinner is stopped first, so it ends on every response, including an empty
        // one.
        mScrollView.onRefreshComplete();
        // A first-page answer replaces the list, and later pages append to it.
        if (page == 1) {
            mPigletRegisterItems.clear();
        }

        // An empty or null result on page 1 resets totalPage and the counter text; on a later page
        // it steps page back, so that page is asked for again.
        if (null != result && null != result.getList() && result.getList().size() > 0) {
            mPigletRegisterItems.addAll(result.getList());
            // page, totalPage and totalCount come from the response. For example, 10 rows held
            // with totalCount 23 shows "10/23".
            page = result.getPage();
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();
            mTvCountSelected.setText(mPigletRegisterItems.size() + "/" + totalCount);
        } else if (page == 1) {
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText(mPigletRegisterItems.size() + "/" + totalCount);
        } else {
            page = page - 1;
        }
        mFosterPigletAdapter.notifyDataSetChanged();
        showNoDataLayout();
    }

    @Override
    public void deletePigletRlt(String result) {
        // The server message is shown whether or not a matching row is still listed.
        showMsg(result);
        // The size check avoids remove() on an empty list. Otherwise the row whose uid matches the
        // confirmed delete is removed, if it is still listed.
        if (mPigletRegisterItems.size() > 0) {
            for (int i = 0; i < mPigletRegisterItems.size(); i++) {
                if (TextUtils.equals(mPigletRegisterItems.get(i).getUid(), deleteUid)) {
                    mPigletRegisterItems.remove(i);
                    break;
                }
            }
        }
        showNoDataLayout();
        mLvMain.slideBack();
        mFosterPigletAdapter.notifyDataSetChanged();
        // The total is lowered by one on each call. For example, 9 rows left with total 23 shows
        // "9/22".
        totalCount--;
        mTvCountSelected.setText(mPigletRegisterItems.size() + "/" + totalCount);
    }

    private void showNoDataLayout() {
        if (mPigletRegisterItems == null || mPigletRegisterItems.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled. Cancelled searches or edits leave the list as it is.
        if (RESULT_OK == resultCode) {
            if (0x95 == requestCode) {
                if (data != null) {
                    // The ear tag returned by the search becomes the filter. The clear icon is
                    // shown, and the list reloads from page 1.
                    sowEarnock = data.getStringExtra("sowEarnock");
                    mTvSearch.setText(sowEarnock);
                    mIvDel.setVisibility(View.VISIBLE);
                    page = 1;
                    queryPiglets();
                }
            } else if (0x97 == requestCode) {
                page = 1;
                queryPiglets();
            }
        }
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes result) {
        // A lookup with no ear tag shows a failure toast and leaves the current filter and list
        // unchanged.
        if (result == null || TextUtils.isEmpty(result.getEarnock())) {
            AppUtils.centerToast("查询猪只信息失败.");
        } else {
            sowEarnock = result.getEarnock();
            mTvSearch.setText(result.getEarnock());
            mIvDel.setVisibility(View.VISIBLE);
            page = 1;
            queryPiglets();
        }
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        // Empty reads are dropped, and a read is handled only while this activity is in the
        // foreground. The tag text is nation followed by data.
        if (bean == null || TextUtils.isEmpty(bean.getData())) {
            return;
        }
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.foster.queryBreedingHistroy.QueryFosterHistroyActivity")) {
            addTag(bean.getNation() + bean.getData());
        }
    }

    @Override
    public void readScan(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.foster.queryBreedingHistroy.QueryFosterHistroyActivity")) {
            addTag(code);
        }
    }

    private void addTag(String tagId) {
        // Takes up to the first three characters, fewer for short tags. For example, "AB" gives
        // "AB".
        String tempString = tagId.substring(0, Math.min(3, tagId.length()));
        // If that prefix is contained in Constants.FIELD_TAG_PRE, the tag is sent as penRfidNo.
        // Otherwise it is sent as electronicEarnock, so exactly one of the two is non-null.
        if (Constants.FIELD_TAG_PRE.contains(tempString)) {
            searchPigDocInfo(null, tagId);
        } else {
            searchPigDocInfo(tagId, null);
        }
    }

    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        SearchPigDocInfoReq searchPigDocInfoReq = new SearchPigDocInfoReq();
        searchPigDocInfoReq.setElectronicEarnock(electronicEarnock);
        // The farm id is read again from IAppState here instead of using the farmInfo field cached
        // in onCreate.
        searchPigDocInfoReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        // House and unit are left null, so the lookup is narrowed only by farm and by the one tag
        // field that is set.
        searchPigDocInfoReq.setHouseId(null);
        searchPigDocInfoReq.setUnitId(null);
        searchPigDocInfoReq.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(searchPigDocInfoReq);
    }

}
