/*
 * String constants naming the meeting and scene-check categories.
 */
package com.brireno.smartpig.module.input.buyPig.bean;

public interface CategoryEnum {
    String MEETING ="meeting";
    String SCENE_CHECK ="scene_check";

}
