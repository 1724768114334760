/*
 * Builds the filter form for querying non-pregnant production sows to move into mating houses,
 * then opens a result screen with the assembled request. The user picks a house with optional
 * units and an optional batch through two picker activities, whose results come back in
 * onActivityResult and are kept in mHouseId, unitList and mBatchId. Every change to the day-range
 * fields or the picks re-runs checkQueryButtonColor, which enables or disables the query button. A
 * query click checks the house and the day range, then packs the picks, the day range and the host
 * activity's date into a DifOutBoarEarnockReq.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result.ToBornMultResult2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.query.ToMateQuery2Activity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class MultToMate2Fragment extends AppBaseFragment<IToMatePresenter> implements IToMateView {

    /**
     * View fields stay null until ButterKnife.bind runs in onCreateView, and unbind sets them back
     * to null.
     */
    TextView tvHouse;
    FrameLayout flHouse;
    TextView tvBatchCodeStr;
    TextView tvBatchcodeResult;
    LinearLayout llBatch;
    FrameLayout flBatchCode;
    EditText etStartDay;
    EditText etEndDay;
    TextView tvQueryPig;
    View vStatus;
    TextView tvBottomTittle;
    ListView lvBottomValues;
    LinearLayout llStatusContent;
    LinearLayout llStatusFilter;

    Unbinder unbinder;
    /**
     * An empty string means no house is picked; the query branch and checkQueryButtonColor test
     * for it with isEmpty and equals("").
     */
    private String mHouseId = "";//选择的猪舍Id

    private String mBatchId = "";//批次Id

    /**
     * The initial 112 is never sent, because the query branch reassigns both day fields before
     * putting them in the request.
     */
    private int eventStartDay=112;//事件起始日龄;
    private int eventEndDay=99999;//事件结束日龄
    /**
     * The two request codes let onActivityResult tell the house picker's result from the batch
     * picker's.
     */
    private static final int PIG_HOUSE_REQUESTCODE=147;
    private static final int QUERY_BATCH = 148;//选择批次的requestCode
    /**
     * Set in onAttach; the query branch reads its tvDate for the enter date.
     */
    private ToMateQuery2Activity activity;

    /**
     * Unit ids for the picked house; the list is sent to the picker for preselection and put into
     * the request.
     */
    private ArrayList<String> unitList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before setListener and setEnabled, since the view fields are null
        // until bind fills them.
        unbinder = ButterKnife.bind(this, view);
        // The button starts disabled because nothing is picked and both day fields are empty.
        tvQueryPig.setEnabled(false);
        setListener();
        return view;
    }

    private void setListener() {
        // Each edit calls checkQueryButtonColor twice, once from onTextChanged and once from
        // afterTextChanged; the check only sets state, so the repeat is harmless.
        etEndDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkQueryButtonColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQueryButtonColor();
            }
        });
        etStartDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkQueryButtonColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQueryButtonColor();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and detaches the click listeners set up by the binding.
        unbinder.unbind();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ToMateQuery2Activity, or this cast throws ClassCastException.
        activity= (ToMateQuery2Activity) context;
    }

    @Override
    protected IToMatePresenter initPresenter() {
        return new ToMatePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created here rather than at declaration, so onActivityResult and
        // onViewClicked depend on initView having run.
        unitList = new ArrayList<>();
        final View view = inflater.inflate(R.layout.fragment_mult_to_mate, container, false);
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");//猪舍转交配
                // The current house id and units go to the picker so it can show the existing
                // selection.
                intent.putExtra("pigHouseId",mHouseId);
                intent.putExtra("pigHouseType", new ArrayList<String>(){{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                }});
                intent.putStringArrayListExtra("unitIds",unitList);
                startActivityForResult(intent,PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch_code:
                Intent intent1 = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                intent1.putExtra("unqualifiedFlag", "1");
                // The current batch code is sent only while the batch row is visible, which is the
                // case once a batch has been picked.
                if(llBatch.getVisibility() == View.VISIBLE){
                    intent1.putExtra("batchCode",tvBatchcodeResult.getText().toString());
                }
                intent1.putExtra("batchType", "farr_batch");
                startActivityForResult(intent1, QUERY_BATCH);
                break;
            case R.id.tv_query_pig:
                //查询转种猪
                if(TextUtils.isEmpty(mHouseId)){
                    showMsg("请选择转出舍/单元.");
                    return;
                }
                if(!checkStartAndEndDay()){
                    return;
                }
                DifOutBoarEarnockReq difOutBoarEarnockReq=new DifOutBoarEarnockReq();
                if(!TextUtils.isEmpty(mBatchId)){
                    difOutBoarEarnockReq.setBatchID(mBatchId);
                }
                difOutBoarEarnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                difOutBoarEarnockReq.setEventType("event_cull_pig_transfer_mathouse");
                difOutBoarEarnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                difOutBoarEarnockReq.setEnterDate(activity.tvDate.getText().toString());
                // Empty day fields widen the range: start becomes 0 and end becomes 99999. For
                // example, start "120" with end empty gives 120 to 99999.
                if(!TextUtils.isEmpty(etStartDay.getText())){
                    eventStartDay=Integer.valueOf(etStartDay.getText().toString());
                }else {
                    eventStartDay=0;
                }
                if(!TextUtils.isEmpty(etEndDay.getText())){
                    eventEndDay=Integer.valueOf(etEndDay.getText().toString());
                }else {
                    eventEndDay=99999;
                }
                difOutBoarEarnockReq.setEventStartDay(eventStartDay);
                difOutBoarEarnockReq.setEventEndDay(eventEndDay);
                List<String> houseIds = new ArrayList<>();
                // The empty case already returned above, so this list always holds exactly the
                // picked house.
                if (mHouseId != null && !"".equals(mHouseId)) {
                    houseIds.add(mHouseId);
                }
                difOutBoarEarnockReq.setHouseIDs(houseIds);
                difOutBoarEarnockReq.setPigtype("producted_sow");
                difOutBoarEarnockReq.setStatus("nonpregnant_sow");
                difOutBoarEarnockReq.setUnitIDs(unitList);
                difOutBoarEarnockReq.setShowLastEventType(true);
                Intent intent2=new Intent(getActivity(), ToBornMultResult2Activity.class);
                intent2.putExtra("req",difOutBoarEarnockReq);
                intent2.putExtra("outHouseId",mHouseId);
                intent2.putExtra("date",activity.tvDate.getText().toString());
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                // Any other result, including cancel, clears the house
                // and units.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A missing pigHouseId extra becomes "", which counts as no house picked.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouse.setText(houseName);
                        }else{
                            tvHouse.setText("舍/单元");
                        }

                        // Units are replaced, not merged, so a new pick drops the units of the
                        // previous house.
                        unitList.clear();
                        ArrayList<String> unitIds = data.getStringArrayListExtra("unitIds");
                        if (unitIds != null && unitIds.size() > 0){
                            unitList.addAll(unitIds);
                        }
                        List<String> selectUnitNames = data.getStringArrayListExtra("unitNames");
                        // With several units, only the first name is shown, followed by "...". For
                        // example, house "A" with units ["U1","U2"] shows "A/U1...", while ["U1"]
                        // alone shows "A/U1".
                        if (selectUnitNames != null  && selectUnitNames.size() > 1){
                            tvHouse.setText(houseName+"/"+selectUnitNames.get(0)+"...");
                        }else if(selectUnitNames != null && selectUnitNames.size() == 1){
                            tvHouse.setText(houseName+"/"+selectUnitNames.get(0));
                        }
                    }
                } else {
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                checkQueryButtonColor();

                break;
            case QUERY_BATCH://选择批次返回值
                // RESULT_OK with no data clears the batch, while any other result code leaves the
                // current batch as it was; the house branch instead clears on any non-OK result.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        SearchSeedBatchResult.LstBatchInfoBean filterBean = data.getParcelableExtra("batch");
                        if (filterBean != null) {
                            tvBatchcodeResult.setText(filterBean.getBatchCode());
                            mBatchId = filterBean.getUid();
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        mBatchId = "";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }
                }
                checkQueryButtonColor();
                break;
        }
    }

    public void checkQueryButtonColor() {
        // The button is enabled when a house or a batch is picked. With neither picked, both day
        // fields must be filled: start "10" with end empty stays gray, while "10" and "20" turn it
        // blue.
        if (mHouseId.equals("") && mBatchId.equals("")) {
            ///此时按钮应该变灰且不可用
            if(TextUtils.isEmpty(etStartDay.getText())||TextUtils.isEmpty(etEndDay.getText())){
                tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
                tvQueryPig.setEnabled(false);
                return;
            }
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        } else {
            ///此时按钮应该变蓝且可用
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }

    /**
     * 验证开始天数结束天数是否符合要求 开始天数不能大于结束天数
     *
     * @return
     */
    private boolean checkStartAndEndDay() {
        // The order is compared only when both fields are filled, so one empty field always
        // passes. Equal values pass; start 150 with end 120 shows the message and returns false.
        if (etEndDay.getText() != null && etEndDay.getText().toString().length() > 0 && etStartDay.getText() != null && etStartDay.getText().toString().length() > 0) {
            if (Integer.valueOf(etStartDay.getText().toString()) > Integer.valueOf(etEndDay.getText().toString())) {
                showMsg("结束天数不能小于开始天数");
                return false;
            }
        }
        return true;
    }
}
