/*
 * Declares no members; it is only a shared type for extension objects.
 */
package app;

public interface EngineExtension {
}
