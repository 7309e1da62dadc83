package com.dorleno.android.services;

/**
 * The API's unauthenticated status endpoints (a Retrofit interface on the API's base URL, sent
 * without the user's token). The app calls none of them yet.
 */
public interface AppStatusService {
}
