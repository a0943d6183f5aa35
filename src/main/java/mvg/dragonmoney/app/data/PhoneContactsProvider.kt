/*
 * Reads every phone-number row from the device contacts and returns them as a list of name and
 * number pairs.
 */
package mvg.dragonmoney.app.data

import android.provider.ContactsContract
import kotlinx.coroutines.suspendCancellableCoroutine
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.models.ContactBookModel

object PhoneContactsProvider {

    private val PROJECTION = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    suspend fun getContactList(): List<ContactBookModel>? = suspendCancellableCoroutine { continuation ->
        val contacts = mutableListOf<ContactBookModel>()

        val cr = App.instance.contentResolver
        // A null cursor skips the loop, so the result is an empty list and never null. A contact
        // with several numbers appears once per number.
        val cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, null)
        cur?.use { cursor ->
            val indexName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val indexPhone = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val name = cursor.getString(indexName)
                val phone = cursor.getString(indexPhone)

                contacts.add(ContactBookModel(name, phone))
            }
        }

        // The query and loop run synchronously on the calling thread before resuming. The
        // cancellation handler does nothing.
        continuation.resume(contacts) { }
    }
}
