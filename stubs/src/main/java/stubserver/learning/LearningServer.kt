// Stand-in for the learning server (the account's HTTP API that the gateways call): a small HTTP
// server on loopback with in-memory state. The app finds it through the account's base URL, the
// setting it already reads (LearnUser.accountUrl), so nothing names a fixed address.
package stubserver.learning

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import stubserver.centrifugo.CentrifugoToken
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Routes are matched by method and path (after the API prefix); `{name}` segments are read into
 * the request's path parameters. Each feature adds its routes in [installRoutes].
 */
class LearningServer(
    /** Where the realtime stand-in listens, handed out with realtime credentials; null if none runs. */
    var realtimeUrl: String? = null,
    /** The secret the realtime stand-in checks connection tokens with. */
    var realtimeSecret: String = "stub-secret",
) {
    class Request(
        val method: String,
        val path: String,
        val pathParams: Map<String, String>,
        val query: Map<String, String>,
        val body: JsonElement?,
        val user: Account,
        /** The body as sent; a file upload's bytes are here, and [body] is null for them. */
        val bytes: ByteArray = ByteArray(0),
    )

    /** [bytes], when given, is sent as a file in place of [body]. */
    class Response(val code: Int, val body: JsonElement?, val bytes: ByteArray? = null)

    /** A user the server knows, with the credentials its requests must carry. */
    data class Account(val uid: String, val login: String, val md5Password: String, val accessToken: String)

    private class Route(
        val method: String,
        val segments: List<String>,
        val handler: (Request) -> Response,
        /** Reached without credentials, as the sign-in requests are; their user is [ANONYMOUS]. */
        val isPublic: Boolean = false,
    )

    private val routes = mutableListOf<Route>()

    /** The assignment endpoints' state: attachments, their uploaded files, attempts. */
    val assignments = AssignmentRoutes()

    /** The sign-in endpoints' state: failed attempts per login, how the account signs users in. */
    val accountRoutes = AccountRoutes()

    /** The knowledge base endpoints' state: spaces, folders, materials, bookmarks, views. */
    val knowledgeBase = KnowledgeBaseRoutes()

    /** The messaging endpoints' state: conversations and their messages. */
    val messaging = MessagingRoutes()

    /** The group chat endpoints' state: chats, their members and messages. */
    val groupChats = GroupChatRoutes()

    /** The meeting endpoints' state: meetings, their participants and confirmations. */
    val events = EventsRoutes()

    /** The birthday endpoints' state: colleagues' birthdays and who has viewed them. */
    val birthdays = BirthdaysRoutes()

    /** The new employees endpoints' state: new colleagues and the fields they filled in. */
    val newEmployees = NewEmployeesRoutes()

    /** The news endpoints' state: news and who has read them. */
    val news = NewsRoutes()
    /** The avatar endpoints' state: upload drafts and each user's avatar. */
    val avatars = AvatarRoutes()

    /** The org chart endpoints' state: departments and employees. */
    val orgChart = OrgChartRoutes()

    /** The course review endpoints' state: each course's reviews. */
    val reviews = ReviewsRoutes()

    val comments = CommentsRoutes()

    /** The calendar sync endpoints' state: feed links and help links. */
    val calendarSync = CalendarSyncRoutes()
    /** The on-the-job training endpoints' state: sessions and the reviewers on offer. */
    val onTheJobTraining = OnTheJobTrainingRoutes()

    /** The supervisor request endpoints' state: the requests sent for learners. */
    val supervisorRequests = SupervisorRequestsRoutes()

    /** The competency appraisal endpoints' state: each employee's finished sessions. */
    val appraisals = AppraisalRoutes()
    /** The supervisor dashboard endpoints' state: the learners and their supervisors. */
    val supervisorDashboard = SupervisorDashboardRoutes()

    val analytics = AnalyticsRoutes()

    /** The learners' content lists. */
    val content = ContentRoutes()
    /** The push endpoints' state: which user each device token is registered for. */
    val push = PushRoutes()

    /** The password reset endpoints' state: the reset links sent and not yet used. */
    val passwordReset = PasswordResetRoutes()

    /** The leaderboard endpoint's state: each user's points. */
    val leaderboard = LeaderboardRoutes()

    private val accounts = ConcurrentHashMap<String, Account>()
    private var server: HttpServer? = null

    /** Every request that reached a route, in order, as "METHOD path". */
    val requestLog: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    val baseUrl: String
        get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server!!.address.port}"

    init {
        installRoutes()
    }

    fun addAccount(account: Account): Account = account.also { accounts[it.uid] = it }

    fun accounts(): Collection<Account> = accounts.values

    fun account(uid: String): Account? = accounts[uid]

    fun route(method: String, pattern: String, handler: (Request) -> Response) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun publicRoute(method: String, pattern: String, handler: (Request) -> Response) {
        routes += Route(method, pattern.trim('/').split('/'), handler, isPublic = true)
    }

    fun start(port: Int = 0): LearningServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun installRoutes() {
        assignments.install(this)
        accountRoutes.install(this)
        knowledgeBase.install(this)
        messaging.install(this)
        groupChats.install(this)
        events.install(this)
        birthdays.install(this)
        newEmployees.install(this)
        news.install(this)
        avatars.install(this)
        orgChart.install(this)
        reviews.install(this)
        comments.install(this)
        calendarSync.install(this)
        onTheJobTraining.install(this)
        supervisorRequests.install(this)
        appraisals.install(this)
        supervisorDashboard.install(this)
        analytics.install(this)
        content.install(this)
        push.install(this)
        passwordReset.install(this)
        leaderboard.install(this)
        // Realtime: the credentials the messaging client opens its websocket with.
        route("GET", "account/realtime_notification_service/credentials") { request ->
            val url = realtimeUrl ?: return@route error(503, "realtime service is not running")
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            ok(JsonObject().apply {
                addProperty("messaging_channel_name", "messaging#${request.user.uid}")
                addProperty("websocket_url", url)
                addProperty("token", CentrifugoToken.sign(realtimeSecret, request.user.uid, timestamp, ""))
                addProperty("timestamp", timestamp)
                addProperty("user_uid", request.user.uid)
            })
        }
    }

    private fun handle(exchange: HttpExchange) {
        val segments = exchange.requestURI.path.trim('/').split('/')
        // The first segment is the API prefix (mobile_api or mobile_api_gateway).
        if (segments.size < 2 || segments[0] !in PREFIXES) return exchange.send(error(404, "unknown prefix"))
        val path = segments.drop(1)
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val params = match(route.segments, path) ?: continue
            val user = if (route.isPublic) ANONYMOUS else authenticate(exchange.requestHeaders.getFirst("Authorization"))
                ?: return exchange.send(error(401, "not signed in"))
            val bytes = exchange.requestBody.readBytes()
            val text = bytes.toString(Charsets.UTF_8)
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val isFile = contentType.startsWith("application/octet-stream")
            // A form's fields are read as query parameters.
            val isForm = contentType.startsWith("application/x-www-form-urlencoded")
            val request = Request(
                method = exchange.requestMethod,
                path = path.joinToString("/"),
                pathParams = params,
                query = parseQuery(exchange.requestURI.rawQuery) + (if (isForm) parseQuery(text) else emptyMap()),
                body = if (isFile || isForm || text.isBlank()) null else JsonParser.parseString(text),
                user = user,
                bytes = bytes,
            )
            requestLog += "${request.method} ${request.path}"
            return exchange.send(route.handler(request))
        }
        exchange.send(error(404, "no route for ${exchange.requestMethod} ${path.joinToString("/")}"))
    }

    /** Bearer tokens and basic login/md5 pairs are both checked against the known accounts. */
    private fun authenticate(header: String?): Account? {
        header ?: return null
        if (header.startsWith("Bearer ")) {
            val token = header.removePrefix("Bearer ")
            return accounts.values.firstOrNull { it.accessToken == token }
        }
        if (header.startsWith("Basic ")) {
            val pair = String(Base64.getDecoder().decode(header.removePrefix("Basic ")))
            val login = pair.substringBefore(':')
            val md5 = pair.substringAfter(':')
            return accounts.values.firstOrNull { it.login == login && it.md5Password == md5 }
        }
        return null
    }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        if (pattern.size != path.size) return null
        val params = mutableMapOf<String, String>()
        pattern.zip(path).forEach { (expected, actual) ->
            when {
                expected.startsWith("{") && expected.endsWith("}") -> params[expected.trim('{', '}')] = actual
                expected != actual -> return null
            }
        }
        return params
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun HttpExchange.send(response: Response) {
        val bytes = response.bytes ?: response.body?.toString()?.toByteArray() ?: ByteArray(0)
        responseHeaders.add("Content-Type", if (response.bytes != null) "application/octet-stream" else "application/json; charset=utf-8")
        sendResponseHeaders(response.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) }
    }

    companion object {
        private val PREFIXES = setOf("mobile_api", "mobile_api_gateway")

        /** The user of a request to a public route. */
        val ANONYMOUS = Account(uid = "", login = "", md5Password = "", accessToken = "")

        fun ok(body: JsonElement? = null) = Response(200, body)

        fun error(code: Int, message: String) = Response(code, JsonObject().apply { addProperty("error", message) })
    }
}
