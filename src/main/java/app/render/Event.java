package app.render;

public interface Event {
}
