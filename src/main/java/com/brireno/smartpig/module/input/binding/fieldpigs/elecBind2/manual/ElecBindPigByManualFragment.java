/*
 * Lets an operator bind pigs to pens by hand. After a house and unit are picked on another screen,
 * the pens are loaded, their distinct row values fill a spinner, and the pens of the chosen row
 * become the list rows. Each scanned or RFID-read ear tag is looked up through the presenter, and
 * the pig found is written into the row under the cursor, which then moves down one row. Presenter
 * results arrive through the view interface methods, and each of them changes the shared list that
 * the adapter displays. Submitting sends only rows holding both a pig and a pen; on success the
 * current row's pens are queried again, which rebuilds the list.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.manual;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingPigAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigDocPenBindingItem;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigPenWithRfidNoRes;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.module.input.binding.fieldpigs.elecBind.ElecBindPigActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.PensSortUntils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

import org.angmarch.views.NiceSpinner;

public class ElecBindPigByManualFragment extends AppBaseFragment<IElecBindPigByManualPresenter> implements IElecBindPigByManualView {
    private static final String TAG = "ElecBindPigByManualFragment";
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ns_data)
    NiceSpinner ns_data;
    @BindView(R.id.tv_lwh)
    TextView tv_lwh;
    /**
     * Read once when the fragment is created; its uid is the farm id in every request built here.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * Both stay null until a house/unit selection returns. They then hold the picked ids or an
     * empty string and are sent with the row, tag and pen queries.
     */
    private String mHouseId;
    private String mUnitId;

    private BothBindingPigAdapter bothBindingPigAdapter;
    /**
     * Index of the row that the next looked-up pig is written into. It is set by tapping a row,
     * advanced after each added pig and reset to 0 whenever the list is rebuilt.
     */
    private int currPosition = 0;
    /**
     * Distinct row values in the order the spinner shows them, so a spinner position indexes
     * straight into this list.
     */
    private ArrayList<String> lines = new ArrayList<>();
    //奇数为正序 偶数为逆序
    private int penSort = 1;

    /**
     * Each item pairs a pen id and code with an optional pig. This is the same instance the
     * adapter is built with, so changes made here show after notifyDataSetChanged.
     */
    private ArrayList<PigDocPenBindingItem> list;

    private PigPenWithDocRes rlt;

    private ArrayList<String> handBindPenRfidList;
    private ArrayList<String> handBindPenNoList;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_elec_bind_pig_by_manual, container, false);
    }

    @Override
    protected IElecBindPigByManualPresenter initPresenter() {
        return new ElecBindPigByManualPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lists are created here, before the adapter receives list, so the adapter and this
        // fragment share one object.
        list = new ArrayList<>();
        handBindPenRfidList = new ArrayList<>();
        handBindPenNoList = new ArrayList<>();

        ns_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row reloads that row's pens and sets the sort back to ascending, with
                // the up arrow, to match the reset penSort.
                String line = lines.get(position);
                searchForRfid(line);
                //重置排序和改变图标
                penSort = 1;
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set first or the arrow would not appear; the same step recurs below.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_lwh.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bothBindingPigAdapter = new BothBindingPigAdapter(mContext, list);
        bothBindingPigAdapter.setShowSelect(true);
        // A row tap moves the cursor to that row. Deleting a row removes it and disables submit
        // once nothing is left.
        bothBindingPigAdapter.setOnQueryClickListenr(new BothBindingPigAdapter.OnQueryClickListenr() {
            @Override
            public void doClick(int position) {
                currPosition = position;
                bothBindingPigAdapter.setCurrPosition(position);
                bothBindingPigAdapter.notifyDataSetChanged();
            }

            @Override
            public void delItem(int position) {
                list.remove(position);
                bothBindingPigAdapter.notifyDataSetChanged();
                checkCompletely();
            }
        });
        lvData.setAdapter(bothBindingPigAdapter);
    }

    private ElecBindPigActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity supplies checkSubmit and the sound pool used for scan feedback, so
        // this fragment works only inside ElecBindPigActivity.
        activity = (ElecBindPigActivity) context;
    }

    /**
     * Queries the pens of one row within the selected house and unit; a page size of 1000 fetches
     * them in one request. An empty row only shows a toast and leaves the list as it was.
     */
    private void searchForRfid(String line) {
        if (!TextUtils.isEmpty(line)) {
            SearchForRfidReq req = new SearchForRfidReq();
            req.setFarmId(farmInfo.getUid());
            req.setRow(line);
            req.setPage(1);
            req.setPageSize(1000);
            //带入选择的信息
            req.setHouseId(mHouseId);
            req.setUnitId(mUnitId);
            req.setNeedCompanyInfo(false);
            getPresenter().searchForRfid(req);

        } else {
            ToastUtil.show(mContext, "排 信息为空,无法查询对应栏位信息.");
        }

    }

    @OnClick({R.id.tv1, R.id.tv_lwh, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                // The 152 request code is matched in onActivityResult, and the current ids go
                // along as extras.
                startActivityForResult(intent, 152);
                break;
            case R.id.tv_lwh://列位号
                // Each tap bumps penSort, and its parity picks the order. Starting from 1, the
                // first tap gives 2 and sorts pens high to low; the second gives 3 and sorts low
                // to high. An empty list leaves penSort and the arrow untouched.
                if (list != null && list.size() > 0) {
                    penSort = penSort + 1;
                    if ((penSort % 2) == 0) {
                        //偶数开始排序(最大-最小)
                        sortPenNoDown(list);
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_lwh.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        //奇数开始正序（最小-最大）
                        sortPenNoUp(list);
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_lwh.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
            case R.id.tv_submit:
                // The host's own check runs first and can stop the submit.
                if (!activity.checkSubmit()) {
                    return;
                }

                if (list == null || list.size() == 0) {
                    showMsg("请填入绑定数据");
                    return;
                }
                // Only rows with both a pig and a pen are sent. For example, with 5 pens of which
                // 2 have scanned pigs, the request holds those 2 items; with none, a toast asks
                // for complete data.
                final ArrayList<PigDocPenBindingItem> binderList = new ArrayList<>();
                for (PigDocPenBindingItem pigDocPenBindingItem : list) {
                    if (!TextUtils.isEmpty(pigDocPenBindingItem.getAnimalId())
                            && !TextUtils.isEmpty(pigDocPenBindingItem.getPigPenId())) {
                        binderList.add(pigDocPenBindingItem);
                    }
                }
                if (!binderList.isEmpty()) {
                    PigDocPenBindingReq req = new PigDocPenBindingReq();
                    req.setFarmId(farmInfo.getUid());
                    req.setCheckHouseUnit(true);
                    req.setPigPenBindList(binderList);
                    getPresenter().pigDocPenBingBinding(req);
                } else {
                    AppUtils.centerToast("请将数据填写完整.");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's successful result is handled; a cancelled pick keeps the old ids and
        // label.
        if (Activity.RESULT_OK == resultCode && 152 == requestCode && data != null) {
            //获取返回值,设置相关变量
            mHouseId = data.getStringExtra("pigHouseId") == null ?
                    "" : data.getStringExtra("pigHouseId");
            // Missing ids become empty strings. The label shows the house name, then "/" and the
            // unit name if one came back. Pens then load by unit id, or by house id when the unit
            // id is empty.
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty()) {
                tv1.setText(houseName);
            }
            mUnitId = data.getStringExtra("unitId") == null ?
                    "" : data.getStringExtra("unitId");
            String unitName = data.getStringExtra("unitName");
            if (unitName != null && !unitName.isEmpty()) {
                tv1.append("/" + unitName);
            }

            //栏位信息加载和重置
             getPresenter().loadPigPenList(TextUtils.isEmpty(mUnitId) ? mHouseId : mUnitId);
            //重置排序和改变图标
            penSort = 1;
            // The sort is reset because the pens of the new house or unit will replace the list.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_lwh.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Submit is enabled exactly when the list has at least one row, even if no row has a pig yet;
     * the submit handler filters out incomplete rows.
     */
    public void checkCompletely() {
        if (list.size() == 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Runs after a successful binding: the selected row's pens are queried again, and the reply
     * clears the entered pigs. It indexes lines by the spinner's selection, so lines must not be
     * empty.
     */
    private void reloadUI() {
        //刷新信息
        String line = lines.get(ns_data.getSelectedIndex());
        searchForRfid(line);
        //检测是否完整
        checkCompletely();
    }
    public void readRfid(RfidReadBean rfidBean){
        if(rfidBean == null || TextUtils.isEmpty(rfidBean.getData())){
            return;
        }
        // The nation part is put in front of the tag data, so RFID reads and scanned codes both
        // reach addTag as one tag string.
        String rfid = rfidBean.getNation() + rfidBean.getData();
        addTag(rfid);
    }
    public void readScan(String snStr){
        if (TextUtils.isEmpty(snStr)) {
            return;
        }
        addTag(snStr);
    }
    /**
     * Sends the tag with the current house and unit and asks for that location to be checked; the
     * answer comes back through queryByElectronicEarnock.
     */
    private void addTag(String electronicEarnock){
        String licens = electronicEarnock.substring(0, Math.min(3, electronicEarnock.length()));
         QueryPenReq req = new QueryPenReq();
          req.setFarmId(farmInfo.getUid());
          req.setElectronicEarnock(electronicEarnock);
          req.setHouseId(mHouseId);
          req.setUnitId(mUnitId);
          req.setCheckHouseUnit(true);
          getPresenter().queryByElectronicEarnock(req);
    }
    @Override
    public void loadPigPenList(PigPenListResult result) {
            //清除排列号的内容
        lines.clear();
        // Rows are deduplicated in first-seen order with a LinkedHashSet, and blank rows are
        // dropped. For example, pens in rows A, A, B and blank give the spinner A and B, and the
        // pens of A load at once.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            //排列号去重
            Set<String> linesSet = new LinkedHashSet<>();
            for (PigPenResult pigPenResult : result.getList()) {
                if (!TextUtils.isEmpty(pigPenResult.getLine())) {
                    linesSet.add(pigPenResult.getLine());
                }
            }
            if (linesSet.size() > 0) {
                lines.addAll(linesSet);
                ns_data.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, lines));
                //根据排列号信息加载栏位信息
                searchForRfid(lines.get(0));
            } else {
                // With no usable row, a single empty entry keeps lines non-empty for index lookups
                // and the list is emptied; selecting that entry only shows the empty-row toast.
                lines.add("");
                ns_data.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, lines));
                //清空栏位信息
                list.clear();
                bothBindingPigAdapter.notifyDataSetChanged();
                currPosition = 0;
                bothBindingPigAdapter.setCurrPosition(currPosition);
            }
        } else {
            // The same reset runs when no pens came back, plus a toast asking for pens to be
            // configured on the web side.
            lines.add("");
            ns_data.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, lines));
            //清空栏位信息
            list.clear();
            bothBindingPigAdapter.notifyDataSetChanged();
            currPosition = 0;
            bothBindingPigAdapter.setCurrPosition(currPosition);
            AppUtils.centerToast("当前单元下的栏位信息为空,请到web端配置.");
        }
    }

    @Override
    public void searchForRfid(PageListResultOfPigPenWithRfidNoRes result) {
        // Rebuilds every row from the reply with only the pen id and code, so any pigs already
        // written into rows are dropped; a null or empty reply leaves an empty list.
        list.clear();

        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (PigPenWithRfidNoRes pigPenWithRfidNoRes : result.getList()) {
                PigDocPenBindingItem pigDocPenBindingItem = new PigDocPenBindingItem();
                pigDocPenBindingItem.setPigPenId(pigPenWithRfidNoRes.getUid());
                pigDocPenBindingItem.setPigPenCode(pigPenWithRfidNoRes.getPenNo());
                list.add(pigDocPenBindingItem);


            }
        }
        bothBindingPigAdapter.notifyDataSetChanged();
        currPosition = 0;
        bothBindingPigAdapter.setCurrPosition(currPosition);
    }

    /**
     * Sorts through PensSortUntils and redraws the adapter over the same list.
     */
    private void sortPenNoUp(List<PigDocPenBindingItem> datas) {
        PensSortUntils.sortPigDocPenNoUp(datas);
        bothBindingPigAdapter.notifyDataSetChanged();
    }

    private void sortPenNoDown(List<PigDocPenBindingItem> datas) {
        PensSortUntils.sortPigDocPenNoDown(datas);
        bothBindingPigAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryByElectronicEarnock(PigDocInfoForPenRes result) {
        // A reply counts only when it carries an ear tag; otherwise a toast asks for the
        // electronic tag to be checked.
        if (result != null && !TextUtils.isEmpty(result.getEarnock())) {
            addPigItem(result);
        } else {
            AppUtils.centerToast("获取猪只信息失败,请检查电子耳标.");
        }
    }

    /**
     * A pig already on any row is refused, and the sound under key 2 plays. Otherwise the pig goes
     * into the cursor row, the cursor moves down unless it is on the last row, and the key-1 sound
     * plays. For example, with 3 rows and the cursor at 2, it stays at 2, so the next pig replaces
     * that row's pig. With no rows, a toast asks for pens first.
     */
    private void addPigItem(PigDocInfoForPenRes result){
        if (list != null && list.size() > 0) {
            boolean eqFlag = false;
            for (PigDocPenBindingItem pigDocPenBindingItem : list) {
                if (result.getAnimalId().equals(pigDocPenBindingItem.getAnimalId())) {
                    eqFlag = true;
                    break;
                }
            }
            if (!eqFlag) {
                list.get(currPosition).setAnimalId(result.getAnimalId());
                list.get(currPosition).setEarncok(result.getEarnock());
                if (currPosition+1<list.size()) {
                    currPosition++;
                    bothBindingPigAdapter.setCurrPosition(currPosition);
                }

                bothBindingPigAdapter.notifyDataSetChanged();
                checkCompletely();
                activity.mSoundPool.play(activity.soundPoolMap.get(1), 1, 1, 0, 0, 1);
            } else {
                AppUtils.centerToast("已有相同耳牌号的猪只,不能重复添加.");
                activity.mSoundPool.play(activity.soundPoolMap.get(2), 1, 1, 0, 0, 1);
            }
        } else {
            AppUtils.centerToast("请先录入栏位号.");
        }
    }

    /**
     * The returned Boolean is not inspected; the reply arriving is enough to show the success
     * toast and reload the row.
     */
    @Override
    public void pigDocPenBingBinding(Boolean result) {
        AppUtils.centerToast("绑定成功.");
        reloadUI();
    }

}
