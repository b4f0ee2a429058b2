/*
 * Holds an activity result code with optional Intent data and writes them to a Parcel; toString
 * names RESULT_OK and RESULT_CANCELED and prints any other code as a number.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelableCreator

class ActivityResultParcel(
    val data: Intent?,
    val resultCode: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // The 0/1 flag marks whether Intent data follows; null data writes 0 and nothing after it.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

override fun toString(): String {
  return "ActivityResult{" +
      "resultCode=" +
      (if (resultCode == Activity.RESULT_OK) "RESULT_OK" else
          if (resultCode == Activity.RESULT_CANCELED) "RESULT_CANCELED" else
              resultCode.toString()) +
      ", data=" + data +
      '}'
}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResultParcel> = IndexedParcelableCreator(27)
    }
}
