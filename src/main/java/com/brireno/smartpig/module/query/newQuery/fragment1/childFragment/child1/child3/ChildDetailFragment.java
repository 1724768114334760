/*
 * Shows a pig's record card as a table. The fragment reads a pig type and an animal id from its
 * arguments and asks its presenter to load the card for that type. The presenter hands the answer
 * back through the IChildDetailView callbacks. Only the breeding-sow answer becomes a table: one
 * row per metric, with one cell per parity plus an average cell, shown through
 * PigProductionDetailAdapter in a RecyclerView. The boar and reserved-sow callbacks show the empty
 * panel, and a farm-level config string decides whether three extra rows appear.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigProductionDetailAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.Cell;
import com.brireno.smartpig.entity.ColTitle;
import com.brireno.smartpig.entity.PigCardAvgResult;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowItemResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on IChildDetailPresenter so getPresenter() gives back the presenter made by initPresenter
 * and the three load calls compile against it.
 */
public class ChildDetailFragment extends AppBaseFragment<IChildDetailPresenter> implements IChildDetailView {

    /**
     * Argument keys: the first carries the pig type and the second the animal id, as newInstance
     * stores them and onCreateView reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * These four views are package-private so ChildDetailFragment_ViewBinding can assign them;
     * they stay null until binding runs and again after unbind.
     */
    RecyclerView mRvData;
    LinearLayout llNoData;
    TextView tvNodataText1;
    TextView tvNodataText2;

    private String pigType;
    private String animalId;
    private List<ColTitle> colTitles = new ArrayList<ColTitle>() {
        {
            add(new ColTitle("分娩日期"));
            add(new ColTitle("总产仔数"));
            add(new ColTitle("活仔数"));
            add(new ColTitle("死胎"));
            add(new ColTitle("木乃伊"));
            add(new ColTitle("妊娠天数"));
            add(new ColTitle("胎次间隔"));
            add(new ColTitle("断奶日期"));
            add(new ColTitle("断奶仔猪数"));
            add(new ColTitle("断奶日龄"));
            add(new ColTitle("死淘数"));
            add(new ColTitle("配种次数"));
            add(new ColTitle("输精次数"));
            add(new ColTitle("第一次配种"));
            add(new ColTitle("最近一次配种"));
            add(new ColTitle("与配公猪"));
        }
    };
    /**
     * Config text read once per instance; initDocData checks whether the farm uid occurs in it
     * with a substring contains, and a null value hides the optional rows.
     */
    private String farms_black_pig_manage_config;

    /**
     * A fragment needs this public no-argument constructor to be recreated by the system, so the
     * config lookup also runs on every recreation.
     */
    public ChildDetailFragment() {
        // Required empty public constructor
        //牧场黑猪管理
        AppConfigData mAppConfig = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        farms_black_pig_manage_config = mAppConfig.getConfigInfoByName("black_pig_manage_config");
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChildDetailFragment.
     */
    public static ChildDetailFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle rather than fields so they survive recreation; param1 must be
        // the pig type and param2 the animal id.
        ChildDetailFragment fragment = new ChildDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mParam1 and mParam2; onCreateView reads the same two keys again into pigType and
        // animalId.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected IChildDetailPresenter initPresenter() {
        // Each fragment gets its own presenter, which getPresenter() returns for the load calls.
        return new ChildDetailPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment's view is attached by the
        // fragment manager.
        return inflater.inflate(R.layout.fragment_child_detail, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must come first: tvNodataText1 and tvNodataText2 are used on the next lines, so they
        // have to be bound by the time this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        tvNodataText1.setText("无档案详情数据");
        tvNodataText2.setVisibility(View.GONE);

        // A new load starts every time the view is created, so coming back to this fragment
        // fetches the card again.
        loadData(pigType, animalId);
        return view;
    }

    /**
     * Picks the load by pig type. "producted_sow" loads the breeding-sow card and "reserved_sow"
     * the reserved-sow card. Any other value, null included, loads the boar card, because equals
     * is called on the literal.
     */
    public void loadData(String pigType, String animalId) {// 猪的类型
        if ("producted_sow".equals(pigType)) {//经产母猪
            getPresenter().loadPigDocCardInfo(animalId);
        } else if ("reserved_sow".equals(pigType)) {//后备母猪
            getPresenter().loadPigDocCardReservedSowInfo(animalId);
        } else  {//公猪+种公猪
            getPresenter().loadPigDocCardBoarInfo(animalId);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setPigDocCardBoarInfo(PigCardForBoarResult result) {
        // The boar result is not read; any reply shows the empty panel with its text.
        tvNodataText1.setText("无档案详情数据");
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPigDocCardInfo(PigCardForProductSowResult result) {
        // There are three outcomes. A null result shows the empty panel and a message. A result
        // with an average and at least one item hides the panel and builds the table. A result
        // missing either leaves the views as they were.
        if (result != null) {
            if (result.getAvgResult() != null && result.getItems()!=null && result.getItems().size()>0) {
                llNoData.setVisibility(View.GONE);
                initDocData(result.getAvgResult(), result.getItems());
            }
        } else {
            tvNodataText1.setText("无档案详情数据");
            llNoData.setVisibility(View.VISIBLE);
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }

    @Override
    public void setPigDocCardReservedSowInfo(PigCardForReservedSowResult result) {
        // As for boars, the reply is not read and the empty panel is shown.
        tvNodataText1.setText("无档案详情数据");
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the table row by row. Each row is a label cell, then one cell per item in list order,
     * then a closing cell holding the avgResult value, or empty text where no average applies.
     * With 3 items every row has 5 cells, so the columns line up. Values are joined to "", so a
     * null getter result prints as "null". avgResult and items must be non-null, which
     * setPigDocCardInfo checks first.
     */
    private void initDocData(PigCardAvgResult avgResult, ArrayList<PigCardForProductSowItemResult> items) {
        //汇总
        List<List<Cell>> lists = new ArrayList<>();
        //（母猪）
        //胎次
        List<Cell> fparIntegers = new ArrayList<>();
        fparIntegers.add(new Cell("胎次"));
        for (PigCardForProductSowItemResult pigCardForProductSowItemResult : items) {
            fparIntegers.add(new Cell(""+pigCardForProductSowItemResult.getFparInteger()));
        }
        // This heading row's last cell labels the closing column that the metric rows fill with
        // averages.
        fparIntegers.add(new Cell("平均"));
        lists.add(fparIntegers);

        //分娩日期
        List<Cell> parDateStrings = new ArrayList<>();
        parDateStrings.add(new Cell("分娩日期"));
        for (int i = 0; i < items.size(); i++) {
            parDateStrings.add(new Cell(items.get(i).getParDateString()));
        }
        // Dates have no average, so an empty cell keeps this row as long as the others.
        parDateStrings.add(new Cell(""));
        lists.add(parDateStrings);

        //母猪有效乳头
        if (farms_black_pig_manage_config!=null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())){
            // When the average is null or prints as empty, the whole row is left out rather than
            // shown blank.
            if (avgResult.getAvgValidPiglets()!=null && !TextUtils.isEmpty(avgResult.getAvgValidPiglets().toString())){
                List<Cell> validPiglets = new ArrayList<>();
                validPiglets.add(new Cell("母猪有效乳头数"));
                for (int i = 0; i < items.size(); i++) {
                    validPiglets.add(new Cell(""+items.get(i).getValidPiglets()));
                }
                validPiglets.add(new Cell(""+avgResult.getAvgValidPiglets()));
                lists.add(validPiglets);
            }
        }

        //总产仔数
        List<Cell> totalPigletsStrings = new ArrayList<>();
        totalPigletsStrings.add(new Cell("总产仔数"));
        for (int i = 0; i < items.size(); i++) {
            totalPigletsStrings.add(new Cell(""+items.get(i).getTotalPigletsInteger()));
        }
        totalPigletsStrings.add(new Cell(""+avgResult.getAvgTotalPigletsBigDecimal()));
        lists.add(totalPigletsStrings);

        //黑猪总仔猪,非黑猪总仔猪
        if (farms_black_pig_manage_config!=null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())){
            if (avgResult.getAvgBlackPiglets()!=null && !TextUtils.isEmpty(avgResult.getAvgBlackPiglets().toString())){
                List<Cell> blackPigletsStrings = new ArrayList<>();
                blackPigletsStrings.add(new Cell("黑猪总仔猪"));
                for (int i = 0; i < items.size(); i++) {
                    blackPigletsStrings.add(new Cell(""+items.get(i).getBlackPiglets()));
                }
                blackPigletsStrings.add(new Cell(""+avgResult.getAvgBlackPiglets()));
                lists.add(blackPigletsStrings);
            }

            if (avgResult.getAvgNonBlackPiglets()!=null && !TextUtils.isEmpty(avgResult.getAvgNonBlackPiglets().toString())){
                List<Cell> nonBlackPigletsStrings = new ArrayList<>();
                nonBlackPigletsStrings.add(new Cell("非黑猪总仔猪"));
                for (int i = 0; i < items.size(); i++) {
                    nonBlackPigletsStrings.add(new Cell(""+items.get(i).getNonBlackPiglets()));
                }
                nonBlackPigletsStrings.add(new Cell(""+avgResult.getAvgNonBlackPiglets()));
                lists.add(nonBlackPigletsStrings);
            }
        }

        //活仔数
        List<Cell> livePigletsStrings = new ArrayList<>();
        livePigletsStrings.add(new Cell("活仔数"));
        for (int i = 0; i < items.size(); i++) {
            livePigletsStrings.add(new Cell(""+items.get(i).getLivePigletsInteger()));
        }
        livePigletsStrings.add(new Cell(""+avgResult.getAvgLivePigletsBigDecimal()));
        lists.add(livePigletsStrings);

        //死胎
        List<Cell> stillbornsStrings = new ArrayList<>();
        stillbornsStrings.add(new Cell("死胎"));
        for (int i = 0; i < items.size(); i++) {
            stillbornsStrings.add(new Cell(""+items.get(i).getStillbornsInteger()));
        }
        stillbornsStrings.add(new Cell(""+avgResult.getAvgStillbornsBigDecimal()));
        lists.add(stillbornsStrings);

        //木乃伊
        List<Cell> mummifiedPigletsStrings = new ArrayList<>();
        mummifiedPigletsStrings.add(new Cell("木乃伊"));
        for (int i = 0; i < items.size(); i++) {
            mummifiedPigletsStrings.add(new Cell(""+items.get(i).getMummifiedPigletsInteger()));
        }
        mummifiedPigletsStrings.add(new Cell(""+avgResult.getAvgMummifiedPigletsBigDecimal()));
        lists.add(mummifiedPigletsStrings);

        //妊娠天数
        List<Cell> gestationDaysStrings = new ArrayList<>();
        gestationDaysStrings.add(new Cell("妊娠天数"));
        for (int i = 0; i < items.size(); i++) {
            gestationDaysStrings.add(new Cell(""+items.get(i).getGestationDaysInteger()));
        }
        gestationDaysStrings.add(new Cell(""+avgResult.getAvgGestationDaysBigDecimal()));
        lists.add(gestationDaysStrings);

        //胎次间隔
        List<Cell> parIntervalStrings = new ArrayList<>();
        parIntervalStrings.add(new Cell("胎次间隔"));
        for (int i = 0; i < items.size(); i++) {
            parIntervalStrings.add(new Cell(""+items.get(i).getParIntervalInteger()));
        }
        parIntervalStrings.add(new Cell(""+avgResult.getAvgParIntervalBigDecimal()));
        lists.add(parIntervalStrings);


        //断奶日期
        List<Cell> weanDateStrings = new ArrayList<>();
        weanDateStrings.add(new Cell("断奶日期"));
        for (int i = 0; i < items.size(); i++) {
            weanDateStrings.add(new Cell(""+items.get(i).getWeanDateString()));
        }
        weanDateStrings.add(new Cell(""));
        lists.add(weanDateStrings);

        //断奶仔猪数
        List<Cell> starteQuantityStrings = new ArrayList<>();
        starteQuantityStrings.add(new Cell("断奶仔猪数"));
        for (int i = 0; i < items.size(); i++) {
            starteQuantityStrings.add(new Cell(""+items.get(i).getStarteQuantityInteger()));
        }
        starteQuantityStrings.add(new Cell(""+avgResult.getAvgStarteQuantityBigDecimal()));
        lists.add(starteQuantityStrings);

        //断奶日龄
        List<Cell> weaningAgeStrings = new ArrayList<>();
        weaningAgeStrings.add(new Cell("断奶日龄"));
        for (int i = 0; i < items.size(); i++) {
            weaningAgeStrings.add(new Cell(""+items.get(i).getWeaningAgeInteger()));
        }
        weaningAgeStrings.add(new Cell(""+avgResult.getAvgWeaningAgeBigDecimal()));
        lists.add(weaningAgeStrings);

        //死淘数
        List<Cell> deathCullsStrings = new ArrayList<>();
        deathCullsStrings.add(new Cell("死淘数"));
        for (int i = 0; i < items.size(); i++) {
            deathCullsStrings.add(new Cell(""+items.get(i).getDeathCullsInteger()));
        }
        deathCullsStrings.add(new Cell(""+avgResult.getAvgDeathCullsBigDecimal()));
        lists.add(deathCullsStrings);

        //配种次数
        List<Cell> matFrequencyStrings = new ArrayList<>();
        matFrequencyStrings.add(new Cell("配种次数"));
        for (int i = 0; i < items.size(); i++) {
            matFrequencyStrings.add(new Cell(""+items.get(i).getMatFrequencyInteger()));
        }
        matFrequencyStrings.add(new Cell(""+avgResult.getAvgMatFrequencyBigDecimal()));
        lists.add(matFrequencyStrings);

        //输精次数
        List<Cell> inseminationFrequencyStrings = new ArrayList<>();
        inseminationFrequencyStrings.add(new Cell("输精次数"));
        for (int i = 0; i < items.size(); i++) {
            inseminationFrequencyStrings.add(new Cell(""+items.get(i).getInseminationFrequencyInteger()));
        }
        inseminationFrequencyStrings.add(new Cell(""+avgResult.getAvgInseminationFrequencyBigDecimal()));
        lists.add(inseminationFrequencyStrings);

        //第一次配种
        List<Cell> firstMatDateStrings = new ArrayList<>();
        firstMatDateStrings.add(new Cell("第一次配种"));
        for (int i = 0; i < items.size(); i++) {
            firstMatDateStrings.add(new Cell(""+items.get(i).getFirstMatDateString()));
        }
        // Like the date rows above, this row, the next one and the boar row end with an empty cell
        // because no average exists for them.
        firstMatDateStrings.add(new Cell(""));
        lists.add(firstMatDateStrings);

        //最近一次配种
        List<Cell> lastMatDateStrings = new ArrayList<>();
        lastMatDateStrings.add(new Cell("最近一次配种"));
        for (int i = 0; i < items.size(); i++) {
            lastMatDateStrings.add(new Cell(""+items.get(i).getLastMatDateString()));
        }
        lastMatDateStrings.add(new Cell(""));
        lists.add(lastMatDateStrings);

        //与配公猪
        List<Cell> boarEarnockStrings = new ArrayList<>();
        boarEarnockStrings.add(new Cell("与配公猪"));
        for (int i = 0; i < items.size(); i++) {
            boarEarnockStrings.add(new Cell(""+items.get(i).getBoarEarnockString()));
        }
        boarEarnockStrings.add(new Cell(""));
        lists.add(boarEarnockStrings);

        //绘制表格
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRvData.setLayoutManager(manager);
        PigProductionDetailAdapter adapter = new PigProductionDetailAdapter(mContext, lists);
        mRvData.setAdapter(adapter);

    }
}
