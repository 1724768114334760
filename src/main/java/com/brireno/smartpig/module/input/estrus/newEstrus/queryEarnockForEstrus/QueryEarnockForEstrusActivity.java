/*
 * Lets the user search pigs by earnock and shows the matches in a paged pull-to-refresh list. The
 * tapped pig's details go back to the calling activity as its result. Typing in the search box
 * triggers doQuery, which restarts at page 1. Pull-down reloads page 1, and pull-up asks for the
 * next page until totalPage is reached. Each answer comes back through the presenter into
 * setEarnockList, which replaces or extends boarItems depending on page and then refreshes the
 * adapter.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToEstrusAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryEarnockForEstrusActivity extends
    AppBaseActivity<IQueryEarnockForEstrusPresenter> implements IQueryEarnockForEstrusView,
    EarNumberToEstrusAdapter.OnItemClickListen {

  private static final String TAG = "queryEarnockForEstrusActivity";
  private FarmInfo farmInfo = null;
  private ArrayList<PigItemResultEntity.PigItem> boarItems = new ArrayList<PigItemResultEntity.PigItem>();
  private EarNumberToEstrusAdapter mAdapter;
  /**
   * page is the last page requested and starts at 1. totalPage comes from the latest non-null
   * result and stays 0 until one arrives.
   */
  private int page = 1;
  private int totalPage = 0;
  private String searchType = "";

  /**
   * These views are assigned only by the view binding. onCreate uses mTvTips right after
   * super.onCreate, so they must already be bound by then.
   */
  TextView mTvTips;
  AutoEndEditText2 mEtSearch;
  PullToRefreshListView mLvData;

  @Override
  protected void initView() {
    setContentView(R.layout.activity_query_earnock_for_estrus);
  }

  @Override
  protected IQueryEarnockForEstrusPresenter initPresenter() {
    return new QueryEarnockForEstrusPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IAppState appStateInteractor = IAppState.Factory.build();
    farmInfo = appStateInteractor.getFarmInfo();
    if (getIntent() != null) {
      searchType = getIntent().getStringExtra("searchType");
      String editHint = getIntent().getStringExtra("editHint");
      mTvTips.setText(editHint);
    }
    setListeners();
    initData();

  }

  private void initData() {
    View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
    mLvData.setEmptyView(emptyView);
    mAdapter = new EarNumberToEstrusAdapter(mContext, boarItems);
    mAdapter.setOnItemClickListen(this);
    mLvData.setAdapter(this.mAdapter);
    mLvData.setOnRefreshListener(refreshListener);
  }

  /**
   * A field initializer runs when the activity is constructed, before onCreate, so the listener
   * already exists when initData attaches it.
   */
  private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      page = 1;
      queryEarlist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      // For example, with totalPage 3, pull-ups request pages 2 and 3. At page 3 the next pull-up
      // only shows a message and stops the spinner. Before any result arrives totalPage is 0, so
      // page 1 already counts as the last page.
      if (page >= totalPage) {
        showMsg("没有更多数据...");
        mLvData.onRefreshComplete();
      } else {
        page++;
        queryEarlist();
      }
    }
  };

  private void setListeners() {
    mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
      @Override
      public void doQuery(String key) {
        if (!TextUtils.isEmpty(key)) {
          if (getPresenter() != null) {
            page = 1;
            queryEarlist();
          }
        } else {
          // An emptied search box clears the list locally without sending a request.
          boarItems.clear();
          mAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  private void queryEarlist() {
    // Every request carries the trimmed search text, an empty electronic earnock, the searchType
    // from the intent and a page size of 10. The caller sets page beforehand.
    PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
    // Without farm info, the farm id is sent as an empty string instead of null.
    pigItemReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
    pigItemReqEntity.setEarnock(mEtSearch.getText().toString().trim());
    pigItemReqEntity.setElectronicEarnock("");
    pigItemReqEntity.setSearchType(searchType);
    pigItemReqEntity.setPage(page);
    pigItemReqEntity.setPageSize(10);

    getPresenter().loadEarnockList(pigItemReqEntity);
  }

  @Override
  public void setEarnockList(PigItemResultEntity pigItemResultEntity) {
    mLvData.onRefreshComplete();
    // Page 1 replaces the list and any later page appends to it. A failed page 1 therefore leaves
    // the list empty.
    if (this.page == 1) {
      this.boarItems.clear();
    }
    if (pigItemResultEntity != null) {
      totalPage = pigItemResultEntity.getTotalPage();
      if (pigItemResultEntity.getPigItems() != null
          && pigItemResultEntity.getPigItems().size() > 0) {
        boarItems.addAll(pigItemResultEntity.getPigItems());
      }
    } else if (page > 1) {
      // A failed later page steps back, so the next pull-up asks for it again.
      page--;
    }
    mAdapter.notifyDataSetChanged();
  }

  public void onViewClick(View view) {
    if (view.getId() == R.id.tv_cancel) {
      closed();
    }

  }


  @Override
  protected void onPause() {
    // Removes a pending delayed search from the box's handler so it cannot run after the screen is
    // paused.
    if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
      mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
    }
    super.onPause();
  }

  @Override
  public void intoPage(int postion) {
    goBack(postion);
  }

  private void goBack(int postion) {
    // Sends the chosen pig's fields back as result extras under these keys with RESULT_OK, then
    // closes this screen.
    if (boarItems != null && boarItems.get(postion) != null) {
      Intent intent = new Intent();
      intent.putExtra("earnock", boarItems.get(postion).getEarnock());
      intent.putExtra("animalId", boarItems.get(postion).getAnimalId());
      intent.putExtra("houseId", boarItems.get(postion).getHouseId());
      intent.putExtra("houseName", boarItems.get(postion).getHouseName());
      intent.putExtra("unitName", boarItems.get(postion).getUnitName());
      intent.putExtra("ageDays", boarItems.get(postion).getAgeDays());
      intent.putExtra("pigTypeName", boarItems.get(postion).getPigTypeName());
      setResult(Activity.RESULT_OK,intent);
      finish();
    }
  }
}
