/*
 * Carries the page size, page number, sort field and data-permissions string for a paged query,
 * and can travel between Android components as a Parcel. Both page values are boxed Integers, so
 * either may be left null. writeToParcel and the Parcel constructor handle them with writeValue
 * and readValue so that null survives, and they pass the two strings with writeString and
 * readString in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分页参数
 */
public class PageRequest implements Parcelable {
    /**
     * 每页大小
     */
    private Integer pageSize;
    /**
     * 当前页
     */
    private Integer page;

    /**
     * 排序字段
     */
    private String sort;

    /**
     * 数据权限
     */
    private String dataPermissions;


    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is pageSize, page, sort, dataPermissions, and the Parcel constructor must read
        // them in this order.
        dest.writeValue(this.pageSize);
        dest.writeValue(this.page);
        dest.writeString(this.sort);
        dest.writeString(this.dataPermissions);
    }

    public PageRequest() {
    }

    protected PageRequest(Parcel in) {
        // The cast restores the Integer, or null when null was written.
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sort = in.readString();
        this.dataPermissions = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
