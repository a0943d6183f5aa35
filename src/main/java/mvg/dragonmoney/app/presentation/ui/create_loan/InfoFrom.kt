/*
 * Two-constant enum made Parcelable by writing its name and restoring it by name.
 */
package mvg.dragonmoney.app.presentation.ui.create_loan

import android.os.Parcel
import android.os.Parcelable

enum class InfoFrom: Parcelable {
    GET_MONEY, MY_INFO;

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR: Parcelable.Creator<InfoFrom> {
        // Throws if the parcel holds null or a name that is no constant.
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<InfoFrom>(size)
    }
}
