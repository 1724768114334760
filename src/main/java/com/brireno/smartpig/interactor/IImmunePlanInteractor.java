/*
 * Declares the immune-plan job interactor. It covers paged job listing and per-job pig totals,
 * confirming or reverting plan immunisations, adding or revoking tame immunisations, and fetching
 * a job's pigs and details. A Factory returns a new ImmunePlanInteractor per call, and every
 * method may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;
import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.brireno.smartpig.entity.request.ImmunePlanAddReq;

import java.io.IOException;
import java.util.List;

/**
 * 免疫计划
 */
public interface IImmunePlanInteractor {

    class Factory {
        public static IImmunePlanInteractor build() {
            return new ImmunePlanInteractor();
        }
    }

    //计划任务列表
    PageListResultOfImmunePlanJobRes listJob(ImmunePlanJobQueryReq immunePlanJobQueryReq) throws IOException, BizException;

    //计划任务列表待处理数量统计
    List<ImmunePlanJobPigTotalRes> queryJobTotalPig(ImmunePlanJobQueryReq immunePlanJobQueryReq) throws IOException, BizException;

    //确认免疫
    String addPlanImmune(ImmunePlanAddReq immunePlanAddReq) throws IOException, BizException;

    //新增临时免疫
    String addPlanTameImmune(ImmunePlanAddReq immunePlanAddReq) throws IOException, BizException;

    //取消确认免疫
    String deletePlanImmune(String idStr) throws IOException, BizException;

    //撤销临时免疫
    String deletePlanTameImmune(String idStr) throws IOException, BizException;

    //猪只列表
    List<HlImmuneJobPigDetailRes> jobPigDetail(String idStr) throws IOException, BizException;

    //具体任务详情
    ImmunePlanJobDetailRes jobDetail(String idStr) throws IOException, BizException;

}
