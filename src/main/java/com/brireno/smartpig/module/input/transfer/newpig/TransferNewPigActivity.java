/*
 * The out batch reaches the screen in two ways, from a wait-list side panel or from
 * TransPigInputBatchActivity, and both lead to querySalePigOutHerds. The presenter's answer
 * arrives in queryPigOutHerds, which replaces the input rows with one fragment per house or unit.
 * It also gathers the house and unit ids and the back-cross stock. The public updateCount,
 * showOverTips and hideOverTips read each fragment's pigCount and isOverQuantity to keep the total
 * and the over-stock warning current. The chosen breeding pigs travel as JSON through DataHolder,
 * both to and from PigletManage2Activity and on to the next screen. On tv_next the entries are
 * checked and packed into mReq.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WaitListAdapter2;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.PigletManage2Activity;
import com.brireno.smartpig.module.input.transfer.newpig.fragment.input.TransferNewPigInputFragment;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.locationbatch.TransNewPigLocationBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransPigRecordActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BackCrossUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 商品猪/仔猪转群: pick the out batch, enter the out-count of each house/unit in
 * TransferNewPigInputFragment pages, optionally pick breeding pigs, then go on to
 * TransNewPigLocationBatchActivity. Views are bound by TransferNewPigActivity_ViewBinding.
 */
public class TransferNewPigActivity extends AppBaseActivity<ITransferNewPigPresenter> implements ITransferNewPigView {

    /**
     * This request code is for PigletManage2Activity; its answer is read from DataHolder, not from
     * the result Intent.
     */
    private static final int QRCODE_PIGLET = 148;
    /**
     * This request code is for TransPigInputBatchActivity, whose result Intent carries batchId,
     * batchType, batchCode, gender and pigletHerds.
     */
    private static final int INPUT_BATCH = 1111;

    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    TextView tvDate;
    TextView tvBatchCodeStr;
    TextView tvBatchcodeResult;
    LinearLayout llBatch;
    FrameLayout flBatchCode;
    TextView tvTipsRed;
    LinearLayout llContainer;
    TextView tvPigTransCount;
    LinearLayout llPigTransCount;
    TextView tvNext;
    TextView mTvWaitBatch;
    RelativeLayout mLlWaitList;
    TextView tvPigletQty;
    View lineFemale;
    View llFemale;
    ClearEditText etFemaleCount;

    /**
     * An empty value means no out batch is chosen, and tv_next refuses to continue then.
     */
    private String mOutBatchId = "";
    private String mOriginBatchType = "";
    private String mGender = "";
    /**
     * This value is read once when the activity is constructed; wait-list and herd requests send
     * an empty farm id if it is null.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private TimeDialog timeDialog;
    private String title;
    private ChangePigAddReq mReq;
    private FragmentManager fm;
    private List<TransferNewPigInputFragment> fragmentList;
    /**
     * Holds the sum of every fragment's pigCount; updateCount recomputes it and clearFragment
     * resets it to 0.
     */
    private int totalCount;
    /**
     * Holds the batch's stock of breeding pigs and caps how many pigs earnockListChecked may hold
     * at tv_next.
     */
    private int pigletHerds = 0;
    private ArrayList<CommonQueryPigletsItem> earnockListChecked = new ArrayList<>();
    /**
     * Both lists are rebuilt by queryPigOutHerds and passed as extras to PigletManage2Activity
     * along with the batch id.
     */
    private ArrayList<String> houseIds = new ArrayList<>();
    private ArrayList<String> unitIds = new ArrayList<>();
    private boolean backcrossFlag = false;
    /**
     * This becomes true only when BackCrossUtil accepts the result's flag and sex; it shows the
     * female-count row and switches the sow/boar split on in mReq.
     */
    private boolean canBackCross = false;
    /**
     * These stock counts are only refreshed by a non-empty herd result; an empty one leaves the
     * previous values in place.
     */
    private int sowQuantity = 0;
    private int boarQuantity = 0;

    private MyDialog waitDialog;
    private DialogWaitViewHolder dialogWaitViewHolder;
    private ArrayList<WaitListResultEntity2.ToDoList> waitList;
    private WaitListAdapter2 waitListAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transfer_new_pig);
        mReq = new ChangePigAddReq();
        fm = getSupportFragmentManager();
        // The dialog writes the picked date into tvDate, whose text later becomes transferDate and
        // the eventDate extra.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转群日期");
        title = getIntent().getStringExtra("title");
        txtTitle.setText(title);
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        fragmentList = new ArrayList<>();
        // Rows the system restores when the screen is recreated come back without their herd and
        // belong to a batch this new screen no longer holds, so they go.
        for (Fragment fragment : fm.getFragments()) {
            // commitNow removes the fragments synchronously, so they are gone before any new row
            // is added to ll_container.
            if (fragment instanceof TransferNewPigInputFragment) fm.beginTransaction().remove(fragment).commitNow();
        }
    }

    @Override
    protected ITransferNewPigPresenter initPresenter() {
        return new TransferNewPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        addActivityToStack(this);
        // initWait reads title, so it must run after initView has set it.
        initWait();
        // The isWait extra opens the panel at once; its list may still be empty until the
        // presenter calls setWaitData.
        if (getIntent().getBooleanExtra("isWait", false) && waitDialog != null) {
            waitDialog.show();
        }
    }

    private void initWait() {
        waitList = new ArrayList<>();
        waitListAdapter = new WaitListAdapter2(this, waitList);
        waitDialog = new MyDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_list2, null);
        dialogWaitViewHolder = new DialogWaitViewHolder(view);
        waitListAdapter.setOnClickListener(new WaitListAdapter2.OnClickListener() {
            @Override
            public void onClick(WaitListResultEntity2.ToDoList toDoList) {
                // Picking an entry sets the batch the same way an INPUT_BATCH result does and
                // clears gender; the selected pigs and rows are reset when queryPigOutHerds
                // answers.
                mOutBatchId = toDoList.getBatchId();
                mOriginBatchType = toDoList.getBatchType();
                mGender = "";
                tvBatchcodeResult.setText(toDoList.getBatchCode());
                llBatch.setVisibility(View.VISIBLE);
                tvBatchCodeStr.setVisibility(View.GONE);
                pigletHerds = toDoList.getPigletHerds();
                showPigletView(pigletHerds);
                querySalePigOutHerds();
                waitDialog.dismiss();
            }
        });
        dialogWaitViewHolder.lvWait.setAdapter(waitListAdapter);
        waitDialog.setContentView(view);
        // The window attributes are changed after setContentView so the dialog opens as a
        // full-height panel pinned to the top right.
        WindowManager.LayoutParams params = waitDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(params);

        WaitListReqEntity reqEntity = new WaitListReqEntity();
        //transfer_nursery-转保育   transfer_finish－转育肥
        if (title != null && title.contains("仔猪")) {
            reqEntity.setEventType("transfer_nursery");
        } else {
            reqEntity.setEventType("transfer_finish");
        }
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(reqEntity);
    }

    private void querySalePigOutHerds() {
        QuerySaleOutHerdsReq reqEntity = new QuerySaleOutHerdsReq();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setBatchId(mOutBatchId);
        getPresenter().querySalePigOutHerds(reqEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch ignores resultCode and data; a null DataHolder value keeps the previous
        // selection, while an empty JSON list clears it.
        if (requestCode == QRCODE_PIGLET) {
            String content = DataHolder.getInstance().getData();
            if (content != null) {
                ArrayList<CommonQueryPigletsItem> checked = new Gson().fromJson(content, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
                }.getType());
                earnockListChecked.clear();
                if (checked != null && checked.size() > 0) {
                    earnockListChecked.addAll(checked);
                }
                tvPigletQty.setText("其中选育猪数量为：" + earnockListChecked.size());
            }
        } else if (requestCode == INPUT_BATCH && data != null) {
            // Any returned Intent clears the selected pigs and the shown count before the result
            // is looked at.
            earnockListChecked.clear();
            tvPigTransCount.setText("0");
            // For example, RESULT_OK with batchCode "B12" loads that batch's herds; RESULT_OK with
            // an empty batchCode clears the batch but keeps the rows.
            if (resultCode == RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("batchCode"))) {
                mOutBatchId = data.getStringExtra("batchId");
                mOriginBatchType = data.getStringExtra("batchType");
                tvBatchcodeResult.setText(data.getStringExtra("batchCode"));
                mGender = "";
                if (!TextUtils.isEmpty(data.getStringExtra("gender"))) {
                    mGender = data.getStringExtra("gender");
                }
                pigletHerds = data.getIntExtra("pigletHerds", 0);
                showPigletView(pigletHerds);
                llBatch.setVisibility(View.VISIBLE);
                tvBatchCodeStr.setVisibility(View.GONE);
                querySalePigOutHerds();
            } else {
                mOutBatchId = "";
                mOriginBatchType = "";
                tvBatchcodeResult.setText("");
                llBatch.setVisibility(View.GONE);
                tvBatchCodeStr.setVisibility(View.VISIBLE);
                // Only a result other than RESULT_OK also removes the rows and hides the
                // breeding-pig entry.
                if (resultCode != RESULT_OK) {
                    clearFragment();
                    pigletHerds = 0;
                    showPigletView(pigletHerds);
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                Intent intent = new Intent(this, TransPigRecordActivity.class);
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.ll_waitList:
                if (waitDialog != null && !waitDialog.isShowing()) {
                    waitDialog.show();
                }
                break;
            case R.id.fl_batch_code:
                intent = new Intent(mContext, TransPigInputBatchActivity.class);
                intent.putExtra("inputType", "outBatch");
                // transType is chosen by the exact title text; any other title sends no transType.
                if ("商品猪转群".equals(txtTitle.getText().toString())) {
                    intent.putExtra("transType", "sale");
                } else if ("仔猪转群".equals(txtTitle.getText().toString())) {
                    intent.putExtra("transType", "child");
                }
                startActivityForResult(intent, INPUT_BATCH);
                break;
            case R.id.tv_pigletQty:
                //选猪
                ArrayList<String> batchIds = new ArrayList<>();
                // With no batch chosen, an empty batch list is sent.
                if (!TextUtils.isEmpty(mOutBatchId)) {
                    batchIds.add(mOutBatchId);
                }
                // The current selection is handed over so PigletManage2Activity can show it; it
                // writes the new selection back for the QRCODE_PIGLET branch.
                DataHolder.getInstance().setData(new Gson().toJson(earnockListChecked));
                Intent intent3 = new Intent(this, PigletManage2Activity.class);
                intent3.putExtra("title", title);
                intent3.putExtra("eventDate", tvDate.getText().toString());
                intent3.putExtra("batchIds", batchIds);
                intent3.putExtra("houseIds", houseIds);
                intent3.putExtra("unitIds", unitIds);
                startActivityForResult(intent3, QRCODE_PIGLET);
                break;
            case R.id.tv_next:
                // The checks run in this order and stop at the first failure; for example, with a
                // total of 10, a stock of 3 and 4 pigs chosen, the stock check fails first.
                if (TextUtils.isEmpty(mOutBatchId)) {
                    showMsg("请输入转出批次.");
                    return;
                }
                if (totalCount == 0) {
                    showMsg("转出头数不能为0.");
                    return;
                }
                // The red tip's visibility serves as the over-stock flag, set and cleared through
                // showOverTips and hideOverTips.
                if (tvTipsRed.getVisibility() == View.VISIBLE) {
                    showMsg("转群头数不能大于存栏头数.");
                    return;
                }
                if (earnockListChecked.size() > pigletHerds) {
                    showMsg("选育猪头数不能大于选育猪存栏头数.");
                    return;
                }
                if (earnockListChecked.size() > totalCount) {
                    showMsg("选育猪头数不能大于转出头数.");
                    return;
                }
                if (canBackCross) {
                    // A non-empty message blocks going on, so the parseInt below only runs on text
                    // that checkCount has accepted.
                    String msg = BackCrossUtil.checkCount(etFemaleCount.getText().toString(), sowQuantity, boarQuantity, totalCount, "转出", false);
                    if (!TextUtils.isEmpty(msg)) {
                        showMsg(msg);
                        return;
                    }
                }
                // If no row gives a positive count, the request is not built.
                List<ChangePigAddReq.FromAddressListBean> fromAddressList = getFromAddressList();
                if (fromAddressList.size() == 0) {
                    showMsg("请填写正确的数据");
                    return;
                }
                // The farm is read again from app state here rather than from the farmInfo field.
                mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                mReq.setOriginBatchCode(tvBatchcodeResult.getText().toString());
                mReq.setOriginBatchId(mOutBatchId);
                mReq.setOriginBatchType(mOriginBatchType);
                mReq.setTotalQuantity(totalCount);
                mReq.setTransferDate(tvDate.getText().toString());
                mReq.setFromAddressList(fromAddressList);
                mReq.setBackcrossFlag(backcrossFlag);
                if (canBackCross) {
                    // The boar count is the rest of the total; for example, a total of 20 with 12
                    // sows sends 8 boars.
                    int sowCount = Integer.parseInt(etFemaleCount.getText().toString());
                    mReq.setSowQuantity(sowCount);
                    mReq.setBoarQuantity(totalCount - sowCount);
                } else {
                    // Without back-cross both counts are sent as null, not 0.
                    mReq.setSowQuantity(null);
                    mReq.setBoarQuantity(null);
                }
                Intent intent1 = new Intent(this, TransNewPigLocationBatchActivity.class);
                intent1.putExtra("req", mReq);
                intent1.putExtra("title", txtTitle.getText().toString());
                intent1.putExtra("gender", mGender);
                // The selection is written to DataHolder again, replacing whatever
                // PigletManage2Activity left there.
                DataHolder.getInstance().setData(new Gson().toJson(earnockListChecked));
                startActivity(intent1);
                break;
        }
    }

    /**
     * The entry shows only when piglet management is on and the batch has breeding-pig stock; the
     * label is reset to 0 while earnockListChecked itself is left unchanged.
     */
    private void showPigletView(int count) {
        if (IAppState.Factory.build().isPiglet_manager() && count > 0) {
            tvPigletQty.setVisibility(View.VISIBLE);
        } else {
            tvPigletQty.setVisibility(View.GONE);
        }
        tvPigletQty.setText("其中选育猪数量为:" + 0);
    }

    @Override
    public void queryPigOutHerds(QuerySalePigHerdsResult result) {
        earnockListChecked.clear();
        tvPigTransCount.setText("0");
        clearFragment();
        houseIds.clear();
        unitIds.clear();
        if (result != null && result.getPigHerdsInfoResultList() != null && result.getPigHerdsInfoResultList().size() > 0) {
            for (QuerySalePigHerdsResult.PigHerdsInfoResultListBean bean : result.getPigHerdsInfoResultList()) {
                houseIds.add(bean.getHouseId());
                if (bean.getUnitQtyList() == null || bean.getUnitQtyList().size() == 0) {
                    addFragment(new TransferNewPigInputFragment(bean));
                } else {
                    for (QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean : bean.getUnitQtyList()) {
                        if (!TextUtils.isEmpty(unitBean.getUnitId())) {
                            unitIds.add(unitBean.getUnitId());
                        }
                        addFragment(new TransferNewPigInputFragment(bean, unitBean));
                    }
                }
            }
            backcrossFlag = result.isBackcrossFlag();
            canBackCross = BackCrossUtil.canBackCross(result.isBackcrossFlag(), result.getSex());
            sowQuantity = result.getSowQuantity();
            boarQuantity = result.getBoarQuantity();
        } else {
            backcrossFlag = false;
            canBackCross = false;
        }
        // The female-count row shows only with back-cross, and its hint shows the sow stock.
        lineFemale.setVisibility(canBackCross ? View.VISIBLE : View.GONE);
        llFemale.setVisibility(canBackCross ? View.VISIBLE : View.GONE);
        etFemaleCount.setText("");
        etFemaleCount.setHint("存栏" + sowQuantity);
    }

    @Override
    public void setWaitData(WaitListResultEntity2 entity) {
        waitList.clear();
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            mLlWaitList.setVisibility(View.VISIBLE);
            waitList.addAll(entity.getList());
            String text = (title != null && title.contains("仔猪") ? "待转保育" : "待转育肥") + entity.getList().size() + "批";
            mTvWaitBatch.setText(text);
            dialogWaitViewHolder.txtWaitCount.setText(text);
        } else {
            mLlWaitList.setVisibility(View.GONE);
        }
        waitListAdapter.notifyDataSetChanged();
    }

    /**
     * Each removal commits asynchronously while the list is cleared at once; tvPigTransCount is
     * not touched here, so callers reset it themselves.
     */
    private void clearFragment() {
        for (TransferNewPigInputFragment fragment : fragmentList) {
            fm.beginTransaction().remove(fragment).commit();
        }
        fragmentList.clear();
        totalCount = 0;
        tvTipsRed.setVisibility(View.GONE);
    }

    private void addFragment(TransferNewPigInputFragment fragment) {
        // Rows appear in ll_container in the order they are added, which is also the order in
        // which getFromAddressList reads them.
        fm.beginTransaction().add(R.id.ll_container, fragment).commit();
        fragmentList.add(fragment);
    }

    /**
     * Rows with an empty field give null and rows of 0 are left out.
     */
    private List<ChangePigAddReq.FromAddressListBean> getFromAddressList() {
        List<ChangePigAddReq.FromAddressListBean> list = new ArrayList<>();
        for (TransferNewPigInputFragment fragment : fragmentList) {
            ChangePigAddReq.FromAddressListBean bean = fragment.getParams();
            if (bean != null && bean.getTransferOutCount() > 0) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * For example, rows of 5, 0 and 7 show 12.
     */
    public void updateCount() {
        totalCount = 0;
        for (TransferNewPigInputFragment fragment : fragmentList) {
            totalCount += fragment.pigCount;
        }
        tvPigTransCount.setText(totalCount + "");
    }

    public void showOverTips() {
        tvTipsRed.setVisibility(View.VISIBLE);
    }

    /**
     * The tip is hidden only once no fragment still reports isOverQuantity.
     */
    public void hideOverTips() {
        for (TransferNewPigInputFragment fragment : fragmentList) {
            if (fragment.isOverQuantity) {
                return;
            }
        }
        tvTipsRed.setVisibility(View.GONE);
    }

    /**
     * Wait-list side panel: sort by batch code or day age (a second click reverses), close on
     * ll_PlanWeaningCount.
     */
    class DialogWaitViewHolder implements View.OnClickListener {
        /**
         * Both flags start false and are flipped before sorting, so the first click on either
         * button sorts in descending order.
         */
        private boolean isDayDesc = false;
        private boolean isBatchDesc = false;
        TextView txtWaitCount;
        RadioButton rbEarTag;
        RadioButton rbAttribute;
        ListView lvWait;

        DialogWaitViewHolder(View view) {
            txtWaitCount = view.findViewById(R.id.txt_waitCount);
            rbEarTag = view.findViewById(R.id.rb_earTag);
            rbAttribute = view.findViewById(R.id.rb_attribute);
            lvWait = view.findViewById(R.id.lv_wait);
            txtWaitCount.setText("");
            rbEarTag.setText("批次号");
            rbAttribute.setText("日龄");
            rbEarTag.setOnClickListener(this);
            rbAttribute.setOnClickListener(this);
            view.findViewById(R.id.ll_PlanWeaningCount).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_earTag:
                    isBatchDesc = !isBatchDesc;
                    Collections.sort(waitList, new Comparator<WaitListResultEntity2.ToDoList>() {
                        @Override
                        public int compare(WaitListResultEntity2.ToDoList lhs, WaitListResultEntity2.ToDoList rhs) {
                            // Batch codes are compared by length first, so "9" comes before "10";
                            // codes of equal length are compared as text.
                            int result = lhs.getBatchCode().length() != rhs.getBatchCode().length()
                                    ? lhs.getBatchCode().length() - rhs.getBatchCode().length()
                                    : lhs.getBatchCode().compareTo(rhs.getBatchCode());
                            return isBatchDesc ? -result : result;
                        }
                    });
                    waitListAdapter.notifyDataSetChanged();
                    break;
                case R.id.rb_attribute:
                    isDayDesc = !isDayDesc;
                    Collections.sort(waitList, new Comparator<WaitListResultEntity2.ToDoList>() {
                        @Override
                        public int compare(WaitListResultEntity2.ToDoList lhs, WaitListResultEntity2.ToDoList rhs) {
                            // Day ages are compared by subtraction, oldest first when isDayDesc is
                            // set.
                            return isDayDesc ? rhs.getDayAge() - lhs.getDayAge() : lhs.getDayAge() - rhs.getDayAge();
                        }
                    });
                    waitListAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_PlanWeaningCount:
                    waitDialog.dismiss();
                    break;
            }
        }
    }
}
