/*
 * Wraps a list of farm entries, each pairing a name with a uid; the outer class exposes the list
 * through a getter only, while each nested entry can be both read and changed.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DifOutBoarFarmListResult {
    /**
     * No setter exists, so nothing in this class fills organizes and it stays null until set from
     * outside.
     */
    private List<OrganizesBean> organizes;

    public List<OrganizesBean> getOrganizes() {
        return organizes;
    }

    public static class OrganizesBean {
        private String name;
        private String uid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /** The target-farm spinner (an ArrayAdapter of these beans) shows each farm by its name. */
        @Override
        public String toString() {
            return name;
        }
    }
}
