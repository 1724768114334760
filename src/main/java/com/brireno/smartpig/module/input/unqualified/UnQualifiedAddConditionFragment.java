/*
 * Collects the conditions for a pig query inside UnQualifiedAddMainActivity. The conditions are an
 * age-in-days range typed into two fields, a pig house with units picked in
 * SelectPigHouseWithUnitMultActivity, and a batch picked in QueryBatchForRulesActivity. The
 * pickers report back through onActivityResult, which stores the choices in mHouseId, unitList and
 * mBatchId, updates their labels and then rechecks whether the query button is enabled. Pressing
 * that button validates the range, copies the stored choices into a ReqUnqualifiedPigs and opens
 * UnQualifiedFliterActivity with it. The host activity supplies the day limit and the date string,
 * so the fragment must be attached to that activity.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.app.Activity;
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
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedAddConditionFragmentPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedAddConditionFragmentPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddConditionFragmentView;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class UnQualifiedAddConditionFragment extends AppBaseFragment<IUnQualifiedAddConditionFragmentPresenter> implements IUnQualifiedAddConditionFragmentView {


    private final static int STATUS = 145;
    private final static int TYPE = 146;
    /**
     * Request codes for the two pickers; onActivityResult tells their replies apart by these
     * values.
     */
    private final static int PIG_HOUSE_REQUESTCODE = 147;
    private final static int QUERY_BATCH = 148;

    @BindView(R.id.tv_house)
    TextView tvHouse;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_query_pig)
    Button tvQueryPig;

    @BindView(R.id.fl_house)
    FrameLayout flHouse;

    @BindView(R.id.tv_batch_code_str)
    TextView tvBatchCodeStr;

    @BindView(R.id.tv_batchcode_result)
    TextView tvBatchCodeResult;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;

    /**
     * Set in onAttach and read for the day limit, the date string and as the context for the next
     * screen.
     */
    UnQualifiedAddMainActivity activity;
    /**
     * An empty string means no house or batch is chosen, and checkQueryButtonColor compares
     * against exactly "" for both ids.
     */
    private String mHouseId = "";
    private String mBatchId = "";

    /**
     * The same list object is cleared and refilled in place, never reassigned, so the ArrayList
     * cast in the house click always holds.
     */
    private List<String> unitList = new ArrayList<>();


    /**
     * The arguments bundle is empty; all state is built later from user picks.
     */
    public static UnQualifiedAddConditionFragment newInstance() {
        Bundle args = new Bundle();
        UnQualifiedAddConditionFragment fragment = new UnQualifiedAddConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with a ClassCastException if any other activity hosts this fragment.
        activity = (UnQualifiedAddMainActivity) context;
    }

    @Override
    protected IUnQualifiedAddConditionFragmentPresenter initPresenter() {
        return new UnQualifiedAddConditionFragmentPresenterImpl();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the container's layout params are not applied to the
        // root view here.
        return inflater.inflate(R.layout.fragment_unqualfied_add_condition, null, false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call builds the view, so the view fields below are touched only after it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvType.setText("后备母猪");
        tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));

        // A limit of zero or less leaves both fields unfiltered and without a hint.
        int maxDays = activity.getMaxDays();
        if (maxDays > 0) {
            etMax.setHint(maxDays + "");
            // The same 0..maxDays filter goes on both bounds; with maxDays 240 the upper field
            // shows the hint "240" and each field is held to that range.
            etMax.setFilters(new InputFilter[]{new InputFilterMinMax(0, maxDays, 0)});
            etMin.setFilters(new InputFilter[]{new InputFilterMinMax(0, maxDays, 0)});
        }
        return view;
    }

    @OnClick({R.id.tv_query_pig, R.id.fl_house, R.id.fl_batch_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:
                Intent intent = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                // The current batch code is sent only while a chosen batch is on screen, so no
                // code is passed before the first pick.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    intent.putExtra("batchCode", tvBatchCodeResult.getText().toString());
                }
                intent.putExtra("batchType", "reserve_batch");
                intent.putExtra("unqualifiedFlag", "1");
                intent.putExtra("sex","sow");
                startActivityForResult(intent, QUERY_BATCH);
                break;
            case R.id.tv_query_pig:
                ReqUnqualifiedPigs reqUnqualifiedPigs = new ReqUnqualifiedPigs();
                reqUnqualifiedPigs.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                String min = etMin.getText().toString();
                String max = etMax.getText().toString();
                // Both bounds are required; an empty one shows a prompt and returns before any
                // screen is opened.
                if (TextUtils.isEmpty(min)) {
                    showMsg("请填写日龄层次，下限值.");
                    return;
                }
                if (TextUtils.isEmpty(max)) {
                    showMsg("请填写日龄层次，上限值.");
                    return;
                }

                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    int ageDayBegin = Integer.parseInt(min);
                    int ageDayEnd = Integer.parseInt(max);
                    // Equal bounds are rejected too: 30 and 30 stops here, while 30 and 60 goes on
                    // to set both ages.
                    if (ageDayBegin >= ageDayEnd) {
                        showMsg("日龄层次，下限值必须小于上限值.");
                        return;
                    }
                    reqUnqualifiedPigs.setAgeDayBegin(ageDayBegin);
                    reqUnqualifiedPigs.setAgeDayEnd(ageDayEnd);
                }


                // A house id is sent only when one was chosen, but the unit list below is always
                // set, even when empty.
                if (mHouseId != null && !"".equals(mHouseId)) {
                    reqUnqualifiedPigs.setHouseId(mHouseId);
                }

                reqUnqualifiedPigs.setUnitIds(unitList);

                if (!TextUtils.isEmpty(mBatchId)) {
                    reqUnqualifiedPigs.setBatchId(mBatchId);
                }

                // Hands the finished request and the host activity's date string to the filter
                // screen.
                UnQualifiedFliterActivity.startUnQualifiedFliterActivity(activity, reqUnqualifiedPigs, activity.getDateString());
                break;
            case R.id.fl_house:
                Intent i = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                i.putExtra("eventType", "qualified_add");
                // Sends the current house and units so the picker receives what was chosen before.
                i.putExtra("pigHouseId", mHouseId);
                i.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(i, PIG_HOUSE_REQUESTCODE);
                break;
        }
    }


    @Override
    public void onActivityResult(int onActivityRequestCode, int resultCode, Intent data) {
        super.onActivityResult(onActivityRequestCode, resultCode, data);
        switch (onActivityRequestCode) {
            case QUERY_BATCH:
                // Only an OK result changes the batch; any other result leaves
                // it as it was, though the button state is still rechecked.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // An OK reply whose data has no batch extra changes nothing.
                        SearchSeedBatchResult.LstBatchInfoBean batch = data.getParcelableExtra("batch");
                        if (batch != null) {
                            tvBatchCodeResult.setText(batch.getBatchCode());
                            mBatchId = batch.getUid();
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        // an OK result without data clears the selected batch
                        mBatchId = "";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }
                }
                checkQueryButtonColor();
                break;
            case PIG_HOUSE_REQUESTCODE:
                // Unlike the batch picker, any non-OK reply here drops the chosen house, label and
                // units.
                if (resultCode != Activity.RESULT_OK) {
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                } else {
                    if (data != null) {
                        // A missing id becomes "" so the empty-string check in
                        // checkQueryButtonColor still works.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String pigHouse = data.getStringExtra("houseName");

                        if (pigHouse == null || pigHouse.isEmpty()) {
                            tvHouse.setText("舍/单元");
                        } else {
                            tvHouse.setText(pigHouse);
                        }
                        unitList.clear();
                        List<String> unitIds = data.getStringArrayListExtra("unitIds");
                        if (unitIds != null && unitIds.size() > 0) {
                            unitList.addAll(unitIds);
                        }
                        List<String> unitNames = data.getStringArrayListExtra("unitNames");

                        // The label shows only the first unit name, and a trailing "..." when
                        // there are more; house "A" with units "U1" and "U2" reads "A/U1...".
                        if (unitNames != null && unitNames.size() > 1) {
                            tvHouse.setText(pigHouse + "/" + unitNames.get(0) + "...");
                        } else if (unitNames != null && unitNames.size() == 1) {
                            tvHouse.setText(pigHouse + "/" + unitNames.get(0));
                        }
                    }
                }
                checkQueryButtonColor();
                break;
        }
    }

    /**
     * The button stays gray and disabled only while both the house and the batch id are empty;
     * choosing either one enables it, and the unit list plays no part.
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
