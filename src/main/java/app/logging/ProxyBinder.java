package app.logging;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import io.reactivex.rxjava3.core.Observable;

public class ProxyBinder extends Binder {

    public Observable<IBinder> binderProvider;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Observable<IBinder> provider = binderProvider;
        IBinder binder = provider == null ? null : provider.blockingIterable().iterator().next();
        if (binder == null) {
            return false;
        }
        return binder.transact(code, data, reply, flags);
    }
}
