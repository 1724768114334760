/*
 * Read-only pair of a sequence and its health index, both held as strings.
 */
package com.brireno.smartpig.entity.response;

public class MicrophoneHealthItem {
    private String sequence;
    private String healthIndex;

    public String getSequence() {
        return sequence;
    }

    public String getHealthIndex() {
        return healthIndex;
    }
}
