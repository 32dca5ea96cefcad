package com.company.chaozhiyang.http.response;

import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.ExceptionMsg.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps a Response: a transport or parse error becomes an ApiException, a code other than SUCCESS
 * becomes ApiException(code, msg), and a success hands its data on. A success without data fails
 * with RxJava's own "The item is null", which the screens recognise.
 */
public class ResponseTransformer {
    /**
     * Compared with Response.code; any other value is an error, including 0 when the field is
     * absent.
     */
    public static final int SUCCESS = 200;

    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        // onErrorResumeNext comes before flatMap, so only transport and parse errors are
        // converted; an ApiException from a non-200 code reaches subscribers unchanged.
        return upstream -> upstream
                .onErrorResumeNext((Function<Throwable, ObservableSource<Response<T>>>)
                        e -> Observable.error(CustomException.handleException(e)))
                .flatMap(response -> response.getCode() == SUCCESS
                        ? Observable.just(response.getData())
                        : Observable.error(new ApiException(response.getCode(), response.getMsg())));
    }
}
