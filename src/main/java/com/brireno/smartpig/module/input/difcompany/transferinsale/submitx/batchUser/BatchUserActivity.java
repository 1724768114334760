/*
 * Lets the user choose which people are linked as leaders to one batch, then hands the chosen list
 * back to the caller. onCreate reads the batch code, farm, stage and any already linked people
 * from the intent and shows them. It then asks the presenter for the people who can be chosen; the
 * answer comes back through setUserData, which fills userItems and marks people already in
 * userList with haveRel "1". Typing in the search box swaps in a second list holding a filtered
 * subset of the same objects, and tapping a row in either list adds that person to userList or
 * removes them. Submit returns userList as the activity result.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SearchToBatchLeaderAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class BatchUserActivity extends AppBaseActivity<IBatchUserPresenter> implements IBatchUserView {
    private static final String TAG = "BatchUserActivity";
    TextView mTxtTitle;
    AutoEndEditText2 mEtSearch;
    TextView tvBatchCode;
    TextView tvBatchLeader;
    PullToRefreshListView mLvData;
    PullToRefreshListView mLvSearchData;
    /**
     * batchId and toFarmId pick the scope of the query in queryUserlist, stage narrows it when
     * given, and batchCode is only displayed.
     */
    private String batchId;
    private String toFarmId;
    private String batchCode;
    private String stage;

    //查询的用户集合
    private ArrayList<BatchRelLeaderItemReq> userItems = new ArrayList<>();
    //搜索结果集合
    private ArrayList<BatchRelLeaderItemReq> filterUserItems = new ArrayList<>();
    //已关联的分段负责人的集合
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();
    /**
     * mAdapter shows userItems and mSearchAdapter shows filterUserItems; the two lists share entry
     * objects, so each click handler refreshes both adapters.
     */
    private SearchToBatchLeaderAdapter mAdapter, mSearchAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_batch_leader);
    }

    @Override
    protected IBatchUserPresenter initPresenter() {
        return new BatchUserPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("关联分段负责人");

        // Adapters and the search listener are set up before the intent is read, so the list
        // adapter already exists when the answer to queryUserlist reaches setUserData.
        setListeners();
        initData();
        if (getIntent() != null) {
            batchId = getIntent().getStringExtra("batchId");

            batchCode = getIntent().getStringExtra("batchCode");
            toFarmId = getIntent().getStringExtra("toFarmId");
            stage = getIntent().getStringExtra("stage");
            if (!TextUtils.isEmpty(batchCode)) {
                tvBatchCode.setText(batchCode);
            } else {
                tvBatchCode.setText("");
            }
            // People linked earlier arrive under the same "userList" key that onViewClick uses for
            // its result.
            ArrayList<BatchRelLeaderItemReq> list = getIntent().getParcelableArrayListExtra("userList");
            if (list != null && list.size() > 0) {
                userList.addAll(list);
                showUser();
            } else {
                tvBatchLeader.setText("");
            }

            mEtSearch.setHint("人员姓名/手机号");

            // The query runs only inside the intent check, so with no intent both lists stay
            // empty.
            queryUserlist();
        }

    }

    private void initData() {
        // Each list gets its own inflated empty view, because one view instance can have only one
        // parent.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        View noSearchDataView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(noDataView);
        mLvSearchData.setEmptyView(noSearchDataView);

        //查询列表的监听
        mAdapter = new SearchToBatchLeaderAdapter(mContext, userItems);
        // Adds or removes the tapped person. People are matched by name and mobile joined
        // together: name "Li" with mobile "139" gives the key "Li139". The entry in the list and
        // the entry in userList therefore need not be the same object. When haveRel is empty,
        // relCreateTime decides: a set time counts as linked and the person is removed, otherwise
        // the person is added. haveRel "1" removes the person, and any other value adds them.
        mAdapter.setOnItemClickListen(new SearchToBatchLeaderAdapter.OnItemClickListen() {
            @Override
            public void doWork(int index) {
                //去除userList没有重复的人员 若有重复跳过

                BatchRelLeaderItemReq info = userItems.get(index);
                if (TextUtils.isEmpty(info.getHaveRel())) {
                    //已关联ID为空时显示是否有关联时间
                    if (!TextUtils.isEmpty(info.getRelCreateTime())) {
                        //执行取消关联动作
                        userItems.get(index).setHaveRel("0");
                        // Removes only the first userList entry with the same key, then stops.
                        for (int i = 0; i < userList.size(); i++) {
                            String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                            String nameAndNumber2 = userItems.get(index).getBatchLeaderName() + userItems.get(index).getBatchLeaderMobile();
                            if (nameAndNumber1.equals(nameAndNumber2)) {
                                userList.remove(i);
                                break;
                            }
                        }

                    } else {
                        userItems.get(index).setHaveRel("1");
                        // sign records a match, so the same person is never added to userList
                        // twice.
                        boolean sign = false;
                        for (int i = 0; i < userList.size(); i++) {
                            String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                            String nameAndNumber2 = userItems.get(index).getBatchLeaderName() + userItems.get(index).getBatchLeaderMobile();
                            if (nameAndNumber1.equals(nameAndNumber2)) {
                                sign = true;
                                break;
                            }
                        }
                        if (!sign) {
                            userList.add(userItems.get(index));
                        }
                    }
                } else if ("1".equals(info.getHaveRel())) {//已有关联
                    userItems.get(index).setHaveRel("0");
                    for (int i = 0; i < userList.size(); i++) {
                        String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                        String nameAndNumber2 = userItems.get(index).getBatchLeaderName() + userItems.get(index).getBatchLeaderMobile();
                        if (nameAndNumber1.equals(nameAndNumber2)) {
                            userList.remove(i);
                            break;
                        }
                    }
                    //执行删除操作
                } else {//执行添加动作
                    userItems.get(index).setHaveRel("1");
                    boolean sign = false;
                    for (int i = 0; i < userList.size(); i++) {
                        String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                        String nameAndNumber2 = userItems.get(index).getBatchLeaderName() + userItems.get(index).getBatchLeaderMobile();
                        if (nameAndNumber1.equals(nameAndNumber2)) {
                            sign = true;
                            break;
                        }
                    }
                    if (!sign) {
                        userList.add(userItems.get(index));
                    }
                }
                // Both adapters are refreshed because the changed entry may be visible in both
                // lists, then the leader line is rebuilt from userList.
                mAdapter.notifyDataSetChanged();
                mSearchAdapter.notifyDataSetChanged();
                showUser();
            }
        });
        mLvData.setAdapter(mAdapter);

        //搜索结果列表的监听
        mSearchAdapter = new SearchToBatchLeaderAdapter(mContext, filterUserItems);
        // Follows the same rules as the main list, applied to filterUserItems. Those entries are
        // the same objects held in userItems, so a haveRel change made here also shows in the main
        // list.
        mSearchAdapter.setOnItemClickListen(new SearchToBatchLeaderAdapter.OnItemClickListen() {
            @Override
            public void doWork(int index) {
                //去除userList没有重复的人员 若有重复跳过

                BatchRelLeaderItemReq info = filterUserItems.get(index);
                if (TextUtils.isEmpty(info.getHaveRel())) {
                    //已关联ID为空时显示是否有关联时间
                    if (!TextUtils.isEmpty(info.getRelCreateTime())) {
                        //执行取消关联动作
                        filterUserItems.get(index).setHaveRel("0");
                        for (int i = 0; i < userList.size(); i++) {
                            String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                            String nameAndNumber2 = filterUserItems.get(index).getBatchLeaderName() + filterUserItems.get(index).getBatchLeaderMobile();
                            if (nameAndNumber1.equals(nameAndNumber2)) {
                                userList.remove(i);
                                break;
                            }
                        }

                    } else {
                        filterUserItems.get(index).setHaveRel("1");
                        boolean sign = false;
                        for (int i = 0; i < userList.size(); i++) {
                            String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                            String nameAndNumber2 = filterUserItems.get(index).getBatchLeaderName() + filterUserItems.get(index).getBatchLeaderMobile();
                            if (nameAndNumber1.equals(nameAndNumber2)) {
                                sign = true;
                                break;
                            }
                        }
                        if (!sign) {
                            userList.add(filterUserItems.get(index));
                        }
                    }
                } else if ("1".equals(info.getHaveRel())) {//已有关联
                    filterUserItems.get(index).setHaveRel("0");
                    for (int i = 0; i < userList.size(); i++) {
                        String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                        String nameAndNumber2 = filterUserItems.get(index).getBatchLeaderName() + filterUserItems.get(index).getBatchLeaderMobile();
                        if (nameAndNumber1.equals(nameAndNumber2)) {
                            userList.remove(i);
                            break;
                        }
                    }
                    //执行删除操作
                } else {//执行添加动作
                    filterUserItems.get(index).setHaveRel("1");
                    boolean sign = false;
                    for (int i = 0; i < userList.size(); i++) {
                        String nameAndNumber1 = userList.get(i).getBatchLeaderName() + userList.get(i).getBatchLeaderMobile();
                        String nameAndNumber2 = filterUserItems.get(index).getBatchLeaderName() + filterUserItems.get(index).getBatchLeaderMobile();
                        if (nameAndNumber1.equals(nameAndNumber2)) {
                            sign = true;
                            break;
                        }
                    }
                    if (!sign) {
                        userList.add(filterUserItems.get(index));
                    }
                }
                mAdapter.notifyDataSetChanged();
                mSearchAdapter.notifyDataSetChanged();
                showUser();

            }
        });
        mLvSearchData.setAdapter(mSearchAdapter);
    }

    //搜索栏搜索
    private List<BatchRelLeaderItemReq> filterOperators(String filter, List<BatchRelLeaderItemReq> operations) {
        // Keeps entries whose name or mobile contains filter as a plain, case-sensitive substring,
        // in their original order. The result holds the same objects, not copies.
        List<BatchRelLeaderItemReq> filteredList = new ArrayList<>();
        for (int i = 0; i < operations.size(); i++) {
            if (operations.get(i).getBatchLeaderName().contains(filter) || operations.get(i).getBatchLeaderMobile().contains(filter)) {
                filteredList.add(operations.get(i));
            }
        }
        return filteredList;
    }

    private void setListeners() {
        //搜索框搜索
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String string) {
                // A non-empty query rebuilds the filtered list from userItems on every change and
                // shows only the search list. An empty query shows the main list again and clears
                // filterUserItems, so no old matches are kept.
                if (!TextUtils.isEmpty(string)) {
                    //搜索列表显示
                    mLvSearchData.setVisibility(View.VISIBLE);
                    mLvData.setVisibility(View.GONE);

                    filterUserItems.clear();
                    filterUserItems.addAll(filterOperators(string, userItems));
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    //列表显示
                    mLvSearchData.setVisibility(View.GONE);
                    mLvData.setVisibility(View.VISIBLE);
                    filterUserItems.clear();
                    mSearchAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    //查询人员列表
    private void queryUserlist() {
        // batchId takes priority, and the farm id is then left unset. Without batchId the farm is
        // toFarmId, or the app's current farm when toFarmId is empty. Stage is added only when it
        // is non-empty.
        BatchRelLeaderListForSelectionReq req = new BatchRelLeaderListForSelectionReq();
        if (!TextUtils.isEmpty(batchId)) {
            req.setBatchId(batchId);
        } else {
            if (TextUtils.isEmpty(toFarmId)) {
                req.setFarmId(AppUtils.getAppFarmInfo().getUid());
            } else {
                req.setFarmId(toFarmId);
            }
        }
        if (!TextUtils.isEmpty(stage)) {
            req.setStage(stage);
        }
        getPresenter().loadUserData(req);
    }

    private void showUser() {
        // Joins the names with "、" and drops the trailing separator: names A and B build "A、B、"
        // and show "A、B". An empty userList shows an empty line.
        String nameList = "";
        for (BatchRelLeaderItemReq info : userList) {
            nameList = nameList + info.getBatchLeaderName() + "、";
        }
        if (!TextUtils.isEmpty(nameList)) {
            tvBatchLeader.setText(nameList.substring(0, nameList.length() - 1));
        } else {
            tvBatchLeader.setText("");
        }
    }

    @Override
    public void setUserData(BaseBatchRelLeaderListForSelectionRsp data) {
        // Replaces userItems with the response. Null data, a null list or an empty list all leave
        // it empty, which is also what a failed load produces through the presenter.
        userItems.clear();
        if(data != null && data.getList() != null && data.getList().size()>0){
            userItems.addAll(data.getList());
        }
        // Every entry is first reset to "0", so linked state comes only from userList, matched by
        // name plus mobile. Because haveRel is never empty after this, the relCreateTime branch in
        // the click handlers does not apply to these entries.
        for (BatchRelLeaderItemReq info: userItems) {
            info.setHaveRel("0");
        }
        if (userList!= null && userList.size()>0){
            for (BatchRelLeaderItemReq info : userList) {
                for (int i = 0; i < userItems.size(); i++) {
                    String nameAndNumber1 = info.getBatchLeaderName() + info.getBatchLeaderMobile();
                    String nameAndNumber2 = userItems.get(i).getBatchLeaderName() + userItems.get(i).getBatchLeaderMobile();
                    if (nameAndNumber1.equals(nameAndNumber2)) {
                        userItems.get(i).setHaveRel("1");
                    }
                }
            }
        }
        // Only the main adapter is refreshed; the search list is rebuilt the next time the query
        // text changes.
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            // This branch is the only place in this class that sets a result.
            case R.id.tv_submit:
                //添加关联操作
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("userList", userList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's pending delayed callback from its handler, so a queued query
        // does not run after the screen pauses. Both the handler and the runnable are checked for
        // null first.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }
}
