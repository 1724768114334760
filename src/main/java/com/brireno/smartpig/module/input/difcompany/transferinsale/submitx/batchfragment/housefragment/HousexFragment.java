/*
 * Backs one house row of a batch form: the user picks a pig house and unit, types head counts, and
 * the row turns them into a DifInSubmitReq.AddressBean. The constructor flags decide which inputs
 * show: one count or a split into A and B counts, the piglet count, and the delete icon with its
 * divider. Each count watcher parses its text into a field, refreshes the total label and calls
 * the host DifInSubmitxActivity's updateCount, which can then read the getters. A house pick goes
 * through SelectPigHouseWithUnitActivity, and its result stores the ids and, for a new batch,
 * makes the parent BatchxFragment build the batch.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment.housefragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.DifInSubmitxActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment.BatchxFragment;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.view.InputView2;

/**
 * A simple {@link Fragment} subclass.
 */
public class HousexFragment extends Fragment {

    InputView etCount;
    InputView etCountA;
    InputView etCountB;
    ImageView ivDelete;

    InputView mEtPigletCount;
    TextView tvPigletShow;
    private Unbinder unbinder;

    /**
     * The last parsed values of the count fields. Each starts at 0, becomes 0 after empty or
     * non-numeric text, and changes only when its own field is edited.
     */
    private int count;  //数量
    /**
     * Null until a house is picked; after an OK result it is never null, and a missing extra gives
     * "". Sent back to the picker as its starting selection.
     */
    private String mHouseId;    //猪舍id
    private String mUnitId;     //单元id
    private int pigletQuantity = 0;   //仔猪数量
    private int countA;  //数量
    private int countB;  //数量
    /**
     * Decides whether the piglet input shows at first and whether getAddressBean reports a piglet
     * quantity.
     */
    private boolean mPigletCount = false;
    InputView2 tvCheckHouse;
    /**
     * False makes the row non-deletable: the delete icon and divider stay hidden and
     * setDeleteButtonVisible does nothing.
     */
    private boolean mVisible;
    TextView tvNumber;
    private BatchxFragment parent;
    private int pigletTotalQuantity = 0;// 选中的总的仔猪头数
    private String uid;
    View vLine;
    /**
     * True shows the A and B count fields instead of the single count, and the total becomes A +
     * B.
     */
    public boolean wBatch = false;

    /**
     * Leaves parent null and every flag false, so only the single count field shows and a house
     * result never reaches a parent (see the null check in onActivityResult).
     */
    public HousexFragment() {
    }

    /**
     * All of these values are read in onCreateView, so they must be set before the view is
     * created.
     */
    public HousexFragment(BatchxFragment parent, boolean mVisible, boolean mPigletCount, String uid, int pigletTotalQuantity, boolean wBatch) {
        this.parent = parent;
        this.mVisible = mVisible;
        this.mPigletCount = mPigletCount;
        this.uid = uid;
        this.pigletTotalQuantity = pigletTotalQuantity;
        this.wBatch = wBatch;
    }

    public static HousexFragment newInstance() {
        HousexFragment instance = new HousexFragment();
        return instance;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_house3x, container, false);
        // Fills the view fields below through HousexFragment_ViewBinding; no view field can be
        // used before this call.
        unbinder = ButterKnife.bind(this, view);
        if (wBatch) {
            etCount.setVisibility(View.GONE);
            etCountA.setVisibility(View.VISIBLE);
            etCountB.setVisibility(View.VISIBLE);
        } else {
            etCount.setVisibility(View.VISIBLE);
            etCountA.setVisibility(View.GONE);
            etCountB.setVisibility(View.GONE);
        }
        if (mPigletCount) {
            mEtPigletCount.setVisibility(View.VISIBLE);
        } else {
            mEtPigletCount.setVisibility(View.GONE);
        }
        if (mVisible) {
            ivDelete.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        // Starts the house picker with request code 1, which onActivityResult handles. The current
        // ids are passed so the picker can show the present choice.
        tvCheckHouse.setOtherListener(new InputView2.OtherListener() {
            @Override
            public void otherListener() {
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "pigevent_farm_transfer_in");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, 1);
            }
        });

        // This overrides the piglet visibility set from mPigletCount above. A piglet manager gets
        // a read-only label with the selected total. Anyone else always gets the input, even when
        // mPigletCount is false.
        if (IAppState.Factory.build().isPiglet_manager()) {
            mEtPigletCount.setVisibility(View.GONE);
            tvPigletShow.setVisibility(View.VISIBLE);
            tvPigletShow.setText("选育猪" + pigletTotalQuantity + "头");
        } else {
            mEtPigletCount.setVisibility(View.VISIBLE);
            tvPigletShow.setVisibility(View.GONE);
        }
        etCount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Integer.valueOf throws on empty or non-numeric text, so clearing the field gives
                // 0. For example, "12" sets count to 12 and the label shows a total of 12.
                if (editable != null) {
                    try {
                        count = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        count = 0;
                    }
                    tvNumber.setText("接收总数:" + count);
                    ((DifInSubmitxActivity) getActivity()).updateCount();
                }
            }
        });

        etCountA.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    try {
                        countA = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        countA = 0;
                    }
                    // The label always shows both split counts: typing "5" in A while B holds 3
                    // shows 8.
                    tvNumber.setText("接收总数:" + (countA + countB));
                    ((DifInSubmitxActivity) getActivity()).updateCount();
                }
            }
        });

        etCountB.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    try {
                        countB = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        countB = 0;
                    }
                    tvNumber.setText("接收总数:" + (countA + countB));
                    ((DifInSubmitxActivity) getActivity()).updateCount();
                }
            }
        });

        mEtPigletCount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the count watchers, this one leaves the total label alone and only tells
                // the activity to recount.
                if (editable != null) {
                    try {
                        pigletQuantity = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        pigletQuantity = 0;
                    }
                    ((DifInSubmitxActivity) getActivity()).updateCount();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null, so code that touches views must not run after this.
        unbinder.unbind();
    }

    /**
     * Receives clicks from the delete icon and the piglet label. Delete asks the parent to drop
     * this row. The label opens the piglet detail screen for this uid with transferType "out".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                parent.removeFragment(this);
                break;
            case R.id.tv_pigletShow:
                Intent intent = new Intent(getActivity(), QueryPigletInfoActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("transferType", "out");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // A cancelled pick changes nothing, so the earlier house and unit stay selected.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        String hId = data.getStringExtra("pigHouseId");
                        mHouseId = hId == null ? "" : data.getStringExtra("pigHouseId");
                        String hName = data.getStringExtra("houseName");
                        // The label first shows the house name, then becomes "house/unit" when a
                        // unit name came back. An empty house name leaves the old text in place.
                        if (hName != null && !hName.isEmpty()) {
                            tvCheckHouse.getTextView().setText(hName);
                        }
                        mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                        String uName = data.getStringExtra("unitName");

                        if (uName != null && !uName.isEmpty()) {
                            tvCheckHouse.getTextView().setText(hName + "/" + uName);
                        }

                        // For a new batch, a change of house rebuilds the batch. A farm in the
                        // "finishing" pattern sends the address as it stands now, with the counts
                        // typed so far, and other farms just have the parent generate a batch.
                        if (parent != null && parent.isNewBatch) {
                            if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                                parent.createFinishingBatchReq(getAddressBean());
                            } else {
                                parent.generateNewBatch();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the fields' current text instead of the watcher values, so the bean matches what is on
     * screen even if a watcher has not run. The A and B quantities are filled even when their
     * fields are hidden.
     */
    public DifInSubmitReq.AddressBean getAddressBean() {
        DifInSubmitReq.AddressBean mAddressBean = new DifInSubmitReq.AddressBean();
        mAddressBean.setHouseId(mHouseId);
        mAddressBean.setUnitId(mUnitId);
        mAddressBean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        // Empty text gives 0. As in the watchers, text that is not a number also gives 0.
        if (TextUtils.isEmpty(etCount.getEditText().getText().toString())) {
            mAddressBean.setNumber(0);
        } else {
            mAddressBean.setNumber(toInt(etCount));
        }

        // Only mPigletCount decides this. The field's visibility does not, so a piglet manager's
        // hidden input is still read when the flag is set.
        if (mPigletCount && !TextUtils.isEmpty(mEtPigletCount.getEditText().getText().toString())) {
            mAddressBean.setPigletQuantity(toInt(mEtPigletCount));
        } else {
            mAddressBean.setPigletQuantity(0);
        }
        if (!TextUtils.isEmpty(etCountA.getEditText().getText().toString())) {
            mAddressBean.setLevelAQuantity(toInt(etCountA));
        } else {
            mAddressBean.setLevelAQuantity(0);
        }
        if (!TextUtils.isEmpty(etCountB.getEditText().getText().toString())) {
            mAddressBean.setLevelBQuantity(toInt(etCountB));
        } else {
            mAddressBean.setLevelBQuantity(0);
        }

        // The single count field's visibility, set from wBatch, picks the total. For example, with
        // the split shown and A "4", B "6", the number becomes 10 whatever the hidden single field
        // holds.
        if (etCount.getVisibility() == View.VISIBLE) {
            mAddressBean.setNumber(mAddressBean.getNumber());
        } else {
            mAddressBean.setNumber(mAddressBean.getLevelAQuantity() + mAddressBean.getLevelBQuantity());
        }
        return mAddressBean;
    }

    // As in the watchers, text that is not a number gives 0.
    private int toInt(InputView view) {
        try {
            return Integer.valueOf(view.getEditText().getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * These return the watcher results, which stay 0 until their field is first edited.
     */
    public int getCount() {
        return count;
    }

    public int getPigletQuantity() {
        return pigletQuantity;
    }

    public int getCountA() {
        return countA;
    }

    public int getCountB() {
        return countB;
    }

    /**
     * Hides or shows only the delete icon and leaves the divider as it is.
     */
    public void setDeleteButtonVisible(boolean visible) {
        if (!mVisible)
            return;
        if (visible) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }
}
