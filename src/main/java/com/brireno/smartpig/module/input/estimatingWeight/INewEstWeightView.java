/*
 * View contract with one callback, setData, which receives a NewEstWeightReq.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewEstWeightView extends IView {

    void setData(NewEstWeightReq result);
}
