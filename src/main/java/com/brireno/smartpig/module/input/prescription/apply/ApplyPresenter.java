/*
 * Presenter for the prescription-apply screen. It saves a prescription and checks whether a
 * prescription has feedback, forwarding each result to the view. Before a save is sent, the save
 * runnable first uploads the given file paths through the function-dictionary interceptor. It then
 * attaches the returned addresses and names to the request.
 */
package com.brireno.smartpig.module.input.prescription.apply;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.PrescriptionIsFeedbackResult;
import com.brireno.smartpig.entity.request.AddPrescriptionReq;
import com.brireno.smartpig.entity.request.PrescriptionAttach;
import com.brireno.smartpig.interactor.IFuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.PrescriptionInteractor;

import java.util.ArrayList;
import java.util.List;

public class ApplyPresenter extends AppBasePresenter<IApplyView> implements IApplyPresenter  {
    private static final String TAG = "ApplyPresenter";

    /**
     * The interceptor is built once per presenter and used only for attachment uploads during a
     * save.
     */
    IFuncDictionaryInterceptor interceptor = IFuncDictionaryInterceptor.Factory.build();

    @Override
    public void prescriptionSave(final AddPrescriptionReq addPrescriptionReq, final List<String> data) {
        final PrescriptionInteractor.PrescriptionSaveDataLoader loader = new PrescriptionInteractor.PrescriptionSaveDataLoader();

        loadData(new LoadDataRunnable<AddPrescriptionReq, String>(this, loader, addPrescriptionReq) {

            @Override
            public String doBackgroundCall() throws Throwable {

                if (data != null && data.size() > 0) {

                    List<PrescriptionAttach> attachmentList = new ArrayList<PrescriptionAttach>();
                    // Paths are uploaded one at a time, each wrapped in its own single-element
                    // list. Every item returned by an upload becomes one PrescriptionAttach.
                    for (final String url : data) {
                        AttachmentResult attachmentResult = interceptor.uploadFiles(new ArrayList<String>() {{
                            add(url);
                        }});

                        // An upload that returns a null or empty list adds nothing, and the save
                        // still goes ahead with the remaining attachments.
                        if (attachmentResult.getList() != null && attachmentResult.getList().size() > 0) {
                            for (AttachmentResult.AttachmentItem item : attachmentResult.getList()) {
                                PrescriptionAttach attach = new PrescriptionAttach();
                                attach.setUrl(item.getAddress());
                                attach.setFileName(item.getRealName());
                                attachmentList.add(attach);
                            }
                        }
                    }
                    // This replaces any attachment list already on the request with the one built
                    // from this upload run.
                    addPrescriptionReq.setAttachmentList(attachmentList);
                }


                return super.doBackgroundCall();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The save's string result goes to the view unchanged.
                getView().prescriptionSave(s);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });}

    @Override
    public void isfeedback(String prescriptionIsFeedbackReq) {
        final PrescriptionInteractor.IsfeedbackDataLoader loader = new PrescriptionInteractor.IsfeedbackDataLoader();

        // The single string argument is sent as the whole feedback request.
        loadData(new LoadDataRunnable<String, PrescriptionIsFeedbackResult>(this, loader, prescriptionIsFeedbackReq) {
            @Override
            public void onSuccess(PrescriptionIsFeedbackResult PrescriptionSaveReq) {
                super.onSuccess(PrescriptionSaveReq);
                getView().isfeedback(PrescriptionSaveReq);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

}
