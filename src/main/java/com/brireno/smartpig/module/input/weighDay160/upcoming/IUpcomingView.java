/*
 * View callback that receives the list of upcoming 160-day weighing items after a successful load.
 */
package com.brireno.smartpig.module.input.weighDay160.upcoming;

import com.brireno.smartpig.entity.Upcoming160DResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface  IUpcomingView extends IView{
       void upcomingView(List<Upcoming160DResult> rsp);
}
