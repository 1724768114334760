/*
 * One box entry with getters only: aid, sn, house and unit ids and names, an arrangementType, a
 * quantity, a sequence count, and the sequences as one string.
 */
package com.brireno.smartpig.entity.response;

public class CoughBoxItem {
    private String aid;
    /**
     * Both counts are boxed Integers and can be null; sequenceQuantity is a separate field and is
     * not computed from the sequences string.
     */
    private Integer sequenceQuantity;
    private String arrangementType;
    private String houseId;
    private Integer quantity;
    private String sequences;
    private String sn;
    private String unitId;
    private String unitName;
    private String houseName;

    public String getAid() {
        return aid;
    }

    public Integer getSequenceQuantity() {
        return sequenceQuantity;
    }

    public String getArrangementType() {
        return arrangementType;
    }

    public String getHouseId() {
        return houseId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSequences() {
        return sequences;
    }

    public String getSn() {
        return sn;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHouseName() {
        return houseName;
    }
}
