// The backend stand-in's in-memory state (see Backend.kt), seeded at start with foods and materials.
package stubs.backend

import java.time.LocalDate
import java.time.OffsetDateTime

enum class Meal { breakfast, lunch, dinner, drink, middleMeal, dessert }

class Material(val id: String, val name: String)

class Food(
    val id: String,
    val name: String,
    val meals: List<Meal>,
    val duration: Int,
    val kcal: Int,
    val recipe: List<String>,
    val note: String?,
    /** Material ids with their amounts. */
    val materials: List<Pair<String, String>>,
    val createdAt: String = "2026-01-01T12:00:00+03:30",
)

class User(val id: String, val email: String, val firstName: String, val lastName: String) {
    val mobile = ""
    var saved = mutableSetOf<Material>()
    var gums = 0
    var paid = 0L
}

class Suggestion(val food: Food, val at: OffsetDateTime)

class Comment(val id: String, val food: Food, val user: User, val text: String, val rate: Int, val at: OffsetDateTime)

class Payment(val authority: String, val user: User, val amount: Long)

class Store {
    val materials = listOf(
        "تخم مرغ", "گوجه فرنگی", "پیاز", "نان", "پنیر", "برنج", "مرغ", "سیب زمینی", "شیر", "شکر", "آرد", "ماست",
        "خیار", "نعناع", "سیب", "زعفران",
    ).mapIndexed { i, name -> Material("m${i + 1}", name) }.associateBy { it.id }

    val foods = listOf(
        Food("f1", "املت", listOf(Meal.breakfast, Meal.dinner), 15, 320,
            listOf("پیاز را خرد و تفت دهید.", "گوجه را اضافه کنید تا آبش کم شود.", "تخم مرغ ها را بشکنید و هم بزنید."),
            "با نان تازه سرو کنید.", listOf("m1" to "۲ عدد", "m2" to "۲ عدد", "m3" to "۱ عدد")),
        Food("f2", "نان و پنیر و گوجه", listOf(Meal.breakfast, Meal.middleMeal), 5, 250,
            listOf("گوجه را حلقه کنید.", "نان را با پنیر و گوجه بچینید."), null,
            listOf("m4" to "۱ عدد", "m5" to "۵۰ گرم", "m2" to "۱ عدد")),
        Food("f3", "زرشک پلو با مرغ", listOf(Meal.lunch, Meal.dinner), 90, 650,
            listOf("برنج را خیس کنید و آبکش کنید.", "مرغ را با پیاز و زعفران بپزید.", "برنج را دم کنید و با مرغ سرو کنید."),
            "زرشک را کمی با شکر تفت دهید.", listOf("m6" to "۲ پیمانه", "m7" to "۴ تکه", "m3" to "۱ عدد", "m16" to "کمی")),
        Food("f4", "کوکو سیب زمینی", listOf(Meal.lunch, Meal.dinner, Meal.middleMeal), 40, 420,
            listOf("سیب زمینی را بپزید و رنده کنید.", "با تخم مرغ و پیاز مخلوط کنید.", "در تابه سرخ کنید."), null,
            listOf("m8" to "۳ عدد", "m1" to "۲ عدد", "m3" to "۱ عدد")),
        Food("f5", "شیر برنج", listOf(Meal.dessert, Meal.breakfast), 60, 380,
            listOf("برنج را با آب بپزید.", "شیر را اضافه کنید و هم بزنید تا غلیظ شود.", "شکر را اضافه کنید."),
            "با دارچین تزیین کنید.", listOf("m6" to "نیم پیمانه", "m9" to "۱ لیتر", "m10" to "۴ قاشق")),
        Food("f6", "کیک ساده", listOf(Meal.dessert, Meal.middleMeal), 50, 450,
            listOf("تخم مرغ و شکر را هم بزنید.", "شیر و آرد را اضافه کنید.", "در فر بپزید."), null,
            listOf("m1" to "۳ عدد", "m10" to "۱ پیمانه", "m11" to "۲ پیمانه", "m9" to "نیم پیمانه")),
        Food("f7", "دوغ", listOf(Meal.drink), 5, 90,
            listOf("ماست را با آب سرد هم بزنید.", "نعناع را اضافه کنید."), null,
            listOf("m12" to "۱ پیمانه", "m14" to "کمی")),
        Food("f8", "آب سیب", listOf(Meal.drink), 10, 120,
            listOf("سیب ها را بشویید و خرد کنید.", "در آبمیوه گیری بریزید."), "خنک سرو کنید.",
            listOf("m15" to "۳ عدد")),
        Food("f9", "سالاد شیرازی", listOf(Meal.lunch, Meal.middleMeal), 15, 110,
            listOf("خیار و گوجه و پیاز را ریز خرد کنید.", "نعناع و آبغوره بزنید."), null,
            listOf("m13" to "۲ عدد", "m2" to "۲ عدد", "m3" to "نیم عدد", "m14" to "کمی")),
    ).associateBy { it.id }

    /** By email. */
    val users = mutableMapOf<String, User>()
    val tokens = mutableMapOf<String, User>()
    val suggestions = mutableMapOf<Triple<User, LocalDate, Meal>, Suggestion>()
    val rejections = mutableSetOf<Pair<Triple<User, LocalDate, Meal>, Food>>()
    val comments = mutableListOf<Comment>()
    val payments = mutableListOf<Payment>()
    var purchaseCount = 0
}
