/*
 * Extends PageResult with a list of EstrusInductionAnimalItem entries and an int resultSums. The
 * two are set independently, so nothing here keeps resultSums equal to the list size.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class EstrusInductionAnimalPageResult extends PageResult {
    private List<EstrusInductionAnimalItem> list;
    private int resultSums;

    public List<EstrusInductionAnimalItem> getList() {
        return list;
    }

    public void setList(List<EstrusInductionAnimalItem> list) {
        this.list = list;
    }

    public int getResultSums() {
        return resultSums;
    }

    public void setResultSums(int resultSums) {
        this.resultSums = resultSums;
    }
}
