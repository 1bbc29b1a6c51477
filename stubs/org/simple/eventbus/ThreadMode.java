// Stand-in for AndroidEventBus's org.simple.eventbus.ThreadMode (the thread a subscriber runs on).
package org.simple.eventbus;

public enum ThreadMode {
    /**
     * The library also has POST and ASYNC.
     */
    MAIN
}
