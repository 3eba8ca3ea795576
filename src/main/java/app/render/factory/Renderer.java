/*
 * Declares no members; it is the type a renderer factory returns.
 */
package app.render.factory;

public interface Renderer {
}
