package app.logging;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.callbacks.ServiceCallback;
import app.iterables.SingleItemIterable;

public class ProxyBinder extends Binder {

    public ServiceCallback<IBinder> binderProvider;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ServiceCallback<IBinder> provider = binderProvider;
        IBinder binder = provider == null ? null : new SingleItemIterable<>(provider).iterator().next();
        if (binder == null) {
            return false;
        }
        return binder.transact(code, data, reply, flags);
    }
}
