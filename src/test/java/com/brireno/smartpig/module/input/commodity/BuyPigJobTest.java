package com.brireno.smartpig.module.input.commodity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.module.input.buyPig.BugPigActivity;
import com.brireno.smartpig.module.input.buyPig.adapter.DoCheckAdapter;
import com.brireno.smartpig.module.input.buyPig.bean.DoCheckBean;
import com.brireno.smartpig.module.input.buyPig.doWork.DoWorkCheckActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J80 piglet receiving checks: a listed plan's site check is filed with a photo in each row (the list then shows it in review), or refused without. */
@RunWith(RobolectricTestRunner.class)
public class BuyPigJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    private BugPigActivity screen;

    /** The row of the farm's fattening-house plan (op-01) once the receiving list has loaded. */
    private static int plan(ListView list) {
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        int row = list.getHeaderViewsCount();
        while (!"op-01".equals(((GetPigletReceivePreparePlanListItemRsp) list.getAdapter().getItem(row)).getOutPlanId())) {
            row++;
        }
        return row;
    }

    /** Opens the receiving screen from the input tab's menu, then the site check of the farm's fattening-house plan (op-01). */
    private DoWorkCheckActivity siteCheck() {
        screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "进苗准备", BugPigActivity.class);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        int at = plan(list);
        assertEquals("育肥舍", ((GetPigletReceivePreparePlanListItemRsp) list.getAdapter().getItem(at)).getHouseName());
        list.setSelection(at);
        TestBackEnd.waitFor(() -> list.getChildAt(at - list.getFirstVisiblePosition()) != null);
        list.getChildAt(at - list.getFirstVisiblePosition()).findViewById(R.id.tv_checkStatue).performClick();
        return TestBackEnd.open(DoWorkCheckActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void filesSiteCheckWithPhotos() throws IOException {
        DoWorkCheckActivity check = siteCheck();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        RecyclerView rows = check.findViewById(R.id.rv_content);
        List<DoCheckBean> beans = ((DoCheckAdapter) rows.getAdapter()).getData();
        for (int p = 0; p < beans.size(); p++) {
            if (beans.get(p).getSubCategory() == null) {
                continue;
            }
            int at = p;
            rows.scrollToPosition(at);
            TestBackEnd.waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
            rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_img).performClick();
            Intent pick = shadowOf(check).getNextStartedActivityForResult().intent;
            shadowOf(check).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            TestBackEnd.waitFor(() -> beans.get(at).getDoCheckBeanInnerImages().get(0).getNetImage() != null);
        }
        check.findViewById(R.id.btn_commit).performClick();
        TestBackEnd.waitFor(check::isFinishing);
        List<Map<String, Object>> stored = TestBackEnd.server().records("pigletreceiveprepare/submitted");
        Map<String, Object> filed = stored.get(stored.size() - 1);
        assertEquals("op-01", filed.get("outPlanId"));
        List<?> photos = (List<?>) filed.get("detailList");
        assertEquals(6, photos.size());
        assertEquals("check_list", ((Map<?, ?>) photos.get(0)).get("uploadSubCategory"));
        String url = String.valueOf(((Map<?, ?>) photos.get(0)).get("ossUrl"));
        assertTrue(url, url.startsWith(TestBackEnd.server().url() + "files/") && url.endsWith("/site.png"));

        // the list the user returns to shows the plan's check in review, no longer waiting to be submitted
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        TestBackEnd.waitFor(TestBackEnd::quiet);
        int at = plan(list);
        assertEquals("审核中", ((TextView) list.getAdapter().getView(at, null, list).findViewById(R.id.tv_checkStatue)).getText().toString());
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
