package com.brireno.smartpig.entity;

import java.util.List;

public class ReplaceEartagHistoryResult {
    private int totalPage;
    private int totalCount;
    private List<ReplaceEartagHistoryList> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ReplaceEartagHistoryList> getList() {
        return list;
    }
}
