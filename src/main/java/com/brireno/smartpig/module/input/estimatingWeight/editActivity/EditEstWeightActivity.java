/*
 * Lets the user edit one estimated-weight inventory record: its batch code, head count, total
 * weight and average weight. The record, inventory date, house id and unit id arrive as intent
 * extras, and loadData fills the form from the record. Typing a batch code makes AutoEndEditText
 * call doQuery, which sends a batch search through the presenter; the answer comes back in
 * setBatchs and fills a dropdown popup. Picking a row, scanning a tag or speaking into a
 * recognizer dialog can fill fields, and focus-bound text watchers keep total and average weight
 * in step. On commit, getInventoryReq checks the form and builds the request the presenter sends,
 * and editInventoryResult then returns RESULT_OK and closes.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DictationResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.InventoryBatchCodeListItem;
import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View side of the presenter pair: this class calls queryBatchs and editInventory on the
 * presenter, and the presenter answers through setBatchs and editInventoryResult.
 */
public class EditEstWeightActivity extends AppBaseActivity<IEditEstWeightPresenter> implements IEditEstWeightView {

    private static final String TAG = "EditEstWeightActivity";
    @BindView(R.id.tv_name_dialog_childbirth)
    TextView mTvNameDialogChildbirth;
    @BindView(R.id.img_QRCode_earTag)
    ImageView mImgQRCodeEarTag;
    @BindView(R.id.edit_batchs)
    AutoEndEditText mEditBatchs;
    @BindView(R.id.edit_pig_number)
    EditText mEditPigNumber;
    @BindView(R.id.edit_total_weight)
    EditText mEditTotalWeight;
    @BindView(R.id.edit_avg_weight)
    EditText mEditAvgWeight;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.rl_ear_tag)
    RelativeLayout mRlEarTag;

    @BindView(R.id.img_pig_num)
    ImageView mImgPigNum;
    @BindView(R.id.img_voice_earTag)
    ImageView mImgVoiceEarTag;
    @BindView(R.id.img_voice_weight)
    ImageView mImgVoiceWeight;
    @BindView(R.id.img_voice_count)
    ImageView mImgVoiceCount;

    /**
     * The record being edited, read from the intent. Its batch id and code are overwritten when a
     * popup row is picked or a typed code matches a search result, and its uid, unit id and house
     * id go into the submitted request.
     */
    private InventoryListItem inventoryListItem = null;

    /**
     * Results of the last batch search. The popup adapter is built on this same list, so clearing
     * or refilling it and then calling notifyDataSetChanged updates the popup. getInventoryReq
     * also matches the typed code against it.
     */
    ArrayList<InventoryBatchCodeListItem> boarItems;
    /**
     * Created in a global-layout callback, so it exists only after the first layout pass.
     */
    PopupWindow boarPopWindow;
    ArrayAdapter boarAdapter;
    /**
     * Shown inside the popup when a search returns no rows, and made invisible otherwise.
     */
    View emptyView;

    private String inventoryDate = "";//盘点时间
    /**
     * houseId and unitId come from the intent and are used only to scope the batch search. The
     * request takes its house and unit from inventoryListItem.
     */
    private String houseId = "";
    private String unitId = "";
    /**
     * Hold the watcher currently attached to each weight field, so that focus loss can remove
     * exactly that instance.
     */
    TextWatcher total,avg;

    /**
     * Both are read once, when the activity object is built. getInventoryReq refuses to submit if
     * either one or its uid is null.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * One request object is reused for every search; queryBatchs overwrites all of its fields
     * except the batch code, which doQuery sets.
     */
    private InventoryBatchsReq mInventoryBatchsReq = new InventoryBatchsReq();
    /**
     * This is set just before batch text is filled in from a list pick. The doQuery that
     * follows then only hides the popup and does not search again. doQuery resets it after each
     * call.
     */
    private boolean isSowClickTag = false;  //判断避免文本改变，再次查询问题
    /**
     * Makes doQuery drop its first call without searching. Every call after that is handled
     * normally.
     */
    private boolean isFirst = true;  //判断避免文本改变，再次查询问题

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_est_weight);
        // When shown as a floating window, a touch outside it finishes the activity without
        // saving.
        setFinishOnTouchOutside(true);
    }

    @Override
    protected IEditEstWeightPresenter initPresenter() {
        return new EditEstWeightPresenter();
    }

    /**
     * Voice icons write into the field beside them: img_pig_num into head count, img_voice_earTag
     * into batch, img_voice_weight into total and img_voice_count into average weight.
     */
    @OnClick({R.id.btn_commit, R.id.btn_cancel, R.id.img_QRCode_earTag, R.id.img_pig_num, R.id.img_voice_earTag, R.id.img_voice_weight, R.id.img_voice_count})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_QRCode_earTag:
                Intent it = new Intent(this, CaptureActivity.class);
                // The request code 146 is matched again in onActivityResult to pick up the scanned
                // content.
                startActivityForResult(it, 146);
                break;

                case R.id.img_pig_num:
                showListenDialog(mEditPigNumber);
                break;

            case R.id.img_voice_earTag:
                showListenDialog(mEditBatchs);
                break;

            case R.id.img_voice_weight:
                showListenDialog(mEditTotalWeight);
                break;

            case R.id.img_voice_count:
                showListenDialog(mEditAvgWeight);
                break;

            case R.id.btn_cancel:
                closed();
                break;

            case R.id.btn_commit:

                // The request is sent only when getInventoryReq returns non-null; on each
                // rejection that method has already shown the reason.
                if (checkSubmit()) {
                    InventoryReq inventoryReq = getInventoryReq();
                    if (inventoryReq != null)
                        getPresenter().editInventory(inventoryReq);
                }

                break;
        }
    }

    private RecognizerDialog iatDialog;

    /**
     * A new dialog and listener are made on each call, so the JSON buffer below starts fresh for
     * every dictation and its text goes only to the field passed in.
     */
    private void showListenDialog(final EditText editText) {
        //2.构造RecognizerDialog对象
        iatDialog = new RecognizerDialog(mContext, mInitListener);

        //3.设置监听器
        iatDialog.setListener(new RecognizerDialogListener() {
            // Partial results are joined into one JSON array string. For example, fragments A and
            // B followed by final fragment C build "[A,B,C]", which is parsed once the last
            // fragment arrives.
            String resultJson = "[";//放置在循环外边，否则结果不能累加;

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                if (!b) {
                    resultJson += recognizerResult.getResultString() + ",";
                } else {
                    resultJson += recognizerResult.getResultString() + "]";
                }

                if (b) {
                    // Runs only on the last fragment, when the array string has been closed with
                    // "]".
                    Gson gson = new Gson();
                    List<DictationResult> resultList = gson.fromJson(
                            resultJson, new TypeToken<List<DictationResult>>() {
                            }.getType());
                    String json = "";
                    // Joins the text of all parsed elements except the last.
                    for (int i = 0; i < resultList.size() - 1; i++) {
                        json += resultList.get(i).toString();
                    }

                    json = Tools.printResult2(json);

                    editText.setText(json);
                    // Focuses the filled field and puts the cursor after the recognized text.
                    editText.requestFocus();
                    editText.setSelection(json.length());
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                speechError.getPlainDescription(true);
            }
        });
        //4.显示dialog，接收语音输入
        iatDialog.show();
    }

    /**
     * A nonzero init code shows a short toast with that code; code 0 does nothing.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != 0) {
                Toast.makeText(mContext, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Returns null after showing a message at the first failed check: batch present, batch known,
     * head count, total, average, farm, company. Because every check has passed by the end, the
     * parse calls that build the request cannot throw.
     */
    private InventoryReq getInventoryReq() {
        if (TextUtils.isEmpty(mEditBatchs.getText().toString())) {
            showMsg("请输入待估重批次号");
            return null;
        }
        // The typed code is matched to the last search results ignoring case. A match writes that
        // batchId and code into inventoryListItem. With no match, the code must still be the one
        // whose batchId the item holds (the intent item's or the picked row's).
        if (boarItems != null && boarItems.size() > 0) {
            for (int i = 0; i < boarItems.size(); i++) {
                if (mEditBatchs.getText().toString().toLowerCase().equals(boarItems.get(i).getBatchCode().toLowerCase())) {
                    inventoryListItem.setBatchId(boarItems.get(i).getBatchId());
                    inventoryListItem.setBatchCode(boarItems.get(i).getBatchCode());
                    break;
                }
            }
        }
        if (inventoryListItem == null || TextUtils.isEmpty(inventoryListItem.getBatchId())
                || !mEditBatchs.getText().toString().equalsIgnoreCase(inventoryListItem.getBatchCode())) {
            showMsg("请输入正确的批次号...");
            return null;
        }
        // parsePigNumber returns -1 for text that is not a whole number, so "12.5" is rejected
        // here just as "0" is.
        if (mEditPigNumber.getText() == null || TextUtils.isEmpty(mEditPigNumber.getText().toString()) || parsePigNumber(mEditPigNumber.getText().toString()) <= 0) {
            showMsg("请输入盘点头数...");
            return null;
        }

        // parseOrZero maps unparsable text to 0, so both weight checks reject it like a zero or
        // negative weight.
        if (mEditTotalWeight.getText() == null || TextUtils.isEmpty(mEditTotalWeight.getText().toString()) || parseOrZero(mEditTotalWeight.getText().toString()) <= 0) {
            showMsg("请输入计算总重...");
            return null;
        }

        if (mEditAvgWeight.getText() == null || TextUtils.isEmpty(mEditAvgWeight.getText().toString()) || parseOrZero(mEditAvgWeight.getText().toString()) <= 0) {
            showMsg("请输入计算均重...");
            return null;
        }

        if (farmInfo == null || farmInfo.getUid() == null) {
            showMsg("没有获取到猪场信息,请切换猪场或者重新登录...");
            return null;
        }
        if (mCompanyInfo == null || mCompanyInfo.getUid() == null) {
            showMsg("没有获取到公司信息,请检查后台配置并重新登录...");
            return null;
        }
        // Fields come from the form, the matched record, the intent date and the farm and company
        // read at start-up.
        InventoryReq inventoryReq = new InventoryReq();

        inventoryReq.setAfterHerds(Integer.parseInt(mEditPigNumber.getText().toString()));
        inventoryReq.setBatchCode(mEditBatchs.getText().toString());
        inventoryReq.setBatchId(inventoryListItem != null ? inventoryListItem.getBatchId() : "");
        inventoryReq.setTotalWeight(Double.parseDouble(mEditTotalWeight.getText().toString()));
        inventoryReq.setInventoryDate(inventoryDate);//盘点时间
        inventoryReq.setWeight(Double.parseDouble(mEditAvgWeight.getText().toString()));
        inventoryReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        inventoryReq.setCompanyId(mCompanyInfo == null ? "" : mCompanyInfo.getUid());
        inventoryReq.setUid(inventoryListItem != null ? inventoryListItem.getUid() : "");
        // Unit and house are taken from the record, not from the intent extras used for the
        // search.
        inventoryReq.setUnitId(inventoryListItem.getUnitId());
        inventoryReq.setHouseId(inventoryListItem.getHouseId());


        return inventoryReq;
    }

    /**
     * Returns 0 for text Double.parseDouble cannot read, which the weight checks treat as invalid.
     */
    private double parseOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns -1 for text Integer.parseInt cannot read, including decimals or values past the int
     * range.
     */
    private int parsePigNumber(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void initSowPopupwindow() {
        boarItems = new ArrayList<>();
        // The adapter shows each item's toString in a one-line row and reads boarItems directly.
        boarAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, boarItems);

        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        final ListView lv = (ListView) contentView.findViewById(R.id.lv_pigItem);
        emptyView = contentView.findViewById(R.id.emptyview);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_tips);
        tv.setText("没有搜索到批次号");
        lv.setAdapter(boarAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the flag first means the doQuery caused by the setText below only
                // dismisses the popup instead of searching again for the picked code.
                isSowClickTag = true;
                // Writing the picked id and code into the record lets getInventoryReq's
                // code-equality check pass.
                inventoryListItem.setBatchId(boarItems.get(position).getBatchId());
                inventoryListItem.setBatchCode(boarItems.get(position).getBatchCode());
                mEditBatchs.setText(boarItems.get(position).getBatchCode());
                // A weaning batch locks the head count field and its voice icon; any other batch
                // unlocks them.
                if (boarItems.get(position).isWeaningBatch()){
                    mEditPigNumber.setEnabled(false);
                    mImgPigNum.setEnabled(false);
                }else {
                    mEditPigNumber.setEnabled(true);
                    mImgPigNum.setEnabled(true);
                }
                // The head count starts at the batch's before-count, and both weights are cleared
                // so stale values are not submitted for the new batch.
                mEditPigNumber.setText(boarItems.get(position).getBeforeHerds() + "");
                mEditTotalWeight.setText("");
                mEditAvgWeight.setText("");
                // Emptying the list here leaves no old rows behind the next time the popup shows.
                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });
        // The popup is built inside a layout callback because mRlEarTag has a real width only
        // after layout, and the popup is made exactly that wide.
        mEditBatchs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mRlEarTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mRlEarTag.getWidth();
                boarPopWindow = new PopupWindow(contentView, mRlEarTag.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent background together with outside-touchable lets a tap outside the
                // popup close it.
                boarPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                boarPopWindow.setOutsideTouchable(true);
                boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // Reads the extras before loadData, which needs inventoryListItem. All three strings may
        // be null if the caller left them out.
        if (getIntent() != null) {
            inventoryListItem = ((InventoryListItem) getIntent().getParcelableExtra("inventoryListItem"));
            inventoryDate = getIntent().getStringExtra("inventoryDate");
            houseId = getIntent().getStringExtra("houseId");
            unitId = getIntent().getStringExtra("unitId");
        }

        // Fields are filled before setListeners attaches the batch callback and the weight
        // watchers. initSowPopupwindow runs last, but the callbacks only touch its objects after
        // they fire.
        loadData();
        setListeners();
        initSowPopupwindow();
    }

    private void setListeners() {

        // Called by AutoEndEditText with the batch text.
        mEditBatchs.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String msg) {
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                // A non-empty text searches, and an empty text clears the results and closes the
                // popup. After a row pick, the flag makes the call only dismiss the popup.
                if (!isSowClickTag) {
                    if (!TextUtils.isEmpty(msg)) {
                        mInventoryBatchsReq.setBatchCode(msg.toString());
                        if (getPresenter() != null) queryBatchs();
                    } else {
                        boarItems.clear();
                        boarAdapter.notifyDataSetChanged();
                        boarPopWindow.dismiss();
                    }
                }else {
                    boarPopWindow.dismiss();
                }
                // The flag is reset on every call, so it affects only the one callback that
                // follows a pick.
                isSowClickTag = false;
            }
        });

        // Arguments are passed straight to Tools.setEditTextFilters, the same for both weight
        // fields.
        Tools.setEditTextFilters(mEditTotalWeight, 2, 10);
        Tools.setEditTextFilters(mEditAvgWeight, 2, 10);


        // The watcher is attached only while this field has focus. The average watcher writes into
        // this field while it lacks focus, so those writes do not start a calculation back the
        // other way.
        mEditTotalWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditTotalWeight.addTextChangedListener(total = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            if (inventoryListItem != null) {
                                String tw = s.toString();

                                try {
                                    // With the record's edit flag set, or an empty total, the
                                    // average is worked out from the typed head count; otherwise
                                    // it uses the record's before-count.
                                    if (inventoryListItem.isEditFlag() || tw.isEmpty()) {//处理输入后，再改回来没变化的情况
                                        String pn = mEditPigNumber.getText().toString();
                                        // An empty head count or total sets the average to "0.0"
                                        // instead of dividing.
                                        if (pn.isEmpty() || tw.isEmpty()) {
                                            mEditAvgWeight.setText("0.0");
                                            return;
                                        }
                                        double pignumber = Double.parseDouble(pn);
                                        Double weight = Double.parseDouble(tw);
                                        // Divides to two decimals, for example a total of 505 over
                                        // 10 head gives 50.5 before formatting.
                                        mEditAvgWeight.setText(NumberUnits.toDecimalFormat2(NumberUnits.div(weight, pignumber, 2)) + "");
                                    } else {
                                        // A before-count of zero or less sets "0.0", so there is
                                        // no division by zero.
                                        if (inventoryListItem.getBeforeHerds() > 0) {
                                            Double weight = Double.parseDouble(tw);
                                            mEditAvgWeight.setText(NumberUnits.toDecimalFormat2(NumberUnits.div(weight, inventoryListItem.getBeforeHerds(), 2)) + "");
                                        } else {
                                            mEditAvgWeight.setText("0.0");
                                        }
                                    }
                                } catch (Exception e) {
                                    showMsg("总重字段字符异常.");
                                }
                            }
                        }
                    });
                } else {
                    // Removing the saved instance on blur stops watchers from piling up across
                    // focus changes.
                    mEditTotalWeight.removeTextChangedListener(total);
                }
            }
        });


        // Mirror of the total watcher: focusing average weight attaches a watcher that rewrites
        // total weight.
        mEditAvgWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditAvgWeight.addTextChangedListener(avg = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            if (inventoryListItem != null) {
                                String ta = s.toString();
                                try {
                                    // Same branch rule as the total watcher: with the edit flag or
                                    // an empty field it uses the typed head count, otherwise the
                                    // record's before-count.
                                    if (inventoryListItem.isEditFlag() || ta.isEmpty()) {

                                        String pn = mEditPigNumber.getText().toString();
                                        if (pn.isEmpty() || ta.isEmpty()) {
                                            mEditTotalWeight.setText("0.0");
                                            return;
                                        }

                                        double pignumber = Double.parseDouble(pn);
                                        double weight = Double.parseDouble(ta);
                                        // Multiplies, for example 50.5 per head times 10 head
                                        // gives 505 before formatting.
                                        mEditTotalWeight.setText(NumberUnits.toDecimalFormat1(NumberUnits.mul(weight, pignumber)) + "");
                                    } else {
                                        if (inventoryListItem.getBeforeHerds() > 0) {
                                            int pignumber = inventoryListItem.getBeforeHerds();
                                            double weight = Double.parseDouble(ta);
                                            // The before-count branch formats with
                                            // toDecimalFormat2, while the typed-count branch
                                            // formats with toDecimalFormat1.
                                            mEditTotalWeight.setText(NumberUnits.toDecimalFormat2(NumberUnits.mul(weight, pignumber)) + "");
                                        } else {
                                            mEditTotalWeight.setText("0.0");
                                        }

                                    }
                                } catch (Exception e) {
                                    showMsg("均重字段字符异常.");
                                }
                            }
                        }
                    });

                } else {
                    // Detached on blur for the same reason as the total watcher.
                    mEditAvgWeight.removeTextChangedListener(avg);
                }
            }
        });

    }

    /**
     * Fills the form from the intent record. Nothing happens when no record was passed.
     */
    private void loadData() {
        if (inventoryListItem != null) {
            mEditBatchs.setText(inventoryListItem.getBatchCode());

            try {
                // A weight that Double.valueOf cannot read is skipped silently and leaves the
                // field empty.
                mEditAvgWeight.setText(Tools.cutNouseZero(Double.valueOf(inventoryListItem.getWeight())) + "");
            } catch (Exception e) {

            }

            try {
                mEditTotalWeight.setText(Tools.cutNouseZero(Double.valueOf(inventoryListItem.getTotalWeight())) + "");
            } catch (Exception e) {

            }
            // Only the batch type "weaning_batch" locks the head count and its voice icon, the
            // same rule a popup pick applies using isWeaningBatch.
            if ("weaning_batch".equals(inventoryListItem.getBatchType())){
                mEditPigNumber.setEnabled(false);
                mImgPigNum.setEnabled(false);
            }else {
                mEditPigNumber.setEnabled(true);
                mImgPigNum.setEnabled(true);
            }
            // Shows the record's after-count, while a popup pick shows the batch's before-count.
            mEditPigNumber.setText(inventoryListItem.getAfterHerds() + "");
        }
    }

    /**
     * Farm and company ids are set only when known, so a null leaves the value from the previous
     * search in the reused request.
     */
    private void queryBatchs() {
        if (farmInfo != null) {
            mInventoryBatchsReq.setFarmId(farmInfo.getUid());
        }
        if (mCompanyInfo != null) {
            mInventoryBatchsReq.setCompanyId(mCompanyInfo.getUid());
        }
        mInventoryBatchsReq.setHouseId(houseId);
        mInventoryBatchsReq.setUnitId(unitId);
        mInventoryBatchsReq.setInventoryDate(inventoryDate);
        getPresenter().queryBatchs(mInventoryBatchsReq);
    }

    /**
     * Presenter callback. It replaces the result list, toggles the empty view and drops the popup
     * below the batch row if it is not already showing, so the popup also opens for an empty
     * result.
     */
    @Override
    public void setBatchs(InventoryBatchCodeResult icr) {

        // Cleared first, so a null or empty result leaves an empty list.
        boarItems.clear();
        if (icr != null && icr.getPigBatchCodeItems().size() > 0) {
            boarItems.addAll(icr.getPigBatchCodeItems());
        }

        boarAdapter.notifyDataSetChanged();


        if (boarItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if (!boarPopWindow.isShowing()) {
            boarPopWindow.showAsDropDown(mRlEarTag, 0, 0);
        }

    }

    /**
     * A successful save finishes with RESULT_OK so the caller can refresh; the message is not
     * shown.
     */
    @Override
    public void editInventoryResult(String msg) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed scan returns here without changing any field.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 146) {//二维码

            if (data != null) {
                // Missing content is treated as an empty string before it is parsed.
                String content = data.getStringExtra("codedContent");
                String result = content == null ? "" : content;
                // The first part of the parsed tag fills the batch field, with isSowClickTag cleared
                // so a batch search runs. The second part is kept as the view's tag.
                String[] pigInfo = Tools.compileEarTag(result);
                if (pigInfo != null) {
                    if (pigInfo.length > 0) {
                        isSowClickTag = false;
                        mEditBatchs.setText(pigInfo[0]);
                    }
                    if (pigInfo.length > 1) {
                        mEditBatchs.setTag(pigInfo[1]);
                    }
                }

            } else {
                // The toast is shown only when the scan returned OK but no data.
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Removes any pending delayed runnable of the batch field from its handler, so it does not run
     * while the activity is paused.
     */
    @Override
    protected void onPause() {
        if (mEditBatchs.getHandler() != null && mEditBatchs.getDelayRun() != null)
            mEditBatchs.getHandler().removeCallbacks(mEditBatchs.getDelayRun());
        super.onPause();
    }
}
