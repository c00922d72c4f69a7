/*
 * Holds a career list plus two integer version counters, which start at zero and empty.
 */
package com.obriza.app.careernavigator.core.data;

import com.obriza.app.careernavigator.core.mos.DataMOS;

import java.util.ArrayList;
import java.util.List;

public class MosResponseData {

  public int currDeviceVersion = 0;
  public int currDbVersion = 0;
  public List<DataMOS> careers = new ArrayList<DataMOS>();

}
