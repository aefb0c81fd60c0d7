/*
 * Declares every entry point of one native library as a public final static native stub, so the
 * class holds no Java state and its only executable Java code is the static block that loads the
 * library. A caller hands over primitives, Strings or long addresses, the call crosses JNI into
 * native code, and the result comes back as a primitive, a String or another long address. Proxy
 * objects such as Card or Deck appear only directly after the long address they wrap. No-argument
 * stubs ending in _get or _set read or write native globals and static members, which every caller
 * in the process shares. Because calling any static method first initializes the class, the
 * library is always loaded before the first stub runs.
 */
package com.prilaren.decked;

/**
 * Native entry points for the C++ drafting, deck and card database code, following SWIG's JNI
 * conventions. Each method binds by JNI name mangling, so the package, class and method names must
 * match the native symbols exactly. For example, CardList_count resolves to
 * Java_com_prilaren_decked_DrafterJNI_CardList_1count, with each underscore escaped as "_1".
 * A rename on either side shows up only as an UnsatisfiedLinkError on the first call. Object
 * arguments are passed as a long holding the C++ object's address, followed by the Java proxy that
 * owns it. The proxy keeps its owner reachable until the native call returns, so the native object
 * cannot be freed partway through the call.
 */
public class DrafterJNI {
  /**
   * Reads a native global as a raw address: the long is only the pointer value, so the Java side
   * cannot tell what it points to or how long it stays valid.
   */
  public final static native long SortNames_get();
  /**
   * Writes that global from a bare long with no proxy beside it, so this call keeps nothing
   * reachable; whoever owns the object behind the address must keep it alive while the global may
   * still be read.
   */
  public final static native void SortNames_set(long jarg1);
  /**
   * Each constant is fetched from native code on every call rather than held as a Java
   * compile-time constant, so none of them can serve as a switch case label; a caller wanting that
   * must copy the value into its own literal and keep it equal to the native value by hand.
   */
  public final static native int SORT_BY_NAME_get();
  public final static native int SORT_BY_CMC_get();
  public final static native int SORT_BY_COLOR_get();
  /**
   * These ints have the same type that Card_colorOrder returns, so a card's result can be compared
   * against them with == within one run of the loaded library.
   */
  public final static native int COLORORDER_BLACK_get();
  public final static native int COLORORDER_BLUE_get();
  public final static native int COLORORDER_GREEN_get();
  public final static native int COLORORDER_RED_get();
  public final static native int COLORORDER_WHITE_get();
  public final static native int COLORORDER_GOLD_get();
  public final static native int COLORORDER_ARTIFACT_get();
  public final static native int COLORORDER_LAND_get();
  public final static native int COLORORDER_BASICLAND_get();
  /**
   * With no address or proxy argument, this stub binds a static C++ member: it needs no CardSorter
   * instance, unlike every other CardSorter method below except simpleSortsTitle.
   */
  public final static native int CardSorter_simpleSortsCount();
  /**
   * Nothing on the Java side bounds-checks this int index, so any range rule is enforced, or not,
   * in native code.
   */
  public final static native String CardSorter_simpleSortsTitle(int jarg1);
  /**
   * Java does not check String arguments before the call, so a null String is handed to native
   * code rather than rejected here.
   */
  public final static native void CardSorter_setSortText(long jarg1, CardSorter jarg1_, String jarg2);
  public final static native String CardSorter_getSortText(long jarg1, CardSorter jarg1_);
  public final static native void CardSorter_setSortType(long jarg1, CardSorter jarg1_, int jarg2);
  public final static native int CardSorter_getSortType(long jarg1, CardSorter jarg1_);
  /**
   * Only the first address comes with a proxy; the second long is raw, so this call does not keep
   * the object it names reachable and the caller must hold that object's owner itself.
   */
  public final static native void CardSorter_setSortColl(long jarg1, CardSorter jarg1_, long jarg2);
  public final static native long CardSorter_getSortColl(long jarg1, CardSorter jarg1_);
  public final static native long CardSorter_getSortDeck(long jarg1, CardSorter jarg1_);
  public final static native int CardSorter_listCount(long jarg1, CardSorter jarg1_);
  public final static native boolean CardSorter_isSideboardList(long jarg1, CardSorter jarg1_, int jarg2);
  public final static native boolean CardSorter_isMissingList(long jarg1, CardSorter jarg1_, int jarg2);
  /**
   * Returns a list address chosen by an int position; the long carries no ownership flag, so this
   * signature alone does not say whether the caller may pass it to delete_CardList.
   */
  public final static native long CardSorter_list(long jarg1, CardSorter jarg1_, int jarg2);
  /**
   * The sorter and the CardList each travel with a proxy, so neither can be collected while native
   * code works on them; the two trailing ints are positional, and swapping them is not caught by
   * the compiler.
   */
  public final static native int CardSorter_flatten(long jarg1, CardSorter jarg1_, long jarg2, CardList jarg2_, int jarg3, int jarg4);
  public final static native void CardSorter_sortListByCost(long jarg1, CardSorter jarg1_, long jarg2, CardList jarg2_);
  public final static native void CardSorter_sortListByColor(long jarg1, CardSorter jarg1_, long jarg2, CardList jarg2_);
  public final static native void CardSorter_sortListByType(long jarg1, CardSorter jarg1_, long jarg2, CardList jarg2_);
  public final static native void CardSorter_sortListByRarity(long jarg1, CardSorter jarg1_, long jarg2, CardList jarg2_);
  /**
   * Three objects take part: the sorter, a CardDatabase and a Deck, each as an address followed by
   * its proxy, so all three stay reachable until the native call returns.
   */
  public final static native void CardSorter_sortDeck(long jarg1, CardSorter jarg1_, long jarg2, CardDatabase jarg2_, long jarg3, Deck jarg3_);
  public final static native void CardSorter_sortDeckByName(long jarg1, CardSorter jarg1_, long jarg2, Deck jarg2_);
  public final static native void CardSorter_sortDeckByCost(long jarg1, CardSorter jarg1_, long jarg2, Deck jarg2_);
  public final static native void CardSorter_sortDeckByColor(long jarg1, CardSorter jarg1_, long jarg2, Deck jarg2_);
  public final static native void CardSorter_sortDeckByType(long jarg1, CardSorter jarg1_, long jarg2, Deck jarg2_);
  public final static native void CardSorter_sortDeckByRarity(long jarg1, CardSorter jarg1_, long jarg2, Deck jarg2_);
  /**
   * Takes a bare address, so nothing here checks that the object is still live; after it returns,
   * that address must not reach any other method in this class, including a second
   * delete_CardSorter.
   */
  public final static native void delete_CardSorter(long jarg1);
  /**
   * Returns the address of a newly built native object; Java garbage collection never frees native
   * memory, so the object lives until delete_CardSorter is called with this address, however long
   * any Java wrapper survives.
   */
  public final static native long new_CardSorter();
  /**
   * Card queries take the card's address and proxy and return a primitive or a String; the stubs
   * keep no Java-side state, so each call reads the native card again.
   */
  public final static native boolean Card_isSplitCard(long jarg1, Card jarg1_);
  public final static native boolean Card_isMoneyRare(long jarg1, Card jarg1_);
  public final static native boolean Card_isDaySide(long jarg1, Card jarg1_);
  public final static native boolean Card_isNightSide(long jarg1, Card jarg1_);
  /**
   * The int is a format selector whose meaning lives in native code; this class declares no named
   * int constants for formats.
   */
  public final static native boolean Card_isFormatLegal(long jarg1, Card jarg1_, int jarg2);
  public final static native String Card_specialType(long jarg1, Card jarg1_);
  public final static native int Card_mvid(long jarg1, Card jarg1_);
  public final static native int Card_transformMvid(long jarg1, Card jarg1_);
  /**
   * Power and toughness come back as Strings, not ints, so callers must not assume they parse as
   * numbers.
   */
  public final static native String Card_power(long jarg1, Card jarg1_);
  public final static native String Card_toughness(long jarg1, Card jarg1_);
  public final static native boolean Card_isCreature(long jarg1, Card jarg1_);
  public final static native boolean Card_isLand(long jarg1, Card jarg1_);
  public final static native boolean Card_isArtifact(long jarg1, Card jarg1_);
  public final static native boolean Card_isBasicLand(long jarg1, Card jarg1_);
  public final static native boolean Card_isEnchantment(long jarg1, Card jarg1_);
  public final static native boolean Card_isInstant(long jarg1, Card jarg1_);
  public final static native boolean Card_isSorcery(long jarg1, Card jarg1_);
  public final static native boolean Card_isPlaneswalker(long jarg1, Card jarg1_);
  /**
   * The int picks a color, but the MANA_TYPE and COLORORDER getters both return ints and nothing
   * in this signature says which set it expects.
   */
  public final static native boolean Card_isColor(long jarg1, Card jarg1_, int jarg2);
  public final static native int Card_colorOrder(long jarg1, Card jarg1_);
  public final static native String Card_name(long jarg1, Card jarg1_);
  public final static native String Card_manaCost(long jarg1, Card jarg1_);
  public final static native String Card_type(long jarg1, Card jarg1_);
  public final static native String Card_text(long jarg1, Card jarg1_);
  public final static native int Card_cmc(long jarg1, Card jarg1_);
  public final static native String Card_expansion(long jarg1, Card jarg1_);
  public final static native String Card_rarity(long jarg1, Card jarg1_);
  public final static native int Card_qty(long jarg1, Card jarg1_);
  public final static native int Card_draftRating(long jarg1, Card jarg1_);
  public final static native String Card_typeAndPt(long jarg1, Card jarg1_);
  public final static native boolean Card_isEmpty(long jarg1, Card jarg1_);
  /**
   * Changes the native card in place, so every holder of the same address, whatever proxy it
   * wraps, sees the new quantity.
   */
  public final static native void Card_setQty(long jarg1, Card jarg1_, int jarg2);
  public final static native void delete_Card(long jarg1);
  /**
   * Builds an empty native Card, which can then be passed by address to methods such as
   * CardDatabase_findCard that take a Card as their last argument.
   */
  public final static native long new_Card();
  /**
   * These URL helpers take only a Card, with no CardUtils address or proxy in front, so they bind
   * static members and run without a CardUtils instance.
   */
  public final static native String CardUtils_imageSdUrl(long jarg1, Card jarg1_);
  public final static native String CardUtils_imageHdUrl(long jarg1, Card jarg1_);
  public final static native String CardUtils_gathererUrl(long jarg1, Card jarg1_);
  public final static native String CardUtils_cardSharkChartUrl(long jarg1, Card jarg1_);
  /**
   * CardUtils can still be created and destroyed here, although none of its four URL helpers needs
   * an instance to run.
   */
  public final static native void delete_CardUtils(long jarg1);
  public final static native long new_CardUtils();
  public final static native String CardList_name(long jarg1, CardList jarg1_);
  public final static native void CardList_setName(long jarg1, CardList jarg1_, String jarg2);
  public final static native int CardList_count(long jarg1, CardList jarg1_);
  public final static native int CardList_qty(long jarg1, CardList jarg1_);
  /**
   * Returns an element address for an int index, with no bounds check on the Java side.
   */
  public final static native long CardList_card(long jarg1, CardList jarg1_, int jarg2);
  /**
   * Returns an int position for an mvid; what comes back when no card matches is decided in native
   * code, so callers should check the result against CardList_count before passing it to
   * CardList_card.
   */
  public final static native int CardList_idxOfMvid(long jarg1, CardList jarg1_, int jarg2);
  public final static native void CardList_addCard(long jarg1, CardList jarg1_, long jarg2, Card jarg2_);
  /**
   * The insertion index comes last, after the card's address and proxy, whereas CardList_removeAt
   * takes its index straight after the list; keeping the order straight matters, since both are
   * plain ints.
   */
  public final static native void CardList_addCardAt(long jarg1, CardList jarg1_, long jarg2, Card jarg2_, int jarg3);
  public final static native void CardList_removeAt(long jarg1, CardList jarg1_, int jarg2);
  public final static native void CardList_removeAll(long jarg1, CardList jarg1_);
  /**
   * Both lists come with proxies, so both stay reachable; which one is read and which is written
   * is fixed in native code, and swapping the arguments would overwrite the wrong list.
   */
  public final static native void CardList_copy(long jarg1, CardList jarg1_, long jarg2, CardList jarg2_);
  public final static native void CardList_shuffle(long jarg1, CardList jarg1_);
  public final static native void CardList_sortByName(long jarg1, CardList jarg1_);
  public final static native void CardList_standardSort(long jarg1, CardList jarg1_);
  public final static native void delete_CardList(long jarg1);
  /**
   * SWIG's __SWIG_0 suffix separates C++ overloads that share a name; under JNI escaping this one
   * binds to Java_com_prilaren_decked_DrafterJNI_new_1CardList_1_1SWIG_10, where each of the two
   * underscores before SWIG becomes _1.
   */
  public final static native long new_CardList__SWIG_0();
  /**
   * The second overload takes an existing CardList by address and proxy and returns the address of
   * a new native list, which needs its own delete_CardList call.
   */
  public final static native long new_CardList__SWIG_1(long jarg1, CardList jarg1_);
  /**
   * DraftPack fields are read one String per call, so reading several fields of many packs costs
   * one JNI transition per field.
   */
  public final static native String DraftPack_name(long jarg1, DraftPack jarg1_);
  public final static native String DraftPack_set(long jarg1, DraftPack jarg1_);
  public final static native String DraftPack_id(long jarg1, DraftPack jarg1_);
  public final static native String DraftPack_storeDesc(long jarg1, DraftPack jarg1_);
  /**
   * The price comes back as a String rather than a number, so any arithmetic on it needs parsing
   * first.
   */
  public final static native String DraftPack_storePrice(long jarg1, DraftPack jarg1_);
  public final static native boolean DraftPack_isFree(long jarg1, DraftPack jarg1_);
  public final static native String DraftPack_luaCode(long jarg1, DraftPack jarg1_);
  public final static native boolean DraftPack_isDraftable(long jarg1, DraftPack jarg1_);
  /**
   * The only DraftPack method here that takes a value in rather than only returning one.
   */
  public final static native void DraftPack_setLuaCode(long jarg1, DraftPack jarg1_, String jarg2);
  public final static native void delete_DraftPack(long jarg1);
  public final static native long new_DraftPack();
  public final static native String DraftPlayer_name(long jarg1, DraftPlayer jarg1_);
  /**
   * Returns a deck address belonging to the player's native state; this signature gives no
   * ownership, so the caller cannot tell from it whether freeing it is allowed.
   */
  public final static native long DraftPlayer_deck(long jarg1, DraftPlayer jarg1_);
  public final static native boolean DraftPlayer_isFinished(long jarg1, DraftPlayer jarg1_);
  public final static native long DraftPlayer_pack(long jarg1, DraftPlayer jarg1_);
  public final static native long DraftPlayer_picks(long jarg1, DraftPlayer jarg1_);
  public final static native long DraftPlayer_totalPacks(long jarg1, DraftPlayer jarg1_);
  public final static native long DraftPlayer_remainingPacks(long jarg1, DraftPlayer jarg1_);
  public final static native boolean DraftPlayer_isBot(long jarg1, DraftPlayer jarg1_);
  public final static native int DraftPlayer_suggest(long jarg1, DraftPlayer jarg1_);
  public final static native void delete_DraftPlayer(long jarg1);
  public final static native long new_DraftPlayer();
  /**
   * Draft methods, like the other instance stubs, rely on the proxy after the address to keep the
   * draft alive for the whole call, including state-changing ones such as Draft_passPacksLeft.
   */
  public final static native boolean Draft_isEmpty(long jarg1, Draft jarg1_);
  public final static native long Draft_players(long jarg1, Draft jarg1_);
  public final static native long Draft_human(long jarg1, Draft jarg1_);
  public final static native int Draft_pickNum(long jarg1, Draft jarg1_);
  public final static native int Draft_packNum(long jarg1, Draft jarg1_);
  public final static native boolean Draft_isEnded(long jarg1, Draft jarg1_);
  public final static native boolean Draft_isDraft(long jarg1, Draft jarg1_);
  public final static native String Draft_cardSet(long jarg1, Draft jarg1_, int jarg2);
  public final static native int Draft_cardSetCount(long jarg1, Draft jarg1_);
  public final static native void Draft_passPacksLeft(long jarg1, Draft jarg1_);
  public final static native void Draft_passPacksRight(long jarg1, Draft jarg1_);
  public final static native void Draft_playerDraft(long jarg1, Draft jarg1_, int jarg2);
  /**
   * Returns the draft state as a Java String, whose type matches the String that Draft_load takes
   * last.
   */
  public final static native String Draft_save(long jarg1, Draft jarg1_);
  public final static native void Draft_restart(long jarg1, Draft jarg1_);
  /**
   * Loading needs a CardDatabase address and proxy besides the String, so the database object must
   * already exist; the boolean is the only result, since no checked exception is declared.
   */
  public final static native boolean Draft_load(long jarg1, Draft jarg1_, long jarg2, CardDatabase jarg2_, String jarg3);
  public final static native void delete_Draft(long jarg1);
  public final static native long new_Draft();
  /**
   * RolDraftPack offers only count, get by int index and one constructor from an existing
   * instance, the same shape as RolDraftPlayer, RolDraftBundle and RolDraftFormat below.
   */
  public final static native int RolDraftPack_count(long jarg1, RolDraftPack jarg1_);
  public final static native long RolDraftPack_get(long jarg1, RolDraftPack jarg1_, int jarg2);
  /**
   * Builds a separate native object from an existing RolDraftPack given by address and proxy, and
   * returns the new address.
   */
  public final static native long new_RolDraftPack__SWIG_2(long jarg1, RolDraftPack jarg1_);
  /**
   * Turns a DraftPlayerList address into the address of its C++ base-class view; under multiple
   * inheritance the two can differ, so code using the base view must pass on the returned value,
   * not the original long.
   */
  public final static native long DraftPlayerList_SWIGUpcast(long jarg1);
  public final static native void delete_DraftPlayerList(long jarg1);
  public final static native int RolDraftPlayer_count(long jarg1, RolDraftPlayer jarg1_);
  public final static native long RolDraftPlayer_get(long jarg1, RolDraftPlayer jarg1_, int jarg2);
  public final static native long new_RolDraftPlayer__SWIG_2(long jarg1, RolDraftPlayer jarg1_);
  /**
   * The only argument is a bare long with no proxy, so this constructor keeps whatever object that
   * address names unreachable-guarded; its owner must be held by the caller.
   */
  public final static native long new_DraftPackList(long jarg1);
  public final static native long DraftPackList_SWIGUpcast(long jarg1);
  public final static native void delete_DraftPackList(long jarg1);
  /**
   * Main and sideboard are reached through separate stubs, each returning an address tied to this
   * Deck rather than a Java collection.
   */
  public final static native long Deck_main__SWIG_0(long jarg1, Deck jarg1_);
  public final static native long Deck_sb__SWIG_0(long jarg1, Deck jarg1_);
  public final static native String Deck_notes(long jarg1, Deck jarg1_);
  public final static native void Deck_setNotes(long jarg1, Deck jarg1_, String jarg2);
  public final static native void delete_Deck(long jarg1);
  /**
   * Overload numbering is independent of the order of declaration here: __SWIG_1 takes a Deck to
   * start from, while __SWIG_0 on the next line takes nothing.
   */
  public final static native long new_Deck__SWIG_1(long jarg1, Deck jarg1_);
  public final static native long new_Deck__SWIG_0();
  /**
   * Both load stubs are void, so any outcome has to be read afterwards through this loader's other
   * methods, such as DeckLoader_warningsCount.
   */
  public final static native void DeckLoader_loadDec(long jarg1, DeckLoader jarg1_, String jarg2);
  public final static native void DeckLoader_loadMwDec(long jarg1, DeckLoader jarg1_, String jarg2);
  public final static native int DeckLoader_warningsCount(long jarg1, DeckLoader jarg1_);
  public final static native String DeckLoader_warnings(long jarg1, DeckLoader jarg1_);
  public final static native void delete_DeckLoader(long jarg1);
  /**
   * The Deck and CardDatabase proxies are held only while the constructor runs; if the native
   * loader keeps their addresses, the caller must keep both objects undeleted for as long as the
   * loader is in use.
   */
  public final static native long new_DeckLoader(long jarg1, Deck jarg1_, long jarg2, CardDatabase jarg2_);
  /**
   * Sets a String on the formatter ahead of the export stubs below, each of which returns its
   * whole output as one Java String.
   */
  public final static native void DeckFormatter_setTextSignature(long jarg1, DeckFormatter jarg1_, String jarg2);
  public final static native String DeckFormatter_exportDec(long jarg1, DeckFormatter jarg1_);
  public final static native String DeckFormatter_exportMtgoText(long jarg1, DeckFormatter jarg1_);
  /**
   * This export is the only one taking a String as well as a CardSorter, both supplied per call
   * instead of being stored on the formatter through a separate setter.
   */
  public final static native String DeckFormatter_exportText(long jarg1, DeckFormatter jarg1_, String jarg2, long jarg3, CardSorter jarg3_);
  public final static native String DeckFormatter_exportHtml(long jarg1, DeckFormatter jarg1_, long jarg2, CardSorter jarg2_);
  public final static native void delete_DeckFormatter(long jarg1);
  /**
   * Same rule as new_DeckLoader: the Deck proxy guards only the constructor call, so the deck must
   * outlive any later use of the formatter that may read it.
   */
  public final static native long new_DeckFormatter(long jarg1, Deck jarg1_);
  /**
   * Looks up a total by two Strings; the int result is all that returns, so a key that was never
   * added cannot be told apart here from one whose total is legitimately the same value.
   */
  public final static native int CardTotals_total(long jarg1, CardTotals jarg1_, String jarg2, String jarg3);
  public final static native int CardTotals_sumTotal(long jarg1, CardTotals jarg1_);
  public final static native void CardTotals_reset(long jarg1, CardTotals jarg1_);
  /**
   * Takes a Card by address and proxy plus an int; the int is passed straight through with no sign
   * or range check in Java.
   */
  public final static native void CardTotals_add(long jarg1, CardTotals jarg1_, long jarg2, Card jarg2_, int jarg3);
  public final static native void delete_CardTotals(long jarg1);
  public final static native long new_CardTotals();
  /**
   * Iteration is split across two native calls, so a caller must test hasNext before each next;
   * what next returns past the end is decided in native code.
   */
  public final static native boolean CardSetIterator_hasNext(long jarg1, CardSetIterator jarg1_);
  public final static native long CardSetIterator_next(long jarg1, CardSetIterator jarg1_);
  public final static native void delete_CardSetIterator(long jarg1);
  public final static native long new_CardSetIterator__SWIG_0();
  /**
   * Both arguments are bare longs with no proxies, so nothing keeps the objects they name
   * reachable during or after construction.
   */
  public final static native long new_CardSetIterator__SWIG_1(long jarg1, long jarg2);
  /**
   * Adding takes a Card object but removal on the next line takes a String and an int, so the two
   * stubs are not symmetric in what identifies a card.
   */
  public final static native boolean CardSet_addCard(long jarg1, CardSet jarg1_, long jarg2, Card jarg2_, int jarg3);
  public final static native void CardSet_removeCard(long jarg1, CardSet jarg1_, String jarg2, int jarg3);
  public final static native int CardSet_cardQty(long jarg1, CardSet jarg1_, String jarg2);
  public final static native boolean CardSet_isEmpty(long jarg1, CardSet jarg1_);
  public final static native int CardSet_totalQty(long jarg1, CardSet jarg1_);
  public final static native void CardSet_removeAll(long jarg1, CardSet jarg1_);
  public final static native long CardSet_iterator(long jarg1, CardSet jarg1_);
  /**
   * addAll, addList and getCards each pass two objects with proxies, so both the set and the other
   * container stay reachable for the call.
   */
  public final static native void CardSet_addAll(long jarg1, CardSet jarg1_, long jarg2, CardSet jarg2_);
  public final static native void CardSet_addList(long jarg1, CardSet jarg1_, long jarg2, CardList jarg2_);
  public final static native void CardSet_getCards(long jarg1, CardSet jarg1_, long jarg2, CardList jarg2_);
  public final static native void delete_CardSet(long jarg1);
  public final static native long new_CardSet__SWIG_0();
  public final static native long new_CardSet__SWIG_1(long jarg1, CardSet jarg1_);
  /**
   * Struct fields are exposed as paired _get and _set stubs that read and write the native field
   * directly; the Java side validates nothing, so a negative quantity or cents value is stored
   * exactly as given.
   */
  public final static native int CardSinglePrice_qty_get(long jarg1, CardSinglePrice jarg1_);
  public final static native void CardSinglePrice_qty_set(long jarg1, CardSinglePrice jarg1_, int jarg2);
  public final static native int CardSinglePrice_cents_get(long jarg1, CardSinglePrice jarg1_);
  public final static native void CardSinglePrice_cents_set(long jarg1, CardSinglePrice jarg1_, int jarg2);
  public final static native String CardSinglePrice_link_get(long jarg1, CardSinglePrice jarg1_);
  public final static native void CardSinglePrice_link_set(long jarg1, CardSinglePrice jarg1_, String jarg2);
  public final static native void delete_CardSinglePrice(long jarg1);
  public final static native long new_CardSinglePrice();
  /**
   * The field is moved as a bare long in both directions, with no proxy, so the stub itself
   * neither copies nor guards whatever the value refers to.
   */
  public final static native long CardProdMana_mana_get(long jarg1, CardProdMana jarg1_);
  public final static native void CardProdMana_mana_set(long jarg1, CardProdMana jarg1_, long jarg2);
  public final static native void delete_CardProdMana(long jarg1);
  public final static native long new_CardProdMana();
  /**
   * Under SWIG's usual handling of struct-typed members, the get stub returns the address of the
   * field inside this CardPrice and the set stub copies the given CardSinglePrice into it, so the
   * returned address is valid only while the CardPrice lives.
   */
  public final static native long CardPrice_regularPrice_get(long jarg1, CardPrice jarg1_);
  public final static native void CardPrice_regularPrice_set(long jarg1, CardPrice jarg1_, long jarg2, CardSinglePrice jarg2_);
  public final static native long CardPrice_foilPrice_get(long jarg1, CardPrice jarg1_);
  public final static native void CardPrice_foilPrice_set(long jarg1, CardPrice jarg1_, long jarg2, CardSinglePrice jarg2_);
  /**
   * The time field crosses as a plain long with no proxy, the same type that timeNow returns and
   * serializeTime accepts.
   */
  public final static native long CardPrice_priceTime_get(long jarg1, CardPrice jarg1_);
  public final static native void CardPrice_priceTime_set(long jarg1, CardPrice jarg1_, long jarg2);
  public final static native String CardPrice_source_get(long jarg1, CardPrice jarg1_);
  public final static native void CardPrice_source_set(long jarg1, CardPrice jarg1_, String jarg2);
  public final static native int CardPrice_mvid_get(long jarg1, CardPrice jarg1_);
  public final static native void CardPrice_mvid_set(long jarg1, CardPrice jarg1_, int jarg2);
  /**
   * Deserializing writes into an existing CardPrice, so restoring one needs an object created
   * first, for example through new_CardPrice__SWIG_0.
   */
  public final static native void CardPrice_deserialize(long jarg1, CardPrice jarg1_, String jarg2);
  public final static native String CardPrice_serialize(long jarg1, CardPrice jarg1_);
  public final static native boolean CardPrice_isValid(long jarg1, CardPrice jarg1_);
  public final static native int CardPrice_priceTiming(long jarg1, CardPrice jarg1_);
  public final static native boolean CardPrice_isStale(long jarg1, CardPrice jarg1_);
  public final static native int CardPrice_priceTimeAgo(long jarg1, CardPrice jarg1_);
  public final static native boolean CardPrice_isFoilApprox(long jarg1, CardPrice jarg1_);
  public final static native void CardPrice_setCurrentTime(long jarg1, CardPrice jarg1_);
  public final static native int CardPrice_foilApproxCents(long jarg1, CardPrice jarg1_);
  public final static native void delete_CardPrice(long jarg1);
  public final static native long new_CardPrice__SWIG_0();
  /**
   * A second constructor takes a String directly, which avoids a separate deserialize call after
   * construction.
   */
  public final static native long new_CardPrice__SWIG_1(String jarg1);
  /**
   * Sources can be fetched by int position or by String id; both return bare addresses, and
   * sourceCount gives the int count that positions are measured against.
   */
  public final static native long CardPriceSourceManager_getSource(long jarg1, CardPriceSourceManager jarg1_, int jarg2);
  public final static native long CardPriceSourceManager_getSourceById(long jarg1, CardPriceSourceManager jarg1_, String jarg2);
  /**
   * Takes a String and returns nothing, so whether it took effect can only be seen afterwards
   * through getProp.
   */
  public final static native void CardPriceSourceManager_loadProps(long jarg1, CardPriceSourceManager jarg1_, String jarg2);
  public final static native String CardPriceSourceManager_getProp(long jarg1, CardPriceSourceManager jarg1_, String jarg2);
  public final static native int CardPriceSourceManager_sourceCount(long jarg1, CardPriceSourceManager jarg1_);
  public final static native void delete_CardPriceSourceManager(long jarg1);
  public final static native long new_CardPriceSourceManager();
  /**
   * The CardPrice comes last by address and proxy, so native code can fill that object in place
   * while the boolean reports the outcome.
   */
  public final static native boolean CardPriceCache_getPrice(long jarg1, CardPriceCache jarg1_, String jarg2, int jarg3, long jarg4, CardPrice jarg4_);
  public final static native void CardPriceCache_savePrice(long jarg1, CardPriceCache jarg1_, long jarg2, CardPrice jarg2_);
  public final static native void delete_CardPriceCache(long jarg1);
  /**
   * The cache is built from a String at construction and has no setter here to change it later.
   */
  public final static native long new_CardPriceCache(String jarg1);
  public final static native boolean CardPriceSource_hasBulkUrl(long jarg1, CardPriceSource jarg1_);
  /**
   * One source method takes a single Card and the other a whole CardList, with hasBulkUrl
   * answering separately for the source.
   */
  public final static native String CardPriceSource_url(long jarg1, CardPriceSource jarg1_, long jarg2, Card jarg2_);
  public final static native String CardPriceSource_bulkUrl(long jarg1, CardPriceSource jarg1_, long jarg2, CardList jarg2_);
  /**
   * Takes a String, a CardPrice by address and an int; the CardPrice can be changed in place, and
   * only the boolean reports back.
   */
  public final static native boolean CardPriceSource_parse(long jarg1, CardPriceSource jarg1_, String jarg2, long jarg3, CardPrice jarg3_, int jarg4);
  public final static native String CardPriceSource_desc(long jarg1, CardPriceSource jarg1_);
  public final static native String CardPriceSource_id(long jarg1, CardPriceSource jarg1_);
  public final static native String CardPriceSource_name(long jarg1, CardPriceSource jarg1_);
  public final static native String CardPriceSource_currency(long jarg1, CardPriceSource jarg1_);
  public final static native String CardPriceSource_format(long jarg1, CardPriceSource jarg1_, int jarg2);
  public final static native void delete_CardPriceSource(long jarg1);
  /**
   * Three trailing String arguments sit side by side, so passing them in the wrong order compiles
   * without complaint.
   */
  public final static native void PackGenerator_init(long jarg1, PackGenerator jarg1_, long jarg2, CardDatabase jarg2_, String jarg3, String jarg4, String jarg5);
  /**
   * The CardList is passed by address and proxy, letting native code change that list in place,
   * since the stub returns nothing.
   */
  public final static native void PackGenerator_genPack(long jarg1, PackGenerator jarg1_, long jarg2, CardList jarg2_);
  public final static native void delete_PackGenerator(long jarg1);
  public final static native long new_PackGenerator();
  /**
   * MANA_TYPE values are read from native code on each call, like the other int constant getters
   * in this class.
   */
  public final static native int MANA_TYPE_COLORLESS_get();
  public final static native int MANA_TYPE_WHITE_get();
  public final static native int MANA_TYPE_BLACK_get();
  public final static native int MANA_TYPE_RED_get();
  public final static native int MANA_TYPE_BLUE_get();
  public final static native int MANA_TYPE_GREEN_get();
  public final static native int MANA_TYPE_ANY_get();
  /**
   * A static member String: the set stub writes one process-wide native value, so every later get
   * from any thread sees it, and nothing on the Java side orders concurrent writers.
   */
  public final static native String ManaSymbols_MANA_X_get();
  public final static native void ManaSymbols_MANA_X_set(String jarg1);
  public final static native String ManaSymbols_MANA_SLASH_get();
  public final static native void ManaSymbols_MANA_SLASH_set(String jarg1);
  /**
   * Count and get by int index follow the same pattern as the Rol types, with no bounds check in
   * Java.
   */
  public final static native int ManaSymbols_count(long jarg1, ManaSymbols jarg1_);
  public final static native String ManaSymbols_get(long jarg1, ManaSymbols jarg1_, int jarg2);
  public final static native void delete_ManaSymbols(long jarg1);
  /**
   * The constructor takes its input String directly; the count and get stubs then read from that
   * built object.
   */
  public final static native long new_ManaSymbols(String jarg1);
  public final static native String SearchCardResults_getCardName(long jarg1, SearchCardResults jarg1_, int jarg2);
  /**
   * Three objects are guarded for the call, the results, a CardDatabase and a Card, with an int
   * index between them.
   */
  public final static native boolean SearchCardResults_getCard(long jarg1, SearchCardResults jarg1_, long jarg2, CardDatabase jarg2_, int jarg3, long jarg4, Card jarg4_);
  public final static native void SearchCardResults_addString(long jarg1, SearchCardResults jarg1_, String jarg2);
  public final static native void SearchCardResults_addMvid(long jarg1, SearchCardResults jarg1_, int jarg2);
  public final static native int SearchCardResults_stringCount(long jarg1, SearchCardResults jarg1_);
  public final static native int SearchCardResults_count(long jarg1, SearchCardResults jarg1_);
  public final static native int SearchCardResults_sum(long jarg1, SearchCardResults jarg1_);
  public final static native boolean SearchCardResults_hasNextPage(long jarg1, SearchCardResults jarg1_);
  public final static native boolean SearchCardResults_hasPrevPage(long jarg1, SearchCardResults jarg1_);
  public final static native String SearchCardResults_getString(long jarg1, SearchCardResults jarg1_, int jarg2);
  public final static native int SearchCardResults_getMvid(long jarg1, SearchCardResults jarg1_, int jarg2);
  public final static native void delete_SearchCardResults(long jarg1);
  public final static native long new_SearchCardResults();
  /**
   * SEARCH_COLL values are ints, while the SEARCH_PARAM values below are Strings.
   */
  public final static native int SEARCH_COLL_NA_get();
  public final static native int SEARCH_COLL_NO_QTY_get();
  public final static native int SEARCH_COLL_QTY_get();
  /**
   * These constants come back as Strings created during the native call, and each call can yield a
   * distinct String object, so comparing them needs equals rather than ==.
   */
  public final static native String SEARCH_PARAM_CARDTYPE_get();
  public final static native String SEARCH_PARAM_COLOR_get();
  public final static native String SEARCH_PARAM_RARITY_get();
  public final static native String SEARCH_PARAM_CMC_get();
  public final static native String SEARCH_PARAM_EXPANSION_get();
  public final static native String SEARCH_PARAM_FORMAT_get();
  public final static native String SEARCH_PARAM_POWER_get();
  public final static native String SEARCH_PARAM_TOUGHNESS_get();
  public final static native String SEARCH_PARAM_PRODCOLOR_get();
  /**
   * SEARCH_MODE values are ints fetched at run time, like the other int constants.
   */
  public final static native int SEARCH_MODE_NORMAL_get();
  public final static native int SEARCH_MODE_SUM_QTY_get();
  public final static native int SEARCH_MODE_DISTINCT_SETS_get();
  /**
   * Takes two Strings and answers with a boolean, reading the params object without changing it
   * through this stub's signature.
   */
  public final static native boolean SearchCardParams_isSearchSet(long jarg1, SearchCardParams jarg1_, String jarg2, String jarg3);
  public final static native void SearchCardParams_addSearch(long jarg1, SearchCardParams jarg1_, String jarg2, String jarg3);
  public final static native void SearchCardParams_setWhereClause(long jarg1, SearchCardParams jarg1_, String jarg2);
  public final static native void SearchCardParams_setSearchText(long jarg1, SearchCardParams jarg1_, String jarg2);
  public final static native void SearchCardParams_setSearchName(long jarg1, SearchCardParams jarg1_, String jarg2);
  public final static native void SearchCardParams_setExpansion(long jarg1, SearchCardParams jarg1_, String jarg2);
  public final static native void SearchCardParams_searchCollQty(long jarg1, SearchCardParams jarg1_, int jarg2);
  public final static native void SearchCardParams_searchCollNoQty(long jarg1, SearchCardParams jarg1_, int jarg2);
  public final static native void SearchCardParams_searchCollNa(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_searchCollSets(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_setUnique(long jarg1, SearchCardParams jarg1_, boolean jarg2);
  public final static native void SearchCardParams_sumCollQty(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_setFetchName(long jarg1, SearchCardParams jarg1_, boolean jarg2);
  /**
   * Paging values are plain ints passed straight through; getPage is the only stub here that reads
   * one back.
   */
  public final static native void SearchCardParams_setLimit(long jarg1, SearchCardParams jarg1_, int jarg2);
  public final static native void SearchCardParams_setPage(long jarg1, SearchCardParams jarg1_, int jarg2);
  public final static native int SearchCardParams_getPage(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_sortByName(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_sortByCmc(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_sortByColor(long jarg1, SearchCardParams jarg1_);
  /**
   * serialize returns a String and deserialize takes one into an existing SearchCardParams, so
   * restoring requires an object made first with new_SearchCardParams.
   */
  public final static native String SearchCardParams_serialize(long jarg1, SearchCardParams jarg1_);
  public final static native void SearchCardParams_deserialize(long jarg1, SearchCardParams jarg1_, String jarg2);
  public final static native void delete_SearchCardParams(long jarg1);
  public final static native long new_SearchCardParams();
  /**
   * Same count, get and copy-constructor shape as RolDraftPack.
   */
  public final static native int RolDraftBundle_count(long jarg1, RolDraftBundle jarg1_);
  public final static native long RolDraftBundle_get(long jarg1, RolDraftBundle jarg1_, int jarg2);
  public final static native long new_RolDraftBundle__SWIG_2(long jarg1, RolDraftBundle jarg1_);
  public final static native int RolDraftFormat_count(long jarg1, RolDraftFormat jarg1_);
  public final static native long RolDraftFormat_get(long jarg1, RolDraftFormat jarg1_, int jarg2);
  public final static native long new_RolDraftFormat__SWIG_2(long jarg1, RolDraftFormat jarg1_);
  /**
   * Same upcast rule as DraftPlayerList_SWIGUpcast: use the returned base address, not the
   * original.
   */
  public final static native long DraftFormatList_SWIGUpcast(long jarg1);
  public final static native void delete_DraftFormatList(long jarg1);
  /**
   * Both pack getters return bare addresses tied to this DraftFormat.
   */
  public final static native long DraftFormat_getPacks(long jarg1, DraftFormat jarg1_);
  public final static native long DraftFormat_getUniqPacks(long jarg1, DraftFormat jarg1_);
  public final static native String DraftFormat_name(long jarg1, DraftFormat jarg1_);
  public final static native String DraftFormat_subtitle(long jarg1, DraftFormat jarg1_);
  public final static native void delete_DraftFormat(long jarg1);
  public final static native long new_DraftFormat();
  /**
   * Same upcast rule again, for DraftBundleList.
   */
  public final static native long DraftBundleList_SWIGUpcast(long jarg1);
  public final static native void delete_DraftBundleList(long jarg1);
  public final static native String DraftBundle_storeDesc(long jarg1, DraftBundle jarg1_);
  public final static native String DraftBundle_storePrice(long jarg1, DraftBundle jarg1_);
  public final static native long DraftBundle_packs(long jarg1, DraftBundle jarg1_);
  public final static native String DraftBundle_name(long jarg1, DraftBundle jarg1_);
  public final static native String DraftBundle_id(long jarg1, DraftBundle jarg1_);
  public final static native void delete_DraftBundle(long jarg1);
  public final static native long new_DraftBundle();
  /**
   * Purchase state is keyed by String ids throughout; the stubs pass each String through
   * unchanged, so spelling and case must match what native code expects.
   */
  public final static native boolean DraftManager_isPackPurchased(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native void DraftManager_purchasePack(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native void DraftManager_unpurchasePack(long jarg1, DraftManager jarg1_, String jarg2);
  /**
   * Loading takes a String and returns a boolean, the only failure signal, since no checked
   * exception is declared.
   */
  public final static native boolean DraftManager_loadPacks(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native long DraftManager_getPacks(long jarg1, DraftManager jarg1_);
  /**
   * The boolean flag selects between two variants of the available-pack list; its meaning is
   * decided in native code.
   */
  public final static native long DraftManager_getAvailPacks(long jarg1, DraftManager jarg1_, boolean jarg2);
  /**
   * The DraftPack comes last by address and proxy, so a match can be written into that object
   * while the boolean reports whether one was found.
   */
  public final static native boolean DraftManager_findPackById(long jarg1, DraftManager jarg1_, String jarg2, long jarg3, DraftPack jarg3_);
  public final static native boolean DraftManager_findPackByName(long jarg1, DraftManager jarg1_, String jarg2, long jarg3, DraftPack jarg3_);
  public final static native boolean DraftManager_isBundlePurchased(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native void DraftManager_purchaseBundle(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native void DraftManager_unpurchaseBundle(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native boolean DraftManager_loadBundles(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native long DraftManager_getAvailBundles(long jarg1, DraftManager jarg1_);
  public final static native void DraftManager_purchase(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native void DraftManager_unpurchase(long jarg1, DraftManager jarg1_, String jarg2);
  public final static native String DraftManager_getPurchaseIdName(long jarg1, DraftManager jarg1_, String jarg2);
  /**
   * Formats load from a String with an extra boolean; the getters below split into draft and
   * sealed groups, each with a separate available-only variant taking its own boolean.
   */
  public final static native boolean DraftManager_loadFormats(long jarg1, DraftManager jarg1_, String jarg2, boolean jarg3);
  public final static native long DraftManager_getDraftFormats(long jarg1, DraftManager jarg1_);
  public final static native long DraftManager_getAvailDraftFormats(long jarg1, DraftManager jarg1_, boolean jarg2);
  public final static native long DraftManager_getSealedFormats(long jarg1, DraftManager jarg1_);
  public final static native long DraftManager_getAvailSealedFormats(long jarg1, DraftManager jarg1_, boolean jarg2);
  /**
   * Like findPackById, the DraftFormat comes last by address and proxy and can be filled in place.
   */
  public final static native boolean DraftManager_findFormatByName(long jarg1, DraftManager jarg1_, String jarg2, boolean jarg3, long jarg4, DraftFormat jarg4_);
  public final static native void delete_DraftManager(long jarg1);
  public final static native long new_DraftManager();
  /**
   * Starting a draft or sealed game takes a Draft by address and proxy and returns nothing, so the
   * Draft object itself carries the result.
   */
  public final static native void StartDraftManager_startDraft(long jarg1, StartDraftManager jarg1_, long jarg2, Draft jarg2_);
  public final static native void StartDraftManager_setLuaDefaultCode(long jarg1, StartDraftManager jarg1_, String jarg2);
  public final static native void StartDraftManager_setLuaCommonCode(long jarg1, StartDraftManager jarg1_, String jarg2);
  public final static native void StartDraftManager_startSealed(long jarg1, StartDraftManager jarg1_, long jarg2, Draft jarg2_);
  public final static native void StartDraftManager_addPack(long jarg1, StartDraftManager jarg1_, long jarg2, DraftPack jarg2_);
  public final static native void delete_StartDraftManager(long jarg1);
  /**
   * The CardDatabase proxy guards only this constructor call; if the manager keeps the address,
   * the database must stay undeleted while the manager is in use.
   */
  public final static native long new_StartDraftManager(long jarg1, CardDatabase jarg1_);
  /**
   * Plain struct fields with direct _get and _set stubs, and no validation on the Java side.
   */
  public final static native String CardDraftRec_author_get(long jarg1, CardDraftRec jarg1_);
  public final static native void CardDraftRec_author_set(long jarg1, CardDraftRec jarg1_, String jarg2);
  public final static native int CardDraftRec_rating_get(long jarg1, CardDraftRec jarg1_);
  public final static native void CardDraftRec_rating_set(long jarg1, CardDraftRec jarg1_, int jarg2);
  public final static native String CardDraftRec_writeup_get(long jarg1, CardDraftRec jarg1_);
  public final static native void CardDraftRec_writeup_set(long jarg1, CardDraftRec jarg1_, String jarg2);
  public final static native void delete_CardDraftRec(long jarg1);
  public final static native long new_CardDraftRec();
  /**
   * Both open stubs take a String and return a boolean, with no checked exception declared.
   */
  public final static native boolean CardDatabase_open(long jarg1, CardDatabase jarg1_, String jarg2);
  public final static native boolean CardDatabase_openReadWrite(long jarg1, CardDatabase jarg1_, String jarg2);
  /**
   * openPtr takes a bare long and dbptr returns one, so a raw handle can pass between CardDatabase
   * objects; nothing here keeps the owning database alive while another uses its handle.
   */
  public final static native void CardDatabase_openPtr(long jarg1, CardDatabase jarg1_, long jarg2);
  public final static native long CardDatabase_dbptr(long jarg1, CardDatabase jarg1_);
  public final static native int CardDatabase_attachColl(long jarg1, CardDatabase jarg1_);
  /**
   * Takes an int, the same type attachColl returns; nothing in Java ties a particular value to a
   * particular earlier call.
   */
  public final static native void CardDatabase_detachColl(long jarg1, CardDatabase jarg1_, int jarg2);
  public final static native void CardDatabase_beginTransaction(long jarg1, CardDatabase jarg1_);
  public final static native void CardDatabase_commitTransaction(long jarg1, CardDatabase jarg1_);
  /**
   * Three ints in a row: the compiler cannot catch them being passed in the wrong order.
   */
  public final static native void CardDatabase_setCollQty(long jarg1, CardDatabase jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * The Card comes last by address and proxy, so the lookup can fill that object in place while
   * the boolean reports the outcome.
   */
  public final static native boolean CardDatabase_findCard(long jarg1, CardDatabase jarg1_, int jarg2, long jarg3, Card jarg3_);
  public final static native boolean CardDatabase_findCardByName(long jarg1, CardDatabase jarg1_, String jarg2, long jarg3, Card jarg3_);
  public final static native boolean CardDatabase_findCardByNameAndSet(long jarg1, CardDatabase jarg1_, String jarg2, String jarg3, long jarg4, Card jarg4_);
  public final static native void CardDatabase_findAllByName(long jarg1, CardDatabase jarg1_, String jarg2, long jarg3, SearchCardResults jarg3_);
  /**
   * Params and results are separate objects both guarded for the call; the results object is
   * reused by passing the same address again.
   */
  public final static native void CardDatabase_searchCards(long jarg1, CardDatabase jarg1_, long jarg2, SearchCardParams jarg2_, long jarg3, SearchCardResults jarg3_);
  public final static native boolean CardDatabase_getCardDraftRec(long jarg1, CardDatabase jarg1_, int jarg2, long jarg3, CardDraftRec jarg3_);
  public final static native boolean CardDatabase_loadCardProdMana(long jarg1, CardDatabase jarg1_, int jarg2, long jarg3, CardProdMana jarg3_);
  /**
   * After this returns, no address obtained through this database, such as one from dbptr, should
   * be used.
   */
  public final static native void delete_CardDatabase(long jarg1);
  public final static native long new_CardDatabase();
  /**
   * Free C++ functions take no object address or proxy, since they belong to no class.
   */
  public final static native long timeNow();
  /**
   * Turns a String into a long, the same type timeNow returns and serializeTime takes.
   */
  public final static native long deserializeTime(String jarg1);
  /**
   * The second argument is a bare long with no proxy, so the object it names is not kept reachable
   * by this call.
   */
  public final static native boolean deserializePropertyFile(String jarg1, long jarg2);
  public final static native String boolToString(boolean jarg1);
  public final static native String serializeTime(long jarg1);
  /**
   * The separator is a Java char, a single 16-bit UTF-16 unit, so a character outside the Basic
   * Multilingual Plane cannot be passed; the result comes back as an address, not a Java array.
   */
  public final static native long split(String jarg1, char jarg2);
  public final static native boolean startsWith(String jarg1, String jarg2);
  public final static native String escapeUrl(String jarg1);
  public final static native String lower(String jarg1);
  public final static native String trim(String jarg1);
  public final static native String slugify(String jarg1);
  /**
   * Both arguments are bare longs with no proxies, so neither object is kept reachable by the
   * call.
   */
  public final static native void serializePropertyFile(long jarg1, long jarg2);
  /**
   * Takes a String and an int and returns an int; the int argument is passed straight through.
   */
  public final static native int stringToInt(String jarg1, int jarg2);
  public final static native String intToString(int jarg1);
  public final static native String encrypt(String jarg1, String jarg2);
  public final static native String decrypt(String jarg1, String jarg2);
  /**
   * Checking with isint and then converting with stringToInt costs two separate native calls.
   */
  public final static native boolean isint(String jarg1);

  static {
    // Runs once at class initialization and maps the name to a platform file such as
    // libdrafter-jni.so on Linux, searched in java.library.path; if it throws
    // UnsatisfiedLinkError, the class fails to initialize and later uses of it throw
    // NoClassDefFoundError.
    System.loadLibrary("drafter-jni");
  }
}
