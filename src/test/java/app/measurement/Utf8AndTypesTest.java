package app.measurement;

import static org.junit.Assert.*;

import app.files.FieldCollection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class Utf8AndTypesTest {

  static byte[] bytes(int... values) {
    byte[] b = new byte[values.length];
    for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
    return b;
  }

  @Test
  public void encodedLength() {
    for (String s : Arrays.asList("", "abc", "a\u00e9", "\u20ac\u0800", "\uD83D\uDE00", "a\u00e9\u20ac\uD83D\uDE00b\uDBFF\uDFFF")) {
      assertEquals(s, s.getBytes(StandardCharsets.UTF_8).length, Utf8.encodedLength(s));
    }
    assertEquals("Unpaired surrogate at index 1 of 2",
        assertThrows(UnpairedSurrogateException.class, () -> Utf8.encodedLength("a\uD800")).getMessage());
    assertThrows(UnpairedSurrogateException.class, () -> Utf8.encodedLength("\uD800\u00e9"));
  }

  @Test
  public void validUtf8() {
    byte[] text = "a\u00e9\u20ac\uD83D\uDE00\uDBFF\uDFFF".getBytes(StandardCharsets.UTF_8);
    assertTrue(Utf8.isValidUtf8(text, 0, text.length));
    assertTrue(Utf8.isValidUtf8(text, 1, 3));
    assertFalse(Utf8.isValidUtf8(text, 0, 2));
    for (Utf8Base.Processor p : Arrays.asList(new SafeProcessor(), new UnsafeProcessor())) {
      assertEquals(0, p.partialIsValidUtf8(0, text, 0, text.length));
      for (byte[] broken : Arrays.asList(bytes(0x80), bytes(0xC0, 0x80), bytes(0xC3, 0x41), bytes(0xE0, 0x9F, 0x80),
          bytes(0xED, 0xA0, 0x80), bytes(0xF0, 0x8F, 0x80, 0x80), bytes(0xF4, 0x90, 0x80, 0x80), bytes(0xF5, 0x80, 0x80, 0x80),
          bytes(0xE2, 0x82, 0x41))) {
        assertEquals(Arrays.toString(broken), -1, p.partialIsValidUtf8(0, broken, 0, broken.length));
      }
    }
    // a character cut off at the limit: the state of its first bytes
    assertEquals(0xE2 - 256, Utf8.partialIsValidUtf8(bytes(0xE2), 1, 1));
    int state = Utf8.partialIsValidUtf8(bytes(0xE2, 0x82), 1, 2);
    assertNotEquals(-1, state);
    assertEquals(state, Utf8.PROCESSOR.partialIsValidUtf8(0, bytes(0x41, 0xE2, 0x82), 0, 3));
    assertNotEquals(-1, Utf8.partialIsValidUtf8(bytes(0xF0, 0x9F, 0x98), 1, 3));
    assertEquals(-1, Utf8.partialIsValidUtf8(bytes(0xF0, 0x9F, 0x41), 1, 3));
    assertEquals(-1, Utf8.partialIsValidUtf8(bytes(0xE2, 0x41), 1, 2));
  }

  static final class Msg implements MessageLite {
    static final Msg DEFAULT = new Msg();
    final byte[] data;

    Msg(int... data) { this.data = bytes(data); }

    public int getSerializedSize() { return data.length; }
    public ByteString toByteString() { return new ByteString(data); }
    public MessageLite getDefaultInstanceForType() { return DEFAULT; }
    public boolean equals(Object o) { return o instanceof Msg && Arrays.equals(data, ((Msg) o).data); }
    public int hashCode() { return Arrays.hashCode(data); }
  }

  @Test
  public void lazyFieldHoldsMessageOrBytes() {
    LazyField empty = new LazyField();
    assertEquals(0, empty.getSerializedSize());
    assertEquals(ByteString.EMPTY, empty.getBytes());
    LazyField held = new LazyField();
    held.message = new Msg(1, 2, 3);
    assertEquals(3, held.getSerializedSize());
    assertEquals(new ByteString(bytes(1, 2, 3)), held.getBytes());
    LazyField same = new LazyField();
    same.message = new Msg(1, 2, 3);
    assertEquals(held, same);
    LazyField unset = new LazyField();
    assertNotEquals(unset, held);
    assertSame(Msg.DEFAULT, unset.message);
    LazyField other = new LazyField();
    other.message = Msg.DEFAULT;
    assertEquals(other, new LazyField());
    LazyField bytesOnly = new LazyField();
    bytesOnly.byteString = new ByteString(bytes(9));
    assertEquals(1, bytesOnly.getSerializedSize());
    assertNotEquals(bytesOnly, empty);
  }

  @Test
  public void typeTablesAndSchemasLoad() {
    for (WireJavaType t : WireJavaType.values()) {
      assertEquals(t.ordinal() + 1, WireTypeMap.javaTypeMap[t.ordinal()]);
    }
    assertEquals(8, WireTypeMap.fieldTypeMap[FieldType.BOOL.ordinal()]);
    assertEquals(3, ProtoTypeMap.javaTypeMap[JavaType.STRING.ordinal()]);
    assertEquals(2, ProtoTypeMap.javaTypeMap[JavaType.MESSAGE.ordinal()]);
    assertEquals(FieldCollection.values().length, ProtoTypeMap.fieldTypeMap.length);
    assertTrue(SchemaLoader.fallbackSchema instanceof ExtensionSchemaLite);
    assertFalse(SchemaLoader.fallbackSchema.hasExtensions(new Msg()));
    assertNull(SchemaLoader.fullSchema);
  }
}
