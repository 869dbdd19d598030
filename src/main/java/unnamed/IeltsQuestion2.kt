package unnamed

import java.io.Serializable

/**
 * 雅思题目
 * @property number 题号
 * @property section 小节号
 * @property groupId 所属组合的id
 * @property type 题目类型枚举
 * @property typeLabel 题目类型名称
 * @property text 题目的主要内容
 * @property options 该题目下所有的选项
 * */
data class IeltsQuestion2(
    val number: Int,
    val section: Int,
    val groupId: String,
    val type: IeltsQuestionType,
    val typeLabel: String,
    val text: String,
    val options: List<IeltsOptionEntity>
) : Serializable
