/*
 * Presenter for moving weaned sows into the mating house: it uploads the attachment photos of a
 * transfer and then submits it, and it loads the lookup data the form needs. Each method builds
 * one loader and passes it to loadData inside a LoadDataRunnable. Results come back to the view
 * through its success callback. The submit path is the only one with extra work. Before the
 * request is sent, it rewrites the three attachment lists in the request from local file paths to
 * uploaded addresses.
 */
package com.brireno.smartpig.module.input.transfer.tomate2;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.DifInBoarInteractor;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

import java.util.ArrayList;
import java.util.List;

public class TransToMatePresenter extends AppBasePresenter<ITransToMateView> implements ITransToMatePresenter {

    private static final String TAG = "TransToMatePresenter";

    /**
     * Shared upload helper. Every attachment upload in submitTransferConfirmReq goes through it.
     */
    IFuncDictionaryInterceptor interceptor = IFuncDictionaryInterceptor.Factory.build();

    @Override
    public void submitTransferConfirmReq(final TransferConfirmReq req) {

        // The loader that sends the confirmed transfer. It runs only after the uploads in
        // doBackgroundCall have changed req.
        TransferBoarNewInteractor.SubmitTransferConfirmLoader loader = new TransferBoarNewInteractor.SubmitTransferConfirmLoader();
        loadData(new LoadDataRunnable<TransferConfirmReq, String>(this, loader, req) {
            @Override
            public void onPreCall() {
                // Set to false before the base pre-call runs, so the base sees the new value.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public String doBackgroundCall() throws Throwable {
                // One scratch list, reused for all three uploads. It must be cleared before each
                // reuse, or one side's files would be uploaded again with the next side.
                List<String> file = new ArrayList<>();
                // The sender list is uploaded only when it has entries. A null or empty list is
                // left on req unchanged.
                if (req.getLaunchAttachmentList() != null && req.getLaunchAttachmentList().size() > 0) {
                    //1.-----上传移交方附件
                    file.addAll(req.getLaunchAttachmentList());
                    // The result maps the uploaded files to entries that carry an address. If the
                    // result or its list is null, req keeps its local paths.
                    AttachmentResult filePaths = interceptor.uploadDeathFileHandover(file);
                    if (filePaths != null && filePaths.getList() != null) {
                        // Builds the addresses in the order the upload returns them. For example,
                        // two local paths become two addresses, and these replace the sender list.
                        ArrayList<String> tempData = new ArrayList<>();
                        for (int i = 0; i < filePaths.getList().size(); i++) {
                            tempData.add(filePaths.getList().get(i).getAddress());
                        }
                        //断奶母猪转配母舍转群-----移交方文字附件*****************************
                        req.setLaunchAttachmentList(tempData);
                    }
                }
                //2.-----上传接收方附件
                file.clear();
                // The receiver list has no null or empty check like the other two lists. The
                // upload call therefore runs on every submit.
                file.addAll(req.getReceiveAttachmentList());
                // Declared here and reused by the third upload, so each upload overwrites the
                // previous result.
                AttachmentResult filePaths = interceptor.uploadDeathFileHandover(file);
                if (filePaths != null && filePaths.getList() != null) {
                    ArrayList<String> tempData = new ArrayList<>();
                    for (int i = 0; i < filePaths.getList().size(); i++) {
                        tempData.add(filePaths.getList().get(i).getAddress());
                    }
                    //断奶母猪转配母舍转群-----接收方文字附件*****************************
                    req.setReceiveAttachmentList(tempData);
                }
                //3------上传其他方附件
                if (req.getOtherAttachmentList() != null && req.getOtherAttachmentList().size() > 0) {
                    file.clear();
                    file.addAll(req.getOtherAttachmentList());
                    filePaths = interceptor.uploadDeathFileHandover(file);
                    if (filePaths != null && filePaths.getList() != null) {
                        ArrayList<String> tempData = new ArrayList<>();
                        for (int i = 0; i < filePaths.getList().size(); i++) {
                            tempData.add(filePaths.getList().get(i).getAddress());
                        }
                        //断奶母猪转配母舍转群-----其他方文字附件*****************************
                        req.setOtherAttachmentList(tempData);
                    }
                }
                // The base call was built with this loader and the same req object. It runs only
                // after all the lists have been swapped, so the request carries the uploaded
                // addresses.
                return super.doBackgroundCall();

            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Tells the view that the submit succeeded. This runs after the base success
                // handling.
                getView().updateSubmit();
            }

            @Override
            public void onError(Throwable errorCause) {
                super.onError(errorCause);
                // Lets the view recover from a failed submit. A failure in any of the uploads
                // surfaces here too, because the uploads run inside the same background call.
                getView().submitError();
            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity req) {
        // Loads the pig houses for the request. The list goes straight to the view.
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, req) {
            @Override
            public void onSuccess(PigHouseListResultEntity result) {
                super.onSuccess(result);
                getView().setPigHouserListData(result);
            }

            @Override
            public void onError(Throwable errorCause) {
                super.onError(errorCause);
            }
        });
    }

    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouseModel) {
        // Loads the units of one chosen house. The house model itself is the request.
        BaseInteractor.LoadPigUnitListDataLoader loader = new BaseInteractor.LoadPigUnitListDataLoader();
        loadData(new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, loader, pigHouseModel) {
            @Override
            public void onSuccess(PigUnitListResultEntity result) {
                super.onSuccess(result);
                getView().setPigUnitListData(result);
            }

            @Override
            public void onError(Throwable errorCause) {
                super.onError(errorCause);
            }
        });

    }

    @Override
    public void queryOperatorListData(GetOperatorReq req) {
        // Loads the operators that can be picked. Errors fall back to the base handling only.
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();

        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, req) {

            @Override
            public void onSuccess(GetOperatorResult result) {
                super.onSuccess(result);
                getView().setQueryOperatorListData(result);
            }

        });
    }

    @Override
    public void searchSeedBatch(SearchSeedBatchReq req) {
        // Searches seed batches. The result is handed to the view unchanged.
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(SearchSeedBatchResult result) {
                super.onSuccess(result);
                getView().searchSeedBatchView(result);
            }

            @Override
            public void onError(Throwable errorCause) {
                super.onError(errorCause);
            }
        });
    }

    @Override
    public void createReserveBatch(NewReserveBatchReq req) {
        // Creates a reserve batch and returns it. The view receives the created batch.
        DifInBoarInteractor.CreateAndGetReserveBatchLoader loader = new DifInBoarInteractor.CreateAndGetReserveBatchLoader();
        loadData(new LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(NewReserveBatchResult result) {
                super.onSuccess(result);
                getView().createNewReserveBatch(result);
            }

        });
    }
}
