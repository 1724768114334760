/*
 * Shows the read-only detail of one submitted record, identified by an outPlanId taken from the
 * launching intent. The id goes to the presenter as a GetSubmittedDetailsReq. The presenter's
 * success callback passes the response to setDetailData, which stores it and renders the first
 * tab. Two tabs switch between the on-site check list and the meeting list. Each switch clears the
 * shared doCheckBeans list and rebuilds it from the stored response: image items are grouped by
 * their upload sub-category under fixed header rows, and review-step and delay-reason rows are
 * added when those fields are present.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.buyPig.adapter.DoCheckAdapter;
import com.brireno.smartpig.module.input.buyPig.bean.DoCheckBean;
import com.brireno.smartpig.module.input.buyPig.bean.TabEntity;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;

import java.util.ArrayList;
import java.util.List;

public class BuyPigRecordDetailActivity extends AppBaseActivity<IBuyPigRecordDetailActivityPresenter>
    implements IBuyPigRecordDetailActivityView {
  ImageView img_back;
  TextView title;
  CommonTabLayout tab_layout;
  RecyclerView rv_content;
  TextView tv_tittle_record;

  String outPlanId;

  /**
   * This is the launch entry point. It stores outPlanId under the same extra key that initView
   * reads back, so any other way of starting the screen leaves the id empty.
   */
  public static void startBuyPigRecordDetailActivity(Activity activity, String outPlanId) {
    Intent it = new Intent(activity, BuyPigRecordDetailActivity.class);
    it.putExtra("intent_extra_string", outPlanId);
    activity.startActivity(it);
  }

  DoCheckAdapter doCheckAdapter;
  /**
   * The list handed to DoCheckAdapter. Every rebuild clears and refills it in place and then calls
   * notifyDataSetChanged, so the list object is never replaced.
   */
  List<DoCheckBean> doCheckBeans = new ArrayList<>();

  @Override
  protected void initView() {
    setContentView(R.layout.activity_buypig_record_detail);
    outPlanId = getIntent().getStringExtra("intent_extra_string");
    // A missing or empty id finishes the screen.
    if (TextUtils.isEmpty(outPlanId)) {
      finish();
    }
    initAfterSetContent();
    initRecylerView();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sends outPlanId as it stands after super.onCreate; the response comes back through
    // setDetailData.
    loadData();
  }

  private void loadData() {
    GetSubmittedDetailsReq getSubmittedDetailsReq =new GetSubmittedDetailsReq();
    getSubmittedDetailsReq.setOutPlanId(outPlanId);
    getPresenter().loadDetailData(getSubmittedDetailsReq);
  }

  private void initRecylerView() {
    doCheckAdapter = new DoCheckAdapter(doCheckBeans);
    doCheckAdapter.setShowMode(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    rv_content.setLayoutManager(linearLayoutManager);
    rv_content.setAdapter(doCheckAdapter);
  }

  private void initAfterSetContent() {
    title.setText("历史记录详情");
    tv_tittle_record.setVisibility(View.GONE);
    ArrayList<CustomTabEntity> tab_Entity = new ArrayList<>();
    tab_Entity.add(new TabEntity("现场检查"));
    tab_Entity.add(new TabEntity("进苗过会"));
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    };
    img_back.setOnClickListener(onClickListener);
    tab_layout.setTabData(tab_Entity);
    // Tab 0 rebuilds the on-site list and tab 1 the meeting list. Reselecting a tab does not
    // rebuild.
    tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        if (position == 0) {
          filterDataAndRefreshView(false);
        } else if (position == 1) {
          filterDataAndRefreshView(true);
        }
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
  }

  @Override
  protected IBuyPigRecordDetailActivityPresenter initPresenter() {
    return new BuyPigRecordDetailActivityPresenterImpl();
  }

  /**
   * Rebuilds doCheckBeans for one tab from the stored response. It returns without touching the
   * list when no response or no item list is present, for example when a tab is tapped before
   * loading finishes, so the earlier rows stay on screen. Otherwise the rows go in this order:
   * category headers with their image groups, then a review-step header and a type 37 row if
   * either reviewer name is non-empty, then a delay-reason header and a type 38 row if a delay
   * reason is non-empty.
   */
  private void filterDataAndRefreshView(boolean isMeeting) {
    if (respGetSubmitedDetail == null) {
      return;
    }
    if (respGetSubmitedDetail.getList() == null) {
      return;
    }
    if (isMeeting) {
      doCheckBeans.clear();
      meetingStatusDataConvert(respGetSubmitedDetail.getList());
      // The review row appears when at least one of the two meeting reviewer names is set. The
      // farm reviewer goes into personInfo1 and the other reviewer into personInfo2.
      if (!TextUtils.isEmpty(respGetSubmitedDetail.getMeetingExamineZqMan())
          || !TextUtils.isEmpty(respGetSubmitedDetail.getMeetingExamineFarmMan())) {
        doCheckBeans.add(new DoCheckBean("流程审核步骤", ""));
        DoCheckBean doCheckBean = new DoCheckBean();
        doCheckBean.setmAdapterType(37);
        doCheckBean.setPersonInfo1(respGetSubmitedDetail.getMeetingExamineFarmMan());
        doCheckBean.setPersonInfo2(respGetSubmitedDetail.getMeetingExamineZqMan());
        doCheckBean.setCheckStatus(respGetSubmitedDetail.getMeetingStatus());
        doCheckBean.setZqCodeName(respGetSubmitedDetail.getZqCodeName());
        doCheckBean.setFarmCodeName(respGetSubmitedDetail.getFarmCodeName());
        // A non-empty fail level overrides the meeting status: "farm" gives FARMER_FAIL and "zq"
        // gives ZP_FAIL. Any other value keeps getMeetingStatus(). For example, a fail level of
        // "zq" replaces whatever status was set with ZP_FAIL.
        if (!TextUtils.isEmpty(respGetSubmitedDetail.getMeetingExamineFailLevel())) {
          if ("farm".equals(respGetSubmitedDetail.getMeetingExamineFailLevel())) {
            doCheckBean.setCheckStatus("FARMER_FAIL");
          } else if ("zq".equals(respGetSubmitedDetail.getMeetingExamineFailLevel())) {
            doCheckBean.setCheckStatus("ZP_FAIL");
          }
        }
        doCheckBeans.add(doCheckBean);
      }
      if (!TextUtils.isEmpty(respGetSubmitedDetail.getMeetingDelayReason())) {
        doCheckBeans.add(new DoCheckBean("延迟原因", ""));
        DoCheckBean doCheckBean = new DoCheckBean();
        doCheckBean.setmAdapterType(38);
        doCheckBean.setReason(respGetSubmitedDetail.getMeetingDelayReason());
        doCheckBeans.add(doCheckBean);
      }
      doCheckAdapter.notifyDataSetChanged();
    } else {
      // The on-site branch follows the same steps as the meeting branch but reads the scene
      // fields.
      doCheckBeans.clear();
      checkStatusDataConvert(respGetSubmitedDetail.getList());
      if (!TextUtils.isEmpty(respGetSubmitedDetail.getSceneExamineZqMan())
          || !TextUtils.isEmpty(respGetSubmitedDetail.getSceneExamineFarmMan())) {
        doCheckBeans.add(new DoCheckBean("流程审核步骤", ""));
        DoCheckBean doCheckBean = new DoCheckBean();
        doCheckBean.setmAdapterType(37);
        doCheckBean.setPersonInfo1(respGetSubmitedDetail.getSceneExamineFarmMan());
        doCheckBean.setPersonInfo2(respGetSubmitedDetail.getSceneExamineZqMan());
        doCheckBean.setZqCodeName(respGetSubmitedDetail.getZqCodeName());
        doCheckBean.setFarmCodeName(respGetSubmitedDetail.getFarmCodeName());
        doCheckBean.setCheckStatus(respGetSubmitedDetail.getSceneStatus());
        // Same override rule as the meeting branch, applied to the scene status.
        if (!TextUtils.isEmpty(respGetSubmitedDetail.getSceneExamineFailLevel())) {
          if ("farm".equals(respGetSubmitedDetail.getSceneExamineFailLevel())) {
            doCheckBean.setCheckStatus("FARMER_FAIL");
          } else if ("zq".equals(respGetSubmitedDetail.getSceneExamineFailLevel())) {
            doCheckBean.setCheckStatus("ZP_FAIL");
          }
        }
        doCheckBeans.add(doCheckBean);
      }
      if (!TextUtils.isEmpty(respGetSubmitedDetail.getSceneDelayReason())) {
        doCheckBeans.add(new DoCheckBean("延迟原因", ""));
        DoCheckBean doCheckBean = new DoCheckBean();
        doCheckBean.setmAdapterType(38);
        doCheckBean.setReason(respGetSubmitedDetail.getSceneDelayReason());
        doCheckBeans.add(doCheckBean);
      }
      doCheckAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Last response received. It is null until setDetailData runs, and filterDataAndRefreshView
   * checks for that before any rebuild.
   */
  RespGetSubmitedDetail respGetSubmitedDetail;

  @Override
  public void setDetailData(RespGetSubmitedDetail respGetSubmitedDetail) {
    this.respGetSubmitedDetail = respGetSubmitedDetail;
    // Tab 0 is selected and the on-site list is rebuilt directly, so the rows shown match the
    // selected tab without depending on the tab listener.
    tab_layout.setCurrentTab(0);
    filterDataAndRefreshView(false);
  }

  /**
   * Adds six fixed header and image-group pairs, keeping a reference to each group's image list.
   * It then fills those lists from respDetailItems according to each item's upload sub-category. A
   * group with no matching items still appears with an empty list, and an item whose sub-category
   * matches none of the six is skipped. For example, items with sub-categories lou_fen, lou_fen
   * and si_wei put two images in the lou_fen group, one in si_wei and none elsewhere.
   */
  private void checkStatusDataConvert(List<RespGetSubmitedDetail.RespDetailItem> respDetailItems) {
    doCheckBeans.add(new DoCheckBean("检查清单照片", "上传内容: 检查清单合格的照片\n完成标准: 合格、人名签字"));
    List<DoCheckBean.DoCheckBeanInnerImage> checkListImages = new ArrayList<>();
    DoCheckBean checkListDoCheckBean = new DoCheckBean(checkListImages);
    // Each group bean's sub-category tag equals the case label that fills its list in the loop
    // below.
    checkListDoCheckBean.setSubCategory("check_list");
    doCheckBeans.add(checkListDoCheckBean);

    doCheckBeans.add(new DoCheckBean("中间栏位照片", "上传内容: 中间走廊拍一个栏位的照片，涵盖温度探头\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
    List<DoCheckBean.DoCheckBeanInnerImage> zhongLanImages = new ArrayList<>();
    DoCheckBean zhongLanDoCheckBean = new DoCheckBean(zhongLanImages);
    zhongLanDoCheckBean.setSubCategory("zhong_lan");
    doCheckBeans.add(zhongLanDoCheckBean);


    doCheckBeans.add(new DoCheckBean("漏粪网床/板", "上传内容: 漏粪板、水碗/水嘴\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
    List<DoCheckBean.DoCheckBeanInnerImage> louFenImages = new ArrayList<>();
    DoCheckBean louFenDoCheckBean = new DoCheckBean(louFenImages);
    louFenDoCheckBean.setSubCategory("lou_fen");
    doCheckBeans.add(louFenDoCheckBean);

    doCheckBeans.add(new DoCheckBean("饲喂设施", "上传内容: 从上到下，包括料线、料槽、料筒\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
    List<DoCheckBean.DoCheckBeanInnerImage> siWeiImages = new ArrayList<>();
    DoCheckBean siWeiDoCheckBean = new DoCheckBean(siWeiImages);
    siWeiDoCheckBean.setSubCategory("si_wei");
    doCheckBeans.add(siWeiDoCheckBean);


    doCheckBeans.add(new DoCheckBean("通风设施", "上传内容: 拍横向风机和通风布袋的照片\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
    List<DoCheckBean.DoCheckBeanInnerImage> tongFengImages = new ArrayList<>();
    DoCheckBean tongFengDoCheckBean = new DoCheckBean(tongFengImages);
    tongFengDoCheckBean.setSubCategory("tong_feng");
    doCheckBeans.add(tongFengDoCheckBean);


    doCheckBeans.add(new DoCheckBean("供暖/保温设施", "上传内容: 从上倒下，包括保温灯罩、垫子以及相关地面\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
    List<DoCheckBean.DoCheckBeanInnerImage> gongBaoNuanImages = new ArrayList<>();
    DoCheckBean gongBaoNuanDoCheckBean = new DoCheckBean(gongBaoNuanImages);
    gongBaoNuanDoCheckBean.setSubCategory("gong_bao_nuan");
    doCheckBeans.add(gongBaoNuanDoCheckBean);

    // Within each group, images keep the order of the response items.
    for (RespGetSubmitedDetail.RespDetailItem respDetailItem : respDetailItems) {
      String simpleCatagoryCode = respDetailItem.getUploadSubCategory();
      switch (simpleCatagoryCode) {
        case "check_list":
          covert2DoCheckBeanInnerImage(checkListImages, respDetailItem, false);
          break;
        case "zhong_lan":
          covert2DoCheckBeanInnerImage(zhongLanImages, respDetailItem, false);
          break;
        case "lou_fen":
          covert2DoCheckBeanInnerImage(louFenImages, respDetailItem, false);
          break;
        case "si_wei":
          covert2DoCheckBeanInnerImage(siWeiImages, respDetailItem, false);
          break;
        case "tong_feng":
          covert2DoCheckBeanInnerImage(tongFengImages, respDetailItem, false);
          break;
        case "gong_bao_nuan":
          covert2DoCheckBeanInnerImage(gongBaoNuanImages, respDetailItem, false);
          break;
      }
    }
  }

  /**
   * Uses the same scheme for the meeting tab with two groups. Attendee items are converted as
   * images, while summary items are passed with isSummary true so that each one also carries its
   * file name.
   */
  private void meetingStatusDataConvert(List<RespGetSubmitedDetail.RespDetailItem> respDetailItems) {
    doCheckBeans.add(new DoCheckBean("过会人员", "上传内容: 显示参会人员\n完成标准: 涵盖全部参会人员"));
    List<DoCheckBean.DoCheckBeanInnerImage> meetingPersonImages = new ArrayList<>();
    doCheckBeans.add(new DoCheckBean(meetingPersonImages, "guo_hui_ren_yuan"));
    doCheckBeans.add(new DoCheckBean("过会纪要", "过会纪要PPT、Word、PDF文档等\n完成标准: 形成PPT、Word、PDF报告模式、涵盖内容、人员、时间、过会决议"));
    List<DoCheckBean.DoCheckBeanInnerImage> meetingSummaryImages = new ArrayList<>();
    doCheckBeans.add(new DoCheckBean(meetingSummaryImages, "guo_hui_ji_yao"));
    for (RespGetSubmitedDetail.RespDetailItem respDetailItem : respDetailItems) {
      String simpleCatagoryCode = respDetailItem.getUploadSubCategory();
      switch (simpleCatagoryCode) {
        case "guo_hui_ren_yuan":
          covert2DoCheckBeanInnerImage(meetingPersonImages, respDetailItem, false);
          break;
        case "guo_hui_ji_yao":
          covert2DoCheckBeanInnerImage(meetingSummaryImages, respDetailItem, true);
          break;
      }
    }
  }

  /**
   * Converts one response item into an entry and appends it to targetList. Every entry gets the
   * item's network URL and flagAdd false. A summary entry also gets the file name, flagAddFile
   * true and a different fixed localImage string from the one an image entry gets.
   */
  private void covert2DoCheckBeanInnerImage(List<DoCheckBean.DoCheckBeanInnerImage> targetList,
      RespGetSubmitedDetail.RespDetailItem respDetailItem, boolean isSummary) {
    DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage = new DoCheckBean.DoCheckBeanInnerImage();
    doCheckBeanInnerImage.setNetImage(respDetailItem.getOssUrl());
    doCheckBeanInnerImage.setFlagAdd(false);
    if (isSummary) {
      doCheckBeanInnerImage.setFileName(respDetailItem.getFileName());
      doCheckBeanInnerImage.setLocalImage("this is doc net");
      doCheckBeanInnerImage.setFlagAddFile(true);
    } else {
      doCheckBeanInnerImage.setLocalImage("this is from net");
    }
    targetList.add(doCheckBeanInnerImage);
  }
}
