/*
 * Collects filters for a multi-pig transfer query (pig type, status, qualified flag for reserve
 * sows, house and units, batch, and an age-in-days range) and opens a result activity with a
 * DifOutBoarEarnockReq built from them. One bottom-sheet list with one adapter serves three
 * pickers: statusOrType records which picker is open, showBottom loads the matching list, and the
 * adapter's click listener writes the choice back to that picker's fields. Choosing a type
 * rebuilds statusList and resets the status to its first entry. House and batch come from other
 * activities through onActivityResult. The host activity supplies the grey overlay and the entry
 * date.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult;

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
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.TransBoarQueryActivity;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.result.TransBoarMultQueryResultActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MultQueryBoarFragment extends AppBaseFragment<IMultPresenter> implements IMultView {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_qualified)
    TextView tvQualifiedTextView;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.fl_house)
    FrameLayout flHouse;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.tv_query_pig)
    TextView tvQueryPig;
    @BindView(R.id.lv_bottomValues)
    ListView lvBottomValues;
    @BindView(R.id.tv_bottomTittle)
    TextView tvBottomTittle;
    @BindView(R.id.tv_batch_code_str)
    TextView tvBatchCodeStr;
    @BindView(R.id.tv_batch_code_result)
    TextView tvBatchCodeResult;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;

    private String mType = "";//猪只类型
    private String mStatus = "";//猪只状态
    /**
     * An empty string means no house is chosen; the query adds this id to its house list only when
     * it is non-empty.
     */
    private String mHouseId = "";
    /**
     * An empty string means no batch is chosen; it is set only from a returned batch result.
     */
    private String mBatchId = "";
    private int mTypePosition;
    private int mQualifiedPos;
    /**
     * QUALIFIED, STATUS and TYPE mark which picker the bottom sheet serves. The two codes after
     * them are startActivityForResult request codes. All five values differ, so neither switch can
     * mistake one for another.
     */
    private static final int QUALIFIED = 144;
    private static final int STATUS = 145;
    private static final int TYPE = 146;
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    private static final int QUERY_BATCH = 148;
    private int mStatusPosition;
    /**
     * The host activity, whose vGrey overlay and tvDate field are read directly.
     */
    private TransBoarQueryActivity activity;
    /**
     * Ids of the selected units. It is created as an ArrayList in onCreateView and replaced in
     * place on each house result. The same list object goes to the house picker and into the
     * request.
     */
    private List<String> unitList;
    /**
     * Starts as "1" to match the default type (reserve sow, shown as qualified). It becomes null
     * when any other type is picked, and is parsed to an int for the request only when non-empty.
     */
    private String mQualifiedStatus = "1";
    private List<NameAndCodeEntity> mQualifiedDatas = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be hosted by TransBoarQueryActivity; any other host makes this cast
        // throw ClassCastException.
        activity = (TransBoarQueryActivity) context;
    }

    @Override
    protected IMultPresenter initPresenter() {
        return new MultPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mult_query_boar, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // unitList must exist before any house result arrives, because onActivityResult clears it
        // without a null check.
        unitList = new ArrayList<>();
        initAdapter();
        initQualifiedDatas();
        // Type index 0 is the reserve-sow entry. This matches the reserve-sow status list loaded
        // in initAdapter, the default mTypePosition of 0 and the initial qualified flag "1".
        tvType.setText(typeList.get(0).getName());
        mType = typeList.get(0).getCode();
        tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
        checkQueryButtonColor();
        return view;
    }

    /**
     * Creates the three lists and fills the type list. It binds the adapter to codeList, which
     * showBottom later refills in place and never reassigns, so the adapter keeps the same list
     * object. It then loads the default status list and wires the click listener.
     */
    private void initAdapter() {
        codeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeList = new ArrayList<>();
        initTypes();
        nikeAdapter = new RbWithNikeAdapter(getActivity(), codeList);
        lvBottomValues.setAdapter(nikeAdapter);

        // The default type is reserve sow, so its status list is loaded first and its first entry
        // becomes the starting status.
        initReservedSow();
        mStatus = statusList.get(0).getCode();
        tvStatus.setText(statusList.get(0).getName());
        tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));

        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {
                // statusOrType was set by onViewClicked just before showBottom, so position
                // indexes the list that picker displayed.
                if (statusOrType == TYPE) {
                    mTypePosition = position;
                    tvType.setText(typeList.get(position).getName());
                    mType = typeList.get(position).getCode();
                    tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                    // The qualified picker is hidden and its flag cleared for every type; only the
                    // reserve-sow case shows it and sets the flag again.
                    tvQualifiedTextView.setVisibility(View.GONE);
                    mQualifiedStatus = null;
                    switch (mType) {
                        case "reserved_sow"://后备母猪
                            initReservedSow();
                            tvQualifiedTextView.setVisibility(View.VISIBLE);
                            // The flag is restored from the label still on screen. For example, if
                            // 不合格 was chosen earlier and another type was picked in between,
                            // returning to reserve sow gives "0" again.
                            if ("合格".equals(tvQualifiedTextView.getText().toString())) {
                                mQualifiedStatus = "1";
                            } else {
                                mQualifiedStatus = "0";
                            }
                            break;
                        case "producted_sow": //生产母猪
                            initProductedSow();
                            break;
                        case "reserved_boar"://后备公猪
                            initReservedBoar();
                            break;
                        case "producted_boar"://生产公猪
                            initProductedBoar();
                            break;
                        case "induce_oestrus_boar"://查情公猪
                            initInduceOestrusBoar();
                            break;
                        default:
                            break;
                    }
                    // statusList has just been replaced, so the status resets to index 0 to keep
                    // mStatusPosition within the new list's bounds.
                    mStatusPosition = 0;
                    mStatus = statusList.get(0).getCode();
                    tvStatus.setText(statusList.get(0).getName());
                } else if (statusOrType == STATUS) {
                    // position indexes statusList as built for the currently selected type.
                    mStatusPosition = position;
                    mStatus = statusList.get(position).getCode();
                    tvStatus.setText(statusList.get(position).getName());
                    tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                } else if (statusOrType == QUALIFIED) {
                    mQualifiedPos = position;
                    mQualifiedStatus = mQualifiedDatas.get(position).getCode();
                    tvQualifiedTextView.setText(mQualifiedDatas.get(position).getName());
                    tvQualifiedTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                }
                // Each choice re-evaluates the query button, then closes the sheet.
                checkQueryButtonColor();
                dismissBottom();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from the house picker and the batch picker, identified by the request
        // codes passed to startActivityForResult in onViewClicked.
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        // A missing id becomes "" so the empty-string checks elsewhere treat it as
                        // no house.
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        // A null or empty name falls back to the placeholder label.
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouse.setText(houseName);
                        } else {
                            tvHouse.setText("舍/单元");
                        }
                        // The returned units replace the old selection rather than adding to it.
                        unitList.clear();
                        List<String> unitIds = data.getStringArrayListExtra("unitIds");
                        if (unitIds != null && unitIds.size() > 0) {
                            unitList.addAll(unitIds);
                        }
                        List<String> unitNames = data.getStringArrayListExtra("unitNames");
                        // With two or more units, only the first is shown, followed by an
                        // ellipsis. For house "A" with units ["1","2"] the label is "A/1...", with
                        // ["1"] it is "A/1", and with no units only the house name remains.
                        if (unitNames != null && unitNames.size() > 1) {
                            tvHouse.setText(houseName + "/" + unitNames.get(0) + "...");
                        } else if (unitNames != null && unitNames.size() == 1) {
                            tvHouse.setText(houseName + "/" + unitNames.get(0));
                        }
                    }
                } else {
                    // Any result other than RESULT_OK clears the house and unit selection.
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                checkQueryButtonColor();
                break;
            case QUERY_BATCH:
                // An OK result with a batch shows it. An OK result with no data clears the batch.
                // A cancelled result leaves the previous batch unchanged.
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        SearchSeedBatchResult.LstBatchInfoBean infoBean = data.getParcelableExtra("batch");
                        if (infoBean != null) {
                            tvBatchCodeResult.setText(infoBean.getBatchCode());
                            mBatchId = infoBean.getUid();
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
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The type, status and qualified labels first set the picker marker and then open the sheet.
     * The v_status view closes it.
     */
    @OnClick({R.id.tv_type, R.id.tv_status, R.id.tv_qualified, R.id.v_status, R.id.fl_house
            , R.id.tv_query_pig, R.id.fl_batch_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                statusOrType = TYPE;
                tvBottomTittle.setText("选择猪只类型");
                showBottom();
                break;
            case R.id.tv_status:
                statusOrType = STATUS;
                tvBottomTittle.setText("选择状态");
                showBottom();
                break;
            case R.id.tv_qualified: //选择合格/不合格
                statusOrType = QUALIFIED;
                tvBottomTittle.setText("选择后备母猪的选留状态");
                showBottom();
                break;
            case R.id.v_status:
                dismissBottom();
                break;
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                intent.putExtra("eventType", "event_cull_pig_transfer");
                intent.putExtra("pigHouseId", mHouseId);
                // The cast holds because unitList is always created as an ArrayList.
                intent.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch_code:
                Intent queryBatchIntent = new Intent(getActivity(), QueryBatchForRulesActivity.class);
                // Sends the current qualified flag, which is null for every type except reserve
                // sow.
                queryBatchIntent.putExtra("unqualifiedFlag", mQualifiedStatus);
                // The current batch code is passed only while a chosen batch is shown.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    queryBatchIntent.putExtra("batchCode", tvBatchCodeResult.getText().toString());
                }
                startActivityForResult(queryBatchIntent, QUERY_BATCH);
                break;
            case R.id.tv_query_pig:
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setBatchID(mBatchId);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setEventType("event_cull_pig_transfer");
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                String minStr = etMin.getText().toString();
                String maxStr = etMax.getText().toString();
                // Both age bounds are required, and the lower must be strictly smaller. For
                // example, 30 and 30 are rejected, while 30 and 31 are accepted.
                if (TextUtils.isEmpty(minStr)) {
                    showMsg("请填写日龄层次，下限值.");
                    return;
                }
                if (TextUtils.isEmpty(maxStr)) {
                    showMsg("请填写日龄层次，上限值.");
                    return;
                }
                if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
                    int min = Integer.parseInt(minStr);
                    int max = Integer.parseInt(maxStr);
                    if (min >= max) {
                        showMsg("日龄层次，下限值必须小于上限值.");
                        return;
                    }
                    req.setBeginAgeDay(min);
                    req.setEndAgeDay(max);
                }
                List<String> strings = new ArrayList<>();
                // The request's house list holds at most one id, and is empty when no house is
                // chosen.
                if (mHouseId != null && !"".equals(mHouseId)) {
                    strings.add(mHouseId);
                }
                req.setHouseIDs(strings);
                req.setPigtype(mType);
                req.setStatus(mStatus);
                req.setUnitIDs(unitList);
                // The entry date comes from the host activity's date field and is also passed
                // separately under "date".
                req.setEnterDate(activity.tvDate.getText().toString());
                // Only reserve sows carry a flag, so for other types the request keeps its default
                // value.
                if (!TextUtils.isEmpty(mQualifiedStatus)) {
                    req.setUnqualifiedFlag(Integer.parseInt(mQualifiedStatus));
                }

                Intent intent2 = new Intent(getActivity(), TransBoarMultQueryResultActivity.class);
                intent2.putExtra("req", req);
                intent2.putExtra("date", activity.tvDate.getText().toString());
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * The single adapter shared by all three pickers.
     */
    private RbWithNikeAdapter nikeAdapter;
    /**
     * The rows shown in the sheet, copied from statusList, typeList or mQualifiedDatas according
     * to the open picker.
     */
    private List<NameAndCodeEntity> codeList;
    /**
     * Holds TYPE, STATUS or QUALIFIED to show which picker the sheet is serving; it is 0 until
     * first set.
     */
    private int statusOrType;
    private List<NameAndCodeEntity> statusList;
    private List<NameAndCodeEntity> typeList;

    /**
     * Copies the open picker's list into codeList and sets the adapter's selected index to that
     * picker's last position, so reopening highlights the earlier choice. It then shows the sheet
     * and the host's overlay.
     */
    public void showBottom() {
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
        } else if (statusOrType == QUALIFIED) {
            codeList.clear();
            codeList.addAll(mQualifiedDatas);
            nikeAdapter.setmIndex(mQualifiedPos);
        }

        nikeAdapter.notifyDataSetChanged();
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());
    }

    /**
     * Hides the sheet and the host's grey overlay.
     */
    public void dismissBottom() {
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
        activity.vGrey.setVisibility(View.GONE);
    }

    /**
     * The button is disabled only when status, type, batch and house are all empty strings. A null
     * value counts as set.
     */
    public void checkQueryButtonColor() {//校验选取按钮是否可用
        if ("".equals(mStatus) && "".equals(mType) && "".equals(mBatchId) && "".equals(mHouseId)) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);
        } else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }

    /**
     * The order of entries fixes the positions stored in mTypePosition; index 0 is the default
     * chosen in onCreateView.
     */
    private boolean initTypes() {
        typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));//后备母猪
        typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));//生产母猪
        typeList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));//后备公猪
        typeList.add(new NameAndCodeEntity("producted_boar", "生产公猪"));//生产公猪
        typeList.add(new NameAndCodeEntity("induce_oestrus_boar", "查情公猪"));//查情公猪
        return false;
    }

    /**
     * Each status builder clears statusList first, so switching types never accumulates entries.
     */
    private boolean initReservedSow() {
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

    /**
     * The codes "1" and "0" are later parsed with Integer.parseInt for the request's flag.
     */
    private void initQualifiedDatas() {
        mQualifiedDatas.clear();
        mQualifiedDatas.add(new NameAndCodeEntity("1", "合格"));
        mQualifiedDatas.add(new NameAndCodeEntity("0", "不合格"));
    }

    private boolean initProductedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("mated_sow", "已配种"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow", "空怀"));
        statusList.add(new NameAndCodeEntity("pregnant_sow", "妊娠"));
        return false;
    }

    private boolean initProductedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("prod_boar", "生产公猪"));
        return true;
    }

    /**
     * Unlike the other status lists, this one's first entry, which a type change selects, is not
     * the 全部 option.
     */
    private boolean initInduceOestrusBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("inducing_boar", "查情公猪"));
        statusList.add(new NameAndCodeEntity("cull", "待离场"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        return false;
    }
}
