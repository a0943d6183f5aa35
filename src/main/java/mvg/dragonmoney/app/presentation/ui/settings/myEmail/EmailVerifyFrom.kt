/*
 * Makes the verification origin Parcelable by writing the constant's name and reading it back
 * through valueOf, so reordering constants keeps parcels readable.
 */
package mvg.dragonmoney.app.presentation.ui.settings.myEmail

import android.os.Parcel
import android.os.Parcelable

enum class EmailVerifyFrom : Parcelable {
    SETTINGS, GET_MONEY, GET_MONEY_NOT_ACTIVE;

    companion object CREATOR : Parcelable.Creator<EmailVerifyFrom> {
        /**
         * valueOf throws IllegalArgumentException if the string matches none of the three
         * constants.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())

        override fun newArray(size: Int): Array<EmailVerifyFrom?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

}
