/*
 * Shows the careers tab by inflating its layout; attachToRoot is false because the fragment
 * manager adds the returned view to the container itself.
 */
package com.obriza.app.careernavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class CareersTab extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_careers_tab, container, false);
    }
}
