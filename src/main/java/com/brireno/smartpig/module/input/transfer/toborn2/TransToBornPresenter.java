/*
 * Turns the screen's requests into background loads through loadData and LoadDataRunnable, each
 * using a loader from an interactor class, and forwards the results to ITransToBornView. Before
 * its base call runs, the submit path uploads attachment files with an interceptor created once in
 * the constructor and rewrites the request's attachment lists to the returned addresses. Operator
 * and batch queries pass their results to the view on success.
 */
package com.brireno.smartpig.module.input.transfer.toborn2;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.TransferBoarInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

import java.util.ArrayList;
import java.util.List;

public class TransToBornPresenter extends AppBasePresenter<ITransToBornView> implements ITransToBornPresenter {

 private  static final String TAG = TransToBornPresenter.class.getSimpleName();
    /**
     * Built once per presenter and shared by all submit calls for the attachment uploads.
     */
    IFuncDictionaryInterceptor interceptor;

    public TransToBornPresenter() {
        interceptor = IFuncDictionaryInterceptor.Factory.build();
    }

    @Override
    public void submitTransferConfirmAddReq(final TransferConfirmReq req) {
        TransferBoarNewInteractor.SubmitTransferConfirmLoader loader = new TransferBoarNewInteractor.SubmitTransferConfirmLoader();
        loadData(new LoadDataRunnable<TransferConfirmReq, String>(this, loader, req) {
            @Override
            public void onPreCall() {
                // Sets the start-task flag to false before the base pre-call step runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public String doBackgroundCall() throws Throwable {
                // One scratch list is reused for all three uploads; it is cleared before each
                // refill so that paths from an earlier group are not sent again.
                List<String> pathList = new ArrayList<>();
                ArrayList<String> pathArray = req.getLaunchAttachmentList();
                // Launch attachments are uploaded only when the list is non-null and non-empty;
                // otherwise the request keeps its list as it was.
                if (pathArray != null && req.getLaunchAttachmentList().size() > 0) {
                    pathList.addAll(req.getLaunchAttachmentList());

                    AttachmentResult response = interceptor.uploadDeathFileHandover(pathList);

                    // If the upload returns no result or no list, the request keeps its original
                    // local paths; otherwise the list is replaced by the returned addresses in
                    // response order, e.g. two paths uploaded and a two-entry response give a
                    // two-entry list of addresses.
                    if (response != null && response.getList() != null) {
                        ArrayList<String>imgList = new ArrayList<>();
                        for (int i = 0; i < response.getList().size(); i++) {
                            imgList.add(response.getList().get(i).getAddress());
                        }
                        req.setLaunchAttachmentList(imgList);
                    }
                }
                pathList.clear();
                // Unlike the other two groups, this one has no guard: the receive list must be
                // non-null, since addAll throws NullPointerException on null, and the upload is
                // called even when the list is empty.
                pathList.addAll(req.getReceiveAttachmentList());
                {
                    AttachmentResult response = interceptor.uploadDeathFileHandover(pathList);
                    if (response != null && response.getList() != null) {
                        ArrayList<String>imgList = new ArrayList<>();
                        for (int i = 0; i < response.getList().size(); i++) {
                            imgList.add(response.getList().get(i).getAddress());
                        }
                        req.setReceiveAttachmentList(imgList);
                    }
                }
                if (req.getOtherAttachmentList() != null && req.getOtherAttachmentList().size() > 0) {
                    pathList.clear();
                    pathList.addAll(req.getOtherAttachmentList());
                    AttachmentResult response = interceptor.uploadDeathFileHandover(pathList);

                    if (response != null && response.getList() != null) {
                        ArrayList<String>imgList = new ArrayList<>();
                        for (int i = 0; i < response.getList().size(); i++) {
                            imgList.add(response.getList().get(i).getAddress());
                        }
                        req.setOtherAttachmentList(imgList);
                    }
                }
                // Runs only after the lists in req have been rewritten, and req is the object
                // handed to the runnable's constructor, so the base call works with the uploaded
                // addresses.
                return super.doBackgroundCall();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The base handling runs before the view is told the submit succeeded.
                getView().updateSubmit();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The view's submitError callback follows the base error handling.
                getView().submitError();
            }
        });
    }

    @Override
    public void queryOperatorListData(GetOperatorReq req) {
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, req) {
            @Override
            public void onSuccess(GetOperatorResult getOperatorResult) {
                super.onSuccess(getOperatorResult);
                // The result is passed to the view unchanged.
                getView().setQueryOperatorListData(getOperatorResult);
            }
        });
    }

    @Override
    public void loadFarBatch(FarBatchQueryReq req) {
        TransferBoarInteractor.FarBatchResultLoader loader = new TransferBoarInteractor.FarBatchResultLoader();
        loadData(new LoadDataRunnable<FarBatchQueryReq, TransferFarBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(TransferFarBatchResult result) {
                super.onSuccess(result);
                getView().setFarBatch(result);
            }

            @Override
            public void onError(Throwable error) {
                // Failures get only the base handling; the view receives no batch callback.
                super.onError(error);
            }
        });
    }

}
