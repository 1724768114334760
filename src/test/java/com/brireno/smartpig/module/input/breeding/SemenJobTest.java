package com.brireno.smartpig.module.input.breeding;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.Semen.NewSemenActivity;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.Semen.record.SemenRecordActivity;
import com.brireno.smartpig.module.input.semenScrap.NewSemenScrapActivity;
import com.brireno.smartpig.module.input.semenScrap.manuallyentry.ManuallyEntryActivity;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.Semen.NewSemen.addMotility.AddMotilityActivity;
import com.brireno.smartpig.module.input.Semen.record.detail.SemenRecordDetailActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Boar semen collection. */
@RunWith(RobolectricTestRunner.class)
public class SemenJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static NewSemenAgainActivity pickBoar() {
        NewSemenAgainActivity screen = Breeding.open("采精", NewSemenAgainActivity.class);
        Breeding.click(screen, R.id.fl_code);
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "B2001", R.id.lv_code, 0);
        return screen;
    }

    /** A producing boar's semen release with volume and bag brand is stored as a collection. */
    @Test
    public void collectionIsStored() {
        NewSemenAgainActivity screen = pickBoar();
        // the pig picker's rows stand in the pull that pages them, not above an empty half-screen pull
        assertEquals(TestBackEnd.shown().findViewById(R.id.lv_code), TestBackEnd.shown().findViewById(R.id.m_scrollView).findViewById(R.id.lv_code));
        assertFalse(screen.findViewById(R.id.edit_volume).isShown()); // the producing boar's step asks for the type first
        Breeding.click(screen, R.id.tv_fj);
        Breeding.type(screen, R.id.edit_volume, "250");
        Breeding.click(screen, R.id.tv_semenBagBrand);
        Breeding.choose(0);
        Breeding.type(screen, R.id.edit_semenBagBatchNo, "BAG-01");
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "保存成功.".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("semen").get(0);
        assertEquals("pig-006", stored.get("animalId"));
        assertEquals("spermiation", stored.get("semenType"));
        assertEquals(250L, stored.get("bulk"));
        assertFalse(String.valueOf(stored.get("semenBrandId")).isEmpty());
    }

    /** A normal collection takes its diluter, brand, collector and analyst from the farm's lists. */
    @Test
    public void normalCollectionIsStored() {
        NewSemenAgainActivity screen = pickBoar();
        Breeding.click(screen, R.id.tv_accj);
        Breeding.click(screen, R.id.rb_success);
        Breeding.click(screen, R.id.tv_diluterName);
        Breeding.choose(1);
        Breeding.type(screen, R.id.edit_originalSemenUseAmount, "200");
        Breeding.type(screen, R.id.edit_volume, "250");
        Breeding.type(screen, R.id.edit_number, "10");
        Breeding.click(screen, R.id.tv_semenBagBrand);
        Breeding.choose(0);
        Breeding.type(screen, R.id.edit_semenBagBatchNo, "BAG-01");
        Breeding.click(screen, R.id.tv_cjy);
        TestBackEnd.pick(screen, QueryOperatorActivity.class, null);
        assertEquals(View.GONE, TestBackEnd.shown().findViewById(R.id.lv_search_data).getVisibility()); // no 暂无数据 under the rows
        assertEquals("张场长-1234", ((android.widget.TextView) screen.findViewById(R.id.tv_cjy)).getText().toString());
        Breeding.click(screen, R.id.tv_hyy);
        TestBackEnd.pick(screen, QueryOperatorActivity.class, null);
        // collected three days ago, so that its motility can be recorded today
        LocalDate collected = LocalDate.now().minusDays(3);
        pickDay(screen.newSemenAgainFragment.getView().findViewById(R.id.tv_date), collected);
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "保存成功.".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> stored = TestBackEnd.server().records("semen").get(0);
        assertEquals("common", stored.get("semenType"));
        assertEquals("sperm_diluter-2", stored.get("diluter"));
        assertEquals("u-1001", stored.get("semenCollectorId"));
        assertEquals("u-1002", stored.get("semenAnalystId"));
        // qualified, its 10 doses join the semen stock 精液报废 scraps from, under its bag batch code
        assertTrue(TestBackEnd.server().records("semenstock").stream().anyMatch(s -> "BAG-01".equals(s.get("semenBatchCode")) && Long.valueOf(10).equals(s.get("currentStock"))));
        // dated three days back, the history's 今天 (its first answer) lists it not, its 最近一个月 does
        Activity records = history(screen);
        assertEquals("今天", ((TextView) records.findViewById(R.id.tv_date)).getText().toString());
        assertEquals(((TextView) records.findViewById(R.id.tv_count_selected)).getText().toString(), 0, ((ListView) records.findViewById(R.id.lv_main)).getAdapter().getCount());
        String rows = range(records, "最近一个月", "公猪耳牌号 B2001");
        assertTrue(rows, !rows.contains("null") && rows.contains("|正常采精|采精量|250ml|合格|分装份数|10|张场长") && rows.contains("采精日期 " + collected + "|") && rows.contains("|原精使用量|200ml|短效稀释粉|"));
        // the collections page offers to add its motility (still to be recorded), which opens its form for the boar
        ListView collections = screen.newSemenAgainMultFragment.getView().findViewById(R.id.lv_main);
        assertEquals(collections, screen.newSemenAgainMultFragment.getView().findViewById(R.id.scrollView).findViewById(R.id.lv_main)); // the list stands in the pull that pages it, not beside an empty half-screen pull
        TestBackEnd.waitFor(() -> collections.getAdapter().getCount() > 0
                && collections.getAdapter().getView(0, null, collections).findViewById(R.id.tv_addMotility).getVisibility() == View.VISIBLE);
        collections.getAdapter().getView(0, null, collections).findViewById(R.id.tv_addMotility).performClick();
        AddMotilityActivity motility = TestBackEnd.open(AddMotilityActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        assertTrue(TestBackEnd.shows(motility.getWindow().getDecorView(), "公猪耳牌号 B2001"));
        Breeding.type(motility, R.id.edit_24h, "80");
        Breeding.type(motility, R.id.edit_48h, "70");
        Breeding.type(motility, R.id.edit_72h, "60");
        Breeding.click(motility, R.id.tv_submit);
        TestBackEnd.waitFor(motility::isFinishing);
        // the motility joins its collection, which offers to add none any more
        assertEquals(80.0, ((Number) TestBackEnd.server().records("semen").get(0).get("spermMotility24")).doubleValue(), 0);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestBackEnd.waitFor(() -> collections.getAdapter().getCount() > 0
                && collections.getAdapter().getView(0, null, collections).findViewById(R.id.tv_addMotility).getVisibility() != View.VISIBLE);
        // its detail names the one who recorded it, and 删除 asks and takes it off: the collection offers to add one again
        collections.getAdapter().getView(0, null, collections).findViewById(R.id.tv_detail).performClick();
        android.content.Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity detail = TestBackEnd.open(SemenRecordDetailActivity.class, opened);
        assertTrue(((TextView) detail.findViewById(R.id.tv_createMan)).getText().toString().startsWith("张场长 " + LocalDate.now()));
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(detail::isFinishing);
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, null);
        TestBackEnd.waitFor(() -> collections.getAdapter().getCount() > 0
                && collections.getAdapter().getView(0, null, collections).findViewById(R.id.tv_addMotility).getVisibility() == View.VISIBLE);
        // the history row's 编辑 to 5 doses moves the stock by the difference: 精液报废's manual scrap finds BAG-01 with 5
        range(history(screen), "最近一个月", "分装份数|10|");
        ListView history = TestBackEnd.shown().findViewById(R.id.lv_main);
        history.getAdapter().getView(0, null, history).findViewById(R.id.tv_edit).performClick();
        Activity edit = TestBackEnd.open(NewSemenActivity.class, TestBackEnd.started(TestBackEnd.shown(), NewSemenActivity.class));
        Breeding.type(edit, R.id.edit_number, "5");
        Breeding.click(edit, R.id.tv_submit);
        TestBackEnd.waitFor(edit::isFinishing);
        NewSemenScrapActivity scrap = TestBackEnd.fromMenu(Breeding.main, "精液报废", NewSemenScrapActivity.class);
        Breeding.click(scrap, R.id.tv_manual);
        Breeding.click(scrap, R.id.add_btn);
        Breeding.click(scrap, R.id.tv_manual_earnock);
        TestBackEnd.pick(scrap, ManuallyEntryActivity.class, R.id.edit_earBrand, "BAG-01", R.id.data_list, 0);
        ListView stock = scrap.findViewById(R.id.data_list);
        assertEquals("5", ((TextView) stock.getAdapter().getView(0, null, stock).findViewById(R.id.in_stock_num_tv)).getText().toString());
    }

    /** Taps the date field, and in the dialog it opens (once its days' events load) the day on its calendar (laid out 700 px square; the month before first where the day is in it). */
    static void pickDay(View field, LocalDate day) {
        field.performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.compactcalendar_view) != null));
        TestBackEnd.tapDay(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.compactcalendar_view) != null).findFirst().get(), day);
    }

    /** Taps the screen's 记录 button and opens its history once that has its first answer (the default range 今天's). */
    private static Activity history(Activity screen) {
        Breeding.click(screen, R.id.tv_tittle_record);
        Activity history = TestBackEnd.open(SemenRecordActivity.class, TestBackEnd.started(screen, SemenRecordActivity.class));
        TestBackEnd.waitFor(() -> !((TextView) history.findViewById(R.id.tv_count_selected)).getText().toString().isEmpty());
        return history;
    }

    /** Taps the history's date filter, the range named so and 确定; gives its rows' shown texts (a line a row) once they show the text. */
    private static String range(Activity history, String range, String shown) {
        Breeding.click(history, R.id.fl_date);
        TestBackEnd.tapRange(history.getWindow().getDecorView(), range);
        Breeding.click(history, R.id.tv_submit);
        ListView list = history.findViewById(R.id.lv_main);
        StringBuilder rows = new StringBuilder();
        TestBackEnd.waitFor(() -> {
            rows.setLength(0);
            IntStream.range(0, list.getAdapter().getCount()).forEach(i -> rows.append('\n').append(Rows.shown(list.getAdapter().getView(i, null, list))));
            return rows.toString().contains(shown);
        });
        return rows.toString();
    }

    /** A reserve boar's strengthening collection is stored and the history names its type from the farm's list. */
    @Test
    public void strengthenedCollectionIsListed() {
        NewSemenAgainActivity screen = Breeding.open("采精", NewSemenAgainActivity.class);
        Breeding.click(screen, R.id.fl_code);
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "B2002", R.id.lv_code, 0);
        Breeding.click(screen, R.id.tv_qhcj);
        Breeding.type(screen, R.id.edit_volume, "200");
        Breeding.click(screen, R.id.tv_semenBagBrand);
        Breeding.choose(0);
        Breeding.type(screen, R.id.edit_semenBagBatchNo, "BAG-02");
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "保存成功.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("strengthen", TestBackEnd.server().records("semen").get(0).get("semenType"));
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, SemenRecordActivity.class, R.id.lv_main, "公猪耳牌号 B2002");
        assertTrue(rows, rows.contains("|强化采精|采精量|200ml|"));
    }

    /** The day's collections, B2001's 合格 of 7 doses and B2002's 不合格, read on the daily report's 采精 row. */
    @Test
    public void dailyReportCountsCollectionsByQualified() throws InterruptedException {
        NewSemenAgainActivity screen = pickBoar();
        Breeding.click(screen, R.id.tv_accj);
        Breeding.click(screen, R.id.rb_success);
        Breeding.click(screen, R.id.tv_diluterName);
        Breeding.choose(0);
        Breeding.type(screen, R.id.edit_originalSemenUseAmount, "200");
        Breeding.type(screen, R.id.edit_volume, "250");
        Breeding.type(screen, R.id.edit_number, "7");
        Breeding.click(screen, R.id.tv_semenBagBrand);
        Breeding.choose(0);
        Breeding.type(screen, R.id.edit_semenBagBatchNo, "BAG-01");
        Breeding.click(screen, R.id.tv_cjy);
        TestBackEnd.pick(screen, QueryOperatorActivity.class, null);
        Breeding.click(screen, R.id.tv_hyy);
        TestBackEnd.pick(screen, QueryOperatorActivity.class, null);
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("semen").size() == 1);
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        Breeding.click(screen, R.id.fl_code);
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "B2002", R.id.lv_code, 0);
        Breeding.click(screen, R.id.tv_qhcj);
        Breeding.click(screen, R.id.rb_fail);
        Breeding.type(screen, R.id.edit_volume, "200");
        Breeding.click(screen, R.id.tv_semenBagBrand);
        Breeding.choose(0);
        Breeding.type(screen, R.id.edit_semenBagBatchNo, "BAG-02");
        Breeding.click(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("semen").size() == 2);
        QueryJobsTest.assertDailyShows(Breeding.main, R.id.tv_semen_count, "2");
        assertEquals("合格1头", ((TextView) Breeding.main.findViewById(R.id.tv_semen_success_count)).getText().toString());
        assertEquals("不合格1头", ((TextView) Breeding.main.findViewById(R.id.tv_semen_fail_count)).getText().toString());
        assertEquals("分装7份", ((TextView) Breeding.main.findViewById(R.id.tv_semen_dispatch_count)).getText().toString());
    }

    /** A normal collection needs its diluter; without one nothing is sent. */
    @Test
    public void normalCollectionNeedsDiluter() {
        NewSemenAgainActivity screen = pickBoar();
        Breeding.click(screen, R.id.tv_accj);
        Breeding.click(screen, R.id.rb_success);
        Breeding.type(screen, R.id.edit_volume, "250");
        Breeding.type(screen, R.id.edit_number, "10");
        Breeding.click(screen, R.id.tv_submit);
        assertEquals("请选择稀释粉.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("semen").isEmpty());
    }
}
