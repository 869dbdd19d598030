/*
 * Handles a Firebase read for a vocab folder given by key and name. It builds a VocabFolder and
 * asks the activity to show either the folder screen or the preview screen, chosen by the
 * snapshot's m() result. Read errors are only logged.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.evvotec.englisheveryday.entities.VocabFolder
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class FolderLoadListener(
    private val key: String,
    private val name: String?,
    private val activity: MainActivityNew
) : ValueEventListener {
    /**
     * Unlike SelveBexListener, the folder is always treated as not a teacher's and has no parent.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val mVocabFolder = VocabFolder()
        mVocabFolder.key = key
        // A null name becomes an empty string, so the folder's name is never set to null here.
        mVocabFolder.name = name ?: ""
        mVocabFolder.isBelongTeacher = false
        if (dataSnapshot.m()) {
            // isDownloaded is set only on this branch, so the preview path does not set it.
            mVocabFolder.isDownloaded = true
            activity.showFolderFragmentBridge(mVocabFolder)
        } else {
            activity.showPreviewFragmentBridge(mVocabFolder)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("MainActivity", "Failed to load vocab pack: ${error.message}")
    }
}
