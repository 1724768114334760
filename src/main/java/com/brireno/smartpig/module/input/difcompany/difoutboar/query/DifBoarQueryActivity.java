/*
 * Hosts the breeding-pig cross-field outbound screen. It sets the title, fills tvDate with today's
 * date and lets a TimeDialog change that date. Two fragments sit in a pager, and the radio group
 * and the pager keep each other in step, so either one can switch pages.
 * DifBoarQueryActivity_ViewBinding fills the view fields and routes clicks on back, record, date
 * and open to onViewClicked. The views must already be bound when super.onCreate returns, because
 * onCreate uses them straight away.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.DifBoarMultFragment;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.single.DifBoarSingleFragment;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.DifBoarRecordActivity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class DifBoarQueryActivity extends AppBaseActivity<IDifBoarQueryPresenter> implements IDifBoarQueryView {
    //获取控件
    ImageView imgBack;
    TextView tvTitle;
    TextView tvTittleRecord;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    public TextView tvDate;
    NoScrollViewPager mPager;
    public View vGrey;
    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;

    private TimeDialog timeDialog;
    /**
     * initFragment fixes the page order: index 0 is the multi fragment, tied to rb_rules, and
     * index 1 is the single fragment, tied to rb_earnock.
     */
    public ArrayList<AppBaseFragment> mFragments;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_query);
    }

    @Override
    protected IDifBoarQueryPresenter initPresenter() {
        return new DifBoarQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        tvTitle.setText("种猪跨场转出");
        // Built once and reused on every tv_date click; tvDate is the view it is given to work
        // against.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转出日期");
        //默认转出时间为当前时间
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivityToStack call in onCreate, so the activity leaves the stack it
        // joined.
        outStack(this);
        destroyActivities();
    }

    /**
     * Reached through the debounced listeners that the view binding sets; any id other than the
     * four handled here falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, DifBoarRecordActivity.class));
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            default:
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new DifBoarMultFragment());
        mFragments.add(new DifBoarSingleFragment());
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two, so it must stay equal to the number of fragments added to
                // mFragments, or getItem would index out of range.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not recreate either one.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        // Radio to pager: a change of checked id selects the matching page.
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        break;
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
        // Pager to radio: the selected page checks its own button and unchecks the other one. The
        // two listeners do not loop, because setCurrentItem on the current page and setChecked
        // with an unchanged state fire no callback.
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
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
