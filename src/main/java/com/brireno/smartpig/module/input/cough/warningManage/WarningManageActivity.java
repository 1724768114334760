/*
 * Shows a screen with two fragment pages in a pager, a cough-warning list and a device-warning
 * list, switched by a radio group of tabs. onCreate binds views, sets the title and builds the
 * pager, and the radio listener and the page listener keep tab and page in step in both
 * directions. The setRb...Text methods put counts on the tab labels. The activity is registered
 * with addActivityToStack in onCreate and removed with outStack in onDestroy.
 */
package com.brireno.smartpig.module.input.cough.warningManage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.input.cough.warningManage.coughWarning.CoughWarningFragment;
import com.brireno.smartpig.module.input.cough.warningManage.deviceWarning.DeviceWarningFragment;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;

public class WarningManageActivity extends AppBaseActivity<IWarningManagePresenter> implements IWarningManageView {

    private static final String TAG = "WarningManageActivity";

     TextView tvTitle;
     RadioButton rbCoughWarning;
     RadioButton rbDeviceWarning;
     RadioGroup rgWarningTabs;
     NoScrollViewPager mPager;
    /**
     * Index 0 is the cough page and index 1 the device page; the adapter, the radio listener and
     * the page listener all depend on this order.
     */
    public ArrayList<AppBaseFragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_warning_manage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the title and initFragment calls, because those fields stay null
        // until the binding assigns them.
        ButterKnife.bind(this);
        addActivityToStack(this);

        tvTitle.setText("预警总览");

        initFragment();

    }

    @Override
    protected IWarningManagePresenter initPresenter() {
        return new WarningManagePresenter();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(CoughWarningFragment.newInstance());
        mFragments.add(DeviceWarningFragment.newInstance());

        // getItem returns the prebuilt instances rather than creating new ones, and getCount is
        // fixed at 2 to match the two fragments added above.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of one keeps the neighbour of the current page alive, so
        // both fragments stay created while switching.
        mPager.setOffscreenPageLimit(1);
        mPager.setCurrentItem(0);
        // Maps the checked tab to its page index. onPageSelected then re-checks the same button,
        // which does not fire this listener again because the button's state does not change.
        rgWarningTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_cough_warning://咳嗽预警
                        mPager.setCurrentItem(0);
                        break;
                    case R.id.rb_device_warning://设备预警
                        mPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });

        // Re-syncs the tabs whenever the page changes, including through setCurrentItem. It sets
        // the matching button checked and the other one unchecked explicitly.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rbCoughWarning.setChecked(true);
                        rbDeviceWarning.setChecked(false);
                        break;
                    case 1:
                        rbCoughWarning.setChecked(false);
                        rbDeviceWarning.setChecked(true);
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


    /**
     * A count above zero appends two spaces and the number, so 5 shows the label followed by "
     * 5". Zero or a negative count shows the bare label.
     */
    public void setRbCoughWarningText(int coughWarningCount) {
        if (coughWarningCount > 0) {
            rbCoughWarning.setText("咳嗽预警  " + coughWarningCount);
        } else {
            rbCoughWarning.setText("咳嗽预警");
        }
    }

    /**
     * Uses the same rule as setRbCoughWarningText, applied to the device tab.
     */
    public void setRbDeviceWarningText(int deviceWarningCount) {
        if (deviceWarningCount > 0) {
            rbDeviceWarning.setText("设备预警  " + deviceWarningCount);
        } else {
            rbDeviceWarning.setText("设备预警");
        }
    }

    /**
     * The binding wires this to img_back through a debounced listener; any other id is ignored.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.img_back) {
            closed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }
}
