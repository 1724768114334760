/*
 * Presents a two-level reason picker that slides up from the bottom and returns the chosen main
 * reason. onCreate starts the dictionary load with the request parcel from the intent.
 * setDdSourceData keeps the entries whose status is normal as main reasons and preselects the one
 * matching firstReasonId, or otherwise the first entry, then fills the second list with that
 * entry's filtered children. Tapping a main reason swaps the second list, while tapping a child
 * only marks it. Confirm checks the selection and returns the main reason, plus an optional
 * execute uid and name.
 */
package com.brireno.smartpig.module.input.reasonnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.module.input.reasonnew.adapter.ReasonOneAdapter;
import com.brireno.smartpig.module.input.reasonnew.adapter.ReasonTwoAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetReaonChooseActivity extends AppBaseActivity<IReasonNewPresenter> implements IReasonNewView {

    RecyclerView rvReason1;
    RecyclerView rvReason2;
    TextView tv_hint_title;
    View view_top;
    LinearLayoutManager linearLayoutManagerOne;
    private List<DataDefineExResult> mOneData = new ArrayList<>();
    private List<DataDefineExResult> mTwoData = new ArrayList<>();
    private ReasonOneAdapter reasonOneAdapter;
    private ReasonTwoAdapter reasonTwoAdapter;

    /**
     * List positions of the preselected main and child reasons, or -1 when none matched. They are
     * used only to scroll after the load.
     */
    private int selectedPosition1 = -1;
    private int selectedPosition2 = -1;
    /**
     * Ids of the reasons chosen earlier, read in initView. setDdSourceData matches them against
     * uids to restore the selection.
     */
    private String firstReasonId;
    private String secondReasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(this);
        overridePendingTransition(R.anim.activity_bttom_enter, R.anim.activity_bottom_exit);
        loadReasonData();

    }

    @Override
    protected IReasonNewPresenter initPresenter() {
        return new ReasonNewPresenter();
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_bottom_select_death_reason);
        initReasonOneAdapter();
        initReasonTwoAdapter();

        // After 600 ms the top strip is given a faint alpha. The null check covers the case where
        // the activity was unbound in the meantime, since unbinding sets view_top to null.
        view_top.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view_top != null) {
                    view_top.setAlpha(0.1f);
                }
            }
        }, 600);

        firstReasonId = getIntent().getStringExtra("firstReasonId");
        secondReasonId = getIntent().getStringExtra("secondReasonId");
    }

    private void initReasonOneAdapter() {
        reasonOneAdapter = new ReasonOneAdapter(mOneData);
        linearLayoutManagerOne = new LinearLayoutManager(this);
        rvReason1.setLayoutManager(linearLayoutManagerOne);
        rvReason1.setAdapter(reasonOneAdapter);
        reasonOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The second list is rebuilt from the tapped main reason's children; if it has
                // none, the list stays empty.
                clearTmpTwoReasonData();
                DataDefineExResult data = mOneData.get(i);
                if (mOneData.get(i).isHasChildren()) {
                    mTwoData.addAll(mOneData.get(i).getFilterChildren());
                }
                // A main reason's remark is shown even when it is empty, whereas a child's remark
                // replaces the hint only when it is non-empty.
                tv_hint_title.setText(data.getRemark());
                reasonOneAdapter.clearAndSelected(i);
                reasonTwoAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initReasonTwoAdapter() {
        reasonTwoAdapter = new ReasonTwoAdapter(mTwoData);
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(this);
        rvReason2.setLayoutManager(linearLayoutManagerTwo);
        rvReason2.setAdapter(reasonTwoAdapter);
        reasonTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                DataDefineExResult data = mTwoData.get(i);
                if (!TextUtils.isEmpty(data.getRemark())) {
                    tv_hint_title.setText(data.getRemark());
                }
                reasonTwoAdapter.clearAndSelected(i);
            }
        });
    }

    /**
     * Resets the selected flag on each current child before emptying the list, so switching main
     * reason leaves no child flagged from the earlier choice. checkChildSelect reads these flags.
     */
    private void clearTmpTwoReasonData() {
        // 清空Item
        for (int i = 0; i < mTwoData.size(); i++) {
            DataDefineExResult data = mTwoData.get(i);
            data.setSelected(false);
        }
        mTwoData.clear();
    }

    @Override
    public void setNoramlReason(NormalReasonSingleResult result) {

    }

    @Override
    public void setDdSourceData(DdSourceResultEntity result) {
        // Entries from every source are merged into one main-reason list, and entries with any
        // other status are skipped.
        mOneData.clear();
        if (result != null && result.getDdSourceList() != null) {
            for (int i = 0; i < result.getDdSourceList().size(); i++) {
                for (int j = 0; j < result.getDdSourceList().get(i).getDataDefineList().size(); j++) {
                    DataDefineExResult data = result.getDdSourceList().get(i).getDataDefineList().get(j);
                    if ("normal".equals(data.getDataStatus())) {
                        mOneData.add(result.getDdSourceList().get(i).getDataDefineList().get(j));
                        // A match on firstReasonId preselects that entry and loads its children;
                        // if secondReasonId matches one of them, that child is marked too.
                        // Positions come from indexOf after the add, so the third kept entry gives
                        // 2.
                        if (!TextUtils.isEmpty(firstReasonId) && firstReasonId.equals(data.getUid())) {
                            data.setSelected(true);
                            tv_hint_title.setText(data.getRemark());
                            mTwoData.clear();
                            mTwoData.addAll(data.getFilterChildren());
                            selectedPosition1 = mOneData.indexOf(data);

                            for (DataDefineExResult secondData : data.getFilterChildren()) {
                                if (!TextUtils.isEmpty(secondReasonId) && secondReasonId.equals(secondData.getUid())) {
                                    secondData.setSelected(true);
                                    selectedPosition2 = mTwoData.indexOf(secondData);
                                }
                            }
                        }
                    }
                }
            }
        }

        // With no saved first reason, the first kept entry is selected by default. Its children
        // are loaded only if it reports having some.
        if (TextUtils.isEmpty(firstReasonId)) {
            if (mOneData.size() > 0) {
                DataDefineExResult firstData = mOneData.get(0);
                firstData.setSelected(true);
                tv_hint_title.setText(firstData.getRemark());
                mTwoData.clear();
                if (firstData.isHasChildren()) {
                    mTwoData.addAll(firstData.getFilterChildren());
                }
            }
        }

        reasonOneAdapter.notifyDataSetChanged();
        reasonTwoAdapter.notifyDataSetChanged();

        // Scrolling happens after notifyDataSetChanged, so the positions refer to the refreshed
        // lists.
        if (selectedPosition1 != -1) {
            rvReason1.scrollToPosition(selectedPosition1);
        }

        if (selectedPosition2 != -1) {
            rvReason2.scrollToPosition(selectedPosition2);
        }
    }

    /**
     * Plays the same animation pair as onCreate whenever the screen finishes, including after
     * close and confirm.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bttom_enter, R.anim.activity_bottom_exit);
    }

    /**
     * Makes the status bar transparent while keeping content clear of it, and sets the soft
     * keyboard to adjust nothing.
     */
    public void initStatusBar(Activity activity) {
        ImmersionBar.with(activity).fitsSystemWindows(true)
                .statusBarColor(R.color.transparent).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING).init();
    }

    private void loadReasonData() {
        //页面首次
        DdSourceReqEntity ddSourceReqEntity = getIntent().getParcelableExtra("param");
        if (ddSourceReqEntity == null) {
            finish();
        }
        // The second argument passed to the presenter is false, and the result arrives in
        // setDdSourceData.
        getPresenter().loadDdSourceData(ddSourceReqEntity, false);
    }

    void onclickView(View view) {
        switch (view.getId()) {
            // Tapping the top strip or the close icon dismisses the screen without setting a
            // result. The strip's alpha drops to 0 first.
            case R.id.view_top:
            case R.id.iv_close:
                view_top.setAlpha(0f);
                finish();
                break;
            case R.id.btn_confirm:
                commit();
                break;
            default:
                break;
        }
    }


    /**
     * Requires a selected main reason, and also a selected child when that main reason has
     * children. The intent carries the main reason itself; the chosen child is not added to it.
     */
    void commit() {
        Intent intent = new Intent();
        DataDefineExResult reasonX1 = reasonOneAdapter.getSelectedReason();
        if (reasonX1 == null) {
            ToastUtils.showShort("请先选择主要原因");
            return;
        }
        if (!checkChildSelect(reasonX1)) {
            ToastUtils.showShort("请先选择次要原因");
            return;
        }

        // EXECUTE_UID and EXECUTE_NAME are added only when some main-reason entry has the ddCode
        // CS1.
        DataDefineExResult dd = getddCodeItemData("CS1");
        if (dd != null) {
            intent.putExtra("EXECUTE_UID", dd.getUid());
            intent.putExtra("EXECUTE_NAME", dd.getName1());
        }
        intent.putExtra("intent_extra_data", reasonX1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Linear scan that returns the first main-reason entry whose ddCode equals the argument, or
     * null if there is none.
     */
    private DataDefineExResult getddCodeItemData(String ddCode) {
        for (DataDefineExResult item : mOneData) {
            if (ddCode.equals(item.getDdCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * For example, children [A, B] with neither selected gives false, and with B selected gives
     * true. A main reason with no children, or with an empty filtered list, gives true.
     */
    boolean checkChildSelect(DataDefineExResult reasonX1) {
        if (reasonX1.isHasChildren()) {
            if (reasonX1.getFilterChildren().isEmpty()) {
                return true;
            }
            for (DataDefineExResult reasonX : reasonX1.getFilterChildren()) {
                if (reasonX.isSelected()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
