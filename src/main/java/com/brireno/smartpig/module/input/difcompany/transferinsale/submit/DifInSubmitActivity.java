/*
 * Drives the screen where pigs transferred in from another company's sale are split across one or
 * more BatchFragment entry panels and then submitted. setIntentData reads the parcelable "submit"
 * bean, fills the header and decides which backcross and info rows show; addNewFragment,
 * removeFragment and removeAllBatchs keep batchFragmentMaps and fragmentCount in step with the
 * fragments in ll_container. On submit, onViewClicked checks the summed counts against the bean,
 * applies the backcross and sex rules when h_setting_farms is set, and sends a DifInSubmitReq
 * through the presenter. When the user has turned backcross off, it first asks the presenter for
 * the source farm, and setFarmInfo finishes the submit. Presenter results come back through
 * updateAdd, setFarmInfo and setBatchInfoOther.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.brireno.smartpig.entity.BatchSegmentInfo;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigBatchBaseModel;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment.BatchFragment;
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

/**
 * Activity bound to IDifInSubmitPresenter through the base class; getPresenter() gives the
 * instance made in initPresenter.
 */
public class DifInSubmitActivity extends AppBaseActivity<IDifInSubmitPresenter> implements IDifInSubmitView {
    private static final String TAG = "DifInSubmitActivity";
    /**
     * Transfer record read from the intent in setIntentData; most checks and the request's counts
     * compare against it, so it must be set before addNewFragment runs.
     */
    public DifInBackupResult.ListBean bean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_in_submit);
        // fm and batchFragmentMaps are created here and used by addNewFragment, so initView has to
        // run before onCreate adds the first fragment.
        fm = getSupportFragmentManager();
        batchFragmentMaps = new LinkedHashMap<>();
    }

    TextView rbSubmit;

    @Override
    protected IDifInSubmitPresenter initPresenter() {
        return new DifInSubmitPresenter();
    }

    TextView txtTitle;
    TextView tvLocation;
    TextView tvCount;
    TextView tvAvgWeight;
    TextView tvWeight;
    TextView tvTime;
    TextView tvDayAge;
    TextView tvRestCount;
    TextView tvReceiveCount;
    TextView tvCompleteStr;
    TextView tvLevelAcount;
    TextView tvLevelBcount;
    TextView mTvPigletCount;
    TextView mTvPigletCountStr;
    LinearLayout llInfo;
    TextView tvTittleRecord;
    /**
     * Static, so it outlives this instance; it is set from the first source batch only when
     * salePig140dConfig is on.
     */
    public static PigBatchBaseModel pigBatchBaseModel;
    /**
     * Static holder for the batch segment info loaded for pigBatchBaseModel; it keeps its previous
     * value when a load returns nothing.
     */
    public static BatchSegmentInfo transOutBatchInfo;

    LinearLayout llContainer;
    LinearLayout llAddBatch;
    public LinearLayout ll_backcrossFlag;
    LinearLayout ll_type;

    TextView tv_backcrossFlag, tv_sowAndBoarNum;
    TextView tv_default, tv_no;
    /**
     * Checked and unchecked drawables swapped between tv_default and tv_no to show which backcross
     * choice is active.
     */
    private Drawable dwDefault, dwNo;
    /**
     * The backcross choice made on the toggle; true means tv_default is active, and
     * removeAllBatchs flips it after confirmation.
     */
    public boolean backcrossFlagByUser = true;
    /**
     * Set to true in setIntentData once any source batch has type "weaning_batch"; it is never
     * reset here.
     */
    public boolean wBatch;

    /**
     * Number of fragments currently attached; removeFragment keeps it at least 1, and it is also
     * passed as the new fragment's position.
     */
    private int fragmentCount = 0;

    private FragmentManager fm;
    private String mCrossId;
    /**
     * Fragments keyed by their hashCode, so the same instance's key finds it again on removal;
     * LinkedHashMap keeps insertion order, which upDateBatchFragmentID relies on when renumbering.
     */
    public LinkedHashMap<Integer, BatchFragment> batchFragmentMaps;
    private String mTime;
    public int avgDayOfYear = 0;
    /**
     * Two-digit serial parsed from the last renumbered batch code in upDateBatchFragmentID; it
     * stays unchanged if parsing fails.
     */
    public Integer maxSerialNumber = 0;
    /**
     * Starting serial that upDateBatchFragmentID adds to each new batch's running index.
     */
    public Integer defaultMaxSerialNumber = 0;
    public boolean canCreateSN = false;
    /**
     * True when the "H_setting_farms" config names the current farm; it switches on the backcross
     * and sex rules at submit.
     */
    public boolean h_setting_farms = false;
    public String currKey;
    /**
     * Static flag, true when the "sale_pig_140d_config" string contains the current farm uid; a
     * missing config gives false.
     */
    public static Boolean salePig140dConfig = false;
    /**
     * Static list, cleared and refilled in setIntentData; it holds one entry when all source
     * batches share the personal-bred flag and two when they differ.
     */
    public static ArrayList<Boolean> listPersonalBredFlag = new ArrayList<Boolean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // The config is a plain string tested with contains, so a uid that is a substring of
        // another entry also matches.
        salePig140dConfig = AppConfigData.getInstance().getConfigInfoByName("sale_pig_140d_config") == null ? false : AppConfigData.getInstance().getConfigInfoByName("sale_pig_140d_config").contains(IAppState.Factory.build().getFarmInfo().getUid()) ? true:false;
        txtTitle.setText("\u8f6c\u5165");
        tvTittleRecord.setVisibility(View.GONE);
        // setCompoundDrawables draws with the drawable's own bounds, so these bounds must be set
        // before the drawables are swapped onto tv_default and tv_no.
        dwDefault = ContextCompat.getDrawable(mContext, R.drawable.check_rb_checked);
        dwNo = ContextCompat.getDrawable(mContext, R.drawable.check_rb_normal);
        dwDefault.setBounds(0, 0, dwDefault.getIntrinsicWidth(), dwDefault.getIntrinsicHeight());
        dwNo.setBounds(0, 0, dwNo.getIntrinsicWidth(), dwNo.getIntrinsicHeight());
        // Must come before addNewFragment, which reads bean.getPigletTotalQuantity() to pick the
        // fragment's second flag.
        setIntentData();
        addNewFragment();
        // Piglet managers cannot add more batch panels; the 140-day config below hides the add
        // button too and also hides the backcross toggle.
        if (IAppState.Factory.build().isPiglet_manager()){
            llAddBatch.setVisibility(View.GONE);
        }
        if (salePig140dConfig){
            ll_backcrossFlag.setVisibility(View.GONE);
            llAddBatch.setVisibility(View.GONE);

        }

    }

    /**
     * Copies the intent's "submit" bean into the header views and sets wBatch, h_setting_farms,
     * mTime, mCrossId, avgDayOfYear and listPersonalBredFlag for later checks.
     */
    private void setIntentData() {
        bean = this.getIntent().getParcelableExtra("submit");
        tvAvgWeight.setText("\u5747\u91cd " + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg/\u5934");
        tvCount.setText(bean.getQuantity() + "");
        tvLocation.setText("\u6765\u6e90 " + bean.getFarmName());
        String weight = NumberUnits.toDecimalFormat2(bean.getWeight());
        tvWeight.setText(weight);
        tvTime.setText(bean.getDate());
        mTime = bean.getDate();
        avgDayOfYear = bean.getAvgDayOfYear();
        tvDayAge.setText("\u5e73\u5747\u65e5\u9f84 " + avgDayOfYear);
        mCrossId = bean.getUid();
        // Until any fragment reports a count, the remaining count equals the whole quantity;
        // updateCount rewrites it as counts change.
        tvRestCount.setText(",\u5269" + bean.getQuantity() + "\u5934,");
        // The piglet count row shows only when the transfer includes piglets, matching the piglet
        // check at submit.
        if (bean.getPigletTotalQuantity() > 0) {
            mTvPigletCount.setText(String.valueOf(bean.getPigletTotalQuantity()));
            mTvPigletCount.setVisibility(View.VISIBLE);
            mTvPigletCountStr.setVisibility(View.VISIBLE);
        } else {
            mTvPigletCount.setVisibility(View.GONE);
            mTvPigletCountStr.setVisibility(View.GONE);
        }
        // The A/B grade rows show only when the two grades sum to more than zero; for example 0
        // and 0 hides both.
        if (bean.getLevelAQuantity() + bean.getLevelBQuantity() == 0) {
            tvLevelAcount.setVisibility(View.GONE);
            tvLevelBcount.setVisibility(View.GONE);
        } else {
            tvLevelAcount.setVisibility(View.VISIBLE);
            tvLevelBcount.setVisibility(View.VISIBLE);
            tvLevelAcount.setText(String.format("A\u7ea7\u82d7  %d\u5934", bean.getLevelAQuantity()));
            tvLevelBcount.setText(String.format("B\u7ea7\u82d7  %d\u5934", bean.getLevelBQuantity()));
        }

        // The loop stops at the first weaning batch and shows llInfo; each non-weaning batch seen
        // before it hides the row. An empty or null list leaves llInfo as the layout set it.
        if (bean.getSourceBatchList() != null && bean.getSourceBatchList().size() > 0) {
            for (PigBatchBaseModel model : bean.getSourceBatchList()) {
                if (model.getBatchType().equals("weaning_batch")) {
                    wBatch = true;
                    llInfo.setVisibility(View.VISIBLE);
                    break;
                } else {
                    llInfo.setVisibility(View.GONE);
                }
            }
        }

        // The config is fetched twice; both calls must return the same string for the null check
        // to hold.
        if (AppConfigData.getInstance().getConfigInfoByName("H_setting_farms") != null &&
                AppConfigData.getInstance().getConfigInfoByName("H_setting_farms").contains(AppUtils.getAppFarmInfo().getUid())) {
            h_setting_farms = true;
            // When the source is already marked backcross, the fixed label and sow/boar counts
            // replace the user toggle, and submit sends the bean's own flag.
            if (bean.getBackcrossFlag()) {
                tv_backcrossFlag.setVisibility(View.VISIBLE);
                ll_backcrossFlag.setVisibility(View.GONE);
                // A null sow or boar quantity is shown as 0, the same default the submit checks
                // use.
                tv_sowAndBoarNum.setText(String.format("\u6bcd\u732a%d\u5934    \u516c\u732a%d\u5934", bean.getSowQuantity() == null ? 0 : bean.getSowQuantity(), bean.getBoarQuantity() == null ? 0 : bean.getBoarQuantity()));
            } else {
                tv_backcrossFlag.setVisibility(View.GONE);
                ll_backcrossFlag.setVisibility(View.VISIBLE);
                tv_sowAndBoarNum.setText("");
            }
        } else {
            h_setting_farms = false;
            tv_backcrossFlag.setVisibility(View.GONE);
            ll_backcrossFlag.setVisibility(View.GONE);
            tv_sowAndBoarNum.setText("");
        }
        // Records the first batch's personal-bred flag and, if present, the first differing one
        listPersonalBredFlag.clear();
        if (bean.getSourceBatchList() != null && bean.getSourceBatchList().size() > 0) {
            // A null personal-bred flag is treated as false. For example, flags [true, null, true]
            // give first true, then null becomes false, which differs, so the list becomes [true,
            // false].
            Boolean bb = bean.getSourceBatchList().get(0).getPersonalBredFlag() == null ? false : bean.getSourceBatchList().get(0).getPersonalBredFlag();
            listPersonalBredFlag.add(bb);
            for (PigBatchBaseModel model : bean.getSourceBatchList()) {
                Boolean bb2 = model.getPersonalBredFlag() == null ? false : model.getPersonalBredFlag();
                if (bb2.booleanValue() != bb.booleanValue()) {
                    listPersonalBredFlag.add(model.getPersonalBredFlag() == null ? false : model.getPersonalBredFlag());
                    break;
                }
            }
        }

        // Only on 140-day config farms, the first source batch is loaded by uid; the answer
        // arrives later in setBatchInfoOther.
        if(salePig140dConfig){
            pigBatchBaseModel = bean.getSourceBatchList().get(0);
            getPresenter().loadBatchInfoOther(pigBatchBaseModel.getUid());
        }

    }

    /**
     * Builds one BatchFragment, records it in batchFragmentMaps and commits it into ll_container.
     */
    private void addNewFragment() {
        BatchFragment fragment;
        // The first flag is false only for a fragment created when none are attached; the second
        // is true when the transfer has piglets; the third is the current count used as its
        // position.
        if (fragmentCount == 0) {
            if (bean.getPigletTotalQuantity() > 0) {
                fragment = new BatchFragment(false, true, fragmentCount);
            } else {
                fragment = new BatchFragment(false, false, fragmentCount);
            }

        } else {
            if (bean.getPigletTotalQuantity() > 0) {
                fragment = new BatchFragment(true, true, fragmentCount);
            } else {
                fragment = new BatchFragment(true, false, fragmentCount);
            }

        }
        // Registered before the transaction commits, so the count and code helpers see the new
        // panel at once.
        batchFragmentMaps.put(fragment.hashCode(), fragment);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.ll_container, fragment);
        transaction.commit();
        // Incremented after the fragment is built, so the next one gets the next position.
        fragmentCount++;
    }

    /**
     * Detaches a fragment and drops its map entry; the last remaining fragment is kept and a
     * message is shown instead.
     */
    public void removeFragment(BatchFragment fragment) {
        if (fragmentCount > 1) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();

            // Uses the same hashCode key that addNewFragment stored, so the entry matches the
            // fragment instance.
            batchFragmentMaps.remove(fragment.hashCode());
            fragmentCount--;
        } else {
            showMsg("\u4e0d\u80fd\u5220\u9664\u6700\u540e\u4e00\u4e2a\u5f55\u5165\u6846.");
        }

    }

    /**
     * Renumbers the codes of new batches in order, starting from defaultMaxSerialNumber.
     */
    public void upDateBatchFragmentID() {
        // Only new batches with a non-empty code are renumbered, in map insertion order, using a
        // running index that starts at 0.
        if (batchFragmentMaps != null) {
            int addSerialID = 0;
            ArrayList<String> list = new ArrayList<String>();
            for (Map.Entry<Integer, BatchFragment> entry : batchFragmentMaps.entrySet()) {
                BatchFragment fragment = batchFragmentMaps.get(entry.getKey());
                // The list collects each code before it is rewritten, so the serial parsed below
                // comes from the old code.
                if (fragment.isNewBatch() && !TextUtils.isEmpty(fragment.getBatchCode())) {
                    list.add(fragment.getBatchCode());
                    // The code is read as a prefix, two serial characters and one final character.
                    // For example "AB07C" gives prefix "AB" and suffix "C"; with
                    // defaultMaxSerialNumber 5 and index 0 it becomes "AB5C".
                    String preBatchID = fragment.getBatchCode().substring(0, fragment.getBatchCode().length() - 3);
                    String suffixBatchID = fragment.getBatchCode().substring(fragment.getBatchCode().length() - 1);
                    // The new serial is written as a plain int with no padding, and both the
                    // fragment's field and its edit text get the same value.
                    fragment.setBatchCode(preBatchID + (addSerialID + defaultMaxSerialNumber) + suffixBatchID);
                    fragment.etInBatchCode.setText(preBatchID + (addSerialID + defaultMaxSerialNumber) + suffixBatchID);
                    addSerialID++;
                }
            }
            // Reads the two serial characters of the last collected old code, for example "AB07C"
            // gives 7; any parse or length exception is swallowed and maxSerialNumber keeps its
            // old value.
            try {
                if (list.size() > 0) {
                    String ss = list.get(list.size() - 1);
                    String s = ss.substring(ss.length() - 3, ss.length() - 1);
                    maxSerialNumber = Integer.parseInt(s);
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Returns true if any batch fragment already has a result.
     */
    public boolean checkBatchFragmentID() {
        // Returns true as soon as one fragment's getResult() is non-null; it returns false for a
        // null or empty map.
        if (batchFragmentMaps != null && batchFragmentMaps.size() > 0) {
            for (Map.Entry<Integer, BatchFragment> entry : batchFragmentMaps.entrySet()) {
                BatchFragment fragment = batchFragmentMaps.get(entry.getKey());
                if (fragment.getResult() != null) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Transfer date taken from the bean in setIntentData.
     */
    public String getTime() {
        return mTime;
    }

    /**
     * Asks for confirmation; on yes it flips the backcross choice and its drawables, detaches
     * every fragment and starts again with one empty fragment.
     */
    private void removeAllBatchs() {
        CustomizeDialogData data = new CustomizeDialogData();
        data.setTitle("\u5207\u6362\u56de\u4ea4\u4e8c\u5143\u6279\u6b21\u5f00\u5173\u540e\uff0c\u6279\u6b21\u4fe1\u606f\u5c06\u5168\u90e8\u91cd\u65b0\u586b\u5199.");
        data.setCancel("\u53d6\u6d88");
        data.setOk("\u786e\u5b9a\u5207\u6362");
        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The drawables are swapped before the flag flips, so the active mark moves to the
                // side the user picked.
                if (backcrossFlagByUser) {
                    tv_default.setCompoundDrawables(dwNo, null, null, null);
                    tv_no.setCompoundDrawables(dwDefault, null, null, null);
                } else {
                    tv_default.setCompoundDrawables(dwDefault, null, null, null);
                    tv_no.setCompoundDrawables(dwNo, null, null, null);
                }
                backcrossFlagByUser = !backcrossFlagByUser;

                // Drop all batch fragments and start again with a single empty one
                if (batchFragmentMaps != null && batchFragmentMaps.size() > 0) {
                    // Removing through the iterator avoids a ConcurrentModificationException on
                    // the LinkedHashMap while each fragment is detached in its own transaction.
                    Iterator<Map.Entry<Integer, BatchFragment>> iterator = batchFragmentMaps.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, BatchFragment> entry = iterator.next();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.remove(entry.getValue());
                        transaction.commit();
                        iterator.remove();
                        // After the loop fragmentCount is back to 0 if it matched the map size, so
                        // addNewFragment builds a first-position fragment with its first flag
                        // false.
                        fragmentCount--;
                    }
                    // Inside the size check, so an empty map gets no replacement fragment.
                    addNewFragment();
                }
            }
        });
        showNewAlertMsg(data);
    }

    /**
     * Click handler for the screen's buttons and the two backcross choice views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_add_batch:
                addNewFragment();
                break;
            case R.id.tv_default:
                // tv_default only acts when the user is switching away from non-backcross;
                // clicking the already active choice does nothing.
                if (!backcrossFlagByUser) {
                    removeAllBatchs();
                }
                break;
            case R.id.tv_no:
                if (backcrossFlagByUser) {
                    removeAllBatchs();
                }
                break;
            case R.id.tv_info:
                // Joins the source batch codes with commas for the record page. For example codes
                // "A" and "B" give "A,B," and then "A,B".
                if (checkSubmit()) {
                    String farmId = bean.getFarmId();
                    List<PigBatchBaseModel> sourceBatchList = bean.getSourceBatchList();
                    StringBuffer bf = new StringBuffer();
                    if (sourceBatchList != null) {
                        for (PigBatchBaseModel pigBatchBaseModel : sourceBatchList) {
                            bf.append(pigBatchBaseModel.getBatchCode() + ",");
                        }
                    }
                    String s = bf.toString();
                    // Drops the trailing comma.
                    String batchcode = s.length() > 0 ? s.substring(0, s.length() - 1) : "";
                    // The page URL carries the app token, joined batch codes and farm id as query
                    // values without encoding.
                    String url = MyApplication.getWebH5UrlHost() + String.format("pages/piglet/record?app=HYZ_APP&token=%s&batchCode=%s&farmId=%s", IAppState.Factory.build().getToken(), batchcode, farmId);
                    Intent intent = new Intent(mContext, InfoOutMoreActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                break;

            case R.id.rb_submit:
                if (!checkSubmit()) return;
                // Piglet managers skip the piglet total check; others must enter exactly the
                // bean's piglet total across all fragments.
                if (!IAppState.Factory.build().isPiglet_manager() && getPigletQuantity() != bean.getPigletTotalQuantity()) {
                    showMsg("\u9009\u80b2\u732a\u8f6c\u5165\u5934\u6570\u603b\u5fc5\u987b\u662f" + bean.getPigletTotalQuantity() + "\u5934.");
                    return;
                }
                // The summed fragment counts must equal the bean quantity. For example quantity
                // 100 with fragments of 60 and 30 gives 90 and a message naming the 10 still to be
                // entered.
                int reciverCurr = getReciveCount();
                if (reciverCurr != bean.getQuantity()) {
                    if (reciverCurr > bean.getQuantity()) {
                        showMsg("\u8f6c\u5165\u5934\u6570\u4e0d\u80fd\u8d85\u8fc7" + bean.getQuantity() + "\u5934.");
                    }
                    if (reciverCurr < bean.getQuantity()) {
                        showMsg("\u8fd8\u5269" + (bean.getQuantity() - reciverCurr) + "\u5934\u9700\u8981\u8f6c\u5165.");
                    }
                    return;
                }
                // getAddressList may show a message and return null when there are no fragments or
                // a batch code repeats.
                List<DifInSubmitReq.AddressBean> add_addressList = getAddressList();
                if (h_setting_farms) {
                    if (bean.getBackcrossFlag()) {
                        // No boars transferred out: pure boar batches are not allowed
                        if (bean.getBoarQuantity() == null || bean.getBoarQuantity() == 0) {
                            // q becomes true when any entry is a pure boar batch, which is
                            // rejected when no boars were transferred out.
                            boolean q = false;
                            for (DifInSubmitReq.AddressBean q_AddressBean : add_addressList) {
                                if ("boar".equals(q_AddressBean.getSex())) {
                                    q = true;
                                    break;
                                }
                            }
                            if (q) {
                                AppUtils.centerToast("\u8f6c\u5165\u516c\u732a\u4e3a0\uff0c\u5219\u4e0d\u80fd\u8f6c\u5165\u6027\u522b\u4e3a\u7eaf\u516c\u732a\u6279\u6b21");
                                return;
                            }
                        }
                        // No sows transferred out: pure sow batches are not allowed
                        if (bean.getSowQuantity() == null || bean.getSowQuantity() == 0) {
                            boolean q = false;
                            for (DifInSubmitReq.AddressBean q_AddressBean : add_addressList) {
                                if ("sow".equals(q_AddressBean.getSex())) {
                                    q = true;
                                    break;
                                }
                            }
                            if (q) {
                                AppUtils.centerToast("\u8f6c\u5165\u6bcd\u732a\u4e3a0\uff0c\u5219\u4e0d\u80fd\u8f6c\u5165\u6027\u522b\u4e3a\u7eaf\u6bcd\u732a\u6279\u6b21");
                                return;
                            }
                        }
                        // Both sows and boars transferred out: only mixed batches are allowed
                        if (bean.getBoarQuantity() != null && bean.getBoarQuantity() > 0 && bean.getSowQuantity() != null && bean.getSowQuantity() > 0) {
                            // With both sexes transferred out, any entry marked "boar" or "sow" is
                            // rejected, so only entries with another sex value pass.
                            boolean q = false;
                            for (DifInSubmitReq.AddressBean q_AddressBean : add_addressList) {
                                if ("boar".equals(q_AddressBean.getSex()) || "sow".equals(q_AddressBean.getSex())) {
                                    q = true;
                                    break;
                                }
                            }
                            if (q) {
                                AppUtils.centerToast("\u8f6c\u5165\u6bcd\u732a&\u516c\u732a\u90fd\u4e0d\u7b49\u4e8e0\uff0c\u5219\u53ea\u80fd\u8f6c\u5165\u6df7\u5408\u6279\u6b21");
                                return;
                            }
                        }
                        // The entered sow heads must match the bean's sow quantity exactly, null
                        // counting as 0. For example 12 expected and 10 entered is refused.
                        int in_sowQuantity = 0;
                        for (DifInSubmitReq.AddressBean q_AddressBean : add_addressList) {
                            in_sowQuantity = in_sowQuantity + q_AddressBean.getSowQuantity();
                        }
                        if (in_sowQuantity != (bean.getSowQuantity() == null ? 0 : bean.getSowQuantity())) {
                            AppUtils.centerToast("\u8f6c\u5165\u7684\u6bcd\u732a\u5934\u6570\u5fc5\u987b\u548c\u8f6c\u51fa\u7684\u6bcd\u732a\u5934\u6570\u4e00\u81f4");
                            return;
                        }
                        // For already backcross sources the request carries the bean's flag, not
                        // the toggle.
                        if (add_addressList != null && add_addressList.size() > 0) {
                            DifInSubmitReq submitReq = new DifInSubmitReq();
                            submitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                            submitReq.setCrossId(mCrossId);
                            submitReq.setBackcrossFlag(bean.getBackcrossFlag());
                            submitReq.setAddress(add_addressList);
                            getPresenter().crossInSubmit(submitReq);
                        }
                    } else {
                        // A visible toggle means the source is not marked backcross and the user
                        // chose a side.
                        if (ll_backcrossFlag.getVisibility() == View.VISIBLE) {
                            if (backcrossFlagByUser) {
                                int backcrossFlagByUser_sowQuantity = 0;
                                for (DifInSubmitReq.AddressBean q_AddressBean : add_addressList) {
                                    backcrossFlagByUser_sowQuantity = backcrossFlagByUser_sowQuantity + q_AddressBean.getSowQuantity();
                                }
                                // With backcross chosen, only a sow total above the whole transfer
                                // quantity is refused; equality is allowed.
                                if (backcrossFlagByUser_sowQuantity > bean.getQuantity()) {
                                    AppUtils.centerToast("\u8f6c\u5165\u7684\u6bcd\u732a\u5934\u6570\u4e0d\u80fd\u8d85\u8fc7\u6279\u6b21\u603b\u5b58\u680f\u5934\u6570");
                                    return;
                                }
                                if (add_addressList != null && add_addressList.size() > 0) {
                                    DifInSubmitReq submitReq = new DifInSubmitReq();
                                    submitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                                    submitReq.setCrossId(mCrossId);
                                    submitReq.setBackcrossFlag(backcrossFlagByUser);
                                    submitReq.setAddress(add_addressList);
                                    getPresenter().crossInSubmit(submitReq);
                                }
                            } else {
                                // Ask the source farm's backcross setting before submitting
                                getPresenter().getFarmInfo(bean.getFarmId());
                            }
                        } else if (add_addressList != null && add_addressList.size() > 0) {
                            DifInSubmitReq submitReq = new DifInSubmitReq();
                            submitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                            submitReq.setCrossId(mCrossId);
                            // With the toggle hidden the request is sent as non-backcross, and the
                            // field is updated to match.
                            backcrossFlagByUser = false;
                            submitReq.setBackcrossFlag(backcrossFlagByUser);
                            submitReq.setAddress(add_addressList);
                            getPresenter().crossInSubmit(submitReq);
                        }
                    }
                } else {
                    if (add_addressList != null && add_addressList.size() > 0) {
                        DifInSubmitReq submitReq = new DifInSubmitReq();
                        submitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                        submitReq.setCrossId(mCrossId);
                        // Farms outside H_setting_farms skip the sex and sow checks and submit as
                        // non-backcross.
                        backcrossFlagByUser = false;
                        submitReq.setBackcrossFlag(backcrossFlagByUser);
                        submitReq.setAddress(add_addressList);
                        getPresenter().crossInSubmit(submitReq);
                    }
                }

                break;
        }
    }

    /**
     * Collects the address entries of all batch fragments; returns null if there are none
     * or if a batch code is used twice outside finishing farms.
     */
    private List<DifInSubmitReq.AddressBean> getAddressList() {
        // Gathers every fragment's address entries in map order and the batch codes of fragments
        // that returned a non-null list.
        List<DifInSubmitReq.AddressBean> addressBeanList = new ArrayList<>();
        List<String> batchCodeList = new ArrayList<>();
        if (batchFragmentMaps == null || batchFragmentMaps.size() == 0) {
            showMsg("\u81f3\u5c11\u586b\u5165\u4e00\u6761\u5b8c\u6574\u7684\u6570\u636e.");
            return null;
        }
        // Iterates the map's keys and reads each value back from the map.
        for (int position : batchFragmentMaps.keySet()) {
            List<DifInSubmitReq.AddressBean> addressList = batchFragmentMaps.get(position).getAddressList();
            // Fragments with a null address list add neither entries nor a batch code.
            if (addressList == null) continue;
            if (batchFragmentMaps.get(position).getBatchCode() != null) {
                batchCodeList.add(batchFragmentMaps.get(position).getBatchCode());
            }
            addressBeanList.addAll(addressList);
        }
        // Outside farms whose fatten pattern is "finishing", a repeated batch code among fragments
        // fails the whole list.
        if (!"finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            // A HashSet drops repeats, so a smaller set means a code appears twice. For example
            // ["B1", "B1"] gives a set of size 1 against a list of size 2.
            HashSet h = new HashSet(batchCodeList);
            if (h.size() != batchCodeList.size()) {
                showMsg("\u4e0d\u80fd\u91cd\u590d\u4f7f\u7528\u540c\u4e00\u4e2a\u6279\u6b21.");
                return null;
            }
        }
        return addressBeanList;
    }

    /**
     * Checks that no other batch fragment already uses the same house and sex.
     */
    public boolean checkHouseAndSex(String houseAndSex, int operationPosition) {

        // Returns false and shows a message when another fragment, found by a different position,
        // already holds the same house-and-sex key.
        boolean result = true;

        if (batchFragmentMaps == null || batchFragmentMaps.size() == 0) {
            result = false;
            showMsg("\u81f3\u5c11\u586b\u5165\u4e00\u6761\u5b8c\u6574\u7684\u6570\u636e.");

        }

        for (int currentPosition : batchFragmentMaps.keySet()) {
            BatchFragment fragment = batchFragmentMaps.get(currentPosition);
            // The fragment at operationPosition is skipped so a panel does not clash with its own
            // entry.
            if (fragment.getBatchFragmentPosition() != operationPosition && fragment.getHouseAndSex().containsKey(houseAndSex)) {
                result = false;
                showMsg("\u6570\u636e\u5217\u8868\u4e2d\u5df2\u7ecf\u5b58\u5728\u76f8\u540c\u820d\u548c\u76f8\u540c\u6027\u522b\u7684\u6570\u636e\uff0c\u5f53\u524d\u64cd\u4f5c\u65e0\u6548.");
                break;
            }

        }
        return result;
    }

    /**
     * Sum of getCount over all attached fragments; it is 0 for an empty map.
     */
    private int getReciveCount() {

        int reciverCount = 0;

        for (int position : batchFragmentMaps.keySet()) {
            reciverCount = reciverCount + batchFragmentMaps.get(position).getCount();
        }
        return reciverCount;
    }

    /**
     * Sum of each fragment's getPigletQuantity, compared with the bean's piglet total at submit.
     */
    private int getPigletQuantity() {

        int reciverCount = 0;

        for (int position : batchFragmentMaps.keySet()) {
            reciverCount = reciverCount + batchFragmentMaps.get(position).getPigletQuantity();
        }
        return reciverCount;
    }

    /**
     * Refreshes the received and remaining counts. For example 70 of 100 shows 70 received and 30
     * left; at or above 100 the remaining and completion hint rows hide.
     */
    public void updateCount() {
        int reciverCurr = getReciveCount();
        if (reciverCurr < bean.getQuantity()) {
            tvReceiveCount.setText("\u5171\u63a5\u6536" + reciverCurr + "\u5934");
            tvRestCount.setVisibility(View.VISIBLE);
            tvRestCount.setText(",\u5269" + (bean.getQuantity() - reciverCurr) + "\u5934,");
            tvCompleteStr.setVisibility(View.VISIBLE);
        } else {
            tvReceiveCount.setText("\u5171\u63a5\u6536" + reciverCurr + "\u5934");
            tvRestCount.setVisibility(View.GONE);
            tvCompleteStr.setVisibility(View.GONE);
        }
    }

    /**
     * View callback after a successful submit: shows a message, marks the data as updated and
     * closes the screen.
     */
    @Override
    public void updateAdd() {
        showMsg("\u8f6c\u5165\u6210\u529f");
        setUpdate(true);
        closed();
    }

    /**
     * Finishes a submit deferred from onViewClicked, reached only when the user turned backcross
     * off; the source farm decides whether to confirm first.
     */
    @Override
    public void setFarmInfo(FarmInfo farmInfo) {
        // The address list is collected again here, so the check uses the fragments as they are
        // when the farm info arrives.
        List<DifInSubmitReq.AddressBean> addressList = getAddressList();
        // A source farm whose backcrossFlag is listed in Constants.HUIJIAO_FLAG gets a
        // confirmation dialog before submitting.
        if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getBackcrossFlag()) && Constants.HUIJIAO_FLAG.contains(farmInfo.getBackcrossFlag())) {
            CustomizeDialogData data2 = new CustomizeDialogData();
            data2.setTitle("\u4e0a\u6e38\u4e3a\u4e13\u95e8\u505a\u56de\u4ea4\u751f\u4ea7\u7684\u7236\u6bcd\u4ee3\u573a\u7ebf,\u8bf7\u786e\u8ba4\u8f6c\u5165\u6279\u6b21\u662f\u5426\u4e3a\u56de\u4ea4\u82d7.");
            data2.setCancel("\u662f,\u6253\u5f00\u56de\u4ea4\u5f00\u5173");
            data2.setOk("\u5426,\u786e\u8ba4\u4fdd\u5b58");
            // The yes choice submits with the current backcrossFlagByUser, which is false on this
            // path.
            data2.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    if (addressList != null && addressList.size() > 0) {
                        DifInSubmitReq submitReq = new DifInSubmitReq();
                        submitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                        submitReq.setCrossId(mCrossId);
                        submitReq.setBackcrossFlag(backcrossFlagByUser);
                        submitReq.setAddress(addressList);
                        getPresenter().crossInSubmit(submitReq);
                    }

                }
            });
            // The no choice opens removeAllBatchs, which asks again before switching the toggle
            // and clearing all fragments.
            data2.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    removeAllBatchs();
                }
            });
            showNewAlertMsg(data2);
        } else {
            // Other farms, or a null farmInfo, submit straight away with the current choice.
            if (addressList != null && addressList.size() > 0) {
                DifInSubmitReq submitReq = new DifInSubmitReq();
                submitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                submitReq.setCrossId(mCrossId);
                submitReq.setBackcrossFlag(backcrossFlagByUser);
                submitReq.setAddress(addressList);
                getPresenter().crossInSubmit(submitReq);
            }
        }
    }

    /**
     * Receives the batch info requested in setIntentData for 140-day config farms.
     */
    @Override
    public void setBatchInfoOther(BatchSegmentInfoRlt transInBatchInfoRlt) {
        // A null result or null segment info leaves transOutBatchInfo unchanged.
        if (transInBatchInfoRlt != null && transInBatchInfoRlt.getBatchSegmentInfo() != null) {
            transOutBatchInfo = transInBatchInfoRlt.getBatchSegmentInfo();
        }
    }
}
