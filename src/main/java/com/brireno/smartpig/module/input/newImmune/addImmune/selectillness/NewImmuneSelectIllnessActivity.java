/*
 * Shows a list of diseases, lets the user pick one, and returns the pick to the calling activity.
 * The list starts from the items passed in the starting Intent. setBlights can extend it by
 * appending dictionary entries and putting a title row first. Both paths write to
 * ddSourceList_disease and then rely on the adapter built over it. Tapping a row ends the screen
 * with RESULT_OK, the chosen item and its position.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune.selectillness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ImmuneSelectillnessAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceResultEntity;

import java.util.ArrayList;

/**
 * 新增免疫，免疫疾病 选择
 */
public class NewImmuneSelectIllnessActivity extends AppBaseActivity<INewImmuneSelectIllnessPresenter> implements INewImmuneSelectIllnessView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.listview)
    ListView listview;

    private static final String TAG = NewImmuneSelectIllnessActivity.class.getSimpleName();
    private ArrayList<DataDefineExResult> ddSourceList_disease;

    private ImmuneSelectillnessAdapter adapter;

    /**
     * Position of the previously chosen row, read from the Intent and given to the adapter; it is
     * -1 when the caller sends none.
     */
    private int currentPos = -1;

    @Override
    protected INewImmuneSelectIllnessPresenter initPresenter() {
        return new NewImmuneSelectIllnessPresenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_immune_select_illness);
        txtTitle.setText("免疫疫病");

        ddSourceList_disease = new ArrayList<>();
        ArrayList<DataDefineExResult> strings = getIntent().getParcelableArrayListExtra("DdSourceResultEntity");
        currentPos = getIntent().getIntExtra("currentPos", -1);
        // Only a non-null, non-empty list is copied, so a missing extra leaves the screen with an
        // empty list.
        if (strings != null && strings.size() > 0) {
            ddSourceList_disease.addAll(strings);
        }

        adapter = new ImmuneSelectillnessAdapter(this, ddSourceList_disease, currentPos);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent data = new Intent();
                // The returned position i is the row index in the current list, and the caller can
                // send it back later as currentPos. After setBlights has run, row 0 is the title
                // placeholder, so tapping it returns an item with only name1 set.
                data.putExtra("DataDefineExResult", (Parcelable) ddSourceList_disease.get(i));
                data.putExtra("currentPos", i);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void setBlights(DdSourceResultEntity result) {
        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 0
                && result.getDdSourceList().get(0).getDataDefineList() != null
                && result.getDdSourceList().get(0).getDataDefineList().size() > 0) {
            // Only the first DdSource entry's define list is used. Example: three dictionary
            // entries become rows 1 to 3 behind the title row, and tapping the second disease
            // returns currentPos 2.
            ddSourceList_disease.addAll(result.getDdSourceList().get(0).getDataDefineList());
            //首项为默认的疫病标题
            DataDefineExResult dataDefineExResult = new DataDefineExResult();
            dataDefineExResult.setName1("免疫疫病");
            ddSourceList_disease.add(0, dataDefineExResult);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        finish();
    }
}
