/*
 * Screen that only inflates the give-advice success layout, with no bound views and no behaviour
 * beyond BaseFragment.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.giveadvice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment;

public class GiveAdviceSuccessFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_give_advice_success, container, false);
    }
}
