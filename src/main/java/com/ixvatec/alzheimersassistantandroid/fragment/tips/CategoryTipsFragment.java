/*
 * Loads the parent categories from SqliteManager when the view is built, and keeps a progress view
 * up until onComplete swaps it for the list. mCategoryListView is made visible only in onComplete,
 * after mCategories is set. A tap looks up the category at that position in mCategories and hands
 * it to TipsActivity through AppNavigator under CATEGORY_EXTRA.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.TipCategoryAdapter;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;
import com.pelreza.android.voodoo.util.navigation.AppNavigator;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the top-level tip categories. A tap opens TipsActivity for that category.
 */
public class CategoryTipsFragment extends Fragment implements AdapterView.OnItemClickListener,
        SqliteManager.SqliteManagerCallback<List<Category>> {

    @Inject
    SqliteManager mSqliteManager;
    @Inject
    AppNavigator mAppNavigator;

    private ListView mCategoryListView;
    private View mIndeterminateProgress;
    /**
     * Set only in onComplete, and read by onItemClick to map a row position to its category.
     */
    private List<Category> mCategories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_tips, container, false);
        ((BaseActivity) getActivity()).inject(this);

        mCategoryListView = (ListView) view.findViewById(R.id.tips_category_listview);
        mIndeterminateProgress = view.findViewById(R.id.category_list_indeterminate_progress);
        mCategoryListView.setOnItemClickListener(this);

        // The query starts each time the view is created, and onComplete writes to the views, so
        // it relies on them still existing when the result arrives.
        mSqliteManager.getParentCategories(this);
        return view;
    }

    @Override
    public void onComplete(List<Category> categories) {
        mCategories = categories;
        TipCategoryAdapter adapter = new TipCategoryAdapter(getActivity());
        // The adapter gets the same list that mCategories keeps, so row positions line up with
        // list indexes.
        adapter.setCategoryList(categories);
        mCategoryListView.setAdapter(adapter);

        mIndeterminateProgress.setVisibility(View.GONE);
        mCategoryListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mCategories directly; for example, row 2 passes categories.get(2).
        mAppNavigator.navigateToActivity(TipsActivity.class, TipsActivity.CATEGORY_EXTRA, mCategories.get(position));
    }
}
