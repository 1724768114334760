/*
 * Shows one transfer-out record passed in the intent extra "detail". onCreate fills the header
 * views from that record and then asks the presenter for two lists keyed by the record's uid: its
 * batch rows and its selected piglets. The presenter answers through crossOutRecordDetailView and
 * queryPigletHistoryDetail, which refill the backing lists and attach fresh adapters. The delete
 * button opens a confirmation dialog, and only a "yes" sends the delete request; success shows a
 * message and closes the screen. The body of onCreate runs after super.onCreate and relies on the
 * view fields already being bound by then.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossHistoryDetailAdapter;
import com.brireno.smartpig.adapter.PigletManageHistoryDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosItem;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 转出历史详情
 */
public class DifTransSaleDetailActivity extends AppBaseActivity<IDifTransSaleDetailPresenter> implements IDifTransSaleDetailView {

    private static final String TAG = DifTransSaleDetailActivity.class.getSimpleName();
    /**
     * These package-visible view fields get no value in this class;
     * DifTransSaleDetailActivity_ViewBinding assigns them by layout id and clears them in unbind.
     */
    TextView txtTitle;
    TextView tvFarmName;
    TextView tvReceiveStatus;
    TextView tvCount;
    TextView tvAvgWeight;
    TextView tvTotalWeight;
    TextView tvDate;
    TextView tvAuthor;
    ListView lvDetail;
    TextView tvDelete;
    TextView tvDayAge;
    TextView tvTotal;
    ListView lvDetailPiglet;
    LinearLayout llTips;
    TextView tvTips;
    TextView tvPlanDesc;
    LinearLayout ll_sowNum_boarNum;
    TextView tv_sowAndBoarNum;

    /**
     * Backing rows for lvDetail; each detail callback empties and refills this same list instance.
     */
    private List<DifOutRecordDetailResult.ListBeanX> mData;
    private DifCrossHistoryDetailAdapter detailAdapter;

    private PigletManageHistoryDetailAdapter pigletManageHistoryDetailAdapter;
    /**
     * Backing rows for lvDetailPiglet, refilled only when a non-empty piglet page arrives.
     */
    private ArrayList<CrossPigletsInfosItem> list;
    /**
     * The record read from the intent; its uid keys the detail, piglet and delete requests, so all
     * three depend on it being non-null.
     */
    private DifOutRecordResult.ListBean bean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_sale_detail);
        // Both lists are created here, before onCreate sends any request, so the callbacks can
        // clear them without null checks.
        mData = new ArrayList<>();
        list = new ArrayList<CrossPigletsInfosItem>();
    }

    @Override
    protected IDifTransSaleDetailPresenter initPresenter() {
        return new DifTransSaleDetailPresenter();
    }


    @Override
    public void crossOutRecordDetailView(DifOutRecordDetailResult crossOutRecordDetailResult) {
        // A null result leaves the current rows and adapter untouched; otherwise a new adapter is
        // built on every result instead of notifying the old one.
        if (crossOutRecordDetailResult != null) {
            this.mData.clear();
            this.mData.addAll(crossOutRecordDetailResult.getList());
            initAdapter();
        }


    }

    @Override
    public void queryPigletHistoryDetail(CrossPigletsInfosPageResult crossPigletsInfosPageResult) {
        // The total and piglet list become visible only for a non-empty page; on null or empty
        // they keep whatever visibility the layout gives them. For example, 3 items show
        // "选猪总计:3头".
        if (crossPigletsInfosPageResult!=null&&crossPigletsInfosPageResult.getList()!=null&&crossPigletsInfosPageResult.getList().size()>0){
            tvTotal.setVisibility(View.VISIBLE);
            lvDetailPiglet.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(crossPigletsInfosPageResult.getList());
            tvTotal.setText("选猪总计:"+list.size()+"头");
            initAdapterNew();
        }

    }

    @Override
    public void crossOutDeleteView(String s) {
        // The string returned by the delete call is not used; any success shows the message and
        // closes this screen.
        showMsg("删除成功");
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        txtTitle.setText("转出历史详情");
        // If the extra is missing, bean stays null and the screen shows only the title, with no
        // requests sent.
        bean = getIntent().getParcelableExtra("detail");
        if (null != bean) {
            if (null != bean.getOutUserName()) {
                tvAuthor.setText(bean.getOutUserName());
            }
            tvDayAge.setText("平均日龄 " + bean.getDayOfYear());
            // The + "" turns the numeric quantity into text, because passing a bare int to setText
            // would be treated as a string resource id.
            tvCount.setText(bean.getQuantity() + "");
            tvAvgWeight.setText("均重" + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg/头");
            String weight = NumberUnits.toDecimalFormat2(bean.getWeight());
            tvTotalWeight.setText(weight);

            // The sow/boar line is shown only when the two counts sum above zero. For example, sow
            // 2 and boar 0 gives "母猪2头  公猪0头", while 0 and 0 hides the row.
            if(bean.getSowQuantity()+bean.getBoarQuantity()>0){
                ll_sowNum_boarNum.setVisibility(View.VISIBLE);
                tv_sowAndBoarNum.setText(String.format("母猪%d头  公猪%d头",bean.getSowQuantity(),bean.getBoarQuantity()));

            }else {
                ll_sowNum_boarNum.setVisibility(View.GONE);
            }

            if (null != bean.getDate()) {
                // The date string must hold a decimal count of epoch milliseconds, because
                // Long.valueOf throws NumberFormatException for any other text.
                tvDate.setText(DoDate.getFormatDateNYR(new Date(Long.valueOf(bean.getDate()))));
            }
            if (null != bean.getToFarmName()) {
                tvFarmName.setText("接收场：" + bean.getToFarmName());
            }
            // Only the exact status "待接收" gets the yellow colour and the pending icon; any other
            // status, null included, gets the completed colour and icon.
            if ( "待接收".equals(bean.getStatusStr())) {
                tvReceiveStatus.setText(bean.getStatusStr());
                tvReceiveStatus.setTextColor(ContextCompat.getColor(this, R.color.colorYellow));
                tvReceiveStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.icon_stay),
                        null, null, null);
            } else {
                tvReceiveStatus.setText(bean.getStatusStr());
                tvReceiveStatus.setTextColor(ContextCompat.getColor(this, R.color.message_plan_color3));
                tvReceiveStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.icon_complete),
                        null, null, null);
            }

            // The delete button appears only when canDelete equals "1"; null or any other value
            // hides it.
            if("1".equals(bean.getCanDelete())) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }



            // Whether the plan line is shown depends on the plan id, but the text it shows comes
            // from the plan description.
            if(!TextUtils.isEmpty(bean.getSchedulePigletPlanId())){
                tvPlanDesc.setVisibility(View.VISIBLE);
                tvPlanDesc.setText("排苗计划:" + bean.getSchedulePigletPlanDesc());
            }else {
                tvPlanDesc.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(bean.getReasonDesc())){
                llTips.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer();
                // The tips text puts the reason description on its first line, then the reason and
                // the remark on their own lines, each indented by two spaces.
                buffer.append(bean.getReasonDesc()+"\n")
                .append("  "+bean.getReason()+"\n")
                .append("  "+bean.getReasonRemark());
                tvTips.setText(buffer.toString());
            }else {
                llTips.setVisibility(View.GONE);
            }

            // The detail requests (its batches, its selection piglets) run only here, inside the null
            // check, because they read bean's uid.
            getDetail();
            getDetailNew();
        }
    }

    private void getDetail() {
        DifOutRecordDetailReq difOutRecordDetailReq = new DifOutRecordDetailReq();
        difOutRecordDetailReq.setUid(bean.getUid());
        getPresenter().crossOutRecordDetail(difOutRecordDetailReq);
    }

    private void getDetailNew() {
        CrossPigletsInfosPageReq crossPigletsInfosPageReq = new CrossPigletsInfosPageReq();

        crossPigletsInfosPageReq.setUid(bean.getUid());
        crossPigletsInfosPageReq.setTransferType("out");
        // Only page 1 is requested, with a size of 1000, so at most that many piglets can be
        // listed.
        crossPigletsInfosPageReq.setPage(1);
        crossPigletsInfosPageReq.setPageSize(1000);
        getPresenter().queryPigletHistoryDetail(crossPigletsInfosPageReq);
    }

    private void initAdapter() {
        // The adapter is also given the record uid along with the rows.
        detailAdapter = new DifCrossHistoryDetailAdapter(mContext, mData,bean.getUid());
        lvDetail.setAdapter(detailAdapter);
    }

    private void initAdapterNew() {
        pigletManageHistoryDetailAdapter = new PigletManageHistoryDetailAdapter(mContext, list);
        lvDetailPiglet.setAdapter(pigletManageHistoryDetailAdapter);
    }

    /**
     * The binding class sends clicks on img_back and tv_delete here; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_delete:
                CustomizeDialogData data = new CustomizeDialogData();
                data.setTitle("删除后不可恢复,确定是否删除?");
                data.setCancel("否");
                data.setOk("是");
                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        DifOutDeleteReq difOutDeleteReq = new DifOutDeleteReq();
                        // The farm id comes from the current app state, not from the record, and
                        // the record itself is identified by crossId.
                        difOutDeleteReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        difOutDeleteReq.setCrossId(bean.getUid());
                        getPresenter().crossOutDelete(difOutDeleteReq);
                    }
                });
                // The delete request is sent only from the dialog's yes callback; choosing "否"
                // just closes the dialog.
                showNewAlertMsg(data);
        }
    }
}
