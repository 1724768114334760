package com.brireno.smartpig.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.StatisticalUtils;
import com.torradex.app.basic.androidboot.mvp.IPresenter;
import com.torradex.app.basic.androidboot.mvp.IView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * fragment基类: creates the presenter in onCreate, builds the view through initView and binds
 * it in onCreateView. Loading and alerts go to the hosting screen when it is an IView.
 *
 * @param <T> 业务处理
 */
public abstract class AppBaseFragment<T extends IPresenter> extends RxFragment implements IView {

    /**
     * The hosting activity, set in onAttach.
     */
    protected Activity mContext;

    /**
     * When the view was made, for the page statistics.
     */
    protected long entertime;

    private T presenter;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 创建业务处理
     */
    protected abstract T initPresenter();

    /**
     * 创建界面
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public T getPresenter() {
        return presenter;
    }

    /**
     * Really in front of the user: added, shown, and the current page when held by a ViewPager
     * (FragmentPagerAdapter clears the user-visible hint of the other pages).
     */
    public boolean isRealVisible() {
        return isVisible() && getUserVisibleHint();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.attachView(this);
        }
        View view = initView(inflater, container, savedInstanceState);
        entertime = System.currentTimeMillis();
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the view is gone: answers still on their way are dropped (the presenter's runnables)
        if (presenter != null) {
            presenter.attachView(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private IView hostView() {
        return getActivity() instanceof IView ? (IView) getActivity() : null;
    }

    @Override
    public void showLoadingView(boolean pullToRefresh) {
        showLoadingView(pullToRefresh, null);
    }

    @Override
    public void showLoadingView(boolean pullToRefresh, String msg) {
        if (hostView() != null) {
            hostView().showLoadingView(pullToRefresh, msg);
        }
    }

    @Override
    public void clearLoadingView() {
        if (hostView() != null) {
            hostView().clearLoadingView();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showErrorMsg(0, msg);
    }

    @Override
    public void showErrorMsg(int errCode, String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showAlertMsg(AlertMsg alertMsg) {
        if (hostView() != null) {
            hostView().showAlertMsg(alertMsg);
        }
    }

    /**
     * The hosting activity.
     */
    public Context getBaseContext() {
        return getActivity();
    }

    /**
     * Shows the dialog through the hosting AppBaseActivity.
     */
    public void showNewAlertMsg(CustomizeDialogData customizeDialogData) {
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity<?>) getActivity()).showNewAlertMsg(customizeDialogData);
        }
    }

    /**
     * 页面统计, as AppBaseActivity.statisticalPageTime, under this fragment's class name.
     */
    protected void statisticalPageTime(String page_id, String enter_time) {
        StatisticalUtils.getInstance().statisticalPageTime(page_id, this.getClass().getCanonicalName(), enter_time);
    }

    /**
     * Same "user" preferences as AppBaseActivity.
     */
    @Override
    public void addPreferenceData(String key, String value) {
        SharedPreferences pre = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        pre.edit().putString(key, value).commit();
    }

    @Override
    public String getPreferenceString(String key) {
        SharedPreferences pre = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return pre.getString(key, "");
    }
}
