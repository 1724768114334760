package com.brireno.smartpig.module.input.prescription;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.response.CoughDailyHouse;
import com.brireno.smartpig.module.input.cough.CoughActivity;
import com.brireno.smartpig.module.input.cough.coughUnitInfo.CoughUnitDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J90 cough monitoring: the farm's alarm thresholds and the daily report of its houses are shown. */
@RunWith(RobolectricTestRunner.class)
public class CoughJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void showsThresholdsAndDailyReport() {
        TestBackEnd.loginAsSeededUser();
        CoughActivity screen = Robolectric.buildActivity(CoughActivity.class, new Intent()).setup().get();
        ListView houses = screen.findViewById(R.id.lv_item);
        TestBackEnd.waitFor(() -> houses.getAdapter().getCount() == 1);
        assertEquals("正常70-100", ((TextView) screen.findViewById(R.id.txt_cough_normal)).getText().toString());
        assertEquals("育肥舍", ((CoughDailyHouse) houses.getAdapter().getItem(0)).getHouseName());
    }

    @Test
    public void feedbackWithoutReasonIsRefused() {
        TestBackEnd.loginAsSeededUser();
        CoughActivity screen = Robolectric.buildActivity(CoughActivity.class, new Intent()).setup().get();
        ListView houses = screen.findViewById(R.id.lv_item);
        TestBackEnd.waitFor(() -> houses.getAdapter().getCount() == 1);
        GridView units = houses.getAdapter().getView(0, null, houses).findViewById(R.id.gv_location);
        units.performItemClick(null, 0, 0);
        CoughUnitDetailActivity unit = Robolectric.buildActivity(CoughUnitDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        int stored = TestBackEnd.server().records("cough/feedback").size();
        unit.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择咳嗽疑似原因", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("cough/feedback").size());
    }
}
