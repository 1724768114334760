/*
 * Lets the user pick material items for a receive plan from a server-loaded list and returns the
 * picks to the calling screen. On create it reads materialType from the launching intent and asks
 * the presenter for items, and setQueryMRSubtypeList later fills the full list and the displayed
 * list. Three lists share the same item objects: the full result, the filtered list shown in
 * rvUnchecked, and the chosen list shown in rvChecked, whose section is hidden while empty.
 * Tapping a row moves it between the displayed and chosen lists, typing filters the displayed
 * list, and submit sends the chosen items back with RESULT_OK.
 */
package com.brireno.smartpig.module.input.materialReceive.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MaterialReceiveItemsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.MaterialApplyItem;
import com.brireno.smartpig.entity.MaterialApplyResult;
import com.brireno.smartpig.entity.request.MaterialApplyReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyRecyclerView;

import java.util.ArrayList;

public class MaterialReceivePlanActivity extends AppBaseActivity<IMaterialReceivePlanPresenter> implements IMaterialReceivePlanView {
    private static final String TAG = "MaterialReceivePlanActivity";

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_material)
    RelativeLayout rvMaterial;
    @BindView(R.id.clearEt_material)
    ClearEditText clearEtMaterial;
    @BindView(R.id.rv_material_true)
    RelativeLayout rvMaterialTrue;
    @BindView(R.id.tv_tips_num)
    TextView tvTipsNum;
    @BindView(R.id.rv_checked)
    MyRecyclerView rvChecked;
    @BindView(R.id.rv_Unchecked)
    MyRecyclerView rvUnchecked;
    @BindView(R.id.tv_checked_title)
    TextView tvCheckedTitle;
    /**
     * Two instances of the same adapter: the first shows materialApplyItemsChecked and the second
     * shows materialApplyItemsUnCheckedSearch, so each change to one of those lists must be
     * followed by notifyDataSetChanged on the matching adapter.
     */
    private MaterialReceiveItemsAdapter materialReceiveItemsAdapterChecked,
            materialReceiveItemsAdapterUnChecked;
    /**
     * materialApplyItemsUnChecked keeps the full list from the last query,
     * materialApplyItemsUnCheckedSearch is the subset on screen, and materialApplyItemsChecked
     * holds the picks; because all three share item objects, a setChecked call on an item is seen
     * through every list that holds it.
     */
    private ArrayList<MaterialApplyItem> materialApplyItemsChecked = new ArrayList<>(),
            materialApplyItemsUnChecked = new ArrayList<>(),
            materialApplyItemsUnCheckedSearch = new ArrayList<>();
    /**
     * Sent in the query and returned in the result; it stays null when the launching intent lacks
     * the extra.
     */
    private String materialType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_material_receive_plan);
    }

    @Override
    protected IMaterialReceivePlanPresenter initPresenter() {
        return new MaterialReceivePlanPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("物资领用计划申请");
        // The chosen section starts hidden and is shown only once an item is picked.
        tvCheckedTitle.setVisibility(View.GONE);
        rvChecked.setVisibility(View.GONE);
        if (getIntent() != null) {
            materialType = getIntent().getStringExtra("materialType");
        }

        clearEtMaterial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The displayed list is rebuilt from the full list on each change, so an earlier
                // filter never narrows a later one.
                materialApplyItemsUnCheckedSearch.clear();
                if (TextUtils.isEmpty(s)) {
                    // Empty text shows every unpicked item: the full list minus the picks,
                    // compared with equals.
                    materialApplyItemsUnCheckedSearch.addAll(materialApplyItemsUnChecked);
                    materialApplyItemsUnCheckedSearch.removeAll(materialApplyItemsChecked);
                    materialReceiveItemsAdapterUnChecked.setKeyword("");
                    materialReceiveItemsAdapterUnChecked.notifyDataSetChanged();
                } else {
                    if (materialApplyItemsUnChecked != null && materialApplyItemsUnChecked.size() > 0) {
                        materialApplyItemsUnCheckedSearch.clear();
                        for (MaterialApplyItem pojo : materialApplyItemsUnChecked) {
                            // Keeps unpicked items whose code or name contains the text as typed
                            // or uppercased; for example, typing "ab" matches code "XAB1" through
                            // "AB".
                            if (!materialApplyItemsChecked.contains(pojo) && (pojo.getMaterialCode().contains(s.toString()) || pojo.getMaterialCode().contains(s.toString().toUpperCase())
                                    || pojo.getName().contains(s.toString()) || pojo.getName().contains(s.toString().toUpperCase()))) {
                                materialApplyItemsUnCheckedSearch.add(pojo);
                            }
                        }
                        materialReceiveItemsAdapterUnChecked.setKeyword(s.toString());
                        materialReceiveItemsAdapterUnChecked.notifyDataSetChanged();
                    }
                }
            }
        });

        materialReceiveItemsAdapterChecked = new MaterialReceiveItemsAdapter(mContext, materialApplyItemsChecked);
        materialReceiveItemsAdapterChecked.setItemCheckedCallBack(new MaterialReceiveItemsAdapter.ItemCheckedCallBack() {
            @Override
            public void itemUnChecked(int position) {

            }

            // A tap on a chosen row arrives here; the item goes back to the displayed list unless
            // an item with the same material code is already there.
            @Override
            public void itemChecked(int position) {
                MaterialApplyItem materialApplyItem = materialApplyItemsChecked.get(position);
                materialApplyItem.setChecked(false);
                boolean needAdd = true;
                for (MaterialApplyItem item : materialApplyItemsUnCheckedSearch) {
                    if (item.getMaterialCode().equals(materialApplyItem.getMaterialCode())) {
                        needAdd = false;
                        break;
                    }
                }
                if (needAdd) {
                    materialApplyItemsUnCheckedSearch.add(materialApplyItem);
                }
                // Removal by position comes after the get above, so the index still points at this
                // item when it is read.
                materialApplyItemsChecked.remove(position);
                materialReceiveItemsAdapterChecked.notifyDataSetChanged();
                materialReceiveItemsAdapterUnChecked.notifyDataSetChanged();
                // Hides the section once the last pick has been removed.
                if (materialApplyItemsChecked.size() == 0) {
                    tvCheckedTitle.setVisibility(View.GONE);
                    rvChecked.setVisibility(View.GONE);
                }
            }
        });
        materialReceiveItemsAdapterUnChecked = new MaterialReceiveItemsAdapter(mContext, materialApplyItemsUnCheckedSearch);
        materialReceiveItemsAdapterUnChecked.setItemCheckedCallBack(new MaterialReceiveItemsAdapter.ItemCheckedCallBack() {
            // A tap on a displayed row arrives here; the item joins the picks unless an item with
            // the same material code is already picked.
            @Override
            public void itemUnChecked(int position) {
                MaterialApplyItem materialApplyItem = materialApplyItemsUnCheckedSearch.get(position);
                materialApplyItem.setChecked(true);
                boolean needAdd = true;
                for (MaterialApplyItem item : materialApplyItemsChecked) {
                    if (item.getMaterialCode().equals(materialApplyItem.getMaterialCode())) {
                        needAdd = false;
                        break;
                    }
                }
                if (needAdd) {
                    materialApplyItemsChecked.add(materialApplyItem);
                }
                if (materialApplyItemsChecked.size() > 0) {
                    if (!tvCheckedTitle.isShown()) {
                        tvCheckedTitle.setVisibility(View.VISIBLE);
                    }
                    if (!rvChecked.isShown()) {
                        rvChecked.setVisibility(View.VISIBLE);
                    }
                }
                // The row leaves the displayed list only after it has been read and added, because
                // position indexes this list.
                materialApplyItemsUnCheckedSearch.remove(position);
                materialReceiveItemsAdapterChecked.notifyDataSetChanged();
                materialReceiveItemsAdapterUnChecked.notifyDataSetChanged();
            }

            @Override
            public void itemChecked(int position) {

            }
        });
        LinearLayoutManager checkedLayoutManager = new LinearLayoutManager(mContext);
        checkedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChecked.setLayoutManager(checkedLayoutManager);
        LinearLayoutManager uncheckedLayoutManager = new LinearLayoutManager(mContext);
        uncheckedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUnchecked.setLayoutManager(uncheckedLayoutManager);

        rvChecked.setAdapter(materialReceiveItemsAdapterChecked);
        rvUnchecked.setAdapter(materialReceiveItemsAdapterUnChecked);
        // Runs after both adapters are attached, so the result can notify them.
        reloadData();
    }

    /**
     * Builds the request from the current farm's uid and materialType; the answer comes back
     * through setQueryMRSubtypeList.
     */
    private void queryMRSubtypeList() {
        MaterialApplyReq material = new MaterialApplyReq();
        material.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        material.setMaterialType(materialType);
        getPresenter().queryMRSubtypeList(material);
    }

    private void reloadData() {
        queryMRSubtypeList();
    }

    @OnClick({R.id.img_back, R.id.rv_material, R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Swaps the tappable search placeholder for the edit box, then focuses it and opens
            // the keyboard.
            case R.id.rv_material:
                rvMaterial.setVisibility(View.GONE);
                rvMaterialTrue.setVisibility(View.VISIBLE);
                clearEtMaterial.requestFocus();
                Tools.showSoftKeyboard(mContext, clearEtMaterial);
                break;
            case R.id.tv_cancel:
                // Clearing the text fires the watcher, which refills the displayed list; the new
                // query then also drops all picks.
                clearEtMaterial.setText("");
                queryMRSubtypeList();
                break;
            case R.id.tv_submit:
                // Submit needs at least one pick; otherwise a message is shown and the screen
                // stays open.
                if (materialApplyItemsChecked.size() == 0) {
                    showMsg("已选择项为空,无法确定.");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("materialType", materialType);
                    // The ArrayList goes in through the Serializable overload, so its items must
                    // be serializable when the intent is delivered.
                    intent.putExtra("items", materialApplyItemsChecked);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Replaces all state with the fresh result: picks are cleared and their section is hidden, and
     * a null, item-less or empty result leaves both lists empty. Both lists receive the same
     * items, unfiltered.
     */
    @Override
    public void setQueryMRSubtypeList(MaterialApplyResult materialApplyResult) {
        materialApplyItemsChecked.clear();
        tvCheckedTitle.setVisibility(View.GONE);
        rvChecked.setVisibility(View.GONE);
        materialApplyItemsUnChecked.clear();
        materialApplyItemsUnCheckedSearch.clear();
        if (materialApplyResult != null && materialApplyResult.getMaterialApplyItems() != null && materialApplyResult.getMaterialApplyItems().size() > 0) {
            materialApplyItemsUnChecked.addAll(materialApplyResult.getMaterialApplyItems());
            materialApplyItemsUnCheckedSearch.addAll(materialApplyResult.getMaterialApplyItems());
        }
        materialReceiveItemsAdapterChecked.notifyDataSetChanged();
        materialReceiveItemsAdapterUnChecked.notifyDataSetChanged();
    }
}
