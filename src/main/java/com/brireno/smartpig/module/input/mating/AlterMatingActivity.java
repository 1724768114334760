/*
 * Lets the user edit an existing mating record in a window-sized dialog. onCreate reads the record
 * from the "matListItem" extra and the "houseId" extra, then fills the sow and boar ear-tag
 * fields, the semen-count choice and the remark, and sets up the lookup popups. Each ear-tag field
 * keeps the chosen pig's animal ID in its view tag. Typing sends a presenter lookup whose reply
 * comes back through setSowListData or setBoarListData, and a list pick, a single-result match or
 * a QR scan sets that tag. The chosen sow also supplies houseId, which boar lookups need. On
 * commit, getAlterMatingData checks both fields, resolves missing tags against the loaded lists
 * and builds the request that the presenter sends; alterMatingData then finishes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.mating;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ListenDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

public class AlterMatingActivity extends AppBaseActivity<IAlterMatingPresenter> implements IAlterMatingView {
    private static final String TAG ="AlterMatingActivity";
    Button btnCommit;
    ImageView imgQRCodeEarTag;
    ImageView imgVoiceEarTag;
    AutoEndEditText editEarTag;
    TextView txt01;
    TextView txt02;
    TextView txt03;
    TextView txt001;
    TextView txt002;
    TextView txt003;
    RelativeLayout rlSemenCount1;
    RelativeLayout rlSemenCount2;
    RelativeLayout rlSemenCount3;
    TextView tvNameDialogChildbirth;
    RelativeLayout rlEarTag;
    /**
     * Adapter over sowItems. The list is changed in place and the adapter is then notified, so the
     * list must stay the same instance the adapter was built with.
     */
    ArrayAdapter sowAdapter;
    List<PigItemResultEntity.PigItem> sowItems;
    AutoEndEditText editBoarEarTag;
    ImageView imgVoiceBoarEarTag;
    ImageView imgQRCodeBoarEarTag;
    RelativeLayout rlPigTag;
    ArrayAdapter boarAdapter;
    List<PigItemResultEntity.PigItem> boarItems;
    /**
     * House of the selected sow. It starts from the "houseId" extra and is replaced whenever a sow
     * is picked or matched alone. Typed boar lookups refuse to run while it is empty.
     */
    private  String houseId = "";
    /**
     * Both suggestion popups are built only inside a global layout callback, so they stay null
     * until their field's first layout pass.
     */
    PopupWindow sowPopWindow;
    PopupWindow boarPopWindow;
    /**
     * Empty-state views inside the sow and boar popups. Each is made visible when a lookup returns
     * no pigs and invisible otherwise.
     */
    View sowemptyView;
    View emptyView;
    /**
     * Set just before a list pick fills a field from code, so the next doQuery callback for that
     * field only closes the popup and does not query again; the callback then resets it to false.
     */
    boolean isBoarClickTag = false;
    boolean isSowClickTag = false;
    //获取当前的场信息
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Semen use count sent on commit. initData sets it from the record, and tapping a slot
     * replaces it with 1, 2 or 3.
     */
    private int SemenUseQuantity;

    /**
     * Each flag stays true until its field's first doQuery callback, which is swallowed without a
     * query or any popup change.
     */
    private boolean isFirstSow = true;
    private boolean isFirstBoar = true;
    private MatResultEntity.MatListItem matListItem;

    //添加行为的变量
    private List<DataDefineExResult> mBehaveList;
    private ArrayAdapter behaveAdapter;
    /**
     * True only when the "semen_mix_setting" app setting has the value "true". It is passed with
     * every boar lookup.
     */
    private boolean  mixSemenFlag;
    //备注
    TextView tvBehave;
    //备注布局
    LinearLayout flBehave;
    //备注PopupWindow
    private PopupWindow behavePop;
    /**
     * Created in onCreate with mInitListener. It opens a voice input dialog that writes into
     * whichever ear-tag field it is given.
     */
    private ListenDialog listenDialog;
    /**
     * Receives the voice component's initialisation code. Any code other than 0 is shown to the
     * user in a toast together with the code.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int i) {
            if(i !=0){
                Toast.makeText(mContext,"初始化失败，错误码："+i,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 条形码进入使用
     */
    //扫码获耳标
    public static final int REQUEST_CODE_QR_CODE_EARTAG_ALTER = 145;
    //扫码获耳标
    public static final int REQUEST_CODE_QR_CODE_PIG_EARTAG_ALTER = 146;
    /**
     * 监听
     *
     * @param v 监听View
     */
    @OnClick({R.id.btn_cancel, R.id.btn_commit, R.id.img_QRCode_earTag, R.id.img_voice_earTag,
            R.id.fl_behave, R.id.img_voice_boarEarTag, R.id.img_QRCode_BoarEarTag})
    public void onViewClick(View v) {
        // Each id bound in the annotation has its own case here.
        switch (v.getId()) {
            case R.id.btn_cancel:
                closed();
                break;
            //提交
            case R.id.btn_commit:
                // getAlterMatingData has already shown the reason when it returns null, so a null
                // simply stops the submit.
                final MatReqEntity reqEntity = getAlterMatingData();
                if (reqEntity != null) {
                    getPresenter().alterMatingData(reqEntity);
                }
                break;
            //拉起备注PopupWindows
            case R.id.fl_behave:
                // Toggles the remark list below its layout. behavePop is assigned only after
                // flBehave's first layout pass.
                if (behavePop.isShowing()) {
                    behavePop.dismiss();
                } else {
                    behavePop.showAsDropDown(flBehave);
                }
                break;
            //调用摄像头扫描耳标，获取母猪耳号
            case R.id.img_QRCode_earTag:
                // The scan result comes back in onActivityResult, where the request code decides
                // whether the sow field or the boar field is filled.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_QR_CODE_EARTAG_ALTER);
                break;
            //调用摄像头扫描耳标，获取公猪耳号
            case R.id.img_QRCode_BoarEarTag:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_QR_CODE_PIG_EARTAG_ALTER);
                break;
            //调用语音获取耳标
            case R.id.img_voice_earTag:
                // The same dialog serves both fields and fills the field passed to it.
                listenDialog.showListenDialog(editEarTag);
                break;
            //调用语音获取耳标
            case R.id.img_voice_boarEarTag:
                listenDialog.showListenDialog(editBoarEarTag);
                break;
        }
    }
//备注初始化adapter
private void initBehaveAdapter() {
    // Builds the remark list and its popup once. setDdSourceData later refills mBehaveList in
    // place, and the adapter shows the new entries after it is notified.
    mBehaveList = new ArrayList<>();
    behaveAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mBehaveList);

    View popupView =  getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
    ListView listView = (ListView)popupView.findViewById(R.id.lv_pigItem);
    listView.setAdapter(behaveAdapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The rows show each entry through the adapter's default text, while the remark field
            // receives getName1 of the tapped entry.
            tvBehave.setText(mBehaveList.get(position).getName1());
            behavePop.dismiss();
        }
    });

    ViewTreeObserver vto2 = flBehave.getViewTreeObserver();
    vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // The popup is sized from rlEarTag's width, which is known only after layout, so it is
            // created here. The listener removes itself so this runs once.
            flBehave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int width = flBehave.getWidth();
            behavePop = new PopupWindow(popupView, rlEarTag.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            behavePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            behavePop.setOutsideTouchable(true);
            //解决弹出软键盘时，遮挡布局的问题
            behavePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    });
}
//输精次数标签选择
    @OnClick({R.id.rl_semenCount1, R.id.rl_semenCount2, R.id.rl_semenCount3})
    public void onViewClicked(View view) {
        // Each case highlights one slot, resets the other two and records the count. initData
        // repeats the same styling for the count loaded from the record.
        switch (view.getId()) {
            //当输精次数为1时
            case R.id.rl_semenCount1:
                rlSemenCount1.setBackgroundResource(R.drawable.icon_choice_liquid_pressed);
                rlSemenCount2.setBackground(null);
                rlSemenCount3.setBackground(null);
                txt01.setTypeface(Typeface.DEFAULT_BOLD);
                txt02.setTypeface(Typeface.DEFAULT);
                txt03.setTypeface(Typeface.DEFAULT);
                //按压时的文字颜色变化
                txt001.setTextColor(Color.parseColor("#50B9F2"));
                txt002.setTextColor(Color.parseColor("#ffffff"));
                txt003.setTextColor(Color.parseColor("#ffffff"));
                txt01.setTextColor(Color.parseColor("#50B9F2"));
                txt02.setTextColor(Color.parseColor("#ffffff"));
                txt03.setTextColor(Color.parseColor("#ffffff"));
                SemenUseQuantity = 1;
                break;
            //当输精次数为2时
            case R.id.rl_semenCount2:
                rlSemenCount2.setBackgroundResource(R.drawable.icon_choice_liquid_pressed);
                rlSemenCount1.setBackground(null);
                rlSemenCount3.setBackground(null);
                txt02.setTypeface(Typeface.DEFAULT_BOLD);
                txt01.setTypeface(Typeface.DEFAULT);
                txt03.setTypeface(Typeface.DEFAULT);
                //按压时的文字颜色变化
                txt002.setTextColor(Color.parseColor("#50B9F2"));
                txt001.setTextColor(Color.parseColor("#ffffff"));
                txt003.setTextColor(Color.parseColor("#ffffff"));
                txt02.setTextColor(Color.parseColor("#50B9F2"));
                txt01.setTextColor(Color.parseColor("#ffffff"));
                txt03.setTextColor(Color.parseColor("#ffffff"));
                SemenUseQuantity = 2;
                break;
            case R.id.rl_semenCount3:
                rlSemenCount3.setBackgroundResource(R.drawable.icon_choice_liquid_pressed);
                rlSemenCount2.setBackground(null);
                rlSemenCount1.setBackground(null);
                txt03.setTypeface(Typeface.DEFAULT_BOLD);
                txt02.setTypeface(Typeface.DEFAULT);
                txt01.setTypeface(Typeface.DEFAULT);
                //按压时的文字颜色变化
                txt003.setTextColor(Color.parseColor("#50B9F2"));
                txt002.setTextColor(Color.parseColor("#ffffff"));
                txt001.setTextColor(Color.parseColor("#ffffff"));
                txt03.setTextColor(Color.parseColor("#50B9F2"));
                txt02.setTextColor(Color.parseColor("#ffffff"));
                txt01.setTextColor(Color.parseColor("#ffffff"));
                SemenUseQuantity = 3;
                break;
        }
    }

    @Override
    protected void initView() {
        // The window wraps its content in height, is as wide as the screen and sits centred. A
        // touch outside it finishes the activity.
        setContentView(R.layout.activity_alter_mating);
        //获取当前屏幕的宽高
        Display display = this.getWindowManager().getDefaultDisplay();
        //设定对话框的窗口布局
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设定对话框的窗口高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设定对话框窗口宽度，和当前屏幕宽一致
        lp.width = (int) (display.getWidth() * 1.0);
        //设置setContentView的高宽
        getWindow().setAttributes(lp);
        //设置当前窗口置于screen正中央 窗口
        getWindow().setGravity(Gravity.CENTER);
        //点击对话框以外区域对话框消失
        setFinishOnTouchOutside(true);

    }

    /***
     * 页面监听
     */
    private void setListeners() {
        //母猪耳号输入框获取焦点
        editEarTag.requestFocus();
        //实现公猪焦点消失的监听
        editBoarEarTag.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            // Handles the boar field's query callback, which receives the current text of the
            // field.
            @Override
            public void doQuery(String editContent) {
                //实现了使母猪加载列表的时候也不出现公猪popupwindow
                if (isFirstBoar) {
                    // The first callback only clears the flag, so no lookup or popup happens for
                    // it.
                    isFirstBoar = false;
                } else {
                    //添加判断，公猪点击之后停止查询
                    if (!isBoarClickTag) {
                        // Any edit clears the resolved boar ID first. A commit after typing then
                        // needs a match in the new list, a pick or a scan.
                        editBoarEarTag.setTag(null);
                        if (!TextUtils.isEmpty(editContent)) {
                            // Boar lookups are limited to the sow's house. With no house, no
                            // request is sent and the popup is left as it is.
                            if (TextUtils.isEmpty(houseId)){
                                showMsg("请先选择母猪耳牌号.");
                                return;
                            }
                            PigItemReqEntity reqEntity = new PigItemReqEntity();
                            reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                            reqEntity.setEarnock(editContent.toString());
                            //传入的房舍
                            reqEntity.setHouseId(houseId);
                            //混合输精标识参数
                            reqEntity.setMixSemenFlag(mixSemenFlag);
                            // The event date is the record's own mating date formatted as
                            // "yyyy-MM-dd", not the current day.
                            reqEntity.setEventDate(DoDate.getFormatedDateTime("yyyy-MM-dd", matListItem.getMatDate().getTime()));
                            if (getPresenter() != null)
                                getPresenter().loadBoarListData(reqEntity);
                        } else {
                            // An emptied field closes the popup and empties the list, so
                            // getAlterMatingData cannot resolve a boar from that list afterwards.
                            boarPopWindow.dismiss();
                            boarItems.clear();
                            boarAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // A change made by a list pick only closes the popup.
                        boarPopWindow.dismiss();
                    }
                    //点击完公猪后修改标签
                    isBoarClickTag = false;
                }
            }
        });
        //实现母猪焦点消失的监听
        editEarTag.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String editContent) {
                //实现了让母猪第一次返回值不出来PopupWindows
                if (isFirstSow) {
                    isFirstSow = false;
                } else {
                    //添加判断，母猪点击之后停止查询
                    if (!isSowClickTag) {
                        // Any edit clears the resolved sow ID, just as for the boar field.
                        editEarTag.setTag(null);
                        if (!TextUtils.isEmpty(editContent)) {
                            // Sow lookups send only the farm and the typed ear tag, with no house,
                            // date or mix flag.
                            PigItemReqEntity reqEntity = new PigItemReqEntity();
                            reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                            reqEntity.setEarnock(editContent.toString());
                            getPresenter().loadSowListData(reqEntity);
                        } else {
                            sowItems.clear();
                            sowAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                    //点击完母猪后修改标签
                    isSowClickTag = false;
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);//不弹出软键盘
        //获取配置表信息，判断是否混合输精
        AppSettingsResult settingsResult = IAppState.Factory.build().getAppSettings("semen_mix_setting");
        // A missing setting warns the user and leaves mixSemenFlag at its default false.
        if (settingsResult != null) {
            if ("true".equals(settingsResult.getValue())) {
                mixSemenFlag = true;
            } else {
                mixSemenFlag = false;
            }
        } else {
            showMsg("没有找到系统配置项");
        }
        listenDialog = new ListenDialog(mContext,mInitListener);
        // Without a record nothing below is set up, so the lists, adapters, popups and listeners
        // exist only when the extra is present.
        matListItem = getIntent().getParcelableExtra("matListItem");
        houseId = getIntent().getStringExtra("houseId");
        if (matListItem != null) {
            // initData runs before the listeners are attached and before the popups exist. It only
            // fills the fields and styles the stored semen count.
            initData(matListItem);
            //添加耳标输入提示功能
            initSowPopupwindow( );

            initBoarPopupwindow();
            //添加各焦点消失监听
            setListeners();
            //备注框选择添加变量和适配器
            initBehaveAdapter();
            // Requests the "mat_remarks" dictionary entry for the current company, using an empty
            // ID when there is none. The reply arrives in setDdSourceData, which needs the list
            // created by initBehaveAdapter just above.
            DdSourceReqEntity reqEntity = new DdSourceReqEntity();
            List<String> list = new ArrayList<>();
            list.add("mat_remarks");
            reqEntity.setCodeList(list);
            reqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
            getPresenter().loadDdSourceData(reqEntity);
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity resultEntity) {
        // Only the first returned source is used, and its definitions replace the whole remark
        // list. A null result and an empty source list show different messages.
        if (resultEntity != null) {
            if (resultEntity.getDdSourceList() != null && resultEntity.getDdSourceList().size() > 0) {
                mBehaveList.clear();
                mBehaveList.addAll(resultEntity.getDdSourceList().get(0).getDataDefineList());
                behaveAdapter.notifyDataSetChanged();
            } else {
                showMsg("数据字典中没有找到妊检结果...");
            }
        } else {
            showMsg("接口调用失败...");
        }
    }


    //获取修改配种数据
    private MatReqEntity getAlterMatingData() {
        // Validation runs sow first, then boar, and returns null at the first failure after a
        // message, so each commit shows at most one message.
        MatReqEntity reqEntity = new MatReqEntity();
        if (TextUtils.isEmpty(editEarTag.getText())) {
            showMsg("请输入母猪耳牌号");
            return null;
        }
        //判断用户直接输入耳牌号的情况，而没有失去焦点查询
        if (editEarTag.getTag() == null || TextUtils.isEmpty(editEarTag.getTag().toString())) {
            int tag = 0;
            for (int i = 0; i < sowItems.size(); i++) {
                if (editEarTag.getText().toString().equals(sowItems.get(i).getEarnock()) ) {
                    editEarTag.setTag(sowItems.get(i).getAnimalId());
                    tag++;
                }
            }
            if (tag == 0) {
                showMsg("请输入正确的母猪耳牌号...");
                return null;
            }
        }
        if (TextUtils.isEmpty(editBoarEarTag.getText())) {
            showMsg("请输入公猪耳牌号");
            return null;
        }
        // The boar tag is resolved the same way against boarItems.
        if (editBoarEarTag.getTag() == null || TextUtils.isEmpty(editBoarEarTag.getTag().toString())) {
            int tag = 0;
            for (int i = 0; i < boarItems.size(); i++) {
                if (editBoarEarTag.getText().toString().equals(boarItems.get(i).getEarnock()) ) {
                    editBoarEarTag.setTag(boarItems.get(i).getAnimalId());
                    tag++;
                }
            }
            if (tag == 0) {
                showMsg("请输入正确的公猪耳牌号...");
                return null;
            }
        }
        // Both tags are non-empty here. Each comes from the record, a pick, a single match, a scan
        // or the loops above.
        reqEntity.setAnimalId(editEarTag.getTag().toString());
        // The remark is whatever tvBehave shows: the record's own remark or the last picked entry.
        reqEntity.setRemarks(tvBehave.getText().toString());
        reqEntity.setSemenUseQuantity(SemenUseQuantity);
        FarmInfo farmInfo = this.farmInfo;
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setSowEarNock(editEarTag.getText().toString());
        reqEntity.setBoarEarNock(editBoarEarTag.getText().toString());
        reqEntity.setMsireId(editBoarEarTag.getTag().toString());
        // The record's uid identifies which existing mating is changed; every other value comes
        // from the form.
        reqEntity.setUid(matListItem.getUid());
        return reqEntity;
    }

    /**
     * Fills both fields with their text, puts the cursor at the end and stores the IDs as tags, so
     * an unchanged form can be committed without any lookup.
     */
    private void initData(MatResultEntity.MatListItem matListItem) {
        editBoarEarTag.setText(matListItem.getBoarEarnock());
        editBoarEarTag.setSelection(matListItem.getBoarEarnock().length());
        editBoarEarTag.setTag(matListItem.getMsireId());
        editEarTag.setText(matListItem.getSowEarnock());
        editEarTag.setSelection(matListItem.getSowEarnock().length());
        editEarTag.setTag(matListItem.getAnimalId());
        tvBehave.setText(matListItem.getRemarks());
        SemenUseQuantity = matListItem.getSemenUseQuantity();
        // A count other than 1, 2 or 3 leaves every slot unstyled, but it stays in
        // SemenUseQuantity and is sent on commit.
        switch (SemenUseQuantity) {
            //当输精次数为1时
            case 1:
                rlSemenCount1.setBackgroundResource(R.drawable.icon_choice_liquid_pressed);
                rlSemenCount2.setBackground(null);
                rlSemenCount3.setBackground(null);
                txt01.setTypeface(Typeface.DEFAULT_BOLD);
                txt02.setTypeface(Typeface.DEFAULT);
                txt03.setTypeface(Typeface.DEFAULT);
                //按压时的文字颜色变化
                txt001.setTextColor(Color.parseColor("#50B9F2"));
                txt002.setTextColor(Color.parseColor("#ffffff"));
                txt003.setTextColor(Color.parseColor("#ffffff"));
                txt01.setTextColor(Color.parseColor("#50B9F2"));
                txt02.setTextColor(Color.parseColor("#ffffff"));
                txt03.setTextColor(Color.parseColor("#ffffff"));
                break;
            //当输精次数为2时
            case 2:
                rlSemenCount2.setBackgroundResource(R.drawable.icon_choice_liquid_pressed);
                rlSemenCount1.setBackground(null);
                rlSemenCount3.setBackground(null);
                txt02.setTypeface(Typeface.DEFAULT_BOLD);
                txt01.setTypeface(Typeface.DEFAULT);
                txt03.setTypeface(Typeface.DEFAULT);
                //按压时的文字颜色变化
                txt002.setTextColor(Color.parseColor("#50B9F2"));
                txt001.setTextColor(Color.parseColor("#ffffff"));
                txt003.setTextColor(Color.parseColor("#ffffff"));
                txt02.setTextColor(Color.parseColor("#50B9F2"));
                txt01.setTextColor(Color.parseColor("#ffffff"));
                txt03.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                rlSemenCount3.setBackgroundResource(R.drawable.icon_choice_liquid_pressed);
                rlSemenCount2.setBackground(null);
                rlSemenCount1.setBackground(null);
                txt03.setTypeface(Typeface.DEFAULT_BOLD);
                txt02.setTypeface(Typeface.DEFAULT);
                txt01.setTypeface(Typeface.DEFAULT);
                //按压时的文字颜色变化
                txt003.setTextColor(Color.parseColor("#50B9F2"));
                txt002.setTextColor(Color.parseColor("#ffffff"));
                txt001.setTextColor(Color.parseColor("#ffffff"));
                txt03.setTextColor(Color.parseColor("#50B9F2"));
                txt02.setTextColor(Color.parseColor("#ffffff"));
                txt01.setTextColor(Color.parseColor("#ffffff"));
                break;

        }
    }

    /**
     * Creates the sow suggestion list and its popup. setSowListData fills sowItems, and every pick
     * empties it.
     */
    private void initSowPopupwindow() {
        //将下拉列表项设置一个PopupWindow
        sowItems = new ArrayList<>();
        sowAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, sowItems);

        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_pigItem);
        sowemptyView = popupView.findViewById(R.id.emptyview);
        listView.setAdapter(sowAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag makes the next doQuery callback for this field only close the popup
                // rather than start another lookup.
                isSowClickTag = true;
                editEarTag.setText(sowItems.get(position).getEarnock());
                editEarTag.setSelection(sowItems.get(position).getEarnock().length());
                editEarTag.setTag(sowItems.get(position).getAnimalId());
                // The picked sow's house becomes the scope for later boar lookups.
                houseId = sowItems.get(position).getHouseId();
                sowItems.clear();
                sowAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();

            }
        });

        ViewTreeObserver vto = editEarTag.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Runs once. The popup takes rlEarTag's width and a fixed height of 120 dp,
                // converted to pixels by Tools.dip2px.
                rlEarTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = rlEarTag.getWidth();
                sowPopWindow = new PopupWindow(popupView, rlEarTag.getWidth(), Tools.dip2px(mContext, 120));
                sowPopWindow.setOutsideTouchable(true);

                //解决弹出软键盘时，遮挡布局的问题
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    /**
     * Creates the boar suggestion list and its popup. Unlike a sow pick, a boar pick leaves
     * houseId unchanged.
     */
    private void initBoarPopupwindow() {
        //将下拉列表项设置一个PopupWindow
        boarItems = new ArrayList<>();
        boarAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, boarItems);

        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        listView.setAdapter(boarAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isBoarClickTag = true;
                editBoarEarTag.setText(boarItems.get(position).getEarnock());
                editBoarEarTag.setSelection(boarItems.get(position).getEarnock().length());
                editBoarEarTag.setTag(boarItems.get((position)).getAnimalId());
                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });
        ViewTreeObserver vto2 = editBoarEarTag.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Runs once and sizes the popup to rlPigTag's width and 100 dp. This popup is not
                // set to close on outside touches.
                rlPigTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = rlPigTag.getWidth();
                boarPopWindow = new PopupWindow(popupView, rlPigTag.getWidth(), Tools.dip2px(mContext, 100));
                //解决弹出软键盘时，遮挡布局的问题
                boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    @Override
    public void setBoarListData(PigItemResultEntity pigItemResultEntity) {
        // The list is replaced on every reply. A null reply and an empty list both end with no
        // items and the empty view shown.
        boarItems.clear();
        if (pigItemResultEntity != null && pigItemResultEntity.getPigItems() != null && pigItemResultEntity.getPigItems().size() > 0) {
            boarItems.addAll(pigItemResultEntity.getPigItems());
        }
        boarAdapter.notifyDataSetChanged();
        if (boarItems.size() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.INVISIBLE);
        // Exactly one match fills the field and its ID directly, removes the field's pending
        // delayed runnable from its handler, and empties the list. No matches, or two or more,
        // open the popup if it is not already showing.
        if (boarItems.size() == 1) {
            editBoarEarTag.setText(boarItems.get(0).getEarnock());
            editBoarEarTag.setSelection(boarItems.get(0).getEarnock().length());
            editBoarEarTag.setTag(boarItems.get((0)).getAnimalId());
            if (editBoarEarTag.getHandler() != null && editBoarEarTag.getDelayRun() != null) {
                editBoarEarTag.getHandler().removeCallbacks(editBoarEarTag.getDelayRun());
            }
            boarItems.clear();
            boarAdapter.notifyDataSetChanged();
        } else {
            if (!boarPopWindow.isShowing())
                boarPopWindow.showAsDropDown(rlPigTag, 0, 0);
        }
    }

    @Override
    public void setSowListData(PigItemResultEntity pigItemResultEntity) {
        sowItems.clear();
        if (pigItemResultEntity != null && pigItemResultEntity.getPigItems() != null && pigItemResultEntity.getPigItems().size() > 0) {
            sowItems.addAll(pigItemResultEntity.getPigItems());
        }
        sowAdapter.notifyDataSetChanged();
        if (sowItems.size() == 0)
            sowemptyView.setVisibility(View.VISIBLE);
        else
            sowemptyView.setVisibility(View.INVISIBLE);
        // The single-match path is the same as for the boar, except that it also updates houseId,
        // as a pick does.
        if (sowItems.size() == 1) {
            editEarTag.setText(sowItems.get(0).getEarnock());
            editEarTag.setSelection(sowItems.get(0).getEarnock().length());
            editEarTag.setTag(sowItems.get(0).getAnimalId());
            houseId = sowItems.get(0).getHouseId();
            if (editEarTag.getHandler() != null && editEarTag.getDelayRun() != null) {
                editEarTag.getHandler().removeCallbacks(editEarTag.getDelayRun());
            }
            sowItems.clear();
            sowAdapter.notifyDataSetChanged();
        } else {
            if (!sowPopWindow.isShowing())
                sowPopWindow.showAsDropDown(rlEarTag, 0, 0);
        }

    }

    @Override
    public void alterMatingData(String s) {
        showMsg(s);
        setResult(RESULT_OK);
        closed();
    }

    @Override
    protected IAlterMatingPresenter initPresenter() {
        return new AlterMatingPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scans are handled, so a cancelled scan leaves the fields untouched. A
        // success without data shows a retry toast.
        if (RESULT_OK == resultCode ) {
            if (requestCode == REQUEST_CODE_QR_CODE_EARTAG_ALTER) {
                if (data != null) {
                    // A missing "codedContent" extra becomes an empty string before
                    // Tools.compileEarTag parses it. A null array from that call drops the scan
                    // without any message.
                    String codedContent = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] earTags = Tools.compileEarTag(codedContent);
                    if (earTags != null) {
                        editEarTag.setText(earTags[0]);
                        editEarTag.setSelection(earTags[0].length());
                        // Removing the pending delayed runnable stops the field's own delayed
                        // handling from running after this text is set; the lookup is sent
                        // directly below instead.
                        if (editEarTag.getHandler() != null && editEarTag.getDelayRun() != null) {
                            editEarTag.getHandler().removeCallbacks(editEarTag.getDelayRun());
                        }
                        PigItemReqEntity reqEntity = new PigItemReqEntity();
                        FarmInfo farmInfo = this.farmInfo;
                        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                        reqEntity.setEarnock(editEarTag.getText().toString());
                        getPresenter().loadSowListData(reqEntity);

                        // The second element, when present, becomes the tag at once. If a lookup
                        // reply with exactly one sow arrives after this line, that sow's ID
                        // replaces it.
                        if (earTags.length > 1) {
                            editEarTag.setTag(earTags[1]);
                        }
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
            if (requestCode == REQUEST_CODE_QR_CODE_PIG_EARTAG_ALTER) {
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] earTags = Tools.compileEarTag(codedContent);
                    if (earTags != null) {
                        editBoarEarTag.setText(earTags[0]);
                        editBoarEarTag.setSelection(earTags[0].length());
                        if (editBoarEarTag.getHandler() != null && editBoarEarTag.getDelayRun() != null) {
                            editBoarEarTag.getHandler().removeCallbacks(editBoarEarTag.getDelayRun());
                        }
                        PigItemReqEntity reqEntity = new PigItemReqEntity();
                        FarmInfo farmInfo = this.farmInfo;
                        reqEntity.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
                        reqEntity.setEarnock(editBoarEarTag.getText().toString());
                        // Unlike typed input, the scanned boar lookup sends no event date and does
                        // not check houseId before sending.
                        reqEntity.setHouseId(houseId);
                        reqEntity.setMixSemenFlag(mixSemenFlag);
                        getPresenter().loadBoarListData(reqEntity);
                        if (earTags.length > 1) {
                            editBoarEarTag.setTag(earTags[1]);
                        }
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


}
