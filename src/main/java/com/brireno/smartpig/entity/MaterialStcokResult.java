package com.brireno.smartpig.entity;

import java.util.List;

public class MaterialStcokResult {
    private List<MaterialStock> materialStocks;
    private int totalPage;

    public List<MaterialStock> getMaterialStocks() {
        return materialStocks;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
