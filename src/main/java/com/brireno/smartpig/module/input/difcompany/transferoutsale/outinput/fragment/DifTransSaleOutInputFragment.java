/*
 * Shows one house/unit's batches for a transfer-out sale and turns the quantities entered per
 * batch into display rows or submit items. The argument constructor copies house and unit fields
 * from the ListBeanX and tags each batch code with its type markers. onCreateView fills the header
 * and age-range tip and attaches a DifTransSaleOutInputAdapter over the same batch list.
 * getDisplay and getParams run the same per-batch checks, returning null after a toast on the
 * first failure. Otherwise each returns one entry per batch with a positive transfer count.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifTransSaleOutInputAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.SubDisplayModel;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.MyListViewCopy;

import java.util.ArrayList;
import java.util.List;

public class DifTransSaleOutInputFragment extends AppBaseFragment<IDifTransOutFragmentPresenter> implements IDifTransOutFragmentView {

    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.lv_input)
    MyListViewCopy lvInput;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    private static final String PARAM0 = "param0";
    /**
     * Set only by the argument constructor; onCreateView dereferences it, so the fragment must be
     * created that way or through newInstance.
     */
    private DifBatchInfoResult.ListBeanX beanX;
    public String houseName;
    public String houseId;
    public String unitName;
    public String unitId;

    private DifTransSaleOutInputAdapter mAdapter;
    /**
     * The same list object returned by beanX.getList(). It is handed to the adapter and later read
     * by getDisplay and getParams, so those methods see whatever quantities are stored on these
     * beans at that moment.
     */
    private List<DifBatchInfoResult.ListBeanX.ListBean> mData;

    public DifTransSaleOutInputFragment() {

    }

    public DifTransSaleOutInputFragment(DifBatchInfoResult.ListBeanX beanX) {
        this.beanX = beanX;
        houseName = beanX.getHouseName();
        houseId = beanX.getHouseId();
        unitName = beanX.getUnitName();
        unitId = beanX.getUnitId();
        mData = beanX.getList();

        // Append batch type markers to the displayed batch code
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                String str = "";
                if (mData.get(i).isPigletBatch()) {
                    str = " (选育批)";
                }
                if (mData.get(i).getBackcrossFlag()) {
                    str += " (回交二元批)";
                }
                mData.get(i).setBatchCode(mData.get(i).getBatchCode() + str);
            }
        }
    }

    /**
     * The fields are filled by the constructor, not read back from the arguments. The bundle only
     * carries beanX as a Parcelable.
     */
    public static DifTransSaleOutInputFragment newInstance(DifBatchInfoResult.ListBeanX beanX) {
        DifTransSaleOutInputFragment fragment = new DifTransSaleOutInputFragment(beanX);
        Bundle args = new Bundle();
        args.putParcelable(PARAM0, beanX);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IDifTransOutFragmentPresenter initPresenter() {
        return new DifTransOutFragmentPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dif_trans_sale_out_input, container, false);
    }

    /**
     * Callback from the presenter; this fragment ignores the result.
     */
    @Override
    public void crossBatchInfo(DifBatchInfoResult result) {

    }

    /**
     * Returns null, not an empty list, when a check fails, so callers can tell invalid input apart
     * from no input.
     */
    public List<SubDisplayModel.ListBean> getDisplay() {
        List<SubDisplayModel.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            DifBatchInfoResult.ListBeanX.ListBean bean = mData.get(i);
            // The transfer count is the A plus B quantities. For example, 3 + 2 = 5 against herts
            // 4 fails the stock check and returns null.
            int quality = bean.getQualityA() + bean.getQualityB();
            Integer qualitySow = bean.getQualitySow();
            String sex = mData.get(i).getSex();
            boolean isBackCross = mData.get(i).getBackcrossFlag();
            // Batches whose total is zero or less are skipped entirely, so they are neither
            // checked nor listed.
            if (quality > 0) {
                if (quality > bean.getHerts()) {
                    AppUtils.centerToast(bean.getBatchCode() + "的转出头数不能超过存栏数:" + bean.getHerts());
                    return null;
                }
                // Farms listed in this setting must give a sow count for mixed backcross batches
                String mixedFarms = AppConfigData.getInstance().getConfigInfoByName("H_setting_farms");
                if (mixedFarms != null && mixedFarms.contains(AppUtils.getAppFarmInfo().getUid()) && "mix".equals(sex) && isBackCross) {
                    if (qualitySow == null) {
                        AppUtils.centerToast("请填写母猪头数,可填0");
                        return null;
                    }
                    if (qualitySow > bean.getSowQuantity()) {
                        AppUtils.centerToast(bean.getBatchCode() + "的母猪转出头数不能超过母猪存栏数:" + bean.getSowQuantity());
                        return null;
                    }
                }
                SubDisplayModel.ListBean item = new SubDisplayModel.ListBean();
                item.setBatchCode(mData.get(i).getBatchCode());
                item.setCount(quality + "");
                item.setDayAge(bean.getDayOfYear() + "");
                item.setHerts(bean.getHerts());
                item.setPigletQuantity(bean.getPigletQuantity());
                item.setQualityA(bean.getQualityA());
                item.setQualityB(bean.getQualityB());
                // A missing sow or boar count outside the rule above is sent as 0.
                item.setSowQuantity(bean.getQualitySow() == null ? 0 : bean.getQualitySow());
                item.setBoarQuantity(bean.getQualityBoar() == null ? 0 : bean.getQualityBoar());
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Applies the same validation as getDisplay, with the same null-on-failure contract. Each item
     * also carries the fragment's house and unit ids and the farm uid from IAppState.
     */
    public List<DifOutSubmitReq.ItemBean> getParams() {
        List<DifOutSubmitReq.ItemBean> params = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            DifBatchInfoResult.ListBeanX.ListBean bean = mData.get(i);
            int quality = bean.getQualityA() + bean.getQualityB();
            Integer qualitySow = bean.getQualitySow();
            String sex = mData.get(i).getSex();
            boolean isBackCross = mData.get(i).getBackcrossFlag();
            if (quality > 0) {
                if (quality > bean.getHerts()) {
                    AppUtils.centerToast(bean.getBatchCode() + "的转出头数不能超过存栏数:" + bean.getHerts());
                    return null;
                }
                String mixedFarms = AppConfigData.getInstance().getConfigInfoByName("H_setting_farms");
                if (mixedFarms != null && mixedFarms.contains(AppUtils.getAppFarmInfo().getUid()) && "mix".equals(sex) && isBackCross) {
                    if (qualitySow == null) {
                        AppUtils.centerToast("请填写母猪头数,可填0");
                        return null;
                    }
                    if (qualitySow > bean.getSowQuantity()) {
                        AppUtils.centerToast(bean.getBatchCode() + "的母猪转出头数不能超过母猪存栏数:" + bean.getSowQuantity());
                        return null;
                    }
                }
                DifOutSubmitReq.ItemBean item = new DifOutSubmitReq.ItemBean();
                // number is the summed A plus B count checked above.
                item.setNumber(quality);
                item.setBatchId(bean.getBatchId());
                item.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                item.setHouseId(houseId);
                item.setUnitId(unitId);
                item.setBatchCode(bean.getBatchCode());
                item.setSex(bean.getSex());
                item.setAgeDay(bean.getDayOfYear());
                item.setHerts(bean.getHerts());
                item.setPigletQuantity(bean.getPigletQuantity());
                item.setLevelAQuantity(bean.getQualityA());
                item.setLevelBQuantity(bean.getQualityB());
                item.setSowQuantity(bean.getQualitySow() == null ? 0 : bean.getQualitySow());
                item.setBoarQuantity(bean.getQualityBoar() == null ? 0 : bean.getQualityBoar());
                item.setPersonalBredFlag(bean.getPersonalBredFlag());
                params.add(item);
            }
        }
        return params;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tvHouse, tvTips2 and lvInput are used right after this call, so they must already be
        // bound when it returns.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (!TextUtils.isEmpty(houseName)) {
            tvHouse.setText(houseName);
        }
        // When both names are present, this overwrites the house-only label with "house/unit".
        if (!TextUtils.isEmpty(houseName) && !TextUtils.isEmpty(unitName)) {
            tvHouse.setText(houseName + "/" + unitName);
        }
        // The tip is shown only for a positive maximum age range, and the range is inserted into
        // the text; otherwise the tip is hidden.
        if (null != IAppState.Factory.build() && IAppState.Factory.build().getBatch_max_age_range() > 0) {
            tvTips2.setText("选择多批次时,日龄跨度不能大于" + IAppState.Factory.build().getBatch_max_age_range() + "天");
            tvTips2.setVisibility(View.VISIBLE);
        } else {
            tvTips2.setVisibility(View.GONE);
        }
        // With a null or empty batch list, no adapter is created and the list view is left without
        // one.
        if (beanX.getList() != null && beanX.getList().size() > 0) {
            mAdapter = new DifTransSaleOutInputAdapter(this, getActivity(), mData, houseId, unitId);
        }
        if (mAdapter != null) {
            onDestroy();
            lvInput.setAdapter(mAdapter);
        }
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows tvTips.
     */
    public void showTips() {
        tvTips.setVisibility(View.VISIBLE);
    }

    /**
     * Hides tvTips.
     */
    public void dissmisTips() {
        tvTips.setVisibility(View.GONE);
    }
}
