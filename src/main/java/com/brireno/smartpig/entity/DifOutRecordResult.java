/*
 * Holds one page of outbound records by adding a list of rows to PageResult; each row implements
 * Parcelable, so it can be flattened into a Parcel and rebuilt from it. writeToParcel and the
 * Parcel constructor must visit all nineteen fields in the same order and with the same types,
 * because a Parcel is read back by position, not by name.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DifOutRecordResult extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private int quantity;
        private String uid;
        private String outUserName;
        private int dayOfYear;
        private double avgWeight;
        private double weight;
        private int sowQuantity;
        private int boarQuantity;
        private String date;
        private String toFarmName;
        private String statusStr;
        private String canDelete;
        private String schedulePigletPlanId;
        private String schedulePigletPlanDesc;
        private String reasonDesc;
        private String reasonRemark;
        private String reason;
        private String createTimeStr;
        private boolean isFill;

        public int getQuantity() {
            return quantity;
        }

        public String getUid() {
            return uid;
        }

        public String getOutUserName() {
            return outUserName;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public double getAvgWeight() {
            return avgWeight;
        }

        public double getWeight() {
            return weight;
        }

        public int getSowQuantity() {
            return sowQuantity;
        }

        public int getBoarQuantity() {
            return boarQuantity;
        }

        public String getDate() {
            return date;
        }

        public String getToFarmName() {
            return toFarmName;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getCanDelete() {
            return canDelete;
        }

        public String getSchedulePigletPlanId() {
            return schedulePigletPlanId;
        }

        public String getSchedulePigletPlanDesc() {
            return schedulePigletPlanDesc;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getReasonRemark() {
            return reasonRemark;
        }

        public String getReason() {
            return reason;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public boolean isIsFill() {
            return isFill;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, which is the only content flag
            // Parcelable defines.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format: it must match the read order in ListBean(Parcel)
            // field for field, or every later value lands in the wrong slot. Adding a field means
            // adding one write here and one matching read there at the same position.
            dest.writeInt(this.quantity);
            dest.writeString(this.uid);
            dest.writeString(this.outUserName);
            dest.writeInt(this.dayOfYear);
            dest.writeDouble(this.avgWeight);
            dest.writeDouble(this.weight);
            dest.writeInt(this.sowQuantity);
            dest.writeInt(this.boarQuantity);
            // writeString accepts null and readString returns it as null, so unset string fields
            // survive the round trip.
            dest.writeString(this.date);
            dest.writeString(this.toFarmName);
            dest.writeString(this.statusStr);
            dest.writeString(this.canDelete);
            dest.writeString(this.schedulePigletPlanId);
            dest.writeString(this.schedulePigletPlanDesc);
            dest.writeString(this.reasonDesc);
            dest.writeString(this.reasonRemark);
            dest.writeString(this.reason);
            dest.writeString(this.createTimeStr);
            // The boolean travels as one byte, 1 for true and 0 for false; the constructor turns
            // it back with != 0, so any nonzero byte reads as true.
            dest.writeByte(this.isFill ? (byte) 1 : (byte) 0);
        }

        /**
         * Declared explicitly because defining the Parcel constructor removes Java's implicit
         * no-argument constructor; all fields keep their defaults.
         */
        public ListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; for example, the two
         * readDouble calls must follow dayOfYear's readInt, mirroring the writes of avgWeight and
         * weight.
         */
        protected ListBean(Parcel in) {
            this.quantity = in.readInt();
            this.uid = in.readString();
            this.outUserName = in.readString();
            this.dayOfYear = in.readInt();
            this.avgWeight = in.readDouble();
            this.weight = in.readDouble();
            this.sowQuantity = in.readInt();
            this.boarQuantity = in.readInt();
            this.date = in.readString();
            this.toFarmName = in.readString();
            this.statusStr = in.readString();
            this.canDelete = in.readString();
            this.schedulePigletPlanId = in.readString();
            this.schedulePigletPlanDesc = in.readString();
            this.reasonDesc = in.readString();
            this.reasonRemark = in.readString();
            this.reason = in.readString();
            this.createTimeStr = in.readString();
            this.isFill = in.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild ListBean objects
         * from a Parcel; removing or renaming it makes unparceling fail at runtime.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Allocates an array of the requested size in which every slot starts as null.
                return new ListBean[size];
            }
        };
    }
}
