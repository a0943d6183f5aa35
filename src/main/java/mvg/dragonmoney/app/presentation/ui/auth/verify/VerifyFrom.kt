/*
 * Records which flow opened verification, sign-up or my-info. The value is sent through a Parcel
 * as the constant's name and read back with valueOf.
 */
package mvg.dragonmoney.app.presentation.ui.auth.verify

import android.os.Parcel
import android.os.Parcelable

enum class VerifyFrom : Parcelable {
    SIGN_UP,
    MY_INFO;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<VerifyFrom> {
        override fun createFromParcel(parcel: Parcel): VerifyFrom {
            // valueOf throws if a parcel holds a name that no constant has, for example after a
            // constant is renamed.
            return VerifyFrom.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerifyFrom?> {
            return arrayOfNulls(size)
        }
    }
}
