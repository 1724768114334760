/*
 * Collects the conditions for a multi-pig query: a day-age range, an optional house with its
 * units, and a batch. It then opens UnQualifiedMultFliterActivity with a PigletEarnockQueryReq
 * built from them. The house and batch come from two picker activities. Their results land in
 * onActivityResult, which stores them in mHouseId, unitList and mBatchId and refreshes the query
 * button through checkQueryButtonColor. The host must be UnQualifiedMultAddMainActivity, which
 * supplies the test date and the maximum day age. The view fields are filled by
 * UnQualifiedMultAddConditionFragment_ViewBinding.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.difcompany.common.queryBatchPiglet.QueryBatchForPigletActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultAddConditionFragmentPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultAddConditionFragmentPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.utils.InputFilterMinMax;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddConditionFragmentView;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;

public class UnQualifiedMultAddConditionFragment extends AppBaseFragment<IUnQualifiedMultAddConditionFragmentPresenter> implements IUnQualifiedMultAddConditionFragmentView {
    private static final int STATUS = 145;
    private static final int TYPE = 146;
    /**
     * Request codes that tell the house/unit picker result apart from the batch picker result in
     * onActivityResult.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;

    /**
     * Set in onAttach by casting the host context; supplies getDateString and getMaxDays.
     */
    UnQualifiedMultAddMainActivity activity;
    /**
     * Filled by the ViewBinding class from the inflated layout and set back to null by its unbind.
     */
    TextView tvHouse;
    Button tvQueryPig;
    FrameLayout flHouse;
    TextView tvBatchCodeStr;
    TextView tvBatchCodeResult;
    LinearLayout llBatch;
    FrameLayout flBatchCode;
    EditText etMin;
    EditText etMax;


    /**
     * An empty string means no house is chosen; onActivityResult stores "" instead of a missing
     * extra, so this is not null.
     */
    private String mHouseId = "";

    /**
     * An empty string means no batch is chosen; the query click refuses to proceed while it is
     * empty.
     */
    private String mBatchId = "";

    /**
     * Ids of the chosen units; each house result replaces the whole list, and the same list goes
     * to the picker and to the request.
     */
    private ArrayList<String> unitList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other activity type fails here with ClassCastException.
        activity = (UnQualifiedMultAddMainActivity) context;
    }

    public static UnQualifiedMultAddConditionFragment newInstance() {

        // No arguments are passed; all state comes from the host activity and the picker results.
        Bundle args = new Bundle();

        UnQualifiedMultAddConditionFragment fragment = new UnQualifiedMultAddConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IUnQualifiedMultAddConditionFragmentPresenter initPresenter() {
        return new UnQualifiedMultAddConditionFragmentPresenterImpl();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root element's layout_ attributes are not applied when
        // inflating.
        View view = inflater.inflate(R.layout.fragment_unqualfied_mult_add_condition, null, false);

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // etMin and etMax are used straight after this call, so the base class must have bound the
        // views before it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // For example, max days 30 puts the hint "30" on the upper field and gives both fields an
        // InputFilterMinMax built from 0 and 30; at 0 or below, neither field gets a hint or
        // filter.
        if (activity.getMaxDays() > 0) {
            etMax.setHint(activity.getMaxDays() + "");
            etMax.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, activity.getMaxDays(), 0)});
            etMin.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, activity.getMaxDays(), 0)});
        }
        // Each new view starts with no house, units or batch, so selections from an earlier view
        // do not carry over.
        mHouseId = "";
        unitList.clear();
        mBatchId = "";
        return view;
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_batch_code:
                intent = new Intent(getActivity(), QueryBatchForPigletActivity.class);
                // The batch label is visible only after a batch was picked, so the current code is
                // sent only in that case.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    intent.putExtra("batchCode", tvBatchCodeResult.getText().toString());
                }
                intent.putExtra("testDate", activity.getDateString());
                startActivityForResult(intent, QUERY_BATCH);
                break;
            case R.id.fl_house: //猪舍

                intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                // Sends the current house and units back to the picker along with a fixed event
                // type.
                intent.putExtra("eventType", "piglet_transfer_reserve");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putStringArrayListExtra("unitIds", unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_query_pig:
                PigletEarnockQueryReq pigletEarnockQueryReq = new PigletEarnockQueryReq();
                // The farm id comes from the shared app state, and the test date comes from the
                // host activity.
                String uid = IAppState.Factory.build().getFarmInfo().getUid();
                pigletEarnockQueryReq.setFarmId(uid);
                pigletEarnockQueryReq.setTestDate(activity.getDateString());
                String min = etMin.getText().toString();
                String max = etMax.getText().toString();
                // Either empty bound stops the query with a message before any parsing.
                if (TextUtils.isEmpty(min)) {
                    showMsg("请填写日龄层次，下限值.");
                    return;
                }

                if (TextUtils.isEmpty(max)) {
                    showMsg("请填写日龄层次，上限值.");
                    return;
                }

                // Both bounds are known to be non-empty here, because the empty cases returned
                // above; Integer.parseInt still throws on non-numeric text.
                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    int min1 = Integer.parseInt(min);
                    int max1 = Integer.parseInt(max);
                    // The range must be strictly increasing: 10 to 10 is rejected, 5 to 20 is sent
                    // as min 5 and max 20.
                    if (min1 >= max1) {
                        showMsg("日龄层次，下限值必须小于上限值.");
                        return;
                    }
                    pigletEarnockQueryReq.setAgeDayMin(min1);
                    pigletEarnockQueryReq.setAgeDayMax(max1);
                }
                //猪舍
                if (mHouseId != null && !"".equals(mHouseId)) {
                    pigletEarnockQueryReq.setHouseId(mHouseId);
                }
                pigletEarnockQueryReq.setUnitIdList(unitList);
                //批次
                if (TextUtils.isEmpty(mBatchId)) {
                    showMsg("请选择批次.");
                    return;
                } else {
                    pigletEarnockQueryReq.setBatchId(mBatchId);
                }
                // Starts the filter screen from the host activity, passing the built request and
                // the same test date.
                UnQualifiedMultFliterActivity.startUnQualifiedFliterActivity(activity, pigletEarnockQueryReq, activity.getDateString());
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code; each branch ends by refreshing the query button
        // state.
        switch (requestCode) {

            case PIG_HOUSE_REQUESTCODE:
                // A cancelled house pick clears the house and units, but OK with null data leaves
                // them unchanged.
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        // getStringExtra is read twice so that a missing id becomes "" rather than
                        // null.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouse.setText(houseName);
                        } else {
                            // Without a house name, the label falls back to the default
                            // placeholder text.
                            tvHouse.setText("舍/单元");
                        }
                        // The unit list is replaced, not merged, so units of a previously chosen
                        // house are dropped.
                        unitList.clear();
                        ArrayList<String> ids = data.getStringArrayListExtra("unitIds");
                        if (ids != null && ids.size() > 0) {
                            unitList.addAll(ids);
                        }
                        ArrayList<String> units = data.getStringArrayListExtra("unitNames");
                        // Several units show only the first: house "H" with units [A, B] gives
                        // "H/A..."; one unit gives "H/A"; no names keep the house label.
                        if (units != null && units.size() > 1) {
                            tvHouse.setText(houseName + "/" + units.get(0) + "...");
                        } else if (units != null && units.size() == 1) {
                            tvHouse.setText(houseName + "/" + units.get(0));
                        }
                    }
                } else {
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                checkQueryButtonColor();
                break;

            case QUERY_BATCH:
                // Only an OK result changes the batch; a cancel keeps the previous choice.
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        // OK data without a "batch" parcelable leaves the current batch unchanged.
                        PigletBatchInfoItem batch = data.getParcelableExtra("batch");
                        if (batch != null) {
                            tvBatchCodeResult.setText(batch.getBatchCode());
                            mBatchId = batch.getUid();
                            // Swapping the two labels also marks the batch as chosen for the next
                            // fl_batch_code click.
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        // OK with no data clears the batch and shows the empty-state label again.
                        mBatchId = "";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }
                }
                checkQueryButtonColor();
                break;

        }
    }

    /**
     * The button is grey and disabled only when both the house and the batch are empty; choosing
     * either one enables it.
     */
    public void checkQueryButtonColor() {
        if ("".equals(mBatchId) && "".equals(mHouseId)) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);
        } else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }

    }
}
