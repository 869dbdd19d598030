package com.evvotec.englisheveryday.presentation_refactor.ui.main

import android.util.Log
import com.google.firebase.database.a_2
import com.evvotec.englisheveryday.entities.VocabFolder
import m5.b_2
import m5.j_2

class FolderLoadListener(
    private val key: String,
    private val name: String?,
    private val activity: MainActivityNew
) : j_2 {
    /**
     * Unlike SelveBexListener, the folder is always treated as not a teacher's and has no parent.
     */
    override fun g(dataSnapshot: a_2) {
        val mVocabFolder = VocabFolder()
        mVocabFolder.key = key
        // A null name becomes an empty string.
        mVocabFolder.name = name ?: ""
        mVocabFolder.isBelongTeacher = false
        // Existing data marks the folder downloaded and opens the full folder screen; otherwise
        // the preview opens.
        if (dataSnapshot.m()) {
            mVocabFolder.isDownloaded = true
            activity.showFolderFragmentBridge(mVocabFolder)
        } else {
            activity.showPreviewFragmentBridge(mVocabFolder)
        }
    }

    /**
     * Only logged; no screen opens on failure.
     */
    override fun a(error: b_2) {
        Log.e("MainActivity", "Failed to load vocab pack: ${error.h()}")
    }
}
