/*
 * Records the transfer of one source batch to the next stage. The user picks the batch either from
 * a right-anchored wait-list dialog or from a batch picker screen. The presenter then returns that
 * batch's houses and units, and one input fragment per unit, or per house when a house has no
 * units, is added to ll_container to collect head counts. The fragments call updateCount,
 * showOverTips and hideOverTips, which keep totalCount and the red over-quantity tip current.
 * After the herds arrive, the breeding-piglet list is queried for the same batch, houses and
 * units, and the next button checks all these counts, fills a ChangePigAddReq and opens the
 * location screen.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening;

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
import android.view.ViewGroup;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WaitListAdapter2;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.input.NurseryToFatteningTransferInputFragment;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch.NurseryToFatteningTransferLocationActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.NurseryToFatteningTransferRecordActivity;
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
 * Presenter results come back through the view callbacks queryPigOutHerds, setWaitData and
 * queryResult, and each of them overwrites the screen state it owns.
 */
public class NurseryToFatteningTransferActivity extends AppBaseActivity<INurseryToFatteningTransferPresenter> implements INurseryToFatteningTransferView {

    private static final String TAG = "NurseryToFatteningTransferActivity";

    /**
     * Request code for TransPigInputBatchActivity. Its result either adopts the returned batch or
     * resets the screen.
     */
    private static final int INPUT_BATCH = 1111;
    /**
     * On this request code, onActivityResult reads a JSON piglet list from DataHolder rather than
     * from the result intent.
     */
    private static final int QRCODE_PIGLET = 148;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_pigTransCount)
    TextView tvPigTransCount;
    @BindView(R.id.ll_waitList)
    RelativeLayout mLlWaitList;
    @BindView(R.id.tv_wait_batch)
    TextView mTvWaitBatch;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_pigTransCount)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_tips_red)
    TextView tvTipsRed;
    @BindView(R.id.tv_batchcode_result)
    TextView tvBatchcodeResult;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.tv_batchCodeStr)
    TextView tvBatchCodeStr;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.et_female_count)
    ClearEditText etFemaleCount;
    @BindView(R.id.ll_female)
    View llFemale;
    @BindView(R.id.tv_pigletQty)
    TextView tvPigletQty;
    @BindView(R.id.line_female)
    View lineFemale;

    /**
     * An empty string means no source batch is chosen, and the next button refuses to continue in
     * that case.
     */
    private String mOutBatchId = "";
    private String mOriginBatchType = "";
    private String mGender = "";

    private TimeDialog timeDialog;
    /**
     * Read once when the activity is built. The wait-list paths send an empty farm id when it is
     * null.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private ChangePigAddReq mReq;
    private String title;
    private FragmentManager fm;
    private List<NurseryToFatteningTransferInputFragment> fragmentList;
    /**
     * Sum of every fragment's pigCount. Only updateCount recomputes it, so it stays at its last
     * value until a fragment reports.
     */
    private int totalCount;
    private boolean isWait;
    private MyDialog waitDialog;
    private DialogWaitViewHolder dialogWaitViewHolder;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_nursery_to_fattening_transfer);
        mReq = new ChangePigAddReq();
        fm = getSupportFragmentManager();
        // tvDate starts as today's date, and its text is later used both as the transfer date in
        // the request and as the event date of the piglet query.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转群日期");
        title = getIntent().getStringExtra("title");
        txtTitle.setText(title);
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        fragmentList = new ArrayList<>();
        // Rows the system restores when the screen is recreated come back without their herd and
        // belong to a batch this new screen no longer holds, so they go.
        for (Fragment fragment : fm.getFragments()) {
            // commitNow runs the removal at once, so no restored fragment is still attached when
            // the herd result adds fresh rows to the same container.
            if (fragment instanceof NurseryToFatteningTransferInputFragment) fm.beginTransaction().remove(fragment).commitNow();
        }
    }

    @Override
    protected INurseryToFatteningTransferPresenter initPresenter() {
        return new NurseryToFatteningTransferPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // loadWaitListData, reached from here, reads title, which initView sets, so this call has
        // to run after initView.
        initWait();
    }

    private ArrayList<WaitListResultEntity2.ToDoList> waitList;
    private WaitListAdapter2 waitListAdapter;

    /**
     * Builds the wait-list dialog once per activity and requests its data. The list inside the
     * dialog is filled later, when setWaitData arrives.
     */
    private void initWait() {
        waitList = new ArrayList<>();
        waitListAdapter = new WaitListAdapter2(this, waitList);
        waitDialog = new MyDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_list2, null);
        dialogWaitViewHolder = new DialogWaitViewHolder(view);
        waitListAdapter.setOnClickListener(new WaitListAdapter2.OnClickListener() {
            @Override
            public void onClick(WaitListResultEntity2.ToDoList monitorEvent2) {
                // Picking an entry mirrors a successful batch picker result: it adopts the batch
                // id and type, clears the gender, shows the entry's piglet count and requests the
                // herds. queryPigOutHerds then rebuilds the input rows.
                mOutBatchId = monitorEvent2.getBatchId();
                mOriginBatchType = monitorEvent2.getBatchType();
                mGender = "";
                tvBatchcodeResult.setText(monitorEvent2.getBatchCode());
                llBatch.setVisibility(View.VISIBLE);
                tvBatchCodeStr.setVisibility(View.GONE);
                pigletHerds = monitorEvent2.getPigletHerds();
                showPigletView(pigletHerds);
                QuerySaleOutHerdsReq req = new QuerySaleOutHerdsReq();
                req.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
                req.setBatchId(mOutBatchId);
                getPresenter().querySalePigOutHerds(req);
                waitDialog.dismiss();
            }
        });
        dialogWaitViewHolder.lvWait.setAdapter(waitListAdapter);
        waitDialog.setContentView(view);
        // The window is as wide as its content, as tall as the screen and anchored to the top
        // right, so it appears as a side panel.
        WindowManager.LayoutParams lp = waitDialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(lp);
        loadWaitListData();
    }

    /**
     * Holds the dialog's views. The two radio buttons act as sort toggles over waitList, and each
     * tap on a checked button reverses that key's direction and refreshes the adapter in place.
     */
    class DialogWaitViewHolder {
        TextView txtWaitCount;
        RadioButton rbEarTag;
        RadioButton rbAttribute;
        ListView lvWait;

        /**
         * Each flag remembers the direction of the next tap for its own key. False means the next
         * tap sorts descending and shows the down arrow.
         */
        private boolean isDayChecked = false;
        private boolean isEarTagChecked = false;

        DialogWaitViewHolder(View view) {
            ButterKnife.bind(this, view);
            txtWaitCount.setText("");
            rbEarTag.setText("批次号");
            rbAttribute.setText("日龄");
            // When a button loses its check, its arrow goes back to the neutral icon. Its flag is
            // left as it was, so returning to that key continues the alternation from where it
            // stopped.
            rbEarTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        rbEarTag.setCompoundDrawables(null, null, drawableRight, null);
                    }
                }
            });
            rbAttribute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        rbAttribute.setCompoundDrawables(null, null, drawableRight, null);
                    }
                }
            });
        }

        /**
         * 按日龄正序
         *
         * @param list
         */
        private void sortDaysList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList o1, WaitListResultEntity2.ToDoList o2) {
                    // The difference of the two ages orders them ascending. For example, ages 30
                    // and 45 give -15, so the 30-day batch comes first.
                    return o1.getDayAge() - o2.getDayAge();
                }
            });
        }

        /**
         * 按日龄倒序
         *
         * @param list
         */
        private void sortDaysUpList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList o1, WaitListResultEntity2.ToDoList o2) {
                    return o2.getDayAge() - o1.getDayAge();
                }
            });
        }

        /**
         * 按批次号正序
         *
         * @param list
         */
        private void sortEarTagList(List<WaitListResultEntity2.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList o1, WaitListResultEntity2.ToDoList o2) {

                    if (o1 == null || o2 == null) {
                        return -1;
                    }

                    // Length is compared before text, so codes of equal prefix order numerically.
                    // For example, "B9" (length 2) sorts before "B10" (length 3), while plain
                    // string order would put "B10" first.
                    if (o1.getBatchCode().length() > o2.getBatchCode().length()) {
                        return 1;
                    } else if (o1.getBatchCode().length() < o2.getBatchCode().length()) {
                        return -1;
                    } else {
                        if (o1.getBatchCode().compareTo(o2.getBatchCode()) > 0) {
                            return 1;
                        } else if (o1.getBatchCode().compareTo(o2.getBatchCode()) < 0) {
                            return -1;
                        } else if (o1.getBatchCode().compareTo(o2.getBatchCode()) == 0) {
                            return 0;
                        }
                    }

                    return 0;
                }
            });
        }

        /**
         * 按批次号倒序
         *
         * @param list
         */
        private void sortEarTagUpList(List<WaitListResultEntity2.ToDoList> list) {
            // Mirror of sortEarTagList: longer codes come first, and codes of equal length are
            // compared in reverse string order.
            Collections.sort(list, new Comparator<WaitListResultEntity2.ToDoList>() {
                @Override
                public int compare(WaitListResultEntity2.ToDoList o1, WaitListResultEntity2.ToDoList o2) {
                    if (o1 == null || o2 == null) {
                        return 1;
                    }

                    if (o1.getBatchCode().length() > o2.getBatchCode().length()) {
                        return -1;
                    } else if (o1.getBatchCode().length() < o2.getBatchCode().length()) {
                        return 1;
                    } else {
                        if (o1.getBatchCode().compareTo(o2.getBatchCode()) > 0) {
                            return -1;
                        } else if (o1.getBatchCode().compareTo(o2.getBatchCode()) < 0) {
                            return 1;
                        } else if (o1.getBatchCode().compareTo(o2.getBatchCode()) == 0) {
                            return 0;
                        }
                    }

                    return 0;
                }
            });
        }

        /**
         * Reached through the debouncing listeners in the view binding. A sort runs only while the
         * tapped button is checked.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_earTag:
                    //批次号
                    if (rbEarTag.isChecked()) {
                        // For example, the first tap on the batch button sees false, sorts
                        // descending with the down arrow and sets true, and the second tap sorts
                        // ascending and sets false again.
                        if (isEarTagChecked) {
                            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            rbEarTag.setCompoundDrawables(null, null, drawableRight, null);
                            sortEarTagList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isEarTagChecked = false;
                        } else {
                            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            rbEarTag.setCompoundDrawables(null, null, drawableRight, null);
                            sortEarTagUpList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isEarTagChecked = true;
                        }
                    }
                    break;
                case R.id.rb_attribute:
                    //日龄
                    if (rbAttribute.isChecked()) {
                        if (isDayChecked) {
                            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            rbAttribute.setCompoundDrawables(null, null, drawableRight, null);
                            sortDaysList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isDayChecked = false;
                        } else {
                            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            rbAttribute.setCompoundDrawables(null, null, drawableRight, null);
                            sortDaysUpList(waitList);
                            waitListAdapter.notifyDataSetChanged();
                            isDayChecked = true;
                        }
                    }
                    break;
                // The plan row only closes the dialog and leaves the current batch unchanged.
                case R.id.ll_PlanWeaningCount:
                    waitDialog.dismiss();
                    break;
            }
        }

    }


    private void loadWaitListData() {
        WaitListReqEntity waitListReqEntity = new WaitListReqEntity();
        // The same title test chooses the "待转保育" or "待转育肥" label in setWaitData, so the request
        // and the label always agree. The reply arrives in setWaitData.
        if (title.contains("仔猪"))
//        transfer_nursery-转保育   transfer_finish－转育肥
            waitListReqEntity.setEventType("transfer_nursery");
        else {
            waitListReqEntity.setEventType("transfer_finish");
        }
        waitListReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(waitListReqEntity);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Expected number of breeding piglets. It is first taken from the chosen batch, then replaced
     * by the size of the list queryResult returns. The next button requires the selected list to
     * match it exactly.
     */
    private int pigletHerds = 0;
    private ArrayList<CommonQueryPigletsItem> earnockListChecked = new ArrayList<>();//已经选择的耳号列表
    private ArrayList<String> houseIds = new ArrayList<>();
    private ArrayList<String> unitIds = new ArrayList<>();
    private boolean backcrossFlag = false;    //勾选杂交回交标记
    private boolean canBackCross = false;   //可显示杂交回交
    private int sowQuantity = 0;
    private int boarQuantity = 0;

    /**
     * On the picker's code, a RESULT_OK with an empty batchCode clears the chosen batch, while a
     * RESULT_OK with a batchCode adopts it and queries its herds. Any other result code that
     * carries data resets everything, including the rows, and one without data changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QRCODE_PIGLET:
                String keyPigTran = DataHolder.getInstance().getData();
                if (keyPigTran != null) {
                    ArrayList<CommonQueryPigletsItem> earnocks = new Gson().fromJson(keyPigTran, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
                    }.getType());
                    // The selection is cleared before the parsed list is added, so a null or empty
                    // JSON list leaves no piglets selected.
                    earnockListChecked.clear();
                    if (earnocks != null && earnocks.size() > 0) {
                        earnockListChecked.addAll(earnocks);
                    }
                    // 选择的个数
                    tvPigletQty.setText("其中选育猪数量为：" + earnockListChecked.size());
                }
                break;
            case INPUT_BATCH:
                if (resultCode == RESULT_OK) {
                    earnockListChecked.clear();
                    // A new picker result always zeroes the selected piglets and the shown count
                    // before the batch itself is examined.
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
                            pigletHerds = data.getIntExtra("pigletHerds", 0);
                            showPigletView(pigletHerds);
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                            QuerySaleOutHerdsReq req = new QuerySaleOutHerdsReq();
                            // The farm id is read from the app state here instead of from the
                            // cached farmInfo field.
                            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            req.setBatchId(mOutBatchId);
                            // The herd reply in queryPigOutHerds replaces the input rows and then
                            // starts the piglet query.
                            getPresenter().querySalePigOutHerds(req);
                        }
                    }
                } else {
                    if (data != null) {
                        earnockListChecked.clear();
                        tvPigTransCount.setText("0");
                        mOutBatchId = "";
                        mOriginBatchType = "";
                        tvBatchcodeResult.setText("");
                        llBatch.setVisibility(View.GONE);
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        // Removing the rows also hides the over-quantity tip, because
                        // clearFragment resets it.
                        clearFragment();
                        pigletHerds = 0;
                        showPigletView(pigletHerds);
                    }
                }
                break;
        }
    }

    /**
     * The butterknife OnClick annotation routes clicks from the six listed views here.
     */
    @OnClick({R.id.img_back, R.id.fl_batch_code, R.id.ll_waitList, R.id.tv_next, R.id.tv_date, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                Intent intent = new Intent(NurseryToFatteningTransferActivity.this, NurseryToFatteningTransferRecordActivity.class);
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.ll_waitList:
                if (waitDialog != null && !waitDialog.isShowing())
                    waitDialog.show();
                break;
            case R.id.fl_batch_code:
                intent = new Intent(mContext, TransPigInputBatchActivity.class);
                intent.putExtra("inputType", "nurseryToFatteningBatch");
                startActivityForResult(intent, INPUT_BATCH);
                break;
            // The checks run in order and stop at the first failure. For example, with a batch
            // chosen, a total of 2, no tip shown, pigletHerds 3 and 3 piglets selected, the fifth
            // check fails because 3 is greater than 2.
            case R.id.tv_next:
                if (TextUtils.isEmpty(mOutBatchId)) {
                    showMsg("请输入转出批次.");
                    return;
                }
                if (totalCount == 0) {
                    showMsg("转出猪只头数不能为0.");
                    return;
                }
                // The red tip is visible while at least one row reported an over-quantity count
                // and none has cleared it through hideOverTips.
                if (tvTipsRed.getVisibility() == View.VISIBLE) {
                    showMsg("转群头数必须等于存栏头数.");
                    return;
                }
                if (earnockListChecked.size() != pigletHerds) {
                    showMsg("转段选育猪头数必须等于选育猪存栏头数.");
                    return;
                }
                if (earnockListChecked.size() > totalCount) {
                    showMsg("转段选育猪头数不能大于转出猪只头数.");
                    return;
                }
                if (canBackCross) {
                    String msg = BackCrossUtil.checkCount(
                            etFemaleCount.getText().toString(),
                            sowQuantity,
                            boarQuantity,
                            totalCount,
                            "转出", false);
                    if (!TextUtils.isEmpty(msg)) {
                        showMsg(msg);
                        return;
                    }
                }

                mReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                mReq.setOriginBatchCode(tvBatchcodeResult.getText().toString());
                mReq.setOriginBatchId(mOutBatchId);
                mReq.setOriginBatchType(mOriginBatchType);
                mReq.setTotalQuantity(totalCount);
                mReq.setTransferDate(tvDate.getText().toString());
                // getFromAddressList builds a new list on each call from the rows whose getParams
                // is not null. When no row gives parameters, nothing is sent.
                if (getFromAddressList().size() > 0) {
                    mReq.setFromAddressList(getFromAddressList());

                    //保育舍转育肥猪直接传入回交信息
                    String values = AppConfigData.getInstance().getConfigInfoByName("H_setting_farms");
                    boolean isBackCross = false;
                    if (!TextUtils.isEmpty(values)) {
                        if (values.contains(AppUtils.getAppFarmInfo().getUid())) {
                            isBackCross = true;
                        }
                    }
                    mReq.setBackcrossFlag(backcrossFlag && isBackCross);
                    if (canBackCross) {
                        // BackCrossUtil.checkCount has already accepted this text above, so it is
                        // parsed as the sow count, and the boars are the rest of the total. For
                        // example, a total of 50 with 20 sows gives 30 boars.
                        int value = Integer.parseInt(etFemaleCount.getText().toString());
                        mReq.setSowQuantity(Integer.parseInt(etFemaleCount.getText().toString()));
                        mReq.setBoarQuantity(canBackCross ? totalCount - value : 0);
                    }
                    Intent intent1 = new Intent(this, NurseryToFatteningTransferLocationActivity.class);
                    intent1.putExtra("req", mReq);
                    intent1.putExtra("title", txtTitle.getText().toString());
                    intent1.putExtra("gender", mGender);
                    // The selected piglets go out as JSON through DataHolder, the same holder the
                    // QRCODE_PIGLET result is read from, instead of as an intent extra.
                    DataHolder.getInstance().setData(new Gson().toJson(earnockListChecked));
                    startActivity(intent1);
                } else {
                    showMsg("请填写正确的数据");
                }
                break;
        }
    }

    private void showPigletView(int count) {
        // The count line is shown only in piglet-manager mode with a positive count. Its text is
        // updated even while it is hidden.
        if (IAppState.Factory.build().isPiglet_manager() && count > 0) {
            tvPigletQty.setVisibility(View.VISIBLE);
        } else {
            tvPigletQty.setVisibility(View.GONE);
        }
        tvPigletQty.setText("其中选育猪数量为: " + count);
    }

    /**
     * Any new herd result throws away the earlier selection, the rows and the collected house and
     * unit ids before rebuilding them. The backcross state changes only when the result has at
     * least one herd, so an empty result leaves the previous backcross fields in place.
     */
    @Override
    public void queryPigOutHerds(QuerySalePigHerdsResult result) {
        // 转出批次变化后，已选耳号和转出头数清零
        earnockListChecked.clear();
        tvPigTransCount.setText("0");

        clearFragment();
        houseIds.clear();
        unitIds.clear();
        if (result != null && result.getPigHerdsInfoResultList() != null && result.getPigHerdsInfoResultList().size() > 0) {
            for (int i = 0; i < result.getPigHerdsInfoResultList().size(); i++) {
                QuerySalePigHerdsResult.PigHerdsInfoResultListBean bean = result.getPigHerdsInfoResultList().get(i);
                // Each herd adds its house id. Unit ids are added only when not empty, and these
                // lists later narrow the piglet query.
                houseIds.add(bean.getHouseId());
                if (bean.getUnitQtyList() != null && bean.getUnitQtyList().size() != 0) {
                    for (int j = 0; j < bean.getUnitQtyList().size(); j++) {
                        if (!TextUtils.isEmpty(bean.getUnitQtyList().get(j).getUnitId()))
                            unitIds.add(bean.getUnitQtyList().get(j).getUnitId());
                        // Units produce one row each, in the order returned, and a herd without
                        // units produces a single house-level row.
                        NurseryToFatteningTransferInputFragment fragment = new NurseryToFatteningTransferInputFragment(bean, bean.getUnitQtyList().get(j));
                        addFragmement(fragment);
                    }
                } else {
                    NurseryToFatteningTransferInputFragment fragment = new NurseryToFatteningTransferInputFragment(bean);
                    addFragmement(fragment);
                }
            }
            // 判断是否可以回交
            backcrossFlag = false;
            // The local backcross flag starts over as false on every non-empty result, and the sow
            // and boar stock counts saved here feed the count check in the next button.
            canBackCross = BackCrossUtil.canBackCross(result.isBackcrossFlag(), result.getSex());
            sowQuantity = result.getSowQuantity();
            boarQuantity = result.getBoarQuantity();
            if (canBackCross) {
                lineFemale.setVisibility(View.VISIBLE);
                llFemale.setVisibility(View.VISIBLE);
                etFemaleCount.setHint("存栏" + sowQuantity);
            } else {
                lineFemale.setVisibility(View.GONE);
                llFemale.setVisibility(View.GONE);
            }
        }
        // 查询选育猪耳号列表
        queryPigletEarnocks();
    }

    @Override
    public void setWaitData(WaitListResultEntity2 waitResultEntity) {
        // The list is cleared first, so an empty reply empties the dialog and hides the wait-list
        // entry.
        waitList.clear();
        if (waitResultEntity != null && waitResultEntity.getList() != null && waitResultEntity.getList().size() > 0) {
            mLlWaitList.setVisibility(View.VISIBLE);
            waitList.addAll(waitResultEntity.getList());
            if (title.contains("仔猪")) {
                mTvWaitBatch.setText("待转保育" + waitResultEntity.getList().size() + "批");
                dialogWaitViewHolder.txtWaitCount.setText("待转保育" + waitResultEntity.getList().size() + "批");
            } else {
                mTvWaitBatch.setText("待转育肥" + waitResultEntity.getList().size() + "批");
                dialogWaitViewHolder.txtWaitCount.setText("待转育肥" + waitResultEntity.getList().size() + "批");
            }
        } else {
            mLlWaitList.setVisibility(View.GONE);
        }
        waitListAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryResult(CommonQueryPigletsPageResult result) {
        // Every returned piglet becomes selected, and its uid and day age are copied from pigletId
        // and ageDay. pigletHerds is set to the list size, so the equality check in the next
        // button passes until a QRCODE_PIGLET result changes the selection.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            earnockListChecked.clear();
            for (CommonQueryPigletsItem item : result.getList()) {
                // uid 取耳号ID
                item.setUid(item.getPigletId());
                item.setDayAge(item.getAgeDay());
            }
            earnockListChecked.addAll(result.getList());
            // 选择的猪只个数
            pigletHerds = earnockListChecked.size();
            tvPigletQty.setText("其中选育猪数量为：" + pigletHerds);
        } else {
            pigletHerds = 0;
            tvPigletQty.setText("其中选育猪数量为：" + pigletHerds);
        }
    }

    /**
     * These commits are asynchronous, unlike commitNow in initView. fragmentList is emptied at
     * once, so totals and parameters stop counting the old rows immediately.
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

    private void addFragmement(NurseryToFatteningTransferInputFragment fragment) {
        // The rows join ll_container in call order, and fragmentList keeps that same order for
        // getFromAddressList and updateCount.
        fm.beginTransaction().add(R.id.ll_container, fragment).commit();
        fragmentList.add(fragment);
    }

    private List<ChangePigAddReq.FromAddressListBean> getFromAddressList() {
        List<ChangePigAddReq.FromAddressListBean> fromAddressListBeanList = new ArrayList<>();
        for (int i = 0; i < fragmentList.size(); i++) {
            ChangePigAddReq.FromAddressListBean bean = fragmentList.get(i).getParams();
            if (bean != null) {
                fromAddressListBeanList.add(bean);
            }
        }
        return fromAddressListBeanList;
    }

    /**
     * Called with no arguments and recomputed from scratch each time. For example, rows with
     * pigCount 12 and 8 give 20 in tvPigTransCount.
     */
    public void updateCount() {
        totalCount = 0;
        for (int i = 0; i < fragmentList.size(); i++) {
            totalCount = totalCount + fragmentList.get(i).pigCount;
        }
        tvPigTransCount.setText(totalCount + "");
    }

    public void showOverTips() {
        tvTipsRed.setVisibility(View.VISIBLE);
    }

    /**
     * The tip stays while any row still has isOverQuantity set and is hidden only once every row
     * is clear.
     */
    public void hideOverTips() {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isOverQuantity) {
                return;
            }
        }
        tvTipsRed.setVisibility(View.GONE);
    }

    private void queryPigletEarnocks() {
        // The batch list is empty when no batch is chosen, so the query then relies on the house
        // and unit filters alone.
        ArrayList<String> batchIds = new ArrayList<String>() {
            {
                if (!TextUtils.isEmpty(mOutBatchId)) {
                    add(mOutBatchId);
                }
            }
        };
        CommonQueryPigletsPageReq pageReq = new CommonQueryPigletsPageReq();
        pageReq.setEarnock(null);
        pageReq.setElectronicEarnock(null);
        pageReq.setPage(1);
        // A single page of up to 2000 piglets is requested, and the reply arrives in queryResult.
        pageReq.setPageSize(2000);
        pageReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        pageReq.setEventDate(tvDate.getText().toString());//转群的日期
        pageReq.setBatchIds(batchIds);
        pageReq.setHouseIds(houseIds);
        pageReq.setUnitIds(unitIds);
        getPresenter().queryPigletEarnocks(pageReq);
    }
}
