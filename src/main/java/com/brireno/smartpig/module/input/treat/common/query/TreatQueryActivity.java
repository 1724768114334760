/*
 * Search-and-pick screen that lets the user choose a symptom, a diagnosis or a medicine and hands
 * the choice back to the calling screen with setResult. The intent's "code" extra picks the mode
 * in onCreate. For codes 1 and 2 the screen loads one data-dictionary list once and filters it
 * locally as the user types. For code 3 it sends a fresh medicine query to the presenter on each
 * text change. Results come back through setDdSourceData and queryMedicine, which refill the lists
 * that the adapter from initAdapter displays. For codes 1 and 2 a "new" button can open
 * TreatAddSymActivity, and the entry created there is returned directly as if it had been picked.
 */
package com.brireno.smartpig.module.input.treat.common.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.CommonMedicineSearchAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.module.input.treat.common.add.TreatAddSymActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class TreatQueryActivity extends AppBaseActivity<ITreatQueryPresenter> implements ITreatQueryView {

  /**
   * These views are assigned by TreatQueryActivity_ViewBinding and are used in onCreate right
   * after super.onCreate, so they must be bound by then.
   */
  AutoEndEditText2 etQuery;
  TextView tvCancel;
  LinearLayout llQuery;
  ListView lvQueryResult;
  /**
   * Read from the "hashCode" extra (0 when absent) and sent back unchanged with a chosen medicine,
   * so the caller gets its own value returned with the pick.
   */
  private Integer hashCode;

  /**
   * 数据源
   */
  private List<DataDefineExResult> mDdSourceList;

  /**
   * 数据源
   */
  private List<MedicineQueryResult.MaterialItemsBean> mMedicineList;
  /**
   * Used only in code 3, where it wraps mMedicineList; in the other modes it stays null.
   */
  private CommonMedicineSearchAdapter medicineAdapter;

  /**
   * 展示列表
   */
  private List<DataDefineExResult> mShowList;
  /**
   * The dictionary code that getDDSourceData asks for; onActivityResult's parameter of the same
   * name hides this field there.
   */
  private String requestCode;
  /**
   * Raw ArrayAdapter over mShowList with a one-line row layout, so each row shows the
   * DataDefineExResult's toString().
   */
  private ArrayAdapter queryAdapter;

  /**
   * 模糊搜索
   */
  private List<DataDefineExResult> mListSearch = new ArrayList<>();
  TextView tvTips;
  TextView tvNew;
  /**
   * Request code for TreatAddSymActivity; onActivityResult reacts only to this value.
   */
  private static final int ADD_NEW = 145;
  FrameLayout flNew;
  TextView tvNodataTips;
  /**
   * 1:症状 2：诊断结果 3：药品
   */
  private int code;
  /**
   * House id from the intent; it is put into every medicine request.
   */
  private String mHouseId;
  TextView tvHint;
  private String subType;
  /**
   * The "sale_pig" extra chooses which symptom dictionary code 1 loads and which type the "new"
   * button passes on.
   */
  private String salePig;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    String type = intent.getStringExtra("type");
    mHouseId = intent.getStringExtra("houseId");
    code = intent.getIntExtra("code", 0);
    subType = intent.getStringExtra("subType");
    // Appending "" turns a missing "type" extra into the text "null" rather than passing null to
    // setText.
    tvHint.setText(type + "");
    salePig = intent.getStringExtra("sale_pig");
    hashCode = intent.getIntExtra("hashCode", 0);
    // Any other code, including the default 0, sends no request, and initAdapter then sets up the
    // dictionary list, which stays empty.
    switch (code) {
      case 1:
        // "sale_pig_symptom" and the default use the "new" button, while
        // "symptom_apply_pricrition" hides it, so in that mode only existing symptoms can be
        // picked.
        if ("sale_pig_symptom".equals(salePig)) {
          requestCode = "sale_pig_symptom";
          flNew.setVisibility(View.VISIBLE);
        } else if ("symptom_apply_pricrition".equals(salePig)) {
          requestCode = "symptom_apply_pricrition";
          flNew.setVisibility(View.GONE);
        } else {
          requestCode = "symptom";
          flNew.setVisibility(View.VISIBLE);
        }
        tvNew.setText("新增症状");
        getDDSourceData();
        break;
      case 2:
        //疾病
        requestCode = "disease_type";
        flNew.setVisibility(View.VISIBLE);
        tvNew.setText("新增诊断结果");
        getDDSourceData();
        break;
      case 3:
        //药品
        requestCode = "materiel_drug";
        flNew.setVisibility(View.GONE);
        // When drugCodes is given and not empty, the query is limited to those material codes;
        // otherwise no code filter is sent.
        ArrayList<String> materialCodes = intent.getStringArrayListExtra("drugCodes");
        MedicineQueryReq req = new MedicineQueryReq();
        if(materialCodes != null && materialCodes.size() > 0) {
          req.setMaterialCodeList(materialCodes);
        }
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        tvHint.setText("药品名称或编码");
        // An empty material name makes the first load list every matching medicine before anything
        // is typed.
        req.setMaterialName("");
        req.setHouseId(mHouseId);
        req.setWarehouseType("material");
        List<String> types = new ArrayList<>();
        types.add("materiel_drug");
        types.add("materiel_other");
        req.setMaterialTypes(types);
        req.setSubType(subType);
        getPresenter().queryMedicine(req);
        break;
    }

    // The request above is sent before initAdapter creates the lists that the result callbacks
    // fill, so those callbacks depend on the result arriving after onCreate has finished.
    setListener();
    initAdapter();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result code is accepted as long as data is present; backing out of TreatAddSymActivity
    // without data leaves this screen open.
    if (requestCode == ADD_NEW && data != null) {
      TreatDDSourceAddResult treatDDSourceAddResult = data.getParcelableExtra("add_new");
      if (treatDDSourceAddResult!=null && treatDDSourceAddResult.getDataDefineModel() != null) {
        // The new entry is returned under the same "uid" and "name" keys as a picked row, so the
        // caller handles both paths in the same way.
        Intent intent = new Intent();
        String code = treatDDSourceAddResult.getDataDefineModel().getUid();
        String name = treatDDSourceAddResult.getDataDefineModel().getName1();
        intent.putExtra("uid", code);
        intent.putExtra("name", name);
        setResult(Activity.RESULT_OK, intent);
        finish();
      } else {
        showMsg("新增失败");
      }
    }
  }

  /**
   * Asks for exactly one dictionary code; setDdSourceData relies on this by reading only the first
   * block of the answer.
   */
  private void getDDSourceData() {
    DdSourceReqEntity ddSourceReq = new DdSourceReqEntity();
    List<String> codes = new ArrayList<>();
    codes.add(requestCode);
    ddSourceReq.setCodeList(codes);
    // With no company info an empty company id is sent instead of failing here.
    String uid = IAppState.Factory.build().getCompanyInfo() == null ? "" :
        IAppState.Factory.build().getCompanyInfo().getUid();
    ddSourceReq.setCompanyId(uid);
    getPresenter().loadDdSourceData(ddSourceReq);
  }

  private void initAdapter() {
    // The list setup has to match the mode chosen in onCreate: code 3 shows medicine items, every
    // other code shows dictionary entries.
    if (code == 3) {
      mMedicineList = new ArrayList<>();
      medicineAdapter = new CommonMedicineSearchAdapter(mContext, mMedicineList);
      lvQueryResult.setAdapter(medicineAdapter);

      lvQueryResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The position indexes mMedicineList directly, which holds because the adapter wraps
          // that same list instance.
          MedicineQueryResult.MaterialItemsBean bean = mMedicineList.get(position);
          Intent intent = new Intent();
          intent.putExtra("medicine", bean);
          intent.putExtra("hashCode", hashCode);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      });
    } else {
      mDdSourceList = new ArrayList<>();
      mShowList = new ArrayList<>();
      // The adapter holds mShowList itself, so clearing and refilling that list and then calling
      // notifyDataSetChanged is how filtering updates the rows.
      queryAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mShowList);
      lvQueryResult.setAdapter(queryAdapter);
      lvQueryResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          String code = mShowList.get(position).getUid();
          String name = mShowList.get(position).getName1();
          Intent intent = new Intent();
          intent.putExtra("uid", code);
          intent.putExtra("name", name);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
      });
    }
  }

  @Override
  protected void initView() {
    setContentView(R.layout.activity_treat_query);
  }

  private void setListener() {
    /**
     * 过滤搜索
     */
    etQuery.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
      @Override
      public void doQuery(String editableString) {
        // Clearing the box reloads the medicines for code 3. For codes 1 and 2 the full dictionary
        // list is restored.
        if (TextUtils.isEmpty(editableString)) {
          if (code == 3) {
            MedicineQueryReq req = new MedicineQueryReq();
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            List<String> types = new ArrayList<>();
            types.add("materiel_drug");
            types.add("materiel_other");
            req.setHouseId(mHouseId);
            req.setMaterialTypes(types);
            req.setSubType(subType);
            applyDrugCodes(req);
            getPresenter().queryMedicine(req);
          } else {
            fuzzyQuery(editableString);
          }
          return;
        }
        // For medicines the search runs on the server: each change sends a new request rather than
        // filtering what is already shown.
        if (code == 3) {
          if (editableString.length() > 0) {
            MedicineQueryReq req = new MedicineQueryReq();
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            // The name is trimmed, so "  amox " is sent as "amox". Text of only spaces is not
            // empty, so it reaches this branch and sends an empty name.
            req.setMaterialName(editableString.toString().trim());
            List<String> types = new ArrayList<>();
            types.add("materiel_drug");
            types.add("materiel_other");
            req.setMaterialTypes(types);
            req.setHouseId(mHouseId);
            req.setWarehouseType("material");
            req.setSubType(subType);
            applyDrugCodes(req);
            getPresenter().queryMedicine(req);
          } else {
            MedicineQueryReq req = new MedicineQueryReq();
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            List<String> types = new ArrayList<>();
            types.add("materiel_drug");
            types.add("materiel_other");
            req.setHouseId(mHouseId);
            req.setMaterialTypes(types);
            req.setSubType(subType);
            getPresenter().queryMedicine(req);
          }
        } else {
          fuzzyQuery(editableString);
          // Needed because the filtering branch of fuzzyQuery does not notify the adapter itself.
          queryAdapter.notifyDataSetChanged();
        }
      }
    });

  }

  /**
   * Applies the drugCodes extra, when given and not empty, to a medicine request.
   */
  private void applyDrugCodes(MedicineQueryReq req) {
    // The extra is read again on each call, so typed searches keep the same code filter as the
    // first load in onCreate.
    ArrayList<String> drugCodes = getIntent().getStringArrayListExtra("drugCodes");
    if (drugCodes != null && drugCodes.size() > 0) {
      req.setMaterialCodeList(drugCodes);
    }
  }

  /**
   * Filters the already loaded dictionary list in memory by a case-sensitive substring match on
   * getName1 after trimming. For example, "cough" matches "dry cough" but not "Cough".
   */
  private void fuzzyQuery(String s) {
    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.trim())) {
      String tempStr = s.trim();
      mShowList.clear();
      if (!TextUtils.isEmpty(tempStr)) {
        if (mListSearch != null && mListSearch.size() > 0) {
          mListSearch.clear();
        }

        for (DataDefineExResult dataDefineEx : mDdSourceList) {
          if (dataDefineEx.getName1().contains(tempStr)) {
            mListSearch.add(dataDefineEx);
          }
        }

        mShowList.addAll(mListSearch);
        // The no-data tip appears only when the filter matched nothing and is hidden again once
        // something matches.
        if (mListSearch != null && mListSearch.size() == 0) {
          tvNodataTips.setVisibility(View.VISIBLE);
        } else if (mListSearch != null && mListSearch.size() > 0) {
          tvNodataTips.setVisibility(View.GONE);
        }
      }
    } else {
      // Empty or blank text restores the full dictionary list.
      mListSearch.clear();
      mShowList.clear();
      mShowList.addAll(mDdSourceList);
      queryAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected ITreatQueryPresenter initPresenter() {
    return new TreatQueryPresenter();
  }

  /**
   * Bound to the cancel and new texts by TreatQueryActivity_ViewBinding.
   */
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      //取消
      case R.id.tv_cancel:
        // Cancelling returns no data, so the caller receives RESULT_CANCELED with a null intent.
        setResult(Activity.RESULT_CANCELED);
        finish();
        break;
      //新增
      case R.id.tv_new:
        intent = new Intent(this, TreatAddSymActivity.class);
        // Code 3 has no case here, so a tap would open nothing; its button is hidden in onCreate.
        switch (code) {
          case 1:
            if ("sale_pig_symptom".equals(salePig)) {
              intent.putExtra("type", "sale_pig_symptom");
            } else {
              intent.putExtra("type", "symptom");
            }
            startActivityForResult(intent, ADD_NEW);
            break;
          case 2:
            intent.putExtra("type", "disease_type");
            startActivityForResult(intent, ADD_NEW);
            break;
        }
        break;
    }
  }

  /**
   * A null entity counts as a failed call: the tips text replaces the list. A non-empty entity
   * with no blocks only shows a message and leaves the current list as it is.
   */
  @Override
  public void setDdSourceData(DdSourceResultEntity entity) {
    if (entity != null) {
      if (entity.getDdSourceList() != null && entity.getDdSourceList().size() > 0) {
        tvTips.setVisibility(View.GONE);
        lvQueryResult.setVisibility(View.VISIBLE);
        mDdSourceList.clear();
        // The request asks for one code, so only the first block is read.
        mDdSourceList.addAll(entity.getDdSourceList().get(0).getDataDefineList());

        mShowList.clear();
        mShowList.addAll(mDdSourceList);
        queryAdapter.notifyDataSetChanged();
      } else {
        showMsg("数据字典中没有找到");
      }
    } else {
      tvTips.setVisibility(View.VISIBLE);
      lvQueryResult.setVisibility(View.GONE);
      showMsg("接口调用失败");
    }
  }

  @Override
  public void queryMedicine(MedicineQueryResult medicineQueryResults) {
    // A null result and an empty result are shown alike, as the no-record tip with the list
    // hidden. The earlier mMedicineList contents stay in the list but are not visible.
    if (medicineQueryResults != null) {
      if (medicineQueryResults.getMaterialItems() != null && medicineQueryResults.getMaterialItems().size() > 0) {
        mMedicineList.clear();
        mMedicineList.addAll(medicineQueryResults.getMaterialItems());
        medicineAdapter.notifyDataSetChanged();
        lvQueryResult.setVisibility(View.VISIBLE);
        tvNodataTips.setVisibility(View.GONE);
      } else {
        tvNodataTips.setVisibility(View.VISIBLE);
        lvQueryResult.setVisibility(View.GONE);
        tvNodataTips.setText("没有相关药品记录");
      }
    } else {
      tvNodataTips.setVisibility(View.VISIBLE);
      lvQueryResult.setVisibility(View.GONE);
      tvNodataTips.setText("没有相关药品记录");
    }
  }

}
