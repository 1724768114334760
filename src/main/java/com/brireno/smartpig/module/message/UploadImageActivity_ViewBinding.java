/*
 * Binds UploadImageActivity's views: it looks up the photo grid into mphoto and sends clicks on
 * the upload button to uploadImg. unbind clears both, so the activity and the button stop
 * referencing each other.
 */
package com.brireno.smartpig.module.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AddPhotoView;

public class UploadImageActivity_ViewBinding<T extends UploadImageActivity> extends AppBaseActivity_ViewBinding<T> {

    private View btUploadImg;

    public UploadImageActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Butter Knife's required lookup throws if the layout has no view with this id or if the
        // view has another type.
        target.mphoto = Utils.findRequiredViewAsType(source, R.id.addphoto,
                "field 'mphoto'", AddPhotoView.class);

        View view = Utils.findRequiredView(source, R.id.bt_uploadImg, "method 'uploadImg'");
        btUploadImg = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap gives one
        // upload call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.uploadImg();
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so that the target's fields can still be cleared afterwards.
        final T target = this.target;

        super.unbind();

        target.mphoto = null;

        btUploadImg.setOnClickListener(null);
        btUploadImg = null;
    }
}
