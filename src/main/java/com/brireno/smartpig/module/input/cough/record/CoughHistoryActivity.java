/*
 * Shows a farm's cough daily report for one day, starting at yesterday, and lets the user pick any
 * date from 30 days ago through today. The date label mTvDate holds the chosen day; showDate
 * parses it into selectedDate and the header text, and queryCoughDaily sends the farm uid with
 * selectedDate to the presenter. The presenter calls back queryCoughDaily(CoughDaily), which
 * refills the shared mData list behind the adapter. Confirming a date in the dialog repeats
 * showDate and the query. Tapping a unit row opens CoughUnitDetailActivity for that farm, house,
 * unit and date.
 */
package com.brireno.smartpig.module.input.cough.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CoughNewPageItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.brireno.smartpig.entity.response.CoughDailyHouse;
import com.brireno.smartpig.entity.response.CoughDailyUnitHealthIndex;
import com.brireno.smartpig.module.input.cough.coughUnitInfo.CoughUnitDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;

public class CoughHistoryActivity extends AppBaseActivity<ICoughHistoryPresenter>
    implements ICoughHistoryView {
  TextView txtTitle;
  TextView txtRecordTime;
  TextView mTvDate;
  ListView lvItem;

  private FarmInfo farmInfo;
  private String selectedDate;
  private CoughNewPageItemAdapter mAdapter;
  private ArrayList<CoughDailyHouse> mData;
  private TimeDialog showTimeDialog;

  @Override
  protected void initView() {
    setContentView(R.layout.activity_cough_history);
    txtTitle.setText("咳嗽历史日报");
    // Every later step parses this label text back into a date, so it must be set before showDate
    // and initTimeDialog run.
    mTvDate.setText(DoDate.getFormatDateNYR(DoDate.getNextDate(new Date(), -1)));
    showDate();
    initTimeDialog();

    // The adapter keeps this exact list; the result callback clears and refills it in place
    // instead of replacing it, so the adapter never points at a stale list.
    mData = new ArrayList<>();
    mAdapter = new CoughNewPageItemAdapter(CoughHistoryActivity.this, mData);
    mAdapter.setOnItemClickListen(new CoughNewPageItemAdapter.OnItemClickListen() {
      @Override
      public void intoPage(int pos, CoughDailyUnitHealthIndex item) {
        Intent intent = new Intent(mContext, CoughUnitDetailActivity.class);
        intent.putExtra("farmId", farmInfo.getUid());
        intent.putExtra("houseId", mData.get(pos).getHouseId());
        intent.putExtra("houseName", mData.get(pos).getHouseName());
        intent.putExtra("unitId", item.getUnitId());
        intent.putExtra("unitName", item.getUnitName());
        intent.putExtra("dailyDate", mTvDate.getText().toString());
        startActivity(intent);
      }
    });
    lvItem.setAdapter(mAdapter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    farmInfo = IAppState.Factory.build().getFarmInfo();
    // The request depends on selectedDate, which only showDate assigns, so this call relies on
    // initView having already run.
    queryCoughDaily();
  }

  private void queryCoughDaily() {
    // Without a farm no request is sent and the list stays empty.
    if (farmInfo != null) {
      CoughDailyReq req = new CoughDailyReq();
      req.setFarmId(farmInfo.getUid());
      req.setDailyDate(selectedDate);
      getPresenter().queryCoughDaily(req);
    }
  }

  private void initTimeDialog() {
    // The dialog is given mTvDate; onTimeDialogClick then re-reads that label to pick up the new
    // day.
    showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
    // Picks are limited to the window from 30 days before now through now, with the current
    // label's day preselected.
    Date date30 = DoDate.getNextDate(new Date(), -30);
    showTimeDialog.setMinDate(date30);
    showTimeDialog.setMaxDate(new Date());
    showTimeDialog.setSelectDate(DoDate.getStringToDate(mTvDate.getText().toString()));
    showTimeDialog.setTitle("选择查询日期");
    showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
      @Override
      public void onTimeDialogClick() {
        showDate();
        queryCoughDaily();
      }

      @Override
      public void onUpdateEventDataClick(Date selecteDate) {

      }
    });
  }

  @Override
  protected ICoughHistoryPresenter initPresenter() {
    return new CoughHistoryPresenter();
  }

  /**
   * Both bound clicks end up here; any id other than these two is ignored.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_record_date:
        // 选择查询日期
        showTimeDialog.showTimeDialog(null);
        break;
    }
  }

  /**
   * For a selected day D, the header reads day D-1 at 07:00 to day D at 07:00, each date cut by
   * substring(5), which needs a formatted string at least five characters long.
   */
  private void showDate() {
    Date date = DoDate.getStringToDate(mTvDate.getText().toString());
    selectedDate = DoDate.getFormatDateNYR(date);
    String beforeDateString = DoDate.getFormatDateNYR(DoDate.getNextDate(date, -1));
    String afterDateString = selectedDate;
    String timeStr = String.format("%s 07:00 至 %s 07:00",
        beforeDateString.substring(5), afterDateString.substring(5));
    txtRecordTime.setText("数据更新  " + timeStr);
  }

  @Override
  public void queryCoughDaily(CoughDaily result) {
    // Clearing first means a null result, a null list or an empty list all leave no rows from an
    // earlier date.
    mData.clear();
    if (result != null && result.getList() != null && result.getList().size() > 0) {
      mData.addAll(result.getList());
    }
    mAdapter.notifyDataSetChanged();
    // The list height is recomputed after the adapter has been told its rows changed.
    Tools.setListViewHeight(mContext, lvItem);
  }
}
