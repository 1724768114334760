/*
 * Shows one cross-company transfer-in record passed in the intent under "detail", loads its
 * per-house rows, and lets the user resubmit A/B grade counts for them. onCreate fills the header
 * from the record and requests the rows through the presenter. crossInRecordDetailView receives
 * the rows into mData, binds the list adapter and records each row's original quantity in map. The
 * edit button asks for confirmation, then doEdit checks every row against map and sends the
 * counts. editAB reports success, returns RESULT_OK and closes.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossInRecordDetailABAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.InSubmitItem;
import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditABNumberActivity extends AppBaseActivity<IEditABNumberPresenter> implements IEditABNumberView {

    TextView txtTitle;
    TextView tvLocation;
    TextView tvTime;
    TextView tvAuthor;
    TextView tvCount;
    TextView tvWeight;
    TextView tvDayAge;
    TextView tvAvgWeight;
    ListView lvDetail;
    TextView tvLevelAcount;
    TextView tvLevelBcount;
    TextView tvState;
    /**
     * Record read from the intent in onCreate; when it is null the header stays empty and no
     * detail is requested.
     */
    private DifInRecordResult.ListBean bean;
    private DifCrossInRecordDetailABAdapter detailAdapter;
    /**
     * Row groups from the detail response. The same list is handed to the adapter and later read
     * by doEdit, so it is cleared and refilled in place rather than replaced.
     */
    private List<DifInRecordDetailResult.ListBeanX> mData = new ArrayList<>();
    /**
     * Maps each row uid to the quantity received when the detail loaded; doEdit uses it as the
     * total that the row's A plus B must match.
     */
    private Map<String, Integer> map = new HashMap<>();
    private static final String TAG = "EditABNumberActivity";


    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_ab_number);
    }

    @Override
    protected IEditABNumberPresenter initPresenter() {
        return new EditABNumberPresenter();
    }

    /**
     * A null or empty response is ignored, so the rows shown before stay. Otherwise the rows are
     * replaced, a fresh adapter is created over them, and map is rebuilt from every nested row; if
     * a uid repeats, the last quantity seen wins.
     */
    @Override
    public void crossInRecordDetailView(DifInRecordDetailResult result) {
        if (result != null) {
            if (result.getList() != null && result.getList().size() > 0) {
                mData.clear();
                mData.addAll(result.getList());
                initAdapter();

                map.clear();
                for (DifInRecordDetailResult.ListBeanX beanX : mData) {
                    if (beanX.getList() != null && beanX.getList().size() > 0) {
                        for (DifInRecordDetailResult.ListBeanX.ListBean objBean : beanX.getList()) {
                            map.put(objBean.getUid(), objBean.getQuantity());
                        }
                    }

                }
            }
        }
    }

    /**
     * Requests the detail rows for the current record's uid; the answer arrives through
     * crossInRecordDetailView. Only called once bean is known to be non-null.
     */
    private void getDetail() {
        DifInRecordDetailReq req = new DifInRecordDetailReq();
        req.setUid(bean.getUid());
        getPresenter().crossInRecordDetail(req);
    }

    /**
     * A new adapter is built on each load and given the record uid and destination farm name along
     * with the rows.
     */
    private void initAdapter() {
        detailAdapter = new DifCrossInRecordDetailABAdapter(mContext, mData, bean.getUid(), bean.getToFarmName());
        lvDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("编辑A/B苗数量");
        bean = getIntent().getParcelableExtra("detail");
        if (bean != null) {
            if (bean.getInUserName() != null) {
                tvAuthor.setText(bean.getInUserName() + "  |  ");
            }
            tvDayAge.setText("平均日龄 " + bean.getDayOfYear());
            tvCount.setText(bean.getQuantity() + "");
            tvAvgWeight.setText("均重" + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg/头");
            String toDecimalFormat2 = NumberUnits.toDecimalFormat2(bean.getWeight());
            tvWeight.setText(toDecimalFormat2);
            // getDate holds epoch milliseconds as text, which Long.valueOf parses before the value
            // is formatted as a date.
            if (bean.getDate() != null) {
                tvTime.setText(DoDate.getFormatDateNYR(new Date(Long.valueOf(bean.getDate()))));
            }
            if (bean.getFarmName() != null) {
                tvLocation.setText("来源：" + bean.getFarmName());
            }


            // When the record has no A/B split yet (A 0 and B 0), both grade labels are hidden
            // instead of showing zero counts.
            if (bean.getLevelAQuantity() + bean.getLevelBQuantity() == 0) {
                tvLevelAcount.setVisibility(View.GONE);
                tvLevelBcount.setVisibility(View.GONE);
            } else {
                tvLevelAcount.setVisibility(View.VISIBLE);
                tvLevelBcount.setVisibility(View.VISIBLE);
                tvLevelAcount.setText(String.format("A级苗  %d头", bean.getLevelAQuantity()));
                tvLevelBcount.setText(String.format("B级苗  %d头", bean.getLevelBQuantity()));
            }
            // Only the exact value confirmed counts as confirmed; any other status, null included,
            // is shown as pending in the color_FF9500 color.
            if ("confirmed".equals(bean.getConfirmStatus())) {
                tvState.setText("已确认");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else {
                tvState.setText("待确认");
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
            }
            // The detail request is sent last, after the header is filled, and only when a record
            // was received.
            getDetail();
        }


    }

    /**
     * Success callback from the presenter; the returned string is not inspected. RESULT_OK tells
     * the calling screen that the record was edited.
     */
    @Override
    public void editAB(String success) {
        showMsg("编辑成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Click handler wired to the back and edit views by the generated binding; the edit runs only
     * after the user confirms in the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_edit:
                CustomizeDialogData mCDD = new CustomizeDialogData();
                mCDD.setTitle("确定编辑?");
                mCDD.setCancel("否");
                mCDD.setOk("是");
                mCDD.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        doEdit();
                    }
                });
                showNewAlertMsg(mCDD);
                break;
        }
    }

    /**
     * Walks every row in order and stops at the first one that fails, showing a message, so
     * nothing is sent unless all rows pass. A row fails if A plus B is zero, or if A plus B
     * differs from its quantity in map. For a row loaded with 10 head, A 6 and B 4 passes, while A
     * 6 and B 3 (total 9) is rejected.
     */
    private void doEdit() {
        if (mData != null && mData.size() > 0) {
            InSubmitReq inSubmitReq = new InSubmitReq();
            // Company and farm ids come from the shared app state, and the cross id comes from the
            // record being edited.
            inSubmitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            inSubmitReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            inSubmitReq.setCrossId(bean.getUid());

            ArrayList<InSubmitItem> items = new ArrayList<>();
            for (DifInRecordDetailResult.ListBeanX beanX : mData) {
                if (beanX.getList() != null && beanX.getList().size() > 0) {
                    for (DifInRecordDetailResult.ListBeanX.ListBean beanXlist : beanX.getList()) {
                        if (0 == beanXlist.getLevelAQuantity() + beanXlist.getLevelBQuantity()) {
                            // The row is named by its house, with the unit appended after a dash
                            // when one is present.
                            String houseName = beanXlist.getHouseName();
                            if (!TextUtils.isEmpty(beanXlist.getUnitName())) {
                                houseName += "-" + beanXlist.getUnitName();
                            }
                            showMsg(houseName + "  的总接收头数不能为0，请重新填写.");
                            return;
                        } else if (map.get(beanXlist.getUid()) != beanXlist.getLevelAQuantity() + beanXlist.getLevelBQuantity()) {
                            showMsg("单行填写数量和单行接收总头数不一致,请重新填写.");
                            return;
                        } else {
                            InSubmitItem item = new InSubmitItem();
                            item.setLevelAQuantity(beanXlist.getLevelAQuantity());
                            item.setLevelBQuantity(beanXlist.getLevelBQuantity());
                            item.setUid(beanXlist.getUid());
                            items.add(item);
                        }
                    }
                }

            }
            // If no group had any rows, items is empty and nothing is submitted, with no message
            // shown.
            if (items.size() > 0) {
                inSubmitReq.setAddress(items);
                getPresenter().editAB(inSubmitReq);
            }

        } else {
            // Reached when no detail rows were loaded, for example when the intent carried no
            // record or the request returned nothing.
            showMsg("数据异常,请退出页面后重新操作.");
        }
    }
}
