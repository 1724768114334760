/*
 * Confirms a batch unqualified test for piglets. The screen is started in one of two ways: with a
 * query request describing which piglets to include, or with an explicit list of checked piglets,
 * plus a test date and a count in either case. initView reads those extras and turns any list into
 * request items before the layout is set. The reason grid is then filled when the presenter
 * answers with setPigletUnqualifiedReason. Checking reasons enables submit, which hands a
 * PigletBatchTestReq to the presenter, and addSuccess brings UnQualifiedMultAddMainActivity back
 * to the front with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.entity.request.PigletBatchTestReqItem;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultAddConfirmPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultAddConfirmPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddConfirmView;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UnQualifiedMultAddConfirmActivity extends AppBaseActivity<IUnQualifiedMultAddConfirmPresenter> implements IUnQualifiedMultAddConfirmView {
    /**
     * These view fields are assigned by UnQualifiedMultAddConfirmActivity_ViewBinding and reset to
     * null on unbind.
     */
    TextView backtitle;
    TextView tvTittleRecord;
    TextView tvCount;
    //不合格原因
    RecyclerView mRvData;
    TextView mTvSubmit;
    private TestingReasonAdapter mTestingReasonAdapter;
    /**
     * Stays null when the screen is started with the list overload; submit uses it ahead of items
     * whenever it is set.
     */
    private PigletEarnockQueryReq queryReq = null;//条件查询的实体类
    /**
     * The same list instance is given to the adapter, so adding to it and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private List<DataDefineExResult> dataReasons = new ArrayList<>();//不合格原因的列表
    /**
     * Read once when the activity is constructed and may be null, which submit and
     * initReasonRecyleView check before reading the uid.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * Filled from the starter's extras; count falls back to 0 and is only shown, never sent.
     */
    private String date;
    private int count;
    //多选提交
    private ArrayList<PigletBatchTestReqItem> items;


    @Override
    protected void initView() {
        // The extra keys here must match the ones written by both starter methods.
        queryReq = getIntent().getParcelableExtra("intent_extra_data");
        // Null when the screen was started with the query overload, which leaves items null as
        // well.
        ArrayList<PigletEarnockItemList> checkedData = getIntent().getParcelableArrayListExtra("intent_extra_list");
        count = getIntent().getIntExtra("intent_extra_int", 0);
        date = getIntent().getStringExtra("intent_extra_string");
        //如果是多选的，将数据的数据转换后再传递个服务端
        if (checkedData != null) {
            // Each checked piglet becomes an item carrying only its id and earnock; an empty list
            // gives an empty items, which submit rejects.
            items = new ArrayList<>();
            for (PigletEarnockItemList d : checkedData) {
                PigletBatchTestReqItem pbtri = new PigletBatchTestReqItem();
                pbtri.setPigletId(d.getPigletId());
                pbtri.setEarnock(d.getEarnock());
                items.add(pbtri);
            }
        }
        // Set after the extras are read, so the data is ready before any view that shows it
        // exists.
        setContentView(R.layout.activity_unqualified_mult_addconfirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it dereferences the bound views.
        initViewAfterSetContent();
    }

    private void initViewAfterSetContent() {
        backtitle.setText("批量不合格测定");
        // Appending "" makes setText take a string; passing the int alone would pick setText(int),
        // which looks up a string resource with that id.
        tvCount.setText(count + "");
        tvTittleRecord.setVisibility(View.GONE);
        initReasonRecyleView();
    }

    @Override
    protected IUnQualifiedMultAddConfirmPresenter initPresenter() {
        return new UnQualifiedMultAddConfirmPresenterImpl();
    }


    /**
     * Writes no list extra, so initView leaves items null and submit sends the query.
     */
    static void startUnQualifiedAddConfirmActivity(Context context, PigletEarnockQueryReq data, String date, int count) {
        Intent intent = new Intent(context, UnQualifiedMultAddConfirmActivity.class);
        intent.putExtra("intent_extra_data", data);
        intent.putExtra("intent_extra_string", date);
        intent.putExtra("intent_extra_int", count);
        context.startActivity(intent);
    }

    /**
     * Writes no query extra, so queryReq stays null and submit sends the converted items.
     */
    static void startUnQualifiedAddConfirmActivity(Context context, ArrayList<PigletEarnockItemList> data, String date, int count) {
        Intent intent = new Intent(context, UnQualifiedMultAddConfirmActivity.class);
        intent.putExtra("intent_extra_list", data);
        intent.putExtra("intent_extra_string", date);
        intent.putExtra("intent_extra_int", count);
        context.startActivity(intent);
    }

    @OnClick({R.id.img_back, R.id.tv_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // submit runs only when checkSubmit returns true.
                if (!checkSubmit()) {
                    return;
                }
                submit();
                break;
        }
    }


    /**
     * 提交
     */
    private void submit() {
        //提交
        PigletBatchTestReq pigletBatchTestReq = new PigletBatchTestReq();
        // A query wins over a list, and a list must be non-empty; for example, starting with an
        // empty list shows the error and sends nothing.
        if (queryReq != null) {
            pigletBatchTestReq.setPigletEarnockQueryReq(queryReq);
        } else if (items != null && items.size() > 0) {
            pigletBatchTestReq.setItems(items);
        } else {
            showMsg("数据异常,请回到主页重新操作.");
            return;
        }
        // Company and farm ids are simply left unset when the corresponding info is null.
        if (companyInfo != null) {
            pigletBatchTestReq.setCompanyId(companyInfo.getUid());
        }
        if (farmInfo != null) {
            pigletBatchTestReq.setFarmId(farmInfo.getUid());
        }
        pigletBatchTestReq.setTestDate(date);//猪只测定日期
        Set<String> checkReasons = mTestingReasonAdapter.getCheckedSet();
        //不合格原因
        if (checkReasons.size() > 0) {
            // The checked set is copied into a list; with no reason checked the request carries no
            // reasons at all.
            pigletBatchTestReq.setReasons(new ArrayList<>(checkReasons));
        }
        // On success the presenter is expected to call back addSuccess.
        getPresenter().addConfirm(pigletBatchTestReq);
    }

    //不合格原因回显
    @Override
    public void setPigletUnqualifiedReason(DdSourceResultEntity result) {
        // A null result, a null source list or an empty one all end here with a message and leave
        // the grid empty.
        if (result == null || result.getDdSourceList() == null || result.getDdSourceList().size() <= 0) {
            showMsg("不合格测定不合格原因为空,请联系管理员进行配置.");
            return;
        }
        // Only the first source's definitions are used, matching the single code requested in
        // initReasonRecyleView.
        if (result.getDdSourceList().get(0).getDataDefineList() != null && result.getDdSourceList().get(0).getDataDefineList().size() > 0) {
            dataReasons.addAll(result.getDdSourceList().get(0).getDataDefineList());
            mTestingReasonAdapter.notifyDataSetChanged();
        }
    }

    private void initReasonRecyleView() {
        mTestingReasonAdapter = new TestingReasonAdapter(this, dataReasons, false);
        // Every item click re-checks whether submit may be enabled.
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                checkEnabled();
            }
        });
        // Lays the reasons out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mRvData.setLayoutManager(gridLayoutManager);
        mRvData.setAdapter(mTestingReasonAdapter);
        //查询不合格原因集合
        DdSourceReqEntity req = new DdSourceReqEntity();
        List<String> ddSource = new ArrayList<>();
        // The only code requested, so the answer is expected to hold one source.
        ddSource.add("piglet_unqualified_reason");
        req.setCodeList(ddSource);
        // Sends an empty company id when no company info is available.
        req.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        getPresenter().queryPigletUnqualifiedReason(req);

    }

    //检查提交按钮是否能够点击
    private void checkEnabled() {
        // Submit is enabled only while at least one reason is checked; a null adapter or set
        // counts as none.
        boolean canSubmit = (mTestingReasonAdapter != null && mTestingReasonAdapter.getCheckedSet() != null && mTestingReasonAdapter.getCheckedSet().size() > 0);
        if (canSubmit) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; this screen starts no activity for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void addSuccess() {
        Intent intent = new Intent(this, UnQualifiedMultAddMainActivity.class);
        // CLEAR_TOP finishes the activities above an existing main screen, this one included,
        // instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void setExistQualifiedBatch(SearchSeedBatchResult result) {

    }

    @Override
    public void setBatchInfo(List<RespBatchGroupBean.ListBean> list) {

    }

    @Override
    public void createUnqualifiedBatch(NewReserveBatchResult result) {

    }
}
