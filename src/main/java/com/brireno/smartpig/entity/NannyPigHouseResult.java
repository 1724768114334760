/*
 * Wraps eventHouseList, a read-only list of uid and name pairs filled reflectively; the rows have
 * the same shape as NannyPigHouseUniteResult's.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class NannyPigHouseResult {
    private List<EventHouseListBean> eventHouseList;

    public List<EventHouseListBean> getEventHouseList() {
        return eventHouseList;
    }

    public static class EventHouseListBean {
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
