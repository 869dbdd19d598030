/*
 * Lucky-wheel state (trial flag, ticket count, missions, received rewards) serialized under
 * camelCase keys; unlike the other request classes it does not extend BaseModel.
 */
package network.request

import com.google.gson.annotations.SerializedName
import luckywheel.LuckyWheelMissionDataModel
import luckywheel.LuckyWheelReceivedRewardModel

data class LuckySpinSyncRequest(
    @SerializedName("isTrial")
    val isTrial: Boolean?,

    @SerializedName("numberTicket")
    val numberTicket: Int,

    @SerializedName("missions")
    val missions: List<LuckyWheelMissionDataModel>,

    @SerializedName("receivedRewards")
    val receivedRewards: List<LuckyWheelReceivedRewardModel>



)
