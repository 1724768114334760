package com.brireno.smartpig.module.input.identification;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind.BraceletbadgeActivity;
import com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy.BraceletbadgehistroyActivity;
import com.brireno.smartpig.module.input.binding.electronic2.elecHistroy.ElecHistroy2Activity;
import com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy.ElecHistroyPigActivity;
import com.brireno.smartpig.module.input.binding.electronic2.elecBind.ElecBind2Activity;
import com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding.QueryEarnockForBinding;
import com.brireno.smartpig.module.input.binding.fieldpigs.elecBind.ElecBindPigActivity;
import com.brireno.smartpig.module.input.binding.fieldtag.elecBind.ElecBindTagActivity;
import com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy.ElecHistroyTagActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecBindActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecUnBindActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecUnBindHistoryActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecUnBindSearchActivity;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecUnbindDetailActivity;
import com.brireno.smartpig.module.input.electronic.elecHistroy.ElecHistroyActivity;
import com.brireno.smartpig.module.input.electronic.queryEarnock.ElecQueryEarnockActivity;
import com.brireno.smartpig.module.input.replaceeartag.ReplaceEartagActivity;
import com.brireno.smartpig.module.input.replaceeartag.history.ReplaceEartagHistoryActivity;
import com.brireno.smartpig.module.input.selecteartag.SelectEartagActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.mine.selectElec.SelectElecActivity;
import com.brireno.smartpig.utils.serialport.BlueReadBean;
import com.brireno.smartpig.utils.serialport.RfidReadBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ear tags, pen tags and worker bracelets, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentificationJobsTest {

    @Before
    public void setUp() {
        TestBackEnd.server().reset();
        TestBackEnd.loginAsSeededUser();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Closes the screens opened so far, so they read no more tags. */
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    /** Opens a screen from the input tab's menu entry (after closing the ones before). */
    private static <T extends Activity> T fromMenu(String entry, Class<T> type) {
        TestBackEnd.closeScreens();
        MainActivity main = TestBackEnd.open(MainActivity.class, new Intent());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        return TestBackEnd.fromMenu(main, entry, type);
    }

    /** Presses a button after the screens' two-second guard against a double submit has passed. */
    private static void press(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.findViewById(id).performClick();
    }

    /** 手环绑定: a scanned worker tag and the operator picked from the farm's list are saved as a bracelet binding; its binding list shows it. */
    @Test
    public void braceletBadgeBinds() {
        BraceletbadgeActivity screen = fromMenu("手环绑定", BraceletbadgeActivity.class);
        EventBus.getDefault().post(new BlueReadBean("999000123"));
        screen.findViewById(R.id.tv_name).performClick();
        TestBackEnd.pick(screen, QueryOperatorActivity.class, 0, null, R.id.lv_data, R.id.rv_root);
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = TestBackEnd.server().records("braceletuser").get(0);
        assertEquals("999000123", saved.get("bandNumber"));
        assertEquals("u-1001", saved.get("userId"));
        assertTrue(String.valueOf(saved.get("userName")).startsWith("张场长-")); // then the ID card's last four
        assertEquals("张场长-1234", saved.get("userName"));
        assertEquals("f-01", saved.get("farmId"));
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        listed(screen, BraceletbadgehistroyActivity.class, "999000123", "张场长");
    }

    /** 戴电子耳标: on the farm using the ear-tag service, a pig picked by its ear number and the service's read tag are bound; the history lists it. */
    @Test
    public void electronicTagBindsToPig() {
        ElecBindActivity screen = TestBackEnd.fromMenu(onTagService(), "戴电子耳标", ElecBindActivity.class);
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, ElecQueryEarnockActivity.class, "S4002");
        assertTrue(text(screen, R.id.tv_liveNumber).startsWith("二场配怀舍"));
        read("E9402");
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "绑定成功.".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = TestBackEnd.server().records("electronic/earnocks").get(0);
        assertEquals("pig-402", saved.get("animalId"));
        assertEquals("E9402", saved.get("electronicEarnock"));
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, ElecHistroyActivity.class, R.id.lv_main, "E9402");
        assertTrue(rows, rows.contains("S4002") && !rows.contains("null"));
    }

    /** 更换选育猪耳牌号: a selected pig found by its ear number gets the farm's next free ear number (after its highest, S3003), and the change is submitted; the change history shows the old and new numbers. */
    @Test
    public void earTagIsReplaced() {
        ReplaceEartagActivity screen = fromMenu("更换选育猪耳牌号", ReplaceEartagActivity.class);
        // the picked pig's house, unit and status show only once a pig is picked (message_tv)
        assertFalse(screen.findViewById(R.id.house_tv).isShown());
        // no change yet: the history's empty view reads 暂无数据
        screen.findViewById(R.id.tv_history).performClick();
        View none = TestBackEnd.open(ReplaceEartagHistoryActivity.class, TestBackEnd.started(screen, ReplaceEartagHistoryActivity.class)).findViewById(R.id.ll_no_data);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertTrue(none.isShown() && TestBackEnd.shows(none, "暂无数据"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.old_eartag_btn).performClick();
        TestBackEnd.pick(screen, SelectEartagActivity.class, R.id.edit_earBrand, "P3001", R.id.data_list, R.id.item_layout);
        TestBackEnd.waitFor(() -> "S3004".equals(text(screen, R.id.edit_new_earBrand)));
        assertEquals("新耳牌号", String.valueOf(((TextInputLayout) screen.findViewById(R.id.ear_tags_tv)).getHint())); // the number filled in keeps its name
        assertTrue(screen.findViewById(R.id.house_tv).isShown());
        press(screen, R.id.submit_btn);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = TestBackEnd.server().records("changeearnock/piglet").get(0);
        assertEquals("pig-101", saved.get("animalId"));
        assertEquals("S3004", saved.get("newEarnock"));
        assertEquals("", text(screen, R.id.edit_original_earBrand));
        listed(screen, ReplaceEartagHistoryActivity.class, "S3004", "P3001");
        // its 删除 (删除后将恢复为原有耳牌号) puts P3001 back: the picker finds her by it again
        ListView changes = TestBackEnd.shown().findViewById(R.id.lv_main);
        changes.getAdapter().getView(0, null, changes).findViewById(R.id.del_btn).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("changeearnock/piglet").isEmpty());
        screen.findViewById(R.id.old_eartag_btn).performClick();
        TestBackEnd.pick(screen, SelectEartagActivity.class, R.id.edit_earBrand, "P3001", R.id.data_list, R.id.item_layout);
        TestBackEnd.waitFor(() -> "P3001".equals(text(screen, R.id.edit_original_earBrand)));
    }

    /** 更换选育猪耳牌号: the old ear number scanned instead of picked finds the pig, and her change is submitted for her. */
    @Test
    public void scannedEarTagIsReplaced() {
        ReplaceEartagActivity screen = fromMenu("更换选育猪耳牌号", ReplaceEartagActivity.class);
        screen.findViewById(R.id.img_QRCode_original_earTag).performClick();
        shadowOf(screen).receiveResult(TestBackEnd.started(screen, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "P3001"));
        TestBackEnd.waitFor(() -> "S3004".equals(text(screen, R.id.edit_new_earBrand)));
        press(screen, R.id.submit_btn);
        TestBackEnd.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pig-101", TestBackEnd.server().records("changeearnock/piglet").get(0).get("animalId"));
    }

    /** 新电子耳标绑定: RFID-read tags get their pigs from the ear-number search and are bound in bulk; the binding list shows a row per tag, and a search of an ear number bound to none shows none and the count 0/0. */
    @Test
    public void tagsBindInBulk() {
        ElecBind2Activity screen = bound(List.of("000000009007", "000000009008"), List.of("B2002", "S1004"));
        ListView rows = screen.findViewById(R.id.lv_data);
        Map<String, Object> saved = TestBackEnd.server().records("electronic/earnocks/both").get(0);
        assertEquals("pig", saved.get("type"));
        Map<?, ?> item = (Map<?, ?>) ((List<?>) saved.get("list")).get(0);
        assertEquals("156000000009007", item.get("electronicEarnock"));
        assertEquals("pig-007", item.get("pigId"));
        assertEquals(0, rows.getAdapter().getCount());
        String history = TestBackEnd.history(screen, R.id.tv_history, ElecHistroy2Activity.class, R.id.lv_main, "156000000009008");
        List<String> lines = List.of(history.split("\n"));
        assertTrue(history, lines.stream().anyMatch(row -> row.contains("156000000009007") && row.contains("B2002") && !row.contains("S1004"))
                && lines.stream().anyMatch(row -> row.contains("156000000009008") && row.contains("S1004") && !row.contains("B2002")) && !history.contains("null"));
        // 解除绑定 on B2002's row unbinds his tag alone: the history opened again lists S1004's
        ListView tags = TestBackEnd.shown().findViewById(R.id.lv_main);
        java.util.stream.IntStream.range(0, tags.getAdapter().getCount()).mapToObj(i -> tags.getAdapter().getView(i, null, tags)).filter(r -> com.brireno.smartpig.module.input.commodity.Rows.shown(r).contains("B2002"))
                .findFirst().get().findViewById(R.id.tv_unbinding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        TestBackEnd.waitFor(() -> ((List<?>) TestBackEnd.server().records("electronic/earnocks/both").get(0).get("list")).size() == 1);
        String after = TestBackEnd.history(screen, R.id.tv_history, ElecHistroy2Activity.class, R.id.lv_main, "156000000009008");
        assertFalse(after, after.contains("B2002"));
        // searched by his ear number, the list is empty and so is its count
        Activity list = TestBackEnd.shown();
        ((TextView) list.findViewById(R.id.et_search)).setText("B2002");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "0/0".equals(text(list, R.id.tv_count_selected)));
    }

    /** 电子耳标绑定关系: with 51 bindings and the second page pulled up, a read tag's search starts again at the first page: its pig's bindings alone. */
    @Test
    public void readTagSearchStartsAtFirstPage() {
        List<String> pigs = List.of("S1001", "S1002", "S1003", "S1004", "S1005", "S1006", "S1007", "S1008", "S1009", "S1010", "S1011",
                "S1012", "S3001", "S3002", "S3003", "B2001", "B2002");
        ElecBind2Activity screen = null;
        for (int b = 0; b < 3; b++) {
            int batch = b;
            screen = bound(java.util.stream.IntStream.range(0, pigs.size()).mapToObj(i -> String.format("00000009%d%03d", batch, i)).toList(), pigs);
        }
        TestBackEnd.history(screen, R.id.tv_history, ElecHistroy2Activity.class, R.id.lv_main, "S1001");
        Activity history = TestBackEnd.shown();
        TextView foot = history.findViewById(R.id.tv_count_selected);
        assertEquals("50/51", foot.getText().toString());
        com.handmark.pulltorefresh.library.PullToRefreshScrollView pull = history.findViewById(R.id.scrollView);
        com.brireno.smartpig.module.input.reserve.Weigh160DayJobTest.pullUp(pull, pull.getRefreshableView());
        TestBackEnd.waitFor(() -> "51/51".equals(foot.getText().toString()));
        // S1001's last tag: the search by her ear number lists her three bindings alone
        EventBus.getDefault().post(rfid("156", "000000092000"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        ListView rows = history.findViewById(R.id.lv_main);
        String shown = java.util.stream.IntStream.range(0, rows.getAdapter().getCount())
                .mapToObj(i -> com.brireno.smartpig.module.input.commodity.Rows.shown(rows.getAdapter().getView(i, null, rows))).collect(java.util.stream.Collectors.joining("\n"));
        assertEquals(shown, List.of(3L, 3L), List.of((long) rows.getAdapter().getCount(), shown.lines().filter(r -> r.contains("S1001")).count()));
    }

    /** 新电子耳标绑定: a bind reply naming a tag already bound and the row's ear number bound to another tag, once confirmed, draws both in red. */
    @Test
    public void repeatedTagAndEarnockAreMarked() {
        ElecBind2Activity screen = fromMenu("新电子耳标绑定", ElecBind2Activity.class);
        ListView rows = screen.findViewById(R.id.lv_data);
        EventBus.getDefault().post(rfid("156", "000000009007"));
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(screen, QueryEarnockForBinding.class, "B2002");
        // the reply a server gives for such a binding (the stand-in reports no repeats)
        com.brireno.smartpig.entity.RepeatEarnockElecItem repeat = new com.brireno.smartpig.entity.RepeatEarnockElecItem();
        repeat.setEarnock("B2002");
        repeat.setElectronic("156000000001111");
        com.brireno.smartpig.entity.RepeatEarnocksResult reply = new com.brireno.smartpig.entity.RepeatEarnocksResult();
        reply.setElectronicEarnockList(new java.util.ArrayList<>(List.of("156000000009007")));
        reply.setRepeatEarnockList(new java.util.ArrayList<>(List.of(repeat)));
        screen.bothBinding(reply);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        View row = rows.getAdapter().getView(0, null, rows);
        int red = screen.getResources().getColor(R.color.red);
        assertEquals(List.of(red, red), List.of(((com.brireno.smartpig.view.InputView) row.findViewById(R.id.tv_elec)).getEditText().getCurrentTextColor(),
                ((com.brireno.smartpig.view.InputAndQrScanView) row.findViewById(R.id.tv_earnock)).getTvcontent().getCurrentTextColor()));
    }

    /** 解绑电子耳标: on the farm using the ear-tag service, a tag it reads finds its pig and is unbound; the history lists it. */
    @Test
    public void tagIsUnbound() {
        MainActivity main = onTagService();
        ElecUnBindActivity screen = TestBackEnd.fromMenu(main, "解绑电子耳标", ElecUnBindActivity.class);
        read("E9401");
        TestBackEnd.waitFor(() -> screen.findViewById(R.id.btn_unbind).isEnabled());
        screen.findViewById(R.id.btn_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("electronic/earnocks/unlock").isEmpty());
        Map<String, Object> saved = TestBackEnd.server().records("electronic/earnocks/unlock").get(0);
        assertEquals("pig", saved.get("pigType"));
        Map<?, ?> item = (Map<?, ?>) ((List<?>) saved.get("eleEarsUnLockItemList")).get(0);
        assertEquals("E9401", item.get("electronicEarnock"));
        assertEquals("pig-401", item.get("animalIdORPigletId"));
        String rows = TestBackEnd.history(screen, R.id.tv_tittle_record, ElecUnBindHistoryActivity.class, R.id.rv_content, "解绑数量1");
        assertFalse(rows, rows.contains("null"));
        // the freed tag is no longer offered by 添加, and 戴电子耳标 binds it again (with E9402 to S4002)
        screen.findViewById(R.id.tv_add).performClick();
        ElecUnBindSearchActivity search = TestBackEnd.open(ElecUnBindSearchActivity.class, TestBackEnd.started(screen, ElecUnBindSearchActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        List<?> offered = ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_content)).getAdapter()).getData();
        assertTrue(offered.stream().noneMatch(tag -> "E9401".equals(((EarnocksItem) tag).getElectronicEarnock())));
        for (int i = 1; i <= 2; i++) {
            ElecBindActivity bind = TestBackEnd.fromMenu(main, "戴电子耳标", ElecBindActivity.class);
            bind.findViewById(R.id.fl_code).performClick();
            TestBackEnd.pick(bind, ElecQueryEarnockActivity.class, "S400" + i);
            read("E940" + i);
            press(bind, R.id.tv_submit);
            int bound = i;
            TestBackEnd.waitFor(() -> TestBackEnd.server().records("electronic/earnocks").size() == bound);
        }
        // both unbound in one record: its detail lists each tag with its pig, and one tag's 删除 leaves 解绑数量1
        ElecUnBindActivity both = TestBackEnd.fromMenu(main, "解绑电子耳标", ElecUnBindActivity.class);
        for (int i = 1; i <= 2; i++) {
            read("E940" + i);
            String count = "录入电子耳标 " + i + "个";
            TestBackEnd.waitFor(() -> text(both, R.id.tv_unbind_count).equals(count));
        }
        both.findViewById(R.id.btn_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("electronic/earnocks/unlock").size() == 2);
        Map<String, Object> two = TestBackEnd.server().records("electronic/earnocks/unlock").get(1);
        TestBackEnd.history(both, R.id.tv_tittle_record, ElecUnBindHistoryActivity.class, R.id.rv_content, "解绑数量2");
        Activity unbinds = TestBackEnd.shown();
        RecyclerView records = TestBackEnd.laidOut(unbinds.findViewById(R.id.rv_content));
        records.getChildAt(TestBackEnd.shows(records.getChildAt(0), "解绑数量2") ? 0 : 1).findViewById(R.id.ll_root).performClick();
        RecyclerView tags = TestBackEnd.open(ElecUnbindDetailActivity.class, TestBackEnd.started(unbinds, ElecUnbindDetailActivity.class)).findViewById(R.id.rv_content);
        TestBackEnd.waitFor(() -> tags.getAdapter() != null && TestBackEnd.shows(TestBackEnd.laidOut(tags), "S4001"));
        assertTrue(TestBackEnd.shows(tags.getChildAt(0), "E9401"));
        tags.getChildAt(0).findViewById(R.id.tv_del).performClick();
        TestBackEnd.waitFor(() -> ((List<?>) two.get("eleEarsUnLockItemList")).size() == 1);
        rows = TestBackEnd.history(both, R.id.tv_tittle_record, ElecUnBindHistoryActivity.class, R.id.rv_content, "解绑数量1");
        assertFalse(rows, rows.contains("解绑数量2"));
    }

    /** 仔猪解绑电子耳标: the ear number typed in the tag search (a search the typing's throttle sends) lists that piglet's row alone. */
    @Test
    public void pigletTagIsSearched() {
        bound(List.of("000000009011"), List.of("P3001"));
        ElecUnBindActivity screen = fromMenu("仔猪解绑电子耳标", ElecUnBindActivity.class);
        screen.findViewById(R.id.tv_add).performClick();
        ElecUnBindSearchActivity search = TestBackEnd.open(ElecUnBindSearchActivity.class, TestBackEnd.started(screen, ElecUnBindSearchActivity.class));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_content)).getAdapter();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getData().size() == 1);
        assertEquals("P3001", ((EarnocksItem) rows.getItem(0)).getEarnock());
        ((TextView) search.findViewById(R.id.et_search)).setText("S1001");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && rows.getData().isEmpty());
    }

    /**
     * 栏位标绑定: a read pen tag is bound to the first pen of the chosen unit (the binding list shows the pen, its house/unit and its tag,
     * and narrowed to a unit with none bound it shows none and the count 0/0);
     * in 栏位猪只绑定 that tag finds its pen, a pig's ear tag is read and the pig is bound to it; its binding list shows
     * the pig with the pen and the pen's tag.
     */
    @Test
    public void penTagBindsThenPigToPen() {
        ElecBindTagActivity tags = fromMenu("栏位标绑定", ElecBindTagActivity.class);
        tags.findViewById(R.id.tv1).performClick();
        TestBackEnd.pickPlace(tags, SelectPigHouseWithUnitActivity.class, "配怀舍", "配怀1单元");
        ListView pens = tags.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> pens.getAdapter().getCount() > 0);
        // 提交 follows the house/unit it binds to
        int[] unitAt = new int[2], submitAt = new int[2];
        tags.findViewById(R.id.tv1).getLocationInWindow(unitAt);
        tags.findViewById(R.id.tv_submit).getLocationInWindow(submitAt);
        assertTrue(unitAt[1] < submitAt[1]);
        EventBus.getDefault().post(rfid("131", "000000011"));
        press(tags, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = TestBackEnd.server().records("pigpen/rfid").get(0);
        assertEquals("un-01-p1", saved.get("pigPenId"));
        assertEquals("131000000011", saved.get("rfidNo"));
        listed(tags, ElecHistroyTagActivity.class, "131000000011", "1栏|配怀舍/配怀1单元|");
        // narrowed to a unit with no pen tag bound, the list is empty and so is its count
        Activity list = TestBackEnd.shown();
        press(list, R.id.tv_result);
        press(list, R.id.tv_house_query);
        TestBackEnd.pickPlace(list, SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        press(list, R.id.tv_submit_location);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "0/0".equals(text(list, R.id.tv_count_selected)));

        ElecBindPigActivity screen = fromMenu("栏位猪只绑定", ElecBindPigActivity.class);
        EventBus.getDefault().post(rfid("131", "000000011"));
        ListView rows = screen.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        EventBus.getDefault().post(new BlueReadBean("E9001"));
        TestBackEnd.waitFor(() -> "S1001".equals(((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_elec_tag)).getText().toString()));
        // the pen holds more than one pig: a second pig read goes to it too
        EventBus.getDefault().post(new BlueReadBean("E9002"));
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("S1002", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_elec_tag)).getText().toString());
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("pigdocpenbing").isEmpty());
        Map<?, ?> item = (Map<?, ?>) ((List<?>) TestBackEnd.server().records("pigdocpenbing").get(0).get("pigPenBindList")).get(0);
        assertEquals("un-01-p1", item.get("pigPenId"));
        assertEquals("pig-001", item.get("animalId"));
        listed(screen, ElecHistroyPigActivity.class, "S1001", "1栏    配怀舍  配怀1单元|栏位标号  131000000011");
    }

    /** 栏位标绑定, 栏位猪只绑定: 分娩1单元's first pen holds one pig; with its pig read, its tag read again adds no row for a second pig. */
    @Test
    public void fullPenTakesNoMoreRows() {
        ElecBindTagActivity tags = fromMenu("栏位标绑定", ElecBindTagActivity.class);
        tags.findViewById(R.id.tv1).performClick();
        TestBackEnd.pickPlace(tags, SelectPigHouseWithUnitActivity.class, "分娩舍", "分娩1单元");
        ListView pens = tags.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> pens.getAdapter().getCount() > 0);
        EventBus.getDefault().post(rfid("131", "000000031"));
        press(tags, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        ElecBindPigActivity screen = fromMenu("栏位猪只绑定", ElecBindPigActivity.class);
        ListView rows = screen.findViewById(R.id.lv_data);
        EventBus.getDefault().post(rfid("131", "000000031"));
        TestBackEnd.waitFor(() -> rows.getAdapter().getCount() == 1);
        EventBus.getDefault().post(new BlueReadBean("E9003"));
        TestBackEnd.waitFor(() -> "S1003".equals(((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_elec_tag)).getText().toString()));
        EventBus.getDefault().post(rfid("131", "000000031"));
        TestBackEnd.waitFor(() -> "栏位的最大数量为1,不能继续添加.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows.getAdapter().getCount());
    }

    /** 手环绑定, 栏位标绑定: a read tag of the wrong kind (worker tags start 999, pen tags 131) is refused. */
    @Test
    public void wrongTagKindsAreRefused() {
        BraceletbadgeActivity bracelet = fromMenu("手环绑定", BraceletbadgeActivity.class);
        EventBus.getDefault().post(new BlueReadBean("131000000011"));
        assertEquals("电子标类型错误，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(bracelet, R.id.tv_number));
        ShadowToast.reset();
        fromMenu("栏位标绑定", ElecBindTagActivity.class);
        EventBus.getDefault().post(new BlueReadBean("999000123"));
        assertEquals("电子标类型错误，请重试", ShadowToast.getTextOfLatestToast());
    }

    /** 新电子耳标绑定, 栏位猪只绑定, 戴电子耳标: a tag with no pig, a pig before its pen, a pen tag of no pen and a scanned unknown pig are refused. */
    @Test
    public void incompleteBindingsAreRefused() {
        ElecBind2Activity bulk = fromMenu("新电子耳标绑定", ElecBind2Activity.class);
        EventBus.getDefault().post(rfid("156", "000000009007"));
        press(bulk, R.id.tv_submit);
        assertEquals("请将电子耳标对应的猪只信息填写完整.", ShadowToast.getTextOfLatestToast());

        fromMenu("栏位猪只绑定", ElecBindPigActivity.class);
        EventBus.getDefault().post(new BlueReadBean("E9101"));
        TestBackEnd.waitFor(() -> "请先录入栏位号.".equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().post(rfid("131", "000000099"));
        TestBackEnd.waitFor(() -> "获取栏位信息失败,请检查栏位电子标.".equals(ShadowToast.getTextOfLatestToast()));

        ElecBindActivity single = TestBackEnd.fromMenu(onTagService(), "戴电子耳标", ElecBindActivity.class);
        single.findViewById(R.id.iv_earnock_scanner).performClick();
        shadowOf(single).receiveResult(TestBackEnd.started(single, CaptureActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "X0000,pig-999"));
        TestBackEnd.waitFor(() -> "没有找到猪只信息...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(single, R.id.tv_earnock));
        assertTrue(TestBackEnd.server().records("electronic/earnocks/both").isEmpty());
    }

    /** The main screen on the farm that uses the ear-tag service (use_electron_tmp), its reader picked in the mine tab (the first kind). */
    private static MainActivity onTagService() {
        TestBackEnd.closeScreens();
        MainActivity main = TestBackEnd.open(MainActivity.class, new Intent());
        TestBackEnd.waitFor(TestBackEnd::quiet);
        TestBackEnd.switchFarm(main, "育肥");
        main.findViewById(R.id.rl_elec).performClick();
        TestBackEnd.open(SelectElecActivity.class, TestBackEnd.started(main, SelectElecActivity.class)).findViewById(R.id.rv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The ear-tag service's broadcast of a tag its reader read. */
    private static void read(String tag) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.elledex.android.aiot.service.suspension")
                .putExtra("com.elledex.android.aiot.service.eartag.suspension", "[\"" + tag + "\"]"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen's history (its tv_history button): a row shows the saved value with the other, and nothing "null". */
    private static void listed(Activity screen, Class<? extends Activity> history, String saved, String with) {
        String rows = TestBackEnd.history(screen, R.id.tv_history, history, R.id.lv_main, saved);
        assertTrue(rows, rows.contains(with) && !rows.contains("null"));
    }

    /** 新电子耳标绑定's way: RFID-read tags (nation 156), each given the pig found by its ear number (in their order), are bound; returns the binding screen. */
    private static ElecBind2Activity bound(List<String> tags, List<String> earnocks) {
        ElecBind2Activity screen = fromMenu("新电子耳标绑定", ElecBind2Activity.class);
        ListView rows = screen.findViewById(R.id.lv_data);
        for (int i = 0; i < tags.size(); i++) {
            EventBus.getDefault().post(rfid("156", tags.get(i)));
            rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_earnock).performClick();
            TestBackEnd.pick(screen, QueryEarnockForBinding.class, earnocks.get(i));
            // the row shows the pig's ear number under its hint, its centred hint gone
            View row = rows.getAdapter().getView(i, null, rows);
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
            assertEquals(View.GONE, row.findViewById(R.id.tv_hint_center).getVisibility());
        }
        press(screen, R.id.tv_submit);
        TestBackEnd.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    private static RfidReadBean rfid(String nation, String data) {
        RfidReadBean read = new RfidReadBean();
        read.setNation(nation);
        read.setData(data);
        return read;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
