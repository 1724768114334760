/*
 * Runs the "进苗过会" screen: the user attaches photos of the meeting attendees and the
 * meeting-minutes documents, each file uploads in the background, and the results go into one
 * submission request. initView reads the plan item from the intent and builds rows: title rows,
 * attachment rows keyed by subcategory, and optional approver rows. Adapter callbacks record the
 * tapped row in currentAddPos and currentAddItem, then open an image or document picker.
 * onActivityResult reads those two fields to add entries, and the UploadUtil listener fills in
 * each entry's network URL through the images map. commit checks that no upload is pending, builds
 * the request, and checkDateEnd may ask for a late reason before the presenter submits it.
 */
package com.brireno.smartpig.module.input.buyPig.doWork;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.constant.MemoryConstants;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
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
import com.brireno.smartpig.module.input.buyPig.doWork.iview.IDoMeetingCheckActivityView;
import com.brireno.smartpig.module.input.buyPig.doWork.presenter.DoMeetingCheckActivityPresenterImpl;
import com.brireno.smartpig.module.input.buyPig.doWork.presenter.IDoMeetingCheckActivityPresenter;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.UriUtils;
import com.brireno.smartpig.utils.upload.OnUploadListener;
import com.brireno.smartpig.utils.upload.UploadUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import butterknife.BindView;
import butterknife.OnClick;
import fj.edittextcount.lib.FJEditTextCount;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoMeetingCheckActivity extends AppBaseActivity<IDoMeetingCheckActivityPresenter> implements IDoMeetingCheckActivityView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Plan item passed in by startDoWorkCheckActivity; its approver names decide whether approver
     * rows are added, and its ids and dates fill the request.
     */
    GetPigletReceivePreparePlanListItemRsp data;
    DoCheckAdapter doCheckAdapter;
    List<DoCheckBean> doCheckBeans = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell the Matisse image picker apart from the
     * system document picker.
     */
    public static final int REQUEST_IMAGE = 18;
    public static final int REQUEST_FILE = 19;
    /**
     * Maximum number of real attachments per subcategory. Any subcategory read from this map must
     * be a key in it, because unboxing a missing value to int throws.
     */
    private HashMap<String, Integer> limitPhoto = new HashMap<>();
    private String lateReason;

    UploadUtil uploadUtil;
    //记录添加按钮在哪个item上
    int currentAddPos;
    //记录添加按钮在哪个item上
    DoCheckBean currentAddItem;

    /**
     * Entries still waiting for upload, keyed by the string sent to UploadUtil; onThreadFinish
     * removes a key once its URL arrives.
     */
    HashMap<String, DoCheckBean.DoCheckBeanInnerImage> images = new HashMap<>();


    /**
     * The extra key here must match the one initView reads.
     */
    public static void startDoWorkCheckActivity(Activity activity, GetPigletReceivePreparePlanListItemRsp data) {
        Intent intent = new Intent(activity, DoMeetingCheckActivity.class);
        intent.putExtra("intent_extra_data", data);
        activity.startActivity(intent);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_do_check);
        title.setText("进苗过会");
        // Read before building rows, because addPersonInfo, reached through initRecyclerView,
        // dereferences data.
        data = getIntent().getParcelableExtra("intent_extra_data");
        if (data == null) {
            finish();
        }
        // The limits are filled before the adapter exists, since both picker callbacks read
        // limitPhoto.
        initLimitPhoto();
        initAfterSetContentView();
    }

    private void initAfterSetContentView() {
        initRecyclerView();
        initUploadUtils();
    }

    private void initLimitPhoto() {
        limitPhoto.put("check_list", 4);
        limitPhoto.put("zhong_lan", 4);
        limitPhoto.put("lou_fen", 8);
        limitPhoto.put("si_wei", 8);
        limitPhoto.put("tong_feng", 6);
        limitPhoto.put("gong_bao_nuan", 6);
        limitPhoto.put("guo_hui_ren_yuan", 4);
        limitPhoto.put("guo_hui_ji_yao", 4);
    }

    private void initUploadUtils() {
        uploadUtil = new UploadUtil();
        uploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess() {
                // The wait dialog shown before queuing is closed only when the whole queue ends,
                // whether it succeeded or failed.
                com.kongzue.dialog.v3.WaitDialog.dismiss();
                Log.e("uploadUtil", "onAllSuccess");
            }

            @Override
            public void onAllFailed() {
                com.kongzue.dialog.v3.WaitDialog.dismiss();
                Log.e("uploadUtil", "onAllFailed");
            }

            @Override
            public void onThreadProgressChange(String key, int progress) {
                Log.e("uploadUtil", "onThreadProgressChange");
            }

            @Override
            public void onThreadFinish(String key, String netUrl) {
                // Binds the returned URL to its entry by key. Removing the key leaves images
                // holding only uploads that are still pending.
                DoCheckBean.DoCheckBeanInnerImage image = images.get(key);
                if (image != null) {
                    image.setNetImage(netUrl);
                    images.remove(key);
                }

            }

            @Override
            public void onThreadInterrupted(String key) {
                Log.e("uploadUtil", "onThreadInterrupted");
                com.kongzue.dialog.v3.WaitDialog.dismiss();
                // Marks the entry as not uploaded and redraws the row recorded by the last add
                // click, so the adapter can show the failed state.
                DoCheckBean.DoCheckBeanInnerImage image = images.get(key);
                if (image != null) {
                    image.setUploadSuccessStatus(false);
                    doCheckAdapter.notifyItemChanged(currentAddPos);
                }
            }

            @Override
            public void onThreadCancel(String key) {
                Log.e("uploadUtil", "onThreadCancel");
            }
        });
    }

    @Override
    protected IDoMeetingCheckActivityPresenter initPresenter() {
        return new DoMeetingCheckActivityPresenterImpl();
    }

    private void initRecyclerView() {
        initDefaultData();
        doCheckAdapter = new DoCheckAdapter(doCheckBeans);
        doCheckAdapter.setDoCheckAdapterCallBack(new DoCheckAdapter.DoCheckAdapterCallBack() {
            @Override
            public void addPicClick(DoCheckBean currentItem, int pos) {
                // Records the tapped row so onActivityResult, which has no row argument, knows
                // where to add the picked files.
                currentAddPos = pos;
                currentAddItem = currentItem;
                if (checkOverMax(false)) {
                    // Each list holds one extra seeded element, so the remaining room is limit
                    // minus size plus one; for example, limit 4 with the seed plus 2 images (size
                    // 3) allows 4 - 3 + 1 = 2 more picks.
                    int max = limitPhoto.get(currentAddItem.getSubCategory()) - currentAddItem.getDoCheckBeanInnerImages().size() + 1;
                    Matisse.from(DoMeetingCheckActivity.this)
                            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                            .countable(true)
                            .maxSelectable(max)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new PicassoEngine())
                            .forResult(REQUEST_IMAGE);
                }
            }

            @Override
            public void addFileClick(DoCheckBean currentItem, int pos) {
                currentAddPos = pos;
                currentAddItem = currentItem;
                if (checkOverMax(true)) {
                    // Documents use the system picker instead of Matisse; the count is rechecked
                    // in onActivityResult against the guo_hui_ji_yao limit.
                    chooseFile(REQUEST_FILE);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(doCheckAdapter);
        recyclerView.setLayoutManager(layoutManager);
    }


    private void commit() {
        // Blocks submission while any picked file has a local path but no network URL, meaning it
        // is still uploading or its upload was interrupted.
        if (!checkImageUploadComplete()) {
            ToastUtils.showShort("图片上传失败，请稍重新上传");
            return;
        }
        PigletReceivePrepareSubmitFileReq req = new PigletReceivePrepareSubmitFileReq();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getEmptyStartDate()))
                req.setEmptyStartDate(TimeUtils.string2Date(data.getEmptyStartDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")));
            req.setOutPlanId(data.getOutPlanId());
            req.setFarmId(AppUtils.getAppFarmInfo().getUid());
            req.setMeetingStatus(data.getMeetingReviewStatus());
            req.setSceneStatus(data.getCheckReviewStatus());
            req.setHouseId(data.getHouseId());
            req.setMeetingEndDate(data.getMeetingEndDate());
        }
        List<PigletReceivePrepareSubmitFileReq.DetailListBean> detailListBeans = new ArrayList<>();
        req.setDetailList(detailListBeans);
        for (int i = 0; i < doCheckBeans.size(); i++) {
            DoCheckBean doCheckBean = doCheckBeans.get(i);
            List<DoCheckBean.DoCheckBeanInnerImage> childList = doCheckBean.getDoCheckBeanInnerImages();
            // Rows without a subcategory, such as title and approver rows, hold no attachments and
            // are skipped.
            if (TextUtils.isEmpty(doCheckBean.getSubCategory()) || childList == null) {
                continue;
            }
            // A size of one means only the seeded element is present, so the row has no real
            // attachment and submission stops.
            if (childList.size() <= 1) {
                ToastUtils.showShort("请至少上传1张" + doCheckBeans.get(i - 1).getTitle());
                return;
            }
            for (int j = 0; j < childList.size(); j++) {
                DoCheckBean.DoCheckBeanInnerImage childBean = childList.get(j);
                // Only entries with a network URL become detail rows, which also leaves out the
                // seeded element.
                if (!TextUtils.isEmpty(childBean.getNetImage())) {
                    PigletReceivePrepareSubmitFileReq.DetailListBean detailListBean = new PigletReceivePrepareSubmitFileReq.DetailListBean();
                    detailListBean.setUploadBigType("meeting");
                    detailListBean.setUploadSubCategory(doCheckBean.getSubCategory());
                    detailListBean.setOssUrl(childBean.getNetImage());
                    detailListBean.setFileName(childBean.getFileName());
                    detailListBeans.add(detailListBean);
                }
            }
        }
        // Final submission, or the late-reason prompt, is delegated so both paths share one
        // request object.
        checkDateEnd(data.getMeetingEndDate(), req);
    }

    private boolean checkImageUploadComplete() {
        for (int i = 0; i < doCheckBeans.size(); i++) {
            DoCheckBean doCheckBean = doCheckBeans.get(i);
            List<DoCheckBean.DoCheckBeanInnerImage> childList = doCheckBean.getDoCheckBeanInnerImages();
            if (TextUtils.isEmpty(doCheckBean.getSubCategory()) || childList == null) {
                continue;
            }
            for (int j = 0; j < childList.size(); j++) {
                DoCheckBean.DoCheckBeanInnerImage childBean = childList.get(j);
                // Placeholder entries are never uploaded, so they are ignored here.
                if (childBean.isFlagAdd()) continue;
                if (TextUtils.isEmpty(childBean.getNetImage()) && !TextUtils.isEmpty(childBean.getLocalImage())) {
                    return false;
                }
            }
        }
        return true;
    }

    private void uploadPicInfo(HashMap<String, String> imagesMap) {
        uploadUtil.addQueue(imagesMap);
    }

    private void initDefaultData() {
        // Rows alternate between a text row (title plus instructions) and an attachment row whose
        // subcategory keys limitPhoto and becomes uploadSubCategory in the request.
        doCheckBeans.add(new DoCheckBean("过会人员", "上传内容: 显示参会人员\n完成标准: 涵盖全部参会人员"));
        List<DoCheckBean.DoCheckBeanInnerImage> imageList = new ArrayList<>();
        // The list starts with a single seeded element. All later adds insert at index 0, so this
        // element stays last, and elsewhere size() - 1 counts the real attachments.
        imageList.add(new DoCheckBean.DoCheckBeanInnerImage(true));
        doCheckBeans.add(new DoCheckBean(imageList, "guo_hui_ren_yuan"));
        doCheckBeans.add(new DoCheckBean("过会纪要", "过会纪要PPT、Word、PDF文档等\n完成标准: 形成PPT、Word、PDF报告模式、涵盖内容、人员、时间、过会决议"));
        List<DoCheckBean.DoCheckBeanInnerImage> imageList2 = new ArrayList<>();
        DoCheckBean.DoCheckBeanInnerImage innerImage2 = new DoCheckBean.DoCheckBeanInnerImage();
        // The minutes list's seeded element is flagged both as add and as add-file, so the adapter
        // routes its taps to addFileClick.
        innerImage2.setFlagAddFile(true);
        innerImage2.setFlagAdd(true);
        imageList2.add(innerImage2);
        doCheckBeans.add(new DoCheckBean(imageList2, "guo_hui_ji_yao"));
        addPersonInfo();
    }

    private void addPersonInfo() {
        DoCheckBean doCheckBean = new DoCheckBean("流程审核步骤", "");
        // Approver rows are added only if at least one of the two approver names is present;
        // otherwise the list ends with the minutes row.
        if (TextUtils.isEmpty(data.getExamineZqMan()) && TextUtils.isEmpty(data.getExamineFarmMan())) return;
        doCheckBeans.add(doCheckBean);
        DoCheckBean doCheckBean2 = new DoCheckBean();
        doCheckBean2.setPersonInfo1(data.getExamineFarmMan());
        doCheckBean2.setPersonInfo2(data.getExamineZqMan());
        doCheckBean2.setFarmCodeName(data.getFarmCodeName());
        doCheckBean2.setZqCodeName(data.getZqCodeName());
        doCheckBean2.setCheckStatus("UNEXECUTE");
        // Adapter type 37 selects the approver layout, which shows the farm and zone approvers
        // with status UNEXECUTE.
        doCheckBean2.setmAdapterType(37);
        doCheckBeans.add(doCheckBean2);
    }

    @OnClick({R.id.img_back, R.id.btn_commit})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // Matisse returns local file paths, one per selected image, in selection order.
                List<String> mSelected = Matisse.obtainPathResult(data);
                afterAddPicNotify(mSelected);
            } else if (requestCode == REQUEST_FILE) {
                Uri uri = data.getData();
                String filePath = UriUtils.getPath(this, uri);
                // Falls back to the raw URI path when UriUtils cannot resolve one, then removes
                // "/root/" so the result can be used as a file path.
                if (TextUtils.isEmpty(filePath)) filePath = uri.getPath();
                if (filePath.startsWith("/root/")) {
                    filePath = filePath.replace("/root/", "");
                }
                int imageLimit = limitPhoto.get("guo_hui_ji_yao");
                // Same rule as checkOverMax: with limit 4, a list of size 5 already holds 4 files
                // and the new one is rejected.
                if (currentAddItem.getDoCheckBeanInnerImages().size() - 1 >= imageLimit) {
                    ToastUtils.showShort(String.format("最多只能上传%d个文件", imageLimit));
                    return;
                }
                if (checkFileSize(filePath)) {
                    addFilePdf(filePath);
                }
            }
        }
    }

    private boolean checkFileSize(String filePath) {
        if (TextUtils.isEmpty(filePath)) return false;
        File file = FileUtils.getFileByPath(filePath);
        if (file.exists()) {
            double size = ConvertUtils.byte2MemorySize(file.length(), MemoryConstants.MB);
            // Images over 5 MB are rejected and any other file over 30 MB is rejected; for
            // example, a 6.2 MB .png fails but a 6.2 MB .pdf passes. A path with no file on disk
            // also returns false.
            if (filePath.endsWith(".png") || filePath.endsWith(".jpg") || filePath.endsWith(".jepg")) {
                if (size > 5) {
                    ToastUtils.showShort("单个图片大小不能超过5M");
                    return false;
                }
            } else {
                if (size > 30) {
                    ToastUtils.showShort("单个文件大小不能超过30M");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void afterAddPicNotify(List<String> imageInfos) {
        if (currentAddItem == null) return;
        List<DoCheckBean.DoCheckBeanInnerImage> currentList = currentAddItem.getDoCheckBeanInnerImages();
        // Shown once for the whole batch; the upload listener's all-success or all-failed callback
        // closes it.
        WaitDialog.show(this, "上传中，请稍后");
        for (String substring : imageInfos) {
            DoCheckBean.DoCheckBeanInnerImage images = new DoCheckBean.DoCheckBeanInnerImage(false);
            images.setLocalImage(substring);
            images.setCreateTime(System.currentTimeMillis());
            // The entry's toString() is the key that links upload callbacks back to this entry, so
            // the same string goes into both the queue map and images.
            String key = images.toString();
            HashMap<String, String> imagesMap = new HashMap<>();
            imagesMap.put(key, images.getLocalImage());
            this.images.put(key, images);
            // Each image is queued separately, each with its own single-entry map.
            uploadPicInfo(imagesMap);
            // Inserting at the front keeps the seeded element last and shows the newest file
            // first.
            currentList.add(0, images);
        }
        // Only the row that was tapped is redrawn, because all new entries join that one list.
        doCheckAdapter.notifyItemChanged(currentAddPos);
    }


    private void addFilePdf(String filePath) {
        if (currentAddItem == null) return;
        List<DoCheckBean.DoCheckBeanInnerImage> currentList = currentAddItem.getDoCheckBeanInnerImages();
        DoCheckBean.DoCheckBeanInnerImage images = new DoCheckBean.DoCheckBeanInnerImage(false);
        images.setFlagAddFile(true);
        images.setLocalImage(filePath);
        File file = new File(filePath);
        if (file.exists()) {
            // The extension check and file name only apply when the path points at an existing
            // local file; otherwise the entry is still queued with no file name.
            if (!checkFileLegal(file.getName())) {
                ToastUtils.showShort("你选择的文件格式不对，请重新选择");
                return;
            }
            images.setFileName(file.getName());
        }
        images.setCreateTime(System.currentTimeMillis());
        String key = images.toString();
        HashMap<String, String> imagesMap = new HashMap<>();
        imagesMap.put(key, images.getLocalImage());
        this.images.put(key, images);
        WaitDialog.show(this, "上传中，请稍后");
        uploadPicInfo(imagesMap);
        currentList.add(0, images);
        doCheckAdapter.notifyItemChanged(currentAddPos);
    }

    /**
     * 打开文件选择器
     *
     * @param code     请求码
     * @param typeList 显示的文件类型
     */
    private void openDirChooseFile(int code, String[] typeList) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (typeList != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, typeList);
        }
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, code);
    }

    /**
     * 选择器打开文件
     *
     * @param code 请求码
     */
    public void chooseFile(int code) {
        // MIME types offered by the system document picker; after a file is picked, checkFileLegal
        // checks its extension.
        String[] typeList = new String[]{
                "application/msword",                                                       //doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  //docx
                "application/pdf",
                "application/vnd.ms-powerpoint",                                            //ppt
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", //pptx
                "application/vnd.ms-excel application/x-excel",                             //xls
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",        //xlsx
                "application/x-rar-compressed",                                             //rar
                "application/zip",                                                          //zip
                "image/jpeg",                                                               //jpeg

        };
        openDirChooseFile(code, typeList);
    }

    private boolean checkFileLegal(String fileName) {
        // Matches by file name suffix only and is case-sensitive, so a name ending in ".PDF" is
        // refused.
        return fileName.endsWith(".pdf") ||
                fileName.endsWith(".doc") ||
                fileName.endsWith(".docx") ||
                fileName.endsWith(".ppt") ||
                fileName.endsWith(".pptx") ||
                fileName.endsWith(".jpg") ||
                fileName.endsWith(".png") ||
                fileName.endsWith(".zip") ||
                fileName.endsWith(".rar") ||
                fileName.endsWith(".xls") ||
                fileName.endsWith("xlsx");
    }

    @Override
    public void commitSuccess() {
        ToastUtils.showShort("提交成功，等待审核");
        // Posts a Boolean on the default bus so subscribers to Boolean events can react to the
        // completed submission before this screen closes.
        EventBus.getDefault().post(true);
        finish();
    }

    @Override
    public void commitFail() {

    }

    @Override
    protected void onDestroy() {
        // Clears the upload helper's cache directory before the activity is torn down.
        uploadUtil.cleanCacheDir(this);
        super.onDestroy();
    }

    private boolean checkOverMax(boolean isFile) {
        if (currentAddItem == null) return false;
        // Limit for the tapped row's subcategory; with limit 8 and a list of size 9, the 8 real
        // entries already reach the limit and the picker is not opened.
        int max = limitPhoto.get(currentAddItem.getSubCategory());
        if (currentAddItem.getDoCheckBeanInnerImages().size() - 1 >= max) {
            if (isFile) ToastUtils.showShort("最多选择%d个文件", max);
            else ToastUtils.showShort("最多选择%d个图片", max);
            return false;
        }
        return true;
    }

    private void checkDateEnd(String meetingEndDate, PigletReceivePrepareSubmitFileReq req) {
        long millis = TimeUtils.string2Millis(meetingEndDate);
        // Counts whole days from the meeting end date to now, so 30 hours past the end gives 1 and
        // shows the prompt, while 20 hours gives 0 and submits directly.
        long spanNow = TimeUtils.getTimeSpan(System.currentTimeMillis(), millis, TimeConstants.DAY);
        String title = String.format("进苗过会已晚于%s", TimeUtils.millis2String(TimeUtils.string2Millis(meetingEndDate),TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        // The late-reason prompt appears only while the meeting status is UNEXECUTE.
        if (spanNow >= 1 && "UNEXECUTE".equals(data.getMeetingStatus())) {
            CustomDialog.show(this, R.layout.dialog_check_out_date, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText(title);
                    FJEditTextCount etContent = v.findViewById(R.id.et_input_content);
                    TextView errortv = v.findViewById(R.id.tv_error_info);
                    // lateReason is a field, so text typed in an earlier, cancelled dialog is
                    // filled in again when the prompt reopens.
                    if (!TextUtils.isEmpty(lateReason)) etContent.setText(lateReason);
                    v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });
                    v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lateReason = etContent.getText();
                            // An empty reason shows the error text and keeps the dialog open
                            // without submitting.
                            if (TextUtils.isEmpty(lateReason)) {
                                errortv.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The reason is written into the same request built by commit before
                            // the presenter sends it.
                            req.setMeetingDelayReason(lateReason);
                            dialog.doDismiss();
                            getPresenter().submitFileToService(req);
                        }
                    });
                }
            });
        } else {
            // On time, or not in UNEXECUTE status: the request is submitted with no delay reason.
            getPresenter().submitFileToService(req);
        }
    }
}
