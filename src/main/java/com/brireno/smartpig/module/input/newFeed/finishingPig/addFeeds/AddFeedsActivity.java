/*
 * Builds a batch's feeding-entry screen for finishing pigs: a month calendar of feeding days,
 * month tabs, and an editable list of feed rows that is saved as one feeding record. onCreate
 * reads the batch from the Intent, sets up the calendar and list, and asks the presenter for the
 * calendar. The calendar callback splits days into month tabs and picks a default day. Picking a
 * day (by default or by tap) sets beginDate and reloads the standard feed rows for it. Tapping a
 * day runs gap checks against lastFeedingDate and feedMaxSpaceDay and can set outfeedMaxSpaceDay,
 * which then blocks loading and saving until another tap passes.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingAdapter;
import com.brireno.smartpig.adapter.FeedingStandardAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetFeedingCalendarItemVO;
import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.entity.SaveFeedingDetailReq;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed.SearchFeedActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.ToastPopupWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述: 中大猪新建投料记录
 */
public class AddFeedsActivity extends AppBaseActivity<IAddFeedsPresenter> implements IAddFeedsView{

	private static final String TAG = "AddFeedsActivity";

	@BindView(R.id.img_back)
	ImageView mImgBack;
	@BindView(R.id.txt_title)
	TextView mTxtTitle;
	@BindView(R.id.stl_title)
	SegmentTabLayout mStlTitle;
	@BindView(R.id.tv_select_time)
	TextView mTvSelectTime;
	@BindView(R.id.gr_date)
	GridView mGrDate;
	@BindView(R.id.tv_add)
	TextView mTvAdd;
	@BindView(R.id.lv_data)
	ListView mLvData;
	@BindView(R.id.tv_submit)
	TextView mTvSubmit;
	@BindView(R.id.tv_feedingTips)
	TextView mTvfeedingTips;

	private FeedingAdapter feedingAdapter;
	/**
	 * Largest allowed gap in days between the last recorded feeding and the chosen day; falls back
	 * to 7 when app state gives zero or less.
	 */
	private int feedMaxSpaceDay;
	/**
	 * Taken from the Intent; chooses between the gap checks and the first-feeding notice when a
	 * day is tapped.
	 */
	private boolean hasFeedingRecord;
	private String feedingType = "";
	/**
	 * Start of the span still to be filled: the close date or the last day whose status is
	 * "normal" or "makeUp", whichever is later.
	 */
	private String lastFeedingDate;
	/**
	 * Close date from the calendar response; a tapped day's check moves lastFeedingDate up to it
	 * when it is later.
	 */
	private String closeDate;
	private FarmInfo farmInfo = null;
	private String pigHouseId = "";
	private String towerId = "";
	/**
	 * The selected feeding day as a date string; sent as the end feed date both when loading feed
	 * rows and when saving.
	 */
	private String beginDate = "";
	private String batchId = "";
	private String batchType = "";
	/**
	 * Row index of the feed picker that is open; onActivityResult writes the chosen feed back into
	 * this row.
	 */
	private int currPosition = 0;
	private FeedingStandardAdapter mFeedingStandardAdapter;
	/**
	 * Feed rows shown in the list and sent on save; shared with the list adapter, so changes need
	 * notifyDataSetChanged.
	 */
	private List<GetBoarAndSowsFeedingMaterielsSubTypeList> items = new ArrayList<>();
	/**
	 * Set when a tapped day is too far from lastFeedingDate; while true, feed rows are not loaded
	 * and submit shows outfeedMaxSpaceDayErrorInfo instead of saving.
	 */
	private boolean outfeedMaxSpaceDay = false;
	private String outfeedMaxSpaceDayErrorInfo = "";
	private String[] mTitles;
	/**
	 * Cells backing the calendar grid: leading placeholder cells followed by the days of the shown
	 * month.
	 */
	private ArrayList<GetFeedingCalendarItemVO> list = new ArrayList<>();
	/**
	 * Response days split by month: days of the current month, and days of any other month.
	 */
	private ArrayList<GetFeedingCalendarItemVO> listMonthNow = new ArrayList<>();
	private ArrayList<GetFeedingCalendarItemVO> listMonthLast = new ArrayList<>();

	@Override
	protected void initView() {
		setContentView(R.layout.activity_add_feeds);
	}

	@Override
	protected IAddFeedsPresenter initPresenter() {
		return new AddFeedsPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setShowKeyboard(false);
		// Reads the setting once and keeps it positive, so the gap ranges below always hold at
		// least one day.
		feedMaxSpaceDay = IAppState.Factory.build().getFeedMaxSpaceDay() > 0?IAppState.Factory.build().getFeedMaxSpaceDay() : 7;
		farmInfo = IAppState.Factory.build().getFarmInfo();
		if (getIntent() != null) {
			feedingType = getIntent().getStringExtra("feedingType");
			batchId = getIntent().getStringExtra("batchId");
			batchType = getIntent().getStringExtra("batchType");
			pigHouseId = getIntent().getStringExtra("pigHouseId");
			towerId = getIntent().getStringExtra("towerId");
			beginDate = getIntent().getStringExtra("beginDate");
			String batchCode = getIntent().getStringExtra("batchCode");
			hasFeedingRecord = getIntent().getBooleanExtra("hasFeedingRecord",false);
			mTxtTitle.setText("批次号 " + batchCode);
		}
		// initData must run first: the calendar adapter it creates is used by the calendar
		// callback that getFeedingCalendar triggers.
		initData();
		getFeedingCalendar();
	}

	private void initData() {

		if (!TextUtils.isEmpty(beginDate)) {
			mTvSelectTime.setText(DoDate.getStringToDateYM(beginDate));
		}

		//1.判断本月第一天是星期几
		//2.根据星期几计算需要添加的占位数据
		//3.添加占位数据
		addOtherDay(DoDate.getCurrentMonthFirstDay());
		// The grid starts with only the current month's placeholder cells; real days are added
		// when the calendar response arrives.
		initCalendarView();

		//初始化饲料列表
		View nodataView = getLayoutInflater().inflate(R.layout.layout_record_nodata,null);
		mLvData.setEmptyView(nodataView);
		// The adapter holds the same items list, so later edits to items show after a notify.
		mFeedingStandardAdapter = new FeedingStandardAdapter(mContext, items,"sale_pig");
		mFeedingStandardAdapter.setOnSelectedFeedItemClickListener(new FeedingStandardAdapter.OnSelectedFeedItemClickListener(){

			@Override
			public void selectedFeedClick(int position) {
				// Stored so the result of the picker, which returns asynchronously, goes to the
				// row that opened it.
				currPosition = position;
				//选择饲料库 — 传选中饲料名称或编码
				Intent intent = new Intent(mContext, SearchFeedActivity.class);
				intent.putExtra("editHint", "饲料名称或编码");
				intent.putExtra("pigHouseId", pigHouseId);
				intent.putExtra("towerId", towerId);
				if (feedingType.equals("sale_pig")) {
					intent.putExtra("feedingtype", "1");
				}
				if ("sale_pig".equals(feedingType)) {
					intent.putExtra("farmerId", farmInfo == null ? "" : farmInfo.getUid());
					intent.putExtra("batchId", batchId);
				}
				// 145 is the request code checked in onActivityResult.
				startActivityForResult(intent, 145);
			}
		});
		mFeedingStandardAdapter.setOnThisItemClickListenr(new FeedingStandardAdapter.OnThisItemClickListener(){

			@Override
			public void deleteClick(int position) {
				deleteStandardItem(position);
			}

			@Override
			public void showToast(int position) {
				// Warns only for rows whose material list is null or empty; rows with stock do
				// nothing here.
				if (items.get(position).getMaterielsList() == null || items.get(position).getMaterielsList().size() == 0) {
					AlertMsg msg = new AlertMsg();
					msg.setTitle("");
					msg.setContent(items.get(position).getMaterielSubTypeName() + ",没有对应的饲料库存，请先领料！");
					msg.setCancel("");
					msg.setOk("确定");
					showAlertMsg(msg);
				}
			}
		});
		mLvData.setAdapter(mFeedingStandardAdapter);
	}

	/**
	 * Clears the grid list and adds one blank placeholder cell for each weekday before the given
	 * date, with Sunday as the first column. Example: a month starting on Wednesday gets 3
	 * placeholders (Sunday to Tuesday), so its day 1 sits in the fourth column. Placeholders have
	 * an empty date string, which the tap handler ignores.
	 */
	private void addOtherDay(Date stringToDate) {
		/**
		 * 在该月第一天之前补充占位日期
		 */
		//1.判断该日期是星期几
		list.clear();
		int weekOfDateNum = DoDate.getWeekOfDateNum(stringToDate);
		// The switch relies on the weekday number using the Calendar constants, where SUNDAY is 1
		// and SATURDAY is 7, so each case adds (constant − 1) placeholders.
		switch (weekOfDateNum) {
			case Calendar.MONDAY:
				for (int i = 0; i < 1; i++) {
					GetFeedingCalendarItemVO getFeedingCalendarItemVO = new GetFeedingCalendarItemVO();
					getFeedingCalendarItemVO.setDateStr("");
					getFeedingCalendarItemVO.setStatus("not_need"); // normal:正常 makeUp:补料 not_need:不需要投料 need:需要投料
					getFeedingCalendarItemVO.setLocalData(true);
					getFeedingCalendarItemVO.setNeedFeedinig(false);
					list.add(getFeedingCalendarItemVO);
				}
				break;
			case Calendar.TUESDAY:
				for (int i = 0; i < 2; i++) {
					GetFeedingCalendarItemVO getFeedingCalendarItemVO = new GetFeedingCalendarItemVO();
					getFeedingCalendarItemVO.setDateStr("");
					getFeedingCalendarItemVO.setStatus("not_need");
					getFeedingCalendarItemVO.setLocalData(true);
					getFeedingCalendarItemVO.setNeedFeedinig(false);
					list.add(getFeedingCalendarItemVO);
				}
				break;
			case Calendar.WEDNESDAY:
				for (int i = 0; i < 3; i++) {
					GetFeedingCalendarItemVO getFeedingCalendarItemVO = new GetFeedingCalendarItemVO();
					getFeedingCalendarItemVO.setDateStr("");
					getFeedingCalendarItemVO.setStatus("not_need");
					getFeedingCalendarItemVO.setLocalData(true);
					getFeedingCalendarItemVO.setNeedFeedinig(false);
					list.add(getFeedingCalendarItemVO);
				}
				break;
			case Calendar.THURSDAY:
				for (int i = 0; i < 4; i++) {
					GetFeedingCalendarItemVO getFeedingCalendarItemVO = new GetFeedingCalendarItemVO();
					getFeedingCalendarItemVO.setDateStr("");
					getFeedingCalendarItemVO.setStatus("not_need");
					getFeedingCalendarItemVO.setLocalData(true);
					getFeedingCalendarItemVO.setNeedFeedinig(false);
					list.add(getFeedingCalendarItemVO);
				}
				break;
			case Calendar.FRIDAY:
				for (int i = 0; i < 5; i++) {
					GetFeedingCalendarItemVO getFeedingCalendarItemVO = new GetFeedingCalendarItemVO();
					getFeedingCalendarItemVO.setDateStr("");
					getFeedingCalendarItemVO.setStatus("not_need");
					getFeedingCalendarItemVO.setLocalData(true);
					getFeedingCalendarItemVO.setNeedFeedinig(false);
					list.add(getFeedingCalendarItemVO);
				}
				break;
			case Calendar.SATURDAY:
				for (int i = 0; i < 6; i++) {
					GetFeedingCalendarItemVO getFeedingCalendarItemVO = new GetFeedingCalendarItemVO();
					getFeedingCalendarItemVO.setDateStr("");
					getFeedingCalendarItemVO.setStatus("not_need");
					getFeedingCalendarItemVO.setLocalData(true);
					getFeedingCalendarItemVO.setNeedFeedinig(false);
					list.add(getFeedingCalendarItemVO);
				}
				break;
			// A month starting on Sunday needs no placeholders.
			case Calendar.SUNDAY:
				break;

		}
	}

	private void initCalendarView() {
		feedingAdapter = new FeedingAdapter(mContext, list);
		// Handles a day tap. Only days past all of the status and future-date checks reach the
		// selection logic; everything else shows a toast and leaves the selection unchanged.
		feedingAdapter.setDayItemCheckedListener(new FeedingAdapter.OnDayItemCheckedListener() {
			@Override
			public void checked(GetFeedingCalendarItemVO data) {
				String localData = DoDate.getLocalDate();
				// Placeholder cells have an empty date, so taps on them are ignored silently.
				if (TextUtils.isEmpty(data.getDateStr())) {
					return;
				}
				if (data.getStatus().equals("settle")) {
					ToastUtil.show(mContext, "不能选择该日期");
				} else if (TextUtils.isEmpty(data.getDateStr()) || DoDate.ComparisonOfTime3(localData, data.getDateStr())) {
					ToastUtil.show(mContext, "所选日期不能选择大于今天");
				} else if (data.getStatus().equals("not_need")) {
					ToastUtil.show(mContext, "不能选择该日期");
				}else if (data.getStatus().equals("normal")||data.getStatus().equals("makeUp")) {
					ToastUtil.show(mContext, "不能选择已录入日期");
				} else {
					if (hasFeedingRecord) {
						//1.第一步判断已经录入的日期-后面是否有已投料的
						boolean hasSaleList = true;
						List<String> recordedStatuses = new ArrayList(){{
							add("makeUp");
							add("normal");
						}
						};
						// Blocks a tap if any "need" day is directly followed by a "normal" or
						// "makeUp" day. Example: statuses [normal, need, normal] fail at index 1,
						// so the user must first delete later records. The loop stops one short of
						// the end so that i+1 stays in range.
						for (int i = 0; i < list.size()-1; i++) {
							if ("need".equals(list.get(i).getStatus())) {
								if (recordedStatuses.contains(list.get(i+1).getStatus())) {
									hasSaleList = false;
									break;
								}
							}
						}
						if (!hasSaleList) {
							ToastPopupWindow to = new ToastPopupWindow(mContext, "请先去历史记录中删除未录入饲喂日期后的所有记录,再依次完善所有未录入日期的饲喂数据");
							to.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
							return;
						}
						// The block flag is cleared and beginDate changes only once the date
						// passes the checks above.
						outfeedMaxSpaceDay = false;
						beginDate = data.getDateStr();
						//2、第二步判断选中日期减去最后一次投料日期记录判断日期间隔是否大于最大间隔天数
						if (!TextUtils.isEmpty(closeDate)) {
							// getTwoDay(a, b) is used here as the day count from b to a, so a
							// positive result means closeDate is later and becomes the start of
							// the span.
							lastFeedingDate = DoDate.getTwoDay(closeDate,lastFeedingDate) > 0 ? closeDate : lastFeedingDate;
						}
						if (!TextUtils.isEmpty(lastFeedingDate)) {
							// Example: last feeding on day 10, limit 7, tapped day 20: 10 > 7, so
							// the tap is blocked.
							if (DoDate.getTwoDay(beginDate,lastFeedingDate) > feedMaxSpaceDay) {//beginDate>lastFeedingDate+feedMaxSpaceDay
								String s = "";
								// The range to complete runs from the day after lastFeedingDate to
								// lastFeedingDate + feedMaxSpaceDay; for day 10 and limit 7 this
								// is day 11 to day 17.
								Date nextDate1 = DoDate.getNextDate(DoDate.getStringToDate(lastFeedingDate), 1);
								Date nextDate2 = DoDate.getNextDate(DoDate.getStringToDate(lastFeedingDate), feedMaxSpaceDay);
								String nextDate1Str = DoDate.getFormatDateNYR(nextDate1);
								String nextDate2Str = DoDate.getFormatDateNYR(nextDate2);
								// The selection is blocked and flagged, also when the range to
								// complete is a single day.
								if(DoDate.getTwoDay(nextDate2Str,nextDate1Str)>= 0){
									s = getTips2(nextDate1Str, nextDate2Str);
									String outt = "所选日期距离分摊起始日期" + lastFeedingDate + "超过" + feedMaxSpaceDay + "天" + s;
									ToastPopupWindow to = new ToastPopupWindow(mContext, outt);
									to.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
									outfeedMaxSpaceDay = true;
									outfeedMaxSpaceDayErrorInfo = s;
									mTvfeedingTips.setText(s);
									mTvfeedingTips.setVisibility(View.VISIBLE);
								}else {
									mTvfeedingTips.setText("");
									mTvfeedingTips.setVisibility(View.GONE);
								}
							}else {
								// Within the limit the tap is accepted, and a tip asks for the
								// total feed from the day after the last feeding up to the tapped
								// day. Example: last on day 10, tap day 13 gives a tip for day 11
								// to day 13; tapping day 11 shows no tip.
								Date nextDate = DoDate.getNextDate(DoDate.getStringToDate(lastFeedingDate), 1);
								String beginDateStr = DoDate.getFormatDateNYR(DoDate.getStringToDate(beginDate));
								String kk = DoDate.getFormatDateNYR(nextDate);
								if(DoDate.getTwoDay(beginDateStr,kk)>0){
									String tips = getTips(kk,beginDateStr);
									mTvfeedingTips.setText(tips);
									mTvfeedingTips.setVisibility(View.VISIBLE);
								}else {
									mTvfeedingTips.setText("");
									mTvfeedingTips.setVisibility(View.GONE);
								}
							}
						} else {//无最后一次投料日期就判断月初日期距离选择日期
							// Without any recorded feeding, the first day of the current month
							// serves as the start of the span.
							String formatDateNYR = DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(new Date()));
							Date stringToDate = DoDate.getStringToDate(formatDateNYR);
							String startDateMonth = DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(new Date()));
							// Uses >= here, unlike the > above. With limit 7, tapping day 8 gives
							// 7 >= 7 and is blocked, and the range to complete is day 1 to day 7
							// (first day + limit − 1).
							if(DoDate.getTwoDay(beginDate,startDateMonth) >= feedMaxSpaceDay){
								Date nextDate = DoDate.getNextDate(DoDate.getStringToDate(startDateMonth), feedMaxSpaceDay -1);
								String startDateMonthStr = DoDate.getFormatDateNYR(stringToDate);
								String nextDateStr = DoDate.getFormatDateNYR(nextDate);
								if(DoDate.getTwoDay(nextDateStr,startDateMonthStr) >= 0){
									String s = getTips2(startDateMonthStr, nextDateStr);
									String outt = "所选日期距离分摊起始日期" + startDateMonth + "超过" + feedMaxSpaceDay + "天" + ","+s;
									ToastPopupWindow to = new ToastPopupWindow(mContext, outt);
									to.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
									outfeedMaxSpaceDay = true;
									outfeedMaxSpaceDayErrorInfo = s;
									mTvfeedingTips.setText(s);
									mTvfeedingTips.setVisibility(View.VISIBLE);
								}else{
									mTvfeedingTips.setText("");
									mTvfeedingTips.setVisibility(View.GONE);
								}
							} else {
								String beginDateStr = DoDate.getFormatDateNYR(DoDate.getStringToDate(beginDate));
								String startDateMonthStr = DoDate.getFormatDateNYR(DoDate.getStringToDate(startDateMonth));
								// Example: tapping day 5 shows a tip covering day 1 to day 5;
								// tapping day 1 shows none.
								if(DoDate.getTwoDay(beginDateStr,startDateMonthStr) > 0){
									String tips = getTips(startDateMonthStr, beginDateStr);
									mTvfeedingTips.setText(tips);
									mTvfeedingTips.setVisibility(View.VISIBLE);
								}else{
									mTvfeedingTips.setText("");
									mTvfeedingTips.setVisibility(View.GONE);
								}
							}
						}
					} else {//首次饲喂
						// For a batch with no record the gap checks are skipped, so
						// outfeedMaxSpaceDay stays false (only the record branch ever sets it) and
						// feed rows load for the tapped day.
						ToastPopupWindow to = new ToastPopupWindow(mContext, "首次饲喂,所选日期将作为该批次初次饲喂核准日期,请根据实际情况进行选择");
						to.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
						mTvfeedingTips.setText("所选日期将作为该批次初次饲喂核准日期");
						mTvfeedingTips.setVisibility(View.VISIBLE);
						beginDate = data.getDateStr();
					}
					// The highlight moves to the tapped day even when the gap check blocks it; the
					// block shows only through the flag and tip.
					feedingAdapter.setCheckedDay(data.getDateStr());
					feedingAdapter.notifyDataSetChanged();
					// Materials load only when the chosen date passed the span check.
					// outfeedMaxSpaceDay is reset once a tap passes the checks.
					if (!outfeedMaxSpaceDay) {
						getFeedingMateriels(true);
					}
				}
			}
		});
		mGrDate.setAdapter(feedingAdapter);

		// 设置内容高度
		int width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 12 * 2) - DensityUtil.dip2px(mContext, 15 * 2);
		// Grid height fits six rows of square cells. The usable width is the screen width minus
		// 12dp margins on each side and 15dp padding on each side; each cell is one seventh of it,
		// and 30dp padding is added back. Example: 700px usable width gives 100px cells and 600px
		// plus padding.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 12 * 2), width / 7 * 6 + DensityUtil.dip2px(mContext, 15 * 2));
		params.leftMargin = DensityUtil.dip2px(mContext, 12);
		params.rightMargin = DensityUtil.dip2px(mContext, 12);
		mGrDate.setLayoutParams(params);

	}

	/**
	 * Needs a batch id; without one no request is sent and the grid keeps only placeholders. The
	 * reply arrives in setGetFeedingCalendar.
	 */
	private void getFeedingCalendar() {
		if (!TextUtils.isEmpty(batchId)) {
			GetFeedingCalendarReq req = new GetFeedingCalendarReq();
			req.setBatchId(batchId);
			if (!TextUtils.isEmpty(pigHouseId)) {
				req.setHouseId(pigHouseId);
			}
			getPresenter().getFeedingCalendar(req);
		}
	}

	/**
	 * Requests the standard feed rows for the batch, house and tower up to beginDate; the
	 * presenter delivers them to setFeedingMateriels.
	 */
	private void getFeedingMateriels(boolean isStandardAdd) {
		GetFeedingMaterielsReq req = new GetFeedingMaterielsReq();
		req.setBatchId(batchId);
		req.setBatchType(batchType);
		req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
		req.setHouseId(pigHouseId);
		req.setTowerId(towerId);
		// Callers must set beginDate first; both callers do.
		req.setEndFeedDate(beginDate);
		if (feedingType.equals("sale_pig")) {
			req.setFeedType("1");
		}
		getPresenter().getFeedingMateriels(req);
	}

	/**
	 * Removes the row only after the user confirms; the position is captured when the dialog
	 * opens.
	 */
	private void deleteStandardItem(int position) {
		CustomizeDialogData data = new CustomizeDialogData();
		data.setTitle("是否确认删除.");
		data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {

			@Override
			public void onYesClick() {
				// Skips the removal when the list is empty.
				if (AddFeedsActivity.this.items != null && AddFeedsActivity.this.items.size() > 0) {
					AddFeedsActivity.this.items.remove(position);
					mFeedingStandardAdapter.notifyDataSetChanged();
				}
			}
		});
		showNewAlertMsg(data);
	}

	@OnClick({R.id.img_back, R.id.ll_add, R.id.tv_submit, R.id.tv_add})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.tv_add:
			case R.id.ll_add:
				toAppendFeed();
				break;
			case R.id.img_back:
				closed();
				break;
			case R.id.tv_submit:
				// Save runs only after checkSubmit, a selected day and a passed gap check, in that
				// order.
				if (checkSubmit()) {
					if (TextUtils.isEmpty(feedingAdapter.getCheckedDay())) {
						showMsg("请选择饲喂日期.");
					} else {
						if (outfeedMaxSpaceDay) {
							ToastUtils.showShort(outfeedMaxSpaceDayErrorInfo);
						}else{
							doSave();
						}
					}
				}
				break;
		}
	}

	/**
	 * Builds one detail per row and sends the record through the presenter; any invalid row stops
	 * the whole save, so nothing partial is sent.
	 */
	private void doSave() {
		if (items == null || items.size() == 0) {
			showMsg("请添加饲料.");
			return;
		}

		boolean checkMaterial = true;
		if (checkMaterial) {
			SaveFeedingReq req = new SaveFeedingReq();
			req.setBatchId(batchId);
			req.setBatchType(batchType);
			req.setEndFeedDate(beginDate);

			List<SaveFeedingDetailReq> saveFeedingDetailReqList = new ArrayList<>();
			List<GetBoarAndSowsFeedingMaterielsSubTypeList> data = mFeedingStandardAdapter.getData();
			for (GetBoarAndSowsFeedingMaterielsSubTypeList item : data) {
				// A row needs a chosen feed and a real quantity above zero; the first row failing
				// this ends the loop and the message below is shown.
				if (item.getRealQuantity()<=0||item.getSelectedIte()==null){
					checkMaterial = false;
					break;
				}
				SaveFeedingDetailReq detail = new SaveFeedingDetailReq();
				detail.setFeedType(item.getFeedType());
				detail.setMaterielId(item.getSelectedIte().getMaterielId());
				detail.setMaterielCode(item.getSelectedIte().getMaterielCode());
				detail.setMaterielName(item.getSelectedIte().getMaterielName());
				detail.setMaterielSubType(item.getMaterielSubType());
				detail.setStdQuantity(item.getStdQuantity());
				detail.setRealQuantity(item.getRealQuantity());
				detail.setSnapshotId(item.getSelectedIte().getSnapshotId());
				// An adjustment is sent only when the input amount is non-empty and an
				// after-adjust amount exists; otherwise the detail gets null.
				String inputAdjustAmount = item.getSelectedIte().getInputAdjustAmount();
				if (!TextUtils.isEmpty(inputAdjustAmount)) {
					if (item.getSelectedIte().getAfterAdjustAmount() == null) {
						detail.setAdjustmentQuantity(null);
					}else {
						BigDecimal realQuantity = BigDecimal.valueOf(item.getRealQuantity());
						// The absolute temporary adjustment must not exceed the real quantity.
						// Example: real 50 with adjustment −60 gives 60 > 50, so saving stops with
						// a toast; −40 passes.
						if(BigDecimal.valueOf(Double.parseDouble(item.getSelectedIte().getTmpinputAdjustAmount())).abs().compareTo(realQuantity) > 0){
							ToastUtils.showShort("盘点调整量不能大于投料量！");
							return;
						}else {
							detail.setAdjustmentQuantity(inputAdjustAmount);
						}
					}
				}else {
					detail.setAdjustmentQuantity(null);
				}
				saveFeedingDetailReqList.add(detail);
			}
			if (!checkMaterial) {
				showMsg("请选择饲料并且填写实际投料量.");
				return;
			}
			req.setDetails(saveFeedingDetailReqList);
			req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
			req.setFeedingBigType(feedingType);
			req.setHouseId(pigHouseId);
			req.setTowerId(towerId);
			if (feedingType.equals("sale_pig")) {
				req.setFeedType("1");
			}
			getPresenter().saveFeeding(req);
		}
	}

	/**
	 * Adds a blank "append" row with zero quantities and no materials; it cannot be saved until a
	 * feed is picked and a quantity entered.
	 */
	private void toAppendFeed() {
		GetBoarAndSowsFeedingMaterielsSubTypeList item = new GetBoarAndSowsFeedingMaterielsSubTypeList();
		item.setMaterielsList(new ArrayList<>());
		item.setBatchId(batchId);

		item.setFeedType("append");
		item.setStdQuantity(0d);
		item.setRealQuantity(0d);
		items.add(item);
		mFeedingStandardAdapter.notifyDataSetChanged();
	}

	@Override
	public void setFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult result) {
		items.clear();

		if (result != null && result.getList() != null && result.getList().size() > 0) {
			//将返回数据都置为标准料
			for(GetBoarAndSowsFeedingMaterielsSubTypeList data : result.getList()){
				// Every row from the server is marked "standard", which tells them apart from rows
				// the user appended.
				data.setFeedType("standard");
			}
			items.addAll(result.getList());
		}
		mFeedingStandardAdapter.notifyDataSetChanged();
	}

	@Override
	public void setSaveFeeding(String mgs) {
		showMsg(mgs);
		setUpdate(true);
		closed();
	}

	@Override
	public void setGetFeedingCalendar(GetFeedingCalendarRsp responeObj) {
		if (responeObj != null && !TextUtils.isEmpty(responeObj.getCloseDate())) {
			// Both fields are set together; the tap handler later keeps whichever of the two is
			// later.
			lastFeedingDate = closeDate = responeObj.getCloseDate();
			if (responeObj.getList() != null) for (GetFeedingCalendarItemVO item : responeObj.getList()) {
				// Marks the response's days, which fill the grid further down.
				boolean b = DoDate.ComparisonOfTime2(item.getDateStr(), responeObj.getCloseDate());
				if (b) {
					item.setCloseDate(responeObj.getCloseDate());
				}
			}
		}
		if (responeObj != null && responeObj.getList() != null && responeObj.getList().size() > 0) {
			// Assumes every item has a non-null status.
			for (GetFeedingCalendarItemVO item : responeObj.getList()) {
				if (item.getStatus().equals("normal") || item.getStatus().equals("makeUp")) {
					lastFeedingDate = item.getDateStr();
				}
			}
			// A day goes to listMonthNow when its month equals DoDate.getMonth() + 1; every other
			// day goes to listMonthLast.
			for(GetFeedingCalendarItemVO item:responeObj.getList()) {
				int monthOfYear = DoDate.getMonthOfYear(DoDate.getStringToDate(item.getDateStr()));
				if (monthOfYear == (DoDate.getMonth() + 1)) {
					listMonthNow.add(item);
				} else {
					listMonthLast.add(item);
				}
			}
			// One tab when only one of the two lists has days, two (other month, then current
			// month) when both do.
			if(listMonthLast.size() > 0 && listMonthNow.size() == 0 ){
				mTitles = new String[1];
				mTitles[0] = DoDate.getStringToDateYM(listMonthLast.get(0).getDateStr()) ;
			}else if(listMonthLast.size() == 0 && listMonthNow.size() > 0){
				mTitles = new String[1];
				mTitles[0] = DoDate.getStringToDateYM(listMonthNow.get(0).getDateStr());
			}else if(listMonthLast.size() > 0 && listMonthNow.size() > 0){
				mTitles = new String[2];
				mTitles[0] = DoDate.getStringToDateYM(listMonthLast.get(0).getDateStr());
				mTitles[1] = DoDate.getStringToDateYM(listMonthNow.get(0).getDateStr());
			}
			mStlTitle.setTabData(mTitles);
			if (mTitles.length > 1) {
				// Tab switching exists only with two tabs; each switch rebuilds the grid with that
				// month's placeholders and days, then resets the default selection.
				mStlTitle.setOnTabSelectListener(new OnTabSelectListener() {
					@Override
					public void onTabSelect(int position) {
						// Tab 0 always holds listMonthLast, tab 1 listMonthNow, matching the order
						// of mTitles.
						if (position == 0) {
							Date stringToDate = DoDate.getStringToDate(listMonthLast.get(0).getDateStr());
							addOtherDay(DoDate.getFirstDayDateOfMonth(stringToDate));
							list.addAll(listMonthLast);
						} else {
							Date stringToDate = DoDate.getStringToDate(listMonthNow.get(0).getDateStr());
							addOtherDay(DoDate.getFirstDayDateOfMonth(stringToDate));
							list.addAll(listMonthNow);
						}
						feedingAdapter.notifyDataSetChanged();
						initDefaultSelectDateView();
					}

					@Override
					public void onTabReselect(int position) {
					}
				});
			}
			// The last tab is selected initially, and its days fill the grid. That is the current
			// month, or the only other month when the current month has no days.
			if(mTitles.length == 1){
				mStlTitle.setCurrentTab(0);
			}else {
				mStlTitle.setCurrentTab(1);
			}
			// When the current month has days, the placeholders added in initData already match
			// it; otherwise they are rebuilt for the other month first.
			if (listMonthNow.isEmpty()) {
				addOtherDay(DoDate.getFirstDayDateOfMonth(DoDate.getStringToDate(listMonthLast.get(0).getDateStr())));
				list.addAll(listMonthLast);
			} else {
				list.addAll(listMonthNow);
			}
		}
		// Runs even for an empty or null response, so a default day and feed rows are still set.
		feedingAdapter.notifyDataSetChanged();
		initDefaultSelectDateView();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The chosen feed becomes the row's only material and its selection; the stock quantity
		// defaults to 0 if the extra is missing.
		if (Activity.RESULT_OK == resultCode && 145 == requestCode && data != null) {
			String materialId = data.getStringExtra("materialId");
			String materialSubId = data.getStringExtra("materialSubId");
			String materialName = data.getStringExtra("materialName");
			String materialCode = data.getStringExtra("materialCode");
			double quantity = data.getDoubleExtra("quantity",0);

			List<GetBoarAndSowsFeedingMaterielsResultList> materielsList = new ArrayList<>();
			GetBoarAndSowsFeedingMaterielsResultList selectedItem = new GetBoarAndSowsFeedingMaterielsResultList();
			selectedItem.setMaterielCode(materialCode);
			selectedItem.setMaterielId(materialId);
			selectedItem.setMaterielName(materialName);
			selectedItem.setStockQuantity(quantity);
			materielsList.add(selectedItem);
			// Depends on currPosition still pointing at the row that opened the picker.
			items.get(currPosition).setMaterielSubType(materialSubId);
			items.get(currPosition).setMaterielsList(materielsList);
			items.get(currPosition).setSelectedIte(selectedItem);
			mFeedingStandardAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Picks the default day: the day after lastFeedingDate, or the first day of the current month
	 * if no feeding is known. It clears the tip and reloads feed rows for that day. Example: last
	 * feeding on day 10 selects day 11.
	 */
	private void initDefaultSelectDateView() {
		Date nextDate;
		if (!TextUtils.isEmpty(lastFeedingDate)) {
			nextDate = DoDate.getNextDate(DoDate.getStringToDate(lastFeedingDate), 1);
		} else {
			String startDateMonth = DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(new Date()));
			nextDate = DoDate.getStringToDate(startDateMonth);
		}
		if (nextDate != null) {
			// beginDate keeps its previous value if the date cannot be built.
			beginDate = TimeUtils.date2String(nextDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
		}
		feedingAdapter.setCheckedDay(beginDate);
		mTvfeedingTips.setText("");
		mTvfeedingTips.setVisibility(View.GONE);
		feedingAdapter.notifyDataSetChanged();
		// Loads rows without checking outfeedMaxSpaceDay, so a tab switch reloads rows even after
		// a blocked tap.
		getFeedingMateriels(true);
	}

	/**
	 * Builds the "fill the total amount from kk to beginDateStr" tip. If the two days fall in
	 * different months, the start moves to the first day of the end day's month. Example: day 30
	 * of one month to day 3 of the next becomes day 1 to day 3.
	 */
	private String getTips(String kk, String beginDateStr) {
		Date date1 = DoDate.getStringToDate(kk);
		Date date2 = DoDate.getStringToDate(beginDateStr);
		int y1 = DoDate.getMonthOfYear(date1);
		int y2 = DoDate.getMonthOfYear(date2);
		if (y1 != y2) {
			kk = DoDate.getFormatDateNYR(DoDate.getFirstDayDateOfMonth(date2));
		}
		return "请填写" + kk + "到" + beginDateStr + "的总料量";
	}

	/**
	 * Same month clamp as getTips, but the text asks the user to finish entering the range first;
	 * used when a tap is blocked.
	 */
	private String getTips2(String kk, String beginDateStr) {
		Date date1 = DoDate.getStringToDate(kk);
		Date date2 = DoDate.getStringToDate(beginDateStr);
		int y1 = DoDate.getMonthOfYear(date1);
		int y2 = DoDate.getMonthOfYear(date2);
		if (y1 != y2) {
			kk= DoDate.getFormatDateNYR(DoDate.getFirstDayDateOfMonth(date2));
		}
		return "请先完成"  + kk + "到" + beginDateStr + "的录入" ;
	}
}
