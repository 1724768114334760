package com.brireno.smartpig.module.input.prescription;

import android.content.Intent;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.materialReceive.mr.MRApplyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J87 materials / MSP feed management: the menu's source extra picks the screen's title (it sends no requests). */
@RunWith(RobolectricTestRunner.class)
public class MRApplyJobTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Test
    public void sourcePicksTitle() {
        TestBackEnd.loginAsSeededUser();
        assertEquals("物资管理", title(MRApplyActivity.SOURCE2));
        assertEquals("MSP饲喂管理", title(MRApplyActivity.SOURCE1));
    }

    private static String title(String source) {
        Intent intent = new Intent().putExtra("source", source);
        MRApplyActivity screen = Robolectric.buildActivity(MRApplyActivity.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.txt_title)).getText().toString();
    }
}
