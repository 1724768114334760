/*
 * Shows the review state of one piglet-receive preparation plan, for either the meeting review or
 * the on-site check review as chosen by a boolean intent extra, and lets the user resubmit photos
 * and documents when that review failed. The plan from the intent is mapped to a numeric
 * checkStatus that drives the header colour, icon and text. The presenter then loads the already
 * submitted items, and setUploadData turns them into doCheckBeans: a flat list of title rows, each
 * followed by one media row keyed by a sub-category. Added pictures or files go into the tapped
 * media row and are queued on UploadUtil, whose callbacks write the returned network key back
 * through the images map. commit() first requires every queued item to have a network key, then
 * sends one detail entry per item carrying a network key through the presenter.
 */
package com.brireno.smartpig.module.input.buyPig.doWork;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.module.input.buyPig.adapter.DoCheckAdapter;
import com.brireno.smartpig.module.input.buyPig.bean.CheckReviewStatusValue;
import com.brireno.smartpig.module.input.buyPig.bean.DoCheckBean;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.ICheckStatuActivityView;
import com.brireno.smartpig.module.input.buyPig.doWork.presenter.CheckStatuActivityPresenterImpl;
import com.brireno.smartpig.module.input.buyPig.doWork.presenter.ICheckStatuActivityPresenter;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.UriUtils;
import com.brireno.smartpig.utils.upload.OnUploadListener;
import com.brireno.smartpig.utils.upload.UploadUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view side of the presenter contract: the presenter calls setUploadData with the
 * loaded details, and calls updateSuccess or updateFail after a submit.
 */
public class CheckStatuActivity extends AppBaseActivity<ICheckStatuActivityPresenter> implements ICheckStatuActivityView {


    /**
     * These request codes are passed to Matisse and to startActivityForResult and are matched in
     * onActivityResult, so the two values must stay distinct.
     */
    public static final int REQUEST_IMAGE = 18;
    public static final int REQUEST_FILE = 19;


    //状态图标
    ImageView iv_status;
    //状态文本
    TextView tv_status_txt;
    //未通过原因
    TextView tv_unpass_reason;
    //提交按钮
    Button btn_commit;
    //状态顶部背景
    View iv_top_bg;
    //RecyclerView
    RecyclerView rv_content;

    //DoCheckAdapter
    DoCheckAdapter doCheckAdapter;

    //当前的选中item
    DoCheckBean currentAddItem;

    //当前位置item
    int currentAddPos;
    //上传工具
    UploadUtil uploadUtil;


    /**
     * Holds the maximum number of real items per sub-category key and is filled by initLimitPhoto.
     * Every sub-category used in a media row must be a key here, because the lookups unbox the
     * Integer directly and a missing key throws a NullPointerException.
     */
    private HashMap<String,Integer> limitPhoto = new HashMap<>();
    //审核状态：0是过会未完成、 1是审核中、 2是整改、 3是通过
    private int checkStatus = 1;


    //数据源
    List<DoCheckBean> doCheckBeans = new ArrayList<>();

    //传递数据
    GetPigletReceivePreparePlanListItemRsp data;
    //过会或者检查
    private boolean isGuohui = false;
    private String lateReason;

    //上传的图片集合的引用
    HashMap<String, DoCheckBean.DoCheckBeanInnerImage> images = new HashMap<>();


    /**
     * The two extra keys must match the ones initView reads. The plan travels as a Parcelable
     * extra.
     */
    public static void startCheckStatuActivity(Activity activity, GetPigletReceivePreparePlanListItemRsp data, boolean isGuoHui) {
        Intent intent = new Intent(activity, CheckStatuActivity.class);
        intent.putExtra("intent_extra_data", data);
        intent.putExtra("intent_extra_boolean", isGuoHui);
        activity.startActivity(intent);
    }


    /**
     * The limits count only real items. The add placeholder appended to each media row in status 2
     * is excluded by the size - 1 checks in checkOverMax and onActivityResult.
     */
    private void initLimitPhoto() {
        //检查清单
        //中间栏位
        limitPhoto.put("check_list",4);
        limitPhoto.put("zhong_lan",4);
        //漏粪网床/板
        limitPhoto.put("lou_fen",8);
        //饲喂设施
        limitPhoto.put("si_wei",8);
        //通风设施
        limitPhoto.put("tong_feng",6);
        //供暖/保温设施
        limitPhoto.put("gong_bao_nuan",6);
        //过会人员
        limitPhoto.put("guo_hui_ren_yuan",4);
        //过会纪要
        limitPhoto.put("guo_hui_ji_yao",4);

    }

    /**
     * The upload callbacks receive the same string used as the key in images, and that key is how
     * a finished upload finds its DoCheckBeanInnerImage.
     */
    private void initUploadUtils() {
        uploadUtil = new UploadUtil();
        uploadUtil.setOnUploadListener(new OnUploadListener() {

            @Override
            public void onAllSuccess() {
                Log.e("uploadUtil", "onAllSuccess");
                // The wait dialog shown by afterAddPicNotify or addFilePdf is closed only when the
                // whole queue ends or a thread is interrupted.
                WaitDialog.dismiss();
            }

            @Override
            public void onAllFailed() {
                Log.e("uploadUtil", "onAllFailed");
                WaitDialog.dismiss();
            }

            @Override
            public void onThreadProgressChange(String pathKey, int percent) {
                Log.e("uploadUtil", "onThreadProgressChange");
            }

            @Override
            public void onThreadFinish(String pathKey, String networkKey) {
                DoCheckBean.DoCheckBeanInnerImage image = images.get(pathKey);
                if (image != null) {
                    // Removing the entry once the network key is stored leaves images holding only
                    // items still waiting for a result. checkImageUploadComplete later relies on
                    // the network key, not on this map.
                    image.setNetImage(networkKey);
                    images.remove(pathKey);
                }

            }

            @Override
            public void onThreadInterrupted(String pathKey) {
                Log.e("uploadUtil", "onThreadInterrupted");
                WaitDialog.dismiss();
                DoCheckBean.DoCheckBeanInnerImage image = images.get(pathKey);
                if (image != null) {
                    // The failed item keeps a local path and an empty network key, so
                    // checkImageUploadComplete reports false for it and commit is blocked.
                    image.setUploadSuccessStatus(false);
                }
            }

            @Override
            public void onThreadCancel(String pathKey) {
                Log.e("uploadUtil", "onThreadCancel");
            }

        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_status);
        // The plan comes only from the intent extra. initNetData and the status switches below
        // read it, so it must be non-null.
        data = getIntent().getParcelableExtra("intent_extra_data");
        //判断是过会或者检查
        isGuohui = getIntent().getBooleanExtra("intent_extra_boolean", false);
        if (data == null) {
            finish();
        }
        initLimitPhoto();
        initUploadUtils();
        //根据情况区分是检查，还是过会
        if (isGuohui) {
            //UNCHECK:未完成  CHECK_PASS_MID:审核中   CHECK_PASS 通过  CHECK_FAIL 未通过
            switch (data.getMeetingReviewStatus()) {
                // UNCHECK becomes 0 here, CHECK_PASS_MID and CHECK_PASS both become 3, and
                // CHECK_FAIL becomes 2 and reveals the submit button. Any other value leaves the
                // default 1. The status string must be non-null, since a String switch on null
                // throws.
                case "UNCHECK":
                    checkStatus = 0;
                    break;
                case "CHECK_PASS_MID":
                    checkStatus = 3;
                    break;
                case "CHECK_PASS":
                    checkStatus = 3;
                    break;
                case "CHECK_FAIL":
                    checkStatus = 2;
                    btn_commit.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            //UNCHECK:未完成  CHECK_PASS_MID:审核中   CHECK_PASS 通过  CHECK_FAIL 未通过
            switch (data.getCheckReviewStatus()) {
                // Unlike the meeting branch, an unchecked site check is shown as 1, the reviewing
                // state, rather than 0.
                case "UNCHECK":
                    checkStatus = 1;
                    break;
                case "CHECK_PASS_MID":
                    checkStatus = 3;
                    break;
                case "CHECK_PASS":
                    checkStatus = 3;
                    break;
                case "CHECK_FAIL":
                    checkStatus = 2;
                    btn_commit.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The header is set before the list exists. initRecyclerView must have run before the
        // presenter delivers data, because setUploadData and the convert methods use
        // doCheckAdapter.
        initViewByCheckStatus();
        initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initNetData reads data, so initView must already have stored it by this point. The
        // response arrives through setUploadData.
        initNetData();
    }

    private void initNetData() {
        GetSubmittedDetailsReq req = new GetSubmittedDetailsReq();
        // Only the plan id identifies which submitted details to load.
        req.setOutPlanId(data.getOutPlanId());
        getPresenter().loadDetailData(req);
    }

    private void initRecyclerView() {
        // The adapter is given doCheckBeans. setUploadData later fills that list and then calls
        // notifyDataSetChanged.
        doCheckAdapter = new DoCheckAdapter(doCheckBeans);
        // The adapter starts in show mode. The convert methods set it to false only when
        // checkStatus is 2, the same case in which they append add placeholders.
        doCheckAdapter.setShowMode(true);
        doCheckAdapter.setDoCheckAdapterCallBack(new DoCheckAdapter.DoCheckAdapterCallBack() {
            @Override
            public void addPicClick(DoCheckBean item, int position) {
                // The tapped row and its position are kept in fields because the picker result
                // arrives later in onActivityResult. That method adds to currentAddItem and
                // redraws the row at currentAddPos.
                currentAddPos = position;
                currentAddItem = item;
                if (!checkOverMax(false)) {
                    return;
                }
                // The +1 offsets the add placeholder counted in the list size. For zhong_lan, with
                // limit 4 and two photos plus the placeholder, 4 - 3 + 1 = 2 more photos may be
                // picked.
                int maxSelectable = limitPhoto.get(currentAddItem.getSubCategory()) - currentAddItem.getDoCheckBeanInnerImages().size() + 1;
                Matisse.from(CheckStatuActivity.this)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true)
                        .maxSelectable(maxSelectable)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PicassoEngine())
                        .forResult(REQUEST_IMAGE);
            }

            @Override
            public void addFileClick(DoCheckBean item, int position) {
                currentAddPos = position;
                currentAddItem = item;
                // This is the same limit check as for pictures, with file wording in the toast.
                // onActivityResult checks the count again against the guo_hui_ji_yao limit.
                if (checkOverMax(true)) {
                    chooseFile(REQUEST_FILE);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(doCheckAdapter);
    }

    /**
     * @param tips true:toast文件数量 false:toast图片数量
     */
    private boolean checkOverMax(boolean tips) {
        // With no tapped row there is nothing to add to, so false blocks both pickers.
        if (currentAddItem == null) {
            return false;
        }
        int maxLimitSize = limitPhoto.get(currentAddItem.getSubCategory());
        // One list entry is the add placeholder, so size - 1 is the real count. For lou_fen with
        // limit 8, nine entries give 8 >= 8 and block further picks, while eight entries give 7
        // and allow one more.
        if (currentAddItem.getDoCheckBeanInnerImages().size() - 1 >= maxLimitSize) {
            if (tips)
                ToastUtils.showShort("最多选择%d个文件", maxLimitSize);
            else
                ToastUtils.showShort("最多选择%d个图片", maxLimitSize);
            return false;
        }
        return true;
    }

    @Override
    protected ICheckStatuActivityPresenter initPresenter() {
        return new CheckStatuActivityPresenterImpl();
    }


    /**
     * Maps checkStatus to the header colour, icon and text. Only status 2 passes a non-empty
     * unpass text, which makes the reason view visible. Statuses 0 and 2 embed a deadline
     * formatted by formatTime, and status 2 picks the meeting or check end date according to
     * isGuohui.
     */
    private void initViewByCheckStatus() {
        //审核状态：0是过会未完成、 1是审核中、 2是整改、 3是通过
        switch (checkStatus) {
            case 0:
                resetStatusBarColor(R.color.color_3FD188);
                setCheckStatusTopView(R.drawable.icon_gree_check_pass, String.format("请在%s前完成过会审核", formatTime(data.getMeetingEndDate())), null);
                break;
            case 2:
                resetStatusBarColor(R.color.color_FF3B30);
                if (isGuohui) {
                    setCheckStatusTopView(R.drawable.icon_red_check_error, String.format("请整改，并在%s前重新完成审核", formatTime(data.getMeetingEndDate())), "这是未通过原因");
                } else {
                    setCheckStatusTopView(R.drawable.icon_red_check_error, String.format("请整改，并在%s前重新完成审核", formatTime(data.getCheckEndDate())), "这是未通过原因");
                }
                break;
            case 1:
                resetStatusBarColor(R.color.color_FF8B00);
                setCheckStatusTopView(R.drawable.icon_yellow_checking, "审核中", null);
                break;
            case 3:
                resetStatusBarColor(R.color.color_3FD188);
                setCheckStatusTopView(R.drawable.icon_gree_check_pass, "审核通过", null);
                break;
        }

    }

    private String formatTime(String date) {
        // Parses the string with the library's default TimeUtils pattern and reformats it as
        // yyyy-MM-dd, so only the date part of the server timestamp is shown.
        long timeInMills = TimeUtils.string2Millis(date);
        return TimeUtils.millis2String(timeInMills, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    private void setCheckStatusTopView(int resId, String topTxt, String unpassTxt) {
        iv_status.setImageResource(resId);
        tv_status_txt.setText(topTxt);
        // unpassTxt only decides visibility here. The view's text is filled later by setReason
        // with the server's fail reason.
        if (TextUtils.isEmpty(unpassTxt)) {
            tv_unpass_reason.setVisibility(View.GONE);
        } else {
            tv_unpass_reason.setVisibility(View.VISIBLE);
        }

    }

    private void setReason(String reason) {
        // setUploadData passes the failure reason only when the loaded status is CHECK_FAIL.
        // Otherwise it passes null, which hides the view and overrides what initViewByCheckStatus
        // showed.
        if (TextUtils.isEmpty(reason)) {
            tv_unpass_reason.setVisibility(View.GONE);
        } else {
            tv_unpass_reason.setVisibility(View.VISIBLE);
            tv_unpass_reason.setText(reason);
        }

    }

    /**
     * 重置状态栏颜色
     */
    private void resetStatusBarColor(int resColorId) {
        // The top background and the status bar get the same colour resource. ImmersionBar is
        // reset first so that each call replaces the earlier settings.
        iv_top_bg.setBackgroundResource(resColorId);
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .statusBarColor(resColorId)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    void viewClick(View v) {
        // Back closes the screen. The submit button, made visible only in failing states, starts
        // commit.
        switch (v.getId()) {
            //点击返回
            case R.id.iv_back:
                finish();
                return;
            //点击提交
            case R.id.btn_commit:
                commit();
                break;
        }


    }

    private void commit() {
        // Any item with a local path but no network key is still uploading or has failed, so
        // nothing is sent.
        if (!checkImageUploadComplete()) {
            ToastUtils.showShort("图片上传失败，请稍重新上传");
            return;
        }
        PigletReceivePrepareSubmitFileReq req = new PigletReceivePrepareSubmitFileReq();
        if (data != null) {
            // The empty start date is parsed from a full date-time string. The status and end-date
            // fields are passed back unchanged from the plan.
            req.setEmptyStartDate(TimeUtils.string2Date(data.getEmptyStartDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")));
            req.setOutPlanId(data.getOutPlanId());
            req.setFarmId(AppUtils.getAppFarmInfo().getUid());
            req.setMeetingStatus(data.getMeetingReviewStatus());
            req.setSceneStatus(data.getCheckReviewStatus());
            req.setHouseId(data.getHouseId());
            req.setMeetingEndDate(data.getMeetingEndDate());
            req.setCheckEndDate(data.getCheckEndDate());
        }
        List<PigletReceivePrepareSubmitFileReq.DetailListBean> list = new ArrayList<>();
        req.setDetailList(list);
        // Only media rows carry a sub-category, so title, process and delay-reason rows are
        // skipped.
        for (int i = 0; i < doCheckBeans.size(); i++) {
            DoCheckBean doCheckBean = doCheckBeans.get(i);
            List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = doCheckBean.getDoCheckBeanInnerImages();
            if (!TextUtils.isEmpty(doCheckBean.getSubCategory())) {
                if (doCheckBeanInnerImages != null) {
                    // A row with at most one entry holds only its add placeholder or nothing, so
                    // at least one real item is required. The message uses the title row at i - 1,
                    // which the convert methods add directly before each media row. The photo
                    // suffix is appended only when that title does not already end with it.
                    if (doCheckBeanInnerImages.size() <= 1) {
                        String parentTitle = doCheckBeans.get(i - 1).getTitle();
                        if (!parentTitle.endsWith("照片")) {
                            ToastUtils.showShort("请至少上传1张" + parentTitle + "照片");
                        } else {
                            ToastUtils.showShort("请至少上传1张" + parentTitle);
                        }

                        return;
                    }
                    for (int j = 0; j < doCheckBeanInnerImages.size(); j++) {
                        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage = doCheckBeanInnerImages.get(j);
                        // Only entries with a network key become detail entries, which leaves out
                        // the add placeholders. Items loaded from the server carry their stored
                        // URL as network key, so they are resent together with new uploads.
                        if (!TextUtils.isEmpty(doCheckBeanInnerImage.getNetImage())) {
                            PigletReceivePrepareSubmitFileReq.DetailListBean detailListBean = new PigletReceivePrepareSubmitFileReq.DetailListBean();
                            //提交字段
                            if (isGuohui) {
                                detailListBean.setUploadBigType("meeting");

                            } else {
                                detailListBean.setUploadBigType("scene_check");
                            }
                            detailListBean.setUploadSubCategory(doCheckBean.getSubCategory());
                            detailListBean.setOssUrl(doCheckBeanInnerImage.getNetImage());
                            detailListBean.setFileName(doCheckBeanInnerImage.getFileName());
                            list.add(detailListBean);
                        }
                    }

                }
            }
        }
        // The result comes back through updateSuccess or updateFail.
        getPresenter().submitFileToService(req);
    }

    @Override
    public void setUploadData(RespGetSubmitedDetail data) {
        // The fail reason is shown only when the status for the active review type equals the
        // CHECK_FAIL code. Otherwise setReason(null) hides it.
        if (isGuohui) {
            if (CheckReviewStatusValue.CHECK_FAIL.getCode().equals(data.getMeetingStatus())) {
                setReason(data.getFailReason());
            } else {
                setReason(null);
            }
        } else {
            if (CheckReviewStatusValue.CHECK_FAIL.getCode().equals(data.getSceneStatus())) {
                setReason(data.getFailReason());
            } else {
                setReason(null);
            }
        }
        List<RespGetSubmitedDetail.RespDetailItem> item = data.getList();
        // Without a detail list, no rows are built and the adapter is not notified.
        if (item == null) return;
        if (isGuohui) {
            meetingStatusDataConvert(item);
            // The process row appears when either reviewer name is present. It consists of a title
            // row, then a row of adapter type 37 holding both reviewers and the review status.
            if (!TextUtils.isEmpty(data.getMeetingExamineZqMan()) || !TextUtils.isEmpty(data.getMeetingExamineFarmMan())) {
                doCheckBeans.add(new DoCheckBean("流程审核步骤", ""));
                DoCheckBean tempDoItem = new DoCheckBean();
                tempDoItem.setmAdapterType(37);
                tempDoItem.setPersonInfo1(data.getMeetingExamineFarmMan());
                tempDoItem.setPersonInfo2(data.getMeetingExamineZqMan());
                tempDoItem.setFarmCodeName(data.getFarmCodeName());
                tempDoItem.setZqCodeName(data.getZqCodeName());
                tempDoItem.setCheckStatus(data.getMeetingStatus());
                if (!TextUtils.isEmpty(data.getMeetingExamineFailLevel())) {
                    // A fail level of farm or zq replaces the status with FARMER_FAIL or ZP_FAIL.
                    // In this meeting branch it also shows the submit button, even if the
                    // top-level status did not.
                    if ("farm".equals(data.getMeetingExamineFailLevel())) {
                        tempDoItem.setCheckStatus("FARMER_FAIL");
                        btn_commit.setVisibility(View.VISIBLE);
                    } else if ("zq".equals(data.getMeetingExamineFailLevel())) {
                        btn_commit.setVisibility(View.VISIBLE);
                        tempDoItem.setCheckStatus("ZP_FAIL");
                    }
                }
                doCheckBeans.add(tempDoItem);
            }

            // A delay reason adds a title row and a row of adapter type 38 carrying the text.
            if (!TextUtils.isEmpty(data.getMeetingDelayReason())) {
                doCheckBeans.add(new DoCheckBean("延迟原因", ""));
                DoCheckBean tempDoItem = new DoCheckBean();
                tempDoItem.setmAdapterType(38);
                tempDoItem.setReason(data.getMeetingDelayReason());
                doCheckBeans.add(tempDoItem);
            }
        } else {
            checkStatusDataConvert(item);
            // These are the same process and delay rows as in the meeting branch, read from the
            // scene fields. Here the fail level changes only the status shown, not the submit
            // button.
            if (!TextUtils.isEmpty(data.getSceneExamineZqMan()) || !TextUtils.isEmpty(data.getSceneExamineFarmMan())) {
                doCheckBeans.add(new DoCheckBean("流程审核步骤", ""));
                DoCheckBean tempDoItem = new DoCheckBean();
                tempDoItem.setmAdapterType(37);
                tempDoItem.setPersonInfo1(data.getSceneExamineFarmMan());
                tempDoItem.setPersonInfo2(data.getSceneExamineZqMan());
                tempDoItem.setFarmCodeName(data.getFarmCodeName());
                tempDoItem.setZqCodeName(data.getZqCodeName());
                tempDoItem.setCheckStatus(data.getSceneStatus());
                if (!TextUtils.isEmpty(data.getSceneExamineFailLevel())) {
                    if ("farm".equals(data.getSceneExamineFailLevel())) {
                        tempDoItem.setCheckStatus("FARMER_FAIL");
                    } else if ("zq".equals(data.getSceneExamineFailLevel())) {
                        tempDoItem.setCheckStatus("ZP_FAIL");
                    }
                }
                doCheckBeans.add(tempDoItem);
            }

            if (!TextUtils.isEmpty(data.getSceneDelayReason())) {
                doCheckBeans.add(new DoCheckBean("延迟原因", ""));
                DoCheckBean tempDoItem = new DoCheckBean();
                tempDoItem.setmAdapterType(38);
                tempDoItem.setReason(data.getSceneDelayReason());
                doCheckBeans.add(tempDoItem);
            }
        }

        // A single full refresh covers every row appended above.
        doCheckAdapter.notifyDataSetChanged();
    }

    /**
     * Builds six title and media pairs in a fixed order, then routes each loaded item to the list
     * for its sub-category. The category number is only an index into the six local lists;
     * sub-categories that match none of them stay -1 and are dropped.
     */
    private void checkStatusDataConvert(List<RespGetSubmitedDetail.RespDetailItem> item) {
        doCheckBeans.add(new DoCheckBean("检查清单照片", "上传内容: 检查清单合格的照片\n完成标准: 合格、人名签字"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages0 = new ArrayList<>();
        DoCheckBean tempDoCheckBeanInnerImages0 = new DoCheckBean(doCheckBeanInnerImages0);
        tempDoCheckBeanInnerImages0.setSubCategory("check_list");
        doCheckBeans.add(tempDoCheckBeanInnerImages0);

        doCheckBeans.add(new DoCheckBean("中间栏位照片", "上传内容: 中间走廊拍一个栏位的照片，涵盖温度探头\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages1 = new ArrayList<>();
        DoCheckBean tempDoCheckBeanInnerImages1 = new DoCheckBean(doCheckBeanInnerImages1);
        tempDoCheckBeanInnerImages1.setSubCategory("zhong_lan");
        doCheckBeans.add(tempDoCheckBeanInnerImages1);

        doCheckBeans.add(new DoCheckBean("漏粪网床/板", "上传内容: 漏粪板、水碗/水嘴\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages2 = new ArrayList<>();
        DoCheckBean tempDoCheckBeanInnerImages2 = new DoCheckBean(doCheckBeanInnerImages2);
        tempDoCheckBeanInnerImages2.setSubCategory("lou_fen");
        doCheckBeans.add(tempDoCheckBeanInnerImages2);

        doCheckBeans.add(new DoCheckBean("饲喂设施", "上传内容: 从上到下，包括料线、料槽、料筒\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages3 = new ArrayList<>();
        DoCheckBean tempDoCheckBeanInnerImages3 = new DoCheckBean(doCheckBeanInnerImages3);
        tempDoCheckBeanInnerImages3.setSubCategory("si_wei");
        doCheckBeans.add(tempDoCheckBeanInnerImages3);

        doCheckBeans.add(new DoCheckBean("通风设施", "上传内容: 拍横向风机和通风布袋的照片\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages4 = new ArrayList<>();
        DoCheckBean tempDoCheckBeanInnerImages4 = new DoCheckBean(doCheckBeanInnerImages4);
        tempDoCheckBeanInnerImages4.setSubCategory("tong_feng");
        doCheckBeans.add(tempDoCheckBeanInnerImages4);

        doCheckBeans.add(new DoCheckBean("供暖/保温设施", "上传内容: 从上倒下，包括保温灯罩、垫子以及相关地面\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages5 = new ArrayList<>();
        DoCheckBean tempDoCheckBeanInnerImages5 = new DoCheckBean(doCheckBeanInnerImages5);
        tempDoCheckBeanInnerImages5.setSubCategory("gong_bao_nuan");
        doCheckBeans.add(tempDoCheckBeanInnerImages5);
        // The loaded items here are photos, so isFile is false for every category.
        for (RespGetSubmitedDetail.RespDetailItem item1 : item) {
            int category = -1;
            switch (item1.getUploadSubCategory()) {
                case "check_list":
                    category = 0;
                    break;
                case "zhong_lan":
                    category = 1;
                    break;
                case "lou_fen":
                    category = 2;
                    break;
                case "si_wei":
                    category = 3;
                    break;
                case "tong_feng":
                    category = 4;
                    break;
                case "gong_bao_nuan":
                    category = 5;
                    break;
            }
            switch (category) {
                case 0:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages0, item1, false);
                    break;
                case 1:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages1, item1, false);
                    break;
                case 2:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages2, item1, false);
                    break;
                case 3:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages3, item1, false);
                    break;
                case 4:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages4, item1, false);
                    break;
                case 5:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages5, item1, false);
                    break;
            }
        }
        // Only in the rectification state does each list get a trailing add placeholder. It is
        // appended after the loaded items and stays last, because new picks are inserted at index
        // 0.
        if (checkStatus == 2) {
            doCheckAdapter.setShowMode(false);
            doCheckBeanInnerImages0.add(new DoCheckBean.DoCheckBeanInnerImage(true));
            doCheckBeanInnerImages1.add(new DoCheckBean.DoCheckBeanInnerImage(true));
            doCheckBeanInnerImages2.add(new DoCheckBean.DoCheckBeanInnerImage(true));
            doCheckBeanInnerImages3.add(new DoCheckBean.DoCheckBeanInnerImage(true));
            doCheckBeanInnerImages4.add(new DoCheckBean.DoCheckBeanInnerImage(true));
            doCheckBeanInnerImages5.add(new DoCheckBean.DoCheckBeanInnerImage(true));
        }
    }

    /**
     * The meeting review has two sections: attendee photos and meeting-minute documents. Here the
     * two-argument DoCheckBean constructor receives the sub-category directly.
     */
    private void meetingStatusDataConvert(List<RespGetSubmitedDetail.RespDetailItem> item) {
        doCheckBeans.add(new DoCheckBean("过会人员", "上传内容: 显示参会人员\n完成标准: 涵盖全部参会人员"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages0 = new ArrayList<>();
        doCheckBeans.add(new DoCheckBean(doCheckBeanInnerImages0, "guo_hui_ren_yuan"));

        doCheckBeans.add(new DoCheckBean("过会纪要", "过会纪要PPT、Word、PDF文档等\n完成标准: 形成PPT、Word、PDF报告模式、涵盖内容、人员、时间、过会决议"));
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages1 = new ArrayList<>();
        doCheckBeans.add(new DoCheckBean(doCheckBeanInnerImages1, "guo_hui_ji_yao"));
        for (RespGetSubmitedDetail.RespDetailItem item1 : item) {
            int category = -1;
            switch (item1.getUploadSubCategory()) {
                case "guo_hui_ren_yuan":
                    category = 0;
                    break;
                case "guo_hui_ji_yao":
                    category = 1;
                    break;
            }
            switch (category) {
                case 0:
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages0, item1, false);
                    break;
                case 1:
                    // Minutes are loaded as files, so they keep their file name and the file flag.
                    covert2DoCheckBeanInnerImage(doCheckBeanInnerImages1, item1, true);
                    break;
            }
        }
        if (checkStatus == 2) {
            doCheckAdapter.setShowMode(false);
            doCheckBeanInnerImages0.add(new DoCheckBean.DoCheckBeanInnerImage(true));
            // The minutes placeholder is flagged as both add and add-file, unlike the photo
            // placeholder above it.
            DoCheckBean.DoCheckBeanInnerImage fileItem = new DoCheckBean.DoCheckBeanInnerImage(true);
            fileItem.setFlagAddFile(true);
            fileItem.setFlagAdd(true);
            doCheckBeanInnerImages1.add(fileItem);
        }
    }

    /**
     * Converts one loaded record into a list entry, with its stored URL as the network key and the
     * add flag cleared. The local path is set to a fixed non-empty marker. When the URL is
     * present, checkImageUploadComplete therefore does not treat the entry as pending.
     */
    private void covert2DoCheckBeanInnerImage(List<DoCheckBean.DoCheckBeanInnerImage> innerImages, RespGetSubmitedDetail.RespDetailItem params, boolean isFile) {
        DoCheckBean.DoCheckBeanInnerImage tempDoCheckBeanInnerImages = new DoCheckBean.DoCheckBeanInnerImage();
        tempDoCheckBeanInnerImages.setNetImage(params.getOssUrl());
        tempDoCheckBeanInnerImages.setFlagAdd(false);
        if (isFile) {
            tempDoCheckBeanInnerImages.setFileName(params.getFileName());
            tempDoCheckBeanInnerImages.setLocalImage("this is doc net");
            tempDoCheckBeanInnerImages.setFlagAddFile(true);
        } else {
            tempDoCheckBeanInnerImages.setLocalImage("this is from net");
        }
        innerImages.add(tempDoCheckBeanInnerImages);
    }

    @Override
    public void updateSuccess() {
        // The screen closes before the toast appears. A Boolean true is then posted on the default
        // EventBus for any subscriber.
        finish();
        ToastUtils.showShort("提交成功，等待审核");
        EventBus.getDefault().post(true);
    }

    @Override
    public void updateFail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pickers that are cancelled return another result code and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    // Matisse returns file-system paths for the picked images, which
                    // afterAddPicNotify queues one by one.
                    List<String> sources = Matisse.obtainPathResult(data);
                    afterAddPicNotify(sources);
                    break;
                case REQUEST_FILE:
                    Uri uri1 = data.getData();
                    // The path is resolved through UriUtils first, and falls back to the URI's own
                    // path when that yields nothing.
                    String path = UriUtils.getPath(MyApplication.getInstance(), uri1);
                    if (TextUtils.isEmpty(path)) {
                        path = uri1.getPath();
                    }
                    // replace removes every occurrence of /root/, so
                    // /root/storage/emulated/0/a.pdf becomes storage/emulated/0/a.pdf.
                    if (path.startsWith("/root/")) {
                        path = path.replace("/root/", "");
                    }
                    // The file count uses the guo_hui_ji_yao limit whatever row was tapped, with
                    // the same size - 1 placeholder rule as checkOverMax.
                    int maxFileCount = limitPhoto.get("guo_hui_ji_yao");
                    if (currentAddItem.getDoCheckBeanInnerImages().size() - 1 >= maxFileCount) {
                        ToastUtils.showShort(String.format("最多只能上传%d个文件", maxFileCount));
                        return;
                    }
                    // The size check returns false for a missing or oversized file, and in that
                    // case nothing is added.
                    if (checkFileSize(path)) {
                        addFilePdf(path);
                    }

                    break;
            }
        }
    }

    /**
     * Returns true only for an existing file within its limit. Size is measured in MB: a
     * 6,291,456-byte file gives 6.0, which fails the 5 MB limit for .png or .jpg but passes the 30
     * MB limit for any other extension. The extension test is case-sensitive.
     */
    private boolean checkFileSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = FileUtils.getFileByPath(path);
        if (file.exists()) {
            double size = ConvertUtils.byte2MemorySize(file.length(), 1024 * 1024);
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jepg")) {
                //图片5M
                if (size > 5) {
                    ToastUtils.showShort("单个图片大小不能超过5M");
                    return false;
                }
            } else {
                //文件30M
                if (size > 30) {
                    ToastUtils.showShort("单个文件大小不能超过30M");
                    return false;
                }

            }
            return true;
        }
        return false;
    }

    /**
     * 选择照片之后，将本地图片添加到数据中
     *
     * @param sources
     */
    private void afterAddPicNotify(List<String> sources) {
        // Without a tapped row, the picked images are dropped silently.
        if (currentAddItem == null) return;
        WaitDialog.show(this, "上传中，请稍后");
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = currentAddItem.getDoCheckBeanInnerImages();
        for (int i = 0; i < sources.size(); i++) {
            DoCheckBean.DoCheckBeanInnerImage innerItem = new DoCheckBean.DoCheckBeanInnerImage(false);
            innerItem.setLocalImage(sources.get(i));
            innerItem.setCreateTime(System.currentTimeMillis());
            // The key from toString() is stored in images and is also the path key in the upload
            // queue. That shared key is how the upload callbacks find this item.
            String key = innerItem.toString();
            HashMap<String, String> imagesPath = new HashMap<>();
            imagesPath.put(key, innerItem.getLocalImage());
            images.put(key, innerItem);

            //开始上传图片
            uploadPicInfo(imagesPath);

            // Each pick is inserted at index 0, so with several picks the last one ends up first
            // and the add placeholder stays last.
            doCheckBeanInnerImages.add(0, innerItem);
        }
        // Only the tapped row is redrawn. The count limit was applied before the picker opened,
        // through maxSelectable.
        doCheckAdapter.notifyItemChanged(currentAddPos);
    }

    private void addFilePdf(String filePath) {
        // Files follow the same key, images-map and queue path as pictures do in
        // afterAddPicNotify.
        if (currentAddItem == null) return;
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = currentAddItem.getDoCheckBeanInnerImages();
        DoCheckBean.DoCheckBeanInnerImage innerItem = new DoCheckBean.DoCheckBeanInnerImage(false);
        innerItem.setFlagAddFile(true);
        innerItem.setLocalImage(filePath);
        File file = new File(filePath);
        // The name check runs only when the path resolves to an existing file. Otherwise the item
        // is queued with no file name.
        if (file.exists()) {
            //校验文件
            if (checkFileLegal(file.getName())) {
                innerItem.setFileName(file.getName());
            } else {
                ToastUtils.showShort("你选择的文件格式不对，请重新选择");
                return;
            }
        }

        innerItem.setCreateTime(System.currentTimeMillis());
        String key = innerItem.toString();
        HashMap<String, String> imagesPath = new HashMap<>();
        imagesPath.put(key, innerItem.getLocalImage());
        images.put(key, innerItem);
        WaitDialog.show(this, "上传中，请稍后");

        //开始上传文件
        uploadPicInfo(imagesPath);

        doCheckBeanInnerImages.add(0, innerItem);
        doCheckAdapter.notifyItemChanged(currentAddPos);
    }

    private void uploadPicInfo(HashMap<String, String> images) {
        uploadUtil.addQueue(images);
    }


    private void openDirChooseFile(int code, String[] type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (type != null)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, type);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, code);
    }

    /**
     * Offers Office documents, PDF, archives and JPEG images. The result returns to
     * onActivityResult under the given request code.
     */
    public void chooseFile(int code) {
        String[] mimetypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/x-rar-compressed",
                "application/zip",
                "image/jpeg"
        };
        openDirChooseFile(code,
                mimetypes
        );
    }


    /**
     * This is a suffix test on the file name and it is case-sensitive, so report.PDF is rejected.
     */
    private boolean checkFileLegal(String filename) {
        if (filename.endsWith(".pdf") || filename.endsWith(".doc") || filename.endsWith(".docx")
                || filename.endsWith(".ppt") || filename.endsWith(".pptx") || filename.endsWith(".jpg")
                || filename.endsWith(".png") || filename.endsWith(".zip") || filename.endsWith(".rar")
                || filename.endsWith(".xls") || filename.endsWith("xlsx")) {
            return true;
        }
        return false;
    }


    /**
     * Returns false as soon as any non-placeholder entry in a media row has a local path but no
     * network key, meaning an upload that has not finished or has failed. Loaded items pass
     * because they carry their stored URL.
     */
    private boolean checkImageUploadComplete() {
        for (int i = 0; i < doCheckBeans.size(); i++) {
            DoCheckBean doCheckBean = doCheckBeans.get(i);
            List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = doCheckBean.getDoCheckBeanInnerImages();
            if (!TextUtils.isEmpty(doCheckBean.getSubCategory())) {
                if (doCheckBeanInnerImages != null) {
                    for (int j = 0; j < doCheckBeanInnerImages.size(); j++) {
                        DoCheckBean.DoCheckBeanInnerImage innerImage = doCheckBeanInnerImages.get(j);
                        //跳过添加按钮项
                        if (!innerImage.isFlagAdd()) {
                            if (TextUtils.isEmpty(innerImage.getNetImage())) {
                                if (!TextUtils.isEmpty(innerImage.getLocalImage())) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Upload cache files are cleared before the activity is torn down. uploadUtil is created
        // in initView, so this assumes initView has run.
        uploadUtil.cleanCacheDir(this);
        super.onDestroy();
    }
}
