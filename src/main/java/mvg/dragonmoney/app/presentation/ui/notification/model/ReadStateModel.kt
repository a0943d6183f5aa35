/*
 * Carries a nullable read flag through a Parcel, so a null, true or false value all survive the
 * trip between components. The writer emits a presence int before the value, and the creator must
 * read ints back in exactly that order.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import android.os.Parcel
import android.os.Parcelable

data class ReadStateModel(
    var markAsRead: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null value, otherwise 1 is followed by the value itself
        val value = markAsRead
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadStateModel> = object : Parcelable.Creator<ReadStateModel> {
            override fun createFromParcel(parcel: Parcel): ReadStateModel {
                // The first int is the presence marker, and a second int is read only when the
                // marker is nonzero. A null therefore takes one int and a flag takes two.
                return ReadStateModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ReadStateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
