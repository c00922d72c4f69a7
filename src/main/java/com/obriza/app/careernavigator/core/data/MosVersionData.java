package com.obriza.app.careernavigator.core.data;

/**
 * Only the version part of a careers document; Gson skips every other field.
 */
public class MosVersionData {

  /**
   * Stays 0 when the document has no currDbVersion.
   */
  public int currDbVersion = 0;

}
