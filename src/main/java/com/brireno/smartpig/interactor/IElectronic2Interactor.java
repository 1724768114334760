/*
 * Declares RFID and electronic ear-tag operations for pig pens: searching pens by RFID, looking up
 * pig documents by tag or RFID, binding and unbinding RFIDs, listing bindings, binding pig
 * documents to pens and checking an RFID. Factory.build creates a new Electronic2Interactor per
 * call. Results come back as entities or Boolean flags with no ApiResult wrapper. Every method
 * declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.BindingRfidPReq;
import com.brireno.smartpig.entity.request.CheckRfidReq;
import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.ArrayList;

public interface IElectronic2Interactor extends IInteractor {
    public static class Factory {
        public static IElectronic2Interactor build() {
            return new Electronic2Interactor();
        }
    }

    public PageListResultOfPigPenWithRfidNoRes searchForRfid(SearchForRfidReq searchForRfidReq)   throws IOException, BizException;

    /**
     * queryByElectronicEarnock and queryPenByRfid take the same QueryPenReq type but return
     * different entities.
     */
    public PigDocInfoForPenRes queryByElectronicEarnock( QueryPenReq queryPenReq)  throws IOException, BizException;

    public PigPenWithDocRes queryPenByRfid( QueryPenReq queryPenReq)  throws IOException, BizException;

    public PigPenRfidBindTipRes bindingRfid(BindingRfidPReq bindingRfidPReq)  throws IOException, BizException;

    public PageListResultOfPageBindingListRes pageBindingList(PageBindingListReq pageBindingListReq)  throws IOException, BizException;

    /**
     * Returns a boxed Boolean, so a caller that unboxes a null result gets a NullPointerException.
     */
    public Boolean unbindRfid(UnbindRfidReq unbindRfidReq)  throws IOException, BizException;

    public PigPenPigInfoRes searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq)  throws IOException, BizException;

    public Boolean pigDocPenBingBinding(PigDocPenBindingReq pigDocPenBindingReq)  throws IOException, BizException;

    public Boolean checkRfid(CheckRfidReq checkRfidReq)  throws IOException, BizException;

    /**
     * Takes a raw ArrayList of String instead of a request object, so the parameter type says
     * nothing about what each element holds.
     */
    public Boolean pigDocPenBingUnbind(ArrayList<String> list)  throws IOException, BizException;


}
