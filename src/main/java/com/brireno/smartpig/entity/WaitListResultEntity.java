package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class WaitListResultEntity {

    private ArrayList<ToDoList> list;

    public ArrayList<ToDoList> getList() {
        return list;
    }

    public void setList(ArrayList<ToDoList> list) {
        this.list = list;
    }

    /**
     * Declared static, so entries can be built on their own and then gathered into the list passed
     * to setList.
     */
    public static class ToDoList {

        private String eventType;

        private String animalId;
        private String batchCode;
        private String earNock;
        private String pigType;
        private String cullReasonId;
        private String cullReasonName;
        /**
         * stockDay, stockNum and days are ints, so unset values read as 0 rather than null.
         */
        private int stockDay;
        private int stockNum;
        private String stockId;
        private int days;
        private String gzYinZhongFlag;

        public String getGzYinZhongFlag() {
            return gzYinZhongFlag;
        }

        public void setGzYinZhongFlag(String gzYinZhongFlag) {
            this.gzYinZhongFlag = gzYinZhongFlag;
        }

        public String getCullReasonId() {
            return cullReasonId;
        }

        public void setCullReasonId(String cullReasonId) {
            this.cullReasonId = cullReasonId;
        }

        public String getCullReasonName() {
            return cullReasonName;
        }

        public void setCullReasonName(String cullReasonName) {
            this.cullReasonName = cullReasonName;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getEarNock() {
            return earNock;
        }

        public void setEarNock(String earNock) {
            this.earNock = earNock;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        /**
         * isRepeated is an int rather than a boolean, so callers compare it to a number; it reads
         * 0 when unset.
         */
        public int getIsRepeated() {
            return isRepeated;
        }

        public void setIsRepeated(int isRepeated) {
            this.isRepeated = isRepeated;
        }

        public ArrayList<MsireBoar> getMsireBoars() {
            return msireBoars;
        }

        public void setMsireBoars(ArrayList<MsireBoar> msireBoars) {
            this.msireBoars = msireBoars;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }

        public int getRepeatedTimes() {
            return repeatedTimes;
        }

        public void setRepeatedTimes(int repeatedTimes) {
            this.repeatedTimes = repeatedTimes;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows because
         * field order in a class body does not limit method access; msireBoars stays null until
         * set.
         */
        private int isRepeated;
        private int repeatedTimes;
        private ArrayList<MsireBoar> msireBoars;


        public String getAnimalId() {
            return animalId;
        }

        public void setAnimalId(String animalId) {
            this.animalId = animalId;
        }

        public int getStockDay() {
            return stockDay;
        }

        public void setStockDay(int stockDay) {
            this.stockDay = stockDay;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getStockId() {
            return stockId;
        }

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        /**
         * isCheck starts false; its accessors follow the boolean is/set convention, isCheck() and
         * setCheck(boolean), so bean-style tools see a property named check, not isCheck.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
