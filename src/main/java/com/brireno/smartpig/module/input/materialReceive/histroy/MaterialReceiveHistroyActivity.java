/*
 * Shows a paged, filterable list of material-receive application records and lets the user open
 * one or delete their own. The filters are material type, review status, date range and own-or-all
 * records, and they live in fields. Each filter change sets page to 1 and calls queryMRList, which
 * builds a ReceiveApplyPlanQueryPageReq from those fields and passes it to the presenter. Results
 * come back through setQueryMRList, which replaces items on page 1 and appends to them otherwise,
 * and through setDeleteMRItem, which removes the row whose uid was stored in deletingUid. The
 * adapter and the click listeners index the same items list, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MaterialReceiveHistroyAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ReceiveApplyPlanItem;
import com.brireno.smartpig.entity.ReceiveApplyPlanPageResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanQueryPageReq;
import com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail.MaterialReceiveHistroyDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.module.share.MaterialType;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class MaterialReceiveHistroyActivity extends AppBaseActivity<IMaterialReceiveHistroyPresenter> implements IMaterialReceiveHistroyView {
    private static final String TAG = "MaterialReceiveHistroyActivity";

    /**
     * These view fields are package-private and never assigned in this class;
     * MaterialReceiveHistroyActivity_ViewBinding fills them from the layout and sets them back to
     * null on unbind.
     */
    TextView txtTitle;

    TextView tvType;
    FrameLayout flType;
    TextView tvState;
    FrameLayout flState;
    TextView tvDate;
    FrameLayout flDate;

    TextView tvTotalCount;
    RadioButton rbSelf;
    RadioButton rbAll;
    RadioGroup rgSelfAll;

    LinearLayout llNoData;

    SlideListView lvMain;

    PullToRefreshScrollView scrollView;

    TextView tvCountSelected;


    private MaterialReceiveHistroyAdapter adapter;

    private List<SimpleModel> listType;
    private List<SimpleModel> listState;

    /**
     * Holds either "self" or "all" and is sent unchanged as the request's data permissions; the
     * radio group listener and the "dailySelfOrAll" extra set it.
     */
    private String selfOrAll = "self";
    /**
     * Read once when the activity is constructed; if it is null, the request carries an empty farm
     * id instead.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * Both ends start empty, onCreate sets them to the local date, and the "dailyTime" extra or
     * the date picker can then replace them.
     */
    private String beginDate = "";
    private String endDate = "";

    /**
     * Keys taken from listType and listState; a null or empty value means queryMRList adds no
     * filter list for it.
     */
    private String mrType;
    private String mrState;

    /**
     * The page is 1-based. totalPage and totalCount come from the last non-empty response and are
     * 0 before that, so with page 1 and totalPage 0 a pull-up only shows the no-more-data message.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;

    /**
     * Set only when the user confirms a delete, and read by setDeleteMRItem to find the row to
     * remove.
     */
    private String deletingUid;
    private ArrayList<ReceiveApplyPlanItem> items = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_material_receive_histroy);
    }

    @Override
    protected IMaterialReceiveHistroyPresenter initPresenter() {
        return new MaterialReceiveHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both dates default to today. A non-empty "dailyTime" extra narrows the range to that one
        // day and can also preset the self/all choice.
        txtTitle.setText("物资领用申请历史记录");

        // The count is shown as "loaded/total" in tvCountSelected instead.
        tvTotalCount.setVisibility(View.GONE);

        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        // initData attaches the rgSelfAll listener, so checking a button in the block below may
        // fire that listener, which then updates selfOrAll and the buttons' visibility and sends
        // its own query.
        initData();

        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbSelf.setChecked(false);
                    rbAll.setChecked(true);
                }
            }
        }

        // First load; page is still 1, so the response replaces the empty list.
        queryMRList();
    }

    /**
     * Builds both filter option lists, their popup adapters, the list adapter and the row
     * listeners; it must run before the first query because setQueryMRList uses the adapter.
     */
    private void initData() {
        listType = new ArrayList<>();
        // Index 0 has an empty key, so choosing it clears the type filter; the same holds for the
        // state list below.
        listType.add(new SimpleModel("", "全部类型"));
        listType.add(new SimpleModel(MaterialType.MATERIEL_VACCINE_ID, "疫苗"));
        listType.add(new SimpleModel(MaterialType.MATERIEL_DRUG_ID, "药品"));
        listType.add(new SimpleModel(MaterialType.MATERIEL_SPARES_ID, "备品备件"));
        listType.add(new SimpleModel(MaterialType.MATERIEL_OTHER_ID, "其它"));

        adapterListType = new SelectedItemWithWindowAdapter(mContext, listType);
        adapterListType.setSelected(0);

        listState = new ArrayList<>();
        listState.add(new SimpleModel("", "全部状态"));
        listState.add(new SimpleModel("reviewing", "审核中"));
        listState.add(new SimpleModel("review_success", "审核通过"));
        listState.add(new SimpleModel("review_back", "退回"));

        adapterListState = new SelectedItemWithWindowAdapter(mContext, listState);
        adapterListState.setSelected(0);

        // The chosen button is hidden and the other one shown, so only the option not in effect
        // stays visible as a toggle; page is reset so the new scope starts from its first page.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        queryMRList();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        queryMRList();
                        break;
                    default:
                        break;
                }
            }
        });

        // Inflated without a parent and used as the list's empty view; showNoDataLayout separately
        // toggles llNoData.
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        lvMain.setEmptyView(view);

        adapter = new MaterialReceiveHistroyAdapter(this, items);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        adapter.setOnSlideItemClickListenr(new MaterialReceiveHistroyAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Remembered for reference. setDeleteMRItem finds the row by its uid once the
                // server confirms the delete.
                ReceiveApplyPlanItem item = items.get(position);
                // Only rows with canEdit equal to 1 may be deleted; any other value gets an
                // information dialog instead of the confirmation.
                if (item.getCanEdit() == 1) {
                    // The uid is captured now rather than the position, so the confirm callback
                    // still names the swiped record even if the list reloads while the dialog is
                    // open.
                    final String uid = item.getUid();
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("确定删除" + DoDate.getFormatDate(item.getCreateTimeString()) + "录入的物资申请记录? ");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // Stored just before the request so the success callback can match the
                            // row by uid.
                            deletingUid = uid;
                            getPresenter().deleteMRItem(uid);
                        }
                    });
                    showNewAlertMsg(data);
                } else {
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
                }
            }
        });
        lvMain.setAdapter(adapter);
        // The tapped row is passed to the detail screen as the "item" extra; putExtra requires
        // ReceiveApplyPlanItem to be Serializable or Parcelable.
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReceiveApplyPlanItem item = items.get(position);
                Intent intent = new Intent(mContext, MaterialReceiveHistroyDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });

        scrollView.setOnRefreshListener(refreshListener);
    }


    /**
     * For example, with mrType set to the vaccine id, mrState empty, both dates set to today and
     * page 1, this sends a material list holding that one id, no status list, a date range of one
     * day and a page size of 10. Each filter list is an anonymous ArrayList subclass that holds a
     * single key.
     */
    private void queryMRList() {
        ReceiveApplyPlanQueryPageReq req = new ReceiveApplyPlanQueryPageReq();
        if (!TextUtils.isEmpty(mrType)) {
            req.setMaterialIdList(new ArrayList<String>() {{
                add(mrType);
            }});
        }

        if (!TextUtils.isEmpty(mrState)) {
            req.setStatusList(new ArrayList<String>() {{
                add(mrState);
            }});
        }

        req.setApplyDateStart(beginDate);
        req.setApplyDateEnd(endDate);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // totalPage in the response follows from this page size, and the pull-up check compares
        // against it.
        req.setPageSize(10);

        req.setDataPermissions(selfOrAll);
        req.setPage(page);
        getPresenter().queryMRList(req);
    }

    /**
     * Called by the view binding for the back, type, state and date views.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_type:
                showResultType(view);
                break;
            case R.id.tv_state:
                showResultState(view);
                break;
            case R.id.tv_date:
                day = 100;
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String val, String beginDate, String endDate) {
                        MaterialReceiveHistroyActivity.this.beginDate = beginDate;
                        MaterialReceiveHistroyActivity.this.endDate = endDate;
                        page = 1;
                        queryMRList();
                    }
                });
                break;
        }
    }

    /**
     * Both popups are created on first use and reused; their adapters are built in initData and
     * keep the selected index between openings.
     */
    private SelectedItemWithWindowAdapter adapterListType = null;
    private SelectValuePopupWindow2 selectedWindowType = null;

    private SelectedItemWithWindowAdapter adapterListState = null;
    private SelectValuePopupWindow2 selectedWindowState = null;


    private void showResultType(View view) {
        if (null == selectedWindowType) {
            selectedWindowType = new SelectValuePopupWindow2(mContext, adapterListType, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view,
                                        int position, long arg3) {
                    selectedWindowType.dismiss();
                    adapterListType.setSelected(position);
                    // The default "all" entry is drawn in the neutral colour and any real filter
                    // in blue, so the header shows whether a filter is active.
                    if (position == 0) {
                        tvType.setTextColor(ContextCompat.getColor(MaterialReceiveHistroyActivity.this, R.color.query_text_color1));
                    } else {
                        tvType.setTextColor(ContextCompat.getColor(MaterialReceiveHistroyActivity.this, R.color.main_blue));
                    }
                    // The label is shown on screen, while the key is what queryMRList sends.
                    tvType.setText(listType.get(position).getValue());
                    mrType = listType.get(position).getKey();
                    page = 1;
                    queryMRList();
                }
            });
        }
        selectedWindowType.showAsDropDown(tvType, 0, 0);
    }

    private void showResultState(View view) {
        if (null == selectedWindowState) {
            selectedWindowState = new SelectValuePopupWindow2(mContext, adapterListState, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view,
                                        int position, long arg3) {
                    selectedWindowState.dismiss();
                    adapterListState.setSelected(position);
                    if (position == 0) {
                        tvState.setTextColor(ContextCompat.getColor(MaterialReceiveHistroyActivity.this, R.color.query_text_color1));
                    } else {
                        tvState.setTextColor(ContextCompat.getColor(MaterialReceiveHistroyActivity.this, R.color.main_blue));
                    }
                    tvState.setText(listState.get(position).getValue());
                    mrState = listState.get(position).getKey();
                    page = 1;
                    queryMRList();
                }
            });
        }
        selectedWindowState.showAsDropDown(tvState, 0, 0);
    }

    /**
     * Pulling down reloads page 1. Pulling up asks for the next page only while page is below
     * totalPage; for example, page 1 with totalPage 3 requests page 2, while page 2 with totalPage
     * 2 only shows the message.
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            queryMRList();
        }

        @Override
        public void onPullUpToRefresh(
                PullToRefreshBase<ScrollView> refreshView) {
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // No request is sent on this path, so the refresh indicator has to be stopped
                // here.
                scrollView.onRefreshComplete();
                return;
            }
            page++;
            queryMRList();
        }
    };

    @Override
    public void setQueryMRList(ReceiveApplyPlanPageResult receiveApplyPlanPageResult) {
        // Stopped first so the indicator ends even when the result is null.
        scrollView.onRefreshComplete();
        // Page 1 means a fresh query, so the old rows and counters are dropped before the new rows
        // are appended.
        if (page == 1) {
            items.clear();
            totalPage = 0;
            totalCount = 0;
            tvCountSelected.setText(items.size() + "/" + totalCount);
        }
        if (receiveApplyPlanPageResult != null) {
            // A null or empty later page leaves page, totalPage, totalCount and the counter text
            // unchanged.
            if (receiveApplyPlanPageResult.getList() != null && receiveApplyPlanPageResult.getList().size() > 0) {
                items.addAll(receiveApplyPlanPageResult.getList());
                // page is taken from the server's answer. For example, after pages 1 and 2 of a
                // 23-record result, items holds 20 rows, totalPage is 3 and the counter reads
                // "20/23".
                page = receiveApplyPlanPageResult.getPage();
                totalPage = receiveApplyPlanPageResult.getTotalPage();
                totalCount = receiveApplyPlanPageResult.getTotalCount();
                tvCountSelected.setText(items.size() + "/" + totalCount);
            }
        }
        lvMain.slideBack();
        adapter.notifyDataSetChanged();

        showNoDataLayout();
    }

    @Override
    public void setDeleteMRItem(String result) {
        showMsg("删除成功.");
        // Removes the row by uid, so a list refreshed before the response arrived is handled.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUid(), deletingUid)) {
                items.remove(i);
                break;
            }
        }
        showNoDataLayout();
        lvMain.slideBack();
        adapter.notifyDataSetChanged();
        totalCount--;
        tvCountSelected.setText(items.size() + "/" + totalCount);
    }

    /**
     * llNoData is shown whenever items is empty, whether the cause is a filtered query or the last
     * row being deleted.
     */
    private void showNoDataLayout() {
        if (items == null || items.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }
}
