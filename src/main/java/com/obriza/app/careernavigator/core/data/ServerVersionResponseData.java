/*
 * Holds a single public dbVersion integer that starts at 0.
 */
package com.obriza.app.careernavigator.core.data;

public class ServerVersionResponseData {
    public int dbVersion = 0;
}
