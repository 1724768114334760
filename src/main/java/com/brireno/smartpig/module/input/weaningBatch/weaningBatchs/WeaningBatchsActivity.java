/*
 * Shows one batch's unweaned litters grouped by house unit in an expandable list, lets the user
 * edit per-row head counts and black-pig counts through the adapter, and submits a batch weaning
 * record with a total weight. onCreate reads date, batchId and operatorId from the launching
 * intent, builds the adapter over the shared exItems list, then asks the presenter for the detail
 * list. The presenter answers through setData, which fills exItems in place. On submit,
 * onViewClicked checks the counts and the per-head average weight, then addWeanBath flattens every
 * row into one request; saveResult closes the screen once the presenter reports success.
 */
package com.brireno.smartpig.module.input.weaningBatch.weaningBatchs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EeaningBatchDetailExAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AddWeanBathItem;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.WeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.WeanBatchDeatialUnitResopnse;
import com.brireno.smartpig.entity.request.AddWeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchDetailListReq;
import com.brireno.smartpig.module.input.weaningBatch.history.QueryWeaningBatchsHistoryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class WeaningBatchsActivity extends AppBaseActivity<IWeaningBatchsPresenter> implements IWeaningBatchsView {


    private static final String TAG = "WeaningBatchsActivity";



    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_tittle_record)
    TextView mTvTittleRecord;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rv_batch)
    RelativeLayout mRvBatch;
    @BindView(R.id.rv_batch_true)
    RelativeLayout mRvBatchTrue;
    @BindView(R.id.clearEt_earnock)
    ClearEditText mClearEtEarnock;
    @BindView(R.id.tv_tips_num)
    TextView mTvTipsNum;
    @BindView(R.id.edit_total_weight)
    ClearEditText mEditTotalWeight;
    @BindView(R.id.v_line2)
    View mVLine2;
    @BindView(R.id.exlist_data)
    ExpandableListView exListData;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.tv_tips_blue)
    TextView mTvTipsBlue;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_count1)
    TextView mTvCount1;
    @BindView(R.id.tv_count2)
    TextView mTvCount2;
    @BindView(R.id.ll_pig_trans_count)
    LinearLayout mLlPigTransCount;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Backing list handed to the adapter by reference; setData appends to it, so the adapter sees
     * new rows after notifyDataSetChanged.
     */
    private ArrayList<WeanBatchDeatialUnitResopnse> exItems;
    private EeaningBatchDetailExAdapter mExAdapter;
    private String date;//日期参数
    /**
     * Batch id from the intent extra, sent with the detail request; stays null if the extra is
     * absent.
     */
    private String batchId;
    private String operatorId;//操作人id
    /**
     * Read once in onCreate; addWeanBath sends an empty farm id when it is null.
     */
    private FarmInfo farmInfo;
    @Override
    protected IWeaningBatchsPresenter initPresenter() {
        return new WeaningBatchsPresenter();
    }

    @Override
    protected void initView() {


        setContentView(R.layout.activity_weaning_batchs);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        Tools.setEditTextFilters(mEditTotalWeight, 2, 8);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTxtTitle.setText("批量断奶");
        // Missing extras leave the fields null, and they go into the requests as they are.
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            batchId = getIntent().getStringExtra("batchId");
            operatorId = getIntent().getStringExtra("operatorId");
        }
        // Must exist before initData, because the adapter keeps this list reference.
        exItems = new ArrayList<>();


        // initData runs before loading, since setData needs the adapter already attached to the
        // list.
        initData();
        loadWeanBatchDetailList();


    }

    private void initData() {
        mExAdapter = new EeaningBatchDetailExAdapter(this, exItems);
        mExAdapter.setChangedData(new EeaningBatchDetailExAdapter.ChangedData() {
            @Override
            public void refreshData() {
                // Recomputes the weaned-head total from every row after the adapter reports an
                // edit, e.g. rows of 3 and 4 in one unit plus 5 in another give 12. This replaces
                // the sumQuantity value that setData first put in mTvCount2.
                int headCount = 0;
                for (WeanBatchDeatialUnitResopnse response :
                        mExAdapter.getData()) {
                    List<WeanBatchDeatialResopnse> dataList = response.getDataList();
                    for (WeanBatchDeatialResopnse data :
                            dataList) {
                        headCount += data.getStartes();
                    }
                }

                mTvCount2.setText(String.valueOf(headCount));

            }
        });
        // Inflated without a parent; the list shows it whenever the adapter has no groups.
        View inflate = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        
        exListData.setEmptyView(inflate);
        exListData.setAdapter(mExAdapter);

        mClearEtEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does nothing. Otherwise it scans units and then rows in order,
                // selects the first row whose earnock contains the typed text as a substring
                // (typing 12 matches 0123), and stops at that match.
                if (!TextUtils.isEmpty(s.toString())) {
                    String earnock = s.toString();

                    for (int i = 0; i < mExAdapter.getData().size(); i++) {
                        List<WeanBatchDeatialResopnse> dataList = mExAdapter.getData().get(i).getDataList();
                        for (int i1 = 0; i1 < dataList.size(); i1++) {
                            if (dataList.get(i1).getEarnock().contains(earnock)) {
                                exListData.setSelectedChild(i, i1, true);
                                return;
                            }

                        }
                    }


                }
            }
        });


    }


    /**
     * Requests detail rows for the batch and wean date from the intent; the result arrives later
     * in setData.
     */
    private void loadWeanBatchDetailList() {
        WeanBatchDetailListReq request = new WeanBatchDetailListReq();
        request.setBatchId(batchId);
        request.setWeanDate(date);
        getPresenter().loadWeanBatchDetailList(request);
    }


    @OnClick({  R.id.rv_batch, R.id.tv_submit, R.id.tv_tittle_record,R.id.tv_search,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Both the collapsed bar and the search label swap in the earnock search bar and raise
            // the keyboard on its field.
            case R.id.rv_batch:
            case R.id.tv_search:
                mRvBatch.setVisibility(View.GONE);
                mRvBatchTrue.setVisibility(View.VISIBLE);

                Tools.showSoftKeyboard(mContext,mClearEtEarnock);
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, QueryWeaningBatchsHistoryActivity.class));
                break;
            case R.id.tv_submit:

                // checkSubmit comes from the base activity and can cancel the submit before any
                // count checks run.
                if (!checkSubmit())
                    return;
                if (mExAdapter.getData() == null || mExAdapter.getData().size() == 0) {
                    showMsg("当前批次没有数据,无需提交.");
                    return;
                }
                // Total weaned heads across all units, used later for the per-head average weight.
                int unitSelectedSumStartes = 0;

                for (WeanBatchDeatialUnitResopnse weanBatchDeatialUnitResopnse : mExAdapter.getData()) {
                    int startes = 0;

                    List<WeanBatchDeatialResopnse> dataList = weanBatchDeatialUnitResopnse.getDataList();
                    for (WeanBatchDeatialResopnse weanBatchDeatialResopnse : dataList) {
                        unitSelectedSumStartes += weanBatchDeatialResopnse.getStartes();
                        startes += weanBatchDeatialResopnse.getStartes();
                        // A row's black-pig count may not exceed its weaned count; the first row
                        // that breaks this stops the submit, and the message names its house and
                        // unit.
                        if(weanBatchDeatialResopnse.getBlackQuantity()>0){
                            if(weanBatchDeatialResopnse.getBlackQuantity()>weanBatchDeatialResopnse.getStartes()){
                                showMsg(weanBatchDeatialUnitResopnse.getHouseName()+weanBatchDeatialUnitResopnse.getUnitName()+"中,黑猪头数"+weanBatchDeatialResopnse.getBlackQuantity()+"大于断奶头数"+weanBatchDeatialResopnse.getStartes()+"，请检查.");
                                return;
                            }

                        }

                    }
                    // Each unit's rows must add up to its unweaned piglet count, e.g. a unit count
                    // of 10 with rows of 6 and 3 sums to 9 and blocks the submit.
                    if (weanBatchDeatialUnitResopnse.getUnitStartes() != startes) {
                        showMsg(weanBatchDeatialUnitResopnse.getHouseName()+weanBatchDeatialUnitResopnse.getUnitName() + "未断奶仔猪头数" + weanBatchDeatialUnitResopnse.getUnitStartes() + "和断奶仔猪头数" + startes + "不符，不能断奶.");
                        return;
                    }

                }


                // Zero heads with no weight or a zero weight is accepted and submitted directly.
                // Any other mix must have both a weight and a non-zero head count.
                if (unitSelectedSumStartes == 0 && (TextUtils.isEmpty(mEditTotalWeight.getText().toString()) || Double.parseDouble(mEditTotalWeight.getText().toString()) == 0)) {
                    addWeanBath();
                } else {
                    if (TextUtils.isEmpty(mEditTotalWeight.getText().toString()) || Double.parseDouble(mEditTotalWeight.getText().toString()) == 0) {
                        showMsg("请输入断奶总重");
                        return;
                    }

                    if (unitSelectedSumStartes == 0) {
                        showMsg("请输入断奶头数.");
                        return;
                    }

                    // Per-head average from total weight and head count, e.g. 120 kg over 20 heads
                    // gives 6.0; the third argument is passed as 2.
                    double div_result = NumberUnits.div(Double.parseDouble(mEditTotalWeight.getText().toString()), unitSelectedSumStartes, 2);

                    // An average outside the min/max range from app state only warns. The dialog's
                    // confirm button still submits, and cancel leaves the screen unchanged.
                    if (div_result > IAppState.Factory.build().getMax_wean_weight() || div_result < IAppState.Factory.build().getMin_wean_weight()) {
                        AlertMsg msg = new AlertMsg();
                        msg.setTitle("系统提示");
                        msg.setCancel("取消");
                        msg.setOk("确定,继续");
                        msg.setContent("头均断奶重为" + div_result + "kg， 标准区间为（" + IAppState.Factory.build().getMin_wean_weight() + "kg~" + IAppState.Factory.build().getMax_wean_weight() + "kg）,请确认.");

                        msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addWeanBath();
                            }
                        });

                        showAlertMsg(msg);

                    } else {
                        addWeanBath();
                    }

                }

                break;
        }
    }

    /**
     * Builds the save request with one item per row, including rows with zero heads, carrying the
     * animal, earnock, house, unit, weaned count and black count.
     */
    private void addWeanBath() {
        AddWeanBatchReq request = new AddWeanBatchReq();
        ArrayList<AddWeanBathItem> list = new ArrayList<>();

        for (WeanBatchDeatialUnitResopnse weanBatchDeatialUnitResopnse : mExAdapter.getData()) {
            List<WeanBatchDeatialResopnse> dataList = weanBatchDeatialUnitResopnse.getDataList();
            for (WeanBatchDeatialResopnse weanBatchDeatialResopnse : dataList) {
                AddWeanBathItem item = new AddWeanBathItem();
                item.setAnimalId(weanBatchDeatialResopnse.getAnimalId());
                item.setEarnock(weanBatchDeatialResopnse.getEarnock());
                item.setHouseId(weanBatchDeatialResopnse.getHouseId());
                item.setQuantity(weanBatchDeatialResopnse.getStartes());
                item.setBlackQuantity(weanBatchDeatialResopnse.getBlackQuantity());

                item.setUnitId(weanBatchDeatialResopnse.getUnitId());

                list.add(item);
            }

        }

        request.setDetailList(list);
        // Sends an empty farm id when no farm info was available in onCreate.
        request.setFarmId(farmInfo!=null?farmInfo.getUid():"");
        // The weight text is sent unparsed, so it may be empty when zero heads were accepted.
        request.setSumWeight(mEditTotalWeight.getText().toString());

        request.setWeanDate(date);
        // The wean user id is set only when the intent gave an operator id.
        if(!TextUtils.isEmpty(operatorId)){
            request.setWeanUserId(operatorId);
        }
        getPresenter().addWeanBath(request);

    }





    @Override
    public void setData(PageDataResultOfWeanBatchDeatialResopnse data) {
        // A null result, which the presenter also sends on load errors, leaves the screen as it
        // was.
        if (data == null) return;
        mTvTipsNum.setText("该批次未断奶母猪" + data.getSumSowNu() + "头    未断奶仔猪" + data.getSumStartes() + "头");
        mTvCount1.setText(String.valueOf(data.getSumSowNu()));
        // Starts the weaned count from the server total; the adapter's refreshData later replaces
        // it with the sum of the row counts.
        mTvCount2.setText(String.valueOf(data.getSumQuantity()));

        // The blue tip shows how many piglets are not yet counted as weaned, e.g. 50 unweaned and
        // 46 weaned shows 4; otherwise the tip is hidden.
        if (data.getSumStartes() - data.getSumQuantity() > 0) {
            mLlTips.setVisibility(View.VISIBLE);
            mTvTipsBlue.setText(String.valueOf(data.getSumStartes() - data.getSumQuantity()));
        } else {
            mLlTips.setVisibility(View.GONE);
        }
        if (data.getDataList() != null && data.getDataList().size() > 0) {
            for (int i = 0; i < data.getDataList().size(); i++) {

                for (int j = 0; j < data.getDataList().get(i).getDataList().size(); j++) {
                    // Negative head counts from the response are clamped to 0 in place before the
                    // rows reach the list.
                    if (data.getDataList().get(i).getDataList().get(j).getStartes() < 0) {
                        data.getDataList().get(i).getDataList().get(j).setStartes(0);

                    }

                }

            }
            // Appends rather than replaces, so rows accumulate in exItems if setData runs more
            // than once.
            exItems.addAll(data.getDataList());

        }


        mExAdapter.notifyDataSetChanged();
        // Expands group positions from 0 up to the list's current item count after the adapter
        // refresh.
        int groupCount = exListData.getCount();
        for (int i = 0; i < groupCount; i++) {
            exListData.expandGroup(i);
        }

    }

    @Override
    public void saveResult(String data) {
        // Shows the presenter's message, then closes the screen.
        showMsg(data);
        finish();
    }
}
