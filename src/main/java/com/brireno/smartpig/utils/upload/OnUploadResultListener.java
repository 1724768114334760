/*
 * Base listener with empty hooks, so subclasses override only the callbacks they need.
 */
package com.brireno.smartpig.utils.upload;

public abstract class OnUploadResultListener {

    public void onSuccess() {

    }

    public void onRun() {
    }

    public void onStart() {

    }

    public void onInterrupted() {

    }

}
