/*
 * Plain record of one text section of a career, filled by Gson from the keys named in its
 * annotations, with zero and "nill" kept for absent keys.
 */
package com.obriza.app.careernavigator.core.mos;

import com.google.gson.annotations.SerializedName;

public class DataDescription {

  /**
   * The annotations below do not read these package-private keys; each annotation repeats its
   * literal, so editing a constant alone does not change the JSON mapping.
   */
  static final String ARGS_CAREER_ID_INT = "careerId";
  static final String ARGS_DESCRIP_ID_INT = "descriptionId";
  static final String ARGS_DESCRIP_TYPE_ID_INT = "descriptionTypeId";
  static final String ARGS_DESCRIP_TYPE_NAME_STRING = "descriptionTypeName";
  static final String ARGS_DESCRIP_TEXT_STRING = "descriptionText";
  static final String ARGS_DESCRIP_ORDER_INT = "descriptionOrder";

  public static final String CAREER_OVERVIEW = "Career Overview";
  public static final String JOB_DUTIES = "Job Duties";
  public static final String HELPFUL_SKILLS = "Helpful Skills";
  public static final String TRAINING = "Training";
  public static final String REQUIREMENTS = "Requirements";
  public static final String EDUCATION_BENEFITS = "Educational Benefits";
  public static final String FUTURE_CIVILIAN_CAREERS = "Future Civilian Careers";

  public long _id;
  /**
   * Set from the parent career by DataMOS.setMosKeyForChildObejcts.
   */
  public long descrip_mos_key = 0;

  /**
   * Declared long, unlike the int career_id in DataMOSCore.
   */
  @SerializedName("careerId")
  public long descrip_career_id = 0;

  @SerializedName("descriptionId")
  public int descrip_id = 0;

  @SerializedName("descriptionTypeId")
  public int descrip_type_id = 0;

  @SerializedName("descriptionTypeName")
  public String descrip_type_name = "nill";

  @SerializedName("descriptionText")
  public String descrip_text = "nill";

  @SerializedName("descriptionOrder")
  public int descrip_order = 0;

}
