/*
 * Holds the string codes for each batch type as shared constants, so callers compare against one
 * value instead of repeating literals; the class has only these static fields.
 */
package com.brireno.smartpig.module.share;

/**
 * @desc :批次类型
 */

public class BatchTypes {
    public static final String INTRODUCTION_BATCH="introduction_batch";//引进批次

    public static final String MATING_BATCH="mating_batch"; //配种批次

    public static final String FARR_BATCH="farr_batch";//分娩批次

    public static final String  WEANING_BATCH="weaning_batch";//断奶批次

    public static final String  NURSERY_BATCH="nursery_batch";//保育批次

    public static final String  FINISHING_BATCH="finishing_batch";//育肥批次

    public static final String COMMISSION_BATCH="commission_batch";//委托批次

    public static final String TRANSFER_BATCH="transfer_batch";//	转群批次

    public static final String RESERVE_BATCH="reserve_batch";//	后备批次
}
