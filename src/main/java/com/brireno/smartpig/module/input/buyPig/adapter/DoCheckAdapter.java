/*
 * Binds a review form shown as a list with four row kinds: section headers, attachment grids,
 * reviewer progress and a late-submission reason. Each row's view type picks its layout in the
 * constructor and its binder in convert. An attachment row holds a nested three-column grid driven
 * by InnerImageAdapter. Taps in that grid either ask the host, through DoCheckAdapterCallBack, to
 * add a picture or file, or open a preview or download. isShowMode and the callback are set by the
 * host and read during binding and on taps, so they should be set before rows are bound.
 */
package com.brireno.smartpig.module.input.buyPig.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.module.input.buyPig.WebViewPreviewActivity;
import com.brireno.smartpig.module.input.buyPig.bean.DoCheckBean;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.GridSpaceItemDecoration;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.view.PhotoScannerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DoCheckAdapter extends BaseMultiItemQuickAdapter<DoCheckBean, BaseViewHolder> {
    /**
     * Read by InnerImageAdapter each time a cell binds, to hide the delete button. Changing it
     * through setShowMode does not redraw rows already on screen; they change only when rebound.
     */
    public boolean isShowMode = false;
    /**
     * Optional; every use is null-checked, so with no callback the add-picture and add-file taps
     * do nothing.
     */
    public DoCheckAdapter.DoCheckAdapterCallBack doCheckAdapterCallBack;

    public void setShowMode(boolean isShowMode) {

        this.isShowMode = isShowMode;
    }

    public void setDoCheckAdapterCallBack(DoCheckAdapter.DoCheckAdapterCallBack doCheckAdapterCallBack) {
        this.doCheckAdapterCallBack = doCheckAdapterCallBack;
    }

    /**
     * Each DoCheckBean's item type must be one of the four registered here, because convert
     * dispatches on the same numbers to pick a binder for that layout.
     */
    public DoCheckAdapter(List<DoCheckBean> data) {
        super(data);
        addItemType(35, R.layout.item_adapter_do_check_section);
        addItemType(36, R.layout.item_adapter_do_check_image);
        addItemType(37, R.layout.item_check_person);
        addItemType(38, R.layout.item_check_late_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoCheckBean item) {
        // A view type with no matching case binds nothing, so its row keeps whatever the layout or
        // a recycled view already held.
        switch (helper.getItemViewType()) {
            case 35:
                setSectionView(helper, item);
                break;
            case 36:
                setPicsView(helper, item);
                break;
            case 37:
                setPersonView(helper, item);
                break;
            case 38:
                setReasonView(helper, item);
                break;
        }
    }

    /**
     * In this library setGone(id, true) makes the view VISIBLE and setGone(id, false) makes it
     * GONE. So only the steps with a name are shown, and the divider appears only when both are.
     */
    private void setPersonView(BaseViewHolder helper, DoCheckBean item) {
        // If both names are empty, this branch still runs and shows step 2 with an empty name.
        if (TextUtils.isEmpty(item.getPersonInfo1())) {
            helper.setGone(R.id.cl_step2, true);
            helper.setGone(R.id.cl_step1, false);
            helper.setGone(R.id.view_line, false);
            helper.setText(R.id.tv_name2, item.getPersonInfo2());
        } else {
            if (TextUtils.isEmpty(item.getPersonInfo2())) {
                helper.setGone(R.id.cl_step2, false);
                helper.setGone(R.id.cl_step1, true);
                helper.setGone(R.id.view_line, false);
                helper.setText(R.id.tv_name1, item.getPersonInfo1());
            } else {
                helper.setGone(R.id.cl_step1, true);
                helper.setGone(R.id.cl_step2, true);
                helper.setGone(R.id.view_line, true);
                helper.setText(R.id.tv_name1, item.getPersonInfo1());
                helper.setText(R.id.tv_name2, item.getPersonInfo2());
            }
        }
        // An empty status leaves the status labels as they were, which on a recycled row may be a
        // previous item's text.
        if (!TextUtils.isEmpty(item.getCheckStatus())) {
            setColorByStatus(helper, item.getCheckStatus());
        }
        setJobInfo(helper, item);
    }

    /**
     * Maps the combined review status to a label and color for each of the two steps, with color
     * codes taken from AppUtils.getCheckStatusColor. A status not listed here changes nothing.
     * UNEXECUTE clears both texts but leaves their colors alone.
     */
    private void setColorByStatus(BaseViewHolder helper, String checkStatus) {
        switch (checkStatus) {
            case "UNEXECUTE":
                helper.setText(R.id.tv_status_1, "");
                helper.setText(R.id.tv_status_2, "");
                break;
            case "UNCHECK":
                helper.setTextColor(R.id.tv_status_1, AppUtils.getCheckStatusColor(0));
                helper.setTextColor(R.id.tv_status_2, AppUtils.getCheckStatusColor(0));
                helper.setText(R.id.tv_status_1, "待审核");
                helper.setText(R.id.tv_status_2, "");
                break;
            case "ZP_FAIL":
                helper.setTextColor(R.id.tv_status_1, AppUtils.getCheckStatusColor(1));
                helper.setTextColor(R.id.tv_status_2, AppUtils.getCheckStatusColor(2));
                helper.setText(R.id.tv_status_1, "审核通过");
                helper.setText(R.id.tv_status_2, "审核失败");
                break;
            case "FARMER_FAIL":
                helper.setTextColor(R.id.tv_status_1, AppUtils.getCheckStatusColor(2));
                helper.setTextColor(R.id.tv_status_2, AppUtils.getCheckStatusColor(2));
                helper.setText(R.id.tv_status_1, "审核失败");
                helper.setText(R.id.tv_status_2, "");
                break;
            case "CHECK_PASS":
                helper.setTextColor(R.id.tv_status_1, AppUtils.getCheckStatusColor(1));
                helper.setTextColor(R.id.tv_status_2, AppUtils.getCheckStatusColor(1));
                helper.setText(R.id.tv_status_1, "审核通过");
                helper.setText(R.id.tv_status_2, "审核通过");
                break;
            case "CHECK_PASS_MID":
                helper.setTextColor(R.id.tv_status_1, AppUtils.getCheckStatusColor(1));
                helper.setTextColor(R.id.tv_status_2, AppUtils.getCheckStatusColor(0));
                helper.setText(R.id.tv_status_1, "审核通过");
                helper.setText(R.id.tv_status_2, "待审核");
                break;
        }
    }

    private void setReasonView(BaseViewHolder helper, DoCheckBean item) {
        if (!TextUtils.isEmpty(item.getReason())) {
            helper.setText(R.id.tv_late_reason, item.getReason());
        }
    }

    /**
     * Joins each list with "/" between entries, so ["A","B","C"] becomes "A/B/C" and an empty list
     * gives "". A null list skips the setText, so the field keeps its old text.
     */
    private void setJobInfo(BaseViewHolder helper, DoCheckBean item) {
        if (item.getFarmCodeName() != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < item.getFarmCodeName().size(); i++) {
                String string = item.getFarmCodeName().get(i);
                if (i == item.getFarmCodeName().size() - 1) {
                    sb.append(string);
                } else {
                    sb.append(string).append("/");
                }
            }
            helper.setText(R.id.tv_job, sb.toString());
        }
        if (item.getZqCodeName() != null) {
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < item.getZqCodeName().size(); i++) {
                String string = item.getZqCodeName().get(i);
                if (i == item.getZqCodeName().size() - 1) {
                    sb2.append(string);
                } else {
                    sb2.append(string).append("/");
                }
            }
            helper.setText(R.id.tv_job2, sb2.toString());
        }
    }

    /**
     * The nested grid is built only on the first bind of this holder. Later binds of the same
     * recycled holder reuse the existing InnerImageAdapter and swap in this item's images, so the
     * decoration is not added twice.
     */
    private void setPicsView(final BaseViewHolder helper, final DoCheckBean item) {
        RecyclerView rv = helper.getView(R.id.rv_image);
        InnerImageAdapter adapter = (InnerImageAdapter) rv.getAdapter();
        if (adapter == null) {
            int width = ScreenUtils.getScreenWidth(mContext);
            int spaceWidth = (width - ConvertUtils.dp2px(32) - 3 * ConvertUtils.dp2px(117)) / 2;
            // Three columns, matching the item size InnerImageAdapter computes from a third of the
            // usable screen width.
            rv.addItemDecoration(new GridSpaceItemDecoration(3, ConvertUtils.dp2px(10), ConvertUtils.dp2px(15)));
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter = new InnerImageAdapter(item.getDoCheckBeanInnerImages());
            rv.setAdapter(adapter);
        } else {
            ((InnerImageAdapter) rv.getAdapter()).setNewData(item.getDoCheckBeanInnerImages());
        }

        final InnerImageAdapter finalInnerImageAdapter = adapter;
        // The listener is set again on every bind, replacing the previous one, so it always
        // captures the item and holder currently bound to this row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // Removes the cell at the position reported by the nested adapter, which
                        // the other cases also use to index item.getDoCheckBeanInnerImages().
                        finalInnerImageAdapter.remove(position);
                        break;
                    case R.id.iv_img:
                        // Any exception thrown here, such as an index no longer in the list, is
                        // only printed, so the tap is ignored.
                        try {
                            List<DoCheckBean.DoCheckBeanInnerImage> imgs = item.getDoCheckBeanInnerImages();
                            DoCheckBean.DoCheckBeanInnerImage img = item.getDoCheckBeanInnerImages().get(position);
                            // An entry flagged as both add and add-file is the add-attachment
                            // placeholder. One flagged only as add is the add-picture placeholder.
                            // The outer row position goes to the host, which from
                            // getAdapterPosition may be RecyclerView.NO_POSITION (-1) if the row
                            // is no longer bound.
                            if (img.isFlagAddFile() && img.isFlagAdd()) {
                                //~~~跳转文件浏览
                                if (doCheckAdapterCallBack != null) {
                                    doCheckAdapterCallBack.addFileClick(item, helper.getAdapterPosition());
                                }
                            } else if (img.isFlagAdd()) {
                                if (doCheckAdapterCallBack != null) {
                                    doCheckAdapterCallBack.addPicClick(item, helper.getAdapterPosition());
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, PhotoScannerActivity.class);
                                ArrayList<String> list = new ArrayList<>();
                                // Stays 0 for a single file preview. For pictures it becomes the
                                // index of the tapped entry, counted within imgs.
                                int tempPos = 0;
                                // A file entry previews only itself, while a picture entry
                                // previews every non-placeholder picture of the row. Each uses its
                                // network URL when set, otherwise its local path.
                                if (img.isFlagAddFile()) {
                                    if (!TextUtils.isEmpty(img.getNetImage())) {
                                        list.add(img.getNetImage());
                                    } else {
                                        list.add(img.getLocalImage());
                                    }
                                } else {
                                    for (int i = 0; i < imgs.size(); i++) {
                                        DoCheckBean.DoCheckBeanInnerImage imgTemp = imgs.get(i);
                                        if (!imgTemp.isFlagAdd()) {
                                            if (imgTemp == img) {
                                                tempPos = i;
                                            }
                                            if (!TextUtils.isEmpty(imgTemp.getNetImage())) {
                                                list.add(imgTemp.getNetImage());
                                            } else {
                                                list.add(imgTemp.getLocalImage());
                                            }

                                        }
                                    }
                                }

                                intent.putStringArrayListExtra("data", list);
                                intent.putExtra("pos", tempPos);
                                // Opens the scanner in view-only mode, since the delete flag is
                                // false.
                                intent.putExtra("delete", false);
                                mContext.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case R.id.ll_file:
                        List<DoCheckBean.DoCheckBeanInnerImage> imgs = item.getDoCheckBeanInnerImages();
                        DoCheckBean.DoCheckBeanInnerImage img = item.getDoCheckBeanInnerImages().get(position);
                        // An empty network URL means the file has no uploaded address yet, so only
                        // a toast is shown.
                        if (TextUtils.isEmpty(img.getNetImage())) {
                            ToastUtils.showShort("文件正在上传中");
                            return;
                        } else {
                            // Checks are substring tests on the URL in this order, so a URL
                            // containing both ".pdf" and ".zip" takes the PDF branch. Anything not
                            // PDF, zip or rar goes to the non-PDF web preview.
                            if (img.getNetImage().contains(".pdf")) {
                                WebViewPreviewActivity.startWebPreviewActivity(mContext, img.getNetImage(), img.getFileName(), true);
                            } else if (img.getNetImage().contains(".zip") || img.getNetImage().contains(".rar")) {
                                //压缩包类型~
                                File downloadDir = new File(mContext.getExternalCacheDir() + "/smartPigDownload/");
                                // The target is the download folder plus the raw file name, so a
                                // name such as "../x.zip" would resolve outside the folder;
                                // isInsideFolder rejects it before anything is written.
                                String path = mContext.getExternalCacheDir() + "/smartPigDownload/" + img.getFileName();
                                if (!isInsideFolder(downloadDir, new File(path))) {
                                    ToastUtils.showShort("文件下载失败");
                                    return;
                                }
                                // An existing file with the same name is never overwritten or
                                // downloaded again.
                                if (new File(path).exists()) {
                                    ToastUtils.showShort("文件已存在，请勿重复下载");
                                    return;
                                }
                                // The cast requires the adapter's context to be an
                                // AppCompatActivity; any other context throws ClassCastException
                                // here.
                                WaitDialog.show((AppCompatActivity) mContext, "文件下载中,请稍后");
                                // setUniquePath(false) keeps the exact target path instead of
                                // letting the library choose another name. That is why the
                                // existence check above matters.
                                DownloadImpl.getInstance(mContext)
                                        .url(img.getNetImage())
                                        .target(path)
                                        .setUniquePath(false)
                                        .enqueue(new DownloadListenerAdapter() {
                                            @Override
                                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                            }

                                            @Override
                                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                                // The wait dialog is dismissed on both success and
                                                // failure; on success the toast shows the saved
                                                // file's path from the returned Uri.
                                                WaitDialog.dismiss();
                                                if (throwable == null) {
                                                    ToastUtils.showShort("文件已保存至" + path.getPath());
                                                } else {
                                                    ToastUtils.showShort("文件下载失败");
                                                }
                                                return super.onResult(throwable, path, url, extra);
                                            }
                                        });
                            } else {
                                WebViewPreviewActivity.startWebPreviewActivity(mContext, img.getNetImage(), img.getFileName(), false);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator appended to
     * the base stops a sibling such as ".../smartPigDownload2/a" from matching
     * ".../smartPigDownload". Any IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An empty subtitle hides its view with GONE, so the title row takes no extra space.
     */
    private void setSectionView(BaseViewHolder helper, DoCheckBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        if (TextUtils.isEmpty(item.getSubtitle())) {
            helper.setGone(R.id.tv_subtitle, false);
        } else {
            helper.setGone(R.id.tv_subtitle, true);
            helper.setText(R.id.tv_subtitle, item.getSubtitle());
        }
    }

    /**
     * An inner, not static, class because it reads the outer isShowMode and calls the outer
     * checkMode while binding cells.
     */
    public class InnerImageAdapter extends BaseQuickAdapter<DoCheckBean.DoCheckBeanInnerImage, BaseViewHolder> {

        public InnerImageAdapter(List<DoCheckBean.DoCheckBeanInnerImage> data) {
            super(R.layout.item_adapter_inner_image, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, DoCheckBean.DoCheckBeanInnerImage item) {
            // Registers the three child views whose taps reach the listener set in setPicsView;
            // any other tap inside a cell is not reported.
            helper.addOnClickListener(R.id.iv_close, R.id.iv_img, R.id.ll_file);
            int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
            // Cell side is a third of the screen width minus 32dp and 30dp. For example, 1080px at
            // density 3 gives (1080 − 96 − 90) / 3 = 298px square.
            int spaceWidth = (width - ConvertUtils.dp2px(32) - ConvertUtils.dp2px(30));
            int itemSize = spaceWidth / 3;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.height = itemSize;
            params.width = itemSize;

            helper.itemView.setLayoutParams(params);

            // The add placeholder shows the add icon, hides the delete button with INVISIBLE, and
            // hides the upload-failure overlay. It then returns before the show-mode and upload
            // checks below.
            if (item.isFlagAdd()) {
                helper.setImageResource(R.id.iv_img, R.drawable.pic_blue_add_pic);
                helper.setVisible(R.id.iv_close, false);
                helper.setGone(R.id.fl_upload_fail, false);
                checkMode(helper, false);
            } else {
                // Picture entries prefer the network URL over the local path. If both are empty no
                // image is loaded, so a recycled view may keep an older picture.
                if (!item.isFlagAddFile()) {
                    checkMode(helper, false);
                    ImageView view = helper.getView(R.id.iv_img);
                    helper.setVisible(R.id.iv_close, true);
                    if (!TextUtils.isEmpty(item.getNetImage())) {
                        Helpers.imageHelper().displayImage(item.getNetImage(), view);
                    } else if (!TextUtils.isEmpty(item.getLocalImage())) {
                        Helpers.imageHelper().displayImage(item.getLocalImage(), view);
                    }
                } else {
                    // File entries start as a file label. They switch back to the image view only
                    // when the name contains .jpg, .jpeg or .png, loading the network URL if set
                    // and otherwise the local path.
                    checkMode(helper, true);
                    ImageView view = helper.getView(R.id.iv_img);
                    view.setVisibility(View.GONE);
                    helper.setGone(R.id.ll_file, true);
                    helper.setVisible(R.id.iv_close, true);
                    if (!TextUtils.isEmpty(item.getFileName())) {
                        if (item.getFileName().contains(".jpg") || item.getFileName().contains(".jpeg") || item.getFileName().contains(".png")) {
                            view.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(item.getNetImage())) {
                                Helpers.imageHelper().displayImage(item.getNetImage(), view);
                            } else {
                                Helpers.imageHelper().displayImage(item.getLocalImage(), view);
                            }
                            helper.setGone(R.id.ll_file, false);
                        }
                        helper.setText(R.id.tv_file_name, item.getFileName());

                    } else {
                        helper.setText(R.id.tv_file_name, "");
                    }

                }
                // Applied after the branches above set the delete button visible, so show mode
                // always wins for real entries.
                if (isShowMode) {

                    helper.setVisible(R.id.iv_close, false);
                }
                // The failure overlay follows isUploadSuccessStatus and is set both ways, because
                // cells are recycled.
                if (!item.isUploadSuccessStatus()) {
                    helper.setGone(R.id.fl_upload_fail, true);
                } else {
                    helper.setGone(R.id.fl_upload_fail, false);
                }
            }
        }


    }

    // Shows the file label for documents, the image view otherwise
    private void checkMode(final BaseViewHolder helper, boolean isDocument) {
        // The image view is switched between VISIBLE and GONE while ll_file goes through setGone,
        // so exactly one of the two is on screen after each call.
        if (isDocument) {
            ((ImageView) helper.getView(R.id.iv_img)).setVisibility(View.GONE);
            helper.setGone(R.id.ll_file, true);
        } else {
            helper.setGone(R.id.ll_file, false);
            ((ImageView) helper.getView(R.id.iv_img)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host to start picking a picture or file. itemPos is the outer row
     * position at tap time, which the host can use to find the row to update.
     */
    public interface DoCheckAdapterCallBack {
        /**
         * 点击添加附件
         *
         * @param typeItem
         * @param itemPos
         */
        void addFileClick(DoCheckBean typeItem, int itemPos);

        /**
         * 添加照片
         *
         * @param typeItem
         * @param itemPos
         */
        void addPicClick(DoCheckBean typeItem, int itemPos);
    }
}
