/*
 * Card pager shown while drafting, with a menu action that drafts the card currently on screen.
 * draftCurrentCard looks that card up by mvid in the human player's current pack, makes the pick
 * and saves the draft. It then swaps in a fresh pick list fragment, which shows the next pick when
 * it resumes.
 */
package com.prilaren.drafter;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.Card;
import com.prilaren.decked.Draft;

public class DraftPagerFragment extends CardPagerFragment {
    public DraftPagerFragment() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.draft_pager_menu, menu);
    }

    void draftCurrentCard() {
        ViewPager pager = (ViewPager) getView().findViewById(R.id.view_pager);
        Draft draft = DraftStore.getInstance(getActivity()).getDraft();
        Card card = getCard(pager.getCurrentItem());

        // Pager positions follow the flattened sorted list, not the pack order, so the pick is
        // found by mvid in the live pack. A negative index means the card is not in the pack, and
        // nothing happens.
        int index = draft.human().pack().idxOfMvid(card.mvid());
        if (index >= 0) {
            draft.playerDraft(index);

            DraftStore.getInstance(getActivity()).saveDraft(getSherlockActivity());

            DraftPickListFragment frag = new DraftPickListFragment();
            FragmentTransaction trans = getFragmentManager().beginTransaction();
            // A new list fragment replaces the pager and refreshes on resume, so the screen shows
            // the pack for the next pick.
            trans.replace(android.R.id.content, frag, "Pack");
            trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            trans.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menu_draft:
                draftCurrentCard();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
