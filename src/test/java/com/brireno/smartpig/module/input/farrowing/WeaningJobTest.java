package com.brireno.smartpig.module.input.farrowing;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity;
import com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferYoungPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.input.weaning.record.WeaningRecordActivity;
import com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning.QueryEarnockForWeaningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weaning of one sow: pick the nursing sow, enter head count and litter weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class WeaningJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /** Weaned, S1003 is suckling no more: 种猪死亡 takes her. */
    @Test
    public void weaningIsSubmitted() {
        MainActivity main = TestBackEnd.openMainScreen();
        NewWeaningActivity screen = pickSow(main);
        assertEquals(false, screen.findViewById(R.id.edit_totalWeigh).isShown()); // the 称重 tab's input is not on the 断奶 tab
        // the sows due to wean, as the to-do list counts them
        TextView due = screen.findViewById(R.id.txt_weaningPlanCount);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && due.getText().toString().matches("\\d+头"));
        int dueBefore = Integer.parseInt(due.getText().toString().replace("头", ""));
        int seeded = TestBackEnd.server().records("wean").size();
        ((EditText) screen.findViewById(R.id.edit_weaningCount)).setText("10");
        ((EditText) screen.findViewById(R.id.edit_weight)).setText("65");
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("wean").size() > seeded);
        Map<String, Object> stored = TestBackEnd.server().records("wean").get(seeded);
        assertEquals("pig-003", stored.get("animalId"));
        assertEquals(10, ((Number) stored.get("startes")).intValue());
        assertEquals(65.0, ((Number) stored.get("starteWeight")).doubleValue(), 0.01);
        // today's totals count her and her 10 piglets
        TestBackEnd.waitFor(() -> "断奶母猪头数1".equals(((TextView) screen.findViewById(R.id.tv_sowCount)).getText().toString()));
        assertEquals("断奶仔猪头数10", ((TextView) screen.findViewById(R.id.tv_starteQuantityCount)).getText().toString());
        // weaned, she is due no more; the 称重 tab weighs the day's 10 piglets: its 提交 can be pressed once their weight is in
        TestBackEnd.waitFor(() -> ((dueBefore - 1) + "头").equals(due.getText().toString()));
        // the cleared form holds no sow: a head count alone cannot be sent
        ((EditText) screen.findViewById(R.id.edit_weaningCount)).setText("10");
        assertEquals(false, screen.findViewById(R.id.tv_submit).isEnabled());
        screen.findViewById(R.id.ll_weigh).performClick();
        TestBackEnd.waitFor(() -> "当日断奶仔猪10头".equals(((TextView) screen.findViewById(R.id.tv_zizhu_number)).getText().toString()));
        ((EditText) screen.findViewById(R.id.edit_totalWeigh)).setText("65");
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
        screen.findViewById(R.id.ll_weaning).performClick();
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, WeaningRecordActivity.class, R.id.lv_main, "S1003");
        assertTrue(rows, rows.contains("断奶日期" + LocalDate.now() + "|S1003|") && rows.contains("|(分娩舍分娩1单元,空怀0天)|断奶头数|10|黑猪头数|0|断奶窝重|65.00kg|"));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_main), "S1003")); // the box the adapter tints for records entered on another day holds the row
        // 最近一个月 lists the seeded weanings of S1002 and S3001 too: each row names its maker and time as hers does, none reads null
        android.app.Activity history = TestBackEnd.shown();
        history.findViewById(R.id.fl_date).performClick();
        TestBackEnd.tapRange(history.getWindow().getDecorView(), "最近一个月");
        history.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && tinted.getAdapter().getCount() == 3);
        StringBuilder month = new StringBuilder();
        for (int i = 0; i < tinted.getAdapter().getCount(); i++) {
            month.append(Rows.shown(tinted.getAdapter().getView(i, null, tinted))).append('\n');
        }
        for (String[] row : new String[][] {{"S1003", LocalDate.now().toString(), "\\d{4}-\\d{2}-\\d{2}"}, {"S1002", TestBackEnd.seeded("2026-12-11").toString(), TestBackEnd.seeded("2026-12-11").toString()}, {"S3001", TestBackEnd.seeded("2026-12-06").toString(), TestBackEnd.seeded("2026-12-06").toString()}}) {
            // the seeded ones were made on their weaning day
            assertTrue(month.toString(), month.toString().matches("(?s).*断奶日期" + row[1] + "\\|" + row[0] + "\\|[^\n]*\\|张场长    " + row[2] + " \\d{2}:\\d{2}\\|.*"));
        }
        NewDieBoarActivity death = TestBackEnd.fromMenu(main, "种猪死亡", NewDieBoarActivity.class);
        shadowOf(death).clearNextStartedActivities();
        death.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(death, InputDiePigCodeActivity.class, R.id.et_code, "S1003", R.id.lv_code, 0);
        TestBackEnd.waitFor(() -> "S1003".equals(((TextView) death.findViewById(R.id.tv_earnock)).getText().toString()));
        QueryJobsTest.assertDailyShows(main, R.id.tv_wean_count, "10"); // today's daily report: her 10 piglets weaned
        // her 10 weaned stand as her litter's wean batch WB2025-12 on 分娩1单元: 仔猪死亡's 断奶仔猪 offers it, a death of 2 leaves 8; 仔猪转群 offers it
        NewDiePigActivity piglets = TestBackEnd.fromMenu(main, "仔猪死亡", NewDiePigActivity.class);
        piglets.findViewById(R.id.rb_boar).performClick();
        shadowOf(piglets).clearNextStartedActivities();
        piglets.findViewById(R.id.fl_to_farm).performClick();
        TestBackEnd.pickPlace(piglets, SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        DeathJobsTest.offers(piglets, "WB2025-12", "存栏10");
        piglets.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(piglets, InputDiePigCodeActivity.class, R.id.et_code, "WB2025-12", R.id.lv_code, 0);
        DeathJobsTest.fill(piglets, "压死", "2", "");
        shadowOf(Looper.getMainLooper()).idle();
        piglets.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/salepigdeath").isEmpty());
        DeathJobsTest.offers(piglets, "WB2025-12", "存栏8");
        TransferYoungPigActivity young = TestBackEnd.fromMenu(main, "仔猪转群", TransferYoungPigActivity.class);
        young.findViewById(R.id.fl_batch_code).performClick();
        assertEquals("WB2025-12", TestBackEnd.pick(young, TransPigInputBatchActivity.class, R.id.et_batch_code, "WB2025-12", R.id.lv_code, 0).getStringExtra("batchCode"));
    }

    /** Head count without litter weight, or more black piglets than weaned ones: refused, nothing sent. */
    @Test
    public void refusesInconsistentCounts() {
        NewWeaningActivity screen = pickSow(TestBackEnd.openMainScreen());
        int seeded = TestBackEnd.server().records("wean").size();
        ((EditText) screen.findViewById(R.id.edit_weaningCount)).setText("10");
        ((EditText) screen.findViewById(R.id.edit_weight)).setText("65");
        ((EditText) screen.findViewById(R.id.edit_blackPigCount)).setText("11");
        screen.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("黑猪头数不能大于断奶头数.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(seeded, TestBackEnd.server().records("wean").size());
        // the due list's two sort headers are one choice: ticking 哺乳天数 unticks 耳牌号
        screen.findViewById(R.id.ll_waitList).performClick();
        android.app.Dialog due = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        due.findViewById(R.id.rb_earTag).performClick();
        due.findViewById(R.id.rb_attribute).performClick();
        assertEquals(false, ((android.widget.RadioButton) due.findViewById(R.id.rb_earTag)).isChecked());
    }

    /** A litter weight with both its decimals typed takes a digit typed before its point: 6.55 becomes 16.55. */
    @Test
    public void litterWeightTakesADigitTypedBeforeItsPoint() {
        NewWeaningActivity screen = pickSow(TestBackEnd.openMainScreen());
        EditText weight = screen.findViewById(R.id.edit_weight);
        weight.setText("6.55");
        weight.getText().insert(0, "1");
        assertEquals("16.55", weight.getText().toString());
    }

    /** The input tab's weaning entry and the nursing sow S1003 picked from its picker's rows. */
    private static NewWeaningActivity pickSow(MainActivity main) {
        NewWeaningActivity screen = TestBackEnd.fromMenu(main, "断奶", NewWeaningActivity.class);
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, QueryEarnockForWeaningActivity.class, "S1003");
        assertEquals("S1003", ((TextView) screen.findViewById(R.id.tv_earnock)).getText().toString());
        return screen;
    }
}
