package com.dorleno.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.dorleno.common.flex.AferCutoffTime;
import com.dorleno.common.flex.ConflictingUserRide;
import com.dorleno.common.flex.DropoffLocationNotInZone;
import com.dorleno.common.flex.DropoffStopNotValid;
import com.dorleno.common.flex.FlexError;
import com.dorleno.common.flex.NoOptionsAvailable;
import com.dorleno.common.flex.NoServiceOnDate;
import com.dorleno.common.flex.PickupLocationNotInZone;
import com.dorleno.common.flex.PickupStopNotValid;
import com.dorleno.common.flex.RequestDateOutOfRange;
import com.dorleno.common.models.UserProfileUpdateFailureReason;
import com.dorleno.common.parking.SpaceType;
import com.dorleno.common.shared.SharedDirection;
import com.dorleno.common.valet.ValetTicketState;
import com.dorleno.common.vouchers.UseVoucherError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import okio.BufferedSource;
import retrofit2.HttpException;

/** Formatting of errors, dates, durations and other values for display. */
public final class Utils {

    /** Shown when an error carries no message at all. */
    public static final String UNKNOWN_ERROR_MESSAGE = "An unknown error occurred.";

    /** Shown when the server could not be reached. */
    public static final String NETWORK_ERROR_MESSAGE =
            "Unable to reach the server. Check your network connection and try again.";

    /** "java.io.IOException: " and the like, as Throwable.toString() puts before a message. */
    private static final Pattern EXCEPTION_CLASS_PREFIX =
            Pattern.compile("^(?:[a-z_$][\\w$]*\\.)+[A-Z][\\w$]*(?:Exception|Error|Throwable):\\s*");

    /** "38.4433, -122.7181": a latitude and longitude in degrees. */
    private static final Pattern LAT_LNG =
            Pattern.compile("^\\s*[-+]?\\d{1,2}(?:\\.\\d+)?\\s*,\\s*[-+]?\\d{1,3}(?:\\.\\d+)?\\s*$");

    private Utils() {
    }

    // ---------------------------------------------------------------------------------------------
    // errors

    /** The server's RPC error message if the throwable carries one, else its cleaned message. */
    public static String cleanError(ObjectMapper objectMapper, Throwable throwable) {
        Optional<String> rpcError = parseRpcError(objectMapper, throwable);
        if (rpcError.isPresent()) {
            return cleanErrorMessage(rpcError.get());
        }
        return cleanErrorMessage(throwable);
    }

    /**
     * A message for the user about the throwable: failures to reach the server (unknown host,
     * refused connection, time-out) anywhere in its causes give {@link #NETWORK_ERROR_MESSAGE};
     * anything else its cleaned localized message.
     */
    public static String cleanErrorMessage(Throwable throwable) {
        // At most 10 levels, so a cycle of causes cannot loop forever.
        Throwable t = throwable;
        for (int depth = 0; t != null && depth < 10; depth++, t = t.getCause()) {
            if (t instanceof UnknownHostException || t instanceof ConnectException
                    || t instanceof InterruptedIOException) {
                return NETWORK_ERROR_MESSAGE;
            }
        }
        return cleanErrorMessage(throwable.getLocalizedMessage());
    }

    /**
     * The message without the exception class names a wrapped exception puts in front of it
     * ("java.lang.RuntimeException: java.io.IOException: disk full" gives "disk full"), trimmed;
     * {@link #UNKNOWN_ERROR_MESSAGE} when nothing is left.
     */
    public static String cleanErrorMessage(@Nullable String message) {
        if (message == null) {
            return UNKNOWN_ERROR_MESSAGE;
        }
        String cleaned = message.trim();
        String previous;
        do {
            previous = cleaned;
            cleaned = EXCEPTION_CLASS_PREFIX.matcher(cleaned).replaceFirst("").trim();
        } while (!cleaned.equals(previous));
        return cleaned.isEmpty() ? UNKNOWN_ERROR_MESSAGE : cleaned;
    }

    /**
     * The "message" of the JSON error body of a failed HTTP call (an {@link HttpException});
     * absent for any other throwable, or a body that is not such JSON. The body is read without
     * being consumed, so it can be parsed again.
     */
    public static Optional<String> parseRpcError(ObjectMapper objectMapper, Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return Optional.absent();
        }
        retrofit2.Response<?> response = ((HttpException) throwable).response();
        if (response == null || response.errorBody() == null) {
            return Optional.absent();
        }
        try {
            JsonNode message = objectMapper.readTree(peekErrorBody(response)).path("message");
            if (message.isTextual() && !message.asText().trim().isEmpty()) {
                return Optional.of(message.asText());
            }
            return Optional.absent();
        } catch (IOException | RuntimeException e) {
            return Optional.absent();
        }
    }

    /** The error body of the response as text, read without consuming it. */
    static String peekErrorBody(retrofit2.Response<?> response) throws IOException {
        BufferedSource source = response.errorBody().source();
        source.request(Long.MAX_VALUE);
        return source.getBuffer().clone().readUtf8();
    }

    // ---------------------------------------------------------------------------------------------
    // dates and times

    /** Date with year and time, e.g. "Mar 5, 2024, 3:30 PM", in the time zone. */
    public static String formatDateTime(Date date, TimeZone timeZone) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** Date without year and time, e.g. "Mar 5, 3:30 PM", in the time zone and the device's 12/24h. */
    public static String formatDateTimeWithoutYear(Context context, Date date, TimeZone timeZone) {
        long millis = date.getTime();
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH
                | DateUtils.FORMAT_SHOW_TIME;
        return DateUtils.formatDateRange(context, new Formatter(new StringBuilder(), Locale.getDefault()),
                millis, millis, flags, timeZone.getID()).toString();
    }

    /** Time of day only, e.g. "3:30 PM", in the time zone. */
    public static String formatTime(Date date, TimeZone timeZone) {
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** The API's form of an instant: UTC with milliseconds, e.g. "2024-03-05T23:30:00.000Z". */
    public static String formatDateTimeUtc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    // ---------------------------------------------------------------------------------------------
    // numbers and durations

    /** An amount in the currency's minor unit (cents), e.g. 1250 and "USD" give "$12.50". */
    public static String formatCurrency(int amount, String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        int fractionDigits = Math.max(0, currency.getDefaultFractionDigits());
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        return format.format(BigDecimal.valueOf(amount).movePointLeft(fractionDigits));
    }

    /** 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st, 112th... */
    public static String formatOrdinal(int number) {
        int lastTwo = Math.abs(number) % 100;
        int last = Math.abs(number) % 10;
        String suffix;
        if (lastTwo >= 11 && lastTwo <= 13) {
            suffix = "th";
        } else if (last == 1) {
            suffix = "st";
        } else if (last == 2) {
            suffix = "nd";
        } else if (last == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        return number + suffix;
    }

    /**
     * A range of seconds in whole minutes (rounded, at least 1): "10 minutes", "1 minute" when both
     * ends round alike, else "10-15 minutes".
     */
    public static String prettyDurationRangeMinutes(int minSeconds, int maxSeconds) {
        long min = Math.max(1, Math.round(Math.min(minSeconds, maxSeconds) / 60.0));
        long max = Math.max(1, Math.round(Math.max(minSeconds, maxSeconds) / 60.0));
        if (min == max) {
            return min + (min == 1 ? " minute" : " minutes");
        }
        return min + "-" + max + " minutes";
    }

    /** Seconds as a clock: "5:07" under an hour, "1:05:07" from an hour; negatives count as 0. */
    public static String prettyDurationAsClock(int seconds) {
        int total = Math.max(0, seconds);
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    // ---------------------------------------------------------------------------------------------
    // values of the models

    /** The direction's name; "Direction <id>" when it has none. */
    public static String formatDirection(SharedDirection direction) {
        if (direction.getName() != null && !direction.getName().trim().isEmpty()) {
            return direction.getName().trim();
        }
        return direction.getId() != null ? "Direction " + direction.getId() : "Direction";
    }

    public static String formatFlexError(FlexError error) {
        if (error instanceof ConflictingUserRide) {
            return "You already have a ride at this time.";
        } else if (error instanceof PickupLocationNotInZone) {
            return "The pickup location is outside the service area.";
        } else if (error instanceof DropoffLocationNotInZone) {
            return "The dropoff location is outside the service area.";
        } else if (error instanceof PickupStopNotValid) {
            return "Pickup is not available at this stop.";
        } else if (error instanceof DropoffStopNotValid) {
            return "Dropoff is not available at this stop.";
        } else if (error instanceof AferCutoffTime) {
            return "The time to request this ride has passed.";
        } else if (error instanceof RequestDateOutOfRange) {
            return "Rides cannot be requested for this date.";
        } else if (error instanceof NoServiceOnDate) {
            return "There is no service on this date.";
        } else if (error instanceof NoOptionsAvailable) {
            return "No rides are available for this trip.";
        }
        return "Unable to request a ride (" + error.getName() + ").";
    }

    public static String formatValetTicketState(ValetTicketState state) {
        switch (state) {
            case RECEIVED:
                return "Received";
            case PARKED:
                return "Parked";
            case REQUESTED:
                return "Requested";
            case PULLING:
                return "Pulling";
            case READY:
                return "Ready";
            case DELIVERED:
                return "Delivered";
            case LEFT_BEHIND:
                return "Left Behind";
            default:
                return "Unknown";
        }
    }

    /** The reason's name as a sentence: "InvalidPhoneNumber" gives "Invalid phone number." */
    public static String formatMessageUserProfileUpdateError(UserProfileUpdateFailureReason reason) {
        return sentenceFromName(reason.getName());
    }

    /** The error's name as a sentence: "LimitReached" gives "Limit reached." */
    public static String formatUseVoucherError(UseVoucherError error) {
        return sentenceFromName(error.getName());
    }

    /** E.g. "Compact", or "Compact with EV charging". */
    public static String formattedSpaceType(SpaceType spaceType, boolean evCharging) {
        String name;
        switch (spaceType) {
            case STANDARD:
                name = "Standard";
                break;
            case COMPACT:
                name = "Compact";
                break;
            case ACCESSIBLE:
                name = "Accessible";
                break;
            case MOTORCYCLE:
                name = "Motorcycle";
                break;
            default:
                name = "Unknown";
                break;
        }
        return evCharging ? name + " with EV charging" : name;
    }

    /** "NoVouchersLeft" gives "No vouchers left.": words split before capitals, the first kept. */
    private static String sentenceFromName(String name) {
        String words = name.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", " ").trim();
        if (words.isEmpty()) {
            return UNKNOWN_ERROR_MESSAGE;
        }
        return words.substring(0, 1).toUpperCase(Locale.US) + words.substring(1).toLowerCase(Locale.US) + ".";
    }

    // ---------------------------------------------------------------------------------------------
    // other

    /** The items in their natural order. */
    public static <T extends Comparable<? super T>> ImmutableList<T> sortedList(Iterable<? extends T> items) {
        return ImmutableList.<T>sortedCopyOf(items);
    }

    /** The items in the comparator's order; equal items keep their order. */
    public static <T> ImmutableList<T> sortedList(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return ImmutableList.<T>sortedCopyOf(comparator, items);
    }

    /** Whether the text is only a latitude and longitude in degrees, such as "38.4433, -122.7181". */
    public static boolean isLatLng(CharSequence text) {
        return LAT_LNG.matcher(text).matches();
    }

    /** The device's maker and model, e.g. "Google Pixel 8"; the maker once if the model repeats it. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
        String model = Build.MODEL == null ? "" : Build.MODEL.trim();
        String name;
        if (manufacturer.isEmpty() || model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))) {
            name = model;
        } else {
            name = manufacturer + " " + model;
        }
        if (name.isEmpty()) {
            return "Android";
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** A map marker icon drawn from a vector drawable at its intrinsic size. */
    public static BitmapDescriptor vectorToBitmap(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
