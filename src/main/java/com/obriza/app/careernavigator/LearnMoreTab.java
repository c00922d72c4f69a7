/*
 * Lists the brochure sections in a RecyclerView, optionally topped by an ad row that opens a
 * collection list, and opens LearnMoreSubsectionActivity with a section key and title when a row
 * is tapped. Kiosk settings decide two things: whether the toolbar gets a settings menu, and
 * whether the ad row and the last more row are shown. A single listener applies both; it runs when
 * the kiosk manager reports a change, on every resume, and every ten seconds while the fragment is
 * started.
 */
package com.obriza.app.careernavigator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obriza.app.careernavigator.databinding.FragmentLearnMoreTabBinding;
import com.obriza.app.careernavigator.databinding.LearnMoreCellBinding;
import com.obriza.app.careernavigator.databinding.ViparNmusaAdLayoutBinding;
import com.obriza.app.careernavigator.vipAR.DisplayNmusaCollectionListActivity;
import com.google.android.material.appbar.MaterialToolbar;

public class LearnMoreTab extends Fragment {
    /**
     * Intent extra key for the section; the LOAD_ values below are the keys
     * LearnMoreSubsectionActivity switches on, so each must stay distinct, as duplicate case
     * labels do not compile.
     */
    public static final String LOAD_CONTENT = "load content";
    public static final String LOAD_ARMY_101 = "load army 101";
    public static final String LOAD_BENEFITS = "load Benefits";
    public static final String LOAD_BCT = "load bct";
    public static final String LOAD_BECOME_SOLDIER = "load soldier";
    public static final String LOAD_DIVERSITY = "load diversity";
    public static final String LOAD_GEAR = "gear";
    public static final String LOAD_LEADERSHIP = "load leadership";
    public static final String LOAD_LIFE_AFTER_THE_ARMY = "load life after the army";
    public static final String LOAD_MORE = "load more";
    public static final String LOAD_OFFICERSHIP = "load officership";
    public static final String LOAD_PARENTS = "load parents";
    public static final String LOAD_SERVICE_OPTIONS = "load service options";
    public static final String LOAD_VALUES = "load values";

    /**
     * Intent extra key for the title, sent as a string resource id.
     */
    public static final String ACTIVITY_TITLE = "activity title";

    FragmentLearnMoreTabBinding binding;

    private final LearnMoreAdapter adapter = new LearnMoreAdapter();

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int NMUSA_AD = 1;
    private static final int LEARN_MORE = 2;

    /**
     * Reads binding, so it may run only while the view exists; onStart, onResume and the timer all
     * call it between view creation and onStop.
     */
    KioskManager.KioskStateListener listener = () -> {
        setupMenu(binding.topAppBar);

        adapter.setMoreVisible(KioskManager.INSTANCE.isLinkingEnabled());
    };

    /**
     * Runs the repeating kiosk refresh on the main thread, where the views can be touched.
     */
    Handler bootTimerRefreshHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentLearnMoreTabBinding.inflate(inflater, container, false);

        binding.recyclerView.setAdapter(adapter);

        setupMenu(binding.topAppBar);

        // Lets the host activity route menu clicks to onOptionsItemSelected.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        KioskManager.INSTANCE.addKioskStateListener(listener);
        // Starts the ten-second refresh chain that onStop cancels.
        refreshKioskSettings();
    }

    @Override
    public void onStop() {
        super.onStop();
        KioskManager.INSTANCE.removeKioskStateListener(listener);
        // A null token removes every pending callback, ending the refresh chain; without it the
        // loop would keep running after the fragment stops.
        bootTimerRefreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Applies the kiosk state now and posts itself again 10000 ms later, so exactly one call stays
     * pending until onStop clears the handler.
     */
    private void refreshKioskSettings() {
        listener.onKioskStateChange();
        bootTimerRefreshHandler.postDelayed(this::refreshKioskSettings, 10000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the activity to rebuild its options menu so that a kiosk change made elsewhere
        // shows up.
        requireActivity().invalidateOptionsMenu();
        listener.onKioskStateChange();
    }

    private void setupMenu(MaterialToolbar toolbar) {
        // Clearing first keeps repeated calls from stacking duplicate items; the settings menu is
        // inflated only when kiosk settings are enabled, otherwise the toolbar stays empty.
        toolbar.getMenu().clear();
        if (KioskManager.INSTANCE.isSettingsEnabled()) {
            toolbar.inflateMenu(R.menu.learn_more);
        }
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.settings) {
                requireActivity().startActivity(new Intent(getContext(), SettingsActivity.class));
                return true;
            }
            return false;
        });
    }

    /**
     * Handles the same settings item when it arrives through the activity menu instead of the
     * toolbar listener.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            requireActivity().startActivity(new Intent(getContext(), SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pairs a section key with the string resource shown as its row title.
     */
    private static class LearnMoreContent {
        LearnMoreContent(String sectionKey, int title) {
            this.sectionKey = sectionKey;
            this.title = title;
        }
        String sectionKey;
        int title;
    }

    static class NmusaAdViewHolder extends RecyclerView.ViewHolder {
        int contentType = NMUSA_AD;
        ViparNmusaAdLayoutBinding binding;

        public NmusaAdViewHolder(ViparNmusaAdLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class LearnMoreViewHolder extends RecyclerView.ViewHolder {
        int contentType = LEARN_MORE;
        LearnMoreCellBinding binding;

        public LearnMoreViewHolder(LearnMoreCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row order is the ad at position 0 when isMoreVisible is true, then the entries of content in
     * order.
     */
    class LearnMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * One flag controls both the ad row and the final more row.
         */
        private boolean isMoreVisible = true;
        public void setMoreVisible(boolean isVisible) {
            isMoreVisible = isVisible;
            // A full refresh is needed because the flag changes the item count and the type of row
            // 0.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 && isMoreVisible) {
                return NMUSA_AD;
            }
            return LEARN_MORE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent,
                int viewType
        ) {
            if (viewType == NMUSA_AD) {
                ViparNmusaAdLayoutBinding binding = ViparNmusaAdLayoutBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                );

                return new NmusaAdViewHolder(binding);
            }
            LearnMoreCellBinding binding = LearnMoreCellBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                        parent,
                        false
            );

            return new LearnMoreViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Ad row: tapping anywhere on the card forwards to the button, so both open the
            // collection list.
            if (getItemViewType(position) == NMUSA_AD) {
                NmusaAdViewHolder holder1 = (NmusaAdViewHolder) holder;
                holder1.binding.nmusaAdCardview.setOnClickListener(view -> {
                    holder1.binding.goToNmusaContent.performClick();
                });

                holder1.binding.goToNmusaContent.setOnClickListener(view -> {
                    Intent intent = new Intent(requireContext(), DisplayNmusaCollectionListActivity.class);
                    startActivity(intent);
                });
                return;
            }
            // The ad occupies the first row while it is shown
            if (isMoreVisible) {
                position--;
            }
            // With the ad shown, adapter position 1 maps to content[0], the Army 101 row; without
            // the ad, position 0 does.
            LearnMoreViewHolder holder1 = (LearnMoreViewHolder) holder;

            // Every row except more gets its title and a tap handler; position is reassigned
            // above, so the lambda captures the copy i, which is effectively final.
            if (!content[position].sectionKey.equals(LOAD_MORE)) {
                holder1.binding.title.setText(content[position].title);
                int i = position;
                holder1.binding.getRoot().setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), LearnMoreSubsectionActivity.class);
                    intent.putExtra(LearnMoreTab.LOAD_CONTENT, content[i].sectionKey);
                    intent.putExtra(LearnMoreTab.ACTIVITY_TITLE, content[i].title);
                    view.getContext().startActivity(intent);
                });
                return;
            }
            // The more row's title, arrow and divider are set visible here, since holders are
            // reused across rows.
            if (isMoreVisible) {
                holder1.binding.title.setText(content[position].title);
                int i = position;
                holder1.binding.getRoot().setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), LearnMoreSubsectionActivity.class);
                    intent.putExtra(LearnMoreTab.LOAD_CONTENT, content[i].sectionKey);
                    intent.putExtra(LearnMoreTab.ACTIVITY_TITLE, content[i].title);
                    view.getContext().startActivity(intent);
                });
                holder1.binding.title.setVisibility(View.VISIBLE);
                holder1.binding.moreArrow.setVisibility(View.VISIBLE);
                holder1.binding.divider.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.title.setVisibility(View.GONE);
                holder1.binding.moreArrow.setVisibility(View.GONE);
                holder1.binding.divider.setVisibility(View.GONE);
            }
        }

        /**
         * Array order is row order; LOAD_MORE must stay last because getItemCount drops the final
         * entry when the flag is off.
         */
        LearnMoreContent[] content = {
                new LearnMoreContent(LOAD_ARMY_101, R.string.brochure_army_101_button),
                new LearnMoreContent(LOAD_OFFICERSHIP, R.string.brochure_officership_button),
                new LearnMoreContent(LOAD_BENEFITS, R.string.brochure_benefits_button),
                new LearnMoreContent(LOAD_GEAR, R.string.brochure_equipment_button),
                new LearnMoreContent(LOAD_SERVICE_OPTIONS, R.string.brochure_service_options_button),
                new LearnMoreContent(LOAD_BECOME_SOLDIER, R.string.brochure_becoming_a_soldier_button),
                new LearnMoreContent(LOAD_BCT, R.string.brochure_bct_button),
                new LearnMoreContent(LOAD_VALUES, R.string.brochure_values_button),
                new LearnMoreContent(LOAD_DIVERSITY, R.string.brochure_diversity_button),
                new LearnMoreContent(LOAD_LEADERSHIP, R.string.brochure_leadership_button),
                new LearnMoreContent(LOAD_PARENTS, R.string.brochure_parents_button),
                new LearnMoreContent(LOAD_LIFE_AFTER_THE_ARMY, R.string.brochure_life_after_the_army_button),
                new LearnMoreContent(LOAD_MORE, R.string.brochure_more_button)
        };

        @Override
        public int getItemCount() {
            // With 13 entries, the flag on gives 14 rows, the ad plus all sections; off gives 12,
            // with no ad and no more row.
            if (isMoreVisible) {
                return content.length + 1;
            }
            return content.length - 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
