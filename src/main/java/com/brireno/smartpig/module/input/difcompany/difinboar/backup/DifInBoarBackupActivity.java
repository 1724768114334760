/*
 * Lists pending cross-farm boar transfer-in tasks for the current farm and opens DifInBoarActivity
 * for the one tapped. Each onResume empties the list and requests all tasks again through the
 * presenter. The presenter's getBackupView callback appends the result and toggles the no-data
 * panel. The adapter shares mData with this activity, so every change to the list is followed by
 * notifyDataSetChanged. The record link in the title bar opens DifInBoarRecordActivity.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.backup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifInBoarBackupAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInBoarBackupResult;
import com.brireno.smartpig.entity.request.DifInBoarBackupReq;
import com.brireno.smartpig.module.input.difcompany.difinboar.DifInBoarActivity;
import com.brireno.smartpig.module.input.difcompany.difinboar.record.DifInBoarRecordActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class DifInBoarBackupActivity extends AppBaseActivity<IDifInBoarBackupPresenter> implements IDifInBoarBackupView {

    private static final String TAG = DifInBoarBackupActivity.class.getSimpleName();
    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    ListView lvBackup;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    /**
     * Backing list owned by this activity and handed to the adapter; it is cleared on resume and
     * filled only by getBackupView.
     */
    private List<DifInBoarBackupResult.ListBean> mData;
    private DifInBoarBackupAdapter backupAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_in_boar_backup);
        mData = new ArrayList<>();
    }

    @Override
    protected IDifInBoarBackupPresenter initPresenter() {
        return new DifInBoarBackupPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtTitle.setText("种猪跨场转入");
        tvNodataText1.setText("暂无待办数据");
        tvNodataText2.setVisibility(View.GONE);
        // The no-data panel stays hidden until a response arrives, so the screen is not shown as
        // empty while loading.
        llNoData.setVisibility(View.GONE);
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before reloading keeps tasks from being duplicated on return, since
        // getBackupView appends rather than replaces.
        mData.clear();
        backupAdapter.notifyDataSetChanged();
        getBackupData();
    }

    private void getBackupData() {
        DifInBoarBackupReq difInBoarBackupReq = new DifInBoarBackupReq();
        difInBoarBackupReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        difInBoarBackupReq.setPage(1);
        // Page 1 with size 9999 asks for all tasks in one response; no further pages are
        // requested.
        difInBoarBackupReq.setPageSize(9999);
        getPresenter().getBackup(difInBoarBackupReq);
    }

    private void initAdapter() {
        backupAdapter = new DifInBoarBackupAdapter(mContext, mData);
        lvBackup.setAdapter(backupAdapter);
        backupAdapter.setListener(new DifInBoarBackupAdapter.OnReceiveClickListener() {
            @Override
            public void onReceiveClick(int pos) {
                Intent intent = new Intent(mContext, DifInBoarActivity.class);
                // These extra keys must match what DifInBoarActivity.onCreate reads: uid,
                // intent_extra_string, date, location and outFarmId.
                intent.putExtra("uid", mData.get(pos).getUid());
                intent.putExtra("intent_extra_string", mData.get(pos).getUnqualifiedStatus());
                intent.putExtra("date", mData.get(pos).getEventDate());
                intent.putExtra("location", mData.get(pos).getOutFarmName());
                intent.putExtra("outFarmId", mData.get(pos).getOutFarmId());
                startActivity(intent);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(this, DifInBoarRecordActivity.class));
                break;
        }
    }

    @Override
    public void getBackupView(DifInBoarBackupResult result) {
        if (result != null) {
            if (result.getList() != null) {
                // An empty list, a null list and a null result all show the no-data panel; only a
                // non-empty list hides it.
                if (result.getList().size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                mData.addAll(result.getList());
                backupAdapter.notifyDataSetChanged();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}
