// Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
// answers each endpoint ApiClient calls, with the JSON shapes the screens parse. Users, passwords,
// tokens, balances, bids, withdrawals and methods live in memory and every answer is computed from
// the requests; the operator's own data (settings, markets, rates, results, banners, notices,
// contact numbers, videos, notifications) comes from data.json beside this file.
// The payment gateway behind "user/add-fund" is a billing service: its stand-in answers unpaid.
// Start it by itself: mvn -q compile exec:java -Dexec.mainClass=backend.BackendKt
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

fun main() {
    val backend = Backend(File("stubs/backend"))
    backend.start()
    println("Backend stand-in listening on http://localhost:${backend.port}/")
}

class Backend(private val dir: File) {
    class Reply(val code: Int, val body: Any)
    class User(val id: String, var name: String, val phone: String, var password: String) {
        var token: String? = null
        var balance = 0
        var blocked = false
        var otp: String? = null
        var otpVerified = false
        val transactions = mutableListOf<MutableMap<String, Any?>>()
        val bids = mutableListOf<MutableMap<String, Any?>>()
        val methods = mutableListOf<MutableMap<String, Any?>>()
    }

    private val gson = Gson()
    val data: JsonObject = JsonParser.parseString(File(dir, "data.json").readText()).asJsonObject
    val port = data["port"].asInt
    val users = mutableListOf<User>()
    private val ids = AtomicInteger(1)
    private var server: HttpServer? = null

    /** The payment gateway stand-in: unpaid unless a test sets it. */
    var gatewayPays = false

    fun start() {
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
    }

    fun stop() = server?.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val isJson = exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")
        val params = if (isJson || body.isEmpty()) emptyMap() else form(body)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val reply = try {
            synchronized(this) { route(exchange.requestMethod, path, params, body, users.find { it.token != null && it.token == token }) }
        } catch (e: Exception) {
            Reply(400, mapOf("status" to false, "message" to (e.message ?: "Bad request")))
        }
        val bytes: ByteArray
        if (reply.body is ByteArray) {
            bytes = reply.body
            exchange.responseHeaders.add("Content-Type", "image/png")
        } else {
            bytes = (reply.body as? String ?: gson.toJson(reply.body)).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (reply.body is String) "text/html" else "application/json")
        }
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun form(body: String) = body.split("&").filter { it.contains("=") }.associate {
        val (k, v) = it.split("=", limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun ok(vararg fields: Pair<String, Any?>) = Reply(200, mapOf("status" to true, *fields))
    private fun refused(message: String) = Reply(200, mapOf("status" to false, "message" to message, "msg" to message))

    private fun route(method: String, path: String, p: Map<String, String>, body: String, user: User?): Reply {
        when (path) {
            "user/register" -> return register(p)
            "user/signin" -> {
                val found = users.find { it.phone == p["phone"] && it.password == p["password"] }
                    ?: return refused("Invalid mobile number or password")
                return session(found, "Login successful")
            }
            "user/forget-password" -> {
                val found = users.find { it.phone == p["mobile"] } ?: return refused("Mobile number is not registered")
                found.otp = (1000..9999).random().toString()
                found.otpVerified = false
                return ok("mobile" to found.phone, "otp" to found.otp, "msg" to "OTP sent to ${found.phone}")
            }
            "user/verify-otp" -> {
                val found = users.find { it.phone == p["phone"] && it.otp != null && it.otp == p["otp"] }
                    ?: return refused("Incorrect OTP")
                found.otpVerified = true
                return session(found, "OTP verified")
            }
            "user/reset-password" -> {
                val found = users.find { it.phone == p["phone"] && (it.otpVerified || it === user) }
                    ?: return refused("Password reset was not requested for this number")
                if (p["newPassword"].isNullOrEmpty() || p["newPassword"] != p["confirmPassword"]) return refused("Passwords do not match")
                found.password = p["newPassword"]!!
                found.otp = null
                found.otpVerified = false
                return ok("message" to "Password changed")
            }
            "admin/required-update" -> return ok("message" to "", "data" to data["settings"])
            "admin/status" -> return ok("maintenance" to false, "message" to "")
            "admin/app-link" -> return ok("data" to mapOf("applink" to data["appLink"].asString))
            "admin/contact" -> return ok("data" to data["contact"])
            "admin/notices" -> return Reply(200, mapOf("message" to data["notice"].asString))
            "admin/all-slider" -> return ok("data" to data["banners"].asJsonArray.map { mapOf("imageUrl" to "http://localhost:$port/${it.asString}") })
            "admin/main-games" -> return ok("message" to "", "currentDay" to LocalDate.now().dayOfWeek.name.lowercase(),
                "currentTime" to LocalTime.now().toString().take(5), "currentTimeInMinutes" to LocalTime.now().toSecondOfDay() / 60,
                "data" to data["markets"].asJsonArray.map { market(it.asJsonObject) })
            "admin/all-result" -> return ok("message" to "", "data" to results())
            "admin/latest-result" -> {
                val last = results().lastOrNull() ?: return Reply(200, "")
                val close = last["closePanna"] as Map<*, *>
                val side = if ((close["panna"] as String).isNotEmpty()) close else last["openPanna"] as Map<*, *>
                return Reply(200, mapOf("gameName" to last["gameName"], "panna" to side["panna"], "digit" to side["digit"]))
            }
            "admin/main-chart" -> return ok("data" to chart(p["gameName"].orEmpty()))
            "admin/game-point" -> return ok("data" to listOf(data["rates"]))
            "admin/single-digit" -> return ok("data" to (0..9).map { mapOf("digit" to it) })
            "admin/jodi-digit" -> return ok("data" to (0..99).map { mapOf("digit" to "%02d".format(it)) })
            "admin/single-panna" -> return if (method == "POST") Reply(200, mapOf("status" to "true", "digitList" to Panna.single.map { it.toInt() }))
                else ok("data" to Panna.single.map { mapOf("digit" to it) })
            "admin/double-panna" -> return ok("data" to Panna.double.map { mapOf("digit" to it) })
            "admin/triple-panna" -> return ok("data" to Panna.triple.map { mapOf("digit" to it) })
            "admin/all-panna" -> return ok("data" to mapOf("singlePanna" to Panna.single.map { mapOf("digit" to it) },
                "doublePanna" to Panna.double.map { mapOf("digit" to it) }, "triplePanna" to Panna.triple.map { mapOf("digit" to it) }))
            "terms", "app", "videos/first-bid" -> return Reply(200, "<html><body><h1>${path}</h1></body></html>")
        }
        if (path.startsWith("banner/")) return Reply(200, File(dir, "banner.png").readBytes())
        if (path.startsWith("payment/")) return paymentPage(path.removePrefix("payment/"))
        if (user == null) return Reply(401, mapOf("status" to false, "message" to "Unauthorized"))
        return when (path) {
            "user/user-details" -> ok("data" to mapOf("id" to user.id, "name" to user.name, "phone" to user.phone,
                "balance" to user.balance.toString(), "isVerified" to true, "isBlocked" to user.blocked,
                "globel_batting" to data["globalBetting"].asBoolean, "referralCode" to "REF${user.id}", "referralPoint" to 0, "referralCount" to 0))
            "user/update-user" -> {
                if (p["name"].isNullOrBlank()) return refused("Enter name")
                user.name = p["name"]!!
                ok("message" to "Profile updated")
            }
            "user/videos" -> ok("data" to data["videos"])
            "user/notifications" -> ok("data" to data["notifications"])
            "user/main/bids" -> placeBids(user, JsonParser.parseString(body).asJsonObject)
            "user/transactions" -> if (method == "POST") ok("walletList" to user.transactions.reversed()) else ok("data" to user.transactions.reversed())
            "user/withdrawal/methods" -> if (method == "POST") saveMethod(user, JsonParser.parseString(body).asJsonObject)
                else ok("results" to user.methods.size, "data" to user.methods)
            "user/withdrawal" -> withdraw(user, p)
            "user/add-fund" -> addFund(user, p)
            "user/bid-history" -> {
                val bids = user.bids.filter { day(it["createdAt"] as String) == p["date"] }
                if (bids.isEmpty()) refused("No bid found") else ok("data" to bids)
            }
            "user/winner-history" -> {
                val today = results()
                val wins = user.bids.filter { day(it["createdAt"] as String) == p["date"] }.mapNotNull { win(user, it, today) }
                if (wins.isEmpty()) refused("No win found") else ok("data" to wins)
            }
            else -> Reply(404, mapOf("status" to false, "message" to "No endpoint $path"))
        }
    }

    private fun register(p: Map<String, String>): Reply {
        val phone = p["phone"].orEmpty()
        if (p["name"].isNullOrBlank() || phone.length != 10 || p["password"].isNullOrEmpty()) return refused("Enter name, a 10-digit mobile number and a password")
        if (users.any { it.phone == phone }) return refused("Mobile number is already registered")
        val user = User("u" + ids.getAndIncrement(), p["name"]!!, phone, p["password"]!!)
        users.add(user)
        val bonus = data["settings"].asJsonObject["bonus"].asInt
        if (bonus > 0) credit(user, bonus, "Sign-up bonus", "approved")
        return session(user, "Registration successful")
    }

    private fun session(user: User, message: String): Reply {
        user.token = UUID.randomUUID().toString()
        return ok("message" to message, "token" to user.token, "userId" to user.id, "mobile" to user.phone)
    }

    private fun credit(user: User, amount: Int, description: String, status: String) {
        if (status == "approved") user.balance += amount
        user.transactions.add(transaction(amount, "credit", description, status))
    }

    private fun transaction(amount: Int, type: String, description: String, status: String) = mutableMapOf<String, Any?>(
        "_id" to "t" + ids.getAndIncrement(), "type" to type, "description" to description, "createdAt" to now(), "status" to status, "amount" to amount)

    private fun market(m: JsonObject): Map<String, Any> {
        val days = m["days"].asString
        val names = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
        val today = LocalDate.now().dayOfWeek.value.toString()
        return mapOf("_id" to m["_id"].asString, "gameName" to m["gameName"].asString, "isActive" to true,
            "currentStatus" to if (days.contains(today)) "open" else "closed", "currentMarketStatus" to days.contains(today),
            "schedule" to names.mapIndexed { i, name ->
                name to mapOf("openTime" to m["open"].asString, "closeTime" to m["close"].asString, "marketStatus" to days.contains("${i + 1}"))
            }.toMap())
    }

    private fun pannaData(panna: String) = mapOf("panna" to panna, "digit" to Panna.digit(panna), "resultTime" to "")

    /** Today's results of data.json, with each panna's digit computed. */
    fun results() = data["results"].asJsonArray.map { it.asJsonObject }.map {
        mapOf("_id" to "r-" + it["gameName"].asString, "gameName" to it["gameName"].asString, "resultDate" to now(),
            "openPanna" to pannaData(it["openPanna"].asString), "closePanna" to pannaData(it["closePanna"].asString),
            "session" to listOf("open"), "createdAt" to now(), "updatedAt" to now(), "__v" to 0)
    }

    private fun chart(gameName: String): List<Map<String, Any>> {
        val past = data["chart"].asJsonArray.map { it.asJsonObject }.filter { it["gameName"].asString == gameName }
            .sortedByDescending { it["daysAgo"].asInt }.map {
                mapOf("resultDate" to "${LocalDate.now().minusDays(it["daysAgo"].asLong)}T00:00:00.000Z", "gameName" to gameName,
                    "openPanna" to pannaData(it["openPanna"].asString), "closePanna" to pannaData(it["closePanna"].asString))
            }
        return past + results().filter { it["gameName"] == gameName }.map { it.filterKeys { k -> k in setOf("resultDate", "gameName", "openPanna", "closePanna") } }
    }

    private fun placeBids(user: User, body: JsonObject): Reply {
        val gameId = body["gameId"]?.asString
        val bids: List<JsonObject> = if (body.has("bids")) body["bids"].asJsonArray.map { it.asJsonObject } else
            // SP Motor's "data": a list of JSON texts, sent as an array or as the list's text.
            body["data"].let { if (it.isJsonArray) it.asJsonArray else JsonParser.parseString(it.asString).asJsonArray }
                .map { if (it.isJsonObject) it.asJsonObject else JsonParser.parseString(it.asString).asJsonObject }.map { motor ->
                val open = motor["session"].asString.equals("open", true)
                JsonObject().apply {
                    addProperty("session", motor["session"].asString); addProperty("amount", motor["point"].asString)
                    addProperty("game", gameId); addProperty("gameType", "single-panna")
                    addProperty("openDigit", if (open) motor["open_panna"].asString else "")
                    addProperty("closeDigit", if (open) "" else motor["open_panna"].asString)
                }
            }
        if (bids.isEmpty()) return Reply(400, mapOf("status" to false, "message" to "No bids"))
        val total = bids.sumOf { it["amount"].asString.toInt() }
        if (bids.any { it["amount"].asString.toInt() <= 0 }) return Reply(400, mapOf("status" to false, "message" to "Invalid amount"))
        if (total > user.balance) return Reply(400, mapOf("status" to false, "message" to "Insufficient balance"))
        for (bid in bids) {
            val game = data["markets"].asJsonArray.map { it.asJsonObject }.find { it["_id"].asString == bid["game"].asString }
                ?: return Reply(400, mapOf("status" to false, "message" to "Unknown market"))
            fun s(key: String) = bid[key]?.asString.orEmpty()
            user.bids.add(mutableMapOf("_id" to "b" + ids.getAndIncrement(), "openDigit" to s("openDigit"), "closeDigit" to s("closeDigit"),
                "openPanna" to s("openPanna"), "closePanna" to s("closePanna"), "digit" to "", "amount" to s("amount").toInt(),
                "game" to mapOf("_id" to game["_id"].asString, "gameName" to game["gameName"].asString), "gameType" to s("gameType"),
                "session" to s("session"), "user" to mapOf("_id" to user.id, "name" to user.name), "createdAt" to now(), "updatedAt" to now(),
                "totalAmount" to total, "bidType" to "Main"))
        }
        user.balance -= total
        user.transactions.add(transaction(total, "debit", "Bid placed (${bids.size})", "approved"))
        return ok("message" to "Bid placed successfully")
    }

    /** The win of one bid against today's result of its market, or null. */
    private fun win(user: User, bid: Map<String, Any?>, today: List<Map<String, Any>>): Map<String, Any?>? {
        val game = bid["game"] as Map<*, *>
        val result = today.find { it["gameName"] == game["gameName"] } ?: return null
        val open = result["openPanna"] as Map<*, *>
        val close = result["closePanna"] as Map<*, *>
        val isOpen = (bid["session"] as String).equals("open", true)
        val rates = data["rates"].asJsonObject
        fun hit(key: String, won: Boolean) = if (won) key else null
        val type = when (bid["gameType"]) {
            "single-digit" -> hit("singleDigit", if (isOpen) bid["openDigit"] == open["digit"] else bid["closeDigit"] == close["digit"])
            "jodi-digit" -> hit("jodiDigit", bid["openDigit"] == "${open["digit"]}${close["digit"]}")
            "single-panna", "double-panna", "triple-panna" -> hit((bid["gameType"] as String).replace("-p", "P"),
                if (isOpen) bid["openDigit"] == open["panna"] else bid["closeDigit"] == close["panna"])
            "half-sangam" -> hit("halfSangam", if (isOpen) bid["openDigit"] == open["digit"] && bid["closePanna"] == close["panna"]
                else bid["closeDigit"] == close["digit"] && bid["openPanna"] == open["panna"])
            "full-sangam" -> hit("fullSangam", bid["openPanna"] == open["panna"] && bid["closePanna"] == close["panna"])
            else -> null
        } ?: return null
        if ((open["panna"] as String).isEmpty()) return null
        val amount = (bid["amount"] as Int) * rates["${type}Amount"].asInt / rates["${type}Point"].asInt
        return mapOf("userId" to mapOf("_id" to user.id, "name" to user.name), "gameId" to game, "subBidId" to bid["_id"], "winAmount" to amount,
            "session" to bid["session"], "_id" to "w" + bid["_id"], "resultDate" to result["resultDate"], "marketType" to "main",
            "transactionId" to mapOf("_id" to "t" + bid["_id"], "amount" to amount, "type" to "credit", "status" to "approved", "createdAt" to bid["createdAt"]),
            "subBid" to bid.filterKeys { it in setOf("_id", "amount", "gameType", "game", "digit", "openDigit", "closeDigit", "openPanna", "closePanna", "session") })
    }

    private fun saveMethod(user: User, body: JsonObject): Reply {
        val method = body["method"]?.asString.orEmpty().lowercase()
        if (method.isEmpty() || body["phoneNumber"]?.asString.isNullOrEmpty()) return refused("Enter method and number")
        user.methods.removeAll { it["method"] == method }
        val saved = mutableMapOf<String, Any?>("_id" to "m" + ids.getAndIncrement(), "method" to method, "user" to user.id, "__v" to 0,
            "createdAt" to now(), "updatedAt" to now(), "isDefault" to (body["isDefault"]?.asBoolean ?: false))
        for ((key, value: JsonElement) in body.entrySet()) if (key != "method" && key != "isDefault") saved[key] = value.asString
        user.methods.add(saved)
        return ok("data" to saved, "message" to "Withdrawal method saved")
    }

    private fun withdraw(user: User, p: Map<String, String>): Reply {
        val amount = p["amount"]?.toIntOrNull() ?: return refused("Enter amount")
        val settings = data["settings"].asJsonObject
        val method = p["method"].orEmpty()
        return when {
            user.methods.none { it["method"] == method } -> refused("Add the $method method first")
            amount < settings["min_withdrawal"].asInt -> refused("Minimum withdrawal is ${settings["min_withdrawal"].asInt}")
            amount > settings["max_withdrawal"].asInt -> refused("Maximum withdrawal is ${settings["max_withdrawal"].asInt}")
            amount > user.balance -> refused("Insufficient balance")
            else -> {
                user.balance -= amount
                user.transactions.add(transaction(amount, "debit", "Withdrawal to $method", "pending"))
                ok("message" to "Withdrawal request submitted")
            }
        }
    }

    private val orders = mutableMapOf<String, Pair<User, Int>>()

    private fun addFund(user: User, p: Map<String, String>): Reply {
        val amount = p["amount"]?.toIntOrNull() ?: return refused("Enter amount")
        val settings = data["settings"].asJsonObject
        if (amount < settings["min_deposite"].asInt || amount > settings["max_deposite"].asInt) return refused("Amount out of range")
        val orderId = "o" + ids.getAndIncrement()
        orders[orderId] = user to amount
        return ok("data" to mapOf("orderId" to orderId, "payment_url" to "http://localhost:$port/payment/$orderId"))
    }

    /** The payment page: unpaid unless gatewayPays, when the deposit is credited and the page goes to the webhook. */
    private fun paymentPage(orderId: String): Reply {
        val (user, amount) = orders[orderId] ?: return Reply(404, "<html><body>Unknown order</body></html>")
        if (!gatewayPays) return Reply(200, "<html><body><h1>Payment pending</h1><p>Order $orderId: ₹$amount not paid.</p></body></html>")
        orders.remove(orderId)
        credit(user, amount, "Deposit $orderId", "approved")
        return Reply(200, "<html><body><script>location.href='https://payment-getway-t1gt.onrender.com/payment/webhook'</script></body></html>")
    }

    private fun iso() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun now() = iso().format(Date())

    private fun day(iso: String) = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(iso().parse(iso)!!)
}

/** The number sets of the game: pannas are three digits in rising order, with 0 counted as 10. */
object Panna {
    private val all = (0..999).map { "%03d".format(it) }.filter { p ->
        val d = p.map { if (it == '0') 10 else it - '0' }
        d[0] <= d[1] && d[1] <= d[2]
    }
    val single = all.filter { it.toSet().size == 3 }
    val double = all.filter { it.toSet().size == 2 }
    val triple = all.filter { it.toSet().size == 1 }
    fun digit(panna: String) = if (panna.isEmpty()) "" else (panna.sumOf { it - '0' } % 10).toString()
}
