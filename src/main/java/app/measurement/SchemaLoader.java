package app.measurement;

/**
 * Holds the lite extension schema and, when it can be loaded, the full one.
 */
public final class SchemaLoader {

  public static final ExtensionSchema<?> fallbackSchema = new ExtensionSchemaLite();
  public static final ExtensionSchema<?> fullSchema = loadExtensionSchemaFull();

  private static ExtensionSchema<?> loadExtensionSchemaFull() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
