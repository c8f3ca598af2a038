/*
 * Shows a list of franchises for a searched location and lets the user open one or leave the
 * screen. onCreateView inflates the layout, binds views through ButterKnife and wires both
 * listeners. The host then pushes data in through setFranchises and setLocation, which dereference
 * bound views and so must come after onCreateView. Tapping a row reads that row's Franchise back
 * from the adapter and starts FranchiseDetailActivity with it as an extra, while the search-again
 * button finishes the host activity.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.FranchiseDetailActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.FranchiseListAdapter;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;

import java.io.Serializable;

public class FranchisesFragment extends Fragment {

    @InjectView(R.id.franchises_list)
    ListView mFranchisesListView;
    @InjectView(R.id.franchises_zip_code)
    TextView mLocation;
    @InjectView(R.id.franchises_search_again)
    Button mSearchAgainBtn;

    /**
     * Public no-argument constructor, which the platform needs to recreate the fragment.
     */
    public FranchisesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View v = inflater.inflate(R.layout.fragment_franchises, container, false);
        ButterKnife.inject(this, v);

        // Set click listeners
        mFranchisesListView.setOnItemClickListener(getFranchiseListItemClickListener());
        mSearchAgainBtn.setOnClickListener(getSearchAgainBtnOnClickListener());

        return v;
    }

    /**
     * Each call builds a new adapter, so the list shows only the latest array; before onCreateView
     * the list field is still null and this throws NullPointerException.
     */
    public void setFranchises(Franchise[] franchises) {
        FranchiseListAdapter adapter = new FranchiseListAdapter(getActivity(), franchises);
        mFranchisesListView.setAdapter(adapter);
    }

    public void setLocation(String cityState) {
        // A space is put before the given text, so "Springfield, IL" shows as " Springfield, IL".
        mLocation.setText(" " + cityState);
    }

    /**
     * Finishing the host activity, rather than removing the fragment, takes the user off the whole
     * screen.
     */
    private View.OnClickListener getSearchAgainBtnOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close activity
                getActivity().finish();
            }
        };
    }

    /**
     * position indexes the adapter set by setFranchises, so the Franchise read back is the one the
     * tapped row shows.
     */
    private AdapterView.OnItemClickListener getFranchiseListItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Get the selected franchise
                Franchise franchise = (Franchise)mFranchisesListView.getAdapter().getItem(position);

                // Display the FranchiseDetailActivity screen (with passed franchise)
                Intent intent = new Intent(getActivity(), FranchiseDetailActivity.class);
                // The cast throws ClassCastException unless Franchise implements Serializable.
                intent.putExtra(FranchiseDetailActivity.EXTRA_FRANCHISE, (Serializable) franchise);
                startActivity(intent);
            }
        };
    }
}
