/*
 * Screen where the user collects electronic ear tags into a list and then unbinds them all in one
 * call through ElecUnBindPresenter. Tags enter the list through the search screen's result or
 * through the addEarnocksItem view callback, and both paths reject a tag string already in the
 * list. Reader input from Bluetooth only sets electronicEarnock and asks the presenter to look
 * that tag up. The adapter's count callback keeps the labels and the unbind button in step with
 * the list. unBindFail either flags the tags that failed or empties the list when none did. The
 * pig type from the launching intent is passed to every screen and presenter call.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.ResUnbindInfo;
import com.brireno.smartpig.module.input.electronic.adapter.ElecUnbindAdapter;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ElecUnBindActivity extends AppBaseActivity<ElecUnBindPresenter> implements IElecUnBindView {

    /**
     * Request code that identifies the search screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE_EAR_SEARCH = 0x12;
    TextView tvOpen;
    TextView tvTips;
    TextView tv_left_title;
    TextView tv_date;
    RecyclerView rvUnbindList;
    Button btnUnbind;
    TextView tv_unbind_count2;
    TextView tv_add;
    TextView unbindCount;
    RelativeLayout rlBluetooth;

    /**
     * Backing list handed to the adapter; later changes go through the adapter's own data calls.
     */
    private List<EarnocksItem> datas = new ArrayList<>();
    private ElecUnbindAdapter elecUnbindAdapter;
    /**
     * Pig type, 1 when the intent has no "intent_extra_int" extra. It is forwarded unchanged to
     * the search and history screens and to every presenter call.
     */
    private int pigType = 1;


    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Last tag read from a reader; loadEarnockWithElec sends it for lookup only when it is
     * non-empty.
     */
    private String electronicEarnock="";

    //添加一个电子耳牌
    @Override
    public void addEarnocksItem(EarnocksItem earnocksItem) {
        // Tags are compared by their electronic ear-tag string, so a second item with the same
        // string only shows a toast and is not added.
        if (elecUnbindAdapter != null) {
            boolean isFound = false;
            for (EarnocksItem elecEar1 : elecUnbindAdapter.getData()) {
                if (elecEar1.getElectronicEarnock().equals(earnocksItem.getElectronicEarnock())) {
                    centenrToast("当前电子耳牌已存在");
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                elecUnbindAdapter.addData(earnocksItem);
            }
        }
        // The label shows the list size after the add attempt; three rows plus a rejected
        // duplicate still reads 3.
        unbindCount.setText(String.format("录入电子耳标 %d个",elecUnbindAdapter.getData().size()));

    }




    @Override
    protected void initView() {
        // The layout must be set before the list and labels are configured, and pigType is read
        // first so later clicks can forward it.
        setContentView(R.layout.activity_elec_unbind);
        pigType = getIntent().getIntExtra("intent_extra_int", 1);
        initRecylerView();
        initViewAfter();

    }



    private void initViewAfter() {
        tv_left_title.setText("解绑电子耳标");
        // Today's date, in year-month-day form.
        tv_date.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    @Override
    protected ElecUnBindPresenter initPresenter() {
        return new ElecUnBindPresenter();
    }

    private void initRecylerView() {
        elecUnbindAdapter = new ElecUnbindAdapter(datas);
        // The callback recomputes both labels from the adapter's list size. It enables unbinding
        // only while count is above zero, so an empty list leaves the button disabled.
        elecUnbindAdapter.setCountCallBack(new ElecUnbindAdapter.CountCallBack() {
            @Override
            public void countCallBack(int count) {
                tv_unbind_count2.setText(String.format("需解绑耳牌号(个)\n%d个", elecUnbindAdapter.getData().size()));
                unbindCount.setText(String.format("录入电子耳标 %d个",elecUnbindAdapter.getData().size()));
                if (count > 0) {
                    btnUnbind.setEnabled(true);
                } else {
                    btnUnbind.setEnabled(false);
                }
            }
        });

        elecUnbindAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's delete icon acts; other child clicks are ignored.
                if (view.getId() == R.id.iv_del) {
                    // The item is captured now so the dialog title can name it. The OK button
                    // removes by the same position, so the list must not change while the dialog
                    // is open.
                    final EarnocksItem earnocksItem = elecUnbindAdapter.getItem(position);
                    CustomDialog.show(ElecUnBindActivity.this, R.layout.dialog_confirm, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View v) {
                            TextView textView = v.findViewById(R.id.tv_title);
                            textView.setText(String.format("确定删除耳牌号？%s", earnocksItem.getElectronicEarnock()));
                            v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.doDismiss();
                                }
                            });
                            v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    elecUnbindAdapter.remove(position);
                                    dialog.doDismiss();
                                }
                            });

                        }
                    });
                }
            }
        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvUnbindList.setLayoutManager(mLinearLayoutManager);
        rvUnbindList.setAdapter(elecUnbindAdapter);

    }


    /**
     * Dispatches clicks by view id; ids without a case do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add:
                //进入搜索页面
                Intent intent = new Intent(ElecUnBindActivity.this, ElecUnBindSearchActivity.class);
                intent.putExtra("intent_extra_int", pigType);
                // The chosen item comes back through onActivityResult under
                // REQUEST_CODE_EAR_SEARCH.
                startActivityForResult(intent, REQUEST_CODE_EAR_SEARCH);
                break;
            case R.id.btn_unbind: {
                //解绑
                CustomDialog.show(ElecUnBindActivity.this, R.layout.dialog_confirm, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView textView = v.findViewById(R.id.tv_title);
                        textView.setText(String.format("确定解绑%d个耳牌号？", elecUnbindAdapter.getItemCount()));
                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The whole current list and the pig type go to the presenter in
                                // one call, and the dialog closes without waiting for the outcome.
                                getPresenter().unBindAllEarNum(elecUnbindAdapter.getData(),pigType);
                                dialog.doDismiss();

                            }
                        });

                    }
                });
            }
            break;

            case R.id.tv_tittle_record: {
                Intent intentHis = new Intent(ElecUnBindActivity.this, ElecUnBindHistoryActivity.class);
                intentHis.putExtra("intent_extra_int", pigType);
                startActivity(intentHis);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored before any extra is read.
        if (RESULT_OK != resultCode) return;

        switch (requestCode) {
            case REQUEST_CODE_EAR_SEARCH:
                // The search screen returns the item as a serializable extra; a missing extra
                // gives null and nothing is added.
                EarnocksItem earnocksItem = (EarnocksItem) data.getSerializableExtra("intent_extra_data");
                if (null != earnocksItem) {
                    unbindCount.setText(String.format("录入电子耳标 %d个",elecUnbindAdapter.getData().size()));
                    //添加
                    if (elecUnbindAdapter != null) {
                        // Same duplicate check as addEarnocksItem, by electronic ear-tag string.
                        boolean isFound = false;
                        for (EarnocksItem elecEar1 : elecUnbindAdapter.getData()) {
                            if (elecEar1.getElectronicEarnock().equals(earnocksItem.getElectronicEarnock())) {
                                centenrToast("当前电子耳牌已存在");
                                isFound = true;
                                break;
                            }
                        }
                        if (!isFound) {
                            elecUnbindAdapter.addData(earnocksItem);
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void unBindFail(ResUnbindInfo data) {
        // There are three outcomes. A non-empty failure list flags those rows and keeps the list.
        // An empty list means all tags succeeded, so the rows are counted and then cleared. A null
        // result reports the row count as successes but leaves the list as it is.
        if (data != null) {
            if (data.getEleEarnockList() != null && !data.getEleEarnockList().isEmpty()) {
                // For example, five rows with two tags returned give a toast with a count of two,
                // and those two rows get the failure flag.
                String toastMsg = String.format("共有 %d 个耳牌号解绑失败！", data.getEleEarnockList().size());
                filterFailAndNotify(data.getEleEarnockList());
                centenrToast(toastMsg);
            } else {
                // The count is taken before clearing, and header rows are subtracted so that only
                // tag rows are counted.
                String toastMsg = String.format("%d个电子耳牌解绑成功 !", (elecUnbindAdapter.getItemCount() - elecUnbindAdapter.getHeaderLayoutCount()));
                elecUnbindAdapter.getData().clear();
                elecUnbindAdapter.notifyDataSetChanged();
                centenrToast(toastMsg);
            }
        } else {
            String toastMsg = String.format("%d个电子耳牌解绑成功 !", (elecUnbindAdapter.getItemCount() - elecUnbindAdapter.getHeaderLayoutCount()));
            centenrToast(toastMsg);
        }
    }

    private void filterFailAndNotify(final List<String> failsDatas) {
        // Runs on the calling thread because no scheduler is set. It flags matching rows in place
        // on the same objects the adapter holds.
        Observable.fromIterable(elecUnbindAdapter.getData())
                .filter(new Predicate<EarnocksItem>() {
                    @Override
                    public boolean test(EarnocksItem earnocksItem) throws Exception {
                        // A row matches when its ear-tag string is in the failure list; rows not
                        // listed keep whatever flag they already had.
                        return failsDatas.contains(earnocksItem.getElectronicEarnock());
                    }
                })
                .map(new Function<EarnocksItem, EarnocksItem>() {
                    @Override
                    public EarnocksItem apply(EarnocksItem earnocksItem) throws Exception {
                        earnocksItem.setUnbindFailStatus(true);
                        return earnocksItem;
                    }
                })
                .toList()
                .subscribe(new Consumer<List<EarnocksItem>>() {
                               @Override
                               public void accept(List<EarnocksItem> earnocksItems) throws Exception {
                                   elecUnbindAdapter.notifyDataSetChanged();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors from the flagging steps are only printed.
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 通过 蓝牙 获取获取电子耳牌
     */
    private void loadEarnockWithElec() {
        // An empty read is not sent to the presenter.
        if (!TextUtils.isEmpty(electronicEarnock)) {
            getPresenter().addEarInfoDetailByNum(electronicEarnock, pigType);
        }
    }


    /**
     * Receives reader output on the classic Bluetooth path; onCreate registers it.
     */
    class tagReaderData implements TagReaderDataInterface {
        @Override
        public void showEarTag(ArrayList<String> mTagID) {
            // Only the first tag of a read is used; any others are dropped.
            electronicEarnock = mTagID.get(0);
            loadEarnockWithElec();
        }

        @Override
        public void showTagInfo(String[] strings) {
            // The first string is shown as the connected device, and null or empty means no reader
            // is connected.
            if (strings != null && strings.length != 0) {
                tvTips.setText("当前连接设备:" + strings[0]);

            } else {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");

            }
        }
    }

    /**
     * Turns Bluetooth adapter outcomes into messages and tvTips text on the classic Bluetooth
     * path.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> mDevice) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");

            // A reader name saved under the "tagInfoName" preference replaces the not-connected
            // text.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));

            }

        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");

        }

        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");

        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");

        }

        @Override
        public void userCancel() {
            // A user who declines to enable Bluetooth gets the same tip as a failed enable.
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The reader area shows only when app state exists and has the electronic ear-tag setting
        // on; otherwise it is hidden and no reader is set up.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            //--------------------fuhua--------------------
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                // The "MElec" preference picks the reader kind. This branch and the next differ
                // only in their init call, and each shows the open control and sends every record
                // through electronicEarnock to the lookup.
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);

                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        electronicEarnock = record;
                        loadEarnockWithElec();
                    }
                });
            } else  if  ("anlefu".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);

                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        electronicEarnock = record;
                        loadEarnockWithElec();
                    }
                });

            }else {
                //传统 蓝牙
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                // Any other preference value uses classic Bluetooth. The tip listener is attached
                // before CheckBluetooth so its callbacks reach tvTips, and tag reads go to
                // tagReaderData.
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }


    }
}
