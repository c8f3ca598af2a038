/*
 * Lists article titles for a search and opens the tapped article. setArticles stores the articles,
 * turns them into a title list in the same order and gives it to a lazily created adapter on
 * mListView. onItemClick uses the row position to pick the matching Article. setArticles needs
 * onCreateView to have run, since it uses the bound mListView.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.tips;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipArticleDetailActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.ListViewWithTitleAndRightArrowAdapter;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Used for searches in the tip articles
 */
public class TipsSearchableFragment extends Fragment implements AdapterView.OnItemClickListener
{
    @InjectView(R.id.tips_searchable_list)
    ListView mListView;

    @InjectView(R.id.tips_searchable_empty_textview)
    TextView mEmptyView;

    private ListViewWithTitleAndRightArrowAdapter mAdapter;
    /**
     * Indexed by row position in onItemClick, so it must stay in the same order as the titles
     * shown.
     */
    private List<Article> mArticles;

    public TipsSearchableFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tips_searchable, container, false);

        ButterKnife.inject(this, view);

        return view;
    }

    public void setArticles(List<Article> articles)
    {
        mArticles = articles;
        List<String> articleTitles = getListOfArticleTitlesFromArticleList(articles);
        setupListAndAdapter(articleTitles);
    }

    private void setupListAndAdapter(List<String> articleTitles)
    {
        // The adapter is created once and reused on later searches; only its list is replaced.
        if(mAdapter == null)
            mAdapter = new ListViewWithTitleAndRightArrowAdapter(getActivity());

        mAdapter.setStringList(articleTitles);

        mListView.setOnItemClickListener(this);
        // setAdapter is called again on each update, so the list reloads from the new titles.
        mListView.setAdapter(mAdapter);
    }

    /**
     * Gets a list of Strings from the list of Articles parameter
     *
     * @param articleList List of Articles to get a title from
     *
     * @return List of String which are Article titles
     */
    private List<String> getListOfArticleTitlesFromArticleList(List<Article> articleList)
    {
        List<String> outList = new ArrayList<>();

        // An empty article list gives an empty title list and an empty list view.
        for (Article article : articleList)
            outList.add(article.getTitle());

        return outList;
    }

    @Override // Message the user to the clicked article
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // There is no header here, so the position maps straight to the index, unlike
        // TipArticlesFragment, which subtracts one.
        Article selectedArticle = mArticles.get(position);
        Intent intent = new Intent(getActivity(), TipArticleDetailActivity.class);

        intent.putExtra(TipArticleDetailActivity.EXTRA_ARTICLE, (Serializable) selectedArticle);
        intent.putExtra(TipArticleDetailActivity.EXTRA_TAGS, (Serializable) selectedArticle.getTags());

        startActivity(intent);
    }
}
