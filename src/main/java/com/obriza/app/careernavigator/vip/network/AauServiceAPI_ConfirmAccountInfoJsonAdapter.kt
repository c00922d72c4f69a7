/*
 * Converts AauServiceAPI.ConfirmAccountInfo to and from a JSON object of seven required string
 * members. fromJson matches each name against the options table, decodes its value into a local
 * with the shared string adapter, and skips unknown members. The object is built only after the
 * closing brace, once every local is set. toJson writes the seven members in a fixed order through
 * the same adapter.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_ConfirmAccountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AauServiceAPI.ConfirmAccountInfo>() {
  /**
   * Each name's position here is the index selectName returns, so this order must match the
   * numbered branches in fromJson; reordering one side alone sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "confirmationCode",
      "firstName", "lastName", "username", "zip", "dob")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(AauServiceAPI.ConfirmAccountInfo)"

  override fun fromJson(reader: JsonReader): AauServiceAPI.ConfirmAccountInfo {
    reader.beginObject()
    var email: String? = null
    var confirmationCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var zip: String? = null
    var dob: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites its local, so the last occurrence wins; an explicit JSON null
      // throws with the field name and reader path rather than counting as absent.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> confirmationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationCode", "confirmationCode", reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        4 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
        5 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        6 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value; an extra member such as "phone" is dropped and parsing continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, and construction fails with a
    // missing-property error naming that key.
    return AauServiceAPI.ConfirmAccountInfo(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        confirmationCode = confirmationCode ?: throw Util.missingProperty("confirmationCode",
            "confirmationCode", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        dob = dob ?: throw Util.missingProperty("dob", "dob", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.ConfirmAccountInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("confirmationCode")
    stringAdapter.toJson(writer, value_.confirmationCode)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }
}
