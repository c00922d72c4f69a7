/*
 * A fragment whose view comes from the benefits tabs layout; the layout is inflated without
 * attaching it, because the fragment manager adds the returned view to the container.
 */
package com.obriza.app.careernavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BenefitsTabs extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_benefits_tabs, container, false);
    }



}
