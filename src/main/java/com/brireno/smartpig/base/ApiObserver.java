/*
 * Reduces RxJava's Observer to two abstract callbacks: each onNext value is passed to successData
 * and an error to error. Subscription and completion events are ignored, so the Disposable is not
 * kept.
 */
package com.brireno.smartpig.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        successData(t);
    }

    @Override
    public void onError(Throwable e) {
        error(e);
    }

    @Override
    public void onComplete() {


    }

    public abstract void error(Throwable e);

    public abstract void successData(T t);
}
