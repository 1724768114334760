/*
 * Collects the batch, house or units, head count and herd date for appending an immunisation to a
 * pig batch, then hands them to the add-immune screen. The incoming title decides which herd types
 * the batch query searches. A batch picked under request 0x93 brings back its house tree. The
 * house/unit picker then returns a selection, and this class sums that selection's stock into
 * totalCount, which caps the head count. Next validates the input and opens the add-immune screen
 * under FLAG_SAVE_DATA; when that screen returns OK, this one closes too. reloadUI clears the
 * house and unit state whenever the batch is replaced or removed.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HouseUnitHerdsInfo;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsInfo;
import com.brireno.smartpig.entity.UnitHerdsInfo;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease.NewAddImmuneActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch.QueryBatchToFeedingActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppendImmuneFinishPigActivity extends AppBaseActivity<IAppendImmuneFinishPigPresenter> implements IAppendImmuneFinishPigView {

    private static final String TAG = "AppendImmuneFinishPigActivity";
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_batch_show)
    TextView mTvBatchShow;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.ll_batch)
    LinearLayout mLlBatch;
    @BindView(R.id.tv_out_house)
    TextView mTvOutHouse;
    @BindView(R.id.tv_num_show)
    TextView mTvNumShow;
    @BindView(R.id.ed_num)
    ClearEditText mEdNum;
    @BindView(R.id.tv_num_show2)
    TextView mTvNumShow2;
    @BindView(R.id.rv_location)
    RelativeLayout mRvLocation;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_title_normal)
    TextView mTvTitleNormal;

    @BindView(R.id.tv_title_approval)
    TextView mTvTitleApproval;
    private FarmInfo farmInfo = null;

    /**
     * These are request codes for startActivityForResult. The batch query uses the literal 0x93,
     * which must stay different from both of them.
     */
    private static final int FLAG_SELECT_HOUSE_UNIT = 0x91;
    private static final int FLAG_SAVE_DATA = 0x92;
    private TimeDialog timeDialog;
    /**
     * Stock of the selected house or units, recomputed in onActivityResult. It is the upper limit
     * for the entered head count and the value sent when the field is left empty.
     */
    private int totalCount = 0;
    /**
     * The batch age returned by the batch query, passed unchanged to the add-immune screen.
     */
    private int ageDay = 0;
    /**
     * Herd type keys sent to the batch query. Piglet titles use the suckling pair; all other
     * titles use finishing and nursery.
     */
    private static final String FINISHING_PIG = "finishing_pig";
    private static final String NURSERY_PIG = "nursery_pig";

    private static final String SUCKLING_PIGLET = "suckling_piglet";
    private static final String SUCKED_PIGLET = "sucked_piglet";
    /**
     * Read from the intent in onCreate. The intent must carry this extra, because title.contains
     * is called on it straight away.
     */
    private String title = "";//页面title

    /**
     * Starts as today's local date so the batch query always has a herd date. It changes only when
     * the date dialog is confirmed.
     */
    private String endDate = "";
    private String batchId = "";
    private String batchCode = "";
    /**
     * An empty value means no house is selected, which the next button rejects.
     */
    private String mHouseId = "";
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Unit ids selected inside mHouseId. An empty list with a house set means the whole house is
     * chosen.
     */
    private ArrayList<String> unitList = new ArrayList<>();
    /**
     * House tree of the selected batch, with per-house and per-unit quantities. It stays null
     * until a batch comes back from the query.
     */
    private SalePigBatchHouseUnitHerdsInfo salePigBatchHouseUnitHerdsInfo;

    @Override
    protected IAppendImmuneFinishPigPresenter initPresenter() {
        return new AppendImmuneFinishPigPresenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_append_immune_finish_pig);
        mTvHistory.setText("免疫历史");

        endDate = DoDate.getLocalDate();
        mTvDate.setText(endDate);
    }

    private ArrayList<String> listToQueryBatch = new ArrayList<>();;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because mTxtTitle and the other bound views are used
        // immediately afterwards.
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            mTxtTitle.setText(title + "-追加");
        }

        // For example, a title containing the piglet term selects the weaning batch key and the
        // suckling keys; any other title selects the nursery and finishing keys.
        if (title.contains("仔猪")) {
            list.add("weaning_batch");

            listToQueryBatch.add(SUCKLING_PIGLET);
            listToQueryBatch.add(SUCKED_PIGLET);
        } else {
            list.add("nursery_batch");
            list.add("finishing_batch");
            listToQueryBatch.add(FINISHING_PIG);
            listToQueryBatch.add(NURSERY_PIG);
        }

        initData();
    }

    private void initData() {
        // The dialog receives mTvDate as its view. The click callback copies that view's text into
        // endDate so the stored date matches what is shown.
        timeDialog = new TimeDialog(this, mTvDate, 0, null);
        timeDialog.setTitle("选择饲喂日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                endDate = mTvDate.getText().toString();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });

        farmInfo = IAppState.Factory.build().getFarmInfo();
        mEdNum.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                // After the entry is cleared, the hint shows the current stock again so the user
                // can see the limit.
                mEdNum.setHint("存栏" + totalCount);
            }
        });
    }

    /**
     * Clears only the house, unit and stock state, not batchId. Callers that remove the batch must
     * clear it themselves.
     */
    private void reloadUI() {
        totalCount = 0;
        mHouseId = "";
        mEdNum.setHint("存栏0");
        mEdNum.setText("");
        mTvOutHouse.setText("舍/单元");
        unitList.clear();
    }

    public void onViewClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_batch:
            case R.id.tv_batch_show:
                intent = new Intent(this, QueryBatchToFeedingActivity.class);
                intent.putExtra("editHint", "批次号");
                intent.putStringArrayListExtra("list", listToQueryBatch);
                intent.putExtra("herdDate", endDate);
                // The query screen returns batchId, batchCode, ageDay and the batch's house tree
                // under 0x93.
                startActivityForResult(intent, 0x93);
                break;
            case R.id.rv_location:
                // Picking a house needs a chosen batch and a non-empty house tree, because the
                // picker's result is summed against that tree.
                if (TextUtils.isEmpty(batchId) || salePigBatchHouseUnitHerdsInfo == null) {
                    showMsg("请选择批次.");
                    return;
                }
                if (salePigBatchHouseUnitHerdsInfo.getHousetList() == null || salePigBatchHouseUnitHerdsInfo.getHousetList().size() == 0) {
                    showMsg("当前批次下没有舍/单元信息,请切换批次.");
                    return;
                }

                intent = new Intent(this, SelectPigHouseWithUnitMultActivity.class);
                intent.putExtra("eventType","event_immune");
                // The current selection and the batch's house tree go to the picker, whose choice
                // returns under FLAG_SELECT_HOUSE_UNIT.
                intent.putExtra("pigHouseId", mHouseId);
                intent.putStringArrayListExtra("unitIds", unitList);
                intent.putParcelableArrayListExtra("housetList", salePigBatchHouseUnitHerdsInfo.getHousetList());
                startActivityForResult(intent, FLAG_SELECT_HOUSE_UNIT);
                break;
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_title_normal:
                finish();
                break;
            case R.id.tv_next:
                // Checks run in order: batch, then house, then the house tree, so the user is told
                // about the first missing step.
                if (TextUtils.isEmpty(batchId) || salePigBatchHouseUnitHerdsInfo == null) {
                    showMsg("请选择批次.");
                    return;
                }
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择舍/单元.");
                    return;
                }
                if (salePigBatchHouseUnitHerdsInfo.getHousetList() == null || salePigBatchHouseUnitHerdsInfo.getHousetList().size() == 0) {
                    showMsg("当前批次下没有舍/单元信息,请切换批次.");
                    return;
                }

                intent = new Intent(this, NewAddImmuneActivity.class);
                // Example with totalCount 120: an entry of 0 or 150 is rejected, 80 sends 80, and
                // an empty field sends 120. Any value from 1 to totalCount inclusive passes.
                String total = mEdNum.getText().toString();
                if (!TextUtils.isEmpty(total)) {
                    int curT = Integer.parseInt(total);
                    if (curT == 0 || curT > totalCount) {
                        showMsg("免疫头数需要大于0并且小于存栏.");
                        return;
                    }
                    intent.putExtra("totalCount", curT);
                } else {
                    intent.putExtra("totalCount", totalCount);
                }
                intent.putExtra("title", title);
                intent.putExtra("batchId", batchId);
                intent.putExtra("batchCode", batchCode);
                intent.putExtra("ageDay", ageDay);
                intent.putExtra("herdDate", endDate);
                intent.putExtra("houseId", mHouseId);
                intent.putStringArrayListExtra("unitList", unitList);
                // A RESULT_OK from the add-immune screen closes this screen too; see
                // onActivityResult.
                startActivityForResult(intent, FLAG_SAVE_DATA);
                break;
            case R.id.tv_history://免疫历史
                intent = new Intent(this, NewImmuneHistoryActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            // Removing the batch hides its row and clears the house selection tied to it. The old
            // house tree stays set, but the empty batchId blocks the checks at house picking and
            // next.
            case R.id.iv_del:
                //删除批次信息数据
                batchId = "";
                batchCode = "";
                mTvBatchShow.setVisibility(View.VISIBLE);
                mIvDel.setVisibility(View.GONE);
                mLlBatch.setVisibility(View.GONE);
                reloadUI();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the current state unchanged.
        if (RESULT_OK == resultCode) {
            if (0x93 == requestCode) {
                if (data != null) {
                    batchId = data.getStringExtra("batchId");
                    batchCode = data.getStringExtra("batchCode");
                    ageDay = data.getIntExtra("ageDay",0);

                    salePigBatchHouseUnitHerdsInfo = data.getParcelableExtra("salePigBatchHouseUnitHerdsInfo");
                    mTvBatch.setText(batchCode);
                    mTvBatchShow.setVisibility(View.GONE);
                    mIvDel.setVisibility(View.VISIBLE);
                    mLlBatch.setVisibility(View.VISIBLE);
                    // A new batch invalidates any previous house or unit selection and its stock.
                    reloadUI();
                }
            } else if (FLAG_SELECT_HOUSE_UNIT == requestCode) {
                //清空列表,初始化存栏
                if (data != null) {
                    // Stock is recomputed from zero for each returned selection rather than added
                    // to the previous total.
                    totalCount = 0;
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    //更新界面数据
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        mTvOutHouse.setText(houseName);
                    }

                    unitList.clear();
                    List<String> ids = data.getStringArrayListExtra("unitIds");
                    if (ids != null && ids.size() > 0) {
                        unitList.addAll(ids);
                    }

                    List<String> names = data.getStringArrayListExtra("unitNames");
                    // Example: for house A1 with units U1 and U2 the label reads A1/U1...; with U1
                    // alone it reads A1/U1; with no unit names only the house name is shown.
                    if (names != null && names.size() > 1) {
                        mTvOutHouse.setText(houseName + "/" + names.get(0) + "...");
                    } else if (names != null && names.size() == 1) {
                        mTvOutHouse.setText(houseName + "/" + names.get(0));
                    }

                    // With a house but no units, this adds the house quantity of every tree entry
                    // whose uid matches mHouseId. Otherwise it adds each selected unit's quantity
                    // found anywhere in the tree; for example, units of 30 and 25 give 55. If
                    // neither a house nor units are selected, the loop runs zero times and the
                    // stock stays 0. The tree is non-null here because the picker only opens after
                    // the batch checks.
                    if (!TextUtils.isEmpty(mHouseId) && unitList.size() == 0) {
                        if (salePigBatchHouseUnitHerdsInfo.getHousetList() != null && salePigBatchHouseUnitHerdsInfo.getHousetList().size() > 0) {
                            for (HouseUnitHerdsInfo houseUnitHerdsInfo : salePigBatchHouseUnitHerdsInfo.getHousetList()) {
                                if (mHouseId.equals(houseUnitHerdsInfo.getUid())) {
                                    totalCount += houseUnitHerdsInfo.getHouseQuantity();
                                }
                            }
                        }
                    } else {
                        for (String value : unitList) {
                            for (HouseUnitHerdsInfo houseUnitHerdsInfo : salePigBatchHouseUnitHerdsInfo.getHousetList()) {
                                if (houseUnitHerdsInfo.getPigUnitExModelList() != null) {
                                    for (UnitHerdsInfo unitHerdsInfo : houseUnitHerdsInfo.getPigUnitExModelList()) {
                                        if (value.equals(unitHerdsInfo.getUid())) {
                                            totalCount += unitHerdsInfo.getUnitQuantity();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mEdNum.setHint("存栏" + totalCount);
                } else {
                    // An OK result without data clears the house and unit state, as if nothing had
                    // been picked.
                    reloadUI();
                }
            } else if (FLAG_SAVE_DATA == requestCode) {
                //保存数据
                finish();
            }
        }
    }


}
