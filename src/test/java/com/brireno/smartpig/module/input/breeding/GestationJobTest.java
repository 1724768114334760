package com.brireno.smartpig.module.input.breeding;

import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation.QueryEarnockForGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy.QueryGestationHistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating.QuerySowEarnockForMating;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pregnancy check. */
@RunWith(RobolectricTestRunner.class)
public class GestationJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /**
     * A sow picked from the farm's sows and a result from the farm's list are stored as a check; the history lists it.
     * 妊损猪调栏 (the screen for failed pregnancies) refuses her read by the ear-tag reader before the check, takes her after,
     * 配种 offers her as not pregnant, and the daily report's 繁殖 tab counts the check.
     */
    @Test
    public void pregnancyCheckIsStored() {
        assertEquals("0", scannedForFailedPregnancy(Breeding.open("妊损猪调栏", ToOtherPigTransferActivity.class)));
        NewGestationActivity screen = checked("S1001", 0);
        Breeding.waitToast("保存成功.");
        Map<String, Object> stored = TestBackEnd.server().records("gestation").get(0);
        assertEquals("pig-001", stored.get("animalId"));
        assertEquals("S1001", stored.get("earnock"));
        assertEquals("preg_check_negative", stored.get("gestationResult"));
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryGestationHistroyActivity.class, R.id.lv_main, "|S1001|");
        assertTrue(rows, !rows.contains("null") && rows.contains("妊检日期" + LocalDate.now() + "|S1001|(3胎    空怀0天)|阴性||张场长"));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_main), "S1001")); // the box the adapter tints for records entered on another day holds the row
        assertEquals("1", scannedForFailedPregnancy(TestBackEnd.fromMenu(Breeding.main, "妊损猪调栏", ToOtherPigTransferActivity.class)));
        // not pregnant now: 配种 offers her as 空怀 from the check's day
        NewMatingActivity mating = TestBackEnd.fromMenu(Breeding.main, "配种", NewMatingActivity.class);
        mating.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(mating, QuerySowEarnockForMating.class, "S1001");
        String sow = ((TextView) mating.findViewById(R.id.tv_liveNumber)).getText().toString();
        assertTrue(sow, sow.endsWith("空怀  0天  长白  丹系"));
        // the daily report's 繁殖 tab counts the day's check by its result
        QueryJobsTest.assertDailyShows(Breeding.main, R.id.tv_pregcheck_count, "1");
        assertEquals("阴性头数1头", ((TextView) Breeding.main.findViewById(R.id.tv_negativepig_count)).getText().toString());
        // and S1008's 返情 of the same day with it
        checked("S1008", 1);
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("gestation").size() == 2);
        QueryJobsTest.assertDailyShows(Breeding.main, R.id.tv_pregcheck_count, "2");
        assertEquals("返情1头", ((TextView) Breeding.main.findViewById(R.id.tv_returnedrstrus_count)).getText().toString());
    }

    /** From the menu's 妊检, picks the sow and the result at a position of the farm's list and submits the check. */
    private static NewGestationActivity checked(String earnock, int result) {
        NewGestationActivity screen = TestBackEnd.fromMenu(Breeding.main, "妊检", NewGestationActivity.class);
        Breeding.click(screen, R.id.tv_earnock);
        TestBackEnd.pick(screen, QueryEarnockForGestationActivity.class, earnock);
        Breeding.tapItem(screen, R.id.rv_data, result);
        Breeding.click(screen, R.id.tv_submit);
        return screen;
    }

    /** On the transfer screen's ear-tag page for 配怀舍 配怀2单元, the reader reads S1001's tag: how many pigs the page then holds. */
    private static String scannedForFailedPregnancy(ToOtherPigTransferActivity transfer) {
        Breeding.click(transfer, R.id.rb_earnock);
        View page = transfer.mFragments.get(1).getView();
        page.findViewById(R.id.fl_house).performClick();
        TestBackEnd.pickPlace(transfer, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀2单元");
        transfer.readScan("E9001");
        TestBackEnd.waitFor(TestBackEnd::quiet);
        return ((TextView) page.findViewById(R.id.tv_input_earnock)).getText().toString();
    }
}
