/*
 * Carries the feeding statistics for one period: start and end times as text, pig count, day age,
 * a total recommended quantity and the recommendation type. It also holds a list of per-sub-type
 * material rows and a list of pig types. It only stores these values; nothing here works out the
 * total from the rows or checks that they agree.
 */
package com.brireno.smartpig.entity;

import java.math.BigDecimal;
import java.util.List;

public class GetBoarAndSowsFeedingMaterielsResult {
    private String statisticalStartTime;//投料开始时间
    private String statisticalEndTime;//投料结束时间
    /**
     * BigDecimal keeps counts and quantities exact; any of these may be null when the source
     * leaves them out.
     */
    private BigDecimal pigNum;//总猪数量
    private BigDecimal dayAge;//猪日龄

    private BigDecimal totalRecommendedQuantity;//总推荐量

    private String feedingRecommendType;//推荐类型

    /**
     * One entry per material sub-type; each entry works out its own actual quantity and difference
     * text.
     */
    private List<GetBoarAndSowsFeedingMaterielsSubTypeList> list;

    /**
     * Null until set and returned without copying, like the other lists here.
     */
    private List<FeedingPigType> feedingPigTypeList;

    public String getStatisticalStartTime() {
        return statisticalStartTime;
    }

    public void setStatisticalStartTime(String statisticalStartTime) {
        this.statisticalStartTime = statisticalStartTime;
    }

    public String getStatisticalEndTime() {
        return statisticalEndTime;
    }

    public void setStatisticalEndTime(String statisticalEndTime) {
        this.statisticalEndTime = statisticalEndTime;
    }

    public BigDecimal getPigNum() {
        return pigNum;
    }

    public void setPigNum(BigDecimal pigNum) {
        this.pigNum = pigNum;
    }

    public BigDecimal getDayAge() {
        return dayAge;
    }

    public void setDayAge(BigDecimal dayAge) {
        this.dayAge = dayAge;
    }

    public BigDecimal getTotalRecommendedQuantity() {
        return totalRecommendedQuantity;
    }

    public void setTotalRecommendedQuantity(BigDecimal totalRecommendedQuantity) {
        this.totalRecommendedQuantity = totalRecommendedQuantity;
    }

    public String getFeedingRecommendType() {
        return feedingRecommendType;
    }

    public void setFeedingRecommendType(String feedingRecommendType) {
        this.feedingRecommendType = feedingRecommendType;
    }

    public List<GetBoarAndSowsFeedingMaterielsSubTypeList> getList() {
        return list;
    }

    public void setList(List<GetBoarAndSowsFeedingMaterielsSubTypeList> list) {
        this.list = list;
    }

    public List<FeedingPigType> getFeedingPigTypeList() {
        return feedingPigTypeList;
    }

    public void setFeedingPigTypeList(List<FeedingPigType> feedingPigTypeList) {
        this.feedingPigTypeList = feedingPigTypeList;
    }
}
