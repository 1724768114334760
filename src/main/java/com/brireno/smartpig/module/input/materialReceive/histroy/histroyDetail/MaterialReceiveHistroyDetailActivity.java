/*
 * Shows one material receive application passed in by the launching Intent as a Parcelable under
 * the key "item". onCreate sets the title and attaches the detail-line adapter to the recycler
 * view, then initData fills the header views, colours the status and appends the detail lines to
 * the list the adapter already holds. The presenter is created but carries no logic for this
 * screen. The only interaction is the back button, routed through onViewClick.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MaterialReceiveItemDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ReceiveApplyPlanDetailItem;
import com.brireno.smartpig.entity.ReceiveApplyPlanItem;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.MyRecyclerView;

import java.util.ArrayList;

public class MaterialReceiveHistroyDetailActivity
        extends AppBaseActivity<IMaterialReceiveHistroyDetailPresenter>
        implements IMaterialReceiveHistroyDetailView {

    private static final String TAG = "MaterialReceiveHistroyDetailActivity";

    TextView txtTitle;

    TextView tvDifDate;
    TextView tvSubmitStatus;
    TextView tvTransCount;
    TextView tvTotalCount;
    TextView tvValue1;
    MyRecyclerView rvChecked;
    TextView tvAuthor;
    TextView tvAuthorTime;
    TextView tvApplyReason;

    /**
     * Backing list owned by this activity and handed to the adapter by reference, so later
     * additions reach the adapter without a new adapter instance.
     */
    private ArrayList<ReceiveApplyPlanDetailItem> receiveApplyPlanDetailItems = new ArrayList<>();
    private MaterialReceiveItemDetailAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_material_receive_histroy_detail);
    }

    @Override
    protected IMaterialReceiveHistroyDetailPresenter initPresenter() {
        return new MaterialReceiveHistroyDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are only assigned by the view binding class, so they must already be set
        // when this line returns or the next call fails on null.
        super.onCreate(savedInstanceState);

        txtTitle.setText("物资领用申请历史记录详情");

        // The adapter starts empty here; initData later appends to the same list and notifies it.
        adapter = new MaterialReceiveItemDetailAdapter(mContext, receiveApplyPlanDetailItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvChecked.setLayoutManager(layoutManager);
        rvChecked.setAdapter(adapter);

        initData();
    }

    private void initData() {
        // Either early return leaves every view with its layout defaults and the list empty.
        if (getIntent() == null) return;
        ReceiveApplyPlanItem item = getIntent().getParcelableExtra("item");
        if (item == null) return;

        // "review_back" shows red with the back icon. The three pending statuses show amber. Any
        // other status, including null, falls through to green with the confirmed icon.
        if ("review_back".equals(item.getStatus())) {
            Drawable drawableI = mContext.getResources().getDrawable(R.drawable.icon_back);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic size first; without this the icon would have zero size.
            drawableI.setBounds(0, 0, drawableI.getIntrinsicWidth(), drawableI.getIntrinsicHeight());
            tvSubmitStatus.setCompoundDrawables(drawableI, null, null, null);
            tvSubmitStatus.setTextColor(Color.parseColor("#FFFA4848"));
        } else if ("review_todo".equals(item.getStatus())  ||  "reviewing".equals(item.getStatus())
                ||  "stock_confirm".equals(item.getStatus())) {
            Drawable drawableI = mContext.getResources().getDrawable(R.drawable.icon_unidentified);
            drawableI.setBounds(0, 0, drawableI.getIntrinsicWidth(), drawableI.getIntrinsicHeight());
            tvSubmitStatus.setCompoundDrawables(drawableI, null, null, null);
            tvSubmitStatus.setTextColor(Color.parseColor("#FFF6B120"));
        }else {
            Drawable drawableE = mContext.getResources().getDrawable(R.drawable.icon_confirmed);
            drawableE.setBounds(0, 0, drawableE.getIntrinsicWidth(), drawableE.getIntrinsicHeight());
            tvSubmitStatus.setCompoundDrawables(drawableE, null, null, null);
            tvSubmitStatus.setTextColor(Color.parseColor("#FF66C867"));
        }
        tvAuthor.setText(item.getCreateManName());
        // Creation time and predicted date go through different DoDate parsers and formatters, one
        // with hours and minutes and one date only.
        tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(item.getCreateTimeString())));
        tvDifDate.setText("预计领用日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getPredictDate())));
        tvSubmitStatus.setText(item.getStatusName());
        tvTransCount.setText(item.getApplyNo());
        // Farm name and material type share one view, separated by a fixed run of spaces.
        tvValue1.setText(item.getFarmName() + "        " + item.getMaterialTypeName());
        // The total and the list are only filled when there is at least one detail line; otherwise
        // tvTotalCount keeps its layout text.
        if (item != null && item.getDetailItemList() != null && item.getDetailItemList().size() > 0) {
            int i = 0;
            for (ReceiveApplyPlanDetailItem planDetailItem : item.getDetailItemList()) {
                // Sums the primary-unit quantity of every line, e.g. lines of 3 and 5 give
                // "申请数量:8".
                i += planDetailItem.getPrimaryUnitQuantity();
            }
            tvTotalCount.setText("申请数量:" + i);
            // addAll appends rather than replaces; initData runs once from onCreate, so the list
            // is empty beforehand.
            receiveApplyPlanDetailItems.addAll(item.getDetailItemList());
            adapter.notifyDataSetChanged();
        }
        if (item != null) {
            // A null or empty reason hides the view entirely instead of showing the bare label.
            if (TextUtils.isEmpty(item.getApplyReason())) {
                tvApplyReason.setVisibility(View.GONE);
            }else {
                tvApplyReason.setVisibility(View.VISIBLE);
                tvApplyReason.setText(String.format("领用事由：%s", item.getApplyReason()));
            }
        }
    }

    /**
     * Wired to the back image by the view binding class; any other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                closed();
                break;
            }
            default:
                break;
        }
    }
}
