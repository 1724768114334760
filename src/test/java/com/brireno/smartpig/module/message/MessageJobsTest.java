package com.brireno.smartpig.module.message;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.module.input.buyPig.doWork.DoWorkCheckActivity;
import com.brireno.smartpig.module.input.binding.electronic2.elecBind.ElecBind2Activity;
import com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding.QueryEarnockForBinding;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.semenScrap.AlterSemenScrapActivity;
import com.brireno.smartpig.module.input.semenScrap.NewSemenScrapActivity;
import com.brireno.smartpig.module.input.semenScrap.SemenScrapActivity;
import com.brireno.smartpig.module.input.semenScrap.history.SemenScrapHistoryActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.transfer.newpig.handovers.HandOverActivity;
import com.brireno.smartpig.module.input.transfer.newpig.locationbatch.TransNewPigLocationBatchActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.message.plans.MyPlansFragment;
import com.brireno.smartpig.module.message.warnings.MyWarningsFragment;
import com.brireno.smartpig.module.message.workorder.WorkOrderFragment;
import com.brireno.smartpig.module.message.workorder.moreActivity.InfoOutMoreActivity;
import com.brireno.smartpig.module.message.workorder.moreActivity2.InfoOutMore2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * To-do plans and reminders, warnings, work orders: the message tab of the main screen
 * against the back-end stand-in (seed: farm-seed-message-ecs.json).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;
    private MessageMainFragment message;

    @Before
    public void setUp() {
        TestBackEnd.server().reset();
        TestBackEnd.loginAsSeededUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageMainFragment) {
                message = (MessageMainFragment) f;
            }
        }
        TestBackEnd.waitFor(() -> message.fragments.size() == 3);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started before this one (login to main)
        }
    }

    /** The tab counts give three pages; the plans page lists the farm's to-dos and a row opens its screen; the pushed reminder pops up. */
    @Test
    public void plansListTodosAndReminderPopsUp() {
        // the herd's to-dos: 2 sows to mate, 2 pregnant sows to farrow, 2 sows suckling 21 days or more to wean, 1 semen batch past its shelf life
        assertEquals("待办任务(7)", message.mPager.getAdapter().getPageTitle(1));
        MyPlansFragment plans = (MyPlansFragment) message.fragments.get(1);
        TestBackEnd.waitFor(() -> plans.getView() != null && grid(plans).getAdapter() != null && grid(plans).getAdapter().getCount() == 4);
        assertEquals("待断奶   2头", ((TextView) grid(plans).getAdapter().getView(2, null, grid(plans)).findViewById(R.id.tv_plan)).getText().toString());
        // each ring reads its row's share still to do: the 2 sows to mate of the farm's sows, in whole percent
        com.brireno.smartpig.entity.ToDoCountEntity mat = (com.brireno.smartpig.entity.ToDoCountEntity) grid(plans).getAdapter().getItem(0);
        assertEquals(List.of(2, String.valueOf(Math.round(200.0 / mat.getToDoTotal()))), List.of(mat.getToDoCount(), mat.getToDoPercent()));
        View row = grid(plans).getAdapter().getView(0, null, grid(plans));
        assertTrue(((TextView) row.findViewById(R.id.tv_plan)).getText().toString().contains("配种"));
        row.findViewById(R.id.bt_title).performClick();
        assertEquals(NewMatingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the pushed reminders arrive on their own call: wait for their dialog
        TestBackEnd.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.rv_content) != null));
        // the list stands in the box that caps it at 440dp, so a long one scrolls there and 关闭 stays below it
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.rv_content) != null).findFirst().get();
        assertEquals(popup.findViewById(R.id.ll_max), popup.findViewById(R.id.rv_content).getParent());
        // the dialog's window is transparent: its own layout gives the words a background to stand on
        assertNotNull(((View) popup.findViewById(R.id.ll_max).getParent()).getBackground());
        // as wide as the app's centred dialogs (0.9 of the screen), so its rows' words and buttons have room; it took the 24dp of 关闭
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((int) (main.getResources().getDisplayMetrics().widthPixels * 0.9), popup.getWindow().getDecorView().getWidth());
        assertTrue(reminders().toString(), reminders().contains("公猪精液活力待补录"));
        // 关闭, then back to 消息 twice: the reminder, handed out once, is listed once
        popup.findViewById(R.id.iv_close).performClick();
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.rb_input_main).performClick();
            main.findViewById(R.id.rb_message_main).performClick();
            TestBackEnd.waitFor(TestBackEnd::quiet);
        }
        assertEquals(reminders().toString(), 1, java.util.Collections.frequency(reminders(), "公猪精液活力待补录"));
    }

    /** The plans' 分娩 row opens 分娩 with its 待分娩母猪 menu up, listing the farm's 2 sows due to farrow. */
    @Test
    public void farrowPlanOpensWaitingSows() {
        MyPlansFragment plans = (MyPlansFragment) message.fragments.get(1);
        TestBackEnd.waitFor(() -> plans.getView() != null && grid(plans).getAdapter() != null && grid(plans).getAdapter().getCount() == 4);
        View row = grid(plans).getAdapter().getView(1, null, grid(plans));
        assertTrue(((TextView) row.findViewById(R.id.tv_plan)).getText().toString().contains("分娩"));
        row.findViewById(R.id.bt_title).performClick();
        TestBackEnd.open(com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity.class,
                TestBackEnd.started(main, com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tv_top_title) != null));
        Dialog waiting = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_top_title) != null).findFirst().get();
        assertEquals("待分娩母猪2头", ((TextView) waiting.findViewById(R.id.tv_top_title)).getText().toString());
    }

    /** The reminders the shown popups list. */
    private static List<String> reminders() {
        List<String> reminders = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            RecyclerView list = dialog.findViewById(R.id.rv_content);
            for (int i = 0; list != null && dialog.isShowing() && i < list.getAdapter().getItemCount(); i++) {
                reminders.add(((MessageBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i)).getMsgText());
            }
        }
        return reminders;
    }

    /**
     * The counts are the asked farm's own: on the second farm its one empty sow is due for mating and its pregnant one to farrow.
     * From there: its plans' 仔猪转群 row (WB2025-11 due to go to a nursery) opens TransferNewPigActivity (商品猪转群's screen) with the batch waiting; 20 head of
     * it, 下一步 shows the farm's 排苗计划 row (hand_over_piglet_move), whose picker sets the plan.
     */
    @Test
    public void otherFarmCountsItsOwnPigs() {
        TestBackEnd.switchFarm(main, "二号");
        main.findViewById(R.id.rb_message_main).performClick();
        TestBackEnd.waitFor(() -> message.fragments.size() == 2 && "待办任务(2)".equals(String.valueOf(message.mPager.getAdapter().getPageTitle(0))));
        MyPlansFragment plans = (MyPlansFragment) message.fragments.get(0);
        TestBackEnd.waitFor(() -> plans.getView() != null && grid(plans).getAdapter() != null && grid(plans).getAdapter().getCount() == 4);
        View row = grid(plans).getAdapter().getView(3, null, grid(plans));
        assertEquals("待仔猪转群   1批", ((TextView) row.findViewById(R.id.tv_plan)).getText().toString());
        row.findViewById(R.id.bt_title).performClick();
        TransferNewPigActivity regroup = TestBackEnd.open(TransferNewPigActivity.class, TestBackEnd.started(main, TransferNewPigActivity.class));
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_wait)).getCount() == 1);
        ListView due = ShadowDialog.getLatestDialog().findViewById(R.id.lv_wait);
        due.getAdapter().getView(0, null, due).findViewById(R.id.rb_attribute).performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && regroup.findViewById(R.id.et_out_count) != null);
        ((TextView) regroup.findViewById(R.id.et_out_count)).setText("20");
        regroup.findViewById(R.id.tv_next).performClick();
        TransNewPigLocationBatchActivity target = TestBackEnd.open(TransNewPigLocationBatchActivity.class, TestBackEnd.started(regroup, TransNewPigLocationBatchActivity.class));
        target.findViewById(R.id.fl_batchCode_handOver).performClick();
        TestBackEnd.pick(target, HandOverActivity.class, R.id.et_batch_code, null, R.id.lv_code, 0);
        assertEquals("一号种猪场_" + java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")) + "断奶_20头", ((TextView) target.findViewById(R.id.tv_batchCode_handOver_result)).getText().toString());
    }

    /**
     * The plans' 精液报废 row (the farm's semen due for scrap today) opens the scrap screen; it waits there with
     * the 报废精液 warning's batch (past its shelf life), each listed once; the due one, picked and submitted, is stored and
     * listed, and the row's 编辑 stores the changed quantity, the stock getting the rest back; the scrap history counts its days
     * past the shelf life from its stock date (0), not the scrap's date.
     */
    @Test
    public void semenScrapPlanScrapsAndEdits() {
        MyPlansFragment plans = (MyPlansFragment) message.fragments.get(1);
        TestBackEnd.waitFor(() -> plans.getView() != null && grid(plans).getAdapter() != null && grid(plans).getAdapter().getCount() == 4);
        View row = grid(plans).getAdapter().getView(3, null, grid(plans));
        assertEquals("待精液报废   1头", ((TextView) row.findViewById(R.id.tv_plan)).getText().toString());
        row.findViewById(R.id.bt_title).performClick();
        SemenScrapActivity scrap = TestBackEnd.open(SemenScrapActivity.class, TestBackEnd.started(main, SemenScrapActivity.class));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        scrap.findViewById(R.id.ll_waitList).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        ListView due = waiting.findViewById(R.id.lv_wait);
        List<String> codes = java.util.stream.IntStream.range(0, due.getCount()).mapToObj(i -> ((TextView) due.getAdapter().getView(i, null, due).findViewById(R.id.tv_semen_batch)).getText().toString()).collect(java.util.stream.Collectors.toList());
        assertEquals("待报废精液批次 2", ((TextView) waiting.findViewById(R.id.txt_waitCount)).getText().toString());
        assertEquals(List.of("SB-B2001-01", "SB-B2002-01"), codes.stream().sorted().collect(java.util.stream.Collectors.toList())); // the warning's, the plan's: each once
        due.performItemClick(null, codes.indexOf("SB-B2002-01"), 0);
        waiting.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        scrap.findViewById(R.id.rb_submit).performClick();
        ListView scrapped = scrap.findViewById(R.id.slideList);
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && scrapped.getAdapter().getCount() == 1);
        assertEquals(List.of(6L, 0L), List.of(TestBackEnd.server().records("semenstock").get(0).get("currentStock"), TestBackEnd.server().records("semenstock").get(1).get("currentStock")));
        assertEquals("4", ((TextView) scrapped.getAdapter().getView(0, null, scrapped).findViewById(R.id.tv_scrapQuantity)).getText().toString());
        scrapped.getAdapter().getView(0, null, scrapped).findViewById(R.id.tv_slide_edit_item).performClick();
        Intent editing = shadowOf(scrap).getNextStartedActivityForResult().intent;
        AlterSemenScrapActivity edit = TestBackEnd.open(AlterSemenScrapActivity.class, editing);
        ((TextView) edit.findViewById(R.id.edit_scrapQuantity)).setText("3");
        edit.findViewById(R.id.btn_commit).performClick();
        TestBackEnd.waitFor(edit::isFinishing);
        shadowOf(scrap).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "3".equals(((TextView) scrapped.getAdapter().getView(0, null, scrapped).findViewById(R.id.tv_scrapQuantity)).getText().toString()));
        assertEquals(1L, TestBackEnd.server().records("semenstock").get(1).get("currentStock"));
        long days = TestBackEnd.seeded("2026-12-09").until(java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")), java.time.temporal.ChronoUnit.DAYS);
        String rows = TestBackEnd.history(TestBackEnd.fromMenu(main, "精液报废", NewSemenScrapActivity.class), R.id.tv_history, SemenScrapHistoryActivity.class, R.id.lv_main, "SB-B2002-01");
        assertTrue(rows, rows.contains("|SB-B2002-01|B2002|报废数量|3|库存天数|" + days + "|超保质期天数|" + (days - 7) + "|"));
    }

    /**
     * The warnings page shows the farm's due matings, untagged pigs and cough alarms, computed from the pigs; an
     * ear-tag row opens the binding screen, and the pig bound there leaves the list on refresh.
     */
    @Test
    public void warningsListAndBindingTakesPigOff() {
        assertEquals("异常提醒(18)", String.valueOf(message.mPager.getAdapter().getPageTitle(2))); // 精液超期 counts both semen batches, the one due today (0 days past) too
        message.mPager.setCurrentItem(2);
        MyWarningsFragment warnings = (MyWarningsFragment) message.fragments.get(2);
        TestBackEnd.waitFor(() -> warnings.getView() != null && text(warnings, R.id.tv_unboundEarTag_title).matches("\\D*[1-9]\\d*头")
                && !text(warnings, R.id.tv_weaning_title).isEmpty() && text(warnings, R.id.tv_cough_warning_title).endsWith("1条") && TestBackEnd.quiet());
        assertEquals("断奶超期未配种", text(warnings, R.id.tv_weaning_title));
        // the semen stock past its shelf life, to scrap and overdue
        ListView overdue = warnings.getView().findViewById(R.id.lv_semen_overdue);
        assertEquals(List.of("报废精液", "精液超期", "SB-B2001-01"), List.of(text(warnings, R.id.tv_semen_scrap_title), text(warnings, R.id.tv_semen_overdue_title),
                ((TextView) overdue.getAdapter().getView(0, null, overdue).findViewById(R.id.tv_semen_overdue_batch_code)).getText().toString()));
        // a section's 更多 shows with its section only: no weaned sow waits, the cough alarm does
        assertFalse(warnings.getView().findViewById(R.id.bt_weaning_sow_more).isShown());
        assertTrue(warnings.getView().findViewById(R.id.bt_cough_warning_more).isShown());
        String before = text(warnings, R.id.tv_unboundEarTag_title);
        ListView earTags = warnings.getView().findViewById(R.id.lv_unboundEarTag);
        View row = earTags.getAdapter().getView(0, null, earTags);
        String ear = ((TextView) row.findViewById(R.id.tv_earNock)).getText().toString();
        Map<String, Object> pig = TestBackEnd.server().records("pigs").stream().filter(p -> ear.equals(p.get("earnock"))).findFirst().get();
        assertEquals("", pig.get("electronicEarnock"));
        assertEquals(pig.get("pigTypeDesc"), ((TextView) row.findViewById(R.id.tv_days)).getText().toString()); // its type
        row.findViewById(R.id.bt_into).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("pig", next.getStringExtra("type"));
        ElecBind2Activity bind = Robolectric.buildActivity(ElecBind2Activity.class, next).setup().get();
        RfidReadBean read = new RfidReadBean();
        read.setNation("156");
        read.setData("000000009004");
        EventBus.getDefault().post(read);
        ListView rows = bind.findViewById(R.id.lv_data);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_earnock).performClick();
        TestBackEnd.pick(bind, QueryEarnockForBinding.class, ear);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        bind.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        View pull = warnings.getView().findViewById(R.id.sv_warning);
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 2000, 0));
        int left = Integer.parseInt(before.replaceAll("\\D", "")) - 1;
        TestBackEnd.waitFor(() -> text(warnings, R.id.tv_unboundEarTag_title).endsWith(left + "头"));
        assertEquals("156000000009004", pig.get("electronicEarnock"));
        assertTrue(!ear.equals(((TextView) earTags.getAdapter().getView(0, null, earTags).findViewById(R.id.tv_earNock)).getText().toString()));
    }

    /** The work-order page opens with the user's token and farm; its "appView" bridge opens pages and, for a pig-entry check order, the farm's plan. */
    @Test
    public void workOrderBridgeOpensScreens() {
        WorkOrderFragment.AndroidtoJs bridge = workOrders();
        bridge.showOutPage("https://work-order.example/detail?id=1");
        Intent out = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoOutMoreActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("https://work-order.example/detail?id=1", out.getStringExtra("url"));

        bridge.showAppPage("{\"executionTemplateId\":\"1\",\"bizId\":\"plan-01\"}");
        TestBackEnd.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(DoWorkCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("h-03", ((GetPigletReceivePreparePlanListItemRsp) check.getParcelableExtra("intent_extra_data")).getHouseId());

        // an immunization order opens its job, which shows how it is given
        bridge.showAppPage("{\"executionTemplateId\":\"6\",\"bizId\":\"501\"}");
        android.app.Activity job = TestBackEnd.open(com.brireno.smartpig.module.input.immuneAgain.immuneAdd.ImmuneAddActivity.class,
                TestBackEnd.started(main, com.brireno.smartpig.module.input.immuneAgain.immuneAdd.ImmuneAddActivity.class));
        TestBackEnd.waitFor(() -> "肌肉注射:1头份".equals(((TextView) job.findViewById(R.id.tv_usered)).getText().toString()));
    }

    /** An order's 详情 link (its onclick's openUrl, called as the page's script would) opens the order's page in the second web screen. */
    @Test
    public void workOrderLinkOpensItsPage() throws java.io.IOException {
        WorkOrderFragment.AndroidtoJs bridge = workOrders();
        String url = shadowOf(find(message.fragments.get(0).getView(), WebView.class)).getLastLoadedUrl();
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a href=\"([^\"]+)\" onclick=\"appView\\.openUrl\\(this\\.href\\)").matcher(page);
        assertTrue(page, link.find());
        bridge.openUrl(link.group(1));
        InfoOutMore2Activity opened = TestBackEnd.open(InfoOutMore2Activity.class, TestBackEnd.started(main, InfoOutMore2Activity.class));
        assertEquals(link.group(1), shadowOf(find(opened.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    /** An order without a plan id, or whose plan the farm lacks, opens nothing and says so. */
    @Test
    public void workOrderWithoutPlanRefused() {
        WorkOrderFragment.AndroidtoJs bridge = workOrders();
        bridge.showAppPage("{\"executionTemplateId\":\"2\",\"bizId\":\"\"}");
        assertEquals("参数异常,请联系计划运营管理员.", ShadowToast.getTextOfLatestToast());
        bridge.showAppPage("{\"executionTemplateId\":\"1\",\"bizId\":\"plan-99\"}");
        TestBackEnd.waitFor(() -> "获取进苗计划信息异常,请联系计划运营管理员.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private WorkOrderFragment.AndroidtoJs workOrders() {
        WorkOrderFragment orders = (WorkOrderFragment) message.fragments.get(0);
        TestBackEnd.waitFor(() -> orders.getView() != null);
        WebView web = find(orders.getView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("token=" + IAppState.Factory.build().getToken()) && url.endsWith("farmId=f-01"));
        return (WorkOrderFragment.AndroidtoJs) shadowOf(web).getJavascriptInterface("appView");
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static GridView grid(MyPlansFragment plans) {
        return ((PullToRefreshGridView) plans.getView().findViewById(R.id.gv_plan)).getRefreshableView();
    }
}
