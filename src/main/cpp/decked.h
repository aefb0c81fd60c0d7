// The card side of the core: cards, card lists and sets, decks, mana symbols and the card database.
// A list keeps its cards inline: an address it hands out holds until that list changes.
#ifndef DECKED_H
#define DECKED_H

#include <deque>
#include <map>
#include <mutex>
#include <set>
#include <string>
#include <vector>

struct sqlite3;

namespace Decked {

// Sends a line to the registered log callback (0 debug, 1 info, 2 error); safe from any thread.
void dblog(int level, const std::string &msg);

struct Card {
    int mvid = 0;
    int transformMvid = 0;
    bool daySide = false;
    std::string name, manaCost, type, power, toughness, expansion, rarity;
    int cmc = 0;
    int qty = 0;
    int rating = 0;  // the draft review's rating, used by the bots

    bool hasType(const char *word) const;
    bool isCreature() const { return hasType("Creature"); }
    bool isLand() const { return hasType("Land"); }
    bool isArtifact() const { return hasType("Artifact"); }
    bool isInstant() const { return hasType("Instant"); }
    bool isSorcery() const { return hasType("Sorcery"); }
    // The colour letters (W, U, B, R, G) found in the mana cost, in that order.
    std::string colors() const;
};

class CardList {
public:
    std::string name;
    std::vector<Card> cards;

    int count() const { return (int) cards.size(); }
    int qty() const;
    Card *card(int i) { return &cards[i]; }
    int idxOfMvid(int mvid) const;
};

// Cards by name, each with its number of copies in qty.
class CardSet {
public:
    std::map<std::string, Card> cards;

    void addCard(const Card &card, int qty);
    void removeCard(const std::string &name, int qty);
    int cardQty(const std::string &name) const;
    int totalQty() const;
    void getCards(CardList &list) const;
};

class Deck {
public:
    CardSet main, sb;
};

class CardDraftRec {
public:
    std::string author, writeup;
    int rating = 0;
};

class ManaSymbols {
public:
    std::vector<std::string> symbols;
    explicit ManaSymbols(const std::string &cost);
};

class SearchCardParams {
public:
    std::vector<std::string> expansions;  // empty: every set
    bool fetchName = false;
    int limit = 0;  // 0: no limit
    bool byName = false;
};

class SearchCardResults {
public:
    std::vector<int> mvids;
    std::vector<std::string> names;  // filled when fetchName was set
};

// One SQLite handle shared by every thread; each call holds the mutex.
class CardDatabase {
public:
    CardDatabase() {}
    ~CardDatabase();
    bool open(const std::string &path);
    bool findCard(int mvid, Card &card);
    bool findCardByName(const std::string &name, Card &card);
    bool findCardByNameAndSet(const std::string &name, const std::string &set, Card &card);
    bool searchCards(const SearchCardParams &params, SearchCardResults &results);
    bool getCardDraftRec(int mvid, CardDraftRec &rec);
    // Every printing of a set with the given rarity word ("Common", ...), basic lands and night faces left out.
    std::vector<Card> cardsOfSet(const std::string &set, const std::string &rarity);
private:
    sqlite3 *db = nullptr;
    std::recursive_mutex mutex;
};

}  // namespace Decked

#endif
