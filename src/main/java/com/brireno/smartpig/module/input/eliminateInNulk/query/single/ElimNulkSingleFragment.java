/*
 * Builds the list of pigs to cull in one batch, one ear tag at a time, from camera QR scans, a
 * manual-entry screen and electronic tag readers. Each scanned or read tag becomes a presenter
 * query, and the answer returns through queryResult or searchPigDocInfo. A match whose earnock is
 * not already listed is copied into a SowBatchCullsPigInfoItem and appended to earnockList, the
 * same list the sliding adapter displays. Each added pig overwrites mPigType (and, for
 * induce_oestrus_boar, mStatus), and later queries and manual entry are then filtered by them.
 * Confirming runs the GZ-flag, nursing, pregnancy and young-gilt checks in that order before
 * handing the list to the submit screen.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.single;

import android.app.Activity;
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
import com.brireno.smartpig.adapter.ElimNulkEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoItem;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.ElimNulkActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving queryResult and searchPigDocInfo, and as the QR view's
 * delegate, receiving decoded scan text.
 */
public class ElimNulkSingleFragment extends AppBaseFragment<IelimNulkSingleFragmentPresenter> implements IelimNulkSingleFragmentView, MyQRCodeView.Delegate {
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.sl_main)
    SlideListView lvMain;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.mQRCodeView)
    public MyZXingView mQRCodeView;
    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.f_grey)
    View fGrey;

    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.tv_weightGain)
    TextView tv_weightGain;


    /**
     * Request code for the manual-entry screen; onActivityResult only acts on this code with
     * RESULT_OK.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;

    private ElimNulkEarnockAdapter mEarnockAdapter; //淘汰列表

    /**
     * Created in initView and handed to the adapter by reference, so every add or remove here must
     * be followed by notifyDataSetChanged. The same list is later put into the submit intent.
     */
    private ArrayList<SowBatchCullsPigInfoItem> earnockList;

    /**
     * Empty until the first pig is added, so the first query carries no pig-type filter. After
     * that it holds the type of the most recently added pig and narrows later queries to that
     * type.
     */
    private String mPigType = "";
    /**
     * Only updated when the added pig's type is induce_oestrus_boar; for other types it keeps its
     * previous value and is not sent.
     */
    private String mStatus = "";

    private ElimNulkActivity activity;

    /**
     * Read by the delayed runnable 300 ms after a delete tap. A second tap inside that window
     * cancels the pending removal and replaces the index, so only the last tapped row is removed.
     */
    private int deletePosition; //列表移除索引


    private BuletoothUtil buletoothUtil = null;

    public static ElimNulkSingleFragment newInstance() {
        return new ElimNulkSingleFragment();
    }

    /**
     * Recomputed on every confirm tap before it is read; value 1 blocks submission and value 2
     * adds the GZ boolean extra to the submit intent.
     */
    private int gzYinZhongFlagType = 0; // 0-GzYinZhongFlag全部为"0" 1-混合 2-全部不为"0"

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IelimNulkSingleFragmentPresenter initPresenter() {
        return new elimNulkSingleFragmentPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list must exist before onCreateView calls initAdapter, which hands this instance to
        // the adapter.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_elim_nulk_single, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // A 58 dp negative left margin pushes the list's delete column off screen; the remove
        // checkbox restores it to 0 and back.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -58), 0, 0, 0);
        // Decoded QR text from the scanner view arrives in onScanQRCodeSuccess.
        mQRCodeView.setDelegate(this);

        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();

        // The electronic-ear-tag setting shows the activity's reader panel, and the "MElec"
        // preference picks the reader: "fuhua" and "anlefu" start their own connections and both
        // forward each tag string to queryEarnokWithTagReader. Any other value uses BuletoothUtil,
        // with buletoothTips reporting adapter state and tagReaderData receiving tags.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            // activity is already set here because onAttach runs before onCreateView in the
            // fragment lifecycle.
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if (("fuhua").equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String tagInfo) {
                        queryEarnokWithTagReader(tagInfo);
                    }
                });

            } else if (("anlefu").equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String tagInfo) {
                        queryEarnokWithTagReader(tagInfo);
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
        return v;
    }


    private void initAdapter() {
        // Checking the remove box switches the list into edit mode: margin 0 exposes the delete
        // column and the spacer is shown; unchecking reverses both. The adapter is refreshed so
        // rows redraw in the new mode.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Tools.setMargins(lvMain, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                } else {
                    Tools.setMargins(lvMain, Tools.dip2px(mContext, -58), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        // The adapter shares earnockList; the third argument is passed as an empty string.
        mEarnockAdapter = new ElimNulkEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new ElimNulkEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = position;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    private Handler handler = new Handler();
    /**
     * Removes by the stored index from the list as it is when the runnable fires, then refreshes
     * the rows and the count label. The count is set directly here rather than through
     * updateEarnockList.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText("" + earnockList.size());
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ElimNulkActivity; any other context makes this cast throw
        // ClassCastException. Its views (tvDate, vGrey, tvTips) are used throughout.
        activity = (ElimNulkActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera runs from onStart to onStop, but decoding only starts when startSpotDelay is
        // called, for example when the scanner panel is opened.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MANUAL_INPUT_EARNOCK:
                    if (data != null) {
                        // The manual screen returns a ListBean under "earnock". A duplicate
                        // earnock shows a message and returns before the pig type or status is
                        // touched.
                        if (data.getParcelableExtra("earnock") != null) {
                            DifOutBoarEarnockResult.ListBean listBean = data.getParcelableExtra("earnock");
                            for (int i = 0; i < earnockList.size(); i++) {
                                if (listBean.getEarnock().equals(earnockList.get(i).getEarnock())) {
                                    showMsg("重复耳牌号" + listBean.getEarnock());
                                    return;
                                }
                            }
                            earnockList.add(getNewObject(listBean));
                            // The returned pig_type replaces mPigType; pig_status is only read for
                            // induce_oestrus_boar, matching the extras sent in onViewClicked.
                            mPigType = data.getStringExtra("pig_type");
                            if (("induce_oestrus_boar").equals(mPigType)) {
                                mStatus = data.getStringExtra("pig_status");
                            }
                            // The label visibility is updated from the new type before the list
                            // view is refreshed.
                            checkShowLable();
                            updateEarnockList(listBean.getEarnock());
                        }
                    }
                    break;
            }
        }
    }

    //取得一个实例, 填充所有属性
    private SowBatchCullsPigInfoItem getNewObject(DifOutBoarEarnockResult.ListBean mlistBean) {

        // Copies only the listed fields from the query result; any other field of the new item
        // keeps its default.
        SowBatchCullsPigInfoItem distItem = new SowBatchCullsPigInfoItem();
        distItem.setAnimalId(mlistBean.getAnimalId());
        distItem.setAgeDay(mlistBean.getAgeDay());
        distItem.setEarnock(mlistBean.getEarnock());
        distItem.setEventDays(mlistBean.getEventDays());
        distItem.setHouseId(mlistBean.getHouseId());
        distItem.setHouseName(mlistBean.getHouseName());
        distItem.setUnitId(mlistBean.getUnitId());
        distItem.setUnitName(mlistBean.getUnitName());
        distItem.setPigType(mlistBean.getPigType());
        distItem.setStatus(mlistBean.getStatus());
        distItem.setStatusName(mlistBean.getStatusName());
        distItem.setGzYinZhongFlag(mlistBean.getGzYinZhongFlag());
        distItem.setBreedTypeId(mlistBean.getBreedTypeId());
        distItem.setBreedTypeName(mlistBean.getBreedTypeName());
        distItem.setStrainTypeId(mlistBean.getStrainTypeId());
        distItem.setStrainTypeName(mlistBean.getStrainTypeName());
        distItem.setCorrectionDayWeightGain(mlistBean.getCorrectionDayWeightGain());
        return distItem;
    }

    @Override
    public void onStop() {
        // Stops the camera before the superclass stop, pairing with startCamera in onStart.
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

    @OnClick({R.id.ll_add_pig, R.id.tv_manual_earnock, R.id.tv_close_scanner, R.id.tv_confirm_pig, R.id.ll_scanner_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the scanner panel with both grey overlays; decoding begins 1500 ms later.
            case R.id.ll_add_pig:
                flScannerLayout.setVisibility(View.VISIBLE);
                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.tv_manual_earnock:
                // Manual entry is opened with the same event type as the query requests
                // (cross_field_out), the current pig-type filter, the activity's date text and,
                // for induce_oestrus_boar, the current status.
                Intent intent = new Intent(getActivity(), DifBoarInputManualActivity.class);
                intent.putExtra("event_type", "cross_field_out");
                intent.putExtra("pig_type", mPigType);
                intent.putExtra("enterDate", activity.tvDate.getText().toString());
                intent.putExtra("intent_extra_string", "1");
                if (("induce_oestrus_boar").equals(mPigType)) {
                    intent.putExtra("pig_status", mStatus);
                }
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;

            case R.id.tv_close_scanner:
                // Closing the scanner stops decoding and hides the overlays. The bottom bar then
                // depends on the list: with at least one pig the commit bar shows, otherwise the
                // scanner button shows again.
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
            case R.id.ll_scanner_button:
                // Reopens the scanner panel and shows the commit bar, but leaves the grey overlays
                // as they are.
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                llInputCommit.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_confirm_pig:
                // An empty list stops submission with a prompt.
                if (earnockList == null || earnockList.size() <= 0) {
                    showMsg("请录入需要淘汰的猪只耳号.");
                    return;
                }


                // With no scheduler given, this chain runs synchronously on subscribe, so
                // gzYinZhongFlagType is set before it is read below. Example: three pigs with
                // flags "0", "0", "1" give 2 filtered items; 2 differs from 3 and is not 0, so the
                // type is 1 and submission is blocked. All "0" gives 0; none "0" gives 2. A null
                // flag counts as not "0".
                Observable
                        .fromIterable(earnockList)
                        .filter(new Predicate<SowBatchCullsPigInfoItem>() {
                            @Override
                            public boolean test(SowBatchCullsPigInfoItem sowBatchCullsPigInfoItem) throws Exception {
                                return "0".equals(sowBatchCullsPigInfoItem.getGzYinZhongFlag());
                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<SowBatchCullsPigInfoItem>>() {
                            @Override
                            public void accept(List<SowBatchCullsPigInfoItem> sowBatchCullsPigInfoItems) throws Exception {
                                if (earnockList.size() == sowBatchCullsPigInfoItems.size()) {
                                    gzYinZhongFlagType = 0;
                                } else {
                                    if (sowBatchCullsPigInfoItems.size() == 0) {
                                        gzYinZhongFlagType = 2;
                                    } else {
                                        gzYinZhongFlagType = 1;
                                    }
                                }
                            }
                        });
                if (gzYinZhongFlagType == 1) {
                    CustomizeDialogData dialogData2 = new CustomizeDialogData();
                    dialogData2.setHideCancelType(true);
                    dialogData2.setTitle("GZ标识猪只与非GZ标识猪只不可混选,请调整后再提交");
                    showNewAlertMsg(dialogData2);
                    return;
                }
                // 判断是否存在哺乳状态的猪只
                boolean hasFarrowedSow = false;
                for (SowBatchCullsPigInfoItem temp : earnockList) {
                    if (temp.getStatus().equals("farrowed_sow")) {
                        hasFarrowedSow = true;
                        break;
                    }
                }

                if (!hasFarrowedSow) {
                    boolean hasPregnanSow = false;
                    for (SowBatchCullsPigInfoItem temp : earnockList) {
                        if (temp.getStatus().equals("pregnant_sow")) {
                            hasPregnanSow = true;
                            break;
                        }
                    }

                    boolean hasPregnanMateStatusSow = false;
                    for (SowBatchCullsPigInfoItem temp : earnockList) {
                        if (temp.getStatus().equals("mated_sow")) {
                            hasPregnanMateStatusSow = true;
                            break;
                        }
                    }
                    if (hasPregnanSow || hasPregnanMateStatusSow) {
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("当前列表中有猪只处于妊娠状态(或已配种)状态，请确认您的处理方式.");
                        dialogData.setCancel("取消");
                        dialogData.setOk("继续提交");
                        dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                todo();
                            }
                        });
                        showNewAlertMsg(dialogData);
                    } else {
                        todo();
                    }
                } else {
                    CustomizeDialogData dialogData = new CustomizeDialogData();
                    dialogData.setHideCancelType(true);
                    dialogData.setTitle("当前列表有猪只处于哺乳状态，无法淘汰.");
                    showNewAlertMsg(dialogData);
                }
                break;
        }
    }

    /**
     * Last check before submitting: any reserved_sow younger than 160 age days asks for
     * confirmation; otherwise the submit screen opens directly. Example: ageDay 150 with
     * reserved_sow asks first, while ageDay 160 does not. Both paths build the same intent.
     */
    private void todo() {
        boolean hasYoungReservedSow = false;

        // 当前列表中存在低于160日龄的后备母猪，请确认是否淘汰?
        for (SowBatchCullsPigInfoItem temp : earnockList) {
            if (temp.getAgeDay() < 160 && "reserved_sow".equals(temp.getPigType())) {
                hasYoungReservedSow = true;
                break;
            }
        }

        if (hasYoungReservedSow) {
            CustomizeDialogData dialogData = new CustomizeDialogData();
            dialogData.setTitle("当前列表中存在低于160日龄的后备母猪，请确认是否淘汰?");
            dialogData.setCancel("取消");
            dialogData.setOk("继续提交");
            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // Sends the date text, count, last-added pig type, the full list and type "2".
                    // The GZ boolean is added only when no pig had flag "0". The hosting activity
                    // starts the screen with request code 151, so that activity receives the
                    // result, not this fragment.
                    Intent intent = new Intent(getActivity(), ElimNulkSubmitActivity.class);
                    intent.putExtra("date", activity.tvDate.getText().toString());
                    intent.putExtra("count", earnockList.size());
                    intent.putExtra("pigType", mPigType);
                    intent.putParcelableArrayListExtra("earnocks", earnockList);
                    intent.putExtra("type", "2");
                    if (gzYinZhongFlagType == 2) {
                        intent.putExtra("intent_extra_booleanGZFLAG", true);
                    }
                    getActivity().startActivityForResult(intent, 151);
                }
            });
            showNewAlertMsg(dialogData);
        } else {
            // Same intent and request code as the confirmed path above.
            Intent intent = new Intent(getActivity(), ElimNulkSubmitActivity.class);
            intent.putExtra("date", activity.tvDate.getText().toString());
            intent.putExtra("count", earnockList.size());
            intent.putExtra("pigType", mPigType);
            intent.putParcelableArrayListExtra("earnocks", earnockList);
            intent.putExtra("type", "2");
            if (gzYinZhongFlagType == 2) {
                intent.putExtra("intent_extra_booleanGZFLAG", true);
            }
            getActivity().startActivityForResult(intent, 151);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Decoding is paused while a result is handled and resumed later by each branch or by
        // queryResult. A null parse resumes silently, an empty parse shows a toast, and otherwise
        // only the first parsed element is used as the ear tag.
        mQRCodeView.stopSpot();
        String[] _earnockList = Tools.compileEarTag(result);
        if (_earnockList == null) {
            mQRCodeView.startSpotDelay(1500);
            return;
        }
        if (_earnockList.length > 0) {
            queryEarnockByScan(_earnockList[0]);
        } else {
            AppUtils.centerToast("无法识别此二维码");
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * Camera open errors are ignored here.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Duplicates are caught here before any request is sent, and scanning resumes after 1500 ms. A
     * new tag is sent as a single-row, like-match query scoped to the current company and farm.
     * mPigType and, for induce_oestrus_boar, mStatus are added once a first pig has set them.
     */
    private void queryEarnockByScan(String earnock) {
        //去重复
        for (int i = 0; i < earnockList.size(); i++) {
            if (earnock.equals(earnockList.get(i).getEarnock())) {
                AppUtils.centerToast("重复耳牌号" + earnock);
                mQRCodeView.startSpotDelay(1500);
                return;
            }
        }
        DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
        req.setEarnock(earnock);
        req.setPage(1);
        req.setPageSize(1);
        req.setLike(true);
        // Assumes IAppState.Factory.build() returns state with company and farm info; both are
        // dereferenced without checks.
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventType("cross_field_out");
        if (!TextUtils.isEmpty(mPigType)) {
            req.setPigtype(mPigType);
            if (("induce_oestrus_boar").equals(mPigType)) {
                req.setStatus(mStatus);
            }
        }
        getPresenter().queryEarnock(req);
    }


    /**
     * 根据电子耳标查询猪只
     *
     * @param earnock 电子耳标
     */
    private void queryEarnokWithTagReader(String earnock) {
        // Queries by electronic ear tag instead of printed earnock with otherwise identical
        // parameters. No local duplicate check is done here; duplicates are caught by earnock in
        // queryResult.
        DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
        req.setElectronicEarnock(earnock);
        req.setPage(1);
        req.setPageSize(1);
        req.setLike(true);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventType("cross_field_out");
        if (!TextUtils.isEmpty(mPigType)) {
            req.setPigtype(mPigType);
            if (("induce_oestrus_boar").equals(mPigType)) {
                req.setStatus(mStatus);
            }
        }
        getPresenter().queryEarnock(req);
    }

    /**
     * Only the first row of the result is used. A new earnock is appended, sets mPigType (and
     * mStatus for induce_oestrus_boar), closes the scanner panel and shows the commit bar. An
     * empty list reports not found. Every path, including a null result, re-arms scanning after
     * 1500 ms; the duplicate path does so before returning.
     */
    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        //去重复
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                for (int i = 0; i < earnockList.size(); i++) {
                    if (result.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + result.getList().get(0).getEarnock());
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                earnockList.add(getNewObject(result.getList().get(0)));
                mPigType = result.getList().get(0).getPigType();
                if (("induce_oestrus_boar").equals(mPigType)) {
                    mStatus = result.getList().get(0).getStatus();
                }
                checkShowLable();
                updateEarnockList(result.getList().get(0).getEarnock());
                flScannerLayout.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                showMsg("未搜到该耳牌号");
            }
        }
        mQRCodeView.startSpotDelay(1500);
    }

    /**
     * Both callers invoke this right after an add, so the first branch is the one that runs: it
     * shows the list, announces the earnock, and updates the count and rows.
     */
    private void updateEarnockList(String earnock) {
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + earnock);
            tvInputEarnock.setText("" + earnockList.size());
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes earnock) {
        if (earnock != null) {
            if (!TextUtils.isEmpty(earnock.getEarnock())) {
                queryEarnockByScan(earnock.getEarnock());
                return;
            }
        }
        AppUtils.centerToast("查询猪只信息失败.");
    }


    /**
     * Both branches play the success sound before the lookup. The lookup result arrives in the
     * searchPigDocInfo callback above.
     */
    public void addTag(String tagInfo) {
        // A prefix found in FIELD_TAG_PRE marks a pen RFID; anything else, a tagInfo shorter than
        // 3 characters too, is treated as an electronic ear tag.
        String code = tagInfo.substring(0, Math.min(3, tagInfo.length()));
        // Example: a tag whose first three characters appear in FIELD_TAG_PRE is sent as a pen
        // RFID with a null ear tag; any other tag is sent as an electronic ear tag with a null pen
        // RFID.
        if (Constants.FIELD_TAG_PRE.contains(code)) {
            //添加周转箱
            activity.playSuccessVoice();
            searchPigDocInfo(null, tagInfo);
        } else {
            //添加耳号
            activity.playSuccessVoice();
            searchPigDocInfo(tagInfo, null);
        }
    }


    /**
     * 搜索耳号
     *
     * @param tagReaderId 电子耳号
     * @param mTurnBoxId  周转箱RFID
     */
    private void searchPigDocInfo(String tagReaderId, String mTurnBoxId) {
        // Exactly one of the two identifiers is non-null from addTag. House and unit are left
        // null, so the search is scoped only by farm.
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(tagReaderId);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(mTurnBoxId);
        getPresenter().searchPigDocInfo(req);
    }

    /**
     * Requires at least two parsed parts, stricter than camera scans, which accept one. Only the
     * first part is queried, and an empty first part is skipped without a message.
     */
    public void queryEarnockWithQRCode(String result) {
        String[] _earnockList = Tools.compileEarTag(result);
        if (_earnockList == null || _earnockList.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (_earnockList != null) {
            if (!TextUtils.isEmpty(_earnockList[0])) {
                queryEarnockByScan(_earnockList[0]);
            }
        }
    }


    /**
     * Maps Bluetooth adapter events to the activity's tips text. isEnabled ignores the device list
     * and shows the saved "tagInfoName" preference when it is non-empty, otherwise the
     * not-connected message.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> list) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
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

    /**
     * Receives reader events on the Bluetooth path. A null or empty name array shows the
     * not-connected message; otherwise the first name is shown.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        @Override
        public void showTagInfo(String[] connectName) {
            if (connectName == null || connectName.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
                return;
            }
            activity.tvTips.setText("当前连接设备:" + connectName[0]);
        }

        @Override
        public void showEarTag(ArrayList<String> tempEarTag) {
            // Only the first tag in each delivered batch is queried.
            queryEarnokWithTagReader(tempEarTag.get(0));
        }
    }

    /**
     * The daily weight-gain label shows only for reserved_boar or producted_boar. Because mPigType
     * follows the most recently added pig, this is re-run after each add.
     */
    private void checkShowLable() {
        if (("reserved_boar").equals(mPigType) || ("producted_boar").equals(mPigType)) {
            tv_weightGain.setVisibility(View.VISIBLE);
        } else {
            tv_weightGain.setVisibility(View.GONE);
        }
    }
}
