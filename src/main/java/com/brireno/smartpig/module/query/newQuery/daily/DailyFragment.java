/*
 * Runs the daily summary screen. It fills one DailyReq with a date, a farm and a self-or-all
 * scope, and sends it to the presenter as four requests: boar, breeding, piglet and sale. Each
 * answer is shown in its own child fragment under a tab. The four child fragments are created once
 * per view and kept in fragmentMap, keyed by the hashCode() of their tab button. Tabs are switched
 * by hiding all four and showing one. An answer with no operations hides its tab, and when every
 * tab is hidden a no-data panel replaces the content.
 */
package com.brireno.smartpig.module.query.newQuery.daily;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.entity.request.DailyReq;
import com.brireno.smartpig.module.query.newQuery.daily.boar.DailyBoarFragment;
import com.brireno.smartpig.module.query.newQuery.daily.breeding.DailyBreedingFragment;
import com.brireno.smartpig.module.query.newQuery.daily.piglet.DailyPigLetFragment;
import com.brireno.smartpig.module.query.newQuery.daily.sale.DailySaleFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;

import java.util.Date;
import java.util.HashMap;

/**
 * desc:日清日结 主界面
 */
public class DailyFragment extends AppBaseFragment<IDailyPresenter> implements IDailyView {
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;

    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.rb_boar)
    RadioButton rbBoar;
    @BindView(R.id.rb_piglet)
    RadioButton rbPiglet;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.rb_breeding)
    RadioButton rbBreeding;

    @BindView(R.id.rg_pig_type_index)
    RadioGroup rgPigTypeIndex;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    Unbinder unbinder;

    //时间
    private String mDate;
    /**
     * Scope label handed to each child fragment on refresh; kept in step with req's only-own-data
     * flag, "self" for true and "all" for false.
     */
    private String selfOrAll = "self";
    //获取时间 Dialog
    private TimeDialog showTimeDialog;

    private FragmentManager fm;
    /**
     * Maps each tab button's hashCode() to its child fragment. initFragment fills it, and
     * switchFragment and the result callbacks read it, so every key must come from the currently
     * bound buttons.
     */
    private HashMap<Integer, Fragment> fragmentMap;

    /**
     * Each flag is cleared before every fetch and on an empty answer, and set true when its answer
     * has operations; the callbacks read them to decide which tab to select.
     */
    private boolean isSaleComplete;
    private boolean isPigletComplete;
    private boolean isBoarComplete;
    private boolean isBreedingComplete;

    /**
     * Static so it can be reached as DailyFragment.req. Each onCreate replaces it, and every fetch
     * changes this one object instead of building a new one.
     */
    public static DailyReq req;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        req = new DailyReq();
        fragmentMap = new HashMap<>();
        fm = getChildFragmentManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to the screen reloads all four summaries.
        getDaily();
    }

    @Override
    protected IDailyPresenter initPresenter() {
        return new DailyPresenter();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    private void setListener() {
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_self:
                        // Choosing an option hides its own button and shows the other, so only the
                        // option to switch to stays visible.
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        // The request flag and selfOrAll change before getDaily, so the new
                        // answers and the labels passed to the children agree.
                        DailyFragment.req.setOnlyShowCreateManData(true);
                        selfOrAll = "self";
                        getDaily();
                        break;
                    case R.id.rb_all:
                        DailyFragment.req.setOnlyShowCreateManData(false);
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        selfOrAll = "all";
                        getDaily();
                        break;
                    default:
                        break;
                }
            }
        });
        rgPigTypeIndex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_boar:
                        // Keys are the buttons' hash codes, matching how initFragment filled
                        // fragmentMap.
                        switchFragment(rbBoar.hashCode());
                        break;
                    case R.id.rb_breeding:
                        switchFragment(rbBreeding.hashCode());
                        break;
                    case R.id.rb_piglet:
                        switchFragment(rbPiglet.hashCode());
                        break;
                    case R.id.rb_sale:
                        switchFragment(rbSale.hashCode());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * In one transaction, hides each of the four fragments that exists and shows the one stored
     * under hashCode. Precondition: hashCode must be a key that initFragment put in fragmentMap.
     */
    private void switchFragment(int hashCode) {
        FragmentTransaction ft = fm.beginTransaction();
        if (fragmentMap.get(rbSale.hashCode()) != null) {
            ft.hide(fragmentMap.get(rbSale.hashCode()));
        }
        if (fragmentMap.get(rbBreeding.hashCode()) != null) {
            ft.hide(fragmentMap.get(rbBreeding.hashCode()));
        }
        if (fragmentMap.get(rbBoar.hashCode()) != null) {
            ft.hide(fragmentMap.get(rbBoar.hashCode()));
        }
        if (fragmentMap.get(rbPiglet.hashCode()) != null) {
            ft.hide(fragmentMap.get(rbPiglet.hashCode()));
        }
        ft.show(fragmentMap.get(hashCode));
        // commitAllowingStateLoss lets this run from a result callback even after state was saved,
        // at the cost that the change may not be restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The shown date is today's, and mDate is read back from the view so both hold the same
        // string.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        mDate = tvDate.getText().toString();
        // Default is self-only, and selfOrAll is reset to match it.
        req.setOnlyShowCreateManData(true);
        selfOrAll = "self";
        req.setEventDateString(mDate);

        // initFragment, initTimeDialog and setListener all use the views bound above, so they must
        // come after ButterKnife.bind.
        initFragment();
        initTimeDialog();
        setListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // Opens the date picker; the chosen date comes back through the listener set in
                // initTimeDialog.
                showTimeDialog.showTimeDialog(null);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all four flags, then fills the shared req with the date (today when mDate is empty)
     * and the current farm's ID. It then sends four requests using that same object. The answers
     * may come back in any order, and each callback updates only its own tab.
     */
    public void getDaily() {
        isSaleComplete = false;
        isPigletComplete = false;
        isBoarComplete = false;
        isBreedingComplete = false;

        if (TextUtils.isEmpty(mDate)) {
            req.setEventDateString(DoDate.getFormatDateNYR(new Date()));
        } else {
            req.setEventDateString(mDate);
        }
        // The farm is read from app state on every fetch, so a farm change takes effect on the
        // next refresh.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().getBoarDaily(req);
        getPresenter().getBreedingDaily(req);
        getPresenter().getPigletDaily(req);
        getPresenter().getSaleDaily(req);
    }

    /**
     * 初始化 fragment
     */
    private void initFragment() {
        // When the view is recreated, the old child fragments are removed and the map is cleared,
        // so that the keys come from the newly bound tab buttons.
        if (!fragmentMap.isEmpty()) {
            FragmentTransaction removeFt = fm.beginTransaction();
            for (Fragment old : fragmentMap.values()) {
                removeFt.remove(old);
            }
            removeFt.commitAllowingStateLoss();
            fragmentMap.clear();
        }
        DailyPigLetFragment pigLetFragment = new DailyPigLetFragment();
        fragmentMap.put(rbPiglet.hashCode(), pigLetFragment);

        DailyBoarFragment boarFragment = new DailyBoarFragment();
        fragmentMap.put(rbBoar.hashCode(), boarFragment);

        DailySaleFragment saleFragment = new DailySaleFragment();
        fragmentMap.put(rbSale.hashCode(), saleFragment);

        DailyBreedingFragment breedingFragment = new DailyBreedingFragment();
        fragmentMap.put(rbBreeding.hashCode(), breedingFragment);

        // All four are added to the same container in one transaction; sale is the only one left
        // visible until a result selects a tab.
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.ll_container, fragmentMap.get(rbSale.hashCode()));
        ft.add(R.id.ll_container, fragmentMap.get(rbBreeding.hashCode()));
        ft.hide(fragmentMap.get(rbBreeding.hashCode()));
        ft.add(R.id.ll_container, fragmentMap.get(rbBoar.hashCode()));
        ft.hide(fragmentMap.get(rbBoar.hashCode()));
        ft.add(R.id.ll_container, fragmentMap.get(rbPiglet.hashCode()));
        ft.hide(fragmentMap.get(rbPiglet.hashCode()));
        ft.commitAllowingStateLoss();

    }

    private void initTimeDialog() {
        // The dialog is given tvDate, and the click handler below takes the date from that view's
        // text, not from a Date argument.
        showTimeDialog = new TimeDialog(getActivity(), tvDate, 0, null);
        showTimeDialog.setTitle("选择日期");

        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date date) {

            }

            @Override
            public void onTimeDialogClick() {
                mDate = tvDate.getText().toString();
                getDaily();
            }
        });
    }

    @Override
    public void getBreedingDaily(DailyBreedingResult result) {
        // A null answer is ignored and leaves the tab as the previous fetch left it.
        if (result == null) {
            return;
        }
        // No operations hides the tab, then checks whether every tab is now hidden.
        if (result.getOperationCount() == 0) {
            rbBreeding.setVisibility(View.GONE);
            isBreedingComplete = false;
            showNoData();
        } else {
            isBreedingComplete = true;
            rbBreeding.setVisibility(View.VISIBLE);
            // Brings the content back if an earlier all-empty state had shown the no-data panel.
            if (llContent.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
            }
            DailyBreedingFragment fragment = (DailyBreedingFragment) fragmentMap.get(
                    rbBreeding.hashCode());
            fragment.refreshView(result, tvDate.getText().toString(), selfOrAll);

            // Tab selection follows a fixed priority, boar over piglet over sale over breeding,
            // whatever order the answers arrive in. Breeding is selected only while none of the
            // other three has data yet. Example: if breeding and then sale arrive with data,
            // breeding is selected first and then sale takes over; a later boar answer takes over
            // again.
            if (!isBoarComplete && !isPigletComplete && !isSaleComplete) {
                rbBreeding.setChecked(true);
                switchFragment(rbBreeding.hashCode());
            }
        }
    }

    @Override
    public void getPigletDaily(DailyPigletResult result) {
        if (result == null) {
            return;
        }
        if (result.getOperationCount() == 0) {
            rbPiglet.setVisibility(View.GONE);
            isPigletComplete = false;
            showNoData();
        } else {
            isPigletComplete = true;
            rbPiglet.setVisibility(View.VISIBLE);
            if (llContent.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
            }
            DailyPigLetFragment fragment = (DailyPigLetFragment) fragmentMap.get(rbPiglet
                    .hashCode());
            fragment.refreshView(result, tvDate.getText().toString(), selfOrAll);

            // Piglet yields only to boar: if boar already has data, the boar tab stays selected.
            if (!isBoarComplete) {
                rbPiglet.setChecked(true);
                switchFragment(rbPiglet.hashCode());
            }
        }
    }

    @Override
    public void getBoarDaily(DailyBoarResult result) {
        if (result == null) {
            return;
        }
        if (result.getOperationCount() == 0) {
            rbBoar.setVisibility(View.GONE);
            isBoarComplete = false;
            showNoData();
        } else {
            isBoarComplete = true;
            rbBoar.setVisibility(View.VISIBLE);
            if (llContent.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
            }
            DailyBoarFragment fragment = (DailyBoarFragment) fragmentMap.get(rbBoar
                    .hashCode());
            fragment.updateView(result, tvDate.getText().toString(), selfOrAll);

            // Boar has top priority, so a boar answer with data always selects its tab.
            rbBoar.setChecked(true);
            switchFragment(rbBoar.hashCode());
        }
    }

    @Override
    public void getSaleDaily(DailySaleResult result) {
        if (result == null) {
            return;
        }
        if (result.getOperationCount() == 0) {
            isSaleComplete = false;
            rbSale.setVisibility(View.GONE);
            showNoData();
        } else {
            isSaleComplete = true;
            rbSale.setVisibility(View.VISIBLE);
            if (llContent.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
            }
            DailySaleFragment fragment = (DailySaleFragment) fragmentMap.get(rbSale.hashCode());
            fragment.refreshView(result, tvDate.getText().toString(), selfOrAll);

            // Sale yields to boar and piglet when either already has data.
            if (!isBoarComplete && !isPigletComplete) {
                rbSale.setChecked(true);
                switchFragment(rbSale.hashCode());
            }
        }
    }

    /**
     * Shows the no-data panel only when all four tab buttons are hidden, and the content
     * otherwise. A tab keeps its visibility until its own answer changes it, so the panel appears
     * only after every tab has been hidden by an empty answer.
     */
    private void showNoData() {
        if (rbSale.getVisibility() == View.GONE &&
                rbBoar.getVisibility() == View.GONE &&
                rbPiglet.getVisibility() == View.GONE &&
                rbBreeding.getVisibility() == View.GONE) {
            llNoData.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }
    }

}
