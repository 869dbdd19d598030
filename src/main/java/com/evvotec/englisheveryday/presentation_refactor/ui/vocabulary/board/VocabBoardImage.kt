package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board

/** A result image the board page hands over (VocabBoardJsBridge.saveResultImage): PNG bytes and a file name. */
class VocabBoardImage(@JvmField val bytes: ByteArray, @JvmField val fileName: String)
