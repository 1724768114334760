/*
 * Extends PageResult with a list of EstrusInductionResult entries and an int resultSums. Each is
 * set on its own, so the count need not match the list size.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class EstrusInductionPageResult extends PageResult {

    private List<EstrusInductionResult> list;
    private int resultSums;

    public List<EstrusInductionResult> getList() {
        return list;
    }

    public void setList(List<EstrusInductionResult> list) {
        this.list = list;
    }

    public int getResultSums() {
        return resultSums;
    }

    public void setResultSums(int resultSums) {
        this.resultSums = resultSums;
    }
}
