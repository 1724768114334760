/*
 * Wraps a single list of ImmuneRecodeItem entries so it can be sent as one request object.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.ImmuneRecodeItem;
import java.util.List;

public class ImmuneRecodeReq {
    private List<ImmuneRecodeItem> immuneRecodeItems;

    /**
     * Stores the passed list reference; it stays null until this setter is called.
     */
    public void setImmuneRecodeItems(List<ImmuneRecodeItem> immuneRecodeItems) {
        this.immuneRecodeItems = immuneRecodeItems;
    }
}
