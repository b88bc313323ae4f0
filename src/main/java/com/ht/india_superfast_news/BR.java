/*
 * Variable ids for data binding; id 1 names the click-listener variable.
 */
package com.ht.india_superfast_news;

/** Ids of the data-binding variables, as the data-binding compiler generates them. */
public class BR {
  public static final int _all = 0;

  public static final int itemClickListener = 1;
}
