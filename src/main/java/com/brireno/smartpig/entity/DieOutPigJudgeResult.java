/*
 * Holds a permission flag, a view flag and a list of named pig types, with each type's toString
 * giving its name for display.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class DieOutPigJudgeResult {
    private boolean viewType;

    private boolean isPermission;
    private List<WeanPigTypesBean> weanPigTypes;

    public boolean isViewType() {
        return viewType;
    }

    public void setViewType(boolean viewType) {
        this.viewType = viewType;
    }

    public boolean isIsPermission() {
        return isPermission;
    }

    public void setIsPermission(boolean permission) {
        isPermission = permission;
    }

    public List<WeanPigTypesBean> getWeanPigTypes() {
        return weanPigTypes;
    }

    public void setWeanPigTypes(List<WeanPigTypesBean> weanPigTypes) {
        this.weanPigTypes = weanPigTypes;
    }

    /**
     * A name paired with a pigType string.
     */
    public static class WeanPigTypesBean {
        private String name;
        private String pigType;

        @Override
        public String toString() {
            // Returns name alone, so any list control that renders items with toString shows the
            // name, and a null name yields null.
            return name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPigType() {
            return pigType;
        }

        public void setPigType(String pigType) {
            this.pigType = pigType;
        }
    }
}
