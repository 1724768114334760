/*
 * Shows the piglets returned by one query for the host activity's farm, batches, houses and units.
 * The user can search, sort and swipe-remove them, and the kept list is returned to the activity.
 * The presenter delivers results to queryResult, which fills mData and seeds mRemoveList.
 * deleteLater and the shared runnable move items from mData, or from mSearchList and mData, into
 * mRemoveList, and the remove screen's result moves them back; updateCount refreshes the labels
 * after these changes. On confirm the kept items are serialized to DataHolder and the host
 * activity finishes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import com.common.zxing.CaptureActivity;
import com.google.gson.Gson;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletManageEarnockAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.PigletManage2Activity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove.PigletManageRemoveActivity;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the view side of the MVP pair: initPresenter creates the presenter, and getPresenter
 * is used to start the query.
 */
public class MultQueryPigletManageFragment extends AppBaseFragment<IMultQueryPigletManagePresenter> implements IMultQueryPigletManageView {
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.ll_sort_or_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.lv_earnock)
    ListView lvEarnock;
    @BindView(R.id.lv_earnock_search)
    ListView lvEarnockSearch;
    @BindView(R.id.tv_no_data_text)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_query_count)
    TextView tvQueryCount;
    @BindView(R.id.tv_remove_status)
    CheckBox tvRemoveStatus;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;

    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;
    @BindView(R.id.tv_removed_list)
    TextView tvRemovedList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_pig_transfer_count)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_transfer_count)
    TextView tvPigTransCount;

    /**
     * Direction of the last earnock sort; each tap on the earnock radio button flips it and sorts
     * the other way.
     */
    private boolean earnockUp;
    /**
     * Direction of the last age sort, flipped on each tap of the age radio button.
     */
    private boolean dayOfYearUp;
    private PigletManageEarnockAdapter mEarnockAdapter;
    /**
     * Full list shown in lvEarnock; the adapter holds this same reference, so the list is changed
     * in place and never reassigned after onCreateView.
     */
    private List<CommonQueryPigletsItem> mData;

    /**
     * Stays 1: the query asks for a single page of up to 2000 rows and the page is not advanced in
     * this class.
     */
    private int page = 1;
    private PigletManage2Activity activity;
    /**
     * Number of rows the server returned; the transfer count shown is this minus the size of
     * mRemoveList.
     */
    private int totalCount = 0;

    private static final int EARNOCK_SCANNER = 145;

    private PigletManageEarnockAdapter mEarnockAdapterSearch;
    private List<CommonQueryPigletsItem> mSearchList;
    /**
     * True while the search box holds text.
     */
    private boolean isDoQuery;
    /**
     * True when the pending removal came from the search list. It decides which list
     * deletePosition indexes into.
     */
    private boolean deleteFromSearch;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    /**
     * Piglets excluded from the transfer: filled by removals and by queryResult, sent to the
     * remove screen, and trimmed when that screen returns items.
     */
    private List<CommonQueryPigletsItem> mRemoveList;
    /**
     * Index of the item the pending runnable will move, into mSearchList or mData as
     * deleteFromSearch decides.
     */
    private int deletePosition;
    private static final int REMOVE_LIST = 146;

    /**
     * Handles the remove screen's result: piglets sent back under "return" are restored to mData
     * and dropped from mRemoveList by matching earnock, then the counts are refreshed. A missing
     * or empty list, or any other result, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REMOVE_LIST:
                    if (data != null) {
                        List<CommonQueryPigletsItem> data1 = data.getParcelableArrayListExtra("return");
                        if (data1 != null && data1.size() > 0) {
                            mData.addAll(data1);
                            mEarnockAdapter.notifyDataSetChanged();
                            for (int i = 0; i < data1.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(data1.get(i).getEarnock())) {
                                        mRemoveList.remove(j);
                                    }
                                }
                            }
                            updateCount();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fixes the host type, so attaching to any other activity throws
        // ClassCastException; queryEarnoks and queryResult read its filter fields and earnocks.
        activity = (PigletManage2Activity) context;
    }

    @Override
    protected IMultQueryPigletManagePresenter initPresenter() {
        return new MultQueryPigletManagePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mult_query_piglet_manage, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The lists must exist before initAdapter, since each adapter keeps the list reference it
        // is given.
        mData = new ArrayList<>();
        mSearchList = new ArrayList<>();
        mRemoveList = new ArrayList<>();
        // Starts lvEarnock shifted 74 dp to the left; the remove-status checkbox sets a zero
        // margin when checked and reapplies this offset when unchecked.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74.0f), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");
        setListener();
        initAdapter();
        // Runs last because it reads filters from activity, set in onAttach, and its answer fills
        // the adapters created above.
        queryEarnoks();
        return view;
    }

    /**
     * Builds one request with no earnock filter, page 1 and page size 2000, scoped to the current
     * farm and the host's date, batch, house and unit selections; the presenter answers through
     * queryResult.
     */
    private void queryEarnoks() {
        CommonQueryPigletsPageReq commonQueryPigletsPageReq1 = new CommonQueryPigletsPageReq();
        commonQueryPigletsPageReq1.setEarnock(null);
        commonQueryPigletsPageReq1.setElectronicEarnock(null);
        commonQueryPigletsPageReq1.setPage(page);
        commonQueryPigletsPageReq1.setPageSize(2000);
        commonQueryPigletsPageReq1.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        commonQueryPigletsPageReq1.setEventDate(activity.eventDate);
        commonQueryPigletsPageReq1.setBatchIds(activity.batchIds);
        commonQueryPigletsPageReq1.setHouseIds(activity.houseIds);
        commonQueryPigletsPageReq1.setUnitIds(activity.unitIds);
        getPresenter().queryEarnock(commonQueryPigletsPageReq1);
    }

    /**
     * Binds one adapter to mData for the full list and one to mSearchList for search results; both
     * send delete taps to deleteLater with a flag saying which list the position belongs to.
     */
    private synchronized void initAdapter() {
        mEarnockAdapter = new PigletManageEarnockAdapter(mContext, mData, "");
        mEarnockAdapter.setDeleteListener(new PigletManageEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // The item stays in the list until the 300 ms delay lets the slide-out animation
                // play.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deleteLater(mData, position, false);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);

        mEarnockAdapterSearch = new PigletManageEarnockAdapter(mContext, mSearchList, "");
        mEarnockAdapterSearch.setDeleteListener(new PigletManageEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapterSearch.notifyDataSetChanged();
                deleteLater(mSearchList, position, true);
            }
        });
        lvEarnockSearch.setAdapter(mEarnockAdapterSearch);
    }

    /**
     * Only one removal is pending at a time. A second tap within the delay runs the pending one
     * at once, then schedules the tapped item at its new position.
     */
    private void deleteLater(List<CommonQueryPigletsItem> list, int position, boolean fromSearch) {
        // The item is captured before any pending removal runs, because that removal can shift its
        // index. Example: a removal of index 3 is pending and index 5 is tapped; running it first
        // moves the tapped item to 4, which indexOf then finds.
        CommonQueryPigletsItem tapped = list.get(position);
        if (movePending) {
            handler.removeCallbacks(runnable);
            runnable.run();
            position = list.indexOf(tapped);
            // The tapped item may be the one just moved out, leaving nothing to schedule.
            if (position < 0) {
                return;
            }
        }
        deletePosition = position;
        deleteFromSearch = fromSearch;
        movePending = true;
        // The 300 ms here is the delay the onDelete comment relies on for the slide-out.
        handler.postDelayed(runnable, 300);
    }

    /**
     * Handler bound to the looper of the thread that constructs the fragment; postDelayed runs
     * runnable on that thread.
     */
    private Handler handler = new Handler();
    // Moves the item at deletePosition into the removed list once the slide-out animation has run
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // A removal made while searching also takes the item out of mData.
            movePending = false;
            if (deleteFromSearch) {
                CommonQueryPigletsItem removedItem = mSearchList.remove(deletePosition);
                mRemoveList.add(removedItem);
                // remove(Object) finds the entry because mSearchList holds the same instances that
                // doQuery copied from mData.
                mData.remove(removedItem);
                mEarnockAdapterSearch.notifyDataSetChanged();
                mEarnockAdapter.notifyDataSetChanged();
            } else {
                // The item is read before the index-based removal; removing first would shift the
                // next item into deletePosition.
                mRemoveList.add(mData.get(deletePosition));
                mData.remove(deletePosition);
                mEarnockAdapter.notifyDataSetChanged();
            }
            updateCount();
        }
    };

    /**
     * Wires the search box and the remove-status checkbox; searching filters the local mData and
     * makes no server call.
     */
    private void setListener() {
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                if (earnock.length() > 0) {
                    isDoQuery = true;
                    lvEarnock.setVisibility(View.GONE);
                    lvEarnockSearch.setVisibility(View.VISIBLE);
                    // Rebuilt from scratch on each change, so results follow the current text and
                    // the current mData.
                    mSearchList.clear();
                    if (mData != null && mData.size() > 0) {
                        for (CommonQueryPigletsItem pigletsItem : mData) {
                            // Substring match: typing "12" keeps both "0123" and "1200".
                            if (pigletsItem.getEarnock().indexOf(earnock) != -1) {
                                mSearchList.add(pigletsItem);
                            }
                        }
                    }
                    mEarnockAdapterSearch.notifyDataSetChanged();
                } else if (earnock.length() == 0) {
                    isDoQuery = false;
                    lvEarnock.setVisibility(View.VISIBLE);
                    lvEarnockSearch.setVisibility(View.GONE);
                    // Before the full list is shown again, any item whose earnock is in
                    // mRemoveList is taken out of mData by earnock match.
                    for (int i = 0; i < mRemoveList.size(); i++) {
                        for (int j = 0; j < mData.size(); j++) {
                            if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                                mData.remove(j);
                            }
                        }
                    }
                    mEarnockAdapter.notifyDataSetChanged();
                    updateCount();
                }
            }
        });
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE keeps spaceForTrash's room in the layout, while GONE in the other
                // branch frees it.
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74.0f), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets both sort buttons to the neutral arrow so that only the button just tapped shows a
     * direction. setBounds is required because setCompoundDrawables draws with the drawable's own
     * bounds.
     */
    private void recoverDrawable() {
        Drawable arrowDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, arrowDrawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    /**
     * Handles every bound click; the up and down arrows are built on each click, whichever button
     * it was.
     */
    @OnClick({R.id.tv_sort_btn, R.id.tv_query_btn, R.id.iv_scanner, R.id.rb_earnock, R.id.rb_day_of_year, R.id.tv_confirm, R.id.iv_cancel, R.id.ll_removed_list})
    public void onViewClicked(View view) {
        Drawable arrowDrawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        arrowDrawableUp.setBounds(0, 0, arrowDrawableUp.getMinimumWidth(), arrowDrawableUp.getMinimumHeight());
        Drawable arrowDrawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        arrowDrawableDown.setBounds(0, 0, arrowDrawableDown.getMinimumWidth(), arrowDrawableDown.getMinimumHeight());
        switch (view.getId()) {
            case R.id.ll_removed_list:
                // An empty removed list opens nothing.
                if (mRemoveList.size() == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, PigletManageRemoveActivity.class);
                // The cast holds because mRemoveList is created as an ArrayList; the remove screen
                // gets the list under "remove" and replies with REMOVE_LIST.
                intent.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
                startActivityForResult(intent, REMOVE_LIST);
                break;
            case R.id.iv_cancel:
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                // Hides the sort/search panel and shows the two entry buttons again.
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.iv_scanner:
                Intent scanner = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(scanner, EARNOCK_SCANNER);
                break;
            // The sort and query buttons share llSortOrQuery, and each shows only its own half of
            // it.
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_query_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);
                break;
            // Alternates direction per tap. From earnockUp false, a tap sets the up arrow and
            // calls sortEarnockUp, which puts longer earnocks first and then larger strings first;
            // the next tap calls sortEarnockDown, the reverse order. Only mData is sorted, and
            // mSearchList keeps its order until the next search.
            case R.id.rb_earnock:
                recoverDrawable();
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, arrowDrawableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, arrowDrawableUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            // Same toggle by age: sortDayOfYearUp puts the largest getAgeDay first, and
            // sortDayOrYearDown puts the smallest first.
            case R.id.rb_day_of_year:
                recoverDrawable();
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, arrowDrawableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, arrowDrawableUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.tv_confirm:
                // Copies getAgeDay into dayAge on every kept item so the serialized items carry
                // the age in that field too.
                for (CommonQueryPigletsItem pigletsItem : mData) {
                    pigletsItem.setDayAge(pigletsItem.getAgeDay());
                }
                Intent resultIntent = new Intent();
                // The kept list goes to the shared DataHolder as JSON, and the result intent
                // carries no extras.
                DataHolder.getInstance().setData(new Gson().toJson(mData));
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        activity.removeDelay(etEarnock);
    }

    /**
     * Called by the presenter with the query answer. totalCount becomes the size of the server
     * list, and each row's uid is set from its pigletId.
     */
    @Override
    public void queryResult(CommonQueryPigletsPageResult result) {
        if (result != null && result.getList() != null) {
            totalCount = result.getList().size();
            for (int i = 0; i < result.getList().size(); i++) {
                result.getList().get(i).setUid(result.getList().get(i).getPigletId());
            }
            // If the host passed an earlier selection in earnocks, that selection becomes mData,
            // and each server row whose earnock is not in it goes to mRemoveList. Example: the
            // server returns A, B and C and earnocks holds A and C, so mData is A, C, mRemoveList
            // is B, and the transfer count is 3 - 1 = 2.
            if (activity.earnocks != null && activity.earnocks.size() > 0) {
                mData.addAll(activity.earnocks);
                for (CommonQueryPigletsItem pigletsItem : result.getList()) {
                    boolean add = true;
                    for (CommonQueryPigletsItem earnock : activity.earnocks) {
                        if (earnock.getEarnock().equals(pigletsItem.getEarnock())) {
                            add = false;
                            break;
                        }
                    }
                    if (add) {
                        mRemoveList.add(pigletsItem);
                    }
                }
            } else {
                mData.addAll(result.getList());
            }

            mEarnockAdapter.notifyDataSetChanged();
            if (mData.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }

        } else {
            // A null result or list shows the no-data view and leaves mData as it was.
            llNoData.setVisibility(View.VISIBLE);
        }
        updateCount();
    }

    /**
     * The four sort wrappers skip a null or empty mData, otherwise sort it in place and refresh
     * the main adapter.
     */
    private void sortEarnockUp() {
        if (mData != null && mData.size() > 0) {
            sortEarnocksUpList(mData);
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    private void sortEarnockDown() {
        if (mData != null && mData.size() > 0) {
            sortEarnocksDownList(mData);
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    private void sortDayOfYearUp() {
        if (mData != null && mData.size() > 0) {
            sortDaysUpList(mData);
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    private void sortDayOrYearDown() {
        if (mData != null && mData.size() > 0) {
            sortDaysDownList(mData);
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders by length first, then by string order, so digit-only earnocks sort as numbers: "99"
     * comes before "100" because it is shorter. Equal strings compare as 0.
     */
    private void sortEarnocksDownList(List<CommonQueryPigletsItem> list) {
        Collections.sort(list, new Comparator<CommonQueryPigletsItem>() {

            @Override
            public int compare(CommonQueryPigletsItem o1, CommonQueryPigletsItem o2) {
                if (o1 != null && o2 != null) {
                    if (o1.getEarnock().length() > o2.getEarnock().length()) {
                        return 1;
                    }
                    if (o1.getEarnock().length() < o2.getEarnock().length()) {
                        return -1;
                    }
                    if (o1.getEarnock().compareTo(o2.getEarnock()) > 0) {
                        return 1;
                    }
                    if (o1.getEarnock().compareTo(o2.getEarnock()) < 0) {
                        return -1;
                    }
                    if (o1.getEarnock().compareTo(o2.getEarnock()) == 0) {
                        return 0;
                    }
                } else {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * Mirror of the comparator above: longer earnocks first, then larger strings first, so "100"
     * comes before "99".
     */
    private void sortEarnocksUpList(List<CommonQueryPigletsItem> list) {
        Collections.sort(list, new Comparator<CommonQueryPigletsItem>() {

            @Override
            public int compare(CommonQueryPigletsItem o1, CommonQueryPigletsItem o2) {
                if (o1 != null && o2 != null) {
                    if (o1.getEarnock().length() > o2.getEarnock().length()) {
                        return -1;
                    }
                    if (o1.getEarnock().length() < o2.getEarnock().length()) {
                        return 1;
                    }
                    if (o1.getEarnock().compareTo(o2.getEarnock()) > 0) {
                        return -1;
                    }
                    if (o1.getEarnock().compareTo(o2.getEarnock()) < 0) {
                        return 1;
                    }
                    if (o1.getEarnock().compareTo(o2.getEarnock()) == 0) {
                        return 0;
                    }
                } else {
                    return 1;
                }
                return 0;
            }
        });
    }

    /**
     * Ascending by getAgeDay: ages 5, 30 and 12 sort to 5, 12, 30.
     */
    private void sortDaysDownList(List<CommonQueryPigletsItem> list) {
        Collections.sort(list, new Comparator<CommonQueryPigletsItem>() {

            @Override
            public int compare(CommonQueryPigletsItem o1, CommonQueryPigletsItem o2) {
                return o1.getAgeDay() - o2.getAgeDay();
            }
        });
    }

    /**
     * Descending by getAgeDay, with the operands of the comparator above swapped.
     */
    private void sortDaysUpList(List<CommonQueryPigletsItem> list) {
        Collections.sort(list, new Comparator<CommonQueryPigletsItem>() {

            @Override
            public int compare(CommonQueryPigletsItem o1, CommonQueryPigletsItem o2) {
                return o2.getAgeDay() - o1.getAgeDay();
            }
        });
    }

    /**
     * Refreshes the three labels from totalCount and the size of mRemoveList. Example: 50 rows
     * queried and 3 removed give a transfer count of 47.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int pigTransCount = totalCount - mRemoveList.size();
        tvPigTransCount.setText(pigTransCount + "");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }
}
