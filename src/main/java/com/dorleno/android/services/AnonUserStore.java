package com.dorleno.android.services;

import com.google.common.base.Optional;
import com.dorleno.common.models.AnonUser;

import java.io.IOException;

/** The credentials of the anonymous user this device provisioned, kept across restarts. */
public interface AnonUserStore {

    Optional<AnonUser> getAnonUser();

    void setAnonUser(AnonUser anonUser) throws IOException;
}
