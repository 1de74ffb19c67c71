// Stand-in for the data-binding variable ids of the maker's framework module (com.welsalia.base): the ids its
// list adapters set, numbered as the app's merged BR numbers the same names.
package com.welsalia.base;

public class BR {
  public static final int _all = 0;
  public static final int onItemClickListener = 29;
  public static final int position = 31;
  public static final int viewModel = 36;
}
