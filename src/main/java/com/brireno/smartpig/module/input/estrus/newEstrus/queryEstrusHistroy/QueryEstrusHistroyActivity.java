/*
 * Shows a paged, filterable list of estrus records in a pull-to-refresh scroll view, and lets the
 * user edit or delete the rows the server marks as editable. Each filter change resets page to 1
 * and calls queryPiglets, which builds an EstrusReqEntity and hands it to the presenter. The
 * filters are own or all records, a date range, and an animal picked on a search screen. The
 * presenter answers through setEstrusListData, which replaces the list on page 1 and appends on
 * later pages. It also answers through deleteEstrusData, which removes the row whose uid was
 * stored in deleteUid when the delete was confirmed. Edits and animal searches run in other
 * activities and come back through onActivityResult.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EstrusListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.estrus.newEstrus.NewEstrusActivity;
import com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus.QueryEarnockForEstrusActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;

public class QueryEstrusHistroyActivity extends AppBaseActivity<IQueryEstrusHistroyPresenter>
    implements IQueryEstrusHistroyView {

  private static final String TAG = "queryEstrusHistroyActivity";

  TextView mTxtTitle;
  TextView mTvDate;
  TextView mTvTotalCount;
  RadioButton mRbSelf;
  RadioButton mRbAll;
  RadioGroup mRgSelfAll;
  LinearLayout mLlNoData;
  SlideListView mLvMain;
  PullToRefreshScrollView mScrollView;
  TextView mTvSearch;
  ImageView mIvDel;
  TextView mTvCountSelected;

  /**
   * Sent as the data permission of each request; the radio group sets only "self" or "all", but
   * the dailySelfOrAll extra can set any other string, and that still checks the all button.
   */
  private String selfOrAll = "self";
  /**
   * Read once when the activity is constructed; when it is null, the request carries an empty farm
   * id.
   */
  private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
  /**
   * Both dates are set to today in onCreate and are then replaced by the dailyTime extra or by the
   * date picker.
   */
  private String beginDate = "";
  private String endDate = "";
  /**
   * Empty means no animal filter; it is set from the search screen's result and cleared by the
   * delete icon.
   */
  private String animalId = "";
  /**
   * One-based page number; it is advanced before a pull-up query and corrected from the response
   * in setEstrusListData.
   */
  private int page = 1;
  /**
   * Stays zero until a non-empty response arrives, so a pull-up before that stops at once, because
   * page 1 >= 0.
   */
  private int totalPage = 0;
  private int totalCount = 0;
  // uid of the record whose delete was confirmed; deleteEstrusData removes the row with this uid.
  private String deleteUid = null;
  private EstrusListAdapter adapter;
  /**
   * Backing list shared with the adapter; every change to it is followed by notifyDataSetChanged.
   */
  private ArrayList<EstrusPageResultEntity.EstrusResult> items = new ArrayList<>();

  @Override
  protected void initView() {
    setContentView(R.layout.activity_query_estrus_histroy);
  }

  @Override
  protected IQueryEstrusHistroyPresenter initPresenter() {
    return new QueryEstrusHistroyPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTxtTitle.setText("转查情公猪历史记录");
    mTvTotalCount.setVisibility(View.GONE);
    this.beginDate = DoDate.getLocalDate();
    this.endDate = DoDate.getLocalDate();
    // initData registers the radio listener before the dailyTime branch, so the setChecked calls
    // below pass through onCheckedChanged, which also queries when the checked button changes.
    this.initData();

    // A dailyTime extra pins both ends of the date range to that one day, and it may also preset
    // the own-or-all choice.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
      mTvDate.setText(getIntent().getStringExtra("dailyTime"));
      this.beginDate = getIntent().getStringExtra("dailyTime");
      this.endDate = getIntent().getStringExtra("dailyTime");
      setDailyDate(getIntent().getStringExtra("dailyTime"));
      if (getIntent().getStringExtra("dailySelfOrAll") != null) {
        selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
        if (selfOrAll.equals("self")) {
          mRbSelf.setChecked(true);
          mRbAll.setChecked(false);
        } else {
          mRbAll.setChecked(true);
          mRbSelf.setChecked(false);
        }
      }
    }
    // Loads page 1 with the final filters.
    this.queryPiglets();

  }

  /**
   * Pull-down reloads from page 1. Pull-up asks for the next page unless the last known page was
   * reached; for example, page 3 with totalPage 3 only shows the no-more message.
   */
  private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener =
      new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
          page = 1;
          queryPiglets();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
          if (page >= totalPage) {
            showMsg("没有更多数据...");
            // The refresh must be ended here because no request is sent, so no response will
            // arrive to end it.
            mScrollView.onRefreshComplete();
            return;
          }
          page++;
          queryPiglets();
        }
      };

  private void initData() {
    // Only the unselected option stays visible: choosing all hides the all button and shows the
    // self button, and the reverse, so the visible button is the one that switches the filter.
    mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        page = 1;
        switch (checkedId) {
          case R.id.rb_all:
            selfOrAll = "all";
            page = 1;
            mRbAll.setVisibility(View.GONE);
            mRbSelf.setVisibility(View.VISIBLE);
            queryPiglets();
            break;
          case R.id.rb_self:
            selfOrAll = "self";
            page = 1;
            mRbSelf.setVisibility(View.GONE);
            mRbAll.setVisibility(View.VISIBLE);
            queryPiglets();
            break;
        }
      }
    });
    View nodataView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
    mLvMain.setEmptyView(nodataView);
    adapter = new EstrusListAdapter(this, items);
    mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
    adapter.setOnSlideItemClickListenr(new EstrusListAdapter.OnSlideItemClickListenr() {

      @Override
      public void slideEditClick(int position) {
        EstrusPageResultEntity.EstrusResult item = items.get(position);
        // Only rows with canEdit equal to 1 may be edited or deleted; any other value shows an
        // alert instead.
        if (item.getCanEdit() == 1) {
          Intent intent = new Intent(mContext, NewEstrusActivity.class);
          intent.putExtra("item",item);
          // Request code 151 makes onActivityResult reload page 1 after a successful edit.
          QueryEstrusHistroyActivity.this.startActivityForResult(intent,151);
        } else {
          AlertMsg msg = new AlertMsg();
          msg.setTitle("系统提示");
          msg.setContent("不能操作他人录入的数据");
          msg.setCancel("");
          msg.setOk("确认");
          showAlertMsg(msg);
        }
      }



      @Override
      public void slideDeleteClick(int position) {
        EstrusPageResultEntity.EstrusResult item = items.get(position);
        if (item.getCanEdit() == 1) {
          String uid = item.getUid();
          CustomizeDialogData data = new CustomizeDialogData();
          data.setTitle("确定删除" + DoDate.getFormatDate(item.getCreateTimeString()) + "录入的公猪" + item.getEarnock()
              + "的转查情记录? ");
          data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
              // deleteUid is set only on confirmation, and before the presenter call, so
              // deleteEstrusData can find the row when the response arrives; cancelling leaves it
              // unchanged.
              deleteUid = uid;
              getPresenter().deleteEstrusData(uid);
            }
          });
          showNewAlertMsg(data);
        } else {
          AlertMsg msg = new AlertMsg();
          msg.setTitle("系统提示");
          msg.setContent("不能操作他人录入的数据");
          msg.setCancel("");
          msg.setOk("确认");
          showAlertMsg(msg);
        }
      }
    });
    mLvMain.setAdapter(adapter);
    mScrollView.setOnRefreshListener(refreshListener);
  }

  /**
   * Sends the current page with a page size of 10, together with every active filter; callers set
   * page before calling, to 1 for a new filter or a refresh.
   */
  private void queryPiglets() {
    EstrusReqEntity reqEntity = new EstrusReqEntity();
    reqEntity.setAnimalId(animalId);
    reqEntity.setEstrusStartDateStr(this.beginDate);
    reqEntity.setEstrusEndDateStr(this.endDate);
    reqEntity.setFarmId(farmInfo == null ? "" : this.farmInfo.getUid());
    reqEntity.setPageSize(10);
    reqEntity.setDataPermissions(selfOrAll);
    reqEntity.setPage(page);
    getPresenter().loadEstrusListData(reqEntity);
  }


  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.img_back:
        this.closed();
        break;
      case R.id.rv_batch:
        // Opens the earnock search over all animals; its result comes back under request code 149.
        Intent intent5 = new Intent(QueryEstrusHistroyActivity.this,
            QueryEarnockForEstrusActivity.class);
        intent5.putExtra("editHint", "公猪耳牌号");
        intent5.putExtra("searchType", "all");
        QueryEstrusHistroyActivity.this.startActivityForResult(intent5, 149);
        break;
      case R.id.iv_del:
        // Clears the animal filter and its text, hides the clear icon, and reloads from page 1.
        this.mTvSearch.setText("");
        this.mIvDel.setVisibility(View.GONE);
        this.animalId = "";
        this.page = 1;
        this.queryPiglets();
        break;
      case R.id.tv_date:
        this.showSelectDate(this.mTvDate, new DateSelect() {
          @Override
          public void okClick(String date, String beginDate, String endDate) {
            // The picker's range replaces both dates, and the list reloads from page 1.
            QueryEstrusHistroyActivity.this.beginDate = beginDate;
            QueryEstrusHistroyActivity.this.endDate = endDate;
            page = 1;
            queryPiglets();
          }
        });
        break;
    }
  }

  @Override
  public void setEstrusListData(EstrusPageResultEntity entity) {
    // Ends the refresh animation first, so it stops on every response, including the null sent
    // after an error.
    mScrollView.onRefreshComplete();
    // Page 1 replaces the list and later pages append to it; the counter reads loaded/total, so 20
    // rows of 35 shows 20/35.
    if (page == 1) {
      items.clear();
    }
    // A null or empty response on page 1 resets totalPage and the counter; on a later page it steps
    // page back, so that page is asked for again.
    if (entity != null && entity.getListEstrus() != null && entity.getListEstrus().size() > 0) {
      items.addAll(entity.getListEstrus());
      // The page reported by the server overrides the local counter.
      this.page = entity.getPage();
      this.totalPage = entity.getTotalPage();
      this.totalCount = entity.getTotalCount();
      this.mTvCountSelected.setText(items.size() + "/" + totalCount);
    } else if (page == 1) {
      this.totalPage = 0;
      this.totalCount = 0;
      this.mTvCountSelected.setText(items.size() + "/" + totalCount);
    } else {
      page--;
    }
    // Closes any row left slid open before the list redraws.
    mLvMain.slideBack();
    adapter.notifyDataSetChanged();
    showNoDataLayout();
  }

  @Override
  public void deleteEstrusData(String result) {
    showMsg(result);
    if (items.size() > 0) {
      for (int i = 0; i < items.size(); i++) {
        if (TextUtils.equals(items.get(i).getUid(), deleteUid)) {
          items.remove(i);
          break;
        }
      }
    }
    showNoDataLayout();
    mLvMain.slideBack();
    adapter.notifyDataSetChanged();
    this.mTvCountSelected.setText(items.size() + "/" + (--totalCount));
  }

  private void showNoDataLayout() {
    // The separate no-data layout is driven by the items list alone.
    if (items == null || items.size() == 0) {
      mLlNoData.setVisibility(View.VISIBLE);
    } else {
      mLlNoData.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled. Code 149 carries the chosen earnock for display and the animalId
    // for the filter, while 151 only triggers a reload from page 1.
    if (Activity.RESULT_OK == resultCode) {
      if (149 == requestCode && data != null) {
        String earnock = data.getStringExtra("earnock");
        this.animalId = data.getStringExtra("animalId");
        mTvSearch.setText(earnock);
        mIvDel.setVisibility(View.VISIBLE);
        this.page = 1;
        this.queryPiglets();
      }
      if (151 == requestCode) {
        this.page = 1;
        this.queryPiglets();
      }
    }
  }
}
