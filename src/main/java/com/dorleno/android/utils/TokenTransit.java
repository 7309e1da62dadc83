package com.dorleno.android.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.dorleno.common.tt.TokenTransitErrorResponse;
import com.dorleno.common.tt.TokenTransitException;

import java.io.IOException;

import retrofit2.HttpException;

/** Reading the error answers of the Token Transit API. */
public final class TokenTransit {

    private TokenTransit() {
    }

    /**
     * The Token Transit error answer the throwable carries: the body of a failed call (an
     * HttpException), or of a failed session login (a TokenTransitException, also as the cause
     * of another exception). Absent for anything else, or a body that is not such an answer.
     */
    public static Optional<TokenTransitErrorResponse> parseTokenTransitApiError(ObjectMapper objectMapper, Throwable throwable) {
        Throwable t = throwable;
        for (int depth = 0; t != null && depth < 10; depth++, t = t.getCause()) {
            try {
                if (t instanceof TokenTransitException) {
                    return Optional.of(objectMapper.readValue(((TokenTransitException) t).getBody(), TokenTransitErrorResponse.class));
                }
                if (t instanceof HttpException) {
                    retrofit2.Response<?> response = ((HttpException) t).response();
                    if (response == null || response.errorBody() == null) {
                        return Optional.absent();
                    }
                    return Optional.of(objectMapper.readValue(Utils.peekErrorBody(response), TokenTransitErrorResponse.class));
                }
            } catch (IOException | RuntimeException e) {
                return Optional.absent();
            }
        }
        return Optional.absent();
    }

    /** The message of the Token Transit error answer if there is one, else the cleaned error. */
    public static String cleanError(ObjectMapper objectMapper, Throwable throwable) {
        Optional<TokenTransitErrorResponse> error = parseTokenTransitApiError(objectMapper, throwable);
        if (error.isPresent()) {
            return Utils.cleanErrorMessage(error.get().getMessage());
        }
        return Utils.cleanErrorMessage(throwable);
    }
}
