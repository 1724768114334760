/*
 * Drives the death-pig entry screen: each public method wraps a loader from an interactor in a
 * LoadDataRunnable, passes it to loadData, and on success forwards the result to the matching
 * INewDiePigView callback. Submitting a dead pig is the involved path. With photos, the background
 * step first uploads the files through the shared dictionary interceptor, copies each returned
 * address and pHash onto the request, and only then runs the submit loader. Errors about duplicate
 * or similar photos are turned back into picture positions using the file paths held by that same
 * interceptor, and are shown through handException.
 */
package com.brireno.smartpig.module.input.death.newdiepig;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DiePigInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.StartInteractor;

import java.util.ArrayList;
import java.util.List;

public class NewDiePigPresenter extends AppBasePresenter<INewDiePigView> implements INewDiePigPresenter {

    private static final String Tag = "NewDiePigPresenter";
    /**
     * One instance serves every call on this presenter. The error handler in addDiePig reads
     * getFilePaths() from it to map server-reported file names back to picture positions, so the
     * upload and the lookup go through the same object.
     */
    IFuncDictionaryInterceptor interceptor = IFuncDictionaryInterceptor.Factory.build();

    @Override
    public void loadDdSourceData(DdSourceReqEntity reqEntity) {
        BaseInteractor.LoadDdSourceDataLoader action = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, action, reqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setDdSourceData(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] param) {
        BaseInteractor.LoadEventCalendarDataLoader action = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, action, param) {
            @Override
            public void onSuccess(PigEventsCalendarResult pigEventsCalendarResult) {
                super.onSuccess(pigEventsCalendarResult);
                getView().setEventsCalendar(pigEventsCalendarResult);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        });
    }

    /**
     * Picks a plain submit or an upload-then-submit path by whether any photo paths were given; a
     * null list counts as no photos. Both paths end in addDiePigView on success.
     */
    @Override
    public void addDiePig(DiePigAddReq req, List<String> list) {


        if (list == null || list.size() == 0) {
            DiePigInteractor.AddDiePigLoader action = new DiePigInteractor.AddDiePigLoader();
            loadData(new LoadDataRunnable<DiePigAddReq, String>(this, action, req) {
                @Override
                public void onPreCall() {
                    // The flag is set before super.onPreCall so the base pre-call step already
                    // sees it, as in the photo branch below.
                    setStartTask(false);
                    super.onPreCall();
                }

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    getView().addDiePigView();
                }

                @Override
                public void onError(Throwable thr) {
                    super.onError(thr);
                }
            });
        } else {

            DiePigInteractor.AddDiePigLoader action = new DiePigInteractor.AddDiePigLoader();
            loadData(new LoadDataRunnable<DiePigAddReq, String>(this, action, req) {
                @Override
                public void onPreCall() {
                    setStartTask(false);
                    super.onPreCall();
                }

                @Override
                public String doBackgroundCall() throws Throwable {

                    AttachmentResult result = interceptor.uploadDeathFile(list, null);

                    List<DiePigAddReq.PigAttachmentsReqsBean> bean = new ArrayList<>();

                    // Builds one attachment bean per uploaded file, in the order of
                    // result.getList(), and each bean keeps the stored address and the image hash.
                    // Two uploaded files give a list of two beans.
                    for (int i = 0; i < result.getList().size(); i++) {
                        DiePigAddReq.PigAttachmentsReqsBean bean1 = new DiePigAddReq.PigAttachmentsReqsBean();
                        bean1.setSaveAddress(result.getList().get(i).getAddress());
                        bean1.setpHash(result.getList().get(i).getpHash());
                        bean.add(bean1);
                    }

                    // req is the object passed to this runnable's constructor, and it is filled in
                    // here before super.doBackgroundCall continues with it.
                    req.setPigAttachmentsReqs(bean);

                    //上传完后通知业务调用
                    return super.doBackgroundCall();
                }

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    getView().addDiePigView();
                }

                @Override
                public void onError(Throwable thr) {
                    if (thr.getMessage() != null && thr.getMessage().contains("历史图片")) {
                        // Takes the text between the first 【 and the first 】. The message is
                        // expected to contain that pair, because substring is called directly with
                        // the positions found.
                        String errorNum = thr.getMessage().substring(thr.getMessage().indexOf("【") + 1, thr.getMessage().indexOf("】"));

                        // Reports one message per path ending with that name. For example, a match
                        // at index 2 reports picture 3. With no match the error goes to super.onError.
                        boolean matched = false;
                        for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                            if (interceptor.getFilePaths().get(i).endsWith(errorNum)) {
                                BizException b = new BizException(1, "第" + (i + 1) + "张图片与历史图片中存在相似图片，请修改", "");
                                NewDiePigPresenter.this.handException(1, b);
                                matched = true;
                            }
                        }
                        if (!matched) {
                            super.onError(thr);
                        }
                    } else if (thr.getMessage() != null && thr.getMessage().contains("相似照片")) {

                        // A similar-photo error names two files: the first bracketed name becomes
                        // errorMoth and the last becomes errorLast. Both indices start at 0, so a
                        // name that matches no path leaves picture 1 in the message.
                        int lastNum = 0;
                        int mothNum = 0;
                        String errorMoth = thr.getMessage().substring(thr.getMessage().indexOf("【") + 1, thr.getMessage().indexOf("】"));
                        String errorLast = thr.getMessage().substring(thr.getMessage().lastIndexOf("【") + 1, thr.getMessage().lastIndexOf("】"));

                        // A path that matches errorMoth is not also tested against errorLast,
                        // because of the else-if. Example: paths [a.jpg, b.jpg, c.jpg] with first
                        // name a.jpg and last name c.jpg give lastNum 0 and mothNum 2, so the
                        // message names pictures 1 and 3.
                        for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                            if (interceptor.getFilePaths().get(i).endsWith(errorMoth)) {
                                lastNum = i;
                            } else if (interceptor.getFilePaths().get(i).endsWith(errorLast)) {
                                mothNum = i;
                            }
                        }

                        BizException b = new BizException(1, "第" + (lastNum + 1) + "张图片与第" + (mothNum + 1) + "张图片存在相似，请修改", "");
                        // handException on the outer presenter shows the rewritten message in
                        // place of the server text; super.onError is not called in this branch.
                        NewDiePigPresenter.this.handException(1, b);

                    } else {
                        super.onError(thr);
                    }
                    thr.printStackTrace();
                }
            });
        }

    }

    @Override
    public void queryCount(QueryDeathBatchWeightReq req) {

        DiePigInteractor.BatchWeightLoader action = new DiePigInteractor.BatchWeightLoader();
        // The runnable is held in a variable so setStartTask(false) can be applied before loadData
        // starts it; addDiePig sets the same flag inside onPreCall instead.
        LoadDataRunnable<QueryDeathBatchWeightReq, QueryDeathBatchWeightResult> runnable = new LoadDataRunnable<QueryDeathBatchWeightReq, QueryDeathBatchWeightResult>(this, action, req) {
            @Override
            public void onSuccess(QueryDeathBatchWeightResult queryDeathBatchWeightResult) {
                super.onSuccess(queryDeathBatchWeightResult);
                getView().showDiePigList(queryDeathBatchWeightResult);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        };
        runnable.setStartTask(false);
        loadData(runnable);
    }

    @Override
    public void pigletAccount(PigletPigCheckReq req) {
        StartInteractor.PigletCheckResultLoader action = new StartInteractor.PigletCheckResultLoader();
        loadData(new LoadDataRunnable<PigletPigCheckReq, PigletCheckResult>(this, action, req) {
            @Override
            public void onSuccess(PigletCheckResult result) {
                super.onSuccess(result);
                getView().setResult(result);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        });
    }

    @Override
    public void querySalePigTotal(QuerySalePigTotalReq req) {

        DiePigInteractor.QuerySalePigTotalLoader action = new DiePigInteractor.QuerySalePigTotalLoader();
        loadData(new LoadDataRunnable<QuerySalePigTotalReq, GetSalePigTotalResult>(this, action, req) {
            @Override
            public void onSuccess(GetSalePigTotalResult getSalePigTotalResult) {
                super.onSuccess(getSalePigTotalResult);
                getView().setQuerySalePigTotalReq(getSalePigTotalResult);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);

                // Unlike the other loaders, a failure also calls the view with null, so the view
                // learns of the failure through the same setter and has to accept null.
                getView().setQuerySalePigTotalReq(null);
            }
        });
    }

    @Override
    public void queryEarnock(QuerySaleEarnockReq req) {
        DiePigInteractor.QuerySaleEarnockLoader action = new DiePigInteractor.QuerySaleEarnockLoader();
        loadData(new LoadDataRunnable<QuerySaleEarnockReq, QuerySaleEarnockList>(this, action, req) {
            @Override
            public void onSuccess(QuerySaleEarnockList querySaleEarnockList) {
                super.onSuccess(querySaleEarnockList);
                getView().queryEarnock(querySaleEarnockList);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader action = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, action, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes pigPenPigInfoRes) {
                super.onSuccess(pigPenPigInfoRes);
                getView().searchPigDocInfo(pigPenPigInfoRes);
            }

            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        });
    }
}
