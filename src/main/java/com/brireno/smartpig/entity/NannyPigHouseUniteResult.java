/*
 * Wraps nurseUnitList, a read-only list of uid and name pairs filled reflectively; the rows have
 * the same shape as NannyPigHouseResult's.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class NannyPigHouseUniteResult {
    private List<NurseUnitListBean> nurseUnitList;

    public List<NurseUnitListBean> getNurseUnitList() {
        return nurseUnitList;
    }

    public static class NurseUnitListBean {
        private String uid;
        private String name;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }
}
