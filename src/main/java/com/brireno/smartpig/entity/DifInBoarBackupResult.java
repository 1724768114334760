/*
 * Wraps a list of rows, each holding a quantity, uid, eventDate, creator name, outgoing farm name
 * and id, and unqualifiedStatus, all read through getters.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DifInBoarBackupResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int quantity;
        private String uid;
        /**
         * eventDate is a String, so date parsing and formatting are left to the caller.
         */
        private String eventDate;
        private String createManName;
        private String outFarmName;
        /**
         * unqualifiedStatus is a free string; no values are checked here.
         */
        private String unqualifiedStatus;
        /**
         * outFarmId and outFarmName are separate fields and are not tied together here.
         */
        private String outFarmId;

        public int getQuantity() {
            return quantity;
        }

        public String getUid() {
            return uid;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getCreateManName() {
            return createManName;
        }

        public String getOutFarmName() {
            return outFarmName;
        }

        public String getUnqualifiedStatus() {
            return unqualifiedStatus;
        }

        public String getOutFarmId() {
            return outFarmId;
        }
    }
}
