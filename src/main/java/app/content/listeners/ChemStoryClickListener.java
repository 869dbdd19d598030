/*
 * Click listener that keeps a StoryAdapter.StoryViewHolder and a ChemStory fixed at construction.
 * On each click it passes both, with the clicked view, to the static
 * StoryAdapter.StoryViewHolder.clickStory.
 */
package app.content.listeners;

import android.view.View;

import com.evvotec.englisheveryday.entities.ChemStory;

public final class ChemStoryClickListener implements View.OnClickListener {
    public final StoryAdapter.StoryViewHolder owner;

    public final ChemStory story;

    public ChemStoryClickListener(StoryAdapter.StoryViewHolder storyViewHolder, ChemStory chemStory) {
        owner = storyViewHolder;
        story = chemStory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoryAdapter.StoryViewHolder.clickStory(owner, story, view);
    }
}
