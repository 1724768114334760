/*
 * Holds one page of TransferItem rows on top of the paging data inherited from PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TransferPageResult extends PageResult{


    private List<TransferItem> list;


    public List<TransferItem> getList() {
        return list;
    }

    public void setList(List<TransferItem> list) {
        this.list = list;
    }
}
