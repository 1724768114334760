/*
 * Searches ear tags by typed text and returns the chosen row to the calling screen. Filters arrive
 * as intent extras, which setIntentData reads. Each text change that etCode reports builds a
 * DifOutBoarEarnockReq and hands it to the presenter. The answer comes back through queryResult
 * into mData, the list the adapter shows. Tapping a row may check the expected pig type and
 * status. On success it returns the row with its type and status through setResult and finishes.
 * Cancel and the scanner icon return RESULT_CANCELED.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual;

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
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class DifBoarInputManualActivity extends AppBaseActivity<IDifBoarInputManualPresenter> implements IDifBoarInputManualView {
    private static final String TAG = "DifBoarInputManualActivity";
    //获取控件
    ImageView ivScanner;
    TextInputLayout tlCode;
    TextView tvCancel;
    AutoEndEditText2 etCode;
    ListView lvCode;
    LinearLayout llNoData;
    TextView tvNodataText1;
    TextView tvNodataText2;

    private CommonEarnockSearchAdapter earnockAdapter;
    /**
     * This is the very list the adapter wraps. queryResult changes it in place and then notifies,
     * so the list must not be reassigned.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    /**
     * setIntentData overwrites this "" default, and getStringExtra yields null when the extra is
     * absent; the same holds for mStatus and mEventType.
     */
    private String mPigType = "";  //所传的耳牌类型,""代表不指定（即原点击生产公猪，也只能输入生产公猪）
    private String mStatus = "";// 指定的状态
    private String mEventType = "";// 事件类型
    /**
     * Sort field and direction sent with every query: ascending by earnock.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    private String enterDate;
    /**
     * doQuery parses it with Integer.parseInt, so it must be numeric when present; the value "0"
     * also switches the selection errors to the unqualified wording.
     */
    private String unqualifiedFlag;//不合格标识，非空时作为查询条件

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_input_manual);

        mData = new ArrayList<>();
    }

    @Override
    protected IDifBoarInputManualPresenter initPresenter() {
        return new DifBoarInputManualPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);

        // Fills the filter fields that the row click handler and doQuery read later.
        setIntentData();

        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);

        earnockAdapter = new CommonEarnockSearchAdapter(mContext, mData);
        lvCode.setAdapter(earnockAdapter);
        setOnListener();

        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                // Only these three event types check the tapped row; any other event type returns
                // the row at once with the type and status that were passed in.
                if ("event_cull_pig_transfer".equals(mEventType) ||
                        "cross_field_out".equals(mEventType) ||
                        "event_nursery_to_fattening".equals(mEventType)) {
                    // The label is used only in the messages; a code not listed here leaves it
                    // empty.
                    String pigTytpe = "";
                    switch (mPigType) {
                        case "reserved_sow":
                            pigTytpe = "后备母猪";
                            break;
                        case "producted_sow":
                            pigTytpe = "生产母猪";
                            break;
                        case "reserved_boar":
                            pigTytpe = "后备公猪";
                            break;
                        case "producted_boar":
                            pigTytpe = "生产公猪";
                            break;
                        case "induce_oestrus_boar":
                            pigTytpe = "查情公猪";
                            break;
                    }
                    // A wrong type rejects the row and keeps the screen open. For example,
                    // mPigType "reserved_boar" with a row of type "producted_boar" shows the
                    // message with the 后备公猪 label.
                    if (!TextUtils.isEmpty(mPigType) && !mData.get(position).getPigType().equals(mPigType)) {
                        if (!TextUtils.isEmpty(unqualifiedFlag) && "0".equals(unqualifiedFlag)) {
                            showMsg("只能选择不合格" + pigTytpe + "类型的耳牌号");
                        } else {
                            showMsg("只能选择" + pigTytpe + "类型的耳牌号");
                        }
                        return;
                    } else if (!TextUtils.isEmpty(mPigType) && !TextUtils.isEmpty(mStatus) && mData.get(position).getPigType().equals(mPigType) && !mData.get(position).getStatus().equals(mStatus)) {
                        if (!TextUtils.isEmpty(unqualifiedFlag) && "0".equals(unqualifiedFlag)) {
                            showMsg("只能选择不合格" + pigTytpe + "类型的" + mData.get(position).getStatusName() + "耳牌号");
                        } else {
                            showMsg("只能选择" + pigTytpe + "类型的" + mData.get(position).getStatusName() + "耳牌号");
                        }
                        return;
                    } else {
                        mPigType = mData.get(position).getPigType();
                        mStatus = mData.get(position).getStatus();
                    }
                }
                // The whole row object goes back under "earnock", next to the type and status,
                // which may have been updated above.
                intent.putExtra("earnock", mData.get(position));
                intent.putExtra("pig_type", mPigType);
                intent.putExtra("pig_status", mStatus);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setIntentData() {
        Intent intent = getIntent();
        mPigType = intent.getStringExtra("pig_type");
        mStatus = intent.getStringExtra("pig_status");
        mEventType = intent.getStringExtra("event_type");
        enterDate = intent.getStringExtra("enterDate");
        unqualifiedFlag = intent.getStringExtra("intent_extra_string");
    }

    @Override
    protected void onPause() {
        // Drops a pending delayed query so that none fires after the screen is paused; getHandler
        // is null while the view is detached, hence the check.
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
            public void doQuery(String text) {
                // Empty text sends nothing and leaves the current list as it is.
                if (text.length() > 0) {
                    DifOutBoarEarnockReq earnockReq = new DifOutBoarEarnockReq();
                    earnockReq.setEarnock(text);
                    // Always asks for the first page of at most ten rows; no further pages are
                    // requested here.
                    earnockReq.setPage(1);
                    earnockReq.setPageSize(10);
                    earnockReq.setShowLastEventType(true);
                    earnockReq.setEventType(mEventType);
                    earnockReq.setEnterDate(enterDate);
                    // Only the two cull-transfer event types send the 0 to 99999 day window and
                    // the pig type filter; other event types send neither.
                    if (mEventType.equals("event_cull_pig_transfer_obstetric")) {
                        earnockReq.setEventStartDay(0);
                        earnockReq.setEventEndDay(99999);
                        if (!TextUtils.isEmpty(mPigType)) {
                            earnockReq.setPigtype(mPigType);
                        }
                    } else if (mEventType.equals("event_cull_pig_transfer_mathouse")) {
                        earnockReq.setEventStartDay(0);
                        earnockReq.setEventEndDay(99999);
                        if (!TextUtils.isEmpty(mPigType)) {
                            earnockReq.setPigtype(mPigType);
                        }
                    }
                    // Status is filtered only when one was passed in.
                    if (!TextUtils.isEmpty(mStatus)) {
                        earnockReq.setStatus(mStatus);
                    }
                    // Company and farm are taken from the shared app state at query time.
                    earnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                    earnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    earnockReq.setOrderByRule(sortRule);
                    earnockReq.setOrderByType(sortType);
                    earnockReq.setShowLastEventType(true);
                    if(!TextUtils.isEmpty(unqualifiedFlag)) {
                        earnockReq.setUnqualifiedFlag(Integer.parseInt(unqualifiedFlag));
                    }
                    // The answer is delivered back through queryResult.
                    getPresenter().queryEarnock(earnockReq);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cancel paths return RESULT_CANCELED. The scanner path attaches an empty Intent
            // while tv_cancel attaches none, so the caller gets non-null data in one case and null
            // data in the other.
            case R.id.iv_scanner:
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // A null result or a null list shows the empty view but keeps the old rows on screen and
        // skips notifying. An empty list clears the rows. Otherwise the new rows replace the old
        // ones.
        if (result != null && result.getList() != null) {
            mData.clear();
            if (result.getList().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mData.addAll(result.getList());
                earnockAdapter.notifyDataSetChanged();
            } else {
                llNoData.setVisibility(View.VISIBLE);
                earnockAdapter.notifyDataSetChanged();
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}
