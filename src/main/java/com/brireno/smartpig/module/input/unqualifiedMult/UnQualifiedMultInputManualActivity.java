/*
 * Search screen where the user types an ear tag and picks a matching piglet record, which is
 * returned to the calling activity. Typing in etCode sends a query through the presenter from
 * initPresenter, and the results arrive in queryResult. queryResult refills mData, which the list
 * adapter shares, or shows the no-data panel. Tapping a row finishes with RESULT_OK and the chosen
 * item under "earnock"; the scanner and cancel controls finish with RESULT_CANCELED.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.adapter.UnqualifiedMultEarnockSearchAdapter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnqualfiedMultInputManualPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnqualfiedMultInputManualPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualfiedMultInputManualView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class UnQualifiedMultInputManualActivity extends AppBaseActivity<IUnqualfiedMultInputManualPresenter>
        implements IUnQualfiedMultInputManualView {

    private static final String TAG = "UnQualifiedMultInputManualActivity";

    /**
     * Assigned by UnQualifiedMultInputManualActivity_ViewBinding rather than in this class; they
     * are null before binding and after unbind.
     */
    ImageView ivScanner;
    AutoEndEditText2 etCode;
    TextInputLayout tlCode;
    TextView tvCancel;
    ListView lvCode;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;

    /**
     * Read once in the constructor from the shared app state; when null, typing never sends a
     * query.
     */
    private FarmInfo farmInfo;

    private UnqualifiedMultEarnockSearchAdapter earnockAdapter;

    /**
     * The adapter holds this same list instance, so queryResult edits it in place and then
     * notifies the adapter.
     */
    private List<PigletEarnockItemList> mData;

    /**
     * Taken from the launching intent's "date" extra and sent with every query; it is null if the
     * caller supplied none.
     */
    private String date;

    public UnQualifiedMultInputManualActivity() {
        farmInfo = IAppState.Factory.build().getFarmInfo();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_input_manual);
        // The list is created here, and onCreate hands it to the adapter, so initView must run
        // before that point.
        mData = new ArrayList<PigletEarnockItemList>();
    }

    @Override
    protected IUnqualfiedMultInputManualPresenter initPresenter() {
        return new UnqualfiedMultInputManualPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);

        date = getIntent().getStringExtra("date");

        // Only the first no-data line is used on this screen; the second is hidden.
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);

        earnockAdapter = new UnqualifiedMultEarnockSearchAdapter(mContext, mData);
        lvCode.setAdapter(earnockAdapter);

        setOnListener();
        // position indexes mData directly, which matches the rows because the adapter shares that
        // list; putting the item into an extra means its type is Serializable or Parcelable.
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("earnock", mData.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        // Removes the delayed callback the edit text posted to its handler, so a pending query
        // does not run after the screen is paused.
        if (etCode.getHandler() != null && etCode.getDelayRun() != null) {
            etCode.getHandler().removeCallbacks(etCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivityToStack in onCreate.
        outStack(this);
    }

    private void setOnListener() {
        etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // A query runs only when a farm is known and the text is non-empty; clearing the
                // field sends nothing and leaves the current list as it is.
                if (farmInfo != null && content.length() > 0) {
                    PigletEarnockQueryReq req = new PigletEarnockQueryReq();
                    req.setEarnock(content);
                    req.setElectronicEarnock(null);
                    // Fixed filters: the first page of up to 100 records, ages 1 to 999 days, and
                    // no electronic ear tag, so at most 100 matches are listed.
                    req.setPage(1);
                    req.setPageSize(100);
                    req.setFarmId(farmInfo.getUid());
                    req.setAgeDayMin(1);
                    req.setAgeDayMax(999);
                    req.setTestDate(date);
                    getPresenter().queryEarnock(req);
                }
            }
        });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scanner:
                // Both exits return RESULT_CANCELED, but the scanner path passes an empty Intent,
                // so the caller's onActivityResult gets non-null data here and null data for
                // cancel.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;

            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void queryResult(PageListResultOfPigletEarnockItemList data) {
        // A null response or null list shows the no-data panel but returns before mData is
        // cleared, so the adapter keeps the rows from the previous search.
        if (data == null || data.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }

        // Clearing first means an empty result also empties the list; for example, a search
        // returning 0 items removes the previous 5 rows and shows the panel.
        mData.clear();
        if (data.getList().size() > 0) {
            llNoData.setVisibility(View.GONE);
            mData.addAll(data.getList());
            earnockAdapter.notifyDataSetChanged();
        } else {
            earnockAdapter.notifyDataSetChanged();
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}
