/*
 * Lists the four requirement categories; Other catches any string the converter does not
 * recognize.
 */
package com.obriza.app.careernavigator.core.mos

enum class RequirementType {
    ASVAB,
    Training,
    AitTraining,
    Other
}
