package com.brireno.smartpig.entity;

import java.util.List;

public class TransBreedRecordDetailResult {
    private List<TransBreedRecordDetailResult.ListBean> list;
    private int page;
    private int totalPage;
    private int totalCount;

    public List<TransBreedRecordDetailResult.ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class ListBean {
        private String earnock;
        private String outHouseName;
        private String outUnitName;
        private String outBatchCode;
        private String breedName;
        private String strainName;
        private int dayAge;
        private int sex;
        private String pigletId;

        public String getEarnock() {
            return earnock;
        }

        public String getOutHouseName() {
            return outHouseName;
        }

        public String getOutUnitName() {
            return outUnitName;
        }

        public String getOutBatchCode() {
            return outBatchCode;
        }

        public String getBreedName() {
            return breedName;
        }

        public String getStrainName() {
            return strainName;
        }

        public int getDayAge() {
            return dayAge;
        }

        public int getSex() {
            return sex;
        }

        public String getPigletId() {
            return pigletId;
        }
    }
}
