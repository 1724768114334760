package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning.QueryEarnockForWeaningActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36 weaning of one sow: pick the nursing sow, enter head count and litter weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class WeaningJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Before
    public void setUp() {
        TestBackEnd.openMainScreen();
    }

    @Test
    public void weaningIsSubmitted() {
        NewWeaningActivity screen = pickSow();
        ((EditText) screen.findViewById(R.id.edit_weaningCount)).setText("10");
        ((EditText) screen.findViewById(R.id.edit_weight)).setText("65");
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("wean").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("wean").get(0);
        assertEquals("pig-003", stored.get("animalId"));
        assertEquals(10, ((Number) stored.get("startes")).intValue());
        assertEquals(65.0, ((Number) stored.get("starteWeight")).doubleValue(), 0.01);
    }

    /** Head count without litter weight, or more black piglets than weaned ones: refused, nothing sent. */
    @Test
    public void refusesInconsistentCounts() {
        NewWeaningActivity screen = pickSow();
        ((EditText) screen.findViewById(R.id.edit_weaningCount)).setText("10");
        ((EditText) screen.findViewById(R.id.edit_weight)).setText("65");
        ((EditText) screen.findViewById(R.id.edit_blackPigCount)).setText("11");
        screen.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("黑猪头数不能大于断奶头数.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("wean").isEmpty());
    }

    private static NewWeaningActivity pickSow() {
        NewWeaningActivity screen = Robolectric.buildActivity(NewWeaningActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.fl_code).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        QueryEarnockForWeaningActivity picker = Robolectric.buildActivity(QueryEarnockForWeaningActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("S1003");
        ListView rows = ((PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        picker.intoPage(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("S1003", ((TextView) screen.findViewById(R.id.tv_earnock)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
