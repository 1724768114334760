/*
 * Callback the presenter uses to deliver the breeding ear-tag lookup result to the fragment.
 */
package com.brireno.smartpig.module.input.death.newdiepig.breeding;

import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDieBreedView extends IView {

    public void queryBreedingEarnock(QueryDeathBreedingEarnockResult queryDeathBreedingEarnockResult);
}
