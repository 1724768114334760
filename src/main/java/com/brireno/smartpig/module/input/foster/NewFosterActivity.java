/*
 * Records one piglet fostering event between two sows: a sending (out) sow and a receiving (in)
 * sow, with head count, total weight, reason and date. Each sow can be filled from the earnock
 * search screen, a camera QR scan, a hardware QR or RFID read, or a Bluetooth electronic-earnock
 * reader. Lookups go through the presenter and return in setEarlistOut or setEarlistIn, which
 * store the animal, batch and location ids in fields that later requests read. checkSubmitEnd
 * re-evaluates the submit button after each input change. Submitting validates the form, may ask
 * about a cross-batch foster, may run a piglet stock check through pigletAccount and setResult,
 * and then doSave sends either add or edit depending on whether an edit record was passed in.
 */
package com.brireno.smartpig.module.input.foster;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.PigletPigCheckInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.PigletManageActivity;
import com.brireno.smartpig.module.input.foster.queryBreedingHistroy.QueryFosterHistroyActivity;
import com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the presenter's view callbacks and three hardware-read listeners; RFID and scan-text
 * reads are only acted on while this activity is in the foreground, while QR reads are handled
 * without that check.
 */
public class NewFosterActivity extends AppBaseActivity<INewFosterPresenter> implements INewFosterView, IRfidRead, IScanRead, IQrScanRead {
    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_foster);
        txtTitle.setText("仔猪寄养");
        Tools.setEditTextFilters(etWeight, 2, 8);
    }

    @Override
    protected INewFosterPresenter initPresenter() {
        return new NewFosterPresenter();
    }


    /**
     * 编辑时传过来的FosterListResult.ListBean
     */
    private FosterListResult.ListBean editBean;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_in_earnock)
    TextView tvInEarnock;
    @BindView(R.id.tv_in_earnock1)
    TextView tvInEarnock1;
    @BindView(R.id.ll_in_earnock)
    LinearLayout llInEarnock;
    @BindView(R.id.tv_in_remarks)
    TextView tvInRemarks;
    @BindView(R.id.iv_scanner_in_earnock)
    ImageView ivScannerInEarnock;
    @BindView(R.id.tv_out_earnock)
    TextView tvOutEarnock;
    @BindView(R.id.tv_out_earnock1)
    TextView tvOutEarnock1;
    @BindView(R.id.ll_out_earnock)
    LinearLayout llOutEarnock;
    @BindView(R.id.tv_out_remarks)
    TextView tvOutRemarks;
    @BindView(R.id.iv_scanner_out_earnock)
    ImageView ivScannerOutEarnock;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_count)
    ClearEditText etCount;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_pigletQty)
    TextView tvPigletQty;
    @BindView(R.id.v_line1)
    View vLine;
    @BindView(R.id.v_line2)
    View vLine1;
    LinearLayout llDailyHide;

    /**
     * Backs the reason picker and shares the data list, so setDdSourceData refilling data and
     * calling notifyDataSetChanged updates the popup contents.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Reason picker popup, created lazily on the first tap in showGenerations and reused after
     * that.
     */
    private SelectValuePopupWindow pigTypeWindow = null;
    /**
     * mInBatch is compared with mOutBatchId at submit; a non-null mInBatch that differs from it
     * triggers a confirmation dialog before saving.
     */
    private String mInBatch;//入批次
    private String mOutBatchId;//出批次
    private String mFarmId;//场uid
    private String mInAnimalId;//入猪只id
    /**
     * Whether mOutAnimalId is empty decides where the next electronic-earnock read goes: empty
     * fills the out sow, otherwise the read fills the in sow.
     */
    private String mOutAnimalId;//出猪只id
    private String mFReason;//寄养原因
    /**
     * Reason options as key/value pairs: the key is stored in mFReason and sent as fosterReason,
     * the value is shown in tvReason. The same list is passed to the history screen.
     */
    private ArrayList<SimpleModel> data;//寄养原因列表


    /**
     * Request codes split in onActivityResult: the two QRCODE_REQUEST codes return from the camera
     * scanner, REQUEST_OUT and REQUEST_IN from the earnock search screen, and QRCODE_PIGLET from
     * the piglet selection screen.
     */
    private final static int QRCODE_REQUEST_OUT = 144;
    private final static int QRCODE_REQUEST_IN = 145;
    private final static int REQUEST_OUT = 146;
    private final static int REQUEST_IN = 147;
    private final static int QRCODE_PIGLET = 148;
    private final static String TAG = "NewFosterActivity";


    /**
     * Both counts come from the chosen out sow and go unchanged into the save request; pigletHerds
     * also decides whether the piglet-selection link is shown.
     */
    private int pigletHerds = 0;//母猪哺乳头数
    private int totalHerds = 0;//仔猪批次存栏总数
    /**
     * Wean batch, house and unit of the out sow scope the piglet selection screen; mOutWeanBatch
     * is also the batch checked by pigletAccount and the key used to read its warning message.
     */
    private String mOutWeanBatch;
    private String mOutHouseId;
    private String mOutUnitId;
    /**
     * Piglets picked in the selection screen. Its size is sent as pigletQty and may not exceed the
     * foster count at submit. The same instance is cleared and refilled in place, never replaced.
     */
    private ArrayList<CommonQueryPigletsItem> earnockListChecked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // A non-null edit record switches the screen into edit mode: the date is locked, the
        // history link is hidden, and saving sends edit with the record's uid instead of add.
        editBean = getIntent().getParcelableExtra("EditBean");
        // The farm uid is read once here for the save request, while the query methods read it
        // again from app state on every call.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();

        // Defaults to today; in edit mode it is overwritten with the stored foster date further
        // down.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        data = new ArrayList<>();
        adapterList = new SelectedItemWithWindowAdapter(mContext, data);

        // Prefills both sow panels, reason, weight and count from the passed record. The animal
        // and batch ids are restored as well, so a save can go through without a new lookup.
        if (this.editBean != null) {
            tvDate.setEnabled(false);

            tvInEarnock1.setText("" + editBean.getToEarnock());
            tvInEarnock.setVisibility(View.GONE);
            llInEarnock.setVisibility(View.VISIBLE);
            tvInRemarks.setVisibility(View.VISIBLE);
            String toHouseName = editBean.getToHouseName() == null ? "" : editBean.getToHouseName();
            String toUnitName = editBean.getToUnitName() == null ? "" : editBean.getToUnitName();
            // Missing house or unit names become empty strings, so a house "A" with no unit, 20
            // nursing days and 8 head in the batch gives "A" followed by the nursing-days part
            // with 20 and the batch-stock part with 8.
            String remark = toHouseName + toUnitName + "        哺乳" + editBean.getToEventDays() + "天"
                    + "        仔猪批次存栏" + editBean.getToWeaningBatchPigHerds();
            tvInRemarks.setText("" + remark);
            mInAnimalId = editBean.getToAnimalId();
            mInBatch = editBean.getToBatchId();


            tvOutEarnock1.setText("" + editBean.getEarnock());
            tvOutEarnock.setVisibility(View.GONE);
            llOutEarnock.setVisibility(View.VISIBLE);
            tvOutRemarks.setVisibility(View.VISIBLE);
            String OHouseName = editBean.getHouseName() == null ? "" : editBean.getHouseName();
            String OUnitName = editBean.getUnitName() == null ? "" : editBean.getUnitName();
            String ORemark = OHouseName + OUnitName + "        哺乳" + editBean.getEventDays() + "天"
                    + "        仔猪批次存栏" + editBean.getWeaningBatchPigHerds();
            tvOutRemarks.setText("" + ORemark);
            mOutAnimalId = editBean.getAnimalId();
            mOutBatchId = editBean.getBatchId();

            tvDate.setText(DoDate.getFormatDateNYR(editBean.getFosterDate()));
            tvReason.setText("" + editBean.getFosterReasonName());
            mFReason = editBean.getFosterReason();//寄养原因
            // Numbers become text through string concatenation, so checkSubmitEnd sees both fields
            // as filled in edit mode.
            etWeight.setText(editBean.getFosterWeight() + "");
            etCount.setText(editBean.getQuantity() + "");
            txtTitle.setText("编辑仔猪寄养历史记录");
            tvHistory.setVisibility(View.GONE);

        }
        // The time dialog and the confirmation popup are built once here. The dialog writes the
        // picked date straight into tvDate, which every query and request later reads.
        initTimeDialog();
        initBatchPop();

        // Requests the dictionary entries for the foster-reason code, and the reply arrives in
        // setDdSourceData. The company id falls back to an empty string when no company info is
        // set.
        DdSourceReqEntity entity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("piglet_foster_reason");
        entity.setCodeList(list);
        entity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(entity);

        // Each change in count or weight re-runs checkSubmitEnd, so the submit button always
        // reflects the current form.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitEnd();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitEnd();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The reader row is shown only when the electronic-earnock setting is on. The MElec
        // preference selects one of two named readers that share the same callback shape, or falls
        // back to the generic Bluetooth utility.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {//辅华
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                // Each read replaces electronicEarnock. The first read fills the out sow, and once
                // mOutAnimalId is set, later reads fill the in sow.
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String heConnectionNew) {
                        electronicEarnock = heConnectionNew;
                        if (TextUtils.isEmpty(mOutAnimalId)) {
                            queryEarOutWithElec();
                        } else {//寄出猪只信息不为空时,查询寄入猪只信息.
                            queryEarInWithElec();
                        }
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {//安立孚
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                // Same routing as the branch above: out sow first, then in sow.
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String heConnectionNew) {
                        electronicEarnock = heConnectionNew;
                        if (TextUtils.isEmpty(mOutAnimalId)) {
                            queryEarOutWithElec();
                        } else {//寄出猪只信息不为空时,查询寄入猪只信息.
                            queryEarInWithElec();
                        }
                    }
                });
            } else {
                // Generic Bluetooth path: adapter status callbacks go to buletoothTips, which
                // updates tvTips, and tag reads arrive through tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
    }


    /**
     * Confirmation popup whose OK button builds and sends the same foster request as doSave, then
     * dismisses itself.
     */
    private PopupWindow batchPop;
    private void initBatchPop() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_foster_batch, null);
        // The width is 428 dp converted to pixels for the current screen, and the height wraps the
        // content.
        batchPop = new PopupWindow(inflate, Tools.dip2px(this, 428), ViewGroup.LayoutParams.WRAP_CONTENT);
        batchPop.setOutsideTouchable(true);
        // Dismissing the popup resets the window alpha to fully opaque, undoing any dimming
        // applied while it was shown.
        batchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        inflate.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FosterAddReq mReq = new FosterAddReq();
                mReq.setAnimalId(mOutAnimalId);
                mReq.setFarmId(mFarmId);
                mReq.setFosterReason(mFReason);//寄养原因
                // Parses the text fields directly, so an empty or non-numeric count or weight
                // throws NumberFormatException here.
                mReq.setFosterWeight(Double.valueOf(etWeight.getText().toString()));//寄养总重
                mReq.setQuantity(Integer.valueOf(etCount.getText().toString()));//寄养总数
                mReq.setToAnimalId(mInAnimalId);
                mReq.setFosterDate(tvDate.getText().toString());//时间
                mReq.setPigletHerds(pigletHerds);
                mReq.setPigletList(earnockListChecked);
                mReq.setPigletQty(earnockListChecked.size());
                mReq.setTotalHerds(totalHerds);

                // With an edit record, the old uid identifies which entry edit replaces; otherwise
                // a new entry is added.
                if (editBean != null) {
                    mReq.setOldUid(editBean.getUid());
                    getPresenter().edit(mReq);
                } else {
                    getPresenter().add(mReq);
                }
                batchPop.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchPop.dismiss();
            }
        });
    }

    private TimeDialog showTimeDialog;

    private void initTimeDialog() {
        // TimeDialog is given tvDate, so a picked date appears in that view and every later query
        // reads it from there.
        showTimeDialog = new TimeDialog(this, tvDate, 0, null);
        showTimeDialog.setTitle("选择登记日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {

            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });
    }

    /**
     * Builds a whole-year range around the given date: for a day in June, start becomes January 1
     * and end becomes December 31 of the same year, which is day 365, or 366 in a leap year. The
     * array holds the farm, start, end, event type and a null, in that order. The dialog only
     * opens once setEventsCalendar receives the result.
     */
    private void loadEventsCalendar(Date date) {
        // Uses the app's shared time zone so the year boundaries match the formatted date strings.
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date start = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date end = calendar.getTime();
        String[] event = {mFarmId, DoDate.getFormatDateNYR(start), DoDate.getFormatDateNYR(end), "event_piglet_foster", null};
        getPresenter().loadEventsCalendar(event);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult bean) {
        // The dialog opens only when events came back; a null result or a null list leaves it
        // closed.
        if (bean != null && bean.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(bean.getLstEvents());
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity entity) {
        // Clears the list first so repeated loads do not duplicate reasons. Only the definitions
        // of the first dictionary entry are used, and an empty result leaves the list empty.
        data.clear();
        if (entity != null && entity.getDdSourceList() != null && entity.getDdSourceList().size() > 0) {
            for (DataDefineExResult element : entity.getDdSourceList().get(0).getDataDefineList()) {
                // The definition's uid becomes the key sent to the server and name1 becomes the
                // text shown.
                SimpleModel mode = new SimpleModel(element.getUid(), element.getName1());
                data.add(mode);
            }
        }
        adapterList.notifyDataSetChanged();
    }

    @Override
    public void updateAdd() {
        // After a successful add, this clears the in sow, count, weight and picked piglets but
        // keeps the out sow, reason and date, so more receiving sows can be recorded from the same
        // sender. Clearing the text fields fires their watchers, which disables submit until the
        // form is complete again.
        tvInEarnock1.setText("");
        llInEarnock.setVisibility(View.GONE);
        tvInEarnock.setVisibility(View.VISIBLE);
        tvInRemarks.setVisibility(View.INVISIBLE);
        etCount.setText("");
        etWeight.setText("");
        earnockListChecked.clear();
        // Passing zero hides the piglet-selection link and resets its label.
        showPigletView(0);
        showMsg("添加成功");
    }

    @Override
    public void updateEdit() {
        // After a successful edit, the update is flagged through setUpdate and the screen closes.
        showMsg("修改成功");
        setUpdate(true);
        closed();

    }

    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            // Marks the chosen row, closes the popup, shows the reason name and stores its key for
            // the request, then rechecks submit.
            adapterList.setSelected(position);
            pigTypeWindow.dismiss();
            tvReason.setText(data.get(position).getValue());
            mFReason = data.get(position).getKey();
            checkSubmitEnd();
        }
    }

    private void showGenerations(View v) {
        if (pigTypeWindow == null) {
            pigTypeWindow = new SelectValuePopupWindow(mContext, "寄养原因", adapterList, new SelectedGenerations());
        }
        // The popup is anchored at the bottom centre of the window holding the tapped view.
        pigTypeWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void checkSubmitEnd() {
        // Enables submit only when both sow earnocks, a reason key, the count and the weight are
        // all non-empty. It checks presence only; the submit handler does the remaining checks.
        if (TextUtils.isEmpty(tvInEarnock1.getText().toString()) || TextUtils.isEmpty(tvOutEarnock1.getText().toString()) || TextUtils.isEmpty(mFReason) || TextUtils.isEmpty(etCount.getText().toString()) || TextUtils.isEmpty(etWeight.getText().toString())) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    @OnClick({R.id.iv_scanner_out_earnock, R.id.iv_scanner_in_earnock, R.id.ll_out_earnock, R.id.ll_in_earnock, R.id.tv_out_earnock, R.id.tv_reason, R.id.tv_in_earnock, R.id.tv_history, R.id.img_back, R.id.tv_submit, R.id.tv_date, R.id.tv_pigletQty, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            // Camera scan results come back under QRCODE_REQUEST_IN or QRCODE_REQUEST_OUT and are
            // parsed in onActivityResult.
            case R.id.iv_scanner_in_earnock:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), QRCODE_REQUEST_IN);
                break;
            case R.id.iv_scanner_out_earnock:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), QRCODE_REQUEST_OUT);
                break;
            case R.id.tv_out_earnock:
            case R.id.ll_out_earnock:
                // Tapping a sow panel also sets earnockLocation and highlights that panel;
                // hardware reads resolved by searchPigDocInfo or readQrScan go to the highlighted
                // side.
                earnockLocation = 1;
                rl_info1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_input_selected));
                rl_info2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f6fa_linearlayout));
                Intent intent = new Intent(this, QueryEarNumberActivity.class);
                intent.putExtra("editHint", "寄出母猪耳牌号");
                // The search screen receives the current date and excludes departed animals,
                // matching the queries built in this class.
                intent.putExtra("bizDate", tvDate.getText().toString());
                intent.putExtra("isIncludeDeparture", false);
                startActivityForResult(intent, REQUEST_OUT);
                break;
            case R.id.tv_in_earnock:
            case R.id.ll_in_earnock:
                earnockLocation = 2;
                rl_info1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f6fa_linearlayout));
                rl_info2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_input_selected));

                Intent intentIn = new Intent(this, QueryEarNumberActivity.class);
                intentIn.putExtra("editHint", "寄入母猪耳牌号");
                intentIn.putExtra("bizDate", tvDate.getText().toString());
                intentIn.putExtra("isIncludeDeparture", false);
                startActivityForResult(intentIn, REQUEST_IN);
                break;
            case R.id.tv_date:
                // Opens the picker indirectly: it loads the calendar events for the date's year,
                // and setEventsCalendar shows the dialog when they arrive.
                Date date = DoDate.getStringToDate(tvDate.getText().toString());
                loadEventsCalendar(date);
                break;
            case R.id.tv_history:
                Intent intent1 = new Intent(this, QueryFosterHistroyActivity.class);
                intent1.putExtra("ReasonData", data);
                startActivity(intent1);
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_pigletQty: {

                // Each list holds the out sow's wean batch, house or unit when known, or stays
                // empty. The current picks are also passed, so the selection screen can show them
                // as already checked.
                ArrayList<String> list = new ArrayList<String>() {{
                    if (!TextUtils.isEmpty(mOutWeanBatch))
                        add(mOutWeanBatch);
                }};
                ArrayList<String> list1 = new ArrayList<String>() {{
                    if (!TextUtils.isEmpty(mOutHouseId))
                        add(mOutHouseId);
                }};
                ArrayList<String> list2 = new ArrayList<String>() {{
                    if (!TextUtils.isEmpty(mOutUnitId))
                        add(mOutUnitId);
                }};
                Intent intent2 = new Intent(this, PigletManageActivity.class);
                intent2.putExtra("eventDate", tvDate.getText().toString());
                intent2.putExtra("batchIds", list);
                intent2.putExtra("houseIds", list1);
                intent2.putExtra("unitIds", list2);
                intent2.putParcelableArrayListExtra("earnocks", earnockListChecked);
                startActivityForResult(intent2, QRCODE_PIGLET);
            }
            break;
            case R.id.tv_reason:
                showGenerations(view);
                break;
            case R.id.tv_submit:
                // checkSubmit runs first; if it returns false, nothing else happens and no message
                // is shown here.
                if (!checkSubmit())
                    return;
                // The remaining checks run in a fixed order, and only the first failing one is
                // reported.
                if (TextUtils.isEmpty(tvOutEarnock1.getText().toString())) {
                    showMsg("请填入寄出母猪耳牌号");
                } else if (TextUtils.isEmpty(tvInEarnock1.getText().toString())) {
                    showMsg("请填入寄入母猪耳牌号");
                } else if (TextUtils.isEmpty(etCount.getText().toString())) {
                    showMsg("请填入寄养头数");
                } else if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    showMsg("请填入寄养总重");
                } else if (mFReason == null || mFReason.equals("")) {
                    showMsg("请选择寄养原因");
                } else if (tvInEarnock1.getText().toString().equals(tvOutEarnock1.getText().toString())) {
                    showMsg("同一母猪不能做寄养");
                } else if (earnockListChecked.size() > Integer.valueOf(etCount.getText().toString())){
                    showMsg("选育猪头数不能大于寄养头数.");
                } else {
                    // A null mInBatch skips the cross-batch question. After the user confirms,
                    // this branch always runs pigletAccount, whereas the same-batch branch below
                    // saves directly when piglet management is on.
                    if (mInBatch != null && !mInBatch.equals(mOutBatchId)) {
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("寄入与寄出的母猪不属于同一批次，是否继续寄养？");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Submit is disabled before any request is sent; setError, or
                                // declining the stock warning, enables it again.
                                tvSubmit.setEnabled(false);
                                pigletAccount();
                            }
                        });
                        showNewAlertMsg(data);
                    } else {
                        tvSubmit.setEnabled(false);
                        if (!IAppState.Factory.build().isPiglet_manager()) {
                            pigletAccount();
                        } else {
                            doSave();
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    private void pigletAccount() {
        // Asks for a stock check of the out sow's wean batch against the foster count, using a
        // single info entry. The count is set only when the field is non-empty, and the reply
        // arrives in setResult.
        PigletPigCheckReq req = new PigletPigCheckReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        ArrayList<PigletPigCheckInfo> pigletPigCheckInfoList = new ArrayList<>();
        PigletPigCheckInfo info = new PigletPigCheckInfo();
        info.setBatchId(mOutWeanBatch);
        if (!TextUtils.isEmpty(etCount.getText().toString())) {
            info.setEventQuantity(Integer.valueOf(etCount.getText().toString()));
        }
        pigletPigCheckInfoList.add(info);
        req.setPigletPigCheckInfoList(pigletPigCheckInfoList);
        getPresenter().pigletAccount(req);
    }

    @Override
    public void setResult(PigletCheckResult bean) {
        // Any returned message counts as a warning. The message keyed by mOutWeanBatch is shown,
        // or an empty title if that key is absent. Continue goes on to doSave, while cancel
        // re-enables submit. With no messages, the save goes ahead at once.
        if (bean != null && bean.getPigletCheckInfo() != null && bean.getPigletCheckInfo().getMessages() != null && bean.getPigletCheckInfo().getMessages().size() > 0) {
            String s = bean.getPigletCheckInfo().getMessages().get(mOutWeanBatch);
            CustomizeDialogData data = new CustomizeDialogData();
            data.setTitle(s == null ? "" : s);
            data.setOk("继续提交");
            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    doSave();
                }
            });
            data.setOnNoOnclickListener(new CustomizeDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    tvSubmit.setEnabled(true);
                }
            });
            showNewAlertMsg(data);
        } else {
            doSave();
        }
    }

    private void doSave() {
        // Gathers the form text and stored ids into one request. An edit record makes it an edit
        // carrying the old uid; otherwise it is an add.
        FosterAddReq mReq = new FosterAddReq();
        mReq.setAnimalId(mOutAnimalId);
        mReq.setFarmId(mFarmId);
        mReq.setFosterReason(mFReason);//寄养原因
        // Parses the text fields directly; by this point the submit checks have already confirmed
        // that both are non-empty.
        mReq.setFosterWeight(Double.valueOf(etWeight.getText().toString()));//寄养总重
        mReq.setQuantity(Integer.valueOf(etCount.getText().toString()));//寄养总数
        mReq.setToAnimalId(mInAnimalId);
        mReq.setFosterDate(tvDate.getText().toString());//时间
        mReq.setPigletHerds(pigletHerds);
        mReq.setPigletList(earnockListChecked);
        mReq.setPigletQty(earnockListChecked.size());
        mReq.setTotalHerds(totalHerds);

        if (editBean != null) {
            mReq.setOldUid(editBean.getUid());
            getPresenter().edit(mReq);
        } else {
            getPresenter().add(mReq);
        }
    }

    @Override
    public void setError() {
        // Re-enables the submit button that was disabled before the request was sent.
        tvSubmit.setEnabled(true);
    }

    /**
     * 外部调用查询耳标的寄出请求
     */
    private void queryEarOut(String earnockNo) {
        // Fuzzy search by printed earnock on the form's date, asking for page 1 with up to 10
        // matches and excluding departed animals; setEarlistOut uses only the first match.
        FosterQueryEarnockReq mReq = new FosterQueryEarnockReq();
        mReq.setPage(1);
        mReq.setBizDate(DoDate.getStringToDate(tvDate.getText().toString()));
        mReq.setPageSize(10);
        mReq.setIncludeDeparture(false);
        mReq.setFuzzyEarnock(earnockNo);
        mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().queryEarlistOut(mReq);
    }

    /**
     * 外部调用查询电子耳标的寄出请求
     */
    private void queryEarOutWithElec() {
        // Same request as queryEarOut, but matched by the stored electronic earnock instead of the
        // printed one.
        FosterQueryEarnockReq mReq = new FosterQueryEarnockReq();
        mReq.setPage(1);
        mReq.setBizDate(DoDate.getStringToDate(tvDate.getText().toString()));
        mReq.setPageSize(10);
        mReq.setIncludeDeparture(false);
        mReq.setElectronicEarnock(electronicEarnock);
        mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().queryEarlistOut(mReq);
    }
    /**
     * 外部调用查询耳标的寄入请求
     */
    private void queryEarIn(String earnockNo) {
        // Same fuzzy earnock search as queryEarOut, with the answer going to setEarlistIn.
        FosterQueryEarnockReq mReq = new FosterQueryEarnockReq();
        mReq.setPage(1);
        mReq.setBizDate(DoDate.getStringToDate(tvDate.getText().toString()));
        mReq.setPageSize(10);
        mReq.setIncludeDeparture(false);
        mReq.setFuzzyEarnock(earnockNo);
        mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().queryEarlistIn(mReq);
    }

    /**
     * 外部调用查询电子耳标的寄入请求
     */
    private void queryEarInWithElec() {
        // Electronic-earnock search for the receiving sow, with the answer going to setEarlistIn.
        FosterQueryEarnockReq mReq = new FosterQueryEarnockReq();
        mReq.setPage(1);
        mReq.setBizDate(DoDate.getStringToDate(tvDate.getText().toString()));
        mReq.setPageSize(10);
        mReq.setIncludeDeparture(false);
        mReq.setElectronicEarnock(electronicEarnock);
        mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().queryEarlistIn(mReq);
    }

    /**
     * 输出信息--寄出
     */
    @Override
    public void setEarlistOut(FosterQueryEarnockResult data) {
        if (data != null && data.getResultList() != null && data.getResultList().size() > 0) {
            // Only the first match is taken as the out sow, with its ids, location, counts and a
            // remark built the same way as in edit mode.
            FosterQueryEarnockResult.ResultListBean bean = data.getResultList().get(0);
            if (bean != null) {
                String HouseName = bean.getHouseName() == null ? "" : bean.getHouseName();
                String unitName = bean.getUnitName() == null ? "" : bean.getUnitName();
                String remark = HouseName + unitName + "        哺乳" + bean.getEventDays() + "天"
                        + "        仔猪批次存栏" + bean.getWeanBatchPigHerds();
                tvOutEarnock1.setText(bean.getEarnock() != null ? bean.getEarnock() : "");
                tvOutRemarks.setText(remark);
                tvOutEarnock.setVisibility(View.GONE);
                llOutEarnock.setVisibility(View.VISIBLE);
                tvOutRemarks.setVisibility(View.VISIBLE);
                mOutAnimalId = bean.getAnimalId();
                mOutBatchId = bean.getBatchId();
                mOutWeanBatch = bean.getWeanBatchId();
                mOutHouseId = bean.getHouseId();
                mOutUnitId = bean.getUnitId();
                // totalHerds is the batch stock and pigletHerds the nursing count. showPigletView
                // shows the piglet link only when pigletHerds is above zero and piglet management
                // is on.
                totalHerds = bean.getWeanBatchPigHerds();
                checkSubmitEnd();
                pigletHerds = bean.getPigletHerds();
                showPigletView(pigletHerds);
            }
        } else {
            // With no match, the earnock text and the out ids are cleared and the piglet link is
            // hidden, so the submit checks see the out sow as missing.
            showMsg("未找到猪只信息.");
            mOutBatchId = "";
            mOutAnimalId = "";
            tvOutEarnock1.setText("");
            tvPigletQty.setVisibility(View.GONE);
        }
    }

    /**
     * 输出信息--寄入
     */
    @Override
    public void setEarlistIn(FosterQueryEarnockResult data) {
        if (data != null && data.getResultList() != null && data.getResultList().size() > 0) {
            // Only the first match is used. For the receiving sow, just the batch and animal ids
            // are stored, because none of the piglet or location data is needed.
            FosterQueryEarnockResult.ResultListBean bean = data.getResultList().get(0);
            if (bean != null) {
                String HouseName = bean.getHouseName() == null ? "" : bean.getHouseName();
                String unitName = bean.getUnitName() == null ? "" : bean.getUnitName();
                String remark = HouseName + unitName + "        哺乳" + bean.getEventDays() + "天"
                        + "        仔猪批次存栏" + bean.getWeanBatchPigHerds();
                tvInEarnock1.setText(bean.getEarnock() != null ? bean.getEarnock() : "");
                tvInRemarks.setText(remark);
                tvInEarnock.setVisibility(View.GONE);
                llInEarnock.setVisibility(View.VISIBLE);
                tvInRemarks.setVisibility(View.VISIBLE);
                mInBatch = bean.getBatchId();
                mInAnimalId = bean.getAnimalId();
                checkSubmitEnd();
            }
        } else {
            // With no match, the in ids and earnock text are cleared, so submit stays blocked
            // until another sow is found.
            showMsg("未找到猪只信息.");
            mInBatch = "";
            mInAnimalId = "";
            tvInEarnock1.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String outEarnock;
        String outAnimalId;
        String batchId;
        String weanBatchId;
        String remarks;
        String houseId;
        String unitId;
        switch (requestCode) {
            case QRCODE_REQUEST_OUT:
                if (data != null) {
                    // Missing scan content becomes an empty string before it is parsed.
                    String bar = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    // Part 0 of the parsed code is used as the printed earnock and, when present,
                    // part 1 as the animal id.
                    String[] strArray = Tools.compileEarTag(bar);
                    // A code the parser cannot split leaves the form as it was, as in readQrScan.
                    if (strArray == null || strArray.length == 0) {
                        AppUtils.centerToast("二维码数据异常,请检查二维码");
                        break;
                    }
                    if (strArray != null) {
                        if (strArray.length > 0)
                            tvOutEarnock1.setText(strArray[0]);
                        if (strArray.length > 1)
                            mOutAnimalId = strArray[1];
                    }

                    // The remarks stay hidden until setEarlistOut fills them, while the parsed
                    // earnock shows right away.
                    tvOutRemarks.setVisibility(View.INVISIBLE);
                    tvOutEarnock.setVisibility(View.GONE);
                    llOutEarnock.setVisibility(View.VISIBLE);
                    checkSubmitEnd();
                    queryEarOut(strArray[0]);
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
                break;
            case QRCODE_REQUEST_IN:
                if (data != null) {
                    // Same parsing as the out case, applied to the receiving sow.
                    String bar = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] strArray = Tools.compileEarTag(bar);
                    // A code the parser cannot split leaves the form as it was, as in readQrScan.
                    if (strArray == null || strArray.length == 0) {
                        AppUtils.centerToast("二维码数据异常,请检查二维码");
                        break;
                    }
                    if (strArray != null) {
                        if (strArray.length > 0)
                            tvInEarnock1.setText(strArray[0]);
                        if (strArray.length > 1)
                            mInAnimalId = strArray[1];
                    }
                    tvInRemarks.setVisibility(View.INVISIBLE);
                    tvInEarnock.setVisibility(View.GONE);
                    llInEarnock.setVisibility(View.VISIBLE);
                    checkSubmitEnd();
                    queryEarIn(strArray[0]);
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_OUT:
                if (data != null) {
                    // The search screen returns the chosen sow directly, so no extra lookup is
                    // made. Missing strings become empty, except house and unit, which stay null
                    // and are then left out of the piglet-selection lists.
                    outEarnock = data.getStringExtra("sowEarnock") != null ? data.getStringExtra("sowEarnock") : "";
                    outAnimalId = data.getStringExtra("animalId") != null ? data.getStringExtra("animalId") : "";
                    batchId = data.getStringExtra("batch") != null ? data.getStringExtra("batch") : "";
                    weanBatchId = data.getStringExtra("weanBatchId") != null ? data.getStringExtra("weanBatchId") : "";
                    houseId = data.getStringExtra("houseId");
                    unitId = data.getStringExtra("unitId");
                    remarks = data.getStringExtra("remarks") != null ? data.getStringExtra("remarks") : "";
                    // Counts default to 0 when absent, which keeps the piglet link hidden.
                    pigletHerds = data.getIntExtra("pigletHerds", 0);
                    totalHerds = data.getIntExtra("totalHerds", 0);
                    tvOutEarnock1.setText(outEarnock);
                    tvOutRemarks.setText("" + remarks);
                    tvOutEarnock.setVisibility(View.GONE);
                    llOutEarnock.setVisibility(View.VISIBLE);
                    tvOutRemarks.setVisibility(View.VISIBLE);
                    mOutAnimalId = outAnimalId;
                    mOutBatchId = batchId;
                    mOutWeanBatch = weanBatchId;
                    mOutHouseId = houseId;
                    mOutUnitId = unitId;
                    checkSubmitEnd();

                    showPigletView(pigletHerds);
                }
                break;
            case REQUEST_IN:
                if (data != null) {
                    // Same extras as the out case, but only earnock, animal id, batch and remarks
                    // are used for the receiving sow.
                    outEarnock = data.getStringExtra("sowEarnock") != null ? data.getStringExtra("sowEarnock") : "";
                    outAnimalId = data.getStringExtra("animalId") != null ? data.getStringExtra("animalId") : "";
                    batchId = data.getStringExtra("batch") != null ? data.getStringExtra("batch") : "";
                    remarks = data.getStringExtra("remarks") != null ? data.getStringExtra("remarks") : "";
                    tvInEarnock1.setText(outEarnock);
                    tvInRemarks.setText("" + remarks);
                    tvInEarnock.setVisibility(View.GONE);
                    llInEarnock.setVisibility(View.VISIBLE);
                    tvInRemarks.setVisibility(View.VISIBLE);
                    mInBatch = batchId;
                    mInAnimalId = outAnimalId;
                    checkSubmitEnd();
                }
                break;
            case QRCODE_PIGLET: {
                if (data != null) {
                    // Replaces the pick list as a whole: a null or empty result clears it, and the
                    // label then shows the new count.
                    ArrayList<CommonQueryPigletsItem> arrayList = data.getParcelableArrayListExtra("earnocks");
                    earnockListChecked.clear();
                    if (arrayList != null && arrayList.size() > 0) {
                        earnockListChecked.addAll(arrayList);
                    }
                    tvPigletQty.setText("其中选育猪数量为：" + earnockListChecked.size());
                }
            }
            break;
        }
    }

    private void showPigletView(int pigletHerds) {
        // Shown only when piglet management is on and the sow has nursing piglets; the label is
        // reset to a count of 0 every time.
        if (IAppState.Factory.build().isPiglet_manager() && pigletHerds > 0) {
            tvPigletQty.setVisibility(View.VISIBLE);
        } else {
            tvPigletQty.setVisibility(View.GONE);
        }
        tvPigletQty.setText("其中选育猪数量为:0");
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes res) {
        // Handles the reply to a hardware-tag lookup: the resolved printed earnock is fed into the
        // normal fuzzy query for the side chosen by earnockLocation, and any other location value
        // does nothing.
        if (res != null && !TextUtils.isEmpty(res.getEarnock())) {
            if (1 == earnockLocation) {
                tvOutRemarks.setVisibility(View.INVISIBLE);
                tvOutEarnock.setVisibility(View.GONE);
                llOutEarnock.setVisibility(View.VISIBLE);
                checkSubmitEnd();
                queryEarOut(res.getEarnock());
            } else if (2 == earnockLocation) {
                tvInRemarks.setVisibility(View.INVISIBLE);
                tvInEarnock.setVisibility(View.GONE);
                llInEarnock.setVisibility(View.VISIBLE);
                checkSubmitEnd();
                queryEarIn(res.getEarnock());
            }
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        // Reads are ignored unless this activity is in the foreground, since the listener can fire
        // while another screen is on top.
        if (Tools.isActivityForeground(mContext, NewFosterActivity.class.getCanonicalName())) {
            rfidBack(bean);
        }
    }

    @Override
    public void readScan(String data) {
        if (Tools.isActivityForeground(mContext, NewFosterActivity.class.getCanonicalName())) {
            // A scanned tag is split into a three-character nation prefix and the rest. Input
            // shorter than three characters is all prefix.
            String nation = data.substring(0, Math.min(3, data.length()));
            String data1 = data.substring(nation.length());
            // The split parts travel as an RfidReadBean, so rfidBack handles scanned text and RFID
            // reads the same way; for example, "ABC12345" becomes nation "ABC" and data "12345".
            RfidReadBean bean = new RfidReadBean();
            bean.setNation(nation);
            bean.setData(data1);
            rfidBack(bean);
        }
    }

    @Override
    public void readQrScan(Barcode data) {
        String[] strings = Tools.compileEarTag(data.barcode);
        // A code needs at least two non-empty parts; fewer shows the error toast. Only part 0 is
        // used, as the earnock for a fuzzy query on the highlighted side.
        if (strings == null || strings.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        //查询并输出耳标
        if (strings != null && !TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
            if (1 == earnockLocation) {
                tvOutRemarks.setVisibility(View.INVISIBLE);
                tvOutEarnock.setVisibility(View.GONE);
                llOutEarnock.setVisibility(View.VISIBLE);
                checkSubmitEnd();
                queryEarOut(strings[0]);
            } else if (2 == earnockLocation) {
                tvInRemarks.setVisibility(View.INVISIBLE);
                tvInEarnock.setVisibility(View.GONE);
                llInEarnock.setVisibility(View.VISIBLE);
                checkSubmitEnd();
                queryEarIn(strings[0]);
            }
        }
    }

    /**
     * RFID的回调
     *
     * @param bean
     */
    private void rfidBack(RfidReadBean bean) {
        // The prefix decides the lookup: worker-tag prefixes are ignored, field-tag prefixes are
        // looked up as a pen RFID, and anything else as an electronic earnock. Both lookups play
        // the success sound first, and the nation plus data parts rebuild the full tag.
        String nation = bean.getNation();
        String data1 = bean.getData();
        String penRfidNo = nation + data1;
        if (!Constants.WORKER_TAG_PRE.contains(nation)) {
            if (Constants.FIELD_TAG_PRE.contains(nation)) {
                playSuccessVoice();
                searchPigDocInfo(null, penRfidNo);
            } else {//查询耳标
                playSuccessVoice();
                searchPigDocInfo(penRfidNo, null);
            }
        }
    }

    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        // rfidBack sets only one of the two ids, and house and unit are left null.
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(electronicEarnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(req);
    }



    @BindView(R.id.rl_info1)
    RelativeLayout rl_info1;
    @BindView(R.id.rl_info2)
    RelativeLayout rl_info2;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Last tag read from any reader; the two WithElec queries send this value.
     */
    private String electronicEarnock = "";
    /**
     * Hardware reads fill the out sow until the in panel is tapped.
     */
    private int earnockLocation = 1;//1:硬件扫描寄出母猪，2:硬件扫描寄入母猪。

    /**
     * Shows the Bluetooth adapter state in tvTips; once the adapter is on, the device name saved
     * under the tagInfoName preference is shown, if there is one.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> bluetoothDeviceList) {
            //输出当前蓝牙连接的设备视图到界面
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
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

    /**
     * 蓝牙接口的实现
     */
    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> heConnection) {
            //获取到电子耳标信息.
            electronicEarnock = heConnection.get(0);
            // Only the first tag in the list is used, with the same routing as the other readers:
            // out sow first, then in sow.
            if (TextUtils.isEmpty(mOutAnimalId)) {
                queryEarOutWithElec();
            } else {//寄出猪只信息不为空时,查询寄入猪只信息.
                queryEarInWithElec();
            }
        }

        @Override
        public void showTagInfo(String[] stringArray) {
            //当前连接的蓝牙名字
            if (stringArray == null || stringArray.length == 0) {
                // A null or empty array means no device is connected; otherwise the first entry is
                // the connected device's name.
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else
                tvTips.setText("当前连接设备:" + stringArray[0]);
        }
    }
}
