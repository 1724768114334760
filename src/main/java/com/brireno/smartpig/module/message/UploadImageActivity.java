/*
 * Screen where the user picks photos into an AddPhotoView grid and then submits them. Tapping the
 * grid's add tile opens the multi-image selector with request code 100, and onActivityResult
 * appends the returned paths to the grid. Tapping a photo opens PhotoGalleryActivity with code
 * 101. The upload button is wired by the generated binding class; it reads the grid's current list
 * and passes it to the presenter.
 */
package com.brireno.smartpig.module.message;

import android.content.Intent;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.view.AddPhotoView;
import com.brireno.smartpig.view.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class UploadImageActivity extends AppBaseActivity<IUploadImagePresenter> implements IUploadImageView {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_upload_image);

        // Setting a callback replaces the adapter's own fallback, so photo taps go through this
        // activity instead of the adapter starting the gallery itself.
        mphoto.setCallback(new AddPhotoView.Callback() {
            @Override
            public void onAddClick(int maxCount) {
                Intent intent = new Intent();
                intent.setClass(mContext, MultiImageSelectorActivity.class);
                // 单选多选模式 [0:单选, 1:多选]
                intent.putExtra("select_count_mode", 1);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", maxCount);

                startActivityForResult(intent, 100);
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PhotoGalleryActivity.class);
                ArrayList<String> datas = new ArrayList<String>();
                datas.addAll(mphoto.getPhotoData());
                intent.putStringArrayListExtra("data", datas);
                intent.putExtra("pos", position);
                UploadImageActivity.this.startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    protected IUploadImagePresenter initPresenter() {
        return new UploadImagePresenter();
    }

    /**
     * Assigned by UploadImageActivity_ViewBinding, not in this class, so it is null until binding
     * has run.
     */
    AddPhotoView mphoto;

    public void uploadImg() {
        // The adapter's list is the live one held by the grid, not a copy.
        List<String> datas = ((AddPhotoView.GridAdapter) mphoto.getAdapter()).getData();
        // Returns before the presenter is called when no photo is selected.
        if(datas == null || datas.size() == 0){
            showMsg("请选择图片.");
            return;
        }
        getPresenter().loginByPassword("user1", "123456",datas);
    }
    private static final String TAG = "UploadImageActivity";

    /**
     * 处理相册选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or gallery visit returns here without touching the grid.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                List<String> adds = new ArrayList<>();
                for (String path : paths) {
                    adds.add(path);
                }
                // Adds to the photos already shown, so repeated picks build up until the limit.
                mphoto.addPhotoData(adds);
                break;
            default:
                break;
        }
    }
}
