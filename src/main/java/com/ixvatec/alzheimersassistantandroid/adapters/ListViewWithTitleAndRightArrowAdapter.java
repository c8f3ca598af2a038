/*
 * Backs a list whose rows show a title string and, when a typed array of drawables has been
 * supplied, a left icon. Both the title list and the icon array are handed in through setters
 * after construction, and until the list is set the adapter reports zero rows. A title and its
 * icon are matched by position, so entry i of the list pairs with entry i of the typed array.
 */
package com.ixvatec.alzheimersassistantandroid.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatec.alzheimersassistantandroid.R;

import java.util.List;

public class ListViewWithTitleAndRightArrowAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mStringList;
    private TypedArray mDrawableIdArray;

    public ListViewWithTitleAndRightArrowAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only the reference is stored; nothing is redrawn here, so the list view shows the new titles
     * after notifyDataSetChanged.
     */
    public void setStringList(List<String> stringList) {
        this.mStringList = stringList;
    }

    public void setdrawableIdArray(TypedArray drawableIdArray) {
        this.mDrawableIdArray = drawableIdArray;
    }

    @Override
    public int getCount() {
        return mStringList != null ? mStringList.size() : 0;
    }

    @Override
    public Object getItem(int i) {

        return mStringList != null ? mStringList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a place in the list rather than a
        // particular title.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is cast straight to RelativeLayout, which holds because every row this
        // adapter returns is inflated from the row layout below.
        RelativeLayout listViewRow = (RelativeLayout) view;
        if (listViewRow == null) {
            LayoutInflater listViewRowInflater = (LayoutInflater) viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout params declared on the row's root element are not
            // applied.
            listViewRow = (RelativeLayout) listViewRowInflater
                    .inflate(R.layout.listview_row_with_title_and_right_arrow, null);
        }
        TextView textView = (TextView) listViewRow
                .findViewById(R.id.title_and_right_arrow_listview_row_text_view);

        // A null entry leaves whatever text the recycled row showed before.
        if (mStringList != null && mStringList.get(i) != null) {
            textView.setText(mStringList.get(i));
        }
        
        // With no icon array the icon view keeps the visibility given by the layout or by the
        // row's earlier use.
        if (mDrawableIdArray != null) {

            ImageView leftIconImageView = (ImageView) listViewRow
                    .findViewById(R.id.title_and_right_arrow_listview_row_left_icon_view);

            // The icon view is shown only when the array yields a drawable at this position. The
            // drawable is then read a second time to set it. A recycled row hides the icon it
            // showed for another position.
            if (mDrawableIdArray != null && mDrawableIdArray.getDrawable(i) != null) {
                leftIconImageView.setVisibility(View.VISIBLE);
                leftIconImageView.setImageDrawable(mDrawableIdArray.getDrawable(i));
            } else {
                leftIconImageView.setVisibility(View.GONE);
            }
        }

        return listViewRow;
    }
}
