/*
 * Shows the human player's current pack during a draft, grouped into sections by color, rarity or
 * type according to the radio buttons. The user can view, select and draft cards. refresh rebuilds
 * everything from the shared DraftStore draft and runs on resume, on each sort click and after
 * each pick. A long press sets selectedMvid, which the row adapter reads to show a Draft button on
 * that row. The suggest action scrolls to the engine's pick, highlights it and then selects it
 * through posted runnables.
 */
package com.prilaren.drafter;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;
import com.prilaren.decked.CardSorter;
import com.prilaren.decked.Draft;
import com.prilaren.decked.DraftPlayer;
import com.prilaren.prilaren.ui.HelpDialogs;
import com.prilaren.prilaren.ui.SectionAdapter;

public class DraftPickListFragment extends SherlockFragment {
    /**
     * Holds the grouping from the last refresh. Section and row indexes from the adapter are
     * resolved against it, so it must stay in step with the adapter's sections.
     */
    CardSorter sorter;
    SectionAdapter adapter;
    /**
     * mvid of the long-pressed card whose row shows the Draft button; -1 means no card is
     * selected.
     */
    int selectedMvid = -1;

    /**
     * Drafts by mvid rather than by row, because the sorted order differs from the pack order, and
     * a card not found in the pack is ignored. After the pick is saved, the list is rebuilt and
     * scrolled to the top for the next pick.
     */
    void draftCard(View v, Card card) {
        int idx = DraftStore.getInstance(getActivity()).getDraft().human().pack().idxOfMvid(card.mvid());

        if (idx >= 0) {
            DraftStore.getInstance(getActivity()).getDraft().playerDraft(idx);
            DraftStore.getInstance(getActivity()).saveDraft(getSherlockActivity());

            refresh();
            getListView().setSelection(0);
        }
    }

    boolean isOptionChecked(View view, int id) {
        return ((RadioButton) view.findViewById(id)).isChecked();
    }

    /**
     * For an ended draft, hides the list and top bar, shows the empty view and rebuilds the menu
     * so that suggest becomes disabled. Otherwise the title shows progress, so packNum 1 and
     * pickNum 3 give "Pack 1 Pick 3".
     */
    public void refresh() {
        Draft draft = DraftStore.getInstance(getActivity()).getDraft();

        if (draft.isEnded()) {
            getListView().setVisibility(View.GONE);
            getView().findViewById(R.id.top_bar).setVisibility(View.GONE);
            getView().findViewById(R.id.empty).setVisibility(View.VISIBLE);
            getSherlockActivity().getSupportActionBar().setTitle("Draft ended");
            getSherlockActivity().invalidateOptionsMenu();
        } else {
            getSherlockActivity().getSupportActionBar().setTitle("Pack " + draft.packNum() + " Pick " + draft.pickNum());
            getView().findViewById(R.id.empty).setVisibility(View.GONE);
            getView().setVisibility(View.VISIBLE);

            CardList list = draft.human().pack();

            // A new sorter on every refresh, so the sections reflect the pack as it is after the
            // latest pick.
            sorter = new CardSorter();

            // Type is the fallback when neither color nor rarity is checked.
            if (isOptionChecked(getView(), R.id.sortByColor))
                sorter.sortListByColor(list);
            else if (isOptionChecked(getView(), R.id.sortByRarity))
                sorter.sortListByRarity(list);
            else
                sorter.sortListByType(list);

            adapter.setSections(SectionHelper.buildSections(adapter, sorter, new PickSectionFactory(this)));
            // Clearing the selection means a re-sort or a new pick removes any Draft button.
            selectedMvid = -1;
            adapter.notifyDataSetChanged();
        }
    }

    void setClickListener(View v, int id, View.OnClickListener listener) {
        View view = v.findViewById(id);
        Button button = (Button) view;
        button.setOnClickListener(listener);
    }

    /**
     * Opens the pager on the tapped card's section. The start index is found by mvid in the
     * flattened list, so it does not depend on where flatten places the card.
     */
    void viewCard(int position) {
        int section = adapter.getSectionIndex(position);
        int row = adapter.getRowIndex(position);
        Card card = sorter.list(section).card(row);
        CardList cards = new CardList();
        sorter.flatten(cards, section, row);

        DraftPagerFragment frag = new DraftPagerFragment();
        frag.setArguments(CardPagerFragment.newArguments(cards, cards.idxOfMvid(card.mvid())));
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        trans.replace(android.R.id.content, frag, "back_frag");
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        trans.commit();

        // Shows this help text only the first time, keyed by its name.
        HelpDialogs.showOnce(getSherlockActivity(), "FirstViewCard", R.string.FirstViewCard);
    }

    /**
     * Looks the list up in the fragment's view on each call, so it only works once onCreateView
     * has returned a view.
     */
    private ListView getListView() {
        return (ListView) getView().findViewById(R.id.listView);
    }

    public DraftPickListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, the fragment's menu callbacks below are not invoked.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pick_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.menu_suggest:
                suggestCard();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        Draft draft = DraftStore.getInstance(getActivity()).getDraft();
        // Suggest is disabled once the draft has ended.
        menu.findItem(R.id.menu_suggest).setEnabled(!draft.isEnded());
    }

    /**
     * ListView holds child views only for visible rows, so the adapter position is offset by the
     * first visible position. getChildAt gives null for a row that is off screen.
     */
    View getChildViewAt(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Scans the sections in sorter order and maps the first mvid match to its flat adapter
     * position, or gives -1 when the card is absent.
     */
    int positionOfCard(Card card) {
        for (int section = 0; section < sorter.listCount(); section++) {
            CardList list = sorter.list(section);
            for (int i = 0; i < list.count(); i++) {
                if (list.card(i).mvid() == card.mvid())
                    return adapter.getPosition(section, i);
            }
        }

        return -1;
    }

    /**
     * Only positions the adapter maps to a non-negative section and row select a card. For any
     * other position nothing changes and false is returned.
     */
    final boolean selectCard(int pos) {
        boolean result;

        int section = adapter.getSectionIndex(pos);
        int row = adapter.getRowIndex(pos);

        if (section >=0 && row >= 0) {
            Card card = sorter.list(section).card(row);
            selectedMvid = card.mvid();

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Asks the human player for the suggested index in the pack and maps that card to its list
     * position. It scrolls the list to that position, then posts the highlight so it runs after
     * the list has handled the scroll.
     */
    private void suggestCard() {
        DraftPlayer human = DraftStore.getInstance(getActivity()).getDraft().human();

        int suggestedIndex = human.suggest();
        ListView list = getListView();
        int position = positionOfCard(human.pack().card(suggestedIndex));

        // The offset of half the list height puts the row mid-list, so an 800 px list places it
        // 400 px from the top.
        list.setSelectionFromTop(position, list.getHeight() / 2);
        list.post(new HighlightRunnable(this, list, position));
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.draft_pick_list, container , false);

        SortClickListener listener  = new SortClickListener(this);

        setClickListener(view, R.id.sortByColor, listener);
        setClickListener(view, R.id.sortByRarity, listener);
        setClickListener(view, R.id.sortByType, listener);

        ListView list = (ListView)view.findViewById(R.id.listView);
        list.setOnItemClickListener(new PickItemClickListener(this));

        // The adapter must exist before the first refresh in onResume, which gives it its
        // sections.
        adapter = new SectionAdapter(getActivity(), R.layout.section_header, R.id.textView);
        adapter.setSharedRows(true);
        list.setAdapter(adapter);
        list.setLongClickable(true);
        list.setOnItemLongClickListener(new PickItemLongClickListener(this));

        HelpDialogs.showOnce(getSherlockActivity(), "FirstDraftList", R.string.FirstDraftList);

        return view;
    }
}
