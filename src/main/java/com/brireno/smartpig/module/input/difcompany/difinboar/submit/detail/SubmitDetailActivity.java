/*
 * Shows a list of animals handed over through DataHolder, and lets the user filter it by ear-tag
 * substring (typed or scanned) and sort it by ear tag or day age. mData keeps the full list, and
 * mShowList is the list given to the adapter. mShowList is only changed in place, by clear, addAll
 * or sort, followed by notifyDataSetChanged. A text watcher on etEarnock runs fuzzyQuery on every
 * edit, and each filter rebuilds mShowList from mData in mData's order. A sort therefore applies
 * to the current filtered rows and is lost when the filter text next changes.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifInBoarSubmitDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.utils.DataHolder;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubmitDetailActivity extends AppBaseActivity<ISubmitDetailPresenter> implements ISubmitDetailView {

    private static final String TAG = SubmitDetailActivity.class.getSimpleName();
    /**
     * Request code for the scanner activity; onActivityResult only handles results carrying this
     * code.
     */
    private static final int REQUEST_CODE_EID = 145;
    /**
     * ButterKnife needs non-private fields. SubmitDetailActivity_ViewBinding fills these view
     * fields during ButterKnife.bind in onCreate and nulls them on unbind.
     */
    ListView lvDetail;
    TextView txtTitle;
    ClearEditText etEarnock;
    LinearLayout llQueryEarnock;
    RadioButton rbEarnock;
    FrameLayout flEarnock;
    RadioButton rbDayOfYear;
    FrameLayout flDayOfYear;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;

    /**
     * Current sort direction of each column, used to toggle on the next click. Both start false,
     * so the first click on a checked button sorts ascending.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;

    /**
     * Full list from DataHolder. It is only read here and is never filtered or sorted.
     */
    private List<DifInBoarBackupDetailResult.ListBean.AnimalsListBean> mData;
    /**
     * Scratch list of the latest filter matches, cleared before each search.
     */
    private List<DifInBoarBackupDetailResult.ListBean.AnimalsListBean> mListSearch;
    /**
     * Rows the adapter displays: a copy of mData, or the filter matches, in the current sort
     * order.
     */
    private List<DifInBoarBackupDetailResult.ListBean.AnimalsListBean> mShowList;
    private DifInBoarSubmitDetailAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_submit_detail);
        mShowList = new ArrayList<>();
        mListSearch = new ArrayList<>();
        tvNodataText2.setText("没有查到相关数据");
        tvNodataText1.setVisibility(View.GONE);
    }

    @Override
    protected ISubmitDetailPresenter initPresenter() {
        return new SubmitDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent i = getIntent();
        String title = i.getStringExtra("location") + "转入详情";
        txtTitle.setText(title);
        // Unchecked cast of the list stored under "difInBoarSubmitDetail". A null result means
        // nothing was stored.
        mData = (List<DifInBoarBackupDetailResult.ListBean.AnimalsListBean>) DataHolder.getInstance().retrieve("difInBoarSubmitDetail");
        // Without stored data an empty list is used and the no-data panel is shown.
        if (mData != null) {
            // Copies the list so that filtering and sorting never reorder or shrink mData.
            mShowList.addAll(mData);
            llNoData.setVisibility(View.GONE);
            initAdapter();
        } else {
            // An empty list lets fuzzyQuery iterate mData and call mData.isEmpty() without a null
            // check.
            mData = new ArrayList<>();
            llNoData.setVisibility(View.VISIBLE);
            initAdapter();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EID) {
            if (data != null) {
                // A missing "codedContent" extra is parsed as an empty string.
                String content = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                // Only the first parsed tag is used. A null or empty result leaves the field and
                // list unchanged.
                String[] earTags = Tools.compileEarTag(content);
                if (earTags != null && earTags.length > 0) {
                    etEarnock.setText(earTags[0]);
                    fuzzyQuery(earTags[0]);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds mShowList to the list view and registers the filter watcher. Each call to
     * addTextChangedListener adds another watcher, and onCreate runs this once on either branch.
     */
    private void initAdapter() {
        mAdapter = new DifInBoarSubmitDetailAdapter(mContext, mShowList);
        lvDetail.setAdapter(mAdapter);
        etEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the field and setText from a scan.
                // Clearing the text restores all of mData.
                fuzzyQuery(s.toString());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void onViewClicked(View view) {
        // Arrows are given explicit bounds because setCompoundDrawables draws a drawable at its
        // bounds, and without them the arrow would not appear.
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_scanner:
                Intent intentEid = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intentEid, REQUEST_CODE_EID);
                break;
            case R.id.rb_earnock:
                // Example: earnockUp starts false, so the first click on a checked button runs the
                // else branch, shows the up arrow and sorts ascending. The next click sorts
                // descending.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {//点击升序改为降序
                        rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {//点击降序改为升序
                        rbEarnock.setCompoundDrawables(null, null, drawableUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    // Unchecked: sorts descending and clears the flag without changing the arrow,
                    // so the next checked click sorts ascending.
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {//点击升序改为降序
                        rbDayOfYear.setCompoundDrawables(null, null, drawableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {//点击降序改为升序
                        rbDayOfYear.setCompoundDrawables(null, null, drawableUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
        }
    }

    /**
     * Lexicographic String order, so "10" sorts before "9". Collections.sort is stable, and equal
     * tags keep their current relative order.
     */
    private void sortEarnockUp() {
        Collections.sort(mShowList, new Comparator<DifInBoarBackupDetailResult.ListBean.AnimalsListBean>() {
            @Override
            public int compare(DifInBoarBackupDetailResult.ListBean.AnimalsListBean o1, DifInBoarBackupDetailResult.ListBean.AnimalsListBean o2) {
                return o1.getEarnock().compareTo(o2.getEarnock());
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void sortEarnockDown() {
        Collections.sort(mShowList, new Comparator<DifInBoarBackupDetailResult.ListBean.AnimalsListBean>() {
            @Override
            public int compare(DifInBoarBackupDetailResult.ListBean.AnimalsListBean o1, DifInBoarBackupDetailResult.ListBean.AnimalsListBean o2) {
                return o2.getEarnock().compareTo(o1.getEarnock());
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void sortDayOfYearUp() {
        Collections.sort(mShowList, new Comparator<DifInBoarBackupDetailResult.ListBean.AnimalsListBean>() {
            @Override
            public int compare(DifInBoarBackupDetailResult.ListBean.AnimalsListBean o1, DifInBoarBackupDetailResult.ListBean.AnimalsListBean o2) {
                // Ascending day age. For ages 30 and 120 this returns -90, which puts 30 first.
                return o1.getDayAge() - o2.getDayAge();
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    private void sortDayOrYearDown() {
        Collections.sort(mShowList, new Comparator<DifInBoarBackupDetailResult.ListBean.AnimalsListBean>() {
            @Override
            public int compare(DifInBoarBackupDetailResult.ListBean.AnimalsListBean o1, DifInBoarBackupDetailResult.ListBean.AnimalsListBean o2) {
                // Reversed operands give descending age. For ages 30 and 120 this returns 90,
                // which puts 120 first.
                return o2.getDayAge() - o1.getDayAge();
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Filters the shown list to the animals whose ear tag contains the given text.
     */
    private void fuzzyQuery(String queryText) {
        // Null, empty or blank text shows all of mData. Other text is trimmed and matched as a
        // case-sensitive substring.
        if (!(TextUtils.isEmpty(queryText)) && !TextUtils.isEmpty(queryText.trim())) {
            queryText = queryText.trim();
            // Matches are rebuilt from mData, so any earlier sort order is discarded.
            mShowList.clear();
            if (!TextUtils.isEmpty(queryText)) {
                if (mListSearch != null && mListSearch.size() > 0) mListSearch.clear();
                for (DifInBoarBackupDetailResult.ListBean.AnimalsListBean sow : mData) {
                    // Case-sensitive substring match. For "12", tags "A123" and "C12" match and
                    // "B45" does not.
                    if (sow.getEarnock().contains(queryText)) {
                        mListSearch.add(sow);
                    }
                }
                mShowList.addAll(mListSearch);
                // The no-data panel shows when nothing matched and hides otherwise. On this path
                // the callers call notifyDataSetChanged.
                if (mListSearch != null && mListSearch.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else if (mListSearch != null && mListSearch.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                }
            }
        } else {
            mListSearch.clear();//清空模糊查询后的集合。
            mShowList.clear();
            // Restores the full list in mData's order.
            mShowList.addAll(mData);
            // An empty mData keeps the no-data panel visible even with no filter text.
            llNoData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }

    }
}
