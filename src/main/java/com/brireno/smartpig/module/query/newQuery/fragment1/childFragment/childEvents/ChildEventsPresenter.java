/*
 * Adds nothing to AppBasePresenter; it only fixes the view type to IChildEventsView.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents;

import com.brireno.smartpig.base.AppBasePresenter;

public class ChildEventsPresenter extends AppBasePresenter<IChildEventsView> implements IChildEventsPresenter {
}
