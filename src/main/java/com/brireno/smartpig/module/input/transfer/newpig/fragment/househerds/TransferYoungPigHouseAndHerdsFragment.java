/*
 * Holds one entry of a young-pig transfer form. The user picks a target house and unit and types
 * grade A and grade B head counts, and the hosting activity reads the entry back through
 * getParams. Picking a house opens a selection screen with request code 123. onActivityResult
 * rejects a house-unit key that another entry already uses; otherwise it stores the key in the
 * activity's map under this fragment's hashCode and asks the activity to recount. The two count
 * fields feed two subjects that are combined into pigCount, which also triggers the recount. The
 * maxima from setPigCountMaxA and setPigCountMaxB only take effect if set before
 * onActivityCreated, because checkInputRight reads them once.
 */
package com.brireno.smartpig.module.input.transfer.newpig.fragment.househerds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newpig.young.TransYoungPigLocationBatchActivity;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class TransferYoungPigHouseAndHerdsFragment extends RxFragment {

    /**
     * Released in onDestroyView. The view fields below are assigned by the binding in onCreateView
     * and set back to null on unbind.
     */
    Unbinder unbinder;

    TextView tvHouse;
    View viewLine;
    FrameLayout flHouse;
    EditText etOutCounta;
    EditText etOutCountb;
    TextInputLayout tilInputa;
    TextInputLayout tilInputb;

    /**
     * Most recent combined total of A and B. getParams returns null while it is 0.
     */
    public int pigCount = 0;
    /**
     * Last values seen by the combiner. They are written only once both subjects have emitted at
     * least once.
     */
    public int pigCountA = 0;
    public int pigCountB = 0;

    /**
     * Upper bounds for the A and B inputs. checkInputRight reads them once for the filters and
     * hints, so later changes do not update either.
     */
    private int pigCountMaxA = 0;
    private int pigCountMaxB = 0;
    /**
     * Current selection, null until a result arrives. It is sent back to the picker as the
     * preselected values and is used by getParams.
     */
    private String mUnitId;
    private String mHouseId;

    public void setPigCountMaxA(int pigCountMaxA) {
        this.pigCountMaxA = pigCountMaxA;
    }

    public void setPigCountMaxB(int pigCountMaxB) {
        this.pigCountMaxB = pigCountMaxB;
    }

    /**
     * Each subject carries the parsed value of one count field. combineLatest emits nothing until
     * both have emitted, which is why each text watcher also pushes 0 into the other subject when
     * that field is empty.
     */
    private PublishSubject<Integer> publishSubjectA = PublishSubject.create();
    private PublishSubject<Integer> publishSubjectB = PublishSubject.create();



    public TransferYoungPigHouseAndHerdsFragment() {
        // Required empty public constructor
    }

    public static TransferYoungPigHouseAndHerdsFragment newInstance(String houseId, String unitId) {
        TransferYoungPigHouseAndHerdsFragment fragment = new TransferYoungPigHouseAndHerdsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transfer_young_pig_house_and_herds, container, false);
        // Assigns the view fields and click listeners. They stay null until this runs, so
        // checkInputRight must come after it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views already exist here.
        checkInputRight();
    }

    private TransYoungPigLocationBatchActivity activity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TransYoungPigLocationBatchActivity; any other context makes this cast
        // throw ClassCastException.
        activity = (TransYoungPigLocationBatchActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references and click listeners set at bind time. A second unbind on the
        // same binding throws.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removes this entry by its hashCode, the same key used in houseUnitMap.
                activity.removeFragment(this.hashCode());
                break;
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                // Nursery and finishing batch origins request a different event type from the
                // picker. Any other origin, including null, uses the general transfer type.
                if ("nursery_batch".equals(activity.mReq.getOriginBatchType()) || "finishing_batch".equals(activity.mReq.getOriginBatchType()))
                    intent.putExtra("eventType", "event_cull_sale_transfer_from_nursery_or_finishing_batch");
                else
                    intent.putExtra("eventType", "event_cull_sale_transfer");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                // Request code 123 must match the check in onActivityResult.
                startActivityForResult(intent, 123);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Missing extras become empty strings, so the joined key never contains the
                    // text null.
                    String houseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String unitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    // The key joins house id and unit id, for example "H1"+"U2" gives "H1U2". If
                    // another entry already has it, the previous choice and label are kept.
                    if (this.activity.houseUnitMap.containsValue(houseId + unitId)
                            && !(houseId + unitId).equals(this.activity.houseUnitMap.get(hashCode()))) {
                        this.activity.showMsg("不能选择重复的舍和单元");
                        return;
                    }
                    mHouseId = houseId;
                    mUnitId = unitId;

                    String pigHouseName = data.getStringExtra("houseName");
                    if (pigHouseName != null && !pigHouseName.isEmpty()) {
                        tvHouse.setText(pigHouseName);
                    }

                    // When a unit name is present, it replaces the house-only label with
                    // house/unit.
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvHouse.setText(pigHouseName + "/" + unitName);
                    }

                    // Keying by hashCode gives each fragment a single map entry, replaced on every
                    // new pick. The recount runs after the map is updated so it sees the new key.
                    this.activity.saveHouseUnit(hashCode(), mHouseId + mUnitId);
                    this.activity.updateCount();
                }
            }
        }

    }

    /**
     * Returns null when no house is chosen or the total is 0, for example A=0 and B=0. The unit id
     * is set only when it is non-empty.
     */
    public ChangePigAddReq.ToAddressListBean getParams() {
        if (!TextUtils.isEmpty(mHouseId) && pigCount != 0) {
            ChangePigAddReq.ToAddressListBean params = new ChangePigAddReq.ToAddressListBean();
            params.setInHouseId(mHouseId);
            params.setTransferInCount(pigCount);
            params.setTransferInQtyA(pigCountA);
            params.setTransferInQtyB(pigCountB);
            if (!TextUtils.isEmpty(mUnitId)) params.setInUnitId(mUnitId);
            return params;
        } else
            return null;
    }

    private void checkInputRight() {
        // The bounds passed are the maxima as they stand now, so a setter called after this point
        // does not change them.
        etOutCounta.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, pigCountMaxA, 0)});
        etOutCountb.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, pigCountMaxB, 0)});

        Observable<Integer> resultObservable = Observable.combineLatest(publishSubjectA, publishSubjectB, new BiFunction<Integer, Integer, Integer>() {
            @Override
            public Integer apply(Integer integer, Integer integer2) throws Exception {
                // The combiner records each grade before returning the sum. For example, A=3 and
                // B=5 stores 3 and 5 and emits 8.
                pigCountA = integer;
                pigCountB = integer2;
                return integer + integer2;
            }
        });

        // The subscription ends at the fragment's DESTROY event. Results are delivered on the main
        // thread, where pigCount and the activity's recount are updated.
        resultObservable.compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        pigCount = integer;
                        activity.updateCount();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and after an error the stream stops emitting.
                        throwable.printStackTrace();
                    }
                });

        etOutCounta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text that fails to parse, such as a number above
                // Integer.MAX_VALUE, both send 0.
                Integer result = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        Integer integer2 = Integer.parseInt(s.toString());
                        publishSubjectA.onNext(integer2);
                    } catch (Exception e) {
                        publishSubjectA.onNext(result);
                    }
                } else {
                    publishSubjectA.onNext(result);
                }

                // Seeds B with 0 when its field is empty, so the combined stream can emit while
                // only A has been typed.
                if (TextUtils.isEmpty(etOutCountb.getText().toString())) {
                    publishSubjectB.onNext(result);

                }
            }
        });
        etOutCountb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer result = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        Integer integer2 = Integer.parseInt(s.toString());
                        publishSubjectB.onNext(integer2);
                    } catch (Exception e) {
                        publishSubjectB.onNext(result);
                    }
                } else {
                    publishSubjectB.onNext(result);
                }
                // Mirror of the A watcher: seeds A with 0 so a value typed only in B still reaches
                // the total.
                if (TextUtils.isEmpty(etOutCounta.getText().toString())) {
                    publishSubjectA.onNext(result);

                }
            }
        });
        // The hints show the maxima captured at this moment.
        tilInputa.setHint("A级转入最多" + pigCountMaxA + "头");
        tilInputb.setHint("B级转入最多" + pigCountMaxB + "头");

    }

    /**
     * The null check covers calls made before the view is bound or after unbind.
     */
    public void setViewLineGone() {
        if (viewLine != null) {
            viewLine.setVisibility(View.GONE);
        }
    }
}
