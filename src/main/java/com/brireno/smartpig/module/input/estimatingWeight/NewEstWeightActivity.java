/*
 * Shows a paged list of batches awaiting a weight estimate, in either commercial-pig or
 * farrowing-piglet mode, chosen by the boolean "estWeightType" extra. initView fixes the mode's
 * batch types and event type, then wires the pull-to-refresh list and item clicks. getData builds
 * a request from the current page, farm, house and unit filters and hands it to the presenter,
 * which answers asynchronously through setData. The fields page and allPage are shared by the
 * refresh handlers, onActivityResult and setData. Any filter change or relevant returned result
 * resets page to 1, which makes setData replace the list rather than append to it.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewEstWeightAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.module.input.estimatingWeight.history.EstWeightHistoryActivity;
import com.brireno.smartpig.module.input.estimatingWeight.submit.EstWeightSubmitActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 估重
 */
public class NewEstWeightActivity extends AppBaseActivity<INewEstWeightPresenter> implements INewEstWeightView {

    private static final String TAG = NewEstWeightActivity.class.getSimpleName();
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.txt_place)
    TextView txtPlace;
    @BindView(R.id.txt_pigUnit)
    TextView txtPigUnit;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.select_house_tv)
    TextView selectHouseTv;
    @BindView(R.id.data_list)
    PullToRefreshListView dataList;

    /**
     * Backing list handed to the adapter; setData clears or appends to it, so the adapter sees
     * changes only after notifyDataSetChanged.
     */
    private List<NewEstWeightReq.ListBean> datas = new ArrayList<>();
    private NewEstWeightAdapter adapter;
    private static final int PIG_HOUSE_REQUESTCODE = 0x93;//猪舍类型
    private static final int EST_WEIGHT_REQUESTCODE = 0x94;
    /**
     * True selects commercial mode; typeCon is set to the same value and passed on to the submit
     * and history screens.
     */
    private boolean estWeightType;
    private String pigHouseId;
    private ArrayList<String> unitIds = new ArrayList<>();
    private String houseStr;
    private boolean typeCon = true;
    private String eventType;
    private ArrayList<String> batchTypeList = new ArrayList<>();
    /**
     * page is the 1-based page last requested; allPage is taken from the first page's response and
     * bounds pull-up paging.
     */
    private int page = 1;
    private int allPage = 1;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_est_weight);
        // A missing extra defaults to false, so the screen opens in piglet mode.
        estWeightType = getIntent().getBooleanExtra("estWeightType", false);
        if (estWeightType) {
            //商品
            setCommercia();
        } else {
            //仔猪
            setPiglet();
        }
        txtTime.setVisibility(View.GONE);
        tvTittleRecord.setVisibility(View.VISIBLE);
        //设置列表属性
        dataList.setMode(PullToRefreshBase.Mode.BOTH);
        // The adapter keeps the datas list itself, which is why datas is cleared and refilled
        // rather than replaced.
        adapter = new NewEstWeightAdapter(datas);
        dataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes setData clear the list and refresh allPage when the
                // response arrives.
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With page 2 and allPage 3 this requests page 3; at page 3 no request is sent, so
                // the refresh indicator has to be closed here by hand.
                if (page < allPage) {
                    page += 1;
                    getData();
                } else {
                    showMsg("暂无更多");
                    dataList.onRefreshComplete();
                }

            }
        });
        adapter.setItemClick(new NewEstWeightAdapter.ItemClick() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(NewEstWeightActivity.this, EstWeightSubmitActivity.class);
                intent.putExtra("estWeightType", estWeightType);
                intent.putExtra("typeCon", typeCon);
                // Request code 152 is the submit screen; a RESULT_OK return from it reloads page
                // 1.
                intent.putExtra("data", (Parcelable) datas.get(position));
                startActivityForResult(intent, 152);
            }
        });
        dataList.setAdapter(adapter);

    }

    private void setCommercia() {
        typeCon = true;
        txtTitle.setText("商品猪估重");
        // batchTypeList is only appended to, so these setters rely on initView running once per
        // activity.
        batchTypeList.add("nursery_batch");
        batchTypeList.add("finishing_batch");
        eventType = "event_estimated_weight_sale";

    }

    private void setPiglet() {
        typeCon = false;
        txtTitle.setText("产房仔猪估重");
        batchTypeList.add("weaning_batch");
        eventType = "event_estimated_weight_piglet";


    }

    private void getData() {
        NewEstWeightResult result = new NewEstWeightResult();
        result.setBatchTypeList(batchTypeList);
        result.setPage(page);
        result.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        // Ten rows per page; pigHouseId stays null until a house is picked, after which it is
        // never null.
        result.setPageSize(10);
        result.setHouseId(pigHouseId);
        result.setUnitIdList(unitIds);

        // The response arrives later through setData, on success or failure.
        getPresenter().queryWaitinventoryList(result);
    }

    @Override
    protected INewEstWeightPresenter initPresenter() {
        return new NewEstWeightPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.select_house_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                Intent intent = new Intent(this, EstWeightHistoryActivity.class);
                intent.putExtra("typeCon", typeCon);
                startActivityForResult(intent, EST_WEIGHT_REQUESTCODE);
                break;

            case R.id.select_house_btn:
                Intent house = new Intent(this, SelectPigHouseWithUnitMultActivity.class);
                house.putExtra("eventType", eventType);
                house.putExtra("pigHouseId", pigHouseId);
                house.putStringArrayListExtra("unitIds", unitIds);
                startActivityForResult(house, PIG_HOUSE_REQUESTCODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK from any of the three screens are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Checked before the null-data test, so a submit that returns no intent still reloads.
        if (requestCode == 152) {
            page = 1;
            getData();
            return;
        }
        if (null == data) {
            return;
        }
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            // A missing house id becomes "" so later requests carry an empty value instead of
            // null.
            pigHouseId = null == data.getStringExtra("pigHouseId") ? "" : data.getStringExtra("pigHouseId");
            String houseName = data.getStringExtra("houseName");
            // Falls back to the placeholder label when no house name comes back; the unit branches
            // below may overwrite it.
            selectHouseTv.setText(houseName == null || houseName.isEmpty() ? "舍/单元" : houseName);
            // The unit selection is replaced, not merged; an empty or missing list leaves no unit
            // filter.
            unitIds.clear();
            ArrayList<String> reBeck = data.getStringArrayListExtra("unitIds");
            if (null != reBeck && reBeck.size() > 0) {
                unitIds.addAll(reBeck);
            }
            ArrayList<String> nameBack = data.getStringArrayListExtra("unitNames");
            // With house "A" and names [u1, u2] the label reads "A/u1..." and houseStr is "A[u1,
            // u2", the list's toString without its closing bracket.
            if (null != nameBack && nameBack.size() > 1) {
                selectHouseTv.setText(houseName + "/" + nameBack.get(0) + "...");
                houseStr = houseName + nameBack.toString().substring(0, nameBack.toString().length() - 1);
            } else if (null != nameBack && nameBack.size() == 1) {
                selectHouseTv.setText(houseName + "/" + nameBack.get(0));
                houseStr = houseName;
            }
            page = 1;
            getData();
            return;
        }
        if (requestCode == EST_WEIGHT_REQUESTCODE) {
            // The history screen triggers a reload only when it reports deleted data.
            boolean isDel = data.getBooleanExtra("isDelData", false);
            if (isDel) {
                page = 1;
                getData();
            }
        }
    }

    @Override
    public void setData(NewEstWeightReq newEstWeightReq) {
        // The refresh indicator is closed first, on both success and failure callbacks.
        dataList.onRefreshComplete();
        if (null == newEstWeightReq) {
            // A null response means the request failed; stepping page back (e.g. 3 to 2) lets the
            // next pull-up retry the same page.
            if (page > 1) {
                page -= 1;
            }
            return;
        }
        // Page 1 replaces the list and updates allPage; later pages append and keep the allPage
        // read from page 1.
        if (page == 1) {
            allPage = newEstWeightReq.getTotalPage();
            datas.clear();
        }
        // A null or empty list adds nothing, but the adapter is still notified.
        if (newEstWeightReq.getList() != null && newEstWeightReq.getList().size() > 0) {
            for (NewEstWeightReq.ListBean bean : newEstWeightReq.getList()) {
                datas.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
