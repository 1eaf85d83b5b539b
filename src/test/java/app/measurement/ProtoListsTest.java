package app.measurement;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ProtoListsTest {

  private static void assertIndexFails(String message, org.junit.function.ThrowingRunnable call) {
    assertEquals(message, assertThrows(IndexOutOfBoundsException.class, call).getMessage());
  }

  @Test
  public void protoArrayList() {
    ProtoArrayList<Object> list = new ProtoArrayList<>(new Object[1], 0);
    list.add("a");
    list.add("c");
    list.add(1, "b");
    list.add(3, "d");
    assertEquals(Arrays.asList("a", "b", "c", "d"), list);
    assertEquals("b", list.set(1, "B"));
    assertEquals("B", list.remove(1));
    assertEquals("d", list.remove(2));
    list.add(0, "z");
    assertEquals(Arrays.asList("z", "a", "c"), list);
    assertIndexFails("Index:3, Size:3", () -> list.get(3));
    assertIndexFails("Index:-1, Size:3", () -> list.set(-1, "x"));
    assertIndexFails("Index:4, Size:3", () -> list.add(4, "x"));

    ProtoArrayList<Object> empty = ProtoArrayList.EMPTY_LIST;
    assertThrows(UnsupportedOperationException.class, () -> empty.add("x"));
    assertThrows(UnsupportedOperationException.class, () -> empty.add(0, "x"));
    assertThrows(UnsupportedOperationException.class, () -> empty.set(0, "x"));
    assertThrows(UnsupportedOperationException.class, () -> empty.remove(0));

    ProtobufList<Object> copy = list.mutableCopyWithCapacity(5);
    copy.add("w");
    assertEquals(Arrays.asList("z", "a", "c", "w"), copy);
    assertEquals(3, list.size());
    assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(2));
  }

  static final class Holder {
    List<Object> list;
    Holder(List<Object> list) { this.list = list; }
  }

  @Test
  public void listFieldAccessorMergesAndFreezes() throws Exception {
    long offset = UnsafeUtil.objectFieldOffset(Holder.class.getDeclaredField("list"));
    ListFieldAccessor accessor = new ListFieldAccessor(null);
    Holder source = new Holder(new ArrayList<>(Collections.singletonList("a")));
    List<Object> merged = Arrays.asList("x", "a");

    Holder target = new Holder(new ArrayList<>());
    accessor.copyList(target, source, offset);
    assertSame(source.list, target.list);

    target = new Holder(Collections.unmodifiableList(new ArrayList<>(Collections.singletonList("x"))));
    accessor.copyList(target, source, offset);
    assertEquals(merged, target.list);

    ProtoArrayList<Object> frozen = new ProtoArrayList<>(new Object[] {"x"}, 1);
    accessor.makeImmutable(new Holder(frozen), offset);
    assertFalse(frozen.isModifiable());
    target = new Holder(frozen);
    accessor.copyList(target, source, offset);
    assertEquals(merged, target.list);
    assertEquals(1, frozen.size());

    ProtoArrayList<Object> open = new ProtoArrayList<>(new Object[] {"x"}, 1);
    target = new Holder(open);
    accessor.copyList(target, source, offset);
    assertSame(open, target.list);
    assertEquals(merged, open);

    ListWithSchemaImpl strings = new ListWithSchemaImpl(1);
    strings.add("x");
    target = new Holder(strings);
    accessor.makeImmutable(target, offset);
    assertTrue(target.list instanceof LazyStringList);
    accessor.copyList(target, source, offset);
    assertTrue(target.list instanceof ListWithSchemaImpl);
    assertEquals(merged, target.list);

    target = new Holder(new ArrayList<>(merged));
    accessor.makeImmutable(target, offset);
    List<Object> fixed = target.list;
    assertThrows(UnsupportedOperationException.class, () -> fixed.add("y"));
    accessor.makeImmutable(target, offset);
    assertSame(fixed, target.list);
  }
}
