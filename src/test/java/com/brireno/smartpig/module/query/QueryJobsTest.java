package com.brireno.smartpig.module.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.module.WebChartActivity;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth.QueryEarnockForChildbirthActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating.QueryBoarEarnockForMating;
import com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating.QuerySowEarnockForMating;
import com.brireno.smartpig.module.input.Semen.record.SemenRecordActivity;
import com.brireno.smartpig.module.input.semenScrap.NewSemenScrapActivity;
import com.brireno.smartpig.module.input.semenScrap.history.SemenScrapHistoryActivity;
import com.brireno.smartpig.module.input.semenScrap.submit.SubmitActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.breedingdetails.BreedingPigDetailsActivity;
import com.brireno.smartpig.module.query.commodityPig.CommodityPigFragment;
import com.brireno.smartpig.module.query.newQuery.NewQueryMainFragment;
import com.brireno.smartpig.module.query.newQuery.boar.herds.detail.QueryBoarDetailActivity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.type.ColorsModel;
import com.brireno.smartpig.module.query.newQuery.boar.herds.BoarHerdsFragment;
import com.brireno.smartpig.module.query.newQuery.daily.DailyFragment;
import com.brireno.smartpig.module.query.newQuery.daily.sale.DailySaleFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.ChildDocFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.ChildEventsFragment;
import com.brireno.smartpig.module.query.newQuery.fragment3.Fragment3Fragment;
import com.brireno.smartpig.module.query.newQuery.information.InformationFragment;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.InputView;
import com.common.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily report, breeding-herd batch detail, commodity-pig stock, reserve/breeding-stock
 * inquiry, pig file lookup, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryJobsTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;

    @Before
    public void setUp() {
        TestBackEnd.server().reset();
        TestBackEnd.loginAsSeededUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The query tab opens on the daily report of today for the chosen farm; its figures count the records the
     * day's forms stored (a semen scrap of the overdue stock, a farrowing of 12 healthy piglets, a mating of a
     * production sow), and the scrap figure's detail lists the scrapped batch.
     */
    @Test
    public void dailyReportCountsTodaysRecords() {
        String today = DoDate.getFormatDateNYR(new Date());
        int farrs = TestBackEnd.server().records("farr").size();
        int mats = TestBackEnd.server().records("mat").size();
        NewSemenScrapActivity scrap = TestBackEnd.fromMenu(main, "精液报废", NewSemenScrapActivity.class);
        ListView overdue = scrap.findViewById(R.id.list_overdue);
        TestBackEnd.waitFor(() -> overdue.getAdapter().getCount() == 2);
        click(scrap, R.id.btn_commit);
        click(TestBackEnd.open(SubmitActivity.class, TestBackEnd.started(scrap, SubmitActivity.class)), R.id.submit_btn);
        TestBackEnd.waitFor(() -> "报废成功".equals(ShadowToast.getTextOfLatestToast()));
        NewChildbirthActivity farr = TestBackEnd.fromMenu(main, "分娩", NewChildbirthActivity.class);
        click(farr, R.id.viewinputqr);
        TestBackEnd.pick(farr, QueryEarnockForChildbirthActivity.class, "S1001");
        ((InputView) farr.findViewById(R.id.input_healthyCount)).getEditText().setText("12");
        ((InputView) farr.findViewById(R.id.input_healthyCount_weight)).getEditText().setText("1.5");
        chip(farr, R.id.grid_choose_reason, 0);
        click(farr, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("farr").size() == farrs + 1);
        NewMatingActivity mat = TestBackEnd.fromMenu(main, "配种", NewMatingActivity.class);
        click(mat, R.id.tv_earnock);
        TestBackEnd.pick(mat, QuerySowEarnockForMating.class, "S1002");
        chip(mat, R.id.grid_choose_reason, 0);
        click(mat, R.id.tv_earnock_boar);
        TestBackEnd.pick(mat, QueryBoarEarnockForMating.class, "B2001");
        chip(mat, R.id.grid_choose_reason_boar, 1);
        click(mat, R.id.tv_submit);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("mat").size() == mats + 1);

        NewQueryMainFragment query = openQueryTab(main);
        DailyFragment daily = (DailyFragment) query.mFragments.get(0);
        TestBackEnd.waitFor(() -> daily.getView() != null && DailyFragment.req.getFarmId() != null);
        assertEquals(today, ((TextView) daily.getView().findViewById(R.id.tv_date)).getText().toString());
        assertEquals("f-01", DailyFragment.req.getFarmId());
        TextView count = main.findViewById(R.id.tv_semenscrap_count);
        TestBackEnd.waitFor(() -> "1".equals(count.getText().toString()));
        TextView mating = main.findViewById(R.id.tv_mat_sc_count);
        TestBackEnd.waitFor(() -> "生产母猪1头".equals(mating.getText().toString()));
        // 种猪, the report shown, drawn ticked (a tick set later draws its animation's first, empty frame)
        android.widget.RadioButton boar = daily.getView().findViewById(R.id.rb_boar);
        assertTrue(boar.isChecked() && !(boar.getButtonDrawable().getCurrent() instanceof android.graphics.drawable.Animatable));
        // the mating's 2 doses, her first insemination
        assertEquals("总输精次数1\n精液份数2", ((TextView) main.findViewById(R.id.tv_mat_total_count)).getText().toString());
        assertEquals("第一次输精1头", ((TextView) main.findViewById(R.id.tv_mat_first_count)).getText().toString());
        assertEquals("配种", ((TextView) main.findViewById(R.id.tv_mat_first_str)).getText().toString()); // the section's heading
        // a litter a farrowing, live piglets its healthy and weak ones; a mating of a production sow counts under 生产母猪
        assertEquals("健仔数12头", ((TextView) main.findViewById(R.id.tv_farr_jz_count)).getText().toString());
        assertEquals("头(1窝)", ((TextView) main.findViewById(R.id.tv_far_wo_count)).getText().toString());
        assertEquals("活仔数12头\n活仔总重18kg", ((TextView) main.findViewById(R.id.tv_farr_weight_alive_count)).getText().toString()); // its litterWeight
        // the report's date and 我录入的/全部 filters sit above it
        int[] dateAt = new int[2], reportAt = new int[2];
        daily.getView().findViewById(R.id.tv_date).getLocationInWindow(dateAt);
        daily.getView().findViewById(R.id.ll_container).getLocationInWindow(reportAt);
        assertTrue(dateAt[1] < reportAt[1]);
        // on the seeded finishing batch's feeding's day (全部, its day tapped in the calendar): 商品猪 reads its feed
        daily.getView().findViewById(R.id.rb_all).performClick();
        java.time.LocalDate fed = TestBackEnd.seeded("2026-12-14");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        daily.getView().findViewById(R.id.tv_date).performClick();
        android.app.Dialog calendar = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.compactcalendar_view) != null).findFirst().get();
        TestBackEnd.tapDay(calendar, fed);
        daily.getView().findViewById(R.id.rb_sale).performClick();
        View sale = daily.getChildFragmentManager().getFragments().stream().filter(DailySaleFragment.class::isInstance).findFirst().get().getView();
        TestBackEnd.waitFor(() -> "2100".equals(((TextView) sale.findViewById(R.id.tv_feed_weight)).getText().toString()) && TestBackEnd.quiet());
        assertEquals("kg(1次)", ((TextView) sale.findViewById(R.id.tv_feed_count)).getText().toString());
        // 仔猪 counts none of it, so with no piglet event that day its report is not offered
        assertEquals(View.GONE, daily.getView().findViewById(R.id.rb_piglet).getVisibility());
        // the farrowed sow's file lists the farrowing after her mating on record (and her farrowing before it, with its mating and weaning) among her production events (历史记录), nothing among her health records
        Fragment1Fragment file = openPigFilePage(main);
        main.readNfc("E9001");
        TestBackEnd.waitFor(() -> TestBackEnd.shows(file.getView(), "历史记录"));
        TestBackEnd.find(file.getView(), "历史记录").performClick();
        TestBackEnd.waitFor(() -> file.getChildFragmentManager().getFragments().stream().anyMatch(ChildEventsFragment.class::isInstance));
        ChildEventsFragment history = (ChildEventsFragment) file.getChildFragmentManager().getFragments().stream()
                .filter(ChildEventsFragment.class::isInstance).findFirst().get();
        RecyclerView events = history.mFragments.get(0).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 5);
        RecyclerView.ViewHolder farrowing = events.getAdapter().createViewHolder(events, 0);
        events.getAdapter().bindViewHolder(farrowing, 4);
        long age = java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-03-01"), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")));
        assertTrue(TestBackEnd.shows(farrowing.itemView, today) && TestBackEnd.shows(farrowing.itemView, "分娩")
                && TestBackEnd.shows(farrowing.itemView, "日龄:" + age + "天 | 胎次:4")); // her parity raised from 3
        events.getAdapter().bindViewHolder(farrowing, 3); // her mating before it keeps the parity she had then
        long atMating = java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-03-01"), TestBackEnd.seeded("2026-10-17"));
        assertTrue(TestBackEnd.shows(farrowing.itemView, "日龄:" + atMating + "天 | 胎次:3"));
        RecyclerView health = history.mFragments.get(1).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> health.getAdapter() != null);
        assertEquals(0, health.getAdapter().getItemCount());
        // her 档案卡's 档案详情 table: a column per farrowing (the seed's and today's, 12 live piglets each) and their 平均
        TestBackEnd.find(file.getView(), "档案卡").performClick();
        TestBackEnd.find(file.getView(), "档案详情").performClick();
        ChildDocFragment card = (ChildDocFragment) file.getChildFragmentManager().getFragments().stream()
                .filter(ChildDocFragment.class::isInstance).findFirst().get();
        RecyclerView table = card.mFragments.get(1).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> table.getAdapter() != null);
        RecyclerView.ViewHolder row = table.getAdapter().createViewHolder(table, 0);
        table.getAdapter().bindViewHolder(row, 1);
        assertTrue(TestBackEnd.shows(row.itemView, "分娩日期") && TestBackEnd.shows(row.itemView, today));
        table.getAdapter().bindViewHolder(row, 0);
        assertTrue(TestBackEnd.shows(row.itemView, "胎次") && TestBackEnd.shows(row.itemView, "3") && TestBackEnd.shows(row.itemView, "4"));
        table.getAdapter().bindViewHolder(row, 13); // today's farrowing: her one mating's insemination
        assertTrue(TestBackEnd.shows(row.itemView, "输精次数") && TestBackEnd.shows(row.itemView, "1"));
        table.getAdapter().bindViewHolder(row, 3);
        assertTrue(TestBackEnd.shows(row.itemView, "活仔数") && TestBackEnd.shows(row.itemView, "12") && TestBackEnd.shows(row.itemView, "12.0"));
        // not weaned: no weaning age (not hers); her status card reads the farm's day counts, 早孕 28 days after her mating (2026-10-17)
        table.getAdapter().bindViewHolder(row, 10);
        assertTrue(TestBackEnd.shows(row.itemView, "断奶日龄") && TestBackEnd.shows(row.itemView, "0") && !TestBackEnd.shows(row.itemView, String.valueOf(age)));
        // her seeded farrowing's mating 114 days before it, once, and its weaning (2026-10-10)
        table.getAdapter().bindViewHolder(row, 6);
        assertTrue(TestBackEnd.shows(row.itemView, "妊娠天数") && TestBackEnd.shows(row.itemView, "114"));
        table.getAdapter().bindViewHolder(row, 8);
        assertTrue(TestBackEnd.shows(row.itemView, "断奶日期") && TestBackEnd.shows(row.itemView, TestBackEnd.seeded("2026-10-10").toString()));
        table.getAdapter().bindViewHolder(row, 12);
        assertTrue(TestBackEnd.shows(row.itemView, "配种次数") && TestBackEnd.shows(row.itemView, "1"));
        RecyclerView now = card.mFragments.get(0).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> now.getAdapter() != null && now.getAdapter().getItemCount() == 6);
        RecyclerView.ViewHolder early = now.getAdapter().createViewHolder(now, 0);
        now.getAdapter().bindViewHolder(early, 2);
        assertTrue(TestBackEnd.shows(early.itemView, "28天") && TestBackEnd.shows(early.itemView, TestBackEnd.seeded("2026-11-14").toString()));
        // her last mating's date is her mating's, not her farrowing's (today)
        now.getAdapter().bindViewHolder(early, 0);
        assertTrue(TestBackEnd.shows(early.itemView, TestBackEnd.seeded("2026-10-17").toString()) && !TestBackEnd.shows(early.itemView, today));
        // the mated sow's status card: her due date (预产期) 114 days after today's mating
        main.readNfc("E9002");
        TestBackEnd.waitFor(() -> "S1002".equals(((TextView) file.getView().findViewById(R.id.tv_eph)).getText().toString()));
        TestBackEnd.find(file.getView(), "档案卡").performClick();
        ChildDocFragment sowCard = (ChildDocFragment) file.getChildFragmentManager().getFragments().stream()
                .filter(ChildDocFragment.class::isInstance).findFirst().get();
        RecyclerView status = sowCard.mFragments.get(0).getView().findViewById(R.id.rv_data);
        String due = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).plusDays(114).toString();
        TestBackEnd.waitFor(() -> {
            if (status.getAdapter() == null || status.getAdapter().getItemCount() < 6) {
                return false;
            }
            RecyclerView.ViewHolder dueRow = status.getAdapter().createViewHolder(status, 0);
            status.getAdapter().bindViewHolder(dueRow, 5);
            return TestBackEnd.shows(dueRow.itemView, due) && TestBackEnd.shows(dueRow.itemView, "预产期");
        });
        // the rows as the card draws them: the due date and its label each span the card, not the icon's width
        status.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        status.layout(0, 0, 1080, 1920);
        assertEquals(1080, TestBackEnd.find(status.getChildAt(5), due).getWidth());
        assertEquals(1080, TestBackEnd.find(status.getChildAt(5), "预产期").getWidth());
        // her 档案详情 table: her own farrowing on record, not the last sow's table
        TestBackEnd.find(file.getView(), "档案详情").performClick();
        RecyclerView sowTable = sowCard.mFragments.get(1).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> {
            if (sowTable.getAdapter() == null || sowTable.getAdapter().getItemCount() < 2) {
                return false;
            }
            RecyclerView.ViewHolder farrRow = sowTable.getAdapter().createViewHolder(sowTable, 0);
            sowTable.getAdapter().bindViewHolder(farrRow, 1);
            return TestBackEnd.shows(farrRow.itemView, TestBackEnd.seeded("2026-11-20").toString()) && !TestBackEnd.shows(farrRow.itemView, today);
        });
        // her mating before that farrowing and her weaning after it: 114 days' gestation, weaned on its day, mated once
        RecyclerView.ViewHolder cycle = sowTable.getAdapter().createViewHolder(sowTable, 0);
        sowTable.getAdapter().bindViewHolder(cycle, 6);
        assertTrue(TestBackEnd.shows(cycle.itemView, "妊娠天数") && TestBackEnd.shows(cycle.itemView, "114"));
        sowTable.getAdapter().bindViewHolder(cycle, 8);
        assertTrue(TestBackEnd.shows(cycle.itemView, "断奶日期") && TestBackEnd.shows(cycle.itemView, TestBackEnd.seeded("2026-12-11").toString()));
        sowTable.getAdapter().bindViewHolder(cycle, 12);
        assertTrue(TestBackEnd.shows(cycle.itemView, "配种次数") && TestBackEnd.shows(cycle.itemView, "1"));
        // a suckling sow's status card: her mating on record (S1003's of 2026-08-03) dates its rows
        main.readNfc("E9003");
        TestBackEnd.waitFor(() -> "S1003".equals(((TextView) file.getView().findViewById(R.id.tv_eph)).getText().toString()));
        TestBackEnd.find(file.getView(), "档案卡").performClick();
        RecyclerView suckling = ((ChildDocFragment) file.getChildFragmentManager().getFragments().stream()
                .filter(ChildDocFragment.class::isInstance).findFirst().get()).mFragments.get(0).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> {
            if (suckling.getAdapter() == null || suckling.getAdapter().getItemCount() < 6) {
                return false;
            }
            RecyclerView.ViewHolder mated = suckling.getAdapter().createViewHolder(suckling, 0);
            suckling.getAdapter().bindViewHolder(mated, 0);
            return TestBackEnd.shows(mated.itemView, TestBackEnd.seeded("2026-08-03").toString()) && TestBackEnd.shows(mated.itemView, "最近配种");
        });
        String rows = TestBackEnd.history(main, R.id.tv_semenscrap_detail, SemenScrapHistoryActivity.class, R.id.lv_main, "SB-B2001-01");
        assertTrue(rows, rows.contains("|SB-B2001-01|") && !rows.contains("null"));
        // 全部 on the report: its 采精 detail opens on all records, offering 查看自己 to go back
        daily.getView().findViewById(R.id.rb_all).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        click(main, R.id.tv_semen_detail);
        SemenRecordActivity semen = TestBackEnd.open(SemenRecordActivity.class, TestBackEnd.started(main, SemenRecordActivity.class));
        assertTrue(semen.findViewById(R.id.rb_self).getVisibility() == View.VISIBLE && semen.findViewById(R.id.rb_all).getVisibility() == View.GONE);
    }

    /** An unchosen toggle's word is white on a bar of a colour behind it, so it can be read. */
    private static void assertWhiteOnBar(TextView toggle) {
        android.graphics.drawable.Drawable bar = ((View) toggle.getParent()).getBackground();
        assertTrue(toggle.getCurrentTextColor() == android.graphics.Color.WHITE && bar instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) bar).getColor() != android.graphics.Color.WHITE);
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap per looper turn). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the chip at the position of the screen's reason grid once its list has come. */
    private static void chip(Activity screen, int grid, int position) {
        RecyclerView chips = screen.findViewById(grid).findViewById(R.id.rv_content);
        TestBackEnd.waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > position);
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 1080, 1920);
        chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rb_reason).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The breeding-herd inventory counts the farm's stored pigs of each type. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void herdInventoryCountsStoredPigs() {
        BoarHerdsFragment herds = (BoarHerdsFragment) page(R.id.breeding_pig, 0);
        long sows = TestBackEnd.server().records("pigs").stream()
                .filter(p -> "f-01".equals(p.get("farmId")) && "producted_sow".equals(p.get("pigType"))).count();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.tv_sc_sow_count) != null
                && ("生产母猪 " + sows).equals(((TextView) main.findViewById(R.id.tv_sc_sow_count)).getText().toString()));
        // one slice a type: the production sows' share of the farm's breeding pigs, and the page draws as a phone does
        long breeding = TestBackEnd.server().records("pigs").stream().filter(p -> "f-01".equals(p.get("farmId"))
                && String.valueOf(p.get("pigType")).matches("(producted|reserved)_sow|(producted|reserved|induce_oestrus)_boar")).count();
        assertEquals(String.format("占比:%.2f%%", 100.0 * sows / breeding), ((TextView) main.findViewById(R.id.tv_select_item)).getText().toString());
        // 按类型, the page shown, underlined; 按栏舍 not
        View typeLine = herds.getView().findViewById(R.id.v_line_pitType);
        assertTrue(typeLine.isShown() && typeLine.getBackground() != null && herds.getView().findViewById(R.id.v_line_house).getVisibility() == View.INVISIBLE);
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        // the type's status index counts its pregnant sows under the status's name
        long pregnant = TestBackEnd.server().records("pigs").stream().filter(p -> "f-01".equals(p.get("farmId"))
                && "producted_sow".equals(p.get("pigType")) && "pregnant_sow".equals(p.get("currentStatus"))).count();
        RecyclerView index = main.findViewById(R.id.rv_index_type);
        TestBackEnd.waitFor(() -> index.getAdapter() != null && index.getAdapter().getItemCount() > 1);
        // its status rows, before any slice is tapped, wear the production sows' colour
        RecyclerView.ViewHolder first = index.getAdapter().createViewHolder(index, 0);
        index.getAdapter().bindViewHolder(first, 0);
        assertEquals(ColorsModel.SC_SOW, ((TextView) first.itemView.findViewById(R.id.rb_index)).getCurrentTextColor());
        // and its empty sows once, all of them under 空怀
        long empty = TestBackEnd.server().records("pigs").stream().filter(p -> "f-01".equals(p.get("farmId"))
                && "producted_sow".equals(p.get("pigType")) && "nonpregnant_sow".equals(p.get("currentStatus"))).count();
        boolean shown = false;
        List<String> emptyRows = new java.util.ArrayList<>();
        for (int i = 0; i < index.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder status = index.getAdapter().createViewHolder(index, 0);
            index.getAdapter().bindViewHolder(status, i);
            shown |= TestBackEnd.shows(status.itemView, pregnant + "\n妊娠");
            for (long n = 0; n <= empty; n++) {
                if (TestBackEnd.shows(status.itemView, n + "\n空怀")) {
                    emptyRows.add(n + "\n空怀");
                }
            }
        }
        assertTrue(shown);
        assertEquals(List.of(empty + "\n空怀"), emptyRows);
        // 哺乳's batch FB2025-11 opens on its suckling sow S1007 alone, not the pregnant S1008 beside her
        for (int i = 0; i < index.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder status = index.getAdapter().createViewHolder(index, 0);
            index.getAdapter().bindViewHolder(status, i);
            if (((TextView) status.itemView.findViewById(R.id.rb_index)).getText().toString().endsWith("\n哺乳")) {
                status.itemView.findViewById(R.id.rb_index).performClick();
            }
        }
        RecyclerView batches = herds.fragments.get(0).getView().findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> {
            batches.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            batches.layout(0, 0, 1080, 1920);
            return TestBackEnd.quiet() && TestBackEnd.shows(batches, "FB2025-11");
        });
        TestBackEnd.find(batches, "FB2025-11").performClick();
        ListView suckling = TestBackEnd.open(QueryBoarDetailActivity.class, TestBackEnd.started(main, QueryBoarDetailActivity.class)).findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> suckling.getAdapter() != null && suckling.getAdapter().getCount() > 0);
        assertEquals(1, suckling.getAdapter().getCount());
        assertTrue(rowText(suckling, 0).startsWith("S1007|"));
    }

    /** The breeding herd's house page lists the first house's batches; a batch row opens the detail listing the stored pigs of that batch, house and type. */
    @Test
    public void batchDetailListsThatBatchesPigs() {
        BoarHerdsFragment herds = (BoarHerdsFragment) page(R.id.breeding_pig, 0);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        int herd = java.util.stream.Stream.of(R.id.tv_sow_herds, R.id.tv_boar_herds).mapToInt(id -> Integer.parseInt(((TextView) main.findViewById(id)).getText().toString())).sum();
        herds.getView().findViewById(R.id.tv_house).performClick();
        ListView rows = herds.fragments.get(1).getView().findViewById(R.id.lv_main);
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // the houses' counts sum to the breeding herd the type page shows
        RecyclerView houses = herds.fragments.get(1).getView().findViewById(R.id.recycler_view);
        int housed = 0;
        for (int i = 0; i < houses.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder house = houses.getAdapter().createViewHolder(houses, houses.getAdapter().getItemViewType(i));
            houses.getAdapter().bindViewHolder(house, i);
            housed += Integer.parseInt(((TextView) house.itemView.findViewById(R.id.rb_houseCount)).getText().toString());
        }
        assertEquals(herd, housed);
        int at = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            at = rowText(rows, i).contains("SB2023-01") ? i : at;
        }
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        QueryBoarDetailActivity detail = Robolectric.buildActivity(QueryBoarDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the row's type (pigTypeStr) reads its name, not its code
        assertEquals("生产母猪", ((TextView) detail.findViewById(R.id.tv_pig_type_tittle)).getText().toString());
        ListView list = detail.findViewById(R.id.lv_main);
        List<String> expected = earnocks(p -> "b-01".equals(p.get("batchId")) && "h-01".equals(p.get("houseId"))
                && "producted_sow".equals(p.get("pigType")) && "f-01".equals(p.get("farmId")));
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(expected.size(), list.getAdapter().getCount());
        for (int i = 0; i < expected.size(); i++) {
            // each her age from her birth date, her last event and its date
            String ear = expected.get(i);
            Object born = TestBackEnd.server().records("pigs").stream().filter(p -> ear.equals(p.get("earnock"))).findFirst().get().get("bthDate");
            long age = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(String.valueOf(born)), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")));
            assertTrue(rowText(list, i), rowText(list, i).matches(ear + "\\|[^|]+\\|" + age + "\\|.*\\|[^|]+\\|\\d{4}-\\d{2}-\\d{2}\\|"));
        }
        // a row's cells stand under the headings 耳牌号 / 日龄 / 胎次 / 事件
        View screen = detail.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        for (int id : new int[] {R.id.tv_earnock_list, R.id.tv_dayage_list, R.id.tv_born_list, R.id.tv_event_list}) {
            int[] heading = new int[2];
            int[] cell = new int[2];
            detail.findViewById(id).getLocationOnScreen(heading);
            list.getChildAt(0).findViewById(id).getLocationOnScreen(cell);
            assertEquals(heading[0], cell[0]);
        }
    }

    /**
     * The commodity-pig screen totals the farm's stored herds; a searched batch code lists that batch's stock by unit.
     * The stock pages were first shown on the breeding farm (its nursery and finishing batches' head): after the switch the
     * pager shows the fattening farm's page.
     */
    @Test
    public void commodityStockOfSearchedBatch() throws InterruptedException {
        View breedingFarm = page(R.id.commercial_pig, 1).getView();
        long batches = TestBackEnd.server().records("batch").stream().filter(b -> "f-01".equals(b.get("farmId"))
                && String.valueOf(b.get("batchType")).matches("nursery_batch|finishing_batch")).mapToLong(b -> ((Number) b.get("quantity")).longValue()).sum();
        TestBackEnd.waitFor(() -> ("现有商品猪存栏" + batches + "头").equals(((TextView) breedingFarm.findViewById(R.id.tv_pigCount)).getText().toString()));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        TestBackEnd.switchFarm(main, "育肥");
        CommodityPigFragment commodity = (CommodityPigFragment) page(0, 0);
        View v = commodity.getView();
        int stock = 0;
        for (Map<String, Object> herd : TestBackEnd.server().records("pigherds/salepigherds")) {
            stock += "f-02".equals(herd.get("farmId")) ? ((Number) herd.get("quantity")).intValue() : 0;
        }
        String total = "现有商品猪存栏" + stock + "头";
        TestBackEnd.waitFor(() -> total.equals(((TextView) v.findViewById(R.id.tv_pigCount)).getText().toString()));
        ((TextView) v.findViewById(R.id.edit_batch)).setText("FB2025-08");
        // the screen's own list, in the batch panel (its pig-type page, inside the pager, has one of the same id)
        ListView list = ownList((ViewGroup) v.findViewById(R.id.ll_batchCode));
        // the suggestions arrive after the edit's delay; then search picks the batch by its code
        TestBackEnd.waitFor(() -> {
            v.findViewById(R.id.tv_search).performClick();
            return list.getAdapter().getCount() > 0;
        });
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_batchCode).getVisibility());
        int rows = 0;
        for (Map<String, Object> herd : TestBackEnd.server().records("pigherds/salepigherds")) {
            rows += "b-04".equals(herd.get("batchId")) ? 1 : 0;
        }
        assertEquals(rows, list.getAdapter().getCount());
        assertTrue(rowText(list, 0).contains("200"));
        assertTrue(rowText(list, 0).contains("育肥1单元"));
        // the farm has a weigh device, so a 育肥猪 row of the pig-type page opens its batch's growth charts
        View types = commodity.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView strip = types.findViewById(R.id.recycler_view);
        TestBackEnd.waitFor(() -> strip.getAdapter().getItemCount() == 2 && TestBackEnd.quiet()); // and the first type's rows have come
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, strip.getChildCount()); // both types in view: an item is as wide as its words
        // the first type starts picked (its arrow), and its button shows it ticked
        assertTrue(((android.widget.Checkable) strip.getChildAt(0).findViewById(R.id.rb_houseCount)).isChecked());
        // the strip's second type (育肥猪), bound by its adapter as a scroll would show it
        RecyclerView.ViewHolder fattening = strip.getAdapter().createViewHolder(strip, 0);
        strip.getAdapter().bindViewHolder(fattening, 1);
        assertTrue(TestBackEnd.shows(fattening.itemView, "育肥猪")); // the type's name, not its house
        fattening.itemView.findViewById(R.id.rb_houseCount).performClick();
        ListView typeRows = types.findViewById(R.id.listview);
        TestBackEnd.waitFor(() -> typeRows.getAdapter().getCount() == 1 && rowText(typeRows, 0).contains("FB2025-08"));
        typeRows.performItemClick(typeRows.getAdapter().getView(0, null, typeRows), 0, 0);
        Intent charts = TestBackEnd.started(main, WebChartActivity.class);
        assertEquals("b-04", charts.getStringExtra("batchId"));
        // the chart screen loads its page; once loaded, the page gets the batch's growth list (initChart) and weak-pig figures (initChart1)
        WebView page = TestBackEnd.open(WebChartActivity.class, charts).findViewById(R.id.webview);
        assertEquals("file:///android_asset/chart/echart.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // each answer reaches the page in a main-looper task of its own: they run one at a time, each call handed on kept by its function
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Map<String, String> handed = new HashMap<>();
        for (long end = System.currentTimeMillis() + 10000; handed.size() < 2 && System.currentTimeMillis() < end; ) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
            String url = shadowOf(page).getLastLoadedUrl();
            if (url.startsWith("javascript:")) {
                handed.put(url.replaceFirst("\\(.*", ""), url);
            }
        }
        // one row a weighing of the batch (12 pigs, 636 kg at 87 days, then 900 kg at 115 days): its day, age, average and gain
        String growth = handed.get("javascript:initChart");
        assertTrue(growth, growth.matches("javascript:initChart\\(\\[\\{.*\"avgWeightForGrow\":53.0.*\"weighAgeDay\":87,\"weighDate\":\"" + TestBackEnd.seeded("2026-11-16") + "\".*\\},\\{"
                + ".*\"avgWeightForGrow\":75.0,\"avgWeightGain\":22.0.*\"weighAgeDay\":115,\"weighDate\":\"" + TestBackEnd.seeded("2026-12-14") + "\".*\\}\\]\\)"));
        // one row an age week of the batch holding its records (the weighing at 87 days; the weighing and 2 weak pigs of 5 kg at 115):
        // its number, age days and dates, the batch's 200 head, the weak head filed and the least weight
        String weak = handed.get("javascript:initChart1");
        assertTrue(weak, weak.startsWith("javascript:initChart1({") && weak.endsWith("\"weekToDetailItems\":[{"
                + "\"maxAgeDay\":90,\"minAgeDay\":84,\"realPigherds\":200,\"realWeakQuantity\":0,\"weeks\":13,\"weeksEndDate\":\"" + TestBackEnd.seeded("2026-11-19") + "\","
                + "\"weeksStartDate\":\"" + TestBackEnd.seeded("2026-11-13") + "\"},{\"maxAgeDay\":118,\"minAgeDay\":112,\"minWeight\":5.0,\"realPigherds\":200,"
                + "\"realWeakQuantity\":2,\"weeks\":17,\"weeksEndDate\":\"" + TestBackEnd.seeded("2026-12-17") + "\",\"weeksStartDate\":\"" + TestBackEnd.seeded("2026-12-11") + "\"}]})"));
    }

    /** The inquiry lists the farm's stored selection pigs by batch, sows and boars (by sex) counted; a row opens that batch's pig list. */
    @Test
    public void breedingInquiryOpensBatchDetail() {
        Fragment3Fragment inquiry = (Fragment3Fragment) page(R.id.seed_selection_pig, 2);
        ListView list = inquiry.getView().findViewById(R.id.pig_data_list);
        List<Map<String, Object>> farmPigs = new ArrayList<>();
        for (Map<String, Object> pig : TestBackEnd.server().records("pigs")) {
            if ("f-01".equals(pig.get("farmId")) && "piglet".equals(pig.get("pigType"))) {
                farmPigs.add(pig);
            }
        }
        TestBackEnd.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(farmPigs.stream().map(p -> p.get("batchId")).distinct().count(), list.getAdapter().getCount());
        assertEquals(list, inquiry.getView().findViewById(R.id.scrollView).findViewById(R.id.pig_data_list)); // in the pull that pages it
        assertEquals(String.valueOf(farmPigs.size()), ((TextView) inquiry.getView().findViewById(R.id.all_num)).getText().toString());
        long boars = farmPigs.stream().filter(p -> "male".equals(p.get("sex"))).count();
        assertEquals(String.valueOf(boars), ((TextView) inquiry.getView().findViewById(R.id.boar_num)).getText().toString());
        // 信息 tapped, the unchosen 概况 turns white: it stays readable on the toggles' bar
        inquiry.getView().findViewById(R.id.message_btn).performClick();
        assertWhiteOnBar(inquiry.getView().findViewById(R.id.situation_btn));
        assertWhiteOnBar(main.findViewById(R.id.breeding_pig)); // and so does the stock page's unchosen 种猪
        Object batchId = farmPigs.get(0).get("batchId");
        // the batch's row: its code, the batch they were selected in (theirs), then its sows and boars, each count after its word
        List<String> sows = earnocks(p -> farmPigs.contains(p) && batchId.equals(p.get("batchId")) && "female".equals(p.get("sex")));
        List<String> all = earnocks(p -> farmPigs.contains(p) && batchId.equals(p.get("batchId")));
        assertEquals(farmPigs.get(0).get("batchCode") + "|" + farmPigs.get(0).get("batchCode") + "|母猪|" + sows.size() + "|公猪|" + (all.size() - sows.size()) + "|", rowText(list, 0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BreedingPigDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(batchId, next.getStringExtra("batchId"));
        BreedingPigDetailsActivity details = Robolectric.buildActivity(BreedingPigDetailsActivity.class, next).setup().get();
        ListView pigs = details.findViewById(R.id.pig_list);
        List<String> inBatch = earnocks(p -> farmPigs.contains(p) && batchId.equals(p.get("batchId")));
        TestBackEnd.waitFor(() -> pigs.getAdapter().getCount() > 0);
        assertEquals(inBatch.size(), pigs.getAdapter().getCount());
        assertEquals(pigs, details.findViewById(R.id.scrollView).findViewById(R.id.pig_list));
        assertTrue(rowText(pigs, 0).contains(inBatch.get(0)));
        assertTrue(rowText(pigs, 0), rowText(pigs, 0).contains("|母|"));
    }

    /** An electronic ear tag read by NFC shows that pig's file on the query tab's pig-file page. */
    @Test
    public void scannedTagShowsPigFile() {
        Fragment1Fragment file = openPigFilePage(main);
        main.readNfc("E9001");
        TextView ear = file.getView().findViewById(R.id.tv_eph);
        TestBackEnd.waitFor(() -> "S1001".equals(ear.getText().toString()));
        assertEquals(View.VISIBLE, file.getView().findViewById(R.id.ll_baseInfo).getVisibility());
        assertEquals("E9001", ((TextView) file.getView().findViewById(R.id.tv_electronicEarnock)).getText().toString());
        // a QR code read by the page's scanner shows its pig's file
        file.getView().findViewById(R.id.img_QRCode_earTag).performClick();
        shadowOf(main).receiveResult(TestBackEnd.started(main, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "S1002,pig-002"));
        TestBackEnd.waitFor(() -> "S1002".equals(ear.getText().toString()));
        // her age counts from her birth date
        assertEquals("日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-05-11"), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"))),
                ((TextView) file.getView().findViewById(R.id.tv_rl)).getText().toString());
        // so does that of one whose record holds an age (S3002)
        file.getView().findViewById(R.id.img_QRCode_earTag).performClick();
        shadowOf(main).receiveResult(TestBackEnd.started(main, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "S3002,pig-302"));
        TestBackEnd.waitFor(() -> "S3002".equals(ear.getText().toString()));
        assertEquals("日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2024-01-10"), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"))),
                ((TextView) file.getView().findViewById(R.id.tv_rl)).getText().toString());
        // a pig whose record holds its status as a code (pregnant_sow) shows that status's name
        main.readNfc("E9008");
        TestBackEnd.waitFor(() -> "S1008".equals(ear.getText().toString()));
        assertEquals("妊娠", ((TextView) file.getView().findViewById(R.id.tv_zt)).getText().toString());
        assertEquals("长白", ((TextView) file.getView().findViewById(R.id.tv_pzpx)).getText().toString()); // 品种品系: her breed
        assertEquals("LLS1008", ((TextView) file.getView().findViewById(R.id.tv_gth)).getText().toString()); // 个体号: breed code and ear number
        assertEquals("一号种猪场", ((TextView) file.getView().findViewById(R.id.tv_lyzc)).getText().toString()); // 来源猪场: the farm she was registered on
        assertEquals("日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"))),
                ((TextView) file.getView().findViewById(R.id.tv_rl)).getText().toString());
    }

    /** A typed ear number lists the farm's matching pigs; picking one shows its file. */
    @Test
    public void typedEarNumberPicksPigFile() {
        Fragment1Fragment file = openPigFilePage(main);
        ((TextView) file.getView().findViewById(R.id.edit_earBrand)).setText("S100");
        TestBackEnd.waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null
                && shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
        ListView choices = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pigItem);
        List<String> matching = earnocks(p -> "f-01".equals(p.get("farmId")) && String.valueOf(p.get("earnock")).contains("S100"));
        assertEquals(matching.size(), choices.getAdapter().getCount());
        choices.performItemClick(null, 1, 1);
        TextView ear = file.getView().findViewById(R.id.tv_eph);
        TestBackEnd.waitFor(() -> matching.get(1).equals(ear.getText().toString()));
        // a gilt's 档案卡: the age of her first heat the farm sets, and its date from her birth date
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((TextView) file.getView().findViewById(R.id.edit_earBrand)).setText("S1006");
        TestBackEnd.waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
        ((ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pigItem)).performItemClick(null, 0, 0);
        TestBackEnd.waitFor(() -> "S1006".equals(ear.getText().toString()));
        TestBackEnd.find(file.getView(), "档案卡").performClick();
        ChildDocFragment card = (ChildDocFragment) file.getChildFragmentManager().getFragments().stream()
                .filter(ChildDocFragment.class::isInstance).findFirst().get();
        RecyclerView now = card.mFragments.get(0).getView().findViewById(R.id.rv_data);
        TestBackEnd.waitFor(() -> now.getAdapter() != null && now.getAdapter().getItemCount() == 3);
        RecyclerView.ViewHolder heat = now.getAdapter().createViewHolder(now, 0);
        now.getAdapter().bindViewHolder(heat, 0);
        assertTrue(TestBackEnd.shows(heat.itemView, "160日龄") && TestBackEnd.shows(heat.itemView, TestBackEnd.seeded("2026-10-27").toString()));
        // an ear number no pig carries: the list's empty line says so
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((TextView) file.getView().findViewById(R.id.edit_earBrand)).setText("X9999");
        View empty = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.emptyview);
        TestBackEnd.waitFor(() -> shadowOf(main.getApplication()).getLatestPopupWindow().isShowing() && empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.tv_tips)).getText().toString());
    }

    /** A tag no stored pig carries shows the screen's error and no pig file. */
    @Test
    public void unknownTagShowsError() {
        Fragment1Fragment file = openPigFilePage(main);
        main.readNfc("E0000");
        TestBackEnd.waitFor(() -> "获取猪只信息失败,请检查电子耳标.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, file.getView().findViewById(R.id.ll_baseInfo).getVisibility());
    }

    /** The daily reports pass through a Parcel (as in an Intent) with the count beans their sections hold. */
    @Test
    public void dailyReportsSurviveAParcel() {
        DailyBoarResult boar = new DailyBoarResult();
        boar.setNutritionalHealthForPig(new DailyBoarResult.NutritionalHealthForPigBean());
        boar.getNutritionalHealthForPig().setCureCount(new DailyBoarResult.NutritionalHealthForPigBean.CureCountBean());
        boar.getNutritionalHealthForPig().getCureCount().setPigHeadCount(3);
        DailyBreedingResult breeding = new DailyBreedingResult();
        breeding.setBreedingProcessForPiglet(new DailyBreedingResult.BreedingProcessForPigletBean());
        breeding.getBreedingProcessForPiglet().setPigletRegisterCount(new DailyBreedingResult.BreedingProcessForPigletBean.PigletRegisterCountBean());
        breeding.getBreedingProcessForPiglet().getPigletRegisterCount().setPigHeadCount(12);
        DailySaleResult sale = new DailySaleResult();
        sale.setPopulationChangeForSalePig(new DailySaleResult.PopulationChangeForSalePigBean());
        sale.getPopulationChangeForSalePig().setSaleCount(new DailySaleResult.PopulationChangeForSalePigBean.SaleCountBean());
        sale.getPopulationChangeForSalePig().getSaleCount().setPigHeadCount(20);
        DailyPigletResult piglet = new DailyPigletResult();
        piglet.setNutritionalHealthForPiglet(new DailyPigletResult.NutritionalHealthForPigletBean());
        piglet.getNutritionalHealthForPiglet().setCureCount(new DailyPigletResult.NutritionalHealthForPigletBean.CureCountBean());
        piglet.getNutritionalHealthForPiglet().getCureCount().setPigHeadCount(5);
        assertEquals(3, throughParcel(boar, DailyBoarResult.CREATOR).getNutritionalHealthForPig().getCureCount().getPigHeadCount());
        assertEquals(12, throughParcel(breeding, DailyBreedingResult.CREATOR).getBreedingProcessForPiglet().getPigletRegisterCount().getPigHeadCount());
        assertEquals(20, throughParcel(sale, DailySaleResult.CREATOR).getPopulationChangeForSalePig().getSaleCount().getPigHeadCount());
        assertEquals(5, throughParcel(piglet, DailyPigletResult.CREATOR).getNutritionalHealthForPiglet().getCureCount().getPigHeadCount());
    }

    private static <T extends Parcelable> T throughParcel(T sent, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    private static NewQueryMainFragment openQueryTab(MainActivity main) {
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> findQuery(main) != null && findQuery(main).isVisible());
        return findQuery(main);
    }

    /** The query tab opens on today's daily report; waits until its figure (a view of the report) reads the text. */
    public static void assertDailyShows(MainActivity main, int figure, String text) {
        openQueryTab(main);
        TestBackEnd.waitFor(() -> main.findViewById(figure) != null && text.equals(((TextView) main.findViewById(figure)).getText().toString()));
    }

    /** The query tab's pig-file page (its third header). */
    public static Fragment1Fragment openPigFilePage(MainActivity main) {
        NewQueryMainFragment query = openQueryTab(main);
        main.findViewById(R.id.tv_warning).performClick();
        Fragment1Fragment file = (Fragment1Fragment) query.mFragments.get(2);
        TestBackEnd.waitFor(() -> file.getView() != null);
        return file;
    }

    private static NewQueryMainFragment findQuery(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewQueryMainFragment) {
                return (NewQueryMainFragment) f;
            }
        }
        return null;
    }

    /** The query tab's stock page (its second header), its top bar's button pressed (0: none), and the page shown. */
    private Fragment page(int button, int index) {
        NewQueryMainFragment query = openQueryTab(main);
        main.findViewById(R.id.tv_plan).performClick();
        InformationFragment stock = (InformationFragment) query.mFragments.get(1);
        TestBackEnd.waitFor(() -> stock.getView() != null && stock.mFragments.size() > index);
        if (button != 0) {
            stock.getView().findViewById(button).performClick();
        }
        Fragment page = stock.mFragments.get(index);
        TestBackEnd.waitFor(() -> page.getView() != null);
        return page;
    }

    private static List<String> earnocks(java.util.function.Predicate<Map<String, Object>> which) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> pig : TestBackEnd.server().records("pigs")) {
            if (which.test(pig)) {
                out.add(String.valueOf(pig.get("earnock")));
            }
        }
        return out;
    }

    private static ListView ownList(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ListView) {
                return (ListView) root.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts a list row shows. */
    private static String rowText(ListView list, int position) {
        StringBuilder text = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), text);
        return text.toString();
    }

    private static void collect(View v, StringBuilder text) {
        if (v instanceof TextView) {
            text.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
