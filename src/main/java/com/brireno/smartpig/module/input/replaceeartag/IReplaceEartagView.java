/*
 * Callbacks through which the presenter hands results back to the screen: matched animals, the
 * submit outcome, a submit error and a generated new ear tag.
 */
package com.brireno.smartpig.module.input.replaceeartag;

import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IReplaceEartagView extends IView {

    void setEartag(List<ReplaceEartagMultiplePig> list);

    void submitEartag(String massage);

    void submitEartagError();

    void setGenerateEartag(String s);
}
