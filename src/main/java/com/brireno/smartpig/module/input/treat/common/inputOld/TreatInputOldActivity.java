/*
 * Collects a treatment entry from the user and returns it to the calling screen as result extras:
 * symptoms, diagnoses, and a dosage fragment for each medicine. The incoming intent's extras seed
 * the lists first. Each input row starts TreatQueryActivity with request code 1, 2 or 3, and
 * onActivityResult appends the chosen item unless it is already present. Medicines live in
 * fragmentMap as MedicineInputFragment instances, keyed and tagged by material code. Submitting or
 * deleting rebuilds mPhaList and mMedicineList from those fragments. On recreation only the
 * medicine list is saved, and the fragments the FragmentManager re-attaches are matched back to it
 * by tag.
 */
package com.brireno.smartpig.module.input.treat.common.inputOld;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import java.util.Iterator;
import java.util.List;

/**
 * Implements DeleteListener so a medicine fragment can ask, through click, to be removed.
 */
public class TreatInputOldActivity extends AppBaseActivity<ITreatInputOldPresenter> implements ITreatInputOldView, MedicineInputFragment.DeleteListener
{
    private static final String TAG = "TreatInputActivity";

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
    ImageView ivSubmit;

    /**
     * Names and codes are kept index-aligned: the chip delete listeners remove the same position
     * from both, and onActivityResult appends to both together.
     */
    private List<String> mSymList;
    private List<String> mDiagList;
    private List<String> mSymCode;

    private List<String> mDiagCode;

    private TreatInputCommonAdapter firstAdapter;
    private TreatInputCommonAdapter secondAdapter;

    private String mHouseId;
    private String salePig;
    /**
     * Dosage rows, seeded from the intent and then rebuilt from fragmentMap on submit and on
     * delete.
     */
    private ArrayList<TreatBoarAddReq.PharmacysBean> mPhaList;
    private ArrayList<MedicineQueryResult.MaterialItemsBean> mMedicineList;
    /**
     * Maps each material code to its dosage fragment; the same code is the fragment's tag, which
     * restoreFragments relies on.
     */
    private HashMap<String, MedicineInputFragment> fragmentMap;
    private FragmentManager fm;
    /**
     * True when the activity is recreated from saved state; stops getIntentData from adding
     * fragments that the FragmentManager already restores.
     */
    private boolean mRestoring;
    private static final String KEY_MEDICINE_LIST = "medicine_list";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treat_input_old);
        tvTime.setText("录入处方单");
        txtTime.setVisibility(View.GONE);
        fragmentMap = new HashMap<>();
        fm = getSupportFragmentManager();
        imgTime.setVisibility(View.GONE);
    }

    private void setListener() {
        // Tapping a symptom chip removes that position from both names and codes, and hides the
        // row once the list is empty; the diagnosis listener below does the same.
        firstAdapter.setListener(new TreatInputCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mSymList.remove(position);
                mSymCode.remove(position);
                firstAdapter.notifyDataSetChanged();
                if (mSymList.size() == 0) {
                    llFirst.setVisibility(View.GONE);
                }
            }
        });
        secondAdapter.setListener(new TreatInputCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mDiagList.remove(position);
                mDiagCode.remove(position);
                secondAdapter.notifyDataSetChanged();
                if (mDiagList.size() == 0) {
                    llSecond.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initAdapter() {
        firstAdapter = new TreatInputCommonAdapter(mSymList, this, 1);
        secondAdapter = new TreatInputCommonAdapter(mDiagList, this, 2);

        //创建默认的线性LayoutManager
        WildPullLayoutManager manager = new WildPullLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFirst.setLayoutManager(manager);
        rvFirst.setAdapter(firstAdapter);

        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two views.
        WildPullLayoutManager mgr = new WildPullLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        mgr.setAutoMeasureEnabled(true);
        //创建线性布局
        rvSecond.setLayoutManager(mgr);
        rvSecond.setAdapter(secondAdapter);
    }

    @Override
    protected ITreatInputOldPresenter initPresenter() {
        return new TreatInputOldPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists must exist before getIntentData fills them and before initAdapter wraps them,
        // so this order is required.
        mSymList = new ArrayList<>();
        mSymCode = new ArrayList<>();
        mDiagList = new ArrayList<>();
        mDiagCode = new ArrayList<>();
        mPhaList = new ArrayList<>();
        mMedicineList=new ArrayList<>();
        setShowKeyboard(false);
        mRestoring = savedInstanceState != null;
        getIntentData(getIntent());
        // Runs after getIntentData, so it clears any medicine list taken from the intent and keeps
        // only items whose fragment survived.
        if (mRestoring) restoreFragments(savedInstanceState);
        initAdapter();
        setListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the medicine beans are saved; the dosage fragments are restored by the
        // FragmentManager and matched up again by tag.
        outState.putParcelableArrayList(KEY_MEDICINE_LIST, mMedicineList);
    }

    private void restoreFragments(Bundle savedInstanceState) {
        ArrayList<MedicineQueryResult.MaterialItemsBean> saved = savedInstanceState.getParcelableArrayList(KEY_MEDICINE_LIST);
        mMedicineList.clear();
        // A saved item whose fragment is not found under its material-code tag is dropped, which
        // keeps mMedicineList and fragmentMap in step.
        if (saved != null) {
            for (MedicineQueryResult.MaterialItemsBean item : saved) {
                MedicineInputFragment fragment = (MedicineInputFragment) fm.findFragmentByTag(item.getMaterialCode());
                if (fragment != null) {
                    fragmentMap.put(item.getMaterialCode(), fragment);
                    mMedicineList.add(item);
                }
            }
        }
        llThird.setVisibility(fragmentMap.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void getIntentData(Intent intent) {
        mHouseId=intent.getStringExtra("houseId");
        salePig=intent.getStringExtra("sale_pig");
        // A non-empty name list also shows its row. Code lists are copied without a size check, so
        // names and codes line up only if the caller sends lists of matching length.
        if(intent.getStringArrayListExtra("symList")!=null&&intent.getStringArrayListExtra("symList").size()>0) {
            mSymList.addAll(intent.getStringArrayListExtra("symList"));
            llFirst.setVisibility(View.VISIBLE);
        }
        if(intent.getStringArrayListExtra("symCode")!=null) {
            mSymCode.addAll(intent.getStringArrayListExtra("symCode"));
        }
        if(intent.getStringArrayListExtra("diagList")!=null&&intent.getStringArrayListExtra("diagList").size()>0) {
            mDiagList.addAll(intent.getStringArrayListExtra("diagList"));
            llSecond.setVisibility(View.VISIBLE);
        }
        if(intent.getStringArrayListExtra("diagCode")!=null) {
            mDiagCode.addAll(intent.getStringArrayListExtra("diagCode"));
        }
        if(intent.getParcelableArrayListExtra("phaList")!=null&&intent.getParcelableArrayListExtra("phaList").size()>0) {
            ArrayList<TreatBoarAddReq.PharmacysBean> pharmacysBeanList=intent.getParcelableArrayListExtra("phaList");
            mPhaList.addAll(pharmacysBeanList);
            llThird.setVisibility(View.VISIBLE);
        }
        if(intent.getParcelableArrayListExtra("medicine")!=null&&intent.getParcelableArrayListExtra("medicine").size()>0) {
            ArrayList<MedicineQueryResult.MaterialItemsBean> list=intent.getParcelableArrayListExtra("medicine");
            mMedicineList.addAll(list);

            // Skipped on restore, since the FragmentManager re-adds the tagged fragments. Entry i
            // of phaList is read as the dosage for medicine i.
            for (int i = 0; !mRestoring && i < mMedicineList.size(); i++)
            {
                String code =mMedicineList.get(i).getMaterialCode();
                double num = mPhaList.get(i).getPrimaryUnitQuantity();
                // 1 when the primary unit quantity is used, 0 for the secondary one
                int code1 = 0;
                // With unit factor 10, primary 0 and secondary 3, num becomes 3 and code1 stays 0.
                // With primary 2, num stays 2 and code1 becomes 1. With unit factor 0, the primary
                // quantity is used and code1 is 0.
                if (mMedicineList.get(i).getUnitFactor() != 0)
                {
                    if (num != 0)
                    {
                        code1 = 1;
                    }
                    else
                    {
                        num = mPhaList.get(i).getSecondaryUnitQuantity();
                    }
                }
                MedicineInputFragment f = new MedicineInputFragment(mMedicineList.get(i), code, num, code1);
                fragmentMap.put(code, f);
                FragmentTransaction transaction = fm.beginTransaction();
                // The material code is both the map key and the fragment tag, so restoreFragments
                // can find the fragment again.
                transaction.add(R.id.ll_rv_third, f, code);
                transaction.commit();
            }
            llThird.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes above 3 reach the superclass; codes 1 to 3 belong to the query
        // screens launched from onViewClicked.
        if (requestCode > 3) super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The row is shown before the duplicate check, so it also appears when a
                    // duplicate is rejected. Symptoms and diagnoses are compared by name, not by
                    // uid.
                    llFirst.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mSymList.size(); i++) {
                        if (data.getStringExtra("name").equals(mSymList.get(i))) {
                            showMsg("已添加过此症状");
                            return;
                        }
                    }
                    mSymList.add(data.getStringExtra("name"));
                    mSymCode.add(data.getStringExtra("uid"));
                    firstAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    llSecond.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mDiagList.size(); i++) {
                        if (data.getStringExtra("name").equals(mDiagList.get(i))) {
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
                // Medicines are checked for duplicates by material code rather than by name.
                if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("medicine") != null) {
                    llThird.setVisibility(View.VISIBLE);
                    MedicineQueryResult.MaterialItemsBean item = data.getParcelableExtra("medicine");
                    for (int i = 0; i < mMedicineList.size(); i++) {
                        if (item.getMaterialCode().equals(mMedicineList.get(i).getMaterialCode())) {
                            showMsg("已添加过此药品");
                            return;
                        }
                    }
                    mMedicineList.add(item);
                    FragmentTransaction transaction = fm.beginTransaction();
                    // Unlike the intent-seeded fragments, this one is built without a quantity or
                    // unit flag.
                    MedicineInputFragment f = new MedicineInputFragment(item.getMaterialCode(), item);
                    fragmentMap.put(item.getMaterialCode(), f);
                    transaction.add(R.id.ll_rv_third, f, item.getMaterialCode());
                    transaction.commit();
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_first_input: {
                intent = new Intent(TreatInputOldActivity.this, TreatQueryActivity.class);
                // The "code" extra matches the request code; salePig is forwarded only to the
                // symptom search.
                intent.putExtra("type", "症状");
                intent.putExtra("code", 1);
                intent.putExtra("sale_pig", salePig);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.tv_second_input: {
                intent = new Intent(TreatInputOldActivity.this, TreatQueryActivity.class);
                intent.putExtra("type", "诊断结果");
                intent.putExtra("code", 2);
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.tv_third_input: {
                // The medicine search needs a house id; if it is null or empty, a prompt is shown
                // instead of launching the search.
                if (mHouseId == null || mHouseId.equals("")) {
                    Log.e("mHouseId", "houseId=" + mHouseId);
                    showMsg("请选择舍");
                } else {
                    intent = new Intent(TreatInputOldActivity.this, TreatQueryActivity.class);
                    intent.putExtra("type", "药品名称或编码");
                    intent.putExtra("code", 3);
                    intent.putExtra("houseId", mHouseId);
                    startActivityForResult(intent, 3);
                }
                break;
            }
            case R.id.iv_submit:
                intent = new Intent();
                // These casts hold because onCreate creates each list as an ArrayList.
                intent.putStringArrayListExtra("symCode", (ArrayList<String>) mSymCode);
                intent.putStringArrayListExtra("symList", (ArrayList<String>) mSymList);
                intent.putStringArrayListExtra("diagCode", (ArrayList<String>) mDiagCode);
                intent.putStringArrayListExtra("diagList", (ArrayList<String>) mDiagList);
                // The lists are rebuilt from the live fragments so that dosages edited inside each
                // fragment are picked up. Their order follows HashMap iteration, not the order in
                // which medicines were added.
                mPhaList.clear();
                mMedicineList.clear();
                if (fragmentMap.size() > 0) {
                    Iterator<String> mapIter = fragmentMap.keySet().iterator();
                    while (mapIter.hasNext()) {
                        String key = mapIter.next();
                        TreatBoarAddReq.PharmacysBean item = fragmentMap.get(key).getPha();
                        if (item != null) {
                            mPhaList.add(item);
                        }
                        mMedicineList.add(fragmentMap.get(key).getMedicine());
                    }
                }
                // A missing dosage, or any dosage with both quantities zero, blocks the result
                // until all are filled.
                if (mPhaList.size() < mMedicineList.size()) {
                    showMsg("请填写完所有用量");
                    return;
                }
                // Passing the size check means no fragment returned a null dosage, so mPhaList and
                // mMedicineList are index-aligned at this point.
                for (int i = 0; i < mPhaList.size(); i++) {
                    if (mPhaList.get(i).getPrimaryUnitQuantity() == 0 && mPhaList.get(i).getSecondaryUnitQuantity() == 0) {
                        showMsg("请填写完所有用量");
                        return;
                    }
                }

                intent.putParcelableArrayListExtra("pha", mPhaList);
                intent.putParcelableArrayListExtra("medicine", mMedicineList);
                // Only non-empty display strings are sent, so medicine_display can be shorter than
                // the medicine list.
                ArrayList<String> displayList = new ArrayList<>();
                Iterator<String> mapIter = fragmentMap.keySet().iterator();
                while (mapIter.hasNext()) {
                    String key = mapIter.next();
                    if (fragmentMap.get(key).getDisplay() != null && !fragmentMap.get(key).getDisplay().equals("")) {
                        displayList.add(fragmentMap.get(key).getDisplay());
                    }
                }
                intent.putStringArrayListExtra("medicine_display", displayList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void click(String code) {
        FragmentTransaction transaction = fm.beginTransaction();
        MedicineInputFragment m = fragmentMap.remove(code);
        transaction.remove(m);
        transaction.commit();
        mPhaList.clear();
        mMedicineList.clear();
        if (fragmentMap.size() > 0) {
            Iterator<String> mapIter = fragmentMap.keySet().iterator();
            while (mapIter.hasNext()) {
                String key = mapIter.next();
                TreatBoarAddReq.PharmacysBean item = fragmentMap.get(key).getPha();
                if (item != null) {
                    mPhaList.add(item);
                }
                mMedicineList.add(fragmentMap.get(key).getMedicine());
            }
        } else {
            llThird.setVisibility(View.GONE);
        }
    }
}
