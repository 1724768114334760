/*
 * Shows one immune-history record read from the intent's "immuneInfo" parcelable extra. onCreate
 * inflates the layout, binds the fields through ButterKnife, then fills the date, status, creator,
 * disease, type and head-count texts. It also fills a material list through
 * NewImmuneDetailedAdapter and a combined batch, house and unit line. The back image calls
 * onViewClicked to close the screen, and onDestroy releases the bindings.
 */
package com.brireno.smartpig.module.input.newImmune.immuneHistory;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewImmuneDetailedAdapter;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.utils.AppUtils;

public class NewImmuneInfoActivity extends AppCompatActivity {

    TextView txtTitle;
    TextView tvDate;
    TextView tvAddOnBase;
    TextView tvImmune;
    TextView tvImmuneType;
    ListView listview;
    TextView tvPigCount;
    TextView tvHouseUnit;
    TextView tvCreateMan;
    TextView tvCreateDate;
    TextView tvState;

    private ImmuneListItem immuneListItem;
    private NewImmuneDetailedAdapter adapter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_immune_info);
        AppUtils.initStatusBar(this);
        // bind must follow setContentView so the ids can be found, and precede every use of the
        // fields below, which are null until then.
        unbinder = ButterKnife.bind(this);
        txtTitle.setText("种猪免疫历史详情");

        //获取传递过来的免疫详情最新对象
        immuneListItem = getIntent().getParcelableExtra("immuneInfo");
        if (immuneListItem != null) {
            // Without a material list no adapter is set and the list view stays empty.
            if (immuneListItem.getImmuneMaterialInfos() != null) {
                adapter = new NewImmuneDetailedAdapter(this, immuneListItem.getImmuneMaterialInfos());
                listview.setAdapter(adapter);
            }
            tvDate.setText(immuneListItem.getImmuneDateStr() + "");
            tvCreateDate.setText(immuneListItem.getCreateTimeStr() + "");
            tvState.setText(immuneListItem.getOperationStatusName() + "");
            tvAddOnBase.setText(immuneListItem.getUseType() + "");
            // The immune type is shown only when the use type equals the "标准" label exactly. A
            // null use type also hides it, because equals is called on the literal.
            if (!"标准".equals(immuneListItem.getUseType())) {
                tvImmuneType.setVisibility(View.GONE);
            } else {
                tvImmuneType.setVisibility(View.VISIBLE);
            }
            tvCreateMan.setText(immuneListItem.getCreateMan() + "");
            tvImmune.setText(immuneListItem.getIllness() + "");
            tvImmuneType.setText(immuneListItem.getImmuneTypeName() + "");
            // Batch B1 with house H1 gives "批次号B1 • H1", and batch B1 alone gives "批次号B1". With no
            // batch code it gives "H1/", so units U1 and U2 appended below make "H1/U1、U2、".
            String stringBuffer = "";
            if (!TextUtils.isEmpty(immuneListItem.getBatchCode())) {
                if (!TextUtils.isEmpty(immuneListItem.getHouseName())) {
                    stringBuffer = "批次号" + immuneListItem.getBatchCode() + " • " + immuneListItem.getHouseName();
                } else {
                    stringBuffer = "批次号" + immuneListItem.getBatchCode();
                }
            } else {
                stringBuffer = immuneListItem.getHouseName() + "/";
            }
            // Each unit name gets a trailing "、", in the map's iteration order.
            for (String houseName : immuneListItem.getUnitIdToNameMap().values()) {
                stringBuffer += houseName + "、";
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                // Removes the trailing "、" after the last unit, or the "/" of a record with neither batch
                // code nor unit ("H1/" reads "H1"); a batch code's text with no unit keeps its last character.
                String sVal = stringBuffer.replaceAll("[、/]$", "");
                tvHouseUnit.setText(sVal);
            } else {
                tvHouseUnit.setText("");
            }

            tvPigCount.setText("免疫头数 " + immuneListItem.getCurrentHerds());
        }
    }

    /**
     * Called by the binding's listener on the back image.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind throws if run twice. onDestroy calls it once, and the null check
        // covers an activity destroyed before onCreate reached bind.
        if (unbinder != null)
            unbinder.unbind();
    }
}
