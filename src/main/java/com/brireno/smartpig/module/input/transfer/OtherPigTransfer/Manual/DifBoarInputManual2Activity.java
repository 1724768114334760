/*
 * Screen for searching pig ear tags and choosing one to hand back to the caller. The caller's
 * intent supplies the query filters and an optional expected pig type and status, which
 * setIntentData reads in onCreate before any query can run. Typing in etCode triggers doQuery,
 * which builds a TransferQueryPageReq and passes it to the presenter. The presenter's result comes
 * back through queryResult, which refills mData for the list. Tapping a row checks it against the
 * expected type and status, then either shows a message and stays open or returns the row with
 * RESULT_OK and finishes.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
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
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 查找选择猪号
 */
public class DifBoarInputManual2Activity extends AppBaseActivity<IDifBoarInputManual2Presenter> implements IDifBoarInputManual2View {
    /**
     * These fields are package-private so the view binding in this package can assign them. They
     * are null until binding runs and again after unbind.
     */
    AutoEndEditText2 etCode;
    ImageView ivScanner;
    TextView tvCancel;
    ListView lvCode;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    TextInputLayout tlCode;

    private static final String TAG = "DifBoarInputManual2Activity";

    /**
     * The pig type and use-status filters come from the intent. When they are null or empty, they
     * are not set on the request.
     */
    private ArrayList<String> mStatus;
    private ArrayList<String> mPigType;

    private CommonEarnockSearchAdapter earnockAdapter;
    /**
     * Backing rows for the list. It is created in initView, given to the adapter in onCreate, and
     * cleared and refilled in place by queryResult.
     */
    private ArrayList<DifOutBoarEarnockResult.ListBean> mData;
    private String enterDate;
    private ArrayList<String> handoverSecType;
    /**
     * Fixed sort sent with every query: by ear tag, ascending.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    private String handoverType;
    /**
     * House IDs from the "outHouseIds" extra, sent as the request's house filter.
     */
    private ArrayList<String> ids;
    /**
     * Read as a string and parsed with Integer.parseInt when a query is built, so a non-empty
     * value must be numeric or the query throws NumberFormatException. A value of "0" also
     * switches the selection messages to the unqualified wording.
     */
    private String mNeedUnqualifiedFlag;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_input_manual2);
        mData = new ArrayList<>();
    }

    @Override
    protected IDifBoarInputManual2Presenter initPresenter() {
        return new DifBoarInputManual2Presenter();
    }

    @Override
    protected void onCreate(Bundle onSavedIntance) {
        super.onCreate(onSavedIntance);
        // Registered on the activity stack here and removed in onDestroy.
        addActivityToStack(this);
        // Intent data is read before the query listener is attached, so every query sees the
        // filters.
        setIntentData();
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        earnockAdapter = new CommonEarnockSearchAdapter(mContext, mData);
        lvCode.setAdapter(earnockAdapter);
        setOnListener();
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str="";
                Intent intent = new Intent();
                // Validation runs only when the caller sent both an expected type and an expected
                // status; otherwise any tapped row is accepted.
                if (!TextUtils.isEmpty(currentPigStatus) && !TextUtils.isEmpty(currentPigType)) {
                    // The expected type is mapped to a code and then to a label. For example,
                    // "reserved_boar" gives 2 and then 后备公猪. An unknown type leaves the code at -1
                    // and the label empty, so the message carries no type name.
                    int iStatus = -1;
                    switch (currentPigType) {
                        case "producted_sow":
                            iStatus = 1;
                            break;
                        case "producted_boar":
                            iStatus = 3;
                            break;
                        case "reserved_sow":
                            iStatus = 0;
                            break;
                        case "reserved_boar":
                            iStatus = 2;
                            break;
                        case "induce_oestrus_boar":
                            iStatus = 4;
                            break;
                        default:
                            break;
                    }
                    switch (iStatus) {
                        case 0:
                            str = "后备母猪";
                            break;
                        case 1:
                            str = "生产母猪";
                            break;
                        case 2:
                            str = "后备公猪";
                            break;
                        case 3:
                            str = "生产公猪";
                            break;
                        case 4:
                            str = "查情公猪";
                            break;
                    }
                    // A row of another type is rejected first: the message shows the expected
                    // label and nothing is returned.
                    if (!TextUtils.isEmpty(currentPigType) && !mData.get(position).getPigType().equals(currentPigType)) {
                        if(!TextUtils.isEmpty(mNeedUnqualifiedFlag) && "0".equals(mNeedUnqualifiedFlag)){
                            showMsg("只能选择不合格" + str + "类型的耳牌号");
                        }else{
                            showMsg("只能选择" + str + "类型的耳牌号");
                        }
                        return;
                    } else if (!TextUtils.isEmpty(currentPigType) && !TextUtils.isEmpty(currentPigStatus)) {
                        if (mData.get(position).getPigType().equals(currentPigType) && !mData.get(position).getStatus().equals(currentPigStatus)) {
                            if(!TextUtils.isEmpty(mNeedUnqualifiedFlag) && "0".equals(mNeedUnqualifiedFlag)){
                                showMsg("只能选择不合格" + str + "类型的" + mData.get(position).getStatusName() + "耳牌号");
                            }else{
                                showMsg("只能选择" + str + "类型的" + mData.get(position).getStatusName() + "耳牌号");
                            }
                            return;
                        }
                    }
                }

                // The caller receives the row's type, its status and the whole row object under
                // "earnock".
                String pigType = mData.get(position).getPigType();
                String status = mData.get(position).getStatus();
                intent.putExtra("pig_type", pigType);
                intent.putExtra("pig_status", status);
                intent.putExtra("earnock", mData.get(position));
                DifBoarInputManual2Activity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    private void setIntentData() {
        Intent intent = getIntent();
        mPigType= intent.getStringArrayListExtra("pig_type");
        mStatus= intent.getStringArrayListExtra("pig_status");
        enterDate = intent.getStringExtra("enterDate");
        handoverSecType = intent.getStringArrayListExtra("handoverSecType");
        handoverType = intent.getStringExtra("handoverType");
        ids=intent.getStringArrayListExtra("outHouseIds");
        currentPigType=intent.getStringExtra("currentPigType");
        currentPigStatus=intent.getStringExtra("currentPigStatus");
        mNeedUnqualifiedFlag = intent.getStringExtra("intent_extra_string");
    }

    @Override
    protected void onPause() {
        // Cancels the edit field's pending delayed callback so no query fires while the screen is
        // paused. Either the handler or the runnable may be null, hence the check.
        if(etCode.getHandler() != null && etCode.getDelayRun() != null) {
            etCode.getHandler().removeCallbacks(etCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private String currentPigType;
    private String currentPigStatus;

    private void setOnListener() {
        etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // Empty text sends nothing, so the list keeps its previous rows.
                if (content.length() > 0) {
                    TransferQueryPageReq req = new TransferQueryPageReq();
                    req.setHouseIDs(ids);
                    // Exact ear-tag match on page 1 with a page size of 99999, so all matches come
                    // back in one response.
                    req.setLike(false);
                    req.setEarnock(content);
                    req.setPage(1);
                    if(!TextUtils.isEmpty(mNeedUnqualifiedFlag)) {
                        req.setUnqualifiedFlag(Integer.parseInt(mNeedUnqualifiedFlag));
                    }
                    req.setPageSize(99999);
                    req.setEnterDate(enterDate);
                    if (mPigType != null && mPigType.size() > 0) {
                        req.setPigtypeList(mPigType);
                    }
                    if (mStatus != null && mStatus.size() > 0) {
                        req.setUseStatus(mStatus);
                    }
                    // Company and farm IDs come from the shared app state.
                    req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setOrderByRule(sortRule);
                    req.setOrderByType(sortType);
                    if (handoverSecType != null && handoverSecType.size() > 0) {
                        req.setHandoverSecTypeList(handoverSecType);
                    }
                    req.setHandoverType(handoverType);
                    getPresenter().queryEarnock(req);
                }
            }
        });
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // A null result or null list shows the no-data view but leaves mData and the list as they
        // were.
        if (result == null || result.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        // Cleared before either branch, so an empty list also empties the rows before the adapter
        // is notified.
        mData.clear();
        if (result.getList().size() > 0) {
            llNoData.setVisibility(View.GONE);
            mData.addAll(result.getList());
            earnockAdapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.VISIBLE);
            earnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both targets return RESULT_CANCELED. The scanner button attaches an empty Intent while
     * cancel attaches none, so the caller gets non-null data only from the scanner path.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scanner:
                setResult(RESULT_CANCELED,new Intent());
                finish();
                break;
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }
}
