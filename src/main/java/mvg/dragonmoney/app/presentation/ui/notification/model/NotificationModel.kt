/*
 * Holds one notification for display and implements Parcelable by hand so it can pass through a
 * Parcel, which means the constructor and writeToParcel must use the same field order.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationModel(
    val id: Int,
    val markAsRead: Boolean,
    val title: String,
    val description: String,
    val created: String
) : Parcelable {
    /**
     * Reads in writeToParcel order: the flag comes back as an int where any nonzero value is true,
     * and a null string fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Parcel has no boolean call here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (markAsRead) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Parcelable lookup; newArray returns an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
