package com.brireno.smartpig.entity;

import java.util.List;

public class PigletTestResult {
    private List<PigletTestListItem> list;
    private int page;
    private int totalPage;
    private int totalCount;

    public List<PigletTestListItem> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
