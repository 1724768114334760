/*
 * Builds a list of pen-to-pig binding rows from scanned codes or RFID reads and submits it to the
 * server for the current farm. Input from readRfid or readScan goes to addTag, which sends either
 * an ear-tag query or a pen RFID query to the presenter. The presenter calls back
 * queryByElectronicEarnock or queryPenByRfid, and those hand off to addPigItem or addPenItem,
 * which change the shared row list. The list is shared by reference with the adapter, and rlt
 * holds the last accepted pen. A pen must be scanned before any pig, because pigs attach to the
 * last row's pen.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.scan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingPigAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigDocPenBindingItem;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.module.input.binding.fieldpigs.elecBind.ElecBindPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

import java.util.ArrayList;
import java.util.Iterator;

import butterknife.OnClick;

public class ElecBindPigByScanFragment extends AppBaseFragment<IElecBindPigByScanPresenter> implements IELecBindPigByScanView {
    /**
     * Read once when the fragment is constructed; its uid is the farm id sent on every request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Package-visible so ElecBindPigByScanFragment_ViewBinding can assign this and the next two
     * views directly before onViewCreated runs.
     */
    ListView lvData;
    TextView tvSubmit;
    TextView tvNumber;
    /**
     * The adapter holds this same instance, so every change below is followed by
     * notifyDataSetChanged. Each row gets its pen id, code and capacity when it is created, and
     * its animal id and ear tag later.
     */
    private ArrayList<PigDocPenBindingItem> list;
    private BothBindingPigAdapter bothBindingTagAdapter;
    /**
     * Last pen response that passed every check. addTag uses its house and unit to narrow ear-tag
     * lookups. It stays null until the first pen is accepted, and reloadUI does not reset it.
     */
    private PigPenWithDocRes rlt;
    /**
     * Set in onAttach by casting the host, so a host of any other type fails there with
     * ClassCastException; it supplies checkSubmit and the sound pool.
     */
    private ElecBindPigActivity activity;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_elec_bind_pig_by_scan, container, false);
    }
    @Override
    protected IElecBindPigByScanPresenter initPresenter() {
        return new ElecBindPigByScanPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = new ArrayList<>();
        // The adapter gets the list created on the line above; replacing list later would
        // disconnect it from the adapter.
        bothBindingTagAdapter = new BothBindingPigAdapter(mContext, list);
        bothBindingTagAdapter.setOnQueryClickListenr(new BothBindingPigAdapter.OnQueryClickListenr() {
            @Override
            public void doClick(int position) {
                // Only marks the tapped row as current in the adapter; the row data is left
                // unchanged.
                bothBindingTagAdapter.setCurrPosition(position);
                bothBindingTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void delItem(int position) {
                // Removes by position, then checkCompletely refreshes the head count and the
                // submit button state.
                list.remove(position);
                bothBindingTagAdapter.notifyDataSetChanged();
                checkCompletely();
            }
        });
        lvData.setAdapter(bothBindingTagAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ElecBindPigActivity) context;
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // The host's own checks run first, then the empty-list check, then each row must have
            // both an animal id and a pen id, so a row holding only a pen blocks submit.
            if (!activity.checkSubmit()){
                return;
            }
            if (list == null || list.size() == 0) {
                showMsg("请填入绑定数据");
                return;
            }
            boolean flag = true;
            for (PigDocPenBindingItem item : list) {
                if (TextUtils.isEmpty(item.getAnimalId()) || TextUtils.isEmpty(item.getPigPenId())) {
                    flag = false;
                    break;
                }
            }
            // 完整性检查
            if (flag) {
                PigDocPenBindingReq req = new PigDocPenBindingReq();
                req.setFarmId(farmInfo.getUid());
                // Asks the server to check house and unit, the same flag the ear-tag query sets.
                req.setCheckHouseUnit(true);
                req.setPigPenBindList(list);
                getPresenter().pigDocPenBingBinding(req);
            } else {
                AppUtils.centerToast("请将数据填写完整.");
            }
        }
    }

    // 检查完整性
    public void checkCompletely() {
        // 更新一下数量
        tvNumber.setText("绑定猪只  " + list.size() + "头");
        // Submit is enabled only while rows exist; deleting the last row shows 0 and disables it.
        if (list.size() == 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    // 重新加载界面
    private void reloadUI() {
        // Called after a successful binding; clears rows but keeps rlt, so the next ear-tag query
        // is still limited to the previous pen's house and unit.
        list.clear();
        bothBindingTagAdapter.notifyDataSetChanged();
        checkCompletely();
    }

    // 添加耳标或猪栏
    private void addTag(String str) {
        // Routing uses the first three characters. A code shorter than three characters always
        // goes to the ear-tag query, for example "AB". Longer codes go to the pen RFID query only
        // when Constants.FIELD_TAG_PRE contains their prefix.
        String substring = str.length() < 3 ? str : str.substring(0, 3);
        if (str.length() < 3 || !Constants.FIELD_TAG_PRE.contains(substring)) {
            QueryPenReq req = new QueryPenReq();
            req.setFarmId(farmInfo.getUid());
            req.setElectronicEarnock(str);
            // Both values are null until a pen has been accepted.
            req.setHouseId(rlt == null ? null : rlt.getHouseId());
            req.setUnitId(rlt == null ? null : rlt.getUnitId());
            req.setCheckHouseUnit(true);
            getPresenter().queryByElectronicEarnock(req);
        } else {
            QueryPenReq req = new QueryPenReq();
            req.setFarmId(farmInfo.getUid());
            // The pen lookup sends only the farm id and RFID, with no house or unit check.
            req.setPenRfidNo(str);
            getPresenter().queryPenByRfid(req);
        }
    }

    // 添加栏位
    private void addPenItem(PigPenWithDocRes rlt) {
        // The first pen is added with no capacity check and becomes rlt.
        if (list == null || list.size() == 0) {
            this.rlt = rlt;
            PigDocPenBindingItem item = new PigDocPenBindingItem();
            item.setPigPenId(rlt.getPigPendId());
            item.setPigPenCode(rlt.getPigPenNo());
            item.setTotalPigSize(rlt.getTotalPigSize());
            list.add(item);
            bothBindingTagAdapter.notifyDataSetChanged();
            checkCompletely();
            // Sound key 1 plays on each accepted scan and key 2 on each rejected one.
            activity.mSoundPool.play(activity.soundPoolMap.get(1),1,1,0,0,1);
        } else {
            // 检查一下猪只完整性
            boolean flag = true;
            // Every existing row must already have an ear tag, so pen scans and pig scans must
            // alternate.
            for (PigDocPenBindingItem item : list) {
                if (TextUtils.isEmpty(item.getEarncok())) {
                    flag = false;
                    break;
                }
            }
            // 有未填耳牌号的栏位时不能再扫栏位标
            if (!flag) {
                AppUtils.centerToast("栏位标不支持连续扫描，请填入耳牌号后再扫描.");
                activity.mSoundPool.play(activity.soundPoolMap.get(2),1,1,0,0,1);
                return;
            }
            int temp = 0;
            for (PigDocPenBindingItem item : list) {
                // Counts rows already on this pen. A new row is refused once the count reaches
                // the total, e.g. total 2 with 2 rows gives 2 >= 2 true, so no third row is
                // added.
                if (item.getPigPenId().equals(rlt.getPigPendId())) {
                    temp++;
                }
            }
            // 检查一下是否大于栏位中猪只的最大数量
            if (temp >= rlt.getTotalPigSize()) {
                AppUtils.centerToast("栏位的最大数量为" + rlt.getTotalPigSize() + ",不能继续添加.");
                activity.mSoundPool.play(activity.soundPoolMap.get(2),1,1,0,0,1);
                return;
            }
            // rlt is updated only after both checks pass, so a rejected pen leaves the house and
            // unit filter as it was.
            this.rlt = rlt;
            PigDocPenBindingItem item = new PigDocPenBindingItem();
            item.setPigPenId(rlt.getPigPendId());
            item.setPigPenCode(rlt.getPigPenNo());
            item.setTotalPigSize(rlt.getTotalPigSize());
            list.add(item);
            bothBindingTagAdapter.notifyDataSetChanged();
            checkCompletely();
            activity.mSoundPool.play(activity.soundPoolMap.get(1),1,1,0,0,1);
        }
    }

    // 添加猪只
    private void addPigItem(PigDocInfoForPenRes res) {
        // Without rows there is no pen to attach the pig to.
        if (list != null && list.size() > 0) {
            // 检查耳牌号是否相同
            boolean flag = false;
            // Duplicates are found by animal id across all rows, not only rows on the same pen.
            for (PigDocPenBindingItem item : list) {
                if (res.getAnimalId().equals(item.getAnimalId())) {
                    flag = true;
                    break;
                }
            }
            // 耳标号相同
            if (flag) {
                AppUtils.centerToast("已有相同耳牌号的猪只,不能重复添加.");
                activity.mSoundPool.play(activity.soundPoolMap.get(2),1,1,0,0,1);
                return;
            }
            // If the last row has no ear tag yet, the pig fills that row. Otherwise a new row is
            // added on the last row's pen. For example, if pen P has capacity 3 and three filled
            // rows, then 3 >= 3 and the pig is rejected.
            int index = list.size() - 1;
            if (TextUtils.isEmpty(list.get(index).getEarncok())) {
                list.get(index).setAnimalId(res.getAnimalId());
                list.get(index).setEarncok(res.getEarnock());
            } else {
                String pigPenId = list.get(index).getPigPenId();
                // Capacity comes from the last row, copied from the pen when that row was created.
                int size = list.get(index).getTotalPigSize();
                int temp = 0;
                for (PigDocPenBindingItem item : list) {
                    if (item.getPigPenId().equals(pigPenId)) {
                        temp++;
                    }
                }
                // 检查一下是否大于栏位中猪只的最大数量
                if (temp >= size) {
                    AppUtils.centerToast("栏位的最大数量为" + size + ",不能继续添加.");
                    activity.mSoundPool.play(activity.soundPoolMap.get(2),1,1,0,0,1);
                    return;
                }
                PigDocPenBindingItem item = new PigDocPenBindingItem();
                item.setAnimalId(res.getAnimalId());
                item.setEarncok(res.getEarnock());
                item.setPigPenId(list.get(index).getPigPenId());
                item.setPigPenCode(list.get(index).getPigPenCode());
                item.setTotalPigSize(list.get(index).getTotalPigSize());
                list.add(item);
            }
            bothBindingTagAdapter.notifyDataSetChanged();
            checkCompletely();
            activity.mSoundPool.play(activity.soundPoolMap.get(1),1,1,0,0,1);
        }else{
            // This path only shows a toast; no sound plays and the list is unchanged.
            AppUtils.centerToast("请先录入栏位号.");
        }
    }

    /*****************************************************************************
     ***************************** View operates *********************************
     ****************************************************************************/
    // 阅读rfid
    public void readRfid(RfidReadBean rfidReadBean) {
        // The nation value is put in front of the data, so it supplies the three-character prefix
        // that addTag routes on.
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData())) {
            addTag(rfidReadBean.getNation() + rfidReadBean.getData());
        }
    }

    // 读取扫描的数据
    public void readScan(String data) {
        if (!TextUtils.isEmpty(data)) {
            addTag(data);
        }
    }

    @Override
    public void queryByElectronicEarnock(PigDocInfoForPenRes res) {
        // A response without an ear tag is rejected with a toast, and the list is left unchanged.
        if (res != null && !TextUtils.isEmpty(res.getEarnock())) {
            addPigItem(res);
        } else {
            AppUtils.centerToast("获取猪只信息失败,请检查电子耳标.");
        }
    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes res) {
        // A pen response must have a non-empty pen number before it is added.
        if (res != null && !TextUtils.isEmpty(res.getPigPenNo())) {
            addPenItem(res);
        } else {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
        }
    }

    @Override
    public void pigDocPenBingBinding(Boolean res) {
        // The Boolean result is not checked; any success callback clears the rows.
        AppUtils.centerToast("绑定成功.");
        reloadUI();
    }
}
