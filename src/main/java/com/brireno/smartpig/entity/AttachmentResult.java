/*
 * Read-only result of an attachment query: a list of nested items, an address and two pig counts.
 * Each AttachmentItem carries its own address, a real name and a pHash string.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class AttachmentResult {
    private List<AttachmentItem> list;
    private String address;
    private int aiPigCount;
    private int userPigCount;

    public List<AttachmentItem> getList() {
        return list;
    }

    public String getAddress() {
        return address;
    }

    public int getAiPigCount() {
        return aiPigCount;
    }

    public int getUserPigCount() {
        return userPigCount;
    }

    /**
     * This is the only setter, so the user count can be overwritten after loading while aiPigCount
     * keeps its loaded value.
     */
    public void setUserPigCount(int userPigCount) {
        this.userPigCount = userPigCount;
    }

    public static class AttachmentItem {
        private String address;
        private String realName;
        private String pHash;

        public String getAddress() {
            return address;
        }

        public String getRealName() {
            return realName;
        }

        public String getpHash() {
            return pHash;
        }
    }
}
