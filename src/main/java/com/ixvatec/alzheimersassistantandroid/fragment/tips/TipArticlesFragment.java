/*
 * Shows the tip articles of the category held by TipsActivity in a list whose clickable header
 * carries filter and sort spinners, plus an overview link when the category has an overview
 * article. onCreateView binds the views, gets injected through the activity and builds the header;
 * onActivityCreated then fills the header and the list from the activity's data. onResume and
 * every spinner change ask the activity for articles with the current sort and filter. Article
 * taps and header taps both open TipArticleDetailActivity; the header path first fetches the
 * overview article through SqliteManager and continues in onComplete.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipArticleDetailActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.TipArticlesListAdapter;
import com.ixvatec.alzheimersassistantandroid.fragment.BaseFragment;
import com.ixvatec.alzheimersassistantandroid.storage.SqliteManager;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class TipArticlesFragment
        extends BaseFragment
        implements
        AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener,
        View.OnClickListener,
        SqliteManager.SqliteManagerCallback<Article>
{
    private static final String TAG = "TipArticlesFragment";

    /**
     * Filled by ButterKnife.inject in onCreateView and null before that.
     */
    @InjectView(R.id.article_tips_listview)
    ListView mArticleListview;

    /**
     * Created in onActivityCreated, so refreshArticles and refreshTipArticleList rely on that
     * having run first.
     */
    private TipArticlesListAdapter mAdapter;
    @InjectView(R.id.article_list_indeterminate_progress)
    RelativeLayout mGetTipsIndeterminateProgress;
    private Spinner mTipArticlesListviewHeaderSortSpinner;
    private ArrayAdapter<String> mSortSpinnerAdapter;
    private Spinner mTipArticlesListviewHeaderFilterSpinner;
    private ArrayAdapter<String> mFilterSpinnerAdapter;
    private ImageView mTipArticlesListviewHeaderRightArrow;
    private TextView mTipArticlesListviewHeaderOverviewTextview;

    private TipsActivity mTipsActivity;

    /**
     * Current filter and sort, sent to the activity on each refresh; both are reset to ALL and
     * MOST_RECENT each time the view is created.
     */
    private SqliteManager.FilterType mFilterSelection;
    private SqliteManager.SortType mSortSelection;

    /**
     * Must hold the same list, in the same order, that the adapter shows, since onItemClick
     * indexes into it by row position.
     */
    private List<Article> mArticles;

    /**
     * Set by mTipsActivity.inject in onCreateView; used only when the header is clicked.
     */
    @Inject
    SqliteManager mSqliteManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tip_articles, container, false);

        // Binding must come first, because mArticleListview is read below when the header is
        // added.
        ButterKnife.inject(this, view);

        mTipsActivity = (TipsActivity) getActivity();
        // The activity is cast to TipsActivity, so this fragment only works inside that activity;
        // the inject call fills mSqliteManager.
        mTipsActivity.inject(this);

        mFilterSelection = SqliteManager.FilterType.ALL;
        mSortSelection = SqliteManager.SortType.MOST_RECENT;

        // Inflated with a null parent, because the ListView takes the header itself through
        // addHeaderView.
        View header = getActivity().getLayoutInflater().inflate(R.layout.tip_articles_list_view_header, null);

        mTipArticlesListviewHeaderOverviewTextview = (TextView) header.findViewById(R.id.tip_articles_listview_header_overview_textview);
        mTipArticlesListviewHeaderFilterSpinner = (Spinner) header.findViewById(R.id.tip_articles_listview_header_filter_spinner);
        mTipArticlesListviewHeaderSortSpinner = (Spinner) header.findViewById(R.id.tip_articles_listview_header_sort_spinner);
        mTipArticlesListviewHeaderRightArrow = (ImageView) header.findViewById(R.id.tip_articles_listview_header_right_arrow_imageview);

        // Needs mTipsActivity set above, since it is the context for both spinner adapters.
        initializeSpinners();
        // Added here, before onActivityCreated sets the adapter, because older ListView versions
        // refuse headers added after setAdapter. The false makes the header row unselectable, so
        // header taps reach onClick instead of onItemClick.
        mArticleListview.addHeaderView(header, null, false);

        header.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs after onActivityCreated in the lifecycle, so mAdapter already exists here.
        refreshArticles();
    }

    /**
     * Both spinners report changes to onItemSelected on this fragment, which tells them apart by
     * view id.
     */
    public void initializeSpinners()
    {
        // Filter section
        {
            // The entry order in this array must match the case numbers in filterForPosition.
            String[] filterSpinnerArray = getResources().getStringArray(R.array.tip_articles_filter_spinner);
            mFilterSpinnerAdapter = new ArrayAdapter<>(
                    mTipsActivity,
                    R.layout.tip_articles_filter_spinner,
                    filterSpinnerArray
            );

            mTipArticlesListviewHeaderFilterSpinner.setAdapter(mFilterSpinnerAdapter);
            mTipArticlesListviewHeaderFilterSpinner.setOnItemSelectedListener(this);
        }

        // Sort section
        {
            // The entry order in this array must match the case numbers in sortForPosition.
            String[] sortSpinnerArray = getResources().getStringArray(R.array.tip_articles_sort_spinner);
            mSortSpinnerAdapter = new ArrayAdapter<>(
                    mTipsActivity,
                    R.layout.tip_articles_sort_spinner,
                    sortSpinnerArray
            );

            mTipArticlesListviewHeaderSortSpinner.setAdapter(mSortSpinnerAdapter);
            mTipArticlesListviewHeaderSortSpinner.setOnItemSelectedListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The adapter and mArticles hold the same list object, which keeps click positions in step
        // with the rows.
        List<Article> articles = mTipsActivity.getArticles();
        mArticles = articles;
        Category parentCategory = mTipsActivity.getCategory();

        // A non-zero overview value is treated as the id of an overview article; zero means the
        // category has none.
        if (parentCategory.getOverview() != 0)
        {
            String headerTextPrefix = mTipsActivity.getString(R.string.overview);
            // The header reads the overview string followed directly by the category title, with
            // no separator added here.
            StringBuilder sb = new StringBuilder(headerTextPrefix);
            sb.append(parentCategory.getTitle());
            String headerText = sb.toString();

            mTipArticlesListviewHeaderOverviewTextview.setText(headerText);
        }
        else
        {
            mTipArticlesListviewHeaderOverviewTextview.setVisibility(View.GONE);
            mTipArticlesListviewHeaderRightArrow.setVisibility(View.GONE);

            // Reset the params on the sort spinner to the right of the screen
            // to use up the space left by the header textview and arrow
            RelativeLayout.LayoutParams params;
            params = (RelativeLayout.LayoutParams) mTipArticlesListviewHeaderSortSpinner.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mTipArticlesListviewHeaderSortSpinner.setLayoutParams(params);
        }

        mAdapter = new TipArticlesListAdapter(mTipsActivity.getApplicationContext());
        mAdapter.setArticleList(articles);
        mArticleListview.setAdapter(mAdapter);
        mArticleListview.setOnItemClickListener(this);

        // Load finished, now hide the progress
        mGetTipsIndeterminateProgress.setVisibility(View.GONE);
        mArticleListview.setVisibility(View.VISIBLE);
    }

    // Handles click events for the articles
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Example: with the header at position 0, tapping the first article gives position 1,
        // which maps to mArticles index 0.
        final int offset = 1; // Offset position because of listview header
        Article selectedArticle = mArticles.get(position - offset);
        Intent intent = new Intent(mTipsActivity, TipArticleDetailActivity.class);
        intent.putExtra(TipArticleDetailActivity.EXTRA_ARTICLE, (Parcelable) selectedArticle);
        intent.putExtra(TipArticleDetailActivity.EXTRA_TAGS, (Serializable) selectedArticle.getTags());

        startActivity(intent);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Switches on the spinner's id rather than on view, because view is the selected row
        // inside the spinner.
        switch (parent.getId())
        {
            case R.id.tip_articles_listview_header_filter_spinner:
                filterForPosition(position);
                break;

            case R.id.tip_articles_listview_header_sort_spinner:
                sortForPosition(position);
                break;

            default:
                // Any other source throws, so a new spinner wired to this listener needs its own
                // case.
                throw new RuntimeException("TipArticlesFragment's onItemSelected() does not handle the selection for the view: " + view);
        }
    }

    private void filterForPosition(int spinnerPositionSelected)
    {
        switch (spinnerPositionSelected)
        {
            case 0: // All
                mFilterSelection = SqliteManager.FilterType.ALL;
                break;

            case 1: // Book
                mFilterSelection = SqliteManager.FilterType.BOOK;
                break;

            case 2: // Community
                mFilterSelection = SqliteManager.FilterType.COMMUNITY;
                break;

            case 3: // Expert
                mFilterSelection = SqliteManager.FilterType.EXPERT;
                break;

            case 4: // Home Instead
                mFilterSelection = SqliteManager.FilterType.HOME_INSTEAD;
                break;

            default:
                throw new RuntimeException("TipArticlesFragment's onItemSelected() does not handle the filter selection for the position: " + spinnerPositionSelected);
        }

        // The result is not read here; the rows change only when refreshTipArticleList is called
        // or when refreshArticles runs on resume.
        mTipsActivity.getSortedAndFilteredArticles(mSortSelection, mFilterSelection);
    }

    private void sortForPosition(int spinnerPositionSelected)
    {
        switch (spinnerPositionSelected)
        {
            case 0: // Most Recent
                mSortSelection = SqliteManager.SortType.MOST_RECENT;
                break;

            case 1: // Most Popular
                mSortSelection = SqliteManager.SortType.MOST_POPULAR;
                break;

            case 2: // A to Z
                mSortSelection = SqliteManager.SortType.A_TO_Z;
                break;

            default:
                throw new RuntimeException("TipArticlesFragment's onItemSelected() does not handle the sort selection for the position: " + spinnerPositionSelected);
        }

        // Passes the current filter along with the new sort, so sorting and filtering combine.
        mTipsActivity.getSortedAndFilteredArticles(mSortSelection, mFilterSelection);
    }

    @Override // It's ok to ignore unselected items from the spinners
    public void onNothingSelected(AdapterView<?> parent) {}

    /**
     * Replaces both mArticles and the adapter's list, so that clicks and rows keep matching.
     */
    public void refreshTipArticleList(List<Article> articles)
    {
        mArticles = articles;
        mAdapter.setArticleList(articles);
        mAdapter.notifyDataSetChanged();
    }

    private void refreshArticles()
    {
        // The request goes first so that getArticles below returns the list the activity holds
        // once the current sort and filter have been applied.
        mTipsActivity.getSortedAndFilteredArticles(mSortSelection, mFilterSelection);

        mArticles = mTipsActivity.getArticles();
        mAdapter.setArticleList(mArticles);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view)
    {
        // Click events come from clicking the header view
        // So, get an article to message to the database manager
        Category parentCategory = mTipsActivity.getCategory();
        Integer articleId = parentCategory.getOverview();

        // Zero means there is no overview article, so header taps then do nothing;
        // onActivityCreated also hides the text and arrow in that case.
        if (articleId != 0)
            mSqliteManager.getArticle(articleId, this);
    }

    @Override
    public void onComplete(Article item)
    {
        // Create the intent and put the article in it, message user to the article detail page
        Intent intent = new Intent(mTipsActivity, TipArticleDetailActivity.class);
        intent.putExtra(TipArticleDetailActivity.EXTRA_ARTICLE, (Parcelable) item);
        intent.putExtra(TipArticleDetailActivity.EXTRA_TAGS, (Serializable) item.getTags());

        startActivity(intent);
    }
}
