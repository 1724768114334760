/*
 * Lists pens that already have a bound electronic tag, 50 per page, and lets the user unbind a tag
 * from a pen. The list is filtered by search text, by whose records to show and by an optional
 * house and unit. Every filter change, pull-down or finished unbind sets page to 1 and calls
 * getRecord, which builds the request from the shared fields page, selfOrAll, mHouseId and
 * mUnitId, while pull-up advances page until totalPage. The presenter answers through
 * searchForRfid, where page 1 replaces mData and later pages append to it, and through unbindRfid.
 * RFID, scanner and NFC reads fill the search box while this activity is in the foreground.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BothBindingTagHistroyAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigPenWithRfidNoRes;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.nfcTools.INfcRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class ElecHistroyTagActivity extends AppBaseActivity<IElecHistroyTagPresenter> implements IElecHistroyTagView, IRfidRead, IScanRead, INfcRead {
	private static final String TAG = "ElecHistroyTagActivity";

	@BindView(R.id.txt_title)
	TextView txtTitle;
	@BindView(R.id.et_search)
	AutoEndEditText2 etSearch;
	@BindView(R.id.cb_all_or_self)
	CheckBox cb_all_or_self;
	@BindView(R.id.tv_result)
	CheckBox mTvResult;
	@BindView(R.id.ll_record_location_query)
	LinearLayout llRecordLocationQuery;
	@BindView(R.id.tv_house_query)
	TextView tvHouseQuery;
	@BindView(R.id.tv_total_count)
	TextView tvTotalCount;
	@BindView(R.id.ll_no_data)
	LinearLayout llNoData;
	@BindView(R.id.lv_main)
	SlideListView lvMain;
	@BindView(R.id.scrollView)
	PullToRefreshScrollView mScrollView;
	@BindView(R.id.tv_count_selected)
	TextView tvCountSelected;
	@BindView(R.id.rg_self_all)
	RadioGroup rgSelfAll;

	/**
	 * Page to request next; searchForRfid sets it to the page the response reports, or steps it
	 * back when a later page comes back empty.
	 */
	private int page = 1;
	/**
	 * Page count from the last non-empty result, zeroed by an empty first page; pull-up stops once
	 * page reaches it.
	 */
	private int totalPage;
	/**
	 * House and unit filters sent with every search: null until a house is picked or the filter is
	 * cleared, then the picker's value or an empty string.
	 */
	private String mHouseId;
	private String mUnitId;
	private String selfOrAll = "self"; //录入人筛选：self-自己，all-全部
	private List<PigPenWithRfidNoRes> mData;
	private BothBindingTagHistroyAdapter mAdapter;
	private int totalCount = 0;
	private int mPosition;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_elec_histroy_tag);

		// mData is the list the adapter wraps, so it must exist before initAdapter runs and is
		// only cleared and refilled, never replaced.
		mData = new ArrayList<>();
		txtTitle.setText("栏位标绑定关系");
		tvTotalCount.setVisibility(View.GONE);
		rgSelfAll.setVisibility(View.GONE);
	}

	@Override
	protected IElecHistroyTagPresenter initPresenter() {
		return new ElecHistroyTagPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setListener registers the unbind listener on the adapter made here, so initAdapter must
		// come first; getRecord then loads page 1.
		initAdapter();
		setListener();
		getRecord();
	}

	private void initAdapter() {
		// Each new query or cleared search starts again at page 1, so the response replaces the
		// list rather than adding to it.
		etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
			@Override
			public void doQuery(String query) {
				page = 1;
				getRecord();
			}
		});

		etSearch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
			@Override
			public void onDeleteClick() {
				page = 1;
				getRecord();
			}
		});

		cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					selfOrAll = "self";
				} else {
					selfOrAll = "all";
				}
				page = 1;
				getRecord();
			}
		});

		mAdapter = new BothBindingTagHistroyAdapter(mContext, mData);
		lvMain.initSlideMode(SlideListView.MOD_RIGHT);
		lvMain.setAdapter(mAdapter);
	}

	private void getRecord() {
		SearchForRfidReq req = new SearchForRfidReq();
		req.setPenNoAndRfidNo(etSearch.getText().toString().trim());
		req.setHadRfid(true); //是否绑定标，true是只显示的有标的
		req.setPage(page);
		req.setPageSize(50);
		req.setDataPermissions(selfOrAll);
		req.setHouseId(mHouseId);
		req.setUnitId(mUnitId);
		req.setNeedCompanyInfo(true);
		// With no farm info the farm id is sent as an empty string.
		req.setFarmId(IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid());
		getPresenter().searchForRfid(req);
	}

	private void setListener() {
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				page = 1;
				getRecord();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// With totalPage 3 and page 3, pull-up only shows the message; after an empty
				// first page totalPage is 0, so every pull-up stops until a later search finds
				// rows. onRefreshComplete is called here because no request will end the refresh.
				if (page >= totalPage) {
					showMsg("没有更多数据");
					mScrollView.onRefreshComplete();
				} else {
					// The page is raised before the request, and searchForRfid steps it back if
					// that page is empty or fails.
					page++;
					getRecord();
				}
			}
		});

		mAdapter.setOnUnbindingClickListenr(new BothBindingTagHistroyAdapter.OnUnbindingClickListenr() {
			@Override
			public void unbindingClick(int position, String rfidNo) {
				mPosition = position;

				// The row is captured now, so confirming unbinds the pen shown at the tap even if
				// the list has reloaded in the meantime.
				final PigPenWithRfidNoRes item = mData.get(position);

				CustomizeDialogData data = new CustomizeDialogData();
				data.setTitle("请确认是否解除 " + item.getPenNo() + "(栏位号) 与 " + rfidNo + "(电子标号) 的绑定关系");
				data.setCancel("否");
				data.setOk("确认");
				data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
					@Override
					public void onYesClick() {
						UnbindRfidReq req = new UnbindRfidReq();
						req.setPigPenId(item.getUid());
						// Only the tapped tag is unbound, sent as a one-element list together with
						// the pen's uid.
						ArrayList<String> rfidNos = new ArrayList<String>();
						rfidNos.add(rfidNo);
						req.setRfidNos(rfidNos);
						getPresenter().unbindRfid(req);
					}
				});
				showNewAlertMsg(data);
			}
		});
	}

	@OnClick({R.id.img_back, R.id.tv_result, R.id.tv_submit_location, R.id.tv_clear_location, R.id.rl_house_query, R.id.tv_house_query})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.tv_result:
				// A CheckBox toggles itself on click, so it is set back to checked whenever the
				// location panel opens.
				mTvResult.setChecked(true);
				llRecordLocationQuery.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_submit_location:
				// Picking a house only changes the filters; the list reloads here, from page 1.
				llRecordLocationQuery.setVisibility(View.GONE);
				page = 1;
				getRecord();
				break;
			case R.id.tv_clear_location:
				// Clearing sends empty strings, not null, as house and unit.
				mHouseId = "";
				mUnitId = "";
				tvHouseQuery.setText("选择栋舍/单元");
				llRecordLocationQuery.setVisibility(View.GONE);
				page = 1;
				getRecord();
				break;
			case R.id.rl_house_query:
			case R.id.tv_house_query:
				Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
				intent.putExtra("pigHouseId", mHouseId);//再返回时使用
				intent.putExtra("unitId", mUnitId);//再返回时使用
				startActivityForResult(intent, 152);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && 152 == requestCode) {
			if (data != null) {
				// Missing ids become empty strings. A house name replaces the label and a unit
				// name is appended after a slash, so 'H1' and 'U2' show 'H1/U2'. A unit with no
				// house name is appended to the old label.
				mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
				String houseName = data.getStringExtra("houseName");
				if (houseName != null && !houseName.isEmpty()) {
					tvHouseQuery.setText(houseName);
				}
				mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
				String unitName = data.getStringExtra("unitName");
				if (unitName != null && !unitName.isEmpty()) {
					tvHouseQuery.append("/" + unitName);
				}

			}
		}
	}

	@Override
	protected void onDestroy() {
		// The search box's pending delayed runnable is taken off its handler before teardown, so
		// it cannot run after the activity is gone.
		if (etSearch.getHandler() != null && etSearch.getDelayRun() != null) {
			etSearch.getHandler().removeCallbacks(etSearch.getDelayRun());
		}

		super.onDestroy();
	}

	@Override
	public void searchForRfid(PageListResultOfPigPenWithRfidNoRes pageListResultOfPigPenWithRfidNoRes) {
		mScrollView.onRefreshComplete();
		llNoData.setVisibility(View.GONE);
		// Page 1 replaces the list and later pages append to it. An empty or failed result shows the
		// no-data view; on page 1 it resets totalPage and the count label, on a later page it keeps
		// the rows already loaded and steps page back.
		if (page == 1) {
			mData.clear();
		}
		if (pageListResultOfPigPenWithRfidNoRes == null || pageListResultOfPigPenWithRfidNoRes.getList() == null || pageListResultOfPigPenWithRfidNoRes.getList().size() <= 0) {
			llNoData.setVisibility(View.VISIBLE);
			// A failed or empty later page steps back, so the next pull-up asks for it again.
			if (page > 1) {
				page--;
			} else {
				totalPage = 0;
				totalCount = 0;
				tvCountSelected.setText(mData.size() + "/" + totalCount);
			}
		} else {
			mData.addAll(pageListResultOfPigPenWithRfidNoRes.getList());
			// The page and totals from the response overwrite the local values, and the label
			// shows loaded rows against the total, such as 100/120 after two pages of 50.
			page = pageListResultOfPigPenWithRfidNoRes.getPage();
			totalPage = pageListResultOfPigPenWithRfidNoRes.getTotalPage();
			totalCount = pageListResultOfPigPenWithRfidNoRes.getTotalCount();
			tvCountSelected.setText(mData.size() + "/" + totalCount);
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void unbindRfid(Boolean aBoolean) {
		// The Boolean is not inspected: any success reloads from page 1, so the removed row and
		// the count update.
		showMsg("绑定关系解除成功");

		page = 1;
		getRecord();
	}

	@Override
	public void readRfid(RfidReadBean rfidReadBean) {
		if (rfidReadBean == null || TextUtils.isEmpty(rfidReadBean.getData())) return;
		// The literal is this class's qualified name, so reads arriving while another screen is in
		// front are dropped.
		if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy.ElecHistroyTagActivity")) {
			// The nation part and the data are joined into one string before addTag checks its
			// prefix.
			addTag(rfidReadBean.getNation() + rfidReadBean.getData());
		}
	}

	@Override
	public void readScan(String string) {
		if (TextUtils.isEmpty(string)) return;
		if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy.ElecHistroyTagActivity")) {
			addTag(string);
		}
	}

	@Override
	public void readNfc(String s) {
		if (TextUtils.isEmpty(s)) return;
		if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy.ElecHistroyTagActivity")) {
			// NFC reads skip the prefix check and go into the search box as they are.
			playSuccessVoice();
			etSearch.setText(s);
		}
	}

	private void addTag(String string) {
		// The first three characters must appear in FIELD_TAG_PRE, or the read (a shorter one too)
		// is rejected with a fail sound.
		String tag = string.substring(0, Math.min(3, string.length()));
		if (Constants.FIELD_TAG_PRE.contains(tag)) {
			playSuccessVoice();

			etSearch.setText(string);
		} else {
			playFailVoice();
			AppUtils.centerToast("电子标类型错误，请重试");
		}
	}
}
