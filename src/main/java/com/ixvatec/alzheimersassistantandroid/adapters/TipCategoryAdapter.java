/*
 * Backs the list of tip categories, each row showing the category title with its blurb as
 * subtitle. The category list is set after construction; before that the adapter has no rows. Rows
 * reuse the view the list offers when there is one, otherwise the row layout is inflated.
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
import com.ixvatec.alzheimersassistantandroid.storage.model.Category;

import java.util.List;

public class TipCategoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<Category> mCategoryList;

    public TipCategoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only the reference is kept, so the list view shows the new categories after
     * notifyDataSetChanged.
     */
    public void setCategoryList(List<Category> stringList) {
        this.mCategoryList = stringList;
    }

    @Override
    public int getCount() {
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public Object getItem(int i) {

        return mCategoryList != null ? mCategoryList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position is returned as the id, so ids change when categories are reordered.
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
            // Inflated with no parent, so the row root's layout params are not applied.
            listViewRow = (RelativeLayout) listViewRowInflater
                    .inflate(R.layout.listview_row_tip_category, null);
        }
        TextView categoryTitle = (TextView) listViewRow
                .findViewById(R.id.listview_row_tip_category_title_textview);

        TextView categorySubTitle = (TextView) listViewRow
                .findViewById(R.id.listview_row_tip_category_subtitle_textview);

        // A null entry leaves both texts as the recycled row last showed them.
        if (mCategoryList != null && mCategoryList.get(i) != null) {
            if (mCategoryList.get(i).getTitle() != null) {
                categoryTitle.setText(mCategoryList.get(i).getTitle());
            }
            // Title and blurb are checked apart: a null blurb keeps the old subtitle even when the
            // title is replaced.
            if (mCategoryList.get(i).getBlurb() != null) {
                categorySubTitle.setText(mCategoryList.get(i).getBlurb());
            }
        }

        return listViewRow;
    }
}
