/*
 * The bulletin home screen's whole state as one immutable snapshot.
 */
package app.compose

import kotlinx.collections.immutable.PersistentList
import app.auth.Banner as SinkHolder
import app.auth.Service
import app.ui2.ViewStatus

/**
 * The persistent lists let copies share structure, so `copy` stays cheap when only one field
 * changes.
 */
data class BulletinState(
    val bulletinNoticeCount: Int,
    val cards: PersistentList<BulletinCard>,
    val launcher: PersistentList<Service>,
    val banners: PersistentList<SinkHolder>,
    val showNotificationPermissionDisclosure: Boolean,
    val sheetState: ViewStatus?,
) {
    /**
     * The text begins "State(" rather than the class name.
     */
    override fun toString(): String =
        "State(bulletinNoticeCount=" + bulletinNoticeCount + ", cards=" + cards + ", launcher=" + launcher +
            ", banners=" + banners + ", showNotificationPermissionDisclosure=" +
            showNotificationPermissionDisclosure + ", sheetState=" + sheetState + ")"
}
