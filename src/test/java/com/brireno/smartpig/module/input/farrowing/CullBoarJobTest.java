package com.brireno.smartpig.module.input.farrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.cull.NewOutBoarActivity;
import com.brireno.smartpig.module.input.cull.record.OutBoarRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.edit.EditDeathReasonActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.common.zxing.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Cull one breeding pig: pick the sow, the reason from the farm's dictionary, the weight, submit. */
@RunWith(RobolectricTestRunner.class)
public class CullBoarJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void cullIsSubmitted() {
        NewOutBoarActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "种猪淘汰", NewOutBoarActivity.class);
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        assertEquals("S3001", ((TextView) screen.findViewById(R.id.tv_earnock)).getText().toString());
        // the picker's field is named by the word its code sets for the search (tl_code's hint)
        android.support.design.widget.TextInputLayout field = TestBackEnd.shown().findViewById(R.id.tl_code);
        assertEquals(TestBackEnd.shown().findViewById(R.id.et_code), field.getEditText());
        assertEquals("种猪耳牌号", field.getHint().toString());
        assertFalse(screen.findViewById(R.id.et_other_reason).isShown()); // 其他淘汰原因 waits for the reason 其他

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_reason).performClick();
        Intent reason = shadowOf(screen).getNextStartedActivityForResult().intent;
        ReasonNewActivity reasons = Robolectric.buildActivity(ReasonNewActivity.class, reason).setup().get();
        RecyclerView rows = findRecycler(reasons.findViewById(R.id.indexableLayout));
        TestBackEnd.waitFor(() -> clickRow(rows, "年龄过大"));
        shadowOf(screen).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        ((EditText) screen.findViewById(R.id.et_weight)).setText("180");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("deathculls/cowculls").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("deathculls/cowculls").get(0);
        assertEquals("pig-301", stored.get("animalId"));
        assertEquals("product_sow_cullReason-3", stored.get("cullReason"));
        assertEquals(180.0, ((Number) stored.get("weight")).doubleValue(), 0.01);
        String shown = TestBackEnd.history(screen, R.id.tv_tittle_record, OutBoarRecordActivity.class, R.id.lv_main, "S3001");
        org.junit.Assert.assertTrue(shown, shown.contains("淘汰日期" + java.time.LocalDate.now() + "|种猪耳牌号S3001|(配怀舍配怀1单元  日龄" + java.time.temporal.ChronoUnit.DAYS.between(TestBackEnd.seeded("2023-06-01"), java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00"))) + "天  胎次5次)|") && shown.contains("|年龄过大||180.00kg|张场长    " + stored.get("createTime").toString().substring(0, 16)));
        // 删除 of the cull in its history deletes it and puts S3001 back in the herd: the picker offers her again
        android.widget.ListView culls = TestBackEnd.shown().findViewById(R.id.lv_main);
        // the rows sit in the pull that pages them, not under an empty half-screen pull
        assertEquals(culls, TestBackEnd.shown().findViewById(R.id.scroll_view).findViewById(R.id.lv_main));
        // and fill it: a scroll view gives a list of its own height one row's height
        assertEquals(TestBackEnd.laidOut(TestBackEnd.shown()).findViewById(R.id.scroll_view).getHeight(), culls.getHeight());
        // off hand-over its operator line hides with ll_operator: the maker shows once, beside the record time
        String row = com.brireno.smartpig.module.input.commodity.Rows.shown(culls.getAdapter().getView(0, null, culls));
        assertEquals(row, 1, row.split("张场长", -1).length - 1);
        org.junit.Assert.assertTrue(TestBackEnd.shows(culls.getAdapter().getView(0, null, culls).findViewById(R.id.ll_root), "种猪耳牌号S3001")); // the box the adapter tints for records entered on another day holds the row
        // 编辑: the reason changed to 肢蹄病 and 提交, the history row reads it
        editReason(TestBackEnd.shown(), culls.getAdapter().getView(0, null, culls).findViewById(R.id.tv_edit), "肢蹄病");
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && TestBackEnd.shows(culls.getAdapter().getView(0, null, culls), "肢蹄病"));
        culls.getAdapter().getView(0, null, culls).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackEnd.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("deathculls/cowculls").isEmpty());
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        // a reserve sow's reasons are the farm's reserve-sow cull reasons
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S1004", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_reason).performClick();
        ReasonNewActivity reserve = Robolectric.buildActivity(ReasonNewActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        TestBackEnd.waitFor(() -> clickRow(findRecycler(reserve.findViewById(R.id.indexableLayout)), "不发情"));
    }

    /** A row of the boar cull list shows the boar's weight, in the history's form. */
    @Test
    public void cullRowShowsItsWeight() {
        com.brireno.smartpig.entity.OutBoarListResult.ListBean boar = new com.brireno.smartpig.entity.OutBoarListResult.ListBean();
        boar.setWeight(180);
        View row = new com.brireno.smartpig.adapter.OutBoarAdapter(org.robolectric.RuntimeEnvironment.getApplication(), java.util.List.of(boar)).getView(0, null, null);
        assertEquals("180.00kg", ((TextView) row.findViewById(R.id.tv_out_boar_weight_item)).getText().toString());
    }

    /** An ear number alone scanned after another pig was picked brings up the scanned pig, not the picked one. */
    @Test
    public void scanAfterPickFindsScannedPig() {
        NewOutBoarActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "种猪淘汰", NewOutBoarActivity.class);
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.iv_earnock_scanner).performClick();
        shadowOf(screen).receiveResult(TestBackEnd.started(screen, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "B2001"));
        TestBackEnd.waitFor(TestBackEnd::quiet);
        String shown = ((TextView) screen.findViewById(R.id.tv_liveNumber)).getText().toString();
        org.junit.Assert.assertTrue(shown, shown.startsWith("配怀舍配怀2单元"));
    }

    /** Reason and weight filled, a pregnant sow picked and her popup's 取消 taken: no pig is left, so 提交 is off. */
    @Test
    public void cancelledPregnantSowLeavesNoSubmit() {
        NewOutBoarActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "种猪淘汰", NewOutBoarActivity.class);
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S3001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_reason).performClick();
        Intent reason = shadowOf(screen).getNextStartedActivityForResult().intent;
        ReasonNewActivity reasons = Robolectric.buildActivity(ReasonNewActivity.class, reason).setup().get();
        TestBackEnd.waitFor(() -> clickRow(findRecycler(reasons.findViewById(R.id.indexableLayout)), "年龄过大"));
        shadowOf(screen).receiveResult(reason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        ((EditText) screen.findViewById(R.id.et_weight)).setText("180");
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
        // S1001 is pregnant: her popup's 取消 drops her
        screen.findViewById(R.id.fl_code).performClick();
        TestBackEnd.pick(screen, InputDiePigCodeActivity.class, R.id.et_code, "S1001", R.id.lv_code, 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow pregnant = shadowOf(screen.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(pregnant.isShowing());
        pregnant.getContentView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_earnock)).getText().toString());
        assertFalse(screen.findViewById(R.id.tv_submit).isEnabled());
    }

    /** 编辑 of a history row's cull reason: the edit screen's reason changed to the one named, 提交, its result back in the history. */
    static void editReason(Activity history, View edit, String reason) {
        edit.performClick();
        Intent editing = shadowOf(history).getNextStartedActivityForResult().intent;
        Activity editor = TestBackEnd.open(EditDeathReasonActivity.class, editing);
        editor.findViewById(R.id.tv_reason).performClick();
        Intent change = shadowOf(editor).getNextStartedActivityForResult().intent;
        ReasonNewActivity changes = Robolectric.buildActivity(ReasonNewActivity.class, change).setup().get();
        TestBackEnd.waitFor(() -> clickRow(findRecycler(changes.findViewById(R.id.indexableLayout)), reason));
        shadowOf(editor).receiveResult(change, Activity.RESULT_OK, shadowOf(changes).getResultIntent());
        editor.findViewById(R.id.btn_submit).performClick();
        TestBackEnd.waitFor(editor::isFinishing);
        shadowOf(history).receiveResult(editing, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Lays the list out and clicks the row showing the text; false while no such row is there. */
    static boolean clickRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestBackEnd.shows(row, text)) {
                row.performClick();
                return true;
            }
        }
        return false;
    }

    /** Lays the list out and clicks the view showing the text; false while none is there. */
    static boolean clickText(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        View hit = TestBackEnd.find(list, text);
        if (hit != null) {
            hit.performClick();
        }
        return hit != null;
    }
}
