/*
 * Bundles an IntentSender, an optional fill-in Intent, and a flag mask and values into one
 * Parcelable request.
 */
package app.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelableCreator

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is fixed: sender, fill-in Intent (null is allowed), mask, then values; reading
        // must use the same order.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = IndexedParcelableCreator(28)
    }
}
