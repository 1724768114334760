package com.brireno.smartpig.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecBindActivity;
import com.brireno.smartpig.module.input.ptdevice.PTDeviceSelectActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.rid.ptdevice.BTManager;
import com.brireno.smartpig.module.mine.bluebind.BlueBindActivity;
import com.brireno.smartpig.module.mine.selectElec.SelectElecActivity;
import com.brireno.smartpig.module.pelrevio.rfid.MainBtActivity;
import com.brireno.smartpig.module.query.QueryJobsTest;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;
import com.clj.fastble.BleManager;
import com.hatai.bluetooth.library.BluetoothClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine tab device jobs: bind a BLE reader/scale, choose and pair the Bluetooth ear-tag
 * reader. The radios are stand-ins that find nothing unless the test feeds a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MineDeviceJobsTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Before
    public void setUp() {
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    @After
    public void readersOff() {
        BluetoothClient.inRange.clear();
        BleManager.inRange.clear();
    }

    /**
     * Picking the hatai brand keeps it for the farm and searches; no reader is around, so none is listed or bound.
     * With a 洛克 reader switched on, the screen opened again lists it under 洛克; tapping it binds it, and a pen tag it
     * reads shows, on the query tab's pig-file page, the pig of that pen.
     */
    @Test
    public void bleBrandSearchThenReaderBound() {
        MainActivity main = MineJobsTest.openMineTab();
        BlueBindActivity bind = MineJobsTest.fromMineTab(main, R.id.rl_bind_device, BlueBindActivity.class);
        RecyclerView brands = bind.findViewById(R.id.rv_blue_device_brand);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, brands.getAdapter().getItemCount());
        brands.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the search's own wait dialog: the main screen's message dialog, if its answer comes late, shows over it
        Dialog searching = ShadowDialog.getLatestDialog();
        assertTrue(TestBackEnd.shows(searching.getWindow().getDecorView(), "蓝牙扫描中，请稍后"));
        assertTrue(SPUtils.getInstance().getString("intent_extra_string_selected_device_brandf-01").contains("B2"));
        assertEquals(View.GONE, brands.getVisibility());
        RecyclerView devices = bind.findViewById(R.id.rv_blue_device);
        assertEquals(View.VISIBLE, devices.getVisibility());
        TestBackEnd.waitFor(() -> !searching.isShowing());
        assertEquals(0, devices.getAdapter().getItemCount());
        assertEquals("", SPUtils.getInstance().getString("intent_extra_string_selected_device_hataif-01"));

        BluetoothClient.Reader reader = new BluetoothClient.Reader("A18-LK01", "A1:80:00:00:00:01",
                UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb"));
        BluetoothClient.inRange.add(reader);
        bind.findViewById(R.id.img_back).performClick();
        BlueBindActivity again = MineJobsTest.fromMineTab(main, R.id.rl_bind_device, BlueBindActivity.class);
        RecyclerView brands2 = again.findViewById(R.id.rv_blue_device_brand);
        shadowOf(Looper.getMainLooper()).idle();
        brands2.findViewHolderForAdapterPosition(2).itemView.performClick(); // 洛克
        RecyclerView found = again.findViewById(R.id.rv_blue_device);
        Dialog searching2 = ShadowDialog.getLatestDialog();
        TestBackEnd.waitFor(() -> !searching2.isShowing());
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(TestBackEnd.shows(found.findViewHolderForAdapterPosition(0).itemView, "mac地址：A1:80:00:00:00:01"));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackEnd.waitFor(again::isFinishing);
        assertEquals("识读棒连接成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getString("intent_extra_string_selected_device_luoKef-01").contains("A1:80:00:00:00:01"));

        // back on the main screen the reader's reads reach it: pen 1 of 配怀2单元's tag shows the file of its pig
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Fragment1Fragment file = QueryJobsTest.openPigFilePage(main);
        reader.send("131000000021".getBytes(StandardCharsets.US_ASCII));
        TextView ear = file.getView().findViewById(R.id.tv_eph);
        TestBackEnd.waitFor(() -> "S1004".equals(ear.getText().toString()));
    }

    /**
     * With a 莱普生-低频 reader (A02-SPP) switched on, picking that brand lists it once the scan ends; tapping it binds it
     * (connected) and keeps it as the farm's reader. Back on the main screen, an ear tag it reads shows, on the query tab's
     * pig-file page, that pig's file.
     */
    @Test
    public void lowFrequencyReaderIsBound() {
        BleManager.Reader reader = new BleManager.Reader("A02-SPP", "A0:20:00:00:00:01",
                UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb"));
        BleManager.inRange.add(reader);
        MainActivity main = MineJobsTest.openMineTab();
        BlueBindActivity bind = MineJobsTest.fromMineTab(main, R.id.rl_bind_device, BlueBindActivity.class);
        RecyclerView brands = bind.findViewById(R.id.rv_blue_device_brand);
        shadowOf(Looper.getMainLooper()).idle();
        brands.findViewHolderForAdapterPosition(3).itemView.performClick(); // 莱普生-低频
        Dialog searching = ShadowDialog.getLatestDialog();
        TestBackEnd.waitFor(() -> !searching.isShowing());
        RecyclerView found = bind.findViewById(R.id.rv_blue_device);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(TestBackEnd.shows(found.findViewHolderForAdapterPosition(0).itemView, "mac地址：A0:20:00:00:00:01"));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackEnd.waitFor(() -> "扫描棒连接成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SPUtils.getInstance().getString("intent_extra_string_selected_devicef-01").contains("A0:20:00:00:00:01"));

        bind.findViewById(R.id.img_back).performClick();
        Fragment1Fragment file = QueryJobsTest.openPigFilePage(main);
        reader.send("E9005".getBytes(StandardCharsets.US_ASCII));
        TextView ear = file.getView().findViewById(R.id.tv_eph);
        TestBackEnd.waitFor(() -> "S1005".equals(ear.getText().toString()));
    }

    /**
     * Choosing the anlefu reader makes an ear-tag form open the anlefu pairing screen; the
     * reader a scan finds is handed back and the form starts connecting to it.
     */
    @Test
    public void anlefuReaderIsPairedFromForm() {
        MainActivity main = MineJobsTest.openMineTab();
        SelectElecActivity select = MineJobsTest.fromMineTab(main, R.id.rl_elec, SelectElecActivity.class);
        select.findViewById(R.id.rv_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, select.findViewById(R.id.iv_check_alf).getVisibility());

        ElecBindActivity form = earTagForm(main);
        ShadowActivity.IntentForResult pairing = openPairing(form);
        assertEquals(MainBtActivity.class.getName(), pairing.intent.getComponent().getClassName());

        MainBtActivity bt = Robolectric.buildActivity(MainBtActivity.class, pairing.intent).setup().get();
        assertEquals("当前状态： 未连接", ((TextView) bt.findViewById(R.id.tv_state)).getText().toString());
        bt.findViewById(R.id.btn_startscan).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice reader = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(reader).setName("ALF-R1");
        bt.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = bt.findViewById(R.id.rv);
        assertEquals(1, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn).performClick();
        assertTrue(bt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bt).getResultCode());

        // the form starts connecting to the returned reader (the link itself is Robolectric's socket)
        shadowOf(form).receiveResult(pairing.intent, Activity.RESULT_OK, shadowOf(bt).getResultIntent());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** With the fuhua reader chosen the form opens the PT pairing screen, which finds no reader here. */
    @Test
    public void fuhuaPairingFindsNoReader() {
        MainActivity main = MineJobsTest.openMineTab();
        SelectElecActivity select = MineJobsTest.fromMineTab(main, R.id.rl_elec, SelectElecActivity.class);
        select.findViewById(R.id.rv_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ElecBindActivity form = earTagForm(main);
        ShadowActivity.IntentForResult pairing = openPairing(form);
        assertEquals(PTDeviceSelectActivity.class.getName(), pairing.intent.getComponent().getClassName());

        // the reader driver keeps the adapter it met first in this JVM (a device has only one): switch that one on
        BTManager.getAdapter().enable();
        PTDeviceSelectActivity pt = Robolectric.buildActivity(PTDeviceSelectActivity.class, pairing.intent).setup().get();
        pt.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup screen = (ViewGroup) ((ViewGroup) pt.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("未找到设备", ((TextView) screen.getChildAt(1)).getText().toString());
    }

    /** The ear-tag form as the input tab's menu entry opens it on the farm that uses the tag readers (use_electron_tmp). */
    private static ElecBindActivity earTagForm(MainActivity main) {
        TestBackEnd.switchFarm(main, "育肥");
        return TestBackEnd.fromMenu(main, "戴电子耳标", ElecBindActivity.class);
    }

    /** Presses the form's "connect reader" button: AppBaseActivity.selectDevice starts the brand's pairing screen. */
    private static ShadowActivity.IntentForResult openPairing(ElecBindActivity form) {
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_open).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        form.findViewById(R.id.tv_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(form).getNextStartedActivityForResult();
    }
}
