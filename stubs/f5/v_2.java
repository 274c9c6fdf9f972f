// Stand-in for the Facebook SDK's logging behaviours.
package f5;

public enum v_2 {
    APP_EVENTS
}
