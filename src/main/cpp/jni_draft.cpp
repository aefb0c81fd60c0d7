// JNI functions of DrafterJNI for the draft catalogs, the start of a game and the draft.
#include "draft.h"
#include "jni_util.h"

using namespace Decked;

// Draft

JNIFN(jboolean, Draft_1isEmpty)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Draft>(self)->isEmpty(); }

JNIFN(jlong, Draft_1players)(JNIEnv *, jclass, jlong self, jobject) { return jptr(ptr<Draft>(self)->players()); }

JNIFN(jlong, Draft_1human)(JNIEnv *, jclass, jlong self, jobject) { return jptr(ptr<Draft>(self)->human()); }

JNIFN(jint, Draft_1pickNum)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Draft>(self)->pickNum(); }

JNIFN(jint, Draft_1packNum)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Draft>(self)->packNum(); }

JNIFN(jboolean, Draft_1isEnded)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Draft>(self)->isEnded(); }

JNIFN(jboolean, Draft_1isDraft)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Draft>(self)->isDraft(); }

JNIFN(jstring, Draft_1cardSet)(JNIEnv *env, jclass, jlong self, jobject, jint i) {
    return jstring_of(env, ptr<Draft>(self)->cardSet(i));
}

JNIFN(jint, Draft_1cardSetCount)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Draft>(self)->cardSetCount(); }

JNIFN(void, Draft_1playerDraft)(JNIEnv *, jclass, jlong self, jobject, jint idx) { ptr<Draft>(self)->playerDraft(idx); }

JNIFN(jstring, Draft_1save)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<Draft>(self)->save()); }

JNIFN(jboolean, Draft_1load)(JNIEnv *env, jclass, jlong self, jobject, jlong db, jobject, jstring json) {
    std::string text = jstr(env, json);
    return ptr<Draft>(self)->load(*ptr<CardDatabase>(db), text);
}

JNIFN(void, delete_1Draft)(JNIEnv *, jclass, jlong self) { delete ptr<Draft>(self); }

JNIFN(jlong, new_1Draft)(JNIEnv *, jclass) { return jptr(new Draft()); }

// DraftPlayer

JNIFN(jlong, DraftPlayer_1deck)(JNIEnv *, jclass, jlong self, jobject) { return jptr(&ptr<DraftPlayer>(self)->deck); }

JNIFN(jlong, DraftPlayer_1pack)(JNIEnv *, jclass, jlong self, jobject) { return jptr(&ptr<DraftPlayer>(self)->pack); }

JNIFN(jlong, DraftPlayer_1picks)(JNIEnv *, jclass, jlong self, jobject) { return jptr(&ptr<DraftPlayer>(self)->picks); }

JNIFN(jint, DraftPlayer_1suggest)(JNIEnv *, jclass, jlong self, jobject) { return ptr<DraftPlayer>(self)->suggest(); }

JNIFN(jlong, DraftPlayerList_1SWIGUpcast)(JNIEnv *, jclass, jlong p) {
    return jptr(static_cast<Rol<DraftPlayer> *>(ptr<DraftPlayerList>(p)));
}

JNIFN(void, delete_1DraftPlayerList)(JNIEnv *, jclass, jlong p) { delete ptr<DraftPlayerList>(p); }

JNIFN(jlong, RolDraftPlayer_1get)(JNIEnv *, jclass, jlong self, jobject, jint idx) {
    return jptr(ptr<Rol<DraftPlayer>>(self)->get(idx));
}

// DraftPack

JNIFN(jstring, DraftPack_1name)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<DraftPack>(self)->name); }

JNIFN(jstring, DraftPack_1set)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<DraftPack>(self)->set); }

JNIFN(jstring, DraftPack_1id)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<DraftPack>(self)->id); }

JNIFN(jstring, DraftPack_1storeDesc)(JNIEnv *env, jclass, jlong self, jobject) {
    return jstring_of(env, ptr<DraftPack>(self)->storeDesc);
}

JNIFN(jstring, DraftPack_1storePrice)(JNIEnv *env, jclass, jlong self, jobject) {
    return jstring_of(env, ptr<DraftPack>(self)->storePrice);
}

JNIFN(void, DraftPack_1setLuaCode)(JNIEnv *env, jclass, jlong self, jobject, jstring code) {
    ptr<DraftPack>(self)->luaCode = jstr(env, code);
}

JNIFN(jint, RolDraftPack_1count)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Rol<DraftPack>>(self)->count(); }

JNIFN(jlong, RolDraftPack_1get)(JNIEnv *, jclass, jlong self, jobject, jint idx) {
    return jptr(ptr<Rol<DraftPack>>(self)->get(idx));
}

JNIFN(jlong, DraftPackList_1SWIGUpcast)(JNIEnv *, jclass, jlong p) {
    return jptr(static_cast<Rol<DraftPack> *>(ptr<DraftPackList>(p)));
}

JNIFN(void, delete_1DraftPackList)(JNIEnv *, jclass, jlong p) { delete ptr<DraftPackList>(p); }

// DraftFormat

JNIFN(jint, RolDraftFormat_1count)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Rol<DraftFormat>>(self)->count(); }

JNIFN(jlong, RolDraftFormat_1get)(JNIEnv *, jclass, jlong self, jobject, jint idx) {
    return jptr(ptr<Rol<DraftFormat>>(self)->get(idx));
}

JNIFN(jlong, DraftFormatList_1SWIGUpcast)(JNIEnv *, jclass, jlong p) {
    return jptr(static_cast<Rol<DraftFormat> *>(ptr<DraftFormatList>(p)));
}

JNIFN(void, delete_1DraftFormatList)(JNIEnv *, jclass, jlong p) { delete ptr<DraftFormatList>(p); }

JNIFN(jlong, DraftFormat_1getPacks)(JNIEnv *, jclass, jlong self, jobject) { return jptr(ptr<DraftFormat>(self)->getPacks()); }

JNIFN(jlong, DraftFormat_1getUniqPacks)(JNIEnv *, jclass, jlong self, jobject) {
    return jptr(ptr<DraftFormat>(self)->getUniqPacks());
}

JNIFN(jstring, DraftFormat_1name)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<DraftFormat>(self)->name); }

JNIFN(jstring, DraftFormat_1subtitle)(JNIEnv *env, jclass, jlong self, jobject) {
    return jstring_of(env, ptr<DraftFormat>(self)->subtitle);
}

// DraftBundle

JNIFN(jint, RolDraftBundle_1count)(JNIEnv *, jclass, jlong self, jobject) { return ptr<Rol<DraftBundle>>(self)->count(); }

JNIFN(jlong, RolDraftBundle_1get)(JNIEnv *, jclass, jlong self, jobject, jint idx) {
    return jptr(ptr<Rol<DraftBundle>>(self)->get(idx));
}

JNIFN(jlong, DraftBundleList_1SWIGUpcast)(JNIEnv *, jclass, jlong p) {
    return jptr(static_cast<Rol<DraftBundle> *>(ptr<DraftBundleList>(p)));
}

JNIFN(void, delete_1DraftBundleList)(JNIEnv *, jclass, jlong p) { delete ptr<DraftBundleList>(p); }

JNIFN(jstring, DraftBundle_1storeDesc)(JNIEnv *env, jclass, jlong self, jobject) {
    return jstring_of(env, ptr<DraftBundle>(self)->storeDesc);
}

JNIFN(jstring, DraftBundle_1storePrice)(JNIEnv *env, jclass, jlong self, jobject) {
    return jstring_of(env, ptr<DraftBundle>(self)->storePrice);
}

JNIFN(jlong, DraftBundle_1packs)(JNIEnv *, jclass, jlong self, jobject) { return jptr(ptr<DraftBundle>(self)->getPacks()); }

JNIFN(jstring, DraftBundle_1name)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<DraftBundle>(self)->name); }

JNIFN(jstring, DraftBundle_1id)(JNIEnv *env, jclass, jlong self, jobject) { return jstring_of(env, ptr<DraftBundle>(self)->id); }

// DraftManager

JNIFN(jboolean, DraftManager_1isPackPurchased)(JNIEnv *env, jclass, jlong self, jobject, jstring id) {
    return ptr<DraftManager>(self)->isPackPurchased(jstr(env, id));
}

JNIFN(void, DraftManager_1purchasePack)(JNIEnv *env, jclass, jlong self, jobject, jstring id) {
    ptr<DraftManager>(self)->purchasePack(jstr(env, id));
}

JNIFN(jboolean, DraftManager_1loadPacks)(JNIEnv *env, jclass, jlong self, jobject, jstring js) {
    return ptr<DraftManager>(self)->loadPacks(jstr(env, js));
}

JNIFN(jlong, DraftManager_1getPacks)(JNIEnv *, jclass, jlong self, jobject) { return jptr(ptr<DraftManager>(self)->getPacks()); }

JNIFN(jlong, DraftManager_1getAvailPacks)(JNIEnv *, jclass, jlong self, jobject, jboolean avail) {
    return jptr(ptr<DraftManager>(self)->getAvailPacks(avail));
}

JNIFN(jboolean, DraftManager_1isBundlePurchased)(JNIEnv *env, jclass, jlong self, jobject, jstring id) {
    return ptr<DraftManager>(self)->isBundlePurchased(jstr(env, id));
}

JNIFN(jboolean, DraftManager_1loadBundles)(JNIEnv *env, jclass, jlong self, jobject, jstring js) {
    return ptr<DraftManager>(self)->loadBundles(jstr(env, js));
}

JNIFN(jlong, DraftManager_1getAvailBundles)(JNIEnv *, jclass, jlong self, jobject) {
    return jptr(ptr<DraftManager>(self)->getAvailBundles());
}

JNIFN(void, DraftManager_1purchase)(JNIEnv *env, jclass, jlong self, jobject, jstring sku) {
    ptr<DraftManager>(self)->purchase(jstr(env, sku));
}

JNIFN(jboolean, DraftManager_1loadFormats)(JNIEnv *env, jclass, jlong self, jobject, jstring js, jboolean isDraft) {
    return ptr<DraftManager>(self)->loadFormats(jstr(env, js), isDraft);
}

JNIFN(jlong, DraftManager_1getAvailDraftFormats)(JNIEnv *, jclass, jlong self, jobject, jboolean avail) {
    return jptr(ptr<DraftManager>(self)->getAvailDraftFormats(avail));
}

JNIFN(jlong, DraftManager_1getAvailSealedFormats)(JNIEnv *, jclass, jlong self, jobject, jboolean avail) {
    return jptr(ptr<DraftManager>(self)->getAvailSealedFormats(avail));
}

JNIFN(void, delete_1DraftManager)(JNIEnv *, jclass, jlong self) { delete ptr<DraftManager>(self); }

JNIFN(jlong, new_1DraftManager)(JNIEnv *, jclass) { return jptr(new DraftManager()); }

// StartDraftManager

JNIFN(void, StartDraftManager_1startDraft)(JNIEnv *, jclass, jlong self, jobject, jlong d, jobject) {
    ptr<StartDraftManager>(self)->startDraft(*ptr<Draft>(d));
}

JNIFN(void, StartDraftManager_1setLuaDefaultCode)(JNIEnv *env, jclass, jlong self, jobject, jstring code) {
    ptr<StartDraftManager>(self)->setLuaDefaultCode(jstr(env, code));
}

JNIFN(void, StartDraftManager_1setLuaCommonCode)(JNIEnv *env, jclass, jlong self, jobject, jstring code) {
    ptr<StartDraftManager>(self)->setLuaCommonCode(jstr(env, code));
}

JNIFN(void, StartDraftManager_1startSealed)(JNIEnv *, jclass, jlong self, jobject, jlong d, jobject) {
    ptr<StartDraftManager>(self)->startSealed(*ptr<Draft>(d));
}

JNIFN(void, StartDraftManager_1addPack)(JNIEnv *, jclass, jlong self, jobject, jlong pack, jobject) {
    ptr<StartDraftManager>(self)->addPack(*ptr<DraftPack>(pack));
}

JNIFN(void, delete_1StartDraftManager)(JNIEnv *, jclass, jlong self) { delete ptr<StartDraftManager>(self); }

JNIFN(jlong, new_1StartDraftManager)(JNIEnv *, jclass, jlong db, jobject) {
    return jptr(new StartDraftManager(ptr<CardDatabase>(db)));
}

// Drafter

// The catalogs stay encrypted: there is no decoder, so every text decrypts to nothing.
JNIFN(jstring, decrypt)(JNIEnv *env, jclass, jstring, jstring) { return jstring_of(env, ""); }
