/*
 * Describes one recorded audio clip from a device: a uid, its sn, three forms of the recording
 * time, the hour, the wav name, region and min id, the storage bucket and channel, plus playback
 * state and URL. It is a plain bean with no logic. playingState and playingUrl are settable
 * alongside the recorded fields, so playback status can be kept on each item.
 */
package com.brireno.smartpig.entity.response;

import java.util.Date;

public class IotCoughVideoItem {
    private String uid;
    /**
     * iotDateOrigin is a Long while iotDatetime and iotDate are Dates. None is derived from
     * another here, so they can disagree if they are set separately.
     */
    private Long iotDateOrigin;
    /**
     * The setters keep the caller's Date object, and Date is mutable, so changing that object
     * later also changes this item.
     */
    private Date iotDatetime;
    private Date iotDate;
    /**
     * An Integer with no range check; nothing here limits it to 0 to 23.
     */
    private Integer currentHour;
    private String sn;
    private String wavName;
    private Integer wavMinId;
    private Integer wavRegion;
    private String bucket;
    private Integer channel;
    /**
     * playingState is free text, and the class defines no allowed values for it.
     */
    private String playingState;
    private String playingUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public Long getIotDateOrigin() {
        return iotDateOrigin;
    }

    public void setIotDateOrigin(Long iotDateOrigin) {
        this.iotDateOrigin = iotDateOrigin;
    }

    public Date getIotDatetime() {
        return iotDatetime;
    }

    public void setIotDatetime(Date iotDatetime) {
        this.iotDatetime = iotDatetime;
    }

    public Date getIotDate() {
        return iotDate;
    }

    public void setIotDate(Date iotDate) {
        this.iotDate = iotDate;
    }

    public Integer getCurrentHour() {
        return currentHour;
    }

    public void setCurrentHour(Integer currentHour) {
        this.currentHour = currentHour;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getWavName() {
        return wavName;
    }

    public void setWavName(String wavName) {
        this.wavName = wavName;
    }

    public Integer getWavMinId() {
        return wavMinId;
    }

    public void setWavMinId(Integer wavMinId) {
        this.wavMinId = wavMinId;
    }

    public Integer getWavRegion() {
        return wavRegion;
    }

    public void setWavRegion(Integer wavRegion) {
        this.wavRegion = wavRegion;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getPlayingState() {
        return playingState;
    }

    public void setPlayingState(String playingState) {
        this.playingState = playingState;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }
}
