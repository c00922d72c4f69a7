/*
 * Holds a single integer version number with no other fields.
 */
package com.obriza.app.careernavigator.core.recruiter;

public class RecruiterVersionObject {

    public int version;
}
