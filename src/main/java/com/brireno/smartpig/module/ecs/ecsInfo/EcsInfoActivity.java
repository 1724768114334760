/*
 * Shows the details of one pig house. It reads a SensorAlarmResult passed in the intent and fills
 * the title, two dashboards and the alarm texts from it. It then sends two requests through the
 * presenter. The presenter answers through setWarnRangeData, which sets the target range texts and
 * the humidity dashboard's maximum, and through setSensorData, which refills the temperature and
 * humidity lists. Both requests use the type, orgUid and name of the intent record, and nothing is
 * requested or filled in when that record is absent.
 */
package com.brireno.smartpig.module.ecs.ecsInfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EcsInfoSensorAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.OrgUidNameType;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorAlarmResult;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.entity.SensorRangeResult;
import com.brireno.smartpig.view.DashboardView1;
import com.brireno.smartpig.view.DashboardView3;

import java.util.ArrayList;
import java.util.List;

public class EcsInfoActivity extends AppBaseActivity<IEcsInfoPresenter> implements IEcsInfoView {
    private static final String TAG = "EcsInfoActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_temp_state)
    TextView tvTempState;
    @BindView(R.id.tv_temp_time)
    TextView tvTempTime;
    @BindView(R.id.dashboard_temp)
    DashboardView3 dashboardTemp;
    @BindView(R.id.tv_target_temp)
    TextView tvTargetTemp;
    @BindView(R.id.listView_temp)
    ListView listViewTemp;
    @BindView(R.id.tv_humidity_state)
    TextView tvHumidityState;
    @BindView(R.id.tv_humidity_time)
    TextView tvHumidityTime;
    @BindView(R.id.dashboard_humidity)
    DashboardView1 dashboardHumidity;
    @BindView(R.id.tv_target_humidity)
    TextView tvTargetHumidity;
    @BindView(R.id.listView_humidity)
    ListView listViewHumidity;
    @BindView(R.id.tv_aerationData)
    TextView tvAerationData;
    @BindView(R.id.tv_aeration_unit)
    TextView tvAerationUnit;
    @BindView(R.id.recycler_view_aeration)
    RecyclerView recyclerViewAeration;
    /**
     * The two adapters show tempLists and humidityLists; setSensorData refills these same list
     * objects in place and then notifies the adapters.
     */
    private EcsInfoSensorAdapter tempAdapter;
    private EcsInfoSensorAdapter humidityAdapter;
    private List<SensorAlarmResult> tempLists;
    private List<SensorAlarmResult> humidityLists;
    /**
     * Record passed in the intent under the key "sensorData"; when the caller gave none, onCreate
     * sends no request and the screen stays unfilled.
     */
    private SensorAlarmResult sensorData;
    /**
     * Fallback text for the dashboards: when the intent record has no reading, "0" is parsed, so
     * the gauge shows zero.
     */
    private String temp = "0";
    private String humidity = "0";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ecs_info);

    }

    @Override
    protected IEcsInfoPresenter initPresenter() {
        return new EcsInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lists and adapters are set up before any request is sent, so setSensorData always finds
        // them in place.
        tempLists = new ArrayList<>();
        tempAdapter = new EcsInfoSensorAdapter(this, tempLists);
        humidityLists = new ArrayList<>();
        humidityAdapter = new EcsInfoSensorAdapter(this, humidityLists);
        listViewHumidity.setAdapter(humidityAdapter);
        listViewTemp.setAdapter(tempAdapter);
        sensorData=getIntent().getParcelableExtra("sensorData");
        if(sensorData!=null){
            {
                //查询目标湿度和目标温度
                SensorRangeListReq req = new SensorRangeListReq();
                List<OrgUidNameType> orgUidNameTypes = new ArrayList<>();
                OrgUidNameType orgUidNameType = new OrgUidNameType();
                orgUidNameType.setType(sensorData.getType());
                orgUidNameType.setOrgUid(sensorData.getOrgUid());
                orgUidNameType.setName(sensorData.getName());
                orgUidNameTypes.add(orgUidNameType);
                List<String> sensorTypeCodeList = new ArrayList<>();
                sensorTypeCodeList.add("temp_avg");
                sensorTypeCodeList.add("humidity_avg");
                req.setOrgUidNameTypeList(orgUidNameTypes);
                req.setSensorTypeCodeList(sensorTypeCodeList);
                getPresenter().loadWarnRangeData(req);
            }
            {
                //查询某栋猪舍详情
                SensorAlarmListReq req = new SensorAlarmListReq();
                List<OrgUidNameType> orgUidNameTypes = new ArrayList<>();
                OrgUidNameType orgUidNameType = new OrgUidNameType();
                orgUidNameType.setType(sensorData.getType());
                orgUidNameType.setOrgUid(sensorData.getOrgUid());
                orgUidNameType.setName(sensorData.getName());
                orgUidNameTypes.add(orgUidNameType);
                List<String> sensorTypeCodeList = new ArrayList<>();
                sensorTypeCodeList.add("temp");
                sensorTypeCodeList.add("humidity");
                req.setOrgUidNameTypeList(orgUidNameTypes);
                req.setSensorTypeCodeList(sensorTypeCodeList);
                req.setRange("0");
                getPresenter().loadSensorData(req);
            }

            txtTitle.setText(sensorData.getParentName() + "/" + sensorData.getName());
            // The last character of the reading is cut off before parsing, so a value such as
            // "26.5%" becomes "26.5"; null or empty text keeps the "0" default.
            if(!TextUtils.isEmpty(sensorData.getTempData())){
                temp=sensorData.getTempData().substring(0,sensorData.getTempData().length()-1);
            }
            if(!TextUtils.isEmpty(sensorData.getHumidityData())){
                humidity=sensorData.getHumidityData().substring(0,sensorData.getHumidityData().length()-1);
            }

            // Humidity feeds the DashboardView1 through setRealTimeValue and temperature feeds the
            // DashboardView3 through setCreditValue; either parse throws NumberFormatException if
            // the trimmed text is not a number.
            dashboardHumidity.setRealTimeValue(Float.parseFloat(humidity));
            dashboardTemp.setCreditValue(Float.parseFloat(temp));

            // The state and start-time texts are hidden only when the description equals "正常"
            // exactly, and shown otherwise, including when the description is null.
            if ("正常".equals(sensorData.getTempDesc())) {
                tvTempState.setVisibility(View.GONE);
                tvTempTime.setVisibility(View.GONE);
            } else {
                tvTempState.setVisibility(View.VISIBLE);
                tvTempTime.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the value into text, so a null description or start
                // time appears as "null".
                tvTempState.setText(""+sensorData.getTempDesc());
                tvTempTime.setText(""+sensorData.getTempStartTime());
            }

            // Same rule as for temperature, applied to the humidity texts.
            if ("正常".equals(sensorData.getHumidityDesc())) {
                tvHumidityState.setVisibility(View.GONE);
                tvHumidityTime.setVisibility(View.GONE);
            } else {
                tvHumidityState.setVisibility(View.VISIBLE);
                tvHumidityTime.setVisibility(View.VISIBLE);
                tvHumidityState.setText(""+sensorData.getHumidityDesc());
                tvHumidityTime.setText(""+sensorData.getHumidityStartTime());
            }
        }


    }


    /**
     * Tapping the back image closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setWarnRangeData(SensorRangeListResult data) {
        // Entries with other codes are skipped, and if a code appears more than once the last
        // entry wins. Only humidity gets a dashboard maximum, parsed from getSensorDataMax, so a
        // non-numeric value throws; temperature only gets its target text.
        if (data != null&& data.getList()!=null) {
            for (SensorRangeResult item : data.getList()) {
                if ("humidity_avg".equals(item.getSensorTypeCode())) {
                    dashboardHumidity.setMaxValue(Float.parseFloat(item.getSensorDataMax()));
                    tvTargetHumidity.setText("目标湿度:" + item.getRangeDisStr());
                }
                if ("temp_avg".equals(item.getSensorTypeCode())) {
                    tvTargetTemp.setText("目标温度:" + item.getRangeDisStr());
                }
            }

        }
    }

    @Override
    public void setSensorData(SensorAlarmListResult data) {
        // Both lists are emptied first, even when data or its list is null, so a null or empty
        // answer clears the old rows.
        humidityLists.clear();
        tempLists.clear();
        if(data!=null&& data.getList()!=null){
            for (SensorAlarmResult item : data.getList()) {
                // Items are split by sensor type code; any code other than temp and humidity is
                // dropped.
                if ("temp".equals(item.getSensorTypeCode()))
                {
                    tempLists.add(item);
                }
                else if ("humidity".equals(item.getSensorTypeCode()))
                {
                    humidityLists.add(item);
                }
            }
        }

        // Notifying after the loop redraws both lists once with their new contents.
        humidityAdapter.notifyDataSetChanged();
        tempAdapter.notifyDataSetChanged();
    }
}
