/*
 * Builds a fixed, ordered list of three label and status-code pairs in the constructor and returns
 * that same list object from getList, so a change made by one caller is seen by every other
 * holder.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata;

import java.util.ArrayList;
import java.util.List;

public class DifTransHistoryStatusModel {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public DifTransHistoryStatusModel() {
        ListBean listBean = new ListBean();
        listBean.setName("状态");
        // Unlike "receive" and "finish", the first entry has an empty status; list positions 0, 1
        // and 2 follow this add order.
        listBean.setStatus("");
        list.add(listBean);

        ListBean listBean1 = new ListBean();
        listBean1.setName("待接收");
        listBean1.setStatus("receive");
        list.add(listBean1);

        ListBean listBean2 = new ListBean();
        listBean2.setName("已完成");
        listBean2.setStatus("finish");
        list.add(listBean2);
    }

    public class ListBean {
        /**
         * name : 状态
         * status :
         */

        private String name;
        private String status;

        /**
         * Returns the label, so anything that shows items through toString displays the name, not
         * the status code.
         */
        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
