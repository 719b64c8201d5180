/*
 * Stand-in for the handongkeji framework's BaseViewModel (private company module): a plain
 * ViewModel whose nested SimpleObserver lets view models subscribe to Retrofit calls and override
 * only onSuccess.
 */
package com.handong.framework.base;

import android.arch.lifecycle.ViewModel;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /**
     * Hands every response to onSuccess on the thread it arrives on (callers post to LiveData, so
     * any thread will do); the callers check getStatus() themselves. A failed request is logged and
     * never reaches onSuccess. Subscriptions end when the view model is cleared.
     */
    public abstract class SimpleObserver<T> implements Observer<T> {

        public abstract void onSuccess(T data);

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onNext(T t) {
            onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            Log.e("SimpleObserver", "request failed", e);
        }

        @Override
        public void onComplete() {
        }
    }
}
