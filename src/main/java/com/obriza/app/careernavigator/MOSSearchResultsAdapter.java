/*
 * Feeds a list view of career search results. addAll swaps in a new result set and notifies the
 * list. getView binds each row through a cached holder and loads its image with Picasso, cropped
 * to the screen width by the cell height. Tapping the image logs the selection and opens
 * MOSDetailActivity, passing the row's fields as intent extras.
 */
package com.obriza.app.careernavigator;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.data.MOSDao;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MOSSearchResultsAdapter extends BaseAdapter {
    private float cellHeight;
    private final List<MOSDao.MosSearchResultObject> mosList;

    MOSSearchResultsAdapter()
    {
        mosList = new ArrayList<>();
    }

    void addAll(List<MOSDao.MosSearchResultObject> moses)
    {
        mosList.clear();
        mosList.addAll(moses);
        notifyDataSetChanged();
    }

    /**
     * IDs are stable because getItemId returns each record's _id rather than its position.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position){
        return 0;
    }

    @Override
    public int getCount() {
        return mosList.size();
    }

    @Override
    public Object getItem(int position) {
        return mosList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mosList.get(position)._id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The cell height is read from resources on the first bind only; 0 means it has not been
        // read yet.
        if (cellHeight == 0)
            cellHeight = parent.getResources().getDimension(R.dimen.mos_search_cell_height);

        ViewHolder holder;
        // A new cell is inflated only when there is no recycled view to reuse; its child views are
        // cached in a holder stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mos_search_cell, parent, false);

            holder = new ViewHolder();
            holder.desig = (TextView)convertView.findViewById(R.id.mos_cell_designation);
            holder.img = convertView.findViewById(R.id.mos_cell_image);
            holder.title = (TextView)convertView.findViewById(R.id.mos_cell_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final  MOSDao.MosSearchResultObject mos = mosList.get(position);

        // Narrows the long _id to int.
        holder._id = (int) mos._id;
        holder.desig.setText(mos.career_designation);
        holder.title.setText(mos.career_name);

        // A new intent is built on every bind, so a recycled cell always opens the record it
        // currently shows.
        final Intent intent = new Intent(parent.getContext(), MOSDetailActivity.class);
        intent.putExtra("mosDesig", mos.career_designation);
        intent.putExtra("mosName", mos.career_name);
        intent.putExtra("mosID", mos._id);
        intent.putExtra("MOSDesc", mos.descrip_text);
        intent.putExtra("mosImage", mos.media_url);

        // Only the image responds to taps; binding again replaces the listener from the cell's
        // previous record.
        holder.img.setOnClickListener(v -> {
            Analytics.getInstance().logSelection(mos.career_designation, Analytics.ContentType.career);
            parent.getContext().startActivity(intent);
        });


        RequestCreator rc = Picasso.get().load(mos.media_url);
        rc.placeholder(R.drawable.placeholder);
        // Sizes the image to the screen width by the cell height and center-crops it;
        // onlyScaleDown keeps smaller images from being enlarged.
        rc.resize(parent.getResources().getDisplayMetrics().widthPixels,(int)cellHeight);
        rc.centerCrop();
        rc.onlyScaleDown();
        rc.into(holder.img);

        // The view id is set to the record id, narrowed to int.
        convertView.setId((int) mos._id);

        return convertView;
    }

    public static class ViewHolder {
        int _id;
        TextView title, desig;

        ImageView img;
    }
}
