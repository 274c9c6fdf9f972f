// Stand-in for the Facebook SDK (not rebuilt): the kinds of its debug log.
package facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
