package app.measurement;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A pre-computed, immutable supplier.
 */
public final class InstanceSupplier<T> implements Supplier<T>, Serializable {

  @NullableDecl public final T instance;

  public InstanceSupplier(@NullableDecl T instance) {
    this.instance = instance;
  }

  /**
   * Returns the supplied value.
   */
  @Override
  public T get() {
    return instance;
  }

  /**
   * Returns {@code true} if the passed object is an {@code InstanceSupplier} holding an equal value.
   *
   * @param obj the object to test for equality
   */
  @Override
  public boolean equals(@NullableDecl Object obj) {
    if (obj instanceof InstanceSupplier) {
      InstanceSupplier<?> that = ( InstanceSupplier<?>) obj;
      return instance == that.instance || (instance != null && instance.equals(that.instance));
    }
    return false;
  }

  /**
   * Returns the hash code for this {@code Supplier}.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{instance});
  }

  @Override
  public String toString() {
    return "Suppliers.ofInstance(" + instance + ")";
  }

}
