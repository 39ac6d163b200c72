// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar: c is its lazily made shared scheduled executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> c = Executors::newSingleThreadScheduledExecutor;
}
