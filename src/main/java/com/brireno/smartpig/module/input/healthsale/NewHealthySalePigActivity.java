/*
 * Screen for recording a health-care event for a pig batch. The user picks a date, a pig house
 * with optional units, then a batch, and may enter a head count. The values are packed into a
 * HealthySalePigAddReq and handed to a submit screen. NewHealthySalePigActivity_ViewBinding fills
 * the view fields and routes every bound click to onViewClicked. Picking a house or a new date
 * clears the chosen batch, count and submit state, because the batch search is filtered by house,
 * units and date. Results from the house picker and the batch search arrive in onActivityResult,
 * which fills batchId, batchQuantity, pigHouseId, unitIds and houseStr for submit to read.
 */
package com.brireno.smartpig.module.input.healthsale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.brireno.smartpig.module.input.healthsale.history.HealthySalePigHistoryActivity;
import com.brireno.smartpig.module.input.healthsale.searchbatch.SearchBatchActivity;
import com.brireno.smartpig.module.input.healthsale.submit.SubmitHealthCareActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewHealthySalePigActivity extends AppBaseActivity<INewHealthySalePigPresenter> implements INewHealthySalePigView {

    /**
     * Request code for the house/unit picker. The batch search uses 1 and the submit screen uses
     * 2, and onActivityResult tells replies apart by these values.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;

    /**
     * View fields stay package-visible so NewHealthySalePigActivity_ViewBinding can assign them
     * from the layout and set them to null again on unbind.
     */
    TextView txtTitle;
    TextView tvHistory;
    TextView dateTv;
    LinearLayout dataBtn;
    LinearLayout scrapLayout;
    TextView selectHouseTv;
    ClearEditText batchNoTv;
    ClearEditText editVolume;
    TextView submitBtn;
    LinearLayout selectHouseBtn;
    private TimeDialog showTimeDialog;
    /**
     * Selected date in dash form, sent with batch searches and submits. Once a date is picked in
     * the dialog, dateTv shows the same date with slashes.
     */
    private String healthCareDate;
    private String mFarmId;
    /**
     * House name for the submit request. After a unit choice it also carries the joined unit names
     * (see onActivityResult).
     */
    private String houseStr;
    /**
     * Batch chosen in the search screen. Empty or null means none, which blocks submit.
     */
    private String batchId;
    private String pigHouseId;
    private String type;
    /**
     * Unit ids from the picker. They are passed back into the picker, sent with search and submit,
     * and cleared on every new house result.
     */
    private ArrayList<String> unitIds = new ArrayList<>();
    /**
     * True only when checkData found both a house and a batch code, matching the blue submit
     * background.
     */
    private boolean click = false;
    /**
     * Head count of the selected batch from the search result, or -1 if that extra is absent. It
     * caps what editVolume accepts.
     */
    private int batchQuantity;
    /**
     * Count typed by the user, or -1 when empty or unparsable. Submit falls back to batchQuantity
     * when this is not positive.
     */
    private int inputQuantity = -1;

    @Override
    protected INewHealthySalePigPresenter initPresenter() {
        return new NewHealthySalePigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_healthy_sale_pig);
        // The farm id is read once here and reused by both the batch search and the submit
        // request.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        txtTitle.setText(getIntent().getStringExtra("title"));
        tvHistory.setText("保健历史");
        type = getIntent().getStringExtra("type");
        // Today's date seeds both the display and healthCareDate, so a search works before the
        // dialog is ever opened.
        String data = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(data);
        healthCareDate = data;
        showTimeDialog = new TimeDialog(NewHealthySalePigActivity.this, dateTv, 0, null);
        showTimeDialog.setTitle("选择保健日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // Any earlier batch was found for another date, so batch, count, hint and submit
                // state are reset before the new date is taken.
                batchId = "";
                batchNoTv.setText("");
                editVolume.setText("");
                editVolume.setHint("");
                submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
                click = false;
                // The date is read back from dateTv, which the dialog was given at construction. A
                // three-part dash date y-m-d is rewritten for display as y/m/d, while
                // healthCareDate keeps the dash form.
                healthCareDate = dateTv.getText().toString();
                if (!TextUtils.isEmpty(healthCareDate)) {
                    String[] s = healthCareDate.split("-");
                    if (s.length == 3) {
                        String result = "";
                        for (int i = 0; i < s.length; i++) {
                            result += s[i] + "/";
                        }
                        dateTv.setText(result.substring(0, result.length() - 1));
                    }
                }
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                batchId = "";
                batchNoTv.setText("");
                editVolume.setText("");
                editVolume.setHint("");
                submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
                click = false;
                // The picked Date is formatted in CommonData's time zone, so the stored day
                // follows that zone rather than the device default.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sdf.setTimeZone(CommonData.sTimeZones);
                String resultTime = sdf.format(date);
                if (!TextUtils.isEmpty(resultTime)) {
                    healthCareDate = resultTime;
                    String[] s = healthCareDate.split("-");
                    if (s.length == 3) {
                        String result = "";
                        for (int i = 0; i < s.length; i++) {
                            result += s[i] + "/";
                        }
                        dateTv.setText(result.substring(0, result.length() - 1));
                    }
                }
            }
        });
        editVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text sets inputQuantity to -1. A typed "存栏" prefix is skipped before
                // parsing, and any parse failure sets inputQuantity to -1.
                inputQuantity = -1;
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Branch for text holding both characters but not as the adjacent pair: only
                    // the first character is skipped before parsing.
                    if (!editable.toString().contains("存栏") && editable.toString().contains("存") && editable.toString().contains("栏")) {
                        try {
                            int num = Integer.valueOf(editable.toString().substring(1, editable.toString().length()));
                            if (num <= batchQuantity) {
                                inputQuantity = num;
                            } else {
                                // A count above the batch size is rejected by dropping the last
                                // typed character. For example, batchQuantity 120 and text 1205
                                // leave the field at 120 and inputQuantity at 120. The setText
                                // call runs this watcher again on the shorter text.
                                editVolume.setText(editable.toString().substring(0, editable.toString().length() > 0 ? editable.toString().length() - 1 : 0));
                                editVolume.setSelection(editable.toString().length() > 0 ? editable.toString().length() - 1 : 0);
                                inputQuantity = Integer.valueOf(editable.toString().substring(1, editable.toString().length() - 1));
                            }
                        } catch (Exception e) {
                            inputQuantity = -1;
                        }
                    } else if (editable.toString().contains("存栏")) {
                        try {
                            // Two characters are skipped so only the digits after the adjacent
                            // pair are parsed; for example, the pair followed by 30 parses as 30.
                            int num = Integer.valueOf(editable.toString().substring(2, editable.toString().length()));
                            if (num <= batchQuantity) {
                                inputQuantity = num;
                            } else {
                                editVolume.setText(editable.toString().substring(0, editable.toString().length() > 0 ? editable.toString().length() - 1 : 0));
                                editVolume.setSelection(editable.toString().length() > 0 ? editable.toString().length() - 1 : 0);
                                inputQuantity = Integer.valueOf(editable.toString().substring(2, editable.toString().length() - 1));
                            }
                        } catch (Exception e) {
                            inputQuantity = -1;
                        }
                    } else {
                        try {
                            // Plain digits. Non-digits or values beyond int range land in the
                            // catch and leave -1.
                            int num = Integer.valueOf(editable.toString());
                            if (num <= batchQuantity) {
                                inputQuantity = num;
                            } else {
                                editVolume.setText(editable.toString().substring(0, editable.toString().length() > 0 ? editable.toString().length() - 1 : 0));
                                editVolume.setSelection(editable.toString().length() > 0 ? editable.toString().length() - 1 : 0);
                                inputQuantity = Integer.valueOf(editable.toString().substring(0, editable.toString().length() > 0 ? editable.toString().length() - 1 : 0));
                            }
                        } catch (Exception e) {
                            inputQuantity = -1;
                        }
                    }
                }
            }
        });
    }

    /**
     * Click handler wired to every clickable view by the binding class; the view id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                Intent intent = new Intent(this, HealthySalePigHistoryActivity.class);
                // Type and title pass through so the history screen lists the same kind of event.
                intent.putExtra("type", type);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(intent);
                break;
            case R.id.data_btn:
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.select_house_btn:
                Intent intent1 = new Intent(this, SelectPigHouseWithUnitMultActivity.class);
                // The picker is given the current house and units, and its reply comes back under
                // PIG_HOUSE_REQUESTCODE.
                intent1.putExtra("eventType", "event_healthcare_sale_pig");
                intent1.putExtra("pigHouseId", pigHouseId);
                intent1.putStringArrayListExtra("unitIds",unitIds);
                startActivityForResult(intent1, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.search_btn:
                // Batches are looked up per house, so a house must be chosen first.
                if (TextUtils.isEmpty(pigHouseId)){
                    showMsg("请先选择舍");
                    return;
                }
                HealthySalePigQueryBatchReq application = new HealthySalePigQueryBatchReq();
                application.setFarmId(mFarmId);
                application.setHouseId(pigHouseId);
                List<String> list = new ArrayList<>();
                // The screen title picks the batch types searched: two types for one title, one
                // type for the other, and an empty list for any other title.
                if ("商品猪保健".equals(getIntent().getStringExtra("title"))) {
                    list.add("nursery_batch");
                    list.add("finishing_batch");
                } else if ("仔猪保健".equals(getIntent().getStringExtra("title"))) {
                    list.add("weaning_batch");
                }
                application.setBatchTypeList(list);
                // An empty unit selection is sent as null instead of an empty list; submit does
                // the same.
                if (unitIds.size() > 0) {
                    application.setUnitIds(unitIds);
                } else {
                    application.setUnitIds(null);
                }
                application.setHealthCareDate(healthCareDate);
                Intent intent3 = new Intent(this, SearchBatchActivity.class);
                // The reply comes back under request code 1 and fills the batch id, code and
                // quantity.
                intent3.putExtra("type", "1");
                intent3.putExtra("data", application);
                startActivityForResult(intent3, 1);
                break;
            case R.id.submit_btn:
                // Submit repeats the house and batch checks itself instead of reading the click
                // flag.
                if (TextUtils.isEmpty(pigHouseId)) {
                    showMsg("请先选择舍/单元");
                    return;
                }
                if (TextUtils.isEmpty(batchId)) {
                    showMsg("请选择批次");
                    return;
                }
                HealthySalePigAddReq healthySalePigAddReq = new HealthySalePigAddReq();
                healthySalePigAddReq.setBatchCode(batchNoTv.getText().toString());
                healthySalePigAddReq.setBatchId(batchId);
                healthySalePigAddReq.setFarmId(mFarmId);
                healthySalePigAddReq.setHealthDate(healthCareDate);
                healthySalePigAddReq.setHouseName((houseStr));
                healthySalePigAddReq.setHouseId(pigHouseId);
                // Non-positive counts fall back to the whole batch. With batchQuantity 80, empty
                // text (-1) or a typed 0 both submit 80.
                healthySalePigAddReq.setQuantity(inputQuantity > 0 ? inputQuantity : batchQuantity);
                if (unitIds.size() > 0) {
                    healthySalePigAddReq.setUnitIds(unitIds);
                } else {
                    healthySalePigAddReq.setUnitIds(null);
                }
                Intent intent4 = new Intent(this, SubmitHealthCareActivity.class);
                intent4.putExtra("title", getIntent().getStringExtra("title"));
                intent4.putExtra("req", healthySalePigAddReq);
                // onActivityResult has no branch for request code 2, so a reply from the submit
                // screen leaves this screen's state as it is.
                startActivityForResult(intent4, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; a cancelled picker or search leaves all state as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIG_HOUSE_REQUESTCODE) {
                if (data != null) {
                    String uints = "";
                    // A new house invalidates the chosen batch and count, so they are cleared
                    // before the new house is read.
                    batchId = "";
                    batchNoTv.setText("");
                    editVolume.setText("");
                    editVolume.setHint("");
                    submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
                    click = false;
                    // A missing house id becomes empty so the TextUtils checks treat it as no
                    // house.
                    pigHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    houseStr = data.getStringExtra("houseName");
                    if (houseStr != null && !houseStr.isEmpty()) {
                        selectHouseTv.setText(houseStr);
                    }
                    // Units are replaced, not merged, each time a house result arrives.
                    unitIds.clear();
                    List<String> unitIdList = data.getStringArrayListExtra("unitIds");
                    if (unitIdList != null && unitIdList.size() > 0) {
                        unitIds.addAll(unitIdList);
                    }
                    // With units, the label shows the house plus the first unit and an ellipsis.
                    // houseStr gets all unit names, comma-joined, appended directly. For example,
                    // house H with units A and B shows H/A... and houseStr becomes HA,B.
                    List<String> unitNameList = data.getStringArrayListExtra("unitNames");
                    if (unitNameList != null && unitNameList.size() > 0) {
                        selectHouseTv.setText(houseStr + "/" + unitNameList.get(0) + "...");
                        if (unitNameList != null && unitNameList.size() > 0) {
                            for (String unitName : unitNameList) {
                                uints += unitName + ",";
                            }
                        }
                        if (uints.length() >0) {
                            houseStr=houseStr+uints.substring(0,uints.length()-1);
                        }
                    }
                    // The batch code was just cleared, so this always leaves submit gray here.
                    checkData();
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    batchNoTv.setText(data.getStringExtra("batchCode"));
                    batchId = data.getStringExtra("batchId");
                    // The count defaults to -1 when the extra is missing.
                    batchQuantity = data.getIntExtra("batchQuantity", -1);
                    // Once a batch exists, the count field becomes focusable and takes focus, and
                    // its hint shows the batch size after the two-character prefix.
                    editVolume.setFocusable(true);
                    editVolume.setFocusableInTouchMode(true);
                    editVolume.requestFocus();
                    editVolume.setHint("存栏" + batchQuantity);
                    checkData();
                }
            }
        }
    }

    /**
     * Turns the submit button blue and sets click only when a house id and a batch code are both
     * present. If either is missing, the button goes gray and click becomes false.
     */
    private void checkData() {
        if (!TextUtils.isEmpty(pigHouseId)) {
            if (!TextUtils.isEmpty(batchNoTv.getText().toString())) {
                submitBtn.setBackgroundResource(R.drawable.shape_btn_blue);
                click = true;
            } else {
                submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
                click = false;
            }
        } else {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
            click = false;
        }
    }

}
