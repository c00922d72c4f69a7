package com.obriza.app.careernavigator.vip.widget

/**
 * Kinds of field a [VipEditText] can be, read from its input type attribute by [value].
 */
enum class InputType(val value: Int) {
    /**
     * Layout attributes use these numbers, so renumbering changes existing fields.
     */
    Text(0),
    Number(1),
    Name(2),
    FirstName(3),
    LastName(4),
    UserName(5),
    Email(6),
    Password(7),
    CreatePassword(8),
    DOB(9),
    ZipCode(10)
}
