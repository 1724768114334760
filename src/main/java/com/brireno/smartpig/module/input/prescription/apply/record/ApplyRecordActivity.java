/*
 * Shows prescription applications as a list and lets the user narrow it by medication purpose and
 * by prescription status through drop-down popups. Tapping a row opens a detail screen, and a
 * feedback button collects an effect rating in a dialog. Each filter change or submitted feedback
 * goes to the presenter, which answers through prescriptionList or feedbackAdd; feedbackAdd
 * triggers a reload, and the list callback refills the adapter's backing list in place. The filter
 * adapters exist only after their popup is first opened, so requests check them for null.
 */
package com.brireno.smartpig.module.input.prescription.apply.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PreApplyHistoryAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adapter.SelectedMoreItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AddFeedbackReq;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PrescriptionItem;
import com.brireno.smartpig.entity.PrescriptionListResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.brireno.smartpig.module.input.prescription.apply.detail.ApplyRecordDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.SelectMultiPopupWindow2;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;

public class ApplyRecordActivity extends AppBaseActivity<IApplyRecordPresenter> implements IApplyRecordView{

    private static final String TAG = "ApplyRecordActivity";
    TextView mTxtTitle;
    SmartRefreshLayout smart_refresh;
    RecyclerView rvData;
    View ll_filter_view;
    // 筛选控件
    CheckBox cb_purpose, cb_state;
    private PreApplyHistoryAdapter mAdapter;
    private int page = 1; // 请求第几页 默认为请求第一页信息
    private String selfOrAll = "self";
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Backing list shared with mAdapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    private ArrayList<PrescriptionItem> operatorItems = new ArrayList<>();

    // 用药目的筛选控件
    private SelectedItemWithWindowAdapter purposeAdapter;
    /**
     * Created lazily by getPurposeView together with purposeAdapter, so both stay null until the
     * purpose box is first checked.
     */
    private SelectValuePopupWindow2 purposeView;

    // 处方笺状态筛选控件
    private SelectedMoreItemWithWindowAdapter stateAdapter;
    /**
     * Built lazily with stateAdapter by getStateView on first use of the status box.
     */
    private SelectMultiPopupWindow2 stateView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pre_apply_history);
    }
    
    @Override
    protected IApplyRecordPresenter initPresenter() {
        return new ApplyRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields used below are assigned only by the generated
        // ApplyRecordActivity_ViewBinding, so they must already be bound when the base onCreate
        // returns.
        super.onCreate(savedInstanceState);

        mTxtTitle.setText("处方笺申请记录");

        // Pull-to-refresh and paging are off because each request fetches the whole list in one
        // page of up to 1000 rows.
        smart_refresh.setEnableRefresh(false);
        smart_refresh.setEnableLoadMore(false);

        initRecylerView();

        loadData();

        // Checking the box opens the purpose popup under the filter bar, and unchecking closes it;
        // the popup's dismiss listener unchecks the box, so closing it any other way keeps the two
        // in step.
        cb_purpose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                getPurposeView().showAsDropDown(ll_filter_view);
            } else {
                getPurposeView().dismiss();
            }
        });

        // Same pairing for the status popup, whose OK and dismiss handlers both uncheck the box.
        cb_state.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                getStateView().showAsDropDown(ll_filter_view);
            } else {
                getStateView().dismiss();
            }
        });
    }

    private void initRecylerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);
        mAdapter = new PreApplyHistoryAdapter(operatorItems);
        // The tapped row is kept in the item field because the feedback dialog's OK handler reads
        // it later, after this callback has returned.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                item = operatorItems.get(position);
                switch (view.getId()) {
                    // Tapping the row body opens the detail screen keyed by the record's uid; the
                    // feedback button opens the effect dialog instead.
                    case R.id.ll_main:
                        Intent toDetailIntent = new Intent(mContext, ApplyRecordDetailActivity.class);
                        toDetailIntent.putExtra("uid", item.getUid());
                        startActivity(toDetailIntent);
                        break;
                    case R.id.tv_feedback:
                        showYYXG("请反馈用药效果(单选)");
                        break;
                }
            }
        });
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    private PrescriptionItem item;

    /**
     * Fetches again with no batch filter; it runs at start and after feedback is saved, and it
     * keeps whatever filters the popup adapters hold.
     */
    private void loadData() {
        page = 1;
        prescriptionList("");
    }

    /**
     * Builds one list request from the current filters and sends it to the presenter; the result
     * comes back through prescriptionList(PrescriptionListResult).
     */
    private void prescriptionList(String batchCodeOrNo){
        GetPrescriptionListReq req = new GetPrescriptionListReq();
        // The farm id is set only when the app state and its farm info both exist; otherwise the
        // request goes out without one.
        if(IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        req.setBatchCodeOrNo(batchCodeOrNo);
        req.setDataPermissions("all");
        req.setPage(1);
        req.setPageSize(1000);
        // Position 0 of the purpose list is the placeholder with a null key, so it means no
        // filter; choosing position 2 sends the key healthcare.
        if(purposeAdapter != null && purposeAdapter.getSelected() > 0){
            req.setMedicationPurpose(purposeAdapter.getItem(purposeAdapter.getSelected()).getKey());
        }

        // The values held in the status adapter's map are sent as the status list; when the map is
        // empty, or the popup was never opened, no status filter is set.
        if(stateAdapter != null && stateAdapter.getMaps() != null && stateAdapter.getMaps().size() > 0){
            req.setPrescriptionStatusList(new ArrayList<>(stateAdapter.getMaps().values()));
        }

        req.setExcludeUsed(false);
        getPresenter().prescriptionList(req);
    }

    /**
     * These default to the first radio option. showYYXG resets them to that option each time
     * the dialog opens.
     */
    String yyxg = "改善";
    String yyxgCode = "improve";
    /**
     * Opens the feedback dialog for the row stored in item. The radio group rewrites yyxg and
     * yyxgCode as the user picks, and OK sends the code, the row uid and the typed description to
     * the presenter before closing. Cancel closes without sending.
     */
    private void showYYXG(String title){
        yyxg = "改善";
        yyxgCode = "improve";
        CustomDialog.OnBindView onBindView = new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View rootView) {
                FJEditTextCount content = rootView.findViewById(R.id.fjEdit);
                content.setVisibility(View.VISIBLE);
                TextView tvTitle = rootView.findViewById(R.id.tv_title);
                tvTitle.setText(title);
                RadioGroup group = rootView.findViewById(R.id.rg_type);
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Only yyxgCode goes into the request; a checked id outside the three
                        // buttons leaves both fields unchanged.
                        switch (checkedId){
                            case R.id.rb1:
                                yyxg = "改善";
                                yyxgCode = "improve";
                                break;
                            case R.id.rb2:
                                yyxg = "加重";
                                yyxgCode = "aggravation";
                                break;
                            case R.id.rb3:
                                yyxg = "无效";
                                yyxgCode = "invalid";
                                break;
                        }
                    }
                });
                rootView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                rootView.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddFeedbackReq req = new AddFeedbackReq();
                        req.setFeedback(yyxgCode);
                        req.setUid(item.getUid());
                        req.setFeedbackDesc(content.getText().toString());
                        getPresenter().feedbackAdd(req);
                        dialog.doDismiss();
                    }
                });
            }
        };
        CustomDialog.show(mContext, R.layout.dialog_apply_feedback, onBindView);
    }

    public void onViewClicked(View view) {
        if(view.getId() == R.id.img_back){
            finish();
        }
    }

    @Override
    public void prescriptionList(PrescriptionListResult result) {
        // Clearing first means a null or empty result leaves an empty list, which the adapter
        // shows with its empty view.
        operatorItems.clear();
        if(result != null && result.getList() != null && result.getList().size() > 0){
            operatorItems.addAll(result.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void feedbackAdd(String result) {
        // Refetches the list once feedback is saved, with the popup filters still applied.
        loadData();
    }

    private SelectValuePopupWindow2 getPurposeView() {
        if(purposeView == null) {
            ArrayList<SimpleModel> list = new ArrayList<>();
            list.add(new SimpleModel(null, "用药目的"));
            list.add(new SimpleModel("cure", "治疗性用药"));
            list.add(new SimpleModel("healthcare", "预防性用药"));

            purposeAdapter = new SelectedItemWithWindowAdapter(this, list, R.layout.item_selected_item_with_window);
            // Picking a row closes the popup, marks that position selected, copies its label onto
            // the checkbox and refetches with the new purpose.
            purposeView = new SelectValuePopupWindow2(this, purposeAdapter, ((parent, view, position, id) -> {
                purposeView.dismiss();
                purposeAdapter.setSelected(position);
                purposeAdapter.notifyDataSetChanged();
                cb_purpose.setText(purposeAdapter.getItem(position).getValue());
                prescriptionList("");
            }));
            purposeView.setOnDismissListener(() -> cb_purpose.setChecked(false));

        }
        return purposeView;
    }

    private SelectMultiPopupWindow2 getStateView() {
        if(stateView == null) {
            ArrayList<SimpleModel> list = new ArrayList<>();
            list.add(new SimpleModel("to_issued", "待开具"));
            list.add(new SimpleModel("to_diagnose", "待进场诊断"));
            list.add(new SimpleModel("issued", "已开具"));
            list.add(new SimpleModel("feedback", "已反馈"));
            list.add(new SimpleModel("reject", "驳回待开具"));

            stateAdapter = new SelectedMoreItemWithWindowAdapter(this, list, R.layout.item_selected_item_with_window);
            // Tapping a row only toggles its selected flag; the list is refetched when OK is
            // pressed.
            stateView = new SelectMultiPopupWindow2(this, stateAdapter, ((parent, view, position, id) -> {
                stateAdapter.getItem(position).setSelected(!stateAdapter.getItem(position).isSelected());
                stateAdapter.notifyDataSetChanged();
            }));
            // The box label shows the default title with nothing selected, the chosen label with
            // one, and a count otherwise, e.g. three selections give 处方笺状态(3).
            stateView.setOnOkClickListener(() -> {
                cb_state.setChecked(false);
                if(stateAdapter.getMapValues().isEmpty()) {
                    cb_state.setText("处方笺状态");
                } else if(stateAdapter.getMapValues().size() == 1) {
                    cb_state.setText(stateAdapter.getMapValues().values().iterator().next());
                } else {
                    cb_state.setText("处方笺状态(" + stateAdapter.getMapValues().size() + ")");
                }
                prescriptionList("");
            });
            stateView.setOnDismissListener(() -> cb_state.setChecked(false));

        }
        return stateView;
    }

}
