package unnamed

/**
 * The next section of a mock test, as IeltsMockFlow.openSectionScreen opens it: a listening or reading test, a
 * writing test, or a started speaking session (SpeakingRecord).
 */
abstract class MockScreen

class ListeningMockScreen(@JvmField val test: IeltsTestEntity) : MockScreen()

class WritingMockScreen(@JvmField val test: IeltsWritingTestEntity) : MockScreen()
