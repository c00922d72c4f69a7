/*
 * Declares an empty public class with no fields or methods.
 */
package com.obriza.app.careernavigator;

public class DataBindingTriggerClass {
}
