/*
 * Declares boar death-record operations: listing, adding, editing, deleting and querying, plus a
 * count of unqualified reserved sow herds. Factory.build returns a new DieBoarInteractor on each
 * call, and every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.DieBoarReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.HashMap;

public interface IDieBoarInteractor extends IInteractor {

    /**
     * Takes an untyped HashMap from String keys to Object values instead of a request class, so
     * key names and value types are not checked at compile time.
     */
    public ApiResult<RespReservedSowCountBean> getUnqualifiedReservedSowHerds(HashMap<String, Object> map) throws IOException, BizException;

    public static class Factory {

        public static IDieBoarInteractor build(){
            return new DieBoarInteractor();
        }
    }

    public ApiResult<DieBoarListEntity> getDieBoarList(DieBoarReq req) throws IOException, BizException;

    public ApiResult<Boolean> addDieBoar(DieBoarAddReq req) throws IOException, BizException;

    public ApiResult<Boolean> editDieBoar(DieBoarEditReq req)  throws IOException, BizException;

    /**
     * Deletes by a String id and returns a bare String, while add and edit return
     * ApiResult<Boolean>.
     */
    public String deleteDieBoar(String diePigId)  throws IOException, BizException;

    public ApiResult<PigInfoPageResult> queryDieBoar(QueryBoarReq queryBoarReq)  throws IOException, BizException;

}
