/*
 * Full career record that inherits the scalar fields from DataMOSCore and adds five child lists,
 * which Gson fills from nested JSON arrays. Each list starts empty, so a missing array yields an
 * empty list. Callers can fetch the first description with type id 1, read the header image URL,
 * and stamp a parent key onto four of the child lists before storing them.
 */
package com.obriza.app.careernavigator.core.mos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataMOS
        extends DataMOSCore {

  public static final String ARGS_JSON_RELATED_CAREERS = "relatedCareers";
  public static final String ARGS_JSON_REQUIRED_ASVAB_SCORES_LIST = "reqAsvabScores";
  public static final String ARGS_JSON_CAREER_DESCRIPTIONS = "careerDescriptions";
  public static final String ARGS_JSON_MEDIA_FILES = "mediaFiles";
  public static final String ARGS_JSON_TAG_LIST = "searchTags";


  @SerializedName(ARGS_JSON_CAREER_DESCRIPTIONS)
  public List<DataDescription> descriptions = new ArrayList<>();

  @SerializedName(ARGS_JSON_RELATED_CAREERS)
  public List<DataRelatedCareer> relatedCareers = new ArrayList<>();

  @SerializedName(ARGS_JSON_REQUIRED_ASVAB_SCORES_LIST)
  public List<DataASVAB> reqAsvabScores = new ArrayList<>();

  @SerializedName(ARGS_JSON_MEDIA_FILES)
  public List<DataMediaFile> mediaFiles = new ArrayList<>();

  @SerializedName(ARGS_JSON_TAG_LIST)
  public List<DataTag> tags = new ArrayList<>();

  /**
   * Returns the inherited image_url field, which stays "nill" when the JSON has no imageURL.
   */
  public String getHeaderImage() {
    return image_url;
  }

  /**
   * Linear scan that stops at the first description whose type id is 1 and returns null if none
   * matches; for type ids [3, 1, 1] it returns the second entry.
   */
  public DataDescription getOverview() {
    DataDescription overview = null;
    Iterator<DataDescription> it = descriptions.iterator();
    while (overview == null && it.hasNext()) {
      DataDescription desc = it.next();
      if (desc.descrip_type_id == 1)
        overview = desc;
    }
    return overview;
  }

  /**
   * Unboxes mosKey once per child, so a null key throws NullPointerException only if some list is
   * non-empty; tags are not stamped, since DataTag has no such key field.
   */
  public void setMosKeyForChildObejcts(Long mosKey) {
    for (DataDescription desc : descriptions)
      desc.descrip_mos_key = mosKey;
    for (DataRelatedCareer rel : relatedCareers)
      rel.rel_mos_key = mosKey;
    for (DataASVAB sco : reqAsvabScores)
      sco.asvab_mos_key = mosKey;
    for (DataMediaFile med : mediaFiles)
      med.media_mos_key = mosKey;
  }

  /**
   * Child lists print through their elements' toString, and the element classes define none, so
   * they appear as class-name-and-hash strings.
   */
  @Override
  public String toString() {
    return "DataMOS{ " +
            "_id=" + _id +
            ", career_id=" + career_id +
            ", career_designation='" + career_designation + '\'' +
            ", career_name='" + career_name + '\'' +
            ", image_url='" + image_url + '\'' +
            ", language_id=" + language_id +
            ", category_name='" + category_name + '\'' +
            ", category_id=" + category_id +
            ", avail_enlisted=" + avail_enlisted +
            ", avail_officer=" + avail_officer +
            ", avail_active=" + avail_active +
            ", avail_reserved=" + avail_reserved +
            ", avail_women=" + avail_women +
            ", avail_entrylevel=" + avail_entrylevel +
            ", initTrainingTime=" + initTrainingTime +
            ", aitTime=" + aitTime +
            ", descriptions=" + descriptions +
            ", relatedCareers=" + relatedCareers +
            ", reqAsvabScores=" + reqAsvabScores +
            ", mediaFiles=" + mediaFiles +
            ", tags=" + tags +
            '}';
  }

}
