/*
 * Shows statistics for the human player's main deck: an average mana cost line and a mana-curve
 * chart in a non-selectable list header, then two list sections for colored mana symbol totals and
 * card type totals. onCreateView builds the list, header and SectionAdapter, and onResume calls
 * refreshStats, which rereads the deck from DraftStore every time. The header lookups go through
 * getView(), so the stats can only be computed after onCreateView has run. countManaSymbols fills
 * the shared symbolNames and symbolCounts arrays before the Mana Symbols section is built with
 * this fragment.
 */
package com.prilaren.drafter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;
import com.prilaren.decked.Deck;
import com.prilaren.decked.ManaSymbols;
import com.prilaren.prilaren.cards.CardImageUtils;
import com.prilaren.prilaren.ui.ChartView;
import com.prilaren.prilaren.ui.Section;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeckStatsFragment extends SherlockFragment {
  
  SectionAdapter statsAdapter;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.list, container, false);

    // Inflated without a parent because addHeaderView attaches it; the false flag below keeps the
    // header from being clickable or selectable.
    View headerView = inflater.inflate(R.layout.deck_stat_header, null, false);

    ListView listView = (ListView) view.findViewById(R.id.listView);
    listView.addHeaderView(headerView, null, false);

    // Rows come from whatever adapters refreshStats later hands to setSections; until then the
    // list shows only the header.
    statsAdapter = new SectionAdapter(this.getActivity(), R.layout.section_header, R.id.textView);
    listView.setAdapter(statsAdapter);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    refreshStats();
  }
  
  void refreshStats() {
    this.getSherlockActivity().getSupportActionBar().setTitle("Main Deck Stats");
    
    // Both passes must finish before setSections, so the symbol arrays and header views are
    // current when the sections are rebuilt.
    updateManaCurve();
    countManaSymbols();

    statsAdapter.setSections(new Section[] {
        statsAdapter.newSection("Mana Symbols", new ManaSymbolAdapter(this)),
        statsAdapter.newSection("Card Types", new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, buildTypeSummaries())),
      });
    // The sections are replaced wholesale on each resume, so the list must be told its data
    // changed.
    statsAdapter.notifyDataSetChanged();
  }

  /**
   * Returns true only when Integer.parseInt accepts the whole string, so "3" and "12" are numeric
   * while "x" is not; a numeral too large for an int fails the parse and counts as non-numeric.
   */
  boolean isNumeric(String str) {
    try {
      Integer.parseInt(str);
    } catch (NumberFormatException nfe) {
      return false;
    }
    return true;
  }

  /**
   * Parallel arrays: symbolCounts[i] is the deck total for symbolNames[i]; their order follows
   * HashMap iteration and is not fixed between refreshes.
   */
  String[] symbolNames;
  int[] symbolCounts;
  // Counts colored mana symbols; generic costs and separators are skipped
  private void countManaSymbols() {
    Deck deck = DraftStore.getInstance(this.getActivity()).getDraft().human().deck();
    
    Map<String, Integer> symbols = new HashMap<String, Integer>();
    // Each occurrence of a symbol in a cost adds the card's quantity, so a cost with the same
    // symbol twice on a card with qty 3 adds 6 to that symbol.
    for (Card card : (List<Card>) CardImageUtils.wrapCards(deck.main())) {
      ManaSymbols manaSymbols = new ManaSymbols(card.manaCost());

      for (int i = 0; i < manaSymbols.count(); i++) {
        String symbol = manaSymbols.get(i);
        if (symbol.equals("slash") || symbol.equals("x")) {
          continue;
        }
        if (isNumeric(symbol)) {
          continue;
        }
        
        // Absent keys start at zero, so the first sighting of a symbol stores just this card's
        // quantity.
        int count;
        if (symbols.containsKey(symbol)) {
          count = symbols.get(symbol);
        }
        else {
          count = 0;
        }
        
        symbols.put(symbol, count + card.qty());
      }
    }
    
    // Rebuilt from scratch on every call, so symbols no longer in the deck disappear from the
    // section.
    symbolNames = symbols.keySet().toArray(new String[symbols.size()]);
    symbolCounts = new int[symbolNames.length];
    
    for (int i = 0; i < symbolNames.length; i++) {
      symbolCounts[i] = symbols.get(symbolNames[i]);
    }
  }

  /**
   * Builds one summary line per non-empty category in a fixed order: creatures, spells, artifacts,
   * others, lands. A card can land in several categories (an artifact creature counts in both), so
   * percentages can add up past 100; "Others" only gets cards matching none. Percentages are
   * rounded, e.g. 15 creatures in 40 cards gives 37.5, shown as 38%. An empty deck yields an empty
   * list, and the zero checks keep the division by totalCards from running.
   */
  private ArrayList buildTypeSummaries() {
    ArrayList list = new ArrayList();
    
    int totalCreatures = 0, totalArtifacts = 0, totalInstantsSorceries = 0, 
        totalLands = 0, totalUnknowns = 0, totalCards = 0;
    
    Deck deck = DraftStore.getInstance(this.getActivity()).getDraft().human().deck();
    CardList cards = new CardList();
    
    // getCards copies the main deck entries into the local list, which is then walked by index.
    deck.main().getCards(cards);
    
    for (int index=0; index<cards.count(); index++) {
      Card card = cards.card(index);

      boolean usedCard = false;

      if (card.isArtifact()) {
        usedCard = true;
        totalArtifacts += card.qty();
      }
      if (card.isCreature()) {
        usedCard = true;
        totalCreatures += card.qty();
      }
      if (card.isLand()) {
        usedCard = true;
        totalLands += card.qty();
      }
      if (card.isInstant() || card.isSorcery()) {
        usedCard = true;
        totalInstantsSorceries += card.qty();
      }

      if (!usedCard) {
        totalUnknowns += card.qty();
      }
      
      // Every card counts once toward the total by its quantity, whatever categories it matched.
      totalCards += card.qty();
    }

    if (totalCreatures != 0) {
      list.add("Creatures : " + totalCreatures + " cards" + " (" + Math.round(totalCreatures * 100.0 / totalCards) + "%)");
    }
    if (totalInstantsSorceries != 0) {
      list.add("Spells : " + totalInstantsSorceries + " cards" + " (" + Math.round(totalInstantsSorceries * 100.0 / totalCards) + "%)");
    }
    if (totalArtifacts != 0) {
      list.add("Artifacts : " + totalArtifacts + " cards" + " (" + Math.round(totalArtifacts * 100.0 / totalCards) + "%)");
    }
    if (totalUnknowns != 0) {
      list.add("Others : " + totalUnknowns + " cards" + " (" + Math.round(totalUnknowns * 100.0 / totalCards) + "%)");      
    }
    if (totalLands != 0) {
      list.add("Lands : " + totalLands + " cards" + " (" + Math.round(totalLands * 100.0 / totalCards) + "%)");
    }
    
    return list;
  }

  /**
   * Lands are skipped in both passes, so the average and the chart cover spells only. The average
   * is weighted by quantity, e.g. two copies at cost 3 plus one at cost 2 give 8 / 3, shown as
   * "2.67".
   */
  private void updateManaCurve() {

    Deck deck = DraftStore.getInstance(this.getActivity()).getDraft().human().deck();
    int totalCmcs = 0, totalCards = 0;

    int maxCmc = 0;
    for (Card card : (List<Card>) CardImageUtils.wrapCards(deck.main())) {
      if (card.isLand()) {
        continue;
      }

      if (card.cmc() > maxCmc) {
        maxCmc = card.cmc();
      }
      totalCmcs += card.cmc() * card.qty();
      totalCards += card.qty();
    }

    // getView() is null before onCreateView, which is why this runs from onResume.
    TextView avgText = (TextView) this.getView().findViewById(R.id.deck_stat_average_mana_cost);

    // With no nonland cards this is 0 / 0.0, which gives NaN rather than throwing, so the label is
    // cleared instead.
    double average = totalCmcs * 1.0 / totalCards;
    if (Double.isNaN(average)) {
      avgText.setText("");
    } else {
      avgText.setText("Average Mana Cost: " + String.format("%.2f", average));
    }

    // Converted mana cost buckets 0..6 and 7+
    int[] data = new int[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    String[] labels = new String[] { "0", "1", "2", "3", "4", "5", "6", "7+" };

    for (Card card : (List<Card>) CardImageUtils.wrapCards(deck.main())) {
      if (card.isLand()) {
        continue;
      }

      // Costs of 7 and above share the last bucket, e.g. a cost of 9 goes to index 7 labelled
      // "7+".
      int index = Math.min(card.cmc(), 7);
      data[index] += card.qty();
    }

    ChartView chart = (ChartView) this.getView().findViewById(R.id.mana_chart);
    chart.setData(data, labels);
  }

}
