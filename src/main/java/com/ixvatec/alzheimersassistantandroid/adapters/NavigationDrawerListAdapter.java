/*
 * Backs the navigation drawer from a list of drawer items fixed at construction, each row showing
 * the item's icon resource and title. Row ids come from the items' own ids rather than their
 * positions, and getPositionForId turns such an id back into a row position for selecting it.
 */
package com.ixvatec.alzheimersassistantandroid.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem;

import java.util.List;

public class NavigationDrawerListAdapter extends BaseAdapter {

    private Context mContext;
    private List<NavigationDrawerItem> mNavigationDrawerItems;

    public NavigationDrawerListAdapter(Context context, List<NavigationDrawerItem> navDrawerItems) {

        this.mContext = context;
        this.mNavigationDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null; this adapter has no null checks.
        return mNavigationDrawerItems.size();
    }

    @Override
    public NavigationDrawerItem getItem(int position) {

        return mNavigationDrawerItems.get(position);
    }

    /**
     * Scans from the top and returns the first item whose id matches; -1 means no item has that
     * id, so callers must check it before using it as a position. For items with ids 5, 9 and 12,
     * id 9 gives 1.
     */
    public int getPositionForId(int navigationDrawerCurrentItemId) {

        for (int i = 0; i < mNavigationDrawerItems.size(); i++) {
            if (mNavigationDrawerItems.get(i).getId() == navigationDrawerCurrentItemId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {

        // The item's own id, widened to long, so it matches the ids getPositionForId searches for.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.listview_row_navigation_drawer, null);
        }
        ImageView imgIcon = (ImageView) view.findViewById(R.id.navigation_drawer_row_icon);
        TextView txtTitle = (TextView) view.findViewById(R.id.navigation_drawer_row_title);

        // getIcon is read as a drawable resource id.
        imgIcon.setImageResource(mNavigationDrawerItems.get(position).getIcon());

        txtTitle.setText(mNavigationDrawerItems.get(position).getTitle());

        return view;
    }
}
