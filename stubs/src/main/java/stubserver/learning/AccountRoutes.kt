// Part of the learning-server stand-in: the sign-in endpoints the account gateway calls (how the
// account signs users in, password sign-in), checked against the server's known accounts.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * A password sign-in succeeds only with an account's own login and MD5 password; each refusal
 * counts against the login, and past [maxFailedAttempts] the login is refused as too many
 * requests until a correct sign-in, which clears the count.
 */
class AccountRoutes {

    /** The account's setting: answer sign-ins with tokens instead of keeping login and password. */
    @Volatile var authenticationByTokens: Boolean = false

    @Volatile var maxFailedAttempts: Int = 5

    private val failedAttempts = ConcurrentHashMap<String, Int>()

    fun install(server: LearningServer) {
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
            LearningServer.ok(signedIn(account))
        }
    }

    private fun signedIn(account: LearningServer.Account) = status(SUCCESS).apply {
        addProperty("userId", account.uid)
        addProperty("accountId", ACCOUNT_ID)
        addProperty("login", account.login)
        add("features", JsonObject().apply { addProperty("isAuthenticationByTokens", authenticationByTokens) })
        if (authenticationByTokens) {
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
        const val WRONG_CREDENTIALS = -1
        const val TOO_MANY_REQUESTS = -14
        const val ACCOUNT_ID = "stub-account"
        const val TOKEN_LIFETIME_SECONDS = 3600L
    }
}
