// The CardSorter and DeckFormatter natives of DrafterJNI.
#include "jni_util.h"
#include "sorter.h"

using namespace Decked;

JNIFN(jlong, new_1CardSorter)(JNIEnv *, jclass) { return jptr(new CardSorter()); }

JNIFN(void, delete_1CardSorter)(JNIEnv *, jclass, jlong p) { delete ptr<CardSorter>(p); }

JNIFN(jint, CardSorter_1listCount)(JNIEnv *, jclass, jlong p, jobject) { return ptr<CardSorter>(p)->listCount(); }

JNIFN(jlong, CardSorter_1list)(JNIEnv *, jclass, jlong p, jobject, jint i) { return jptr(ptr<CardSorter>(p)->list(i)); }

JNIFN(jint, CardSorter_1flatten)(JNIEnv *, jclass, jlong p, jobject, jlong list, jobject, jint listMax, jint sideMax) {
    return ptr<CardSorter>(p)->flatten(*ptr<CardList>(list), listMax, sideMax);
}

JNIFN(void, CardSorter_1sortListByColor)(JNIEnv *, jclass, jlong p, jobject, jlong list, jobject) {
    ptr<CardSorter>(p)->sortListByColor(*ptr<CardList>(list));
}

JNIFN(void, CardSorter_1sortListByRarity)(JNIEnv *, jclass, jlong p, jobject, jlong list, jobject) {
    ptr<CardSorter>(p)->sortListByRarity(*ptr<CardList>(list));
}

JNIFN(void, CardSorter_1sortListByType)(JNIEnv *, jclass, jlong p, jobject, jlong list, jobject) {
    ptr<CardSorter>(p)->sortListByType(*ptr<CardList>(list));
}

JNIFN(void, CardSorter_1sortDeckByColor)(JNIEnv *, jclass, jlong p, jobject, jlong deck, jobject) {
    ptr<CardSorter>(p)->sortDeckByColor(*ptr<Deck>(deck));
}

JNIFN(void, CardSorter_1sortDeckByCost)(JNIEnv *, jclass, jlong p, jobject, jlong deck, jobject) {
    ptr<CardSorter>(p)->sortDeckByCost(*ptr<Deck>(deck));
}

JNIFN(void, CardSorter_1sortDeckByRarity)(JNIEnv *, jclass, jlong p, jobject, jlong deck, jobject) {
    ptr<CardSorter>(p)->sortDeckByRarity(*ptr<Deck>(deck));
}

JNIFN(void, CardSorter_1sortDeckByType)(JNIEnv *, jclass, jlong p, jobject, jlong deck, jobject) {
    ptr<CardSorter>(p)->sortDeckByType(*ptr<Deck>(deck));
}

JNIFN(jlong, new_1DeckFormatter)(JNIEnv *, jclass, jlong deck, jobject) { return jptr(new DeckFormatter(ptr<Deck>(deck))); }

JNIFN(void, delete_1DeckFormatter)(JNIEnv *, jclass, jlong p) { delete ptr<DeckFormatter>(p); }

JNIFN(jstring, DeckFormatter_1exportHtml)(JNIEnv *env, jclass, jlong p, jobject, jlong sorter, jobject) {
    return jstring_of(env, ptr<DeckFormatter>(p)->exportHtml(ptr<CardSorter>(sorter)));
}

JNIFN(jstring, DeckFormatter_1exportDec)(JNIEnv *env, jclass, jlong p, jobject) {
    return jstring_of(env, ptr<DeckFormatter>(p)->exportDec());
}
