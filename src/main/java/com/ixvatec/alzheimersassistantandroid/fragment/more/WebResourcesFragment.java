/*
 * Lists web resource titles from a string array resource and, when a row is tapped, logs the
 * outbound link to analytics and opens the matching address from a parallel array in an external
 * browser. onCreateView builds the adapter from the titles alone and makes the fragment the click
 * listener, and onAttach sets the action bar title.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.more;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.adapters.ListViewWithTitleAndRightArrowAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a listview containing a list of requested web resources.
 * On click of each item, the url will be opened in an external browser.
 *
 */
public class WebResourcesFragment extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * Sent as the event label, so outbound clicks here can be told apart from those on the social
     * sites screen, which uses the same event category.
     */
    private static final String SCREEN_NAME = "web_resources_screen";

    /**
     * UI Widgets
     */
    @InjectView(R.id.web_resources_listView) ListView mWebResourcesListView;

    /**
     * Adapter used for the listview.
     */
    private ListViewWithTitleAndRightArrowAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_resources, container, false);
        ButterKnife.inject(this, view);

        // Row i shows title i and onItemClick reads address i from the url array, so the two
        // arrays must match in order and length. If the url array is shorter, a tap on a row past
        // its end throws ArrayIndexOutOfBoundsException.
        List<String> listViewStringArray = Arrays.asList(getResources().getStringArray(R.array.web_resources_title_list));

        mAdapter = new ListViewWithTitleAndRightArrowAdapter(getActivity());
        mAdapter.setStringList(listViewStringArray);

        mWebResourcesListView.setAdapter(mAdapter);

        mWebResourcesListView.setOnItemClickListener(this);

        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);

        return view;
    }

    /**
     * Set the actionbar title.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        getActivity().getActionBar().setTitle(getResources().getString(R.string.web_resources_fragment_title));
    }

    /**
     * On click of an item, open the URL in an external browser.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String[] urlStringArray = getResources().getStringArray(R.array.web_resources_url_list);
        String urlString = urlStringArray[position];

        /*
         * Send analytics event:
         */
        EasyTracker.getInstance();
        // The arguments are category, action, label and value: the address is the action, the
        // screen name is the label, and there is no value.
        EasyTracker.getTracker().sendEvent(
                "alz_app_outbound_link",
                urlString,
                SCREEN_NAME,
                null);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        startActivity(browserIntent);

    }
}
