package com.brireno.smartpig.entity;

import java.util.List;

public class FarmListResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String name;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The receiving-farm spinner (an ArrayAdapter of these beans) shows each farm by its name. */
        @Override
        public String toString() {
            return name;
        }
    }
}
