/*
 * Plain record linking a career to one related career by id, name and designation, filled by Gson
 * from the annotated keys, with zero and "nill" for absent ones.
 */
package com.obriza.app.careernavigator.core.mos;

import com.google.gson.annotations.SerializedName;

public class DataRelatedCareer {

	public static final String ARGS_CAREER_ID_INT = "careerId";
	public static final String ARGS_REL_CAREER_ID_INT = "relatedCareerId";
	public static final String ARGS_REL_CAREER_NAME_STRING = "relatedCareerName";
	public static final String ARGS_REL_CAREER_DESIGNATION_STRING = "relatedCareerDesignation";

	public long _id;
	/**
	 * Filled from the parent career by DataMOS.setMosKeyForChildObejcts.
	 */
	public long rel_mos_key;

	@SerializedName(ARGS_CAREER_ID_INT)
	public long rel_main_career_id = 0;

	@SerializedName(ARGS_REL_CAREER_ID_INT)
	public int rel_related_career_id = 0;

	@SerializedName(ARGS_REL_CAREER_NAME_STRING)
	public String rel_related_career_name = "nill";

	@SerializedName(ARGS_REL_CAREER_DESIGNATION_STRING)
	public String rel_related_career_desig = "nill";

}
