package app.download;

/**
 * The outcome a result listener is given (a type only so far).
 */
public class ResultInfo {
}
