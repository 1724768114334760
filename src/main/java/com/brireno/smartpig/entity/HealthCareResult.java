package com.brireno.smartpig.entity;

import java.util.List;

public class HealthCareResult {
    private int totalPage;
    private List<HealthCareListItem> list;
    private int totalCount;

    public int getTotalPage() {
        return totalPage;
    }

    public List<HealthCareListItem> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
