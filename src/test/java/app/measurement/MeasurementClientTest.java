package app.measurement;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.measurement.MeasurementServiceStandIn;
import com.moneytube.TubeApplication;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {
  private final Object[] answer = {"none"};
  private final EventListener listener = new BundleReceiverStub() {
    @Override
    public void onEvent(Bundle bundle) {
      answer[0] = bundle;
    }
  };

  public static class OwnActivity extends Activity {
  }

  @Test
  public void tasksReachServiceWithArgumentsAndTime() throws Exception {
    MeasurementClient client = TubeApplication.measurementClient;
    MeasurementServiceStandIn service = (MeasurementServiceStandIn) client.service;
    long before = System.currentTimeMillis();
    ActivityController<OwnActivity> controller = Robolectric.buildActivity(OwnActivity.class).create().start().resume().pause();
    Bundle saved = new Bundle();
    // The client's thread is busy a moment first: save-state still waits for the service's answer.
    client.post(client.new Task(false) {
      @Override
      public void execute() {
        try {
          Thread.sleep(100);
        } catch (InterruptedException e) {
          throw new IllegalStateException(e);
        }
      }
    });
    controller.saveInstanceState(saved);
    // The service's answer is in the saved state when save-state returns.
    assertEquals(OwnActivity.class.getName(), saved.getString("activity"));
    long time = saved.getLong("timestamp");
    controller.stop();
    Activity activity = controller.get();
    Bundle params = new Bundle();
    client.post(new ConditionalUserPropertyTask(client, "origin", "name", listener));
    client.post(new ClearPropertyTask(client, "name", "origin", params));
    client.executor.submit(() -> { }).get();
    var calls = service.calls;
    assertEquals(4, calls.size());
    assertEquals(Arrays.asList("onActivitySaveInstanceState", activity), calls.get(0).subList(0, 2));
    assertEquals(time, calls.get(0).get(3));
    assertTrue(time >= before);
    assertEquals(Arrays.asList("onActivityStopped", activity), calls.get(1).subList(0, 2));
    long stopTime = (Long) calls.get(1).get(2);
    assertTrue(stopTime >= time && stopTime <= System.currentTimeMillis());
    assertEquals(Arrays.asList("getConditionalUserProperties", "origin", "name", listener), calls.get(2));
    assertEquals(Arrays.asList("clearConditionalUserProperty", "name", "origin", params), calls.get(3));
    assertTrue(answer[0] instanceof Bundle);
  }

  @Test
  public void failingTaskCallsFail() throws Exception {
    MeasurementServiceStandIn service = new MeasurementServiceStandIn() {
      @Override
      public void getConditionalUserProperties(String origin, String name, EventListener l) {
        throw new IllegalStateException();
      }
    };
    MeasurementClient client = new MeasurementClient(service);
    client.post(new ConditionalUserPropertyTask(client, "o", "n", listener));
    client.post(new ClearPropertyTask(client, "n", "o", null));
    client.executor.submit(() -> { }).get();
    assertNull(answer[0]);
    assertEquals(1, service.calls.size());
  }

  @Test
  public void binderTransactions() throws Exception {
    RemoteBinder proxy = new RemoteBinder((Binder) listener, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
    Bundle sent = new Bundle();
    sent.putString("k", "v");
    Parcel data = proxy.newParcelWithToken();
    data.writeTypedObject(sent, 0);
    Parcel reply = proxy.transactAndRead(1, data);
    reply.recycle();
    assertEquals("v", ((Bundle) answer[0]).getString("k"));
    assertFalse(listener.asBinder().transact(2, proxy.newParcelWithToken(), Parcel.obtain(), 0));

    Binder failing = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
        r.writeException(new IllegalStateException("bad " + code));
        return true;
      }
    };
    RemoteBinder remote = new RemoteBinder(failing, "x");
    assertEquals("bad 3", assertThrows(IllegalStateException.class, () -> remote.transactVoid(3, remote.newParcelWithToken())).getMessage());
    assertEquals("bad 4", assertThrows(IllegalStateException.class, () -> remote.transactAndRead(4, remote.newParcelWithToken())).getMessage());
  }
}
