/*
 * Declares rendering operations that wrap nodes as points, resolve points to surfaces, and
 * dispatch events.
 */
package app.render;

import app.model.Point;
import app.model.Node;

public interface Renderer {

    void link(Point before, Point after);

    Surface resolve(Point point);

    Point wrap(Node node);

    void release(Node node);

    void flush();

    void dispatch(Event event);
}
