// Groups a pack or a deck into named lists for the section screens, and writes a deck out for e-mail.
#ifndef SORTER_H
#define SORTER_H

#include <utility>

#include "decked.h"

namespace Decked {

// Orders the groups, then names one.
typedef std::pair<int, std::string> GroupKey;

// Named groups of rows, each sorted by name; no group is empty. A deck's sideboard comes last, in a
// group named "Sideboard". Addresses from list(i) stay valid until the next sort.
class CardSorter {
public:
    void sortListByColor(const CardList &list);
    void sortListByRarity(const CardList &list);
    void sortListByType(const CardList &list);
    void sortDeckByColor(const Deck &deck);
    void sortDeckByCost(const Deck &deck);
    void sortDeckByRarity(const Deck &deck);
    void sortDeckByType(const Deck &deck);

    int listCount() const { return (int) lists.size(); }
    CardList *list(int i) { return &lists[i]; }
    // Appends every row of every group, in order, and returns the list's count; the two limits are not used.
    int flatten(CardList &out, int listMax, int sideMax) const;
private:
    std::deque<CardList> lists;

    void group(const std::vector<Card> &cards, GroupKey (*key)(const Card &));
    void sortDeck(const Deck &deck, GroupKey (*key)(const Card &));
};

// Writes out the deck given at construction, which it does not own.
class DeckFormatter {
public:
    explicit DeckFormatter(Deck *deck) : deck(deck) {}
    // The deck as the sorter groups it (by type when there is none), in tags Html.fromHtml reads.
    std::string exportHtml(CardSorter *sorter) const;
    // "qty name" a line for the main deck, then "SB: qty name" a line for the sideboard.
    std::string exportDec() const;
private:
    Deck *deck;
};

}  // namespace Decked

#endif
