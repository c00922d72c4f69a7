/*
 * Carries a data version number together with a list of recruiter stations.
 */
package com.obriza.app.careernavigator.core.recruiter;

import java.util.List;

public class RecruiterDataObject {

    public int version;
    public List<RecruiterStation> stations;

}
