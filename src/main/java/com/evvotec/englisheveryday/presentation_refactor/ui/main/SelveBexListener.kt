/*
 * Opens a vocabulary screen for a vocab pack when a Firebase read returns. The pack's id, display
 * name, teacher flag and parent id are copied into a VocabFolder. The snapshot's m() result then
 * picks the full folder list or the preview. Either fragment is added over R.id.container and
 * pushed onto the back stack, so Back returns to the previous screen.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import android.text.TextUtils
import com.google.firebase.database.DataSnapshot
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.entities.SelveBex
import com.evvotec.englisheveryday.features.vocabulary.ListVocabularyByFolderFragment
import com.evvotec.englisheveryday.features.vocabulary.ListVocabularyPreviewFragment
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Vocab pack firebase listener callback.
 */
class SelveBexListener(
    private val pack: SelveBex,
    private val activity: MainActivityNew
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val mVocabFolder = VocabFolder()
        mVocabFolder.key = pack.id
        mVocabFolder.name = pack.displayName
        mVocabFolder.isBelongTeacher = pack.isBelongTeacher
        // The parent id is copied only when it is neither null nor empty, so a blank parentId
        // leaves the folder without a parent here.
        if (!TextUtils.isEmpty(pack.parentId)) {
            mVocabFolder.parentFolderID = pack.parentId
        }
        if (dataSnapshot.m()) {
            mVocabFolder.isDownloaded = true
            val fragment = ListVocabularyByFolderFragment.newInstance(mVocabFolder)
            // With commitAllowingStateLoss the transaction still commits after the activity has
            // saved its state, but the change can be lost if that state is restored.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, "ListVocabularyByFolderFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } else {
            val fragment = ListVocabularyPreviewFragment.newInstance(mVocabFolder)
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, "ListVocabularyPreviewFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Errors are ignored
    }
}
