package com.dorleno.android.models;

import androidx.annotation.Nullable;

import java.util.NoSuchElementException;

/**
 * The state of something loaded in the background: loading, content or error. Loading and error
 * states made from a previous state keep its content, so a screen can go on showing the last
 * content while it refreshes or after a refresh failed.
 */
public final class Lce<T> {

    private final boolean loading;
    private final boolean hasContent;
    @Nullable private final T content;
    @Nullable private final Throwable error;

    private Lce(boolean loading, boolean hasContent, @Nullable T content, @Nullable Throwable error) {
        this.loading = loading;
        this.hasContent = hasContent;
        this.content = content;
        this.error = error;
    }

    public static <T> Lce<T> loading() {
        return new Lce<>(true, false, null, null);
    }

    /** Loading, keeping the content of the previous state if it had any; previous may be null. */
    public static <T> Lce<T> loading(@Nullable Lce<T> previous) {
        if (previous == null || !previous.hasContent) {
            return loading();
        }
        return new Lce<>(true, true, previous.content, null);
    }

    public static <T> Lce<T> content(T content) {
        return new Lce<>(false, true, content, null);
    }

    public static <T> Lce<T> error(Throwable error) {
        return new Lce<>(false, false, null, error);
    }

    /** Failed, keeping the content of the previous state if it had any; previous may be null. */
    public static <T> Lce<T> error(Throwable error, @Nullable Lce<T> previous) {
        if (previous == null || !previous.hasContent) {
            return error(error);
        }
        return new Lce<>(false, true, previous.content, error);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isError() {
        return error != null;
    }

    /** Loaded successfully: neither loading nor failed. */
    public boolean isContent() {
        return !loading && error == null;
    }

    /** Whether content can be read, in any state. */
    public boolean hasContent() {
        return hasContent;
    }

    /** The content; throws NoSuchElementException when there is none. */
    public T getContent() {
        if (!hasContent) {
            throw new NoSuchElementException("no content");
        }
        return content;
    }

    /** The error; throws NoSuchElementException when not failed. */
    public Throwable asError() {
        if (error == null) {
            throw new NoSuchElementException("no error");
        }
        return error;
    }

    /** The error, or null when not failed. */
    @Nullable
    public Throwable getError() {
        return error;
    }
}
