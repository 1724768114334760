/*
 * Collects a treatment prescription for a set of ear tags. Symptoms, diagnoses and medicines are
 * picked one at a time in TreatQueryActivity and come back through onActivityResult. Symptoms and
 * diagnoses are kept as parallel name and code lists shown in two horizontal lists, and each
 * medicine gets its own MedicineInputFragment, keyed by material code in fragmentMap. The
 * launching intent can prefill all of these, and on recreation the medicine fragments are matched
 * back from the saved list. Submitting rebuilds the pharmacy and medicine lists from the live
 * fragments, checks them and hands a TreatBoarAddReq to the presenter, whose success callback
 * updateAdd clears everything and finishes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.treat.common.input;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TreatInputCommonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.module.input.treat.common.medicine_fragment.MedicineInputFragment;
import com.brireno.smartpig.module.input.treat.common.query.TreatQueryActivity;
import com.brireno.smartpig.view.WildPullLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreatInputActivity extends AppBaseActivity<ITreatInputPresenter>
        implements ITreatInputView,MedicineInputFragment.DeleteListener{
    ImageView imgBack;
    TextView tvTime;
    TextView txtTime;
    ImageView imgTime;
    LinearLayout titleBar;
    RecyclerView rvFirst;
    LinearLayout llFirst;
    TextView tvFirstInput;
    RecyclerView rvSecond;
    LinearLayout llSecond;
    TextView tvSecondInput;
    LinearLayout llRvThird;
    LinearLayout llThird;
    TextView tvThirdInput;

    /**
     * Symptom names shown by firstAdapter; mSymCode holds the matching codes at the same indexes,
     * so every add or remove touches both lists together.
     */
    private List<String> mSymList;
    private List<String> mSymCode;
    /**
     * Diagnosis names and codes, kept index-aligned the same way as the symptom pair.
     */
    private List<String> mDiagList;
    private List<String> mDiagCode;
    /**
     * Pharmacy entries sent with the request; on submit and on fragment deletion it is rebuilt
     * from the fragments' getPha() values rather than kept in step by hand.
     */
    private ArrayList<TreatBoarAddReq.PharmacysBean> mPhaList;
    /**
     * Medicines that have a fragment on screen; saved in onSaveInstanceState so the fragments can
     * be matched again after recreation.
     */
    private ArrayList<MedicineQueryResult.MaterialItemsBean> mMedicineList;

    private TreatInputCommonAdapter firstAdapter;
    private TreatInputCommonAdapter secondAdapter;
    private String mDate;

    private String mFarmId;
    private String mHouseId;
    private static final String TAG = "TreatInputActivity";
    /**
     * Static, so the ear tags outlive any one instance of this activity and can be set from
     * outside via setTreatInputEarList; clearData empties it in place and updateAdd does so after
     * a successful add.
     */
    public static List<TreatBoarAddReq.EarnockItemsBean> treatInputEarList = new ArrayList<>();
    private FragmentManager fm;
    /**
     * Material code to fragment; the same code is used as the fragment tag, which lets
     * restoreFragments find each fragment with findFragmentByTag.
     */
    private HashMap<String,MedicineInputFragment> fragmentMap;
    private String salePig;
    /**
     * True when onCreate got a saved state; it stops getIntentData from adding fragments that the
     * FragmentManager brings back itself.
     */
    private boolean mRestoring;
    private static final String KEY_MEDICINE_LIST = "medicine_list";

    public static List<TreatBoarAddReq.EarnockItemsBean> getTreatInputEarList() {
        return treatInputEarList;
    }

    public static void setTreatInputEarList(List<TreatBoarAddReq.EarnockItemsBean> treatInputEarList) {
        TreatInputActivity.treatInputEarList = treatInputEarList;
    }

    /**
     * Clears the shared list in place, so any other holder of the same list reference sees it
     * empty too.
     */
    public static void clearData() {
        if (treatInputEarList != null) {
            treatInputEarList.clear();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treat_input);
        tvTime.setText("录入处方单");
        txtTime.setVisibility(View.GONE);
        // fm and fragmentMap are created here and are used by getIntentData and restoreFragments
        // from onCreate, so this setup must have run before them.
        fragmentMap = new HashMap<String, MedicineInputFragment>();
        fm = getSupportFragmentManager();
        imgTime.setVisibility(View.GONE);
    }

    private void setListener() {
        firstAdapter.setListener(new TreatInputCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Removes the name and its code at the same position so both lists stay aligned;
                // the section is hidden once the last symptom is gone.
                mSymList.remove(pos);
                mSymCode.remove(pos);
                firstAdapter.notifyDataSetChanged();
                if (mSymList.size() == 0){
                    llFirst.setVisibility(View.GONE);
                }
            }
        });
        secondAdapter.setListener(new TreatInputCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                mDiagList.remove(pos);
                mDiagCode.remove(pos);
                secondAdapter.notifyDataSetChanged();
                if (mDiagList.size() == 0){
                    llSecond.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        firstAdapter = new TreatInputCommonAdapter(mSymList, TreatInputActivity.this,1);
        secondAdapter = new TreatInputCommonAdapter(mDiagList, TreatInputActivity.this,2);

        // Each RecyclerView gets its own layout manager instance; both lists scroll horizontally.
        WildPullLayoutManager wildPullLayoutManager1 = new WildPullLayoutManager(this);
        wildPullLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFirst.setLayoutManager(wildPullLayoutManager1);
        rvFirst.setAdapter(firstAdapter);

        WildPullLayoutManager wildPullLayoutManager2 = new WildPullLayoutManager(this);
        wildPullLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecond.setLayoutManager(wildPullLayoutManager2);
        rvSecond.setAdapter(secondAdapter);

    }

    @Override
    protected ITreatInputPresenter initPresenter() {
        return new TreatInputPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created before getIntentData fills them and before initAdapter hands them
        // to the adapters.
        mSymList = new ArrayList<>();
        mSymCode = new ArrayList<>();
        mDiagList = new ArrayList<>();
        mDiagCode = new ArrayList<>();
        mPhaList = new ArrayList<>();
        mMedicineList = new ArrayList<>();

        setShowKeyboard(false);
        // A non-null bundle means the activity is being recreated and the FragmentManager restores
        // the medicine fragments it held.
        mRestoring = savedInstanceState != null;
        getIntentData(getIntent());
        // Must run after getIntentData: restoreFragments clears mMedicineList, so the saved list
        // replaces the medicines just copied from the intent.
        if (mRestoring) restoreFragments(savedInstanceState);
        initAdapter();
        setListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the medicine list is saved; symptoms, diagnoses and pharmacy entries are read from
        // the intent again on recreation.
        outState.putParcelableArrayList(KEY_MEDICINE_LIST, mMedicineList);
    }

    /**
     * Keeps only the saved medicines whose fragment the FragmentManager still holds under the
     * material-code tag, so fragmentMap and mMedicineList describe the same set; for example,
     * saved codes A and B with only fragment A found leave one entry in each.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        ArrayList<MedicineQueryResult.MaterialItemsBean> saved = savedInstanceState.getParcelableArrayList(KEY_MEDICINE_LIST);
        mMedicineList.clear();
        if (saved != null) {
            for (MedicineQueryResult.MaterialItemsBean item : saved) {
                MedicineInputFragment fragment = (MedicineInputFragment) fm.findFragmentByTag(item.getMaterialCode());
                if (fragment != null) {
                    fragmentMap.put(item.getMaterialCode(), fragment);
                    mMedicineList.add(item);
                }
            }
        }
        // The medicine section is shown only if at least one fragment was matched.
        llThird.setVisibility(fragmentMap.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取Intent
     * @param intent
     */

    private void getIntentData(Intent intent) {
        // Every extra is optional; a missing string leaves its field null and a missing list
        // leaves the matching list empty.
        mDate = intent.getStringExtra("date");
        mFarmId = intent.getStringExtra("mFarmId");
        mHouseId = intent.getStringExtra("houseId");
        salePig = intent.getStringExtra("sale_pig");

        List<TreatBoarAddReq.EarnockItemsBean> earnockItemsBeanList =
                intent.getParcelableArrayListExtra("earnocks");
        // Replaces the shared ear tag list only when the intent brings a non-empty one; otherwise
        // whatever the static list already holds is kept.
        if (earnockItemsBeanList != null && earnockItemsBeanList.size() > 0){
            clearData();
            treatInputEarList.addAll(earnockItemsBeanList);
        }

        // Names and codes are copied separately, so the intent's code lists must match its name
        // lists entry for entry.
        if (intent.getStringArrayListExtra("symList") != null && intent.getStringArrayListExtra("symList").size() > 0){
            mSymList.addAll(intent.getStringArrayListExtra("symList"));
            llFirst.setVisibility(View.VISIBLE);
        }

        if (intent.getStringArrayListExtra("symCode") != null) {
            mSymCode.addAll(intent.getStringArrayListExtra("symCode"));
        }

        if (intent.getStringArrayListExtra("diagList") != null && intent.getStringArrayListExtra("diagList").size() > 0){
            mDiagList.addAll(intent.getStringArrayListExtra("diagList"));
            llSecond.setVisibility(View.VISIBLE);
        }
        if (intent.getStringArrayListExtra("diagCode") != null){
            mDiagCode.addAll(intent.getStringArrayListExtra("diagCode"));
        }

        if (intent.getParcelableArrayListExtra("phaList") != null && intent.getParcelableArrayListExtra("phaList").size() > 0) {
            ArrayList<TreatBoarAddReq.PharmacysBean> mPharmacysBeans=
                    intent.getParcelableArrayListExtra("phaList");
            mPhaList.addAll(mPharmacysBeans);
            llThird.setVisibility(View.VISIBLE);
        }

        if (intent.getParcelableArrayListExtra("medicine") != null && intent.getParcelableArrayListExtra("medicine").size() > 0){
            ArrayList<MedicineQueryResult.MaterialItemsBean> materialItemsBean=
                    intent.getParcelableArrayListExtra("medicine");
            mMedicineList.addAll(materialItemsBean);
            // Skipped when restoring, since recreated fragments are matched in restoreFragments
            // instead. mPhaList is read at the same index, so the prefilled pharmacy list must be
            // at least as long as the medicine list and in the same order.
            for (int i = 0; !mRestoring && i < mMedicineList.size(); i++) {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                String name = mMedicineList.get(i).getMaterialCode();
                double number = mPhaList.get(i).getPrimaryUnitQuantity();
                // Chooses the quantity and mode handed to the fragment: with a non-zero unit
                // factor and a non-zero primary quantity, the primary quantity is used with type
                // 1; with a non-zero factor and primary 0, the secondary quantity is used with
                // type 0; with factor 0 the primary quantity is used with type 0. For example,
                // factor 10, primary 0 and secondary 5 give number 5 and type 0.
                int mType = 0;
                if (mMedicineList.get(i).getUnitFactor() != 0) {
                    if (number != 0) {
                        mType = 1;
                    } else {
                        number = mPhaList.get(i).getSecondaryUnitQuantity();
                    }
                }
                MedicineInputFragment mMedicineInputFragment = new MedicineInputFragment(mMedicineList.get(i), name, number,mType);
                fragmentMap.put(name,mMedicineInputFragment);
                // Tagged with the material code so that a recreated fragment can be found again by
                // restoreFragments.
                fragmentTransaction.add(R.id.ll_rv_third, mMedicineInputFragment, name);
                fragmentTransaction.commit();
            }
            llThird.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 to 3 are this screen's own lookups; only codes above 3 are passed to the
        // base class.
        if (requestCode > 3) super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if (resultCode == RESULT_OK){
                    llFirst.setVisibility(View.VISIBLE);
                    // Rejects a symptom whose name is already listed and returns before adding, so
                    // names stay unique; codes are not compared.
                    for (int i = 0; i < mSymList.size(); i++) {
                        String value = data.getStringExtra("name");
                        if (value.equals(mSymList.get(i))) {
                            showMsg("已添加过此症状");
                            return;
                        }
                    }
                    // Name and uid are appended together to keep the two lists aligned.
                    mSymList.add(data.getStringExtra("name"));
                    mSymCode.add(data.getStringExtra("uid"));
                    firstAdapter.notifyDataSetChanged();
                }

                break;
            case 2:
                if (resultCode == RESULT_OK){
                    llSecond.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mDiagList.size(); i++) {
                        String value = data.getStringExtra("name");
                        if (value.equals(mDiagList.get(i))) {
                            showMsg("已添加过此诊断结果");
                            return;
                        }
                    }
                    mDiagList.add(data.getStringExtra("name"));
                    mDiagCode.add(data.getStringExtra("uid"));
                    secondAdapter.notifyDataSetChanged();
                }
                break;

            case 3:
                if (resultCode == RESULT_OK){
                    if (data != null && data.getParcelableExtra("medicine") != null) {
                        llThird.setVisibility(View.VISIBLE);
                        MedicineQueryResult.MaterialItemsBean mMedicine = (MedicineQueryResult.MaterialItemsBean) data.getParcelableExtra("medicine");
                        // Medicines are unique by material code, which is also the fragment key
                        // and tag.
                        for(int i = 0;i < mMedicineList.size();i++){
                            if (mMedicine.getMaterialCode().equals(mMedicineList.get(i).getMaterialCode())){
                                showMsg("已添加过此药品");
                                return;
                            }
                        }
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        mMedicineList.add(mMedicine);
                        // A freshly picked medicine uses the two-argument constructor, without a
                        // preset quantity.
                        MedicineInputFragment mMedicineInputFragment = new MedicineInputFragment(mMedicine.getMaterialCode(),mMedicine);
                        fragmentMap.put(mMedicine.getMaterialCode(),mMedicineInputFragment);
                        fragmentTransaction.add(R.id.ll_rv_third,mMedicineInputFragment,mMedicine.getMaterialCode());
                        fragmentTransaction.commit();
                    }
                }
                break;
        }
    }

    /**
     * Single click handler for the back, the three pick views and submit, wired up by the view
     * binding; each pick passes its request code both to startActivityForResult and as the code
     * extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_first_input:
                Intent intent1 = new Intent(this, TreatQueryActivity.class);
                intent1.putExtra("type", "症状");
                intent1.putExtra("code", 1);
                // Only the symptom lookup carries sale_pig; the diagnosis lookup does not.
                intent1.putExtra("sale_pig", salePig);
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_second_input:
                Intent intent2 = new Intent(this, TreatQueryActivity.class);
                intent2.putExtra("type", "诊断结果");
                intent2.putExtra("code", 2);
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_third_input:
                // The medicine lookup needs a house id, which is also passed on; without one the
                // picker does not open.
                if (mHouseId == null || mHouseId.equals("")){
                    Log.e("mHouseId", "houseId="+mHouseId);
                    showMsg("请选择舍");
                    return;
                }
                Intent intent3 = new Intent(this, TreatQueryActivity.class);
                intent3.putExtra("type", "药品名称或编码");
                intent3.putExtra("code", 3);
                intent3.putExtra("houseId", mHouseId);
                startActivityForResult(intent3, 3);
                break;
            case R.id.tv_submit:
                if (!checkSubmit()) return;
                // Rebuilds both lists from the current fragments so edits made inside them are
                // picked up; a fragment whose getPha() is null adds no pharmacy entry but its
                // medicine is still listed, and the order follows HashMap iteration, not the order
                // of adding.
                mPhaList.clear();
                mMedicineList.clear();
                if(fragmentMap.size() > 0){
                    for (String key : fragmentMap.keySet()){
                        TreatBoarAddReq.PharmacysBean pha = fragmentMap.get(key).getPha();
                        if (pha != null){
                            mPhaList.add(pha);
                        }
                        mMedicineList.add(fragmentMap.get(key).getMedicine());
                    }
                }
                for (int i = 0;i < mPhaList.size();i++){
                    // An entry counts as filled when either quantity is non-zero; for example,
                    // primary 0 and secondary 2 passes, while both 0 stops the submit.
                    if (mPhaList.get(i).getPrimaryUnitQuantity() == 0 && mPhaList.get(i).getSecondaryUnitQuantity() == 0){
                        showMsg("请填写完所有用量");
                        return;
                    }
                }
                ArrayList<String> accident = new ArrayList<>();
                for (String key : fragmentMap.keySet()){
                    if (!TextUtils.isEmpty(fragmentMap.get(key).getDisplay())) {
                        accident.add(fragmentMap.get(key).getDisplay());
                    }
                }
                doSubmit();
                break;
        }
    }

    /**
     * 增加
     */
    private void doSubmit() {
        // Builds the request from the current lists; the pig type is always the string pig.
        TreatBoarAddReq treatBoarAddReq = new TreatBoarAddReq();
        treatBoarAddReq.setFarmId(mFarmId);
        treatBoarAddReq.setCureDate(mDate);
        treatBoarAddReq.setDiagnosis(mDiagCode);
        treatBoarAddReq.setPigBigType("pig");

        // Checks run in the order ear tags, symptoms, pharmacy, and the first one that fails shows
        // its message and sends nothing; diagnoses may be empty.
        if (treatInputEarList == null || treatInputEarList.size() == 0){
            showMsg("耳牌号不能为空");
            return;
        }else {
            treatBoarAddReq.setEarnockItems(treatInputEarList);
        }
        if (mSymCode == null || mSymCode.size() == 0){
            showMsg("请选择症状");
            return;
        }else {
            treatBoarAddReq.setSymptoms(mSymCode);
        }

        if (mPhaList == null || mPhaList.size() == 0){
            showMsg("请选择用药");
            return;
        }else {
            treatBoarAddReq.setPharmacys(mPhaList);
        }

        treatBoarAddReq.setDiagnosisNames(mDiagList);
        treatBoarAddReq.setSymptomNames(mSymList);

        // The presenter calls updateAdd once the add succeeds.
        getPresenter().addTreatBoar(treatBoarAddReq);
    }


    /**
     * Called by a MedicineInputFragment's delete action with its material code. It removes the
     * fragment from the map and the screen, then rebuilds mPhaList and mMedicineList from the
     * remaining fragments the same way submit does, and hides the section when none are left.
     */
    @Override
    public void click(String s) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        MedicineInputFragment fragment = fragmentMap.remove(s);
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
        mPhaList.clear();
        mMedicineList.clear();
        if(fragmentMap.size() > 0){
            for (String key : fragmentMap.keySet()){
                TreatBoarAddReq.PharmacysBean pha = fragmentMap.get(key).getPha();
                if (pha != null){
                    mPhaList.add(pha);
                }
                mMedicineList.add(fragmentMap.get(key).getMedicine());
            }
        }else {
            llThird.setVisibility(View.GONE);
        }
    }

    /**
     * Success callback from the presenter: it empties the shared ear tag list and all form lists,
     * then returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void updateAdd() {
        showMsg("添加成功");
        clearData();
        if (mSymList != null){
            mSymList.clear();
        }
        if (mSymCode != null){
            mSymCode.clear();
        }
        if (mDiagList != null){
            mDiagList.clear();
        }
        if (mDiagCode != null){
            mDiagCode.clear();
        }
        if (fragmentMap != null){
            fragmentMap.clear();
        }
        if (mMedicineList != null){
            mMedicineList.clear();
        }
        if (mPhaList != null){
            mPhaList.clear();
        }
        setResult(RESULT_OK);
        finish();
    }
}
