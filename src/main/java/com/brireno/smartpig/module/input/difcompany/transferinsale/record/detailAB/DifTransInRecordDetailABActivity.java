/*
 * Shows the detail of one cross-farm transfer-in record that arrives in the intent extra "detail".
 * It fills the header from that record, then asks the presenter for the record's line items by its
 * uid. The presenter answers through crossInRecordDetailView, which fills the list and decides
 * whether delete and edit are offered; edit also depends on the age of the first item and on
 * whether the first source batch is a weaning batch. Delete asks for confirmation, calls the
 * presenter and closes the screen on success. Edit opens EditABNumberActivity and closes this
 * screen when it returns RESULT_OK, and the info entry opens a web page for the source batches.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossInRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.PigBatchBaseModel;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB.EditABNumberActivity;
import com.brireno.smartpig.module.message.workorder.moreActivity.InfoOutMoreActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DifTransInRecordDetailABActivity extends AppBaseActivity<IDifTransInRecordDetailABPresenter> implements IDifTransInRecordDetailABView {
    private static final String TAG = DifTransInRecordDetailABActivity.class.getSimpleName();


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_day_age)
    TextView tvDayAge;
    @BindView(R.id.tv_avg_weight)
    TextView tvAvgWeight;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_level_a_count)
    TextView tvLevelAcount;
    @BindView(R.id.tv_level_b_count)
    TextView tvLevelBcount;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_sowNum_boarNum)
    LinearLayout ll_sowNum_boarNum;
    @BindView(R.id.tv_sowAndBoarNum)
    TextView tv_sowAndBoarNum;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each detail
     * response.
     */
    private List<DifInRecordDetailResult.ListBeanX> mData;
    /**
     * Record taken from the launching intent. When the extra is missing it is null, so no header
     * is filled and no detail request is sent; getDetail, initAdapter and the click handlers use
     * it without a null check.
     */
    private DifInRecordResult.ListBean bean;
    /**
     * Replaced by a new adapter each time initAdapter runs.
     */
    private DifCrossInRecordDetailAdapter detailAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_in_record_detail_ab);
        mData = new ArrayList<>();
    }

    @Override
    protected IDifTransInRecordDetailABPresenter initPresenter() {
        return new DifTransInRecordDetailABPresenter();
    }

    @Override
    public void crossInRecordDetailView(DifInRecordDetailResult differentCompanyInHisResult) {
        // A null or empty response leaves the list and both buttons as they were.
        if (differentCompanyInHisResult != null && differentCompanyInHisResult.getList() != null && differentCompanyInHisResult.getList().size() > 0) {
            // Only the first source batch is examined, because the loop breaks after one pass
            // whether or not it matched: [weaning, other] gives true and [other, weaning] gives
            // false.
            boolean isWeaning = false;
            if (bean != null) {
                if (bean.getSourceBatchList() != null && bean.getSourceBatchList().size() > 0) {
                    for (PigBatchBaseModel fromBatch : bean.getSourceBatchList()) {
                        if (fromBatch.getBatchType().equals("weaning_batch")) {
                            isWeaning = true;
                        }
                        break;
                    }
                }
            }
            // The shared list is refilled before the adapter is built so that the adapter sees the
            // new items.
            mData.clear();
            mData.addAll(differentCompanyInHisResult.getList());
            initAdapter(isWeaning);

            // Both buttons depend on the string flag "1"; any other value, or a null record, hides
            // both.
            if (null != bean && "1".equals(bean.getCanDelete())) { // 可以编辑删除
                tvDelete.setVisibility(View.VISIBLE);

                // The creation date is read from the first item of the first group. When that
                // nested list is null or empty, or the date string is empty, edit is hidden.
                if (differentCompanyInHisResult.getList().get(0).getList() != null
                        && differentCompanyInHisResult.getList().get(0).getList().size() > 0) {
                    if (!TextUtils.isEmpty(differentCompanyInHisResult.getList().get(0).getList().get(0).getCreateDateStr())) {
                        if (DoDate.getTwoDay(DoDate.getLocalTime(), differentCompanyInHisResult.getList().get(0).getList().get(0).getCreateDateStr()) > 30) { // 如果大于30天，就不能编辑了
                            tvEdit.setVisibility(View.GONE);
                        } else {
                            // Within the 30 limit, edit shows only when the first source batch is
                            // a weaning batch, which is the same first-element rule used for
                            // isWeaning above.
                            if (bean.getSourceBatchList() != null && bean.getSourceBatchList().size() > 0) {
                                for (PigBatchBaseModel fromBatch : bean.getSourceBatchList()) {
                                    if (fromBatch.getBatchType().equals("weaning_batch")) {
                                        tvEdit.setVisibility(View.VISIBLE);
                                    } else {
                                        tvEdit.setVisibility(View.GONE);
                                    }
                                    break;
                                }
                            } else {
                                tvEdit.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tvEdit.setVisibility(View.GONE);
                    }
                } else {
                    tvEdit.setVisibility(View.GONE);
                }
            } else {
                tvDelete.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the detail request keyed by the record uid; the answer comes back through
     * crossInRecordDetailView.
     */
    private void getDetail() {
        DifInRecordDetailReq differentCompanyInDetailReq = new DifInRecordDetailReq();
        differentCompanyInDetailReq.setUid(bean.getUid());
        getPresenter().crossInRecordDetail(differentCompanyInDetailReq);
    }

    /**
     * 初始化显示数据
     *
     * @param isWeiningBatch 首个来源批次是否为断奶批次
     */
    private void initAdapter(boolean isWeiningBatch) {
        detailAdapter = new DifCrossInRecordDetailAdapter(mContext, mData, bean.getUid(), isWeiningBatch);
        lvDetail.setAdapter(detailAdapter);
    }


    @Override
    public void crossInDeleteView(String warnMsg) {
        // A fixed success text is shown, then the screen closes.
        showMsg("删除成功");
        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout set in initView has to be in place by
        // then for the required views to be found.
        ButterKnife.bind(this);
        txtTitle.setText("跨场转入历史详情");
        bean = getIntent().getParcelableExtra("detail");
        if (bean != null) {
            if (bean.getInUserName() != null) {
                tvAuthor.setText(bean.getInUserName() + "  |  ");
            }
            tvDayAge.setText("平均日龄 " + bean.getDayOfYear());
            tvCount.setText(bean.getQuantity() + "");
            tvAvgWeight.setText("均重" + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg/头");
            String weight = NumberUnits.toDecimalFormat2(bean.getWeight());
            tvWeight.setText(weight);

            // The sow/boar row appears only when the two counts sum above zero; sow 3 and boar 0
            // shows the row as "母猪3头  公猪0头".
            if (bean.getSowQuantity() + bean.getBoarQuantity() > 0) {
                ll_sowNum_boarNum.setVisibility(View.VISIBLE);
                tv_sowAndBoarNum.setText(String.format("母猪%d头  公猪%d头", bean.getSowQuantity(), bean.getBoarQuantity()));
            } else {
                ll_sowNum_boarNum.setVisibility(View.GONE);
            }

            // getDate holds epoch milliseconds as a string and is parsed with Long.valueOf, so a
            // non-numeric value throws NumberFormatException.
            if (bean.getDate() != null)
                tvTime.setText(DoDate.getFormatDateNYR(new Date(Long.valueOf(bean.getDate()))));
            if (bean.getFarmName() != null)
                tvLocation.setText("来源：" + bean.getFarmName());
            // Both grade rows hide together only when A plus B is zero; A 5 and B 0 shows both
            // rows, with the B row reading 0.
            if ((bean.getLevelAQuantity() + bean.getLevelBQuantity()) == 0) {
                tvLevelAcount.setVisibility(View.GONE);
                tvLevelBcount.setVisibility(View.GONE);
            } else {
                tvLevelAcount.setVisibility(View.VISIBLE);
                tvLevelBcount.setVisibility(View.VISIBLE);
                tvLevelAcount.setText(String.format("A级苗  %d头", bean.getLevelAQuantity()));
                tvLevelBcount.setText(String.format("B级苗  %d头", bean.getLevelBQuantity()));
            }

            // Any status other than "confirmed", null included, is shown as pending in
            // color_FF9500.
            if ("confirmed".equals(bean.getConfirmStatus())) {
                tvState.setText("已确认");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else {
                tvState.setText("待确认");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
            }
            // 只要有一个断奶批次就显示状态和详情入口
            if (bean.getSourceBatchList() != null && bean.getSourceBatchList().size() > 0) {
                // A non-weaning batch hides the state and the info entry, and a weaning batch
                // shows them and stops the loop, so they end up visible exactly when some batch is
                // a weaning batch. A null or empty list leaves both at their layout defaults.
                for (PigBatchBaseModel fromBatch : bean.getSourceBatchList()) {
                    if (fromBatch.getBatchType().equals("weaning_batch")) {
                        tvState.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.VISIBLE);
                        break;
                    }
                    tvState.setVisibility(View.GONE);
                    llInfo.setVisibility(View.GONE);
                }
            }

            // Only reached with a non-null record, which getDetail needs for the uid.
            getDetail();
        }
    }

    /**
     * One handler serves the four clicks wired up in the view binding.
     */
    @OnClick({R.id.img_back, R.id.tv_delete, R.id.tv_edit, R.id.tv_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_delete:
                final CustomizeDialogData newCustomizeDialogData = new CustomizeDialogData();
                newCustomizeDialogData.setTitle("删除后不可恢复,确定是否删除?");
                newCustomizeDialogData.setCancel("否");
                newCustomizeDialogData.setOk("是");
                newCustomizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        DifOutDeleteReq differentCompanyOutDeleteReq = new DifOutDeleteReq();
                        // The delete targets the current farm from app state, with the record uid
                        // as crossId; success lands in crossInDeleteView.
                        differentCompanyOutDeleteReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        differentCompanyOutDeleteReq.setCrossId(bean.getUid());
                        getPresenter().crossInDelete(differentCompanyOutDeleteReq);
                    }
                });
                // Nothing is sent until the user confirms with the yes button.
                showNewAlertMsg(newCustomizeDialogData);
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(mContext, EditABNumberActivity.class);
                intent.putExtra("detail", bean);
                // Request code 151 is matched in onActivityResult, which closes this screen after
                // a successful edit instead of reloading it.
                startActivityForResult(intent, 151);
                break;
            case R.id.tv_info:
                // The web entry opens only when checkSubmit returns true.
                if (checkSubmit()) {
                    String fromFarmId = bean.getFarmId();//猪场编号farmid
                    List<PigBatchBaseModel> pigBatchBaseModelList = bean.getSourceBatchList();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Batch codes are joined with commas and the trailing comma is cut off, so
                    // codes B1 and B2 give "B1,B2".
                    for (PigBatchBaseModel model : pigBatchBaseModelList) {
                        stringBuffer.append(model.getBatchCode()+",");
                    }
                    String batchCodeList = stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                    String token = IAppState.Factory.build().getToken();
                    // The page path carries app, token, batchCode and farmId as query parameters
                    // and is prefixed with the web host from MyApplication.
                    String pageUrl = "pages/piglet/record?app=HYZ_APP" + "&token=" + token + "&batchCode=" + batchCodeList + "&farmId="+fromFarmId;
                    String toUrl = MyApplication.getWebH5UrlHost() + pageUrl ;
                    Intent intent2 = new Intent(mContext, InfoOutMoreActivity.class);
                    intent2.putExtra("url", toUrl);
                    startActivity(intent2);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, keeps the screen open.
        if (resultCode == RESULT_OK) {
            if (151 == requestCode) {
                finish();
            }
        }

    }
}
