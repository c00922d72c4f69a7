/*
 * Pairs a career key with a tag key, plus an _id, through two constructors.
 */
package com.obriza.app.careernavigator.core.mos;

public class DataTagMapping {

	public long _id;
	public long mappingCareerKey;
	public long tagPK;

	public DataTagMapping() {}

	public DataTagMapping(long careerKey, long tagKey) {
		mappingCareerKey = careerKey;
		tagPK = tagKey;
	}

}
