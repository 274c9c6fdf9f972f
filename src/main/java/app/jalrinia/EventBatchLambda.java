/*
 * Holds a batch of event maps as a two-argument callback. When invoked with a response and a
 * status code, it queues a DispatchRunnable on TaskRunner, built from that status, the batch and
 * the constant 9, then returns Unit.
 */
package app.jalrinia;

import internal.TaskRunner;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import drm.DispatchRunnable;

public final class EventBatchLambda extends Lambda implements Function2 {

    public final List<Map<String, Object>> events;

    public EventBatchLambda(List<? extends Map<String, ? extends Object>> events) {
        super(2);
        this.events = (List<Map<String, Object>>) (List) events;
    }

    @Override
    public Object invoke(Object response, Object statusCode) {
        // The response argument is ignored. statusCode must be an Integer, or the cast throws
        // ClassCastException.
        TaskRunner.execute(new DispatchRunnable((Integer) statusCode, events, 9));
        return Unit.INSTANCE;
    }
}
