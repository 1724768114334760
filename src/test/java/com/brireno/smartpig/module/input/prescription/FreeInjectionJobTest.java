package com.brireno.smartpig.module.input.prescription;

import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J88 needle-free injection by task: the farm's injection jobs are listed with their plan dates; starting one without a connected injector is refused. */
@RunWith(RobolectricTestRunner.class)
public class FreeInjectionJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void jobNeedsConnectedInjector() {
        FreeInjectionActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "无针注射", FreeInjectionActivity.class);
        ListView jobs = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        TestBackEnd.waitFor(() -> jobs.getAdapter().getCount() > jobs.getHeaderViewsCount() + jobs.getFooterViewsCount());
        android.view.View job = jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs);
        assertFalse(((TextView) job.findViewById(R.id.tv_date)).getText().toString().contains("null"));
        job.findViewById(R.id.tv_go).performClick();
        assertEquals("请连接无针注射设备.", ShadowToast.getTextOfLatestToast());
    }
}
