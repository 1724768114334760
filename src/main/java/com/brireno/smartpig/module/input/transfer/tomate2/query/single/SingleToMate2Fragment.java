/*
 * Collects the sows for a transfer into a mating house, one earnock at a time, and submits them. A
 * target house and unit must be picked first through the selection activity; picking one clears
 * the list. Pigs are then added by QR scan, by the manual entry activity or by an electronic tag
 * reader. Each lookup goes through the presenter's queryEarnock and comes back in queryResult,
 * where updateEarnockList rejects duplicates and appends to earnockList, the same list the adapter
 * shows. Pens are set per row from a searchable popup, from a pen RFID tag or by auto-assigning
 * the pen next to the previous row's pen. Confirming runs a presenter check, and its callback
 * opens TransToMate2Activity with the full list.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.single;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter2;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.tomate2.TransToMate2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.query.ToMateQuery2Activity;
import com.brireno.smartpig.module.share.HandoverType;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description:按耳标录入
 */
public class SingleToMate2Fragment extends AppBaseFragment<ISingleToMatePresenter> implements ISingleToMateView, MyQRCodeView.Delegate {

    /**
     * These view fields are read directly by the lifecycle and click code below, so they must be
     * bound before onCreateView's body runs after super.onCreateView.
     */
    TextView tvAsc;
    TextView tvDesc;
    TextView tvDayTittle;
    SlideListView lvMain;
    Space spaceForTrash;
    CheckBox tvRemove;
    LinearLayout llList;
    public MyZXingView mQRCodeView;
    TextView tvCloseScanner;
    LinearLayout llScannerButton;
    TextView tvManualEarnock;
    LinearLayout llInputCommit;
    View fGrey;
    TextView tvConfirmPig;
    LinearLayout flScannerLayout;
    TextView tvHouse;
    TextView tvInputEarnock;
    FrameLayout flScannerViewLayout;

    /**
     * Read once when the fragment is constructed; its uid is sent as the farm id with the submit
     * and pen RFID requests.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * Created in initView and handed by reference to the adapter, so every add, remove or clear
     * here must be followed by notifyDataSetChanged for the list view to match.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;

    private DifBoarEarnockAdapter2 mEarnockAdapter;

    /**
     * Neither sort field is changed in this class; both are sent with every earnock lookup.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    private ToMateQuery2Activity activity;
    private int userPosition = 0;//用于记录用户当前点击item位置,方便在scanner后赋值
    /**
     * Direction in force at the last pen assignment; auto-assignment only runs while it still
     * equals orderDesc, so switching asc/desc suppresses one auto step.
     */
    private String orderDescOld = "asc";
    private String orderDesc = "asc";//正序

    /**
     * Set by loadPigUnitPenListData just before the pen request and read when the response
     * arrives, deciding between showing the popup and silently assigning a pen.
     */
    private boolean auto = false;//标记是否自动赋值栏位

    private BuletoothUtil buletoothUtil = null;


    /**
     * Request code for the manual earnock activity; 149 below is the request code for the
     * house/unit selection.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    /**
     * Row index the pending removal will delete, already adjusted for any removal run ahead of it.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * delayed removal runs on that same thread.
     */
    private Handler handler =  new Handler();
    /**
     * Runs 300 ms after a delete tap so the slide-out animation finishes before the row is
     * removed. A newer delete tap runs it at once before taking its own row.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Cleared first, so a delete tap that calls run() directly leaves nothing pending.
            movePending = false;
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(""+earnockList.size());
        }
    };

    /**
     * Filled only from the selection result; an empty inUnitId means no target unit yet and blocks
     * scanning, tag lookups and pen loading.
     */
    private String inHouseId;
    private String inHouseType;
    private String inUnitId;

    /**
     * Kept so a pen RFID result can close an open pen popup before assigning the pen itself.
     */
    private XPopup xPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ISingleToMatePresenter initPresenter() {
        return new SingleToMatePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Allocated here, before onCreateView continues, because initAdapter passes this list to
        // the adapter.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_single_to_mate2, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A -70dp left margin pushes the row delete column off screen; the tvRemove toggle
        // restores or reapplies it.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70f), 0, 0, 0);

        // Routes QR decode results to onScanQRCodeSuccess.
        mQRCodeView.setDelegate(this);

        tvDayTittle.setText("断奶天数");

        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();

        // With electronic earnocks on, the "MElec" preference picks the reader: two vendor readers
        // report through the activity callback, and any other value uses the generic Bluetooth
        // reader. All three end in queryEarnokWithTagReader.
        if (IAppState.Factory.build()!=null&&IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String result) {
                        queryEarnokWithTagReader(result);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String result) {
                        queryEarnokWithTagReader(result);
                    }
                });
            } else {
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }

        return view;
    }

    private void initAdapter() {

        // Checking the remove box shows the delete column and trash space; unchecking hides them.
        // A redraw is needed so rows pick up the new layout.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70f), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        mEarnockAdapter = new DifBoarEarnockAdapter2(getActivity(),
                earnockList, "");

        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter2.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // The animation starts at once, while the removal itself waits for the runnable so
                // the slide is visible.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();

                if (runnable != null) handler.removeCallbacks(runnable);
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    // Example: row 2 is pending and row 5 is tapped; row 2 is removed now, so the
                    // old row 5 is at index 4. Tapping row 2 again only completes its own removal.
                    int first = deletePosition;
                    runnable.run();
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 300);

            }
        });

        mEarnockAdapter.setOnSelectClickListener(new DifBoarEarnockAdapter2.OnSelectClickListener() {
            @Override
            public void onSelect(int position) {
                // The tapped row becomes the pen cursor that the popup, the RFID pen result and
                // toNextPenSelected all write to.
                userPosition=position;
                mEarnockAdapter.setCurrPosition(userPosition);
                mEarnockAdapter.notifyDataSetChanged();

                loadPigUnitPenListData(false);
            }
        });

        lvMain.setAdapter(mEarnockAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be ToMateQuery2Activity, or this cast throws; many methods read its date,
        // grey overlay, tips and voice helpers.
        activity = (ToMateQuery2Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera runs from onStart to onStop; decoding itself is only armed by startSpotDelay.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decoding resumes 1.5 s after any returned activity, also on cancel.
        mQRCodeView.startSpotDelay(1500);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MANUAL_INPUT_EARNOCK:
                    //耳标手工录入
                    if (data != null && data.getParcelableExtra("earnock") != null) {
                        DifOutBoarEarnockResult.ListBean earnock = data.getParcelableExtra("earnock");
                        updateEarnockList(earnock);
                    }
                    break;
                // Pens of a row belong to the target unit, so a new unit selection drops every
                // collected pig and resets the counter to 0.
                case 149:
                    if (data != null) {
                        inHouseId = data.getStringExtra("pigHouseId");
                        inHouseType = data.getStringExtra("type");
                        String houseName = data.getStringExtra("houseName");
                        inUnitId =data.getStringExtra("unitId");
                        String unitName =data.getStringExtra("unitName");
                        tvHouse.setText(houseName+"/"+unitName);

                        tvInputEarnock.setText("0");
                        earnockList.clear();
                        mEarnockAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both add buttons open the scanner overlay only after a unit is chosen; the scanner
            // button also shows the commit bar.
            case R.id.ll_add_pig:
                if (TextUtils.isEmpty(inUnitId)){
                    showErrorMsg("请选择转入单元.");
                }else {
                    flScannerLayout.setVisibility(View.VISIBLE);
                    activity.vGrey.setVisibility(View.VISIBLE);
                    fGrey.setVisibility(View.VISIBLE);
                    mQRCodeView.startSpotDelay(1500);
                }
                break;
            case R.id.ll_scanner_button://扫描耳标弹出页面
                if (TextUtils.isEmpty(inUnitId)){
                    showErrorMsg("请选择转入单元.");
                }else {
                    flScannerLayout.setVisibility(View.VISIBLE);
                    mQRCodeView.startSpotDelay(1500);
                    llInputCommit.setVisibility(View.VISIBLE);
                    activity.vGrey.setVisibility(View.VISIBLE);
                    fGrey.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_asc:
                // Only the direction of auto pen assignment changes here; the earnock query keeps
                // using sortRule.
                orderDesc = "asc";
                tvAsc.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff365f7e));
                tvAsc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_4radius_solid));
                tvDesc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_b8c6d1_linearlayout_feeding));
                break;

            case R.id.tv_close_scanner:
                // Decoding stops before the overlay hides; the bottom bar then shows the commit
                // bar when rows exist, else the scan button.
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_desc:
                orderDesc = "desc";
                tvAsc.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff365f7e));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvAsc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_b8c6d1_linearlayout_feeding));
                tvDesc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_4radius_solid));
                break;

            case R.id.tv_manual_earnock: {
                //手动输入耳号
                Intent intent = new Intent(getActivity(), DifBoarInputManualActivity.class);
                // These extras filter the manual search to the same event, pig type and status as
                // the scan query, and the date limits it to the activity's entry date.
                intent.putExtra("event_type", "event_cull_pig_transfer_mathouse");
                intent.putExtra("pig_type", "producted_sow");
                intent.putExtra("pig_status", "nonpregnant_sow");
                intent.putExtra("enterDate", activity.tvDate.getText().toString());
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
            }
            break;
            case R.id.tv_confirm_pig:
                // Checks run in order: the host form, then a non-empty list, then, with pen
                // handover on, a pen uid on every row; the first failure returns without a
                // request.
                if (!activity.checkSubmit()) return;
                if (earnockList==null||earnockList.size()==0) {
                    showMsg("猪只列表为空,无法提交.");
                    return;
                }else {
                    if (IAppState.Factory.build().isHand_over_pen_open()) {
                        //栏位环境打开:提交必传栏位
                        for(DifOutBoarEarnockResult.ListBean item:earnockList){
                            if (item.getPen()==null||TextUtils.isEmpty(item.getPen().getUid())) {
                                showMsg("请为所有猪只选择栏位,否则无法提交.");
                                return;
                            }
                        }
                    }

                    ArrayList<PigTransferAnimalItem> checkedList = new ArrayList<>();
                    if (earnockList != null && earnockList.size() > 0) {
                        // Each row is copied field by field into a transfer item; a row without a
                        // pen goes out with no target pen id.
                        for (DifOutBoarEarnockResult.ListBean item : earnockList) {
                            PigTransferAnimalItem pigTransferAnimalItem = new PigTransferAnimalItem();
                            pigTransferAnimalItem.setAgeDay(item.getAgeDay());
                            pigTransferAnimalItem.setAnimalId(item.getAnimalId());
                            pigTransferAnimalItem.setBatchId(item.getBatchId());
                            pigTransferAnimalItem.setHappenedDays(item.getEventDays());
                            pigTransferAnimalItem.setHouseId(item.getHouseId());
                            pigTransferAnimalItem.setLastEventType(item.getLastEventType());
                            pigTransferAnimalItem.setPigType(item.getPigType());
                            pigTransferAnimalItem.setStatus(item.getStatus());
                            if(item.getPen()!=null){
                                pigTransferAnimalItem.setToPenId(item.getPen().getUid());
                            }
                            pigTransferAnimalItem.setUnitId(item.getUnitId());

                            checkedList.add(pigTransferAnimalItem);
                        }
                    }
                    TransferConfirmAddReq req = new TransferConfirmAddReq();
                    req.setFarmId(farmInfo.getUid());
                    req.setAnimalItems(checkedList);
                    // Only the presenter's success callback, submitTransferConfirmCheckPen, moves
                    // on to doConfirm.
                    getPresenter().submitTransferConfirmCheckPen(req);
                }
                break;

            case R.id.fl_house: {
                // The pig house type id list limits which houses the selection screen offers; its
                // result comes back under request code 149.
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "event_transfer");
                final ArrayList<String> pigHouseType =new ArrayList<String>(){{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                }};
                intent.putExtra("pigHouseType", pigHouseType);
                startActivityForResult(intent, 149);
            }
            break;
            default:
                break;
        }
    }

    private void loadPigUnitPenListData(boolean isAuto){
        // Stored before the unit check, so a missing unit still leaves the mode set for the next
        // response.
        auto=isAuto;

        if (TextUtils.isEmpty(inUnitId)){
            showErrorMsg("请选择转入单元.");
        }else {
            TransferPenPageReq penReq = new TransferPenPageReq();
            penReq.setUnitId(inUnitId);
            getPresenter().loadPigUnitPenListData(penReq);
        }
    }

    private void doConfirm() {
        //汇总转出猪舍
        Set<String> houseIdSet = new HashSet<>();
        for (DifOutBoarEarnockResult.ListBean item : earnockList) {
            houseIdSet.add(item.getHouseId());
        }
        List<String> houseIdList = new ArrayList<>(houseIdSet);

        Intent intent = new Intent(getActivity(), TransToMate2Activity.class);
        intent.putExtra("title", activity.title);
        intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");
        intent.putExtra("date", activity.tvDate.getText().toString());
        intent.putExtra("inHouseId", inHouseId);
        intent.putExtra("inUnitId", inUnitId);

        intent.putExtra("inHouseType", inHouseType);

        intent.putStringArrayListExtra("outHouseId", (ArrayList<String>) houseIdList);


        // Breed, strain, source and farm are taken from the first row only; the confirm checks
        // already ensure the list has at least one row.
        intent.putExtra("breedTypeId", earnockList.get(0).getBreedTypeId());
        intent.putExtra("strainTypeId", earnockList.get(0).getStrainTypeId());
        intent.putExtra("sourceTypeUid", earnockList.get(0).getSourceTypeId());
        intent.putExtra("spPigFarmId", earnockList.get(0).getSpFarmId());

        intent.putExtra("pigType", "producted_sow");
        intent.putExtra("transferType", "mathouse");
        intent.putExtra("handoverType", HandoverType.MATHOUSE_TRANSFER);
        intent.putExtra("inputType", "2");//代表按耳标录入
        intent.putParcelableArrayListExtra("earnockList", (ArrayList<? extends Parcelable>) earnockList);

        // Started from the host activity with request code 151, so the result goes to the
        // activity, not this fragment.
        getActivity().startActivityForResult(intent, 151);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Decoding pauses while the lookup runs; queryResult or each early return below restarts
        // it after 1.5 s.
        mQRCodeView.stopSpot();
        queryEarnockWithQRCode(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    public void queryEarnockWithQRCode(String result) {
        // The local array shadows the field; a null parse and an empty parse both resume scanning,
        // with only the empty case showing an error.
        String[] earnockList = Tools.compileEarTag(result);
        if (earnockList == null) {
            mQRCodeView.startSpotDelay(1500);
            return;
        }
        if (earnockList.length > 0){
            for (int i =0;i<this.earnockList.size();i++){
                // Only the first parsed earnock is used, and a duplicate is rejected here without
                // a server request.
                if (earnockList[0].equals(this.earnockList.get(i).getEarnock())){
                    AppUtils.centerToast("重复耳牌号"+earnockList[0]);
                    mQRCodeView.startSpotDelay(1500);
                    return;
                }
            }

            if (TextUtils.isEmpty(inUnitId)){
                AppUtils.centerToast("请选择转入单元.");
                mQRCodeView.startSpotDelay(1500);
            }else {
                // A like-match with page size 1 means only the first matching pig is returned; day
                // range 0 to 99999 leaves the event-day filter open.
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setEarnock(earnockList[0]);
                req.setPage(1);
                req.setPageSize(1);
                req.setLike(true);
                req.setShowLastEventType(true);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setEventType("event_cull_pig_transfer_mathouse");
                req.setPigtype("producted_sow");
                req.setStatus("nonpregnant_sow");
                req.setEventStartDay(0);
                req.setEventEndDay(99999);
                req.setOrderByRule(sortRule);
                req.setOrderByType(sortType);
                req.setEnterDate(activity.tvDate.getText().toString());
                req.setUnqualifiedFlag(1);
                getPresenter().queryEarnock(req);
            }
        }else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            mQRCodeView.startSpotDelay(1500);
        }
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult earnockResult) {
        // Null result, null list and empty list all mean no matching pig; each plays the fail
        // voice.
        if (earnockResult != null && earnockResult.getList()!=null) {
            if (earnockResult.getList().size() > 0) {
                // updateEarnockList returns true when the earnock is already listed; the list is
                // then left unchanged.
                boolean contains = updateEarnockList(earnockResult.getList().get(0));
                if (contains) {
                    AppUtils.centerToast("重复耳牌号" + earnockResult.getList().get(0).getEarnock());
                    activity.playFailVoice();
                } else {
                    flScannerLayout.setVisibility(View.GONE);
                    activity.vGrey.setVisibility(View.GONE);
                    fGrey.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                    activity.playSuccessVoice();
                }
            } else {
                AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
                activity.playFailVoice();
            }
        } else {
            AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            activity.playFailVoice();
        }
        // Runs on every path, so scanning always resumes 1.5 s after a lookup finishes.
        mQRCodeView.startSpotDelay(1500);
    }

    //获取转入单元可用栏位
    @Override
    public void setPigUnitPenListData(PigPenListResult result) {
        // The cached pen list is replaced only by a non-empty response; an empty one keeps the old
        // list and shows a message.
        if (result!=null&&result.getList()!=null&&result.getList().size()>0) {
            list.clear();
            list.addAll(result.getList());

            if (!auto) {
                // Popup entries are the pen short names in server order.
                areaInfo=new String[list.size()];
                for(int i=0;i<list.size();i++){
                    areaInfo[i]=list.get(i).getShortName();
                }
                xPopup = XPopup.get(activity)
                        .asBottomListWithSearch("选择栏位", areaInfo,
                                null, -1, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The picked name is matched back to the first pen with
                                        // that short name, set on the cursor row, and the cursor
                                        // then moves to the next row.
                                        for(PigPenResult item:list){
                                            if (item.getShortName().equals(text)) {
                                                earnockList.get(userPosition).setPen(item);
                                                break;
                                            }
                                        }
                                        toNextPenSelected();

                                        mEarnockAdapter.notifyDataSetChanged();
                                    }
                                })
                        .dismissOnTouchOutside(true);
                xPopup.show();
            }else {
                //按排序方式,给最新一条分配上一条所选栏位的相邻栏位
                DifOutBoarEarnockResult.ListBean previous = earnockList.get(earnockList.size() - 2);//获取上一条记录

                // Nothing is assigned when the previous row has no pen or its pen short name is
                // not in the fresh list.
                if (previous.getPen()!=null) {
                    PigPenResult preSelected = previous.getPen();
                    for(int i=0;i<list.size();i++){
                        if (preSelected.getShortName().equals(list.get(i).getShortName())) {
                            if (orderDesc.equals("asc")) {
                                // Asc example with 5 pens: previous at index 2 gives index 3;
                                // previous at index 4 gives 5, which is out of range, so index 4
                                // is reused.
                                int position = i + 1;
                                position=position>=list.size()?i:position;
                                earnockList.get(earnockList.size() - 1).setPen(list.get(position));
                            } else {
                                // Desc example: previous at index 3 gives 2; at index 1 or 0 the
                                // result is clamped to index 0.
                                int position = i - 1;
                                position=position<=0?0:position;
                                earnockList.get(earnockList.size() - 1).setPen(list.get(position));
                            }
                            break;
                        }
                    }
                    mEarnockAdapter.notifyDataSetChanged();
                }
            }

            // Records the direction used, so the next add auto-assigns only if the user has not
            // switched since.
            orderDescOld=orderDesc;
        } else {
            showMsg("可用栏位为空.");
        }
    }

    //返回耳标是否重复
    private boolean updateEarnockList(DifOutBoarEarnockResult.ListBean item) {
        //判断数据是否重复
        boolean contains = false;
        for (int i = 0; i < earnockList.size(); i++) {
            if (item.getEarnock().equals(earnockList.get(i).getEarnock())) {
                contains = true;
                break;
            }
        }
        if (!contains) {
            earnockList.add(item);
            if (earnockList.size() > 0) {
                llList.setVisibility(View.VISIBLE);
                showMsg("已添加：" + item.getEarnock());
                tvInputEarnock.setText("" + earnockList.size());
                mEarnockAdapter.notifyDataSetChanged();
                //排序方式未切换时自动分配栏位
                if (earnockList.size() > 1 && orderDesc.equals(orderDescOld)) {
                    loadPigUnitPenListData(true);
                } else {
                    orderDescOld = orderDesc;
                }
            }
        }
        return contains;
    }


    private String[] areaInfo = null;
    private ArrayList<PigPenResult> list = new ArrayList<>();

    private void toNextPenSelected(){
        // Example with 3 rows: cursor 1 moves to 2; cursor 2 stays at 2, so the last row keeps
        // receiving later pens.
        if (userPosition>=earnockList.size()-1) {
            userPosition=earnockList.size()-1;
            mEarnockAdapter.setCurrPosition(userPosition);
        }else {
            ++userPosition;
            mEarnockAdapter.setCurrPosition(userPosition);
        }
    }

    /**
     * elec callback
     * */
    public void addTag(String result) {
        // The first three characters decide the source. Prefixes listed in Constants.FIELD_TAG_PRE
        // are pen RFID tags; anything else, a result shorter than three characters too, is
        // treated as an electronic earnock.
        String substring = result.substring(0, Math.min(3, result.length()));
        if(Constants.FIELD_TAG_PRE.contains(substring)) {
            if (TextUtils.isEmpty(inUnitId)){
                AppUtils.centerToast("请选择转入单元.");
            }else {
                // A pen tag is resolved within the selected target house and unit; the answer
                // comes back in queryPenByRfid.
                QueryPenReq req = new QueryPenReq();
                req.setFarmId(farmInfo.getUid());
                req.setPenRfidNo(result);
                req.setHouseId(inHouseId);
                req.setUnitId(inUnitId);

                getPresenter().queryPenByRfid(req);
            }
        } else {
            queryEarnokWithTagReader(result);
        }
    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes result) {
        if (xPopup!=null) {
            xPopup.dismiss();
        }

        // A blank pen number counts as a failed lookup.
        if (result!=null&&!TextUtils.isEmpty(result.getPigPenNo())) {
            if (earnockList!=null&&earnockList.size()>0) {
                // A pen object is built from the RFID result's id and number, the only pen fields
                // set here.
                PigPenResult pen = new PigPenResult();
                pen.setUid(result.getPigPendId());
                pen.setShortName(result.getPigPenNo());

                // Deletions can leave the cursor past the end; clamping keeps the assignment on
                // the last row.
                if (userPosition>=earnockList.size()) userPosition=earnockList.size()-1;
                earnockList.get(userPosition).setPen(pen);
                toNextPenSelected();

                mEarnockAdapter.notifyDataSetChanged();

                activity.playSuccessVoice();
            }else {
                AppUtils.centerToast("猪只信息为空,请添加猪只信息.");
            }
        }else {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
            activity.playFailVoice();
        }
    }

    @Override
    public void submitTransferConfirmCheckPen(String result) {
        // The returned string is not read; reaching this callback is enough to proceed.
        doConfirm();
    }

    private void queryEarnokWithTagReader(String tagId) {
        // Mirrors the QR query but searches by electronic earnock; no local duplicate check runs
        // first, so duplicates are caught in queryResult.
        if (TextUtils.isEmpty(inUnitId)){
            AppUtils.centerToast("请选择转入单元.");
        }else {
            DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
            req.setElectronicEarnock(tagId);
            req.setPage(1);
            req.setPageSize(1);
            req.setLike(true);
            req.setShowLastEventType(true);
            req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            req.setEventType("event_cull_pig_transfer_mathouse");
            req.setPigtype("producted_sow");
            req.setStatus("nonpregnant_sow");
            req.setEventStartDay(0);
            req.setEventEndDay(99999);
            req.setOrderByRule(sortRule);
            req.setOrderByType(sortType);
            req.setEnterDate(activity.tvDate.getText().toString());
            req.setUnqualifiedFlag(1);
            getPresenter().queryEarnock(req);
        }
    }

    /**
     * Maps each Bluetooth state report to the activity's tips label, and for support and open
     * results also to a message.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface{

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> searchDevices) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");

            // A saved device name from preferences replaces the not-connected text.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                activity.tvTips.setText("当前连接设备:"+getPreferenceString("tagInfoName"));
            }
        }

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

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");

        }

        @Override
        public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    /**
     * 蓝牙读取耳标回调
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> tags) {
            // Only the first tag of a batch is looked up.
            queryEarnokWithTagReader(tags.get(0));
        }

        @Override
        public void showTagInfo(String[] tagInfo) {
            // A null or empty info array counts as no connected device; otherwise the first
            // element is shown as the device name.
            if (tagInfo == null || tagInfo.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                activity.tvTips.setText("当前连接设备:" + tagInfo[0]);
            }
        }
    }
}
