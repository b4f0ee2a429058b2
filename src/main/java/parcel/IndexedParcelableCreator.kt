/*
 * Restores ActivityResultParcel or IntentSenderRequest objects from a Parcel, with the type fixed
 * by the kind given at construction. Both methods switch on that kind, and any kind other than 27,
 * 28 included, takes the IntentSenderRequest branch.
 */
package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.activity.ActivityResultParcel
import app.activity.IntentSenderRequest

/**
 * Parcel creator chosen by [kind]: 27 reads an [ActivityResultParcel], 28 an [IntentSenderRequest],
 * each in the order its writeToParcel writes.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class IndexedParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T =
        when (kind) {
            27 -> {
                // The result code comes first in the parcel, although the constructor takes it as
                // its second argument.
                val resultCode = source.readInt()
                // An int of 0 stands for a null Intent; any other value means Intent's own creator
                // reads the Intent that follows.
                val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                ActivityResultParcel(data, resultCode)
            }
            else -> IntentSenderRequest(
                source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                source.readParcelable<Intent>(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt(),
            )
        } as T

    override fun newArray(size: Int): Array<T?> =
        when (kind) {
            27 -> arrayOfNulls<ActivityResultParcel>(size)
            else -> arrayOfNulls<IntentSenderRequest>(size)
        } as Array<T?>
}
