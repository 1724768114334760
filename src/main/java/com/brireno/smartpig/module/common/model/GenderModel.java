/*
 * Holds three option lists for choosing a pig gender, with each item pairing a stored code and a
 * display label. The first two lists have the same three entries (mixed, castrated boar, sow), and
 * the third leaves out the boar entry.
 */
package com.brireno.smartpig.module.common.model;

import java.util.ArrayList;
import java.util.List;

public class GenderModel {
    private List<GenderBean> list;
    private List<GenderBean> list2;
    private List<GenderBean> list3;

    /**
     * Each list gets its own GenderBean instances, so changing an item in one list does not affect
     * the others.
     */
    public GenderModel() {
        list = new ArrayList<>();
        list.add(new GenderBean("mix", "混合"));
        list.add(new GenderBean("boar", "阉公猪"));
        list.add(new GenderBean("sow", "母猪"));
        list2 = new ArrayList<>();
        list2.add(new GenderBean("mix", "混合"));
        list2.add(new GenderBean("boar", "阉公猪"));
        list2.add(new GenderBean("sow", "母猪"));
        list3 = new ArrayList<>();
        list3.add(new GenderBean("mix", "混合"));
        list3.add(new GenderBean("sow", "母猪"));
    }

    public List<GenderBean> getList() {
        return list;
    }

    /**
     * Setters swap the whole list reference rather than copying its items.
     */
    public void setList(List<GenderBean> list) {
        this.list = list;
    }

    public List<GenderBean> getList2() {
        return list2;
    }

    public void setList2(List<GenderBean> list2) {
        this.list2 = list2;
    }

    public List<GenderBean> getList3() {
        return list3;
    }

    public void setList3(List<GenderBean> list3) {
        this.list3 = list3;
    }

    public class GenderBean {
        private String gender;
        private String genderStr;

        public GenderBean(String gender, String genderStr) {
            this.gender = gender;
            this.genderStr = genderStr;
        }

        /**
         * Returns the label, not the code, so any view that renders an item by toString shows the
         * readable text, while getGender gives the value to store.
         */
        public String toString(){
            return genderStr;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGenderStr() {
            return genderStr;
        }

        public void setGenderStr(String genderStr) {
            this.genderStr = genderStr;
        }
    }
}
