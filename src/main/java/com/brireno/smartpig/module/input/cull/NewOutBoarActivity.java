/*
 * Records a cull event for a breeding pig: it adds a new record, or edits the record passed in the
 * "detail" extra. A pig can be chosen from the backlog dialog, the ear-tag input screen, a camera
 * or hardware QR scan, an RFID or scan-gun read, or a Bluetooth electronic ear-tag reader. Every
 * path ends in a pig query whose answer (queryDieBoar or the EARNOCK result) fills mAnimalId,
 * pigType, mQueryHouseId and ageDays. Reason pickers, weight and date complete the form,
 * checkCompletely gates the submit button after each change, and submit sends OutBoarAddReq or
 * OutBoarEditReq to the presenter, which replies through updateAdd or updateEdit.
 */
package com.brireno.smartpig.module.input.cull;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WaitOutBoarListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity2;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.cull.record.OutBoarRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.PatternUtils;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyDialog;

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view for INewOutBoarPresenter and takes hardware reads through IRfidRead,
 * IScanRead and IQrScanRead. Presenter answers arrive through the overridden INewOutBoarView
 * methods; updateAdd and setWaitData switch to the UI thread before touching views.
 */
public class NewOutBoarActivity extends AppBaseActivity<INewOutBoarPresenter> implements INewOutBoarView, IRfidRead
        , IScanRead, IQrScanRead {

    private static final String TAG = "NewOutBoarActivity";
    //GZ淘汰主要原因的UID
    public static final String GZ_PRODUCT_UID = "03faf6ed-cf9a-11ee-b8d8-fa163ee6609c";
    /**
     * Main-reason UID that setSpecialPig uses for any pig type other than producted_sow; the
     * constant above is used for producted_sow.
     */
    public static final String GZ_BOAR_UID = "17edd8ad-cfa0-11ee-b8d8-fa163ee6609c";

    /**
     * 主要原因
     */
    public static final int MAIN_REASON = 0x95;
    /**
     * 次要原因
     */
    public static final int SECOND_REASON = 0x96;

    /**
     * Pig type of the selected pig. skipToReason maps it to a cull-reason code list and refuses to
     * open while it is empty, and setSpecialPig picks the GZ UID from it.
     */
    private String pigType;
    /**
     * UID of the chosen main reason; while it is empty, checkCompletely keeps the submit button
     * disabled.
     */
    private String mMainReason = "";
    /**
     * Secondary reason sent with the request: a picker UID, or the typed text when et_other_reason
     * is visible at submit, or empty when the secondary picker is hidden.
     */
    private String mSecondReason = "";
    /**
     * Id of the selected pig. The empty string means no pig is chosen, which blocks both reason
     * pickers and keeps submit disabled.
     */
    private String mAnimalId = "";
    /**
     * House of the found pig, sent as houseId in both the add and edit requests.
     */
    private String mQueryHouseId = "";

    /**
     * Request code for onActivityResult. It differs from the others in use here: SCANNER_CODE,
     * MAIN_REASON, SECOND_REASON, 9528 for weaning and 2456 for the operator.
     */
    private static final int EARNOCK = 0x91;
    private static final int SCANNER_CODE = 0x92;

    ClearEditText etWeight;
    TextView tvReason;
    TextView tvReasonSecond;
    TextView tvLiveNumber;
    FJEditTextCount et_other_reason;
    TextView tvDate;
    TextView tvCodeStr;
    TextView tvEarnock;
    LinearLayout llBacklogOutBoar;
    TextView txtTitle;
    TextView tvTittleRecord;
    LinearLayout llBatch;
    TextView tvSubmit;
    FrameLayout flCode;
    FrameLayout flCount;
    TextView tvCountOutBoar;
    TextView tvOpen;
    /**
     * Age in days from the last pig query, or null. With null, checkAgeDaysBeforeSubmit returns
     * without sending anything; below 160 it asks for confirmation first.
     */
    private Integer ageDays;

    /**
     * Farm uid, read once in onCreate and reused for the backlog, calendar, add and edit requests.
     */
    private String mFarmId;

    private TimeDialog showTimeDialog;
    /**
     * Sort-direction flag for the backlog list, flipped on each tap of rbEarTag.
     */
    private boolean isEarTagChecked = false;

    /**
     * Set from the isWait extra; in add mode it opens the backlog dialog as soon as the screen is
     * created.
     */
    private boolean isWait = false;
    private InputMethodManager imm;
    private PopupWindow gestationPop;
    private TextView tvGestEarnock;
    /**
     * Ear tag, house and pig id of a pregnant or mated sow, kept so the popup's skip button can
     * pass them to the gestation screen.
     */
    private String gestEarnock;
    private String gestHouseId;
    private String gestAnimalId;

    /**
     * Record being edited, taken from the "detail" extra. When it is non-null, onCreate and submit
     * work in edit mode.
     */
    private OutBoarListResult.ListBean alterListBean;
    /**
     * Used only when the MElec preference is neither fuhua nor anlefu.
     */
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Last electronic ear tag reported by a reader callback; queryBoarWithElec sends it.
     */
    private String electronicEarnock = "";


    @Override
    protected void initView() {
        setContentView(R.layout.activity_out_boar);
    }

    @Override
    protected INewOutBoarPresenter initPresenter() {
        return new NewOutBoarPresenter();
    }

    private MyDialog waitDialog;
    private DialogWaitViewHolder dialogWaitViewHolder;
    /**
     * Backing list shared with waitlistAdapter. It is sorted and refilled in place, and the
     * adapter is then notified.
     */
    private ArrayList<WaitListResultEntity.ToDoList> waitList;
    private WaitOutBoarListAdapter waitlistAdapter;

    /**
     * Builds the backlog dialog and its adapter, then asks the presenter for the farm's cull
     * backlog, which comes back through setWaitData. It runs from onCreate in add mode and again
     * after every successful add. Each call replaces the list, the adapter and the dialog with new
     * ones.
     */
    private void initWait() {
        waitList = new ArrayList<>();
        waitlistAdapter = new WaitOutBoarListAdapter(this, waitList, "原因");

        waitDialog = new MyDialog(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_out_boar_list, null);
        dialogWaitViewHolder = new DialogWaitViewHolder(dialogView);

        // Picking a backlog entry selects that pig. It fills the ear tag and id, starts a full pig
        // query and copies the suggested cull reason. It then either locks the reason to GZ or
        // loads the secondary options for the main reason.
        waitlistAdapter.setOnClickListener(new WaitOutBoarListAdapter.OnClickListener() {
            @Override
            public void onClick(WaitListResultEntity.ToDoList detailItem) {
                pigType = detailItem.getPigType();
                tvCodeStr.setText(detailItem.getEarNock());
                llBatch.setVisibility(View.VISIBLE);
                tvEarnock.setText(detailItem.getEarNock());
                tvCodeStr.setVisibility(View.GONE);
                mAnimalId = detailItem.getAnimalId();
                // Runs after the ear-tag text and mAnimalId are set above, because queryBoar reads
                // both.
                queryBoar("not_all", false);
                if (!TextUtils.isEmpty(detailItem.getCullReasonId())) {
                    mMainReason = detailItem.getCullReasonId();
                }
                if (!TextUtils.isEmpty(detailItem.getCullReasonName())) {
                    tvReason.setText(detailItem.getCullReasonName());
                }
                // Made clickable first, so that only setSpecialPig, for a flagged pig, locks the
                // reason again.
                tvReason.setClickable(true);
                if ("1".equals(detailItem.getGzYinZhongFlag())) {
                    setSpecialPig();
                } else {
                    tvReason.setClickable(true);
                    // The answer arrives in loadDdSourceData, which fills children and shows or
                    // hides the secondary picker. When the entry had no reason id, the lookup uses
                    // whatever mMainReason already held.
                    getPresenter().loadDdSourceData(mMainReason);
                }
                waitDialog.dismiss();
            }
        });
        dialogWaitViewHolder.lvWait.setAdapter(waitlistAdapter);
        dialogWaitViewHolder.llWaitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitDialog.dismiss();
            }
        });
        dialogWaitViewHolder.rbEarTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap alternates the order. The first tap shows the down arrow and sorts with
                // sortEarTagUpList; the next shows the up arrow and sorts with sortEarTagList.
                if (dialogWaitViewHolder.rbEarTag.isChecked()) {
                    if (isEarTagChecked) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set to the drawable's minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        dialogWaitViewHolder.rbEarTag.setCompoundDrawables(null, null, drawable, null);

                        sortEarTagList(waitList);
                        waitlistAdapter.notifyDataSetChanged();
                        isEarTagChecked = false;
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        dialogWaitViewHolder.rbEarTag.setCompoundDrawables(null, null, drawable, null);

                        sortEarTagUpList(waitList);
                        waitlistAdapter.notifyDataSetChanged();
                        isEarTagChecked = true;
                    }
                }

            }
        });
        waitDialog.setContentView(dialogView);
        // Sizes the dialog as a full-height panel, as wide as its content and pinned to the top
        // right of the screen.
        WindowManager.LayoutParams layoutParams = waitDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(layoutParams);


        // Requests only the cull backlog of the current farm.
        WaitListReqEntity param = new WaitListReqEntity();
        param.setEventType("event_cull_pig");
        param.setFarmId(mFarmId);

        getPresenter().loadWaitListData(param);

    }

    /**
     * Sorts ear tags shortest first and then by string order, so numeric tags come out in numeric
     * order. For example, "99" sorts before "100" because its length is 2 and not 3, while a plain
     * string compare would put "100" first.
     */
    private void sortEarTagList(List<WaitListResultEntity.ToDoList> data) {
        //排序
        Collections.sort(data, new Comparator<WaitListResultEntity.ToDoList>() {
            @Override
            public int compare(WaitListResultEntity.ToDoList o1, WaitListResultEntity.ToDoList o2) {
                if (o1 == null || o2 == null) {
                    return -1;
                }

                if (o1.getEarNock().length() > o2.getEarNock().length()) {
                    return 1;
                }
                if (o1.getEarNock().length() < o2.getEarNock().length()) {
                    return -1;
                }
                if (o1.getEarNock().compareTo(o2.getEarNock()) > 0) {
                    return 1;
                }
                if (o1.getEarNock().compareTo(o2.getEarNock()) < 0) {
                    return -1;
                }
                if (o1.getEarNock().compareTo(o2.getEarNock()) == 0) {
                    return 0;
                }
                return 0;
            }
        });
    }

    /**
     * Reverse of sortEarTagList: longer tags first, then descending string order, so "100" comes
     * before "99".
     */
    private void sortEarTagUpList(List<WaitListResultEntity.ToDoList> data) {
        //排序
        Collections.sort(data, new Comparator<WaitListResultEntity.ToDoList>() {
            @Override
            public int compare(WaitListResultEntity.ToDoList o1, WaitListResultEntity.ToDoList o2) {
                if (o1 == null || o2 == null) {
                    return 1;
                }

                if (o1.getEarNock().length() > o2.getEarNock().length()) {
                    return -1;
                }
                if (o1.getEarNock().length() < o2.getEarNock().length()) {
                    return 1;
                }
                if (o1.getEarNock().compareTo(o2.getEarNock()) > 0) {
                    return -1;
                }
                if (o1.getEarNock().compareTo(o2.getEarNock()) < 0) {
                    return 1;
                }
                if (o1.getEarNock().compareTo(o2.getEarNock()) == 0) {
                    return 0;
                }
                return 0;
            }
        });
    }

    /**
     * Holds the views of the backlog dialog; ButterKnife fills its fields through
     * NewOutBoarActivity$DialogWaitViewHolder_ViewBinding.
     */
    static class DialogWaitViewHolder {
        TextView txtWaitCount;
        RadioButton rbEarTag;
        ListView lvWait;
        LinearLayout llWaitBtn;


        DialogWaitViewHolder(View view) {
            // Binding must come first, because txtWaitCount is null until then. The count starts
            // at 0, and setWaitData replaces it.
            ButterKnife.bind(this, view);
            txtWaitCount.setText("待淘汰种猪" + "0头");
        }
    }

    /**
     * Builds the popup shown for a pregnant or mated sow. Skip opens the gestation screen with the
     * stored gest* values and the current date. Not-skip only closes the popup and keeps the pig
     * selected. Cancel clears the selection and re-checks the submit button. Any dismissal
     * restores the window alpha to 1, undoing the 0.7 dimming applied when the popup is shown.
     */
    private void initGestationPop() {
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_out_boar_to_gestation, null);
        // The popup width is 72.7% of the screen width, truncated to an int: a 1080-pixel screen
        // gives 1080 * 0.727 = 785.16, so 785.
        int width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.727);

        tvGestEarnock = (TextView) popView.findViewById(R.id.tv_tips_gestation);

        gestationPop = new PopupWindow(popView, width, WindowManager.LayoutParams.WRAP_CONTENT);
        gestationPop.setOutsideTouchable(false);
        gestationPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);

            }
        });

        popView.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registers the gestation menu entry before starting that screen.
                IAppState.Factory.build().addCurrentMenu("event_gestation");
                Intent intent = new Intent(NewOutBoarActivity.this, NewGestationActivity.class);
                intent.putExtra("earnock", gestEarnock);
                intent.putExtra("animalId", gestAnimalId);
                intent.putExtra("houseId", gestHouseId);
                intent.putExtra("date", tvDate.getText().toString());
                startActivity(intent);
                gestationPop.dismiss();
            }
        });

        popView.findViewById(R.id.tv_not_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gestationPop.dismiss();
            }
        });

        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCodeStr.setText("");
                llBatch.setVisibility(View.GONE);
                tvEarnock.setText("");
                tvCodeStr.setVisibility(View.VISIBLE);
                mAnimalId = "";
                tvLiveNumber.setVisibility(View.GONE);
                mQueryHouseId = "";
                gestationPop.dismiss();
                checkCompletely();
            }
        });
    }


    /**
     * Opens the date dialog with the year's events requested by loadEventsCalendar, or with null
     * when the presenter returned nothing, so the dialog opens either way.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        if (result != null) {
            showTimeDialog.showTimeDialog(result.getLstEvents());
        } else {
            showTimeDialog.showTimeDialog(null);
        }
    }

    /**
     * Queries the pig by the current mAnimalId and the ear tag shown in tvCodeStr, for the chosen
     * date and the cull event. searchType is "all" only in edit mode and "not_all" everywhere
     * else. The answer comes back through queryDieBoar.
     */
    private void queryBoar(String searchType, boolean isLike) {
        QueryBoarReq param = new QueryBoarReq();
        param.setAnimalId(mAnimalId);
        param.setEarnock(tvCodeStr.getText().toString());
        param.setElectronicEarnock(null);
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        param.setEnterDate(tvDate.getText().toString());
        param.setEventType("event_cull_pig");
        param.setLike(isLike);
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setSearchType(searchType);
        param.setUnqualifiedFlag(1);

        getPresenter().queryDieBoar(param);
    }

    /**
     * Queries the pig by electronic ear tag alone: animal id and ear tag are null, and an empty
     * electronicEarnock leaves the tag field unset. isLike is true for the fuhua and anlefu
     * callbacks and false for the Bluetooth reader.
     */
    private void queryBoarWithElec(String searchType, boolean isLike) {
        QueryBoarReq param = new QueryBoarReq();
        param.setAnimalId(null);
        param.setEarnock(null);
        if (!TextUtils.isEmpty(electronicEarnock)) {
            param.setElectronicEarnock(electronicEarnock);
        }
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        param.setEnterDate(tvDate.getText().toString());
        param.setEventType("event_cull_pig");
        param.setLike(isLike);
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setSearchType(searchType);

        getPresenter().queryDieBoar(param);
    }

    /**
     * Secondary-reason options for the current main reason, filled from the MAIN_REASON result or
     * from loadDdSourceData. The secondary picker opens only while this list is non-empty.
     */
    private ArrayList<DataDefineExResult> children = new ArrayList<>();

    RelativeLayout rlBluetooth;
    TextView tvTips;
    LinearLayout llOperator;
    TextView tvSelectedOperator;
    /**
     * Operator user id, set from the operator screen (request 2456) or from a worker band read;
     * submit requires it in hand-over mode.
     */
    private String operatorId;

    /**
     * Opens the reason picker with the cull-reason code list for the pig type. producted_sow and
     * reserved_sow each get their own list, and every other type, boars included, gets
     * boar_pig_cullReason. The request code goes both to startActivityForResult and into an extra,
     * and the pick comes back as MAIN_REASON or SECOND_REASON in onActivityResult.
     */
    private void skipToReason(String name1, int requestCode) {

        if (TextUtils.isEmpty(pigType)) {
            AppUtils.centerToast("请选择猪只.");
            return;
        }
        DdSourceReqEntity param = new DdSourceReqEntity();
        List<String> dataTypes = new ArrayList<String>();
        if ("producted_sow".equals(pigType)) {//如果是经产母猪的淘汰原因
            dataTypes.add("product_sow_cullReason");
        } else if ("reserved_sow".equals(pigType)) {
            dataTypes.add("reserved_sow_cullReason");
        } else {
            dataTypes.add("boar_pig_cullReason");
        }
        param.setCodeList(dataTypes);
        // Missing company info sends an empty company id instead of failing.
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        Intent intent = new Intent(mContext, ReasonNewActivity.class);
        intent.putExtra("param", param);
        intent.putExtra("title", name1);
        intent.putExtra("requestCode", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Disables submit, then enables it only if every check passes: a pig is selected, the weight
     * parses as a number above 0, a main reason is set, and an SW cull has secondary text. A
     * weight of "0", "-1" or "abc" therefore leaves the button disabled. The operator and the
     * free-text reason are not checked here; submit checks them.
     */
    private void checkCompletely() {
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mAnimalId)) {
            return;
        }

        if (TextUtils.isEmpty(etWeight.getText())) {
            return;
        }

        try {
            if (Double.parseDouble(etWeight.getText().toString()) <= 0) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (TextUtils.isEmpty(mMainReason)) {
            return;
        }

        if ("SW淘汰".equals(tvReason.getText().toString()) || "sw淘汰".equals(tvReason.getText().toString())) {
            if (TextUtils.isEmpty(tvReasonSecond.getText().toString())) {
                return;
            }
        }

        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    /**
     * Handles the pig query answer, using only the first element. A farrowed sow must be weaned
     * first, so the weaning screen opens with request 9528; a pregnant or mated sow shows the
     * gestation popup. In both cases the pig is still filled in below. Null or empty data clears
     * the selection and shows a not-found message.
     */
    @Override
    public void queryDieBoar(List<PigHealthDataBase.PigInfoResult> data) {
        if (data != null && data.size() > 0) {
            pigType = data.get(0).getPigType();
            // Cleared first so an earlier pig's age is not kept; it is set again from this pig
            // further down.
            ageDays = null;
            if (data.get(0).getStatus().equals("farrowed_sow")) {
                IAppState.Factory.build().addCurrentMenu("event_wean");
                Intent intent = new Intent(NewOutBoarActivity.this,
                        NewWeaningActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(0).getAnimalId());
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, data.get(0).getEarnock());
                intent.putExtra("time", tvDate.getText().toString());
                showMsg("请先做断奶.");
                // If weaning does not return RESULT_OK, onActivityResult clears this selection.
                startActivityForResult(intent, 9528);
            } else if (data.get(0).getStatus().equals("pregnant_sow") ||
                    data.get(0).getStatus().equals("mated_sow")) {
                // Hides the keyboard so it does not cover the centred popup.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(NewOutBoarActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                gestEarnock = data.get(0).getEarnock();
                gestHouseId = data.get(0).getHouseId();
                gestAnimalId = data.get(0).getAnimalId();

                // Dims the window to 0.7 alpha; the popup's dismiss listener sets it back to 1.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f; // 透明度

                getWindow().setAttributes(lp);
                gestationPop.showAtLocation(NewOutBoarActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                tvGestEarnock.setText("母猪(" + gestEarnock + ")处于妊娠状态(或已配种)状态，请确认您的处理方式");
            }
            mAnimalId = data.get(0).getAnimalId();
            // Builds the info line from the parts that are present: house and unit names joined
            // directly, age only when above 0, parity for producted_sow, then status, breed and
            // strain names, and corrected daily gain for boars. For house "H1", unit "U2" and age
            // 200 the line starts "H1U2  日龄200天".
            StringBuffer liveNumberBuffer = new StringBuffer();

            if (!TextUtils.isEmpty(data.get(0).getHouseName())) {
                liveNumberBuffer.append(data.get(0).getHouseName());
            }

            if (!TextUtils.isEmpty(data.get(0).getUnitName())) {
                liveNumberBuffer.append(data.get(0).getUnitName());
            }

            if (data.get(0).getAgeDay() > 0) {
                liveNumberBuffer.append("  日龄" + data.get(0).getAgeDay() + "天");
            }
            if ("producted_sow".equals(data.get(0).getPigType())) {
                liveNumberBuffer.append("  胎次" + data.get(0).getFpar() + "次");
            } else {
                liveNumberBuffer.append("");
            }


            if (!TextUtils.isEmpty(data.get(0).getStatusName())) {
                liveNumberBuffer.append("    " + data.get(0).getStatusName());
            }

            if (!TextUtils.isEmpty(data.get(0).getBreedTypeName())) {
                liveNumberBuffer.append("  " + data.get(0).getBreedTypeName());
            }

            if (!TextUtils.isEmpty(data.get(0).getStrainTypeName())) {
                liveNumberBuffer.append("" + data.get(0).getStrainTypeName());
            }
            if ("reserved_boar".equals(data.get(0).getPigType())
                    || "producted_boar".equals(data.get(0).getPigType())) {
                if (data.get(0).getCorrectionDayWeightGain() != null) {
                    liveNumberBuffer.append("  校正日增重(g):" + data.get(0).getCorrectionDayWeightGain());
                }
            }

            tvLiveNumber.setText(liveNumberBuffer.toString());
            ageDays = data.get(0).getAgeDay();
            tvLiveNumber.setVisibility(View.VISIBLE);
            // Kept as houseId for the add and edit requests.
            mQueryHouseId = data.get(0).getHouseId();
            tvCodeStr.setText(data.get(0).getEarnock());
            // Swaps the ear-tag input row for the selected-pig row.
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(data.get(0).getEarnock());
            tvCodeStr.setVisibility(View.GONE);
            // The selection changed, so the submit state is recomputed.
            checkCompletely();
        } else {
            pigType = "";

            mAnimalId = "";
            ageDays = null;
            tvLiveNumber.setVisibility(View.GONE);
            mQueryHouseId = "";
            // Restores the placeholder ear-tag text and the input row shown when no pig is chosen.
            tvCodeStr.setText("种猪耳牌号");
            tvCodeStr.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);
            tvEarnock.setText("");
            showMsg("没有找到猪只信息,请确认");
            checkCompletely();
        }
    }

    /**
     * Sets up the form in a fixed order: farm id, weight filter, today's date, date dialog, title
     * and keyboard manager, then the gestation popup. The popup must exist before any query answer
     * can show it. The method then takes edit or add mode from the intent, sets up the electronic
     * ear-tag reader when that setting is on, and shows the operator row in hand-over mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();

        Tools.setEditTextFilters(etWeight, 2, 11);

        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        showTimeDialog = new TimeDialog(this, tvDate, 0, null);

        txtTitle.setText("种猪淘汰");

        showTimeDialog.setTitle("选择种猪死亡日期");

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Created before the edit-mode queryBoar below, because its answer may show this popup.
        initGestationPop();

        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every weight edit re-runs the submit check.
                checkCompletely();
            }
        });

        alterListBean = getIntent().getParcelableExtra("detail");
        isWait = getIntent().getBooleanExtra("isWait", false);
        // Edit mode fills the form from the record, hides the backlog and record links, and locks
        // the date. It re-queries the pig with searchType "all" to refresh its type, age and
        // house, and takes the reasons from the record.
        if (alterListBean != null) {
            llBacklogOutBoar.setVisibility(View.GONE);
            txtTitle.setText("编辑种猪淘汰");
            tvTittleRecord.setVisibility(View.GONE);
            tvDate.setEnabled(false);

            tvDate.setText(alterListBean.getEventDate());
            tvCodeStr.setText(alterListBean.getEarnock());
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(alterListBean.getEarnock());
            tvCodeStr.setVisibility(View.GONE);
            mAnimalId = alterListBean.getAnimalId();
            tvLiveNumber.setText(alterListBean.getHouseName() +
                    (alterListBean.getUnitName() == null ? "" : alterListBean.getUnitName()) +
                    "    日龄" + alterListBean.getAgeDays() + "天");
            tvLiveNumber.setVisibility(View.VISIBLE);
            // Runs after tvCodeStr and mAnimalId are set above, because queryBoar reads both.
            queryBoar("all", false);

            etWeight.setText(alterListBean.getWeight() + "");
            tvReason.setText(alterListBean.getCullReasonInfo());
            if (TextUtils.isEmpty(alterListBean.getDeatchCullSecondaryReasonInfo())) {
                tvReasonSecond.setText("");
                tvReasonSecond.setHint("次要淘汰原因");
            } else {
                tvReasonSecond.setText(alterListBean.getDeatchCullSecondaryReasonInfo());
            }

            mMainReason = alterListBean.getCullReason();
            mSecondReason = alterListBean.getDeatchCullSecondaryReason();
        } else {
            // Add mode. The backlog dialog is built only here, and the row that opens it is hidden
            // in edit mode, so waitDialog is never shown there.
            llBacklogOutBoar.setVisibility(View.VISIBLE);
            initWait();
            if (isWait) {
                waitDialog.show();
            }

        }

        // When electronic ear tags are enabled, the MElec preference picks the reader. fuhua and
        // anlefu report tags through a callback that runs a like-search. Any other value uses the
        // Bluetooth reader with tagReaderData.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);

            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();

                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {

                    @Override
                    public void recordString(String macStrings) {
                        electronicEarnock = macStrings;
                        queryBoarWithElec("not_all", true);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();

                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {

                    @Override
                    public void recordString(String macStrings) {
                        electronicEarnock = macStrings;
                        queryBoarWithElec("not_all", true);
                    }
                });
            } else {
                // Bluetooth status messages go to buletoothTips, and tag reads go to
                // tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());

                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }

        if (IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the cull events of the whole year containing the given date. Day of year 1 gives
     * the first day, and getActualMaximum gives 365 or 366, the last day. The answer reaches
     * setEventsCalendar.
     */
    private void loadEventsCalendar(Date time) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(time);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDate = calendar.getTime();
        // Parameters in order: farm, start date, end date, event type, and a null fifth value.
        String[] params = new String[]{mFarmId,
                DoDate.getFormatDateNYR(startDate),
                DoDate.getFormatDateNYR(endDate),
                "event_cull_pig",
                null};
        getPresenter().loadEventsCalendar(params);
    }

    /**
     * Handles every screen started from here. A weaning screen that did not return RESULT_OK
     * clears the pig selection, since the cull cannot go on without weaning. Every other case acts
     * only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9528 && resultCode != RESULT_OK) {
            tvCodeStr.setText("种猪耳牌号");

            mAnimalId = "";
            tvLiveNumber.setVisibility(View.GONE);
            mQueryHouseId = "";
            llBatch.setVisibility(View.GONE);
            tvEarnock.setText("");
            tvCodeStr.setVisibility(View.VISIBLE);
            checkCompletely();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Pig chosen on the ear-tag input screen. It is handled like queryDieBoar, except
                // that the info line uses the pig type name in place of the status name.
                case EARNOCK:
                    PigHealthDataBase.PigInfoResult queryResult =
                            data.getParcelableExtra("queryResult");

                    pigType = queryResult.getPigType();

                    // A flag of "1" locks the main reason to GZ through setSpecialPig, which reads
                    // the pigType set just above.
                    if ("1".equals(queryResult.getGzYinZhongFlag())) {
                        setSpecialPig();
                    } else {
                        tvReason.setClickable(true);
                    }

                    if (queryResult != null) {
                        if (queryResult.getStatus().equals("farrowed_sow")) {
                            IAppState.Factory.build().addCurrentMenu("event_wean");
                            Intent intent = new Intent(NewOutBoarActivity.this,
                                    NewWeaningActivity.class);
                            intent.putExtra(Constants.INTENT_STRING_ANIMALID,
                                    queryResult.getAnimalId());
                            intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK,
                                    queryResult.getEarnock());
                            intent.putExtra("time", tvDate.getText().toString());
                            showMsg("需要先做断奶");
                            startActivityForResult(intent, 9528);
                        } else if (queryResult.getStatus().equals("pregnant_sow") ||
                                queryResult.getStatus().equals("mated_sow")) {
                            if (imm.isActive()) {
                                imm.hideSoftInputFromWindow(NewOutBoarActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                            }
                            gestEarnock = queryResult.getEarnock();
                            gestHouseId = queryResult.getHouseId();
                            gestAnimalId = queryResult.getAnimalId();

                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 0.7f; // 透明度

                            getWindow().setAttributes(lp);
                            gestationPop.showAtLocation(NewOutBoarActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            tvGestEarnock.setText("母猪(" + gestEarnock + ")处于妊娠状态(或已配种)状态，请确认您的处理方式");
                        }
                        tvCodeStr.setText(queryResult.getEarnock());
                        mAnimalId = queryResult.getAnimalId();
                        StringBuffer liveNumberBuffer = new StringBuffer();

                        if (!TextUtils.isEmpty(queryResult.getHouseName())) {
                            liveNumberBuffer.append(queryResult.getHouseName());
                        }

                        if (!TextUtils.isEmpty(queryResult.getUnitName())) {
                            liveNumberBuffer.append(queryResult.getUnitName());
                        }

                        if (queryResult.getAgeDay() > 0) {
                            liveNumberBuffer.append("  日龄" + queryResult.getAgeDay() + "天");
                        }
                        if ("producted_sow".equals(queryResult.getPigType())) {
                            liveNumberBuffer.append("  胎次" + queryResult.getFpar() + "次");
                        } else {
                            liveNumberBuffer.append("");
                        }


                        if (!TextUtils.isEmpty(queryResult.getPigTypeName())) {
                            liveNumberBuffer.append("    " + queryResult.getPigTypeName());
                        }

                        if (!TextUtils.isEmpty(queryResult.getBreedTypeName())) {
                            liveNumberBuffer.append("  " + queryResult.getBreedTypeName());
                        }

                        if (!TextUtils.isEmpty(queryResult.getStrainTypeName())) {
                            liveNumberBuffer.append("" + queryResult.getStrainTypeName());
                        }
                        if ("reserved_boar".equals(queryResult.getPigType())
                                || "producted_boar".equals(queryResult.getPigType())) {
                            if (queryResult.getCorrectionDayWeightGain() != null) {
                                liveNumberBuffer.append("  校正日增重(g):" + queryResult.getCorrectionDayWeightGain());
                            }
                        }

                        tvLiveNumber.setText(liveNumberBuffer.toString());
                        ageDays = queryResult.getAgeDay();
                        tvLiveNumber.setVisibility(View.VISIBLE);
                        mQueryHouseId = queryResult.getHouseId();
                        llBatch.setVisibility(View.VISIBLE);
                        tvEarnock.setText(queryResult.getEarnock());
                        tvCodeStr.setVisibility(View.GONE);
                    }
                    checkCompletely();
                    break;
                // Stores the UID and name of the picked secondary reason.
                case SECOND_REASON:
                    mSecondReason = data.getStringExtra("uid");
                    tvReasonSecond.setText(data.getStringExtra("name1"));
                    checkCompletely();
                    break;
                // A new main reason always clears the secondary text. A name containing 其他 or 其它
                // swaps the secondary picker for the free-text field. SW cull keeps the picker and
                // marks it required in the hint. Any other reason shows the picker only when it
                // came with children.
                case MAIN_REASON:
                    String otherName = data.getStringExtra("name1");
                    mMainReason = data.getStringExtra("uid");
                    tvReason.setText(otherName);
                    //清空二级原因
                    tvReasonSecond.setText("");
                    if (otherName.indexOf("其他") > -1 || otherName.indexOf("其它") > -1) {
                        tvReasonSecond.setVisibility(View.GONE);
                        et_other_reason.setVisibility(View.VISIBLE);
                    } else if ("SW淘汰".equals(tvReason.getText().toString())
                            || "sw淘汰".equals(tvReason.getText().toString())) {//sw淘汰舍弃其他原因的输入
                        tvReasonSecond.setText("");
                        tvReasonSecond.setHint("次要淘汰原因(必选)");
                        children.clear();
                        if (data.getParcelableArrayListExtra("children") != null) {
                            children.addAll(data.<DataDefineExResult>getParcelableArrayListExtra("children"));
                        }
                        tvReasonSecond.setVisibility(View.VISIBLE);
                        et_other_reason.setVisibility(View.GONE);
                    } else {
                        et_other_reason.setVisibility(View.GONE);
                        children.clear();
                        if (data.getParcelableArrayListExtra("children") != null) {
                            children.addAll(data.<DataDefineExResult>getParcelableArrayListExtra("children"));
                            if (children != null && children.size() > 0) {
                                tvReasonSecond.setVisibility(View.VISIBLE);
                            } else {
                                tvReasonSecond.setVisibility(View.GONE);
                            }
                        } else {
                            tvReasonSecond.setVisibility(View.GONE);
                        }
                    }
                    checkCompletely();
                    break;
                // Camera scan result. compileEarTag splits the content: index 0 is the ear tag and
                // index 1, if present, is the pig id. A one-element result leaves mAnimalId empty,
                // so the query relies on the ear tag alone. A null array shows an error and leaves
                // the selection unchanged.
                case SCANNER_CODE: {
                    String content = "";
                    if (data != null) {
                        if (data.getStringExtra("codedContent") != null) {
                            content = data.getStringExtra("codedContent");
                        }
                        String[] codeArr = Tools.compileEarTag(content);
                        if (codeArr == null) {
                            AppUtils.centerToast("二维码异常.");
                        } else {
                            if (codeArr.length > 0) {
                                tvCodeStr.setText(codeArr[0]);
                                llBatch.setVisibility(View.VISIBLE);
                                tvEarnock.setText(codeArr[0]);
                                tvCodeStr.setVisibility(View.GONE);
                            }
                            mAnimalId = codeArr.length > 1 ? codeArr[1] : "";
                            queryBoar("not_all", false);
                        }
                    } else {
                        AppUtils.centerToast("扫描失败,请再次操作.");
                    }

                    checkCompletely();
                    break;
                }
                // Operator picked on the operator screen; the label shows the name and the last
                // four ID-card digits.
                case 2456: {

                    final GetOperatorItemResult operatorItem = data.getParcelableExtra("operatorItem");
                    if (operatorItem != null) {
                        operatorId = operatorItem.getUserId();
                        tvSelectedOperator.setText("选择操作人(" + operatorItem.getName() + "-" + operatorItem.getIdCardLast4No() + ")");
                    }
                }
            }
        }
    }

    /**
     * Locks the main reason to GZ cull for a flagged pig: the reason can no longer be tapped, and
     * its UID depends on pigType. The secondary reason is cleared and hidden, so submit also
     * clears mSecondReason. pigType must be set before this call.
     */
    private void setSpecialPig() {
        tvReason.setClickable(false);
        tvReason.setText("GZ淘汰");
        if ("producted_sow".equals(pigType)) {
            mMainReason = GZ_PRODUCT_UID;
        } else {
            mMainReason = GZ_BOAR_UID;
        }
        //清空二级原因
        tvReasonSecond.setText("");
        tvReasonSecond.setVisibility(View.GONE);
    }

    /**
     * Runs after a successful add. It marks the result OK, resets the form on the UI thread, and
     * rebuilds the backlog through initWait so its count is fetched again.
     */
    @Override
    public void updateAdd() {
        setResult(RESULT_OK);
        showMsg("提交成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvReason.setText("");
                tvReason.setText("主要淘汰原因");
                tvReasonSecond.setText("");
                tvReasonSecond.setHint("次要淘汰原因");
                tvCodeStr.setText("种猪耳牌号");
                llBatch.setVisibility(View.GONE);
                tvEarnock.setText("");
                tvCodeStr.setVisibility(View.VISIBLE);
                tvLiveNumber.setVisibility(View.GONE);
                mMainReason = "";
                mSecondReason = "";
                mAnimalId = "";
                mQueryHouseId = "";
                etWeight.setText("");
                et_other_reason.setText("");
                // Shows the secondary picker again and hides the free-text field, the same state
                // as a fresh form.
                tvReasonSecond.setVisibility(View.VISIBLE);
                et_other_reason.setVisibility(View.GONE);
                checkCompletely();
            }
        });
        initWait();
    }

    /**
     * Dispatches clicks on the screen's views by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // In hand-over mode the date may change only when update_date_flag or canDate
                // allows it; otherwise it always may. Tapping the date loads the year's events
                // first, and the dialog then opens from setEventsCalendar.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().isUpdate_date_flag()) {
                        loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                    } else {
                        if (IAppState.Factory.build().canDate()) {
                            loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                        } else {
                            showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                        }
                    }
                } else {
                    loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                }
                break;
            case R.id.tv_open: {
                selectDevice();
                break;
            }
            case R.id.iv_earnock_scanner: {

                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, SCANNER_CODE);
                break;
            }
            case R.id.fl_code: {
                Intent intent = new Intent(mContext,
                        InputDiePigCodeActivity.class);
                intent.putExtra("searchType", "not_all");
                intent.putExtra("type", "boarEarnock");
                intent.putExtra("eventType", "event_cull_pig");
                intent.putExtra("date", tvDate.getText().toString());
                intent.putExtra("intent_extra_string", "1");
                startActivityForResult(intent, EARNOCK);
                break;
            }
            case R.id.tv_reason:

                if (mAnimalId != null && !"".equals(mAnimalId)) {
                    skipToReason("主要原因", MAIN_REASON);
                } else {
                    showMsg("请先选择耳牌号.");
                }
                break;
            case R.id.tv_reason_second:

                if (mAnimalId != null && !"".equals(mAnimalId)) {
                    // With no secondary options, the tap does nothing.
                    if (children != null && children.size() > 0) {
                        Intent intent = new Intent(mContext, ReasonNewActivity.class);
                        intent.putExtra("children", children);
                        intent.putExtra("title", "次要原因");
                        intent.putExtra("requestCode", SECOND_REASON);
                        startActivityForResult(intent, SECOND_REASON);
                    }
                } else {
                    showMsg("请先选择耳牌号.");
                }
                break;
            // Submit checks run in order: checkSubmit, the operator in hand-over mode, the
            // secondary reason for SW cull, a filled secondary reason when its picker is visible,
            // and non-blank text when the free-text field is visible. New records go through the
            // age check. Edits build OutBoarEditReq with the record uid and send no date or
            // operator.
            case R.id.tv_submit:
                if (!checkSubmit()) {
                    return;
                }

                if (IAppState.Factory.build().isHand_over()) {
                    if (TextUtils.isEmpty(operatorId)) {
                        showMsg("请选择操作人");
                        return;
                    }
                }

                //SW淘汰必须选择次要原因
                if (("SW淘汰".equals(tvReason.getText().toString()) || "sw淘汰".equals(tvReason.getText().toString()))
                        && TextUtils.isEmpty(tvReasonSecond.getText().toString())) {
                    showMsg("请选择次要淘汰原因");
                    return;
                }
                if (tvReasonSecond.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvReasonSecond.getText().toString())) {
                        showMsg("请选择次要淘汰原因");
                        return;
                    }
                } else {//有些原因时不必填次要的
                    // A hidden picker means no secondary reason, so any earlier choice is dropped.
                    mSecondReason = "";
                }


                if (et_other_reason.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(PatternUtils
                            .replaceBlank(et_other_reason.getText().trim()))) {
                        showMsg("请先输入其他淘汰原因");
                        return;
                    } else {
                        // Sends the typed text, trimmed and passed through
                        // PatternUtils.replaceBlank, in place of a secondary UID.
                        mSecondReason = PatternUtils
                                .replaceBlank(et_other_reason.getText().trim());
                    }
                }

                if (alterListBean == null) {
                    checkAgeDaysBeforeSubmit();
                } else {
                    OutBoarEditReq param = new OutBoarEditReq();
                    param.setUid(alterListBean.getUid());
                    param.setAnimalId(mAnimalId);
                    param.setEarnock(tvCodeStr.getText().toString().trim());
                    param.setCullReason(mMainReason);
                    param.setDeathCullSecondaryReason(mSecondReason);
                    param.setFarmId(mFarmId);
                    param.setHouseId(mQueryHouseId);
                    // The button is enabled only after checkCompletely has parsed the weight as a
                    // positive number.
                    param.setWeight(Float.valueOf(etWeight.getText().toString().trim()));
                    getPresenter().editOutBoar(param);
                }
                break;
            case R.id.tv_selected_operator:
                Intent operatorIntent = new Intent(getContext(), QueryOperatorActivity.class);
                operatorIntent.putExtra("editHint", "输入用户姓名查询");
                ArrayList<String> houseTypeList = new ArrayList<>();
                // The same five house-type ids that rfidBack sends for an operator lookup.
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                operatorIntent.putStringArrayListExtra("houseTypeList", houseTypeList);

                startActivityForResult(operatorIntent, 2456);

                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, OutBoarRecordActivity.class));
                break;
            case R.id.ll_backlog_out_boar:
                waitDialog.show();
                break;
        }
    }

    /**
     * Edit finished: returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void updateEdit() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Refills the backlog in place, so the adapter keeps the same list. A null result or null list
     * empties it, but the count labels keep their previous text.
     */
    @Override
    public void setWaitData(final WaitListResultEntity result) {
        waitList.clear();
        if (result != null && result.getList() != null) {
            waitList.addAll(result.getList());
            // Sets both count labels on the UI thread to the list size; for example, 12 entries
            // give "12头".
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCountOutBoar.setText(result.getList().size() + "头");
                    dialogWaitViewHolder.txtWaitCount.setText("待淘汰种猪" + result.getList().size() + "头");
                }
            });
        }
        waitlistAdapter.notifyDataSetChanged();

    }

    /**
     * Sends the add request. Without an age from a pig query, nothing is sent. An age under 160
     * days, such as 159, first asks for confirmation and sends only on yes; 160 or more sends at
     * once. Both paths build the same OutBoarAddReq.
     */
    private void checkAgeDaysBeforeSubmit() {
        if (ageDays == null) {
            return;
        }
        if (ageDays != null && ageDays < 160) {
            CustomizeDialogData param = new CustomizeDialogData();
            param.setTitle("该母猪日龄低于160日龄，请确认是否淘汰?");

            param.setCancel("取消");
            param.setOk("继续提交");
            param.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    OutBoarAddReq param = new OutBoarAddReq();
                    param.setFillUserId(operatorId);
                    param.setAnimalId(mAnimalId);
                    param.setEarnock(tvCodeStr.getText().toString().trim());
                    param.setCullReason(mMainReason);
                    param.setDeathCullSecondaryReason(mSecondReason);
                    param.setFarmId(mFarmId);
                    param.setHouseId(mQueryHouseId);
                    param.setWeight(Float.valueOf(etWeight.getText().toString().trim()));
                    param.setDeathCullDate(tvDate.getText().toString());

                    getPresenter().addOutBoar(param);
                }
            });
            showNewAlertMsg(param);

        } else {
            OutBoarAddReq param = new OutBoarAddReq();
            param.setFillUserId(operatorId);
            param.setAnimalId(mAnimalId);
            param.setEarnock(tvCodeStr.getText().toString().trim());
            param.setCullReason(mMainReason);
            param.setDeathCullSecondaryReason(mSecondReason);
            param.setFarmId(mFarmId);
            param.setHouseId(mQueryHouseId);
            param.setWeight(Float.valueOf(etWeight.getText().toString().trim()));
            param.setDeathCullDate(tvDate.getText().toString());


            getPresenter().addOutBoar(param);
        }
    }

    /**
     * Answer to a worker-band lookup: the first match becomes the operator.
     */
    @Override
    public void setOperatorListData(GetOperatorResult data) {
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            operatorId = data.getList().get(0).getUserId();
            tvSelectedOperator.setText(data.getList().get(0).getName() + "-" + data.getList().get(0).getIdCardLast4No());
        } else {
            AppUtils.centerToast("查询操作人信息失败.");
        }
    }

    /**
     * Answer to an RFID lookup: sets the pig id and ear tag, then runs queryBoar so queryDieBoar
     * loads the full details.
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes data) {
        if (data == null || TextUtils.isEmpty(data.getEarnock())) {
            AppUtils.centerToast("查询猪只信息失败.");
        } else {
            mAnimalId = data.getAnimalId();
            tvCodeStr.setText(data.getEarnock());
            llBatch.setVisibility(View.VISIBLE);
            tvEarnock.setText(data.getEarnock());
            tvCodeStr.setVisibility(View.GONE);

            queryBoar("not_all", false);
        }
    }

    /**
     * Takes the secondary options from the children of the first list entry. With none, the
     * secondary picker is cleared and hidden.
     */
    @Override
    public void loadDdSourceData(DdSourceResultEntity2 data) {
        children.clear();
        if (data != null && data.getDdList() != null && data.getDdList().size() > 0
                && data.getDdList().get(0).getChildren() != null && data.getDdList().get(0).getChildren().size() > 0) {
            children.addAll(data.getDdList().get(0).getChildren());
            tvReasonSecond.setVisibility(View.VISIBLE);
        } else {
            tvReasonSecond.setText("");
            tvReasonSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Receives device names and tag reads from the Bluetooth reader.
     */
    class tagReaderData implements TagReaderDataInterface {


        @Override
        public void showTagInfo(final String[] pagDoc) {
            if (pagDoc == null || pagDoc.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + pagDoc[0]);
            }
        }

        @Override
        public void showEarTag(final ArrayList<String> myEarNock) {
            // Uses only the first tag read, searched exactly rather than by like.
            electronicEarnock = myEarNock.get(0);
            queryBoarWithElec("not_all", false);
        }

    }

    /**
     * Shows the Bluetooth state in tvTips, including the saved tagInfoName when one is stored.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> btDevices) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString(
                    "tagInfoName"))) {
                tvTips.setText("当前连接设备:"
                        + getPreferenceString("tagInfoName"));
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
     * Ignores reads unless Tools.isActivityForeground reports this screen in front.
     */
    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.cull.NewOutBoarActivity")) {
            rfidBack(rfidReadBean);
        }
    }

    @Override
    public void readScan(String s) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.cull.NewOutBoarActivity")) {
            // The first 3 characters are the nation code and the rest is the tag data. Input
            // shorter than 3 characters has no prefix and goes on as the pig's own tag.
            String nation = s.substring(0, Math.min(3, s.length()));
            // For "ABC123" this gives nation "ABC" and data "123"; rfidBack joins them back
            // together for the lookup.
            String data = s.substring(nation.length());
            RfidReadBean rfidReadBean = new RfidReadBean();
            rfidReadBean.setNation(nation);
            rfidReadBean.setData(data);
            rfidBack(rfidReadBean);
        }
    }

    /**
     * QR code from the hardware scanner. It needs at least two parts, with a non-empty ear tag and
     * pig id. Two parts with one of them empty are ignored without a message.
     */
    @Override
    public void readQrScan(Barcode barcode) {
        String[] codeArr = Tools.compileEarTag(barcode.barcode);
        if (codeArr != null && codeArr.length >= 2) {
            if (codeArr != null && !TextUtils.isEmpty(codeArr[0]) && !TextUtils.isEmpty(codeArr[1])) {
                mAnimalId = codeArr[1];
                tvCodeStr.setText(codeArr[0]);
                llBatch.setVisibility(View.VISIBLE);
                tvEarnock.setText(codeArr[0]);
                tvCodeStr.setVisibility(View.GONE);

                queryBoar("not_all", false);
            }
        } else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        }
    }

    /**
     * Routes a read by its prefix. A worker prefix looks up the operator by band number, but only
     * in hand-over mode. A field prefix searches by pen RFID, and anything else is searched as the
     * pig's electronic ear tag. Every path plays the success sound, and the lookup uses the prefix
     * and data joined together.
     */
    private void rfidBack(RfidReadBean rfidReadBean) {
        String nation = rfidReadBean.getNation();
        String rfid = nation + rfidReadBean.getData();
        if (com.brireno.smartpig.constants.Constants.WORKER_TAG_PRE.contains(nation)) {
            playSuccessVoice();
            if (IAppState.Factory.build().isHand_over()) {
                GetOperatorReq param = new GetOperatorReq();
                param.setBandNumber(rfid);
                ArrayList<String> houseTypeList = new ArrayList<>();
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                param.setHouseTypeIdList(houseTypeList);
                param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                getPresenter().loadOperatorData(param);
            }
        } else if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(nation)) {
            playSuccessVoice();
            searchPigDocInfo(null, rfid);
        } else {
            playSuccessVoice();
            searchPigDocInfo(rfid, null);
        }
    }

    /**
     * Asks the presenter for the pig by electronic ear tag or by pen RFID, whichever one is
     * non-null. The answer reaches searchPigDocInfo(PigPenPigInfoRes).
     */
    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        SearchPigDocInfoReq param = new SearchPigDocInfoReq();
        param.setElectronicEarnock(electronicEarnock);
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setHouseId(null);
        param.setUnitId(null);
        param.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(param);
    }
}
