package com.brireno.smartpig.module.input.reserve;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.newBreedingTesting.NewBreedingTestingActivity;
import com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J62 unqualified test of one pig: pick a selection piglet by ear tag, tick a reason, submit. */
@RunWith(RobolectricTestRunner.class)
public class BreedingTestingJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void testPickedPiglet() {
        TestBackEnd.loginAsSeededUser();
        NewBreedingTestingActivity screen = Robolectric.buildActivity(NewBreedingTestingActivity.class, new Intent()).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.rv_data);
        TextView date = screen.findViewById(R.id.tv_date);
        TestBackEnd.waitFor(() -> date.getText().length() > 0 && reasons.getChildCount() == 2);
        screen.findViewById(R.id.tv_batch).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        QueryEarNumberToBreedingActivity picker = Robolectric.buildActivity(QueryEarNumberToBreedingActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("P3001");
        ListView rows = ((PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        picker.intoPage(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        reasons.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("piglettest").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("piglettest").get(0);
        assertEquals("pig-101", stored.get("pigletId"));
        assertEquals("P3001", stored.get("earnock"));
        assertEquals(Arrays.asList("piglet_unqualified_reason-1"), stored.get("reasons"));
    }

    @Test
    public void testWithoutEarTagIsRefused() {
        TestBackEnd.loginAsSeededUser();
        NewBreedingTestingActivity screen = Robolectric.buildActivity(NewBreedingTestingActivity.class, new Intent()).setup().get();
        TestBackEnd.waitFor(TestBackEnd::quiet);
        int stored = TestBackEnd.server().records("piglettest").size();
        screen.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入不合格耳牌号.", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("piglettest").size());
    }
}
