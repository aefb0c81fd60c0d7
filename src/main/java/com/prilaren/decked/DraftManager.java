/*
 * Holds native collections of packs, draft formats, sealed formats and bundles; the no-argument
 * constructor creates the native object and this handle owns it. loadPacks, loadFormats (with a
 * sealed flag) and loadBundles each take a string and return a boolean. The get methods return new
 * owned list wrappers, some filtered by filterNonPurchasable. Purchase, unpurchase and
 * purchased-check calls all take a code string and act on the same native object.
 */
package com.prilaren.decked;

public class DraftManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DraftManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native manager only when owned. Zeroing the pointer makes repeat calls, including
   * the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each purchase call here has a matching unpurchase call that takes the same kind of code
   * string.
   */
  public void purchase(String code) {
    DrafterJNI.DraftManager_purchase(swigCPtr, this, code);
  }

  public void unpurchase(String code) {
    DrafterJNI.DraftManager_unpurchase(swigCPtr, this, code);
  }

  public String getPurchaseIdName(String code) {
    return DrafterJNI.DraftManager_getPurchaseIdName(swigCPtr, this, code);
  }

  public void purchasePack(String code) {
    DrafterJNI.DraftManager_purchasePack(swigCPtr, this, code);
  }

  public void unpurchasePack(String code) {
    DrafterJNI.DraftManager_unpurchasePack(swigCPtr, this, code);
  }

  public boolean isPackPurchased(String code) {
    return DrafterJNI.DraftManager_isPackPurchased(swigCPtr, this, code);
  }

  public void purchaseBundle(String code) {
    DrafterJNI.DraftManager_purchaseBundle(swigCPtr, this, code);
  }

  public void unpurchaseBundle(String code) {
    DrafterJNI.DraftManager_unpurchaseBundle(swigCPtr, this, code);
  }

  public boolean isBundlePurchased(String code) {
    return DrafterJNI.DraftManager_isBundlePurchased(swigCPtr, this, code);
  }

  /**
   * Every list getter wraps its result with ownership true. Each call therefore creates a separate
   * list the caller must delete or leave to finalization, and repeated calls never share one
   * wrapper.
   */
  public DraftPackList getPacks() {
    return new DraftPackList(DrafterJNI.DraftManager_getPacks(swigCPtr, this), true);
  }

  public DraftFormatList getDraftFormats() {
    return new DraftFormatList(DrafterJNI.DraftManager_getDraftFormats(swigCPtr, this), true);
  }

  public DraftFormatList getSealedFormats() {
    return new DraftFormatList(DrafterJNI.DraftManager_getSealedFormats(swigCPtr, this), true);
  }

  public DraftPackList getAvailPacks(boolean filterNonPurchasable) {
    return new DraftPackList(DrafterJNI.DraftManager_getAvailPacks(swigCPtr, this, filterNonPurchasable), true);
  }

  public DraftFormatList getAvailDraftFormats(boolean filterNonPurchasable) {
    return new DraftFormatList(DrafterJNI.DraftManager_getAvailDraftFormats(swigCPtr, this, filterNonPurchasable), true);
  }

  public DraftFormatList getAvailSealedFormats(boolean filterNonPurchasable) {
    return new DraftFormatList(DrafterJNI.DraftManager_getAvailSealedFormats(swigCPtr, this, filterNonPurchasable), true);
  }

  public DraftBundleList getAvailBundles() {
    return new DraftBundleList(DrafterJNI.DraftManager_getAvailBundles(swigCPtr, this), true);
  }

  /**
   * The result comes back through the caller-supplied df_p rather than a new object, and the
   * boolean is the native outcome. A null df_p is sent as pointer 0.
   */
  public boolean findFormatByName(String name, boolean filterNonPurchasable, DraftFormat df_p) {
    return DrafterJNI.DraftManager_findFormatByName(swigCPtr, this, name, filterNonPurchasable, DraftFormat.getCPtr(df_p), df_p);
  }

  /**
   * Same pattern with a caller-supplied DraftPack, searched by name here and by id in
   * findPackById.
   */
  public boolean findPackByName(String name, DraftPack dp_p) {
    return DrafterJNI.DraftManager_findPackByName(swigCPtr, this, name, DraftPack.getCPtr(dp_p), dp_p);
  }

  public boolean findPackById(String id, DraftPack dp_p) {
    return DrafterJNI.DraftManager_findPackById(swigCPtr, this, id, DraftPack.getCPtr(dp_p), dp_p);
  }

  public boolean loadBundles(String js) {
    return DrafterJNI.DraftManager_loadBundles(swigCPtr, this, js);
  }

  public boolean loadPacks(String js) {
    return DrafterJNI.DraftManager_loadPacks(swigCPtr, this, js);
  }

  /**
   * sealed is passed straight through to native code alongside the string.
   */
  public boolean loadFormats(String js, boolean sealed) {
    return DrafterJNI.DraftManager_loadFormats(swigCPtr, this, js, sealed);
  }

  public DraftManager() {
    this(DrafterJNI.new_DraftManager(), true);
  }

}
