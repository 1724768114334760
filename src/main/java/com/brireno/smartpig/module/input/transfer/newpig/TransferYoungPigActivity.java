/*
 * Screen for moving young pigs out of a source batch into new locations, with one input row per
 * house or unit of that batch. A batch is chosen either from the wait-list side dialog or from the
 * batch input screen. Either choice asks the presenter for the batch's herds, and queryPigOutHerds
 * then rebuilds the rows. Each row reports its counts back through updateCount and the over-tip
 * methods. The next button checks the totals, builds a ChangePigAddReq from the rows and opens the
 * location screen. The list of selected breeding piglets travels to and from the piglet picking
 * screen as JSON in DataHolder rather than in intent extras.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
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
import com.brireno.smartpig.module.input.transfer.newpig.fragment.input.TransferYoungPigInputFragment;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.TransYoungPigRecordActivity;
import com.brireno.smartpig.module.input.transfer.newpig.young.TransYoungPigLocationBatchActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.MyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TransferYoungPigActivity extends AppBaseActivity<ITransferNewPigPresenter> implements ITransferNewPigView {

    /**
     * Request code for the piglet picking screen. The result of that screen is read from
     * DataHolder, not from the returned intent.
     */
    private static final int QRCODE_PIGLET = 148;
    /**
     * Request code for the batch input screen, whose result comes back as intent extras.
     */
    private static final int INPUT_BATCH = 1111;
    private static final String TAG = TransferYoungPigActivity.class.getSimpleName();
    /**
     * An empty string means no source batch has been chosen, and the next button refuses to
     * continue while it is empty.
     */
    private String mOutBatchId = "";
    private String mOriginBatchType = "";
    /**
     * Cleared on every batch choice and filled only from the batch input screen's "gender" extra.
     * It is forwarded to the location screen.
     */
    private String mGender = "";
    /**
     * Read once when the activity object is created, and null-checked in some requests.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private TimeDialog timeDialog;
    private boolean isWait;
    private MyDialog waitDialog;
    private DialogWaitViewHolder dialogWaitViewHolder;
    private WaitListAdapter2 waitListAdapter;
    /**
     * Breeding-piglet stock of the chosen batch. It caps how many piglets may be selected, and
     * showPigletView uses it to decide whether the piglet entry is visible.
     */
    private int pigletHerds = 0;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_pigPastureTransCount)
    TextView tvPigTransCount;
    @BindView(R.id.tv_pigletQty)
    TextView tvPigletQty;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.tv_tips_red)
    TextView tvTipsRed;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Sum of all rows' input counts. It changes only in updateCount, so it is stale until a row
     * calls that method.
     */
    private int totalCount;
    /**
     * Row fragments in the order they were added to ll_container, one per herd without units or
     * one per unit.
     */
    private List<TransferYoungPigInputFragment> fragmentList;
    private FragmentManager fm;
    private ChangePigAddReq mReq;
    private String title;
    private ArrayList<WaitListResultEntity2.ToDoList> waitList;
    /**
     * Breeding piglets picked on the picking screen. The list is cleared whenever the batch or its
     * herds change, and its size is checked against pigletHerds and totalCount.
     */
    private ArrayList<CommonQueryPigletsItem> earnockListChecked = new ArrayList<>();
    @BindView(R.id.ll_waitList)
    RelativeLayout mLlWaitList;
    @BindView(R.id.tv_waitBatch)
    TextView mTvWaitBatch;
    /**
     * Filled by queryPigOutHerds from the herd result and sent to the piglet picking screen.
     */
    private ArrayList<String> houseIds = new ArrayList<>();
    private ArrayList<String> unitIds = new ArrayList<>();
    @BindView(R.id.tvBatchCodeStr)
    TextView tvBatchCodeStr;
    @BindView(R.id.tvBatchcodeResult)
    TextView tvBatchcodeResult;
    @BindView(R.id.llBatch)
    LinearLayout llBatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.resetStatusBarAdjustResize(this);
        addActivityToStack(this);
        // When started with isWait set, the wait-list dialog opens at once. initWait must come
        // first so that the dialog exists.
        isWait = getIntent().getBooleanExtra("isWait", false);
        initWait();
        if (isWait && waitDialog != null) {
            waitDialog.show();
        }
    }

    /**
     * Builds the wait-list dialog a single time and starts loading its data. The dialog's tap
     * handler is the second way, besides the batch input screen, to pick a source batch.
     */
    private void initWait() {
        waitList = new ArrayList<>();
        waitListAdapter = new WaitListAdapter2(this, waitList);
        waitDialog = new MyDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_list2, null);
        dialogWaitViewHolder = new DialogWaitViewHolder(view);
        waitListAdapter.setOnClickListener(new WaitListAdapter2.OnClickListener() {
            @Override
            public void onClick(WaitListResultEntity2.ToDoList WaitListResultEntity2) {
                // Choosing a waiting batch works like a batch input result, but it always leaves
                // mGender empty.
                mOutBatchId = WaitListResultEntity2.getBatchId();
                mOriginBatchType = WaitListResultEntity2.getBatchType();
                mGender = "";
                tvBatchcodeResult.setText(WaitListResultEntity2.getBatchCode());
                llBatch.setVisibility(View.VISIBLE);
                tvBatchCodeStr.setVisibility(View.GONE);
                pigletHerds = WaitListResultEntity2.getPigletHerds();
                //猪仔数量展示
                showPigletView(pigletHerds);
                QuerySaleOutHerdsReq reqEntity = new QuerySaleOutHerdsReq();
                reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                reqEntity.setBatchId(mOutBatchId);
                // The presenter answers in queryPigOutHerds, which clears the selected piglets and
                // rebuilds every row for this batch.
                getPresenter().querySalePigOutHerds(reqEntity);
                waitDialog.dismiss();
            }
        });
        dialogWaitViewHolder.lvWait.setAdapter(waitListAdapter);
        waitDialog.setContentView(view);
        // Shows the dialog as a full-height panel anchored at the top right, as wide as its
        // content.
        WindowManager.LayoutParams params = waitDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(params);
        loadWaitListData();
    }

    /**
     * The event type depends on whether the title contains 仔猪 (piglet): transfer_nursery if it
     * does, transfer_finish for any other title. title must already be set by initView, or
     * contains throws. The list arrives in setWaitData.
     */
    private void loadWaitListData() {
        WaitListReqEntity reqEntity = new WaitListReqEntity();
        if (title.contains("仔猪")) {
            reqEntity.setEventType("transfer_nursery");
        } else {
            reqEntity.setEventType("transfer_finish");
        }
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(reqEntity);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Sets up the request object, the fragment manager and the date picker that the other
        // handlers rely on.
        setContentView(R.layout.activity_transfer_new_pig);
        mReq = new ChangePigAddReq();
        fm = getSupportFragmentManager();
        //选择日期
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转群日期");
        title = getIntent().getStringExtra("title");
        txtTitle.setText(title);
        // Defaults the transfer date to today.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        fragmentList = new ArrayList<>();
        // Rows the system restores when the screen is recreated come back without their herd and
        // belong to a batch this new screen no longer holds, so they go.
        for (Fragment fragment : fm.getFragments()) {
            // commitNow removes these rows at once, before any new rows can be added to
            // ll_container.
            if (fragment instanceof TransferYoungPigInputFragment) fm.beginTransaction().remove(fragment).commitNow();
        }
    }

    @Override
    protected ITransferNewPigPresenter initPresenter() {
        return new TransferNewPigPresenter();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QRCODE_PIGLET) {
            // The data is read whatever the result code is. Null content leaves the current
            // selection as it was, while an empty list clears it.
            String content = DataHolder.getInstance().getData();
            if (content != null) {
                ArrayList<CommonQueryPigletsItem> checked = new Gson().fromJson(content, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
                }.getType());
                earnockListChecked.clear();
                if (checked != null && checked.size() > 0) {
                    earnockListChecked.addAll(checked);
                }
                // Shows how many breeding piglets are now selected.
                tvPigletQty.setText("其中选育猪数量为：" + earnockListChecked.size());
            }
        } else if (requestCode == INPUT_BATCH) {
            // Each OK result resets the selected piglets and the shown count. An empty batchCode
            // extra then clears the chosen batch, and a non-empty one selects the new batch and
            // asks for its herds.
            if (resultCode == RESULT_OK) {
                earnockListChecked.clear();
                tvPigTransCount.setText("0");
                if (data != null) {
                    if (TextUtils.isEmpty(data.getStringExtra("batchCode"))) {
                        mOutBatchId = "";
                        mOriginBatchType = "";
                        tvBatchcodeResult.setText("");
                        llBatch.setVisibility(View.GONE);
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                    } else {
                        mOutBatchId = data.getStringExtra("batchId");
                        mOriginBatchType = data.getStringExtra("batchType");
                        tvBatchcodeResult.setText(data.getStringExtra("batchCode"));
                        // A batch without a gender leaves mGender empty.
                        mGender = "";
                        if (!TextUtils.isEmpty(data.getStringExtra("gender"))) {
                            mGender = data.getStringExtra("gender");
                        }
                        // When the extra is missing, pigletHerds becomes 0, which hides the piglet
                        // entry.
                        pigletHerds = data.getIntExtra("pigletHerds", 0);
                        showPigletView(pigletHerds);
                        llBatch.setVisibility(View.VISIBLE);
                        tvBatchCodeStr.setVisibility(View.GONE);
                        QuerySaleOutHerdsReq reqEntity = new QuerySaleOutHerdsReq();
                        // This result arrives in queryPigOutHerds, which replaces the rows.
                        reqEntity.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        reqEntity.setBatchId(mOutBatchId);
                        getPresenter().querySalePigOutHerds(reqEntity);
                    }
                }
            } else {
                // A cancelled result with data clears the batch, the rows and the piglet stock. A
                // cancelled result without data keeps everything as it was.
                if (data != null) {
                    earnockListChecked.clear();
                    tvPigTransCount.setText("0");
                    mOutBatchId = "";
                    mOriginBatchType = "";
                    tvBatchcodeResult.setText("");
                    llBatch.setVisibility(View.GONE);
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                    clearFragment();
                    pigletHerds = 0;
                    showPigletView(pigletHerds);
                }
            }
        }
    }

    /**
     * Handles every clickable view of the main layout through one switch on the view id.
     */
    @OnClick({R.id.img_back, R.id.ll_waitList, R.id.tv_pigletQty, R.id.tv_next, R.id.tv_date, R.id.tv_tittle_record, R.id.fl_batch_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:
                Intent intent = new Intent(mContext, TransPigInputBatchActivity.class);
                intent.putExtra("inputType", "outBatch");
                // transType is chosen by an exact title match. Any other title starts the batch
                // screen without it.
                if (txtTitle.getText().equals("商品猪转群")) {
                    intent.putExtra("transType", "sale");
                } else if (txtTitle.getText().equals("仔猪转群")) {
                    intent.putExtra("transType", "child");
                }
                startActivityForResult(intent, INPUT_BATCH);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_waitList:
                if (waitDialog != null && !waitDialog.isShowing()) {
                    waitDialog.show();
                }
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_next:
                // The checks run in order, and the first one that fails shows its message and
                // stops. For example, with no batch chosen, only the "enter batch" message
                // appears, whatever the counts are.
                if (TextUtils.isEmpty(mOutBatchId)) {
                    ToastUtil.show(mContext, "请输入转出批次.");
                    return;
                }
                if (totalCount == 0) {
                    ToastUtil.show(mContext, "转出头数不能为0.");
                    return;
                }
                // The red tip is visible while at least one row was reported over its stock.
                if (tvTipsRed.getVisibility() == View.VISIBLE) {
                    ToastUtil.show(mContext, "转群头数不能大于存栏头数.");
                    return;
                }
                // With pigletHerds 5 and 6 piglets selected, this check stops the transfer, and it
                // does so even when totalCount is 10.
                if (earnockListChecked.size() > pigletHerds) {
                    ToastUtil.show(mContext, "选育猪头数不能大于选育猪存栏头数.");
                    return;
                }
                if (earnockListChecked.size() > totalCount) {
                    ToastUtil.show(mContext, "选育猪头数不能大于转出头数.");
                    return;
                }
                for (int i = 0; i < fragmentList.size(); i++) {
                    // Checks each row's own over-quantity flag, in addition to the red tip.
                    if (fragmentList.get(i).isOverQuantity) {
                        ToastUtil.show(mContext, "转出数量不能大于存栏数量");
                        return;
                    }
                }
                mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                mReq.setHasQtyAB(true);
                mReq.setOriginBatchCode(tvBatchcodeResult.getText().toString());
                mReq.setOriginBatchId(mOutBatchId);
                mReq.setOriginBatchType(mOriginBatchType);
                mReq.setTotalQuantity(totalCount);
                mReq.setTransferDate(tvDate.getText().toString());
                // Only rows with a positive transfer count go into the request. When every row is
                // 0, nothing is sent and the user is asked to correct the data.
                if (getFromAddressList().size() > 0) {
                    mReq.setFromAddressList(getFromAddressList());
                    Intent intent1 = new Intent(this, TransYoungPigLocationBatchActivity.class);
                    intent1.putExtra("req", mReq);
                    intent1.putExtra("title", txtTitle.getText().toString());
                    intent1.putExtra("gender", mGender);
                    // The selected piglets are put into DataHolder before the location screen
                    // starts, so that screen can read them.
                    DataHolder.getInstance().setData(GsonUtils.toJson(earnockListChecked));
                    startActivity(intent1);
                } else {
                    ToastUtil.show(mContext, "请填写正确的数据");
                }
                break;
            case R.id.tv_tittle_record:
                Intent intent2 = new Intent(this, TransYoungPigRecordActivity.class);
                intent2.putExtra("title", txtTitle.getText().toString());
                startActivity(intent2);
                break;
            case R.id.tv_pigletQty:
                //选猪
                showLoadingView(true);
                // batchIds is empty when no batch has been chosen yet, and holds exactly
                // mOutBatchId otherwise.
                final ArrayList<String> batchIds = new ArrayList<String>() {{
                    if (!TextUtils.isEmpty(mOutBatchId)) {
                        add(mOutBatchId);
                    }
                }};
                // Hands the current selection to the picking screen. Its answer is read back from
                // DataHolder in onActivityResult under QRCODE_PIGLET.
                DataHolder.getInstance().setData(new Gson().toJson(earnockListChecked));
                showLoadingView(false);
                Intent intent3 = new Intent(this, PigletManage2Activity.class);
                intent3.putExtra("title", title);
                intent3.putExtra("eventDate", tvDate.getText().toString());
                intent3.putExtra("batchIds", batchIds);
                intent3.putExtra("houseIds", houseIds);
                intent3.putExtra("unitIds", unitIds);
                startActivityForResult(intent3, QRCODE_PIGLET);
                break;
        }
    }

    /**
     * Replaces all rows with the herds of the newly chosen batch and resets the selected piglets,
     * the count and the house and unit ids. For example, house A without units and house B with
     * units u1, u2 and u3 give four rows and houseIds [A, B]. unitIds holds only the unit ids that
     * are non-empty. A null or empty result leaves no rows.
     */
    @Override
    public void queryPigOutHerds(QuerySalePigHerdsResult querySalePigHerdsResult) {
        earnockListChecked.clear();
        tvPigTransCount.setText("0");
        clearFragment();
        houseIds.clear();
        unitIds.clear();
        if (querySalePigHerdsResult != null && querySalePigHerdsResult.getPigHerdsInfoResultList() != null && querySalePigHerdsResult.getPigHerdsInfoResultList().size() > 0) {
            for (int i = 0; i < querySalePigHerdsResult.getPigHerdsInfoResultList().size(); i++) {
                QuerySalePigHerdsResult.PigHerdsInfoResultListBean pigHerdsInfoResultListBean = querySalePigHerdsResult.getPigHerdsInfoResultList().get(i);
                houseIds.add(pigHerdsInfoResultListBean.getHouseId());
                if (pigHerdsInfoResultListBean.getUnitQtyList() == null || pigHerdsInfoResultListBean.getUnitQtyList().size() == 0) {
                    TransferYoungPigInputFragment fragment = new TransferYoungPigInputFragment(pigHerdsInfoResultListBean);
                    addFragmement(fragment);
                } else {
                    for (int j = 0; j < pigHerdsInfoResultListBean.getUnitQtyList().size(); j++) {
                        // Units with an empty id still get a row but are not added to unitIds.
                        if (!TextUtils.isEmpty(pigHerdsInfoResultListBean.getUnitQtyList().get(j).getUnitId())) {
                            unitIds.add(pigHerdsInfoResultListBean.getUnitQtyList().get(j).getUnitId());
                        }

                        TransferYoungPigInputFragment fragment = new TransferYoungPigInputFragment(pigHerdsInfoResultListBean, pigHerdsInfoResultListBean.getUnitQtyList().get(j));
                        addFragmement(fragment);
                    }
                }
            }
        }
    }


    /**
     * Refills the wait list from the presenter's result. The wait entry is hidden when the result
     * is empty, and the adapter is refreshed in every case so the dialog matches the list.
     */
    @Override
    public void setWaitData(WaitListResultEntity2 waitListResultEntity2) {
        waitList.clear();
        if (waitListResultEntity2 != null && waitListResultEntity2.getList() != null && waitListResultEntity2.getList().size() > 0) {
            mLlWaitList.setVisibility(View.VISIBLE);
            waitList.addAll(waitListResultEntity2.getList());
            if (title.contains("仔猪")) {
                // The label counts batches. For example, three waiting batches on a piglet-titled
                // screen read 待转保育3批.
                mTvWaitBatch.setText("待转保育" + waitListResultEntity2.getList().size() + "批");
                dialogWaitViewHolder.txtWaitCount.setText("待转保育" + waitListResultEntity2.getList().size() + "批");
            } else {
                mTvWaitBatch.setText("待转育肥" + waitListResultEntity2.getList().size() + "批");
                dialogWaitViewHolder.txtWaitCount.setText("待转育肥" + waitListResultEntity2.getList().size() + "批");
            }
        } else {
            mLlWaitList.setVisibility(View.GONE);
        }
        waitListAdapter.notifyDataSetChanged();
    }


    /**
     * Removes every row and hides the red tip, because no rows remain that could be over their
     * stock. The removals use commit, so they run after this method returns.
     */
    private void clearFragment() {
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int i = 0; i < fragmentList.size(); i++) {
                fm.beginTransaction().remove(fragmentList.get(i)).commit();
            }
            fragmentList.clear();
        }
        tvTipsRed.setVisibility(View.GONE);
    }

    /**
     * Adds the row at the end of ll_container and of fragmentList, keeping both in the same order.
     */
    private void addFragmement(TransferYoungPigInputFragment fragment) {
        fm.beginTransaction().add(R.id.ll_container, fragment).commit();
        fragmentList.add(fragment);
    }


    /**
     * Builds a new list each time it is called, holding the parameters of every row whose transfer
     * count is above 0, in row order.
     */
    private List<ChangePigAddReq.FromAddressListBean> getFromAddressList() {
        List<ChangePigAddReq.FromAddressListBean> list = new ArrayList<>();
        for (int i = 0; i < fragmentList.size(); i++) {
            ChangePigAddReq.FromAddressListBean fromAddressListBean = fragmentList.get(i).getParams();
            if (fromAddressListBean.getTransferOutCount() > 0 && fromAddressListBean != null) {
                list.add(fromAddressListBean);
            }
        }
        return list;
    }

    /**
     * Sums every row's input count. For example, rows of 10, 0 and 5 give 15. The next button's
     * zero check reads this total.
     */
    public void updateCount() {
        totalCount = 0;
        for (int i = 0; i < fragmentList.size(); i++) {
            totalCount += fragmentList.get(i).getInputPigCount();
        }
        tvPigTransCount.setText(totalCount + "");
    }


    /**
     * Shows the red tip as soon as any single row reports that it is over its stock.
     */
    public void showOverTips() {
        tvTipsRed.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the tip only when no row is still flagged over quantity, so that fixing one row does
     * not hide the tip while another row is still over.
     */
    public void hideOverTips() {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isOverQuantity) {
                return;
            }
        }
        tvTipsRed.setVisibility(View.GONE);
    }

    /**
     * Holds the wait-list dialog's views and sorts the shared waitList in place when a sort button
     * is tapped.
     */
    class DialogWaitViewHolder {
        /**
         * Each flag records which direction the next tap on its button applies: false sorts in the
         * order shown by the up arrow, true in the order shown by the down arrow.
         */
        private boolean isDayChecked = false;
        private boolean isEarTagChecked = false;
        TextView txtWaitCount;
        RadioButton rbEarTag;
        RadioButton rbAttribute;
        ListView lvWait;

        DialogWaitViewHolder(View view) {
            ButterKnife.bind(this, view);
            txtWaitCount.setText("");
            rbEarTag.setText("批次号");
            rbAttribute.setText("日龄");
            // When a sort button loses its check, its arrow goes back to the neutral icon. The
            // direction flag is not reset.
            rbEarTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbEarTag.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
            rbAttribute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rbAttribute.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
        }


        /**
         * Sorts by dayAge, smallest first.
         */
        private void sortDaysList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList lhs, WaitListResultEntity2.ToDoList rhs) {
                    return lhs.getDayAge() - rhs.getDayAge();
                }
            });
        }

        /**
         * Sorts by dayAge, largest first.
         */
        private void sortDaysUpList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList lhs, WaitListResultEntity2.ToDoList rhs) {
                    return rhs.getDayAge() - lhs.getDayAge();
                }
            });
        }

        /**
         * Orders batch codes first by length and then by text, so B9 comes before B10 and B10
         * comes before B11.
         */
        private void sortEarTagList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList lhs, WaitListResultEntity2.ToDoList rhs) {
                    if (lhs == null || rhs == null) {
                        return -1;
                    } else if (lhs.getBatchCode().length() > rhs.getBatchCode().length()) {
                        return 1;
                    } else if (lhs.getBatchCode().length() < rhs.getBatchCode().length()) {
                        return -1;
                    } else if (lhs.getBatchCode().compareTo(rhs.getBatchCode()) > 0) {
                        return 1;
                    } else if (lhs.getBatchCode().compareTo(rhs.getBatchCode()) < 0) {
                        return -1;
                    } else if (lhs.getBatchCode().compareTo(rhs.getBatchCode()) == 0) {
                        return 0;
                    } else {
                        return 0;
                    }
                }
            });
        }

        /**
         * The reverse of sortEarTagList: longer codes first, so B11 comes before B10 and B10 comes
         * before B9.
         */
        private void sortEarTagUpList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList lhs, WaitListResultEntity2.ToDoList rhs) {
                    if (lhs == null || rhs == null) {
                        return 1;
                    } else if (lhs.getBatchCode().length() > rhs.getBatchCode().length()) {
                        return -1;
                    } else if (lhs.getBatchCode().length() < rhs.getBatchCode().length()) {
                        return 1;
                    } else if (lhs.getBatchCode().compareTo(rhs.getBatchCode()) > 0) {
                        return -1;
                    } else if (lhs.getBatchCode().compareTo(rhs.getBatchCode()) < 0) {
                        return 1;
                    } else if (lhs.getBatchCode().compareTo(rhs.getBatchCode()) == 0) {
                        return 0;
                    } else {
                        return 0;
                    }
                }
            });
        }

        /**
         * Reached from the dialog's click bindings. A sort is applied only while its radio button
         * is checked, and the list is then refreshed through the adapter.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_earTag:
                    if (rbEarTag.isChecked()) {
                        // The first tap, with the flag still false, sorts longest code first and
                        // shows the down arrow. Later taps alternate between the two directions.
                        if (isEarTagChecked) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbEarTag.setCompoundDrawables(null, null, drawable, null);
                            sortEarTagList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isEarTagChecked = false;
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbEarTag.setCompoundDrawables(null, null, drawable, null);
                            sortEarTagUpList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isEarTagChecked = true;
                        }
                    }
                    break;
                case R.id.rb_attribute:
                    if (rbAttribute.isChecked()) {
                        // Like the batch code sort: the first tap sorts oldest first with the down
                        // arrow, and later taps alternate.
                        if (isDayChecked) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbAttribute.setCompoundDrawables(null, null, drawable, null);
                            sortDaysList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isDayChecked = false;
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            rbAttribute.setCompoundDrawables(null, null, drawable, null);
                            sortDaysUpList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isDayChecked = true;
                        }
                    }
                    break;
                // The close area only dismisses the dialog and keeps the current batch choice.
                case R.id.ll_PlanWeaningCount:
                    waitDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * The piglet entry is shown only when the app state reports piglet management and the batch
     * has breeding piglet stock. For example, pigletHerds 0 hides it even for a manager. The shown
     * count always resets to 0 here.
     */
    private void showPigletView(int pigletHerds) {
        if (IAppState.Factory.build().isPiglet_manager() && pigletHerds > 0) {
            tvPigletQty.setVisibility(View.VISIBLE);
        } else {
            tvPigletQty.setVisibility(View.GONE);
        }
        tvPigletQty.setText("其中选育猪数量为:" + 0);
    }
}
