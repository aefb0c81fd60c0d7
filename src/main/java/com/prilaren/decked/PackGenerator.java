/*
 * Owning Java handle on a native pack generator: init configures it from a card database, set
 * code, pack structure and base rarities, and genPack fills a CardList that the caller passes in.
 */
package com.prilaren.decked;

public class PackGenerator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PackGenerator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PackGenerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_PackGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PackGenerator() {
    this(DrafterJNI.new_PackGenerator(), true);
  }

  public void init(CardDatabase db, String setCode, String packStructure, String baseRarities) {
    DrafterJNI.PackGenerator_init(swigCPtr, this, CardDatabase.getCPtr(db), db, setCode, packStructure, baseRarities);
  }

  /**
   * Results are written into packOut rather than returned, so the caller creates the CardList and
   * keeps ownership of it.
   */
  public void genPack(CardList packOut) {
    DrafterJNI.PackGenerator_genPack(swigCPtr, this, CardList.getCPtr(packOut), packOut);
  }

}
