package com.brireno.smartpig.module.input.commodity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.estimatingWeight.NewEstWeightActivity;
import com.brireno.smartpig.module.input.estimatingWeight.submit.EstWeightSubmitActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J78 estimate commodity pig weight: pick a batch waiting for a stock-take, enter the average weight, submit (no AI count). */
@RunWith(RobolectricTestRunner.class)
public class EstWeightJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void enteredWeightIsSubmitted() {
        TestBackEnd.loginAsSeededUser();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackEnd.waitFor(() -> IAppState.Factory.build().getAiSystemSetting() != null);
        Intent menu = new Intent().putExtra("estWeightType", true);
        NewEstWeightActivity screen = Robolectric.buildActivity(NewEstWeightActivity.class, menu).setup().get();
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.findViewById(R.id.estimate_btn) != null);
        rows.findViewById(R.id.estimate_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        EstWeightSubmitActivity submit = Robolectric.buildActivity(EstWeightSubmitActivity.class, next).setup().get();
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
    }
}
