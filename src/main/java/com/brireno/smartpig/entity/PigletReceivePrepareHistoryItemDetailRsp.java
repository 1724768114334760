/*
 * Holds one detail entry: a displayOrder, a mainId, an ossUrl string and two upload category
 * strings, all kept as given through plain accessors.
 */
package com.brireno.smartpig.entity;

/**
 * 接仔准备明细项
 */
public class PigletReceivePrepareHistoryItemDetailRsp {
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getUploadBigType() {
        return uploadBigType;
    }

    public void setUploadBigType(String uploadBigType) {
        this.uploadBigType = uploadBigType;
    }

    public String getUploadSubCategory() {
        return uploadSubCategory;
    }

    public void setUploadSubCategory(String uploadSubCategory) {
        this.uploadSubCategory = uploadSubCategory;
    }

    /**
     * displayOrder is a boxed Integer, so it stays null when absent. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer displayOrder;
    private String mainId;
    private String ossUrl;
    private String uploadBigType;
    private String uploadSubCategory;
}
