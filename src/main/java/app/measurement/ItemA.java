package app.measurement;

/** An item of ConfigMessage's first list. */
public final class ItemA {
}
