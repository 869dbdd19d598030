/*
 * Serializable id and title pair whose toString prints a different label.
 */
package unnamed

import java.io.Serializable

data class IeltsMockTestRef(val id: String, val title: String) : Serializable {
    override fun toString(): String = "IeltsMockTestRefEntity(id=$id, title=$title)"
}
