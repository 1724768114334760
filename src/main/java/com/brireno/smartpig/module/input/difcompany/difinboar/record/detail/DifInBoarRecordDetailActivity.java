/*
 * Shows the detail rows of one record, selected by the "uid" intent extra, and lets the user
 * filter them by ear tag and sort them. onCreate sends one request through the presenter, and its
 * result arrives in setDetail, which fills both the full list mData and the displayed list
 * mShowList. Typing in the ear-tag box or scanning a code runs fuzzyQuery, which rebuilds
 * mShowList from mData. The two sort radio buttons reorder mShowList in place. Each of these paths
 * calls notifyDataSetChanged so the ListView redraws, since its adapter holds mShowList itself.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifInBoarRecrodDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.DifInBoarRecordDetailReq;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DifInBoarRecordDetailActivity extends AppBaseActivity<IDifInBoarRecordDetailPresenter> implements
		IDifInBoarRecordDetailView {
	private static final String TAG = DifInBoarRecordDetailActivity.class.getSimpleName();
    /**
     * Request code that pairs the scanner launch in onViewClicked with the check in
     * onActivityResult; a result with any other code is ignored.
     */
    private static final int REQUEST_CODE_EID = 145;
	ImageView imgBack;
	TextView txtTitle;
	ImageView ivScanner;
	ClearEditText etEarnock;
	LinearLayout llQueryEarnock;
	RadioButton rbEarnock;
	FrameLayout flEarnock;
	RadioButton rbDayOfYear;
	FrameLayout flDayOfYear;
	ListView lvDetail;
	TextView tvNodataText1;
	TextView tvNodataText2;
	LinearLayout llNoData;

	/**
	 * Every row loaded by setDetail, in arrival order; the filter reads from it but never changes
	 * it.
	 */
	private List<DifInBoarRecordDetailResult.OutDetailListBean> mData;
	/**
	 * Rebuilt on each non-empty query and cleared when the query is blank.
	 */
	private List<DifInBoarRecordDetailResult.OutDetailListBean> mListSearch;//存储模糊查询的数据
	/**
	 * The list the adapter displays. The adapter is given this same object, so the list is only
	 * cleared and refilled, never reassigned.
	 */
	private List<DifInBoarRecordDetailResult.OutDetailListBean> mShowList;
	private DifInBoarRecrodDetailAdapter mAdapter;
	/**
	 * Current direction of the ear-tag sort. It is false before the first click, so the first
	 * click sorts ascending.
	 */
	private boolean earnockUp;
	/**
	 * Same toggle for the day-age sort.
	 */
	private boolean dayOfYearUp;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_dif_in_boar_record_detail);

		mData = new ArrayList<>();
		mListSearch = new ArrayList<>();
		mShowList = new ArrayList<>();
	}

	@Override
	protected IDifInBoarRecordDetailPresenter initPresenter() {
		return new DifInBoarRecordDetailPresenter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound here, after super.onCreate, and txtTitle is used right after. The layout
		// must already be set and contain every required id, or bind throws.
		ButterKnife.bind(this);
		txtTitle.setText("转入历史详情");

		DifInBoarRecordDetailReq req = new DifInBoarRecordDetailReq();
		req.setPage(1);
		// Asks for page 1 with a page size of 99999, so the filter and sorts below work only on
		// what that single page returns.
		req.setPageSize(99999);
		req.setUid(getIntent().getStringExtra("uid"));
		getPresenter().getDetail(req);

		initAdapter();
	}

	private void initAdapter() {
		mAdapter = new DifInBoarRecrodDetailAdapter(mContext, mShowList);
		lvDetail.setAdapter(mAdapter);

		// Each edit, including setText and clearing the box, re-filters from mData and refreshes
		// the list.
		etEarnock.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				fuzzyQuery(s.toString());
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity.RESULT_OK is an int = -1, and Activity.RESULT_CANCELED is an int = 0
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EID) {
			if (data != null) {//data是resultIntent
				// A missing extra becomes an empty string, so compileEarTag is not handed null
				// from here.
				String codedContent = data.getStringExtra("codedContent") != null ? data
						.getStringExtra("codedContent") : "";
				String[] compileEarTag = Tools.compileEarTag(codedContent);
				// Only the first element is used. A null or empty array leaves the box and the
				// list unchanged.
				if (compileEarTag != null && compileEarTag.length > 0) {
					etEarnock.setText(compileEarTag[0]);
					fuzzyQuery(compileEarTag[0]);
					mAdapter.notifyDataSetChanged();
				}
			} else {
				// Reached only when the result was OK but carried no intent.
				Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Handles clicks for the four views wired by the binding class. Both arrow drawables get
	 * explicit bounds because setCompoundDrawables draws with the bounds a drawable already has,
	 * and a drawable without bounds would not show.
	 */
	public void onViewClicked(View view) {
		Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
		drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
		Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
		drawableDown.setBounds(0,0,drawableDown.getMinimumWidth(),drawableDown.getMinimumHeight());
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.iv_scanner:
				Intent intent = new Intent(mContext, CaptureActivity.class);
				startActivityForResult(intent, REQUEST_CODE_EID);
				break;
			case R.id.rb_earnock:
				// Checked: toggles the direction. Because earnockUp starts false, the first click
				// sorts ascending with the up arrow, the second sorts descending with the down
				// arrow, and so on. Unchecked: resets to descending without changing the arrow.
				if (rbEarnock.isChecked()) {
					if (earnockUp) {
						rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
						earnockUp = false;
						sortEarnockDown();//耳号降序排列
					} else {
						rbEarnock.setCompoundDrawables(null, null, drawableUp, null);
						earnockUp = true;
						sortEarnockUp();//耳号升序排列
					}
				} else {
					earnockUp = false;
					sortEarnockDown();
				}
				break;
			case R.id.rb_day_of_year:
				// Same toggle as the ear-tag case, driven by dayOfYearUp.
				if (rbDayOfYear.isChecked()) {
					if (dayOfYearUp) {
						rbDayOfYear.setCompoundDrawables(null, null, drawableDown, null);
						dayOfYearUp = false;
						sortDayOrYearDown();//天龄降序排列
					} else {
						rbDayOfYear.setCompoundDrawables(null, null, drawableUp, null);
						dayOfYearUp = true;
						sortDayOfYearUp();//天龄升序排列
					}
				} else {
					dayOfYearUp = false;
					sortDayOrYearDown();
				}
				break;
		}
	}

	/**
	 * Sorts the shown rows in place by ear tag as plain strings, so "10" comes before "9". A later
	 * query rebuilds mShowList from mData in load order, which drops this order.
	 */
	private void sortEarnockUp() {
		Collections.sort(mShowList, new Comparator<DifInBoarRecordDetailResult.OutDetailListBean>() {
			@Override
			public int compare(DifInBoarRecordDetailResult.OutDetailListBean s1, DifInBoarRecordDetailResult.OutDetailListBean s2) {
				return s1.getEarnock().compareTo(s2.getEarnock());
			}
		});
		mAdapter.notifyDataSetChanged();
	}

	private void sortEarnockDown() {
		Collections.sort(mShowList, new Comparator<DifInBoarRecordDetailResult.OutDetailListBean>() {
			@Override
			public int compare(DifInBoarRecordDetailResult.OutDetailListBean s1, DifInBoarRecordDetailResult.OutDetailListBean s2) {
				return s2.getEarnock().compareTo(s1.getEarnock());
			}
		});
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Orders by the difference of the two day ages. For example, 30 and 120 give -90, so 30 comes
	 * first.
	 */
	private void sortDayOfYearUp() {
		Collections.sort(mShowList, new Comparator<DifInBoarRecordDetailResult.OutDetailListBean>() {
			@Override
			public int compare(DifInBoarRecordDetailResult.OutDetailListBean s1, DifInBoarRecordDetailResult.OutDetailListBean s2) {
				return s1.getDayAge() - s2.getDayAge();
			}
		});
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * The reversed operands give the descending order of the method above.
	 */
	private void sortDayOrYearDown() {
		Collections.sort(mShowList, new Comparator<DifInBoarRecordDetailResult.OutDetailListBean>() {
			@Override
			public int compare(DifInBoarRecordDetailResult.OutDetailListBean s1, DifInBoarRecordDetailResult.OutDetailListBean s2) {
				return s2.getDayAge() - s1.getDayAge();
			}
		});
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 模糊查询
	 */
	private void fuzzyQuery(String string) {
		// Blank or whitespace-only input restores every row of mData. Otherwise it keeps rows
		// whose ear tag contains the trimmed text, case-sensitively; for example, "12" keeps
		// "A0123" and "1200". The no-data view shows when nothing is left.
		if (string != null && !TextUtils.isEmpty(string.trim())) {
			String input = string.trim();
			mShowList.clear();
			if (!TextUtils.isEmpty(input)) {
				if(mListSearch!=null && mListSearch.size()>0){
					mListSearch.clear();
				}
				for (DifInBoarRecordDetailResult.OutDetailListBean bean : mData) {
					String earnock = bean.getEarnock();
					if (earnock.contains(input)) {
						mListSearch.add(bean);
					}
				}
				// This branch does not refresh the adapter itself; both callers call
				// notifyDataSetChanged after fuzzyQuery returns.
				mShowList.addAll(mListSearch);
				if (mListSearch != null && mListSearch.size() == 0) {
					llNoData.setVisibility(View.VISIBLE);
				} else if (mListSearch != null && mListSearch.size() > 0) {
					llNoData.setVisibility(View.GONE);
				}
			}
		} else {
			mListSearch.clear();
			mShowList.clear();
			mShowList.addAll(mData);
			llNoData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setDetail(DifInBoarRecordDetailResult result) {
		// A null result or null list shows the no-data view and leaves the lists as they are.
		if (result == null || result.getOutDetailList() == null) {
			llNoData.setVisibility(View.VISIBLE);
		} else {
			llNoData.setVisibility(View.GONE);
			// Rows are appended to both lists without clearing them and without applying any text
			// already in the search box.
			mData.addAll(result.getOutDetailList());
			mShowList.addAll(result.getOutDetailList());
			mAdapter.notifyDataSetChanged();
		}
	}
}
