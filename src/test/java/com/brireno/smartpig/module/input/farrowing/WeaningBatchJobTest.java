package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.weaningBatch.WeaningBatchActivity;
import com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch.QueryWeaningBatchActivity;
import com.brireno.smartpig.module.input.weaningBatch.weaningBatchs.WeaningBatchsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J37 batch weaning: pick the batch, weigh the litters of its sows, submit. */
@RunWith(RobolectricTestRunner.class)
public class WeaningBatchJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Before
    public void setUp() {
        TestBackEnd.openMainScreen();
    }

    @Test
    public void batchWeaningIsSubmitted() {
        WeaningBatchsActivity sows = openBatch();
        ((EditText) sows.findViewById(R.id.edit_total_weight)).setText("60");
        sows.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("weanbatch/weanbath").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("weanbatch/weanbath").get(0);
        assertEquals("60", stored.get("sumWeight"));
        Map<?, ?> sow = (Map<?, ?>) ((List<?>) stored.get("detailList")).get(0);
        assertEquals("pig-003", sow.get("animalId"));
        assertEquals(10, ((Number) sow.get("quantity")).intValue());
    }

    /** The batch's litters without the total weaning weight: the screen's message, nothing stored. */
    @Test
    public void missingWeightIsRefused() {
        WeaningBatchsActivity sows = openBatch();
        sows.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入断奶总重", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("weanbatch/weanbath").isEmpty());
    }

    /** Picks batch SB2023 on the first screen and opens its sows the way its submit button does. */
    private static WeaningBatchsActivity openBatch() {
        WeaningBatchActivity screen = Robolectric.buildActivity(WeaningBatchActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.et_weaningBatch).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        QueryWeaningBatchActivity picker = Robolectric.buildActivity(QueryWeaningBatchActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("SB2023");
        ListView rows = ((PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        picker.intoPage(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("b-01", next.getStringExtra("batchId"));

        WeaningBatchsActivity sows = Robolectric.buildActivity(WeaningBatchsActivity.class, next).setup().get();
        ExpandableListView units = sows.findViewById(R.id.exlist_data);
        TestBackEnd.waitFor(() -> units.getExpandableListAdapter() != null && units.getExpandableListAdapter().getGroupCount() == 1);
        return sows;
    }
}
