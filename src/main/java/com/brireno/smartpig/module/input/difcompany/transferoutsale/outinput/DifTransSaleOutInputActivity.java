/*
 * Drives a two-step screen for picking commercial pigs to move out: step one lists pig houses and
 * units in an expandable list for selection, and step two shows one quantity-entry fragment per
 * batch found at the chosen places. onCreate asks the presenter for the houses, and the presenter
 * calls back crossPigHouse to build the list. The next button turns the adapter's selection into a
 * batch request, and crossBatchInfo then fills the container with fragments. The complete button
 * gathers and checks the fragments' data and returns it to the caller as result extras.
 * fragmentMaps, checkedList and the adapter are shared by both steps.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MuiltHouseSelectAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.DifTransSaleOutActivity;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.SubDisplayModel;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment.DifTransSaleOutInputFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 异地公司转商品猪-商品猪选择页面
 */
public class DifTransSaleOutInputActivity extends AppBaseActivity<IDifTransSaleOutInputPresenter> implements IDifTransSaleOutInputView {

    private static final String TAG = "DifTransSaleOutInputActivity";
    LinearLayout ll_top_tips;//置顶的二元回交提示
    ImageView ivStepFirst;//显示第一步的图标
    View vLine;//分割线
    ImageView ivStepSecond;//显示第二步的图标
    TextView tvLocationStr;//显示位置的文字
    TextView tvCountStr;//显示数量的文字
    LinearLayout llContainer;//放置数量填写fragment的layout
    TextView tvNext;//下一步的button
    TextView tvPrevious;//上一步的button
    TextView tvComplete;//完成的button
    ExpandableListView exlistData;//位置选择列表
    ScrollView svContainler;//数量填写的scrollview

    /**
     * True when the caller passes "isWean"; it picks the suckled-piglet pig type instead of
     * finishing and nursery pigs, and it hides the backcross tip.
     */
    private boolean isWean = false;

    /**
     * The support fragment manager used for every add and remove transaction on the quantity
     * container.
     */
    private FragmentManager fm;

    /**
     * Maps the batch's position in the last batch result to its input fragment; it is rebuilt on
     * every batch result and emptied whenever the step changes.
     */
    private HashMap<Integer, DifTransSaleOutInputFragment> fragmentMaps;

    /**
     * Holds the validated submit items from the last complete click; it is null when that check
     * failed.
     */
    private List<DifOutSubmitReq.ItemBean> mSubItemList;
    /**
     * Adapter for the house and unit list; it stays null until a house result arrives, and the
     * next button refuses to proceed without it.
     */
    private MuiltHouseSelectAdapter mBaseExAdapter;
    //保存所选择的位置
    private List<DifCrossHouseResult.PigUnitExModelListBean> checkedList;
    private int batch_max_age_range=0;//批次日龄跨度提示
    /**
     * Echoed back to the caller unchanged; when true, the "checked" selection passed in is
     * restored into the list.
     */
    private boolean edit=false;
    /**
     * The age span limit is copied only when it is positive, so the default of 0 turns off the
     * age-span check in getSubList.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_sale_out_input);
        if(IAppState.Factory.build()!=null&&IAppState.Factory.build().getBatch_max_age_range()>0){
            batch_max_age_range=IAppState.Factory.build().getBatch_max_age_range();
        }
        mSubItemList = new ArrayList<>();

        fragmentMaps = new HashMap<>();

        fm = getSupportFragmentManager();

    }

    @Override
    protected IDifTransSaleOutInputPresenter initPresenter() {
        return new DifTransSaleOutInputPresenter();
    }

    /**
     * Replaces every quantity fragment with one new fragment per entry of the result list, each
     * added to ll_container in its own transaction.
     */
    @Override
    public void crossBatchInfo(DifBatchInfoResult result) {

        removeAllFragment();
        fragmentMaps.clear();

        // An empty or null result leaves the container with no fragments, so a later complete
        // click shows the "at least one entry" message.
        if (result == null || result.getList() == null || result.getList().size() <= 0) return;

        for (int i = 0; i < result.getList().size(); i++) {
            DifTransSaleOutInputFragment fragment = new DifTransSaleOutInputFragment(result.getList().get(i));
            fragmentMaps.put(i, fragment);
            FragmentTransaction ftm = fm.beginTransaction();
            ftm.add(R.id.ll_container, fragment);
            ftm.commit();
        }

    }
    //移除所有的填数据的fragment，重新绘制
    private void removeAllFragment() {
        for (int key : fragmentMaps.keySet()) {
            FragmentTransaction ftm = fm.beginTransaction();
            ftm.remove(fragmentMaps.get(key));
            ftm.commit();
        }
    }

    //绘制位置选择列表
    //传入已选位置用于回显打钩
    @Override
    public void crossPigHouse(DifCrossHouseResult result) {
        // Puts a house-level entry at index 0 of each house's unit list, with both uid and houseId
        // set to the house uid, so the whole house can be ticked; the next button spots these
        // entries because their houseId equals their unitId.
        if (result != null) {

            ArrayList<DifCrossHouseResult.HousetListBean> pigHerdsInfoResultList = result.getPigHerdsInfoResultList();
            for(int i=0;i<pigHerdsInfoResultList.size();i++){
                DifCrossHouseResult.PigUnitExModelListBean pigUnitExModelListBean=new DifCrossHouseResult.PigUnitExModelListBean();
                pigUnitExModelListBean.setUid(pigHerdsInfoResultList.get(i).getUid());
                pigUnitExModelListBean.setHouseId(pigHerdsInfoResultList.get(i).getUid());
                pigUnitExModelListBean.setName(pigHerdsInfoResultList.get(i).getName());
                // A house with no unit list gets an empty one here so that the house-level entry
                // can still be inserted.
                if(pigHerdsInfoResultList.get(i).getUnitQtyList()==null){
                    ArrayList<DifCrossHouseResult.PigUnitExModelListBean> list=new ArrayList<>();
                    pigHerdsInfoResultList.get(i).setUnitQtyList(list);
                }
                pigHerdsInfoResultList.get(i).getUnitQtyList().add(0,pigUnitExModelListBean);
            }

            // checkedList is passed in so the earlier choice shows as ticked when editing.
            mBaseExAdapter = new MuiltHouseSelectAdapter(this, pigHerdsInfoResultList ,checkedList);
            exlistData.setAdapter(mBaseExAdapter);
            //展开指示器放在右侧
            int width = getWindowManager().getDefaultDisplay().getWidth();
            // Places the expand arrow between 80 and 20 pixels from the right edge of the screen.
            exlistData.setIndicatorBounds(width - 80, width - 20);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        // The pig types requested here must match those sent in the batch request on the next
        // button, which repeats the same isWean choice.
        isWean = intent.getBooleanExtra("isWean",false);
        setShowKeyboard(false);

        DifCrossHouseReq req = new DifCrossHouseReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        List<String> list = new ArrayList<>();
        if (isWean) {
            list.add("sucked_piglet");
            //断奶仔猪不需要显示回交猪
            ll_top_tips.setVisibility(View.GONE);
        } else {
            list.add("finishing_pig");//育成猪/生长猪/后备猪
            list.add("nursery_pig");//保育猪
            // The tip is shown only when the "H_setting_farms" config text contains the current
            // farm uid, and that visibility later turns on the backcross check in getSubList.
            String configInfoByName = AppConfigData.getInstance().getConfigInfoByName("H_setting_farms");
            //是配置厂区才显示回交提示
            if(configInfoByName!=null&&configInfoByName.contains(AppUtils.getAppFarmInfo().getUid())){
                ll_top_tips.setVisibility(View.VISIBLE);
            }else{
                ll_top_tips.setVisibility(View.GONE);
            }
        }

        req.setPigTypeList(list);
        getPresenter().crossPigHouse(req);

        //获取位置列表选择信息
        ArrayList<DifCrossHouseResult.PigUnitExModelListBean> parcelableArrayListExtra =
                intent.getParcelableArrayListExtra("checked");
        // checkedList is created after the house request is sent, and the adapter is handed this
        // field when crossPigHouse runs.
        checkedList = new ArrayList<>();
        edit = intent.getBooleanExtra("edit",false);
        if (parcelableArrayListExtra != null && edit) {
            checkedList.addAll(parcelableArrayListExtra);
        }

    }

    /**
     * One click handler for back, next, previous and complete, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back returns RESULT_CANCELED with no data, so the caller keeps its earlier
                // selection.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_next:
                if (mBaseExAdapter == null) {
                    AppUtils.centerToast("没有商品猪位置信息");
                    return;
                }
                if (mBaseExAdapter.getMParam() == null || mBaseExAdapter.getMParam().size() == 0) {
                    AppUtils.centerToast("请选择商品猪位置");
                    return;
                }

                // Switches the step indicator to step two, with the line and the second icon
                // highlighted.
                ivStepFirst.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_location_big_nor));
                vLine.setBackgroundColor(ContextCompat.getColor(this,R.color.main_blue));
                ivStepSecond.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_num_sel));

                // Old fragments are dropped before the request, so quantities from an earlier pass
                // are not mixed with the new batch result.
                removeAllFragment();
                fragmentMaps.clear();

                tvNext.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.VISIBLE);
                exlistData.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                svContainler.setVisibility(View.VISIBLE);
                tvLocationStr.setTextColor(ContextCompat.getColor(this,R.color.grey_edit));
                tvCountStr.setTextColor(ContextCompat.getColor(this,R.color.main_blue));

                DifBatchInfoReq req = new DifBatchInfoReq();
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

                List<DifBatchInfoReq.AddressBean> list = new ArrayList<>();
                list.addAll(mBaseExAdapter.getMParam());//所有已选择的数据
                // Swaps every house-level selection (houseId equal to unitId) for a copy with
                // unitId null and moves it to the end, for example [A/A, A/u1] becomes [A/u1,
                // A/null]; i-- reruns the slot that shifted down, and the moved copy never matches
                // again because its unitId is null.
                for (int i = 0; i < list.size(); i++) {
                    DifBatchInfoReq.AddressBean addressBean=list.get(i);
                    if(addressBean.getHouseId().equals(addressBean.getUnitId())){
                        list.remove(i);
                        i--;
                        DifBatchInfoReq.AddressBean bean = new DifBatchInfoReq.AddressBean();
                        bean.setUnitId(null);//houseId与unitId相同，unitId就为空
                        bean.setHouseId(addressBean.getHouseId());
                        bean.setFarmId(addressBean.getFarmId());
                        bean.setNumber(addressBean.getNumber());
                        list.add(bean);
                    }
                }
               List<String> list2 =new ArrayList<>();
                if (isWean) {
                    list2.add("sucked_piglet");
                } else {
                    list2.add("finishing_pig");
                    list2.add("nursery_pig");
                }
                //保存所选位置入参，并保存所选位置
                checkedList.clear();
                Set<String> keySet = mBaseExAdapter.getCheckedMap().keySet();
                for (String key : keySet) {
                    checkedList.add(mBaseExAdapter.getCheckedMap().get(key));
                }
                req.setAddress(list);
                req.setPigTypeList(list2);
                getPresenter().crossBatchInfo(req);
                break;
            // Goes back to the list without resetting the adapter, so the ticks stay, but the
            // fragments and their entered quantities are discarded.
            case R.id.tv_previous:
                ivStepFirst.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_location_big_sel));
                vLine.setBackgroundColor(ContextCompat.getColor(this,R.color.grey_edit));
                ivStepSecond.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_num_nor));

                removeAllFragment();
                fragmentMaps.clear();

                tvNext.setVisibility(View.VISIBLE);
                tvPrevious.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
                svContainler.setVisibility(View.GONE);
                exlistData.setVisibility(View.VISIBLE);
                tvLocationStr.setTextColor(ContextCompat.getColor(this,R.color.main_blue));
                tvCountStr.setTextColor(ContextCompat.getColor(this,R.color.grey_edit));

                break;
            case R.id.tv_complete:
                // getSubList has already shown its own message when it returns null.
                mSubItemList = getSubList();
                if(mSubItemList==null) return;//fragment中数据不正确
                // When the sale config flag is on, every item's personalBredFlag must equal the
                // first item's; Objects.equals makes two null flags count as equal.
                if (DifTransSaleOutActivity.salePig140dConfig){
                    //不同来源类型批次不允许调出转销售
                    Boolean compareFlag = mSubItemList.get(0).getPersonalBredFlag();
                    boolean flag=false;
                    for (DifOutSubmitReq.ItemBean itemBean : mSubItemList) {
                        if(!Objects.equals(compareFlag, itemBean.getPersonalBredFlag())){
                            flag=true;
                            break;
                        }
                    }
                    if(flag){
                        showMsg("所选批次的来源类型不一致,请重新选择批次");
                        return;
                    }
                }
                // Returns "edit", "param" (the submit items), "display" (the per-place summaries)
                // and "checked" (the list selection) with RESULT_OK.
                Intent intent=new Intent();
                intent.putExtra("edit",edit);
                intent.putParcelableArrayListExtra("param", (ArrayList<? extends Parcelable>) mSubItemList);

                intent.putParcelableArrayListExtra("display", (ArrayList<? extends Parcelable>) getDisPlayList());
                //保存所选位置
                intent.putParcelableArrayListExtra("checked", (ArrayList<? extends Parcelable>) checkedList);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;

        }
    }
    /**
     * Merges the params of all fragments, and returns null after a message if any fragment reports
     * invalid data (null), if nothing was entered, or if a mixing or age rule fails.
     */
    public List<DifOutSubmitReq.ItemBean> getSubList() {
        List<DifOutSubmitReq.ItemBean> dataList=new ArrayList<>();
        for (int key : fragmentMaps.keySet()) {
            if (fragmentMaps.get(key).getParams() == null)
                return null;//fragment中数据不正确
            if (fragmentMaps.get(key).getParams().size() == 0)
                continue;//该fragment没有数据
            dataList.addAll(fragmentMaps.get(key).getParams());
        }

        if(dataList.size()==0){
            showMsg("至少填入一条数据");
            return null;
        }
        //选育批和非选育批不能一起选择
        int countBig=0;
        for (DifOutSubmitReq.ItemBean itemBean : dataList) {
            if(itemBean.getBatchCode().contains("选育批")){
                countBig++;
            }
        }
        if(countBig>0&&countBig<dataList.size()){
            AppUtils.centerToast("只支持选育批和选育批转出，非选育批和非选育批转出.");
            return null;
        }
        //回交批次和普通批次不能一起选择
        if(ll_top_tips.getVisibility()==View.VISIBLE){
            int countKiller=0;
            for (DifOutSubmitReq.ItemBean itemBean : dataList) {
                if(itemBean.getBatchCode().contains("回交")){
                    countKiller++;
                }
            }
            if(countKiller>0&&countKiller<dataList.size()){
                AppUtils.centerToast("回交二元批次和普通批次不能一起选择.");
                return null;
            }
        }
        //校验日龄的跨度
        if(dataList.size()>1&&batch_max_age_range>0){
            ArrayList<Integer> ages = new ArrayList<>();
            for (DifOutSubmitReq.ItemBean itemBean : dataList) {
                ages.add(itemBean.getAgeDay());
            }
            Collections.sort(ages);
            if (ages.get(ages.size() - 1) - ages.get(0)>batch_max_age_range) {
                AppUtils.centerToast("日龄跨度（最大日龄-最小日龄）不能大于"+batch_max_age_range+"天");
                return null;
            }
        }

        return dataList;
    }

    /**
     * Builds one summary per fragment that has data, taking its house and unit names and ids plus
     * its display rows; it returns null if any fragment has invalid data or none has data.
     */
    public List<SubDisplayModel> getDisPlayList() {
        List<SubDisplayModel> list = new ArrayList<>();
        for (int key : fragmentMaps.keySet()) {
            DifTransSaleOutInputFragment inputFragment = fragmentMaps.get(key);
            if (inputFragment.getParams() == null)
                return null;//fragment中数据不正确
            if (inputFragment.getParams().size() == 0)
                continue;//该fragment没有数据

            SubDisplayModel subDisplayModel = new SubDisplayModel();
            subDisplayModel.setHouseName(inputFragment.houseName);
            subDisplayModel.setHouseId(inputFragment.houseId);
            subDisplayModel.setUnitId(inputFragment.unitId);
            subDisplayModel.setUnitName(inputFragment.unitName);
            subDisplayModel.setList(inputFragment.getDisplay());

            list.add(subDisplayModel);
        }

        if(list.size()==0){
            return null;
        }

        return list;
    }

}
