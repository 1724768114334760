/*
 * Detail screen for one transfer-out record, identified by the "uid" extra. It loads every detail
 * row in one request and lets the user filter and sort them on the device. The presenter's result
 * fills mData, the untouched copy, and mShowList, the list the adapter shows. The ear tag box and
 * the scanner result both call fuzzyQuery, which rebuilds mShowList from mData. The two radio
 * buttons sort mShowList in place and switch an up or down arrow icon. Filtering rebuilds
 * mShowList in load order, so any earlier sort is lost, while the sort flags and icons keep their
 * state.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifOutBoarRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DifBoarRecordDetailActivity
        extends AppBaseActivity<IDifBoarRecordDetailPresenter>
        implements IDifBoarRecordDetailView {

    private static final String TAG = "DifBoarRecordDetailActivity";
    /**
     * Links the scanner launched from iv_scanner to its result in onActivityResult; any other
     * request code is ignored there.
     */
    private static final int REQUEST_CODE_EID = 0x91;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.et_earnock)
    ClearEditText etEarnock;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Built over mShowList. Every change below edits that list in place (clear, addAll, sort) and
     * never reassigns it, then calls notifyDataSetChanged.
     */
    private DifOutBoarRecordDetailAdapter mAdapter;

    private List<DifOutBoarRecordDetailResult.OutDetailListBean> mData; //原始数据
    private List<DifOutBoarRecordDetailResult.OutDetailListBean> mListSearch; //搜索tagNo的结果
    private List<DifOutBoarRecordDetailResult.OutDetailListBean> mShowList; //展示用的数据源
    /**
     * Direction of the last sort by each key; false means descending next time the checked button
     * is toggled, or after a reset.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_dif_boar_record_detail);
        // Sets up the no-data panel with a single message line, the first text line hidden.
        tvNodataText2.setText("没有查到相关数据");
        tvNodataText1.setVisibility(View.GONE);

        mData = new ArrayList<>();
        mShowList = new ArrayList<>();
        mListSearch = new ArrayList<>();
    }

    @Override
    protected IDifBoarRecordDetailPresenter initPresenter() {
        return new DifBoarRecordDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initAdapter, which uses lvDetail and etEarnock.
        ButterKnife.bind(this);
        txtTitle.setText("种猪跨场转出历史详情");
        addActivityToStack(this);
        Intent intent = getIntent();
        initAdapter();

        DifOutBoarRecordDetailReq difOutBoarRecordDetailReq = new DifOutBoarRecordDetailReq();

        // Page 1 with a page size of 9999 asks for the whole list in one response, so local
        // filtering and sorting see every row.
        difOutBoarRecordDetailReq.setPage(1);
        difOutBoarRecordDetailReq.setPageSize(9999);
        // If the extra is missing, getStringExtra returns null and the request is sent with a null
        // uid.
        String uid = intent.getStringExtra("uid");
        difOutBoarRecordDetailReq.setUid(uid);

        getPresenter().queryDetail(difOutBoarRecordDetailReq);
    }

    private void initAdapter() {
        mAdapter = new DifOutBoarRecordDetailAdapter(mContext, mShowList);
        lvDetail.setAdapter(mAdapter);

        // Each edit ends in afterTextChanged, which filters with the full current text; clearing
        // the box also resets through onTextChanged first.
        etEarnock.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s == null || s.length() == 0) {
                    fuzzyQuery("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with ear tags "A123", "B12" and "C9" loaded, typing " 12 " trims to
                // "12" and shows A123 and B12 in load order.
                fuzzyQuery(s.toString());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another request code falls through with no effect.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EID) {
            if (data != null) {
                // A missing "codedContent" extra becomes "" so that Tools.compileEarTag is not
                // given null.
                String eid = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                String[] results = Tools.compileEarTag(eid);
                // Only the first parsed value is used; a null or empty result leaves the box and
                // the list unchanged.
                if (results != null && results.length > 0) {
                    // setText also goes through the text watcher above, so the list is filtered
                    // from there as well as by the call that follows.
                    etEarnock.setText(results[0]);
                    fuzzyQuery(results[0]);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.img_back, R.id.iv_scanner, R.id.rb_day_of_year, R.id.rb_earnock})
    public void onViewClicked(View view) {
        // 加载两张图片
        Drawable sortUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        // setCompoundDrawables draws a drawable within its own bounds, so without these setBounds
        // calls the arrows would have zero size and not show.
        sortUp.setBounds(0, 0, sortUp.getMinimumWidth(), sortUp.getMinimumHeight());
        Drawable sortDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        sortDown.setBounds(0, 0, sortDown.getMinimumWidth(), sortDown.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_scanner:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_EID);
                break;
            case R.id.rb_earnock://耳号升降序
                // When the button is checked, a click flips the direction: descending to ascending
                // (up arrow) and ascending to descending (down arrow).
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, sortDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, sortUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    // In the unchecked case the list is sorted descending and the flag reset, but
                    // the icon is left as it was.
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year://日龄升降序
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, sortDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, sortUp, null);
                        // Same toggle as for ear tags, applied to day age.
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivityToStack in onCreate.
        outStack(this);
    }

    /**
     * 耳号升序
     */
    private void sortEarnockUp() {
        // Sorts only what is shown now, so a filtered list stays filtered; compareTo gives
        // lexicographic order, so "B12" sorts before "B9".
        Collections.sort(mShowList, new Comparator<DifOutBoarRecordDetailResult.OutDetailListBean>() {
            @Override
            public int compare(DifOutBoarRecordDetailResult.OutDetailListBean o1, DifOutBoarRecordDetailResult.OutDetailListBean o2) {
                int num1 = o1.getEarnock().compareTo(o2.getEarnock());
                return num1;
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 耳号降序
     */
    private void sortEarnockDown() {
        Collections.sort(mShowList, new Comparator<DifOutBoarRecordDetailResult.OutDetailListBean>() {
            @Override
            public int compare(DifOutBoarRecordDetailResult.OutDetailListBean o1, DifOutBoarRecordDetailResult.OutDetailListBean o2) {
                // Arguments are swapped compared with sortEarnockUp, which reverses the order.
                int num1 = o2.getEarnock().compareTo(o1.getEarnock());
                return num1;
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 日龄升序
     */
    private void sortDayOfYearUp() {
        Collections.sort(mShowList, new Comparator<DifOutBoarRecordDetailResult.OutDetailListBean>() {
            @Override
            public int compare(DifOutBoarRecordDetailResult.OutDetailListBean o1, DifOutBoarRecordDetailResult.OutDetailListBean o2) {
                // Smaller day age first; a negative difference places o1 first, e.g. ages 30 and
                // 45 give -15.
                int num1 = o1.getDayAge() - o2.getDayAge();
                return num1;
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 日龄降序
     */
    private void sortDayOrYearDown() {
        Collections.sort(mShowList, new Comparator<DifOutBoarRecordDetailResult.OutDetailListBean>() {
            @Override
            public int compare(DifOutBoarRecordDetailResult.OutDetailListBean o1, DifOutBoarRecordDetailResult.OutDetailListBean o2) {
                // Operands are reversed compared with sortDayOfYearUp, so older animals come
                // first.
                int num1 = o2.getDayAge() - o1.getDayAge();
                return num1;
            }
        });
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void queryDetailView(DifOutBoarRecordDetailResult difOutBoarRecordDetailResult) {
        // A null result or a null row list shows the no-data panel. A non-null empty list hides it
        // and shows an empty list.
        if (difOutBoarRecordDetailResult == null || difOutBoarRecordDetailResult.getOutDetailList() == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
            // Rows are appended to both lists, mData as the source for later filters and mShowList
            // as what is shown.
            mData.addAll(difOutBoarRecordDetailResult.getOutDetailList());
            mShowList.addAll(difOutBoarRecordDetailResult.getOutDetailList());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 按耳号模糊查询
     *
     * @param earnock
     */
    private void fuzzyQuery(String earnock) {
        String tagNo;
        // Input of only spaces trims to empty. mShowList is cleared, no filter runs, and the
        // reset below restores all of mData.
        if (!TextUtils.isEmpty(earnock)) {
            tagNo = earnock.trim();
            mShowList.clear();
            if (!TextUtils.isEmpty(tagNo)) {
                // Reuses the same list instance for search results rather than allocating a new
                // one per keystroke.
                if (mListSearch != null && mListSearch.size() > 0) {
                    mListSearch.clear();
                }
                //遍历原始数据进行筛选
                for (DifOutBoarRecordDetailResult.OutDetailListBean showBean : mData) {
                    String dataId = showBean.getEarnock();
                    // Plain substring match, case-sensitive, anywhere in the ear tag.
                    if (dataId.contains(tagNo)) {
                        mListSearch.add(showBean);
                    }
                }
                // mShowList was cleared above, so it now holds exactly the matches in mData order.
                mShowList.addAll(mListSearch);
                // No match shows the no-data panel; any match hides it.
                if (mListSearch != null && mListSearch.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else if (mListSearch != null && mListSearch.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                }
            }
        }

        // Null, empty or blank input clears the search results and restores all of mData in load order.
        if (earnock == null || earnock.trim().length() == 0) {
            mListSearch.clear();
            mShowList.clear();
            mShowList.addAll(mData);
            llNoData.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }
}
