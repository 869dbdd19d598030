package unnamed

import io.reactivex.rxjava3.core.Observable

/** Selector 13 of [FreeTalkResponseMapper] in another version's turn members (a pending/settled status and a pending flag,
 * which SessionTurn does not have); the mapper's selector 13 is written on SessionTurn.kind instead. Selector 7
 * (ApiCall.fromThrowable, declared nowhere) is built only in MultiModeCallableCases, itself left out. */
internal object FreeTalkResponseMapperCases {
    internal fun FreeTalkResponseMapper.freeTalkResponseMapperCase13(p1: Any?): Any? {
        var temp0 = p1
        temp0 = temp0 as SessionTurn
        // Either a pending status or the pending flag settles the turn; an already settled
        // turn is returned as the same instance.
        return if ((temp0 as SessionTurn).status == SettingsDtoToEntityMapper.PENDING || (temp0 as SessionTurn).flagPending) {
            (temp0 as SessionTurn).copy(status = SettingsDtoToEntityMapper.SETTLED, flagPending = false)
        } else (temp0 as SessionTurn)
    }

    internal fun FreeTalkResponseMapper.freeTalkResponseMapperCase7(p1: Any?): Any? {
        var temp0 = p1
        temp0 = temp0 as Throwable
        return Observable.error(ApiCall.fromThrowable(temp0 as Throwable))
    }
}
