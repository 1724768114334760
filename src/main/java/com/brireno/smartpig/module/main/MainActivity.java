/*
 * Main screen of the app: it hosts five bottom tabs in fl_container through FragmentTabAdapter,
 * and on creation sends a series of presenter requests for tip text, menus, receive status,
 * dictionary data, app settings, sows awaiting weaning and weigh-device farms. The presenter
 * answers through the IMainView setters, which write into the shared IAppState object, cache
 * settings in AppSettingDao and toggle views such as the smart-farm tab and the weaning banner.
 * Switching tabs refreshes the newly shown fragment, and an EventBus MessageEvent or a RESULT_OK
 * activity result reloads settings and warnings. Scanner, RFID and NFC input is passed on only
 * while the query tab is current.
 */
package com.brireno.smartpig.module.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.window.EasyWindow;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.db.AppSettingDao;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.AppTips;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.module.FragmentTabAdapter;
import com.brireno.smartpig.module.ecs.smartFarm.SmartFarmFragment;
import com.brireno.smartpig.module.input.menus.MenusFragment;
import com.brireno.smartpig.module.message.MessageMainFragment;
import com.brireno.smartpig.module.message.plans.MyPlansFragment;
import com.brireno.smartpig.module.mine.NewMineMainFragment;
import com.brireno.smartpig.module.query.newQuery.NewQueryMainFragment;
import com.brireno.smartpig.module.query.newQuery.daily.DailyFragment;
import com.brireno.smartpig.module.query.newQuery.information.InformationFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DeviceUtil;
import com.brireno.smartpig.utils.nfcTools.INfcRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AppTipsPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * Acts as the view for IMainPresenter, the listener for three tab fragments, and the receiver of
 * scanner, RFID and NFC reads, which it routes to the query tab.
 */
public class MainActivity extends AppBaseActivity<IMainPresenter> implements IMainView, MessageMainFragment.OnFragmentInteractionListener, NewMineMainFragment.OnFragmentInteractionListener, NewQueryMainFragment.OnFragmentInteractionListener, IScanRead, IRfidRead, INfcRead {
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long exitTime;
    private final static String TAG = "MainActivity";
    private FragmentManager fragmentManager;

    private MessageMainFragment mMessageMainFragment;
    private MenusFragment mMenusFragment;
    private NewQueryMainFragment mQueryMainFragment;
    private NewMineMainFragment mMineMainFragment;
    private SmartFarmFragment mSmartFarmFragment;
    /**
     * Tab fragments in index order; the tab listener and currentIndex both rely on these
     * positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.fl_container)
    FrameLayout container;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_input)
    RadioButton rbInput;
    @BindView(R.id.rb_ecs)
    RadioButton rbEcs;
    @BindView(R.id.rb_query)
    RadioButton rbQuery;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    @BindView(R.id.rv_main_tips_view)
    RelativeLayout rvMainTipsView;
    @BindView(R.id.iv_iv_towork)
    ImageView ivTowork;

    /**
     * Built in setListeners, which initView calls; the click handler and the read callbacks
     * dereference it.
     */
    FragmentTabAdapter tabAdapter;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Local store for two cached rows: the raw settings JSON ("appSetting") and the serialized
     * IAppState snapshot ("appSettingResult").
     */
    public AppSettingDao appSettingDao = new AppSettingDao(MyApplication.getInstance());


    /**
     * Request code that, when answered with RESULT_OK, makes onActivityResult reload settings and
     * the weaning warning.
     */
    public static final int GET_INTOPAGE_BACK = 0x99;

    /**
     * Holds the toast shown on the first back press; exit clears the reference before finishing.
     */
    private Toast toast;
    /**
     * Index of the last tab whose fragment was refreshed by the tab listener; it is read through
     * getCurrentIndex.
     */
    private int currentIndex = 0;
    /**
     * True while the tip popup from setAppSetting is on screen; the popup's dismiss listener
     * resets it.
     */
    private boolean appTipShowing=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ivTowork is used right after this call, so the views must already be bound and initView
        // must have run by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        // The MElec preference is forced to one fixed value when it is empty or equals the other
        // listed value; any other stored value is kept.
        if (TextUtils.isEmpty(getPreferenceString("MElec")) || "ruixu".equals(getPreferenceString("MElec"))) {
            addPreferenceData("MElec", "fuhua");
        }
        // The bluetooth preference is cleared on every creation of this activity.
        addPreferenceData("bluetooth", "");
        ivTowork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the message tab, then selects that fragment's second page, but only
                // when its pager has child fragments.
                if (currentIndex != 0 || tabAdapter != null) {
                    tabAdapter.changeTab(0);
                    if (mMessageMainFragment != null && mMessageMainFragment.fragments != null && mMessageMainFragment.fragments.size() > 0) {
                        mMessageMainFragment.mPager.setCurrentItem(1);
                    }
                }
            }
        });
        // Each of these calls sends one request; the answers arrive later, in no fixed order,
        // through the matching IMainView setter.
        loadTipData();
        loadMenus();
        loadRecStatus();
        loadData();
        queryNeedWeaningSow();
        getFarmListWithWeighDeviceName();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing null under the support library's fragment-state key drops the saved fragments,
        // so after recreation only the fresh instances built in setListeners are attached and no
        // restored copies are stacked on top of them.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    protected void initView() {
        // Inflates the layout and builds the tabs; onCreate's click handler depends on this having
        // run first.
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        setListeners();
    }

    private void setListeners() {
        // Fresh fragment instances are created every time; no saved instances are looked up.
        mMessageMainFragment = MessageMainFragment.newInstance();
        mMenusFragment = MenusFragment.newInstance();
        mQueryMainFragment = NewQueryMainFragment.newInstance();
        mMineMainFragment = NewMineMainFragment.newInstance();
        mSmartFarmFragment = SmartFarmFragment.newInstance();

        // The tab listener treats index 0 as message, 1 as input, 2 as smart farm, 3 as query and
        // 4 as mine, so reordering this list changes which refresh runs for which index.
        fragments.add(mMessageMainFragment);
        fragments.add(mMenusFragment);
        fragments.add(mSmartFarmFragment);
        fragments.add(mQueryMainFragment);
        fragments.add(mMineMainFragment);
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_container, rgBottom);
        tabAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(int index) {
                // The input-tab click is logged before the isAdded checks below, so it is recorded
                // even when the fragment is not attached yet.
                if (index == 1) {
                    statisticalClickEvent("首页", "录入");
                }
                // Each branch runs only when the fragment is attached, so the refresh calls never
                // reach a detached fragment. Index 4 matches no branch, so currentIndex keeps the
                // previous tab's value.
                if (index == 0 && mMessageMainFragment.isAdded()) {
                    currentIndex = 0;
                    //消息
                    mMessageMainFragment.loadData();
                    mMessageMainFragment.loadAppPullMessage();
                    mMessageMainFragment.queryCoughAlarm();
                    // Returning to the message tab also reloads app settings and the weaning
                    // warning banner.
                    loadData();
                    queryNeedWeaningSow();
                } else if (index == 1 && mMenusFragment.isAdded()) {
                    currentIndex = 1;
                    //录入
                    mMenusFragment.refreshData();
                } else if (index == 2 && mSmartFarmFragment.isAdded()) {
                    currentIndex = 2;
                    //智慧猪场
                    mSmartFarmFragment.refreshData();
                } else if (index == 3 && mQueryMainFragment.isAdded()) {
                    currentIndex = 3;
                    //查询
                    DailyFragment mF1 = (DailyFragment) mQueryMainFragment.mFragments.get(0);
                    mF1.getDaily();
                    InformationFragment mF2 = (InformationFragment) mQueryMainFragment.mFragments.get(1);
                    mF2.loadUI();
                }

            }

        });
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    public void exit() {
        // Double-press exit, for example: a press at 10000 ms shows the toast and records 10000. A
        // press at 11500 ms differs by 1500 and exits, while a press at 12500 ms differs by 2500
        // and shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.show();
            exitTime = System.currentTimeMillis();
        } else {
            // Recycles all floating windows and clears the static window references before
            // finishing, so they do not outlive the activity.
            EasyWindow.recycleAllWindow();
            sSmartQAWindow = null;
            sLanweiFloatWindow = null;
            if (toast != null) {
                toast = null;
            }
            // The tagInfoName preference is reset on this exit path and again in onDestroy.
            addPreferenceData("tagInfoName", "");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats exit's cleanup, because the activity can be destroyed without going through
        // exit.
        super.onDestroy();
        addPreferenceData("tagInfoName", "");
        EasyWindow.recycleAllWindow();
        sSmartQAWindow = null;
        sLanweiFloatWindow = null;
    }

    /**
     * Requests only the msg_warn_info setting; the answer is handled in setAppSetting.
     */
    public void loadTipData() {
        //提示语接口
        List<String> list = new ArrayList<>();
        list.add("msg_warn_info");
        AppSettingsConfigReq appSettingsConfigReq = new AppSettingsConfigReq();
        // The company id is an empty string when no company is selected, so the request is still
        // sent.
        appSettingsConfigReq.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        appSettingsConfigReq.setNameList(list);
        getPresenter().loadAppSetting(appSettingsConfigReq);
    }

    public void loadMenus() {
        String farmId = "";
        // With no current farm, no menu request is sent; the menu list already in IAppState stays
        // as it is.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            farmId = IAppState.Factory.build().getFarmInfo().getUid();
        } else {
            return;
        }
        if (getPresenter() != null) {
            getPresenter().loadMenus(farmId);
        }
    }

    @Override
    public void setAppSetting(AppSettingsListResult result) {
        // Null, missing or empty results leave the screen unchanged.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (int i = 0; i < result.getList().size(); i++) {
                AppSettingsResult entity = result.getList().get(i);
                String name = entity.getName();
                // Only a non-empty msg_warn_info entry is used; every other entry name is ignored
                // here.
                if (name.equals("msg_warn_info") && !TextUtils.isEmpty(entity.getValue())) {
                    String result2 = entity.getValue();
                    if (IAppState.Factory.build().getloginResult() != null && IAppState.Factory.build().getloginResult().getUserInfo() != null) {
                        // Placeholders are replaced in the raw JSON text before parsing.
                        // [username] is replaced only when a logged-in user exists, and [sysname]
                        // is always replaced with the app name.
                        result2 = result2.replace("[username]", IAppState.Factory.build().getloginResult().getUserInfo().getName());
                    }
                    result2 = result2.replace("[sysname]", DeviceUtil.getAppName(mContext));
                    AppTips clickReason = Helpers.jsonHelper().fromJson(result2, AppTips.class);
                    // The popup appears only when the parsed tip exists, is marked used and has a
                    // non-empty message.
                    if (clickReason != null && clickReason.isUsed() && !TextUtils.isEmpty(clickReason.getMsg())) {
                        AppTipsPopupWindow appTipsPopupWindow = new AppTipsPopupWindow(mContext, clickReason.getMsg());
                        appTipsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                appTipShowing=false;
                                // Closing the popup posts DialogMessageEvent(true), so subscribers
                                // learn that the tip has gone.
                                EventBus.getDefault().post(new MyPlansFragment.DialogMessageEvent(true));
                            }
                        });
                        // Anchored to the tab container at offset 0,0 with no gravity.
                        appTipsPopupWindow.showAtLocation(container, Gravity.NO_GRAVITY, 0, 0);
                        appTipShowing=true;
                    }
                }
            }
        }
    }



    /**
     * Requests sows whose weaning batch needs action; the answer goes to initQueryNeedWeaningSow.
     */
    public void queryNeedWeaningSow() {
        QueryWarningsRequest req = new QueryWarningsRequest();
        // Unlike loadMenus, a missing or empty farm id does not stop the call; the request is then
        // sent without a farm id.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null && !TextUtils.isEmpty(IAppState.Factory.build().getFarmInfo().getUid())) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        req.setPage(1);
        // Asks for one page of up to 1000 rows. The banner, however, shows the server's warnCount
        // and not the number of rows returned.
        req.setPageSize(1000);
        if (getPresenter() != null) {
            getPresenter().queryNeedWeaningSow(req);
        }
    }

    /**
     * Stops when no farm is selected; otherwise the answer arrives in setGetSwitchInfo.
     */
    private void loadRecStatus() {
        if (IAppState.Factory.build() == null || IAppState.Factory.build().getFarmInfo() == null) {
            return;
        }
        GetPigletReceivePreparePlanListReq req = new GetPigletReceivePreparePlanListReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().getSwitchInfo(req);
    }

    //下拉选项与应用配置
    public void loadData() {
        // Fetches the house_type dictionary for the current company; an empty company id is used
        // when none is set.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> entity = new ArrayList<>();
        entity.add("house_type");
        ddSourceReqEntity.setCodeList(entity);
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);

        // The names to request come from AppConfigData, and the answer is parsed in
        // setAppSetting2.
        AppSettingsConfigReq appSettingsConfigReq2 = new AppSettingsConfigReq();
        appSettingsConfigReq2.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        appSettingsConfigReq2.setNameList(AppConfigData.getInstance().getConfigRequestParams());
        getPresenter().loadAppSetting2(appSettingsConfigReq2);


    }

    /**
     * Sends no request when no farm is selected; the answer is handled in
     * setFarmListWithWeighDeviceName.
     */
    public void getFarmListWithWeighDeviceName() {
        String farmId = "";
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            farmId = IAppState.Factory.build().getFarmInfo().getUid();
        } else {
            return;
        }
        if (getPresenter() != null) {
            getPresenter().getFarmListWithWeighDeviceName(farmId);
        }
    }

    @Override
    public void setAppSetting2(AppSettingsListResult result) {
        // An empty or null result leaves every setting and both cache rows untouched.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            if (appSettingDao != null) {
                // Delete followed by insert replaces the cached raw settings JSON with this
                // result.
                appSettingDao.deletetSetting("appSetting");
                appSettingDao.inserttSetting("appSetting", GsonUtils.toJson(result));
            }
            // AppConfigData receives the whole result, while the loop below copies selected
            // entries into IAppState fields.
            AppConfigData.getInstance().parseResultToMap(result);

            for (int i = 0; i < result.getList().size(); i++) {
                AppSettingsResult entity = result.getList().get(i);
                String name = entity.getName();
                if (name.equals("unit_manager_setting")) {
                    // Boolean settings in this loop follow one rule: only the exact string "true"
                    // turns a flag on, and null, "TRUE" or any other text turns it off.
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setUnit_manager_setting("true");
                    } else {
                        IAppState.Factory.build().setUnit_manager_setting("false");
                    }
                } else if (name.equals("breeding_sta_code")) {
                    //猪场全称
                    if (entity.getValue() != null) {
                        IAppState.Factory.build().setBreeding_sta_code(entity.getValue());
                    } else {
                        IAppState.Factory.build().setBreeding_sta_code("");
                    }
                } else if (name.equals("complex_breed_strain_config")) {
                    if (entity.getValue() != null) {
                        String breedStrainStr = entity.getValue();
                        // Parsed as a raw HashMap, so Gson fills it with untyped values (nested
                        // objects as maps, numbers as Double).
                        Map breedStrain = Helpers.jsonHelper().fromJson(breedStrainStr, new HashMap<>().getClass());
                        IAppState.Factory.build().setPiglet_code(breedStrain);
                    } else {
                        IAppState.Factory.build().setPiglet_code(new HashMap<>());
                    }
                } else if (name.equals("enable_feeding_by_tower")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setEnable_feeding_by_tower("true");
                    } else {
                        IAppState.Factory.build().setEnable_feeding_by_tower("false");
                    }
                } else if (name.equals("img_upload_quantiy")) {
                    // Stored as the raw string, which may be null.
                    IAppState.Factory.build().setMaxPhoto(entity.getValue());
                } else if (name.equals("piglet_event_setting")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setPigLetEvent("true");
                    } else {
                        IAppState.Factory.build().setPigLetEvent("false");
                    }
                } else if (name.equals("farr_auto_transfer")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setAutoTransfer("true");
                    } else {
                        IAppState.Factory.build().setAutoTransfer("false");
                    }
                } else if (name.equals("mat_auto_trans_setting")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setMatAutoTransSetting("true");
                    } else {
                        IAppState.Factory.build().setMatAutoTransSetting("false");
                    }
                } else if (name.equals("wean_auto_transfer")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setWeanAutoRransfer("true");
                    } else {
                        IAppState.Factory.build().setWeanAutoRransfer("false");
                    }
                } else if (name.equals("isUseWeightSetting")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setIsUseWeightSetting("true");
                    } else {
                        IAppState.Factory.build().setIsUseWeightSetting("false");
                    }
                } else if (name.equals("on_the_bed_days")) {
                    int value;
                    try {
                        // Integer.valueOf throws NumberFormatException for both null and
                        // non-numeric text, so one catch covers both and the value falls back to
                        // 0.
                        value = Integer.valueOf(entity.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setDeliveryDays(value);
                } else if (name.equals("sow_due_days")) {
                    //预产期默认天数
                    int value;
                    try {
                        value = Integer.valueOf(entity.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setSowDueDays(value);
                } else if (name.equals("ai_system_setting")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setAiSystemSetting("true");
                    } else {
                        IAppState.Factory.build().setAiSystemSetting("false");
                    }
                } else if (name.equals("iot_use")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setIotUse(true);
                        // Besides storing the flag, this hides or shows the smart-farm tab button
                        // right away.
                        rbEcs.setVisibility(View.VISIBLE);
                    } else {
                        IAppState.Factory.build().setIotUse(false);
                        rbEcs.setVisibility(View.GONE);
                    }
                } else if (name.equals("piglet_no_seq")) {
                    int value;
                    try {
                        value = Integer.valueOf(entity.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // A missing or invalid value falls back to 3 here, unlike the other
                        // integer settings, which fall back to 0.
                        value = 3;
                    }
                    IAppState.Factory.build().setPigletNoSeq(value);
                } else if (name.equals("feed_max_space_day")) {
                    int value;
                    try {
                        value = Integer.valueOf(entity.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setFeedMaxSpaceDay(value);
                } else if (name.equals("auto_weight")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setAutoWeight(true);
                    } else {
                        IAppState.Factory.build().setAutoWeight(false);
                    }
                } else if (name.equals("min_litter_weight")) {
                    double value;
                    try {
                        // Double.valueOf throws NullPointerException for null rather than
                        // NumberFormatException, which is why the weight settings catch both and
                        // fall back to 0.
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setMin_litter_weight(value);
                } else if (name.equals("max_litter_weight")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setMax_litter_weight(value);
                } else if (name.equals("min_wean_weight")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setMin_wean_weight(value);
                } else if (name.equals("max_wean_weight")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setMax_wean_weight(value);
                } else if (name.equals("min_sale_transfer_weight")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setMin_sale_transfer_weight(value);
                } else if (name.equals("batch_max_age_range")) {
                    int value;
                    try {
                        value = Integer.valueOf(entity.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setBatch_max_age_range(value);
                } else if (name.equals("use_electron_tmp")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        IAppState.Factory.build().setUse_electron_tmp(entity.getValue());
                        // The value is a text list of farm ids, checked with a substring test. For
                        // example, a value of "f1,f2" with current farm uid "f2" turns the setting
                        // on.
                        if (IAppState.Factory.build().getFarmInfo() != null && entity.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setElectronic_earnocks_setting(true);
                        } else {
                            IAppState.Factory.build().setElectronic_earnocks_setting(false);
                        }
                    } else {
                        IAppState.Factory.build().setElectronic_earnocks_setting(false);
                    }
                } else if (name.equals("piglet_manager")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        // The same substring test against the current farm uid; an empty value or
                        // a missing farm means off.
                        if (IAppState.Factory.build().getFarmInfo() != null && entity.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setPiglet_manager(true);
                        } else {
                            IAppState.Factory.build().setPiglet_manager(false);
                        }
                    } else {
                        IAppState.Factory.build().setPiglet_manager(false);
                    }
                } else if (name.equals("reserved_sow_first_mat_weight_min")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setReserved_sow_first_mat_weight_min(value);
                } else if (name.equals("reserved_sow_first_mat_weight_max")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setReserved_sow_first_mat_weight_max(value);
                } else if (name.equals("wean_litter_weight_min")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setWean_litter_weight_min(value);
                } else if (name.equals("wean_litter_weight_max")) {
                    double value;
                    try {
                        value = Double.valueOf(entity.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                        value = 0;
                    }
                    IAppState.Factory.build().setWean_litter_weight_max(value);
                } else if (name.equals("manual_choose_technician")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setManual_choose_technician(true);
                    } else {
                        IAppState.Factory.build().setManual_choose_technician(false);
                    }
                } else if (name.equals("death_images_check")) {
                    if ("true".equals(entity.getValue())) {
                        // These two flags are stored as the strings "1" and "0", not as booleans.
                        IAppState.Factory.build().setDeath_images_check("1");
                    } else {
                        IAppState.Factory.build().setDeath_images_check("0");
                    }
                } else if (name.equals("death_images_monitor")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setDeath_images_monitor("1");
                    } else {
                        IAppState.Factory.build().setDeath_images_monitor("0");
                    }
                } else if (name.equals("sale_middle_platform")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setSale_middle_platform(true);
                    } else {
                        IAppState.Factory.build().setSale_middle_platform(false);
                    }
                } else if (name.equals("jbz_launch_setting")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setJbz_launch_setting(true);
                    } else {
                        IAppState.Factory.build().setJbz_launch_setting(false);
                    }
                } else if (name.equals("hand_over_farms")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        // Farm-list setting: on only when the value contains the current farm uid.
                        if (IAppState.Factory.build().getFarmInfo() != null && entity.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setHand_over(true);
                        } else {
                            IAppState.Factory.build().setHand_over(false);
                        }
                    } else {
                        IAppState.Factory.build().setHand_over(false);
                    }
                } else if (name.equals("update_date_flag")) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setUpdate_date_flag(true);
                    } else {
                        IAppState.Factory.build().setUpdate_date_flag(false);
                    }
                } else if (name.equals("gestation_returned_estrus_day")) {
                    // invalid numbers keep the previous value
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        try {
                            // Unlike the earlier integer settings, a failed parse here leaves the
                            // previous value in IAppState instead of writing a default.
                            IAppState.Factory.build().setGestation_returned_estrus_day(Integer.parseInt(entity.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (name.equals("min_days_gestation_result_abortion")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        try {
                            IAppState.Factory.build().setMin_days_gestation_result_abortion(Integer.parseInt(entity.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (name.equals("min_days_gestation_result_positive")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        try {
                            IAppState.Factory.build().setMin_days_gestation_result_positive(Integer.parseInt(entity.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (name.equals("apply_frequency")) {
                    //采精频率
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        try {
                            IAppState.Factory.build().setApply_frequency(Integer.parseInt(entity.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (name.equals("agedays_diff")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        try {
                            IAppState.Factory.build().setAgedays_diff(Integer.parseInt(entity.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if ("reserved_sow_heat_min_days".equals(name)) {
                    try {
                        // No empty check here, but null or empty text also fails parseInt, so the
                        // previous value is kept in that case too.
                        IAppState.Factory.build().setReservedSowHeatMinDays(Integer.parseInt(entity.getValue()));
                    } catch (Exception e) {
                    }
                } else if ("reserved_sow_heat_max_days".equals(name)) {
                    try {
                        IAppState.Factory.build().setReservedSowHeatMaxDays(Integer.parseInt(entity.getValue()));
                    } catch (Exception e) {
                    }
                } else if ("semen_collect_training".equals(name)) {
                    if ("true".equals(entity.getValue())) {
                        IAppState.Factory.build().setSemen_collect_training(true);
                    } else {
                        IAppState.Factory.build().setSemen_collect_training(false);
                    }
                } else if (name.equals("hand_over_pen_open")) {
                    if (!TextUtils.isEmpty(entity.getValue())) {
                        // Farm-list setting: on only when the value contains the current farm uid.
                        if (IAppState.Factory.build().getFarmInfo() != null && entity.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setHand_over_pen_open(true);
                        } else {
                            IAppState.Factory.build().setHand_over_pen_open(false);
                        }
                    } else {
                        IAppState.Factory.build().setHand_over_pen_open(false);
                    }
                } else if (name.equals("reserved_sow_first_rutting_days")) {
                    try {
                        IAppState.Factory.build().setReservedSowFirstRuttingDays(Integer.parseInt(entity.getValue()));
                    } catch (Exception e) {
                    }
                } else if (name.equals("unqualified_reserve_cross_transfer")) {
                    try {
                        if ("true".equals(entity.getValue())) {
                            IAppState.Factory.build().setUnqualified_reserve_cross_transfer(true);
                        } else {
                            IAppState.Factory.build().setUnqualified_reserve_cross_transfer(false);
                        }
                    } catch (Exception e) {
                    }
                } else if (name.equals("hand_over_piglet_move")) {
                    try {
                        // Stored as the raw string, which may be null.
                        IAppState.Factory.build().setHand_over_piglet_move(entity.getValue());
                    } catch (Exception e) {
                    }
                } else if (name.equals("hand_over_piglet_move_days")) {
                    try {
                        IAppState.Factory.build().setHand_over_piglet_move_days(Integer.parseInt(entity.getValue()));
                    } catch (Exception e) {
                    }
                } else if (name.equals("hand_over_piglet_move_percentage")) {
                    try {
                        IAppState.Factory.build().setHand_over_piglet_move_percentage(Integer.parseInt(entity.getValue()));
                    } catch (Exception e) {
                    }
                } else if (name.equals("msp_open_farm_boar_feeding")) {
                    try {
                        String listStr = entity.getValue();
                        if (!TextUtils.isEmpty(listStr)) {
                            // The value is a JSON array of strings. An empty value, or one that
                            // fails to parse, leaves the previous list in place.
                            List<String> list = GsonUtils.fromJson(listStr, GsonUtils.getListType(String.class));
                            IAppState.Factory.build().setMspOpenFarmBoarFeeding(list);
                        }
                    } catch (Exception e) {
                    }
                } else if (name.equals("msp_open_farm")) {
                    try {
                        String listStr = entity.getValue();
                        if (!TextUtils.isEmpty(listStr)) {
                            List<String> list = GsonUtils.fromJson(listStr, GsonUtils.getListType(String.class));
                            IAppState.Factory.build().setMspOpenFarm(list);
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // Runs after the loop, so the cached IAppState snapshot includes every update made
            // above.
            if (appSettingDao != null) {
                appSettingDao.deletetSetting("appSettingResult");
                appSettingDao.inserttSetting("appSettingResult", GsonUtils.toJson(IAppState.Factory.build()));
            }
        }
    }

    @Override
    public void initQueryNeedWeaningSow(WarnItemResultEntity result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            rvMainTipsView.setVisibility(View.VISIBLE);
            // The banner shows the server's warnCount whenever the list is non-empty, and it is
            // hidden otherwise.
            tvTips.setText("本猪场有" + result.getWarnCount() + "头母猪的断奶批无仔猪存栏,继续饲喂将影响核算,请立即断奶.");
        } else {
            rvMainTipsView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setMenus(ArrayList<SecEntityExModel> result) {
        // An empty or null menu list keeps the previously stored menus.
        if (result != null && result.size() > 0) {
            IAppState.Factory.build().setMenuResult(result);
        }
    }

    @Override
    public void setGetSwitchInfo(GetPigletReceivePrepareSwitchInfoRsp result) {
        // Unlike setMenus, a missing status clears the stored value to null.
        if (result != null && result.getRecStatus() != null) {
            IAppState.Factory.build().setRecStatus(result.getRecStatus());
        } else {
            IAppState.Factory.build().setRecStatus(null);
        }

    }

    @Override
    public void setFarmListWithWeighDeviceName(GetFarmListWithWeighDeviceNameRsp rsp) {

        // True only when exactly one farm id comes back; zero, several or a null response give
        // false.
        if (rsp != null && rsp.getFarmIdList() != null && rsp.getFarmIdList().size() == 1) {
            IAppState.Factory.build().setFarmListWithWeighDeviceName(true);
        } else {
            IAppState.Factory.build().setFarmListWithWeighDeviceName(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled results cause no refresh.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GET_INTOPAGE_BACK) {
                //刷新预警
                loadData();
                queryNeedWeaningSow();
            } else if (requestCode == 151) {
                // Request code 151 refreshes the input tab and reloads its weigh declaration data.
                if (mMenusFragment != null) {
                    mMenusFragment.refreshData();
                    mMenusFragment.loadWeigh160DeclarationAdd();
                }
            }
        }
    }

    @Override
    protected IMainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // Applies the IoT flag in IAppState to the smart-farm tab button; the uri is ignored.
        if (IAppState.Factory.build().getIotUse()) {
            rbEcs.setVisibility(View.VISIBLE);
        } else {
            rbEcs.setVisibility(View.GONE);
        }
    }

    /**
     * Empty marker event; posting it reloads settings and the weaning warning.
     */
    public static class MessageEvent {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        loadData();
        queryNeedWeaningSow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events are received only between onStart and onStop, so a MessageEvent posted while this
        // screen is stopped is not received.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void readRfid(RfidReadBean data) {
        // RFID data is forwarded only when the smart device is open and the query tab is current;
        // otherwise it is dropped.
        if (AppUtils.smartDeviceOpen()) {
            if (tabAdapter.getCurrentFragment() instanceof NewQueryMainFragment) {
                if (mQueryMainFragment != null) {
                    mQueryMainFragment.readRfid(data);
                }
            }
        }

    }

    @Override
    public void readScan(String data) {
        // Scan data follows the same rule as readRfid.
        if (AppUtils.smartDeviceOpen()) {
            if (tabAdapter.getCurrentFragment() instanceof NewQueryMainFragment) {
                if (mQueryMainFragment != null) {
                    mQueryMainFragment.readScan(data);
                }
            }
        }
    }

    @Override
    public void readNfc(String data) {
        // Unlike the scan and RFID reads, NFC data is forwarded without the smartDeviceOpen check.
        if (tabAdapter.getCurrentFragment() instanceof NewQueryMainFragment) {
            if (mQueryMainFragment != null) {
                mQueryMainFragment.readNfc(data);
            }
        }
    }
    /**
     * Returns a boxed copy of the flag set when the tip popup is shown and cleared when it is
     * dismissed.
     */
    public Boolean isAppTipShowing() {
        return appTipShowing;
    }
    /**
     * Index of the last tab refreshed by the tab listener; it starts at 0.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }
}
