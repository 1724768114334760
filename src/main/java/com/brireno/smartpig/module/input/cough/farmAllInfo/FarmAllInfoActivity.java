/*
 * Shows a farm's cough overview: on creation it requests the overview for the current farm and the
 * local date, then fills the box and microphone counts, a grid of houses, a health-index line
 * chart and a device table from the response. Two modes share one grid and one chart: mode 1 lists
 * houses with multi-select and draws one line per selected house, while mode 2 lists the same
 * houses with single-select and draws one line per unit of the chosen house. Each rebuild clears
 * the grid list, that mode's line cache and the chart, then refills them from mOverviewData, so
 * nothing changes in the chart until a response has arrived. After every redraw the chart is
 * resized to its content and scrolled to its right end.
 */
package com.brireno.smartpig.module.input.cough.farmAllInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FarmUnitAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughOverviewReq;
import com.brireno.smartpig.entity.response.CoughOverview;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.SystemColorUtils;
import com.brireno.smartpig.view.LineChartView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmAllInfoActivity extends AppBaseActivity<IFarmAllInfoPresenter> implements IFarmAllInfoView {
    private static final String TAG = "FarmAllInfoActivity";

    TextView txtTitle;

    TextView tvMasterBoxTotal;
    TextView tvMasterBoxOffline;
    TextView tvMicTotal;
    TextView tvMicAbnormal;
    TextView tvSwitchByBuilding;
    TextView tvSwitchByUnit;
    GridView gridViewUnits;
    LineChartView2 lineChartView;
    LinearLayout llDeviceUnitContainer;
    HorizontalScrollView horizontalScrollView;

    /**
     * Read by the click handlers and by onCoughOverviewLoaded to pick which rebuild runs; there
     * any value other than 1 is handled as mode 2.
     */
    private int mCurrentSwitchType = 1; // 1-按楼朝， 2-按单元

    private FarmUnitAdapter mFarmUnitAdapter;
    /**
     * Created once in initUnitList, and every rebuild clears and refills this same object rather
     * than assigning a new one; in both modes its items are houses keyed by house ID.
     */
    private List<SimpleModel> mUnitList;
    /**
     * Last non-null response; it stays null until the first load, and while it is null a mode
     * switch only restyles the buttons.
     */
    private CoughOverview mOverviewData;
    
    // 楼朝折线数据缓存：houseId -> 折线数据
    private Map<String, HouseLineInfo> mHouseLineCache = new HashMap<>();
    // 单元折线数据缓存：houseId -> List<单元折线数据>
    private Map<String, List<HouseLineInfo>> mUnitLineCache = new HashMap<>();
    // 记录选中的楼朝索引
    private int mSelectedHouseIndex = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_farm_all_info);
        txtTitle.setText("场线总览");
        
        // 隐藏Y轴的数据标签
        lineChartView.setShowYLabels(false);
        
        // 初始化按钮状态
        updateSwitchButtonStyle(mCurrentSwitchType);
        
        // 初始化 GridView
        initUnitList();
    }

    @Override
    protected IFarmAllInfoPresenter initPresenter() {
        return new FarmAllInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is sent once per activity creation, and its result comes back through
        // onCoughOverviewLoaded.
        loadOverviewData();
    }

    private void loadOverviewData() {
        CoughOverviewReq req = new CoughOverviewReq();
        // The overview is always requested for the device's local date as given by DoDate.
        req.setDate(DoDate.getLocalDate());
        // Without farm info the request is sent with no farm ID set.
        if (IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        getPresenter().loadCoughOverview(req);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_switch_by_building:
                // Tapping the mode that is already active does nothing, so the grid, selection and
                // chart are not rebuilt.
                if (mCurrentSwitchType != 1) {
                    mCurrentSwitchType = 1;
                    updateSwitchButtonStyle(1);
                    // The style changes before the rebuild, so the buttons show the new mode even
                    // when no data has loaded yet; in that case onCoughOverviewLoaded later builds
                    // the grid in this mode.
                    onSwitchToBuilding();
                }
                break;
            case R.id.tv_switch_by_unit:
                if (mCurrentSwitchType != 2) {
                    mCurrentSwitchType = 2;
                    updateSwitchButtonStyle(2);
                    onSwitchToUnit();
                }
                break;
        }
    }

    /**
     * 更新按钮样式
     * @param type 类型 1-按楼朝， 2-按单元
     */
    private void updateSwitchButtonStyle(int type) {
        // Any type other than 1 or 2 leaves both buttons unchanged.
        if (type == 1) {
            // 按楼朝选中
            tvSwitchByBuilding.setBackgroundResource(R.drawable.bg_switch_button_selected);
            tvSwitchByBuilding.setTextColor(getResources().getColor(R.color.main_blue));
            tvSwitchByUnit.setBackgroundResource(R.drawable.bg_switch_button);
            tvSwitchByUnit.setTextColor(getResources().getColor(R.color.color_666E80));
        } else if (type == 2) {
            // 按单元选中
            tvSwitchByBuilding.setBackgroundResource(R.drawable.bg_switch_button);
            tvSwitchByBuilding.setTextColor(getResources().getColor(R.color.color_666E80));
            tvSwitchByUnit.setBackgroundResource(R.drawable.bg_switch_button_selected);
            tvSwitchByUnit.setTextColor(getResources().getColor(R.color.main_blue));
        }
    }

    /**
     * 切换到按楼朝显示
     */
    private void onSwitchToBuilding() {
        // Without data there is nothing to rebuild; the next onCoughOverviewLoaded builds the grid
        // in whatever mode is active then.
        if (mOverviewData != null) {
            updateGridViewWithHouses();
        }
    }

    /**
     * 切换到按单元显示
     */
    private void onSwitchToUnit() {
        if (mOverviewData != null) {
            updateGridViewWithUnits();
        }
    }

    /**
     * 初始化楼朝/单元列表
     */
    private void initUnitList() {
        mUnitList = new ArrayList<>();
        mFarmUnitAdapter = new FarmUnitAdapter(this, mUnitList);
        // Clicks come through the adapter's own listener, which passes the item's position in
        // mUnitList.
        mFarmUnitAdapter.setOnItemClickListener(this::handleUnitClick);
        gridViewUnits.setAdapter(mFarmUnitAdapter);
    }

    /**
     * 处理楼朝/单元点击事件
     * @param position 点击位置
     */
    private void handleUnitClick(int position) {
        mSelectedHouseIndex = position;

        // In mode 1 this handler does not toggle the selection itself: it reads the adapter's
        // selection and adds the house's cached line if the item is now selected, otherwise it
        // removes the line keyed by house ID. This relies on the adapter having updated its
        // selection before it calls the listener.
        if (mCurrentSwitchType == 1) {
            // 按楼朝：多选模式，切换当前位置的选择状态
            SimpleModel clickedItem = mUnitList.get(position);
            String itemKey = clickedItem.getKey();

            // 判断点击的项当前是否被选中
            boolean isSelected = mFarmUnitAdapter.getSelectedItems().contains(clickedItem);
            
            if (isSelected) {
                // 从缓存中获取折线信息并添加
                HouseLineInfo lineInfo = mHouseLineCache.get(itemKey);
                // Houses without daily data have no cached line, so selecting them leaves the
                // chart unchanged.
                if (lineInfo != null) {
                    lineChartView.addLineData(itemKey, lineInfo.name, lineInfo.values, lineInfo.color);
                }
            } else {
                // 从图表中移除该线
                lineChartView.removeLineData(itemKey);
            }
        } else {
            // 按单元：单选模式
            SimpleModel clickedItem = mUnitList.get(position);
            
            // In mode 2 the clicked house's units replace the whole chart; the chart is cleared
            // even when that house has no cached unit lines.
            String houseId = clickedItem.getKey();
            
            // 清除之前的图表数据
            lineChartView.clearData();
            
            // 从缓存中获取该楼朝的所有单元数据
            List<HouseLineInfo> unitLines = mUnitLineCache.get(houseId);
            if (unitLines != null) {
                // 设置X轴标签（取第一个有数据的单元）
                CoughOverview.CoughOverviewHouse houseData = null;
                // The cache holds only values, so the X labels are rebuilt from the response: the
                // first unit of the clicked house that has daily data supplies them, and if no
                // unit has data setXLabels is not called.
                List<CoughOverview.CoughOverviewHouse> houseUnitIndexList = mOverviewData.getHouseUnitIndexList();
                if (houseUnitIndexList != null) {
                    for (CoughOverview.CoughOverviewHouse h : houseUnitIndexList) {
                        if (houseId.equals(h.getHouseId())) {
                            houseData = h;
                            break;
                        }
                    }
                }
                if (houseData != null && houseData.getUnitList() != null && !houseData.getUnitList().isEmpty()) {
                    for (CoughOverview.CoughOverviewUnit unit : houseData.getUnitList()) {
                        List<CoughOverview.CoughOverviewDailyHealth> dailyHealthList = unit.getDailyHealthList();
                        if (dailyHealthList != null && !dailyHealthList.isEmpty()) {
                            List<String> labels = new ArrayList<>();
                            for (CoughOverview.CoughOverviewDailyHealth dh : dailyHealthList) {
                                // Drops the first five characters of each day string, so a day
                                // string shorter than five characters would throw.
                                labels.add(dh.getDay().substring(5));
                            }
                            lineChartView.setXLabels(labels);
                            break;
                        }
                    }
                }
                
                // 添加该楼朝下所有单元的折线数据
                for (HouseLineInfo lineInfo : unitLines) {
                    // Unit lines are keyed by unit name, so two units with the same name in one
                    // house share a key in the chart.
                    lineChartView.addLineData(lineInfo.name, lineInfo.name, lineInfo.values, lineInfo.color);
                }
            }
            
            // 布局完成后更新图表视图尺寸
            lineChartView.post(new Runnable() {
                @Override
                public void run() {
                    // Deferred with post so the resize and scroll run on a later turn of the UI
                    // loop, after this handler has finished changing the chart.
                    updateChartViewSize();
                    scrollToChartEnd();
                }
            });
        }
    }

    @Override
    public void onCoughOverviewLoaded(CoughOverview data) {
        // A null response leaves the screen and mOverviewData as they were.
        if (data == null) {
            return;
        }
        mOverviewData = data;

        // 更新母箱数据
        tvMasterBoxTotal.setText("总数   " + (data.getBoxTotal() != null ? String.valueOf(data.getBoxTotal()) : "0") + "台");
        // Null counts are shown as 0; the spaces inside the string literals are part of the
        // displayed text.
        tvMasterBoxOffline.setText("离线  " + (data.getBoxOfflineTotal() != null ? String.valueOf(data.getBoxOfflineTotal()) : "0") + "台");

        // 更新拾音器数据
        tvMicTotal.setText("总数   " + (data.getMicrophoneTotal() != null ? String.valueOf(data.getMicrophoneTotal()) : "0") + "个");
        tvMicAbnormal.setText("异常  " + (data.getMicrophoneAbnormal() != null ? String.valueOf(data.getMicrophoneAbnormal()) : "0") + "个");

        // 根据当前选中的类型更新楼朝/单元列表与折线缓存
        if (mCurrentSwitchType == 1) {
            // Every load rebuilds the current mode from scratch, which also resets the selection
            // to that mode's default.
            updateGridViewWithHouses();
        } else {
            updateGridViewWithUnits();
        }

        // 更新设备单元表格
        updateDeviceUnitTable(data.getDeviceUnitList());
    }

    /**
     * 更新楼朝列表并缓存折线数据
     */
    private void updateGridViewWithHouses() {
        // Grid, house cache and chart are cleared first, so nothing from an earlier load or from
        // mode 2 remains.
        mUnitList.clear();
        mHouseLineCache.clear();
        lineChartView.clearData();

        List<CoughOverview.CoughOverviewHouse> houseList = mOverviewData.getHouseUnitIndexList();
        if (houseList != null) {
            for (int i = 0; i < houseList.size(); i++) {
                CoughOverview.CoughOverviewHouse house = houseList.get(i);
                // Every house gets a grid item, even one without daily data; such a house simply
                // has no cached line.
                mUnitList.add(new SimpleModel(house.getHouseId(), house.getHouseName()));

                List<CoughOverview.CoughOverviewDailyHealth> dailyHealthList = house.getDailyHealthList();
                if (dailyHealthList != null && !dailyHealthList.isEmpty()) {
                    // 设置X轴标签（日期）- 只在第一个楼栋设置一次
                    if (i == 0) {
                        // Labels come only from the house at index 0, so if that house has no
                        // daily data this mode sets no labels, even when later houses have data.
                        List<String> labels = new ArrayList<>();
                        for (CoughOverview.CoughOverviewDailyHealth dh : dailyHealthList) {
                            labels.add(dh.getDay().substring(5)); // 只取月日
                        }
                        lineChartView.setXLabels(labels);
                    }

                    // 准备数据值
                    List<Float> values = new ArrayList<>();
                    for (CoughOverview.CoughOverviewDailyHealth dh : dailyHealthList) {
                        // Empty or non-numeric health indexes become null entries, which keeps
                        // each value aligned with its day label instead of shifting the later
                        // points. The colour below comes from the house index modulo the palette
                        // size: with eight colours, the ninth house (i = 8) reuses the first
                        // colour.
                        if (TextUtils.isEmpty(dh.getHealthIndex())) {
                            values.add(null);
                        } else {
                            try {
                                values.add(Float.parseFloat(dh.getHealthIndex()));
                            } catch (NumberFormatException e) {
                                values.add(null);
                            }
                        }
                    }

                    // 为每个楼栋分配不同的颜色
                    int color = SystemColorUtils.CHART_COLORS[i % SystemColorUtils.CHART_COLORS.length];

                    // 缓存楼栋的折线数据
                    mHouseLineCache.put(house.getHouseId(), new HouseLineInfo(house.getHouseName(), values, color));
                }
            }
        }
        
        // 设置多选模式
        mFarmUnitAdapter.setMultiSelect(true);
        
        // 默认选中所有楼朝
        mFarmUnitAdapter.setSelectedItems(mUnitList);

        // 将所有选中的楼栋折线数据添加到图表
        for (SimpleModel item : mUnitList) {
            // Every house starts selected, so each house that has cached data is drawn, keyed by
            // house ID as the click handler expects when it removes a line.
            HouseLineInfo lineInfo = mHouseLineCache.get(item.getKey());
            if (lineInfo != null) {
                lineChartView.addLineData(item.getKey(), lineInfo.name, lineInfo.values, lineInfo.color);
            }
        }
        
        // 布局完成后更新图表视图尺寸
        lineChartView.post(new Runnable() {
            @Override
            public void run() {
                // Deferred with post so sizing and scrolling run after this rebuild's chart
                // changes, on a later turn of the UI loop.
                updateChartViewSize();
                // 滚动到最右侧
                scrollToChartEnd();
            }
        });
    }

    /**
     * 滚动到图表的最右侧（最后一个点位置）
     */
    private void scrollToChartEnd() {
        // Waits for the next layout pass, which the requestLayout in updateChartViewSize brings
        // about, and removes itself inside the callback so each call scrolls only once.
        lineChartView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lineChartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Scrolls to the far right edge so the last point is in view.
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    /**
     * 更新图表视图尺寸
     * 根据实际内容宽度设置View的宽度，不小于屏幕宽度
     */
    private void updateChartViewSize() {
        // 获取LineChartView实际需要的宽度（基于实际点数量）
        int actualWidth = lineChartView.getActualWidth();
        int actualHeight = lineChartView.getActualHeight();
        
        // 获取当前布局参数
        ViewGroup.LayoutParams params = lineChartView.getLayoutParams();
        // Without layout params the size is left as it is and only a relayout is requested.
        if (params != null) {
            // 设置宽度为实际内容宽度，确保不会小于屏幕宽度
            int containerWidth = getResources().getDisplayMetrics().widthPixels;
            // Width is the larger of content width and screen width: content of 1800 px on a 1080
            // px screen gives 1800, and content of 600 px gives 1080. The chart therefore fills at
            // least the screen and scrolls only when it is wider, while the height is taken
            // straight from the content.
            params.width = Math.max(actualWidth, containerWidth);
            params.height = actualHeight;
            lineChartView.setLayoutParams(params);
        }
        
        // 请求重新布局
        lineChartView.requestLayout();
    }

    /**
     * 更新单元列表并缓存折线数据
     */
    private void updateGridViewWithUnits() {
        // Clears the grid, the unit cache and the chart first, so nothing from an earlier load or
        // from mode 1 remains.
        mUnitList.clear();
        mUnitLineCache.clear();
        lineChartView.clearData();
        List<CoughOverview.CoughOverviewHouse> houseList = mOverviewData.getHouseUnitIndexList();
        if (houseList != null) {
            for (int houseIdx = 0; houseIdx < houseList.size(); houseIdx++) {
                CoughOverview.CoughOverviewHouse house = houseList.get(houseIdx);
                // 添加楼栋项
                mUnitList.add(new SimpleModel(house.getHouseId(), house.getHouseName()));

                // 获取该楼栋下的所有单元，并为每个单元添加折线数据到缓存
                List<HouseLineInfo> unitLines = new ArrayList<>();
                // The grid still lists houses in this mode, and each house's units are only
                // collected into its line list. Every house gets a cache entry, possibly an empty
                // one, so a lookup for a listed house never returns null.
                List<CoughOverview.CoughOverviewUnit> unitList = house.getUnitList();
                if (unitList != null) {
                    for (int unitIdx = 0; unitIdx < unitList.size(); unitIdx++) {
                        CoughOverview.CoughOverviewUnit unit = unitList.get(unitIdx);
                        List<CoughOverview.CoughOverviewDailyHealth> dailyHealthList = unit.getDailyHealthList();
                        if (dailyHealthList != null && !dailyHealthList.isEmpty()) {
                            // 设置X轴标签（日期）
                            if (houseIdx == 0 && unitLines.isEmpty()) {
                                // Labels come from the first unit with data in the house at index
                                // 0, because unitLines is empty only until that unit has been
                                // added.
                                List<String> labels = new ArrayList<>();
                                for (CoughOverview.CoughOverviewDailyHealth dh : dailyHealthList) {
                                    labels.add(dh.getDay().substring(5)); // 只取月日
                                }
                                lineChartView.setXLabels(labels);
                            }

                            // 准备该单元的数据值
                            List<Float> values = new ArrayList<>();
                            // Values are parsed as in mode 1, with null for gaps; the colour is
                            // chosen by unit index within the house, so the first unit of every
                            // house gets the same colour.
                            for (CoughOverview.CoughOverviewDailyHealth dh : dailyHealthList) {
                                if (TextUtils.isEmpty(dh.getHealthIndex())) {
                                    values.add(null);
                                } else {
                                    try {
                                        values.add(Float.parseFloat(dh.getHealthIndex()));
                                    } catch (NumberFormatException e) {
                                        values.add(null);
                                    }
                                }
                            }

                            // 为每个单元分配不同的颜色
                            int color = SystemColorUtils.CHART_COLORS[unitIdx % SystemColorUtils.CHART_COLORS.length];
                            
                            // 添加到该楼栋的单元列表缓存中
                            unitLines.add(new HouseLineInfo(unit.getUnitName(), values, color));
                        }
                    }
                }
                // 缓存该楼栋下的所有单元数据
                mUnitLineCache.put(house.getHouseId(), unitLines);
            }
        }
        
        // 设置单选模式
        mFarmUnitAdapter.setMultiSelect(false);
        
        // 默认选中第一个楼栋
        if (!mUnitList.isEmpty()) {
            // Single-select starts on the first house and draws only its units; later clicks go
            // through handleUnitClick, which redraws from the same cache.
            List<SimpleModel> selectedItems = new ArrayList<>();
            selectedItems.add(mUnitList.get(0));
            mFarmUnitAdapter.setSelectedItems(selectedItems);
            
            // 获取第一个楼栋的键值并加载其单元数据
            String houseId = mUnitList.get(0).getKey();
            List<HouseLineInfo> unitLines = mUnitLineCache.get(houseId);
            if (unitLines != null) {
                for (HouseLineInfo lineInfo : unitLines) {
                    lineChartView.addLineData(lineInfo.name, lineInfo.name, lineInfo.values, lineInfo.color);
                }
            }
        } else {
            // With no houses the selection is emptied, so no selection from an earlier rebuild
            // remains.
            mFarmUnitAdapter.setSelectedItems(new ArrayList<>());
        }
        
        // 布局完成后更新图表视图尺寸
        lineChartView.post(new Runnable() {
            @Override
            public void run() {
                updateChartViewSize();
                // 滚动到最右侧
                scrollToChartEnd();
            }
        });
    }

    /**
     * 更新设备单元表格
     */
    private void updateDeviceUnitTable(List<CoughOverview.CoughOverviewDeviceUnit> list) {
        // Old rows are removed first, so a null or empty list leaves the table blank.
        llDeviceUnitContainer.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            CoughOverview.CoughOverviewDeviceUnit item = list.get(i);
            // Inflated against the container so it gets the container's layout params, but not
            // attached yet; it is added explicitly further down.
            View rowView = inflater.inflate(R.layout.item_device_unit_row, llDeviceUnitContainer, false);

            TextView tvBindingNo = rowView.findViewById(R.id.tv_bindingNo);
            TextView tvSn = rowView.findViewById(R.id.tv_sn);
            TextView tvAid = rowView.findViewById(R.id.tv_aid);
            TextView tvSequences = rowView.findViewById(R.id.tv_sequences);
            TextView tvHouseUnit = rowView.findViewById(R.id.tv_house_unit);

            tvBindingNo.setText(item.getBindingNo() != null ? item.getBindingNo() : "");
            tvSn.setText(item.getSn() != null ? item.getSn() : "");
            tvAid.setText(item.getAid() != null ? item.getAid() : "");
            tvSequences.setText(item.getSequences() != null ? item.getSequences() : "");
            
            // 构造楼栋/单元信息
            if (!TextUtils.isEmpty(item.getHouseName())) {
                // The house-unit column shows "house/unit". With only a unit it shows the layout's
                // initial text followed by "/unit", and with neither it keeps that initial text.
                tvHouseUnit.setText(item.getHouseName());
            }
            if (!TextUtils.isEmpty(item.getUnitName())) {
                tvHouseUnit.setText(tvHouseUnit.getText().toString() + "/" + item.getUnitName());
            }

            llDeviceUnitContainer.addView(rowView);

            // 每行之间添加分割线
            if (i < (list.size() - 1)) {
                // A 1 px divider goes only between rows, never after the last one: three rows get
                // two dividers.
                View divider = new View(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(lp);
                divider.setBackgroundColor(getResources().getColor(R.color.divider2));
                llDeviceUnitContainer.addView(divider);
            }
        }
    }

    /**
     * 获取选中的楼栋/单元ID列表
     */
    public List<String> getSelectedIdList() {
        // Returns the keys of the adapter's selected items, which are house IDs in both modes; the
        // list is empty when nothing is selected or the adapter returns null.
        List<String> ids = new ArrayList<>();
        List<SimpleModel> selectedItems = mFarmUnitAdapter.getSelectedItems();
        if (selectedItems != null) {
            for (SimpleModel item : selectedItems) {
                ids.add(item.getKey());
            }
        }
        return ids;
    }

    /**
     * 楼栋折线数据缓存类
     */
    private static class HouseLineInfo {
        /**
         * One drawable line, used for both house and unit lines: its label, one value per day with
         * null for a missing or unparsable index, and its colour.
         */
        String name;
        List<Float> values;
        int color;

        HouseLineInfo(String name, List<Float> values, int color) {
            this.name = name;
            this.values = values;
            this.color = color;
        }
    }
}
