/*
 * Lets the user pick a pig house or unit, lists the pens of one row that have no electronic tag
 * yet, and collects two tag slots per pen before sending the bindings. The flow runs in this
 * order: the selection screen returns (request 152), `loadPigPenList` fills the row spinner, and
 * `searchForRfid(line)` asks the presenter for that row's untagged pens. `searchForRfid(res)` then
 * turns those pens into the `list` of bind requests. Tags from RFID, scan and NFC readers all go
 * through `addTag`, which writes at the cursor (`currPosition`, `currSubPosition`) shared with the
 * adapter. Submitting sends the filled pens, and `bindingRfid` either reloads the row or shows the
 * pens the server reported back.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecBind;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingTagAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.BindingRfidReq;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.brireno.smartpig.entity.PigPenWithRfidNoRes;
import com.brireno.smartpig.entity.request.BindingRfidPReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy.ElecHistroyTagActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.PensSortUntils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.nfcTools.INfcRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

import org.angmarch.views.NiceSpinner;

/**
 * The three reader callbacks are separate entry points, but each one that gets a non-empty value
 * passes a tag string to `addTag`.
 */
public class ElecBindTagActivity extends AppBaseActivity<IElecBindTagPresenter> implements IElecBindTagView, IScanRead , IRfidRead, INfcRead {
    private static final String TAG = "ElecBindTagActivity";

    /**
     * Read once when the activity is constructed; its uid is the farm id sent with both the row
     * search and the bind request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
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


    private BothBindingTagAdapter bothBindingTagAdapter;

    /**
     * Null until a house or unit has been selected; after that, an extra missing from the result
     * becomes an empty string rather than null.
     */
    private String mHouseId;
    private String mUnitId;

    /**
     * One entry per pen of the selected row, with `rfidNo` and `rfidNo2` as the pen's two tag
     * slots; the adapter holds this same list, so edits show once `notifyDataSetChanged` runs.
     */
    private ArrayList<BindingRfidReq> list;
    /**
     * Cursor for the next tag: `currPosition` indexes `list` and `currSubPosition` is the slot, 0
     * for `rfidNo` and 1 for `rfidNo2`.
     */
    private int currPosition = 0;
    private int currSubPosition = 0;
    /**
     * Distinct row values in spinner order, so a spinner index can be used directly as an index
     * into this list.
     */
    private ArrayList<String> lines = new ArrayList<>();
    /**
     * Only its parity matters: it starts at 1, so the first sort click makes it 2 (descending) and
     * the next makes it 3 (ascending).
     */
    private int penSort = 1;
    /**
     * These two lists are handed to the adapter, so later updates must clear and refill these same
     * instances rather than assign new ones.
     */
    private ArrayList<String> handBindPenRfidList;
    private ArrayList<String> handBindPenNoList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_bind_tag);
    }

    @Override
    protected IElecBindTagPresenter initPresenter() {
        return new ElecBindTagPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("栏位标绑定");
        tvHistory.setText("绑定关系");

        // Created before the adapter below, because the adapter is given these references.
        list = new ArrayList<>();
        handBindPenRfidList = new ArrayList<>();
        handBindPenNoList = new ArrayList<>();
        ns_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String line = lines.get(i);
                searchForRfid(line);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        bothBindingTagAdapter = new BothBindingTagAdapter(mContext, list,handBindPenRfidList,handBindPenNoList);
        // A tap on a slot moves the cursor there; the next tag read is written into that slot.
        bothBindingTagAdapter.setOnQueryClickListenr(new BothBindingTagAdapter.OnQueryClickListenr() {
            @Override
            public void doClick(int currPosition, int currSubPosition) {
                ElecBindTagActivity.this.currPosition = currPosition;
                ElecBindTagActivity.this.currSubPosition = currSubPosition;
                bothBindingTagAdapter.setCurrPosition(currPosition);
                bothBindingTagAdapter.setCurrSubPosition(currSubPosition);
                bothBindingTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void delItem(int position) {
                list.remove(position);
                bothBindingTagAdapter.notifyDataSetChanged();
                checkCompletely();
            }
        });
        lvData.setAdapter(bothBindingTagAdapter);


    }

    /**
     *   按排查询尚未绑定电子标的栏位
     */
    private void searchForRfid(String line) {
        // Requests page 1 with up to 1000 pens, only those without a tag (`hadRfid` false),
        // filtered by row, house and unit; the answer arrives in `searchForRfid(res)`.
        if (!TextUtils.isEmpty(line)) {
            SearchForRfidReq req = new SearchForRfidReq();
            req.setFarmId(farmInfo.getUid());
            req.setHadRfid(false);
            req.setRow(line);
            req.setPage(1);
            req.setPageSize(1000);
            req.setHouseId(mHouseId);
            req.setUnitId(mUnitId);
            req.setNeedCompanyInfo(false);
            getPresenter().searchForRfid(req);
        } else {
            ToastUtil.show(mContext,"排 信息为空,无法查询对应栏位信息.");
        }
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_submit, R.id.tv1,R.id.tv_lwh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(mContext, ElecHistroyTagActivity.class));
                break;
            case R.id.tv_submit:
                if (!checkSubmit()) {
                    return;
                }
                if (list == null || list.size() == 0) {
                    showMsg("请填入绑定数据");
                    return;
                }

                ArrayList<BindingRfidReq> request = new ArrayList<>();
                // Merges each pen's two slots into one value: "A" and "B" give "A,B", only "B"
                // gives "B", and a pen with both slots empty is left out.
                for (BindingRfidReq req : list) {

                    String tag1 = req.getRfidNo();
                    String tag2 = req.getRfidNo2();

                    if (TextUtils.isEmpty(tag1) && TextUtils.isEmpty(tag2)) {
                        continue;
                    }
                    String tag = tag1;
                    if (TextUtils.isEmpty(tag1) && !TextUtils.isEmpty(tag2)) {
                        tag = tag2;
                    } else if (!TextUtils.isEmpty(tag1) && !TextUtils.isEmpty(tag2)) {
                        tag = tag1 + "," + tag2;
                    }

                    BindingRfidReq bindingRfidReq = new BindingRfidReq();
                    bindingRfidReq.setPigPenId(req.getPigPenId());
                    bindingRfidReq.setPigPenCode(req.getPigPenCode());
                    bindingRfidReq.setRfidNo(tag);
                    request.add(bindingRfidReq);
                }
                // Reached when every pen still has both slots empty, so nothing is sent.
                if (request.size() == 0) {
                    showMsg("最少填入一组栏位电子标");
                    return;
                }
                BindingRfidPReq bindingRfidPReq = new BindingRfidPReq();
                bindingRfidPReq.setFarmId(farmInfo.getUid());
                bindingRfidPReq.setReq(request);
                // The presenter's answer comes back through `bindingRfid(PigPenRfidBindTipRes)`.
                getPresenter().bindingRfid(bindingRfidPReq);
                break;
            case R.id.tv1:
                Intent intent1 = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent1.putExtra("pigHouseId",mHouseId);
                intent1.putExtra("unitId",mUnitId);
                // Request code 152 must match the check in `onActivityResult`.
                startActivityForResult(intent1, 152);
                break;
            case R.id.tv_lwh:
                if (list != null && list.size() > 0) {
                    penSort++;
                    // Sorting reorders `list` in place; the cursor keeps its index, so it then
                    // points at whichever pen lands there.
                    if (penSort % 2 == 0) {
                        sortPenNoDown(list);
                        Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                        // `setCompoundDrawables` draws with the drawable's bounds, so the bounds
                        // must be set first or the icon gets no size.
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        tv_lwh.setCompoundDrawables(null,null,icon,null);
                    } else {
                        sortPenNoUp(list);
                        Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                        icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                        tv_lwh.setCompoundDrawables(null,null,icon,null);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 152 must match the request code used when opening the
        // selection screen.
        if (RESULT_OK == resultCode && 152 == requestCode) {
            if (intent != null) {
                //拿到数据
                mHouseId = intent.getStringExtra("pigHouseId") == null ? "" : intent.getStringExtra("pigHouseId");
                String houseName = intent.getStringExtra("houseName");
                if (houseName != null && !houseName.isEmpty()) {
                    tv1.setText(houseName);
                }
                mUnitId = intent.getStringExtra("unitId") == null ? "" : intent.getStringExtra("unitId");
                String unitName = intent.getStringExtra("unitName");
                if (unitName != null && !unitName.isEmpty()) {
                    tv1.append("/" + unitName);
                }

                // The unit id is used when present, otherwise the house id; the pens come back in
                // `loadPigPenList`.
                getPresenter().loadPigPenList(TextUtils.isEmpty(mUnitId) ? mHouseId : mUnitId);
            }
        }
    }

    /**
     * Returns true when at least one pen has its first slot filled; `rfidNo2` is not checked.
     */
    private boolean checkTag() {
        if (list == null || list.size() <= 0) {
            return false;
        }
        for (BindingRfidReq req : list) {
            if (!TextUtils.isEmpty(req.getRfidNo())) {
                return true;
            }
        }
        return false;
    }


    /**
     * The button depends only on whether pens are listed, not on whether tags were entered; the
     * submit handler checks for filled pens.
     */
    public void checkCompletely() {
        if (list.size() == 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void bindingRfid(PigPenRfidBindTipRes rlt) {
        if (rlt == null) {
            showMsg("绑定成功");
            reloadUI();
            return;
        } else if ((rlt.getHandBindPenRfidList() != null && rlt.getHandBindPenRfidList().size() != 0 )
                || (rlt.getHandBindPenNoList() != null && rlt.getHandBindPenNoList().size() != 0)) {
            String tip = rlt.getErrorMsgList() == null ? "" : rlt.getErrorMsgList().toString();
            CustomDialog.show(ElecBindTagActivity.this,
                    R.layout.dialog_newheat_confirm,new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(final CustomDialog dialog, View v) {
                            TextView ok = v.findViewById(R.id.ok_btn);
                            ok.setText("确认");
                            TextView title = v.findViewById(R.id.tv_title);
                            title.setText(tip);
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
                                    // Refills the lists shared with the adapter in place, so the
                                    // adapter can mark the reported pens; the pen list itself is
                                    // not reloaded on this path.
                                    ElecBindTagActivity.this.handBindPenRfidList.clear();
                                    ElecBindTagActivity.this.handBindPenNoList.clear();
                                    if (rlt.getHandBindPenRfidList() != null) {
                                        ElecBindTagActivity.this.handBindPenRfidList.addAll(rlt.getHandBindPenRfidList());
                                    }
                                    if (rlt.getHandBindPenNoList() != null) {
                                        ElecBindTagActivity.this.handBindPenNoList.addAll(rlt.getHandBindPenNoList());
                                    }
                                    bothBindingTagAdapter.notifyDataSetChanged();
                                }
                            });
                }
            });
        } else {
            showMsg("绑定成功");
            reloadUI();
        }
    }

    private void reloadUI() {
        // Re-queries the row currently shown in the spinner. Because the query asks only for
        // untagged pens, the reload returns only the pens that still have no tag.
        String line = lines.get(ns_data.getSelectedIndex());
        searchForRfid(line);
        checkCompletely();

    }

    private void addTag(String tag) {
        // Checks run in this order: length, prefix, whether a pen is under the cursor, then
        // duplicates. The first failure returns without changing any slot.
        if (tag.length() < 3) {
            AppUtils.centerToast("电子标类型错误，请重试");
            return;
        }
        // The prefix is the first three characters, for example "ABC123" gives "ABC", and it must
        // be contained in `Constants.FIELD_TAG_PRE`.
        String preTag = tag.substring(0, 3);
        if (!Constants.FIELD_TAG_PRE.contains(preTag)) {
            AppUtils.centerToast("电子标类型错误，请重试");
            return;
        }

        if (list == null || list.size() <= 0 || currPosition >= list.size()) {
            AppUtils.centerToast("栏位数据为空，请确认栏位信息");
            return;
        }

        boolean isExist = false;
        // Searches both slots of every pen, so one tag cannot be entered twice anywhere in the
        // row.
        for (BindingRfidReq req : list) {
            if (tag.equals(req.getRfidNo()) || tag.equals(req.getRfidNo2())) {
                isExist = true;
                break;
            }
        }

        if (isExist) {
            // A duplicate only plays sound 2; nothing is written and the cursor stays where it is.
            mSoundPool.play(soundPoolMap.get(2), 1f, 1f, 0, 0, 1f);
            return;
        }

        if (currSubPosition == 0) {
            list.get(currPosition).setRfidNo(tag);
        } else {
            list.get(currPosition).setRfidNo2(tag);
        }
        bothBindingTagAdapter.notifyDataSetChanged();
        checkCompletely();

        mSoundPool.play(soundPoolMap.get(1), 1f, 1f, 0, 0, 1f);
        // 每个栏位两个标位，填满后移到下一个栏位
        if (currSubPosition == 0) {
            currSubPosition = 1;
        } else {
            currSubPosition = 0;
            // With 3 pens the cursor moves (0,0)→(0,1)→(1,0)→…→(2,1)→(2,0). On the last pen it
            // wraps back to slot 0, so another new tag overwrites that pen's first slot.
            if (currPosition < list.size() - 1) {
                currPosition++;
            }
        }
        // Keeps the adapter's highlighted slot in step with the activity's cursor.
        bothBindingTagAdapter.setCurrPosition(currPosition);
        bothBindingTagAdapter.setCurrSubPosition(currSubPosition);
        bothBindingTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void readRfid(RfidReadBean rfid) {
        if (rfid != null && !TextUtils.isEmpty(rfid.getData())) {
            // The tag string is the nation part followed by the data part, which `addTag` then
            // checks by its first three characters.
            String tag = rfid.getNation() + rfid.getData();
            addTag(tag);
        }
    }

    @Override
    public void readScan(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            addTag(msg);
        }
    }

    @Override
    public void loadPigPenList(PigPenListResult res) {
        // Rebuilding `lines` from scratch keeps it aligned with the new spinner adapter.
        lines.clear();
        if (res == null || res.getList() == null || res.getList().size() <= 0) {
            // An empty result still gives the spinner one blank entry, so
            // `lines.get(selectedIndex)` in `reloadUI` has an element; `searchForRfid("")` then
            // only shows a toast.
            lines.add("");
            ns_data.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, lines));
            list.clear();
            bothBindingTagAdapter.notifyDataSetChanged();
            bothBindingTagAdapter.setCurrPosition(currPosition = 0);
            bothBindingTagAdapter.setCurrSubPosition(currSubPosition = 0);
            AppUtils.centerToast("当前单元下的栏位信息为空,请到web端配置.");
        } else {
            // `LinkedHashSet` removes repeated rows but keeps the order they first appear in, so
            // pens in rows "1","1","2" give ["1","2"]; blank row values are skipped.
            Set<String> set = new LinkedHashSet<>();
            for (PigPenResult result : res.getList()) {
                if (!TextUtils.isEmpty(result.getLine())) {
                    set.add(result.getLine());
                }
            }
            if (set.size() > 0) {
                lines.addAll(set);
                ns_data.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, lines));
                // Loads the first row's pens directly rather than relying on the spinner's
                // selection callback.
                searchForRfid(lines.get(0));
            } else {
                // Every pen had a blank row value; this is handled like an empty result but
                // without the toast.
                lines.add("");
                ns_data.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, lines));
                list.clear();
                bothBindingTagAdapter.notifyDataSetChanged();
                bothBindingTagAdapter.setCurrPosition(currPosition = 0);
                bothBindingTagAdapter.setCurrSubPosition(currSubPosition = 0);
            }
        }
    }

    @Override
    public void searchForRfid(PageListResultOfPigPenWithRfidNoRes res) {
        // Builds fresh entries holding only the pen id and code, so the list restarts with no
        // tags. A null or empty result leaves it empty, and the cursor returns to (0,0).
        list.clear();
        if (res != null && res.getList() != null && res.getList().size() > 0) {
            for (PigPenWithRfidNoRes req : res.getList()) {
                BindingRfidReq bindingRfidReq = new BindingRfidReq();
                bindingRfidReq.setPigPenId(req.getUid());
                bindingRfidReq.setPigPenCode(req.getPenNo());
                list.add(bindingRfidReq);
            }
        }
        bothBindingTagAdapter.notifyDataSetChanged();
        bothBindingTagAdapter.setCurrPosition(currPosition = 0);
        bothBindingTagAdapter.setCurrSubPosition(currSubPosition = 0);
    }

    /**
     * Both sort helpers reorder the shared list in place through `PensSortUntils`, then refresh
     * the adapter.
     */
    private void sortPenNoUp(List<BindingRfidReq> data) {
        PensSortUntils.sortPenNoUp(data);
        bothBindingTagAdapter.notifyDataSetChanged();
    }

    private void sortPenNoDown(List<BindingRfidReq> data) {
        PensSortUntils.sortPenNoDown(data);
        bothBindingTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void readNfc(String nfcTag) {
        if (!TextUtils.isEmpty(nfcTag)) {
            addTag(nfcTag);
        }
    }
}
