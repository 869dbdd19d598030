package com.evvotec.englisheveryday.data_refactor.sync.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Room tables observed as an Rx stream, on Room's InvalidationTracker (room-rxjava3 is not served).
 */
public final class RoomTables {
    private RoomTables() {
    }

    /**
     * Runs the query on subscribe and again each time one of the tables changes, on the database's
     * query executor. A null result emits nothing.
     */
    public static <T> Observable<T> observe(RoomDatabase database, String[] tables, Function1<SQLiteConnection, T> query) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> set) {
                    emitter.onNext(set);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tables);
        });
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(changed -> Maybe.fromCallable(() -> DBUtil.performBlocking(database, true, false, query)));
    }
}
