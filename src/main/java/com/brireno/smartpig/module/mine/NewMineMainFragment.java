/*
 * Shows the signed-in user's account details and lets the user switch the current farm, then
 * reloads farm-dependent data and settings into the shared IAppState. On view creation, initData
 * fills in the profile and an environment label, builds a searchable list of every company and
 * farm pair from the login result, and attaches a text filter to it. Picking a farm calls
 * changeFarm to store the farm and company, refreshes the header and roles, and asks the presenter
 * for receive status, menus, app settings and weigh-device farms. The presenter replies through
 * the ImineView callbacks, which write into IAppState. setAppSetting also saves the settings
 * through the hosting MainActivity and then notifies the host listener.
 */
package com.brireno.smartpig.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.Farm;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.OrganizeRoleUserInfo;
import com.brireno.smartpig.entity.RoleInfo;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.UserInfo;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.mine.bluebind.BlueBindActivity;
import com.brireno.smartpig.module.mine.feedback.FeedBackActivity;
import com.brireno.smartpig.module.mine.password_reset.PassWordResetActivity;
import com.brireno.smartpig.module.mine.selectElec.SelectElecActivity;
import com.brireno.smartpig.module.mine.smartQA.SmartQAActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.MyListView;
import com.torradex.app.basic.androidboot.BasicApplication;
import com.torradex.app.basic.androidboot.BasicConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter-backed fragment with two requirements on its host. onAttach insists that the host
 * context implements OnFragmentInteractionListener. setAppSetting casts the hosting activity to
 * MainActivity, so the fragment must also sit in that activity.
 */
public class NewMineMainFragment extends AppBaseFragment<IminePresenter> implements ImineView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    TextView mTvAccount;
    TextView mTvUserName;
    TextView mTvMobilePhone;
    TextView mTvRoles;
    Button mBtnLoginOut;
    private String mParam1;
    private String mParam2;

    RelativeLayout rl_bind_device;


    EditText etSearch;
    MyListView lvData;
    FrameLayout flData;
    TextView tvChange, tvCompanyName, tvConfigType, tvCancel;

    /**
     * Full list of company and farm entries, built from the login result in initData. The search
     * filter reads from it but never changes it.
     */
    List<SimpleModel> farmNames = new ArrayList<>();
    /**
     * Filtered subset shown in the list. This same list object backs adapterShow, so the filter
     * changes it in place and then notifies the adapter. Assigning a new list here would cut it
     * off from the adapter.
     */
    List<SimpleModel> farmNamesShow = new ArrayList<>();
    /**
     * Created only when the login result holds at least one company, so it can stay null. The text
     * watcher checks for that before notifying.
     */
    private ArrayAdapter adapterShow;

    /**
     * Host activity, captured in onAttach and cleared in onDetach. setAppSetting signals it with a
     * null Uri after the settings are applied.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Request code for the question-and-answer screen. onActivityResult matches on it.
     */
    public static final int FLAG_REFRESH = 0x0111;

    public NewMineMainFragment() {
    }

    /**
     * Sets no arguments, so this gives the same result as calling the constructor.
     */
    public static NewMineMainFragment newInstance() {
        return new NewMineMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected IminePresenter initPresenter() {
        return new minePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false, because the framework adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_mine_main_new, container, false);
        return view;
    }

    public void onButtonPressed(Uri uri) {
        // The null check covers calls that arrive after onDetach has cleared the listener.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener interface fails at once with a RuntimeException, so
        // mListener is never left null while the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means the fragment no longer points at the detached activity.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first. initData runs afterward because it writes to the
        // view fields and sets the list adapter.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Fills the screen from the login state and sets up the farm picker and its search box, then
     * refreshes the header and role line.
     */
    private void initData() {
        BasicConfig basicConfig = BasicApplication.getInstance().getConfig();
        // Compares the configured API base address with four fixed endpoints to label the
        // environment. The production endpoint hides the label, each of the other three shows its
        // own text, and an address matching none of them leaves the label's visibility unchanged.
        if ("http://prod.farmapp.example/".equals(basicConfig.configApiUrl())) {
            tvConfigType.setVisibility(View.GONE);
        } else if ("http://uat.farmapp.example/".equals(basicConfig.configApiUrl())) {
            tvConfigType.setVisibility(View.VISIBLE);
            tvConfigType.setText("UAT环境");
        } else if ("http://dev.farmapp.example/".equals(basicConfig.configApiUrl())) {
            tvConfigType.setVisibility(View.VISIBLE);
            tvConfigType.setText("开发环境");
        } else if ("http://test.farmapp.example/".equals(basicConfig.configApiUrl())) {
            tvConfigType.setVisibility(View.VISIBLE);
            tvConfigType.setText("测试环境1");
        }

        // Without a login result, the profile, farm list and click handling are all skipped. The
        // search watcher and initInfos below still run.
        if (IAppState.Factory.build().getloginResult() != null) {
            UserInfo userInfo = IAppState.Factory.build().getloginResult().getUserInfo();
            if (userInfo != null) {
                mTvAccount.setText(userInfo.getUserName());
                mTvUserName.setText(userInfo.getName());
                mTvMobilePhone.setText(userInfo.getMobile());
            } else {
                mTvAccount.setText("");
                mTvUserName.setText("");
                mTvMobilePhone.setText("");
            }

            ArrayList<CompanyInfo> list = IAppState.Factory.build().getloginResult().getLstEntities();
            // Flattens each company's farms into one entry per farm, keyed by the farm uid and
            // labelled with the company name, four spaces, then the farm name. The same entry
            // objects go into both lists. Example: company A with farms X and Y gives two entries
            // labelled "A    X" and "A    Y".
            if (list != null && list.size() > 0) {
                for (CompanyInfo companyInfo : list) {
                    if (companyInfo.getLstFar() != null && companyInfo.getLstFar().size() > 0) {
                        for (FarmInfo farmInfo : companyInfo.getLstFar()) {
                            SimpleModel simpleModel = new SimpleModel(farmInfo.getUid(), companyInfo.getName() + "    " + farmInfo.getName());
                            farmNames.add(simpleModel);
                            farmNamesShow.add(simpleModel);
                        }
                    }
                }
                // ArrayAdapter shows each SimpleModel through its toString, placed in tv_name
                // inside item_search_company.
                adapterShow = new ArrayAdapter<SimpleModel>(getActivity(), R.layout.item_search_company, R.id.tv_name, farmNamesShow);
                lvData.setAdapter(adapterShow);
                lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the filtered list, which is what the adapter is
                        // showing, so the row the user tapped maps to the right entry even after
                        // filtering.
                        if (farmNamesShow != null && farmNamesShow.size() > 0) {
                            SimpleModel bean = farmNamesShow.get(position);
                            if (!TextUtils.isEmpty(bean.getKey())) {
                                KeyboardUtils.hideSoftInput(etSearch);
                                // changeFarm must run first. initInfos, loadRecStatus, loadMenus,
                                // the settings request and getFarmListWithWeighDeviceName all read
                                // the farm or company from IAppState, and would otherwise use the
                                // previous selection.
                                changeFarm(bean.getKey());
                                initInfos();
                                // Closes the picker panel once a farm has been chosen.
                                flData.setVisibility(View.GONE);
                                loadRecStatus();
                                loadMenus();
                                AppSettingsConfigReq req = new AppSettingsConfigReq();
                                // When no company is stored, the request sends an empty company id
                                // instead of failing.
                                req.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
                                // The requested setting names come from AppConfigData. The reply
                                // arrives in setAppSetting.
                                req.setNameList(AppConfigData.getInstance().getConfigRequestParams());
                                getPresenter().loadAppSetting(req);

                                getFarmListWithWeighDeviceName();

                            }
                        }
                    }
                });
            }
        }


        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the visible list from scratch on every edit. A non-empty query keeps
                // entries whose label contains it as a case-sensitive substring, and an empty
                // query restores all entries. Example: with labels "A    North" and "B    South",
                // typing "South" leaves one row, and clearing the text brings both back. Because
                // labels include the company name, typing a company name matches all of that
                // company's farms.
                farmNamesShow.clear();
                if (!TextUtils.isEmpty(s.toString())) {
                    String name = s.toString();
                    if (farmNames != null && farmNames.size() > 0) {
                        for (SimpleModel simpleModel : farmNames) {
                            if (simpleModel.getValue().contains(name)) {
                                farmNamesShow.add(simpleModel);
                            }
                        }
                    }
                } else {
                    farmNamesShow.addAll(farmNames);
                }
                // adapterShow is null when there was no login result or no companies. In that case
                // only the backing list changes.
                if (adapterShow != null) {
                    adapterShow.notifyDataSetChanged();
                }
            }
        });

        // Runs even without a login result, so the header shows whatever farm and company are
        // already in IAppState.
        initInfos();
    }

    /**
     * Finds the farm with the given uid among all companies in the login result, then stores it
     * and its owning company as the current selection. If no farm matches, the stored selection
     * stays as it was. The break ends only the current company's farm loop, so the remaining
     * companies are still scanned. The method needs a login result, and its one shown caller runs
     * only after one was found.
     */
    private void changeFarm(String farmId) {
        ArrayList<CompanyInfo> list = IAppState.Factory.build().getloginResult().getLstEntities();
        if (list != null && list.size() > 0) {
            for (CompanyInfo companyInfo : list) {
                if (companyInfo.getLstFar() != null && companyInfo.getLstFar().size() > 0) {
                    for (FarmInfo farmInfo : companyInfo.getLstFar()) {
                        if (farmId.equals(farmInfo.getUid())) {
                            //保存场id
                            IAppState.Factory.build().setFarmInfo(farmInfo);
                            //保存公司id
                            IAppState.Factory.build().setCompanyInfo(companyInfo);
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests the menu list for the current farm. It does nothing when no farm is selected or the
     * presenter is absent. The reply arrives in setMenus.
     */
    public void loadMenus() {
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            String farmId = IAppState.Factory.build().getFarmInfo().getUid();
            if (getPresenter() != null) {
                getPresenter().loadMenus(farmId);
            }
        }
    }

    /**
     * Uses the same guards as loadMenus. The reply arrives in setFarmListWithWeighDeviceName.
     */
    public void getFarmListWithWeighDeviceName() {
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            String farmId = IAppState.Factory.build().getFarmInfo().getUid();
            if (getPresenter() != null) {
                getPresenter().getFarmListWithWeighDeviceName(farmId);
            }
        }
    }


    /**
     * Refreshes the header line and the role text for the current farm. The header changes only
     * when both company and farm are set; otherwise it keeps its previous text.
     */
    private void initInfos() {
        if (IAppState.Factory.build().getCompanyInfo() != null && IAppState.Factory.build().getFarmInfo() != null) {
            String info = IAppState.Factory.build().getCompanyInfo().getName() + "    " + IAppState.Factory.build().getFarmInfo().getName();
            tvCompanyName.setText(info);
        }

        // Roles come from every organisation entry whose farm list holds the current farm id. When
        // there is no login result, no organisations or a blank farm id, the scan is skipped and
        // the role text ends up empty.
        ArrayList<OrganizeRoleUserInfo> orgInfos = IAppState.Factory.build().getloginResult() == null ? null : IAppState.Factory.build().getloginResult().getOrgRoleInfo();
        String farmId = IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid();

        String roleinfo = "";
        if (orgInfos != null && orgInfos.size() > 0 && !farmId.isEmpty()) {
            for (OrganizeRoleUserInfo organizeRoleUserInfo : orgInfos) {
                if (organizeRoleUserInfo.getLstFar() != null && organizeRoleUserInfo.getLstFar().size() > 0) {
                    for (Farm farm : organizeRoleUserInfo.getLstFar()) {
                        if (farmId.equals(farm.getFarmId())) {
                            if (farm.getLstRole() != null && farm.getLstRole().size() > 0) {
                                for (RoleInfo roleInfo : farm.getLstRole()) {
                                    // Each role name is followed by a separator. A role listed
                                    // under several organisations appears once for each of them.
                                    // Example: roles Admin and Vet build "Admin|Vet|".
                                    roleinfo = roleinfo + roleInfo.getRoleName() + "|";
                                }
                            }
                        }
                    }
                }
            }
        }

        // Removes the trailing separator, so "Admin|Vet|" becomes "Admin|Vet". An empty string is
        // left as it is.
        if (roleinfo.length() > 0) {
            roleinfo = roleinfo.substring(0, roleinfo.length() - 1);
        }
        mTvRoles.setText(roleinfo);

    }


   /**
    * Requests the receive-preparation switch state for the current farm. It needs a current farm
    * in IAppState, which changeFarm has just set in the only shown caller. The reply arrives in
    * setGetSwitchInfo.
    */
   private void loadRecStatus() {
        GetPigletReceivePreparePlanListReq req = new GetPigletReceivePreparePlanListReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().getSwitchInfo(req);
    }


    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.rl_elec:
                startActivity(new Intent(getActivity(), SelectElecActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.rl_updatePwd:
                startActivity(new Intent(getActivity(), PassWordResetActivity.class));
                break;
            case R.id.rl_ai:
                toSmartQA();
                break;
            case R.id.rl_medication_calc:
                toMedicationCalc(mContext);
                break;
            case R.id.btn_loginOut:
                // Sign-out: clears LoginActivity.userClosed, opens the login screen, blanks the
                // stored "tagInfoName" preference and finishes the host activity. Finishing it
                // means Back does not return here.
                LoginActivity.userClosed = false;
                startActivity(new Intent(getActivity(), LoginActivity.class));
                addPreferenceData("tagInfoName", "");
                getActivity().finish();
                break;
            case R.id.tv_change:
                // isShown also requires every ancestor to be visible, so the toggle acts on what
                // the user can actually see.
                if (flData.isShown()) {
                    flData.setVisibility(View.GONE);
                } else {
                    flData.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancel:
                flData.setVisibility(View.GONE);
                break;
            case R.id.rl_bind_device:
                startActivity(new Intent(getActivity(), BlueBindActivity.class));
                break;
        }
    }

    private void toSmartQA() {
        // Started for a result. onActivityResult opens this screen again whenever it returns with
        // RESULT_OK.
        startActivityForResult(new Intent(mContext, SmartQAActivity.class), FLAG_REFRESH);
    }


    /**
     * Static, so any Context can call it. When AppUtils reports that the client app is installed,
     * it fires a VIEW intent with an app link that opens a mini program. Otherwise it shows a
     * short toast asking the user to install that app first.
     */
    public static void toMedicationCalc(Context context) {
        if (AppUtils.isFeishuInstalled(context)) {
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("feishu://applink/client/mini_program/open?appId=YOUR_APP_ID"));
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("请先安装飞书");
        }
    }

    @Override
    public void setMenus(ArrayList<SecEntityExModel> result) {
        // A null or empty menu list keeps the previously stored menus instead of clearing them.
        if (result != null && result.size() > 0) {
            IAppState.Factory.build().setMenuResult(result);
        }
    }

    @Override
    public void setGetSwitchInfo(GetPigletReceivePrepareSwitchInfoRsp result) {
        // Unlike setMenus, a missing response or missing status sets the stored status to null.
        // This way a farm without a status does not keep the previous farm's value.
        if (result != null && result.getRecStatus() != null) {
            IAppState.Factory.build().setRecStatus(result.getRecStatus());
        } else {
            IAppState.Factory.build().setRecStatus(null);
        }
    }

    @Override
    public void setFarmListWithWeighDeviceName(GetFarmListWithWeighDeviceNameRsp result) {
        // The flag is true only when the response lists exactly one farm id. No ids, several ids
        // or a missing response all give false. Example: [f1] gives true, and [f1, f2] gives
        // false.
        if (result != null && result.getFarmIdList() != null && result.getFarmIdList().size() == 1) {
            IAppState.Factory.build().setFarmListWithWeighDeviceName(true);
        } else {
            IAppState.Factory.build().setFarmListWithWeighDeviceName(false);
        }
    }

    @Override
    public void setAppSetting(AppSettingsListResult result) {
        // Applies the settings reply. A null or empty list changes nothing, so the settings from
        // the previous farm stay in effect. The steps run in a set order: save the raw reply,
        // rebuild the AppConfigData map, copy each known setting into IAppState, notify the host,
        // then save the whole IAppState. Because of that order, the second save includes the
        // values just written.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
//            综合配置本地保存
            if (((MainActivity) getActivity()).appSettingDao != null) {
                ((MainActivity) getActivity()).appSettingDao.deletetSetting("appSetting");
                ((MainActivity) getActivity()).appSettingDao.inserttSetting("appSetting", GsonUtils.toJson(result));
            }

//            新的配置初始化
            AppConfigData.getInstance().parseResultToMap(result);

            // Picks a branch by setting name, and names not listed are ignored. Most flag settings
            // count only the exact text "true" as on, so "TRUE", "1", an empty value or null all
            // become off. Some flags are stored as the strings "true"/"false" and others as
            // booleans.
            for (AppSettingsResult settingsResult : result.getList()) {
                if (settingsResult.getName().equals("unit_manager_setting")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setUnit_manager_setting("true");
                    } else {
                        IAppState.Factory.build().setUnit_manager_setting("false");
                    }
                } else if (settingsResult.getName().equals("breeding_sta_code")) {
                    if (settingsResult.getValue() != null) {
                        IAppState.Factory.build().setBreeding_sta_code(settingsResult.getValue());
                    } else {
                        IAppState.Factory.build().setBreeding_sta_code("");
                    }

                } else if (settingsResult.getName().equals("complex_breed_strain_config")) {
                    if (settingsResult.getValue() != null) {
                        String piglet_jsonstring = settingsResult.getValue();
                        // Parses the value as a JSON object into a raw HashMap. A missing value
                        // stores an empty map instead.
                        Map map = Helpers.jsonHelper().fromJson(piglet_jsonstring, new HashMap<>().getClass());
                        IAppState.Factory.build().setPiglet_code(map);
                    } else {
                        IAppState.Factory.build().setPiglet_code(new HashMap<String, String>());
                    }

                } else if (settingsResult.getName().equals("enable_feeding_by_tower")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setEnable_feeding_by_tower("true");
                    } else {
                        IAppState.Factory.build().setEnable_feeding_by_tower("false");
                    }
                } else if (settingsResult.getName().equals("img_upload_quantiy")) {
                    // Passed on unparsed, null included.
                    IAppState.Factory.build().setMaxPhoto(settingsResult.getValue());
                } else if (settingsResult.getName().equals("piglet_event_setting")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setPigLetEvent("true");
                    } else {
                        IAppState.Factory.build().setPigLetEvent("false");

                    }
                } else if (settingsResult.getName().equals("farr_auto_transfer")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setAutoTransfer("true");
                    } else {
                        IAppState.Factory.build().setAutoTransfer("false");

                    }
                } else if (settingsResult.getName().equals("mat_auto_trans_setting")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setMatAutoTransSetting("true");
                    } else {
                        IAppState.Factory.build().setMatAutoTransSetting("false");

                    }
                } else if (settingsResult.getName().equals("wean_auto_transfer")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setWeanAutoRransfer("true");
                    } else {
                        IAppState.Factory.build().setWeanAutoRransfer("false");

                    }

                } else if (settingsResult.getName().equals("isUseWeightSetting")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setIsUseWeightSetting("true");
                    } else {
                        IAppState.Factory.build().setIsUseWeightSetting("false");

                    }
                } else if (settingsResult.getName().equals("on_the_bed_days")) {
                    // Integer.valueOf throws NumberFormatException on null or non-numeric text,
                    // and the catch turns that into the fallback of 0. Example: "7" stores 7,
                    // while "7.5" or null store 0.
                    int deliveryDays = 0;
                    try {
                        deliveryDays = Integer.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setDeliveryDays(deliveryDays);
                } else if (settingsResult.getName().equals("sow_due_days")) {
                    int days = 0;
                    try {
                        days = Integer.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setSowDueDays(days);
                } else if (settingsResult.getName().equals("ai_system_setting")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setAiSystemSetting("true");
                    } else {
                        IAppState.Factory.build().setAiSystemSetting("false");

                    }
                } else if (settingsResult.getName().equals("iot_use")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setIotUse(true);
                    } else {
                        IAppState.Factory.build().setIotUse(false);
                    }
                } else if (settingsResult.getName().equals("piglet_no_seq")) {
                    // Falls back to 3 instead of 0 when the value does not parse as an integer.
                    int number = 3;
                    try {
                        number = Integer.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setPigletNoSeq(number);
                } else if (settingsResult.getName().equals("feed_max_space_day")) {
                    int days = 0;
                    try {
                        days = Integer.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setFeedMaxSpaceDay(days);
                } else if (settingsResult.getName().equals("auto_weight")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setAutoWeight(true);
                    } else {
                        IAppState.Factory.build().setAutoWeight(false);
                    }
                } else if (settingsResult.getName().equals("min_litter_weight")) {
                    // Double.valueOf throws NullPointerException on null and NumberFormatException
                    // on bad text, which is why both are caught. Either way the weight falls back
                    // to 0. Example: "1.5" stores 1.5, and "" stores 0.
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setMin_litter_weight(weight);

                } else if (settingsResult.getName().equals("max_litter_weight")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setMax_litter_weight(weight);
                } else if (settingsResult.getName().equals("min_wean_weight")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setMin_wean_weight(weight);

                } else if (settingsResult.getName().equals("max_wean_weight")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setMax_wean_weight(weight);

                } else if (settingsResult.getName().equals("min_sale_transfer_weight")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setMin_sale_transfer_weight(weight);

                } else if (settingsResult.getName().equals("batch_max_age_range")) {
                    // Uses the same integer fallback of 0 as on_the_bed_days.
                    int days = 0;
                    try {
                        days = Integer.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    IAppState.Factory.build().setBatch_max_age_range(days);

                } else if (settingsResult.getName().equals("use_electron_tmp")) {
                    // A non-empty value is stored as raw text, and the flag is a plain substring
                    // test for the current farm uid inside it. Example: a value of "f1,f2" turns
                    // the flag on for farm f1. An empty value turns the flag off but leaves the
                    // stored text as it was. A current farm must be set in IAppState, because its
                    // uid is read here.
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        IAppState.Factory.build().setUse_electron_tmp(settingsResult.getValue());

                        if (settingsResult.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setElectronic_earnocks_setting(true);
                        } else {
                            IAppState.Factory.build().setElectronic_earnocks_setting(false);
                        }
                    } else {
                        IAppState.Factory.build().setElectronic_earnocks_setting(false);
                    }
                } else if (settingsResult.getName().equals("piglet_manager")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        // Uses the same substring test against the current farm uid, but does not
                        // store the raw value.
                        if (settingsResult.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setPiglet_manager(true);
                        } else {
                            IAppState.Factory.build().setPiglet_manager(false);
                        }
                    } else {
                        IAppState.Factory.build().setPiglet_manager(false);
                    }
                } else if (settingsResult.getName().equals("reserved_sow_first_mat_weight_min")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setReserved_sow_first_mat_weight_min(weight);

                } else if (settingsResult.getName().equals("reserved_sow_first_mat_weight_max")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setReserved_sow_first_mat_weight_max(weight);

                } else if (settingsResult.getName().equals("wean_litter_weight_min")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setWean_litter_weight_min(weight);

                } else if (settingsResult.getName().equals("wean_litter_weight_max")) {
                    double weight = 0;
                    try {
                        weight = Double.valueOf(settingsResult.getValue());
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    IAppState.Factory.build().setWean_litter_weight_max(weight);

                } else if (settingsResult.getName().equals("manual_choose_technician")) {
                    // Stored as a boolean, where the flags above were stored as text.
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setManual_choose_technician(true);
                    } else {
                        IAppState.Factory.build().setManual_choose_technician(false);
                    }

                } else if (settingsResult.getName().equals("death_images_check")) {
                    if ("true".equals(settingsResult.getValue())) {
                        // These two settings store "1"/"0" instead of "true"/"false".
                        IAppState.Factory.build().setDeath_images_check("1");
                    } else {
                        IAppState.Factory.build().setDeath_images_check("0");
                    }

                } else if (settingsResult.getName().equals("death_images_monitor")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setDeath_images_monitor("1");
                    } else {
                        IAppState.Factory.build().setDeath_images_monitor("0");
                    }

                } else if (settingsResult.getName().equals("sale_middle_platform")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setSale_middle_platform(true);
                    } else {
                        IAppState.Factory.build().setSale_middle_platform(false);
                    }

                } else if (settingsResult.getName().equals("jbz_launch_setting")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setJbz_launch_setting(true);
                    } else {
                        IAppState.Factory.build().setJbz_launch_setting(false);
                    }

                } else if (settingsResult.getName().equals("hand_over_farms")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        if (settingsResult.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setHand_over(true);
                        } else {
                            IAppState.Factory.build().setHand_over(false);
                        }
                    } else {
                        IAppState.Factory.build().setHand_over(false);
                    }
                } else if (settingsResult.getName().equals("update_date_flag")) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setUpdate_date_flag(true);
                    } else {
                        IAppState.Factory.build().setUpdate_date_flag(false);
                    }
                } else if (settingsResult.getName().equals("gestation_returned_estrus_day")) {
                    // In this group an empty or unparseable value calls no setter at all, so the
                    // previous farm's value stays in IAppState.
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        try {
                            IAppState.Factory.build().setGestation_returned_estrus_day(Integer.parseInt(settingsResult.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (settingsResult.getName().equals("min_days_gestation_result_abortion")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        try {
                            IAppState.Factory.build().setMin_days_gestation_result_abortion(Integer.parseInt(settingsResult.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (settingsResult.getName().equals("min_days_gestation_result_positive")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        try {
                            IAppState.Factory.build().setMin_days_gestation_result_positive(Integer.parseInt(settingsResult.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (settingsResult.getName().equals("apply_frequency")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        try {
                            IAppState.Factory.build().setApply_frequency(Integer.parseInt(settingsResult.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if (settingsResult.getName().equals("agedays_diff")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        try {
                            IAppState.Factory.build().setAgedays_diff(Integer.parseInt(settingsResult.getValue()));
                        } catch (Exception e) {
                        }
                    }
                } else if ("reserved_sow_heat_min_days".equals(settingsResult.getName())) {
                    // Has no emptiness check. parseInt throws on null or empty text, the catch
                    // swallows the error, and the old value remains.
                    try {
                        IAppState.Factory.build().setReservedSowHeatMinDays(Integer.parseInt(settingsResult.getValue()));
                    } catch (Exception e) {
                    }
                } else if ("reserved_sow_heat_max_days".equals(settingsResult.getName())) {
                    try {
                        IAppState.Factory.build().setReservedSowHeatMaxDays(Integer.parseInt(settingsResult.getValue()));
                    } catch (Exception e) {
                    }
                } else if ("semen_collect_training".equals(settingsResult.getName())) {
                    if ("true".equals(settingsResult.getValue())) {
                        IAppState.Factory.build().setSemen_collect_training(true);
                    } else {
                        IAppState.Factory.build().setSemen_collect_training(false);
                    }
                } else if (settingsResult.getName().equals("hand_over_pen_open")) {
                    if (!TextUtils.isEmpty(settingsResult.getValue())) {
                        // Substring test of the current farm uid, as with piglet_manager.
                        if (settingsResult.getValue().contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                            IAppState.Factory.build().setHand_over_pen_open(true);
                        } else {
                            IAppState.Factory.build().setHand_over_pen_open(false);
                        }
                    } else {
                        IAppState.Factory.build().setHand_over_pen_open(false);
                    }

                } else if (settingsResult.getName().equals("reserved_sow_first_rutting_days")) {
                    try {
                        IAppState.Factory.build().setReservedSowFirstRuttingDays(Integer.parseInt(settingsResult.getValue()));
                    } catch (Exception e) {
                    }

                } else if (settingsResult.getName().equals("unqualified_reserve_cross_transfer")) {
                    try {
                        if ("true".equals(settingsResult.getValue())) {
                            IAppState.Factory.build().setUnqualified_reserve_cross_transfer(true);
                        } else {
                            IAppState.Factory.build().setUnqualified_reserve_cross_transfer(false);
                        }
                    } catch (Exception e) {
                    }

                } else if (settingsResult.getName().equals("hand_over_piglet_move")) {
                    try {
                        // Passed on as text. The catch guards only the setter call.
                        IAppState.Factory.build().setHand_over_piglet_move(settingsResult.getValue());
                    } catch (Exception e) {
                    }

                } else if (settingsResult.getName().equals("hand_over_piglet_move_days")) {
                    try {
                        IAppState.Factory.build().setHand_over_piglet_move_days(Integer.parseInt(settingsResult.getValue()));
                    } catch (Exception e) {
                    }

                } else if (settingsResult.getName().equals("hand_over_piglet_move_percentage")) {
                    try {
                        IAppState.Factory.build().setHand_over_piglet_move_percentage(Integer.parseInt(settingsResult.getValue()));
                    } catch (Exception e) {
                    }
                } else if (settingsResult.getName().equals("msp_open_farm_boar_feeding")) {
                    try {
                        String value = settingsResult.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            // The value is a JSON array of strings, parsed with GsonUtils. An
                            // empty value or malformed JSON leaves the stored list unchanged.
                            List<String> list = GsonUtils.fromJson(value, GsonUtils.getListType(String.class));
                            IAppState.Factory.build().setMspOpenFarmBoarFeeding(list);
                        }
                    } catch (Exception e) {
                    }
                } else if (settingsResult.getName().equals("msp_open_farm")) {
                    try {
                        String value = settingsResult.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            List<String> list = GsonUtils.fromJson(value, GsonUtils.getListType(String.class));
                            IAppState.Factory.build().setMspOpenFarm(list);
                        }
                    } catch (Exception e) {
                    }
                }

            }

            // Fires after every setting has been copied, so anything the host does in response
            // sees the updated IAppState.
            if (mListener != null) {
                mListener.onFragmentInteraction(null);
            }

//            当前场的配置本地保存
            if (((MainActivity) getActivity()).appSettingDao != null) {
                ((MainActivity) getActivity()).appSettingDao.deletetSetting("appSettingResult");
                ((MainActivity) getActivity()).appSettingDao.inserttSetting("appSettingResult", GsonUtils.toJson(IAppState.Factory.build()));
            }

            // Shows the device-binding row only when the pen_banding_farms config text contains
            // the current farm uid as a substring. An empty or missing value hides the row. The
            // uid here comes from AppUtils.getAppFarmInfo, not from IAppState.
            String voiceStr = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
            if (!TextUtils.isEmpty(voiceStr) && voiceStr.contains(AppUtils.getAppFarmInfo().getUid())) {
                rl_bind_device.setVisibility(View.VISIBLE);
            } else {
                rl_bind_device.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return with RESULT_OK for FLAG_REFRESH reopens the question-and-answer screen.
        // Other result codes and request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FLAG_REFRESH) {
                toSmartQA();
            }

        }
    }


}
