package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.DayOfWeek;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.RgbColor;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.Tuple2;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class UtilsJsonTest {

    private static final TimeZone LOS_ANGELES = TimeZone.getTimeZone("America/Los_Angeles");

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();
    private Locale defaultLocale;

    @Before
    public void setUp() {
        defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    private static void assertRejected(ObjectMapper mapper, String json, Class<?> type) throws Exception {
        try {
            mapper.readValue(json, type);
            fail("accepted " + json);
        } catch (JsonMappingException expected) {
            // rejected as it should be
        }
    }

    @Test
    public void localDateIsWrittenAndReadAsYearMonthDay() throws Exception {
        LocalDate date = new LocalDate(2024, 2, 29);
        assertEquals("\"2024-02-29\"", mapper.writeValueAsString(date));
        assertEquals(date, mapper.readValue("\"2024-02-29\"", LocalDate.class));
        assertRejected(mapper, "\"2023-02-29\"", LocalDate.class);
        assertRejected(mapper, "\"2024-2-9\"", LocalDate.class);
        assertRejected(mapper, "20240229", LocalDate.class);
    }

    @Test
    public void localDateCountsDaysOnTheCalendarOfTheGivenZone() {
        assertEquals(new LocalDate(2024, 3, 1), new LocalDate(2024, 2, 28).addDays(2));
        assertEquals(new LocalDate(2023, 12, 31), new LocalDate(2024, 1, 1).subtractOneDay());
        // 2024-03-10T07:30Z is still the 9th in Los Angeles (UTC-8) and already the 10th in UTC
        Date instant = new Date(1710055800000L);
        assertEquals(new LocalDate(2024, 3, 9), LocalDate.fromDate(instant, LOS_ANGELES));
        assertEquals(new LocalDate(2024, 3, 10), LocalDate.fromDate(instant, TimeZone.getTimeZone("UTC")));
        assertEquals(1709971200000L, new LocalDate(2024, 3, 9).toDate(LOS_ANGELES).getTime());
        assertTrue(new LocalDate(2023, 12, 31).compareTo(new LocalDate(2024, 1, 1)) < 0);
        assertEquals("Mar 9, 2024", new LocalDate(2024, 3, 9).formatMedium());
    }

    @Test
    public void timeOfDayIsWrittenAndReadAsHoursMinutesSecondsPastMidnight() throws Exception {
        assertEquals("\"25:10:05\"", mapper.writeValueAsString(new TimeOfDay(25, 10, 5)));
        assertEquals(new TimeOfDay(25, 10, 5), mapper.readValue("\"25:10:05\"", TimeOfDay.class));
        assertEquals(new TimeOfDay(7, 5, 0), mapper.readValue("\"7:05\"", TimeOfDay.class));
        assertRejected(mapper, "\"07:60:00\"", TimeOfDay.class);
        assertRejected(mapper, "\"7h05\"", TimeOfDay.class);
        assertRejected(mapper, "25200", TimeOfDay.class);
        assertEquals(90605, new TimeOfDay(25, 10, 5).getSecondOfDay());
        assertEquals(new TimeOfDay(25, 10, 5), TimeOfDay.fromSecondOfDay(90605));
    }

    @Test
    public void timeOfDayCountsFromTheServiceDayAndFormatsTheClockTime() {
        LocalDate day = new LocalDate(2024, 3, 10); // clocks go forward at 2:00 in Los Angeles
        // times after the change keep their clock time: 8:00 is 15:00Z (UTC-7)
        Date eight = new TimeOfDay(8, 0, 0).onDate(day, LOS_ANGELES);
        assertEquals(1710082800000L, eight.getTime());
        assertEquals(new TimeOfDay(8, 0, 0), TimeOfDay.fromDate(eight, LOS_ANGELES));
        // a ride of the 10th still running at 1:10 on the 11th
        Date late = new TimeOfDay(25, 10, 0).onDate(day, LOS_ANGELES);
        assertEquals(new TimeOfDay(25, 10, 0), TimeOfDay.extendedFromDate(late, day, LOS_ANGELES));
        assertEquals(new TimeOfDay(1, 10, 0), TimeOfDay.fromDate(late, LOS_ANGELES));
        assertEquals("1:10 AM", new TimeOfDay(25, 10, 0).formatNominal());
        assertEquals("8:00 AM", new TimeOfDay(8, 0, 0).format(day, LOS_ANGELES));
        assertTrue(new TimeOfDay(23, 59, 59).compareTo(new TimeOfDay(24, 0, 0)) < 0);
    }

    @Test
    public void rgbColorIsWrittenAndReadAsHashHex() throws Exception {
        assertEquals("\"#FF8000\"", mapper.writeValueAsString(new RgbColor(255, 128, 0)));
        assertEquals(new RgbColor(255, 128, 0), mapper.readValue("\"#ff8000\"", RgbColor.class));
        assertRejected(mapper, "\"ff8000\"", RgbColor.class);
        try {
            RgbColor.parse("#12345G");
            fail();
        } catch (ParseException expected) {
            // rejected as it should be
        }
        assertEquals(0x80FF8000, new RgbColor(255, 128, 0).toArgbInt(128));
        assertEquals(RgbColor.BLACK, RgbColor.parse("#FFFF00").getContrastingTextColor());
        assertEquals(RgbColor.WHITE, RgbColor.parse("#000080").getContrastingTextColor());
    }

    @Test
    public void latLngIsAnObjectOfLatAndLng() throws Exception {
        LatLng latLng = new LatLng(38.443301, -122.718095);
        assertEquals("{\"lat\":38.443301,\"lng\":-122.718095}", mapper.writeValueAsString(latLng));
        assertEquals(latLng, mapper.readValue("{\"lng\":-122.718095,\"lat\":38.443301}", LatLng.class));
    }

    @Test
    public void eitherIsAnObjectWithALeftOrARightKey() throws Exception {
        TypeReference<Either<CurrentLocation, PlanLocation>> type = new TypeReference<Either<CurrentLocation, PlanLocation>>() {};
        Either<CurrentLocation, PlanLocation> left = Either.left(new CurrentLocation());
        assertEquals("{\"left\":{}}", mapper.writeValueAsString(left));
        Either<CurrentLocation, PlanLocation> read = mapper.readValue("{\"left\":{}}", type);
        assertTrue(read.isLeft());
        assertEquals(left, read);
        try {
            mapper.readValue("{\"left\":{},\"right\":{}}", type);
            fail();
        } catch (JsonMappingException expected) {
            // rejected as it should be
        }
        Either<String, Integer> right = mapper.readValue("{\"right\":3}", new TypeReference<Either<String, Integer>>() {});
        assertFalse(right.isLeft());
        assertEquals(Integer.valueOf(3), right.asRight());
    }

    @Test
    public void tupleIsAnArrayOfItsValues() throws Exception {
        Tuple2<Integer, Integer> headway = new Tuple2<>(600, 900);
        assertEquals("[600,900]", mapper.writeValueAsString(headway));
        assertEquals(headway, mapper.readValue("[600,900]", new TypeReference<Tuple2<Integer, Integer>>() {}));
    }

    @Test
    public void dayOfWeekIsItsEnglishNameAlsoAsAMapKey() throws Exception {
        Map<DayOfWeek, String> hours = ImmutableMap.of(DayOfWeek.fromString("Monday"), "a", DayOfWeek.fromString("sunday"), "b");
        String json = mapper.writeValueAsString(hours);
        assertEquals("{\"Monday\":\"a\",\"Sunday\":\"b\"}", json);
        assertEquals(hours, mapper.readValue(json, new TypeReference<Map<DayOfWeek, String>>() {}));
        assertEquals(2, DayOfWeek.fromString("Monday").getDayOfWeek()); // java.util.Calendar.MONDAY
        assertRejected(mapper, "\"Someday\"", DayOfWeek.class);
    }
}
