/*
 * Holds one page of TransferConfirmDetailItem rows, adding the list to the paging data inherited
 * from PageResult.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TransferDetailPageResult extends PageResult{


    private List<TransferConfirmDetailItem> list;


    public List<TransferConfirmDetailItem> getList() {
        return list;
    }

    public void setList(List<TransferConfirmDetailItem> list) {
        this.list = list;
    }


}
