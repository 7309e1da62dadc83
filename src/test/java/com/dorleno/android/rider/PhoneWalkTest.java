/*
 * Walks a rider's phone from the launcher to the trip planner by dispatching real touch events,
 * and checks each screen and dialog it reaches along the way. The walk uses touch, show and
 * follow. Touch proves a finger at a view's centre lands on that view, then taps it. Show launches
 * the last activity the tap started, and follow passes through screens that finish at once. Check
 * gathers every shown control, text and picture and records into faults the ones that have no
 * size, lie off the screen, or are covered by another view. The faults are compared with the empty
 * string only at the end, so one run reports every problem at once.
 */
package com.dorleno.android.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorleno.stubs.StubServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A rider's phone of 360 x 740 dp, drawn for real: from the launcher, by touch, through sign-in, the
 * home's tiles and cards, its layers dialog and drawer, a voucher request, and the trip planner's
 * dialog and place picker. On each screen every button, text and picture has a size and shows whole
 * on the screen (once scrolled or its sheet drawn up), and every button is what a finger on it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    private StubServer stub;
    /**
     * Filled by check and read only by the final assertion of the walk, so one run collects
     * problems from many screens.
     */
    private final List<String> faults = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        // The stub stays null when the walk fails before it is started.
        if (stub != null) {
            stub.close();
        }
    }

    @Test
    public void fromTheLauncherEveryControlShowsOnTheScreenAndTakesATouch() throws Exception {
        // The empty seed edit keeps the stub's default data; the walk needs no extra rides or
        // users.
        stub = TestApp.startStub(seed -> { });
        // The splash screen finishes as soon as it hands on, so follow ends up on whatever screen
        // is left standing, which must be the login.
        Activity login = follow(TestApp.launch(SplashActivity.class, TestApp.intent(SplashActivity.class)));
        assertEquals(LoginActivity.class, login.getClass());
        check(login);
        check(show(touch(login, withText(login, "Sign up"))));

        Activity password = show(touch(login, withText(login, "Log in with Dorleno")));
        check(password);
        check(show(touch(password, password.findViewById(R.id.forgot_password_button))));
        ((EditText) password.findViewById(R.id.username)).setText("sam");
        ((EditText) password.findViewById(R.id.password)).setText("transit");
        // The login screen finishes after it signs in, and follow carries the walk through any
        // screens between it and the home.
        Activity home = follow(show(touch(password, password.findViewById(R.id.login_button))));
        assertEquals(ExploreActivity.class, home.getClass());
        check(home);

        Activity passes = show(touch(home, clickableAround(withText(home, "Passes"))));
        check(passes);
        // The check runs on the passes screen again after the tap, so the controls shown once Ride
        // History is selected are checked in place.
        check(touch(passes, clickableAround(withText(passes, "Ride History"))));
        Activity vouchers = show(touch(home, clickableAround(withText(home, "External Codes"))));
        check(vouchers);
        // Picks the voucher option first, so the request button is tapped with a choice already
        // made.
        touch(vouchers, withText(vouchers, "Guaranteed ride home"));
        check(show(touch(vouchers, vouchers.findViewById(R.id.request))));
        check(show(touch(home, clickableAround(withText(home, "Flex Rides")))));
        // Each card opens on the home and is closed again with back, so the next card starts from
        // the same home.
        for (String card : new String[] { "Nearby Stops", "On Demand", "Bikes", "Parking" }) {
            touch(home, clickableAround(withText(home, card)));
            check(home);
            if (card.equals("Nearby Stops")) {
                check(touch(home, clickableAround(withText(home, "Downtown Transit Mall"))));
                // The extra back closes the stop opened from the list, so the back at the end of
                // the loop closes the card itself.
                home.onBackPressed();
                TestApp.settle();
            }
            if (card.equals("On Demand")) {
                // The search tapped while the On Demand card is open starts its own screen, which
                // is checked but not kept.
                check(show(touch(home, home.findViewById(R.id.search))));
            }
            home.onBackPressed();
            TestApp.settle();
        }
        touch(home, home.findViewById(R.id.layers_button));
        Dialog layers = dialog();
        check(layers);
        // The dialog is dismissed so that the next touch on the home is not taken by it.
        layers.dismiss();
        Activity planner = show(touch(home, home.findViewById(R.id.search)));
        check(planner);
        touch(planner, planner.findViewById(R.id.depart_at_button));
        Dialog departure = dialog();
        check(departure);
        // Touches inside the dialog's own window, because the dialog's views have coordinates in
        // that window and not in the activity's.
        touch(departure.getWindow().getDecorView(), clickableAround(withText(departure.getWindow().getDecorView(), "Depart at")));
        check(departure);
        departure.dismiss();
        check(show(touch(planner, planner.findViewById(R.id.to_button))));

        touch(home, home.findViewById(R.id.menu_button));
        Dialog drawer = dialog();
        check(drawer);
        touch(drawer.getWindow().getDecorView(), drawer.findViewById(R.id.region_button));
        // Tapping the region button starts a screen from the home, so show is called on the home
        // to follow it.
        check(show(home));
        // Joining the faults with newlines makes the failure message list each fault on its own
        // line.
        assertEquals("", String.join("\n", faults));
    }

    /** Launches what the screen started last, or fails. */
    private Activity show(Activity from) throws Exception {
        Intent started = null;
        for (Intent next = TestApp.nextStarted(from); next != null; next = TestApp.nextStarted(from)) {
            started = next.getComponent() != null ? next : started;
        }
        assertNotNull(from.getClass().getSimpleName() + " started nothing", started);
        return follow(TestApp.launch(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started));
    }

    /** The screen the given one hands on to while it finishes (splash, loading, region). */
    private Activity follow(Activity activity) throws Exception {
        return activity.isFinishing() ? show(activity) : activity;
    }

    /**
     * Uses the latest dialog Robolectric has seen. The call fails when there is none or when that
     * one has already been dismissed.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shows", dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * Returns the activity so that a tap can be chained straight into show or check.
     */
    private Activity touch(Activity activity, View view) throws Exception {
        touch(activity.getWindow().getDecorView(), view);
        return activity;
    }

    /** Checks that a finger on the view reaches it, then taps it there. */
    private void touch(View window, View view) throws Exception {
        // Draining the application's queue here means that afterwards it holds only what this tap
        // starts.
        while (Shadows.shadowOf(TestApp.app()).getNextStartedActivity() != null) {
            // what earlier screens started and the walk did not follow
        }
        bringIntoSight(view);
        float[] at = centre(view);
        View reached = reached(window, at);
        // The touch must land on the view itself or on one of its descendants. A sibling or an
        // overlay that takes it fails at once.
        assertTrue(name(view) + " is not reached by a touch (" + name(reached) + " takes it)", within(reached, view));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        TestApp.settle();
    }

    private void check(Activity activity) throws Exception {
        check(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void check(Dialog dialog) throws Exception {
        check("dialog", dialog.getWindow().getDecorView());
    }

    /** Each shown button, text and picture of the window: a size, on the screen, not under another view. */
    private void check(String screen, View window) throws Exception {
        List<View> views = new ArrayList<>();
        collect(window, views);
        for (View view : views) {
            boolean control = view.isClickable() && view != window;
            boolean shows = view instanceof TextView && ((TextView) view).getText().length() > 0
                    || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
            if (!control && !shows) {
                continue;
            }
            String where = screen + ": " + name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(where + " is " + view.getWidth() + "x" + view.getHeight() + " px");
                continue;
            }
            bringIntoSight(view);
            Rect seen = new Rect();
            if (!view.getGlobalVisibleRect(seen) || seen.width() < view.getWidth() - 1 || seen.height() < view.getHeight() - 1
                    || !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(seen)) {
                faults.add(where + " is off the screen (" + seen.toShortString() + " of " + view.getWidth() + "x" + view.getHeight() + ")");
            } else if (control && view.isEnabled() && !within(reached(window, centre(view)), view)) {
                faults.add(where + " is not reached by a touch (" + name(reached(window, centre(view))) + " takes it)");
            }
        }
    }

    /**
     * A pre-order walk that skips a view and its whole subtree as soon as isShown is false, so
     * hidden branches add nothing.
     */
    private static void collect(View view, List<View> views) {
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Scrolls the view's scrolling parents to it and draws up the bottom sheet that holds it. */
    private static void bringIntoSight(View view) {
        Rect seen = new Rect();
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior
                    && (!view.getGlobalVisibleRect(seen) || seen.height() < view.getHeight())) {
                BottomSheetBehavior.from(v).setState(BottomSheetBehavior.STATE_EXPANDED);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view a finger put down at the point is delivered to, as the window's own dispatch decides. */
    private static View reached(View window, float[] at) throws Exception {
        long now = SystemClock.uptimeMillis();
        boolean taken = window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        View view = window;
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        while (view instanceof ViewGroup && first.get(view) != null) {
            Object target = first.get(view);
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            view = (View) child.get(target);
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, at[0], at[1], 0));
        return taken ? view : null;
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Gives the centre in window coordinates. For example, a 200x48 view at (20, 100) yields
        // (120, 124), which is what the decor view's touch dispatch expects.
        return new float[] { at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f };
    }

    /**
     * Climbs from the view through its parents until a parent is no longer a View. Because the
     * check starts with the view itself, a view counts as within itself.
     */
    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the first shown TextView, in tree order, whose whole text equals the given string.
     * Otherwise it fails and lists every text in the window.
     */
    private static View withText(View window, String text) {
        List<View> views = new ArrayList<>();
        collect(window, views);
        for (View view : views) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " in\n" + TestApp.texts(window));
    }

    /**
     * The view itself counts when it is clickable. The climb has no top bound, so the view or one
     * of its ancestors must be clickable.
     */
    private static View clickableAround(View view) {
        View v = view;
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        // Only ids above 0x7f000000 are resolved to an entry name; any other id, and NO_ID, adds
        // nothing to the name.
        String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
