/*
 * Lets a user build a list of pen-to-pig binding rows from barcode scans and RFID reads, and
 * submit that list to the server. Each read goes to addTag, which asks the presenter for either a
 * pen lookup or an ear-tag lookup. The reply comes back through queryPenByRfid or
 * queryByElectronicEarnock, which adds a pen row or puts a pig into the last row. The rows live in
 * list, which the adapter shares, and rlt keeps the last accepted pen so that ear-tag lookups
 * carry its house and unit. A pen must be scanned before any pig, and a successful submit empties
 * the list.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingPigAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigDocPenBindingItem;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy.ElecHistroyPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ElecBindPigActivity extends AppBaseActivity<IElecBindPigPresenter> implements IElecBindPigView,IScanRead, IRfidRead {
    private static final String TAG = "ElecBindTagActivity";

    TextView txtTitle;
    TextView tvHistory;
    ListView lvData;
    TextView tvSubmit;
    TextView tvNumber;
    /**
     * Binding rows shown by the adapter. Each row holds a pen and, once a pig is scanned, that
     * pig's animal id and ear tag.
     */
    private ArrayList<PigDocPenBindingItem> list;
    private BothBindingPigAdapter bothBindingTagAdapter;
    /**
     * Read once, when the activity object is built. Its uid is sent as the farm id with every
     * query and with the submit.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Last pen accepted by addPenItem. It is null until then, and ear-tag queries then go out with
     * no house or unit id.
     */
    private PigPenWithDocRes rlt;
    /**
     * Most recent raw value passed to addTag.
     */
    private String tag;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_bind_pig);
    }

    @Override
    protected IElecBindPigPresenter initPresenter() {
        return new ElecBindPigPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("栏位猪只绑定");
        tvHistory.setText("绑定关系");
        list = new ArrayList<>();
        // The adapter gets this same list object, so every add, remove or clear on list is what it
        // displays once it is notified.
        bothBindingTagAdapter = new BothBindingPigAdapter(mContext, list);
        bothBindingTagAdapter.setOnQueryClickListenr(new BothBindingPigAdapter.OnQueryClickListenr() {
            @Override
            public void doClick(int position) {
                // Only marks the tapped row as current and redraws it; no row data changes.
                bothBindingTagAdapter.setCurrPosition(position);
                bothBindingTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void delItem(int position) {
                // Removing a row also updates the count label, and turns submit off if this leaves
                // the list empty.
                list.remove(position);
                bothBindingTagAdapter.notifyDataSetChanged();
                checkCompletely();
            }
        });
        lvData.setAdapter(bothBindingTagAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(mContext, ElecHistroyPigActivity.class));
                break;
            case R.id.tv_submit:
                // Submit goes ahead only if checkSubmit passes, the list has rows, and every row
                // has both an animal id and a pen id. One pen row still waiting for its pig holds
                // back the whole list.
                if(checkSubmit()){
                    if (list == null || list.size() == 0) {
                       showMsg("请填入绑定数据");
                    } else {
                        boolean completely = true;
                        for (PigDocPenBindingItem item : list) {
                            if (TextUtils.isEmpty(item.getAnimalId()) || TextUtils.isEmpty(item.getPigPenId())) {
                                completely = false;
                                break;
                            }
                        }
                        if (completely) {

                            PigDocPenBindingReq pigDocPenBindingReq = new PigDocPenBindingReq();
                            pigDocPenBindingReq.setFarmId(farmInfo.getUid());
                            // The request always asks the server to check house and unit, and
                            // carries every row of the list.
                            pigDocPenBindingReq.setCheckHouseUnit(true);
                            pigDocPenBindingReq.setPigPenBindList(list);
                            // The reply arrives in pigDocPenBingBinding, which clears the list.
                            getPresenter().pigDocPenBingBinding(pigDocPenBindingReq);
                        } else {
                            AppUtils.centerToast("请将数据填写完整.");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shows the row count and enables submit only when there is at least one row. For example, 3
     * rows show 3 head with submit on, and 0 rows turn submit off.
     */
    public void checkCompletely() {
        tvNumber.setText("绑定猪只  " + list.size() + "头");
        if (list.size() == 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Empties the rows after a successful bind. rlt is kept, so later ear-tag queries still use
     * the last pen's house and unit.
     */
    private void reloadUI() {
        list.clear();
        bothBindingTagAdapter.notifyDataSetChanged();
        checkCompletely();
    }

    //处理扫描后的数据
    private void addTag(String tag) {
        this.tag = tag;
        // The first three characters decide the kind: a prefix found in FIELD_TAG_PRE means a pen
        // tag, anything else is an ear tag. A tag shorter than three characters is treated as an
        // ear tag.
        String tempTag = tag.length() < 3 ? tag : tag.substring(0, 3);
        // The full value, not only its three-character prefix, is sent as the pen RFID number.
        if (tag.length() >= 3 && Constants.FIELD_TAG_PRE.contains(tempTag)) {
            //扫描的事标签
            QueryPenReq qReq = new QueryPenReq();
            qReq.setFarmId(this.farmInfo.getUid());
            qReq.setPenRfidNo(tag);
            getPresenter().queryPenByRfid(qReq);
        } else {
            //扫描是电子耳牌
            QueryPenReq qReqP = new QueryPenReq();
            qReqP.setFarmId(this.farmInfo.getUid());
            qReqP.setElectronicEarnock(tag);
            // House and unit come from the last accepted pen, so the server can check the pig
            // against it. Before any pen is accepted, both are null.
            qReqP.setHouseId(this.rlt == null ? null : rlt.getHouseId());
            qReqP.setUnitId(this.rlt == null ? null : rlt.getUnitId());
            qReqP.setCheckHouseUnit(true);
            getPresenter().queryByElectronicEarnock(qReqP);
        }
    }

    //处理猪栏数据
    private void addPenItem(PigPenWithDocRes pigPenResponse) {
        // With rows present, a new pen is refused while any row still lacks an ear tag, so each
        // pen row must get its pig before the next pen is scanned.
        if (list != null && list.size() != 0) {
            boolean isNull = false;
            for (PigDocPenBindingItem pb : list) {
                if (TextUtils.isEmpty(pb.getEarncok())) {
                    isNull = true;
                    break;
                }
            }
            if (isNull) {
                AppUtils.centerToast("栏位标不支持连续扫描，请填入耳牌号后再扫描.");
                // soundPoolMap key 2 is played on each refusal in this class and key 1 on each
                // accepted row.
                mSoundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
                return;
            }
            // These are the rows already on this pen. The new pen row is refused when that
            // count has reached totalPigSize.
            int count = 0;
            for (PigDocPenBindingItem pb : list) {
                if (pb.getPigPenId().equals(pigPenResponse.getPigPendId())) {
                    count++;
                }
            }
            // Example: with totalPigSize 2 and two rows already on this pen, count is 2, so a
            // third row for the pen is refused.
            if (count >= pigPenResponse.getTotalPigSize()) {
                AppUtils.centerToast("栏位的最大数量为" + pigPenResponse.getTotalPigSize() + ",不能继续添加.");
                mSoundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
                return;
            }
            // rlt changes only once the pen is accepted, so a refused pen does not change the
            // house and unit used by later ear-tag queries.
            this.rlt = pigPenResponse;
            // A pen row starts with no animal id or ear tag; addPigItem fills these from the next
            // ear-tag read.
            PigDocPenBindingItem newItem = new PigDocPenBindingItem();
            newItem.setPigPenId(pigPenResponse.getPigPendId());
            newItem.setPigPenCode(pigPenResponse.getPigPenNo());
            newItem.setTotalPigSize(pigPenResponse.getTotalPigSize());
            list.add(newItem);
            bothBindingTagAdapter.notifyDataSetChanged();
            checkCompletely();
            mSoundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        } else {
            // With an empty list there is nothing to check, so the pen is added at once.
            this.rlt = pigPenResponse;
            PigDocPenBindingItem newItem = new PigDocPenBindingItem();
            newItem.setPigPenId(pigPenResponse.getPigPendId());
            newItem.setPigPenCode(pigPenResponse.getPigPenNo());
            newItem.setTotalPigSize(pigPenResponse.getTotalPigSize());
            list.add(newItem);
            bothBindingTagAdapter.notifyDataSetChanged();
            checkCompletely();
            mSoundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        }
    }

    //处理猪只数据
    private void addPigItem(PigDocInfoForPenRes rlt) {
        // Pigs are accepted only after some row exists, and a pig's pen is always taken from the
        // last row.
        if (this.list != null && this.list.size() > 0) {
            boolean isCheck = false;
            for (PigDocPenBindingItem pig : list) {
                // Duplicates are matched on animal id, so the same pig cannot appear twice in the
                // list, even under different pens.
                if (rlt.getAnimalId().equals(pig.getAnimalId())) {
                    isCheck = true;
                    break;
                }
            }
            if (isCheck) {
                AppUtils.centerToast("已有相同耳牌号的猪只,不能重复添加.");
                mSoundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
                return;
            }

            // If the last row is a pen still waiting for a pig, the pig fills that row and no new
            // row is added.
            if (TextUtils.isEmpty(list.get(list.size() - 1).getEarncok())) {
                list.get(list.size() - 1).setAnimalId(rlt.getAnimalId());
                list.get(list.size() - 1).setEarncok(rlt.getEarnock());
            } else {
                // Otherwise a new row goes on the last row's pen, up to that pen's totalPigSize.
                // For example, with size 3 and two rows on the pen, count is 2, so the pig is
                // accepted; a fourth pig would be refused.
                String pigPenId = list.get(list.size() - 1).getPigPenId();
                int totalPigSize = list.get(list.size() - 1).getTotalPigSize();
                int count = 0;
                for (PigDocPenBindingItem item : list) {
                    if (item.getPigPenId().equals(pigPenId)) {
                        count++;
                    }
                }
                if (count >= totalPigSize) {
                    AppUtils.centerToast("栏位的最大数量为" + totalPigSize + ",不能继续添加.");
                    mSoundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
                    return;
                }

                PigDocPenBindingItem newItem = new PigDocPenBindingItem();
                newItem.setAnimalId(rlt.getAnimalId());
                newItem.setEarncok(rlt.getEarnock());
                // The new row copies pen id, code and size from the last row, so repeated ear-tag
                // scans stack pigs on the most recent pen.
                newItem.setPigPenId(list.get(list.size() - 1).getPigPenId());
                newItem.setPigPenCode(list.get(list.size() - 1).getPigPenCode());
                newItem.setTotalPigSize(list.get(list.size() - 1).getTotalPigSize());
                list.add(newItem);
            }
            bothBindingTagAdapter.notifyDataSetChanged();
            checkCompletely();
            mSoundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        } else {
            AppUtils.centerToast("请先录入栏位号.");
        }
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // Reads are dropped unless this screen is RESUMED, so scans made while another screen is
        // on top never reach addTag.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData())) {
            // The value checked for a pen prefix is the nation followed by the data.
            addTag(rfidReadBean.getNation() + rfidReadBean.getData());
        }
    }

    @Override
    public void readScan(String data) {
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            addTag(data);
        }
    }

    //栏位号 按照升序排列
    private void sortPenNoUp(List<PigDocPenBindingItem> penList) {
        // Orders rows by pen code in ascending string order, then redraws the list.
        Collections.sort(penList, new Comparator<PigDocPenBindingItem>() {
            @Override
            public int compare(PigDocPenBindingItem pigPenResponse, PigDocPenBindingItem t1) {
                return (pigPenResponse.getPigPenCode().compareTo(t1.getPigPenCode())) > 0 ? 1 : -1;
            }
        });
        bothBindingTagAdapter.notifyDataSetChanged();
    }

    //栏位号 按照降序排列
    private void sortPenNoDown(List<PigDocPenBindingItem> penList) {
        // Orders rows the other way round: higher pen codes, by string comparison, come first.
        Collections.sort(penList, new Comparator<PigDocPenBindingItem>() {
            @Override
            public int compare(PigDocPenBindingItem pigPenResponse, PigDocPenBindingItem t1) {
                return (pigPenResponse.getPigPenCode().compareTo(t1.getPigPenCode())) > 0 ? -1 : 1;
            }
        });
        bothBindingTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryByElectronicEarnock(PigDocInfoForPenRes data) {
        // A reply with no ear tag counts as a failed lookup, and no row changes.
        if (data != null && !TextUtils.isEmpty(data.getEarnock())) {
            addPigItem(data);
        } else {
            AppUtils.centerToast("获取猪只信息失败,请检查电子耳标.");
        }
    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes data) {
        // A reply with no pen number counts as a failed lookup, and no row is added.
        if (data != null && !TextUtils.isEmpty(data.getPigPenNo())) {
            addPenItem(data);
        } else {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
        }
    }

    @Override
    public void pigDocPenBingBinding(Boolean data) {
        // Reached from the presenter's onSuccess. The rows are cleared whatever Boolean value
        // comes back.
        AppUtils.centerToast("绑定成功.");
        reloadUI();
    }
}
