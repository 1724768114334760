/*
 * Wraps a list of GetSemenCollectorOrAnalystItemRsp entries, handing back the same ArrayList
 * reference that was set, or null.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class GetSemenCollectorOrAnalystRsp {
    private ArrayList<GetSemenCollectorOrAnalystItemRsp> list;//返回结果集合

    public ArrayList<GetSemenCollectorOrAnalystItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<GetSemenCollectorOrAnalystItemRsp> list) {
        this.list = list;
    }
}
