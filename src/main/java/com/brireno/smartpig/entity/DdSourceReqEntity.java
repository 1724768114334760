/*
 * Carries a request made of a list of codes and a company id, and is parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor handle the two
 * fields in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DdSourceReqEntity implements Parcelable {
    private List<String> codeList;
    private String companyId;

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList pairs with createStringArrayList below: a null list is written as a
        // negative length and read back as null, and any non-null List comes back as an ArrayList.
        dest.writeStringList(this.codeList);
        dest.writeString(this.companyId);
    }

    public DdSourceReqEntity() {
    }

    protected DdSourceReqEntity(Parcel in) {
        this.codeList = in.createStringArrayList();
        this.companyId = in.readString();
    }

    public static final Parcelable.Creator<DdSourceReqEntity> CREATOR = new Parcelable.Creator<DdSourceReqEntity>() {
        @Override
        public DdSourceReqEntity createFromParcel(Parcel source) {
            return new DdSourceReqEntity(source);
        }

        @Override
        public DdSourceReqEntity[] newArray(int size) {
            return new DdSourceReqEntity[size];
        }
    };
}
