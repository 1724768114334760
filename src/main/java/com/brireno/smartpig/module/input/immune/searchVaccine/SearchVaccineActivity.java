/*
 * Lets the user search for a material item by name and returns the picked item to the calling
 * screen. onCreate reads filters from the launch intent into one shared QueryMaterialsReq, and
 * every later search reuses it, with only the material name changing as the user types.
 * queryVaccine sends that request to the presenter's tame or ordinary material query depending on
 * hasDomestication. The presenter hands the result back through setMaterials, which refills the
 * list shown by the adapter. Tapping a row puts that item in the result intent with RESULT_OK and
 * finishes; the cancel view finishes without a result.
 */
package com.brireno.smartpig.module.input.immune.searchVaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectMaterialAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MaterialItem;
import com.brireno.smartpig.entity.MaterialResult;
import com.brireno.smartpig.entity.request.QueryMaterialsReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索疫苗页面
 */

public class SearchVaccineActivity extends AppBaseActivity<ISearchVaccinePresenter> implements ISearchVaccineView, SelectMaterialAdapter.OnItemClickListenr {
    private static final String TAG = "SearchVaccineActivity";
    AutoEndEditText mEtSearch;
    TextView mTvCancel;
    PullToRefreshListView mLvData;
    /**
     * Read once when the activity object is constructed; its uid becomes the farm id of every
     * query.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Single request reused by every search, so the filters set in onCreate persist while only the
     * material name changes.
     */
    private QueryMaterialsReq queryMaterialsReq = new QueryMaterialsReq();

    /**
     * Passed to the adapter in initData and refilled in place by setMaterials before
     * notifyDataSetChanged.
     */
    private List<MaterialItem> materialItems = new ArrayList<>();
    private SelectMaterialAdapter mSelectMaterialAdapter;
    /**
     * Chooses the tame-material query over the ordinary one; it stays false unless the launch
     * intent sets it.
     */
    private boolean hasDomestication = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search_vaccine);
    }

    @Override
    protected ISearchVaccinePresenter initPresenter() {
        return new SearchVaccinePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mEtSearch is dereferenced here, so the views must already be bound by the time
        // super.onCreate returns.
        if (getIntent() != null) {
            hasDomestication = getIntent().getBooleanExtra("hasDomestication", false);
            // The materialType extra becomes the request's subType, while the separate
            // materiel_vaccine extra, when present, becomes its materialType.
            String materiel_vaccine = getIntent().getStringExtra("materialType");
            String materiel_vaccine_hint = getIntent().getStringExtra("edit_hint");
            String houseId = getIntent().getStringExtra("houseId");
            mEtSearch.setHint(materiel_vaccine_hint);
            if (getIntent().getStringExtra("materiel_vaccine") != null) {
                String materiel_vaccine_type = getIntent().getStringExtra("materiel_vaccine");
                //疫苗
                queryMaterialsReq.setMaterialType(materiel_vaccine_type);
            }
            queryMaterialsReq.setSubType(materiel_vaccine);
            queryMaterialsReq.setHouseId(houseId);
            // The warehouse type is fixed to material whenever an intent is present.
            queryMaterialsReq.setWarehouseType("material");
        }
        // Runs outside the intent check, so the farm id is set even without an intent.
        queryMaterialsReq.setFarmId(farmInfo.getUid());
        setListeners();
        initData();
        // The first search runs with no material name set. It must come after initData, because
        // setMaterials calls notifyDataSetChanged on the adapter.
        queryVaccine();
    }

    private void initData() {
        View viewNull = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(viewNull);
        mSelectMaterialAdapter = new SelectMaterialAdapter(mContext, materialItems);
        mSelectMaterialAdapter.setOnItemClickListenr(this);
        mLvData.setAdapter(mSelectMaterialAdapter);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String keyword) {
                // The keyword replaces the previous name, so each search filters by the latest
                // text only.
                queryMaterialsReq.setMaterialName(keyword.toString());
                if (getPresenter() != null) {
                    queryVaccine();
                }
            }
        });
    }

    private void queryVaccine() {
        if (hasDomestication) {
            getPresenter().queryTameMaterials(queryMaterialsReq);
        } else {
            getPresenter().queryMaterials(queryMaterialsReq);
        }
    }


    @Override
    public void setMaterials(MaterialResult rlts) {
        // Cleared first, so a null or empty result leaves the list empty and the empty view from
        // initData shows.
        materialItems.clear();
        if (rlts != null && rlts.getMaterialItems() != null && rlts.getMaterialItems().size() > 0) {
            for (MaterialItem item : rlts.getMaterialItems()) {
                materialItems.add(item);
            }
        }
        mSelectMaterialAdapter.setOnItemClickListenr(this);
        mSelectMaterialAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            this.finish();

        }
    }


    @Override
    public void itemClick(int position) {
        goBack(position);
    }

    /**
     * Only a non-null item at that position is returned; otherwise the screen stays open.
     * MaterialItem travels in the intent, which requires it to be Serializable or Parcelable.
     */
    private void goBack(int position) {
        if (materialItems != null && materialItems.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("materialItem", materialItems.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Removes the edit box's delayed runnable from its handler, so a query queued while typing
        // doesn't run after the activity is paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }
}
