/*
 * Holds a single string constant, smart_pig_app, and nothing else.
 */
package com.brireno.smartpig.module.share;

public class UpdateMessage {

    public static final String SMART_PIG_APP = "smart_pig_app";

}
