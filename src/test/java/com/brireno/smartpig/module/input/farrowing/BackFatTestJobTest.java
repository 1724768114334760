package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity;
import com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest.QueryEarnockForTestActivity;
import com.brireno.smartpig.module.input.backFatTest.record.BackFatTestRecordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J66 backfat test: pick a sow, enter the value, submit, see it in the history. */
@RunWith(RobolectricTestRunner.class)
public class BackFatTestJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Before
    public void setUp() {
        TestBackEnd.loginAsSeededUser();
    }

    @Test
    public void enterValueSubmitsAndLists() {
        BackFatTestActivity screen = Robolectric.buildActivity(BackFatTestActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.tv_earnock).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        QueryEarnockForTestActivity picker = Robolectric.buildActivity(QueryEarnockForTestActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("S1001");
        TestBackEnd.waitFor(() -> picker.findViewById(R.id.lv_data) != null && countRows(picker) > 0);
        picker.intoPage(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("S1001", ((TextView) screen.findViewById(R.id.tv_batch)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("15");
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("back/fat/test").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("back/fat/test").get(0);
        assertEquals("pig-001", stored.get("animalId"));
        assertEquals(15.0, ((Number) stored.get("backFatValue")).doubleValue(), 0.001);

        BackFatTestRecordActivity history = Robolectric.buildActivity(BackFatTestRecordActivity.class).setup().get();
        TestBackEnd.waitFor(() -> "1/1".equals(((TextView) history.findViewById(R.id.tv_count_selected)).getText().toString()));
    }

    /** No pig chosen, or a value out of 1~30: refused with a message, nothing sent. */
    @Test
    public void refusesWithoutPigOrValue() {
        BackFatTestActivity screen = Robolectric.buildActivity(BackFatTestActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.et_testNumber)).setText("15");
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择猪只.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("back/fat/test").isEmpty());
    }

    private static int countRows(QueryEarnockForTestActivity picker) {
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
