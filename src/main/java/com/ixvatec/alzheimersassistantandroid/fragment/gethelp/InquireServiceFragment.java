package com.ixvatec.alzheimersassistantandroid.fragment.gethelp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.api.model.Franchise;

/**
 * Shows a franchise's web site, where the user can inquire for services.
 */
public class InquireServiceFragment extends Fragment {

    private WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquire_services, container, false);
        mWebView = (WebView) view.findViewById(R.id.inquire_service_webview);
        // Links open inside this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        return view;
    }

    /**
     * Call after the fragment's view exists, as its activity does once its layout is set.
     */
    public void setFranchise(Franchise franchise) {
        mWebView.loadUrl(franchise.getSiteUrl());
    }
}
