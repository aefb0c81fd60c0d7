// The draft catalogs, the start of a game with the Lua pack generators, and the draft.
#include "draft.h"

#include <algorithm>

#include <lua.hpp>
#include <nlohmann/json.hpp>

using nlohmann::json;

namespace Decked {

// A new list over the given elements.
template <typename L, typename T> static L *listOf(const std::vector<T *> &items) {
    L *list = new L;
    list->items = items;
    return list;
}

// A new list over the elements of all that keep accepts.
template <typename L, typename T, typename F> static L *listOf(std::deque<T> &all, F keep) {
    L *list = new L;
    for (T &t : all)
        if (keep(t)) list->items.push_back(&t);
    return list;
}

DraftPackList *DraftFormat::getPacks() const { return listOf<DraftPackList>(packs); }

DraftPackList *DraftFormat::getUniqPacks() const {
    DraftPackList *list = new DraftPackList;
    for (DraftPack *pack : packs)
        if (std::find(list->items.begin(), list->items.end(), pack) == list->items.end())
            list->items.push_back(pack);
    return list;
}

DraftPackList *DraftBundle::getPacks() const { return listOf<DraftPackList>(packs); }

DraftPack *DraftManager::findPack(const std::string &id) {
    for (DraftPack &pack : packs)
        if (pack.id == id) return &pack;
    return nullptr;
}

bool DraftManager::findPacks(const std::vector<std::string> &ids, std::vector<DraftPack *> &out) {
    for (const std::string &id : ids) {
        DraftPack *pack = findPack(id);
        if (!pack) return false;
        out.push_back(pack);
    }
    return true;
}

DraftBundle *DraftManager::findBundle(const std::string &id) {
    for (DraftBundle &bundle : bundles)
        if (bundle.id == id) return &bundle;
    return nullptr;
}

bool DraftManager::isAvail(const DraftFormat &format) const {
    for (const DraftPack *pack : format.packs)
        if (!isAvail(pack)) return false;
    return true;
}

// Replaces the element with the same key in place, so its address stays, or appends it.
template <typename T, typename K> static void merge(std::deque<T> &all, const T &t, K key) {
    for (T &old : all)
        if (key(old) == key(t)) {
            old = t;
            return;
        }
    all.push_back(t);
}

bool DraftManager::loadPacks(const std::string &js) {
    std::vector<DraftPack> loaded;
    try {
        json a = json::parse(js);
        if (!a.is_array()) return false;
        for (const json &p : a) {
            DraftPack pack;
            p.at("id").get_to(pack.id);
            p.at("name").get_to(pack.name);
            p.at("set").get_to(pack.set);
            pack.storeDesc = p.value("storeDesc", "");
            pack.storePrice = p.value("storePrice", "");
            pack.free = p.value("free", false);
            loaded.push_back(pack);
        }
    } catch (const json::exception &e) {
        dblog(2, std::string("Bad packs: ") + e.what());
        return false;
    }
    for (const DraftPack &pack : loaded) merge(packs, pack, [](const DraftPack &p) { return p.id; });
    // A free pack is owned from the start, so the store offers it as available.
    for (const DraftPack &pack : loaded)
        if (pack.free) purchasePack(pack.id);
    return true;
}

bool DraftManager::loadFormats(const std::string &js, bool isDraft) {
    std::vector<DraftFormat> loaded;
    try {
        json a = json::parse(js);
        if (!a.is_array()) return false;
        for (const json &f : a) {
            DraftFormat format;
            f.at("name").get_to(format.name);
            format.subtitle = f.value("subtitle", "");
            if (!findPacks(f.at("packs").get<std::vector<std::string>>(), format.packs)) return false;
            loaded.push_back(format);
        }
    } catch (const json::exception &e) {
        dblog(2, std::string("Bad formats: ") + e.what());
        return false;
    }
    for (const DraftFormat &format : loaded)
        merge(isDraft ? draftFormats : sealedFormats, format, [](const DraftFormat &f) { return f.name; });
    return true;
}

bool DraftManager::loadBundles(const std::string &js) {
    std::vector<DraftBundle> loaded;
    try {
        json a = json::parse(js);
        if (!a.is_array()) return false;
        for (const json &b : a) {
            DraftBundle bundle;
            b.at("id").get_to(bundle.id);
            b.at("name").get_to(bundle.name);
            bundle.storeDesc = b.value("storeDesc", "");
            bundle.storePrice = b.value("storePrice", "");
            if (!findPacks(b.at("packs").get<std::vector<std::string>>(), bundle.packs)) return false;
            loaded.push_back(bundle);
        }
    } catch (const json::exception &e) {
        dblog(2, std::string("Bad bundles: ") + e.what());
        return false;
    }
    for (const DraftBundle &bundle : loaded) merge(bundles, bundle, [](const DraftBundle &b) { return b.id; });
    return true;
}

void DraftManager::purchasePack(const std::string &id) { purchases.insert(id); }

void DraftManager::purchaseBundle(const std::string &id) {
    purchases.insert(id);
    if (DraftBundle *bundle = findBundle(id))
        for (DraftPack *pack : bundle->packs) purchases.insert(pack->id);
}

void DraftManager::purchase(const std::string &sku) {
    if (findBundle(sku))
        purchaseBundle(sku);
    else if (findPack(sku))
        purchasePack(sku);
}

DraftPackList *DraftManager::getPacks() {
    return listOf<DraftPackList>(packs, [](DraftPack &) { return true; });
}

DraftPackList *DraftManager::getAvailPacks(bool avail) {
    return listOf<DraftPackList>(packs, [&](DraftPack &p) { return isAvail(&p) == avail; });
}

DraftFormatList *DraftManager::getAvailDraftFormats(bool avail) {
    return listOf<DraftFormatList>(draftFormats, [&](DraftFormat &f) { return isAvail(f) == avail; });
}

DraftFormatList *DraftManager::getAvailSealedFormats(bool avail) {
    return listOf<DraftFormatList>(sealedFormats, [&](DraftFormat &f) { return isAvail(f) == avail; });
}

DraftBundleList *DraftManager::getAvailBundles() {
    return listOf<DraftBundleList>(bundles, [](DraftBundle &) { return true; });
}

int DraftPlayer::suggest() const {
    std::map<char, int> taken;
    for (const Card &card : picks.cards)
        for (char c : card.colors()) taken[c]++;
    std::vector<std::pair<int, char>> most;
    for (const auto &t : taken) most.push_back({t.second, t.first});
    std::sort(most.rbegin(), most.rend());
    most.resize(std::min<size_t>(most.size(), 2));

    // The rating, plus one for each of the card's colours among the two taken most.
    int best = 0, bestScore = 0;
    for (int i = 0; i < pack.count(); i++) {
        int score = pack.cards[i].rating;
        for (char c : pack.cards[i].colors())
            for (const auto &m : most)
                if (m.second == c) score++;
        if (i == 0 || score > bestScore) {
            best = i;
            bestScore = score;
        }
    }
    return best;
}

void DraftPlayer::take(int idx) {
    Card card = pack.cards[idx];
    pack.cards.erase(pack.cards.begin() + idx);
    picks.cards.push_back(card);
    deck.main.addCard(card, 1);
}

DraftPlayerList *Draft::players() {
    return listOf<DraftPlayerList>(seats, [](DraftPlayer &) { return true; });
}

void Draft::playerDraft(int idx) {
    seats[0].take(idx);
    for (size_t i = 1; i < seats.size(); i++)
        if (seats[i].pack.count() > 0) seats[i].take(seats[i].suggest());

    std::vector<CardList> packs;
    for (DraftPlayer &p : seats) packs.push_back(std::move(p.pack));
    size_t n = seats.size(), step = round % 2 ? 1 : n - 1;
    for (size_t i = 0; i < n; i++) seats[(i + step) % n].pack = std::move(packs[i]);

    pick++;
    openRound();
}

void Draft::openRound() {
    while (seats[0].pack.count() == 0) {
        if (seats[0].unopened.empty()) {
            ended = true;
            return;
        }
        for (DraftPlayer &p : seats) {
            p.pack = p.unopened.front();
            p.unopened.erase(p.unopened.begin());
        }
        round++;
        pick = 1;
    }
}

// A card list as [mvid, qty] pairs.
static json cardsJson(const std::vector<Card> &cards) {
    json a = json::array();
    for (const Card &card : cards) a.push_back({card.mvid, card.qty});
    return a;
}

static json cardsJson(const CardSet &set) {
    json a = json::array();
    for (const auto &entry : set.cards) a.push_back({entry.second.mvid, entry.second.qty});
    return a;
}

std::string Draft::save() const {
    json players = json::array();
    for (const DraftPlayer &p : seats) {
        json unopened = json::array();
        for (const CardList &list : p.unopened) unopened.push_back(cardsJson(list.cards));
        players.push_back({{"pack", cardsJson(p.pack.cards)},
                           {"picks", cardsJson(p.picks.cards)},
                           {"main", cardsJson(p.deck.main)},
                           {"sb", cardsJson(p.deck.sb)},
                           {"unopened", unopened}});
    }
    json js = {{"isDraft", draft}, {"isEnded", ended}, {"packNum", round}, {"pickNum", pick},
               {"sets", sets}, {"players", players}};
    return js.dump(-1, ' ', false, json::error_handler_t::replace);
}

// The cards of a saved list still in the database, each with its saved qty.
static void loadCards(CardDatabase &db, const json &a, std::vector<Card> &cards) {
    for (const json &entry : a) {
        Card card;
        if (db.findCard(entry.at(0).get<int>(), card)) {
            card.qty = entry.at(1).get<int>();
            cards.push_back(card);
        }
    }
}

static void loadCards(CardDatabase &db, const json &a, CardSet &set) {
    std::vector<Card> cards;
    loadCards(db, a, cards);
    for (const Card &card : cards) set.addCard(card, card.qty);
}

bool Draft::load(CardDatabase &db, const std::string &text) {
    Draft d;
    try {
        json js = json::parse(text);
        js.at("isDraft").get_to(d.draft);
        js.at("isEnded").get_to(d.ended);
        js.at("packNum").get_to(d.round);
        js.at("pickNum").get_to(d.pick);
        js.at("sets").get_to(d.sets);
        const json &players = js.at("players");
        d.seats.resize(std::max<size_t>(players.size(), 1));
        for (size_t i = 0; i < players.size(); i++) {
            DraftPlayer &p = d.seats[i];
            loadCards(db, players[i].at("pack"), p.pack.cards);
            loadCards(db, players[i].at("picks"), p.picks.cards);
            loadCards(db, players[i].at("main"), p.deck.main);
            loadCards(db, players[i].at("sb"), p.deck.sb);
            for (const json &list : players[i].at("unopened")) {
                p.unopened.emplace_back();
                loadCards(db, list, p.unopened.back().cards);
            }
        }
    } catch (const json::exception &e) {
        dblog(2, std::string("Bad saved draft: ") + e.what());
        *this = Draft();
        return false;
    }
    *this = std::move(d);
    return true;
}

// cards_of(set, rarity): the mvids of the set's cards of that rarity.
static int luaCardsOf(lua_State *L) {
    CardDatabase *db = static_cast<CardDatabase *>(lua_touserdata(L, lua_upvalueindex(1)));
    const char *set = luaL_checkstring(L, 1);
    const char *rarity = luaL_checkstring(L, 2);
    std::vector<Card> cards = db->cardsOfSet(set, rarity);
    lua_createtable(L, (int) cards.size(), 0);
    for (size_t i = 0; i < cards.size(); i++) {
        lua_pushinteger(L, cards[i].mvid);
        lua_rawseti(L, -2, (lua_Integer) i + 1);
    }
    return 1;
}

// random(n): a number from 1 to n.
static int luaRandom(lua_State *L) {
    std::mt19937 *random = static_cast<std::mt19937 *>(lua_touserdata(L, lua_upvalueindex(1)));
    lua_Integer n = luaL_checkinteger(L, 1);
    lua_pushinteger(L, std::uniform_int_distribution<lua_Integer>(1, n)(*random));
    return 1;
}

CardList StartDraftManager::genPack(const DraftPack &pack) {
    CardList list;
    lua_State *L = luaL_newstate();
    luaL_openlibs(L);
    lua_pushlightuserdata(L, db);
    lua_pushcclosure(L, luaCardsOf, 1);
    lua_setglobal(L, "cards_of");
    lua_pushlightuserdata(L, &random);
    lua_pushcclosure(L, luaRandom, 1);
    lua_setglobal(L, "random");

    int status = luaL_dostring(L, commonCode.c_str());
    if (status == LUA_OK) status = luaL_dostring(L, (pack.luaCode.empty() ? defaultCode : pack.luaCode).c_str());
    if (status == LUA_OK) {
        lua_getglobal(L, "gen_pack");
        lua_pushstring(L, pack.set.c_str());
        status = lua_pcall(L, 1, 1, 0);
    }
    if (status != LUA_OK) {
        dblog(2, std::string("Pack generator for ") + pack.set + ": " + luaL_tolstring(L, -1, nullptr));
    } else if (lua_istable(L, -1)) {
        for (lua_Integer i = 1; lua_geti(L, -1, i) != LUA_TNIL; i++) {
            Card card;
            if (db->findCard((int) lua_tointeger(L, -1), card)) {
                card.qty = 1;
                list.cards.push_back(card);
            }
            lua_pop(L, 1);
        }
    }
    lua_close(L);
    return list;
}

void StartDraftManager::seatPlayers(Draft &d) {
    d.seats.resize(8);
    for (const DraftPack &pack : packs)
        if (std::find(d.sets.begin(), d.sets.end(), pack.set) == d.sets.end()) d.sets.push_back(pack.set);
}

void StartDraftManager::startDraft(Draft &d) {
    seatPlayers(d);
    for (DraftPlayer &p : d.seats)
        for (const DraftPack &pack : packs) p.unopened.push_back(genPack(pack));
    d.draft = true;
    d.openRound();
}

void StartDraftManager::startSealed(Draft &d) {
    seatPlayers(d);
    DraftPlayer *human = d.human();
    for (const DraftPack &pack : packs) {
        human->pack = genPack(pack);
        while (human->pack.count() > 0) human->take(0);
    }
}

}  // namespace Decked
