package com.brireno.smartpig.module.input.Semen.NewSemen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.brireno.smartpig.module.input.Semen.NewSemen.mult.NewSemenAgainMultFragment;
import com.brireno.smartpig.module.input.Semen.NewSemen.single.NewSemenAgainFragment;
import com.brireno.smartpig.module.input.Semen.record.SemenRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;

public class NewSemenAgainActivity extends AppBaseActivity<INewSemenAgainPresenter>
                                           implements INewSemenAgainView {
    public static final int PIGHOUSE_REQUESTCODE = 99;
    public static final int EARNOCK_SCAN = 145;

    public static final int INPUT = 147;

    @BindView(R.id.ll_pager1)
    LinearLayout llPager1;
    @BindView(R.id.tv_pager1)
    TextView tvPager1;
    @BindView(R.id.v_pager1)
    View vPager1;
    @BindView(R.id.ll_pager2)
    LinearLayout llPager2;
    @BindView(R.id.tv_pager2)
    TextView tvPager2;
    @BindView(R.id.v_pager2)
    View vPager2;

    @BindView(R.id.pager)
    NoScrollViewPager mPager;

    @BindView(R.id.txt_title) TextView tvTitle;

    @BindView(R.id.v_grey)
    public View vGrey;

    private static final String TAG = "NewSemenAgainActivity";

    public NewSemenAgainFragment newSemenAgainFragment;
    public NewSemenAgainMultFragment newSemenAgainMultFragment;
    private String mFarmId;
    /**
     * Page index to open on start, taken from the intent extra; -1 means none was given and the
     * pager stays on page 0.
     */
    private int defaultTab = -1;
    /**
     * Date string from the intent, forwarded to NewSemenAgainMultFragment only when non-empty.
     */
    private String preQueryDate;
    /**
     * Index 0 holds NewSemenAgainFragment and index 1 NewSemenAgainMultFragment; the adapter reads
     * pages straight from this list, so its order decides which tab shows which page.
     */
    public ArrayList<AppBaseFragment> mFragments;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_semen_again);
    }

    @Override
    protected INewSemenAgainPresenter initPresenter() {
        return new NewSemenAgainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTab = getIntent().getIntExtra("intent_extra_int", -1);
        preQueryDate = getIntent().getStringExtra("intent_extra_string");
        // The farm uid is read once here and reused by every count request, including reloads
        // after the record screen returns.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        tvTitle.setText("采精");
        initFragment();
        // Runs after initFragment so the pages exist before the count arrives through the
        // presenter's setSpermMotilityCount callback.
        loadSpermMotilityCount();
    }

    /**
     * Builds a count request for the current farm covering the last 7 days; called at start and
     * again from onActivityResult.
     */
    public void loadSpermMotilityCount() {
        SpermMotilityCountReq req = new SpermMotilityCountReq();
        req.setFarmId(mFarmId);
        req.setLastDays(7);
        getPresenter().spermMotilityCount(req);
    }

    @OnClick({R.id.img_back, R.id.ll_pager1, R.id.tv_pager1, R.id.ll_pager2, R.id.tv_pager2, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        // Each tab's container and its label map to the same page, so a tap on either switches the
        // pager; the record link opens SemenRecordActivity with request code 0x97, which
        // onActivityResult checks.
        switch(view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_pager1:
            case R.id.tv_pager1:
                mPager.setCurrentItem(0);
                break;
            case R.id.ll_pager2:
            case R.id.tv_pager2:
                mPager.setCurrentItem(1);
                break;
            case R.id.tv_tittle_record:
                startActivityForResult(new Intent(NewSemenAgainActivity.this,
                        SemenRecordActivity.class), 0x97);
                break;
            default:
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(newSemenAgainFragment = new NewSemenAgainFragment());

        newSemenAgainMultFragment = new NewSemenAgainMultFragment();
        if (! TextUtils.isEmpty(preQueryDate)) {
            newSemenAgainMultFragment.setPrestartDate(preQueryDate);
        }
        mFragments.add(newSemenAgainMultFragment);

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override public
            Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override public
            int getCount() {
                // Fixed at 2 to match the two fragments in mFragments; adding a page means
                // changing both.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so switching tabs does not destroy either fragment.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public
            void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override public
            void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        checkStyle(0);
                        break;
                    case 1:
                        checkStyle(1);
                        break;
                }
            }
            @Override public
            void onPageScrollStateChanged(int state) {

            }
        });

        // Applied after the listener is registered, so a start on page 1 passes through
        // onPageSelected and highlights that tab.
        if (defaultTab != - 1) {
            mPager.setCurrentItem(defaultTab);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setSpermMotilityCount(SpermMotilityCountRsp spermMotilityCount) {
        // A positive count is appended in parentheses; for example, a count of 3 gives the label
        // followed by (3). A null response, a null count or 0 leaves the plain label.
        if (spermMotilityCount != null && spermMotilityCount.getCount() != null && spermMotilityCount.getCount() > 0) {
            tvPager2.setText("活力记录(" + spermMotilityCount.getCount() + ")");
        } else {
            tvPager2.setText("活力记录");
        }
        // The second tab's underline is resized to the label's current width, since its text may
        // just have changed, at a height of 2 dip.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(tvPager2.getWidth(), DensityUtil.dip2px(mContext, 2f));
        vPager2.setLayoutParams(params2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the result is OK, or whenever the record screen (0x97) returns with any
        // result; it reloads both the count and NewSemenAgainMultFragment's records.
        if (resultCode == RESULT_OK || requestCode == 0x97) {
            loadSpermMotilityCount();
            newSemenAgainMultFragment.getRecord();
        }

    }

    /**
     * Highlights tab i: its label takes the highlight color, and its underline is shown at the
     * label's width and 2 dip high. The other label turns grey and its underline is hidden. Any i
     * other than 0 or 1 changes nothing.
     */
    private void checkStyle(int i){
        if(0==i){
            tvPager1.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            tvPager2.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            vPager1.setVisibility(View.VISIBLE);
            vPager2.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(tvPager1.getWidth(), DensityUtil.dip2px(mContext, 2f));
            vPager1.setLayoutParams(params1);
        }else if(1==i){
            tvPager1.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            tvPager2.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            vPager1.setVisibility(View.INVISIBLE);
            vPager2.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(tvPager2.getWidth(), DensityUtil.dip2px(mContext, 2f));
            vPager2.setLayoutParams(params2);
        }
    }


}
