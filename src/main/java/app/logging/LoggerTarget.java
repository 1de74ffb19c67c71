/*
 * DEFAULT is the only value, so a target cannot be anything else.
 */
package app.logging;

/**
 * Where a log sink's records are meant to go; every sink starts with DEFAULT.
 */
public enum LoggerTarget {
    DEFAULT
}
