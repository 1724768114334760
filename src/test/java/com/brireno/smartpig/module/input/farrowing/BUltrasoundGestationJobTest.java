package com.brireno.smartpig.module.input.farrowing;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.BUltrasoundGestationActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo.BUltrasoundInfoActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch.QueryBBatchActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.record.BUltrasoundHistoryActivity;
import com.mimero.imaging.ProbeManager;
import com.mimero.imaging.ProbePipelineTest;
import com.mimero.smartkit.view.SmartFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J32 B-ultrasound pregnancy scan. The test is the probe on this machine: its name over UDP (port 52012), then
 * its frame stream on 127.0.0.1:52001. No model runs, so the result is the user's own choice.
 */
@RunWith(RobolectricTestRunner.class)
public class BUltrasoundGestationJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;

    @Before
    public void setUp() {
        main = TestBackEnd.openMainScreen();
    }

    /**
     * Only the probe's first frame can be taken here: it lays out the image panel undrawn, and once the panel has a
     * size every frame shown, and every frame the SDK's save shows again, runs the pregnancy model (TensorFlow Lite's
     * stand-in runs none). So after freezing, the scan the SDK would save is handed to the SDK's callback by the test.
     */
    @Test
    public void fedProbeScanIsRecordedAndListed() throws Exception {
        BUltrasoundGestationActivity screen = pickBatch();
        assertEquals("配种3头", ((TextView) screen.findViewById(R.id.tv_sowNum)).getText().toString());
        screen.findViewById(R.id.tv_lunci).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rounds = screen.findViewById(R.id.lv_bottom_values);
        rounds.getAdapter().getView(0, null, rounds).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        BUltrasoundInfoActivity scan = TestBackEnd.open(BUltrasoundInfoActivity.class, TestBackEnd.started(screen, BUltrasoundInfoActivity.class));
        Thread probeSearch = ProbeManager.getInstance(null).detector;

        byte[] name = new byte[56];
        byte[] head = {0x55, (byte) 0xAA, (byte) 0xFF, 0, 0, 0, 0, (byte) 0x80};
        System.arraycopy(head, 0, name, 0, 8);
        System.arraycopy("EX-32 AB0001".getBytes(), 0, name, 0x20, 12);
        try (DatagramSocket udp = new DatagramSocket(); ServerSocket probe = new ServerSocket(52001, 1, InetAddress.getLoopbackAddress())) {
            probe.setSoTimeout(250);
            Socket link = null;
            for (int turn = 0; link == null && turn < 40; turn++) {
                // the name again until the scan screen's search has heard it and the probe is called
                udp.send(new DatagramPacket(name, name.length, InetAddress.getLoopbackAddress(), 52012));
                try {
                    link = probe.accept();
                } catch (SocketTimeoutException notYet) {
                }
            }
            try (Socket stream = link) {
                stream.getOutputStream().write(ProbePipelineTest.frame(1, 160));
                stream.getOutputStream().write(ProbePipelineTest.frame(1, 1));
                View shown = scan.getWindow().getDecorView();
                TestBackEnd.waitFor(() -> TestBackEnd.shows(shown, "1/1"));
                assertEquals("与B超探头(EX-32 AB0001)连接成功。", ShadowToast.getTextOfLatestToast());

                // the user freezes; the probe stops once it hears the app hold it (control packet: hold count, run 0)
                scan.findViewById(R.id.button_freeze).performClick();
                stream.setSoTimeout(100);
                byte[] heard = new byte[4096];
                boolean hold = false;
                for (int turn = 0; !hold && turn < 50; turn++) {
                    stream.getOutputStream().write(ProbePipelineTest.frame(1, 1)); // a status packet, no whole frame
                    int n = 0;
                    try {
                        n = stream.getInputStream().read(heard);
                    } catch (SocketTimeoutException nothingYet) {
                    }
                    for (int i = 0; i + 24 <= n; i++) hold |= heard[i] == 0x55 && heard[i + 4] == 0x18 && heard[i + 14] > 0 && heard[i + 15] == 0;
                }
                assertTrue(hold);
                stream.getOutputStream().write(ProbePipelineTest.frame(0, 1));
                stream.getOutputStream().write(ProbePipelineTest.frame(0, 1));
                TestBackEnd.waitFor(scan.findViewById(R.id.button_save_image)::isEnabled);
                assertTrue(TestBackEnd.shows(shown, "冻结"));
            }
        }

        Bundle frame = new Bundle();
        frame.putParcelable("image", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        frame.putFloat("scale", 1f);
        frame.putFloatArray("AI_Preg", new float[] {0f, 0f});
        Bundle saved = new Bundle();
        saved.putBundle("image0", frame);
        SmartFragment.smartCallback.onSaveImage(saved);
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.rb_3).performClick();
        result.findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("bultrasound").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("bultrasound").get(0);
        assertEquals("b-01", stored.get("batchId"));
        assertEquals("preg_check_indeterminacy", ((Map<?, ?>) stored.get("bultrasoundDetailReq")).get("result"));

        String rows = TestBackEnd.history(screen, R.id.tv_history, BUltrasoundHistoryActivity.class, R.id.rv_weight_list, "  第1轮");
        assertTrue(rows, !rows.contains("null") && rows.contains("孕检日期" + LocalDate.now() + "|批次号SB2023-01|  第1轮|  不确定1头|"));
        TestBackEnd.closeScreens(); // the scan screen lets go of the probe; its search's last 1-s turn still runs
        probeSearch.join(3000);
    }

    /** A round must be chosen before the scan screen opens. */
    @Test
    public void refusesWithoutRound() {
        BUltrasoundGestationActivity screen = pickBatch();
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择轮次.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        TestBackEnd.closeScreens();
    }

    /** Opens the screen from the input tab's B-ultrasound entry and picks the seeded batch SB2023-01. */
    private BUltrasoundGestationActivity pickBatch() {
        BUltrasoundGestationActivity screen = TestBackEnd.fromMenu(main, "B超妊检", BUltrasoundGestationActivity.class);
        screen.findViewById(R.id.et_bus).performClick();
        TestBackEnd.pick(screen, QueryBBatchActivity.class, "SB2023");
        return screen;
    }
}
