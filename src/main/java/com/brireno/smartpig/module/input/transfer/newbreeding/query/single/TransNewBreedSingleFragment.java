/*
 * Fragment for assembling a list of pigs to move into a reserve herd, one earnock at a time or
 * several at once, before handing the list on to TransferNewBreedActivity. Pigs arrive from three
 * sources: the single-entry screen, the multi-select copy screen, or an electronic tag reader
 * whose reading becomes a presenter query answered in queryResult. All three write into
 * earnockList, which drives the adapter and the visibility of the house picker, the scanner
 * buttons and the commit bar. A house must be chosen first, since both add paths refuse to start
 * while mHouseId is empty. On confirm, optional day-age, 140-day and same-batch checks run before
 * the ids are sent on.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.single;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreedEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy.QueryEarnockWithCopyActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.TransferNewBreedActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.input.TransNewBreedInputActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.TransNewBreedQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Hosted only by TransNewBreedQueryActivity, whose date field, tips text and tag-reader hooks it
 * reads and drives directly through the activity field set in onAttach.
 */
public class TransNewBreedSingleFragment extends AppBaseFragment<ItransnewbreedsinglePresenter> implements ItransnewbreedsingleView {

    /**
     * Request codes telling apart the three picker screens whose results arrive in
     * onActivityResult: single earnock, multiple earnocks, and pig house with unit.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    private static final int MANUAL_INPUT_EARNOCK_MORE = 146;
    private static final int PIG_HOUSE_REQUESTCODE = 147;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_need_trans_count)
    TextView tvNeedTransCount;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.fl_house)
    FrameLayout flHouse;
    /**
     * Pigs chosen so far, in display order; emptied by clearData and shrunk by the delayed delete
     * runnable.
     */
    private List<TransBreedEarnockResult.ListBean> earnockList;
    /**
     * Sex taken from the first pig added, then passed to later pickers and tag queries; reset to
     * null only when a delete leaves the list empty.
     */
    private String mSex;
    private TransNewBreedQueryActivity activity;
    /**
     * Position recorded by onDelete and read 300 ms later by runnable; a single slot, so only the
     * most recent tap is remembered.
     */
    private int deletePosition;
    private TransBreedEarnockAdapter mEarnockAdapter;
    /**
     * Start as empty strings so the TextUtils.isEmpty checks in onViewClicked block adding pigs
     * until a house has been picked.
     */
    private String mHouseId="";
    private String mUnitId="";
    private String mHouseType;
    /**
     * Stays null until farmCheck answers, and the confirm path treats null the same as false.
     */
    private Boolean needCheckDayAge;



    /** 开启蓝牙 */
    private BuletoothUtil buletoothUtil=null;

    @Override
    protected ItransnewbreedsinglePresenter initPresenter() {
        return new transnewbreedsinglePresenter();
    }

    /**
     * Builds earnockList here so it exists before onCreateView calls initAdapter, which hands the
     * list to the adapter.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        earnockList = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_trans_new_breed_single, container, false);
        return view;
    }

    /**
     * The bound views are first touched only after super.onCreateView returns, and activity is
     * already set because onAttach runs before this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Shifts the list 70 dp to the left; the remove checkbox restores a zero margin while in
        // removal mode.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
        tvTip.setVisibility(View.VISIBLE);
        tvSex.setVisibility(View.VISIBLE);
        tvBatch.setVisibility(View.VISIBLE);
        buletoothUtil=new BuletoothUtil(mContext);
        initAdapter();
        // Electronic-earnock input is offered only when the app state has that setting on; the
        // stored MElec preference then picks one of two activity-managed reader set-ups, and any
        // other value falls back to the generic Bluetooth tag reader.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            // Both named reader branches route every scanned string into queryEarnokWithTagReader,
            // the same entry point the Bluetooth path reaches through tagReaderData.
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String s) {
                        queryEarnokWithTagReader(s);
                    }
                });
            }else if ("anlefu".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String barCode){
                        queryEarnokWithTagReader(barCode);
                    }
                });
            }else{
                // Bluetooth status callbacks must be registered before CheckBluetooth so its
                // outcome reaches buletoothTips and updates the tips text.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        }else{
            activity.rlBluetooth.setVisibility(View.GONE);
        }

        tvSex.setVisibility(View.VISIBLE);
        tvBatch.setVisibility(View.VISIBLE);
        // Starts the asynchronous farm check whose answer sets needCheckDayAge before confirm is
        // pressed.
        getFarmCheck();
        return view;
    }

    /**
     * Wires the removal-mode toggle and the delete callback, then attaches the adapter to the
     * list.
     */
    private void initAdapter() {
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked puts the adapter in "return" mode, removes the negative margin and shows
                // the trash spacer; unchecked reverses all three steps.
                if (isChecked) {
                    mEarnockAdapter.setType("return");
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    mEarnockAdapter.setType("");
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // The adapter is built over earnockList, and every later change to that list is followed
        // by notifyDataSetChanged so the rows refresh.
        mEarnockAdapter = new TransBreedEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new TransBreedEarnockAdapter.OnDeleteClickListener() {

            // Removal is deferred 300 ms so the slide-left animation can play before runnable
            // drops the row at deletePosition.
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = position;
                // Cancelling any pending runnable first means a second delete within 300 ms
                // overrides the first, and only the latest position is removed.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    /**
     * Skips the request when no farm is set, leaving needCheckDayAge null and the age-spread check
     * off.
     */
    private void getFarmCheck() {
        if(IAppState.Factory.build().getFarmInfo()!=null){
            getPresenter().farmCheck(IAppState.Factory.build().getFarmInfo().getUid());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be TransNewBreedQueryActivity; any other host throws
        // ClassCastException at attach time.
        activity = (TransNewBreedQueryActivity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MANUAL_INPUT_EARNOCK://手动输入耳牌号结果
                // A single pig is rejected as a whole if its earnock already appears anywhere in
                // earnockList; otherwise it goes to the top of the list.
                if (resultCode == getActivity().RESULT_OK && data != null && data.getParcelableExtra("result") != null) {
                    TransBreedEarnockResult.ListBean listBean = data.getParcelableExtra("result");
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (listBean.getEarnock().equals(earnockList.get(i).getEarnock())) {
                            showMsg("重复耳牌号" + listBean.getEarnock());
                            return;
                        }
                    }
                    earnockList.add(0, listBean);
                    updateEarnockList(listBean.getEarnock());
                    // Only the first pig fixes mSex, so later pickers are opened with that sex.
                    if (TextUtils.isEmpty(mSex)) {
                        mSex = listBean.getSex();
                    }
                    // Once a pig is in the list the house can no longer be changed, and the
                    // scanner buttons give way to the commit bar.
                    flHouse.setVisibility(View.GONE);
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                }
                break;
            case MANUAL_INPUT_EARNOCK_MORE://输入多个耳牌号
                // Unlike the single-pig case, the result code is not checked, and the returned
                // list replaces earnockList entirely rather than being merged, so no duplicate
                // check is needed.
                if (data != null && data.getParcelableArrayListExtra("earnock") != null) {
                    flHouse.setVisibility(View.GONE);
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                    ArrayList<TransBreedEarnockResult.ListBean> list = data.getParcelableArrayListExtra("earnock");
                    earnockList.clear();
                    earnockList.addAll(list);
                    if (earnockList != null && earnockList.size() > 0) {
                        mSex = earnockList.get(0).getSex();
                    }
                    // Passing an empty earnock refreshes the count and list without the per-pig
                    // added message.
                    updateEarnockList("");
                }
                break;
            // Example: house "A" with unit "3" yields tvHouse text "A/3"; a blank unit name leaves
            // just "A".
            case PIG_HOUSE_REQUESTCODE:
                if (resultCode == getActivity().RESULT_OK && data != null) {

                    // A missing extra is stored as an empty string, so the isEmpty guards in
                    // onViewClicked still apply.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouse.setText(houseName);
                    }
                    mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvHouse.append("/" + unitName);
                    }
                    mHouseType = data.getStringExtra("type");
                }
                // This runs even when the picker was cancelled, copying whatever tvHouse currently
                // shows into the activity title.
                activity.tvTitleHouseStr.setVisibility(View.VISIBLE);
                activity.tvTitleHouseStr.setText(tvHouse.getText().toString());
                break;
        }
    }


    private Handler handler = new Handler();
    /**
     * Runs after the delete animation; when the last pig goes, mSex is cleared and the house
     * picker and scanner buttons return so a fresh selection can begin.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvNeedTransCount.setText("猪只头数  " + earnockList.size());
            if (earnockList.isEmpty()) {
                mSex = null;
                flHouse.setVisibility(View.VISIBLE);
                llScannerButton.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The single and multiple add paths each have two trigger views that share one branch.
     */
    @OnClick({R.id.ll_add_pig, R.id.tv_confirm_pig, R.id.tv_scanner_button, R.id.ll_add_pig_more, R.id.tv_scanner_button_more
            ,R.id.fl_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_house://房舍
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "piglet_transfer_reserve");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitIds", mUnitId);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.ll_add_pig://添加猪只
            case R.id.tv_scanner_button:
                // The single-entry screen receives house, unit, type, the activity date and, once
                // known, mSex to constrain its lookup.
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请先选择舍");
                    return;
                }
                Intent intent2 = new Intent(getActivity(), TransNewBreedInputActivity.class);
                intent2.putExtra("houseId", mHouseId);
                intent2.putExtra("unitId", mUnitId);
                intent2.putExtra("houseType", mHouseType);
                if (!TextUtils.isEmpty(mSex)) {
                    intent2.putExtra("sex", mSex);
                }
                intent2.putExtra("type", "earnock");
                intent2.putExtra("date", activity.tvDate.getText().toString());
                startActivityForResult(intent2, MANUAL_INPUT_EARNOCK);
                break;
            case R.id.ll_add_pig_more://添加多个猪只
            case R.id.tv_scanner_button_more:
                if (TextUtils.isEmpty(mHouseId)) {
                    showMsg("请先选择舍和单元");
                    return;
                }
                // Builds one-element or empty lists because the multi-select screen takes lists of
                // house and unit ids; an empty unit id sends an empty list.
                List<String> houseIds = new ArrayList<String>() {{
                    if (!TextUtils.isEmpty(mHouseId))
                        add(mHouseId);
                }};
                List<String> unitIds = new ArrayList<String>() {{
                    if (!TextUtils.isEmpty(mUnitId))
                        add(mUnitId);
                }};
                Intent intent3 = new Intent(getActivity(), QueryEarnockWithCopyActivity.class);
                intent3.putExtra("houseIds", (ArrayList<String>) houseIds);
                intent3.putExtra("unitIds", (ArrayList<String>) unitIds);
                if (!TextUtils.isEmpty(mSex)) {
                    intent3.putExtra("sex", mSex);
                }
                intent3.putExtra("houseType", mHouseType);
                intent3.putExtra("eventDate", activity.tvDate.getText().toString());
                startActivityForResult(intent3, MANUAL_INPUT_EARNOCK_MORE);
                break;
            case R.id.tv_confirm_pig://确认添加
                // Confirm does nothing on an empty list, which also keeps the get(0) calls below
                // in range.
                if(earnockList.size()<=0){
                    return;
                }
                // When the farm requires it, sorts by day age ascending, which also reorders the
                // visible rows, so that the first and last entries bound the spread; example: ages
                // 100 and 140 give 40, which is over 35 and blocks the transfer.
                if(Boolean.TRUE.equals(needCheckDayAge)){
                    Collections.sort(earnockList, new Comparator<TransBreedEarnockResult.ListBean>() {//排序
                        @Override
                        public int compare(TransBreedEarnockResult.ListBean o1, TransBreedEarnockResult.ListBean o2) {
                            return o1.getAgeDay()-o2.getAgeDay();
                        }
                    });
                    mEarnockAdapter.notifyDataSetChanged();
                    if((earnockList.get(earnockList.size()-1).getAgeDay()-earnockList.get(0).getAgeDay())>35){
                        ToastUtil.show(mContext,"同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                        return;
                    }
                }

                AppConfigData appConfigData = AppConfigData.getInstance();
                RequestConfigKeys.getInstance();
                String info = appConfigData.getConfigInfoByName("piglet_reserve_140_config");
                // The 140-day and same-batch rules apply only when the piglet_reserve_140_config
                // entry contains this farm's uid.
                if(info!=null&&info.contains(AppUtils.getAppFarmInfo().getUid())){
                List<TransBreedEarnockResult.ListBean> earnockList0 = new ArrayList<>();
                for (int i = 0; i < earnockList.size(); i++) {
                    // Collects every pig under 140 days so all offending earnocks are listed in
                    // one comma-separated message, e.g. "E1,E2", instead of failing on the first.
                    if (earnockList.get(i).getAgeDay() < 140) {
                        earnockList0.add(earnockList.get(i));

                    }
                }

                if (earnockList0.size() > 0) {

                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < earnockList0.size(); i++) {
                        stringBuilder.append(earnockList0.get(i).getEarnock());
                        if (i != earnockList0.size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    AppUtils.centerToast("以下耳牌号的选育猪日龄小于140，请剔除后提交。"+stringBuilder.toString());
                    return;
                }

                // Comparing each batch code with its predecessor is enough, since equality carries
                // along the chain; the first mismatch stops the loop and blocks the transfer.
                boolean isSameBatch=true;
                for(int i=0;i<earnockList.size();i++){
                    if(i!=0)
                    {
                        if(!earnockList.get(i).getBatchCode().equals(earnockList.get(i-1).getBatchCode())){
                            isSameBatch=false;
                            break;
                        }
                    }
                }
                if(!isSameBatch){
                    AppUtils.centerToast("禁止非同一育肥批选育猪转后备。");
                    return;
                }
                }

                // inputType "2" is sent with the house, unit and type fields to the transfer
                // screen.
                Intent intent4 = new Intent(mContext, TransferNewBreedActivity.class);
                intent4.putExtra("date", activity.tvDate.getText().toString());
                intent4.putExtra("sex", mSex);
                intent4.putExtra("inputType","2");
                intent4.putExtra("houseId", mHouseId);
                intent4.putExtra("unitId", mUnitId);
                intent4.putExtra("houseType", mHouseType);
                // Strain, breed and source batch are read from the first pig only, which after the
                // optional sort is the youngest.
                intent4.putExtra("mStrainTypeId",earnockList.get(0).getStrainTypeId());
                intent4.putExtra("mBreedTypeId",earnockList.get(0).getBreedTypeId());
                intent4.putExtra("outBatchId",earnockList.get(0).getBatchId());
                // Only piglet ids travel onward, in current list order.
                List<String> animalIds = new ArrayList<>();
                for (int i = 0; i < earnockList.size(); i++) {
                    animalIds.add(earnockList.get(i).getPigletId());
                }
                intent4.putStringArrayListExtra("animalIds", (ArrayList<String>) animalIds);
                startActivity(intent4);
                break;
        }
    }


    /**
     * Keeps the list container, head count and rows in step with earnockList.
     */
    private void updateEarnockList(String earnock) {
        if (earnockList.size() > 0) {
            if (!TextUtils.isEmpty(earnock)) {
                showMsg("已添加：" + earnock);
            }
            llList.setVisibility(View.VISIBLE);
            tvNeedTransCount.setText("猪只头数  " + earnockList.size());
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    /**
     * Public reset that empties the list and count but leaves mSex, the chosen house and the
     * button visibility untouched.
     */
    public void clearData() {
        earnockList.clear();
        mEarnockAdapter.notifyDataSetChanged();
        tvNeedTransCount.setText("猪只头数  " + earnockList.size());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /** 查询耳牌号 */
    private void queryEarnokWithTagReader(String str){
        // The scanned value goes in as the electronic earnock with the plain earnock left null,
        // scoped to the current company, farm, house, unit, type and sex; the answer comes back
        // through queryResult.
        TransBreedEarnockReq earnockReq = new TransBreedEarnockReq();
        earnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        earnockReq.setEarnock(null);
        earnockReq.setElectronicEarnock(str);
        earnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        earnockReq.setHouseId(mHouseId);
        earnockReq.setUnitId(mUnitId);
        earnockReq.setHouseTypeId(mHouseType);
        // Only the first page of ten is requested, and queryResult uses just its first entry.
        earnockReq.setPage(1);
        earnockReq.setPageSize(10);

        earnockReq.setSex(mSex);
        earnockReq.setEventType("piglet_transfer_reserve");
        // The 0 to 9999 batch-age range puts no practical limit on age in this query.
        earnockReq.setBeginBatchAge(0);
        earnockReq.setEndBatchAge(9999);
        getPresenter().queryEarnock(earnockReq);
    }

    /**
     * Presenter callback for tag-reader queries: a null result or list is ignored silently, an
     * empty list reports not found, and otherwise only the first match is considered.
     */
    @Override
    public void queryResult(TransBreedEarnockResult result){
        if(result!=null){
            if(result.getList()!=null){
                if(result.getList().size()>0){
                    // Same earnock duplicate rule as manual entry, but a tag match is appended at
                    // the end of the list rather than inserted at the top.
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (result.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                            showMsg("重复耳牌号" + result.getList().get(0).getEarnock());
                            return;
                        }
                    }
                    earnockList.add(result.getList().get(0));
                    updateEarnockList(result.getList().get(0).getEarnock());
                    if (TextUtils.isEmpty(mSex)) {
                        mSex = result.getList().get(0).getSex();
                    }
                    flHouse.setVisibility(View.GONE);
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                }else{
                    showMsg("未搜到该耳牌号");
                }
            }
        }
    }

    /**
     * A null result leaves needCheckDayAge unchanged, so it stays null if no answer ever arrives.
     */
    @Override
    public void farmCheck(FarmCheckResult result) {
        if(result!=null){
            needCheckDayAge=result.getNeedCheckDayAge();
        }
    }

    /** 电子耳牌回调 */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> earNum) {
            // Only the first earnock in the reported batch is queried; any further readings in the
            // same callback are ignored.
            String str=earNum.get(0);
            queryEarnokWithTagReader(str);
        }

        /**
         * An empty or null tag info is shown as no device connected; otherwise the first entry is
         * shown as the device name.
         */
        @Override
        public void showTagInfo(String[] tagInfo) {
            if(tagInfo == null || tagInfo.length == 0){
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");

            }else{
                activity.tvTips.setText("当前连接设备:"+tagInfo[0]);
            }
        }
    }

    /** 蓝牙回调 */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        /**
         * The not-connected message is shown first and then replaced by the tagInfoName preference
         * when one is stored.
         */
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> devices) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if(!TextUtils.isEmpty(getPreferenceString("tagInfoName"))){
                activity.tvTips.setText("当前连接设备:"+getPreferenceString("tagInfoName"));
            }
        }

        /**
         * Shown both as a toast and in the activity tips so the message stays visible after the
         * toast disappears.
         */
        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            activity.tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        /**
         * Failure to enable Bluetooth and user cancellation leave the same can't-connect tips
         * text; only failure adds a toast.
         */
        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        /**用户取消*/
        @Override
        public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

}
