/*
 * Holds the string keys that name analytics events for the farm screens, plus one static helper
 * that builds a parameter map for an event. The upper-case final fields are grouped by workflow:
 * three transfer flows, cross-farm transfer in and out, and three feeding flows. The lower-case
 * fields that follow cover record entry, shortcuts into entry screens, main tabs and login modes.
 * addEventWithMap reads the login result through IAppState.Factory.build() and the time through
 * DoDate, and fills a new HashMap on every call. The helper reads none of the fields, so the keys
 * and the helper can be used in any order.
 */
package com.brireno.smartpig.module.share;

import android.content.Context;
import android.text.TextUtils;

import com.brireno.smartpig.utils.DoDate;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers go through the class name and no instance state is shared
 * between calls.
 */
public class UmengEventID {
    /**
     * Keys for the transfer-to-mating flow. In this group and in the TO_BED, BOAR and SALEPIG
     * groups, each value is its field name spelled exactly, including DELETGE and the trailing
     * underscore on the CONFIRM_SELECT_HOUSE_ keys. Keys are compared as exact, case-sensitive
     * strings. If you rename a field without changing its value, or change the value without
     * renaming the field, the name and the key no longer match.
     */
    public final static String TRANSFER_TO_MATE_RECORD = "TRANSFER_TO_MATE_RECORD";//转配记录
    public final static String TRANSFER_TO_MATE_RECORD_DATE = "TRANSFER_TO_MATE_RECORD_DATE";//转配记录，点击日期，选择日期
    public final static String TRANSFER_TO_MATE_RECORD_LOCATION = "TRANSFER_TO_MATE_RECORD_LOCATION";//转配记录，点击位置，选择阶段
    public final static String TRANSFER_TO_MATE_RECORD_EARNOCK = "TRANSFER_TO_MATE_RECORD_EARNOCK";//转配记录，查询结果耳缺栏点击，输入查询条件查询
    public final static String TRANSFER_TO_MATE_RECORD_OWN_DATA = "TRANSFER_TO_MATE_RECORD_OWN_DATA";//转配记录，仅看自己的数据，点击check box 选中，或取消
    public final static String TRANSFER_TO_MATE_RECORD_ERROR = "TRANSFER_TO_MATE_RECORD_ERROR";//转配记录，查询结果异常栏点击，根据异常原因查询
    public final static String TRANSFER_TO_MATE_RECORD_DELETE = "TRANSFER_TO_MATE_RECORD_DELETE";//转配记录，点击list的一条信息，删除信息
    public final static String TRANSFER_TO_MATE_RECORD_DELETE_CONFIRM = "TRANSFER_TO_MATE_RECORD_DELETE_CONFIRM";//转配记录，在删除提示框中，点击确认删除按钮
    public final static String TRANSFER_TO_MATE_RECORD_DELETE_CANCEL = "TRANSFER_TO_MATE_RECORD_DELETE_CANCEL";//转配记录，在删除提示框中，点击取消删除按钮
    /**
     * Below the record-list keys come the operation screen keys. _DATE is the date picker,
     * _QUERY_BY_EARNOCK_* is the single-pig lookup panel with its scan, voice, delete and close
     * actions, and _QUERY_BY_RULES_* is the filtered preview list.
     */
    public final static String TRANSFER_TO_MATE_DATE = "TRANSFER_TO_MATE_DATE";//转配日期，选择日期
    public final static String TRANSFER_TO_MATE_QUERY_BY_EARNOCK = "TRANSFER_TO_MATE_QUERY_BY_EARNOCK";//转配，按耳缺查询
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES = "TRANSFER_TO_MATE_QUERY_BY_RULES";//转配，按胎次，胎龄预览
    public final static String TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK = "TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK";//按耳缺查询时，输入耳缺查询
    public final static String TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_SCANNER = "TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_SCANNER";//按耳缺查询时，扫描二维码
    public final static String TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_MANUAL = "TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_MANUAL";//按耳缺查询时，语音输入
    public final static String TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_DELETGE = "TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_DELETGE";//按耳缺查询时，删除输入耳缺
    public final static String TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_CANCEL = "TRANSFER_TO_MATE_QUERY_BY_EARNOCK_INPUT_EARNOCK_CANCEL";//按耳缺查询时，关闭查询面板
    /**
     * Rule-preview keys for the mating transfer. Unlike the TO_BED and BOAR sets, this set has no
     * INPUT_BATCH key, and its day filter is SUCKED_DAYS.
     */
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_SELECT_HOUSE = "TRANSFER_TO_MATE_QUERY_BY_RULES_SELECT_HOUSE";//转配，按胎次，胎龄预览，点击点栏，选择舍
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_SORT = "TRANSFER_TO_MATE_QUERY_BY_RULES_SORT";//转配，按胎次，胎龄预览，屋性排序
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_SORT_RULES = "TRANSFER_TO_MATE_QUERY_BY_RULES_SORT_RULES";//转配，按胎次，胎龄预览，排序规则
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_INPUT_EARNOCK = "TRANSFER_TO_MATE_QUERY_BY_RULES_INPUT_EARNOCK";//转配，按胎次，胎龄预览，耳缺输入查询
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_REMOVE = "TRANSFER_TO_MATE_QUERY_BY_RULES_REMOVE";//转配，按胎次，胎龄预览，移除猪
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_REMOVED_PIG = "TRANSFER_TO_MATE_QUERY_BY_RULES_REMOVED_PIG";//转配，按胎次，胎龄预览，移除猪列表
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_REMOVED_PIG_RETURN = "TRANSFER_TO_MATE_QUERY_BY_RULES_REMOVED_PIG_RETURN";//转配，按胎次，胎龄预览，放回移除猪列表
    /**
     * SUCKED_DAYS sits where the farrowing transfer has FARROW_DAYS. The BOAR flow has neither key
     * and uses PIG_TYPE and PIG_STATUS instead.
     */
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_SUCKED_DAYS = "TRANSFER_TO_MATE_QUERY_BY_RULES_SUCKED_DAYS";//转配，按胎次，胎龄预览，查询按哺乳天数
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_QUERY_PIG = "TRANSFER_TO_MATE_QUERY_BY_RULES_QUERY_PIG";//转配，按胎次，胎龄预览，查询猪按钮
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_QUERY_EARNOCK = "TRANSFER_TO_MATE_QUERY_BY_RULES_QUERY_EARNOCK";//转配，按胎次，胎龄预览，耳缺查询
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_CONFIRM = "TRANSFER_TO_MATE_QUERY_BY_RULES_CONFIRM";//转配，按胎次，胎龄预览，转配确认
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_CANCEL = "TRANSFER_TO_MATE_QUERY_BY_RULES_CANCEL";//转配，按胎次，胎龄预览，按胎次按钮
    public final static String TRANSFER_TO_MATE_QUERY_BY_RULES_CANCEL_SORT = "TRANSFER_TO_MATE_QUERY_BY_RULES_CANCEL_SORT";//转配，按胎次，胎龄预览，取消排序
    /**
     * The confirm step has four keys: house choice, existing or new batch, and then SUBMIT. The
     * TO_BED flow uses the same four suffixes, while the BOAR flow swaps FAR_BATCH for
     * RESERVE_BATCH.
     */
    public final static String TRANSFER_TO_MATE_CONFIRM_SELECT_HOUSE_ = "TRANSFER_TO_MATE_CONFIRM_SELECT_HOUSE_";//转配，按胎次，胎龄确认，选择确认舍
    public final static String TRANSFER_TO_MATE_CONFIRM_ALREADY_FAR_BATCH = "TRANSFER_TO_MATE_CONFIRM_ALREADY_FAR_BATCH";//转配，按胎次，胎龄确认，选择已有批次
    public final static String TRANSFER_TO_MATE_CONFIRM_NEW_FAR_BATCH = "TRANSFER_TO_MATE_CONFIRM_NEW_FAR_BATCH";//转配，按胎次，胎龄确认，选择新建批次
    public final static String TRANSFER_TO_MATE_CONFIRM_SUBMIT = "TRANSFER_TO_MATE_CONFIRM_SUBMIT";//转配，按胎次，胎龄确认，提交

    /**
     * Keys for the transfer-to-farrowing-house flow. They match the TO_MATE group suffix for
     * suffix in the record list, the ear-tag lookup and the confirm step. The only differences are
     * in the rule preview, which adds INPUT_BATCH and replaces SUCKED_DAYS with FARROW_DAYS.
     */
    public final static String TRANSFER_TO_BED_RECORD = "TRANSFER_TO_BED_RECORD";//转舍记录
    public final static String TRANSFER_TO_BED_RECORD_DATE = "TRANSFER_TO_BED_RECORD_DATE";//转舍记录，点击日期，选择日期
    public final static String TRANSFER_TO_BED_RECORD_LOCATION = "TRANSFER_TO_BED_RECORD_LOCATION";//转舍记录，点击位置，选择阶段
    public final static String TRANSFER_TO_BED_RECORD_EARNOCK = "TRANSFER_TO_BED_RECORD_EARNOCK";//转舍记录，查询结果耳缺栏点击，输入查询条件查询
    public final static String TRANSFER_TO_BED_RECORD_OWN_DATA = "TRANSFER_TO_BED_RECORD_OWN_DATA";//转舍记录，仅看自己的数据，点击check box 选中，或取消
    public final static String TRANSFER_TO_BED_RECORD_ERROR = "TRANSFER_TO_BED_RECORD_ERROR";//转舍记录，查询结果异常栏点击，根据异常原因查询
    public final static String TRANSFER_TO_BED_RECORD_DELETE = "TRANSFER_TO_BED_RECORD_DELETE";//转舍记录，点击list的一条信息，删除信息
    public final static String TRANSFER_TO_BED_RECORD_DELETE_CONFIRM = "TRANSFER_TO_BED_RECORD_DELETE_CONFIRM";//转舍记录，在删除提示框中，点击确认删除按钮
    public final static String TRANSFER_TO_BED_RECORD_DELETE_CANCEL = "TRANSFER_TO_BED_RECORD_DELETE_CANCEL";//转舍记录，在删除提示框中，点击取消删除按钮
    /**
     * The operation screen keys follow the same _DATE, _QUERY_BY_EARNOCK_* and _QUERY_BY_RULES_*
     * layout as the mating flow. A change to one flow's key set may need the same change in its
     * siblings to keep the groups parallel.
     */
    public final static String TRANSFER_TO_BED_DATE = "TRANSFER_TO_BED_DATE";//转舍日期，选择日期
    public final static String TRANSFER_TO_BED_QUERY_BY_EARNOCK = "TRANSFER_TO_BED_QUERY_BY_EARNOCK";//转舍，按耳缺查询
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES = "TRANSFER_TO_BED_QUERY_BY_RULES";//转舍，按阶段，分娩天数预览
    public final static String TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK = "TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK";//按耳缺查询时，输入耳缺查询
    public final static String TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_SCANNER = "TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_SCANNER";//按耳缺查询时，扫描二维码
    public final static String TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_MANUAL = "TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_MANUAL";//按耳缺查询时，语音输入
    public final static String TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_DELETGE = "TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_DELETGE";//按耳缺查询时，删除输入耳缺
    public final static String TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_CANCEL = "TRANSFER_TO_BED_QUERY_BY_EARNOCK_INPUT_EARNOCK_CANCEL";//按耳缺查询时，关闭查询面板
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_SELECT_HOUSE = "TRANSFER_TO_BED_QUERY_BY_RULES_SELECT_HOUSE";//转舍，按阶段，分娩天数预览，点击点栏，选择舍
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_SORT = "TRANSFER_TO_BED_QUERY_BY_RULES_SORT";//转舍，按阶段，分娩天数预览，屋性排序
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_SORT_RULES = "TRANSFER_TO_BED_QUERY_BY_RULES_SORT_RULES";//转舍，按阶段，分娩天数预览，排序规则
    /**
     * Batch-number search exists in this preview and in the BOAR preview, but there is no TO_MATE
     * counterpart.
     */
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_INPUT_BATCH = "TRANSFER_TO_BED_QUERY_BY_RULES_INPUT_BATCH";//转舍，按阶段，分娩天数预览，批次输入查询
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_INPUT_EARNOCK = "TRANSFER_TO_BED_QUERY_BY_RULES_INPUT_EARNOCK";//转舍，按阶段，分娩天数预览，耳缺输入查询
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_REMOVE = "TRANSFER_TO_BED_QUERY_BY_RULES_REMOVE";//转舍，按阶段，分娩天数预览，移除猪
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_REMOVED_PIG = "TRANSFER_TO_BED_QUERY_BY_RULES_REMOVED_PIG";//转舍，按阶段，分娩天数预览，移除猪列表
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_REMOVED_PIG_RETURN = "TRANSFER_TO_BED_QUERY_BY_RULES_REMOVED_PIG_RETURN";//转舍，按阶段，分娩天数预览，放回移除猪列表
    /**
     * FARROW_DAYS is the only day-based filter key in this flow's preview.
     */
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_FARROW_DAYS = "TRANSFER_TO_BED_QUERY_BY_RULES_FARROW_DAYS";//转舍，按阶段，分娩天数预览，选择按产期天数查询
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_QUERY_PIG = "TRANSFER_TO_BED_QUERY_BY_RULES_QUERY_PIG";//转舍，按阶段，分娩天数预览，查询猪按钮
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_QUERY_EARNOCK = "TRANSFER_TO_BED_QUERY_BY_RULES_QUERY_EARNOCK";//转舍，按阶段，分娩天数预览，耳缺查询
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_CONFIRM = "TRANSFER_TO_BED_QUERY_BY_RULES_CONFIRM";//转舍，按阶段，分娩天数预览，转舍确认
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_CANCEL = "TRANSFER_TO_BED_QUERY_BY_RULES_CANCEL";//转舍，按阶段，分娩天数预览，按阶段按钮
    public final static String TRANSFER_TO_BED_QUERY_BY_RULES_CANCEL_SORT = "TRANSFER_TO_BED_QUERY_BY_RULES_CANCEL_SORT";//转舍，按阶段，分娩天数预览，取消排序
    /**
     * The confirm keys use the same four suffixes as the TO_MATE group, so the two flows differ
     * only in their prefixes here.
     */
    public final static String TRANSFER_TO_BED_CONFIRM_SELECT_HOUSE_ = "TRANSFER_TO_BED_CONFIRM_SELECT_HOUSE_";//转舍，按阶段，分娩天数确认，选择确认舍
    public final static String TRANSFER_TO_BED_CONFIRM_ALREADY_FAR_BATCH = "TRANSFER_TO_BED_CONFIRM_ALREADY_FAR_BATCH";//转舍，按阶段，分娩天数确认，选择已有分娩批次
    public final static String TRANSFER_TO_BED_CONFIRM_NEW_FAR_BATCH = "TRANSFER_TO_BED_CONFIRM_NEW_FAR_BATCH";//转舍，按阶段，分娩天数确认，选择新建分娩批次
    public final static String TRANSFER_TO_BED_CONFIRM_SUBMIT = "TRANSFER_TO_BED_CONFIRM_SUBMIT";//转舍，按阶段，分娩天数确认，提交


    /**
     * Keys for the boar transfer flow. The record-list and ear-tag lookup suffixes are the same as
     * in the other two transfer flows. Its rule preview keeps INPUT_BATCH, has no day filter, and
     * adds PIG_TYPE and PIG_STATUS.
     */
    public final static String TRANSFER_BOAR_RECORD = "TRANSFER_BOAR_RECORD";//转公猪记录
    public final static String TRANSFER_BOAR_RECORD_DATE = "TRANSFER_BOAR_RECORD_DATE";//转公猪记录，点击日期，选择日期
    public final static String TRANSFER_BOAR_RECORD_LOCATION = "TRANSFER_BOAR_RECORD_LOCATION";//转公猪记录，点击位置，选择阶段
    public final static String TRANSFER_BOAR_RECORD_EARNOCK = "TRANSFER_BOAR_RECORD_EARNOCK";//转公猪记录，查询结果耳缺栏点击，输入查询条件查询
    public final static String TRANSFER_BOAR_RECORD_OWN_DATA = "TRANSFER_BOAR_RECORD_OWN_DATA";//转公猪记录，仅看自己的数据，点击check box 选中，或取消
    public final static String TRANSFER_BOAR_RECORD_ERROR = "TRANSFER_BOAR_RECORD_ERROR";//转公猪记录，查询结果异常栏点击，根据异常原因查询
    public final static String TRANSFER_BOAR_RECORD_DELETE = "TRANSFER_BOAR_RECORD_DELETE";//转公猪记录，点击list的一条信息，删除信息
    public final static String TRANSFER_BOAR_RECORD_DELETE_CONFIRM = "TRANSFER_BOAR_RECORD_DELETE_CONFIRM";//转公猪记录，在删除提示框中，点击确认删除按钮
    public final static String TRANSFER_BOAR_RECORD_DELETE_CANCEL = "TRANSFER_BOAR_RECORD_DELETE_CANCEL";//转公猪记录，在删除提示框中，点击取消删除按钮
    public final static String TRANSFER_BOAR_DATE = "TRANSFER_BOAR_DATE";//转公猪日期，选择日期
    public final static String TRANSFER_BOAR_QUERY_BY_EARNOCK = "TRANSFER_BOAR_QUERY_BY_EARNOCK";//转公猪，按耳缺查询
    public final static String TRANSFER_BOAR_QUERY_BY_RULES = "TRANSFER_BOAR_QUERY_BY_RULES";//转公猪，按母猪体型，猪状态预览
    public final static String TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK = "TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK";//按耳缺查询时，输入耳缺查询
    public final static String TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_SCANNER = "TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_SCANNER";//按耳缺查询时，扫描二维码
    public final static String TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_MANUAL = "TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_MANUAL";//按耳缺查询时，语音输入
    public final static String TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_DELETGE = "TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_DELETGE";//按耳缺查询时，删除输入耳缺
    public final static String TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_CANCEL = "TRANSFER_BOAR_QUERY_BY_EARNOCK_INPUT_EARNOCK_CANCEL";//按耳缺查询时，关闭查询面板
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_SELECT_HOUSE = "TRANSFER_BOAR_QUERY_BY_RULES_SELECT_HOUSE";//转公猪，按按母猪体型，猪状态预览，点击点栏，选择舍
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_SORT = "TRANSFER_BOAR_QUERY_BY_RULES_SORT";//转公猪，按按母猪体型，猪状态预览，屋性排序
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_SORT_RULES = "TRANSFER_BOAR_QUERY_BY_RULES_SORT_RULES";//转公猪，按按母猪体型，猪状态预览，排序规则
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_INPUT_BATCH = "TRANSFER_BOAR_QUERY_BY_RULES_INPUT_BATCH";//转公猪，按按母猪体型，猪状态预览，批次输入查询
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_INPUT_EARNOCK = "TRANSFER_BOAR_QUERY_BY_RULES_INPUT_EARNOCK";//转公猪，按按母猪体型，猪状态预览，耳缺输入查询
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_REMOVE = "TRANSFER_BOAR_QUERY_BY_RULES_REMOVE";//转公猪，按按母猪体型，猪状态预览，移除猪
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_REMOVED_PIG = "TRANSFER_BOAR_QUERY_BY_RULES_REMOVED_PIG";//转公猪，按按母猪体型，猪状态预览，移除猪列表
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_REMOVED_PIG_RETURN = "TRANSFER_BOAR_QUERY_BY_RULES_REMOVED_PIG_RETURN";//转公猪，按按母猪体型，猪状态预览，放回移除猪列表
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_QUERY_PIG = "TRANSFER_BOAR_QUERY_BY_RULES_QUERY_PIG";//转公猪，按按母猪体型，猪状态预览，查询猪按钮
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_QUERY_EARNOCK = "TRANSFER_BOAR_QUERY_BY_RULES_QUERY_EARNOCK";//转公猪，按按母猪体型，猪状态预览，耳缺查询
    /**
     * PIG_TYPE and PIG_STATUS are the two filter keys that only this transfer flow has.
     */
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_PIG_TYPE = "TRANSFER_BOAR_QUERY_BY_RULES_PIG_TYPE";//转公猪，按按母猪体型，猪状态预览，类型选择
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_PIG_STATUS = "TRANSFER_BOAR_QUERY_BY_RULES_PIG_STATUS";//转公猪，按按母猪体型，猪状态预览，状态选择
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_CONFIRM = "TRANSFER_BOAR_QUERY_BY_RULES_CONFIRM";//转公猪，按母猪体型，猪状态预览，转公猪确认
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_CANCEL = "TRANSFER_BOAR_QUERY_BY_RULES_CANCEL";//转公猪，按母猪体型，猪状态预览，按母猪体型按钮
    public final static String TRANSFER_BOAR_QUERY_BY_RULES_CANCEL_SORT = "TRANSFER_BOAR_QUERY_BY_RULES_CANCEL_SORT";//转公猪，按母猪体型，猪状态预览，取消排序
    /**
     * The confirm step uses RESERVE_BATCH where the other two flows use FAR_BATCH. Code that
     * matches on the FAR_BATCH suffix will not match these two keys.
     */
    public final static String TRANSFER_BOAR_CONFIRM_SELECT_HOUSE_ = "TRANSFER_BOAR_CONFIRM_SELECT_HOUSE_";//转公猪，按母猪体型，阶段，确认确认舍
    public final static String TRANSFER_BOAR_CONFIRM_ALREADY_RESERVE_BATCH = "TRANSFER_BOAR_CONFIRM_ALREADY_RESERVE_BATCH";//转公猪，按母猪体型，阶段，确认选择已有储备猪批次
    public final static String TRANSFER_BOAR_CONFIRM_NEW_RESERVE_BATCH = "TRANSFER_BOAR_CONFIRM_NEW_RESERVE_BATCH";//转公猪，按母猪体型，阶段，确认选择新建储备猪批次
    public final static String TRANSFER_BOAR_CONFIRM_SUBMIT = "TRANSFER_BOAR_CONFIRM_SUBMIT";//转公猪，按母猪体型，阶段，确提交


    /**
     * Keys for cross-farm transfer in. Unlike the transfer groups, the record list here filters by
     * a start and end date and by three location choices, and it searches by batch number rather
     * than ear tag.
     */
    public final static String SALEPIG_CROSS_IN_RECORD_BUTTON = "SALEPIG_CROSS_IN_RECORD_BUTTON";//转入记录按钮
    public final static String SALEPIG_CROSS_IN_RECORD_DATE = "SALEPIG_CROSS_IN_RECORD_DATE";//转入记录，输入日期
    public final static String SALEPIG_CROSS_IN_RECORD_INPUT_BATCH = "SALEPIG_CROSS_IN_RECORD_INPUT_BATCH";//转入记录，输入批次号查询
    public final static String SALEPIG_CROSS_IN_RECORD_OWN_DATA = "SALEPIG_CROSS_IN_RECORD_OWN_DATA";//转入记录，查看自己的数据
    public final static String SALEPIG_CROSS_IN_RECORD_START_DATE = "SALEPIG_CROSS_IN_RECORD_START_DATE";//转入记录，点击开始日期
    public final static String SALEPIG_CROSS_IN_RECORD_END_DATE = "SALEPIG_CROSS_IN_RECORD_END_DATE";//转入记录，点击结束日期
    public final static String SALEPIG_CROSS_IN_RECORD_LOCATION_HOUSE = "SALEPIG_CROSS_IN_RECORD_LOCATION_HOUSE";//转入记录，点击类别，选择育肥舍
    public final static String SALEPIG_CROSS_IN_RECORD_LOCATION = "SALEPIG_CROSS_IN_RECORD_LOCATION";//转入记录，点击类别，选择猪场
    public final static String SALEPIG_CROSS_IN_RECORD_LOCATION_ORG_FARM = "SALEPIG_CROSS_IN_RECORD_LOCATION_ORG_FARM";//转入记录，点击类别，选择公司
    public final static String SALEPIG_CROSS_IN_RECORD_DELETE = "SALEPIG_CROSS_IN_RECORD_DELETE";//转入记录，点击转入记录数据，删除数据
    public final static String SALEPIG_CROSS_IN_RECORD_DEFAULT_DATE = "SALEPIG_CROSS_IN_RECORD_DEFAULT_DATE";//转入，输入默认日期
    /**
     * These entry-form keys cover the batch's gender, code, received count, location and
     * per-location count, and then the choice between a new batch and one already transferred in.
     */
    public final static String SALEPIG_CROSS_IN_INPUT_BATCH_GENDER = "SALEPIG_CROSS_IN_INPUT_BATCH_GENDER";//转入，点击输入批次性别，选择性别
    public final static String SALEPIG_CROSS_IN_BATCH_CODE = "SALEPIG_CROSS_IN_BATCH_CODE";//转入，点击批次号，输入批次号
    public final static String SALEPIG_CROSS_IN_RECEIVE_COUNT = "SALEPIG_CROSS_IN_RECEIVE_COUNT";//转入，点击接收数，输入接收数
    public final static String SALEPIG_CROSS_IN_BATCH_LOCATION = "SALEPIG_CROSS_IN_BATCH_LOCATION";//转入，点击批次位置，选择批次位置
    public final static String SALEPIG_CROSS_IN_NEW_LOCATION_COUNT = "SALEPIG_CROSS_IN_NEW_LOCATION_COUNT";//转入，输入新位置猪只数
    /**
     * NURSERY_BATCH and FINISHING_BATCH have different values, so events for the two batch kinds
     * are counted apart.
     */
    public final static String SALEPIG_CROSS_IN_NURSERY_BATCH = "SALEPIG_CROSS_IN_NURSERY_BATCH";//转入，点击育肥批次选择已转入批次
    public final static String SALEPIG_CROSS_IN_FINISHING_BATCH = "SALEPIG_CROSS_IN_FINISHING_BATCH";//转入，点击育肥批次选择已转入批次
    public final static String SALEPIG_CROSS_IN_NEW_BATCH = "SALEPIG_CROSS_IN_NEW_BATCH";//转入，选择新批次
    public final static String SALEPIG_CROSS_IN_ALREADY_BATCH = "SALEPIG_CROSS_IN_ALREADY_BATCH";//转入，选择已转入批次
    public final static String SALEPIG_CROSS_IN_BACKUP_CARD = "SALEPIG_CROSS_IN_BACKUP_CARD";//转入，点击备用卡
    /**
     * Keys for cross-farm transfer out. Its record list filters by status and by house unit, and
     * has no batch-number search in the list filter.
     */
    public final static String SALEPIG_CROSS_OUT_RECORD_BUTTON = "SALEPIG_CROSS_OUT_RECORD_BUTTON";//转出记录按钮
    public final static String SALEPIG_CROSS_OUT_RECORD_DATE = "SALEPIG_CROSS_OUT_RECORD_DATE";//转出记录，输入日期
    public final static String SALEPIG_CROSS_OUT_RECORD_STATUS = "SALEPIG_CROSS_OUT_RECORD_STATUS";//转出记录，点击状态，选择状态
    public final static String SALEPIG_CROSS_OUT_RECORD_OWN_DATA = "SALEPIG_CROSS_OUT_RECORD_OWN_DATA";//转出记录，查看自己的数据
    public final static String SALEPIG_CROSS_OUT_RECORD_START_DATE = "SALEPIG_CROSS_OUT_RECORD_START_DATE";//转出记录，点击开始日期
    public final static String SALEPIG_CROSS_OUT_RECORD_END_DATE = "SALEPIG_CROSS_OUT_RECORD_END_DATE";//转出记录，点击结束日期
    public final static String SALEPIG_CROSS_OUT_RECORD_LOCATION_HOUSE_UNIT = "SALEPIG_CROSS_OUT_RECORD_LOCATION_HOUSE_UNIT";//转出记录，点击类别，选择育肥舍单元
    public final static String SALEPIG_CROSS_OUT_RECORD_LOCATION = "SALEPIG_CROSS_OUT_RECORD_LOCATION";//转出记录，点击类别，选择类别
    public final static String SALEPIG_CROSS_OUT_RECORD_DELETE = "SALEPIG_CROSS_OUT_RECORD_DELETE";//转出记录，点击转出记录数据，删除数据
    /**
     * The transfer-out entry keys run from the date through batch code, source and receiving farm,
     * and weight to SUBMIT. SUBMIT is the only submit key among the cross-farm keys.
     */
    public final static String SALEPIG_CROSS_OUT_DATE = "SALEPIG_CROSS_OUT_DATE";//转出父页面，选择日期
    public final static String SALEPIG_CROSS_OUT_RECORD_DEFAULT_DATE = "SALEPIG_CROSS_OUT_RECORD_DEFAULT_DATE";//转出，输入默认日期，不做输入
    public final static String SALEPIG_CROSS_OUT_RECORD_INPUT_BATCH_CODE = "SALEPIG_CROSS_OUT_RECORD_INPUT_BATCH_CODE";//转出，输入批次号，输入批次号
    public final static String SALEPIG_CROSS_OUT_SELECT_FARM = "SALEPIG_CROSS_OUT_SELECT_FARM";//转出，选择调出猪场
    public final static String SALEPIG_CROSS_OUT_RECORD_RECEIVE_FARM = "SALEPIG_CROSS_OUT_RECORD_RECEIVE_FARM";//转出，输入接收猪场，输入接收猪场
    public final static String SALEPIG_CROSS_OUT_WEIGHT = "SALEPIG_CROSS_OUT_WEIGHT";//转出，输入转出体重
    public final static String SALEPIG_CROSS_OUT_SUBMIT = "SALEPIG_CROSS_OUT_SUBMIT";//转出，点击提交

    /**
     * The feeding groups use lower-case snake values instead of the field names. Each value is its
     * field name lower-cased, except this one, which keeps a capital Z. Because matching is
     * case-sensitive, "feeding_zhongZhu" and "feeding_zhongzhu" are different keys.
     */
    public final static String FEEDING_ZHONGZHU = "feeding_zhongZhu";//种猪饲喂
    public final static String FEEDING_ZHONGZHU_SAVE = "feeding_zhongzhu_save";//种猪，保存
    public final static String FEEDING_ZHONGZHU_SELECT_DATE = "feeding_zhongzhu_select_date";//种猪，选择日期
    public final static String FEEDING_ZHONGZHU_SELECT_HOUSE = "feeding_zhongzhu_select_house";//种猪，选择舍
    public final static String FEEDING_ZHONGZHU_SELECT_TOWER = "feeding_zhongzhu_select_tower";//种猪，选择栋号
    /**
     * Breeding-stock feeding has ADD_FEED and DELETE_FEED and no batch key. The suckling and sales
     * groups have a batch picker, APPEND and BATCH_DELETE instead.
     */
    public final static String FEEDING_ZHONGZHU_SELECT_FEED = "feeding_zhongzhu_select_feed";//种猪，选择饲料类别
    public final static String FEEDING_ZHONGZHU_ADD_FEED = "feeding_zhongzhu_add_feed";//种猪，添加饲料
    public final static String FEEDING_ZHONGZHU_DELETE_FEED = "feeding_zhongzhu_delete_feed";//种猪，删除饲料
    /**
     * This query set is the only one with separate BEGIN_DATE and END_DATE keys. It has no
     * SELECTBATCH or DELETE key, unlike the two later feeding queries.
     */
    public final static String FEEDING_ZHONGZHU_QUERY = "feeding_zhongzhu_query";//饲料查询
    public final static String FEEDING_ZHONGZHU_QUERY_BEGIN_DATE = "feeding_zhongzhu_query_begin_date";//饲料查询，选择开始日期
    public final static String FEEDING_ZHONGZHU_QUERY_END_DATE = "feeding_zhongzhu_query_end_date";//饲料查询，选择结束日期
    public final static String FEEDING_ZHONGZHU_QUERY_SELECTLOCATION = "feeding_zhongzhu_query_selectlocation";//饲料查询,输入类别
    public final static String FEEDING_ZHONGZHU_QUERY_SELECTDATE = "feeding_zhongzhu_query_selectdate";//饲料查询,选择日期区间

    /**
     * The suckling-piglet feeding keys use the same suffix set as the sales group: SAVE, five
     * SELECT_ pickers, APPEND, BATCH_DELETE and four QUERY_ keys. The two groups differ only in
     * prefix.
     */
    public final static String FEEDING_SUCKLING_PIGLET = "feeding_suckling_piglet";//乳猪饲喂
    public final static String FEEDING_SUCKLING_PIGLET_SAVE = "feeding_suckling_piglet_save";//乳猪储存
    public final static String FEEDING_SUCKLING_PIGLET_SELECT_DATE = "feeding_suckling_piglet_select_date";//乳猪储存，选择日期
    public final static String FEEDING_SUCKLING_PIGLET_SELECT_HOUSE = "feeding_suckling_piglet_select_house";//乳猪储存，选择哺乳舍
    public final static String FEEDING_SUCKLING_PIGLET_SELECT_TOWER = "feeding_suckling_piglet_select_tower";//乳猪储存，选择栋号
    public final static String FEEDING_SUCKLING_PIGLET_SELECT_BATCH = "feeding_suckling_piglet_select_batch";//乳猪储存，选择批次
    public final static String FEEDING_SUCKLING_PIGLET_SELECT_FEED = "feeding_suckling_piglet_select_feed";//乳猪储存，选择饲料类别
    public final static String FEEDING_SUCKLING_PIGLET_APPEND = "feeding_suckling_piglet_append";//乳猪储存，补充饲料
    public final static String FEEDING_SUCKLING_PIGLET_BATCH_DELETE = "feeding_suckling_piglet_batch_delete";//乳猪储存，批量删除
    /**
     * The query keys add single-item DELETE and batch search to the location and date-range
     * filters.
     */
    public final static String FEEDING_SUCKLING_PIGLET_QUERY = "feeding_suckling_piglet_query";//饲料查询
    public final static String FEEDING_SUCKLING_PIGLET_QUERY_SELECTLOCATION = "feeding_suckling_piglet_query_selectlocation";//饲料查询,输入地点
    public final static String FEEDING_SUCKLING_PIGLET_QUERY_SELECTBATCH = "feeding_suckling_piglet_query_selectbatch";//饲料查询，输入批次号
    public final static String FEEDING_SUCKLING_PIGLET_QUERY_SELECTDATE = "feeding_suckling_piglet_query_selectdate";//饲料查询,选择日期区间
    public final static String FEEDING_SUCKLING_PIGLET_QUERY_DELETE = "feeding_suckling_piglet_query_delete";//饲料查询，删除单项

    /**
     * The sales feeding group matches the suckling group suffix for suffix, so the two can be kept
     * in step.
     */
    public final static String FEEDING_SALES = "feeding_sales";//销售饲喂
    public final static String FEEDING_SALES_SAVE = "feeding_sales_save";//保存
    public final static String FEEDING_SALES_SELECT_DATE = "feeding_sales_select_date";//选择日期
    public final static String FEEDING_SALES_SELECT_HOUSE = "feeding_sales_select_house";//选择舍
    public final static String FEEDING_SALES_SELECT_TOWER = "feeding_sales_select_tower";//选择栋号
    public final static String FEEDING_SALES_SELECT_BATCH = "feeding_sales_select_batch";//选择批次
    public final static String FEEDING_SALES_SELECT_FEED = "feeding_sales_select_feed";//选择饲料类别
    public final static String FEEDING_SALES_APPEND = "feeding_sales_append";//补充饲料
    public final static String FEEDING_SALES_BATCH_DELETE = "feeding_sales_batch_delete";//批量删除
    /**
     * As in the suckling group, the sales query can filter by location, batch and date range and
     * can delete a single item.
     */
    public final static String FEEDING_SALES_QUERY = "feeding_sales_query";//饲料查询
    public final static String FEEDING_SALES_QUERY_SELECTLOCATION = "feeding_sales_query_selectlocation";//饲料查询,输入地点
    public final static String FEEDING_SALES_QUERY_SELECTBATCH = "feeding_sales_query_selectbatch";//饲料查询，输入批次号
    public final static String FEEDING_SALES_QUERY_SELECTDATE = "feeding_sales_query_selectdate";//饲料查询,选择日期区间
    public final static String FEEDING_SALES_QUERY_DELETE = "feeding_sales_query_delete";//饲料查询，删除单项



    /**
     * From here the fields are public static but not final. They are not compile-time constants,
     * so they cannot be switch case labels, and any class can assign them at run time. Each value
     * equals its field name.
     */
    public static String test = "test";

    /**
     * Each record type has its own block: _commit, _delete, _alter, and scan or voice keys for
     * tag, weight or count input. Only the farr, mating, wean and sow_out blocks have a _wiat key.
     */
    public static String farr_commit = "farr_commit";
    public static String farr_delete = "farr_delete";
    public static String farr_sow_tag_scan = "farr_sow_tag_scan";
    public static String farr_sow_tag_voice = "farr_sow_tag_voice";
    public static String farr_sow_weight_voice = "farr_sow_weight_voice";
    public static String farr_alter = "farr_alter";
    public static String farr_wiat = "farr_wiat";

    /**
     * Mating is the only block with tag keys for two animals. The sow and the boar each have a
     * scan key and a voice key.
     */
    public static String mating_commit = "mating_commit";
    public static String mating_delete = "mating_delete";
    public static String mating_sow_tag_scan = "mating_sow_tag_scan";
    public static String mating_sow_tag_voice = "mating_sow_tag_voice";
    public static String mating_boar_tag_scan = "mating_boar_tag_scan";
    public static String mating_boar_tag_voice = "mating_boar_tag_voice";
    public static String mating_alter = "mating_alter";
    public static String mating_wiat = "mating_wiat";

    /**
     * Gestation has the fewest keys, with only sow tag input and no weight, count or _wiat key.
     */
    public static String gestation_commit = "gestation_commit";
    public static String gestation_delete = "gestation_delete";
    public static String gestation_sow_tag_scan = "gestation_sow_tag_scan";
    public static String gestation_sow_tag_voice = "gestation_sow_tag_voice";
    public static String gestation_alter = "gestation_alter";

    /**
     * Weaning is the only sow block with both a weight voice key and a count voice key.
     */
    public static String wean_commit = "wean_commit";
    public static String wean_delete = "wean_delete";
    public static String wean_sow_tag_scan = "wean_sow_tag_scan";
    public static String wean_sow_tag_voice = "wean_sow_tag_voice";
    public static String wean_sow_weight_voice = "wean_sow_weight_voice";
    public static String wean_sow_count_voice = "wean_sow_count_voice";
    public static String wean_alter = "wean_alter";
    public static String wean_wiat = "wean_wiat";

    /**
     * The sow_out and sow_death keys omit the second "sow_". For example, the key is
     * sow_out_tag_scan, not sow_out_sow_tag_scan, so match the exact literal.
     */
    public static String sow_out_commit = "sow_out_commit";
    public static String sow_out_delete = "sow_out_delete";
    public static String sow_out_tag_scan = "sow_out_tag_scan";
    public static String sow_out_tag_voice = "sow_out_tag_voice";
    public static String sow_out_weight_voice = "sow_out_weight_voice";
    public static String sow_out_alter = "sow_out_alter";
    public static String sow_out_wiat = "sow_out_wiat";

    /**
     * This block mirrors sow_out but has no _wiat key.
     */
    public static String sow_death_commit = "sow_death_commit";
    public static String sow_death_delete = "sow_death_delete";
    public static String sow_death_tag_scan = "sow_death_tag_scan";
    public static String sow_death_tag_voice = "sow_death_tag_voice";
    public static String sow_death_weight_voice = "sow_death_weight_voice";
    public static String sow_death_alter = "sow_death_alter";

    /**
     * The pig_out and pig_death blocks add count and average-weight voice keys on top of total
     * weight.
     */
    public static String pig_out_commit = "pig_out_commit";
    public static String pig_out_delete = "pig_out_delete";
    public static String pig_out_tag_scan = "pig_out_tag_scan";
    public static String pig_out_tag_voice = "pig_out_tag_voice";
    public static String pig_out_weight_voice = "pig_out_weight_voice";
    public static String pig_out_count_voice = "pig_out_count_voice";
    public static String pig_out_alter = "pig_out_alter";
    public static String pig_out_avgweight_voice = "pig_out_avgweight_voice";

    public static String pig_death_commit = "pig_death_commit";
    public static String pig_death_delete = "pig_death_delete";
    public static String pig_death_tag_scan = "pig_death_tag_scan";
    public static String pig_death_tag_voice = "pig_death_tag_voice";
    public static String pig_death_weight_voice = "pig_death_weight_voice";
    public static String pig_death_count_voice = "pig_death_count_voice";
    public static String pig_death_alter = "pig_death_alter";
    public static String pig_death_avgweight_voice = "pig_death_avgweight_voice";

    /**
     * There are eight inputTo keys, one for each of the eight record-entry blocks above. Their
     * values are camelCase rather than snake case.
     */
    public static String inputToFarr = "inputToFarr";
    public static String inputToMating = "inputToMating";
    public static String inputToGestation = "inputToGestation";
    public static String inputToWean = "inputToWean";
    public static String inputToSowOut = "inputToSowOut";
    public static String inputToPigOut = "inputToPigOut";
    public static String inputToSowDeath = "inputToSowDeath";
    public static String inputToPigDeath = "inputToPigDeath";

    /**
     * There are only three abnormalTo keys: farrowing, mating and weaning. Other record types have
     * no key in this set.
     */
    public static String abnormalToFarr = "abnormalToFarr";
    public static String abnormalToMating = "abnormalToMating";
    public static String abnormalToWean = "abnormalToWean";

    /**
     * There are five msgTo keys. msgToSEMENSCRAP mixes cases inside one value, so it must be
     * matched exactly as written.
     */
    public static String msgToFarr = "msgToFarr";
    public static String msgToMating = "msgToMating";
    public static String msgToWean = "msgToWean";
    public static String msgToDeath = "msgToDeath";
    public static String msgToSEMENSCRAP = "msgToSEMENSCRAP";

    /**
     * These are one key for each of the four main tabs.
     */
    public static String main_mine = "main_mine";
    public static String main_input = "main_input";
    public static String main_query = "main_query";
    public static String main_msg = "main_msg";

    /**
     * These are the two login modes.
     */
    public static String phoneLogin = "phoneLogin";
    public static String accountLogin = "accountLogin";

    /**
     * Builds the parameter map for an event from the login state, the current time and optional
     * content. A key is added only when its value passes the check before it. localTime is always
     * put, so the map holds between one and four entries. For example, with a user name of "u1", a
     * null display name and str of "scan", the map holds userName, localTime and content, which is
     * three entries.
     */
    public static void addEventWithMap(Context context, String string, String str) {
        // A new HashMap is made on every call, so nothing carries over between events. HashMap
        // allows null values, so the put at localTime succeeds even if DoDate returns null.
        Map<String, String> mapParams = new HashMap<>();

        // && is evaluated left to right and stops at the first false, so getUserInfo() runs only
        // when the login result is non-null, and getUserName() runs only when the user info is
        // non-null. If the user is not logged in or a level is missing, the key is left out
        // instead of throwing. Each link in the chain calls IAppState.Factory.build() again.
        if (IAppState.Factory.build().getloginResult() != null && IAppState.Factory.build().getloginResult().getUserInfo() != null && IAppState.Factory.build().getloginResult().getUserInfo().getUserName() != null ) {
            // The value put here comes from a fresh chain of calls that starts with another
            // build(), not from the chain that was just tested.
            mapParams.put("userName", IAppState.Factory.build().getloginResult().getUserInfo().getUserName());
        }

        // This guard is the same as the one for userName, but it is checked separately. Either key
        // can appear without the other: a user name of "u1" with a null display name adds only
        // userName.
        if (IAppState.Factory.build().getloginResult() != null && IAppState.Factory.build().getloginResult().getUserInfo() != null && IAppState.Factory.build().getloginResult().getUserInfo().getName() != null ) {
            mapParams.put("name", IAppState.Factory.build().getloginResult().getUserInfo().getName());
        }

        // localTime has no guard, so every map gets it, even when no one is logged in.
        mapParams.put("localTime", DoDate.getLocalTime());

        // TextUtils.isEmpty is true for both null and "", so content is added only for a string of
        // length one or more. For example, a single space has length 1 and is kept, while null and
        // "" leave the key out.
        if (!TextUtils.isEmpty(str))
            mapParams.put("content",str);
    }
}
