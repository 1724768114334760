/*
 * Shows the farm's pending immune tasks in a pull-to-refresh list and lets the user open one to
 * record it, or cancel it with a reason. On create, it asks the presenter for the list and, when a
 * company is known, for the cancel-reason options. The results come back through the
 * INewImmuneView callbacks. Tapping cancel on a row stores the row's position and fills a reused
 * dialog with the reasons. The dialog then sends a cancel request, and on success the row at the
 * stored position is removed locally. Returning from a started screen with RESULT_OK reloads the
 * list.
 */
package com.brireno.smartpig.module.input.newImmune;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DialogItemAdapter;
import com.brireno.smartpig.adapter.NewBaseImmuneListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigReadyImmuneItem;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.module.input.newImmune.baseImmune.NewBaseImmuneActivity;
import com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.input.newImmune.selectPig.NewSelectPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewImmuneActivity extends AppBaseActivity<INewImmunePresenter> implements
        INewImmuneView {

    private static final String TAG = "NewImmuneActivity";
    /**
     * Request codes for screens started for a result; onActivityResult reloads on RESULT_OK
     * whichever of them comes back.
     */
    private static final int GOIMMUNE = 888;
    private static final int GOIMMUNEHISTORY = 999;

    /**
     * Read once when the activity object is built, before onCreate; the list query and the cancel
     * request both use its uid, so a farm must be set by then.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * When null, onCreate skips the reason query, so cancelData stays empty and the cancel dialog
     * has no reasons to show.
     */
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    private NewBaseImmuneListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is refilled and trimmed in place, never replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<PigReadyImmuneItem> mList;

    @BindView(R.id.list_view)
    PullToRefreshListView listView;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;

    /**
     * Row chosen for cancelling, saved when the dialog opens and used by setCancelImmune to remove
     * that row after the server confirms.
     */
    private int currentPos = 0;

    private AlertDialog dialog;
    private View view;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_immune);
    }

    @Override
    protected INewImmunePresenter initPresenter() {
        return new NewImmunePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be set by the time it
        // returns.
        super.onCreate(savedInstanceState);
        txtTitle.setText("种猪免疫-标准");
        tvHistory.setText("免疫历史");
        mList = new ArrayList<>();
        // Must exist before the reason query below is sent, because setImmuneCancleReason appends
        // to it.
        cancelData = new ArrayList<>();
        mAdapter = new NewBaseImmuneListAdapter(this, mList);
        mAdapter.setOnItemClickListen(new NewBaseImmuneListAdapter.OnItemClickListen() {
            @Override
            public void onGoImmune(int position) {
                Intent intent = new Intent(NewImmuneActivity.this,NewBaseImmuneActivity.class);
                // The item is cast to Parcelable to go into the extra, so PigReadyImmuneItem must
                // implement it; RESULT_OK from that screen triggers a reload.
                intent.putExtra("immuneInfo",(Parcelable) mList.get(position));
                startActivityForResult(intent,GOIMMUNE);
            }

            @Override
            public void onCancelImmune(int position) {
                currentPos = position;
                showDialogView(position);

            }
        });
        // Inflated without a parent; the list shows it whenever the adapter is empty, including
        // after a failed load.
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        listView.setEmptyView(view);
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(refreshListener);
        loadImmuneList();
        if(mCompanyInfo != null){
            DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
            ddSourceReqEntity.setCompanyId(mCompanyInfo.getUid());
            // Asks only for the immune_cancle_reason code, and setImmuneCancleReason reads only
            // the first source entry of the reply.
            ddSourceReqEntity.setCodeList(new ArrayList<String>(){
                {
                    add("immune_cancle_reason");
                }
            });
            getPresenter().queryImmuneCancleReason(ddSourceReqEntity);
        }
        initDialogView();
    }

    private void initDialogView(){
        view = View.inflate(this, R.layout.dialog_cancel_immune, null);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Each call builds a new adapter and replaces every listener on the shared dialog view, so the
     * pos captured by the confirm button is the row just tapped.
     */
    private void showDialogView(int pos){
        ListView listView = view.findViewById(R.id.listview);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_go = view.findViewById(R.id.tv_go);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // The title names the batch code when the row has one, else it uses the generic text.
        if (TextUtils.isEmpty(mList.get(pos).getBatchCode())) {
            tv_title.setText("取消本条免疫的原因");
        }else{
            tv_title.setText("取消"+mList.get(pos).getBatchCode()+"批次号免疫的原因");
        }
        DialogItemAdapter adapter = new DialogItemAdapter(cancelData, this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a reason marks it checked and makes its name1 the reason to send;
                // without a tap, the default set in setImmuneCancleReason, or the one from an
                // earlier tap, is sent.
                adapter.setCheckPos(position);
                immuneReason = cancelData.get(position).getName1();
            }
        });
        listView.setAdapter(adapter);
        Tools.setListViewHeight(this, listView);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm does not dismiss the dialog; setCancelImmune does that on success, so a failed
        // request leaves it open.
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImmuneCancleReq immuneCancleReq = new ImmuneCancleReq();
                immuneCancleReq.setBatchId(mList.get(pos).getBatchId());
                // The cancel date is the current time formatted by Tools.getDateString, and
                // pigBigType is fixed to 1 for this screen.
                immuneCancleReq.setCancelImmuneDate(Tools.getDateString(new Date()));
                immuneCancleReq.setCancelImmuneReason(immuneReason);
                immuneCancleReq.setFarmId(farmInfo.getUid());
                immuneCancleReq.setHouseId(mList.get(pos).getHouseId());
                immuneCancleReq.setImmunePlanDetailId(mList.get(pos).getImmnueDetailId());
                immuneCancleReq.setImmuneType(mList.get(pos).getImmuneType());
                immuneCancleReq.setPigBigType("1");
                getPresenter().cancelImmune(immuneCancleReq);
            }
        });
        dialog.show();
        // Widens the shown dialog window to the full width read from the default display.
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值

        Point size = new Point();
        d.getSize(size);
        p.width = size.x; // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
    }

    /**
     * Pull-down reloads the whole list; pull-up has no handling, since loadImmuneList fetches
     * everything in one page.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            loadImmuneList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        }
    };

    /**
     * Requests page 1 with a page size of 1000, so up to 1000 pending items arrive in one reply.
     */
    private void loadImmuneList() {
        ImmuneQryReq qryReq = new ImmuneQryReq();
        qryReq.setFarmId(farmInfo.getUid());
        qryReq.setPage(1);
        qryReq.setPageSize(1000);
        qryReq.setImmnueDate(new Date(DoDate.getTodayZero()));
        getPresenter().queryImmuneReadylist(qryReq);
    }

    @OnClick({R.id.tv_history, R.id.img_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_history://免疫历史
                startActivityForResult(new Intent(this,NewImmuneHistoryActivity.class),GOIMMUNEHISTORY);
                break;
            // This screen finishes after starting pig selection, so no result comes back here and
            // this path does not reload the list.
            case R.id.tv_add:  //跳转去免疫
                startActivity(new Intent(this, NewSelectPigActivity.class));
                finish();
                break;
            case R.id.img_back:
                this.closed();
                break;
        }

    }

    @Override
    public void setImmuneReadylist(ReadyNewImmuneResult result) {
        // Ends the refresh indicator first, also on the error path where result is null; the list
        // is then cleared, so a null result leaves it empty and the empty view shows.
        listView.onRefreshComplete();
        mList.clear();
        if (result != null && result.getPigReadyImmuneItems() != null) {
            mList.addAll(result.getPigReadyImmuneItems());
        }
        mAdapter.notifyDataSetChanged();
    }

    private List<DataDefineExResult> cancelData;
    String immuneReason = "";

    @Override
    public void setImmuneCancleReason(DdSourceResultEntity entity) {
        // Only the first source entry's data list is used and appended to cancelData; its first
        // name1 becomes the default reason. Example: with reasons A, B, C, confirming without a
        // tap sends A.
        if (entity != null && entity.getDdSourceList() != null && entity.getDdSourceList().size() > 0) {
            if (entity.getDdSourceList().get(0).getDataDefineList() != null && entity.getDdSourceList().get(0).getDataDefineList().size()>0){
                cancelData.addAll(entity.getDdSourceList().get(0).getDataDefineList());
                immuneReason = cancelData.get(0).getName1();
            }
        }
    }

    @Override
    public void setCancelImmune(String str) {
        dialog.dismiss();
        // Removes by the position stored when the dialog opened; the str argument is not used.
        mList.remove(currentPos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases reload, so any request code returning RESULT_OK refreshes the list; other
        // result codes leave it unchanged.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case GOIMMUNE:  //去免疫返回
                    loadImmuneList();
                    break;
                default:
                    loadImmuneList();
                    break;
            }

        }

    }
}
