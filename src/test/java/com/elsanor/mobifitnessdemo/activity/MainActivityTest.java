/*
 * Robolectric tests that start MainActivity with an action extra through launch, which keeps each
 * controller so that close destroys every screen after a test. One test checks the drawer and
 * plain layouts; the other checks that snackbars reach only the resumed screen, that the counter
 * reaches both, and that bus events finish or recreate screens.
 */
package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;
import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ArrayList<ActivityController<MainActivity>> screens = new ArrayList<>();

    MainActivity launch(String action) {
        screens.add(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA_ACTION", action)).setup());
        // Returns the newest screen, already created, started and resumed by setup.
        return screens.get(screens.size() - 1).get();
    }

    @After
    public void close() {
        screens.forEach(ActivityController::destroy);
    }

    @Test
    public void launchShowsDrawerOrPlainScreen() {
        MainActivity screen = launch("schedule");
        // The navigation container must take the computed drawer width.
        assertEquals(screen.getDrawerWidth(), screen.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
        assertEquals(1, screen.<ViewGroup>findViewById(R.id.activityFrame).getChildCount());
        assertEquals("Schedule", screen.getTitle());
        screen = launch("none");
        assertNull(screen.findViewById(R.id.drawerLayout));
        // Home on the drawerless screen must finish it.
        Shadows.shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void messagesAndEventsReachResumedScreen() {
        MainActivity background = launch(null);
        // Pausing the first screen leaves only the second one resumed.
        screens.get(0).pause();
        MainActivity screen = launch(null);
        screen.showSnackbar("Title", "Message");
        screen.showSnackbarWithDescription(R.string.app_name, R.string.navigation_schedule);
        View root = screen.getWindow().getDecorView();
        // Clicks the second touchable view; after idling, the latest dialog must show the
        // description and OK.
        root.getTouchables().get(1).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Schedule OK", ShadowView.innerText(dialog));
        dialog.findViewById(android.R.id.button1).performClick();
        // commit writes at once, so the counter event reads 4.
        screen.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 4).commit();
        for (Object event : new Object[] {new PointsAddedRemotelyEvent(3, false), new PointsAddedRemotelyEvent(7, true),
                new ClearTaskStackEvent(), new UnreadNotificationCountChangedEvent()}) {
            EventBus.getDefault().post(event);
        }
        // Points 3 give one line; points 7 with a new status add the status line as well.
        assertEquals("Sample Club 4 Title Message Sample Club Details 3 points added 7 points added You have reached a new status", ShadowView.innerText(root));
        // The paused screen shows only the counter.
        assertEquals("Sample Club 4", ShadowView.innerText(background.getWindow().getDecorView()));
        // Clearing the task stack finishes the paused screen but not the resumed one.
        assertTrue(background.isFinishing() && !screen.isFinishing());
        // Request code 50 finishes the screen.
        screen.onPositiveButtonClicked(50, null);
        assertTrue(screen.isFinishing());
        EventBus.getDefault().post(new ThemeChangedEvent());
        ShadowLooper.idleMainLooper();
        // After the theme event, the controller holds a new activity.
        assertNotSame(screen, screens.get(1).get());
    }
}
