package com.brireno.smartpig.base;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ResponseData;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 数据交互基类: runs ApiService calls on the calling thread.
 */
public class AppBaseInteractor implements IInteractor {

    /**
     * 执行请求: runs the call and returns its envelope as an ApiResult.
     *
     * @throws IOException  the call failed: no connection, or no envelope (HTTP error status or
     *                      empty body)
     * @throws BizException the server answered a code other than 0; carries its code and msg
     */
    protected <T> ApiResult<T> execute(Call<ResponseData<T>> call) throws IOException, BizException {
        Response<ResponseData<T>> response = call.execute();
        ResponseData<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ApiResult<T> result = new ApiResult<>();
        // The envelope's code is read as text, e.g. "0".
        result.setCode(Integer.parseInt(String.valueOf(body.getCode()).trim()));
        result.setMsg(body.getMsg());
        result.setData(body.getData());
        if (result.getCode() != 0) {
            throw new BizException(result.getCode(), result.getMsg());
        }
        return result;
    }

    /**
     * 对象转json
     */
    protected String object2Json(Object object) {
        return Helpers.jsonHelper().toJson(object);
    }
}
