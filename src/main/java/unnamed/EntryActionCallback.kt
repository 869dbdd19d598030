package unnamed

/** Click on a row of the speaking hub's history (kind 4, IeltsSpeakingHubCallback): opens that attempt. */
class EntryActionCallback(val type: Int, val tag: IeltsSkillHubFragment, val entry: Attachment) : Function0<Unit> {

    override fun invoke() {
        // Does nothing unless the hub is loaded, since the next screen needs the test.
        val test = tag.getLoadedTest()?.test ?: return
        // An attempt not yet DONE opens its processing screen with the error flag set.
        IeltsNavigator.showSpeakingProcessing(tag, test, entry.id, entry.status != SessionStatus.DONE)
    }
}
