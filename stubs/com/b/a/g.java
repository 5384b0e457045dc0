/*
 * Stand-in for an obfuscated thread-pool helper library (com.b.a.g, not served): a pool of worker
 * threads, built by g.a_2 (b(n) = a fixed pool of n threads, c() = build).
 */
package com.b.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g {
    private final ExecutorService executor;

    private g(ExecutorService executor) {
        this.executor = executor;
    }

    /** Runs the task on a worker thread. */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Builder. */
    public static class a_2 {
        private final int size;

        private a_2(int size) {
            this.size = size;
        }

        /** A fixed pool of size threads. */
        public static a_2 b(int size) {
            return new a_2(size);
        }

        /** Builds the pool. */
        public g c() {
            return new g(Executors.newFixedThreadPool(size));
        }
    }
}
