/*
 * Shows one franchise's name, address and phone, and offers three buttons that open a dialer, an
 * inquiry screen or the franchise's website. The franchise must be set with setFranchise before
 * the activity is created. onActivityCreated fills the views from it right after onCreateView has
 * bound them through ButterKnife. Each button click sends an analytics event tagged with the
 * franchise number before it starts its intent.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.analytics.tracking.android.EasyTracker;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.InquireServiceActivity;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;

import java.io.Serializable;

public class FranchiseDetailFragment extends Fragment {

    /**
     * Read by the view update and by every click handler. setFranchise is the only place in this
     * class that assigns it.
     */
    Franchise mFranchise;

    @InjectView(R.id.franchise_details_franchise_title) TextView mFranchiseTitle;
    @InjectView(R.id.franchise_details_address_line1) TextView mFranchiseAddressLine1;
    @InjectView(R.id.franchise_details_address_line2) TextView mFranchiseAddressLine2;
    @InjectView(R.id.franchise_details_address_line3) TextView mFranchiseAddressLine3;
    @InjectView(R.id.franchise_details_call) Button mCallBtn;
    @InjectView(R.id.franchise_details_inquire) Button mInquireBtn;
    @InjectView(R.id.franchise_details_visit) Button mVisitBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_franchise_detail, container, false);

        ButterKnife.inject(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateViewWithFranchiseDetails();
    }

    private void updateViewWithFranchiseDetails() {
        mFranchiseTitle.setText(mFranchise.getName());
        mFranchiseAddressLine1.setText(mFranchise.getAddress1());
        // Example: a null or empty second address line hides its row with GONE, so the city line
        // moves up instead of leaving a blank row.
        if (mFranchise.getAddress2() != null && !mFranchise.getAddress2().equals("")) {
            mFranchiseAddressLine2.setText(mFranchise.getAddress2());
        } else {
            mFranchiseAddressLine2.setVisibility(View.GONE);
        }
        // Example: city "Austin", state "TX" and zip "78701" give "Austin, TX 78701".
        mFranchiseAddressLine3.setText(mFranchise.getCity() + ", " + mFranchise.getState() + " " + mFranchise.getZip());
        // Appends to the button's current label. For example, label "Call" and phone "5550100"
        // give "Call 5550100".
        mCallBtn.setText(mCallBtn.getText() + " " + mFranchise.getPhone());
        wireButtons();
    }

    /**
     * Must be called before onActivityCreated, because the view update reads the franchise without
     * a null check.
     */
    public void setFranchise(Franchise franchise) {
        mFranchise = franchise;
    }

    private void wireButtons() {
        mCallBtn.setOnClickListener(getCallBtnOnClickListener());
        mInquireBtn.setOnClickListener(getInquireBtnOnClickListener());
        mVisitBtn.setOnClickListener(getVisitBtnOnClickListener());
    }

    private View.OnClickListener getCallBtnOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyTracker.getInstance().getTracker().sendEvent("alz_app_location_details", "click_call-us", mFranchise.getNumber(), null);
                Intent callToFranchiseIntent = new Intent(Intent.ACTION_DIAL);
                // The stored phone goes after "tel:" unchanged, so the dialer receives whatever
                // format the franchise record uses.
                callToFranchiseIntent.setData(Uri.parse("tel:" + mFranchise.getPhone()));
                startActivity(callToFranchiseIntent);
            }
        };
    }

    private View.OnClickListener getInquireBtnOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyTracker.getInstance().getTracker().sendEvent("alz_app_location_details", "click_inquire_for_service", mFranchise.getNumber(), null);
                Intent inquireIntent = new Intent(getActivity(), InquireServiceActivity.class);
                // The cast requires the Franchise instance to be Serializable at run time, so that
                // it can be placed in the intent extras.
                inquireIntent.putExtra(InquireServiceActivity.EXTRA_FRANCHISE, (Serializable)mFranchise);
                startActivity(inquireIntent);
            }
        };
    }

    private View.OnClickListener getVisitBtnOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyTracker.getInstance().getTracker().sendEvent("alz_app_location_details", "click_visit_website", mFranchise.getNumber(), null);
                Intent visitFranchiseIntent = new Intent(Intent.ACTION_VIEW);
                // The site URL is parsed as given. ACTION_VIEW lets the system pick an app that
                // can open it.
                visitFranchiseIntent.setData(Uri.parse(mFranchise.getSiteUrl()));
                startActivity(visitFranchiseIntent);
            }
        };
    }
}
