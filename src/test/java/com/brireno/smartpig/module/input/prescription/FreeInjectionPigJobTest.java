package com.brireno.smartpig.module.input.prescription;

import android.os.Looper;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.freeinjectionPig.FreeInjectionPigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


/** J89 needle-free injection per pig: with no injector connected, switching device says so; the injector found is connected. */
@RunWith(RobolectricTestRunner.class)
public class FreeInjectionPigJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
        FreeInjectionJobTest.outOfRange();
    }

    @Test
    public void connectsFoundInjector() throws InterruptedException {
        FreeInjectionJobTest.Injector injector = FreeInjectionJobTest.inRange();
        FreeInjectionPigActivity screen = TestBackEnd.fromMenu(TestBackEnd.openMainScreen(), "种猪无针注射", FreeInjectionPigActivity.class);
        screen.findViewById(R.id.bt_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again (later tests log in by a click)
        assertEquals("当前没有已连接的设备.", ShadowToast.getTextOfLatestToast());
        FreeInjectionJobTest.connect(screen, injector);
    }
}
