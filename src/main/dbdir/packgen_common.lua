-- Helpers shared by every pack generator, run before the generator itself.
-- The app provides cards_of(set, rarity), the mvids of the set's cards of that rarity, and
-- random(n), a number from 1 to n. A generator defines gen_pack(set), returning a pack's mvids.

-- Adds up to n different cards of the rarity from the set to the pack.
function add_cards(pack, set, rarity, n)
  local cards = cards_of(set, rarity)
  for i = 1, math.min(n, #cards) do
    pack[#pack + 1] = table.remove(cards, random(#cards))
  end
end
