/*
 * Exposes a BaseComponent, the type whose processEvent turns events into payloads.
 */
package app.tracking.event;

import component.BaseComponent;

public interface EventProcessorProvider {
    BaseComponent getEventProcessor();
}
