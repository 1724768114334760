/*
 * Shows a paged history of weak or sick pig records for the current farm and lets the user open or
 * delete each one. The filters (date range, own-or-all data permission, and an optional batch
 * picked from a keyword search) live in fields, and loadRecords packs them into a query map for
 * the presenter. Results come back through setWeakListRecordData, setPigEventWeighGetBatchList,
 * setTotalCount and deleteSuccess. The page field is shared state: each filter change, refresh or
 * delete resets it to 1 before loading, and each delivered record result moves it on by one so
 * load-more asks for the following page.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.module.input.weakpig.adapter.WeakBatchInfoAdapter;
import com.brireno.smartpig.module.input.weakpig.adapter.WeakPigListRecordAdapter;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.ipresenter.IWeakPigListRecordActivityPresenter;
import com.brireno.smartpig.module.input.weakpig.ipresenter.WeakPigListRecordActivityPresenterImpl;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigListRecordActivityView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.DropDownText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeakPigListRecordActivity extends AppBaseActivity<IWeakPigListRecordActivityPresenter> implements IWeakPigListRecordActivityView {
    TextView mTxtTitle;
    DropDownText mTvDate;
    TextView mTvData;
    /**
     * The date range sent as beginDate and endDate; onCreate sets both to today, and the date
     * picker replaces them.
     */
    private String startStr;
    private String endStr;
    /**
     * Icons swapped onto mTvData by the self/all toggle; onCreate gives them bounds because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable drop_down;
    private Drawable drop_down_blue;

    /**
     * Starts the screen with no extras, so every filter begins at its default.
     */
    public static void startWeakPigListRecordActivity(Context context) {
        Intent starter = new Intent(context, WeakPigListRecordActivity.class);
        context.startActivity(starter);
    }

    TextView tvTotalCount;
    TextView tvCountSelected;
    AutoEndEditText2 tvBatch;
    RecyclerView rvData;
    LinearLayout ll_container;

    RecyclerView lvData;
    LinearLayout llNoData2;


    SmartRefreshLayout smartRefreshLayout;

    /**
     * One-based number of the next page to request from the server.
     */
    private int page = 1;
    /**
     * Sent as dataPermissions; the tv_data click flips it between "self" and "all".
     */
    private String selfOrAll = "self";

    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Batch filter; when it is null or empty, loadRecords sends no batchId key.
     */
    private String batchId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weak_pig_record);
        initAfterSetContent();
        initSmartRefresh();
    }

    private void initSmartRefresh() {
        // Pull-to-refresh starts again at page 1, while load-more keeps page, which already points
        // past the last delivered page; both pass false for isShowPb.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadRecords(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
    }

    private void initAfterSetContent() {
        mTxtTitle.setText("病弱猪记录历史记录");
        weakPigListRecordBeans = new ArrayList<>();
        weakPigListRecordAdapter = new WeakPigListRecordAdapter(weakPigListRecordBeans);
        // A tap on cl_content opens the detail screen for that record, and a tap on tv_del asks
        // for confirmation before deleting.
        weakPigListRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.cl_content:
                        WeakPigDetailActivity.startWeakPigDetailActivity(WeakPigListRecordActivity.this, weakPigListRecordAdapter.getItem(position));
                        break;
                    case R.id.tv_del:
                        showDelConfirmDialog(position);
                        break;
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        lvData.setLayoutManager(mLayoutManager);
        lvData.setAdapter(weakPigListRecordAdapter);
    }

    /**
     * Adapter position of the row whose delete was confirmed; deleteSuccess removes this position,
     * so the row must still sit there when the response arrives.
     */
    private int delpos;

    private void showDelConfirmDialog(final int pos) {
        CustomDialog.show(this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is stored before the request so deleteSuccess knows which
                        // row to drop, and the uid is read from the adapter at click time.
                        delpos = pos;
                        dialog.doDismiss();
                        getPresenter().deleteRecord(weakPigListRecordAdapter.getItem(pos).getUid());
                    }
                });
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                TextView titleTV = (TextView) v.findViewById(R.id.tv_title);
                titleTV.setText("确认删除该条病弱猪记录？ ");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("病弱猪记录历史记录");
        // The total label stays hidden, but setTotalCount still updates its text.
        tvTotalCount.setVisibility(View.GONE);
        // 录入日期
        CalendarModel model = new CalendarModel();
        startStr = model.currentDay();
        endStr = model.currentDay();
        drop_down = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_other);
        drop_down_blue = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_data);
        drop_down.setBounds(0, 0, drop_down.getIntrinsicWidth(), drop_down.getIntrinsicHeight());
        drop_down_blue.setBounds(0, 0, drop_down_blue.getIntrinsicWidth(), drop_down_blue.getIntrinsicHeight());
        weakBatchInfoAdapter = new WeakBatchInfoAdapter(datas);
        // Picking a suggestion sets the batch filter, hides the list and reloads from page 1; a
        // suggestion with an empty batch id only hides the list.
        weakBatchInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                batchId = datas.get(position).getBatchId();
                rvData.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(batchId)) {
                    page = 1;
                    loadRecords(true);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvData.setLayoutManager(mLayoutManager);
        rvData.setAdapter(weakBatchInfoAdapter);

        tvBatch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String wordStr) {
                // Empty text starts no search; the keyword goes to the adapter before matching
                // batches are requested.
                if (!TextUtils.isEmpty(wordStr)) {
                    weakBatchInfoAdapter.setKeyword(wordStr);
                    loadBatchs(wordStr);
                }
            }
        });
        // Clearing the box drops the batch filter, empties and hides the suggestions and the
        // no-data hint, then reloads all records from page 1.
        tvBatch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                batchId = null;
                weakBatchInfoAdapter.setKeyword(null);
                datas.clear();
                weakBatchInfoAdapter.notifyDataSetChanged();
                rvData.setVisibility(View.GONE);
                llNoData2.setVisibility(View.GONE);
                page = 1;
                loadRecords(true);
            }
        });
        // 获取数据
        loadRecords(true);
    }

    @Override
    protected IWeakPigListRecordActivityPresenter initPresenter() {
        return new WeakPigListRecordActivityPresenterImpl();
    }


    /**
     * Builds the query from the current fields; for example, page 2 with own data sends pageSize
     * "10", page "2", dataPermissions "self", both dates, farmId, and batchId only when a batch is
     * chosen. On page 1 it resets the no-more-data flag so that load-more works again after an
     * earlier query ran out.
     */
    private void loadRecords(boolean isShowPb) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", PAGE_SIZE + "");
        map.put("page", page + "");
        map.put("dataPermissions", selfOrAll); //self or all
        map.put("beginDate", startStr);
        map.put("endDate", endStr);
        map.put("farmId", AppUtils.getAppFarmInfo().getUid());
        map.put("farmId", AppUtils.getAppFarmInfo().getUid());

        if (!TextUtils.isEmpty(batchId)) {
            map.put("batchId", batchId);
        }
        if (page == 1) {
            smartRefreshLayout.resetNoMoreData();
        }
        getPresenter().getWeakListRecordData(map, isShowPb);
    }

    /**
     * Click target for img_back, tv_date and tv_data, wired by the view binding.
     */
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String name, String beginTime, String endTime) {
                        startStr = beginTime;
                        endStr = endTime;
                        // Reloads only when the picker returned both dates.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            loadRecords(true);
                        }
                    }
                });
                break;
            case R.id.tv_data:
                // Each tap flips the permission and switches the text colour and the icon to match
                // the new mode, then reloads from page 1.
                if ("self".equals(selfOrAll)) {
                    selfOrAll = "all";
                    mTvData.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    mTvData.setCompoundDrawables(drop_down, null, null, null);
                } else {
                    selfOrAll = "self";
                    mTvData.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    mTvData.setCompoundDrawables(drop_down_blue, null, null, null);
                }
                page = 1;
                loadRecords(true);
                break;
        }
    }

    /**
     * Returns the houses whose type equals types and tags each with typeUid and typeName1,
     * changing the passed models in place; an empty house list gives an empty result.
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String types, String typeNames, PigHouseListResultEntity houseListResultEntity) {
        List<PigHouseListResultEntity.PigHouseModel> pigHouseModelList = new ArrayList<>();
        if (houseListResultEntity.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel model : houseListResultEntity.getHousetList()) {
                if (model.getType().equals(types)) {
                    model.setTypeUid(types);
                    model.setTypeName1(typeNames);
                    pigHouseModelList.add(model);
                }
            }
        }
        return pigHouseModelList;
    }


    @Override
    public void setPigEventWeighGetBatchList(List<RespHisBatchInfoBean> list) {
        llNoData2.setVisibility(View.GONE);
        datas.clear();
        if (list != null && list.size() > 0) {
            weakBatchInfoAdapter.addData(list);
        } else {
            llNoData2.setVisibility(View.VISIBLE);
        }
        weakBatchInfoAdapter.notifyDataSetChanged();
        rvData.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the presenter for batches of the app farm whose code matches the typed text.
     */
    private void loadBatchs(String code) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("farmId", AppUtils.getAppFarmInfo().getUid());
        param.put("batchCode", code);
        getPresenter().pigEventWeighGetBatchList(param);
    }

    private WeakPigListRecordAdapter weakPigListRecordAdapter;
    private List<RespWeakHisBean> weakPigListRecordBeans;
    final int PAGE_SZIE = 10;

    @Override
    public void setWeakListRecordData(List<RespWeakHisBean> listResultEntity) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (listResultEntity == null) {
            listResultEntity = new ArrayList<>();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_record_nodata, null, false);


        if (page == 1) {
            if (listResultEntity != null && !listResultEntity.isEmpty()) {
                if (listResultEntity == null || listResultEntity.size() < PAGE_SIZE) {
                    smartRefreshLayout.setNoMoreData(true);
                }
                weakPigListRecordAdapter.replaceData(listResultEntity);
            } else {
                // clear records of the previous query so the empty view shows
                weakPigListRecordAdapter.replaceData(listResultEntity);
                weakPigListRecordAdapter.setEmptyView(view);
            }
        } else {
            if (listResultEntity == null || listResultEntity.size() < PAGE_SIZE) {
                smartRefreshLayout.setNoMoreData(true);
            }
            // 加载更多
            weakPigListRecordAdapter.addData(listResultEntity);
        }
        page++;
    }

    private int totalCount;

    @Override
    public void setTotalCount(int total) {
        totalCount = total;
        tvTotalCount.setText(String.format("共%d条记录", total));
        tvCountSelected.setText(weakPigListRecordAdapter.getData().size() + "/" + totalCount);
    }

    @Override
    public void deleteSuccess(Boolean bool) {
        if (bool) {
            weakPigListRecordAdapter.remove(delpos);
            setTotalCount(--totalCount);
            EventBus.getDefault().post(true);
            // Reload from the first page so later pages line up with the server again.
            page = 1;
            loadRecords(false);
        } else {
            ToastUtils.showShort("删除失败，请重试");
        }
    }

    private WeakBatchInfoAdapter weakBatchInfoAdapter;
    /**
     * Rows per request, and also the threshold below which a returned page counts as the last.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Batch suggestions backing weakBatchInfoAdapter; the item click reads the chosen batch id
     * from here.
     */
    private List<RespHisBatchInfoBean> datas = new ArrayList<>();
}
