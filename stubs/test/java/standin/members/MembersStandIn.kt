// Stand-in for the members' server that network.FitbutlerApiService calls: a plain HTTP server on
// 127.0.0.1 that keeps members, sites, classes and seats, bookings, memberships, packages, cards, orders,
// news, partners and notifications in memory, seeded from members-server.json, and answers every
// endpoint the repository calls from that state and the request. An unknown user token gets errorCode
// 490; a payment (order, card binding, make-up or resumed membership) stays unpaid until a test calls
// markPaid; a pushed message is added when a test calls addNotification. Run it alone with
// `main [port]`; point the app at it with ApiServiceModule.HOST_PROPERTY.
package standin.members

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class MembersStandIn(seed: String = MembersStandIn::class.java.getResource("/members-server.json")!!.readText()) {

    private class Fail(val code: Int, message: String, val data: Any? = null) : Exception(message)
    private class Req(val fields: List<Pair<String, String>>, val files: List<Triple<String, String, ByteArray>>) {
        fun opt(name: String) = fields.firstOrNull { it.first == name }?.second
        fun str(name: String) = opt(name) ?: throw Fail(400, "Missing $name")
        fun int(name: String) = str(name).toIntOrNull() ?: throw Fail(400, "Bad $name")
        fun all(name: String) = fields.filter { it.first == name }.map { it.second }
    }
    private class Route(val member: Boolean, val handle: (Req, JsonObject?) -> Any?)

    private val db = JsonParser.parseString(seed).asJsonObject
    private val sessions = HashMap<String, String>()
    private val lastFields = HashMap<String, List<Pair<String, String>>>()
    private var serial = 1000
    private lateinit var server: HttpServer
    private lateinit var base: String

    /** Starts on [port] (0: any free one) and returns the base URL for the app's host setting. */
    fun start(port: Int = 0): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { serve(it) }
        server.start()
        base = "http://127.0.0.1:${server.address.port}/"
        return base
    }

    fun stop() = server.stop(0)

    /** A test's own call: the trade went through, and what it paid for takes effect. */
    @Synchronized
    fun markPaid(tradeNumber: String) {
        val trade = find("trades", "trade_number", tradeNumber) ?: throw IllegalArgumentException(tradeNumber)
        if (trade["paid"].asBoolean) return
        trade.addProperty("paid", true)
        val member = find("members", "member_uuid", trade.s("member_uuid"))!!
        when (trade.s("kind")) {
            "package" -> addMembership(member, find("packages", "code", trade.s("package_code"))!!, tradeNumber)
            "deposit" -> rows("points").add(obj("member_uuid" to member.s("member_uuid"), "points" to trade.i("quantity"), "title" to trade.s("title"), "ts" to now()))
            "card_binding", "card_change" -> {
                val card = obj("member_uuid" to member.s("member_uuid"), "card_no" to "card-${++serial}", "number" to "************" + trade.s("prime").takeLast(4),
                    "primary" to mine("cards", member).isEmpty(), "expiry_date" to "", "card_type" to "0")
                rows("cards").add(card)
                find("trades", "trade_number", trade.s("for_trade"))?.apply { addProperty("card_key", card.s("card_no")); addProperty("card_number", card.s("number")) }
            }
            "make_up" -> rows("unpaid_fees").removeAll { it.asJsonObject.s("payment_id") == trade.s("payment_id") }
            "resume" -> membershipsOf(trade.s("for_trade")).forEach { it.addProperty("status", "subscribe") }
        }
    }

    /** A test's own call: the server keeps a new unread message for the member with [account], as it does before pushing it; returns its id. */
    @Synchronized
    fun addNotification(account: String, title: String, content: String): String {
        val member = find("members", "account", account) ?: throw IllegalArgumentException(account)
        val id = "n-${++serial}"
        rows("notifications").add(obj("member_uuid" to member.s("member_uuid"), "id" to id, "type" to "", "title" to title, "content" to content,
            "build_ts" to now(), "read_ts" to null, "link" to "", "link_text" to "", "status" to "unread"))
        return id
    }

    /** The code the stand-in "texted" for a verification token. */
    @Synchronized
    fun sentCode(token: String): String = find("verifications", "token", token)!!.s("code")

    /** The last code the stand-in "texted" to [phone]. */
    @Synchronized
    fun codeSentTo(phone: String): String = all("verifications").last { it.s("phone") == phone }.s("code")

    /** The form fields, in order, of the last request to an endpoint ("controller.method"). */
    @Synchronized
    fun lastFields(endpoint: String): List<Pair<String, String>> = lastFields[endpoint] ?: emptyList()

    // ---- core: routing, forms, replies ----

    private fun serve(exchange: HttpExchange) {
        val query = parse(exchange.requestURI.rawQuery ?: "").toMap()
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val req = if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=")) else Req(parse(String(body)), emptyList())
        val endpoint = "${query["c"]}.${query["m"]}"
        val reply = synchronized(this) {
            lastFields[endpoint] = req.fields
            try {
                val route = routes[endpoint] ?: throw Fail(404, "Unknown endpoint $endpoint")
                val member = sessions[req.opt("user_token")]?.let { find("members", "member_uuid", it) }
                if (member == null && route.member) throw Fail(490, "Signed in on another device")
                result(0, "", route.handle(req, member))
            } catch (f: Fail) {
                result(f.code, f.message ?: "", f.data)
            }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parse(form: String) = form.split("&").filter { it.isNotEmpty() }.map {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String): Req {
        val fields = ArrayList<Pair<String, String>>()
        val files = ArrayList<Triple<String, String, ByteArray>>()
        String(body, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) fields += name to String(content) else files += Triple(name, fileName, content)
        }
        return Req(fields, files)
    }

    private fun result(code: Int, message: String, data: Any?) = obj("error_code" to code, "message" to message, "data" to data)

    private fun json(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
        else -> throw IllegalArgumentException(value.toString())
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { add(it.first, json(it.second)) } }
    private fun rows(table: String): JsonArray = db.getAsJsonArray(table)
    private fun all(table: String) = rows(table).map { it.asJsonObject }
    private fun find(table: String, key: String, value: Any?) = all(table).firstOrNull { it.s(key) == value.toString() }
    private fun mine(table: String, m: JsonObject) = all(table).filter { it.s("member_uuid") == m.s("member_uuid") }
    private fun JsonObject.s(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.i(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.without(vararg keys: String) = deepCopy().apply { keys.forEach { remove(it) } }
    private fun now(pattern: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(pattern, Locale.US).format(Date())
    private fun inRange(time: String, from: String, to: String) = time.take(from.length) >= from && time.take(to.length) <= to
    private fun mineOr404(table: String, key: String, value: String, m: JsonObject) =
        mine(table, m).firstOrNull { it.s(key) == value } ?: throw Fail(404, "No such $key $value")

    // ---- shared pieces of state ----

    private fun signIn(member: JsonObject?, password: String): JsonObject {
        if (member == null || member.s("password") != password) throw Fail(401, "Wrong account or password")
        val token = UUID.randomUUID().toString()
        sessions[token] = member.s("member_uuid")
        return obj("token" to token, "uuid" to member.s("member_uuid"))
    }

    private fun profile(m: JsonObject) = m.without("password", "push_tokens", "member_setting", "yellow_card")

    private fun schedule(s: JsonObject, m: JsonObject?): JsonObject {
        val live = all("bookings").filter { it.i("schedule_id") == s.i("id") && it.s("status") != "cancel" }
        val reserved = live.count { it.s("status") == "reserved" }
        val own = live.firstOrNull { m != null && it.s("member_uuid") == m.s("member_uuid") }
        val course = find("classes", "id", s.i("class_id"))!!
        val site = find("sites", "id", s.i("site_id"))!!
        return s.deepCopy().apply {
            add("class", obj("name" to course.s("name"), "minute" to course.i("minute")))
            add("category", find("categories", "id", course.i("category_id"))!!.deepCopy())
            add("location", obj("id" to site.i("id"), "name" to site.s("name")))
            add("room", obj("id" to s.i("room_id"), "name" to find("rooms", "id", s.i("room_id"))!!.s("name")))
            add("coach", find("coaches", "id", s.i("coach_id"))!!.without("site_ids", "hot", "type"))
            val waiting = live.count { it.s("status") == "waiting" }
            addProperty("status", if (reserved < s.i("reserve_limit")) "open" else if (waiting < s.i("waiting_limit")) "waiting" else "full")
            addProperty("waiting", waiting)
            add("reserved", json(listOfNotNull(own?.let { obj("seat_status" to it.s("status"), "position" to it.i("position")) })))
            addProperty("bookingId", own?.i("id") ?: 0)
            addProperty("waitingOrder", own?.i("waiting_order") ?: 0)
            addProperty("seatPosition", own?.i("position") ?: 0)
        }
    }

    /** The first seat of the class's room that no reservation holds, or 0. */
    private fun firstFreeSeat(s: JsonObject): Int {
        val taken = all("bookings").filter { it.i("schedule_id") == s.i("id") && it.s("status") == "reserved" }.map { it.i("position") }
        return (1..(find("rooms", "id", s.i("room_id"))?.i("seats") ?: 0)).firstOrNull { it !in taken } ?: 0
    }

    /** The packages that can book a class: train or class packages of its site, and of its class tags when it has some. */
    private fun bookable(s: JsonObject): List<JsonObject> {
        val site = site(s.i("site_id")).s("uuid")
        val tagged = s.getAsJsonArray("class_tags")?.map { it.asJsonObject.i("package_id") }
        return all("packages").filter { p ->
            p.s("package_type") in listOf("train", "classes") && p.getAsJsonArray("site_uuids").any { it.asString == site } && (tagged == null || p.i("id") in tagged)
        }
    }

    /** A live membership of the member, bought as one of the [packages], that may be used at the class's site. */
    private fun covers(m: JsonObject, s: JsonObject, packages: List<JsonObject>) = mine("memberships", m).any { ms ->
        val code = find("trades", "trade_number", ms.s("trade_no"))?.s("package_code")
        ms.s("status") in listOf("use", "subscribe") && !ms["is_expired"].asBoolean && packages.any { it.s("code") == code } &&
            ms.getAsJsonArray("membership_locations").let { l -> l.isEmpty || l.any { it.asJsonObject.s("uuid") == site(s.i("site_id")).s("uuid") } }
    }

    private fun membership(ms: JsonObject) = ms.without("member_uuid", "trade_no")
    private fun membershipsOf(tradeNumber: String) = all("memberships").filter { it.s("trade_no") == tradeNumber }

    private fun addMembership(m: JsonObject, p: JsonObject, tradeNumber: String) = rows("memberships").add(obj(
        "id" to ++serial, "member_uuid" to m.s("member_uuid"), "type" to p.s("membership_type"), "code" to "MS-$serial", "name" to p.s("name"),
        "status" to if (p["is_regular"].asBoolean) "subscribe" else "use", "is_expired" to false, "effective_ts" to now("yyyy-MM-dd"),
        "expire_ts" to p.s("end_date"), "quantity" to p.i("quantity"), "trade_no" to tradeNumber,
        "membership_locations" to p.getAsJsonArray("site_uuids").map { u -> find("sites", "uuid", u.asString)!!.let { obj("uuid" to it.s("uuid"), "name" to it.s("name")) } },
        "package" to obj("trade_no" to tradeNumber, "package_name" to p.s("name"), "price" to p.i("price"), "is_subscribe" to if (p["is_regular"].asBoolean) 1 else 0)))

    /** A new unpaid trade; [extra] says what it pays for. */
    private fun trade(m: JsonObject, kind: String, price: Int, vararg extra: Pair<String, Any?>): JsonObject {
        val number = "T-${++serial}"
        val trade = obj("trade_id" to "$serial", "trade_no" to number, "trade_number" to number, "member_uuid" to m.s("member_uuid"), "kind" to kind,
            "price" to price, "paid" to false, "payment_url" to "${base}pay/$number", "trade_status" to "use", "card_key" to "", "card_number" to "",
            "is_subscribe" to "0", "default_carrier_type" to "app", "default_carrier_code" to "", "default_business_no" to "",
            "default_business_title" to "", "invoice_alterable" to true, "origin" to "app", "free_trial" to false, "detail" to emptyList<Any>(), *extra)
        rows("trades").add(trade)
        return trade
    }

    private fun order(t: JsonObject) = obj("trade_id" to t.s("trade_id"), "trade_number" to t.s("trade_number"), "payment_url" to t.s("payment_url"), "price" to t.i("price"))
    private fun payment(t: JsonObject) = obj("status" to if (t["paid"].asBoolean) "done" else "pending", "error_reason" to "")

    private fun verification(purpose: String, countryCode: String, phone: String, memberUuid: String): JsonObject {
        val v = obj("token" to UUID.randomUUID().toString(), "code" to Random.nextInt(100000, 1000000).toString(), "purpose" to purpose,
            "country_code" to countryCode, "phone" to phone, "member_uuid" to memberUuid, "verified" to false)
        rows("verifications").add(v)
        return obj("token" to v.s("token"), "uuid" to memberUuid)
    }

    private fun verify(r: Req, purpose: String, token: String, code: String): JsonObject {
        val v = find("verifications", "token", token)?.takeIf { it.s("purpose") == purpose && it.s("phone") == r.str("phone") }
            ?: throw Fail(404, "Unknown verification")
        if (v.s("code") != code) throw Fail(400, "Wrong verification code")
        v.addProperty("verified", true)
        return v
    }

    private fun site(id: Int) = find("sites", "id", id) ?: throw Fail(404, "No such site $id")
    private fun trade(m: JsonObject, r: Req, key: String = "trade_number") = mineOr404("trades", "trade_number", r.str(key), m)
    private fun equipment(m: JsonObject) = mine("memberships", m).firstOrNull { it.s("type") == "equipment" && it.s("status") == "use" && it.i("quantity") > 0 }
        ?: throw Fail(404, "No membership for the body scanner")
    private fun pushTokens(m: JsonObject?) = m!!.getAsJsonArray("push_tokens")

    // ---- endpoints, by controller.method of FitbutlerApiUrls ----

    private val routes: Map<String, Route> = mapOf(
        // sign-in and accounts
        "oauth.login2" to Route(false) { r, _ -> signIn(find("members", "account", r.str("account")), r.str("password")) },
        "account.login" to Route(false) { r, _ -> signIn(find("members", "member_number", r.str("member_number")), r.str("password")) },
        "oauth.extendToken" to Route(true) { r, m -> sessions.remove(r.str("user_token")); signIn(m, m!!.s("password")) },
        "account.check" to Route(false) { r, _ -> obj("account" to r.str("account"), "is_registered" to (find("members", "account", r.str("account")) != null)) },
        "guest.sendCode" to Route(false) { r, _ ->
            if (find("members", "phone", r.str("phone")) != null) throw Fail(409, "This phone number is already registered")
            verification("guest", r.str("country_code"), r.str("phone"), "")
        },
        "guest.verify" to Route(false) { r, _ -> obj("token" to verify(r, "guest", r.str("token"), r.str("code")).s("token")) },
        "account.register" to Route(false) { r, _ ->
            val v = find("verifications", "token", r.str("verification_token"))?.takeIf { it["verified"].asBoolean && it.s("purpose") == "guest" }
                ?: throw Fail(403, "Phone not verified")
            if (find("members", "account", v.s("phone")) != null) throw Fail(409, "Account exists")
            do ++serial while (find("members", "member_uuid", "m-$serial") != null || find("members", "member_number", "A$serial") != null)
            val m = obj("member_uuid" to "m-$serial", "account" to v.s("phone"), "member_number" to "A$serial", "password" to r.str("password"),
                "country_code" to v.s("country_code"), "phone" to v.s("phone"), "email" to r.str("email"), "name" to "${r.str("first_name")} ${r.str("last_name")}",
                "gender" to r.str("gender"), "birthday" to r.str("birthday"), "home_site_uuid" to r.str("location_uuid"), "member_tag" to emptyList<Any>(),
                "push_tokens" to emptyList<Any>(), "yellow_card" to obj("count" to 0, "limit" to 3, "banned_until" to ""),
                "member_setting" to obj("invoice_email" to r.str("email"), "invoice_carrier" to "", "invoice_tax_id" to "", "invoice_tax_title" to ""))
            rows("members").add(m)
            signIn(m, r.str("password"))
        },
        "oauth.sendCode" to Route(false) { r, _ ->
            val m = find("members", "account", r.str("account")) ?: throw Fail(404, "No such account")
            verification("reset", r.str("country_code"), m.s("phone"), m.s("member_uuid"))
        },
        "oauth.verify" to Route(false) { r, _ -> verify(r, "reset", r.str("token"), r.str("code")).let { obj("token" to it.s("token"), "uuid" to it.s("member_uuid")) } },
        "oauth.resetPassword" to Route(false) { r, _ ->
            val v = verify(r, "reset", r.str("verify_token"), r.str("verify_code"))
            if (r.str("password") != r.str("confirm_password")) throw Fail(400, "Passwords differ")
            val m = find("members", "member_uuid", v.s("member_uuid"))!!
            m.addProperty("password", r.str("password"))
            sessions.values.removeAll { it == m.s("member_uuid") }
            signIn(m, r.str("password"))
        },
        "oauth.approveCode" to Route(true) { r, m ->
            (m!!.getAsJsonArray("approved_codes") ?: JsonArray().also { m.add("approved_codes", it) }).add(r.str("authorization_code"))
            r.str("authorization_code")
        },
        "group.set" to Route(false) { r, _ ->
            val guests = db.getAsJsonObject("guest_tags")
            val tags = guests.getAsJsonArray(r.str("phone")) ?: JsonArray().also { guests.add(r.str("phone"), it) }
            r.all("tags").map { it.toInt() }.filter { t -> tags.none { it.asInt == t } }.forEach { tags.add(it) }
            tags
        },
        // the member's profile and settings
        "user.getProfile" to Route(true) { _, m -> profile(m!!) },
        "user.updateProfile" to Route(true) { r, m ->
            if (r.opt("email").let { it != null && it.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }) throw Fail(422, "The email address is malformed")
            r.fields.filter { it.first in PROFILE_FIELDS }.forEach { m!!.addProperty(it.first, it.second) }
            profile(m!!)
        },
        "profile.get" to Route(true) { r, _ -> (find("members", "account", r.str("account")) ?: throw Fail(404, "No such member")).let { obj("uuid" to it.s("member_uuid"), "name" to it.s("name")) } },
        "user.getYellowCardInfo" to Route(true) { _, m ->
            val lateMinutes = db.getAsJsonObject("rules").i("cancel_minutes")
            m!!.getAsJsonObject("yellow_card").deepCopy().apply { addProperty("has_late_cancel", lateMinutes > 0); addProperty("late_cancel_time", lateMinutes) }
        },
        "memberSetting.get" to Route(true) { _, m -> m!!["member_setting"] },
        "memberSetting.update" to Route(true) { r, m ->
            m!!.getAsJsonObject("member_setting").apply { listOf("invoice_email", "invoice_carrier", "invoice_tax_id", "invoice_tax_title").forEach { addProperty(it, r.str(it)) } }
        },
        "notification.register" to Route(true) { r, m -> pushTokens(m).apply { if (none { it.asString == r.str("token") }) add(r.str("token")) } },
        "notification.update" to Route(true) { r, m -> pushTokens(m).apply { if (none { it.asString == r.str("token") }) add(r.str("token")) } },
        "notification.revoke" to Route(true) { r, m -> pushTokens(m).apply { removeAll { it.asString == r.str("token") } } },
        "relationship.getList" to Route(true) { _, m ->
            mine("relatives", m!!).map { obj("uuid" to it.s("uuid"), "name" to find("members", "member_uuid", it.s("uuid"))!!.s("name"), "share_point" to it["share_point"]) }
        },
        "relationship.bind" to Route(true) { r, m ->
            val other = find("members", "member_uuid", r.str("uuid"))?.takeIf { it !== m } ?: throw Fail(404, "No such member")
            if (mine("relatives", m!!).any { it.s("uuid") == other.s("member_uuid") }) throw Fail(409, "Already bound")
            rows("relatives").add(obj("member_uuid" to m.s("member_uuid"), "uuid" to other.s("member_uuid"), "relationship" to r.opt("relationship"),
                "share_point" to r.str("share_point").toBoolean()))
            obj("uuid" to other.s("member_uuid"), "name" to other.s("name"))
        },
        "relationship.unbind" to Route(true) { r, m -> rows("relatives").remove(mineOr404("relatives", "uuid", r.str("uuid"), m!!)); r.str("uuid") },
        // sites, coaches, classes and seats
        "company.getLocationList" to Route(false) { _, _ -> all("sites").map { it.without("capacity") } },
        "company.getMemberCounter" to Route(false) { _, _ ->
            all("rooms").map { obj("site_id" to it.i("site_id"), "name" to it.s("name"), "member_count" to it.i("member_count"), "capacity" to it.i("capacity")) }
        },
        "company.getInvoiceWriteSetting" to Route(false) { _, _ -> db["invoice_write_setting"] },
        "company.getCoachList2" to Route(false) { r, _ ->
            val site = r.int("site_id")
            all("coaches").filter { c -> c.getAsJsonArray("site_ids").any { it.asInt == site } && (r.opt("type") == null || c.s("type") == r.opt("type")) }
                .map { it.without("site_ids", "hot") }
        },
        "company.getCoach" to Route(false) { r, _ -> (find("coaches", "id", r.int("coach_id")) ?: throw Fail(404, "No such coach")).without("site_ids", "hot") },
        "coach.hot" to Route(false) { _, _ -> all("coaches").filter { it["hot"].asBoolean }.map { obj("id" to it.i("id"), "name" to it.s("name")) } },
        "course.getHotClasses" to Route(false) { _, _ -> all("classes").filter { it["hot"].asBoolean }.map { obj("id" to it.i("id"), "name" to it.s("name")) } },
        "course.getCategoryList" to Route(false) { r, _ ->
            val site = site(r.int("site_id")).i("id")
            val ids = all("schedules").filter { it.i("site_id") == site }.map { find("classes", "id", it.i("class_id"))!!.i("category_id") }
            all("categories").filter { it.i("id") in ids }
        },
        "course.getClassInfo" to Route(false) { r, _ -> find("classes", "id", r.int("class_id")) ?: throw Fail(404, "No such class") },
        "classSchedule.getList" to Route(false) { r, m ->
            val site = site(r.int("site_id")).i("id")
            all("schedules").filter {
                it.i("site_id") == site && inRange(it.s("start_time"), r.str("start_time"), r.str("end_time")) &&
                    (r.opt("coach_id") == null || it.i("coach_id") == r.int("coach_id"))
            }.map { schedule(it, m) }
        },
        "classSchedule.getInfo" to Route(false) { r, m -> schedule(find("schedules", "id", r.int("schedule_id")) ?: throw Fail(404, "No such class"), m) },
        "reserveSeatSetting.get" to Route(false) { r, _ ->
            val room = find("rooms", "id", r.int("room_id")) ?: throw Fail(404, "No such room")
            val taken = all("bookings").filter { it.i("schedule_id") == r.int("schedule_id") && it.s("status") == "reserved" }.map { it.i("position") }
            obj("room_id" to room.i("id"), "seats" to (1..room.i("seats")).map { obj("position" to it, "status" to if (it in taken) "reserved" else "available") })
        },
        "groupClasses.getRule" to Route(false) { _, _ -> db["rules"] },
        "groupClasses.booking" to Route(true) { r, m ->
            val s = find("schedules", "id", r.int("schedule_id")) ?: throw Fail(404, "No such class")
            val live = all("bookings").filter { it.i("schedule_id") == s.i("id") && it.s("status") != "cancel" }
            if (live.any { it.s("member_uuid") == m!!.s("member_uuid") }) throw Fail(409, "Already booked")
            val packages = bookable(s)
            if (!covers(m!!, s, packages)) throw Fail(701, "No membership for this class",
                obj("id" to 0, "position" to 0, "status" to "", "package_list" to packages.map { obj("id" to it.i("id"), "code" to it.s("code")) }))
            val reserved = live.filter { it.s("status") == "reserved" }
            val waiting = live.count { it.s("status") == "waiting" }
            // A full class whose waiting line has room takes a reservation as a place in that line.
            val status = if (r.str("status") == "reserved" && reserved.size >= s.i("reserve_limit") && waiting < s.i("waiting_limit")) "waiting" else r.str("status")
            // A reservation without a seat gets the room's first free one.
            val taken = reserved.map { it.i("position") }
            val seat = if (status == "waiting") 0 else r.opt("seat_position")?.toInt()?.takeIf { it != 0 } ?: firstFreeSeat(s)
            when {
                status == "reserved" && reserved.size >= s.i("reserve_limit") -> throw Fail(409, "The class is full")
                status == "reserved" && seat != 0 && seat in taken -> throw Fail(409, "The seat is taken")
                status == "waiting" && waiting >= s.i("waiting_limit") -> throw Fail(409, "The waiting list is full")
                status != "reserved" && status != "waiting" -> throw Fail(400, "Bad status")
            }
            val b = obj("id" to ++serial, "member_uuid" to m!!.s("member_uuid"), "schedule_id" to s.i("id"), "status" to status, "position" to seat,
                "waiting_order" to if (status == "waiting") waiting + 1 else 0)
            rows("bookings").add(b)
            obj("id" to b.i("id"), "position" to seat, "status" to status, "package_list" to emptyList<Any>())
        },
        "groupClasses.cancel" to Route(true) { r, m ->
            val b = mineOr404("bookings", "id", r.str("booking_id"), m!!).takeIf { it.s("status") != "cancel" } ?: throw Fail(409, "Already cancelled")
            val freed = b.s("status") == "reserved"
            b.addProperty("status", "cancel")
            val next = all("bookings").filter { it.i("schedule_id") == b.i("schedule_id") && it.s("status") == "waiting" }.minByOrNull { it.i("waiting_order") }
            if (freed && next != null) {
                next.addProperty("status", "notified")
                val expire = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + db["rules"].asJsonObject.i("waiting_reply_minutes") * 60_000L))
                rows("waiting_notifies").add(obj("token" to UUID.randomUUID().toString(), "member_uuid" to next.s("member_uuid"), "booking_id" to next.i("id"),
                    "schedule_id" to next.i("schedule_id"), "replied" to false, "expire_time" to expire))
            }
            obj("id" to b.i("id"), "status" to "cancel")
        },
        "user.getBookingList" to Route(true) { r, m ->
            mine("bookings", m!!).filter { b ->
                val s = find("schedules", "id", b.i("schedule_id"))!!
                inRange(s.s("start_time"), r.str("start_time"), r.str("end_time")) && (r.opt("booking_status") == null || b.s("status") == r.opt("booking_status")) &&
                    (r.opt("membership_id") == null || b.s("membership_id") == r.opt("membership_id"))
            }.map {
                val s = find("schedules", "id", it.i("schedule_id"))!!
                // Used when the member checked in on the day of a reservation that has ended, absent when not.
                val usage = if (it.s("status") != "reserved" || s.s("end_time") > now()) "unused"
                    else if (mine("check_ins", m).any { c -> c.s("check_in_ts").take(10) == s.s("start_time").take(10) }) "used" else "absent"
                obj("id" to it.i("id"), "status" to it.s("status"), "waiting_order" to it.i("waiting_order"), "usage_status" to usage, "schedule" to schedule(s, m))
            }
        },
        "waitingNotify.getList" to Route(true) { _, m ->
            mine("waiting_notifies", m!!).filter { !it["replied"].asBoolean }
                .map { it.without("member_uuid").apply { add("schedule", schedule(find("schedules", "id", it.i("schedule_id"))!!, m)) } }
        },
        "waitingNotify.reply" to Route(true) { r, m ->
            val n = mineOr404("waiting_notifies", "token", r.str("token"), m!!).takeIf { !it["replied"].asBoolean } ?: throw Fail(409, "Already replied")
            n.addProperty("replied", true)
            // An accepted offer becomes a reservation on the first free seat.
            val seat = if (r.int("accept") == 1) firstFreeSeat(find("schedules", "id", n.i("schedule_id"))!!) else 0
            find("bookings", "id", n.i("booking_id"))!!.apply {
                addProperty("status", if (r.int("accept") == 1) "reserved" else "cancel")
                addProperty("position", seat)
                addProperty("waiting_order", 0)
            }.without("member_uuid")
        },
        "user.getCheckInRecords" to Route(true) { r, m ->
            mine("check_ins", m!!).filter { inRange(it.s("check_in_ts"), r.str("start_time"), r.str("end_time")) && (r.opt("membership_id") == null || it.s("membership_id") == r.opt("membership_id")) }
                .map { it.without("member_uuid") }
        },
        "settings.getCountryList" to Route(false) { _, _ -> all("countries") },
        "settings.getCityList" to Route(false) { r, _ -> all("cities").filter { it.s("country_zip") == r.str("country_zip") } },
        "settings.getAreaList" to Route(false) { r, _ -> all("areas").filter { it.s("city_zip") == r.str("city_zip") } },
        "settings.getClock" to Route(false) { _, _ -> obj("timestamp" to System.currentTimeMillis() / 1000) },
        // memberships, suspensions and the body scanner
        "user.getMembershipList" to Route(true) { r, m ->
            mine("memberships", m!!).filter { (r.opt("expired") == null || it["is_expired"].asBoolean == (r.opt("expired") == "1")) && (r.opt("type") == null || it.s("type") == r.opt("type")) }
                .map { membership(it) }
        },
        "user.getLeaveList" to Route(true) { r, m ->
            mine("suspensions", m!!).filter { it.s("end_day") >= r.str("start_time").take(10) && it.s("start_day") <= r.str("end_time").take(10) }
                .map { obj("membership" to membership(mineOr404("memberships", "id", it.s("membership_id"), m)), "start_day" to it.s("start_day"), "end_day" to it.s("end_day"),
                    "reason" to it.s("reason"), "file_name" to find("uploads", "file_id", it.s("file_id"))?.s("file_name").orEmpty(), "status" to it.s("status"), "response" to it.s("response")) }
        },
        "user.doLeave" to Route(true) { r, m ->
            val ms = mineOr404("memberships", "id", r.str("membership_id"), m!!)
            if (ms.s("is_leave") != "enable") throw Fail(403, "This membership cannot be suspended")
            if (r.str("end_date") < r.str("start_date")) throw Fail(400, "The suspension ends before it starts")
            rows("suspensions").add(obj("id" to ++serial, "member_uuid" to m.s("member_uuid"), "membership_id" to ms.i("id"), "start_day" to r.str("start_date"),
                "end_day" to r.str("end_date"), "reason" to r.str("reason"), "file_id" to r.opt("file_id"), "status" to "pending", "response" to ""))
            "$serial"
        },
        "equipment.isCanUseInbody" to Route(true) { _, m -> membership(equipment(m!!)) },
        "equipment.useInbody" to Route(true) { _, m ->
            val ms = equipment(m!!).apply { addProperty("quantity", i("quantity") - 1) }
            rows("inbody_logs").add(obj("member_uuid" to m.s("member_uuid"), "membership_id" to ms.i("id"), "ts" to now()))
            obj("membership_id" to ms.i("id"), "quantity" to ms.i("quantity"), "ts" to now())
        },
        "equipment.getInbodyLog" to Route(true) { r, m ->
            obj("records" to mine("inbody_logs", m!!).filter { inRange(it.s("ts"), r.str("start_date"), r.str("end_date")) }.map { it.without("member_uuid") })
        },
        "archive.upload" to Route(false) { r, _ ->
            val (_, fileName, bytes) = r.files.firstOrNull { it.first == "files" } ?: throw Fail(400, "No file")
            val id = ++serial
            rows("uploads").add(obj("file_id" to id, "type" to r.str("type"), "file_name" to fileName, "size" to bytes.size))
            obj("file_id" to id, "code" to "F-$id", "file_name" to fileName, "blob_url" to "${base}files/$id", "url" to "${base}files/$id/$fileName")
        },
        // packages, orders and payments
        "payment.getPackageList" to Route(false) { r, _ ->
            all("packages").filter { p ->
                val sites = p.getAsJsonArray("site_uuids").map { it.asString }
                r.str("location_uuid") in sites && r.str("site_uuid") in sites && r.str("package_type").let { it.isEmpty() || p.s("package_type") == it } &&
                    (r.opt("coach_id") == null || p.s("coach_id") == r.opt("coach_id"))
            }
        },
        "payment.getPackage" to Route(false) { r, _ ->
            all("packages").firstOrNull { p -> p.s("code") == r.str("package_code") && p.getAsJsonArray("site_uuids").any { it.asString == r.str("site_uuid") } }
                ?: throw Fail(404, "No such package at this site")
        },
        "payment.checkPackage" to Route(true) { r, m ->
            val p = find("packages", "code", r.str("package_code")) ?: throw Fail(404, "No such package")
            if (r.opt("package_type") != null && p.s("package_type") != r.opt("package_type")) throw Fail(400, "Wrong package type")
            profile(m!!).apply { addProperty("package_code", p.s("code")); addProperty("is_complete", CONTRACT_FIELDS.all { m.s(it).isNotBlank() }) }
        },
        "payment.doChoosePayment" to Route(true) { r, m ->
            val p = find("packages", "code", r.str("package_code")) ?: throw Fail(404, "No such package")
            // A saved card is charged as it is; a new card's prime goes through the card issuer's page first
            val card = r.opt("card_id")?.let { mineOr404("cards", "card_no", it, m!!) }
            if (card == null && r.opt("prime").isNullOrEmpty()) throw Fail(400, "No card or prime")
            val t = trade(m!!, "package", p.i("price"), "package_code" to p.s("code"), "available_site_ids" to r.all("available_site_ids"), "coach_id" to r.opt("coach_id"),
                "card_key" to card?.s("card_no").orEmpty(), "card_number" to card?.s("number").orEmpty(), "prime" to r.opt("prime"))
            if (card != null) t.addProperty("payment_url", "")
            order(t)
        },
        "saving.getPackageList" to Route(false) { r, _ -> all("deposit_packages").filter { p -> p.getAsJsonArray("site_uuids").any { it.asString == r.str("location_uuid") } } },
        "saving.doChoosePayment" to Route(true) { r, m ->
            val p = find("deposit_packages", "code", r.str("package_code")) ?: throw Fail(404, "No such package")
            // Paid as a package order is: a saved card is charged as it is, a new card's prime goes through the page first
            val card = r.opt("card_id")?.let { mineOr404("cards", "card_no", it, m!!) }
            if (card == null && r.opt("prime").isNullOrEmpty()) throw Fail(400, "No card or prime")
            val t = trade(m!!, "deposit", p.i("price") + p.i("fee_amount"), "package_code" to p.s("code"), "quantity" to p.i("quantity"), "title" to p.s("name"),
                "card_key" to card?.s("card_no").orEmpty(), "card_number" to card?.s("number").orEmpty(), "prime" to r.opt("prime"))
            if (card != null) t.addProperty("payment_url", "")
            order(t)
        },
        "payment.check" to Route(true) { r, m -> payment(trade(m!!, r)) },
        "payment.inFreeTrial" to Route(true) { r, m -> trade(m!!, r)["free_trial"] },
        "payment.unsubscribe" to Route(true) { r, m ->
            val t = trade(m!!, r).apply { addProperty("is_subscribe", "0") }
            membershipsOf(t.s("trade_number")).onEach { it.addProperty("status", "unsubscribe") }.map { membership(it) }
        },
        "payment.resume" to Route(true) { r, m -> val t = trade(m!!, r); order(trade(m, "resume", t.i("price"), "for_trade" to t.s("trade_number"))) },
        "payment.changeTradeCard" to Route(true) { r, m ->
            val card = mineOr404("cards", "card_no", r.str("card_key"), m!!)
            trade(m, r).apply { addProperty("card_key", card.s("card_no")); addProperty("card_number", card.s("number")) }.without("member_uuid", "paid", "kind")
        },
        "payment.changeTradeCardUsePrime" to Route(true) { r, m ->
            val t = trade(m!!, r)
            order(trade(m, "card_change", 0, "for_trade" to t.s("trade_number"), "prime" to r.str("prime"), "phone" to r.str("phone")))
        },
        "payment.payOverduePaymentRegular" to Route(true) { r, m ->
            val fee = mine("unpaid_fees", m!!).firstOrNull { it.s("trade_number") == r.str("trade_number") && it.s("payment_id") == r.str("payment_id") }
                ?: throw Fail(404, "No such unpaid fee")
            order(trade(m, "make_up", fee.i("amount"), "for_trade" to fee.s("trade_number"), "payment_id" to fee.s("payment_id")))
        },
        "user.getPayOverduePaymentRegular" to Route(true) { _, m -> mine("unpaid_fees", m!!).map { it.without("member_uuid") } },
        "user.getTrade" to Route(true) { r, m -> trade(m!!, r).without("member_uuid", "paid", "kind") },
        "user.updateTrade" to Route(true) { r, m ->
            val t = trade(m!!, r).takeIf { it["invoice_alterable"].asBoolean } ?: throw Fail(403, "The invoice cannot change")
            t.addProperty("default_carrier_type", r.str("carrier_type"))
            t.addProperty("default_carrier_code", r.str("carrier_code"))
            t.addProperty("default_business_no", r.opt("business_no") ?: "")
            t.addProperty("default_business_title", r.opt("business_title") ?: "")
            t.without("member_uuid", "paid", "kind")
        },
        "contract.send" to Route(true) { r, m -> trade(m!!, r).apply { addProperty("contract_sent", i("contract_sent") + 1) }.s("trade_number") },
        "contract.send_saving" to Route(true) { r, m ->
            val t = trade(m!!, r, "order_number").takeIf { it.s("kind") == "deposit" } ?: throw Fail(404, "No such deposit order")
            t.addProperty("contract_sent", t.i("contract_sent") + 1)
            t.s("trade_number")
        },
        "wallet.getPointRecords" to Route(true) { r, m -> mine("points", m!!).filter { inRange(it.s("ts"), r.str("start_time"), r.str("end_time")) }.map { it.without("member_uuid") } },
        // payment cards
        "creditCard.getCards" to Route(true) { _, m -> mine("cards", m!!).map { it.without("member_uuid") } },
        "creditCard.addCard" to Route(true) { r, m ->
            val t = trade(m!!, "card_binding", 0, "prime" to r.str("prime"), "phone" to r.str("phone"))
            obj("trade_number" to t.s("trade_number"), "payment_url" to t.s("payment_url"))
        },
        "creditCard.check" to Route(true) { r, m -> payment(trade(m!!, r)) },
        "creditCard.delCard" to Route(true) { r, m -> rows("cards").remove(mineOr404("cards", "card_no", r.str("card_key"), m!!)); r.str("card_key") },
        // news, partners and notifications
        "cms.getNewsList" to Route(false) { r, _ -> site(r.int("site_id")).i("id").let { s -> all("news").filter { n -> n.getAsJsonArray("locations").any { it.asInt == s } } } },
        "cms.getRestaurants" to Route(false) { r, _ -> site(r.int("site_id")).i("id").let { s -> all("partners").filter { n -> n.getAsJsonArray("locations").any { it.asInt == s } } } },
        "push.get" to Route(true) { _, m -> mine("notifications", m!!).map { it.without("member_uuid") } },
        "push.count" to Route(true) { _, m -> obj("count" to mine("notifications", m!!).count { it.s("status") == "unread" }) },
        "push.setRead" to Route(true) { r, m ->
            val fake = r.opt("ids_fake_read")
            val ids = fake?.split(",") ?: listOf(r.str("id_read"))
            mine("notifications", m!!).filter { it.s("id") in ids && it.s("status") != "read" }.onEach {
                it.addProperty("status", if (fake != null) "fake-read" else "read")
                if (fake == null) it.addProperty("read_ts", now())
            }.map { it.s("id") }
        },
    )

    companion object {
        private val CONTRACT_FIELDS = listOf("birthday", "gender", "city_zip", "area_zip", "id_photo_file_id")
        private val PROFILE_FIELDS = setOf("email", "gender", "birthday", "height", "weight", "ecp_name", "ecp_phone", "ecp_relationship", "name", "address",
            "city_zip", "area_zip", "id_photo_file_id")

        @JvmStatic
        fun main(args: Array<String>) {
            println("Members' server stand-in on " + MembersStandIn().start(args.firstOrNull()?.toInt() ?: 0))
        }
    }
}
