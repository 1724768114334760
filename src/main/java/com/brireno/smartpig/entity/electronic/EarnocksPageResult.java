/*
 * Adds, on top of PageResult, the list of EarnocksItem rows for one page of the unbind tag query.
 */
package com.brireno.smartpig.entity.electronic;

import com.brireno.smartpig.entity.PageResult;

import java.util.ArrayList;

public class EarnocksPageResult extends PageResult {
    /**
     * Package-private, not private; null until set, and stored without copying.
     */
    ArrayList<EarnocksItem> list;

    public ArrayList<EarnocksItem> getList() {
        return list;
    }

    public void setList(ArrayList<EarnocksItem> list) {
        this.list = list;
    }
}
