/*
 * Submits a gestation confirmation request after uploading its image attachments, and loads
 * operator list data for the view. Both operations run through loadData with a LoadDataRunnable
 * that wraps a loader and its request. In submitGestationConfirmMainReq, the background step first
 * uploads the receive attachments and then the other attachments through the shared interceptor.
 * Each list in the request is replaced with the returned addresses before the base background call
 * runs. The view is told about success with updateSubmit and about failure with submitError.
 */
package com.brireno.smartpig.module.input.transfer.toborn3;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.request.GestationConfirmMainReq;
import com.brireno.smartpig.interactor.GestationInteractor;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.MatingInteractor;

import java.util.ArrayList;
import java.util.List;

public class TransToBorn3Presenter extends AppBasePresenter<ITransToBorn3View> implements ITransToBorn3Presenter {

    private static final String TAG = "TransToBorn3Presenter";

    /**
     * Shared by every upload in this presenter; built once per presenter instance.
     */
    IFuncDictionaryInterceptor interceptor = IFuncDictionaryInterceptor.Factory.build();

    @Override
    public void submitGestationConfirmMainReq(final GestationConfirmMainReq req) {
        GestationInteractor.PositiveUnconfirmedAddLoader loader = new GestationInteractor.PositiveUnconfirmedAddLoader();

        loadData(new LoadDataRunnable<GestationConfirmMainReq, String>(this, loader, req) {
            @Override
            public void onPreCall() {
                // Clears the start-task flag before the base pre-call step runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                getView().updateSubmit();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().submitError();
            }

            @Override
            public String doBackgroundCall() throws Throwable {
                // One scratch list is reused for both uploads and is cleared before each refill.
                List<String> imgs = new ArrayList<>();
                imgs.clear();
                // The receive list is read with no null or size check, so it must be non-null
                // here; addAll throws NullPointerException on null.
                imgs.addAll(req.getReceiveAttachmentList());
                AttachmentResult result = interceptor.uploadDeathFileHandover(imgs);
                // If the upload result or its list is null, the request keeps its local paths.
                // Example: two local paths that come back as two entries become those two
                // addresses, in the returned order.
                if (result != null && result.getList() != null) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < result.getList().size(); i++) {
                        strings.add(result.getList().get(i).getAddress());
                    }
                    req.setReceiveAttachmentList(strings);
                }

                // Other attachments are uploaded only when present; a null or empty list is left
                // untouched.
                if (req.getOtherAttachmentList() != null && req.getOtherAttachmentList().size() > 0) {
                    imgs.clear();
                    imgs.addAll(req.getOtherAttachmentList());
                    AttachmentResult otherResult = interceptor.uploadDeathFileHandover(imgs);
                    if (otherResult != null && otherResult.getList() != null) {
                        ArrayList<String> strings2 = new ArrayList<>();
                        for (int i = 0; i < otherResult.getList().size(); i++) {
                            strings2.add(otherResult.getList().get(i).getAddress());
                        }
                        req.setOtherAttachmentList(strings2);
                    }
                }
                // Runs only after both lists are rewritten, so the loader's request carries the
                // uploaded addresses rather than local paths.
                return super.doBackgroundCall();
            }
        });
    }

    @Override
    public void queryOperatorListData(GetOperatorReq getOperatorReq) {
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        // Only success is overridden; errors get just the base runnable's handling.
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, getOperatorReq) {
            @Override
            public void onSuccess(GetOperatorResult getOperatorResult) {
                super.onSuccess(getOperatorResult);
                getView().setQueryOperatorListData(getOperatorResult);
            }
        });
    }
}
