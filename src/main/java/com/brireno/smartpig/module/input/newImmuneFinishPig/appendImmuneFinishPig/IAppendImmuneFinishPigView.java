/*
 * View contract for the append screen, holding only the inherited IView members.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAppendImmuneFinishPigView extends IView
{
    //TODO 自定义view接口
}
