/*
 * Response holder for feeding batches. It carries two Boolean flags and the list of batches to
 * fill in.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.bean;

import com.brireno.smartpig.entity.FeedingBatchInfo;

import java.util.List;

/**
 * Info:接口返回类
 */
public class RespSalePigFeedBathchInfoBeans {
    //是否可以给之前日期喂料
    private Boolean feedEnableFlagBeforeDate;
    //是否自动拉数饲喂
    private Boolean autoFeedFlag;
    /*返回填喂料批次列表：*/
    private List<FeedingBatchInfo> list;


    /**
     * The flags are Boolean wrappers, so they stay null when not set. Callers that unbox them must
     * check for null first.
     */
    public Boolean getFeedEnableFlagBeforeDate() {
        return feedEnableFlagBeforeDate;
    }

    public void setFeedEnableFlagBeforeDate(Boolean feedEnableFlagBeforeDate) {
        this.feedEnableFlagBeforeDate = feedEnableFlagBeforeDate;
    }

    public Boolean getAutoFeedFlag() {
        return autoFeedFlag;
    }

    public void setAutoFeedFlag(Boolean autoFeedFlag) {
        this.autoFeedFlag = autoFeedFlag;
    }


    public  List<FeedingBatchInfo>	getList(){return list;}
    public  void setList(List<FeedingBatchInfo> val){list = val;}


    /**
     * getLstBatchInfo and setLstBatchInfo read and write the same field as getList and setList.
     * Setting through one pair replaces the list seen by the other.
     */
    public  List<FeedingBatchInfo>	getLstBatchInfo(){return list;}
    public  void setLstBatchInfo(List<FeedingBatchInfo> val){
        list = val;}
}
