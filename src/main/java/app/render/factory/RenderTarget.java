/*
 * Declares no members; it is the first argument a renderer factory takes.
 */
package app.render.factory;

public interface RenderTarget {
}
