/*
 * Checks the static helpers in Utils and the BaseUrlInterceptor with plain JUnit and no Android
 * runtime. The helpers cover error-message cleanup for strings, throwables and Retrofit HTTP
 * errors, ordinal and duration text, coordinate detection, UTC timestamp formatting and request
 * URL rewriting. HTTP errors come from httpError, built from a status code and a JSON body, so no
 * server is involved. The shared ObjectMapper is what the RPC-error parsing reads those bodies
 * with. The interceptor test runs a real OkHttpClient whose last interceptor answers every call
 * itself, so the rewritten request can be read back from the response without network access.
 */
package com.dorleno.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.Utils;

import org.junit.Test;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class UtilsTest {

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Wraps a Retrofit error response, whose status and body are what parseRpcError and cleanError
     * get to inspect; the body is labelled JSON whether or not it is.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void cleanErrorMessageDropsExceptionClassNamesAndTrims() {
        // Each leading exception class name with its colon is stripped, here two nested ones, and
        // the trailing space is trimmed; a message with no class prefix is kept as it is.
        assertEquals("disk full", Utils.cleanErrorMessage("java.lang.RuntimeException: java.io.IOException: disk full "));
        assertEquals("Stop not found: 12", Utils.cleanErrorMessage("Stop not found: 12"));
    }

    @Test
    public void cleanErrorMessageGivesAGenericMessageForNothing() {
        // A null string, and a message that is only a class name plus blanks, both end up empty
        // after cleanup, and empty maps to the generic message.
        assertEquals(Utils.UNKNOWN_ERROR_MESSAGE, Utils.cleanErrorMessage((String) null));
        assertEquals(Utils.UNKNOWN_ERROR_MESSAGE, Utils.cleanErrorMessage(new IOException("java.io.IOException:  ")));
    }

    @Test
    public void cleanErrorMessageNamesNetworkFailuresInAnyCause() {
        // The host failure is only the cause, one level down, so cleanErrorMessage has to walk the
        // cause chain to recognise it.
        Throwable error = new RuntimeException(new UnknownHostException("api.dorleno.com"));
        assertEquals(Utils.NETWORK_ERROR_MESSAGE, Utils.cleanErrorMessage(error));
    }

    @Test
    public void parseRpcErrorReadsTheMessageOfTheErrorBodyWithoutConsumingIt() {
        HttpException error = httpError(400, "{\"message\":\"Unknown region.\"}");
        // Reading twice from the same exception gives the same answer, so the parser must not
        // consume the one-shot response body.
        assertEquals(Optional.of("Unknown region."), Utils.parseRpcError(objectMapper, error));
        assertEquals(Optional.of("Unknown region."), Utils.parseRpcError(objectMapper, error));
        // A body that is not JSON with a message field, and an exception that is not an HTTP error
        // at all, both give absent rather than throwing.
        assertEquals(Optional.absent(), Utils.parseRpcError(objectMapper, httpError(500, "<html>oops</html>")));
        assertEquals(Optional.absent(), Utils.parseRpcError(objectMapper, new IOException("timeout")));
    }

    @Test
    public void cleanErrorPrefersTheServersMessage() {
        assertEquals("Unknown region.", Utils.cleanError(objectMapper, httpError(400, "{\"message\":\"Unknown region.\"}")));
        // With no message in the body, cleanError falls back to the exception's own text, which
        // Retrofit builds from HTTP, the code and the status message that Response.error supplies.
        assertEquals("HTTP 500 Response.error()", Utils.cleanError(objectMapper, httpError(500, "{}")));
    }

    @Test
    public void formatOrdinal() {
        assertEquals("1st", Utils.formatOrdinal(1));
        assertEquals("2nd", Utils.formatOrdinal(2));
        assertEquals("3rd", Utils.formatOrdinal(3));
        assertEquals("4th", Utils.formatOrdinal(4));
        // Eleven through thirteen take th despite ending in 1 to 3, while 21 goes back to st; 112
        // shows that the teen rule looks at the last two digits.
        assertEquals("11th", Utils.formatOrdinal(11));
        assertEquals("13th", Utils.formatOrdinal(13));
        assertEquals("21st", Utils.formatOrdinal(21));
        assertEquals("112th", Utils.formatOrdinal(112));
    }

    @Test
    public void durations() {
        // The clock form drops the hour when it is zero: 59 s is 0:59, while 3665 s is 1 h, 1 min
        // and 5 s, so minutes and seconds are zero-padded to 1:01:05.
        assertEquals("0:59", Utils.prettyDurationAsClock(59));
        assertEquals("1:01:05", Utils.prettyDurationAsClock(3665));
        // Ranges are given in seconds, so 600 to 900 is 10 to 15 minutes; 20 to 70 s collapses to
        // a single value and uses the singular unit.
        assertEquals("10-15 minutes", Utils.prettyDurationRangeMinutes(600, 900));
        assertEquals("1 minute", Utils.prettyDurationRangeMinutes(20, 70));
    }

    @Test
    public void isLatLngAcceptsOnlyCoordinates() {
        assertTrue(Utils.isLatLng("38.443301, -122.718095"));
        assertFalse(Utils.isLatLng("100 Main St, Santa Rosa"));
    }

    @Test
    public void formatDateTimeUtcIsTheApiForm() {
        // 86,401,500 ms is one day (86,400,000 ms) plus 1,500 ms after the epoch, printed in UTC
        // with millisecond precision and a Z suffix.
        assertEquals("1970-01-02T00:00:01.500Z", Utils.formatDateTimeUtc(new Date(86_401_500L)));
    }

    @Test
    public void baseUrlInterceptorKeepsTheUrlWithoutTrailingSlashAndSendsRequestsThere() throws IOException {
        // The trailing slash is stripped on construction, and getBaseUrl returns the stripped
        // form.
        BaseUrlInterceptor interceptor = new BaseUrlInterceptor("https://api.dorleno.com/");
        assertEquals("https://api.dorleno.com", interceptor.getBaseUrl());

        // The second interceptor ends the chain with an empty 204 response instead of going to the
        // network, so the request it received, after the base-URL interceptor ran, is the one
        // recorded on the response.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> new okhttp3.Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(204)
                        .message("No Content")
                        .body(ResponseBody.create("", null))
                        .build())
                .build();
        okhttp3.Response response = client.newCall(
                new Request.Builder().url("http://localhost:8080/v1/photo/1?content=true").build()).execute();
        // Scheme, host and port are replaced by the base URL, while the path and query string are
        // kept unchanged.
        assertEquals("https://api.dorleno.com/v1/photo/1?content=true", response.request().url().toString());
    }
}
