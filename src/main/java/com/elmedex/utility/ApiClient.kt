package com.elmedex.utility

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Sends each request to the backend off the main thread and hands the reply to the callback on
 * the main thread: onSuccess gets the body of a 2xx reply, onError a JSON text with a "message"
 * for anything else. The token, when there is one, goes as "Authorization: Bearer <token>".
 */
object ApiClient {

    /** The backend every endpoint is relative to: the backend stand-in on this machine. */
    var baseUrl = "http://localhost:8085/"

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getRequest(token: String, endpoint: String, callback: ApiCallback) =
        send(token, endpoint, "GET", null, null, callback)

    fun postFormDataRequest(token: String, endpoint: String, formData: Map<String, String>, callback: ApiCallback) {
        val body = formData.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        send(token, endpoint, "POST", "application/x-www-form-urlencoded", body, callback)
    }

    fun postJsonObjectRequest(token: String, endpoint: String, jsonBody: String, callback: ApiCallback) =
        send(token, endpoint, "POST", "application/json", jsonBody, callback)

    fun postJsonObjectRequestBody(token: String, endpoint: String, body: JSONObject, callback: ApiCallback) =
        postJsonObjectRequest(token, endpoint, body.toString(), callback)

    private fun send(token: String, endpoint: String, method: String, contentType: String?, body: String?, callback: ApiCallback) {
        executor.execute {
            var success = false
            val reply = try {
                val connection = URL(baseUrl + endpoint).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.connectTimeout = 15000
                connection.readTimeout = 30000
                if (token.isNotEmpty()) connection.setRequestProperty("Authorization", "Bearer $token")
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "$contentType; charset=utf-8")
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                val code = connection.responseCode
                success = code in 200..299
                val stream = if (success) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                if (success) text else errorJson(text, "HTTP $code")
            } catch (e: Exception) {
                errorJson("", e.message ?: "Network error")
            }
            mainHandler.post { if (success) callback.onSuccess(reply) else callback.onError(reply) }
        }
    }

    private fun errorJson(body: String, fallback: String): String {
        return try {
            JSONObject(body).apply { if (!has("message")) put("message", fallback) }.toString()
        } catch (e: Exception) {
            JSONObject().put("message", fallback).toString()
        }
    }
}
