/*
 * Entry point installed in the fragment component and tied to TeacherVocabFragment, declaring the
 * injectTeacherVocabFragment method that fills that fragment's injected fields.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TeacherVocabFragment.class
)
public interface TeacherVocabFragmentEntryPoint {
    void injectTeacherVocabFragment(TeacherVocabFragment teacherVocabFragment);
}
