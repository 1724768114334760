/*
 * Shows the details of one immunization record, passed in the intent as a parcelable under the key
 * immuneInfo, with the screen title built from the title extra. Views are bound by ButterKnife in
 * onCreate. The record's fields are formatted into text views, its material list feeds a list
 * adapter, and the back button finishes the activity.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewImmuneDetailedAdapter;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;

public class NewImmuneInfoActivity extends AppCompatActivity {


    /**
     * Package-visible so the binding class can assign them; they are null until ButterKnife.bind
     * runs.
     */
    TextView txtTitle;
    TextView tvDate;
    TextView tvAddOnBase;
    TextView tvImmune;
    TextView tvBatchCode;
    ListView listview;
    TextView tvCreateMan;
    TextView tvCreateDate;
    private Unbinder unbinder;
    private ImmuneListItem immuneListItem;
    private NewImmuneDetailedAdapter adapter;
    TextView tvPigCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_immune_info2);
        AppUtils.initStatusBar(this);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            String title = getIntent().getStringExtra("title");
            txtTitle.setText(title + "历史详情");
        }
        immuneListItem = getIntent().getParcelableExtra("immuneInfo");
        if (immuneListItem != null) {
            // Without a material list no adapter is set and the list stays empty.
            if (immuneListItem.getImmuneMaterialInfos() != null) {
                adapter = new NewImmuneDetailedAdapter(NewImmuneInfoActivity.this, immuneListItem.getImmuneMaterialInfos());
                listview.setAdapter(adapter);
            }

            tvDate.setText(DoDate.getFormatDateNYR(DoDate.getStringToDate1(immuneListItem.getImmuneDateStr())));
            tvCreateDate.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate4(immuneListItem.getCreateTimeStr())));
            tvAddOnBase.setText(immuneListItem.getUseType() + "");
            tvCreateMan.setText(immuneListItem.getCreateMan() + "");
            tvImmune.setText(immuneListItem.getIllness() + "");

            StringBuilder batchCode;
            // Example: batch code B7 and house name H2 give 批次号B7 • H2; with an empty batch code
            // only the house name is used.
            if (!TextUtils.isEmpty(immuneListItem.getBatchCode())) {
                if (!TextUtils.isEmpty(immuneListItem.getHouseName())) {
                    batchCode = new StringBuilder("批次号" + immuneListItem.getBatchCode() + " \u2022 " + immuneListItem.getHouseName());//•
                } else {
                    batchCode = new StringBuilder("批次号" + immuneListItem.getBatchCode());
                }

            } else {
                batchCode = new StringBuilder("" + immuneListItem.getHouseName());
            }

            // Every unit name from the map is appended after a space, so units U1 and U2 turn the
            // example into 批次号B7 • H2 U1 U2; values are cast to String, so a value of another type
            // throws a ClassCastException.
            for (Object unitName : immuneListItem.getUnitIdToNameMap().values()) {
                batchCode.append(" ").append((String) unitName);
            }

            tvBatchCode.setText(batchCode + "");

            tvPigCount.setText("免疫头数 "+immuneListItem.getCurrentHerds());

        }
    }
    /**
     * Called by the binding's click listener on the back button.
     */
    public void onViewClicked() {
        finish();
    }
}
