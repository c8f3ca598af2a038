/*
 * Shows the subcategories of the category held by the parent TipsActivity and, on a tap, opens a
 * new TipsActivity for the chosen subcategory. onCreateView binds the widgets and asks the
 * activity to inject the storage manager and the navigator. onActivityCreated then reads the
 * category, fills the list with subcategory titles and swaps the progress indicator for the list.
 * mSubCategories keeps the same order as the titles, which ties a tapped position to its Category.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.ListViewWithTitleAndRightArrowAdapter;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;
import com.pelreza.android.voodoo.util.navigation.AppNavigator;

import java.util.List;

import javax.inject.Inject;

public class SubcategoryTipsFragment extends Fragment implements AdapterView.OnItemClickListener{
    
    /**
     * UI Widgets.
     */
    @InjectView(R.id.tips_subcategory_listview) ListView mTipsSubcategoryListView;
    @InjectView(R.id.subcategory_list_indeterminate_progress) RelativeLayout mIndeterminateProgressBar;

    /**
     * Dependencies.
     */
    @Inject
    SqliteManager mSqliteManager;
    @Inject AppNavigator mAppNavigator;

    /**
     * The parent activity.
     */
    private TipsActivity mTipsActivity;

    private List<Category> mCategories;

    /**
     * List of subcategories for the tips.
     */
    private List<Category> mSubCategories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subcategory_tips, container, false);
        ButterKnife.inject(this, view);

        // The cast throws ClassCastException under any other activity, and onActivityCreated
        // reuses this reference.
        mTipsActivity = (TipsActivity) getActivity();
        // This fills the @Inject fields; without it mAppNavigator stays null and onItemClick would
        // fail.
        mTipsActivity.inject(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Category category = mTipsActivity.getCategory();
        List<Category> subCategories = category.getSubCategories();

        // A null or empty list is treated as a caller error and crashes instead of showing an
        // empty screen.
        if(category.getSubCategories() == null || category.getSubCategories().size() <= 0){
            throw new IllegalArgumentException("No subcategories found on category " + category.getTitle());

        }else{
            mSubCategories = subCategories;

            // Guava's transform returns a lazy view, so each title is read from its Category when
            // the adapter asks for it, and index i of titles is always element i of subCategories.
            List<String> titles = Lists.transform(subCategories, new Function<Category, String>() {
                @Override public String apply(Category input) {
                    return input.getTitle();
                }
            });

            ListViewWithTitleAndRightArrowAdapter adapter = new ListViewWithTitleAndRightArrowAdapter(getActivity().getApplicationContext());
            adapter.setStringList(titles);

            mTipsSubcategoryListView.setAdapter(adapter);
            mTipsSubcategoryListView.setOnItemClickListener(this);

            mIndeterminateProgressBar.setVisibility(View.GONE);
            mTipsSubcategoryListView.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mSubCategories directly, so tapping the third row opens the subcategory
        // at index 2.
        Category subCategory = mSubCategories.get(position);

        mAppNavigator.navigateToActivity(TipsActivity.class, TipsActivity.CATEGORY_EXTRA, subCategory);
    }
}
