/*
 * Shows and submits the registration of selected breeding piglets from one litter. onCreate reads
 * the litter, head counts, starting number and breed codes from the launching Intent and checks
 * that the farm code has five characters. It then builds two list adapters, one for sows and one
 * for boars, and asks the presenter for the week code of the litter's birth date. When
 * setWeekCycles receives that code, bindData fills both lists with pre-numbered ear tags. Edits in
 * either list call checkEnabled to switch the submit button, and submit runs
 * getPigletRegisterReq's checks before the presenter saves, after which savePigletRlt closes the
 * screen.
 */
package com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletParentInfo;
import com.brireno.smartpig.entity.PigletRegisterAnimalItem;
import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy.QueryBreedingHistroyActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class NewBreedingDetailActivity extends AppBaseActivity<INewBreedingDetailPresenter>
    implements INewBreedingDetailView {
  private static final String TAG = "NewBreedingDetailActivity";
  @BindView(R.id.txt_title) TextView mTxtTitle;
  @BindView(R.id.tv_num1) TextView mTvNum1;
  @BindView(R.id.lv_data1) ListView mLvData1;
  @BindView(R.id.tv_num2) TextView mTvNum2;
  @BindView(R.id.lv_data2) ListView mLvData2;
  @BindView(R.id.tv_submit) TextView mTvSubmit;
  /**
   * At most the first two characters of the breed code joined to the strain code; it is prefixed
   * to each full ear tag to form the pig number.
   */
  private String shortCode;
  //当前选择的猪场信息
  private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
  //当前公司信息
  private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
  /**
   * Five-character farm code that starts every generated ear tag; read once when the activity is
   * constructed, and null when no farm is set.
   */
  private String breedingStaCode = farmInfo == null ? null : farmInfo.getNewFarmCode();
  private PigletAdapter mPigletAdapterMu;
  private PigletAdapter mPigletAdapterGong;
  /**
   * Backing lists for the two adapters; only bindData fills them, and getPigletRegisterReq sends
   * them as they are.
   */
  private ArrayList<PigletRegisterAnimalItem> mPigletItemsMu = new ArrayList<>();
  private ArrayList<PigletRegisterAnimalItem> mPigletItemsGong = new ArrayList<>();
  //传递过来的登记日期
  private String registerDate = "";
  /**
   * Copied unchanged onto every generated item.
   */
  private String generation = "";
  //耳牌号所属周次
  private String shortWeek = "";
  //耳牌号周次后追加的批次
  private String editBatch = "";
  //当前页面对应的窝的信息
  private PigletParentInfo currPigletParentInfo = null;
  //选育母猪总数 (头)
  private int muNum = 0;
  //选育公猪总数 (头)
  private int gongNum = 0;
  //本次登记的起始编号
  private int sNum = 0;
  private String pigletBreed;
  private String pigletStrain;
  private String boarGenerateName;
  private String sowGenerateName;
  private String pigletBreedCode;
  private String pigletStrainCode;
  //耳牌号序号位数
  private int codeLength = 4;

  @Override protected void initView() {
    setContentView(R.layout.activity_new_breeding_detail);
    mTxtTitle.setText("选育猪登记");
  }

  @Override protected INewBreedingDetailPresenter initPresenter() {
    return new NewBreedingDetailPresenter();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setShowKeyboard(false);
    // Every value the screen needs comes from the Intent; a missing extra leaves a count at 0 and
    // a string null.
    if (getIntent() != null) {
      this.registerDate = getIntent().getStringExtra("registerDate");
      this.muNum = getIntent().getIntExtra("muNum", 0);
      this.gongNum = getIntent().getIntExtra("gongNum", 0);
      this.sNum = getIntent().getIntExtra("sNum", 0);
      this.generation = getIntent().getStringExtra("generation");
      this.pigletBreed = getIntent().getStringExtra("pigletBreed");
      this.pigletStrain = getIntent().getStringExtra("pigletStrain");
      this.pigletBreedCode = getIntent().getStringExtra("pigletBreedCode");
      this.pigletStrainCode = getIntent().getStringExtra("pigletStrainCode");
      this.currPigletParentInfo = getIntent().getParcelableExtra("currPigletParentInfo");
      this.editBatch = getIntent().getStringExtra("editBatch");
      this.boarGenerateName = getIntent().getStringExtra("boarGenerateName");
      this.sowGenerateName = getIntent().getStringExtra("sowGenerateName");
      // Uses whichever codes exist: breed "AB" with strain "CD" gives "ABCD", which is cut to "AB"
      // below; strain "C" alone stays "C"; with no breed code the strain code is taken as is, even
      // if it is empty.
      if (TextUtils.isEmpty(pigletBreedCode)) {
        shortCode = pigletStrainCode;
      } else if (TextUtils.isEmpty(pigletStrainCode)) {
        shortCode = pigletBreedCode;
      } else {
        shortCode = pigletBreedCode + pigletStrainCode;
      }
      if (!TextUtils.isEmpty(shortCode) && shortCode.length() > 2) {
        shortCode = shortCode.substring(0, 2);
      }
      mTvNum1.setText("选育母猪" + muNum + "头");
      mTvNum2.setText("选育公猪" + gongNum + "头");
      // Without a five-character farm code no tag can be built, so only the alert is shown.
      // Neither the adapters nor the week request are set up, and the lists stay empty.
      if (TextUtils.isEmpty(breedingStaCode) || breedingStaCode.length() != 5) {
        AlertMsg msg = new AlertMsg();
        msg.setTitle("系统提示");
        msg.setContent("生成失败!用于生成个体号的猪场代码为5位字符串,请在web端添加后重新登录app操作.");
        msg.setCancel("");
        msg.setOk("确认");
        showAlertMsg(msg);
      } else {
        initData();
        getWeekCycles();
      }
    }
  }

  /**
   * Both adapters get the same shortCode and call checkEnabled after an item click, so the submit
   * button follows what is filled in. The boolean is true for the sow list and false for the boar
   * list.
   */
  private void initData() {
    //选育母猪
    mPigletAdapterMu = new PigletAdapter(this, mPigletItemsMu, true);
    mPigletAdapterMu.setShortCode(shortCode);
    mPigletAdapterMu.setClickCallBack(new PigletAdapter.clickCallBack() {
      @Override public void itemClick() {
        checkEnabled();
      }
    });
    mLvData1.setAdapter(mPigletAdapterMu);
    //选育公猪
    mPigletAdapterGong = new PigletAdapter(this, mPigletItemsGong, false);
    mPigletAdapterGong.setShortCode(shortCode);
    mPigletAdapterGong.setClickCallBack(new PigletAdapter.clickCallBack() {
      @Override public void itemClick() {
        checkEnabled();
      }
    });
    mLvData2.setAdapter(mPigletAdapterGong);
  }

  /**
   * Asks for the farm's week code at the litter's birth date; the answer comes back through
   * setWeekCycles. The farm id or date stays unset on the request when its source is null.
   */
  private void getWeekCycles() {
    GetWeekCyclesReq req = new GetWeekCyclesReq();
    if (farmInfo != null) {
      req.setFarmId(farmInfo.getUid());
    }
    if (currPigletParentInfo != null) {
      req.setSearchDate(DoDate.getFormatDateNYR(currPigletParentInfo.getBirthDate()));
    }

    getPresenter().getWeekCycles(req);
  }

  /**
   * Keeps the first two characters of the returned week and appends editBatch, so week "23…" with
   * editBatch "01" gives "2301". An empty answer only shows an alert, and shortWeek stays empty so
   * submit is refused later.
   */
  @Override public void setWeekCycles(String week) {
    if (!TextUtils.isEmpty(week)) {
      shortWeek = week.substring(0, 2) + editBatch;
      bindData(shortWeek);
    } else {
      AlertMsg msg = new AlertMsg();
      msg.setTitle("系统提示");
      msg.setContent("从服务器获取仔猪耳牌号周次失败,请联系管理员.");
      msg.setCancel("");
      msg.setOk("确定");
      showAlertMsg(msg);
    }
  }

  /**
   * Creates muNum sow items, then gongNum boar items, with running numbers that continue from sNum
   * so the two lists never share one. With sNum 5, muNum 3 and gongNum 2, the sows get 5, 6, 7 and
   * the boars 8, 9. Every item gets the same weight, from the litter weight and piglet count
   * passed to NumberUnits.div with scale 2.
   */
  private void bindData(String shortWeek) {
    //仔猪重量
    double weight = NumberUnits.div(currPigletParentInfo.getLittleWeight(),
        currPigletParentInfo.getPigletCount(), 2);

    //选育母猪的信息
    for (int i = 0; i < muNum; i++) {
      PigletRegisterAnimalItem pigletAnimalItem = new PigletRegisterAnimalItem();
      // The shown tag drops the two week characters and keeps editBatch plus the running number.
      // The full tag is farm code + shortWeek + running number, and the pig number adds shortCode
      // in front of it.
      pigletAnimalItem.setEarnockShow(
          shortWeek.substring(2) + NumberUnits.formatNumberAuto(sNum + i, codeLength));
      pigletAnimalItem.setEarnock(breedingStaCode + shortWeek + NumberUnits.formatNumberAuto(sNum + i, codeLength));
      pigletAnimalItem.setPigNo(shortCode + pigletAnimalItem.getEarnock());
      // This list takes the sex key of the first CommonData.pigSex entry; the boar list takes the
      // second.
      pigletAnimalItem.setSex(CommonData.pigSex.get(0).getKey());
      pigletAnimalItem.setWeight(weight);
      pigletAnimalItem.setBreedType(pigletBreed);
      pigletAnimalItem.setStrainType(pigletStrain);
      pigletAnimalItem.setGeneration(generation);
      mPigletItemsMu.add(pigletAnimalItem);
    }
    mPigletAdapterMu.notifyDataSetChanged();
    Tools.setListViewHeight(mContext, mLvData1);
    //选育公猪
    for (int i = 0; i < gongNum; i++) {
      PigletRegisterAnimalItem pigletAnimalItem = new PigletRegisterAnimalItem();
      pigletAnimalItem.setEarnockShow(
          shortWeek.substring(2) + NumberUnits.formatNumberAuto(sNum + muNum + i, codeLength));
      pigletAnimalItem.setEarnock(breedingStaCode + shortWeek + NumberUnits.formatNumberAuto(sNum + muNum + i, codeLength));
      pigletAnimalItem.setPigNo(shortCode + pigletAnimalItem.getEarnock());
      pigletAnimalItem.setSex(CommonData.pigSex.get(1).getKey());
      pigletAnimalItem.setWeight(weight);
      pigletAnimalItem.setBreedType(pigletBreed);
      pigletAnimalItem.setStrainType(pigletStrain);
      pigletAnimalItem.setGeneration(generation);
      mPigletItemsGong.add(pigletAnimalItem);
    }
    mPigletAdapterGong.notifyDataSetChanged();
    Tools.setListViewHeight(mContext, mLvData2);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({ R.id.img_back, R.id.tv_history, R.id.tv_submit }) public void onViewClick(View view) {
    switch (view.getId()) {
      //返回
      case R.id.img_back:
        closed();
        break;
      //选育查询
      case R.id.tv_history:
        startActivity(new Intent(this, QueryBreedingHistroyActivity.class));
        break;
      //提交
      case R.id.tv_submit:
        if (!checkSubmit()) {// 必输项判断
          return;
        }
        //构造数据
        PigletRegisterReq req = getPigletRegisterReq();
        //提交
        if (req != null) {
          getPresenter().savePiglet(req);
        }
        break;
    }
  }

  /**
   * 方法描述：构造提交数据信息
   */
  private PigletRegisterReq getPigletRegisterReq() {
    // Checks run in a fixed order, and the first failure shows its message and returns null. The
    // order is litter, breed/strain, farm and week, then each sow item, then each boar item, then
    // duplicates across the two lists.
    if (currPigletParentInfo == null) {
      showMsg("请输入正确的母猪耳牌号.");
      return null;
    }
    if (TextUtils.isEmpty(pigletBreed) && TextUtils.isEmpty(pigletStrain)) {
      showMsg("仔猪的品种/品系查询失败,请检查配置信息或者联系管理员.");
      return null;
    }
    //选择的猪场
    if (farmInfo == null) {
      showMsg("没有获取到猪场信息,请切换猪场或者重新登录.");
      return null;
    }
    if (TextUtils.isEmpty(shortWeek)) {
      showMsg("从服务器获取仔猪耳牌号周次失败,请联系管理员.");
      return null;
    }
    //选育母猪的信息
    List<String> muEarnocks = new ArrayList<>();
    // Sows need a tag, a positive weight and both nipple counts nonzero. A passing tag is added
    // only once, so a collection shorter than the list means some tag repeats.
    for (PigletRegisterAnimalItem animalItem : mPigletAdapterMu.getData()) {
      //判断耳牌号重量等问题
      if (animalItem.getEarnock().isEmpty()
          || animalItem.getWeight() <= 0
          || animalItem.getBthLnippler() == 0
          || animalItem.getBthRnippler() == 0) {
        showMsg("请将选育母猪具体信息填写完整.");
        return null;
      } else {
        // A tag must contain the current shortWeek, so a tag edited to another week is rejected.
        if (!animalItem.getEarnock().contains(shortWeek)) {
          showMsg("选育母猪耳牌号 " + animalItem.getEarnock() + " 格式错误,请检查耳牌号是否符合生成规则.");
          return null;
        }
        if (animalItem.getEarnock().length() != 13) {
          showMsg("选育母猪耳牌号 " + animalItem.getEarnock() + " 长度不是13位,请检查耳牌号是否符合生成规则.");
          return null;
        }
        if (!muEarnocks.contains(animalItem.getEarnock())) {
          muEarnocks.add(animalItem.getEarnock());
        }
      }
    }
    if (muEarnocks.size() != mPigletAdapterMu.getData().size()) {
      showMsg("选育母猪耳牌号不能重复.");
      return null;
    }
    //选育公猪的信息
    List<String> gongEarnocks = new ArrayList<>();
    for (PigletRegisterAnimalItem animalItem : mPigletAdapterGong.getData()) {
      //判断耳牌号重量等问题
      if (animalItem.getEarnock().isEmpty() || animalItem.getWeight() <= 0) {
        showMsg("请将选育公猪具体信息填写完整.");
        return null;
      } else {
        if (!animalItem.getEarnock().contains(shortWeek)) {
          showMsg("选育公猪耳牌号 " + animalItem.getEarnock() + " 格式错误,请检查耳牌号是否符合生成规则.");
          return null;
        }
        if (animalItem.getEarnock().length() != 13) {
          showMsg("选育公猪耳牌号 " + animalItem.getEarnock() + " 长度不是13位,请检查耳牌号是否符合生成规则.");
          return null;
        }
        if (!gongEarnocks.contains(animalItem.getEarnock())) {
          gongEarnocks.add(animalItem.getEarnock());
        }
      }
    }
    if (gongEarnocks.size() != mPigletAdapterGong.getData().size()) {
      showMsg("选育公猪耳牌号不能重复.");
      return null;
    }
    //选育公猪和母猪耳牌号是否重复
    boolean isCan = true;
    // The break leaves only the inner loop, but once any match is found the flag stays false.
    for (PigletRegisterAnimalItem animalItemMu : mPigletAdapterMu.getData()) {
      for (PigletRegisterAnimalItem animalItemGong : mPigletAdapterGong.getData()) {
        if (animalItemMu.getEarnock().equals(animalItemGong.getEarnock())) {
          isCan = false;
          break;
        }
      }
    }
    if (!isCan) {
      showMsg("选育母猪和选育公猪耳牌号不能重复.");
      return null;
    }
    //构造请求参数
    PigletRegisterReq req = new PigletRegisterReq();
    req.setBatchId(currPigletParentInfo.getBatchId());
    req.setBirthDate(currPigletParentInfo.getBirthDate());
    req.setBoarAnimalId(currPigletParentInfo.getBoarAnimalId());
    // The quantities sent are the Intent counts gongNum and muNum, not the list sizes.
    req.setBoarQuantity(gongNum);
    req.setFarrID(currPigletParentInfo.getFarrId());
    req.setLitterId(currPigletParentInfo.getLitterId());
    req.setPar(currPigletParentInfo.getPar());
    req.setSowAnimalId(currPigletParentInfo.getSowAnimalId());
    req.setSowQuantity(muNum);
    req.setRegisterDate(registerDate);
    ArrayList<PigletRegisterAnimalItem> pigletRegisterAnimalItems = new ArrayList<>();
    // Items are sent with sows first, then boars.
    pigletRegisterAnimalItems.addAll(mPigletItemsMu);
    pigletRegisterAnimalItems.addAll(mPigletItemsGong);
    req.setPigletRegisterAnimalItems(pigletRegisterAnimalItems);
    req.setUid("");
    req.setHouseId(currPigletParentInfo.getSowHouseId());
    req.setUnitId(currPigletParentInfo.getSowUnitId());
    req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
    req.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
    req.setBoarGenerateName(boarGenerateName);
    req.setSowGenerateName(sowGenerateName);
    return req;
  }

  /**
   * Called by the presenter after a successful save: shows the result, flags that data must be
   * refreshed, then closes the screen.
   */
  @Override public void savePigletRlt(String result) {
    showMsg(result);
    setUpdate(true);// 通知需要刷新数据
    closed();
  }

  /**
   * 检测是否可以点击提交
   * 必输项：选育母猪耳牌号、重量、乳头数未填写，选育公猪耳牌号、重量未填写
   */
  private void checkEnabled() {
    // Uses the same completeness rules as getPigletRegisterReq but skips the format and duplicate
    // checks. Any incomplete item in either list disables submit, while two empty lists leave it
    // enabled.
    boolean flg = true;
    for (PigletRegisterAnimalItem animalItem : mPigletAdapterMu.getData()) {
      if (animalItem.getEarnock().isEmpty()
          || animalItem.getWeight() <= 0
          || animalItem.getBthLnippler() == 0
          || animalItem.getBthRnippler() == 0) {
        flg = false;
        break;
      }
    }
    for (PigletRegisterAnimalItem animalItem : mPigletAdapterGong.getData()) {
      if (animalItem.getEarnock().isEmpty() || animalItem.getWeight() <= 0) {
        flg = false;
        break;
      }
    }
    if (flg) {
      mTvSubmit.setEnabled(true);
    } else {
      mTvSubmit.setEnabled(false);
    }
  }
}
