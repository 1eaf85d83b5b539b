package com.tencent.shadow.dynamic.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import iterable.AsyncIterable;

import callback.ServiceCallback;

import java.util.Objects;

public class AsyncBinder extends Binder {

    private ServiceCallback<IBinder> mRxBinder;

    /**
     * Blocks until the callback yields its first binder; throws if no callback was set.
     */
    private IBinder binder() {
        ServiceCallback<IBinder> rxBinder = mRxBinder;
        Objects.requireNonNull(rxBinder);
        return new AsyncIterable<>(rxBinder).iterator().next();
    }

    private ServiceCallback<IBinder> binderAsync() {
        return mRxBinder;
    }

    /**
     * Every transaction is forwarded to the resolved binder, so calls wait until it is available.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return binder().transact(code, data, reply, flags);
    }

    public void setBinder(ServiceCallback<IBinder> rxBinder) {
        mRxBinder = rxBinder;
    }
    
}
