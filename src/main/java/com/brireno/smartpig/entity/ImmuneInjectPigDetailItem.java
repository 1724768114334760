/*
 * Carries three String values as a Parcelable bean. writeToParcel writes mainId, vaccineTypeId and
 * vaccineTypeName in that order. Both the Parcel constructor, used by CREATOR, and readFromParcel
 * read them back in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImmuneInjectPigDetailItem implements Parcelable {

    private String mainId;  //String，注射记录ID
    private String vaccineTypeId; //String，注射疫苗类型编码
    private String vaccineTypeName;    //String，注射疫苗类型名称


    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getVaccineTypeId() {
        return vaccineTypeId;
    }

    public void setVaccineTypeId(String vaccineTypeId) {
        this.vaccineTypeId = vaccineTypeId;
    }

    public String getVaccineTypeName() {
        return vaccineTypeName;
    }

    public void setVaccineTypeName(String vaccineTypeName) {
        this.vaccineTypeName = vaccineTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields round-trip
        // as null.
        dest.writeString(mainId);
        dest.writeString(vaccineTypeId);
        dest.writeString(vaccineTypeName);
    }

    /**
     * Refills an existing instance from a parcel and overwrites all three fields; it must consume
     * the same three strings in the same order as writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(Parcel input) {
        mainId = input.readString();
        vaccineTypeId = input.readString();
        vaccineTypeName = input.readString();
    }

    public static final Creator<ImmuneInjectPigDetailItem> CREATOR = new Creator<ImmuneInjectPigDetailItem>() {
        @Override
        public ImmuneInjectPigDetailItem createFromParcel(Parcel in) {
            return new ImmuneInjectPigDetailItem(in);
        }

        @Override
        public ImmuneInjectPigDetailItem[] newArray(int size) {
            return new ImmuneInjectPigDetailItem[size];
        }
    };

    public ImmuneInjectPigDetailItem() {
    }

    protected ImmuneInjectPigDetailItem(Parcel in) {
        mainId = in.readString();
        vaccineTypeId = in.readString();
        vaccineTypeName = in.readString();
    }
}
