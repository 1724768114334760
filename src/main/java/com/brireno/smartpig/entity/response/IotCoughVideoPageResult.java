/*
 * Extends PageResult with a List of IotCoughVideoItem entries for one page; the setter keeps the
 * given list reference.
 */
package com.brireno.smartpig.entity.response;

import com.brireno.smartpig.entity.PageResult;

import java.util.List;

public class IotCoughVideoPageResult extends PageResult {
    private List<IotCoughVideoItem> list;

    public List<IotCoughVideoItem> getList() {
        return list;
    }

    public void setList(List<IotCoughVideoItem> list) {
        this.list = list;
    }
}
