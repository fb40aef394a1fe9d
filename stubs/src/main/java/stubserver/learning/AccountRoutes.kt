// Part of the learning-server stand-in: the sign-in endpoints the account gateway calls (how the
// account signs users in, each account's features, messaging and knowledge base settings, password sign-in with or without a security code, sign-in by a code
// sent to a phone), checked against the server's known accounts.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * A password sign-in succeeds only with an account's own login and MD5 password; each refusal
 * counts against the login, and past [maxFailedAttempts] the login is refused as too many
 * requests until a correct sign-in, which clears the count. An account that confirms sign-ins
 * with a security code gets one "sent" (kept here, see [sentCode]) instead, and is signed in with
 * tokens once it sends the code back; each new sign-in or resend replaces the code, and after
 * [maxCodeAttempts] wrong codes it is void.
 */
class AccountRoutes {

    /** The account's setting: answer sign-ins with tokens instead of keeping login and password. */
    @Volatile var authenticationByTokens: Boolean = false

    @Volatile var maxFailedAttempts: Int = 5

    @Volatile var maxCodeAttempts: Int = 3

    private class PendingCode(val code: String, var attemptsLeft: Int)

    private val securityCodeUids = ConcurrentHashMap.newKeySet<String>()
    private val pendingCodes = ConcurrentHashMap<String, PendingCode>()
    private val random = java.security.SecureRandom()

    /** The account (by uid) must confirm each password sign-in with a code sent by e-mail. */
    fun requireSecurityCode(uid: String) {
        securityCodeUids += uid
    }

    private val phones = ConcurrentHashMap<String, String>()

    /** The account (by uid) can sign in with a code sent to this phone number. */
    fun setPhone(uid: String, phone: String) {
        phones[uid] = phone
    }

    /** The code last sent to the account (by uid), as its owner would read it in the message. */
    fun sentCode(uid: String): String? = pendingCodes[uid]?.code

    private val failedAttempts = ConcurrentHashMap<String, Int>()

    /** A profile field as the server keeps it: its id (the field's type), title and value. */
    data class ProfileField(val id: String, val name: String, val value: String)

    private val profiles = ConcurrentHashMap<String, List<ProfileField>>()

    private val features = ConcurrentHashMap<String, Map<String, Boolean>>()

    /**
     * Switches features of a user's account on or off, under the names the server lists them by
     * (`isNewsEnabled`, `isMessagingEnabled`, ...), as an administrator sets them.
     */
    fun setFeatures(uid: String, switches: Map<String, Boolean>) {
        features[uid] = switches
    }

    /**
     * An account's messaging as the server sends it with the signed-in user: the messaging API
     * [versions] (1 lists group chats), attachment and group chat text limits, who may make group
     * chats, and the [realtimeVersions] of the realtime channels it publishes on (none: no realtime).
     */
    data class Messaging(
        val versions: List<Long> = listOf(1),
        val maxAttachmentsCount: Long = 10,
        val maxAttachmentSize: Long = 100L * 1024 * 1024,
        val maxChatNameLength: Int = 100,
        val maxChatDescriptionLength: Int = 500,
        val canCreateGroupChatFromMessenger: Boolean = true,
        val canCreateGroupChatFromSupervisorDashboard: Boolean = true,
        val realtimeVersions: List<Long> = listOf(3),
    )

    private val messaging = ConcurrentHashMap<String, Messaging>()

    /** The account's id, sent with each signed-in user; the realtime channels are named by it. */
    val accountId: String get() = ACCOUNT_ID

    /** Sets a user's messaging settings, beside [setFeatures]; an account without them has messaging's first version. */
    fun setMessaging(uid: String, settings: Messaging) {
        messaging[uid] = settings
    }

    private val knowledgeBaseVersions = ConcurrentHashMap<String, List<Long>>()

    /**
     * Sets the knowledge base API versions a user's account offers, beside [setMessaging]; an
     * account without them has the knowledge base's first version (More opens the legacy base).
     */
    fun setKnowledgeBase(uid: String, versions: List<Long>) {
        knowledgeBaseVersions[uid] = versions
    }

    private val indexPages = ConcurrentHashMap<String, String>()

    /** The page the app opens on after a user's sign-in (`news`, `catalog`, ...), as an administrator sets it. */
    fun setIndexPage(uid: String, page: String) {
        indexPages[uid] = page
    }

    private val birthdays = ConcurrentHashMap<String, Map<String, Boolean>>()

    /**
     * Sets the birthday switches of a user's account (`isCongratulationsEnabled`, `isWidgetEnabled`,
     * `isCustomGreetingCardEnabled`), as an administrator sets them.
     */
    fun setBirthdays(uid: String, switches: Map<String, Boolean>) {
        birthdays[uid] = switches
    }

    /** Sets a user's profile, as an administrator edits it on the server. */
    fun setProfile(uid: String, fields: List<ProfileField>) {
        profiles[uid] = fields
    }

    /** The user's avatar address (from the avatar endpoints), sent as a profile field. */
    private var avatarUrl: (String) -> String? = { null }

    /** The avatar settings of a user the account lets change it. */
    private var avatarSettings: (String) -> JsonObject? = { null }

    /** Whether a new employee (by uid) has sent their profile form; null for anyone else. */
    private var hasFilledForm: (String) -> Boolean? = { null }

    fun install(server: LearningServer) {
        avatarUrl = server.avatars::url
        avatarSettings = server.avatars::settings
        hasFilledForm = { uid -> server.newEmployees.employee(uid)?.fields?.isNotEmpty() }
        server.publicRoute("POST", "account/auth_method") {
            LearningServer.ok(status(SUCCESS).apply { addProperty("authMethod", "password") })
        }

        server.publicRoute("POST", "account/login") { request ->
            val login = request.query["login"].orEmpty()
            val md5Password = request.query["password"].orEmpty()
            if ((failedAttempts[login.lowercase()] ?: 0) >= maxFailedAttempts) {
                return@publicRoute LearningServer.ok(status(TOO_MANY_REQUESTS))
            }
            val account = server.accounts().firstOrNull { it.login.equals(login, ignoreCase = true) }
                ?.takeIf { it.md5Password.equals(md5Password, ignoreCase = true) }
            if (account == null) {
                failedAttempts.merge(login.lowercase(), 1, Int::plus)
                return@publicRoute LearningServer.ok(status(WRONG_CREDENTIALS))
            }
            failedAttempts.remove(login.lowercase())
            if (account.uid in securityCodeUids) {
                return@publicRoute LearningServer.ok(sendCode(account, account.login.take(1) + "***@" + account.login.substringAfter('@')))
            }
            LearningServer.ok(signedIn(account).apply { addTokens(account) })
        }

        server.publicRoute("POST", "account/login/confirm_code") { request ->
            val account = server.accounts().firstOrNull { it.login.equals(request.query["login"].orEmpty(), ignoreCase = true) }
                ?.takeIf { it.md5Password.equals(request.query["password"].orEmpty(), ignoreCase = true) }
                ?: return@publicRoute LearningServer.ok(status(WRONG_CREDENTIALS))
            LearningServer.ok(checkCode(account, request.query["code"]))
        }

        server.publicRoute("POST", "account/login/phone/request_code") { request ->
            val account = accountWithPhone(server, request.query["phone"])
                ?: return@publicRoute LearningServer.ok(status(WRONG_CREDENTIALS))
            val phone = phones.getValue(account.uid)
            LearningServer.ok(sendCode(account, "***" + phone.takeLast(2)))
        }

        server.publicRoute("POST", "account/login/phone/confirm_code") { request ->
            val account = accountWithPhone(server, request.query["phone"])
                ?: return@publicRoute LearningServer.ok(status(PHONE_NOT_FOUND))
            LearningServer.ok(checkCode(account, request.query["code"]))
        }

        server.route("GET", "account/profile") { request ->
            LearningServer.ok(signedIn(request.user))
        }
    }

    private fun signedIn(account: LearningServer.Account) = status(SUCCESS).apply {
        addProperty("userId", account.uid)
        addProperty("accountId", ACCOUNT_ID)
        addProperty("login", account.login)
        val messaging = messaging[account.uid]
        messaging?.let {
            addProperty("canCreateGroupChatFromMessenger", it.canCreateGroupChatFromMessenger)
            addProperty("canCreateGroupChatFromSupervisorDashboard", it.canCreateGroupChatFromSupervisorDashboard)
        }
        add("features", JsonObject().apply {
            features[account.uid].orEmpty().forEach { (name, isOn) -> addProperty(name, isOn) }
            addProperty("isAuthenticationByTokens", authenticationByTokens)
            val settings = messaging?.let(::messagingSettings) ?: JsonObject()
            indexPages[account.uid]?.let { page ->
                settings.add("navigation", JsonObject().apply { addProperty("indexPage", page) })
            }
            knowledgeBaseVersions[account.uid]?.let { versions ->
                settings.add("knowledgeBase", JsonObject().apply { add("versions", JsonArray().apply { versions.forEach { add(it) } }) })
            }
            avatarSettings(account.uid)?.let { settings.add("avatar", it) }
            birthdays[account.uid]?.let { switches ->
                settings.add("birthday", JsonObject().apply { switches.forEach { (name, isOn) -> addProperty(name, isOn) } })
            }
            // A new employee is asked for the profile form until they have sent it.
            hasFilledForm(account.uid)?.let { filled ->
                settings.add("newEmployees", JsonObject().apply { addProperty("profileFormStatus", if (filled) "FILLED" else "UNFILLED") })
            }
            if (settings.size() > 0) add("settings", settings)
        })
        add("fields", JsonArray().apply {
            val avatar = avatarUrl(account.uid)?.let { ProfileField(AVATAR_FIELD, "Avatar", it) }
            (profiles[account.uid].orEmpty() + listOfNotNull(avatar)).forEach { field ->
                add(JsonObject().apply {
                    addProperty("id", field.id)
                    addProperty("name", field.name)
                    addProperty("value", field.value)
                })
            }
        })
    }

    private fun messagingSettings(settings: Messaging) = JsonObject().apply {
        add("messaging", JsonObject().apply {
            addProperty("maxAttachmentSize", settings.maxAttachmentSize)
            addProperty("maxAttachmentsCount", settings.maxAttachmentsCount)
            add("versions", JsonArray().apply { settings.versions.forEach { add(it) } })
            addProperty("max_group_chat_description_length", settings.maxChatDescriptionLength)
            addProperty("max_group_chat_name_length", settings.maxChatNameLength)
        })
        add("realtimeNotificationVersions", JsonArray().apply { settings.realtimeVersions.forEach { add(it) } })
    }

    private fun accountWithPhone(server: LearningServer, phone: String?): LearningServer.Account? {
        val uid = phones.entries.firstOrNull { it.value == phone }?.key ?: return null
        return server.accounts().firstOrNull { it.uid == uid }
    }

    private fun checkCode(account: LearningServer.Account, code: String?): JsonObject {
        val pending = pendingCodes[account.uid] ?: return status(INVALID_CODE)
        if (pending.code != code) {
            pending.attemptsLeft -= 1
            if (pending.attemptsLeft > 0) return status(INVALID_CODE)
            pendingCodes.remove(account.uid)
            return status(NO_ATTEMPTS_LEFT)
        }
        pendingCodes.remove(account.uid)
        return signedIn(account).apply { addTokens(account, always = true) }
    }

    private fun sendCode(account: LearningServer.Account, destination: String): JsonObject {
        val code = (1..CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }
        pendingCodes[account.uid] = PendingCode(code, maxCodeAttempts)
        return status(SECURITY_CODE_SENT).apply {
            add("verification", JsonObject().apply {
                addProperty("destination", destination)
                addProperty("codeLength", CODE_LENGTH)
                addProperty("resendDelayInSec", RESEND_DELAY_SECONDS)
            })
        }
    }

    /** A sign-in confirmed with a code always gets tokens; a plain one only if the account uses them. */
    private fun JsonObject.addTokens(account: LearningServer.Account, always: Boolean = false) {
        if (authenticationByTokens || always) {
            add("tokens", JsonObject().apply {
                addProperty("accessToken", account.accessToken)
                addProperty("refreshToken", "refresh-${account.accessToken}")
                addProperty("durationInSec", TOKEN_LIFETIME_SECONDS)
            })
        }
    }

    private fun status(value: Int) = JsonObject().apply { addProperty("status", value) }

    private companion object {
        const val SUCCESS = 1
        const val AVATAR_FIELD = "avatar_url"
        const val WRONG_CREDENTIALS = -1
        const val TOO_MANY_REQUESTS = -14
        const val SECURITY_CODE_SENT = -9
        const val INVALID_CODE = -10
        const val NO_ATTEMPTS_LEFT = -11
        const val PHONE_NOT_FOUND = -13
        const val CODE_LENGTH = 6
        const val RESEND_DELAY_SECONDS = 60L
        const val ACCOUNT_ID = "stub-account"
        const val TOKEN_LIFETIME_SECONDS = 3600L
    }
}
