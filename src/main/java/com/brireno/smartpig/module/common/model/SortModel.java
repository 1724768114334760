/*
 * Defines the sort orders offered for a pig list, each with an int code: by ear tag number, by day
 * age, and by days since the current status began, each ascending then descending.
 */
package com.brireno.smartpig.module.common.model;

import java.util.ArrayList;
import java.util.List;

public class SortModel {
    private List<SortBean> list;
    /**
     * These codes match the values used in the constructor's list.
     */
    public static final int EARNOCK_UP = 1;
    public static final int EARNOCK_DOWN = 2;
    public static final int YEAR_OF_DAY_UP = 3;
    public static final int YEAR_OF_DAY_DOWN = 4;
    public static final int STATUS_UP = 5;
    public static final int STATUS_DOWN = 6;
    public SortModel() {
        list = new ArrayList<>();
        // Entries are in code order, so the item at position i carries sortType i + 1; picking the
        // fourth entry yields 4, YEAR_OF_DAY_DOWN.
        list.add(new SortBean("按耳牌号从小到大", 1));
        list.add(new SortBean("按耳牌号从大到小", 2));
        list.add(new SortBean("按日龄从小到大", 3));
        list.add(new SortBean("按日龄从大到小", 4));
        list.add(new SortBean("按状态的发生天数从小到大", 5));
        list.add(new SortBean("按状态的发生天数从大到小", 6));
    }

    public List<SortBean> getList() {
        return list;
    }

    public void setList(List<SortBean> list) {
        this.list = list;
    }

    public class SortBean{
        private String name;
        private int sortType;

        /**
         * The no-argument form leaves name null and sortType 0, which matches none of the
         * constants.
         */
        public SortBean() {
        }

        public SortBean(String name, int sortType) {
            this.name = name;
            this.sortType = sortType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSortType() {
            return sortType;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }
    }
}
