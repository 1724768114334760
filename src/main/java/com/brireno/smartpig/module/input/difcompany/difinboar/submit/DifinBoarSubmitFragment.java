/*
 * Collects where one group of pigs transferred in from another company should go (the destination
 * house and unit, the target batch, and optionally weights and segment leaders) and turns the
 * choices into one submit item through getParams. onCreateView calls checkType, which uses the pig
 * type code to set the gender, fire presenter requests and wire the batch radio listener. The
 * presenter answers through setPigHouserListData, searchSeedBatchView, setFarBatch and
 * createNewReserveBatch, which fill the spinner and the batch fields. House and leader choices
 * return through onActivityResult with request codes 147 and 149. The host activity must be
 * DifInBoarActivity, because it is cast to read the transfer date and location name, and bean must
 * be supplied through a constructor before the view is created.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.input.difcompany.difinboar.DifInBoarActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.submit.detail.SubmitDetailActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ConfigUtils;
import com.brireno.smartpig.utils.DataHolder;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 断奶转入 提交Fragment
 */

public class DifinBoarSubmitFragment extends AppBaseFragment<IDifInBoarSubmitPresenter> implements IDifInBoarSubmitView {

    /**
     * The group being transferred in; it supplies the quantity, type and status codes, weights and
     * the animals list, and only the constructors assign it.
     */
    private DifInBoarBackupDetailResult.ListBean bean;
    /**
     * Sent as eventType to the house picker; only producted_sow sets it, to cross_field_in2 for
     * pregnant_sow and cross_field_in1 otherwise, so every other type sends an empty string.
     */
    private String houseType = "";//拉去猪舍列表的请求类

    /**
     * Request code for the house picker; the leader picker uses the literal 149 instead.
     */
    private final static int PIG_HOUSE_REQUESTCODE = 147;
    @BindView(R.id.tv_transin_count)
    TextView tvTransinCount;
    @BindView(R.id.tv_pig_type)
    TextView tvPigType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_in_house)
    TextView tvInHouse;
    @BindView(R.id.fl_in_house)
    FrameLayout flInHouse;
    @BindView(R.id.rgBatchType)
    RadioGroup rgBatchType;
    @BindView(R.id.spBatch)
    Spinner spBatch;
    @BindView(R.id.tv_new_batch)
    TextView tvNewBatch;
    @BindView(R.id.fl_old_batch)
    FrameLayout flOldBatch;
    @BindView(R.id.tv_inBatchStr)
    TextView tvInBatchStr;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.rb_already)
    RadioButton rbAlready;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.tv_weight_avg)
    TextView tv_weight_avg;
    @BindView(R.id.tv_weight_total)
    TextView tv_weight_total;
    @BindView(R.id.weight_input_view)
    public WeightInputView weightInputView;
    @BindView(R.id.tv_qualified_status)
    TextView tv_qualified_status;
    @BindView(R.id.user_batch_view)
    public BatchUserView user_batch_view;
    /**
     * Shared by both batch list kinds; each presenter callback replaces it and resets the
     * spinner's adapter.
     */
    private ArrayAdapter batchAdapter;
    /**
     * Created in setFarBatchListener, so setFarBatch depends on that method having run first,
     * since setFarBatch clears this list.
     */
    private List<TransferFarBatchResult.SowTransferBatchItemListBean> mFarBatchList;//分娩栏舍列表
    private String mGender;//畜禽性别:公/母
    /**
     * Id of the existing batch picked in the spinner; the placeholder row sets it to an empty
     * string, which checkParamCompletely rejects.
     */
    private String mInBatchId;//批次ID
    private String mInHouseId = "";//猪舍ID
    private String mInUnitId = "";//单元ID
    /**
     * House type id taken from the picker result or preselected in setPigHouserListData; sent as
     * toHouseTypeId.
     */
    private String mHouseType = "";//用于判断猪舍类型
    private String mBatchCode;
    /**
     * Filled either by the create-reserve-batch callback or by the farrowing batch flagged as
     * default in setFarBatch.
     */
    private String mNewBatchId = "";//新批次ID
    private String mNewBatchCode = "";//新批次编号

    private List<SearchSeedBatchResult.LstBatchInfoBean> transferBatchList;
    /**
     * Mirrors which radio button is checked and decides which id and code pair getParams sends.
     */
    private boolean isNewBatch = false;
    /**
     * Forwarded to the presenter's batch search and create calls, and chooses the qualified or
     * unqualified label.
     */
    private boolean isUnqualifiedpigs = false;
    /**
     * Leaders returned by BatchUserActivity; this same instance is passed back to that activity,
     * cleared on a stage change and sent in the submit item.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();
    /**
     * Leaders of the existing batch currently picked in the spinner, restored into the leader view
     * when the user switches back to an existing batch.
     */
    private ArrayList<BatchRelLeaderItemReq> oldBatchLeaders = new ArrayList<>();

    public DifinBoarSubmitFragment() {
    }

    public DifinBoarSubmitFragment(DifInBoarBackupDetailResult.ListBean beans) {
        this.bean = beans;
    }

    /**
     * Same as the single-argument constructor, plus the flag that marks the group as failing
     * selection.
     */
    public DifinBoarSubmitFragment(DifInBoarBackupDetailResult.ListBean beans, boolean isUnqualifiedpigs) {
        this.bean = beans;
        this.isUnqualifiedpigs = isUnqualifiedpigs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IDifInBoarSubmitPresenter initPresenter() {
        return new DifInBoarSubmitPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_difin_boar_submit, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // checkType and the text setters below touch the bound view fields, so they run only after
        // super.onCreateView has produced the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        checkType();
        tvTransinCount.setText("转入数量" + bean.getQuantity());
        tvPigType.setText(bean.getPigTypeName());
        //如果是后备母猪透出选留状态
        if ("reserved_sow".equals(bean.getPigTypeCode())) {
            tv_qualified_status.setVisibility(View.VISIBLE);
            if (isUnqualifiedpigs) {
                tv_qualified_status.setText("选留状态：不合格");
            } else {
                tv_qualified_status.setText("选留状态：合格");
            }
        } else {
            tv_qualified_status.setVisibility(View.GONE);
        }
        // Weights are shown only when both are present; toPlainString avoids exponent notation, so
        // 1.5E+2 prints as 150.
        if (bean.getTotalWeight() != null && bean.getAvgWeight() != null) {
            tv_weight_avg.setVisibility(View.VISIBLE);
            tv_weight_total.setVisibility(View.VISIBLE);
            tv_weight_avg.setText("均重：" + bean.getAvgWeight().toPlainString() + "kg");
            tv_weight_total.setText("总重：" + bean.getTotalWeight().toPlainString() + "kg");
        } else {
            tv_weight_avg.setVisibility(View.GONE);
            tv_weight_total.setVisibility(View.GONE);
        }
        // The average weight seeds the weight input, but setWeightInputView uses it only when the
        // switch and type condition hold.
        setWeightInputView(bean.getAvgWeight() == null ? null : bean.getAvgWeight().toString());
        setUserBatchView();

        return view;
    }

    //针对猪的猪类别和在场状态来填写相对应控件
    private void checkType() {

        // Maps the type code to an intermediate number; an unknown code leaves -1 and mGender
        // stays unset. The type code must not be null, because a switch on a null String throws
        // NullPointerException.
        int code = -1;
        switch (bean.getPigTypeCode()) {
            case "reserved_sow":
                code = 4;
                break;
            case "reserved_boar":
                code = 1;
                break;
            case "induce_oestrus_boar":
                code = 2;
                break;
            case "producted_boar":
                code = 0;
                break;
            case "producted_sow":
                code = 3;
                break;
        }
        // For example, producted_sow maps to 3 and then to "sow", and reserved_boar maps to 1 and
        // then to "boar".
        switch (code) {
            case 0:
                mGender = "boar";
                break;
            case 1:
                mGender = "boar";
                break;
            case 2:
                mGender = "boar";
                break;
            case 3:
                mGender = "sow";
                break;
            case 4:
                mGender = "sow";
                break;
        }
        // Reserve types load the farm's house list, so setPigHouserListData can preselect a house,
        // and they search existing reserve batches.
        if ("reserved_sow".equals(bean.getPigTypeCode())
                || "reserved_boar".equals(bean.getPigTypeCode())) {
            PigHouseReqEntity entity = new PigHouseReqEntity();
            entity.setEventType("");
            entity.setPigFarmId(IAppState.Factory.build().getFarmInfo().getUid());

            getPresenter().loadPigHouserListData(entity);

            setReserveListener();
        } else if ("induce_oestrus_boar".equals(bean.getPigTypeCode())) {

            // An induce_oestrus_boar whose status is reserved_boar is handled like a reserve
            // animal; otherwise no batch is chosen and the batch section stays hidden.
            if ("reserved_boar".equals(bean.getPigStatusCode())) {
                setReserveListener();
            } else {
                tvInHouse.setText("请选择转入舍/单元");
                mInHouseId = "";
                llBatch.setVisibility(View.GONE);
            }
        } else if ("producted_boar".equals(bean.getPigTypeCode())) {

            tvInHouse.setText("请选择转入舍/单元");
            mInHouseId = "";
            llBatch.setVisibility(View.GONE);

        }
        // This is a separate if, not part of the chain above; the batch section stays hidden until
        // onActivityResult sees a house of the fixed type together with pregnant_sow.
        if ("producted_sow".equals(bean.getPigTypeCode())) {

            tvStatus.setText(bean.getPigStatusName());
            tvStatus.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);

            if ("pregnant_sow".equals(bean.getPigStatusCode())) {
                houseType = "cross_field_in2";
            } else {
                houseType = "cross_field_in1";
            }
        }

    }


    /**
     * Relabels the radios for reserve batches, shows the batch section and searches the farm's
     * reserve batches with gtQuantity set; results arrive in searchSeedBatchView.
     */
    private void setReserveListener() {
        rbNew.setText("新后备批");
        rbAlready.setText("已有后备批");
        llBatch.setVisibility(View.VISIBLE);

        SearchSeedBatchReq req = new SearchSeedBatchReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchType("reserve_batch");
        req.setFuzzyBatchCode("");
        req.setGtQuantity(true);
        req.setPersonalBredFlag(null);

        // When the switch is on, batch leaders are requested, and reserve sows are limited to
        // batches whose personalBredFlag is false.
        if (ConfigUtils.getYuFeiSwitch()) {
            req.setNeedBatchLeader(true);
            if ("reserved_sow".equals(bean.getPigTypeCode())) {
                req.setPersonalBredFlag(false);
            }
        }
        getPresenter().searchSeedBatch(req, isUnqualifiedpigs);

        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_already:
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);
                        isNewBatch = false;
                        if(user_batch_view.getVisibility()==View.VISIBLE){
                            user_batch_view.setBatchLeader(oldBatchLeaders);
                        }
                        break;
                    case R.id.rb_new:
                        isNewBatch = true;
                        // A new reserve batch needs the house id as its orgId. Checking rbAlready
                        // fires this listener again for rb_already, which resets isNewBatch to
                        // false before the message shows.
                        if (mInHouseId == null || "".equals(mInHouseId)) {
                            rbAlready.setChecked(true);
                            showMsg("请选择转入舍");
                            return;
                        }
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        if(user_batch_view.getVisibility()==View.VISIBLE){
                            // A new batch has no leaders yet, so the view is cleared instead of
                            // showing the previous batch's leaders.
                            user_batch_view.setBatchLeader(null);
                        }
                        createNewReserveBatch();
                        break;
                }
            }
        });
    }

    /**
     * 如果是后备批次就创建新后备批次
     */
    private void createNewReserveBatch() {
        // Sends a create-reserve-batch request; the source farm id is the first non-empty one
        // across the animals, while source, strain and breed come from the first animal. With
        // animals A (empty) and B ("f1"), "f1" is sent. The result arrives in
        // createNewReserveBatch(NewReserveBatchResult).
        if (bean.getAnimalsList() == null || bean.getAnimalsList().size() == 0) {
            showMsg("缺少参数，无法创建新的后备批");
            return;
        }
        String spPigFarmId = "";
        for (int i = 0; i < bean.getAnimalsList().size(); i++) {
            if (!TextUtils.isEmpty(bean.getAnimalsList().get(i).getSpPigFarmId())) {
                spPigFarmId = bean.getAnimalsList().get(i).getSpPigFarmId();
                break;
            }
        }
        if (TextUtils.isEmpty(spPigFarmId)) {
            AppUtils.centerToast("没有获取到来源厂的ID");
            return;
        }
        // Depends on the host being DifInBoarActivity; the reserve date is the activity's transfer
        // date.
        String reserveDate = ((DifInBoarActivity) getActivity()).getTransferDate();
        NewReserveBatchReq req = new NewReserveBatchReq();
        // The flag defaults to true; when the switch is on for reserve types it is set to false,
        // and the leader view is shown at the same time.
        req.setPersonalBredFlag(true);
        if (ConfigUtils.getYuFeiSwitch() && ("reserved_sow".equals(bean.getPigTypeCode()) || "reserved_boar".equals(bean.getPigTypeCode()))) {
            req.setPersonalBredFlag(false);
            user_batch_view.setVisibility(View.VISIBLE);
        } else {
            user_batch_view.setVisibility(View.GONE);
        }
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setReserveDate(reserveDate);
        req.setOrgId(mInHouseId);
        req.setSex(mGender);
        req.setNeedCallEbs(false);
        req.setNeedCreateBatchInDB(false);
        // Any exception while copying the first animal's ids is printed and the request is still
        // sent.
        try {
            req.setSpPigFarmId(spPigFarmId);
            req.setSourceTypeId(bean.getAnimalsList().get(0).getSourceTypeId());
            req.setStrainTypeId(bean.getAnimalsList().get(0).getStrainTypeId());
            req.setBreedTypeId(bean.getAnimalsList().get(0).getBreedTypeId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPresenter().createReserveBatch(req, isUnqualifiedpigs);
    }

    /**
     * Relabels the radios for farrowing batches and loads the current year's farrowing batches,
     * with the year taken in CommonData.sTimeZones. No creation request is made here; the
     * new-batch choice shows the default batch code that setFarBatch extracts.
     */
    private void setFarBatchListener() {
        rbNew.setText("新分娩批");
        rbAlready.setText("已有分娩批");
        llBatch.setVisibility(View.VISIBLE);

        mFarBatchList = new ArrayList<>();

        FarBatchQueryReq req = new FarBatchQueryReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setYear("" + Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA).get(Calendar.YEAR));
        getPresenter().loadFarBatch(req);

        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_already:
                        isNewBatch = false;
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);
                        break;
                    case R.id.rb_new:
                        isNewBatch = true;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setText(mNewBatchCode);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            Activity activity = getActivity();
            if (resultCode == activity.RESULT_OK) {
                if (data != null) {
                    // Missing extras become empty strings, so the later empty checks treat them as
                    // not chosen.
                    mInHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");

                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvInHouse.setText(houseName);
                    }
                    mInUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");

                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        // With a unit, the label becomes house and unit, for example H1/U2;
                        // without one, only the house name set above remains.
                        tvInHouse.setText(houseName + "/" + unitName);
                    }
                    mHouseType = data.getStringExtra("type");
                }

                // Only a house of this fixed type id changes the batch section; other types leave
                // it as it is.
                if (mHouseType.equals("eaeb97fd-b544-11e7-8a9f-0050568d14aa")) {
                    if ("producted_sow".equals(bean.getPigTypeCode())) {
                        tvStatus.setText(bean.getPigStatusName());
                        tvStatus.setVisibility(View.VISIBLE);

                        if ("pregnant_sow".equals(bean.getPigStatusCode())) {

                            setFarBatchListener();

                        } else {
                            llBatch.setVisibility(View.GONE);
                        }
                    } else {
                        //如果是后备批次就创建新后备批次
                        if(llBatch.getVisibility()==View.VISIBLE){
                            createNewReserveBatch();
                        }
                    }
                }

            } else {
                // Any result other than RESULT_OK clears the house and unit choice.
                mInHouseId = "";
                mInUnitId = "";
                tvInHouse.setText("请选择转入舍/单元");

            }
        }
        // The leader picker's list replaces userList completely; an empty or missing list leaves
        // it empty.
        if (requestCode == 149 && resultCode == Activity.RESULT_OK) {
            userList.clear();
            ArrayList<BatchRelLeaderItemReq> list = data.getParcelableArrayListExtra("userList");
            if (list != null && list.size() > 0) {
                userList.addAll(list);
            }
            user_batch_view.showUser(userList);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The detail screen reads the animals list through DataHolder under the key
     * difInBoarSubmitDetail, so the list is saved before the activity starts. The house picker
     * receives the current house and unit ids together with houseType.
     */
    @OnClick({R.id.cl_submit_detail, R.id.fl_in_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_submit_detail:
                Intent intent = new Intent(getActivity(), SubmitDetailActivity.class);
                DataHolder.getInstance().save("difInBoarSubmitDetail", bean.getAnimalsList());
                intent.putExtra("location", ((DifInBoarActivity) getActivity()).getLocationName());
                startActivity(intent);
                break;

            case R.id.fl_in_house:
                Intent intentHouse = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intentHouse.putExtra("eventType", houseType);
                intentHouse.putExtra("pigHouseId", mInHouseId);
                intentHouse.putExtra("unitId", mInUnitId);
                startActivityForResult(intentHouse, PIG_HOUSE_REQUESTCODE);
                break;
        }
    }

    /**
     * 分娩栏舍批次
     *
     * @param result 分娩栏舍批次
     */
    @Override
    public void setFarBatch(TransferFarBatchResult result) {

        // Builds the spinner list as a placeholder row with an empty id, whose text depends on the
        // result size, followed by all returned batches.
        mFarBatchList.clear();

        if (result.getSowTransferBatchItemList().size() <= 1) {
            TransferFarBatchResult.SowTransferBatchItemListBean defaultBean = new TransferFarBatchResult.SowTransferBatchItemListBean();
            defaultBean.setDefaultX(false);
            defaultBean.setFarrBatchCode("无已有批次,请选新批次");
            defaultBean.setFarrBatchId("");
            mFarBatchList.add(defaultBean);
        } else {
            TransferFarBatchResult.SowTransferBatchItemListBean defaultBean = new TransferFarBatchResult.SowTransferBatchItemListBean();
            defaultBean.setDefaultX(false);
            defaultBean.setFarrBatchCode("请选择已有批次号");
            defaultBean.setFarrBatchId("");
            mFarBatchList.add(defaultBean);
        }
        mFarBatchList.addAll(result.getSowTransferBatchItemList());


        // The batch flagged as default becomes the new-batch id and code and is removed from the
        // spinner list. With results [X (default), Y], the list becomes [placeholder, X, Y]; X is
        // copied into mNewBatchId and mNewBatchCode, and the list ends as [placeholder, Y].
        for (int i = 0; i < mFarBatchList.size(); i++) {
            if (mFarBatchList.get(i).isDefaultX()) {
                mNewBatchId = mFarBatchList.get(i).getFarrBatchId();
                mNewBatchCode = mFarBatchList.get(i).getFarrBatchCode();
                mFarBatchList.remove(i);
            }

        }

        batchAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_text_height68dp, mFarBatchList);
        spBatch.setAdapter(batchAdapter);
        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking the placeholder sets an empty id, which checkParamCompletely rejects
                // when an existing batch is required.
                mInBatchId = mFarBatchList.get(position).getFarrBatchId();
                mBatchCode = mFarBatchList.get(position).getFarrBatchCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * 创建后备批次返回结果
     *
     * @param result 创建后备批次返回结果
     */
    @Override
    public void createNewReserveBatch(NewReserveBatchResult result) {
        // Callback for createNewReserveBatch(); it stores the new batch's code and uid for
        // getParams and the leader picker.
        tvNewBatch.setText(result.getBatchCode());
        mNewBatchCode = result.getBatchCode();
        mNewBatchId = result.getUid();
    }

    /**
     * 已有关联批次展示
     *
     * @param result 已有关联批次展示
     */
    @Override
    public void searchSeedBatchView(SearchSeedBatchResult result) {
        // Builds the spinner list as a placeholder row with an empty uid followed by the returned
        // reserve batches.
        transferBatchList = new ArrayList<>();
        SearchSeedBatchResult.LstBatchInfoBean defaultBean = new SearchSeedBatchResult.LstBatchInfoBean();
        defaultBean.setBatchCode("请选择已有批次号");
        defaultBean.setUid("");
        transferBatchList.add(defaultBean);
        transferBatchList.addAll(result.getLstBatchInfo());

        batchAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_text_height68dp, transferBatchList);
        spBatch.setAdapter(batchAdapter);
        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                SearchSeedBatchResult.LstBatchInfoBean batchBean = transferBatchList.get(position);
                mInBatchId = batchBean.getUid();
                mBatchCode = batchBean.getBatchCode();
                //获取老批次的批次负责人
                oldBatchLeaders.clear();
                if (batchBean.getBatchLeaders() != null && batchBean.getBatchLeaders().size() > 0) {
                    oldBatchLeaders.addAll(batchBean.getBatchLeaders());
                }
                user_batch_view.setBatchLeader(oldBatchLeaders);
                if(!TextUtils.isEmpty(batchBean.getDayAge())){
                    // A non-empty day age must be an integer string, because parseInt throws
                    // NumberFormatException otherwise; it becomes the leader view's default stage.
                    user_batch_view.setDefaultStage(Integer.parseInt(batchBean.getDayAge()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * 默认选中后备舍
     *
     * @param entity
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity entity) {
        // Preselects the first house whose type equals the fixed id and labels it 后备舍; if none
        // matches, the house fields keep their earlier values.
        for (int i = 0; i < entity.getHousetList().size(); i++) {
            if ("eaeb97fd-b544-11e7-8a9f-0050568d12aa".equals(entity.getHousetList().get(i).getType())) {
                tvInHouse.setText("后备舍");
                mHouseType = "eaeb97fd-b544-11e7-8a9f-0050568d12aa";
                mInHouseId = entity.getHousetList().get(i).getUid();
                break;
            }
        }
    }

    /**
     * 提交前检查参数是否完整
     *
     * @return
     */
    private boolean checkParamCompletely() {
        // Checks, in order, the batch (when the batch section is shown), then the leaders (when
        // the leader view is shown), then the house; the first failure shows a message and returns
        // false.
        if (llBatch.getVisibility() == View.VISIBLE) {
            if (isNewBatch) {
                if (mNewBatchCode == null || mNewBatchCode.equals("")) {
                    showMsg("请选择" + bean.getPigTypeName() + "“" + bean.getPigStatusName() + "”的转入批次号");
                    return false;
                }
            } else {
                if (mInBatchId == null || mInBatchId.equals("")) {
                    showMsg("请选择" + bean.getPigTypeName() + "“" + bean.getPigStatusName() + "”的转入批次号");
                    return false;
                }
            }
        }
        if (user_batch_view.getVisibility() == View.VISIBLE) {
            if (user_batch_view.needFillOut()) {
                if (userList == null || userList.size() == 0) {
                    AppUtils.centerToast("请选择分段负责人.");
                    return false;
                }
            } else {
                // When leaders are not required, any earlier choice is dropped, so getParams sends
                // an empty list.
                userList.clear();
            }
        }
        if (mInHouseId == null || mInHouseId.equals("")) {
            showMsg("请选择" + bean.getPigTypeName() + "“" + bean.getPigStatusName() + "”的转入舍");
            return false;
        }
        return true;
    }

    /**
     * Returns null when validation fails, so callers must check before submitting. Source, strain,
     * breed and source farm ids come from the first animal, so the animals list must be non-empty.
     */
    public DifInBoarSubmitReq.InAddItemsBean getParams() {
        if (!checkParamCompletely()) return null;
        DifInBoarSubmitReq.InAddItemsBean inAddItemsBean = new DifInBoarSubmitReq.InAddItemsBean();
        if (isNewBatch) {
            inAddItemsBean.setBatchId(mNewBatchId);
            inAddItemsBean.setBatchCode(mNewBatchCode);
            inAddItemsBean.setNewBatch(true);
        } else {
            inAddItemsBean.setBatchCode(mBatchCode);
            inAddItemsBean.setBatchId(mInBatchId);
            inAddItemsBean.setNewBatch(false);
        }
        inAddItemsBean.setPigStatusCode(bean.getPigStatusCode());
        inAddItemsBean.setPigTypeCode(bean.getPigTypeCode());
        inAddItemsBean.setToHouseId(mInHouseId);
        inAddItemsBean.setToUnitId(mInUnitId);
        inAddItemsBean.setToHouseTypeId(mHouseType);
        inAddItemsBean.setSourceTypeUid(bean.getAnimalsList().get(0).getSourceTypeId());
        inAddItemsBean.setStrainTypeId(bean.getAnimalsList().get(0).getStrainTypeId());
        inAddItemsBean.setBreedTypeId(bean.getAnimalsList().get(0).getBreedTypeId());
        inAddItemsBean.setSpPigFarmId(bean.getAnimalsList().get(0).getSpPigFarmId());
        // Weights, segment and leaders are filled only when the switch is on and the type is a
        // reserve type; otherwise those fields stay unset.
        if (ConfigUtils.getYuFeiSwitch() && ("reserved_sow".equals(bean.getPigTypeCode()) || "reserved_boar".equals(bean.getPigTypeCode()))) {
            //称重和分段负责人
            inAddItemsBean.setAvgWeight(weightInputView.getAvgWeight() + "");
            inAddItemsBean.setTotalWeight(weightInputView.getTotalWeight() + "");
            inAddItemsBean.setReserveSegment(user_batch_view.getStage());
            // FINISHING_SEGMENT is described as 育肥段; every other stage value, including null,
            // becomes 保育段.
            inAddItemsBean.setReserveSegmentDesc("FINISHING_SEGMENT".equals(user_batch_view.getStage())?"育肥段":"保育段");
            inAddItemsBean.setBatchLeaders(userList);
        }

        // Each animal in the group contributes one entry that carries only its animal id.
        List<DifInBoarSubmitReq.InAddItemsBean.AnimalListBean> animalList = new ArrayList<>();
        for (DifInBoarBackupDetailResult.ListBean.AnimalsListBean animalsBean : bean.getAnimalsList()) {
            DifInBoarSubmitReq.InAddItemsBean.AnimalListBean animalListBean = new DifInBoarSubmitReq.InAddItemsBean.AnimalListBean();
            animalListBean.setAnimalId(animalsBean.getAnimalId());
            animalList.add(animalListBean);
        }
        inAddItemsBean.setAnimalList(animalList);
        return inAddItemsBean;
    }


    /**
     * 设置称重view
     *
     * @param avgWeight 均重字符串
     */
    private void setWeightInputView(String avgWeight) {
        // The weight input is shown only under the same switch and reserve-type condition used by
        // getParams; the pig count is passed in, and a non-null average weight is written into its
        // text field.
        if (ConfigUtils.getYuFeiSwitch() && ("reserved_sow".equals(bean.getPigTypeCode()) || "reserved_boar".equals(bean.getPigTypeCode()))) {
            weightInputView.setVisibility(View.VISIBLE);
            weightInputView.setPigCount(bean.getQuantity());
            if (avgWeight != null) {
                weightInputView.getEt_weight().setText(avgWeight);
            }
        } else {
            weightInputView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the leader view under the same condition. Its click needs a batch and passes the
     * existing batch if one is picked, or the new one otherwise. For example, with mInBatchId
     * empty and mNewBatchId "n1", the picker receives "n1" and the new code.
     */
    private void setUserBatchView() {
        if (ConfigUtils.getYuFeiSwitch() && ("reserved_sow".equals(bean.getPigTypeCode()) || "reserved_boar".equals(bean.getPigTypeCode()))) {
            user_batch_view.setVisibility(View.VISIBLE);
            user_batch_view.setDoClickListener(new BatchUserView.DoClickListener() {
                @Override
                public void doClick() {
                    if (TextUtils.isEmpty(mInBatchId) && TextUtils.isEmpty(mNewBatchCode)) {
                        AppUtils.centerToast("请选择已有批次或者创建新批次.");
                        return;
                    }
                    Intent intent = new Intent(mContext, BatchUserActivity.class);
                    intent.putExtra("batchId", !TextUtils.isEmpty(mInBatchId) ? mInBatchId : mNewBatchId);
                    intent.putExtra("batchCode", !TextUtils.isEmpty(mInBatchId) ? mBatchCode : mNewBatchCode);
                    intent.putExtra("stage", user_batch_view.getStage());
                    intent.putParcelableArrayListExtra("userList", userList);
                    startActivityForResult(intent, 149);
                }
            });
            // Leaders chosen under the previous stage are dropped when the stage changes, so the
            // user must pick them again.
            user_batch_view.setOnStageChangeListener(new BatchUserView.OnStageChangeListener() {
                @Override
                public void onStageChange(String stage) {
                    if (userList != null) {
                        userList.clear();
                    }
                }
            });
        } else {
            user_batch_view.setVisibility(View.GONE);
        }
    }
    /**
     * Returns the live list itself, so changes made by the caller or by this fragment are seen by
     * both.
     */
    public List<BatchRelLeaderItemReq> getUserList() {
        return userList;
    }
}
