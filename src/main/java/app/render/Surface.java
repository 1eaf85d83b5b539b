package app.render;

public interface Surface {
}
