package unnamed;

/** Kinds 0 of {@link ViewStateObserver}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ViewStateObserverCases {
    // from ViewStateObserver, public final Object invoke(...)
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                Topic topic = (Topic) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(topic, "topic");
                ConversationPromptViewModel conversationPromptViewModel = this.fragment.getViewModel();
                MutableLiveData mainThreadLiveData = conversationPromptViewModel.selectedTopic;
                Topic topic2 = (Topic) mainThreadLiveData.getValue();
                // Topics match by id, not identity; with no previous topic they differ unless the
                // new id is also null.
                boolean sameTopic = Intrinsics.areEqual(topic2 != null ? topic2.getId() : null, topic.getId());
                // The topic is always stored, but suggestions reload only when the id changes.
                mainThreadLiveData.setValue(topic);
                if (!sameTopic) {
                    conversationPromptViewModel.loadSuggestions();
                }
                // The dropdown closes even when the same topic is picked again.
                this.fragment.setTopicDropdownExpanded(false);
                return UnitValue.INSTANCE;
            }
        }
    }
}
