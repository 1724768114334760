/*
 * Screen that shows a list of piglets with a total count. In onCreate it takes its data from one
 * of two places in the launching intent. If a non-empty "uid" extra is present, it asks the
 * presenter for the list, and the presenter calls back queryDetailpagelist. Otherwise it shows the
 * parcelable "pigletList" extra directly. Either way, the list field is put into a new adapter on
 * the ListView.
 */
package com.brireno.smartpig.module.input.foster.detailNew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletManageHistoryDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosItem;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;

import java.util.ArrayList;
import java.util.List;

public class QueryPigletInfoActivity extends AppBaseActivity<IQueryPigletInfoPresenter> implements IQueryPigletInfoView {
    private static final String TAG = "QueryPigletInfoActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private ArrayList<CrossPigletsInfosItem> list;
    private PigletManageHistoryDetailAdapter pigletManageHistoryDetailAdapter;


    @Override
    protected void initView() {
        // Only the layout is set here, and onCreate reads the bound views after super.onCreate.
        setContentView(R.layout.activity_query_piglet_info);
    }

    @Override
    protected IQueryPigletInfoPresenter initPresenter() {
        return new QueryPigletInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("选育猪信息");
        // Starts empty so that on the uid path queryDetailpagelist can clear and refill it.
        list = new ArrayList<>();
        if (getIntent() != null) {
            String uid = getIntent().getStringExtra("uid");
            // Stored in the field first because getDetailNew reads uid from the field, not from a
            // parameter.
            this.uid = uid;
            if (!TextUtils.isEmpty(uid)) {
                getDetailNew();
            }else {
                List<CrossPigletsInfosItem> pigletList = getIntent().getParcelableArrayListExtra("pigletList");
                // The field is replaced by the intent's list, which can be null when the extra is
                // missing; nothing then reads it on this path, since no request was made.
                list =(ArrayList<CrossPigletsInfosItem>) pigletList;
                // An empty or missing list leaves the total text and the adapter unset.
                if (pigletList != null && pigletList.size()>0) {
                    tvTotal.setText("总计:"+list.size()+"头");
                    initAdapterNew();
                }
            }
        }
    }
    private String uid;
    private void getDetailNew() {
        CrossPigletsInfosPageReq pageReq = new CrossPigletsInfosPageReq();
        pageReq.setUid(uid);
        pageReq.setPage(1);
        // Only page 1 with a page size of 1000 is ever requested; no later pages are fetched.
        pageReq.setPageSize(1000);
        getPresenter().queryDetailpagelist(pageReq);

    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void queryDetailpagelist(CrossPigletsInfosPageResult pageResult) {
        // A null result or null list keeps whatever is already shown.
        if  (pageResult!=null && pageResult.getList()!=null){
            list.clear();
            list.addAll(pageResult.getList());
            tvTotal.setText("总计:"+list.size()+"头");
            // A new adapter is built on every result rather than refreshing the old one.
            initAdapterNew();
        }
    }

    private void initAdapterNew() {
        pigletManageHistoryDetailAdapter = new PigletManageHistoryDetailAdapter(mContext, list);
        lvDetail.setAdapter(pigletManageHistoryDetailAdapter);
    }
}
