/*
 * Parses a search tag whose text and language sit in the first element of a nested
 * metadataTagLangs array; the Gson deserializer delegates to the JsonObject constructor.
 */
package com.obriza.app.careernavigator.core.mos;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class DataTag {

	private static final String ARGS_TAG_DESCRIPT_ARRAY = "metadataTagLangs";
	public static final String ARGS_TAG_ID = "metadataTagId";
	public static final String ARGS_TAG_DESCRIPTION = "tagDescription";
	public static final String ARGS_TAG_LANGUAGE_ID = "languageId";

	public long _id;

	@SerializedName(ARGS_TAG_ID)
	public int tagId = -1;

	@SerializedName(ARGS_TAG_DESCRIPTION)
	public String tagDescription = "nill";

	@SerializedName(ARGS_TAG_LANGUAGE_ID)
	public int tagLanguageId = 1;

	public DataTag() {}

	/**
	 * Uses two independent try blocks. A bad id only resets tagId to -1. Any failure in the nested
	 * lookup resets the description to "nill" and the language to -1, even when the description
	 * was already read.
	 */
	public DataTag(JsonObject jObj) {
		try {
			tagId =  jObj.get(ARGS_TAG_ID).getAsInt();
		}
		catch (Exception e) {
			tagId = -1;
		}
		try {
			JsonArray tagDescripts = jObj.getAsJsonArray(ARGS_TAG_DESCRIPT_ARRAY);
			// Only the first language entry is used; an empty array throws and takes the fallback.
			JsonObject tagInfo = tagDescripts.get(0).getAsJsonObject();
			tagDescription =  tagInfo.get(ARGS_TAG_DESCRIPTION).getAsString();
			tagLanguageId =  tagInfo.get(ARGS_TAG_LANGUAGE_ID).getAsInt();
		}
		catch (Exception e) {
			tagDescription = "nill";
			tagLanguageId = -1;
		}
	}

	public static class DataTagDeserializer implements JsonDeserializer<DataTag> {
		@Override
		public DataTag deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
			return new DataTag(json.getAsJsonObject());
		}
	}
}
