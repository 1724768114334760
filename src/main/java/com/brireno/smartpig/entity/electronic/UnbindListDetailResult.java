/*
 * Page result whose rows arrive under detailItemList instead of a field named list, with the row
 * type left as the parameter T.
 */
package com.brireno.smartpig.entity.electronic;

import com.brireno.smartpig.entity.PageResult;

import java.util.List;

public class UnbindListDetailResult<T> extends PageResult {

    /**
     * Package-private field. Because T is erased at run time, a deserializer has to be given the
     * concrete element type, or it cannot build instances of that type.
     */
    List<T> detailItemList;

    public List<T> getDetailItemList() {
        return detailItemList;
    }

    public void setDetailItemList(List<T> detailItemList) {
        this.detailItemList = detailItemList;
    }
}
