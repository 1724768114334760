package com.brireno.smartpig.module.input.reserve;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.farrowing.ChildbirthJobTest;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingActivity;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail.NewBreedingDetailActivity;
import com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy.QueryBreedingHistroyActivity;
import com.brireno.smartpig.module.input.newBreeding.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy.QueryEarNumberToBreeding2Activity;
import com.brireno.smartpig.module.input.newBreedingTesting.NewBreedingTestingActivity;
import com.brireno.smartpig.module.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register selected piglets: pick the litter's sow, give the counts and first ear number, save the generated pigs. */
@RunWith(RobolectricTestRunner.class)
public class NewBreedingJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /** Opens the screen from the input tab's entry and picks the sow's litter (S1003's: 10 live piglets) from the picker's row. */
    public static NewBreedingActivity pickLitter(MainActivity main, String sow) {
        NewBreedingActivity screen = TestBackEnd.fromMenu(main, "选育猪登记", NewBreedingActivity.class);
        screen.findViewById(R.id.tv_earBrand).performClick();
        ChildbirthJobTest.pickFirst(screen, QueryEarNumberToBreedingActivity.class, sow);
        EditText batch = screen.findViewById(R.id.edit_batch);
        TextView boarGeneration = screen.findViewById(R.id.tv_generations_boar);
        TestBackEnd.waitFor(() -> batch.length() == 2 && boarGeneration.length() > 0);
        return screen;
    }

    @Test
    public void registersTwoBoars() {
        MainActivity main = TestBackEnd.openMainScreen();
        NewBreedingActivity screen = pickLitter(main, "S1003");
        ((EditText) screen.findViewById(R.id.edit_num_gong)).setText("2");
        ((EditText) screen.findViewById(R.id.edit_earBrand2)).setText("1");
        screen.findViewById(R.id.tv_submit).performClick();

        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        NewBreedingDetailActivity detail = Robolectric.buildActivity(NewBreedingDetailActivity.class, next).setup().get();
        ListView boars = detail.findViewById(R.id.lv_data2);
        TestBackEnd.waitFor(() -> boars.getAdapter().getCount() == 2);
        shownInTurn(boars, 2, R.id.et_earNum, R.id.et_weight); // no sow: her empty list takes no room from them
        detail.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(detail::isFinishing);
        List<Map<String, Object>> stored = TestBackEnd.server().records("piglet/register");
        assertEquals("pig-003", stored.get(0).get("sowAnimalId"));
        List<?> pigs = (List<?>) stored.get(0).get("pigletRegisterAnimalItems");
        // farm code (5 characters), the litter's farrowing week (born 2026-11-25 as seeded), serial 0002
        assertTrue(String.valueOf(((Map<?, ?>) pigs.get(1)).get("earnock")).matches("\\w{5}" + week("2026-11-25") + "0002"));

        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryBreedingHistroyActivity.class, R.id.lv_main, "母猪耳牌号S1003");
        assertTrue(rows, rows.contains("|(4胎,哺乳21天)|选育母猪数量|0|选育公猪数量|2|") && rows.contains("|张场长 ") && !rows.contains("null"));
        ListView registrations = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(registrations.getAdapter().getView(0, null, registrations).findViewById(R.id.ll_main), "(4胎,哺乳21天)")); // the box the adapter tints for records entered on another day holds the row
        // its search by ear number: an unknown one finds none; S1003 finds her, and the history lists her litter's registration by her
        android.app.Activity history = TestBackEnd.shown();
        history.findViewById(R.id.rv_batch).performClick();
        android.app.Activity ears = TestBackEnd.open(QueryEarNumberToBreeding2Activity.class, shadowOf(history).getNextStartedActivityForResult().intent);
        ((TextView) ears.findViewById(R.id.et_search)).setText("X9999");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView unknown = ((com.handmark.pulltorefresh.library.PullToRefreshListView) ears.findViewById(R.id.lv_data)).getRefreshableView();
        assertEquals(unknown.getHeaderViewsCount() + unknown.getFooterViewsCount(), unknown.getAdapter().getCount());
        history.findViewById(R.id.rv_batch).performClick();
        TestBackEnd.pick(history, QueryEarNumberToBreeding2Activity.class, "S1003");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(history.findViewById(R.id.tv_search), "S1003"));
        assertEquals(1, registrations.getAdapter().getCount());
        assertTrue(TestBackEnd.shows(registrations.getAdapter().getView(0, null, registrations), "母猪耳牌号S1003"));
        // the registered boars are in the herd: 不合格测定's picker finds the second by his ear number
        String earnock = String.valueOf(((Map<?, ?>) pigs.get(1)).get("earnock"));
        NewBreedingTestingActivity test = TestBackEnd.fromMenu(main, "不合格测定", NewBreedingTestingActivity.class);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        test.findViewById(R.id.tv_batch).performClick();
        ChildbirthJobTest.pickFirst(test, com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber.QueryEarNumberToBreedingActivity.class, earnock);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(test.getWindow().getDecorView(), earnock));
        // and the selection-pig inquiry (query tab, 存栏, 选育猪) counts them in their batch
        main.findViewById(R.id.rb_query_main).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.tv_plan) != null);
        main.findViewById(R.id.tv_plan).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.seed_selection_pig) != null && main.findViewById(R.id.seed_selection_pig).isShown());
        main.findViewById(R.id.seed_selection_pig).performClick();
        TestBackEnd.waitFor(() -> main.findViewById(R.id.pig_data_list) != null && TestBackEnd.quiet());
        // the litter's batch (b-06): its sow P3001 and the two boars; beside it S1007's litter (WB2025-14), its seeded P3002
        assertEquals("WB2025-14|WB2025-14|母猪|1|公猪|0|PB2025-10|PB2025-10|母猪|1|公猪|2|", Rows.shown(main.findViewById(R.id.pig_data_list)));
        // a seeded suckling sow's litter is offered too: S3002's 10 piglets
        NewBreedingActivity other = TestBackEnd.fromMenu(main, "选育猪登记", NewBreedingActivity.class);
        other.findViewById(R.id.tv_earBrand).performClick();
        ChildbirthJobTest.pickFirst(other, QueryEarNumberToBreedingActivity.class, "S3002");
        assertEquals("窝产活仔数10头", ((TextView) other.findViewById(R.id.tv_liveNumber)).getText().toString());
        // two sows of her litter (no boar) registered dated yesterday on the form's calendar: the history's 今天 lists S1003's alone, 昨天 hers alone, 最近一个月 both
        other.findViewById(R.id.tv_date).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        TestBackEnd.tapDay(org.robolectric.shadows.ShadowDialog.getLatestDialog(), java.time.LocalDate.now().minusDays(1));
        ((EditText) other.findViewById(R.id.edit_num_mu)).setText("2");
        ((EditText) other.findViewById(R.id.edit_earBrand2)).setText("3");
        other.findViewById(R.id.tv_submit).performClick();
        android.app.Activity dated = TestBackEnd.open(NewBreedingDetailActivity.class, shadowOf(other).getNextStartedActivityForResult().intent);
        ListView sows = dated.findViewById(R.id.lv_data1);
        TestBackEnd.waitFor(() -> sows.getAdapter().getCount() == 2);
        // each sow's fields down to her teats show whole, one sow after the other; 提交 waits for the teats, then saves them
        shownInTurn(sows, 2, R.id.et_earNum, R.id.et_weight, R.id.et_rtNum_left, R.id.et_rtNum_right);
        assertFalse(dated.findViewById(R.id.tv_submit).isEnabled());
        for (int i = 0; i < 2; i++) {
            ((EditText) sows.getChildAt(i).findViewById(R.id.et_rtNum_left)).setText("7");
            ((EditText) sows.getChildAt(i).findViewById(R.id.et_rtNum_right)).setText("6");
        }
        assertTrue(dated.findViewById(R.id.tv_submit).isEnabled());
        dated.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(dated::isFinishing);
        List<?> registered = (List<?>) TestBackEnd.server().records("piglet/register").get(1).get("pigletRegisterAnimalItems");
        assertEquals("[7/6, 7/6]", registered.stream().map(p -> ((Map<?, ?>) p).get("bthLnippler") + "/" + ((Map<?, ?>) p).get("bthRnippler")).collect(java.util.stream.Collectors.toList()).toString());
        TestBackEnd.history(other, R.id.tv_history, QueryBreedingHistroyActivity.class, R.id.lv_main, "母猪耳牌号S1003");
        android.app.Activity ranges = TestBackEnd.shown();
        ListView listed = ranges.findViewById(R.id.lv_main);
        for (String[] range : new String[][] {{"昨天", "S3002"}, {"最近一个月", "S1003S3002"}, {"今天", "S1003"}}) {
            ranges.findViewById(R.id.tv_date).performClick();
            TestBackEnd.tapRange(ranges.getWindow().getDecorView(), range[0]);
            ranges.findViewById(R.id.tv_submit).performClick();
            TestBackEnd.waitFor(TestBackEnd::quiet);
            assertEquals(range[0], range[1], java.util.stream.IntStream.range(0, listed.getAdapter().getCount()).mapToObj(i -> Rows.shown(listed.getAdapter().getView(i, null, listed))
                    .replaceFirst(".*母猪耳牌号(S\\d+).*", "$1")).sorted().collect(java.util.stream.Collectors.joining()));
        }
        // a litter of a later week (S3003's, born 2026-12-03 as seeded) reads its own week
        NewBreedingActivity later = TestBackEnd.fromMenu(main, "选育猪登记", NewBreedingActivity.class);
        later.findViewById(R.id.tv_earBrand).performClick();
        ChildbirthJobTest.pickFirst(later, QueryEarNumberToBreedingActivity.class, "S3003");
        TestBackEnd.waitFor(() -> week("2026-12-03").substring(2).equals(((EditText) later.findViewById(R.id.edit_batch)).getText().toString()));
        // 删除 of the registration in its history takes the boars out of the herd: 不合格测定's picker no longer finds the second
        registrations.getAdapter().getView(0, null, registrations).findViewById(R.id.tv_slide_delete_item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("piglet/register").size() == 1);
        test.findViewById(R.id.tv_batch).performClick();
        android.app.Activity picker = TestBackEnd.open(com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber.QueryEarNumberToBreedingActivity.class,
                shadowOf(test).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((TextView) picker.findViewById(R.id.et_search)).setText(earnock);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView found = ((com.handmark.pulltorefresh.library.PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        assertEquals(found.getHeaderViewsCount() + found.getFooterViewsCount(), found.getAdapter().getCount());
    }

    /**
     * The detail's pigs of one sex as the user sees them: the other sex's empty list takes no room, every row of the list is
     * laid out, one below the other, and each of the fields shows whole once the screen is scrolled to it; the screen scrolls
     * on to 提交 below them.
     */
    private static void shownInTurn(ListView pigs, int count, int... fields) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View screen = pigs;
        while (screen != null && !(screen instanceof ScrollView)) {
            screen = screen.getParent() instanceof View ? (View) screen.getParent() : null;
        }
        assertTrue("the lists scroll with the screen", screen != null);
        android.app.Activity detail = (android.app.Activity) pigs.getContext();
        assertEquals("the other sex's empty list takes no room", 0, detail.findViewById(pigs.getId() == R.id.lv_data1 ? R.id.lv_data2 : R.id.lv_data1).getHeight());
        assertEquals(count, pigs.getChildCount());
        Rect seen = new Rect();
        for (int i = 0; i < count; i++) {
            assertTrue(i == 0 || pigs.getChildAt(i).getTop() >= pigs.getChildAt(i - 1).getBottom());
            for (int field : fields) {
                View v = pigs.getChildAt(i).findViewById(field);
                screen.scrollTo(0, top(v, screen));
                assertTrue("pig " + (i + 1) + "'s " + v.getResources().getResourceEntryName(field), v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
            }
        }
        View submit = detail.findViewById(R.id.tv_submit);
        screen.scrollTo(0, top(submit, screen));
        assertTrue(top(submit, screen) >= top(pigs, screen) + pigs.getHeight() && submit.getGlobalVisibleRect(seen) && seen.height() == submit.getHeight());
    }

    /** Where the view stands in the scrolled content. */
    private static int top(View v, View screen) {
        int top = 0;
        for (; v != screen; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    /** The ISO week of a seeded day as the farm counts it: the week-based year's last two digits, then the week (2026-12-18: 2651). */
    private static String week(String seeded) {
        java.time.LocalDate day = TestBackEnd.seeded(seeded);
        return String.format("%02d%02d", day.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) % 100, day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    }

    /** The litter picker lists each sow's litter once, as her farrowing gives it: of the sows S100x, S1003's and S1007's. */
    @Test
    public void litterPickerListsEachLitterOnce() {
        NewBreedingActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "选育猪登记", NewBreedingActivity.class);
        screen.findViewById(R.id.tv_earBrand).performClick();
        QueryEarNumberToBreedingActivity picker = TestBackEnd.open(QueryEarNumberToBreedingActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ((TextView) picker.findViewById(R.id.et_search)).setText("S100");
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        StringBuilder shown = new StringBuilder();
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
            shown.append(Rows.shown(rows.getAdapter().getView(i, null, rows))).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().matches("[^\n]*S1003[^\n]*\n[^\n]*S1007[^\n]*\n"));
    }

    /** S1003 scanned instead of picked: her litter fills the form as the picker's row does, and submit is offered. */
    @Test
    public void scannedSowCanBeRegistered() {
        NewBreedingActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "选育猪登记", NewBreedingActivity.class);
        screen.findViewById(R.id.img_QRCode).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "S1003,pig-003"));
        TextView sow = screen.findViewById(R.id.tv_batch);
        EditText batch = screen.findViewById(R.id.edit_batch);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && sow.length() > 0 && batch.length() == 2);
        assertEquals("S1003", sow.getText().toString());
        assertEquals("窝产活仔数10头", ((TextView) screen.findViewById(R.id.tv_liveNumber)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_num_gong)).setText("2");
        ((EditText) screen.findViewById(R.id.edit_earBrand2)).setText("1");
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void refusesMorePigsThanTheLitterHas() {
        NewBreedingActivity screen = pickLitter(TestBackEnd.openMainScreen(), "S1003");
        ((EditText) screen.findViewById(R.id.edit_num_mu)).setText("7");
        ((EditText) screen.findViewById(R.id.edit_num_gong)).setText("6");
        ((EditText) screen.findViewById(R.id.edit_earBrand2)).setText("1");
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("选育母猪数量+选育公猪数量不能大于窝产活仔数.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
