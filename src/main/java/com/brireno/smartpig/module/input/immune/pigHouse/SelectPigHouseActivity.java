/*
 * Screen that lets the user pick one pig house and returns it to the caller as an activity result.
 * onCreate reads the house-type list from app state and the event type and current house id from
 * the launching intent, then asks the presenter for the farm's houses. The presenter answers
 * through setPigHouserListData, which groups the houses into one RecyclerView section per house
 * type in the order of that list. A tap on an item reaches itemClick, which packs the house's
 * fields into a result intent and finishes.
 */
package com.brireno.smartpig.module.input.immune.pigHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigHouseSection;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.module.share.IAppState;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPigHouseActivity extends AppBaseActivity<ISelectPigHousePresenter> implements ISelectPigHouseView, PigHouseSection.OnItemClickListenr {
    private static final String TAG = SelectPigHouseActivity.class.getSimpleName();
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    /**
     * Read once when the activity is constructed; if no farm is stored, the request goes out with
     * an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Replaced in onCreate by the app state's list, which may be null; that is checked only when
     * the house data arrives, and section order follows this list.
     */
    private List<DataDefineExResult> houseType = new ArrayList<>();
    private String eventType = "";
    /**
     * Handed unchanged to every section built in setPigHouserListData.
     */
    private String pigHouseId="";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_house);
        mTxtTitle.setText("选择猪舍");
    }

    @OnClick({R.id.img_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
        }

    }


    @Override
    protected ISelectPigHousePresenter initPresenter() {
        return new SelectPigHousePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseType = IAppState.Factory.build().getResultHouseType();
        if (getIntent() != null) {
            // An absent extra leaves these null rather than the empty defaults above.
            eventType = getIntent().getStringExtra("eventType");
            pigHouseId = getIntent().getStringExtra("pigHouseId");
        }
        // Sent only after the extras are read, because the request carries eventType.
        queryPigHouse();
    }

    private void queryPigHouse() {
        PigHouseReqEntity reqEntity = new PigHouseReqEntity();
        reqEntity.setEventType(eventType);
        reqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(reqEntity);
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity resultEntity) {
        // Without house types there is nothing to group by, so no list is built.
        if (houseType == null) {
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        if (resultEntity == null || resultEntity.getHousetList() == null || resultEntity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息.");
            return;
        }
        // create an instance of SectionedRecyclerViewAdapter
        sectionAdapter = new SectionedRecyclerViewAdapter();

        // one section for each house type
        for (DataDefineExResult houseTypeResult : houseType) {
            // Types with no houses get no section; e.g. with three types and houses under only
            // two, two sections are added.
            List<PigHouseListResultEntity.PigHouseModel> houseTypeWithLetter = getHouseTypeWithLetter(houseTypeResult.getUid(), resultEntity);
            if (houseTypeWithLetter.size() > 0) {
                // The section title is the type's name1, and this activity receives its item
                // clicks.
                PigHouseSection pigHouseSection = new PigHouseSection(houseTypeResult.getName1(), houseTypeWithLetter,pigHouseId);
                pigHouseSection.setOnItemClickListenr(this);
                sectionAdapter.addSection(pigHouseSection);
            }
        }
        // setup our adapter
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        mRvData.setAdapter(sectionAdapter);
    }

    /**
     * Keeps, in server order, the houses whose type equals typeUid exactly; called once per house
     * type, so n houses and t types cost n×t comparisons, and a house whose type matches no entry
     * appears in no section.
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String typeUid, PigHouseListResultEntity resultEntity) {
        List<PigHouseListResultEntity.PigHouseModel> letterModelList = new ArrayList<>();
        if (resultEntity.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel model : resultEntity.getHousetList()) {
                if (model.getType().equals(typeUid)) {
                    letterModelList.add(model);
                }
            }
        }
        return letterModelList;
    }


    @Override
    public void itemClick(PigHouseListResultEntity.PigHouseModel pigHouseModel) {
        // A house without a uid cannot be returned, so the screen stays open with a message.
        if (pigHouseModel == null || TextUtils.isEmpty(pigHouseModel.getUid())) {
            showMsg("猪舍数据异常.");
            return;
        }
        // The caller reads the choice from these extras once this activity finishes with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("pigHouseId", pigHouseModel.getUid());
        intent.putExtra("houseName", pigHouseModel.getName());
        intent.putExtra("type", pigHouseModel.getType());
        // The house code travels under the generic key intent_extra_string.
        intent.putExtra("intent_extra_string", pigHouseModel.getCode());
        setResult(RESULT_OK, intent);
        finish();
    }
}
