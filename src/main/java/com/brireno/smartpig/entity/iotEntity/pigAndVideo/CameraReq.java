/*
 * Query parameters for camera data: the logged-in farm, a camera and a date, plus whatever paging
 * fields PageRequest adds. All three are plain strings, so the date format is left to the caller.
 */
package com.brireno.smartpig.entity.iotEntity.pigAndVideo;

import com.brireno.smartpig.entity.PageRequest;

public class CameraReq extends PageRequest {
            private  String farmId; //	当前登陆猪场id
            private  String cameraId; //	摄像id
            private  String logDate; //	查询日期

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }
}
