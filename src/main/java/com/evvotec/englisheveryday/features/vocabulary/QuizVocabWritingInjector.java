/*
 * A Hilt entry point installed in FragmentComponent. Its inject method receives a
 * QuizVocabWritingFragment to populate with dependencies.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = QuizVocabWritingFragment.class
)
@GeneratedEntryPoint
public interface QuizVocabWritingInjector {
    void inject(QuizVocabWritingFragment fragment);
}
