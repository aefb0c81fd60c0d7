#include "sorter.h"

#include <algorithm>

namespace Decked {

namespace {

GroupKey byColor(const Card &card) {
    static const char *const names[] = {"White", "Blue", "Black", "Red", "Green", "Multicolor", "Colorless", "Land"};
    std::string colors = card.colors();
    int i = card.isLand() ? 7
            : colors.empty() ? 6
            : colors.size() > 1 ? 5
            : (int) std::string("WUBRG").find(colors[0]);
    return GroupKey(i, names[i]);
}

// Known rarities in their order; any other word follows, under its own name.
GroupKey byRarity(const Card &card) {
    static const char *const names[] = {"Common", "Uncommon", "Rare", "Mythic Rare"};
    int i = 0;
    while (i < 4 && card.rarity != names[i]) ++i;
    return GroupKey(i, card.rarity.empty() ? "Other" : card.rarity);
}

// A creature land is a creature; any other land is a land.
GroupKey byType(const Card &card) {
    static const char *const names[] = {"Creature", "Instant", "Sorcery", "Artifact", "Enchantment", "Planeswalker"};
    if (card.isCreature()) return GroupKey(0, names[0]);
    if (card.isLand()) return GroupKey(6, "Land");
    for (int i = 1; i < 6; ++i)
        if (card.hasType(names[i])) return GroupKey(i, names[i]);
    return GroupKey(7, "Other");
}

// Lands get a group of their own, after the costs.
GroupKey byCost(const Card &card) {
    if (card.isLand()) return GroupKey(8, "Land");
    int cmc = std::min(card.cmc, 7);
    return GroupKey(cmc, cmc == 7 ? "Cost 7+" : "Cost " + std::to_string(cmc));
}

GroupKey sideboard(const Card &) { return GroupKey(0, "Sideboard"); }

std::string escapeHtml(const std::string &s) {
    std::string out;
    for (char c : s) out += c == '&' ? "&amp;" : c == '<' ? "&lt;" : c == '>' ? "&gt;" : std::string(1, c);
    return out;
}

}  // namespace

void CardSorter::group(const std::vector<Card> &cards, GroupKey (*key)(const Card &)) {
    std::map<GroupKey, CardList> groups;
    for (const Card &card : cards) groups[key(card)].cards.push_back(card);
    for (auto &g : groups) {
        g.second.name = g.first.second;
        std::stable_sort(g.second.cards.begin(), g.second.cards.end(),
                         [](const Card &a, const Card &b) { return a.name < b.name; });
        lists.push_back(std::move(g.second));
    }
}

void CardSorter::sortDeck(const Deck &deck, GroupKey (*key)(const Card &)) {
    CardList main, sb;
    deck.main.getCards(main);
    deck.sb.getCards(sb);
    lists.clear();
    group(main.cards, key);
    group(sb.cards, sideboard);
}

void CardSorter::sortListByColor(const CardList &list) { lists.clear(); group(list.cards, byColor); }
void CardSorter::sortListByRarity(const CardList &list) { lists.clear(); group(list.cards, byRarity); }
void CardSorter::sortListByType(const CardList &list) { lists.clear(); group(list.cards, byType); }
void CardSorter::sortDeckByColor(const Deck &deck) { sortDeck(deck, byColor); }
void CardSorter::sortDeckByCost(const Deck &deck) { sortDeck(deck, byCost); }
void CardSorter::sortDeckByRarity(const Deck &deck) { sortDeck(deck, byRarity); }
void CardSorter::sortDeckByType(const Deck &deck) { sortDeck(deck, byType); }

int CardSorter::flatten(CardList &out, int, int) const {
    for (const CardList &list : lists) out.cards.insert(out.cards.end(), list.cards.begin(), list.cards.end());
    return out.count();
}

std::string DeckFormatter::exportHtml(CardSorter *sorter) const {
    CardSorter own;
    if (!sorter) {
        own.sortDeckByType(*deck);
        sorter = &own;
    }
    std::string html;
    for (int i = 0; i < sorter->listCount(); ++i) {
        CardList *list = sorter->list(i);
        html += "<b>" + escapeHtml(list->name) + ": " + std::to_string(list->qty()) + "</b><br/>";
        for (const Card &card : list->cards)
            html += std::to_string(card.qty) + " x " + escapeHtml(card.name) + "<br/>";
        html += "<br/>";
    }
    return html;
}

std::string DeckFormatter::exportDec() const {
    std::string dec;
    for (const auto &e : deck->main.cards) dec += std::to_string(e.second.qty) + " " + e.first + "\n";
    for (const auto &e : deck->sb.cards) dec += "SB: " + std::to_string(e.second.qty) + " " + e.first + "\n";
    return dec;
}

}  // namespace Decked
