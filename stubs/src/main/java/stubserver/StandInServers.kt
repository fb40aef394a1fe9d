// Starts the two server stand-ins together (the learning server and the Centrifugo realtime
// server), on loopback, the learning server handing out the realtime server's address and
// signing its tokens with the same secret; each user's messaging events are published on the
// channels the app subscribes that user to.
package stubserver

import stubserver.centrifugo.CentrifugoServer
import stubserver.learning.LearningServer

class StandInServers private constructor(
    val learning: LearningServer,
    val realtime: CentrifugoServer,
) : AutoCloseable {

    override fun close() {
        learning.stop()
        realtime.stop()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(secret: String = "stub-secret"): StandInServers {
            val realtime = CentrifugoServer(secret).start()
            val learning = LearningServer(realtimeUrl = realtime.url, realtimeSecret = secret).start()
            // On the legacy channel (realtime version 1) and on the one the later versions name.
            val account = learning.accountRoutes.accountId
            learning.messaging.onUserEvent = { uid, data ->
                realtime.publish("messaging#$uid", data)
                realtime.publish("user_messages_$account#$uid", data)
            }
            learning.groupChats.onUserEvent = { uid, data ->
                realtime.publish("messaging#$uid", data)
                realtime.publish("\$chat_member_message_${account}_$uid", data)
            }
            return StandInServers(learning, realtime)
        }
    }
}
