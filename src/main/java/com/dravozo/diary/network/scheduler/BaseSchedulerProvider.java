package com.dravozo.diary.network.scheduler;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * @Description: 调度器接口
 */
public interface BaseSchedulerProvider {

    /**
     * 调度器线程
     * @return Scheduler
     */
    Scheduler computation();

    /**
     * 调度器线程
     * @return Scheduler
     */
    Scheduler io();

    /**
     * 调度器线程
     * @return Scheduler
     */
    Scheduler ui();


    /**
     * 调度器转换
     * @param <T> 泛型T
     * @return 转换完成的observableTransformer
     */
    <T> ObservableTransformer<T, T> applySchedulers();
}
