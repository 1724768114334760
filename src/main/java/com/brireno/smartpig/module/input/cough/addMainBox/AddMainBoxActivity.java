/*
 * Edits the binding of main control boxes, where each list row is a CoughDetailReq holding a box
 * SN, a pig-house unit and chosen pickup sequences, and the whole list is sent as one CoughReq.
 * With a uid extra the screen loads an existing binding through the presenter and saves it as a
 * modification. Without one it starts with a single empty row and saves it as a new binding. Row
 * callbacks record currPosition and then either query the box by SN, answered in
 * coughBoxDetailBySn or its error callback, or open the unit picker, answered in onActivityResult.
 * The static selectedDevice map is the shared record of chosen pickups, and its size becomes the
 * saved quantity.
 */
package com.brireno.smartpig.module.input.cough.addMainBox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.AddMainBoxItemAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughDetailReq;
import com.brireno.smartpig.entity.request.CoughReq;
import com.brireno.smartpig.entity.response.CoughBoxDetail;
import com.brireno.smartpig.entity.response.CoughBoxItem;
import com.brireno.smartpig.entity.response.CoughItem;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

public class AddMainBoxActivity extends AppBaseActivity<IAddMainBoxPresenter> implements IAddMainBoxView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.lv_item)
    ListView lvItem;
    @BindView(R.id.tv_lanwei)
    TextView tvLanwei;

    /**
     * Id of the binding being edited. When it is empty or null, onCreate skips the initial load
     * and saveMainBox calls CoughAdd instead of CoughModify.
     */
    private String uid;
    private CompanyInfo companyInfo;
    private FarmInfo farmInfo;
    /**
     * Last house and unit returned by the unit picker. They are shared by all rows and passed back
     * as the picker's starting selection the next time any row opens it.
     */
    private String mHouseId;
    private String mUnitId;
    private AddMainBoxItemAdapter mAdapter;
    /**
     * Rows of the binding. Each edit here is followed by mAdapter.notifyDataSetChanged() so the
     * list redraws.
     */
    private ArrayList<CoughDetailReq> mData;

    /**
     * Index of the row whose callback ran last. coughBoxDetailBySn and onActivityResult update
     * that row, so it must point into mData; it stays -1 until a row callback sets it.
     */
    private int currPosition = -1;
    /**
     * Choices for the pen layout. getCoughBoxDetailByUid selects index 0 for "single" and 1 for
     * anything else, so this order must not change.
     */
    public static ArrayList<SimpleModel> arrangementType = new ArrayList<SimpleModel>() {{
        add(new SimpleModel("single", "单排拾音器"));
        add(new SimpleModel("double", "双排拾音器"));
    }};
    private SelectValuePopupWindow generationTypeWindow = null;
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Key of the chosen layout, set by the popup or by the loaded detail. saveMainBox refuses to
     * save while it is empty and then copies it onto every row.
     */
    private String arrangementTypeKey;
    /**
     * Public and static, so every instance and any other code in the process share one map.
     * onCreate clears it, and both save-success callbacks clear it again.
     */
    public static Map<String, String> selectedDevice = new HashMap<>();

    public static Map<String, String> getSelectedDevice() {
        return selectedDevice;
    }

    public static void setSelectedDevice(Map<String, String> selectedDevice) {
        AddMainBoxActivity.selectedDevice = selectedDevice;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_main_box);
        txtTitle.setText("添加主控盒");
        uid = getIntent().getStringExtra("uid");
        adapterList = new SelectedItemWithWindowAdapter(mContext, arrangementType);
        mData = new ArrayList<>();
        mAdapter = new AddMainBoxItemAdapter(this, mData);
        mAdapter.setTheCallBack(new AddMainBoxItemAdapter.TheCallBack() {
            @Override
            public void selectDevice(String unitId, int position) {//根据主控盒SN，选择设备
                // The presenter answers asynchronously, so the row index is stored for
                // coughBoxDetailBySn to use.
                currPosition = position;
                getCoughBoxDetailBySn(unitId);
            }

            @Override
            public void selectUnit(String houseId, int position) {//选择所属单元
                currPosition = position;
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                ArrayList<String> pigHouseType = new ArrayList<String>() {{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                }};
                intent.putExtra("pigHouseType", pigHouseType);
                // The picker's answer comes back in onActivityResult under request code 0x98, with
                // currPosition naming the row to update.
                startActivityForResult(intent, 0x98);
            }

            @Override
            public void delItem(final int position) {
                CustomDialog.show(mContext, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        TextView okBtn = (TextView) v.findViewById(R.id.ok_btn);
                        tvTitle.setText("确认删除单元和主控盒绑定" + (position + 1) + "？");
                        okBtn.setText("确认删除");
                        okBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_F74136));
                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CoughDetailReq req = mData.get(position);
                                // Device entries are dropped only for rows that have an SN and a unit.
                                // Matching uses contains on the unit id, so every entry whose
                                // value holds this row's unit id is removed.
                                if (!TextUtils.isEmpty(req.getSn()) && !TextUtils.isEmpty(req.getUnitId())) {
                                    Iterator<Map.Entry<String, String>> iterator = AddMainBoxActivity.getSelectedDevice().entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        String value = iterator.next().getValue();
                                        if (value.contains(req.getUnitId())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // Rows are removed by index, so later rows shift up and their
                                // 1-based numbers in later messages change.
                                mData.remove(position);
                                mAdapter.notifyDataSetChanged();
                                dialog.doDismiss();
                            }
                        });
                    }
                });
            }
        });
        lvItem.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        companyInfo = IAppState.Factory.build().getCompanyInfo();
        // Drops entries left by an earlier screen so they neither pass the save check nor count
        // toward the saved quantity.
        selectedDevice.clear();
        // uid is only assigned in initView, so this branch sees the extra only if initView has run
        // inside super.onCreate. An edit loads the existing rows; a new binding starts with one
        // empty row.
        if (!TextUtils.isEmpty(uid))
            getPresenter().getCoughBoxDetailByUid(uid);//获取主控箱详情
        else
            addMainBox();
    }

    @Override
    protected IAddMainBoxPresenter initPresenter() {
        return new AddMainBoxPresenter();
    }

    @OnClick({R.id.img_back, R.id.tv_add, R.id.tv_lanwei, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                saveMainBox();
                break;
            case R.id.tv_add:
                addMainBox();
                break;
            case R.id.tv_lanwei:
                choiceLanwei(view);
                break;
        }
    }

    /**
     * 添加主控盒
     */
    private void addMainBox() {
        if (!validateSnCount()) {
            showErrorMsg("一个主控箱内最多只有2个主控盒，请确认按照主控箱分开绑定。");
            return;
        }
        CoughDetailReq req = new CoughDetailReq();
        mData.add(req);
        mAdapter.notifyDataSetChanged();
        Tools.setListViewHeight(mContext, lvItem);
    }
    /**
     * Collects the distinct non-empty SNs across rows and fails as soon as there are more than
     * two. Rows with SNs A, B, A give a set of size 2 and pass, while A, B, C fail on the third
     * row. A new row has no SN, so adding is blocked only once three distinct SNs exist.
     */
    private boolean validateSnCount() { //校验所有sn，最多只能2个
        Set<String> snSet = new HashSet<>();
        for (CoughDetailReq req : mData) {
            if (req.getSn() != null && !req.getSn().isEmpty()) {
                snSet.add(req.getSn());
            }
            if (snSet.size() > 2) return false;
        }
        return true;
    }

    /**
     * 根据主控盒SN，获取设备
     */
    private void getCoughBoxDetailBySn(String sn) {
        getPresenter().getCoughBoxDetailBySn(sn);
    }

    /**
     * 保存
     */
    private void saveMainBox() {
        // Checks run in order and stop at the first failure: a layout is chosen, selectedDevice
        // holds at least one pickup, then each row in list order with its 1-based number in the
        // message.
        if (TextUtils.isEmpty(arrangementTypeKey)) {
            AppUtils.centerToast("请选择栏位排布方式");
            return;
        }
        if (AddMainBoxActivity.getSelectedDevice() == null || AddMainBoxActivity.getSelectedDevice().size() == 0) {
            AppUtils.centerToast("请绑定拾音器");
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            CoughDetailReq req = mData.get(i);
            if (req.getSn() == null || req.getSn().trim().isEmpty() || req.getSn().length() < 18) {
                AppUtils.centerToast("第" + (i + 1) + "行数据的主控盒SN编号不能为空且必须大于等于19位");
                return;
            } else if (req.getUnitId() == null || req.getUnitId().trim().isEmpty()) {
                AppUtils.centerToast("第" + (i + 1) + "行数据的单元ID不能为空");
                return;
            } else if (req.getQuantity() == null || req.getQuantity() < 1) {//主控盒采集数量：必填且>=1
                AppUtils.centerToast("第" + (i + 1) + "行数据的单元绑定拾音器数量不能为空");
                return;
            }
        }
        // Rows with two or more sequences have them sorted as strings, not numbers, and rejoined,
        // so "3,10,2" becomes "10,2,3". A single value is left as it is.
        for (CoughDetailReq req : mData) {
            if (req.getSequences() != null && !req.getSequences().trim().isEmpty() ) {
                String[] seq = req.getSequences().split(",");
                if (seq.length > 1){
                    Arrays.sort(seq);//数字、字母、大小写字母
                    String uids = TextUtils.join(",", seq);
                    req.setSequences(uids);
                }
            }
        }
        CoughReq cough = new CoughReq();
        cough.setList(mData);
        // A missing company or farm is sent as an empty id instead of stopping the save.
        cough.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        cough.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        cough.setBindingDate(DoDate.getLocalDate());
        // The total quantity is the number of entries in selectedDevice across all rows, not a sum
        // of the row quantities.
        cough.setQuantity(AddMainBoxActivity.getSelectedDevice().size() > 0 ? AddMainBoxActivity.getSelectedDevice().size() : 0);
        // The layout key is written onto each row after the list is attached, so every row carries
        // the same arrangement type.
        for (CoughDetailReq rep : mData)
            rep.setArrangementType(arrangementTypeKey);
        if (!TextUtils.isEmpty(uid)) {
            cough.setUid(uid);
            getPresenter().CoughModify(cough);//修改
        } else {
            getPresenter().CoughAdd(cough);//添加
        }
    }

    @Override
    public void coughBoxDetailBySn(CoughBoxDetail boxDetail) {//根据sn查询返回
        // The local named unitId holds the row's SN, and the one named sn holds its unit id. When
        // both are set, an entry is marked if its value contains the unit id and at least one key
        // in the map does not contain the SN. The outer loop over keys only decides whether that
        // second condition holds.
        String unitId = mData.get(currPosition).getSn();
        String sn = mData.get(currPosition).getUnitId();
        if (!TextUtils.isEmpty(unitId) && !TextUtils.isEmpty(sn)) {
            Set<String> set = new HashSet<>();
            for (String item : AddMainBoxActivity.getSelectedDevice().keySet()) {
                for (Map.Entry<String, String> entry : AddMainBoxActivity.getSelectedDevice().entrySet()) {
                    if (!item.contains(unitId) && entry.getValue().contains(sn))
                        set.add(entry.getKey());
                }
            }
            // Keys are removed after the loops finish because removing while iterating the map's
            // views would throw ConcurrentModificationException.
            for (String str : set)
                AddMainBoxActivity.getSelectedDevice().remove(str);
        }
        // A found box gives the row its aid and sequence count. A null detail, as passed by
        // coughBoxDetailBySnError, resets them to empty and 0.
        if (boxDetail != null && boxDetail.getAid() != null) {
            mData.get(currPosition).setAid(boxDetail.getAid());
            mData.get(currPosition).setSequenceQuantity(boxDetail.getQuantity());
        } else {
            mData.get(currPosition).setAid("");
            mData.get(currPosition).setSequenceQuantity(0);
        }
        // Earlier picks belonged to the previous box, so the row's sequences and quantity are
        // cleared in every case.
        mData.get(currPosition).setSequences("");
        mData.get(currPosition).setQuantity(0);
        mAdapter.notifyDataSetChanged();
        Tools.setListViewHeight(mContext, lvItem);
    }

    @Override
    public void coughAdd(String msg) {//添加成功
        // The shared map is emptied before closing so a later screen does not start with these
        // pickups.
        AddMainBoxActivity.getSelectedDevice().clear();
        AppUtils.centerToast("添加成功。");
        setUpdate(true);
        closed();
    }

    @Override
    public void coughModify(String msg) {//修改成功
        AddMainBoxActivity.getSelectedDevice().clear();
        AppUtils.centerToast("编辑成功。");
        setUpdate(true);
        closed();
    }

    @Override
    public void getCoughBoxDetailByUid(CoughItem detail) {
        // A null detail, or one without a binding number, stops the load and leaves the list empty
        // and the layout unset.
        if (detail == null || TextUtils.isEmpty(detail.getBindingNo())) {
            AppUtils.centerToast("数据异常,查询详情失败。");
            return;
        }
        this.arrangementTypeKey = detail.getArrangementType();
        this.tvLanwei.setText(detail.getArrangementTypeName());
        // Any key other than "single", including null, selects the second entry.
        if ("single".equals(arrangementTypeKey))
            adapterList.setSelected(0);
        else
            adapterList.setSelected(1);
        adapterList.notifyDataSetChanged();
        if (detail.getList() != null && detail.getList().size() > 0) {
            for (CoughBoxItem item : detail.getList()) {
                CoughDetailReq req = new CoughDetailReq();
                req.setAid(item.getAid());
                req.setSequenceQuantity(item.getSequenceQuantity());
                req.setArrangementType(item.getArrangementType());
                req.setHouseId(item.getHouseId());
                req.setQuantity(item.getQuantity());
                req.setSequences(item.getSequences());
                // Each sequence is registered as "SN-sequence" mapped to the row's unit id. For SN
                // X, unit U and sequences "1,2", keys X-1 and X-2 both map to U, so the save check
                // and quantity count existing pickups.
                if (!TextUtils.isEmpty(item.getSequences()))
                    for (String str : item.getSequences().split(",")) {
                        AddMainBoxActivity.getSelectedDevice().put(item.getSn() + "-" + str, item.getUnitId());
                    }
                req.setSn(item.getSn());
                req.setUnitId(item.getUnitId());
                req.setUnitName(item.getUnitName());
                mData.add(req);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void coughBoxDetailBySnError(Throwable throwable) {
        showLoadingView(false);
        // Shows the throwable's message when there is one; otherwise a generic text is shown.
        final String finalErrorMsg = throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "操作失败，请稍后重试";
        CustomDialog.show(AddMainBoxActivity.this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView textView = (TextView) v.findViewById(R.id.tv_title);
                textView.setText(finalErrorMsg);
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
            }
        });
        // Passing null resets the current row as if the SN lookup found no box.
        coughBoxDetailBySn(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x98 is the request code used by selectUnit. Other results and cancelled picks are
        // ignored.
        if (Activity.RESULT_OK == resultCode && 0x98 == requestCode) {
            if (data != null) {
                // Missing extras become empty strings. The chosen ids stay in the fields for the
                // next picker launch.
                mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                String unitName = data.getStringExtra("unitName");
                CoughDetailReq curr = mData.get(currPosition);
                // Compares the concatenated SN and unit strings. If another row has SN A and unit
                // U1, choosing U1 for a current row with SN A gives "AU1" on both sides and is
                // refused. A null part concatenates as "null".
                for (CoughDetailReq req : mData) {
                    // Another row that already holds the current row's SN with the chosen
                    // unit rejects the selection.
                    if (req != curr && (req.getSn() + req.getUnitId()).equals(curr.getSn() + mUnitId)) {
                        AppUtils.centerToast("当前选中的单元+主控盒SN码已经存在,请重新选择。");
                        return;
                    }
                }
                // Moving the row to a different unit drops every selectedDevice entry whose value
                // contains the old unit id. Reselecting the same unit keeps those entries.
                String unitid = mData.get(currPosition).getUnitId();
                if (!TextUtils.isEmpty(unitid) && !unitid.equals(mUnitId)) {
                    Set<String> set = new HashSet<>();
                    for (Map.Entry<String, String> entry : selectedDevice.entrySet()) {
                        if (entry.getValue().contains(unitid))
                            set.add(entry.getKey());
                    }
                    for (String str : set)
                        selectedDevice.remove(str);
                }
                // Quantity and sequences are cleared even when the unit is unchanged, so the row's
                // pickups must be chosen again.
                mData.get(currPosition).setQuantity(0);
                mData.get(currPosition).setSequences("");
                mData.get(currPosition).setHouseId(mHouseId);
                mData.get(currPosition).setUnitId(mUnitId);
                mData.get(currPosition).setUnitName(unitName);
                mAdapter.notifyDataSetChanged();
                Tools.setListViewHeight(mContext, lvItem);
            }
        }
    }

    private void choiceLanwei(View v) {
        // The popup is created once and reused. It shares adapterList, so its highlighted choice
        // stays in step with arrangementTypeKey.
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择栏位排布方式", adapterList, new SelectedGenerations());
        }
        generationTypeWindow.showAtLocation(v,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Handles a layout pick: index i sets the highlight and also reads the key and label from
     * arrangementType, so the adapter's rows must follow that list's order.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            adapterList.setSelected(i);
            arrangementTypeKey = arrangementType.get(i).getKey();
            tvLanwei.setText(arrangementType.get(i).getValue());
            generationTypeWindow.dismiss();
        }
    }
}
