package unnamed

import android.view.View

/**
 * A tap on a grammar point under a tutor message (kind 0) or on a grammar card's retry (kind 1): both ask
 * the tutor about the point by its name (the chat's quick action, ChatSender.onActionSelected).
 */
class GrammarPointClickListener(private val presenter: ChatPresenter, private val point: TutorGrammarPointRef, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.wordTapper.onActionSelected(point.name)
    }
}
