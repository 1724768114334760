/*
 * Describes a stock search entry for one material, with two Double stock figures and five strings,
 * and carries it through Android Parcels. writeToParcel and the Parcel constructor must keep the
 * same order. The two Doubles come first, then materialCode, materialId, materialName,
 * materielUnit and materielSecondUnit.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugStockSearchItem implements Parcelable {
    /**
     * Boxed Doubles, so either stock value can be absent. They travel with writeValue and
     * readValue, which keep a null as null.
     */
    private Double centralStock;
    private Double houseStock;
    private String materialCode;
    private String materialId;
    private String materialName;
    private String materielUnit;
    private String materielSecondUnit;

    public DrugStockSearchItem() {
    }

    /**
     * Reads in write order. The Double casts hold because writeToParcel puts only a Double or null
     * at these two positions.
     */
    protected DrugStockSearchItem(Parcel in) {
        centralStock = (Double) in.readValue(Double.class.getClassLoader());
        houseStock = (Double) in.readValue(Double.class.getClassLoader());
        materialCode = in.readString();
        materialId = in.readString();
        materialName = in.readString();
        materielUnit = in.readString();
        materielSecondUnit = in.readString();
    }

    /**
     * Android looks this up by name when a DrugStockSearchItem is read from a Parcel. It sends the
     * work to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<DrugStockSearchItem> CREATOR = new Creator<DrugStockSearchItem>() {
        @Override
        public DrugStockSearchItem createFromParcel(Parcel in) {
            return new DrugStockSearchItem(in);
        }

        @Override
        public DrugStockSearchItem[] newArray(int size) {
            return new DrugStockSearchItem[size];
        }
    };

    public Double getCentralStock() {
        return centralStock;
    }

    public void setCentralStock(Double centralStock) {
        this.centralStock = centralStock;
    }

    public Double getHouseStock() {
        return houseStock;
    }

    public void setHouseStock(Double houseStock) {
        this.houseStock = houseStock;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterielUnit() {
        return materielUnit;
    }

    public void setMaterielUnit(String materielUnit) {
        this.materielUnit = materielUnit;
    }

    public String getMaterielSecondUnit() {
        return materielSecondUnit;
    }

    public void setMaterielSecondUnit(String materielSecondUnit) {
        this.materielSecondUnit = materielSecondUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. Changing this order without changing the constructor the
     * same way would make it misread every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(centralStock);
        parcel.writeValue(houseStock);
        parcel.writeString(materialCode);
        parcel.writeString(materialId);
        parcel.writeString(materialName);
        parcel.writeString(materielUnit);
        parcel.writeString(materielSecondUnit);
    }
}
