/*
 * Lets the user build a list of piglets, each known by its ear tag, inside the host
 * PigletManage2Activity, and hands that list back on confirm. Piglets arrive by three paths: a
 * single-pick screen (request code 23), a multi-pick screen whose JSON reply is read from
 * DataHolder (request code 39), or an electronic tag reader. A tag reading goes to the presenter
 * as a one-row query, and the answer comes back in queryResult. Every path appends to or replaces
 * earnockList, which the adapter shows directly, so each change ends in notifyDataSetChanged.
 * Deletes are deferred through deletePosition, handler and runnable. onAttach must run before
 * onCreateView, which reads the host's fields.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.single;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletManageEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock.QueryPigletEarnocksActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy.QueryEarnockWithCopyActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.PigletManage2Activity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class SingleQueryPigletManageFragment extends AppBaseFragment<ISingleQueryPigletManagePresenter> implements ISingleQueryPigletManageView {


    /**
     * Set by the binding class from the inflated layout, and nulled again on unbind.
     */
    LinearLayout llScannerButton;
    SlideListView lvMain;
    TextView tvInputEarnock;
    TextView tvConfirmPig;
    LinearLayout llInputCommit;
    LinearLayout llList;
    Space spaceForTrash;
    LinearLayout llListTittle;
    CheckBox tvRemove;

    /**
     * Host screen, cast in onAttach. It supplies the query filters (batch, house and unit ids and
     * the event date), any preloaded piglets, and the tag reader views and hooks.
     */
    private PigletManage2Activity activity;
    /**
     * Backing list shared with the adapter, so edits here show only after notifyDataSetChanged.
     * The single-add paths refuse a piglet whose ear tag string is already listed.
     */
    private List<CommonQueryPigletsItem> earnockList;

    /**
     * Request code for the single-pick screen; onActivityResult uses it to tell which screen
     * replied.
     */
    private final static int MANUAL_INPUT_EARNOCK = 23;
    /**
     * Request code for the multi-pick screen, whose result comes through DataHolder rather than
     * the returned intent.
     */
    private final static int MANUAL_INPUT_EARNOCK_MORE = 39;
    private PigletManageEarnockAdapter mEarnockAdapter;
    /**
     * Index of the row whose removal is waiting on the runnable, or -1 when no removal is pending.
     */
    private int deletePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ISingleQueryPigletManagePresenter initPresenter() {
        return new SingleQueryPigletManagePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must exist before initAdapter, which fills it and hands this same instance to the
        // adapter.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_single_query_piglet_manage, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields must be set by the time this returns, since lvMain and the rest
        // are used straight after.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // In normal mode the list is shifted 70dp to the left; the remove toggle in initAdapter
        // switches between this offset and 0.
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);

        // Created before the reader setup below, because the Bluetooth branch registers its
        // callbacks on it.
        buletoothUtil = new BuletoothUtil(mContext);

        //初始化派发
        initAdapter();

        // Readers are hooked up only when the app state has the electronic ear tag setting on. The
        // "MElec" preference then picks one of two named readers, and anything else falls back to
        // Bluetooth. Every branch feeds readings into queryEarnokWithTagReader, either directly or
        // through tagReaderData.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                //读卡器M1
                activity.initConnectionM();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        queryEarnokWithTagReader(str);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                //安乐孚
                activity.initAnLefu();
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String str) {
                        queryEarnokWithTagReader(str);
                    }
                });
            } else {
                //蓝牙检测
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                activity.setTagReaderDataInterface(new tagReaderData());
                activity.canElec();
            }
        }else {
            activity.rlBluetooth.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void initAdapter() {
        // Checking puts the adapter in "return" mode, with the list at margin 0 and the trash
        // spacer shown. Unchecking restores the plain mode and the -70dp offset.
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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

        // Piglets the host already holds are loaded first, so the screen reopens with them and the
        // count shown matches.
        if (activity.earnocks != null && activity.earnocks.size() > 0) {
            earnockList.addAll(activity.earnocks);
            llInputCommit.setVisibility(View.VISIBLE);
            llList.setVisibility(View.VISIBLE);
            tvInputEarnock.setText(earnockList.size() + "");
        }
        // The adapter gets earnockList itself, which is why later code edits the list and only
        // notifies.
        mEarnockAdapter = new PigletManageEarnockAdapter(getActivity(), earnockList, "");
        // Deletion is deferred by 300 ms so the slide-out animation can play. A second delete
        // within that time removes the pending row at once, then schedules the new one with its
        // position shifted to match.
        mEarnockAdapter.setDeleteListener(new PigletManageEarnockAdapter.OnDeleteClickListener() {
                                              @Override
                                              public void onDelete(int position, View view) {
                                                  Animation a = AnimationUtil.fromNowToLeft();
                                                  view.setAnimation(a);
                                                  mEarnockAdapter.notifyDataSetChanged();
                                                  // The same row was tapped again while its removal is
                                                  // pending, so the existing timer already covers it.
                                                  if (deletePosition == position) {
                                                      return;
                                                  }
                                                  // Another removal is pending, so its timer is
                                                  // cancelled and it runs now. Rows after it move up
                                                  // by one. For example, with 2 pending and a tap on
                                                  // 5, row 2 is removed now and row 4 is scheduled; a
                                                  // tap on 1 would stay 1.
                                                  if (deletePosition >= 0) {
                                                      handler.removeCallbacks(runnable);
                                                      if (position > deletePosition) {
                                                          position--;
                                                      }
                                                      runnable.run();
                                                  }
                                                  // Set only after the flush above, which still reads
                                                  // the old value; the new row is removed 300 ms
                                                  // later.
                                                  deletePosition = position;
                                                  handler.postDelayed(runnable, 300L);
                                              }
                                          }
        );
        lvMain.setAdapter(mEarnockAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host throws ClassCastException here; the activity field is used from
        // onCreateView onward.
        this.activity = (PigletManage2Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();

        // Cancelled returns are ignored, so the list stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MANUAL_INPUT_EARNOCK:
                    // In single pick, the chosen piglet comes back as the parcelable extra
                    // "earnock".
                    if (data != null && data.getParcelableExtra("earnock") != null) {
                        llScannerButton.setVisibility(View.GONE);
                        llInputCommit.setVisibility(View.VISIBLE);
                        CommonQueryPigletsItem earnock = data.getParcelableExtra("earnock");
                        //判断耳牌号是否重复
                        for (int i = 0; i < earnockList.size(); i++) {
                            if (earnock.getEarnock().equals(earnockList.get(i).getEarnock())) {
                                showMsg("重复耳牌号" + earnock.getEarnock());
                                return;
                            }
                        }
                        // The picked item holds its id in pigletId and its age in ageDay; both are
                        // copied into uid and dayAge before it joins the list.
                        earnock.setUid(earnock.getPigletId());
                        earnock.setDayAge(earnock.getAgeDay());
                        earnockList.add(earnock);
                        updateEarnockList(earnock.getEarnock());
                    }
                    break;
                case MANUAL_INPUT_EARNOCK_MORE:
                    // Multi pick returns its list as JSON in DataHolder's data1; a null or empty
                    // string leaves the list untouched.
                    String rtrnRes = DataHolder.getInstance().getData1();
                    if (!TextUtils.isEmpty(rtrnRes)) {
                        llScannerButton.setVisibility(View.GONE);
                        llInputCommit.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        ArrayList<CommonQueryPigletsItem> earnocks = gson.fromJson(rtrnRes, new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
                        }.getType());
                        for (CommonQueryPigletsItem common : earnocks) {
                            common.setDayAge(common.getAgeDay());
                        }
                        // The returned list replaces the current one whole, with no duplicate
                        // check. The empty name suppresses the added message.
                        earnockList.clear();
                        earnockList.addAll(earnocks);
                        updateEarnockList("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_pig:
            case R.id.tv_scanner_button:
                // Both add buttons open the same screen and pass along the host's batch, house,
                // unit and date filters.
                Intent intent = new Intent(getActivity(), QueryPigletEarnocksActivity.class);
                intent.putExtra("batchIds", activity.batchIds);
                intent.putExtra("houseIds", activity.houseIds);
                intent.putExtra("unitIds", activity.unitIds);
                intent.putExtra("eventDate", activity.eventDate);
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
            case R.id.ll_add_pig_more:
            case R.id.tv_scanner_button_more:
                Intent intentMore = new Intent(getActivity(), QueryEarnockWithCopyActivity.class);
                intentMore.putExtra("batchIds", activity.batchIds);
                intentMore.putExtra("houseIds", activity.houseIds);
                intentMore.putExtra("unitIds", activity.unitIds);
                intentMore.putExtra("eventDate", activity.eventDate);
                startActivityForResult(intentMore, MANUAL_INPUT_EARNOCK_MORE);
                break;
            case R.id.tv_confirm_pig:
                // The list leaves as JSON in DataHolder and the result intent carries nothing, so
                // the caller must read DataHolder after RESULT_OK.
                Intent data = new Intent();
                Gson gson = new Gson();
                DataHolder.getInstance().setData(gson.toJson(earnockList));
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
        }
    }


    /**
     * Vibrates for 200 ms as feedback for a tag reader lookup; it needs the fragment attached,
     * since it calls getActivity().
     */
    private void vibrate() {
        FragmentActivity activity = getActivity();
        getActivity();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    private void queryEarnokWithTagReader(String tagReader) {
        // Looks up by electronic tag only, with the printed ear tag null. It asks for one row,
        // since queryResult uses only the first item, and applies the farm id plus the same host
        // filters as the pick screens.
        CommonQueryPigletsPageReq req = new CommonQueryPigletsPageReq();
        req.setEarnock(null);
        req.setElectronicEarnock(tagReader);
        req.setPage(1);
        req.setPageSize(1);

        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventDate(activity.eventDate);
        req.setBatchIds(activity.batchIds);
        req.setHouseIds(activity.houseIds);
        req.setUnitIds(activity.unitIds);
        getPresenter().queryEarnock(req);
    }

    @Override
    public void queryResult(CommonQueryPigletsPageResult earnock) {
        if (earnock != null && earnock.getList() != null) {
            if (earnock.getList().size() > 0) {
                for (int i = 0; i < earnockList.size(); i++) {
                    if (earnock.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + earnock.getList().get(0).getEarnock());
                        return;
                    }
                }
                earnock.getList().get(0).setUid(earnock.getList().get(0).getPigletId());
                earnock.getList().get(0).setDayAge(earnock.getList().get(0).getAgeDay());
                earnockList.add(earnock.getList().get(0));
                updateEarnockList(earnock.getList().get(0).getEarnock());
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                showMsg("未搜到该耳牌号");
            }
        }
        vibrate();
    }

    /**
     * The name is the ear tag to announce, and an empty name skips the message. An empty list
     * hides the list area, while llInputCommit keeps its visibility.
     */
    private void updateEarnockList(String name) {
        if (earnockList.size() > 0) {
            if (!TextUtils.isEmpty(name)) {
                showMsg("已添加：" + name);
            }
            llList.setVisibility(View.VISIBLE);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            llList.setVisibility(View.GONE);
        }
    }

    /**
     * Receives readings from the host's Bluetooth reader; only the first number of each batch is
     * looked up.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> currNumberList) {
            queryEarnokWithTagReader(currNumberList.get(0));
        }

        @Override
        public void showTagInfo(String[] tagInfoArray) {
            // Shows the first device name in the host's tip text, or a not-connected notice when
            // none is given.
            if (tagInfoArray == null || tagInfoArray.length == 0) {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                activity.tvTips.setText("当前连接设备:" + tagInfoArray[0]);
            }
        }
    }


    private BuletoothUtil buletoothUtil = null;

    /**
     * Maps Bluetooth check outcomes to toasts and to the host's tip text.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> bondedDevices) {
            // Starts from the not-connected text and replaces it with the device name saved under
            // "tagInfoName" when one is stored.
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

    private Handler handler = new Handler();
    // Removes the item after its slide-out animation has played
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removes by index, so deletePosition must already hold the adjusted position.
            // Resetting it to -1 means the next tap is not treated as pending. The count is
            // updated here, but llList stays visible even when the list becomes empty.
            earnockList.remove(deletePosition);
            deletePosition = -1;
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText("" + earnockList.size());
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
