/*
 * Adds nothing beyond the access rules in IVipARItemAccess.
 */
package com.obriza.app.careernavigator.vipAR

interface IVipARItem : IVipARItemAccess {
}
