/*
 * Declares the Room database that gives out the fifteen DAOs below; Room generates the concrete
 * subclass and the bodies of these abstract getters. DAOs taken from the same database instance
 * work on one SQLite file and can join the same Room transaction.
 */
package com.evvotec.englisheveryday.data_refactor.sync.db

import androidx.room.RoomDatabase
import unnamed.CacheDao
import unnamed.CacheDao2
import unnamed.DictionaryPrefsDao
import unnamed.FolderDao
import unnamed.LatestVideoDao
import unnamed.NotificationDao
import unnamed.PackDao
import unnamed.PendingDao
import unnamed.SearchHistoryDao
import unnamed.StateDao
import unnamed.StreakDao
import unnamed.VocabCountsDao
import unnamed.VocabDao
import unnamed.WordCacheDao
import unnamed.WordDao2

/**
 * Because this class is abstract, it cannot be constructed directly; an instance has to come from
 * Room's builder, which supplies the generated implementation.
 */
abstract class SyncDatabase : RoomDatabase() {
    /**
     * Named as the Hilt providers call them; each DAO type is the one its repository and sync
     * adapter take.
     */
    abstract fun learnSettingsDao(): CacheDao
    
    abstract fun highlightDao(): WordCacheDao
    abstract fun videoDao(): LatestVideoDao
    abstract fun packDao(): PackDao
    abstract fun pendingDao(): PendingDao
    abstract fun recentDao(): SearchHistoryDao
    abstract fun reviewNotificationDao(): NotificationDao
    abstract fun dictionaryPrefsDao(): StreakDao

    abstract fun searchDao(): CacheDao2
    abstract fun streakDao(): VocabDao
    abstract fun reviewDao(): DictionaryPrefsDao

    abstract fun stateDao(): StateDao
    abstract fun countsDao(): VocabCountsDao
    abstract fun folderDao(): FolderDao
    abstract fun vocabDao(): WordDao2
}
