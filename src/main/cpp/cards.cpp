#include "decked.h"

#include <cctype>
#include <cstring>
#include <sqlite3.h>

namespace Decked {

namespace {

// The columns readCard expects, joined with the card's draft review for its rating.
const char *const CARD_SELECT =
    "SELECT c.mvid, c.name, c.mana_cost, c.type, c.power, c.toughness, c.cmc, c.expansion, c.rarity,"
    " c.transform_mvid, c.day_side, coalesce(r.rating, 0)"
    " FROM cards c LEFT JOIN draft_recs r ON r.mvid = c.mvid ";

std::string text(sqlite3_stmt *st, int col) {
    const unsigned char *s = sqlite3_column_text(st, col);
    return s ? (const char *) s : "";
}

Card readCard(sqlite3_stmt *st) {
    Card card;
    card.mvid = sqlite3_column_int(st, 0);
    card.name = text(st, 1);
    card.manaCost = text(st, 2);
    card.type = text(st, 3);
    card.power = text(st, 4);
    card.toughness = text(st, 5);
    card.cmc = sqlite3_column_int(st, 6);
    card.expansion = text(st, 7);
    card.rarity = text(st, 8);
    card.transformMvid = sqlite3_column_int(st, 9);
    card.daySide = sqlite3_column_int(st, 10) != 0;
    card.rating = sqlite3_column_int(st, 11);
    return card;
}

// Steps a prepared query once; fills card from the first row, if any, and finalizes.
bool fetchCard(sqlite3_stmt *st, Card &card) {
    bool found = sqlite3_step(st) == SQLITE_ROW;
    if (found) card = readCard(st);
    sqlite3_finalize(st);
    return found;
}

}  // namespace

bool Card::hasType(const char *word) const {
    // Only the types before the dash count, each as a whole word.
    std::string types = type.substr(0, type.find(" - "));
    size_t len = strlen(word);
    for (size_t at = types.find(word); at != std::string::npos; at = types.find(word, at + 1)) {
        bool startsWord = at == 0 || !isalpha((unsigned char) types[at - 1]);
        bool endsWord = at + len == types.size() || !isalpha((unsigned char) types[at + len]);
        if (startsWord && endsWord) return true;
    }
    return false;
}

std::string Card::colors() const {
    std::string out;
    for (char c : std::string("WUBRG"))
        if (manaCost.find(c) != std::string::npos) out += c;
    return out;
}

int CardList::qty() const {
    int sum = 0;
    for (const Card &card : cards) sum += card.qty;
    return sum;
}

int CardList::idxOfMvid(int mvid) const {
    for (int i = 0; i < count(); ++i)
        if (cards[i].mvid == mvid) return i;
    return -1;
}

void CardSet::addCard(const Card &card, int qty) {
    auto it = cards.find(card.name);
    if (it == cards.end()) {
        it = cards.emplace(card.name, card).first;
        it->second.qty = 0;
    }
    it->second.qty += qty;
}

void CardSet::removeCard(const std::string &name, int qty) {
    auto it = cards.find(name);
    if (it == cards.end()) return;
    it->second.qty -= qty;
    if (it->second.qty <= 0) cards.erase(it);
}

int CardSet::cardQty(const std::string &name) const {
    auto it = cards.find(name);
    return it == cards.end() ? 0 : it->second.qty;
}

int CardSet::totalQty() const {
    int sum = 0;
    for (const auto &entry : cards) sum += entry.second.qty;
    return sum;
}

void CardSet::getCards(CardList &list) const {
    list.cards.clear();
    for (const auto &entry : cards) list.cards.push_back(entry.second);
}

// A cost such as "{10}{W}{U/B}{X}" gives "10", "W", "U", "slash", "B", "x"; braces are skipped.
ManaSymbols::ManaSymbols(const std::string &cost) {
    for (size_t i = 0; i < cost.size(); ++i) {
        char c = cost[i];
        if (isdigit((unsigned char) c)) {
            size_t end = cost.find_first_not_of("0123456789", i);
            if (end == std::string::npos) end = cost.size();
            symbols.push_back(cost.substr(i, end - i));
            i = end - 1;
        } else if (c == '/') {
            symbols.push_back("slash");
        } else if (c == 'X') {
            symbols.push_back("x");
        } else if (strchr("WUBRG", c)) {
            symbols.push_back(std::string(1, c));
        }
    }
}

CardDatabase::~CardDatabase() {
    sqlite3_close(db);
}

bool CardDatabase::open(const std::string &path) {
    std::lock_guard<std::recursive_mutex> lock(mutex);
    if (sqlite3_open_v2(path.c_str(), &db, SQLITE_OPEN_READONLY | SQLITE_OPEN_FULLMUTEX, nullptr) == SQLITE_OK)
        return true;
    dblog(2, "cannot open card database " + path + ": " + sqlite3_errmsg(db));
    sqlite3_close(db);
    db = nullptr;
    return false;
}

bool CardDatabase::findCard(int mvid, Card &card) {
    std::lock_guard<std::recursive_mutex> lock(mutex);
    sqlite3_stmt *st;
    if (!db || sqlite3_prepare_v2(db, (std::string(CARD_SELECT) + "WHERE c.mvid = ?").c_str(), -1, &st, nullptr) != SQLITE_OK)
        return false;
    sqlite3_bind_int(st, 1, mvid);
    return fetchCard(st, card);
}

bool CardDatabase::findCardByName(const std::string &name, Card &card) {
    std::lock_guard<std::recursive_mutex> lock(mutex);
    sqlite3_stmt *st;
    if (!db || sqlite3_prepare_v2(db, (std::string(CARD_SELECT) + "WHERE c.name = ? ORDER BY c.mvid").c_str(), -1, &st, nullptr) != SQLITE_OK)
        return false;
    sqlite3_bind_text(st, 1, name.c_str(), -1, SQLITE_TRANSIENT);
    return fetchCard(st, card);
}

bool CardDatabase::findCardByNameAndSet(const std::string &name, const std::string &set, Card &card) {
    std::lock_guard<std::recursive_mutex> lock(mutex);
    sqlite3_stmt *st;
    if (!db || sqlite3_prepare_v2(db, (std::string(CARD_SELECT) + "WHERE c.name = ? AND c.expansion = ? ORDER BY c.mvid").c_str(), -1, &st, nullptr) != SQLITE_OK)
        return false;
    sqlite3_bind_text(st, 1, name.c_str(), -1, SQLITE_TRANSIENT);
    sqlite3_bind_text(st, 2, set.c_str(), -1, SQLITE_TRANSIENT);
    return fetchCard(st, card);
}

bool CardDatabase::searchCards(const SearchCardParams &params, SearchCardResults &results) {
    std::string sql = "SELECT mvid, name FROM cards";
    for (size_t i = 0; i < params.expansions.size(); ++i)
        sql += i == 0 ? " WHERE expansion IN (?" : ", ?";
    if (!params.expansions.empty()) sql += ")";
    sql += params.byName ? " ORDER BY name COLLATE NOCASE, mvid" : " ORDER BY mvid";
    if (params.limit > 0) sql += " LIMIT ?";

    std::lock_guard<std::recursive_mutex> lock(mutex);
    sqlite3_stmt *st;
    if (!db || sqlite3_prepare_v2(db, sql.c_str(), -1, &st, nullptr) != SQLITE_OK) return false;
    int n = 0;
    for (const std::string &set : params.expansions) sqlite3_bind_text(st, ++n, set.c_str(), -1, SQLITE_TRANSIENT);
    if (params.limit > 0) sqlite3_bind_int(st, ++n, params.limit);
    while (sqlite3_step(st) == SQLITE_ROW) {
        results.mvids.push_back(sqlite3_column_int(st, 0));
        if (params.fetchName) results.names.push_back(text(st, 1));
    }
    sqlite3_finalize(st);
    return true;
}

bool CardDatabase::getCardDraftRec(int mvid, CardDraftRec &rec) {
    std::lock_guard<std::recursive_mutex> lock(mutex);
    sqlite3_stmt *st;
    if (!db || sqlite3_prepare_v2(db, "SELECT author, rating, writeup FROM draft_recs WHERE mvid = ?", -1, &st, nullptr) != SQLITE_OK)
        return false;
    sqlite3_bind_int(st, 1, mvid);
    bool found = sqlite3_step(st) == SQLITE_ROW;
    if (found) {
        rec.author = text(st, 0);
        rec.rating = sqlite3_column_int(st, 1);
        rec.writeup = text(st, 2);
    }
    sqlite3_finalize(st);
    return found;
}

std::vector<Card> CardDatabase::cardsOfSet(const std::string &set, const std::string &rarity) {
    std::vector<Card> out;
    std::lock_guard<std::recursive_mutex> lock(mutex);
    sqlite3_stmt *st;
    // A night face is not a card of its own in a pack.
    if (!db || sqlite3_prepare_v2(db, (std::string(CARD_SELECT) + "WHERE c.expansion = ? AND c.rarity = ?"
            " AND c.type NOT LIKE 'Basic Land%' AND (c.transform_mvid = 0 OR c.day_side = 1) ORDER BY c.mvid").c_str(),
            -1, &st, nullptr) != SQLITE_OK)
        return out;
    sqlite3_bind_text(st, 1, set.c_str(), -1, SQLITE_TRANSIENT);
    sqlite3_bind_text(st, 2, rarity.c_str(), -1, SQLITE_TRANSIENT);
    while (sqlite3_step(st) == SQLITE_ROW) out.push_back(readCard(st));
    sqlite3_finalize(st);
    return out;
}

}  // namespace Decked
