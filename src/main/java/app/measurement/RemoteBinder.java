/*
 * Client-side proxy that sends calls to a remote binder under one interface descriptor. Callers
 * get a request parcel that already carries the interface token from newParcelWithToken, fill it,
 * then pass it to transactVoid or transactAndRead. Both methods always recycle the request.
 */
package app.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder implements IInterface {
  public final String descriptor;
  public final android.os.IBinder remote;

  public RemoteBinder(IBinder remote, String calleeInterfaceName) {
    this.remote = remote;
    this.descriptor = calleeInterfaceName;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public final Parcel newParcelWithToken() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

   public final Parcel transactAndRead(int calleeStubMethodId, Parcel request)
      {
    return transactAndReadExceptionReturnVoid(calleeStubMethodId, request);
  }

  public final void transactVoid(int calleeStubMethodId, Parcel request)  {
    Parcel reply = Parcel.obtain();
    try {
      // Flag 0 makes a two-way call, and readException rethrows any exception the remote side
      // wrote into the reply.
      remote.transact(calleeStubMethodId, request, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally {
      request.recycle();
      reply.recycle();
    }
  }

  /**
   * On success the reply is returned unrecycled, and the caller must read and recycle it. On any
   * exception the reply is recycled here before the exception is rethrown.
   */
  private Parcel transactAndReadExceptionReturnVoid(int calleeStubMethodId, Parcel request)
      {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(calleeStubMethodId, request, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } catch (RemoteException e) {
      reply.recycle();
      throw sneakyThrow(e);
    } finally {
      request.recycle();
    }
    return reply;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
