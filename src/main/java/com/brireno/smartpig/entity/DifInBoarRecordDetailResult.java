package com.brireno.smartpig.entity;

/**
 * Detail of a cross-farm transfer-in record: the same shape as the transfer-out detail.
 */
public class DifInBoarRecordDetailResult extends DifOutBoarRecordDetailResult {
}
