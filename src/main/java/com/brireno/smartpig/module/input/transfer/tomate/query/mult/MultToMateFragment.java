/*
 * Lets the user narrow a sow query by a pig house with its units, a batch and a range of event
 * days, then opens ToBornMultResultActivity with the built request, whose pig type and status are
 * fixed to producted_sow and nonpregnant_sow. House and batch are picked in other activities
 * started for a result. onActivityResult stores the picks in mHouseId, mBatchId and unitList and
 * updates the labels. After every pick and every edit of the day fields, checkQueryButtonColor
 * decides whether the query button is enabled. The enter date is read from the hosting
 * ToMateQueryActivity, so the fragment must be attached to that activity.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.mult;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.mult.result.ToBornMultResultActivity;
import com.brireno.smartpig.module.input.transfer.tomate.query.ToMateQueryActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class MultToMateFragment extends AppBaseFragment<IToMatePresenter> implements IToMateView {
    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them to tell a
     * house/unit pick from a batch pick, so the two values must stay distinct.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;
    /**
     * These view fields are package-private so MultToMateFragment_ViewBinding can assign them.
     * They are null before ButterKnife.bind runs in onCreateView and again after unbind in
     * onDestroyView.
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
    Unbinder unbinder;
    View vStatus;
    TextView tvBottomTittle;
    ListView lvBottomValues;
    LinearLayout llStatusContent;
    LinearLayout llStatusFilter;
    /**
     * Selected house and batch ids, where the empty string means nothing is chosen.
     * checkQueryButtonColor calls equals on both, so they must never be null.
     */
    private String mHouseId = "";
    private String mBatchId = "";
    /**
     * Both are overwritten from the day fields on every query. An empty start field sends 0 and an
     * empty end field sends 99999.
     */
    private int eventStartDay = 112;
    private int eventEndDay = 99999;
    /**
     * Hosting activity, captured in onAttach; the query reads its tvDate text as the enter date.
     */
    private ToMateQueryActivity activity;
    /**
     * Unit ids chosen with the house. The list is created in initView and is an ArrayList, which
     * the cast in onViewClicked relies on; it is sent as the request's unit ids.
     */
    private List<String> unitList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (ToMateQueryActivity) context;
    }

    @Override
    protected IToMatePresenter initPresenter() {
        return new ToMatePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        unitList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_mult_to_mate, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before tvQueryPig or the day fields are touched, since those fields
        // are null until then.
        unbinder = ButterKnife.bind(this, view);
        // The button starts disabled and is only enabled once checkQueryButtonColor sees a house,
        // a batch, or both day fields filled.
        tvQueryPig.setEnabled(false);
        setListener();
        return view;
    }

    /**
     * Re-checks the query button on every edit of either day field. Clearing one field therefore
     * disables the button again when no house or batch is set.
     */
    private void setListener() {
        etEndDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkQueryButtonColor();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQueryButtonColor();
            }
        });
        etStartDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkQueryButtonColor();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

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
        // Nulls the bound view fields and detaches the click listeners, so no view field may be
        // used after this.
        unbinder.unbind();
    }

    /**
     * Receives clicks on the house frame, the batch frame and the query button, which the binding
     * class forwards here.
     */
    @OnClick({R.id.fl_house, R.id.fl_batch_code, R.id.tv_query_pig})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                // Passes the current house and unit ids along with the event type. The picker's
                // answer comes back to onActivityResult under PIG_HOUSE_REQUESTCODE.
                intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch_code:
                Intent batchIntent = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                batchIntent.putExtra("unqualifiedFlag", "1");
                // The batch code is only sent while a batch is shown, that is, after a batch pick
                // returned one.
                if(llBatch.getVisibility()==View.VISIBLE) {
                    batchIntent.putExtra("batchCode", tvBatchcodeResult.getText().toString());
                }
                batchIntent.putExtra("batchType", "farr_batch");
                startActivityForResult(batchIntent, QUERY_BATCH);

                break;
            case R.id.tv_query_pig:
                // Stops without querying when both day fields are filled and the start day is
                // larger than the end day.
                if (!checkStartAndEndDay())
                    return;
                DifOutBoarEarnockReq earnockReq = new DifOutBoarEarnockReq();
                // The batch id is set only when a batch was picked. Company and farm ids come from
                // the shared app state.
                if (!TextUtils.isEmpty(mBatchId)) earnockReq.setBatchID(mBatchId);
                earnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                earnockReq.setEventType("event_cull_pig_transfer_mathouse");
                earnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                earnockReq.setEnterDate(activity.tvDate.getText().toString());
                // Example: an empty start field with an end of "200" gives eventStartDay 0 and
                // eventEndDay 200. Both fields empty give 0 and 99999.
                if (!TextUtils.isEmpty(etStartDay.getText()))
                    eventStartDay = Integer.valueOf(etStartDay.getText().toString());
                else
                    eventStartDay = 0;
                if (!TextUtils.isEmpty(etEndDay.getText()))
                    eventEndDay = Integer.valueOf(etEndDay.getText().toString());
                else
                    eventEndDay = 99999;
                earnockReq.setEventStartDay(eventStartDay);
                earnockReq.setEventEndDay(eventEndDay);
                // Holds at most one id, and is empty when no house is chosen.
                List<String> houseIdList = new ArrayList<>();
                if (mHouseId != null && !"".equals(mHouseId)) {
                    houseIdList.add(mHouseId);
                }
                earnockReq.setHouseIDs(houseIdList);
                earnockReq.setPigtype("producted_sow");
                earnockReq.setStatus("nonpregnant_sow");
                earnockReq.setUnitIDs(unitList);
                earnockReq.setUnqualifiedFlag(1);

                // Reuses the intent variable declared in the fl_house case; this is legal because
                // all cases share the switch block's scope.
                intent = new Intent(getActivity(), ToBornMultResultActivity.class);
                intent.putExtra("req", earnockReq);
                // The same enter date travels both inside the request and as a separate extra.
                intent.putExtra("date",activity.tvDate.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                // This local hides the activity field. RESULT_OK is a static constant reached
                // through the instance.
                Activity activity = getActivity();
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        // A missing pigHouseId becomes the empty string, so mHouseId stays
                        // non-null.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouse.setText(houseName);
                        } else {
                            tvHouse.setText("舍/单元");
                        }
                        // Units are replaced, not merged: the list is emptied first and then
                        // refilled from the result.
                        unitList.clear();
                        List<String> unitIds = data.getStringArrayListExtra("unitIds");
                        if (unitIds != null && unitIds.size() > 0) {
                            unitList.addAll(unitIds);
                        }
                        List<String> unitNames = data.getStringArrayListExtra("unitNames");
                        // The label shows the house plus the first unit, with an ellipsis when
                        // more than one unit was chosen. Units A, B, C give "house/A...", and a
                        // single unit A gives "house/A".
                        if (unitNames != null && unitNames.size() > 1) {
                            String unitName = unitNames.get(0) + "...";
                            tvHouse.setText(houseName + "/" + unitName);
                        } else if (unitNames != null && unitNames.size() == 1) {
                            String unitName = unitNames.get(0);
                            tvHouse.setText(houseName + "/" + unitName);
                        }

                    }
                } else {
                    // Any result other than OK, such as backing out of the picker, clears the
                    // house and its units. An OK result without data changes nothing.
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                checkQueryButtonColor();
                break;
            case QUERY_BATCH:
                // Reuses the local declared in the house case. A result other than OK leaves the
                // current batch as it was.
                activity = getActivity();
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        SearchSeedBatchResult.LstBatchInfoBean batch = data.getParcelableExtra("batch");
                        if (batch != null) {
                            tvBatchcodeResult.setText(batch.getBatchCode());
                            mBatchId = batch.getUid();
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        // An OK result with no data clears the batch id and shows the placeholder
                        // text again instead of the batch row.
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
     * A chosen house or batch enables the button on its own; otherwise both day fields must be
     * non-empty. With no house, no batch, start "10" and an empty end, the button is gray and
     * disabled; typing "50" into end turns it blue and enabled.
     */
    public void checkQueryButtonColor() {
        if (!mHouseId.equals("") || !mBatchId.equals("")) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        } else {
            if (TextUtils.isEmpty(etStartDay.getText()) || TextUtils.isEmpty(etEndDay.getText())) {
                tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
                tvQueryPig.setEnabled(false);
            } else {
                tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
                tvQueryPig.setEnabled(true);
            }
        }
    }

    /**
     * Returns false and shows a message only when both fields are filled and start is greater than
     * end. Start 30 with end 20 fails, start 20 with end 20 passes, and an empty field always
     * passes.
     */
    private boolean checkStartAndEndDay() {
        if (etEndDay.getText() != null && etEndDay.getText().toString().length() > 0) {
            if (etStartDay.getText() != null && etStartDay.getText().toString().length() > 0) {
                if (Integer.valueOf(etStartDay.getText().toString()) > Integer.valueOf(etEndDay.getText().toString())) {
                    showMsg("结束天数不能小于开始天数");
                    return false;
                }
            }
        }
        return true;
    }

}
