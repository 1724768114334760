/*
 * A page of DrugListItem results plus a resultCount, parcelled on top of PageResult's own fields.
 * writeToParcel lets PageResult write its part first and then adds the typed list and the count,
 * and the Parcel constructor reads them back in the same order.
 */
package com.brireno.smartpig.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class DrugPageResult extends PageResult {
    private ArrayList<DrugListItem> list;
    private int resultCount;

    public ArrayList<DrugListItem> getList() {
        return list;
    }

    public void setList(ArrayList<DrugListItem> list) {
        this.list = list;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must come first, because the constructor calls super(in) before it
        // reads the list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.resultCount);
    }

    public DrugPageResult() {
    }

    protected DrugPageResult(Parcel in) {
        super(in);
        // Each entry is rebuilt through DrugListItem.CREATOR. writeTypedList and
        // createTypedArrayList both handle a null list, which comes back as null.
        this.list = in.createTypedArrayList(DrugListItem.CREATOR);
        this.resultCount = in.readInt();
    }

    public static final Parcelable.Creator<DrugPageResult> CREATOR = new Parcelable.Creator<DrugPageResult>() {
        @Override
        public DrugPageResult createFromParcel(Parcel source) {
            return new DrugPageResult(source);
        }

        @Override
        public DrugPageResult[] newArray(int size) {
            return new DrugPageResult[size];
        }
    };
}
