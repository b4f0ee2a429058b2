/*
 * A serializable list of string ids, given a fixed kind string from KindBase.
 */
package app.model

import strings.StringDecoder
import kotlinx.serialization.Serializable

@Serializable
data class BlockingBulletinNotice(
    val ids: List<String>,
) : KindBase(StringDecoder.decode(-1082226562551423L))
