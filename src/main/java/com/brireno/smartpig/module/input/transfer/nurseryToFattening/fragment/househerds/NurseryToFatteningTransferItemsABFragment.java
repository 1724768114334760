/*
 * Edits one destination row of a nursery-to-fattening transfer in which the pigs are split into
 * grade A and grade B counts. The host activity, taken in onAttach, supplies the request (mReq),
 * the map of house+unit keys already chosen and the total-count refresh. The row picks its house
 * and unit through SelectPigHouseWithUnitActivity and reports back with saveHouseUnit, keyed by
 * its own hashCode. Typed A and B counts flow through two PublishSubjects into combineLatest,
 * which stores pigCountA, pigCountB and their sum pigCount and then asks the activity to recount.
 * setPigCountMaxA and setPigCountMaxB must be called before onActivityCreated, because
 * checkInputRight reads the maxima only once.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.househerds;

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
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch.NurseryToFatteningTransferLocationActivity;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class NurseryToFatteningTransferItemsABFragment extends RxFragment {

    TextView tvHouse;
    View viewLine;
    FrameLayout flHouse;
    EditText etOutCounta;
    EditText etOutCountb;
    TextInputLayout tilInputa;
    TextInputLayout tilInputb;

    Unbinder unbinder;
    /**
     * Sum of the A and B counts, written only by the combineLatest subscriber; it is public so
     * code outside the fragment can read it, and getParams sends it as the transfer-in count.
     */
    public int pigCount = 0;
    public int pigCountA = 0;
    public int pigCountB = 0;
    private NurseryToFatteningTransferLocationActivity activity;
    /**
     * Selected house and unit ids; null until the first accepted selection, and an empty string
     * when the picker returns no such extra.
     */
    private String mHouseId;
    private String mUnitId;
    /**
     * Upper bounds for the A and B inputs and their hints; checkInputRight reads them once, so a
     * setter call after onActivityCreated does not change the filters or hints already installed.
     */
    private int pigCountMaxA = 0;
    private int pigCountMaxB = 0;

    public void setPigCountMaxA(int pigCountMaxA) {
        this.pigCountMaxA = pigCountMaxA;
    }

    public void setPigCountMaxB(int pigCountMaxB) {
        this.pigCountMaxB = pigCountMaxB;
    }


    /**
     * Both parameters are ignored; the returned fragment carries no arguments.
     */
    public static NurseryToFatteningTransferItemsABFragment newInstance(String param1, String param2) {
        NurseryToFatteningTransferItemsABFragment fragment = new NurseryToFatteningTransferItemsABFragment();
        return fragment;
    }

    public NurseryToFatteningTransferItemsABFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nursery_to_fattening_transfer_items_ab, container, false);
        // ButterKnife fills the view fields and click listeners here; they stay valid until unbind
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound EditTexts and TextInputLayouts exist when filters,
        // watchers and hints are installed.
        checkInputRight();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only this activity can host the fragment; any other host makes the cast throw
        // ClassCastException.
        activity = (NurseryToFatteningTransferLocationActivity) context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Click target for fl_house and iv_delete, wired by the view binding. The house click passes
     * the current ids to the picker and picks the event type from the request's origin batch type;
     * delete asks the activity to drop the row by hashCode, the same key used in saveHouseUnit.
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
        // Matches the request code used in onViewClicked; a cancelled picker or missing data
        // leaves the row unchanged.
        if (requestCode == 123 && resultCode == getActivity().RESULT_OK && data != null) {
            String oldHouseId = mHouseId;
            String oldUnitId = mUnitId;
            mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
            mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
            // House and unit ids are compared as one concatenated key, e.g. house "h1" with unit
            // "u2" gives "h1u2". Picking the row's own current pair again passes, while a pair
            // already stored in houseUnitMap is refused. Before the first selection the old ids
            // are null and concatenate to "nullnull".
            if (!(mHouseId + mUnitId).equals(oldHouseId + oldUnitId)
                    && activity.houseUnitMap.containsValue(mHouseId + mUnitId)) {
                activity.showMsg("不能选择重复的舍和单元");
                // The previous ids are restored, so the row keeps its current house and label.
                mHouseId = oldHouseId;
                mUnitId = oldUnitId;
                return;
            }
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty()) {
                tvHouse.setText(houseName);
            }
            String unitName = data.getStringExtra("unitName");
            // When a unit name comes back, the label becomes "house/unit" and replaces the
            // house-only text set just above.
            if (unitName != null && !unitName.isEmpty()) {
                tvHouse.setText(houseName + "/" + unitName);
            }
            //保存
            activity.saveHouseUnit(this.hashCode(), mHouseId + mUnitId);
            //更新总头数
            activity.updateCount();
        }
    }

    public ChangePigAddReq.ToAddressListBean getParams() {
        if (!TextUtils.isEmpty(mHouseId) && pigCount != 0) {
            ChangePigAddReq.ToAddressListBean bean = new ChangePigAddReq.ToAddressListBean();
            bean.setInHouseId(mHouseId);
            bean.setTransferInCount(pigCount);
            bean.setTransferInQtyA(pigCountA);
            bean.setTransferInQtyB(pigCountB);
            if (!TextUtils.isEmpty(mUnitId)) {
                bean.setInUnitId(mUnitId);
            }
            return bean;
        } else {
            return null;
        }
    }

    /**
     * Installs an InputFilterMinMax on each field with 0 and that grade's maximum, then connects
     * each field's text changes to a subject whose latest values are combined into the counts.
     */
    private void checkInputRight() {
        etOutCounta.setFilters(new InputFilter[]{new InputFilterMinMax(0, pigCountMaxA, 0)});
        etOutCountb.setFilters(new InputFilter[]{new InputFilterMinMax(0, pigCountMaxB, 0)});

        // combineLatest emits nothing until both subjects have emitted once, which is why each
        // watcher below pushes 0 for the other grade while its field is empty. An emission with
        // A=30 and B=5 stores pigCountA=30 and pigCountB=5 and yields 35.
        Observable.combineLatest(publishSubjectA, publishSubjectB, new BiFunction<Integer, Integer, Integer>() {
            @Override
            public Integer apply(Integer integer, Integer integer2) throws Exception {
                pigCountA = integer.intValue();
                pigCountB = integer2.intValue();
                int count = integer.intValue() + integer2.intValue();
                return count;
            }
        })
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // pigCount is set before updateCount so the activity's recount sees the
                        // new sum.
                        pigCount = integer;

                        //更新总头数
                        activity.updateCount();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
                // Empty text and text that does not parse as an int, such as a value beyond
                // Integer.MAX_VALUE, both count as 0.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        Integer pigCount = Integer.parseInt(s.toString());
                        publishSubjectA.onNext(pigCount);
                    } catch (Exception e) {
                        publishSubjectA.onNext(0);
                    }
                } else {
                    publishSubjectA.onNext(0);
                }

                // Primes B with 0 while its field is empty, so combineLatest can emit after the
                // first A entry.
                if (TextUtils.isEmpty(etOutCountb.getText().toString())) {
                    publishSubjectB.onNext(0);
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
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        Integer pigCount = Integer.parseInt(s.toString());
                        publishSubjectB.onNext(pigCount);
                    } catch (Exception e) {
                        publishSubjectB.onNext(0);
                    }
                } else {
                    publishSubjectB.onNext(0);
                }

                // Same priming for A, so entering only a B count still produces a sum.
                if (TextUtils.isEmpty(etOutCounta.getText().toString())) {
                    publishSubjectA.onNext(0);
                }
            }
        });

        // Hints show each grade's maximum as read at this moment.
        tilInputa.setHint("A级转入最多" + pigCountMaxA + "头");
        tilInputb.setHint("B级转入最多" + pigCountMaxB + "头");
    }

    /**
     * Hold the latest parsed A and B counts; a PublishSubject emits on the calling thread, here
     * the thread that runs the TextWatcher.
     */
    private PublishSubject<Integer> publishSubjectA = PublishSubject.create();
    private PublishSubject<Integer> publishSubjectB = PublishSubject.create();


    /**
     * Hides the separator line; does nothing while viewLine is unbound, before binding or after
     * unbind.
     */
    public void setViewLineGone() {
        if (viewLine != null) {
            viewLine.setVisibility(View.GONE);
        }
    }
}
