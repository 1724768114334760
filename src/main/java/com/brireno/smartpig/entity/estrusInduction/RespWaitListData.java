/*
 * Wraps a list of RespItemWaitEstrusInduction entries; the package-private field stays null until
 * set.
 */
package com.brireno.smartpig.entity.estrusInduction;

import java.util.List;

public class RespWaitListData {

    List<RespItemWaitEstrusInduction> list;

    public List<RespItemWaitEstrusInduction> getList() {
        return list;
    }

    public void setList(List<RespItemWaitEstrusInduction> list) {
        this.list = list;
    }
}
