package com.evvotec.englisheveryday.data_refactor.sync.db

import androidx.room.RoomDatabase
import unnamed.BillingTask
import unnamed.CacheDao
import unnamed.CacheDao2
import unnamed.DictionaryPrefsDao
import unnamed.FolderDao
import unnamed.LearnSettingsDao
import unnamed.NotificationDao
import unnamed.PackDao
import unnamed.PendingDao
import unnamed.SearchHistoryDao
import unnamed.StateDao
import unnamed.StreakDao
import unnamed.VocabDao
import unnamed.WordCacheDao
import unnamed.WordDao2

/**
 * Abstract, so instances come only from a concrete subclass implementing every getter below.
 */
abstract class SyncDatabase : RoomDatabase() {
    /**
     * Choose by return type rather than name: getVocabDao returns CacheDao, while VocabDao comes
     * from getSyncStateDao.
     */
    abstract fun getVocabDao(): CacheDao
    
    abstract fun getCourseDao(): WordCacheDao
    abstract fun getLessonDao(): BillingTask
    abstract fun getProgressDao(): PackDao
    abstract fun getReviewDao(): PendingDao
    abstract fun getTopicDao(): SearchHistoryDao
    abstract fun getTagDao(): NotificationDao
    abstract fun getNoteDao(): StreakDao

    abstract fun getPendingChangeDao(): CacheDao2
    abstract fun getSyncStateDao(): VocabDao
    abstract fun getAttachmentDao(): DictionaryPrefsDao

    abstract fun getScheduleDao(): StateDao
    abstract fun getSettingsDao(): LearnSettingsDao
    abstract fun getStatsDao(): FolderDao
    abstract fun getDeviceDao(): WordDao2
}
