/*
 * Screen for recording one pending immunization. It takes a PigReadyImmuneItem from the intent
 * extra "immuneInfo", shows its herd count, dosage and batch, and lets the user add one
 * ImmuneItemFragment per drug into the fl_immune container. The fragments are tracked in
 * fragmentMap in insertion order. When the commit button is pressed, addImmunes reads them back
 * and builds an ImmuneRecodeReq for the presenter. Picking a date in the TimeDialog reloads the
 * pending item for that date, and setImmuneInfo replaces or zeroes the held item and redraws the
 * labels through initData. Fragments call back through OnFragmentInteractionListener for the house
 * id, material type and map.
 */
package com.brireno.smartpig.module.input.newImmune.baseImmune;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmuneRecodeItem;
import com.brireno.smartpig.entity.PigReadyImmuneItem;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.UnitInfo;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.module.input.newImmune.immuneItemFragment.ImmuneItemFragment;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class NewBaseImmuneActivity extends AppBaseActivity<INewBaseImmunePresenter> implements INewBaseImmuneView, ImmuneItemFragment.OnFragmentInteractionListener {
    private static final String TAG = "NewBaseImmuneActivity";

    @BindView(R.id.tv_immune)
    TextView tvImmune;//疾病
    @BindView(R.id.tv_immuneType)
    TextView tvImmuneType;//免疫类型
    @BindView(R.id.tv_pigCount)
    TextView tvPigCount;//待免疫数量
    @BindView(R.id.tv_usageMode)
    TextView tvUsageMode;//使用方式
    @BindView(R.id.tv_baseUnit)
    TextView tvBaseUnit;//标准单位
    @BindView(R.id.tv_baseQuantity)
    TextView tvBaseQuantity;//标准使用剂量
    @BindView(R.id.tv_immuneDate)
    TextView tvImmuneDate;
    @BindView(R.id.fl_immune)
    LinearLayout flImmune;
    @BindView(R.id.tv_batch)
    TextView tvBatch;

    /**
     * Read once in the constructor from the shared app state; its uid is sent as the farm id in
     * both the query and the saved record.
     */
    private FarmInfo farmInfo;
    /**
     * The pending item being recorded. It is null when the intent carried no extra; then the
     * labels keep their layout text and commit does nothing. setImmuneInfo may swap it for a
     * fresher copy.
     */
    private PigReadyImmuneItem immuneItem;
    private TimeDialog timeDialog;
    /**
     * Both values are copied from immuneItem in initData and handed to the drug fragments through
     * getPigHouseId and getMaterialType.
     */
    private String pigHouseId;//猪舍id
    private String materialType;//物料类型

    //fragment的管理器
    private FragmentManager fm = null;
    /**
     * Keyed by each fragment's hashCode so removeFragment can find the entry again. LinkedHashMap
     * keeps the order in which drugs were added, and addImmunes sends them in that order.
     */
    private LinkedHashMap<Integer, ImmuneItemFragment> fragmentMap = null;
    /**
     * Counted separately from fragmentMap.size(). Add, remove and removeAll change both together,
     * and removeFragment relies on this count to keep at least one drug row.
     */
    private int fragmentCount = 0;

    /**
     * Runs before onCreate, so the app state must already hold the farm when this screen starts;
     * later calls to farmInfo.getUid() depend on it.
     */
    public NewBaseImmuneActivity() {
        farmInfo = IAppState.Factory.build().getFarmInfo();
    }

    @Override
    protected INewBaseImmunePresenter initPresenter() {
        return new NewBaseImmunePresenter();
    }

    /**
     * Sets the layout and creates the fragment bookkeeping before adding the first drug row, so
     * the screen opens with one row.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_alter_immune);
        fm = getSupportFragmentManager();
        fragmentMap = new LinkedHashMap<>();
        addNewFragment();
    }

    /**
     * 添加新的实例
     */
    private void addNewFragment() {
        ImmuneItemFragment itemFragment = new ImmuneItemFragment();
        // The map is updated at once even though the transaction commits asynchronously, so
        // addImmunes already sees the new fragment before it is drawn.
        fragmentMap.put(itemFragment.hashCode(), itemFragment);
        FragmentTransaction transaction = fm.beginTransaction();
        //使用commit提交异步任务
        transaction.add(R.id.fl_immune, itemFragment);
        transaction.commit();
        fragmentCount++;
    }

    /**
     * 删除实例
     *
     * @param f 要删除的实例
     */
    public void removeFragment(ImmuneItemFragment f) {
        // The last remaining row is never removed; the user gets a message instead.
        if (fragmentCount > 1) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(f);
            transaction.commit();
            fragmentMap.remove(f.hashCode());
            fragmentCount--;
        } else {
            showMsg("至少填写一种药品使用情况...");
        }
    }

    /**
     * 删除所有实例
     */
    public void removeAllFragment() {
        // Removes every row in one transaction and resets the count to zero, leaving no row until
        // addNewFragment runs again.
        FragmentTransaction transaction = fm.beginTransaction();
        for (ImmuneItemFragment fragment : fragmentMap.values()) {
            transaction.remove(fragment);
        }
        transaction.commit();
        fragmentMap.clear();
        fragmentCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvImmuneDate can be used here because super.onCreate has already laid out and bound the
        // views; the label starts at today's date.
        setShowKeyboard(false);
        immuneItem = getIntent().getParcelableExtra("immuneInfo");
        tvImmuneDate.setText(Tools.getDateString1(new Date()));
        initData();//加载数据
        //年月日控件
        timeDialog = new TimeDialog(NewBaseImmuneActivity.this, tvImmuneDate, 0, null);
        timeDialog.setTitle("选择免疫日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                //查询按钮
                String immuneDate = tvImmuneDate.getText().toString();
                if (!TextUtils.isEmpty(immuneDate)) {
                    // Rewrites dash-separated text as slash-separated, so parts a-b-c become
                    // a/b/c; text that does not split into exactly three parts is left unchanged.
                    String[] strings = immuneDate.split("-");
                    if (strings.length == 3) {
                        String str = "";
                        for (int i = 0; i < strings.length; i++) {
                            str += strings[i] + "/";
                        }
                        tvImmuneDate.setText(str.substring(0, str.length() - 1));
                    }
                }
                // Reloads the pending item for the shown date; the answer arrives later in
                // setImmuneInfo.
                loadImmuneInfo();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                //免疫日期dialog
                //日期格式化为yyyy-MM-dd后转成yyyy/MM/dd显示
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting in CommonData.sTimeZones rather than the device zone fixes which
                // calendar day the picked Date shows as.
                sdf.setTimeZone(CommonData.sTimeZones);
                String time = sdf.format(date);
                if (!TextUtils.isEmpty(time)) {
                    String[] strings = time.split("-");
                    if (strings.length == 3) {
                        String str = "";
                        for (int i = 0; i < strings.length; i++) {
                            str += strings[i] + "/";
                        }
                        tvImmuneDate.setText(str.substring(0, str.length() - 1));
                    }
                }
            }
        });
    }

    /**
     * 加载页面数据
     */
    private void initData() {
        // Called again by setImmuneInfo after immuneItem is replaced or zeroed, so every label is
        // rewritten from the current item each time.
        if (immuneItem != null) {
            tvPigCount.setText(immuneItem.getPigHerds() + "");
            if (TextUtils.isEmpty(immuneItem.getUseTypeName())) {
                tvUsageMode.setText("无");
            } else {
                tvUsageMode.setText(immuneItem.getUseTypeName() + "");
            }
            tvBaseQuantity.setText(NumberUnits.toDecimalFormat3(immuneItem.getQuantity()) + "");
            // A unit name that is the literal text "null" is treated as missing, so the label then
            // shows no unit in parentheses.
            if (!TextUtils.isEmpty(immuneItem.getUnitName()) && !immuneItem.getUnitName().equals("null")) {
                tvBaseUnit.setText("标准使用剂量(" + immuneItem.getUnitName() + ")");
            } else {
                tvBaseUnit.setText("标准使用剂量");
            }
            tvImmuneType.setText(immuneItem.getImmuneTypeName() + "");
            tvImmune.setText(immuneItem.getIllness() + "");
            pigHouseId = immuneItem.getHouseId();
            materialType = immuneItem.getMaterialType();
            // The batch line is hidden entirely when the item has no batch code.
            if (TextUtils.isEmpty(immuneItem.getBatchCode())) {
                tvBatch.setVisibility(View.GONE);
            } else {
                tvBatch.setVisibility(View.VISIBLE);
                tvBatch.setText("批次号:" + immuneItem.getBatchCode());
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view 被点击的控件
     */
    @OnClick({R.id.img_back, R.id.tv_addImmune, R.id.tv_immuneDate, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                closed();
                break;
            case R.id.tv_addImmune:
                //添加药品
                addNewFragment();
                break;
            case R.id.tv_immuneDate:
                //选择日期
                timeDialog.showTimeDialog(null);
                break;
            case R.id.btn_commit:
                //保存
                if (checkSubmit()) {
                    if (immuneItem != null) {
                        // After setImmuneInfo zeroes the count for an empty or failed load, this
                        // check blocks submission.
                        if (immuneItem.getPigHerds() > 0) {//可免疫数量
                            ImmuneRecodeReq immuneRecodeReq = new ImmuneRecodeReq();
                            List<ImmuneRecodeItem> recodeItems = addImmunes();
                            if (recodeItems != null && recodeItems.size() > 0) {
                                immuneRecodeReq.setImmuneRecodeItems(recodeItems);
                                getPresenter().saveImmuneData(immuneRecodeReq);
                            } else {
                                showMsg("待免疫列表为空,不能提交.");
                            }
                        } else {
                            showMsg("没有符合条件的猪只需要免疫.");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 添加数据
     *
     * @return 免疫记录列表,没有有效药品时为null
     */
    private List<ImmuneRecodeItem> addImmunes() {
        // Every drug row goes into one ImmuneRecodeItem, so the returned list holds exactly one
        // item, or the method returns null.
        List<ImmuneRecodeItem> itemList = new ArrayList<>();
        ImmuneRecodeItem recodeItem = new ImmuneRecodeItem();//免疫项
        recodeItem.setMaterialInfos(new ArrayList<>());
        for (ImmuneItemFragment fragment : fragmentMap.values()) {
            //只提交已选药品且数量大于0的项
            if (!TextUtils.isEmpty(fragment.getMaterialInfoReq().getMaterielId())
                    && fragment.getMaterialInfoReq().getRealQuantity() > 0) {
                // Each kept row is stamped with the item's standard dosage before it is added.
                fragment.getMaterialInfoReq().setBaseQuantity(immuneItem.getQuantity());
                recodeItem.getMaterialInfos().add(fragment.getMaterialInfoReq());
            }
        }
        // Returning null here makes the commit handler show its empty-list message.
        if (recodeItem.getMaterialInfos().size() == 0) {
            return null;
        }
        recodeItem.setFarmId(farmInfo.getUid());
        recodeItem.setBatchId(immuneItem.getBatchId());
        recodeItem.setBatchCode(immuneItem.getBatchCode());
        recodeItem.setPigType(immuneItem.getPigType());
        recodeItem.setBirthDate(immuneItem.getBirthDate());
        recodeItem.setCurrentHerds(immuneItem.getPigHerds());
        recodeItem.setHouseId(pigHouseId);
        recodeItem.setIllness(immuneItem.getIllness());
        recodeItem.setIllnessId(immuneItem.getIllnessId());
        // The shown slash-separated date is turned back into dash-separated form for the request.
        recodeItem.setImmuneDate(tvImmuneDate.getText().toString().trim().replace("/", "-"));
        recodeItem.setPlanDate(immuneItem.getPlanImmuneDate());
        recodeItem.setImmunePlanDetailId(immuneItem.getImmnueDetailId());
        recodeItem.setImmuneType(immuneItem.getImmuneType());
        recodeItem.setImmuneUseType(immuneItem.getUseType());
        // Fixed values sent with every record, whatever item is selected.
        recodeItem.setPigBigType("1");
        recodeItem.setMspPigType("pig");
        recodeItem.setUseType("2");
        recodeItem.setRedisPigsKey(immuneItem.getRedisPigsKey());
        // Unit ids are joined with commas and the trailing comma is cut, so units A and B give
        // "A,B"; with no units, unitId stays unset.
        if (immuneItem.getUnitInfos() != null && immuneItem.getUnitInfos().size() > 0) {
            String unitIds = "";
            for (UnitInfo unitInfo : immuneItem.getUnitInfos()) {
                unitIds += unitInfo.getUnitId() + ",";
            }
            unitIds = unitIds.substring(0, unitIds.length() - 1);
            recodeItem.setUnitId(unitIds);
        }
        itemList.add(recodeItem);
        return itemList;
    }

    @Override
    public void onDeleteFragment(ImmuneItemFragment fragment) {
        removeFragment(fragment);
    }

    @Override
    public LinkedHashMap<Integer, ImmuneItemFragment> getFragmentMap() {
        return fragmentMap;
    }

    @Override
    public String getPigHouseId() {
        return pigHouseId;
    }

    @Override
    public String getMaterialType() {
        return materialType;
    }

    @Override
    public void saveImmuneSuccess(String message) {
        showMsg(message);
        //刷新界面
        setUpdate(true);
        closed();
    }

    @Override
    public void setImmuneInfo(ReadyNewImmuneResult viewData) {
        // Without an initial item there is nothing to match against, so the result is ignored.
        if (this.immuneItem == null) {
            return;
        }
        if (viewData != null && viewData.getPigReadyImmuneItems() != null && viewData.getPigReadyImmuneItems().size() > 0) {
            // Replaces the held item with a result matching on plan detail id, house id and immune
            // type. The loop does not stop at a match, so the last match wins; with no match the
            // old item stays.
            for (PigReadyImmuneItem immuneItem : viewData.getPigReadyImmuneItems()) {
                if (immuneItem.getImmnueDetailId().equals(this.immuneItem.getImmnueDetailId()) &&
                        immuneItem.getHouseId().equals(this.immuneItem.getHouseId()) &&
                        immuneItem.getImmuneType().equals(this.immuneItem.getImmuneType())) {
                    this.immuneItem = immuneItem;
                }
            }
        } else {
            // A null or empty result, which the presenter also sends on load errors, zeroes the
            // count and clears dosage and use type. Commit then refuses with the no-pigs message.
            // Here immuneItem is the field, because the loop variable is out of scope.
            immuneItem.setPigHerds(0);
            immuneItem.setUseTypeName("");
            immuneItem.setUseType("");
            immuneItem.setQuantity(0.0);
            immuneItem.setUnit("");
            immuneItem.setUnitName("");
        }
        // Redraws the labels from whichever item is now held.
        initData();
    }

    @Override
    public void onBackPressed() {
        // closed() runs after the default back handling.
        super.onBackPressed();
        closed();
    }

    /**
     * Builds a query keyed on the current item's batch, house, plan detail and immune type, for
     * the date shown in tvImmuneDate. It asks for page 1 with up to 1000 rows, and setImmuneInfo
     * searches only the rows this page returns.
     */
    private void loadImmuneInfo() {
        ImmuneQryReq immuneQryReq = new ImmuneQryReq();
        immuneQryReq.setFarmId(farmInfo.getUid());
        if (immuneItem != null) {
            immuneQryReq.setBatchId(immuneItem.getBatchId());
            immuneQryReq.setHouseId(immuneItem.getHouseId());
            immuneQryReq.setImmnueDetailId(immuneItem.getImmnueDetailId());
            immuneQryReq.setImmuneType(immuneItem.getImmuneType());
        }
        String immuneDate = tvImmuneDate.getText().toString();
        // The shown slash-separated text is parsed by DoDate.getStringToDate1 before it is sent.
        immuneQryReq.setImmnueDate(DoDate.getStringToDate1(immuneDate));
        immuneQryReq.setPigBigType("1");
        immuneQryReq.setPage(1);
        immuneQryReq.setPageSize(1000);
        getPresenter().loadImmuneInfo(immuneQryReq);
    }

}
