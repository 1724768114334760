/*
 * Holds a list of farm rows with a uid, a name and a build type. uid and name also have setters,
 * so rows can be built or edited locally, while the build type stays read-only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class TransBreedFarmResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String name;
        private String farmBuildType;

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

        public String getFarmBuildType() {
            return farmBuildType;
        }

        /**
         * The farm spinner is an ArrayAdapter, which shows each row through toString.
         */
        @Override
        public String toString() {
            // Returns null when name is unset.
            return name;
        }
    }
}
