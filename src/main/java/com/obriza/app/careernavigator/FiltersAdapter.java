/*
 * Backs a list of filter rows. Six built-in rows come first: two headers and four duty or rank
 * options. The interest tags passed to addTags follow them, so tag i is at position filters.size()
 * + i. Header rows use their own view type and are disabled. Callers pass the list's checked-item
 * array back in, and getActiveFilters and getActiveInterestsIDs turn the checked positions into
 * option names and tag ids.
 */
package com.obriza.app.careernavigator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obriza.app.careernavigator.core.mos.DataTag;
import com.obriza.app.careernavigator.core.utilities.Tools;

import java.util.ArrayList;
import java.util.List;

public class FiltersAdapter extends BaseAdapter implements ListAdapter {

    /**
     * Replaced as a whole by addTags.
     */
    private final List<DataTag> tags =   new ArrayList<>();
    /**
     * Filled once in the constructor; its order fixes the positions of the built-in rows.
     */
    private final ArrayList<FilterListItem> filters = new ArrayList<>();

    /**
     * An image value of 0 means the row has no icon; headers always use 0.
     */
    class FilterListItem {
        String mName;
        Boolean mIsHeader;
        int image;

        FilterListItem(String name, boolean isHeader, int resource) {
            mName = name;
            mIsHeader = isHeader;
            image = resource;
        }

    }

    /**
     * The order of these six rows is the position layout that getActiveFilters, getItem and
     * isEnabled depend on.
     */
    FiltersAdapter(Context context) {

        filters.add(new FilterListItem(context.getResources().getString(R.string.career_guide_open_to), true, 0));
        filters.add(new FilterListItem(context.getResources().getString(R.string.career_guide_active_duty), false, R.drawable.ico_active_duty));
        filters.add(new FilterListItem(context.getResources().getString(R.string.career_guide_enlisted), false, R.drawable.ico_enlisted));
        filters.add(new FilterListItem(context.getResources().getString(R.string.career_guide_officer), false, R.drawable.ico_officer_eagle));
        filters.add(new FilterListItem(context.getResources().getString(R.string.career_guide_reserve_duty), false, R.drawable.ico_reserve));
        filters.add(new FilterListItem(context.getResources().getString(R.string.career_guide_interests), true, 0));
    }

    /**
     * Cached in each row view's tag, so a recycled row does not have to look up its text view
     * again.
     */
    static class ViewHolder {
        TextView filterName;
    }

    private void setupViewHolder(final View convertView)
    {
        FiltersAdapter.ViewHolder holder = new FiltersAdapter.ViewHolder();
        holder.filterName = convertView.findViewById(R.id.filter_name);
        convertView.setTag(holder);
    }

    /**
     * Copies the given elements into the adapter's own list, replacing any earlier tags, then
     * tells the list to redraw.
     */
    void addTags(List<DataTag> tags)
    {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    /**
     * false, because the header rows report as disabled in isEnabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Only built-in positions are scanned, so checked tags are ignored here. Headers are skipped,
     * and position 0 is a header anyway. Example: positions 2 and 3 checked gives the enlisted and
     * officer names.
     */
    ArrayList<String> getActiveFilters(SparseBooleanArray checkedItems) {
        ArrayList<String> list = new ArrayList<>();
        for(int i=1; i<filters.size(); i++) {
            if(checkedItems.get(i) && !filters.get(i).mIsHeader) list.add(filters.get(i).mName);
        }
        return list;
    }

    /**
     * With six built-in rows, tag 0 is checked at position 6 and tag 1 at position 7.
     */
    ArrayList<Long> getActiveInterestsIDs(SparseBooleanArray checkedItems)
    {
        ArrayList<Long> interests = new ArrayList<>();

        if (tags!= null) {

            for (int i = 0; i < tags. size (); i ++)
            {
                if (checkedItems.get(filters.size() + i)) {
                    interests .add (Long.valueOf(tags.get (i)._id));
                }
            }
        }

        return interests ;
    }

    @Override
    public int getCount() {
        return filters.size() + tags.size();
    }

    /**
     * Returns a String for built-in rows and a DataTag for tag rows, so callers must check the
     * type.
     */
    @Override
    public Object getItem(int position) {
        if(position >= filters.size())
            return tags.get(position - filters.size());
        return filters.get(position).mName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        if(position < filters.size() && filters.get(position).mIsHeader) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if( filters.size() > position) {
            if (convertView == null) {
                // The list recycles views by type, so a header view is only reused for a header
                // position.
                if(filters.get(position).mIsHeader) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_header_cell, parent, false);
                } else {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_cell, parent, false);
                }
                setupViewHolder(convertView);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.filterName.setText(filters.get(position).mName);
            if( convertView.getResources() != null) {
                if( filters.get(position).image != 0) {
                    final Drawable drawable = ContextCompat.getDrawable(parent.getContext(), filters.get(position).image);
                    if (drawable != null) {
                        holder.filterName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                        // From API 23, the icon is tinted with the checked-state selector so that
                        // it follows the row's checked colour.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            holder.filterName.setCompoundDrawableTintList(ContextCompat.getColorStateList(parent.getContext(), R.color.checked_textview_text_color_selector));

                        // 16 dp of space separates the icon from the text.
                        holder.filterName.setCompoundDrawablePadding(Tools.dpToPix(convertView.getContext(), 16));
                    }
                }
            }
        } else { // It's an interest filter (tag)
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_cell, parent, false);
                setupViewHolder(convertView);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            String description       = tags.get(position - filters.size()).tagDescription ;
            if( description != null )
                holder.filterName.setText( description );

            // Built-in rows and tag rows share view type 0, so a recycled row may still carry a
            // built-in icon; this clears it.
            holder.filterName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every tag row is enabled; a built-in row is enabled only when it is not a header.
        return ( position >= filters.size() ) || (!filters.get(position).mIsHeader);
    }
}
