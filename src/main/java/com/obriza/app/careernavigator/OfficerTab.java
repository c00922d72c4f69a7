package com.obriza.app.careernavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A simple {@link Fragment} subclass about officer programs in the Army*/
public class OfficerTab extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public OfficerTab() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_officer_tab, container, false);
    }
}
