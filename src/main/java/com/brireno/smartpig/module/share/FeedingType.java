/*
 * Three string keys for feeding categories: middle-size pigs, suckling piglets and pigs for sale.
 */
package com.brireno.smartpig.module.share;

public class FeedingType {
    //中猪饲喂
    public static final String ZHONG_ZHU = "zhong_zhu";
    //哺乳仔猪饲喂
    public static final String SUCKLING_PIGLET = "suckling_piglet";
    //出售猪饲喂
    public static final String SALE_PIG = "sale_pig";
}
