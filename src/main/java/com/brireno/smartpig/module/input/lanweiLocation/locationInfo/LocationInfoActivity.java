/*
 * Shows the pen map of one unit in a house: a unit spinner, two summary lines and a grid of pen
 * cards. Intent extras supply the house and its units; picking a unit, the reload button or result
 * 149 builds a FarrowingPenMapReq and hands it to the presenter, which answers through
 * showFarrowingPenMapData. That callback fills the summary text and transposes the rows of pens
 * into the grid, caching both so onConfigurationChanged can rebuild the portrait or landscape
 * layout and refill it. Unit ids and display names share one order through mUnitMap, and
 * mSelectedUnitIndex indexes into that order.
 */
package com.brireno.smartpig.module.input.lanweiLocation.locationInfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.FarrowingPenMapReq;
import com.brireno.smartpig.entity.response.FarrowingPenMapResult;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 栏位详情页面
 * <p>根据屏幕方向加载横屏或竖屏布局</p>
 * <p>支持从外部传入楼栋数据和单元列表，内部加载栏位图数据</p>
 */
public class LocationInfoActivity extends AppBaseActivity<ILocationInfoPresenter> implements ILocationInfoView {

    private static final String TAG = "LocationInfoActivity";

    /** 栏位单元格容器 */
    GridView gvLocation;
    /** 标题 */
    TextView txtTitle;
    /** 切换屏幕方向按钮 */
    TextView tvHistory;
    /** 单元格选择 Spinner（显示楼号-单元号） */
    NiceSpinner spUnitName;
    /** 固定信息第一行 */
    TextView tvInfo1;
    /** 固定信息第二行 */
    TextView tvInfo2;

    private ArrayAdapter<String> mUnitNameAdapter;
    /**
     * Insertion order is the spinner order, so a spinner position maps back to a unit id by
     * indexing the key set. A repeated unit id keeps its first position but takes the later name,
     * leaving fewer entries than the intent lists.
     */
    private LinkedHashMap<String, String> mUnitMap = new LinkedHashMap<>(); // unitId → displayName
    /**
     * Backing list of the spinner adapter, filled from the mUnitMap values in the same order.
     */
    private ArrayList<String> mUnitDisplayNames = new ArrayList<>();
    /**
     * Spinner position of the current unit, -1 when none; refreshData reloads only while it is in
     * range.
     */
    private int mSelectedUnitIndex = -1;
    private PenCardAdapter mPenCardAdapter;
    /**
     * Kept as strings rather than read back from the views so applyInfoText can lay them out again
     * after the orientation changes.
     */
    private String mInfo1Text = "";
    private String mInfo2Text = "";

    @Override
    protected void initView() {
        // The layout, the title text and the info layout all follow the current orientation, which
        // is why onConfigurationChanged runs this again.
        boolean isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            setContentView(R.layout.activity_location_info_land);
        } else {
            setContentView(R.layout.activity_location_info);
        }
        ButterKnife.bind(this);

        // Starts empty, and a new adapter is made each time the layout is inflated, so cached pen
        // data has to be pushed into it again.
        mPenCardAdapter = new PenCardAdapter(this, null);
        gvLocation.setAdapter(mPenCardAdapter);

        // 标题和切换按钮文案
        if (isLandscape) {
            // The landscape title reads top to bottom, one character per line.
            String vertical = toVerticalText("栏位详情");
            txtTitle.setText(vertical);
            String switchText = toVerticalText("切换到竖屏");
            tvHistory.setText(switchText);
        } else {
            txtTitle.setText("栏位详情");
            tvHistory.setText("切换到横屏");
        }
        // Returns without binding while no unit names are loaded.
        bindUnitSpinner();
    }

    @Override
    protected ILocationInfoPresenter initPresenter() {
        return new LocationInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticalClickEvent_BU("栏位图", "电子栏位图页面进入");
        handleIntentData();
    }

    /**
     * 处理 intent 传入的数据：整栋 + 所有单元，默认选中目标单元，加载栏位数据
     */
    private void handleIntentData() {
        String unitId = getIntent().getStringExtra("unitId");
        String houseName = getIntent().getStringExtra("houseName"); // 楼号
        // Kept in a field because every later request, refreshes included, needs the house id.
        mHouseId = getIntent().getStringExtra("houseId");
        ArrayList<String> unitIds = getIntent().getStringArrayListExtra("unitIds");
        ArrayList<String> unitNames = getIntent().getStringArrayListExtra("unitNames");

        // Units are only set up when both lists exist and match in length; otherwise the spinner
        // stays unbound and nothing loads.
        if (unitIds != null && unitNames != null && unitIds.size() == unitNames.size()) {
            mUnitMap.clear();
            for (int i = 0; i < unitIds.size(); i++) {
                // Display text is the house name, a dash, then the unit name.
                String displayName = houseName + "-" + unitNames.get(i);
                mUnitMap.put(unitIds.get(i), displayName);
            }

            // 绑定 Spinner
            mUnitDisplayNames.clear();
            mUnitDisplayNames.addAll(mUnitMap.values());

            // 默认选中目标单元
            if (unitId != null) {
                // Becomes -1 when the target id is not among the passed units, so nothing is
                // preselected, yet the request below still goes out for that id.
                mSelectedUnitIndex = new ArrayList<>(mUnitMap.keySet()).indexOf(unitId);
            }

            bindUnitSpinner();

            // 加载栏位数据
            if (unitId != null) {
                loadPenMapData(unitId);
            }
        }
    }

    /**
     * 绑定单元选择 Spinner
     */
    private void bindUnitSpinner() {
        // With no names, no adapter is created and no listener is added.
        if (mUnitDisplayNames.isEmpty()) return;
        mUnitNameAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, mUnitDisplayNames);
        spUnitName.setAdapter(mUnitNameAdapter);

        // 设置初始选中项（intent 传入时使用）
        if (mSelectedUnitIndex >= 0) {
            spUnitName.setSelectedIndex(mSelectedUnitIndex);
        }

        spUnitName.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedUnitIndex = position;
                // Key set copied into a list so the clicked spinner position turns into the unit
                // id at that index.
                ArrayList<String> keys = new ArrayList<>(mUnitMap.keySet());
                if (position >= 0 && position < keys.size()) {
                    loadPenMapData(keys.get(position));
                }
            }
        });
    }

    /**
     * 加载栏位图数据
     */
    private void loadPenMapData(String unitId) {
        FarrowingPenMapReq request = new FarrowingPenMapReq();
        // Falls back to empty strings for a missing farm or house so those ids are never null;
        // unitId is passed through unchanged.
        request.setFarmId(IAppState.Factory.build().getFarmInfo() != null
                ? IAppState.Factory.build().getFarmInfo().getUid() : "");
        request.setHouseId(mHouseId != null ? mHouseId : "");
        request.setUnitId(unitId);
        getPresenter().loadFarrowingPenMapData(request);
    }

    private String mHouseId;

    // ==================== View callbacks ====================

    @Override
    public void showFarrowingPenMapData(FarrowingPenMapResult result) {
        // A failed load arrives here as null and shows placeholders; the early return leaves the
        // grid and its cache as they were.
        if (result == null || result.getUnitStock() == null) {
            mInfo1Text = "---";
            mInfo2Text = "---";
            applyInfoText();
            return;
        }

        // 填充固定信息
        FarrowingPenMapResult.UnitStockSummary stock = result.getUnitStock();
        // Built from the stock counts, e.g. 10 sows, 80 suckling and 5 weaned piglets give
        // 母猪10头,哺乳仔猪80头,断奶仔猪5头.
        mInfo1Text = "母猪" + stock.getSowCount() + "头,哺乳仔猪"
                + stock.getSucklingPigletCount() + "头,断奶仔猪"
                + stock.getSuckedPigletCount() + "头";
        mInfo2Text = "哺乳仔猪死亡" + stock.getPigletDeathCount()
                + "头,窝均活仔" + stock.getAvgAlivePigletPerLitter() + "头";

        applyInfoText();

        // 填充 GridView — 按纵向遍历转为一维列表
        List<FarrowingPenMapResult.PenRow> lines = result.getLines();
        // With no lines, the grid and the cache are emptied.
        if (lines != null && !lines.isEmpty()) {
            // 找出最大 pen 列数
            int maxPens = 0;
            // The widest row sets how many column passes the transposition needs.
            for (FarrowingPenMapResult.PenRow row : lines) {
                if (row.getPens() != null && row.getPens().size() > maxPens) {
                    maxPens = row.getPens().size();
                }
            }

            // 纵向遍历：每行填充同一 pen 列 index 的卡片（先按列遍历）
            List<FarrowingPenMapResult.PenInfo> verticalList = new ArrayList<>();
            // Read column by column so that, with one grid column per row, each source row appears
            // as a grid column. Rows of 3 and 2 pens give maxPens 3 and 2 grid columns, filled as
            // row0[0], row1[0], row0[1], row1[1], row0[2], null; the null pads the shorter row so
            // later cards stay aligned.
            for (int col = 0; col < maxPens; col++) {
                for (FarrowingPenMapResult.PenRow line : lines) {
                    List<FarrowingPenMapResult.PenInfo> pens = line.getPens();
                    if (pens != null && col < pens.size()) {
                        verticalList.add(pens.get(col));
                    } else {
                        verticalList.add(null);
                    }
                }
            }

            // GridView 列数为行数
            int spanCount = lines.size();
            if (spanCount > 0) {
                gvLocation.setNumColumns(spanCount);
            }
            // Cached so onConfigurationChanged can refill the freshly inflated adapter without a
            // new request.
            mCachedPenData = verticalList;
            mCachedNumColumns = spanCount;
            mPenCardAdapter.setData(verticalList);
        } else {
            mCachedPenData = new ArrayList<>();
            mCachedNumColumns = 0;
            mPenCardAdapter.setData(mCachedPenData);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // initView inflates a new layout with a new empty adapter and the layout's own column
        // count, so the info text, column count and pen list are reapplied here from the cache.
        super.onConfigurationChanged(newConfig);
        // 重新加载 UI（竖屏/横屏切换布局）
        initView();
        // 更新固定信息（根据新的屏幕方向）
        applyInfoText();
        // 重新填充数据（新 Adapter 需要重新赋值）
        if (mCachedPenData != null && mPenCardAdapter != null) {
            // Zero means the last result had no rows; the grid then keeps its default column
            // count.
            if (mCachedNumColumns > 0) {
                gvLocation.setNumColumns(mCachedNumColumns);
            }
            mPenCardAdapter.setData(mCachedPenData);
        }
    }

    /** 缓存最后一次栏位数据，用于重建布局后重新填充 */
    private List<FarrowingPenMapResult.PenInfo> mCachedPenData;
    private int mCachedNumColumns;

    // ==================== 点击事件 ====================

    public void onViewClicked(View view) {
        // Each id here is one of the three click targets wired in the view binding.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_reload:
                // 刷新：重新加载当前选中的单元栏位数据
                refreshData();
                break;
            case R.id.tv_history:
                // 切换屏幕方向：竖屏↔横屏
                toggleOrientation();
                break;
        }
    }

    /** 请求码 149 返回 RESULT_OK 时，刷新当前单元数据 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (resultCode == RESULT_OK && requestCode == 149) {
            refreshData();
        }
    }

    /**
     * 刷新数据：重新加载当前选中单元的栏位数据
     */
    private void refreshData() {
        // No-op while no unit is selected or the stored index lies outside the unit list.
        if (mSelectedUnitIndex >= 0) {
            ArrayList<String> keys = new ArrayList<>(mUnitMap.keySet());
            if (mSelectedUnitIndex < keys.size()) {
                loadPenMapData(keys.get(mSelectedUnitIndex));
            }
        }
    }

    /**
     * 切换屏幕方向（竖屏↔横屏）
     */
    private void toggleOrientation() {
        // Locks the activity to the orientation opposite the current one.
        boolean isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 根据屏幕方向动态应用固定信息文案
     * <p>竖屏：两行分开显示</p>
     * <p>横屏：合并为一行，用逗号分隔</p>
     */
    private void applyInfoText() {
        boolean isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            // In landscape both lines join as line one, a comma, then line two; the comma is left
            // off when line two is empty.
            String merged = mInfo1Text;
            if (mInfo2Text != null && !mInfo2Text.isEmpty()) {
                merged = merged + "," + mInfo2Text;
            }
            // The null checks let this run even when the info views are not bound.
            if (tvInfo1 != null) tvInfo1.setText(merged);
            if (tvInfo2 != null) tvInfo2.setVisibility(View.GONE);
        } else {
            if (tvInfo1 != null) tvInfo1.setText(mInfo1Text);
            if (tvInfo2 != null) {
                tvInfo2.setText(mInfo2Text);
                tvInfo2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 将文字转换为竖排显示（每个字后加 \n）
     */
    private String toVerticalText(String text) {
        // 栏位详情 becomes four lines joined by three line breaks, with no break after the last
        // character.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.charAt(i));
            if (i < text.length() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
