/*
 * Parcelable holder for one record of ids, reasons, counts, weights, attachment and pigletEarnocks
 * lists, a piglet list, flags and a nested GetSalePigTotalItem, so it can travel inside an Android
 * Parcel. writeToParcel writes every field in a fixed sequence, and the protected Parcel
 * constructor reads them back in that same sequence. The static CREATOR calls that constructor
 * when the platform rebuilds an instance. The two nested beans implement Serializable, which lets
 * Parcel.writeList store their elements, while pigletList and virtualInvItem go through their own
 * Parcelable support. Apart from getSowQuantityInt, which maps a null sow count to 0, every
 * accessor just reads or writes one field.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.GetSalePigTotalItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiePigAddReq implements Parcelable {

    /**
     * animalId : string
     * avgWeight : 0
     * batchCode : string
     * batchId : string
     * childBirthDay : 0
     * deatchCullReason : string
     * deathCullDate : 2017-03-01 00:00:00
     * deathCullSecondaryReason : 0
     * earnock : string
     * farmId : string
     * handleMethod : string
     * houseId : string
     * pigletQuantity : 0
     * quantity : 0
     * type : string
     * uid : string
     * unitId : string
     * weanBatchId : string
     * weight : 0
     * pigAttachmentsReqs : [{"uid":"string","fileName":"string","fileSize":0,"fileType":"string","masterId":"string","realFileName":"string","saveAddress":"string","uploaded":"string","uri":"string"}]
     * pigletEarnocks : [{"earnock":"string","pigletId":"string","uid":"string"}]
     * totalHerds : 0
     * pigletHerds : 0
     * pigletList :
     * specialItem :
     * sowQuantity: 0
     */

    private String animalId;
    /**
     * avgWeight, weight and the int counts are primitives, so each is 0 until set and is written
     * and read back as its exact value.
     */
    private double avgWeight;
    private String batchCode;
    private String batchId;
    private int childBirthDay;
    private String deatchCullReason;
    private String deathCullDate;
    private String deathCullSecondaryReason;
    private String earnock;
    private String farmId;
    private String handleMethod;
    private String houseId;
    private int pigletQuantity;
    private int quantity;
    private String type;
    private String uid;
    private String unitId;
    private String weanBatchId;
    private double weight;
    private List<PigAttachmentsReqsBean> pigAttachmentsReqs;
    private List<PigletEarnocksBean> pigletEarnocks;
    private int totalHerds;
    private int pigletHerds;
    /**
     * Declared as ArrayList because createTypedArrayList, used on the read side, returns that
     * type, built through CommonQueryPigletsItem.CREATOR.
     */
    private ArrayList<CommonQueryPigletsItem> pigletList;
    /**
     * specialItem is boxed and written with writeValue, so a null value survives a Parcel round
     * trip.
     */
    private Boolean specialItem;
    /**
     * listedFlag is boxed but travels as a single byte, so null does not survive a round trip. For
     * example, null is written as 0 and read back as false, while TRUE is written as 1 and read
     * back as true.
     */
    private Boolean listedFlag;
    private GetSalePigTotalItem virtualInvItem;
    /**
     * sowQuantity is boxed and may be null, and getSowQuantityInt gives a primitive view of it.
     */
    private Integer sowQuantity;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(double avgWeight) {
        this.avgWeight = avgWeight;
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

    public int getChildBirthDay() {
        return childBirthDay;
    }

    public void setChildBirthDay(int childBirthDay) {
        this.childBirthDay = childBirthDay;
    }

    public String getDeatchCullReason() {
        return deatchCullReason;
    }

    public void setDeatchCullReason(String deatchCullReason) {
        this.deatchCullReason = deatchCullReason;
    }

    public String getDeathCullDate() {
        return deathCullDate;
    }

    public void setDeathCullDate(String deathCullDate) {
        this.deathCullDate = deathCullDate;
    }

    public String getDeathCullSecondaryReason() {
        return deathCullSecondaryReason;
    }

    public void setDeathCullSecondaryReason(String deathCullSecondaryReason) {
        this.deathCullSecondaryReason = deathCullSecondaryReason;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getPigletQuantity() {
        return pigletQuantity;
    }

    public void setPigletQuantity(int pigletQuantity) {
        this.pigletQuantity = pigletQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getWeanBatchId() {
        return weanBatchId;
    }

    public void setWeanBatchId(String weanBatchId) {
        this.weanBatchId = weanBatchId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<PigAttachmentsReqsBean> getPigAttachmentsReqs() {
        return pigAttachmentsReqs;
    }

    public void setPigAttachmentsReqs(List<PigAttachmentsReqsBean> pigAttachmentsReqs) {
        this.pigAttachmentsReqs = pigAttachmentsReqs;
    }

    public List<PigletEarnocksBean> getPigletEarnocks() {
        return pigletEarnocks;
    }

    public void setPigletEarnocks(List<PigletEarnocksBean> pigletEarnocks) {
        this.pigletEarnocks = pigletEarnocks;
    }

    public int getTotalHerds() {
        return totalHerds;
    }

    public void setTotalHerds(int totalHerds) {
        this.totalHerds = totalHerds;
    }

    public int getPigletHerds() {
        return pigletHerds;
    }

    public void setPigletHerds(int pigletHerds) {
        this.pigletHerds = pigletHerds;
    }

    public ArrayList<CommonQueryPigletsItem> getPigletList() {
        return pigletList;
    }

    public void setPigletList(ArrayList<CommonQueryPigletsItem> pigletList) {
        this.pigletList = pigletList;
    }

    public Boolean getSpecialItem() {
        return specialItem;
    }

    public void setSpecialItem(Boolean specialItem) {
        this.specialItem = specialItem;
    }

    /**
     * Returns the boxed flag, which can be null on an object that was built with the no-argument
     * constructor and never set. After reading from a Parcel it is never null, and a caller that
     * unboxes it must allow for the null case.
     */
    public Boolean isListedFlag() {
        return listedFlag;
    }

    public void setListedFlag(Boolean listedFlag) {
        this.listedFlag = listedFlag;
    }

    public GetSalePigTotalItem getVirtualInvItem() {
        return virtualInvItem;
    }

    public void setVirtualInvItem(GetSalePigTotalItem virtualInvItem) {
        this.virtualInvItem = virtualInvItem;
    }

    public Integer getSowQuantity() {
        return sowQuantity;
    }

    /**
     * Unboxes with a null guard: a null sowQuantity yields 0, and any other value is returned as
     * is, so 5 yields 5.
     */
    public int getSowQuantityInt() {
        return sowQuantity == null ? 0 : sowQuantity;
    }

    public void setSowQuantity(Integer sowQuantity) {
        this.sowQuantity = sowQuantity;
    }

    /**
     * Attachment bean that carries file fields plus creator, updater, time, tenantId and version
     * fields. Because it implements Serializable, Parcel.writeList stores each element with Java
     * serialization. Any field added here must itself be serializable or transient, or writing the
     * outer object fails.
     */
    public static class PigAttachmentsReqsBean implements Serializable {
        /**
         * createMan : string
         * createTime : 2017-03-01 00:00:00
         * fileName : string
         * fileSize : 0
         * fileType : string
         * masterId : string
         * realFileName : string
         * saveAddress : string
         * tenantId : 0
         * uid : string
         * updateMan : string
         * updateTime : 2017-03-01 00:00:00
         * uploaded : string
         * uri : string
         * version : 0
         * virtualCreateTime : 2017-03-01 00:00:00
         */

        private String createMan;
        private String createTime;
        private String fileName;
        private int fileSize;
        private String fileType;
        private String masterId;
        private String realFileName;
        private String saveAddress;
        private String tenantId;
        private String uid;
        private String updateMan;
        private String updateTime;
        private String uploaded;
        private String uri;
        private int version;
        private String virtualCreateTime;
        private String pHash;

        public String getCreateMan() {
            return createMan;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public String getRealFileName() {
            return realFileName;
        }

        public void setRealFileName(String realFileName) {
            this.realFileName = realFileName;
        }

        public String getSaveAddress() {
            return saveAddress;
        }

        public void setSaveAddress(String saveAddress) {
            this.saveAddress = saveAddress;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUpdateMan() {
            return updateMan;
        }

        public void setUpdateMan(String updateMan) {
            this.updateMan = updateMan;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUploaded() {
            return uploaded;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getVirtualCreateTime() {
            return virtualCreateTime;
        }

        public void setVirtualCreateTime(String virtualCreateTime) {
            this.virtualCreateTime = virtualCreateTime;
        }

        public String getpHash() {
            return pHash;
        }

        public void setpHash(String pHash) {
            this.pHash = pHash;
        }
    }

    /**
     * Per-piglet entry of earnock, pigletId and uid. It is Serializable for the same writeList
     * reason as the attachment bean.
     */
    public static class PigletEarnocksBean implements Serializable {
        /**
         * earnock : string
         * pigletId : string
         * uid : string
         */

        private String earnock;
        private String pigletId;
        private String uid;

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public String getPigletId() {
            return pigletId;
        }

        public void setPigletId(String pigletId) {
            this.pigletId = pigletId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * 0 reports that this object's flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with DiePigAddReq(Parcel): Parcel stores values without
     * names, so each write must match the read at the same position and of the same type. Adding,
     * removing or reordering a field on only one side shifts every later read and corrupts the
     * rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animalId);
        dest.writeDouble(this.avgWeight);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeInt(this.childBirthDay);
        dest.writeString(this.deatchCullReason);
        dest.writeString(this.deathCullDate);
        dest.writeString(this.deathCullSecondaryReason);
        dest.writeString(this.earnock);
        dest.writeString(this.farmId);
        dest.writeString(this.handleMethod);
        dest.writeString(this.houseId);
        dest.writeInt(this.pigletQuantity);
        dest.writeInt(this.quantity);
        dest.writeString(this.type);
        dest.writeString(this.uid);
        dest.writeString(this.unitId);
        dest.writeString(this.weanBatchId);
        dest.writeDouble(this.weight);
        // writeList writes a length followed by each element through writeValue, and a null list
        // is written as length -1.
        dest.writeList(this.pigAttachmentsReqs);
        dest.writeList(this.pigletEarnocks);
        dest.writeInt(this.totalHerds);
        dest.writeInt(this.pigletHerds);
        // writeTypedList requires pigletList's elements to be Parcelable. It pairs with
        // createTypedArrayList on the read side, and a null list is written as length -1.
        dest.writeTypedList(this.pigletList);
        // writeValue records a type tag before the value, so both null and a boxed Boolean can be
        // read back.
        dest.writeValue(this.specialItem);
        // Writes null and false as the same byte, 0, so only a non-null true becomes 1.
        dest.writeByte(this.listedFlag != null && this.listedFlag ? (byte) 1 : (byte) 0);
        // Passes flags on to the nested object. The read side needs GetSalePigTotalItem's class
        // loader to rebuild it, and a null value is also allowed here.
        dest.writeParcelable(this.virtualInvItem, flags);
        // Written with writeValue, like specialItem, so a null count is preserved.
        dest.writeValue(this.sowQuantity);
    }

    /**
     * Leaves both lists and every other reference field null and the numbers at 0. Only the Parcel
     * constructor pre-creates the two bean lists.
     */
    public DiePigAddReq() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The platform reaches this
     * constructor through CREATOR.
     */
    protected DiePigAddReq(Parcel in) {
        this.animalId = in.readString();
        this.avgWeight = in.readDouble();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.childBirthDay = in.readInt();
        this.deatchCullReason = in.readString();
        this.deathCullDate = in.readString();
        this.deathCullSecondaryReason = in.readString();
        this.earnock = in.readString();
        this.farmId = in.readString();
        this.handleMethod = in.readString();
        this.houseId = in.readString();
        this.pigletQuantity = in.readInt();
        this.quantity = in.readInt();
        this.type = in.readString();
        this.uid = in.readString();
        this.unitId = in.readString();
        this.weanBatchId = in.readString();
        this.weight = in.readDouble();
        // The list is created before readList fills it. Because readList adds nothing for a
        // negative length, a list that was null when written comes back empty rather than null.
        this.pigAttachmentsReqs = new ArrayList<PigAttachmentsReqsBean>();
        // The bean's class loader lets readValue resolve the Serializable element class.
        in.readList(this.pigAttachmentsReqs, PigAttachmentsReqsBean.class.getClassLoader());
        this.pigletEarnocks = new ArrayList<PigletEarnocksBean>();
        in.readList(this.pigletEarnocks, PigletEarnocksBean.class.getClassLoader());
        this.totalHerds = in.readInt();
        this.pigletHerds = in.readInt();
        // Returns a new ArrayList built element by element through CommonQueryPigletsItem.CREATOR,
        // or null when a null list was written.
        this.pigletList = in.createTypedArrayList(CommonQueryPigletsItem.CREATOR);
        // readValue returns Object, hence the cast, and it returns null when null was written.
        this.specialItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte reads as true, so a flag written from null comes back as false rather
        // than null.
        this.listedFlag = in.readByte() != 0;
        // Returns null when a null virtualInvItem was written.
        this.virtualInvItem = in.readParcelable(GetSalePigTotalItem.class.getClassLoader());
        this.sowQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Static CREATOR field that the Android platform looks up to rebuild instances from a Parcel,
     * and newArray allocates arrays of this type with null slots.
     */
    public static final Parcelable.Creator<DiePigAddReq> CREATOR = new Parcelable.Creator<DiePigAddReq>() {
        @Override
        public DiePigAddReq createFromParcel(Parcel source) {
            return new DiePigAddReq(source);
        }

        @Override
        public DiePigAddReq[] newArray(int size) {
            return new DiePigAddReq[size];
        }
    };
}
