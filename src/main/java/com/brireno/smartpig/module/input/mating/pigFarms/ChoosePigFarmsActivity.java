/*
 * Lets the user pick one technician of the current farm from an alphabetically indexed list and
 * returns that choice to the calling screen. onCreate wires the RecyclerView, adapter, sticky
 * group decoration and side index bar, then loadData asks the presenter for technicians. The
 * presenter calls back setPigFarmTechnician, which sorts the rows, copies them into mDatas (the
 * single list shared by adapter, decoration and index bar) and refreshes. Tapping a row puts its
 * uid, name and identity number into the result Intent and closes the screen.
 */
package com.brireno.smartpig.module.input.mating.pigFarms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CityAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CityBean;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.entity.PigFarmTechnicianResult;
import com.brireno.smartpig.module.input.mating.decoration.DividerItemDecoration;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.pinyin.PinYin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChoosePigFarmsActivity extends AppBaseActivity<IChoosePigFarmsPresenter> implements IChoosePigFarmsView {

    private final static String TAG = ChoosePigFarmsActivity.class.getSimpleName();
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Raw server rows; cleared and refilled on each non-empty response, then sorted before being
     * mapped into mDatas.
     */
    private ArrayList<PigFarmTechnicianResult> pigFarmTechnicians = new ArrayList<>();

    //RecylerView
    private CityAdapter mAdapter;
    private SuspensionDecoration mDecoration;

    /**
     * This one instance is handed to CityAdapter, SuspensionDecoration and IndexBar, so it must be
     * changed in place and never reassigned, or those objects would keep showing the old list.
     */
    private List<CityBean> mDatas = new ArrayList<>();

    private LinearLayoutManager mManager;

    private RecyclerView mRv;
    //indexBar
    private com.mcxtzhang.indexlib.IndexBar.widget.IndexBar mIndexBar;
    //显示指示器 DialogTextView
    private TextView mTvSideBarHint;
    /**
     * 上方固定的索引字符串
     */
    private static final String INDEX_STRING_TOP = "↑";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_choose_pig_farms);
    }

    @Override
    protected IChoosePigFarmsPresenter initPresenter() {
        return new ChoosePigFarmsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("选择技术员");
        mRv = (RecyclerView) findViewById(R.id.rv);
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);
        //创建给RecyclerView设配器
        mAdapter = new CityAdapter(this, mDatas);
        // position indexes mDatas, which is in the same sorted order as the rows on screen, so the
        // returned item is the one tapped; the caller reads the keys f_uid, f_name and f_id_card.
        mAdapter.setOnChooseItemClickListenr(new CityAdapter.OnChooseItemClickListenr() {
            @Override
            public void chooseClick(int position) {
                CityBean item = mDatas.get(position);
                Intent mIntent = new Intent();
                mIntent.putExtra("f_uid", item.getId());
                // The CityBean city field carries the technician name and extra carries the
                // identity number, as set when the list is built.
                mIntent.putExtra("f_name", item.getCity());
                mIntent.putExtra("f_id_card", item.getExtra());
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            }
        });
        mRv.setAdapter(mAdapter);
        // The decoration keeps the same mDatas reference so its floating group headers follow the
        // rows the adapter shows.
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas));


        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));

        //indexBar初始化
        mTvSideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = findViewById(R.id.indexBar);//IndexBar

        // The layout manager is passed so the bar can move the list when a letter is touched; the
        // hint TextView shows the pressed letter.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager


        // Called last so the adapter and index bar already exist when the result arrives.
        loadData();
    }


    /**
     * Requests only when app state and farm info are both present; otherwise nothing is fetched
     * and the list stays empty. One page of 1000 rows with status "normal" is asked for, and no
     * further pages are requested.
     */
    private void loadData() {
        if (IAppState.Factory.build() != null
                && IAppState.Factory.build().getFarmInfo() != null) {
            PigFarmTechnicianReq req = new PigFarmTechnicianReq();
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            req.setDataStatus("normal");
            req.setPage(1);
            req.setPageSize(1000);

            getPresenter().queryPigFarmTechnician(req);
        }
    }


    @OnClick({R.id.img_back})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void setPigFarmTechnician(PigFarmTechnicianPageResult result) {
        // A null or empty result leaves the list as it was.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            pigFarmTechnicians.clear();
            pigFarmTechnicians.addAll(result.getList());


            // Compares only the pinyin of each name's first character; if those map to "li" and
            // "wang", "li" sorts first by String.compareTo, and names sharing a first character
            // keep their server order because Collections.sort is stable.
            Collections.sort(pigFarmTechnicians, new Comparator<PigFarmTechnicianResult>() {
                @Override
                public int compare(PigFarmTechnicianResult o1, PigFarmTechnicianResult o2) {
                    return PinYin.getPinYin(o1.getTechnicianName().substring(0, 1)).compareTo(PinYin.getPinYin(o2.getTechnicianName().substring(0, 1)));
                }
            });

            // Each technician becomes a CityBean with uid as id and name as city, the same mapping
            // chooseClick reads back.
            for (PigFarmTechnicianResult item : pigFarmTechnicians) {
                CityBean face = new CityBean(item.getUid(), item.getTechnicianName());
                face.setExtra(item.getIdentityNo());
                mDatas.add(face);
            }
            // The index bar is given the same list and redrawn so its letters match the new rows.
            mIndexBar.setmSourceDatas(mDatas)//设置数据
                    .invalidate();

            mAdapter.notifyDataSetChanged();
        }
    }
}
