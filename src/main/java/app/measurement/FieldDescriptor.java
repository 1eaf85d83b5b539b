package app.measurement;

/**
 * Describes a field and how its values are merged and combined.
 */
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {

  /**
   * @return field number
   */
  int getNumber();

  /**
   * @return {@link LiteType}
   */
  LiteType getLiteType();

  /**
   * @return {@link WireType}
   */
  WireType getWireType();

  /**
   * @return whether this field is repeated.
   */
  boolean isRepeated();

  /**
   * @return whether this is a packed field.
   */
  boolean isPacked();

  /**
   * Merges {@code value} into the given builder.
   *
   * @param childMessageBuilder builder to merge into
   * @param value the value to merge
   * @return the merged value
   */
  MessageBuilder mergeFrom(
      MessageBuilder childMessageBuilder, MessageLite value);

  /**
   * Combines two values of this same field and returns the combined result.
   *
   * @param left the value from the left.
   * @param right the value from the right.
   * @return the combined result
   */
  FieldSet combine(FieldSet left, FieldSet right);
}
