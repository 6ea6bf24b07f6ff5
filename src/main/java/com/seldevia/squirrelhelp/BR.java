package com.seldevia.squirrelhelp;

/**
 * Data-binding variable ids (normally generated). The values are those of
 * DataBinderMapperImpl.InnerBrLookup; the code also uses 4 (viewModel) as a literal.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int adapter = 2;

  public static final int listenr = 3;

  public static final int viewModel = 4;

  public static final int baseViewModel = 5;
}
