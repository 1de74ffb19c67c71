/*
 * Empty final class with no members, state or behaviour.
 */
package app.download3;

public final class PlaceholderHolder {
}
