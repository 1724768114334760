package com.brireno.smartpig.module.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.lanweiLocation.LanweiLocationActivity;
import com.brireno.smartpig.module.input.lanweiLocation.locationInfo.LocationInfoActivity;
import com.brireno.smartpig.module.main.MainActivity;

import org.angmarch.views.NiceSpinner;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pen-location map the floating button opens (AppBaseActivity.showGlobalWindow2).
 */
@RunWith(RobolectricTestRunner.class)
public class PenLocationJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private MainActivity main;

    /** The user has let the app show its floating buttons over other screens; the main screen then shows them. */
    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        main = TestBackEnd.openMainScreen();
    }

    /**
     * From the floating button, the farm's farrowing houses are listed; a chosen house shows its units and a unit
     * opens its pen map, its sows' cards in their pens; a sow due to farrow opens the farrowing form for her.
     */
    @Test
    public void farrowingUnitOpensPenMap() {
        LanweiLocationActivity map = open();
        NiceSpinner houses = map.findViewById(R.id.sp_house_name);
        // the first house's units load once the houses have come: a pick before they answer would be overwritten
        TestBackEnd.waitFor(() -> houses.getVisibility() == View.VISIBLE && TestBackEnd.quiet());
        houses.performClick();
        ListView choices = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        int index = -1;
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            index = "产房A栋".equals(choices.getAdapter().getItem(i)) ? i : index;
        }
        choices.performItemClick(null, index, 0);
        GridView units = map.findViewById(R.id.gv_unit_list);
        TestBackEnd.waitFor(() -> units.getAdapter().getCount() == 2);
        assertEquals("产房A栋", houses.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        units.performItemClick(null, 0, 0);
        Intent pens = shadowOf(map).getNextStartedActivity();
        assertEquals(LocationInfoActivity.class.getName(), pens.getComponent().getClassName());
        assertEquals("un-05", pens.getStringExtra("unitId"));
        assertEquals("产房A栋", pens.getStringExtra("houseName"));
        assertEquals(Arrays.asList("产房A1单元", "产房A2单元"), pens.getStringArrayListExtra("unitNames"));
        LocationInfoActivity info = TestBackEnd.open(LocationInfoActivity.class, pens);
        GridView cards = info.findViewById(R.id.gv_location);
        TestBackEnd.waitFor(() -> cards.getAdapter().getCount() > 0);
        View pen1 = cards.getAdapter().getView(0, null, cards);
        assertEquals("1", ((TextView) pen1.findViewById(R.id.tv_pen_card_title)).getText().toString());
        assertTrue(TestBackEnd.shows(pen1, "S1007"));
        assertTrue(TestBackEnd.shows(pen1, "长白丹系"));
        assertEquals("母猪2头,哺乳仔猪9头,断奶仔猪0头", ((TextView) info.findViewById(R.id.tv_info1)).getText().toString());
        assertTrue(TestBackEnd.shows(pen1, "(哺乳18天)") && TestBackEnd.shows(pen1, "胎次3  仔猪9头"));
        // the sow due to farrow in pen 2: her ear number opens the farrowing form for her
        TestBackEnd.find(cards.getAdapter().getView(1, null, cards), "S1008").performClick();
        assertEquals("pig-502", TestBackEnd.started(info, NewChildbirthActivity.class).getStringExtra("animalId"));
    }

    /** A farm without farrowing houses (picked in the mine tab) says so and shows no house picker. */
    @Test
    public void farmWithoutFarrowingHouse() {
        TestBackEnd.switchFarm(main, "育肥");
        LanweiLocationActivity map = open();
        TestBackEnd.waitFor(() -> "暂无产房舍单元数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, map.findViewById(R.id.sp_house_name).getVisibility());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Taps the pen-location floating button the main screen shows and opens the screen it starts. */
    private LanweiLocationActivity open() {
        AppBaseActivity.sLanweiFloatWindow.getDecorView().findViewById(R.id.icon_opened).performClick();
        return TestBackEnd.open(LanweiLocationActivity.class, TestBackEnd.started(main, LanweiLocationActivity.class));
    }
}
