/*
 * An entry for an index bar list: it extends BaseIndexPinyinBean and hands the library its city
 * name through getTarget.
 */
package com.brireno.smartpig.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CityBean extends BaseIndexPinyinBean {
    private String id;
    private String city;
    /**
     * extra is the only mutable field; id and city are fixed by the constructor.
     */
    private String extra;

    public CityBean(String id, String city) {
        this.id = id;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * getTarget returns city, the string the index library indexes this entry by.
     */
    @Override
    public String getTarget() {
        return city;
    }
}
