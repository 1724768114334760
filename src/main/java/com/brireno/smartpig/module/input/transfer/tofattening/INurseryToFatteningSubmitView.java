/*
 * Callbacks the transfer view exposes: a batch-leader result as a list of strings, and a submit
 * update.
 */
package com.brireno.smartpig.module.input.transfer.tofattening;

import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface INurseryToFatteningSubmitView extends IView {

    void getBatchLeaderResult(List<String> result);

    void updateSubmit();
}
