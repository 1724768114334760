/*
 * Collects two stage counts, A and B, for one source pen and checks that their sum does not exceed
 * the pen's stock. Each field's watcher parses its text into `pigCountA` or `pigCountB` and pushes
 * the value onto its own `PublishSubject`. `combineLatest` pairs the latest A and B values, asks
 * the host activity to refresh its total, and compares the sum with `pigHerds`; that result sets
 * `isOverQuantity` and shows or hides the error label. `onCreateView` must run with `houseBean`
 * set, because it builds the input filter that `checkInputValid` installs. `getParams` reports the
 * total and each stage for the pen.
 */
package com.brireno.smartpig.module.input.transfer.newpig.fragment.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.module.input.transfer.newpig.TransferYoungPigActivity;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.view.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

@SuppressLint("ValidFragment")
public class TransferYoungPigInputFragment extends RxFragment {

    Unbinder unbinder;

    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.et_out_count_a)
    ClearEditText etOutCounta;
    @BindView(R.id.et_out_count_b)
    ClearEditText etOutCountb;
    @BindView(R.id.ll_count_a)
    LinearLayout llCounta;
    @BindView(R.id.ll_count_b)
    LinearLayout llCountb;


    /**
     * It is cast in `onAttach`, so any host other than a `TransferYoungPigActivity` throws
     * `ClassCastException`.
     */
    private TransferYoungPigActivity activity;

    public int pigCountA = 0;
    public int pigCountB = 0;

    /**
     * The ceiling applies to A+B, while the input filter bounds each field on its own. With a
     * stock of 20, A=15 and B=10 each pass the filter but sum to 25, which is over.
     */
    public int pigHerds = 0;
    public boolean isOverQuantity = false;

    /**
     * It is built in `onCreateView` from the same quantity as `pigHerds` and shared by both
     * fields.
     */
    InputFilterMinMax inputFilterMinMax;

    /**
     * A `PublishSubject` passes on only values emitted after subscription, and `combineLatest`
     * waits until both subjects have emitted. For this reason each watcher also pushes 0 for the
     * other field when that field is empty.
     */
    private PublishSubject<Integer> inputA = PublishSubject.create();
    private PublishSubject<Integer> inputB = PublishSubject.create();

    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean;
    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean;

    public TransferYoungPigInputFragment() {
    }

    @SuppressLint("ValidFragment")
    public TransferYoungPigInputFragment(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean) {
        this.houseBean = houseBean;
    }


    @SuppressLint("ValidFragment")
    public TransferYoungPigInputFragment(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean,
                                         QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean) {
        this.houseBean = houseBean;
        this.unitBean = unitBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (TransferYoungPigActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_young_pig_input, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (houseBean != null) {
            if (unitBean != null) {
                tvHouse.setText(houseBean.getHouseName() + "·" + unitBean.getUnitName());
                etOutCounta.setHint("存栏" + unitBean.getQuantity());
                etOutCountb.setHint("存栏" + unitBean.getQuantity());
                // Each field is limited to the range 0 to the unit's quantity.
                inputFilterMinMax = new InputFilterMinMax(0, unitBean.getQuantity(), 0);

                pigHerds = unitBean.getQuantity();
            } else {
                tvHouse.setText(houseBean.getHouseName());
                etOutCounta.setHint("存栏" + houseBean.getQuantity());
                etOutCountb.setHint("存栏" + houseBean.getQuantity());
                inputFilterMinMax = new InputFilterMinMax(0, houseBean.getQuantity(), 0);

                pigHerds = houseBean.getQuantity();
            }

        }

        // This runs after the views are bound and the filter is built. Each call adds another pair
        // of watchers and another subscription.
        checkInputValid();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 获取输入框中参数
     */
    public ChangePigAddReq.FromAddressListBean getParams() {
        ChangePigAddReq.FromAddressListBean fromAddressList = new ChangePigAddReq.FromAddressListBean();
        // The house values are set first and the unit values below overwrite the total and piglet
        // herds, so a unit entry keeps the house id.
        fromAddressList.setOutHouseId(houseBean.getHouseId());//转栏源id
        fromAddressList.setTotalHerds(houseBean.getQuantity());//原
        fromAddressList.setPigletHerds(houseBean.getPigletHerds());
        // The total is the sum of the last parsed values rather than a fresh read of the fields,
        // and it is not checked against `isOverQuantity` here.
        fromAddressList.setTransferOutCount(getInputPigCount());//输入数量
        fromAddressList.setTransferOutQtyA(getPigCountA());//A阶段
        fromAddressList.setTransferOutQtyB(getPigCountB());//B阶段

        //非栏源，有小栏
        if (unitBean != null) {
            fromAddressList.setOutUnitId(unitBean.getUnitId());
            fromAddressList.setPigletHerds(unitBean.getPigletHerds());
            fromAddressList.setTotalHerds(unitBean.getQuantity());
        }


        return fromAddressList;
    }

    public void checkInputValid() {
        // `setFilters` replaces each field's whole filter array rather than adding to it.
        etOutCounta.setFilters(new InputFilter[]{inputFilterMinMax});
        etOutCountb.setFilters(new InputFilter[]{inputFilterMinMax});
        etOutCounta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null && s.length() > 0)
                        pigCountA = Integer.valueOf(s.toString());
                    else
                        pigCountA = 0;
                    // Typing "5" in A while B is empty emits 5 on A and 0 on B, so `combineLatest`
                    // fires with (5, 0) even though B was never touched.
                    inputA.onNext(pigCountA);
                    if (TextUtils.isEmpty(etOutCountb.getText().toString())) {//如果B阶段为空则传0
                        inputB.onNext(0);
                    }
                } catch (NumberFormatException e) {
                    // On a parse failure, `pigCountA` keeps its previous value and nothing is
                    // emitted, so the over-stock state stays as it was.
                    e.printStackTrace();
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
                try {
                    if (s != null && s.length() > 0) {
                        pigCountB = Integer.valueOf(s.toString());
                    } else
                        pigCountB = 0;
                    inputB.onNext(pigCountB);
                    if (TextUtils.isEmpty(etOutCounta.getText().toString())) {//如果A阶段为空则传0
                        inputA.onNext(0);
                    }
                } catch (NumberFormatException e) {
                    // A failed parse leaves `pigCountB` and the emitted state unchanged.
                    e.printStackTrace();
                }
            }
        });

        // `apply` runs on every emission from either subject once both have emitted. `updateCount`
        // is called before the result reaches the subscriber, so the host sees the new stage
        // counts while `isOverQuantity` still holds the previous value.
        Observable.combineLatest(inputA, inputB, new BiFunction<Integer, Integer, Boolean>() {
            @Override
            public Boolean apply(Integer a, Integer b) throws Exception {

                activity.updateCount();

                // Equal to the stock is not over: with `pigHerds` at 20, A=10 and B=10 give false,
                // and A=11 and B=10 give true.
                return a + b > pigHerds;
            }
        }).compose(this.<Boolean>bindToLifecycle()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {

                // The public flag mirrors the latest comparison, so anything reading it gets the
                // state shown by the error label.
                isOverQuantity = aBoolean;
                showOrGoneErrorInfo(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * This total is compared with `pigHerds` and sent as the transfer count.
     */
    public int getInputPigCount() {
        return pigCountA + pigCountB;
    }

    public int getPigCountA() {
        return pigCountA;
    }

    public int getPigCountB() {
        return pigCountB;
    }

    /**
     * 显示或隐藏提示信息
     */
    private void showOrGoneErrorInfo(boolean isOverQuantity) {
        // `INVISIBLE` rather than `GONE` keeps the label's space, so the layout does not shift
        // when the error appears.
        if (isOverQuantity)
            tv_error.setVisibility(View.VISIBLE);
        else
            tv_error.setVisibility(View.INVISIBLE);
    }
}
