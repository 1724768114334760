/*
 * Lombok's class-level @Getter and @Setter generate one accessor pair for each of the nine fields
 * below.
 */
package com.brireno.smartpig.entity.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CoughDetailReq {
    private String aid;
    private String arrangementType;
    private String houseId;
    private Integer quantity;
    private Integer sequenceQuantity;
    private String sequences;
    private String sn;
    private String unitId;
    private String unitName;
}
