/*
 * Shows a paged list of pig records for a request handed over by the caller. The user can search
 * by earnock, typed or scanned, re-sort by earnock, age day or status days, and move rows into an
 * exclusion list. Every fetch mutates the shared req and goes through the presenter's
 * queryEarnock. Results arrive in queryResult, which replaces or appends rows and drops excluded
 * pigs. Deletions are applied after a short posted delay so the row animation can play. The
 * exclusions can be reviewed in ToBornRemove3Activity, and confirm passes the request, the
 * excluded animal ids and the remaining count on to TransToBorn3Activity.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter3;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.module.input.transfer.toborn3.TransToBorn3Activity;
import com.brireno.smartpig.module.input.transfer.toborn3.remove.ToBornRemove3Activity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ToBornMultResult3Activity extends AppBaseActivity<IToBornMultResult3Presenter> implements IToBornMultResult3View {
	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.iv_scanner)
	ImageView ivScanner;
	@BindView(R.id.et_earnock)
	AutoEndEditText2 etEarnock;
	@BindView(R.id.tv_query_btn)
	TextView tvQueryBtn;
	@BindView(R.id.tv_sort_btn)
	TextView tvSortBtn;
	@BindView(R.id.ll_sort_or_query_btn)
	LinearLayout llSortOrQueryBtn;
	@BindView(R.id.tv_confirm)
	TextView tvConfirm;
	@BindView(R.id.ll_list_tittle)
	LinearLayout llListTittle;
	@BindView(R.id.lv_earnock)
	ListView lvEarnock;
	@BindView(R.id.rb_earnock)
	RadioButton rbEarnock;
	@BindView(R.id.rb_day_of_year)
	RadioButton rbDayOfYear;
	@BindView(R.id.rb_status_day)
	RadioButton rbStatusDay;
	@BindView(R.id.rg_sort)
	RadioGroup rgSort;
	@BindView(R.id.iv_cancel)
	TextView ivCancel;
	@BindView(R.id.ll_query_earnock)
	LinearLayout llQueryEarnock;
	@BindView(R.id.ll_sort_or_query)
	LinearLayout llSortOrQuery;
	@BindView(R.id.tv_query_count)
	TextView tvQueryCount;
	@BindView(R.id.ll_removed_list)
	LinearLayout llRemovedList;
	@BindView(R.id.tv_pig_trans_count)
	TextView tvPigTransCount;
	@BindView(R.id.ll_pig_trans_count)
	LinearLayout llPigTransCount;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.txt_title)
	TextView txtTitle;
	@BindView(R.id.ll_no_data)
	LinearLayout llNoData;
	@BindView(R.id.tv_day_tittle)
	TextView tvDayTittle;
	@BindView(R.id.tv_no_data_text_1)
	TextView tvNodataText1;
	@BindView(R.id.tv_nodata_text_2)
	TextView tvNodataText2;
	@BindView(R.id.tv_removed_list)
	TextView tvRemovedList;
	@BindView(R.id.tv_remove_status)
	CheckBox tvRemoveStatus;
	@BindView(R.id.space_for_trash)
	Space spaceForTrash;

	private static final String TAG = "ToBornMultResult3Activity";
	/**
	 * mData is the same list instance the adapter shows, so changing it and then calling
	 * notifyDataSetChanged updates the screen. mRemoveList holds the excluded rows and survives
	 * page reloads.
	 */
	private List<DifOutBoarEarnockResult.ListBean> mData, mRemoveList;
	private DifBoarEarnockAdapter3 mEarnockAdapter;
	/**
	 * Request codes that tell onActivityResult which screen answered.
	 */
	private static final int EARNOCK_SCANNER = 145;
	private static final int REMOVE_LIST = 146;
	/**
	 * Request received from the caller and reused by every query, so earnock, page, page size and
	 * sort keep their last values until they are overwritten.
	 */
	private GestationPostiveEarnockPageReq req;
	/**
	 * page starts at 1. totalPage and totalCount are only taken from unfiltered listings, so the
	 * counts describe the whole listing, not a search.
	 */
	private int page = 1, totalPage, totalCount;
	/**
	 * Sort field and direction sent with each unfiltered fetch; the default is earnock ascending.
	 */
	private String sortType = "earnock", sortRule = "asc", date;
	/**
	 * Per-button direction flags: tapping an already checked sort button flips its direction.
	 */
	private boolean dayOfYearUp;
	private boolean earnockUp;
	private boolean statusUp;
	/**
	 * True while an earnock search is active; it changes paging and stops the totals from being
	 * updated.
	 */
	private boolean isDoQuery;
	/**
	 * Index in mData that the pending runnable will move to the exclusion list.
	 */
	private int deletePosition;
	// True while a removal is posted and has not run yet
	private boolean movePending;
	/**
	 * A Handler built with no arguments uses the looper of the thread creating the activity, so
	 * the runnable runs on the UI thread.
	 */
	private Handler handler = new Handler();
	private Runnable runnable = new Runnable() {
		// movePending is cleared before anything else, so a delete tapped afterwards does not run
		// this removal a second time.
		@Override
		public void run() {
			movePending = false;
			mRemoveList.add(mData.get(deletePosition));
			mData.remove(deletePosition);
			mEarnockAdapter.notifyDataSetChanged();
			updateCount();
		}
	};

	@Override
	protected void initView() {
		setContentView(R.layout.activity_to_born_mult_result3);
		mData = new ArrayList<>();
		mRemoveList = new ArrayList<>();
	}

	@Override
	protected IToBornMultResult3Presenter initPresenter() {
		return new ToBornMultResult3Presenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		addActivityToStack(this);
		Intent intent = getIntent();
		// getEarnock dereferences req right away, so the caller must put a "req" extra in the
		// intent.
		req = intent.getParcelableExtra("req");
		date = intent.getStringExtra("date");
		txtTitle.setText("妊检阳性");
		tvDayTittle.setText("配种天数");
		rbStatusDay.setText("按配种天数排序");
        // Shifts the list 74 dp to the left; checking tvRemoveStatus sets the margin back to 0 and
        // shows the spacer.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");
		setListener();
		initAdapter();
		getEarnock();
	}

	@Override
	protected void onPause() {
		super.onPause();
		removeDelay(etEarnock);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		outStack(this);
	}

	/**
	 * Unfiltered listing: clears any earnock filter and asks for 50 rows of the current page, in
	 * the current sort.
	 */
	private void getEarnock() {
		req.setEarnock(null);
		req.setPage(page);
		req.setPageSize(50);
		req.setSort(sortType);
		req.setSortOrder(sortRule);
		getPresenter().queryEarnock(req);
	}

	private synchronized void initAdapter() {
		mEarnockAdapter = new DifBoarEarnockAdapter3(mContext, mData, "retrun");
		mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter3.OnDeleteClickListener() {
			@Override
			public void onDelete(int position, View v) {
				Animation animation = AnimationUtil.fromNowToLeft();
				v.setAnimation(animation);
				mEarnockAdapter.notifyDataSetChanged();
				// Cancels the queued removal so it cannot fire later. If one was queued, it is run
				// right away below instead.
				if (runnable != null)
					handler.removeCallbacks(runnable);
				// The 309 ms delay lets the slide-left animation play before the row leaves the
				// list.
				// A delete within the delay of another runs the pending removal first, so every
				// tapped row is removed.
				if (movePending) {
					// Example: a removal of row 2 is pending and row 5 is tapped. Running the
					// removal shifts later rows up by one, so the tapped row is now at index 4.
					// Tapping row 2 again returns, because that row is already gone. A tap above
					// row 2 keeps its index.
					int first = deletePosition;
					runnable.run();
					if (position == first) {
						return;
					}
					if (position > first) {
						position--;
					}
				}
				deletePosition = position;
				movePending = true;
				handler.postDelayed(runnable, 309);
			}
		});
		lvEarnock.setAdapter(mEarnockAdapter);
	}

	private void setListener() {
		etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
			@Override
			public void doQuery(String s) {
				// Typed searches ask for 10 rows from page 1. Empty text ends the search and
				// reloads the unfiltered listing from page 1.
				if (s.length() > 0) {
					isDoQuery = true;
					page = 1;
					req.setEarnock(s);
					req.setPage(page);
					req.setPageSize(10);
					getPresenter().queryEarnock(req);
				} else if (s.length() == 0) {
					isDoQuery = false;
					page = 1;
					getEarnock();
				}
			}
		});
		tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					Tools.setMargins(lvEarnock, 0, 0, 0, 0);
					spaceForTrash.setVisibility(View.INVISIBLE);
				} else {
					Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
					spaceForTrash.setVisibility(View.GONE);
				}
				mEarnockAdapter.notifyDataSetChanged();
			}
		});
		// Pull-to-refresh is off; only load-more paging is used.
		mSmartRefreshLayout.setEnableRefresh(false);
		mSmartRefreshLayout.setEnableLoadMore(true);
		mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// While a search is active, loading more continues the search. Otherwise it
				// continues the unfiltered listing.
				if (isDoQuery) {
					page++;
					req.setPage(page);
					getPresenter().queryEarnock(req);
					return;
				}
				// Example: on page 3 of 3, a further load-more shows the no-more-data message and
				// stops the loader instead of fetching page 4.
				if (page >= totalPage) {
					showMsg("没有更多数据...");
					mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
					return;
				}
				page++;
				getEarnock();
			}
		});
	}

	/**
	 * Resets all three sort buttons to the neutral arrow before the tapped one gets its direction
	 * arrow.
	 */
	private void recoverDrawable() {
		Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		rbEarnock.setCompoundDrawables(null, null, drawable, null);
		rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
		rbStatusDay.setCompoundDrawables(null, null, drawable, null);
	}

	@OnClick({R.id.img_back, R.id.iv_scanner, R.id.tv_query_btn, R.id.tv_sort_btn, R.id.tv_confirm, R.id.rb_earnock, R.id.rb_day_of_year, R.id.rb_status_day, R.id.ll_removed_list, R.id.iv_cancel})
	public void onViewClicked(View view) {
		// setCompoundDrawables needs drawables whose bounds are already set, hence the setBounds
		// calls.
		Drawable upDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
		int w = upDrawable.getMinimumWidth();
		int h = upDrawable.getMinimumHeight();
		upDrawable.setBounds(0, 0, w, h);
		Drawable downDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
		downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.iv_cancel:
				if (isDoQuery) {
					etEarnock.setText("");
					isDoQuery = false;
				}
				llSortOrQueryBtn.setVisibility(View.VISIBLE);
				llSortOrQuery.setVisibility(View.GONE);
				break;
			case R.id.iv_scanner:
				Intent intent = new Intent(mContext, CaptureActivity.class);
				startActivityForResult(intent, EARNOCK_SCANNER);
				break;
			case R.id.tv_query_btn:
				llSortOrQueryBtn.setVisibility(View.GONE);
				llSortOrQuery.setVisibility(View.VISIBLE);
				llQueryEarnock.setVisibility(View.VISIBLE);
				rgSort.setVisibility(View.GONE);
				break;
			case R.id.tv_sort_btn:
				llSortOrQueryBtn.setVisibility(View.GONE);
				llSortOrQuery.setVisibility(View.VISIBLE);
				llQueryEarnock.setVisibility(View.GONE);
				rgSort.setVisibility(View.VISIBLE);
				break;
			case R.id.rb_earnock:
				recoverDrawable();
				// The checked button alternates direction: first tap ascending, second descending,
				// third ascending again.
				if (rbEarnock.isChecked()) {
					if (earnockUp) {
						rbEarnock.setCompoundDrawables(null, null, downDrawable, null);
						sortRule = "desc";
						sortType = "earnock";
						earnockUp = false;
						sortEarnockDown();
					} else {
						rbEarnock.setCompoundDrawables(null, null, upDrawable, null);
						earnockUp = true;
						sortEarnockUp();
					}
				} else {
					earnockUp = false;
					sortEarnockDown();
				}
				break;
			case R.id.rb_day_of_year:
				recoverDrawable();
				if (rbDayOfYear.isChecked()) {
					if (dayOfYearUp) {
						rbDayOfYear.setCompoundDrawables(null, null, downDrawable, null);
						dayOfYearUp = false;
						sortDayOrYearDown();
					} else {
						rbDayOfYear.setCompoundDrawables(null, null, upDrawable, null);
						dayOfYearUp = true;
						sortDayOfYearUp();
					}
				} else {
					dayOfYearUp = false;
					sortDayOrYearDown();
				}
				break;
			case R.id.rb_status_day:
				recoverDrawable();
				if (rbStatusDay.isChecked()) {
					if (statusUp) {
						rbStatusDay.setCompoundDrawables(null, null, downDrawable, null);
						statusUp = false;
						sortStatusDown();
					} else {
						rbStatusDay.setCompoundDrawables(null, null, upDrawable, null);
						statusUp = true;
						sortStatusUp();
					}
				} else {
					statusUp = false;
					sortStatusDown();
				}
				break;
			case R.id.ll_removed_list:
				// With nothing excluded, the tap does nothing.
				if (mRemoveList == null || mRemoveList.size() == 0) {
					return;
				}
				Intent intent21 = new Intent(mContext, ToBornRemove3Activity.class);
				// mRemoveList is only ever assigned an ArrayList in initView, so this cast holds.
				intent21.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
				intent21.putExtra("dayTittle", tvDayTittle.getText().toString());
				startActivityForResult(intent21, REMOVE_LIST);
				break;
			case R.id.tv_confirm:
				Intent intent2 = new Intent();
				intent2.setClass(mContext, TransToBorn3Activity.class);
				// The target screen gets the request without the earnock filter. Example: 120 pigs
				// with 3 excluded passes a count of 117, and the excluded pigs are sent as animal
				// ids.
				req.setEarnock(null);
				intent2.putExtra("req", req);
				intent2.putExtra("outHouseId", req.getHouseId());
				if (mRemoveList != null && mRemoveList.size() > 0) {
					List<String> exclude = new ArrayList<>();
					for (int i = 0; i < mRemoveList.size(); i++) {
						exclude.add(mRemoveList.get(i).getAnimalId());
					}
					intent2.putStringArrayListExtra("exclude", (ArrayList<String>) exclude);
				}
				intent2.putExtra("date", date);
				intent2.putExtra("type", "1");
				intent2.putExtra("count", totalCount - mRemoveList.size());
				startActivity(intent2);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, including a cancelled scan, so the scan-failed toast
		// appears only for an OK result without data.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case REMOVE_LIST:
				if (data != null) {
					// Restored rows are appended to the end of mData, not placed by sort order,
					// and any entry with a matching earnock is dropped from mRemoveList.
					List<DifOutBoarEarnockResult.ListBean> ret = data.getParcelableArrayListExtra("return");
					if (ret != null && ret.size() > 0) {
						mData.addAll(ret);
						mEarnockAdapter.notifyDataSetChanged();
						for (int a = 0; a < ret.size(); a++) {
							for (int b = 0; b < mRemoveList.size(); b++) {
								if (mRemoveList.get(b).getEarnock().equals(ret.get(a).getEarnock())) {
									mRemoveList.remove(b);
								}
							}
						}
						updateCount();
					}
				}
				break;
			case EARNOCK_SCANNER:
				if (data != null) {
					// A missing scan value becomes an empty string before parsing. Only the first
					// parsed tag is searched, with page size 50, while typed searches use 10.
					String resultCode2 = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
					String[] rets = Tools.compileEarTag(resultCode2);
					if (rets != null && rets.length > 0) {
						etEarnock.setText(rets[0]);
						removeDelay(etEarnock);
						isDoQuery = true;
						page = 1;
						req.setEarnock(rets[0]);
						req.setPage(page);
						req.setPageSize(50);
						getPresenter().queryEarnock(req);
					}
				} else {
					String scannerResult = "扫描失败,请再次操作.";
					Toast.makeText(this, scannerResult, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void queryResult(PigDocDetailListResult result) {
		// Both loader indicators are stopped whether or not data arrived.
		mSmartRefreshLayout.finishLoadMore();
		mSmartRefreshLayout.finishRefresh();
		if (result != null && result.getPigItems() != null) {
			if (!isDoQuery) {
				totalPage = result.getTotalPage();
				totalCount = result.getTotalCount();
				updateCount();
			}
			// Page 1 replaces the rows and resets the no-more-data state; later pages are
			// appended.
			if (page == 1) {
				mSmartRefreshLayout.setNoMoreData(false);
				mData.clear();
				mData.addAll(result.getPigItems());
			} else {
				mData.addAll(result.getPigItems());
			}
		} else {
			// A null result shows the no-data panel and keeps the rows already listed.
			llNoData.setVisibility(View.VISIBLE);
			return;
		}
		// Each fetched page is filtered by earnock against the exclusion list, so a reload does
		// not bring excluded pigs back.
		for (int i = 0; i < mRemoveList.size(); i++) {
			for (int j = 0; j < mData.size(); j++) {
				if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
					mData.remove(j);
				}
			}
		}
		mEarnockAdapter.notifyDataSetChanged();
		if (mData.size() != 0) {
			llNoData.setVisibility(View.GONE);
		} else {
			llNoData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Each sort helper sets the field and direction, restarts at page 1 and fetches through
	 * getEarnock, which clears any earnock filter.
	 */
	private void sortEarnockUp() {
		sortRule = "asc";
		sortType = "earnock";
		page = 1;
		getEarnock();
	}

	private void sortEarnockDown() {
		sortRule = "desc";
		sortType = "earnock";
		page = 1;
		getEarnock();
	}

	private void sortDayOfYearUp() {
		sortRule = "asc";
		sortType = "ageDay";
		page = 1;
		getEarnock();
	}

	private void sortDayOrYearDown() {
		sortRule = "desc";
		sortType = "ageDay";
		page = 1;
		getEarnock();
	}

	private void sortStatusUp() {
		sortRule = "asc";
		sortType = "statusDays";
		page = 1;
		getEarnock();
	}

	private void sortStatusDown() {
		sortRule = "desc";
		sortType = "statusDays";
		page = 1;
		getEarnock();
	}

	/**
	 * Example: 120 pigs queried with 3 excluded shows 3 excluded, 117 to transfer, and 120
	 * queried.
	 */
	private void updateCount() {
		tvRemovedList.setText("已排除猪只" + mRemoveList.size());
		int count = totalCount - mRemoveList.size();
		tvPigTransCount.setText(count + "");
		tvQueryCount.setText("本次查询猪只" + totalCount + "头");
	}
}
