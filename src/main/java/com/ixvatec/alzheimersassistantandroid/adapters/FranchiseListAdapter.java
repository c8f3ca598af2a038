/*
 * Fills each list row with one office's name, its first address line and a second line built from
 * city, state and zip. A row view the list hands back is refilled instead of inflating a new one.
 */
package com.ixvatec.alzheimersassistantandroid.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;

public class FranchiseListAdapter extends ArrayAdapter<Franchise> {
    private LayoutInflater mInflater;

    public FranchiseListAdapter(Context context, Franchise[] objects) {
        // Resource id 0 is passed because getView always inflates its own row layout, so the base
        // class never uses a layout of its own.
        super(context, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private static final String ADDRESS_2_FORMAT = "%s %s, %s";
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            // The parent is given only so the row's layout params apply; false leaves attaching
            // the row to the list itself.
            row = mInflater.inflate(R.layout.list_view_row_franchise, parent, false);
        }

        Franchise franchise = getItem(position);
        TextView title = (TextView) row.findViewById(R.id.franchise_row_title);
        TextView address1 = (TextView) row.findViewById(R.id.franchise_row_address1);
        TextView address2  = (TextView) row.findViewById(R.id.franchise_row_address2);

        title.setText(franchise.getName());
        address1.setText(franchise.getAddress1());
        // For city Austin, state TX and zip 78701 this yields "Austin TX, 78701"; a null part
        // prints as the text "null".
        String address2Str = String.format(ADDRESS_2_FORMAT, franchise.getCity(), franchise.getState(), franchise.getZip());
        address2.setText(address2Str);

        return row;
    }
}
