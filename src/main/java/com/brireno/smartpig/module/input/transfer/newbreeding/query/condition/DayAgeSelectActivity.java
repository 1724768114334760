package com.brireno.smartpig.module.input.transfer.newbreeding.query.condition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.DayAgeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.transfer.breeding.DayAgeModels;

import java.util.List;

public class DayAgeSelectActivity extends AppBaseActivity<IDayAgeSelectPresenter> implements IDayAgeSelectView {

    private static final String TAG = DayAgeSelectActivity.class.getSimpleName();

    ImageView ivClose;
    ListView lvDayAge;

    private DayAgeAdapter ageAdapter;
    private List<DayAgeModels.DayAge> listDayAge;
    private DayAgeModels dayAgeModels;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_day_age_select);
        dayAgeModels = new DayAgeModels();
        listDayAge = dayAgeModels.getList();
        ageAdapter = new DayAgeAdapter(mContext,listDayAge);
    }

    @Override
    protected IDayAgeSelectPresenter initPresenter() {
        return new DayAgeSelectPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills lvDayAge and ivClose from the layout; lvDayAge is used on the next line, so
        // binding has to come first.
        ButterKnife.bind(this);
        lvDayAge.setAdapter(ageAdapter);
        ageAdapter.setListener(new DayAgeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same list the adapter was built from, so the returned
                // DayAge matches the tapped row.
                DayAgeModels.DayAge dayAge = listDayAge.get(position);
                Intent data = new Intent();
                data.putExtra("dayAge",dayAge);
                // The position goes back so the caller can send it again as "index" and have this
                // row marked next time.
                data.putExtra("index",position);
                setResult(Activity.RESULT_OK,data);
                finish();
            }
        });
        // -1 is used when the caller sent no index.
        ageAdapter.setIndex(getIntent().getIntExtra("index",-1));
    }

    /**
     * Finishes without setResult, so the caller receives Activity.RESULT_CANCELED.
     */
    public void onViewClicked() {
        finish();
    }
}
