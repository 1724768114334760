package com.brireno.smartpig.module.input.commodity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.estimatingWeight.NewEstWeightActivity;
import com.brireno.smartpig.module.input.estimatingWeight.history.EstWeightHistoryActivity;
import com.brireno.smartpig.module.input.estimatingWeight.submit.EstWeightSubmitActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J78 estimate commodity pig weight: pick a batch waiting for a stock-take, enter the average weight, submit (no AI count). */
@RunWith(RobolectricTestRunner.class)
public class EstWeightJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void enteredWeightIsSubmitted() {
        MainActivity main = TestBackEnd.openMainScreen();
        TestBackEnd.waitFor(() -> IAppState.Factory.build().getAiSystemSetting() != null);
        NewEstWeightActivity screen = TestBackEnd.fromMenu(main, "商品猪估重", NewEstWeightActivity.class);
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.findViewById(R.id.estimate_btn) != null);
        assertEquals("12", ((TextView) rows.findViewById(R.id.not_day_tv)).getText().toString());
        rows.findViewById(R.id.estimate_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        EstWeightSubmitActivity submit = TestBackEnd.open(EstWeightSubmitActivity.class, next);
        EditText average = submit.findViewById(R.id.edit_average);
        average.requestFocus();
        average.setText("105");
        submit.findViewById(R.id.estimate_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("inventory").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("inventory").get(0);
        assertEquals("b-04", stored.get("batchId"));
        assertEquals("event_estimated_weight_sale", stored.get("eventType"));
        assertEquals(105.0, ((Number) stored.get("weight")).doubleValue(), 0.001);
        assertEquals(21000.0, ((Number) stored.get("totalWeight")).doubleValue(), 0.001);
        String shown = TestBackEnd.history(screen, R.id.tv_tittle_record, EstWeightHistoryActivity.class, R.id.lv_main, "FB2025-08");
        assertTrue(shown, shown.contains("|育肥舍育肥1单元|(存栏200)|FB2025-08|21000.00kg|105.00kg|张场长|") && !shown.contains("null"));
        // the batch was weighed today: the list counts no days without a stock-take
        ListView again = ((PullToRefreshListView) TestBackEnd.fromMenu(main, "商品猪估重", NewEstWeightActivity.class).findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> again.findViewById(R.id.not_day_tv) != null && "0".equals(((TextView) again.findViewById(R.id.not_day_tv)).getText().toString()));
        // the farrowing house's weaning batch waits for its piglets' estimate
        NewEstWeightActivity piglets = TestBackEnd.fromMenu(main, "产房仔猪估重", NewEstWeightActivity.class);
        ListView batches = ((PullToRefreshListView) piglets.findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> batches.findViewById(R.id.estimate_btn) != null);
        assertTrue(TestBackEnd.shows(batches, "PB2025-10"));
    }
}
