/*
 * Response wrapper holding a list of GetOptionalOutPlansBean entries; the list is null until
 * setList is called.
 */
package com.brireno.smartpig.entity.resp;

import java.util.List;

public class RespGetOptionalOutPlansBean {
    List<GetOptionalOutPlansBean> list;

    public List<GetOptionalOutPlansBean> getList() {
        return list;
    }

    public void setList(List<GetOptionalOutPlansBean> list) {
        this.list = list;
    }
}
