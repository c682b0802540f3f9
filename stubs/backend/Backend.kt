// Stand-in for the app's backend, which cannot be had here: GraphQL at <base>/graphql, REST at
// <base>/users/profile and <base>/payment/purchase, and the food photos its answers link. A small
// server of our own on a loopback port, started in the same JVM by the start command and the tests,
// with in-memory state seeded at start. It answers each operation the app sends by its name and
// variables, with the fields the operation's document selects.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zarinpal.ZarinPalBillingClient
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Clock
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

class GraphQLError(message: String) : Exception(message)

object Backend {
    const val GUM_UNIT_PRICE = 5000
    const val REJECTION_MINUTES = 5L
    const val LATE_REJECTION = "java.lang.RuntimeException: You can not remove suggestions that are older than 5 min!"

    /** The server's clock: suggestions, rejections and comments are timed by it. */
    @Volatile
    var clock: Clock = Clock.systemDefaultZone()

    private var baseUrl: String? = null
    private val store = Store()

    /** Starts the server once per JVM and points the app's api.base.url at it; returns that address. */
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/graphql") { answer(it) { graphql(it) } }
        server.createContext("/users/profile") { answer(it) { profile(it) } }
        server.createContext("/payment/purchase") { answer(it) { purchase(it) } }
        server.createContext("/photos/") { photo(it) }
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server.start()
        return "http://127.0.0.1:${server.address.port}".also {
            baseUrl = it
            System.setProperty("api.base.url", it)
        }
    }

    private fun answer(exchange: HttpExchange, handler: (HttpExchange) -> Pair<Int, JSONObject>) {
        val (status, body) = try {
            synchronized(store) { handler(exchange) }
        } catch (e: Exception) {
            500 to JSONObject().put("error", e.toString())
        }
        respond(exchange, status, "application/json; charset=utf-8", body.toString().toByteArray())
    }

    private fun respond(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun user(exchange: HttpExchange): User? =
        exchange.requestHeaders.getFirst("Authorization")?.let { store.tokens[it] }

    private fun profile(exchange: HttpExchange): Pair<Int, JSONObject> {
        val user = user(exchange) ?: return 401 to JSONObject().put("error", "Unauthorized")
        return 200 to JSONObject().put("id", user.id).put("firstname", user.firstName)
            .put("lastname", user.lastName).put("email", user.email).put("mobile", user.mobile)
    }

    private fun purchase(exchange: HttpExchange): Pair<Int, JSONObject> {
        val user = user(exchange) ?: return 401 to JSONObject().put("error", "Unauthorized")
        val amount = JSONObject(exchange.requestBody.reader().readText()).getLong("amount")
        if (amount <= 0) return 400 to JSONObject().put("error", "The amount must be positive")
        val authority = "A" + (++store.purchaseCount).toString().padStart(35, '0')
        store.payments += Payment(authority, user, amount)
        return 200 to JSONObject().put("authority", authority)
    }

    private fun graphql(exchange: HttpExchange): Pair<Int, JSONObject> {
        val request = JSONObject(exchange.requestBody.reader().readText())
        val document = request.getString("query")
        val variables = request.optJSONObject("variables") ?: JSONObject()
        // Takes the document's single root field and answers by operationName and the variables
        // alone, with argument literals in the document skipped by parseSelection. A GraphQL
        // server, unlike this stub, resolves the selected field from its own arguments and accepts
        // several root fields in one document.
        val (field, selection) = parseSelection(document).entries.single()
        return try {
            val value = resolve(request.getString("operationName"), variables, user(exchange))
                ?: throw GraphQLError("Cannot return null for non-nullable field $field")
            200 to JSONObject().put("data", JSONObject().put(field, project(value, selection)))
        } catch (e: GraphQLError) {
            200 to JSONObject().put("data", JSONObject.NULL)
                .put("errors", JSONArray().put(JSONObject().put("message", e.message)))
        }
    }

    private fun resolve(operation: String, variables: JSONObject, user: User?): Any? {
        if (operation == "SignInWithGoogle") return signIn(variables.getString("idToken"))
        user ?: throw GraphQLError("Unauthorized")
        settle(user)
        val today = LocalDate.now(clock)
        return when (operation) {
            "DaySuggestions" -> Meal.entries.associate { meal -> meal.name to store.suggestions[Triple(user, today, meal)]?.food?.id }
            "FoodSuggestion" -> suggest(user, Meal.valueOf(variables.getString("meal")), today)
            "RejectFoodSuggestion" -> reject(user, Meal.valueOf(variables.getString("meal")), variables.getString("foodId"), today)
            "GetFoodById" -> store.foods[variables.getString("id")]?.let { food(it) }
            "GetFoodComments" -> comments(variables.getString("foodId"), variables.getInt("pageNum"), variables.getInt("pageCount"))
            "AddFoodComment" -> addComment(user, variables)
            "SearchFoodMaterial" -> searchMaterials(variables.getString("search"), variables.getInt("pageNum"), variables.getInt("pageCount"))
            "SavedFoodMaterials" -> user.saved.map { material(it) }
            "SaveFoodMaterial" -> {
                val ids = variables.getJSONArray("foodMaterialIds").let { a -> List(a.length()) { a.getString(it) } }
                user.saved = ids.map { store.materials[it] ?: throw GraphQLError("No material $it") }.toMutableSet()
                user.saved.map { material(it) }
            }
            "Wallet" -> mapOf("amount" to user.paid, "gumCount" to user.gums, "gumUnitPrice" to GUM_UNIT_PRICE)
            else -> throw GraphQLError("Unknown operation $operation")
        }
    }

    /** Reads the account from the ID token the sign-in stand-in issues (see SignInStandIn). */
    private fun signIn(idToken: String): Map<String, Any?> {
        val claims = try {
            JSONObject(String(Base64.getUrlDecoder().decode(idToken.split('.')[1])))
        } catch (e: Exception) {
            throw GraphQLError("Invalid Google ID token")
        }
        val email = claims.optString("email").ifEmpty { throw GraphQLError("The ID token carries no email") }
        val user = store.users.getOrPut(email) {
            User("u${store.users.size + 1}", email, claims.optString("given_name"), claims.optString("family_name"))
        }
        val token = UUID.randomUUID().toString()
        store.tokens[token] = user
        return mapOf(
            "accessToken" to token,
            "profile" to mapOf("id" to user.id, "firstName" to user.firstName, "lastName" to user.lastName, "email" to user.email)
        )
    }

    private fun suggest(user: User, meal: Meal, today: LocalDate): Map<String, Any?>? {
        val key = Triple(user, today, meal)
        val suggestion = store.suggestions[key] ?: run {
            // The food of this meal that uses the most of the user's materials, not rejected today.
            val food = store.foods.values
                .filter { meal in it.meals && key to it !in store.rejections }
                .maxByOrNull { food -> food.materials.count { (id, _) -> user.saved.any { it.id == id } } } ?: return null
            if (user.gums <= 0) throw GraphQLError("No gums left: buy gums for a new suggestion")
            user.gums--
            Suggestion(food, OffsetDateTime.now(clock)).also { store.suggestions[key] = it }
        }
        return mapOf(
            "id" to suggestion.food.id,
            "rejectionExpiresIn" to suggestion.at.plusMinutes(REJECTION_MINUTES).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "isCommented" to store.comments.any { it.user == user && it.food == suggestion.food }
        )
    }

    private fun reject(user: User, meal: Meal, foodId: String, today: LocalDate): String {
        val key = Triple(user, today, meal)
        val suggestion = store.suggestions[key]?.takeIf { it.food.id == foodId }
            ?: throw GraphQLError("No suggestion of food $foodId for $meal today")
        if (OffsetDateTime.now(clock).isAfter(suggestion.at.plusMinutes(REJECTION_MINUTES))) throw GraphQLError(LATE_REJECTION)
        store.suggestions.remove(key)
        store.rejections += key to suggestion.food
        return foodId
    }

    private fun food(food: Food): Map<String, Any?> {
        val rates = store.comments.filter { it.food == food }.map { it.rate }
        return mapOf(
            "id" to food.id, "name" to food.name, "duration" to food.duration, "kcal" to food.kcal,
            "rate" to rates.takeIf { it.isNotEmpty() }?.average(), "commentCount" to rates.size,
            "recipe" to food.recipe, "note" to food.note, "types" to food.meals.map { it.name },
            "photos" to (1..2).map { mapOf("url" to "$baseUrl/photos/${food.id}-$it.png") },
            "foodMaterials" to food.materials.map { (id, amount) -> material(store.materials.getValue(id)) + mapOf("amount" to amount) },
            "createdAt" to food.createdAt
        )
    }

    private fun comments(foodId: String, page: Int, size: Int): Map<String, Any?> {
        val all = store.comments.filter { it.food.id == foodId }.sortedByDescending { it.at }
        return paged(all, page, size) { comment ->
            mapOf(
                "id" to comment.id, "foodId" to comment.food.id, "comment" to comment.text, "rate" to comment.rate,
                "createdAt" to comment.at.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "user" to mapOf("id" to comment.user.id, "firstName" to comment.user.firstName, "lastName" to comment.user.lastName)
            )
        } + ("sort" to mapOf("by" to listOf("createdAt"), "direction" to "desc"))
    }

    private fun addComment(user: User, variables: JSONObject): Map<String, Any?> {
        val food = store.foods[variables.getString("foodId")] ?: throw GraphQLError("No such food")
        val rate = variables.getInt("rate")
        if (rate !in 1..5) throw GraphQLError("The rate must be from 1 to 5")
        val comment = Comment("c${store.comments.size + 1}", food, user, variables.getString("comment"), rate, OffsetDateTime.now(clock))
        store.comments += comment
        return mapOf("id" to comment.id, "comment" to comment.text, "createdAt" to comment.at.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    private fun searchMaterials(search: String, page: Int, size: Int): Map<String, Any?> =
        paged(store.materials.values.filter { it.name.contains(search.trim()) }, page, size) { material(it) } +
            ("sort" to mapOf("by" to listOf("name"), "direction" to "none"))

    private fun <T> paged(all: List<T>, page: Int, size: Int, item: (T) -> Map<String, Any?>): Map<String, Any?> {
        if (page < 1 || size < 1) throw GraphQLError("Pages count from 1 and hold at least one item")
        return mapOf(
            "pager" to mapOf("pageNumber" to page, "pageSize" to size, "totalNumber" to all.size),
            "result" to all.drop((page - 1) * size).take(size).map(item)
        )
    }

    private fun material(material: Material): Map<String, Any?> = mapOf("id" to material.id, "name" to material.name)

    /** Credits the gums of the user's purchases that Zarinpal reports paid. */
    private fun settle(user: User) {
        store.payments.filter { it.user == user && ZarinPalBillingClient.isPaid(it.authority) }.forEach {
            // The app sends the price in rials, ten times its toman price.
            user.gums += (it.amount / (GUM_UNIT_PRICE * 10L)).toInt()
            user.paid += it.amount
            store.payments -= it
        }
    }

    private fun photo(exchange: HttpExchange) {
        val n = exchange.requestURI.path.substringAfterLast('-').removeSuffix(".png").toIntOrNull() ?: 0
        val image = BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = if (n % 2 == 1) java.awt.Color(0xE6, 0x7E, 0x22) else java.awt.Color(0x27, 0xAE, 0x60)
        graphics.fillRect(0, 0, 64, 40)
        respond(exchange, 200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}

/** The selection tree of an operation document: each field's sub-selection, empty for a leaf. */
fun parseSelection(document: String): Map<String, Map<String, Any>> {
    var i = document.indexOf('{')
    fun skipBlank() { while (document[i].isWhitespace() || document[i] == ',') i++ }
    fun selectionSet(): Map<String, Map<String, Any>> {
        i++
        val fields = linkedMapOf<String, Map<String, Any>>()
        while (true) {
            skipBlank()
            if (document[i] == '}') return fields.also { i++ }
            val start = i
            while (document[i].isLetterOrDigit() || document[i] == '_') i++
            val name = document.substring(start, i)
            skipBlank()
            if (document[i] == '(') {
                var depth = 0
                do {
                    if (document[i] == '(') depth++ else if (document[i] == ')') depth--
                    i++
                } while (depth > 0)
                skipBlank()
            }
            fields[name] = if (document[i] == '{') selectionSet() else emptyMap()
        }
    }
    return selectionSet()
}

/** Keeps of a value the fields the selection names, as JSON. */
@Suppress("UNCHECKED_CAST")
fun project(value: Any?, selection: Map<String, Any>): Any = when (value) {
    null -> JSONObject.NULL
    is List<*> -> JSONArray(value.map { project(it, selection) })
    is Map<*, *> -> JSONObject().apply {
        selection.forEach { (name, sub) -> put(name, project(value[name], sub as Map<String, Any>)) }
    }
    else -> value
}
