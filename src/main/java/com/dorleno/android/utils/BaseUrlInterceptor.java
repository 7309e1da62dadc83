package com.dorleno.android.utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the API's base URL and sends every request of the client it is added to that server: the
 * scheme, host and port of each request are replaced by the base URL's, its path and query are
 * kept. The base URL is kept without trailing slashes, so {@code getBaseUrl() + "/v1/..."} is a
 * well-formed URL.
 */
public class BaseUrlInterceptor implements Interceptor {

    private final String baseUrl;
    private final HttpUrl baseHttpUrl;

    public BaseUrlInterceptor(String baseUrl) {
        String trimmed = baseUrl;
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        this.baseUrl = trimmed;
        // Throws IllegalArgumentException for anything that is not an http or https URL.
        this.baseHttpUrl = HttpUrl.get(trimmed);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .scheme(baseHttpUrl.scheme())
                .host(baseHttpUrl.host())
                .port(baseHttpUrl.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
