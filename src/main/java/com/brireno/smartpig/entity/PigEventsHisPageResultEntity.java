/*
 * The outer class declares no fields and only serves as a namespace for the static nested
 * PigEventsHisResult row.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class PigEventsHisPageResultEntity {
    /**
     * Because it is static, it can be created without an outer instance; all six fields are read
     * through getters, and none has a setter.
     */
    public static class PigEventsHisResult {
        private String sex;
        private String animalId;
        private String earnock;
        private String createManName;
        private String eventTypeName;
        private Date eventDate;

        public String getSex() {
            return sex;
        }

        public String getAnimalId() {
            return animalId;
        }

        public String getEarnock() {
            return earnock;
        }

        public String getCreateManName() {
            return createManName;
        }

        public String getEventTypeName() {
            return eventTypeName;
        }

        public Date getEventDate() {
            return eventDate;
        }
    }
}
