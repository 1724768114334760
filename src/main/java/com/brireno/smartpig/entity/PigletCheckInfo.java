/*
 * Holds a string-to-string map of messages; the getter returns the field itself, not a copy.
 */
package com.brireno.smartpig.entity;

import java.util.Map;

public class PigletCheckInfo {
    private Map<String, String> messages;

    public Map<String, String> getMessages() {
        return messages;
    }
}
