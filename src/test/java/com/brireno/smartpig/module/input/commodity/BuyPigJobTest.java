package com.brireno.smartpig.module.input.commodity;

import android.content.Intent;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.module.input.buyPig.BugPigActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J80 piglet receiving checks: the farm's receiving plans are listed with their house. */
@RunWith(RobolectricTestRunner.class)
public class BuyPigJobTest {

    @Test
    public void listsReceivingPlans() {
        TestBackEnd.loginAsSeededUser();
        BugPigActivity screen = Robolectric.buildActivity(BugPigActivity.class, new Intent()).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        TestBackEnd.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        GetPigletReceivePreparePlanListItemRsp plan = (GetPigletReceivePreparePlanListItemRsp) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("育肥舍", plan.getHouseName());
    }
}
