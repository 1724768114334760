/*
 * Holds one ultrasound image attachment and moves it between Android components through a Parcel.
 * It carries an in-memory bitmap, file, directory, local-path and address strings, and two
 * nullable float scores. writeToParcel, the Parcel constructor and readFromParcel must all use the
 * same field order, because a Parcel is read back by position. CREATOR is how the framework
 * rebuilds instances, including the elements of BUltrasoundDetailReq's list.
 */
package com.brireno.smartpig.entity.request;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class BUltrasoundAttachmentsReq implements Parcelable {

    /**
     * The transient keyword keeps the bitmap out of Java serialization, but writeToParcel still
     * writes it, so a parcelled copy carries the image.
     */
    private transient Bitmap bitmap;
    private String fileName;
    private String directoryName;
    private String localImage;
    private String address;
    /**
     * Boxed so that a missing score can be null; writeValue below keeps that null across a Parcel,
     * which writeFloat could not do.
     */
    private Float aiPreg0;
    private Float aiPreg1;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public String getLocalImage() {
        return localImage;
    }

    public void setLocalImage(String localImage) {
        this.localImage = localImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Float getAiPreg0() {
        return aiPreg0;
    }

    public void setAiPreg0(Float aiPreg0) {
        this.aiPreg0 = aiPreg0;
    }

    public Float getAiPreg1() {
        return aiPreg1;
    }

    public void setAiPreg1(Float aiPreg1) {
        this.aiPreg1 = aiPreg1;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable stores the class name first, so a null bitmap is allowed and reads back
        // as null.
        parcel.writeParcelable(this.bitmap, i);
        parcel.writeString(this.fileName);
        parcel.writeString(this.directoryName);
        parcel.writeString(this.localImage);
        parcel.writeString(this.address);
        parcel.writeValue(this.aiPreg0);
        parcel.writeValue(this.aiPreg1);
    }

    /**
     * Refills an existing instance in the same order as the constructor below. Any field added to
     * writeToParcel must be added here and in the constructor at the same position.
     */
    public void readFromParcel(Parcel parcel) {
        this.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.fileName = parcel.readString();
        this.directoryName = parcel.readString();
        this.localImage = parcel.readString();
        this.address = parcel.readString();
        // readValue returns a Float or null, matching what writeValue stored. The cast fails if
        // the order drifts and another type sits at this position.
        this.aiPreg0 = (Float) parcel.readValue(Float.class.getClassLoader());
        this.aiPreg1 = (Float) parcel.readValue(Float.class.getClassLoader());
    }

    public BUltrasoundAttachmentsReq() {
    }

    protected BUltrasoundAttachmentsReq(Parcel parcel) {
        this.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.fileName = parcel.readString();
        this.directoryName = parcel.readString();
        this.localImage = parcel.readString();
        this.address = parcel.readString();
        this.aiPreg0 = (Float) parcel.readValue(Float.class.getClassLoader());
        this.aiPreg1 = (Float) parcel.readValue(Float.class.getClassLoader());
    }

    /**
     * Framework hook for unparcelling; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<BUltrasoundAttachmentsReq> CREATOR = new Creator<BUltrasoundAttachmentsReq>() {
        @Override
        public BUltrasoundAttachmentsReq createFromParcel(Parcel source) {
            return new BUltrasoundAttachmentsReq(source);
        }

        @Override
        public BUltrasoundAttachmentsReq[] newArray(int size) {
            return new BUltrasoundAttachmentsReq[size];
        }
    };
}
