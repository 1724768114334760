/*
 * Contract the fragment uses to request a breeding-pig lookup by ear tag for its batch.
 */
package com.brireno.smartpig.module.input.death.newdiepig.breeding;

import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDieBreedPresenter extends IPresenter<IDieBreedView> {

    public void queryBreedingEarnock(QueryDeathBreedingEarnockReq req);
}
