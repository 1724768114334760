/*
 * Shows one breeding registration in detail: the sow's ear tag, parity and nursing days as
 * headers, and its piglets in a list. The piglet list is handed to the adapter before any data
 * arrives. onCreate then fills that same list from the intent's parcel and notifies the adapter.
 * Views are bound by ButterKnife in onCreate and released in onDestroy.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BreedingPigletDetailAdapter;
import com.brireno.smartpig.entity.PigletRegisterAnimalItem;
import com.brireno.smartpig.entity.PigletRegisterItem;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;

public class ResultDetailActivity extends AppCompatActivity {
    TextView mTxtTitle;
    TextView mTvTitle1;
    TextView mTvTitle2;
    ListView mLvData;
    private BreedingPigletDetailAdapter adapter;
    private Unbinder unbinder;
    /**
     * Passed to the adapter in initData; onCreate later adds items to this same list before
     * notifying the adapter.
     */
    private ArrayList<PigletRegisterAnimalItem> mPigletRegisterAnimalItems=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_faild);
        AppUtils.initStatusBar(this);
        // Binding must come before any use of mTxtTitle or the other view fields, which are null
        // until this call.
        unbinder = ButterKnife.bind(this);
        mTxtTitle.setText("选育猪登记历史记录详情");
        // initData runs before the intent is read, so the adapter exists when notifyDataSetChanged
        // is called below.
        initData();
        if(getIntent()!=null){
            // If the "item" extra is absent, the screen keeps only its fixed title and an empty
            // list.
            PigletRegisterItem pigletRegisterItem = getIntent().getParcelableExtra("item");
            if(pigletRegisterItem!=null){
                mTvTitle1.setText("母猪耳牌号"+pigletRegisterItem.getSowEarnock());
                // For example, parity 3 and 21 nursing days display as "(3胎,哺乳21天)".
                mTvTitle2.setText("("+pigletRegisterItem.getSowFarrFpar()+"胎,哺乳"+pigletRegisterItem.getSowChildBirthDays()+"天)");
                mPigletRegisterAnimalItems.addAll(pigletRegisterItem.getPigletRegisterAnimalItems());
                // The adapter is notified only when at least one piglet was added.
                if (mPigletRegisterAnimalItems != null && mPigletRegisterAnimalItems.size() > 0) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void initData() {
        adapter = new BreedingPigletDetailAdapter(this,mPigletRegisterAnimalItems);
        mLvData.setAdapter(adapter);
    }

    /**
     * Only img_back is routed here by the binding. Any other id falls through with no action.
     */
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the back button's listener; a second unbind throws.
        unbinder.unbind();
    }
}
