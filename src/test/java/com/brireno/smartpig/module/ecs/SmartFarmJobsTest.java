package com.brireno.smartpig.module.ecs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.ecs.ecsHistory.EcsHistoryActivity;
import com.brireno.smartpig.module.ecs.ecsInfo.EcsInfoActivity;
import com.brireno.smartpig.module.ecs.smartFarm.SmartFarmFragment;
import com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo.PVInfoActivity;
import com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory.PvInfoHistoryActivity;
import com.brireno.smartpig.module.input.commodity.Rows;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo.TowerInfoActivity;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Environment sensors, alarms and history, pig count and video by pen, feed-tower weights: the smart-farm
 * tab of the main screen against the back-end stand-in (seed: farm-seed-message-ecs.json).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartFarmJobsTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;
    private SmartFarmFragment farm;

    @Before
    public void setUp() {
        TestBackEnd.server().reset();
        LoginActivity login = TestBackEnd.login(TestBackEnd.USER, TestBackEnd.PASSWORD);
        TestBackEnd.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        main = TestBackEnd.open(MainActivity.class, TestBackEnd.started(login, MainActivity.class));
        main.findViewById(R.id.rb_ecs_main).performClick();
        TestBackEnd.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof SmartFarmFragment && f.isVisible()) {
                    farm = (SmartFarmFragment) f;
                }
            }
            return farm != null;
        });
    }

    /** The farm's outdoor readings and house averages show; a house's detail shows its alarm, target range and sensors; the history charts its averages and a chosen sensor. */
    @Test
    public void sensorsAlarmsAndHistory() {
        tap(R.id.tv_plan);
        Fragment ecs = farm.fragments3.get(1);
        TestBackEnd.waitFor(() -> ecs.getView() != null && "12.5℃".equals(text(ecs.getView(), R.id.tv_outdoor_temp))
                && list(ecs.getView(), R.id.listView_info).getCount() == 1);
        assertEquals("58%", text(ecs.getView(), R.id.tv_outdoor_humidity));
        // named as outdoor readings, apart from the 全场平均 tab
        assertEquals("室外湿度|58%|室外温度|12.5℃|", Rows.shown((View) ecs.getView().findViewById(R.id.tv_outdoor_humidity).getParent())
                + Rows.shown((View) ecs.getView().findViewById(R.id.tv_outdoor_temp).getParent()));
        row(list(ecs.getView(), R.id.listView_info)).findViewById(R.id.tv_toDetails).performClick();
        Activity info = open(EcsInfoActivity.class);
        TestBackEnd.waitFor(() -> list(info.getWindow().getDecorView(), R.id.listView_temp).getCount() == 1
                && text(info.getWindow().getDecorView(), R.id.tv_target_temp).length() > 0);
        assertEquals("湿度偏高", text(info.getWindow().getDecorView(), R.id.tv_humidity_state));
        assertEquals("目标温度:18~28℃", text(info.getWindow().getDecorView(), R.id.tv_target_temp));

        ecs.getView().findViewById(R.id.tv_history).performClick();
        Activity history = open(EcsHistoryActivity.class);
        View screen = history.getWindow().getDecorView();
        TestBackEnd.waitFor(() -> lines(screen, R.id.lineChart_temp).contains("平均温度")
                && ((android.view.ViewGroup) screen.findViewById(R.id.ll_temp_checkbox)).getChildCount() == 1);
        assertEquals("配怀舍/配怀1单元", text(screen, R.id.tv_house_query));
        assertEquals(List.of("08:00", "09:00"), xLabels(screen, R.id.lineChart_temp)); // each reading read against its hour
        CheckBox sensor = (CheckBox) ((android.view.ViewGroup) screen.findViewById(R.id.ll_temp_checkbox)).getChildAt(0);
        assertEquals("1号温度计", sensor.getText().toString());
        sensor.setChecked(true);
        TestBackEnd.waitFor(() -> lines(screen, R.id.lineChart_temp).contains("1号温度计"));
        // the humidity probe ticked charts its own readings, not the unit's average
        CheckBox humidity = (CheckBox) ((android.view.ViewGroup) screen.findViewById(R.id.ll_humidity_checkbox)).getChildAt(0);
        assertEquals("1号湿度计", humidity.getText().toString());
        humidity.setChecked(true);
        TestBackEnd.waitFor(() -> lines(screen, R.id.lineChart_humidity).contains("1号湿度计"));
        assertEquals(81f, first(screen, R.id.lineChart_humidity, "1号湿度计"), 0.01f);
        screen.findViewById(R.id.tv_7day).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && lines(screen, R.id.lineChart_temp).contains("平均温度"));
        assertEquals(24.0f, first(screen, R.id.lineChart_temp, "平均温度"), 0.01f);
        assertEquals(List.of(day("2026-12-15")), xLabels(screen, R.id.lineChart_temp));

        // another house's unit picked in the house picker charts its own average, lists its own (no) probes, with no Bluetooth reader connect on its answer
        screen.findViewById(R.id.fl_house_query).performClick();
        TestBackEnd.pickPlace(history, SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && lines(screen, R.id.lineChart_temp).equals(List.of("平均温度")));
        assertEquals("分娩舍/分娩1单元", text(screen, R.id.tv_house_query));
        assertEquals(26.7f, first(screen, R.id.lineChart_temp, "平均温度"), 0.01f);
        assertEquals(0, ((android.view.ViewGroup) screen.findViewById(R.id.ll_temp_checkbox)).getChildCount());
        assertFalse(ShadowToast.showedToast("正在连接蓝牙设备..."));
    }

    /** The latest count of each pen camera shows by house; a pen opens its count detail, and that its history. */
    @Test
    public void pigCountByPenAndHistory() {
        Fragment pv = farm.fragments3.get(0);
        TestBackEnd.waitFor(() -> pv.getView() != null && list(pv.getView(), R.id.listView_info).getCount() == 1);
        assertEquals("盘点合计18头", text(row(list(pv.getView(), R.id.listView_info)), R.id.tv_num1));
        // the system's stock the unit's stored pigs, and their difference
        long stock = TestBackEnd.server().records("pigs").stream().filter(p -> "un-01".equals(p.get("unitId"))).count();
        assertEquals("系统存栏" + stock + "头", text(row(list(pv.getView(), R.id.listView_info)), R.id.tv_num2));
        assertEquals("有" + (18 - stock) + "头差异", text(row(list(pv.getView(), R.id.listView_info)), R.id.tv_diff_num));
        ListView pens = list(pv.getView(), R.id.listView_info);
        pens.performItemClick(row(pens), 0, 0);
        Activity detail = open(PVInfoActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("配怀舍配怀1单元的视频盘点详情", text(screen, R.id.txt_title));
        TestBackEnd.waitFor(() -> count(pulled(screen)) == 2);
        // the unit's pens (two), each a row
        assertEquals("共2个栏位,盘点合计18头", text(screen, R.id.tv_num1));
        // a pen by its number
        assertEquals("1", text(row(pulled(screen)), R.id.tv_t1));

        screen.findViewById(R.id.tv_history).performClick();
        Activity history = open(PvInfoHistoryActivity.class);
        TestBackEnd.waitFor(() -> count(pulled(history.getWindow().getDecorView())) == 2);
    }

    /** The farm's feed towers show their weights; a tower opens its consumption and leftover charts. */
    @Test
    public void towerWeightsAndHistory() {
        tap(R.id.tv_warning);
        Fragment towers = farm.fragments3.get(2);
        TestBackEnd.waitFor(() -> towers.getView() != null && pulled(towers.getView()).getAdapter() != null
                && count(pulled(towers.getView())) == 1);
        View row = row(pulled(towers.getView()));
        assertEquals("1号料塔", text(row, R.id.tv_name));
        row.findViewById(R.id.rv_main).performClick();
        Activity tower = open(TowerInfoActivity.class);
        View screen = tower.getWindow().getDecorView();
        TestBackEnd.waitFor(() -> lines(screen, R.id.lineChart_temp).contains("耗料") && lines(screen, R.id.lineChart_humidity).contains("余料"));
        assertEquals("1号料塔历史记录", text(screen, R.id.txt_title));
        assertEquals(tower.getColor(R.color.color_2490E8), ((TextView) screen.findViewById(R.id.tv_7day)).getCurrentTextColor()); // 近7天, the range charted
        // 近1月 charts the month's daily figures, 近6月 the monthly ones
        screen.findViewById(R.id.tv_month).performClick();
        assertEquals(1.0f, first(screen, R.id.lineChart_temp, "耗料"), 0.01f);
        assertEquals(9.2f, first(screen, R.id.lineChart_humidity, "余料"), 0.01f);
        assertEquals(List.of(day("2026-11-20"), day("2026-12-01"), day("2026-12-14"), day("2026-12-15")), xLabels(screen, R.id.lineChart_temp));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_6month).performClick();
        assertEquals(1.08f, first(screen, R.id.lineChart_temp, "耗料"), 0.01f);
        assertEquals(7.1f, first(screen, R.id.lineChart_humidity, "余料"), 0.01f);
        // the tower's figures lie within its maximum, both charts' top: both lines draw
        assertTrue(underTop(screen, R.id.lineChart_temp) && underTop(screen, R.id.lineChart_humidity));
    }

    /** After switching to a farm without cameras or towers, a refresh hides the pen list and shows the tower page's error text. */
    @Test
    public void farmWithoutDevicesShowsNone() {
        Fragment pv = farm.fragments3.get(0);
        TestBackEnd.waitFor(() -> pv.getView() != null && list(pv.getView(), R.id.listView_info).getCount() == 1);
        tap(R.id.tv_warning);
        Fragment towers = farm.fragments3.get(2);
        TestBackEnd.waitFor(() -> towers.getView() != null && count(pulled(towers.getView())) == 1);
        TestBackEnd.switchFarm(main, "育肥");
        main.findViewById(R.id.rb_ecs_main).performClick();
        TestBackEnd.waitFor(() -> pv.getView().findViewById(R.id.ll_main).getVisibility() == View.GONE
                && towers.getView().findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(0, list(pv.getView(), R.id.listView_info).getCount());
        assertEquals(View.GONE, towers.getView().findViewById(R.id.gv_plan).getVisibility());
    }

    /** Starts the screen the last click asked for, with the intent it built. */
    private Activity open(Class<? extends Activity> screen) {
        return TestBackEnd.open(screen, TestBackEnd.started(main, screen));
    }

    /** Taps the smart-farm tab's page title, once the last tap's debouncer has re-armed. */
    private void tap(int title) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        farm.getView().findViewById(title).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ListView list(View root, int id) {
        return root.findViewById(id);
    }

    private static ListView pulled(View root) {
        View v = root.findViewById(R.id.lv_data) != null ? root.findViewById(R.id.lv_data) : root.findViewById(R.id.gv_plan);
        return ((PullToRefreshListView) v).getRefreshableView();
    }

    /** The list's rows, without the pull-to-refresh header. */
    private static int count(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private static View row(ListView list) {
        int header = list.getHeaderViewsCount();
        return list.getAdapter().getView(header, null, list);
    }

    private static List<String> lines(View root, int chart) {
        List<String> labels = new ArrayList<>();
        LineChart lineChart = root.findViewById(chart);
        if (lineChart.getLineData() != null) {
            for (ILineDataSet set : lineChart.getLineData().getDataSets()) {
                labels.add(set.getLabel() + "");
            }
        }
        return labels;
    }

    /** Whether every value of the chart's lines lies under its Y axis' maximum (a value above it is not drawn). */
    private static boolean underTop(View root, int chart) {
        LineChart lineChart = root.findViewById(chart);
        float top = lineChart.getAxisLeft().getAxisMaximum();
        return lineChart.getLineData().getDataSets().stream().allMatch(set -> ((LineDataSet) set).getValues().stream().allMatch(e -> e.getY() <= top));
    }

    /** The chart's x labels as it draws them: its formatter's words at its axis entries. */
    private static List<String> xLabels(View root, int chart) {
        LineChart lineChart = root.findViewById(chart);
        lineChart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 600, android.graphics.Bitmap.Config.ARGB_8888)));
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < lineChart.getXAxis().mEntryCount; i++) {
            labels.add(lineChart.getXAxis().getFormattedLabel(i));
        }
        return labels;
    }

    /** A seeded day as the charts label it (MM/dd). */
    private static String day(String seeded) {
        return TestBackEnd.seeded(seeded).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd"));
    }

    /** The first value of the chart's line of that label. */
    private static float first(View root, int chart, String label) {
        LineChart lineChart = root.findViewById(chart);
        return ((LineDataSet) lineChart.getLineData().getDataSets().get(lines(root, chart).indexOf(label))).getValues().get(0).getY();
    }
}
