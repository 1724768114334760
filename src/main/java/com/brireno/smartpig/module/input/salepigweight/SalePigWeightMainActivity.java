package com.brireno.smartpig.module.input.salepigweight;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.input.salepigweight.iview.ISalePigWeightMainActivityView;
import com.brireno.smartpig.module.input.salepigweight.presenter.ISalePigWeightMainActivityPresenter;
import com.brireno.smartpig.module.input.salepigweight.presenter.SalePigWeightMainActivityPresenterImpl;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售计划申报: hosts the month plan page (MonthAddFragment) and the week plan page
 * (WeakAddFragment), and opens the report history. A work order starts it with "woBatchId" and
 * either "saleMonth" (yyyy-MM) or "saleWeek" (yyyy-week); the pages read them from the statics
 * below, so they are set before the pages are made.
 */
public class SalePigWeightMainActivity extends AppBaseActivity<ISalePigWeightMainActivityPresenter> implements ISalePigWeightMainActivityView {

    /**
     * Pig types of a sale plan, key sent to the server and value shown. Popup positions index these
     * lists, so the order must stay as EditWeekActivity selects it: FIRSTPIG, COMMON, LASTPIG,
     * OTHER.
     */
    public static final List<SimpleModel> pigTypeWeek = new ArrayList<SimpleModel>() {{
        add(new SimpleModel("FIRSTPIG", "头猪"));
        add(new SimpleModel("COMMON", "普通"));
        add(new SimpleModel("LASTPIG", "尾猪"));
        add(new SimpleModel("OTHER", "其他(异常猪)"));
    }};
    public static final List<SimpleModel> pigTypeMonth = new ArrayList<SimpleModel>() {{
        add(new SimpleModel("FIRSTPIG", "头猪"));
        add(new SimpleModel("COMMON", "普通"));
        add(new SimpleModel("LASTPIG", "尾猪"));
        add(new SimpleModel("OTHER", "其他(异常猪)"));
    }};

    /**
     * From the work order that started this screen; null when opened from the menu.
     */
    public static String woBatchId;
    public static String saleMonth;
    public static String saleWeek;

    TextView txtTitle;
    TextView tvHistory;
    RadioGroup rgPlanType;
    RadioButton rbMonth;
    RadioButton rbWeek;
    NoScrollViewPager mPager;

    private ArrayList<AppBaseFragment> mFragments;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sale_pig_weight_main);
        txtTitle = findViewById(R.id.txt_title);
        tvHistory = findViewById(R.id.tv_history);
        rgPlanType = findViewById(R.id.rg_plan_type);
        rbMonth = findViewById(R.id.rb_month);
        rbWeek = findViewById(R.id.rb_week);
        mPager = findViewById(R.id.vp_weight_main);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeightAddHistoryActivity.startWeightAddHistoryActivity(mContext);
            }
        });
    }

    @Override
    protected ISalePigWeightMainActivityPresenter initPresenter() {
        return new SalePigWeightMainActivityPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        woBatchId = getIntent().getStringExtra("woBatchId");
        saleMonth = getIntent().getStringExtra("saleMonth");
        saleWeek = getIntent().getStringExtra("saleWeek");
        txtTitle.setText("销售计划申报");
        tvHistory.setText("历史记录");
        rbMonth.setText("按月提报");
        rbWeek.setText("按周提报");
        initFragment();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(MonthAddFragment.newInstance());
        mFragments.add(WeakAddFragment.newInstance());
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        // Pages change only through the radio group; both stay alive and keep what was entered.
        mPager.setScanScroll(false);
        mPager.setAdapter(mAdapter);
        mPager.setOffscreenPageLimit(mFragments.size());
        rgPlanType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_month:
                        mPager.setCurrentItem(0);
                        break;
                    case R.id.rb_week:
                        mPager.setCurrentItem(1);
                        break;
                }
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                rbMonth.setChecked(position == 0);
                rbWeek.setChecked(position == 1);
            }
        });
        // A week-plan work order opens on the week page, everything else on the month page.
        if (!TextUtils.isEmpty(woBatchId) && !TextUtils.isEmpty(saleWeek)) {
            rbWeek.setChecked(true);
        } else {
            rbMonth.setChecked(true);
        }
    }
}
