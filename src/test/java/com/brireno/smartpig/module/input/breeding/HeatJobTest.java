package com.brireno.smartpig.module.input.breeding;


import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.heat.newHeat.NewHeatActivity;
import com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat.QueryEarnockForHeatActivity;
import com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy.QueryHeatHistroyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Heat check of one sow. */
@RunWith(RobolectricTestRunner.class)
public class HeatJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static NewHeatActivity checkSow(String earnock) {
        NewHeatActivity screen = Breeding.open("查情", NewHeatActivity.class);
        Breeding.click(screen, R.id.tv_earnock);
        TestBackEnd.pick(screen, QueryEarnockForHeatActivity.class, earnock);
        Breeding.tapItem(screen, R.id.rv_data, 0);
        Breeding.tapItem(screen, R.id.rv_estrusExceptionCause, 0);
        return screen;
    }

    /** A sow picked from the farm's sows, her behaviour and cause from the farm's lists are stored. */
    @Test
    public void heatIsStored() {
        NewHeatActivity screen = checkSow("S1002");
        assertFalse(screen.findViewById(R.id.tv_selected_operator).isShown()); // no hand-over on this farm: no operator row
        android.view.ViewGroup causes = TestBackEnd.laidOut(screen).findViewById(R.id.rv_estrusExceptionCause); // laid out as a phone, the two chip lists leave no blank band: 提交 follows the causes' last row (less than a row's height below it)
        assertTrue(screen.findViewById(R.id.tv_submit).getTop() - causes.getTop() - causes.getChildAt(causes.getChildCount() - 1).getBottom() < causes.getChildAt(0).getHeight());
        Breeding.click(screen, R.id.tv_submit);
        Breeding.waitToast("保存成功.");
        Map<String, Object> stored = TestBackEnd.server().records("heat").get(0);
        assertEquals("pig-002", stored.get("animalId"));
        assertEquals("S1002", stored.get("earnock"));
        assertEquals("heat_behave_standing", stored.get("behave"));
        assertEquals("estrus_normal", stored.get("estrusExceptionCause"));
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryHeatHistroyActivity.class, R.id.lv_main, "S1002");
        assertTrue(rows, !rows.contains("null") && rows.contains("发情日期" + LocalDate.now().toString().replace('-', '/') + "|S1002|") && rows.contains("|静立反射|无异常|张场长"));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_main), "S1002")); // the box the adapter tints for records entered on another day holds the row
    }

    /** A gilt (reserve sow) needs her weight; without it nothing is sent. */
    @Test
    public void giltNeedsWeight() {
        NewHeatActivity screen = checkSow("S1006");
        Breeding.click(screen, R.id.tv_submit);
        assertEquals("请输入正确的体重.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("heat").isEmpty());
    }
}
