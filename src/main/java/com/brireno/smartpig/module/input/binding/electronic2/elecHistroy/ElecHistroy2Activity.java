/*
 * Shows a paged, searchable list of ear-tag to electronic-tag binding records and lets the user
 * release one binding at a time. Every filter change (search text, the self/all checkbox, the
 * house/unit panel, a pull-down) sets page back to 1 and calls getRecord, which builds the request
 * from the shared fields and sends it through the presenter. bothList then merges the page into
 * mData. An RFID or scanner read first looks up the pig by its electronic tag, and the ear number
 * it returns is used once as the search value. Releasing a binding stores deleteUid before the
 * delete call, so that bothDelete can find the row when the answer comes back.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingHistroyAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksItem;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter answers arrive through the IElecHistroy2View callbacks, and tag reads arrive through
 * readScan and readRfid.
 */
public class ElecHistroy2Activity extends AppBaseActivity<IElecHistroy2Presenter> implements IElecHistroy2View, IScanRead, IRfidRead {

    private static final String TAG = "ElecHistroyActivity";
    TextView txtTitle;
    AutoEndEditText2 etSearch;
    CheckBox cb_all_or_self;  //全部开关  ,针对个人的历史记录
    CheckBox mTvResult;
    LinearLayout llRecordLocationQuery;
    TextView tvHouseQuery;
    TextView tvTotalCount;
    RadioGroup rgSelfAll;
    LinearLayout llNoData;
    SlideListView lvMain;
    PullToRefreshScrollView mScrollView;
    TextView tvCountSelected;

    private BothBindingHistroyAdapter mAdapter;

    /**
     * Handed to the adapter once in initAdapter and afterwards only changed in place (clear,
     * addAll, remove), each time followed by notifyDataSetChanged.
     */
    private List<ElectronicEarnocksItem> mData;
    /**
     * Null until the picker returns or the panel is cleared, when they become ""; both are sent as
     * filters with every list request.
     */
    private String mHouseId, mUnitId;
    /**
     * page is 1-based and names the last page requested; totalPage comes from the last non-empty
     * result and limits pull-up loading.
     */
    private int totalPage,page = 1,mPosition;
    // uid of the binding whose release was confirmed; bothDelete removes the row with this uid.
    private String deleteUid = null;
    /**
     * type comes from the launching intent's "type" extra; selfOrAll is sent as dataPermissions
     * and holds either "all" or "self".
     */
    private String type, selfOrAll = "all";
    /**
     * The total from the server, shown as "loaded/total" in tvCountSelected and lowered by one on
     * each successful release.
     */
    private int totalCount = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_histroy2);
        mData = new ArrayList<>();
        txtTitle.setText("电子耳标绑定关系");
        tvTotalCount.setVisibility(View.GONE);
        rgSelfAll.setVisibility(View.GONE);
    }

    @Override
    protected IElecHistroy2Presenter initPresenter() {
        return new ElecHistroy2Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        initAdapter();
        setListener();
        getRecord();
    }


    /**
     * Each search or filter listener sets page to 1 before reloading, so bothList clears the old
     * rows rather than appending to them.
     */
    private void initAdapter() {
        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                page = 1;
                getRecord();
            }
        });
        etSearch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                page = 1;
                getRecord();
            }
        });
        cb_all_or_self.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                page = 1;
                getRecord();
            }
        });
        mAdapter = new BothBindingHistroyAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * A null value means the trimmed text of the search box is used; a non-null value (the ear
     * number from a tag lookup) replaces it for this one request and leaves the box unchanged.
     */
    private void getRecord(String value) {
        ElectronicEarnocksBothPageReq req = new ElectronicEarnocksBothPageReq();
        req.setEarnockOrElectronicEarnock(value == null ? etSearch.getText().toString().trim() : value);
        req.setType(type);
        req.setPage(page);
        req.setPageSize(50);
        req.setDataPermissions(selfOrAll);
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        // With no farm info the farm id is sent as "".
        req.setFarmId(IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().bothList(req);
    }

    private void getRecord() {
        getRecord(null);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //重置page
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // No request goes out here, so onRefreshComplete has to close the pull indicator
                // itself. For example, page 3 of totalPage 3 stops here, and so does page 1 after
                // an empty first result (totalPage 0).
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    mScrollView.onRefreshComplete();
                    return;
                }
                // page is raised before the request; if that page comes back empty or fails,
                // bothList lowers it again.
                page += 1;
                getRecord();
            }
        });
        mAdapter.setOnUnbindingClickListenr(new BothBindingHistroyAdapter.OnUnbindingClickListenr() {
            @Override
            public void unbindingClick(final int position) {
                mPosition = position;
                final ElectronicEarnocksItem item = mData.get(position);
                CustomizeDialogData data = new CustomizeDialogData();
                data.setTitle("请确认是否解除 " + item.getEarnock() + "(耳牌号) 与 " + item.getElectronicEarnock() + "(电子耳标) 的绑定关系");
                data.setCancel("否");
                data.setOk("确认");
                // The delete only runs on confirmation; the uid is saved first because bothDelete
                // gets back only a result string, not the row.
                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        deleteUid = item.getUid();
                        getPresenter().bothDelete(item.getUid());
                    }
                });
                showNewAlertMsg(data);
            }
        });
    }


    /**
     * Bound to the clickable views by ElecHistroy2Activity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_house_query:
            case R.id.tv_house_query:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                // Request code 152 is matched in onActivityResult, and the current ids go to the
                // picker as extras.
                startActivityForResult(intent, 152);
                break;
            // Clearing resets both ids to "" and reloads at once.
            case R.id.tv_clear_location:
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("选择栋舍/单元");
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            // A house/unit picked in the picker is only stored by onActivityResult; the list
            // reloads with it here, when the panel is submitted.
            case R.id.tv_submit_location:
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            case R.id.tv_result:
                // Forced checked so the button stays checked while the location panel is open,
                // even though a click toggles a CheckBox.
                mTvResult.setChecked(true);
                llRecordLocationQuery.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras that are missing become "" rather than null. The unit name is appended to the
        // label's current text, so house "H1" and unit "U2" give "H1/U2".
        if (resultCode == RESULT_OK && 152 == requestCode) {
            if (data == null) {
                return;
            }
            //返回的筛选栋舍信息填充到相应的view中
            mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty()) {
                tvHouseQuery.setText(houseName);
            }

            mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
            String unitName = data.getStringExtra("unitName");
            if (unitName != null && !unitName.isEmpty()) {
                tvHouseQuery.append("/" + unitName);
            }
        }
    }

    @Override
    public void bothList(ElectronicEarnocksPageResult result) {
        // The pull indicator is closed first, for success, empty and failed (null) results alike.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mData.clear();
        }
        // An empty or failed result shows the no-data view; on page 1 it resets totalPage and the
        // count label, on a later page it keeps the rows already loaded and steps page back.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            mData.addAll(result.getList());
            // page and totalPage are taken from the server's answer, not from the value requested.
            page = result.getPage();
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();
            // For example, after two full pages of 50 with 120 in total the label reads "100/120".
            tvCountSelected.setText(mData.size() + "/" + totalCount);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            // A failed or empty later page steps back, so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            } else {
                totalPage = 0;
                totalCount = 0;
                tvCountSelected.setText(mData.size() + "/" + totalCount);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called only after a successful delete. The first row whose uid equals deleteUid
     * (TextUtils.equals also accepts null) is removed; if none matches the list stays as it is.
     */
    @Override
    public void bothDelete(String result) {
        showMsg("绑定关系解除成功");
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        // Pre-decrement, so the label shows the new total: "50/120" becomes "49/119".
        tvCountSelected.setText(mData.size() + "/" + --totalCount);
    }


    @Override
    protected void onDestroy() {
        // Removes the search box's pending delayed query, so that no request is made after the
        // activity is gone.
        if (etSearch.getHandler() != null && etSearch.getDelayRun() != null) {
            etSearch.getHandler().removeCallbacks(etSearch.getDelayRun());
        }
        super.onDestroy();
    }

    /**
     * RFID读取返回结果集
     */
    @Override
    public void readRfid(RfidReadBean rifdBean) {
        if (rifdBean == null || TextUtils.isEmpty(rifdBean.getData())) {
            return;
        }
        // The looked-up tag is the nation prefix followed by the data; reads with empty data are
        // ignored.
        addTag(rifdBean.getNation() + rifdBean.getData());
    }

    /**
     * 扫描枪扫描结果集
     */
    @Override
    public void readScan(String code) {
        if (TextUtils.isEmpty(code)) return;
        addTag(code);
    }

    /**
     * Looks up the pig by the full tag with house/unit checks and tips off, a code shorter than 3
     * characters too.
     */
    private void addTag(String code) {
        String nation = code.substring(0, Math.min(3, code.length()));
        QueryPenReq req = new QueryPenReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setElectronicEarnock(code);
        req.setHouseId(null);
        req.setUnitId(null);
        req.setCheckHouseUnit(false);
        req.setNotBindEarnockTip(false);
        // The answer comes back in queryByElectronicEarnock.
        getPresenter().queryByElectronicEarnock(req);

    }

    @Override
    public void queryByElectronicEarnock(PigDocInfoForPenRes res) {
        // A found ear number is used as the search value from page 1, so bothList replaces the rows.
        if (res != null && !TextUtils.isEmpty(res.getEarnock())) {
            page = 1;
            getRecord(res.getEarnock());
        }else {
            // A null result or an empty ear number only shows the toast; the list and page stay
            // unchanged.
            AppUtils.centerToast("获取猪只信息失败,请检查电子耳标.");
        }
    }
}
