/*
 * Builds a list of pregnant sows to move into one chosen house unit and hands that list to the
 * transfer screen. Animals come in by QR scan, manual entry or an electronic tag reader. Each
 * lookup goes through the presenter to queryResult and then updateEarnockList. From the second
 * animal on, updateEarnockList can fill in a pen for the new animal from the previous animal's
 * pen. A unit must be picked first (inUnitId), because adding animals and choosing pens both need
 * it. Confirm runs local pen checks, then the presenter's pen check, then the farrowing warning
 * check, and only then toNextActivity. earnockList and userPosition are shared by the list
 * adapter, the pen popup and the pen tag handler.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.single;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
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
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.TransToBorn2Activity;
import com.brireno.smartpig.module.input.transfer.toborn2.query.ToBornQuery2Activity;
import com.brireno.smartpig.module.share.HandoverType;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.StatisticalUtils_BU;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the presenter's view, receiving earnock, pen and warning results, and as the scanner's
 * delegate for decoded QR codes.
 */
public class ToBornSingle2Fragment extends AppBaseFragment<IToBornSinglePresenter> implements IToBornSingleView, MyQRCodeView.Delegate {


    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.mZXingView)
    public MyZXingView mQRCodeView;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.ll_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.f_grey)
    View fGrey;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.tv_house)
    TextView tvHouse;

    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_asc)
    TextView tvAsc;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;

    /**
     * Assigned in onAttach by a cast, so the host must be a ToBornQuery2Activity or attaching
     * throws ClassCastException. Many steps below use its views, date field and voice prompts.
     */
    private ToBornQuery2Activity activity;

    /**
     * Request code for the manual earnock screen. 0x95 is used for the house/unit picker, and 0x97
     * is passed to the host activity when the transfer screen is started.
     */
    private final static int MANUAL_INPUT_EARNOCK = 0x91;
    /**
     * The three inbound location fields are set only from the house/unit picker result. While
     * inUnitId is empty, scanning, tag reads, pen tags and pen lists are all refused with a
     * prompt.
     */
    private String inHouseId;
    private String inHouseType;
    private String inUnitId;
    /**
     * Read once when the fragment is built; its uid goes into the pen RFID query and the confirm
     * request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private DifBoarEarnockAdapter2 mEarnockAdapter;
    /**
     * Created in initView and handed to the adapter as the same reference, so in-place adds and
     * removes show up after notifyDataSetChanged.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    /**
     * Kept so a pen read from an RFID tag can dismiss an open pen popup before assigning the pen
     * itself.
     */
    private XPopup xPopup;
    /**
     * Sort type and rule are sent with every earnock query and are not changed anywhere in this
     * class.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    /**
     * 用户选择条目下标
     */
    private int userPosition = 0;
    /**
     * orderDesc is set by the asc/desc buttons. orderDescOld holds the direction in effect at the
     * last pen-list load or first add. Auto pen assignment runs only while the two match.
     */
    private String orderDescOld = "asc";
    private String orderDesc = "asc";
    /**
     * Read by setPigUnitPenListData to choose between showing the pen popup (false) and assigning
     * the next pen on its own (true).
     */
    private boolean auto = false;
    private BuletoothUtil buletoothUtil = null;
    /**
     * Becomes true once addTag has handled any tag, and is passed to the transfer screen.
     */
    private boolean withElec = false;
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    /**
     * Created with the fragment and used only to delay the row removal below.
     */
    private Handler handler = new Handler();
    /**
     * Deferred removal, posted from the adapter's delete callback after the slide menu has had
     * time to close. It removes the index deletePosition holds when it runs; a newer delete runs it
     * at once before taking its own row.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            //更新数据集合
            earnockList.remove(deletePosition);
            // Clamps the selection after the list shrinks. For example, with 3 rows and row 2
            // selected, removing any row leaves size 2, so userPosition 2 becomes 1. An emptied
            // list gives 0.
            if (userPosition >= earnockList.size()) {
                userPosition = Math.max(0, earnockList.size() - 1);
                mEarnockAdapter.setCurrPosition(userPosition);
            }
            //刷新数据 - 通知界面更新
            mEarnockAdapter.notifyDataSetChanged();  //通知数据源有变化
            // Keeps the confirm button's count in step with the list after each removal.
            tvConfirm.setText("确定选择" + earnockList.size() + "只");
        }
    };

    public ToBornSingle2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IToBornSinglePresenter initPresenter() {
        return new ToBornSinglePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_to_born_singleragment2, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views and earnockList are used right after this call, so they must be ready
        // when it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Shifts the list 70dp left so the delete column stays hidden until the remove checkbox is
        // ticked in initAdapter.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);

        mQRCodeView.setDelegate(this);

        tvDayTittle.setText("妊娠天数");
        ToBornSingle2Fragment.this.buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        // Tag reader setup depends on the electronic earnock setting and the saved "MElec"
        // preference. Both named readers deliver each read earnock to queryEarnokWithTagReader
        // through the host callback.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                //富华
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String Earnock) {
                        queryEarnokWithTagReader(Earnock);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                //安乐福
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String Earnock) {
                        queryEarnokWithTagReader(Earnock);
                    }
                });
            } else {
                // Any other preference value uses the generic Bluetooth path. buletoothTips
                // reports Bluetooth state in the host's tip text, and tagReaderData receives tag
                // reads.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            // Without the electronic earnock setting, the Bluetooth bar is hidden and only QR and
            // manual entry remain.
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        return view;
    }

    private void initAdapter() {
        // Ticking the remove checkbox clears the negative margin so the trash column shows.
        // Unticking hides it again. The adapter is refreshed so rows redraw for the mode.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    spaceForTrash.setVisibility(View.GONE);
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // The adapter shares earnockList, so the list must not be swapped for a new instance
        // later; only cleared or mutated.
        mEarnockAdapter = new DifBoarEarnockAdapter2(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter2.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View deleteView) {

                //删除(使用滑动菜单，并配合延时操作)
                if (runnable != null) {
                    // Cancels the posted removal before a new one is posted, so the runnable never
                    // runs twice for one tap.
                    handler.removeCallbacks(runnable);
                }
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    // Worked case: a removal of row 2 is pending and row 4 is tapped. Row 2 is
                    // removed now, the tapped row is now at index 3, so position becomes 3.
                    // Tapping row 2 again returns, because it is already gone. Tapping row 1 keeps
                    // position 1.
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
                // The 300 ms delay gives the slide menu time to close before the row leaves the
                // list.
                handler.postDelayed(runnable, 300);

            }
        });
        mEarnockAdapter.setOnSelectClickListener(new DifBoarEarnockAdapter2.OnSelectClickListener() {
            @Override
            public void onSelect(int position) {
                // Tapping a row makes it the row that receives the next pen and opens the pen
                // popup (isAuto false).
                userPosition = position;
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
        activity = (ToBornQuery2Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera starts here and stops in onStop, so it runs only while the fragment is
        // visible.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts spotting after any returned screen, whatever the result, since scanning was
        // paused while it was open.
        mQRCodeView.startSpotDelay(1500);
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case MANUAL_INPUT_EARNOCK:
                    if (data != null && data.getParcelableExtra("earnock") != null) {
                        // Manual entries go through the same duplicate check as scans. A duplicate
                        // is dropped without a message because the return value is ignored here.
                        updateEarnockList(data.getParcelableExtra("earnock"));
                    }
                    break;
                case 0x95:
                    if (data != null) {
                        // Picking a new house/unit clears all animals and resets the selection,
                        // since their pens belonged to the old unit.
                        inHouseId = data.getStringExtra("pigHouseId");
                        inHouseType = data.getStringExtra("type");
                        String houseName = data.getStringExtra("houseName");
                        inUnitId = data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        tvHouse.setText(houseName + "/" + unitName);
                        tvConfirm.setText("确定选择");
                        earnockList.clear();
                        userPosition = 0;
                        mEarnockAdapter.setCurrPosition(userPosition);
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

    @OnClick({R.id.tv_asc, R.id.tv_desc, R.id.ll_add_pig, R.id.ll_scanner_button, R.id.tv_close_scanner, R.id.tv_confirm, R.id.tv_manual_earnock, R.id.fl_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_pig:
                // Both add buttons need a unit first. The scanner-button path also shows the
                // commit bar, while the add-pig path leaves it as it is.
                if (TextUtils.isEmpty(inUnitId)) {
                    showErrorMsg("请选择转入单元.");
                    return;
                }
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.ll_scanner_button:
                if (TextUtils.isEmpty(inUnitId)) {
                    showErrorMsg("请选择转入单元.");
                    return;
                }
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_close_scanner:
                // Closing the scanner shows the commit bar if animals exist, or the scanner button
                // again if the list is empty.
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

            case R.id.tv_confirm:
                // Checks run in this order: the host's own checks, then an empty list, then pen
                // completeness. The first failure stops the submit.
                if (!activity.checkSubmit()) return;
                if (earnockList == null || earnockList.size() == 0) {
                    showMsg("猪只列表为空,无法提交.");
                    return;
                }
                // When the app setting for handover pens is on, every animal needs a pen with a
                // non-empty uid.
                if (IAppState.Factory.build().isHand_over_pen_open()) {
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (earnockList.get(i).getPen() == null || TextUtils.isEmpty(earnockList.get(i).getPen().getUid())) {
                            showMsg("请为所有猪只选择栏位,否则无法提交.");
                            return;
                        }
                    }
                }


                // The farm uid is looked up in two config entries. A farm listed under
                // "hand_over_pen_open" skips the pen rule below. Otherwise, a farm listed under
                // "pen_banding_farms" needs a pen on every animal.
                if ((AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open") != null &&
                        AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open").
                                contains(AppUtils.getAppFarmInfo().getUid()))) {
                    //该猪场已开启交接栏位，跳过栏位必填校验
                } else if (AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms") != null &&
                        AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms").
                                contains(AppUtils.getAppFarmInfo().getUid())) {
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (earnockList.get(i).getPen() == null || TextUtils.isEmpty(earnockList.get(i).getPen().getUid())) {
                            AppUtils.centerToast("待产母猪上产床，栏位必填.");
                            return;
                        }
                    }
                }
                ArrayList<PigTransferAnimalItem> items = new ArrayList<>();
                if (earnockList != null && earnockList.size() > 0) {
                    for (int i = 0; i < earnockList.size(); i++) {
                        PigTransferAnimalItem item = new PigTransferAnimalItem();
                        item.setAgeDay(earnockList.get(i).getAgeDay());
                        item.setAnimalId(earnockList.get(i).getAnimalId());
                        item.setBatchId(earnockList.get(i).getBatchId());
                        item.setHappenedDays(earnockList.get(i).getEventDays());
                        item.setHouseId(earnockList.get(i).getHouseId());
                        item.setLastEventType(earnockList.get(i).getLastEventType());
                        item.setPigType(earnockList.get(i).getPigType());
                        item.setStatus(earnockList.get(i).getStatus());
                        // Animals without a pen are sent with no target pen id. That is allowed
                        // only when neither pen rule above applied.
                        if (earnockList.get(i).getPen() != null) {
                            item.setToPenId(earnockList.get(i).getPen().getUid());
                        }
                        item.setUnitId(earnockList.get(i).getUnitId());
                        items.add(item);
                    }

                }
                TransferConfirmAddReq req = new TransferConfirmAddReq();
                req.setFarmId(farmInfo.getUid());
                req.setAnimalItems(items);
                // The presenter's pen check replies through submitTransferConfirmCheckPen, which
                // goes on to submitAdd.
                getPresenter().submitTransferConfirmCheckPen(req);
                break;
            case R.id.tv_manual_earnock:
                Intent intent = new Intent(getActivity(), DifBoarInputManualActivity.class);
                // The event, pig type and status match the filters used by the scan and tag
                // queries, so manual picks come from the same pool of animals.
                intent.putExtra("event_type", "event_cull_pig_transfer_obstetric");
                intent.putExtra("pig_type", "producted_sow");
                intent.putExtra("pig_status", "pregnant_sow");
                intent.putExtra("enterDate", activity.tvDate.getText().toString());
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
            case R.id.fl_house:
                Intent pigFarmIntent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                pigFarmIntent.putExtra("eventType", "event_transfer");
                // A single fixed house-type id limits which houses the picker offers.
                ArrayList<String> types = new ArrayList<String>() {{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                }};
                pigFarmIntent.putExtra("pigHouseType", types);
                startActivityForResult(pigFarmIntent, 0x95);
                break;
            case R.id.tv_asc:
                // The asc/desc buttons do not reorder the list. They only set the direction that
                // auto pen assignment moves through the pen list.
                orderDesc = "asc";
                tvAsc.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff365f7e));
                tvAsc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_4radius_solid));
                tvDesc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_b8c6d1_linearlayout_feeding));
                break;
            case R.id.tv_desc:
                orderDesc = "desc";
                tvAsc.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff365f7e));
                tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvAsc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_b8c6d1_linearlayout_feeding));
                tvDesc.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_4radius_solid));
                break;
        }
    }

    private void submitAdd() {
        // Does nothing when the list is empty. Otherwise every animal id goes into one warning
        // check over a 0 to 99999 day window, and the reply arrives in sowUnableToFarrWarnResult.
        if (earnockList != null && earnockList.size() > 0) {
            DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
            req.setEnterDate(activity.tvDate.getText().toString());
            req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            req.setEventType("event_cull_pig_transfer_obstetric");
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            req.setEventStartDay(0);
            req.setEventEndDay(99999);
            req.setPigtype("producted_sow");
            req.setStatus("pregnant_sow");
            ArrayList<String> earnocks = new ArrayList<>();
            for (int i = 0; i < earnockList.size(); i++) {
                earnocks.add(earnockList.get(i).getAnimalId());
            }
            req.setAddNewAnimalIds(earnocks);
            req.setExcludeAnimalIds(null);
            getPresenter().sowUnableToFarrWarn(req);
        }
    }

    private void loadPigUnitPenListData(boolean isAuto) {
        // The flag is stored before the unit check, so it is set even when the call returns early
        // with a prompt.
        this.auto = isAuto;
        if (TextUtils.isEmpty(inUnitId)) {
            showErrorMsg("请选择转入单元.");
            return;
        }
        TransferPenPageReq req = new TransferPenPageReq();
        req.setUnitId(inUnitId);
        getPresenter().loadPigUnitPenListData(req);
    }

    private ArrayList<PigPenResult> list = new ArrayList<>();
    private String[] areaInfo = null;

    @Override
    public void onScanQRCodeSuccess(String uid) {
        // Spotting stops so one code is not read repeatedly. It restarts either in
        // queryEarnockWithQRCode's early exits or in queryResult once the lookup answers.
        mQRCodeView.stopSpot();
        StatisticalUtils_BU.getInstance().statisticalClickEvent(getClass().getCanonicalName(), "待产母猪上产床", "扫档案卡录入上产床");
        queryEarnockWithQRCode(uid);
    }

    public void queryEarnockWithQRCode(String uid) {
        // Only the first element of the parsed code is used as the earnock. A null result restarts
        // scanning without a message, and an empty array shows a bad-code prompt.
        String[] result = Tools.compileEarTag(uid);
        if (result != null) {
            if (result.length > 0) {
                // Duplicates are caught locally before any request, so an animal already listed
                // costs no server call.
                for (int i = 0; i < earnockList.size(); i++) {
                    if (result[0].equals(earnockList.get(i).getEarnock())) {
                        AppUtils.centerToast("重复耳牌号" + result[0]);
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                if (TextUtils.isEmpty(inUnitId)) {
                    AppUtils.centerToast("请选择转入单元.");
                    mQRCodeView.startSpotDelay(1500);
                    return;
                }
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setEarnock(result[0]);
                req.setElectronicEarnock(null);
                // One result per page with like-matching, so queryResult takes the first animal
                // the server returns for this earnock.
                req.setPage(1);
                req.setPageSize(1);
                req.setLike(true);
                req.setShowLastEventType(true);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setEventType("event_cull_pig_transfer_obstetric");
                req.setPigtype("producted_sow");
                req.setStatus("pregnant_sow");
                req.setEventStartDay(0);
                req.setEventEndDay(99999);
                req.setOrderByRule(sortRule);
                req.setOrderByType(sortType);
                req.setEnterDate(activity.tvDate.getText().toString());
                req.setUnqualifiedFlag(1);
                getPresenter().queryEarnock(req);
            } else {
                AppUtils.centerToast("二维码数据异常,请检查二维码");
                mQRCodeView.startSpotDelay(1500);
            }


        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * Same request as the QR path but keyed by electronic earnock with earnock null. There is no
     * local duplicate check here, so duplicates are caught in updateEarnockList when the result
     * comes back.
     */
    private void queryEarnokWithTagReader(String electronicEarnock) {
        if (TextUtils.isEmpty(inUnitId)) {
            AppUtils.centerToast("请选择转入单元.");
            return;
        }
        DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
        req.setEarnock(null);
        req.setElectronicEarnock(electronicEarnock);
        req.setPage(1);
        req.setPageSize(1);
        req.setLike(true);
        req.setShowLastEventType(true);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventType("event_cull_pig_transfer_obstetric");
        req.setPigtype("producted_sow");
        req.setStatus("pregnant_sow");
        req.setEventStartDay(0);
        req.setEventEndDay(99999);
        req.setOrderByRule(sortRule);
        req.setOrderByType(sortType);
        req.setEnterDate(activity.tvDate.getText().toString());
        req.setUnqualifiedFlag(1);
        getPresenter().queryEarnock(req);
    }


    @Override
    public void queryResult(DifOutBoarEarnockResult boarEarnockResult) {
        // Only the first returned animal is used. updateEarnockList returns true when that earnock
        // is already listed, which plays the fail sound instead of closing the scanner.
        if (boarEarnockResult != null && boarEarnockResult.getList() != null) {
            if (boarEarnockResult.getList().size() > 0) {
                if (updateEarnockList(boarEarnockResult.getList().get(0))) {
                    AppUtils.centerToast("重复耳牌号" + boarEarnockResult.getList().get(0).getEarnock());
                    activity.playFailVoice();
                } else {
                    activity.playSuccessVoice();
                    flScannerLayout.setVisibility(View.GONE);
                    activity.vGrey.setVisibility(View.GONE);
                    fGrey.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                }
            } else {
                activity.playFailVoice();
                AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            }

        } else {
            activity.playFailVoice();
            AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
        }
        // Runs after every outcome, so scanning always resumes 1.5 s after a lookup answers.
        mQRCodeView.startSpotDelay(1500);
    }

    @Override
    public void setPigUnitPenListData(PigPenListResult unitResult) {
        if (unitResult != null && unitResult.getList() != null && unitResult.getList().size() > 0) {
            // The pen cache is replaced only when the reply has pens. An empty reply keeps the old
            // cache and shows a message.
            list.clear();
            list.addAll(unitResult.getList());
            // Manual mode shows pen short names in a searchable popup. The choice is matched back
            // by short name to the first pen with that name, assigned to the selected row, and the
            // selection moves to the next row.
            if (!auto) {
                areaInfo = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    areaInfo[i] = list.get(i).getShortName();
                }
                xPopup = XPopup.get(activity).asBottomListWithSearch("选择栏位", areaInfo,
                        null,
                        -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                for (PigPenResult pen : list) {
                                    if (pen.getShortName().equals(text)) {
                                        earnockList.get(userPosition).setPen(pen);
                                        break;
                                    }
                                }
                                toNextPenSelected();
                                mEarnockAdapter.notifyDataSetChanged();
                            }
                        }).dismissOnTouchOutside(true);
                xPopup.show();
            } else {
                // Auto mode runs only with two or more animals, and the newest is last, so this is
                // the animal added just before it. Example with pens [A,B,C] and the previous
                // animal in B (i=1): asc gives C, desc gives A. Previous in C with asc stays C.
                // Previous in A with desc stays A. Nothing is assigned if the previous animal has
                // no pen or its pen is not in the list.
                DifOutBoarEarnockResult.ListBean lastBean = earnockList.get(earnockList.size() - 2);
                if (lastBean.getPen() != null) {
                    PigPenResult pen = lastBean.getPen();
                    for (int i = 0; i < list.size(); i++) {
                        if (pen.getShortName().equals(list.get(i).getShortName())) {
                            if (orderDesc.equals("asc")) {
                                earnockList.get(earnockList.size() - 1).setPen(list.get(i + 1 < list.size() ? i + 1 : i));
                            } else {
                                earnockList.get(earnockList.size() - 1).setPen(list.get(i - 1 > 0 ? i - 1 : 0));
                            }
                            break;
                        }
                    }
                    mEarnockAdapter.notifyDataSetChanged();
                }
            }
            // Records the direction used, so a later button change skips the next auto assignment
            // once (see updateEarnockList).
            orderDescOld = orderDesc;
        } else {
            showMsg("可用栏位为空.");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * 孕检警告
     */
    @Override
    public void sowUnableToFarrWarnResult(SowUnableToFarrWarnEntity rlt) {

        // With no warning the transfer screen opens at once. Otherwise up to two warnings are
        // shown one after the other. The positive button ("继续选择") moves on, and the cancel button
        // leaves the user here to adjust.
        if (rlt == null || !rlt.isNeedWarn() || rlt.getWarnMsgList() == null || rlt.getWarnMsgList().size() <= 0) {
            toNextActivity();
        } else {
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setTitle("系统提示");
            alertMsg.setCancel("去调整");
            alertMsg.setOk("继续选择");
            alertMsg.setContent(rlt.getWarnMsgList().get(0));
            alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (rlt.getWarnMsgList().size() > 1) {
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setCancel("去调整");
                        alertMsg.setOk("继续选择");
                        alertMsg.setContent(rlt.getWarnMsgList().get(1));
                        alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toNextActivity();
                            }
                        });
                        showAlertMsg(alertMsg);

                    } else {
                        toNextActivity();

                    }
                }
            });
            showAlertMsg(alertMsg);
        }

    }

    private void toNextActivity() {
        // Collects the distinct source house ids of all animals. The HashSet drops duplicates and
        // does not keep list order.
        Set<String> houseIds = new HashSet<>();
        for (DifOutBoarEarnockResult.ListBean listBean : earnockList
                ) {
            houseIds.add(listBean.getHouseId());

        }
        List<String> houseId = new ArrayList<>(houseIds);
        Intent intent = new Intent(getActivity(), TransToBorn2Activity.class);
        intent.putExtra("title", activity.title);
        intent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
        intent.putExtra("date", activity.tvDate.getText().toString());
        intent.putExtra("inHouseId", inHouseId);
        intent.putExtra("inUnitId", inUnitId);
        intent.putExtra("inHouseType", inHouseType);
        intent.putExtra("inputType", "2");
        intent.putStringArrayListExtra("outHouseId", (ArrayList<String>) houseId);
        // Breed, strain, source and farm ids come from the first animal only. The list cannot be
        // empty here because submitAdd returns early on an empty list.
        intent.putExtra("breedTypeId", earnockList.get(0).getBreedTypeId());
        intent.putExtra("strainTypeId", earnockList.get(0).getStrainTypeId());
        intent.putExtra("sourceTypeUid", earnockList.get(0).getSourceTypeId());
        intent.putExtra("spPigFarmId", earnockList.get(0).getSpFarmId());
        intent.putExtra("pigType", "producted_sow");
        intent.putExtra("transferType", "obstetric");
        intent.putExtra("handoverType", HandoverType.OBSTETRIC_TRANSFER);
        // The cast holds because earnockList is the ArrayList created in initView.
        intent.putParcelableArrayListExtra("earnockList", (ArrayList<? extends Parcelable>) earnockList);
        intent.putExtra("withElec", withElec);
        // Started from the host activity, so the 0x97 result is delivered to the activity rather
        // than to this fragment's onActivityResult.
        getActivity().startActivityForResult(intent, 0x97);
    }


    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> earnocks) {
            // Only the first tag of a batch is looked up.
            queryEarnokWithTagReader(earnocks.get(0));
        }

        @Override
        public void showTagInfo(String[] strings) {
            if (strings != null && strings.length != 0) {
                // The first string is shown as the name of the connected device. A null or empty
                // array shows the not-connected text.
                activity.tvTips.setText("当前连接设备:" + strings[0]);
            } else {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }
        }

    }

    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> devices) {
            //蓝牙状态改变
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // Any Bluetooth state change resets the tip, then shows the saved device name if one
            // was stored.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                activity.tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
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


    private boolean updateEarnockList(DifOutBoarEarnockResult.ListBean listBean) {
        boolean has = false;
        for (int i = 0; i < earnockList.size(); i++) {
            // Duplicates are found by earnock text. The method returns true for a duplicate and
            // false after a new animal is appended.
            if (listBean.getEarnock().equals(earnockList.get(i).getEarnock())) {
                has = true;
                break;
            }
        }
        if (!has) {
            earnockList.add(listBean);
            // After an add the size is at least 1, so the list area, toast, count and refresh
            // always run for a new animal.
            if (earnockList.size() > 0) {
                llList.setVisibility(View.VISIBLE);
                showMsg("已添加：" + listBean.getEarnock());
                tvConfirm.setText("确定选择" + earnockList.size() + "只");
                mEarnockAdapter.notifyDataSetChanged();
                // Example: orderDescOld is asc, the user taps desc, then adds the 3rd animal.
                // There is no auto pen, and orderDescOld becomes desc. The 4th animal is then
                // auto-assigned going down the pen list. The first animal never gets an auto pen,
                // because there is no earlier pen to follow.
                if (earnockList.size() > 1 && orderDesc.equals(orderDescOld)) {
                    loadPigUnitPenListData(true);
                } else {
                    orderDescOld = orderDesc;
                }
            }
        }
        return has;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void addTag(String tagId) {
        withElec = true;
        // The first three characters decide whether this is a pen tag or an animal tag; a shorter
        // tagId is an animal tag. withElec is set before the branch, so pen tags also mark the
        // transfer as electronic.
        String result = tagId.substring(0, Math.min(3, tagId.length()));
        // A pen tag needs a unit and is resolved by RFID within the chosen house and unit. Its
        // reply goes to queryPenByRfid.
        if (Constants.FIELD_TAG_PRE.contains(result)) {
            if (TextUtils.isEmpty(inUnitId)) {
                AppUtils.centerToast("请选择转入单元.");
                return;
            }
            QueryPenReq req = new QueryPenReq();
            req.setFarmId(farmInfo.getUid());
            req.setPenRfidNo(tagId);
            req.setHouseId(inHouseId);
            req.setUnitId(inUnitId);
            getPresenter().queryPenByRfid(req);
        } else {
            queryEarnokWithTagReader(tagId);
        }

    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes penWithDoc) {
        // Closes any open pen popup so a popup choice and a tag read do not both assign a pen to
        // the same row.
        if (xPopup != null) {
            xPopup.dismiss();
        }
        if (penWithDoc != null && !TextUtils.isEmpty(penWithDoc.getPigPenNo())) {
            if (earnockList != null && earnockList.size() > 0) {
                PigPenResult pigPenResult = new PigPenResult();
                // The pen is built from the tag reply's id and number, written to the selected
                // row, and the selection moves to the next row, so tagging pens in order fills
                // rows in order.
                pigPenResult.setUid(penWithDoc.getPigPendId());
                pigPenResult.setShortName(penWithDoc.getPigPenNo());
                earnockList.get(userPosition).setPen(pigPenResult);
                toNextPenSelected();
                mEarnockAdapter.notifyDataSetChanged();
                activity.playSuccessVoice();

            } else {
                AppUtils.centerToast("猪只信息为空,请添加猪只信息.");
            }

        } else {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
            activity.playFailVoice();

        }

    }

    @Override
    public void submitTransferConfirmCheckPen(String rlt) {
        // Any reply from the pen check moves on to the farrowing warning request; the reply text
        // is not inspected.
        submitAdd();
    }

    private void toNextPenSelected() {
        // Moves the selection forward and stops at the last row. Example with 3 rows: 0 goes to 1,
        // while 2 stays 2. The adapter is told the new index in both branches.
        if (userPosition >= earnockList.size() - 1) {
            userPosition = earnockList.size() - 1;
            mEarnockAdapter.setCurrPosition(userPosition);
        } else {
            mEarnockAdapter.setCurrPosition(++userPosition);
        }
    }
}
