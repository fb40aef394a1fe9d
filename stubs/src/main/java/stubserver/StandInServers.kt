// Starts the two server stand-ins together (the learning server and the Centrifugo realtime
// server), on loopback, the learning server handing out the realtime server's address and
// signing its tokens with the same secret.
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
            learning.messaging.onUserEvent = { uid, data -> realtime.publish("messaging#$uid", data) }
            learning.groupChats.onUserEvent = { uid, data -> realtime.publish("messaging#$uid", data) }
            return StandInServers(learning, realtime)
        }
    }
}
