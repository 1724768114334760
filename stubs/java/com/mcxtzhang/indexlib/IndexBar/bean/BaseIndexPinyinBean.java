// Stand-in for mcxtzhang indexlib (com.mcxtzhang.indexlib): an item indexed by the pinyin of its target text.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** The text whose first letter (in pinyin for Chinese) is the item's index. */
    public abstract String getTarget();
}
