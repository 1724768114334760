/*
 * Manages one destination row of a young-pig transfer: a pig house with an optional unit, picked
 * through SelectPigHouseWithUnitActivity, and a typed head count. On attach the row takes its
 * hosting TransNewPigLocationBatchActivity and reports back through it. Each count edit and each
 * accepted house choice calls updateCount, an accepted choice is also stored with saveHouseUnit,
 * and the delete icon calls removeFragment. getParams turns the row into a request item once it
 * has both a house and a nonzero count.
 */
package com.brireno.smartpig.module.input.transfer.newpig.fragment.househerds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newpig.locationbatch.TransNewPigLocationBatchActivity;

/**
 * One transfer-in destination (house/unit and head count) of TransNewPigLocationBatchActivity,
 * which keys it by hashCode in its fragment and house-unit maps.
 */
public class TransferPigHouseAndHerdsFragment extends Fragment implements View.OnClickListener {

    TextView tvHouse;
    EditText etOutCount;

    /**
     * Holds the last parsed head count; it stays 0 until the user types a valid number.
     */
    public int pigCount = 0;
    /**
     * Both ids start null and are set together only after a choice passes the duplicate check.
     */
    private String mHouseId;
    private String mUnitId;
    private TransNewPigLocationBatchActivity activity;

    public TransferPigHouseAndHerdsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // only TransNewPigLocationBatchActivity can host it.
        activity = (TransNewPigLocationBatchActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nursery_to_fattening_transfer_items, container, false);
        tvHouse = view.findViewById(R.id.tv_house);
        etOutCount = view.findViewById(R.id.et_out_count);
        view.findViewById(R.id.fl_house).setOnClickListener(this);
        view.findViewById(R.id.iv_delete).setOnClickListener(this);
        etOutCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text gives 0, and so does anything Integer.parseInt rejects. For
                    // example, "12" gives 12, while "12a" or "99999999999" (beyond int range) give
                    // 0.
                    pigCount = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    pigCount = 0;
                }
                // Runs after every edit, so the activity's total follows the field as it is typed.
                activity.updateCount();
            }
        });
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                activity.removeFragment(this.hashCode());
                break;
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                // Nursery and finishing origin batches send a different eventType to the picker.
                // Any other origin type, including null, sends the general one.
                if ("nursery_batch".equals(activity.mReq.getOriginBatchType()) || "finishing_batch".equals(activity.mReq.getOriginBatchType()))
                    intent.putExtra("eventType", "event_cull_sale_transfer_from_nursery_or_finishing_batch");
                else
                    intent.putExtra("eventType", "event_cull_sale_transfer");
                // The current house and unit go to the picker so it can show the existing
                // selection; both are null before the first choice.
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                // 123 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 123);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras become empty strings, so the result side never adds "null" to the key
            // built below.
            String houseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
            String unitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
            // Rejects a house-unit key that another row already holds; the first condition lets a
            // row re-pick its own current choice. Example: this row holds "h1"+"u1" and another
            // holds "h2u2". Picking h2/u2 gives "h2u2", which differs from "h1u1" and is already
            // in the map. The row then shows a message about a repeated house and unit and changes
            // nothing.
            if (!(houseId + unitId).equals(mHouseId + mUnitId) && activity.houseUnitMap.containsValue(houseId + unitId)) {
                activity.showMsg("不能选择重复的舍和单元");
                return;
            }
            mHouseId = houseId;
            mUnitId = unitId;
            // The label shows the house name alone, or house/unit when a unit name comes back. If
            // neither name comes back, the old text stays.
            String pigHouseName = data.getStringExtra("houseName");
            if (pigHouseName != null && !pigHouseName.isEmpty()) {
                tvHouse.setText(pigHouseName);
            }
            String unitName = data.getStringExtra("unitName");
            if (unitName != null && !unitName.isEmpty()) {
                tvHouse.setText(pigHouseName + "/" + unitName);
            }
            // Records the key so later rows can detect a duplicate, then refreshes the total.
            activity.saveHouseUnit(hashCode(), mHouseId + mUnitId);
            activity.updateCount();
        }
    }

    /**
     * Null when no house is chosen or the count is 0; the unit id is sent only when set.
     */
    public ChangePigAddReq.ToAddressListBean getParams() {
        // pigCount comes from the text watcher, so an unparseable entry also makes this return
        // null.
        if (!TextUtils.isEmpty(mHouseId) && pigCount != 0) {
            ChangePigAddReq.ToAddressListBean params = new ChangePigAddReq.ToAddressListBean();
            params.setInHouseId(mHouseId);
            params.setTransferInCount(pigCount);
            if (!TextUtils.isEmpty(mUnitId)) params.setInUnitId(mUnitId);
            return params;
        }
        return null;
    }
}
