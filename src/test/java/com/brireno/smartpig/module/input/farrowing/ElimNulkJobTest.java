package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual.DifBoarInputManualActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.ElimNulkActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.record.ElimNulkRecordActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J40 batch cull by ear tags: add the sows, confirm, give reason and mean weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class ElimNulkJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private static ElimNulkActivity screen;

    @Test
    public void batchCullIsSubmitted() {
        ElimNulkSubmitActivity submit = confirmSow();
        submit.findViewById(R.id.tv_reason).performClick();
        Intent reason = shadowOf(submit).getNextStartedActivityForResult().intent;
        ReasonNewActivity reasons = Robolectric.buildActivity(ReasonNewActivity.class, reason).setup().get();
        RecyclerView rows = CullBoarJobTest.findRecycler(reasons.findViewById(R.id.indexableLayout));
        TestBackEnd.waitFor(() -> CullBoarJobTest.clickRow(rows, "肢蹄病"));
        shadowOf(submit).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        ((EditText) submit.findViewById(R.id.et_weight)).setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("culls/batch").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("culls/batch").get(0);
        assertEquals("scaner", stored.get("type"));
        assertEquals("product_sow_cullReason-2", stored.get("deatchCullReason"));
        assertEquals(List.of("pig-301"), stored.get("inCludeAnimalIdList"));
        String shown = TestBackEnd.history(screen, R.id.tv_tittle_record, ElimNulkRecordActivity.class, R.id.lv_main, "淘汰数量：1");
        assertTrue(shown, shown.contains("淘汰日期：" + LocalDate.now() + "|淘汰数量：1|均重：200.0|主要原因：肢蹄病|") && !shown.contains("null") && shown.contains("张场长"));
    }

    /** Submitted without the mean weight: the screen's message, nothing stored. */
    @Test
    public void missingWeightIsRefused() {
        ElimNulkSubmitActivity submit = confirmSow();
        submit.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写均重.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.server().records("culls/batch").isEmpty());
    }

    /** From the input tab's batch cull entry, adds sow S3001 by ear tag and opens the submit screen its confirm button starts. */
    private static ElimNulkSubmitActivity confirmSow() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "批量淘汰", ElimNulkActivity.class);
        screen.findViewById(R.id.rb_earnock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_manual_earnock).performClick();
        TestBackEnd.pick(screen, DifBoarInputManualActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_confirm_pig).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ElimNulkSubmitActivity.class, next).setup().get();
    }
}
