/*
 * Records suppressed exceptions outside the Throwable, in a concurrent map from a reference to
 * each throwable to a list of its suppressed exceptions. Each call first purges the entries the
 * reference queue reports as collected, then finds or creates the list for t and appends to it.
 */
package app.measurement;

import app.collect.ReferenceCache;
import app.throwables.SuppressionStrategy;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Suppresses exceptions by adding to their list of suppressed exceptions. Uses a
 * {@link ReferenceCache} to avoid leaking memory.
 */
public final class SuppressionCache extends SuppressionStrategy {

  public final ReferenceCache cache = new ReferenceCache();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addSuppressed(Throwable t, Throwable suppressed) {
    // This check runs before the null check, so passing null for both arguments raises
    // IllegalArgumentException rather than a null-pointer error.
    if (suppressed == t) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }

    Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
    ReferenceCache references = cache;
    // Drop entries whose throwables have already been collected.
    for (Reference reference = ((ReferenceQueue) references.queue).poll(); reference != null;
        reference = ((ReferenceQueue) references.queue).poll()) {
      ((ConcurrentHashMap) references.map).remove(reference);
    }
    IdentityThrowableRef lookupKey = new IdentityThrowableRef(t, null);
    List list = (List) ((ConcurrentHashMap) references.map).get(lookupKey);
    if (list == null) {
      list = new Vector<>(2);
      // When two threads race to create the list, putIfAbsent keeps the first one and the other
      // thread appends to it. Vector synchronizes those appends.
      List existing = (List) ((ConcurrentHashMap) references.map)
          .putIfAbsent(new IdentityThrowableRef(t, (ReferenceQueue) references.queue), list);
      if (existing != null) {
        list = existing;
      }
    }
    list.add(suppressed);
  }

}
