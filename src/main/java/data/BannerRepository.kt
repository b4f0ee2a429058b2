package data

import app.auth.BulletinNotice
import kotlinx.coroutines.CoroutineDispatcher

/** Where the home screen reads the bulletin notices from, and the dispatcher it reads them on. */
interface BannerRepository {
    val io: CoroutineDispatcher

    suspend fun fetchBulletins(): List<BulletinNotice>
}
