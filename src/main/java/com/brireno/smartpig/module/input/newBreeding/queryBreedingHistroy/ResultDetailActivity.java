/*
 * Detail screen for one registration record, handed over as the Parcelable "item" extra. It binds
 * its views and sets up an adapter over an empty list. It then fills the header with the sow's ear
 * tag, parity and nursing days, and copies the record's animal items into that list. The views are
 * unbound when the activity is destroyed.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BreedingPigletDetailAdapter;
import com.brireno.smartpig.entity.PigletRegisterAnimalItem;
import com.brireno.smartpig.entity.PigletRegisterItem;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;

public class ResultDetailActivity extends AppCompatActivity {

    private Unbinder unbinder;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.lv_data)
    ListView mLvData;

    private ArrayList<PigletRegisterAnimalItem> mPigletRegisterAnimalItems = new ArrayList<>();
    private BreedingPigletDetailAdapter adapter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_faild);
        AppUtils.initStatusBar(this);
        unbinder = ButterKnife.bind(this);
        mTxtTitle.setText("选育猪登记历史记录详情");
        // The adapter must exist before items are added, since it is built on the same list and is
        // only notified afterwards.
        initData();
        if (getIntent() != null) {
            PigletRegisterItem item = getIntent().getParcelableExtra("item");
            if (item != null) {
                mTvTitle1.setText("母猪耳牌号" + item.getSowEarnock());
                // For example, parity 3 and 21 days gives "(3胎,哺乳21天)".
                mTvTitle2.setText("(" + item.getSowFarrFpar() + "胎" + ",哺乳" + item.getSowChildBirthDays() + "天" + ")");
                mPigletRegisterAnimalItems.addAll(item.getPigletRegisterAnimalItems());
                if (mPigletRegisterAnimalItems != null && mPigletRegisterAnimalItems.size() > 0) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void initData() {
        adapter = new BreedingPigletDetailAdapter(this, mPigletRegisterAnimalItems);
        mLvData.setAdapter(adapter);
    }

    public void onViewClick( View view) {
        switch (view.getId()){
            // The back image closes the screen; other ids are ignored.
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        unbinder.unbind();
    }
}
