package com.dorleno.common.models

import com.dorleno.common.utils.LocalDate
import com.google.common.base.Optional
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/** The instants from start up to, not including, end. */
data class DateRange(val start: Date, val end: Date) : Serializable {

    operator fun contains(date: Date): Boolean = !date.before(start) && date.before(end)

    companion object {
        private const val serialVersionUID = 1L

        /**
         * Joins ranges that overlap or touch, e.g. 8-12 and 12-17 give 8-17. The result is sorted
         * by start.
         */
        @JvmStatic
        fun merge(ranges: List<DateRange>): List<DateRange> {
            val merged = mutableListOf<DateRange>()
            for (range in ranges.sortedBy { it.start }) {
                val last = merged.lastOrNull()
                if (last != null && !range.start.after(last.end)) {
                    if (range.end.after(last.end)) {
                        merged[merged.size - 1] = DateRange(last.start, range.end)
                    }
                } else {
                    merged.add(range)
                }
            }
            return merged
        }

        /**
         * The opening hours around now as instants: for each day from days before today to days
         * after it (in timeZone), the intervals of that weekday, merged.
         */
        @JvmStatic
        fun fromNominalHours(now: Date, timeZone: TimeZone, hours: List<WeekdayTimeOfDayInterval>, days: Int): List<DateRange> {
            val today = LocalDate.fromDate(now, timeZone)
            val ranges = mutableListOf<DateRange>()
            for (offset in -days..days) {
                val day = today.addDays(offset)
                val calendar = GregorianCalendar(timeZone)
                calendar.time = day.toDate(timeZone)
                val weekday = calendar.get(Calendar.DAY_OF_WEEK)
                for (hour in hours.filter { it.weekday == weekday }) {
                    ranges.add(DateRange(hour.interval.startTime.onDate(day, timeZone), hour.interval.endTime.onDate(day, timeZone)))
                }
            }
            return merge(ranges)
        }

        /** The range now is in, else the first range after now, else absent. */
        @JvmStatic
        fun currentOrNextRange(now: Date, timeZone: TimeZone, ranges: List<DateRange>): Optional<DateRange> =
            Optional.fromNullable(
                ranges.firstOrNull { now in it } ?: ranges.filter { it.start.after(now) }.minByOrNull { it.start }
            )
    }
}
