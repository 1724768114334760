package com.brireno.smartpig.module.input.breeding;


import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy.QueryEstrusHistroyActivity;
import com.brireno.smartpig.module.input.estrus.newEstrus.NewEstrusActivity;
import com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus.QueryEarnockForEstrusActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Designate a teaser (heat-check) boar. */
@RunWith(RobolectricTestRunner.class)
public class EstrusJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static NewEstrusActivity pickBoar() {
        NewEstrusActivity screen = Breeding.open("转查情公猪", NewEstrusActivity.class);
        Breeding.click(screen, R.id.tv_earBrand);
        TestBackEnd.pick(screen, QueryEarnockForEstrusActivity.class, "B2002");
        return screen;
    }

    /** A boar picked from the farm's boars and two reasons from the farm's list are stored. */
    @Test
    public void teaserBoarIsStored() {
        NewEstrusActivity screen = pickBoar();
        Breeding.click(screen, R.id.tv_reasons);
        Breeding.choose(0);
        Breeding.choose(1).findViewById(R.id.tv_ok).performClick();
        Breeding.click(screen, R.id.tv_submit);
        Breeding.waitToast("保存成功.");
        Map<String, Object> stored = TestBackEnd.server().records("estrus").get(0);
        assertEquals("pig-007", stored.get("animalId"));
        assertEquals("estrus_reason-1,estrus_reason-2", stored.get("estrusReason"));
        // the history names each of the two reasons
        String rows = TestBackEnd.history(screen, R.id.tv_history, QueryEstrusHistroyActivity.class, R.id.lv_main, "|B2002|");
        assertTrue(rows, !rows.contains("null") && rows.contains("|性欲旺盛,精液品质差|张场长") && rows.contains("转查情日期" + LocalDate.now() + "|B2002|"));
        android.widget.ListView tinted = TestBackEnd.shown().findViewById(R.id.lv_main);
        assertTrue(TestBackEnd.shows(tinted.getAdapter().getView(0, null, tinted).findViewById(R.id.ll_main), "B2002")); // the box the adapter tints for records entered on another day holds the row
        // 昨天 holds none: the empty list's foot counts none, not today's 1/1
        android.app.Activity history = TestBackEnd.shown();
        history.findViewById(R.id.tv_date).performClick();
        TestBackEnd.tapRange(history.getWindow().getDecorView(), "昨天");
        history.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("0/0", ((android.widget.TextView) history.findViewById(R.id.tv_count_selected)).getText().toString());
    }

    /** Without a reason the record is refused. */
    @Test
    public void reasonIsRequired() {
        NewEstrusActivity screen = pickBoar();
        Breeding.click(screen, R.id.tv_submit);
        assertEquals("请至少选择一项原因.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("estrus").isEmpty());
    }
}
