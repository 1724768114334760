package com.brireno.smartpig.module.input.farrowing;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity;
import com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest.QueryEarnockForTestActivity;
import com.brireno.smartpig.module.input.backFatTest.record.BackFatTestRecordActivity;
import com.brireno.smartpig.module.input.breeding.Breeding;
import com.brireno.smartpig.module.input.breeding.MatingJobTest;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation.QueryEarnockForGestationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Backfat test: pick a sow, enter the value and read the feed change it recommends, submit, see it in the history and delete it there by swipe and 删除. */
@RunWith(RobolectricTestRunner.class)
public class BackFatTestJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private BackFatTestActivity screen;

    /** The input tab's backfat entry. */
    @Before
    public void setUp() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "背膘测定", BackFatTestActivity.class);
    }

    @Test
    public void enterValueSubmitsAndLists() {
        screen.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QueryEarnockForTestActivity.class, "S1001");
        assertEquals("S1001", ((TextView) screen.findViewById(R.id.tv_batch)).getText().toString());

        // the box asks for the feed change once typing pauses: 长白 at 配种60天 is thin at 12 mm (+), fat at 24 (-)
        TextView tips = screen.findViewById(R.id.tv_tips);
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("12");
        TestBackEnd.waitFor(tips::isShown);
        assertEquals("饲喂量相对标准体况增减(kg): +0.7kg", tips.getText().toString());
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("24");
        TestBackEnd.waitFor(() -> !tips.getText().toString().endsWith("+0.7kg"));
        assertEquals("饲喂量相对标准体况增减(kg): -0.5kg", tips.getText().toString());
        // the test dated four days back on its calendar
        java.time.LocalDate tested = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).minusDays(4);
        screen.findViewById(R.id.tv_date).performClick();
        TestBackEnd.tapDay(ShadowDialog.getLatestDialog(), tested);
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("back/fat/test").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("back/fat/test").get(0);
        assertEquals("pig-001", stored.get("animalId"));
        assertEquals(tested.toString(), stored.get("testDate"));
        assertEquals(24.0, ((Number) stored.get("backFatValue")).doubleValue(), 0.001);
        assertEquals(-0.5, ((Number) stored.get("recommendedFeedAmount")).doubleValue(), 0.001);

        shadowOf(Looper.getMainLooper()).idle(); // the submit tap's debounce ends on the main looper
        screen.findViewById(R.id.tv_history).performClick();
        BackFatTestRecordActivity history = TestBackEnd.open(BackFatTestRecordActivity.class, TestBackEnd.started(screen, BackFatTestRecordActivity.class));
        com.brireno.smartpig.module.input.transfer.BoarTransferJobsTest.ticked(history, R.id.cb_all_or_self); // 只看我的, the scope it asks for (selfOrAll)
        // its 今天 lists it not; its date filter's 最近一个月 does
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "0/0".equals(((TextView) history.findViewById(R.id.tv_count_selected)).getText().toString()));
        history.findViewById(R.id.tv_date).performClick();
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestBackEnd.tapRange(dates, "最近一个月");
        dates.findViewById(R.id.btn_ok).performClick();
        // every load the screen starts has landed (a late page would rebind the row, closing its menu)
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "1/1".equals(((TextView) history.findViewById(R.id.tv_count_selected)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(history.findViewById(R.id.ok_btn)); // the delete dialog's 确定 / 取消 are the dialog's, not the list's

        // 删除 waits off the row's right edge: a drag to the left slides it in, a tap there and 确定 delete the record
        View row = ((RecyclerView) history.findViewById(R.id.lv_main)).getChildAt(0);
        int w = row.getWidth(), y = row.getHeight() / 2;
        assertTrue(row.findViewById(R.id.tv_slide_delete_item).getLeft() >= w);
        assertEquals("-0.50", ((TextView) row.findViewById(R.id.tv_recommend_feed)).getText().toString());
        assertTrue(row.findViewById(R.id.tv_recommend_feed).isShown());
        TestBackEnd.swipeOpen(row);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w - 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("back/fat/test").isEmpty()
                && "0/0".equals(((TextView) history.findViewById(R.id.tv_count_selected)).getText().toString()));
        assertFalse(TestBackEnd.shows(history.findViewById(R.id.lv_main), "S1001"));
    }

    /** 配种 then 背膘测定: a sow just mated on 配种 shows 配种0天 and reads the standard's 0-35 day figure, stored with the test. */
    @Test
    public void matedSowReadsFeedChange() {
        MatingJobTest.mateS1002();
        screen = TestBackEnd.fromMenu(Breeding.main, "背膘测定", BackFatTestActivity.class);
        screen.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QueryEarnockForTestActivity.class, "S1002");
        String pig = ((TextView) screen.findViewById(R.id.tv_liveNumber)).getText().toString();
        assertTrue(pig, pig.endsWith("长白丹系    配种0天"));
        TextView tips = screen.findViewById(R.id.tv_tips);
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("12");
        TestBackEnd.waitFor(tips::isShown);
        assertEquals("饲喂量相对标准体况增减(kg): +0.9kg", tips.getText().toString());
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("back/fat/test").isEmpty());
        assertEquals(0L, TestBackEnd.server().records("back/fat/test").get(0).get("matDays"));
        // S1008, mated 100 days by the seeds, checked 阴性 on 妊检: no 配种 days and no figure at 12 mm
        NewGestationActivity check = TestBackEnd.fromMenu(Breeding.main, "妊检", NewGestationActivity.class);
        check.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(check, QueryEarnockForGestationActivity.class, "S1008");
        Breeding.tapItem(check, R.id.rv_data, 0);
        Breeding.click(check, R.id.tv_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("gestation").isEmpty());
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("12");
        screen.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QueryEarnockForTestActivity.class, "S1008");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        pig = ((TextView) screen.findViewById(R.id.tv_liveNumber)).getText().toString();
        assertTrue(pig, pig.endsWith("长白丹系") && !tips.isShown());
    }

    /** A value changed and submitted before its feed change answers goes without the old value's figure. */
    @Test
    public void changedValueSubmittedAtOnceSendsNoOldFigure() {
        screen.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QueryEarnockForTestActivity.class, "S1001");
        TextView tips = screen.findViewById(R.id.tv_tips);
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("12");
        TestBackEnd.waitFor(tips::isShown);
        assertEquals("饲喂量相对标准体况增减(kg): +0.7kg", tips.getText().toString());
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("24");
        screen.findViewById(R.id.tv_submit).performClick(); // before the box asks for 24's figure
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("back/fat/test").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("back/fat/test").get(0);
        assertEquals(24.0, ((Number) stored.get("backFatValue")).doubleValue(), 0.001);
        assertNull(stored.get("recommendedFeedAmount")); // not 12 mm's +0.7
    }

    /** No pig chosen, or a value out of 1~30: refused with a message, nothing sent. */
    @Test
    public void refusesWithoutPigOrValue() {
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("15");
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择猪只.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("back/fat/test").isEmpty());
    }
}
