/*
 * Drawer list shared by the section screens. A host sets its own section's item id and then calls
 * setUp with the drawer's fragment id and its DrawerLayout once its layout is set. Before setUp,
 * taps do not close the drawer and the home button has no toggle. The selected row is re-marked
 * whenever the list view exists or the id changes. A tap on another section starts that section's
 * activity. A learned flag read from SharedPrefsManager stops the drawer from opening itself once
 * the user has opened it.
 */
package com.ixvatec.alzheimersassistantandroid.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.activity.TheBookActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.GetHelpActivity;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.MoreActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsCategoriesActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.NavigationDrawerListAdapter;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;

import javax.inject.Inject;

/**
 * The drawer that joins the app's sections. It marks the current section, opens another section
 * on a tap, and opens itself on start until the user has opened it once.
 */
public class NavigationDrawerFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Injected in onAttach, so the adapter and the preferences are ready before onCreate and
     * onCreateView use them.
     */
    @Inject
    NavigationDrawerListAdapter mNavigationDrawerListAdapter;
    @Inject
    SharedPrefsManager mSharedPrefsManager;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;

    /**
     * The host section's item id rather than a row position; markSelectedNavItem asks the adapter
     * for the matching row.
     */
    private int mSelectedNavItemId;
    /**
     * True when rebuilt from saved state, so the drawer does not pop open again after, say, a
     * rotation.
     */
    private boolean mFromSavedInstanceState;
    /**
     * Mirrors the stored preference, and is written back the first time the drawer is opened.
     */
    private boolean mUserLearnedDrawer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((BaseActivity) activity).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before setUp, because setUp uses it to decide whether to open the drawer.
        mUserLearnedDrawer = mSharedPrefsManager.hasUserLearnedNavDrawer();
        mFromSavedInstanceState = savedInstanceState != null;
        // Required for this fragment's onOptionsItemSelected to receive the home button press.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView.setAdapter(mNavigationDrawerListAdapter);
        mDrawerListView.setOnItemClickListener(this);
        // Marks the row here too, in case setSelectedNavItemId ran before this view existed.
        markSelectedNavItem();
        return mDrawerListView;
    }

    public void setSelectedNavItemId(int navItemId) {
        mSelectedNavItemId = navItemId;
        markSelectedNavItem();
    }

    /**
     * Works in either call order: it does nothing until the list view exists, and the later of the
     * two calls checks the row.
     */
    private void markSelectedNavItem() {
        if (mDrawerListView != null) {
            mDrawerListView.setItemChecked(mNavigationDrawerListAdapter.getPositionForId(mSelectedNavItemId), true);
        }
    }

    /**
     * Wires the drawer to the action bar's home button.
     *
     * @param fragmentId   the id of this fragment in the activity's layout
     * @param drawerLayout the DrawerLayout holding this fragment
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // The drawer's own view, later used to open and close this drawer in the DrawerLayout.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        ActionBar actionBar = getActivity().getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The toggle drives the home icon from the drawer's state; the two strings describe
        // opening and closing for accessibility.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ic_drawer,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Saved only once, so later openings skip the preference write.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true;
                    mSharedPrefsManager.setUserHasLearnedNavDrawer(true);
                }
            }
        };

        // The drawer opens by itself only for a user who has never opened it, and only on a fresh
        // creation.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        // Posted so syncState runs after the DrawerLayout has settled its open or closed state,
        // which keeps the icon in step.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        // Without this listener the toggle hears no open events, so the learned flag would never
        // be saved.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Still null when setUp has not run.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        // The list checks the tapped row; this screen's own section stays marked for when the user
        // comes Back to it.
        markSelectedNavItem();
        // The id here is the adapter's item id, compared with R.id values, so the adapter must
        // report the nav_item ids. Tapping the current section only closes the drawer.
        if (id == mSelectedNavItemId) {
            return;
        }
        Class<? extends Activity> section;
        if (id == R.id.nav_item_tips) {
            section = TipsCategoriesActivity.class;
        } else if (id == R.id.nav_item_help) {
            section = GetHelpActivity.class;
        } else if (id == R.id.nav_item_advice) {
            section = GiveAdviceActivity.class;
        } else if (id == R.id.nav_item_book) {
            section = TheBookActivity.class;
        } else {
            section = MoreActivity.class;
        }
        // The section starts on top of this screen, which stays on the back stack.
        startActivity(new Intent(getActivity(), section));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle exists only after setUp.
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button to open or close the drawer; other items go on to the
        // default handling.
        return (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }
}
