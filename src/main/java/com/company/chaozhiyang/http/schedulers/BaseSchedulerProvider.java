/*
 * Supplies a transformer that picks the threads a stream runs on and answers on.
 */
package com.company.chaozhiyang.http.schedulers;

import io.reactivex.ObservableTransformer;

public interface BaseSchedulerProvider {
    <T> ObservableTransformer<T, T> applySchedulers();
}
