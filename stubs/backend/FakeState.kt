// Test stub, not part of the app: the in-memory state of FakeBackend (users, tokens, one-time codes,
// files, devices, notifications, loans, card checkouts, statement tickets). Public so tests can
// read and change it; every access from the server holds the FakeState lock.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.random.Random

class User(val id: Long, var password: String, var email: String?, var phone: String?) {
    var isEmailActive = false
    var isPhoneActive = false
    var needPhoneValidation = false
    /** An email or phone given but not yet confirmed by its code. */
    var pendingEmail: String? = null
    var pendingPhone: String? = null
    var registerSource: String? = null
    /** The editable UserModel fields, kept as the app sent them (names, work, address, passport, …). */
    val profile = LinkedHashMap<String, JsonElement>()
    val contacts = mutableListOf<JsonObject>()
    val files = mutableListOf<StoredFile>()
    val loans = mutableListOf<Loan>()
    val notifications = mutableListOf<Notification>()
    /** Names of the processing stages reported through loans/update_stage, in order. */
    val stages = mutableListOf<String>()
    val isActive get() = isEmailActive || isPhoneActive
}

class StoredFile(val id: Long, val type: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class Notification(val id: Int, val owner: Long, val title: String, val description: String, var markAsRead: Boolean = false) {
    /** The server's format: six fraction digits and a literal Z. */
    var created: String = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'"))
}

class Loan(
    val id: Int, val amount: Long, val days: Long, val termDate: String, var status: String,
    val returnAmount: Float, val request: JsonObject,
) {
    val bpmGuid = UUID.randomUUID().toString()
    val createdAt: String = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
    val loanNumber = "L-%06d".format(id)
}

/** A card checkout started by cash/paystack/initialize; completed once its page was passed. */
class CardCheckout(val reference: String, val userId: Long, val email: String) {
    var authCode: String? = null
}

class Device(val id: Long, val userId: Long, val registrationId: String, val deviceId: String?, val name: String?, val type: String)

class Code(val purpose: String, val value: Int) {
    /** Set by core/check_code for a password-reset code. */
    var verified = false
}

class FakeState {
    val users = mutableListOf<User>()
    /** token to user id */
    val tokens = mutableMapOf<String, Long>()
    /** identifier (email or phone) to the code last sent to it */
    val codes = mutableMapOf<String, Code>()
    val devices = mutableListOf<Device>()
    /** Paths (without slashes at the ends) whose requests are cut off unanswered, as when a connection drops, to how many were. */
    val droppedPaths = mutableMapOf<String, Int>()
    val checkouts = mutableMapOf<String, CardCheckout>()
    val tickets = mutableListOf<JsonObject>()
    /** Stand-in social sign-in tokens to the email of the account they belong to. */
    val socialAccounts = mutableMapOf(
        "google-stand-in-token" to "google.user@example.com",
        "facebook-stand-in-token" to "facebook.user@example.com",
    )
    /** Served by settings/android_update; above the app's built-in 30 the app offers the update. */
    var updateVersion = 1
    var allowUpdate = true
    val apkBytes: ByteArray = "fake-apk-update".toByteArray()

    private var nextId = 1L

    fun newId() = nextId++

    fun userByEmail(email: String?) = users.firstOrNull { email != null && it.email.equals(email, true) }
    fun userByPhone(phone: String?) = users.firstOrNull { phone != null && it.phone == phone }
    fun userByToken(token: String?) = tokens[token]?.let { id -> users.firstOrNull { it.id == id } }

    /** A user as tests need one: with both identifiers confirmed unless told otherwise. */
    fun addUser(email: String?, phone: String?, password: String, active: Boolean = true) =
        User(newId(), password, email, phone).also {
            it.isEmailActive = active && email != null
            it.isPhoneActive = active && phone != null
            users += it
        }

    fun issueToken(user: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    /** Makes a 4-digit code without a leading zero and "sends" it by printing it. */
    fun sendCode(purpose: String, identifier: String): Int {
        val value = Random.nextInt(1000, 10000)
        codes[identifier] = Code(purpose, value)
        println("[fake-backend] code for $identifier: $value")
        return value
    }

    fun codeFor(identifier: String) = codes[identifier]?.value

    /** Consumes the code sent to identifier if it matches and was sent for one of purposes. */
    fun takeCode(identifier: String?, code: String?, vararg purposes: String): Boolean {
        val c = codes[identifier ?: return false] ?: return false
        if (c.purpose !in purposes || c.value.toString() != code?.trim()) return false
        codes.remove(identifier)
        return true
    }

    fun notify(user: User, title: String, description: String) =
        Notification((users.flatMap { it.notifications }.maxOfOrNull { it.id } ?: 0) + 1, user.id, title, description)
            .also { user.notifications += it }
}
