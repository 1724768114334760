/*
 * Shows one cross-farm boar transfer-in task. On creation it reads the task's uid, date, origin
 * farm and unqualified flag from the intent, then asks the presenter for the task detail. It adds
 * one DifinBoarSubmitFragment per returned item into ll_container. On the submit click it collects
 * each fragment's parameters and checks weights for reserved breeding pigs when the ConfigUtils
 * switch is on. It then wraps everything into one DifInBoarSubmitReq for the presenter, which
 * calls back boarAcrossInDetail with the detail and submitView on success. mFragmentMaps is the
 * only link between the built fragments and the submit step.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.brireno.smartpig.module.input.difcompany.difinboar.submit.DifinBoarSubmitFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DifInBoarActivity extends AppBaseActivity<IDifInBoarPresenter> implements IDifInBoarView {

    private static final String TAG = DifInBoarActivity.class.getSimpleName();
    TextView tvBack;
    TextView tvTittle;
    LinearLayout llContainer;
    TextView rbSubmit;

    private String date;
    FragmentManager fm;
    /**
     * Running counter used as the key for mFragmentMaps; it is only incremented, so the first
     * fragment gets key 1 and keys never repeat within one screen.
     */
    private int mFragmentCount = 0;
    /**
     * Fragments keyed by mFragmentCount; onViewClicked reads every entry at submit time, so a
     * fragment not put here is left out of the request.
     */
    private HashMap<Integer, DifinBoarSubmitFragment> mFragmentMaps;
    private String outFarmName;
    private String outFarmId;
    private String uid;
    /**
     * Raw unqualified status from the intent; it is copied to the request only when non-empty, and
     * when it equals "0" each fragment is built with its boolean flag set to true.
     */
    private String isUnqualifiedpigs;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_in_boar);
        fm = getSupportFragmentManager();
        mFragmentMaps = new HashMap<>();
    }

    @Override
    protected IDifInBoarPresenter initPresenter() {
        return new DifInBoarPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the title is set below, since tvTittle is only assigned by the
        // generated binding.
        ButterKnife.bind(this);
        outFarmName = getIntent().getStringExtra("location");
        outFarmId = getIntent().getStringExtra("outFarmId");
        date = getIntent().getStringExtra("date");
        uid = getIntent().getStringExtra("uid");
        isUnqualifiedpigs = getIntent().getStringExtra("intent_extra_string");
        tvTittle.setText(outFarmName+"转入猪只");
        // Only starts the load; the fragments are created later in the boarAcrossInDetail
        // callback, so the screen starts empty.
        getPresenter().boarAcrossInDetail(uid);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rb_submit:
                List<DifInBoarSubmitReq.InAddItemsBean> list = new ArrayList<>();
                // Every fragment must yield parameters; the first null one abandons the whole
                // submit without a message, and nothing is sent.
                for (Integer key : mFragmentMaps.keySet()) {
                    if (mFragmentMaps.get(key).getParams() == null) {
                        return;
                    }
                    DifinBoarSubmitFragment fragment = mFragmentMaps.get(key);
                    DifInBoarSubmitReq.InAddItemsBean params = mFragmentMaps.get(key).getParams();
                    // Weight checks apply only when the switch is on and the item is a reserved
                    // boar or reserved sow; other pig types go straight into the list.
                    if(ConfigUtils.getYuFeiSwitch()&&("reserved_boar".equals(params.getPigTypeCode())||"reserved_sow".equals(params.getPigTypeCode()))){
                        if(params.getAvgWeight()==null || params.getTotalWeight()==null){
                            AppUtils.centerToast("请先输入体重信息");
                            return;
                        }
                        // A weight of "0" or "0.00" parses to 0 and is rejected just like a
                        // missing one.
                        if(Double.parseDouble(params.getAvgWeight())==0|| Double.parseDouble(params.getTotalWeight())==0){
                            AppUtils.centerToast("请先输入体重信息");
                            return;
                        }
                        // Upper bound on average weight only: "999.99" passes, while "1000" parses
                        // to 1000.0, which is greater than 999.99, and stops the submit.
                        if(Double.parseDouble(params.getAvgWeight())>999.99){
                            AppUtils.centerToast("均重不能大于999.99");
                            return;
                        }
                    }
                    list.add(params);
                }
                DifInBoarSubmitReq difInBoarSubmitReq = new DifInBoarSubmitReq();
                if(!TextUtils.isEmpty(isUnqualifiedpigs)){
                    difInBoarSubmitReq.setUnqualifiedFlag(isUnqualifiedpigs);
                }
                // Header weights, reserve segment and batch leaders come from the first collected
                // item only, the first in the map's iteration order; with no fragments these stay
                // unset and the request is still sent with an empty list.
                if(!list.isEmpty() && list.get(0)!=null){
                    difInBoarSubmitReq.setAvgWeight(list.get(0).getAvgWeight());
                    difInBoarSubmitReq.setTotalWeight(list.get(0).getTotalWeight());
                    difInBoarSubmitReq.setReserveSegment(list.get(0).getReserveSegment());
                    difInBoarSubmitReq.setReserveSegmentDesc(list.get(0).getReserveSegmentDesc());
                    difInBoarSubmitReq.setBatchLeaders(list.get(0).getBatchLeaders());
                }
                // Company and farm ids come from the shared app state rather than from the intent.
                difInBoarSubmitReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                //事件（转入）日期
                difInBoarSubmitReq.setEnterDate(date);
                //农场id
                difInBoarSubmitReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                //编辑的id
                difInBoarSubmitReq.setTransferId(uid);
                difInBoarSubmitReq.setInAddItems(list);
                getPresenter().boarAcrossInSubmit(difInBoarSubmitReq);
                break;
        }
    }

    @Override
    public void boarAcrossInDetail(DifInBoarBackupDetailResult detailResult) {
        // A null result or null list shows a message and adds no fragments; an empty list adds
        // nothing and shows no message.
        if (detailResult != null && detailResult.getList() != null) {
            for (int i = 0; i < detailResult.getList().size(); i++) {
                addNewFragment(detailResult.getList().get(i));
            }
        } else {
            showMsg("无接收数据");
        }
    }

    @Override
    public void submitView(String str) {
        showMsg("转入成功");
        // When this screen was opened from DifInBoarBackupActivity, that screen's onResume reloads
        // its list after this finish.
        finish();
    }

    /**
     * 用于添加猪只信息的fragment
     * 此处需要加入猪信息参数
     */
    private void addNewFragment(DifInBoarBackupDetailResult.ListBean bean) {
        // The counter is raised first, so the map key equals the number of fragments added so far.
        mFragmentCount++;
        DifinBoarSubmitFragment difinBoarSubmitFragment = new DifinBoarSubmitFragment(bean,"0".equals(isUnqualifiedpigs));
        // commit() schedules the add, so the fragment is already in the map before it is attached;
        // submit reads getParams() only on a later click.
        fm.beginTransaction().add(R.id.ll_container, difinBoarSubmitFragment).commit();
        mFragmentMaps.put(mFragmentCount,difinBoarSubmitFragment);
    }

    /**
     * Returns the date extra read in onCreate, or null if the launching intent did not carry it.
     */
    public String getTransferDate() {
        return date;
    }

    public String getLocationName() {
        return outFarmName;
    }

    public String getOutFarmId() {
        return outFarmId;
    }
}
