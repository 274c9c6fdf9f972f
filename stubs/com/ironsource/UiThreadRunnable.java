// Stand-in for the ironSource SDK's UI-thread task wrapper.
package com.ironsource;

public final class UiThreadRunnable implements Runnable {
    private final Runnable task;

    public UiThreadRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
