/*
 * Collects query criteria for moving reserve pigs from nursery to fattening: pig type, status,
 * qualified flag, house and units, batch, and an age-in-days range. The fragment packs them into a
 * DifOutBoarEarnockReq and sends it to the result activity. One bottom-sheet list serves three
 * pickers. statusOrType records which picker opened it, so showBottom loads the matching list and
 * the adapter callback writes the choice back. House and batch choices come from other activities
 * through onActivityResult. The host must be a NurseryToFatteningQueryActivity, which supplies the
 * date text and the grey overlay.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.NurseryToFatteningQueryActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result.NurseryToFatteningMultQueryResultActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;

public class MultNurseryToFatteningQueryFragment  extends AppBaseFragment<IMultPresenter> implements IMultView{

    TextView tvHouse;
    TextView tvType;
    TextView tvStatus;
    LinearLayout llStatusFilter;
    LinearLayout llStatusContent;
    ListView lvBottomValues;
    TextView tvBottomTittle;
    View vStatus;//灰色区域
    EditText etMin;
    EditText etMax;
    TextView tvQueryPig;
    TextView tvQualifiedTextView;
    LinearLayout llBatch;
    FrameLayout flHouse;
    FrameLayout flBatchCode;
    TextView tvBatchCodeStr;
    TextView tvBatchCodeResult;

    /**
     * Host activity, cast in onAttach. It supplies tvDate for the request and vGrey, the overlay
     * shown and hidden together with the bottom sheet.
     */
    private NurseryToFatteningQueryActivity activity;
    private RbWithNikeAdapter nikeAdapter;
    /**
     * Backing list handed to the adapter. showBottom clears and refills it from statusList,
     * typeList or mQualifiedDatas, so it holds whichever picker's options were opened last.
     */
    private List<NameAndCodeEntity> codeList;
    /**
     * Status options for the current type. The init* methods rebuild it in place, and index 0 is
     * taken as the default status after each rebuild.
     */
    private List<NameAndCodeEntity> statusList;
    private List<NameAndCodeEntity> typeList;

    /**
     * Which picker (QUALIFIED, STATUS or TYPE) opened the bottom sheet. showBottom and the click
     * callback both read it to route the selection.
     */
    private int statusOrType;
    private int mTypePosition;//猪只类型选中位置
    private int mStatusPosition;//状态选中位置
    /**
     * An empty string means nothing is chosen; checkQueryButtonColor tests these fields with
     * equals("") to decide whether the button is enabled.
     */
    private String mType = "";
    private String mStatus = "";
    private String mHouseId = "";
    /**
     * Picker ids and activity request codes. PIG_HOUSE_REQUESTCODE and QUERY_BATCH must differ so
     * onActivityResult can tell the house result from the batch result.
     */
    private static final int QUALIFIED = 0x90;
    private static final int STATUS = 0x91;
    private static final int TYPE = 0x92;
    private static final int PIG_HOUSE_REQUESTCODE = 0x93;
    private static final int QUERY_BATCH = 0x94;
    /**
     * Uid of the chosen batch. It must be non-empty before a query is sent, and it is cleared when
     * the batch picker returns OK without data.
     */
    private String mBatchId = "";

    /**
     * Holds the qualified flag; Integer.parseInt turns it into the request's int, so it must stay
     * a numeric code or null. It starts at "1", matching mQualifiedDatas index 0.
     */
    private String mQualifiedStatus = "1";
    private int mQualifiedPos;
    private List<NameAndCodeEntity> mQualifiedDatas = new ArrayList();



    /**
     * Unit ids returned by the house picker. They are sent back into that picker and into the
     * request; onViewClicked casts this to ArrayList, so it must stay an ArrayList.
     */
    private List<String> unitList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (NurseryToFatteningQueryActivity) context;
    }

    @Override
    protected IMultPresenter initPresenter() {
        return new MultPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_mult_nusery_to_fattening_query, viewGroup, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs initAdapter before the typeList.get(0) calls below: initAdapter fills typeList and
        // statusList, so both are non-empty by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unitList = new ArrayList<>();
        initAdapter();
        initQualifiedDatas();
        // Defaults the type to the first entry, reserved_sow, which matches the statuses
        // initAdapter already loaded through initReservedSow.
        tvType.setText(typeList.get(0).getName());
        //设置选中状态下的默认值
        mType = typeList.get(0).getCode();
        tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
        // mType is non-empty at this point, so this enables the query button.
        checkQueryButtonColor();
        return view;
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        codeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeList = new ArrayList<>();
        // Types are built first; initReservedSow then seeds statusList for the default type, and
        // mStatus takes its first code, the empty "all" code.
        initTypes();
        nikeAdapter = new RbWithNikeAdapter(getActivity(), codeList);
        lvBottomValues.setAdapter(nikeAdapter);
        initReservedSow();
        mStatus = statusList.get(0).getCode();
        tvStatus.setText(statusList.get(0).getName());
        tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {
                // Changing type clears the qualified flag, reloads statusList for the new type and
                // resets status to index 0. Only reserved_sow sets the flag again, reading it back
                // from the label.
                if (statusOrType == TYPE) {
                    mTypePosition = position;
                    tvType.setText(typeList.get(position).getName());
                    mType = typeList.get(position).getCode();
                    tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                    mQualifiedStatus = null;
                    switch (mType){
                        case "reserved_sow":
                            initReservedSow();
                            tvQualifiedTextView.setVisibility(View.VISIBLE);
                            // Derives the flag from the label text, not from mQualifiedPos: the
                            // label "合格" gives "1", and any other text gives "0".
                            if ("合格".equals(tvQualifiedTextView.getText().toString())){
                                mQualifiedStatus = "1";
                            }else {
                                mQualifiedStatus = "0";
                            }
                            break;
                        case "reserved_boar":
                            initReservedBoar();
                            break;
                        case "producted_sow":
                            initProductedSow();
                            break;
                        case "producted_boar":
                            initProductedBoar();
                            break;
                        case "induce_oestrus_boar":
                            initInduceOestrusBoar();
                            break;
                        default:
                            break;
                    }
                    // Resets the position to 0 so the next STATUS sheet starts at the first entry
                    // of the rebuilt list. For reserved_sow this makes mStatus the empty "all"
                    // code.
                    mStatusPosition = 0;
                    mStatus = statusList.get(0).getCode();
                    tvStatus.setText(statusList.get(0).getName());
                } else if (statusOrType == STATUS) {
                    // Stores the picked status and its position; the position is handed back to
                    // the adapter the next time the STATUS sheet opens.
                    mStatusPosition = position;
                    mStatus = statusList.get(position).getCode();
                    tvStatus.setText(statusList.get(position).getName());
                    tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                }else if (statusOrType == QUALIFIED){
                    mQualifiedPos = position;
                    mQualifiedStatus = mQualifiedDatas.get(position).getCode();
                    tvQualifiedTextView.setText(mQualifiedDatas.get(position).getName());
                    tvQualifiedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                }
                // Every pick re-evaluates the query button and then closes the sheet.
                checkQueryButtonColor();
                dismissBottom();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the house picker stores pigHouseId (or "" if absent), replaces unitList
        // with unitIds and builds the label. Any other result code clears the house and the units.
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouse.setText(houseName);
                    } else {
                        tvHouse.setText("舍/单元");
                    }
                    unitList.clear();
                    List<String> unitCodes = data.getStringArrayListExtra("unitIds");
                    if (unitCodes!=null && unitCodes.size()>0){
                        unitList.addAll(unitCodes);
                    }
                    List<String> unitNames = data.getStringArrayListExtra("unitNames");
                    // Label example: house "A" with unit names ["1","2"] shows "A/1...", and a
                    // single unit shows "A/1". With no unit names the label is the house name, or
                    // the placeholder if that is empty.
                    if (unitNames!=null && unitNames.size()>1){
                        tvHouse.setText(houseName+"/"+unitNames.get(0)+"...");
                    }else if (unitNames!=null && unitNames.size()==1){
                        tvHouse.setText(houseName+"/"+unitNames.get(0));
                    }
                }

            } else {
                mHouseId = "";
                tvHouse.setText("舍/单元");
                unitList.clear();
            }
            checkQueryButtonColor();
        }else if (requestCode == QUERY_BATCH){
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    SearchSeedBatchResult.LstBatchInfoBean batch = data.getParcelableExtra("batch");
                    if (batch!=null){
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles clicks for the query button, the three picker triggers, the house and batch rows,
     * and the grey area behind the sheet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_query_pig://查询
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                // Checks run in this order: batch, minimum age, maximum age, then min < max. Each
                // failure shows a message and returns before the result activity is started.
                if (TextUtils.isEmpty(mBatchId)){
                    showMsg("请选择批次号");
                    return;
                }
                req.setBatchID(mBatchId);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setEventType("event_nursery_to_fattening");
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                String minAge = etMin.getText().toString();
                String maxAge = etMax.getText().toString();
                if (TextUtils.isEmpty(minAge)){
                    showMsg("请填写日龄层次，下限值.");
                    return;
                }else if (TextUtils.isEmpty(maxAge)){
                    showMsg("请填写日龄层次，上限值.");
                    return;
                }else if (!(TextUtils.isEmpty(minAge)) && !TextUtils.isEmpty(maxAge)){
                    // Range example: min 30 and max 60 pass, while min 60 and max 60 are rejected
                    // because the lower bound must be strictly smaller.
                    int minInt = Integer.parseInt(minAge);
                    int maxInt = Integer.parseInt(maxAge);
                    if (minInt >= maxInt){
                        showMsg("日龄层次，下限值必须小于上限值.");
                        return;
                    }else {
                        req.setBeginAgeDay(minInt);
                        req.setEndAgeDay(maxInt);
                    }
                }
                // The house list holds at most the one selected house id, and is empty when no
                // house has been chosen.
                ArrayList<String> houseList = new ArrayList<>();
                if (mHouseId!=null && !"".equals(mHouseId)){
                    houseList.add(mHouseId);
                }
                req.setHouseIDs(houseList);
                req.setPigtype(mType);
                req.setStatus(mStatus);
                req.setUnitIDs(unitList);
                req.setEnterDate(activity.tvDate.getText().toString());
                // The flag is only set when non-empty. After a type other than reserved_sow is
                // picked it is null and left off the request.
                if (!TextUtils.isEmpty(mQualifiedStatus)) {
                    req.setUnqualifiedFlag(Integer.parseInt(mQualifiedStatus));
                }
                // The filled request and the host's date text both travel as extras to the result
                // activity.
                Intent intent = new Intent(getActivity(),NurseryToFatteningMultQueryResultActivity.class);
                intent.putExtra("req",req);
                intent.putExtra("date",activity.tvDate.getText().toString());
                startActivity(intent);
                break;
            // The three picker cases only record which list to show and set the sheet title;
            // showBottom then loads that list into the adapter.
            case R.id.tv_qualified:
                statusOrType = QUALIFIED;
                tvBottomTittle.setText("选择后备母猪的选留状态");
                showBottom();
                break;
            case R.id.tv_status:
                statusOrType = STATUS;
                tvBottomTittle.setText("选择状态");
                showBottom();
                break;
            case R.id.tv_type:
                statusOrType = TYPE;
                tvBottomTittle.setText("选择猪只类型");
                showBottom();
                break;
            case R.id.fl_house:
                Intent intentHouse = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                intentHouse.putExtra("eventType","event_nursery_to_fattening");
                // Passes the current house id and unit ids to the picker; its result comes back
                // under PIG_HOUSE_REQUESTCODE.
                intentHouse.putExtra("pigHouseId", mHouseId);

                //更改查询的猪舍类型
                intentHouse.putExtra("pigHouseType", new ArrayList<String>() {{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                }});
                intentHouse.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(intentHouse, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch_code:
                Intent intentBatch = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                // Passes the qualified flag, which may be null, and the current batch code only
                // when a batch is already shown. The result comes back under QUERY_BATCH.
                intentBatch.putExtra("unqualifiedFlag",mQualifiedStatus);
                if (llBatch.getVisibility() == View.VISIBLE){
                    intentBatch.putExtra("batchCode",tvBatchCodeResult.getText().toString());
                }
                intentBatch.putExtra("nurseToFinishFlag", true);
                intentBatch.putExtra("batchType","reserve_batch");
                startActivityForResult(intentBatch, QUERY_BATCH);
                break;
            case R.id.v_status:
                dismissBottom();
                break;
            default:
                break;
        }
    }

    public void showBottom() {
        // Shows the sheet and overlay, then copies the active picker's options into codeList. It
        // passes that picker's stored position to setmIndex before notifying the adapter.
        llStatusFilter.setVisibility(View.VISIBLE);
        activity.vGrey.setVisibility(View.VISIBLE);
        if (statusOrType == STATUS) {
            codeList.clear();
            codeList.addAll(statusList);
            nikeAdapter.setmIndex(mStatusPosition);
        } else if (statusOrType == TYPE) {
            codeList.clear();
            codeList.addAll(typeList);
            nikeAdapter.setmIndex(mTypePosition);
        }else if (statusOrType == QUALIFIED){
            codeList.clear();
            codeList.addAll(mQualifiedDatas);
            nikeAdapter.setmIndex(mQualifiedPos);
        }
        nikeAdapter.notifyDataSetChanged();
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    public void dismissBottom() {
        // Sets the exit animation first, then hides the sheet and the host's overlay.
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
        activity.vGrey.setVisibility(View.GONE);
    }

    public void checkQueryButtonColor() {
        // Disables the button only when status, type, batch and house are all empty strings; a
        // null counts as non-empty here. mType always gets a non-empty code, so the button is
        // enabled once the view is created.
        if ("".equals(mStatus) && "".equals(mType) && "".equals(mBatchId) && "".equals(mHouseId)) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);
        } else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }

    // 类型
    private boolean initTypes() {
        // Only reserved_sow is offered, so typeList has one entry; the caller ignores the returned
        // boolean.
        typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        return false;
    }

    private boolean initReservedSow() {
        // Statuses for reserved_sow: an empty-code "all" entry, cull, and the type's own code. The
        // empty code is what mStatus becomes after a reset.
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        return false;
    }

    private boolean initReservedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        return false;
    }

    private void initQualifiedDatas() {
        // The codes "1" and "0" are what mQualifiedStatus holds and what Integer.parseInt later
        // turns into the request's unqualified flag.
        mQualifiedDatas.clear();
        mQualifiedDatas.add(new NameAndCodeEntity("1","合格"));
        mQualifiedDatas.add(new NameAndCodeEntity("0","不合格"));
    }

    private boolean initProductedSow() {
        // Productive sows add mated, non-pregnant and pregnant states after the "all" and cull
        // entries.
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("mated_sow", "已配种"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow", "空怀"));
        statusList.add(new NameAndCodeEntity("pregnant_sow", "妊娠"));
        return false;
    }

    private boolean initProductedBoar() {
        // Same shape as the reserve lists: an empty-code "all" entry, cull, then prod_boar.
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("prod_boar", "生产公猪"));
        return true;
    }

    private boolean initInduceOestrusBoar() {
        // Unlike the other status lists, this one has no empty-code entry, so a reset to index 0
        // selects inducing_boar rather than "all".
        statusList.clear();
        statusList.add(new NameAndCodeEntity("inducing_boar", "查情公猪"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
       return false;
    }
}
