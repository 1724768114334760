/*
 * Shows the environment-control summary for the current farm: outdoor temperature and humidity, a
 * list of pig houses, and a list of averaged sensor readings for either the whole farm or one
 * selected house. loadData reads the farm from IAppState and asks the presenter for the house list
 * and the outdoor readings. The presenter answers through setPigHouserListData, setOutdoorData and
 * setSensorData, which refill the lists in place and notify the adapters. Tapping the farm-wide
 * label (tvWarning) or a house sends a new averaged-readings request through loadSensorData.
 * Tapping a reading opens EcsInfoActivity. EcsMainFragment_ViewBinding fills the views, and they
 * must be bound before onActivityCreated runs.
 */
package com.brireno.smartpig.module.ecs.smartFarm.ecsFragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EcsMainHouseAdapter;
import com.brireno.smartpig.adapter.EcsMainInfoAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.OrgUidNameType;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorAlarmResult;
import com.brireno.smartpig.module.ecs.ecsHistory.EcsHistoryActivity;
import com.brireno.smartpig.module.ecs.ecsInfo.EcsInfoActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class EcsMainFragment extends AppBaseFragment<IEcsMainPresenter> implements IEcsMainView {

    TextView txtTitle;
    TextView tvWarning;
    TextView tvOutdoorHumidity;
    TextView tvOutdoorTemp;
    ListView listViewHouse;
    ListView listViewInfo;

    /**
     * Farm read from IAppState on each loadData; when it is null, no farm-level requests are sent.
     */
    private FarmInfo farmInfo;
    private EcsMainHouseAdapter houseAdapter;
    private EcsMainInfoAdapter infoAdapter;
    /**
     * Both lists are created once and handed to the adapters, so later responses clear and refill
     * them rather than replacing them.
     */
    private List<PigHouseListResultEntity.PigHouseModel> housetList;
    private List<SensorAlarmResult> infoList;


    @Override
    protected IEcsMainPresenter initPresenter() {
        return new EcsMainPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ecs_main, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        housetList = new ArrayList<>();
        infoList = new ArrayList<>();
        infoAdapter = new EcsMainInfoAdapter(getContext(),infoList);
        infoAdapter.setOnItemClickListen(new EcsMainInfoAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getContext(), EcsInfoActivity.class);
                // The item is passed as a Parcelable extra, so the cast fails unless
                // SensorAlarmResult is Parcelable.
                intent.putExtra("sensorData",(Parcelable) infoList.get(i));
                startActivity(intent);
            }
        });
        houseAdapter = new EcsMainHouseAdapter(getContext(),housetList);
        houseAdapter.setOnItemClickListen(new EcsMainHouseAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int i) {//点击栋舍
                // Undoes the farm-wide highlight that onViewClicked applies, so only the house
                // selection looks active.
                tvWarning.setTextSize(16);
                tvWarning.setTypeface(Typeface.DEFAULT);//取消加粗
                tvWarning.setBackgroundColor(Color.parseColor("#f7f7f7"));
                // Requests averaged readings for the tapped house only; any range other than "1"
                // is sent with type "house".
                loadSensorData("0",housetList.get(i).getUid(),housetList.get(i).getName());
            }
        });
        listViewHouse.setAdapter(houseAdapter);
        listViewInfo.setAdapter(infoAdapter);
        // The first load happens here because its responses write into the lists and adapters
        // created above.
        loadData();
    }


    public void loadData(){
        // farmInfo is assigned before tvWarning.callOnClick because that click reaches
        // onViewClicked, which reads farmInfo to request the farm-wide averages. With a null farm,
        // the click only restyles the label.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        //默认展示全场平均数据
        tvWarning.callOnClick();
        if (farmInfo != null){
            txtTitle.setText(farmInfo.getName() + "");
            PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
            pigHouseReqEntity.setPigFarmId(farmInfo != null ? farmInfo.getUid() : "");
            // The house list arrives in setPigHouserListData.
            getPresenter().loadPigHouserListData(pigHouseReqEntity);
            // Outdoor readings for the farm as a whole; setOutdoorData looks for exactly the two
            // codes added below.
            SensorAlarmListReq sensorAlarmListReq = new SensorAlarmListReq();
            sensorAlarmListReq.setRange("0");//0栋舍  1全场
            List<OrgUidNameType> orgUidNameTypeList = new ArrayList<>();
            OrgUidNameType orgUidNameType = new OrgUidNameType();
            orgUidNameType.setOrgUid(farmInfo.getUid());
            orgUidNameType.setName(farmInfo.getName());
            orgUidNameType.setType("farm");
            orgUidNameTypeList.add(orgUidNameType);
            sensorAlarmListReq.setOrgUidNameTypeList(orgUidNameTypeList);
            List<String>  sensorTypeCodeList = new ArrayList<>();
            sensorTypeCodeList.add("humidity_out");
            sensorTypeCodeList.add("temp_out");
            sensorAlarmListReq.setSensorTypeCodeList(sensorTypeCodeList);
            if (getPresenter() != null){
                getPresenter().loadOutdoorData(sensorAlarmListReq);
            }
        }
    }

    /**
     *
     * @param range 0栋舍  1全场
     * @param orgUid
     * @param name
     */
    private void loadSensorData(String range,String orgUid,String name){
        // Builds a request for one organisation and the humidity_avg and temp_avg codes; the
        // answer arrives in setSensorData.
        SensorAlarmListReq sensorAlarmListReq = new SensorAlarmListReq();
        sensorAlarmListReq.setRange(range);//0栋舍  1全场
        List<OrgUidNameType> orgUidNameTypeList = new ArrayList<>();
        OrgUidNameType orgUidNameType = new OrgUidNameType();
        // Both branches set the same uid and name; only the type differs, "farm" for range "1" and
        // "house" otherwise.
        if ("1".equals(range)){//全场
            orgUidNameType.setOrgUid(orgUid);
            orgUidNameType.setName(name);
            orgUidNameType.setType("farm");
        }else {
            orgUidNameType.setOrgUid(orgUid);
            orgUidNameType.setName(name);
            orgUidNameType.setType("house");
        }
        orgUidNameTypeList.add(orgUidNameType);
        sensorAlarmListReq.setOrgUidNameTypeList(orgUidNameTypeList);
        List<String>  sensorTypeCodeList = new ArrayList<>();
        sensorTypeCodeList.add("humidity_avg");
        sensorTypeCodeList.add("temp_avg");
        sensorAlarmListReq.setSensorTypeCodeList(sensorTypeCodeList);
        getPresenter().loadSensorData(sensorAlarmListReq);
    }


    /**
     * 返回栋舍列表
     * @param result
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity result) {
        // The list is cleared first, so a null or empty answer leaves an empty house list instead
        // of stale houses.
        housetList.clear();
        if (result != null && result.getHousetList() != null && result.getHousetList().size() > 0){
            housetList.addAll(result.getHousetList());
        }
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * 返回所有数据 组装到列表数据中 更新列表
     * @param result
     */
    @Override
    public void setSensorData(SensorAlarmListResult result) {
        // Readings arrive one per organisation and sensor code; they are collapsed into one row
        // per orgUid that carries both temperature and humidity.
        infoList.clear();
        if (result != null && result.getList() != null){
            // Keeps the first reading for each orgUid, sorted by orgUid. For example, readings A
            // temp 25, A humidity 60 and B temp 24 give rows A and B. The loop then sets A's
            // temperature to 25 and humidity to 60 and B's temperature to 24, leaving B's humidity
            // unset.
            infoList.addAll(removeDuplicateCase(result.getList()));
            for (SensorAlarmResult info:infoList) {
                // Each row scans the full response, so if several readings share an orgUid and
                // code, the last one wins. A reading with a null orgUid throws instead of being
                // skipped.
                for (SensorAlarmResult result1:result.getList()) {
                    if (result1.getOrgUid().equals(info.getOrgUid())){//同一orgUid 合并温湿度
                        if ("temp_avg".equals(result1.getSensorTypeCode())){
                            info.setTempData(result1.getSensorData());
                            info.setTempDesc(result1.getAlarmDesc());
                            info.setTempStartTime(result1.getAlarmStartTime());
                        }else if ("humidity_avg".equals(result1.getSensorTypeCode())){
                            info.setHumidityData(result1.getSensorData());
                            info.setHumidityDesc(result1.getAlarmDesc());
                            info.setHumidityStartTime(result1.getAlarmStartTime());
                        }
                    }
                }
            }
        }
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * 返回当前场外环境温湿度
     * @param result
     */
    @Override
    public void setOutdoorData(SensorAlarmListResult result) {
        // Placeholders are set first, so a null response or a missing code shows dashes instead of
        // the previous value.
        tvOutdoorTemp.setText("---℃");
        tvOutdoorHumidity.setText("---%");
        if (result != null && result.getList() != null){
            for (SensorAlarmResult result1:result.getList()) {
                if ("temp_out".equals(result1.getSensorTypeCode())){
                    // Shows the raw value with no unit added; a null value prints as "null".
                    tvOutdoorTemp.setText(result1.getSensorData() + "");
                }else if ("humidity_out".equals(result1.getSensorTypeCode())){
                    tvOutdoorHumidity.setText(result1.getSensorData() + "");
                }
            }
        }
    }


    /**
     * 去除重复的orgUid 数据
     * @param list
     * @return
     */
    private List<SensorAlarmResult> removeDuplicateCase(List<SensorAlarmResult> list){
        // The comparator decides equality by orgUid alone, and TreeSet keeps the first element
        // added for each key. Later duplicates are therefore dropped, and the list comes back in
        // ascending orgUid order; an empty input gives an empty list.
        Set<SensorAlarmResult> set = new TreeSet<>(new Comparator<SensorAlarmResult>() {
            @Override
            public int compare(SensorAlarmResult o1, SensorAlarmResult o2) {
                return o1.getOrgUid().compareTo(o2.getOrgUid());
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    /**
     * Click handler for the history and farm-wide labels, wired by EcsMainFragment_ViewBinding;
     * any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_history://历史
                Intent intent = new Intent(getContext(), EcsHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_warning:
                //设置全场平均为选中颜色
                tvWarning.setTextSize(20);
                tvWarning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvWarning.setBackgroundColor(Color.parseColor("#ffffff"));
                //栋舍列表取消所有选择
                houseAdapter.setCurrentPosition(-1);
                // Without a farm, the label is still highlighted and the house selection cleared,
                // but no request is sent.
                if (farmInfo != null){
                    loadSensorData("1",farmInfo.getUid(),farmInfo.getName());
                }
                break;
        }
    }
}
