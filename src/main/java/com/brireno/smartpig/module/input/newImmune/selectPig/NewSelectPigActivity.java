/*
 * Builds a search filter for breeding-pig immunisation and sends it as a paged query. The user
 * picks a date, pig type, physiological status, parity, house/unit and batch. Type, status and
 * parity are chosen from one shared bottom sheet: the tapped field sets statusOrType, showBottom
 * copies the matching option list into codeList, and the adapter's click listener writes the
 * chosen code and position back. House and batch come back through onActivityResult, and
 * checkQueryButtonColor re-evaluates the search button after each change. The search builds a
 * BatchSearchPigsPageReq for the presenter; selectPigListResult opens the pig list, or asks for
 * confirmation first when nothing matched.
 */
package com.brireno.smartpig.module.input.newImmune.selectPig;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.newImmune.NewImmuneActivity;
import com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.input.newImmune.selectPigList.NewSelectPigListActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements INewSelectPigView so the presenter can hand query results back through
 * selectPigListResult.
 */
public class NewSelectPigActivity extends AppBaseActivity<INewSelectPigPresenter> implements INewSelectPigView {
    private static final String TAG = "NewSelectPigActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_taici)
    TextView tvTaici;
    @BindView(R.id.tv_out_house)
    TextView tvOutHouse;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.tv_bottom_tittle)
    TextView tvBottomTittle;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.v_status)
    public View vGrey;

    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.tv_batch_code_str)
    TextView tvBatchCodeStr;
    @BindView(R.id.tv_batch_code_result)
    TextView tvBatchCodeResult;

    /**
     * STATUS, TYPE and TAICI are values of statusOrType; PIG_HOUSE_REQUESTCODE and QUERY_BATCH are
     * request codes. All are distinct, so the two kinds of value are never confused.
     */
    private static final int STATUS = 145;
    private static final int TYPE = 146;
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;
    private static final int TAICI = 149;
    /**
     * One adapter serves all three option sheets; only its backing list and selected index change
     * between them.
     */
    private RbWithNikeAdapter nikeAdapter;
    /**
     * Backing list of nikeAdapter. showBottom refills it with clear and addAll, so the adapter
     * keeps seeing the same instance.
     */
    private List<NameAndCodeEntity> codeList;
    private TimeDialog timeDialog;
    private BatchSearchPigsPageReq req;
    /**
     * Says which sheet is open. It must be set before showBottom, and the click listener reads it
     * to know which source list a position indexes.
     */
    private int statusOrType;
    /**
     * Rebuilt in place whenever the pig type changes, so the statuses offered depend on the chosen
     * type.
     */
    private List<NameAndCodeEntity> statusList;
    private List<NameAndCodeEntity> typeList;
    private List<NameAndCodeEntity> taiciList;
    /**
     * Filter codes; an empty string means no filter, matching the empty code of each "全部" option.
     */
    private String mType = "";
    private String mStatus = "";
    private String mHouseId = "";
    /**
     * Unit ids returned by the house picker; it is sent back to the picker to preselect units and
     * is also put on the search request.
     */
    private List<String> unitList;

    private String mBatchId = "";
    private String mTaici = "";
    /**
     * Selected index for each sheet, restored into the adapter by showBottom. Each index must be
     * reset whenever its list is rebuilt.
     */
    private int mStatusPosition;
    private int mTypePosition;
    private int mTaiciPosition;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_immune);// 布局
        //设置日期文本格式
        tvDate.setText(Tools.getDateString(new Date()));
        // The dialog is given tvDate, so a picked date lands in that view, which the search reads.
        timeDialog = new TimeDialog(this, tvDate, 0, null);//初始化显示日期对话框
        timeDialog.setTitle("选择免疫日期");
    }


    @Override
    protected INewSelectPigPresenter initPresenter() {
        return new NewSelectPigPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("种猪免疫-追加");
        tvHistory.setText("免疫历史");
        unitList = new ArrayList<>();
        // Search starts disabled because every filter is empty; checkQueryButtonColor enables it
        // once a filter is set.
        btnSelect.setEnabled(false);
        initAdapter();
    }

    private void initAdapter() {
        codeList = new ArrayList<>();
        statusList = new ArrayList<>();
        // Fills the full status list before the adapter exists; it also clears tvState.
        setPigTypeDate();
        taiciList = new ArrayList<>();
        // Parity options are "全部" plus parities 0 to 15. A list position is one more than the
        // parity, e.g. position 4 is "胎次3" with code "3".
        taiciList.add(new NameAndCodeEntity("", "全部"));
        taiciList.add(new NameAndCodeEntity("0", "胎次0"));
        taiciList.add(new NameAndCodeEntity("1", "胎次1"));
        taiciList.add(new NameAndCodeEntity("2", "胎次2"));
        taiciList.add(new NameAndCodeEntity("3", "胎次3"));
        taiciList.add(new NameAndCodeEntity("4", "胎次4"));
        taiciList.add(new NameAndCodeEntity("5", "胎次5"));
        taiciList.add(new NameAndCodeEntity("6", "胎次6"));
        taiciList.add(new NameAndCodeEntity("7", "胎次7"));
        taiciList.add(new NameAndCodeEntity("8", "胎次8"));
        taiciList.add(new NameAndCodeEntity("9", "胎次9"));
        taiciList.add(new NameAndCodeEntity("10", "胎次10"));
        taiciList.add(new NameAndCodeEntity("11", "胎次11"));
        taiciList.add(new NameAndCodeEntity("12", "胎次12"));
        taiciList.add(new NameAndCodeEntity("13", "胎次13"));
        taiciList.add(new NameAndCodeEntity("14", "胎次14"));
        taiciList.add(new NameAndCodeEntity("15", "胎次15"));

        typeList = new ArrayList<>();
        // Type codes differ from status codes for the same kind of pig, e.g. producted_boar here
        // versus prod_boar in statusList.
        typeList.add(new NameAndCodeEntity("", "全部"));
        typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        typeList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));
        typeList.add(new NameAndCodeEntity("producted_boar", "生产公猪"));
        typeList.add(new NameAndCodeEntity("induce_oestrus_boar", "查情公猪"));
        nikeAdapter = new RbWithNikeAdapter(NewSelectPigActivity.this, codeList);
        lvBottomValues.setAdapter(nikeAdapter);
        // The position indexes the same source list that showBottom copied into codeList, so
        // looking it up in typeList, statusList or taiciList gives the row the user tapped.
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {
                if (statusOrType == TYPE) {
                    mTypePosition = position;
                    mType = typeList.get(position).getCode();
                    tvType.setText(typeList.get(position).getName());

                    // Choosing a type narrows the status list and resets status to "全部". For
                    // example, 生产母猪 leaves 6 status entries and then 后备母猪 leaves 3. Only
                    // producted_sow shows parity; every other branch hides it and clears mTaici so
                    // a hidden parity is not sent.
                    if (mType.equals("reserved_sow")) {
                        initReservedSow();
                        tvTaici.setVisibility(View.GONE);
                        mTaici = "";
                        mTaiciPosition = 0;

                    } else if (mType.equals("reserved_boar")) {
                        initReservedBoar();
                        tvTaici.setVisibility(View.GONE);
                        mTaici = "";
                        mTaiciPosition = 0;

                    } else if (mType.equals("producted_sow")) {
                        // Parity stays as it was here, so a parity chosen earlier for production
                        // sows survives re-selecting this type.
                        initProductedSow();
                        tvTaici.setVisibility(View.VISIBLE);

                    } else if (mType.equals("producted_boar")) {
                        initProductedBoar();
                        tvTaici.setVisibility(View.GONE);
                        mTaici = "";
                        mTaiciPosition = 0;

                    } else if (mType.equals("induce_oestrus_boar")) {
                        initInduceOestrusBoar();
                        tvTaici.setVisibility(View.GONE);
                        mTaici = "";
                        mTaiciPosition = 0;

                    } else {
                        // The "全部" type, with its empty code, restores the full status list.
                        setPigTypeDate();
                        tvTaici.setVisibility(View.GONE);
                        mTaici = "";
                        mTaiciPosition = 0;
                    }

                    tvType.setTextColor(ContextCompat.getColor(NewSelectPigActivity.this, R.color.color_ff365f7e));
                } else if (statusOrType == STATUS) {
                    mStatusPosition = position;
                    mStatus = statusList.get(position).getCode();
                    tvState.setText(statusList.get(position).getName());
                    tvState.setTextColor(ContextCompat.getColor(NewSelectPigActivity.this, R.color.color_ff365f7e));
                } else if (statusOrType == TAICI) {
                    mTaiciPosition = position;
                    mTaici = taiciList.get(position).getCode();
                    tvTaici.setText(taiciList.get(position).getName());
                    tvTaici.setTextColor(ContextCompat.getColor(NewSelectPigActivity.this, R.color.color_ff365f7e));
                }


                // Re-evaluates the search button after every choice, then closes the sheet.
                checkQueryButtonColor();
                dismissBottom();
            }
        });

    }

    /**
     * Resetting mStatusPosition matters because the list may shrink. "cull" sits at index 9 in
     * this full list, and index 9 does not exist in the 3-entry list built by initReservedSow.
     */
    private void setPigTypeDate() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("mated_sow", "已配种"));
        statusList.add(new NameAndCodeEntity("pregnant_sow", "妊娠"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow", "空怀"));
        statusList.add(new NameAndCodeEntity("farrowed_sow", "哺乳"));
        statusList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        statusList.add(new NameAndCodeEntity("prod_boar", "生产公猪"));
        statusList.add(new NameAndCodeEntity("inducing_boar", "查情公猪"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        mStatusPosition = 0;
        mStatus = "";
        tvState.setText("");
    }

    private void initReservedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        mStatusPosition = 0;
        mStatus = "";
        tvState.setText("");
    }

    private void initReservedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        mStatusPosition = 0;
        mStatus = "";
        tvState.setText("");
    }

    private void initProductedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("mated_sow", "已配种"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow", "空怀"));
        statusList.add(new NameAndCodeEntity("pregnant_sow", "妊娠"));
        statusList.add(new NameAndCodeEntity("farrowed_sow", "哺乳"));
        mStatusPosition = 0;
        mStatus = "";
        tvState.setText("");
    }

    private void initProductedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("prod_boar", "生产公猪"));
        mStatusPosition = 0;
        mStatus = "";
        tvState.setText("");

    }

    /**
     * Unlike the other boar variants, this list also offers reserved_boar alongside inducing_boar.
     */
    private void initInduceOestrusBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("inducing_boar", "查情公猪"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        mStatusPosition = 0;
        mStatus = "";
        tvState.setText("");
    }

    /**
     * Hides the sheet and its grey overlay; it is called both after an option is picked and when
     * the overlay is tapped.
     */
    public void dismissBottom() {
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
        vGrey.setVisibility(View.GONE);
    }

    /**
     * Shows the list for the current statusOrType and marks the stored selection. If statusOrType
     * matches none of the three modes, codeList keeps its previous contents.
     */
    public void showBottom() {
        llStatusFilter.setVisibility(View.VISIBLE);
        vGrey.setVisibility(View.VISIBLE);
        if (statusOrType == STATUS) {
            codeList.clear();
            codeList.addAll(statusList);
            nikeAdapter.setmIndex(mStatusPosition);
        } else if (statusOrType == TYPE) {
            codeList.clear();
            codeList.addAll(typeList);
            nikeAdapter.setmIndex(mTypePosition);
        } else if (statusOrType == TAICI) {
            codeList.clear();
            codeList.addAll(taiciList);
            nikeAdapter.setmIndex(mTaiciPosition);
        }

        nikeAdapter.notifyDataSetChanged();
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success this stores the house id and label and replaces unitList. With several units
        // the label becomes "house/firstUnit...", e.g. units A and B give "house/A...". A
        // cancelled pick clears the house and units and restores the placeholder text.
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {//设置猪场名称（圈舍/单元）有多个的话显示圈舍名称/单元名称...
                    mHouseId = (data.getStringExtra("pigHouseId") != null) ? data.getStringExtra("pigHouseId") : "";
                    String name = data.getStringExtra("houseName");
                    if (name != null && !name.isEmpty()) {
                        tvOutHouse.setText(name);
                    }
                    unitList.clear();
                    List<String> unitIds = data.getStringArrayListExtra("unitIds");
                    if (unitIds != null && unitIds.size() > 0) {
                        unitList.addAll(unitIds);
                    }
                    List<String> unitNames = data.getStringArrayListExtra("unitNames");
                    if (unitNames != null && unitNames.size() > 1) {
                        tvOutHouse.setText(name + "/" + unitNames.get(0) + "...");
                    } else if (unitNames != null && unitNames.size() == 1) {
                        tvOutHouse.setText(name + "/" + unitNames.get(0));
                    }
                }
            } else {
                mHouseId = "";
                tvOutHouse.setText("舍/单元");
                unitList.clear();
            }
            checkQueryButtonColor();
        } else if (requestCode == QUERY_BATCH) {
            // An OK result carrying a batch shows its code and stores its uid, and an OK result
            // with no data clears the batch. A cancelled pick leaves the previous batch in place.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    SearchSeedBatchResult.LstBatchInfoBean batch = data.getParcelableExtra("batch");
                    if (batch != null) {
                        tvBatchCodeResult.setText(batch.getBatchCode());
                        mBatchId = batch.getUid();
                        llBatch.setVisibility(View.VISIBLE);
                        tvBatchCodeStr.setVisibility(View.GONE);
                    }
                } else {
                    mBatchId = "";
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                    llBatch.setVisibility(View.GONE);
                }
            }
            checkQueryButtonColor();
        }

    }

    /**
     * Search is enabled when any of status, type, batch or house is set. Parity and units are not
     * checked here, and the date always has a value.
     */
    public void checkQueryButtonColor() {
        if ("".equals(mStatus)
                && "".equals(mType)
                && "".equals(mBatchId)
                && "".equals(mHouseId)) {
            btnSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_deeper_gray_linearlayout));
            btnSelect.setEnabled(false);
        } else {
            btnSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_blue_linearlayout));
            btnSelect.setEnabled(true);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_go_standard, R.id.tv_date, R.id.rv_location, R.id.tv_type, R.id.tv_state, R.id.tv_taici,
            R.id.btn_select, R.id.v_status, R.id.fl_batch_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:
                Intent qIntent = new Intent(this, QueryBatchForRulesActivity.class);
                // The current code is passed to the batch picker only while a batch is shown.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    qIntent.putExtra("batchCode", tvBatchCodeResult.getText().toString());
                }
                startActivityForResult(qIntent, QUERY_BATCH);
                break;
            case R.id.v_status:
                dismissBottom();
                break;
            case R.id.btn_select:
                // These locals shadow the fields of the same names. Each holds at most one code
                // and stays empty when its filter is "全部".
                List<String> taiciList = new ArrayList<>();
                List<String> statusList = new ArrayList<>();
                List<String> typeList = new ArrayList<>();
                if (!TextUtils.isEmpty(mType)) {
                    typeList.add(mType);
                }
                if (!TextUtils.isEmpty(mTaici)) {
                    taiciList.add(mTaici);
                }
                if (!TextUtils.isEmpty(mStatus)) {
                    statusList.add(mStatus);
                }

                req = new BatchSearchPigsPageReq();
                // The farm id comes from the shared app state, not from anything on this screen.
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                if (!TextUtils.isEmpty(mBatchId)) {
                    req.setBatchId(mBatchId);
                }
                // houseId is always set, even when empty, whereas batchId is set only when one was
                // chosen.
                req.setHouseId(mHouseId);// 舍
                req.setBizDate(tvDate.getText().toString());//免疫日期
                req.setFpars(taiciList);//胎次
                req.setPigTypeList(typeList);// 猪只分类
                req.setStatusList(statusList);//生理状态
                req.setUnitIds(unitList);//单元
                // The query asks for the first page of 50. The same req object is later handed to
                // the list screen.
                req.setPage(1);
                req.setPageSize(50);
                getPresenter().selectPigList(req);//选择猪只列表
                break;
            case R.id.tv_taici:
                statusOrType = TAICI;
                tvBottomTittle.setText("选择胎次");
                showBottom();
                break;
            case R.id.tv_state:
                statusOrType = STATUS;
                tvBottomTittle.setText("选择状态");
                showBottom();
                break;
            case R.id.tv_type:
                statusOrType = TYPE;
                tvBottomTittle.setText("选择猪只类型");
                showBottom();
                break;
            case R.id.rv_location:
                Intent intent = new Intent(this, SelectPigHouseWithUnitMultActivity.class);//跳转到选择猪舍单元活动
                intent.putExtra("eventType", "event_immune");
                intent.putExtra("pigHouseId", mHouseId);
                // The cast holds because unitList is created as an ArrayList in onCreate.
                intent.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);//跳转到选择猪舍单元活动
                break;

            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_go_standard:
                // Switches to the standard immunisation screen and finishes this one, so back does
                // not return here.
                startActivity(new Intent(this, NewImmuneActivity.class));
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, NewImmuneHistoryActivity.class));
                break;

            case R.id.img_back:
                closed();
                break;
        }
    }

    @Override
    public void selectPigListResult(final PigHealthDataBase result) {
        if (result != null) {
            if (result.getList() != null && result.getList().size() > 0) {
                Intent intent = new Intent(this, NewSelectPigListActivity.class);
                intent.putExtra("data", result);
                // Stores the key the server returned for this search on the request, so the list
                // screen receives it together with the filters.
                req.setSearchRedisKey(result.getSearchRedisKey());//猪只查询条件缓存到redis中的键
                intent.putExtra("request", req);
                intent.putExtra("allContent", result.getTotalCount());//查询猪只总数
                // Request code 2 has no branch in onActivityResult here, so whatever the list
                // screen returns is ignored by this activity.
                startActivityForResult(intent, 2);//跳转到选择猪只列表界面
            } else {
                // When nothing matched, the user can still continue to the list. That path sends
                // the result and request but no allContent extra.
                CustomizeDialogData data = new CustomizeDialogData();
                data.setTitle("暂无相关的猪只，是否继续？");
                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        Intent intent = new Intent(NewSelectPigActivity.this, NewSelectPigListActivity.class);
                        intent.putExtra("data", result);
                        req.setSearchRedisKey(result.getSearchRedisKey());//猪只查询条件缓存到redis中的键
                        intent.putExtra("request", req);
                        startActivityForResult(intent, 2);//跳转到选择猪只列表界面
                    }
                });
                showNewAlertMsg(data);
            }
        }

    }
}
