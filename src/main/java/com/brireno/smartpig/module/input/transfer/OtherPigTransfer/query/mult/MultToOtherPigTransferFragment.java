/*
 * Collects the filters for a pig transfer search (pig type, status, selection status, batch,
 * house/unit and an age-day range) and opens the result screen with them packed into a
 * TransferQueryPageReq. The host activity supplies keyCode, which decides the pig types, statuses
 * and house-type filters offered, plus the date, handover type, title and grey overlay. One bottom
 * ListView and one adapter serve three pickers: statusOrType records which picker is open,
 * showBottom copies the matching list into codeList, and the adapter callback writes the chosen
 * row back into the m* fields. House and batch choices return through onActivityResult, and
 * checkQueryButtonColor re-evaluates the query button after every change.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.module.input.difcompany.common.querybatch.QueryBatchForRulesActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result.TransBoarMultQueryResult2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 猪只转栏多条件查询
 */
public class MultToOtherPigTransferFragment extends AppBaseFragment<IMultToOtherPigTransferPresenter> implements IMultToOtherPigTransferView {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.tv_batch_code_str)
    TextView tvBatchCodeStr;
    @BindView(R.id.tv_batch_code_result)
    TextView tvBatchCodeResult;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.fl_house)
    FrameLayout flHouse;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_query_pig)
    TextView tvQueryPig;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.ll_age_day)
    LinearLayout llAgeDay;
    @BindView(R.id.tv_bottom_tittle)
    TextView tvBottomTittle;
    @BindView(R.id.lv_bottom_values)
    ListView lvBottomValues;
    @BindView(R.id.tv_qualified_status)
    TextView tv_qualified_status;
    /**
     * Assigned in onAttach by casting the context, so the fragment can only be hosted by
     * ToOtherPigTransferActivity; keyCode, vGrey, tvDate, handoverType and title are all read from
     * it.
     */
    private ToOtherPigTransferActivity activity;

    /**
     * Pig types valid for the current keyCode, filled once by initTypes; stays empty for the
     * pregnancy-check transfer, where the type selector is hidden.
     */
    private List<NameAndCodeEntity> typeList;
    /**
     * Statuses for the currently selected pig type; every initXxx method clears and refills it,
     * and its first entry becomes the default status.
     */
    private List<NameAndCodeEntity> statusList;
    /**
     * Backing list of the shared adapter; showBottom refills it from typeList, statusList or
     * mQualifiedDatas, so it never owns data of its own.
     */
    private List<NameAndCodeEntity> codeList;

    /**
     * One adapter instance serves all three pickers, which is why the click callback must consult
     * statusOrType to know which list a position refers to.
     */
    private RbWithNikeAdapter nikeAdapter;

    /**
     * 选择的是哪一个
     */
    private int statusOrType;
    /**
     * TYPE, STATUS and QUALIFIED only tag which picker is open; they are compared with
     * statusOrType and must stay distinct from each other.
     */
    private static final int TYPE = 146;
    private static final int STATUS = 145;
    private static final int QUALIFIED = 144;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell the house
     * picker result from the batch picker result.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;
    /**
     * Empty type and status codes count as nothing chosen in checkQueryButtonColor.
     */
    private String mType = "";
    /**
     * Remembered row positions let showBottom highlight the current choice when a picker is
     * reopened.
     */
    private int mTypePosition;
    private String mStatus = "";
    private int mStatusPosition;
    private String mHouseId = "";//选择的猪舍id
    private String mBatchId = "";//批次id
    /**
     * Starts at "1", matching row 0 of mQualifiedDatas and mQualifiedPos 0; it is sent both to the
     * batch search and in the query request.
     */
    private String mQualifiedStatus = "1";//选留状态0.不合格 1.合格
    private int mQualifiedPos;
    /**
     * Read from the fragment arguments in onCreate; it only affects the initial visibility of the
     * selection-status selector when the first pig type is reserved_sow.
     */
    private boolean mNeedUnqualifiedFlag = false;//true标识需要显示选留 ， false不显示

    private List<NameAndCodeEntity> mQualifiedDatas = new ArrayList<>();

    /**
     * Unit ids returned by the house picker; the same list object is sent back to the picker as
     * the current selection and placed into the request.
     */
    private ArrayList<String> unitList;

    /**
     * Stores the flag under "intent_extra_boolean", the key onCreate reads back, so the fragment
     * should be created through this factory.
     */
    public static MultToOtherPigTransferFragment newInstance(boolean needUnqualifiedFlag) {
        Bundle args = new Bundle();
        args.putBoolean("intent_extra_boolean", needUnqualifiedFlag);
        MultToOtherPigTransferFragment fragment = new MultToOtherPigTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so creating the fragment without newInstance
        // fails here.
        mNeedUnqualifiedFlag = getArguments().getBoolean("intent_extra_boolean", false);
        initQualifiedDatas();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeping a typed reference lets the fragment read the host's public fields directly
        // instead of casting on each use.
        activity = (ToOtherPigTransferActivity) context;
    }

    @Override
    protected IMultToOtherPigTransferPresenter initPresenter() {
        return new MultToOtherPigTransferPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mult_to_other_pig_transfer, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initAdapter reads the bound views, so it runs only after the base class has produced the
        // content view; unitList is created first because the house picker and the query both use
        // it.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unitList = new ArrayList<>();
        initAdapter();

        // Sets the query button's initial enabled state from the defaults chosen in initAdapter.
        checkQueryButtonColor();

        return contentView;
    }

    /**
     * Builds the pickers' data and preselects defaults. statusList is seeded with the
     * producing-sow statuses first because that is the first type offered for most keyCodes;
     * initTypes then replaces it for the pregnancy-check transfer. For "other_pig_transfer" this
     * yields mType "producted_sow" and mStatus "" (the 全部 row); for "gestation_pig_transfer"
     * typeList stays empty, mType stays "" and mStatus becomes "preg_check_empty".
     */
    private void initAdapter() {
        codeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeList = new ArrayList<>();
        initProductedSow();
        //判断key码,初始化typeList,和initXX各个data
        initTypes();

        if (typeList != null && typeList.size() > 0) {
            tvType.setText(typeList.get(0).getName());
            mType = typeList.get(0).getCode();
            // Only when the first type is reserved_sow does the constructor flag decide whether
            // the selection-status selector starts visible.
            if ("reserved_sow".equals(mType)) {
                if (mNeedUnqualifiedFlag) {
                    tv_qualified_status.setVisibility(View.VISIBLE);
                } else {
                    tv_qualified_status.setVisibility(View.GONE);
                }
            }
            tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
        }

        RbWithNikeAdapter nikeAdapter = new RbWithNikeAdapter(getActivity(), codeList);
        this.nikeAdapter = nikeAdapter;
        lvBottomValues.setAdapter(nikeAdapter);

        // Safe to index 0 because initProductedSow or initGestationPigTransfer has just filled
        // statusList.
        mStatus = statusList.get(0).getCode();
        tvStatus.setText(statusList.get(0).getName());
        tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));

        // Writes the picked row back into the state of whichever picker statusOrType says is open.
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {

                if (statusOrType == TYPE) {
                    mTypePosition = position;
                    tvType.setText(typeList.get(position).getName());
                    mType = typeList.get(position).getCode();
                    tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));

                    // A type change first hides the selection-status selector and resets its code
                    // to "1", so a previous "0" does not leak into non-reserved types.
                    tv_qualified_status.setVisibility(View.GONE);
                    mQualifiedStatus = "1";
                    //根据typeList的code，初始化各init方法，向statusList中填值
                    switch (mType) {
                        case "reserved_sow":
                            initReservedSow();
                            //有权限时，选择后备母猪需展示选留状态
                            if (checkPermission()) {
                                tv_qualified_status.setVisibility(View.VISIBLE);
                                String qualifiedStatus = tv_qualified_status.getText().toString();
                                if ("合格".equals(qualifiedStatus)) {
                                    mQualifiedStatus = "1";
                                } else {
                                    mQualifiedStatus = "0";
                                }
                            }
                            break;
                        case "producted_sow":
                            initProductedSow();
                            break;
                        case "producted_boar":
                            initProductedBoar();
                            break;
                        case "reserved_boar":
                            initReservedBoar();
                            break;
                        case "induce_oestrus_boar":
                            initInduceOestrusBoar();
                            break;
                    }

                    // Status resets to row 0 of the new list because the old position may not
                    // exist there, e.g. position 5 from the six producing-sow statuses against the
                    // three reserved-sow ones.
                    mStatusPosition = 0;
                    mStatus = statusList.get(0).getCode();
                    tvStatus.setText(statusList.get(0).getName());

                } else if (statusOrType == STATUS) {
                    mStatusPosition = position;
                    mStatus = statusList.get(position).getCode();
                    tvStatus.setText(statusList.get(position).getName());
                    tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                } else if (statusOrType == QUALIFIED) {
                    mQualifiedPos = position;
                    mQualifiedStatus = mQualifiedDatas.get(position).getCode();
                    tv_qualified_status.setText(mQualifiedDatas.get(position).getName());
                    tv_qualified_status.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                }

                // Every pick refreshes the query button and closes the panel, so each picker is
                // single-choice.
                checkQueryButtonColor();
                dismissBottom();
            }
        });
    }

    /**
     * House result: with RESULT_OK and data, the house id, label and unit list are replaced; any
     * other result code clears the house and units. Batch result: a returned parcel shows its code
     * and stores its uid, OK with no data clears the batch, and a cancelled pick keeps the
     * previous batch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    // A missing extra is stored as "" so the empty checks in the query and
                    // checkQueryButtonColor treat it as no house.
                    mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                    //猪舍单元名称
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouse.setText(houseName);
                    } else {
                        tvHouse.setText("舍/单元");
                    }
                    //清空单元的id 为下次选择准备
                    unitList.clear();
                    //回显猪舍单元id
                    List<String> unitIds = data.getStringArrayListExtra("unitIds");
                    if (unitIds != null && unitIds.size() > 0) {
                        unitList.addAll(unitIds);
                    }

                    List<String> unitNames = data.getStringArrayListExtra("unitNames");
                    // The label lists only the first unit name and adds "..." when several were
                    // chosen, e.g. house "A" with units u1, u2 shows "A/u1...", and a single unit
                    // u1 shows "A/u1".
                    if (unitNames != null && unitNames.size() > 1) {
                        tvHouse.setText(houseName + "/" + unitNames.get(0) + "...");
                    } else if (unitNames != null && unitNames.size() == 1) {
                        tvHouse.setText(houseName + "/" + unitNames.get(0));
                    }

                }


            } else {
                mHouseId = "";
                tvHouse.setText("舍/单元");

                unitList.clear();
            }

            checkQueryButtonColor();
        } else if (requestCode == QUERY_BATCH) {//选择批次号
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The picker returns the batch as a Parcelable under "batch"; its code is
                    // displayed and its uid is what goes into the request.
                    SearchSeedBatchResult.LstBatchInfoBean batchBean = data.getParcelableExtra("batch");
                    if (batchBean != null) {
                        tvBatchCodeResult.setText(batchBean.getBatchCode());
                        mBatchId = batchBean.getUid();
                        // llBatch showing the code and tvBatchCodeStr showing the placeholder are
                        // mutually exclusive; onViewClicked relies on llBatch visibility to know a
                        // batch is selected.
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
     * One handler for every clickable control in the form, dispatched by view id.
     */
    @OnClick({R.id.tv_type, R.id.v_status, R.id.tv_status, R.id.fl_batch_code, R.id.fl_house, R.id.tv_query_pig, R.id.tv_qualified_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type://"猪只类型"
                statusOrType = TYPE;
                tvBottomTittle.setText("选择猪只类型");
                showBottom();
                break;
            // Closes the bottom panel without changing any selection.
            case R.id.v_status:
                dismissBottom();
                break;
            case R.id.tv_status:
                statusOrType = STATUS;
                tvBottomTittle.setText("选择状态");
                showBottom();

                break;
            case R.id.fl_batch_code:
                Intent searchIntent = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                // The batch search receives the current selection status, falling back to "1", and
                // the already chosen batch code only when one is displayed.
                if (mQualifiedStatus != null) {
                    searchIntent.putExtra("unqualifiedFlag", mQualifiedStatus);
                } else {
                    searchIntent.putExtra("unqualifiedFlag", "1");
                }
                if (llBatch.getVisibility() == View.VISIBLE) {
                    searchIntent.putExtra("batchCode", tvBatchCodeResult.getText().toString());
                }
                startActivityForResult(searchIntent, QUERY_BATCH);
                break;
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);

                // The house picker gets the event type, the current house id, a house-type id list
                // chosen by keyCode and the current unit ids; a keyCode outside these four cases
                // sends no house-type list.
                intent.putExtra("eventType", "event_cull_pig_transfer");

                intent.putExtra("pigHouseId", mHouseId);//已选中的猪舍id

                switch (activity.keyCode) {
                    case "isolation_gilt_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>(Arrays.asList(
                                "eaeb97fd-b544-11e7-8a9f-0050568d11aa")));
                        break;
                    case "mating_mathouse_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>(Arrays.asList(
                                "eaeb97fd-b544-11e7-8a9f-0050568d11aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d12aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d13aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d15aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d16aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d17aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d18aa")));
                        break;
                    case "gestation_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>(Arrays.asList(
                                "eaeb97fd-b544-11e7-8a9f-0050568d13aa")));
                        break;
                    case "other_pig_transfer":
                        intent.putExtra("pigHouseType", new ArrayList<String>(Arrays.asList(
                                "eaeb97fd-b544-11e7-8a9f-0050568d14aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d11aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d12aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d13aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d17aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d18aa",
                                "eaeb97fd-b544-11e7-8a9f-0050568d15aa")));
                        break;
                }
                intent.putStringArrayListExtra("unitIds", unitList);

                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_query_pig:
                // A house is the only mandatory filter; type, status, batch and age range are
                // optional.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请选择转出舍/单元.");
                    return;
                }
                TransferQueryPageReq pageQueryReq = new TransferQueryPageReq();
                //批次id
                pageQueryReq.setBatchID(mBatchId);
                //公司id
                pageQueryReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                //事件类型
                pageQueryReq.setEventType("event_cull_pig_transfer");
                //猪场id
                pageQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                //猪只类型代码
                if (tvType.isShown()) {
                    pageQueryReq.setPigtype(mType);
                } else {
                    pageQueryReq.setPigtype(null);
                }
                //日龄下限
                String minAgeDay = etMin.getText().toString();
                //日龄上限
                String maxAgeDay = etMax.getText().toString();
                // When the age-range row is visible both bounds are required and the lower must be
                // strictly below the upper: 30 and 30 is rejected, 30 and 60 is sent as 30 to 60.
                if (llAgeDay.isShown()) {
                    if (TextUtils.isEmpty(minAgeDay)) {
                        showMsg("请填写日龄层次，下限值.");
                        return;
                    }
                    if (TextUtils.isEmpty(maxAgeDay)) {
                        showMsg("请填写日龄层次，上限值.");
                        return;
                    }
                    if (!TextUtils.isEmpty(minAgeDay) && !TextUtils.isEmpty(maxAgeDay)) {
                        int min = Integer.parseInt(minAgeDay);
                        int max = Integer.parseInt(maxAgeDay);
                        if (min >= max) {
                            showMsg("日龄层次，下限值必须小于上限值.");
                            return;
                        }
                        pageQueryReq.setBeginAgeDay(min);
                        pageQueryReq.setEndAgeDay(max);
                    }
                } else {
                    pageQueryReq.setBeginAgeDay(null);
                    pageQueryReq.setEndAgeDay(null);
                }

                //舍id
                ArrayList<String> houseArrId = new ArrayList<>();
                if (!TextUtils.isEmpty(mHouseId)) {
                    houseArrId.add(mHouseId);
                }

                pageQueryReq.setHouseIDs(houseArrId);
                //单元id
                pageQueryReq.setUnitIDs(unitList);
                //*转出结束日期
                pageQueryReq.setEnterDate(activity.tvDate.getText().toString());
                //转出方式
                pageQueryReq.setHandoverType(activity.handoverType);

                // The pregnancy-check transfer sends its pregnancy-check status only as the
                // handover subtype and leaves status null; other keyCodes send mStatus in both
                // fields.
                if (activity.keyCode.equals("gestation_pig_transfer")) {//妊检猪转栏
                    pageQueryReq.setStatus(null);
                    pageQueryReq.setHandoverSecType(mStatus);
                } else {
                    pageQueryReq.setStatus(mStatus);
                    pageQueryReq.setHandoverSecType(mStatus);
                }

                // mQualifiedStatus is only ever "1" or "0" in this class, so the parse yields 1 or
                // 0.
                if (!TextUtils.isEmpty(mQualifiedStatus)) {
                    pageQueryReq.setUnqualifiedFlag(Integer.parseInt(mQualifiedStatus));
                }
                // The result screen receives the title, keyCode and date again alongside the
                // request.
                Intent pigTypeIntent = new Intent(getActivity(), TransBoarMultQueryResult2Activity.class);
                pigTypeIntent.putExtra("title", activity.title);
                pigTypeIntent.putExtra("keyCode", activity.keyCode);
                pigTypeIntent.putExtra("req", pageQueryReq);
                pigTypeIntent.putExtra("date", activity.tvDate.getText().toString());
                startActivity(pigTypeIntent);

                break;
            case R.id.tv_qualified_status://选留状态

                // Opens the same bottom panel in selection-status mode, listing mQualifiedDatas.
                statusOrType = QUALIFIED;
                tvBottomTittle.setText("选择后备母猪的选留状态");
                showBottom();
                break;
        }
    }

    /**
     * 展示状态或猪只类型lv
     */
    public void showBottom() {
        llStatusFilter.setVisibility(View.VISIBLE);

        activity.vGrey.setVisibility(View.VISIBLE);
        if (statusOrType == STATUS) {
            codeList.clear();
            codeList.addAll(statusList);
            nikeAdapter.notifyDataSetChanged();
            nikeAdapter.setmIndex(mStatusPosition);
        } else if (statusOrType == TYPE) {
            codeList.clear();
            codeList.addAll(typeList);
            nikeAdapter.notifyDataSetChanged();
            nikeAdapter.setmIndex(mTypePosition);
        } else if (statusOrType == QUALIFIED) {//展示选留状态
            codeList.clear();
            codeList.addAll(mQualifiedDatas);
            nikeAdapter.setmIndex(mQualifiedPos);
        }
        nikeAdapter.notifyDataSetChanged();
        Animation animation = AnimationUtil.fromBottomToNow();

        llStatusContent.setAnimation(animation);
    }

    /**
     * 消失状态或猪只类型lv
     */
    public void dismissBottom() {
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
        activity.vGrey.setVisibility(View.GONE);
    }

    /**
     * The button is disabled only when status, type, batch and house are all empty. With the
     * defaults from initAdapter, mType is non-empty for keyCodes that offer types and mStatus is
     * non-empty for the pregnancy-check transfer, so the button usually starts enabled; the house
     * check happens when it is tapped.
     */
    public void checkQueryButtonColor() {
        if ("".equals(mStatus) && "".equals(mType) &&
                "".equals(mBatchId) && "".equals(mHouseId)) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);

        } else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }

    /**
     * 判断key码
     */
    private boolean initTypes() {
        switch (activity.keyCode) {
            case "mating_mathouse_pig_transfer":
                typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));
                typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
                tvStatus.setVisibility(View.GONE);

                break;
            case "isolation_gilt_pig_transfer"://隔离转栏
                typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));
                typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
                tvStatus.setVisibility(View.GONE);
                break;
            case "gestation_pig_transfer"://妊检猪转栏
                tvType.setVisibility(View.GONE);
                llAgeDay.setVisibility(View.GONE);
                tvStatus.setText("转群状态");
                initGestationPigTransfer();
                break;
            case "other_pig_transfer"://其它方式转栏
                typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));
                typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
                typeList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
                typeList.add(new NameAndCodeEntity("producted_boar", "生产公猪"));
                typeList.add(new NameAndCodeEntity("induce_oestrus_boar", "查情公猪"));
                tvStatus.setVisibility(View.VISIBLE);
                break;
        }
        return false;
    }

    /**
     * 初始化后备母猪
     */
    private boolean initReservedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));

        return false;
    }

    /**
     * 初始化后备公猪
     */
    private boolean initReservedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));

        return false;
    }

    /**
     * 初始化生产母猪
     */
    private boolean initProductedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("mated_sow", "已配种"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow", "空怀"));
        statusList.add(new NameAndCodeEntity("pregnant_sow", "妊娠"));
        statusList.add(new NameAndCodeEntity("farrowed_sow", "哺乳"));

        return false;
    }

    /**
     * 初始化生产公猪
     */
    private boolean initProductedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("prod_boar", "生产公猪"));

        return true;
    }

    /**
     * 初始化查情公猪
     */
    private boolean initInduceOestrusBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("inducing_boar", "查情公猪"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));

        return false;
    }

    /**
     * 初始化妊检转栏
     */
    private boolean initGestationPigTransfer() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("preg_check_empty", "空胎"));
        statusList.add(new NameAndCodeEntity("preg_check_abortion", "流产"));
        statusList.add(new NameAndCodeEntity("preg_check_returned_estrus", "返情"));
        statusList.add(new NameAndCodeEntity("preg_check_negative", "阴性"));
        return false;
    }

    /**
     * 初始化选留状态数据
     */
    private void initQualifiedDatas() {
        mQualifiedDatas.clear();
        mQualifiedDatas.add(new NameAndCodeEntity("1", "合格"));
        mQualifiedDatas.add(new NameAndCodeEntity("0", "不合格"));
    }

    /**
     * 根据页面类型判断权限
     */
    private boolean checkPermission() {
        switch (activity.keyCode) {
            case "isolation_gilt_pig_transfer"://进入的是隔离转栏页面
                return true;

            case "other_pig_transfer"://进入的是其它方式转栏
                return true;

            default:
                return false;
        }
    }
}
