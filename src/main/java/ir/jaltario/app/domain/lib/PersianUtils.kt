/*
 * Extension properties that rewrite digits as Persian digits and group a number's text with commas
 * every three characters from the right.
 */
package ir.jaltario.app.domain.lib

private val PERSIAN_DIGITS = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')

val Number.withPersianDigits: String
    get() {
        return this.toString().withPersianDigits
    }

val String.withPersianDigits: String
    get() {
        val persianBuilder = StringBuilder()
        for (c in this.toCharArray()) {
            if (Character.isDigit(c)) {
                // The digit's value picks the index, so '7' becomes PERSIAN_DIGITS[7]; other
                // characters pass through unchanged.
                persianBuilder.append(PERSIAN_DIGITS[c.toString().toInt()])
            } else if (c == '.') {
                persianBuilder.append(".")
            } else {
                persianBuilder.append(c)
            }
        }
        return persianBuilder.toString()
    }

val Number.formatDecimalSeparator: String
    get() {
        // Reversing lets chunked(3) start at the least significant end: 1234567 becomes 7654321,
        // then 765,432,1, then 1,234,567.
        val reversed = this.toString().reversed()
        return reversed.chunked(3)
            .joinToString(",")
            .reversed()
    }
