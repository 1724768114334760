package com.brireno.smartpig.entity;

import java.util.List;

public class PigUnitListResultEntity {
    private List<PigUnitResult> list;

    /**
     * Raw on purpose: callers read the rows both as PigUnitResult and as PigUnitModel lists.
     */
    public List getList() {
        return list;
    }

    /**
     * Base type of the unit rows; PigUnitResult carries the fields.
     */
    public static class PigUnitModel {
    }

    public static class PigUnitResult extends PigUnitModel {
        private String uid;
        private String name;
        private String codeString;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCodeString() {
            return codeString;
        }
    }
}
