/*
 * Wraps a list of operator entries; the field has package access, so classes in this package can
 * set it directly.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetOperatorResult {
    List<GetOperatorItemResult> list;

    public List<GetOperatorItemResult> getList() {
        return list;
    }

    public void setList(List<GetOperatorItemResult> list) {
        this.list = list;
    }
}
