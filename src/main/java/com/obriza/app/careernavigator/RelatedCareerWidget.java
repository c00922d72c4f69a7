/*
 * Builds a vertical list with one inflated row per related career, showing its code and title,
 * plus an icon only when the career has AR content. Tapping a row logs the selection with the
 * career content type and opens MOSDetailActivity, passing the code, title, identifier and
 * overview as extras under the keys mosDesig, mosName, mosID and MOSDesc. An empty list yields an
 * empty layout.
 */
package com.obriza.app.careernavigator;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.mos.CareerSearchResultObject;

import java.util.List;

public class RelatedCareerWidget extends LinearLayout {
    public RelatedCareerWidget(Activity context, List<CareerSearchResultObject> relatedMOSs) {
        super(context);
        setOrientation(VERTICAL);

        for (final CareerSearchResultObject mV : relatedMOSs) {
            // Inflated with this as parent for layout parameters but not attached; addView below
            // attaches it in list order.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.mos_search_cell, this, false);
            if (item != null) {
                TextView mosDesig = item.findViewById(R.id.mos_cell_designation);
                mosDesig.setText(mV.getMosCode());
                TextView mosName = item.findViewById(R.id.mos_cell_name);
                mosName.setText(mV.getMosTitle());
                View icon = item.findViewById(R.id.vip_content_icon);
                // GONE removes the icon from layout, so rows without AR content reserve no space
                // for it.
                icon.setVisibility(mV.getHasARContent() ? View.VISIBLE : View.GONE);
                item.setOnClickListener(v -> {
                    Analytics.getInstance().logSelection(mV.getMosTitle(), Analytics.ContentType.career);
                    Intent intent = new Intent(getContext(), MOSDetailActivity.class);
                    intent.putExtra("mosDesig", mV.getMosCode());
                    intent.putExtra("mosName", mV.getMosTitle());
                    intent.putExtra("mosID", mV.getIdentifier());
                    intent.putExtra("MOSDesc", mV.getOverview());
                    getContext().startActivity(intent);
                });

                this.addView(item);
            }
        }
    }
}
