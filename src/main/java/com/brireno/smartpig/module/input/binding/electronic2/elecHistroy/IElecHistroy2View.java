/*
 * Callbacks that ElecHistroy2Presenter makes into the activity; bothList may receive null on
 * failure, and bothDelete gets only the server's result string, not the deleted row's uid.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecHistroy;

import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecHistroy2View  extends IView {

    void bothList(ElectronicEarnocksPageResult result);  //获取绑定关系的列表

    void queryByElectronicEarnock(PigDocInfoForPenRes res);  //获取列表的条目的猪只信息

    void bothDelete(String type);  //删除某条数据


}
