/*
 * Detail entry with no data and fixed id 11.
 */
package com.obriza.app.careernavigator

class CareerAsvabAdItem : CareerDetailContent(11)
