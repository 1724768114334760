/*
 * String constants for file subcategory keys, the kind of value DoCheckBean's subCategory field
 * holds according to its own comment.
 */
package com.brireno.smartpig.module.input.buyPig.bean;

public interface UploadSubCategory {
    String SI_WEI = "si_wei";//死尾
    String TONG_FENG = "tong_feng";//通风
    String ZHONG_LAN = "zhong_lan";//栋内栏位
    String GUO_HUI_JI_YAO = "guo_hui_ji_yao";//过氧化剂要
    String GONG_BAO_NUAN = "gong_bao_nuan";//供暖
    String LOU_FEN = "lou_fen";//漏粉
    String CHECK_LIST = "check_list";//自检表
    String GUO_HUI_REN_YUAN = "guo_hui_ren_yuan";//交通情况和接猪人员情况
}
