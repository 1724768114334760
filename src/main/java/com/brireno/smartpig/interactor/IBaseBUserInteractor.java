/*
 * Declares two groups of operations that return unwrapped results. The bUser methods list, save
 * and delete bracelet entries. The both methods bind, list, query and delete electronic earnocks.
 * Save and the two deletes report their outcome as a plain String. Every method declares
 * IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.brireno.smartpig.entity.request.BraceletListReq;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;

import java.io.IOException;

public interface IBaseBUserInteractor {


    ListResultOfBraceletListItem bUserGetList(BraceletListReq queryReq) throws IOException, BizException;

    String bUserSave(AddBraceletReq addBraceletReq) throws IOException, BizException;

    /**
     * The record is identified by one braceletId String; no request object is involved.
     */
    String bUserDelete(String braceletId)throws IOException, BizException;

    /**
     * Binding returns a RepeatEarnocksResult rather than a String, unlike save and the deletes.
     */
    RepeatEarnocksResult bothBinding(ElectronicEarnocksBothReq bothReq)throws IOException, BizException;

    ElectronicEarnocksPageResult bothList(ElectronicEarnocksBothPageReq pageReq)throws IOException, BizException;

    EarnocksPageResult bothQuery(EarnocksQueryPageReq queryPageReq)throws IOException, BizException;

    /**
     * All identifiers arrive in one String, and the interface fixes no separator or format for
     * them.
     */
    String bothDelete(String ids)throws IOException, BizException;

    class Factory {
        /**
         * Builds a new BaseBUserInteractor each time it is called.
         */
        public static IBaseBUserInteractor build() {
            return new BaseBUserInteractor();
        }
    }
}
