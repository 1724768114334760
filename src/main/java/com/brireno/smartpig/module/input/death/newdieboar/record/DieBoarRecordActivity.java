/*
 * Shows a paged, filterable list of boar death records and lets the user open, edit or delete a
 * row. The date range, a death-reason choice loaded from two data-dictionary codes, an ear-tag
 * search and a self/all scope are all read by getRecord, which builds a DieBoarReq for the
 * presenter; results come back through showDieBoarList. Every filter change, pull-down, saved edit
 * or delete sets page to 1 so the reply replaces the list, while pull-up increments it so the
 * reply is appended. The server time fetched in onCreate is written into currentDate, which also
 * decides same-day edit and delete rights.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adaptertest.DieBoarRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.DieBoarReq;
import com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity;
import com.brireno.smartpig.module.input.death.newdieboar.record.detail.DieBoarRecordDetailActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DieBoarRecordActivity extends
		AppBaseActivity<IDieBoarRecordPresenter> implements
		IDieBoarRecordView {
	/**
	 * Request code for the ear-tag lookup screen; onActivityResult tells it apart from EDIT (145)
	 * and reloads page 1 after it returns.
	 */
	private static final int EAENORK_CODE =146 ;
	ImageView ivDel;
	TextView txtTitle;
	TextView tvSearch;
	TextView tvTotalCount;
	private static final String TAG = "SemenRecordActivity";
	LinearLayout llNoData;
	RadioGroup rgSelfAll;
	RadioButton rbAll;
	RadioButton rbSelf;
	TextView tvLocation;
	TextView tvDate;
	SlideListView lvMain;
	TextView tvCountSelected;

	/**
	 * Rows on screen; the same list object is handed to the adapter, so it is only cleared or
	 * appended to, never reassigned.
	 */
	private List<DieBoarListEntity.ListBean> mData;
	private DieBoarRecordAdapter mAdapter;
	/**
	 * 1-based page of the last request; after a non-empty reply it takes the page number the
	 * server returns.
	 */
	private int page = 1;
	/**
	 * Starts at 0, so a pull-up before any data arrives hits page 1 >= 0 and shows the
	 * no-more-data message.
	 */
	private int totalPage;
	private static final int EDIT=145;
	// uid of the record whose delete was confirmed; deleteDieBoar() removes the row with this uid.
	private String deleteUid = null;

	private String selfOrAll = "self"; // 只看自己的
	PullToRefreshScrollView mScrollView;
	/**
	 * Shares the list field with setDdSourceData, so refilling that list and notifying this
	 * adapter updates the popup.
	 */
	private SelectedItemWithWindowAdapter adapterList = null;
	/**
	 * Built on the first showResult call and reused afterwards.
	 */
	private SelectValuePopupWindow2 selectedWindow = null;

	/**
	 * Death-date range sent as deathDate and deathDateEnd; both start as today's date.
	 */
	private String startStr, endStr;
	/**
	 * Death-reason choices; index 0 is the placeholder with an empty key, meaning no reason
	 * filter.
	 */
	private List<SimpleModel> list;
	/**
	 * Device time until setCurrentDate overwrites it with the server time; passed to the adapter
	 * and used by the same-day rule in the swipe handlers.
	 */
	private Date currentDate = new Date();


	@Override
	protected void initView() {
		setContentView(R.layout.activity_die_boar_record);
		mData = new ArrayList<>();
		txtTitle.setText("种猪死亡历史记录");
		tvTotalCount.setVisibility(View.GONE);
	}

	@Override
	protected IDieBoarRecordPresenter initPresenter() {
		return new DieBoarRecordPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asynchronous; the reply arrives through setCurrentDate.
		getPresenter().getCurrentDate();
		CalendarModel model = new CalendarModel();
		startStr = model.currentDay();
		endStr = model.currentDay();
		tvDate.setText("今天");
		// The placeholder is added before the first getRecord, because getRecord reads
		// list.get(adapterList.getSelected()) even if the reason list has not loaded yet.
		list = new ArrayList<>();
		list.add(new SimpleModel("","死亡原因"));
		adapterList = new SelectedItemWithWindowAdapter(mContext, list);
		adapterList.setSelected(0);
		initDdSourceData();
		initAdapter();
		setListener();
		// First load: today's range, no reason, no ear tag, and the "self" scope.
		getRecord();
	}

	private void initDdSourceData() {
		DdSourceReqEntity req= new DdSourceReqEntity();
		List<String> codeList= new ArrayList<>();
		codeList.add("boar_deathReason");
		codeList.add("sow_deathReason");
		req.setCodeList(codeList);
		// An empty company id is sent when no company info is set.
		req.setCompanyId(IAppState.Factory.build().getCompanyInfo()==null?"":IAppState.Factory.build().getCompanyInfo().getUid());
		getPresenter().loadDdSourceData(req);
	}

	/**
	 * 弹出显示框
	 *
	 */
	private void showResult(View anchor) {
		/******** 弹出popupwindow *********/
		if (selectedWindow == null) {
			selectedWindow = new SelectValuePopupWindow2(mContext,
					adapterList, new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
												int position, long id) {
							selectedWindow.dismiss();
							adapterList.setSelected(position);
							// Position 0 is the placeholder, so it gets the grey query colour; a
							// real reason is shown in blue.
							if (position == 0) {
								tvLocation.setTextColor(ContextCompat.getColor(DieBoarRecordActivity.this,R.color.query_text_color1));
							} else {
								tvLocation.setTextColor(ContextCompat.getColor(DieBoarRecordActivity.this,R.color.main_blue));
							}
							tvLocation.setText(list.get(position).getValue());
							// A new reason filter restarts from page 1 so the reply replaces the
							// old rows.
							page = 1;
							getRecord();
						}
					});
		}
		selectedWindow.showAsDropDown(anchor, 0, 0);
	}

	private void initAdapter() {
		mAdapter = new DieBoarRecordAdapter(mContext, mData,currentDate);
		lvMain.initSlideMode(SlideListView.MOD_RIGHT);
		lvMain.setAdapter(mAdapter);
		lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mContext, DieBoarRecordDetailActivity.class);
				// The whole row entity is passed to the detail screen, looked up by the clicked
				// position in mData.
				intent.putExtra("detail", mData.get(position));
				startActivity(intent);
			}
		});
	}

	private void getRecord() {
		DieBoarReq req = new DieBoarReq();
		// Ten rows per page.
		req.setPageSize(10);
		req.setPage(page);
		req.setCompanyId(IAppState.Factory.build().getCompanyInfo()
				.getUid());
		req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
		req.setHouseId("");
		req.setDeathDate(startStr);
		req.setDeathDateEnd(endStr);
		req.setCullReason("");
		// The placeholder key is empty, so choosing position 0 leaves cullReason as the empty
		// string.
		if (!TextUtils.isEmpty(list.get(adapterList.getSelected()).getKey())) {
			req.setCullReason(list.get(adapterList.getSelected()).getKey());
		}
		// The search label doubles as state: while it still shows the placeholder text, no ear-tag
		// filter is sent.
		if (!"种猪耳牌号".equals(tvSearch.getText().toString())) {
			req.setEarnock(tvSearch.getText().toString());
		}else {
			req.setEarnock("");
		}
		req.setDataPermissions(selfOrAll);
		getPresenter().getDieBoarList(req);
	}

	private void setListener(){
		// 上拉加载、下拉刷新
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				page = 1;
				getRecord();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// Example: with page 3 and totalPage 3 no request is made; onRefreshComplete is
				// called here because showDieBoarList, which normally ends the spinner, will not
				// run.
				if (page >= totalPage) {
					showMsg("没有更多数据...");
					mScrollView.onRefreshComplete();
					return;
				}
				// The page is raised before the request; showDieBoarList keeps it if the reply is
				// empty.
				page++;
				getRecord();
			}
		});
		rgSelfAll.setOnCheckedChangeListener(onCheckedChangeListener);
		mAdapter.setOnSlideItemClickListenr(new DieBoarRecordAdapter.OnSlideItemClickListenr() {
			@Override
			public void slideEditClick(int position) {
				// The swiped row is closed before any dialog or new screen appears.
				lvMain.slideBack();
				// With hand-over on, the row must pass canDel() or have been created on the same
				// day as currentDate; a personal data range then also needs canEdit "1". If either
				// check fails, or no entity model exists, nothing happens. With hand-over off,
				// only canEdit "1" is checked.
				if(IAppState.Factory.build().isHand_over()){
					if(IAppState.Factory.build().canDel() || DoDate.isSameDay(mData.get(position).getCreateDate(),currentDate)){
						if (IAppState.Factory.build() != null
								&& IAppState.Factory.build().getCurrSecEntityExModel() != null) {
							if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
								if ("1".equals(mData.get(position).getCanEdit())) {
									destroyActivities();
									Intent intent = new Intent(mContext,NewDieBoarActivity.class);
									intent.putExtra("detail",mData.get(position));
									intent.putExtra("eventType","event_death_pig");
									// The result comes back with EDIT, and the list reloads only
									// when it is RESULT_OK.
									startActivityForResult(intent,EDIT);
								} else {
									AlertMsg msg=new AlertMsg();
									msg.setTitle("系统提示");
									msg.setContent("不能操作他人录入的数据");
									msg.setCancel("");
									msg.setOk("确认");
									showAlertMsg(msg);
								}
							} else {
								destroyActivities();
								Intent intent = new Intent(mContext,NewDieBoarActivity.class);
								intent.putExtra("detail",mData.get(position));
								intent.putExtra("eventType","event_death_pig");
								startActivityForResult(intent,EDIT);
							}
						}
					}
				}else {
					if ("1".equals(mData.get(position).getCanEdit())) {
						destroyActivities();
						Intent intent = new Intent(mContext, NewDieBoarActivity.class);
						intent.putExtra("detail", mData.get(position));
						intent.putExtra("eventType", "event_death_pig");
						startActivityForResult(intent, EDIT);
					}else {
						AlertMsg msg=new AlertMsg();
						msg.setTitle("系统提示");
						msg.setContent("不能操作他人录入的数据");
						msg.setCancel("");
						msg.setOk("确认");
						showAlertMsg(msg);
					}
				}

			}

			@Override
			public void slideDeleteClick(final int position) {
				lvMain.slideBack();
				if(IAppState.Factory.build().isHand_over()){
					if(IAppState.Factory.build().canDel() || DoDate.isSameDay(mData.get(position).getCreateDate(),currentDate)) {
						if (IAppState.Factory.build() != null
								&& IAppState.Factory.build().getCurrSecEntityExModel() != null) {
							if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
								if ("1".equals(mData.get(position).getCanEdit())) {
									CustomizeDialogData data=new CustomizeDialogData();
									// The prompt names the row's creation date and ear tag so the
									// user can check the record.
									data.setTitle("确认删除"+DoDate.getFormatDateNYR(mData.get(position).getCreateDate())+"录入的种猪"+mData.get(position).getEarnock()+" 的死亡记录");
									data.setCancel("否");
									data.setOk("是");
									data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
										@Override
										public void onYesClick() {
											// The uid is kept so deleteDieBoar() can find and
											// remove this row once the presenter reports success.
											deleteUid=mData.get(position).getUid();
											getPresenter().deleteDieBoar(deleteUid);
										}
									});
									showNewAlertMsg(data);
								} else {
									AlertMsg msg=new AlertMsg();
									msg.setTitle("系统提示");
									msg.setContent("不能操作他人录入的数据");
									msg.setCancel("");
									msg.setOk("确认");
									showAlertMsg(msg);
								}
							} else {
								CustomizeDialogData data=new CustomizeDialogData();
								data.setTitle("确认删除"+DoDate.getFormatDateNYR(mData.get(position).getCreateDate())+"录入的种猪"+mData.get(position).getEarnock()+" 的死亡记录");
								data.setCancel("否");
								data.setOk("是");
								data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
									@Override
									public void onYesClick() {
										deleteUid=mData.get(position).getUid();
										getPresenter().deleteDieBoar(deleteUid);
									}
								});
								showNewAlertMsg(data);
							}
						}
					}
				}else {
					if ("1".equals(mData.get(position).getCanEdit())) {
						CustomizeDialogData data=new CustomizeDialogData();
						data.setTitle("确认删除"+DoDate.getFormatDateNYR(mData.get(position).getCreateDate())+"录入的种猪"+mData.get(position).getEarnock()+" 的死亡记录");
						data.setCancel("否");
						data.setOk("是");
						data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
							@Override
							public void onYesClick() {
								deleteUid=mData.get(position).getUid();
								getPresenter().deleteDieBoar(deleteUid);
							}
						});
						showNewAlertMsg(data);
					}else {
						AlertMsg msg=new AlertMsg();
						msg.setTitle("系统提示");
						msg.setContent("不能操作他人录入的数据");
						msg.setCancel("");
						msg.setOk("确认");
						showAlertMsg(msg);
					}
				}

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == EDIT){
			// The list reloads only after a saved edit.
			if(resultCode == RESULT_OK){
				page = 1;
				getRecord();
			}
		}else if(requestCode == EAENORK_CODE){
			// With RESULT_OK and a queryResult, the returned ear tag becomes the filter and the
			// clear button shows; RESULT_OK without data leaves the filter unchanged.
			if (resultCode == RESULT_OK) {
				if (data != null) {
					PigHealthDataBase.PigInfoResult temp = data
							.getParcelableExtra("queryResult");
					if (temp != null) {
						ivDel.setVisibility(View.VISIBLE);
						tvSearch.setText(temp.getEarnock());
					}
				}
			}else {
				// Any other result restores the placeholder, which getRecord treats as no ear-tag
				// filter.
				tvSearch.setText("种猪耳牌号");
				ivDel.setVisibility(View.GONE);
			}
			// The list reloads from page 1 after every return from the lookup screen, whatever the
			// result.
			page = 1;
			getRecord();
		}
	}

	/**
	 * Only the button for the other scope stays visible, so tapping it switches scope and swaps
	 * which button shows.
	 */
	RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			page = 1;
			switch (checkedId) {
				case R.id.rb_all:
					selfOrAll = "all";
					rbAll.setVisibility(View.GONE);
					rbSelf.setVisibility(View.VISIBLE);
					getRecord();
					break;
				case R.id.rb_self:
					selfOrAll = "self";
					rbSelf.setVisibility(View.GONE);
					rbAll.setVisibility(View.VISIBLE);
					getRecord();
					break;
			}
		}
	};

	@Override
	public void showDieBoarList(DieBoarListEntity dieBoarListEntity) {
		// Ends a pending pull-down or pull-up spinner before the rows are updated.
		mScrollView.onRefreshComplete();
		llNoData.setVisibility(View.GONE);
		// Page 1 replaces the list; later pages are appended.
		if (page == 1) {
			mData.clear();
		}
		// An empty or null list shows the no-data view even on a later page, while rows already
		// loaded stay, and page and totalPage keep their old values.
		if(dieBoarListEntity.getList() != null){
			if (dieBoarListEntity.getList().size() > 0) {
				mData.addAll(dieBoarListEntity.getList());
				page = dieBoarListEntity.getPage();
				totalPage = dieBoarListEntity.getTotalPage();
			}else {
				llNoData.setVisibility(View.VISIBLE);
			}
		}else{
			llNoData.setVisibility(View.VISIBLE);
		}
		mAdapter.notifyDataSetChanged();
		// Loaded rows against the server total, e.g. two full pages out of 35 records gives
		// "20/35".
		tvCountSelected.setText(mData.size()+"/"+dieBoarListEntity.getTotalCount());
	}

	@Override
	public void deleteDieBoar() {
		showMsg("删除成功");
		// The row whose delete was confirmed is found by uid (if still listed) and removed at once
		// for immediate feedback. The page 1 reload that follows replaces the whole list anyway.
		for (int i = 0; i < mData.size(); i++) {
			if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
				mData.remove(i);
				break;
			}
		}
		mAdapter.notifyDataSetChanged();
		page=1;
		getRecord();
	}

	@Override
	public void setDdSourceData(DdSourceResultEntity entity) {
		// The placeholder is put back first so index 0 keeps meaning no reason filter.
		list.clear();
		list.add(new SimpleModel("","死亡原因"));
		// Only the first source's define list is checked here; the loop skips any later source
		// whose list is null.
		if(entity!=null && entity.getDdSourceList()!=null && entity.getDdSourceList().size()>0 && entity.getDdSourceList().get(0).getDataDefineList()!=null){
			for (int i = 0; i <entity.getDdSourceList().size() ; i++) {
				if (entity.getDdSourceList().get(i).getDataDefineList() == null) {
					continue;
				}
				for (DataDefineExResult result:entity.getDdSourceList().get(i).getDataDefineList()) {
					// Each reason is tagged with the first two characters of its source's name, so
					// boar and sow reasons can be told apart; e.g. name1 "A" from source "ABCD"
					// becomes "A  (AB)".
					result.setRemark(entity.getDdSourceList().get(i).getName().substring(0,2));
					list.add(new SimpleModel(result.getUid(),result.getName1()+"  ("+result.getRemark()+")"));
				}
			}
		}
		adapterList.notifyDataSetChanged();
	}

	@Override
	public void setCurrentDate(NowDate now) {
		if (now != null && !TextUtils.isEmpty(now.getNow())) {
			// setTime changes the Date object the adapter already holds, so redrawing is enough
			// and no new adapter is needed.
			currentDate.setTime(DoDate.getStringToDate2(now.getNow()).getTime());
			mAdapter.notifyDataSetChanged();
		}else {
			// On failure currentDate keeps the device time, which the same-day rule then uses.
			showMsg("获取服务器时间失败");
		}
	}

	/**
	 * Dispatches clicks by view id for the reason filter, date filter, ear-tag lookup, back button
	 * and clear-search button.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.fl_location:
				showResult(view);
				break;
			case R.id.fl_date:
				showSelectDate(tvDate, new DateSelect() {
					@Override
					public void okClick(String day, String start, String end) {
						startStr = start;
						endStr = end;
						// If either date is null, no request is made.
						if (startStr == null || endStr == null) {
							return;
						}
						page = 1;
						getRecord();
					}
				});
				break;
			case R.id.rv_batch:
				Intent intent = new Intent(mContext,
						InputDiePigCodeActivity.class);
				// The extras ask the lookup screen for a boar ear tag; its answer arrives in
				// onActivityResult under EAENORK_CODE.
				intent.putExtra("type", "boarEarnock");
				intent.putExtra("searchType", "all");
				intent.putExtra("eventType", "event_death_pig");
				startActivityForResult(intent, EAENORK_CODE);
				break;
			case R.id.img_back:
				finish();
				break;
			case R.id.iv_del:
				// Clearing restores the placeholder text, which getRecord reads as no ear-tag
				// filter, then reloads from page 1.
				tvSearch.setText("种猪耳牌号");
				ivDel.setVisibility(View.GONE);
				page = 1;
				getRecord();
				break;
		}
	}
}
