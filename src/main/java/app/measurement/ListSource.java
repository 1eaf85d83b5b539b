package app.measurement;

/** Values a {@link ListWithSchema} adds. */
public interface ListSource extends Iterable<Object> {
}
