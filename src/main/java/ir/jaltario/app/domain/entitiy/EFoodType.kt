/*
 * Meal categories, where value holds each one's string form, such as middleMeal.
 */
package ir.jaltario.app.domain.entitiy

enum class EFoodType(val value: String){
    BREAKFAST("breakfast"),
    DINNER("dinner"),
    LUNCH("lunch"),
    DRINK("drink"),
    MIDDLE_MEAL("middleMeal"),
    DESSERT("dessert")
}
