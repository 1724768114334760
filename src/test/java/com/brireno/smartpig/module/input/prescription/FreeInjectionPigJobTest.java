package com.brireno.smartpig.module.input.prescription;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.freeinjectionPig.FreeInjectionPigActivity;
import com.brireno.smartpig.module.input.freeinjectionPig.detail.FreeInjectionPigDetailActivity;
import com.brireno.smartpig.module.input.freeinjectionPig.record.FreeInjectionPigHistoryActivity;
import com.brireno.smartpig.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


/** Needle-free injection per pig: with no injector connected, switching device says so; a task (vaccine, pressure) goes to the injector found and connected, its row counts a shot, and the history lists it with its total; the history row opens its detail (injector, total, vaccine); tasks run one after another on a farm, each once the one before is done. */
@RunWith(RobolectricTestRunner.class)
public class FreeInjectionPigJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
        FreeInjectionJobTest.outOfRange();
    }

    @Test
    public void taskGoesToConnectedInjector() throws InterruptedException {
        FreeInjectionJobTest.Injector injector = FreeInjectionJobTest.inRange();
        FreeInjectionPigActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "种猪无针注射", FreeInjectionPigActivity.class);
        screen.findViewById(R.id.bt_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again (later tests log in by a click)
        assertEquals("当前没有已连接的设备.", ShadowToast.getTextOfLatestToast());
        FreeInjectionJobTest.connect(screen, injector);
        assertFalse(screen.findViewById(R.id.tv_open2_done).isShown()); // connected: no connect buttons
        Thread.sleep(2000); // one tap each 2 s
        screen.findViewById(R.id.tv_material_name).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_material_name) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl_data)).getAdapter().getItemCount() > 0);
        Dialog vaccines = ShadowDialog.getLatestDialog();
        FreeInjectionJobTest.laidOut(vaccines.findViewById(R.id.rl_data)).getChildAt(0).findViewById(R.id.iv_check).performClick();
        vaccines.findViewById(R.id.tv_ok).performClick();
        assertEquals("猪瘟疫苗", ((TextView) screen.findViewById(R.id.tv_material_name)).getText().toString());
        FreeInjectionJobTest.laidOut(screen.findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.rb_reason).performClick(); // 仔猪
        Thread.sleep(2000);
        screen.findViewById(R.id.tv_begin).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2) != null);
        assertEquals("压力值:仔猪\n本次设备最大可打次数:3000针", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // the task is stored with the injector read, which then gets its quota and is unlocked
        TestBackEnd.waitFor(() -> injector.locked == 0);
        Map<String, Object> task = TestBackEnd.server().records("free/inject/pig").get(0);
        assertEquals(List.of("mat-01"), task.get("vaccineTypeIdList"));
        Map<?, ?> device = (Map<?, ?>) task.get("deviceReq");
        assertEquals(List.of("11:22:33:44:55:66:77:88", 100, 3000), List.of(device.get("chipSn"), ((Number) device.get("usedTimes")).intValue(), ((Number) device.get("gainTimes")).intValue()));
        assertEquals(3000, injector.quota);
        // the task shows its vaccine; its injector row counts a shot off the injector's notice and reports it; the history sums its shots
        RecyclerView devices = screen.findViewById(R.id.rv_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(FreeInjectionJobTest.laidOut(devices), "已打0针"));
        assertEquals("疫苗类型: 猪瘟疫苗", ((TextView) screen.findViewById(R.id.tv_mm)).getText().toString());
        injector.shoot();
        TestBackEnd.waitFor(() -> TestBackEnd.shows(FreeInjectionJobTest.laidOut(devices), "已打1针"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals(1, ((Number) TestBackEnd.server().records("free/inject/device").get(0).get("injectedTimes")).intValue());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_tittle_record).performClick();
        FreeInjectionPigHistoryActivity history = TestBackEnd.open(FreeInjectionPigHistoryActivity.class, TestBackEnd.started(screen, FreeInjectionPigHistoryActivity.class));
        RecyclerView rows = history.findViewById(R.id.rv_weight_list);
        TestBackEnd.waitFor(() -> TestBackEnd.shows(FreeInjectionJobTest.laidOut(rows), "实际执行总针次: 1针"));
        TextView made = rows.getChildAt(0).findViewById(R.id.tv_name_date);
        assertFalse(made.getText().toString(), made.getText().toString().contains("null"));
        // the row opens the task's detail: its injector (pressure, chip) and its total
        rows.getChildAt(0).findViewById(R.id.ll_main).performClick();
        FreeInjectionPigDetailActivity detail = TestBackEnd.open(FreeInjectionPigDetailActivity.class, TestBackEnd.started(history, FreeInjectionPigDetailActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(FreeInjectionJobTest.laidOut(detail.findViewById(R.id.rv_sn_list)), "11:22:33:44:55:66:77:88"));
        assertTrue(TestBackEnd.shows(FreeInjectionJobTest.laidOut(detail.findViewById(R.id.rv_detail_item_list)), "设备号: HSLD-01"));
        assertEquals(List.of("实际注射总针次: 1针", "仔猪", "猪瘟疫苗"), List.of(((TextView) detail.findViewById(R.id.tv_realQuantity)).getText().toString(),
                ((TextView) detail.findViewById(R.id.tv3)).getText().toString(), ((TextView) detail.findViewById(R.id.tv_material_name)).getText().toString()));
    }

    /** Two tasks in a row with one injector on farm 1, then two on farm 2: each is sent, counts its own shots and is finished; the history lists both with their totals. */
    @Test
    public void tasksRunOneAfterAnother() throws InterruptedException {
        FreeInjectionJobTest.Injector injector = FreeInjectionJobTest.inRange();
        MainActivity main = TestBackEnd.openMainScreen();
        FreeInjectionPigActivity screen = TestBackEnd.fromMenu(main, "种猪无针注射", FreeInjectionPigActivity.class);
        FreeInjectionJobTest.connect(screen, injector);
        twoTasks(main, screen, injector);
        TestBackEnd.switchFarm(main, "育肥");
        twoTasks(main, TestBackEnd.fromMenu(main, "种猪无针注射", FreeInjectionPigActivity.class), injector);
    }

    /** 猪瘟疫苗 given 2 shots, then 口蹄疫疫苗 given 1: the farm's history lists the two tasks, 2 and 1 shots. */
    private static void twoTasks(MainActivity main, FreeInjectionPigActivity screen, FreeInjectionJobTest.Injector injector) throws InterruptedException {
        screen = injected(main, injected(main, screen, injector, "猪瘟疫苗", 2), injector, "口蹄疫疫苗", 1);
        // waits for the older task's row, listed last (the list's empty view may still stand above the first row)
        String history = TestBackEnd.history(screen, R.id.tv_tittle_record, FreeInjectionPigHistoryActivity.class, R.id.rv_weight_list, "实际执行总针次: 2针|");
        assertEquals(history, List.of("实际执行总针次: 1针", "实际执行总针次: 2针"), history.lines().map(l -> l.replaceAll(".*(实际执行总针次: \\d+针).*", "$1")).filter(l -> l.startsWith("实际")).sorted().toList());
    }

    /**
     * Sends a task of the vaccine (后备猪) to the connected injector and gives it the shots, its row counting them from 0; reopened
     * from the menu the task comes back; 完成 / 确定 on its row finishes it and the screen shows its form again, also reopened.
     */
    private static FreeInjectionPigActivity injected(MainActivity main, FreeInjectionPigActivity screen, FreeInjectionJobTest.Injector injector, String vaccine, int shots) throws InterruptedException {
        Thread.sleep(2000);
        screen.findViewById(R.id.tv_material_name).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_material_name) != null
                && TestBackEnd.shows(TestBackEnd.laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl_data)), vaccine));
        Dialog vaccines = ShadowDialog.getLatestDialog();
        RecyclerView names = vaccines.findViewById(R.id.rl_data);
        IntStream.range(0, names.getChildCount()).mapToObj(names::getChildAt).filter(r -> TestBackEnd.shows(r, vaccine)).findFirst().get().findViewById(R.id.iv_check).performClick();
        vaccines.findViewById(R.id.tv_ok).performClick();
        TestBackEnd.find(TestBackEnd.laidOut((RecyclerView) screen.findViewById(R.id.rv_content)), "后备猪").performClick();
        Thread.sleep(2000);
        screen.findViewById(R.id.tv_begin).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> injector.locked == 0);
        for (int shot = 0; shot <= shots; shot++) {
            String count = "已打" + shot + "针";
            if (shot > 0) {
                injector.shoot();
            }
            TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(TestBackEnd.laidOut((RecyclerView) screen.findViewById(R.id.rv_device_list)), count));
        }
        FreeInjectionPigActivity again = reopened(main, screen);
        RecyclerView devices = again.findViewById(R.id.rv_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(TestBackEnd.laidOut(devices), "已打" + shots + "针"));
        assertEquals("疫苗类型: " + vaccine, ((TextView) again.findViewById(R.id.tv_mm)).getText().toString());
        Thread.sleep(2000);
        devices.getChildAt(0).findViewById(R.id.btn).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("任务已全部提交成功"));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && again.findViewById(R.id.tv_begin).isShown());
        FreeInjectionPigActivity form = reopened(main, again);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && form.findViewById(R.id.tv_begin).isShown());
        return form;
    }

    /** The screen left by its back button and opened again from the menu. */
    private static FreeInjectionPigActivity reopened(MainActivity main, FreeInjectionPigActivity screen) {
        TestBackEnd.back(screen);
        return TestBackEnd.fromMenu(main, "种猪无针注射", FreeInjectionPigActivity.class);
    }
}
