/*
 * Handles receipt of a pig transfer from another company's farm. It reads the transfer record from
 * the launching intent, shows its totals, and lets the user split the received head count across
 * one or more batch input fragments. The fragments live in batchFragmentMaps, and the activity
 * sums their counts to refresh the received and remaining text and to check a submission. On
 * submit it checks the piglet and head totals, then merges every fragment's address list. Farms
 * listed in the H_setting_farms config get extra sex and sow-count rules before a DifInSubmitReq
 * goes to the presenter. When the backcross toggle is off on such a farm, the presenter first
 * fetches the upstream farm info and setFarmInfo finishes the submit; updateAdd is the success
 * callback.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigBatchBaseModel;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment.BatchxFragment;
import com.brireno.smartpig.module.message.workorder.moreActivity.InfoOutMoreActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

public class DifInSubmitxActivity extends AppBaseActivity<IDifInSubmitxPresenter> implements IDifInSubmitxView {

    private static final String TAG = "DifInSubmitxActivity";

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_title_rt)
    TextView tvTittleRecord;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.ll_add_batch)
    LinearLayout llAddBatch;

    @BindView(R.id.tv_average_weight)
    TextView tvAvgWeight;

    @BindView(R.id.tv_total_count)
    TextView tvCount;

    @BindView(R.id.tv_address)
    TextView tvLocation;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_day_age)
    TextView tvDayAge;

    @BindView(R.id.tv_receive_count)
    TextView tvReceiveCount;

    @BindView(R.id.tv_rest_count)
    TextView tvRestCount;

    @BindView(R.id.rb_submit)
    TextView rbSubmit;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_complete)
    TextView tvCompleteStr;
    @BindView(R.id.tv_data)
    TextView mTvPigletCount;

    @BindView(R.id.tv_data_str)
    TextView mTvPigletCountStr;
    @BindView(R.id.tv_levela_count)
    TextView tvLevelAcount;
    @BindView(R.id.tv_levelb_count)
    TextView tvLevelBcount;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_update_flag)
    TextView tv_backcrossFlag;
    @BindView(R.id.ll_update_flag)
    public LinearLayout ll_backcrossFlag;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_sex_num)
    TextView tv_sowAndBoarNum;

    /**
     * Live input fragments keyed by their own hashCode. The LinkedHashMap keeps insertion order,
     * so renumbering, summing and address merging all follow the order in which fragments were
     * added.
     */
    public LinkedHashMap<Integer, BatchxFragment> batchFragmentMaps;

    /**
     * Transfer record read from the "submit" extra in setIntentData; nearly every method
     * dereferences it, so it must be set before the first fragment is added or any click is
     * handled.
     */
    public DifInBackupResult.ListBean bean;

    /**
     * Number of fragments on screen. At 0 the next fragment is built as the first one (first
     * constructor flag false), and removeFragment never lets it drop below 1.
     */
    private int fragmentCount = 0;

    public int avgDayOfYear = 0;

    private String mCrossId;
    private String mTime;
    public Integer maxSerialNumber = 0;
    public Integer defaultMaxSerialNumber = 0;
    public boolean canCreateSN = false;
    /**
     * True when any source batch has type "weaning_batch"; received counts then come from
     * getCountAB instead of getCount, and each new fragment gets this flag.
     */
    public boolean wBatch = false;
    private FragmentManager fm;
    /**
     * State of the backcross toggle: true when tv_default shows the checked drawable, false when
     * tv_no does. It starts true, removeAllBatchs flips it, and submit paths without a visible
     * toggle force it to false.
     */
    public boolean backcrossFlagByUser = true;
    /**
     * Set in setIntentData when the current farm's uid occurs in the H_setting_farms config
     * string; it switches on the backcross display and the sex rules on submit.
     */
    public boolean h_setting_farms = false;

    public String currKey;

    private Drawable dwDefault; //选中
    private Drawable dwNo; //未选中

    @Override
    protected void initView() {
        // The map must exist before onCreate calls addNewFragment, which puts into it.
        setContentView(R.layout.activity_dif_in_submitx);
        fm = getSupportFragmentManager();
        batchFragmentMaps = new LinkedHashMap<>();
    }

    @Override
    protected IDifInSubmitxPresenter initPresenter() {
        return new DifInSubmitxPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);

        txtTitle.setText("转入");
        tvTittleRecord.setVisibility(View.GONE);

        dwDefault = ContextCompat.getDrawable(mContext, R.drawable.check_rb_checked);
        dwNo = ContextCompat.getDrawable(mContext, R.drawable.check_rb_normal);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        dwDefault.setBounds(0, 0, dwDefault.getIntrinsicWidth(), dwDefault.getIntrinsicHeight());
        dwNo.setBounds(0, 0, dwNo.getIntrinsicWidth(), dwNo.getIntrinsicHeight());

        // setIntentData must run first: addNewFragment reads bean's piglet total and wBatch, both
        // set there.
        setIntentData();
        addNewFragment();

        // Piglet managers get no add button, so they work with the single initial fragment (and
        // the one re-added after a toggle switch).
        if (IAppState.Factory.build().isPiglet_manager())
            llAddBatch.setVisibility(View.GONE);
    }

    private void setIntentData() {

        // The extra must be present; a null bean fails on the next line.
        bean = getIntent().getParcelableExtra("submit");
        tvAvgWeight.setText("均重 " + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg/头");
        tvCount.setText(bean.getQuantity() + "");
        tvLocation.setText("来源 " + bean.getFarmName());
        String acWeight = NumberUnits.toDecimalFormat2(bean.getWeight());
        tvWeight.setText(acWeight);
        tvTime.setText(bean.getDate());
        mTime = bean.getDate();
        avgDayOfYear = bean.getAvgDayOfYear();
        tvDayAge.setText("平均日龄 " + avgDayOfYear);
        mCrossId = bean.getUid();
        // Nothing has been received yet, so the remaining count starts at the full quantity.
        tvRestCount.setText("," + "剩" + bean.getQuantity() + "头" + ",");
        if (bean.getPigletTotalQuantity() > 0) {
            mTvPigletCount.setText(String.valueOf(bean.getPigletTotalQuantity()));
            mTvPigletCount.setVisibility(View.VISIBLE);
            mTvPigletCountStr.setVisibility(View.VISIBLE);
        } else {
            mTvPigletCount.setVisibility(View.GONE);
            mTvPigletCountStr.setVisibility(View.GONE);
        }
        // The A and B grade lines are hidden only when both counts are zero; otherwise both show,
        // even if one of them is 0.
        if (bean.getLevelAQuantity() + bean.getLevelBQuantity() == 0) {
            tvLevelAcount.setVisibility(View.GONE);
            tvLevelBcount.setVisibility(View.GONE);
        } else {
            tvLevelAcount.setVisibility(View.VISIBLE);
            tvLevelBcount.setVisibility(View.VISIBLE);
            tvLevelAcount.setText(String.format("A级苗  %d头", bean.getLevelAQuantity()));
            tvLevelBcount.setText(String.format("B级苗  %d头", bean.getLevelBQuantity()));
        }
        // The first "weaning_batch" sets wBatch, shows llInfo and stops the loop; each other batch
        // met before it hides llInfo. For example, [other, weaning] ends visible and [other] ends
        // hidden. A null or empty list leaves llInfo as the layout set it.
        if (bean.getSourceBatchList() != null && bean.getSourceBatchList().size() > 0) {
            for (PigBatchBaseModel pigBatchBaseModel : bean.getSourceBatchList()) {
                if (pigBatchBaseModel.getBatchType().equals("weaning_batch")) {
                    wBatch = true;
                    llInfo.setVisibility(View.VISIBLE);
                    break;
                } else {
                    llInfo.setVisibility(View.GONE);
                }
            }
        }

        String farms = AppConfigData.getInstance().getConfigInfoByName("H_setting_farms");//配怀分描配置农场
        // A plain substring test on the config string, so the uid matches wherever it appears in
        // it.
        if (farms != null && farms.contains(AppUtils.getAppFarmInfo().getUid())) {
            h_setting_farms = true;
            // A backcross batch shows the fixed flag and its sow and boar totals, with null counts
            // shown as 0. A non-backcross batch shows the user toggle instead.
            if (bean.getBackcrossFlag()) {//本批次回交
                tv_backcrossFlag.setVisibility(View.VISIBLE);
                ll_backcrossFlag.setVisibility(View.GONE);
                tv_sowAndBoarNum.setText(String.format("母猪%d头    公猪%d头", bean.getSowQuantity() == null ? 0 : bean.getSowQuantity(), bean.getBoarQuantity() == null ? 0 : bean.getBoarQuantity()));
            } else {//本批次非回交
                tv_backcrossFlag.setVisibility(View.GONE);
                ll_backcrossFlag.setVisibility(View.VISIBLE);
                tv_sowAndBoarNum.setText("");
            }
        } else {
            // Other farms show neither the flag nor the toggle, and submit always sends backcross
            // false.
            h_setting_farms = false;
            tv_backcrossFlag.setVisibility(View.GONE);
            ll_backcrossFlag.setVisibility(View.GONE);
            tv_sowAndBoarNum.setText("");
        }
    }

    // 添加新的录入框
    private void addNewFragment() {
        BatchxFragment fragment = null;
        // The four calls differ only in two booleans. The first is false only for the first
        // fragment, the second is whether the transfer has piglets. For example, fragmentCount 2
        // and piglet total 5 give (true, true, 2, wBatch).
        if (fragmentCount == 0) {
            if (bean.getPigletTotalQuantity() > 0) {
                fragment = new BatchxFragment(false, true, fragmentCount, wBatch);
            } else {
                fragment = new BatchxFragment(false, false, fragmentCount, wBatch);
            }
        } else {
            if (bean.getPigletTotalQuantity() > 0) {
                fragment = new BatchxFragment(true, true, fragmentCount, wBatch);
            } else {
                fragment = new BatchxFragment(true, false, fragmentCount, wBatch);
            }
        }
        // Keyed by hashCode so removeFragment can find the entry from the fragment object alone.
        batchFragmentMaps.put(fragment.hashCode(), fragment);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.ll_container, fragment);
        transaction.commit();
        fragmentCount++;
    }

    // 移除录入框
    public void removeFragment(BatchxFragment fragment) {

        // Refuses to remove the only remaining fragment and shows a message instead, so there is
        // always at least one input.
        if (fragmentCount > 1) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            batchFragmentMaps.remove(fragment.hashCode());
            fragmentCount--;
        } else {
            showMsg("不能删除最后一个录入框.");
        }
    }

    //重置批次编号
    public void upDateBatchFragmentID() {
        // Walks fragments in insertion order and renumbers each new batch that has a code. The two
        // characters before the last one are replaced by defaultMaxSerialNumber + i, where i
        // counts the new batches renumbered so far. For example, base 12, i 1 and code "P0107A"
        // give "P01"+"13"+"A" = "P0113A". The number is not zero-padded, so base 7 gives "P017A".
        // Codes need at least three characters.
        if (batchFragmentMaps != null) {
            // Collects each code as it was before renumbering.
            List<String> set = new ArrayList<>();
            int i = 0;
            for (Map.Entry<Integer, BatchxFragment> entry : batchFragmentMaps.entrySet()) {
                BatchxFragment fragmentValue = entry.getValue();
                if (fragmentValue.isNewBatch() && !TextUtils.isEmpty(fragmentValue.getBatchCode())) {
                    set.add(fragmentValue.getBatchCode());
                    String tmpCode = fragmentValue.getBatchCode();
                    String tmpCode1 = tmpCode.substring(0, fragmentValue.getBatchCode().length() - 3);
                    String tmpCode3 = tmpCode.substring(fragmentValue.getBatchCode().length() - 1);
                    tmpCode = tmpCode1 + (defaultMaxSerialNumber + i) + tmpCode3;
                    fragmentValue.setBatchCode(tmpCode);
                    fragmentValue.etInBatchCode.setText(tmpCode);
                    i++;//新批次序号递增.
                }
            }
            try {
                // maxSerialNumber is parsed from the two digits before the last character of the
                // last new batch's original code; for example, "P0109A" gives 9. A parse failure
                // is swallowed and leaves the old value.
                if (set.size() > 0) {
                    String lastCode = set.get(set.size() - 1);
                    maxSerialNumber = Integer.parseInt(lastCode.substring(lastCode.length() - 3, lastCode.length() - 1));
                }
            } catch (Exception e) {

            }
        }
    }

    public boolean checkBatchFragmentID() {
        // True as soon as any fragment's getResult() is non-null; false for an empty map.
        boolean result = false;
        if (this.batchFragmentMaps != null && this.batchFragmentMaps.size() > 0) {
            for (Map.Entry<Integer, BatchxFragment> entry : this.batchFragmentMaps.entrySet()) {
                BatchxFragment fragmentValue = entry.getValue();
                if (fragmentValue.getResult() != null) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public String getTime() {
        // Transfer date taken from bean in setIntentData.
        return mTime;
    }

    private void removeAllBatchs() {
        // Nothing changes unless the user confirms. On confirm the checkmarks swap,
        // backcrossFlagByUser flips, every fragment is removed and one fresh fragment is added.
        CustomizeDialogData data = new CustomizeDialogData();
        data.setTitle("切换回交二元批次开关后，批次信息将全部重新填写.");
        data.setCancel("取消");
        data.setOk("确定切换");
        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The drawables are swapped before the flip, so true leads to tv_no checked and
                // the flag becomes false.
                if (backcrossFlagByUser) {
                    tv_default.setCompoundDrawables(dwNo, null, null, null);
                    tv_no.setCompoundDrawables(dwDefault, null, null, null);
                } else {
                    tv_default.setCompoundDrawables(dwDefault, null, null, null);
                    tv_no.setCompoundDrawables(dwNo, null, null, null);
                }
                backcrossFlagByUser = !backcrossFlagByUser;
                //删除全部批次
                if (batchFragmentMaps != null && batchFragmentMaps.size() > 0) {
                    // Iterator.remove drops entries safely while iterating. Each removal
                    // decrements fragmentCount, so it reaches 0 and addNewFragment builds a first
                    // fragment again.
                    Iterator<Map.Entry<Integer, BatchxFragment>> iterator = batchFragmentMaps.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, BatchxFragment> stringBatchFragmentEntry = iterator.next();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.remove(stringBatchFragmentEntry.getValue());
                        transaction.commit();
                        iterator.remove();
                        fragmentCount--;
                    }
                    //添加新批次
                    addNewFragment();
                }
            }
        });
        showNewAlertMsg(data);
    }

    @OnClick({R.id.img_back, R.id.tv_info, R.id.rb_submit, R.id.ll_add_batch, R.id.tv_default, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_add_batch: //增加录入框
                addNewFragment();
                break;
            case R.id.tv_info://跳转头猪信息界面

                // Opening the detail page also requires checkSubmit to pass. The source batch
                // codes are then joined with commas.
                if (!checkSubmit()) return;
                String farmId = bean.getFarmId();
                List<PigBatchBaseModel> batchBaseModels = bean.getSourceBatchList();
                StringBuffer batchCodeSB = new StringBuffer();
                if (batchBaseModels != null) {
                    for (PigBatchBaseModel baseModel : batchBaseModels) {
                        batchCodeSB.append(baseModel.getBatchCode() + ",");
                    }
                }
                // Strips the trailing comma: codes A and B give "A,B," and then "A,B"; with no
                // codes the value is "".
                String batchCodeStr = batchCodeSB.length() > 0 ? batchCodeSB.toString().substring(0, batchCodeSB.toString().length() - 1) : "";
                // The token, codes and farm id go into the query string as they are, without URL
                // encoding.
                String path = String.format("pages/piglet/record?app=HYZ_APP&token=%s&batchCode=%s&farmId=%s", IAppState.Factory.build().getToken(), batchCodeStr, farmId);
                String url = MyApplication.getWebH5UrlHost() + path;

                Intent intent = new Intent(mContext, InfoOutMoreActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.rb_submit:
                // The checks run in this order: checkSubmit, then the piglet total (skipped for
                // piglet managers), the head total, address merging, and finally the farm-specific
                // sex rules. Each failing check returns without sending anything.
                if (!checkSubmit()) return;
                if (!IAppState.Factory.build().isPiglet_manager()) {
                    int pigletQuantity = getPigletQuantity();
                    // The piglet counts across fragments must add up exactly to the transfer's
                    // piglet total.
                    if (pigletQuantity != bean.getPigletTotalQuantity()) {
                        showMsg("选育猪转入头数总必须是" + bean.getPigletTotalQuantity() + "头.");
                        return;
                    }
                }
                int r = 0;
                if (wBatch) {
                    r = getReciveCountAB();
                } else {
                    r = getReciveCount();
                }
                // The head total must match exactly. For example, with quantity 100, a total of
                // 120 shows "cannot exceed 100" and a total of 80 shows "20 remaining"; both cases
                // return.
                if (r != bean.getQuantity()) {
                    if (r > bean.getQuantity()) {
                        showMsg("转入头数不能超过" + bean.getQuantity() + "头.");
                    }
                    if (r < bean.getQuantity()) {
                        showMsg("还剩" + (bean.getQuantity() - r) + "头需要转入.");
                    }
                    return;
                }
                List<DifInSubmitReq.AddressBean> addressList = getAddressList();
                // getAddressList returns null after its own message, and then nothing is
                // submitted.
                if (addressList != null && addressList.size() > 0) {
                    if (h_setting_farms) {//配怀分描配置农场
                        // Backcross batch rules. With no boars, no address may be "boar"; with no
                        // sows, none may be "sow"; with both above 0, every address must be mixed
                        // (neither). The sows summed over addresses must then equal the batch sow
                        // count, with null counted as 0. For example, 30 sows split as 10+20
                        // passes, while 10+15 is rejected.
                        if (bean.getBackcrossFlag()) {
                            if (bean.getBoarQuantity() == null || bean.getBoarQuantity() == 0) {
                                boolean flag = false;
                                for (DifInSubmitReq.AddressBean addressBean : addressList) {
                                    if ("boar".equals(addressBean.getSex())) {
                                        flag = true;
                                        break;
                                    }
                                }
                                if (flag) {
                                    AppUtils.centerToast("转入公猪为0，则不能转入性别为纯公猪批次");
                                    return;
                                }
                            }
                            if (bean.getSowQuantity() == null || bean.getSowQuantity() == 0) {
                                boolean flag = false;
                                for (DifInSubmitReq.AddressBean addressBean : addressList) {
                                    if ("sow".equals(addressBean.getSex())) {
                                        flag = true;
                                        break;
                                    }
                                }
                                if (flag) {
                                    AppUtils.centerToast("转入母猪为0，则不能转入性别为纯母猪批次");
                                    return;
                                }
                            }
                            if ((bean.getBoarQuantity() != null && bean.getBoarQuantity() > 0) && bean.getSowQuantity() != null && bean.getSowQuantity() > 0) {
                                boolean flag = false;
                                for (DifInSubmitReq.AddressBean addressBean : addressList) {
                                    if ("boar".equals(addressBean.getSex()) || "sow".equals(addressBean.getSex())) {
                                        flag = true;
                                        break;
                                    }
                                }
                                if (flag) {
                                    AppUtils.centerToast("转入母猪&公猪都不等于0，则只能转入混合批次");
                                    return;
                                }
                            }
                            int sowTotal = 0;
                            for (DifInSubmitReq.AddressBean addressBean : addressList) {
                                sowTotal += addressBean.getSowQuantity();
                            }
                            if (sowTotal != (bean.getSowQuantity() == null ? 0 : bean.getSowQuantity())) {
                                AppUtils.centerToast("转入的母猪头数必须和转出的母猪头数一致");
                                return;
                            }
                            if (addressList != null && addressList.size() > 0) {
                                DifInSubmitReq difIn = new DifInSubmitReq();
                                difIn.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                                difIn.setCrossId(mCrossId);
                                // This path sends the batch's own backcross flag, not the user
                                // toggle.
                                difIn.setBackcrossFlag(bean.getBackcrossFlag());
                                difIn.setAddress(addressList);
                                getPresenter().crossInSubmit(difIn);
                            }
                        } else {//本批次非回交
                            // A visible toggle means a non-backcross batch on a configured farm,
                            // so the user's choice decides the path.
                            if (ll_backcrossFlag.getVisibility() == View.VISIBLE) {//可转入回交开关
                                if (backcrossFlagByUser) {
                                    // With the toggle on, the summed address sow counts may not
                                    // exceed the transfer's total head quantity; for example,
                                    // quantity 50 and sows 30+25 = 55 are rejected.
                                    int sowTotal = 0;
                                    for (DifInSubmitReq.AddressBean addressBean : addressList) {
                                        sowTotal += addressBean.getSowQuantity();
                                    }
                                    if (sowTotal > bean.getQuantity()) {
                                        AppUtils.centerToast("转入的母猪头数不能超过总的母猪存栏头数");
                                        return;
                                    }
                                    if (addressList != null && addressList.size() > 0) {
                                        DifInSubmitReq difIn = new DifInSubmitReq();
                                        difIn.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                                        difIn.setCrossId(mCrossId);
                                        difIn.setBackcrossFlag(backcrossFlagByUser);
                                        difIn.setAddress(addressList);
                                        getPresenter().crossInSubmit(difIn);
                                    }
                                } else {//获取上游农场属性
                                    // With the toggle off, submission waits: the presenter fetches
                                    // the upstream farm, and setFarmInfo either submits or asks
                                    // the user.
                                    getPresenter().getFarmInfo(bean.getFarmId());
                                }
                            } else {
                                if (addressList != null && addressList.size() > 0) {//不转入回交开关
                                    DifInSubmitReq difIn = new DifInSubmitReq();
                                    difIn.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                                    difIn.setCrossId(mCrossId);
                                    // With no toggle offered, the field is reset to false so it
                                    // agrees with the flag that is sent.
                                    backcrossFlagByUser = false;
                                    difIn.setBackcrossFlag(false);
                                    difIn.setAddress(addressList);
                                    getPresenter().crossInSubmit(difIn);
                                }
                            }
                        }
                    } else {//非配怀农场，不转入回交开关
                        if (addressList != null && addressList.size() > 0) {
                            DifInSubmitReq difIn = new DifInSubmitReq();
                            difIn.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                            difIn.setCrossId(mCrossId);
                            backcrossFlagByUser = false;
                            difIn.setBackcrossFlag(false);
                            difIn.setAddress(addressList);
                            getPresenter().crossInSubmit(difIn);
                        }
                    }
                }
                break;
            case R.id.tv_default:
                // Clicking the option that is already selected does nothing; clicking the other
                // one opens the confirmation that clears all batches.
                if (!backcrossFlagByUser) {
                    removeAllBatchs();
                }
                break;
            case R.id.tv_no:
                if (backcrossFlagByUser) {
                    removeAllBatchs();
                }
                break;
        }
    }

    @Nullable
    private List<DifInSubmitReq.AddressBean> getAddressList() {
        // Merges the address lists of all fragments in order. A null from any fragment makes the
        // whole result null. Batch codes are gathered only from fragments that have one.
        List<DifInSubmitReq.AddressBean> childrenBeans = new ArrayList<>();
        List<String> listBatchCode = new ArrayList<>();
        if (batchFragmentMaps == null || batchFragmentMaps.size() == 0) {
            showMsg("至少填入一条完整的数据.");
            return null;
        }
        for (int key : batchFragmentMaps.keySet()) {//遍历子布局
            List<DifInSubmitReq.AddressBean> addressList = batchFragmentMaps.get(key).getAddressList();
            if (addressList == null) {
                childrenBeans = null;
                break;
            } else {
                if (batchFragmentMaps.get(key).getBatchCode() != null) {
                    listBatchCode.add(batchFragmentMaps.get(key).getBatchCode());
                }
                childrenBeans.addAll(addressList);
            }
        }
        // Unless the current farm's fatten pattern is "finishing", the same batch code may not
        // appear in two fragments. For example, two fragments both using code X give a set of 1
        // against a list of 2, so a message shows and the method returns null.
        if (!"finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            //不能重复使用同一个批次
            Set<String> setBatchCode = new HashSet<>(listBatchCode);
            if (setBatchCode.size() != listBatchCode.size()) {
                showMsg("不能重复使用同一个批次.");
                return null;
            }
        }

        return childrenBeans;
    }

    /**
     * 判断当前房舍是否和相同性别
     */
    public boolean checkHouseAndSex(String handerID, int currentIndex) {
        // Returns false after a message when there are no fragments. Otherwise it is true unless
        // another fragment already holds handerID in its house-and-sex map; the fragment whose
        // position equals currentIndex is skipped, so an entry never clashes with itself.
        boolean result = false;
        if (this.batchFragmentMaps == null || this.batchFragmentMaps.size() == 0) {
            showMsg("至少填入一条完整的数据.");
            result = false;
        } else {
            result = true;
        }
        for (int key : batchFragmentMaps.keySet()) {//遍历子布局
            BatchxFragment batchFragment = batchFragmentMaps.get(key);
            if (batchFragment.getBatchFragmentPosition() == currentIndex) {
                continue;
            }
            if (batchFragment.getHouseAndSex().containsKey(handerID)) {
                showMsg("数据列表中已经存在相同舍和相同性别的数据，当前操作无效.");
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * 转入头数
     */
    private int getReciveCount() {
        // Plain int sum of every fragment's getCount, used when wBatch is false.
        int count = 0;
        for (int key : batchFragmentMaps.keySet())//遍历子布局
        {
            count += batchFragmentMaps.get(key).getCount();
        }
        return count;
    }

    private int getPigletQuantity() {
        // Sum of every fragment's piglet quantity, checked against the transfer's piglet total on
        // submit.
        int count = 0;
        for (int key : batchFragmentMaps.keySet()) {
            count += batchFragmentMaps.get(key).getPigletQuantity();
        }
        return count;
    }

    /**
     * 二元转入头数
     */
    private int getReciveCountAB() {
        // Sum of every fragment's getCountAB, used instead of getCount when wBatch is true.
        int count = 0;
        for (int key : batchFragmentMaps.keySet())//遍历子布局
        {
            count += batchFragmentMaps.get(key).getCountAB();
        }
        return count;
    }

    /**
     * 文字展示
     */
    public void updateCount() {
        // For example, with quantity 100 and r 60 it shows "received 60" plus a visible "40
        // remaining" and completion hint. When r is at or above the quantity both are hidden; an
        // excess shows only as the received count and is rejected on submit.
        int r = 0;
        if (wBatch) {
            r = getReciveCountAB();
        } else {
            r = getReciveCount();
        }
        if (r < bean.getQuantity()) {
            tvReceiveCount.setText("共接收" + r + "头");
            tvRestCount.setVisibility(View.VISIBLE); // 显示剩余头数
            tvRestCount.setText("," + "剩" + (bean.getQuantity() - r) + "头" + ",");
            tvCompleteStr.setVisibility(View.VISIBLE); // 显示字样
        } else {
            tvReceiveCount.setText("共接收" + r + "头");
            tvRestCount.setVisibility(View.GONE); // 不显示剩余头数
            tvCompleteStr.setVisibility(View.GONE); // 不显示字样
        }
    }

    @Override
    public void updateAdd() {
        // Presenter callback after a successful submit: it shows a message, sets the update flag
        // and closes the screen.
        showMsg("转入成功");
        setUpdate(true);
        closed();
    }

    @Override
    public void setFarmInfo(FarmInfo farmInfo) {
        // The address list is built before any dialog, so the request uses the fragments as they
        // are when this callback arrives.
        List<DifInSubmitReq.AddressBean> addressList = getAddressList();
        // Only asks when the upstream farm's backcross flag is non-empty and contained in
        // Constants.HUIJIAO_FLAG; otherwise it submits straight away with the current toggle
        // value.
        if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getBackcrossFlag()) && Constants.HUIJIAO_FLAG.contains(farmInfo.getBackcrossFlag())) {
            CustomizeDialogData data = new CustomizeDialogData();
            data.setTitle("上游为专门做回交生产的父母代场线,请确认转入批次是否为回交苗.");
            // The cancel-side button is labelled to open the backcross toggle and maps to
            // onNoClick, which runs removeAllBatchs and asks once more before flipping the toggle
            // and clearing batches. The ok-side button submits as is.
            data.setCancel("是,打开回交开关");
            data.setOk("否,确认保存");
            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {//调用接口
                    if (addressList != null && addressList.size() > 0) {
                        DifInSubmitReq difIn = new DifInSubmitReq();
                        difIn.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                        difIn.setCrossId(mCrossId);
                        difIn.setBackcrossFlag(backcrossFlagByUser);
                        difIn.setAddress(addressList);
                        getPresenter().crossInSubmit(difIn);
                    }
                }
            });
            data.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    removeAllBatchs();
                }
            });

            showNewAlertMsg(data);
        } else {
            if (addressList != null && addressList.size() > 0) {
                DifInSubmitReq difIn = new DifInSubmitReq();
                difIn.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                difIn.setCrossId(mCrossId);
                difIn.setBackcrossFlag(backcrossFlagByUser);
                difIn.setAddress(addressList);
                getPresenter().crossInSubmit(difIn);
            }
        }
    }
}
