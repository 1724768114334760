/*
 * Builds a list of rows that pair electronic ear tag reads with pigs, then submits all of them as
 * one binding request. Reads from the RFID reader or the barcode scanner add rows. A QR scan, the
 * camera scanner or the search screen then fills the ear tag and pig id of the row at
 * currPosition; QR and camera codes are first looked up through the presenter's bothQuery.
 * Submitting sends every row through the presenter's bothBinding, and the reply either resets the
 * screen or opens a dialog that marks conflicting tags or resends with checking turned off. The
 * row list and the two conflict lists are the same objects handed to the adapter, so they are
 * always changed in place and followed by notifyDataSetChanged.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecBind;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.ElectronicBindingItem;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.RepeatEarnockElecItem;
import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;
import com.brireno.smartpig.module.input.binding.electronic2.elecHistroy.ElecHistroy2Activity;
import com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding.QueryEarnockForBinding;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

import java.util.ArrayList;
import java.util.Date;

public class ElecBind2Activity extends AppBaseActivity<IElecBind2Presenter> implements IElecBind2View, IScanRead, IRfidRead, IQrScanRead {
    private static final String TAG = "ElecBind2Activity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Rows being built; each starts with only an electronic tag and must get a non-empty ear tag
     * before a submit is sent.
     */
    private ArrayList<ElectronicBindingItem> list;
    /**
     * Conflicting electronic tags from the last binding reply; filled only when the conflict
     * dialog is confirmed, and cleared by reloadUI.
     */
    private ArrayList<String> electronicEarnockList;
    /**
     * Pairs of ear tag and electronic tag that the reply reported as already bound; filled
     * together with electronicEarnockList.
     */
    private ArrayList<RepeatEarnockElecItem> repeatEarnockList;

    /**
     * Taken from the launching intent. The value "pig" makes the row's pig id come from animalId,
     * and any other value from pigletId; it is also passed to the search and history screens and
     * sent in both requests.
     */
    private String type;
    private BothBindingAdapter bothBindingAdapter;

    /**
     * Both are read once from the shared app state when the activity is constructed; a null value
     * sends an empty id in the binding request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_bind2);
    }

    @Override
    protected IElecBind2Presenter initPresenter() {
        return new ElecBind2Presenter();
    }

    /**
     * Index of the row that the next ear tag result is written to, or -1 when no row is chosen.
     */
    private int currPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("新电子耳标绑定");
        tvHistory.setText("绑定关系");
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        // The binding request later reads its date back from this view's text, so the date sent is
        // whatever this label shows.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        list = new ArrayList<>();
        electronicEarnockList = new ArrayList<>();
        repeatEarnockList = new ArrayList<>();
        // The adapter receives these three list objects, which is why later code clears and
        // refills them instead of assigning new lists.
        bothBindingAdapter = new BothBindingAdapter(mContext, list, electronicEarnockList, repeatEarnockList);
        bothBindingAdapter.setOnQueryClickListenr(new BothBindingAdapter.OnQueryClickListenr() {
            @Override
            public void earnockByScann(int pos) {
                // The row is recorded before the camera scanner opens; the code comes back to
                // onActivityResult under request code 153.
                currPosition = pos;
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, 153);
            }

            @Override
            public void earnockByQuery(int pos) {
                // The row is recorded and the ear tag search opens with the same type; the chosen
                // pig comes back under request code 149.
                currPosition = pos;
                Intent intent = new Intent(mContext, QueryEarnockForBinding.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, 149);
            }

            @Override
            public void delItem(int pos) {
                list.remove(pos);
                // Keeps currPosition on the same row after the removal. For example, with
                // currPosition 3, removing row 1 moves it to 2, removing row 3 sets it to -1, and
                // removing row 5 leaves it at 3.
                if (pos < currPosition) {
                    currPosition--;
                } else if (pos == currPosition) {
                    currPosition = -1;
                }
                bothBindingAdapter.notifyDataSetChanged();
                // Refreshes the count label, and disables submit when the last row is gone.
                checkCompletely();
            }
        });
        lvData.setAdapter(bothBindingAdapter);
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                Intent historyIntent = new Intent(mContext, ElecHistroy2Activity.class);
                historyIntent.putExtra("type", type);
                startActivity(historyIntent);
                break;
            case R.id.tv_submit:
                // checkSubmit is inherited; once it passes, an empty list or any row without an
                // ear tag stops the submit with a message.
                if (checkSubmit()) {
                    if (list == null || list.size() == 0) {
                        showMsg("请填入绑定数据");
                        return;
                    }
                    boolean isAll = true;
                    if (list != null && list.size() > 0) {
                        for (ElectronicBindingItem electronicBindingItem : list) {
                            if (TextUtils.isEmpty(electronicBindingItem.getEarnock())) {
                                isAll = false;
                                break;
                            }
                        }
                    }
                    if (!isAll) {
                        AppUtils.centerToast("请将电子耳标对应的猪只信息填写完整.");
                    } else {
                        // The first submit always asks the server to check for conflicts; only the
                        // repeated-pig dialog resends with false.
                        bothBinding(true);
                    }
                }
                break;
        }
    }

    /**
     * 电子耳标绑定
     *
     * @param check 是否需要检查结果
     */
    private void bothBinding(Boolean check) {
        // Builds the request from the current screen state; farm and company ids fall back to
        // empty strings when the app state has none. The whole row list is sent, and the reply
        // arrives in bothBinding(RepeatEarnocksResult).
        ElectronicEarnocksBothReq req = new ElectronicEarnocksBothReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setBindingDate(tvDate.getText().toString());
        req.setType(type);
        req.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
        req.setList(list);
        req.setCheck(check);
        getPresenter().bothBinding(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, leaving the row as it was.
        if (RESULT_OK == resultCode) {
            // Result of the ear tag search. The chosen ear tag is rejected if another row already
            // holds it; otherwise the ear tag and pig id go straight into the row at currPosition,
            // with no server lookup.
            if (149 == requestCode && data != null) {
                String earnock = data.getStringExtra("earnock");
                String pigId = data.getStringExtra("animalId");
                String pigletId = data.getStringExtra("pigletId");
                if (checkEarnock(earnock)) {
                    AppUtils.centerToast("猪只耳牌号重复");
                    return;
                } else {
                    list.get(currPosition).setEarnock(earnock);
                    if ("pig".equals(type)) {
                        list.get(currPosition).setPigId(pigId);
                    } else {
                        list.get(currPosition).setPigId(pigletId);
                    }
                }
                bothBindingAdapter.notifyDataSetChanged();
            }
            // Camera scan result. Tools.compileEarTag splits the code, element 0 is taken as the
            // ear tag, and both of the first two elements must be non-empty, or the result is
            // dropped silently.
            if (153 == requestCode) {
                String content;
                if (data != null) {
                    content = data.getStringExtra("codedContent");
                } else {
                    AppUtils.centerToast("扫描失败,请再次操作.");
                    return;
                }
                if (content != null) {
                    String[] array = Tools.compileEarTag(content);
                    if (array == null || array.length < 2 || TextUtils.isEmpty(array[0]) || TextUtils.isEmpty(array[1])) {
                        return;
                    }
                    String caseCode = array[1];
                    String spBreeds = array[0];
                    if (checkEarnock(spBreeds)) {
                        AppUtils.centerToast("猪只耳牌号重复");
                        return;
                    } else {
                        // Only the lookup starts here. The row is filled later in bothQuery, using
                        // currPosition as it stands when the reply arrives.
                        queryEarnock(spBreeds);
                    }
                }
            }
        }
    }

    /**
     * Returns true when any row already holds this ear tag. Rows with an empty ear tag are
     * skipped, so a null or empty argument never matches.
     */
    private boolean checkEarnock(String earnock) {
        if (list != null && list.size() > 0) {
            for (ElectronicBindingItem item : list) {
                if (!TextUtils.isEmpty(item.getEarnock()) && item.getEarnock().equals(earnock)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks for the first page of up to ten matches for the ear tag within the farm, with data
     * permission "all"; bothQuery uses only the first match.
     */
    private void queryEarnock(String earnock) {
        EarnocksQueryPageReq req = new EarnocksQueryPageReq();
        req.setEarnock(earnock);
        req.setType(type);
        req.setFarmId(farmInfo.getUid());
        req.setPage(1);
        req.setPageSize(10);
        req.setDataPermissions("all");
        getPresenter().bothQuery(req);
    }

    public void checkCompletely() {
        // For example, three rows show a count of 3 and enable submit, while zero rows disable it.
        tvNumber.setText("绑定数量  " + list.size() + "个");

        if (list.size() == 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void bothQuery(EarnocksPageResult rlt) {
        // The target row may have been deleted, or the list cleared, while the query ran; an index
        // outside the list drops the result.
        if (currPosition < 0 || currPosition >= list.size())
            return;
        // Only the first returned item is used; a null or empty page counts as not found.
        if (rlt != null && rlt.getList() != null && rlt.getList().size() > 0) {
            EarnocksItem item = rlt.getList().get(0);
            list.get(currPosition).setEarnock(item.getEarnock());
            if ("pig".equals(type)) {
                list.get(currPosition).setPigId(item.getAnimalId());
            } else {
                list.get(currPosition).setPigId(item.getPigletId());
            }
            bothBindingAdapter.notifyDataSetChanged();
        } else {
            // The failure toast appears only while this screen is in the foreground.
            if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState())
                AppUtils.centerToast("查询猪只信息失败,请检查耳牌号信息");
        }
    }

    @Override
    public void bothBinding(RepeatEarnocksResult rlt) {
        // A null reply, or one whose conflict lists are both null, means success and the screen is
        // reset. If both lists are present but empty, no branch runs and nothing is shown.
        if (rlt == null) {
            showMsg("绑定成功");
            reloadUI();
        } else {
            if (rlt.getElectronicEarnockList() == null && rlt.getRepeatEarnockList() == null) {
                showMsg("绑定成功");
                reloadUI();
            } else if (rlt.getElectronicEarnockList() != null && rlt.getElectronicEarnockList().size() > 0) {
                //重复电子耳标
                String title = String.format("电子耳标%s已存在绑定的猪只,请调整", rlt.getElectronicEarnockList().toString());
                // Conflicting electronic tags are handled before repeated pigs. OK copies both
                // reported lists into the lists shared with the adapter and redraws it, without
                // resubmitting; Cancel only closes the dialog.
                CustomDialog.show(this, R.layout.dialog_newheat_confirm, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvOk = v.findViewById(R.id.ok_btn);
                        tvOk.setText("确认");
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText(title);
                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                electronicEarnockList.clear();
                                repeatEarnockList.clear();
                                if (rlt.getElectronicEarnockList() != null) {
                                    electronicEarnockList.addAll(rlt.getElectronicEarnockList());
                                }
                                if (rlt.getRepeatEarnockList() != null) {
                                    repeatEarnockList.addAll(rlt.getRepeatEarnockList());
                                }
                                bothBindingAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else if (rlt.getRepeatEarnockList() != null && rlt.getRepeatEarnockList().size() > 0) {
                //重复猪只
                String title = "";
                // Builds one line per reported pair. For example, two items give two lines, each
                // naming an ear tag and its bound electronic tag and ending with a comma and
                // newline, followed by the replace question.
                for (RepeatEarnockElecItem item : rlt.getRepeatEarnockList()) {
                    title += String.format("耳牌号%s已绑定电子耳标%s", item.getEarnock(), item.getElectronic()) + "" + ",\n";
                }
                title += "请确认是否替换?" + "\n";
                // A final copy is needed because the anonymous dialog callback cannot capture the
                // reassigned title.
                String finalTitle = title;
                CustomDialog.show(this, R.layout.dialog_newheat_confirm, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvOk = v.findViewById(R.id.ok_btn);
                        tvOk.setText("确认");
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        // The text spans several lines, so the title is aligned left and centred
                        // vertically.
                        tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        tvTitle.setText(finalTitle);
                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                                // Confirming resends the same rows with check set to false, and
                                // the reply comes back through this method again.
                                bothBinding(false);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Clears all rows and conflict marks and forgets the target row, then updates the count and
     * disables submit.
     */
    private void reloadUI() {
        list.clear();
        electronicEarnockList.clear();
        repeatEarnockList.clear();
        currPosition = -1;
        bothBindingAdapter.notifyDataSetChanged();
        checkCompletely();
    }

    /**
     * 已存在的电子耳标不重复添加，只播放提示音
     */
    private void addSubmitItem(String rfid) {
        String rfidHead = rfid.substring(0, Math.min(3, rfid.length()));
        boolean isRepeat = false;
        // An empty list has nothing to compare, so the else branch adds the first row directly.
        // Otherwise a row whose electronic tag equals the read plays sound 2 and adds nothing,
        // while a new tag is appended as a row with no ear tag and plays sound 1.
        if (list != null && list.size() > 0) {
            for (ElectronicBindingItem item : list) {
                if (item.getElectronicEarnock().equals(rfid)) {
                    isRepeat = true;
                    break;
                }
            }
            if (isRepeat) {
                mSoundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
                return;
            }
            ElectronicBindingItem item = new ElectronicBindingItem();
            item.setElectronicEarnock(rfid);
            list.add(item);
            bothBindingAdapter.notifyDataSetChanged();
            checkCompletely();
            mSoundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        } else {
            ElectronicBindingItem item = new ElectronicBindingItem();
            item.setElectronicEarnock(rfid);
            list.add(item);
            bothBindingAdapter.notifyDataSetChanged();
            checkCompletely();
            mSoundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        }
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // Reads are ignored unless this screen is in the foreground, so a read while the camera
        // scanner or search screen is on top adds no row here.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED)
            return;
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData())) {
            // The row key is the nation code followed by the tag data.
            addSubmitItem(rfidReadBean.getNation() + rfidReadBean.getData());
            // The last row becomes the target for the next ear tag. That is the new row, or, on a
            // duplicate read, whichever row is already last.
            currPosition = list.size() - 1;
        }
    }

    @Override
    public void readScan(String s) {
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED)
            return;
        if (!TextUtils.isEmpty(s)) {
            // Same as an RFID read: the scanned text becomes the electronic tag, and the last row
            // becomes the target.
            addSubmitItem(s);
            currPosition = list.size() - 1;
        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED)
            return;
        // A QR code supplies the ear tag for an existing row, so at least one row is required;
        // when no valid row is chosen, the last row is used.
        if (list.size() == 0) {
            AppUtils.centerToast("请先添加电子耳标");
            return;
        }
        if (currPosition == -1 || currPosition >= list.size()) {
            currPosition = list.size() - 1;
        }
        // A result shorter than two elements gets an error toast, while an empty first or second
        // element ends the scan silently. Element 0 is the ear tag that is looked up through
        // queryEarnock.
        String[] array = Tools.compileEarTag(barcode.barcode);
        if (array == null || array.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (TextUtils.isEmpty(array[0]) || TextUtils.isEmpty(array[1])) {
            return;
        }
        String caseCode = array[1];
        String spBreeds = array[0];
        if (checkEarnock(spBreeds)) {
            AppUtils.centerToast("猪只耳牌号重复");
            return;
        } else {
            queryEarnock(spBreeds);
        }
    }
}
