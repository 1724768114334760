/*
 * Describes one selectable date with its list of PigTypeItem entries and two flags: a checked
 * state and whether feeding happened on that date.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.Date;
import java.util.List;

public class DateList {

    private List<PigTypeItem> pigTypeItemList;
    private Date chooseDate;
    /**
     * The accessors are isCheck()/setCheck(), so bean-style tools see this property as check, not
     * isCheck.
     */
    private boolean isCheck;
    private boolean feeded;

    public Date getChooseDate() {
        return chooseDate;
    }

    public void setChooseDate(Date chooseDate) {
        this.chooseDate = chooseDate;
    }

    public boolean isFeeded() {
        return feeded;
    }

    public void setFeeded(boolean feeded) {
        this.feeded = feeded;
    }

    public List<PigTypeItem> getPigTypeItemList() {
        return pigTypeItemList;
    }

    public void setPigTypeItemList(List<PigTypeItem> pigTypeItemList) {
        this.pigTypeItemList = pigTypeItemList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
