/*
 * Dialog-sized screen for editing one breeding-transfer record: it shows the record's ear tags,
 * target house/unit and batch, and lets the user change them before submitting. onCreate reads the
 * record and date from the Intent, prefills the labels, asks the presenter for the batch list and
 * builds the batch drop-down; the presenter answers through queryBatch and updateEdit. showList
 * and mBatchList are filled together so a drop-down row maps to a batch entry, and mInHouseId,
 * mInUnitId and mInBatchId carry the current choice into the edit request. A successful edit
 * closes with RESULT_OK, the cancel button with RESULT_CANCELED.
 */
package com.brireno.smartpig.module.input.transfer.breeding.alert_breeding;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled by AlertTransferBreedingActivity_ViewBinding, which also routes the
 * four clickable views to onViewClicked.
 */
public class AlertTransferBreedingActivity extends AppBaseActivity<IAlertTransferBreedingPresenter> implements IAlertTransferBreedingView {

    private static final String TAG = "AlertTransferBreedingActivity";
    TextView tvEarnocks;
    CheckBox cbNewBatch;
    TextView tvHouse;
    FrameLayout flInHouse;
    TextView tvBatchCode;
    FrameLayout flBatch;
    Button btnCancelPop;
    Button btnSubmitPop;
    /**
     * Record being edited, read from the "transBre" Parcelable extra; its first ear tag supplies
     * the sex and pig id used in both requests.
     */
    private TransBreListResult.DataBean mBean;
    private PopupWindow sowPopWindow;
    /**
     * Batch numbers shown in the drop-down, index-aligned with mBatchList; cleared after a pick.
     */
    private List<String> showList;
    private View emptyView;
    private ArrayAdapter queryAdapter;
    /**
     * Date from the "time" extra, sent with both the batch query and the edit.
     */
    private String mTime;
    private String mInHouseId;
    private String mInUnitId;
    private String mOutUnitId;
    /**
     * Chosen target batch id; set to null when the new-batch box is unchecked.
     */
    private String mInBatchId;
    private String mOutHouseId;
    /**
     * Batch entries from the last non-empty query result; position i here matches row i of
     * showList.
     */
    private List<TransBreBatchResult.PigBatchNumberBean> mBatchList;
    private TextView tvTips;
    /**
     * True until the first batch result arrives, so the query made in onCreate fills the list
     * without opening the drop-down.
     */
    private boolean isFrist = true;
    /**
     * Request code matched in onActivityResult for the house/unit picker.
     */
    private static final int PIG_IN_HOUSE_REQUESTCODE = 145;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_alert_transfer_breeding);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 71.3% of the display width, e.g. a 1080 px display gives (int) 770.04 = 770 px;
        // height wraps the content.
        p.width = (int) (d.getWidth() * 0.713); //宽度设置为屏幕的0.713
        getWindow().setAttributes(p); //设置生效
        getWindow().setGravity(Gravity.CENTER);
        // A touch outside the window finishes the activity.
        setFinishOnTouchOutside(true);
        // The adapter built in initSowPopupwindow wraps this list instance itself, so later
        // updates clear and refill it instead of replacing it.
        showList = new ArrayList<>();
        mBatchList = new ArrayList<>();
    }

    @Override
    protected IAlertTransferBreedingPresenter initPresenter() {
        return new AlertTransferBreedingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        Intent intent = getIntent();
        mBean = intent.getParcelableExtra("transBre");
        mTime = intent.getStringExtra("time");
        if (mBean != null) {
            // With no ear-tag list the method returns here, so the batch query, drop-down and
            // checkbox listener are not set up.
            if (mBean.getEarnocks() == null)
                return;
            if (mBean.getEarnocks() != null && mBean.getEarnocks().size() > 0) {
                // Tags are joined with " , ", e.g. A1, B2, C3 gives "A1 , B2 , C3".
                String strEar = mBean.getEarnocks().get(0).getEarnock();
                if (mBean.getEarnocks().size() > 1) {
                    for (int i = 1; i < mBean.getEarnocks().size(); i++) {
                        strEar += " , " + mBean.getEarnocks().get(i).getEarnock();

                    }
                }
                tvEarnocks.setText(strEar);
            }
            //根据之前判断择的，默认值初始化
            mInHouseId = mBean.getToHouseId();
            mInUnitId = mBean.getToUnitId();
            mInBatchId = mBean.getToBatchId();

            // The house label becomes the house name followed directly by the unit name when both
            // exist; with no house name it keeps its layout text.
            if (mBean.getToHouseName() != null) {
                tvHouse.setText(mBean.getToHouseName());
                if (mBean.getToUnitName() != null) {
                    tvHouse.setText(mBean.getToHouseName() + mBean.getToUnitName());
                }
            }
            tvBatchCode.setText(mBean.getToBatchCode());
        }
        // The reply only fills the list, because isFrist is still true when it arrives.
        queryBatchReqsuet();
        initSowPopupwindow();
        setListener();
    }

    private void setListener() {
        cbNewBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mBean.getEarnocks() == null)
                    return;
                // The check change takes effect only when there are ear tags and a loaded batch
                // list; otherwise it changes nothing.
                if (mBean.getEarnocks().size() > 0 && mBatchList.size() > 0) {
                    if (isChecked) {
                        // A new batch uses the default batch and locks the batch selection
                        for (int i = 0; i < mBatchList.size(); i++) {
                            // If several entries are marked default the last one wins; if none is,
                            // mInBatchId and the label keep their previous values.
                            if (mBatchList.get(i).isDefaultX()) {
                                mInBatchId = mBatchList.get(i).getUid();
                                tvBatchCode.setText(mBatchList.get(i).getBatchNumber());
                            }
                        }
                        flBatch.setEnabled(false);
                        tvBatchCode.setEnabled(false);
                    } else {
                        // Unchecking clears the batch id but leaves the label text, which still
                        // goes out as the batch code on submit.
                        mInBatchId = null;
                        flBatch.setEnabled(true);
                        tvBatchCode.setEnabled(true);
                    }
                }
            }
        });
    }


    private void initSowPopupwindow() {
        // The adapter reads showList directly, so clearing or refilling it and calling
        // notifyDataSetChanged updates the rows.
        queryAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, showList);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_pigItem);
        emptyView = view.findViewById(R.id.emptyview);
        tvTips = (TextView) emptyView.findViewById(R.id.tv_tips);
        listView.setAdapter(queryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The empty view's hint is set to the not-found message on each pick.
                tvTips.setText("没有搜索到该批次号,\n请检查是否输入正确.");
                tvBatchCode.setText(showList.get(i));
                // Position i also indexes mBatchList, which holds because queryBatch fills both
                // lists from the same result in the same order.
                mInBatchId = mBatchList.get(i).getUid();
                // Clearing showList empties the drop-down until the next query refills it;
                // mBatchList keeps its entries.
                showList.clear();
                queryAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // 300 dp wide, converted to pixels with Tools.dip2px; height wraps the list.
        sowPopWindow = new PopupWindow(view, Tools.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This second background call replaces the transparent one set above, leaving a white
        // background.
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_in_house:
                // Opens the house/unit picker with the current house id; its answer comes back
                // through onActivityResult.
                Intent intent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "event_reserve_in");
                intent.putExtra("pigHouseId", mInHouseId);
                startActivityForResult(intent, PIG_IN_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch:
                // Each tap re-queries batches; isFrist is false by then, so the reply opens the
                // drop-down under the batch label.
                queryBatchReqsuet();
                break;
            case R.id.btn_cancel_pop:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_submit_pop:
                // Without ear tags nothing is submitted and the screen stays open.
                if (mBean.getEarnocks() == null || mBean.getEarnocks().size() == 0)
                    return;
                TransBreEditReq req = new TransBreEditReq();
                req.setToHouseId(mInHouseId);
                req.setToUnitId(mInUnitId);
                req.setDate(mTime);
                req.setReserveId(mBean.getUid());
                // The batch code is taken from the label text, so it reflects a pick, the default
                // batch or the prefilled code.
                req.setToBatchCode(tvBatchCode.getText().toString());
                req.setToBatchId(mInBatchId);
                req.setSex(mBean.getEarnocks().get(0).getSex());
                // On success the presenter calls updateEdit, which closes the screen.
                getPresenter().editBatch(req);
                break;
        }
    }

    private void queryBatchReqsuet() {
        TransBreBatchReq req = new TransBreBatchReq();
        // Company and farm ids come from the shared app state.
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setDate(mTime);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        // The request is sent only when the record has at least one ear tag, whose sex and uid go
        // into it.
        if(mBean.getEarnocks() != null && mBean.getEarnocks().size() > 0){
            req.setSex(mBean.getEarnocks().get(0).getSex());
            req.setPigletDocId(mBean.getEarnocks().get(0).getUid());
            getPresenter().queryBatch(req);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the house picker is handled; anything else leaves the
        // choice unchanged.
        if (requestCode == PIG_IN_HOUSE_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            String pigHouseId = data.getStringExtra("pigHouseId");
            // A missing id becomes "" rather than null before it goes into the edit request.
            mInHouseId = pigHouseId == null ? "" : data.getStringExtra("pigHouseId");
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty()) {
                tvHouse.setText(houseName);
            }

            mInUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
            String unitName = data.getStringExtra("unitName");
            if (unitName != null && !unitName.isEmpty()) {
                // With a unit name the label reads house name, "/", unit name, e.g. "House 3/Unit
                // 2".
                tvHouse.setText(houseName + "/" + unitName);
            }
        }
    }

    @Override
    public void queryBatch(TransBreBatchResult data) {
        // A missing or empty batch list leaves the current lists and label untouched and opens
        // nothing.
        if (data == null || data.getPigBatchNumber() == null || data.getPigBatchNumber().size() <= 0)
            return;
        mBatchList.clear();
        mBatchList.addAll(data.getPigBatchNumber());
        showList.clear();
        for (int i = 0; i < data.getPigBatchNumber().size(); i++) {
            showList.add(data.getPigBatchNumber().get(i).getBatchNumber());
        }
        queryAdapter.notifyDataSetChanged();
        if (data.getPigBatchNumber().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        // Only replies after the first open the drop-down below the batch label, and only when it
        // is not already showing.
        if (!isFrist) {
            if (!sowPopWindow.isShowing())
                sowPopWindow.showAsDropDown(tvBatchCode, 0, 0);
        }
        isFrist = false;
    }

    @Override
    public void updateEdit(String data) {
        // The returned string is not used; the caller just receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
