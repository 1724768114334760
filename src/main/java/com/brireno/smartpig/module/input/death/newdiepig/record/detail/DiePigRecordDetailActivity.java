/*
 * Shows a read-only detail screen for one death record that the launching Intent passes in.
 * onCreate runs the base setup, then setIntentData reads the "detail" parcelable and the "title"
 * string and fills every bound view from that single DiePigListResult.ListBean, hiding sections
 * whose data is empty. Only two views react to the user: the back image finishes the activity, and
 * the piglet-info row opens QueryPigletInfoActivity with the record's piglet ear tags. The
 * presenter is created, but the activity itself calls none of its methods.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DieBreedEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosItem;
import com.brireno.smartpig.module.input.foster.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class DiePigRecordDetailActivity extends AppBaseActivity<IDiePigRecordDetailPresenter> implements IDiePigRecordDetailView {

    private static final String TAG = "DiePigRecordDetailActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_death_date)
    TextView tvDeathDate;
    @BindView(R.id.tv_house_earnock)
    TextView tvHouseEarnock;
    @BindView(R.id.tv_far)
    TextView tvFar;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_breed_count)
    TextView tvBreedCount;
    @BindView(R.id.lv_breed)
    SlideListView lvBreed;
    @BindView(R.id.ll_breed_layout)
    LinearLayout llBreedLayout;
    @BindView(R.id.tv_first_reason)
    TextView tvFirstReason;
    @BindView(R.id.tv_second_reason)
    TextView tvSecondReason;
    @BindView(R.id.tv_deal_method)
    TextView tvDealMethod;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_avg_weight)
    TextView tvAvgWeight;
    @BindView(R.id.tv_author_time)
    TextView tvAuthorTime;
    @BindView(R.id.m_photo)
    AddPhotoBiggerView mPhoto;
    @BindView(R.id.tv_death_count)
    TextView tvDeathCount;
    @BindView(R.id.tv_death_age)
    TextView tvDeathAge;
    @BindView(R.id.ll_pigletInfo)
    LinearLayout llPigletInfo;
    @BindView(R.id.tv_male_count)
    TextView tvMaleCount;
    @BindView(R.id.tv_female_count)
    TextView tvFemaleCount;
    private DiePigListResult.ListBean bean;
    /**
     * Read once, when the activity is constructed. When true, each reason text can show the
     * getDeatchCullReasonInfoVietnam-style text beside the main text.
     */
    private Boolean deathreason_yuenan_value = AppConfigData.getInstance().getBooleanConfigByName(RequestConfigKeys.getInstance().deathreason_yuenan_value);

    @Override
    protected IDiePigRecordDetailPresenter initPresenter() {
        return new DiePigRecordDetailPresenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_die_pig_record_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setIntentData reads every @BindView field, so it has to run after super.onCreate, by
        // which point the views are expected to be bound.
        setIntentData();
    }

    /**
     * Expects the Intent to carry a "detail" ListBean and a "title" string. The title gets a fixed
     * suffix, and the date, count, age and batch each get a fixed label prefix.
     */
    private void setIntentData() {
        txtTitle.setText(getIntent().getStringExtra("title") + "详情");
        bean = getIntent().getParcelableExtra("detail");
        tvDeathDate.setText("死亡日期" + bean.getDeathCullDateString());
        tvAuthorTime.setText(bean.getCreateManName() + "  " + bean.getCreateTimeString());
        tvBatchCode.setText("批次号" + bean.getBatchCode());
        tvDeathCount.setText("死亡头数" + bean.getQuantity());
        tvDeathAge.setText("死亡日龄" + bean.getDeathAgeDay());
        // There are four cases, chosen by whether unit name and earnock are empty. For example,
        // house "H1", unit "U2" and earnock "E3" give "H1 U2" plus the sow-tag label and "E3".
        // With no earnock, only "H1 U2" is shown and tvFar is left untouched.
        if (TextUtils.isEmpty(bean.getUnitName())) {
            if (TextUtils.isEmpty(bean.getEarnock())) {
                tvHouseEarnock.setText(bean.getHouseName());

            } else {
                tvHouseEarnock.setText(bean.getHouseName() + " 母猪耳牌号" + bean.getEarnock());
                tvFar.setText("(" + bean.getFpar() + "胎，哺乳" + bean.getChildBirthDay() + "天)");
            }
        } else {
            if (TextUtils.isEmpty(bean.getEarnock())) {
                tvHouseEarnock.setText(bean.getHouseName() + " " + bean.getUnitName());
            } else {
                tvHouseEarnock.setText(bean.getHouseName() + " " + bean.getUnitName() + " 母猪耳牌号" + bean.getEarnock());
                tvFar.setText("(" + bean.getFpar() + "胎，哺乳" + bean.getChildBirthDay() + "天)");
            }
        }
        // Concatenating with "" turns the value into a String. Passing an int to setText would
        // pick the resource-id overload instead.
        tvBreedCount.setText(bean.getPigletQuantity() + "");
        // The combined form "main(alt)" appears only when the flag is on, the alternate text is
        // non-empty, the main text is non-null and the two differ. For example, "A" and "B" give
        // "A(B)", while "A" and "A" give just "A". A null main text shows as empty.
        if (deathreason_yuenan_value && !TextUtils.isEmpty(bean.getDeatchCullReasonInfoVietnam()) && bean.getDeatchCullReasonInfo() != null && !bean.getDeatchCullReasonInfo().equals(bean.getDeatchCullReasonInfoVietnam())) {
            tvFirstReason.setText(bean.getDeatchCullReasonInfo() + "(" + bean.getDeatchCullReasonInfoVietnam() + ")");
        } else {
            tvFirstReason.setText(bean.getDeatchCullReasonInfo() == null ? "" : bean.getDeatchCullReasonInfo());

        }
        // Applies the same rule as the first reason to the secondary reason pair.
        if (deathreason_yuenan_value && !TextUtils.isEmpty(bean.getDeatchCullSecondaryReasonInfoVietnam()) && bean.getDeatchCullSecondaryReasonInfo() != null && !bean.getDeatchCullSecondaryReasonInfo().equals(bean.getDeatchCullSecondaryReasonInfoVietnam())) {
            tvSecondReason.setText(bean.getDeatchCullSecondaryReasonInfo() + "(" + bean.getDeatchCullSecondaryReasonInfoVietnam() + ")");
        } else {
            tvSecondReason.setText(bean.getDeatchCullSecondaryReasonInfo() == null ? "" : bean.getDeatchCullSecondaryReasonInfo());
        }
        tvDealMethod.setText(bean.getHandleMethodInfo());
        // The listener is attached even when there are no piglet ear tags, and in that case a tap
        // does nothing.
        llPigletInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CrossPigletsInfosItem> dataArray = null;
                if (bean.getPigletEarnocks() != null && bean.getPigletEarnocks().size() > 0) {
                    dataArray = new ArrayList<>();
                    // Copies five fields of each ear-tag entry into a CrossPigletsInfosItem, so
                    // the list can travel as a parcelable extra under "pigletList".
                    for (DiePigListResult.ListBean.PigletEarnocksBean item : bean.getPigletEarnocks()) {
                        CrossPigletsInfosItem mItem = new CrossPigletsInfosItem();
                        mItem.setDayAge(item.getDayAge());
                        mItem.setEarnock(item.getEarnock());
                        mItem.setElectronicEarnock(item.getElectronicEarnock());
                        mItem.setPigletId(item.getPigletId());
                        mItem.setUid(item.getUid());
                        dataArray.add(mItem);
                    }
                    Intent intent = new Intent(mContext, QueryPigletInfoActivity.class);
                    intent.putParcelableArrayListExtra("pigletList", dataArray);
                    startActivity(intent);
                }
            }
        });
        // Both weights go through NumberUnits.toDecimalFormat2 and get a "kg" suffix.
        tvWeight.setText(NumberUnits.toDecimalFormat2(bean.getWeight()) + "kg");
        tvAvgWeight.setText(NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg");
        // Collects each attachment's save address in order. The photo view is then made read-only
        // and is hidden entirely when there are no addresses.
        List<String> imgPath = new ArrayList<>();
        for (int i = 0; i < bean.getPigAttachmentsReqs().size(); i++) {
            imgPath.add(bean.getPigAttachmentsReqs().get(i).getSaveAddress());
        }
        mPhoto.setPhotoData(imgPath);
        mPhoto.setCanEdit(false);
        if (imgPath.size() == 0) {
            mPhoto.setVisibility(View.GONE);
        } else {
            mPhoto.setVisibility(View.VISIBLE);
        }
        // The piglet ear-tag list section appears only for a non-empty list, and
        // DieBreedEarnockAdapter is built directly over the bean's own list.
        if (bean.getPigletEarnocks() != null && bean.getPigletEarnocks().size() > 0) {
            llBreedLayout.setVisibility(View.VISIBLE);
            DieBreedEarnockAdapter adapter = new DieBreedEarnockAdapter(mContext, bean.getPigletEarnocks());
            lvBreed.setAdapter(adapter);
        } else {
            llBreedLayout.setVisibility(View.GONE);
        }
        int sowQuantity = bean.getSowQuantity();
        int boarQuantity = bean.getBoarQuantity();
        // Sex counts show only for backcross records with at least one non-zero count. For
        // example, sows 0 and boars 3 shows both lines, ending in 0 and 3, while 0 and 0 hides
        // both.
        if (bean.isBackcrossFlag() && (sowQuantity != 0 || boarQuantity != 0)) {
            tvFemaleCount.setVisibility(View.VISIBLE);
            tvFemaleCount.setText("母猪 " + sowQuantity);
            tvMaleCount.setVisibility(View.VISIBLE);
            tvMaleCount.setText("公猪 " + boarQuantity);
        } else {
            tvFemaleCount.setVisibility(View.GONE);
            tvMaleCount.setVisibility(View.GONE);
        }

    }

    /**
     * Bound to the back image, this closes the screen without setting a result.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }
}
