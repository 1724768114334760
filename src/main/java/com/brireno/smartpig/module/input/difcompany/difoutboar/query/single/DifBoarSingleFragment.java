/*
 * Lets the user collect boars (or other pigs) for a cross-field outbound transfer, then hands the
 * list to DifTransBoarOutActivity. Pigs come in three ways: QR scans and electronic-tag readings
 * both send a one-row query through the presenter, whose answer arrives in queryResult, while
 * manual entries come back through onActivityResult. Every path rejects an ear tag already in
 * earnockList, appends the new entry and calls updateEarnockList. The first pig's type (and status
 * for induce_oestrus_boar) is kept in mPigType/mStatus and sent as a filter on later queries, so
 * the batch keeps to one pig type. On confirm, the list is checked against the farm's day-age rule
 * before it is sent on.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.single;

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
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.DifTransBoarOutActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.DifBoarQueryActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.ConfigUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 跨品种出猪-公猪查询扫描页面
 */
public class DifBoarSingleFragment extends AppBaseFragment<IDifBoarSinglePresenter> implements IDifBoarSingleView, MyQRCodeView.Delegate {
    /**
     * Scanner view that reports decoded codes back to this fragment through the
     * MyQRCodeView.Delegate methods, once onCreateView has registered the fragment as its
     * delegate.
     */
    public MyZXingView mQRCodeView;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.ll_scanner)
    LinearLayout flScannerLayout;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.f_grey)
    View fGrey;
    @BindView(R.id.fl_scanner_view)
    FrameLayout flScannerViewLayout;
    /**
     * Host activity, taken in onAttach. onCreateView and the Bluetooth callbacks use its views and
     * reader set-up methods, so this fragment only works inside DifBoarQueryActivity.
     */
    private DifBoarQueryActivity activity;
    /**
     * Request code for DifBoarInputManualActivity. onActivityResult only accepts results that
     * carry this code.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    /**
     * Pigs picked so far. The same list object backs mEarnockAdapter and is sent whole to the next
     * screen, so it is changed in place and never replaced after initView.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * Stays null until farmCheck delivers a result. Null and false both turn off the 35-day
     * age-gap check on confirm.
     */
    private Boolean needCheckDayAge;
    /**
     * Row chosen for deletion. The delayed runnable reads it 300 ms after the delete tap.
     */
    private int deletePosition;
    /**
     * Pig type of the batch; empty means no type filter yet. The first scanned, read or manual pig
     * sets it, and it is sent as pigtype on later queries.
     */
    private String mPigType = "";

    /**
     * Status filter, only read or sent when mPigType is induce_oestrus_boar.
     */
    private String mStatus = "";
    // 蓝牙连接管理类
    private BuletoothUtil buletoothUtil = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IDifBoarSinglePresenter initPresenter() {
        return new DifBoarSinglePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created here rather than in onCreate, so each new view hierarchy starts with
        // an empty batch.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_dif_boar_single, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound views are used only after this base call returns, so these set-up steps must come
        // after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A -58 dp left margin pushes the per-row delete area off screen. The tvRemove toggle
        // resets it to 0 to show that area.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -58), 0, 0, 0);
        mQRCodeView.setDelegate(this);
        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();
        /**设置电子耳标读取设备 时显示*/
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            //富华
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        queryEarnokWithTagReader(record);
                    }
                });
                //安乐付
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        queryEarnokWithTagReader(record);
                    }
                });
            } else {
                //蓝牙设备
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        } else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        // Asks for the farm's day-age rule once per view creation. The answer arrives in
        // farmCheck.
        getFarmCheck();
        return view;
    }


    /**
     * Skipped when no farm is selected, which leaves needCheckDayAge null and the age check off.
     */
    private void getFarmCheck() {
        if (IAppState.Factory.build().getFarmInfo() != null) {
            getPresenter().farmCheck(IAppState.Factory.build().getFarmInfo().getUid());
        }
    }

    private void initAdapter() {
        //切换删除模式,显示或隐藏列表左侧的删除区域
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
        // The adapter is built over earnockList itself, so notifyDataSetChanged is enough after
        // any add or remove.
        mEarnockAdapter = new DifBoarEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // The slide-out animation plays first; the row is actually removed by the runnable
                // 300 ms later. A pending removal is cancelled before the new one is posted, so
                // only the most recently tapped position is removed.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so activity is set before the view set-up reads its
        // fields. The cast throws if the fragment is hosted by any other activity.
        activity = (DifBoarQueryActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera follows onStart/onStop; scanning itself only runs when a click or a scan result
        // starts spotting.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MANUAL_INPUT_EARNOCK) {
                // Only a result carrying a parcelable earnock is handled; cancelled or empty
                // results are ignored.
                if (data != null && data.getParcelableExtra("earnock") != null) {
                    DifOutBoarEarnockResult.ListBean p = data.getParcelableExtra("earnock");
                    // Duplicate check by ear tag; a repeat shows a message and adds nothing.
                    for (int i = 0; i < earnockList.size(); i++) {
                        if (p.getEarnock().equals(earnockList.get(i).getEarnock())) {
                            showMsg("重复耳牌号" + p.getEarnock());
                            return;
                        }
                    }
                    earnockList.add(p);
                    // Manual entry takes its pig type from the returned pig_type extra rather than
                    // from the pig object.
                    mPigType = data.getStringExtra("pig_type");
                    if ("induce_oestrus_boar".equals(mPigType)) {
                        mStatus = data.getStringExtra("pig_status");
                    }
                    updateEarnockList(p.getEarnock());
                }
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
    public void farmCheck(FarmCheckResult result) {
        if (result != null) {
            // A null result leaves the previous value in place.
            needCheckDayAge = result.getNeedCheckDayAge();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_add_pig, R.id.tv_close_scanner, R.id.tv_confirm_pig, R.id.tv_input_earnock, R.id.tv_manual_earnock, R.id.ll_scanner_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons open the scanner. Add-pig also dims the activity and the fragment with
            // grey overlays; the scanner button shows the commit bar instead.
            case R.id.ll_scanner_button:
            case R.id.ll_add_pig:
                flScannerLayout.setVisibility(View.VISIBLE);
                if (view.getId() == R.id.ll_add_pig) {
                    activity.vGrey.setVisibility(View.VISIBLE);
                    fGrey.setVisibility(View.VISIBLE);
                } else {
                    llInputCommit.setVisibility(View.VISIBLE);
                }
                // Spotting restarts after the 1500 delay used on every scanner path here.
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.tv_close_scanner:
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // After closing, the commit bar shows when pigs are listed, and the initial
                // scanner button shows when the list is empty.
                if (earnockList.size() > 0) {
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                } else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm_pig:
                if (earnockList == null || earnockList.size() == 0) {
                    ToastUtil.show(mContext, "请选择猪只.");
                    return;
                }
                // Becomes "1" as soon as any pig has unqualified flag "1", otherwise stays "0".
                String unqualifiedFlag = "0";
                for (DifOutBoarEarnockResult.ListBean t : earnockList) {
                    if ("1".equals(t.getUnqualifiedFlag())) {
                        unqualifiedFlag = t.getUnqualifiedFlag();
                        break;
                    }
                }
                //判断猪只是不是全是后备母猪/后备公猪
                boolean isAllReserved_sow = true;//所有猪只都是后备母猪
                boolean isAllReserved_boar = true;//所有猪只都是后备公猪
                for (DifOutBoarEarnockResult.ListBean t : earnockList) {
                    String sname = t.getPigType();
                    if (!"reserved_sow".equals(sname)) {
                        isAllReserved_sow = false;
                    }
                }
                for (DifOutBoarEarnockResult.ListBean t : earnockList) {
                    String sname = t.getPigType();
                    if (!"reserved_boar".equals(sname)) {
                        isAllReserved_boar = false;
                    }
                }
                if ((isAllReserved_sow && !isAllReserved_boar) || (!isAllReserved_sow && isAllReserved_boar)) {
                    if (Boolean.TRUE.equals(needCheckDayAge) && "1".equals(unqualifiedFlag)) {
                        // Sorts by age ascending so first and last hold the youngest and oldest.
                        // The sort reorders earnockList itself, so the list shown and sent on is
                        // in age order from here.
                        Collections.sort(earnockList, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                            @Override
                            public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                                return o1.getAgeDay() - o2.getAgeDay();
                            }
                        });
                        // Example: ages 120, 150 and 160 give 160 - 120 = 40, which is over 35, so
                        // confirm is blocked. Ages 120 and 155 give 35 and pass.
                        if (earnockList.get(earnockList.size() - 1).getAgeDay() - earnockList.get(0).getAgeDay() > 35) {
                            ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                            return;
                        }
                    }
                }
                Intent intent = new Intent(getActivity(), DifTransBoarOutActivity.class);
                intent.putExtra("date", activity.tvDate.getText().toString());
                // The cast holds because initView always creates earnockList as an ArrayList.
                intent.putParcelableArrayListExtra("earnocks", (ArrayList<DifOutBoarEarnockResult.ListBean>) earnockList);
                intent.putExtra("type", "2");
                intent.putExtra("pig_type", mPigType);
                if ("induce_oestrus_boar".equals(mPigType)) {
                    intent.putExtra("pig_status", mStatus);
                }
                // The weight flag needs both a reserved batch type and the config switch on.
                if (("reserved_sow".equals(mPigType) || "reserved_boar".equals(mPigType)) && ConfigUtils.getYuFeiSwitch()) {
                    intent.putExtra("intent_extra_booleanweight", true);
                }
                //需要传isNeedOutPlans标识
                if (checkNeedOutPlansInfo(earnockList)) {
                    intent.putExtra("intent_extra_boolean", true);
                }
                // Started from the host activity, so request 151's result goes to the activity and
                // not to this fragment's onActivityResult.
                getActivity().startActivityForResult(intent, 151);
                break;
            case R.id.tv_input_earnock:
                // Reopens the scanner without touching the grey overlays or the commit bar.
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                break;
            case R.id.tv_manual_earnock:
                Intent i = new Intent(getActivity(), DifBoarInputManualActivity.class);
                // With pigs already listed, the manual screen gets the first pig's type, status
                // and unqualified flag, so the manual pick matches the batch. The mPigType and
                // mStatus fields are overwritten here too.
                if (earnockList != null && earnockList.size() > 0) {
                    DifOutBoarEarnockResult.ListBean want_code = earnockList.get(0);
                    mPigType = want_code.getPigType();
                    mStatus = want_code.getStatus();
                    i.putExtra("intent_extra_string", want_code.getUnqualifiedFlag());
                } else {
                    // With an empty list, flag "1" is passed only when the unqualified-reserve
                    // cross-transfer setting is off; otherwise no flag extra is sent. Type and
                    // status filters are reset either way.
                    if (!AppUtils.getUnqualified_reserve_cross_transfer()) {//不启用合格状态判断
                        i.putExtra("intent_extra_string", "1");
                    }
                    mPigType = "";
                    mStatus = "";
                }
                i.putExtra("event_type", "cross_field_out");
                i.putExtra("pig_type", mPigType);
                i.putExtra("enterDate", activity.tvDate.getText().toString());
                if ("induce_oestrus_boar".equals(mPigType)) {
                    i.putExtra("pig_status", mStatus);
                }
                startActivityForResult(i, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    /**
     * 判断是否需要录入计划信息(标识为"1"的后备公猪或后备母猪)
     */
    private boolean checkNeedOutPlansInfo(List<DifOutBoarEarnockResult.ListBean> data) {
        // An empty list needs no plan info.
        if (data.size() == 0) {
            return false;
        }
        // If the first pig's flag is "0", the result is false without checking the other pigs.
        if ("0".equals(data.get(0).getUnqualifiedFlag())) {
            return false;
        }
        Set<String> types = new HashSet<>();
        types.add("reserved_sow");
        types.add("reserved_boar");
        DifOutBoarEarnockResult.ListBean tmp;
        String status;
        String type;
        // True as soon as any pig has flag "1" and is a reserved sow or reserved boar. Example:
        // flags "1","1" with types boar, reserved_boar give true at the second pig.
        for (int i = 0; i < data.size(); i++) {
            tmp = data.get(i);
            status = tmp.getUnqualifiedFlag();
            type = tmp.getPigType();
            if ("1".equals(status) && types.contains(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScanQRCodeSuccess(final String data) {
        // Spotting stops while a code is handled. Every branch that doesn't query restarts it;
        // after a query, queryResult restarts it.
        mQRCodeView.stopSpot();
        // A null result restarts spotting with no message. An empty array reports an
        // unreadable code.
        String[] codes = Tools.compileEarTag(data);
        if (codes != null) {
            if (codes.length > 0) {
                // The local duplicate check on the first decoded code avoids a server call for a
                // pig already in the list.
                for (int i = 0; i < earnockList.size(); i++) {
                    if (codes[0].equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + codes[0]);
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                // Asks for one fuzzy-matched row, limited to the current company and farm, the
                // cross_field_out event and unqualified flag 1.
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setEarnock(codes[0]);
                req.setPage(1);
                req.setPageSize(1);
                req.setLike(true);
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setEventType("cross_field_out");
                req.setUnqualifiedFlag(1);
                // Once the batch has a type, the query is narrowed to that type (and status for
                // induce_oestrus_boar).
                if (!TextUtils.isEmpty(mPigType)) {
                    req.setPigtype(mPigType);
                    if ("induce_oestrus_boar".equals(mPigType)) {
                        req.setStatus(mStatus);
                    }
                }
                getPresenter().queryEarnock(req);
            } else {
                showMsg("无法识别此二维码");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    /**
     * 查询电子耳标
     *
     * @param tag 电子耳标
     */
    private void queryEarnokWithTagReader(String tag) {
        // Same query as a QR scan but keyed on the electronic ear tag. There is no local duplicate
        // check first; queryResult catches repeats by ear tag.
        DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
        req.setElectronicEarnock(tag);
        req.setPage(1);
        req.setPageSize(1);
        req.setLike(true);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventType("cross_field_out");
        req.setUnqualifiedFlag(1);
        if (!TextUtils.isEmpty(mPigType)) {
            req.setPigtype(mPigType);
            if ("induce_oestrus_boar".equals(mPigType)) {
                req.setStatus(mStatus);
            }
        }
        getPresenter().queryEarnock(req);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // Only the first returned row is used, matching the page size of 1.
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                for (int i = 0; i < earnockList.size(); i++) {
                    // Checked again here because a fuzzy or electronic-tag query can return a pig
                    // already in the list under its ear tag.
                    if (result.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + result.getList().get(0).getEarnock());
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                earnockList.add(result.getList().get(0));
                // The first accepted pig fixes the batch type for later queries; later pigs
                // overwrite it with the same type because queries are filtered by it.
                mPigType = result.getList().get(0).getPigType();
                if ("induce_oestrus_boar".equals(mPigType)) {
                    mStatus = result.getList().get(0).getStatus();
                }
                updateEarnockList(result.getList().get(0).getEarnock());
                // After a successful add the scanner closes and the commit bar shows.
                flScannerLayout.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                showMsg("未搜到该耳牌号");
            }
        }
        // Runs for null results, empty results and successful adds, so scanning resumes in every
        // case except the duplicate branch, which restarts it itself.
        mQRCodeView.startSpotDelay(1500);
    }

    private void updateEarnockList(String earnock) {
        // Shows the list, confirms the added tag and updates the count label with the list size.
        if (earnockList.size() > 0) {
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + earnock);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    private Handler handler = new Handler();
    /**
     * Removes the row chosen by the last delete tap, then refreshes the adapter and the count
     * label. The list container stays visible even when the list becomes empty.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText("" + earnockList.size());
        }
    };

    /*以下是蓝牙管理===============*/
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> record) {
            // Only the first reading in the list is queried.
            queryEarnokWithTagReader(record.get(0));
        }

        @Override
        public void showTagInfo(String[] stringInfo) {
            // A null or empty info array means no reader is connected; otherwise the first element
            // is shown as the device name.
            if (stringInfo == null || stringInfo.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                activity.tvTips.setText("当前连接设备:" + stringInfo[0]);
            }
        }
    }

    /**
     * 蓝牙连接状态回调
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> bluetoothDevices) {
            // Starts with the "no device" text and replaces it with the saved tagInfoName
            // preference when that preference is not empty.
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                activity.tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            // Reports a missing Bluetooth adapter both as a message and in the tips text.
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            activity.tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            // Bluetooth is on but no reader is linked yet, so the tips go back to the "no device"
            // text.
            showMsg("打开蓝牙成功");
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            // Both the refusal and the failure leave the tips text telling the user to turn
            // Bluetooth on; only a failure also shows a message.
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
