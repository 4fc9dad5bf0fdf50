/*
 * A singleton giving the RxJava schedulers. applySchedulers is the transformer that presenters
 * compose onto each request: subscribing happens on io, and results are observed on the Android
 * main thread.
 */
package com.dravozo.diary.network.scheduler;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io threads; their results arrive on the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the request's work to the io pool, and observeOn delivers onNext and
        // onError on the main thread, so observers can touch views.
        return upstream -> upstream.subscribeOn(io()).observeOn(ui());
    }
}
