/*
 * Holds state shared by the app's screens: onCreate creates the preference and spelling helpers,
 * then calls the subclass hooks in a fixed order and makes the toolbar the action bar with an up
 * arrow. The other methods act on that state: the title from a navigation item, the unread count
 * in the toolbar subtitle, short snackbars, the drawer width and a foreground check.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.*;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.*;

public abstract class BaseActivity extends AppCompatActivity {
    protected AppPrefs appPrefs;
    protected FranchisePrefs franchisePrefs;
    protected SpellingResHelper spellingResHelper;
    private NavigationActionInfo navigationItem;
    private KeyboardTracker keyboardTracker;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        appPrefs = new AppPrefs(this);
        franchisePrefs = new FranchisePrefs(this);
        spellingResHelper = new SpellingResHelper(this);
        // The hooks run once the helpers exist, and navigation runs last, after the content view
        // is created.
        onInjectionFinished();
        createContentView();
        configureNavigation();
    }

    public abstract boolean isDrawerEnabled();
    public abstract void createContentView();
    public abstract DrawerLayout provideDrawerLayout();
    public abstract void onInjectionFinished();
    public abstract Toolbar getToolbar();

    public void configureNavigation() {
        setSupportActionBar(getToolbar());
        // getToolbar must return a toolbar here, or there is no action bar to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setNavigationItem(NavigationActionInfo item) {
        navigationItem = item;
    }

    public void updateTitle() {
        // With no item set, the current title is kept.
        if (navigationItem != null) {
            setTitle(navigationItem.title);
        }
    }

    public int getDrawerWidth() {
        float dp = getResources().getDisplayMetrics().density;
        // Screen width less 56 dp, capped at 320 dp: at density 2 and 720 px wide, min(720 - 112,
        // 640) gives 608.
        return (int) Math.min(getResources().getDisplayMetrics().widthPixels - 56 * dp, 320 * dp);
    }

    public void setKeyboardTracker(KeyboardTracker tracker) {
        keyboardTracker = tracker;
    }

    public boolean isOnForeground() {
        // True only while resumed, not merely started.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void showSnackbarForPoints(int points) {
        Snackbar.with(this).message(getString(R.string.points_added, points)).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message(getString(R.string.new_status)).show();
    }

    public void updateUnreadNotificationCounter() {
        // Shows the stored count as the subtitle, 0 when none is stored.
        getToolbar().setSubtitle(String.valueOf(appPrefs.getUnreadNotificationCount()));
    }

    public void requestRecreation() {
        // Destroys and rebuilds the activity, so onCreate and its hooks run again.
        recreate();
    }
}
