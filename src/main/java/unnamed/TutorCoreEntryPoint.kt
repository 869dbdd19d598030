package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Reaches the vocab practice repository from screens that are not injected (the vocab tab's stats card). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface TutorCoreEntryPoint {
    fun vocabPracticeDefaultsStore(): TutorComponent
}
