package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class WaitListResultEntity2 {

    private ArrayList<ToDoList> list;

    public ArrayList<ToDoList> getList() {
        return list;
    }

    public void setList(ArrayList<ToDoList> list) {
        this.list = list;
    }

    public static class ToDoList {
        private String batchId;
        private String batchCode;
        private String batchType;
        private String sex;
        /**
         * dayAge, quantity and pigletHerds are ints and read 0 when unset.
         */
        private int dayAge;
        private int quantity;
        private int pigletHerds;
        private String farmId;

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getDayAge() {
            return dayAge;
        }

        public void setDayAge(int dayAge) {
            this.dayAge = dayAge;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getPigletHerds() {
            return pigletHerds;
        }

        public void setPigletHerds(int pigletHerds) {
            this.pigletHerds = pigletHerds;
        }

        /**
         * isCheck starts false and, through isCheck() and setCheck(boolean), appears to bean-style
         * tools as a property named check.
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
