// Test stub, not part of the app: a small working stand-in for the app's backend (the endpoints of
// data/api/*.kt), on the JDK's HttpServer with in-memory state (FakeState) and reference data
// (FakeCatalog). Codes are printed to stdout instead of being sent. Run alone: main [port].
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FakeBackend {
    /** Everything the server knows; lock it (synchronized(state)) when touching it while serving. */
    val state = FakeState()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Base URL, ending in '/'. */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(port: Int = 0): FakeBackend {
        val pool = Executors.newFixedThreadPool(4).also { executor = it }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/") { handle(it) }
            setExecutor(pool)
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8", val location: String? = null) {
        constructor(status: Int, json: JsonElement) : this(status, json.toString().toByteArray())
    }

    private class Fail(val reply: Reply) : Exception()

    private class Part(val name: String, val fileName: String?, val contentType: String?, val data: ByteArray)

    private class Call(ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path: String = ex.requestURI.path.trim('/')
        val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=', "")) }
        val token: String? = ex.requestHeaders.getFirst("Authorization")
        val contentType: String? = ex.requestHeaders.getFirst("Content-Type")
        val body: ByteArray = ex.requestBody.readBytes()
        val json: JsonElement? by lazy { runCatching { Json.parseToJsonElement(String(body, Charsets.UTF_8)) }.getOrNull() }
        val obj: JsonObject get() = json as? JsonObject ?: badUnit()
        val array: JsonArray get() = json as? JsonArray ?: badUnit()

        private fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }

    private fun handle(ex: HttpExchange) {
        if (synchronized(state) { state.droppedPaths.computeIfPresent(ex.requestURI.path.trim('/')) { _, n -> n + 1 } } != null) return ex.close()
        val reply = try {
            val call = Call(ex)
            synchronized(state) { route(call) }
        } catch (f: Fail) {
            f.reply
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, obj("detail" to e.toString()))
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun route(c: Call): Reply {
        val p = c.path
        val m = c.method
        fun param(prefix: String) = if (p.startsWith("$prefix/")) p.removePrefix("$prefix/").trim('/') else null
        return when {
            // Reference data, open to everyone.
            m == "GET" && p == "localization/language" ->
                ok(FakeCatalog.languages.map { (tag, name) -> obj("name" to name, "tag" to tag, "is_enabled" to true) })
            m == "GET" && param("localization/phrases") != null ->
                ok(FakeCatalog.phrases(param("localization/phrases")!!)?.map { obj("key" to it.key, "value" to it.value) }
                    ?: fail(404, obj("detail" to "not_found")))
            m == "GET" && p == "settings" -> ok(FakeCatalog.settings(url).map { obj("key" to it.key, "value" to it.value) })
            m == "GET" && p == "settings/android_update" -> ok(obj(
                "android_allow_update" to state.allowUpdate,
                "android_update_url" to "${url}apk/app-update.apk",
                "android_update_version" to state.updateVersion,
            ))
            m == "GET" && p == "apk/app-update.apk" -> Reply(200, state.apkBytes, "application/vnd.android.package-archive")
            m == "GET" && p == "address/cities" -> ok(FakeCatalog.cities.map { obj("guid" to it.key, "name" to it.value) })
            m == "GET" && p == "users/contacts/relationships" ->
                ok(FakeCatalog.relationships.map { obj("guid" to it.key, "name" to it.value) })
            m == "GET" && p == "cash/banks" -> ok(FakeCatalog.banks.map {
                obj("id" to it.id, "created" to "2024-01-01T00:00:00Z", "modified" to "2024-01-01T00:00:00Z",
                    "bpm_guid" to "bank-${it.id}", "name" to it.name, "bank_code" to it.code, "description" to it.description,
                    "mystatement_id" to it.mystatementId, "allow_ticket_request" to it.allowTicket)
            })
            m == "GET" && p == "loans/processing_stages" -> ok(FakeCatalog.stages.mapIndexed { i, name ->
                obj("id" to i + 1, "name" to name, "description" to name.replace('_', ' '), "order_by" to i + 1)
            })
            m == "GET" && p == "loans/percent_calculator" -> {
                val amount = c.query["amount"]?.toLongOrNull() ?: badUnit()
                val days = c.query["days"]?.toLongOrNull() ?: badUnit()
                val total = returnAmount(amount, days)
                ok(obj("percent_amount" to total - amount, "total_percent" to total))
            }
            m == "GET" && param("pages") != null ->
                FakeCatalog.pages[param("pages")]?.let { html(it.first, "<p>${it.second}</p>") } ?: fail(404, obj("detail" to "not_found"))
            m == "GET" && param("files") != null -> {
                val f = state.users.flatMap { it.files }.firstOrNull { it.id.toString() == param("files") }
                    ?: fail(404, obj("detail" to "not_found"))
                Reply(200, f.bytes, f.contentType)
            }
            m == "GET" && param("paystack/checkout") != null -> checkoutPage(param("paystack/checkout")!!)
            m == "GET" && param("paystack/complete") != null -> completeCheckout(param("paystack/complete")!!)

            // Accounts.
            m == "POST" && p == "auth/check_user" -> {
                val b = c.obj
                val id = identifier(b) ?: bad("detail" to listOf("this_field_is_required"))
                ok(obj("exists" to (find(b, id) != null)))
            }
            m == "POST" && p == "auth/register" -> register(c)
            m == "POST" && p == "auth/login" -> {
                val b = c.obj
                val id = identifier(b) ?: bad("email_or_phone" to listOf("this_field_is_required"))
                val u = find(b, id) ?: bad("email_or_phone" to listOf("error_user_not_found"))
                if (u.password != b.s("password")) bad("password" to listOf("error_wrong_password"))
                ok(obj("token" to state.issueToken(u), "user" to userJson(u)))
            }
            m == "POST" && param("auth/social") in listOf("google", "facebook") -> {
                val email = state.socialAccounts[c.obj.s("access_token")] ?: badUnit()
                val u = state.userByEmail(email) ?: state.addUser(email, null, UUID.randomUUID().toString()).also {
                    it.profile["first_name"] = JsonPrimitive(param("auth/social")!!.replaceFirstChar(Char::uppercase))
                    it.profile["last_name"] = JsonPrimitive("User")
                }
                ok(obj("token" to state.issueToken(u), "user" to userJson(u)))
            }
            m == "POST" && p == "auth/password/reset" -> {
                val b = c.obj
                val id = identifier(b) ?: bad("email_or_phone" to listOf("this_field_is_required"))
                find(b, id) ?: bad("email_or_phone" to listOf("error_user_not_found"))
                state.sendCode("reset", id)
                ok(obj("email_or_phone" to id, "type" to authType(b)))
            }
            m == "GET" && p == "core/check_code" -> {
                val code = state.codes[c.query["email_or_phone"]]
                if (code == null || code.purpose != "reset" || code.value.toString() != c.query["code"]) bad("code" to listOf("error_wrong_code"))
                code.verified = true
                ok(obj("detail" to "code_verified", "type" to c.query["type"]?.takeIf { it == "email" || it == "phone" }))
            }
            m == "POST" && p == "auth/password/reset/confirm" -> resetConfirm(c)
            m == "POST" && p == "auth/activate" -> activate(c)
            m == "POST" && p == "auth/activate/send_code" -> sendCode(c)
            m == "PUT" && p == "auth/email/change" -> {
                val u = user(c)
                val email = c.obj.s("email")?.trim()
                if (email.isNullOrEmpty()) bad("email" to listOf("this_field_is_required"))
                if (!isEmail(email)) bad("email" to listOf("incorrect_email_or_phone"))
                if (state.userByEmail(email).let { it != null && it != u }) bad("email" to listOf("error_email_taken"))
                u.pendingEmail = email.takeIf { it != u.email }
                state.sendCode("email", email)
                ok(obj("detail" to "email_changed", "user" to userJson(u)))
            }
            m == "PUT" && p == "auth/password/change" -> {
                val u = user(c)
                val b = c.obj
                if (b.s("password1") != u.password) bad("password1" to listOf("error_wrong_current_password"))
                val new = b.s("password2").orEmpty()
                if (new.length < 6) bad("password2" to listOf("error_password_too_short"))
                u.password = new
                ok(obj("detail" to "password_changed"))
            }
            m == "PUT" && p == "users/profile/phone/verification" -> {
                val u = user(c)
                val b = c.obj
                val target = b.s("phone")?.trim() ?: u.pendingPhone ?: u.phone
                if (!state.takeCode(target, b.s("code"), "phone", "signup")) bad("code" to listOf("error_wrong_code"))
                confirmPhone(u, target!!)
                ok(b)
            }
            m == "POST" && p == "auth/logout" -> {
                val u = user(c)
                val t = c.obj.s("notification_token")
                state.devices.removeAll { it.userId == u.id && it.registrationId == t }
                state.tokens.remove(c.token)
                ok(obj("detail" to "logged_out"))
            }
            m == "POST" && p == "users/create_fcm_device" -> {
                val u = user(c)
                val b = c.obj
                val reg = b.s("registration_id") ?: badUnit()
                state.devices.removeAll { it.registrationId == reg }
                val d = Device(state.newId(), u.id, reg, b.s("device_id"), b.s("name"), b.s("type") ?: "android")
                state.devices += d
                ok(obj("id" to d.id, "name" to d.name, "registration_id" to reg, "device_id" to d.deviceId, "active" to true, "type" to d.type))
            }

            // Profile.
            m == "GET" && p == "users/profile" -> ok(userJson(user(c)))
            m == "PATCH" && p == "users/profile" -> updateProfile(c)
            m == "POST" && p == "users/profile/contacts" -> updateContacts(c)
            m == "GET" && p == "users/profile/files" -> ok(user(c).files.map(::fileJson))
            m == "PATCH" && p == "users/profile/files" -> {
                val u = user(c)
                val parts = parseMultipart(c.contentType, c.body).filter { it.name in photoTypes && it.data.isNotEmpty() }
                if (parts.isEmpty()) badUnit()
                for (part in parts) {
                    u.files.removeAll { it.type == part.name }
                    u.files += StoredFile(state.newId(), part.name, part.fileName ?: part.name, part.contentType ?: "image/jpeg", part.data)
                }
                ok(u.files.map(::fileJson))
            }
            m == "DELETE" && p == "users/profile/files" -> {
                if (!user(c).files.removeAll { it.type == c.query["type"] }) fail(404, obj("detail" to "not_found"))
                ok(obj())
            }

            // Notifications.
            m == "GET" && p == "notifications" -> ok(user(c).notifications.sortedBy { it.id }.map {
                obj("id" to it.id, "owner" to it.owner, "mark_as_read" to it.markAsRead, "title" to it.title,
                    "description" to it.description, "created" to it.created)
            })
            m == "POST" && param("notifications/change_read_state") != null -> {
                val n = notification(c, param("notifications/change_read_state")!!)
                n.markAsRead = (c.obj["mark_as_read"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() ?: badUnit()
                ok(obj())
            }
            m == "DELETE" && param("notifications/delete_by_id") != null -> {
                user(c).notifications.remove(notification(c, param("notifications/delete_by_id")!!))
                ok(obj())
            }
            m == "DELETE" && param("notifications/delete_all") != null -> {
                val last = param("notifications/delete_all")!!.toIntOrNull() ?: badUnit()
                user(c).notifications.removeAll { it.id <= last }
                ok(obj())
            }
            m == "POST" && p == "notifications/mark_all_as_read" -> {
                val u = user(c)
                val last = c.obj.s("last_notification_id")?.toIntOrNull() ?: badUnit()
                u.notifications.filter { it.id <= last }.forEach { it.markAsRead = true }
                ok(obj())
            }

            // Loans and payments.
            m == "POST" && p == "loans/create" -> createLoan(c)
            m == "GET" && p == "loans" -> ok(user(c).loans.sortedByDescending { it.id }.map(::loanJson))
            m == "POST" && p == "loans/update_stage" -> {
                val u = user(c)
                val id = c.obj.s("stage_id")?.toIntOrNull() ?: badUnit()
                u.stages += FakeCatalog.stages.getOrNull(id - 1) ?: badUnit()
                ok(obj())
            }
            m == "POST" && p == "cash/mystatement/request" -> {
                val u = user(c)
                val b = c.obj
                if (b.s("account_num").isNullOrBlank()) fail(400, obj("detail" to "this_field_is_required"))
                FakeCatalog.banks.firstOrNull { it.id.toString() == b.s("bank_id") && it.allowTicket }
                    ?: fail(400, obj("detail" to "error_bank_not_found"))
                state.tickets += JsonObject(b + ("user_id" to JsonPrimitive(u.id)))
                ok(b)
            }
            m == "POST" && p == "cash/paystack/initialize" -> {
                val u = user(c)
                val email = c.obj.s("email") ?: u.email ?: fail(400, obj("detail" to "this_field_is_required"))
                val ref = UUID.randomUUID().toString().replace("-", "").take(12)
                state.checkouts[ref] = CardCheckout(ref, u.id, email)
                ok(obj("detail" to "authorization_url_created", "reference" to ref, "redirect_url" to "${url}paystack/checkout/$ref"))
            }
            m == "POST" && p == "cash/paystack/verify" -> {
                val u = user(c)
                val co = state.checkouts[c.obj.s("reference")]?.takeIf { it.userId == u.id }
                    ?: fail(400, obj("detail" to "error_reference_unknown"))
                ok(obj("detail" to "card_verified", "auth_code" to (co.authCode ?: fail(400, obj("detail" to "error_card_not_added")))))
            }
            else -> fail(404, obj("detail" to "not_found"))
        }
    }

    // ---- handlers too long to sit in route ----

    private fun register(c: Call): Reply {
        val b = c.obj
        val key = if (authType(b) == "email") "email" else "phone"
        val id = identifier(b) ?: bad(key to listOf("this_field_is_required"))
        if (!(if (key == "email") isEmail(id) else isPhone(id))) bad(key to listOf("incorrect_email_or_phone"))
        val password = b.s("password1").orEmpty()
        val existing = find(b, id)
        val user = if (existing != null) {
            // Signing up again before the code was entered sends a new code (the app's "resend").
            val confirmed = if (key == "email") existing.isEmailActive else existing.isPhoneActive
            if (confirmed || (existing.password != password && state.userByToken(c.token) != existing)) bad(key to listOf("error_user_exists"))
            existing
        } else {
            if (password.length < 6) bad("password1" to listOf("error_password_too_short"))
            if (password != b.s("password2")) bad("password2" to listOf("password_do_not_match"))
            User(state.newId(), password, id.takeIf { key == "email" }, id.takeIf { key == "phone" }).also {
                it.registerSource = b.s("register_source_key")
                state.users += it
            }
        }
        state.sendCode("signup", id)
        return ok(obj("user" to userJson(user), "message" to "code_sent", "type" to key, "token" to state.issueToken(user)))
    }

    /** Confirms the signed-in user's email or phone (sign-up, email change, profile phone change). */
    private fun activate(c: Call): Reply {
        val u = user(c)
        val b = c.obj
        if (authType(b) == "email") {
            val target = u.pendingEmail ?: u.email
            if (!state.takeCode(target, b.s("code"), "signup", "email")) bad("code" to listOf("error_wrong_code"))
            u.email = target
            u.pendingEmail = null
            u.isEmailActive = true
        } else {
            val target = u.pendingPhone ?: u.phone
            if (!state.takeCode(target, b.s("code"), "signup", "phone")) bad("code" to listOf("error_wrong_code"))
            confirmPhone(u, target!!)
        }
        return ok(obj("user" to userJson(u), "token" to state.issueToken(u)))
    }

    /** Sends a code to an email or phone of the signed-in user; the email may come in "phone". */
    private fun sendCode(c: Call): Reply {
        val u = user(c)
        val b = c.obj
        if (authType(b) == "email") {
            val target = (b.s("email") ?: b.s("phone") ?: u.pendingEmail ?: u.email)?.trim()
            if (target == null || !isEmail(target)) bad("email_or_phone" to listOf("incorrect_email_or_phone"))
            if (state.userByEmail(target).let { it != null && it != u }) bad("email_or_phone" to listOf("error_email_taken"))
            u.pendingEmail = target.takeIf { it != u.email }
            state.sendCode("email", target)
        } else {
            val target = (b.s("phone") ?: u.pendingPhone ?: u.phone)?.trim()
            if (target == null || !isPhone(target)) bad("email_or_phone" to listOf("incorrect_email_or_phone"))
            if (state.userByPhone(target).let { it != null && it != u }) bad("email_or_phone" to listOf("error_phone_taken"))
            u.pendingPhone = target.takeIf { it != u.phone }
            state.sendCode("phone", target)
        }
        return ok(b)
    }

    private fun resetConfirm(c: Call): Reply {
        val b = c.obj
        val id = identifier(b) ?: bad("detail" to listOf("this_field_is_required"))
        val u = find(b, id) ?: bad("detail" to listOf("error_user_not_found"))
        val code = state.codes[id]
        if (code == null || code.purpose != "reset" || !code.verified || code.value.toString() != b.s("code")?.trim())
            bad("detail" to listOf("error_wrong_code"))
        val password = b.s("password1").orEmpty()
        if (password.length < 6) bad("password1" to listOf("error_password_too_short"))
        if (password != b.s("password2")) bad("password2" to listOf("password_do_not_match"))
        state.codes.remove(id)
        u.password = password
        return ok(obj("detail" to "password_changed", "token" to state.issueToken(u), "user" to userJson(u)))
    }

    private fun updateProfile(c: Call): Reply {
        val u = user(c)
        val b = c.obj
        val errors = linkedMapOf<String, Any?>()
        for (k in listOf("first_name", "last_name")) if (k in b && b.s(k).isNullOrBlank()) errors[k] = listOf("this_field_is_required")
        val phone = b.s("phone")?.trim()?.takeIf { it != u.phone }
        if (phone != null && !isPhone(phone)) errors["phone"] = listOf("incorrect_email_or_phone")
        else if (phone != null && state.userByPhone(phone) != null) errors["phone"] = listOf("error_phone_taken")
        if (errors.isNotEmpty()) fail(400, obj(*errors.toList().toTypedArray()))
        for ((k, v) in b) if (k !in serverOwned) u.profile[k] = v
        if (phone != null) {
            // A new phone must be confirmed again with the code sent to it.
            u.phone = phone
            u.isPhoneActive = false
            u.needPhoneValidation = true
            state.sendCode("phone", phone)
        }
        return ok(userJson(u))
    }

    private fun updateContacts(c: Call): Reply {
        val u = user(c)
        val list = c.array.map { it as? JsonObject ?: badUnit() }
        val errors = list.map { o ->
            obj(*listOfNotNull(
                "full_name".takeIf { o.s(it).isNullOrBlank() },
                "phone".takeIf { o.s(it).isNullOrBlank() },
                "relationship".takeIf { o.s(it).isNullOrBlank() && o.s("relationship_guid").isNullOrBlank() },
            ).map { it to listOf("this_field_is_required") }.toTypedArray())
        }
        if (errors.any { it.isNotEmpty() }) fail(400, JsonArray(errors))
        u.contacts.clear()
        list.forEachIndexed { i, o ->
            u.contacts += JsonObject(o + obj("id" to (o.s("id")?.toLongOrNull() ?: state.newId()), "number" to i + 1))
        }
        return ok(u.contacts)
    }

    private fun createLoan(c: Call): Reply {
        val u = user(c)
        val b = c.obj
        val settings = FakeCatalog.settings(url)
        val amount = b.s("amount")?.toFloatOrNull()?.toLong()
        val term = b.s("term_date")?.let { runCatching { LocalDateTime.parse(it.removeSuffix("Z")) }.getOrNull() }
        val errors = linkedMapOf<String, Any?>()
        if (amount == null) errors["amount"] = listOf("this_field_is_required")
        else if (amount < settings.getValue("min_amount").toLong() || amount > settings.getValue("max_amount").toLong())
            errors["amount"] = listOf("error_amount_out_of_range")
        if (term == null || !term.toLocalDate().isAfter(LocalDate.now())) errors["term_date"] = listOf("error_invalid_date")
        val authCode = b.s("paystack_auth_code")
        if (authCode != null && state.checkouts.values.none { it.userId == u.id && it.authCode == authCode })
            errors["detail"] = "error_card_not_verified"
        if (errors.isNotEmpty()) fail(400, obj(*errors.toList().toTypedArray()))
        val days = ChronoUnit.DAYS.between(LocalDate.now(), term!!.toLocalDate())
        // The rule: one open loan at a time; a further application is denied.
        val status = if (u.loans.any { it.status in openStatuses }) "dnd" else "pnd"
        val loan = Loan(state.users.sumOf { it.loans.size } + 1, amount!!, days,
            term.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")), status, returnAmount(amount, days), b)
        u.loans += loan
        val symbol = settings.getValue("currency_symbol")
        if (status == "pnd") state.notify(u, "Application received", "Loan ${loan.loanNumber} of $symbol$amount until ${term.toLocalDate()} is under review.")
        else state.notify(u, "Application declined", "Loan ${loan.loanNumber} of $symbol$amount was not approved: you already have an open loan.")
        return ok(obj("amount" to amount.toString(), "user_data" to b["user_data"], "term_date" to loan.termDate,
            "pictures" to b["pictures"], "pay_account" to b["pay_account"], "loan_source" to (b.s("loan_source") ?: "android_app"),
            "status" to status, "status_value" to FakeCatalog.statusValues[status]))
    }

    private fun checkoutPage(ref: String): Reply {
        val co = state.checkouts[ref] ?: fail(404, obj("detail" to "not_found"))
        return html("Add a card", "<p>Card checkout $ref for ${co.email}.</p><p><a id=\"add-card\" href=\"${url}paystack/complete/$ref\">Add card</a></p>")
    }

    /** The card is "added": the checkout gets its auth code and the browser goes to the marker host. */
    private fun completeCheckout(ref: String): Reply {
        val co = state.checkouts[ref] ?: fail(404, obj("detail" to "not_found"))
        if (co.authCode == null) co.authCode = "AUTH_" + UUID.randomUUID().toString().replace("-", "").take(10)
        val done = "http://user-finished-process.local/?reference=$ref"
        return Reply(302, "<html><body><a href=\"$done\">Done</a></body></html>".toByteArray(), "text/html; charset=utf-8", done)
    }

    // ---- helpers ----

    private val photoTypes = setOf("first_page_passport", "second_page_passport", "face_photo")
    private val serverOwned = setOf("id", "email", "phone", "is_active", "is_email_active", "is_phone_active",
        "need_phone_validation", "customer_level", "free_days", "max_loan_amount", "contacts", "userFileListResponse")
    private val openStatuses = setOf("new", "pnd", "apr", "crt", "prl", "exp", "idt", "rfs", "trm", "ptp")

    private fun user(c: Call) = state.userByToken(c.token) ?: fail(401, obj("detail" to "unauthorized"))

    private fun notification(c: Call, id: String) =
        user(c).notifications.firstOrNull { it.id.toString() == id } ?: fail(404, obj("detail" to "not_found"))

    private fun authType(b: JsonObject) = if (b.s("auth_type") == "email") "email" else "phone"
    private fun identifier(b: JsonObject) = b.s(authType(b))?.trim()?.takeIf { it.isNotEmpty() }
    private fun find(b: JsonObject, id: String) = if (authType(b) == "email") state.userByEmail(id) else state.userByPhone(id)
    private fun isEmail(s: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(s)
    private fun isPhone(s: String) = Regex("\\+?[0-9]{7,15}").matches(s)

    private fun confirmPhone(u: User, phone: String) {
        u.phone = phone
        u.pendingPhone = null
        u.isPhoneActive = true
        u.needPhoneValidation = false
    }

    private fun returnAmount(amount: Long, days: Long): Float {
        val percent = FakeCatalog.settings(url).getValue("percent").toFloat()
        return amount + amount * percent / 100 * days
    }

    private fun userJson(u: User): JsonObject {
        val silver = u.loans.any { it.status == "end" }
        return JsonObject(u.profile + obj(
            "id" to u.id, "email" to u.email, "phone" to u.phone, "is_active" to u.isActive,
            "is_email_active" to u.isEmailActive, "is_phone_active" to u.isPhoneActive,
            "need_phone_validation" to u.needPhoneValidation, "free_days" to if (silver) 3 else 0,
            "customer_level" to obj("id" to if (silver) 2 else 1, "bpm_guid" to if (silver) "level-silver" else "level-bronze",
                "name" to if (silver) "Silver" else "Bronze"),
            "contacts" to u.contacts,
        ))
    }

    private fun fileJson(f: StoredFile) = obj("id" to f.id, "pic_type" to f.type, "picture" to "${url}files/${f.id}")

    private fun loanJson(l: Loan): JsonObject {
        val running = l.status in setOf("crt", "prl", "exp", "idt")
        val paidOut = running || l.status == "end"
        return obj("id" to l.id, "bpm_guid" to l.bpmGuid, "created_at" to l.createdAt, "term_date" to l.termDate,
            "status" to l.status, "status_value" to (FakeCatalog.statusValues[l.status] ?: l.status),
            "amount" to l.amount.toString(), "return_amount" to "%.0f".format(l.returnAmount),
            "percent" to FakeCatalog.settings(url).getValue("percent"), "loan_number" to l.loanNumber,
            "approved_amount" to l.amount.toString().takeIf { paidOut || l.status == "apr" }, "approved_term" to l.days.toInt(),
            "debt" to "%.0f".format(l.returnAmount).takeIf { running }, "received_amount" to l.amount.toString().takeIf { paidOut },
            "paid_amount" to (if (l.status == "end") "%.0f".format(l.returnAmount) else "0"), "penalty" to "0")
    }

    private fun parseMultipart(contentType: String?, body: ByteArray): List<Part> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyList()
        // ISO-8859-1 maps every byte to one char, so the file bytes come back unchanged.
        return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { raw ->
            val headEnd = raw.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = raw.substring(0, headEnd)
            val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            Part(name, Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1),
                raw.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun ok(v: Any?) = Reply(200, toJson(v))

    private fun html(title: String, body: String) = Reply(200,
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray(),
        "text/html; charset=utf-8")

    companion object {
        private fun fail(status: Int, json: JsonElement): Nothing = throw Fail(Reply(status, json))

        /** A 400 whose body is shaped like the endpoint's *Error model: field to list of phrase keys. */
        private fun bad(vararg fields: Pair<String, Any?>): Nothing = fail(400, obj(*fields))

        /** A 400 for endpoints whose error type is Unit. */
        private fun badUnit(): Nothing = fail(400, obj())

        private fun JsonObject.s(key: String) = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

        fun toJson(v: Any?): JsonElement = when (v) {
            null -> JsonNull
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
            is Iterable<*> -> JsonArray(v.map(::toJson))
            else -> JsonPrimitive(v.toString())
        }

        fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to toJson(it.second) })
    }
}

/** Starts the fake backend on the port given as the first argument (default 8080) and blocks. */
fun main(args: Array<String>) {
    val backend = FakeBackend().start(args.firstOrNull()?.toInt() ?: 8080)
    println("[fake-backend] serving at ${backend.url}")
    Thread.currentThread().join()
}
