/*
 * Hosts a two-page screen where a radio group chooses between TransNewBreedMultFragment at index 0
 * and TransNewBreedSingleFragment at index 1 inside a pager, and page changes flow back to check
 * the matching radio button. A TimeDialog is built around tvDate, which starts at today, and each
 * pick in it clears the Single fragment's data. Taps reach onViewClicked through the view binding.
 * onCreate sets up the dialog first and calls initFragment last, so mFragments exists only once
 * onCreate has finished.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.TransNewBreedMultFragment;
import com.brireno.smartpig.module.input.transfer.newbreeding.query.single.TransNewBreedSingleFragment;
import com.brireno.smartpig.module.input.transfer.newbreeding.record.TransNewBreedRecordActivity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class TransNewBreedQueryActivity extends AppBaseActivity<ITransNewBreedQueryPresenter> implements ITransNewBreedQueryView {
    private static final String TAG = "TransNewBreedQueryActivity";

    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    View vLine;
    public TextView tvDate;
    public View vGrey;
    NoScrollViewPager mPager;
    public TextView tvTitleHouseStr;
    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Pages by index, with 0 the Mult fragment and 1 the Single fragment; instantiateItem
     * overwrites entries with the instances the fragment manager actually attached.
     */
    public ArrayList<AppBaseFragment> mFragments;
    private TimeDialog timeDialog;
    private static final int SELECT_HOUSE = 146;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_new_breed_query);
    }

    @Override
    protected ITransNewBreedQueryPresenter initPresenter() {
        return new TransNewBreedQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        txtTitle.setText("选育猪转后备");

        // 日期选择
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转群日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // 日期选择后 清除数据
                if (mFragments != null) {
                    TransNewBreedSingleFragment singleFragment = (TransNewBreedSingleFragment) mFragments.get(1);
                    singleFragment.clearData();
                }
            }

            @Override
            public void onUpdateEventDataClick(Date dateSelected) {

            }
        });
        // Today's date is shown until the user picks another.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        initFragment();
    }

    /**
     * Receives taps from every view wired in the binding. v_grey is wired here too but has no
     * case, so it falls to default and its taps do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, TransNewBreedRecordActivity.class));
                break;
            default:
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new TransNewBreedMultFragment());
        mFragments.add(new TransNewBreedSingleFragment());

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two to match the entries added above, so adding a page means changing
                // both.
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment item = (Fragment) super.instantiateItem(container, position);
                mFragments.set(position, (AppBaseFragment) item);
                return item;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down either page.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);

        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        tvTitleHouseStr.setVisibility(View.GONE);
                        break;
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        tvTitleHouseStr.setVisibility(View.VISIBLE);

                        // The house text is shown only when it already has text, which overrides
                        // the VISIBLE set just above when it is empty.
                        if (TextUtils.isEmpty(tvTitleHouseStr.getText())){
                            tvTitleHouseStr.setVisibility(View.GONE);
                        }else {
                            tvTitleHouseStr.setVisibility(View.VISIBLE);

                        }
                        break;
                }
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rbRules.setChecked(true);
                        rbEarnock.setChecked(false);
                        break;
                    case 1:
                        rbRules.setChecked(false);
                        rbEarnock.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivityToStack in onCreate.
        outStack(this);
        destroyActivities();
    }

}
