/*
 * Collects one extra feed entry (a material, a pig type, an optional batch and an actual amount)
 * and returns it to the caller as an Intent result. onCreate reads the house, tower, date range
 * and isMSP flag from the launching Intent. It seeds the pig-type list with one empty-key entry
 * and asks the presenter for the selectable pig types, which arrive through
 * setFeedingRangePigTypes and are appended to the list the popup adapter shows. Material and batch
 * come back from two picker screens through onActivityResult, and the commit click checks the
 * selections and amount, packs every collected field into the result and finishes.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.addFeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesListResult;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.MaterialStock;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter.FeedAppendResultAdapter;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.queryBatch.QueryBatchToFeedingActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed.SearchFeedActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class AddFeedActivity extends AppBaseActivity<IAddFeedPresenter> implements IAddFeedView {
    private static final String TAG = "AddFeedActivity";
    @BindView(R.id.tv_name_code)
    TextView mTvNameCode;
    @BindView(R.id.tv_sowType)
    TextView mTvSowType;
    @BindView(R.id.et_actual_num)
    EditText mEtActualNum;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_batchCode)
    TextView mTvBatchCode;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.ll_msp)
    LinearLayout ll_msp;
    @BindView(R.id.rv_msp_data)
    RecyclerView rv_msp_data;
    @BindView(R.id.til_normal)
    TextInputLayout til_normal;
    private FarmInfo farmInfo = null;
    /**
     * Request code for picking a material in SearchFeedActivity; onActivityResult matches on it to
     * read the material extras.
     */
    public static final int FLAG_SEARCHFEEDACTIVITY = 145;       //搜素饲料类型
    /**
     * Request code for picking a batch in QueryBatchToFeedingActivity; onActivityResult matches on
     * it to read the batch extras.
     */
    public static final int FLAG_QUERYBATCHTOFEEDINGACTIVITY = 146;       //搜素批次号
    /**
     * Backing list shared with adapterList; index 0 is the empty-key entry added in onCreate, so a
     * popup position indexes this list directly.
     */
    private List<SimpleModel> list;
    /**
     * Values taken from the launch Intent and the picker results, all copied into the commit
     * result; getStringExtra replaces an empty default with null when the extra is absent.
     */
    private String pigHouseId = "", towerId = "", beginDate = "", endDate = "", materialId = "", materialSubId = "", materialName = ""
            , materialCode = "", batchId = "", batchCode = "";

    /**
     * Quantity reported by the material picker; it is forwarded unchanged and is not the amount
     * checked on commit.
     */
    private double quantity = 0d;
    private String pigType = "", pigTypeName = "";
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow pigTypeWindow = null;
    /**
     * When true, the material search is also sent isMSP and a feedingtype of 2.
     */
    private boolean isMSP = false;
    /**
     * Values from the material picker that are forwarded on commit only when mspMaterialId is
     * non-empty.
     */
    private String afterAdjustAmount;
    private String snapshotId;
    private String mspMaterialId;
    private String inventoryTime;
    /**
     * Stock record from the material picker; when present, its real quantity replaces the typed
     * amount and its detail rows fill rv_msp_data.
     */
    MaterialStock materialStock;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_feed);
        mTxtTitle.setText("追加投料");
        Tools.setEditTextFilters(mEtActualNum, 3, 8);
    }

    @Override
    protected IAddFeedPresenter initPresenter() {
        return new AddFeedPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The farm may be null, in which case the pig-type request carries an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            towerId = getIntent().getStringExtra("towerId");
            beginDate = getIntent().getStringExtra("beginDate");
            endDate = getIntent().getStringExtra("endDate");
            isMSP = getIntent().getBooleanExtra("isMSP", false);
        }

        if (isMSP) {
            ll_msp.setVisibility(View.GONE);
            til_normal.setVisibility(View.GONE);
        } else {
            ll_msp.setVisibility(View.GONE);
            til_normal.setVisibility(View.VISIBLE);
        }
        // The empty-key entry lets the user choose no specific pig type; its display text is
        // non-empty, so it passes the commit check with pigType "".
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);

        // Asynchronous; the result is appended to list later in setFeedingRangePigTypes.
        getFeedingRangePigTypes();
    }

    //获取猪精饲料投喂改变的可选猪群
    private void getFeedingRangePigTypes() {
        GetFeedingRangePigTypesReq getFeedingRangePigTypesReq = new GetFeedingRangePigTypesReq();
        getFeedingRangePigTypesReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getFeedingRangePigTypesReq.setTowerId(towerId);
        getFeedingRangePigTypesReq.setBeginDate(beginDate);
        getFeedingRangePigTypesReq.setEndDate(endDate);
        getFeedingRangePigTypesReq.setHouseId(pigHouseId);
        getPresenter().getFeedingRangePigTypes(getFeedingRangePigTypesReq);
    }

    @Override
    public void setFeedingRangePigTypes(GetFeedingRangePigTypesResult result) {
        // A null or empty result leaves only the initial entry in the list.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (GetFeedingRangePigTypesListResult item : result.getList()) {
                list.add(new SimpleModel(item.getPigTypeCode(), item.getPigTypeName()));
            }
            // The adapter holds this same list, so a change notification is enough to refresh the
            // popup rows.
            adapterList.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_name_code, R.id.tv_sowType, R.id.btn_commit, R.id.tv_batchCode, R.id.img_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name_code:
                Intent data;
                data = new Intent(this, SearchFeedActivity.class);
                data.putExtra("editHint", "饲料名称或编码");
                data.putExtra("pigHouseId", pigHouseId);
                data.putExtra("towerId", towerId);
                if (isMSP) {
                    data.putExtra("isMSP", true);
                    data.putExtra("feedingtype", "2");
                }
                startActivityForResult(data, FLAG_SEARCHFEEDACTIVITY);
                break;
            case R.id.tv_sowType:
                showPigType(view.getRootView());
                break;
            case R.id.btn_commit:
                // The checks read the displayed texts, which onActivityResult and the pig-type
                // popup fill, rather than the stored ids.
                if (TextUtils.isEmpty(mTvNameCode.getText().toString())) {
                    showMsg("请选择饲料.");
                    return;
                }
                if (TextUtils.isEmpty(mTvSowType.getText().toString())) {
                    showMsg("请选择饲喂种猪类型.");
                    return;
                }
                data = new Intent();
                data.putExtra("materialId", materialId);
                data.putExtra("materialSubId", materialSubId);
                data.putExtra("materialName", materialName);
                data.putExtra("materialCode", materialCode);
                data.putExtra("quantity", quantity);
                data.putExtra("batchId", batchId);
                data.putExtra("batchCode", batchCode);
                data.putExtra("pigType", pigType);
                data.putExtra("pigTypeName", pigTypeName);
                data.putExtra("intent_extra_data", materialStock);

                // The amount comes from the picked stock record when there is one, and otherwise
                // is parsed from the input field, where unparsable text leaves 0. For example,
                // with no stock and the field set to 12.5, the amount is 12.5, but an empty field
                // gives 0 and the commit is refused.
                double Amount = 0;
                if (materialStock != null) {
                    Amount = materialStock.getRealQuantity();
                } else {
                    try {
                        Amount = Double.parseDouble(mEtActualNum.getText().toString());
                    } catch (Exception E) {

                    }
                }
                if (Amount == 0) {
                    showMsg("请填写实际使用量.");
                    return;
                }
                data.putExtra("realQuantity", Amount);
                // MSP values are sent only when the material picker supplied an MSP material id.
                if (!TextUtils.isEmpty(mspMaterialId)) {
                    data.putExtra("afterAdjustAmount", afterAdjustAmount);
                    data.putExtra("snapshotId", snapshotId);
                    data.putExtra("mspMaterialId", mspMaterialId);
                    data.putExtra("inventoryTime", inventoryTime);
                }
                // Delivers the result to the caller under the request code it used.
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.tv_batchCode:
                // The batch search is narrowed by house, tower, dates and the current pigType, so
                // picking a pig type first limits the batches offered.
                data = new Intent(this, QueryBatchToFeedingActivity.class);
                data.putExtra("editHint", "批次号");
                data.putExtra("pigHouseId", pigHouseId);
                data.putExtra("towerId", towerId);
                data.putExtra("beginDate", beginDate);
                data.putExtra("endDate", endDate);
                data.putExtra("pigType", pigType);
                startActivityForResult(data, FLAG_QUERYBATCHTOFEEDINGACTIVITY);
                break;
            case R.id.img_back:
                closed();
                break;
        }
    }

    /**
     * Handles a popup row tap by storing the chosen pig type and clearing any earlier batch, which
     * may not belong to the new type. The batch field is shown only for the three breeding types
     * listed.
     */
    class selectedPigType implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            pigTypeWindow.dismiss();
            adapterList.setSelected(position);
            mTvSowType.setText(list.get(position).getValue());
            pigType = list.get(position).getKey();
            pigTypeName = list.get(position).getValue();
            batchId = "";
            batchCode = "";
            mTvBatchCode.setText("");
            if ("reserved_sow".equals(pigType) || "producted_sow".equals(pigType) || "reserved_boar".equals(pigType)) {
                mTvBatchCode.setVisibility(View.VISIBLE);
            } else {
                mTvBatchCode.setVisibility(View.GONE);
            }
        }
    }

    private void showPigType(View view) {
        // The popup is built once and reused, and it shares adapterList, so pig types added later
        // still appear in it.
        if (pigTypeWindow == null) {
            pigTypeWindow = new SelectValuePopupWindow(mContext, "选择饲喂种猪类型", adapterList, new selectedPigType());
        }
        pigTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every current selection unchanged.
        if (RESULT_OK == resultCode) {
            if (FLAG_SEARCHFEEDACTIVITY == requestCode) {//搜索饲料
                if (data != null) {
                    materialId = data.getStringExtra("materialId");
                    materialSubId = data.getStringExtra("materialSubId");
                    materialName = data.getStringExtra("materialName");
                    materialCode = data.getStringExtra("materialCode");
                    afterAdjustAmount = data.getStringExtra("afterAdjustAmount");
                    snapshotId = data.getStringExtra("snapshotId");
                    mspMaterialId = data.getStringExtra("mspMaterialId");
                    inventoryTime = data.getStringExtra("inventoryTime");
                    // A missing quantity extra leaves 0, and missing string extras become null.
                    quantity = data.getDoubleExtra("quantity", 0d);
                    materialStock = data.getParcelableExtra("intent_extra_data");
                    // A stock record shows its detail panel; without one, the panel is hidden.
                    if (materialStock != null) {
                        bindRecylerViewData();
                    } else {
                        ll_msp.setVisibility(View.GONE);
                    }
                    mTvNameCode.setText(materialName + "  " + materialCode);
                }
            } else if (FLAG_QUERYBATCHTOFEEDINGACTIVITY == requestCode) {//搜素批次号
                if (data != null) {
                    // The picker returns the batch id under the key uid.
                    batchId = data.getStringExtra("uid");
                    batchCode = data.getStringExtra("batchCode");
                    mTvBatchCode.setText(batchCode);
                }
            }
        }
    }

    /**
     * Shows the MSP panel and binds the stock's detail rows. A null detail list is replaced by an
     * empty one stored back on the record, so the adapter always receives a list.
     */
    private void bindRecylerViewData() {
        if (materialStock == null) {
            return;
        }

        ll_msp.setVisibility(View.VISIBLE);
        rv_msp_data.setLayoutManager(new LinearLayoutManager(this));
        if (materialStock.getMaterialMspDetails() == null) {
            materialStock.setMaterialMspDetails(new ArrayList<>());
        }
        FeedAppendResultAdapter feedAppendResultAdapter = new FeedAppendResultAdapter(materialStock.getMaterialMspDetails());
        rv_msp_data.setAdapter(feedAppendResultAdapter);
    }
}
