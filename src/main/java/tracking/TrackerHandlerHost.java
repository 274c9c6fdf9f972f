/*
 * Runs event tracking on a dedicated looper thread named director_thread_track. The constructor
 * starts the thread before binding the handler to its looper. The handler takes a TrackEvent as
 * the message object and works in two stages on that one thread, so stages and events are handled
 * in order. The dispatcher's strategy comes from the global config extra.
 */
package tracking;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import component.BaseComponent;
import app.tracking.event.TrackEvent;
import utils.ObjectUtils;
import config.ConfigExtra.ConfigExtraImpl;
import dispatch.DefaultDispatchStrategy;
import dispatch.DispatchStrategy;
import dispatch.EventDispatcher;

public final class TrackerHandlerHost {

    public static final class TrackerThreadHandler extends Handler {
        public final EventDispatcher dispatcher;

        public TrackerThreadHandler(Looper looper) {
            super(looper);

            // The cast requires configExtra to be a ConfigExtraImpl. A missing strategy is
            // replaced by a default that is written back into the shared config, so later readers
            // see the same object.
            ConfigExtraImpl configExtraImpl = (ConfigExtraImpl) SolarEngineGlobal.InstanceHolder.instance.configExtra;
            if (ObjectUtils.isNull(configExtraImpl.dispatchStrategy)) {
                configExtraImpl.dispatchStrategy = new DefaultDispatchStrategy();
            }
            DispatchStrategy strategy = configExtraImpl.dispatchStrategy;
            this.dispatcher = new EventDispatcher(strategy);
        }

        // what 0 processes the event and posts the result back as what 1, which dispatches it.
        @Override
        public void handleMessage(Message message) {
            TrackEvent event = null;
            // A message with no object, a non-TrackEvent object (the failed cast is ignored) or an
            // event with no type is dropped silently.
            if (ObjectUtils.isNull(message.obj) == false) {
                try {
                    event = (TrackEvent) message.obj;
                } catch (Exception ignored) {
                }
            }
            if (ObjectUtils.isNull(event)) return;
            if (ObjectUtils.isNull(event.trackEventType)) return;

            if (message.what == 0) {
                BaseComponent component = event.trackEventType.getEventProcessor();
                // The what-1 message carries the processor's result, not the original event. A
                // null result from a missing processor is dropped on arrival by the checks above.
                obtainMessage(1, ObjectUtils.isNotNull(event) && ObjectUtils.isNotNull(component) ? component.process(event) : null)
                        .sendToTarget();
            } else if (message.what == 1) {
                if (ObjectUtils.isNotNull(dispatcher)) {
                    // Handling casts the strategy to BaseComponent, so the strategy must be one.
                    if (ObjectUtils.isNotNull(dispatcher.strategy) && ObjectUtils.isNotNull(event)) {
                        ((BaseComponent) dispatcher.strategy).handle(event);
                    }
                }
            }
        }
    }

    /**
     * Posting a what-0 message with a TrackEvent here starts processing.
     */
    public final Handler handler;

    public TrackerHandlerHost() {
        HandlerThread thread = new HandlerThread("director_thread_track");
        thread.start();
        // getLooper blocks until the started thread has prepared its looper, which is why start()
        // must come first.
        Looper looper = thread.getLooper();
        handler = new TrackerThreadHandler(looper);
    }
}
