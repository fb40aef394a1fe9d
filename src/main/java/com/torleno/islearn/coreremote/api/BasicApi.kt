/*
 * get, post and delete all pass through execute, which builds the address from the account URL, a
 * Prefix and the part URL, adds the user's Authorization header, sends the call synchronously on
 * the one shared client and parses the answer with Gson into the requested class.
 * uploadAttachmentFile and downloadFile stream files through the same client in CHUNK-sized pieces
 * and report progress after each piece. HttpRequest reaches execute, and AccountRequestsManager
 * reaches client, through internal visibility.
 */
package com.torleno.islearn.coreremote.api

import com.google.gson.Gson
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreremote.exceptions.HttpStatusException
import com.torleno.islearn.coreremote.exceptions.isConnectionFailure
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Blocking requests to the user's learning server. Each call throws on failure (IOException when
 * the server can't be reached, HttpStatusException when it refuses), so callers wrap it in their
 * own error handling.
 */
object BasicApi {

    /**
     * Media type of every JSON body execute sends, including the empty object a bare POST falls
     * back to.
     */
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * The read timeout bounds each wait for data, not a whole download.
     */
    internal val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    internal val gson = Gson()

    fun <T> get(
        clazz: Class<T>,
        user: LearnUser,
        partUrl: String,
        queryParams: Map<String, String> = emptyMap(),
        prefix: Prefix = Prefix.MOBILE_API,
    ): T = execute("GET", clazz, user, partUrl, queryParams, null, prefix)

    fun <T> post(
        clazz: Class<T>,
        user: LearnUser,
        partUrl: String,
        postBody: JSONObject,
        prefix: Prefix = Prefix.MOBILE_API,
    ): T = execute("POST", clazz, user, partUrl, emptyMap(), postBody, prefix)

    fun <T> delete(
        clazz: Class<T>,
        user: LearnUser,
        partUrl: String,
        queryParams: Map<String, String> = emptyMap(),
        prefix: Prefix = Prefix.MOBILE_API,
    ): T = execute("DELETE", clazz, user, partUrl, queryParams, null, prefix)

    /**
     * Sends the file as the body of a PUT to url (an upload address the server gave, absolute or
     * relative to the account) and reports to the listener before returning. The user's
     * credentials go only to the account's own host.
     */
    fun uploadAttachmentFile(user: LearnUser, file: File, url: String, listener: IUploadAttachmentListener) {
        // The trailing slash makes base a directory, so a relative url resolves beneath the
        // account path instead of replacing its last segment.
        val base = (user.accountUrl.trimEnd('/') + "/").toHttpUrl()
        // An absolute url is used as it is; otherwise its leading slash is dropped so it stays
        // under base, and /files/7 resolves to base's path followed by files/7.
        val target = url.toHttpUrlOrNull() ?: base.resolve(url.trimStart('/'))
        if (target == null) {
            listener.onError(DomainError.UNKNOWN_ERROR, IllegalArgumentException("not an upload address: $url"))
            return
        }
        // The Authorization header is added only when both host and port match base; an upload to
        // any other server goes without it.
        val request = Request.Builder()
            .url(target)
            .put(ProgressBody(file, listener))
            .apply { if (target.host == base.host && target.port == base.port) authorizedAs(user.authorization) }
            .build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code, response.body?.string().orEmpty())
            }
        } catch (e: Exception) {
            // An IOException maps to NOTIFY_NO_INTERNET; a refused status (HttpStatusException) or
            // any other failure maps to UNKNOWN_ERROR.
            listener.onError(if (e.isConnectionFailure()) DomainError.NOTIFY_NO_INTERNET else DomainError.UNKNOWN_ERROR, e)
            return
        }
        listener.onComplete()
    }

    /**
     * Fetches the file at partUrl (under the account's mobile API) into target, telling onBytes
     * the count written so far after each chunk; onBytes may throw to stop, leaving target partial
     * for the caller to remove. Throws as the other requests do.
     */
    fun downloadFile(user: LearnUser, partUrl: String, target: File, onBytes: (Long) -> Unit) {
        val request = Request.Builder()
            .url(user.accountUrl.trimEnd('/') + "/" + Prefix.MOBILE_API.path + partUrl.trimStart('/'))
            .authorizedAs(user.authorization)
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusException(response.code, response.body?.string().orEmpty())
            val source = response.body!!.source()
            target.sink().buffer().use { sink ->
                var written = 0L
                while (true) {
                    // Reads at most CHUNK bytes straight into the sink's buffer; -1 marks the end
                    // of the body.
                    val read = source.read(sink.buffer, CHUNK)
                    if (read == -1L) break
                    // emit writes the buffered bytes to the file before progress is reported. With
                    // full chunks, a 20000-byte body reports 8192, 16384 and 20000.
                    sink.emit()
                    written += read
                    onBytes(written)
                }
            }
        }
    }

    /** The file's bytes, reporting how many have been written after each chunk. */
    private class ProgressBody(private val file: File, private val listener: IUploadAttachmentListener) : RequestBody() {
        override fun contentType(): MediaType = "application/octet-stream".toMediaType()

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            // Each writeTo opens the file afresh and counts from zero, so a repeated write reports
            // progress from the start again.
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, CHUNK)
                    if (read == -1L) break
                    // Flushing sends each chunk on before onProgress hears about it, so progress
                    // counts bytes passed on rather than merely buffered.
                    sink.flush()
                    sent += read
                    listener.onProgress(sent, total)
                }
            }
        }
    }

    private const val CHUNK = 8192L

    /**
     * A `{name}` in partUrl takes the value of the query parameter of that name; the remaining
     * parameters go into the query string. A Unit class skips reading the body.
     */
    internal fun <T> execute(
        method: String,
        clazz: Class<T>,
        user: LearnUser,
        partUrl: String,
        queryParams: Map<String, String>,
        body: JSONObject?,
        prefix: Prefix,
    ): T {
        var path = partUrl
        val query = LinkedHashMap<String, String>()
        // Each parameter either fills its `{key}` in the path or goes to the query:
        // chats/{id}/messages with id=5 and page=2 gives chats/5/messages?page=2.
        queryParams.forEach { (key, value) ->
            val placeholder = "{$key}"
            if (path.contains(placeholder)) path = path.replace(placeholder, value) else query[key] = value
        }
        // Trimming both sides leaves one slash before the prefix and none after it, however
        // callers wrote their URLs; toHttpUrl throws on a malformed result.
        val urlBuilder = (user.accountUrl.trimEnd('/') + "/" + prefix.path + path.trimStart('/'))
            .toHttpUrl().newBuilder()
        query.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }

        val requestBody: RequestBody? = when {
            body != null -> body.toString().toRequestBody(JSON)
            // OkHttp rejects a POST with no body, so a POST without JSON sends an empty object;
            // GET and DELETE without a body send none.
            method == "POST" -> "{}".toRequestBody(JSON)
            else -> null
        }
        val request = Request.Builder()
            .url(urlBuilder.build())
            .method(method, requestBody)
            .authorizedAs(user.authorization)
            .build()

        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // The body text is read first so that a refusal carries the server's text in its
            // message.
            if (!response.isSuccessful) throw HttpStatusException(response.code, text)
            // Unit requests return without parsing, so an empty successful body is fine for them.
            @Suppress("UNCHECKED_CAST")
            if (clazz == Unit::class.java) return Unit as T
            // Gson gives null for an empty body, which turns into an HttpStatusException naming
            // the expected class.
            return gson.fromJson(text, clazz)
                ?: throw HttpStatusException(response.code, "empty body for ${clazz.simpleName}")
        }
    }

    /**
     * TokenAuth and OpenIdConnect send their access token as Bearer; Classic sends Basic
     * credentials from email and md5Password; None adds no header.
     */
    private fun Request.Builder.authorizedAs(authorization: LearnAccountAuthorization): Request.Builder =
        when (authorization) {
            is LearnAccountAuthorization.TokenAuth -> header("Authorization", "Bearer ${authorization.accessToken}")
            is LearnAccountAuthorization.OpenIdConnect -> header("Authorization", "Bearer ${authorization.accessToken}")
            is LearnAccountAuthorization.Classic ->
                header("Authorization", Credentials.basic(authorization.email, authorization.md5Password))
            LearnAccountAuthorization.None -> this
        }
}
