package unnamed;

/** Kinds 2, 3, 4, 5 of {@link ConversationCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ConversationCallbackCases {
    // from ConversationCallback, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 2:
                List list2 = (List) obj;
                ListAdapter3 listAdapter3 = conversationListeningFragment.adapter;
                // When the adapter is unset, Intrinsics.throwUninitializedPropertyAccessException is called and the branch throws a
                // NullPointerException. The list must therefore not arrive before the adapter
                // exists.
                if (listAdapter3 != null) {
                    Intrinsics.checkNotNull(list2);
                    listAdapter3.c(CollectionUtils.h1(list2));
                    return listener;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 3:
                int intValue = ((Integer) obj).intValue();
                int initialIndex3 = ConversationListeningFragment.initialIndex;
                // While suppressIndexSave is true, index changes do not scroll the list.
                if (!conversationListeningFragment.getViewModel().suppressIndexSave) {
                    ((ConversationListeningBinding) conversationListeningFragment.getBinding()).recyclerView.smoothScrollToPosition(intValue);
                }
                return listener;
            case 4:
                PlaybackStatus state = (PlaybackStatus) obj;
                int initialIndex4 = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNull(state);
                final Context requireContext = conversationListeningFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // 8 is View.GONE and 0 is View.VISIBLE. FINISHED shows only finishedView; every
                // other state shows only activeView.
                boolean z = state == PlaybackStatus.FINISHED;
                ((ConversationListeningBinding) conversationListeningFragment.getBinding()).activeView.setVisibility(z ? 8 : 0);
                ((ConversationListeningBinding) conversationListeningFragment.getBinding()).finishedView.setVisibility(z ? 0 : 8);
                // The mapping is by enum ordinal: 0 and 2 show the play icon, 1 the pause icon,
                // and 3 leaves the button as it is. Reordering PlaybackStatus constants changes
                // this mapping, and any other ordinal throws.
                switch (state.ordinal()) {
                    case 0:
                    case 2:
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageResource(R.drawable.ic_play_ai_conversation_solid);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageTintList(null);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setBackground(requireContext.getDrawable(R.drawable.bg_btn_play_pause_listening));
                        break;
                    case 1:
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageResource(R.drawable.ic_pause_ai_conversation);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageTintList(null);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setBackground(requireContext.getDrawable(R.drawable.bg_btn_play_pause_listening));
                        break;
                    case 3:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return listener;
            case 5:
                String str2 = (String) obj;
                int initialIndex5 = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(str2, "url");
                // The session listener comes off the old player before playback starts, then goes
                // on urlWs when that is set.
                TypedHolder3.getInstance().removeListener(conversationListeningFragment.sessionListener);
                TypedHolder3.getInstance().playAudioAtNormalSpeed(conversationListeningFragment.requireContext(), str2);
                AbstractNet network = (PlayerBase) TypedHolder3.getInstance().urlWs;
                if (network != null) {
                    network.g(conversationListeningFragment.sessionListener);
                }
                return listener;
        }
    }
}
