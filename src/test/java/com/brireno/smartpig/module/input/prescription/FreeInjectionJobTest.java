package com.brireno.smartpig.module.input.prescription;

import android.content.Intent;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.freeinjection.FreeInjectionActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** J88 needle-free injection by task: the farm's injection jobs are listed; starting one without a connected injector is refused. */
@RunWith(RobolectricTestRunner.class)
public class FreeInjectionJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void jobNeedsConnectedInjector() {
        TestBackEnd.loginAsSeededUser();
        FreeInjectionActivity screen = Robolectric.buildActivity(FreeInjectionActivity.class, new Intent()).setup().get();
        ListView jobs = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        TestBackEnd.waitFor(() -> jobs.getAdapter().getCount() > jobs.getHeaderViewsCount() + jobs.getFooterViewsCount());
        jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs).findViewById(R.id.tv_go).performClick();
        assertEquals("请连接无针注射设备.", ShadowToast.getTextOfLatestToast());
    }
}
