/*
 * Two actions on a VocabFolder, each carrying the folder: open by that folder, or open its
 * preview.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import com.evvotec.englisheveryday.entities.VocabFolder

sealed class FolderAction {
    data class OpenByFolder(val folder: VocabFolder) : FolderAction()
    data class OpenPreview(val folder: VocabFolder) : FolderAction()
}
