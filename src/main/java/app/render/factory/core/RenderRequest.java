/*
 * Declares no members; it is the request argument of a renderer factory.
 */
package app.render.factory.core;

public interface RenderRequest {
}
