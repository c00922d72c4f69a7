package com.obriza.app.careernavigator.vip.data

import org.threeten.bp.format.DateTimeFormatter

/**
 * The one format for dates in JSON, in the account storage and in the database, e.g.
 * 2024-05-01T10:15:30Z or 2024-05-01T10:15:30+02:00.
 */
val zonedDateTimeConverterISOFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
