package com.obriza.app.careernavigator.vip.widget

/**
 * Used to represent the various states that an EditText can exist in
 * as far as validation and displaying error messages.
 */
@Suppress("KDocMissingDocumentation")
enum class EditTextState {
    /**
     * Invalid and Error are separate states, which lets a field be invalid without showing an
     * error.
     */
    Invalid,
    Valid,
    Error,
    None
}
