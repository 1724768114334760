/*
 * Pressure-level callbacks; the success notification is optional and does nothing by default.
 */
package com.selralor.blesyringe;

public interface PressureListener extends BleErrorListener {

    /**
     * 在压力状态被修改时回调。
     */
    void onNewLevelState(int pumpType);


    default void onSetPressureSuccess() {

    }

}
