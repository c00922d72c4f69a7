/*
 * Declares eight int constants numbered 0 to 7, one per name, so other code can refer to each name
 * by a fixed number.
 */
package com.obriza.app.careernavigator;

public class BR {
  public static final int _all = 0;

  public static final int achievement = 1;

  public static final int activity = 2;

  public static final int data = 3;

  public static final int leaderboardData = 4;

  public static final int numberFormat = 5;

  public static final int objective = 6;

  public static final int user = 7;
}
