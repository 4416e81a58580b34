/*
 * Event bus over one PublishSubject: post hands an object to every current subscriber, and
 * toObservable yields only events of the given class or its subclasses. Events posted before a
 * subscription are not replayed to it.
 */
package com.ixrovo.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    private final Subject bus;

    private static volatile RxBus defaultInstance;

    public RxBus(){

        // SerializedSubject serializes onNext calls arriving from several threads.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault(){

        RxBus instance = defaultInstance;

        // Double-checked locking on the volatile field creates the shared instance once; the
        // public constructor still allows separate buses.
        if (defaultInstance == null){
            synchronized (RxBus.class){
                instance = defaultInstance;
                if (defaultInstance == null){
                    instance = new RxBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件
     * @param object
     */
    public void post(Object object){
        bus.onNext(object);
    }

    /**
     * 转化对象返回Observable对象
     * @param tClass
     * @param <T>
     * @return
     */
    public <T> Observable<T> toObservable(Class<T> tClass){
        return bus.ofType(tClass);
    }
}
