package com.obriza.app.careernavigator.vip.data

import org.threeten.bp.ZonedDateTime

/**
 * Framework for displaying VIP Activity
 */
class VipActivityDisplayObject(
  identifier: ActivityIdentifier,
  occurred: ZonedDateTime,
  asset: AssetIdentifier,
  associatedUserIdentifier: UserIdentifier?,
  interactions: List<VipActivityInteraction>,

  val assetName: String,
  val icon: String,
  val background: String
) : VipActivity(identifier, occurred, asset, associatedUserIdentifier, interactions)
