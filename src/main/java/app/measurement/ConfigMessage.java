/*
 * Lite protocol message holding an int value with a presence bit, two boolean flags and two
 * repeated fields of ItemA and ConfigBundle. The runtime drives it through dynamicMethod, which
 * maps each request through SwitchOrdinals to create instances and builders, to supply the field
 * layout, or to return the shared default instance or a lazily built parser. Both lists start as
 * the shared empty list and are replaced by a mutable copy on the first write.
 */
package app.measurement;

import java.util.List;

public final class ConfigMessage extends
    GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements
    MessageLiteOrBuilder {
  @SuppressWarnings("unchecked")
  public ConfigMessage() {
    itemsA = (ProtobufList<ItemA>) (ProtobufList) ProtoArrayList.EMPTY_LIST;
    itemsB = (ProtobufList<ConfigBundle>) (ProtobufList) ProtoArrayList.EMPTY_LIST;
  }
  private int bitField;
  private int value;
  private boolean firstFlag;
  private boolean secondFlag;
  /**
   * @return whether the value field is set.
   */
  public boolean hasFlag() {
    // Bit 0 of bitField records presence, so getValue returns 0 when the bit is clear and the
    // value was never set.
    return ((bitField & 0x00000001) != 0);
  }
  /**
   * @return the value.
   */
  public int getValue() {
    return value;
  }
  private ProtobufList<ItemA> itemsA;
  public List<ItemA> getItemAList() {
    return itemsA;
  }
  public int getItemACount() {
    return itemsA.size();
  }
  public ItemA getItemA(int index) {
    return itemsA.get(index);
  }
  public static void setItemA(
      ConfigMessage message, int index, ItemA value) {
    // The shared empty list and frozen lists are not modifiable, so the message gets its own copy
    // before the write. The index must still fall within the list's current size.
    if (!message.itemsA.isModifiable()) {
      message.itemsA = GeneratedMessageLite.mutableCopy(message.itemsA);
    }
    message.itemsA.set(index, value);
  }
  
  private ProtobufList<ConfigBundle> itemsB;
  public List<ConfigBundle> getItemBList() {
    return itemsB;
  }
  public int getItemBCount() {
    return itemsB.size();
  }
  public ConfigBundle getItemB(int index) {
    return itemsB.get(index);
  }
  public static void setItemB(
      ConfigMessage message, int index, ConfigBundle value) {
    if (!message.itemsB.isModifiable()) {
      message.itemsB = GeneratedMessageLite.mutableCopy(message.itemsB);
    }
    message.itemsB.set(index, value);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ConfigMessage, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * The marker argument is not used here. It gives dynamicMethod a distinct constructor that it
     * can call with null.
     */
    public Builder(SwitchOrdinals marker) {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Case labels are mapped through SwitchOrdinals.
    switch (SwitchOrdinals.ordinals[method - 1]) {
      case 1: {
        return new ConfigMessage();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            ItemA.class,
            "",
            ConfigBundle.class,
            "",
            ""
          };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        MessageParser<ConfigMessage> parser = PARSER;
        // Double-checked locking reads the volatile PARSER outside the lock and checks it again
        // inside, so concurrent first calls build at most one parser.
        if (parser == null) {
          synchronized (ConfigMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConfigMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        // Returning 1 reports the message as initialized, and case 7 ignores the value it is
        // given.
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    // Reached for any mapped label outside 1 to 7, including 0 for a method that has no entry in
    // SwitchOrdinals.
    throw new UnsupportedOperationException();
  }


  private static final ConfigMessage DEFAULT_INSTANCE;
  static {
    // The default instance is created and registered once, when the class loads, before any
    // builder or parser can reference it.
    ConfigMessage defaultInstance = new ConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConfigMessage.class, defaultInstance);
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<ConfigMessage> PARSER;

}
