package com.obriza.app.careernavigator.vip.data

// Identifiers are the server's string keys; the aliases name which table a key points at.
typealias UserIdentifier = String
/**
 * These are plain String aliases, so the compiler still accepts an AssetIdentifier wherever an
 * ActivityIdentifier or UserIdentifier is expected.
 */
typealias AssetIdentifier = String
typealias ActivityIdentifier = String
typealias ActivityInteractionIdentifier = String

/**
 * The user details the VIP API returns (user/VIP/getUserDetails).
 */
typealias VipUserDetails = VipJsonUser
