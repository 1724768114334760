package com.brireno.smartpig.entity;

public class PigEventsHisPageResultEntity {
    public static class PigEventsHisResult {
        private String sex;
        private String animalId;
        private String earnock;
        private String createManName;
        private String eventTypeName;
        private String eventDate;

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

        public String getEventDate() {
            return eventDate;
        }
    }
}
