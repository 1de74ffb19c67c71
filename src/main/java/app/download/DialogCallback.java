package app.download;

/**
 * The model of a dialog that the dialog factory builds (a type only so far).
 */
public class DialogCallback {
}
