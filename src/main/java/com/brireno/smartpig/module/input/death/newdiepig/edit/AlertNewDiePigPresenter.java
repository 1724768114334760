/*
 * Presenter for editing a death record. Each public method wraps a loader in a LoadDataRunnable,
 * runs it through loadData, and on success hands the result to the matching IAlertNewDiePigView
 * callback. editDiePig has two paths. When photo paths are given, it first rebuilds the attachment
 * list from matching existing attachments plus newly uploaded files, then submits. When none are
 * given, it submits the request as it is. The upload and the later error mapping share the
 * interceptor, whose getFilePaths() list turns file names in server messages into image positions.
 */
package com.brireno.smartpig.module.input.death.newdiepig.edit;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DiePigInteractor;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.StartInteractor;

import java.util.ArrayList;
import java.util.List;

public class AlertNewDiePigPresenter extends AppBasePresenter<IAlertNewDiePigView> implements IAlertNewDiePigPresenter {

    private static final String TAG = "AlertNewDiePigPresenter";
    /**
     * Shared by the upload in editDiePig and by its error handler, which reads getFilePaths() from
     * it after the upload has run.
     */
    IFuncDictionaryInterceptor interceptor = IFuncDictionaryInterceptor.Factory.build();
    int counter = 0;


    @Override
    public void loadDdSourceData(DdSourceReqEntity req) {
        // The dictionary result is handed unchanged to setDdSourceData on the view.
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        this.loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, req) {
            @Override
            public void onSuccess(DdSourceResultEntity item) {
                super.onSuccess(item);
                getView().setDdSourceData(item);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void editDiePig(DiePigAddReq req, List<String> data, List<DiePigListResult.ListBean.PigAttachmentsReqsBean> pigAttachmentsReqs) {

        // A null or empty path list takes the plain submit branch below. There, no upload or
        // attachment rebuild happens, and req goes out with whatever attachments it already holds.
        if (data != null && data.size() != 0) {
            DiePigInteractor.EditDiePigLoader loader = new DiePigInteractor.EditDiePigLoader();
            this.loadData(new LoadDataRunnable<DiePigAddReq, String>(this, loader, req) {

                @Override
                public String doBackgroundCall() throws Throwable {
                    // This new list replaces any attachments already set on req.
                    List<DiePigAddReq.PigAttachmentsReqsBean> list = new ArrayList<>();

                    // For each path in data that equals an existing attachment's save address,
                    // that attachment is kept with its stored hash. For example, data [a, b] with
                    // existing attachments [b] keeps only b. A path listed twice in data yields
                    // two copies.
                    for (int i = 0; i < data.size(); i++) {
                        for(int j = 0; j < pigAttachmentsReqs.size(); j++) {
                            if (data.get(i).equals(pigAttachmentsReqs.get(j).getSaveAddress())) {
                                DiePigAddReq.PigAttachmentsReqsBean pigAttachmentsReqsBean = new DiePigAddReq.PigAttachmentsReqsBean();
                                pigAttachmentsReqsBean.setSaveAddress(pigAttachmentsReqs.get(j).getSaveAddress());
                                pigAttachmentsReqsBean.setpHash(pigAttachmentsReqs.get(j).getpHash());
                                list.add(pigAttachmentsReqsBean);
                            }
                        }
                    }

                    // Uploads the paths with a null second argument. Each returned entry's address
                    // and hash are appended after the kept attachments, and a null result appends
                    // nothing.
                    AttachmentResult result = interceptor.uploadDeathFile(data,null);
                    if (result != null){
                        for (int i=0;i<result.getList().size();i++){
                            DiePigAddReq.PigAttachmentsReqsBean pigAttachmentsReqsBean = new DiePigAddReq.PigAttachmentsReqsBean();
                            pigAttachmentsReqsBean.setSaveAddress(result.getList().get(i).getAddress());
                            pigAttachmentsReqsBean.setpHash(result.getList().get(i).getpHash());
                            list.add(pigAttachmentsReqsBean);
                        }
                    }

                    // Must be set before super.doBackgroundCall(), because that call hands req to
                    // the loader.
                    req.setPigAttachmentsReqs(list);
                    return super.doBackgroundCall();
                }

                @Override
                public void onSuccess(String value) {
                    super.onSuccess(value);
                    getView().editDiePig();
                    getView().showMsg("修改成功.");
                }

                @Override
                public void onError(Throwable throwable) {
                    // Turns off the running state directly, because the matched photo branches
                    // report through handException and skip super.onError.
                    showAsyncRunnableState(false);
                    // A message naming a single file between 【 and 】 is mapped to that file's
                    // 1-based position in the interceptor's path list.
                    if (throwable.getMessage() != null && throwable.getMessage().contains("历史图片")) {
                        // For example, a message containing 历史图片【x.jpg】 gives "x.jpg", and if the
                        // third path ends with it the user sees 第3张图片. If no path matches, the
                        // error goes on to super.onError.
                        String substring = throwable.getMessage().substring(throwable.getMessage().indexOf("【") + 1, throwable.getMessage().indexOf("】"));
                        for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                            if (interceptor.getFilePaths().get(i).endsWith(substring)) {
                                int position = i;
                                BizException exception = new BizException(1, "第" + (position + 1) + "张图片与历史图片中存在相似图片，请修改", "");
                                // Reports the rewritten message through handException and returns,
                                // so super.onError is not called for a matched name.
                                handException(1, exception);
                                return;
                            }
                        }
                        super.onError(throwable);
                    } else if (throwable.getMessage() != null && throwable.getMessage().contains("相似照片")) {
                        String substring = throwable.getMessage().substring(throwable.getMessage().indexOf("【") + 1, throwable.getMessage().indexOf("】"));
                        String substring1 = throwable.getMessage().substring(throwable.getMessage().lastIndexOf("【") + 1, throwable.getMessage().lastIndexOf("】"));
                        int position = 0;
                        int position1 = 0;
                        // Each path is tested against the first name before the second, so a path
                        // ending with both names counts only for the first. A later match
                        // overwrites an earlier one.
                        for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                            if (interceptor.getFilePaths().get(i).endsWith(substring)) {
                                position = i;
                            } else if (interceptor.getFilePaths().get(i).endsWith(substring1)) {
                                position1 = i;
                            }
                        }
                        BizException exception = new BizException(1, "第" + (position + 1) + "张图片与第" + (position1 + 1) + "张图片存在相似，请修改", "");
                        handException(1, exception);
                    } else {
                        super.onError(throwable);
                    }
                    // The stack trace is printed on every branch except the early return for a
                    // matched 历史图片 name.
                    throwable.printStackTrace();
                }
            });
        } else {
            // Same loader, with req unchanged and no upload step.
            DiePigInteractor.EditDiePigLoader loader = new DiePigInteractor.EditDiePigLoader();
            this.loadData(new LoadDataRunnable<DiePigAddReq, String>(this, loader, req) {
                @Override
                public void onSuccess(String value) {
                    super.onSuccess(value);
                    getView().editDiePig();
                    getView().showMsg("修改成功.");
                }

                @Override
                public void onError(Throwable throwable) {
                    // Unlike the upload path, any failure here also shows a failure message and
                    // calls setError on the view.
                    super.onError(throwable);
                    getView().showMsg("修改失败.");
                    getView().setError();
                }
            });
        }

    }


    @Override
    public void queryDiePig(QueryPigReq req) {
        // The query result is passed to the view's queryBatch.
        DiePigInteractor.QueryDiePigLoader loader = new DiePigInteractor.QueryDiePigLoader();
        this.loadData(new LoadDataRunnable<QueryPigReq, QueryPigResult>(this, loader, req) {
            @Override
            public void onSuccess(QueryPigResult item) {
                super.onSuccess(item);
                getView().queryBatch(item);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void queryEarnock(QuerySaleEarnockReq req) {
        // The earnock list result is forwarded to queryEarnock on the view.
        DiePigInteractor.QuerySaleEarnockLoader loader = new DiePigInteractor.QuerySaleEarnockLoader();
        this.loadData(new LoadDataRunnable<QuerySaleEarnockReq, QuerySaleEarnockList>(this, loader, req) {
            @Override
            public void onSuccess(QuerySaleEarnockList item) {
                super.onSuccess(item);
                getView().queryEarnock(item);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void pigletAccount(PigletPigCheckReq req) {
        // Uses the StartInteractor loader; the check result is passed to setResult.
        StartInteractor.PigletCheckResultLoader loader = new StartInteractor.PigletCheckResultLoader();
        this.loadData(new LoadDataRunnable<PigletPigCheckReq, PigletCheckResult>(this, loader, req) {
            @Override
            public void onSuccess(PigletCheckResult item) {
                super.onSuccess(item);
                getView().setResult(item);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

}
