/*
 * Callbacks for the answers to the three ImessagePresenter requests: to-do count entries, pulled
 * messages and a cough-alarm page. MessageMainFragment implements them to build its tabs and fill
 * its popup dialog.
 */
package com.brireno.smartpig.module.message;

import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.ToDoTotalCount;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ImessageView extends IView{

    void initTotalCount(List<ToDoTotalCount> toDoTotalCountList);

    void setMessagePullInfo(List<MessageBean> messageBeanList);

    void setCoughAlarmResult(CoughAlarmPageResult coughAlarmPageResult);
}
