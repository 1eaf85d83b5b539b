package app.measurement;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import org.junit.Test;

public class SuppressionTest {

  @Test
  public void suppressionCacheKeepsListPerThrowable() {
    SuppressionCache cache = new SuppressionCache();
    Throwable t = new Throwable(), a = new Exception(), b = new Exception(), other = new Throwable();
    cache.addSuppressed(t, a);
    cache.addSuppressed(t, b);
    cache.addSuppressed(other, a);
    assertEquals(Arrays.asList(a, b), cache.cache.map.get(new IdentityThrowableRef(t, null)));
    assertEquals(0, t.getSuppressed().length);
    assertThrows(IllegalArgumentException.class, () -> cache.addSuppressed(t, t));
    assertThrows(NullPointerException.class, () -> cache.addSuppressed(t, null));
    // the entry of a collected throwable is dropped on the next call
    for (WeakReference<Throwable> key : cache.cache.map.keySet()) {
      if (key.get() == other) {
        key.enqueue();
      }
    }
    cache.addSuppressed(t, a);
    assertEquals(1, cache.cache.map.size());
    assertEquals(3, cache.cache.map.get(new IdentityThrowableRef(t, null)).size());

    new SuppressingStrategy().addSuppressed(t, b);
    assertArrayEquals(new Throwable[] {b}, t.getSuppressed());
  }

  @Test
  public void identityRefAndModes() {
    Throwable t = new Throwable();
    assertEquals(new IdentityThrowableRef(t, null), new IdentityThrowableRef(t, null));
    assertNotEquals(new IdentityThrowableRef(t, null), new IdentityThrowableRef(new Throwable(), null));
    assertThrows(NullPointerException.class, () -> new IdentityThrowableRef(null, null));
    IntVerifier modes = SupportedModeChecker.INSTANCE;
    assertTrue(modes.isSupportedMode(1) && modes.isSupportedMode(2));
    assertFalse(modes.isSupportedMode(0) || modes.isSupportedMode(3));
  }
}
