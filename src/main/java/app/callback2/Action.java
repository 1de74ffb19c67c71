/*
 * Single-method callback for deferred work with no arguments or result.
 */
package app.callback2;

public interface Action {
    void execute() ;
}
