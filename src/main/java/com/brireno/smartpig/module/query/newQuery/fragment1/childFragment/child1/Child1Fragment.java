/*
 * Shows one pig's production record card. onCreateView reads a pig type and an earnock from the
 * fragment arguments and hands them to loadData, which asks the presenter for one of three
 * results: productive sow, reserved sow or boar. Each setPigDocCard... callback switches between
 * the boar layout (mLlBoarInfo) and the sow layout (mLlSowInfo), then fills a two-node timeline or
 * a one-row grid of dates. The productive-sow result also fills the ExcelPanel table through the
 * shared CustomAdapter. The adapter is created in onCreateView, so the views must be bound and the
 * adapter must exist before any callback runs.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CustomAdapter;
import com.brireno.smartpig.adapter.PigProductionDocAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.Cell;
import com.brireno.smartpig.entity.ColTitle;
import com.brireno.smartpig.entity.PigCardAvgResult;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowItemResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.entity.PigDocTime;
import com.brireno.smartpig.entity.RowTitle;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.List;

public class Child1Fragment extends AppBaseFragment<IChild1Presenter> implements IChild1View {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Package-private so that Child1Fragment_ViewBinding, in the same package, can assign these
     * views. They are null before binding and again after unbind.
     */
    ImageView mIvFirst;
    View mVLineStart;
    TextView mTvTime1;
    TextView mTvAgeDay1;
    View mVLineMiddle;
    ImageView mIvSecond;
    View mVLineEnd;
    TextView mTvTime2;
    TextView mTvAgeDay2;
    LinearLayout mLlBoarInfo;
    LinearLayout mLlSowInfo;
    RecyclerView mRvData;
    ExcelPanel excelPanel;

    /**
     * Sixteen column headers. Their order must match the sixteen cell lists that
     * initExcelPanelData builds, header i over list cells i, or the values end up under the wrong
     * titles.
     */
    private List<ColTitle> colTitles = new ArrayList<ColTitle>() {{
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
    }};
    /**
     * Null until the first initExcelPanelData call, which builds a fresh list each time.
     */
    private List<RowTitle> rowTitles = null;
    /**
     * Chooses the loader in loadData. "producted_sow" and "reserved_sow" select the sow loaders,
     * and any other value, null included, selects the boar loader.
     */
    private String pigType;
    private String animalId;
    /**
     * Created with null data in onCreateView and filled only by initExcelPanelData.
     */
    private CustomAdapter adapter;

    public Child1Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores pigType under ARG_PARAM1 and earnock under ARG_PARAM2. onCreateView later reads the
     * second one back into animalId.
     */
    public static Child1Fragment newInstance(String pigType, String earnock) {
        Child1Fragment fragment = new Child1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pigType);
        args.putString(ARG_PARAM2, earnock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IChild1Presenter initPresenter() {
        return new Child1Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child1, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Boar card. It shows the boar layout, hides the sow layout and writes both age values with a
     * fixed suffix, so a value of 180 shows as "180日龄".
     */
    @Override
    public void setPigDocCardBoarInfo(PigCardForBoarResult result) {
        if (result != null) {
            mLlBoarInfo.setVisibility(View.VISIBLE);
            mLlSowInfo.setVisibility(View.GONE);
            mTvAgeDay1.setText(String.valueOf(result.getBoarPigFirstGuideDays()) + "日龄");
            mTvAgeDay2.setText(String.valueOf(result.getBoarPigFirstSemenDays()) + "日龄");
            if (result.getBoarPigFirstGuideDaysString() != null) {
                mTvTime1.setText(result.getBoarPigFirstGuideDaysString());
                // A midnight time part is appended to the date string before DoDate compares it
                // with the local time. A true result only swaps the first node's icon to the
                // pressed drawable, and the lines keep their color.
                if (DoDate.ComparisonOfTime(result.getBoarPigFirstGuideDaysString() + " 00:00:00",
                        DoDate.getLocalTime())) {
                    mIvFirst.setImageResource(R.drawable.icon_time_line_press);
                }
            } else {
                // A missing date clears the text but leaves the icon as it was.
                mTvTime1.setText("");
            }
            if (result.getBoarPigFirstSemenDaysString() != null) {
                mTvTime2.setText(result.getBoarPigFirstSemenDaysString());
                // The second node's check is the only one that recolors the three line views. All
                // three get the same color, so the whole timeline changes together.
                if (DoDate.ComparisonOfTime(result.getBoarPigFirstSemenDaysString() + " 00:00:00",
                        DoDate.getLocalTime())) {
                    mIvSecond.setImageResource(R.drawable.icon_time_line_press);
                    mVLineStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.listview_textcolor3));
                    mVLineMiddle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.listview_textcolor3));
                    mVLineEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.listview_textcolor3));
                }
            } else {
                mTvTime2.setText("");
            }
        } else {
            // On a null result the views keep whatever an earlier call put there, and only the
            // message is shown.
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }

    /**
     * Productive-sow card. It fills six timeline entries in a fixed order and shows the
     * ExcelPanel. Date strings go in as returned, null included, unlike the reserved-sow card,
     * which swaps null for "".
     */
    @Override
    public void setPigDocCardInfo(PigCardForProductSowResult result) {
        if (result != null) {
            mLlBoarInfo.setVisibility(View.GONE);
            mLlSowInfo.setVisibility(View.VISIBLE);
            excelPanel.setVisibility(View.VISIBLE);
            ArrayList<PigDocTime> mRvDataList = new ArrayList<>();
            PigDocTime pigDocTime1 = new PigDocTime();
            pigDocTime1.setPigDocDate(result.getLastMatDateString());
            pigDocTime1.setPigDocShow("最近一次\n配种日期");
            mRvDataList.add(pigDocTime1);
            PigDocTime pigDocTime2 = new PigDocTime();
            pigDocTime2.setPigDocDate(result.getEstrusDateString());
            // The middle four entries label themselves with a day count plus "天", so 21 shows as
            // "21天". The first and last entries use fixed labels instead.
            pigDocTime2.setPigDocShow(result.getEstrusDateDays() + "天");
            mRvDataList.add(pigDocTime2);
            PigDocTime pigDocTime3 = new PigDocTime();
            pigDocTime3.setPigDocDate(result.getEarlyPregnancyDateString());
            pigDocTime3.setPigDocShow(result.getEarlyPregnancyDateDays() + "天");
            mRvDataList.add(pigDocTime3);
            PigDocTime pigDocTime4 = new PigDocTime();
            pigDocTime4.setPigDocDate(result.getMiddlePregnancyDateString());
            pigDocTime4.setPigDocShow(result.getMiddlePregnancyDateDays() + "天");
            mRvDataList.add(pigDocTime4);
            PigDocTime pigDocTime5 = new PigDocTime();
            pigDocTime5.setPigDocDate(result.getOnTheBedDateString());
            pigDocTime5.setPigDocShow(result.getOnTheBedDateDays() + "天");
            mRvDataList.add(pigDocTime5);
            PigDocTime pigDocTime6 = new PigDocTime();
            pigDocTime6.setPigDocDate(result.getExpectedBirthDateString());
            pigDocTime6.setPigDocShow("预产期");
            mRvDataList.add(pigDocTime6);
            // The span count equals the list size, six here, so each entry takes one span and all
            // of them sit in a single row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, mRvDataList.size());
            mRvData.setLayoutManager(gridLayoutManager);
            PigProductionDocAdapter mRvAdapter = new PigProductionDocAdapter(mContext, mRvDataList);
            mRvData.setAdapter(mRvAdapter);
            // The table is rebuilt only when both the averages and at least one item exist.
            // Otherwise the panel stays visible with the adapter's previous data, which is null on
            // first load.
            if (result.getAvgResult() != null && result.getItems() != null && result.getItems().size() > 0) {
                initExcelPanelData(result.getAvgResult(), result.getItems());
            }
        } else {
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }

    /**
     * Reserved-sow card. It shows three entries, each labelled with an age value, and a null date
     * becomes "". The ExcelPanel is hidden because this result has no per-parity table.
     */
    @Override
    public void setPigDocCardReservedSowInfo(PigCardForReservedSowResult result) {
        if (result != null) {
            mLlBoarInfo.setVisibility(View.GONE);
            mLlSowInfo.setVisibility(View.VISIBLE);
            excelPanel.setVisibility(View.GONE);
            ArrayList<PigDocTime> mRvDataList = new ArrayList<>();
            PigDocTime pigDocTime1 = new PigDocTime();
            pigDocTime1.setPigDocDate(result.getReservedSowFirstRuttingDaysDateString() == null ? "" : result.getReservedSowFirstRuttingDaysDateString());
            pigDocTime1.setPigDocShow(result.getReservedSowFirstRuttingDays() + "日龄");
            mRvDataList.add(pigDocTime1);
            PigDocTime pigDocTime2 = new PigDocTime();
            pigDocTime2.setPigDocDate(result.getReservedSowFirstMattingDaysDateString() == null ? "" :result.getReservedSowFirstMattingDaysDateString());
            pigDocTime2.setPigDocShow(result.getReservedSowFirstMattingDays() + "日龄");
            mRvDataList.add(pigDocTime2);
            PigDocTime pigDocTime3 = new PigDocTime();
            pigDocTime3.setPigDocDate(result.getReservedSowFirstMattingFailDaysDateString() != null ? result.getReservedSowFirstMattingFailDaysDateString() : "");
            pigDocTime3.setPigDocShow(result.getReservedSowFirstMattingFailDays() + "日龄");
            mRvDataList.add(pigDocTime3);
            // Span count 3 keeps the three entries in one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, mRvDataList.size());
            mRvData.setLayoutManager(gridLayoutManager);
            PigProductionDocAdapter mRvAdapter = new PigProductionDocAdapter(mContext, mRvDataList);
            mRvData.setAdapter(mRvAdapter);
        } else {
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }

    /**
     * Builds the table. The row titles are one per item, taken from getFparInteger, plus a final
     * average row. cellList gets one inner list per colTitles entry, in the same order, and each
     * inner list holds one cell per item followed by one cell for the average row. With 3 items
     * that gives 4 row titles and 16 lists of 4 cells each.
     */
    private void initExcelPanelData(PigCardAvgResult avgResult, ArrayList<PigCardForProductSowItemResult> result) {
        // The field is reassigned, not appended to, so a repeated call does not pile up old rows.
        rowTitles = new ArrayList<>();
        List<List<Cell>> cellList = new ArrayList<>();
        for (PigCardForProductSowItemResult item : result) {
            RowTitle row = new RowTitle(item.getFparInteger() + "");
            rowTitles.add(row);
        }
        // Added after the item rows, so it lines up with the last cell of every column list.
        rowTitles.add(new RowTitle("平均"));
        List<Cell> cells0 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells0.add(new Cell(result.get(k).getParDateString()));
        }
        // The date column has no average, so the average row gets an empty cell to keep the column
        // length at result.size() + 1.
        cells0.add(new Cell(""));
        cellList.add(cells0);

        List<Cell> cells1 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            // Concatenating with "" turns each Integer into text. A null value becomes the text
            // "null".
            cells1.add(new Cell(result.get(k).getTotalPigletsInteger() + ""));
        }
        // The average is a BigDecimal that is also turned into text by concatenation, and it fills
        // the last slot under the average row title.
        cells1.add(new Cell(avgResult.getAvgTotalPigletsBigDecimal() + ""));
        cellList.add(cells1);

        List<Cell> cells2 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells2.add(new Cell(result.get(k).getLivePigletsInteger() + ""));
        }
        cells2.add(new Cell(avgResult.getAvgLivePigletsBigDecimal() + ""));
        cellList.add(cells2);

        List<Cell> cells3 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells3.add(new Cell(result.get(k).getStillbornsInteger() + ""));
        }
        cells3.add(new Cell(avgResult.getAvgStillbornsBigDecimal() + ""));
        cellList.add(cells3);

        List<Cell> cells4 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells4.add(new Cell(result.get(k).getMummifiedPigletsInteger() + ""));
        }
        cells4.add(new Cell(avgResult.getAvgMummifiedPigletsBigDecimal() + ""));
        cellList.add(cells4);

        List<Cell> cells5 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells5.add(new Cell(result.get(k).getGestationDaysInteger() + ""));
        }
        cells5.add(new Cell(avgResult.getAvgGestationDaysBigDecimal() + ""));
        cellList.add(cells5);

        List<Cell> cells6 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells6.add(new Cell(result.get(k).getParIntervalInteger() + ""));
        }
        cells6.add(new Cell(avgResult.getAvgParIntervalBigDecimal() + ""));
        cellList.add(cells6);

        List<Cell> cells7 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            // A null date becomes an empty cell. The parity date column
            // above passes null as is.
            cells7.add(new Cell(result.get(k).getWeanDateString() == null ? "" : result.get(k).getWeanDateString()));
        }
        // The wean date, like the other date and text columns, has an empty average slot.
        cells7.add(new Cell(""));
        cellList.add(cells7);

        List<Cell> cells8 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells8.add(new Cell(result.get(k).getStarteQuantityInteger() + ""));
        }
        cells8.add(new Cell(avgResult.getAvgStarteQuantityBigDecimal() + ""));
        cellList.add(cells8);

        List<Cell> cells9 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells9.add(new Cell(result.get(k).getWeaningAgeInteger() + ""));
        }
        cells9.add(new Cell(avgResult.getAvgWeaningAgeBigDecimal() + ""));
        cellList.add(cells9);

        List<Cell> cells10 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells10.add(new Cell(result.get(k).getDeathCullsInteger() + ""));
        }
        cells10.add(new Cell(avgResult.getAvgDeathCullsBigDecimal() + ""));
        cellList.add(cells10);

        List<Cell> cells11 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells11.add(new Cell(result.get(k).getMatFrequencyInteger() + ""));
        }
        cells11.add(new Cell(avgResult.getAvgMatFrequencyBigDecimal() + ""));
        cellList.add(cells11);

        List<Cell> cells12 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells12.add(new Cell(result.get(k).getInseminationFrequencyInteger() + ""));
        }
        cells12.add(new Cell(avgResult.getAvgInseminationFrequencyBigDecimal() + ""));
        cellList.add(cells12);

        List<Cell> cells13 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            // Unlike the wean date column, a null first-mating date is concatenated with "" and
            // shows as "null".
            cells13.add(new Cell(result.get(k).getFirstMatDateString() + ""));
        }
        cells13.add(new Cell(""));
        cellList.add(cells13);

        List<Cell> cells14 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            cells14.add(new Cell(result.get(k).getLastMatDateString() + ""));
        }
        cells14.add(new Cell(""));
        cellList.add(cells14);

        List<Cell> cells15 = new ArrayList<>();
        for (int k = 0; k < result.size(); k++) {
            // The last column, matching the last header in colTitles.
            cells15.add(new Cell(result.get(k).getBoarEarnockString() + ""));
        }
        cells15.add(new Cell(""));
        cellList.add(cells15);
        // Rows, columns and cells are handed over in one call, so their sizes must already agree
        // when they reach the adapter.
        adapter.setAllData(colTitles, rowTitles, cellList);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must bind the views, because excelPanel is used straight after it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments both fields stay null, and loadData then takes the boar branch with a
        // null id.
        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        // A new adapter is made every time the view is created, replacing the one from any earlier
        // view.
        adapter = new CustomAdapter(getActivity(), null);
        excelPanel.setAdapter(adapter);

        // Runs on every view creation, so a view that is rebuilt loads its data again.
        loadData(pigType, animalId);
        return view;
    }

    /**
     * The parameters hide the fields of the same name. Calling this with new values does not
     * change pigType or animalId. The constant comes first in each equals call, so a null pigType
     * falls to the boar branch instead of throwing.
     */
    public void loadData(String pigType, String animalId) {
        if ("producted_sow".equals(pigType)) {
            getPresenter().loadPigDocCardInfo(animalId);
        } else if ("reserved_sow".equals(pigType)) {
            getPresenter().loadPigDocCardReservedSowInfo(animalId);
        } else {
            getPresenter().loadPigDocCardBoarInfo(animalId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
