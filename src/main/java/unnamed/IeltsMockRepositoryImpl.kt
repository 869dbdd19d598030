package unnamed

import io.reactivex.rxjava3.core.Single

/** The IELTS mock test's repository: creates, lists and cancels mock attempts (MockAttemptService). */
class IeltsMockRepositoryImpl(@JvmField val api: MockAttemptService, @JvmField val mapper: MockAttemptMapper) {

    fun createMock(clientRequestId: String?): Single<IeltsMockAttemptEntity> =
        api.createMockAttempt(MockAttemptRequest(clientRequestId)).map { mapper.map(it, "mock-attempts") }

    /** One mock attempt (its parts and bands). */
    fun getMock(mockId: String): Single<IeltsMockAttemptEntity> =
        api.get(mockId).map { mapper.map(it, "mock-attempts/$mockId") }

    /** One page of history, mapped as ResultHandler kind 5 maps it. */
    fun getHistory(page: Int, size: Int): Single<IeltsMockHistoryEntity> =
        api.listMockAttempts(page, size).map { ResultHandler(page, this.mapper, 5).invoke(it) as IeltsMockHistoryEntity }

    /** Attaches a skill's finished part (its result id) to the attempt. */
    fun recordPart(mockId: String, body: MockPartsRequest): Single<IeltsMockAttemptEntity> =
        api.submitMockParts(mockId, body).map { mapper.map(it, "mock-attempts/$mockId/parts") }

    /** The cancelled attempt: the response's error check, then its entity. */
    fun onMockCancelled(response: ApiResponse6, mockId: String): IeltsMockAttemptEntity =
        mapper.map(response, "mock-attempts/$mockId/cancel")
}

/** Creates a mock attempt (the mock hub's createMock). */
class CreateMockUseCase(@JvmField val repository: IeltsMockRepositoryImpl) : WidgetTextHelper()

/** Reads the mock history page by page (the mock hub's list). */
class GetMockHistoryUseCase(@JvmField val repository: IeltsMockRepositoryImpl) : WidgetTextHelper()

/** Reads one mock attempt (the mock result screen). */
class GetMockUseCase(@JvmField val repository: IeltsMockRepositoryImpl) : WidgetTextHelper()

/** Cancels a mock attempt (the mock flow's leave). */
class CancelMockUseCase(@JvmField val repository: IeltsMockRepositoryImpl) : WidgetTextHelper()
