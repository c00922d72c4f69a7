/*
 * Detail entry with no data and fixed id 9.
 */
package com.obriza.app.careernavigator

class CareerContactUsItem : CareerDetailContent(9)
