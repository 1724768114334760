/*
 * Checks that the screen each main-menu entry opens is titled after that entry. The test opens
 * both entries from one main screen, and the After hook closes every screen afterwards.
 */
package com.brireno.smartpig.module.input.prescription;

import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.materialReceive.mr.MRApplyActivity;
import com.brireno.smartpig.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Materials / MSP feed management: each menu entry's source picks the screen's title (it sends no requests). */
@RunWith(RobolectricTestRunner.class)
public class MRApplyJobTest {
    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void entryPicksTitle() {
        MainActivity main = TestBackEnd.openMainScreen();
        assertEquals("物资管理", title(main, "物资管理"));
        assertEquals("MSP饲喂管理", title(main, "MSP饲喂管理"));
    }

    /**
     * Opens the entry through fromMenu and returns what its txt_title shows, so the result depends
     * only on how that entry starts MRApplyActivity.
     */
    private static String title(MainActivity main, String entry) {
        MRApplyActivity screen = TestBackEnd.fromMenu(main, entry, MRApplyActivity.class);
        return ((TextView) screen.findViewById(R.id.txt_title)).getText().toString();
    }
}
