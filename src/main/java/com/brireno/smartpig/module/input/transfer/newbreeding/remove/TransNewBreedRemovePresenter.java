/*
 * Presenter with no operations of its own. TransNewBreedRemoveActivity creates it in initPresenter
 * and keeps all list handling itself.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class TransNewBreedRemovePresenter extends AppBasePresenter<ITransNewBreedRemoveView> implements ITransNewBreedRemovePresenter  {
    private static final String TAG = "TransNewBreedRemovePresenter";

}
