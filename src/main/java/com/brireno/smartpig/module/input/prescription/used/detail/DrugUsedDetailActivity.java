/*
 * Shows one drug-use record passed in the "bean" extra. onCreate first fills the header fields
 * straight from the DrugExpendItem. It then uses the record's direction to choose which rows to
 * show and asks the presenter for healthcare or cure details. The matching callback fills the
 * house/unit field and adds one row per drug to ll_drugs. Records with any other direction show no
 * extra rows and load nothing more.
 */
package com.brireno.smartpig.module.input.prescription.used.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.DrugExpendItem;
import com.brireno.smartpig.entity.HealthCareMedRecordsListItem;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.entity.PharmacyListItem;

import butterknife.BindView;
import butterknife.OnClick;

public class DrugUsedDetailActivity extends AppBaseActivity<IDrugUsedDetailPresenter> implements IDrugUsedDetailView {
    private static final String TAG = DrugUsedDetailActivity.class.getSimpleName();
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_cfjCode)
    TextView tv_cfjCode;
    @BindView(R.id.iv_info)
    TextView iv_info;
    @BindView(R.id.tv_batchCode)
    TextView tv_batchCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;

    @BindView(R.id.rl1)
    LinearLayout rl1;
    @BindView(R.id.rl5)
    LinearLayout rl5;
    @BindView(R.id.rl6)
    LinearLayout rl6;
    @BindView(R.id.rl7)
    LinearLayout rl7;

    @BindView(R.id.ll_moreInfo)
    LinearLayout ll_moreInfo;
    @BindView(R.id.ll_drugs)
    LinearLayout ll_drugs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIntentData(getIntent());
    }

    /**
     * intent传值
     * @param intent
     */
    private void setIntentData(Intent intent){
        // With no "bean" extra, every field keeps its layout default and no details are loaded.
        DrugExpendItem item = intent.getParcelableExtra("bean");
        if(item!=null){
            // getExpendType() must not be null for a present item, since equals is called on it.
            if(item.getExpendType().equals("disinfect_expend")){
                // INVISIBLE keeps the prescription-number view's space in the header, while GONE
                // takes the whole rl1 row out of the layout. The text set just below stays hidden.
                tv_cfjCode.setVisibility(View.INVISIBLE);
                rl1.setVisibility(View.GONE);
            }
            // String concatenation prints a null document number as "null".
            tv_cfjCode.setText("处方笺号"+item.getDocumentNumber());
            tv_batchCode.setText(item.getBatchCode());
            iv_info.setText(item.getExpendTypeDesc()+"  |  用药日期  "+item.getExpendDate());

            // The constant comes first in equals, so a null direction safely falls through to the
            // last branch.
            if("healthcare".equals(item.getDirection()) ){
                tv1.setText("预防性用药");
                rl5.setVisibility(View.GONE);
                rl6.setVisibility(View.GONE);
                rl7.setVisibility(View.VISIBLE);
            }else if("cure".equals(item.getDirection()) ){
                tv1.setText("治疗性用药");
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.VISIBLE);
                rl7.setVisibility(View.GONE);
            }else{
                tv1.setText("");
                rl5.setVisibility(View.GONE);
                rl6.setVisibility(View.GONE);
                rl7.setVisibility(View.GONE);
            }
            //耗用数量
            tv4.setText((item.getQuantity() != null ?item.getQuantity().intValue():0)+"");
            // Appending "" turns a null creator or create time into the text "null".
            tv8.setText(item.getCreateMan()+"");
            tv9.setText(item.getCreateTime()+"");

            loadDetail(item);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_drugdetail);
        txtTitle.setText("药品耗用历史详情");
    }
    /**
     * Uses the same direction test as setIntentData, so the rows made visible there match the
     * callback that fills them.
     */
    private void loadDetail(DrugExpendItem info){
            // 疫苗保健耗用记录
        if("healthcare".equals(info.getDirection())){
            getPresenter().salePigHeathCareDetails(info.getCareId());
        }
        //治疗
        else if("cure".equals(info.getDirection())){
            getPresenter().salePigCureDetails(info.getCureId());
        }
    }

    @Override
    protected IDrugUsedDetailPresenter initPresenter() {
        return new DrugUsedDetailPresenter();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void resultsalePigHealthCareDetails(HealthySalePigHistoryDetilsResult result) {
        // A null result leaves the detail fields as they were.
        if (result!=null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(result.getHouseName());
            // The unit is added only when present. For example, house "A" and unit "2" give "A/2",
            // while an empty unit gives just "A".
            if (!TextUtils.isEmpty(result.getUnitName())) {
                stringBuffer.append("/" +result.getUnitName());
            }
            tv3.setText(stringBuffer.toString());
            tv7.setText(result.getHealthTypeName());
            if (result.getMedRecordsList() != null && result.getMedRecordsList().size() > 0) {
                // Rows are appended to ll_drugs and never removed, so each call adds to what is
                // already shown.
                for (HealthCareMedRecordsListItem item : result.getMedRecordsList()){
                    View view  = getLayoutInflater().inflate(R.layout.activity_drugdetail_item,null);
                    TextView tv_drugName = view.findViewById(R.id.tv_drugName);
                    TextView tv_drugNumber = view.findViewById(R.id.tv_drugNumber);
                    tv_drugName.setText(item.getMaterielName());
                    // Quantity and unit are joined with no space, for example 5 and "ml" give
                    // "耗用量5ml".
                    tv_drugNumber.setText("耗用量"+item.getPrimaryUnitQuantity()+item.getPrimaryUnitName());
                    ll_drugs.addView(view);
                }
            }
        }
    }

    @Override
    public void resultsalePigCureDetails(CureSalesPigListItem result) {
        if (result !=null){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(result.getHouseIdName());
            if (!TextUtils.isEmpty(result.getUnitIdName())) {
                stringBuffer.append("/" + result.getUnitIdName());
            }
            tv3.setText(stringBuffer.toString());
            // Empty or null symptom and diagnosis names both show as blank text.
            tv5.setText(TextUtils.isEmpty(result.getSymptomNames())?"":result.getSymptomNames());
            tv6.setText(!TextUtils.isEmpty(result.getDiagnosisNames())?result.getDiagnosisNames():"");
            if (result.getPharmacys() != null && result.getPharmacys().size() > 0) {
                for (PharmacyListItem item : result.getPharmacys()){
                    View view  = getLayoutInflater().inflate(R.layout.activity_drugdetail_item,null);
                    TextView tv_drugName = view.findViewById(R.id.tv_drugName);
                    TextView tv_drugNumber = view.findViewById(R.id.tv_drugNumber);
                    tv_drugName.setText(item.getMaterielName());
                    tv_drugNumber.setText("耗用量"+item.getPrimaryQuantity() + item.getPrimaryUnitName());
                    ll_drugs.addView(view);
                }
            }
        }

    }
}
