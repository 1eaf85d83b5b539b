/*
 * Binder that forwards each incoming transaction to a target binder supplied later as an RxJava
 * Observable. setBinder must be called before any transaction arrives, or the null check throws.
 */
package com.tencent.shadow.dynamic.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

public class AsyncBinder extends Binder {

    private Observable<IBinder> mRxBinder;

    private IBinder binder() {
        Observable<IBinder> rxBinder = mRxBinder;
        Objects.requireNonNull(rxBinder);
        // Subscribes again on every call and blocks the binder thread until the first binder is
        // emitted.
        return rxBinder.blockingIterable().iterator().next();
    }

    private Observable<IBinder> binderAsync() {
        return mRxBinder;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return binder().transact(code, data, reply, flags);
    }

    public void setBinder(Observable<IBinder> rxBinder) {
        mRxBinder = rxBinder;
    }
    
}
