/*
 * Shows one boar death record read-only, taken from the intent extra "detail", with its date, ear
 * tag, reasons, handling method, weight, photos, creator and time. The view fields are filled in
 * by the binding class and must already be set when `onCreate` writes to them after
 * `super.onCreate`. A boolean app config flag, read when the activity object is built, decides
 * whether Vietnamese reason text is appended. Nothing is loaded through the presenter.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AddPhotoBiggerView;

import java.util.ArrayList;
import java.util.List;

public class DieBoarRecordDetailActivity extends AppBaseActivity<IDieBoarRecordDetailPresenter> implements IDieBoarRecordDetailView {
    private static final String TAG = "OutBoarRecordDetailActivity";
    /**
     * Boxed flag, read once per activity instance; it is unboxed in each reason condition in
     * `onCreate`.
     */
    private Boolean deathreason_yuenan_value;

    public DieBoarRecordDetailActivity() {
        // The constructor runs before `onCreate`, so the flag is ready when the reason fields are
        // filled.
        deathreason_yuenan_value = AppConfigData.getInstance().getBooleanConfigByName("deathreason_yuenan_value");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_die_boar_record_detail);
    }

    @Override
    protected IDieBoarRecordDetailPresenter initPresenter() {
        return new DieBoarRecordDetailPresenter();
    }

    TextView txtTitle;
    TextView tvDeathDate;
    TextView tvEarnock;
    TextView tvFirstReason;
    TextView tvSecondReason;
    TextView tvDealMethod;
    TextView tvWeight;
    AddPhotoBiggerView mPhoto;
    TextView tvAuthorTime;

    /**
     * Wired by the binding class to the back image; it closes the screen without setting a result.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is null when the extra is absent. Then only the title and the photo edit mode
        // are set, and every other field keeps its layout default.
        DieBoarListEntity.ListBean bean = getIntent().getParcelableExtra("detail");
        txtTitle.setText("种猪死亡历史记录详情");
        // Turns off editing so the photo view only displays the record's photos.
        mPhoto.setCanEdit(false);
        if (bean != null) {
            // The label and the value are joined with no separator.
            tvDeathDate.setText("死亡日期" + bean.getEventDate());
            tvEarnock.setText("种猪耳牌号" + bean.getEarnock());
            // The Vietnamese reason is appended only when the flag is on, the value is non-empty
            // and it differs from the main one. For example "A" and "B" show "A(B)", while "A" and
            // "A" show "A". A null main reason takes the else branch.
            if (deathreason_yuenan_value && !TextUtils.isEmpty(bean.getDeatchCullReasonInfoVietnam()) && bean.getDeatchCullReasonInfo() != null && !bean.getDeatchCullReasonInfo().equals(bean.getDeatchCullReasonInfoVietnam())) {
                tvFirstReason.setText(bean.getDeatchCullReasonInfo() + "(" + bean.getDeatchCullReasonInfoVietnam() + ")");
            } else {
                tvFirstReason.setText(bean.getDeatchCullReasonInfo() == null ? "" : bean.getDeatchCullReasonInfo());
            }
            // The secondary reason follows exactly the same rule as the first reason above.
            if (deathreason_yuenan_value && !TextUtils.isEmpty(bean.getDeatchCullSecondaryReasonInfoVietnam()) && bean.getDeatchCullSecondaryReasonInfo() != null && !bean.getDeatchCullSecondaryReasonInfo().equals(bean.getDeatchCullSecondaryReasonInfoVietnam())) {
                tvSecondReason.setText(bean.getDeatchCullSecondaryReasonInfo() + "(" + bean.getDeatchCullSecondaryReasonInfoVietnam() + ")");
            } else {
                tvSecondReason.setText(bean.getDeatchCullSecondaryReasonInfo() == null ? "" : bean.getDeatchCullSecondaryReasonInfo());
            }
            tvDealMethod.setText(bean.getHandleMethodInfo());
            tvWeight.setText(Tools.cutNouseZero(bean.getWeight()) + "kg");
            List<String> mSourcses = new ArrayList<>();
            // The attachment list is iterated directly, so each record is expected to carry a
            // list. An empty list adds no photos. Save addresses are collected in attachment
            // order.
            for (DieBoarListEntity.ListBean.PigAttachmentsReqsBean photoBean : bean.getPigAttachmentsReqs()) {
                mSourcses.add(photoBean.getSaveAddress());
            }
            mPhoto.addPhotoData(mSourcses);
            // The creator name and the formatted creation date are separated by four spaces.
            tvAuthorTime.setText(bean.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(bean.getCreateDate()));
        }
    }
}
