// Part of the learning-server stand-in: the password reset endpoints a reset link leads to
// (checking the link's token, setting the new password), against the server's known accounts.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * A reset link's token belongs to one account and is spent by the reset it allows; a token the
 * server never sent, or sent and spent, is refused. The new password replaces the account's, so
 * the old one no longer signs in.
 */
class PasswordResetRoutes {

    private val tokens = ConcurrentHashMap<String, String>()

    /** The token of a reset link "sent" to the account (by uid), as its owner reads it in the e-mail. */
    fun sendResetLink(uid: String): String = UUID.randomUUID().toString().also { tokens[it] = uid }

    fun install(server: LearningServer) {
        server.publicRoute("POST", "account/password/reset/check") { request ->
            val account = tokens[request.query["token"].orEmpty()]?.let(server::account)
                ?: return@publicRoute LearningServer.ok(status(LINK_INVALID))
            LearningServer.ok(status(SUCCESS).apply { addProperty("login", account.login) })
        }

        server.publicRoute("POST", "account/password/reset") { request ->
            val password = request.query["password"].orEmpty()
            if (password.isEmpty()) return@publicRoute LearningServer.error(400, "no password")
            val account = tokens.remove(request.query["token"].orEmpty())?.let(server::account)
                ?: return@publicRoute LearningServer.ok(status(LINK_INVALID))
            server.addAccount(account.copy(md5Password = password))
            LearningServer.ok(status(SUCCESS))
        }
    }

    private fun status(value: Int) = JsonObject().apply { addProperty("status", value) }

    private companion object {
        const val SUCCESS = 1
        const val LINK_INVALID = -15
    }
}
