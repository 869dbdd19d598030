/*
 * Converts a network response by returning its bytes property unchanged.
 */
package app.spin.response

import app.network.Response
import app.network.ResponseConverter

class BytesResponseConverter : ResponseConverter<ByteArray> {
    override fun convert(response: Response): ByteArray = response.bytes
}
