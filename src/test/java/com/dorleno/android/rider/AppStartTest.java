/*
 * Drives launch routing by starting SplashActivity again and again under Robolectric and reading
 * which activity it hands off to. Stored state is changed between launches. next is the probe: the
 * splash must finish right away and start the next screen. Each test changes the stored instance,
 * login or region before the next probe, so the steps only hold in the order written. The stub
 * server, started fresh for each test with its seed unchanged, backs the login.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorleno.stubs.StubServer;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app from its launcher: Navigation picks the screen from what the device knows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = TestApp.startStub(seed -> { });
    }

    @After
    public void tearDown() throws Exception {
        stub.close();
    }

    private String next() throws Exception {
        SplashActivity splash = TestApp.launch(SplashActivity.class, TestApp.intent(SplashActivity.class));
        // The splash finishes as soon as it has routed.
        assertTrue(splash.isFinishing());
        return TestApp.nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void launcherGoesToTheInstanceScreenThenLogin() throws Exception {
        assertEquals(HardcodedInstanceActivity.class.getName(), next());
        // Launching the instance screen with no extras is enough to store an instance and move on
        // to login; the next splash then goes straight to login.
        HardcodedInstanceActivity instance = TestApp.launch(HardcodedInstanceActivity.class,
                TestApp.intent(HardcodedInstanceActivity.class));
        Intent login = TestApp.nextStarted(instance);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(TestApp.app().userStore.getInstance().isPresent());
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void loggedInRiderGoesToRegionChoiceThenHome() throws Exception {
        TestApp.logIn(stub, "sam");
        assertEquals(ExploreActivity.class.getName(), next());
        // Clearing only the region keeps the login, so the splash now asks for a region instead of
        // going home.
        TestApp.app().prefsStore.setRegion(Optional.absent());
        assertEquals(RegionActivity.class.getName(), next());
        TestApp.app().userStore.logoutUser();
        assertEquals(LoginActivity.class.getName(), next());
    }
}
