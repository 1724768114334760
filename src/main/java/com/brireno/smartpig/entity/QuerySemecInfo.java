/*
 * Page of rows: the result adds a read-only list to PageResult, and each ListBean is a Parcelable.
 * A row writes its strings, quantity and stockDate in a fixed order, with the Date sent through
 * Java serialization, and its Parcel constructor reads them back in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class QuerySemecInfo extends PageResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String earnock;
        private int quantity;
        private String materialBatch;
        private String animalId;
        private String materialId;
        private Date stockDate;
        private String warehouseId;

        public String getEarnock() {
            return earnock;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getMaterialBatch() {
            return materialBatch;
        }

        public String getAnimalId() {
            return animalId;
        }

        public String getMaterialId() {
            return materialId;
        }

        public Date getStockDate() {
            return stockDate;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror ListBean(Parcel) position for position. If quantity moved after
         * materialBatch here alone, the reader would take string bytes as an int, and every later
         * field would be misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.earnock);
            dest.writeInt(this.quantity);
            dest.writeString(this.materialBatch);
            dest.writeString(this.animalId);
            dest.writeString(this.materialId);
            // writeSerializable is used for the Date and is paired with the (Date) cast of
            // readSerializable in the reader.
            dest.writeSerializable(this.stockDate);
            dest.writeString(this.warehouseId);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.earnock = in.readString();
            this.quantity = in.readInt();
            this.materialBatch = in.readString();
            this.animalId = in.readString();
            this.materialId = in.readString();
            this.stockDate = (Date) in.readSerializable();
            this.warehouseId = in.readString();
        }

        /**
         * Named CREATOR as the framework expects; it rebuilds a row through the protected Parcel
         * constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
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
}
