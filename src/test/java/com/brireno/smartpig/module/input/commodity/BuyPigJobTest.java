package com.brireno.smartpig.module.input.commodity;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.module.input.buyPig.BugPigActivity;
import com.brireno.smartpig.module.input.buyPig.adapter.DoCheckAdapter;
import com.brireno.smartpig.module.input.buyPig.bean.DoCheckBean;
import com.brireno.smartpig.module.input.buyPig.doWork.CheckStatuActivity;
import com.brireno.smartpig.module.input.buyPig.doWork.DoMeetingCheckActivity;
import com.brireno.smartpig.module.input.buyPig.doWork.DoWorkCheckActivity;
import com.brireno.smartpig.module.input.buyPig.histroy.BuyPigRecordActivity;
import com.brireno.smartpig.module.input.buyPig.histroy.BuyPigRecordDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import fj.edittextcount.lib.FJEditTextCount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Piglet receiving checks: a listed plan's site check is filed with a photo in each row (the list then shows it in
 * review), or refused without; a plan whose check passed review has its meeting filed (attendees' photo, minutes) and
 * is listed in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPigJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    private BugPigActivity screen;

    /** The row of the farm's plan outPlanId once the receiving list has loaded, scrolled into view. */
    private static View plan(ListView list, String outPlanId) {
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        int row = list.getHeaderViewsCount();
        while (!outPlanId.equals(((GetPigletReceivePreparePlanListItemRsp) list.getAdapter().getItem(row)).getOutPlanId())) {
            row++;
        }
        int at = row;
        list.setSelection(at);
        TestBackEnd.waitFor(() -> list.getChildAt(at - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(at - list.getFirstVisiblePosition());
    }

    /** Answers each upload row's add tile's picker: the file tile's (the meeting minutes) with the minutes, the others with the photo. */
    private static void attach(Activity check, File photo, File minutes) {
        RecyclerView rows = check.findViewById(R.id.rv_content);
        List<DoCheckBean> beans = ((DoCheckAdapter) rows.getAdapter()).getData();
        for (int p = 0; p < beans.size(); p++) {
            if (beans.get(p).getSubCategory() == null) {
                continue;
            }
            int at = p;
            File picked = beans.get(at).getDoCheckBeanInnerImages().get(0).isFlagAddFile() ? minutes : photo;
            rows.scrollToPosition(at);
            TestBackEnd.waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
            rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_img).performClick();
            Intent pick = shadowOf(check).getNextStartedActivityForResult().intent;
            shadowOf(check).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            TestBackEnd.waitFor(() -> beans.get(at).getDoCheckBeanInnerImages().get(0).getNetImage() != null);
        }
    }

    /** Opens the receiving screen from the input tab's menu, then the site check of the farm's fattening-house plan (op-01). */
    private DoWorkCheckActivity siteCheck() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "进苗准备", BugPigActivity.class);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        View row = plan(list, "op-01");
        assertEquals("一号种猪场/育肥舍", ((TextView) row.findViewById(R.id.tv_farmName)).getText().toString());
        row.findViewById(R.id.tv_checkStatue).performClick();
        return TestBackEnd.open(DoWorkCheckActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void filesChecksAndListsFinishedPlan() throws IOException {
        DoWorkCheckActivity check = siteCheck();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        File minutes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minutes.pdf");
        Files.write(minutes.toPath(), "%PDF-1.4 minutes".getBytes(StandardCharsets.US_ASCII));
        attach(check, photo, minutes);
        check.findViewById(R.id.btn_commit).performClick();
        // the check is filed within its days (today to 3 days on): no late reason is asked for
        TestBackEnd.waitFor(check::isFinishing);
        List<Map<String, Object>> stored = TestBackEnd.server().records("pigletreceiveprepare/submitted");
        Map<String, Object> filed = stored.get(stored.size() - 1);
        assertEquals("op-01", filed.get("outPlanId"));
        assertNull(filed.get("sceneDelayReason"));
        List<?> photos = (List<?>) filed.get("detailList");
        assertEquals(6, photos.size());
        assertEquals("check_list", ((Map<?, ?>) photos.get(0)).get("uploadSubCategory"));
        String url = String.valueOf(((Map<?, ?>) photos.get(0)).get("ossUrl"));
        assertTrue(url, url.startsWith(TestBackEnd.server().url() + "files/") && url.endsWith("/site.png"));

        // the list the user returns to shows the plan's check in review, no longer waiting to be submitted
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("审核中", ((TextView) plan(list, "op-01").findViewById(R.id.tv_checkStatue)).getText().toString());

        // the nursery plan's check has passed review (op-02): its meeting is filed with the attendees' photo and the
        // minutes, a day late with the reason asked for
        plan(list, "op-02").findViewById(R.id.tv_meetingStatue).performClick();
        DoMeetingCheckActivity meeting = TestBackEnd.open(DoMeetingCheckActivity.class, shadowOf(screen).getNextStartedActivity());
        attach(meeting, photo, minutes);
        meeting.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog late = ShadowDialog.getLatestDialog();
        ((FJEditTextCount) late.findViewById(R.id.et_input_content)).setText("疫情封控推迟");
        late.findViewById(R.id.tv_ok).performClick();
        TestBackEnd.waitFor(meeting::isFinishing);
        stored = TestBackEnd.server().records("pigletreceiveprepare/submitted");
        filed = stored.get(stored.size() - 1);
        assertEquals("op-02", filed.get("outPlanId"));
        assertEquals("疫情封控推迟", filed.get("meetingDelayReason"));
        assertEquals(2, ((List<?>) filed.get("detailList")).size());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("审核中", ((TextView) plan(list, "op-02").findViewById(R.id.tv_meetingStatue)).getText().toString());
        // the meeting holds the status its stage now has, as the list reads it
        assertEquals(TestBackEnd.server().records("pigletreceiveprepare/plan").stream().filter(p -> "op-02".equals(p.get("outPlanId"))).findFirst().get()
                .get("meetingReviewStatus"), filed.get("meetingStatus"));

        // the history the app's button opens lists the plan its meeting finished, with who held it and when; not the open plan
        String rows = TestBackEnd.history(screen, R.id.tv_history, BuyPigRecordActivity.class, R.id.lv_data, "|一号种猪场/保育舍|");
        String held = (String) filed.get("createTime");
        assertTrue(rows, rows.contains("完成日期 " + held.substring(0, 10) + "|一号种猪场/保育舍|张场长  " + held + "|"));
        assertFalse(rows, rows.contains("null") || rows.contains("育肥舍"));
        // its detail's review steps name the reviewers' posts by no record's id
        screen.findViewById(R.id.tv_history).performClick();
        Activity history = TestBackEnd.open(BuyPigRecordActivity.class, TestBackEnd.started(screen, BuyPigRecordActivity.class));
        ListView records = history.findViewById(R.id.lv_data);
        TestBackEnd.waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() > 0);
        int at = IntStream.range(0, records.getAdapter().getCount()).filter(i -> TestBackEnd.shows(records.getAdapter().getView(i, null, records), "一号种猪场/保育舍")).findFirst().getAsInt();
        records.performItemClick(records.getAdapter().getView(at, null, records), at, at);
        Activity detail = TestBackEnd.open(BuyPigRecordDetailActivity.class, TestBackEnd.started(history, BuyPigRecordDetailActivity.class));
        RecyclerView steps = detail.findViewById(R.id.rv_content);
        List<DoCheckBean> beans = ((DoCheckAdapter) steps.getAdapter()).getData();
        TestBackEnd.waitFor(() -> beans.stream().anyMatch(b -> b.getItemType() == 37));
        // laid out as a phone, a section's title and a photo row's grid each head their row: no blank band above them
        TestBackEnd.laidOut(detail);
        assertEquals(List.of(0, 0), List.of(steps.getChildAt(0).findViewById(R.id.tv_title).getTop(), steps.getChildAt(1).findViewById(R.id.rv_image).getTop()));
        int step = IntStream.range(0, beans.size()).filter(i -> beans.get(i).getItemType() == 37).findFirst().getAsInt();
        RecyclerView.ViewHolder reviewed = steps.getAdapter().createViewHolder(steps, 37);
        steps.getAdapter().bindViewHolder(reviewed, step);
        String posts = ((TextView) reviewed.itemView.findViewById(R.id.tv_job)).getText() + "|" + ((TextView) reviewed.itemView.findViewById(R.id.tv_job2)).getText();
        assertFalse(posts, posts.contains((String) filed.get("uid")));
        // its 进苗过会 tab reads the meeting's review as its stage stands: the farm's passed, the next still to come
        TestBackEnd.find(detail.findViewById(R.id.tab_layout), "进苗过会").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int meetingStep = IntStream.range(0, beans.size()).filter(i -> beans.get(i).getItemType() == 37).findFirst().getAsInt();
        steps.getAdapter().bindViewHolder(reviewed, meetingStep);
        assertEquals("审核通过|待审核", ((TextView) reviewed.itemView.findViewById(R.id.tv_status_1)).getText() + "|" + ((TextView) reviewed.itemView.findViewById(R.id.tv_status_2)).getText());
        // the step still to come names no reviewer yet, the passed one its reviewer
        RecyclerView.ViewHolder toCome = steps.getAdapter().createViewHolder(steps, 37);
        steps.getAdapter().bindViewHolder(toCome, meetingStep);
        assertEquals("张场长|", ((TextView) toCome.itemView.findViewById(R.id.tv_name1)).getText() + "|" + ((TextView) toCome.itemView.findViewById(R.id.tv_name2)).getText());
        assertFalse(Rows.shown(toCome.itemView).contains("待审核")); // and with no reviewer it is not drawn: its 待审核 neither
    }

    /** 整改: a plan whose site check failed review shows why and offers 提交; submitted again, its check is in review. */
    @Test
    public void failedCheckIsResubmitted() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "进苗准备", BugPigActivity.class);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        View row = plan(list, "op-04");
        assertEquals("审核未通过", ((TextView) row.findViewById(R.id.tv_checkStatue)).getText().toString());
        row.findViewById(R.id.tv_checkStatue).performClick();
        CheckStatuActivity check = TestBackEnd.open(CheckStatuActivity.class, shadowOf(screen).getNextStartedActivity());
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && "料槽残留霉料，需重新清洗".equals(((TextView) check.findViewById(R.id.tv_unpass_reason)).getText().toString()));
        check.findViewById(R.id.btn_commit).performClick();
        TestBackEnd.waitFor(check::isFinishing);
        List<Map<String, Object>> stored = TestBackEnd.server().records("pigletreceiveprepare/submitted");
        assertEquals(List.of("op-04", 6), List.of(stored.get(stored.size() - 1).get("outPlanId"), ((List<?>) stored.get(stored.size() - 1).get("detailList")).size()));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        assertEquals("审核中", ((TextView) plan(list, "op-04").findViewById(R.id.tv_checkStatue)).getText().toString());
        // the meeting, never held, stays as it stands
        assertEquals("", TestBackEnd.server().records("pigletreceiveprepare/plan").stream().filter(p -> "op-04".equals(p.get("outPlanId"))).findFirst().get().get("meetingReviewStatus"));
    }

    @Test
    public void refusesCheckWithoutPhotos() {
        DoWorkCheckActivity check = siteCheck();
        int filed = TestBackEnd.server().records("pigletreceiveprepare/submitted").size();
        check.findViewById(R.id.btn_commit).performClick();
        assertEquals("请至少上传1张检查清单照片", ShadowToast.getTextOfLatestToast());
        assertEquals(filed, TestBackEnd.server().records("pigletreceiveprepare/submitted").size());
    }
}
