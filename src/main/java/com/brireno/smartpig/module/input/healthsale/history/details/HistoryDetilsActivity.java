/*
 * Shows the read-only details of one health-care record: its title, date, health type, pig house
 * and unit, head count, who filled it in, when it was created and its list of medication records.
 * onCreate reads the "type" and "id" extras. With type true it calls the presenter's
 * queryHealthList, otherwise salePigHeathCareDetails. The presenter answers through
 * resultOfGetHealthList or resultsalePigHeathCareDetails. Both callbacks fill the same views and
 * append medication rows to dataList, which the adapter was built on, then refresh the adapter.
 */
package com.brireno.smartpig.module.input.healthsale.history.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HistoryDetilsDrugAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCareMedRecordsListItem;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.NoSlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HistoryDetilsActivity extends AppBaseActivity<IHistoryDetilsPresenter> implements IHistoryDetilsView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_stockDay)
    TextView tvStockDay;
    @BindView(R.id.drug_list)
    NoSlideListView drugList;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.data_o_tv)
    TextView dataOTv;
    @BindView(R.id.health_name_tv)
    TextView healthNameTv;
    @BindView(R.id.house_tv)
    TextView houseTv;

    private HistoryDetilsDrugAdapter adapter;
    //true  种猪保健 ,false 商品猪或仔猪保健
    boolean type = false;
    /**
     * Shared with the adapter. The callbacks append to this list and never clear it, so a second
     * callback would add its rows after the first set.
     */
    private List<HealthCareMedRecordsListItem> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "type" extra yields false, which selects the commercial or piglet path.
        Object typeObj = getIntent().getBooleanExtra("type", false);
        type = (boolean) typeObj;
        if (type) {
            txtTitle.setText("种猪保健历史详情");
        } else {
            // When type is false and "title" matches neither string, txtTitle keeps the text the
            // layout gave it.
            if ("商品猪保健".equals(getIntent().getStringExtra("title"))) {
                txtTitle.setText("商品猪保健历史详情");
            } else if ("仔猪保健".equals(getIntent().getStringExtra("title"))) {
                txtTitle.setText("仔猪保健历史详情");
            }
        }

        // The adapter is attached before any request is sent, so the callbacks can notify it.
        adapter = new HistoryDetilsDrugAdapter(dataList);
        drugList.setAdapter(adapter);
        // tvHistory is hidden and emptied, and nothing else in this class shows it again.
        tvHistory.setVisibility(View.GONE);
        tvHistory.setText("");
        // The "id" extra is passed on unchanged; it is null if the caller did not supply it.
        if (type) {
            getPresenter().queryHealthList(getIntent().getStringExtra("id"));
        } else {
            getPresenter().salePigHeathCareDetails(getIntent().getStringExtra("id"));
        }


    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_history_detils);
    }

    @Override
    protected IHistoryDetilsPresenter initPresenter() {
        return new HistoryDetilsPresenter();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void resultOfGetHealthList(HealthCareListItem item) {
        // A null result leaves every view as it was.
        if (item != null) {
            tvStockDay.setText("保健日期 " + DoDate.getFormatDateNYR(item.getHealthcareDate()));
            healthNameTv.setText(item.getHealthTypeName());
            // This path has no batch code, so only house, unit and head count are shown.
            houseTv.setText(item.getHouseName() + item.getUnitName() + "    保健猪只" + item.getQuantity() + "头");
            nameTv.setText(item.getFillUserName());
            dataOTv.setText(DoDate.getFormatDateNYRHM(item.getCreateTime()));
            // Empty or null medication lists add nothing, but the adapter is still refreshed.
            if (item.getMedRecordsList() != null && item.getMedRecordsList().size() > 0) {
                dataList.addAll(item.getMedRecordsList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultsalePigHeathCareDetails(HealthySalePigHistoryDetilsResult data) {
        if (data != null) {
            tvStockDay.setText("保健日期 " + DoDate.getFormatDateNYR(data.getHealthcareDate()));
            healthNameTv.setText(data.getHealthTypeName());
            // onCreate calls salePigHeathCareDetails only when type is false, so in that flow the
            // else branch runs. For example, batch "B01", house "H1", unit "U2" and quantity 5
            // give "批次号B01(H1U2)    保健猪只5头".
            if (type) {
                houseTv.setText(data.getHouseName() + data.getUnitName() +  "    保健猪只" + data.getQuantity() + "头");
            } else {
                houseTv.setText("批次号" + data.getBatchCode() + "(" +data.getHouseName() + data.getUnitName() + ")" + "    保健猪只" + data.getQuantity() + "头");
            }
            nameTv.setText(data.getFillUserName());
            dataOTv.setText(DoDate.getFormatDateNYRHM(data.getCreateTime()));
            if (data.getMedRecordsList() != null && data.getMedRecordsList().size() > 0) {
                dataList.addAll(data.getMedRecordsList());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
