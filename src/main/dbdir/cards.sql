-- The bundled card database, read by CardDatabase: one row per printing, keyed by its multiverse id.
-- Mana costs are written as braced symbols, e.g. {2}{W}{U/B}{X}, and cmc holds their converted total.
-- Creature type lines read "Creature  - <subtypes>", with two spaces before the dash.
-- A double-faced card is two printings pointing at each other by transform_mvid; day_side marks its front face.
CREATE TABLE cards (
    mvid INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    mana_cost TEXT NOT NULL DEFAULT '',
    type TEXT NOT NULL,
    power TEXT NOT NULL DEFAULT '',
    toughness TEXT NOT NULL DEFAULT '',
    cmc INTEGER NOT NULL DEFAULT 0,
    expansion TEXT NOT NULL,
    rarity TEXT NOT NULL,
    transform_mvid INTEGER NOT NULL DEFAULT 0,
    day_side INTEGER NOT NULL DEFAULT 0,
    text TEXT NOT NULL DEFAULT ''
);
CREATE INDEX cards_name ON cards (name);
CREATE INDEX cards_expansion ON cards (expansion, rarity);

-- Draft reviews: one reviewer's rating (1 to 5) and write-up of a printing.
CREATE TABLE draft_recs (
    mvid INTEGER PRIMARY KEY REFERENCES cards (mvid),
    author TEXT NOT NULL,
    rating INTEGER NOT NULL,
    writeup TEXT NOT NULL
);

-- Ashen Vale
INSERT INTO cards (mvid, name, mana_cost, type, power, toughness, cmc, expansion, rarity, transform_mvid, day_side, text) VALUES
(1001, 'Ashwick Sentry', '{1}{W}', 'Creature  - Human Soldier', '2', '2', 2, 'Ashen Vale', 'Common', 0, 0, 'Vigilance'),
(1002, 'Pilgrim of the Pale Smoke', '{W}', 'Creature  - Human Cleric', '1', '1', 1, 'Ashen Vale', 'Common', 0, 0, 'When Pilgrim of the Pale Smoke enters the battlefield, you gain 2 life.'),
(1003, 'Smokeveil Blessing', '{1}{W}', 'Instant', '', '', 2, 'Ashen Vale', 'Common', 0, 0, 'Target creature gets +1/+3 until end of turn.'),
(1004, 'Lanternward Patrol', '{3}{W}', 'Creature  - Human Soldier', '2', '4', 4, 'Ashen Vale', 'Common', 0, 0, 'When Lanternward Patrol enters the battlefield, tap target creature an opponent controls.'),
(1005, 'Sootwisp Drifter', '{1}{U}', 'Creature  - Spirit', '1', '2', 2, 'Ashen Vale', 'Common', 0, 0, 'Flying'),
(1006, 'Cinderglass Scholar', '{2}{U}', 'Creature  - Human Wizard', '1', '3', 3, 'Ashen Vale', 'Common', 0, 0, 'When Cinderglass Scholar enters the battlefield, draw a card.'),
(1007, 'Choking Ashcloud', '{1}{U}', 'Instant', '', '', 2, 'Ashen Vale', 'Common', 0, 0, 'Tap target creature. It doesn''t untap during its controller''s next untap step.'),
(1008, 'Recall from the Embers', '{3}{U}', 'Sorcery', '', '', 4, 'Ashen Vale', 'Common', 0, 0, 'Return target creature to its owner''s hand. Draw a card.'),
(1009, 'Charwood Ghoul', '{1}{B}', 'Creature  - Zombie', '2', '1', 2, 'Ashen Vale', 'Common', 0, 0, 'Charwood Ghoul can''t block.'),
(1010, 'Gravecinder Touch', '{1}{B}', 'Instant', '', '', 2, 'Ashen Vale', 'Common', 0, 0, 'Target creature gets -2/-2 until end of turn.'),
(1011, 'Ashwing Crow', '{2}{B}', 'Creature  - Bird', '2', '1', 3, 'Ashen Vale', 'Common', 0, 0, 'Flying'),
(1012, 'Hollowbark Digger', '{3}{B}', 'Creature  - Zombie', '3', '3', 4, 'Ashen Vale', 'Common', 0, 0, 'When Hollowbark Digger dies, return target creature card from your graveyard to your hand.'),
(1013, 'Emberling Whelp', '{1}{R}', 'Creature  - Dragon', '1', '1', 2, 'Ashen Vale', 'Common', 0, 0, 'Flying
{R}: Emberling Whelp gets +1/+0 until end of turn.'),
(1014, 'Cinderflick', '{R}', 'Instant', '', '', 1, 'Ashen Vale', 'Common', 0, 0, 'Cinderflick deals 2 damage to any target.'),
(1015, 'Scorchvale Raider', '{2}{R}', 'Creature  - Goblin Warrior', '3', '1', 3, 'Ashen Vale', 'Common', 0, 0, 'Haste'),
(1016, 'Valeblaze Volley', '{3}{R}', 'Sorcery', '', '', 4, 'Ashen Vale', 'Common', 0, 0, 'Valeblaze Volley deals 3 damage divided as you choose among one, two or three target creatures.'),
(1017, 'Ashroot Boar', '{2}{G}', 'Creature  - Boar', '3', '2', 3, 'Ashen Vale', 'Common', 0, 0, 'Trample'),
(1018, 'Greenshoot Renewal', '{1}{G}', 'Sorcery', '', '', 2, 'Ashen Vale', 'Common', 0, 0, 'Search your library for a basic land card, put it onto the battlefield tapped, then shuffle.'),
(1019, 'Charbark Treefolk', '{4}{G}', 'Creature  - Treefolk', '3', '6', 5, 'Ashen Vale', 'Common', 0, 0, 'Reach'),
(1020, 'Smoldering Censer', '{2}', 'Artifact', '', '', 2, 'Ashen Vale', 'Common', 0, 0, '{T}: Add one mana of any color.'),
(1021, 'Vale Warden Captain', '{2}{W}{W}', 'Creature  - Human Knight', '3', '3', 4, 'Ashen Vale', 'Uncommon', 0, 0, 'Other Soldiers you control get +1/+1.'),
(1022, 'Ashen Oracle', '{2}{U}{U}', 'Creature  - Human Wizard', '2', '4', 4, 'Ashen Vale', 'Uncommon', 0, 0, 'At the beginning of your upkeep, look at the top card of your library. You may put it into your graveyard.'),
(1023, 'Cinderbound Revenant', '{2}{B}{B}', 'Creature  - Spirit', '3', '2', 4, 'Ashen Vale', 'Uncommon', 0, 0, 'Flying
When Cinderbound Revenant dies, each opponent loses 2 life.'),
(1024, 'Furnace-Heart Berserker', '{3}{R}', 'Creature  - Human Berserker', '4', '2', 4, 'Ashen Vale', 'Uncommon', 0, 0, 'Whenever Furnace-Heart Berserker attacks, it deals 1 damage to target creature.'),
(1025, 'Thornember Stag', '{3}{G}', 'Creature  - Elk', '4', '4', 4, 'Ashen Vale', 'Uncommon', 0, 0, 'When Thornember Stag enters the battlefield, you gain 3 life.'),
(1026, 'Duskember Envoy', '{1}{W/B}{W/B}', 'Creature  - Human Cleric', '2', '3', 3, 'Ashen Vale', 'Uncommon', 0, 0, 'Lifelink'),
(1027, 'Cinderbloom Druid', '{1}{R}{G}', 'Creature  - Elf Druid', '3', '3', 3, 'Ashen Vale', 'Uncommon', 0, 0, '{T}: Add {R} or {G}.'),
(1028, 'Kilnforged Golem', '{4}', 'Artifact Creature  - Golem', '3', '3', 4, 'Ashen Vale', 'Uncommon', 0, 0, 'Kilnforged Golem can''t be blocked by creatures with power 1 or less.'),
(1029, 'Veilburn Hex', '{X}{B}', 'Sorcery', '', '', 1, 'Ashen Vale', 'Uncommon', 0, 0, 'Target creature gets -X/-X until end of turn.'),
(1030, 'Kindled Hermit', '{2}{G}', 'Creature  - Human Shaman', '2', '2', 3, 'Ashen Vale', 'Uncommon', 1042, 1, 'At the beginning of each upkeep, if no spells were cast last turn, transform Kindled Hermit.'),
(1031, 'Lumen of the Last Ember', '{3}{W}{W}', 'Creature  - Angel', '4', '4', 5, 'Ashen Vale', 'Rare', 0, 0, 'Flying, vigilance'),
(1032, 'Ashstorm Tactician', '{2}{U}{U}', 'Creature  - Human Wizard', '2', '3', 4, 'Ashen Vale', 'Rare', 0, 0, 'Whenever you cast an instant or sorcery spell, draw a card.'),
(1033, 'Gravecoal Tyrant', '{4}{B}{B}', 'Creature  - Demon', '6', '5', 6, 'Ashen Vale', 'Rare', 0, 0, 'Flying
At the beginning of your upkeep, sacrifice another creature.'),
(1034, 'Pyrecrown Dragon', '{4}{R}{R}', 'Creature  - Dragon', '5', '5', 6, 'Ashen Vale', 'Rare', 0, 0, 'Flying
When Pyrecrown Dragon enters the battlefield, it deals 2 damage to each other creature.'),
(1035, 'Elder of the Charred Grove', '{3}{G}{G}', 'Creature  - Treefolk Druid', '5', '6', 5, 'Ashen Vale', 'Rare', 0, 0, 'Other creatures you control get +1/+1.'),
(1036, 'Cinderheart Engine', '{5}', 'Artifact', '', '', 5, 'Ashen Vale', 'Rare', 0, 0, 'At the beginning of your end step, create a 2/2 colorless Construct artifact creature token.'),
(1037, 'Forest', '', 'Basic Land  - Forest', '', '', 0, 'Ashen Vale', 'Common', 0, 0, '({T}: Add {G}.)'),
(1038, 'Mountain', '', 'Basic Land  - Mountain', '', '', 0, 'Ashen Vale', 'Common', 0, 0, '({T}: Add {R}.)'),
(1039, 'Swamp', '', 'Basic Land  - Swamp', '', '', 0, 'Ashen Vale', 'Common', 0, 0, '({T}: Add {B}.)'),
(1040, 'Plains', '', 'Basic Land  - Plains', '', '', 0, 'Ashen Vale', 'Common', 0, 0, '({T}: Add {W}.)'),
(1041, 'Island', '', 'Basic Land  - Island', '', '', 0, 'Ashen Vale', 'Common', 0, 0, '({T}: Add {U}.)'),
(1042, 'Blazing Hermit', '', 'Creature  - Human Shaman', '4', '4', 3, 'Ashen Vale', 'Uncommon', 1030, 0, 'Trample
At the beginning of each upkeep, if a player cast two or more spells last turn, transform Blazing Hermit.');

INSERT INTO draft_recs (mvid, author, rating, writeup) VALUES
(1001, 'Mara Quill', 2, 'A fine two-drop that holds the ground while it attacks.'),
(1002, 'Dov Fenwick', 1, 'Filler. Take it only to round out a curve.'),
(1003, 'Mara Quill', 2, 'Wins a combat or saves a creature from a burn spell.'),
(1004, 'Dov Fenwick', 3, 'Solid body and a tempo swing. Good in any white deck.'),
(1005, 'Mara Quill', 2, 'Chips in for a point every turn and blocks other fliers.'),
(1006, 'Dov Fenwick', 3, 'Replaces itself and blocks early attackers. Always playable.'),
(1007, 'Mara Quill', 2, 'Buys a turn or clears the way for a big attack.'),
(1008, 'Dov Fenwick', 2, 'Card advantage that also slows the opponent down.'),
(1009, 'Mara Quill', 1, 'Aggressive but fragile. A late pick.'),
(1010, 'Dov Fenwick', 4, 'Cheap removal that kills most early creatures. Take it early.'),
(1011, 'Mara Quill', 2, 'Evasive damage for black, which has little of it.'),
(1012, 'Dov Fenwick', 3, 'Two creatures in one card. Grinds out long games.'),
(1013, 'Mara Quill', 3, 'Turns extra mana into damage in the air.'),
(1014, 'Dov Fenwick', 4, 'Efficient removal. The best red common.'),
(1015, 'Mara Quill', 2, 'Hits hard and early, trades with anything.'),
(1016, 'Dov Fenwick', 3, 'Can take out two small creatures at once.'),
(1017, 'Mara Quill', 2, 'A fair body at three mana.'),
(1018, 'Dov Fenwick', 2, 'Ramps and fixes colours for a splash.'),
(1019, 'Mara Quill', 2, 'Walls off the ground and the air.'),
(1020, 'Dov Fenwick', 2, 'Fixing for any deck; playable as a last pick.'),
(1021, 'Mara Quill', 4, 'Makes every soldier a real threat.'),
(1022, 'Dov Fenwick', 3, 'Good blocker with steady card quality.'),
(1023, 'Mara Quill', 4, 'An evasive threat that still hurts when it dies.'),
(1024, 'Dov Fenwick', 3, 'Picks off small blockers every turn.'),
(1025, 'Mara Quill', 3, 'Big, cheap and a little life. Easy to play.'),
(1026, 'Dov Fenwick', 3, 'Fits either colour; the lifelink wins races.'),
(1027, 'Mara Quill', 4, 'Strong enough to pull you into red-green.'),
(1028, 'Dov Fenwick', 2, 'Colourless body that goes in any deck.'),
(1029, 'Mara Quill', 4, 'Scales with the game. Kills anything late.'),
(1030, 'Dov Fenwick', 3, 'A fair three-drop that becomes a real threat when it flips.'),
(1031, 'Mara Quill', 5, 'A bomb. Take it over anything.'),
(1032, 'Dov Fenwick', 4, 'Draws a pile of cards in a spell-heavy deck.'),
(1033, 'Mara Quill', 5, 'Ends the game fast; the drawback rarely matters.'),
(1034, 'Dov Fenwick', 5, 'Clears the board and then flies over it.'),
(1035, 'Mara Quill', 4, 'Huge and makes the whole team bigger.'),
(1036, 'Dov Fenwick', 4, 'A steady stream of bodies in any deck.');

-- Tideglass Reach
INSERT INTO cards (mvid, name, mana_cost, type, power, toughness, cmc, expansion, rarity, transform_mvid, day_side, text) VALUES
(2001, 'Harborwatch Sentinel', '{1}{W}', 'Creature  - Human Soldier', '1', '3', 2, 'Tideglass Reach', 'Common', 0, 0, 'Vigilance'),
(2002, 'Saltwind Gull', '{1}{W}', 'Creature  - Bird', '1', '1', 2, 'Tideglass Reach', 'Common', 0, 0, 'Flying
When Saltwind Gull enters the battlefield, you gain 1 life.'),
(2003, 'Tidecall Shield', '{W}', 'Instant', '', '', 1, 'Tideglass Reach', 'Common', 0, 0, 'Target creature you control gains indestructible until end of turn.'),
(2004, 'Pearlscale Lancer', '{3}{W}', 'Creature  - Merfolk Knight', '3', '3', 4, 'Tideglass Reach', 'Common', 0, 0, 'First strike'),
(2005, 'Glassfin Skimmer', '{1}{U}', 'Creature  - Fish', '2', '1', 2, 'Tideglass Reach', 'Common', 0, 0, 'Glassfin Skimmer can''t be blocked as long as defending player controls an Island.'),
(2006, 'Reachtide Mystic', '{2}{U}', 'Creature  - Merfolk Wizard', '2', '2', 3, 'Tideglass Reach', 'Common', 0, 0, '{T}: Scry 1.'),
(2007, 'Undertow Snare', '{1}{U}', 'Instant', '', '', 2, 'Tideglass Reach', 'Common', 0, 0, 'Counter target spell unless its controller pays {2}.'),
(2008, 'Tidepool Insight', '{2}{U}', 'Sorcery', '', '', 3, 'Tideglass Reach', 'Common', 0, 0, 'Draw two cards.'),
(2009, 'Brinerot Drowner', '{2}{B}', 'Creature  - Zombie Merfolk', '2', '2', 3, 'Tideglass Reach', 'Common', 0, 0, 'Deathtouch'),
(2010, 'Deepwater Grasp', '{2}{B}', 'Instant', '', '', 3, 'Tideglass Reach', 'Common', 0, 0, 'Destroy target tapped creature.'),
(2011, 'Wreckgull Scavenger', '{1}{B}', 'Creature  - Bird', '1', '1', 2, 'Tideglass Reach', 'Common', 0, 0, 'Flying
Whenever another creature dies, put a +1/+1 counter on Wreckgull Scavenger.'),
(2012, 'Siltgrave Lurker', '{4}{B}', 'Creature  - Horror', '4', '3', 5, 'Tideglass Reach', 'Common', 0, 0, 'When Siltgrave Lurker enters the battlefield, each opponent discards a card.'),
(2013, 'Shardhurler Pirate', '{1}{R}', 'Creature  - Human Pirate', '2', '1', 2, 'Tideglass Reach', 'Common', 0, 0, 'When Shardhurler Pirate enters the battlefield, it deals 1 damage to any target.'),
(2014, 'Glassburst', '{1}{R}', 'Instant', '', '', 2, 'Tideglass Reach', 'Common', 0, 0, 'Glassburst deals 3 damage to target creature.'),
(2015, 'Stormharbor Brute', '{3}{R}', 'Creature  - Giant', '4', '3', 4, 'Tideglass Reach', 'Common', 0, 0, ''),
(2016, 'Reckless Boarding', '{R}', 'Sorcery', '', '', 1, 'Tideglass Reach', 'Common', 0, 0, 'Creatures you control get +1/+0 and gain haste until end of turn.'),
(2017, 'Reefshell Tortoise', '{2}{G}', 'Creature  - Turtle', '1', '5', 3, 'Tideglass Reach', 'Common', 0, 0, ''),
(2018, 'Kelpwood Tracker', '{1}{G}', 'Creature  - Elf Scout', '2', '2', 2, 'Tideglass Reach', 'Common', 0, 0, 'When Kelpwood Tracker enters the battlefield, you may put a +1/+1 counter on target creature.'),
(2019, 'Tideborn Growth', '{G}', 'Instant', '', '', 1, 'Tideglass Reach', 'Common', 0, 0, 'Target creature gets +2/+2 until end of turn.'),
(2020, 'Tideglass Lens', '{1}', 'Artifact', '', '', 1, 'Tideglass Reach', 'Common', 0, 0, '{2}, {T}: Scry 1.'),
(2021, 'Coralcrest Paladin', '{2}{W}{W}', 'Creature  - Merfolk Knight', '3', '3', 4, 'Tideglass Reach', 'Uncommon', 0, 0, 'Lifelink
Whenever Coralcrest Paladin attacks, tap target creature an opponent controls.'),
(2022, 'Mirrorwave Illusionist', '{2}{U}{U}', 'Creature  - Merfolk Wizard', '2', '4', 4, 'Tideglass Reach', 'Uncommon', 0, 0, 'When Mirrorwave Illusionist enters the battlefield, return target nonland permanent to its owner''s hand.'),
(2023, 'Drowned Choir', '{3}{B}', 'Creature  - Spirit', '3', '3', 4, 'Tideglass Reach', 'Uncommon', 0, 0, 'Flying
Drowned Choir can''t block.'),
(2024, 'Saltfire Cannoneer', '{2}{R}', 'Creature  - Human Pirate', '2', '3', 3, 'Tideglass Reach', 'Uncommon', 0, 0, '{2}{R}, {T}: Saltfire Cannoneer deals 1 damage to any target.'),
(2025, 'Kelpmaw Crocodile', '{3}{G}{G}', 'Creature  - Crocodile', '5', '4', 5, 'Tideglass Reach', 'Uncommon', 0, 0, 'Hexproof'),
(2026, 'Reach Navigator', '{1}{U/G}{U/G}', 'Creature  - Merfolk Scout', '3', '3', 3, 'Tideglass Reach', 'Uncommon', 0, 0, 'When Reach Navigator enters the battlefield, scry 2.'),
(2027, 'Tidewrack Raiders', '{1}{U}{R}', 'Creature  - Human Pirate', '3', '2', 3, 'Tideglass Reach', 'Uncommon', 0, 0, 'Flying
Whenever Tidewrack Raiders deals combat damage to a player, draw a card.'),
(2028, 'Glassblown Sentinel', '{4}', 'Artifact Creature  - Construct', '2', '5', 4, 'Tideglass Reach', 'Uncommon', 0, 0, 'Defender
{T}: You gain 1 life.'),
(2029, 'Maelstrom Reckoning', '{X}{U}{U}', 'Sorcery', '', '', 2, 'Tideglass Reach', 'Uncommon', 0, 0, 'Return X target creatures to their owners'' hands.'),
(2030, 'Moonlit Tidecaller', '{2}{U}', 'Creature  - Merfolk Wizard', '1', '3', 3, 'Tideglass Reach', 'Uncommon', 2042, 1, 'At the beginning of each upkeep, if no spells were cast last turn, transform Moonlit Tidecaller.'),
(2031, 'Lighthouse Seraph', '{3}{W}{W}', 'Creature  - Angel', '3', '4', 5, 'Tideglass Reach', 'Rare', 0, 0, 'Flying
Other creatures you control have vigilance.'),
(2032, 'Tideglass Archmage', '{3}{U}{U}', 'Creature  - Merfolk Wizard', '3', '5', 5, 'Tideglass Reach', 'Rare', 0, 0, 'When Tideglass Archmage enters the battlefield, draw two cards.'),
(2033, 'Trenchdark Harbinger', '{3}{B}{B}', 'Creature  - Horror', '5', '5', 5, 'Tideglass Reach', 'Rare', 0, 0, 'When Trenchdark Harbinger enters the battlefield, destroy target creature an opponent controls.'),
(2034, 'Shardstorm Admiral', '{2}{R}{R}', 'Creature  - Human Pirate', '4', '3', 4, 'Tideglass Reach', 'Rare', 0, 0, 'Other Pirates you control get +1/+0 and have haste.'),
(2035, 'Deepcoral Behemoth', '{5}{G}{G}', 'Creature  - Leviathan', '7', '7', 7, 'Tideglass Reach', 'Rare', 0, 0, 'Trample'),
(2036, 'Compass of the Drowned Reach', '{3}', 'Artifact', '', '', 3, 'Tideglass Reach', 'Rare', 0, 0, '{1}, {T}: Draw a card, then discard a card.'),
(2037, 'Forest', '', 'Basic Land  - Forest', '', '', 0, 'Tideglass Reach', 'Common', 0, 0, '({T}: Add {G}.)'),
(2038, 'Mountain', '', 'Basic Land  - Mountain', '', '', 0, 'Tideglass Reach', 'Common', 0, 0, '({T}: Add {R}.)'),
(2039, 'Swamp', '', 'Basic Land  - Swamp', '', '', 0, 'Tideglass Reach', 'Common', 0, 0, '({T}: Add {B}.)'),
(2040, 'Plains', '', 'Basic Land  - Plains', '', '', 0, 'Tideglass Reach', 'Common', 0, 0, '({T}: Add {W}.)'),
(2041, 'Island', '', 'Basic Land  - Island', '', '', 0, 'Tideglass Reach', 'Common', 0, 0, '({T}: Add {U}.)'),
(2042, 'Tidecaller Ascendant', '', 'Creature  - Merfolk Wizard', '3', '4', 3, 'Tideglass Reach', 'Uncommon', 2030, 0, 'Flying
At the beginning of each upkeep, if a player cast two or more spells last turn, transform Tidecaller Ascendant.');

INSERT INTO draft_recs (mvid, author, rating, writeup) VALUES
(2001, 'Dov Fenwick', 2, 'Holds the ground early and still attacks.'),
(2002, 'Mara Quill', 1, 'Small and slow to matter. A filler pick.'),
(2003, 'Dov Fenwick', 2, 'Cheap protection that blows out removal.'),
(2004, 'Mara Quill', 3, 'Wins most ground fights at four mana.'),
(2005, 'Dov Fenwick', 2, 'Evasive early damage in a blue mirror.'),
(2006, 'Mara Quill', 2, 'Smooths draws over a long game.'),
(2007, 'Dov Fenwick', 3, 'Strong on the early turns, weaker late.'),
(2008, 'Mara Quill', 3, 'Plain card advantage. Always makes the deck.'),
(2009, 'Dov Fenwick', 3, 'Trades up with anything that blocks or attacks.'),
(2010, 'Mara Quill', 4, 'Reliable removal. A high pick.'),
(2011, 'Dov Fenwick', 2, 'Grows through long games of trades.'),
(2012, 'Mara Quill', 2, 'A fair top end for black decks.'),
(2013, 'Dov Fenwick', 3, 'Kills an X/1 and attacks. Good value.'),
(2014, 'Mara Quill', 4, 'Clean removal. Take it early.'),
(2015, 'Dov Fenwick', 2, 'A vanilla body that does its job.'),
(2016, 'Mara Quill', 1, 'Only for the most aggressive decks.'),
(2017, 'Dov Fenwick', 2, 'Stops ground attackers cold.'),
(2018, 'Mara Quill', 2, 'A flexible two-drop.'),
(2019, 'Dov Fenwick', 2, 'Wins a combat for one mana.'),
(2020, 'Mara Quill', 1, 'Rarely worth a slot.'),
(2021, 'Dov Fenwick', 4, 'Swings every race. A strong white card.'),
(2022, 'Mara Quill', 3, 'Tempo and a good blocker in one.'),
(2023, 'Dov Fenwick', 3, 'Evasive pressure for black.'),
(2024, 'Mara Quill', 4, 'Repeatable damage takes over slow games.'),
(2025, 'Dov Fenwick', 3, 'Hard to answer and hits hard.'),
(2026, 'Mara Quill', 3, 'Fits in blue or green. A solid body.'),
(2027, 'Dov Fenwick', 4, 'A reason to be blue-red.'),
(2028, 'Mara Quill', 2, 'A wall for any deck.'),
(2029, 'Dov Fenwick', 4, 'A game-ending tempo swing late.'),
(2030, 'Mara Quill', 3, 'A fine blocker that turns into a real threat.'),
(2031, 'Dov Fenwick', 5, 'A flying bomb that makes attacks free.'),
(2032, 'Mara Quill', 4, 'Card advantage stapled to a big body.'),
(2033, 'Dov Fenwick', 5, 'Removal and a huge body. Take it first.'),
(2034, 'Mara Quill', 4, 'Fast and strong with the pirate commons.'),
(2035, 'Dov Fenwick', 4, 'Expensive, but ends the game.'),
(2036, 'Mara Quill', 3, 'Steady card selection for any deck.');
