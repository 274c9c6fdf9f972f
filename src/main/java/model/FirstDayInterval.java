/*
 * Three public fields and no logic: the first-day bounds and a deferredDeeplinkDuration that
 * readers take as they are.
 */
package model;

/**
 * The first-day window, in epoch milliseconds, that decides an event's _is_first_day.
 */
public final class FirstDayInterval {
    public long start;
    public long end;
    public long deferredDeeplinkDuration;
}
