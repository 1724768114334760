/*
 * Carries one immunization record (batch, house, illness, method, material, quantities, dates,
 * pigs and a per-unit name map) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order; CREATOR calls that constructor. The nested ImmuneMaterialInfo parcels each
 * material line held in immuneMaterialInfos the same way. A null map and null dates are written as
 * sentinel values, so the reader knows how many values follow and when to restore null.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImmuneListItem implements Parcelable {
    private List<PigSingleItem> animals;
    private String batchCode;
    private String batchId;
    private String createMan;
    private String isFill;
    private String techId;
    /**
     * Keyed by unit id with a display name as value. A parcel round trip rebuilds it as a new
     * HashMap, so a null map comes back empty and the original map's iteration order is not kept.
     */
    private Map<String/*singleCode id*/,String/*name*/> unitIdToNameMap;
    private int currentHerds;//猪栏存栏
    private String houseId;
    private String houseName;
    private String illness;//免疫疾病
    private String immuneType;//免疫方式
    private String immuneTypeName;//免疫方式名称
    private String immuneUseType;//免疫用途
    private String immuneUseTypeName;//免疫用途名称
    private String materialName;//物资名称
    private float realQuantity;
    private String pigType;//猪类型
    private String pigTypeName;//猪类型名称
    private float quantity;
    private String uid;//单号
    private String unit;//物资单位
    private String unitName;//物资单位名称
    private String useType;//物资用途
    private String unitId;
    private String unitIdName;
    private int canEdit;//是否可以编辑，不可编辑为1，可编辑为0
    private List<ImmuneMaterialInfo> immuneMaterialInfos;

    private String operationStatus;//免疫方案
    private String operationStatusName;//免疫方案名称
    private String createTimeStr;//创建日起
    /**
     * createTime and immuneDate travel through the parcel as epoch milliseconds. The separate
     * string forms createTimeStr and immuneDateStr are written as-is and are never derived from
     * the Date fields here.
     */
    private Date createTime;//创建日起
    private Date immuneDate;//免疫日期
    private String immuneDateStr;//免疫日期
    private String reason;//重免原因（如果是重免）

    private String restructurVersion;//版本号

    public List<PigSingleItem> getAnimals() {
        return animals;
    }

    public void setAnimals(List<PigSingleItem> animals) {
        this.animals = animals;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getIsFill() {
        return isFill;
    }

    public void setIsFill(String isFill) {
        this.isFill = isFill;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public Map<String/*singleCode id*/, String> getUnitIdToNameMap() {
        return unitIdToNameMap;
    }

    public void setUnitIdToNameMap(Map<String/*singleCode id*/, String> unitIdToNameMap) {
        this.unitIdToNameMap = unitIdToNameMap;
    }

    public int getCurrentHerds() {
        return currentHerds;
    }

    public void setCurrentHerds(int currentHerds) {
        this.currentHerds = currentHerds;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public void setImmuneTypeName(String immuneTypeName) {
        this.immuneTypeName = immuneTypeName;
    }

    public String getImmuneUseType() {
        return immuneUseType;
    }

    public void setImmuneUseType(String immuneUseType) {
        this.immuneUseType = immuneUseType;
    }

    public String getImmuneUseTypeName() {
        return immuneUseTypeName;
    }

    public void setImmuneUseTypeName(String immuneUseTypeName) {
        this.immuneUseTypeName = immuneUseTypeName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public float getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(float realQuantity) {
        this.realQuantity = realQuantity;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitIdName() {
        return unitIdName;
    }

    public void setUnitIdName(String unitIdName) {
        this.unitIdName = unitIdName;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public List<ImmuneMaterialInfo> getImmuneMaterialInfos() {
        return immuneMaterialInfos;
    }

    public void setImmuneMaterialInfos(List<ImmuneMaterialInfo> immuneMaterialInfos) {
        this.immuneMaterialInfos = immuneMaterialInfos;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public String getOperationStatusName() {
        return operationStatusName;
    }

    public void setOperationStatusName(String operationStatusName) {
        this.operationStatusName = operationStatusName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(Date immuneDate) {
        this.immuneDate = immuneDate;
    }

    public String getImmuneDateStr() {
        return immuneDateStr;
    }

    public void setImmuneDateStr(String immuneDateStr) {
        this.immuneDateStr = immuneDateStr;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRestructurVersion() {
        return restructurVersion;
    }

    public void setRestructurVersion(String restructurVersion) {
        this.restructurVersion = restructurVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList calls each PigSingleItem's own writeToParcel. A null list is written as a
        // -1 count, which createTypedArrayList reads back as null.
        parcel.writeTypedList(animals);
        parcel.writeString(batchCode);
        parcel.writeString(batchId);
        parcel.writeString(createMan);
        parcel.writeString(isFill);
        parcel.writeString(techId);
        // A null map is written as size 0, the same as an empty map, so the reader cannot tell
        // them apart. For a map of two entries the parcel gets the int 2 followed by key, value,
        // key, value.
        if (unitIdToNameMap == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(unitIdToNameMap.size());
            for (Map.Entry<String, String> entry : unitIdToNameMap.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeInt(currentHerds);
        parcel.writeString(houseId);
        parcel.writeString(houseName);
        parcel.writeString(illness);
        parcel.writeString(immuneType);
        parcel.writeString(immuneTypeName);
        parcel.writeString(immuneUseType);
        parcel.writeString(immuneUseTypeName);
        parcel.writeString(materialName);
        parcel.writeFloat(realQuantity);
        parcel.writeString(pigType);
        parcel.writeString(pigTypeName);
        parcel.writeFloat(quantity);
        parcel.writeString(uid);
        parcel.writeString(unit);
        parcel.writeString(unitName);
        parcel.writeString(useType);
        parcel.writeString(unitId);
        parcel.writeString(unitIdName);
        parcel.writeInt(canEdit);
        parcel.writeTypedList(immuneMaterialInfos);
        parcel.writeString(operationStatus);
        parcel.writeString(operationStatusName);
        parcel.writeString(createTimeStr);
        // A null Date is written as -1 and the reader maps -1 back to null. A Date holding exactly
        // -1 ms therefore also comes back as null.
        parcel.writeLong(createTime != null ? createTime.getTime() : -1);
        parcel.writeLong(immuneDate != null ? immuneDate.getTime() : -1);
        parcel.writeString(immuneDateStr);
        parcel.writeString(reason);
        parcel.writeString(restructurVersion);
    }

    public ImmuneListItem() {
    }

    /**
     * Reached through CREATOR; reads every value in the exact order writeToParcel wrote it.
     */
    protected ImmuneListItem(Parcel in) {
        // Needs PigSingleItem.CREATOR to read back what PigSingleItem.writeToParcel wrote for each
        // element.
        animals = in.createTypedArrayList(PigSingleItem.CREATOR);
        batchCode = in.readString();
        batchId = in.readString();
        createMan = in.readString();
        isFill = in.readString();
        techId = in.readString();
        int mapSize = in.readInt();
        // A map is always built, so after unparcelling unitIdToNameMap is never null. With mapSize
        // read as 2, the loop reads two key/value pairs.
        unitIdToNameMap = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String name = in.readString();
            unitIdToNameMap.put(key,name);
        }
        currentHerds = in.readInt();
        houseId = in.readString();
        houseName = in.readString();
        illness = in.readString();
        immuneType = in.readString();
        immuneTypeName = in.readString();
        immuneUseType = in.readString();
        immuneUseTypeName = in.readString();
        materialName = in.readString();
        realQuantity = in.readFloat();
        pigType = in.readString();
        pigTypeName = in.readString();
        quantity = in.readFloat();
        uid = in.readString();
        unit = in.readString();
        unitName = in.readString();
        useType = in.readString();
        unitId = in.readString();
        unitIdName = in.readString();
        canEdit = in.readInt();
        // Must use ImmuneMaterialInfo.CREATOR to match the writeTypedList call for this list in
        // writeToParcel.
        immuneMaterialInfos = in.createTypedArrayList(ImmuneMaterialInfo.CREATOR);
        operationStatus = in.readString();
        operationStatusName = in.readString();
        createTimeStr = in.readString();
        long tmpCreateTime = in.readLong();
        // For example, 1000 read here gives new Date(1000), and -1 gives null.
        createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpImmuneDate = in.readLong();
        immuneDate = tmpImmuneDate == -1 ? null : new Date(tmpImmuneDate);
        immuneDateStr = in.readString();
        reason = in.readString();
        restructurVersion = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<ImmuneListItem> CREATOR = new Creator<ImmuneListItem>() {
        @Override
        public ImmuneListItem createFromParcel(Parcel in) {
            return new ImmuneListItem(in);
        }

        @Override
        public ImmuneListItem[] newArray(int size) {
            return new ImmuneListItem[size];
        }
    };

    /**
     * One material line of the record. It is parcelled on its own so the outer writeTypedList and
     * createTypedArrayList pair can carry a list of them.
     */
    public static class ImmuneMaterialInfo implements Parcelable {
        private String materialName;//物资名称
        private float quantity;//申请数量
        private float realQuantity;//实际消耗
        private String unit;//单位
        private String unitName;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public float getQuantity() {
            return quantity;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public float getRealQuantity() {
            return realQuantity;
        }

        public void setRealQuantity(float realQuantity) {
            this.realQuantity = realQuantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(materialName);
            parcel.writeFloat(quantity);
            parcel.writeFloat(realQuantity);
            parcel.writeString(unit);
            parcel.writeString(unitName);
        }

        public ImmuneMaterialInfo() {

        }

        protected ImmuneMaterialInfo(Parcel in) {
            materialName = in.readString();
            quantity = in.readFloat();
            realQuantity = in.readFloat();
            unit = in.readString();
            unitName = in.readString();
        }

        /**
         * The outer class uses this CREATOR when it reads immuneMaterialInfos back from a parcel.
         */
        public static final Creator<ImmuneMaterialInfo> CREATOR = new Creator<ImmuneMaterialInfo>() {
            @Override
            public ImmuneMaterialInfo createFromParcel(Parcel in) {
                return new ImmuneMaterialInfo(in);
            }

            @Override
            public ImmuneMaterialInfo[] newArray(int size) {
                return new ImmuneMaterialInfo[size];
            }
        };
    }
}
