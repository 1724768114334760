/*
 * Shows a boar daily report split into four tab pages: reproduction, population change,
 * nutritional health and other statistics. When the view is created, it binds the views and
 * creates one child fragment per tab in a shared container, leaving only the reproduction page
 * visible. It then listens to the top radio group. updateView uses each section's isNeedShow flags
 * to decide which tabs appear, pushes section data into the pages of the tabs shown, and selects
 * the first visible tab. Each tab has an rb button that drives selection and a tv button kept
 * checked alongside it, and pages are looked up by the rb button's hashCode.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.module.query.newQuery.daily.boar.tab.NutritionalHealthForPigFragment;
import com.brireno.smartpig.module.query.newQuery.daily.boar.tab.OtherStatisticForPigFragment;
import com.brireno.smartpig.module.query.newQuery.daily.boar.tab.PopulationChangeForPigFragment;
import com.brireno.smartpig.module.query.newQuery.daily.boar.tab.ReproductionProcessForPigFragment;

import java.util.HashMap;

public class DailyBoarFragment extends AppBaseFragment<IDailyBoarPresenter> implements IDailyBoarView {
    Unbinder unbinder;

    /**
     * Top tab buttons; their hashCode values are also the keys of fragmentMap, so they must be
     * bound before intitFragment runs.
     */
    RadioButton rbBorn;
    RadioButton rbHealthy;
    RadioButton rbOther;
    RadioButton rbTrans;
    /**
     * Companion buttons, shown, hidden and checked together with the rb button of the same tab.
     */
    RadioButton tvBorn;
    RadioButton tvHealthy;
    RadioButton tvOther;
    RadioButton tvTrans;
    RadioGroup rgTopIndex;
    RadioGroup tvTopIndex;
    FrameLayout flContainer;

    /**
     * Child fragment manager, set in intitFragment and reused by every later tab switch.
     */
    private FragmentManager fm;

    /**
     * Maps each rb button's hashCode to its tab page, rebuilt on each onCreateView from the
     * buttons of the current view.
     */
    public HashMap<Integer, Fragment> fragmentMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IDailyBoarPresenter initPresenter() {
        // Each fragment gets its own presenter, whose behaviour comes entirely from its base
        // class.
        return new DailyBoarPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment system attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_daily_boar, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the inflation done by the base onCreateView and come before
        // intitFragment and setListener, both of which read the bound buttons.
        unbinder = ButterKnife.bind(this, view);

        intitFragment();
        setListener();
        return view;
    }

    /**
     * Builds the tab pages for a fresh view by removing pages left from an earlier view and then
     * adding four new ones to fl_container in a single transaction.
     */
    private void intitFragment(){
        fm = getChildFragmentManager();
        // fragmentMap is only non-null when the view is being recreated; removing the old pages
        // keeps them from staying in the child manager next to the new set.
        if(fragmentMap != null){
            FragmentTransaction removal = fm.beginTransaction();
            for(Fragment old : fragmentMap.values()){
                removal.remove(old);
            }
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // accepting that the change may be lost on restore.
            removal.commitAllowingStateLoss();
        }
        fragmentMap = new HashMap<>();
        fragmentMap.put(rbBorn.hashCode(),new ReproductionProcessForPigFragment());
        fragmentMap.put(rbTrans.hashCode(),new PopulationChangeForPigFragment());
        fragmentMap.put(rbHealthy.hashCode(),new NutritionalHealthForPigFragment());
        fragmentMap.put(rbOther.hashCode(),new OtherStatisticForPigFragment());
        FragmentTransaction transaction = fm.beginTransaction();
        // The reproduction page is added visible to match the initial tab, while the other three
        // are added and hidden in the same transaction.
        transaction.add(R.id.fl_container, fragmentMap.get(rbBorn.hashCode()));
        transaction.add(R.id.fl_container, fragmentMap.get(rbTrans.hashCode()));
        transaction.hide(fragmentMap.get(rbTrans.hashCode()));
        transaction.add(R.id.fl_container, fragmentMap.get(rbHealthy.hashCode()));
        transaction.hide(fragmentMap.get(rbHealthy.hashCode()));
        transaction.add(R.id.fl_container, fragmentMap.get(rbOther.hashCode()));
        transaction.hide(fragmentMap.get(rbOther.hashCode()));

        transaction.commitAllowingStateLoss();
    }

    /**
     * Takes a loaded report and its time range and decides each section in the order other,
     * health, population, reproduction. If any item of a section has isNeedShow true, both of that
     * tab's buttons are shown and the section goes to its page; otherwise both are hidden. Section
     * getters must return non-null beans, since their flags are read without checks. For example,
     * if only the health feeding count is flagged, the health buttons stay visible, the other
     * three pairs become GONE, and the health page is selected.
     */
    public void updateView(DailyBoarResult dailyBoarResult,String startTime,String endTime){
        //其他
        if(dailyBoarResult.getOtherStatisticForPig().getSemenScrapCount().isNeedShow()){
            rbOther.setVisibility(View.VISIBLE);
            tvOther.setVisibility(View.VISIBLE);
            ((OtherStatisticForPigFragment)fragmentMap.get(rbOther.hashCode())).updateView(dailyBoarResult.getOtherStatisticForPig(),startTime,endTime);
        }else{
            rbOther.setVisibility(View.GONE);
            tvOther.setVisibility(View.GONE);
        }
        //营养保健
        DailyBoarResult.NutritionalHealthForPigBean nutritionalHealthForPig = dailyBoarResult.getNutritionalHealthForPig();
        if(nutritionalHealthForPig.getCureCount().isNeedShow()||
                nutritionalHealthForPig.getFeedingCount().isNeedShow()||
                nutritionalHealthForPig.getHealthCareCount().isNeedShow()||
                nutritionalHealthForPig.getImmuneCount().isNeedShow()){
            rbHealthy.setVisibility(View.VISIBLE);
            tvHealthy.setVisibility(View.VISIBLE);
            ((NutritionalHealthForPigFragment)fragmentMap.get(rbHealthy.hashCode())).updateView(dailyBoarResult.getNutritionalHealthForPig(),startTime,endTime);
        }else{
            rbHealthy.setVisibility(View.GONE);
            tvHealthy.setVisibility(View.GONE);
        }
        //转群
        DailyBoarResult.PopulationChangeForPigBean populationChangeForPig = dailyBoarResult.getPopulationChangeForPig();
        if(populationChangeForPig.getCullCount().isNeedShow()||
                populationChangeForPig.getDeathCount().isNeedShow()||
                populationChangeForPig.getEstrusCount().isNeedShow()||
                populationChangeForPig.getFarmTransferInCount().isNeedShow()||
                populationChangeForPig.getFarmTransferOutCount().isNeedShow()||
                populationChangeForPig.getIntroductionStatisticForPig().isNeedShow()||
                populationChangeForPig.getMatHouseTransferCount().isNeedShow()||
                populationChangeForPig.getObstetricTransferCount().isNeedShow()||
                populationChangeForPig.getOrdinaryTransferCount().isNeedShow()||
                populationChangeForPig.getSaleStatisticForPigItem().isNeedShow()){
            rbTrans.setVisibility(View.VISIBLE);
            tvTrans.setVisibility(View.VISIBLE);
            ((PopulationChangeForPigFragment)fragmentMap.get(rbTrans.hashCode())).updateView(dailyBoarResult.getPopulationChangeForPig(),startTime,endTime);
        }else{
            rbTrans.setVisibility(View.GONE);
            tvTrans.setVisibility(View.GONE);
        }
        //繁殖
        DailyBoarResult.ReproductionProcessForPigBean reproductionProcessForPig = dailyBoarResult.getReproductionProcessForPig();
        if(reproductionProcessForPig.getEventNannyPigCount().isNeedShow()||
                reproductionProcessForPig.getFarrCount().isNeedShow()||
                reproductionProcessForPig.getGuideCount().isNeedShow()||
                reproductionProcessForPig.getMatCount().isNeedShow()||
                reproductionProcessForPig.getPigletFosterCount().isNeedShow()||
                reproductionProcessForPig.getPregCheckCount().isNeedShow()||
                reproductionProcessForPig.getRuttingCount().isNeedShow()||
                reproductionProcessForPig.getSemenCount().isNeedShow()||
                reproductionProcessForPig.getWeanCount().isNeedShow()){
            rbBorn.setVisibility(View.VISIBLE);
            tvBorn.setVisibility(View.VISIBLE);
            ((ReproductionProcessForPigFragment)fragmentMap.get(rbBorn.hashCode())).updateView(dailyBoarResult.getReproductionProcessForPig(),startTime,endTime);
        }else{
            rbBorn.setVisibility(View.GONE);
            tvBorn.setVisibility(View.GONE);
        }
        // Picks the first visible tab in the order reproduction, population, health, other,
        // switches to its page and checks both its buttons. If none is visible, no switch happens
        // and the page already shown stays.
        if(rbBorn.getVisibility() == View.VISIBLE){
            switchFragment(rbBorn.hashCode());
            // Checking the rb button fires the group listener when the checked button changes,
            // which clears the tv buttons and checks the matching one again.
            rbBorn.setChecked(true);
            tvBorn.setChecked(true);
        }else if(rbTrans.getVisibility() == View.VISIBLE){
            switchFragment(rbTrans.hashCode());
            rbTrans.setChecked(true);
            tvTrans.setChecked(true);
        }else if(rbHealthy.getVisibility() == View.VISIBLE){
            switchFragment(rbHealthy.hashCode());
            rbHealthy.setChecked(true);
            tvHealthy.setChecked(true);
        }else if(rbOther.getVisibility() == View.VISIBLE){
            switchFragment(rbOther.hashCode());
            rbOther.setChecked(true);
            tvOther.setChecked(true);
        }

    }
    private void setListener(){
        // Only the rb group is listened to, and the tv buttons follow it.
        rgTopIndex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All tv buttons are cleared first, so an id matching no case leaves none of them
                // checked.
                checkLineUnCheck();
                switch (checkedId) {
                    case R.id.rb_born:
                        tvBorn.setChecked(true);
                        switchFragment(rbBorn.hashCode());
                        break;
                    case R.id.rb_healthy:
                        tvHealthy.setChecked(true);
                        switchFragment(rbHealthy.hashCode());
                        break;
                    case R.id.rb_trans:
                        tvTrans.setChecked(true);
                        switchFragment(rbTrans.hashCode());
                        break;
                    case R.id.rb_other:
                        tvOther.setChecked(true);
                        switchFragment(rbOther.hashCode());
                        break;
                }
            }
        });
    }

    /**
     * Hides every page present in fragmentMap and shows the one keyed by type in one transaction,
     * so the selected page is the only one left shown. type must be one of the four rb hash codes.
     */
    private void switchFragment(int type){
        FragmentTransaction transaction = fm.beginTransaction();
        if(fragmentMap.get(rbBorn.hashCode())!=null){
            transaction.hide(fragmentMap.get(rbBorn.hashCode()));
        }
        if(fragmentMap.get(rbHealthy.hashCode())!=null){
            transaction.hide(fragmentMap.get(rbHealthy.hashCode()));
        }
        if(fragmentMap.get(rbTrans.hashCode())!=null){
            transaction.hide(fragmentMap.get(rbTrans.hashCode()));
        }
        if(fragmentMap.get(rbOther.hashCode())!=null){
            transaction.hide(fragmentMap.get(rbOther.hashCode()));
        }
        transaction.show(fragmentMap.get(type));
        transaction.commitAllowingStateLoss();
    }
    /**
     * 制空
     */
    private void checkLineUnCheck(){
        // Leaves every tv button unchecked so the caller can then check only the newly selected
        // one.
        tvBorn.setChecked(false);
        tvHealthy.setChecked(false);
        tvOther.setChecked(false);
        tvTrans.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after the base teardown, and each new view
        // gets its own unbinder.
        unbinder.unbind();
    }
}
