package app.measurement;

import java.util.List;

/**
 * A {@link List} with extra accessors used by the schema code.
 */
public interface ListWithSchema extends List {

  /**
   * Returns the elements of this list.
   */
  List<?> asUnmodifiable();

  /**
   * Adds the given value to this list.
   */
  void addAllFrom(ListSource in);

  /**
   * Returns the element at {@code index} in raw form.
   */
  Object getRaw(int index);

  /**
   * Returns the list that replaces this one when its message is made immutable.
   */
  ListWithSchema mutableCopy();

}
