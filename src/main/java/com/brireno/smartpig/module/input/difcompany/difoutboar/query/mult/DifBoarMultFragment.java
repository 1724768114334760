/*
 * Collects the filters for a multi-pig earnock query (pig type, status, qualified flag, house with
 * units, and batch). It then starts DifBoarMultQueryResultActivity with a DifOutBoarEarnockReq
 * built from them. Type, status and qualified choices share one bottom sheet. onViewClicked sets
 * statusOrType, showBottom loads the matching list into codeList, and the adapter's click listener
 * applies the chosen row by the same mode and closes the sheet. House, units and batch come back
 * from picker activities through onActivityResult. Each selection change ends in
 * checkQueryButtonColor, which decides whether the query button is enabled.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.DifBoarQueryActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.result.DifBoarMultQueryResultActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DifBoarMultFragment extends AppBaseFragment<IDifBoarMultPresenter> implements IDifBoarMultView {
    FrameLayout flBatchCode;
    TextView tvBatchCodeStr;
    LinearLayout llBatch;
    TextView tvBatchCodeResult;
    TextView tvStatus;
    LinearLayout llStatusFilter;
    View vStatus;
    TextView tvBottomTittle;
    LinearLayout llStatusContent;
    ListView lvBottomValues;
    TextView tvQueryPig;
    TextView tvHouse;
    FrameLayout flHouse;
    /**
     * QUALIFIED, STATUS and TYPE are modes for statusOrType, and the last two are request codes
     * for startActivityForResult. All are compared by value, so each must stay distinct from the
     * others in its group.
     */
    private static final int QUALIFIED = 0X90;
    private static final int STATUS = 0X91;
    private static final int TYPE = 0X92;
    private static final int PIG_HOUSE_REQUESTCODE = 0X93;
    private static final int QUERY_BATCH = 0X94;
    TextView tvType;
    /**
     * Records which list the bottom sheet is showing. It is set in onViewClicked before showBottom
     * and read by the adapter click listener to decide which selection to update.
     */
    private int statusOrType;
    /**
     * Row highlighted when the status sheet reopens. It is reset to 0 whenever the type changes,
     * because the status list may change with the type.
     */
    private int mStatusPosition;
    private String mType="";
    /**
     * Index into typeList of the chosen type, used to highlight that row when the sheet reopens.
     */
    private int mTypePosition;
    /**
     * Code of the chosen status. It is set to the empty code of statusList's first entry, which
     * checkQueryButtonColor counts as unset.
     */
    private String mStatus="";
    private DifBoarQueryActivity activity;
    private RbWithNikeAdapter nikeAdapter;
    /**
     * Rows currently shown in the bottom sheet. This list is handed to nikeAdapter and refilled by
     * showBottom from one of the lists below.
     */
    private List<NameAndCodeEntity> codeList;
    /**
     * Status choices with an empty-code first entry, offered for every type except
     * induce_oestrus_boar.
     */
    private List<NameAndCodeEntity> statusList ;
    /**
     * The same statuses without the empty-code entry, offered only when the type is
     * induce_oestrus_boar.
     */
    private List<NameAndCodeEntity> statusList2 ;
    private List<NameAndCodeEntity> typeList;
    /**
     * Selected house id, empty when none is chosen. It is sent as a house list of at most one
     * element.
     */
    private String mHouseId="";
    /**
     * Unit ids returned by the house picker. This must stay an ArrayList because onViewClicked
     * casts it when passing it back to the picker.
     */
    private List<String> unitList;
    /**
     * uid of the batch picked in QueryBatchForRulesActivity, empty when none is chosen.
     */
    private String mBatchId="";
    /**
     * 是否合格状态阳
     * 1:合格, 0:不合格
     */
    private String mQualifiedStatus = "1";
    /**
     * Index into mQualifiedDatas of the chosen qualified option.
     */
    private int mQualifiedPos;
    /**
     * Qualified options, filled in onCreate with code 1 at position 0 and code 0 at position 1.
     */
    private List<NameAndCodeEntity> mQualifiedDatas = new ArrayList<>();
    TextView tvQualifiedTextView;


    public DifBoarMultFragment() {
        // Required empty public constructor
    }

    public static DifBoarMultFragment newInstance(String param1, String param2) {
        DifBoarMultFragment fragment = new DifBoarMultFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The qualified options are filled here, before any view exists, so they are ready the
        // first time the qualified sheet opens.
        super.onCreate(savedInstanceState);
        initQualifiedDatas();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a DifBoarQueryActivity. The
        // fragment later reads that activity's vGrey and tvDate.
        activity = (DifBoarQueryActivity) context;
    }

    @Override
    protected IDifBoarMultPresenter initPresenter() {
        return new DifBoarMultPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle extras) {
        return inflater.inflate(R.layout.fragment_dif_boar_mult, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The query button starts disabled and is enabled again only through
        // checkQueryButtonColor.
        tvQueryPig.setEnabled(false);
        unitList =new ArrayList<>();
        // initAdapter fills typeList, so it must run before typeList.get(0) is read below.
        initAdapter();
        tvType.setText(typeList.get(0).getName());
        mType = typeList.get(0).getCode();
        tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));

        // The default type is reserved_sow, so the qualified selector is shown and starts at 1.
        if ("reserved_sow".equals(mType)) {
            tvQualifiedTextView.setVisibility(View.VISIBLE);
            mQualifiedStatus = "1";
        }
        return view;
    }




    /**
     * Builds the status and type option lists and attaches the shared adapter to the bottom list.
     * It sets the status to statusList's first entry and installs the row click handler, which
     * applies a choice according to statusOrType.
     */
    private void initAdapter(){
        codeList  = new ArrayList<>();
        statusList  = new ArrayList<>();
        statusList.add(new NameAndCodeEntity("","全部"));
        statusList.add(new NameAndCodeEntity("reserved_sow","后备母猪"));
        statusList.add(new NameAndCodeEntity("reserved_boar","后备公猪"));
        statusList.add(new NameAndCodeEntity("prod_boar","生产公猪"));
        statusList.add(new NameAndCodeEntity("inducing_boar","查情公猪"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow","空怀"));
        statusList.add(new NameAndCodeEntity("mated_sow","已配种"));
        statusList.add(new NameAndCodeEntity("pregnant_sow","妊娠"));
        statusList.add(new NameAndCodeEntity("cull","待离场"));

        statusList2  = new ArrayList<>();
        statusList2.add(new NameAndCodeEntity("reserved_sow","后备母猪"));
        statusList2.add(new NameAndCodeEntity("reserved_boar","后备公猪"));
        statusList2.add(new NameAndCodeEntity("prod_boar","生产公猪"));
        statusList2.add(new NameAndCodeEntity("inducing_boar","查情公猪"));
        statusList2.add(new NameAndCodeEntity("nonpregnant_sow","空怀"));
        statusList2.add(new NameAndCodeEntity("mated_sow","已配种"));
        statusList2.add(new NameAndCodeEntity("pregnant_sow","妊娠"));
        statusList2.add(new NameAndCodeEntity("cull","待离场"));

        typeList = new ArrayList<>();
        typeList.add(new NameAndCodeEntity("reserved_sow","后备母猪"));
        typeList.add(new NameAndCodeEntity("producted_sow","生产母猪"));
        typeList.add(new NameAndCodeEntity("reserved_boar","后备公猪"));
        typeList.add(new NameAndCodeEntity("producted_boar","生产公猪"));
        typeList.add(new NameAndCodeEntity("induce_oestrus_boar","查情公猪"));

        nikeAdapter = new RbWithNikeAdapter(getActivity(),codeList);
        lvBottomValues.setAdapter(nikeAdapter);

        mStatus = statusList.get(0).getCode();
        tvStatus.setText(statusList.get(0).getName());

        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int pos) {
                // Choosing a new type resets the status to the first entry of the list that type
                // will show. For induce_oestrus_boar that is reserved_sow from statusList2; for
                // any other type it is the empty code from statusList.
                if (statusOrType == TYPE) {
                    mTypePosition = pos;
                    mType = typeList.get(pos).getCode();
                    tvType.setText(typeList.get(pos).getName());
                    // The qualified selector is hidden and mQualifiedStatus is forced to 1 for
                    // every new type. Only reserved_sow shows the selector again below, so other
                    // types still send flag 1.
                    tvQualifiedTextView.setVisibility(View.GONE);
                    mQualifiedStatus = "1";
                    tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                    //重新选择类型，默认状态重新赋值
                    if ("induce_oestrus_boar".equals(mType)) {
                        mStatus = statusList2.get(0).getCode();
                        tvStatus.setText(statusList2.get(0).getName());
                    }else{
                        mStatus = statusList.get(0).getCode();
                        tvStatus.setText(statusList.get(0).getName());
                    }
                    //如果选择后备母猪，显示合格按钮
                    if ("reserved_sow".equals(mType)) {
                        tvQualifiedTextView.setVisibility(View.VISIBLE);
                        // The flag is recovered from the label still on screen. The qualified
                        // label gives 1, and any other text gives 0.
                        if  ("合格".equals(tvQualifiedTextView.getText().toString())) {
                            mQualifiedStatus = "1";
                        } else {
                            mQualifiedStatus = "0";
                        }
                    }
                    tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                    // The status position resets together with the status, so the first row is
                    // highlighted next time.
                    mStatusPosition = 0;

                } else if (statusOrType == STATUS) {
                    // STATUS reads from codeList because showBottom loaded whichever status list
                    // matches the type. For example, position 0 is reserved_sow for
                    // induce_oestrus_boar but the empty code for other types.
                    mStatusPosition = pos;
                    mStatus = codeList.get(pos).getCode();
                    tvStatus.setText(codeList.get(pos).getName());
                    tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff365f7e));
                } else if (statusOrType == QUALIFIED) {
                    // QUALIFIED: position 0 stores code 1, and position 1 stores code 0.
                    mQualifiedPos = pos;
                    mQualifiedStatus = mQualifiedDatas.get(pos).getCode();
                    tvQualifiedTextView.setText(mQualifiedDatas.get(pos).getName());
                    tvQualifiedTextView.setTextColor(ContextCompat.getColor(getActivity(),
                            R.color.color_ff365f7e));
                }
                // Every choice re-evaluates the query button before the sheet closes.
                checkQueryButtonColor();

                dismissBottom();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // House picker: on RESULT_OK with data, the returned id, house name and units replace the
        // selection. Any other result code clears the house and the units.
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null) {
                    String pigHouse;
                    // A missing pigHouseId becomes empty, so checkQueryButtonColor treats the
                    // house as not chosen.
                    mHouseId = (data.getStringExtra("pigHouseId")==null)?"":data.getStringExtra("pigHouseId");
                    pigHouse = data.getStringExtra("houseName");
                        //活体关联单元返回舍名和单元名

                    if (pigHouse != null && !pigHouse.isEmpty()) {
                        tvHouse.setText(pigHouse);
                    }

                    // Units are cleared first so that units from an earlier pick do not
                    // accumulate.
                    unitList.clear();
                    List<String> uniIds = data.getStringArrayListExtra("unitIds");
                    if (uniIds != null && uniIds.size() > 0) {
                        unitList.addAll(uniIds);
                    }
                    List<String> uniNames = data.getStringArrayListExtra("unitNames");
                    // The label shows the first unit name, with an ellipsis when more than one
                    // came back. For house A with units U1 and U2 it shows A/U1..., and with only
                    // U1 it shows A/U1.
                    if (uniNames != null && uniNames.size() > 1) {
                        tvHouse.setText(pigHouse +"/" +uniNames.get(0) +"...");
                    } else if (uniNames != null && uniNames.size() == 1) {
                        tvHouse.setText(pigHouse +"/" + uniNames.get(0));
                    }
                }
            } else {
                mHouseId = "";
                tvHouse.setText("舍/单元");
                unitList.clear();
            }
            checkQueryButtonColor();

        } else if(requestCode == QUERY_BATCH){
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null) {
                    SearchSeedBatchResult.LstBatchInfoBean lstBatchInfoBean = data.getParcelableExtra("batch");
                    if (lstBatchInfoBean != null) {
                        tvBatchCodeResult.setText(lstBatchInfoBean.getBatchCode());
                        mBatchId = lstBatchInfoBean.getUid();
                        llBatch.setVisibility(View.VISIBLE);
                        tvBatchCodeStr.setVisibility(View.GONE);
                    }
                }else{
                    mBatchId ="";
                    tvBatchCodeStr.setVisibility(View.VISIBLE);
                    llBatch.setVisibility(View.GONE);
                }
            }
            checkQueryButtonColor();
        }
    }

    /**
     * One click handler for all the filter views, dispatched on view id. The three sheet cases set
     * statusOrType before showBottom, so the sheet and its row handler agree on the list.
     */
    public void onViewClicked(View v) {
        switch (v.getId()){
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
            case R.id.tv_qualified:
                // Tapping the qualified selector does nothing unless this AppUtils setting returns
                // true.
                if(!AppUtils.getUnqualified_reserve_cross_transfer())
                { return; }

                statusOrType = QUALIFIED;
                tvBottomTittle.setText("选择后备母猪的选留状态");
                showBottom();
                break;
            case R.id.fl_house:
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                // The current house and units are passed to the picker. The cast depends on
                // unitList having been created as an ArrayList in onCreateView.
                intent.putExtra("eventType","event_transfer");
                intent.putExtra("pigHouseId",mHouseId);
                intent.putStringArrayListExtra("unitIds", (ArrayList<String>) unitList);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_batch_code:
                Intent intent5 = new Intent(getActivity(),QueryBatchForRulesActivity.class);
                // mQualifiedStatus only ever holds 1 or 0, so unqualifiedFlag is always passed to
                // the batch search.
                if (!TextUtils.isEmpty(mQualifiedStatus)) {
                    intent5.putExtra("unqualifiedFlag", mQualifiedStatus);
                }
                // The current batch code is passed only while a batch is shown.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    intent5.putExtra("batchCode",
                            tvBatchCodeResult.getText().toString());
                }
                startActivityForResult(intent5,QUERY_BATCH);

                break;
            case R.id.tv_query_pig:
                // Builds the request from the current selections, the company and farm uids from
                // IAppState, and the event type cross_field_out.
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setBatchID(mBatchId);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setEventType("cross_field_out");
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                List<String> houseList = new ArrayList<>();
                // The house list holds at most one id and stays empty when no house is selected.
                if (mHouseId!=null&&!"".equals(mHouseId)) {
                    houseList.add(mHouseId);
                }
                req.setHouseIDs(houseList);
                req.setPigtype(mType);
                req.setStatus(mStatus);
                req.setUnitIDs(unitList);
                if (!TextUtils.isEmpty(mQualifiedStatus)) {
                    // Because mQualifiedStatus is 1 or 0, parseInt gives flag 1 or 0.
                    req.setUnqualifiedFlag(Integer.parseInt(mQualifiedStatus));
                }
                Intent intent1 = new Intent(getActivity(),DifBoarMultQueryResultActivity.class);
                intent1.putExtra("req",req);
                // The date shown in the host activity is sent with the request to the result
                // screen.
                intent1.putExtra("date",activity.tvDate.getText().toString());
                startActivity(intent1);
                break;
            case R.id.v_status:

                dismissBottom();
                break;
        }
    }

    /**
     * Opens the sheet and loads codeList from the list that statusOrType selects, then highlights
     * the remembered position. Status uses statusList2 only when the type is induce_oestrus_boar.
     */
    public void showBottom(){
        llStatusFilter.setVisibility(View.VISIBLE);
        activity.vGrey.setVisibility(View.VISIBLE);
        if (statusOrType == STATUS) {
            codeList.clear();
            if ("induce_oestrus_boar".equals(mType)) {
                codeList.addAll(statusList2);
            }else {
                codeList.addAll(statusList);
            }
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
        // Needed because codeList was refilled in place.
        nikeAdapter.notifyDataSetChanged();
        llStatusContent.setAnimation(AnimationUtil.fromBottomToNow());

    }

    /**
     * Closes the sheet and the host's grey overlay. The slide-down animation is set before the
     * layout is hidden.
     */
    public void dismissBottom(){
        llStatusContent.setAnimation(AnimationUtil.fromNowToBottom());
        llStatusFilter.setVisibility(View.GONE);
        activity.vGrey.setVisibility(View.GONE);
    }

    /**
     * Disables the query button only when status, type, batch and house are all empty. After
     * clearParam all four are empty, so the button greys out; picking just a house then turns it
     * blue and enables it. Units and the qualified flag are not checked.
     */
    public void checkQueryButtonColor(){
        if ("".equals(mStatus) && "".equals(mType)&& "".equals(mBatchId) && "".equals(mHouseId)) {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.shape_deeper_gray_linearlayout));
            tvQueryPig.setEnabled(false);
        }else {
            tvQueryPig.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.shape_blue_linearlayout));
            tvQueryPig.setEnabled(true);
        }
    }
    /**
     * Resets status, type, house and batch to their placeholder labels and empty values, then
     * rechecks the button. unitList and the qualified selection keep their current values.
     */
    public void clearParam(){
        tvStatus.setText("状态");
        mStatusPosition = 0;
        mStatus = "";
        tvType.setText("猪只类型");
        mTypePosition = 0;
        mType = "";
        tvHouse.setText("舍/单元");
        mHouseId = "";
        tvBatchCodeResult.setText("");
        llBatch.setVisibility(View.GONE);
        tvBatchCodeStr.setVisibility(View.VISIBLE);
        mBatchId="";
        checkQueryButtonColor();
    }

    /**
     * 初始化合格状态数据
     */
    private void initQualifiedDatas() {
        // Cleared first so that a repeated onCreate does not add duplicate options.
        mQualifiedDatas.clear();
        mQualifiedDatas.add(new NameAndCodeEntity("1", "合格"));
        mQualifiedDatas.add(new NameAndCodeEntity("0", "不合格"));
    }

}
