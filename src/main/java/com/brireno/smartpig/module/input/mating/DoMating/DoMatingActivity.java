/*
 * Records one mating event for a sow passed in through the launching intent, letting the user pick
 * the boar by typing an ear tag (a lookup runs after a pause), scanning a code, or tapping a row
 * in a drop-down list. The chosen boar's animal id is kept as the tag of the boar ear-tag input.
 * Typing clears it, and picking or scanning sets it. On commit, getMatReqEntity validates the form
 * and builds the request. For a repeat mating the presenter is first asked whether the boar
 * matches the heat cycle's first boar, and the user confirms if it does not. The presenter answers
 * through the view callbacks, and on success the activity returns the sow id with RESULT_OK.
 */
package com.brireno.smartpig.module.input.mating.DoMating;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToMatingBoarAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.CustomPopWindow;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.InputView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class DoMatingActivity extends AppBaseActivity<IDoMatingPresenter> implements IDoMatingView {
    private static final String TAG = "DoMatingActivity";

    /**
     * Read once when the activity is constructed; the request builders below substitute an empty
     * farm id when this is null.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Behaviour options passed in as "sowShows", shown in grid_choose_reason with any earlier
     * selection flags cleared.
     */
    private List<DataDefineExResult> mBehaveList = new ArrayList<>();
    /**
     * The three fixed semen-portion choices built in initData.
     */
    private List<DataDefineExResult> dataReasonsBoar = new ArrayList<>();
    @BindView(R.id.grid_choose_reason)
    GridChooseReasonViewGroup grid_choose_reason;
    @BindView(R.id.grid_choose_reason_boar)
    GridChooseReasonViewGroup grid_choose_reason_boar;
    @BindView(R.id.tv_sow_ear)
    TextView mTvSowEar;
    @BindView(R.id.edit_boar_ear_tag)
    InputView mEditBoarEarTag;
    @BindView(R.id.tv_kucun)
    TextView mTvKucun;
    @BindView(R.id.edit_weight)
    InputView mEditWeight;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.ll_filter_view)
    RelativeLayout ll_filter_view;
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    @BindView(R.id.et_operator_man)
    EditText etOperatorMan;

    private String sowAniamlId = "";
    private String sowEar = "";
    private String houseId = "";
    private String theDate = "";
    private String pigType = "";
    /**
     * Holds the display text (name1) of the chosen behaviour, which is sent as the request
     * remarks, not its uid.
     */
    private String mBehaveCode = "";
    /**
     * Holds the uid of the chosen semen-portion option ("1" to "3"), later parsed as the semen use
     * quantity; null when the grid reports no selection.
     */
    private String mBehaveCodeBoar = "";
    private String operatorId;
    /**
     * True when this sow is being re-mated; commit then runs the same-boar check before saving.
     */
    private boolean fupei = false;
    /**
     * Drop-down list of boars, created lazily in showConditionView and reused for every later
     * lookup.
     */
    private CustomPopWindow birthnumwindow;
    /**
     * Boar lookup results; shared by the adapter and by the ear-tag matching in getMatReqEntity.
     */
    private List<PigItemResultEntity.PigItem> boarItems = new ArrayList<>();
    private EarNumberToMatingBoarAdapter mAdapter;
    private Handler handler = new Handler();

    /**
     * Taken from the "semen_mix_setting" app setting; it stays false when that setting is missing.
     */
    private boolean mixSemenFlag;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_do_mating);
    }

    private void initBoarAdapter() {
        mAdapter = new EarNumberToMatingBoarAdapter(mContext,boarItems);
        mAdapter.setOnItemClickListen(new EarNumberToMatingBoarAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int pos) {
                // Making the field unfocusable drops its focus, so the focus listener detaches the
                // text watcher; the content set below then neither clears the tag nor schedules
                // another lookup. Tapping the field restores focusability.
                mEditBoarEarTag.getEditText().setFocusable(false);
                mBtnCommit.setFocusable(true);
                mEditBoarEarTag.setContent(boarItems.get(pos).getEarnock());
                mEditBoarEarTag.setTag(boarItems.get(pos).getAnimalId());
                mTvKucun.setVisibility(View.VISIBLE);
                // Shows the stock quantity of the chosen boar next to the ear tag.
                mTvKucun.setText("库存 " + boarItems.get(pos).getQuantity());
                if (birthnumwindow != null) {
                    birthnumwindow.dissmiss();
                }
            }
        });
    }

    @Override
    protected IDoMatingPresenter initPresenter() {
        return new DoMatingPresenter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setShowKeyboard(false);
        mEditWeight.setContentFilter(2);
        if (getIntent() != null) {
            // Each passed behaviour item is deselected before use so the grid opens with nothing
            // chosen.
            ArrayList<DataDefineExResult> boardShows = getIntent().getParcelableArrayListExtra("sowShows");
            if (boardShows != null && boardShows.size() > 0) {
                for (int i = 0; i < boardShows.size(); i++) {
                    boardShows.get(i).setSelected(false);
                }
                mBehaveList.addAll(boardShows);
            }
            sowAniamlId = getIntent().getStringExtra("sowAniamlId");
            sowEar = getIntent().getStringExtra("sowEar");
            houseId = getIntent().getStringExtra("houseId");
            theDate = getIntent().getStringExtra("theDate");
            fupei = getIntent().getBooleanExtra("fupei", false);
            String eventUserName = getIntent().getStringExtra("eventUserName");
            operatorId = getIntent().getStringExtra("eventUserId");
            if (!TextUtils.isEmpty(eventUserName)) {
                etOperatorMan.setText(eventUserName);
            }

            mTvSowEar.setText("母猪耳牌号 " + sowEar);
            pigType = getIntent().getStringExtra("pigType");
            // Only for the "selected_sow" type is a first-mating weight asked for, and
            // getMatReqEntity enforces it for the same type.
            if (pigType.equals("selected_sow")) {
                mEditWeight.setVisibility(View.VISIBLE);
            } else {
                mEditWeight.setVisibility(View.GONE);
            }
        }

        // The mix flag travels with every boar lookup request; a missing setting only shows a
        // message and leaves the flag false.
        AppSettingsResult result = IAppState.Factory.build().getAppSettings("semen_mix_setting");
        if(result != null){
            if("true".equals(result.getValue())){
                mixSemenFlag = true;
            }else{
                mixSemenFlag = false;
            }
        }else{
            showMsg("没有找到系统配置项");
        }
        // initData fills the grids, setListeners wires the ear-tag input, and initBoarAdapter
        // creates mAdapter, which setBoarListData and showConditionView need before the first
        // lookup answer arrives.
        initData();
        setListeners();
        initBoarAdapter();

        //过户开关
        if(IAppState.Factory.build()!=null && IAppState.Factory.build().isHand_over()){
            llOperator.setVisibility(View.VISIBLE);
        }else{
            llOperator.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Builds the three semen-portion choices with uids "1", "2" and "3"; choosing "2份" stores
        // "2", which becomes quantity 2 in the request.
        DataDefineExResult bean = new DataDefineExResult();
        bean.setUid("1");
        bean.setName1("1份");
        dataReasonsBoar.add(bean);
        DataDefineExResult bean1 = new DataDefineExResult();
        bean1.setUid("2");
        bean1.setName1("2份");
        dataReasonsBoar.add(bean1);
        DataDefineExResult bean2 = new DataDefineExResult();
        bean2.setUid("3");
        bean2.setName1("3份");
        dataReasonsBoar.add(bean2);
        grid_choose_reason_boar.setNewViewData(dataReasonsBoar);
        grid_choose_reason_boar.setItemClickBackListener(new GridChooseReasonViewGroup.ItemClickBackListener() {
            @Override
            public void itemCheckListener(GridChooseReasonViewGroup.ItemDataInfo item) {
                // A null item means the grid has no selection, which getMatReqEntity reports as
                // missing.
                DataDefineExResult bean = (DataDefineExResult) item;
                if (bean != null) {
                    mBehaveCodeBoar = bean.getUid();
                } else {
                    mBehaveCodeBoar = null;
                }
            }
        });
        grid_choose_reason.setNewViewData(mBehaveList);
        grid_choose_reason.setItemClickBackListener(new GridChooseReasonViewGroup.ItemClickBackListener() {
            @Override
            public void itemCheckListener(GridChooseReasonViewGroup.ItemDataInfo item) {
                DataDefineExResult bean = (DataDefineExResult) item;
                if (bean != null) {
                    mBehaveCode = bean.getName1();
                } else {
                    mBehaveCode = null;
                }
            }
        });
    }

    /**
     * Debounced boar lookup; it runs only for non-blank input and sends farm, house, trimmed ear
     * tag, event date and mix flag to the presenter, whose answer comes back in setBoarListData.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(mEditBoarEarTag.getEditText().getText().toString().trim())) {
                PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
                pigItemReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                pigItemReqEntity.setHouseId(houseId);
                pigItemReqEntity.setEarnock(mEditBoarEarTag.getEditText().getText().toString().trim());
                pigItemReqEntity.setEventDate(theDate);
                pigItemReqEntity.setMixSemenFlag(mixSemenFlag);
                getPresenter().loadBoarListData(pigItemReqEntity);
            }
        }
    };

    private void setListeners() {
        mEditBoarEarTag.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the setFocusable(false) applied after a list pick so the user can type
                // again.
                mEditBoarEarTag.getEditText().setFocusable(true);
                mEditBoarEarTag.getEditText().setFocusableInTouchMode(true);
                mEditBoarEarTag.getEditText().requestFocus();
                mEditBoarEarTag.getEditText().requestFocusFromTouch();
            }
        });
        mEditBoarEarTag.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The watcher exists only while the field has focus, so programmatic content
                // changes made while unfocused do not trigger a lookup.
                if (hasFocus) {
                    mEditBoarEarTag.setTextWatcher(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Any edit invalidates the previously resolved boar id, so
                            // getMatReqEntity must match the new text again.
                            mEditBoarEarTag.setTag(null);
                            // 输入停止1.5秒后再查询公猪
                            if (delayRun != null) {
                                // Removing the pending lookup before reposting it restarts the 1.5
                                // second wait on each keystroke, so only the last text is queried.
                                handler.removeCallbacks(delayRun);
                            }
                            handler.postDelayed(delayRun, 1500);
                        }
                    });
                } else {
                    mEditBoarEarTag.setTextWatcher(null);
                }
            }
        });

        mEditBoarEarTag.getEditText().setFocusable(true);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel:
                setUpdate(false);
                closed();
                break;
            case R.id.btn_commit:
                // checkSubmit runs first; getMatReqEntity then shows a message and returns null on
                // the first invalid field, which stops the commit.
                if (checkSubmit()) {
                    MatReqEntity matReqEntity = getMatReqEntity();
                    if (matReqEntity != null) {
                        // For a re-mating, this first request only validates the form and resolves
                        // the boar tag; the request is rebuilt when the presenter's check answers
                        // in setGestationAbnormalMore.
                        if (fupei) {
                            // 配种母猪是不是复配猪
                            GestationAbnormalReq gestationAbnormalReq = new GestationAbnormalReq();
                            gestationAbnormalReq.setFarmId(farmInfo.getUid());
                            gestationAbnormalReq.setSowId(sowAniamlId);
                            gestationAbnormalReq.setMatDate(theDate);
                            // The tag is set at this point because getMatReqEntity fails when no
                            // boar id can be resolved.
                            gestationAbnormalReq.setBoarId(mEditBoarEarTag.getTag().toString());
                            getPresenter().gestationAbnormalMore(gestationAbnormalReq);
                        } else {
                            getPresenter().saveMatingData(matReqEntity);
                        }
                    }
                }
                break;
            case R.id.iv_scan:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // Request code 33 routes the scan result to the branch in onActivityResult.
                startActivityForResult(intent, 33);
                break;
            case R.id.et_operator_man:
            case R.id.rl_operator:
                Intent intent2 = new Intent(getContext(), QueryOperatorActivity.class);
                intent2.putExtra("editHint","输入用户姓名查询");

                // The operator search is scoped to the sow's house, so it cannot open before a
                // house id is known.
                if(TextUtils.isEmpty(houseId)){
                    showMsg("请选择母猪耳牌号");
                    return;
                }
                intent2.putStringArrayListExtra("houseId", new ArrayList<String>() {
                    {
                        add(houseId);
                    }
                });
                // Request code 2456 routes the chosen operator back to onActivityResult.
                startActivityForResult(intent2,2456);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 33) {
                if (data != null) {
                    String resultUrl = "";
                    if (data.getStringExtra("codedContent") != null) {
                        resultUrl = data.getStringExtra("codedContent");
                    }
                    // Element 0 of the parsed scan is the ear tag and the optional element 1 is
                    // the boar's animal id.
                    String[] scanner = Tools.compileEarTag(resultUrl);
                    if (scanner != null) {
                        mEditBoarEarTag.setContent(scanner[0]);
                        PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
                        pigItemReqEntity.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
                        pigItemReqEntity.setEarnock(mEditBoarEarTag.getEditText().getText().toString().trim());
                        pigItemReqEntity.setHouseId(houseId);
                        pigItemReqEntity.setMixSemenFlag(mixSemenFlag);
                        // Queries at once instead of waiting for the debounce, so the drop-down
                        // list opens for the scanned tag.
                        getPresenter().loadBoarListData(pigItemReqEntity);
                        // Assigned after setContent, so the watcher's clearing of the tag on a
                        // text change cannot wipe it. Without a second element the tag stays null
                        // and getMatReqEntity falls back to matching the ear tag against the list.
                        mEditBoarEarTag.setTag(scanner.length > 1 ? scanner[1] : null);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }

            if (requestCode == 2456){
                GetOperatorItemResult operatorResult = data.getParcelableExtra("operatorItem");
                if(operatorResult != null){
                    operatorId = operatorResult.getUserId();
                    // Shown as name, a dash, and the last four digits of the ID card; only
                    // operatorId is sent in the request.
                    etOperatorMan.setText(operatorResult.getName() + "-" + operatorResult.getIdCardLast4No());
                }

            }
        }

    }

    @Override
    public void setGestationAbnormalMore(GestationAbnormalResult data) {
        // A null answer or a matching boar saves at once; a different boar opens a dialog whose
        // "继续提交" button saves anyway and whose cancel leaves the form open.
        if (data != null && !data.getSameBoar()) {
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setTitle("系统提示");
            alertMsg.setCancel("取消");
            alertMsg.setOk("继续提交");
            alertMsg.setContent("复配公猪耳号:" + mEditBoarEarTag.getEditText().getText().toString().trim()
                    + " 与该情期首配公猪耳号:" + data.getBoarEarnock() + " 不一致.请确认.");
            alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MatReqEntity matReqEntity = getMatReqEntity();
                    getPresenter().saveMatingData(matReqEntity);
                }
            });
            showAlertMsg(alertMsg);
        } else {
            MatReqEntity matReqEntity = getMatReqEntity();
            getPresenter().saveMatingData(matReqEntity);
        }
    }

    @Override
    public void saveMatingData(String msg) {
        // Exact text match on the server message warning that more than four days have passed
        // since the last mating and suggesting a pregnancy check first. The dialog's positive
        // button opens the gestation screen for this sow instead of saving, and the activity stays
        // open.
        if ("该母猪距上次配种时间已超过4天，建议先做妊检后再进行配种".equals(msg)) {
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setTitle("系统提示");
            alertMsg.setCancel("取消");
            alertMsg.setContent(msg);
            alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Marks the gestation event as the current menu before starting its screen.
                    IAppState.Factory.build().addCurrentMenu("event_gestation");
                    Intent intent1 = new Intent(mContext, NewGestationActivity.class);
                    intent1.putExtra("earnock", sowEar);
                    intent1.putExtra("animalId", sowAniamlId);
                    intent1.putExtra("houseId", houseId);
                    intent1.putExtra("date", theDate);
                    startActivity(intent1);
                }
            });
            showAlertMsg(alertMsg);
        } else {
            // Any other message counts as success: the caller gets RESULT_OK with this sow id and
            // the activity closes.
            setUpdate(true);
            Intent intent = new Intent();
            intent.putExtra("sowAniamlId", sowAniamlId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setWaitData(WaitListResultEntity datas) {

    }

    @Override
    public void setBoarListData(PigItemResultEntity datas) {
        // The list is replaced, not appended, and the popup opens even for an empty answer, when
        // it shows the no-data view.
        boarItems.clear();
        if (datas != null && datas.getPigItems() != null && datas.getPigItems().size() > 0) {
            boarItems.addAll(datas.getPigItems());
        }
        mAdapter.notifyDataSetChanged();
        showConditionView();
    }

    private MatReqEntity getMatReqEntity() {
        MatReqEntity matReqEntity = new MatReqEntity();
        matReqEntity.setSowEarNock(sowEar);
        matReqEntity.setHouseId(houseId);
        // With no resolved boar id, the trimmed input is compared without regard to case against
        // each looked-up boar. For example, input "b12" against an item "B12" with animal id "A7"
        // sets the tag to "A7". If several items match, the last one wins.
        if (mEditBoarEarTag.getTag() == null || TextUtils.isEmpty(mEditBoarEarTag.getTag().toString())) {
            int count = 0;
            for (int i = 0; i < boarItems.size(); i++) {
                if (mEditBoarEarTag.getEditText().getText().toString().trim().toLowerCase().equals(boarItems.get(i).getEarnock().toLowerCase())) {
                    mEditBoarEarTag.setTag(boarItems.get(i).getAnimalId());
                    count++;
                }
            }
            if (count == 0) {
                showMsg("请输入正确的公猪耳牌号");
                return null;
            }
        }

        if (farmInfo == null) {
            showMsg("没有获取到猪场信息");
            return null;
        }

        // For a selected sow the weight must parse to a number greater than zero; blank, zero,
        // negative or non-numeric input gets the same message.
        if (pigType.equals("selected_sow")) {
            if (TextUtils.isEmpty(mEditWeight.getEditText().getText().toString().trim())) {
                showMsg("请输入首配体重");
                return null;
            } else {
                try {
                    double firstMatWeight = Double.parseDouble(mEditWeight.getEditText().getText().toString().trim());
                    if (firstMatWeight > 0) {

                    } else {
                        showMsg("请输入首配体重");
                        return null;
                    }
                    matReqEntity.setFirstMatWeight(firstMatWeight);
                } catch (Exception e) {
                    showMsg("请输入首配体重");
                    return null;
                }
            }
        }

        if (TextUtils.isEmpty(mBehaveCodeBoar)) {
            showMsg("请选择精液份数");
            return null;
        }

        if (TextUtils.isEmpty(mBehaveCode)) {
            showMsg("请选择异常记录");
            return null;
        }

        // The operator is required only when hand-over is enabled; otherwise operatorId may be
        // null and is sent as is.
        if (IAppState.Factory.build().isHand_over() && TextUtils.isEmpty(operatorId)) {
            showMsg("请选择操作人");
            return null;
        }

        matReqEntity.setMatUserId(operatorId);
        matReqEntity.setRemarks(mBehaveCode);
        // The date string passed in at launch is converted by DoDate before sending.
        matReqEntity.setMatDate(DoDate.getStringToDate(theDate));
        matReqEntity.setAnimalId(sowAniamlId);
        // Safe to parse here because the semen-portion uid can only be "1", "2" or "3" once the
        // emptiness check above has passed.
        matReqEntity.setSemenUseQuantity(Integer.parseInt(mBehaveCodeBoar));
        matReqEntity.setFarmId(farmInfo.getUid());
        matReqEntity.setBoarEarNock(mEditBoarEarTag.getEditText().getText().toString().trim());
        // The tag is non-empty at this point, either set beforehand or resolved by the matching
        // loop above.
        matReqEntity.setMsireId(mEditBoarEarTag.getTag().toString());
        return matReqEntity;
    }

    // 显示出升降窗口
    private void showConditionView() {
        View conditionsView = getLayoutInflater().inflate(R.layout.layout_record_mating_boar_list, null, false);
        View parent = ll_filter_view;
        int popupWidth = ScreenUtils.getScreenWidth(this);
        // The popup fills the space between the bottom of the filter bar and the navigation bar.
        // For example, a root height of 1920, a bar at y 300 with height 100, and a navigation bar
        // of 120 give 1920 − 400 − 120 = 1400.
        int popupHeight = ScreenUtils.getRootHeight(this) - (getViewY(parent) + parent.getMeasuredHeight()) - ScreenUtils.getNavigationBarHeight(this);
        // Width and height are applied only when the window is first built; later calls reuse that
        // window and its size.
        if (birthnumwindow == null) {
            PullToRefreshListView listview = (PullToRefreshListView) conditionsView.findViewById(R.id.lv_data);
            listview.setEmptyView(getLayoutInflater().inflate(R.layout.layout_record_nodata3, null));
            listview.setAdapter(mAdapter);
            conditionsView.findViewById(R.id.v_batch_query).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The batch-query button closes the popup only when checkSubmit passes.
                    if (checkSubmit()) {
                        if (birthnumwindow != null) {
                            birthnumwindow.dissmiss();
                        }
                    }
                }
            });
            birthnumwindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(conditionsView)
                    .setBgDarkAlpha(1)
                    .size(popupWidth, popupHeight)
                    .create();
        }
        birthnumwindow.showAsDropDown(parent);
    }

    @Override
    protected void onPause() {
        if (delayRun != null && handler != null) {
            // Drops a pending debounced lookup so it cannot fire while the activity is paused.
            handler.removeCallbacks(delayRun);
        }
        super.onPause();
    }
}
