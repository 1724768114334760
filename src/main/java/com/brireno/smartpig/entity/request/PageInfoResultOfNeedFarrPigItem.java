/*
 * Adds a typed list of NeedFarrPigItem rows to PageResult; the setter keeps the caller's list
 * itself, not a copy.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageResult;

import java.util.List;

public class PageInfoResultOfNeedFarrPigItem extends PageResult {
    private List<NeedFarrPigItem> content;

    public List<NeedFarrPigItem> getContent() {
        return content;
    }

    public void setContent(List<NeedFarrPigItem> content) {
        this.content = content;
    }
}
