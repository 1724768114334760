/*
 * Wraps a nested static type for one pig row holding an earnock, a house name and a status name.
 * The outer class has no fields of its own, and the nested type has getters only.
 */
package com.brireno.smartpig.entity.request;

public class ChangeBoarPigsBatchResult {

    public static class PigItemsBean {
        private String earnock;
        private String houseName;
        private String currentStatusName;

        public String getEarnock() {
            return earnock;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getCurrentStatusName() {
            return currentStatusName;
        }
    }
}
