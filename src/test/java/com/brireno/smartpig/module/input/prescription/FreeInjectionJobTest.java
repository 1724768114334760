package com.brireno.smartpig.module.input.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.brireno.smartpig.module.input.freeinjection.detail.FreeInjectionDetailActivity;
import com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo.InjectionTaskInfoActivity;
import com.brireno.smartpig.module.input.freeinjection.record.FreeInjectionHistoryActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.RxBleDeviceServices;
import com.polidea.rxandroidble3.scan.ScanRecord;
import com.polidea.rxandroidble3.scan.ScanResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


/** Needle-free injection by task: the farm's injection jobs are listed with their plan dates; a job goes to the injector found and connected, and the history lists it. */
@RunWith(RobolectricTestRunner.class)
public class FreeInjectionJobTest {
    /** An injector (advertised version 1) answering the SDK's reads from what was written to it. */
    static class Injector implements RxBleConnection {
        int auth, bound, user, locked = 1, quota, used = 100;
        final TestScheduler clock = new TestScheduler();
        final PublishSubject<byte[]> shots = PublishSubject.create();

        public Single<byte[]> writeCharacteristic(UUID c, byte[] d) {
            ByteBuffer in = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
            switch (c.toString().substring(4, 8)) {
                case "ffe1": auth = in.getShort(0) == (short) 0xd431 ? 2 : 3; break;
                case "ffe6": bound = d[0] == 1 ? 1 : 0; user = bound == 1 ? in.getInt(1) : 0; break;
                case "ffe2": locked = d[0] == 1 ? 1 : 0; break;
                case "ffe3": quota = in.getShort(0) & 0xFFFF; break;
                default:
            }
            return Single.just(d);
        }

        public Single<byte[]> readCharacteristic(UUID c) {
            ByteBuffer out = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
            switch (c.toString().substring(4, 8)) {
                case "ffe1": out.put((byte) auth); break;
                case "ffe6": out.put((byte) bound).putInt(user); break;
                case "ffe2": out.put((byte) locked); break;
                case "ffe3": out.putShort((short) quota); break;
                default: return Single.just(status());
            }
            return Single.just(out.array());
        }

        /** Running status: clean flags and error codes 0, then quota left, battery, shots used, lock. */
        byte[] status() {
            return ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN).putShort(8, (short) quota).put(10, (byte) 80)
                    .putShort(11, (short) used).put(13, (byte) locked).array();
        }

        void shoot() {
            quota--;
            used++;
            shots.onNext(status());
        }

        public Observable<Observable<byte[]>> setupNotification(UUID c) {
            return Observable.just(shots);
        }

        public Single<RxBleDeviceServices> discoverServices() {
            return Single.never();
        }
    }

    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
        outOfRange();
    }

    /** No injector in range, and none connected left in the screens' shared (static) state. */
    static void outOfRange() {
        RxBleClient.inRange.clear();
        RxJavaPlugins.reset();
        FreeInjectionActivity.bleModule = null;
        FreeInjectionActivity.current = null;
    }

    /** Puts an injector (serial 11:22:..:88) in range; scans then end when the test moves the clock on. */
    static Injector inRange() {
        Injector injector = inRange(1, (byte) 0x88);
        RxJavaPlugins.setComputationSchedulerHandler(s -> injector.clock);
        return injector;
    }

    /** Injector HSLD-0n in range, its serial's last byte given; the first one's clock ends the scans. */
    static Injector inRange(int n, byte last) {
        Injector injector = new Injector();
        SparseArray<byte[]> maker = new SparseArray<>();
        maker.put(0x0201, new byte[]{1, 0, 0, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, last});
        RxBleClient.inRange.add(new ScanResult(new RxBleDevice("C0:FF:EE:00:00:0" + n, "HSLD-0" + n, injector), new ScanRecord() {
            public byte[] getBytes() {
                return new byte[0];
            }

            public SparseArray<byte[]> getManufacturerSpecificData() {
                return maker;
            }
        }));
        return injector;
    }

    /** The user's connect: the search button, the scan's 10 s, then the found injector's connect button; the screen says connected. */
    static void connect(Activity screen, Injector injector) throws InterruptedException {
        Thread.sleep(2000); // the screens take one tap each 2 s (checkSubmit)
        screen.findViewById(R.id.tv_open2).performClick();
        injector.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_data) != null);
        RecyclerView found = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rl_data));
        assertEquals("序列号: 11:22:33:44:55:66:77:88", ((TextView) found.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        found.getChildAt(0).findViewById(R.id.tv_connected).performClick();
        TestBackEnd.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_tips)).getText().toString().equals("已连接设备:11:22:33:44:55:66:77:88"));
        assertEquals(123, injector.user);
    }

    /** Back from the task page (opened by sent) to the list: the job's row reads 注射中 / 去完成; gives what 去完成 starts, its task page. */
    static Intent reopen(Activity screen, Activity task, Intent sent, ListView jobs, int row) throws InterruptedException {
        Thread.sleep(2000);
        task.findViewById(R.id.img_back).performClick();
        shadowOf(screen).receiveResult(sent, shadowOf(task).getResultCode(), null);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(jobs.getAdapter().getView(row, null, jobs), "去完成"));
        assertTrue(TestBackEnd.shows(jobs.getAdapter().getView(row, null, jobs), "注射中"));
        Thread.sleep(2000);
        jobs.getAdapter().getView(row, null, jobs).findViewById(R.id.tv_go).performClick();
        TestBackEnd.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** In the device dialog a task page opened, 汉斯力德, then the injector of the serial in the scan's list (it starts once the connected one is let go, 2 s). */
    static void pickInjector(Injector injector, String serial) {
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_conn_hans) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_conn_hans).performClick();
        TestBackEnd.waitFor(() -> {
            injector.clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return ShadowDialog.getLatestDialog().findViewById(R.id.bt_pop_list_view) != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_pop_list_view).isShown();
        });
        RecyclerView found = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bt_pop_list_view));
        IntStream.range(0, found.getChildCount()).mapToObj(found::getChildAt).filter(r -> TestBackEnd.shows(r, "序列号: " + serial)).findFirst().get().findViewById(R.id.tv_connected).performClick();
    }

    /** The screen's jobs once it lists them under its first day tab, 超期 (the farm's jobs are of a past day). */
    static ListView overdue(Activity screen) {
        ListView jobs = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        RecyclerView days = screen.findViewById(R.id.rv_title);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && days.getAdapter().getItemCount() > 1);
        laidOut(days).getChildAt(0).findViewById(R.id.ll_item).performClick();
        TestBackEnd.waitFor(() -> jobs.getAdapter().getCount() > jobs.getHeaderViewsCount() + jobs.getFooterViewsCount());
        return jobs;
    }

    /** Sends the row's job to the connected injector: its button, then the dialog's OK; once the injector is unlocked, gives what the send starts, its task page. */
    static Intent send(Activity screen, ListView jobs, int row, Injector injector) throws InterruptedException {
        // the screens the list started before (a history) are passed over
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
        }
        Thread.sleep(2000);
        jobs.getAdapter().getView(row, null, jobs).findViewById(R.id.tv_go).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> injector.locked == 0 && shadowOf(screen).peekNextStartedActivityForResult() != null);
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The list's row of the job of the vaccine. */
    static int row(ListView jobs, String vaccine) {
        return IntStream.range(0, jobs.getAdapter().getCount()).filter(i -> TestBackEnd.shows(jobs.getAdapter().getView(i, null, jobs), vaccine)).findFirst().getAsInt();
    }

    /** 完成注射 on the device's row of a task page, then 确认提交 in the 完成注射确认 dialog. */
    static void finish(ListView devices, int device) throws InterruptedException {
        Thread.sleep(2000);
        devices.getAdapter().getView(device, null, devices).findViewById(R.id.injection_device_submitBtn).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) instanceof TextView t && t.getText().toString().equals("完成注射确认"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(TestBackEnd::quiet);
    }

    /** The task page (opened by reopen) closes once its task is done, reading 已注射; back on the list the job's row reads 已注射 / 已完成. */
    static void closesDone(Activity screen, Activity task, Intent reopen, ListView jobs, int row) {
        TestBackEnd.waitFor(task::isFinishing);
        assertEquals("已注射", ((TextView) task.findViewById(R.id.inject_task_info_state)).getText().toString());
        shadowOf(screen).receiveResult(reopen, shadowOf(task).getResultCode(), null);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(jobs.getAdapter().getView(row, null, jobs), "已完成"));
        assertTrue(TestBackEnd.shows(jobs.getAdapter().getView(row, null, jobs), "已注射"));
    }

    /**
     * Sends the job of the vaccine to the connected injector and gives a shot: its task page's device row counts it and offers
     * 完成注射; back on the list the job reads 注射中 / 去完成, and on the page 去完成 reopens the row's 完成注射 finishes the
     * task (已注射 / 已完成), which the history lists under today.
     */
    static void injected(Activity screen, ListView jobs, Injector injector, String vaccine) throws InterruptedException {
        int row = row(jobs, vaccine);
        Intent sent = send(screen, jobs, row, injector);
        Activity task = TestBackEnd.open(InjectionTaskInfoActivity.class, sent);
        ListView devices = task.findViewById(R.id.inject_task_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && devices.getAdapter().getCount() == 1);
        injector.shoot();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(devices.getAdapter().getView(0, null, devices), "已打1针"));
        assertTrue(Rows.shown(devices.getAdapter().getView(0, null, devices)).contains("|完成注射|"));
        Intent reopen = reopen(screen, task, sent, jobs, row);
        Activity again = TestBackEnd.open(InjectionTaskInfoActivity.class, reopen);
        ListView rows = again.findViewById(R.id.inject_task_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getCount() == 1);
        String device = Rows.shown(rows.getAdapter().getView(0, null, rows));
        assertTrue(device, device.contains("|已打1针|") && device.contains("|完成注射|"));
        finish(rows, 0);
        closesDone(screen, again, reopen, jobs, row);
        String history = TestBackEnd.history(screen, R.id.tv_tittle_record, FreeInjectionHistoryActivity.class, R.id.rv_weight_list, "|" + vaccine + "|");
        assertTrue(history, history.lines().anyMatch(line -> line.contains("|" + vaccine + "|") && line.endsWith("张场长  " + java.time.LocalDate.now() + "|")));
    }

    /** Taps the word 上月 in a date popup's range list by a touch at its place (the row takes the tap, not its box). */
    static void tapLastMonth(View popup) {
        RecyclerView ranges = laidOut(popup.findViewById(R.id.rv_date));
        View word = TestBackEnd.find(ranges, "上月");
        float x = word.getWidth() / 2f, y = word.getHeight() / 2f;
        for (View v = word; v != ranges; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        ranges.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ranges.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return rows;
    }

    /** The texts of the detail that the shown history's row of the vaccine opens, once answered. */
    static String detail(String vaccine) {
        Activity history = TestBackEnd.shown();
        RecyclerView rows = laidOut(history.findViewById(R.id.rv_weight_list));
        IntStream.range(0, rows.getChildCount()).mapToObj(rows::getChildAt).filter(r -> TestBackEnd.shows(r, vaccine)).findFirst().get().findViewById(R.id.ll_main).performClick();
        Activity detail = TestBackEnd.open(FreeInjectionDetailActivity.class, TestBackEnd.started(history, FreeInjectionDetailActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ((LinearLayout) detail.findViewById(R.id.ll_xiaohao)).getChildCount() > 0);
        return Rows.shown(detail.findViewById(android.R.id.content));
    }

    @Test
    public void jobGoesToConnectedInjector() throws InterruptedException {
        Injector injector = inRange();
        FreeInjectionActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "无针注射", FreeInjectionActivity.class);
        ListView jobs = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        // the screen opens on today's tab, which lists no job: the farm's jobs are of a past day, listed under 超期
        RecyclerView days = screen.findViewById(R.id.rv_title);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && days.getAdapter().getItemCount() > 1);
        assertEquals(jobs.getHeaderViewsCount() + jobs.getFooterViewsCount(), jobs.getAdapter().getCount());
        laidOut(days).getChildAt(0).findViewById(R.id.ll_item).performClick();
        TestBackEnd.waitFor(() -> jobs.getAdapter().getCount() > jobs.getHeaderViewsCount() + jobs.getFooterViewsCount());
        View job = jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs);
        assertFalse(((TextView) job.findViewById(R.id.tv_date)).getText().toString().contains("null"));
        job.findViewById(R.id.tv_go).performClick();
        assertEquals("请连接无针注射设备.", ShadowToast.getTextOfLatestToast());
        connect(screen, injector);
        assertFalse(screen.findViewById(R.id.tv_open2).isShown() || screen.findViewById(R.id.ll_qzs).isShown()); // connected, not mixing
        Thread.sleep(2000);
        screen.findViewById(R.id.tv_open).performClick(); // the connected device's card, read from it
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_info5) != null);
        assertEquals("出场后使用次数:100次(最大50000次)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info5)).getText().toString());
        assertEquals("剩余电量:80%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info4)).getText().toString());

        Thread.sleep(2000);
        int row = row(jobs, "伪狂犬疫苗");
        jobs.getAdapter().getView(row, null, jobs).findViewById(R.id.tv_go).performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2) != null);
        assertEquals("压力值: 保育猪\n本次设备最大可打次数: 15针\n计划单头免疫体积: 1.0 ml(1针)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // the injection is stored with the injector read; the injector gets the quota (10 head, 1 shot, +50%) and is unlocked
        TestBackEnd.waitFor(() -> injector.locked == 0);
        List<Map<String, Object>> injections = TestBackEnd.server().records("free/inject");
        Map<String, Object> saved = injections.get(injections.size() - 1);
        assertEquals(102, ((Number) ((Map<?, ?>) ((List<?>) saved.get("detailList")).get(0)).get("jobId")).intValue());
        assertEquals(TestBackEnd.seeded("2026-12-15").toString(), saved.get("immuneDate")); // the job's plan day, yesterday
        Map<?, ?> device = (Map<?, ?>) saved.get("deviceReq");
        assertEquals(List.of("11:22:33:44:55:66:77:88", 100, 15), List.of(device.get("chipSn"), ((Number) device.get("usedTimes")).intValue(), ((Number) device.get("gainTimes")).intValue()));
        assertEquals(15, injector.quota);
        // the task page it opens counts the shots off the injector's notices and reports them
        TestBackEnd.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity task = TestBackEnd.open(InjectionTaskInfoActivity.class, sent);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView devices = task.findViewById(R.id.inject_task_device_list);
        IntStream.rangeClosed(1, 4).forEach(shot -> { // one shot at a time, as a hand gives them: each is counted and reported in turn
            injector.shoot();
            TestBackEnd.waitFor(() -> TestBackEnd.quiet() && devices.getAdapter().getCount() > 0 && TestBackEnd.shows(devices.getAdapter().getView(0, null, devices), "已打" + shot + "针"));
        });
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() // each shot is reported in turn
                && TestBackEnd.server().records("free/inject/device").get(0).get("injectedTimes") instanceof Number n && n.intValue() == 4);
        Map<String, Object> reported = TestBackEnd.server().records("free/inject/device").get(0);
        assertEquals(List.of(4, "success"), List.of(((Number) reported.get("injectedTimes")).intValue(), reported.get("xfStatus")));
        // back on the list the job reads 注射中, and 去完成 reopens its task: the injector's row with its 4 shots, the counts
        Intent reopen = reopen(screen, task, sent, jobs, row);
        Activity again = TestBackEnd.open(InjectionTaskInfoActivity.class, reopen);
        ListView rows = again.findViewById(R.id.inject_task_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getCount() == 1);
        String page = Rows.shown(again.findViewById(android.R.id.content));
        assertTrue(page, page.contains("|注射中|") && page.contains("|应打总针: 10针|") && page.contains("|已打4针|11:22:33:44:55:66:77:88|"));
        // the history lists the injected jobs of its last 7 days: the seed's of 猪瘟, not this one still 注射中, nor one of a month ago
        String history = TestBackEnd.history(screen, R.id.tv_tittle_record, FreeInjectionHistoryActivity.class, R.id.rv_weight_list, "猪瘟疫苗|猪瘟|保育2舍/保育2舍1单元");
        assertTrue(history, history.contains("|商品猪|") && history.contains("张场长  " + TestBackEnd.seeded("2026-12-14"))
                && !history.contains("伪狂犬疫苗") && !history.contains("口蹄疫疫苗"));
        String seeded = detail("猪瘟疫苗"); // its detail: 1.0 ml a shot, 10 head of 1 shot each
        assertTrue(seeded, seeded.contains("单头免疫体积:1.0 ml(1针)|应打总针:10针|") && seeded.contains("猪瘟疫苗|10.0ml|10.0ml|0.0ml|"));
        // 完成注射 on the injector's row, then 确认提交: the server's used count agrees with the injector's, the task is done, and the history lists the injection
        finish(rows, 0);
        // the server finishes the task (its one injector done): the page says so, reads 已注射 and closes; the job reads 已注射 / 已完成
        closesDone(screen, again, reopen, jobs, row);
        assertEquals("任务已全部提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackEnd.history(screen, R.id.tv_tittle_record, FreeInjectionHistoryActivity.class, R.id.rv_weight_list, "伪狂犬疫苗").contains("伪狂犬疫苗"));
        // its detail: the 4 shots of 1.0 ml used, against 10 head x 1 shot x 1.0 ml
        String done = detail("伪狂犬疫苗");
        assertTrue(done, done.contains("实际消耗总针次:4针|") && done.contains("伪狂犬疫苗|10.0ml|4.0ml|-6.0ml|"));

        // the history's date filter: a tap on the word 上月 in its popup picks last month's first and last days
        screen.findViewById(R.id.tv_tittle_record).performClick();
        Activity records = TestBackEnd.open(FreeInjectionHistoryActivity.class, TestBackEnd.started(screen, FreeInjectionHistoryActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        records.findViewById(R.id.tv_date).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapLastMonth(popup);
        java.time.LocalDate lastMonth = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).minusMonths(1);
        assertEquals(lastMonth.withDayOfMonth(1).toString(), ((TextView) popup.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()).toString(), ((TextView) popup.findViewById(R.id.tv_end_time)).getText().toString());
        popup.findViewById(R.id.btn_ok).performClick();
        assertEquals("上月", ((TextView) records.findViewById(R.id.tv_date)).getText().toString());
        // from the seed's injection of 口蹄疫 (fi-02) on: its row opens its detail, 2.0 ml a shot
        records.findViewById(R.id.tv_date).performClick();
        com.brireno.smartpig.module.input.transfer.CrossFarmJobsTest.startOn(popup, TestBackEnd.seeded("2026-11-01"));
        popup.findViewById(R.id.btn_ok).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(laidOut(records.findViewById(R.id.rv_weight_list)), "口蹄疫疫苗"));
        String older = detail("口蹄疫疫苗");
        assertTrue(older, older.contains("单头免疫体积:2.0 ml(1针)|应打总针:10针|") && older.contains("口蹄疫疫苗|20.0ml|20.0ml|0.0ml|"));
    }

    /** While a job is picked for mixing, a job answered with no detail list is drawn unchecked, with no vaccine or type lines, and a tap on it leaves the pick as it was. */
    @Test
    public void jobWithoutDetailsIsListedWhileOneIsPicked() {
        com.brireno.smartpig.entity.ImmuneInjectionPlanJobItem bare = new com.brireno.smartpig.entity.ImmuneInjectionPlanJobItem();
        com.brireno.smartpig.adapter.IjectionAgainAdapter jobs = new com.brireno.smartpig.adapter.IjectionAgainAdapter(RuntimeEnvironment.getApplication(), List.of(bare));
        jobs.getSets().add(102L);
        jobs.setEditItem(true);
        View row = jobs.getView(0, null, null);
        assertEquals(List.of("", View.GONE), List.of(((TextView) row.findViewById(R.id.tv_immuneName)).getText().toString(), row.findViewById(R.id.tv_injectTypeDesc).getVisibility()));
        row.findViewById(R.id.ll_info).performClick();
        assertEquals(List.of(102L), jobs.getSets());
    }

    /** Tomorrow's job of two vaccines, one of its details naming no vaccine type: its row lists the named one and both immune types. */
    @Test
    public void jobWithDetailWithoutVaccineIsListed() {
        FreeInjectionActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "无针注射", FreeInjectionActivity.class);
        ListView jobs = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        RecyclerView days = screen.findViewById(R.id.rv_title);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.find(laidOut(days), "明天") != null);
        IntStream.range(0, days.getChildCount()).mapToObj(days::getChildAt).filter(d -> TestBackEnd.shows(d, "明天")).findFirst().get().findViewById(R.id.ll_item).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && jobs.getAdapter().getCount() > jobs.getHeaderViewsCount() + jobs.getFooterViewsCount());
        View job = jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs);
        assertEquals(List.of("猪瘟疫苗", "猪瘟/圆环"), List.of(((TextView) job.findViewById(R.id.tv_immuneName)).getText().toString(),
                ((TextView) job.findViewById(R.id.tv_pigImmuneType)).getText().toString()));
    }

    /** Tasks sent one after another with one injector, each once the one before is done (farm 1's two jobs, then farm 2's): each runs and is finished. */
    @Test
    public void laterTasksRunAndFinish() throws InterruptedException {
        Injector injector = inRange();
        MainActivity main = TestBackEnd.openMainScreen();
        FreeInjectionActivity screen = TestBackEnd.fromMenu(main, "无针注射", FreeInjectionActivity.class);
        ListView jobs = overdue(screen);
        connect(screen, injector);
        injected(screen, jobs, injector, "伪狂犬疫苗");
        injected(screen, jobs, injector, "猪瘟疫苗");
        TestBackEnd.switchFarm(main, "育肥");
        FreeInjectionActivity other = TestBackEnd.fromMenu(main, "无针注射", FreeInjectionActivity.class);
        TestBackEnd.waitFor(() -> ((TextView) other.findViewById(R.id.tv_tips)).getText().toString().equals("已连接设备:11:22:33:44:55:66:77:88"));
        injected(other, overdue(other), injector, "伪狂犬疫苗");
    }

    @Test
    public void runningTaskTakesNewInjectorsUpToFour() throws InterruptedException {
        Injector injector = inRange();
        IntStream.rangeClosed(2, 4).forEach(n -> inRange(n, (byte) n));
        FreeInjectionActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "无针注射", FreeInjectionActivity.class);
        ListView jobs = overdue(screen);
        connect(screen, injector);
        int row = row(jobs, "猪瘟疫苗");
        Intent sent = send(screen, jobs, row, injector); // no task holds the job: it is sent at once
        Activity task = TestBackEnd.open(InjectionTaskInfoActivity.class, sent);
        ListView devices = task.findViewById(R.id.inject_task_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && devices.getAdapter().getCount() == 1);
        // 添加设备 three times, each time with the next injector in range: the one connected is on the task, so it is let go first
        for (int added = 2; added <= 4; added++) {
            assertTrue(task.findViewById(R.id.task_device_add).isShown());
            Thread.sleep(2000);
            task.findViewById(R.id.task_device_add).performClick();
            String serial = "11:22:33:44:55:66:77:0" + added;
            pickInjector(injector, serial);
            TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) instanceof TextView t && t.getText().toString().equals("确认绑定新设备?"));
            assertEquals(serial, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_chipsn)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
            int count = added;
            TestBackEnd.waitFor(() -> TestBackEnd.quiet() && devices.getAdapter().getCount() == count);
            assertTrue(TestBackEnd.shows(devices.getAdapter().getView(added - 1, null, devices), serial));
        }
        assertFalse(task.findViewById(R.id.task_device_add).isShown()); // 4 devices: no fifth
        // 完成注射 / 确认提交 on the last one's row, no shot given: that device alone is submitted; the page stays, still 注射中
        finish(devices, 3);
        TestBackEnd.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("提交成功"));
        assertEquals(List.of("提交成功", false, "注射中"), List.of(ShadowToast.getTextOfLatestToast(), task.isFinishing(), ((TextView) task.findViewById(R.id.inject_task_info_state)).getText().toString()));
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), IntStream.range(0, 4) // its 完成注射 gone, the others' still there
                .mapToObj(i -> devices.getAdapter().getView(i, null, devices).findViewById(R.id.injection_device_submitBtn).getVisibility()).toList());
        // back on the list the job (ij-01) reads 注射中, 去完成 reopens its task with its 4 injectors; once done it reads 已注射 / 已完成
        Intent reopen = reopen(screen, task, sent, jobs, row);
        Activity again = TestBackEnd.open(InjectionTaskInfoActivity.class, reopen);
        ListView rows = again.findViewById(R.id.inject_task_device_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getCount() == 4);
        for (int i = 0; i < 3; i++) { // 切换设备 to each other injector, then its 完成注射: the last one done, the task is and the page closes
            String serial = "11:22:33:44:55:66:77:" + (i == 0 ? "88" : "0" + (i + 1));
            Thread.sleep(2000);
            again.findViewById(R.id.bt_connect).performClick();
            pickInjector(injector, serial);
            TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ((TextView) again.findViewById(R.id.bt_tip)).getText().toString().equals("已连接设备: " + serial));
            finish(rows, i);
        }
        closesDone(screen, again, reopen, jobs, row);
    }
}
