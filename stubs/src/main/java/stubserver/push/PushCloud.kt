// Stand-in for the push service's cloud side (the platform's messaging server that a learning
// server sends pushes to): in memory, for the devices of this process. A device's messaging
// library gets a token here; a server that knows the token sends the device data by it.
package stubserver.push

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object PushCloud {

    private val devices = ConcurrentHashMap<String, (Map<String, String>) -> Unit>()

    /** A new token for a device, whose pushes [deliver] hands to its app. */
    fun register(deliver: (Map<String, String>) -> Unit): String {
        val token = UUID.randomUUID().toString()
        devices[token] = deliver
        return token
    }

    /** Sends [data] to the device of [token]; @return false for a token the service never gave. */
    fun send(token: String, data: Map<String, String>): Boolean {
        val deliver = devices[token] ?: return false
        // Delivers on the sender's thread before returning, unlike the real push service, which
        // delivers asynchronously later.
        deliver(data)
        return true
    }
}
