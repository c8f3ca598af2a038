/*
 * Backs a list of tip articles, each row showing the article title and its thumbs-up and
 * thumbs-down counts as text. The article list is set after construction and nothing is shown
 * until then. Rows come from the view the list offers for reuse when there is one, otherwise from
 * the row layout.
 */
package com.ixvatec.alzheimersassistantandroid.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.R;
import com.ixvatec.alzheimersassistantandroid.storage.model.Article;

import java.util.List;

public class TipArticlesListAdapter extends BaseAdapter {

    private Context mContext;

    private List<Article> mArticleList;

    public TipArticlesListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference only; the list view picks up the change after notifyDataSetChanged.
     */
    public void setArticleList(List<Article> articleList) {
        this.mArticleList = articleList;
    }

    @Override
    public int getCount() {
        return mArticleList != null ? mArticleList.size() : 0;
    }

    @Override
    public Object getItem(int i) {

        return mArticleList != null ? mArticleList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow list order, not the article.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The cast relies on every row being inflated from the row layout below, whose root is a
        // RelativeLayout.
        RelativeLayout listViewRow = (RelativeLayout) view;
        if (listViewRow == null) {
            LayoutInflater listViewRowInflater = (LayoutInflater) viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so layout params on the row's root are not applied.
            listViewRow = (RelativeLayout) listViewRowInflater
                    .inflate(R.layout.listview_row_tip_articles, null);
        }
        TextView articleTitle = (TextView) listViewRow
                .findViewById(R.id.listview_row_tip_articles_title_textview);

        TextView articleThumbsUp = (TextView) listViewRow
                .findViewById(R.id.listview_row_tip_articles_thumbsup_textview);

        TextView articleThumbsDown = (TextView) listViewRow
                .findViewById(R.id.listview_row_tip_articles_thumbsdown_textview);

        // A null entry leaves all three fields as the recycled row last showed them.
        if (mArticleList != null && mArticleList.get(i) != null) {
            // A null title keeps the title of the recycled row, while both counts are always
            // rewritten.
            if (mArticleList.get(i).getTitle() != null) {
                articleTitle.setText(mArticleList.get(i).getTitle());
            }
            // Concatenating with "" makes the value a String, so setText shows it as text and not
            // as a string resource id.
            articleThumbsUp.setText(mArticleList.get(i).getThumbs_up() + "");
            articleThumbsDown.setText(mArticleList.get(i).getThumbs_down() + "");
        }

        return listViewRow;
    }

}
