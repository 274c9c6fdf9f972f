/*
 * Keeps one replaceable listener and adds helpers to post work to the UI thread and log callbacks;
 * callers store the listener first, then read it when dispatching.
 */
package com.ironsource

import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.logger.IronLog

internal interface Holder<T> {
    fun setListener(listener: T)

    open class ListenerWrapper<ListenerType> : Holder<ListenerType> {
        // Stays null until setListener or updateListener runs, so getListener can return null.
        private var listener: ListenerType? = null

        fun getListener(): ListenerType? = listener

        override fun setListener(listener: ListenerType) {
            this.listener = listener
        }

        // When condition is false the runnable is dropped, not run on another thread.
        fun runOnUiThread(runnable: Runnable, condition: Boolean = true) {
            if (condition) {
                IronSourceThreadManager.postOnUiThreadTask(UiThreadRunnable(runnable))
            }
        }

        fun logCallback(instanceId: String, message: String) {
            IronLog.CALLBACK.info("$message instanceId=$instanceId")
        }

        fun updateListener(listener: ListenerType) {
            this.listener = listener
        }
    }
}
