/*
 * Abstract base screen that places a subclass's content layout inside either a drawer layout or a
 * simple one, ties the screen to a navigation item by its action string, and reacts to app-wide
 * bus events. Subclasses call the four-argument onCreate, which stores the layout id, action and
 * drawer flag, then lets the base activity start up, then sets the title and registers with the
 * default EventBus. The matching unregister happens in onDestroy. Bus handlers run on the main
 * thread and show snackbars, refresh the unread counter, close background screens or request
 * recreation.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {
    private boolean drawerEnabled = false;
    private String navigationItemAction;
    public Toolbar toolbar;
    private int contentViewId;
    private DrawerLayout drawerLayout;
    public static final String EXTRA_ID = "EXTRA_ID";

    /**
     * The three fields are assigned before super.onCreate so any hook run during that call, such
     * as createContentView or configureNavigation, reads them already set.
     */
    public void onCreate(Bundle state, int contentViewId, @NavigationActionInfo.Action String navigationItemAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;
        super.onCreate(state);
        updateTitle();
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isDrawerEnabled() {
        // A drawer is used when the flag is set or the action is anything but "none"; with
        // drawerEnabled false and action "none" the simple layout is chosen, while a null action
        // still counts as drawer-enabled.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public void createContentView() {
        FrameLayout contentFrameLayout;
        if(isDrawerEnabled()){
            setContentView(R.layout.activity_base);
            contentFrameLayout = findViewById(R.id.activityFrame);
            // Inflating with the frame as root but attachToRoot false gives the view the frame's
            // layout params, and addView then attaches it once.
            contentFrameLayout.addView(getLayoutInflater().inflate(contentViewId, contentFrameLayout, false));
            FrameLayout navigationFrameLayout = findViewById(com.elsanor.jumpingodintsov851961.R.id.navigationFragmentContainer);
            // The navigation container's width comes from getDrawerWidth rather than from the
            // layout file.
            navigationFrameLayout.getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            contentFrameLayout = findViewById(R.id.activityFrame);
            contentFrameLayout.addView(getLayoutInflater().inflate(contentViewId, contentFrameLayout, false));
        }
        // The keyboard tracker watches the content frame in both branches, compared against the
        // stored screen height.
        setKeyboardTracker(new KeyboardTracker(contentFrameLayout, appPrefs.getScreenHeight()));
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(com.elsanor.jumpingodintsov851961.R.id.drawerLayout);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // Selects the navigation entry whose action matches this screen's action, after the base
        // setup has run.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    public String getNavigationAction() {
        return navigationItemAction;
    }

    /**
     * Returns false here; subclasses may override it to mark themselves modal.
     */
    public boolean isModal(){
        return false;
    }

    @Override
    public void onInjectionFinished() {
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveButtonClicked(int requestCode, Bundle arguments) {
        // Only dialogs shown with request code 50 close the screen; other positive clicks are
        // ignored.
        if (requestCode == 50) {
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode, Bundle arguments) {

    }

    public void showSnackbar(String title, String message) {
        Snackbar.with(MobifitnessActivity.this)
                .title(title)
                .message(message)
                .show();
    }

    public void showSnackbarWithDescription(int messageId, int descriptionId) {
        final String message = spellingResHelper.getString(messageId);
        final String description = spellingResHelper.getString(descriptionId);
        showSnackbarWithDescription(message, description);
    }

    public void showSnackbarWithDescription(String message, String description) {
        Snackbar.with(MobifitnessActivity.this)
                .message(message)
                .action(R.string.details, () -> showSnackbarDescription(description)).show();
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description).build()
                .show(getSupportFragmentManager(), null);
    }

    public void onEventMainThread(ClearTaskStackEvent event) {
        // Only screens in the background that are not already finishing are closed, so the visible
        // screen survives a task-stack clear.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Points snackbars appear only on the foreground screen, so one event does not stack
        // snackbars across every registered activity; a second snackbar follows when a new status
        // was reached.
        if (!isOnForeground()) return;
        showSnackbarForPoints(event.pointsAdded);
        if (event.reachedNewStatus) {
            showSnackbarForNewStatus();
        }
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    public boolean restartOnThemeChange(){
        return true;
    }

    public void onEventMainThread(ThemeChangedEvent event) {
        // Recreation happens unless a subclass overrides restartOnThemeChange to return false.
        if(restartOnThemeChange())
        {
            requestRecreation();
        }
    }
}
