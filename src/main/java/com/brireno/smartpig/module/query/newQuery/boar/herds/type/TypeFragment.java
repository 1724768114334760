/*
 * Shows a farm's pig inventory split into five sow and boar types as a clickable pie chart, then
 * the statuses within the chosen type, then a paged list of animals for the chosen status. Data
 * moves through three presenter round trips: totals fill the chart and counters, a slice tap (or
 * the default first slice) asks for that type's statuses, and picking a status asks for page one
 * of the sow or boar list. Selection state in mPigType, mIndexStatus, isBoar, mColor and page is
 * shared by these steps and read when each list request is built.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.type;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.QueryBoarTypeIndexAdapter;
import com.brireno.smartpig.adapter.QueryBoarTypeMainListAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.entity.FanItem;
import com.brireno.smartpig.entity.request.BoarStatusListReq;
import com.brireno.smartpig.entity.request.BoarTypeStatusHerdsReq;
import com.brireno.smartpig.module.query.newQuery.boar.herds.detail.QueryBoarDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.MyXRecyclerView;
import com.brireno.smartpig.view.OnFanItemClickListener;
import com.brireno.smartpig.view.PieChartView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class TypeFragment extends AppBaseFragment<ItypePresenter> implements ItypeView {
    @BindView(R.id.pie_chart_view)
    PieChartView chartView;
    @BindView(R.id.tv_select_item)
    TextView tvSelectItem;

    @BindView(R.id.tv_sc_sow_count)
    TextView tvScSowCount;
    @BindView(R.id.tv_hb_sow_count)
    TextView tvHbSowCount;
    @BindView(R.id.tv_sc_boar_count)
    TextView tvScBoarCount;
    @BindView(R.id.tv_cq_boar_count)
    TextView tvCqBoarCount;
    @BindView(R.id.tv_hb_boar_count)
    TextView tvHbBoarCount;
    @BindView(R.id.rv_index_type)
    RecyclerView rvIndexType;
    @BindView(R.id.lv_distribution)
    LinearLayout lvDistribution;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.lv_main)
    MyXRecyclerView lvMain;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Header counters live in the host activity's layout, so they are looked up in
     * onActivityCreated instead of being bound, and stay null until then.
     */
    private TextView tvSowHerds;
    private TextView tvBoarHerds;

    /**
     * Sum of all pigherdsList entries, recomputed in initPieChart and used as the denominator for
     * every slice percentage.
     */
    private double totalPigs;
    /**
     * Slice values in chart order (production sow, reserve sow, production boar, oestrus-check
     * boar, reserve boar), matching colorsList and the slice names by index; refilled by
     * addTypeData on each totals response.
     */
    private List<Double> pigherdsList;

    /**
     * Status entries for the selected type, replaced on each non-empty boarTypeHerdsView and
     * indexed by the status bar's click position.
     */
    private List<BoarTypeStatusHerdsResult.PigItemsBean> mIndexList;
    /**
     * Accumulated pages of the current sow list; cleared only when a page-1 response arrives.
     */
    private List<BoarStatusSowListResult.PigItemsBean> mSowList;
    /**
     * Accumulated pages of the current boar list; cleared only when a page-1 response arrives.
     */
    private List<BoarStatusBoarListResult.PigItemsBean> mBoarList;
    private QueryBoarTypeIndexAdapter indexAdapter;
    private QueryBoarTypeMainListAdapter mainAdapter;

    /**
     * Chooses between the sow and boar list request and adapter layout; set by slice taps and
     * false by default to match the production-sow default.
     */
    private boolean isBoar = false;
    private List<Integer> colorsList;
    /**
     * Colour of the selected slice, handed to the status bar adapter each time it is rebuilt.
     */
    private int mColor = ColorsModel.SC_SOW;
    //当前公/母猪的类型
    private String mPigType = "producted_sow";
    //当前公/母猪的状态
    private String mIndexStatus;
    /**
     * Display label for the selected type, sent to the detail screen alongside mPigType.
     */
    private String mPigTypeStr = "生产母猪";

    public static TypeFragment newInstance() {
        return new TypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //头部控件在Activity布局中，所以在这里获取
        tvBoarHerds = (TextView) getActivity().findViewById(R.id.tv_boar_herds);
        tvSowHerds = (TextView) getActivity().findViewById(R.id.tv_sow_herds);
    }

    @Override
    protected ItypePresenter initPresenter() {
        return new typePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_type, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // lvMain is used right after this call, so the base class's onCreateView must already have
        // inflated initView's layout and bound the views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only appending pages is allowed; pull-to-refresh is off, which is why onRefresh is left
        // empty.
        lvMain.setLoadingMoreEnabled(true);
        lvMain.setPullRefreshEnabled(false);
        lvMain.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request and errorStatusList takes it back by one.
                // Example: with totalPage 3 and page 3, the next scroll makes page 4, which
                // exceeds totalPage, so only the all-loaded message is shown.
                page++;
                if (page > totalPage) {
                    showMsg("已加载全部数据");
                    lvMain.loadMoreComplete();
                } else {
                    getTypeList();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvMain.setLayoutManager(linearLayoutManager);

        // initData must run before the totals request, because the response handler clears and
        // appends to pigherdsList and reads colorsList.
        initData();
        typeStatusHerdsPre();
        return view;
    }

    /**
     * Starts the chain: the totals response arrives in boarTypeTotalHerdsView, which builds the
     * pie chart and in turn requests the production-sow statuses.
     */
    public void typeStatusHerdsPre() {
        BoarTypeStatusHerdsReq request = new BoarTypeStatusHerdsReq();
        request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().boarTypeTotalHerds(request);
    }

    /**
     * 获取公、母猪存栏状态
     */
    private void getTypeList() {
        // Both branches send the same request built from the current page, status and type; only
        // the presenter method, and so the callback that receives the result, differs. Page size
        // is fixed at 10.
        if (isBoar) {
            BoarStatusListReq boarStatusListReq = new BoarStatusListReq();
            boarStatusListReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            boarStatusListReq.setPage(page);
            boarStatusListReq.setPageSize(10);
            boarStatusListReq.setPigStatus(mIndexStatus);
            boarStatusListReq.setPigType(mPigType);
            getPresenter().boarStatusBoarList(boarStatusListReq);
        } else {
            BoarStatusListReq sowStatusListReq = new BoarStatusListReq();
            sowStatusListReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            sowStatusListReq.setPage(page);
            sowStatusListReq.setPageSize(10);
            sowStatusListReq.setPigStatus(mIndexStatus);
            sowStatusListReq.setPigType(mPigType);
            getPresenter().boarStatusSowList(sowStatusListReq);
        }
    }

    /**
     * Rebuilds the horizontal status bar with a new adapter over mIndexList in the given colour;
     * called on every status response so the bar picks up the latest mColor.
     */
    private void initAdapter(int color) {
        indexAdapter = new QueryBoarTypeIndexAdapter(color, getActivity(), mIndexList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndexType.setLayoutManager(linearLayoutManager);
        rvIndexType.setAdapter(indexAdapter);

        indexAdapter.setRbClickListener(new QueryBoarTypeIndexAdapter.ClickListener() {
            @Override
            public void rbClick(int position) {
                // Choosing a status restarts paging at 1, so the list callbacks clear old rows and
                // create a fresh adapter.
                mIndexStatus = mIndexList.get(position).getPigStatus();
                page = 1;
                // With no statuses the header is hidden and an empty adapter replaces the list;
                // otherwise page 1 for the chosen status is requested.
                if (mIndexList == null || mIndexList.size() == 0) {
                    mIndexList.clear();
                    indexAdapter.notifyDataSetChanged();
                    llTitle.setVisibility(View.GONE);
                    mainAdapter = new QueryBoarTypeMainListAdapter(isBoar, new ArrayList<BoarStatusSowListResult.PigItemsBean>(), null, getActivity());
                    lvMain.setAdapter(mainAdapter);
                } else {
                    getTypeList();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        // colorsList order must match the slice names in initPieChart and the pigherdsList index
        // each slice tap reads.
        colorsList = new ArrayList<>();
        pigherdsList = new ArrayList<>();
        mIndexList = new ArrayList<>();
        mSowList = new ArrayList<>();
        mBoarList = new ArrayList<>();

        colorsList.add(ColorsModel.SC_SOW);
        colorsList.add(ColorsModel.HB_SOW);
        colorsList.add(ColorsModel.SC_BOAR);
        colorsList.add(ColorsModel.CQ_BOAR);
        colorsList.add(ColorsModel.HB_BOAR);

    }

    private void initPieChart() {
        List<String> sowName = new ArrayList<>();
        sowName.add("生产母猪");
        sowName.add("后备母猪");
        sowName.add("生产公猪");
        sowName.add("查情公猪");
        sowName.add("后备公猪");

        // Values, colours and names go in as parallel lists, so index i of each describes the same
        // slice.
        chartView.setFanClickAbleData(pigherdsList, colorsList, 0.08, sowName);
        // The first slice is treated as selected by default, so its colour and share show before
        // any tap.
        tvSelectItem.setTextColor(colorsList.get(0));
        totalPigs = 0.0;
        for (Double index : pigherdsList) {
            double abc = index;
            totalPigs += abc;
        }

        // Share in percent of the first slice. Example: values 60, 20, 10, 5, 5 give totalPigs 100
        // and scSow 60.0.
        double scSow = (pigherdsList.get(0) / totalPigs) * 100;
        //设置默认选中
        tvSelectItem.setText("占比:" + NumberUnits.toDecimalFormat2(scSow) + "%");

        chartView.setOnFanClick(new OnFanItemClickListener() {
            @Override
            public void onFanClick(final FanItem fanItem) {
                // Taps during a running rotation are ignored; the flag is set when the animation
                // starts and cleared when it ends.
                if (fanRoateAniamtionStart) {
                    return;
                }
                // Midpoint angle of the tapped slice: its start plus half its sweep.
                float angle = (fanItem.getStartAngle() * 2.0F + fanItem.getAngle()) / 2.0F;
                float to;
                // to turns the midpoint onto 90 degrees. Example: a slice starting at 250 with
                // sweep 60 has midpoint 280, so to is 360 - 280 + 90 = 170, and 280 + 170 = 450,
                // which is 90; a midpoint of 45 gives to 45. Midpoints of 270 or more turn forward
                // past 360 rather than back, so the turn is never more than 180 degrees.
                if (angle >= 270) {//180 + 90
                    to = 360 - angle + 90;
                    /*右下象限*/
                } else {
                    to = 90 - angle;
                }
                // The rotation pivots on the centre of the chart's fan rectangle.
                RotateAnimation rotateAnimation = new RotateAnimation(0, to, chartView.getFanRectF().centerX(), chartView.getFanRectF().centerY());
                rotateAnimation.setDuration(800);
                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        fanRoateAniamtionStart = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // fillAfter keeps the rotated pose until here; setToFirst then hands the
                        // tapped slice to the chart, and clearAnimation drops the transform before
                        // invalidate redraws.
                        chartView.setToFirst(fanItem);
                        chartView.clearAnimation();
                        chartView.invalidate();
                        fanRoateAniamtionStart = false;
                        // The percentage text changes at tap time, but its colour changes only
                        // when the rotation ends.
                        tvSelectItem.setTextColor(fanItem.getColor());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                rotateAnimation.setFillAfter(true);
                chartView.startAnimation(rotateAnimation);

                // Paging restarts for the new type; picking a status in the new bar resets it
                // again.
                page = 1;


                // The five colours are distinct, so at most one branch runs; each sets the list
                // kind, label and type id, shows that slice's share from the matching pigherdsList
                // index, and requests its statuses.
                if (fanItem.getColor() == ColorsModel.SC_SOW) {
                    mColor = fanItem.getColor();
                    isBoar = false;
                    mPigTypeStr = "生产母猪";
                    mPigType = "producted_sow";
                    double scSow = (pigherdsList.get(0) / totalPigs) * 100;
                    //显示所选类型占比
                    tvSelectItem.setText("占比:" + NumberUnits.toDecimalFormat2(scSow) + "%");
                    queryStatusByType(mPigType);
                }
                if (fanItem.getColor() == ColorsModel.HB_SOW) {
                    mColor = fanItem.getColor();
                    isBoar = false;
                    mPigTypeStr = "后备母猪";
                    mPigType = "reserved_sow";
                    double hbSow = pigherdsList.get(1) / totalPigs * 100;
                    //显示所选类型占比
                    tvSelectItem.setText("占比:" + NumberUnits.toDecimalFormat2(hbSow) + "%");
                    queryStatusByType(mPigType);
                }
                if (fanItem.getColor() == ColorsModel.SC_BOAR) {
                    mColor = fanItem.getColor();
                    isBoar = true;
                    mPigTypeStr = "生产公猪";
                    mPigType = "producted_boar";
                    double scBoar = pigherdsList.get(2) / totalPigs * 100;
                    //显示所选类型占比
                    tvSelectItem.setText("占比:" + NumberUnits.toDecimalFormat2(scBoar) + "%");
                    queryStatusByType(mPigType);
                }
                if (fanItem.getColor() == ColorsModel.CQ_BOAR) {
                    mColor = fanItem.getColor();
                    isBoar = true;
                    mPigTypeStr = "查情公猪";
                    mPigType = "induce_oestrus_boar";
                    double cqBoar = pigherdsList.get(3) / totalPigs * 100;
                    //显示所选类型占比
                    tvSelectItem.setText("占比:" + NumberUnits.toDecimalFormat2(cqBoar) + "%");
                    queryStatusByType(mPigType);
                }
                if (fanItem.getColor() == ColorsModel.HB_BOAR) {
                    mColor = fanItem.getColor();
                    isBoar = true;
                    mPigTypeStr = "后备公猪";
                    mPigType = "reserved_boar";
                    double hbBoar = pigherdsList.get(4) / totalPigs * 100;
                    //显示所选类型占比
                    tvSelectItem.setText("占比:" + NumberUnits.toDecimalFormat2(hbBoar) + "%");
                    queryStatusByType(mPigType);
                }
            }
        });

        // Loads statuses for the default production-sow selection, matching the initial mPigType
        // and mColor.
        queryStatusByType("producted_sow");
    }

    //点击扇形条查询状态
    private void queryStatusByType(String type) {
        // Only farm and type are sent; the response goes to boarTypeHerdsView.
        BoarTypeStatusHerdsReq request = new BoarTypeStatusHerdsReq();
        request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        request.setPigType(type);
        getPresenter().boarTypeHerds(request);
    }

    /**
     * Current 1-based page of the animal list: advanced by load-more, reset to 1 on new
     * selections, lowered by errorStatusList.
     */
    private int page = 1;
    /**
     * Page count from the latest list response; 0 until one arrives.
     */
    private int totalPage;

    //旋转动画是否进行中
    private boolean fanRoateAniamtionStart;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void boarTypeTotalHerdsView(BoarTypeTotalHerdsResult herdsResult) {
        //总存栏数据，直接显示在种类上面
        int boar = 0;
        int sow = 0;
        // A null or empty response leaves the counters, chart and lists as they were.
        if (herdsResult != null && herdsResult.getPigItems() != null && herdsResult.getPigItems().size() > 0) {
            List<BoarTypeTotalHerdsResult.PigItemsBean> pigItems = herdsResult.getPigItems();
            for (int i = 0; i < pigItems.size(); i++) {
                // Items with a null or empty type are skipped. The sow total adds reserve and
                // production sows; the boar total adds reserve, production and oestrus-check
                // boars. Example: producted_sow 60 and reserved_sow 20 give sow 80.
                if (pigItems.get(i).getPigType() != null && !"".equals(pigItems.get(i).getPigType())) {
                    if ("reserved_sow".equals(pigItems.get(i).getPigType()) || "producted_sow".equals(pigItems.get(i).getPigType())) {
                        sow = sow + pigItems.get(i).getCount();
                    }
                    if ("reserved_boar".equals(pigItems.get(i).getPigType()) || "producted_boar".equals(pigItems.get(i).getPigType()) || "induce_oestrus_boar".equals(pigItems.get(i).getPigType())) {
                        boar = boar + pigItems.get(i).getCount();
                    }
                }

            }
            tvBoarHerds.setText("" + boar);
            tvSowHerds.setText("" + sow);

            /**
             * 设置公母猪存栏：
             * charts：生产母猪 后备母猪 生产公猪 查情公猪 后备公猪
             */
            pigherdsList.clear();
            // These five calls must stay in this order because addTypeData appends to
            // pigherdsList, and slice i has to line up with colorsList and the names in
            // initPieChart. The list was cleared just before, so a repeated response does not
            // double the slices.
            int sc_sow = addTypeData("producted_sow", pigItems);
            int hb_sow = addTypeData("reserved_sow", pigItems);
            int sc_boar = addTypeData("producted_boar", pigItems);
            int cq_boar = addTypeData("induce_oestrus_boar", pigItems);
            int hb_boar = addTypeData("reserved_boar", pigItems);

            tvScSowCount.setText("生产母猪 " + sc_sow);
            tvHbSowCount.setText("后备母猪 " + hb_sow);
            tvScBoarCount.setText("生产公猪 " + sc_boar);
            tvCqBoarCount.setText("查情公猪 " + cq_boar);
            tvHbBoarCount.setText("后备公猪 " + hb_boar);
            // The chart is built only once pigherdsList is complete, since it sums and indexes
            // those values.
            initPieChart();

        }
    }

    /**
     * Appends the count of every item whose type equals type to pigherdsList and returns their
     * sum; an absent type adds nothing and returns 0, and a type listed twice adds two entries.
     */
    private int addTypeData(String type, List<BoarTypeTotalHerdsResult.PigItemsBean> list) {
        int getNumber = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPigType() != null && !"".equals(list.get(i).getPigType())) {
                if (type.equals(list.get(i).getPigType())) {
                    pigherdsList.add((double) list.get(i).getCount());
                    getNumber = getNumber + list.get(i).getCount();
                }
            }

        }
        return getNumber;
    }

    /*按类型查询存栏状态的结果，刷新状态RecyclerView并默认选中第一项*/
    @Override
    public void boarTypeHerdsView(BoarTypeStatusHerdsResult herdsResult) {
        if (herdsResult != null) {
            // Only a non-empty status list replaces mIndexList and rebuilds the bar; otherwise the
            // previous statuses stay.
            if (herdsResult.getPigItems() != null && herdsResult.getPigItems().size() > 0) {
                mIndexList.clear();
                mIndexList.addAll(herdsResult.getPigItems());
                initAdapter(mColor);
                indexAdapter.notifyDataSetChanged();
                // Asks the new adapter to select its first status, as the default for the new
                // type.
                indexAdapter.clickFirst();
            }
        }
    }

    /*************
     * 母猪状态查询结果
     *
     * @param sowListResult
     *************/
    @Override
    public void boarStatusSowListView(BoarStatusSowListResult sowListResult) {
        if (sowListResult != null) {
            // Page 1 starts a fresh list; later pages append to rows already shown.
            if (page == 1) {
                mSowList.clear();
            }
            mSowList.addAll(sowListResult.getPigItems());
            lvMain.loadMoreComplete();
            // totalPage is taken from each response, so onLoadMore compares against the latest
            // count.
            totalPage = sowListResult.getTotalPage();

            // Headers are set on every response because sow and boar lists share these title views
            // with different column meanings.
            llTitle.setVisibility(View.VISIBLE);
            tvCodeTitle.setText("批次号");
            tvCountTitle.setText("存栏\n(头)");

            // Page 1 gets a new adapter over mSowList; later pages only notify the current one.
            if (page == 1) {
                mainAdapter = new QueryBoarTypeMainListAdapter(isBoar, mSowList, null, getActivity());
                lvMain.setAdapter(mainAdapter);
            } else {
                mainAdapter.notifyDataSetChanged();
            }

            //母猪状态查询的点击事件
            mainAdapter.setOnItemClickListener(new QueryBoarTypeMainListAdapter.OnClickListener() {
                @Override
                public void click(int position) {
                    // Opens the detail screen with type 1, the tapped sow item, and the current
                    // type label, type id and status; the item must be Parcelable or the cast
                    // throws ClassCastException.
                    Intent intent = new Intent(mContext, QueryBoarDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("sowTypeItem", (Parcelable) mSowList.get(position));
                    intent.putExtra("typeStr", mPigTypeStr);
                    intent.putExtra("typeId", mPigType);
                    intent.putExtra("status", mIndexStatus);
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    /*************
     * 公猪状态查询结果
     *
     * @param boarListResult
     *************/
    @Override
    public void boarStatusBoarList(BoarStatusBoarListResult boarListResult) {
        if (boarListResult != null) {
            if (page == 1) {
                mBoarList.clear();
            }
            // Same paging rules as the sow list: page 1 clears mBoarList, later pages append.
            mBoarList.addAll(boarListResult.getPigItems());
            lvMain.loadMoreComplete();
            totalPage = boarListResult.getTotalPage();

            llTitle.setVisibility(View.VISIBLE);
            // Boar rows show ear tag and day age instead of batch number and head count.
            tvCodeTitle.setText("耳牌号");
            tvCountTitle.setText("日龄");

            // The null click listener is set only on a fresh adapter; later pages keep it.
            if (page == 1) {
                mainAdapter = new QueryBoarTypeMainListAdapter(isBoar, null, mBoarList, getActivity());
                //公猪列表条目不响应点击
                mainAdapter.setOnItemClickListener(null);
                lvMain.setAdapter(mainAdapter);
            } else {
                mainAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void errorStatusList(BoarStatusBoarListResult sowListResult) {
        // Undoes onLoadMore's advance so the next scroll retries the same page; page 1 is never
        // lowered. Example: a failed request for page 3 sets page back to 2.
        if (page > 1) {
            page--;
        }
        // Stops the load-more footer whether or not page was lowered.
        lvMain.loadMoreComplete();
    }
}
