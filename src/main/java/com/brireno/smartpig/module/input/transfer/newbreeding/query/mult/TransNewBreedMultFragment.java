/*
 * Query form for selecting several pigs to transfer. The user picks a house and unit, optionally a
 * batch, a sex and a day-age range, and then opens the result screen. Each picker is another
 * activity started for a result. onActivityResult stores the returned ids in fields and updates
 * the labels, and the query button builds a TransBreedEarnockReq from those fields. A new house
 * choice clears the batch, and the batch picker refuses to open until a house is set. The host
 * must be TransNewBreedQueryActivity, whose tvDate supplies the query date.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.breeding.DayAgeModels;
import com.brireno.smartpig.module.input.transfer.newbreeding.input.TransNewBreedInputActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.TransNewBreedQueryActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.condition.DayAgeSelectActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result.TransNewBreedMultQueryResultActivity;
import com.brireno.smartpig.module.share.IAppState;

public class TransNewBreedMultFragment extends AppBaseFragment<ItransbreedmultPresenter> implements ItransbreedmultView {
    /**
     * These widget fields are set by TransNewBreedMultFragment_ViewBinding and nulled by its
     * unbind.
     */
    TextView tvHouse;
    TextView tvBatchCodeStr;
    TextView tvAge;
    TextView tvBatchCodeResult;
    LinearLayout llBatch;
    TextView tvQueryPig;
    FrameLayout flHouse;
    FrameLayout flBatchCode;
    RadioButton rbSow;
    RadioButton rbBoar;
    RadioGroup rgGender;


    /*舍和单元的id 和type*/
    private String mHouseId = "";
    /**
     * An empty string means no unit, and the value is sent to the request and the pickers
     * unchanged.
     */
    private String mUnitId = "";
    /**
     * Taken straight from the house picker's "type" extra, then passed to the batch picker and to
     * the request.
     */
    private String mHouseType = "";

    private String mBatchId = "";//查询的批次

    /**
     * Holds "sow" or "boar" and is kept in step with rgGender by the listener in setListener.
     */
    private String mSex = "sow";//默认是母猪

    /**
     * The three request codes tell onActivityResult which picker is returning, so they must stay
     * distinct.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;
    private static final int DAY_AGE = 149;

    /**
     * -1 means no day-age range is chosen; the value is sent to DayAgeSelectActivity so it can
     * mark the current row.
     */
    private int mAgeIndex = -1;
    /**
     * When no range is chosen, the query runs with 0 to 9999, which covers every age.
     */
    private int startAge=0,endAge=9999;

    private TransNewBreedQueryActivity mActivity;

    @Override
    protected ItransbreedmultPresenter initPresenter() {
        return new transbreedmultPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trans_new_breed_mult, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mActivity = (TransNewBreedQueryActivity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        // A missing extra falls back to "", keeping the "empty means none" rule
                        // that checkQueryButtonColor and the batch-picker check rely on.
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty()) {
                            // The house label is replaced only when a name came back, and the unit
                            // is then appended, e.g. "A" plus unit "3" gives "A/3".
                            tvHouse.setText(houseName);
                        }
                        mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouse.append("/" + unitName);
                        }
                        mHouseType = data.getStringExtra("type");
                    }
                    // Any OK house result clears the batch, because a batch was chosen under the
                    // previous house.
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                    llBatch.setVisibility(View.GONE);
                    mBatchId = "";
                    tvBatchCodeResult.setText("");
                }
                // Runs for every result code of this request and enables the query button only
                // when mHouseId is non-empty.
                checkQueryButtonColor();
                break;
            case QUERY_BATCH:
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        // The batch picker returns the chosen batch as a parcelable under
                        // "result"; its uid becomes mBatchId.
                        TransBreedBatchQueryResult.PigBatchNumberBean result = data.getParcelableExtra("result");
                        if (result != null) {
                            tvBatchCodeResult.setText(result.getBatchNumber());
                            mBatchId = result.getUid();
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {//取消选择批次
                        mBatchId = "";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }
                }
                // A non-OK batch result leaves the current batch untouched.
                break;
            case DAY_AGE:
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        DayAgeModels.DayAge dayAge = data.getParcelableExtra("dayAge");
                        if (dayAge != null) {
                            tvAge.setText(dayAge.getDisplay());
                            startAge = dayAge.getStartAge();
                            endAge = dayAge.getEndAge();
                            mAgeIndex = data.getIntExtra("index",-1);
                        }
                    }
                }else{
                    tvAge.setText("选择日龄层次");
                    startAge = 0;
                    endAge = 9999;
                    mAgeIndex = -1;
                }
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setListener dereferences rgGender, so it may run only once that field has been bound.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setListener();
        return view;
    }

    private void setListener() {
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the checked button; any other id leaves mSex as it was.
                switch (i){
                    case R.id.rb_boar:
                        mSex = "boar";
                        break;
                    case R.id.rb_sow:
                        mSex = "sow";
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles all five clickable views wired in the binding class, by switching on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Removing the batch shows the placeholder again, and the query then runs without a
            // batch filter.
            case R.id.iv_del:
                mBatchId = "";
                tvBatchCodeStr.setVisibility(View.VISIBLE);
                llBatch.setVisibility(View.GONE);
                break;
            case R.id.tv_age: //选择日龄层次
                Intent intent = new Intent(getActivity(),DayAgeSelectActivity.class);
                intent.putExtra("index",mAgeIndex);
                startActivityForResult(intent,DAY_AGE);

                break;
            case R.id.tv_query_pig: //查询
                TransBreedEarnockReq earnockReq = new TransBreedEarnockReq();
                // Company and farm ids come from the shared app state, not from this form.
                earnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                earnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                earnockReq.setBatchId(mBatchId);
                earnockReq.setHouseId(mHouseId);
                earnockReq.setUnitId(mUnitId);
                earnockReq.setHouseTypeId(mHouseType);
                // Asks for the first page of 50; the result activity receives the whole request
                // under "req".
                earnockReq.setPage(1);
                earnockReq.setPageSize(50);
                earnockReq.setSex(mSex);
                earnockReq.setEventType("piglet_transfer_reserve");
                earnockReq.setBeginBatchAge(startAge);
                earnockReq.setEndBatchAge(endAge);

                Intent intent1 = new Intent(getActivity(), TransNewBreedMultQueryResultActivity.class);
                intent1.putExtra("req", earnockReq);
                // Reads the host's date field through mActivity, which onAttach sets.
                intent1.putExtra("date",mActivity.tvDate.getText().toString());
                startActivity(intent1);

                break;
            case R.id.fl_house: //选择栋舍
                Intent intent2 = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intent2.putExtra("eventType", "piglet_transfer_reserve");
                // The current house and unit go to the picker so it can show the existing
                // selection.
                intent2.putExtra("pigHouseId",mHouseId);
                intent2.putExtra("unitIds",mUnitId);
                startActivityForResult(intent2, PIG_HOUSE_REQUESTCODE);

                break;
            case R.id.fl_batch_code: //选择批次
                // TextUtils.isEmpty treats both null and "" as no house selected.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择舍/单元");
                } else {
                    Intent intent3 = new Intent(getActivity(), TransNewBreedInputActivity.class);
                    intent3.putExtra("houseId", mHouseId);
                    intent3.putExtra("unitId", mUnitId);
                    intent3.putExtra("houseType", mHouseType);
                    intent3.putExtra("sex", mSex);
                    // "type" = "batch" opens TransNewBreedInputActivity as a batch picker.
                    intent3.putExtra("type", "batch");// 标记是批次点进去的
                    startActivityForResult(intent3, QUERY_BATCH);
                }
                break;
        }
    }

    /*判断查询按钮颜色*/
    public void checkQueryButtonColor() {
        if ("".equals(mHouseId)) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);
        } else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }
}
