/*
 * Merges and freezes repeated fields stored at raw memory offsets inside message objects. copyList
 * appends a source message's list to the target's list, first swapping in a writable list when the
 * target's list is unmodifiable or frozen. makeImmutable later replaces or freezes that list so
 * the message can no longer change it.
 */
package app.measurement;

import app.analytics.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ListFieldAccessor extends FieldAccessor {

  /**
   * Runtime class of the JDK's unmodifiable list wrapper, used to detect lists that cannot be
   * appended to.
   */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  /**
   * The parent argument is not used, and the superclass receives null.
   */
  public ListFieldAccessor(StringDecoder parent) {
    super(null);
  }

  /**
   * Merges the source message's list into the target message's list at the given offset.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <E> void copyList(Object message, Object source, long offset) {
    List<E> sourceList = (List<E>) UnsafeUtil.getObject(source, offset);
    int sourceSize = sourceList.size();

    List<E> target = (List<E>) UnsafeUtil.getObject(message, offset);
    boolean targetIsEmpty = target.isEmpty();

    List<E> result = target;

    // An empty target is replaced by a fresh list sized for the source. That list stays empty, so
    // the final store below puts the source list itself in the field.
    if (targetIsEmpty) {
      if (target instanceof ListWithSchema) {
        result = (List<E>) new ListWithSchemaImpl(sourceSize);
      } else if (target instanceof RandomAccess
          && target instanceof ProtobufList) {
        result = ((ProtobufList<E>) target).mutableCopyWithCapacity(sourceSize);
      } else {
        result = new ArrayList<>(sourceSize);
      }
      UnsafeUtil.putObject(message, offset, result);
    } else {
      // Example: a read-only target of 3 elements merged with 2 source elements becomes a new list
      // of capacity 5 holding the 3, and the 2 are appended below.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
        ArrayList<E> list = new ArrayList<>(target.size() + sourceSize);
        list.addAll(target);
        UnsafeUtil.putObject(message, offset, list);
        result = list;
      } else if (target instanceof LazyStringList) {
        ListWithSchemaImpl list = new ListWithSchemaImpl(target.size() + sourceSize);
        list.addAll(list.size(), (LazyStringList) target);
        UnsafeUtil.putObject(message, offset, list);
        result = (List<E>) list;
      } else if (target instanceof RandomAccess
          && target instanceof ProtobufList) {
        ProtobufList<?> property = (ProtobufList<?>) target;
        if (!property.isModifiable()) {
          result = (List<E>) property.mutableCopyWithCapacity(target.size() + sourceSize);
          UnsafeUtil.putObject(message, offset, result);
        }
      }
    }

    int mergeResultSize = result.size();
    int sourceListSize = sourceList.size();
    if (mergeResultSize > 0 && sourceListSize > 0) {
      result.addAll(sourceList);
    }

    // When the result is empty, the field ends up holding the source list object itself, shared
    // with the source message rather than copied.
    UnsafeUtil.putObject(message, offset, mergeResultSize > 0 ? result : sourceList);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void makeImmutable(Object message, long offset) {
    List<?> list = (List<?>) UnsafeUtil.getObject(message, offset);
    if (list instanceof ListWithSchema) {
      list = ((ListWithSchema) list).mutableCopy();
    } else {
      // Unmodifiable wrappers are already read-only, so they are left in place.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
        return; // Skip unmodifiable lists.
      } else if (list instanceof RandomAccess
          && list instanceof ProtobufList) {
        ProtobufList<?> pList = (ProtobufList<?>) list;
        if (pList.isModifiable()) {
          pList.makeImmutable();
        }
        return; // Protobuf lists are frozen in place.
      } else {
        list = Collections.unmodifiableList((List<?>) list);
      }
    }
    UnsafeUtil.putObject(message, offset, list);
  }
}
