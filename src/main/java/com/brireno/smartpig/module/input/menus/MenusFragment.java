/*
 * Shows the data-entry menu for the current farm: a row of top-level tabs and, under the selected
 * tab, a list of sub-functions, where each tap opens a screen chosen by its code. When the view is
 * created, it asks the presenter for pending cough alarms at once and for the menu half a second
 * later. setMenus then builds the tabs, and initData and initMenus rebuild the lists on each tab
 * tap. Two banners sit above the menus: a cough warning shown while pending alarms exist, and, on
 * the 种猪 tab only, a 160-day weighing reminder whose deferral dialog reloads it after submission.
 * Time spent on the 种猪 tab is reported through statisticalPageTime; tab taps and onHiddenChanged
 * share entertime and isCurrentNeedStatistical to do this.
 */
package com.brireno.smartpig.module.input.menus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.InputMenusAdapter;
import com.brireno.smartpig.adapter.InputMenusAdapter2;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.BUltrasoundGestationActivity;
import com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity;
import com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind.BraceletbadgeActivity;
import com.brireno.smartpig.module.input.binding.electronic2.elecBind.ElecBind2Activity;
import com.brireno.smartpig.module.input.binding.fieldpigs.elecBind.ElecBindPigActivity;
import com.brireno.smartpig.module.input.binding.fieldtag.elecBind.ElecBindTagActivity;
import com.brireno.smartpig.module.input.buyPig.BugPigActivity;
import com.brireno.smartpig.module.input.childbirth.beforeNewChildbirth.NewChildbirthBeforeActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.cough.CoughActivity;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.input.cull.NewOutBoarActivity;
import com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity;
import com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.backup.DifInBoarBackupActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.DifBoarQueryActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.DifTransSaleInActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.DifTransSaleOutActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecBindActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecUnBindActivity;
import com.brireno.smartpig.module.input.electronic.elecBindPiglet.ElecBindPigletActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.ElimNulkActivity;
import com.brireno.smartpig.module.input.estimatingWeight.NewEstWeightActivity;
import com.brireno.smartpig.module.input.estrus.newEstrus.NewEstrusActivity;
import com.brireno.smartpig.module.input.estrusInduction.EstrusInductionActivity;
import com.brireno.smartpig.module.input.foster.NewFosterActivity;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.module.input.freeinjectionPig.FreeInjectionPigActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.healthsale.NewHealthySalePigActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.NewHeatWithBatchActivity;
import com.brireno.smartpig.module.input.heat.newHeat.NewHeatActivity;
import com.brireno.smartpig.module.input.immuneAgain.ImmuneAgainActivity;
import com.brireno.smartpig.module.input.materialReceive.MaterialReceiveApplyActivity;
import com.brireno.smartpig.module.input.materialReceive.mr.MRApplyActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.mating.newMating.beforeMating.NewMatingBeforeActivity;
import com.brireno.smartpig.module.input.nannypig.NannyPigActivity;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingActivity;
import com.brireno.smartpig.module.input.newBreedingTesting.NewBreedingTestingActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.FinishPigTowerActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.SowsFeedTowerActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.FinishPigActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.SowsFeedActivity;
import com.brireno.smartpig.module.input.newImmune.NewImmuneActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.NewImmuneFinishingPigActivity;
import com.brireno.smartpig.module.input.pigHealthCare.NewPigHealthCareActivity;
import com.brireno.smartpig.module.input.prescription.apply.ApplyActivity;
import com.brireno.smartpig.module.input.prescription.used.DrugUsedActivity;
import com.brireno.smartpig.module.input.replaceeartag.ReplaceEartagActivity;
import com.brireno.smartpig.module.input.salepigweight.SalePigWeightMainActivity;
import com.brireno.smartpig.module.input.semenScrap.NewSemenScrapActivity;
import com.brireno.smartpig.module.input.training.newTraining.NewTrainingActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.TransBoarQueryActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.TransNewBreedQueryActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferYoungPigActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.NurseryToFatteningTransferActivity;
import com.brireno.smartpig.module.input.transfer.toborn.query.ToBornQueryActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.query.ToBornQuery2Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.ToBornQuery3Activity;
import com.brireno.smartpig.module.input.transfer.tofattening.upcoming.NurseryToFatteningUpcomingActivity;
import com.brireno.smartpig.module.input.transfer.tomate.query.ToMateQueryActivity;
import com.brireno.smartpig.module.input.transfer.tomate2.query.ToMateQuery2Activity;
import com.brireno.smartpig.module.input.treat.newBoar.NewTreatBoarActivity;
import com.brireno.smartpig.module.input.treat.pig.TreatPigActivity;
import com.brireno.smartpig.module.input.unqualified.UnQualifiedAddMainActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.UnQualifiedMultAddMainActivity;
import com.brireno.smartpig.module.input.weakpig.WeakPigListActivity;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.input.weaningBatch.WeaningBatchActivity;
import com.brireno.smartpig.module.input.weighDay160.upcoming.Weight160DayUpcomingActivity;
import com.brireno.smartpig.module.input.weighcheck.WeighCheckActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.mine.NewMineMainFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.angmarch.views.NiceSpinner;

/**
 * Presenter-backed fragment. Requests go out through getPresenter(), and the ImenusView overrides
 * below (setMenus, pendingList, setCoughAlarmResult, declarationAdd) update the views.
 */
public class MenusFragment extends AppBaseFragment<ImenusPresenter> implements ImenusView {

    /**
     * Plain factory with no arguments; every value this fragment needs is read from IAppState and
     * AppConfigData when the view is created.
     */
    public static MenusFragment newInstance() {
        return new MenusFragment();
    }

    /**
     * View references used right after super.onCreateView returns. onCreateView calls
     * setVisibility on mLlData, mCommonEmptyLayout and more_info straight away, so they must
     * already be bound by then.
     */
    RecyclerView       mRvTitles;
    RecyclerView       mRvMenus;
    LinearLayout mCommonEmptyLayout;
    TextView tv_tips_more;
    LinearLayout       mLlData;
    /**
     * more_info is the 160D weighing reminder banner: tv_tips_more holds its text, bt_cancel hides
     * it in the normal case, tv_qlr opens the weighing list and tv_ycsb opens the deferral dialog.
     */
    RelativeLayout more_info;
    /**
     * Cough alarm banner, shown only while setCoughAlarmResult reports a positive total; bt_ok
     * inside it opens the warning list.
     */
    RelativeLayout rl_cough_warning;
    TextView bt_cancel;
    TextView bt_ok;
    TextView tv_qlr;
    TextView tv_ycsb;
    /**
     * Text of the empty layout, replaced by setMenus when the farm has no menu entries.
     */
    TextView mTvTips;
    /**
     * Set true when the 商品猪 tab is selected and false for 产房仔猪; any other tab leaves the last
     * value. Both estimated-weight codes pass it on as the estWeightType extra.
     */
    private boolean estWeightType = false;
    /**
     * True while dwell time on the 种猪 tab still needs reporting. Selecting 种猪 sets it; reporting
     * on a tab change clears it, so the same stay is not reported twice.
     */
    private boolean isCurrentNeedStatistical = true;
    /**
     * Options for the deferral dialog spinner. They are refilled on each view creation, and reason
     * is the entry picked there.
     */
    private ArrayList<String> reasons = new ArrayList<>();
    /**
     * Starts equal to the first entry of reasons, so a dialog submitted without touching the
     * spinner still sends a cause.
     */
    private String reason = "静默生产";
    /**
     * Snapshot of the farm taken in onCreateView; only the event_mat and event_farr branches read
     * it. Other branches fetch the farm again from IAppState.
     */
    private FarmInfo farmInfo;
    /**
     * Name of the tab currently selected. pendingList checks it so that a reminder arriving after
     * the user left 种猪 is not shown.
     */
    private String mainMenuName = "";
    /**
     * Raw config string read in setMenus; it stays null until the first non-empty menu arrives.
     * intoPage tests whether it contains the farm uid to pick the Before variants of mating and
     * farrowing.
     */
    public String dzeb_mat_and_farr;

    /**
     * Host activity captured in onCreateView. It is the Intent context in intoPage and the
     * receiver of startActivityForResult calls, so those results reach the activity's
     * onActivityResult rather than this fragment's.
     */
    private FragmentActivity mainActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ImenusPresenter initPresenter() {
        // The presenter created here serves every getPresenter() call below; loadMenus is the only
        // caller that guards against it being null.
        return new menusPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returned to the base class, which turns it into the view that super.onCreateView hands
        // back.
        return inflater.inflate(R.layout.fragment_menus, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run first: it produces the inflated view, and the field accesses below depend on
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // Cleared before refilling so that a recreated view does not pile up duplicate spinner
        // entries.
        reasons.clear();
        reasons.add("静默生产");
        reasons.add("设备调试");
        reasons.add("其他");
        // Starts in the data state with the reminder hidden; setMenus switches to the empty layout
        // if no menu comes back.
        mLlData.setVisibility(View.VISIBLE);
        mCommonEmptyLayout.setVisibility(View.GONE);
        more_info.setVisibility(View.GONE);
        // Taken after super.onCreateView so intoPage and the result-launching listeners have a
        // context; it is not refreshed elsewhere.
        mainActivity = getActivity();
        // Starts both requests: cough alarms immediately and the menu after a short delay.
        refreshData();
        return view;
    }


    /**
     * Builds the tab row from the menu list and selects the first tab by default. result must be
     * non-empty, which setMenus guarantees, because the span count and the get(0) call both rely
     * on it.
     */
    private void initData(final ArrayList<SecEntityExModel> result) {
        // The span count equals the number of tabs, so all tabs share one row; for example, three
        // tabs give a three-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, result.size());
        mRvTitles.setLayoutManager(layoutManager);
        InputMenusAdapter titlesAdapter = new InputMenusAdapter(mContext, result);
        // Tapping a tab updates estWeightType, the dwell timer and the reminder banner, rebuilds
        // the sub-menu list, and then also passes the tab's own code to intoPage.
        titlesAdapter.setOnRowItemClickListener(new InputMenusAdapter.OnRowItemClickListener() {
            @Override
            public void rowItemClick(int pos) {
                // Stored before the checks below because pendingList later compares against it
                // when its answer comes back.
                mainMenuName = result.get(pos).getName();
                if (mainMenuName.equals("商品猪")) {
                    estWeightType = true;
                } else if (mainMenuName.equals("产房仔猪")) {
                    estWeightType = false;
                }

                // The dwell timer is kept only for the 种猪 tab. Selecting it restarts entertime.
                // Selecting any other tab while the timer runs reports the time since the last
                // entertime, then clears isCurrentNeedStatistical so that neither hiding the
                // fragment nor another tab change reports it again.
                if (mainMenuName.equals("种猪")) {
                    entertime = System.currentTimeMillis();//开始时间
                    isCurrentNeedStatistical = true;
                } else if (isCurrentNeedStatistical) {
                    long exittime = System.currentTimeMillis() - entertime;//停留时长
                    statisticalPageTime(String.valueOf(exittime), "种猪");
                    isCurrentNeedStatistical = false;
                }

                // Only 种猪 has the 160D reminder, so it triggers a fresh pending-list request;
                // other tabs hide the banner at once.
                if (mainMenuName.equals("种猪")) {
                    loadWeigh160DeclarationAdd();
                } else {
                    more_info.setVisibility(View.GONE);
                }
                // A new adapter is built for the tapped tab's sub-functions each time rather than
                // filtering the old one.
                initMenus(result, pos);

                SecEntityExModel secEntityExModel = result.get(pos);
                String code = secEntityExModel.getCode();
                // A tab code that matches no case in intoPage falls through the switch and opens
                // nothing, so for most tabs this only rebuilds the list.
                intoPage(code);
            }
        });
        // Marks the first tab as current in the adapter. Unlike a tap, the default selection does
        // not touch the timer and does not call intoPage.
        titlesAdapter.setCurrPostion(0);
        //默认选中第一项
        mainMenuName = result.get(0).getName();
        // Same estWeightType rule as the tap handler, applied to the default tab.
        if (mainMenuName.equals("商品猪")) {
            estWeightType = true;
        } else if (mainMenuName.equals("产房仔猪")) {
            estWeightType = false;
        }
        // The adapter is attached only after its listener and current position are set.
        mRvTitles.setAdapter(titlesAdapter);
        initMenus(result, 0);

        // If 种猪 is the first tab, the reminder is requested on first load as well; other first
        // tabs keep the banner hidden as set in onCreateView.
        if (mainMenuName.equals("种猪")) {
            loadWeigh160DeclarationAdd();
        }
    }

    /**
     * Fills the vertical list with the sub-functions of the tab at pos. When the list is null or
     * empty, the list view is hidden instead of showing an empty adapter.
     */
    private void initMenus(ArrayList<SecEntityExModel> result, int pos) {
        if (result.get(pos).getSubFunctions() != null && result.get(pos).getSubFunctions().size() > 0) {
            mRvMenus.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvMenus.setLayoutManager(layoutManager);

            InputMenusAdapter2 menusAdapter = new InputMenusAdapter2(mContext, result.get(pos).getSubFunctions());
            menusAdapter.setOnFlowLayoutRowItemClickListener(new InputMenusAdapter2.OnFlowLayoutRowItemClickListener() {
                @Override
                public void rowItemClick(SecEntityExModel secEntityExModel) {
                    // Records the tapped entry in app state before navigation. Any exception here
                    // is ignored, so intoPage still runs.
                    try {
                        IAppState.Factory.build().setCurrSecEntityExModel(secEntityExModel);
                    } catch (Exception ex) {
                    }
                    String code = secEntityExModel.getCode();
                    // Sub-entries and tabs share one code space, and intoPage resolves both.
                    intoPage(code);
                }
            });
            mRvMenus.setAdapter(menusAdapter);
        } else {
            mRvMenus.setVisibility(View.GONE);
        }
    }


    /**
     * Public so the fragment can be refreshed from outside. It fires the cough query immediately
     * and schedules loadMenus 500 ms later.
     */
    public void refreshData() {
        queryCoughAlarm();
        // A no-argument Handler binds to the calling thread's Looper. When called from
        // onCreateView this is the main thread, so loadMenus runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMenus();
            }
        }, 500);
    }

    private void loadMenus() {

        // Reads the farm from IAppState each time, not the farmInfo snapshot; the presenter's
        // answer arrives in setMenus.
        String farmId = IAppState.Factory.build().getFarmInfo().getUid();
        if (getPresenter() != null) {
            getPresenter().loadMenus(farmId);
        }
    }

    //后备猪160D称重待办查询
    public void loadWeigh160DeclarationAdd() {
        // Only the farm id is filled in; the pending list is scoped to the current farm.
        String FarmId = IAppState.Factory.build().getFarmInfo().getUid();
        ReserveWeigh160DeclarationAddReq Req = new ReserveWeigh160DeclarationAddReq();
        Req.setFarmId(FarmId);
        getPresenter().pendingList(Req);
    }

    /**
     * Asks for the first page of up to 10 pending cough alarms with the three listed reason codes.
     * setCoughAlarmResult only checks the total count, so the page size does not limit whether the
     * banner shows.
     */
    private void queryCoughAlarm() {
        CoughAlarmPageReq pageReq = new CoughAlarmPageReq();
        pageReq.setPage(1);
        pageReq.setPageSize(10);
        pageReq.setFeedbackStatus("pending");
        ArrayList<String> listReason = new ArrayList<>();
        listReason.add("day_3_high");
        listReason.add("day_7_high");
        listReason.add("day_7_medium");
        pageReq.setAlarmReasonList(listReason);
        // The farm id here comes from AppUtils.getAppFarmInfo rather than IAppState, unlike the
        // other requests in this class.
        pageReq.setFarmId(AppUtils.getAppFarmInfo().getUid());
        getPresenter().queryCoughAlarm(pageReq);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Entry point for the menu answer. A non-empty list is stored in app state and drives the
     * tabs; null or empty switches to the empty layout with a message about missing entry rights.
     */
    @Override
    public void setMenus(ArrayList<SecEntityExModel> result) {
        if (result != null && result.size() > 0) {
            mLlData.setVisibility(View.VISIBLE);
            mCommonEmptyLayout.setVisibility(View.GONE);
            // Stores the full menu list in shared app state before the tabs are built.
            IAppState.Factory.build().setMenuResult(result);
            AppConfigData appConfigData = AppConfigData.getInstance();
            RequestConfigKeys.getInstance();
            // Read here, after the menu arrives, so intoPage sees the config loaded at that time;
            // the mating and farrowing branches use it.
            dzeb_mat_and_farr = appConfigData.getConfigInfoByName("dzeb_mat_and_farr");
            initData(result);

        } else {
            mLlData.setVisibility(View.GONE);
            // The reminder is hidden along with the data so that no banner is left over without a
            // menu.
            more_info.setVisibility(View.GONE);
            mTvTips.setText("该场线没有录入权限,\n请到后台配置并重新登录.");
            mCommonEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a function code to the screen it opens, mostly with the shared intent. Some codes add
     * extras, a few choose between two screens by config or farm flags, and codes with no case are
     * ignored.
     */
    private void intoPage(String code) {
        Intent intent = new Intent();
        switch (code) {
            case "event_death_pig":
                intent.setClass(mainActivity, NewDieBoarActivity.class);
                startActivity(intent);
                break;
            case "piglet_change_earnock":
                startActivity(new Intent(mainActivity, ReplaceEartagActivity.class)
                        .putExtra("title", "更换选育猪耳牌号"));
                break;
            case "event_cull_pig":
                intent.setClass(mainActivity, NewOutBoarActivity.class);
                startActivity(intent);
                break;
            case "event_cull_pig_batch":
                intent.setClass(mainActivity, ElimNulkActivity.class);
                startActivity(intent);
                break;
            case "event_guide":
                intent.setClass(mainActivity, NewTrainingActivity.class);
                startActivity(intent);
                break;
            case "event_semen":
                intent.setClass(mainActivity, NewSemenAgainActivity.class);
                startActivity(intent);
                break;
            case "event_semen_scrap":
                intent.setClass(mainActivity, NewSemenScrapActivity.class);
                startActivity(intent);
                break;
            case "event_rutting":
                intent.setClass(mainActivity, NewHeatActivity.class);
                startActivity(intent);
                break;
            case "event_rutting_batch":
                intent.setClass(mainActivity, NewHeatWithBatchActivity.class);
                startActivity(intent);
                break;
            case "event_estrus_induction":
                intent.setClass(mainActivity, EstrusInductionActivity.class);
                startActivity(intent);
                break;
            //闭环
            case "event_mat":
                // Closed-loop check: the Before variant is used only when the config string is
                // non-empty, the farm snapshot exists and the config contains the farm uid as a
                // substring. For example, with the config "u1,u2" and uid "u2",
                // NewMatingBeforeActivity opens.
                if (TextUtils.isEmpty(dzeb_mat_and_farr) || farmInfo == null || !dzeb_mat_and_farr.contains(farmInfo.getUid())) {
                    intent.setClass(mainActivity, NewMatingActivity.class);
                    startActivity(intent);
                    // This break inside the if skips the Before branch; without it the switch
                    // would go on to start a second activity.
                    break;
                }
                intent.setClass(mainActivity, NewMatingBeforeActivity.class);
                startActivity(intent);
                break;
            case "event_gestation":
                intent.setClass(mainActivity, NewGestationActivity.class);
                intent.putExtra("title", "妊娠检查");
                startActivity(intent);
                break;
            case "event_farr":
                //闭环
                if (TextUtils.isEmpty(dzeb_mat_and_farr) || farmInfo == null || !dzeb_mat_and_farr.contains(farmInfo.getUid())) {
                    intent.setClass(mainActivity, NewChildbirthActivity.class);
                    startActivity(intent);
                    break;
                }
                intent.setClass(mainActivity, NewChildbirthBeforeActivity.class);
                startActivity(intent);
                break;
            case "event_piglet_foster":
                intent.setClass(mainActivity, NewFosterActivity.class);
                startActivity(intent);
                break;
            case "event_nanny_pig":
                intent.setClass(mainActivity, NannyPigActivity.class);
                startActivity(intent);
                break;
            case "event_wean":
                intent.setClass(mainActivity, NewWeaningActivity.class);
                startActivity(intent);
                break;
            //闭环断奶批次
            case "event_wean_batch":
                intent.setClass(mainActivity, WeaningBatchActivity.class);
                startActivity(intent);
                break;
            //转入分娩床
            case "sow_bed_capacity":
                intent.setClass(mainActivity, ToBornQueryActivity.class);
                startActivity(intent);
                break;
            case "sow_weaned_breeding":
                intent.setClass(mainActivity, ToMateQueryActivity.class);
                startActivity(intent);
                break;
            case "event_cull_pig_transfer":
                intent.setClass(mainActivity, TransBoarQueryActivity.class);
                startActivity(intent);
                break;
            case "cross_field_in":
                intent.setClass(mainActivity, DifInBoarBackupActivity.class);
                startActivity(intent);
                break;
            case "cross_field_out":
                intent.setClass(mainActivity, DifBoarQueryActivity.class);
                startActivity(intent);
                break;
            case "event_estrus":
                intent.setClass(mainActivity, NewEstrusActivity.class);
                startActivity(intent);
                break;
            case "event_feeding":
                // The farm's boar flag chooses the tower feeding screen over the plain sow feeding
                // screen.
                if (AppUtils.checkFarmerBoarOpenMsp()) {
                    intent.setClass(mainActivity, SowsFeedTowerActivity.class);
                } else {
                    intent.setClass(mainActivity, SowsFeedActivity.class);
                }
                startActivity(intent);
                break;
            case "product_event_feeding":
                // The commercial-pig feeding screen is chosen by a different flag from
                // event_feeding. In both variants the feedingType extra is sale_pig.
                if (AppUtils.checkFarmerOpenMsp()) {
                    intent.setClass(mainActivity, FinishPigTowerActivity.class);
                } else {
                    intent.setClass(mainActivity, FinishPigActivity.class);
                }
                intent.putExtra("feedingType", "sale_pig");
                startActivity(intent);
                break;
            // Piglet feeding always uses the plain finishing screen, told apart only by its
            // feedingType extra.
            case "piglet_event_feeding":
                intent.setClass(mainActivity, FinishPigActivity.class);
                intent.putExtra("feedingType", "suckling_piglet");
                startActivity(intent);
                break;
            case "event_immune":
                // The config entry is fetched twice: once for the null check and again for the
                // contains test. A farm whose uid appears in it gets ImmuneAgainActivity with
                // immunePigType zhong_zhu; otherwise it gets NewImmuneActivity.
                Object o = AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting");
                if (o != null && AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting")
                        .contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    intent.setClass(mainActivity, ImmuneAgainActivity.class);
                    intent.putExtra("immunePigType", "zhong_zhu");
                    intent.putExtra("title", "种猪免疫");
                    startActivity(intent);
                } else {
                    intent.setClass(mainActivity, NewImmuneActivity.class);
                    startActivity(intent);
                }
                break;
            case "event_healthcare_pig":
                intent.setClass(mainActivity, NewPigHealthCareActivity.class);
                startActivity(intent);
                break;
            case "event_cure":
                intent.setClass(mainActivity, NewTreatBoarActivity.class);
                startActivity(intent);
                break;
            // Both estimated-weight codes open the same screen; the estWeightType they send
            // depends on the last tab selected, not on the code.
            case "event_estimated_weight":
                intent.setClass(mainActivity, NewEstWeightActivity.class);
                intent.putExtra("estWeightType", estWeightType);
                startActivity(intent);
                break;
            case "piglet_estimated_weight":
                intent.setClass(mainActivity, NewEstWeightActivity.class);
                intent.putExtra("estWeightType", estWeightType);
                startActivity(intent);
                break;
            // NewDiePigActivity serves both piglet and commercial-pig deaths; only the title extra
            // tells them apart.
            case "piglet_death":
                intent.setClass(mainActivity, NewDiePigActivity.class);
                intent.putExtra("title", "仔猪死亡");
                startActivity(intent);
                break;
            case "event_piglet_transfer":
                intent.setClass(mainActivity, TransferYoungPigActivity.class);
                intent.putExtra("title", "仔猪转群");
                startActivity(intent);
                break;
            // Shares DifTransSaleOutActivity with pigevent_farm_transfer_out, but also sets a
            // title extra, which that case does not.
            case "piglet_cross_field_out":
                intent.setClass(mainActivity, DifTransSaleOutActivity.class);
                intent.putExtra("title", "仔猪跨场转出");
                startActivity(intent);
                break;
            //仔猪保健
            case "event_health_piglet":
                intent.setClass(mainActivity, NewHealthySalePigActivity.class);
                intent.putExtra("title", "仔猪保健");
                startActivity(intent);
                break;
            case "event_cure_piglet":
                intent.setClass(mainActivity, TreatPigActivity.class);
                intent.putExtra("title", "仔猪诊疗");
                startActivity(intent);
                break;
            case "event_cull_sale_transfer":
                intent.setClass(mainActivity, TransferNewPigActivity.class);
                intent.putExtra("title", "商品猪转群");
                startActivity(intent);
                break;
            case "pigevent_farm_transfer":
                intent.setClass(mainActivity, DifTransSaleInActivity.class);
                startActivity(intent);
                break;
            case "pigevent_farm_transfer_out":
                intent.setClass(mainActivity, DifTransSaleOutActivity.class);
                startActivity(intent);
                break;
            case "event_death_sale":
                intent.setClass(mainActivity, NewDiePigActivity.class);
                intent.putExtra("title", "商品猪死亡");
                startActivity(intent);
                break;

            //免疫
            case "event_piglet_immune":
                // Same config rule as event_immune. A listed farm gets ImmuneAgainActivity with
                // immunePigType suckling_piglet; otherwise it gets the finishing-pig immune
                // screen. Both carry the same title.
                AppConfigData appConfigData = AppConfigData.getInstance();
                if (appConfigData.getConfigInfoByName("new_immune_farm_setting") != null && appConfigData
                        .getConfigInfoByName("new_immune_farm_setting")
                        .contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    intent.setClass(mainActivity, ImmuneAgainActivity.class);
                    intent.putExtra("immunePigType", "suckling_piglet");
                    intent.putExtra("title", "仔猪免疫");
                    startActivity(intent);
                } else {
                    intent.setClass(mainActivity, NewImmuneFinishingPigActivity.class);
                    intent.putExtra("title", "仔猪免疫");
                    startActivity(intent);
                }
                break;
            case "event_sales_immune":
                // Same rule with immunePigType sale_pig. The fallback is the same finishing-pig
                // screen as for piglets, differing only in title.
                if (AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting") != null
                        && AppConfigData.getInstance().getConfigInfoByName("new_immune_farm_setting")
                        .contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    intent.setClass(mainActivity, ImmuneAgainActivity.class);
                    intent.putExtra("immunePigType", "sale_pig");
                    intent.putExtra("title", "商品猪免疫");
                    startActivity(intent);
                } else {
                    intent.setClass(mainActivity, NewImmuneFinishingPigActivity.class);
                    intent.putExtra("title", "商品猪免疫");
                    startActivity(intent);
                }
                break;
            //商品猪保健
            case "event_healthcare_sale_pig":
                intent.setClass(mainActivity, NewHealthySalePigActivity.class);
                intent.putExtra("title", "商品猪保健");
                startActivity(intent);
                break;
            // Unlike event_cure_piglet, no title extra is set here.
            case "event_cure_sale_pig":
                intent.setClass(mainActivity, TreatPigActivity.class);
                startActivity(intent);
                break;

            case "piglet_transfer_reserve":
                intent.setClass(mainActivity, TransNewBreedQueryActivity.class);
                startActivity(intent);
                break;
            case "piglet_register":
                intent.setClass(mainActivity, NewBreedingActivity.class);
                startActivity(intent);
                break;
            case "event_electronic_earnocks":
                intent.setClass(mainActivity, ElecBindActivity.class);
                startActivity(intent);
                break;
            case "event_piglet_electronic_earnocks":
                intent.setClass(mainActivity, ElecBindPigletActivity.class);
                startActivity(intent);
                break;
            // Both unbind codes share ElecUnBindActivity; the intent_extra_int value, 1 here and 2
            // for piglets, tells it which one was chosen.
            case "event_electronic_earnocks_unlock":
                intent.putExtra("intent_extra_int", 1);
                intent.setClass(mainActivity, ElecUnBindActivity.class);
                startActivity(intent);
                break;
            case "event_piglet_electronic_earnocks_unlock":
                intent.putExtra("intent_extra_int", 2);
                intent.setClass(mainActivity, ElecUnBindActivity.class);
                startActivity(intent);
                break;
            case "mathouse_transfer_pig_transfer":
                intent.setClass(mainActivity, ToMateQuery2Activity.class);
                startActivity(intent);
                break;
            case "obstetric_pig_transfer":
                intent.setClass(mainActivity, ToBornQuery2Activity.class);
                startActivity(intent);
                break;
            case "isolation_gilt_pig_transfer": // 转隔离后备猪
                // The four transfer codes below share one screen and pass their own case code as
                // keyCode.
                intent.setClass(mainActivity, ToOtherPigTransferActivity.class);
                intent.putExtra("keyCode", "isolation_gilt_pig_transfer");
                startActivity(intent);
                break;
            case "mating_mathouse_pig_transfer":// 转配种猪
                intent.setClass(mainActivity, ToOtherPigTransferActivity.class);
                intent.putExtra("keyCode", "mating_mathouse_pig_transfer");
                startActivity(intent);
                break;
            case "gestation_pig_transfer":// 至妊娠舍
                intent.setClass(mainActivity, ToOtherPigTransferActivity.class);
                intent.putExtra("keyCode", "gestation_pig_transfer");
                startActivity(intent);
                break;
            case "other_pig_transfer":// 转淘汰猪
                intent.setClass(mainActivity, ToOtherPigTransferActivity.class);
                intent.putExtra("keyCode", "other_pig_transfer");
                startActivity(intent);
                break;
            // 转分娩床
            case "gestation_result_positive":
                intent.setClass(mainActivity, ToBornQuery3Activity.class);
                startActivity(intent);
                break;
            case "material_receive_apply":
                intent.setClass(mainActivity, MaterialReceiveApplyActivity.class);
                startActivity(intent);
                break;
            // Both material codes open MRApplyActivity; the source constant, SOURCE2 here and
            // SOURCE1 for msp_feed_manage, tells them apart.
            case "material_manage":
                intent.setClass(mainActivity, MRApplyActivity.class);
                intent.putExtra("source", MRApplyActivity.SOURCE2);
                startActivity(intent);
                break;
            case "msp_feed_manage":
                intent.setClass(mainActivity, MRApplyActivity.class);
                intent.putExtra("source", MRApplyActivity.SOURCE1);
                startActivity(intent);
                break;
            case "pig_unqualified":
                //不合格录入
                UnQualifiedAddMainActivity.startUnQualifiedAddMainActivity(mainActivity);
                break;
            //调体况
            case "event_weigh":
                intent.setClass(mainActivity, WeighCheckActivity.class);
                startActivity(intent);
                break;
            case "piglet_receive_prepare":
                intent.setClass(mainActivity, BugPigActivity.class);
                startActivity(intent);
                break;
            case "management_sick_weak_pigs":
                intent.setClass(mainActivity, WeakPigListActivity.class);
                startActivity(intent);
                break;
            case "sale_plan_apply":
                //销售计划申报
                intent.setClass(mainActivity, SalePigWeightMainActivity.class);
                startActivity(intent);
                break;
            case "prescriptionApply":
                //处方申请单
                intent.setClass(mainActivity, ApplyActivity.class);
                startActivity(intent);
                break;
            case "drugExpend":
                intent.setClass(mainActivity, DrugUsedActivity.class);
                startActivity(intent);
                break;
            case "event_bracelet_badge_binding":
                //手环绑定
                intent.setClass(mainActivity, BraceletbadgeActivity.class);
                startActivity(intent);
                break;
            case "event_electronic_earnocks_binding":
                //电子耳标绑定
                intent.setClass(mainActivity, ElecBind2Activity.class);
                // Both binding codes open ElecBind2Activity, with the type extra set to pig or
                // piglet_pig.
                intent.putExtra("type", "pig");
                startActivity(intent);
                break;
            case "event_piglet_electronic_earnocks_binding":
                //电子耳标绑定
                intent.setClass(mainActivity, ElecBind2Activity.class);
                intent.putExtra("type", "piglet_pig");
                startActivity(intent);
                break;
            case "event_field_tag_binding":
                //场内标绑定
                intent.setClass(mainActivity, ElecBindTagActivity.class);
                startActivity(intent);
                break;
            case "event_field_pigs_binding":
                //场内猪只绑定
                intent.setClass(mainActivity, ElecBindPigActivity.class);
                startActivity(intent);
                break;
            case "event_reserve_weigh160":
                //后备猪称重 160D
                intent.setClass(mainActivity, Weight160DayUpcomingActivity.class);
                // Started from the host activity with request code 151, the same code used by the
                // reminder and cough banners, so the result reaches MainActivity's handler rather
                // than this fragment's.
                mainActivity.startActivityForResult(intent, 151);
                break;
            case "nursery_to_fattening_transfer":
                //保育段转入育肥段
                intent.setClass(mainActivity, NurseryToFatteningUpcomingActivity.class);
                startActivity(intent);
                break;
            //无针注射
            case "event_needle_free_injection":
                intent.setClass(mainActivity, FreeInjectionActivity.class);
                startActivity(intent);
                break;
            //无针注射
            case "event_needle_free_injection_pig":
                intent.setClass(mainActivity, FreeInjectionPigActivity.class);
                startActivity(intent);
                break;
            //B超妊检
            case "B_ultrasound_gestation":
                intent.setClass(mainActivity, BUltrasoundGestationActivity.class);
                startActivity(intent);
                break;
            //商品猪保育段转育肥段
            case "salepig_nursery_to_fattening_transfer":
                intent.setClass(mainActivity, NurseryToFatteningTransferActivity.class);
                intent.putExtra("title", "商品猪保育段转育肥段");
                startActivity(intent);
                break;
            case "event_select_remain":
                intent.setClass(mainActivity, NewBreedingTestingActivity.class);
                startActivity(intent);
                break;

            case "event_select_remain_multi":
                // Another static starter, reached through the selection-with-multiple-pigs code.
                UnQualifiedMultAddMainActivity.startUnQualifiedAddMainActivity(mainActivity);
                break;

            //一键咳嗽
            case "event_cough":

                intent.setClass(mainActivity, CoughActivity.class);
                startActivity(intent);
                break;
            //背膘测定
            case "back_fat_test":

                intent.setClass(mainActivity, BackFatTestActivity.class);
                startActivity(intent);
                break;

            case "medication_calculation":
                // Delegates to a static helper on NewMineMainFragment, passing the host activity.
                NewMineMainFragment.toMedicationCalc(mainActivity);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {//点击底部菜单再切换回种猪
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reset on every show, whatever the tab, so a later report covers only the latest
            // visible interval.
            entertime = System.currentTimeMillis();//开始时间
        } else {
            // The flag is not cleared here, so a later show and hide reports again, measured from
            // the new entertime.
            if (isCurrentNeedStatistical) {
                long exittime = System.currentTimeMillis() - entertime;//停留时长
                statisticalPageTime(String.valueOf(exittime), "种猪");
            }
        }
    }

    @Override
    public void pendingList(ReserveWeigh160PendingListRsp PendingList) {
        if (mainMenuName.equals("种猪")) {
            if (PendingList != null && PendingList.getList() != null && PendingList.getList().size() > 0) {
                // With list size 2, quantity 170 and days 7, the normal text reads
                // "本猪场有2个超170日龄后备批未160D称重，请在7天内完成…", and the cancel button hides the banner.
                if (PendingList.getWarningFlag().equals("normal")) {
                    tv_tips_more.setText("本猪场有" + PendingList.getList().size() + "个超"
                            + PendingList.getQuantity() + "日龄后备批未160D称重，请在"
                            + PendingList.getDays() + "天内完成并录入数据，否则系统将关闭种猪数据入口，直至补齐称重数据。");
                    bt_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            more_info.setVisibility(View.GONE);
                        }
                    });
                } else if (PendingList.getWarningFlag().equals("force")) {
                    // In the force case the cancel listener is replaced with one that does
                    // nothing. This overrides a hiding listener left from an earlier normal
                    // answer, so the banner can no longer be dismissed with it.
                    tv_tips_more.setText("本猪场有" + PendingList.getList().size() + "个超"
                            + PendingList.getQuantity() + "日龄后备批未160D称重，系统关闭种猪数据入口，补齐称重数据再录入其他数据。");
                    bt_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
                // The listeners below are set anew on every answer; they only replace earlier
                // ones, so repeated answers do not stack handlers.
                tv_ycsb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShenBao();
                    }
                });
                tv_qlr.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mainActivity, Weight160DayUpcomingActivity.class);
                        // Opens the same weighing list as the event_reserve_weigh160 menu code,
                        // with request code 151.
                        mainActivity.startActivityForResult(intent, 151);
                    }
                });
                // Shown only after the text and listeners are in place.
                more_info.setVisibility(View.VISIBLE);
            } else {
                more_info.setVisibility(View.GONE);
            }
        } else {
            more_info.setVisibility(View.GONE);
        }
    }

    @Override
    public void declarationAdd(String rsp) {
        loadWeigh160DeclarationAdd();
    }

    //获取一键咳嗽
    @Override
    public void setCoughAlarmResult(CoughAlarmPageResult result) {
        if (result != null && result.getList() != null) {
            if (result.getTotalCount() > 0) {
                bt_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Today's date string is parsed back to a Date so it can be shifted.
                        // Moving back 29 days gives a 30-day window that includes today; for
                        // example, if today is the 30th of a month, beginDate is the 1st.
                        Date nextDate = DoDate.getStringToDate(DoDate.getLocalDate());
                        String beginDate = DoDate.getFormatDateNYR(DoDate.getNextDate(nextDate, -29));
                        String enddate = DoDate.getLocalDate();
                        Intent intent = new Intent();
                        intent.setClass(mainActivity, WarningManageActivity.class);
                        intent.putExtra("beginDate", beginDate);
                        intent.putExtra("endDate", enddate);
                        intent.putExtra("feedbackStatusKey", "pending");
                        // Uses request code 151, like the weighing screens, so the result goes to
                        // the host activity.
                        mainActivity.startActivityForResult(intent, 151);
                    }
                });
                rl_cough_warning.setVisibility(View.VISIBLE);
            } else {
                rl_cough_warning.setVisibility(View.GONE);
            }
        } else {
            rl_cough_warning.setVisibility(View.GONE);
        }
    }

    /**
     * Deferral dialog for the 160D weighing. The user picks a cause and an end date within the
     * next 20 days, then submits through the presenter. The cast requires the host to be
     * MainActivity.
     */
    private void showShenBao() {
        CustomDialog.show((MainActivity) getActivity(), R.layout.dialog_ycsb, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                final LinearLayout ll_info = v.findViewById(R.id.ll_info);
                final NiceSpinner sp_reason = v.findViewById(R.id.sp_reason);
                // The spinner's options come from reasons; each selection writes the chosen entry
                // into the reason field, which stays set across dialog openings.
                sp_reason.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, reasons));
                sp_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        reason = reasons.get(i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                sp_reason.setSelectedIndex(0);
                final DatePicker datePicker = v.findViewById(R.id.datePicker);
                final TextView tv_date = v.findViewById(R.id.tv_date);
                // Tapping the date text swaps the info panel for the picker; choosing a date swaps
                // them back.
                tv_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_info.setVisibility(View.GONE);
                        datePicker.setVisibility(View.VISIBLE);
                    }
                });

                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                final Date date = new Date();
                // The range runs from now to 20 days ahead, using DoDate.getNextDate with the same
                // offset direction as the cough window.
                datePicker.setMinDate(date.getTime());
                datePicker.setMaxDate(DoDate.getNextDate(date, 20).getTime());
                // Starts the picker at today's calendar date. The listener writes the text as
                // year-month-day without zero padding, adding 1 because DatePicker months start at
                // 0; for example, month index 0 and day 5 give Y-1-5.
                datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        tv_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        datePicker.setVisibility(View.GONE);
                        ll_info.setVisibility(View.VISIBLE);
                    }
                });

                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty date field blocks submission with a toast, so the request
                        // always carries an end date.
                        String endDate = tv_date.getText().toString();
                        if (TextUtils.isEmpty(endDate)) {
                            ToastUtil.show(mContext, "请选择结束暂缓称重日期.");
                            return;
                        }

                        ReserveWeigh160DeclarationAddReq Req = new ReserveWeigh160DeclarationAddReq();
                        // Sends the current cause, the chosen end date and the farm id. The answer
                        // comes back through declarationAdd, which reloads the reminder.
                        Req.setAbnormalCause(reason);
                        Req.setEndDate(endDate);
                        Req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        getPresenter().declarationAdd(Req);
                        // The dialog closes right after the request is sent, without waiting for
                        // the reply.
                        dialog.doDismiss();
                    }
                });
            }
        });
    }
}
