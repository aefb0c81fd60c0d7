// JNI functions for the cards, card lists and sets, decks, the card database and its searches.
#include <algorithm>
#include <random>

#include "decked.h"
#include "jni_util.h"

using namespace Decked;

namespace {

// Names seen by searchCards, so results built with addMvid alone still have names.
std::mutex namesMutex;
std::map<int, std::string> knownNames;

}  // namespace

// Card

JNIFN(jlong, new_1Card)(JNIEnv *, jclass) { return jptr(new Card()); }
JNIFN(void, delete_1Card)(JNIEnv *, jclass, jlong p) { delete ptr<Card>(p); }
JNIFN(jboolean, Card_1isDaySide)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->daySide; }
JNIFN(jint, Card_1mvid)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->mvid; }
JNIFN(jint, Card_1transformMvid)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->transformMvid; }
JNIFN(jstring, Card_1power)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->power); }
JNIFN(jstring, Card_1toughness)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->toughness); }
JNIFN(jboolean, Card_1isCreature)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->isCreature(); }
JNIFN(jboolean, Card_1isLand)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->isLand(); }
JNIFN(jboolean, Card_1isArtifact)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->isArtifact(); }
JNIFN(jboolean, Card_1isInstant)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->isInstant(); }
JNIFN(jboolean, Card_1isSorcery)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->isSorcery(); }
JNIFN(jstring, Card_1name)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->name); }
JNIFN(jstring, Card_1manaCost)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->manaCost); }
JNIFN(jstring, Card_1type)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->type); }
JNIFN(jint, Card_1cmc)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->cmc; }
JNIFN(jstring, Card_1expansion)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->expansion); }
JNIFN(jstring, Card_1rarity)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<Card>(p)->rarity); }
JNIFN(jint, Card_1qty)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Card>(p)->qty; }
JNIFN(void, Card_1setQty)(JNIEnv *, jclass, jlong p, jobject, jint qty) { ptr<Card>(p)->qty = qty; }

// CardList

JNIFN(jlong, new_1CardList_1_1SWIG_10)(JNIEnv *, jclass) { return jptr(new CardList()); }
JNIFN(void, delete_1CardList)(JNIEnv *, jclass, jlong p) { delete ptr<CardList>(p); }
JNIFN(jstring, CardList_1name)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<CardList>(p)->name); }
JNIFN(void, CardList_1setName)(JNIEnv *env, jclass, jlong p, jobject, jstring name) { ptr<CardList>(p)->name = jstr(env, name); }
JNIFN(jint, CardList_1count)(JNIEnv *, jclass, jlong p, jobject) { return ptr<CardList>(p)->count(); }
JNIFN(jint, CardList_1qty)(JNIEnv *, jclass, jlong p, jobject) { return ptr<CardList>(p)->qty(); }
JNIFN(jlong, CardList_1card)(JNIEnv *, jclass, jlong p, jobject, jint i) { return jptr(ptr<CardList>(p)->card(i)); }
JNIFN(jint, CardList_1idxOfMvid)(JNIEnv *, jclass, jlong p, jobject, jint mvid) { return ptr<CardList>(p)->idxOfMvid(mvid); }
JNIFN(void, CardList_1addCard)(JNIEnv *, jclass, jlong p, jobject, jlong card, jobject) {
    ptr<CardList>(p)->cards.push_back(*ptr<Card>(card));
}
JNIFN(void, CardList_1removeAt)(JNIEnv *, jclass, jlong p, jobject, jint i) {
    std::vector<Card> &cards = ptr<CardList>(p)->cards;
    cards.erase(cards.begin() + i);
}
JNIFN(void, CardList_1copy)(JNIEnv *, jclass, jlong p, jobject, jlong other, jobject) { *ptr<CardList>(p) = *ptr<CardList>(other); }
JNIFN(void, CardList_1shuffle)(JNIEnv *, jclass, jlong p, jobject) {
    std::vector<Card> &cards = ptr<CardList>(p)->cards;
    std::shuffle(cards.begin(), cards.end(), std::mt19937(std::random_device()()));
}

// CardSet and Deck

JNIFN(jboolean, CardSet_1addCard)(JNIEnv *, jclass, jlong p, jobject, jlong card, jobject, jint qty) {
    ptr<CardSet>(p)->addCard(*ptr<Card>(card), qty);
    return true;
}
JNIFN(void, CardSet_1removeCard)(JNIEnv *env, jclass, jlong p, jobject, jstring name, jint qty) {
    ptr<CardSet>(p)->removeCard(jstr(env, name), qty);
}
JNIFN(jint, CardSet_1cardQty)(JNIEnv *env, jclass, jlong p, jobject, jstring name) { return ptr<CardSet>(p)->cardQty(jstr(env, name)); }
JNIFN(jint, CardSet_1totalQty)(JNIEnv *, jclass, jlong p, jobject) { return ptr<CardSet>(p)->totalQty(); }
JNIFN(void, CardSet_1getCards)(JNIEnv *, jclass, jlong p, jobject, jlong list, jobject) { ptr<CardSet>(p)->getCards(*ptr<CardList>(list)); }
JNIFN(jlong, Deck_1main_1_1SWIG_10)(JNIEnv *, jclass, jlong p, jobject) { return jptr(&ptr<Deck>(p)->main); }
JNIFN(jlong, Deck_1sb_1_1SWIG_10)(JNIEnv *, jclass, jlong p, jobject) { return jptr(&ptr<Deck>(p)->sb); }

// CardDatabase and CardDraftRec

JNIFN(jlong, new_1CardDatabase)(JNIEnv *, jclass) { return jptr(new CardDatabase()); }
JNIFN(void, delete_1CardDatabase)(JNIEnv *, jclass, jlong p) { delete ptr<CardDatabase>(p); }
JNIFN(jboolean, CardDatabase_1open)(JNIEnv *env, jclass, jlong p, jobject, jstring path) { return ptr<CardDatabase>(p)->open(jstr(env, path)); }
JNIFN(jboolean, CardDatabase_1findCardByName)(JNIEnv *env, jclass, jlong p, jobject, jstring name, jlong card, jobject) {
    return ptr<CardDatabase>(p)->findCardByName(jstr(env, name), *ptr<Card>(card));
}
JNIFN(jboolean, CardDatabase_1findCardByNameAndSet)(JNIEnv *env, jclass, jlong p, jobject, jstring name, jstring set, jlong card, jobject) {
    return ptr<CardDatabase>(p)->findCardByNameAndSet(jstr(env, name), jstr(env, set), *ptr<Card>(card));
}
JNIFN(void, CardDatabase_1searchCards)(JNIEnv *, jclass, jlong p, jobject, jlong params, jobject, jlong results, jobject) {
    SearchCardResults &r = *ptr<SearchCardResults>(results);
    size_t from = r.names.size();
    ptr<CardDatabase>(p)->searchCards(*ptr<SearchCardParams>(params), r);
    std::lock_guard<std::mutex> lock(namesMutex);
    for (size_t i = from; i < r.names.size(); ++i) knownNames[r.mvids[i]] = r.names[i];
}
JNIFN(jboolean, CardDatabase_1getCardDraftRec)(JNIEnv *, jclass, jlong p, jobject, jint mvid, jlong rec, jobject) {
    return ptr<CardDatabase>(p)->getCardDraftRec(mvid, *ptr<CardDraftRec>(rec));
}
JNIFN(jlong, new_1CardDraftRec)(JNIEnv *, jclass) { return jptr(new CardDraftRec()); }
JNIFN(void, delete_1CardDraftRec)(JNIEnv *, jclass, jlong p) { delete ptr<CardDraftRec>(p); }
JNIFN(jstring, CardDraftRec_1author_1get)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<CardDraftRec>(p)->author); }
JNIFN(jint, CardDraftRec_1rating_1get)(JNIEnv *, jclass, jlong p, jobject) { return ptr<CardDraftRec>(p)->rating; }
JNIFN(jstring, CardDraftRec_1writeup_1get)(JNIEnv *env, jclass, jlong p, jobject) { return jstring_of(env, ptr<CardDraftRec>(p)->writeup); }

// SearchCardParams and SearchCardResults

JNIFN(jlong, new_1SearchCardParams)(JNIEnv *, jclass) { return jptr(new SearchCardParams()); }
JNIFN(void, delete_1SearchCardParams)(JNIEnv *, jclass, jlong p) { delete ptr<SearchCardParams>(p); }
// A null set adds nothing, so the search covers every set.
JNIFN(void, SearchCardParams_1setExpansion)(JNIEnv *env, jclass, jlong p, jobject, jstring set) {
    if (set) ptr<SearchCardParams>(p)->expansions.push_back(jstr(env, set));
}
JNIFN(void, SearchCardParams_1setFetchName)(JNIEnv *, jclass, jlong p, jobject, jboolean fetch) { ptr<SearchCardParams>(p)->fetchName = fetch; }
JNIFN(void, SearchCardParams_1setLimit)(JNIEnv *, jclass, jlong p, jobject, jint limit) { ptr<SearchCardParams>(p)->limit = limit; }
JNIFN(void, SearchCardParams_1sortByName)(JNIEnv *, jclass, jlong p, jobject) { ptr<SearchCardParams>(p)->byName = true; }

JNIFN(jlong, new_1SearchCardResults)(JNIEnv *, jclass) { return jptr(new SearchCardResults()); }
JNIFN(void, delete_1SearchCardResults)(JNIEnv *, jclass, jlong p) { delete ptr<SearchCardResults>(p); }
JNIFN(jint, SearchCardResults_1count)(JNIEnv *, jclass, jlong p, jobject) { return (jint) ptr<SearchCardResults>(p)->mvids.size(); }
JNIFN(jint, SearchCardResults_1getMvid)(JNIEnv *, jclass, jlong p, jobject, jint i) { return ptr<SearchCardResults>(p)->mvids[i]; }
JNIFN(void, SearchCardResults_1addMvid)(JNIEnv *, jclass, jlong p, jobject, jint mvid) { ptr<SearchCardResults>(p)->mvids.push_back(mvid); }
JNIFN(jstring, SearchCardResults_1getCardName)(JNIEnv *env, jclass, jlong p, jobject, jint i) {
    SearchCardResults &r = *ptr<SearchCardResults>(p);
    if (i < (jint) r.names.size()) return jstring_of(env, r.names[i]);
    std::lock_guard<std::mutex> lock(namesMutex);
    return jstring_of(env, knownNames[r.mvids[i]]);
}
JNIFN(jboolean, SearchCardResults_1getCard)(JNIEnv *, jclass, jlong p, jobject, jlong db, jobject, jint i, jlong card, jobject) {
    return ptr<CardDatabase>(db)->findCard(ptr<SearchCardResults>(p)->mvids[i], *ptr<Card>(card));
}

// ManaSymbols

JNIFN(jlong, new_1ManaSymbols)(JNIEnv *env, jclass, jstring cost) { return jptr(new ManaSymbols(jstr(env, cost))); }
JNIFN(void, delete_1ManaSymbols)(JNIEnv *, jclass, jlong p) { delete ptr<ManaSymbols>(p); }
JNIFN(jint, ManaSymbols_1count)(JNIEnv *, jclass, jlong p, jobject) { return (jint) ptr<ManaSymbols>(p)->symbols.size(); }
JNIFN(jstring, ManaSymbols_1get)(JNIEnv *env, jclass, jlong p, jobject, jint i) { return jstring_of(env, ptr<ManaSymbols>(p)->symbols[i]); }
