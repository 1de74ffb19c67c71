package textfactory;

/**
 * The download helper that DownloadGlobals.initHelper creates.
 */
public class Text2Factory {
}
