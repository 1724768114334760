/*
 * Holds one page of death and cull records: the outer class adds a totalPigCount and a list of
 * ListBean rows to whatever PageResult carries. Each ListBean describes one record with its batch,
 * house, reason, weight, attachment, piglet and review fields. ListBean and its two nested types,
 * PigAttachmentsReqsBean and PigletEarnocksBean, implement Parcelable. Each writeToParcel writes
 * every field in a fixed order, and the matching protected Parcel constructor reads them back in
 * that same order. A row's attachments and piglet entries are written inline inside its parcel and
 * rebuilt through each nested type's CREATOR.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Paging data comes from the PageResult parent, and this class adds only the total count and the
 * rows. It does not implement Parcelable itself; only the ListBean rows and their nested entries
 * can go into a Parcel.
 */
public class DiePigListResult extends PageResult{

    /**
     * 总数量
     */
    private int totalPigCount;
    /**
     * Stays null until setList is called, because nothing initialises it.
     */
    private List<ListBean> list;

    /**
     * Returns 0 when no count has been set, since the field is a primitive int.
     */
    public int getTotalPigCount() {
        return totalPigCount;
    }

    /**
     * No check is made that this count matches the number of rows in list, because the two values
     * are set separately.
     */
    public void setTotalPigCount(int totalPigCount) {
        this.totalPigCount = totalPigCount;
    }

    /**
     * Hands back the stored reference itself, so changes made to the returned list show up in this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list as it is, without a copy, and accepts null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Stands for one death or cull record. With the no-argument constructor, strings and lists
     * start null, numbers start at 0 and flags start false until setters or the Parcel constructor
     * fill them.
     */
    public static class ListBean implements Parcelable{
        /**
         * 淘汰的id
         */
        private String animalId;
        /**
         * 平均体重
         */
        private double avgWeight;
        /**
         * 批次号
         */
        private String batchCode;
        /**
         * 批次id
         */
        private String batchId;
        /**
         * true可修改
         */
        private String canEdit;
        /**
         * 子猪出生天数
         */
        private int childBirthDay;
        /**
         * 最近操作人名字
         */
        private String createManName;
        /**
         * Kept as a String, separate from createTimeString. In the parcel it sits between
         * createManName and createTimeString.
         */
        private String createTime;
        /**
         * 最近操作时间
         */
        private String createTimeString;
        /**
         * 死亡/淘汰原因
         */
        private String deatchCullReason;
        /**
         * 死亡/淘汰原因翻译
         */
        private String deatchCullReasonInfo;
        /**
         * 次要原因
         */
        private String deatchCullSecondaryReason;
        /**
         * 次要原因翻译
         */
        private String deatchCullSecondaryReasonInfo;
        /**
         * 死亡日龄
         */
        private int deathAgeDay;
        /**
         * Stored as a String beside deathCullDateString. The parcel writes it right after
         * deathAgeDay.
         */
        private String deathCullDate;
        /**
         * 死亡/淘汰日期
         */
        private String deathCullDateString;
        /**
         * 耳号
         */
        private String earnock;
        /**
         * This boolean has no javadoc. It is parceled as a single byte, 1 for true and 0 for
         * false, and read back as true for any non-zero byte.
         */
        private boolean fill;
        /**
         * 哺乳母猪胎次
         */
        private int fpar;
        /**
         * 死亡猪处理方式
         */
        private String handleMethod;
        /**
         * 死亡处理方式翻译
         */
        private String handleMethodInfo;
        /**
         * 栋舍id
         */
        private String houseId;
        /**
         * 栋舍名称
         */
        private String houseName;
        /**
         * 前一天存栏猪头
         */
        private int pigHeards;
        /**
         * 猪类型
         */
        private String pigType;
        /**
         * 子猪数量
         */
        private int pigletQuantity;
        /**
         * 猪总数
         */
        private int quantity;
        /**
         * 记录id
         */
        private String uid;
        /**
         * 公司id
         */
        private String unitId;
        /**
         * 公司名称
         */
        private String unitName;
        /**
         * 断奶批次id
         */
        private String weanBatchId;
        /**
         * 体重
         */
        private double weight;
        /**
         * Attachment entries for this record, null unless set. A null list survives a parcel round
         * trip as null, because writeTypedList writes -1 for it and createTypedArrayList returns
         * null for that size.
         */
        private List<PigAttachmentsReqsBean> pigAttachmentsReqs;
        /**
         * Each element is a PigletEarnocksBean written and rebuilt in list order through that
         * class's own writeToParcel and CREATOR.
         */
        private List<PigletEarnocksBean> pigletEarnocks;
        /**
         * 淘汰原因
         */
        private String deatchCullReasonInfoVietnam;
        /**
         * 淘汰原因子项
         */
        private String deatchCullSecondaryReasonInfoVietnam;
        /**
         * 母猪数量
         */
        private int sowQuantity;
        /**
         * 公猪数量
         */
        private int boarQuantity;
        /**
         * 是否后备杯猪淘汰
         */
        private boolean backcrossFlag;
        /**
         * 死亡/淘汰审核结果
         */
        private String checkResult;
        /**
         * 审核原因
         */
        private String checkReason;
        /**
         * 审核人姓名
         */
        private String checkCreateManName;
        /**
         * 审核时间
         */
        private String checkCreateTime;
        public boolean isFill() {
            return fill;
        }

        public void setFill(boolean fill) {
            this.fill = fill;
        }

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

        /**
         * batchCode and batchId are stored separately, and neither setter updates the other.
         */
        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        /**
         * Returns the raw String rather than a boolean, so callers compare its text and must allow
         * for null when it was never set.
         */
        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public int getChildBirthDay() {
            return childBirthDay;
        }

        public void setChildBirthDay(int childBirthDay) {
            this.childBirthDay = childBirthDay;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeString() {
            return createTimeString;
        }

        public void setCreateTimeString(String createTimeString) {
            this.createTimeString = createTimeString;
        }

        /**
         * The reason code and its translated text in deatchCullReasonInfo are separate fields, and
         * setting one never changes the other.
         */
        public String getDeatchCullReason() {
            return deatchCullReason;
        }

        public void setDeatchCullReason(String deatchCullReason) {
            this.deatchCullReason = deatchCullReason;
        }

        public String getDeatchCullReasonInfo() {
            return deatchCullReasonInfo;
        }

        public void setDeatchCullReasonInfo(String deatchCullReasonInfo) {
            this.deatchCullReasonInfo = deatchCullReasonInfo;
        }

        public String getDeatchCullSecondaryReason() {
            return deatchCullSecondaryReason;
        }

        public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
            this.deatchCullSecondaryReason = deatchCullSecondaryReason;
        }

        public String getDeatchCullSecondaryReasonInfo() {
            return deatchCullSecondaryReasonInfo;
        }

        public void setDeatchCullSecondaryReasonInfo(String deatchCullSecondaryReasonInfo) {
            this.deatchCullSecondaryReasonInfo = deatchCullSecondaryReasonInfo;
        }

        public int getDeathAgeDay() {
            return deathAgeDay;
        }

        public void setDeathAgeDay(int deathAgeDay) {
            this.deathAgeDay = deathAgeDay;
        }

        public String getDeathCullDate() {
            return deathCullDate;
        }

        public void setDeathCullDate(String deathCullDate) {
            this.deathCullDate = deathCullDate;
        }

        public String getDeathCullDateString() {
            return deathCullDateString;
        }

        public void setDeathCullDateString(String deathCullDateString) {
            this.deathCullDateString = deathCullDateString;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        /**
         * Returns 0 when unset, and that default cannot be told apart from a stored 0.
         */
        public int getFpar() {
            return fpar;
        }

        public void setFpar(int fpar) {
            this.fpar = fpar;
        }

        public String getHandleMethod() {
            return handleMethod;
        }

        public void setHandleMethod(String handleMethod) {
            this.handleMethod = handleMethod;
        }

        public String getHandleMethodInfo() {
            return handleMethodInfo;
        }

        public void setHandleMethodInfo(String handleMethodInfo) {
            this.handleMethodInfo = handleMethodInfo;
        }

        /**
         * houseId and houseName are independent fields, and setting one does not look up or change
         * the other.
         */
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

        public int getPigHeards() {
            return pigHeards;
        }

        public void setPigHeards(int pigHeards) {
            this.pigHeards = pigHeards;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public int getPigletQuantity() {
            return pigletQuantity;
        }

        public void setPigletQuantity(int pigletQuantity) {
            this.pigletQuantity = pigletQuantity;
        }

        /**
         * quantity, sowQuantity, boarQuantity and pigletQuantity are each set on their own, and
         * nothing in this class checks that they add up.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getWeanBatchId() {
            return weanBatchId;
        }

        public void setWeanBatchId(String weanBatchId) {
            this.weanBatchId = weanBatchId;
        }

        /**
         * weight and avgWeight are independent doubles, and neither is computed from the other or
         * from quantity here.
         */
        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Returns the stored list reference, which is null rather than empty when no attachments
         * were set.
         */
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

        /**
         * The Vietnam reason text has its own field and setter, apart from deatchCullReasonInfo,
         * and is parceled right after the two nested lists.
         */
        public String getDeatchCullReasonInfoVietnam() {
            return deatchCullReasonInfoVietnam;
        }

        public void setDeatchCullReasonInfoVietnam(String deatchCullReasonInfoVietnam) {
            this.deatchCullReasonInfoVietnam = deatchCullReasonInfoVietnam;
        }

        /**
         * Its setter is declared further down, after the review fields. Declaration order has no
         * effect on parceling, which follows writeToParcel alone.
         */
        public String getDeatchCullSecondaryReasonInfoVietnam() {
            return deatchCullSecondaryReasonInfoVietnam;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public void setSowQuantity(int sowQuantity) {
            this.sowQuantity = sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public void setBoarQuantity(int boarQuantity) {
            this.boarQuantity = boarQuantity;
        }

        public boolean isBackcrossFlag() {
            return backcrossFlag;
        }

        public void setBackcrossFlag(boolean backcrossFlag) {
            this.backcrossFlag = backcrossFlag;
        }

        /**
         * checkResult, checkReason, checkCreateManName and checkCreateTime are the last four
         * values written to and read from the parcel, in that order.
         */
        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public String getCheckCreateManName() {
            return checkCreateManName;
        }

        public void setCheckCreateManName(String checkCreateManName) {
            this.checkCreateManName = checkCreateManName;
        }

        public String getCheckCreateTime() {
            return checkCreateTime;
        }

        public void setCheckCreateTime(String checkCreateTime) {
            this.checkCreateTime = checkCreateTime;
        }

        /**
         * Sets the field returned by getDeatchCullSecondaryReasonInfoVietnam, even though it is
         * declared away from that getter.
         */
        public void setDeatchCullSecondaryReasonInfoVietnam(String deatchCullSecondaryReasonInfoVietnam) {
            this.deatchCullSecondaryReasonInfoVietnam = deatchCullSecondaryReasonInfoVietnam;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor, so no
         * CONTENTS_FILE_DESCRIPTOR bit is reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order, and ListBean(Parcel) must read them in exactly that
         * order with the same types. A Parcel stores values without names, so adding, removing or
         * moving one write without the same change in the constructor shifts every later read. The
         * flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.animalId);
            dest.writeDouble(this.avgWeight);
            dest.writeString(this.batchCode);
            dest.writeString(this.batchId);
            dest.writeString(this.canEdit);
            dest.writeInt(this.childBirthDay);
            dest.writeString(this.createManName);
            dest.writeString(this.createTime);
            dest.writeString(this.createTimeString);
            dest.writeString(this.deatchCullReason);
            dest.writeString(this.deatchCullReasonInfo);
            dest.writeString(this.deatchCullSecondaryReason);
            dest.writeString(this.deatchCullSecondaryReasonInfo);
            dest.writeInt(this.deathAgeDay);
            dest.writeString(this.deathCullDate);
            dest.writeString(this.deathCullDateString);
            dest.writeString(this.earnock);
            // fill is encoded as byte 1 or 0, and the constructor turns any non-zero byte back
            // into true.
            dest.writeByte(this.fill ? (byte) 1 : (byte) 0);
            dest.writeInt(this.fpar);
            dest.writeString(this.handleMethod);
            dest.writeString(this.handleMethodInfo);
            dest.writeString(this.houseId);
            dest.writeString(this.houseName);
            dest.writeInt(this.pigHeards);
            dest.writeString(this.pigType);
            dest.writeInt(this.pigletQuantity);
            dest.writeInt(this.quantity);
            dest.writeString(this.uid);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
            dest.writeString(this.weanBatchId);
            dest.writeDouble(this.weight);
            // writeTypedList writes the list size, or -1 for null, then each element through its
            // own writeToParcel. The attachment list always goes out before the piglet list, and
            // the reads follow the same order.
            dest.writeTypedList(this.pigAttachmentsReqs);
            dest.writeTypedList(this.pigletEarnocks);
            // These fields follow the nested lists in the stream. A new field has to be written
            // here and read in the constructor at the matching position to keep both sides
            // aligned.
            dest.writeString(this.deatchCullReasonInfoVietnam);
            dest.writeString(this.deatchCullSecondaryReasonInfoVietnam);
            dest.writeInt(this.sowQuantity);
            dest.writeInt(this.boarQuantity);
            dest.writeInt(this.backcrossFlag ? 1 : 0);
            dest.writeString(this.checkResult);
            dest.writeString(this.checkReason);
            dest.writeString(this.checkCreateManName);
            dest.writeString(this.checkCreateTime);
        }

        /**
         * No-argument constructor; every field starts at its Java default of null, 0, 0.0 or
         * false.
         */
        public ListBean() {
        }

        /**
         * Rebuilds a row by reading values in exactly the order writeToParcel wrote them, and is
         * reached through CREATOR. For example, the 18th value written is fill as one byte and the
         * 18th read is readByte into fill, then fpar follows as an int on both sides.
         */
        protected ListBean(Parcel in) {
            this.animalId = in.readString();
            this.avgWeight = in.readDouble();
            this.batchCode = in.readString();
            this.batchId = in.readString();
            this.canEdit = in.readString();
            this.childBirthDay = in.readInt();
            this.createManName = in.readString();
            this.createTime = in.readString();
            this.createTimeString = in.readString();
            this.deatchCullReason = in.readString();
            this.deatchCullReasonInfo = in.readString();
            this.deatchCullSecondaryReason = in.readString();
            this.deatchCullSecondaryReasonInfo = in.readString();
            this.deathAgeDay = in.readInt();
            this.deathCullDate = in.readString();
            this.deathCullDateString = in.readString();
            this.earnock = in.readString();
            // Any non-zero byte becomes true, so the 1 written for true and the 0 written for
            // false both come back unchanged.
            this.fill = in.readByte() != 0;
            this.fpar = in.readInt();
            this.handleMethod = in.readString();
            this.handleMethodInfo = in.readString();
            this.houseId = in.readString();
            this.houseName = in.readString();
            this.pigHeards = in.readInt();
            this.pigType = in.readString();
            this.pigletQuantity = in.readInt();
            this.quantity = in.readInt();
            this.uid = in.readString();
            this.unitId = in.readString();
            this.unitName = in.readString();
            this.weanBatchId = in.readString();
            this.weight = in.readDouble();
            // createTypedArrayList reads the size written by writeTypedList and builds each
            // element with the nested CREATOR. A size of -1 yields null, so a null list stays null
            // and an empty list stays empty.
            this.pigAttachmentsReqs = in.createTypedArrayList(PigAttachmentsReqsBean.CREATOR);
            this.pigletEarnocks = in.createTypedArrayList(PigletEarnocksBean.CREATOR);
            this.deatchCullReasonInfoVietnam = in.readString();
            this.deatchCullSecondaryReasonInfoVietnam = in.readString();
            this.sowQuantity = in.readInt();
            this.boarQuantity = in.readInt();
            this.backcrossFlag = in.readByte() != 0;
            this.checkResult = in.readString();
            this.checkReason = in.readString();
            this.checkCreateManName = in.readString();
            this.checkCreateTime = in.readString();
        }

        /**
         * Android looks this field up by its exact name, so it must stay public, static and named
         * CREATOR. It is used whenever one row, or a typed list of rows, is read from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            // Only allocates the array; every slot starts null until the caller fills it.
            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * One attachment entry inside a record, made only of String and int fields that are
         * parceled in declaration order.
         */
        public static class PigAttachmentsReqsBean  implements Parcelable{
            /**
             * createMan : string
             * createTime : string
             * fileName : string
             * fileSize : 0
             * fileType : string
             * masterId : string
             * realFileName : string
             * saveAddress : string
             * tenantId : string
             * uid : string
             * updateMan : string
             * updateTime : string
             * uploaded : string
             * uri : string
             * version : 0
             * virtualCreateTime : string
             * pHash :
             */

            private String createMan;
            private String createTime;
            private String fileName;
            /**
             * Held as an int, so the largest size it can hold is 2,147,483,647; the parcel carries
             * it with writeInt.
             */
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
            /**
             * An int parceled with writeInt between uri and virtualCreateTime.
             */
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

            /**
             * The accessors keep the field name as it stands, getpHash and setpHash, with a
             * lower-case p after get and set.
             */
            public String getpHash() {
                return pHash;
            }

            public void setpHash(String pHash) {
                this.pHash = pHash;
            }

            /**
             * No field is a file descriptor, so 0.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 17 values in declaration order: 15 strings plus two ints, fileSize and
             * version. The Parcel constructor below mirrors this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.createMan);
                dest.writeString(this.createTime);
                dest.writeString(this.fileName);
                dest.writeInt(this.fileSize);
                dest.writeString(this.fileType);
                dest.writeString(this.masterId);
                dest.writeString(this.realFileName);
                dest.writeString(this.saveAddress);
                dest.writeString(this.tenantId);
                dest.writeString(this.uid);
                dest.writeString(this.updateMan);
                dest.writeString(this.updateTime);
                dest.writeString(this.uploaded);
                dest.writeString(this.uri);
                dest.writeInt(this.version);
                dest.writeString(this.virtualCreateTime);
                dest.writeString(this.pHash);
            }

            /**
             * Leaves all strings null and both ints at 0.
             */
            public PigAttachmentsReqsBean() {
            }

            /**
             * Reads the 17 values back in write order. The 4th read is readInt for fileSize and
             * the 15th is readInt for version, matching the two writeInt calls, so changing either
             * side alone would misalign every later value.
             */
            protected PigAttachmentsReqsBean(Parcel in) {
                this.createMan = in.readString();
                this.createTime = in.readString();
                this.fileName = in.readString();
                this.fileSize = in.readInt();
                this.fileType = in.readString();
                this.masterId = in.readString();
                this.realFileName = in.readString();
                this.saveAddress = in.readString();
                this.tenantId = in.readString();
                this.uid = in.readString();
                this.updateMan = in.readString();
                this.updateTime = in.readString();
                this.uploaded = in.readString();
                this.uri = in.readString();
                this.version = in.readInt();
                this.virtualCreateTime = in.readString();
                this.pHash = in.readString();
            }

            /**
             * ListBean's Parcel constructor passes this to createTypedArrayList to rebuild
             * pigAttachmentsReqs. Each createFromParcel call reads one element starting at the
             * parcel's current position.
             */
            public static final Creator<PigAttachmentsReqsBean> CREATOR = new Creator<PigAttachmentsReqsBean>() {
                @Override
                public PigAttachmentsReqsBean createFromParcel(Parcel source) {
                    return new PigAttachmentsReqsBean(source);
                }

                @Override
                public PigAttachmentsReqsBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new PigAttachmentsReqsBean[size];
                }
            };
        }

        /**
         * One piglet entry inside a record, holding an int dayAge followed by four strings,
         * parceled in that order.
         */
        public static class PigletEarnocksBean implements Parcelable {
            /**
             * dayAge : 0
             * earnock : string
             * electronicEarnock : string
             * pigletId : string
             * uid : string
             */

            private int dayAge;
            /**
             * This earnock belongs to the piglet entry and is separate from ListBean's own earnock
             * field.
             */
            private String earnock;
            private String electronicEarnock;
            private String pigletId;
            private String uid;

            public String getEarnock() {
                return earnock;
            }

            public void setEarnock(String earnock) {
                this.earnock = earnock;
            }

            /**
             * Returns 0 when no value has been set.
             */
            public int getDayAge() {
                return dayAge;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            public String getElectronicEarnock() {
                return electronicEarnock;
            }

            public void setElectronicEarnock(String electronicEarnock) {
                this.electronicEarnock = electronicEarnock;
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes dayAge first and then the four strings. This is also the layout each element
             * takes inside ListBean's parcel.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.dayAge);
                dest.writeString(this.earnock);
                dest.writeString(this.electronicEarnock);
                dest.writeString(this.pigletId);
                dest.writeString(this.uid);
            }

            public PigletEarnocksBean() {
            }

            /**
             * Reads dayAge, then earnock, electronicEarnock, pigletId and uid, mirroring
             * writeToParcel one value at a time.
             */
            protected PigletEarnocksBean(Parcel in) {
                this.dayAge = in.readInt();
                this.earnock = in.readString();
                this.electronicEarnock = in.readString();
                this.pigletId = in.readString();
                this.uid = in.readString();
            }

            /**
             * ListBean's Parcel constructor uses this to rebuild pigletEarnocks. Each
             * createFromParcel call consumes exactly the five values that one element wrote.
             */
            public static final Creator<PigletEarnocksBean> CREATOR = new Creator<PigletEarnocksBean>() {
                @Override
                public PigletEarnocksBean createFromParcel(Parcel source) {
                    return new PigletEarnocksBean(source);
                }

                @Override
                public PigletEarnocksBean[] newArray(int size) {
                    return new PigletEarnocksBean[size];
                }
            };
        }
    }
}
