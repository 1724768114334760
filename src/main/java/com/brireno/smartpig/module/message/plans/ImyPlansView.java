/*
 * Defines the callbacks a plans presenter uses to push data to its screen. Each callback delivers
 * one list: to-do counts, pulled messages, or estrus-induction items that are waiting.
 */
package com.brireno.smartpig.module.message.plans;

import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.ToDoCountEntity;
import com.brireno.smartpig.entity.estrusInduction.RespItemWaitEstrusInduction;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ImyPlansView extends IView {
    void initPlans(List<ToDoCountEntity> toDoEntities);

    void setMessagePullInfo(List<MessageBean> result);

    void setEstrusInductionToDoList(List<RespItemWaitEstrusInduction> result);
}
