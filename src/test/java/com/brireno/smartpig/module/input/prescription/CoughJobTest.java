package com.brireno.smartpig.module.input.prescription;

import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.response.CoughDailyHouse;
import com.brireno.smartpig.entity.response.IotCoughVideoItem;
import com.brireno.smartpig.module.input.cough.CoughActivity;
import com.brireno.smartpig.module.input.cough.addMainBox.AddMainBoxActivity;
import com.brireno.smartpig.module.input.cough.coughDeviceManager.CoughDeviceManagerActivity;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.cough.coughUnitInfo.CoughUnitDetailActivity;
import com.brireno.smartpig.module.input.cough.pickupTrend.PickupTrendActivity;
import com.brireno.smartpig.module.input.cough.queryVideo.QueryVideoActivity;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.view.LineChartView2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cough monitoring: the farm's alarm thresholds and the daily report of its houses are shown. */
@RunWith(RobolectricTestRunner.class)
public class CoughJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void showsThresholdsAndDailyReport() {
        CoughActivity screen = coughScreen();
        ListView houses = screen.findViewById(R.id.lv_item);
        assertEquals("正常70-100", ((TextView) screen.findViewById(R.id.txt_cough_normal)).getText().toString());
        assertEquals("育肥舍", ((CoughDailyHouse) houses.getAdapter().getItem(0)).getHouseName());
        assertEquals("1", ((TextView) screen.findViewById(R.id.txt_warning_title_num)).getText().toString());
        // the whole-farm overview counts the farm's control boxes: the bound one and one to bind
        screen.findViewById(R.id.btn_cough_icon3).performClick();
        android.app.Activity overview = TestBackEnd.open(com.brireno.smartpig.module.input.cough.farmAllInfo.FarmAllInfoActivity.class,
                TestBackEnd.started(screen, com.brireno.smartpig.module.input.cough.farmAllInfo.FarmAllInfoActivity.class));
        TestBackEnd.waitFor(() -> "总数   2台".equals(((TextView) overview.findViewById(R.id.tv_master_box_total)).getText().toString()));
    }

    /**
     * The alarmed unit's feedback takes a suspected reason and an intervention plan from the farm's lists; the
     * cough screen's alarm list then shows the alarm answered, and its feedback.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void feedbackIsStored() {
        CoughActivity screen = coughScreen();
        CoughUnitDetailActivity unit = openAlarmedUnit(screen);
        // the unit's batch and its box as the overview counts it: online
        assertEquals("单元批次号：FB2025-09(60头" + ChronoUnit.DAYS.between(TestBackEnd.seeded("2026-09-11"), LocalDate.now()) + "日龄)",
                ((TextView) unit.findViewById(R.id.tv_batch_numbers)).getText().toString());
        View box = ((android.view.ViewGroup) unit.findViewById(R.id.ll_device_sn)).getChildAt(0);
        assertEquals("单元设备信息：SN 编码 CB2025120100000001(AIDA-0001)    拾音器 1,2,3,4", ((TextView) box.findViewById(R.id.tv_device_sn)).getText().toString());
        assertEquals("设备状态：在线", ((TextView) box.findViewById(R.id.tv_device_status)).getText().toString());
        // its figures of the day (cough rate, the kinds of cough, the temperature swing, each microphone's index) and its last days
        assertEquals(List.of("1.04次/分钟", "55%", "30%", "15%", "4.5"), List.of(R.id.tv_avg_cough_desc, R.id.tv_dry_cough_ratio,
                R.id.tv_wet_cough_ratio, R.id.tv_wheeze_cough_ratio, R.id.tv_temp_difference).stream()
                .map(id -> ((TextView) unit.findViewById(id)).getText().toString()).collect(java.util.stream.Collectors.toList()));
        android.view.ViewGroup mics = unit.findViewById(R.id.ll_microphone_list);
        assertEquals(5, mics.getChildCount()); // the unit's index, then microphones 1-4
        assertEquals("64", ((TextView) mics.getChildAt(4).findViewById(R.id.tv_sensor_value)).getText().toString());
        RecyclerView days = TestBackEnd.laidOut(unit).findViewById(R.id.rv_data);
        // the day's coughs hour by hour: 24 bars, wider than the phone (scrolled sideways)
        assertTrue(unit.findViewById(R.id.bar_chart_view).getWidth() > 1080);
        assertEquals(TestBackEnd.seeded("2026-12-10").toString().substring(5) + "|", Rows.shown(days.getChildAt(0)).substring(0, 6));
        assertEquals("80|76|72|68|62|60|62|", Rows.shown(days.getChildAt(3)));
        // the seven days (616dp) scroll sideways on the 360dp phone (1080 px)
        lastDayReached(unit, days);
        trendOf(unit);
        unit.findViewById(R.id.tv_ksyy).performClick();
        ListView reasons = popupList();
        reasons.performItemClick(null, 1, 1);
        // no plan yet: no medication rows; 群体用药 needs drugs: the medication plan offers the farm's drugs after "搜不到药品"
        assertFalse(unit.findViewById(R.id.tv_yyfa).isShown());
        plans(unit, 1);
        unit.findViewById(R.id.tv_yyfa).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog drugs = ShadowDialog.getLatestDialog();
        assertEquals(3, ((RecyclerView) drugs.findViewById(R.id.rl_data)).getAdapter().getItemCount());
        drugs.dismiss();
        plans(unit, 1, 0);
        // 调整环境温湿度 alone needs no drugs: their rows hide, the rest of the form stays
        assertFalse(unit.findViewById(R.id.tv_yyfa).isShown());
        assertTrue(unit.findViewById(R.id.tv_submit).isShown());
        unit.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("cough/feedback").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("cough/feedback").get(0);
        assertEquals("ca-01", stored.get("alarmId"));
        assertEquals("cough_suspected_reason-2", stored.get("suspectedReasonId"));
        assertEquals(List.of("cough_intervention_plan-1"), stored.get("interventionPlanIdList"));
        screen.findViewById(R.id.btn_warning_record).performClick();
        WarningManageActivity alarms = TestBackEnd.open(WarningManageActivity.class, TestBackEnd.started(screen, WarningManageActivity.class));
        com.brireno.smartpig.module.input.transfer.BoarTransferJobsTest.ticked(alarms, R.id.rb_cough_warning); // 咳嗽预警, the page it opens on
        RecyclerView rows = alarms.mFragments.get(0).getView().findViewById(R.id.rv_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getItemCount() == 1);
        // its filter boxes name what they filter until one is picked
        CheckBox cause = alarms.mFragments.get(0).getView().findViewById(R.id.tv_wraningCause), feedback = alarms.mFragments.get(0).getView().findViewById(R.id.tv_feedback);
        assertEquals(List.of("", "预警原因", "", "反馈状态"), List.of(cause.getText().toString(), String.valueOf(cause.getHint()), feedback.getText().toString(), String.valueOf(feedback.getHint())));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(TestBackEnd.shows(rows.getChildAt(0), "已反馈") && TestBackEnd.shows(rows.getChildAt(0), TestBackEnd.seeded("2026-12-16").toString()));
        TestBackEnd.find(rows.getChildAt(0), "查看反馈").performClick();
        TestBackEnd.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason) != null);
        assertEquals("通风不良", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("调整环境温湿度", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_intervention_plan)).getText().toString());
        // reopened, the unit reads the state of its alarm: answered
        ShadowDialog.getLatestDialog().dismiss();
        CoughUnitDetailActivity again = openAlarmedUnit(screen);
        assertEquals("已反馈", ((TextView) again.findViewById(R.id.tv_feedback_status)).getText().toString());
        // the alarm list follows its date filter: 上月 holds no alarm of this week's
        alarms.mFragments.get(0).getView().findViewById(R.id.tv_date_cough).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FreeInjectionJobTest.tapLastMonth(popup);
        popup.findViewById(R.id.btn_ok).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getItemCount() == 0);
    }

    /** 视频查询: the unit's box lists its recordings of the day (yesterday); a tap fetches the recording's address and plays it. */
    @Test
    public void recordingIsListedAndPlayed() throws java.io.IOException {
        CoughActivity screen = coughScreen();
        screen.findViewById(R.id.btn_cough_icon2).performClick();
        QueryVideoActivity videos = TestBackEnd.open(QueryVideoActivity.class, TestBackEnd.started(screen, QueryVideoActivity.class));
        videos.findViewById(R.id.tv_house_unit).performClick();
        TestBackEnd.pickPlace(videos, SelectPigHouseWithUnitActivity.class, "育肥舍", "育肥2单元");
        videos.findViewById(R.id.tv_query).performClick();
        ListView rows = videos.findViewById(R.id.lv_pickup_list);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getAdapter().getCount() == 3);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("拾音器1|" + TestBackEnd.seeded("2026-12-15") + "  8点录制|", Rows.shown(first));
        // the player is the device's: it plays the address it is given
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        first.findViewById(R.id.iv_play).performClick();
        IotCoughVideoItem played = (IotCoughVideoItem) rows.getAdapter().getItem(0);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "playing".equals(played.getPlayingState()));
        // that address is the stand-in's, serving the recording as a WAV file
        assertEquals(TestBackEnd.server().url() + "files/cough-audio/CB2025120100000001/0810_1.wav", played.getPlayingUrl());
        byte[] wav = new java.net.URL(played.getPlayingUrl()).openStream().readAllBytes();
        assertEquals("RIFFWAVE", new String(wav, 0, 4, java.nio.charset.StandardCharsets.US_ASCII) + new String(wav, 8, 4, java.nio.charset.StandardCharsets.US_ASCII));
    }

    /**
     * Device management: it lists the farm's bound box; a box added with its SN, a unit and a microphone picked is
     * stored and listed after it.
     */
    @Test
    public void boxIsAddedAndListed() {
        CoughActivity screen = coughScreen();
        screen.findViewById(R.id.btn_cough_icon1).performClick();
        CoughDeviceManagerActivity devices = TestBackEnd.open(CoughDeviceManagerActivity.class, TestBackEnd.started(screen, CoughDeviceManagerActivity.class));
        ListView boxes = devices.findViewById(R.id.lvInfo);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && boxes.getAdapter().getCount() == 1);
        View first = boxes.getAdapter().getView(0, null, boxes);
        assertTrue(TestBackEnd.shows(first, "主控箱编号1"));
        assertTrue(TestBackEnd.shows(first, "单排拾音器 4个"));
        assertFalse(devices.findViewById(R.id.imgAdd).isShown()); // the empty list's 新增 goes with it
        assertEquals(1, Rows.shown(devices.findViewById(R.id.llMainInfo)).split("新增", -1).length - 1); // the list's add shows its word once
        devices.findViewById(R.id.imgAddInfo).performClick();
        android.content.Intent adding = shadowOf(devices).getNextStartedActivityForResult().intent;
        AddMainBoxActivity add = TestBackEnd.open(AddMainBoxActivity.class, adding);
        ListView rows = add.findViewById(R.id.lv_item);
        ((TextView) firstRow(rows).findViewById(R.id.tv_sn)).setText("CB2025120100000002");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertFalse(firstRow(rows).findViewById(R.id.tv_hint_top).isShown()); // 选择单元 shows once, centred, until a unit is picked
        firstRow(rows).findViewById(R.id.tv_input_hint).performClick();
        TestBackEnd.pickPlace(add, SelectPigHouseWithUnitActivity.class, "育肥舍", "育肥2单元");
        GridView mics = firstRow(rows).findViewById(R.id.gv_location);
        assertEquals(4, mics.getAdapter().getCount());
        mics.getAdapter().getView(0, null, mics).findViewById(R.id.tv_num).performClick();
        // the user takes a moment: the row shown again keeps the picked microphone
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        add.findViewById(R.id.tv_lanwei).performClick();
        popupList().performItemClick(null, 0, 0);
        add.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(add::isFinishing);
        Map<String, Object> stored = TestBackEnd.server().records("cough").get(1);
        assertEquals("un-08", ((Map<?, ?>) ((List<?>) stored.get("list")).get(0)).get("unitId"));
        assertEquals("1", ((Map<?, ?>) ((List<?>) stored.get("list")).get(0)).get("sequences"));
        shadowOf(devices).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && boxes.getAdapter().getCount() == 2);
        View added = boxes.getAdapter().getView(1, null, boxes);
        assertTrue(TestBackEnd.shows(added, "主控箱编号2"));
        assertTrue(TestBackEnd.shows(added, "单排拾音器 1个"));
        // the whole-farm overview counts the added box's microphone and lists its unit
        screen.findViewById(R.id.btn_cough_icon3).performClick();
        android.app.Activity overview = TestBackEnd.open(com.brireno.smartpig.module.input.cough.farmAllInfo.FarmAllInfoActivity.class,
                TestBackEnd.started(screen, com.brireno.smartpig.module.input.cough.farmAllInfo.FarmAllInfoActivity.class));
        TestBackEnd.waitFor(() -> "总数   5个".equals(((TextView) overview.findViewById(R.id.tv_mic_total)).getText().toString()));
        android.view.ViewGroup units = overview.findViewById(R.id.ll_device_unit_container);
        View last = units.getChildAt(units.getChildCount() - 1);
        assertEquals("2", ((TextView) last.findViewById(R.id.tv_bindingNo)).getText().toString());
        assertEquals("育肥舍/育肥2单元", ((TextView) last.findViewById(R.id.tv_house_unit)).getText().toString());
    }

    /** 拾音器趋势 of the unit: the unit's health index curve by day; on the 频次表 tab 主控盒 names the unit's box and offers it. */
    private static void trendOf(CoughUnitDetailActivity unit) {
        unit.findViewById(R.id.tv_check_coughAlarm).performClick();
        PickupTrendActivity trend = TestBackEnd.open(PickupTrendActivity.class, TestBackEnd.started(unit, PickupTrendActivity.class));
        LineChartView2 curve = trend.mFragments.get(0).getView().findViewById(R.id.lineChartView);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && !curve.getPointData(6).isEmpty());
        assertEquals(Map.of("单元健康值", 62f), curve.getPointData(6));
        // the unit's box, its four pick-ups and their curves (each box's trend as the record holds it)
        View health = trend.mFragments.get(0).getView();
        assertEquals("CB2025120100000001(AID:A-0001)", ((TextView) health.findViewById(R.id.tv_main_control_device)).getText().toString());
        assertEquals(4, ((android.widget.GridView) health.findViewById(R.id.grid_view_Microphone)).getAdapter().getCount());
        assertEquals(Map.of("拾音器1", 60f, "拾音器2", 58f, "拾音器3", 66f, "拾音器4", 64f), ((LineChartView2) health.findViewById(R.id.lineChartView_2)).getPointData(6));
        trend.findViewById(R.id.rb_cough_freq_table).performClick();
        View freq = trend.mFragments.get(1).getView();
        assertEquals("CB2025120100000001(AID:A-0001)", ((TextView) freq.findViewById(R.id.tv_main_control_device)).getText().toString());
        freq.findViewById(R.id.tv_main_control_device).performClick();
        assertEquals(1, popupList().getAdapter().getCount());
        android.view.ViewGroup labels = freq.findViewById(R.id.ll_date_left);
        assertEquals(4, labels.getChildCount());
        // each 拾音器 beside its row of the seven days (under their dates), which scroll sideways
        RecyclerView table = TestBackEnd.laidOut(trend).findViewById(R.id.rv_data);
        for (int i = 0; i < 4; i++) {
            int[] label = new int[2], row = new int[2];
            labels.getChildAt(i).getLocationInWindow(label);
            table.getChildAt(i + 1).getLocationInWindow(row);
            assertTrue(label[0] + "," + label[1] + " " + row[0] + "," + row[1], label[1] == row[1] && label[0] < row[0]);
        }
        assertEquals(TestBackEnd.seeded("2026-12-16").toString().substring(5), lastDayReached(trend, table));
    }

    /** Two drags to the left bring the table's seventh day fully into its scroller's view (on the 1080 px phone); its heading. */
    private static String lastDayReached(android.app.Activity screen, RecyclerView days) {
        View scroller = (View) days.getParent();
        TestBackEnd.swipeOpen(scroller);
        TestBackEnd.swipeOpen(scroller);
        TestBackEnd.laidOut(screen);
        TextView last = (TextView) ((android.view.ViewGroup) days.getChildAt(0)).getChildAt(6);
        int[] at = new int[2], view = new int[2];
        last.getLocationInWindow(at);
        scroller.getLocationInWindow(view);
        assertTrue(at[0] + " " + view[0], scroller.getWidth() <= 1080 && at[0] >= view[0] && at[0] + last.getWidth() <= view[0] + scroller.getWidth());
        return last.getText().toString();
    }

    /** The list's first row as the screen shows it. */
    private static View firstRow(ListView rows) {
        shadowOf(Looper.getMainLooper()).idle();
        return rows.getChildAt(0);
    }

    /** The unit of the farm's cough alarm, opened from the daily report's house row. */
    private static CoughUnitDetailActivity openAlarmedUnit(CoughActivity screen) {
        ListView houses = screen.findViewById(R.id.lv_item);
        GridView units = houses.getAdapter().getView(0, null, houses).findViewById(R.id.gv_location);
        units.performItemClick(null, 0, 0);
        CoughUnitDetailActivity unit = TestBackEnd.open(CoughUnitDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        return unit;
    }

    /** The cough screen the input tab's menu entry opens, once its daily report lists the farm's house. */
    private static CoughActivity coughScreen() {
        CoughActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "咳嗽监测", CoughActivity.class);
        ListView houses = screen.findViewById(R.id.lv_item);
        TestBackEnd.waitFor(() -> houses.getAdapter().getCount() == 1);
        return screen;
    }

    /** Taps the intervention plans' rows (each tap ticks or unticks one) and confirms them. */
    private static void plans(CoughUnitDetailActivity unit, int... rows) {
        unit.findViewById(R.id.tv_jrfa).performClick();
        ListView plans = popupList();
        for (int row : rows) {
            plans.performItemClick(null, row, row);
            plans.getAdapter().getView(row, null, plans); // the adapter notes a ticked row as it draws it
        }
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alarm list's page request passes through a Parcel (as in an Intent) with its page and its alarm dates. */
    @Test
    public void alarmQuerySurvivesAParcel() {
        CoughAlarmPageReq req = new CoughAlarmPageReq();
        req.setPage(2);
        req.setPageSize(10);
        req.setAlarmDateStart("2026-12-01");
        req.setAlarmDateEnd("2026-12-21");
        Parcel parcel = Parcel.obtain();
        req.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CoughAlarmPageReq read = CoughAlarmPageReq.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(List.of(2, 10, "2026-12-01", "2026-12-21"), List.of(read.getPage(), read.getPageSize(), read.getAlarmDateStart(), read.getAlarmDateEnd()));
    }

    private static ListView popupList() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_bottom_values);
    }

    @Test
    public void feedbackWithoutReasonIsRefused() {
        CoughUnitDetailActivity unit = openAlarmedUnit(coughScreen());
        int stored = TestBackEnd.server().records("cough/feedback").size();
        unit.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择咳嗽疑似原因", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, TestBackEnd.server().records("cough/feedback").size());
    }
}
