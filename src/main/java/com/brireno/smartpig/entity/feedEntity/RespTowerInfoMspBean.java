/*
 * Represents one storage slot with an id, code, name and selection flag, and is Parcelable so it
 * can pass between Android components. writeToParcel, the Parcel constructor and readFromParcel
 * all handle the fields in one order: id, code, name, then the flag as a byte. Changing one of
 * them without the others misreads the stream. getTowerContent builds a label from the code and
 * name.
 */
package com.brireno.smartpig.entity.feedEntity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RespTowerInfoMspBean implements Parcelable {
    private String cargoSpaceId;
    private String cargoSpaceCode;
    private String cargoSpaceName;
    /**
     * The public constructor does not set this flag, so new instances start unselected.
     */
    private boolean seleceted;

    public boolean isSeleceted() {
        return seleceted;
    }

    public RespTowerInfoMspBean(String cargoSpaceId,String cargoSpaceCode,String cargoSpaceName){
        this.cargoSpaceId = cargoSpaceId;
        this.cargoSpaceCode = cargoSpaceCode;
        this.cargoSpaceName = cargoSpaceName;
    }

    public void setSeleceted(boolean seleceted) {
        this.seleceted = seleceted;
    }

    public String getCargoSpaceId() {
        return cargoSpaceId;
    }

    public void setCargoSpaceId(String cargoSpaceId) {
        this.cargoSpaceId = cargoSpaceId;
    }

    public String getCargoSpaceCode() {
        return cargoSpaceCode;
    }

    public void setCargoSpaceCode(String cargoSpaceCode) {
        this.cargoSpaceCode = cargoSpaceCode;
    }

    public String getCargoSpaceName() {
        return cargoSpaceName;
    }

    public void setCargoSpaceName(String cargoSpaceName) {
        this.cargoSpaceName = cargoSpaceName;
    }

    public String getTowerContent(){
        // Only the id is tested. For example, with id "A1", code "T1" and a null name, the result
        // is T1(null).
        if(!TextUtils.isEmpty(cargoSpaceId))
            return getCargoSpaceCode()+"("+getCargoSpaceName()+")";
        else
            return "";
    }

    public static final Creator<RespTowerInfoMspBean> CREATOR = new Creator<RespTowerInfoMspBean>() {
        @Override
        public RespTowerInfoMspBean createFromParcel(Parcel in) {
            return new RespTowerInfoMspBean(in);
        }

        @Override
        public RespTowerInfoMspBean[] newArray(int size) {
            return new RespTowerInfoMspBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cargoSpaceId);
        dest.writeString(this.cargoSpaceCode);
        dest.writeString(this.cargoSpaceName);
        // The flag is written as a byte, 1 for true and 0 for false; the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.seleceted ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance's fields in write order, so the parcel must be positioned at the
     * start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.cargoSpaceId = source.readString();
        this.cargoSpaceCode = source.readString();
        this.cargoSpaceName = source.readString();
        this.seleceted = source.readByte() != 0;
    }

    protected RespTowerInfoMspBean(Parcel in) {
        this.cargoSpaceId = in.readString();
        this.cargoSpaceCode = in.readString();
        this.cargoSpaceName = in.readString();
        this.seleceted = in.readByte() != 0;
    }
}
