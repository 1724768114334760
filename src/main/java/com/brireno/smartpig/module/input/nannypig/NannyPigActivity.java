/*
 * Records one nurse-sow entry: the user identifies a sow, picks a target house/unit and a target
 * batch, enters how many piglets she takes on, and optionally weaning data, then submits it
 * through the presenter. A sow can be identified by typing an ear tag (debounced lookup), scanning
 * a QR code in CaptureActivity or on the device, reading an RFID or serial scan, or receiving a
 * string from a Bluetooth ear-tag reader. Every path ends in inquireNannyPig1, whose result fills
 * the sow fields directly or through a dropdown list. Choosing a house/unit clears the batch
 * choice and requests the batch list, which feeds a second dropdown. testingData recolours the
 * submit button after each relevant change, and submission is allowed only while it has set
 * submitType.
 */
package com.brireno.smartpig.module.input.nannypig;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.nannypig.history.NannyPigHistoryActivity;
import com.brireno.smartpig.module.input.nannypig.selecthouseunite.SelectHouseUniteActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @desc 奶妈猪录入
 */
public class NannyPigActivity extends AppBaseActivity<INannyPigPresenter> implements INannyPigView, IRfidRead, IScanRead,IQrScanRead {

    /**
     * Tag used for this screen's log output.
     */
    public static String TAG = "NannyPigActivity";

    @BindView(R.id.img_QRCode_earTag)
    ImageView imgQRCodeEarTag;

    @BindView(R.id.dataD_layout)
    LinearLayout dataDLayout;

    /**
     * Piglet-count field; its watcher caps the value at 20, testingData needs it non-empty, and
     * inputData parses it as an integer for setBeltNumber.
     */
    @BindView(R.id.new_ked_num)
    EditText newKedNum;
    /**
     * 是否选择断奶
     */
    private boolean selectType = false;
    /**
     * 是否可以提交
     */
    private boolean submitType = false;
    /**
     * 是否选择母猪
     */
    private boolean selectPig = false;
    @BindView(R.id.checkbox_img)
    ImageView checkboxImg;
    @BindView(R.id.checkbox_btn)
    LinearLayout checkboxBtn;
    @BindView(R.id.input_layout)
    LinearLayout inputLayout;
    /**
     * Weaning-count field, prefilled from the chosen sow's farrQuantity and sent only while the
     * weaning checkbox is on.
     */
    @BindView(R.id.weaning_number)
    AutoEndEditText weaningNumber;
    /**
     * Weaning-weight field; its watcher keeps at most two decimals, one dot and no leading zero
     * before a digit.
     */
    @BindView(R.id.weaning_weight)
    AutoEndEditText weaningWeight;
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;
    /**
     * Ear-tag field whose debounced doQuery callback starts the typed lookup; some paths also
     * store an animal id or a second QR field in its view tag.
     */
    @BindView(R.id.editEarBrand)
    AutoEndEditText editEarBrand;
    @BindView(R.id.rl_earTag)
    RelativeLayout rlEarTag;
    @BindView(R.id.position_tv)
    TextView positionTv;
    /**
     * Shows the chosen sow's wean batch code, while batchSelectTv shows the target batch picked
     * from the batch dropdown.
     */
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.kid_num)
    TextView kidNum;
    @BindView(R.id.select_dataLayout)
    LinearLayout selectDataLayout;
    @BindView(R.id.date_tv)
    TextView dateTv;
    /**
     * testingData treats non-empty text here as proof that a target batch is chosen;
     * cleanBatchDate and a successful submit blank it.
     */
    @BindView(R.id.batch_select_tv)
    TextView batchSelectTv;
    @BindView(R.id.batch_btn)
    LinearLayout batchBtn;
    @BindView(R.id.house_unit_tv)
    TextView houseUnitTv;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.nanny_title)
    TextView nannyTitle;
    /**
     * 入栏日期
     */
    private String enterDate;

    /**
     * Id of the chosen sow, copied from a lookup result and sent as the request's animal id.
     */
    private String animalId;

    /**
     * Target batch id from the batch dropdown, sent as toBatchId; cleanBatchDate empties it
     * whenever the sow or the house changes.
     */
    private String batchId;

    /**
     * 栏位单元数据
     */
    private String pigHouseId;

    /**
     * The sow's current unit from the lookup, passed to the house picker as a preselection; the
     * chosen target unit is kept in toUnitId.
     */
    private String unitId;

    private String defaultWeaning;
    /**
     * 母猪所在批次
     */
    private String batchIder;

    private String weanBatchId;

    /**
     * Target unit returned by the house picker; it is optional and only added to requests when
     * non-empty.
     */
    private String toUnitId;

    private String eventType;

    /**
     * Date picker created in onCreate and opened by the date button; it writes the shown date into
     * dateTv.
     */
    private TimeDialog showTimeDialog;
    /**
     * Both dropdowns are created in a global-layout callback, so they stay null until the first
     * layout pass has measured their anchor views.
     */
    PopupWindow boarPopWindow;
    PopupWindow batchPopWindow;


    @Override
    protected void initView() {
        // The layout is inflated before the watchers and dropdowns are set up because those steps
        // use its views.
        setContentView(R.layout.activity_nanny_pig);
        setListeners();
        initSowPopupwindow();
        initBatchPopupwindow();

    }

    private void setListeners() {
        //初始日期
        enterDate = DoDate.getFormatDateNYR(new Date());
        // enterDate starts as today and is replaced by the date picker callbacks; it is sent
        // unchanged as the entry date.
        dateTv.setText(enterDate);

        // Limits the piglet count to 20: "25" starts with "2" not "20", so an alert shows and the
        // text drops to "2"; "205" starts with "20", so it becomes "20" with no alert. Re-setting
        // the text runs this watcher again, but the new value is no longer above 20, so it stops.
        newKedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit state is recomputed on every change, before any trimming below.
                testingData();

                if(!TextUtils.isEmpty(s.toString())){
                    try{
                        Float numF = Float.valueOf(s.toString());
                        // A single digit can never exceed 20, so the length check keeps
                        // subSequence(0, 2) in range.
                        if(numF > 20 && s.length() > 1) {
                            if (s.subSequence(0, 2).toString().equals("20")){
                                CharSequence charSequence = "20";
                                newKedNum.setText(charSequence);
                                newKedNum.setSelection(2);
                            }else {
                                CustomizeDialogData data = new CustomizeDialogData();
                                data.setHideCancelType(true);
                                data.setTitle("带仔数不能超过20");
                                showNewAlertMsg(data);
                                newKedNum.setText(s.subSequence(0,1));
                                newKedNum.setSelection(1);
                            }
                        }
                    }catch (NumberFormatException e) {
                        showMsg("请输入数字");
                        Log.i(TAG,"类型转换错误");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Normalises the weight text as it is typed: "12.345" becomes "12.34", "." becomes "0.",
        // "05" becomes "0", and "1.2." drops its last dot to become "1.2".
        weaningWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.toString().contains(".")){
                    // Counts characters after the dot; more than two cuts the text to the dot's
                    // index plus three, which keeps two decimals.
                    if(s.length()-1-s.toString().indexOf(".")>2){
                        s = s.toString().subSequence(0, s.toString()
                                .indexOf(".")+3);
                        weaningWeight.setText(s);
                        weaningWeight.setSelection(weaningWeight.getText().toString().length());
                    }
                }
                // A lone dot gets a leading zero, and the cursor goes after "0.".
                if(s.toString().trim().substring(0).equals(".")){
                    s = "0"+s;
                    weaningWeight.setText(s);
                    weaningWeight.setSelection(2);
                }

                if(s.toString().startsWith("0")&& s.toString().trim().length()>1){
                    // A leading zero may only be followed by a dot; otherwise everything after the
                    // zero is dropped and the rest of this watcher is skipped.
                    if(!s.toString().substring(1, 2).equals(".")){
                        weaningWeight.setText(s.subSequence(0, 1));
                        weaningWeight.setSelection(1);
                        return;
                    }
                }

                if(!TextUtils.isEmpty(s.toString())){

                    String content = s.toString();
                    // split("") yields one string per character, so num counts the dots; a second
                    // dot is always the one just typed at the end and is removed.
                    String[] arr = content.split("");
                    int num = 0;
                    for(String arrStr :arr){
                        if(arrStr.equals(".")) {
                            num++;
                        }
                    }
                    if(num == 2) { //提交时后面的"."为多余信息,因此，跳过
                        weaningWeight.setText(s.toString().substring(0,s.toString().length()-1));
                        weaningWeight.setSelection(s.toString().length()-1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called by the ear-tag field after typing pauses; it runs the exact lookup unless the
        // text was just filled in by picking a list entry.
        editEarBrand.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                testingData();

                // isSowClickTag is true only right after a dropdown pick set the text, so that
                // echo is not looked up again; the flag is reset after every call.
                if(!isSowClickTag) {
                    if (!TextUtils.isEmpty(s)) {
                        if (getPresenter() != null) {
                            getPresenter().inquireNannyPig1(getInquireData(s.toString()));
                        }
                    } else {
                        // Empty text empties the candidate list and closes the dropdown rather
                        // than sending a lookup.
                        boarItems.clear();
                        boarAdapter.notifyDataSetChanged();
                        boarPopWindow.dismiss();
                    }

                }else {
                    boarPopWindow.dismiss();
                }
                isSowClickTag = false;
            }
        });


    }
    /**
     * A delayed ear-tag query still pending when the screen pauses is cancelled, so it cannot fire
     * a lookup after the user has left.
     */
    @Override
    protected void onPause() {
        if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null) {
            editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
        }
        super.onPause();
    }


    /**
     * Builds an exact (non-fuzzy) ear-tag lookup scoped to the current company and farm.
     */
    private InquireNannyPigReq getInquireData(String earnock){
        InquireNannyPigReq req = new InquireNannyPigReq();
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setEarnock(earnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setLike(false);
        return req;
    }

    /**
     * Same lookup, but keyed by the electronic ear tag last delivered by a reader callback instead
     * of a typed tag.
     */
    private InquireNannyPigReq getInquireDataWithElec(){
        InquireNannyPigReq req = new InquireNannyPigReq();
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setElectronicEarnock(electronicEarnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setLike(false);
        return req;
    }

    /**
     * Adapter bound directly to boarItems, so that list is changed in place and followed by
     * notifyDataSetChanged.
     */
    ArrayAdapter boarAdapter;
    ArrayList<InquireNannyPigResult.NurseEarnockListBean> boarItems;
    /**
     * Tip text and empty view inside the sow dropdown, shown when a lookup returns nothing.
     */
    TextView tv_tipser;
    View emptyViewer;
    /**
     * Marks ear-tag text that the code set itself, so the debounced doQuery skips it once and then
     * clears the flag.
     */
    boolean isSowClickTag = false;
    /**
     * Builds the sow candidate dropdown; the PopupWindow itself is only created once the layout
     * has measured its anchor.
     */
    private void initSowPopupwindow(){
        boarItems = new ArrayList<>();
        boarAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, boarItems);

        final View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView boarList = (ListView)contentView.findViewById(R.id.lv_pigItem);
        emptyViewer = contentView.findViewById(R.id.emptyview);
        tv_tipser = (TextView) contentView.findViewById(R.id.tv_tips);
        boarList.setAdapter(boarAdapter);

        boarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before the text is changed below, so the resulting doQuery closes the
                // dropdown instead of looking up the picked tag again.
                isSowClickTag = true;
                selectPig = true;
                animalId = boarItems.get(position).getAnimalId();
                unitId = boarItems.get(position).getUnitId();
                batchIder = boarItems.get(position).getBatchId();
                weanBatchId = boarItems.get(position).getWeanBatchId();
                defaultWeaning = boarItems.get(position).getFarrQuantity()+"";
                // A farrQuantity of 0 leaves the weaning count blank instead of showing "0".
                weaningNumber.setText(boarItems.get(position).getFarrQuantity()==0?"":boarItems.get(position).getFarrQuantity()+"");

                selectDataLayout.setVisibility(View.VISIBLE);
                // Position reads house, then "-unit" when there is a unit: house "A1" with unit
                // "3" shows "A1-3", with no unit just "A1".
                positionTv.setText(boarItems.get(position).getHouse()+(TextUtils.isEmpty(boarItems.get(position).getUnit())?"":("-"+boarItems.get(position).getUnit())));
                batchTv.setText(boarItems.get(position).getWeanBatchCode());
                kidNum.setText(boarItems.get(position).getFarrQuantity()+"");
                editEarBrand.setText(boarItems.get(position).getEarnock());
                editEarBrand.setSelection(editEarBrand.getText().toString().length());

                // Batch options depend on the sow's batches, so any earlier batch choice is
                // cleared and, if a target house is already chosen, the list is requested again.
                cleanBatchDate();     //重新选择了母猪后，先清空之前的批次相关数据
                if(!TextUtils.isEmpty(pigHouseId)) {
                    getPresenter().inquireNannyPigBatchNumber(getBatchNumberReq());
                }

                testingData();

                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });

        //绘制完成以后使用getViewTreeObserver来获取
        editEarBrand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //使用完Layout以后将Layout移除
                rlEarTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //PopupWindow的初始化。
                final PopupWindow popupWindow = new PopupWindow(contentView, rlEarTag.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                boarPopWindow = popupWindow;

                //点击窗体外部时关闭popupWindow
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);

                // Resize mode keeps the dropdown usable while the soft keyboard is open.
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    //初始化栏位批次选择项
    ArrayAdapter batchAdapter;
    /**
     * Adapter-backed list of target batches; it is always cleared and refilled in place so
     * batchAdapter keeps seeing the same instance.
     */
    private List<NannyBatchNumberResult.NurseHouseListBean> nurseHouseList = new ArrayList<>();
    TextView tv_tips;
    View emptyView;
    /**
     * Builds the target-batch dropdown in the same way as the sow dropdown, anchored and sized to
     * batchBtn.
     */
    private void initBatchPopupwindow(){
        nurseHouseList = new ArrayList<>();
        batchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nurseHouseList);

        final View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView batchList = (ListView)contentView.findViewById(R.id.lv_pigItem);
        emptyView = contentView.findViewById(R.id.emptyview);
        tv_tips = (TextView) contentView.findViewById(R.id.tv_tips);
        batchList.setAdapter(batchAdapter);

        batchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a batch does not change the ear tag, so the next typed lookup must
                // still run.
                isSowClickTag = false;

                // Stores the picked batch id for submission; the code text set next is what
                // testingData checks.
                batchId = nurseHouseList.get(position).getBatchId();
                batchSelectTv.setText(nurseHouseList.get(position).getBatchCode());

                testingData();

                batchPopWindow.dismiss();
            }
        });

        //绘制完成以后使用getViewTreeObserver来获取
        batchSelectTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //使用完Layout以后将Layout移除
                batchSelectTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //PopupWindow的初始化。
                final PopupWindow popupWindow = new PopupWindow(contentView, batchBtn.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                batchPopWindow = popupWindow;

                //点击窗体外部时关闭popupWindow
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);

                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    /**
     * 检测数据
     */
    private void testingData(){
        String animalIdTvStr = editEarBrand.getText().toString();
        String batchId = batchSelectTv.getText().toString();
        String kedNumStr = newKedNum.getText().toString();

        if(!TextUtils.isEmpty(animalIdTvStr)){
            if(!TextUtils.isEmpty(batchId)){
                if(!TextUtils.isEmpty(kedNumStr)){
                    submitType = true;
                    submitBtn.setBackgroundResource(R.drawable.shape_blue_linearlayout);
                }else {
                    submitType = false;
                    submitBtn.setBackgroundResource(R.drawable.shape_gray_linearlayout);
                }
            }else{
                submitType = false;
                submitBtn.setBackgroundResource(R.drawable.shape_gray_linearlayout);
            }
        }else {
            submitType = false;
            submitBtn.setBackgroundResource(R.drawable.shape_gray_linearlayout);
        }
    }

    @Override
    protected INannyPigPresenter initPresenter() {
        return new NannyPigPresenter();
    }

    /**
     * Request code 146 marks the QR capture and 0 marks the house picker; onActivityResult
     * branches on the same values.
     */
    @OnClick({R.id.img_back, R.id.img_QRCode_earTag, R.id.data_btn, R.id.checkbox_btn, R.id.house_unit_btn, R.id.batch_btn, R.id.submit_btn, R.id.history_btn,R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_QRCode_earTag:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 146);
                break;
            case R.id.data_btn:
                // The dialog writes into dateTv; enterDate is updated by the listener set up in
                // onCreate.
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.checkbox_btn:
                // Unchecking hides the weaning inputs and clears the weight, but keeps the
                // prefilled weaning count.
                if (selectType) {
                    selectType = false;
                    checkboxImg.setImageResource(R.drawable.check_off);
                    inputLayout.setVisibility(View.GONE);
                    weaningWeight.setText("");
                } else {
                    selectType = true;
                    checkboxImg.setImageResource(R.drawable.check_on);
                    inputLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.house_unit_btn:
                // The house picker opens only after a sow has been chosen, with the sow's current
                // house and unit passed as preselection when known.
                if(selectPig) {
                    Intent intentunit = new Intent(this, SelectHouseUniteActivity.class);
                    // A fixed type string is passed unchanged to the picker.
                    intentunit.putExtra("type", "eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                    if (!TextUtils.isEmpty(pigHouseId)) {
                        intentunit.putExtra("pigHouseId", pigHouseId);
                    }
                    if (!TextUtils.isEmpty(unitId)) {
                        intentunit.putExtra("unitId", unitId);
                    }
                    startActivityForResult(intentunit, 0);
                }else{
                    showMsg("请先选择奶妈猪");
                }
                break;
            case R.id.batch_btn:
                // The dropdown needs the sow's batch ids and a chosen house; the adapter is
                // notified here because the batch-list result only refills the list.
                if(!TextUtils.isEmpty(batchIder)&&!TextUtils.isEmpty(weanBatchId)) {
                    if(TextUtils.isEmpty(pigHouseId)){
                        showMsg("请先选择舍/单元");
                        return;
                    }
                    // The same dropdown shows this tip through its empty view when no batch came
                    // back.
                    tv_tips.setText("暂无断奶批");
                    batchAdapter.notifyDataSetChanged();
                    if(nurseHouseList.size() ==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else {
                        emptyView.setVisibility(View.INVISIBLE);
                    }
                    if(!batchPopWindow.isShowing()) {
                        batchPopWindow.showAsDropDown(batchBtn, 0, 0);
                    }
                }else{
                    showMsg("请先选择奶妈猪");
                }
                break;
            case R.id.submit_btn:
                // A grey button still receives clicks, so submitType decides whether anything is
                // sent; a null from inputData means a message was already shown.
                if(submitType) {
                    NannyPigReq req = inputData();
                    if (req != null) {
                        getPresenter().inputNannyPig(req);
                    }
                }
                break;
            case R.id.history_btn:
                startActivity(new Intent(this, NannyPigHistoryActivity.class));
                break;
            case R.id.tv_open:
                selectDevice();
                break;
        }
    }

    /**
     * Builds the entry request from the screen state and returns null after showing a message when
     * a value fails. The local WeaningWeight holds the weaning count text.
     */
    private NannyPigReq inputData(){
        String WeaningWeight = weaningNumber.getText().toString();
        String weanWeight = weaningWeight.getText().toString();
        NannyPigReq req = new NannyPigReq();
        req.setAnimalId(animalId);
        try {
            // The piglet count must parse as an integer: "2.5" or an empty text shows a message
            // and aborts.
            req.setBeltNumber(Integer.valueOf(newKedNum.getText().toString()));
        } catch (NumberFormatException e) {
            showMsg("带仔数请输入整数");
            return null;
        }
        req.setEnterDate(enterDate);
        req.setToBatchId(batchId);
        req.setToHouseId(pigHouseId);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        if(!TextUtils.isEmpty(toUnitId)) {
            req.setToUnitId(toUnitId);
        }
        // Weaning count and weight are only required, and only sent, while the weaning checkbox is
        // on.
        if(selectType){
            if(!TextUtils.isEmpty(WeaningWeight)){
                req.setWeanNumber(WeaningWeight);
            }else{
                showMsg("断奶数不能为空");
                return null;
            }

            if(!TextUtils.isEmpty(weanWeight)){
                req.setWeanWeight(weanWeight);
            }else{
                showMsg("断奶重不能为空");
                return null;
            }
        }
        return req;
    }

    /**
     * After a successful entry the form returns to its starting state: today's date, weaning
     * unchecked, the sow and batch display hidden and blank, and the house label reset.
     */
    @Override
    public void inputNannyPig(NannyPigResult nannyPigResult) { //录入成功
        showMsg("录入成功");
        animalId = "";
        batchId = "";
        pigHouseId = "";
        unitId = "";
        enterDate = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(enterDate);
        selectType = false;
        checkboxImg.setImageResource(R.drawable.check_off);
        inputLayout.setVisibility(View.GONE);
        selectDataLayout.setVisibility(View.GONE);
        positionTv.setText("");
        batchTv.setText("");
        kidNum.setText("");
        editEarBrand.setText("");
        weaningNumber.setText("");
        weaningWeight.setText("");
        batchSelectTv.setText("");
        houseUnitTv.setText("转入舍／单元");
        newKedNum.setText("");
    }
    /**
     * Handles the house picker (request 0) and the QR capture (request 146); cancelled results do
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK) {
            if (requestCode == 0) {
                if(data!=null){
                    // A new house makes any earlier batch choice invalid, so it is cleared before
                    // the new house is stored.
                    cleanBatchDate();    //清空之前选择的批次相关信息
                    pigHouseId = data.getStringExtra("pigHouseId");
                    toUnitId= data.getStringExtra("unitId");
                    // Label reads "house / unit", or just the house name when the picker returned
                    // no unit name.
                    String houseUnitStr =data.getStringExtra("houseName") + (TextUtils.isEmpty(data.getStringExtra("unitName"))?"":(" / " + data.getStringExtra("unitName")));

                    // The batch list is requested only when a sow with both batch ids is already
                    // chosen; otherwise picking a sow later requests it.
                    if(!TextUtils.isEmpty(batchIder)&&!TextUtils.isEmpty(weanBatchId)) {
                        getPresenter().inquireNannyPigBatchNumber(getBatchNumberReq());
                    }

                    houseUnitTv.setText(houseUnitStr);

                }
            }

            if(requestCode == 146){
                if(data != null) {
                    // A missing "codedContent" extra becomes an empty string before
                    // Tools.compileEarTag splits it.
                    String barCodeStr = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";

                    String[] earCards = Tools.compileEarTag(barCodeStr);

                    if (earCards != null && earCards.length > 0) {
                        // The flag is raised around setText and the pending delayed query is
                        // removed; the lookup is then issued directly instead.
                        isSowClickTag = true;
                        editEarBrand.setText(earCards[0]);
                        editEarBrand.setSelection(earCards[0].length());
                        if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null) {
                            editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
                        }
                        isSowClickTag = false;
                        // A second element from the QR code is kept in the ear-tag view's tag.
                        if(earCards.length > 1){
                            editEarBrand.setTag(earCards[1]);
                        }

                        getPresenter().inquireNannyPig1(getInquireData(editEarBrand.getText().toString()));
                    }
                }else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //清空批次信息buff
    private void cleanBatchDate(){
        nurseHouseList.clear();
        batchId = "";
        batchSelectTv.setText("");
    }


    /**
     * Batch-list request combining the chosen house, the optional target unit, and the sow's batch
     * and wean batch ids.
     */
    private NannyBatchNumberReq getBatchNumberReq(){
        NannyBatchNumberReq nannyBatchNumberReq = new NannyBatchNumberReq();
        nannyBatchNumberReq.setHouseId(pigHouseId);
        if(!TextUtils.isEmpty(toUnitId)) {
            nannyBatchNumberReq.setUnitId(toUnitId);
        }
        nannyBatchNumberReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        nannyBatchNumberReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        nannyBatchNumberReq.setBatchId(batchIder);
        nannyBatchNumberReq.setWeanBatchId(weanBatchId);
        return nannyBatchNumberReq;
    }
    /**
     * Handles the ear-tag lookup: no match shows the dropdown with its not-found tip, several
     * matches show them for picking, and exactly one is applied at once with no dropdown.
     */
    @Override
    public void inquireNannyPig(InquireNannyPigResult inquireNannyPigResult) {
        boolean showPopuwindow = true;
        boarItems.clear();
        tv_tipser.setText("没有搜索到该耳牌号,\n请检查是否输入正确.");
        // A null result, a null list or an empty list all leave boarItems empty and take the
        // not-found branch.
        if(inquireNannyPigResult!=null&&inquireNannyPigResult.getNurseEarnockList()!=null&&inquireNannyPigResult.getNurseEarnockList().size()>0){
            boarItems.addAll(inquireNannyPigResult.getNurseEarnockList());
        }
        boarAdapter.notifyDataSetChanged();

        if(boarItems.size()==0){
            emptyViewer.setVisibility(View.VISIBLE);
        }else if (boarItems.size()==1){
            showPopuwindow = false; // 当只有一条数据时，不显示popuwindow
            emptyView.setVisibility(View.INVISIBLE);
            selectPig = true;
            selectDataLayout.setVisibility(View.VISIBLE);
            editEarBrand.setText(boarItems.get(0).getEarnock());
            editEarBrand.setSelection(boarItems.get(0).getEarnock().length());
            animalId = boarItems.get(0).getAnimalId();
            unitId = boarItems.get(0).getUnitId();
            batchIder = boarItems.get(0).getBatchId();
            weanBatchId = boarItems.get(0).getWeanBatchId();
            defaultWeaning = boarItems.get(0).getFarrQuantity()+"";
            weaningNumber.setText(boarItems.get(0).getFarrQuantity()==0?"":boarItems.get(0).getFarrQuantity()+"");
            editEarBrand.setTag(boarItems.get(0).getAnimalId());
            positionTv.setText(boarItems.get(0).getHouse()+(TextUtils.isEmpty(boarItems.get(0).getUnit())?"":("-"+boarItems.get(0).getUnit())));
            batchTv.setText(boarItems.get(0).getWeanBatchCode());
            kidNum.setText(boarItems.get(0).getFarrQuantity()+"");

            cleanBatchDate();     //重新选择了母猪后，先清空之前的批次相关数据
            if(!TextUtils.isEmpty(pigHouseId)) {
                getPresenter().inquireNannyPigBatchNumber(getBatchNumberReq());
            }

            testingData();

            // The list is emptied after the single match is copied into fields, so the dropdown
            // holds nothing stale.
            boarItems.clear();
            testingData();

            // Removes the delayed query that the setText above scheduled, so the applied tag is
            // not looked up a second time.
            if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null) {
                editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
            }
        }else{
            emptyViewer.setVisibility(View.INVISIBLE);
        }
        // The dropdown is only shown when not already visible and only dismissed when showing;
        // both checks allow it to still be null.
        if(showPopuwindow) {  //没有数据或有多条数据时显示popuwindow
            if (boarPopWindow != null && !boarPopWindow.isShowing()) {
                boarPopWindow.showAsDropDown(rlEarTag,0,0);
            }
        }else{   //只有一条数据，把popuwindow給隐藏
            if(boarPopWindow != null && boarPopWindow.isShowing()){
                boarPopWindow.dismiss();
            }
        }
    }

    /**
     * Replaces the target batch list in place; the adapter is notified when batch_btn opens the
     * dropdown.
     */
    @Override
    public void inquireNannyPigBatchNumber(NannyBatchNumberResult nannyBatchNumberResult) { //获取批次id
        nurseHouseList.clear();
        if(nannyBatchNumberResult!=null&&nannyBatchNumberResult.getNurseHouseList()!=null&&nannyBatchNumberResult.getNurseHouseList().size()>0){
            nurseHouseList.addAll(nannyBatchNumberResult.getNurseHouseList());
        }
    }

    /**
     * Result of a pig record search from an RFID read; its ear tag is put into the field and then
     * looked up as a nurse-sow candidate.
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes pigPenPigInfoRes) {
        if(pigPenPigInfoRes != null && !TextUtils.isEmpty(pigPenPigInfoRes.getEarnock())){
            String earnock = pigPenPigInfoRes.getEarnock();
            isSowClickTag = true;
            editEarBrand.setText(earnock);
            editEarBrand.setSelection(earnock.length());
            // The animal id from the record is kept in the view tag, while the nurse-sow lookup
            // still goes by ear-tag text.
            editEarBrand.setTag(pigPenPigInfoRes.getAnimalId());
            if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null) {
                editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
            }
            isSowClickTag = false;
            getPresenter().inquireNannyPig1(getInquireData(editEarBrand.getText().toString()));
        }else {
            // A null result or one without an ear tag shows only a toast.
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    /**
     * Reads are handled only while this activity is in the foreground, found by its fully
     * qualified class name.
     */
    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.nannypig.NannyPigActivity")) {
            rfidBack(rfidReadBean);
        }
    }

    /**
     * Splits the scan into a prefix of up to three characters and the rest: "abc123456" gives
     * nation "abc" and data "123456"; a scan shorter than three characters becomes the whole
     * prefix with empty data.
     */
    @Override
    public void readScan(String data) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.nannypig.NannyPigActivity")) {
            String nation = data.substring(0, Math.min(3, data.length()));
            String code = data.substring(nation.length());
            RfidReadBean rfidReadBean = new RfidReadBean();
            rfidReadBean.setNation(nation);
            rfidReadBean.setData(code);
            rfidBack(rfidReadBean);
        }
    }

    /**
     * The device QR scan needs at least two non-empty parts: the first is the ear tag and the
     * second goes into the view tag.
     */
    @Override
    public void readQrScan(Barcode barcode) {
        String[] earCards = Tools.compileEarTag(barcode.barcode);

        if (earCards != null && earCards.length >= 2 ) {

            if (earCards != null && !TextUtils.isEmpty(earCards[0]) && !TextUtils.isEmpty(earCards[1])) {

                String eartag = earCards[0];

                isSowClickTag = true;

                editEarBrand.setText(eartag);
                editEarBrand.setSelection(eartag.length());
                editEarBrand.setTag(earCards[1]);
                if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null) {
                    editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
                }
                isSowClickTag = false;

                getPresenter().inquireNannyPig1(getInquireData(editEarBrand.getText().toString()));
            }

        }else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        }


    }

    /**
     * Sorts a read by its prefix: worker-badge prefixes are ignored, pen-tag prefixes search by
     * pen RFID number, and anything else is searched as an electronic ear tag. The full code
     * rejoins prefix and data.
     */
    private void rfidBack(RfidReadBean rfidReadBean) {

        if (Constants.WORKER_TAG_PRE.contains(rfidReadBean.getNation())) {
            //岗位牌，不处理
        } else if (Constants.FIELD_TAG_PRE.contains(rfidReadBean.getNation())) {
            //栏位牌
            String code = rfidReadBean.getNation() + rfidReadBean.getData();
            playSuccessVoice();
            searchPigDocInfo(null, code);
        } else {   //电子耳牌
            String radioFrequencyEarTag  = rfidReadBean.getNation() + rfidReadBean.getData();

            playSuccessVoice();
            searchPigDocInfo(radioFrequencyEarTag, null);
        }
    }


    /**
     * Exactly one of the two keys is non-null in each call from rfidBack; house and unit are left
     * null so only the farm limits the search.
     */
    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(electronicEarnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(req);
    }




    //-***********************************************FUHUA设备相关*****************************************************************
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Latest electronic ear tag from a reader callback, read by getInquireDataWithElec.
     */
    private String electronicEarnock = "";

    /**
     * Sets up the date dialog and, when electronic ear tags are enabled, the reader integration
     * that the "MElec" preference selects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);

        showTimeDialog = new TimeDialog(this, dateTv, 0, null);
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // The dialog leaves a yyyy-MM-dd text in dateTv; it is kept as enterDate and shown
                // again with slashes, and text that does not split into three parts is left as is.
                enterDate = dateTv.getText().toString();
                if (!TextUtils.isEmpty(enterDate)) {
                    String[] showDates = enterDate.split("-");
                    if (showDates.length == 3) {
                        String showDate = "";
                        for (int i = 0; i < showDates.length; i++) {
                            showDate += showDates[i] + "/";
                        }
                        showDate = showDate.substring(0, showDate.length() - 1);

                        dateTv.setText(showDate);
                    }
                }
            }

            @Override
            public void onUpdateEventDataClick(Date selectDate) {
                // The selected date is formatted in the app's configured time zone, stored in
                // hyphen form for the request and shown in slash form.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setTimeZone(CommonData.sTimeZones);
                String dataStr = format.format(selectDate);

                if (!TextUtils.isEmpty(dataStr)) {
                    enterDate = dataStr;
                    String[] showDates = enterDate.split("-");
                    if (showDates.length == 3) {
                        String showDate = "";
                        for (int i = 0; i < showDates.length; i++) {
                            showDate += showDates[i] + "/";
                        }
                        showDate = showDate.substring(0, showDate.length() - 1);

                        dateTv.setText(showDate);
                    }
                }
            }
        });

        // The reader area is shown only when electronic ear tags are enabled for the current app
        // state.
        if(IAppState.Factory.build()!=null&&IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);

            // Two preference values each select a specific reader setup and its open button, and
            // both route every received string to the electronic ear-tag lookup.
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);

                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();

                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String s) {

                        electronicEarnock = s;
                        getPresenter().inquireNannyPig1(getInquireDataWithElec());
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) { //安乐福
                setRightTitle(tvTips);

                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();

                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String s) {

                        electronicEarnock = s;
                        getPresenter().inquireNannyPig1(getInquireDataWithElec());
                    }
                });
            } else {

                // Any other value uses the generic Bluetooth path: the adapter state is checked
                // and tag reads are delivered through tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();

                setTagReaderDataInterface(new tagReaderData());

                canElec();
            }
        }else {
            rlBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * Receives tags from the generic Bluetooth reader; only the first tag of each delivered list
     * is looked up.
     */
    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> earcards) {

            electronicEarnock = earcards.get(0);
            getPresenter().inquireNannyPig1(getInquireDataWithElec());
        }

        @Override
        public void showTagInfo(String[] strTemp) {
            // A null or empty device array means no reader is connected; otherwise the first entry
            // is shown as the current device.
            if (strTemp == null || strTemp.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + strTemp[0]);
            }
        }

    }

    /**
     * Turns Bluetooth adapter states into status text for the reader area, with toasts for
     * unsupported hardware and for the result of enabling it.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface{

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> strTemp) {

            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // A stored reader name takes the place of the default not-connected text.
            if(!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {

            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
