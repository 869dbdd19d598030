package com.evvotec.englisheveryday.presentation_refactor.ui.tutor

import dagger.hilt.android.AndroidEntryPoint

/** The tutor chat opened from the floating tutor bubble (CallbackAdapter5.createTutorIntent: open_method "fab"). */
@AndroidEntryPoint
class TutorSheetActivity : Hilt_TutorSheetActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
