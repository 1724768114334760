/*
 * Edits one destination row of a nursery-to-fattening transfer that has a single pig count. The
 * host activity supplies the request, the map of chosen house+unit keys and the total-count
 * refresh. The house picker returns ids that are checked for duplicates and saved under the
 * fragment's hashCode, and getParams builds the request bean. The count starts as the request's
 * total quantity once the view exists. A TextWatcher then re-reads it from the EditText on every
 * edit, and each change is followed by activity.updateCount.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.househerds;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch.NurseryToFatteningTransferLocationActivity;

public class NurseryToFatteningTransferItemsFragment extends Fragment {
    TextView tvHouse;
    FrameLayout flHouse;
    EditText etOutCount;
    ImageView ivDelete;

    Unbinder unbinder;

    /**
     * Count entered for this row; it is public so code outside the fragment can read it, and
     * getParams sends it as the transfer-in count.
     */
    public int pigCount = 0;
    private NurseryToFatteningTransferLocationActivity activity;
    private String mHouseId;
    private String mUnitId;

    public static NurseryToFatteningTransferItemsFragment newInstance(String param1, String param2) {
        NurseryToFatteningTransferItemsFragment fragment = new NurseryToFatteningTransferItemsFragment();
        return fragment;
    }

    public NurseryToFatteningTransferItemsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nursery_to_fattening_transfer_items, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The watcher must be registered before onViewCreated fills the field, so the initial
        // setText also runs through it.
        setListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prefills the row with the request's total quantity. setText fires the watcher, which
        // parses the same value back into pigCount and calls updateCount twice before the explicit
        // call below.
        pigCount = activity.mReq.getTotalQuantity();
        etOutCount.setText(String.valueOf(pigCount));
        //更新总头数
        activity.updateCount();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only this activity can host the fragment; any other host makes the cast throw
        // ClassCastException.
        activity = (NurseryToFatteningTransferLocationActivity) context;
    }

    private void setListener() {
        etOutCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If parsing fails, pigCount keeps its previous value here; afterTextChanged,
                // which runs next, sets it to 0.
                try {
                    if (s != null && s.length() > 0) {
                        pigCount = Integer.valueOf(s.toString());
                    } else {
                        pigCount = 0;
                    }
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
                //更新总头数
                activity.updateCount();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gives the final value for the edit: empty or unparseable text, such as a number
                // beyond Integer.MAX_VALUE, gives 0.
                try {
                    if (s != null && s.length() > 0) {
                        pigCount = Integer.valueOf(s.toString());
                    } else {
                        pigCount = 0;
                    }
                } catch (NumberFormatException e1) {
                    pigCount = 0;
                    e1.printStackTrace();
                }
                //更新总头数
                activity.updateCount();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The house click opens the picker with the current ids and an event type based on the
     * request's origin batch type; delete asks the activity to remove the row by hashCode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                if ("nursery_batch".equals(activity.mReq.getOriginBatchType()) || "finishing_batch".equals(activity.mReq.getOriginBatchType())) {
                    intent.putExtra("eventType", "event_cull_sale_transfer_from_nursery_or_finishing_batch");
                } else {
                    intent.putExtra("eventType", "event_cull_sale_transfer");
                }
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, 123);
                break;
            case R.id.iv_delete:
                activity.removeFragment(hashCode());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new ids are held in locals and copied to mHouseId and mUnitId only after the
        // duplicate check passes, so a refused pick leaves the fields untouched.
        if (requestCode == 123 && resultCode == getActivity().RESULT_OK && data != null) {
            String houseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
            String unitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
            // Refuses a house+unit key already in houseUnitMap unless it equals this row's current
            // key, so picking the same pair again is allowed.
            if (activity.houseUnitMap.containsValue(houseId + unitId)
                    && !(houseId + unitId).equals(mHouseId + mUnitId)) {
                activity.showMsg("不能选择重复的舍和单元");
                // The previous selection is kept.
                return;
            }
            mHouseId = houseId;
            mUnitId = unitId;
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty()) {
                tvHouse.setText(houseName);
            }
            String unitName = data.getStringExtra("unitName");
            if (unitName != null && !unitName.isEmpty()) {
                // When a unit name comes back, the label becomes "house/unit" and replaces the
                // house-only text.
                tvHouse.setText(houseName + "/" + unitName);
            }
            //保存
            activity.saveHouseUnit(this.hashCode(), mHouseId + mUnitId);
            //更新总头数
            activity.updateCount();
        }
    }

    public ChangePigAddReq.ToAddressListBean getParams() {
        // Returns null when no house is chosen or the count is 0; the unit id is set only when it
        // is non-empty.
        if (!TextUtils.isEmpty(mHouseId) && pigCount != 0) {
            ChangePigAddReq.ToAddressListBean bean = new ChangePigAddReq.ToAddressListBean();
            bean.setInHouseId(mHouseId);
            bean.setTransferInCount(pigCount);
            if (!TextUtils.isEmpty(mUnitId)) {
                bean.setInUnitId(mUnitId);
            }
            return bean;
        } else {
            return null;
        }
    }
}
