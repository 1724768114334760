package com.brireno.smartpig.module.input.prescription;

import android.content.Intent;
import android.os.Looper;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.freeinjectionPig.FreeInjectionPigActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


/** J89 needle-free injection per pig: with no injector found or connected, switching device says so. */
@RunWith(RobolectricTestRunner.class)
public class FreeInjectionPigJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void noInjectorConnected() {
        TestBackEnd.loginAsSeededUser();
        FreeInjectionPigActivity screen = Robolectric.buildActivity(FreeInjectionPigActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.bt_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again (later tests log in by a click)
        assertEquals("当前没有已连接的设备.", ShadowToast.getTextOfLatestToast());
    }
}
