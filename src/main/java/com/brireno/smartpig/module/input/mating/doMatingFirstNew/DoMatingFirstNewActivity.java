/*
 * Shows the farm's sows waiting for their first mating, lets the user filter them by ear tag and
 * sort them by days or ear tag, and opens the mating entry screen for a chosen sow. onCreate reads
 * the behaviour list and the date from the launching intent, sets up the adapter, then asks the
 * presenter for the wait list. The presenter answers through setWaitData, which fills both the
 * full list and the displayed list. Searching, sorting and row clicks all work on the displayed
 * list, while a saved mating removes that sow from both lists and lowers the head count in the
 * title.
 */
package com.brireno.smartpig.module.input.mating.doMatingFirstNew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DoMatingFirstAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.SowFirst;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.module.input.mating.DoMating.DoMatingActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 待首配种母猪
 */
public class DoMatingFirstNewActivity extends AppBaseActivity<IDoMatingFirstNewPresenter> implements IDoMatingFirstNewView {

    private static final String TAG = "DoMatingFirstNewActivity";
    /**
     * Farm read from shared app state when the activity is created; if it is null, the wait-list
     * request goes out with an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Behaviour definitions taken from the launching intent and forwarded unchanged to the mating
     * screen for every selected sow.
     */
    private ArrayList<DataDefineExResult> mBehaveList = new ArrayList<>();
    /**
     * 本次日期
     */
    private String theDate = "";
    /**
     * 猪只头数
     */
    private int showNum = 0;
    /**
     * 排序按天数正向
     */
    private boolean defaultSortDay = true;
    /**
     * 排序按耳号正向
     */
    private boolean defaultSortEar = true;

    /**
     * Request code for the mating screen; onActivityResult only reacts to results that carry this
     * code.
     */
    public static final int DO_MATING_REFRESH = 0x00000011;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.et_search)
    AutoEndEditText2 mEtSearch;
    @BindView(R.id.img_time)
    ImageView mImgTime;
    @BindView(R.id.gr_nonpregnancyDay)
    RadioButton mGrNonpregnancyDay;
    @BindView(R.id.gr_earNock)
    RadioButton mGrEarNock;
    @BindView(R.id.lv_data)
    ListView mLvData;
    /**
     * Created in initData, so any callback that notifies it must run after onCreate has called
     * initData.
     */
    private DoMatingFirstAdapter mDoMatingFirstAdapter = null;
    /**
     * Every sow returned by the load, in load order; the search and the clear button restore the
     * displayed list from it.
     */
    private ArrayList<SowFirst> sowFirsts = new ArrayList<>();
    /**
     * Subset currently displayed; the adapter was given this same list, so it is only cleared and
     * refilled in place, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<SowFirst> sowFirstsShow = new ArrayList<>();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_do_mating_first_new);
        mTxtTitle.setText("待首配种母猪");
        mEtSearch.setHint("母猪耳牌号");
        // The time icon is hidden, leaving only the date text handed in by the caller.
        mImgTime.setVisibility(View.GONE);
    }

    @Override
    protected IDoMatingFirstNewPresenter initPresenter() {
        return new DoMatingFirstNewPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        if (getIntent() != null) {
            ArrayList<DataDefineExResult> sowShows = getIntent().getParcelableArrayListExtra("sowShows");
            // Expects the intent to carry "sowShows"; the list is copied into mBehaveList so it
            // can be forwarded later.
            mBehaveList.addAll(sowShows);
            theDate = getIntent().getStringExtra("theDate");
            mTxtTime.setText(theDate);
            // The date text gets new layout params with a 16 dp right margin, converted to pixels
            // for the screen density; any margins from the layout file are replaced.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, DensityUtil.dip2px(mContext, 16), 0);
            mTxtTime.setLayoutParams(lp);
        }
        // Order matters: the adapter must exist before loadWaitListData, because its result path
        // calls notifyDataSetChanged on it.
        initData();
        setListeners();
        loadWaitListData();
    }

    private void initData() {
        mDoMatingFirstAdapter = new DoMatingFirstAdapter(mContext, sowFirstsShow);
        mDoMatingFirstAdapter.setOnItemClickListenr(doSubmit);
        mLvData.setAdapter(mDoMatingFirstAdapter);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                // A non-empty query keeps the sows whose ear tag contains it anywhere, so "12"
                // matches both "1203" and "A512"; no match leaves the list blank.
                if (!TextUtils.isEmpty(str)) {
                    sowFirstsShow.clear();
                    if (sowFirsts != null && sowFirsts.size() > 0) {
                        for (SowFirst sf : sowFirsts) {
                            if (sf.getEarnock().contains(str)) {
                                sowFirstsShow.add(sf);
                            }
                        }
                    }
                    mDoMatingFirstAdapter.notifyDataSetChanged();
                } else {
                    // An empty query restores the full list in load order, which drops any sort
                    // applied to the displayed list; nothing happens when no sows were loaded.
                    if (sowFirsts != null && sowFirsts.size() > 0) {
                        sowFirstsShow.clear();
                        sowFirstsShow.addAll(sowFirsts);
                        mDoMatingFirstAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mEtSearch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                // The clear button restores the full list the same way an empty query does.
                if (sowFirsts != null && sowFirsts.size() > 0) {
                    sowFirstsShow.clear();
                    sowFirstsShow.addAll(sowFirsts);
                    mDoMatingFirstAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadWaitListData() {
        WaitListReqEntity entity = new WaitListReqEntity();
        // Requests the mating wait list for the current farm.
        entity.setEventType("event_mat");
        entity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(entity);
    }

    @OnClick({R.id.gr_nonpregnancyDay, R.id.gr_earNock, R.id.img_back})
    public void onViewClick(View view) {
        // Tapping a header greys the other header and resets its arrow to neutral, but the other
        // header keeps its own direction flag for its next tap.
        switch (view.getId()) {
            case R.id.gr_nonpregnancyDay:
                mGrNonpregnancyDay.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                mGrEarNock.setTextColor(ContextCompat.getColor(mContext, R.color.listview_textcolor));
                Drawable drawableEar = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                drawableEar.setBounds(0, 0, drawableEar.getMinimumWidth(), drawableEar.getMinimumHeight());
                mGrEarNock.setCompoundDrawables(null, null, drawableEar, null);
                // The first tap sorts by days ascending with the up arrow, the next tap sorts
                // descending with the down arrow, and the taps keep alternating; only the
                // displayed list is sorted, so a search result stays filtered.
                if (defaultSortDay) {
                    defaultSortDay = false;
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mGrNonpregnancyDay.setCompoundDrawables(null, null, drawable, null);
                    sortDaysList(sowFirstsShow);
                    mDoMatingFirstAdapter.notifyDataSetChanged();
                } else {
                    defaultSortDay = true;
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mGrNonpregnancyDay.setCompoundDrawables(null, null, drawable, null);
                    sortDaysUpList(sowFirstsShow);
                    mDoMatingFirstAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.gr_earNock:
                mGrNonpregnancyDay.setTextColor(ContextCompat.getColor(mContext, R.color.listview_textcolor));
                mGrEarNock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                mGrNonpregnancyDay.setCompoundDrawables(null, null, drawable1, null);
                // Ear tags use the same alternation: ascending first, then descending.
                if (defaultSortEar) {
                    defaultSortEar = false;
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mGrEarNock.setCompoundDrawables(null, null, drawable, null);
                    sortEarTagList(sowFirstsShow);
                    mDoMatingFirstAdapter.notifyDataSetChanged();
                } else {
                    defaultSortEar = true;
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mGrEarNock.setCompoundDrawables(null, null, drawable, null);
                    sortEarTagUpList(sowFirstsShow);
                    mDoMatingFirstAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.img_back:
                closed();
                break;
        }
    }

    @Override
    public void setWaitData(MatListResult result) {
        // The title starts at zero, so an empty or failed load, which arrives here as null, still
        // shows a count.
        mTxtTitle.setText("待首配母猪0头");
        if (result != null && result.getMatListFirst() != null && result.getMatListFirst().getSowFirstDays() != null && result.getMatListFirst().getSowFirstDays().size() > 0) {
            showNum = result.getMatListFirst().getSowFirstDays().size();
            mTxtTitle.setText("待首配母猪" + showNum + "头");
            // Rows are appended to both lists rather than replacing them, so each call adds to
            // what is already shown.
            sowFirsts.addAll(result.getMatListFirst().getSowFirstDays());
            sowFirstsShow.addAll(result.getMatListFirst().getSowFirstDays());
            mDoMatingFirstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DO_MATING_REFRESH:
                    setUpdate(true);
                    // A saved mating lowers the count by one, for example from 5 heads to 4,
                    // before the row itself is removed.
                    showNum -= 1;
                    mTxtTitle.setText("待首配母猪" + showNum + "头");
                    if (data != null) {
                        String sowAniamlId = data.getStringExtra("sowAniamlId");
                        // The mating screen returns the animal id it was given, and the row is
                        // removed by that id.
                        if (!sowAniamlId.isEmpty()) {
                            refreshData(sowAniamlId);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * onActivityResult刷新数据
     */
    public void refreshData(String simpleNum) {
        // Only the first sow with a matching animal id is removed from each list; the loop breaks
        // right after the removal, so the shifted index is never read.
        if (sowFirsts != null && sowFirsts.size() > 0) {
            for (int i = 0; i < sowFirsts.size(); i++) {
                if (sowFirsts.get(i).getAnimalId().equals(simpleNum)) {
                    sowFirsts.remove(i);
                    break;
                }
            }
        }
        if (sowFirstsShow != null && sowFirstsShow.size() > 0) {
            for (int i = 0; i < sowFirstsShow.size(); i++) {
                if (sowFirstsShow.get(i).getAnimalId().equals(simpleNum)) {
                    sowFirstsShow.remove(i);
                    break;
                }
            }
            // The adapter is notified only when the displayed list was non-empty.
            mDoMatingFirstAdapter.notifyDataSetChanged();
        }

    }

    DoMatingFirstAdapter.OnItemClickListenr doSubmit = new DoMatingFirstAdapter.OnItemClickListenr() {

        @Override
        public void itemSubmit(int position) {
            // position indexes the displayed list, the same list the adapter draws, so it stays
            // correct after filtering or sorting.
            SowFirst sowFirst = sowFirstsShow.get(position);
            if (sowFirst != null) {
                Intent intent = new Intent(mContext, DoMatingActivity.class);
                intent.putParcelableArrayListExtra("sowShows", mBehaveList);
                intent.putExtra("sowAniamlId", sowFirst.getAnimalId());
                intent.putExtra("sowEar", sowFirst.getEarnock());
                intent.putExtra("houseId", sowFirst.getHouseId());
                intent.putExtra("theDate", theDate);
                intent.putExtra("pigType", sowFirst.getPigType());
                // Started for a result so that onActivityResult can drop this sow once the mating
                // is saved.
                startActivityForResult(intent, DO_MATING_REFRESH);
            }
        }
    };

    /**
     * 按天数正向排序
     */
    private void sortDaysList(ArrayList<SowFirst> list) {
        Collections.sort(list, new Comparator<SowFirst>() {
            @Override
            public int compare(SowFirst lhs, SowFirst rhs) {
                // Ascending by days, for example 3, 10, 25.
                return (lhs.getDays() - rhs.getDays());
            }
        });
    }

    /**
     * 按天数反向排序
     */
    private void sortDaysUpList(ArrayList<SowFirst> list) {
        Collections.sort(list, new Comparator<SowFirst>() {
            @Override
            public int compare(SowFirst lhs, SowFirst rhs) {
                // Descending by days, for example 25, 10, 3.
                return (rhs.getDays() - lhs.getDays());
            }
        });
    }

    /**
     * 耳编号排序
     */
    private void sortEarTagList(ArrayList<SowFirst> list) {
        Collections.sort(list, new Comparator<SowFirst>() {
            @Override
            public int compare(SowFirst lhs, SowFirst rhs) {
                if (lhs != null && rhs != null) {
                    // For two sows, ear tags compare by length first and then as strings, so
                    // numeric tags order by value: "98" comes before "102" because 2 < 3, and
                    // "A12" comes before "A13".
                    if (lhs.getEarnock().length() > rhs.getEarnock().length()) {
                        return 1;
                    } else if (lhs.getEarnock().length() < rhs.getEarnock().length()) {
                        return -1;
                    } else {
                        if (lhs.getEarnock().compareTo(rhs.getEarnock()) > 0) {
                            return 1;
                        } else if (lhs.getEarnock().compareTo(rhs.getEarnock()) < 0) {
                            return -1;
                        } else if (lhs.getEarnock().compareTo(rhs.getEarnock()) == 0) {
                            return 0;
                        }
                    }
                    return 0;
                } else
                    return -1;
            }
        });
    }

    /**
     * 耳编号反向排序
     */
    private void sortEarTagUpList(ArrayList<SowFirst> list) {
        Collections.sort(list, new Comparator<SowFirst>() {
            @Override
            public int compare(SowFirst lhs, SowFirst rhs) {

                if (lhs != null && rhs != null) {
                    // Reverse of sortEarTagList: longer tags come first, then larger strings, so
                    // "102" comes before "98".
                    if (lhs.getEarnock().length() > rhs.getEarnock().length()) {
                        return -1;
                    } else if (lhs.getEarnock().length() < rhs.getEarnock().length()) {
                        return 1;
                    } else {
                        if (lhs.getEarnock().compareTo(rhs.getEarnock()) > 0) {
                            return -1;
                        } else if (lhs.getEarnock().compareTo(rhs.getEarnock()) < 0) {
                            return 1;
                        } else if (lhs.getEarnock().compareTo(rhs.getEarnock()) == 0) {
                            return 0;
                        }
                    }
                    return 0;
                } else
                    return 1;
            }
        });
    }
}
