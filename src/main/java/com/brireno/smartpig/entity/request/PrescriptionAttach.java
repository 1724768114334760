/*
 * Holds an attachment url and file name typed as Object, so any value, including null, is
 * accepted.
 */
package com.brireno.smartpig.entity.request;

public class PrescriptionAttach {
    private Object url;
    private Object fileName;

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }
}
