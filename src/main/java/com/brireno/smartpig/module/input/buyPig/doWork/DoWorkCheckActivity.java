/*
 * Runs the on-site check screen for a piglet receive-prepare plan item: it lists fixed photo
 * sections, lets the user pick images for a section, uploads each image in the background and
 * submits the uploaded URLs with the item's fields. The item arrives as a Parcelable extra, and
 * initView reads it before building the list, because addPersonInfo reads it while the default
 * data is built. Each picked image is held in the images map under its upload key until the
 * uploader reports a URL for that key. Commit first requires every picked image to have a URL,
 * then requires at least one photo per section, then may ask for a late reason before the
 * presenter sends the request.
 */
package com.brireno.smartpig.module.input.buyPig.doWork;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.module.input.buyPig.adapter.DoCheckAdapter;
import com.brireno.smartpig.module.input.buyPig.bean.DoCheckBean;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.IDoWorkCheckActivityView;
import com.brireno.smartpig.module.input.buyPig.doWork.presenter.DoWorkCheckActivityPresenterImpl;
import com.brireno.smartpig.module.input.buyPig.doWork.presenter.IDoWorkCheckActivityPresenter;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.upload.OnUploadListener;
import com.brireno.smartpig.utils.upload.UploadUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoWorkCheckActivity extends AppBaseActivity<IDoWorkCheckActivityPresenter> implements IDoWorkCheckActivityView {
    RecyclerView recyclerView;
    TextView title;
    GetPigletReceivePreparePlanListItemRsp data;
    DoCheckAdapter doCheckAdapter;
    /**
     * Flat adapter list in which a header bean with a title and a hint is followed by an image
     * bean that has a sub-category and an image list. Commit and checkImageUploadComplete tell the
     * two kinds apart by whether the sub-category and the image list are present.
     */
    List<DoCheckBean> doCheckBeans = new ArrayList<>();
    /**
     * Request code passed to the Matisse picker and matched again in onActivityResult.
     */
    public static final int REQUEST_IMAGE = 18;
    /**
     * Position and bean of the section whose add button was pressed last. Both are set in
     * addPicClick and read when the picker result comes back, so only one pick can be pending at a
     * time.
     */
    int currentAddPos;
    DoCheckBean currentAddItem;//当前选择的添加图片或文件的要操作的item
    /**
     * Highest number of real photos for each sub-category, not counting the add-tile entry.
     */
    private HashMap<String, Integer> limitPhoto = new HashMap<>();
    /**
     * Images whose upload is still pending, keyed by the same string that is handed to the
     * uploader. The uploader callbacks use the key to find the image object they should update.
     */
    HashMap<String, DoCheckBean.DoCheckBeanInnerImage> images = new HashMap<>();
    UploadUtil uploadUtil;
    /**
     * Kept in a field so that reopening the late-reason dialog shows the text entered before.
     */
    private String lateReason;

    /**
     * The extra key must match the one initView reads back.
     */
    public static void startDoWorkCheckActivity(Activity context, GetPigletReceivePreparePlanListItemRsp data) {
        Intent intent = new Intent(context, DoWorkCheckActivity.class);
        intent.putExtra("intent_extra_data", data);
        context.startActivity(intent);
    }

    /**
     * Every sub-category whose add button can be pressed needs an entry here, because checkOverMax
     * and addPicClick unbox the lookup result to an int.
     */
    private void initLimitPhoto() {
        limitPhoto.put("check_list", 4);//检查清单
        limitPhoto.put("zhong_lan", 4);//中间走廊
        limitPhoto.put("lou_fen", 8);//漏粪板
        limitPhoto.put("si_wei", 8);//饲喂设施
        limitPhoto.put("tong_feng", 6);//通风设施
        limitPhoto.put("gong_bao_nuan", 6);//供暖/保温设施
        limitPhoto.put("guo_hui_ren_yuan", 4);//果惠人员
        limitPhoto.put("guo_hui_ji_yao", 4);//果惠机要
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_do_check);
        title.setText("现场检查");
        data = getIntent().getParcelableExtra("intent_extra_data");
        if (data == null) {
            finish();
        }
        initLimitPhoto();
        initAfterSetContentView();
    }

    private void initAfterSetContentView() {
        initRecyclerView();
        initUploadUtils();
    }

    /**
     * Progress and cancel callbacks only log. The wait dialog shown in afterAddPicNotify is closed
     * on all-success, on all-failed or on an interrupted thread.
     */
    private void initUploadUtils() {
        uploadUtil = new UploadUtil();
        uploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess() {
                Log.e("uploadUtil", "onAllSuccess");
                WaitDialog.dismiss();
            }

            @Override
            public void onAllFailed() {
                Log.e("uploadUtil", "onAllFailed");
                WaitDialog.dismiss();
            }

            @Override
            public void onThreadProgressChange(String identifyKey, int progress) {
                Log.e("uploadUtil", "onThreadProgressChange");
            }

            @Override
            public void onThreadFinish(String identifyKey, String object) {
                // The returned string is stored as the image's network URL, and the key is removed
                // so that a second callback for the same key changes nothing.
                DoCheckBean.DoCheckBeanInnerImage imageObject = images.get(identifyKey);
                if (imageObject != null) {
                    imageObject.setNetImage(object);
                    images.remove(identifyKey);
                }
            }

            @Override
            public void onThreadInterrupted(String identifyKey) {
                Log.e("uploadUtil", "onThreadInterrupted");
                WaitDialog.dismiss();
                // The image stays in the map and keeps no URL, so checkImageUploadComplete keeps
                // blocking commit until the image is uploaded again.
                DoCheckBean.DoCheckBeanInnerImage imageObject = images.get(identifyKey);
                if (imageObject != null) {
                    imageObject.setUploadSuccessStatus(false);
                }
            }

            @Override
            public void onThreadCancel(String identifyKey) {
                Log.e("uploadUtil", "onThreadCancel");
            }
        });
    }


    @Override
    protected IDoWorkCheckActivityPresenter initPresenter() {
        return new DoWorkCheckActivityPresenterImpl();
    }

    private void initRecyclerView() {
        // The default data must be built before the adapter is created, since the adapter is given
        // this list.
        initDefaultData();
        doCheckAdapter = new DoCheckAdapter(doCheckBeans);
        doCheckAdapter.setDoCheckAdapterCallBack(new DoCheckAdapter.DoCheckAdapterCallBack() {
            @Override
            public void addPicClick(DoCheckBean currentAddItem, int currentAddPos) {
                DoWorkCheckActivity.this.currentAddPos = currentAddPos;
                DoWorkCheckActivity.this.currentAddItem = currentAddItem;
                // checkOverMax returns true while the section still has room. When the section is
                // full it shows the toast itself, so nothing more is done here.
                if (DoWorkCheckActivity.this.checkOverMax(false)) {
                    // Image list size minus one is the number of real photos. Example: check_list
                    // allows 4; the add tile plus 2 photos gives size 3, so remain is 4 - 3 + 1 =
                    // 2 more photos.
                    final int remain = limitPhoto.get(DoWorkCheckActivity.this.currentAddItem.getSubCategory()) - DoWorkCheckActivity.this.currentAddItem.getDoCheckBeanInnerImages().size() + 1;
                    Matisse.from(DoWorkCheckActivity.this)
                            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                            .countable(true)
                            .maxSelectable(remain)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new PicassoEngine())
                            .forResult(REQUEST_IMAGE);
                }
            }

            @Override
            public void addFileClick(DoCheckBean currentOperateItem, int currentPos) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DoWorkCheckActivity.this);
        recyclerView.setAdapter(doCheckAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

    }


    /**
     * Called through the debounced click listeners set up by the view binding for the back image
     * and the commit button.
     */
    void viewClick(View ba) {
        switch (ba.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void commit() {
        // Any image that has a local path but no URL yet, whether still uploading or interrupted,
        // stops the submit here.
        if (checkImageUploadComplete()) {
            PigletReceivePrepareSubmitFileReq req = new PigletReceivePrepareSubmitFileReq();
            // Without the plan item, the plan fields of the request are left unset.
            if (data != null) {
                // The empty start date arrives as text and is parsed with this pattern.
                req.setEmptyStartDate(TimeUtils.string2Date(data.getEmptyStartDate(), TimeUtils.getSafeDateFormat(
                        "yyyy-MM-dd HH:mm:ss")));
                req.setOutPlanId(data.getOutPlanId());
                req.setFarmId(AppUtils.getAppFarmInfo().getUid());
                req.setMeetingStatus(data.getMeetingReviewStatus());
                req.setSceneStatus(data.getCheckReviewStatus());
                req.setHouseId(data.getHouseId());
                req.setCheckEndDate(data.getCheckEndDate());
            }
            List<PigletReceivePrepareSubmitFileReq.DetailListBean> detailListBeans = new ArrayList<>();
            req.setDetailList(detailListBeans);
            for (int i = 0; i < doCheckBeans.size(); i++) {
                DoCheckBean doCheckBean = doCheckBeans.get(i);
                List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = doCheckBean.getDoCheckBeanInnerImages();
                //暂时没有处理文件的要求,这里只是加判空,防止异常
                if (TextUtils.isEmpty(doCheckBean.getSubCategory()) || doCheckBeanInnerImages == null) {
                    continue;
                }
                // A size of 1 means only the add tile is present. The header sits directly before
                // its image bean, so i - 1 names the section. Example: the check_list bean is at
                // 1, and its title comes from the bean at 0.
                if (doCheckBeanInnerImages.size() <= 1) {
                    ToastUtils.showShort("请至少上传1张" + doCheckBeans.get(i - 1).getTitle());
                    return;
                }
                for (int j = 0; j < doCheckBeanInnerImages.size(); j++) {
                    DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage = doCheckBeanInnerImages.get(j);
                    // Only entries that carry an uploaded URL become detail rows; entries without
                    // one add nothing.
                    if (TextUtils.isEmpty(doCheckBeanInnerImage.getNetImage())) continue;
                    PigletReceivePrepareSubmitFileReq.DetailListBean detailListBean =
                            new PigletReceivePrepareSubmitFileReq.DetailListBean();
                    detailListBean.setUploadBigType("scene_check");
                    detailListBean.setUploadSubCategory(doCheckBean.getSubCategory());
                    detailListBean.setOssUrl(doCheckBeanInnerImage.getNetImage());
                    detailListBeans.add(detailListBean);
                }
            }
            // The request is sent from checkDateEnd, either directly or after a late reason has
            // been entered.
            checkDateEnd(data.getCheckEndDate(), req);
        } else {
            ToastUtils.showShort("图片上传失败，请稍重新上传");
        }
    }


    /**
     * Builds six header and image pairs in a fixed order, each image list starting with a single
     * entry created with true as the add tile. The order matters: commit looks up a section title
     * at the index just before its image bean.
     */
    private void initDefaultData() {
        DoCheckBean doCheckBean1 = new DoCheckBean("检查清单照片",
                "上传内容: 检查清单合格的照片\n完成标准: 合格、人名签字");
        doCheckBeans.add(doCheckBean1);
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage = new DoCheckBean.DoCheckBeanInnerImage(true);
        doCheckBeanInnerImages.add(doCheckBeanInnerImage);

        DoCheckBean doCheckBeanImage = new DoCheckBean(doCheckBeanInnerImages, "check_list");
        doCheckBeans.add(doCheckBeanImage);
        DoCheckBean doCheckBeanImage2 = new DoCheckBean("中间栏位照片",
                "上传内容: 中间走廊拍一个栏位的照片，涵盖温度探头\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍");
        doCheckBeans.add(doCheckBeanImage2);
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages2 = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage2 = new DoCheckBean.DoCheckBeanInnerImage(true);
        doCheckBeanInnerImages2.add(doCheckBeanInnerImage2);
        DoCheckBean doCheckBeanImage3 = new DoCheckBean(doCheckBeanInnerImages2,
                "zhong_lan");
        doCheckBeans.add(doCheckBeanImage3);


        DoCheckBean doCheckBeanImage4 = new DoCheckBean("漏粪网床/板",
                "上传内容: 漏粪板、水碗/水嘴\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍");
        doCheckBeans.add(doCheckBeanImage4);
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages3 = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage3 = new DoCheckBean.DoCheckBeanInnerImage(true);
        doCheckBeanInnerImages3.add(doCheckBeanInnerImage3);
        DoCheckBean doCheckBeanImage5 = new DoCheckBean(doCheckBeanInnerImages3,
                "lou_fen");
        doCheckBeans.add(doCheckBeanImage5);


        DoCheckBean doCheckBeanImage6 = new DoCheckBean("饲喂设施",
                "上传内容: 从上到下，包括料线、料槽、料筒\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍");
        doCheckBeans.add(doCheckBeanImage6);
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages4 = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage4 = new DoCheckBean.DoCheckBeanInnerImage(true);
        doCheckBeanInnerImages4.add(doCheckBeanInnerImage4);
        DoCheckBean doCheckBeanImage7 = new DoCheckBean(doCheckBeanInnerImages4,
                "si_wei");
        doCheckBeans.add(doCheckBeanImage7);


        DoCheckBean doCheckBeanImage8 = new DoCheckBean("通风设施",
                "上传内容: 拍横向风机和通风布袋的照片\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍");
        doCheckBeans.add(doCheckBeanImage8);
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages5 = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage5 = new DoCheckBean.DoCheckBeanInnerImage(true);
        doCheckBeanInnerImages5.add(doCheckBeanInnerImage5);
        DoCheckBean doCheckBeanImage9 = new DoCheckBean(doCheckBeanInnerImages5,
                "tong_feng");
        doCheckBeans.add(doCheckBeanImage9);


        DoCheckBean doCheckBeanImage10 = new DoCheckBean("供暖/保温设施",
                "上传内容: 从上倒下，包括保温灯罩、垫子以及相关地面\n完成标准: 无粪便、无霉料、无油渍、无污物、污渍");
        doCheckBeans.add(doCheckBeanImage10);
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages6 = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage6 = new DoCheckBean.DoCheckBeanInnerImage(true);
        doCheckBeanInnerImages6.add(doCheckBeanInnerImage6);
        DoCheckBean doCheckBeanImage11 = new DoCheckBean(doCheckBeanInnerImages6,
                "gong_bao_nuan");
        doCheckBeans.add(doCheckBeanImage11);

        addPersonInfo();
    }

    /**
     * The flow header and the person bean are added only when at least one examiner name is
     * present; otherwise the header built first is dropped.
     */
    private void addPersonInfo() {
        DoCheckBean flowBean = new DoCheckBean("流程审核步骤", "");
        if (TextUtils.isEmpty(data.getExamineZqMan()) && TextUtils.isEmpty(data.getExamineFarmMan())) {
            return;
        }

        doCheckBeans.add(flowBean);
        DoCheckBean personInfoBean = new DoCheckBean();
        personInfoBean.setPersonInfo1(data.getExamineFarmMan());
        personInfoBean.setPersonInfo2(data.getExamineZqMan());
        personInfoBean.setFarmCodeName(data.getFarmCodeName());
        personInfoBean.setZqCodeName(data.getZqCodeName());
        personInfoBean.setCheckStatus("UNEXECUTE");
        personInfoBean.setmAdapterType(37);
        doCheckBeans.add(personInfoBean);
    }

    @Override
    public void commitSuccess() {
        ToastUtils.showShort("提交成功，等待审核");
        // Posts true on the default EventBus, so any subscriber for Boolean events can react to
        // the submit before this screen closes.
        EventBus.getDefault().post(true);
        finish();
    }

    @Override
    public void commitFail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            List<String> localImage = Matisse.obtainPathResult(data);
            afterAddPicNotify(localImage);
        }
    }

    /**
     * Each picked path becomes a new image object that is queued for upload on its own as a
     * single-entry map. The adapter row that started the pick is then redrawn.
     */
    private void afterAddPicNotify(List<String> localImages) {
        if (currentAddItem == null) return;
        List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = currentAddItem.getDoCheckBeanInnerImages();
        //上传图片
        WaitDialog.show(this, "上传中，请稍后");
        for (String path : localImages) {
            //添加到list中
            DoCheckBean.DoCheckBeanInnerImage doCheckBeanInnerImage =
                    new DoCheckBean.DoCheckBeanInnerImage(false);
            doCheckBeanInnerImage.setLocalImage(path);
            doCheckBeanInnerImage.setCreateTime(System.currentTimeMillis());
            // The key links the uploader callbacks back to this object. It must differ between
            // images, or a later put would overwrite the earlier entry in images.
            String key = doCheckBeanInnerImage.toString();
            HashMap<String, String> uploadPicInfo = new HashMap<>();
            uploadPicInfo.put(key, doCheckBeanInnerImage.getLocalImage());
            // The image goes into the map before it is queued, so that a callback arriving quickly
            // can still find it.
            images.put(key, doCheckBeanInnerImage);
            uploadPicInfo(uploadPicInfo);
            // New images go in front, which keeps the add-tile entry built in initDefaultData at
            // the end of the list.
            doCheckBeanInnerImages.add(0, doCheckBeanInnerImage);
        }
        //通知更新
        doCheckAdapter.notifyItemChanged(currentAddPos);
    }

    private void uploadPicInfo(HashMap<String, String> uploadPicInfo) {
        uploadUtil.addQueue(uploadPicInfo);
    }


    /**
     * Returns false at the first image that is not the add tile and has a local path but no URL.
     * Header beans are skipped the same way as in commit, and an empty list returns true.
     */
    private boolean checkImageUploadComplete() {
        for (int i = 0; i < doCheckBeans.size(); i++) {
            DoCheckBean doCheckBean = doCheckBeans.get(i);
            List<DoCheckBean.DoCheckBeanInnerImage> doCheckBeanInnerImages = doCheckBean.getDoCheckBeanInnerImages();
            if (TextUtils.isEmpty(doCheckBean.getSubCategory()) || doCheckBeanInnerImages == null) {
                continue;
            }
            for (int j = 0; j < doCheckBeanInnerImages.size(); j++) {
                DoCheckBean.DoCheckBeanInnerImage checkBeanInnerImage = doCheckBeanInnerImages.get(j);
                if (!checkBeanInnerImage.isFlagAdd()) {
                    //没有上传成功
                    if (TextUtils.isEmpty(checkBeanInnerImage.getNetImage()) &&
                            !TextUtils.isEmpty(checkBeanInnerImage.getLocalImage())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The uploader's cache directory is cleared before the activity is torn down.
        uploadUtil.cleanCacheDir(this);
        super.onDestroy();
    }

    /**
     * 检查是否超过最大允许选择数量  超过了需要自己通知用户
     *
     * @param isFileSelect false 图片 true文件
     * @return 超过了 false 反之 true
     */
    private boolean checkOverMax(boolean isFileSelect) {
        // With no current section, the result is the same as for a full section, so the picker is
        // not opened.
        if (currentAddItem == null) {
            return false;
        }
        int maxNumber = limitPhoto.get(currentAddItem.getSubCategory());
        // Minus one leaves out the add tile. Example: with a limit of 4 and a list size of 5, 4 >=
        // 4 is true, so the toast is shown and false is returned.
        if ((currentAddItem.getDoCheckBeanInnerImages().size() - 1) >= maxNumber) {
            if (isFileSelect) {
                ToastUtils.showShort("最多选择%d个文件", maxNumber);
            } else {
                ToastUtils.showShort("最多选择%d个图片", maxNumber);
            }
            return false;
        }
        return true;
    }

    private void checkDateEnd(String checkEndDate, PigletReceivePrepareSubmitFileReq req) {
        // The time between now and the check end date is measured in whole days of 86400000 ms. A
        // span of 30 hours gives 1 and can open the dialog, while 20 hours gives 0.
        long checkEnd = TimeUtils.getTimeSpan(System.currentTimeMillis(), TimeUtils.string2Millis(checkEndDate),
                86400000);
        String format = "yyyy-MM-dd";
        // The dialog title shows only the date part of the check end date.
        String title = String.format("现场检查已晚于%s",
                TimeUtils.millis2String(TimeUtils.string2Millis(checkEndDate), TimeUtils.getSafeDateFormat(format)));
        // The late-reason dialog appears only when the span is at least one day and the item's
        // check status is still UNEXECUTE; otherwise the request is sent directly.
        if (checkEnd >= 1 && "UNEXECUTE".equals(data.getCheckStatus())) {
            //提示晚于
            CustomDialog.show(this, R.layout.dialog_check_out_date, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    // 实现一些自定义的控件或其他处理
                    TextView titleTextView = v.findViewById(R.id.tv_title);
                    titleTextView.setText(title);
                    FJEditTextCount fjEditTextCount = v.findViewById(R.id.et_input_content);
                    final TextView errorTextView = (TextView) v.findViewById(R.id.tv_error_info);
                    // A reason entered before is shown again when the dialog is reopened.
                    if (!TextUtils.isEmpty(lateReason)) {
                        fjEditTextCount.setText(lateReason);
                    }
                    v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog; nothing is submitted until commit is
                            // pressed again.
                            dialog.doDismiss();
                        }
                    });
                    v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is saved even when it is empty. An empty reason shows the
                            // error line and leaves the dialog open.
                            lateReason = fjEditTextCount.getText();
                            if (TextUtils.isEmpty(lateReason)) {
                                errorTextView.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The reason is attached to the request before the dialog closes and
                            // the presenter sends it.
                            req.setSceneDelayReason(lateReason);
                            dialog.doDismiss();
                            getPresenter().submitFileToService(req);
                        }
                    });
                }
            });
        } else {
            getPresenter().submitFileToService(req);
        }
    }

}
