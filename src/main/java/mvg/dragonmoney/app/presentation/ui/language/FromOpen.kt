/*
 * Makes the two enum constants parcelable: writeToParcel stores the constant name, and CREATOR
 * restores the constant by looking up that name.
 */
package mvg.dragonmoney.app.presentation.ui.language

import android.os.Parcel
import android.os.Parcelable

enum class FromOpen : Parcelable{
        AUTH, MAIN;

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
        }

        companion object CREATOR: Parcelable.Creator<FromOpen> {
                /**
                 * Throws if the parcel holds null or a name that matches no constant.
                 */
                override fun createFromParcel(parcel: Parcel): FromOpen = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<FromOpen?> = arrayOfNulls(size)
        }
}
