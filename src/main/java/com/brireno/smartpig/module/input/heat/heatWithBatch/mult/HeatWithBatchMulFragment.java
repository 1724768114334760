/*
 * Collects the filters for a batch heat query (pig house with units, sow type and batch) inside a
 * NewHeatWithBatchActivity host, then opens HeatWithBatchMulResultActivity with them. The picker
 * screens return through onActivityResult, which updates the shared fields mHouseId, unitList,
 * mType and mBatchId and their labels. onViewClicked reads those fields and the host's date to
 * build each outgoing intent. onCreateView must fill typeList before it picks the default type.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsBatchInfoItem;
import com.brireno.smartpig.module.input.heat.heatWithBatch.NewHeatWithBatchActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs.HeatWithBatchsActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result.HeatWithBatchMulResultActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HeatWithBatchMulFragment extends AppBaseFragment<IHeatWithBatchMulPresenter> implements IHeatWithBatchMulView {


    /**
     * These views are assigned by HeatWithBatchMulFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_batch_code_str)
    TextView tvBatchCodeStr;
    @BindView(R.id.tv_batchcode_result)
    TextView tvBatchCodeResult;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;

    /**
     * The two request codes must differ, because onActivityResult tells the house picker and the
     * batch picker apart only by them.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 0x93;

    /**
     * Holds the unit ids from the house picker and is sent to the house picker, the batch picker
     * and the result screen; it is cleared on every house result.
     */
    private ArrayList<String> unitList;

    private RbWithNikeAdapter nikeAdapter;           //类型cell 适配器
    private List<NameAndCodeEntity> typeList;        //类型列表

    private String mType = "";
    /**
     * An empty string means no house is chosen; the result handler puts "" in place of a null id,
     * so this field never holds null.
     */
    private String mHouseId = "";
    private static final int QUERY_BATCH = 0x94;
    /**
     * Set only from a returned batch item, and sent to the result screen as "batchId".
     */
    private String mBatchId="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set in onAttach by a cast, so hosting this fragment in any other activity throws
     * ClassCastException; it supplies tvDate for the outgoing intents.
     */
    private NewHeatWithBatchActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity= (NewHeatWithBatchActivity) context;
    }

    //展开底部项目
    public void showBottomDeal() {
        // The overlay is made visible before the slide-up animation is attached, so the animation
        // plays on a shown view.
        llStatusFilter.setVisibility(View.VISIBLE);
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    //收起
    public void dismissBottomDeal() {
        // dismissBottomDeal attaches the slide-down animation before hiding the overlay.
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
    }

    @Override
    protected IHeatWithBatchMulPresenter initPresenter() {
        return new HeatWithBatchMulPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_heat_with_batch_mul, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // tvType is used right after this call, so the views must already be bound when it
        // returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unitList = new ArrayList<>();
        // initAdapter must run first, because typeList is created there and index 0 is read on the
        // next line.
        initAdapter();
        tvType.setText(typeList.get(0).getName());
        mType = typeList.get(0).getCode();
        tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));

        return v;
    }

    private void initAdapter() {
        typeList = new ArrayList<>();
        typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));                                  //后备母猪
        typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));                    //生产母猪
        //筛选类型的adapter
        nikeAdapter = new RbWithNikeAdapter(getContext(), typeList);
        // The picker list's click listener updates mType and the type label from typeList at the
        // same position, then closes the panel.
        nikeAdapter.setmIndex(-1);
        lvBottomValues.setAdapter(nikeAdapter);
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {

                mType = typeList.get(position).getCode();
                tvType.setText(typeList.get(position).getName());
                dismissBottomDeal();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                if (resultCode == getActivity().RESULT_OK) {

                    if (data != null) {
                        // A missing "pigHouseId" becomes "", so the empty-means-none rule holds.
                        mHouseId=data.getStringExtra("pigHouseId")!=null?data.getStringExtra("pigHouseId"):"";
                        String houseName=data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty())
                            tvHouse.setText(houseName);
                        // The list is cleared before refilling, so units from an earlier pick do
                        // not mix with the new ones; the same list object is sent in later
                        // intents.
                        unitList.clear();
                        List<String> ids = data.getStringArrayListExtra("unitIds");
                        if (ids != null && ids.size() > 0) {
                            unitList.addAll(ids);
                        }
                        List<String> names = data.getStringArrayListExtra("unitNames");
                        // Example: house "H1" with unit names ["A","B"] gives "H1/A..."; with
                        // ["A"] it gives "H1/A"; null or empty names leave the house name alone.
                        if (names != null && names.size() > 1) {
                            tvHouse.setText(houseName + "/" + names.get(0) + "...");
                        } else if (names != null && names.size() == 1) {
                            tvHouse.setText(houseName + "/" + names.get(0));
                        }
                    }

                } else {
                    //清空
                    mHouseId = "";
                    // Any non-OK result resets the house id, the label placeholder and the units
                    // together.
                    tvHouse.setText("舍/单元");
                    unitList.clear();

                }
                break;

            case QUERY_BATCH:
                if(resultCode==getActivity().RESULT_OK){

                    if(data!=null){
                        SowBatchCullsBatchInfoItem batchInfoItem= (SowBatchCullsBatchInfoItem) data.getParcelableExtra("batch");
                        // A returned batch shows the batch row and hides the placeholder; that
                        // visible row later decides whether "batchCode" goes back to the batch
                        // picker.
                        if(batchInfoItem!=null){
                            tvBatchCodeResult.setText(batchInfoItem.getBatchCode());
                            mBatchId=batchInfoItem.getBatchId();
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    }else {
                        // When no data comes back with an OK result, the batch is cleared and the
                        // placeholder shown again; a non-OK result leaves the batch as it was.
                        mBatchId="";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }

                }

                break;

        }
    }


    @OnClick({R.id.tv_query_pig, R.id.tv_type, R.id.v_status, R.id.fl_batch_code, R.id.fl_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:

                // The batch picker receives the current house, units, type and the host's date
                // text, and "batchCode" only while a batch row is visible.
                Intent intent=new Intent(getActivity(),HeatWithBatchsActivity.class);
                intent.putExtra("houseId",mHouseId);
                intent.putStringArrayListExtra("unitIDs",unitList);
                intent.putExtra("pigType",mType);
                intent.putExtra("cullsDate",activity.tvDate.getText().toString());
                if(llBatch.getVisibility()==View.VISIBLE)
                    intent.putExtra("batchCode",tvBatchCodeResult.getText().toString());
                startActivityForResult(intent,QUERY_BATCH);

                break;
            case R.id.fl_house:
                // The house picker gets the current house id and unit list back, with a fixed
                // "event_rutting_batch" event type.
                Intent intent1=new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                intent1.putExtra("eventType","event_rutting_batch");
                intent1.putExtra("pigHouseId",mHouseId);
                intent1.putStringArrayListExtra("unitIds",unitList);
                startActivityForResult(intent1,PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_query_pig:

                // Started without a request code, so nothing returns here; both date extras come
                // from the host, one from tvDate and one from getDateString.
                Intent intent2=new Intent(getActivity(),HeatWithBatchMulResultActivity.class);
                intent2.putExtra("houseId", mHouseId);
                intent2.putStringArrayListExtra("unitIDs",unitList);
                intent2.putExtra("pigType",mType);
                intent2.putExtra("cullsDate",activity.tvDate.getText().toString());
                intent2.putExtra("batchId",mBatchId);
                intent2.putExtra("date_rutting",((NewHeatWithBatchActivity)getActivity()).getDateString());
                intent2.putExtra("status_day","gone");
                startActivity(intent2);

                break;
            case R.id.tv_type:
                showBottomDeal();
                break;
            case R.id.v_status:
                dismissBottomDeal();
                break;
        }
    }
}
