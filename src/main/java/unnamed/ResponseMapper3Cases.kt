/*
 * Each function casts its single argument to the type its selector expects and returns the mapped
 * value. These values are chat-state copies, single-field reads, flipped reply flags, parsed JSON
 * and a constant false. An argument of another type fails the cast with ClassCastException.
 */
package unnamed

/** Selectors 0, 1, 4 to 7, 11, 13 to 16, 18, 19, 22 and 28 of [ResponseMapper3], whose types or members no file of the tree
 * declares (the tutor chat state and its placeholder block, vocab entry, tutor JSON parsers, reply enabled/expanded flags,
 * turn payload, session turn, shadowing history item, bootstrap mapping and tutor event of another version of the app),
 * moved out whole; no caller builds these selectors. */
internal object ResponseMapper3Cases {
    /**
     * Clears the transcript blocks and drops any pending reply, and copy keeps every other state
     * field as it was.
     */
    internal fun ResponseMapper3.responseMapper3Case0(value: Any?): Any? {
                val state = value as TutorChatState
                run {
                    return state.copy(blocks = emptyList(), pendingReply = null)
                }
    }

    /**
     * Dims the actions, and selector 6 sets this back to false.
     */
    internal fun ResponseMapper3.responseMapper3Case1(value: Any?): Any? {
                val state = value as TutorChatState
                run {
                    return state.copy(actionsDimmed = true)
                }
    }

    /**
     * Swaps each PlaceholderBlock for MarkerSingleton.SECOND and keeps the order. For example,
     * [text, placeholder] becomes [text, SECOND]. Selector 5 does the same.
     */
    internal fun ResponseMapper3.responseMapper3Case4(value: Any?): Any? {
                val state = value as TutorChatState
                run {
                    return state.copy(
                        blocks = state.blocks.map {
                            if (it is PlaceholderBlock) MarkerSingleton.SECOND else it
                        },
                    )
                }
    }

    internal fun ResponseMapper3.responseMapper3Case5(value: Any?): Any? {
                val state = value as TutorChatState
                run {
                    return state.copy(
                        blocks = state.blocks.map {
                            if (it is PlaceholderBlock) MarkerSingleton.SECOND else it
                        },
                    )
                }
    }

    internal fun ResponseMapper3.responseMapper3Case6(value: Any?): Any? {
                val state = value as TutorChatState
                run {
                    return state.copy(actionsDimmed = false)
                }
    }

    /**
     * Returns only the entry's meaning.
     */
    internal fun ResponseMapper3.responseMapper3Case7(value: Any?): Any? {
                val entry = value as VocabEntry
                run {
                    return entry.meaning
                }
    }

    /**
     * A JSON object the parser cannot read becomes AiTutorHttpException with code -1, so the
     * stream fails instead of passing on null.
     */
    internal fun ResponseMapper3.responseMapper3Case11(value: Any?): Any? {
                val json = value as JsonWrapper
                run {
                    return TutorJsonParsers.parseConversationObject(json)
                        ?: throw AiTutorHttpException(
                            -1,
                            null,
                            null,
                            null,
                            "unparseable history session",
                        )
                }
    }

    /**
     * Flips enabled, so true becomes false and false becomes true. Selector 14 flips expanded the
     * same way.
     */
    internal fun ResponseMapper3.responseMapper3Case13(value: Any?): Any? {
                val content = value as ReplyContent
                run {
                    return content.copy(enabled = !content.enabled)
                }
    }

    internal fun ResponseMapper3.responseMapper3Case14(value: Any?): Any? {
                val content = value as ReplyContent
                run {
                    return content.copy(expanded = !content.expanded)
                }
    }

    /**
     * Returns the turn's payload as it is.
     */
    internal fun ResponseMapper3.responseMapper3Case15(value: Any?): Any? {
                val turn = value as TutorTurn
                run {
                    return turn.payload
                }
    }

    /**
     * Resets the turn's evaluation to PendingEvaluation.DEFAULT.
     */
    internal fun ResponseMapper3.responseMapper3Case16(value: Any?): Any? {
                val turn = value as SessionTurn
                run {
                    return turn.withEvaluation(PendingEvaluation.DEFAULT)
                }
    }

    /**
     * Wraps the review in a history item.
     */
    internal fun ResponseMapper3.responseMapper3Case18(value: Any?): Any? {
                val review = value as ShadowingHistoryReview
                run {
                    return ShadowingHistoryItem(review)
                }
    }

    /**
     * Delegates to the receiver's mapBootstrap.
     */
    internal fun ResponseMapper3.responseMapper3Case19(value: Any?): Any? {
                val dto = value as TutorBootstrapDto
                run {
                    return mapBootstrap(dto)
                }
    }

    /**
     * Every TutorEvent maps to false. The cast still rejects any other type.
     */
    internal fun ResponseMapper3.responseMapper3Case22(value: Any?): Any? {
                value as TutorEvent
                run {
                    return false
                }
    }

    /**
     * Passes on whatever the parser returns, without the null check of selector 11.
     */
    internal fun ResponseMapper3.responseMapper3Case28(value: Any?): Any? {
                val json = value as JsonWrapper
                run {
                    return TutorJsonParsers.parseTutorResponse(json)
                }
    }
}
