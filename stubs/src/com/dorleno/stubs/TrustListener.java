package com.dorleno.stubs;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * STAND-IN support: before the first test of a run, makes the stub server's certificate the one
 * this JVM trusts, so every app the tests boot trusts the API stand-in (surefire registers it).
 */
public class TrustListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.certificate();
    }
}
