package com.brireno.smartpig.module.input.farrowing;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.breeding.Breeding;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.BUltrasoundGestationActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation.BUltrasoundGestationBeforeActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo.BUltrasoundInfoActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch.QueryBBatchActivity;
import com.brireno.smartpig.module.input.bUltrasoundGestation.record.BUltrasoundHistoryActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation.QueryEarnockForGestationActivity;
import com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy.QueryGestationHistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.mating.newMating.beforeMating.NewMatingBeforeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating.QueryBoarEarnockForMating;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating.QuerySowEarnockForMating;
import com.mimero.imaging.ProbeManager;
import com.mimero.imaging.ProbePipelineTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-ultrasound pregnancy scan. The test is the probe on this machine: its name over UDP (port 52012), then
 * its frame stream on 127.0.0.1:52001. No model runs, so the result is the user's own choice. Native graphics: the
 * frames the app draws hold pixels, which its pregnancy step reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BUltrasoundGestationJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;

    @Before
    public void setUp() {
        main = TestBackEnd.openMainScreen();
    }

    /**
     * Frames as a probe streams them, then freeze and save: no model runs (TensorFlow Lite's stand-in recognises
     * nothing), so the saved frames carry pregnancy scores 0, the app recommends 不确定 and the user's own choice (空怀)
     * is recorded for the sow with the uploaded images; the check's history shows both, the batch's its round's 空怀.
     */
    @Test
    public void fedProbeScanIsRecordedAndListed() throws Exception {
        BUltrasoundGestationActivity screen = pickBatch("SB2023");
        assertEquals("配种3头", ((TextView) screen.findViewById(R.id.tv_sowNum)).getText().toString());
        assertFalse(screen.findViewById(R.id.lv_bottom_values).isShown()); // the rounds open on 轮次 only
        screen.findViewById(R.id.tv_lunci).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rounds = screen.findViewById(R.id.lv_bottom_values);
        rounds.getAdapter().getView(0, null, rounds).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        BUltrasoundInfoActivity scan = TestBackEnd.open(BUltrasoundInfoActivity.class, TestBackEnd.started(screen, BUltrasoundInfoActivity.class));
        Thread probeSearch = scanFrames(scan);

        scan.findViewById(R.id.button_save_image).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.rb_2).performClick();
        result.findViewById(R.id.ok_btn).performClick();
        // 空怀: the check's details page takes the sow; its images are uploaded before the check is stored
        NewGestationActivity check = TestBackEnd.open(NewGestationActivity.class, TestBackEnd.started(scan, NewGestationActivity.class));
        check.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(check, QueryEarnockForGestationActivity.class, "S1001");
        check.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("gestation").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("gestation").get(0);
        assertEquals("b-01", stored.get("batchId"));
        assertEquals("preg_check_empty", stored.get("gestationResult"));
        Map<?, ?> detail = (Map<?, ?>) stored.get("bultrasoundDetailReq");
        assertEquals("不确定", detail.get("recommendedResults"));
        List<?> images = (List<?>) detail.get("addressList");
        assertEquals(3, images.size());
        for (Object image : images) {
            assertTrue(image.toString(), ((Map<?, ?>) image).get("fileName").toString().matches("kit\\d+\\.jpg"));
        }

        String rows = TestBackEnd.history(check, R.id.tv_history, QueryGestationHistroyActivity.class, R.id.lv_main, "|S1001|");
        assertTrue(rows, !rows.contains("null") && rows.contains("|S1001|(3胎    空怀0天)|空怀|") && rows.contains("|不确定|0.00%|"));
        // the batch's check history counts the round's 空怀, filed through the sow's check
        String round = TestBackEnd.history(screen, R.id.tv_history, BUltrasoundHistoryActivity.class, R.id.rv_weight_list, "第1轮");
        assertTrue(round, round.contains("|批次号SB2023-01|  第1轮|  空怀1头|"));
        TestBackEnd.closeScreens(); // the scan screen lets go of the probe; its search's last 1-s turn still runs
        probeSearch.join(3000);
    }

    /**
     * 配种 then B超妊检 on 二号育肥场, a farm checking with a technician: S4001 mated on 配种 (its 扫耳标录入), the batch's list of
     * sows due for the check holds her and the pregnant S4002; her row opens the scan for her, and the check stored from it
     * (阳性, as the result dialog opens) shows in the batch's history.
     */
    @Test
    public void farmTwoListsMatedAndPregnantSows() throws Exception {
        TestBackEnd.switchFarm(main, "育肥");
        NewMatingBeforeActivity toMate = TestBackEnd.fromMenu(main, "配种", NewMatingBeforeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        toMate.findViewById(R.id.tv_history).performClick(); // 扫耳标录入
        NewMatingActivity mating = TestBackEnd.open(NewMatingActivity.class, TestBackEnd.started(toMate, NewMatingActivity.class));
        mating.findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(mating, QuerySowEarnockForMating.class, "S4001");
        Breeding.tapItem((RecyclerView) mating.findViewById(R.id.grid_choose_reason).findViewById(R.id.rv_content), 0, R.id.rb_reason);
        mating.findViewById(R.id.tv_earnock_boar).performClick();
        TestBackEnd.pick(mating, QueryBoarEarnockForMating.class, "B3001");
        Breeding.tapItem((RecyclerView) mating.findViewById(R.id.grid_choose_reason_boar).findViewById(R.id.rv_content), 0, R.id.rb_reason);
        mating.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> "保存成功.".equals(ShadowToast.getTextOfLatestToast()));

        BUltrasoundGestationActivity screen = pickBatch("SB2025-02");
        screen.findViewById(R.id.tv_lunci).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rounds = screen.findViewById(R.id.lv_bottom_values);
        rounds.getAdapter().getView(0, null, rounds).performClick();
        screen.findViewById(R.id.tv_jsy).performClick();
        TestBackEnd.pick(screen, QueryOperatorActivity.class, null);
        screen.findViewById(R.id.tv_submit).performClick();
        BUltrasoundGestationBeforeActivity due = TestBackEnd.open(BUltrasoundGestationBeforeActivity.class, TestBackEnd.started(screen, BUltrasoundGestationBeforeActivity.class));
        TextView count = due.findViewById(R.id.tv_count_selected);
        TestBackEnd.waitFor(() -> "2/2".equals(count.getText().toString()));
        RecyclerView rows = TestBackEnd.laidOut((RecyclerView) due.findViewById(R.id.lv_main));
        assertTrue(TestBackEnd.shows(rows, "S4002"));
        ((View) TestBackEnd.find(rows, "S4001").getParent()).findViewById(R.id.tv_active).performClick(); // her row's 妊 检
        BUltrasoundInfoActivity scan = TestBackEnd.open(BUltrasoundInfoActivity.class, TestBackEnd.started(due, BUltrasoundInfoActivity.class));
        Thread probeSearch = scanFrames(scan);
        scan.findViewById(R.id.button_save_image).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("S4001", ((TextView) result.findViewById(R.id.tv_earnock)).getText().toString());
        result.findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("gestation").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("gestation").get(0);
        assertEquals("pig-401", stored.get("animalId"));
        assertEquals("b-411", stored.get("batchId"));
        assertEquals("preg_check_positive", stored.get("gestationResult"));
        String round = TestBackEnd.history(screen, R.id.tv_history, BUltrasoundHistoryActivity.class, R.id.rv_weight_list, "SB2025-02");
        assertTrue(round, round.contains("|批次号SB2025-02|  第1轮|  阳性1头|"));
        TestBackEnd.closeScreens();
        probeSearch.join(3000);
    }

    /** A round must be chosen before the scan screen opens. */
    @Test
    public void refusesWithoutRound() {
        BUltrasoundGestationActivity screen = pickBatch("SB2023");
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择轮次.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        TestBackEnd.closeScreens();
    }

    /**
     * The probe on this machine: its name over UDP until the scan screen calls it, three frames the screen counts, the
     * user's freeze it hears as a hold, then it is switched off. Gives the screen's probe search, to join once closed.
     */
    private static Thread scanFrames(BUltrasoundInfoActivity scan) throws Exception {
        Thread probeSearch = ProbeManager.getInstance(null).detector;
        View shown = scan.getWindow().getDecorView();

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
                for (int frame = 1; frame <= 3; frame++) {
                    stream.getOutputStream().write(ProbePipelineTest.frame(1, 160));
                    stream.getOutputStream().write(ProbePipelineTest.frame(1, 1)); // the next frame's first packet closes this one
                    String count = frame + "/" + frame;
                    TestBackEnd.waitFor(() -> TestBackEnd.shows(shown, count));
                }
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
        // the probe is switched off: the app says which one it lost
        TestBackEnd.waitFor(() -> "与B超探头(EX-32 AB0001)连接断开,请重连。".equals(ShadowToast.getTextOfLatestToast()));
        return probeSearch;
    }

    /** Opens the screen from the input tab's B-ultrasound entry and picks the seeded batch the search finds. */
    private BUltrasoundGestationActivity pickBatch(String batch) {
        BUltrasoundGestationActivity screen = TestBackEnd.fromMenu(main, "B超妊检", BUltrasoundGestationActivity.class);
        screen.findViewById(R.id.et_bus).performClick();
        TestBackEnd.pick(screen, QueryBBatchActivity.class, batch);
        return screen;
    }
}
