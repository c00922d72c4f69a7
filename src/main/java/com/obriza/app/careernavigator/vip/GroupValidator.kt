/*
 * Merges the email and confirm-email results into one, Valid only when both are Valid.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult.Empty
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult.Valid

// Returns valid iff all results are valid
fun groupValidator(
        email: ValidatorResult, 
        confirm: ValidatorResult
): ValidatorResult {
    if (email is Valid && confirm is Valid) {
        return Valid
    }
    // Any other pair, even one holding an Invalid error, becomes Empty, so the error detail is
    // dropped.
    return Empty
}
