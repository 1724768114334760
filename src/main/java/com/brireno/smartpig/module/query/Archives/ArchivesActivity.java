/*
 * Shows one pig's archive record: header text views filled from the result's pig doc, above a
 * RecyclerView list with sticky headers. onCreate reads the animal id from the Intent and asks the
 * presenter to query it. The presenter answers through initPigFarsResult, which fills the header
 * and appends list rows to mDataPar, the list the adapter was built on. A null result, from a
 * missing id or a failed query, only shows a failure message.
 */
package com.brireno.smartpig.module.query.Archives;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigRecyclerAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigDocSimpleResult;
import com.brireno.smartpig.entity.PigFarItemResult;
import com.brireno.smartpig.entity.PigFarsResult;
import com.brireno.smartpig.utils.Constants;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;

/**
 * 档案
 */
public class ArchivesActivity extends AppBaseActivity<IArchivesPresenter> implements IArchivesView {
    private final static String TAG=ArchivesActivity.class.getSimpleName();


    ImageView mImgBack;
    TextView mTxtTitle;
    TextView mTvNumberName;
    TextView mTvAddress;
    TextView mTvBirthDays;
    TextView mTvLiveBirthNumber;
    TextView mTvStatus;
    RecyclerView mRvRecyclerview;

    /**
     * Shared with mPigRecyclerAdapter. Rows reach the screen only by being added here and then
     * notifying the adapter.
     */
    private ArrayList<PigFarItemResult> mDataPar;
    private PigRecyclerAdapter mPigRecyclerAdapter;

    @Override
    protected void initView() {
        // The bound view fields are used right after this call, so they must be set by the time
        // setContentView returns.
        setContentView(R.layout.activity_archives);

        mTxtTitle.setText("种猪档案");
        // Created before the adapter, so the adapter and initPigFarsResult work on the same list.
        mDataPar=new ArrayList<>();
        mRvRecyclerview.setHasFixedSize(true);

        mPigRecyclerAdapter = new PigRecyclerAdapter(mContext,mDataPar);

        mRvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        // The decoration takes its headers from the adapter, so it is built from the same adapter
        // instance that is later set on the RecyclerView.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mPigRecyclerAdapter);
        mRvRecyclerview.addItemDecoration(headersDecor);

        mRvRecyclerview.setAdapter(mPigRecyclerAdapter);

    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected IArchivesPresenter initPresenter() {
        return new ArchivesPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The query starts once the base onCreate work is done. Its answer arrives later through
        // initPigFarsResult.
        loadData();
    }

    private void loadData() {
        String animalId= getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID);
        // A null or empty id skips the query and goes straight to the failure path. For example,
        // an Intent without the extra shows the failure message.
        if(animalId!=null && animalId.length()>0) {
            getPresenter().queryPigFars(animalId);
        }else{
            initPigFarsResult(null);
        }
    }


    @Override
    public void initPigFarsResult(PigFarsResult result) {
        if(result!=null){
            if(result.getPigDoc()!=null) {
                PigDocSimpleResult docSimpleResult = result.getPigDoc();
                // The first value and the rest are joined by four spaces, while the breed and
                // strain strings are appended with no separator.
                mTvNumberName.setText(docSimpleResult.getEarnockString()+"    " +  docSimpleResult.getBreedTypeString()+docSimpleResult.getStrainTypeString());

                mTvAddress.setText( docSimpleResult.getFarmString()+"    " + docSimpleResult.getHouseString());
                // The empty-string prefix turns the integer into text for setText.
                mTvBirthDays.setText(""+docSimpleResult.getBirthDaysInteger());
                mTvLiveBirthNumber.setText(""+docSimpleResult.getLiveBirthNumberInteger());
                // A null status name shows as empty text.
                mTvStatus.setText(docSimpleResult.getCurrentStatusName()!=null?docSimpleResult.getCurrentStatusName():"");
            }
            if(result.getParList()!=null && result.getParList().size()>0){

                // Rows are appended, not replaced, so each successful call adds to what is already
                // listed.
                mDataPar.addAll(result.getParList());

                mPigRecyclerAdapter.notifyDataSetChanged();
            }
        }else{
            showMsg("获取种猪档案失败,");
        }
    }
}
