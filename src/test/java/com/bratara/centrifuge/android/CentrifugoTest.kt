package com.bratara.centrifuge.android

import com.bratara.centrifuge.android.credentials.Token
import com.bratara.centrifuge.android.credentials.User
import com.bratara.centrifuge.android.listener.ConnectionListener
import com.bratara.centrifuge.android.listener.SubscriptionListener
import com.bratara.centrifuge.android.subscription.SubscriptionRequest
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.centrifugo.CentrifugoServer
import stubserver.centrifugo.CentrifugoToken
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CentrifugoTest {

    private val server = CentrifugoServer(secret = "s3cret").start()
    private val events = LinkedBlockingQueue<String>()

    @After
    fun tearDown() = server.stop()

    private fun client(user: String, token: String): Centrifugo =
        Centrifugo.Builder(server.url)
            .setInfo("")
            .setUser(User(user, null))
            .setToken(Token(token, "1700000000"))
            .build()
            .apply {
                setConnectionListener(object : ConnectionListener {
                    override fun onWebSocketOpen() = Unit
                    override fun onConnected() { events += "connected" }
                    override fun onDisconnected(code: Int, reason: String?, remote: Boolean) { events += "disconnected $reason remote=$remote" }
                })
                setSubscriptionListener(object : SubscriptionListener {
                    override fun onSubscribed(channelName: String?) { events += "subscribed $channelName" }
                    override fun onUnsubscribed(channelName: String?) { events += "unsubscribed $channelName" }
                    override fun onSubscriptionError(channelName: String?, error: String?) { events += "error $channelName $error" }
                })
                setDataMessageListener { events += "message ${it.body.optJSONObject("data")}" }
            }

    private fun next(): String? = events.poll(10, TimeUnit.SECONDS)

    @Test
    fun subscriptionReceivesWhatIsPublishedToItsChannel() {
        val centrifugo = client("u-1", CentrifugoToken.sign("s3cret", "u-1", "1700000000", ""))
        centrifugo.connect()
        // Asked for before the server accepted the connection: sent once it has.
        centrifugo.subscribe(SubscriptionRequest("messaging#u-1"))
        assertEquals("connected", next())
        assertEquals("subscribed messaging#u-1", next())

        server.publish("other", JsonObject().apply { addProperty("type", "ignored") })
        server.publish("messaging#u-1", JsonObject().apply { addProperty("type", "newMessages"); addProperty("conversationId", 7) })
        assertEquals("message {\"type\":\"newMessages\",\"conversationId\":7}", next())

        centrifugo.disconnect()
        assertEquals("disconnected disconnect remote=false", next())
    }

    @Test
    fun serverRefusesABadTokenAndAnotherUsersChannel() {
        client("u-1", "forged").connect()
        assertEquals("disconnected invalid token remote=true", next())

        val centrifugo = client("u-2", CentrifugoToken.sign("s3cret", "u-2", "1700000000", ""))
        centrifugo.connect()
        assertEquals("connected", next())
        centrifugo.subscribe(SubscriptionRequest("messaging#u-1"))
        assertEquals("error messaging#u-1 permission denied", next())
        centrifugo.disconnect()
    }
}
