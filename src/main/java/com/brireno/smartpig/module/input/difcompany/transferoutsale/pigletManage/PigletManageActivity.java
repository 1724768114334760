/*
 * Hosts a pig selection list: onCreate puts the activity on the app's activity stack, sets the
 * title, hides the record link, copies the event date, batch, house and unit id lists and any
 * already chosen ear tag items from the launching Intent into public fields, then builds a pager
 * with one OnebyOneFragment. Back, record and tv_open clicks all arrive at onViewClicked, and
 * onDestroy takes the activity off the stack again.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.DifTransSaleHistoryActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.one.OnebyOneFragment;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;

public class PigletManageActivity extends AppBaseActivity<IPigletManagePresenter> implements IPigletManageView{
    /**
     * 事件时间
     */
    public String eventDate = "";
    /**
     * Set from the Intent extras; each stays null when its extra is absent, because
     * getStringArrayListExtra returns null in that case.
     */
    public ArrayList<String> batchIds;
    public ArrayList<String> houseIds;
    public ArrayList<String> unitIds;
    /**
     * 存储已选耳号
     */
    public ArrayList<CommonQueryPigletsItem> earnocks = new ArrayList<>();
    private static final String TAG = "PigletManageActivity";
    TextView txtTitle;
    TextView tvTittleRecord;
    public TextView tvTips;
    public TextView tvOpen;
    LinearLayout llBluetooth;
    NoScrollViewPager mPager;
    /**
     * Holds exactly one fragment; the adapter's fixed count of 1 has to change along with it if
     * pages are added.
     */
    public ArrayList<AppBaseFragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;
    public RelativeLayout rlBluetooth;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_piglet_manage);
    }

    @Override
    protected IPigletManagePresenter initPresenter() {
        return new PigletManagePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.添加Activity到堆栈
        addActivityToStack(this);
        txtTitle.setText("选育猪列表");
        tvTittleRecord.setVisibility(View.GONE);
        if (getIntent() != null) {
            // eventDate starts as an empty string but becomes null here when the Intent carries no
            // eventDate extra.
            eventDate = getIntent().getStringExtra("eventDate");
            batchIds = getIntent().getStringArrayListExtra("batchIds");
            houseIds = getIntent().getStringArrayListExtra("houseIds");
            unitIds = getIntent().getStringArrayListExtra("unitIds");
            ArrayList<CommonQueryPigletsItem> tmp = getIntent().getParcelableArrayListExtra("earnocks");
            if (tmp != null && tmp.size() > 0)
                earnocks.addAll(tmp);
        }
        initFragment();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Reachable only if tv_tittle_record is shown again, since onCreate hides it; opens
            // the history screen with isWean false and a fixed title.
            case R.id.tv_tittle_record:
                //去记录
                Intent intent = new Intent(mContext, DifTransSaleHistoryActivity.class);
                intent.putExtra("isWean",false);
                intent.putExtra("title","商品猪跨场转出");
                startActivity(intent);
                break;
            // Delegates to selectDevice, which this class inherits.
            case R.id.tv_open:
                selectDevice();
                break;
        }
    }

    private void initFragment() {

        mFragments = new ArrayList<>();
        mFragments.add(new OnebyOneFragment());

        pagerAdapter = new FragmentPagerAdapter
                (getSupportFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }


            @Override
            public int getCount() {
                // Fixed at 1 rather than mFragments.size(), so getItem is only asked for position
                // 0.
                return 1;
            }
        };
        // With a single page, the offscreen limit of 1 has no neighbour to keep, and
        // setCurrentItem(0) selects the only page.
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        mPager.setOffscreenPageLimit(1);
        mPager.setCurrentItem(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //2.移除Activity
        outStack(this);
    }
}
