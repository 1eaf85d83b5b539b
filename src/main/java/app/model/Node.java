package app.model;

public interface Node {
}
