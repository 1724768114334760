/*
 * Collects a list of piglet ear-tag records that the host PigletManageActivity receives when the
 * user confirms. Records arrive three ways: a single pick from QueryPigletEarnocksActivity, a
 * whole list from QueryEarnockWithCopyActivity that replaces the current one, and electronic tag
 * reads. Tag reads go through queryEarnokWithTagReader to the presenter and come back in
 * queryResult. Every path writes into the one earnockList shown by the adapter, and
 * updateEarnockList refreshes the count and the list's visibility. onAttach must run before
 * onCreateView, because setup reads the host activity's fields and views.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.one;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletManageEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.PigletManageActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock.QueryPigletEarnocksActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy.QueryEarnockWithCopyActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class OnebyOneFragment extends AppBaseFragment<IOnebyOnePresenter> implements IOnebyOneView {

    /**
     * Fields without modifiers are assigned and cleared by OnebyOneFragment_ViewBinding, which is
     * why they are package-visible.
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
     * Host activity, set in onAttach. Its batch, house, unit and date fields scope every query,
     * and its tag-reader views are driven from here.
     */
    private PigletManageActivity activity;

    /**
     * Request codes that onActivityResult uses to tell a single pick, which appends one item, from
     * a whole-list copy, which replaces everything.
     */
    private static final int MANUAL_INPUT_EARNOCK = 145;
    private static final int MANUAL_INPUT_EARNOCK_MORE = 146;

    private PigletManageEarnockAdapter mEarnockAdapter;
    /**
     * Stays the same instance for the fragment's life, because the adapter holds it. It is created
     * in initView as an ArrayList, which lets the confirm click pass it as an ArrayList extra.
     */
    private List<CommonQueryPigletsItem> earnockList;

    //指定删除条目
    private int deletePosition = -1;
    /**
     * Posts the pending row removal 300 ms after the delete tap. A deletePosition of -1 means no
     * removal is pending.
     */
    private Handler handler = new Handler();

    private BuletoothUtil buletoothUtil = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IOnebyOnePresenter initPresenter() {
        return new OnebyOnePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Created here because initAdapter, which runs from onCreateView after this returns,
        // copies the host's existing tags into it.
        earnockList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_oneby_one, parent, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // lvMain and the other bound fields are used straight after this call, so they must be
        // bound by the time it returns. The list starts shifted 70 dp left, and the delete toggle
        // in initAdapter moves it back to 0.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Tools.setMargins(lvMain, Tools.dip2px(mContext, -70), 0, 0, 0);

        buletoothUtil = new BuletoothUtil(mContext);
        initAdapter();

        // Tag-reader setup runs only when the app state enables electronic ear tags. The MElec
        // preference then picks the fuhua reader, the anlefu reader, or generic Bluetooth through
        // tagReaderData.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            activity.rlBluetooth.setVisibility(View.VISIBLE);
            // 判断是不是富华的电子耳牌工作电波
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                activity.setRightTitle(activity.tvTips);
                activity.tvOpen.setVisibility(View.VISIBLE);
                // 初始化电子耳牌阅读器
                activity.initConnectionM();
                // 设置回调
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        // 拿到数据去请求
                        queryEarnokWithTagReader(record);
                    }
                });
            }// anlefu
            else if ("anlefu".equals(getPreferenceString("MElec"))) {
                // 设置右侧标题
                activity.setRightTitle(activity.tvTips);
                // 显示
                activity.tvOpen.setVisibility(View.VISIBLE);
                // 初始化电子耳牌阅读器
                activity.initAnLefu();
                // 设置回调
                activity.setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        // 拿到数据去请求
                        queryEarnokWithTagReader(record);
                    }
                });
            } else {
                // Bluetooth path: buletoothTips reports the adapter state into tvTips, and
                // tagReaderData receives the parsed tags.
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
        /*将耳牌列表初始化*/
        tvRemove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked switches the adapter to its "return" type and drops the -70 dp offset so
                // the trash space shows. Unchecked reverses both.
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

        //带入页面已有的耳牌
        if (activity.earnocks != null && activity.earnocks.size() > 0) {
            // The host's tags are copied into a separate list, so rows deleted here leave
            // activity.earnocks unchanged. The commit bar and count show only when at least one
            // tag exists.
            earnockList.addAll(activity.earnocks);
            llInputCommit.setVisibility(View.VISIBLE);
            llList.setVisibility(View.VISIBLE);
            tvInputEarnock.setText(earnockList.size() + "");
        }
        mEarnockAdapter = new PigletManageEarnockAdapter(getActivity(), earnockList, "");
        mEarnockAdapter.setDeleteListener(new PigletManageEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // The row slides out and the list redraws at once, while the data removal waits in
                // runnable.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // A second delete within 300 ms removes the pending row at once, then schedules
                // the new one with its position shifted to match.
                if (deletePosition == position) {
                    // A repeat tap on the row that is already pending keeps the existing timer.
                    return;
                }
                if (deletePosition >= 0) {
                    handler.removeCallbacks(runnable);
                    // Example: row 2 is pending and row 5 is tapped. Removing row 2 first shifts
                    // the tapped item to index 4.
                    if (position > deletePosition) {
                        position--;
                    }
                    // Runs the earlier removal synchronously, so at most one removal is pending at
                    // a time.
                    runnable.run();
                }
                deletePosition = position;
                handler.postDelayed(runnable, 300);

            }
        });
        lvMain.setAdapter(mEarnockAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails unless the host is PigletManageActivity.
        activity = (PigletManageActivity) context;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity activity = getActivity();
        // A cancelled or failed pick changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case MANUAL_INPUT_EARNOCK:
                if (data == null || data.getParcelableExtra("earnock") == null) {
                    return;
                }
                llScannerButton.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
                CommonQueryPigletsItem earnockEntity = data.getParcelableExtra("earnock");
                //判断有没有重复的耳牌号
                for (int i = 0; i < earnockList.size(); i++) {
                    // Duplicates are matched by earnock text. A duplicate shows a message and is
                    // not added.
                    if (earnockEntity.getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + earnockEntity.getEarnock());
                        return;
                    }
                }
                // uid and dayAge are filled from pigletId and ageDay before the item joins the
                // list, the same as queryResult does for tag reads.
                earnockEntity.setUid(earnockEntity.getPigletId());
                earnockEntity.setDayAge(earnockEntity.getAgeDay());
                earnockList.add(earnockEntity);
                updateEarnockList(earnockEntity.getEarnock());
                break;
            case MANUAL_INPUT_EARNOCK_MORE:
                if (data == null || (ArrayList) data.getParcelableArrayListExtra("earnock") == null) {
                    return;
                }
                llScannerButton.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
                ArrayList<CommonQueryPigletsItem> list = data.getParcelableArrayListExtra("earnock");
                // A whole-list result replaces the current list, including earlier single picks,
                // with no duplicate check. The empty message skips the "added" toast.
                earnockList.clear();
                earnockList.addAll(list);
                updateEarnockList("");
                break;
        }
    }

    /**
     * Bound to five views by OnebyOneFragment_ViewBinding. Both add paths pass the host's batch,
     * house, unit and date filters to the picker, and the result comes back in onActivityResult
     * under the matching request code.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_add_pig:
            case R.id.tv_scanner_button:
                // 单条录入
                intent = new Intent(getActivity(), QueryPigletEarnocksActivity.class);
                intent.putExtra("batchIds", activity.batchIds);
                intent.putExtra("houseIds", activity.houseIds);
                intent.putExtra("unitIds", activity.unitIds);
                intent.putExtra("eventDate", activity.eventDate);
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK);
                break;
            case R.id.ll_add_pig_more:
            case R.id.tv_scanner_button_more:
                // 整栏录入
                intent = new Intent(getActivity(), QueryEarnockWithCopyActivity.class);
                intent.putExtra("batchIds", activity.batchIds);
                intent.putExtra("houseIds", activity.houseIds);
                intent.putExtra("unitIds", activity.unitIds);
                intent.putExtra("eventDate", activity.eventDate);
                startActivityForResult(intent, MANUAL_INPUT_EARNOCK_MORE);
                break;
            case R.id.tv_confirm_pig:
                Intent intent1 = new Intent();
                // The cast holds because earnockList is always the ArrayList made in initView. The
                // result is set on the host activity, which then closes.
                intent1.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) earnockList);
                activity.setResult(Activity.RESULT_OK, intent1);
                activity.finish();
                break;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        vibrator.vibrate(200);//震动200ms
    }

    private void queryEarnokWithTagReader(String earnock) {
        // 网络请求
        CommonQueryPigletsPageReq req = new CommonQueryPigletsPageReq();
        // Looks up by electronic tag only, with the plain earnock cleared. It asks for page 1 with
        // size 1 because queryResult uses only the first match.
        req.setEarnock(null);
        req.setElectronicEarnock(earnock);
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
    public void queryResult(CommonQueryPigletsPageResult results) {
        // results is null when the presenter's request failed: no message is shown, but the device
        // still vibrates. An empty list shows the not-found message.
        if (results != null && results.getList() != null) {
            if (results.getList().size() > 0) {
                // 判断是否重复
                for (int i = 0; i < earnockList.size(); i++) {
                    // A duplicate returns before vibrate, so this is the only outcome with no
                    // vibration.
                    if (results.getList().get(0).getEarnock().equals(earnockList.get(i).getEarnock())) {
                        showMsg("重复耳牌号" + results.getList().get(0).getEarnock());
                        return;
                    }
                }
                results.getList().get(0).setUid(results.getList().get(0).getPigletId());
                results.getList().get(0).setDayAge(results.getList().get(0).getAgeDay());
                // 添加
                earnockList.add(results.getList().get(0));
                updateEarnockList(results.getList().get(0).getEarnock());
                llScannerButton.setVisibility(View.GONE);
                llInputCommit.setVisibility(View.VISIBLE);
            } else {
                showMsg("未搜到该耳牌号");
            }
        }
        // 震动
        vibrate();
    }

    private void updateEarnockList(String message) {
        // 判断是否显示耳牌列表
        if (earnockList.size() > 0) {
            // An empty message, as a whole-list result passes, skips the toast.
            if (!TextUtils.isEmpty(message))
                showMsg("已添加：" + message);
            llList.setVisibility(View.VISIBLE);
            tvInputEarnock.setText(earnockList.size() + "");
            mEarnockAdapter.notifyDataSetChanged();
        } else if (earnockList.size() == 0) {
            // On this branch only the list area is hidden; the count and adapter are not
            // refreshed.
            llList.setVisibility(View.GONE);
        }
    }

    /**
     * 删除的回调
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            // Relies on deletePosition being a valid index set by onDelete. It resets
            // deletePosition to -1 so the next tap starts fresh, and it updates only the count,
            // not llList's visibility.
            earnockList.remove(deletePosition);
            deletePosition = -1;
            mEarnockAdapter.notifyDataSetChanged();
            tvInputEarnock.setText(earnockList.size() + "");
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 阅读器解析的数据回调
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> tagStr) {
            // Only the first tag in a batch is looked up.
            queryEarnokWithTagReader(tagStr.get(0));
        }

        @Override
        public void showTagInfo(String[] tagName) {
            if (tagName != null && tagName.length != 0) {
                // Shows the first reported device name, or the not-connected text when there is
                // none.
                activity.tvTips.setText("当前连接设备:" + tagName[0]);
            } else {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }
        }
    }

    /**
     * 必有的回调
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> deviceData) {
            // Starts with the not-connected text, then shows the device name saved under
            // tagInfoName if one exists.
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
            // A user cancel leaves the same enable-Bluetooth hint as a failed open.
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
