package com.ixvatec.alzheimersassistantandroid.fragment.more;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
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
import com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a listview containing a list of social site icons and names.
 * On click of each item in the list, the social site will be opened.
 *
 */
public class SocialSitesFragment extends BaseFragment
        implements AdapterView.OnItemClickListener{

    /**
     * Sent as the label of each outbound link event, so analytics can tell this list apart from
     * the others.
     */
    private static final String SCREEN_NAME = "social_sites_screen";

    /**
     * Adapter used for the listview.
     */
    ListViewWithTitleAndRightArrowAdapter mAdapter;

    /**
     * The row icons, kept until the list that shows them is destroyed.
     */
    private TypedArray mDrawableIdArray;

    /**
     * UI Widgets
     */
    @InjectView(R.id.social_sites_listView) ListView mSocialSitesListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_sites, container, false);
        ButterKnife.inject(this, view);

        // The title, drawable and URL arrays are matched by position, so all three must keep the
        // same order and length.
        List<String> listViewStringArray = Arrays.asList(getResources().getStringArray(R.array.social_sites_title_list));
        // The drawables are handed to the adapter together with the titles, so each row shows an
        // icon from this array.
        mDrawableIdArray = getResources().obtainTypedArray(R.array.social_sites_drawable_id_list);

        mAdapter = new ListViewWithTitleAndRightArrowAdapter(getActivity());
        mAdapter.setStringList(listViewStringArray);
        mAdapter.setdrawableIdArray(mDrawableIdArray);

        mSocialSitesListView.setAdapter(mAdapter);

        mSocialSitesListView.setOnItemClickListener(this);

        // Turns on the action bar Up affordance while this list is shown.
        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);

        return view;
    }

    /**
     * Set the actionbar title.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Set on attach rather than in onCreateView, after super.onAttach has made getActivity()
        // available.
        getActivity().getActionBar().setTitle(getResources().getString(R.string.social_sites_fragment_title));
    }


    /**
     * On click of a listview row item, the corresponding social sites URL will be opened.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String[] urlStringArray = getResources().getStringArray(R.array.social_sites_url_list);
        // The row position indexes the URL array directly. A row past the end of that array throws
        // ArrayIndexOutOfBoundsException.
        String urlString = urlStringArray[position];

        /*
         * Send analytics event:
         */
        EasyTracker.getInstance();
        // The category, the URL as action, the screen name as label and no value are sent before
        // the browser opens.
        EasyTracker.getTracker().sendEvent(
                "alz_app_outbound_link",
                urlString,
                SCREEN_NAME,
                null);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        startActivity(browserIntent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The icons go back to the resources' pool with the list that showed them.
        mDrawableIdArray.recycle();
    }
}
