/*
 * Hosts a two-page pager of multi-entry and single-entry fragments for recording positive
 * gestation checks. The radio group and the pager mirror each other, so the checked button always
 * matches the shown page. Clicks routed in by the view binding close the screen, open the date
 * dialog after permission checks, select a device, or open the record screen. onCreate binds views
 * before any field is touched, then shows today's date and builds the fragments.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.transfer.toborn3.query.mult.MultToBorn3Fragment;
import com.brireno.smartpig.module.input.transfer.toborn3.query.single.ToBornSingle3Fragment;
import com.brireno.smartpig.module.input.transfer.toborn3.record.ToBornRecord3Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class ToBornQuery3Activity extends AppBaseActivity<IToBornQuery3Presenter> implements IToBornQuery3View {
    private static final String TAG = "ToBornQuery3Activity";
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
     * Order matters: index 0 is the multi fragment and index 1 the single one, matching rb_rules
     * and rb_earnock.
     */
    public ArrayList<AppBaseFragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;
    public String title;

    private FarmInfo farmInfo;

    /**
     * Farm info is read once at construction, before onCreate. The date click handler checks it
     * for null and an empty uid.
     */
    public ToBornQuery3Activity() {
        farmInfo = IAppState.Factory.build().getFarmInfo();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_query3);
    }

    @Override
    protected IToBornQuery3Presenter initPresenter() {
        return new ToBornQuery3Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any view field is used; until then the bound fields are null.
        ButterKnife.bind(this);
        addActivityToStack(this);
        // Sets the title field and the header text in one step; the same text is passed to the
        // record screen.
        tvTitle.setText(title = "妊检阳性");

        // Built after binding so tvDate is non-null when handed to the dialog.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择妊检阳性日期");
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        initFragment();
    }

    /**
     * Receives clicks from the binding's listeners. v_grey also calls this method but matches no
     * case, so its clicks do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // With app state present and update_date_flag false, the account must also pass
                // canDate. Example: flag false and canDate false shows the permission message and
                // no dialog. Flag false and canDate true still needs a farm uid.
                if (IAppState.Factory.build() != null && !IAppState.Factory.build().isUpdate_date_flag()){
                    if (IAppState.Factory.build().canDate()) {
                        if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                            timeDialog.showTimeDialog(null);
                        }else{
                            showMsg("数据异常,请重新登录.");
                        }
                    } else {
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                    }
                }else{
                    // Reached when the flag is set or app state is null; only the farm uid check
                    // applies, and canDate is skipped.
                    if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                        timeDialog.showTimeDialog(null);
                    }else{
                        showMsg("数据异常,请重新登录.");
                    }
                }
                break;
            case R.id.tv_open:
                // selectDevice is inherited from the base activity.
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                // The record screen gets the same title text under the "title" extra.
                Intent intent = new Intent(mContext, ToBornRecord3Activity.class);
                intent.putExtra("title", "妊检阳性");
                startActivity(intent);
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MultToBorn3Fragment());
        mFragments.add(new ToBornSingle3Fragment());

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2 and must stay equal to mFragments' size, or getItem goes out of
                // range.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so neither fragment is torn down when switching.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);

        // Maps the checked button to the page index: rb_rules to 0 and rb_earnock to 1.
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rules://0
                        mPager.setCurrentItem(0);
                        break;
                    case R.id.rb_earnock://1
                        mPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // Maps the page back to the buttons. Setting a button fires the group listener, which
        // calls setCurrentItem with the page already shown, so the two listeners do not loop.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Removes this activity from the stack it joined in onCreate, then calls
        // destroyActivities.
        outStack(this);
        destroyActivities();
    }
}
