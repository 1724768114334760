/*
 * Shows a paged, filterable list of boar treatment records and lets the user delete records they
 * are allowed to edit. Every filter change (date range, pig house, self or all scope) and every
 * pull-to-refresh sets shared fields such as page, startDate, endDate, mHouseId and
 * dataPermissions. It then calls getTreatList, which packs them into a TreatBoarListReq for the
 * presenter. Results come back in updateList, which replaces mData on page 1 or appends to it on
 * later pages. A confirmed slide-delete stores deleteUid before asking the presenter, so
 * updateDelete can remove that row locally.
 */
package com.brireno.smartpig.module.input.treat.newBoar.history;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TreatBoarListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.treat.newBoar.detail.NewTreatBoarDetailActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewTreatBoarHistoryActivity extends AppBaseActivity<INewTreatBoarHistoryPresenter> implements INewTreatBoarHistoryView {

    /**
     * Request code used to match the pig-house picker's result in onActivityResult.
     */
    private static final int PIGHOUSE_REQUESTCODE = 10086;
    SlideListView lvMain;
    RadioButton rbSelf;
    RadioButton rbAll;
    RadioGroup rgSelfAll;
    TextView txtTitle;
    View noDataLayout;

    private String mFarmId;
    private String mCompanyId;
    private String mHouseId;
    private String startDate;
    private String endDate;
    /**
     * All rows loaded so far across pages, in display order; adapter positions index into this
     * list.
     */
    private List<TreatBoarListResult.ListBean> mData = new ArrayList<>();
    private TreatBoarListAdapter adapter;
    /**
     * 1-based page to request next; filter changes and pull-down reset it to 1.
     */
    private int page = 1;
    /**
     * Page count reported by the last non-empty response; pull-up loads another page only while it
     * exceeds page.
     */
    private int totalPage = 1;
    private String dataPermissions = "self"; // self:仅我的记录 all:猪场所有记录
    private int totalCount;//数据数量
    // uid of the record whose delete was confirmed; updateDelete removes the row with this uid.
    private String deleteUid = null;
    TextView tvCountSelected;
    TextView tvTotalCount;
    PullToRefreshScrollView scrollView;
    LinearLayout titleLayout;
    TextView dateTv;
    ImageView houseIv;
    TextView houseTv;
    FrameLayout flFarmRecordQuery;
    LinearLayout llNoData;
    TextView tvHouseQuery;
    TextView tvHistory;
    LinearLayout llRecordLocationQuery;

    /**
     * The date label, radio buttons and other views are used right after super.onCreate, so they
     * must already be set up by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Farm info is dereferenced without a check, while company info may be absent, in which
        // case mCompanyId stays null and is sent as-is.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        if (IAppState.Factory.build().getCompanyInfo() != null) {
            mCompanyId = IAppState.Factory.build().getCompanyInfo().getUid();
        }
        // Formats today's date in CommonData.sTimeZones rather than the device zone, so the
        // default range is that single day as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(CommonData.sTimeZones);
        Date date = new Date(System.currentTimeMillis());
        startDate = sdf.format(date);
        endDate = sdf.format(date);
        // A non-empty "dailyTime" extra narrows the range to that one day instead of today; an
        // optional "dailySelfOrAll" extra sets the scope, and any value other than "self" checks
        // the all button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            dateTv.setText(getIntent().getStringExtra("dailyTime"));
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            startDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                dataPermissions = getIntent().getStringExtra("dailySelfOrAll");
                if (dataPermissions.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // First load, using page 1 and whatever range and scope were chosen above.
        getTreatList();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treatboar_history);
        tvTotalCount.setVisibility(View.GONE);
        tvHistory.setVisibility(View.GONE);
        titleLayout.setBackgroundColor(Color.parseColor("#FFF4F6FA"));
        tvHouseQuery.setText("选择舍");
        flFarmRecordQuery.setVisibility(View.GONE);
        txtTitle.setText("种猪诊疗历史记录");
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getTreatList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, with totalPage 3 and page 2, pull-up requests page 3. At the last
                // page no request is made, so the spinner is stopped here, because updateList will
                // not run to stop it.
                if (totalPage > page) {
                    page++;
                    getTreatList();
                } else {
                    showMsg("暂无更多");
                    scrollView.onRefreshComplete();
                }
            }
        });
        // The adapter is built over mData; updateList and updateDelete change mData and then call
        // notifyDataSetChanged to refresh the rows.
        adapter = new TreatBoarListAdapter(mContext, mData);
        adapter.setOnDetailClickListenr(new TreatBoarListAdapter.OnDetailClickListenr() {
            @Override
            public void toDetailClick(int position) {
                String uid = mData.get(position).getUid();
                Intent intent = new Intent(NewTreatBoarHistoryActivity.this, NewTreatBoarDetailActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
        lvMain.setAdapter(adapter);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        adapter.setOnSlideItemClickListenr(new TreatBoarListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // Only rows whose canEdit is "1" can be deleted; any other value shows an
                // information dialog with no cancel button text.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    // Closes the open slide menu before showing the confirmation dialog.
                    lvMain.slideBack();
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("删除后不可恢复，请确认是否删除? ");
                    msg.setCancel("取消");
                    msg.setOk("确认");
                    msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The uid is read when the user confirms and is stored in deleteUid
                            // before the request, so updateDelete can find the same row
                            // afterwards.
                            String uid = mData.get(position).getUid();
                            deleteUid = uid;
                            getPresenter().delteTreatBoar(uid);
                        }
                    });
                    showAlertMsg(msg);
                } else {
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
                }

            }

            @Override
            public void slideEditClick(int position) {
            }
        });
        // Switching scope reloads from page 1 and hides the button just checked, so only the
        // opposite choice stays visible.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        dataPermissions = "self";
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getTreatList();
                        break;
                    case R.id.rb_all:
                        dataPermissions = "all";
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getTreatList();
                        break;
                }
            }
        });
    }

    @Override
    protected INewTreatBoarHistoryPresenter initPresenter() {
        return new NewTreatBoarHistoryPresenter();
    }

    private void getTreatList() {
        TreatBoarListReq req = new TreatBoarListReq();
        // Pages hold 50 records; cureDate is left null so the date range filters instead. mHouseId
        // is null before any house is chosen and "" after clearing.
        req.setPageSize(50);
        req.setPage(page);
        req.setCompanyId(mCompanyId);
        req.setFarmId(mFarmId);
        req.setHouseId(mHouseId);
        req.setCureDate(null);
        req.setDateBegin(startDate);
        req.setDateEnd(endDate);
        req.setDataPermissions(dataPermissions);
        getPresenter().getTreatBoarList(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the house filter; a cancelled picker leaves mHouseId
        // and the labels unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PIGHOUSE_REQUESTCODE: {
                    if (data == null) {
                        return;
                    }
                    houseTv.setText(data.getStringExtra("houseName"));
                    houseIv.setImageResource(R.drawable.arrow_drop_down_blue);
                    houseTv.setTextColor(Color.parseColor("#FF2490E8"));
                    // Only the selection is stored here; the list is reloaded when
                    // tv_submit_location or another filter action calls getTreatList.
                    mHouseId = data.getStringExtra("pigHouseId");
                    tvHouseQuery.setText(data.getStringExtra("houseName"));
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_btn:
                // A confirmed date range replaces both bounds and reloads from page 1.
                showSelectDate(dateTv, new DateSelect() {
                    @Override
                    public void okClick(String result, String startTime, String endTime) {
                        startDate = startTime;
                        endDate = endTime;
                        dateTv.setTextColor(Color.parseColor("#2490E8"));
                        page = 1;
                        getTreatList();
                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.no_data_layout:
                noDataLayout.setVisibility(View.GONE);
                break;
            case R.id.house_btn:
                // Toggles the house filter panel and switches the label color and arrow icon to
                // match its open or closed state.
                if (llRecordLocationQuery.getVisibility() == View.VISIBLE) {
                    houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                    houseIv.setImageResource(R.drawable.arrow_drop_down);
                    llRecordLocationQuery.setVisibility(View.GONE);
                } else {
                    houseTv.setTextColor(getResources().getColor(R.color.main_blue));
                    houseIv.setImageResource(R.drawable.arrow_drop_up);
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fl_house_query: {
                Intent pigHouseIntent = new Intent(NewTreatBoarHistoryActivity.this, SelectPigHouseActivity.class);
                // Passes the current house id, which may be null or "", so the picker can show the
                // existing choice.
                pigHouseIntent.putExtra("eventType", "event_healthcare_pig");
                pigHouseIntent.putExtra("pigHouseId", mHouseId);
                startActivityForResult(pigHouseIntent, PIGHOUSE_REQUESTCODE);
                break;
            }
            case R.id.tv_clear_location:
                // Clearing sets mHouseId to "" rather than null and reloads at once from page 1.
                mHouseId = "";
                houseTv.setText("猪舍");
                tvHouseQuery.setText("选择舍");
                houseTv.setTextColor(Color.parseColor("#65758D"));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                page = 1;
                getTreatList();
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            case R.id.tv_submit_location:
                page = 1;
                getTreatList();
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateList(TreatBoarListResult data) {
        // Stops the refresh spinner first, so it ends on every response, including empty or null
        // ones.
        scrollView.onRefreshComplete();
        if (data != null) {
            totalCount = data.getTotalCount();
            // An empty later page keeps the rows already loaded. Any other empty result shows the
            // no-data view and zero counts. mData is not cleared in that case.
            if (data.getList() == null || data.getList().size() == 0) {
                if (page > 1 && !mData.isEmpty()) {
                    // For example, if page 3 comes back empty while rows are shown, page returns
                    // to 2 and totalPage becomes 2, so the next pull-up shows the no-more message
                    // without sending a request.
                    page--;
                    totalPage = page;
                    showMsg("暂无更多");
                    return;
                }
                llNoData.setVisibility(View.VISIBLE);
                lvMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
                return;
            } else {
                llNoData.setVisibility(View.GONE);
                lvMain.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the list; later pages append. With 120 records, loading pages 1 and
            // 2 shows "100/120".
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(data.getList());
            // A reported totalPage of 0 becomes 1, so pull-up stays disabled when the server
            // reports no pages.
            totalPage = data.getTotalPage() == 0 ? 1 : data.getTotalPage();
            tvTotalCount.setText("共" + totalCount + "条记录");
            tvCountSelected.setText(mData.size() + "/" + totalCount);
            adapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

    @Override
    public void updateDelete() {
        showMsg("删除成功");
        // Removes the row whose delete was confirmed (found by uid, if still listed) and adjusts
        // counts locally instead of reloading. For example, 50/120 becomes 49/119.
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
            // totalCount drops by one once any rows are loaded, whether or not the loop found a
            // matching uid.
            totalCount -= 1;
            // Closes any slide menu still open so the row that takes the removed item's place is
            // not shown slid open.
            lvMain.slideBack();
            adapter.notifyDataSetChanged();
            tvTotalCount.setText("共" + totalCount + "条记录");
            tvCountSelected.setText(mData.size() + "/" + totalCount);
        }
    }
}
