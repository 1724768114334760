/*
 * Supplies the fixed set of day-age ranges a user can pick from, and DayAge, a Parcelable value
 * holding one range's start and end day plus a display label. The constructor fills the list once
 * and getList hands it out. toString returns the label, so list widgets show the label. DayAge can
 * be passed between components in a Parcel.
 */
package com.brireno.smartpig.module.input.transfer.breeding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DayAgeModels {
  /**
   * Kept in constructor order. getList returns this same list, so a caller's changes are seen by
   * later readers of this instance.
   */
  private List<DayAge> list;

  public DayAgeModels() {
    list = new ArrayList<>();
    //可选择的日龄区间列表
    list.add(new DayAge(21, 41));
    // Ranges are inclusive and leave no gaps. After 21-41, each range covers seven days (42-48 is
    // 42..48), up to 175-181. The last range runs from 182 to 999, making 22 entries.
    list.add(new DayAge(42, 48));
    list.add(new DayAge(49, 55));
    list.add(new DayAge(56, 62));
    list.add(new DayAge(63, 69));
    list.add(new DayAge(70, 76));
    list.add(new DayAge(77, 83));
    list.add(new DayAge(84, 90));
    list.add(new DayAge(91, 97));
    list.add(new DayAge(98, 104));
    list.add(new DayAge(105, 111));
    list.add(new DayAge(112, 118));
    list.add(new DayAge(119, 125));
    list.add(new DayAge(126, 132));
    list.add(new DayAge(133, 139));
    list.add(new DayAge(140, 146));
    list.add(new DayAge(147, 153));
    list.add(new DayAge(154, 160));
    list.add(new DayAge(161, 167));
    list.add(new DayAge(168, 174));
    list.add(new DayAge(175, 181));
    list.add(new DayAge(182, 999));
  }

  public List<DayAge> getList() {
    return list;
  }

  public static class DayAge implements Parcelable {
    private int startAge;
    private int endAge;
    private String display;

    public DayAge(int startAge, int endAge) {
      this.startAge = startAge;
      this.endAge = endAge;
      // The label is built once here; for example, 21 and 41 give "21-41". setDisplay later
      // changes only the label, never the range.
      this.display = startAge + "-" + endAge;
    }

    /**
     * A label-only entry whose range, 0 to 999, spans every range in the list.
     */
    public DayAge(String display) {
      this.display = display;
      this.startAge = 0;
      this.endAge = 999;
    }

    public int getStartAge() {
      return startAge;
    }

    public int getEndAge() {
      return endAge;
    }

    public void setDisplay(String display) {
      this.display = display;
    }

    public String getDisplay() {
      return display;
    }

    @Override
    public String toString() {
      return display;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The write order must match the Parcel constructor below, which reads startAge, endAge and
      // display in this same sequence.
      dest.writeInt(this.startAge);
      dest.writeInt(this.endAge);
      dest.writeString(this.display);
    }

    public static final Parcelable.Creator<DayAge> CREATOR = new Parcelable.Creator<DayAge>() {
      @Override
      public DayAge createFromParcel(Parcel source) {
        return new DayAge(source);
      }

      @Override
      public DayAge[] newArray(int size) {
        return new DayAge[size];
      }
    };

    protected DayAge(Parcel in) {
      this.startAge = in.readInt();
      this.endAge = in.readInt();
      this.display = in.readString();
    }
  }
}
