/*
 * A search screen that queries ear tags as the user types and hands the chosen record back to the
 * screen that launched it. Each change reported by the edit field's query callback builds a paging
 * request and passes it to the presenter, which answers through queryResult; that method refills
 * the shared list and shows or hides the no-data panel. Tapping a row returns the record with
 * RESULT_OK and closes the screen, while the scanner icon and cancel text close it with
 * RESULT_CANCELED. The view fields must be bound by the time super.onCreate returns, because the
 * lines after it use them.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.manual;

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
import com.brireno.smartpig.adaptertest.CommonEarnockSearchAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class DifBoarInputManual3Activity extends AppBaseActivity<IDifBoarInputManual3Presenter> implements IDifBoarInputManual3View {


    private static final String TAG = DifBoarInputManual3Activity.class.getSimpleName();
    ImageView ivScanner;
    AutoEndEditText2 etCode;
    TextInputLayout tlCode;
    TextView tvCancel;
    ListView lvCode;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;

    /**
     * Backing list shared with the adapter. queryResult changes it in place and the item click
     * reads it by position, so it must stay the same instance the adapter was given.
     */
    private ArrayList<DifOutBoarEarnockResult.ListBean> mData;
    private CommonEarnockSearchAdapter earnockAdapter;

    private String status;
    private String enterDate;
    /**
     * Read from the launching intent and sent as the house filter of every query.
     */
    private String houseId;
    private String sortType = "earnock";
    private String sortRule = "asc";




    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_input_manual3);

        // onCreate hands this list to the adapter, so it must exist before that line runs.
        mData = new ArrayList<>();
    }

    @Override
    protected IDifBoarInputManual3Presenter initPresenter() {
        return new DifBoarInputManual3Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // Must run before setOnListener so that houseId is already set when the first query is
        // built.
        setIntentData();
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);

        earnockAdapter = new CommonEarnockSearchAdapter(mContext, mData);
        lvCode.setAdapter(earnockAdapter);

        setOnListener();

        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The row position indexes mData directly, which holds because the adapter
                // displays exactly this list.
                String pigType = mData.get(position).getPigType();
                String status = mData.get(position).getStatus();
                intent.putExtra("pig_type", pigType);
                intent.putExtra("pig_status", status);

                // The whole list item goes into the result, so the caller can read every field
                // without another request; putExtra accepts it only as a Parcelable or
                // Serializable.
                intent.putExtra("earnock", mData.get(position));

                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private void setIntentData() {
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        enterDate = intent.getStringExtra("enterDate");
        houseId = intent.getStringExtra("houseId");

    }

    @Override
    protected void onPause() {
        // Removes any pending delayed query so that no search fires after the screen leaves the
        // foreground. Both values are null-checked because getHandler returns null when the view
        // is not attached.
        if (etCode.getHandler() != null && etCode.getDelayRun() != null) {
            etCode.getHandler().removeCallbacks(etCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private void setOnListener() {
        etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Empty text sends no request, so clearing the field leaves the last results on
                // screen.
                if (s.length() > 0) {
                    GestationPostiveEarnockPageReq req = new GestationPostiveEarnockPageReq();
                    req.setEarnock(s);
                    req.setPage(1);
                    req.setHouseId(houseId);
                    // Page 1 with page size 2000 fetches up to 2000 matches in one call. The
                    // mated-days range of 0 to 9999 keeps the day filter wide open for this
                    // search.
                    req.setPageSize(2000);
                    req.setMatedDaysBegin(0);
                    req.setMatedDaysEnd(9999);
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    getPresenter().queryEarnock(req);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scanner:
                // Both buttons cancel; this branch also passes an empty intent, so the caller gets
                // non-null data.
                Intent intentback = new Intent();
                setResult(RESULT_CANCELED, intentback);
                finish();

                break;
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void queryResult(PigDocDetailListResult result) {
        // A null result, which the presenter sends on error, or a null item list leaves the old
        // rows in place and only shows the no-data panel on top of them.
        if (result != null && result.getPigItems() != null) {
            mData.clear();
            if (result.getPigItems().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mData.addAll(result.getPigItems());
                earnockAdapter.notifyDataSetChanged();
            } else {
                // The adapter is notified even when nothing was found, so the rows removed by
                // clear() disappear from the list.
                earnockAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}
