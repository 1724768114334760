package com.mimero.imaging;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brireno.smartpig.TestBackEnd;
import com.mimero.view.shape.DualLineMeasure;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The ultrasound pipeline on frames the test feeds: the test is the probe on this machine (its TCP stream on 52001,
 * 525-byte packets after an 8-byte sync mark), and joins ProbeManager with a handler as SmartFragment does.
 */
@RunWith(RobolectricTestRunner.class)
public class ProbePipelineTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    static {
        System.setProperty("smartpig.probe.host", "127.0.0.1");
    }

    /** ProbeStreamHandler cuts the stream into packets; ProbeDevice reads the status block and hands on the lines. */
    @Test
    public void probeStreamDeliversTheFedFrame() throws Exception {
        ProbeManager manager = ProbeManager.getInstance(RuntimeEnvironment.getApplication());
        List<FrameRecord> frames = new ArrayList<>();
        Handler screen = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 8006) frames.add((FrameRecord) msg.obj);
            }
        };
        try (ServerSocket probe = new ServerSocket(52001, 1, InetAddress.getByName("127.0.0.1"))) {
            probe.setSoTimeout(10000);
            manager.handlers.add(screen);
            // What the detector does once the probe's network name "EX-32 ..." shows.
            manager.setProbeType(new ExpPreset("EX-32 AB0001"));
            try (Socket link = probe.accept()) {
                link.getOutputStream().write(frame(1, 160));
                link.getOutputStream().write(frame(1, 1)); // the next frame's first packet closes this one
                TestBackEnd.waitFor(() -> !frames.isEmpty());
            }
            FrameRecord frame = frames.get(0);
            assertSame(manager.getProbeType(), frame.settings);
            assertEquals(1, frame.width);
            assertEquals(64, frame.height);
            assertEquals(160 * 512, frame.data.length);
            assertEquals((byte) 0xFF, frame.data[64 * 512 + 200]);
            assertEquals(0, frame.data[64 * 512 + 199]);
            FrameRenderer view = new FrameRenderer();
            view.displayWidth = 480;
            view.displayDepth = 640;
            assertNotNull(view.render(frame)); // the scan converter takes the probe's whole frame
        } finally {
            // As SmartFragment.onDestroyView lets go of the probe.
            manager.handlers.remove(screen);
            if (manager.currentDevice != null) manager.currentDevice.session.stop();
            manager.currentDevice = null;
            manager.probeType = null;
        }
    }

    /**
     * A frame as the probe streams it: its status packet (state, gain 64, depth 1), then the lines, each with an
     * echo at sample 200 on line 64.
     */
    public static byte[] frame(int state, int lines) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] status = new byte[512];
        status[10] = (byte) state;
        status[11] = 64;
        status[12] = 1;
        stream.writeBytes(packet(0xFF, status));
        for (int line = 0; line < lines; line++) {
            byte[] samples = new byte[512];
            if (line == 64) samples[200] = (byte) 0xFF;
            stream.writeBytes(packet(1, samples));
        }
        return stream.toByteArray();
    }

    private static byte[] packet(int id, byte[] payload) {
        byte[] p = new byte[525];
        byte[] sync = {0x5a, (byte) 0xa5, (byte) 0xff, 0x00, 0x5a, (byte) 0xa5, (byte) 0xff, 0x00};
        System.arraycopy(sync, 0, p, 0, 8);
        p[8] = (byte) id;
        System.arraycopy(payload, 0, p, 12, 512);
        return p;
    }

    /**
     * Scan conversion as GeneralViewer joins it (view size as the renderer's display width and depth) and the back-fat measure
     * SmartFragment lays on it: echoes (two 100 samples apart on the middle line, one right of it) land where the
     * renderer maps them, none on the mirror side, and the measured gap in mm follows the depth (depth 0:
     * 770000 / (4e7 / 9) = 0.1733 mm a sample, depth 1: 0.2695), times the measure's 0.94.
     */
    @Test
    public void echoesAreDrawnWhereMappedAndMeasuredInMmOfTheDepth() {
        ProbeManager.getInstance(RuntimeEnvironment.getApplication());
        float[] thickness = {16.3f, 25.3f};
        for (int depth = 0; depth < 2; depth++) {
            FrameRecord frame = new FrameRecord();
            frame.settings = new ExpPreset("EX-32 AB0001");
            frame.width = depth;
            frame.data = new byte[160 * 512];
            for (int line = 79; line <= 81; line++) {
                for (int s = -2; s <= 2; s++) {
                    frame.data[line * 512 + 100 + s] = (byte) 0xFF;
                    frame.data[line * 512 + 200 + s] = (byte) 0xFF;
                    frame.data[(line + 40) * 512 + 150 + s] = (byte) 0xFF;
                }
            }
            FrameRenderer view = new FrameRenderer();
            view.displayWidth = 480;
            view.displayDepth = 640;
            Bitmap image = view.render(frame);
            PointF top = view.convertPoint(new PointF(80, 100));
            PointF bottom = view.convertPoint(new PointF(80, 200));
            PointF right = view.convertPoint(new PointF(120, 150));
            PointF left = view.convertPoint(new PointF(40, 150));
            float scale = view.getGain();
            assertEquals(255, Color.red(image.getPixel((int) (top.x / scale), (int) (top.y / scale))));
            assertEquals(255, Color.red(image.getPixel((int) (bottom.x / scale), (int) (bottom.y / scale))));
            assertEquals(255, Color.red(image.getPixel((int) (right.x / scale), (int) (right.y / scale))));
            assertEquals(0, Color.red(image.getPixel((int) (left.x / scale), (int) (left.y / scale))));

            DualLineMeasure measure = new DualLineMeasure();
            measure.scale = view.getScale();
            measure.addPoint(top);
            measure.addPoint(bottom);
            assertEquals(thickness[depth], measure.getThickness(), 0.05f);
        }
    }
}
