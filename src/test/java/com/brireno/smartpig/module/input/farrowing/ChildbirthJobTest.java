/*
 * Robolectric tests that drive the farrowing screen against TestBackEnd's server and check what
 * lands in its "farr" records and how other screens read the result. setUp opens the 分娩 entry from
 * one main screen and picks sow S1001, so every test starts with her chosen. Each test that
 * submits first taps the 无异常 reason and idles the main looper, then waits on the server rather
 * than asserting at once. The submitted litter is then followed into 选育猪登记, 奶妈猪, the farrowing
 * history and 断奶. weanS1001 and pickFirst are static so other test classes can reuse them.
 */
package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy.QueryChildbirthHistroyActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth.QueryEarnockForChildbirthActivity;
import com.brireno.smartpig.module.input.nannypig.NannyPigActivity;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingActivity;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail.NewBreedingDetailActivity;
import com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy.QueryBreedingHistroyActivity;
import com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy.ResultDetailActivity;
import com.brireno.smartpig.module.input.newBreeding.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.brireno.smartpig.module.input.reserve.NewBreedingJobTest;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning.QueryEarnockForWeaningActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.view.InputAndQrScanView;
import com.brireno.smartpig.view.InputView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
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

/** Farrowing: pick the sow due to farrow, count and weigh the litter, mark the sow's record, submit; the litter is then 选育猪登记's. */
@RunWith(RobolectricTestRunner.class)
public class ChildbirthJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * Kept from setUp so later steps open further menu entries (选育猪登记, 奶妈猪, 断奶, 分娩 again) from the
     * same main screen.
     */
    private MainActivity main;
    private NewChildbirthActivity screen;

    /** The input tab's farrowing entry (the first farm has no closed loop) and sow S1001 picked from its picker's rows. */
    @Before
    public void setUp() {
        main = TestBackEnd.openMainScreen();
        screen = TestBackEnd.fromMenu(main, "分娩", NewChildbirthActivity.class);
        screen.findViewById(R.id.viewinputqr).performClick();
        TestBackEnd.pick(screen, QueryEarnockForChildbirthActivity.class, "S1001");
        assertEquals("S1001", ((InputAndQrScanView) screen.findViewById(R.id.viewinputqr)).getContentString());
    }

    @Test
    public void farrowingIsSubmitted() {
        // The count of seeded farrowings taken before submitting: the new record is read at index
        // seeded, and after 删除 the count must fall back to exactly this number.
        int seeded = TestBackEnd.server().records("farr").size();
        ((InputView) screen.findViewById(R.id.input_healthyCount)).getEditText().setText("12");
        ((InputView) screen.findViewById(R.id.input_healthyCount_weight)).getEditText().setText("1.5");
        ((InputView) screen.findViewById(R.id.input_deformityCount)).getEditText().setText("1");
        ((InputView) screen.findViewById(R.id.input_deformityCount_weight)).getEditText().setText("1.0");
        ((InputView) screen.findViewById(R.id.input_deathCount)).getEditText().setText("1");
        // a filled field keeps its name above its figure
        assertEquals("健仔数", ((TextView) screen.findViewById(R.id.input_healthyCount).findViewById(R.id.tv_hint_top)).getText().toString());
        // The reason grid fills in asynchronously, so the tap is retried inside waitFor until a
        // 无异常 item exists to click.
        RecyclerView reasons = CullBoarJobTest.findRecycler(screen.findViewById(R.id.grid_choose_reason));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickText(reasons, "无异常"));
        // Runs whatever the reason tap posted to the main looper, so the choice is in place before
        // submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // the sows due to farrow: the farm's pregnant sows, S1001 among them
        long due = TestBackEnd.server().records("pigs").stream().filter(p -> "f-01".equals(p.get("farmId")) && "pregnant_sow".equals(p.get("currentStatus"))).count();
        TextView dueTitle = screen.findViewById(R.id.viewinputqr).findViewById(R.id.tv_right_title);
        // The title reads "待分娩\n" plus the count; with, say, 5 such sows it must read "待分娩\n5" now
        // and "待分娩\n4" once her farrowing is stored.
        TestBackEnd.waitFor(() -> ("待分娩\n" + due).equals(dueTitle.getText().toString()));
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("farr").size() > seeded);
        TestBackEnd.waitFor(() -> ("待分娩\n" + (due - 1)).equals(dueTitle.getText().toString()));
        Map<String, Object> stored = TestBackEnd.server().records("farr").get(seeded);
        assertEquals("pig-001", stored.get("animalId"));
        assertEquals(12, ((Number) stored.get("healthyPiglets")).intValue());
        assertEquals(1, ((Number) stored.get("stillborns")).intValue());
        // Litter weight is healthy count times mean weight plus deformed count times theirs: 12 ×
        // 1.5 + 1 × 1.0 = 19.0.
        assertEquals(19.0, ((Number) stored.get("litterWeight")).doubleValue(), 0.01);
        // The chosen 无异常 reason is stored as this abnormal id string, not as its label.
        assertEquals("farr_abnormal_record-1", stored.get("abnormalId"));
        // today's totals count her: one sow, 13 live (12 healthy, 1 deformed) of 14 piglets, 19 kg
        TestBackEnd.waitFor(() -> "今日分娩母猪头数  1".equals(((TextView) screen.findViewById(R.id.tv_farrCount)).getText().toString()));
        assertEquals("分娩活仔头数  13", ((TextView) screen.findViewById(R.id.tv_livePiglets)).getText().toString());
        assertEquals("总仔猪头数  14", ((TextView) screen.findViewById(R.id.tv_totalPiglets)).getText().toString());
        assertEquals("活仔重量  19.0kg", ((TextView) screen.findViewById(R.id.tv_totalLitterWeight)).getText().toString());
        // The history rows come back as one pipe-separated string; the waiting stops once a row
        // shows |S1001|.
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, QueryChildbirthHistroyActivity.class, R.id.lv_main, "|S1001|");
        Activity farrowings = TestBackEnd.shown();
        // A farrowing row must hold no "null" and show her as 4胎 with 0 nursing days, since her
        // farrowing is dated today.
        assertTrue(rows, !rows.contains("null") && rows.contains("|S1001|(4胎    哺乳0天)|") && rows.contains("|张场长|无异常|") && rows.contains("分娩日期" + LocalDate.now() + "|S1001|") && rows.contains("|无异常|活仔总重(kg)|19.00|健仔数|12|弱仔数|0|畸形数|1|死胎数|1|木乃伊数|0|"));
        // Both views are found by scanning every window root; a later root that has tv_operator
        // replaces an earlier one, so the values left are from the last such root in the list.
        View operator = null, mine = null; // the newest window's (the history's) row: not a hand-over farm, so the operator's name hides with ll_operator
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View v = WindowManagerGlobal.getInstance().getRootView(name).findViewById(R.id.tv_operator);
            operator = v != null ? v : operator;
            mine = v != null ? WindowManagerGlobal.getInstance().getRootView(name).findViewById(R.id.cb_all_or_self) : mine;
        }
        assertFalse(operator.isShown());
        assertTrue(((android.widget.CompoundButton) mine).isChecked()); // its 只看我的, the scope it asks for (selfOrAll)
        // her litter of 13 is offered for selection (选育猪登记): the picker finds S1001
        NewBreedingActivity selection = TestBackEnd.fromMenu(main, "选育猪登记", NewBreedingActivity.class);
        selection.findViewById(R.id.tv_earBrand).performClick();
        pickFirst(selection, QueryEarNumberToBreedingActivity.class, "S1001");
        assertEquals("S1001", ((TextView) selection.findViewById(R.id.tv_batch)).getText().toString());
        assertEquals("窝产活仔数13头", ((TextView) selection.findViewById(R.id.tv_liveNumber)).getText().toString());
        // her piglets' generation follows from her (a 长白 sow's litter: 父母代), so the litter can be registered
        TextView generation = selection.findViewById(R.id.tv_generations_sow);
        // The generation text arrives after the pick, so the assertion waits for it to be
        // non-empty first.
        TestBackEnd.waitFor(() -> generation.length() > 0);
        assertEquals("母仔猪:父母代", generation.getText().toString());
        // 奶妈猪 reads her litter's wean batch and its 13
        NannyPigActivity nanny = TestBackEnd.fromMenu(main, "奶妈猪", NannyPigActivity.class);
        ((EditText) nanny.findViewById(R.id.edit_earBrand)).setText("S1001");
        // position_tv filling in signals that the lookup for S1001 has answered; batch and head
        // count are read only after that.
        TestBackEnd.waitFor(() -> ((TextView) nanny.findViewById(R.id.position_tv)).length() > 0);
        assertEquals("WB2025-15", ((TextView) nanny.findViewById(R.id.batch_tv)).getText().toString());
        assertEquals("13", ((TextView) nanny.findViewById(R.id.kid_num)).getText().toString());
        // 删除 of the farrowing in its history puts S1001 back as she was: due to farrow again, 3胎 妊娠 in the sow picker
        RecyclerView farrs = TestBackEnd.laidOut(farrowings.findViewById(R.id.lv_main));
        // The row for her new farrowing is the one showing 4胎 and 0 nursing days; its slide 删除
        // item is clicked directly, without a swipe.
        IntStream.range(0, farrs.getChildCount()).mapToObj(farrs::getChildAt).filter(r -> TestBackEnd.shows(r, "(4胎    哺乳0天)")).findFirst().get()
                .findViewById(R.id.tv_slide_delete_item).performClick();
        // The confirmation dialog appears only after the looper runs, so it is idled before 确定 is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("farr").size() == seeded);
        NewChildbirthActivity again = TestBackEnd.fromMenu(main, "分娩", NewChildbirthActivity.class);
        TextView dueAgain = again.findViewById(R.id.viewinputqr).findViewById(R.id.tv_right_title);
        // After 删除 the due count is back to the seeded figure, because she is a pregnant sow
        // again.
        TestBackEnd.waitFor(() -> ("待分娩\n" + due).equals(dueAgain.getText().toString()));
        again.findViewById(R.id.viewinputqr).performClick();
        // The picker is opened from the intent the screen started for a result, because the test
        // must type into its search box rather than use TestBackEnd.pick.
        Activity picker = TestBackEnd.open(QueryEarnockForChildbirthActivity.class, shadowOf(again).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((TextView) picker.findViewById(R.id.et_search)).setText("S1001");
        ListView sows = ((PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        // The pull-to-refresh list has header views, so the first sow row sits at the header
        // count, not at 0.
        int first = sows.getHeaderViewsCount();
        TestBackEnd.waitFor(() -> sows.getAdapter().getCount() > first && TestBackEnd.shows(sows.getAdapter().getView(first, null, sows), "S1001"));
        String sow = ((TextView) sows.getAdapter().getView(first, null, sows).findViewById(R.id.tv_show2)).getText().toString();
        // Before the farrowing she was a 3胎 pregnant sow; the deleted farrowing had raised her to
        // 4胎.
        assertTrue(sow, sow.contains("3胎      妊娠"));
    }

    /** Dated 10 days back on its calendar, her farrowing gives her 10 nursing days: 选育猪登记's registration of her litter reads them in its row and its detail, and still in its row after her weaning. */
    @Test
    public void earlierFarrowingCountsNursingDays() {
        // Ten days back: the farrowing date sets the nursing days later read as 哺乳10天.
        LocalDate farrowed = LocalDate.now().minusDays(10);
        screen.findViewById(R.id.tv_date).performClick();
        // Other dialogs can be shown too, so the calendar is recognised as the showing dialog that
        // contains compactcalendar_view.
        TestBackEnd.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.compactcalendar_view) != null));
        TestBackEnd.tapDay(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.compactcalendar_view) != null).findFirst().get(), farrowed);
        ((InputView) screen.findViewById(R.id.input_healthyCount)).getEditText().setText("12");
        ((InputView) screen.findViewById(R.id.input_healthyCount_weight)).getEditText().setText("1.5");
        RecyclerView reasons = CullBoarJobTest.findRecycler(screen.findViewById(R.id.grid_choose_reason));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickText(reasons, "无异常"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        // Matches on both animal and farrDate, so the wait ends only once the back-dated farrowing
        // is stored, not on a seeded one.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("farr").stream().anyMatch(f -> "pig-001".equals(f.get("animalId")) && farrowed.toString().equals(f.get("farrDate"))));
        // Opens 选育猪登记 with her litter picked through the reserve tests' helper.
        NewBreedingActivity selection = NewBreedingJobTest.pickLitter(main, "S1001");
        ((EditText) selection.findViewById(R.id.edit_num_gong)).setText("1");
        ((EditText) selection.findViewById(R.id.edit_earBrand2)).setText("1");
        selection.findViewById(R.id.tv_submit).performClick();
        // Submitting the registration starts its detail screen for a result; that screen must list
        // exactly one row before its own submit.
        Activity detail = TestBackEnd.open(NewBreedingDetailActivity.class, shadowOf(selection).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(() -> ((ListView) detail.findViewById(R.id.lv_data2)).getAdapter().getCount() == 1);
        detail.findViewById(R.id.tv_submit).performClick();
        // The detail screen finishing marks the registration as stored before the history is read.
        TestBackEnd.waitFor(detail::isFinishing);
        String rows = TestBackEnd.history(selection, R.id.tv_history, QueryBreedingHistroyActivity.class, R.id.lv_main, "母猪耳牌号S1001");
        assertTrue(rows, rows.contains("|母猪耳牌号S1001|(4胎,哺乳10天)|"));
        ListView registrations = TestBackEnd.shown().findViewById(R.id.lv_main);
        // The item position is offset by the header count so the first data row is clicked.
        registrations.performItemClick(null, registrations.getHeaderViewsCount(), 0);
        Activity shown = TestBackEnd.open(ResultDetailActivity.class, TestBackEnd.started(TestBackEnd.shown(), ResultDetailActivity.class));
        assertEquals("(4胎,哺乳10天)", ((TextView) shown.findViewById(R.id.tv_title2)).getText().toString());
        // weaned since, she suckles no more: the registration reads her nursing days as of its own day
        weanS1001(main, "12", "60");
        rows = TestBackEnd.history(selection, R.id.tv_history, QueryBreedingHistroyActivity.class, R.id.lv_main, "母猪耳牌号S1001");
        assertTrue(rows, rows.contains("|母猪耳牌号S1001|(4胎,哺乳10天)|"));
    }

    /** Weak piglets without their mean weight: the screen's message, nothing stored. */
    @Test
    public void weakCountWithoutWeightIsRefused() {
        // The seeded count is compared after submit to show that nothing was added.
        int seeded = TestBackEnd.server().records("farr").size();
        ((InputView) screen.findViewById(R.id.input_healthyCount)).getEditText().setText("12");
        ((InputView) screen.findViewById(R.id.input_healthyCount_weight)).getEditText().setText("1.5");
        ((InputView) screen.findViewById(R.id.input_puninessCount)).getEditText().setText("1");
        RecyclerView reasons = CullBoarJobTest.findRecycler(screen.findViewById(R.id.grid_choose_reason));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickText(reasons, "无异常"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        // One weak piglet with no mean weight is refused by the screen itself with this toast; the
        // record count stays at the seeded figure.
        assertEquals("弱仔数不为空,弱仔均重不能为空.", ShadowToast.getTextOfLatestToast());
        assertEquals(seeded, TestBackEnd.server().records("farr").size());
    }

    /** Her farrowing opened again from its history's 编辑 shows its figures with the keyboard down: no field takes the focus by itself. */
    @Test
    public void editedFarrowingLeavesKeyboardDown() {
        int seeded = TestBackEnd.server().records("farr").size();
        ((InputView) screen.findViewById(R.id.input_healthyCount)).getEditText().setText("12");
        ((InputView) screen.findViewById(R.id.input_healthyCount_weight)).getEditText().setText("1.5");
        RecyclerView reasons = CullBoarJobTest.findRecycler(screen.findViewById(R.id.grid_choose_reason));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickText(reasons, "无异常"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("farr").size() > seeded);
        TestBackEnd.history(screen, R.id.tv_tittle_record, QueryChildbirthHistroyActivity.class, R.id.lv_main, "|S1001|");
        Activity farrowings = TestBackEnd.shown();
        // The history list is laid out first so its child rows exist to search.
        RecyclerView farrs = TestBackEnd.laidOut(farrowings.findViewById(R.id.lv_main));
        // The slide 编辑 item of her new farrowing opens the farrowing screen again for that record.
        IntStream.range(0, farrs.getChildCount()).mapToObj(farrs::getChildAt).filter(r -> TestBackEnd.shows(r, "(4胎    哺乳0天)")).findFirst().get()
                .findViewById(R.id.tv_slide_edit_item).performClick();
        NewChildbirthActivity edit = TestBackEnd.open(NewChildbirthActivity.class, shadowOf(farrowings).getNextStartedActivityForResult().intent);
        // Waits for the backend to go quiet and then idles the looper, so the record has loaded
        // into the fields before they are read.
        TestBackEnd.waitFor(TestBackEnd::quiet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", ((InputView) edit.findViewById(R.id.input_healthyCount)).getEditText().getText().toString());
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                edit.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // No field took the focus, so the soft keyboard stays hidden.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** 断奶 of S1001 from the menu, the head weaned and their weight, until it is stored. */
    static void weanS1001(MainActivity main, String head, String weight) {
        // Weans S1001 from the given main screen's 断奶 entry with the given head count and weight,
        // typed as text.
        NewWeaningActivity weaning = TestBackEnd.fromMenu(main, "断奶", NewWeaningActivity.class);
        weaning.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(weaning, QueryEarnockForWeaningActivity.class, "S1001");
        ((EditText) weaning.findViewById(R.id.edit_weaningCount)).setText(head);
        ((EditText) weaning.findViewById(R.id.edit_weight)).setText(weight);
        weaning.findViewById(R.id.tv_submit).performClick();
        // Returns once any wean record for pig-001 is on the server.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("wean").stream().anyMatch(w -> "pig-001".equals(w.get("animalId"))));
    }

    /** The reserve tests' picker helper: TestBackEnd.pick. */
    public static void pickFirst(Activity screen, Class<? extends Activity> type, String search) {
        // Delegates to TestBackEnd.pick with the same screen, picker type and search text.
        TestBackEnd.pick(screen, type, search);
    }
}
