/*
 * Paged response holding a list of history records, a total count and a total page. Each record
 * carries its own list of detail rows. Only the outer list has a setter, so a caller can replace
 * it; every other value is read-only.
 */
package com.brireno.smartpig.module.input.unqualified.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespUnqualfiedHistoryBean {
    private List<ListBean> list;
    private int totalCount;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * One history record: its uid, creator name and creation time, event date, unit and house
     * names, a reason list and its detail rows.
     */
    public static class ListBean {
        private List<DetailsBean> details;
        private String uid;
        /**
         * canEdit is a String rather than a boolean, so callers compare its text instead of
         * testing a flag.
         */
        private String canEdit;
        private String createManName;
        private String createTime;
        private String eventDate;
        private String unitName;
        private String houseName;
        private List<String> reasonList;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public String getUid() {
            return uid;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public String getCreateManName() {
            return createManName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getHouseName() {
            return houseName;
        }

        public List<String> getReasonList() {
            return reasonList;
        }

        /**
         * Only this innermost class implements Serializable; the record and response classes
         * around it do not. A single detail row can therefore be put into a Bundle or Intent on
         * its own, but a whole record cannot.
         */
        public static class DetailsBean implements Serializable {
            private String earnock;
            /**
             * mainId and detailUid match the names of ReqDeleteUnqualifiedPig's mainId and
             * detailIds fields.
             */
            private String mainId;
            private String detailUid;
            private int ageDay;
            private String statusDesc;
            private String batchCode;

            public String getEarnock() {
                return earnock;
            }

            public String getMainId() {
                return mainId;
            }

            public String getDetailUid() {
                return detailUid;
            }

            public int getAgeDay() {
                return ageDay;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getBatchCode() {
                return batchCode;
            }
        }
    }
}
