package com.tornetec.besttimer.pluginwidget.view.fragment;

import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a request once per id and keeps its result, so a screen that is recreated (or another screen asking with the
 * same id) gets the kept result instead of a new request. Results are handed only to screens whose
 * FragmentManager is still alive.
 */
public class WorkStateAppSaver<ID, DATA, RESULT extends WorkStateAppSaver.Result<DATA>> {

    /** What a request ended with: its data, or the error it failed with. */
    public static class Result<DATA> {
        public final DATA data;
        public final Object error;

        public Result(DATA data, Object error) {
            this.data = data;
            this.error = error;
        }
    }

    /** Does the request for an id and hands its result to done, once. */
    public interface Worker<ID, RESULT> {
        void work(ID id, Receiver<RESULT> done);
    }

    /** Takes a finished result: the saver's own hand-back and the screen's callback. */
    public interface Receiver<RESULT> {
        void receive(RESULT result);
    }

    private final Map<ID, RESULT> results = new HashMap<>();
    private final Map<ID, List<Waiter<RESULT>>> running = new HashMap<>();

    private static class Waiter<RESULT> {
        final FragmentManager fm;
        final Receiver<? super RESULT> receiver;

        Waiter(FragmentManager fm, Receiver<? super RESULT> receiver) {
            this.fm = fm;
            this.receiver = receiver;
        }

        void deliver(RESULT result) {
            if (fm == null || !fm.isDestroyed()) {
                receiver.receive(result);
            }
        }
    }

    /**
     * Hands the kept result for id to receiver, or (none kept, or noCache) runs worker for it; a request already
     * running for id is joined, not repeated.
     */
    public void workWithLife(FragmentManager fm, final ID id, boolean noCache, Worker<ID, RESULT> worker,
                             Receiver<? super RESULT> receiver) {
        Waiter<RESULT> waiter = new Waiter<>(fm, receiver);
        if (noCache) {
            results.remove(id);
        } else if (results.containsKey(id)) {
            waiter.deliver(results.get(id));
            return;
        }
        List<Waiter<RESULT>> waiters = running.get(id);
        if (waiters != null) {
            waiters.add(waiter);
            return;
        }
        final List<Waiter<RESULT>> started = new ArrayList<>();
        started.add(waiter);
        running.put(id, started);
        worker.work(id, new Receiver<RESULT>() {
            @Override
            public void receive(RESULT result) {
                if (running.get(id) != started) {
                    return;
                }
                running.remove(id);
                if (result.error == null) {
                    results.put(id, result);
                }
                for (Waiter<RESULT> w : started) {
                    w.deliver(result);
                }
            }
        });
    }

    /** Forgets the kept result for id and any request running for it. */
    public void removeRequestAndResult(ID id) {
        results.remove(id);
        running.remove(id);
    }

    public void cleanAllRequestAndResult() {
        results.clear();
        running.clear();
    }
}
