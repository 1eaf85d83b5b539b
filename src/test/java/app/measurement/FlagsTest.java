package app.measurement;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import com.google.android.gms.phenotype.FlagContentProvider;
import com.moneytube.TubeApplication;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
  private final Uri uri = FlagNamespace.of("com.google.android.gms.measurement").uri;
  private ContentResolver resolver;

  @Before
  public void setUp() {
    ContentFlagLoader.reset();
    Robolectric.setupContentProvider(FlagContentProvider.class, FlagNamespace.AUTHORITY);
    resolver = TubeApplication.instance.getContentResolver();
  }

  private void put(String key, String value) {
    ContentValues row = new ContentValues();
    row.put("key", key);
    row.put("value", value);
    resolver.insert(uri, row);
  }

  @Test
  public void flagsAnswerFromProviderRowsElseDefaults() {
    ServiceLimitsFlags limits = new ServiceLimitsFlags();
    assertFalse(limits.isServiceLimitsEnabled() || limits.isClientLimitsEnabled());
    assertFalse(new ClientFlags().isDevEnabled());
    assertTrue(new AudienceInvalidationFlag().isEnabled());
    assertFalse(BoolFlags.getValue());
    put("measurement.service.configurable_service_limits", "true");
    put("measurement.client.global_params.dev", "TRUE");
    put("measurement.service.audience.invalidate_config_cache_after_app_unisntall", "false");
    put("measurement.limits_gate.enabled", "true");
    assertTrue(limits.isServiceLimitsEnabled() && !limits.isClientLimitsEnabled());
    assertTrue(new ClientFlags().isDevEnabled());
    assertFalse(new AudienceInvalidationFlag().isEnabled());
    assertTrue(BoolFlags.getValue());
    assertTrue(BooleanFlagSupplier.isFlagEnabled());
    // not a boolean: the default
    put("measurement.service.audience.invalidate_config_cache_after_app_unisntall", "maybe");
    assertTrue(new AudienceInvalidationFlag().isEnabled());

    for (Supplier<?> s : new Supplier<?>[] {BoolFlags.INSTANCE, BooleanFlagSupplier.INSTANCE, SignalSupplier.INSTANCE,
        ValueFlags.INSTANCE, CachedSupplier.INSTANCE, CachedEventServiceSupplier.INSTANCE}) {
      assertNotNull(s.get());
      assertSame(s.get(), s.get());
    }
  }

  @Test
  public void loaderPerUriLoadsOnceAndAgainAfterChange() {
    ContentFlagLoader loader = ContentFlagLoader.getInstance(resolver, uri);
    assertSame(loader, ContentFlagLoader.getInstance(resolver, uri));
    assertNotSame(loader, ContentFlagLoader.getInstance(resolver, FlagNamespace.of("other").uri));
    put("k", "1");
    Map<String, String> rows = loader.getFlags();
    assertEquals("1", loader.getFlag("k"));
    assertSame(rows, loader.getFlags());
    int[] told = {0};
    loader.listeners.add(() -> told[0]++);
    put("k", "2");
    assertEquals(1, told[0]);
    assertEquals("2", loader.getFlag("k"));

    ContentFlagLoader.reset();
    assertTrue(ContentFlagLoader.instances.isEmpty());
    put("k", "3");
    assertEquals(1, told[0]);
    assertEquals("2", loader.getFlag("k"));
    assertEquals("3", ContentFlagLoader.getInstance(resolver, uri).getFlag("k"));
  }

  @Test
  public void modeObserverMarksOrCounts() {
    FlagState.changed.set(false);
    int count = ChangeCounter.counter.get();
    ModeObserver marking = new ModeObserver(0);
    resolver.registerContentObserver(uri, false, marking);
    put("k", "1");
    assertTrue(FlagState.changed.get());
    assertEquals(count, ChangeCounter.counter.get());
    resolver.unregisterContentObserver(marking);
    FlagState.changed.set(false);
    new ModeObserver(1).onChange(false);
    assertEquals(count + 1, ChangeCounter.counter.get());
    assertFalse(FlagState.changed.get());
  }
}
