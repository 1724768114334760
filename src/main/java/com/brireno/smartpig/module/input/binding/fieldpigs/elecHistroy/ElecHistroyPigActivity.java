/*
 * Shows a paged, searchable list of pen-to-pig bindings and lets the user unbind a row. The search
 * text, the self/all checkbox, pull gestures and the house/unit filter each set page and then call
 * getRecord, which sends a PageBindingListReq to the presenter. The presenter answers through
 * pageBindingList, which either replaces or extends mData and updates the counters. An unbind
 * stores the row index in mPosition, asks for confirmation, sends the row's animal id, and the
 * success callback removes that row. RFID, scan and NFC reads are accepted only while this
 * activity is in the foreground, and they are written into the search box.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy;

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
import com.brireno.smartpig.adapter.BothBindingPigHistroyAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageBindingListRes;
import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.nfcTools.INfcRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ElecHistroyPigActivity extends AppBaseActivity<IElecHistroyPigPresenter> implements IElecHistroyPigView,
        IScanRead, IRfidRead, INfcRead {
    private static final String TAG = "ElecHistroyTagActivity";

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_search)
    AutoEndEditText2 etSearch;
    @BindView(R.id.cb_all_or_self)
    CheckBox cb_all_or_self;
    @BindView(R.id.tv_result)
    CheckBox mTvResult;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;


    private BothBindingPigHistroyAdapter mAdapter;
    /**
     * mData is the same list handed to mAdapter. Rows are added and removed here and then
     * notifyDataSetChanged is called, so this instance must not be replaced.
     */
    private List<PageBindingListRes> mData;
    /**
     * page is 1-based and holds the page last requested. It starts at 1 and totalPage at 0, so a
     * pull-up before any response finds page >= totalPage and stops.
     */
    private int page = 1;
    private int totalPage;
    /**
     * mHouseId is only handed to the house selector to preselect it; the list request filters by
     * mUnitId.
     */
    private String mHouseId; // 查询条件
    private String mUnitId;
    /**
     * Sent as dataPermissions: "self" while cb_all_or_self is checked, "all" otherwise.
     */
    private String selfOrAll = "all";//全部
    /**
     * Row total shown after the slash in tvCountSelected. It is reset on page 1, taken from each
     * non-empty response, and lowered by one on each successful unbind.
     */
    private int totalCount = 0;
    /**
     * Index of the row whose unbind is being confirmed. The unbind callback removes mData at this
     * index, so the list must not change between the confirmation and that callback.
     */
    private int mPosition;
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_histroy_pig);
        mData = new ArrayList<>();
        txtTitle.setText("栏位猪只绑定关系");
        // The count label and the self/all radio group stay hidden; the scope is chosen with
        // cb_all_or_self instead.
        tvTotalCount.setVisibility(View.GONE);
        rgSelfAll.setVisibility(View.GONE);
    }

    @Override
    protected IElecHistroyPigPresenter initPresenter() {
        return new ElecHistroyPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAdapter must run before setListener, because setListener registers the unbind
        // listener on the mAdapter that initAdapter creates. getRecord then loads page 1.
        initAdapter();
        setListener();
        getRecord();
    }


    private void initAdapter() {
        // Every search trigger (delayed text change, clear button, checkbox) restarts at page 1,
        // so pageBindingList replaces the list instead of appending to it.
        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String delayStr) {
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

        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

        mAdapter = new BothBindingPigHistroyAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * Builds the request from the current search text, page, a fixed page size of 50, the
     * permission scope and the unit filter. It never changes page itself, so each caller decides
     * between a fresh load (page = 1) and the next page.
     */
    private void getRecord() {
        PageBindingListReq req = new PageBindingListReq();
        req.setPenNoAndEarnock(etSearch.getText().toString());
        req.setPenId(null);
        req.setPage(page);
        req.setPageSize(50);
        req.setDataPermissions(selfOrAll);
        req.setUnitId(mUnitId);
        // The farm id falls back to "" when no farm info is set.
        req.setFarmId(IAppState.Factory.build().getFarmInfo() == null?"":IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().pageBindingList(req);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops at the last known page: with totalPage 3 and page 3 it shows the message,
                // while with page 2 it requests page 3. The refresh still has to be completed
                // here, otherwise the pull-up indicator keeps spinning.
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    mScrollView.onRefreshComplete();
                    return;
                }
                // page is advanced before the request; if that page comes back empty or fails,
                // pageBindingList steps it back.
                page++;
                getRecord();
            }
        });


        mAdapter.setOnUnbindingClickListenr(new BothBindingPigHistroyAdapter.OnUnbindingClickListenr() {
            @Override
            public void unbindingClick(int position) {
                mPosition = position;
                PageBindingListRes item = mData.get(position);
                CustomizeDialogData data = new CustomizeDialogData();
                // The dialog title always names the pen number. It also names the electronic ear
                // tag when one is present, and falls back to a generic wording when the tag is
                // null or empty.
                if (item.getElectronicEarnock() == null
                || item.getElectronicEarnock().equals("")){
                    data.setTitle("请确认是否解除 "+item.getPigPenNo()+ "(栏位标) 与 "+"当前猪只的绑定关系");
                }else {
                    data.setTitle("请确认是否解除 "+item.getPigPenNo()+ "(栏位标) 与 "+item.getElectronicEarnock()+ "(电子耳标) 的绑定关系");
                }

                data.setCancel("否");
                data.setOk("确认");
                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                       // Only after confirmation is the row's animal id sent, as a one-element
                       // list; the row itself is removed later in pigDocPenBingUnbind, not here.
                       ArrayList<String> list = new ArrayList<>();
                        list.add(item.getAnimalId());
                       getPresenter().pigDocPenBingUnbind(list);
                    }
                });
                showNewAlertMsg(data);
            }
        });
    }



    @OnClick({R.id.img_back, R.id.rl_house_query, R.id.tv_house_query, R.id.tv_clear_location,
            R.id.tv_result, R.id.tv_submit_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            // Both the row and its label open the house/unit selector with the current choice;
            // request code 0x98 is matched in onActivityResult.
            case R.id.rl_house_query:
            case R.id.tv_house_query: {
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, 0x98);
                break;
            }
            // Clearing the filter empties both ids, restores the placeholder label, hides the
            // panel and reloads from page 1.
            case R.id.tv_clear_location:
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("选择栋舍/单元");
                llRecordLocationQuery.setVisibility(View.GONE);
                //查询
                page = 1;
                getRecord();
                break;
            // Only shows the filter panel; the query runs later from tv_submit_location.
            case R.id.tv_result:
                mTvResult.setChecked(true);
                llRecordLocationQuery.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit_location:
                llRecordLocationQuery.setVisibility(View.GONE);
                //查询
                page = 1;
                getRecord();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only when it is RESULT_OK, has request code 0x98 and carries data.
        // Null ids become "". No query runs here; the list reloads on submit.
        if (RESULT_OK == resultCode && 0x98 == requestCode && data != null) {
            String houseId = data.getStringExtra("pigHouseId");
            mHouseId = houseId == null ? "" : data.getStringExtra("pigHouseId");
            String houseName = data.getStringExtra("houseName");
            // The label becomes the house name, then "/" plus the unit name, e.g. "B1" and "U2"
            // give "B1/U2". When the house name is missing the previous text stays, and the unit
            // is still appended to it.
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
    protected void onDestroy() {
        // Cancels any delayed search still queued on the box's handler, so it cannot call
        // getRecord after destroy. getHandler() returns null once the view is detached, hence the
        // check.
        if (etSearch.getHandler() != null && etSearch.getDelayRun() != null) {
            etSearch.getHandler().removeCallbacks(etSearch.getDelayRun());
        }
        super.onDestroy();
    }


    @Override
    public void pageBindingList(PageListResultOfPageBindingListRes res) {
        // The pull indicator is completed first, so it stops on both a success and the null
        // failure response.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // A first-page response starts over: the list is cleared and the counters are zeroed
        // before new rows arrive, and the label reads 0/0 in between.
        if (page == 1) {
            mData.clear();
            totalPage = 1;
            totalCount = 0;
            tvCountSelected.setText(mData.size() + "/" + totalCount);
        }
        if (res != null && res.getList() != null && res.getList().size() > 0) {
            // New rows are appended, and page, totalPage and totalCount come from the response.
            // For example, 50 rows of 120 show "50/120", and a second page of 50 then shows
            // "100/120".
            mData.addAll(res.getList());
            // An empty or failed later page leaves totalPage and totalCount unchanged and steps
            // page back.
            page = res.getPage();
            totalPage = res.getTotalPage();
            totalCount = res.getTotalCount();
            tvCountSelected.setText( mData.size() + "/" + totalCount);
        } else {
            // The no-data view is shown whenever this response has no rows.
            llNoData.setVisibility(View.VISIBLE);
            // A failed or empty later page steps back, so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void pigDocPenBingUnbind(Boolean success) {
        // Runs only after a successful call, and the Boolean is not inspected. It removes the row
        // at mPosition and lowers the total, so "50/120" becomes "49/119".
        showMsg("绑定关系解除成功");
        mData.remove(mPosition);
        mAdapter.notifyDataSetChanged();
        totalCount = totalCount-1;
        tvCountSelected.setText(mData.size() + "/" + totalCount);
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // Reader input is ignored unless the data is non-empty and this activity is in the
        // foreground, which is checked by its full class name. The tag is the nation value
        // followed by the data.
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData()) &&
                Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy.ElecHistroyPigActivity")) {
            addTag(rfidReadBean.getNation() + rfidReadBean.getData());
        }
    }

    @Override
    public void readScan(String rfid) {
        // Uses the same empty and foreground checks as readRfid, and the scanned text is used as
        // it is.
        if (!TextUtils.isEmpty(rfid) && Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input." +
                "binding.fieldpigs.elecHistroy.ElecHistroyPigActivity")) {
            addTag(rfid);
        }
    }

    private void addTag(String tag) {
        // Takes up to the first three characters of the tag as its prefix.
        String preStr = tag.substring(0, Math.min(3, tag.length()));
        // Whether or not the prefix is in Constants.FIELD_TAG_PRE, the tag gets the success sound
        // and goes into the search box.
        if (Constants.FIELD_TAG_PRE.contains(preStr)) {
            playSuccessVoice();
            etSearch.setText(tag);
        } else {
            playSuccessVoice();
            etSearch.setText(tag);
        }
    }

    @Override
    public void queryByElectronicEarnock(PigDocInfoForPenRes res) {
        // A result with a non-empty ear tag reloads the current page, since page is not reset.
        // Otherwise a centered toast asks the user to check the tag.
        if (res != null && !TextUtils.isEmpty(res.getEarnock())){
            getRecord();
        }else {
            AppUtils.centerToast("获取猪只信息失败,请检查电子耳标.");
        }


    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes res) {

        // Same pattern for a pen RFID lookup: a non-empty pen number reloads the current page,
        // otherwise a toast asks the user to check the pen tag.
        if (res != null && !TextUtils.isEmpty(res.getPigPenNo())){
            getRecord();
        }else {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
        }

    }


    @Override
    public void readNfc(String nfcRead) {
        // NFC text goes straight into the search box with the success sound, without the prefix
        // step of addTag.
        if (!TextUtils.isEmpty(nfcRead) && Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy.ElecHistroyPigActivity")) {
            playSuccessVoice();
            etSearch.setText(nfcRead);
        }
    }
}
