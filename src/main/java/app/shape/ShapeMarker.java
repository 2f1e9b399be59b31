/*
 * Empty final class with no members or behavior of its own.
 */
package app.shape;

public final class ShapeMarker {
}
