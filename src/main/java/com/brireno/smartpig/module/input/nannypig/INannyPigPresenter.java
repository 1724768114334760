/*
 * Declares the nanny-pig input presenter contract over INannyPigView: submitting a nanny-pig
 * record, querying nanny-pig data, looking up batch numbers and searching pig document info, each
 * driven by its own request object.
 */
package com.brireno.smartpig.module.input.nannypig;

import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INannyPigPresenter extends IPresenter<INannyPigView>{

    void inputNannyPig(NannyPigReq req);
    void inquireNannyPig1(InquireNannyPigReq req);
    void inquireNannyPigBatchNumber(NannyBatchNumberReq req);
    void searchPigDocInfo(SearchPigDocInfoReq req);

}
