/*
 * Handles the boar death entry screen: it adds and edits death records with photo attachments and
 * loads the lookup data the form needs (event calendar, dictionary source, operators, counts, pig
 * documents, earlier records). Each public method builds a loader and passes it to loadData inside
 * a LoadDataRunnable, whose onSuccess hands the result to the view. For add and edit, photos are
 * uploaded in doBackgroundCall and written into the request before the base call sends it. The
 * shared interceptor uploads the photos, and its file path list is later used to turn server
 * similarity errors into photo positions.
 */
package com.brireno.smartpig.module.input.death.newdieboar;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DieBoarInteractor;
import com.brireno.smartpig.interactor.DiePigInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.MatingInteractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewDieBoarPresenter extends AppBasePresenter<INewDieBoarView> implements INewDieBoarPresenter {

    private final static String TAG = "NewDieBoarPresenter";
    /**
     * Shared by addDieBoar and editDieBoar: it uploads their photos, and their onError handlers
     * read its getFilePaths() to find which photo a server message names.
     */
    IFuncDictionaryInterceptor interceptor = IFuncDictionaryInterceptor.Factory.build();

    @Override
    public void loadEventsCalendar(final String[] args) {
        // The args array goes to the calendar loader unchanged, and the result goes to
        // setEventsCalendar.
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, args) {
            @Override
            public void onSuccess(PigEventsCalendarResult data) {
                super.onSuccess(data);
                getView().setEventsCalendar(data);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the base handling runs, so the view gets no calendar callback.
                super.onError(e);

            }
        });
    }


    /*更新死淘公猪*/
    @Override
    public void editDieBoar(final DieBoarEditReq dieBoarEditReq, final List<String> data, final List<DieBoarListEntity.ListBean.PigAttachmentsReqsBean> reqs) {

        // The edit request is the same object that doBackgroundCall fills with attachments, so the
        // loader sends the filled-in list.
        DieBoarInteractor.EditBoarLoader loader = new DieBoarInteractor.EditBoarLoader();
        loadData(new LoadDataRunnable<DieBoarEditReq, Boolean>(this, loader, dieBoarEditReq) {

            @Override
            public Boolean doBackgroundCall() throws Throwable {
                // Collects the final attachment list: existing attachments that are still selected
                // come first, then newly uploaded ones.
                List<DieBoarEditReq.PigAttachmentsReqsBean> list = new ArrayList<>();
                //原始图片
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < reqs.size(); j++) {
                        if (data.get(i).equals(reqs.get(j).getSaveAddress())) {
                            DieBoarEditReq.PigAttachmentsReqsBean pigAttachmentsReqsBean = new DieBoarEditReq.PigAttachmentsReqsBean();
                            pigAttachmentsReqsBean.setSaveAddress(reqs.get(j).getSaveAddress());
                            pigAttachmentsReqsBean.setpHash(reqs.get(j).getpHash());
                            list.add(pigAttachmentsReqsBean);
                        }
                    }
                }
                // The whole data list, including paths already matched above, is passed to
                // uploadDeathFile.
                AttachmentResult attachmentResult = interceptor.uploadDeathFile(data, null);
                // A null result adds nothing, so the request carries only the kept existing
                // attachments.
                if (attachmentResult != null) {
                    for (int i = 0; i < attachmentResult.getList().size(); i++) {
                        DieBoarEditReq.PigAttachmentsReqsBean pigAttachmentsReqsBean = new DieBoarEditReq.PigAttachmentsReqsBean();
                        pigAttachmentsReqsBean.setSaveAddress(attachmentResult.getList().get(i).getAddress());
                        pigAttachmentsReqsBean.setpHash(attachmentResult.getList().get(i).getpHash());
                        list.add(pigAttachmentsReqsBean);
                    }
                }
                // The request's attachment list is replaced, not appended to, before the base call
                // sends it.
                dieBoarEditReq.setPigAttachmentsReqs(list);
                return super.doBackgroundCall();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                getView().editDieBoar();
            }

            @Override
            public void onError(Throwable e) {
                // The server names a photo matching a historical one inside the first 【】 pair. The
                // first local path that ends with that name gives a 1-based position. For example,
                // with paths ["/sd/1.jpg", "/sd/2.jpg"] and 【2.jpg】, the user sees that photo 2
                // resembles a historical photo.
                if (e.getMessage() != null && e.getMessage().contains("历史图片")) {
                    String url = e.getMessage().substring(e.getMessage().indexOf("【") + 1, e.getMessage().indexOf("】"));
                    for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                        if (interceptor.getFilePaths().get(i).endsWith(url)) {
                            BizException exception = new BizException(1, "第" + (i + 1) + "张图片与历史图片中存在相似图片，请修改", "");
                            handException(1, exception);
                            // Returning here also skips the printStackTrace at the end of the
                            // handler.
                            return;
                        }
                    }
                    // No local path ends with the name, so the raw error is handled by the base
                    // class.
                    super.onError(e);
                } else if (e.getMessage() != null && e.getMessage().contains("相似照片")) {
                    String urlOne = e.getMessage().substring(e.getMessage().indexOf("【") + 1, e.getMessage().indexOf("】"));
                    String urlTwo = e.getMessage().substring(e.getMessage().lastIndexOf("【") + 1, e.getMessage().lastIndexOf("】"));
                    // Both positions default to 0, so a name that matches no path is reported as
                    // photo 1.
                    int p1 = 0;
                    int p2 = 0;
                    for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                        // Because of the else-if, a path that matches urlOne is not also tested
                        // against urlTwo. When several paths match, the last match wins.
                        if (interceptor.getFilePaths().get(i).endsWith(urlOne)) {
                            p1 = i;
                        } else if (interceptor.getFilePaths().get(i).endsWith(urlTwo)) {
                            p2 = i;
                        }
                    }
                    // For example, p1 = 0 and p2 = 2 produce the message "photo 1 and photo 3 are
                    // similar".
                    BizException exception = new BizException(1, "第" + (p1 + 1) + "张图片与第" + (p2 + 1) + "张图片存在相似，请修改", "");
                    handException(1, exception);
                } else {
                    super.onError(e);
                }

                // Runs after every branch except the early return for a matched historical photo.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void addDieBoar(final DieBoarAddReq dieBoarAddReq, final List<String> filePaths) {

        // The request object is filled with attachments in doBackgroundCall before the loader
        // sends it.
        DieBoarInteractor.AddBoarLoader loader = new DieBoarInteractor.AddBoarLoader();
        loadData(new LoadDataRunnable<DieBoarAddReq, Boolean>(this, loader, dieBoarAddReq) {
            @Override
            public void onPreCall() {
                // The start-task flag is cleared before the base pre-call handling runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public Boolean doBackgroundCall() throws Throwable {
                // With no photos, nothing is uploaded and the record is sent without attachments.
                if (filePaths == null || filePaths.size() == 0) {
                    return super.doBackgroundCall();
                }
                // New records have no earlier attachments, so the list is built only from this
                // upload's results, in the order they are returned.
                AttachmentResult attachmentResult = interceptor.uploadDeathFile(filePaths, null);
                List<DieBoarAddReq.PigAttachmentsReqsBean> reqs = new ArrayList<>();
                for (int i = 0; i < attachmentResult.getList().size(); i++) {
                    DieBoarAddReq.PigAttachmentsReqsBean pigAttachmentsReqsBean = new DieBoarAddReq.PigAttachmentsReqsBean();
                    pigAttachmentsReqsBean.setSaveAddress(attachmentResult.getList().get(i).getAddress());
                    pigAttachmentsReqsBean.setpHash(attachmentResult.getList().get(i).getpHash());
                    reqs.add(pigAttachmentsReqsBean);
                }
                // Set on the same request the runnable was built with, so the base call sends it
                // with the attachments.
                dieBoarAddReq.setPigAttachmentsReqs(reqs);
                return super.doBackgroundCall();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // Shows an "added successfully" message before telling the view the add is done.
                getView().showMsg("添加成功");
                getView().addDieBoar();
            }

            @Override
            public void onError(Throwable e) {
                // Maps the server's similarity messages to photo positions the same way
                // editDieBoar does, using the interceptor's path list from the upload.
                if (e.getMessage() != null && e.getMessage().contains("历史图片")) {
                    String url = e.getMessage().substring(e.getMessage().indexOf("【") + 1, e.getMessage().indexOf("】"));
                    for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                        if (interceptor.getFilePaths().get(i).endsWith(url)) {
                            BizException exception = new BizException(1, "第" + (i + 1) + "张图片与历史图片中存在相似图片，请修改", "");
                            handException(1, exception);
                            return;
                        }
                    }
                    super.onError(e);
                } else if (e.getMessage() != null && e.getMessage().contains("相似照片")) {
                    // The first 【】 pair and the last 【】 pair hold the two similar photo names. If
                    // the message has only one pair, both names are the same.
                    String urlOne = e.getMessage().substring(e.getMessage().indexOf("【") + 1, e.getMessage().indexOf("】"));
                    String urlTwo = e.getMessage().substring(e.getMessage().lastIndexOf("【") + 1, e.getMessage().lastIndexOf("】"));
                    int p1 = 0;
                    int p2 = 0;
                    for (int i = 0; i < interceptor.getFilePaths().size(); i++) {
                        if (interceptor.getFilePaths().get(i).endsWith(urlOne)) {
                            p1 = i;
                        } else if (interceptor.getFilePaths().get(i).endsWith(urlTwo)) {
                            p2 = i;
                        }
                    }
                    // Positions that were not found stay 0 and are shown as photo 1.
                    BizException exception = new BizException(1, "第" + (p1 + 1) + "张图片与第" + (p2 + 1) + "张图片存在相似，请修改", "");
                    handException(1, exception);
                } else {
                    super.onError(e);
                }

                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadDdSourceData(final DdSourceReqEntity ddSourceReqEntity) {
        // The dictionary source request is passed through unchanged.
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, ddSourceReqEntity) {

            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setDdSourceData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view is called with null on failure, so it hears back on both success and
                // error.
                getView().setDdSourceData(null);
            }
        });
    }

    @Override
    public void queryDieBoar(QueryBoarReq queryBoarReq) {

        // Only the result's list is handed to the view, and paging fields are not passed on.
        DieBoarInteractor.QueryDieBoarLoader loader = new DieBoarInteractor.QueryDieBoarLoader();
        loadData(new LoadDataRunnable<QueryBoarReq, PigInfoPageResult>(this, loader, queryBoarReq) {
            @Override
            public void onSuccess(PigInfoPageResult data) {
                super.onSuccess(data);
                getView().queryDieBoar(data.getList());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getUnqualifiedReservedSowHerds(HashMap<String, Object> map) {
        // The map is sent to the loader as it is, and the returned count bean goes to
        // setViewAfterLoadMarketData.
        DieBoarInteractor.GetUnqualifiedReservedSowHerdsLoader loader = new DieBoarInteractor.GetUnqualifiedReservedSowHerdsLoader();
        loadData(new LoadDataRunnable<HashMap<String, Object>, RespReservedSowCountBean>(this, loader, map) {
            @Override
            public void onSuccess(RespReservedSowCountBean data) {
                super.onSuccess(data);
                getView().setViewAfterLoadMarketData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadBatchVirtualCount(QuerySalePigTotalReq querySalePigTotalReq) {
        // Uses the sale pig total loader from DiePigInteractor, and its result fills the batch
        // count on the view.
        DiePigInteractor.QuerySalePigTotalLoader loader = new DiePigInteractor.QuerySalePigTotalLoader();
        loadData(new LoadDataRunnable<QuerySalePigTotalReq, GetSalePigTotalResult>(this, loader, querySalePigTotalReq) {
            @Override
            public void onSuccess(GetSalePigTotalResult data) {
                super.onSuccess(data);
                getView().setQuerySalePigTotalReq(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A null result tells the view the count could not be loaded.
                getView().setQuerySalePigTotalReq(null);
            }
        });
    }

    @Override
    public void loadOperatorData(GetOperatorReq operatorReq) {
        // Operator lists come from the mating interactor's loader.
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, operatorReq) {
            @Override
            public void onSuccess(GetOperatorResult data) {
                super.onSuccess(data);
                getView().setOperatorListData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view still gets a callback, with null in place of the list.
                getView().setOperatorListData(null);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq) {
        // The search result goes to the view's searchPigDocInfo.
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, searchPigDocInfoReq) {
            @Override
            public void onSuccess(PigPenPigInfoRes data) {
                super.onSuccess(data);
                getView().searchPigDocInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only base error handling runs here, and the view gets no callback.
                super.onError(e);

            }
        });
    }
}
