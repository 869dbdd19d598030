package unnamed

import com.evvotec.englisheveryday.data_refactor.sync.dto.ConfigBody

/** The client config's repository, as view models take it; ClientConfigRepository implements it. */
interface AppConfigRepository {
    /** The config last received, from memory or the stored JSON; null before the first one. */
    fun getConfig(): ConfigBody?
}
