// Stand-in for a Centrifugo realtime server (the JSON protocol over a websocket that the vendored
// com.bratara.centrifuge.android client speaks): connect with a signed token, subscribe,
// unsubscribe, publish, history and presence, on loopback, with channels and history in memory.
package stubserver.centrifugo

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Connections are checked against [secret] (see [CentrifugoToken]). A channel whose name holds
 * `#` is limited to the comma-separated user ids after it. Each channel keeps its last
 * [historySize] publications.
 */
class CentrifugoServer(
    private val secret: String = "stub-secret",
    private val historySize: Int = 100,
) {
    private class Client(val id: String, val user: String) {
        val channels: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val clients = ConcurrentHashMap<WebSocket, Client>()
    private val history = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val started = CountDownLatch(1)

    private val server = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
        override fun onStart() = started.countDown()

        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = Unit

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            clients.remove(conn)
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val parsed = runCatching { JsonParser.parseString(message) }.getOrNull() ?: return
            val commands = if (parsed.isJsonArray) parsed.asJsonArray.map { it.asJsonObject } else listOf(parsed.asJsonObject)
            commands.forEach { handle(conn, it) }
        }

        override fun onError(conn: WebSocket?, ex: Exception) = Unit
    }

    /** The address clients connect to, as the learning server hands it out. */
    val url: String
        get() = "ws://${InetAddress.getLoopbackAddress().hostAddress}:${server.port}/connection/websocket"

    fun start(): CentrifugoServer {
        server.isReuseAddr = true
        server.start()
        check(started.await(10, TimeUnit.SECONDS)) { "realtime stand-in did not start" }
        return this
    }

    fun stop() = server.stop(1000)

    /** Publishes as the application server does: to every subscriber, and into the history. */
    fun publish(channel: String, data: JsonElement) {
        // Publications carry no client or info fields, which Centrifugo adds to a client's
        // publish.
        val publication = JsonObject().apply {
            addProperty("uid", UUID.randomUUID().toString())
            addProperty("channel", channel)
            add("data", data)
            addProperty("timestamp", System.currentTimeMillis().toString())
        }
        val kept = history.getOrPut(channel) { mutableListOf() }
        synchronized(kept) {
            kept += publication
            while (kept.size > historySize) kept.removeAt(0)
        }
        val push = JsonObject().apply {
            addProperty("method", "message")
            add("body", publication)
        }.toString()
        clients.forEach { (conn, client) -> if (channel in client.channels && conn.isOpen) conn.send(push) }
    }

    private fun handle(conn: WebSocket, command: JsonObject) {
        val method = command.get("method")?.asString ?: return
        val params = command.getAsJsonObject("params") ?: JsonObject()
        val reply = JsonObject().apply {
            command.get("uid")?.let { add("uid", it) }
            addProperty("method", method)
        }
        val client = clients[conn]
        if (method != "connect" && client == null) {
            reply.addProperty("error", "unauthorized")
            conn.send(reply.toString())
            return
        }
        val channel = params.get("channel")?.asString.orEmpty()
        val body = JsonObject().apply { addProperty("channel", channel) }
        // Ping and refresh, which Centrifugo also answers, get the method-not-found error here.
        val error: String? = when (method) {
            "connect" -> connect(conn, params, body)
            "subscribe" -> when {
                // Channels starting with $ need no signature here; Centrifugo subscribes to those
                // private channels only with a sign from the application server.
                !mayJoin(client!!.user, channel) -> "permission denied"
                else -> null.also { client.channels += channel; body.addProperty("status", true) }
            }
            "unsubscribe" -> null.also { client!!.channels -= channel; body.addProperty("status", true) }
            "publish" -> when {
                // Any subscriber may publish here; Centrifugo refuses client publishes unless the
                // publish option is on for the channel's namespace.
                channel !in client!!.channels -> "permission denied"
                else -> null.also { publish(channel, params.get("data") ?: JsonObject()); body.addProperty("status", true) }
            }
            "history" -> when {
                // History and presence answer for any channel here; Centrifugo gives neither
                // unless the namespace enables them.
                !mayJoin(client!!.user, channel) -> "permission denied"
                else -> null.also {
                    val kept = history[channel].orEmpty()
                    body.add("data", JsonArray().apply { synchronized(kept) { kept.asReversed().forEach { add(it) } } })
                }
            }
            "presence" -> when {
                !mayJoin(client!!.user, channel) -> "permission denied"
                else -> null.also {
                    body.add("data", JsonObject().apply {
                        clients.values.filter { channel in it.channels }.forEach { member ->
                            add(member.id, JsonObject().apply {
                                addProperty("user", member.user)
                                addProperty("client", member.id)
                            })
                        }
                    })
                }
            }
            else -> "method not found"
        }
        if (error != null) reply.addProperty("error", error) else reply.add("body", body)
        conn.send(reply.toString())
        if (method == "connect" && error != null) conn.close(1000, error)
    }

    private fun connect(conn: WebSocket, params: JsonObject, body: JsonObject): String? {
        val user = params.get("user")?.asString.orEmpty()
        val timestamp = params.get("timestamp")?.asString.orEmpty()
        val info = params.get("info")?.asString.orEmpty()
        val token = params.get("token")?.asString.orEmpty()
        if (token != CentrifugoToken.sign(secret, user, timestamp, info)) return "invalid token"
        val client = Client(UUID.randomUUID().toString(), user)
        clients[conn] = client
        body.remove("channel")
        body.addProperty("client", client.id)
        return null
    }

    private fun mayJoin(user: String, channel: String): Boolean =
        !channel.contains('#') || user in channel.substringAfter('#').split(',')
}
