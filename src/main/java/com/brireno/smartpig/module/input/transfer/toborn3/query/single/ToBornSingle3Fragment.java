/*
 * Builds a list of pigs to move, one ear tag at a time, and hands that list on to the transfer
 * form. Tags come from the camera QR scanner, from a manual-entry screen that returns a pig, or
 * from an electronic tag reader chosen by the "MElec" preference. Scanned and read tags become a
 * one-row lookup through the presenter, and its answer arrives in queryResult. earnockList is the
 * shared state: updateEarnockList appends to it, the adapter shows it, a delayed runnable removes
 * rows from it, and the confirm button sends it onward. The host must be ToBornQuery3Activity,
 * since onAttach casts to it and onCreateView then drives its reader setup.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.single;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Vibrator;
import android.support.annotation.Nullable;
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
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter3;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.module.input.transfer.toborn3.TransToBorn3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.ToBornQuery3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.query.manual.DifBoarInputManual3Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 转进说明
 * 1.根据耳标查询转进信息
 * 2.选择猪只
 * 3.查看猪只
 */
public class ToBornSingle3Fragment extends AppBaseFragment<IToBornSingle3Presenter> implements IToBornSingle3View, MyQRCodeView.Delegate{


    /**
     * Request code for the manual-entry screen, which onActivityResult matches on; it differs from
     * the 151 used when launching the transfer form.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    @BindView(R.id.vb_qr_codeView)
    public MyZXingView mQRCodeView;
    @BindView(R.id.tv_close_scanner)
    TextView tvCloseScanner;
    @BindView(R.id.ll_scanner_button)
    LinearLayout llScannerButton;
    @BindView(R.id.ll_input_commit)
    LinearLayout llInputCommit;

    @BindView(R.id.fl_scanner_view_layout)
    FrameLayout flScannerViewLayout;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.tv_manual_earnock)
    TextView tvManualEarnock;
    @BindView(R.id.tv_input_earnock)
    TextView tvInputEarnock;
    @BindView(R.id.tv_confirm_pig)
    TextView tvConfirmPig;
    @BindView(R.id.f_grey)
    View fGrey;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_remove)
    CheckBox tvRemove;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;


    /**
     * Pigs chosen so far, in display order. Each add or remove is followed by notifyDataSetChanged
     * so the list view redraws. Callers refuse a duplicate ear tag before adding.
     */
    private List<DifOutBoarEarnockResult.ListBean> earnockList;
    /**
     * Set in onAttach. onCreateView, the click handler and the reader callbacks all reach into its
     * views and methods.
     */
    private ToBornQuery3Activity activity;
    private String sortType = "earnock";
    private String sortRule = "asc";
    private DifBoarEarnockAdapter3 mEarnockAdapter;
    private int userPosition=0;
    /**
     * Created in onCreateView and given a callback and a check only on the generic Bluetooth
     * reader path.
     */
    private BuletoothUtil buletoothUtil=null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IToBornSingle3Presenter initPresenter() {
        return new ToBornSingle3Presenter();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // A fresh empty list is made each time the layout is built, so pigs chosen earlier are not
        // carried into a rebuilt view.
        earnockList=new ArrayList<>();
        View v = inflater.inflate(R.layout.fragment_to_born_single3, container, false);
        return v;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The list starts shifted 70 dp left. The remove checkbox listener switches between this
        // offset and 0, so both places must use the same value.
        Tools.setMargins(lvMain,Tools.dip2px(mContext,-70),0,0,0);

        // 绑定二维码识别
        mQRCodeView.setDelegate(this);

        tvDayTittle.setText("配种天数");

        //蓝牙
        buletoothUtil=new BuletoothUtil(mContext);

        //初始化适配器
        initAdapter();

        //电子耳牌阅读器
        if(IAppState.Factory.build()!=null&&IAppState.Factory.build().isElectronic_earnocks_setting()){
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if("fuhua".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override public void recordString(String s) {
                        queryEarnokWithTagReader(s);
                    }
                });
            }else if("anlefu".equals(getPreferenceString("MElec"))){
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override public void recordString(String s) {
                        queryEarnokWithTagReader(s);
                    }
                });

            }else {
                // Any other "MElec" value falls back to the generic Bluetooth reader. Connection
                // status goes to buletoothTips and read tags go to tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        }else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }
        return view;
    }

    private void initAdapter() {
        /**
         * 是否显示移除功能
         */
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //当多选框被选中
                if(isChecked){
                    Tools.setMargins(lvMain,0,0,0,0);
                    spaceForTrash.setVisibility(View.VISIBLE);
                }else {
                    Tools.setMargins(lvMain,Tools.dip2px(mContext,-70),0,0,0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        //显示猪只列表
        mEarnockAdapter=new DifBoarEarnockAdapter3(getActivity(),earnockList,"");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter3.OnDeleteClickListener() {
            @Override public void onDelete(int position, View view) {
                // The slide-out animation starts now, while the actual removal waits 300 ms in
                // runnable.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();

                // A delete within 300 ms of another runs the pending removal first, so both
                // chosen rows are removed.
                if(runnable != null){
                    handler.removeCallbacks(runnable);
                }
                // Flushes the earlier pending removal before queuing this one, then maps this
                // tap's old index onto the shorter list. Example: row 2 is pending and row 5 is
                // tapped, so row 2 is removed now and row 5 becomes index 4. Tapping row 2 again
                // just returns, since that row is already gone.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                // The posted runnable reads deletePosition only when it runs, so at most one
                // removal is pending at a time.
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 300);
            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if any other activity hosts this fragment. Attach comes before
        // onCreateView, so activity is already set when the reader setup uses it.
        activity= (ToBornQuery3Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera runs from onStart to onStop. Detection itself is started separately through
        // startSpotDelay.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returning screen whatever its result, so scanning resumes 1.5 s after
        // coming back.
        mQRCodeView.startSpotDelay(1500);
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case MANUAL_INPUT_EARNOCK:
                    // The manual screen returns a parcelable pig under "earnock". A tag already in
                    // the list is refused with a message and not added.
                    if (data != null && data.getParcelableExtra("earnock") != null) {
                        DifOutBoarEarnockResult.ListBean parcelableExtra = data.getParcelableExtra("earnock");
                        for (int i = 0; i < earnockList.size(); i++) {
                            if (parcelableExtra.getEarnock().equals(earnockList.get(i).getEarnock()) ) {
                                showMsg("重复耳牌号" + parcelableExtra.getEarnock());
                                return;
                            }
                        }
                        updateEarnockList(parcelableExtra);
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

    @OnClick({R.id.ll_add_pig, R.id.ll_scanner_button, R.id.tv_close_scanner,R.id.tv_confirm_pig, R.id.tv_manual_earnock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the scanner overlay and greys both the activity and this fragment behind it.
            case R.id.ll_add_pig:
                flScannerLayout.setVisibility(View.VISIBLE);

                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);

                break;
            case R.id.ll_scanner_button:
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);

                // Unlike the add button, this also reveals the commit bar.
                llInputCommit.setVisibility(View.VISIBLE);

                activity.vGrey.setVisibility(View.VISIBLE);
                fGrey.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close_scanner:
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                // After closing, an empty list shows the scan button again, and a non-empty one
                // shows the commit bar instead.
                if(earnockList.size()>0){
                    llScannerButton.setVisibility(View.GONE);
                    llInputCommit.setVisibility(View.VISIBLE);
                }else {
                    llScannerButton.setVisibility(View.VISIBLE);
                    llInputCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm_pig:
                if (earnockList == null || earnockList.size() == 0) {
                    showMsg("猪只列表为空,无法提交.");
                } else {
                    // Passes the whole list and uses the first pig's house as the out house. The
                    // form is started from the activity, so its 151 result goes to the activity's
                    // onActivityResult, not to this fragment's.
                    Intent intent = new Intent(getActivity(), TransToBorn3Activity.class);
                    intent.putExtra("title", activity.title);
                    intent.putExtra("date", activity.tvDate.getText().toString());
                    intent.putExtra("type", "2");
                    intent.putExtra("outHouseId", earnockList.get(0).getHouseId());
                    intent.putParcelableArrayListExtra("earnockList", (ArrayList<? extends Parcelable>) earnockList);
                    getActivity().startActivityForResult(intent, 151);
                }
                break;
            case R.id.tv_manual_earnock:
                Intent intent = new Intent(getActivity(), DifBoarInputManual3Activity.class);
                // Manual entry receives "mated_sow" and the current date, plus the first listed
                // pig's house only when the list is non-empty.
                intent.putExtra("status", "mated_sow");
                intent.putExtra("enterDate", activity.tvDate.getText().toString());
                if(earnockList!=null&&earnockList.size()>0){
                    intent.putExtra("houseId", earnockList.get(0).getHouseId());
                }
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
        }
    }

    private void vibrate() {
        // A 200 ms buzz, called after every lookup result, including a null one.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Spotting stays stopped during the lookup. queryResult restarts it, and so does the
        // duplicate branch, and a null or empty parse result.
        mQRCodeView.stopSpot();
        // Only the first parsed element is used as the ear tag. A null parse restarts spotting
        // with no message; an empty one shows a message.
        String[] earTag = Tools.compileEarTag(result);
        if (earTag != null) {
            if (earTag.length > 0) {
                for (int i = 0; i < earnockList.size(); i++) {
                    if (earTag[0].equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + earTag[0]);
                        mQRCodeView.startSpotDelay(1500);
                        return;
                    }
                }
                // A one-row lookup by printed ear tag on the current farm, with mated days 0 to
                // 9999 and the electronic tag left null.
                GestationPostiveEarnockPageReq req = new GestationPostiveEarnockPageReq();
                req.setEarnock(earTag[0]);
                req.setElectronicEarnock(null);
                req.setPage(1);
                req.setPageSize(1);
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setMatedDaysBegin(0);
                req.setMatedDaysEnd(9999);
                getPresenter().queryEarnock(req);

            } else {
                showMsg("无法识别此二维码");
                mQRCodeView.startSpotDelay(1500);
            }
        } else {
            mQRCodeView.startSpotDelay(1500);
        }
    }

    private void queryEarnokWithTagReader(String earTag) {
        // The same lookup as the QR path but keyed on the electronic tag, with the printed tag
        // null. Spotting is not stopped first.
        GestationPostiveEarnockPageReq req = new GestationPostiveEarnockPageReq();
        req.setEarnock(null);
        req.setElectronicEarnock(earTag);
        req.setPage(1);
        req.setPageSize(1);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setMatedDaysBegin(0);
        req.setMatedDaysEnd(9999);
        getPresenter().queryEarnock(req);
    }


    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void queryResult(PigDocDetailListResult earnock) {
        // A null result or a null item list skips the list update, but still vibrates and restarts
        // spotting below.
        if(earnock!=null&&earnock.getPigItems()!=null){
            if (earnock.getPigItems().size() > 0 && isListed(earnock.getPigItems().get(0).getEarnock())) {
                // The tag-reader path reaches here without the QR path's duplicate check.
                showMsg("重复耳牌号" + earnock.getPigItems().get(0).getEarnock());
            } else if (earnock.getPigItems().size() > 0) {
                // Only the first item is taken.
                updateEarnockList(earnock.getPigItems().get(0));
                // On success the overlay and both grey layers close and the commit bar appears. A
                // duplicate or an empty match leaves the scanner open.
                flScannerLayout.setVisibility(View.GONE);
                activity.vGrey.setVisibility(View.GONE);
                fGrey.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                showMsg("未搜到该耳牌号");
            }
        }
        vibrate();
        // Restarts spotting in every case, which undoes the stopSpot at the start of
        // onScanQRCodeSuccess.
        mQRCodeView.startSpotDelay(1500);
    }

    /**
     * Compares with TextUtils.equals, so a null tag matches a listed pig whose tag is also null.
     */
    private boolean isListed(String earTag) {
        for (int i = 0; i < earnockList.size(); i++) {
            if (TextUtils.equals(earTag, earnockList.get(i).getEarnock())) {
                return true;
            }
        }
        return false;
    }

    private void updateEarnockList(DifOutBoarEarnockResult.ListBean datas) {
        // Appends without checking for duplicates, since callers check first. It then shows the
        // list, confirms the tag and updates the count.
        earnockList.add(datas);
        if(earnockList.size()>0){
            llList.setVisibility(View.VISIBLE);
            showMsg("已添加：" + datas.getEarnock());
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        }else if(earnockList.size()==0){
            llList.setVisibility(View.GONE);
        }
    }


    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Created with no looper argument, so posted removals run on the thread that built the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Index into earnockList to remove when runnable runs, already adjusted for any removal
     * flushed just before.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    private Runnable runnable = new Runnable() {

        // Clears the pending flag first, then removes the row and refreshes the list and the
        // count. onDelete also calls this directly to flush a pending removal.
        @Override public void run() {
            movePending = false;
            earnockList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
        }
    };

    /**
     * 蓝牙错误提示
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface{

        /**
         * Shows the saved "tagInfoName" device when one is stored, otherwise the not-connected
         * text.
         */
        @Override public void isEnabled(ArrayList<BluetoothDevice> bluetoothDevices) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if(!TextUtils.isEmpty(getPreferenceString("tagInfoName"))){
                activity.tvTips.setText("当前连接设备:"+getPreferenceString("tagInfoName"));
            }
        }

        @Override public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            activity.tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override public void openSucc() {
            showMsg("打开蓝牙成功");
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        /**
         * Failure and user refusal leave the same ask-to-enable text in the tips.
         */
        @Override public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }

    /**
     * 手持电子耳牌阅读器传返数据
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        /**
         * Only the first tag of each batch is looked up.
         */
        @Override public void showEarTag(ArrayList<String> earTag) {
            queryEarnokWithTagReader(earTag.get(0));
        }

        /**
         * A null or empty device array reads as not connected; otherwise its first entry is shown
         * as the device name.
         */
        @Override public void showTagInfo(String[] deviceInfo) {
            if(deviceInfo ==null||deviceInfo.length==0){
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }else {
                activity.tvTips.setText("当前连接设备:"+ deviceInfo[0]);
            }
        }
    }

}
