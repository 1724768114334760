/*
 * Single callback that receives the loaded records; Child3Fragment checks the value for null.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child3;

import com.brireno.smartpig.entity.PigHealthImmuneCureResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChild3View extends IView {
    void setHealthimmunecure(PigHealthImmuneCureResult body);
}
