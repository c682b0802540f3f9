/*
 * Helpers that parse date-time strings into LocalDateTime and convert between java.time values and
 * java.util.Date. Every conversion uses the JVM default zone. Parsing keeps the wall-clock fields
 * written in the text and drops their offset. yesterday and tomorrow go through today, which goes
 * through now, so all of them read the system clock at the moment of the call.
 */
package ir.jaltario.app.domain.lib

import java.sql.Timestamp
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.util.Date

fun fromDateTimeString(
    dateString: String, format: String? = null
): LocalDateTime {
    // With no pattern, the text must carry an offset such as +03:30. A custom pattern must yield
    // every field read below plus an offset, or get or ZoneOffset.from throws.
    val dateFormatter = if (format != null) {
        DateTimeFormatter.ofPattern(format)
    } else {
        DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
    // Throws DateTimeParseException when the text does not match the formatter.
    val temporal = dateFormatter.parse(dateString)
    return when (temporal) {
        is OffsetDateTime -> {
            temporal.toLocalDateTime()
        }

        is TemporalAccessor -> {
            with(temporal) {
                // The offset only builds the OffsetDateTime and is then discarded, so 10:00+03:30
                // gives 10:00 and is not shifted into the local zone.
                OffsetDateTime.of(
                    get(ChronoField.YEAR),
                    get(ChronoField.MONTH_OF_YEAR),
                    get(ChronoField.DAY_OF_MONTH),
                    get(ChronoField.HOUR_OF_DAY),
                    get(ChronoField.MINUTE_OF_HOUR),
                    get(ChronoField.SECOND_OF_MINUTE),
                    get(ChronoField.NANO_OF_SECOND),
                    ZoneOffset.from(temporal)
                ).toLocalDateTime()
            }
        }

        else -> {
            throw IllegalArgumentException("Unsupported temporal type: ${temporal::class.java}")
        }
    }
}

/**
 * return current local date time
 */
fun now(): LocalDateTime {
    return LocalDateTime.now()
}

/**
 * return current local date
 */
fun today(): LocalDate {
    return now().toLocalDate()
}

fun yesterday(): LocalDate {
    return today().minusDays(1)
}

fun tomorrow(): LocalDate {
    return today().plusDays(1)
}

/**
 * convert local date time to a java sql timestamp
 */
fun LocalDateTime.toDate(): Date {
    // Timestamp keeps nanoseconds and reads the fields as default-zone wall-clock time.
    return Timestamp.valueOf(this)
}

/**
 * convert local date to java sql date
 */
fun LocalDate.toDate(): Date {
    // Goes through the ISO text of the date. The resulting Date is midnight of that day in the
    // default zone.
    return java.sql.Date.valueOf(this.toString())
}

/**
 * convert date to local date time
 */
fun Date.toLocalDateTime(): LocalDateTime {
    // Only millisecond precision survives from Date.time. The default zone picks the fields, so
    // the result changes with the JVM's zone setting.
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

/**
 * convert date to local date
 */
fun Date.toLocalDate(): LocalDate {
    return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDate()
}
