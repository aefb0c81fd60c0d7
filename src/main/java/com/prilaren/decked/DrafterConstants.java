/*
 * Sort keys, collection-search flags, search modes and search parameter names, each read once from
 * the native library when the interface is initialized. Because the initializers are method calls,
 * these are not compile-time constants: their values are not inlined into other classes and cannot
 * serve as switch case labels.
 */
package com.prilaren.decked;

public interface DrafterConstants {
  static final int SORT_BY_CMC = DrafterJNI.SORT_BY_CMC_get();
  static final int SORT_BY_NAME = DrafterJNI.SORT_BY_NAME_get();
  static final int SORT_BY_COLOR = DrafterJNI.SORT_BY_COLOR_get();
  static final int SEARCH_COLL_NA = DrafterJNI.SEARCH_COLL_NA_get();
  static final int SEARCH_COLL_QTY = DrafterJNI.SEARCH_COLL_QTY_get();
  static final int SEARCH_COLL_NO_QTY = DrafterJNI.SEARCH_COLL_NO_QTY_get();
  static final int SEARCH_MODE_NORMAL = DrafterJNI.SEARCH_MODE_NORMAL_get();
  static final int SEARCH_MODE_SUM_QTY = DrafterJNI.SEARCH_MODE_SUM_QTY_get();
  static final int SEARCH_MODE_DISTINCT_SETS = DrafterJNI.SEARCH_MODE_DISTINCT_SETS_get();
  /**
   * String keys for search parameters; their text comes from native code, not from this file.
   */
  static final String SEARCH_PARAM_EXPANSION = DrafterJNI.SEARCH_PARAM_EXPANSION_get();
  static final String SEARCH_PARAM_RARITY = DrafterJNI.SEARCH_PARAM_RARITY_get();
  static final String SEARCH_PARAM_FORMAT = DrafterJNI.SEARCH_PARAM_FORMAT_get();
  static final String SEARCH_PARAM_COLOR = DrafterJNI.SEARCH_PARAM_COLOR_get();
  static final String SEARCH_PARAM_PRODCOLOR = DrafterJNI.SEARCH_PARAM_PRODCOLOR_get();
  static final String SEARCH_PARAM_POWER = DrafterJNI.SEARCH_PARAM_POWER_get();
  static final String SEARCH_PARAM_TOUGHNESS = DrafterJNI.SEARCH_PARAM_TOUGHNESS_get();
  static final String SEARCH_PARAM_CMC = DrafterJNI.SEARCH_PARAM_CMC_get();
  static final String SEARCH_PARAM_CARDTYPE = DrafterJNI.SEARCH_PARAM_CARDTYPE_get();
}
