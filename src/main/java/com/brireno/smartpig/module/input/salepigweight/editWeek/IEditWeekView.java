/*
 * A callback that receives the string result of a successful sale plan modification.
 */
package com.brireno.smartpig.module.input.salepigweight.editWeek;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEditWeekView extends IView{

    void salePlanApplyModify(String data);


}
