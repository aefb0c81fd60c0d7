-- The generator of a set without its own: ten commons, three uncommons and a rare.
function gen_pack(set)
  local pack = {}
  add_cards(pack, set, "Common", 10)
  add_cards(pack, set, "Uncommon", 3)
  add_cards(pack, set, "Rare", 1)
  return pack
end
