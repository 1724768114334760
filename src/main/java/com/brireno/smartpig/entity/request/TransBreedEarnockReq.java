/*
 * Holds query filters for finding pigs by ear tag, electronic tag, batch, farm, house, unit, age
 * range, type, sex and status, along with sort and paging settings. It implements Parcelable so
 * that a filled query can be passed between Android components. writeToParcel flattens every field
 * in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The two exclusion lists name pig types and statuses to leave out of the search.
 * Callers fill it through the setters, and nothing here checks or defaults any value.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 查询的入参
 */
public class TransBreedEarnockReq implements Parcelable {

    /**
     * 批次Id
     */
    private String batchId;
    /**
     * 开始日龄
     */
    private int beginBatchAge;
    /**
     * 公司id
     */
    private String companyId;
    /**猪耳牌*/
    private String earnock;
    /**
     * 电子耳号
     */
    private String electronicEarnock;
    /**结束日龄*/
    private int endBatchAge;
    /**进场日期*/
    private String enterDate;
    /**
     * 事件类型
     */
    private String eventType;
    /**
     * 项目场id
     */
    private String farmId;
    /**栋舍Id*/
    private String houseId;
    /**栋舍类型Id*/
    private String houseTypeId;
    /**
     * 排序规则
     */
    private String orderByRule;
    /**
     * 排序类型
     */
    private String orderByType;
    /**页码*/
    private int page;
    /**每页数量*/
    private int pageSize;
    /**猪类型 种猪、育肥猪、后备猪*/
    private String pigtype;
    /**
     * 猪的性别
     */
    private String sex;
    /**
     * 状态
     */
    private String status;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 单元id
     */
    private String unitId;
    /**排除的猪类型，不做搜索*/
    private List<String> notUsePigType;
    /**排除的猪状态，不做搜索*/
    private List<String> notUseStatus;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * The day-of-age bounds are primitive ints, so they read 0 when unset, and no ordering between
     * the begin and end bounds is checked here.
     */
    public int getBeginBatchAge() {
        return beginBatchAge;
    }

    public void setBeginBatchAge(int beginBatchAge) {
        this.beginBatchAge = beginBatchAge;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public int getEndBatchAge() {
        return endBatchAge;
    }

    public void setEndBatchAge(int endBatchAge) {
        this.endBatchAge = endBatchAge;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getOrderByRule() {
        return orderByRule;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    /**
     * page and pageSize are primitive ints and both read 0 when they were never set.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }


    /**
     * The exclusion lists are stored and returned by reference, with no copy, so changes made to
     * them after setting also change what is later written to a Parcel.
     */
    public List<String> getNotUsePigType() {
        return notUsePigType;
    }

    public void setNotUsePigType(List<String> notUsePigType) {
        this.notUsePigType = notUsePigType;
    }

    public List<String> getNotUseStatus() {
        return notUseStatus;
    }

    public void setNotUseStatus(List<String> notUseStatus) {
        this.notUseStatus = notUseStatus;
    }

    /**
     * Leaves every String and list null and every int 0, ready to be filled through the setters.
     */
    public TransBreedEarnockReq() {
    }


    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 22 fields in declaration order: 16 strings, 4 ints and 2 string lists. A Parcel
     * carries no field names, so this order is the format itself. Adding, removing or reordering a
     * field here needs the same change in the Parcel constructor, or every later value is read
     * into the wrong field or as the wrong type. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(batchId);
         dest.writeInt(beginBatchAge);
         dest.writeString(companyId);
         dest.writeString(earnock);
         dest.writeString(electronicEarnock);
         dest.writeInt(endBatchAge);
         dest.writeString(enterDate);
         dest.writeString(eventType);
         dest.writeString(farmId);
         dest.writeString(houseId);
         dest.writeString(houseTypeId);
         dest.writeString(orderByRule);
         dest.writeString(orderByType);
         dest.writeInt(page);
         dest.writeInt(pageSize);
         dest.writeString(pigtype);
         dest.writeString(sex);
         dest.writeString(status);
         dest.writeString(tenantId);
         dest.writeString(unitId);
        // The lists go last; writeStringList records a null list as null, so an unset exclusion
        // list comes back null rather than empty.
        dest.writeStringList(notUsePigType);
        dest.writeStringList(notUseStatus);
    }


    /**
     * Reads the values back in exactly the order that writeToParcel wrote them. For example,
     * beginBatchAge is the second value both ways, so it must be read with readInt right after
     * batchId is read with readString.
     */
    protected TransBreedEarnockReq(Parcel in) {
         batchId=in.readString();
         beginBatchAge=in.readInt();
         companyId=in.readString();
         earnock=in.readString();
         electronicEarnock=in.readString();
         endBatchAge=in.readInt();
         enterDate=in.readString();
         eventType=in.readString();
         farmId=in.readString();
         houseId=in.readString();
         houseTypeId=in.readString();
         orderByRule=in.readString();
         orderByType=in.readString();
         page=in.readInt();
         pageSize=in.readInt();
         pigtype=in.readString();
         sex=in.readString();
         status=in.readString();
         tenantId=in.readString();
         unitId=in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt query never shares its
        // lists with the one that was written, and a list that was written as null reads back as
        // null.
        notUsePigType=in.createStringArrayList();
        notUseStatus =in.createStringArrayList();
    }

    /**
     * The Parcelable contract requires this public static CREATOR field. The framework calls
     * createFromParcel to rebuild one query and newArray to make an array of them.
     */
    public static final Creator<TransBreedEarnockReq> CREATOR = new Creator<TransBreedEarnockReq>() {
        @Override
        public TransBreedEarnockReq createFromParcel(Parcel in) {
            return new TransBreedEarnockReq(in);
        }

        @Override
        public TransBreedEarnockReq[] newArray(int size) {
            // Returns an array of the given size in which every slot is null, to be filled by the
            // caller.
            return new TransBreedEarnockReq[size];
        }
    };
}
