/*
 * Describes one media file of a career and offers two checks, isHeaderImage and isVideo, over its
 * parsed fields. DataMediaFileDeserializer builds it field by field from a JSON object and catches
 * each failure per key. A missing key, a JSON null or a wrong type therefore falls back to 0 or an
 * empty string instead of aborting the parse. It also joins the metadataTags array into the single
 * media_metadata_tags string that isHeaderImage searches. Gson applies that deserializer only
 * where it is registered as the type adapter for DataMediaFile.
 */
package com.obriza.app.careernavigator.core.mos;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class DataMediaFile {

	/**
	 * Not final, so reassigning it changes what isVideo accepts.
	 */
	public static String ANDROID_PLATFORM = "ANDROID";

	public static final String ARGS_MEDIA_MEDIA_FILE_ID_INT = "mediaFileId";
	public static final String ARGS_MEDIA_MEDIA_URL_TYPE_STRING = "mediaUrlType";
	public static final String ARGS_MEDIA_LANGUAGE_ID_INT = "languageId";
	public static final String ARGS_MEDIA_NAME_STRING = "name";
	public static final String ARGS_MEDIA_LANGUAGE_STRING = "language";
	public static final String ARGS_MEDIA_PLATFORM_ID_INT = "platformId";
	public static final String ARGS_MEDIA_SIZE_LONG = "size";
	public static final String ARGS_MEDIA_DESCRIPTION_STRING = "description";
	public static final String ARGS_MEDIA_PLATFORM_STRING = "platform";
	public static final String ARGS_MEDIA_TYPE_ID_INT = "mediaTypeId";
	public static final String ARGS_MEDIA_URL_STRING = "mediaURL";
	public static final String ARGS_MEDIA_URL_TYPE_ID_INT = "mediaUrlTypeId";
	public static final String ARGS_MEDIA_MD5HASH_STRING = "md5Hash";
	public static final String ARGS_MEDIA_METADATA_TAGS_STRING_ARRAY = "metadataTags";

	public long _id;
	public long media_mos_key;

	@SerializedName(ARGS_MEDIA_TYPE_ID_INT)
	public int media_type_id = 0;

	@SerializedName(ARGS_MEDIA_URL_STRING)
	public String media_url = "";

	@SerializedName(ARGS_MEDIA_URL_TYPE_ID_INT)
	public int media_url_typeId = 0;

	@SerializedName(ARGS_MEDIA_MD5HASH_STRING)
	public String media_md5hash = "";

	/**
	 * Filled only by the custom deserializer, which leaves mMetadataTags at its initializer and
	 * stores the joined tag strings here instead.
	 */
	public String media_metadata_tags;
	@SerializedName(ARGS_MEDIA_METADATA_TAGS_STRING_ARRAY)
	public String mMetadataTags ="";

	@SerializedName(ARGS_MEDIA_MEDIA_FILE_ID_INT)
	public int media_file_id = 0;

	@SerializedName(ARGS_MEDIA_MEDIA_URL_TYPE_STRING)
	public String media_url_type = "nill";

	@SerializedName(ARGS_MEDIA_LANGUAGE_ID_INT)
	public int media_language_id = 0;

	@SerializedName(ARGS_MEDIA_NAME_STRING)
	public String media_name = "nill";

	@SerializedName(ARGS_MEDIA_LANGUAGE_STRING)
	public String media_language = "nill";

	@SerializedName(ARGS_MEDIA_SIZE_LONG)
	public long media_size = 0;

	@SerializedName(ARGS_MEDIA_DESCRIPTION_STRING)
	public String media_descrption = "nill";

	@SerializedName(ARGS_MEDIA_PLATFORM_STRING)
	public String media_platform = "nill";

	@SerializedName(ARGS_MEDIA_PLATFORM_ID_INT)
	public int media_platform_id = 0;

	/**
	 * Substring test on the joined tags, so it needs media_metadata_tags to be non-null; the
	 * deserializer ensures this by falling back to an empty string.
	 */
	public boolean isHeaderImage() {
		return media_metadata_tags.contains("MOS Header Image");
	}

	/**
	 * Both parts must hold: type id 2 and a platform equal to ANDROID ignoring case, so "android"
	 * passes but "ANDROID_TV" does not.
	 */
	public boolean isVideo() {
		return (media_type_id == 2 && media_platform.equalsIgnoreCase(ANDROID_PLATFORM));
	}

	public static class DataMediaFileDeserializer implements JsonDeserializer<DataMediaFile> {
		@Override
		public DataMediaFile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
			DataMediaFile mediaFile = new DataMediaFile();
			JsonObject jsonObject = json.getAsJsonObject();
			try {
				// A missing key makes get return null, so the call throws NullPointerException; a
				// JSON null or a non-number also throws; either way the catch sets the default.
				mediaFile.media_type_id =  jsonObject.get(ARGS_MEDIA_TYPE_ID_INT).getAsInt();
			}
			catch (Exception e) {
				mediaFile.media_type_id = 0;
			}
			try {
				mediaFile.media_url =  jsonObject.get(ARGS_MEDIA_URL_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_url = "";
			}
			try {
				mediaFile.media_url_typeId =  jsonObject.get(ARGS_MEDIA_URL_TYPE_ID_INT).getAsInt();
			}
			catch (Exception e) {
				mediaFile.media_url_typeId = 0;
			}
			try {
				mediaFile.media_md5hash =  jsonObject.get(ARGS_MEDIA_MD5HASH_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_md5hash = "";
			}
			// Like the other fields this is wrapped, so a missing or non-array tag list, or a
			// null tag, falls back to "".
			try {
				// Tags are appended with no separator, so ["A", "B"] becomes "AB".
				JsonArray tagList = jsonObject.get(ARGS_MEDIA_METADATA_TAGS_STRING_ARRAY).getAsJsonArray();
				StringBuilder sb = new StringBuilder();
				for ( JsonElement tag : tagList )
					sb.append(tag.getAsString());
				mediaFile.media_metadata_tags = sb.toString();
			}
			catch (Exception e) {
				mediaFile.media_metadata_tags = "";
			}
			try {
				mediaFile.media_file_id =  jsonObject.get(ARGS_MEDIA_MEDIA_FILE_ID_INT).getAsInt();
			}
			catch (Exception e) {
				mediaFile.media_file_id = 0;
			}
			try {
				// The fallbacks for this and the other string fields are empty strings, not the
				// "nill" their initializers use.
				mediaFile.media_url_type =  jsonObject.get(ARGS_MEDIA_MEDIA_URL_TYPE_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_url_type = "";
			}
			try {
				mediaFile.media_language_id = jsonObject.get(ARGS_MEDIA_LANGUAGE_ID_INT).getAsInt();
			}
			catch (Exception e) {
				mediaFile.media_language_id = 0;
			}
			try {
				mediaFile.media_name =  jsonObject.get(ARGS_MEDIA_NAME_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_name = "";
			}
			try {
				mediaFile.media_language =  jsonObject.get(ARGS_MEDIA_LANGUAGE_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_language = "";
			}
			try {
				// Read as an int and widened into the long field.
				mediaFile.media_size = jsonObject.get(ARGS_MEDIA_SIZE_LONG).getAsInt();
			}
			catch (Exception e) {
				mediaFile.media_size = 0;
			}
			try {
				mediaFile.media_descrption =  jsonObject.get(ARGS_MEDIA_DESCRIPTION_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_descrption = "";
			}
			try {
				mediaFile.media_platform =  jsonObject.get(ARGS_MEDIA_PLATFORM_STRING).getAsString();
			}
			catch (Exception e) {
				mediaFile.media_platform = "";
			}
			try {
				mediaFile.media_platform_id =  jsonObject.get(ARGS_MEDIA_PLATFORM_ID_INT).getAsInt();
			}
			catch (Exception e) {
				mediaFile.media_platform_id = 0;
			}
			return mediaFile;
		}
	}

}
