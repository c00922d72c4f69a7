/*
 * Shows the detail page for one career record, loaded from the database through a ViewModel and
 * spread across a scrolling set of blocks. An id comes in through getInstance or loadMOS; if the
 * ViewModel does not exist yet, the id waits in mosID until onCreate forwards it. When the record
 * arrives, onMosLoaded stores it and fills the page only if the view exists; otherwise
 * onViewCreated fills it later. Filling the page publishes the sorted related-career ids, which
 * start a second query whose result builds the related careers widget. A null record can raise a
 * blocking notice, and onResume and onPause log how long the page was shown.
 */
package com.obriza.app.careernavigator;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.data.CNavDatabase;
import com.obriza.app.careernavigator.core.data.MOSDao;
import com.obriza.app.careernavigator.core.mos.DataASVAB;
import com.obriza.app.careernavigator.core.mos.DataDescription;
import com.obriza.app.careernavigator.core.mos.DataMOS;
import com.obriza.app.careernavigator.core.mos.DataMediaFile;
import com.obriza.app.careernavigator.core.mos.DataRelatedCareer;
import com.obriza.app.careernavigator.core.utilities.FormattedTextView;
import com.obriza.app.careernavigator.core.utilities.Tools;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class MOSDetailFragment extends Fragment {
    static final String TAG = MOSDetailFragment.class.getSimpleName();
    /**
     * Kept so that a repeated null load replaces the notice instead of stacking a second one, and
     * so that onDestroy can dismiss it.
     */
    private AlertDialog careersUpdatedDialog = null;
    /**
     * -1 means no pending id; otherwise it holds an id given before onCreate created the
     * ViewModel.
     */
    private long mosID = -1;
    private DataMOS mos = null;
    /**
     * Set at the end of onCreateView; onMosLoaded reads it to decide whether the page can be
     * filled immediately.
     */
    private boolean viewLoaded = false;
    /**
     * Set in onResume and read in onPause to measure how long the page was on screen.
     */
    private long startTime;
    private MOSDetailViewModel viewModel;

    /**
     * Adds one row per map entry, each row holding a single text of value then key, in the map's
     * iteration order, so callers pass a LinkedHashMap to keep insertion order. For example, key
     * "- X" with value "90" renders "90 - X".
     */
    private void buildDataTables(Context context, LinearLayout table, HashMap<String, String> values) {
        LinearLayout newTableRow = null;
        FormattedTextView text = null;
        Set<String> keys = values.keySet();

        for (String key : keys) {
            String value = values.get(key);
            newTableRow = new LinearLayout(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gives each row 5dp above and below, converted to pixels.
            lp.setMargins(0, Tools.dpToPix(context, 5), 0, Tools.dpToPix(context, 5));
            newTableRow.setLayoutParams(lp);

            // The table is passed only for layout params (attach is false); the text is added to
            // the new row instead.
            text = (FormattedTextView) LayoutInflater.from(context).inflate(R.layout.textview, table, false);
            text.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            text.setText(String.format("%s %s", value, key));
            text.setGravity(Gravity.START);
            // getDimension already returns pixels, so the PX unit keeps the size from being scaled
            // a second time.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body_text_size));
            newTableRow.addView(text);
            table.addView(newTableRow);
        }
    }

    private void onMosLoaded(DataMOS data) {
        if (data != null) {
            this.mos = data;
            if (this.viewLoaded) {
                fillOutView();
            }
        } else {
            // The cast assumes the host is MOSDetailActivity; whether the notice appears at all is
            // left to that activity.
            MOSDetailActivity mda = (MOSDetailActivity) getActivity();
            if (mda != null && mda.shouldShowCareerErrorDialog()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mda);
                builder.setTitle(getString(R.string.all_careers_updated_title));
                builder.setMessage(getString(R.string.all_careers_updated_text));
                // Not cancelable, so the only way out is the button, which hands control back to
                // the activity.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.all_careers_updated_button), (dialog, which) -> mda.onCareersUpdatedNoticeIsOKed());
                if (careersUpdatedDialog != null) careersUpdatedDialog.dismiss();
                careersUpdatedDialog = builder.create();
                careersUpdatedDialog.show();
            }
        }
    }

    /**
     * Returns without doing anything if the view, the activity or the record is missing. It can
     * run again for a new record because every block's text and visibility is reset and the
     * dynamic tables are cleared before they are rebuilt.
     */
    private void fillOutView() {
        View v = getView();
        FragmentActivity activity = getActivity();

        if (v == null || activity == null || mos == null)
            return;

        ( (ScrollView) v.findViewById(R.id.scroll_view)).smoothScrollTo(0,0);

        String imageUrl = mos.getHeaderImage();
        DataDescription descrip = mos.getOverview();
        // Falls back to a fixed text when the record has no overview description.
        String descripText = (descrip != null) ? descrip.descrip_text : "No Description";

        BrochureBlock bb = v.findViewById(R.id.mos_detail_intro_block);
        bb.setTitle(mos.career_name);
        bb.setSubTitle(mos.career_designation);
        bb.setBodyText(descripText);

        //load image
        RequestCreator rc = Picasso.get().load(imageUrl);
        rc.placeholder(R.drawable.placeholder);
        rc.into(bb.GetImageViewToSetImageDirectly());

        // Each of these stays "" unless a description of the matching type exists; later, "" means
        // the block is hidden or shows a default text.
        String body = "", requirements = "", benefits = "", awards = "", futureCareers = "", training = "";

        // Type names are matched case-insensitively. If two descriptions share a type, the later
        // one wins, and types not listed are ignored. The "Helpful Skills" text is stored in the
        // awards variable.
        for (DataDescription dd: mos.descriptions) {
            if (dd.descrip_type_name.equalsIgnoreCase("Requirements"))
                requirements = dd.descrip_text;
            else if (dd.descrip_type_name.equalsIgnoreCase("Helpful Skills"))
                awards = dd.descrip_text;
            else if (dd.descrip_type_name.equalsIgnoreCase("Educational Benefits"))
                benefits = dd.descrip_text;
            else if (dd.descrip_type_name.equalsIgnoreCase("Future Civilian Careers"))
                futureCareers = dd.descrip_text;
            else if (dd.descrip_type_name.equalsIgnoreCase("Job Duties"))
                body = dd.descrip_text;
            else if(dd.descrip_type_name.equalsIgnoreCase("Training"))
                training = dd.descrip_text;
        }

        bb = v.findViewById(R.id.mos_detail_duties_block);
        // When there is no text, the block is cleared as well as hidden, so text from a previously
        // shown record cannot linger.
        if (!body.equalsIgnoreCase("")) {
            bb.setBodyText(body);
            bb.setVisibility(View.VISIBLE);
        } else {
            bb.setBodyText("");
            bb.setVisibility(View.GONE);
        }

        bb = v.findViewById(R.id.mos_helpful_skills_block);
        if (!awards.equalsIgnoreCase("")) {
            bb.setBodyText(awards);
            bb.setVisibility(View.VISIBLE);
        } else {
            bb.setBodyText("");
            bb.setVisibility(View.GONE);
        }

        bb = v.findViewById(R.id.mos_future_careers_block);
        if (!futureCareers.equalsIgnoreCase("")) {
            bb.setBodyText(futureCareers);
            bb.setVisibility(View.VISIBLE);
        } else {
            bb.setBodyText("");
            bb.setVisibility(View.GONE);
        }

        bb = v.findViewById(R.id.mos_direct_commision_block);
        // The officer block has no text of its own; only the avail_officer flag decides whether it
        // shows.
        if (mos.avail_officer) {
            bb.setVisibility(View.VISIBLE);
        } else {
            bb.setVisibility(View.GONE);
        }

        // Unlike the other blocks, benefits is always visible and uses a default string when the
        // record has no text.
        bb = v.findViewById(R.id.mos_benefits_block);
        if (!benefits.equalsIgnoreCase(""))
            bb.setBodyText(benefits);
        else
            bb.setBodyText(getString(R.string.career_default_educational_benefits));
        bb.setVisibility(View.VISIBLE);

        bb = v.findViewById(R.id.mos_requirements_block);
        // Three-way choice: the record's own text, else the officer default when avail_officer is
        // set, else the enlisted default. Visibility is left as the layout sets it.
        if (!requirements.equalsIgnoreCase(""))
            bb.setBodyText(requirements);
        else if (mos.avail_officer)
            bb.setBodyText(getResources().getString(R.string.career_default_requirements_officer));
        else
            bb.setBodyText(getResources().getString(R.string.career_default_requirements_enlisted));


        LinearLayout asvabBlock = v.findViewById(R.id.career_detail_requirments_asvab_block);
        // Clears rows from an earlier fill so that refilling does not duplicate them.
        asvabBlock.removeAllViews();

        if (mos.reqAsvabScores.size() > 0) {
            LinkedHashMap<String, String> kvData = new LinkedHashMap<>();

            for (DataASVAB asvab : mos.reqAsvabScores)
                kvData.put("- " + asvab.asvab_composite_name, asvab.asvab_line_score + "");

            v.findViewById(R.id.career_detail_required_asvab_visibility_block).setVisibility(View.VISIBLE);

            buildDataTables(activity, asvabBlock, kvData);
        } else {
            v.findViewById(R.id.career_detail_required_asvab_visibility_block).setVisibility(View.GONE);
        }

        LinearLayout trainingBlock = v.findViewById(R.id.career_detail_training_block);
        trainingBlock.removeAllViews();

        // A row appears only for a positive time. For example, initTrainingTime 10 with aitTime 0
        // gives a single row reading "10" followed by the initial_training string.
        if (mos.aitTime > 0 || mos.initTrainingTime > 0){
            LinkedHashMap<String, String> kvData = new LinkedHashMap<>();

            if (mos.initTrainingTime > 0)
                kvData.put(getResources().getString(R.string.initial_training), mos.initTrainingTime + "");

            if (mos.aitTime > 0)
                kvData.put(getResources().getString(R.string.advanced_training), mos.aitTime + "");

            v.findViewById(R.id.career_detail_training_visibility_block).setVisibility(View.VISIBLE);

            buildDataTables(activity, trainingBlock, kvData);
        } else {
            v.findViewById(R.id.career_detail_training_visibility_block).setVisibility(View.GONE);
        }

        bb = v.findViewById(R.id.mos_training_block);
        if (!training.equalsIgnoreCase("")) {
            bb.setBodyText(training);
            bb.setVisibility(View.VISIBLE);
        } else {
            bb.setBodyText("");
            bb.setVisibility(View.GONE);
        }


        //Related Careers
        if (mos.relatedCareers.size() == 0) {
            v.findViewById(R.id.career_detail_related_careers_layout).setVisibility(View.GONE);
            v.findViewById(R.id.mos_related_career_block).setVisibility(View.GONE);
        }
        else {
            v.findViewById(R.id.career_detail_related_careers_layout).setVisibility(View.VISIBLE);
            v.findViewById(R.id.mos_related_career_block).setVisibility(View.VISIBLE);

            ArrayList<Integer> ids = new ArrayList<>();

            // Sorts the record's own list in place by ascending id, so the published id list
            // always has the same order.
            Collections.sort(mos.relatedCareers, (DataRelatedCareer rc1, DataRelatedCareer rc2) -> Long.compare(rc1.rel_related_career_id, rc2.rel_related_career_id));

            for (DataRelatedCareer rc : mos.relatedCareers)
                ids.add(rc.rel_related_career_id);

            // setValue runs the relatedMOSs switchMap query; its result reaches showRelatedCareers
            // through the observer registered in onCreate.
            viewModel.relatedMOSIDs.setValue(ids);
        }

        VideoBlock vb = v.findViewById(R.id.career_detail_mos_video);
        // The video block is checked for null because the layout may not contain it.
        if (vb != null) {
            // setVideoLink is called for every video file, in list order.
            for (DataMediaFile df: mos.mediaFiles) {
                if (df.isVideo())
                    vb.setVideoLink(df.media_url, mos.career_designation);
            }

            // Loads the same header image into the video preview; a load failure only prints the
            // stack trace.
            RequestCreator req = Picasso.get().load(imageUrl);
            req.placeholder(R.drawable.placeholder);
            req.into(vb.GetImageViewToSetImageDirectly(), new  Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        }

        // Fades the page to full opacity.
        v.animate().alpha(1.0f).setDuration(200).start();
    }

    /**
     * Called before onCreate, so viewModel is still null and loadMOS only stores the id in mosID.
     */
    public static MOSDetailFragment getInstance(long desig){
        MOSDetailFragment mosFrag = new MOSDetailFragment();
        mosFrag.loadMOS(desig);
        return mosFrag;
    }

    /**
     * Looks up the container through the activity rather than the fragment's view, and replaces
     * any widget added earlier.
     */
    private void showRelatedCareers(List<MOSDao.MosSearchResultObject> relatedCareerObjs) {
        if (getActivity() == null)
            return;

        RelatedCareerWidget rw = new RelatedCareerWidget(getActivity(), relatedCareerObjs);
        LinearLayout relatedOutterLL = ((LinearLayout)getActivity().findViewById(R.id.career_detail_related_careers_layout));

        rw.setOrientation(LinearLayout.VERTICAL);
        relatedOutterLL.removeAllViews();
        relatedOutterLL.addView(rw);
    }

    /**
     * After onCreate, setting the id makes the switchMap drop the old query and start a new one;
     * before onCreate, the id is held until onCreate forwards it.
     */
    void loadMOS(long mosID) {
        if (viewModel != null) {
            viewModel.mosID.setValue(mosID);
        } else {
            this.mosID = mosID;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(MOSDetailViewModel.class);

        // Both observers are bound to the fragment's own lifecycle, not to its view, so updates
        // can arrive while no view exists; onMosLoaded and fillOutView handle that case.
        viewModel.mos.observe(this, mos -> onMosLoaded(mos));

        viewModel.relatedMOSs.observe(this, relatedMOSs -> showRelatedCareers(relatedMOSs));

        // A pending id is forwarded once and then reset to -1.
        if (mosID != -1) {
            viewModel.mosID.setValue(mosID);
            mosID = -1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.mos_detail_fragment_layout, container, false);

        // Data that arrived before the view can only be shown now. getView() is still null here,
        // though, so fillOutView returns early and onViewCreated fills the page.
        if(mos != null) {
            fillOutView();
        }

        viewLoaded = true;
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is where a record that arrived before the view was built gets shown.
        if (mos != null) {
            fillOutView();
        }
    }

    @Override
    public void onDestroy() {
        if (careersUpdatedDialog != null)
            careersUpdatedDialog.dismiss();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (mos != null && mos.career_designation != null && context != null) {
            // Logs the elapsed time since onResume in seconds; for example, 2500 ms gives 2.5.
            Analytics.getInstance().logEndOf(mos.career_designation, ((double) (System.currentTimeMillis() - startTime)) / 1000.0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        startTime = System.currentTimeMillis();
        Context context = getContext();
        // A start is logged only if the record has already loaded when the fragment resumes.
        if (mos != null && mos.career_designation != null && context != null) {
            Analytics.getInstance().logStartOf(mos.career_designation);
        }
    }

    public static class MOSDetailViewModel extends AndroidViewModel {
        MutableLiveData<Long> mosID = new MutableLiveData<>();
        /**
         * Each new id replaces the source with a fresh database LiveData, so updates from the
         * previous id's query stop reaching mos.
         */
        LiveData<DataMOS> mos = Transformations.switchMap(mosID, mosID -> fetchMOS(mosID));
        MutableLiveData<List<Integer>> relatedMOSIDs = new MutableLiveData<>();
        LiveData<List<MOSDao.MosSearchResultObject>> relatedMOSs = Transformations.switchMap(relatedMOSIDs, relatedMOSIDs -> fetchRelatedMOSs(relatedMOSIDs));

        public MOSDetailViewModel(Application application) {
            super(application);
        }

        private LiveData fetchMOS(Long mosID) {
            return CNavDatabase.getInstance(getApplication().getApplicationContext()).mosDao().getMOS(mosID);
        }

        /**
         * Queries every career whose id is in the list; the list comes from fillOutView.
         */
        private LiveData fetchRelatedMOSs(List<Integer> relatedIDs) {
            return CNavDatabase.getInstance(getApplication().getApplicationContext()).mosDao().getMOSsWith(relatedIDs);
        }
    }
}
