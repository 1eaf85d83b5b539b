package app.model;

public interface Point {
}
