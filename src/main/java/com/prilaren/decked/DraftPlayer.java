/*
 * Handle to one native draft participant. Draft.human hands it out without ownership, while the
 * public constructor creates an owned one. deck, picks and pack return wrappers with ownership
 * false. remainingPacks and totalPacks come back as long, and suggest returns an int straight from
 * native code.
 */
package com.prilaren.decked;

public class DraftPlayer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DraftPlayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftPlayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String name() {
    return DrafterJNI.DraftPlayer_name(swigCPtr, this);
  }

  public boolean isBot() {
    return DrafterJNI.DraftPlayer_isBot(swigCPtr, this);
  }

  /**
   * A new Deck wrapper is made on every call. Because it is not owned, Deck.delete frees nothing
   * for it.
   */
  public Deck deck() {
    return new Deck(DrafterJNI.DraftPlayer_deck(swigCPtr, this), false);
  }

  /**
   * picks and pack likewise wrap with ownership false, so the returned CardList handles are not
   * the ones responsible for freeing native memory.
   */
  public CardList picks() {
    return new CardList(DrafterJNI.DraftPlayer_picks(swigCPtr, this), false);
  }

  public CardList pack() {
    return new CardList(DrafterJNI.DraftPlayer_pack(swigCPtr, this), false);
  }

  public long remainingPacks() {
    return DrafterJNI.DraftPlayer_remainingPacks(swigCPtr, this);
  }

  public long totalPacks() {
    return DrafterJNI.DraftPlayer_totalPacks(swigCPtr, this);
  }

  public boolean isFinished() {
    return DrafterJNI.DraftPlayer_isFinished(swigCPtr, this);
  }

  public int suggest() {
    return DrafterJNI.DraftPlayer_suggest(swigCPtr, this);
  }

  public DraftPlayer() {
    this(DrafterJNI.new_DraftPlayer(), true);
  }

}
