/*
 * Shows a paged, pull-to-refresh list of device alarms for the current farm, filtered by a date
 * range and an alarm type. The first view creation, every filter change and each pull-down refresh
 * reset page to 1 and call getCoughDeviceAlarmList. That method builds a request from the shared
 * filter fields and passes it to the presenter. The presenter answers through
 * showCoughDeviceAlarmList, which replaces the list for page 1 or appends to it for later pages,
 * then reports the total count to the host activity. Views are bound in onCreateView, so the click
 * handlers and the result callback rely on that binding having happened.
 */
package com.brireno.smartpig.module.input.cough.warningManage.deviceWarning;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DeviceWarningListAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughDeviceAlarmPageReq;
import com.brireno.smartpig.entity.response.CoughDeviceAlarmItem;
import com.brireno.smartpig.entity.response.CoughDeviceAlarmPageResult;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常报警
 */
public class DeviceWarningFragment extends AppBaseFragment<IDeviceWarningPresenter> implements IDeviceWarningView{
    /**
     * Rows asked for per request; a page that returns fewer rows than this is treated as the last
     * one.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps working on the same instance.
     */
    private List<CoughDeviceAlarmItem> deviceAlarmList;
    //时间范围
    private String beginDate;
    /**
     * Both dates are sent unchanged as the start and end of the alarm date filter and are also
     * used to build the date label.
     */
    private String endDate;
    /**
     * page is the 1-based page last requested; totalPage and totalCount are taken from the latest
     * non-null result and drive load-more and the activity's count.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    //筛选
    LinearLayout ll_filter_view;
    CheckBox mTvDate, mTvErrorCause;
    LinearLayout   llRecordLocationQuery;
    //列表
    RecyclerView rvList;
    private DeviceWarningListAdapter deviceWarningListAdapter;
    //刷新
    SmartRefreshLayout smartRefreshLayout;
    private String selfOrAll = "all";
    /**
     * Host activity, set in onAttach; the date picker and the alarm count display both go through
     * it.
     */
    private WarningManageActivity activity;
    private  CompanyInfo companyInfo;
    //筛选
    private SelectedItemWithWindowAdapter adapterArrayErrorType;
    private List<SimpleModel> arrayErrorType;
    private SelectValuePopupWindow2 errorTypeWindow;
    /**
     * Key of the chosen alarm type; it is null until a type is picked, and both null and "all"
     * leave the type out of the request.
     */
    private String errorTypeKey;
    private int itemPosition = 0;
    private String mHouseId = "";
    private String mUnitId = "";
    private String batchCode, batchId;
    Unbinder unbinder;
    public static DeviceWarningFragment newInstance() {
        Bundle args = new Bundle();
        DeviceWarningFragment fragment = new DeviceWarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyInfo = IAppState.Factory.build().getCompanyInfo();
        deviceAlarmList = new ArrayList<>();
        initFilterData();
        //默认查询7天
        beginDate = DoDate.getFormatDateNYR(DoDate.getNextDate(DoDate.getStringToDate(DoDate.getLocalDate()), -6));
        endDate = DoDate.getLocalDate();
    }

    private void initFilterData() {
        //错误类型
        arrayErrorType = new ArrayList<>();
        arrayErrorType.add(new SimpleModel("all", "全部"));
        arrayErrorType.add(new SimpleModel("box", "主控箱"));
        arrayErrorType.add(new SimpleModel("microphone", "拾音器"));
        arrayErrorType.add(new SimpleModel("memory_card", "内存卡"));
        adapterArrayErrorType = new SelectedItemWithWindowAdapter(mContext, arrayErrorType);
    }

    @Override
    protected IDeviceWarningPresenter initPresenter() {
        return new DeviceWarningPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a WarningManageActivity; any other
        // host throws ClassCastException here.
        activity = (WarningManageActivity) context;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_warning, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the view fields are used below; until then they are null.
        unbinder = ButterKnife.bind(this, view);
        mTvDate.setText(beginDate+"至"+endDate);
        initRecyclerView();
        initSmartRefreshLayout();
        // Resets paging so the first load replaces whatever the list already held.
        page = 1;
        getCoughDeviceAlarmList();
        return view;
    }

    // 筛选布局点击
    @OnClick({R.id.tv_date_device, R.id.tv_errorCause})
    void viewClick(View view) {
        switch (view.getId()) {
            //时间范围
            case R.id.tv_date_device:
                // Hides the location query panel before a filter popup opens over the filter bar.
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvDate.setChecked(true);
                activity.setDailyDate(beginDate, endDate); //传入已选日期范围，便于显示
                activity.showDateFilterWindow(ll_filter_view, null, new AppBaseActivity.DateSelect() {
                    @Override
                    public void okClick(String time, String startDate, String endDate) {
                        beginDate = startDate;
                        DeviceWarningFragment.this.endDate = endDate;
                        // When the picker gives no label, the two chosen dates are shown instead.
                        if (TextUtils.isEmpty(time)) {
                            mTvDate.setText(beginDate+"至"+DeviceWarningFragment.this.endDate);
                        } else {
                            mTvDate.setText(time);
                        }
                        // A new range restarts from page 1 so the old results are replaced rather
                        // than appended.
                        page = 1;
                        getCoughDeviceAlarmList();
                    }
                });
                break;
            //筛选
            case R.id.tv_errorCause:
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvErrorCause.setChecked(true);
                choiceErrorType(view);
                break;
        }
    }
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(linearLayoutManager);
        deviceWarningListAdapter = new DeviceWarningListAdapter(mContext, deviceAlarmList);
        rvList.setAdapter(deviceWarningListAdapter);
        deviceWarningListAdapter.setOnItemClickListener(new DeviceWarningListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CoughDeviceAlarmItem item) {}
        });
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCoughDeviceAlarmList();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page only while pages remain; for example, with totalPage 3 and
                // page 3 the footer is switched to no more data instead.
                if(page< totalPage){
                    page++;
                    getCoughDeviceAlarmList();
                }else{
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
    //异常报警
    private void getCoughDeviceAlarmList() {
        CoughDeviceAlarmPageReq req = new CoughDeviceAlarmPageReq();
        req.setPage(page);
        req.setPageSize(PAGE_SIZE);
        req.setAlarmDateStart(beginDate);
        req.setAlarmDateEnd(endDate);
        if(errorTypeKey != null && !"all".equals(errorTypeKey)){
            req.setAlarmType(errorTypeKey);
        }
        // The farm id is added only when farm info is present; otherwise the request is sent
        // without it.
        if(IAppState.Factory.build().getFarmInfo() != null)
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().queryCoughDeviceAlarmList(req);
    }

    @Override
    public void showCoughDeviceAlarmList(CoughDeviceAlarmPageResult res) {
        // Both finish calls run first, so whichever of refresh or load-more started this request
        // stops its indicator.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(res != null && res.getList() != null){
            totalPage = res.getTotalPage();
            totalCount = res.getTotalCount();
            if(page == 1){
                deviceAlarmList.clear();
                deviceAlarmList.addAll(res.getList());
                // A short first page means there is nothing further to load, for example 30 rows
                // against a page size of 50.
                if(res.getList().size() < PAGE_SIZE){
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            }else{
                deviceAlarmList.addAll(res.getList());
                if(res.getList().size() < PAGE_SIZE){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            deviceWarningListAdapter.notifyDataSetChanged();
            activity.setRbDeviceWarningText(totalCount);
        }else{
            // With no result, a first-page request empties the list, while a later page only ends
            // load-more and keeps the rows already shown.
            if(page == 1){
                deviceAlarmList.clear();
                deviceWarningListAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }else{
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //选择错误类型
    private void choiceErrorType(View v) {
        // The popup is built once and reused, so it keeps the same adapter and its selected
        // position across openings.
        if (errorTypeWindow == null)
            errorTypeWindow = new SelectValuePopupWindow2(mContext, adapterArrayErrorType, new SelectedErrorType());
        errorTypeWindow.showAsDropDown(v, 0, 0);
    }

    /**
     * Handles a pick in the alarm type popup: marks the row as selected, stores its key and label,
     * closes the popup and reloads from page 1.
     */
    class SelectedErrorType implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterArrayErrorType.setSelected(position);
            errorTypeKey = arrayErrorType.get(position).getKey();
            mTvErrorCause.setText(arrayErrorType.get(position).getValue());
            errorTypeWindow.dismiss();
            page = 1;
            getCoughDeviceAlarmList();
        }
    }

}
