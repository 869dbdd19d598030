package unnamed

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The data of "v1/social-proof/upgrades": how many upgraded, the server's time and the recent
 * upgrades, as ResponseMapper5 maps them into UpgradeSocialProof.
 */
data class RecentUpgradeData(
    @SerializedName("total_count") val totalCount: Long? = null,
    @SerializedName("server_time") val serverTime: Long? = null,
    @SerializedName("recent") val recent: List<RecentUpgradeDataModel>? = null
) : BaseModel()
