/*
 * Robolectric tests of the nanny-sow entry screen, run against the test back end. Each test opens
 * the main screen and this entry fresh in setUp. The helper fill then enters the sow's ear number,
 * picks her house and a weaned batch, and sets a litter of 12. The submitting test checks the
 * stored "nurse" record, then what the history, the fostering picker and the daily report show for
 * it. The refusal tests check that invalid input gives a toast and leaves the "nurse" store empty.
 * fill needs the ear-number lookup to fill position_tv before it uses the house picker.
 */
package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.foster.NewFosterActivity;
import com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity;
import com.brireno.smartpig.module.input.nannypig.NannyPigActivity;
import com.brireno.smartpig.module.input.nannypig.history.NannyPigHistoryActivity;
import com.brireno.smartpig.module.input.nannypig.selecthouseunite.SelectHouseUniteActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nanny sow: the sow, the house she nurses in, the weaned batch she takes, the litter size, submit. */
@RunWith(RobolectricTestRunner.class)
public class NannyPigJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * Kept for the whole test, so that later steps open other menu entries (fostering, the daily
     * report, a second nanny screen) from this same main screen.
     */
    private MainActivity main;
    private NannyPigActivity screen;

    /** The input tab's nanny sow entry. */
    @Before
    public void setUp() {
        main = TestBackEnd.openMainScreen();
        screen = TestBackEnd.fromMenu(main, "奶妈猪", NannyPigActivity.class);
    }

    /** S3003 suckling in SB2023-01 is offered her house's batches of suckling sows (SB2023-01). */
    @Test
    public void nannySowIsSubmitted() {
        String house = fill(screen, "S3003");
        assertEquals("分娩舍-分娩1单元", ((android.widget.TextView) screen.findViewById(R.id.position_tv)).getText().toString());
        // Runs the main thread's queued tasks left by fill's text entry and picks, so the screen's
        // state is settled before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.submit_btn).performClick();
        TestBackEnd.waitFor(() -> "录入成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 0 is this test's submission, since the refusal tests show the "nurse" store starts
        // empty.
        Map<String, Object> stored = TestBackEnd.server().records("nurse").get(0);
        assertEquals("pig-303", stored.get("animalId"));
        assertEquals(house, stored.get("toHouseId"));
        assertEquals("b-01", stored.get("toBatchId"));
        // 12 is the litter text fill typed into input_edit_nanny, sent as a number.
        assertEquals(12, ((Number) stored.get("beltNumber")).intValue());
        String rows = TestBackEnd.history(screen, R.id.history_btn, NannyPigHistoryActivity.class, R.id.lv_main, "S3003");
        // The history rows are joined with "|". The expected piece holds the litter, the batch
        // code, the parity, the wean batch, the seeded farrowing date, today's entry date, the
        // maker and the ear number.
        assertTrue(rows, rows.contains("带仔数|12  断奶数量 0|SB2023-01|胎次|3|WB2025-13|" + TestBackEnd.seeded("2026-12-03") + "|" + LocalDate.now() + "|张场长|S3003|"));
        // an ear number no nanny sow has: the search's popup says it found none
        Activity history = TestBackEnd.shown();
        history.findViewById(R.id.ear_tags_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) history.findViewById(R.id.input_ear_tags)).setText("S9999");
        // The null check comes before isShowing, because the search's popup may not exist yet
        // while the back end is still answering.
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("没有搜到该耳牌号", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tips)).getText().toString());
        // she suckles the 12 now, not her own 11: the fostering picker reads her litter so
        NewFosterActivity foster = TestBackEnd.fromMenu(main, "仔猪寄养", NewFosterActivity.class);
        foster.findViewById(R.id.tv_in_earnock).performClick();
        TestBackEnd.pick(foster, QueryEarNumberActivity.class, R.id.et_search, "S3003", R.id.lv_data, 0);
        String litter = ((TextView) foster.findViewById(R.id.tv_in_remarks)).getText().toString();
        // The picker reports the nursed litter of 12 from the first submit, where her own litter
        // was 11.
        assertTrue(litter, litter.endsWith("仔猪批次存栏12"));
        QueryJobsTest.assertDailyShows(main, R.id.tv_nanny_count, "1"); // today's daily report: her record under 奶妈
        // S1003's row shows her farrowing's date and batch code (分娩批次), as seeded
        NannyPigActivity nanny = TestBackEnd.fromMenu(main, "奶妈猪", NannyPigActivity.class);
        fill(nanny, "S1003");
        shadowOf(Looper.getMainLooper()).idle();
        nanny.findViewById(R.id.submit_btn).performClick();
        // The count is 2 because S3003's record is still stored, so a size check is enough to wait
        // for this second submit.
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("nurse").size() == 2);
        rows = TestBackEnd.history(nanny, R.id.history_btn, NannyPigHistoryActivity.class, R.id.lv_main, "S1003");
        assertTrue(rows, rows.contains("|WB2025-12|" + TestBackEnd.seeded("2026-11-25") + "|" + LocalDate.now() + "|张场长|S1003|"));
    }

    /** S1007, suckling 9 piglets, shows her weaning batch and litter. */
    @Test
    public void sowShowsHerLitter() {
        ((EditText) screen.findViewById(R.id.edit_earBrand)).setText("S1007");
        TextView position = screen.findViewById(R.id.position_tv);
        // Waits for the lookup to fill position_tv, so batch_tv and kid_num are read only after
        // the answer arrives.
        TestBackEnd.waitFor(() -> position.getText().length() > 0);
        assertEquals("WB2025-14", ((TextView) screen.findViewById(R.id.batch_tv)).getText().toString());
        assertEquals("9", ((TextView) screen.findViewById(R.id.kid_num)).getText().toString());
    }

    /** Weaning ticked (its count comes from the sow's litter) but its weight left empty: the screen's message, nothing stored. */
    @Test
    public void weaningWithoutWeightIsRefused() {
        fill(screen, "S3003");
        // Checked before the checkbox is ticked, to show that ticking is what reveals the weaning
        // inputs.
        assertEquals(false, screen.findViewById(R.id.weaning_weight).isShown()); // weaning not yet ticked: its inputs are hidden
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.checkbox_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.submit_btn).performClick();
        // The toast is read straight after the click without waiting, so this refusal happens on
        // the screen before anything is sent.
        assertEquals("断奶重不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("nurse").isEmpty());
    }

    /** A litter count with a fraction: the screen's message, nothing stored. */
    @Test
    public void fractionalLitterIsRefused() {
        fill(screen, "S3003");
        ((EditText) screen.findViewById(R.id.input_edit_nanny)).setText("2.5");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.submit_btn).performClick();
        assertEquals("带仔数请输入整数", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("nurse").isEmpty());
    }

    /** The sow, her house (the first offered), the first weaned batch and a litter of 12; returns the house id. */
    private static String fill(NannyPigActivity screen, String sow) {
        ((EditText) screen.findViewById(R.id.edit_earBrand)).setText(sow);
        TextView position = screen.findViewById(R.id.position_tv);
        TestBackEnd.waitFor(() -> position.getText().length() > 0);

        screen.findViewById(R.id.house_unit_btn).performClick();
        // Robolectric records the intent but does not launch the picker. The picker is therefore
        // built from that intent, and its result is handed back by receiveResult below.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectHouseUniteActivity houses = Robolectric.buildActivity(SelectHouseUniteActivity.class, pick).setup().get();
        ExpandableListView list = houses.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        // Clicks flat position 0, the list's first row, and then waits for the picker to set its
        // result.
        list.performItemClick(null, 0, 0);
        TestBackEnd.waitFor(() -> shadowOf(houses).getResultIntent() != null);
        String house = shadowOf(houses).getResultIntent().getStringExtra("pigHouseId");
        // Delivers the picker's result to the screen under the original request, as the framework
        // would when the picker finishes.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(houses).getResultIntent());

        screen.findViewById(R.id.batch_btn).performClick();
        // The batch choices appear in a popup window, not in the activity's own views, so findList
        // searches the popup's content view.
        ListView batches = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        TestBackEnd.waitFor(() -> batches.getAdapter().getCount() > 0);
        batches.performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.input_edit_nanny)).setText("12");
        return house;
    }

    /**
     * Depth-first search that returns the first ListView in document order, or null if the tree
     * has none. The loop condition stops at once for a view that is not a ViewGroup.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }
}
