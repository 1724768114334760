/*
 * Presenter for the returned-pigs screen; it adds no behavior beyond AppBasePresenter.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class ElimNulkRemovePresenter extends AppBasePresenter<IElimNulkRemoveView> implements IElimNulkRemovePresenter {

    private static final String TAG = "ElimNulkRemovePresenter";


}
