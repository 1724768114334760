package com.brireno.smartpig.module.input.commodity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.salepigweight.SalePigWeightMainActivity;
import com.brireno.smartpig.module.input.salepigweight.WeightAddHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J82 sale plan: the plan screen opens on the month page and its history lists the farm's filed plans. */
@RunWith(RobolectricTestRunner.class)
public class SalePlanJobTest {

    @Test
    public void historyListsFiledPlans() {
        TestBackEnd.loginAsSeededUser();
        SalePigWeightMainActivity main = Robolectric.buildActivity(SalePigWeightMainActivity.class, new Intent()).setup().get();
        assertEquals(R.id.rb_month, ((android.widget.RadioGroup) main.findViewById(R.id.rg_plan_type)).getCheckedRadioButtonId());
        main.findViewById(R.id.tv_history).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        WeightAddHistoryActivity history = Robolectric.buildActivity(WeightAddHistoryActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_weight_list);
        TestBackEnd.waitFor(() -> rows.findViewById(R.id.tv_batchCode) != null);
        assertEquals("FB2025-08", ((TextView) rows.findViewById(R.id.tv_batchCode)).getText().toString());
        assertEquals("1月", ((TextView) rows.findViewById(R.id.tv_saleType_num)).getText().toString());
    }
}
