/*
 * Holds six string codes, five ending in _farm plus piglet_pig; nothing here maps them to names or
 * checks them.
 */
package com.brireno.smartpig.module.share;

public class PigletCode {

    public final static String CORE_FARM = "core_farm";

    public final static String BREEDING_FARM = "breeding_farm";

    public final static String FATTEN_FARM = "fatten_farm";

    public final static String PROPAGATION_FARM = "propagation_farm";

    public final static String PIGLET_PIG = "piglet_pig";

    public final static String PROGENITOR_FARM = "progenitor_farm";

}
