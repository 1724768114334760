package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.bUltrasoundGestation.BUltrasoundGestationActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo.BUltrasoundInfoActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch.QueryBBatchActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.record.BUltrasoundHistoryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mimero.imaging.ProbeManager;
import com.mimero.smartkit.view.SmartFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J32 B-ultrasound pregnancy scan. The probe SDK only listens for a probe's UDP status packets here (none come),
 * so it never opens its sockets; the scan the probe would save is handed to the SDK's callback by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class BUltrasoundGestationJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Before
    public void setUp() {
        TestBackEnd.openMainScreen();
    }

    @Test
    public void scanResultIsSubmittedAndListed() throws InterruptedException {
        BUltrasoundGestationActivity screen = Robolectric.buildActivity(BUltrasoundGestationActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.et_bus).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        QueryBBatchActivity picker = Robolectric.buildActivity(QueryBBatchActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("SB2023");
        ListView rows = ((PullToRefreshListView) picker.findViewById(R.id.lv_data)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        picker.intoPage(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("配种3头", ((TextView) screen.findViewById(R.id.tv_sowNum)).getText().toString());

        screen.findViewById(R.id.tv_lunci).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rounds = screen.findViewById(R.id.lv_bottom_values);
        rounds.getAdapter().getView(0, null, rounds).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(BUltrasoundInfoActivity.class.getName(), scan.getComponent().getClassName());

        ActivityController<BUltrasoundInfoActivity> scanScreen = Robolectric.buildActivity(BUltrasoundInfoActivity.class, scan).setup();
        Bundle frame = new Bundle();
        frame.putParcelable("image", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        frame.putFloat("scale", 1f);
        frame.putFloatArray("AI_Preg", new float[] {0.9f, 0.1f});
        Bundle saved = new Bundle();
        saved.putBundle("image0", frame);
        SmartFragment.smartCallback.onSaveImage(saved);
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("bultrasound").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("bultrasound").get(0);
        assertEquals("b-01", stored.get("batchId"));
        assertEquals(1, ((Number) stored.get("times")).intValue());
        assertEquals("preg_check_positive", ((Map<?, ?>) stored.get("bultrasoundDetailReq")).get("result"));
        Thread probeSearch = ProbeManager.getInstance(null).detector;
        scanScreen.destroy(); // stops the probe search the scan screen started; its last 1-s turn still runs
        probeSearch.join(3000);

        BUltrasoundHistoryActivity history = Robolectric.buildActivity(BUltrasoundHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_weight_list);
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** A round must be chosen before the scan screen opens. */
    @Test
    public void refusesWithoutRound() {
        BUltrasoundGestationActivity screen = Robolectric.buildActivity(BUltrasoundGestationActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.et_bus).performClick();
        Intent batch = new Intent().putExtra("batchId", "b-01").putExtra("batchCode", "SB2023-01").putExtra("quantity", 3);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, batch);
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择轮次.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
