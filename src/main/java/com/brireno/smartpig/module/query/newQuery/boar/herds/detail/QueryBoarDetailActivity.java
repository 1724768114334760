/*
 * Shows the pigs in one batch. It reads a batch item from the launching Intent, fills the header
 * labels from it, then asks the presenter for the batch's pig list and shows the answer in lvMain.
 * The Intent's "type" extra picks which of three parcelable beans and which extra keys are read,
 * and each branch sets batchId, houseId, unitId and typeId, which together build the
 * BoarBatchDetailReq. The presenter calls back into boarBatchDetailView, which installs the
 * adapter and a click handler that opens an animal's archive.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.QueryBoarDetailListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BoarBatchDetailResult;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.request.BoarBatchDetailReq;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;

public class QueryBoarDetailActivity extends AppBaseActivity<IQueryBoarDetailPresenter> implements IQueryBoarDetailView {
    private static final String TAG = QueryBoarDetailActivity.class.getSimpleName();
    /**
     * Values of the "type" extra. A third value, 3, is matched as a literal in onCreate for
     * BoarHerdsQueryResult items.
     */
    private static final int TYPE_STATUS = 1;
    private static final int TYPE_HOUSE = 2;
    /**
     * View fields are package-private and left unset here because
     * QueryBoarDetailActivity_ViewBinding assigns them directly during ButterKnife.bind.
     */
    ImageView imgBack;
    TextView txtCode;
    TextView tvBatchCode;
    TextView tvCount;
    TextView tvPigTypeTittle;
    View line1;
    TextView tvHouseTittle;
    View line2;
    TextView tvUnitTittle;
    View vLine;
    TextView tvEarnockList;
    TextView tvDayageList;
    TextView tvBornList;
    TextView tvEventList;
    ListView lvMain;
  private QueryBoarDetailListAdapter listAdapter;
  /**
   * Only one of these three beans is set per launch, chosen by the "type" extra.
   */
  private BoarStatusSowListResult.PigItemsBean statusBean;
  private BoarHouseSowListResult.PigItemsBean houseBean;
  private BoarHerdsQueryResult.PigItemsBean queryBean;
  /**
   * typeId, houseId and unitId are filled by whichever branch of onCreate runs, then copied into
   * the request.
   */
  private String typeId;
  private String houseId;
  private String unitId;
  /**
   * Starts empty, so the request skips the pig-status filter unless the status branch supplies a
   * non-empty value.
   */
  private String mStatus = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_boar_detail);
    }

    @Override
    protected IQueryBoarDetailPresenter initPresenter() {
        return new QueryBoarDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the branches below touch any view field, because the fields
        // are null until then.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Stays empty if "type" is missing or matches no branch. In that case no request is sent
        // and the list stays blank.
        String batchId = "";
        // Status launch: the type label, type id and status come from extras, and everything else
        // comes from the bean.
        if (TYPE_STATUS == intent.getIntExtra("type", 0)) {
            statusBean = intent.getParcelableExtra("sowTypeItem");
            tvBatchCode.setText(statusBean.getBatchCode());
            tvCount.setText("" + statusBean.getCount());
            tvPigTypeTittle.setText(intent.getStringExtra("typeStr"));
            tvHouseTittle.setText(statusBean.getHouseName());
            houseId = statusBean.getHouseId();
            unitId = statusBean.getUnitId();
            typeId = intent.getStringExtra("typeId");
            mStatus = intent.getStringExtra("status");
            // A null unit name hides the unit divider entirely. An empty but non-null name still
            // keeps it visible.
            if (statusBean.getUnitName() == null) {
                line2.setVisibility(View.GONE);
            } else {
                line2.setVisibility(View.VISIBLE);
                tvUnitTittle.setText(statusBean.getUnitName());
            }
            batchId = statusBean.getBatchId();
        } else if (TYPE_HOUSE == intent.getIntExtra("type", 0)) {
            houseBean = intent.getParcelableExtra("sowHouseItem");
            tvBatchCode.setText(houseBean.getBatchCode());
            tvCount.setText("" + houseBean.getCount());
            // The raw type code reserved_sow is replaced by a fixed Chinese label. Any other type
            // string is shown as it is.
            if ("reserved_sow".equals(houseBean.getPigTypeStr())) {
                tvPigTypeTittle.setText("后备母猪");
            } else {
                tvPigTypeTittle.setText(houseBean.getPigTypeStr());
            }
            tvHouseTittle.setText(intent.getStringExtra("houseName"));
            if (!TextUtils.isEmpty(houseBean.getUnitName())) {
                tvUnitTittle.setText(houseBean.getUnitName());
            }
            // Hides line1 but keeps its space when the house name extra is missing or blank.
            if (TextUtils.isEmpty(tvHouseTittle.getText().toString().trim())) {
                line1.setVisibility(View.INVISIBLE);
            }
            typeId = houseBean.getPigType();
            houseId = intent.getStringExtra("houseId");
            unitId = houseBean.getUnitId();
            if (houseBean.getUnitName() == null) {
                line2.setVisibility(View.GONE);
            } else {
                line2.setVisibility(View.VISIBLE);
                tvUnitTittle.setText(houseBean.getUnitName());
            }
            batchId = houseBean.getBatchId();
        } else if (3 == intent.getIntExtra("type", 0)) {
            queryBean = intent.getParcelableExtra("queryItem");
            tvBatchCode.setText(queryBean.getBatchCode());
            tvCount.setText("" + queryBean.getCount());
            tvPigTypeTittle.setText(intent.getStringExtra("typeStr"));
            tvHouseTittle.setText(queryBean.getHouseName());
            houseId = queryBean.getHouseId();
            unitId = queryBean.getUnitId();
            typeId = intent.getStringExtra("typeId");
            if (queryBean.getUnitName() == null) {
                line2.setVisibility(View.GONE);
            } else {
                line2.setVisibility(View.VISIBLE);
                tvUnitTittle.setText(queryBean.getUnitName());
            }
            batchId = queryBean.getBatchId();
        }
        BoarBatchDetailReq boarBatchDetailReq = new BoarBatchDetailReq();
        // A request is sent only for a non-null, non-empty batch id. Page 1 with a page size of
        // 999 fetches up to 999 pigs in one call.
        if (!"".equals(batchId) && batchId != null) {
            boarBatchDetailReq.setBatchId(batchId);
            boarBatchDetailReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            boarBatchDetailReq.setPage(1);
            boarBatchDetailReq.setPageSize(999);
            // Without a house, query the batch details across all units
            if (TextUtils.isEmpty(houseId)) {
                boarBatchDetailReq.setIncludeAllUnit(true);
            } else {
                boarBatchDetailReq.setHouseId(houseId);
            }
            boarBatchDetailReq.setPigType(typeId);
            boarBatchDetailReq.setUnitId(unitId);
            // Only a non-null, non-empty status is added to the request.
            if (mStatus != null && !mStatus.equals("")) {
                boarBatchDetailReq.setPigStatus(mStatus);
            }
            getPresenter().boarBatchDetail(boarBatchDetailReq);
        }
    }


    /**
     * Called by the view binding when the back image is clicked. It closes the screen.
     */
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void boarBatchDetailView(final BoarBatchDetailResult boarBatchDetailResult) {
        if (boarBatchDetailResult != null && boarBatchDetailResult.getPigItems() != null) {
            listAdapter = new QueryBoarDetailListAdapter(boarBatchDetailResult.getPigItems(), this);
            lvMain.setAdapter(listAdapter);
            // Clicking an item opens the pig's archive
            lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list the adapter was built from. Tapping a row
                    // without an animal id does nothing.
                    if (boarBatchDetailResult.getPigItems().get(position).getAnimalId() != null) {
                        Intent intent = new Intent(QueryBoarDetailActivity.this, ForArchiveActivity.class);
                        intent.putExtra(Constants.INTENT_STRING_ANIMALID, boarBatchDetailResult.getPigItems().get(position).getAnimalId());
                        QueryBoarDetailActivity.this.startActivity(intent);
                    }
                }
            });
        }
    }

}
