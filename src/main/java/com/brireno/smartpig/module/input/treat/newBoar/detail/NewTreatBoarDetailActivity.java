/*
 * Lists the pigs of one boar treatment record. onCreate sets up an adapter over rltShow and asks
 * the presenter for the record's details. The presenter's answer arrives in setJobPigDetail, which
 * fills that list.
 */
package com.brireno.smartpig.module.input.treat.newBoar.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigTreatBoarResult2Adapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CurePigItems;
import com.brireno.smartpig.entity.CurePigsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pigs of one boar treatment record; it reads the record's "uid" extra from the intent.
 */
public class NewTreatBoarDetailActivity extends AppBaseActivity<INewTreatBoarDetailPresenter> implements INewTreatBoarDetailView {
    private static final String TAG = "NewTreatBoarDetailActivity";

    /**
     * Assigned by NewTreatBoarDetailActivity_ViewBinding.
     */
    TextView txtTitle;
    ListView lv_data;

    private String uid;
    private PigTreatBoarResult2Adapter adapter;
    /**
     * The adapter is built over this same list, so rows appear by adding to it and then calling
     * notifyDataSetChanged.
     */
    private List<CurePigItems> rltShow = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_treatboar_detail);
    }

    @Override
    protected INewTreatBoarDetailPresenter initPresenter() {
        return new NewTreatBoarDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // If the extra is absent, uid stays null and is still passed to the presenter.
            uid = getIntent().getStringExtra("uid");
        }
        txtTitle.setText("个体明细");
        adapter = new PigTreatBoarResult2Adapter(mContext, rltShow);
        lv_data.setAdapter(adapter);
        getPresenter().jobPigDetail(uid);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setJobPigDetail(CurePigsResult data) {
        // A null or empty result leaves the list as it is. Otherwise rows are appended, so a
        // second call adds to the first set rather than replacing it.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            rltShow.addAll(data.getList());
            adapter.notifyDataSetChanged();
        }
    }
}
