/*
 * Builds a filter form for choosing a group of pigs to treat, then hands the filters to a result
 * screen. Pig category and status choices come from hard-coded lists that share one bottom list
 * panel, and picking a category rebuilds the status list. House and batch are picked in other
 * activities through startActivityForResult, and only the house choice decides, through checkData,
 * whether submitting is allowed. On submit, the form fields are packed into a
 * BatchSearchPigsPageReq and a HealthcareEarPageReq, both using the date shown on the hosting
 * NewTreatBoarActivity. A successful return from the result screen resets the house, the age range
 * and the batch.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigTypeAdapter;
import com.brireno.smartpig.adapter.PigTypeCodeAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.base.PigTypeListDate;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesListResult;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthcareEarPageReq;
import com.brireno.smartpig.module.input.healthsale.searchbatch.SearchBatchActivity;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.treat.newBoar.NewTreatBoarActivity;
import com.brireno.smartpig.module.input.treat.newBoar.mult.result.TreatBoarMultResultActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Fragment holding the filter form; the selections are kept in fields and only read together when
 * submit is pressed.
 */
public class NewTreatBoarMultFragment extends AppBaseFragment<INewTreatBoarMultPresenter> implements INewTreatBoarMultView {
    @BindView( R.id.pig_type_tv )
    TextView pigTypeTv;
    @BindView( R.id.type_tv )
    TextView typeTv;
    @BindView( R.id.data_list )
    ListView dataList;
    @BindView( R.id.no_data_layout )
    View noDataLayout;
    @BindView( R.id.select_layout )
    LinearLayout selectLayout;
    @BindView( R.id.select_title_tv )
    TextView selectTitleTv;
    @BindView( R.id.submit_btn )
    TextView submitBtn;
    /**
     * Gate for the submit button, kept in step with the button background by checkData: true only
     * while a house is chosen.
     */
    private boolean click = false;

    public static NewTreatBoarMultFragment newInstance(String param1, String param2) {
        NewTreatBoarMultFragment fragment = new NewTreatBoarMultFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be NewTreatBoarActivity; any other host throws
        // ClassCastException here. The reference is used later to read the host's date text view.
        activity = (NewTreatBoarActivity) context;
    }

    @Override
    protected INewTreatBoarMultPresenter initPresenter() {
        return new NewTreatBoarMultPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_treatboar_mult, container, false);
    }

    /**
     * Host activity set in onAttach; its tvDate supplies the date for the batch search and for
     * both submit requests.
     */
    private NewTreatBoarActivity activity;

    private String mFarmId;
    private String mCompanyId;
    private String typeId;
    @BindView( R.id.tv_select_house )
    TextView tvSelectHouse;
    /**
     * An empty string means no house is chosen; in that case checkData disables submit and the
     * batch picker refuses to open.
     */
    private String mHouseId = "";
    /**
     * Farm info is read once, when the fragment object is built; the batch picker, submit and
     * buildRequest each stop with a re-login message when it is null.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Pig category chosen in the category list, null until the first pick; its code feeds the
     * batch search and the pig-type filter of the ear request.
     */
    private GetFeedingRangePigTypesListResult currPigTypeAddTo = null;
    /**
     * One request object is reused for every batch-picker launch; each launch overwrites its pig
     * type, farm, batch code, date and house before passing it along.
     */
    private HealthCareBatchCodePageReq mHealthCareBatchCodePageReq = new HealthCareBatchCodePageReq();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Unlike the farmInfo field, the farm id is re-read from app state each time the view is
        // created; the company id is only set when company info exists.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        if (IAppState.Factory.build().getCompanyInfo() != null)
            mCompanyId = IAppState.Factory.build().getCompanyInfo().getUid();
        // Fetal count is capped at 15; a larger value is cut back to its first digit
        fetalTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The float parse lets decimal text through the cap check. Text that is not a
                    // number, such as a lone "-", throws, and the field is cleared with a prompt
                    // to enter digits. Example of the cap: typing "1" then "8" gives "18", which
                    // is over 15, so the text becomes "1" and the cursor moves after it.
                    try {
                        float aFloat = Float.valueOf(s.toString());
                        if (aFloat > 15) {
                            fetalTv.setText(s.subSequence(0, 1));
                            fetalTv.setSelection(1);
                        }
                    } catch (NumberFormatException e) {
                        fetalTv.setText("");
                        showMsg("请输入数字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fills the default status list, the 0 to 15 fetal entries and the six pig categories, so
        // both pickers have data before the first click.
        setPigTypeDate();
        fetalList();
        setPigTypeDates();
        return view;
    }

    /**
     * Id of the chosen batch; it is emptied whenever the house changes and after a successful
     * submit, because a batch is searched within one house.
     */
    private String bacthId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Request codes: 99 is the house picker, 148 the result screen and 149 the batch picker;
        // any result other than RESULT_OK leaves the form as it was.
        switch (requestCode) {
            case 99:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String newHouseId = data.getStringExtra("pigHouseId");
                        // A batch belongs to the house it was searched in, so switching to a
                        // different house drops the old batch text and id; picking the same house
                        // again keeps them.
                        if (!TextUtils.equals(mHouseId, newHouseId)) {
                            batchNoTv.setText("");
                            bacthId = "";
                        }
                        mHouseId = newHouseId;
                        String houseName = data.getStringExtra("houseName");
                        tvSelectHouse.setText(houseName);
                        checkData();
                    }
                }

                break;
            // Returning OK from the result screen resets the house label to its default, the age
            // range and the batch. The pig category, status and fetal count are kept, and
            // checkData then greys out submit because the house is empty.
            case 148:
                if (resultCode == Activity.RESULT_OK) {
                    mHouseId = "";
                    tvSelectHouse.setText("猪舍");
                    etMin.setText("");
                    etMax.setText("");
                    batchNoTv.setText("");
                    bacthId = "";
                    checkData();
                }
                break;
            // Only the batch text and id change here; submit availability stays as it was because
            // it depends only on the house.
            case 149:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null){
                        batchNoTv.setText(data.getStringExtra("batchCode"));
                        bacthId = data.getStringExtra("batchId");
                    }
                }
                break;
        }
    }

    @BindView( R.id.et_min )
    EditText etMin;
    @BindView( R.id.et_max )
    EditText etMax;
    @BindView( R.id.fetal_tv )
    ClearEditText fetalTv;
    @BindView( R.id.fetal_layout )
    RelativeLayout fetalLayout;
    @BindView( R.id.fetal_btn )
    View fetalBtn;
    @BindView(R.id.batch_no_tv)
    ClearEditText batchNoTv;

    /**
     * Both list pickers share dataList and the bottom panel; each open swaps in a fresh adapter,
     * so the panel shows whichever list was opened last.
     */
    @OnClick( {R.id.pig_type_layout, R.id.type_layout, R.id.submit_btn, R.id.select_house_btn, R.id.select_batch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pig_type_layout:
                selectTitleTv.setText("选择猪只类型");
                PigTypeAdapter pigTypeAdapter = new PigTypeAdapter(dataDefineListPigType);
                pigTypeAdapter.setCliciCallBack(new PigTypeAdapter.PigTypeCliciCallBack() {
                    @Override
                    public void itemClick(int position) {
                        // The category and its code are stored before the status list is rebuilt,
                        // because the rebuild below branches on typeCodeStr.
                        currPigTypeAddTo = dataDefineListPigType.get(position);
                        typeCodeStr = dataDefineListPigType.get(position).getPigTypeCode();
                        pigTypeTv.setText(dataDefineListPigType.get(position).getPigTypeName());
                        // Only the category named as production sows shows the fetal count row;
                        // every other pick hides the row and clears its text, so a stale count is
                        // not sent on submit.
                        if (dataDefineListPigType.get(position).getPigTypeName().equals("生产母猪")) {
                            fetalLayout.setVisibility(View.VISIBLE);
                        } else {
                            fetalLayout.setVisibility(View.GONE);
                            fetalTv.setText("");
                        }
                        noDataLayout.setVisibility(View.GONE);
                        selectLayout.setVisibility(View.GONE);
                        selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                        // Selection is exclusive: every flag is cleared, then only the tapped row
                        // is marked, and the adapter redraws.
                        for (GetFeedingRangePigTypesListResult pigTypeListDate : dataDefineListPigType) {
                            pigTypeListDate.setPigSelect(false);
                        }
                        dataDefineListPigType.get(position).setPigSelect(true);
                        pigTypeAdapter.notifyDataSetChanged();
                        // A new category invalidates the chosen status, so typeId and its label
                        // are cleared and the status list is emptied before refilling; without the
                        // clear, rows from the previous category would pile up.
                        typeId = "";
                        typeTv.setText("");
                        pigTypeListDates.clear();
                        // Example: picking reserved_sow leaves three statuses, with ids "", cull
                        // and reserved_sow. The "all" category has code "" and falls to the else
                        // branch, which restores the full ten-row list from setPigTypeDate.
                        if (typeCodeStr.equals("reserved_sow")) {
                            initReservedSow();
                        } else if (typeCodeStr.equals("reserved_boar")) {
                            initReservedBoar();
                        } else if (typeCodeStr.equals("producted_sow")) {
                            initProductedSow();
                        } else if (typeCodeStr.equals("producted_boar")) {
                            initProductedBoar();
                        } else if (typeCodeStr.equals("induce_oestrus_boar")) {
                            initInduceOestrusBoar();
                        } else {
                            setPigTypeDate();
                        }
                        checkData();
                    }
                });
                dataList.setAdapter(pigTypeAdapter);
                pigTypeAdapter.notifyDataSetChanged();
                // The same click toggles the panel: if it is hidden it slides up, otherwise it
                // slides down, even when the panel was open on the other list.
                if (noDataLayout.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            case R.id.select_batch_btn:
                // A batch search is scoped to a house, so a house must be chosen first. A pig
                // category with a non-empty code is also required, so the "all" category, whose
                // code is "", is refused.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请先选择猪舍");
                    break;
                }
                if (currPigTypeAddTo != null && !TextUtils.isEmpty(currPigTypeAddTo.getPigTypeCode())) {
                    if (farmInfo == null) {
                        showMsg("数据异常,请重新登录.");
                        break;
                    }
                    ArrayList<String> batchPigTypes = new ArrayList<>();
                    // Any "healthcare_" prefix is stripped from the code before it becomes the
                    // only pig type in the search.
                    batchPigTypes.add(currPigTypeAddTo.getPigTypeCode().replace("healthcare_", ""));
                    mHealthCareBatchCodePageReq.setPigTypes(batchPigTypes);
                    mHealthCareBatchCodePageReq.setFarmId(farmInfo.getUid());
                    mHealthCareBatchCodePageReq.setBatchCode("");
                    // The date is taken from the host's date text as it is currently displayed;
                    // the batch code is reset to "" so the search is not narrowed by code.
                    mHealthCareBatchCodePageReq.setHealthCareDate(activity.tvDate.getText().toString());
                    mHealthCareBatchCodePageReq.setHouseId(mHouseId);
                    Intent batchIntent = new Intent(getActivity(), SearchBatchActivity.class);
                    batchIntent.putExtra("data", mHealthCareBatchCodePageReq);
                    // Code 149 routes the chosen batch back to onActivityResult, which fills
                    // batchNoTv and bacthId from the returned extras.
                    batchIntent.putExtra("type", "0");
                    startActivityForResult(batchIntent, 149);
                } else {
                    showMsg("请先选择猪只类型");
                }
                break;
            case R.id.type_layout:
                selectTitleTv.setText("选择猪只状态");
                // The statuses shown are whatever the last category pick left in pigTypeListDates,
                // or the default full list before any pick.
                PigTypeCodeAdapter pigTypeCodeAdapter = new PigTypeCodeAdapter(pigTypeListDates);
                pigTypeCodeAdapter.setCliciCallBack(new PigTypeAdapter.PigTypeCliciCallBack() {

                    @Override
                    public void itemClick(int position) {
                        // Picking the "all" status stores typeId "", which submit treats as no
                        // status filter.
                        typeId = pigTypeListDates.get(position).getTypeId();
                        typeTv.setText(pigTypeListDates.get(position).getTypeName());
                        for (PigTypeListDate pigTypeListDate : pigTypeListDates) {
                            pigTypeListDate.setTypeSelect(false);
                        }
                        pigTypeListDates.get(position).setTypeSelect(true);
                        noDataLayout.setVisibility(View.GONE);
                        selectLayout.setVisibility(View.GONE);
                        selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                        pigTypeCodeAdapter.notifyDataSetChanged();
                        checkData();
                    }
                });
                dataList.setAdapter(pigTypeCodeAdapter);
                // Same toggle as the category picker: opens the panel if it is hidden, otherwise
                // closes it.
                if (noDataLayout.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            case R.id.select_house_btn:
                Intent houseIntent = new Intent(getActivity(), SelectPigHouseActivity.class);
                // The current house id is passed along; the chosen house comes back under request
                // code 99 with pigHouseId and houseName extras.
                houseIntent.putExtra("eventType", "event_cure");
                houseIntent.putExtra("pigHouseId", mHouseId);
                startActivityForResult(houseIntent, 99);
                break;
            case R.id.submit_btn:
                // Taps do nothing until checkData has set click, that is, until a house is chosen.
                if (click) {
                    if (farmInfo == null) {
                        showMsg("数据异常,请重新登录.");
                        return;
                    }
                    // Empty or unparseable age bounds stay null and so are left unset on the
                    // request. An upper bound of 0 is rejected below, while a lower bound of 0
                    // passes. Example: min "30" and max "abc" send 30 and null.
                    Integer max = null, min = null;
                    if (!TextUtils.isEmpty(etMin.getText().toString()))
                        try {
                            min = Integer.parseInt(etMin.getText().toString());
                        } catch (Exception e) {
                        }
                    if (!TextUtils.isEmpty(etMax.getText().toString()))
                        try {
                            max = Integer.parseInt(etMax.getText().toString());
                        } catch (Exception e) {
                        }
                    if (max != null && max == 0) {
                        showMsg("日龄上限不能为0");
                        return;
                    }
                    // Each list holds at most one entry, and an empty selection leaves its list
                    // empty instead of adding "".
                    List<String> fpars = new ArrayList<>();
                    List<String> statusTypes = new ArrayList<>();
                    List<String> pigTypes = new ArrayList<>();
                    if (!TextUtils.isEmpty(typeId))
                        statusTypes.add(typeId);
                    if (!TextUtils.isEmpty(typeCodeStr))
                        pigTypes.add(typeCodeStr);
                    // Here the fetal count is sent as text, while buildRequest sends it as an
                    // Integer on the other request.
                    if (!TextUtils.isEmpty(fetalTv.getText().toString()))
                        fpars.add(fetalTv.getText().toString());
                    // buildRequest returns null only when farmInfo is null, which the check above
                    // already rules out, so a request is built here.
                    HealthcareEarPageReq earPageReq = buildRequest();
                    if (earPageReq != null) {
                        BatchSearchPigsPageReq pigsPageReq = new BatchSearchPigsPageReq();
                        pigsPageReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        pigsPageReq.setBatchId(bacthId);
                        pigsPageReq.setBizDate(activity.tvDate.getText().toString());
                        pigsPageReq.setFpars(fpars);
                        pigsPageReq.setHouseId(mHouseId);
                        // Page 1 with a page size of 99999 asks for the whole match set in one
                        // page.
                        pigsPageReq.setPage(1);
                        pigsPageReq.setPageSize(99999);
                        pigsPageReq.setPigTypeList(pigTypes);
                        pigsPageReq.setStatusList(statusTypes);
                        pigsPageReq.setUnitIds(null);
                        pigsPageReq.setAgeDayMin(min);
                        pigsPageReq.setAgeDayMax(max);
                        // Both requests travel to the result screen; a RESULT_OK return under code
                        // 148 clears parts of the form in onActivityResult.
                        Intent intent = new Intent(getActivity(), TreatBoarMultResultActivity.class);
                        intent.putExtra("req", pigsPageReq);
                        intent.putExtra("earPageReq", earPageReq);
                        startActivityForResult(intent, 148);
                    }
                }
                break;
        }
    }

    /**
     * Builds the ear-number request sent alongside the pig search, or returns null with a re-login
     * message when farmInfo is null. It shares the date, farm, house, batch and paging with the
     * submit request, sends the pig type with any healthcare_ prefix removed, and carries no
     * status or age filters.
     */
    private HealthcareEarPageReq buildRequest() {
        if (farmInfo == null) {
            showMsg("数据异常,请重新登录.");
            return null;
        }
        HealthcareEarPageReq req = new HealthcareEarPageReq();
        req.setHealthCareDate(activity.tvDate.getText().toString());
        req.setFarmId(farmInfo.getUid());
        // The fetal count is sent as an integer filter only when it parses. Otherwise the
        // exception is swallowed and fpars stays unset on the request.
        try {
            ArrayList<Integer> fpars = new ArrayList<>();
            fpars.add(Integer.valueOf(fetalTv.getText().toString()));
            req.setFpars(fpars);
        } catch (Exception e) {

        }
        // No category, or the "all" category with code "", leaves the pig types unset.
        if (currPigTypeAddTo != null && !TextUtils.isEmpty(currPigTypeAddTo.getPigTypeCode())) {
            ArrayList<String> pigTypes = new ArrayList<>();
            pigTypes.add(currPigTypeAddTo.getPigTypeCode().replace("healthcare_", ""));
            req.setPigTypes(pigTypes);
        }
        req.setHouseId(mHouseId);
        req.setUnitIds(null);
        req.setPage(1);
        req.setPageSize(99999);
        req.setBatchId(bacthId);
        return req;
    }

    /**
     * The only rule for enabling submit is a non-empty house id. It runs after each house pick,
     * after a form reset, and after each category or status pick.
     */
    private void checkData() {
        if (!TextUtils.isEmpty(mHouseId)) {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_blue);
            click = true;
        } else {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
            click = false;
        }
    }

    /**
     * Code of the selected category; both the status list rebuild and the submit pig-type filter
     * read it.
     */
    private String typeCodeStr;
    /**
     * Status rows behind the status picker, refilled by setPigTypeDate or one of the init methods
     * whenever the category changes.
     */
    private List<PigTypeListDate> pigTypeListDates = new ArrayList<>();
    /**
     * Sixteen rows labeled 0 to 15, built by fetalList, matching the cap applied to the fetal
     * text.
     */
    private List<PigTypeListDate> fetalList = new ArrayList<>();
    /**
     * Category rows behind the category picker, filled once by setPigTypeDates.
     */
    private List<GetFeedingRangePigTypesListResult> dataDefineListPigType = new ArrayList<>();

    /**
     * Appends the full status list: an "all" row with an empty id, then nine status ids. It
     * appends rather than replaces, so callers clear the list first when rebuilding.
     */
    private void setPigTypeDate() {
        PigTypeListDate allList = new PigTypeListDate();
        allList.setTypeName("全部");
        allList.setTypeId("");
        allList.setTypeSelect(false);
        pigTypeListDates.add(allList);
        PigTypeListDate matedSow = new PigTypeListDate();
        matedSow.setTypeName("已配种");
        matedSow.setTypeSelect(false);
        matedSow.setTypeId("mated_sow");
        pigTypeListDates.add(matedSow);
        PigTypeListDate pregnantSow = new PigTypeListDate();
        pregnantSow.setTypeName("妊娠");
        pregnantSow.setTypeSelect(false);
        pregnantSow.setTypeId("pregnant_sow");
        pigTypeListDates.add(pregnantSow);
        PigTypeListDate nonpregnantSow = new PigTypeListDate();
        nonpregnantSow.setTypeName("空怀");
        nonpregnantSow.setTypeSelect(false);
        nonpregnantSow.setTypeId("nonpregnant_sow");
        pigTypeListDates.add(nonpregnantSow);
        PigTypeListDate farrowedSow = new PigTypeListDate();
        farrowedSow.setTypeName("哺乳");
        farrowedSow.setTypeSelect(false);
        farrowedSow.setTypeId("farrowed_sow");
        pigTypeListDates.add(farrowedSow);
        PigTypeListDate reservedSow = new PigTypeListDate();
        reservedSow.setTypeName("后备母猪");
        reservedSow.setTypeSelect(false);
        reservedSow.setTypeId("reserved_sow");
        pigTypeListDates.add(reservedSow);
        PigTypeListDate reservedBoar = new PigTypeListDate();
        reservedBoar.setTypeName("后备公猪");
        reservedBoar.setTypeSelect(false);
        reservedBoar.setTypeId("reserved_boar");
        pigTypeListDates.add(reservedBoar);
        PigTypeListDate productBoar = new PigTypeListDate();
        productBoar.setTypeName("生产公猪");
        productBoar.setTypeSelect(false);
        productBoar.setTypeId("prod_boar");
        pigTypeListDates.add(productBoar);
        PigTypeListDate inducingBoar = new PigTypeListDate();
        inducingBoar.setTypeName("查情公猪");
        inducingBoar.setTypeSelect(false);
        inducingBoar.setTypeId("inducing_boar");
        pigTypeListDates.add(inducingBoar);
        PigTypeListDate cull = new PigTypeListDate();
        cull.setTypeName("待离场");
        cull.setTypeSelect(false);
        cull.setTypeId("cull");
        pigTypeListDates.add(cull);
    }

    /**
     * Appends one row per count from 0 to 15 inclusive, each with an empty id.
     */
    private void fetalList() {
        for (int i = 0; i < 16; i++) {
            PigTypeListDate pigTypeListDate = new PigTypeListDate();
            pigTypeListDate.setTypeName("" + i);
            pigTypeListDate.setTypeId("");
            pigTypeListDate.setTypeSelect(false);
            fetalList.add(pigTypeListDate);
        }

    }

    /**
     * Status rows for reserve sows: all, cull and reserved_sow. The caller ignores the return
     * value.
     */
    private boolean initReservedSow() {
        PigTypeListDate allList = new PigTypeListDate();
        allList.setTypeName("全部");
        allList.setTypeId("");
        allList.setTypeSelect(false);
        pigTypeListDates.add(allList);
        PigTypeListDate cull = new PigTypeListDate();
        cull.setTypeName("待离场");
        cull.setTypeSelect(false);
        cull.setTypeId("cull");
        pigTypeListDates.add(cull);
        PigTypeListDate reservedSow = new PigTypeListDate();
        reservedSow.setTypeName("后备母猪");
        reservedSow.setTypeSelect(false);
        reservedSow.setTypeId("reserved_sow");
        pigTypeListDates.add(reservedSow);
        return false;
    }

    /**
     * Status rows for reserve boars: all, cull and reserved_boar.
     */
    private boolean initReservedBoar() {
        PigTypeListDate allList = new PigTypeListDate();
        allList.setTypeName("全部");
        allList.setTypeId("");
        allList.setTypeSelect(false);
        pigTypeListDates.add(allList);
        PigTypeListDate cull = new PigTypeListDate();
        cull.setTypeName("待离场");
        cull.setTypeSelect(false);
        cull.setTypeId("cull");
        pigTypeListDates.add(cull);
        PigTypeListDate reservedBoar = new PigTypeListDate();
        reservedBoar.setTypeName("后备公猪");
        reservedBoar.setTypeSelect(false);
        reservedBoar.setTypeId("reserved_boar");
        pigTypeListDates.add(reservedBoar);
        return false;
    }

    /**
     * Status rows for production sows: all, cull and the four stage ids mated_sow,
     * nonpregnant_sow, farrowed_sow and pregnant_sow.
     */
    private boolean initProductedSow() {
        PigTypeListDate allList = new PigTypeListDate();
        allList.setTypeName("全部");
        allList.setTypeId("");
        allList.setTypeSelect(false);
        pigTypeListDates.add(allList);
        PigTypeListDate cull = new PigTypeListDate();
        cull.setTypeName("待离场");
        cull.setTypeSelect(false);
        cull.setTypeId("cull");
        pigTypeListDates.add(cull);
        PigTypeListDate matedSow = new PigTypeListDate();
        matedSow.setTypeName("已配种");
        matedSow.setTypeSelect(false);
        matedSow.setTypeId("mated_sow");
        pigTypeListDates.add(matedSow);
        PigTypeListDate nonpregnantSow = new PigTypeListDate();
        nonpregnantSow.setTypeName("空怀");
        nonpregnantSow.setTypeSelect(false);
        nonpregnantSow.setTypeId("nonpregnant_sow");
        pigTypeListDates.add(nonpregnantSow);
        PigTypeListDate farrowedSow = new PigTypeListDate();
        farrowedSow.setTypeName("哺乳");
        farrowedSow.setTypeSelect(false);
        farrowedSow.setTypeId("farrowed_sow");
        pigTypeListDates.add(farrowedSow);
        PigTypeListDate pregnantSow = new PigTypeListDate();
        pregnantSow.setTypeName("妊娠");
        pregnantSow.setTypeSelect(false);
        pregnantSow.setTypeId("pregnant_sow");
        pigTypeListDates.add(pregnantSow);
        return false;
    }

    /**
     * Status rows for production boars: all, cull and prod_boar. This one returns true, which the
     * caller also ignores.
     */
    private boolean initProductedBoar() {
        PigTypeListDate allList = new PigTypeListDate();
        allList.setTypeName("全部");
        allList.setTypeId("");
        allList.setTypeSelect(false);
        pigTypeListDates.add(allList);
        PigTypeListDate cull = new PigTypeListDate();
        cull.setTypeName("待离场");
        cull.setTypeSelect(false);
        cull.setTypeId("cull");
        pigTypeListDates.add(cull);
        PigTypeListDate productBoar = new PigTypeListDate();
        productBoar.setTypeName("生产公猪");
        productBoar.setTypeSelect(false);
        productBoar.setTypeId("prod_boar");
        pigTypeListDates.add(productBoar);
        return true;
    }

    /**
     * Status rows for the induce_oestrus_boar category: all, cull, inducing_boar and
     * reserved_boar.
     */
    private boolean initInduceOestrusBoar() {
        PigTypeListDate allList = new PigTypeListDate();
        allList.setTypeName("全部");
        allList.setTypeId("");
        allList.setTypeSelect(false);
        pigTypeListDates.add(allList);
        PigTypeListDate cull = new PigTypeListDate();
        cull.setTypeName("待离场");
        cull.setTypeSelect(false);
        cull.setTypeId("cull");
        pigTypeListDates.add(cull);
        PigTypeListDate inducingBoar = new PigTypeListDate();
        inducingBoar.setTypeName("查情公猪");
        inducingBoar.setTypeSelect(false);
        inducingBoar.setTypeId("inducing_boar");
        pigTypeListDates.add(inducingBoar);
        PigTypeListDate reservedBoar = new PigTypeListDate();
        reservedBoar.setTypeName("后备公猪");
        reservedBoar.setTypeSelect(false);
        reservedBoar.setTypeId("reserved_boar");
        pigTypeListDates.add(reservedBoar);
        return false;
    }

    /**
     * Builds the six categories. The first, with code "", stands for all pigs, and with it neither
     * submit nor buildRequest sends a pig-type filter.
     */
    private void setPigTypeDates() {
        GetFeedingRangePigTypesListResult result2 = new GetFeedingRangePigTypesListResult();
        result2.setPigTypeName("全部");
        result2.setPigTypeCode("");
        dataDefineListPigType.add(result2);
        GetFeedingRangePigTypesListResult result3 = new GetFeedingRangePigTypesListResult();
        result3.setPigTypeName("后备母猪");
        result3.setPigTypeCode("reserved_sow");
        dataDefineListPigType.add(result3);
        GetFeedingRangePigTypesListResult result4 = new GetFeedingRangePigTypesListResult();
        result4.setPigTypeName("后备公猪");
        result4.setPigTypeCode("reserved_boar");
        dataDefineListPigType.add(result4);
        GetFeedingRangePigTypesListResult result5 = new GetFeedingRangePigTypesListResult();
        result5.setPigTypeName("生产母猪");
        result5.setPigTypeCode("producted_sow");
        dataDefineListPigType.add(result5);
        GetFeedingRangePigTypesListResult result6 = new GetFeedingRangePigTypesListResult();
        result6.setPigTypeName("生产公猪");
        result6.setPigTypeCode("producted_boar");
        dataDefineListPigType.add(result6);
        GetFeedingRangePigTypesListResult result7 = new GetFeedingRangePigTypesListResult();
        result7.setPigTypeName("查情公猪");
        result7.setPigTypeCode("induce_oestrus_boar");
        dataDefineListPigType.add(result7);
    }
}
