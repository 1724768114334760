/*
 * Lets the user gather several pig ear tags and hand them back to the calling screen. Text in the
 * ear-tag box, whether typed, dictated or taken from a scanned code, leads to a query through the
 * presenter with the farm and house ids. updateQuery fills a drop-down under the box, and picking
 * an entry appends it to mEarnockList unless that ear tag is already there. The list starts from
 * the "earnocks" extra, appears in a two-column grid where tapping an entry removes it, and goes
 * back in the same extra when the screen closes.
 */
package com.brireno.smartpig.module.input.treat.common.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TreatMoreAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ListenDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量添加耳牌号
 */
public class TreatMoreActivity extends AppBaseActivity<ITreatMorePresenter> implements ITreatMoreView {
    private static final String TAG = "TreatMoreActivity";

    RecyclerView rvEarnock;
    TextView tvCount;
    Button btnCommit;
    ImageView imgBack;
    AutoEndEditText etSowCode1;
    ImageView ivScannerSowCode1;
    ImageView ivVoiceSowCode1;
    LinearLayout llEarnock1;
    LinearLayout titleBar;
    TextView tvTittle;
    ImageView imgTime;
    TextView tvTime;
    LinearLayout llTreatInputResult;

    private TreatMoreAdapter moreAdapter;
    private ArrayList<TreatBoarAddReq.EarnockItemsBean> mEarnockList; //已添加的耳牌
    private String mFarmId;
    private String mHouseId;
    /**
     * Set when a drop-down entry is picked, so the next doQuery call skips both the query and the
     * list reset; doQuery clears it again on every call.
     */
    private boolean isSowClickTag;

    private View emptyView;
    private PopupWindow sowPopWindow;
    /**
     * Current search results; queryAdapter wraps this same list, so it is changed in place and
     * then notified.
     */
    private List<TreatBoarQueryResult.PigItemsBean> mQueryList = new ArrayList<>();
    private ArrayAdapter queryAdapter;
    private int mEtPosition = -1;
    private ListenDialog iatDialog;               // 科大讯飞语音


    @Override
    protected void initView() {
        setContentView(R.layout.activity_treat_more);
        // Farm id from the app state, sent with every ear-tag query.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();

        // The popup itself is created only on the first layout pass, and doQuery and updateQuery
        // use sowPopWindow without a null check.
        initSowPopupwindow();
        tvTime.setVisibility(View.GONE);
        imgTime.setVisibility(View.GONE);
        tvTittle.setText("添加多个耳牌号");
        iatDialog = new ListenDialog(this, mInitListener);
        setListener();
    }

    private void setListener() {
        etSowCode1.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String result) {
                // Non-empty text queries that ear tag within this farm and house, with the
                // electronic tag left blank. Empty text hides the drop-down and empties its
                // results.
                if (!isSowClickTag) {
                    if (result.length() > 0) {
                        TreatBoarQueryReq request = new TreatBoarQueryReq();
                        request.setEarnock(result.toString());
                        request.setFarmId(mFarmId);
                        request.setHouseId(mHouseId);
                        request.setElectronicEarnock("");
                        if (getPresenter() != null) {
                            getPresenter().queryTreatBoar(request);
                        }
                    } else {
                        sowPopWindow.dismiss();
                        mQueryList.clear();
                        queryAdapter.notifyDataSetChanged();
                    }
                }
                isSowClickTag = false;
            }
        });
    }


    @Override
    protected ITreatMorePresenter initPresenter() {
        return new TreatMorePresenter() ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra gives null when the caller passed no house id, and that null is sent with
        // each query.
        mHouseId = intent.getStringExtra("houseId");
        mEarnockList = new ArrayList<>();
        rvEarnock.setLayoutManager(new GridLayoutManager(this, 2));
        moreAdapter = new TreatMoreAdapter(mEarnockList, this);
        rvEarnock.setAdapter(moreAdapter);
        // Removing an entry updates the count label and hides the result panel once the list is
        // empty.
        moreAdapter.setListener(new TreatMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mEarnockList.remove(position);
                tvCount.setText("已添加" + mEarnockList.size() + "头");
                moreAdapter.notifyDataSetChanged();

                if (mEarnockList.size() == 0) {
                    llTreatInputResult.setVisibility(View.GONE);
                }
            }
        });

        // Tags the caller already chose are shown again, so the user can add to them or remove
        // from them.
        ArrayList<TreatBoarAddReq.EarnockItemsBean> earnockItemsBeans = intent.getParcelableArrayListExtra("earnocks");
        if(earnockItemsBeans!=null&&earnockItemsBeans.size()>0){
            mEarnockList.addAll(earnockItemsBeans);
            moreAdapter.notifyDataSetChanged();
            llTreatInputResult.setVisibility(View.VISIBLE);
            tvCount.setText("已添加" + mEarnockList.size() + "头");
        }else{
            llTreatInputResult.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onPause() {
        // Cancels the box's pending delayed runnable, so nothing it posted runs while the screen
        // is paused.
        if (etSowCode1.getHandler() != null) {
            if (etSowCode1.getDelayRun() != null) {
                etSowCode1.getHandler().removeCallbacks(etSowCode1.getDelayRun());
            }
        }
        super.onPause();
    }

    @SuppressLint("WrongViewCast")
    private void initSowPopupwindow() {
        // The adapter holds PigItemsBean objects directly, so each row shows that object's
        // toString.
        queryAdapter = new ArrayAdapter<TreatBoarQueryResult.PigItemsBean>(this, android.R.layout.simple_list_item_1, mQueryList);
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        listView.setAdapter(queryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSowClickTag = true;
                TreatBoarAddReq.EarnockItemsBean earnockItemsBean = new TreatBoarAddReq.EarnockItemsBean();
                llTreatInputResult.setVisibility(View.VISIBLE);
                earnockItemsBean.setAnimalId(mQueryList.get(position).getAnimalId());
                earnockItemsBean.setEarnock(mQueryList.get(position).getEarnock());
                earnockItemsBean.setHouseId(mQueryList.get(position).getHouseId());
                // Duplicates are found by ear tag text. A repeated tag only shows a message, and
                // the flag is cleared because the box is left as it is.
                for (int i =0;i<mEarnockList.size();i++) {
                    if(mEarnockList.get(i).getEarnock().equals(mQueryList.get(position).getEarnock())){
                        showMsg("已添加过此耳牌号");
                        isSowClickTag = false;
                        return ;
                    }
                }
                mEarnockList.add(earnockItemsBean);

                // If clearing the box reaches doQuery, the flag that is still set makes doQuery
                // skip the query and keep the popup open, so the popup is closed here.
                etSowCode1.setText("");
                tvCount.setText("已添加" + mEarnockList.size() + "头");
                moreAdapter.notifyDataSetChanged();
                if (sowPopWindow.isShowing()) {
                    sowPopWindow.dismiss();
                }
            }
        });
        // Creates the popup full width and 260 dp tall, with a white background and resizing for
        // the soft keyboard.
        etSowCode1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llEarnock1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = llEarnock1.getWidth();
                sowPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext,260));
                sowPopWindow.setOutsideTouchable(false);
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        });
    }

    /**
     * Commit returns the whole list as RESULT_OK in the "earnocks" extra. Back returns
     * RESULT_CANCELED with no data while tags remain, but RESULT_OK with an empty list when none
     * remain.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("earnocks",mEarnockList);
                setResult(RESULT_OK,intent );
                finish();
                break;
            case R.id.img_back:
                if (mEarnockList != null && mEarnockList.size() > 0) {
                    setResult(RESULT_CANCELED);
                }else if(mEarnockList!=null&&mEarnockList.size()==0){
                    Intent intent2 = new Intent();
                    intent2.putParcelableArrayListExtra("earnocks",mEarnockList);
                    setResult(RESULT_OK,intent2 );
                }
                finish();
                break;
            case R.id.iv_scanner_sow_code1:
                Intent camera = new Intent(TreatMoreActivity.this, CaptureActivity.class);
                // Request code 146 is matched in onActivityResult, which passes the scan result on
                // to showScanner.
                startActivityForResult(camera, 146);
                break;
            case R.id.iv_voice_sow_code1:
                iatDialog.showListenDialog(etSowCode1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result code is not checked; showScanner decides only from whether data is null.
            case 146:
                showScanner(data);
                break;
        }
    }

    /**
     * Reads the decoded text, or an empty string when it is absent, and splits it with
     * Tools.compileEarTag. Only a result with at least two parts is accepted, and its first part
     * goes into the box. A single part shows the not-found message, and a null array does nothing.
     */
    private void showScanner(Intent data) {
        if (data != null) {
            String content = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
            String[] earnocks = Tools.compileEarTag(content);
            if (earnocks != null) {
                if (earnocks.length > 1) {
                    etSowCode1.setText(earnocks[0]);
                } else {
                    showMsg("该二维码不存在");
                }
            }
        } else {
            Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Start-up callback of the speech dialog; any non-zero code is shown in a toast.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != 0) {
                Toast.makeText(mContext, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * A null response counts as no match: the results are emptied, the empty-state view is shown,
     * and the drop-down still opens under the box if it is not already open.
     */
    @Override
    public void updateQuery(TreatBoarQueryResult response) {
        mQueryList.clear();
        if (response != null && response.getPigItems().size() > 0) {
            mQueryList.addAll(response.getPigItems());
        }
        queryAdapter.notifyDataSetChanged();
        if (mQueryList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if (!sowPopWindow.isShowing())
            sowPopWindow.showAsDropDown(etSowCode1, 0, 0);
    }
}
