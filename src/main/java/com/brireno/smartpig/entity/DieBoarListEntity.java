/*
 * Holds one page of death or cull records (per the class and field names), with a summed weight
 * and a list of per-animal rows, each row carrying its own list of file attachment records. All
 * three classes implement Android Parcelable by hand: writeToParcel and the protected Parcel
 * constructor of each class must visit the same fields in the same order with matching types. The
 * outer class writes its rows with writeTypedList. The Parcel constructor rebuilds them through
 * ListBean.CREATOR, and each row rebuilds its attachments the same way through
 * PigAttachmentsReqsBean.CREATOR.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Extends PageResult for the paging fields and adds the rows plus their total weight.
 */
public class DieBoarListEntity extends PageResult implements Parcelable {

    /**
     * A float total for the page, taken as given by the setter and never derived from the rows
     * here. It is parcelled after the list.
     */
    private float totalWeight;
    /**
     * Rows for the page; may be null, and a null list goes through a parcel round trip as null
     * because writeTypedList and createTypedArrayList both handle it.
     */
    private List<ListBean> list;

    public float getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(float totalWeight) {
        this.totalWeight = totalWeight;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints only the rows, so totalWeight does not appear in the text.
        return "DieBoarListEntity{" +
                "list=" + list +
                '}';
    }

    /**
     * One record row. Most values are strings stored as given, with no checks or conversions. Only
     * the primitives, createDate, specialItem and the attachment list get special handling when
     * parcelled.
     */
    public static class ListBean implements Parcelable {
        private String uid;
        private String animalId;
        private float weight;
        private String deatchCullReason;
        private String deatchCullReasonInfo;
        private String deatchCullSecondaryReason;
        private String deatchCullSecondaryReasonInfo;
        private String handleMethod;
        private String handleMethodInfo;
        private String earnock;
        private boolean editFlag;
        private String canEdit;

        private String pigType;
        private String statusName;
        private String statusCode;
        /**
         * The only Date field; it crosses a parcel as epoch milliseconds, unlike eventDate, which
         * stays a string.
         */
        private Date createDate;
        private String eventDate;
        private String createManName;
        /**
         * Attachment records for this row, parcelled as a typed list, so each element must be a
         * PigAttachmentsReqsBean.
         */
        private List<PigAttachmentsReqsBean> pigAttachmentsReqs;

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        private String unitName;//猪场
        private String houseName;//猪舍
        private int ageDays;//天龄
        private String pigTypeName;
        /**
         * A boxed Boolean, so it can be true, false or null; the parcel code keeps all three
         * states.
         */
        private Boolean specialItem;
        private String fillUserId;
        private String fillUserName;

        private String deatchCullReasonInfoVietnam;
        private String deatchCullSecondaryReasonInfoVietnam;

        private String checkResult; //审核结果
        private String checkReason; //审核理由
        private String checkCreateManName; //审核人
        private String checkCreateTime; //审理时间
        /**
         * One attached file record. The public constructor fills nine of its ten fields, and pHash
         * is set only through setpHash or the Parcel constructor.
         */
        public static class PigAttachmentsReqsBean implements Parcelable {
            private String uid;
            private String masterId;
            private String realFileName;
            private String fileName;
            private String fileType;
            private int fileSize;
            private String saveAddress;
            private String uri;
            private long uploaded;
            /**
             * Not a constructor argument, so it stays null unless set.
             */
            private String pHash;

            /**
             * Stores each argument as given, with no null or range checks; fileSize is an int and
             * uploaded a long.
             */
            public PigAttachmentsReqsBean(String uid, String masterId, String realFileName, String fileName, String fileType, int fileSize, String saveAddress, String uri, long uploaded) {
                this.uid = uid;
                this.masterId = masterId;
                this.realFileName = realFileName;
                this.fileName = fileName;
                this.fileType = fileType;
                this.fileSize = fileSize;
                this.saveAddress = saveAddress;
                this.uri = uri;
                this.uploaded = uploaded;
            }

            @Override
            public String toString() {
                // Leaves out pHash, so two records that differ only in that field print the same.
                return "PigAttachmentsReqsBean{" +
                        "uid='" + uid + '\'' +
                        ", masterId='" + masterId + '\'' +
                        ", realFileName='" + realFileName + '\'' +
                        ", fileName='" + fileName + '\'' +
                        ", fileType='" + fileType + '\'' +
                        ", fileSize=" + fileSize +
                        ", saveAddress='" + saveAddress + '\'' +
                        ", uri='" + uri + '\'' +
                        ", uploaded=" + uploaded +
                        '}';
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public String getSaveAddress() {
                return saveAddress;
            }

            public void setSaveAddress(String saveAddress) {
                this.saveAddress = saveAddress;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public long getUploaded() {
                return uploaded;
            }

            public void setUploaded(long uploaded) {
                this.uploaded = uploaded;
            }

            public String getpHash() {
                return pHash;
            }

            public void setpHash(String pHash) {
                this.pHash = pHash;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here is the wire format: uid, masterId, realFileName, fileName,
                // fileType, fileSize (int), saveAddress, uri, uploaded (long), pHash. Any change
                // must be mirrored in the Parcel constructor below.
                dest.writeString(this.uid);
                dest.writeString(this.masterId);
                dest.writeString(this.realFileName);
                dest.writeString(this.fileName);
                dest.writeString(this.fileType);
                dest.writeInt(this.fileSize);
                dest.writeString(this.saveAddress);
                dest.writeString(this.uri);
                dest.writeLong(this.uploaded);
                dest.writeString(this.pHash);
            }

            /**
             * Reads the ten values back in exactly the order writeToParcel wrote them; swapping
             * two reads of the same type would silently swap field values, and a type mismatch
             * would shift every later field.
             */
            protected PigAttachmentsReqsBean(Parcel in) {
                this.uid = in.readString();
                this.masterId = in.readString();
                this.realFileName = in.readString();
                this.fileName = in.readString();
                this.fileType = in.readString();
                this.fileSize = in.readInt();
                this.saveAddress = in.readString();
                this.uri = in.readString();
                this.uploaded = in.readLong();
                this.pHash = in.readString();
            }

            /**
             * Needed by createTypedArrayList in ListBean's Parcel constructor to rebuild the
             * attachment list.
             */
            public static final Creator<PigAttachmentsReqsBean> CREATOR = new Creator<PigAttachmentsReqsBean>() {
                @Override
                public PigAttachmentsReqsBean createFromParcel(Parcel source) {
                    return new PigAttachmentsReqsBean(source);
                }

                @Override
                public PigAttachmentsReqsBean[] newArray(int size) {
                    return new PigAttachmentsReqsBean[size];
                }
            };
        }

        public String getDeatchCullSecondaryReasonInfo() {
            return deatchCullSecondaryReasonInfo;
        }

        public void setDeatchCullSecondaryReasonInfo(String deatchCullSecondaryReasonInfo) {
            this.deatchCullSecondaryReasonInfo = deatchCullSecondaryReasonInfo;
        }

        public boolean isEditFlag() {
            return editFlag;
        }

        public void setEditFlag(boolean editFlag) {
            this.editFlag = editFlag;
        }

        public String getDeatchCullReasonInfo() {
            return deatchCullReasonInfo;
        }

        public void setDeatchCullReasonInfo(String deatchCullReasonInfo) {
            this.deatchCullReasonInfo = deatchCullReasonInfo;
        }

        public String getHandleMethodInfo() {
            return handleMethodInfo;
        }

        public void setHandleMethodInfo(String handleMethodInfo) {
            this.handleMethodInfo = handleMethodInfo;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public String getDeatchCullReason() {
            return deatchCullReason;
        }

        public void setDeatchCullReason(String deatchCullReason) {
            this.deatchCullReason = deatchCullReason;
        }

        public String getDeatchCullSecondaryReason() {
            return deatchCullSecondaryReason;
        }

        public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
            this.deatchCullSecondaryReason = deatchCullSecondaryReason;
        }

        public String getHandleMethod() {
            return handleMethod;
        }

        public void setHandleMethod(String handleMethod) {
            this.handleMethod = handleMethod;
        }

        public String getEarnock() {
            return earnock;
        }

        public void setEarnock(String earnock) {
            this.earnock = earnock;
        }

        public List<PigAttachmentsReqsBean> getPigAttachmentsReqs() {
            return pigAttachmentsReqs;
        }

        public void setPigAttachmentsReqs(List<PigAttachmentsReqsBean> pigAttachmentsReqs) {
            this.pigAttachmentsReqs = pigAttachmentsReqs;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public Boolean getSpecialItem() {
            return specialItem;
        }

        public void setSpecialItem(Boolean specialItem) {
            this.specialItem = specialItem;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Date getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public String getCreateManName() {
            return createManName;
        }

        public void setCreateManName(String createManName) {
            this.createManName = createManName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public int getAgeDays() {
            return ageDays;
        }

        public void setAgeDays(int ageDays) {
            this.ageDays = ageDays;
        }

        public String getPigTypeName() {
            return pigTypeName;
        }

        public void setPigTypeName(String pigTypeName) {
            this.pigTypeName = pigTypeName;
        }

        public String getFillUserId() {
            return fillUserId;
        }

        public void setFillUserId(String fillUserId) {
            this.fillUserId = fillUserId;
        }

        public String getFillUserName() {
            return fillUserName;
        }

        public void setFillUserName(String fillUserName) {
            this.fillUserName = fillUserName;
        }

        public String getDeatchCullReasonInfoVietnam() {
            return deatchCullReasonInfoVietnam;
        }

        public void setDeatchCullReasonInfoVietnam(String deatchCullReasonInfoVietnam) {
            this.deatchCullReasonInfoVietnam = deatchCullReasonInfoVietnam;
        }

        public String getDeatchCullSecondaryReasonInfoVietnam() {
            return deatchCullSecondaryReasonInfoVietnam;
        }

        public void setDeatchCullSecondaryReasonInfoVietnam(String deatchCullSecondaryReasonInfoVietnam) {
            this.deatchCullSecondaryReasonInfoVietnam = deatchCullSecondaryReasonInfoVietnam;
        }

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

        @Override
        public int describeContents() {
            // No file descriptors are written, so 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Defines the wire order for a row; the Parcel constructor below must read the same
            // sequence. Note that handleMethodInfo is written before handleMethod, which is the
            // reverse of the field declarations, and the reader keeps that same order.
            dest.writeString(this.uid);
            dest.writeString(this.animalId);
            dest.writeFloat(this.weight);
            dest.writeString(this.deatchCullReason);
            dest.writeString(this.deatchCullReasonInfo);
            dest.writeString(this.deatchCullSecondaryReason);
            dest.writeString(this.deatchCullSecondaryReasonInfo);
            dest.writeString(this.handleMethodInfo);
            dest.writeString(this.handleMethod);
            dest.writeString(this.earnock);
            // A boolean travels as one byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.editFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.canEdit);
            dest.writeString(this.statusCode);
            dest.writeString(this.pigType);
            dest.writeString(this.statusName);
            // A null date is encoded as -1, otherwise as getTime(); for example, new Date(1000) is
            // written as 1000. A Date whose getTime() is exactly -1 is therefore read back as
            // null.
            dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
            dest.writeString(this.eventDate);
            dest.writeString(this.createManName);
            // Writes a length followed by each attachment through its own writeToParcel; a null
            // list is written as length -1.
            dest.writeTypedList(this.pigAttachmentsReqs);
            dest.writeString(this.unitName);
            dest.writeString(this.houseName);
            dest.writeInt(this.ageDays);
            dest.writeString(this.pigTypeName);
            // writeValue tags the value with its type, so a null Boolean is kept as null instead
            // of being forced to true or false.
            dest.writeValue(this.specialItem);
            dest.writeString(this.fillUserId);
            dest.writeString(this.fillUserName);
            dest.writeString(this.deatchCullReasonInfoVietnam);
            dest.writeString(this.deatchCullSecondaryReasonInfoVietnam);
            dest.writeString(this.checkResult);
            dest.writeString(this.checkReason);
            dest.writeString(this.checkCreateManName);
            dest.writeString(this.checkCreateTime);
        }

        /**
         * Leaves every field at its Java default: null references, 0 for weight and ageDays, false
         * for editFlag.
         */
        public ListBean() {
        }

        /**
         * Mirrors writeToParcel step by step. Adding a field means adding one write and one read
         * at the same position in both methods, or every later read returns the wrong data.
         */
        protected ListBean(Parcel in) {
            this.uid = in.readString();
            this.animalId = in.readString();
            this.weight = in.readFloat();
            this.deatchCullReason = in.readString();
            this.deatchCullReasonInfo = in.readString();
            this.deatchCullSecondaryReason = in.readString();
            this.deatchCullSecondaryReasonInfo = in.readString();
            this.handleMethodInfo = in.readString();
            this.handleMethod = in.readString();
            this.earnock = in.readString();
            // Any nonzero byte counts as true, matching the 1 and 0 written above.
            this.editFlag = in.readByte() != 0;
            this.canEdit = in.readString();
            this.statusCode = in.readString();
            this.pigType = in.readString();
            this.statusName = in.readString();
            long tmpCreateDate = in.readLong();
            // Turns the -1 marker back into null; any other value, such as 1000, becomes new
            // Date(1000).
            this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
            this.eventDate = in.readString();
            this.createManName = in.readString();
            // Returns null when -1 was written for a null list, and otherwise builds each element
            // with PigAttachmentsReqsBean.CREATOR.
            this.pigAttachmentsReqs = in.createTypedArrayList(PigAttachmentsReqsBean.CREATOR);
            this.unitName = in.readString();
            this.houseName = in.readString();
            this.ageDays = in.readInt();
            this.pigTypeName = in.readString();
            // The cast is safe only because writeValue stored a Boolean or null at this position.
            this.specialItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.fillUserId = in.readString();
            this.fillUserName = in.readString();
            this.deatchCullReasonInfoVietnam = in.readString();
            this.deatchCullSecondaryReasonInfoVietnam = in.readString();
            this.checkResult = in.readString();
            this.checkReason = in.readString();
            this.checkCreateManName = in.readString();
            this.checkCreateTime = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each row.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer wire format is the typed row list first, then totalWeight as a float; the
        // Parcel constructor reads them in that same order.
        dest.writeTypedList(this.list);
        dest.writeFloat(this.totalWeight);
    }

    /**
     * Gives an empty page: a null list and a totalWeight of 0.
     */
    public DieBoarListEntity() {
    }

    protected DieBoarListEntity(Parcel in) {
        // Reads the list before the float, matching the write order; reversing these two would
        // misread the parcel.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.totalWeight = in.readFloat();
    }

    /**
     * Lets the page be rebuilt from a Parcel, for example when it is passed in an Intent or a
     * Bundle.
     */
    public static final Parcelable.Creator<DieBoarListEntity> CREATOR = new Parcelable.Creator<DieBoarListEntity>() {
        @Override
        public DieBoarListEntity createFromParcel(Parcel source) {
            return new DieBoarListEntity(source);
        }

        @Override
        public DieBoarListEntity[] newArray(int size) {
            return new DieBoarListEntity[size];
        }
    };
}
