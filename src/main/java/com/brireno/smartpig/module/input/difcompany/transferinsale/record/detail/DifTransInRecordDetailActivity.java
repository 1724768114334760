/*
 * Shows one transfer-in record passed in through the intent extra "detail". onCreate binds the
 * views, fills the header from that record and asks the presenter for the record's detail rows,
 * which come back through crossInRecordDetailView and replace the list adapter. A second path,
 * getDetailNew, asks for piglet history and answers through queryPigletHistoryDetail, which puts a
 * different adapter on the same ListView and shows a total. The delete button confirms in a
 * dialog, sends a delete request and closes the screen on success. The info button opens a web
 * page for the record's source batches.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossInRecordDetailAdapter;
import com.brireno.smartpig.adapter.PigletManageHistoryDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.PigBatchBaseModel;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosItem;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.module.message.workorder.moreActivity.InfoOutMoreActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DifTransInRecordDetailActivity extends AppBaseActivity<IDifTransInRecordDetailPresenter> implements IDifTransInRecordDetailView {

    private static final String TAG = "DifTransInRecordDetailActivity";
    TextView txt_title;
    TextView tvLocation;
    TextView tvTime;
    TextView tvAuthor;
    TextView tvCount;
    TextView tvCountStr;
    TextView tvWeight;
    TextView tvWeightStr;
    TextView tvDayAge;
    TextView tvAvgWeight;
    ListView lvDetail;
    TextView tvDelete;
    TextView tvTotal;
    TextView tvLevelCount;
    LinearLayout llInfo;
    LinearLayout ll_sowNum_boarNum;
    TextView tv_sowAndBoarNum;


    /**
     * Detail rows for the record; the same list object is cleared and refilled on each non-empty
     * result.
     */
    private List<DifInRecordDetailResult.ListBeanX> mData;
    private DifCrossInRecordDetailAdapter detailAdapter;

    /**
     * The record read from the intent in onCreate; every request and most labels read its uid and
     * fields.
     */
    private DifInRecordResult.ListBean bean;
    /**
     * Piglet history entries shown by the second adapter; cleared and refilled on each history
     * result.
     */
    ArrayList<CrossPigletsInfosItem> list;
    private PigletManageHistoryDetailAdapter pigletManageHistoryDetailAdapter;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_in_record_detail);
        // Both lists are created here so the callbacks can clear and fill them without null
        // checks.
        mData = new ArrayList<>();
        list = new ArrayList<>();

    }

    @Override
    protected IDifTransInRecordDetailPresenter initPresenter() {
        return new DifTransInRecordDetailPresenter();
    }


    @Override
    public void crossInRecordDetailView(DifInRecordDetailResult result) {
        // A null or empty result leaves the current rows and adapter as they are.
        if (null != result && null != result.getList() && result.getList().size() > 0) {
            mData.clear();
            mData.addAll(result.getList());
            // A fresh adapter is built on every non-empty result rather than notifying the old
            // one.
            initAdapter();
        }

    }

    @Override
    public void queryPigletHistoryDetail(CrossPigletsInfosPageResult result) {
        // Only a null result is skipped; an empty list still shows the total as zero.
        if (result != null ) {
            tvTotal.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(result.getList());
            // The total is the number of history entries, e.g. 12 entries give "总计:12头".
            tvTotal.setText("总计:" + list.size() + "头");
            initAdapterNew();
        }
    }



    /**
     * Needs bean to be set; onCreate calls it only after its null check.
     */
    private void getDetail() {
        DifInRecordDetailReq crossInRecordDetailReq = new DifInRecordDetailReq();
        crossInRecordDetailReq.setUid(bean.getUid());
        getPresenter().crossInRecordDetail(crossInRecordDetailReq);
    }


    private void initAdapter() {
        // The adapter also gets the record uid, so bean must be non-null when a result arrives.
        detailAdapter = new DifCrossInRecordDetailAdapter(mContext, mData, bean.getUid(), true);
        lvDetail.setAdapter(detailAdapter);
    }

    private void initAdapterNew() {
        pigletManageHistoryDetailAdapter = new PigletManageHistoryDetailAdapter(mContext, list);
        lvDetail.setAdapter(pigletManageHistoryDetailAdapter);
    }

    /**
     * Asks for the whole transfer-in history of this record in one page of up to 2000 entries.
     */
    private void getDetailNew() {
        CrossPigletsInfosPageReq crossPigletsInfosPageReq = new CrossPigletsInfosPageReq();
        crossPigletsInfosPageReq.setUid(bean.getUid());
        crossPigletsInfosPageReq.setTransferType("in");
        crossPigletsInfosPageReq.setPage(1);
        crossPigletsInfosPageReq.setPageSize(2000);
        getPresenter().queryPigletHistoryDetail(crossPigletsInfosPageReq);
    }


    @Override
    public void crossInDeleteView(String s) {
        showMsg("删除成功");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every view field through the generated binding class; the fields stay null
        // until it runs, so it must come before the setText calls below.
        ButterKnife.bind(this);
        txt_title.setText("转入历史详情");
        // If the extra is missing, bean is null and the screen shows only its title, with no
        // detail request.
        bean = getIntent().getParcelableExtra("detail");
        if (null != bean) {
            if (null != bean.getInUserName()) {
                tvAuthor.setText(bean.getInUserName());
            }
            tvDayAge.setText("平均日龄 " + bean.getDayOfYear());
            // Concatenating with "" passes a String, since TextView.setText(int) would treat the
            // number as a resource id.
            tvCount.setText("" + bean.getQuantity());
            // 保留两位小数
            tvAvgWeight.setText("均重" + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg/头");
            String weight = NumberUnits.toDecimalFormat2(bean.getWeight());
            tvWeight.setText(weight);
            // The sow and boar row shows only when either count is non-zero, e.g. 2 sows and 0
            // boars give "母猪2头  公猪0头".
            if (bean.getSowQuantity() + bean.getBoarQuantity() > 0) {
                ll_sowNum_boarNum.setVisibility(View.VISIBLE);
                tv_sowAndBoarNum.setText(String.format("母猪%d头  公猪%d头", bean.getSowQuantity(), bean.getBoarQuantity()));
            } else {
                ll_sowNum_boarNum.setVisibility(View.GONE);
            }
            if (null != bean.getDate()) {
                // The date string must hold a decimal count of epoch milliseconds; Long.valueOf
                // throws NumberFormatException otherwise.
                tvTime.setText(DoDate.getFormatDateNYR(new Date(Long.valueOf(bean.getDate()))));
            }
            if (null != bean.getFarmName()) {
                tvLocation.setText("来源：" + bean.getFarmName());
            }
            // 是否可删除
            if ("1".equals(bean.getCanDelete())) {
                // Only the exact string "1" shows the delete button; null or any other value hides
                // it.
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }

            // The grade line is hidden when both counts are zero, e.g. A=3 and B=0 show "A级苗3头
            // B级苗0头".
            if (bean.getLevelAQuantity() + bean.getLevelBQuantity() == 0) {
                tvLevelCount.setVisibility(View.GONE);
            } else {
                tvLevelCount.setVisibility(View.VISIBLE);
                tvLevelCount.setText(String.format("A级苗%d头  B级苗%d头", bean.getLevelAQuantity(), bean.getLevelBQuantity()));
            }


            // The info row ends visible if any source batch is a weaning batch and hidden if none
            // is; with no source batches its layout visibility is left unchanged.
            if (null != bean.getSourceBatchList() && bean.getSourceBatchList().size() > 0) {
                for (PigBatchBaseModel pigBatchBaseModel : bean.getSourceBatchList()) {
                    if (pigBatchBaseModel.getBatchType().equals("weaning_batch")) {
                        llInfo.setVisibility(View.VISIBLE);
                        break;
                    }else {
                        llInfo.setVisibility(View.GONE);
                    }
                }
            }

            // Detail rows load only after the header is filled, and only when a record was passed
            // in.
            getDetail();
        }

    }


    /**
     * Receives clicks from the back, delete and info views, which are wired in the generated
     * binding class.
     */
    public void onViewClicked(View v) {


        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_delete:
                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                customizeDialogData.setTitle("删除后不可恢复,确定是否删除?");
                customizeDialogData.setCancel("否");
                customizeDialogData.setOk("是");
                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        DifOutDeleteReq deleteReq = new DifOutDeleteReq();
                        // The farm id comes from the current app state, while the record id comes
                        // from the displayed record.
                        deleteReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        deleteReq.setCrossId(bean.getUid());
                        getPresenter().crossInDelete(deleteReq);
                    }
                });
                showNewAlertMsg(customizeDialogData);
                break;
            case  R.id.tv_info:
                // The web page opens only when checkSubmit() returns true.
                if (checkSubmit()){
                    String farmId = bean.getFarmId();
                    List<PigBatchBaseModel> sourceBatchList = bean.getSourceBatchList();
                    StringBuffer batchCodes = new StringBuffer();
                    for (PigBatchBaseModel pigBatchBaseModel:sourceBatchList){
                        batchCodes.append(pigBatchBaseModel.getBatchCode()+",");
                    }
                    // Drops the trailing comma from the joined codes, e.g. "B1,B2," becomes
                    // "B1,B2".
                    String codeStr = batchCodes.toString().substring(0,batchCodes.toString().length()-1);
                    String token = IAppState.Factory.build().getToken();
                    // The page receives the session token, the joined batch codes and the record's
                    // farm id as query values, appended to the web host.
                    String webUrl = String.format("pages/piglet/record?app=HYZ_APP&token=%s&batchCode=%s&farmId=%s",token,codeStr,farmId);
                    String url = MyApplication.getWebH5UrlHost() + webUrl;
                    Intent intent = new Intent(mContext, InfoOutMoreActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
        }
    }
}
