package app.plugin2;

import java.util.HashMap;

public class TimestampParams extends HashMap<String, String> {
}
