/*
 * Lets the user set up a pregnancy-check batch by picking a check date, a batch, a round and, for
 * some farms, a technician, then opens the next entry screen with those choices. The batch and
 * technician come back from picker screens through onActivityResult, keyed by request codes 149
 * and 2456. A batch pick also starts a presenter query whose reply fills the earliest and latest
 * mating dates. The activity fields (batch, quantity, round, operator, mating dates) are shared
 * state between these callbacks and the submit handler, which checks them before starting the next
 * screen.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.RbSimpleValueAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.UltrasoundMatDateResult;
import com.brireno.smartpig.entity.request.UltrasoundQueryMatDateReq;
import com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo.BUltrasoundInfoActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation.BUltrasoundGestationBeforeActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch.QueryBBatchActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.record.BUltrasoundHistoryActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class BUltrasoundGestationActivity extends AppBaseActivity<IBUltrasoundGestationPresenter> implements IBUltrasoundGestationView {

    private static final String TAG = "BUltrasoundGestationActivity";

    @BindView(R.id.et_bus)
    ClearEditText etBus;
    @BindView(R.id.tv_sowNum)
    TextView mTvSowNum;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_lunci)
    TextView tvLunci;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_titel_date)
    TextView mTvTitelDate;
    @BindView(R.id.rl_jsy)
    RelativeLayout rlJsy;
    @BindView(R.id.tv_jsy)
    TextView tvJsy;

    /**
     * Adapter for the bottom round list; its click listener is the only place that sets times and
     * the round label.
     */
    private RbSimpleValueAdapter rbSimpleValueAdapter;
    private String batchId;//批次id
    private String batchCode;//批次编号
    /**
     * Stays 0 until a batch is picked; submit refuses to go on while it is 0, and a missing
     * "quantity" extra also leaves it 0.
     */
    private int quantity = 0; //批次配种数
    /**
     * 0 means no round chosen yet; otherwise one of 1 to 4, parsed from the adapter's list.
     */
    private int times = 0; // 孕检轮次
    @BindView(R.id.tv_date)
    TextView mTvDate;//孕检日期

    /**
     * Both mating dates are set only by the presenter reply to the batch query, and submit
     * forwards whatever values the last reply stored.
     */
    private String minMatDate;//最早配种日期
    private String maxMatDate;//最晚配种日期
    private FarmInfo farmInfo;
    /**
     * Public and static, reassigned on every onCreate from the config entry of the same name; an
     * empty value means no farm must pick a technician.
     */
    public static String dzeb_new_ges = "";//配置中需选择技术员的牧场id

    /**
     * Filled only from the technician picker result and required at submit only when the farm is
     * listed in dzeb_new_ges.
     */
    private String operatorId;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_b_u_s);
    }

    @Override
    protected IBUltrasoundGestationPresenter initPresenter() {
        return new BUltrasoundGestationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData, which needs the farm uid to decide whether the technician row is
        // shown.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // The shown date text is sent as the "date" extra to the batch picker and to both next
        // screens, so it must stay in the formatted form.
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        AppConfigData configData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        // Loaded before initData because initData and the submit check both test it.
        dzeb_new_ges = configData.getConfigInfoByName("dzeb_new_ges");
        initWatchListener();
        initData();
    }


    private void initData() {
        mTxtTitle.setText("孕检批次设置");
        List<String> mCode = new ArrayList<>();
        mCode.add("1");
        mCode.add("2");
        mCode.add("3");
        mCode.add("4");
        rbSimpleValueAdapter = new RbSimpleValueAdapter(this, mCode);
        // -1 is passed before any round is picked, so no list row is the current choice yet.
        rbSimpleValueAdapter.setmIndex(-1);
        lvBottomValues.setAdapter(rbSimpleValueAdapter);
        rbSimpleValueAdapter.setListener(new RbSimpleValueAdapter.OnRbClickListener() {
            // The tapped row index selects the round: tapping index 2 shows "3" and sets times to
            // 3, then the sheet closes and the submit state is rechecked.
            @Override
            public void onClick(int mIndex) {
                tvLunci.setText(mCode.get(mIndex));
                times = Integer.parseInt(mCode.get(mIndex));
                dismissBottomDeal();
                checkEnabled();
            }
        });
        // The row shows only when the config value is non-empty, the farm is known and its uid
        // occurs as a substring of the config value; submit repeats the same test.
        if (!TextUtils.isEmpty(dzeb_new_ges) && farmInfo != null && dzeb_new_ges.contains(farmInfo.getUid())) {
            rlJsy.setVisibility(View.VISIBLE);
        } else {
            rlJsy.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.et_bus, R.id.tv_history, R.id.img_back, R.id.tv_submit, R.id.tv_lunci, R.id.v_status,R.id.tv_jsy,R.id.iv_jsy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.et_bus://孕检批次
                intent = new Intent(this, QueryBBatchActivity.class);
                intent.putExtra("date", mTvDate.getText().toString());
                intent.putExtra("editHint", "孕检批次号");
                // Request code 149 is matched in onActivityResult to read the chosen batch.
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_jsy://技术员
            case R.id.iv_jsy:
                intent = new Intent(this, QueryOperatorActivity.class);
                intent.putExtra("editHint", "输入用户姓名查询");
                // A one-element list of a fixed id is passed to the operator picker under
                // "houseTypeList".
                intent.putStringArrayListExtra("houseTypeList", new ArrayList<String>() {
                    {
                        add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    }
                });
                // Request code 2456 is matched in onActivityResult to read the chosen technician.
                startActivityForResult(intent, 2456);
                break;
            case R.id.tv_history: //历史记录
                startActivity(new Intent(mContext, BUltrasoundHistoryActivity.class));
                break;
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.tv_submit: //提交
                // The submit button can be enabled with a batch code and round label present, so
                // these field checks still guard against a zero quantity or round.
                if (quantity == 0) {
                    AppUtils.centerToast("当前批次配种数为0.");
                    return;
                }
                if (times == 0) {
                    AppUtils.centerToast("请选择轮次.");
                    return;
                }
                // 当前牧场需选择技术员
                if (!TextUtils.isEmpty(dzeb_new_ges) && farmInfo != null && dzeb_new_ges.contains(farmInfo.getUid())) {
                    if (TextUtils.isEmpty(operatorId)) {
                        AppUtils.centerToast("请选择技术员.");
                        return;
                    }
                    intent = new Intent(this, BUltrasoundGestationBeforeActivity.class);
                    intent.putExtra("date", mTvDate.getText().toString());
                    intent.putExtra("batchId", batchId);
                    intent.putExtra("batchCode", batchCode);
                    intent.putExtra("quantity", quantity);
                    intent.putExtra("times", times);
                    intent.putExtra("minMatDate", minMatDate);
                    intent.putExtra("maxMatDate", maxMatDate);
                    intent.putExtra("operatorId", operatorId);
                    startActivity(intent);
                } else {
                    // Other farms go straight to the info screen, which gets neither batchCode nor
                    // operatorId.
                    intent = new Intent(this, BUltrasoundInfoActivity.class);
                    intent.putExtra("date", mTvDate.getText().toString());
                    intent.putExtra("batchId", batchId);
                    intent.putExtra("quantity", quantity);
                    intent.putExtra("times", times);
                    intent.putExtra("minMatDate", minMatDate);
                    intent.putExtra("maxMatDate", maxMatDate);
                    startActivity(intent);
                }
                break;
            case R.id.tv_lunci: //轮次
                showBottomDeal();
                break;
            case R.id.v_status:
                dismissBottomDeal();
                break;
            default:
                break;
        }
    }

    private void initWatchListener() {
        etBus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change, including clearing, re-evaluates whether submit is enabled.
                checkEnabled();
            }
        });
        etBus.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                // Clearing the batch field hides the sow-count label, while batchId and quantity
                // keep their last values.
                mTvSowNum.setText("");
                mTvSowNum.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // Batch result: the fields are overwritten even when the picker returned no batch
            // code, but the field text and sow count are shown only when a code came back.
            if (149 == requestCode && data != null) {
                batchId = data.getStringExtra("batchId");
                batchCode = data.getStringExtra("batchCode");
                quantity = data.getIntExtra("quantity", 0);
                if (!TextUtils.isEmpty(batchCode)) {
                    etBus.setText(batchCode);
                    // For a quantity of 12 the label reads "配种12头".
                    mTvSowNum.setText("配种" + quantity + "头");
                    mTvSowNum.setVisibility(View.VISIBLE);
                }
                checkEnabled();
                // After each batch pick the mating-date range is requested for that batch, with an
                // empty farm id when no farm is loaded.
                UltrasoundQueryMatDateReq req = new UltrasoundQueryMatDateReq();
                req.setBatchId(batchId);
                req.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
                getPresenter().queryMatDate(req);
            }
            if (requestCode==2456){
                GetOperatorItemResult result=data.getParcelableExtra("operatorItem");
                if (result!=null){
                    operatorId=result.getUserId();
                    tvJsy.setText(result.getName()+"-"+result.getIdCardLast4No());
                }
            }
        }
    }

    /**
     * Submit is enabled only when both the trimmed batch text and the round label are non-empty.
     */
    private void checkEnabled() {
        String bus = etBus.getText().toString().trim();
        if (TextUtils.isEmpty(bus) || TextUtils.isEmpty(tvLunci.getText().toString())) {
            mTvSubmit.setEnabled(false);
        } else {
            mTvSubmit.setEnabled(true);
        }
    }

    public void showBottomDeal() {
        // The overlay is shown and the content slides in from the bottom.
        llStatusFilter.setVisibility(View.VISIBLE);
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    public void dismissBottomDeal() {
        // The slide-out animation is set on the content before the overlay is hidden.
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);

    }

    @Override
    public void queryMatDate(UltrasoundMatDateResult result) {
        // Called through the presenter on a successful reply and stores both ends of the
        // mating-date range for submit.
        maxMatDate = result.getMaxMatDate();
        minMatDate = result.getMinMatDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
