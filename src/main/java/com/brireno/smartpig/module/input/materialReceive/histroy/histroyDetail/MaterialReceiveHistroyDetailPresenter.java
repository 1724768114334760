/*
 * Presenter for the history detail screen; it adds nothing to AppBasePresenter, since the activity
 * reads all data from its Intent.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy.histroyDetail;

import com.brireno.smartpig.base.AppBasePresenter;

public class MaterialReceiveHistroyDetailPresenter
        extends AppBasePresenter<IMaterialReceiveHistroyDetailView>
        implements IMaterialReceiveHistroyDetailPresenter {

    private static final String TAG = "MaterialReceiveHistroyDetailPresenter";

}
