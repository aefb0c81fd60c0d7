// The draft catalogs (packs, formats, bundles) with their purchases, the start of a game, and the
// draft itself. Catalog elements and players keep their addresses; the lists are views over them.
#ifndef DRAFT_H
#define DRAFT_H

#include <random>

#include "decked.h"

namespace Decked {

// A read-only list of elements owned elsewhere; deleting a list never frees its elements.
template <typename T> class Rol {
public:
    std::vector<T *> items;

    int count() const { return (int) items.size(); }
    T *get(int idx) const { return items[idx]; }
protected:
    ~Rol() {}
};

struct DraftPack {
    std::string id, name, set, storeDesc, storePrice;
    bool free = false;
    std::string luaCode;  // empty: the default generator
};

class DraftPackList : public Rol<DraftPack> {};

struct DraftFormat {
    std::string name, subtitle;
    std::vector<DraftPack *> packs;  // one per slot, in round order

    DraftPackList *getPacks() const;
    // Each pack once, in the order of first use.
    DraftPackList *getUniqPacks() const;
};

class DraftFormatList : public Rol<DraftFormat> {};

struct DraftBundle {
    std::string id, name, storeDesc, storePrice;
    std::vector<DraftPack *> packs;

    DraftPackList *getPacks() const;
};

class DraftBundleList : public Rol<DraftBundle> {};

// The catalogs, read from JSON, and what has been bought. A pack is available when it is free
// or purchased, a format when all its packs are.
class DraftManager {
public:
    bool loadPacks(const std::string &js);
    // isDraft: the formats are draft formats, otherwise sealed ones.
    bool loadFormats(const std::string &js, bool isDraft);
    bool loadBundles(const std::string &js);

    void purchasePack(const std::string &id);
    // Marks the bundle and its packs.
    void purchaseBundle(const std::string &id);
    // A pack or bundle SKU; others are ignored.
    void purchase(const std::string &sku);
    bool isPackPurchased(const std::string &id) const { return purchases.count(id) > 0; }
    bool isBundlePurchased(const std::string &id) const { return purchases.count(id) > 0; }

    // Each list is new and owned by the caller; its elements stay the manager's.
    DraftPackList *getPacks();
    DraftPackList *getAvailPacks(bool avail);
    DraftFormatList *getAvailDraftFormats(bool avail);
    DraftFormatList *getAvailSealedFormats(bool avail);
    DraftBundleList *getAvailBundles();

private:
    std::deque<DraftPack> packs;
    std::deque<DraftFormat> draftFormats, sealedFormats;
    std::deque<DraftBundle> bundles;
    std::set<std::string> purchases;  // pack and bundle ids

    DraftPack *findPack(const std::string &id);
    // The catalog packs with these ids, in order; false when one is unknown.
    bool findPacks(const std::vector<std::string> &ids, std::vector<DraftPack *> &out);
    DraftBundle *findBundle(const std::string &id);
    bool isAvail(const DraftPack *pack) const { return pack->free || isPackPurchased(pack->id); }
    bool isAvail(const DraftFormat &format) const;
};

class DraftPlayer {
public:
    CardList pack;                   // the pack in hand
    CardList picks;                  // every pick, in order
    Deck deck;                       // picks go to the main deck
    std::vector<CardList> unopened;  // the packs of the rounds to come

    // Index into pack of the best rated card, leaning to the colours taken most.
    int suggest() const;
    // Moves the card at idx of pack into picks and the main deck.
    void take(int idx);
};

class DraftPlayerList : public Rol<DraftPlayer> {};

// Eight seats, the human at seat 0, seven bots. Packs pass left in rounds 1 and 3, right in 2.
class Draft {
public:
    std::deque<DraftPlayer> seats;  // never empty
    std::vector<std::string> sets;  // the sets of the pack slots, each once
    int round = 0, pick = 0;        // 1-based once started
    bool draft = false, ended = false;

    Draft() : seats(1) {}
    DraftPlayer *human() { return &seats[0]; }
    DraftPlayerList *players();
    bool isEmpty() const { return sets.empty(); }
    bool isDraft() const { return draft; }
    bool isEnded() const { return ended; }
    int packNum() const { return round; }
    int pickNum() const { return pick; }
    std::string cardSet(int i) const { return i >= 0 && i < (int) sets.size() ? sets[i] : ""; }
    int cardSetCount() const { return (int) sets.size(); }

    // The human takes pack card idx, each bot picks, and the packs pass.
    void playerDraft(int idx);
    // Opens the next round's packs while the human's pack is empty; ends after the last round.
    void openRound();

    // The whole state as JSON, cards by mvid; load restores it (an empty draft on bad input).
    std::string save() const;
    bool load(CardDatabase &db, const std::string &text);
};

// Generates the packs of a new game with the Lua generators: packgen_common.lua, then the pack's
// own code or the default, once per pack. The scripts call cards_of(set, rarity), which gives
// the mvids of the set's cards of that rarity, and random(n), 1 to n; the generator defines
// gen_pack(set), returning the pack's mvids.
class StartDraftManager {
public:
    explicit StartDraftManager(CardDatabase *db) : db(db), random(std::random_device()()) {}
    void setLuaCommonCode(const std::string &code) { commonCode = code; }
    void setLuaDefaultCode(const std::string &code) { defaultCode = code; }
    void addPack(const DraftPack &pack) { packs.push_back(pack); }
    // Eight players, each with a pack per slot; round 1 open.
    void startDraft(Draft &d);
    // Every slot's pack opened into the human's pool.
    void startSealed(Draft &d);

private:
    CardDatabase *db;
    std::mt19937 random;
    std::string commonCode, defaultCode;
    std::vector<DraftPack> packs;

    CardList genPack(const DraftPack &pack);
    void seatPlayers(Draft &d);
};

}  // namespace Decked

#endif
