/*
 * Handles the dead-pig weight screen: it queries batch weights, asks for a weight calculation and
 * submits the weighing record. Each of these goes through loadData with a DiePigInteractor loader,
 * and the result is passed to the attached IDieWeightView. Images are uploaded on the async
 * helper. The returned attachments become PigAttachmentsReqsBean items for the view. Similar-image
 * errors from the upload are rewritten into messages that name the 1-based position of each image.
 * The interceptor field is shared between the upload call and the error mapping, because the
 * mapping looks up positions in the interceptor's getFilePaths list.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.brireno.smartpig.interactor.DiePigInteractor;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.torradex.app.basic.androidboot.task.NetworkCallRunnable;

import java.util.ArrayList;
import java.util.List;

public class DieWeightPresenter extends AppBasePresenter<IDieWeightView> implements IDieWeightPresenter {
    private static final String TAG = "DieWeightPresenter";
    /**
     * Built once in the constructor. It performs the upload, and its getFilePaths list is what the
     * error mapping in upLoadImage searches to turn a returned path fragment into an image
     * position.
     */
    IFuncDictionaryInterceptor interceptor;

    public DieWeightPresenter() {
        interceptor = IFuncDictionaryInterceptor.Factory.build();
    }


    @Override
    public void getBatchWeight(QueryDeathBatchWeightReq query) {
        DiePigInteractor.BatchWeightLoader loader = new DiePigInteractor.BatchWeightLoader();
        // The runnable gets the presenter, the loader and the request. onSuccess calls the base
        // handler first and then hands the query result to the view.
        loadData(new LoadDataRunnable<QueryDeathBatchWeightReq, QueryDeathBatchWeightResult>(this, loader, query) {

            @Override
            public void onSuccess(QueryDeathBatchWeightResult data) {
                super.onSuccess(data);
                getView().queryBatchWeight(data);
            }

            @Override
            public void onError(Throwable exp) {
                // Errors go only to the base handler, so the view gets no queryBatchWeight call on
                // failure.
                super.onError(exp);
            }
        });
    }

    @Override
    public void calculate(ScalageCalculateReq req) {
        DiePigInteractor.CalculateBatchWeightLoader loader = new DiePigInteractor.CalculateBatchWeightLoader();
        // Same loadData pattern as getBatchWeight. Here the calculated batch weights go to the
        // view's calculate callback.
        loadData(new LoadDataRunnable<ScalageCalculateReq, DeathCalculateBatchWeightResult>(this, loader, req) {
            @Override
            public void onSuccess(DeathCalculateBatchWeightResult data) {
                super.onSuccess(data);
                getView().calculate(data);
            }

            @Override
            public void onError(Throwable exp) {
                super.onError(exp);
            }
        });
    }

    @Override
    public void submitScalage(SubmitScalageDeathReq req) {
        DiePigInteractor.SubmitScalageLoader loader = new DiePigInteractor.SubmitScalageLoader();
        // Same pattern again. The submit response is a plain String, which is passed on to
        // updateScalageAdd.
        loadData(new LoadDataRunnable<SubmitScalageDeathReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().updateScalageAdd(data);
            }

            @Override
            public void onError(Throwable exp) {
                super.onError(exp);
            }
        });
    }

    @Override
    public void upLoadImage(final List<String> data) {
        // A null or empty list starts no task, so the view receives no uploadImage callback at
        // all.
        if (data != null && data.size() > 0) {
            Helpers.asyncHelper().executeTask(new NetworkCallRunnable<String>() {

                @Override
                public String doBackgroundCall() throws Throwable {
                    AttachmentResult attachmentResult = interceptor.uploadDeathFile(data, null);

                    // Builds one attachment bean for each returned item, in the order the result
                    // lists them, copying only the address and the pHash.
                    List<SubmitScalageDeathReq.BatchScalageInfosBean.PigAttachmentsReqsBean> mPigAttachments = new ArrayList<>();
                    for (int i = 0; i < attachmentResult.getList().size(); i++) {
                        SubmitScalageDeathReq.BatchScalageInfosBean.PigAttachmentsReqsBean attacmentItem = new SubmitScalageDeathReq.BatchScalageInfosBean.PigAttachmentsReqsBean();
                        attacmentItem.setSaveAddress(attachmentResult.getList().get(i).getAddress());
                        attacmentItem.setpHash(attachmentResult.getList().get(i).getpHash());
                        mPigAttachments.add(attacmentItem);
                    }
                    // The view gets the list inside doBackgroundCall itself. That is why the
                    // returned value is null and onSuccess below has nothing to do.
                    getView().uploadImage(mPigAttachments);

                    return null;
                }

                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onError(Throwable exp) {
                    // Async state is reset with false and an empty string before any error is
                    // reported.
                    DieWeightPresenter.this.setAsyncRunnableState(false, "");

                    // Historical-image branch. The text between the first 【 and the first 】 is
                    // taken as a path suffix. The first local path ending with it gives the
                    // reported position; for example, paths [a/x.jpg, b/y.jpg] with 【y.jpg】 match
                    // at i=1, which is reported as image 2. When nothing matches, the original
                    // exception is reported instead.
                    if (exp.getMessage() != null && exp.getMessage().contains("历史图片")) {
                        String path = exp.getMessage().substring(exp.getMessage().indexOf("【") + 1, exp.getMessage().indexOf("】"));
                        for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                            if (interceptor.getFilePaths().get(i).endsWith(path)) {
                                BizException e = new BizException(1, "第" + (i + 1) + "张图片与历史图片中存在相似图片，请修改", "");
                                handException(1, e);
                                // Returning here also skips the printStackTrace at the end of
                                // onError.
                                return;
                            }
                        }
                        handException(1, exp);

                    } else if (exp.getMessage() != null && exp.getMessage().contains("相似照片")) {
                        // Similar-photo branch. path1 comes from the first bracket pair and path2
                        // from the last one.
                        String path1 = exp.getMessage().substring(exp.getMessage().indexOf("【") + 1, exp.getMessage().indexOf("】"));
                        String path2 = exp.getMessage().substring(exp.getMessage().lastIndexOf("【") + 1, exp.getMessage().lastIndexOf("】"));

                        int count1 = 0, count2 = 0;
                        // Later matches overwrite earlier ones. Because of the else-if, a path
                        // matching path1 is never tested against path2. A count that stays at 0 is
                        // reported as image 1. For example, paths [p/a.jpg, p/b.jpg, p/c.jpg] with
                        // 【a.jpg】…【c.jpg】 give count1=0 and count2=2, reported as images 1 and 3.
                        for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                            if (interceptor.getFilePaths().get(i).endsWith(path1)) {
                                count1 = i;
                            } else if (interceptor.getFilePaths().get(i).endsWith(path2)) {
                                count2 = i;
                            }
                        }
                        BizException e = new BizException(1, "第" + (count1 + 1) + "张图片与第" + (count2 + 1) + "张图片存在相似，请修改", "");
                        handException(1, e);
                    } else {
                        handException(1, exp);
                    }
                    exp.printStackTrace();
                }
            });
        }
    }
}
