/*
 * Holds a list of batch entries and lets both the wrapper and each entry be passed between Android
 * components as Parcelables. The wrapper parcels only its list, with writeTypedList; each element
 * is written by LstBatchInfoBean.writeToParcel and rebuilt through LstBatchInfoBean.CREATOR. Each
 * entry parcels its own leader list in the same way, through BatchRelLeaderItemReq.CREATOR.
 * Entries also build their own display text in toString, which checks a static flag on
 * TransferNewBreedActivity each time it runs.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.module.input.transfer.newbreeding.TransferNewBreedActivity;

import java.util.List;

public class SearchSeedBatchResult implements Parcelable {


    /**
     * May be null; a null list is written as a null marker and comes back as null, not as an empty
     * list.
     */
    private List<LstBatchInfoBean> lstBatchInfo;

    public List<LstBatchInfoBean> getLstBatchInfo() {
        return lstBatchInfo;
    }

    public void setLstBatchInfo(List<LstBatchInfoBean> lstBatchInfo) {
        this.lstBatchInfo = lstBatchInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count, then each element in list order, so the reader gets the same order back.
        dest.writeTypedList(this.lstBatchInfo);
    }

    public SearchSeedBatchResult() {
    }

    protected SearchSeedBatchResult(Parcel in) {
        // Must use the entry CREATOR that matches the writeTypedList call above, or the elements
        // will be misread.
        this.lstBatchInfo = in.createTypedArrayList(LstBatchInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<SearchSeedBatchResult> CREATOR = new Parcelable.Creator<SearchSeedBatchResult>() {
        @Override
        public SearchSeedBatchResult createFromParcel(Parcel source) {
            return new SearchSeedBatchResult(source);
        }

        @Override
        public SearchSeedBatchResult[] newArray(int size) {
            return new SearchSeedBatchResult[size];
        }
    };

    /**
     * One batch row: code, age, type, head count, uid, display flags and related leader items, all
     * kept in a fixed parcel order.
     */
    public static class LstBatchInfoBean implements Parcelable {

        private String batchCode;
        private String dayAge;
        private String batchType;
        private int quantity;
        private String uid;
        private boolean hideQuantity;
        /**
         * A wrapper, so it can be null as well as true or false; toString treats null the same as
         * false.
         */
        private Boolean personalBredFlag;
        public boolean isDefaultSelected() {
            return defaultSelected;
        }

        public void setDefaultSelected(boolean defaultSelected) {
            this.defaultSelected = defaultSelected;
        }

        /**
         * Parcelled right after hideQuantity, as the last flag before the leader list.
         */
        private boolean defaultSelected;

        public List<BatchRelLeaderItemReq> getBatchLeaders() {
            return batchLeaders;
        }

        public void setBatchLeaders(List<BatchRelLeaderItemReq> batchLeaders) {
            this.batchLeaders = batchLeaders;
        }

        private List<BatchRelLeaderItemReq> batchLeaders;

        /**
         * Picks one of three texts: just the code; the code and count; or the code, count and a
         * second line with a source-type label. Example: batchCode "B01", quantity 25,
         * hideQuantity false, flag off gives "B01  存栏:25".
         */
        @Override
        public String toString() {
            if (hideQuantity) {
                return batchCode;
            } else {
                // The static flag is read at call time, so the same entry can render differently
                // if the flag changes between calls.
                if (TransferNewBreedActivity.salePig140dConfig) {
                    return batchCode + "  存栏:" + quantity + "\n来源类型:" + (
                            personalBredFlag != null && personalBredFlag ? "自繁" : "非自繁"
                    );
                }
                return batchCode + "  存栏:" + quantity;
            }
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getDayAge() {
            return dayAge;
        }

        public void setDayAge(String dayAge) {
            this.dayAge = dayAge;
        }

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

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

        public Boolean getPersonalBredFlag() {
            return personalBredFlag;
        }

        public void setPersonalBredFlag(Boolean personalBredFlag) {
            this.personalBredFlag = personalBredFlag;
        }

        public boolean isHideQuantity() {
            return hideQuantity;
        }

        public void setHideQuantity(boolean hideQuantity) {
            this.hideQuantity = hideQuantity;
        }

        public LstBatchInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the parcel layout; the Parcel constructor and readFromParcel
         * must read fields in exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.batchCode);
            dest.writeString(this.dayAge);
            dest.writeString(this.batchType);
            dest.writeInt(this.quantity);
            dest.writeString(this.uid);
            // writeValue stores a type tag with the value, so a null flag survives the round trip
            // as null.
            dest.writeValue(this.personalBredFlag);
            // Booleans go out as one byte, 1 or 0; the reader treats any non-zero byte as true.
            dest.writeByte(hideQuantity?(byte)1:(byte)0);
            dest.writeByte(defaultSelected?(byte)1:(byte)0);
            dest.writeTypedList(this.batchLeaders);
        }

        /**
         * Refills this existing instance from the parcel in place, using the same sequence as the
         * Parcel constructor; change both together.
         */
        public void readFromParcel(Parcel source) {
            this.batchCode = source.readString();
            this.dayAge = source.readString();
            this.batchType = source.readString();
            this.quantity = source.readInt();
            this.uid = source.readString();
            this.personalBredFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.hideQuantity = source.readByte() != 0;
            this.defaultSelected = source.readByte() != 0;
            this.batchLeaders = source.createTypedArrayList(BatchRelLeaderItemReq.CREATOR);
        }

        /**
         * Used only by CREATOR below to build a new entry from a parcel.
         */
        protected LstBatchInfoBean(Parcel in) {
            this.batchCode = in.readString();
            this.dayAge = in.readString();
            this.batchType = in.readString();
            this.quantity = in.readInt();
            this.uid = in.readString();
            this.personalBredFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.hideQuantity = in.readByte() != 0;
            this.defaultSelected = in.readByte() != 0;
            this.batchLeaders = in.createTypedArrayList(BatchRelLeaderItemReq.CREATOR);
        }

        /**
         * Parcelable needs this static field; createFromParcel calls the protected constructor and
         * newArray allocates typed arrays.
         */
        public static final Creator<LstBatchInfoBean> CREATOR = new Creator<LstBatchInfoBean>() {
            @Override
            public LstBatchInfoBean createFromParcel(Parcel source) {
                return new LstBatchInfoBean(source);
            }

            @Override
            public LstBatchInfoBean[] newArray(int size) {
                return new LstBatchInfoBean[size];
            }
        };
    }
}
