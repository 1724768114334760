/*
 * Screen for choosing a pig to mate. It loads the farm's pig houses, flattens their units into the
 * unit spinner, and auto-selects the first unit. Choosing a unit fetches its pens (lines) and
 * reloads the pig list, and choosing a pen narrows that list further. The list is fetched 100 rows
 * per page through queryEarnocks, which reads the shared state currUnitId, currPenId, sortRule and
 * page. Pull-to-refresh, load-more, the sort toggle and returning from NewMatingActivity with
 * RESULT_OK all change that state and query again. Page 1 replaces the list and later pages append
 * to it.
 */
package com.brireno.smartpig.module.input.mating.newMating.beforeMating;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MatingAndFarrCommonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.NeedFarrPigItem;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import org.angmarch.views.NiceSpinner;

public class NewMatingBeforeActivity extends AppBaseActivity<INewMatingBeforePresenter> implements INewMatingBeforeView {
    private static final String TAG = "NewMatingBeforeActivity";
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.rb_pen)
    RadioButton rbPen;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.sp_units)
    NiceSpinner spUnits;
    @BindView(R.id.sp_pens)
    NiceSpinner spPens;
    @BindView(R.id.lv_main)
    RecyclerView mLvMain;
    @BindView(R.id.scrollView)
    SmartRefreshLayout mScrollView;
    /**
     * Sort arrows for rbPen. Their bounds are set in onCreate because setCompoundDrawables draws a
     * drawable at its existing bounds.
     */
    private Drawable nav_up, nav_down;
    private boolean penUp;
    private FarmInfo farmInfo;

    /**
     * Static list that initData hands to the adapter and getNeedMatPigsList fills. onCreate clears
     * it, so a new screen starts empty.
     */
    public static List<NeedFarrPigItem> items = new ArrayList();

    private ArrayList<SimpleModel> unitsList,pensList;
    private ArrayAdapter<String> unitsAdapter, pensAdapter;
    /**
     * An empty currPenId means no pen filter. sortRule starts as "asc" and is sent unchanged as
     * the order.
     */
    private String currUnitId, currPenId, sortRule = "asc";
    /**
     * page is the last page requested or received, and totalPage and totalCount come from the
     * latest non-empty response. They drive load-more and the "shown/total" counter.
     */
    private int page = 1, totalPage = 0,totalCount=0;;
    private MatingAndFarrCommonAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_mating_before);
    }

    @Override
    protected INewMatingBeforePresenter initPresenter() {
        return new NewMatingBeforePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("配种猪只选择");
        mTvHistory.setText("扫耳标录入");
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // setBounds to the intrinsic minimum size is required, otherwise setCompoundDrawables
        // would draw the arrow with empty bounds.
        nav_up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());

        unitsList = new ArrayList<>();
        pensList = new ArrayList<>();
        items.clear();

        unitsAdapter = new ArrayAdapter(NewMatingBeforeActivity.this, android.R.layout.simple_list_item_1, unitsList);
        spUnits.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pen list is requested for the new unit, and the pen filter is reset to "" so
                // the old unit's pen is not sent with the new unit. The query then restarts at
                // page 1.
                currUnitId = unitsList.get(position).getKey();
                getLineByUnitUid(); //查询栏圈
                currPenId = "";
                page = 1;
                queryEarnocks();
            }
        });

        pensAdapter = new ArrayAdapter(NewMatingBeforeActivity.this, android.R.layout.simple_list_item_1, pensList);
        spPens.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currPenId = pensList.get(position).getKey();
                page = 1;
                queryEarnocks();
            }
        });

        // queryPigHouse is asynchronous, and its result triggers the first list query. initData
        // must still have built the adapter before getNeedMatPigsList runs, because that method
        // notifies it.
        queryPigHouse();
        initData();

    }


    private void initData() {
        adapter = new MatingAndFarrCommonAdapter(this, items, "配 种");
        adapter.setOnItemClickListenr(new MatingAndFarrCommonAdapter.OnItemClickListenr() {
            @Override
            public void toActivity(int position) {
                Intent intent = new Intent(mContext, NewMatingActivity.class);
                // Earnock and animal id are read from the adapter's data at the tapped position.
                // Request code 149 is shared with the scan entry, so either return can trigger a
                // reload.
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, adapter.getData().get(position).getEarnock());
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, adapter.getData().get(position).getAnimalId());
                startActivityForResult(intent, 149);

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLvMain.setLayoutManager(layoutManager);
        mLvMain.setAdapter(adapter);

        mScrollView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                queryEarnocks();
            }
        });
        mScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Stops once the last known page is reached. For example, if the server reports
                // totalPage 3, load-more fetches pages 2 and 3, then only shows the message and
                // closes the spinner.
                if(page >= totalPage){
                    showMsg("没有更多数据");
                    mScrollView.finishLoadMore();
                    return;
                }
                page++;
                queryEarnocks();

            }

        });
    }

    private void queryPigHouse() {
        PigHouseReqEntity entity = new PigHouseReqEntity();
        entity.setEventType("event_mat");
        // A missing farmInfo sends "" as the farm id instead of failing.
        entity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(entity);
    }

    private void getLineByUnitUid() {
        if (!TextUtils.isEmpty(currUnitId)) {
            getPresenter().getLineByUnitUid(currUnitId);
        }
    }

    private void queryEarnocks() {
        NeedFarrPigsReq needFarrPigsReq = new NeedFarrPigsReq();
        // The line is set only for a real pen, so choosing the "all" entry (key "") sends no line
        // filter.
        if (!TextUtils.isEmpty(currPenId)) needFarrPigsReq.setLine(currPenId);
        needFarrPigsReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        needFarrPigsReq.setOrderBy(sortRule);
        needFarrPigsReq.setUnitId(currUnitId);
        needFarrPigsReq.setPage(page);
        needFarrPigsReq.setPageSize(100);
        getPresenter().getNeedMatPigsList(needFarrPigsReq);

    }

    @OnClick({R.id.img_back, R.id.rb_pen, R.id.tv_history})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_pen:
                // The neutral arrow is drawn first, then replaced by the new direction. For
                // example, starting from penUp false, the first checked click shows the up arrow
                // and sorts asc, and the next click shows the down arrow and sorts desc. An
                // unchecked button falls back to desc.
                recoverDrawable();
                if (rbPen.isChecked()) {
                    if (penUp) {
                        rbPen.setCompoundDrawables(null, null, nav_down, null);
                        sortRule = "desc";
                        penUp = false;
                        sortEarnockDown();

                    } else {
                        rbPen.setCompoundDrawables(null, null, nav_up, null);
                        penUp = true;
                        sortEarnockUp();
                    }
                } else {
                    penUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.tv_history:
                Intent intent = new Intent();
                intent.setClass(mContext, NewMatingActivity.class);
                startActivityForResult(intent, 149);
                break;
        }
    }

    private void recoverDrawable() {
        final Drawable nav_nor = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        nav_nor.setBounds(0, 0, nav_nor.getMinimumWidth(), nav_nor.getMinimumHeight());
        rbPen.setCompoundDrawables(null, null, nav_nor, null);
    }

    private void sortEarnockUp() {
        sortRule = "asc";
        page = 1;
        queryEarnocks();
    }

    private void sortEarnockDown() {
        sortRule = "desc";
        page = 1;
        queryEarnocks();
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity entity) {
        if (entity == null || entity.getHousetList() == null || entity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
        } else {
            // Units from every house are appended in order into one flat list. Houses with a null
            // or empty unit list add nothing.
            for (PigHouseListResultEntity.PigHouseModel phModel : entity.getHousetList()) {
                if (phModel.getPigUnitExModelList() != null && phModel.getPigUnitExModelList().size() > 0) {
                    for (PigHouseListResultEntity.PigUnitExModelList puModel : phModel.getPigUnitExModelList()) {
                        SimpleModel sModel = new SimpleModel(puModel.getUid(), puModel.getName());
                        unitsList.add(sModel);
                    }
                }
            }

            spUnits.setAdapter(unitsAdapter);
            // Only a non-empty unit list selects the first unit and loads its pens and pigs.
            // Otherwise the spinner is set but no query runs.
            if (CollectionUtils.isNotEmpty(unitsList)) {
                currUnitId = unitsList.get(0).getKey();
                getLineByUnitUid();
                queryEarnocks();
            }
        }
    }

    @Override
    public void setLineByUnitUid(List<String> lineByUnitUid) {
        pensList.clear();
        // The key "" always comes first, labelled as all pens. For example, lines ["A1","A2"] give
        // entries ("","all"), ("A1","A1") and ("A2","A2"), each line used as both key and label.
        pensList.add(new SimpleModel("", "全部"));
        if (CollectionUtils.isNotEmpty(lineByUnitUid)) {
            for (String str : lineByUnitUid) {
                SimpleModel sModel = new SimpleModel(str, str);
                pensList.add(sModel);
            }
        }
        spPens.setAdapter(pensAdapter);
    }

    @Override
    public void getNeedMatPigsList(PageInfoResultOfNeedFarrPigItem items) {
        // Both the refresh and load-more indicators are closed, since this one callback answers
        // either kind of request.
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();

        // Page 1 means a new query (refresh, filter, sort or return), so the old rows and counter
        // are dropped before adding. The parameter shadows the static list, hence this.items.
        if(page==1){
            this.items.clear();
            mTvCountSelected.setText(("0/" + 0));
        }
        if(null!=items && null!=items.getContent() && items.getContent().size()>0){
            this.items.addAll(items.getContent());
            // page is taken from the response rather than the local counter. The counter shows
            // rows held over the server total: for example, after two full pages of a 250-pig
            // total it reads 200/250.
            page = items.getPage();
            totalPage = items.getTotalPage();
            totalCount = items.getTotalCount();

            mTvCountSelected.setText((this.items.size() + "/" + totalCount));
        } else if (page > 1) {
            // Nothing was added, so step back and let the next load-more ask for the same page.
            page--;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the 149 request reloads from page 1 with the current filters and
        // sort.
        if (RESULT_OK == resultCode && 149 == requestCode) {
            page = 1;
            queryEarnocks();
        }
    }
}
