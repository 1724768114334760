package com.brireno.smartpig.entity.request;

//新建批次实体
public class DifNewBatchReq {
}
