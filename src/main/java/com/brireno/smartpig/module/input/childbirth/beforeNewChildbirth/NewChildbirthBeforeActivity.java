/*
 * Screen where the user picks a pig to record farrowing for. A unit spinner and a line spinner
 * filter a paged list that the presenter fetches and this activity shows in a RecyclerView.
 * onCreate requests the pig-house list, and its callback fills the units, selects the first one,
 * and starts both the line lookup and the first page query. Every filter change, sort toggle,
 * pull-to-refresh and OK result from NewChildbirthActivity resets page to 1 and calls
 * queryEarnocks. Its response replaces the list on page 1 and appends to it on later pages.
 */
package com.brireno.smartpig.module.input.childbirth.beforeNewChildbirth;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 分娩猪只选择页面
 */
public class NewChildbirthBeforeActivity extends AppBaseActivity<INewChildbirthBeforePresenter> implements INewChildbirthBeforeView {

    private static final String TAG = NewChildbirthBeforeActivity.class.getSimpleName();
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.sp_units)
    NiceSpinner spUnits;
    @BindView(R.id.sp_pens)
    NiceSpinner spPens;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.rb_pen)
    RadioButton rbPen;



    @BindView(R.id.lv_main)
    RecyclerView mLvMain;
    @BindView(R.id.scrollView)
    SmartRefreshLayout mScrollView;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;


    /**
     * Read once in onCreate from the app state. When it is null, every request sends an empty farm
     * id.
     */
    private FarmInfo farmInfo;
    /**
     * currUnitId comes from the unit spinner or from the first unit. currPenId holds a line name
     * from the line spinner. An empty currPenId means all lines, and queryEarnocks then leaves the
     * line unset.
     */
    private String currPenId, currUnitId;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is then
     * notified, so it must not be reassigned once initData has run.
     */
    private List<NeedFarrPigItem> items ;
    private MatingAndFarrCommonAdapter adapter;
    /**
     * True while the pen radio button shows the up arrow; each click on the checked button flips
     * it.
     */
    private boolean penUp;
    private Drawable nav_up;
    private Drawable nav_down;

    /**
     * Sort order sent as orderBy, either asc or desc.
     */
    private String sortRule = "asc";
    /**
     * The array adapters wrap these same lists, and the spinners get setAdapter again after each
     * refill so that they show the new entries.
     */
    private ArrayList<SimpleModel> unitsList;
    private ArrayAdapter<SimpleModel> unitsAdapter;
    private ArrayList<SimpleModel> pensList;
    private ArrayAdapter<SimpleModel> pensAdapter;

    /**
     * page is the 1-based page last requested or loaded. totalPage and totalCount come from the
     * latest non-empty response. Because totalPage starts at 0, load-more stops at once until the
     * first data arrives.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_childbirth_before);
    }

    @Override
    protected INewChildbirthBeforePresenter initPresenter() {
        return new NewChildbirthBeforePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("分娩猪只选择");
        mTvHistory.setText("扫耳标录入");
        farmInfo = IAppState.Factory.build().getFarmInfo();
        nav_up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here to
        // the drawable's minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        unitsList = new ArrayList<>();
        pensList = new ArrayList<>();
        items = new ArrayList<>();
        unitsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, unitsList);
        // Choosing a unit requests its lines, clears the line filter and reloads page 1. The
        // rebuilt line spinner starts on its all-lines entry, which matches the cleared filter.
        spUnits.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currUnitId = unitsList.get(position).getKey();
                getLineByUnitUid();
                currPenId = "";
                page = 1;
                queryEarnocks();
            }
        });
        pensAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pensList);
        // Choosing a line keeps the unit and restarts paging. The first entry has an empty key,
        // which means all lines.
        spPens.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currPenId = pensList.get(position).getKey();
                page = 1;
                queryEarnocks();
            }
        });
        // The house list is the only load started here; the first list query waits for its
        // callback in setPigHouserListData.
        queryPigHouse();
        initData();
    }

    private void initData() {
        adapter = new MatingAndFarrCommonAdapter(this,items,"分 娩");
        adapter.setOnItemClickListenr(new MatingAndFarrCommonAdapter.OnItemClickListenr() {
            @Override
            public void toActivity(int position) {
                Intent intent = new Intent(mContext, NewChildbirthActivity.class);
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: once page 2 of 2 has loaded, page equals totalPage, so another pull
                // shows a message instead of requesting page 3. finishLoadMore is called here
                // because no response will come to end the spinner.
                if (page >= totalPage) {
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
        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
        pigHouseReqEntity.setEventType("event_farr");
        // A missing farm still sends the request, with an empty farm id.
        pigHouseReqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    private void getLineByUnitUid() {
        // No lookup is made until a unit is chosen, and the line spinner stays as it was.
        if (!TextUtils.isEmpty(currUnitId)) {
            getPresenter().getLineByUnitUid(currUnitId);
        }
    }

    /**
     * Builds the list request from the current filters and page. The line is set only when one is
     * chosen, the page size is fixed at 100, and sortRule is sent as orderBy. The unit id is sent
     * as it stands, even if it is null.
     */
    private void queryEarnocks() {
        NeedFarrPigsReq needFarrPigsReq = new NeedFarrPigsReq();
        if (!TextUtils.isEmpty(currPenId)) {
            needFarrPigsReq.setLine(currPenId);
        }
        needFarrPigsReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());

        needFarrPigsReq.setOrderBy(sortRule);
        needFarrPigsReq.setUnitId(currUnitId);
        needFarrPigsReq.setPage(page);
        needFarrPigsReq.setPageSize(100);
        getPresenter().getNeedFarrPigsList(needFarrPigsReq);
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.rb_pen})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The history text opens NewChildbirthActivity with no extras, under the same request
            // code as a row tap, so both reload the list on an OK result.
            case R.id.tv_history:
                Intent intent = new Intent();
                intent.setClass(mContext, NewChildbirthActivity.class);
                startActivityForResult(intent, 149);
                break;
            case R.id.rb_pen:
                // The arrow is first reset to the neutral icon, then replaced when the button is
                // checked.
                recoverDrawable();
                if (rbPen.isChecked()) {
                    // While the button is checked, clicks alternate. With penUp false a click
                    // sends asc and shows the up arrow; the next click sends desc and shows the
                    // down arrow. An unchecked button falls back to desc and keeps the neutral
                    // arrow.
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
        }
    }

    private void recoverDrawable() {
        Drawable defDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        defDrawable.setBounds(0, 0, defDrawable.getMinimumWidth(), defDrawable.getMinimumHeight());
        rbPen.setCompoundDrawables(null, null, defDrawable, null);
    }

    /**
     * Each sort change restarts at page 1, because the order decides which items fall on each
     * page.
     */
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
    public void setPigHouserListData(PigHouseListResultEntity model) {
        // A missing or empty house list stops here with a message, so no unit is selected and no
        // list query is made.
        if (model == null || model.getHousetList() == null || model.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        }

        for (PigHouseListResultEntity.PigHouseModel pigHouseModel : model.getHousetList()) {
            // Houses without units add nothing. Every unit of every other house becomes one
            // spinner entry keyed by its uid.
            if (pigHouseModel.getPigUnitExModelList() == null || pigHouseModel.getPigUnitExModelList().size() <= 0) {
                continue;
            }

            for (PigHouseListResultEntity.PigUnitExModelList pigUnitExModelList : pigHouseModel.getPigUnitExModelList()) {
                SimpleModel simpleModel = new SimpleModel(pigUnitExModelList.getUid(), pigUnitExModelList.getName());
                unitsList.add(simpleModel);
            }
        }

        spUnits.setAdapter(unitsAdapter);
        // The first unit is selected automatically, which starts the line lookup and the first
        // page query.
        if (CollectionUtils.isNotEmpty(unitsList)) {
            currUnitId = unitsList.get(0).getKey();
            getLineByUnitUid();
            queryEarnocks();
        }
    }

    @Override
    public void setLineByUnitUid(List<String> lines) {
        // The line list is rebuilt on each call, with an all-lines entry first. Its empty key
        // makes queryEarnocks leave the line unset, and each line name serves as both key and
        // label.
        pensList.clear();
        pensList.add(new SimpleModel("", "全部"));
        if (CollectionUtils.isNotEmpty(lines)) {
            for (String line : lines) {
                SimpleModel simpleModel = new SimpleModel(line, line);
                pensList.add(simpleModel);
            }
        }
        spPens.setAdapter(pensAdapter);
    }

    @Override
    public void getNeedFarrPigsList(PageInfoResultOfNeedFarrPigItem response) {
        // Both the refresh and load-more indicators are ended on every response, whichever one
        // started the request.
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();
        // On page 1 the list and counter are reset before any data is added, so an empty first
        // page shows an empty list and 0/0.
        if (page == 1) {
            items.clear();
            mTvCountSelected.setText("0/0");
        }
        // A null or empty response adds nothing and leaves page, totalPage and totalCount as they
        // were. Otherwise page is taken from the response, and the counter shows loaded over
        // total, for example 100/250 after the first page of a 250-item result.
        if (response != null && response.getContent() != null && response.getContent().size() > 0) {
            items.addAll(response.getContent());
            page = response.getPage();
            totalPage = response.getTotalPage();
            totalCount = response.getTotalCount();
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 149, used by both launches of NewChildbirthActivity,
        // reloads page 1 with the current filters.
        if (Activity.RESULT_OK == resultCode && 149 == requestCode) {
            page = 1;
            queryEarnocks();
        }
    }
}
