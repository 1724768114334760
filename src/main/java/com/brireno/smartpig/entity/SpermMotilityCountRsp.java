/*
 * Holds one count as a boxed Integer, which stays null when unset.
 */
package com.brireno.smartpig.entity;

public class SpermMotilityCountRsp {
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
