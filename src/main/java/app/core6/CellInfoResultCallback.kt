/*
 * Resumes a coroutine with the outcome of an asynchronous cell info request. On success the
 * provider converts the cell infos into cell locations, and on error the continuation resumes with
 * null instead of throwing.
 */
package app.core6

import android.telephony.CellInfo
import android.telephony.TelephonyManager
import strings.StringDecoder
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CellCallback(
    val listener: CancellableContinuation<List<*>?>,
    val provider: CellInfoProvider
) : TelephonyManager.CellInfoCallback() {

    override fun onCellInfo(cellInfoList: MutableList<CellInfo>) {
        StringDecoder.decode(-1117518308822655L)
        cellInfoList.toString()
        val cellLocationList = provider.toCellLocations(cellInfoList)
        listener.resume(cellLocationList)
    }

    override fun onError(errorCode: Int, detail: Throwable?) {
        StringDecoder.decode(-1117556963528319L)
        Objects.toString(detail)
        listener.resume(null)
    }

}
