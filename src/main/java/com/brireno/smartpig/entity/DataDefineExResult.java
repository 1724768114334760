/*
 * An item of a two-level choice list: each entry has display and code fields, a selected flag and
 * an optional list of child entries of the same type. It fills three roles at once:
 * IndexableEntity gives an indexed list name1 to index by and a place to store its pinyin,
 * ItemDataInfo gives GridChooseReasonViewGroup its label, and Parcelable lets a whole tree,
 * children included, pass between Android components. getFilterChildren and getSelectedChildReason
 * both walk the children list, picking out the "normal" ones and the selected one. name1 is at
 * once the label, the index field and the toString text, so setFieldIndexBy changes all three.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import me.yokeyword.indexablerv.IndexableEntity;

import java.util.ArrayList;
import java.util.List;

public class DataDefineExResult implements IndexableEntity, GridChooseReasonViewGroup.ItemDataInfo, Parcelable {
    private String name1;
    private String remark;
    private String uid;
    private String shortName1;
    private String ddCode;
    /**
     * Set through setSelected; on child entries it is the flag that getSelectedChildReason looks
     * for.
     */
    private boolean selected;
    private boolean conType;
    /**
     * Nested entries of the same type; this may be null, and both child helpers then act as if
     * there were no children.
     */
    private List<DataDefineExResult> children;
    /**
     * hasChildren is stored as given; it is not derived from the children list.
     */
    private boolean hasChildren;
    private String dataStatus;
    private String name3;
    private String pinyin;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShortName1() {
        return shortName1;
    }

    public String getDdCode() {
        return ddCode;
    }

    public void setDdCode(String ddCode) {
        this.ddCode = ddCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isConType() {
        return conType;
    }

    public void setConType(boolean conType) {
        this.conType = conType;
    }

    public List<DataDefineExResult> getChildren() {
        return children;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getName3() {
        return name3;
    }

    /**
     * The children whose dataStatus is "normal", the same filter the pickers apply to first-level
     * items. Never null.
     */
    public List<DataDefineExResult> getFilterChildren() {
        // A new list is built on each call, so callers may change it without touching children.
        List<DataDefineExResult> filtered = new ArrayList<>();
        if (children != null) {
            for (DataDefineExResult child : children) {
                // Calling equals on the literal stops a null dataStatus from throwing, and such a
                // child is skipped; for example, children with statuses "normal", null and "x"
                // give a one-item list.
                if ("normal".equals(child.getDataStatus())) {
                    filtered.add(child);
                }
            }
        }
        return filtered;
    }

    /**
     * The second-level choice travels as the selected flag of one child; null when none is set.
     */
    public DataDefineExResult getSelectedChildReason() {
        if (children != null) {
            for (DataDefineExResult child : children) {
                // Returns the first selected child in list order; if several are selected, the
                // later ones are never reached.
                if (child.isSelected()) {
                    return child;
                }
            }
        }
        return null;
    }

    @Override
    public String getText() {
        // GridChooseReasonViewGroup shows name1 as the item's label.
        return name1;
    }

    @Override
    public String getFieldIndexBy() {
        return name1;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writing the index field overwrites name1, so the label and toString text change with it.
        this.name1 = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * The pop-ups and searches list these items in plain ArrayAdapters, which show each item's toString.
     */
    @Override
    public String toString() {
        return name1;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that the Parcel constructor reads back one for one;
        // adding or moving a field means editing both places in step.
        dest.writeString(this.name1);
        dest.writeString(this.remark);
        dest.writeString(this.uid);
        dest.writeString(this.shortName1);
        dest.writeString(this.ddCode);
        // Each boolean is written as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.conType ? (byte) 1 : (byte) 0);
        // writeTypedList writes each child through this same writeToParcel, so the whole subtree
        // is flattened; a null list is marked so that createTypedArrayList gives null back.
        dest.writeTypedList(this.children);
        dest.writeByte(this.hasChildren ? (byte) 1 : (byte) 0);
        dest.writeString(this.dataStatus);
        dest.writeString(this.name3);
        dest.writeString(this.pinyin);
    }

    /**
     * A no-argument constructor for plain creation; every field starts as null or false.
     */
    public DataDefineExResult() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch would shift every
     * later field.
     */
    protected DataDefineExResult(Parcel in) {
        this.name1 = in.readString();
        this.remark = in.readString();
        this.uid = in.readString();
        this.shortName1 = in.readString();
        this.ddCode = in.readString();
        this.selected = in.readByte() != 0;
        this.conType = in.readByte() != 0;
        // Children are rebuilt through CREATOR, recursing once for each level of nesting.
        this.children = in.createTypedArrayList(DataDefineExResult.CREATOR);
        this.hasChildren = in.readByte() != 0;
        this.dataStatus = in.readString();
        this.name3 = in.readString();
        this.pinyin = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild parcelled instances, and it is also
     * what rebuilds the children list above.
     */
    public static final Creator<DataDefineExResult> CREATOR = new Creator<DataDefineExResult>() {
        @Override
        public DataDefineExResult createFromParcel(Parcel source) {
            return new DataDefineExResult(source);
        }

        @Override
        public DataDefineExResult[] newArray(int size) {
            return new DataDefineExResult[size];
        }
    };
}
