package app.measurement;

import static app.measurement.GeneratedMessageLite.MethodToInvoke.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class MessagesTest {

  @Test
  public void measurementConfigSettersAndBuilder() {
    MeasurementConfig m = (MeasurementConfig) MeasurementConfig.getDefaultInstance().dynamicMethod(NEW_MUTABLE_INSTANCE);
    MeasurementConfig.setLabel(m, "l");
    MeasurementConfig.setDuration(m, 5);
    MeasurementConfig.setRatio(m, 0.5);
    assertTrue(m.hasLabel() && m.hasDuration() && m.hasRatio() && !m.hasTimestamp());
    assertEquals(5, m.getDuration());
    MeasurementConfig.clearLabel(m);
    MeasurementConfig.clearDuration(m);
    MeasurementConfig.clearRatio(m);
    assertFalse(m.hasLabel() || m.hasDuration() || m.hasRatio());
    assertEquals("", m.getLabel());

    MeasurementConfig.Builder b = MeasurementConfig.newBuilder().setTimestamp(7).setName("n").setDuration(3);
    MeasurementConfig first = b.instance;
    assertEquals(7, first.getTimestamp());
    assertFalse(MeasurementConfig.getDefaultInstance().hasTimestamp());
    // once built, the next write goes to a copy holding the same fields
    b.isBuilt = true;
    b.setName("m");
    assertNotSame(first, b.instance);
    assertEquals("n", first.getName());
    assertEquals("m", b.instance.getName());
    assertEquals(7, b.instance.getTimestamp());
    assertFalse(b.isBuilt);
  }

  @Test
  public void dynamicMethodAnswersEachCall() {
    Set<Object> parsers = new HashSet<>();
    for (GeneratedMessageLite<?, ?> d : Arrays.<GeneratedMessageLite<?, ?>>asList(MeasurementConfig.getDefaultInstance(),
        ConfigBundle.getDefaultInstance(), ConfigEntry.getDefaultInstance(), ConfigMessage.getDefaultInstance())) {
      assertNotSame(d, d.dynamicMethod(NEW_MUTABLE_INSTANCE));
      assertSame(d.getClass(), d.dynamicMethod(NEW_MUTABLE_INSTANCE).getClass());
      assertSame(d.getClass(), ((GeneratedMessageLite.Builder<?, ?>) d.dynamicMethod(NEW_BUILDER)).instance.getClass());
      assertSame(d, ((RawMessageInfo) d.dynamicMethod(BUILD_MESSAGE_INFO)).defaultInstance);
      assertSame(d, d.dynamicMethod(GET_DEFAULT_INSTANCE));
      Object parser = d.dynamicMethod(GET_PARSER);
      assertSame(parser, d.dynamicMethod(GET_PARSER));
      assertSame(d, ((GeneratedMessageLite.DefaultInstanceBasedParser<?>) parser).defaultInstance);
      assertTrue(parsers.add(parser));
      assertEquals((byte) 1, d.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED));
      assertNull(d.dynamicMethod(SET_MEMOIZED_IS_INITIALIZED));
      Object made = new DefaultInstanceFactory().getDefaultInstance(d);
      assertSame(d.getClass(), made.getClass());
      assertNotSame(d, made);
    }
  }

  @Test
  public void listMessagesCopySharedListBeforeSettingAnItem() throws Exception {
    ConfigBundle bundle = (ConfigBundle) ConfigBundle.newBuilder().instance;
    ConfigBundle.setName(bundle, "b");
    assertEquals("b", bundle.getName());
    assertFalse(bundle.hasOptions() || bundle.hasVersion() || bundle.hasReady());
    ConfigEntry e1 = new ConfigEntry(), e2 = new ConfigEntry();
    ConfigEntry.setLabel(e2, "x");
    assertTrue(e2.hasLabel() && !e1.hasLabel() && !e1.hasConfig());

    ProtoArrayList<Object> shared = new ProtoArrayList<>(new Object[] {e1}, 1);
    shared.makeImmutable();
    UnsafeUtil.putObject(bundle, UnsafeUtil.objectFieldOffset(ConfigBundle.class.getDeclaredField("items_")), shared);
    ConfigBundle.setItem(bundle, 0, e2);
    assertSame(e2, bundle.getItem(0));
    assertEquals(1, bundle.getItemsCount());
    assertSame(e1, shared.get(0));

    ConfigMessage message = new ConfigMessage();
    UnsafeUtil.putObject(message, UnsafeUtil.objectFieldOffset(ConfigMessage.class.getDeclaredField("itemsB")), shared);
    ConfigMessage.setItemB(message, 0, bundle);
    assertSame(bundle, message.getItemB(0));
    assertSame(e1, shared.get(0));
    // the shared empty list is copied, not changed
    assertThrows(IndexOutOfBoundsException.class, () -> ConfigMessage.setItemA(message, 0, new ItemA()));
  }
}
